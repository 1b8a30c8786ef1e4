/*
 * Drives the full screen TouchImageView from an ImageViewModel. Rebinds read the model's imageUrl
 * and centerImage, keep listeners registered on those two observables, and hand their values with
 * a placeholder drawable to BindingAdapters.bindImageView. Setting a new model or changing either
 * observable marks a bit in mDirtyFlags and requests a rebind, and executeBindings consumes all
 * pending bits at once. A tap reaches _internalCallbackOnClick through mCallback285 and calls
 * onImageClick if a model is set.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvilia.gardenize.R;

public class FragmentImageFullScreenBindingImpl extends FragmentImageFullScreenBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The TouchImageView is the layout's root, so there are no includes and no id lookups.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback285;

    public FragmentImageFullScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has a single slot, 0, for the root TouchImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentImageFullScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 2 gives observer slots 0 and 1, used for vm.imageUrl and vm.centerImage in
        // executeBindings.
        super(bindingComponent, root, 2
            , (com.selvilia.gardenize.ui.canvas.TouchImageView) bindings[0]
            );
        this.imageView.setTag(null);
        setRootTag(root);
        // Source id 1 is never checked, because there is only one clickable view.
        mCallback285 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever was pending with 0x8, which forces both the listener
                // attachment and an image reload on the next pass.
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
        // Only variable id 82 is accepted, routed to setVm; other ids return false.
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
            // Bit 0x4 forces the next pass to fetch the observables of this model and re-register
            // on them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to imageUrl and slot 1 to centerImage, the same order executeBindings
        // registers them in. A true result asks the library for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCenterImage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImageUrl(androidx.databinding.ObservableField<java.lang.String> VmImageUrl, int fieldId) {
        // Only whole-value notifications, id 0, mark the image url dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCenterImage(androidx.databinding.ObservableBoolean VmCenterImage, int fieldId) {
        // Same rule as for the url: id 0 sets bit 0x2, anything else is ignored.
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

        // Any of the four bits reruns the whole read-and-apply step. For example, a new url alone
        // (0x1) also rereads centerImage and calls bindImageView with both.
        if ((dirtyFlags & 0xfL) != 0) {



                if (vm != null) {
                    // read vm.imageUrl
                    vmImageUrl = vm.imageUrl;
                }
                // Passing null here, when vm is null, removes the observer left on the previous
                // model's imageUrl.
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
        // Set only by invalidateAll, so setVm alone leaves the listener untouched.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageView.setOnClickListener(mCallback285);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The url may be null. A fresh placeholder drawable is looked up on each call, and the
            // third and fourth arguments are fixed to null.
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
        // No model means the tap is ignored.
        if (vmJavaLangObjectNull) {




            vm.onImageClick();
        }
    }
    /**
     * All bits start set; invalidateAll in the constructor narrows this to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.imageUrl
        flag 1 (0x2L): vm.centerImage
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
