/*
 * Binds a GardenViewModel to a screen with three sections (plants, areas and events), each with a
 * clickable title text, a frame used when the section is empty, and a RecyclerView, all inside a
 * SwipeRefreshLayout. Each observable read from the model owns one bit in mDirtyFlags:
 * onFieldChange sets that bit when the observable reports a change, and the base class then calls
 * executeBindings. executeBindings takes and clears the bits, re-reads only the flagged
 * observables, re-registers for their changes, and pushes the values into the views. Title clicks
 * come back through numbered listener objects into _internalCallbackOnClick, which forwards them
 * to the current model. Every read and write of mDirtyFlags is guarded by synchronized(this).
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvilia.gardenize.R;

/**
 * Implements the click Listener so that each of the three OnClickListener objects below can report
 * a click back here with its own numeric id.
 */
public class FragmentOtherGardenBindingImpl extends FragmentOtherGardenBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts, and mapBindings is told so.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no extra views are looked up only by id; every view used here comes from the
     * tagged slots that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    /**
     * Frame for the events section that gets the inverse of hasEvents, with null treated as false,
     * so it is passed true when there are no events.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    /**
     * Plants title, showing the plants label plus the plant count; a click on it goes to
     * mCallback1.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Frame for the plants section that gets the inverse of hasPlants.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    /**
     * Areas title, showing the areas label plus the area count; a click on it goes to mCallback2.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Frame for the areas section that gets the inverse of hasAreas.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    /**
     * Events title, showing the export_events label plus the event count; a click on it goes to
     * mCallback3.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Id 2 routes a click on the areas title to onMoreAreas.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Id 3 routes a click on the events title to onMoreEvents.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root view and fills an array of 11 slots, one per bound view, which
     * the private constructor then casts into fields.
     */
    public FragmentOtherGardenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOtherGardenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots this binding tracks (0 to 13), matching the cases
        // in onFieldChange and the ids passed to updateRegistration. The four views passed here
        // are the fields the superclass exposes.
        super(bindingComponent, root, 14
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        // Clears the tag that mapBindings used to find this view, so later lookups by tag do not
        // see it again; the same is done for each bound view below.
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerAreas.setTag(null);
        this.recyclerEvents.setTag(null);
        this.recyclerPlants.setTag(null);
        this.swipeRefresh.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 3);
        // Schedules the first full pass, which fills every view and runs the one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: every mask tested in executeBindings contains
                // 0x8000, so this one bit already forces all blocks, including the one-time setup,
                // and replacing any pending bits loses nothing.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. This binding has no included child bindings, so
            // nothing else needs to be checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 62 is the variable id this class uses for vm, the same id sent by notifyPropertyChanged
        // in setVm. Any other id returns false so the caller can tell that the variable is not
        // supported here.
        boolean variableSet = true;
        if (62 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.GardenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.GardenViewModel Vm) {
        // The model reference itself is written outside the lock; executeBindings copies it into a
        // local once per pass.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4000 is part of every observable mask, so a new model makes the next pass
            // re-read and re-register all fourteen observables. It is not part of the 0x8000-only
            // setup block, so listeners and RecyclerView settings are not applied again.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(62);
        // Asks for a pass now that the model has changed; setting the same model again still
        // triggers a full re-read.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case sets bit 1 << slot.
        // For example, areasCount is registered at slot 10, so its change arrives as case 10 and
        // sets 0x400. Unknown slots return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPlantsCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmAreasAdapter((androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.AreasAdapter>) object, fieldId);
            case 2 :
                return onChangeVmPlantsAdapter((androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.PlantsAdapter>) object, fieldId);
            case 3 :
                return onChangeVmEventsLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager>) object, fieldId);
            case 4 :
                return onChangeVmEventsAdapter((androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.EventsAdapter>) object, fieldId);
            case 5 :
                return onChangeVmHasAreas((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmHasPlants((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmHasEvents((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmEventsCount((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeVmAreasCount((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeVmColorScheme((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeVmPlantsLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager>) object, fieldId);
            case 13 :
                return onChangeVmAreasLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager>) object, fieldId);
        }
        return false;
    }
    /**
     * Only bit 0x1 is set here, so the next pass rebuilds the plants title alone.
     */
    private boolean onChangeVmPlantsCount(androidx.databinding.ObservableInt Vm, int fieldId) {
        // fieldId 0 is the whole-value change id that ObservableInt and ObservableField report
        // from set(). Any other id is ignored and returns false, so no rebind is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that something changed, so it schedules
            // executeBindings.
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads only to recyclerAreas.setAdapter in the next pass.
     */
    private boolean onChangeVmAreasAdapter(androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.AreasAdapter> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads only to recyclerPlants.setAdapter.
     */
    private boolean onChangeVmPlantsAdapter(androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.PlantsAdapter> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads only to recyclerEvents.setLayoutManager.
     */
    private boolean onChangeVmEventsLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 leads only to recyclerEvents.setAdapter.
     */
    private boolean onChangeVmEventsAdapter(androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.EventsAdapter> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 updates both the areas empty frame and the visibility of recyclerAreas.
     */
    private boolean onChangeVmHasAreas(androidx.databinding.ObservableField<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 updates both the plants empty frame and the visibility of recyclerPlants.
     */
    private boolean onChangeVmHasPlants(androidx.databinding.ObservableField<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives both the scroll content and the refresh spinner.
     */
    private boolean onChangeVmIsLoading(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 updates both the events empty frame and the visibility of recyclerEvents.
     */
    private boolean onChangeVmHasEvents(androidx.databinding.ObservableField<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 rebuilds only the events title text.
     */
    private boolean onChangeVmEventsCount(androidx.databinding.ObservableInt Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 rebuilds only the areas title text.
     */
    private boolean onChangeVmAreasCount(androidx.databinding.ObservableInt Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 re-applies the color scheme to swipeRefresh.
     */
    private boolean onChangeVmColorScheme(androidx.databinding.ObservableInt Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 leads only to recyclerPlants.setLayoutManager; its masks are 0xd000 rather than
     * 0xc0xx because the bit sits in the upper nibble.
     */
    private boolean onChangeVmPlantsLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 leads only to recyclerAreas.setLayoutManager, with mask 0xe000.
     */
    private boolean onChangeVmAreasLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A change that arrives during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults when their bit is clear, which is harmless: each value
        // is only written to a view under the same mask that computed it.
        androidx.recyclerview.widget.RecyclerView.LayoutManager vmEventsLayoutManagerGet = null;
        java.lang.String vmPlantsTitleAndroidStringFormatVmPlantsGetVmInt1 = null;
        // The model is read once, so the whole pass uses one model even if setVm runs at the same
        // time.
        com.selvilia.gardenize.viewmodels.GardenViewModel vm = mVm;
        java.lang.Boolean vmHasPlantsGet = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager vmPlantsLayoutManagerGet = null;
        boolean vmHasAreasInvertedBooleanHasAreas = false;
        java.lang.Boolean vmHasEventsGet = null;
        com.selvilia.gardenize.ui.adapter.AreasAdapter vmAreasAdapterGet = null;
        boolean vmIsLoadingGet = false;
        boolean vmIsLoadingInvertedBooleanIsLoading = false;
        boolean vmHasPlantsInvertedBooleanHasPlants = false;
        androidx.recyclerview.widget.RecyclerView.LayoutManager vmAreasLayoutManagerGet = null;
        com.selvilia.gardenize.ui.adapter.EventsAdapter vmEventsAdapterGet = null;
        java.lang.Boolean vmHasAreasGet = null;
        boolean vmHasEventsInvertedBooleanHasEvents = false;
        java.lang.String vmEventsTitleAndroidStringFormatVmEventsGetVmInt1 = null;
        java.lang.String vmAreasTitleAndroidStringFormatVmAreasGetVmInt1 = null;
        int colorSchemeGet = 0;
        com.selvilia.gardenize.ui.adapter.PlantsAdapter vmPlantsAdapterGet = null;

        // 0xffff covers all 16 flag bits; when nothing is set, every later block is skipped as
        // well.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Example: plantsCount changes, so the bit becomes 0x1; 0x1 & 0xc001 is nonzero, so
            // only this block and the matching setText run.
            if ((dirtyFlags & 0xc001L) != 0) {
                    androidx.databinding.ObservableInt vmPlantsCount = null;
                    int vmPlantsCountGet = 0;
                        if (vm != null) {
                            // read vm.plantsCount
                            vmPlantsCount = vm.plantsCount;
                        }
                        // Points slot 0 at the current plantsCount, so its next change comes back
                        // through onFieldChange case 0. This happens before the read so that a new
                        // model's observable is tracked from this pass on.
                        updateRegistration(0, vmPlantsCount);


                        if (vmPlantsCount != null) {
                            // read vm.plantsCount.get()
                            vmPlantsCountGet = vmPlantsCount.get();
                        }
                        // read String.format(@string/my_plants + " (%d)", vm.plantsCount.get())
                        vmPlantsTitleAndroidStringFormatVmPlantsGetVmInt1 = java.lang.String.format(mboundView2.getResources().getString(R.string.my_plants) + " (%d)", vmPlantsCountGet);
            }

            if ((dirtyFlags & 0xc002L) != 0) {
                    androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.AreasAdapter> vmAreasAdapter = null;
                        if (vm != null) {
                            // read vm.areasAdapter
                            vmAreasAdapter = vm.areasAdapter;
                        }
                        updateRegistration(1, vmAreasAdapter);


                        if (vmAreasAdapter != null) {
                            // read vm.areasAdapter.get()
                            vmAreasAdapterGet = vmAreasAdapter.get();
                        }
            }

            if ((dirtyFlags & 0xc004L) != 0) {
                    androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.PlantsAdapter> vmPlantsAdapter = null;
                        if (vm != null) {
                            // read vm.plantsAdapter
                            vmPlantsAdapter = vm.plantsAdapter;
                        }
                        updateRegistration(2, vmPlantsAdapter);


                        if (vmPlantsAdapter != null) {
                            // read vm.plantsAdapter.get()
                            vmPlantsAdapterGet = vmPlantsAdapter.get();
                        }
            }

            if ((dirtyFlags & 0xc008L) != 0) {
                    androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> vmEventsLayoutManager = null;
                        if (vm != null) {
                            // read vm.eventsLayoutManager
                            vmEventsLayoutManager = vm.eventsLayoutManager;
                        }
                        updateRegistration(3, vmEventsLayoutManager);


                        if (vmEventsLayoutManager != null) {
                            // read vm.eventsLayoutManager.get()
                            vmEventsLayoutManagerGet = vmEventsLayoutManager.get();
                        }
            }

            if ((dirtyFlags & 0xc010L) != 0) {
                    androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.EventsAdapter> vmEventsAdapter = null;
                        if (vm != null) {
                            // read vm.eventsAdapter
                            vmEventsAdapter = vm.eventsAdapter;
                        }
                        updateRegistration(4, vmEventsAdapter);


                        if (vmEventsAdapter != null) {
                            // read vm.eventsAdapter.get()
                            vmEventsAdapterGet = vmEventsAdapter.get();
                        }
            }

            if ((dirtyFlags & 0xc020L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> vmHasAreas = null;
                        if (vm != null) {
                            // read vm.hasAreas
                            vmHasAreas = vm.hasAreas;
                        }
                        updateRegistration(5, vmHasAreas);


                        if (vmHasAreas != null) {
                            // read vm.hasAreas.get()
                            vmHasAreasGet = vmHasAreas.get();
                        }
                        // read !vm.hasAreas.get()
                        vmHasAreasInvertedBooleanHasAreas = !androidx.databinding.ViewDataBinding.safeUnbox(vmHasAreasGet);
            }

            if ((dirtyFlags & 0xc040L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> vmHasPlants = null;
                        if (vm != null) {
                            // read vm.hasPlants
                            vmHasPlants = vm.hasPlants;
                        }
                        updateRegistration(6, vmHasPlants);


                        if (vmHasPlants != null) {
                            // read vm.hasPlants.get()
                            vmHasPlantsGet = vmHasPlants.get();
                        }
                        // read !vm.hasPlants.get()
                        vmHasPlantsInvertedBooleanHasPlants = !androidx.databinding.ViewDataBinding.safeUnbox(vmHasPlantsGet);
            }

            if ((dirtyFlags & 0xc080L) != 0) {
                    androidx.databinding.ObservableBoolean vmIsLoading = null;
                        if (vm != null) {
                            // read vm.isLoading
                            vmIsLoading = vm.isLoading;
                        }
                        updateRegistration(7, vmIsLoading);


                        if (vmIsLoading != null) {
                            // read vm.isLoading.get()
                            vmIsLoadingGet = vmIsLoading.get();
                        }
                        // read !(vm.isLoading.get())
                        vmIsLoadingInvertedBooleanIsLoading = !(vmIsLoadingGet);
            }

            if ((dirtyFlags & 0xc100L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> vmHasEvents = null;
                        if (vm != null) {
                            // read vm.hasEvents
                            vmHasEvents = vm.hasEvents;
                        }
                        updateRegistration(8, vmHasEvents);


                        if (vmHasEvents != null) {
                            // read vm.hasEvents.get()
                            vmHasEventsGet = vmHasEvents.get();
                        }
                        // read !vm.hasEvents.get()
                        vmHasEventsInvertedBooleanHasEvents = !androidx.databinding.ViewDataBinding.safeUnbox(vmHasEventsGet);
            }

            if ((dirtyFlags & 0xc200L) != 0) {
                    androidx.databinding.ObservableInt vmEventsCount = null;
                    int vmEventsCountGet = 0;
                        if (vm != null) {
                            // read vm.eventsCount
                            vmEventsCount = vm.eventsCount;
                        }
                        updateRegistration(9, vmEventsCount);


                        if (vmEventsCount != null) {
                            // read vm.eventsCount.get()
                            vmEventsCountGet = vmEventsCount.get();
                        }
                        // read String.format(@string/export_events + " (%d)", vm.eventsCount.get())
                        vmEventsTitleAndroidStringFormatVmEventsGetVmInt1 = java.lang.String.format(mboundView8.getResources().getString(R.string.export_events) + " (%d)", vmEventsCountGet);
            }

            if ((dirtyFlags & 0xc400L) != 0) {
                    androidx.databinding.ObservableInt vmAreasCount = null;
                    int vmAreasCountGet = 0;
                        if (vm != null) {
                            // read vm.areasCount
                            vmAreasCount = vm.areasCount;
                        }
                        updateRegistration(10, vmAreasCount);


                        if (vmAreasCount != null) {
                            // read vm.areasCount.get()
                            vmAreasCountGet = vmAreasCount.get();
                        }
                        // read String.format(@string/my_areas + " (%d)", vm.areasCount.get())
                        vmAreasTitleAndroidStringFormatVmAreasGetVmInt1 = java.lang.String.format(mboundView5.getResources().getString(R.string.my_areas) + " (%d)", vmAreasCountGet);
            }

            if ((dirtyFlags & 0xc800L) != 0) {
                    androidx.databinding.ObservableInt vmColorScheme = null;
                        if (vm != null) {
                            // read vm.colorScheme
                            vmColorScheme = vm.colorScheme;
                        }
                        updateRegistration(11, vmColorScheme);


                        if (vmColorScheme != null) {
                            // read vm.colorScheme.get()
                            colorSchemeGet = vmColorScheme.get();
                        }
            }

            // 0xd000 is bit 12 plus the model bit and the first-pass bit.
            if ((dirtyFlags & 0xd000L) != 0) {
                    androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> vmPlantsLayoutManager = null;
                        if (vm != null) {
                            // read vm.plantsLayoutManager
                            vmPlantsLayoutManager = vm.plantsLayoutManager;
                        }
                        updateRegistration(12, vmPlantsLayoutManager);


                        if (vmPlantsLayoutManager != null) {
                            // read vm.plantsLayoutManager.get()
                            vmPlantsLayoutManagerGet = vmPlantsLayoutManager.get();
                        }
            }

            if ((dirtyFlags & 0xe000L) != 0) {
                    androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> vmAreasLayoutManager = null;
                        if (vm != null) {
                            // read vm.areasLayoutManager
                            vmAreasLayoutManager = vm.areasLayoutManager;
                        }
                        updateRegistration(13, vmAreasLayoutManager);


                        if (vmAreasLayoutManager != null) {
                            // read vm.areasLayoutManager.get()
                            vmAreasLayoutManagerGet = vmAreasLayoutManager.get();
                        }
            }
        }
        // Both views follow isLoading: the scroll content gets its inverse, and the spinner shows
        // while it is true.
        if ((dirtyFlags & 0xc080L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView1, vmIsLoadingInvertedBooleanIsLoading, null);
            this.swipeRefresh.setRefreshing(vmIsLoadingGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView10, vmHasEventsInvertedBooleanHasEvents, null);
            // recyclerEvents gets the raw Boolean, which can be null, while the frame gets the
            // unboxed inverse, so the two are not passed exact opposites when the value is null.
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.recyclerEvents, vmHasEventsGet, null);
        }
        // Runs only on the pass started by invalidateAll, since only that sets 0x8000; setVm does
        // not repeat it.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView8.setOnClickListener(mCallback3);
            // Tells each RecyclerView that changes to its adapter's items do not change its own
            // size.
            this.recyclerAreas.setHasFixedSize(true);
            this.recyclerEvents.setHasFixedSize(true);
            this.recyclerPlants.setHasFixedSize(true);
            // Nested scrolling is switched off only on API level 21 or higher; on older versions
            // the recyclers keep their default.
            if(getBuildSdkInt() >= 21) {
                this.recyclerAreas.setNestedScrollingEnabled(false);
                this.recyclerEvents.setNestedScrollingEnabled(false);
                this.recyclerPlants.setNestedScrollingEnabled(false);
            }
        }
        // Writes the text computed under the same mask above, so it always sees a freshly built
        // string.
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmPlantsTitleAndroidStringFormatVmPlantsGetVmInt1);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView4, vmHasPlantsInvertedBooleanHasPlants, null);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.recyclerPlants, vmHasPlantsGet, null);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmAreasTitleAndroidStringFormatVmAreasGetVmInt1);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView7, vmHasAreasInvertedBooleanHasAreas, null);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.recyclerAreas, vmHasAreasGet, null);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmEventsTitleAndroidStringFormatVmEventsGetVmInt1);
        }
        // A new adapter from the model replaces the current one; a null adapter is passed through
        // unchanged.
        if ((dirtyFlags & 0xc002L) != 0) {

            this.recyclerAreas.setAdapter(vmAreasAdapterGet);
        }
        // The layout manager is set separately from the adapter, under its own bit, so either one
        // can change alone.
        if ((dirtyFlags & 0xe000L) != 0) {

            this.recyclerAreas.setLayoutManager(vmAreasLayoutManagerGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            this.recyclerEvents.setAdapter(vmEventsAdapterGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            this.recyclerEvents.setLayoutManager(vmEventsLayoutManagerGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            this.recyclerPlants.setAdapter(vmPlantsAdapterGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            this.recyclerPlants.setLayoutManager(vmPlantsLayoutManagerGet);
        }
        // The int from vm.colorScheme, or 0 without a model, is applied to the refresh layout.
        if ((dirtyFlags & 0xc800L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindColorScheme(this.swipeRefresh, colorSchemeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.selvilia.gardenize.viewmodels.GardenViewModel vm = mVm;



        // sourceId is the id given to the listener in the constructor. For example, a click on the
        // areas title goes through mCallback2 with id 2 and reaches onMoreAreas.
        switch(sourceId) {
            // Clicks on the events title; the model was read once into a local above, so the null
            // check and the call use the same object.
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {




                    // Reached only when a model is set; before setVm, or after it is set to null,
                    // the click is ignored.
                    vm.onMoreEvents();
                }
                break;
            }
            // Clicks on the areas title, with the same null check.
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {




                    vm.onMoreAreas();
                }
                break;
            }
            // Clicks on the plants title, with the same null check.
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {




                    // Asks the model for more plants; any other sourceId falls through the switch
                    // and does nothing.
                    vm.onMorePlants();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm.plantsCount
        flag 1 (0x2L): vm.areasAdapter
        flag 2 (0x4L): vm.plantsAdapter
        flag 3 (0x8L): vm.eventsLayoutManager
        flag 4 (0x10L): vm.eventsAdapter
        flag 5 (0x20L): vm.hasAreas
        flag 6 (0x40L): vm.hasPlants
        flag 7 (0x80L): vm.isLoading
        flag 8 (0x100L): vm.hasEvents
        flag 9 (0x200L): vm.eventsCount
        flag 10 (0x400L): vm.areasCount
        flag 11 (0x800L): vm.colorScheme
        flag 12 (0x1000L): vm.plantsLayoutManager
        flag 13 (0x2000L): vm.areasLayoutManager
        flag 14 (0x4000L): vm
        flag 15 (0x8000L): null
    flag mapping end*/
}
