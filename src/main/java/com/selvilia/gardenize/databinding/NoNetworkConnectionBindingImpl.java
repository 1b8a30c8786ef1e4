/*
 * Concrete binding for no_network_connection that keeps the root layout in step with the view
 * model's isVisible ObservableBoolean. Three paths mark work. setVm sets the bit for a new view
 * model. A change reported by the registered isVisible observable arrives through onFieldChange
 * and sets its own bit. invalidateAll sets a third. executeBindings then reads the flags under the
 * lock, fetches vm.isVisible again, registers it as local field 0 and passes its current value to
 * BindingAdapters.bindVisibility.
 */
package com.selvilia.gardenize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.BR;

public class NoNetworkConnectionBindingImpl extends NoNetworkConnectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because the layout has no included layouts and its only bound view is the
        // root, so mapBindings needs a single slot.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public NoNetworkConnectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("UnusedDeclaration")
    private NoNetworkConnectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable fields this binding can listen to; it matches slot 0 used
        // by updateRegistration.
        super(bindingComponent, root, 1, (LinearLayout) bindings[0]);
        // Clears the layout tag on the root; setRootTag then records this binding on it.
        this.layoutNoNetwork.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Handles only the id that setVm also reports; a value of another type for this id fails
        // in the cast.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.NoNetworkConnectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.NoNetworkConnectionViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the isVisible observable registered in executeBindings, the only one this
        // binding tracks.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsVisible(androidx.databinding.ObservableBoolean VmIsVisible, int fieldId) {
        // ObservableBoolean.set reports its change with the whole-object id BR._all, and only that
        // id marks the flag; any other field id is ignored and counts as no change.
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
        // These defaults cover a missing view model: if vm or vm.isVisible is null, false is
        // passed as the visible value.
        androidx.databinding.ObservableBoolean vmIsVisible = null;
        com.selvilia.gardenize.viewmodels.NoNetworkConnectionViewModel vm = this.vm;
        boolean javaLangBooleanFalseJavaLangObjectNull = false;
        boolean vmIsVisibleGet = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.isVisible
                    vmIsVisible = vm.isVisible;
                }
                // Registering again on every pass moves the listener to the current observable, or
                // drops it when vmIsVisible is null, so a replaced view model stops causing
                // updates.
                updateRegistration(0, vmIsVisible);


                if (vmIsVisible != null) {
                    // read vm.isVisible.get()
                    vmIsVisibleGet = vmIsVisible.get();
                }
        }
        // 0x7L covers all three flags, so a new vm, an isVisible change or invalidateAll each lead
        // to this call; the first pass after construction sees 0x4, and 0x4 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.layoutNoNetwork, vmIsVisibleGet, javaLangBooleanFalseJavaLangObjectNull);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.isVisible
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
