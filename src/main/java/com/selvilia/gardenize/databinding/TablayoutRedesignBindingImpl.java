/*
 * Binds the tablayout_redesign layout and tracks only whether a rebind is pending. mapBindings
 * fills a three-slot array: slot 0 holds the ConstraintLayout root, kept here as mboundView0, and
 * slots 1 and 2 hold the tab layout and indicator found through sViewsWithIds. mDirtyFlags, locked
 * on this, is set to 1 by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package com.selvilia.gardenize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;

public class TablayoutRedesignBindingImpl extends TablayoutRedesignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices cast in the private constructor:
        // magic_indicator1 sits at 2 and is passed first, while tab_layout_redesign sits at 1 and
        // is passed second.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout_redesign, 1);
        sViewsWithIds.put(R.id.magic_indicator1, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1 marks the binding as pending from the start, until executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public TablayoutRedesignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TablayoutRedesignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
            // Returns true for every id; the value is never stored.
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }
}
