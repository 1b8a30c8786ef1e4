/*
 * Connects the notifications screen layout to a NotificationsViewModel. It also connects the
 * toolbar and no-network layouts included in it. A single long bitmask, mDirtyFlags, records which
 * inputs need re-reading: onFieldChange sets one bit per observable slot, setVm sets 0x100 and
 * invalidateAll sets 0x200. executeBindings takes the mask under a lock and reads only the vm
 * fields whose bits are set. It re-attaches listeners to whatever observables it finds, then
 * writes values into views and the no-network binding. The two included bindings share
 * invalidation, pending-change checks and lifecycle owner with this one, and are executed after
 * it.
 */
package com.selvilia.gardenize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selvilia.gardenize.BR;
import com.selvilia.gardenize.R;

public class ActivityNotificationsBindingImpl extends ActivityNotificationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots. The root view (index 0) hosts the toolbar include, stored
        // at slot 8. The view at index 2 hosts the no-network include, stored at slot 9. These
        // slot numbers match the casts of bindings[8] and bindings[9] in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_new"},
            new int[] {8},
            new int[] {R.layout.toolbar_new});
        sIncludes.setIncludes(2, 
            new String[] {"no_network_connection"},
            new int[] {9},
            new int[] {com.selvilia.gardenize.R.layout.no_network_connection});
        // No views are mapped by id alone, so every slot is filled from a tagged view or one of
        // the two includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final com.selvilia.gardenize.databinding.NoNetworkConnectionBinding mboundView21;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 10-element array using sIncludes.
        // The private constructor then picks views and child bindings out of that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 8 is the number of observable listener slots. It matches localFieldId 0 to 7 in
        // onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.selvilia.gardenize.databinding.ToolbarNewBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // The tags were only needed by mapBindings to locate each view. They are cleared once the
        // view is held in a field.
        this.imageArea.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.selvilia.gardenize.databinding.NoNetworkConnectionBinding) bindings[9];
        // Registers the included binding as a child of this one, as the toolbar is below.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerNotifications.setTag(null);
        this.swipeRefresh.setTag(null);
        setContainedBinding(this.toolbarNotifications);
        this.tvAddPlantHint.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Ensures the first executeBindings pass writes every view, not just those with changed
        // inputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 lies outside the flag mapping below. Every group mask tested in
                // executeBindings contains it except 0x2800, so one pass re-reads everything. For
                // example, 0x311 & 0x200 is nonzero. The 0x2800 group is reached through the bits
                // the 0x311 group adds.
                mDirtyFlags = 0x200L;
        }
        // Cascades the invalidation so both includes also rebind fully.
        toolbarNotifications.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either include still has changes to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarNotifications.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 82 is accepted, and it is routed to setVm. Any other id returns false,
        // telling the caller that the variable does not belong to this layout.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.NotificationsViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x100 is part of every group mask except 0x2800. A new vm therefore forces every
            // vm field to be re-read and its listener moved to the new observables.
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners of this binding, then schedules executeBindings.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to both includes so they observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarNotifications.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and case n sets bit 1 << n. For
        // example, isRefreshing is registered at slot 6, so a change to it sets 0x40, and only the
        // 0x340 group reruns.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeToolbarNotifications((com.selvilia.gardenize.databinding.ToolbarNewBinding) object, fieldId);
            case 2 :
                return onChangeVmNoNetworkConnectionViewModelIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmNoNetworkConnectionViewModel((androidx.databinding.ObservableField<com.selvilia.gardenize.viewmodels.NoNetworkConnectionViewModel>) object, fieldId);
            case 4 :
                return onChangeVmHasData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmLinearManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager>) object, fieldId);
            case 6 :
                return onChangeVmIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmAdapter((androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.NotificationAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.databinding.ObservableBoolean VmIsLoading, int fieldId) {
        // Observable fields report a change with BR._all. Any other field id returns false and
        // does not mark the binding dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarNotifications(com.selvilia.gardenize.databinding.ToolbarNewBinding ToolbarNotifications, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoNetworkConnectionViewModelIsVisible(androidx.databinding.ObservableBoolean VmNoNetworkConnectionViewModelIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoNetworkConnectionViewModel(androidx.databinding.ObservableField<com.selvilia.gardenize.viewmodels.NoNetworkConnectionViewModel> VmNoNetworkConnectionViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasData(androidx.databinding.ObservableBoolean VmHasData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLinearManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> VmLinearManager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRefreshing(androidx.databinding.ObservableBoolean VmIsRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdapter(androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.NotificationAdapter> VmAdapter, int fieldId) {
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
        // The mask is copied and cleared inside the lock. A change arriving mid-pass then sets
        // bits for the next pass instead of being wiped out by a later reset.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // migrate variables to local
        com.selvilia.gardenize.viewmodels.NotificationsViewModel vm = this.vm;
        boolean isLoading = false;
        boolean isLoadingAndroidxDatabindingViewBindingsGONEViewGONEViewVISIBLE = false;
        androidx.databinding.ObservableField<com.selvilia.gardenize.viewmodels.NoNetworkConnectionViewModel> vmNoNetworkConnectionViewModel = null;
        com.selvilia.gardenize.viewmodels.NoNetworkConnectionViewModel vmNoNetworkConnectionViewModelGet = null;

        androidx.databinding.ObservableBoolean vmNoNetworkConnectionViewModelIsVisible = null;
        boolean vmNoNetworkConnectionViewModelIsVisibleAndroidxDatabindingViewBindingsGONEViewGONEViewVISIBLE = false;
        androidx.databinding.ObservableBoolean vmHasData = null;
        boolean vmHasDataGet = false;

        androidx.databinding.ObservableBoolean vmIsLoading = null;
        boolean isLoadingAndroidxDatabindingViewBindingsGONEViewGONEViewVISIBLEVmHasData = false;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> vmLinearManager = null;
        androidx.databinding.ObservableBoolean vmIsRefreshing = null;
        boolean vmIsRefreshingGet = false;

        androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.NotificationAdapter> vmAdapter = null;
        androidx.recyclerview.widget.LinearLayoutManager vmLinearManagerGet = null;
        com.selvilia.gardenize.ui.adapter.NotificationAdapter vmAdapterGet = null;

        // 0x3fd covers every bit except the toolbar bit 0x2 and the internal bits 0x400 and above.
        if ((dirtyFlags & 0x3fdL) != 0) {


            // Covers isLoading (0x1), hasData (0x10), vm (0x100) and full invalidation (0x200).
            if ((dirtyFlags & 0x311L) != 0) {

                    if (vm != null) {
                        // read vm.isLoading
                        vmIsLoading = vm.isLoading;
                    }
                    // Attaches the listener for slot 0 to the current observable, replacing any
                    // earlier one. With a null vm, null is passed and the listener is dropped.
                    updateRegistration(0, vmIsLoading);


                    if (vmIsLoading != null) {
                        // read vm.isLoading.get()
                        isLoading = vmIsLoading.get();
                    }


                    // read !vm.isLoading.get()
                    isLoadingAndroidxDatabindingViewBindingsGONEViewGONEViewVISIBLE = !isLoading;
                // These branches mark follow-up work. When not loading, 0x800 and 0x2000 make the
                // block below read hasData and negate it. When loading, 0x400 and 0x1000 are set;
                // neither is in any mask tested below, so hasData is not read.
                if((dirtyFlags & 0x311L) != 0) {
                    if(isLoadingAndroidxDatabindingViewBindingsGONEViewGONEViewVISIBLE) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // Covers the outer no-network field (0x8), its isVisible (0x4), vm and full
            // invalidation. Each step of the chain is null-guarded, so a null at any point leaves
            // the visible value false.
            if ((dirtyFlags & 0x30cL) != 0) {

                    if (vm != null) {
                        // read vm.noNetworkConnectionViewModel
                        vmNoNetworkConnectionViewModel = vm.noNetworkConnectionViewModel;
                    }
                    updateRegistration(3, vmNoNetworkConnectionViewModel);


                    if (vmNoNetworkConnectionViewModel != null) {
                        // read vm.noNetworkConnectionViewModel.get()
                        vmNoNetworkConnectionViewModelGet = vmNoNetworkConnectionViewModel.get();
                    }


                    if (vmNoNetworkConnectionViewModelGet != null) {
                        // read vm.noNetworkConnectionViewModel.get().isVisible
                        vmNoNetworkConnectionViewModelIsVisible = vmNoNetworkConnectionViewModelGet.isVisible;
                    }
                    // Re-registered every time this group runs, because a new inner view model
                    // brings a different ObservableBoolean.
                    updateRegistration(2, vmNoNetworkConnectionViewModelIsVisible);


                    if (vmNoNetworkConnectionViewModelIsVisible != null) {
                        // read vm.noNetworkConnectionViewModel.get().isVisible.get()
                        vmNoNetworkConnectionViewModelIsVisibleAndroidxDatabindingViewBindingsGONEViewGONEViewVISIBLE = vmNoNetworkConnectionViewModelIsVisible.get();
                    }


                    // read !vm.noNetworkConnectionViewModel.get().isVisible.get()
                    vmNoNetworkConnectionViewModelIsVisibleAndroidxDatabindingViewBindingsGONEViewGONEViewVISIBLE = !vmNoNetworkConnectionViewModelIsVisibleAndroidxDatabindingViewBindingsGONEViewGONEViewVISIBLE;
            }
            // The layout manager, refresh state and adapter each have their own group. A change to
            // one re-reads only that value.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (vm != null) {
                        // read vm.linearManager
                        vmLinearManager = vm.linearManager;
                    }
                    updateRegistration(5, vmLinearManager);


                    if (vmLinearManager != null) {
                        // read vm.linearManager.get()
                        vmLinearManagerGet = vmLinearManager.get();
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
        // Reached only when isLoading was false in this pass, through the 0x800 or 0x2000 bits set
        // above.
        if ((dirtyFlags & 0x2800L) != 0) {

                if (vm != null) {
                    // read vm.hasData
                    vmHasData = vm.hasData;
                }
                updateRegistration(4, vmHasData);


                if (vmHasData != null) {
                    // read vm.hasData.get()
                    vmHasDataGet = vmHasData.get();
                }

            if ((dirtyFlags & 0x2000L) != 0) {

                    // read !vm.hasData.get()
                    isLoadingAndroidxDatabindingViewBindingsGONEViewGONEViewVISIBLEVmHasData = !vmHasDataGet;
            }
        }

        // Combines the loading and data flags. The recycler gets hasData and the empty-state views
        // get !hasData, but only while not loading. For example, isLoading=false with hasData=true
        // gives the recycler true and the other three false. isLoading=true gives false to all
        // four.
        if ((dirtyFlags & 0x311L) != 0) {

                // read !vm.isLoading.get() ? vm.hasData.get() : false
                vmHasDataGet = ((isLoadingAndroidxDatabindingViewBindingsGONEViewGONEViewVISIBLE) ? (vmHasDataGet) : (false));
                // read !vm.isLoading.get() ? !vm.hasData.get() : false
                isLoadingAndroidxDatabindingViewBindingsGONEViewGONEViewVISIBLEVmHasData = ((isLoadingAndroidxDatabindingViewBindingsGONEViewGONEViewVISIBLE) ? (isLoadingAndroidxDatabindingViewBindingsGONEViewGONEViewVISIBLEVmHasData) : (false));
        }
        if ((dirtyFlags & 0x311L) != 0) {

            // The image, text and hint views share one value, so they are always switched
            // together.
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.imageArea, isLoadingAndroidxDatabindingViewBindingsGONEViewGONEViewVISIBLEVmHasData, null);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView5, isLoadingAndroidxDatabindingViewBindingsGONEViewGONEViewVISIBLEVmHasData, null);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.recyclerNotifications, vmHasDataGet, null);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.tvAddPlantHint, isLoadingAndroidxDatabindingViewBindingsGONEViewGONEViewVISIBLEVmHasData, null);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Hands the inner view model to the include. It applies it when executeBindingsOn runs
            // at the end of this method.
            this.mboundView21.setVm(vmNoNetworkConnectionViewModelGet);
        }
        if ((dirtyFlags & 0x30cL) != 0) {

            // The value passed is the negation of isVisible. A missing vm or inner view model
            // therefore passes true.
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView3, vmNoNetworkConnectionViewModelIsVisibleAndroidxDatabindingViewBindingsGONEViewGONEViewVISIBLE, null);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Adapter and layout manager are set under separate masks, so replacing one does not
            // reset the other. Either may be null if its field or vm is null.
            this.recyclerNotifications.setAdapter(vmAdapterGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.recyclerNotifications.setLayoutManager(vmLinearManagerGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.swipeRefresh.setRefreshing(vmIsRefreshingGet);
        }
        // Includes run last, after setVm above, so they bind against the view model just passed
        // in.
        executeBindingsOn(toolbarNotifications);
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isLoading
        flag 1 (0x2L): toolbarNotifications
        flag 2 (0x4L): vm.noNetworkConnectionViewModel.isVisible
        flag 3 (0x8L): vm.noNetworkConnectionViewModel
        flag 4 (0x10L): vm.hasData
        flag 5 (0x20L): vm.linearManager
        flag 6 (0x40L): vm.isRefreshing
        flag 7 (0x80L): vm.adapter
        flag 8 (0x100L): vm
    flag mapping end*/
}
