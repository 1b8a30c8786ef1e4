/*
 * Binds a layout's views to a CommonDataMyGardenViewModel: the visibility of several groups, a
 * progress bar, a recycler view and a floating action button follows the view model's observable
 * booleans, the recycler view gets the view model's adapter, and button clicks call vm.onAddEvent.
 * setVm, invalidateAll and the observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits, reads only the view model fields whose
 * bits are set, re-registers observers on them, and pushes the values into views. It ends by
 * running the included search layout's bindings. mDirtyFlags is the only state these methods
 * share, and every access to it is guarded by synchronized(this).
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvilia.gardenize.BR;
import com.selvilia.gardenize.generated.callback.OnClickListener;

/**
 * Implementing the generated Listener interface lets OnClickListener instances pass clicks back to
 * _internalCallbackOnClick along with their source id.
 */
public class FragmentEventsBindingImpl extends FragmentEventsBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 is the total number of binding slots, the same count passed to mapBindings; slot 1,
        // the inner ConstraintLayout, hosts the included search_layout, whose binding is placed in
        // slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"search_layout"},
            new int[] {9},
            new int[] {com.selvilia.gardenize.R.layout.search_layout});
        // Views that have an id but no binding expression are looked up by id and put in slots 10
        // to 19; for example, slot 12 is cast to the Barrier in the constructor and slot 11 to the
        // animation view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvilia.gardenize.R.id.image_nothing_added, 10);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.lottie, 11);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.barrier_nothing_added, 12);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.text_nothing_added_title, 13);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.text_add_first_event_title, 14);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.text_add_first_event_description, 15);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.text_add_first_event_hint, 16);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.text_no_match, 17);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.text_events, 18);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.text_try_something_else, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;
    /**
     * This button is the target of the add click and is only visible when isMyProfile is true, as
     * set in executeBindings.
     */
    @NonNull
    private final com.github.clans.fab.FloatingActionButton mboundView8;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback97;

    /**
     * mapBindings walks the inflated tree under root and returns an Object[20] holding views and
     * the included binding in the slot positions above.
     */
    public FragmentEventsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentEventsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local fields, ids 0 to 7 in onFieldChange; the slots pick
        // the views, e.g. slot 2 is the RecyclerView, slot 7 the ProgressBar and slot 9 the
        // included SearchLayoutBinding.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.selvilia.gardenize.databinding.SearchLayoutBinding) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        // Each bound view was found through its binding tag, so the tag is cleared once the view
        // is held in a field.
        this.groupNoData.setTag(null);
        this.groupNoDataMyProfile.setTag(null);
        this.groupNoDataOtherProfile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (com.github.clans.fab.FloatingActionButton) bindings[8];
        this.mboundView8.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        // Links the included search binding to this one, so its changes reach onFieldChange as
        // local field 3.
        setContainedBinding(this.searchView);
        // Stores this binding on the root view, so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback97 = new OnClickListener(this, 1);
        // The first full pass must run only after mCallback97 is created, because that pass
        // attaches it to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The value is assigned rather than OR-ed because every block in executeBindings also
        // tests 0x200, so dropping the other pending bits loses nothing.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The included layout gets its own full rebind, and requestRebind schedules
        // executeBindings for this one.
        searchView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending while the included search layout still has work, even when
        // this binding's own flags are clear.
        if (searchView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 82 belongs to this layout; any other id leaves the binding unchanged
        // and returns false.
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
        // The view model is assigned before the flag is raised, so the next executeBindings reads
        // the new instance.
        this.vm = Vm;
        synchronized(this) {
            // 0x100 is part of every mask except the 0x200-only block, so a new view model causes
            // every observable to be re-read and re-registered.
            mDirtyFlags |= 0x100L;
        }
        // The same id 82 that setVariable accepts is announced to property listeners of this
        // binding.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included search layout is given the same lifecycle owner as this binding.
        searchView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration, e.g. 2 for noEvents and 6 for the
        // adapter field; an unknown id returns false and nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEventsSearchViewVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmIsMyProfile((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmNoEvents((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSearchView((com.selvilia.gardenize.databinding.SearchLayoutBinding) object, fieldId);
            case 4 :
                return onChangeVmEventsLoaderVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmEventsLayoutNoDataVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmEventsParentAdapter((androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.EventsParentAdapter>) object, fieldId);
            case 7 :
                return onChangeVmEventsRecyclerViewVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEventsSearchViewVisibility(androidx.databinding.ObservableBoolean VmEventsSearchViewVisibility, int fieldId) {
        // ObservableBoolean and ObservableField report a set with BR._all, so only that case marks
        // the field dirty; any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsMyProfile(androidx.databinding.ObservableBoolean VmIsMyProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoEvents(androidx.databinding.ObservableBoolean VmNoEvents, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchView(com.selvilia.gardenize.databinding.SearchLayoutBinding SearchView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No block in executeBindings tests 0x8; the included layout is rebound at the
                    // end of every pass through executeBindingsOn.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEventsLoaderVisibility(androidx.databinding.ObservableBoolean VmEventsLoaderVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEventsLayoutNoDataVisibility(androidx.databinding.ObservableBoolean VmEventsLayoutNoDataVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEventsParentAdapter(androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.EventsParentAdapter> VmEventsParentAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEventsRecyclerViewVisibility(androidx.databinding.ObservableBoolean VmEventsRecyclerViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmEventsSearchViewVisibilityGet = false;
        androidx.databinding.ObservableBoolean vmEventsSearchViewVisibility = null;
        boolean vmIsMyProfile = false;
        // Reading vm once keeps every read in this pass on the same instance, even if setVm runs
        // at the same time.
        com.selvilia.gardenize.ui.activity.CommonDataMyGardenViewModel vm = this.vm;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmEventsLoaderVisibilityGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmEventsLayoutNoDataVisibilityGet = false;
        com.selvilia.gardenize.ui.adapter.EventsParentAdapter vmEventsParentAdapterGet = null;
        androidx.databinding.ObservableBoolean vmEventsLoaderVisibility = null;
        androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.EventsParentAdapter> vmEventsParentAdapter = null;
        androidx.databinding.ObservableBoolean vmNoEvents = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmEventsRecyclerViewVisibilityGet = false;
        androidx.databinding.ObservableBoolean vmIsMyProfile1 = null;
        androidx.databinding.ObservableBoolean vmEventsLayoutNoDataVisibility = null;
        androidx.databinding.ObservableBoolean vmEventsRecyclerViewVisibility = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsMyProfileVmIsMyProfileGetVmIsMyProfileNot = false;

        // 0x3f7 is every dirty bit except 0x8, so a change that only marks the search layout skips
        // all view model reads.
        if ((dirtyFlags & 0x3f7L) != 0) {


            // 0x301 combines invalidateAll (0x200), a new view model (0x100) and local field 0
            // (0x1).
            if ((dirtyFlags & 0x301L) != 0) {
                    // read vm != null ? vm.eventsSearchViewVisibility : null
                    vmEventsSearchViewVisibility = ((vm != null) ? vm.eventsSearchViewVisibility : null);
                    // Moves the observer for slot 0 onto the current object, so later changes to
                    // it reach onFieldChange; a null vm leaves a null here and the value falls
                    // back to false.
                    updateRegistration(0, vmEventsSearchViewVisibility);
                    // read vm.eventsSearchViewVisibility.get()
                    vmEventsSearchViewVisibilityGet = ((vmEventsSearchViewVisibility != null) ? vmEventsSearchViewVisibility.get() : false);
            }
            // noEvents (0x4) is part of this mask because both no-data groups depend on it
            // together with isMyProfile.
            if ((dirtyFlags & 0x306L) != 0) {
                    // read vm != null ? vm.isMyProfile : null
                    vmIsMyProfile1 = ((vm != null) ? vm.isMyProfile : null);
                    updateRegistration(1, vmIsMyProfile1);
                    // read vm.isMyProfile.get()
                    vmIsMyProfile = ((vmIsMyProfile1 != null) ? vmIsMyProfile1.get() : false);
                // 0x2000 and 0x1000 record which branch isMyProfile took during this pass, e.g.
                // true sets 0x2000.
                if((dirtyFlags & 0x306L) != 0) {
                    if(vmIsMyProfile) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read !vm.isMyProfile.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmIsMyProfileVmIsMyProfileGetVmIsMyProfileNot = !vmIsMyProfile;
                // 0x800 is set when isMyProfile is false and 0x2000 when it is true, so one of
                // them is always set here and the noEvents read below always follows this block.
                if((dirtyFlags & 0x306L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsMyProfileVmIsMyProfileGetVmIsMyProfileNot) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }

            if ((dirtyFlags & 0x310L) != 0) {

                    // read vm != null ? vm.eventsLoaderVisibility : null
                    vmEventsLoaderVisibility = ((vm != null) ? vm.eventsLoaderVisibility : null);
                    updateRegistration(4, vmEventsLoaderVisibility);
                    // read vm.eventsLoaderVisibility.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmEventsLoaderVisibilityGet = ((vmEventsLoaderVisibility != null) ? vmEventsLoaderVisibility.get() : false);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    // read vm != null ? vm.eventsLayoutNoDataVisibility : null
                    vmEventsLayoutNoDataVisibility = ((vm != null) ? vm.eventsLayoutNoDataVisibility : null);
                    updateRegistration(5, vmEventsLayoutNoDataVisibility);
                    // read vm.eventsLayoutNoDataVisibility.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmEventsLayoutNoDataVisibilityGet = ((vmEventsLayoutNoDataVisibility != null) ? vmEventsLayoutNoDataVisibility.get() : false);
            }
            if ((dirtyFlags & 0x340L) != 0) {


                    // read vm != null ? vm.eventsParentAdapter : null
                    vmEventsParentAdapter = ((vm != null) ? vm.eventsParentAdapter : null);
                    updateRegistration(6, vmEventsParentAdapter);

                    // read vm.eventsParentAdapter.get()
                    vmEventsParentAdapterGet = ((vmEventsParentAdapter != null) ? vmEventsParentAdapter.get() : null);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    // read vm != null ? vm.eventsRecyclerViewVisibility : null
                    vmEventsRecyclerViewVisibility = ((vm != null) ? vm.eventsRecyclerViewVisibility : null);
                    updateRegistration(7, vmEventsRecyclerViewVisibility);
                    // read vm.eventsRecyclerViewVisibility.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmEventsRecyclerViewVisibilityGet = ((vmEventsRecyclerViewVisibility != null) ? vmEventsRecyclerViewVisibility.get() : false);
            }
        }

        boolean vmNoEvents1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmNoEventsGetVmNoEventsVmIsMyProfileNot = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmNoEventsGetVmNoEventsVmIsMyProfileNot1 = false;

        // noEvents is only needed once isMyProfile has picked one of the two "no data" groups
        if ((dirtyFlags & 0x2800L) != 0) {

                    // read vm != null ? vm.noEvents : null
                    vmNoEvents = ((vm != null) ? vm.noEvents : null);
                    // noEvents is registered as slot 2, so setting it later raises 0x4 and brings
                    // back this whole isMyProfile and noEvents path.
                    updateRegistration(2, vmNoEvents);
                    // read vm.noEvents.get()
                    vmNoEvents1 = ((vmNoEvents != null) ? vmNoEvents.get() : false);
        }

        // Worked through: with noEvents true and isMyProfile true, the first value is false and
        // the second is true; with isMyProfile false they swap; with noEvents false both are
        // false.
        if ((dirtyFlags & 0x306L) != 0) {

            // read vm.isMyProfile.get() ? false : vm.noEvents.get()
            androidxDatabindingViewDataBindingSafeUnboxVmNoEventsGetVmNoEventsVmIsMyProfileNot = ((vmIsMyProfile != false) ? false : vmNoEvents1);
            // read vm.noEvents.get() ? vm.isMyProfile.get() : vm.noEvents.get()
            androidxDatabindingViewDataBindingSafeUnboxVmNoEventsGetVmNoEventsVmIsMyProfileNot1 = ((vmNoEvents1) ? (vmIsMyProfile) : vmNoEvents1);
        }
        if ((dirtyFlags & 0x306L) != 0) {

            // The value for groupNoDataMyProfile is true only when noEvents and isMyProfile are
            // both true; the value for groupNoDataOtherProfile is true only when noEvents is true
            // and isMyProfile is false.
            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.isVisibleGone(this.groupNoDataMyProfile, androidxDatabindingViewDataBindingSafeUnboxVmNoEventsGetVmNoEventsVmIsMyProfileNot1);
            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.isVisibleGone(this.groupNoDataOtherProfile, androidxDatabindingViewDataBindingSafeUnboxVmNoEventsGetVmNoEventsVmIsMyProfileNot);
        }
        // These run only on a full invalidate, because the listener and the fixed size do not
        // depend on any view model value.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView8.setOnClickListener(mCallback97);
            this.recyclerView.setHasFixedSize(true);
        }
        // The mask leaves out noEvents (0x4), so the button only follows isMyProfile.
        if ((dirtyFlags & 0x302L) != 0) {

            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.isVisibleGone(this.mboundView8, vmIsMyProfile);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.isVisibleGone(this.groupNoData, androidxDatabindingViewDataBindingSafeUnboxVmEventsLayoutNoDataVisibilityGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.isVisibleGone(this.mboundView3, vmEventsSearchViewVisibilityGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // A null vm or an empty adapter field passes null, which leaves the RecyclerView
            // without an adapter.
            this.recyclerView.setAdapter(vmEventsParentAdapterGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.isVisibleGone(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxVmEventsRecyclerViewVisibilityGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.isVisibleGone(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxVmEventsLoaderVisibilityGet);
        }
        // The included search layout is bound on every pass, whatever bits are set.
        executeBindingsOn(searchView);
    }
    /**
     * sourceId is not checked because mCallback97, created with id 1, is the only callback this
     * binding creates.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.selvilia.gardenize.ui.activity.CommonDataMyGardenViewModel vm = this.vm;
        // vm != null
        boolean androidxDatabindingViewDataBindingSafeUnboxCallbackArg_0Int1 = false;



        // The click is ignored when no view model is set.
        androidxDatabindingViewDataBindingSafeUnboxCallbackArg_0Int1 = (vm != null);
        if (androidxDatabindingViewDataBindingSafeUnboxCallbackArg_0Int1) {

            vm.onAddEvent();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
