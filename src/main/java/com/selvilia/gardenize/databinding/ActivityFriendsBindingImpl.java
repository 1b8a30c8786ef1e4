/*
 * Ties the friends screen to a FriendsViewModel: it shows or hides the discover-people text from
 * vm.showDiscoverPeopleLeaf and hosts the included toolbar binding. Dirty bits in mDirtyFlags come
 * from setVm, invalidateAll and the two change handlers. executeBindings clears them, rereads the
 * observable when vm, the observable or everything changed, and then lets the toolbar run its own
 * pass. Invalidation, pending checks and the lifecycle owner are passed down to the toolbar so
 * parent and child stay in step.
 */
package com.selvilia.gardenize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityFriendsBindingImpl extends ActivityFriendsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots; the include is declared on slot 1, the LinearLayoutCompat, and puts
        // the toolbar_new binding in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1
            , new String[] {"toolbar_new"}
            , new int[] {3}
            , new int[] {com.selvilia.gardenize.R.layout.toolbar_new});
        sViewsWithIds = new SparseIntArray();
        // fl_friends has no expression and is found by id into slot 4.
        sViewsWithIds.put(com.selvilia.gardenize.R.id.fl_friends, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public ActivityFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: 0 the root, 1 the linear layout, 2 the discover-people
        // text, 3 the toolbar binding, 4 the frame layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the toolbar binding, 1 for showDiscoverPeopleLeaf.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.selvilia.gardenize.databinding.ToolbarNewBinding) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.textLeafDiscoverPeople.setTag(null);
        // Makes this binding the toolbar's container, so the child is tied to this binding's
        // rebinds.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full refresh and lies inside the 0xe mask, so the visibility is
                // recomputed; the toolbar is invalidated on its own because its values are not
                // covered by these bits.
                mDirtyFlags = 0x8L;
        }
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
        // A clean parent can still owe work in the toolbar, so the child is asked as well.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 82 maps to setVm; other ids return false.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.FriendsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.FriendsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 marks vm as replaced; it falls inside the 0xe mask, so the observable is
            // re-registered on the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar observes with the same lifecycle owner.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.selvilia.gardenize.databinding.ToolbarNewBinding) object, fieldId);
            case 1 :
                return onChangeVmShowDiscoverPeopleLeaf((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.selvilia.gardenize.databinding.ToolbarNewBinding ToolbarLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1; that bit is outside the 0xe mask, so a toolbar change alone
        // skips the visibility update and only leads to the executeBindingsOn pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowDiscoverPeopleLeaf(androidx.databinding.ObservableBoolean VmShowDiscoverPeopleLeaf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmShowDiscoverPeopleLeafGet = false;
        androidx.databinding.ObservableBoolean vmShowDiscoverPeopleLeaf = null;
        // vm
        com.selvilia.gardenize.viewmodels.FriendsViewModel vm = mVm;

        // 0xe = showDiscoverPeopleLeaf (0x2) + vm (0x4) + full refresh (0x8); for example, setVm
        // sets 0x4, 0x4 & 0xe is nonzero, so the new view model's flag is read and registered.
        if ((dirtyFlags & 0xeL) != 0) {


                if (vm != null) {
                    // read vm.showDiscoverPeopleLeaf
                    vmShowDiscoverPeopleLeaf = vm.showDiscoverPeopleLeaf;
                }
                // Registers local field 1 on the current observable, or on null when vm is null.
                updateRegistration(1, vmShowDiscoverPeopleLeaf);


                // With no vm or no observable the value stays false, and that false is what
                // bindVisibility receives.
                if (vmShowDiscoverPeopleLeaf != null) {
                    // read vm.showDiscoverPeopleLeaf.get()
                    vmShowDiscoverPeopleLeafGet = vmShowDiscoverPeopleLeaf.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.textLeafDiscoverPeople, vmShowDiscoverPeopleLeafGet, null);
        }
        // Runs the toolbar's pending bindings after this binding's own, on every pass.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): vm.showDiscoverPeopleLeaf
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
