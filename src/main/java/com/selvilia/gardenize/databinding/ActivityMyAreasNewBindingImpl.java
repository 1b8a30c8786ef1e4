/*
 * Keeps the My Areas screen in step with a MyAreasViewModel. Each observable the view model
 * exposes is registered under a local field id, and a change to it sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits and re-reads only the observables
 * whose bits are set, or all of them after invalidation or a new vm. It then pushes the values
 * into the views through BindingAdapters, TextViewBindingAdapter and RecyclerView setters. The
 * floating button's click returns through _internalCallbackOnClick to vm.addAreaClick, and the
 * included toolbar binding is invalidated, rebound and given the lifecycle owner along with this
 * one.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvilia.gardenize.BR;
import com.selvilia.gardenize.generated.callback.OnClickListener;

public class ActivityMyAreasNewBindingImpl extends ActivityMyAreasNewBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    /**
     * Slot 6, the AppBarLayout, includes the toolbar_new layout, and that layout's binding is
     * placed in slot 7 of the 11-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(6, 
            new String[] {"toolbar_new"},
            new int[] {7},
            new int[] {com.selvilia.gardenize.R.layout.toolbar_new});
        // Views with an id but no binding expression are mapped to slots 8, 9 and 10, so the
        // constructor can pass anchor, image_area and empty_view to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvilia.gardenize.R.id.anchor, 8);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.image_area, 9);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.empty_view, 10);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView2;
    private final com.github.clans.fab.FloatingActionButton mboundView5;
    private final com.google.android.material.appbar.AppBarLayout mboundView6;
    // listeners
    private final View.OnClickListener mCallback244;
    /**
     * Bits: 0x1 toolbar, 0x2 isMyProfile, 0x4 scrollListener, 0x8 recyclerViewVisibility, 0x10
     * areasAdapter, 0x20 layoutNoDataVisibility, 0x40 noAreas, 0x80 areasLayoutManager, 0x100 vm
     * replaced, 0x200 full invalidation. Every read and write happens under synchronized(this),
     * and invalidateAll in the constructor overwrites the starting value.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyAreasNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1 to 6 hold views with binding expressions, slot 7 the toolbar binding and slots 8 to
     * 10 the id-only views. The 8 passed to super matches the observable slots 0 to 7 handled in
     * onFieldChange.
     */
    private ActivityMyAreasNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.selvilia.gardenize.databinding.ToolbarNewBinding) bindings[7]
            );
        // Each view reached through the bindings array has its tag cleared, and only the root is
        // tagged, by setRootTag below.
        this.layoutNoData.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.github.clans.fab.FloatingActionButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.appbar.AppBarLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView.setTag(null);
        this.textArea.setTag(null);
        // Links the included toolbar binding to this one as its parent.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // listeners
        mCallback244 = new OnClickListener(this, 1);
        // Queues a first pass with bit 0x200, so executeBindings runs every block once, including
        // the vm-independent setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough, because every mask in executeBindings
                // contains 0x200, and the toolbar is rebound unconditionally.
                mDirtyFlags = 0x200L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately rather than through bit
        // 0x1.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even the toolbar bit 0x1 alone, means work remains; otherwise the
            // included toolbar is asked.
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
        // 62 is the only variable id accepted. Any other id returns false, telling the caller
        // nothing was set.
        if (62 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.MyAreasViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.MyAreasViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x100 is in every per-property mask, so a new vm re-reads all seven observables
            // and moves the registrations to its fields. It does not trigger the 0x200-only setup.
            mDirtyFlags |= 0x100L;
        }
        // Uses the same id 62 as setVariable when announcing the change to the vm property.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar observes with the same lifecycle owner.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings (1 to 7), or 0
        // for the toolbar. An unknown slot returns false and marks nothing.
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
                return onChangeVmAreasAdapter((androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.AreasAdapter>) object, fieldId);
            case 5 :
                return onChangeVmLayoutNoDataVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmNoAreas((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmAreasLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.selvilia.gardenize.databinding.ToolbarNewBinding ToolbarLayout, int fieldId) {
        // Only a change reported as BR._all marks the toolbar dirty, and any other field id
        // returns false. Each handler below follows the same rule, each setting its own bit.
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
    private boolean onChangeVmScrollListener(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener> VmScrollListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecyclerViewVisibility(androidx.databinding.ObservableBoolean VmRecyclerViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAreasAdapter(androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.AreasAdapter> VmAreasAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLayoutNoDataVisibility(androidx.databinding.ObservableBoolean VmLayoutNoDataVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoAreas(androidx.databinding.ObservableField<java.lang.Boolean> VmNoAreas, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAreasLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> VmAreasLayoutManager, int fieldId) {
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
        // Copying and zeroing the flags in one locked step means a change arriving while views are
        // being set raises fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmIsMyProfileGetVmNoAreasvmTextAreaInVisiblegardenNoAreasvmTextAreaGone = null;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener vmScrollListenerGet = null;
        com.selvilia.gardenize.viewmodels.MyAreasViewModel vm = mVm;
        boolean vmRecyclerViewVisibilityGet = false;
        com.selvilia.gardenize.ui.adapter.AreasAdapter vmAreasAdapterGet = null;
        java.lang.Boolean vmNoAreasGet = null;
        androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.AreasAdapter> vmAreasAdapter = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener> vmScrollListener = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> vmAreasLayoutManager = null;
        boolean vmIsMyProfileGet = false;
        androidx.recyclerview.widget.RecyclerView.LayoutManager vmAreasLayoutManagerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmNoAreas = null;
        androidx.databinding.ObservableBoolean vmIsMyProfile = null;
        androidx.databinding.ObservableBoolean vmLayoutNoDataVisibility = null;
        androidx.databinding.ObservableBoolean vmRecyclerViewVisibility = null;
        boolean vmLayoutNoDataVisibilityGet = false;

        // 0x3fe covers every bit except the toolbar's 0x1, so a toolbar-only change skips all
        // reads and reaches only executeBindingsOn.
        if ((dirtyFlags & 0x3feL) != 0) {


            // Each block runs when its own bit, 0x100 or 0x200 is set. For example, a change to
            // noAreas alone gives 0x40, which passes 0x340 and no other mask.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (vm != null) {
                        // read vm.isMyProfile
                        vmIsMyProfile = vm.isMyProfile;
                    }
                    // Slot 1 routes this observable's changes to onChangeVmIsMyProfile. With vm
                    // null, null is passed, and the locals keep their defaults of false or null.
                    updateRegistration(1, vmIsMyProfile);


                    if (vmIsMyProfile != null) {
                        // read vm.isMyProfile.get()
                        vmIsMyProfileGet = vmIsMyProfile.get();
                    }
                // The text chosen below follows isMyProfile: true gives the no_events string, and
                // false, including a null vm or observable, gives garden_no_areas.
                if((dirtyFlags & 0x302L) != 0) {
                    if(vmIsMyProfileGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read vm.isMyProfile.get() ? @string/no_events : @string/garden_no_areas
                    vmIsMyProfileGetVmNoAreasvmTextAreaInVisiblegardenNoAreasvmTextAreaGone = ((vmIsMyProfileGet) ? (textArea.getResources().getString(com.selvilia.gardenize.R.string.no_events)) : (textArea.getResources().getString(com.selvilia.gardenize.R.string.garden_no_areas)));
            }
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
                        // read vm.areasAdapter
                        vmAreasAdapter = vm.areasAdapter;
                    }
                    updateRegistration(4, vmAreasAdapter);


                    if (vmAreasAdapter != null) {
                        // read vm.areasAdapter.get()
                        vmAreasAdapterGet = vmAreasAdapter.get();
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
            if ((dirtyFlags & 0x340L) != 0) {

                    if (vm != null) {
                        // read vm.noAreas
                        vmNoAreas = vm.noAreas;
                    }
                    updateRegistration(6, vmNoAreas);


                    if (vmNoAreas != null) {
                        // read vm.noAreas.get()
                        vmNoAreasGet = vmNoAreas.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (vm != null) {
                        // read vm.areasLayoutManager
                        vmAreasLayoutManager = vm.areasLayoutManager;
                    }
                    updateRegistration(7, vmAreasLayoutManager);


                    if (vmAreasLayoutManager != null) {
                        // read vm.areasLayoutManager.get()
                        vmAreasLayoutManagerGet = vmAreasLayoutManager.get();
                    }
            }
        }
        // Only views whose masks matched are written, so other views keep the values from earlier
        // passes.
        if ((dirtyFlags & 0x320L) != 0) {

            // layoutNoData is the only view given false as the third bindVisibility argument; the
            // others pass null.
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.layoutNoData, vmLayoutNoDataVisibilityGet, false);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // noAreas is a nullable Boolean, so a missing vm or observable passes null here rather
            // than false.
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView2, vmNoAreasGet, null);
        }
        // Runs only on full invalidation. The click listener and fixed size do not depend on vm,
        // so setVm does not repeat them.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView5.setOnClickListener(mCallback244);
            this.recyclerView.setHasFixedSize(true);
        }
        // isMyProfile drives both the button's visibility and the empty-state text, so one flag
        // change updates both in the same pass.
        if ((dirtyFlags & 0x302L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView5, vmIsMyProfileGet, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textArea, vmIsMyProfileGetVmNoAreasvmTextAreaInVisiblegardenNoAreasvmTextAreaGone);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Adapter and layout manager have separate masks, so a new adapter alone (0x10) leaves
            // the layout manager untouched.
            this.recyclerView.setAdapter(vmAreasAdapterGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.recyclerView.setLayoutManager(vmAreasLayoutManagerGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindScrollListener(this.recyclerView, vmScrollListenerGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.recyclerView, vmRecyclerViewVisibilityGet, null);
        }
        // Runs on every pass, after this binding's own views, so the toolbar applies its pending
        // changes too.
        executeBindingsOn(toolbarLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.selvilia.gardenize.viewmodels.MyAreasViewModel vm = mVm;



        // mVm is read at click time, so a click after setVm(null) does nothing. sourceId is not
        // checked.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.addAreaClick();
        }
    }
}
