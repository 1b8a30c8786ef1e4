/*
 * Binds the filter discovery layout to its view model. setVm, or a change in one of the model's
 * observable fields, sets a bit in mDirtyFlags and leads to executeBindings, which reads only the
 * dirty fields and pushes their values into the views. Each observable field gets its own local
 * slot through updateRegistration, so onFieldChange can map a change back to a single bit. Clicks
 * on the apply button and the clear-filter text share one path, _internalCallbackOnClick, which
 * reads the current view model at click time. The toolbar and search nested bindings follow this
 * binding's invalidation, lifecycle owner and execution.
 */
package com.selvilia.gardenize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.BR;
import com.selvilia.gardenize.R;

public class ActivityFilterDiscoveryBindingImpl extends ActivityFilterDiscoveryBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 7 of the bindings array receives the search_layout_with_search_view binding, found
        // inside the root view at index 0.
        sIncludes.setIncludes(0, 
            new String[] {"search_layout_with_search_view"},
            new int[] {7},
            new int[] {R.layout.search_layout_with_search_view});
        // Slot 6 receives the toolbar_new binding, found inside the toolbar container at index 1.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_new"},
            new int[] {6},
            new int[] {R.layout.toolbar_new});
        // The toolbar title is found by its id and goes in slot 8, the last of the 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_toolbar_title, 8);
    }
    /**
     * Each bit is one reason to rebind. Bits 0x1 to 0x80 match local fields 0 to 7 in
     * onFieldChange order, 0x100 marks a new view model and 0x200 a full refresh. invalidateAll in
     * the constructor replaces the all-ones start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The root and the inner layout at slot 3 have no id, so they are kept privately; mboundView3
     * receives vm.noData in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback189;
    @Nullable
    private final android.view.View.OnClickListener mCallback190;

    public ActivityFilterDiscoveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all 9 views and nested bindings in one pass before delegating to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFilterDiscoveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching the updateRegistration ids 0 to 7 used in
        // executeBindings.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.selvilia.gardenize.databinding.SearchLayoutWithSearchViewBinding) bindings[7]
            , (com.selvilia.gardenize.databinding.ToolbarNewBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the lookup tags on views that mapBindings has already resolved.
        this.btnApply.setTag(null);
        this.clToolbar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rvFilterDiscovery.setTag(null);
        // Registers the nested bindings as children of this one.
        setContainedBinding(this.searchLayoutFilterDiscovery);
        setContainedBinding(this.toolbarLayout);
        this.tvClearFilter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback189 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are the sourceId cases in _internalCallbackOnClick; the listeners reach the
        // views only in the 0x200 branch of executeBindings.
        mCallback190 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 2);
        // Must run after the listeners are created, because the full refresh it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x200 is part of every mask executeBindings
                // tests, so it alone refreshes every view.
                mDirtyFlags = 0x200L;
        }
        // The nested bindings are invalidated too, and they rebind when executeBindingsOn runs at
        // the end of executeBindings.
        toolbarLayout.invalidateAll();
        searchLayoutFilterDiscovery.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has dirty bits or if either nested binding has
            // work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (searchLayoutFilterDiscovery.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the id that setVm reports through notifyPropertyChanged; any other id changes
        // nothing and returns false.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.filtering.FilterDiscoveryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.filtering.FilterDiscoveryViewModel vm) {
        this.vm = vm;
        synchronized(this) {
            // 0x100 is part of all six field masks in executeBindings (for example 0x100 & 0x301
            // is nonzero), so a new model re-reads all six of its fields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested bindings receive the same lifecycle owner.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        searchLayoutFilterDiscovery.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Each handler sets its dirty bit
        // and returns true only for a whole-object change (BR._all); any other field id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFilterEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((com.selvilia.gardenize.databinding.ToolbarNewBinding) object, fieldId);
            case 2 :
                return onChangeVmLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager>) object, fieldId);
            case 3 :
                return onChangeSearchLayoutFilterDiscovery((com.selvilia.gardenize.databinding.SearchLayoutWithSearchViewBinding) object, fieldId);
            case 4 :
                return onChangeVmApplyBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmSearchVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmNoData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmAdapter((androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.filtering.FilterDiscoveryAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFilterEnable(androidx.databinding.ObservableBoolean VmFilterEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.selvilia.gardenize.databinding.ToolbarNewBinding ToolbarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> VmLayoutManager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchLayoutFilterDiscovery(com.selvilia.gardenize.databinding.SearchLayoutWithSearchViewBinding SearchLayoutFilterDiscovery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmApplyBtnText(androidx.databinding.ObservableField<java.lang.String> VmApplyBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchVisibility(androidx.databinding.ObservableBoolean VmSearchVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoData(androidx.databinding.ObservableBoolean VmNoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdapter(androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.filtering.FilterDiscoveryAdapter> VmAdapter, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets new bits and leads to a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmFilterEnableGet = false;
        java.lang.String vmApplyBtnTextGet = null;
        com.selvilia.gardenize.ui.adapter.filtering.FilterDiscoveryAdapter vmAdapterGet = null;
        boolean vmNoDataGet = false;
        androidx.databinding.ObservableBoolean vmFilterEnable = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> vmLayoutManager = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager vmLayoutManagerGet = null;
        androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.filtering.FilterDiscoveryAdapter> vmAdapter = null;
        int vmSearchVisibilityViewVISIBLEViewGONE = 0;
        boolean vmSearchVisibilityGet = false;
        androidx.databinding.ObservableBoolean vmNoData = null;
        float vmFilterEnableViewFloat10f5f = 0f;
        androidx.databinding.ObservableBoolean vmSearchVisibility = null;
        com.selvilia.gardenize.viewmodels.filtering.FilterDiscoveryViewModel vm = this.vm;
        androidx.databinding.ObservableField<java.lang.String> vmApplyBtnText = null;

        // 0x3f5 covers every bit except 0x2 and 0x8, so a change reported only by a nested binding
        // skips the view model reads and goes straight to executeBindingsOn.
        if ((dirtyFlags & 0x3f5L) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (vm != null) {
                        // read vm.filterEnable
                        vmFilterEnable = vm.filterEnable;
                    }
                    // Moves the observer in slot 0 to the current filterEnable object, or drops it
                    // when vm is null; later changes then return through onChangeVmFilterEnable.
                    updateRegistration(0, vmFilterEnable);


                    // With no view model the flag stays false, so the apply button is disabled and
                    // clear filter is drawn at 0.5 alpha.
                    if (vmFilterEnable != null) {
                        // read vm.filterEnable.get()
                        vmFilterEnableGet = vmFilterEnable.get();
                    }
                if((dirtyFlags & 0x301L) != 0) {
                    if(vmFilterEnableGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read vm.filterEnable.get() ? 1.0f : 0.5f
                    vmFilterEnableViewFloat10f5f = vmFilterEnableGet ? 1.0f : 0.5f;
            }
            // The layout manager, button text, search visibility, empty state and adapter follow
            // the same pattern: re-register the slot, then read the value only if the field object
            // exists.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (vm != null) {
                        // read vm.layoutManager
                        vmLayoutManager = vm.layoutManager;
                    }
                    updateRegistration(2, vmLayoutManager);


                    if (vmLayoutManager != null) {
                        // read vm.layoutManager.get()
                        vmLayoutManagerGet = vmLayoutManager.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (vm != null) {
                        // read vm.applyBtnText
                        vmApplyBtnText = vm.applyBtnText;
                    }
                    updateRegistration(4, vmApplyBtnText);


                    if (vmApplyBtnText != null) {
                        // read vm.applyBtnText.get()
                        vmApplyBtnTextGet = vmApplyBtnText.get();
                    }
            }
            // true gives View.VISIBLE; false or a missing field gives View.GONE. The result is
            // applied to the root of the search include.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (vm != null) {
                        // read vm.searchVisibility
                        vmSearchVisibility = vm.searchVisibility;
                    }
                    updateRegistration(5, vmSearchVisibility);


                    if (vmSearchVisibility != null) {
                        // read vm.searchVisibility.get()
                        vmSearchVisibilityGet = vmSearchVisibility.get();
                    }

                if((dirtyFlags & 0x320L) != 0) {
                    if(vmSearchVisibilityGet) {

                            dirtyFlags |= 0x800L;
                    }
                    else {

                            dirtyFlags |= 0x400L;
                    }
                }

                    // read vm.searchVisibility.get() ? View.VISIBLE : View.GONE
                    vmSearchVisibilityViewVISIBLEViewGONE = (vmSearchVisibilityGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (vm != null) {
                        // read vm.noData
                        vmNoData = vm.noData;
                    }
                    updateRegistration(6, vmNoData);


                    if (vmNoData != null) {
                        // read vm.noData.get()
                        vmNoDataGet = vmNoData.get();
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
        // The view updates reuse the same masks, so each view is touched only when its field, the
        // model or a full refresh is dirty.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnApply, vmApplyBtnTextGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.btnApply.setEnabled(vmFilterEnableGet);
            // setAlpha needs API 11 or later; the check compares the SDK level the app was built
            // for.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                this.tvClearFilter.setAlpha(vmFilterEnableViewFloat10f5f);
            }
        }
        // Only a full refresh attaches the click listeners and sets fixed-size mode. setVm alone
        // (0x100) skips this block, and a new model needs no rewiring because the listeners read
        // vm at click time.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnApply.setOnClickListener(mCallback190);
            this.rvFilterDiscovery.setHasFixedSize(true);
            this.tvClearFilter.setOnClickListener(mCallback189);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The empty-state container's visibility goes to BindingAdapters.bindVisibility with
            // the noData value and false.
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView3, vmNoDataGet, false);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // When the model or its field is missing, a null adapter or layout manager is passed
            // to the RecyclerView as is.
            this.rvFilterDiscovery.setAdapter(vmAdapterGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.rvFilterDiscovery.setLayoutManager(vmLayoutManagerGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.searchLayoutFilterDiscovery.getRoot().setVisibility(vmSearchVisibilityViewVISIBLEViewGONE);
        }
        // The nested bindings run last, after this binding's own views are updated.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(searchLayoutFilterDiscovery);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener: 1 for clear filter, 2 for apply.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm.clearFilter()
                boolean vmJavaLangObjectNull = false;
                // vm
                com.selvilia.gardenize.viewmodels.filtering.FilterDiscoveryViewModel vm = this.vm;



                // vm is read once into a local, so the null check and the call see the same
                // object; with no model the click does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clearFilter();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.selvilia.gardenize.viewmodels.filtering.FilterDiscoveryViewModel vm = this.vm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Apply is handed to the model entirely.
                    vm.onApply();
                }
                break;
            }
        }
    }
}
