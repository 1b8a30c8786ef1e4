/*
 * Binds the my-plants activity layout to a MyPlantsViewModel. The constructor maps the inflated
 * view tree into view references, setVm stores the model and raises a dirty bit, and
 * executeBindings later copies the model's observable values into the views. Each observable the
 * model exposes is registered under a local field id from 1 to 7, with the included toolbar
 * binding at id 0. A change to one of them reaches onFieldChange, which sets a matching bit in
 * mDirtyFlags so the next pass refreshes only the views that depend on it. Every read and write of
 * mDirtyFlags takes the object's own lock, and clicks on the floating button are routed through
 * _internalCallbackOnClick to the model.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvilia.gardenize.R;

public class ActivityMyPlantsNewBindingImpl extends ActivityMyPlantsNewBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The mapped view array has 11 slots; slot 1, the app bar, contains an included
        // toolbar_new layout whose binding object goes into slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_new"},
            new int[] {7},
            new int[] {com.selvilia.gardenize.R.layout.toolbar_new});
        // Views that have an id but no binding expression take slots 8 to 10; the constructor
        // hands them straight to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.anchor, 8);
        sViewsWithIds.put(R.id.empty_view, 9);
        sViewsWithIds.put(R.id.image_area, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final com.github.clans.fab.FloatingActionButton mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Pending-work bits: 0x1 is the toolbar, 0x2 to 0x80 are one bit per model observable in
     * local-field order, 0x100 means a new model, and 0x200 means a full refresh. It starts at -1,
     * with every bit set, until the constructor's invalidateAll narrows it to 0x200.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyPlantsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 11-slot array using the include and id
        // tables built in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMyPlantsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable fields, matching ids 0 to 7 in onFieldChange;
        // slots 4, 5, 3 and 7 become the no-data layout, the recycler, the text area and the
        // toolbar binding.
        super(bindingComponent, root, 8
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.selvilia.gardenize.databinding.ToolbarNewBinding) bindings[7]
            );
        // The tags used to find bound views during mapping are cleared from each bound view once
        // it has been assigned.
        this.layoutNoData.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (com.github.clans.fab.FloatingActionButton) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView.setTag(null);
        this.textArea.setTag(null);
        // Registers the included toolbar as a child binding, so this binding can run the toolbar's
        // pending work and observe its changes under local id 0.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // listeners
        mCallback1 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        // Marks the whole binding dirty so the first pass sets every view, including the constant
        // settings that are only applied on a full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: 0x200 is part of every mask in executeBindings
                // that covers a view update, so any other bits would add nothing.
                mDirtyFlags = 0x200L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit, or failing that if the
            // included toolbar has work of its own.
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
        // Id 62 is the variable id this binding maps to vm. Any other id leaves the binding
        // untouched and returns false.
        if (62 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.MyPlantsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.MyPlantsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x100 is part of every observable mask in executeBindings, so a new model forces
            // each observable to be re-read and re-registered on the next pass.
            mDirtyFlags |= 0x100L;
        }
        // Notifying with id 62 lets anything observing this binding's vm property see the change
        // before the views are rebound.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to the toolbar binding so both bindings follow the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls in executeBindings, and any id
        // outside 0 to 7 returns false. Each helper below sets its own bit only when fieldId is 0,
        // and returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.selvilia.gardenize.databinding.ToolbarNewBinding) object, fieldId);
            case 1 :
                return onChangeVmIsMyProfile((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmScrollListener((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener>) object, fieldId);
            case 3 :
                return onChangeVmRecyclerViewVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmPlantsAdapter((androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.PlantsAdapter>) object, fieldId);
            case 5 :
                return onChangeVmPlantsLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager>) object, fieldId);
            case 6 :
                return onChangeVmLayoutNoDataVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmNoPlants((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.selvilia.gardenize.databinding.ToolbarNewBinding ToolbarLayout, int fieldId) {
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
    private boolean onChangeVmScrollListener(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener> VmScrollListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecyclerViewVisibility(androidx.databinding.ObservableBoolean VmRecyclerViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlantsAdapter(androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.PlantsAdapter> VmPlantsAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlantsLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> VmPlantsLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLayoutNoDataVisibility(androidx.databinding.ObservableBoolean VmLayoutNoDataVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoPlants(androidx.databinding.ObservableField<java.lang.Boolean> VmNoPlants, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, and that default is what the views receive when the
        // model, or one of its observables, is null.
        androidx.recyclerview.widget.RecyclerView.LayoutManager plantsLayoutManagerVmPlantsLayoutManagerGet = null;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener vmScrollListenerGet = null;
        com.selvilia.gardenize.viewmodels.MyPlantsViewModel vm = mVm;
        com.selvilia.gardenize.ui.adapter.PlantsAdapter vmPlantsAdapterGet = null;
        java.lang.Boolean vmNoPlantsGet = null;
        androidx.databinding.ObservableBoolean vmIsMyProfile = null;
        boolean vmRecyclerViewVisibilityGet = false;
        boolean vmLayoutNoDataVisibilityGet = false;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> vmPlantsLayoutManager = null;
        androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.PlantsAdapter> vmPlantsAdapter = null;
        androidx.databinding.ObservableBoolean vmRecyclerViewVisibility = null;
        androidx.databinding.ObservableBoolean vmLayoutNoDataVisibility = null;
        java.lang.String textAreaText = null;
        boolean vmIsMyProfileGet = false;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener> vmScrollListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmNoPlants = null;

        // 0x3fe covers the model bits from 0x2 up to 0x200 but not the toolbar bit, so model
        // values are read only when something model-related is dirty.
        if ((dirtyFlags & 0x3feL) != 0) {


            // 0x302 is full refresh, new model, or isMyProfile changed. For example, if only
            // isMyProfile fires, the flags are 0x2, so only this block and the two view updates
            // under the 0x302 mask run.
            if ((dirtyFlags & 0x302L) != 0) {
                    if (vm != null) {
                        // read vm.isMyProfile
                        vmIsMyProfile = vm.isMyProfile;
                    }
                // Re-registers id 1 to whatever observable the current model holds. With a null
                // model it passes null, which drops the listener on the previous observable.
                updateRegistration(1, vmIsMyProfile);


                if (vmIsMyProfile != null) {
                    // read vm.isMyProfile.get()
                    vmIsMyProfileGet = vmIsMyProfile.get();
                }
                // The text area gets the no_events resource when isMyProfile is true and
                // garden_no_plants otherwise; bit 0x800 or 0x400 of the local copy records which
                // branch was taken.
                if((dirtyFlags & 0x302L) != 0) {
                    if(vmIsMyProfileGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read vm.isMyProfile.get() ? @string/no_events : @string/garden_no_plants
                    textAreaText = this.textArea.getResources().getString((vmIsMyProfileGet) ? R.string.no_events : R.string.garden_no_plants);
            }


            // Each block from here on has the same shape with its own bit: read the observable
            // from the model, re-register it under its local id, then read its current value.
            if ((dirtyFlags & 0x304L) != 0) {
                    if (vm != null) {
                        // read vm.scrollListener
                        vmScrollListener = vm.scrollListener;
                    }
                updateRegistration(2, vmScrollListener);


                if (vmScrollListener != null) {
                    // read vm.scrollListener.get()
                    vmScrollListenerGet = vmScrollListener.get();
                }
            }


            if ((dirtyFlags & 0x308L) != 0) {
                    if (vm != null) {
                        // read vm.recyclerViewVisibility
                        vmRecyclerViewVisibility = vm.recyclerViewVisibility;
                    }
                updateRegistration(3, vmRecyclerViewVisibility);


                if (vmRecyclerViewVisibility != null) {
                    // read vm.recyclerViewVisibility.get()
                    vmRecyclerViewVisibilityGet = vmRecyclerViewVisibility.get();
                }
            }


            if ((dirtyFlags & 0x310L) != 0) {
                    if (vm != null) {
                        // read vm.plantsAdapter
                        vmPlantsAdapter = vm.plantsAdapter;
                    }
                updateRegistration(4, vmPlantsAdapter);


                if (vmPlantsAdapter != null) {
                    // read vm.plantsAdapter.get()
                    vmPlantsAdapterGet = vmPlantsAdapter.get();
                }
            }


            if ((dirtyFlags & 0x320L) != 0) {
                    if (vm != null) {
                        // read vm.plantsLayoutManager
                        vmPlantsLayoutManager = vm.plantsLayoutManager;
                    }
                updateRegistration(5, vmPlantsLayoutManager);


                if (vmPlantsLayoutManager != null) {
                    // read vm.plantsLayoutManager.get()
                    plantsLayoutManagerVmPlantsLayoutManagerGet = vmPlantsLayoutManager.get();
                }
            }


            if ((dirtyFlags & 0x340L) != 0) {
                    if (vm != null) {
                        // read vm.layoutNoDataVisibility
                        vmLayoutNoDataVisibility = vm.layoutNoDataVisibility;
                    }
                updateRegistration(6, vmLayoutNoDataVisibility);


                if (vmLayoutNoDataVisibility != null) {
                    // read vm.layoutNoDataVisibility.get()
                    vmLayoutNoDataVisibilityGet = vmLayoutNoDataVisibility.get();
                }
            }


            if ((dirtyFlags & 0x380L) != 0) {
                    if (vm != null) {
                        // read vm.noPlants
                        vmNoPlants = vm.noPlants;
                    }
                updateRegistration(7, vmNoPlants);


                if (vmNoPlants != null) {
                    // read vm.noPlants.get()
                    vmNoPlantsGet = vmNoPlants.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x340L) != 0) {

            // Views are updated only after all values are read. Each update uses the same mask as
            // the block that produced its value, so views whose inputs did not change are left
            // alone.
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.layoutNoData, vmLayoutNoDataVisibilityGet, false);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView2, vmNoPlantsGet, null);
        }
        // Only on a full refresh: the click listener and the fixed-size setting do not depend on
        // the model, so they are applied once.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView6.setOnClickListener(mCallback1);
            this.recyclerView.setHasFixedSize(androidx.databinding.ViewDataBinding.safeUnbox(true));
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // isMyProfile drives both the button's visibility and the text chosen above, so both
            // are updated together under 0x302.
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView6, vmIsMyProfileGet, null);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textArea, textAreaText);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The adapter and the layout manager have separate bits, so each is reapplied only
            // when its own observable changes, the model is replaced, or a full refresh runs.
            this.recyclerView.setAdapter(vmPlantsAdapterGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.recyclerView.setLayoutManager(plantsLayoutManagerVmPlantsLayoutManagerGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

                com.selvilia.gardenize.util.BindingAdapters.bindScrollListener(this.recyclerView, vmScrollListenerGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.recyclerView, vmRecyclerViewVisibilityGet, null);
        }
        // Runs the toolbar's pending bindings at the end of every pass, whatever bits this binding
        // had set.
        executeBindingsOn(toolbarLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.selvilia.gardenize.viewmodels.MyPlantsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // The model is read once into a local so that a concurrent setVm cannot make it null
        // between the check and the call. With no model the click does nothing, and sourceId is
        // not consulted.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.addPlantClick();
        }
    }
}
