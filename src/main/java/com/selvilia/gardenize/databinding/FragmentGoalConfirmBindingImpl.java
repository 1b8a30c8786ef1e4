/*
 * Fills the tutorial image, the header and the info text of the goal confirmation layout from a
 * ConfirmationScreen. setGoalConfirm stores the screen, sets bit 0x2 and requests a rebind.
 * executeBindings then reads the title, description and image url and hands them to the three
 * views. The layout has no observable fields, so a pass starts only from that setter or from
 * invalidateAll.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvilia.gardenize.R;

public class FragmentGoalConfirmBindingImpl extends FragmentGoalConfirmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 4 to 8 in the bindings
        // array. Slots 0 to 3 hold the root and the three bound views, which are found by their
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.cl_tutorial, 5);
        sViewsWithIds.put(R.id.ll_tutorial_text, 6);
        sViewsWithIds.put(R.id.guideline_tutorial_left, 7);
        sViewsWithIds.put(R.id.guideline_tutorial_right, 8);
    }
    
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    
    private long mDirtyFlags = -1L;

    public FragmentGoalConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 3 are the bound views and 4 to 8 are the views that only
        // have an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGoalConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing here is observed, so onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        this.ivTutorialImage.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTutorialHeader.setTag(null);
        this.tvTutorialInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is inside the 0xa mask, so the first pass binds the confirmation views
                // even when no screen has been set, giving them null values.
                mDirtyFlags = 0x8L;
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
        // Each recognised id goes to its setter; any other id returns false.
        if (28 == variableId) {
            setGoalPackage((com.selvilia.gardenize.data.models.RecommendedPackageResponse) variable);
        }
        else if (27 == variableId) {
            setGoalConfirm((com.selvilia.gardenize.data.models.ConfirmationScreen) variable);
        }
        else if (81 == variableId) {
            setViewModel((com.selvilia.gardenize.viewmodels.CommonGoalScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoalConfirm(@Nullable com.selvilia.gardenize.data.models.ConfirmationScreen GoalConfirm) {
        this.mGoalConfirm = GoalConfirm;
        synchronized(this) {
            // This is bit 1, and the mask 0xa is 0x8 | 0x2. So 0x2 & 0xa = 0x2, and the next pass
            // rebinds the three views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setGoalPackage(@Nullable com.selvilia.gardenize.data.models.RecommendedPackageResponse GoalPackage) {
        this.mGoalPackage = GoalPackage;
    }
    @Override
    public void setViewModel(@Nullable com.selvilia.gardenize.viewmodels.CommonGoalScreenViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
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
        java.lang.String goalConfirmTitle = null;
        java.lang.String goalConfirmDescription = null;
        java.lang.String goalConfirmImageUrl = null;
        com.selvilia.gardenize.data.models.ConfirmationScreen goalConfirm = mGoalConfirm;

        // When goalConfirm is null, the three strings stay null and are still passed to the views
        // in the block below.
        if ((dirtyFlags & 0xaL) != 0) {

                if (goalConfirm != null) {
                    // read goalConfirm.title
                    goalConfirmTitle = goalConfirm.getTitle();
                    // read goalConfirm.description
                    goalConfirmDescription = goalConfirm.getDescription();
                    // read goalConfirm.imageUrl
                    goalConfirmImageUrl = goalConfirm.getImageUrl();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // bindImageView receives the url string as it is, including null.
            com.selvilia.gardenize.util.BindingAdapters.bindImageView(this.ivTutorialImage, goalConfirmImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTutorialHeader, goalConfirmTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTutorialInfo, goalConfirmDescription);
        }
    }
}
