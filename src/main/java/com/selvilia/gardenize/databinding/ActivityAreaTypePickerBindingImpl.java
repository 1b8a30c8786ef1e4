/*
 * Binds the area type picker screen's views to an AreaTypePickerViewModel. The view model's
 * observable visibility flags, adapter, layout manager and scroll index drive a RecyclerView and
 * an empty-state layout, and a click on one text view calls the view model's onAddNew. Observable
 * changes and setVm set bits in mDirtyFlags and request a rebind. executeBindings later snapshots
 * those bits, re-reads only the values they mark and pushes them to the views, then rebinds the
 * included toolbar binding.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Implements the generated click Listener so that mCallback186 can route clicks back into
 * _internalCallbackOnClick.
 */
public class ActivityAreaTypePickerBindingImpl extends ActivityAreaTypePickerBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven binding slots in total; the root view in slot 0 includes the
        // toolbar_new layout, whose binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_new"},
            new int[] {4},
            new int[] {com.selvilia.gardenize.R.layout.toolbar_new});
        // Views with an id but no binding expression are mapped to slots 5 through 10 here; slots
        // 1 to 3 are the bound views read in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvilia.gardenize.R.id.clSearch, 5);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.ivSearch, 6);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.etSearch, 7);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.ivClose, 8);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.textLabel, 9);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.textScreen, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * Created once in the constructor and set on mboundView3 during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback186;

    public ActivityAreaTypePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an 11-element array, one entry per slot, which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAreaTypePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 is the number of observable slots, matching localFieldId 0 to 5 in
        // onFieldChange; each cast picks one view out of the slot array.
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
        // Tags on the bound views are cleared once those views have been collected into the slot
        // array.
        this.layoutNoData.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        // Marks the included toolbar binding as contained in this one.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // listeners
        mCallback186 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind of every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set, but every value mask in executeBindings includes 0x80, so
                // this alone refreshes every view. It also replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x80L;
        }
        // The toolbar binding keeps its own dirty flags, so it has to be invalidated separately.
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
        // Pending toolbar work counts as well, because executeBindings rebinds the toolbar on
        // every pass.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 82 is the only id this layout accepts. Any other id changes nothing and
        // returns false, so the caller can tell the variable was not used.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.AreaTypePickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.AreaTypePickerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is in every value mask, so setting a new view model re-reads and reapplies
            // every bound value.
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding's vm property are told first, then a rebind is scheduled.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar uses the same lifecycle owner.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Each handler
        // sets the matching bit from the flag map at the end of the class. Returning true tells
        // the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.selvilia.gardenize.databinding.ToolbarNewBinding) object, fieldId);
            case 1 :
                return onChangeVmRecyclerViewVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmLayoutManager((androidx.databinding.ObservableField<RecyclerView.LayoutManager>) object, fieldId);
            case 3 :
                return onChangeVmLayoutNoDataVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmScrollIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeVmAdapter((androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.AreaTypeSelectableAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.selvilia.gardenize.databinding.ToolbarNewBinding ToolbarLayout, int fieldId) {
        // A fieldId of 0 means the whole observable changed. Every handler below follows this
        // rule, ignoring other property ids and returning false for them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecyclerViewVisibility(androidx.databinding.ObservableBoolean VmRecyclerViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLayoutManager(androidx.databinding.ObservableField<RecyclerView.LayoutManager> VmLayoutManager, int fieldId) {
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
    private boolean onChangeVmAdapter(androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.AreaTypeSelectableAdapter> VmAdapter, int fieldId) {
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
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while bindings run
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmScrollIndexGet = 0;
        boolean vmRecyclerViewVisibilityGet = false;
        androidx.recyclerview.widget.RecyclerView.LayoutManager vmLayoutManagerGet = null;
        boolean vmLayoutNoDataVisibilityGet = false;
        androidx.databinding.ObservableInt vmScrollIndex = null;
        androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.AreaTypeSelectableAdapter> vmAdapter = null;
        com.selvilia.gardenize.viewmodels.AreaTypePickerViewModel vm = mVm;
        com.selvilia.gardenize.ui.adapter.AreaTypeSelectableAdapter vmAdapterGet = null;
        androidx.databinding.ObservableBoolean vmRecyclerViewVisibility = null;
        androidx.databinding.ObservableField<RecyclerView.LayoutManager> vmLayoutManager = null;
        androidx.databinding.ObservableBoolean vmLayoutNoDataVisibility = null;

        // 0xfe covers every bit except the toolbar bit. When only the toolbar changed, no view
        // model value is read and only executeBindingsOn does work.
        if ((dirtyFlags & 0xfeL) != 0) {


            // Each block reads one observable when its own bit, the vm bit or the full-rebind bit
            // is set: 0xd0 is 0x80 | 0x40 | 0x10. For example, if only scrollIndex fires,
            // dirtyFlags is 0x10. This block runs, while 0xc2, 0xc4, 0xc8 and 0xe0 all give 0, so
            // below only scrollToPosition is called.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (vm != null) {
                    // read vm.scrollIndex
                    vmScrollIndex = vm.scrollIndex;
                }
                // Re-registering slot 4 on every read keeps the change listener on whichever
                // observable the current vm holds, and routes its changes to
                // onChangeVmScrollIndex.
                updateRegistration(4, vmScrollIndex);


                // With a null vm the defaults stay: index 0, both visibilities false, and adapter
                // and layout manager null. Those defaults are still applied below.
                if (vmScrollIndex != null) {
                    // read vm.scrollIndex.get()
                    vmScrollIndexGet = vmScrollIndex.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {



                    if (vm != null) {
                        // read vm.recyclerViewVisibility
                        vmRecyclerViewVisibility = vm.recyclerViewVisibility;
                    }
                    updateRegistration(1, vmRecyclerViewVisibility);


                    if (vmRecyclerViewVisibility != null) {
                        // read vm.recyclerViewVisibility.get()
                        vmRecyclerViewVisibilityGet = vmRecyclerViewVisibility.get();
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
                        vmLayoutManagerGet = vmLayoutManager.get();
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
                        vmLayoutNoDataVisibilityGet = vmLayoutNoDataVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {



                    if (vm != null) {
                        // read vm.adapter
                        vmAdapter = vm.adapter;
                    }
                    updateRegistration(5, vmAdapter);


                    if (vmAdapter != null) {
                        // read vm.adapter.get()
                        vmAdapterGet = vmAdapter.get();
                    }
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.layoutNoData, vmLayoutNoDataVisibilityGet, false);
        }
        // Bit 0x80 is set only by invalidateAll, so the click listener and fixed size are applied
        // on a full rebind, not on each value change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView3.setOnClickListener(mCallback186);
            this.recyclerView.setHasFixedSize(true);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The adapter may be null here when vm or its adapter field is null.
            this.recyclerView.setAdapter(vmAdapterGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.recyclerView.setLayoutManager(vmLayoutManagerGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Within one pass this runs after the adapter and layout manager have been set.
            this.recyclerView.scrollToPosition(vmScrollIndexGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.recyclerView, vmRecyclerViewVisibilityGet, false);
        }
        // The toolbar is rebound on every pass and uses its own dirty flags to decide what to
        // update.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.selvilia.gardenize.viewmodels.AreaTypePickerViewModel vm = mVm;



        // Clicks that arrive while no view model is set do nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onAddNew();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): vm.recyclerViewVisibility
        flag 2 (0x4L): vm.layoutManager
        flag 3 (0x8L): vm.layoutNoDataVisibility
        flag 4 (0x10L): vm.scrollIndex
        flag 5 (0x20L): vm.adapter
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
