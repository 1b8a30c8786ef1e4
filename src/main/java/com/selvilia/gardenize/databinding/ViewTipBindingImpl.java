/*
 * Keeps the views of one tip card in step with a Planner.Tip and a PlannerViewModel. Setters and
 * the observed isTipCollapsed LiveData only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits in one locked step, then updates only the
 * views whose inputs changed. Tip bits drive the title, description, link text and visibility,
 * cover image and like icon, while collapse bits drive the arrow rotation and how many description
 * lines show. The constructor assigns every view field before invalidateAll marks everything dirty
 * for the first pass.
 */
package com.selvilia.gardenize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;

/**
 * Fields used here but not declared, such as mTip, mPlannerViewModel and the view fields, come
 * from ViewTipBinding; every view update happens in executeBindings.
 */
public class ViewTipBindingImpl extends ViewTipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that need a field but carry no binding expression are found by id and placed in
        // slots 7 to 9 of the bindings array; mapBindings fills slots 0 to 6 from the layout
        // itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_close_tip, 7);
        sViewsWithIds.put(R.id.view_divider_tip, 8);
        sViewsWithIds.put(R.id.space, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bits of pending work: 0x1 means the isTipCollapsed value changed, 0x2 a new tip, 0x4 a new
     * view model and 0x8 everything. It starts at -1 (all bits), and invalidateAll in the
     * constructor then sets it to exactly 0x8.
     */
    private long mDirtyFlags = -1L;

    public ViewTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot for each index 0 through 9 cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, matching the single local field id 0 that
        // onFieldChange handles; each cast assumes the layout puts that view type at that slot, or
        // a ClassCastException is thrown.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.legacy.widget.Space) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            );
        this.imageCollapseExpandTip.setTag(null);
        this.imageTipCover.setTag(null);
        this.imageTipLikeUnlike.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTipDescription.setTag(null);
        this.textTipLink.setTag(null);
        this.textTipTitle.setTag(null);
        // Links the root view back to this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Must come after every view field is assigned, because the rebind it requests reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, but 0x8 alone passes both the 0xa and 0xd masks in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x8 from construction, counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves both variables untouched and returns false, which tells the caller
        // that this layout has no such variable.
        if (73 == variableId) {
            setTip((com.selvilia.gardenize.feature_planner.domain.model.Planner.Tip) variable);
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
    public void setTip(@Nullable com.selvilia.gardenize.feature_planner.domain.model.Planner.Tip Tip) {
        // Only the flag update is synchronized; the reference is stored outside the lock. A null
        // tip is allowed and blanks the tip views on the next pass.
        this.mTip = Tip;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers are told of the change first, but the views only change once the requested
        // executeBindings pass runs.
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setPlannerViewModel(@Nullable com.selvilia.gardenize.feature_planner.presentation.viewmodel.PlannerViewModel PlannerViewModel) {
        // Bit 0x4 makes the next pass fetch isTipCollapsed from the new view model and move the
        // LiveData observation over to it.
        this.mPlannerViewModel = PlannerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists: the isTipCollapsed LiveData registered in executeBindings.
        // Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePlannerViewModelIsTipCollapsed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlannerViewModelIsTipCollapsed(androidx.lifecycle.LiveData<java.lang.Boolean> PlannerViewModelIsTipCollapsed, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which asks the base class to rebind; any
        // other id is ignored.
        if (fieldId == 0) {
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
            // Copying and clearing under the lock means a setter or LiveData change that arrives
            // during binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tipName = null;
        com.selvilia.gardenize.feature_planner.domain.model.Planner.Tip tip = this.mTip;
        java.lang.String tipDescription = null;
        java.lang.String tipMedia = null;
        android.graphics.drawable.Drawable ImageviewImageTipLikeUnlikeAndroidGraphicsDrawableDrawable = null;
        int plannerViewModelIsTipCollapsedInt180Int0 = 0;
        boolean tipShouldShowLink = false;
        boolean tipLiked = false;
        java.lang.String tipLinkText = null;
        java.lang.Boolean plannerViewModelIsTipCollapsed = null;
        int plannerViewModelIsTipCollapsedInt3 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> plannerViewModelIsTipCollapsed1 = null;
        com.selvilia.gardenize.feature_planner.presentation.viewmodel.PlannerViewModel plannerViewModel = this.mPlannerViewModel;

        // 0xa is 0x2 (tip set) or 0x8 (all). Example: after only setTip, dirtyFlags is 0x2; 0x2 &
        // 0xa is 0x2, so the tip views update, while 0x2 & 0xd is 0, so the collapse state is left
        // alone.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null tip the defaults stand: null texts, a false link flag and a false
                // liked flag, so the unlike icon is chosen.
                if (tip != null) {
                    // read tip.name
                    tipName = tip.getName();
                    // read tip.isLiked()
                    tipLiked = tip.isLiked();
                    // read tip.description
                    tipDescription = tip.getDescription();
                    // read tip.media
                    tipMedia = tip.getMedia();
                    // read tip.linkText
                    tipLinkText = tip.getLinkText();
                    // read tip.shouldShowLink
                    tipShouldShowLink = tip.getShouldShowLink();
                }


                // Bits 0x100 and 0x200 record which branch of the liked test was taken, in the
                // local copy only.
                if((dirtyFlags & 0xaL) != 0) {
                    if(tipLiked) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            // read AppCompatResources.getDrawable(imageTipLikeUnlike.getContext(), tip.isLiked() ? R.drawable.ic_like : R.drawable.ic_unlike)
            ImageviewImageTipLikeUnlikeAndroidGraphicsDrawableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageTipLikeUnlike.getContext(), tipLiked ? R.drawable.ic_like : R.drawable.ic_unlike);
        }
        // 0xd covers 0x1 (LiveData value changed), 0x4 (new view model) and 0x8 (all); a new tip
        // alone never reaches this block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (plannerViewModel != null) {
                    // read plannerViewModel.isTipCollapsed()
                    plannerViewModelIsTipCollapsed1 = plannerViewModel.isTipCollapsed();
                }
                // Observes the current LiveData under local id 0 so its changes come back through
                // onFieldChange. Passing null when there is no view model drops any earlier
                // observation.
                updateLiveDataRegistration(0, plannerViewModelIsTipCollapsed1);


                if (plannerViewModelIsTipCollapsed1 != null) {
                    // read plannerViewModel.isTipCollapsed().getValue()
                    plannerViewModelIsTipCollapsed = plannerViewModelIsTipCollapsed1.getValue();
                }
                // read safeUnbox(plannerViewModel.isTipCollapsed().getValue())
                boolean plannerViewModelIsTipCollapsedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(plannerViewModelIsTipCollapsed);


                if((dirtyFlags & 0xdL) != 0) {
                    if(plannerViewModelIsTipCollapsedBoolean) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                // read safeUnbox(plannerViewModel.isTipCollapsed().getValue()) ? 3 : Integer.MAX_VALUE
                plannerViewModelIsTipCollapsedInt3 = ((plannerViewModelIsTipCollapsedBoolean) ? (3) : (java.lang.Integer.MAX_VALUE));
                // read safeUnbox(plannerViewModel.isTipCollapsed().getValue()) ? 180 : 0
                plannerViewModelIsTipCollapsedInt180Int0 = ((plannerViewModelIsTipCollapsedBoolean) ? (180) : (0));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // setRotation exists only from API level 11, so older builds skip the arrow turn but
            // still get the line limit.
            if (getBuildSdkInt() >= 11) {

                imageCollapseExpandTip.setRotation(plannerViewModelIsTipCollapsedInt180Int0);
            }
            this.textTipDescription.setMaxLines(plannerViewModelIsTipCollapsedInt3);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Loads the cover from tipMedia through the app's imageUrl adapter and hands it the
            // ic_add_image_placeholder drawable.
            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.imageUrl(this.imageTipCover, tipMedia, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageTipCover.getContext(), R.drawable.ic_add_image_placeholder), false);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageTipLikeUnlike, ImageviewImageTipLikeUnlikeAndroidGraphicsDrawableDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTipDescription, tipDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTipLink, tipLinkText);
            // The link text is set even when shouldShowLink is false; whether the link is visible
            // is decided by isVisibleGone alone.
            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.isVisibleGone(this.textTipLink, tipShouldShowLink);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTipTitle, tipName);
        }
    }
}
