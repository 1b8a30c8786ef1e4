/*
 * Keeps a CheckedTextView in step with a MonthItemViewModel: its text follows vm.text, its checked
 * state follows vm.selected, and a click goes to vm.onClick with the clicked view. Observable
 * changes and setVm set bits in mDirtyFlags under a lock. executeBindings takes those bits,
 * re-reads and re-registers only the affected observables, then writes the view. The click
 * listener is attached only on the full refresh that invalidateAll requests from the constructor.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMonthCheckableBindingImpl extends ItemMonthCheckableBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemMonthCheckableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one tagged view, at index 0, which becomes ctvMonth.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMonthCheckableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for vm.text and 1 for vm.selected, the ids used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.CheckedTextView) bindings[0]
            );
        this.ctvMonth.setTag(null);
        setRootTag(root);
        // listeners
        mCallback265 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, outside the flag mapping, and it is part of every
                // mask in executeBindings. Only this bit attaches the click listener.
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
        // Any variable id other than 82 returns false without changing the binding.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.MonthItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.MonthItemViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // 0x4 is in both value masks, 0xd and 0xe, so a new model refreshes the text and the
            // checked state but does not re-attach the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmText(androidx.databinding.ObservableField<java.lang.String> VmText, int fieldId) {
        // Only fieldId 0, reported when the observable's value is set, raises the bit. Other ids
        // return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelected(androidx.databinding.ObservableBoolean VmSelected, int fieldId) {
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
        // field variables
        java.lang.String vmTextGet = null;
        boolean vmSelectedGet = false;
        // localize variables for thread safety
        // vm
        com.selvilia.gardenize.viewmodels.MonthItemViewModel vm = this.vm;
        // vm.selected
        androidx.databinding.ObservableBoolean vmSelected = null;
        // vm.text
        androidx.databinding.ObservableField<java.lang.String> vmText = null;

        // 0xd is 0x8 | 0x4 | 0x1 for the text, and 0xe is 0x8 | 0x4 | 0x2 for the checked state. A
        // change to vm.selected alone gives dirtyFlags 0x2, which matches only 0xe, so only
        // setChecked runs.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.text
                        vmText = vm.text;
                    }
                    updateRegistration(0, vmText);

                    if (vmText != null) {
                        // read vm.text.get()
                        vmTextGet = vmText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.selected
                        vmSelected = vm.selected;
                    }
                    updateRegistration(1, vmSelected);

                    if (vmSelected != null) {
                        // read vm.selected.get()
                        vmSelectedGet = vmSelected.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null vm or vm.selected, the default false unchecks the view; a null vm.text
            // likewise passes null text below.
            this.ctvMonth.setChecked(vmSelectedGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.ctvMonth.setOnClickListener(mCallback265);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvMonth, vmTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.selvilia.gardenize.viewmodels.MonthItemViewModel vm = this.vm;


        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        // sourceId is not checked, since mCallback265 is the only listener. With no model set, the
        // click is dropped.
        if (vmJavaLangObjectNull) {




            vm.onClick(callbackArg_0);
        }
    }
    // listener fields
    @Nullable
    private final android.view.View.OnClickListener mCallback265;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.text
        flag 1 (0x2L): vm.selected
        flag 2 (0x4L): vm
    flag mapping end*/
}
