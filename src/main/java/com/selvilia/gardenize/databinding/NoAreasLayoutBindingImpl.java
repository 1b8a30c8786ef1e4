/*
 * Concrete binding for no_areas_layout that finds the ScrollView root and three children by id,
 * then keeps the root in step with the noAreas flag. setNoAreas and invalidateAll each set a bit
 * in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * lock; if either bit is set, it passes the root and the flag to BindingAdapters.bindVisibility.
 * The constructor calls invalidateAll, so the first binding pass always reaches that call.
 */
package com.selvilia.gardenize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;

public class NoAreasLayoutBindingImpl extends NoAreasLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array returned by mapBindings; slot 0 is the root,
        // which gives the four slots requested in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_area, 1);
        sViewsWithIds.put(R.id.tvAreaHeader, 2);
        sViewsWithIds.put(R.id.tvAddAreaDescription, 3);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public NoAreasLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("UnusedDeclaration")
    private NoAreasLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so tvAddAreaDescription takes
        // slot 3 and tvAreaHeader slot 2, as sViewsWithIds assigns them; 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout tag on the root; setRootTag then records this binding on the root
        // view.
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
        // Accepts only the id that setNoAreas also reports through notifyPropertyChanged, and
        // returns false for any other id; a null or non-Boolean value for this id fails in the
        // cast or the unboxing.
        if (47 == variableId) {
            setNoAreas((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoAreas(boolean NoAreas) {
        this.noAreas = NoAreas;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock keeps a setNoAreas call from another thread from
        // landing between the two steps and being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean noAreas = this.noAreas;
        // 0x3L covers both flags. After construction dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so
        // the call runs; a later setNoAreas leaves 0x1, which also passes, while 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView0, noAreas, (java.lang.Boolean) null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): noAreas
        flag 1 (0x2L): null
    flag mapping end*/
}
