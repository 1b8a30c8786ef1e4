/*
 * Keeps the plants screen's views in step with a CommonDataMyGardenViewModel. setVm and the
 * observable callbacks set bits in one dirty-flag word, and each rebind runs executeBindings. That
 * method snapshots and clears the word, then rereads and reapplies only the vm properties whose
 * bit, or the vm bit 0x400 or the invalidate-all bit 0x800, is set. Views are located once by
 * mapBindings from the include and id tables. The included search layout is a child binding that
 * is invalidated, given the lifecycle owner and executed together with this one. Visibility goes
 * through isVisibleGone, while the RecyclerView takes its adapter and layout manager straight from
 * the vm.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Passes the located views up to the parent FragmentPlantsBinding fields, and adds the two
 * ConstraintLayouts, the flag word and the binding logic.
 */
public class FragmentPlantsBindingImpl extends FragmentPlantsBinding {

    /**
     * Tells mapBindings that the ConstraintLayout at binding index 1 contains the included
     * search_layout, whose binding goes into slot 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 matches the array size passed to mapBindings, so slots 0 to 22 are all valid indexes
        // for the casts in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"search_layout"},
            new int[] {10},
            new int[] {com.selvilia.gardenize.R.layout.search_layout});
        // Views that have an id but appear in no binding expression below, mapped from resource id
        // to fixed slots 11 to 22 so the constructor can cast them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvilia.gardenize.R.id.image_nothing_added, 11);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.lottie, 12);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.barrier_nothing_added, 13);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.text_nothing_added_title, 14);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.text_add_first_plant_title, 15);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.text_add_first_plant_description, 16);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.text_add_first_plant_hint, 17);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.text_add_area, 18);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.text_add_area_hint, 19);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.text_no_match, 20);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.text_plants, 21);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.text_try_something_else, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These layouts fill slots 0 and 1 of the bindings array; apart from clearing their tags in
     * the constructor, no binding writes to them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks root and fills a 23-entry array using the include and id tables, and the
     * private constructor unpacks it.
     */
    public FragmentPlantsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentPlantsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order, or views land in the
        // wrong fields or fail to cast. 10 is the number of observable slots (0 to 9) used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (com.selvilia.gardenize.util.plant_fab_menu.PlantFabMenu) bindings[9]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.selvilia.gardenize.databinding.SearchLayoutBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            );
        // mapBindings has already read these tags to find the views, so they are reset to null
        // here.
        this.groupAddArea.setTag(null);
        this.groupNoData.setTag(null);
        this.groupNoDataMyProfile.setTag(null);
        this.groupNoDataOtherProfile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.plantFabMenu.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        // Makes searchView report its rebind requests to this binding, so the two are executed
        // together.
        setContainedBinding(this.searchView);
        this.viewDataGroup.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Runs last, once every field is set, so the first pass applies every binding, including
        // setHasFixedSize, which only runs on the 0x800 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x800 replaces any partial flags. Every mask in executeBindings except
                // 0xa000 contains 0x800, and 0xa000 is set along the way, so the next pass rereads
                // every vm property.
                mDirtyFlags = 0x800L;
        }
        // Invalidates the included search binding too, so one call refreshes both layouts.
        searchView.invalidateAll();
        // Schedules executeBindings rather than running it here.
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit, or if the included search layout has
            // pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 82, the vm, is accepted; any other id returns false, which tells the
        // caller that the variable does not belong to this layout.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.ui.activity.CommonDataMyGardenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.ui.activity.CommonDataMyGardenViewModel Vm) {
        // Bit 0x400 is in every mask that reads a vm field, so a new vm rereads all properties and
        // moves each observable registration onto the new vm's fields. notifyPropertyChanged(82)
        // tells listeners on this binding that the vm changed.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included search layout the same lifecycle owner as this binding.
        searchView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a registration slot, the first argument given to updateRegistration, to the dirty
        // bit of the same number; slot 3 is searchView. Unknown slots return false. Each cast
        // relies on the slot holding the type registered for it.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsMyProfile((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmPlantsLayoutNoDataVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmPlantsAdapter((androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.PlantsAdapter>) object, fieldId);
            case 3 :
                return onChangeSearchView((com.selvilia.gardenize.databinding.SearchLayoutBinding) object, fieldId);
            case 4 :
                return onChangeVmPlantsLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager>) object, fieldId);
            case 5 :
                return onChangeVmAddAreaVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmPlantsSearchViewVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmNoPlants((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmPlantsRecyclerViewVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmPlantsLoaderVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for field id 0, the id these observables send when their
     * whole value changes. Returning true asks the base class for a rebind; any other field id is
     * ignored and returns false.
     */
    private boolean onChangeVmIsMyProfile(androidx.databinding.ObservableBoolean VmIsMyProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlantsLayoutNoDataVisibility(androidx.databinding.ObservableBoolean VmPlantsLayoutNoDataVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlantsAdapter(androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.PlantsAdapter> VmPlantsAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is missing from the 0xff7 mask in executeBindings, so a change reported by
     * searchView alone rereads no vm field.
     */
    private boolean onChangeSearchView(com.selvilia.gardenize.databinding.SearchLayoutBinding SearchView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlantsLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> VmPlantsLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddAreaVisibility(androidx.databinding.ObservableBoolean VmAddAreaVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlantsSearchViewVisibility(androidx.databinding.ObservableBoolean VmPlantsSearchViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The value is a nullable Boolean; executeBindings unboxes it with safeUnbox.
     */
    private boolean onChangeVmNoPlants(androidx.databinding.ObservableField<java.lang.Boolean> VmNoPlants, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlantsRecyclerViewVisibility(androidx.databinding.ObservableBoolean VmPlantsRecyclerViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlantsLoaderVisibility(androidx.databinding.ObservableBoolean VmPlantsLoaderVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets a fresh bit and schedules another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.isMyProfile
        androidx.databinding.ObservableBoolean vmIsMyProfile = null;
        // vm.plantsLayoutNoDataVisibility
        androidx.databinding.ObservableBoolean vmPlantsLayoutNoDataVisibility = null;
        // vm.plantsAdapter
        androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.PlantsAdapter> vmPlantsAdapter = null;
        // vm.plantsLayoutManager
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> vmPlantsLayoutManager = null;
        // vm.addAreaVisibility
        androidx.databinding.ObservableBoolean vmAddAreaVisibility = null;
        // vm.plantsSearchViewVisibility
        androidx.databinding.ObservableBoolean vmPlantsSearchViewVisibility = null;
        // vm.plantsRecyclerViewVisibility
        androidx.databinding.ObservableBoolean vmPlantsRecyclerViewVisibility = null;
        // vm.plantsLoaderVisibility
        androidx.databinding.ObservableBoolean vmPlantsLoaderVisibility = null;
        // vm.noPlants
        androidx.databinding.ObservableField<java.lang.Boolean> vmNoPlants = null;
        // vm
        com.selvilia.gardenize.ui.activity.CommonDataMyGardenViewModel vm = null;
        // vm != null
        boolean vmNotNull = false;
        // vm.isMyProfile.get()
        boolean vmIsMyProfileGet = false;
        // !vm.isMyProfile.get()
        boolean notMyProfile = false;
        // vm.plantsLayoutNoDataVisibility.get()
        boolean vmPlantsLayoutNoDataVisibilityGet = false;
        // vm.plantsAdapter.get()
        com.selvilia.gardenize.ui.adapter.PlantsAdapter vmPlantsAdapterGet = null;
        // vm.plantsLayoutManager.get()
        androidx.recyclerview.widget.RecyclerView.LayoutManager vmPlantsLayoutManagerGet = null;
        // vm.addAreaVisibility.get()
        boolean vmAddAreaVisibilityGet = false;
        // vm.plantsSearchViewVisibility.get()
        boolean vmPlantsSearchViewVisibilityGet = false;
        // vm.plantsRecyclerViewVisibility.get()
        boolean vmPlantsRecyclerViewVisibilityGet = false;
        // vm.plantsLoaderVisibility.get()
        boolean vmPlantsLoaderVisibilityGet = false;
        // vm.noPlants != null
        boolean vmNoPlantsJavaLangObjectNull = false;
        // vm.noPlants.get()
        java.lang.Boolean vmNoPlantsGet = null;
        // safeUnbox(vm.noPlants.get())
        boolean vmNoPlantsGetBoolean = false;

        // 0xff7 is bits 0 to 11 without 0x8, so the vm is read unless the only change came from
        // searchView.
        if ((dirtyFlags & 0xff7L) != 0) {


                // read vm
                vm = mVm;


                // read vm != null
                vmNotNull = (vm) != (null);


            // 0xc81 = 0x800 | 0x400 | 0x80 | 0x1. This section runs when everything, the vm,
            // isMyProfile or noPlants changed, because the two no-data groups depend on both
            // values.
            if ((dirtyFlags & 0xc81L) != 0) {

                    if (vmNotNull) {
                            // read vm.isMyProfile
                            vmIsMyProfile = vm.isMyProfile;
                    }

                    // Observes slot 0 on the current field; with a null vm the slot gets null and
                    // no field is observed there.
                    updateRegistration(0, vmIsMyProfile);


                    // A null vm or field leaves isMyProfile false, which hides the FAB menu and
                    // the my-profile no-data group.
                    if (vmIsMyProfile != null) {
                        // read vm.isMyProfile.get()
                        vmIsMyProfileGet = vmIsMyProfile.get();
                    }
                // Exactly one of 0x8000 and 0x2000 gets set, since notMyProfile is the negation of
                // vmIsMyProfileGet. Either one passes the 0xa000 check below, so noPlants is read
                // whenever this section ran. Example: isMyProfile true sets 0x8000 and 0x1000.
                if((dirtyFlags & 0xc81L) != 0) {
                    if(vmIsMyProfileGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                        // read !vm.isMyProfile.get()
                        notMyProfile = !vmIsMyProfileGet;
                if((dirtyFlags & 0xc81L) != 0) {
                    if(notMyProfile) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // 0xc02: everything, the vm or plantsLayoutNoDataVisibility (0x2).
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (vmNotNull) {
                            // read vm.plantsLayoutNoDataVisibility
                            vmPlantsLayoutNoDataVisibility = vm.plantsLayoutNoDataVisibility;
                    }

                    updateRegistration(1, vmPlantsLayoutNoDataVisibility);


                    if (vmPlantsLayoutNoDataVisibility != null) {
                        // read vm.plantsLayoutNoDataVisibility.get()
                        vmPlantsLayoutNoDataVisibilityGet = vmPlantsLayoutNoDataVisibility.get();
                    }
            }
            // 0xc04: the adapter field (0x4). A null vm or field leaves vmPlantsAdapterGet null,
            // and setAdapter below then receives null.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (vmNotNull) {
                            // read vm.plantsAdapter
                            vmPlantsAdapter = vm.plantsAdapter;
                    }

                    updateRegistration(2, vmPlantsAdapter);


                    if (vmPlantsAdapter != null) {
                        // read vm.plantsAdapter.get()
                        vmPlantsAdapterGet = vmPlantsAdapter.get();
                    }
            }
            // 0xc10: the layout manager field (0x10). The null rule is the same as for the
            // adapter.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (vmNotNull) {
                            // read vm.plantsLayoutManager
                            vmPlantsLayoutManager = vm.plantsLayoutManager;
                    }

                    updateRegistration(4, vmPlantsLayoutManager);


                    if (vmPlantsLayoutManager != null) {
                        // read vm.plantsLayoutManager.get()
                        vmPlantsLayoutManagerGet = vmPlantsLayoutManager.get();
                    }
            }
            // 0xc20: addAreaVisibility (0x20), which drives groupAddArea.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (vmNotNull) {
                            // read vm.addAreaVisibility
                            vmAddAreaVisibility = vm.addAreaVisibility;
                    }

                    updateRegistration(5, vmAddAreaVisibility);


                    if (vmAddAreaVisibility != null) {
                        // read vm.addAreaVisibility.get()
                        vmAddAreaVisibilityGet = vmAddAreaVisibility.get();
                    }
            }
            // 0xc40: plantsSearchViewVisibility (0x40), which drives viewDataGroup.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (vmNotNull) {
                            // read vm.plantsSearchViewVisibility
                            vmPlantsSearchViewVisibility = vm.plantsSearchViewVisibility;
                    }

                    updateRegistration(6, vmPlantsSearchViewVisibility);


                    if (vmPlantsSearchViewVisibility != null) {
                        // read vm.plantsSearchViewVisibility.get()
                        vmPlantsSearchViewVisibilityGet = vmPlantsSearchViewVisibility.get();
                    }
            }
            // 0xd00 = 0x800 | 0x400 | 0x100: RecyclerView visibility.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (vmNotNull) {
                            // read vm.plantsRecyclerViewVisibility
                            vmPlantsRecyclerViewVisibility = vm.plantsRecyclerViewVisibility;
                    }

                    updateRegistration(8, vmPlantsRecyclerViewVisibility);


                    if (vmPlantsRecyclerViewVisibility != null) {
                        // read vm.plantsRecyclerViewVisibility.get()
                        vmPlantsRecyclerViewVisibilityGet = vmPlantsRecyclerViewVisibility.get();
                    }
            }
            // 0xe00 = 0x800 | 0x400 | 0x200: ProgressBar visibility.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (vmNotNull) {
                            // read vm.plantsLoaderVisibility
                            vmPlantsLoaderVisibility = vm.plantsLoaderVisibility;
                    }

                    updateRegistration(9, vmPlantsLoaderVisibility);


                    if (vmPlantsLoaderVisibility != null) {
                        // read vm.plantsLoaderVisibility.get()
                        vmPlantsLoaderVisibilityGet = vmPlantsLoaderVisibility.get();
                    }
            }
            // Keyed on the bits set in the isMyProfile section, not on 0x80 directly. This block
            // must stay after that section or it never runs; a noPlants change still gets here
            // because 0xc81 includes 0x80.
            if ((dirtyFlags & 0xa000L) != 0) {

                    if (vmNotNull) {
                            // read vm.noPlants
                            vmNoPlants = vm.noPlants;
                    }

                    // Slot 7 observes noPlants; onChangeVmNoPlants sets 0x80, which brings the
                    // next pass back through the 0xc81 section.
                    updateRegistration(7, vmNoPlants);


                    // read vm.noPlants != null
                    vmNoPlantsJavaLangObjectNull = (vmNoPlants) != (null);


                    // A null field leaves vmNoPlantsGetBoolean false, and a field holding null is
                    // also unboxed to false by safeUnbox.
                    if (vmNoPlantsJavaLangObjectNull) {
                            // read vm.noPlants.get()
                            vmNoPlantsGet = vmNoPlants.get();
                        // read safeUnbox(vm.noPlants.get())
                        vmNoPlantsGetBoolean = safeUnbox(vmNoPlantsGet);
                    }
            }
        }
        // notMyProfile must be computed first, because the next line overwrites the raw noPlants
        // value. Example: isMyProfile true and noPlants true gives my-profile true and
        // other-profile false. isMyProfile false and noPlants true gives the reverse. noPlants
        // false gives both false.
        if ((dirtyFlags & 0xc81L) != 0) {

                // read !vm.isMyProfile.get() && vm.noPlants.get()
                notMyProfile = (notMyProfile) ? (vmNoPlantsGetBoolean) : false;

                // read vm.noPlants.get() && vm.isMyProfile.get()
                vmNoPlantsGetBoolean = (vmNoPlantsGetBoolean) ? (vmIsMyProfileGet) : false;
        }
        // From here values are applied; each view is touched only when its own mask matches, so
        // unchanged views are not reset.
        if ((dirtyFlags & 0xc20L) != 0) {

            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.isVisibleGone(this.groupAddArea, vmAddAreaVisibilityGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.isVisibleGone(this.groupNoData, vmPlantsLayoutNoDataVisibilityGet);
        }
        // At most one of the two no-data groups is visible, since their flags combine noPlants
        // with isMyProfile and with its negation.
        if ((dirtyFlags & 0xc81L) != 0) {

            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.isVisibleGone(this.groupNoDataMyProfile, vmNoPlantsGetBoolean);
            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.isVisibleGone(this.groupNoDataOtherProfile, notMyProfile);
        }
        // The FAB menu follows isMyProfile alone; 0xc01 leaves out 0x80, so a noPlants change does
        // not touch it.
        if ((dirtyFlags & 0xc01L) != 0) {

            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.isVisibleGone(this.plantFabMenu, vmIsMyProfileGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.isVisibleGone(this.progressBar, vmPlantsLoaderVisibilityGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.recyclerView.setAdapter(vmPlantsAdapterGet);
        }
        // Only the 0x800 bit reaches this step, so it runs on passes started by invalidateAll,
        // such as the first one from the constructor, and not on a vm change.
        if ((dirtyFlags & 0x800L) != 0) {

            this.recyclerView.setHasFixedSize(true);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.isVisibleGone(this.recyclerView, vmPlantsRecyclerViewVisibilityGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.recyclerView.setLayoutManager(vmPlantsLayoutManagerGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.isVisibleGone(this.viewDataGroup, vmPlantsSearchViewVisibilityGet);
        }
        // Runs the included search binding's pending work last, after this layout's own views are
        // updated.
        executeBindingsOn(searchView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isMyProfile
        flag 1 (0x2L): vm.plantsLayoutNoDataVisibility
        flag 2 (0x4L): vm.plantsAdapter
        flag 3 (0x8L): searchView
        flag 4 (0x10L): vm.plantsLayoutManager
        flag 5 (0x20L): vm.addAreaVisibility
        flag 6 (0x40L): vm.plantsSearchViewVisibility
        flag 7 (0x80L): vm.noPlants
        flag 8 (0x100L): vm.plantsRecyclerViewVisibility
        flag 9 (0x200L): vm.plantsLoaderVisibility
        flag 10 (0x400L): vm
        flag 11 (0x800L): null
        flag 12 (0x1000L): !vm.isMyProfile
        flag 13 (0x2000L): !vm.isMyProfile
        flag 14 (0x4000L): vm.isMyProfile
        flag 15 (0x8000L): vm.isMyProfile
    flag mapping end*/
}
