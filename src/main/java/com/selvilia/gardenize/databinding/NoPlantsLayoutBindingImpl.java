/*
 * Concrete binding for no_plants_layout that finds the ScrollView root and three children by id,
 * then keeps the root in step with the noPlants flag. setNoPlants and invalidateAll each set a bit
 * in mDirtyFlags and ask for a rebind. executeBindings reads and clears those bits under the lock
 * and, when either bit is set, hands the root and the flag to BindingAdapters.bindVisibility.
 * Because the constructor calls invalidateAll, the first pass always makes that call.
 */
package com.selvilia.gardenize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;

public class NoPlantsLayoutBindingImpl extends NoPlantsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the array from mapBindings; slot 0 is the root, so four
        // slots are requested in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_area, 1);
        sViewsWithIds.put(R.id.tvNoPlant, 2);
        sViewsWithIds.put(R.id.tvAddPlantHint, 3);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * All bits set at first, so hasPendingBindings is true until the constructor's invalidateAll
     * narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public NoPlantsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("UnusedDeclaration")
    private NoPlantsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so tvAddPlantHint comes from slot 3 and
        // tvNoPlant from slot 2, matching sViewsWithIds; 0 observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Removes the layout tag from the root, and setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only the id that setNoPlants reports through notifyPropertyChanged is accepted; other
        // ids return false, and a null or non-Boolean value for this id fails when it is cast and
        // unboxed.
        if (48 == variableId) {
            setNoPlants((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoPlants(boolean NoPlants) {
        this.noPlants = NoPlants;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observable field, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock keeps a concurrent setNoPlants from being
        // cleared without being bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean noPlants = this.noPlants;
        // 0x3L covers both flags. The first pass sees 0x2, and 0x2 & 0x3 = 0x2, so the call runs;
        // a later setNoPlants leaves 0x1, which also runs it, and 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView0, noPlants, (java.lang.Boolean) null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): noPlants
        flag 1 (0x2L): null
    flag mapping end*/
}
