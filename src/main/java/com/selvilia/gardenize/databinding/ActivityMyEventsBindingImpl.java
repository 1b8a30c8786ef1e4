/*
 * Binds an events-list layout to a MyEventsViewModel: it routes clicks on the floating button to
 * vm.onAddEvent, feeds the view model's adapter and layout manager into the RecyclerView, sets the
 * empty-state text, and switches the visibility of the list, the button and two empty-state
 * panels. Each observable field on the view model is registered under a local id from 1 to 6, with
 * the included toolbar binding under id 0, and a change sets that id's bit in mDirtyFlags through
 * onFieldChange. setVm sets bit 0x80 and invalidateAll sets 0x100. executeBindings then takes and
 * clears the bits under the object lock, reapplies only the view updates whose mask overlaps them,
 * and finally runs the toolbar binding.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;

public class ActivityMyEventsBindingImpl extends ActivityMyEventsBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine bound views in total; the toolbar_new layout is included inside the view at index
        // 1, and its binding object lands at index 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_new"},
            new int[] {7},
            new int[] {com.selvilia.gardenize.R.layout.toolbar_new});
        sViewsWithIds = new android.util.SparseIntArray();
        // The anchor view has an id but no binding expressions, so it is looked up by id and
        // stored at index 8.
        sViewsWithIds.put(com.selvilia.gardenize.R.id.anchor, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ActivityMyEventsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a nine-slot array, using sIncludes
        // and sViewsWithIds to place each view at its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMyEventsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable slots, which matches the ids 0 to 6 handled in
        // onFieldChange. The array indices passed here must agree with sIncludes and
        // sViewsWithIds.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[8]
            , (com.github.clans.fab.FloatingActionButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.selvilia.gardenize.databinding.ToolbarNewBinding) bindings[7]
            );
        // Clearing the tags removes the binding markers left in the layout, so the views are not
        // taken for unbound ones later.
        this.fabNewEvent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        // Registers the toolbar binding so that its changes reach onFieldChange as local id 0.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // listeners
        mCallback = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        // Runs the first full binding pass; the callback must already exist because that pass
        // attaches it to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with only the full-refresh bit. Every mask tested in
                // executeBindings contains 0x100, so each view update runs on the next pass.
                mDirtyFlags = 0x100L;
        }
        // The included toolbar is invalidated as well, because executeBindings only runs its
        // pending bindings and never marks it dirty.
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
        // Pending work inside the included toolbar counts as pending for this binding too.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 62 is the only variable id this binding accepts; any other id leaves the binding
        // unchanged and returns false.
        if (62 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.MyEventsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.MyEventsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x80 lies in every view-model mask (0x182, 0x184, 0x190, 0x1a0, 0x1cc), so
            // swapping the view model refreshes all dependent views.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included toolbar observes with the same lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the ids passed to updateRegistration in executeBindings and
        // setContainedBinding. An unknown id returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.selvilia.gardenize.databinding.ToolbarNewBinding) object, fieldId);
            case 1 :
                return onChangeVmIsMyProfile((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmHasEvents((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsSearch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmEventsLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager>) object, fieldId);
            case 5 :
                return onChangeVmEventsAdapter((androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.EventsAdapter>) object, fieldId);
            case 6 :
                return onChangeVmIsDataSet((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.selvilia.gardenize.databinding.ToolbarNewBinding ToolbarLayout, int fieldId) {
        switch (fieldId) {
            // Only field id 0, meaning the whole object changed, marks the flag; any other field
            // id returns false and schedules nothing.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsMyProfile(androidx.databinding.ObservableBoolean VmIsMyProfile, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmHasEvents(androidx.databinding.ObservableField<java.lang.Boolean> VmHasEvents, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsSearch(androidx.databinding.ObservableBoolean VmIsSearch, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmEventsLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> VmEventsLayoutManager, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmEventsAdapter(androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.EventsAdapter> VmEventsAdapter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsDataSet(androidx.databinding.ObservableField<java.lang.Boolean> VmIsDataSet, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the view model and pushes values into the views. Each block runs only when its mask
     * overlaps the dirty bits, and the values it computes feed the later blocks. Bits above 0x100
     * are set only within this pass to record which branch a condition took.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared while holding the lock, so a change that arrives during
        // this pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvilia.gardenize.viewmodels.MyEventsViewModel vm = mVm;
        java.lang.String vmIsMyProfileEmptyText = null;
        boolean vmIsMyProfileGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmHasEvents = null;
        java.lang.Boolean vmHasEventsGet = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager vmEventsLayoutManagerGet = null;
        com.selvilia.gardenize.ui.adapter.EventsAdapter vmEventsAdapterGet = null;
        boolean vmIsDataSetGet = false;
        boolean vmIsDataSetAndNoEvents = false;
        boolean vmIsSearchGet = false;
        boolean notVmIsSearchGet = false;

        // 0x1fe covers every view-model bit plus the full-refresh bit; a change to the toolbar
        // alone (0x1) skips all view-model reads.
        if ((dirtyFlags & 0x1feL) != 0) {

            if ((dirtyFlags & 0x182L) != 0) {
                androidx.databinding.ObservableBoolean vmIsMyProfile = null;
                if (vm != null) {
                    // read vm.isMyProfile
                    vmIsMyProfile = vm.isMyProfile;
                }
                // Registration happens even when the field is null, so the listener moves from any
                // old field to the current one or is released.
                updateRegistration(1, vmIsMyProfile);
                if (vmIsMyProfile != null) {
                    // read vm.isMyProfile.get()
                    vmIsMyProfileGet = vmIsMyProfile.get();
                }
                if(vmIsMyProfileGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                // When isMyProfile is true the text comes from R.string.no_events, otherwise from
                // R.string.garden_no_events; a null vm or field reads as false.
                vmIsMyProfileEmptyText = this.mboundView4.getResources().getString(vmIsMyProfileGet ? R.string.no_events : R.string.garden_no_events);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (vm != null) {
                    // read vm.hasEvents
                    vmHasEvents = vm.hasEvents;
                }
                updateRegistration(2, vmHasEvents);
                if (vmHasEvents != null) {
                    // read vm.hasEvents.get()
                    vmHasEventsGet = vmHasEvents.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> vmEventsLayoutManager = null;
                if (vm != null) {
                    // read vm.eventsLayoutManager
                    vmEventsLayoutManager = vm.eventsLayoutManager;
                }
                updateRegistration(4, vmEventsLayoutManager);
                if (vmEventsLayoutManager != null) {
                    // read vm.eventsLayoutManager.get()
                    vmEventsLayoutManagerGet = vmEventsLayoutManager.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.EventsAdapter> vmEventsAdapter = null;
                if (vm != null) {
                    // read vm.eventsAdapter
                    vmEventsAdapter = vm.eventsAdapter;
                }
                updateRegistration(5, vmEventsAdapter);
                if (vmEventsAdapter != null) {
                    // read vm.eventsAdapter.get()
                    vmEventsAdapterGet = vmEventsAdapter.get();
                }
            }
            // 0x1cc joins hasEvents, isSearch, isDataSet, vm and full refresh, because all of them
            // feed the two empty-state panels.
            if ((dirtyFlags & 0x1ccL) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> vmIsDataSet = null;
                if (vm != null) {
                    // read vm.isDataSet
                    vmIsDataSet = vm.isDataSet;
                }
                updateRegistration(6, vmIsDataSet);
                // read vm.isDataSet.get()
                vmIsDataSetGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsDataSet != null ? vmIsDataSet.get() : null);
                if(vmIsDataSetGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // data is set: the empty state depends on whether there are events
        if ((dirtyFlags & 0x4000L) != 0) {
            if (vm != null) {
                vmHasEvents = vm.hasEvents;
            }
            updateRegistration(2, vmHasEvents);
            if (vmHasEvents != null) {
                vmHasEventsGet = vmHasEvents.get();
            }
            // A null hasEvents unboxes to false, so loaded data with no hasEvents value counts as
            // no events.
            vmIsDataSetAndNoEvents = !androidx.databinding.ViewDataBinding.safeUnbox(vmHasEventsGet);
        }
        // Example: isDataSet true and hasEvents false give true, which sets 0x400 and 0x1000 so
        // isSearch is read below. If isDataSet is false the result is forced to false and the
        // panels stay hidden.
        if ((dirtyFlags & 0x1ccL) != 0) {
            if (!vmIsDataSetGet) {
                vmIsDataSetAndNoEvents = false;
            }
            if(vmIsDataSetAndNoEvents) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }
        }
        else {
            vmIsDataSetAndNoEvents = false;
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            androidx.databinding.ObservableBoolean vmIsSearch = null;
            if (vm != null) {
                // read vm.isSearch
                vmIsSearch = vm.isSearch;
            }
            updateRegistration(3, vmIsSearch);
            if (vmIsSearch != null) {
                // read vm.isSearch.get()
                vmIsSearchGet = vmIsSearch.get();
            }
            // notVmIsSearchGet is only worked out when the 0x1000 branch was taken.
            if ((dirtyFlags & 0x1000L) != 0) {
                notVmIsSearchGet = !vmIsSearchGet;
            }
        }
        // Both panel flags are forced false unless data is loaded and empty. When it is, panel 2
        // shows during a search and panel 3 shows otherwise.
        if ((dirtyFlags & 0x1ccL) != 0) {
            if (!vmIsDataSetAndNoEvents) {
                vmIsSearchGet = false;
                notVmIsSearchGet = false;
            }
        }
        else {
            vmIsSearchGet = false;
            notVmIsSearchGet = false;
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // The click listener and fixed-size setting do not depend on the view model, so they
            // are applied only on a full refresh.
            this.fabNewEvent.setOnClickListener(mCallback);
            this.recyclerView.setHasFixedSize(true);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The add button follows isMyProfile; a null view model gives false.
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.fabNewEvent, vmIsMyProfileGet, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmIsMyProfileEmptyText);
        }
        if ((dirtyFlags & 0x1ccL) != 0) {
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView2, vmIsSearchGet, null);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView3, notVmIsSearchGet, null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Adapter and layout manager come from separate observables, so each is applied only
            // when its own bit, vm or full refresh is dirty.
            this.recyclerView.setAdapter(vmEventsAdapterGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.recyclerView.setLayoutManager(vmEventsLayoutManagerGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.recyclerView, vmHasEventsGet, null);
        }
        // Runs on every pass so that pending toolbar changes are applied together with this
        // binding.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.selvilia.gardenize.viewmodels.MyEventsViewModel vm = mVm;



        // The sourceId is not checked since only one callback (id 1) exists; a click while no view
        // model is set does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.onAddEvent();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): vm.isMyProfile
        flag 2 (0x4L): vm.hasEvents
        flag 3 (0x8L): vm.isSearch
        flag 4 (0x10L): vm.eventsLayoutManager
        flag 5 (0x20L): vm.eventsAdapter
        flag 6 (0x40L): vm.isDataSet
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
    flag mapping end*/
}
