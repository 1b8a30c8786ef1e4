/*
 * Binds the inspiration list screen to an InspirationListViewModel. The screen has a swipe-refresh
 * container around a RecyclerView, a no-data layout, and an included no-network layout that has
 * its own binding. Setting vm, or a change in any of its eight observables, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads from vm only what the bits call for, re-registers listeners on those observables
 * and writes the results to the views. This binding is also the Listener for the refresh callback
 * it creates, and that callback path forwards to vm.onSwipe when vm is set.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Implementing the refresh Listener lets mCallback7 call back into this binding, so the swipe
 * handler always uses the current vm rather than one captured earlier.
 */
public class FragmentInspirationListBindingImpl extends FragmentInspirationListBinding implements com.selvilia.gardenize.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares one include inside the view at binding slot 0: the no_network_connection
        // layout, whose binding goes into slot 4 of the 5-slot array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"no_network_connection"},
            new int[] {4},
            new int[] { com.selvilia.gardenize.R.layout.no_network_connection});
        // No id-only views are mapped into the bindings array for this layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included no-network layout, in slot 4. Its vm comes from
     * vm.noNetworkConnectionViewModel, and its invalidation, pending check, lifecycle owner and
     * execution all follow this binding.
     */
    @Nullable
    private final com.selvilia.gardenize.databinding.NoNetworkConnectionBinding mboundView01;
    /**
     * Created once in the constructor. It is attached to swipeRefresh only on passes that carry
     * the full-refresh bit 0x200.
     */
    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener mCallback7;

    public FragmentInspirationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array (slots 0–4) from the inflated root and the include
        // table, and the private constructor then picks views out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentInspirationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observables this binding can register, one for each localFieldId 0–7
        // handled in onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Clears each bound view's tag after mapping has used it.
        this.layoutNoData.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.selvilia.gardenize.databinding.NoNetworkConnectionBinding) bindings[4];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.selvilia.gardenize.generated.callback.OnRefreshListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is flag 9. Every mask tested in executeBindings includes it, so this one
                // bit rewrites every view and reattaches the refresh listener on the next pass.
                mDirtyFlags = 0x200L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 82 is accepted and routed to setVm. Any other id leaves state unchanged
        // and returns false.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.InspirationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.InspirationListViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each
        // handler sets bit 1 << localFieldId. For example, slot 6 (isRefreshing) sets 0x40.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmItemAnimator((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.ItemAnimator>) object, fieldId);
            case 1 :
                return onChangeVmRecyclerViewVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmNoNetworkConnectionViewModel((androidx.databinding.ObservableField<com.selvilia.gardenize.viewmodels.NoNetworkConnectionViewModel>) object, fieldId);
            case 3 :
                return onChangeVmColorScheme((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeVmEndlessScrollListener((androidx.databinding.ObservableField<com.selvilia.gardenize.util.EndlessRecyclerOnScrollListener>) object, fieldId);
            case 5 :
                return onChangeVmLayoutNoDataVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmAdapter((androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.InspirationFeedAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItemAnimator(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.ItemAnimator> VmItemAnimator, int fieldId) {
        // Only fieldId 0 marks the value dirty. Notifications with any other field id are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecyclerViewVisibility(androidx.databinding.ObservableBoolean VmRecyclerViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoNetworkConnectionViewModel(androidx.databinding.ObservableField<com.selvilia.gardenize.viewmodels.NoNetworkConnectionViewModel> VmNoNetworkConnectionViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmColorScheme(androidx.databinding.ObservableInt VmColorScheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEndlessScrollListener(androidx.databinding.ObservableField<com.selvilia.gardenize.util.EndlessRecyclerOnScrollListener> VmEndlessScrollListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLayoutNoDataVisibility(androidx.databinding.ObservableBoolean VmLayoutNoDataVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRefreshing(androidx.databinding.ObservableBoolean VmIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdapter(androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.InspirationFeedAdapter> VmAdapter, int fieldId) {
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
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock. Changes that arrive while this
        // pass runs set fresh bits and are kept for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.ItemAnimator vmItemAnimatorGet = null;
        boolean vmRecyclerViewVisibilityGet = false;
        boolean vmLayoutNoDataVisibilityGet = false;
        androidx.recyclerview.widget.LinearLayoutManager vmGetLinearLayoutManager = null;
        com.selvilia.gardenize.viewmodels.NoNetworkConnectionViewModel vmNoNetworkConnectionViewModelGet = null;
        int vmColorSchemeGet = 0;
        com.selvilia.gardenize.util.EndlessRecyclerOnScrollListener vmEndlessScrollListenerGet = null;
        androidx.databinding.ObservableBoolean vmIsRefreshing = null;
        com.selvilia.gardenize.ui.adapter.InspirationFeedAdapter vmAdapterGet = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.ItemAnimator> vmItemAnimator = null;
        androidx.databinding.ObservableBoolean vmRecyclerViewVisibility = null;
        androidx.databinding.ObservableField<com.selvilia.gardenize.viewmodels.NoNetworkConnectionViewModel> vmNoNetworkConnectionViewModel = null;
        com.selvilia.gardenize.viewmodels.InspirationListViewModel vm = this.vm;
        androidx.databinding.ObservableInt vmColorScheme = null;
        androidx.databinding.ObservableField<com.selvilia.gardenize.util.EndlessRecyclerOnScrollListener> vmEndlessScrollListener = null;
        boolean vmIsRefreshingGet = false;
        androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.InspirationFeedAdapter> vmAdapter = null;
        androidx.databinding.ObservableBoolean vmLayoutNoDataVisibility = null;

        // 0x3ff covers all ten flags. Every write below also uses a subset of it, so with no bits
        // set the pass does nothing.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Example: if only vm.itemAnimator changed, dirtyFlags is 0x1. Then 0x1 & 0x301 is
            // non-zero and this block runs, while 0x1 & 0x302 is zero and recyclerViewVisibility
            // is neither read nor written.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (vm != null) {
                        // read vm.itemAnimator
                        vmItemAnimator = vm.itemAnimator;
                    }
                    // Slot 0 ties later itemAnimator changes to onFieldChange case 0. When vm is
                    // null this registers null, which drops the listener on the previous vm's
                    // field.
                    updateRegistration(0, vmItemAnimator);

                    if (vmItemAnimator != null) {
                        // read vm.itemAnimator.get()
                        vmItemAnimatorGet = vmItemAnimator.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (vm != null) {
                        // read vm.recyclerViewVisibility
                        vmRecyclerViewVisibility = vm.recyclerViewVisibility;
                    }
                    updateRegistration(1, vmRecyclerViewVisibility);

                    if (vmRecyclerViewVisibility != null) {
                        // read vm.recyclerViewVisibility.get()
                        vmRecyclerViewVisibilityGet = vmRecyclerViewVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (vm != null) {
                        // read vm.noNetworkConnectionViewModel
                        vmNoNetworkConnectionViewModel = vm.noNetworkConnectionViewModel;
                    }
                    updateRegistration(2, vmNoNetworkConnectionViewModel);

                    if (vmNoNetworkConnectionViewModel != null) {
                        // read vm.noNetworkConnectionViewModel.get()
                        vmNoNetworkConnectionViewModelGet = vmNoNetworkConnectionViewModel.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (vm != null) {
                        // read vm.colorScheme
                        vmColorScheme = vm.colorScheme;
                    }
                    updateRegistration(3, vmColorScheme);

                    if (vmColorScheme != null) {
                        // read vm.colorScheme.get()
                        vmColorSchemeGet = vmColorScheme.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (vm != null) {
                        // read vm.endlessScrollListener
                        vmEndlessScrollListener = vm.endlessScrollListener;
                    }
                    updateRegistration(4, vmEndlessScrollListener);

                    if (vmEndlessScrollListener != null) {
                        // read vm.endlessScrollListener.get()
                        vmEndlessScrollListenerGet = vmEndlessScrollListener.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (vm != null) {
                        // read vm.layoutNoDataVisibility
                        vmLayoutNoDataVisibility = vm.layoutNoDataVisibility;
                    }
                    updateRegistration(5, vmLayoutNoDataVisibility);

                    if (vmLayoutNoDataVisibility != null) {
                        // read vm.layoutNoDataVisibility.get()
                        vmLayoutNoDataVisibilityGet = vmLayoutNoDataVisibility.get();
                    }
            }
            // getLinearLayoutManager is a plain call, not an observable, so it is re-read only
            // when vm changes or on a full refresh (0x300).
            if ((dirtyFlags & 0x300L) != 0) {

                    if (vm != null) {
                        // read vm.getLinearLayoutManager()
                        vmGetLinearLayoutManager = vm.getLinearLayoutManager();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (vm != null) {
                        // read vm.isRefreshing
                        vmIsRefreshing = vm.isRefreshing;
                    }
                    updateRegistration(6, vmIsRefreshing);

                    if (vmIsRefreshing != null) {
                        // read vm.isRefreshing.get()
                        vmIsRefreshingGet = vmIsRefreshing.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (vm != null) {
                        // read vm.adapter
                        vmAdapter = vm.adapter;
                    }
                    updateRegistration(7, vmAdapter);

                    if (vmAdapter != null) {
                        // read vm.adapter.get()
                        vmAdapterGet = vmAdapter.get();
                    }
            }
        }
        // All reads finish before any view is written. Each write uses the same mask as its read,
        // so a view is touched only when its own source, vm, or the full-refresh bit changed.
        if ((dirtyFlags & 0x320L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.layoutNoData, vmLayoutNoDataVisibilityGet, Boolean.FALSE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Passes the nested view model to the included binding. It is null when vm or that
            // field is null.
            this.mboundView01.setVm(vmNoNetworkConnectionViewModelGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindScrollListener(this.recyclerView, vmEndlessScrollListenerGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // On a vm change the adapter, item animator and layout manager are all set in this
            // same pass, in this order.
            this.recyclerView.setAdapter(vmAdapterGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.recyclerView.setItemAnimator(vmItemAnimatorGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.recyclerView.setLayoutManager(vmGetLinearLayoutManager);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.recyclerView, vmRecyclerViewVisibilityGet, Boolean.FALSE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindColorScheme(this.swipeRefresh, vmColorSchemeGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.swipeRefresh.setRefreshing(vmIsRefreshingGet);
        }
        // Only invalidateAll sets 0x200, so setVm alone never reattaches the refresh listener. The
        // listener does not need reattaching because it reads vm at call time.
        if ((dirtyFlags & 0x200L) != 0) {

            this.swipeRefresh.setOnRefreshListener(mCallback7);
        }
        // Runs the included binding's pending work in this pass, after its vm was set above.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // vm is read once into a local, so the null check and the call use the same reference.
        com.selvilia.gardenize.viewmodels.InspirationListViewModel vm = this.vm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        // A swipe that arrives with no vm set does nothing here.
        if (vmJavaLangObjectNull) {

            vm.onSwipe();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.itemAnimator
        flag 1 (0x2L): vm.recyclerViewVisibility
        flag 2 (0x4L): vm.noNetworkConnectionViewModel
        flag 3 (0x8L): vm.colorScheme
        flag 4 (0x10L): vm.endlessScrollListener
        flag 5 (0x20L): vm.layoutNoDataVisibility
        flag 6 (0x40L): vm.isRefreshing
        flag 7 (0x80L): vm.adapter
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
    flag mapping end*/
}
