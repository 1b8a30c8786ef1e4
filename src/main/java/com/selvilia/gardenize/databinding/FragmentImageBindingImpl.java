/*
 * Keeps one ImageView in step with an ImageViewModel. Each rebind reads the model's imageUrl and
 * centerImage observables, registers for their changes, and passes the current values plus a
 * placeholder drawable to BindingAdapters.bindImageView. A change in either observable, or a new
 * model, sets a bit in mDirtyFlags and requests a rebind; executeBindings then clears the bits and
 * redoes the work. Taps on the image go through mCallback113 to _internalCallbackOnClick, which
 * calls onImageClick on the model present at tap time.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvilia.gardenize.R;

public class FragmentImageBindingImpl extends FragmentImageBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the root is the ImageView itself, with no included layouts and no
        // views looked up by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback113;

    public FragmentImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot, index 0, holds the root ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slot 0 for vm.imageUrl and slot 1 for
        // vm.centerImage.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[0]
            );
        this.imageView.setTag(null);
        setRootTag(root);
        // This is the only callback, so _internalCallbackOnClick never looks at its id.
        mCallback113 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x8. That bit attaches the listener, and since it lies
                // inside mask 0xf, it also reloads the image.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the variable id mapped to vm; any other id returns false.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.ImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.ImageViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings read the new model's observables and move the
            // registrations over to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the library
        // the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCenterImage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImageUrl(androidx.databinding.ObservableField<java.lang.String> VmImageUrl, int fieldId) {
        // 0 is the id an observable reports when its whole value changes, as ObservableField.set
        // does; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCenterImage(androidx.databinding.ObservableBoolean VmCenterImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.Boolean javaLangObjectCenterImage = null;
        java.lang.String vmImageUrlGet = null;
        com.selvilia.gardenize.viewmodels.ImageViewModel vm = this.vm;
        androidx.databinding.ObservableField<java.lang.String> vmImageUrl = null;
        boolean vmCenterImageGet = false;
        androidx.databinding.ObservableBoolean vmCenterImage = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Mask 0xf covers all four bits, so any change rereads both observables and reapplies the
        // image. For example, vm.centerImage.set(true) sets only 0x2, yet imageUrl is read again
        // as well.
        if ((dirtyFlags & 0xfL) != 0) {



                if (vm != null) {
                    // read vm.imageUrl
                    vmImageUrl = vm.imageUrl;
                }
                // Registering on every pass, even with null, moves the observer off any observable
                // owned by a previous model.
                updateRegistration(0, vmImageUrl);


                if (vmImageUrl != null) {
                    // read vm.imageUrl.get()
                    vmImageUrlGet = vmImageUrl.get();
                }
                if (vm != null) {
                    // read vm.centerImage
                    vmCenterImage = vm.centerImage;
                }
                updateRegistration(1, vmCenterImage);


                if (vmCenterImage != null) {
                    // read vm.centerImage.get()
                    vmCenterImageGet = vmCenterImage.get();
                }


                // box vm.centerImage.get()
                javaLangObjectCenterImage = java.lang.Boolean.valueOf(vmCenterImageGet);
        }
        // Only the invalidateAll bit reattaches the listener, so a model change alone leaves it in
        // place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageView.setOnClickListener(mCallback113);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Receives a null url when vm or imageUrl is missing. The placeholder is resolved from
            // the view's context on every call, and the two middle arguments are always null here.
            com.selvilia.gardenize.util.BindingAdapters.bindImageView(this.imageView, vmImageUrlGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.image_placeholder), null, null, javaLangObjectCenterImage);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.selvilia.gardenize.viewmodels.ImageViewModel vm = this.vm;



        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        // A tap before setVm, or after vm is set back to null, does nothing.
        if (vmJavaLangObjectNull) {




            vm.onImageClick();
        }
    }
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces them with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.imageUrl
        flag 1 (0x2L): vm.centerImage
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
