/*
 * Binds the plant event tab layout to a PlantViewModel. The constructor locates eleven views.
 * After that, each observable the model exposes is tracked by one bit in mDirtyFlags. Setting the
 * model, or one of its observables firing, ORs a bit in and asks for a rebind. executeBindings
 * then takes and clears the bits, re-registers listeners on each observable it reads, and updates
 * only the views whose inputs changed. The included search layout binding is kept in step by
 * forwarding invalidation, lifecycle owner and execution to it.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentPlantEventTabBindingImpl extends FragmentPlantEventTabBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots in all; slot 1, the search view container, hosts the included
        // search_layout_view_plant_tab, whose binding is placed in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"search_layout_view_plant_tab"},
            new int[] {6},
            new int[] {com.selvilia.gardenize.R.layout.search_layout_view_plant_tab});
        // Views found by resource id go into slots 7 to 10; slots 0 to 5 are unpacked by the
        // private constructor alongside them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvilia.gardenize.R.id.textLabel, 7);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.textScreen, 8);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.image_area, 9);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.tvAddDescription, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollRoot;
    @NonNull
    private final android.widget.LinearLayout searchViewContainer;
    @NonNull
    private final android.widget.LinearLayout noDataLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout addPlantLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener addEventCallback;

    public FragmentPlantEventTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an 11-element array indexed by the slot
        // numbers from the static block, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPlantEventTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching localFieldId 0 to 6 in onFieldChange; the
        // array entries are handed to the parent in the order of its constructor parameters, so
        // slot 9 goes first and slot 4 last.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.selvilia.gardenize.databinding.SearchLayoutViewPlantTabBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Slots 0 to 3 are held only by this class, not by the parent binding.
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.searchViewContainer = (android.widget.LinearLayout) bindings[1];
        this.searchViewContainer.setTag(null);
        this.noDataLayout = (android.widget.LinearLayout) bindings[2];
        this.noDataLayout.setTag(null);
        this.addPlantLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.addPlantLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Links the included search binding to this one as a child binding.
        setContainedBinding(this.searchLayout);
        this.tvAddPlantHint.setTag(null);
        setRootTag(root);
        // listeners
        this.addEventCallback = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        // Narrows mDirtyFlags to 0x100, so the first executeBindings runs every block, including
        // the one-time setHasFixedSize.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone is enough for a full pass because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x100L;
        }
        searchLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.PlantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.PlantViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmEventsSearchViewVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmIsMyProfile((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmNoEvents((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSearchLayout((com.selvilia.gardenize.databinding.SearchLayoutViewPlantTabBinding) object, fieldId);
            case 4 :
                return onChangeVmEventsLayoutNoDataVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmEventsParentAdapter((androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.PlantsEventsParentAdapter>) object, fieldId);
            case 6 :
                return onChangeVmEventsRecyclerViewVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers sets its bit only for field id 0, the id these observables report for
     * a value change; any other id returns false and leaves the flags alone.
     */
    private boolean onChangeVmEventsSearchViewVisibility(androidx.databinding.ObservableBoolean VmEventsSearchViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsMyProfile(androidx.databinding.ObservableBoolean VmIsMyProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoEvents(androidx.databinding.ObservableBoolean VmNoEvents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchLayout(com.selvilia.gardenize.databinding.SearchLayoutViewPlantTabBinding SearchLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEventsLayoutNoDataVisibility(androidx.databinding.ObservableBoolean VmEventsLayoutNoDataVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEventsParentAdapter(androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.PlantsEventsParentAdapter> VmEventsParentAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEventsRecyclerViewVisibility(androidx.databinding.ObservableBoolean VmEventsRecyclerViewVisibility, int fieldId) {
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
        // Copies and clears the flags in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmEventsSearchViewVisibility = null;
        androidx.databinding.ObservableBoolean vmIsMyProfile = null;
        androidx.databinding.ObservableBoolean vmNoEvents = null;
        com.selvilia.gardenize.ui.adapter.PlantsEventsParentAdapter vmEventsParentAdapterGet = null;
        androidx.databinding.ObservableBoolean vmEventsLayoutNoDataVisibility = null;
        // The model is read once into a local, so the whole pass works on one reference even if
        // setVm runs meanwhile.
        com.selvilia.gardenize.viewmodels.PlantViewModel vm = this.vm;
        boolean vmIsMyProfileGet = false;
        androidx.databinding.ObservableBoolean vmEventsRecyclerViewVisibility = null;
        androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.PlantsEventsParentAdapter> vmEventsParentAdapter = null;
        boolean vmEventsRecyclerViewVisibilityGet = false;
        boolean vmEventsLayoutNoDataVisibilityGet = false;
        boolean vmEventsSearchViewVisibilityGet = false;
        boolean vmNoEventsGet = false;

        // 0x1f7 is the union of the six read masks below. For example, a change to isMyProfile
        // alone sets 0x2: it passes this test, matches only the 0x182 block, and later only the
        // click and hint updates run.
        if ((dirtyFlags & 0x1f7L) != 0) {


            // Each mask is the observable's own bit plus 0x80 (model replaced) and 0x100 (full
            // invalidation); here 0x181 = 0x100 | 0x80 | 0x1.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (vm != null) {
                        // read vm.eventsSearchViewVisibility
                        vmEventsSearchViewVisibility = vm.eventsSearchViewVisibility;
                    }
                    // Registration runs even when the observable is null, so replacing the model
                    // moves slot 0's listener to the new model's observable, or clears it when
                    // there is none.
                    updateRegistration(0, vmEventsSearchViewVisibility);


                    if (vmEventsSearchViewVisibility != null) {
                        // read vm.eventsSearchViewVisibility.get()
                        vmEventsSearchViewVisibilityGet = vmEventsSearchViewVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (vm != null) {
                        // read vm.isMyProfile
                        vmIsMyProfile = vm.isMyProfile;
                    }
                    updateRegistration(1, vmIsMyProfile);


                    if (vmIsMyProfile != null) {
                        // read vm.isMyProfile.get()
                        vmIsMyProfileGet = vmIsMyProfile.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (vm != null) {
                        // read vm.noEvents
                        vmNoEvents = vm.noEvents;
                    }
                    updateRegistration(2, vmNoEvents);


                    if (vmNoEvents != null) {
                        // read vm.noEvents.get()
                        vmNoEventsGet = vmNoEvents.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (vm != null) {
                        // read vm.eventsLayoutNoDataVisibility
                        vmEventsLayoutNoDataVisibility = vm.eventsLayoutNoDataVisibility;
                    }
                    updateRegistration(4, vmEventsLayoutNoDataVisibility);


                    if (vmEventsLayoutNoDataVisibility != null) {
                        // read vm.eventsLayoutNoDataVisibility.get()
                        vmEventsLayoutNoDataVisibilityGet = vmEventsLayoutNoDataVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vm != null) {
                        // read vm.eventsParentAdapter
                        vmEventsParentAdapter = vm.eventsParentAdapter;
                    }
                    updateRegistration(5, vmEventsParentAdapter);


                    // A null field or null content leaves vmEventsParentAdapterGet null, and the
                    // list is then given a null adapter.
                    if (vmEventsParentAdapter != null) {
                        // read vm.eventsParentAdapter.get()
                        vmEventsParentAdapterGet = vmEventsParentAdapter.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (vm != null) {
                        // read vm.eventsRecyclerViewVisibility
                        vmEventsRecyclerViewVisibility = vm.eventsRecyclerViewVisibility;
                    }
                    updateRegistration(6, vmEventsRecyclerViewVisibility);


                    if (vmEventsRecyclerViewVisibility != null) {
                        // read vm.eventsRecyclerViewVisibility.get()
                        vmEventsRecyclerViewVisibilityGet = vmEventsRecyclerViewVisibility.get();
                    }
            }
        }
        // The view updates use the same masks as the reads, so each view is touched only in a pass
        // that just read its source value.
        if ((dirtyFlags & 0x181L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.searchViewContainer, vmEventsSearchViewVisibilityGet, null);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.noDataLayout, vmEventsLayoutNoDataVisibilityGet, null);
        }
        // The add-plant layout's clickability follows isMyProfile, while its visibility follows
        // noEvents below. setOnClick sets the click listener and then sets clickable to the flag,
        // so with false the layout takes no clicks.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.addPlantLayout, addEventCallback, vmIsMyProfileGet);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.tvAddPlantHint, vmIsMyProfileGet, null);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.addPlantLayout, vmNoEventsGet, null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.recyclerView.setAdapter(vmEventsParentAdapterGet);
        }
        // Only invalidateAll sets 0x100, so fixed size is applied on the first pass and after full
        // invalidations, not on each model change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.recyclerView.setHasFixedSize(true);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.recyclerView, vmEventsRecyclerViewVisibilityGet, null);
        }
        // Runs the included search binding's pending work as part of this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(searchLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.selvilia.gardenize.viewmodels.PlantViewModel vm = this.vm;
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onAddEventClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.eventsSearchViewVisibility
        flag 1 (0x2L): vm.isMyProfile
        flag 2 (0x4L): vm.noEvents
        flag 3 (0x8L): searchLayout
        flag 4 (0x10L): vm.eventsLayoutNoDataVisibility
        flag 5 (0x20L): vm.eventsParentAdapter
        flag 6 (0x40L): vm.eventsRecyclerViewVisibility
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
    flag mapping end*/
}
