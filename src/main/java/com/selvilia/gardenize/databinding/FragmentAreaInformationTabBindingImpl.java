/*
 * Keeps the views of an area information tab in step with an AreaViewModel and a separately set
 * Area. Setters and observable change callbacks each set one bit in the shared mDirtyFlags mask
 * and request a rebind. executeBindings later takes and clears that mask under the object's lock,
 * then updates only the views whose bits are set. Bits 0x1 to 0x40 follow the seven observed
 * objects in localFieldId order, 0x80 marks a new view model and 0x100 a full invalidation.
 * Because every view block's mask contains 0x100, the first pass refreshes everything. Two click
 * listeners route back through _internalCallbackOnClick to the view model.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the two listeners built in the constructor, each
 * carrying a source id, call back into _internalCallbackOnClick.
 */
public class FragmentAreaInformationTabBindingImpl extends FragmentAreaInformationTabBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the three views that have an id but no bound expression to array slots 11 to 13, after
     * the bound views in slots 0 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_area_size, 11);
        sViewsWithIds.put(R.id.image_area, 12);
        sViewsWithIds.put(R.id.tvAddDescription, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback279;
    @Nullable
    private final View.OnClickListener mCallback278;

    /**
     * mapBindings walks the root tree into an array of 14 view slots, laid out as the private
     * constructor indexes them.
     */
    public FragmentAreaInformationTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAreaInformationTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 7 is the number of observable local fields, matching localFieldId 0 to 6 in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to locate each bound view; the same is done for
        // every bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerPlants.setTag(null);
        this.tvAddAreaHint.setTag(null);
        setRootTag(root);
        // listeners
        mCallback279 = new OnClickListener(this, 2);
        // Source id 1 belongs to mboundView3 and id 2 to mboundView5, and _internalCallbackOnClick
        // switches on these ids.
        mCallback278 = new OnClickListener(this, 1);
        // Runs after both listeners exist, since the first executeBindings hands them to
        // setOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the mask rather than ORing into it. 0x100 alone passes
                // every mask test in executeBindings, so all views are refreshed. It also
                // overwrites the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised by an observable change that has
            // not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 and 3 are the ids that setVm and setArea report through notifyPropertyChanged. Any
        // other id leaves the binding untouched and returns false.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.AreaViewModel) variable);
        }
        else if (3 == variableId) {
            setArea((com.selvilia.gardenize.data.models.Area) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.AreaViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x80 is part of every view-model mask, so a new model rereads area, isMyProfile,
            // plantsAdapter, plantsLayoutManager and hasPlants.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setArea(@Nullable com.selvilia.gardenize.data.models.Area Area) {
        // Registers the Area under local field 5, so its later change reports reach onChangeArea,
        // which sets the same 0x20 bit as this setter.
        updateRegistration(5, Area);
        this.mArea = Area;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number given to updateRegistration. Each handler sets bit 1 <<
        // localFieldId; for example slot 3 (plantsAdapter) sets 0x8. Unknown slots return false,
        // so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmArea((androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Area>) object, fieldId);
            case 1 :
                return onChangeVmIsMyProfile((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmAreaGet((com.selvilia.gardenize.data.models.Area) object, fieldId);
            case 3 :
                return onChangeVmPlantsAdapter((androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.EventPlantsAdapter>) object, fieldId);
            case 4 :
                return onChangeVmPlantsLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager>) object, fieldId);
            case 5 :
                return onChangeArea((com.selvilia.gardenize.data.models.Area) object, fieldId);
            case 6 :
                return onChangeVmHasPlants((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmArea(androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Area> VmArea, int fieldId) {
        // Only fieldId 0 marks the binding dirty, here and in the six handlers below; reports for
        // any other property id return false.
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
    /**
     * Covers the Area held inside vm.area, so edits to that Area redo the light, ph and soil texts
     * even while vm.area keeps the same reference.
     */
    private boolean onChangeVmAreaGet(com.selvilia.gardenize.data.models.Area VmAreaGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlantsAdapter(androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.EventPlantsAdapter> VmPlantsAdapter, int fieldId) {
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
    private boolean onChangeArea(com.selvilia.gardenize.data.models.Area Area, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasPlants(androidx.databinding.ObservableField<java.lang.Boolean> VmHasPlants, int fieldId) {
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
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change reported while binding runs
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAreaGetPh = null;
        com.selvilia.gardenize.data.models.Area vmAreaGet = null;
        java.lang.String vmAreaGetSoil = null;
        java.lang.Boolean vmHasPlantsGet = null;
        java.lang.String vmAreaGetPhAndroidStringGetRootGetContext = null;
        boolean vmIsMyProfileGet = false;
        androidx.databinding.ObservableBoolean vmIsMyProfile = null;
        java.lang.String vmAreaGetLightAndroidStringGetRootGetContext = null;
        java.lang.String vmAreaGetLight = null;
        com.selvilia.gardenize.viewmodels.AreaViewModel vm = mVm;
        com.selvilia.gardenize.data.models.Area area = mArea;
        java.lang.String vmAreaGetSoilAndroidStringGetRootGetContext = null;
        com.selvilia.gardenize.ui.adapter.EventPlantsAdapter vmPlantsAdapterGet = null;
        boolean vmHasPlantsGetNot = false;
        androidx.recyclerview.widget.RecyclerView.LayoutManager vmPlantsLayoutManagerGet = null;
        boolean vmIsMyProfileGetAndNoPlants = false;
        androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Area> vmArea = null;
        androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.EventPlantsAdapter> vmPlantsAdapter = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> vmPlantsLayoutManager = null;
        java.lang.String areaName = null;
        java.lang.String areaAreaType = null;
        java.lang.String areaNote = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmHasPlants = null;

        // 0x1df is every bit except 0x20, so a change that only touches the Area variable skips
        // all view-model reads.
        if ((dirtyFlags & 0x1dfL) != 0) {


                // 0x185 combines full refresh, a new view model, vm.area replaced (0x1) and the
                // Area inside it changed (0x4).
                if ((dirtyFlags & 0x185L) != 0) {
                        if (vm != null) {
                            // read vm.area
                            vmArea = vm.area;
                        }
                    // Points listener slot 0 at the current vm.area, or drops it when that is
                    // null, so later set() calls raise bit 0x1.
                    updateRegistration(0, vmArea);

                        if (vmArea != null) {
                            // read vm.area.get()
                            vmAreaGet = vmArea.get();
                        }
                    updateRegistration(2, vmAreaGet);


                        // With no Area present the three raw values stay null, yet the ValuesUtils
                        // helpers below are still called with those nulls.
                        if (vmAreaGet != null) {
                            // read vm.area.light
                            vmAreaGetLight = vmAreaGet.getLight();
                            // read vm.area.ph
                            vmAreaGetPh = vmAreaGet.getPh();
                            // read vm.area.soil
                            vmAreaGetSoil = vmAreaGet.getSoil();
                        }


                        // read com.selvilia.gardenize.util.ValuesUtils.lightToString(vm.area.light, getRoot().getContext())
                        vmAreaGetLightAndroidStringGetRootGetContext = com.selvilia.gardenize.util.ValuesUtils.lightToString(vmAreaGetLight, getRoot().getContext());
                        // read com.selvilia.gardenize.util.ValuesUtils.phToString(vm.area.ph, getRoot().getContext())
                        vmAreaGetPhAndroidStringGetRootGetContext = com.selvilia.gardenize.util.ValuesUtils.phToString(vmAreaGetPh, getRoot().getContext());
                        // read com.selvilia.gardenize.util.ValuesUtils.soilToString(vm.area.soil, getRoot().getContext())
                        vmAreaGetSoilAndroidStringGetRootGetContext = com.selvilia.gardenize.util.ValuesUtils.soilToString(vmAreaGetSoil, getRoot().getContext());
                }

                // 0x1c2 includes 0x40 even though this block reads only isMyProfile, because the
                // click-enable flag later combines isMyProfile with hasPlants.
                if ((dirtyFlags & 0x1c2L) != 0) {

                        if (vm != null) {
                            // read vm.isMyProfile
                            vmIsMyProfile = vm.isMyProfile;
                        }
                    updateRegistration(1, vmIsMyProfile);

                        if (vmIsMyProfile != null) {
                            // read vm.isMyProfile.get()
                            vmIsMyProfileGet = vmIsMyProfile.get();
                        }
                        // Records which branch of isMyProfile ? !hasPlants : false will be taken.
                        // 0x400 means hasPlants must be read, and 0x200 means the result is false
                        // without it. These bits exist only in the local copy.
                        if((dirtyFlags & 0x1c2L) != 0) {
                            if(vmIsMyProfileGet) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                }
                if ((dirtyFlags & 0x188L) != 0) {

                        if (vm != null) {
                            // read vm.plantsAdapter
                            vmPlantsAdapter = vm.plantsAdapter;
                        }
                    updateRegistration(3, vmPlantsAdapter);

                        if (vmPlantsAdapter != null) {
                            // read vm.plantsAdapter.get()
                            vmPlantsAdapterGet = vmPlantsAdapter.get();
                        }
                }
                if ((dirtyFlags & 0x190L) != 0) {

                        if (vm != null) {
                            // read vm.plantsLayoutManager
                            vmPlantsLayoutManager = vm.plantsLayoutManager;
                        }
                    updateRegistration(4, vmPlantsLayoutManager);

                        if (vmPlantsLayoutManager != null) {
                            // read vm.plantsLayoutManager.get()
                            vmPlantsLayoutManagerGet = vmPlantsLayoutManager.get();
                        }
                }

                if ((dirtyFlags & 0x1c0L) != 0) {

                        if (vm != null) {
                            // read vm.hasPlants
                            vmHasPlants = vm.hasPlants;
                        }
                    updateRegistration(6, vmHasPlants);

                        // safeUnbox treats a null Boolean as false. A missing hasPlants value
                        // therefore gives vmHasPlantsGetNot = true, while recyclerPlants still
                        // receives the null itself.
                        if (vmHasPlants != null) {
                            // read vm.hasPlants.get()
                            vmHasPlantsGet = vmHasPlants.get();
                        }
                        // read !vm.hasPlants.get().booleanValue()
                        vmHasPlantsGetNot = !safeUnbox(vmHasPlantsGet);
                }

        }
        // This Area comes from setArea and is separate from vm.area; when it is null, the three
        // texts below are set to null.
        if ((dirtyFlags & 0x120L) != 0) {



                if (area != null) {
                    // read area.name
                    areaName = area.getName();
                    // read area.areaType
                    areaAreaType = area.getAreaType();
                    // read area.note
                    areaNote = area.getNote();
                }
        }
        // vm.hasPlants is also needed when vm.isMyProfile.get() is true
        if ((dirtyFlags & 0x400L) != 0) {

                // Example: only isMyProfile changes to true (bit 0x2), so the 0x1c0 block did not
                // run. Reading hasPlants here lets a false hasPlants turn
                // vmIsMyProfileGetAndNoPlants true.
                if (vm != null) {
                    // read vm.hasPlants
                    vmHasPlants = vm.hasPlants;
                }
            // Re-registering slot 6 keeps hasPlants observed along this path too.
            updateRegistration(6, vmHasPlants);

                if (vmHasPlants != null) {
                    // read vm.hasPlants.get()
                    vmHasPlantsGet = vmHasPlants.get();
                }
                // read !vm.hasPlants.get().booleanValue()
                vmHasPlantsGetNot = !safeUnbox(vmHasPlantsGet);
        }
        if ((dirtyFlags & 0x1c2L) != 0) {

                // read vm.isMyProfile.get() ? !vm.hasPlants.get().booleanValue() : false
                vmIsMyProfileGetAndNoPlants = vmIsMyProfileGet ? vmHasPlantsGetNot : false;
        }
        if ((dirtyFlags & 0x120L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, areaName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, areaAreaType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, areaNote);
        }
        // Uses the same 0x185 mask as the read block, so the ph, light and soil texts change only
        // when those strings were recomputed.
        if ((dirtyFlags & 0x185L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmAreaGetPhAndroidStringGetRootGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmAreaGetLightAndroidStringGetRootGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmAreaGetSoilAndroidStringGetRootGetContext);
        }
        if ((dirtyFlags & 0x1c2L) != 0) {

            // setOnClick attaches mCallback278 and makes mboundView3 clickable only when
            // isMyProfile is true and there are no plants; otherwise it is set not clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView3, mCallback278, vmIsMyProfileGetAndNoPlants);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // mboundView5 is clickable whenever isMyProfile is true; its visibility is driven by
            // hasPlants further down.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView5, mCallback279, vmIsMyProfileGet);
            // Passes isMyProfile as the visibility condition for the add-area hint, with null as
            // the third argument.
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.tvAddAreaHint, vmIsMyProfileGet, null);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The two calls take opposite conditions, !hasPlants and hasPlants, so the empty-state
            // layout and the plant list switch together.
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView5, vmHasPlantsGetNot, null);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.recyclerPlants, vmHasPlantsGet, null);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Reapplied whenever plantsAdapter is replaced or its held value changes; a null value
            // is passed through as is.
            this.recyclerPlants.setAdapter(vmPlantsAdapterGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Runs only on full invalidation, meaning the first bind or a later invalidateAll,
            // since the value never changes.
            this.recyclerPlants.setHasFixedSize(true);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Reapplied when plantsLayoutManager is replaced or its held value changes.
            this.recyclerPlants.setLayoutManager(vmPlantsLayoutManagerGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // vm
        com.selvilia.gardenize.viewmodels.AreaViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Both source ids lead to onAddPlantManually, giving two entry points, mboundView3 and
        // mboundView5. A null view model makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.onAddPlantManually();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.onAddPlantManually();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
