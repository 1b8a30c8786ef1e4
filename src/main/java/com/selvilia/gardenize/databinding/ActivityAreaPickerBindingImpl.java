/*
 * Binds the area-picker screen's views to an AreaPickerViewModel. The constructor maps views from
 * the inflated layout, including two nested bindings, and wires one click listener. Setting the
 * view model, or a change in any observed field, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads and re-registers only
 * the observables whose bits are set, and pushes their values into the views. Bit 0x100 marks a
 * full refresh and is part of every view mask, and taps on the add button reach the view model's
 * onAddNew.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvilia.gardenize.BR;
import com.selvilia.gardenize.R;

/**
 * Implements the click-callback listener interface so the callback object created with id 1 routes
 * add-button taps back into this binding.
 */
public class ActivityAreaPickerBindingImpl extends ActivityAreaPickerBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 13 view slots; the view in slot 1 holds two included layouts, whose bindings
        // land in slots 6 and 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_new", "no_areas_layout"},
            new int[] {6, 7},
            new int[] {R.layout.toolbar_new,
                R.layout.no_areas_layout});
        // Views that have ids but no binding expressions take slots 8 through 12 of the same
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSearch, 8);
        sViewsWithIds.put(R.id.etSearch, 9);
        sViewsWithIds.put(R.id.ivClose, 10);
        sViewsWithIds.put(R.id.textLabel, 11);
        sViewsWithIds.put(R.id.textScreen, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final com.selvilia.gardenize.databinding.NoAreasLayoutBinding noAreasLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * All bits start set; the constructor's invalidateAll call then replaces them with the single
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityAreaPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array from root using the include and id tables; the private
        // constructor casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAreaPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observed local fields, matching slots 0 through 6 handled in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (com.github.clans.fab.FloatingActionButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.selvilia.gardenize.databinding.ToolbarNewBinding) bindings[6]
            );
        // Clears the tags on these views now that mapBindings has located them.
        this.clSearch.setTag(null);
        this.fabAdd.setTag(null);
        this.layoutNoData.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.noAreasLayout = (com.selvilia.gardenize.databinding.NoAreasLayoutBinding) bindings[7];
        // Links the included no-areas binding to this one as its container; the toolbar binding is
        // linked the same way below.
        setContainedBinding(this.noAreasLayout);
        this.recyclerView.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // listeners
        mCallback1 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Bit 0x100 alone selects every update block, because each mask
        // checked in executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The nested bindings keep their own dirty state, so they are invalidated separately.
        toolbarLayout.invalidateAll();
        noAreasLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either included binding still has unapplied
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (noAreasLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 82 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell it was ignored.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.AreaPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.AreaPickerViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x80 is in every view-model mask, so a new vm re-reads all six observables and
            // moves each registration onto the new vm's fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included bindings observe with the same lifecycle as this
        // one.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        noAreasLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each slot sets one dirty bit:
        // slot 0 sets 0x1 and so on up to slot 6, which sets 0x40. An unknown slot returns false
        // and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.selvilia.gardenize.databinding.ToolbarNewBinding) object, fieldId);
            case 1 :
                return onChangeVmRecyclerViewVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmAreasAdapter((androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.AreaSelectableAdapter>) object, fieldId);
            case 3 :
                return onChangeVmLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager>) object, fieldId);
            case 4 :
                return onChangeVmNoAreasSearch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmNoAreas((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmScrollIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.selvilia.gardenize.databinding.ToolbarNewBinding ToolbarLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty and returns true; any more
        // specific field id returns false. The same rule holds in each onChange method below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecyclerViewVisibility(androidx.databinding.ObservableBoolean VmRecyclerViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAreasAdapter(androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.AreaSelectableAdapter> VmAreasAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> VmLayoutManager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoAreasSearch(androidx.databinding.ObservableBoolean VmNoAreasSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoAreas(androidx.databinding.ObservableBoolean VmNoAreas, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScrollIndex(androidx.databinding.ObservableInt VmScrollIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvilia.gardenize.ui.adapter.AreaSelectableAdapter vmAreasAdapterGet = null;
        boolean vmRecyclerViewVisibilityGet = false;
        androidx.databinding.ObservableBoolean vmRecyclerViewVisibility = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager vmLayoutManagerGet = null;
        boolean noAreasGet = false;
        androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.AreaSelectableAdapter> vmAreasAdapter = null;
        // Reads vm once into a local, so every block in this pass works from the same view model
        // even if setVm runs meanwhile.
        com.selvilia.gardenize.viewmodels.AreaPickerViewModel vm = this.vm;
        boolean vmNoAreasSearchGet = false;
        androidx.databinding.ObservableInt vmScrollIndex = null;
        int vmScrollIndexGet = 0;
        boolean noAreasGetInverse = false;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> vmLayoutManager = null;
        androidx.databinding.ObservableBoolean vmNoAreasSearch = null;
        androidx.databinding.ObservableBoolean vmNoAreas = null;

        // 0x1fe is every bit except the toolbar bit, 0x1; the toolbar's own views are updated by
        // executeBindingsOn below.
        if ((dirtyFlags & 0x1feL) != 0) {


            // For example, if only 0x2 is set because recyclerViewVisibility changed, 0x2 & 0x182
            // is nonzero and this block runs. The 0x184, 0x188, 0x190, 0x1a0 and 0x1c0 masks all
            // give zero, so those values are neither re-read nor pushed to views.
            if ((dirtyFlags & 0x182L) != 0) {
                        if (vm != null) {
                            // read vm.recyclerViewVisibility
                            vmRecyclerViewVisibility = vm.recyclerViewVisibility;
                        }
                        // Points slot 1 at the current observable, or at null when there is no vm,
                        // so later changes to it arrive through onChangeVmRecyclerViewVisibility.
                        updateRegistration(1, vmRecyclerViewVisibility);


                        // With a null vm or field the value stays false.
                        if (vmRecyclerViewVisibility != null) {
                            // read vm.recyclerViewVisibility.get()
                            vmRecyclerViewVisibilityGet = vmRecyclerViewVisibility.get();
                        }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                        if (vm != null) {
                            // read vm.areasAdapter
                            vmAreasAdapter = vm.areasAdapter;
                        }
                        updateRegistration(2, vmAreasAdapter);


                        // A null vm or field leaves the adapter null, and setAdapter below applies
                        // that null as it is.
                        if (vmAreasAdapter != null) {
                            // read vm.areasAdapter.get()
                            vmAreasAdapterGet = vmAreasAdapter.get();
                        }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                        if (vm != null) {
                            // read vm.layoutManager
                            vmLayoutManager = vm.layoutManager;
                        }
                        updateRegistration(3, vmLayoutManager);


                        // A null vm or field leaves the layout manager null for setLayoutManager
                        // below.
                        if (vmLayoutManager != null) {
                            // read vm.layoutManager.get()
                            vmLayoutManagerGet = vmLayoutManager.get();
                        }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                        if (vm != null) {
                            // read vm.noAreasSearch
                            vmNoAreasSearch = vm.noAreasSearch;
                        }
                        updateRegistration(4, vmNoAreasSearch);


                        if (vmNoAreasSearch != null) {
                            // read vm.noAreasSearch.get()
                            vmNoAreasSearchGet = vmNoAreasSearch.get();
                        }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                        if (vm != null) {
                            // read vm.noAreas
                            vmNoAreas = vm.noAreas;
                        }
                        updateRegistration(5, vmNoAreas);


                        // With no vm, noAreasGet stays false and its inverse is true.
                        if (vmNoAreas != null) {
                            // read vm.noAreas.get()
                            noAreasGet = vmNoAreas.get();
                        }


                        // read !(vm.noAreas.get())
                        noAreasGetInverse = !(noAreasGet);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                        if (vm != null) {
                            // read vm.scrollIndex
                            vmScrollIndex = vm.scrollIndex;
                        }
                        updateRegistration(6, vmScrollIndex);


                        // Defaults to 0, so with a null vm the list scrolls to position 0.
                        if (vmScrollIndex != null) {
                            // read vm.scrollIndex.get()
                            vmScrollIndexGet = vmScrollIndex.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The search bar's visibility follows the inverse of noAreas, while the included
            // layout receives noAreas itself.
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.clSearch, noAreasGetInverse, null);
            this.noAreasLayout.setNoAreas(noAreasGet);
        }
        // Runs only on a full refresh, because the click listener and fixed-size setting do not
        // depend on the view model.
        if ((dirtyFlags & 0x100L) != 0) {

            this.fabAdd.setOnClickListener(mCallback1);
            this.recyclerView.setHasFixedSize(true);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The no-data layout's visibility follows noAreasSearch.
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.layoutNoData, vmNoAreasSearchGet, java.lang.Boolean.FALSE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.recyclerView.setAdapter(vmAreasAdapterGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.recyclerView.setLayoutManager(vmLayoutManagerGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Scrolls again whenever the block is selected, including on a new vm or a full
            // refresh, even if the index is unchanged.
            this.recyclerView.scrollToPosition(vmScrollIndexGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.recyclerView, vmRecyclerViewVisibilityGet, java.lang.Boolean.FALSE);
        }
        // Flushes the nested bindings in the same pass, after this binding's own views have been
        // updated.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(noAreasLayout);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.selvilia.gardenize.viewmodels.AreaPickerViewModel vm = this.vm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // A tap is ignored while no vm is set. sourceId is not checked because this binding
        // creates only one callback.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onAddNew();
        }
    }
}
