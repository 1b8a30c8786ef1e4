/*
 * Binds the rotate-photo layout: it shows the view model's observable bitmap in an ImageView and
 * sends two image buttons to the view model's rotate-left and rotate-right actions, while passing
 * invalidation, lifecycle and pending checks on to the included toolbar. Changes are tracked as
 * bits in mDirtyFlags under the instance lock; setVm, observable changes and invalidateAll set
 * bits, and executeBindings takes and clears them, re-reads vm.image and registers it again so
 * later changes to that field come back through onFieldChange. Clicks go through two
 * OnClickListener callbacks that share one handler and are told apart by source id.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selvilia.gardenize.R;

public class ActivityRotatePhotoBindingImpl extends ActivityRotatePhotoBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root in 0, the ImageView and two ImageButtons in 1 to 3, and the
        // included toolbar in 4; no views are looked up by id, so the id map is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_new"},
            new int[] {4},
            new int[] {R.layout.toolbar_new});
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @NonNull
    private final android.widget.ImageButton mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;

    public ActivityRotatePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRotatePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field ids: 0 for the observable vm.image registered in executeBindings, and 1
        // for the toolbar binding.
        super(bindingComponent, root, 2
            , (com.selvilia.gardenize.databinding.ToolbarNewBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // listeners
        mCallback124 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 2);
        mCallback123 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate sets bit 0x8, which lies in the 0xd mask, so it both re-reads
                // the image and reattaches the button listeners.
                mDirtyFlags = 0x8L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts as pending here too.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.RotatePhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.RotatePhotoViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the field registered by updateRegistration(0, vmImage), and this
                // cast holds only while that registration stays at id 0.
                return onChangeVmImage((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((com.selvilia.gardenize.databinding.ToolbarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.databinding.ObservableField<android.graphics.Bitmap> VmImage, int fieldId) {
        // Only field id 0 marks the image dirty; any other id returns false and requests nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.selvilia.gardenize.databinding.ToolbarNewBinding ToolbarLayout, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.Bitmap vmImageGet = null;
        com.selvilia.gardenize.viewmodels.RotatePhotoViewModel vm = this.vm;
        androidx.databinding.ObservableField<android.graphics.Bitmap> vmImage = null;

        // Mask 0xd covers bits 0x1, 0x4 and 0x8, meaning an image change, a new vm or a full
        // invalidate; a toolbar-only change skips this block, because 0x2 & 0xd = 0.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.image
                    vmImage = vm.image;
                }
                // Registering at id 0 replaces whatever field was watched there before, so a new
                // vm's image is followed and the old one's is not; a null argument leaves nothing
                // watched.
                updateRegistration(0, vmImage);


                if (vmImage != null) {
                    // read vm.image.get()
                    vmImageGet = vmImage.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no vm, no field or an empty field, vmImageGet stays null and the ImageView is
            // cleared.
            this.mboundView1.setImageBitmap(vmImageGet);
        }
        // Listeners are set only on a full invalidate; they read vm when a click happens, so a new
        // vm needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback123);
            this.mboundView3.setOnClickListener(mCallback124);
        }
        executeBindingsOn(toolbarLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.selvilia.gardenize.viewmodels.RotatePhotoViewModel vm = this.vm;



        // Example: a tap on mboundView2 runs mCallback123 with id 1 and calls onRotateLeft, while
        // mboundView3 uses id 2 and calls onRotateRight; a null vm makes either tap do nothing.
        switch(sourceId) {
            case 1: {
                {
                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {




                        vm.onRotateLeft();
                    }
                }
                break;
            }
            case 2: {
                {
                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {




                        vm.onRotateRight();
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.image
        flag 1 (0x2L): toolbarLayout
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
