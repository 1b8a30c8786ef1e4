/*
 * Connects the plant picker layout to a PlantPickerViewModel. The constructor maps the layout's
 * views into fields. Each observable the view model exposes owns one bit in mDirtyFlags, and all
 * access to that field is synchronized on this binding. onFieldChange and setVm set bits.
 * executeBindings takes a snapshot of the bits, re-reads only the view-model values that changed,
 * and pushes them into the views. A tap on the add button is routed through
 * _internalCallbackOnClick to the view model's onAddNew.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPlantPickerBindingImpl extends ActivityPlantPickerBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    /**
     * Layouts included in this one: 13 binding slots in total, the same count that mapBindings is
     * given in the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Inside the view at slot 1 (containerLayout), the toolbar_new and no_plants_layout
        // includes are mapped to slots 6 and 7. Their bindings are later read from those slots as
        // toolbarLayout and mboundView11.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_new", "no_plants_layout"},
            new int[] {6, 7},
            new int[] {com.selvilia.gardenize.R.layout.toolbar_new, com.selvilia.gardenize.R.layout.no_plants_layout});
        // Views that have ids but no binding expressions get slots 8 to 12, so the superclass can
        // still expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvilia.gardenize.R.id.ivSearch, 8);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.etSearch, 9);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.ivClose, 10);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.textLabel, 11);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.textScreen, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Slot 1 of the mapped views, and the parent of both included layouts.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    /**
     * Binding of the included no_plants_layout; executeBindings passes it the noPlants value.
     */
    @Nullable
    private final com.selvilia.gardenize.databinding.NoPlantsLayoutBinding mboundView11;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback114;

    public ActivityPlantPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 13 entries, indexed
        // by the slot numbers declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPlantPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, ids 0 to 6, which matches the cases in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (com.github.clans.fab.FloatingActionButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.selvilia.gardenize.databinding.ToolbarNewBinding) bindings[6]
            );
        // Views found through their binding tags have the tag cleared once they are mapped.
        this.clSearch.setTag(null);
        this.fabAdd.setTag(null);
        this.layoutNoData.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.mboundView11 = (com.selvilia.gardenize.databinding.NoPlantsLayoutBinding) bindings[7];
        // Registers the included binding as a child, so this binding can drive it.
        setContainedBinding(this.mboundView11);
        this.recyclerView.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // listeners
        mCallback114 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x100, which lies inside every mask tested in executeBindings, so the first
        // pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, yet no pending change is lost. 0x100
                // selects every read-and-apply block, including the ones flag 0x80 would select.
                mDirtyFlags = 0x100L;
        }
        // Included bindings are invalidated too, so they redraw along with this one.
        toolbarLayout.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit set, or if either included
            // binding does.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 82 is accepted, the same id that setVm reports through
        // notifyPropertyChanged. Any other id returns false and leaves state unchanged.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.PlantPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.PlantPickerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x80 stands for the view model object itself. Every Vm-related mask includes
            // it, so a new view model makes the next pass re-read and re-register all six
            // observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration for each observable. Id 0 is the
        // toolbar binding, and ids 1 to 6 are the view model's observables.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.selvilia.gardenize.databinding.ToolbarNewBinding) object, fieldId);
            case 1 :
                return onChangeVmRecyclerViewVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager>) object, fieldId);
            case 3 :
                return onChangeVmPlantsAdapter((androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.MediaModelSelectableAdapter<com.selvilia.gardenize.data.models.Plant>>) object, fieldId);
            case 4 :
                return onChangeVmNoPlantsSearch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmNoPlants((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmScrollIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.selvilia.gardenize.databinding.ToolbarNewBinding ToolbarLayout, int fieldId) {
        // Only fieldId 0 marks this binding dirty, setting bit 0x1 and returning true. Any other
        // fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecyclerViewVisibility(androidx.databinding.ObservableBoolean VmRecyclerViewVisibility, int fieldId) {
        // Sets bit 0x2 when Vm.recyclerViewVisibility reports a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> VmLayoutManager, int fieldId) {
        // Sets bit 0x4, so the next pass re-reads Vm.layoutManager.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlantsAdapter(androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.MediaModelSelectableAdapter<com.selvilia.gardenize.data.models.Plant>> VmPlantsAdapter, int fieldId) {
        // Sets bit 0x8, so the next pass re-reads Vm.plantsAdapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoPlantsSearch(androidx.databinding.ObservableBoolean VmNoPlantsSearch, int fieldId) {
        // Sets bit 0x10, so the next pass re-reads Vm.noPlantsSearch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoPlants(androidx.databinding.ObservableBoolean VmNoPlants, int fieldId) {
        // Sets bit 0x20, so the next pass re-reads Vm.noPlants.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScrollIndex(androidx.databinding.ObservableInt VmScrollIndex, int fieldId) {
        // Sets bit 0x40, so the next pass re-reads Vm.scrollIndex.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step. A change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every read in this pass uses the same
        // instance.
        com.selvilia.gardenize.viewmodels.PlantPickerViewModel Vm = mVm;
        boolean VmRecyclerViewVisibilityGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmNoPlantsSearchGet = false;
        androidx.databinding.ObservableBoolean VmNoPlantsSearch = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> VmLayoutManager = null;
        androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.MediaModelSelectableAdapter<com.selvilia.gardenize.data.models.Plant>> VmPlantsAdapter = null;
        androidx.databinding.ObservableInt VmScrollIndex = null;
        androidx.databinding.ObservableBoolean VmNoPlants = null;
        androidx.databinding.ObservableBoolean VmRecyclerViewVisibility = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager VmLayoutManagerGet = null;
        boolean VmNoPlantsGet = false;
        boolean notVmNoPlantsGet = false;
        com.selvilia.gardenize.ui.adapter.MediaModelSelectableAdapter<com.selvilia.gardenize.data.models.Plant> VmPlantsAdapterGet = null;
        int VmScrollIndexGet = 0;

        // 0x1fe covers flags 1 to 8. When only the toolbar bit 0x1 is set, no view-model values
        // are read, and the included bindings are still executed at the end.
        if ((dirtyFlags & 0x1feL) != 0) {


            // 0x182 is recyclerViewVisibility (0x2), Vm (0x80) and full invalidation (0x100). For
            // example, dirtyFlags 0x2 gives 0x2 & 0x182 = 0x2, so only this value is re-read, and
            // only the matching apply block runs.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (Vm != null) {
                        // read Vm.recyclerViewVisibility
                        VmRecyclerViewVisibility = Vm.recyclerViewVisibility;
                    }
                    // Runs even when the value is null. This moves the listener for local id 1
                    // onto the current observable, or drops it when the view model is null, in
                    // which case the visibility stays false.
                    updateRegistration(1, VmRecyclerViewVisibility);


                    if (VmRecyclerViewVisibility != null) {
                        // read Vm.recyclerViewVisibility.get()
                        VmRecyclerViewVisibilityGet = VmRecyclerViewVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (Vm != null) {
                        // read Vm.layoutManager
                        VmLayoutManager = Vm.layoutManager;
                    }
                    // Listener id 2; a null view model leaves the layout manager null.
                    updateRegistration(2, VmLayoutManager);


                    if (VmLayoutManager != null) {
                        // read Vm.layoutManager.get()
                        VmLayoutManagerGet = VmLayoutManager.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (Vm != null) {
                        // read Vm.plantsAdapter
                        VmPlantsAdapter = Vm.plantsAdapter;
                    }
                    // Listener id 3; a null view model leaves the adapter null.
                    updateRegistration(3, VmPlantsAdapter);


                    if (VmPlantsAdapter != null) {
                        // read Vm.plantsAdapter.get()
                        VmPlantsAdapterGet = VmPlantsAdapter.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (Vm != null) {
                        // read Vm.noPlantsSearch
                        VmNoPlantsSearch = Vm.noPlantsSearch;
                    }
                    // Listener id 4; without a view model, the no-data layout gets false.
                    updateRegistration(4, VmNoPlantsSearch);


                    if (VmNoPlantsSearch != null) {
                        // read Vm.noPlantsSearch.get()
                        androidxDatabindingViewDataBindingSafeUnboxVmNoPlantsSearchGet = VmNoPlantsSearch.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (Vm != null) {
                        // read Vm.noPlants
                        VmNoPlants = Vm.noPlants;
                    }
                    // Listener id 5.
                    updateRegistration(5, VmNoPlants);


                    if (VmNoPlants != null) {
                        // read Vm.noPlants.get()
                        VmNoPlantsGet = VmNoPlants.get();
                    }
                        // read !Vm.noPlants.get()
                        notVmNoPlantsGet = !VmNoPlantsGet;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (Vm != null) {
                        // read Vm.scrollIndex
                        VmScrollIndex = Vm.scrollIndex;
                    }
                    // Listener id 6; without a view model the scroll target stays 0.
                    updateRegistration(6, VmScrollIndex);


                    if (VmScrollIndex != null) {
                        // read Vm.scrollIndex.get()
                        VmScrollIndexGet = VmScrollIndex.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The search bar follows the inverse of noPlants, and the included layout receives
            // noPlants itself.
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.clSearch, notVmNoPlantsGet, null);
            this.mboundView11.setNoPlants(VmNoPlantsGet);
        }
        // Only a full invalidation reaches this block, so the click listener and the fixed-size
        // setting are applied once, not on every change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.fabAdd.setOnClickListener(mCallback114);
            this.recyclerView.setHasFixedSize(true);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The no-data layout follows noPlantsSearch, which is separate from the noPlants flag
            // that drives the included layout.
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.layoutNoData, androidxDatabindingViewDataBindingSafeUnboxVmNoPlantsSearchGet, false);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Applied in the same pass as any layout-manager or scroll change, before the scroll.
            this.recyclerView.setAdapter(VmPlantsAdapterGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.recyclerView.setLayoutManager(VmLayoutManagerGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The scroll runs after the adapter and layout manager of this pass have been set.
            this.recyclerView.scrollToPosition(VmScrollIndexGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.recyclerView, VmRecyclerViewVisibilityGet, false);
        }
        // Included bindings are executed after this binding's own views have been updated.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Vm
        com.selvilia.gardenize.viewmodels.PlantPickerViewModel Vm = mVm;
        // Vm != null
        boolean VmJavaLangObjectNull = false;



        // A click that arrives before a view model is set does nothing.
        VmJavaLangObjectNull = (Vm) != (null);
        if (VmJavaLangObjectNull) {




            Vm.onAddNew();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): Vm.recyclerViewVisibility
        flag 2 (0x4L): Vm.layoutManager
        flag 3 (0x8L): Vm.plantsAdapter
        flag 4 (0x10L): Vm.noPlantsSearch
        flag 5 (0x20L): Vm.noPlants
        flag 6 (0x40L): Vm.scrollIndex
        flag 7 (0x80L): Vm
        flag 8 (0x100L): null
    flag mapping end*/
}
