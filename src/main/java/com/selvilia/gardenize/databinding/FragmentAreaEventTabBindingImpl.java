/*
 * Binds the area events tab layout to an AreaViewModel: it holds the root scroll view, three
 * containers, the events RecyclerView, the add-plant hint and an included search layout binding,
 * and fills them from the view model's observable fields. Each observable is tracked under a local
 * field id 0–6, and a change sets the matching bit in mDirtyFlags; setVm sets 0x80 and
 * invalidateAll sets 0x100. A requested rebind leads to executeBindings, which takes and clears
 * the bits, rereads and re-registers only the observables whose bits are set, pushes their values
 * into the views, then runs the included search binding. A click on the third container calls
 * onAddEventClick on the current view model.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the Listener so the single click callback built in the constructor routes back to
 * _internalCallbackOnClick.
 */
public class FragmentAreaEventTabBindingImpl extends FragmentAreaEventTabBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots matches the count given to mapBindings; the layout in slot 1 includes
        // search_layout_view_plant_tab, whose binding is stored in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"search_layout_view_plant_tab"},
            new int[] {6},
            new int[] {com.selvilia.gardenize.R.layout.search_layout_view_plant_tab});
        // Views that have ids but no expressions get fixed slots 7 to 10, which the private
        // constructor casts to the image and text fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvilia.gardenize.R.id.textLabel, 7);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.textScreen, 8);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.image_area, 9);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.tvAddDescription, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentAreaEventTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree into an 11-slot array once and hands it to the private constructor,
        // which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAreaEventTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, one for each onFieldChange case 0 to 6;
        // slots 9, 5, 6, 7, 8, 10 and 4 fill the base class fields in its parameter order.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.selvilia.gardenize.databinding.SearchLayoutViewPlantTabBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The tag cleared here was only needed to find this view during mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        // Makes this binding the container of the included search binding; its pending updates are
        // then run by executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.searchLayout);
        this.tvAddPlantHint.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to read every vm field and to set the fixed RecyclerView size.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: bit 0x100 alone is enough, because every read mask in
                // executeBindings contains it, e.g. 0x181 = 0x100 | 0x80 | 0x1.
                mDirtyFlags = 0x100L;
        }
        // The included binding is invalidated as well, since its pass runs from within
        // executeBindings.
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
        // Pending work in the included search binding also counts as pending here.
        if (searchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the only id this binding accepts; any other id returns false so the caller knows
        // the variable was not applied.
        if (82 == variableId) {
            // An object that is not an AreaViewModel fails this cast with a ClassCastException.
            setVm((com.selvilia.gardenize.viewmodels.AreaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.AreaViewModel Vm) {
        // There is no equality check, so setting the same view model again still forces a full
        // reread of its fields.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x80 is in every vm read mask, so all six observables are reread and
            // re-registered against the new view model; with a null vm each value falls back to
            // false or null.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner as this one.
        searchLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; each case sets one dirty bit, and
        // returning true asks the base class to rebind. Ids outside 0 to 6 are ignored.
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
    private boolean onChangeVmEventsSearchViewVisibility(androidx.databinding.ObservableBoolean VmEventsSearchViewVisibility, int fieldId) {
        // fieldId 0 is the whole-object change that BaseObservable.notifyChange reports, as
        // ObservableBoolean.set does; any other id leaves the flags alone.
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
        // Bit 0x8 lies outside the 0x1f7 mask and no view update tests it, so a change here only
        // leads to a pass that runs executeBindingsOn(searchLayout).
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
        // Reading and zeroing the bits under the lock means a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmEventsSearchViewVisibilityGet = false;
        androidx.databinding.ObservableBoolean vmEventsSearchViewVisibility = null;
        com.selvilia.gardenize.viewmodels.AreaViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmIsMyProfile = null;
        boolean vmIsMyProfileGet = false;
        androidx.databinding.ObservableBoolean vmNoEvents = null;
        boolean vmNoEventsGet = false;
        androidx.databinding.ObservableBoolean vmEventsLayoutNoDataVisibility = null;
        boolean vmEventsLayoutNoDataVisibilityGet = false;
        androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.PlantsEventsParentAdapter> vmEventsParentAdapter = null;
        com.selvilia.gardenize.ui.adapter.PlantsEventsParentAdapter vmEventsParentAdapterGet = null;
        androidx.databinding.ObservableBoolean vmEventsRecyclerViewVisibility = null;
        boolean vmEventsRecyclerViewVisibilityGet = false;

        // 0x1f7 is every bit except 0x8; if only the search layout changed, no vm field is read.
        if ((dirtyFlags & 0x1f7L) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (vm != null) {
                        // read vm.eventsSearchViewVisibility
                        vmEventsSearchViewVisibility = vm.eventsSearchViewVisibility;
                    }
                    // Called even when vm is null: null drops the listener on the previous
                    // observable, and a non-null one is listened to under id 0.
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
        // Each view update tests the same mask as its read, so a value is pushed only when it was
        // just read; otherwise the default false would overwrite the view.
        if ((dirtyFlags & 0x181L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView1, vmEventsSearchViewVisibilityGet, null);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView2, vmEventsLayoutNoDataVisibilityGet, null);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // isMyProfile sets both the clickable state of the third container and the hint's
            // visibility, while noEvents sets that container's visibility below.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView3, mCallback1, vmIsMyProfileGet);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.tvAddPlantHint, vmIsMyProfileGet, null);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView3, vmNoEventsGet, null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.recyclerView.setAdapter(vmEventsParentAdapterGet);
        }
        // Applied only on a full invalidation, not on later vm changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.recyclerView.setHasFixedSize(true);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.recyclerView, vmEventsRecyclerViewVisibilityGet, null);
        }
        // Runs the included binding's pending updates after this layout's own.
        executeBindingsOn(searchLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.selvilia.gardenize.viewmodels.AreaViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // The view model is read once into a local, so a concurrent setVm cannot null it between
        // the check and the call; with no vm the click does nothing.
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
