/*
 * Concrete binding for view_growth_area that maps the inflated views into the base class fields
 * and writes the growth area's name into the title text. Setting the growth area marks a dirty bit
 * and requests a rebind; executeBindings later takes and clears the dirty bits under the object
 * lock and pushes the name through TextViewBindingAdapter. The planner view model is stored but
 * marks nothing dirty, so it never triggers a rebind on its own.
 */
package com.selvilia.gardenize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;

public class ViewGrowthAreaBindingImpl extends ViewGrowthAreaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; the root at slot 0 and the title at slot 1
        // have no entry and are located through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_close_growth_area, 2);
        sViewsWithIds.put(R.id.webView_growth_area, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.view_divider_growth_area, 5);
        sViewsWithIds.put(R.id.space, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewGrowthAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout and fills a 7-slot array, indices 0 to 6, one per view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewGrowthAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.legacy.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and title tags are cleared once the views are mapped.
        this.mboundView0.setTag(null);
        this.textGrowthAreaTitle.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the title is written even before any variable is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; executeBindings tests the mask 0x5, and 0x4 & 0x5
                // is non-zero, so this alone rewrites the title, with a null name when no growth
                // area is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 30 routes to setGrowthArea and 52 to setPlannerViewModel; any other id returns false
        // so the caller knows the variable was not accepted, and an object of the wrong type fails
        // at the cast.
        if (30 == variableId) {
            setGrowthArea((com.selvilia.gardenize.feature_planner.domain.model.Planner.GrowthArea) variable);
        }
        else if (52 == variableId) {
            setPlannerViewModel((com.selvilia.gardenize.feature_planner.presentation.viewmodel.PlannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGrowthArea(@Nullable com.selvilia.gardenize.feature_planner.domain.model.Planner.GrowthArea GrowthArea) {
        this.mGrowthArea = GrowthArea;
        synchronized(this) {
            // Bit 0x1 marks the growth area as changed; it lies inside the 0x5 mask
            // executeBindings checks.
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property-change callbacks using the same id 30 that setVariable
        // accepts.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setter running at the same time
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String growthAreaName = null;
        com.selvilia.gardenize.feature_planner.domain.model.Planner.GrowthArea growthArea = mGrowthArea;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null growth area the name stays null, and that null is still handed to
                // the adapter.
                if (growthArea != null) {
                    // read growthArea.name
                    growthAreaName = growthArea.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textGrowthAreaTitle, growthAreaName);
        }
    }

    @Override
    public void setPlannerViewModel(@Nullable com.selvilia.gardenize.feature_planner.presentation.viewmodel.PlannerViewModel PlannerViewModel) {
        // Only stores the value: no dirty bit is set and no rebind requested, so changing it alone
        // does not refresh the views.
        this.mPlannerViewModel = PlannerViewModel;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
