/*
 * Binds the plant type picker screen's views to a PlantTypePickerViewModel. It maps the inflated
 * layout into a nine-slot array and keeps a bit mask of which inputs changed. setVm and
 * onFieldChange set bits in that mask, and requestRebind later runs executeBindings.
 * executeBindings clears the mask under the lock, re-reads only the view-model observables whose
 * bits are set, and pushes their values into the views. The included toolbar binding is
 * invalidated, rebound and given the lifecycle owner along with this one, and a tap on the text
 * view in slot 3 goes through _internalCallbackOnClick to the view model.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvilia.gardenize.generated.callback.OnClickListener;

public class ActivityPlantTypePickerBindingImpl extends ActivityPlantTypePickerBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) contains one included toolbar_new layout whose binding is stored in
        // slot 4, sized to the same nine slots that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_new"},
            new int[] {4},
            new int[] {com.selvilia.gardenize.R.layout.toolbar_new});
        // Views found by resource id rather than by binding tag get fixed slots 5 to 8; slots 1 to
        // 3 are the tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvilia.gardenize.R.id.clSearch, 5);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.ivSearch, 6);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.etSearch, 7);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.ivClose, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * One listener serves the whole binding; it forwards to _internalCallbackOnClick with source
     * id 1 and is attached to mboundView3 only on a full-invalidation pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback264;
    // dirty flags, see the flag mapping at the end of the class
    private long mDirtyFlags = -1L;

    public ActivityPlantTypePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a nine-element array indexed by slot,
        // which the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPlantTypePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observables this binding can register, matching the ids 0
        // to 4 handled in onFieldChange; the casts assume the slot layout set up in the static
        // block.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.selvilia.gardenize.databinding.ToolbarNewBinding) bindings[4]
            );
        // Clearing these tags removes the markers that mapBindings used to locate the bound views.
        this.layoutNoData.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        // Marking the toolbar binding as contained makes a rebind requested by the toolbar go
        // through this binding.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // listeners
        mCallback264 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags starts at -1L, but invalidateAll overwrites it with 0x40L. Every mask tested
        // in executeBindings includes 0x40L, so the first pass still reads and applies everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any earlier bits; 0x40L alone is enough
                // because each branch in executeBindings also tests that bit.
                mDirtyFlags = 0x40L;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the included toolbar also counts as pending for this screen.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 82 is accepted; any other id leaves the binding untouched and returns
        // false, so the caller can tell the variable does not belong to this layout.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.PlantTypePickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so its observers follow the same lifecycle as
        // this screen.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so each case maps one registered
        // observable to its dirty bit, from slot 0 to 0x1L up to slot 4 to 0x10L.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.selvilia.gardenize.databinding.ToolbarNewBinding) object, fieldId);
            case 1 :
                return onChangeVmRecyclerViewVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmLayoutNoDataVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmScrollIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeVmAdapter((androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.PlantTypeSelectableAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.selvilia.gardenize.databinding.ToolbarNewBinding ToolbarLayout, int fieldId) {
        // Only fieldId 0 sets the dirty bit; any other property id on the observable is ignored
        // and reported as unhandled, and the same rule holds in the four handlers below.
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
    private boolean onChangeVmLayoutNoDataVisibility(androidx.databinding.ObservableBoolean VmLayoutNoDataVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScrollIndex(androidx.databinding.ObservableInt VmScrollIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdapter(androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.PlantTypeSelectableAdapter> VmAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one synchronized step, so a change that arrives during
        // this pass sets fresh bits and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvilia.gardenize.viewmodels.PlantTypePickerViewModel vm = mVm;
        boolean vmRecyclerViewVisibilityGet = false;
        boolean vmLayoutNoDataVisibilityGet = false;
        int vmScrollIndexGet = 0;
        com.selvilia.gardenize.ui.adapter.PlantTypeSelectableAdapter vmAdapterGet = null;
        androidx.databinding.ObservableBoolean vmRecyclerViewVisibility = null;
        androidx.databinding.ObservableBoolean vmLayoutNoDataVisibility = null;
        androidx.databinding.ObservableInt vmScrollIndex = null;
        androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.PlantTypeSelectableAdapter> vmAdapter = null;

        // 0x7eL is every bit except the toolbar's 0x1L, so a change in the toolbar alone skips all
        // view-model reads.
        if ((dirtyFlags & 0x7eL) != 0) {
                // 0x62L combines the recyclerViewVisibility bit 0x2L with the vm bit 0x20L and the
                // full-invalidate bit 0x40L. For example, setVm sets 0x20L, so this branch and the
                // three below all re-read their observable from the new vm.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (vm != null) {
                            // read vm.recyclerViewVisibility
                            vmRecyclerViewVisibility = vm.recyclerViewVisibility;
                        }
                        // Registering under slot 1 replaces the listener on the previous
                        // observable; when vm is null, the null value unregisters it and the
                        // visibility stays false.
                        updateRegistration(1, vmRecyclerViewVisibility);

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
                        updateRegistration(2, vmLayoutNoDataVisibility);

                        if (vmLayoutNoDataVisibility != null) {
                            // read vm.layoutNoDataVisibility.get()
                            vmLayoutNoDataVisibilityGet = vmLayoutNoDataVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (vm != null) {
                            // read vm.scrollIndex
                            vmScrollIndex = vm.scrollIndex;
                        }
                        updateRegistration(3, vmScrollIndex);


                        // A null vm or a null scrollIndex leaves the index at 0, so the list is
                        // scrolled to position 0.
                        if (vmScrollIndex != null) {
                            // read vm.scrollIndex.get()
                            vmScrollIndexGet = vmScrollIndex.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (vm != null) {
                            // read vm.adapter
                            vmAdapter = vm.adapter;
                        }
                        updateRegistration(4, vmAdapter);

                        if (vmAdapter != null) {
                            // read vm.adapter.get()
                            vmAdapterGet = vmAdapter.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // This runs when the no-data observable, the vm or a full invalidation is dirty; with
            // no vm it receives false.
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.layoutNoData, vmLayoutNoDataVisibilityGet, Boolean.FALSE);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The click listener and the fixed-size setting depend on nothing observable, so they
            // are applied only on the full-invalidation pass marked by 0x40L.
            this.mboundView3.setOnClickListener(mCallback264);
            this.recyclerView.setHasFixedSize(true);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The adapter is set before the scroll below, so when both are dirty in one pass the
            // scroll position applies to the new adapter.
            this.recyclerView.setAdapter(vmAdapterGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.recyclerView.scrollToPosition(vmScrollIndexGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.recyclerView, vmRecyclerViewVisibilityGet, Boolean.FALSE);
        }
        // Runs the included toolbar's pending bindings in the same pass as this screen's.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.selvilia.gardenize.viewmodels.PlantTypePickerViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm was read once into a local, so a setVm running at the same time cannot swap it
        // between the null check and the call. With no vm the click does nothing, and sourceId
        // goes unchecked because the only listener has id 1.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onAddNew();
        }
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.PlantTypePickerViewModel Vm) {
        // The vm bit 0x20L is in the masks of all four view-model branches, so the next pass
        // re-reads every observable and registers it against the new object.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): vm.recyclerViewVisibility
        flag 2 (0x4L): vm.layoutNoDataVisibility
        flag 3 (0x8L): vm.scrollIndex
        flag 4 (0x10L): vm.adapter
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
