/*
 * Keeps the home screen's navigation list and one text's visibility in step with a HomeViewModel,
 * and runs three included bindings (progress, toolbar and tabs) alongside. Setting vm or
 * drawerMenuView, or a change in vm's adapter, layoutManager or showFollowingLeaf, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings takes and clears the bits under the lock,
 * re-registers listeners on the current observables and applies their values. Invalidation,
 * pending checks and the lifecycle owner are passed to all three included bindings.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvilia.gardenize.BR;
import com.selvilia.gardenize.R;

/**
 * Binds the home screen to a HomeViewModel: the drawer's menu list and the following leaf; toolbar, tabs and progress are included layouts.
 */
public class ActivityHomeNewBindingImpl extends ActivityHomeNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root (0) includes view_progress into slot 6, and the LinearLayout at 1
        // includes toolbar_new and tab_layout into slots 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"view_progress"},
            new int[] {6},
            new int[] {com.selvilia.gardenize.R.layout.view_progress});
        sIncludes.setIncludes(1,
            new String[] {"toolbar_new", "tab_layout"},
            new int[] {2, 3},
            new int[] {com.selvilia.gardenize.R.layout.toolbar_new, com.selvilia.gardenize.R.layout.tab_layout});
        // These four views are found by their ids and placed into slots 4, 5, 7 and 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvilia.gardenize.R.id.content, 4);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.circle_bottom_navigation, 5);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.navigation_view, 7);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.btn_premium_buy, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityHomeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityHomeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, slots 0 to 2 of onFieldChange. The bindings
        // array is cast slot by slot into the base class's fields, so the order here must match
        // the slots set above.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (com.selvilia.gardenize.ui.views.CircleBottomNavigation) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.selvilia.gardenize.databinding.TabLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.selvilia.gardenize.databinding.ToolbarNewBinding) bindings[2]
            , (com.selvilia.gardenize.databinding.ViewProgressBinding) bindings[6]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags are cleared only on the root, the LinearLayout and the two views that
        // executeBindings writes.
        this.drawerLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.textLeafFollowing.setTag(null);
        // Each included binding is marked as contained in this one before the first bind.
        setContainedBinding(this.tabLayout);
        setContainedBinding(this.toolbarLayout);
        setContainedBinding(this.viewProgress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 (0x20) stands for no field; it only makes the 0x3f mask in
                // executeBindings pass. All three included bindings are invalidated too.
                mDirtyFlags = 0x20L;
        }
        tabLayout.invalidateAll();
        toolbarLayout.invalidateAll();
        viewProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding or any included binding has bits set; the checks stop at
        // the first one that does.
        if (tabLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (viewProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variables are accepted, drawerMenuView and vm; any other id returns false and
        // changes nothing.
        if (BR.drawerMenuView == variableId) {
            setDrawerMenuView((com.selvilia.gardenize.viewmodels.DrawerHeaderViewModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDrawerMenuView(@Nullable com.selvilia.gardenize.viewmodels.DrawerHeaderViewModel DrawerMenuView) {
        // The view model is stored in drawerHeaderViewModel and marked with flag 3 (0x8). That
        // flag lies inside the 0x3f mask, so setting it reruns the whole binding block.
        this.drawerHeaderViewModel = DrawerMenuView;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.drawerMenuView);
        super.requestRebind();
    }

    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.HomeViewModel Vm) {
        // Flag 4 (0x10) marks vm itself; the next pass reads adapter, layoutManager and
        // showFollowingLeaf from the new instance.
        this.viewModel = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tabLayout.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        viewProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateRegistration in executeBindings: 0 is the adapter field, 1 the layout
        // manager field, 2 the showFollowingLeaf boolean.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAdapter((androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.NavigationMenuAdapter>) object, fieldId);
            case 1 :
                return onChangeVmLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager>) object, fieldId);
            case 2 :
                return onChangeVmShowFollowingLeaf((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAdapter(androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.NavigationMenuAdapter> vmAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> vmLayoutManager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowFollowingLeaf(androidx.databinding.ObservableBoolean vmShowFollowingLeaf, int fieldId) {
        // ObservableBoolean also reports its changes with BR._all, so that id alone sets bit 0x4
        // and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared in one locked step, so a change during this pass triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvilia.gardenize.viewmodels.DrawerHeaderViewModel drawerMenuView = drawerHeaderViewModel;
        com.selvilia.gardenize.viewmodels.HomeViewModel vm = viewModel;
        androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.NavigationMenuAdapter> vmAdapter = null;
        com.selvilia.gardenize.ui.adapter.NavigationMenuAdapter vmAdapterGet = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> vmLayoutManager = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager vmLayoutManagerGet = null;
        androidx.databinding.ObservableBoolean vmShowFollowingLeaf = null;
        boolean vmShowFollowingLeafGet = false;

        // 0x3f covers all six flags, so any one of them still rereads and reapplies everything.
        // For example, with only 0x4 set after showFollowingLeaf toggles, the adapter and layout
        // manager are set again too.
        if ((dirtyFlags & 0x3fL) != 0) {
                // With no vm, every observable stays null and its listener slot is dropped. The
                // defaults then apply: null adapter, null layout manager and false for the leaf.
                if (vm != null) {
                    vmAdapter = vm.adapter;
                }
                updateRegistration(0, vmAdapter);
                if (vmAdapter != null) {
                    vmAdapterGet = vmAdapter.get();
                }
                if (vm != null) {
                    vmLayoutManager = vm.layoutManager;
                }
                updateRegistration(1, vmLayoutManager);
                if (vmLayoutManager != null) {
                    vmLayoutManagerGet = vmLayoutManager.get();
                }
                if (vm != null) {
                    vmShowFollowingLeaf = vm.showFollowingLeaf;
                }
                updateRegistration(2, vmShowFollowingLeaf);
                if (vmShowFollowingLeaf != null) {
                    vmShowFollowingLeafGet = vmShowFollowingLeaf.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3fL) != 0) {
            // The adapter is set before the layout manager; with a null vm, both are set to null
            // on the list.
            this.recyclerView.setAdapter(vmAdapterGet);
            this.recyclerView.setLayoutManager(vmLayoutManagerGet);
            // true gives VISIBLE and false gives GONE, so a missing vm or showFollowingLeaf hides
            // the text and frees its space.
            this.textLeafFollowing.setVisibility(vmShowFollowingLeafGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Included bindings run after this binding's own updates, on every pass.
        executeBindingsOn(tabLayout);
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(viewProgress);
    }
    // Listener Stub Implementations
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.adapter
        flag 1 (0x2L): vm.layoutManager
        flag 2 (0x4L): vm.showFollowingLeaf
        flag 3 (0x8L): drawerMenuView
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
