/*
 * Fills the picker screen's views from an ActivityTypePickerViewModel and forwards clicks back to
 * it. setVm, the nested toolbar binding and five observables on the model each set one bit in
 * mDirtyFlags. requestRebind then schedules executeBindings, which takes and clears those bits and
 * updates only the views whose bits are set. Reading an observable there also registers it under a
 * local field id, so its later changes come back through onFieldChange. The single click callback
 * on mboundView3 calls the model's onAddNew.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selvilia.gardenize.R;

public class ActivityActivityTypePickerBindingImpl extends ActivityActivityTypePickerBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes toolbar_new, whose binding is placed in slot 4 of the 11-slot
        // bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_new"},
            new int[] {4},
            new int[] {R.layout.toolbar_new});
        // Views found only by their id, with their slots 5 to 10 in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clSearch, 5);
        sViewsWithIds.put(R.id.ivSearch, 6);
        sViewsWithIds.put(R.id.etSearch, 7);
        sViewsWithIds.put(R.id.ivClose, 8);
        sViewsWithIds.put(R.id.textLabel, 9);
        sViewsWithIds.put(R.id.textScreen, 10);
    }
    /**
     * Pending-change bits: 0x1 toolbar, 0x2 recyclerViewVisibility, 0x4 layoutManager, 0x8
     * layoutNoDataVisibility, 0x10 scrollIndex, 0x20 adapter, 0x40 vm, 0x80 full rebind. Starting
     * at -1L sets every bit, so the first pass skips nothing. Every access is under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Kept private because the base class exposes no field for it; its one binding is the click
     * listener set in the 0x80 pass.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    /**
     * mapBindings walks the root and fills an 11-element array by slot, using sIncludes for the
     * toolbar and sViewsWithIds for the id-only views; the private constructor then unpacks that
     * array.
     */
    public ActivityActivityTypePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityActivityTypePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable slots and matches onFieldChange cases 0 to 5. Each
        // cast relies on its slot holding the type the layout puts there.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.selvilia.gardenize.databinding.ToolbarNewBinding) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views.
        this.layoutNoData.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        // Sets this binding as the toolbar binding's container, so the toolbar's rebind requests
        // are forwarded here.
        setContainedBinding(this.toolbarLayout);
        // Tags the root with this binding so that bind and DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // listeners
        mCallback = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        // mCallback must already be assigned here, because the first pass, driven by the 0x80 bit,
        // attaches it to mboundView3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites instead of ORing. 0x80 alone passes every mask in executeBindings, so all
        // values are re-read and the one-time setup runs again. The toolbar keeps its own bits, so
        // it is invalidated separately.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while this binding or the toolbar has unapplied changes; the lock covers
        // only the read of this binding's own bits.
        synchronized(this) {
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
        // Only variable id 82, the one setVm notifies, is accepted; any other id returns false and
        // changes nothing. A model of the wrong type fails the cast.
        boolean variableSet = true;
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.ActivityTypePickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.ActivityTypePickerViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // 0x40 is part of all five field masks (0xc2, 0xc4, 0xc8, 0xd0, 0xe0). For example,
            // after setVm(m) the flags are 0x40, and 0x40 & 0xc4 is nonzero, so m's layout manager
            // is fetched. The 0x80-only setup does not rerun.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar so both bindings follow one lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local field ids to the slots given to updateRegistration in executeBindings.
        // Returning true tells the base class a rebind is needed; false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.selvilia.gardenize.databinding.ToolbarNewBinding) object, fieldId);
            case 1 :
                return onChangeVmRecyclerViewVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager>) object, fieldId);
            case 3 :
                return onChangeVmLayoutNoDataVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmScrollIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeVmAdapter((androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.ActivityTypeSelectableAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.selvilia.gardenize.databinding.ToolbarNewBinding ToolbarLayout, int fieldId) {
        // fieldId 0 means the whole object changed; a notification for a single property id
        // returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecyclerViewVisibility(androidx.databinding.ObservableBoolean VmRecyclerViewVisibility, int fieldId) {
        // Same pattern as the toolbar handler; only the bit differs: 0x2 here, then 0x4, 0x8, 0x10
        // and 0x20 for the following handlers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> VmLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLayoutNoDataVisibility(androidx.databinding.ObservableBoolean VmLayoutNoDataVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScrollIndex(androidx.databinding.ObservableInt VmScrollIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdapter(androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.ActivityTypeSelectableAdapter> VmAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock, so a change that arrives
        // while views are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or an observable is null: false for visibility, null for
        // adapter and layout manager, and 0 for the scroll position.
        boolean vmRecyclerViewVisibilityAndroidDatabindingCollectionsDynamicCollectionFalseValueFalse = false;
        androidx.recyclerview.widget.RecyclerView.LayoutManager androidxRecyclerViewRecyclerViewLayoutManagerVmLayoutManager = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> vmLayoutManager = null;
        boolean vmLayoutNoDataVisibilityAndroidDatabindingCollectionsDynamicCollectionFalseValueFalse = false;
        androidx.databinding.ObservableBoolean vmLayoutNoDataVisibility = null;
        androidx.databinding.ObservableBoolean vmRecyclerViewVisibility = null;
        int vmScrollIndex = 0;
        com.selvilia.gardenize.viewmodels.ActivityTypePickerViewModel vm = this.vm;
        androidx.databinding.ObservableInt vmScrollIndex1 = null;
        androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.ActivityTypeSelectableAdapter> vmAdapter1 = null;
        com.selvilia.gardenize.ui.adapter.ActivityTypeSelectableAdapter vmAdapterGet = null;

        // 0xfe leaves out only the toolbar bit 0x1, so flags of exactly 0x1 skip every read, and
        // executeBindingsOn(toolbarLayout) does all the work.
        if ((dirtyFlags & 0xfeL) != 0) {


            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.recyclerViewVisibility
                        vmRecyclerViewVisibility = vm.recyclerViewVisibility;
                    }
                    // Registers even when the value is null, so an observable that was dropped or
                    // replaced stops triggering updates.
                    updateRegistration(1, vmRecyclerViewVisibility);


                    if (vmRecyclerViewVisibility != null) {
                        // read vm.recyclerViewVisibility.get()
                        vmRecyclerViewVisibilityAndroidDatabindingCollectionsDynamicCollectionFalseValueFalse = vmRecyclerViewVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.layoutManager
                        vmLayoutManager = vm.layoutManager;
                    }
                    updateRegistration(2, vmLayoutManager);


                    if (vmLayoutManager != null) {
                        // read vm.layoutManager.get()
                        androidxRecyclerViewRecyclerViewLayoutManagerVmLayoutManager = vmLayoutManager.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.layoutNoDataVisibility
                        vmLayoutNoDataVisibility = vm.layoutNoDataVisibility;
                    }
                    updateRegistration(3, vmLayoutNoDataVisibility);


                    if (vmLayoutNoDataVisibility != null) {
                        // read vm.layoutNoDataVisibility.get()
                        vmLayoutNoDataVisibilityAndroidDatabindingCollectionsDynamicCollectionFalseValueFalse = vmLayoutNoDataVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.scrollIndex
                        vmScrollIndex1 = vm.scrollIndex;
                    }
                    updateRegistration(4, vmScrollIndex1);


                    if (vmScrollIndex1 != null) {
                        // read vm.scrollIndex.get()
                        vmScrollIndex = vmScrollIndex1.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.adapter
                        vmAdapter1 = vm.adapter;
                    }
                    updateRegistration(5, vmAdapter1);


                    if (vmAdapter1 != null) {
                        // read vm.adapter.get()
                        vmAdapterGet = vmAdapter1.get();
                    }
            }
        }
        // Each write uses the same mask as its read, so a value is applied only in a pass that
        // fetched it.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.layoutNoData, vmLayoutNoDataVisibilityAndroidDatabindingCollectionsDynamicCollectionFalseValueFalse, java.lang.Boolean.valueOf(false));
        }
        // One-time setup, reached only in the initial all-bits state or after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView3.setOnClickListener(mCallback);
            this.recyclerView.setHasFixedSize(true);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The adapter and the layout manager are set before scrollToPosition in the same pass,
            // so a new index is applied to the manager that was just set.
            this.recyclerView.setAdapter(vmAdapterGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.recyclerView.setLayoutManager(androidxRecyclerViewRecyclerViewLayoutManagerVmLayoutManager);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Example: flags of only 0x10 pass just this mask and the read block above it, so a
            // scrollIndex change only scrolls.
            this.recyclerView.scrollToPosition(vmScrollIndex);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.recyclerView, vmRecyclerViewVisibilityAndroidDatabindingCollectionsDynamicCollectionFalseValueFalse, java.lang.Boolean.valueOf(false));
        }
        // Runs on every pass so the toolbar applies its own pending changes in step with this
        // binding.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because mCallback, with id 1, is the one callback. A click
        // before setVm does nothing.
        com.selvilia.gardenize.viewmodels.ActivityTypePickerViewModel vm = this.vm;
        boolean vmNotNull = false;
        vmNotNull = (vm != null);
        if (vmNotNull) {

            vm.onAddNew();
        }
    }
}
