/*
 * Keeps one row of a sorting list in step with its ItemSortingViewModel. The radio button's
 * checked state follows vm.selected, and a tap anywhere on the row calls vm.onClick(). Setters and
 * observable changes set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * those bits under the lock and applies only the parts they cover.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSortingBindingImpl extends ItemSortingBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback122;

    public ItemSortingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 means two views are gathered from the layout: the root RelativeLayout at
        // index 0 and the radio button at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSortingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is kept, and slot 0 watches vm.selected.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x4 so the first executeBindings both attaches the click listener and reads
        // the current selection.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing is enough: it passes both the 0x7 and the 0x4
                // checks, so everything is reapplied.
                mDirtyFlags = 0x4L;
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
        // 82: id of the "vm" variable
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.sorting.ItemSortingViewModel) variable);
        }
        else {
            // Any other id is not held by this binding, and false tells the caller so.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.sorting.ItemSortingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x2 marks a new vm, which forces vm.selected to be read again and
            // re-registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelected(androidx.databinding.ObservableBoolean VmSelected, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a change that arrives while
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvilia.gardenize.viewmodels.sorting.ItemSortingViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmSelected = null;
        boolean vmSelectedGet = false;

        // Any of the three flags lands here. For example, a change to selected alone (0x1) still
        // re-reads the value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.selected
                    vmSelected = vm.selected;
                }
                // Points slot 0 at the current observable and drops the old one when vm was
                // replaced. A null value leaves nothing watched.
                updateRegistration(0, vmSelected);


                if (vmSelected != null) {
                    // read vm.selected.get()
                    vmSelectedGet = vmSelected.get();
                }
        }
        // Only a full invalidate reattaches the listener, because mCallback122 never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback122);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // If vm or selected is null, vmSelectedGet stays false and the button is unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioBtn, vmSelectedGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.selvilia.gardenize.viewmodels.sorting.ItemSortingViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // A tap with no vm set is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selected
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
