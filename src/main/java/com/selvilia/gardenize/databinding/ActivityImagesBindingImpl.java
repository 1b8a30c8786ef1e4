/*
 * Keeps the activity_images views in step with an ImagesViewModel. setVm stores the model and sets
 * a dirty bit, and changes to the model's adapter and imagesCounter fields set their own bits
 * through onFieldChange. executeBindings reads the bits once, re-registers observers on whatever
 * fields the current model holds, and writes only the views those bits touch. The included toolbar
 * binding is invalidated, checked, given the lifecycle owner and rebound together with this one.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvilia.gardenize.BR;
import com.selvilia.gardenize.R;

/**
 * Binds the activity_images layout binding: the full-screen image pager with its counter.
 */
public class ActivityImagesBindingImpl extends ActivityImagesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 the toolbar_new include, 2 the pager found by
        // id, and 3 the counter TextView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_new"},
            new int[] {1},
            new int[] {com.selvilia.gardenize.R.layout.toolbar_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvilia.gardenize.R.id.view_pager, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 is vm.adapter and slot 1 is vm.imagesCounter, matching the
        // updateRegistration indices in executeBindings.
        super(bindingComponent, root, 2
            , (com.selvilia.gardenize.databinding.ToolbarNewBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Makes the toolbar a child binding, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit; with it set, every mask in executeBindings
                // matches.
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
        // Work still pending in the toolbar counts as pending here too.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.ImagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The 0x4 bit falls in both view masks, so a new model resets both the pager adapter and the
     * counter text on the next pass.
     */
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.ImagesViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAdapter((androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.ImagesPagerAdapter>) object, fieldId);
            case 1 :
                return onChangeVmImagesCounter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAdapter(androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.ImagesPagerAdapter> vmAdapter, int fieldId) {
        // ObservableField.set reports BR._all, so only a whole-value change marks the bit; any
        // other id is ignored and false is returned.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImagesCounter(androidx.databinding.ObservableField<java.lang.String> vmImagesCounter, int fieldId) {
        if (fieldId == BR._all) {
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
        com.selvilia.gardenize.viewmodels.ImagesViewModel vm = this.vm;
        androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.ImagesPagerAdapter> vmAdapter = null;
        com.selvilia.gardenize.ui.adapter.ImagesPagerAdapter vmAdapterGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmImagesCounter = null;
        java.lang.String vmImagesCounterGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
                if (vm != null) {
                    vmAdapter = vm.adapter;
                }
                // Called even with a null field, so the observer left on a previous model's field
                // is dropped.
                updateRegistration(0, vmAdapter);
                if (vmAdapter != null) {
                    vmAdapterGet = vmAdapter.get();
                }
                if (vm != null) {
                    vmImagesCounter = vm.imagesCounter;
                }
                updateRegistration(1, vmImagesCounter);
                if (vmImagesCounter != null) {
                    vmImagesCounterGet = vmImagesCounter.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // Mask 0xd covers adapter, vm and full invalidation. Example: vm.imagesCounter gets a
            // new string, so only 0x2 is set; 0x2 & 0xd is 0 and the pager keeps its adapter,
            // while 0x2 & 0xe is nonzero and the text updates.
            this.viewPager.setAdapter(vmAdapterGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With no model or an unset field, null is written and the counter shows no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmImagesCounterGet);
        }
        // The toolbar's own bindings run after this binding's, within the same pass.
        executeBindingsOn(toolbarLayout);
    }
    // Listener Stub Implementations
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.adapter
        flag 1 (0x2L): vm.imagesCounter
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
