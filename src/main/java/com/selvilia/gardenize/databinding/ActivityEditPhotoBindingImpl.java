/*
 * Implements the photo-editing binding. It maps the layout's seven view slots, wires four buttons
 * to the view model's rotate, crop, draw and delete actions, and keeps the ViewPager's adapter in
 * step with vm.adapter. Changes arrive through setVm, through onFieldChange for the observed
 * adapter field or the included toolbar, and through invalidateAll; each sets bits in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under a lock, applies
 * only the updates they call for, and then runs the toolbar's own bindings.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEditPhotoBindingImpl extends ActivityEditPhotoBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The seven slots match the count given to mapBindings. The toolbar_new layout is included
        // in slot 0, the root LinearLayout, and its binding lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_new"},
            new int[] {6},
            new int[] {com.selvilia.gardenize.R.layout.toolbar_new});
        // Null means no view is found by id alone; every bound view comes from a numbered slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public ActivityEditPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the seven-slot array from root before the private constructor reads
        // views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEditPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 for toolbarLayout and 1 for vm.adapter,
        // which are the ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.selvilia.gardenize.databinding.ToolbarNewBinding) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is reset to null once the view has been taken from its slot.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.toolbarLayout);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 3);
        // The four callbacks are numbered in wiring order. Id 1 (mCallback70) goes on mboundView2
        // and rotates, 2 on mboundView3 crops, 3 on mboundView4 draws, and 4 on mboundView5
        // deletes, as _internalCallbackOnClick dispatches them.
        mCallback73 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 4);
        mCallback70 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        mCallback71 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 2);
        // The listeners must exist before this call, because invalidateAll sets the
        // initial-bindings bit and the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The all-ones starting value is replaced by 0x8
                // alone, which still matches the 0xe mask, so the first pass reads the adapter as
                // well.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the included toolbar too, since its views are bound by its own binding.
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
        // Pending work in the included toolbar also counts, even when this binding's own flags are
        // zero.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted; for any other id nothing is stored and false is
        // returned.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.EditPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.EditPhotoViewModel Vm) {
        // The field is written outside the lock; bit 0x4, set next, makes the next executeBindings
        // read vm.adapter again.
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Fires the same id that setVariable accepts, for observers of this binding.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included toolbar binding uses the same lifecycle owner.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.selvilia.gardenize.databinding.ToolbarNewBinding) object, fieldId);
            case 1 :
                return onChangeVmAdapter((androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.ImagesPagerAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.selvilia.gardenize.databinding.ToolbarNewBinding ToolbarLayout, int fieldId) {
        // Only fieldId 0 marks the toolbar dirty; any other field id returns false with the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdapter(androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.ImagesPagerAdapter> VmAdapter, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set; other ids leave the
        // flags alone and return false.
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
            // Taking and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.selvilia.gardenize.viewmodels.EditPhotoViewModel vm = null;
        com.selvilia.gardenize.ui.adapter.ImagesPagerAdapter vmAdapterGet = null;
        androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.ImagesPagerAdapter> vmAdapter = null;

        // 0xe covers bits 0x2, 0x4 and 0x8. For example, setVm alone leaves 0x4, and 0x4 & 0xe =
        // 0x4, so the adapter is read again; a toolbar-only change, 0x1, skips this block.
        if ((dirtyFlags & 0xeL) != 0) {



                vm = this.vm;

                if (vm != null) {
                    // read vm.adapter
                    vmAdapter = vm.adapter;
                }
                // Re-points local field 1 at the current adapter field, or at null when vm is
                // null, so later set calls on that field reach onFieldChange with id 1.
                updateRegistration(1, vmAdapter);


                if (vmAdapter != null) {
                    // read vm.adapter.get()
                    vmAdapterGet = vmAdapter.get();
                }
        }
        // Listeners are attached only on the initial pass; after setVm, 0x4 & 0x8 is zero, so they
        // are not reassigned. They read this.vm at click time, so they still act on the newest
        // model.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback70);
            this.mboundView3.setOnClickListener(mCallback71);
            this.mboundView4.setOnClickListener(mCallback72);
            this.mboundView5.setOnClickListener(mCallback73);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Gets null when vm is null, vm.adapter is null or the field holds nothing, which
            // leaves the pager with no adapter.
            this.viewPager.setAdapter(vmAdapterGet);
        }
        // Runs the included toolbar's pending bindings after this layout's own.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.selvilia.gardenize.viewmodels.EditPhotoViewModel vm = this.vm;


        // sourceId is the number each callback was built with in the constructor. this.vm is read
        // once into a local, so a click acts on a single model, and a null model makes every click
        // do nothing.
        switch(sourceId) {
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onDrawPhotoClick();
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onDeletePhotoClick();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onRotatePhotoClick();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onCropPhotoClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): vm.adapter
        flag 2 (0x4L): vm
        flag 3 (0x8L): initial bindings
        flag mapping end*/
}
