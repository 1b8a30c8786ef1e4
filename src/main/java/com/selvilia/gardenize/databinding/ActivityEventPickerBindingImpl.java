/*
 * Binds the event picker screen to its EventPickerViewModel through a bitmask of dirty flags.
 * setVm, invalidateAll and the change callbacks from four observables on the model each set bits;
 * executeBindings later takes and clears the mask, re-reads only the observables whose bits are
 * set, re-registers listeners on them and pushes the values into the list, the no-data layout and
 * the scroll position. The included toolbar binding is carried along: it is invalidated, given the
 * lifecycle owner and executed together with this one. A click on the floating action button is
 * routed through a callback object back into this class, which calls onAddNew on the current
 * model.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvilia.gardenize.generated.callback.OnClickListener;

public class ActivityEventPickerBindingImpl extends ActivityEventPickerBinding implements OnClickListener.Listener {

    /**
     * Describes 11 binding slots: the root at slot 0 holds the toolbar_new include, which is bound
     * into slot 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_new"},
            new int[] {4},
            new int[] {com.selvilia.gardenize.R.layout.toolbar_new});
        // Views found by id go to slots 5 to 10; slots 1 to 3 are the tagged views (recycler,
        // no-data layout, button) that the constructor clears tags on.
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
    /**
     * Floating action button whose click listener is attached on the first full bind; clicking it
     * calls vm.onAddNew.
     */
    @NonNull
    private final com.github.clans.fab.FloatingActionButton mboundView3;

    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    /**
     * mapBindings walks the root view and fills an array of 11 entries using the two static
     * tables, then the private constructor picks the entries apart by index.
     */
    public ActivityEventPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to the base matches the observed sources: the toolbar at id 0 and four view
     * model observables at ids 1 to 4, as dispatched in onFieldChange.
     */
    private ActivityEventPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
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
        // Clearing the tags after mapping stops these views from being mistaken for unbound views
        // later.
        this.layoutNoData.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.github.clans.fab.FloatingActionButton) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        // Registers the toolbar as observed field 0, so its changes reach onChangeToolbarLayout
        // and set flag 0x1.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only 0x40, yet that bit is part of every mask tested in executeBindings (0x62, 0x64,
     * 0x68, 0x70), so a full invalidation re-reads all four observables and also re-attaches the
     * click listener. The toolbar is invalidated too, so both bindings rebuild together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in the included toolbar counts as pending here, so callers waiting on this
     * binding also wait for the toolbar.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than 82, telling the caller this layout has no such variable;
     * nothing is stored in that case.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.EventPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 lies in all four read masks, so a new model causes every observable to be read
     * again and every listener moved from the old model's fields to the new one's. Example: 0x20 &
     * 0x64 = 0x20, nonzero, so layoutNoDataVisibility is refreshed.
     */
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.EventPickerViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * Forwarded so observers inside the toolbar binding share the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot used in setContainedBinding (0) and updateRegistration (1 to 4);
     * ids outside 0 to 4 return false and schedule nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.selvilia.gardenize.databinding.ToolbarNewBinding) object, fieldId);
            case 1 :
                return onChangeVmRecyclerViewVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmLayoutNoDataVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmEventsAdapter((androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.EventSelectableAdapter>) object, fieldId);
            case 4 :
                return onChangeVmScrollIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole object, marks the toolbar dirty; any other property id
     * returns false so no rebind is asked for.
     */
    private boolean onChangeToolbarLayout(com.selvilia.gardenize.databinding.ToolbarNewBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * An ObservableBoolean reports its changes with fieldId 0, which sets bit 0x2 so only the
     * recycler visibility section runs again.
     */
    private boolean onChangeVmRecyclerViewVisibility(androidx.databinding.ObservableBoolean VmRecyclerViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLayoutNoDataVisibility(androidx.databinding.ObservableBoolean VmLayoutNoDataVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Replacing the adapter in the observable field sets 0x8, which re-reads it and calls
     * setAdapter with the new value.
     */
    private boolean onChangeVmEventsAdapter(androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.EventSelectableAdapter> VmEventsAdapter, int fieldId) {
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

    /**
     * The mask is copied and zeroed under the lock, so changes arriving while views are updated
     * set fresh bits and lead to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvilia.gardenize.viewmodels.EventPickerViewModel vm = this.vm;
        com.selvilia.gardenize.ui.adapter.EventSelectableAdapter androidxDatabindingViewDataBindingSafeUnboxEventsAdapterGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmScrollIndex = 0;
        boolean vmRecyclerViewVisibilityGet = false;
        androidx.databinding.ObservableBoolean vmRecyclerViewVisibility = null;
        androidx.databinding.ObservableBoolean vmLayoutNoDataVisibility = null;
        boolean vmLayoutNoDataVisibilityGet = false;
        androidx.databinding.ObservableInt vmScrollIndex = null;
        androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.EventSelectableAdapter> vmEventsAdapter = null;

        // 0x7e covers bits 1 to 6; a change only to the toolbar (0x1) skips all view model reads.
        if ((dirtyFlags & 0x7eL) != 0) {



                // 0x62 is bit 1 (the observable itself), bit 5 (vm replaced) and bit 6 (full
                // invalidation); any of them re-reads the recycler visibility.
                if ((dirtyFlags & 0x62L) != 0) {
                        if (vm != null) {
                            // read vm.recyclerViewVisibility
                            vmRecyclerViewVisibility = vm.recyclerViewVisibility;
                        }
                        // Moves the listener for slot 1 to the current observable; with a null
                        // model the slot is registered with null, dropping the old listener.
                        updateRegistration(1, vmRecyclerViewVisibility);


                        // A missing model or field leaves the value at false.
                        if (vmRecyclerViewVisibility != null) {
                            // read vm.recyclerViewVisibility.get()
                            vmRecyclerViewVisibilityGet = vmRecyclerViewVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (vm != null) {
                            // read vm.layoutNoDataVisibility
                            vmLayoutNoDataVisibility = vm.layoutNoDataVisibility;
                        }
                        // Keeps change notifications from layoutNoDataVisibility flowing into slot
                        // 2 after the model is replaced.
                        updateRegistration(2, vmLayoutNoDataVisibility);


                        if (vmLayoutNoDataVisibility != null) {
                            // read vm.layoutNoDataVisibility.get()
                            vmLayoutNoDataVisibilityGet = vmLayoutNoDataVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        if (vm != null) {
                            // read vm.eventsAdapter
                            vmEventsAdapter = vm.eventsAdapter;
                        }
                        // With no model the adapter stays null, and the null is passed on to
                        // setAdapter below.
                        updateRegistration(3, vmEventsAdapter);


                        if (vmEventsAdapter != null) {
                            // read vm.eventsAdapter.get()
                            androidxDatabindingViewDataBindingSafeUnboxEventsAdapterGet = vmEventsAdapter.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        if (vm != null) {
                            // read vm.scrollIndex
                            vmScrollIndex = vm.scrollIndex;
                        }
                        updateRegistration(4, vmScrollIndex);


                        // Without a model the index stays 0, so the list is scrolled to its first
                        // position.
                        if (vmScrollIndex != null) {
                            // read vm.scrollIndex.get()
                            androidxDatabindingViewDataBindingSafeUnboxVmScrollIndex = vmScrollIndex.get();
                        }
                }
        }
        // Runs under the same mask as the read above, so the view only changes when the value was
        // just read.
        if ((dirtyFlags & 0x64L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.layoutNoData, vmLayoutNoDataVisibilityGet, Boolean.FALSE);
        }
        // Bit 0x40 is set only by invalidateAll, so the listener and the fixed-size setting are
        // applied once per full invalidation, not on each data change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView3.setOnClickListener(mCallback);
            this.recyclerView.setHasFixedSize(true);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.recyclerView.setAdapter(androidxDatabindingViewDataBindingSafeUnboxEventsAdapterGet);
        }
        // Each scrollIndex change or model swap scrolls again, even if the index value is
        // unchanged.
        if ((dirtyFlags & 0x70L) != 0) {

            this.recyclerView.scrollToPosition(androidxDatabindingViewDataBindingSafeUnboxVmScrollIndex);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.recyclerView, vmRecyclerViewVisibilityGet, Boolean.FALSE);
        }
        // The toolbar binding runs its own pending updates after this layout's views are set.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.selvilia.gardenize.viewmodels.EventPickerViewModel vm = this.vm;



        // The model is read once into a local, so a setVm on another thread cannot make it null
        // between the check and the call; a click with no model does nothing, and sourceId is not
        // consulted.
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
        flag 2 (0x4L): vm.layoutNoDataVisibility
        flag 3 (0x8L): vm.eventsAdapter
        flag 4 (0x10L): vm.scrollIndex
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
      flag mapping end*/
}
