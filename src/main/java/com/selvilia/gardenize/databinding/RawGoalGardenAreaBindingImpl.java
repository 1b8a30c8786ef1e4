/*
 * Fills one card from a GardenArea. It sets the title and description text, loads an image through
 * BindingAdapters.bindImageView from the image URL, and picks colors by the selected flag. setGoal
 * and invalidateAll only set bits in mDirtyFlags and request a rebind; executeBindings later reads
 * the goal once and writes every view. Nothing inside the goal is observed, so edits to a
 * GardenArea that is already bound appear only after setGoal or invalidateAll runs again.
 */
package com.selvilia.gardenize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.selvilia.gardenize.R;

public class RawGoalGardenAreaBindingImpl extends RawGoalGardenAreaBinding  {

    /**
     * With no included layouts and no id-only views, views are found by binding tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;

    public RawGoalGardenAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five tagged views are: 0 the card, 1 the inner LinearLayout, 2 the image, 3 the name
        // text and 4 the description text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RawGoalGardenAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.cardView.setTag(null);
        this.imgPlantPhoto.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textInterestDescription.setTag(null);
        this.txtInterestName.setTag(null);
        // Links the root to this binding so bind on the same view can return it, then schedules
        // the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites pending bits with 0x2, which lies inside the 0x3 mask, so the next pass rewrites
     * every view.
     */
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
        // 26 is the only variable id accepted; any other id returns false and changes nothing.
        if (26 == variableId) {
            setGoal((com.selvilia.gardenize.data.models.GardenArea) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the goal as changed. A null goal is allowed and leaves both texts and the
     * image URL null with the unselected colors.
     */
    @Override
    public void setGoal(@Nullable com.selvilia.gardenize.data.models.GardenArea Goal) {
        this.mGoal = Goal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Take and clear the pending bits under the lock, so bits set during this pass are kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goalDescription = null;
        boolean isSelected = false;
        com.selvilia.gardenize.data.models.GardenArea goal = mGoal;
        int colorStateGoalPlantInterestSelected = 0;
        java.lang.String goalTitle = null;
        java.lang.String goalImageUrl = null;
        int textViewTxtGoalPlantInterestSelectedTextColorAndroidColorWhiteTxtGoalPlantInterestDescriptionAndroidColorSoil = 0;
        int textViewTxtGoalPlantInterestSelectedTextColorAndroidColorWhiteTxtGoalPlantInterestNameAndroidColorSoil = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // Each getter is called once per pass. With a null goal, isSelected keeps its
                // default false.
                if (goal != null) {
                    // read Goal.description
                    goalDescription = goal.getDescription();
                    // read Goal.selected
                    isSelected = goal.isSelected();
                    // read Goal.imageUrl
                    goalImageUrl = goal.getImageUrl();
                    // read Goal.title
                    goalTitle = goal.getTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // read Goal.selected ? @color/button_green : @color/color_goal_select_card
                colorStateGoalPlantInterestSelected = ((isSelected) ? (getColorFromResource(mboundView1, R.color.button_green)) : (getColorFromResource(mboundView1, R.color.color_goal_select_card)));
                // read Goal.selected ? @color/white : @color/soil
                textViewTxtGoalPlantInterestSelectedTextColorAndroidColorWhiteTxtGoalPlantInterestDescriptionAndroidColorSoil = ((isSelected) ? (getColorFromResource(textInterestDescription, R.color.white)) : (getColorFromResource(textInterestDescription, R.color.soil)));
                // read Goal.selected ? @color/white : @color/soil
                textViewTxtGoalPlantInterestSelectedTextColorAndroidColorWhiteTxtGoalPlantInterestNameAndroidColorSoil = ((isSelected) ? (getColorFromResource(txtInterestName, R.color.white)) : (getColorFromResource(txtInterestName, R.color.soil)));
        }
        // All views are written together. An unselected goal gives the LinearLayout a
        // color_goal_select_card background and soil text, while a selected one gives button_green
        // and white. Each color is resolved through getColorFromResource against its own view.
        if ((dirtyFlags & 0x3L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindImageView(this.imgPlantPhoto, goalImageUrl);
            // The resolved color int is wrapped as a drawable because setBackground takes a
            // Drawable.
            ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(colorStateGoalPlantInterestSelected));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInterestDescription, goalDescription);
            this.textInterestDescription.setTextColor(textViewTxtGoalPlantInterestSelectedTextColorAndroidColorWhiteTxtGoalPlantInterestDescriptionAndroidColorSoil);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInterestName, goalTitle);
            this.txtInterestName.setTextColor(textViewTxtGoalPlantInterestSelectedTextColorAndroidColorWhiteTxtGoalPlantInterestNameAndroidColorSoil);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goal
        flag 1 (0x2L): null
    flag mapping end*/
}
