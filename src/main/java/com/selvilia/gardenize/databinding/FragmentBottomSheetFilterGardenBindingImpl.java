/*
 * Binds the filter bottom sheet layout to a FilterGardenViewModel. It maps the inflated views and
 * watches five observable fields on the view model plus the included toolbar binding. It pushes
 * their values into the apply button, the search bar, the empty-state layout and the list.
 * Observable changes and setVm only set bits in mDirtyFlags and request a rebind; executeBindings
 * later snapshots those bits and updates just the views whose bits are set. A full invalidation
 * sets bit 0x80, which also wires the apply button's click listener, whose callback calls onApply
 * on the current view model.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvilia.gardenize.R;

public class FragmentBottomSheetFilterGardenBindingImpl extends FragmentBottomSheetFilterGardenBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine binding slots: the root at 0, bound views at 1 to 4, the included toolbar at 5 and
        // the id-only views at 6 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The toolbar_bottom_sheet layout is included inside the root (slot 0), and its binding is
        // stored in slot 5.
        sIncludes.setIncludes(0, new String[]{"toolbar_bottom_sheet"},
                new int[]{5}, new int[]{R.layout.toolbar_bottom_sheet});
        // These views are found by id rather than bound; their slots 6 to 8 match the casts passed
        // to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSearch, 6);
        sViewsWithIds.put(R.id.etSearch, 7);
        sViewsWithIds.put(R.id.ivClose, 8);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout noDataLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Nullable
    private final android.view.View.OnClickListener applyClickListener;
    /**
     * Bit set of pending changes, laid out as in the flag mapping at the end. The starting value
     * -1 marks everything dirty until invalidateAll narrows it to 0x80. It is read and written
     * only under the instance lock.
     */
    private long mDirtyFlags = -1;

    public FragmentBottomSheetFilterGardenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the nine-slot array from the view tree, and the private constructor
        // then casts it slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentBottomSheetFilterGardenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of local observable slots, 0 to 5, that onFieldChange and
        // updateRegistration use.
        super(bindingComponent, root, 6
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (com.selvilia.gardenize.databinding.ToolbarBottomSheetBinding) bindings[5]
        );
        // Clearing the tags removes the binding markers from the views once they are mapped.
        this.btnApply.setTag(null);
        this.clSearch.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noDataLayout = (android.widget.LinearLayout) bindings[2];
        this.noDataLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        // Registers the included toolbar binding so that its changes reach this binding as local
        // field 1.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick; this is the only callback
        // created here.
        this.applyClickListener = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which reads every view model field and sets the one-time
        // listener and fixed size.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the flags rather than ORing them. Because 0x80 is part of every mask in
                // executeBindings, this one bit forces all views to refresh.
                mDirtyFlags = 0x80L;
        }
        // The toolbar keeps its own dirty flags, so it is invalidated too; it is rebound at the
        // end of executeBindings.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is either a set bit here or anything left in the included toolbar
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 82 is accepted, and it is routed to setVm. Any other id returns false,
        // so the caller knows it was not handled.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.filtering.FilterGardenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included toolbar observes the same lifecycle owner.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, with slot 1 taken by the toolbar.
        // Each handler sets the matching flag bit, and an unknown slot returns false, so no rebind
        // is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowApply((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((com.selvilia.gardenize.databinding.ToolbarBottomSheetBinding) object, fieldId);
            case 2 :
                return onChangeVmEnableApply((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmNoData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmAdapter((androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.filtering.FilterAdapter>) object, fieldId);
            case 5 :
                return onChangeVmShowSearch((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowApply(androidx.databinding.ObservableBoolean VmShowApply, int fieldId) {
        // Only a change reported as BR._all marks the field dirty; other field ids are ignored and
        // return false.
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.selvilia.gardenize.databinding.ToolbarBottomSheetBinding ToolbarLayout, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnableApply(androidx.databinding.ObservableBoolean VmEnableApply, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoData(androidx.databinding.ObservableBoolean VmNoData, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdapter(androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.filtering.FilterAdapter> VmAdapter, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowSearch(androidx.databinding.ObservableBoolean VmShowSearch, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // updated then sets fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvilia.gardenize.ui.adapter.filtering.FilterAdapter VmAdapterGet = null;
        boolean vmShowSearchGet = false;
        boolean vmShowApplyGet = false;
        androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.filtering.FilterAdapter> vmAdapter = null;
        boolean vmNoDataGet = false;
        boolean vmEnableApplyGet = false;
        com.selvilia.gardenize.viewmodels.filtering.FilterGardenViewModel vm = this.vm;
        androidx.databinding.ObservableBoolean vmShowApply = null;
        androidx.databinding.ObservableBoolean vmShowSearch = null;
        androidx.databinding.ObservableBoolean vmNoData = null;
        androidx.databinding.ObservableBoolean vmEnableApply = null;

        // 0xfd is every bit except 0x2, so a change inside the toolbar alone skips reading the
        // view model.
        if ((dirtyFlags & 0xfdL) != 0) {


            // Each mask combines the field's own bit with 0x40 (vm replaced) and 0x80 (full
            // invalidation). For example, 0xc1 = 0x80 | 0x40 | 0x1 rereads showApply.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (vm != null) {
                        // read vm.showApply
                        vmShowApply = vm.showApply;
                    }
                    // Moves the listener in slot 0 to the current observable, or drops it when vm
                    // or the field is null, so a replaced view model stops notifying this binding.
                    updateRegistration(0, vmShowApply);


                    // With a null vm or field, the value stays false.
                    if (vmShowApply != null) {
                        // read vm.showApply.get()
                        vmShowApplyGet = vmShowApply.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (vm != null) {
                        // read vm.enableApply
                        vmEnableApply = vm.enableApply;
                    }
                    updateRegistration(2, vmEnableApply);


                    if (vmEnableApply != null) {
                        // read vm.enableApply.get()
                        vmEnableApplyGet = vmEnableApply.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (vm != null) {
                        // read vm.noData
                        vmNoData = vm.noData;
                    }
                    updateRegistration(3, vmNoData);


                    if (vmNoData != null) {
                        // read vm.noData.get()
                        vmNoDataGet = vmNoData.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (vm != null) {
                        // read vm.adapter
                        vmAdapter = vm.adapter;
                    }
                    updateRegistration(4, vmAdapter);


                    // A null vm or adapter field leaves VmAdapterGet null, and setAdapter(null)
                    // then detaches the list's adapter.
                    if (vmAdapter != null) {
                        // read vm.adapter.get()
                        VmAdapterGet = vmAdapter.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (vm != null) {
                        // read vm.showSearch
                        vmShowSearch = vm.showSearch;
                    }
                    updateRegistration(5, vmShowSearch);


                    if (vmShowSearch != null) {
                        // read vm.showSearch.get()
                        vmShowSearchGet = vmShowSearch.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only on a full invalidation, since the listener and the fixed-size hint do not
            // depend on view model values.
            this.btnApply.setOnClickListener(applyClickListener);
            this.recyclerView.setHasFixedSize(true);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // With no view model the button is disabled, because vmEnableApplyGet keeps its
            // default false.
            this.btnApply.setEnabled(vmEnableApplyGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.btnApply, vmShowApplyGet, null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.clSearch, vmShowSearchGet, null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Unlike the other visibility bindings, this one passes Boolean.FALSE as the third
            // argument instead of null.
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.noDataLayout, vmNoDataGet, Boolean.FALSE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.recyclerView.setAdapter(VmAdapterGet);
        }
        // The toolbar binding runs its own pending updates in the same pass, after this binding's
        // views.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarLayout);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.selvilia.gardenize.viewmodels.filtering.FilterGardenViewModel vm = this.vm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // The view model is read into a local once and checked, so a null vm makes a click do
        // nothing. sourceId is not consulted because only callback 1 exists.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.onApply();
        }
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.filtering.FilterGardenViewModel Vm) {
        // Any new view model, including null, sets flag 0x40. That bit is in every field mask, so
        // all five observables are reread and re-registered on the next pass.
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Observers of property 82 are notified before the rebind is requested.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): vm.showApply
        flag 1 (0x2L): toolbarLayout
        flag 2 (0x4L): vm.enableApply
        flag 3 (0x8L): vm.noData
        flag 4 (0x10L): vm.adapter
        flag 5 (0x20L): vm.showSearch
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
