/*
 * Keeps the activity_inspiration_feed views in step with an InspirationFeedViewModel, where the
 * only bound value is the pager adapter. setVm and changes to vm.adapter set dirty bits.
 * executeBindings clears those bits, re-registers on the current adapter field and sets the
 * pager's adapter, then runs the search and tab bindings. Those two bindings are also invalidated,
 * checked and given the lifecycle owner together with this one.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvilia.gardenize.BR;
import com.selvilia.gardenize.R;

/**
 * Binds the activity_inspiration_feed layout binding: the inspiration feed's search, tabs and pages.
 */
public class ActivityInspirationFeedBindingImpl extends ActivityInspirationFeedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the search_layout include, 2 the tab_layout_new include, and 3 the
        // pager found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"search_layout", "tab_layout_new"},
            new int[] {1, 2},
            new int[] {com.selvilia.gardenize.R.layout.search_layout, com.selvilia.gardenize.R.layout.tab_layout_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvilia.gardenize.R.id.view_pager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInspirationFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityInspirationFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, vm.adapter, at slot 0.
        super(bindingComponent, root, 1
            , (com.selvilia.gardenize.databinding.SearchLayoutBinding) bindings[1]
            , (com.selvilia.gardenize.databinding.TabLayoutNewBinding) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both includes become child bindings of this one.
        setContainedBinding(this.searchLayout);
        setContainedBinding(this.tabLayoutNew);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, and it matches the 0x7 masks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        searchLayout.invalidateAll();
        tabLayoutNew.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either include makes this binding report pending.
        if (searchLayout.hasPendingBindings()) {
            return true;
        }
        if (tabLayoutNew.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.InspirationFeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.InspirationFeedViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // 0x2 marks a new model; it falls inside mask 0x7, so the pager adapter is read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchLayout.setLifecycleOwner(lifecycleOwner);
        tabLayoutNew.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, so a change reported for any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAdapter((androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.InspirationFeedViewPagerAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAdapter(androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.InspirationFeedViewPagerAdapter> vmAdapter, int fieldId) {
        // Only BR._all, as sent by ObservableField.set, marks the adapter dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.selvilia.gardenize.viewmodels.InspirationFeedViewModel vm = this.vm;
        androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.InspirationFeedViewPagerAdapter> vmAdapter = null;
        com.selvilia.gardenize.ui.adapter.InspirationFeedViewPagerAdapter vmAdapterGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    vmAdapter = vm.adapter;
                }
                // Slot 0 is re-pointed at the current model's field, or cleared when the model or
                // the field is null.
                updateRegistration(0, vmAdapter);
                if (vmAdapter != null) {
                    vmAdapterGet = vmAdapter.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Any bit sets the adapter again, and with no model or an unset field the pager gets
            // null. Example: vm.adapter.set(a) sets 0x1; 0x1 & 0x7 is nonzero, so the pager
            // receives a on the next pass.
            this.viewPager.setAdapter(vmAdapterGet);
        }
        // The included bindings run after the pager is set, search first and then tabs.
        executeBindingsOn(searchLayout);
        executeBindingsOn(tabLayoutNew);
    }
    // Listener Stub Implementations
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.adapter
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
