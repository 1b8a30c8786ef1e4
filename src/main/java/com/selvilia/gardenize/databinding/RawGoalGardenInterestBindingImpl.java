/*
 * Shows one Goal as a card: name and description text, an image passed to
 * BindingAdapters.bindImageView from the goal's image URL, and a background and text colors that
 * switch on the selected flag. setGoal and invalidateAll only mark bits in mDirtyFlags and request
 * a rebind; executeBindings reads the goal once and rewrites all views. No observable inside the
 * goal is registered, so changes to an already bound Goal show only after setGoal or invalidateAll
 * is called again.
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

public class RawGoalGardenInterestBindingImpl extends RawGoalGardenInterestBinding  {

    /**
     * Both tables are null, so views are gathered only through their binding tags.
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

    public RawGoalGardenInterestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The view array holds five views: 0 the card root, 1 the LinearLayout, 2 the image, 3 the
        // name text and 4 the description text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RawGoalGardenInterestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange has nothing to handle.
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
        // Ties the root to this binding for later bind calls, then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Pending bits become 0x2, which the 0x3 mask in executeBindings includes, so every view is
     * rewritten.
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
        // Only variable id 26 is handled; other ids return false.
        if (26 == variableId) {
            setGoal((com.selvilia.gardenize.data.models.Goal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting bit 0x1 triggers a full rewrite on the next pass. Passing null clears both texts and
     * the image URL and shows the unselected colors.
     */
    @Override
    public void setGoal(@Nullable com.selvilia.gardenize.data.models.Goal Goal) {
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
        long dirtyFlags = 0;
        // Copy and reset the bits under the lock so changes arriving during the pass wait for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goalDescription = null;
        boolean isSelected = false;
        java.lang.String goalTitle = null;
        java.lang.String goalImageUrl = null;
        int colorStateInterestSelected = 0;
        com.selvilia.gardenize.data.models.Goal goal = mGoal;
        int textViewTxtInterestSelectedTextColorAndroidColorWhiteTxtInterestDescriptionAndroidColorSoil = 0;
        int textViewTxtInterestSelectedTextColorAndroidColorWhiteTxtInterestNameAndroidColorSoil = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null goal leaves the strings null and isSelected false.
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
                colorStateInterestSelected = ((isSelected) ? (getColorFromResource(mboundView1, R.color.button_green)) : (getColorFromResource(mboundView1, R.color.color_goal_select_card)));
                // read Goal.selected ? @color/white : @color/soil
                textViewTxtInterestSelectedTextColorAndroidColorWhiteTxtInterestDescriptionAndroidColorSoil = ((isSelected) ? (getColorFromResource(textInterestDescription, R.color.white)) : (getColorFromResource(textInterestDescription, R.color.soil)));
                // read Goal.selected ? @color/white : @color/soil
                textViewTxtInterestSelectedTextColorAndroidColorWhiteTxtInterestNameAndroidColorSoil = ((isSelected) ? (getColorFromResource(txtInterestName, R.color.white)) : (getColorFromResource(txtInterestName, R.color.soil)));
        }
        // For example, isSelected true gives a button_green background with white name and
        // description text, and false gives color_goal_select_card with soil text. Each color is
        // looked up through getColorFromResource on the view it colors.
        if ((dirtyFlags & 0x3L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindImageView(this.imgPlantPhoto, goalImageUrl);
            // convertColorToDrawable turns the color int into the Drawable that setBackground
            // needs.
            ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(colorStateInterestSelected));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInterestDescription, goalDescription);
            this.textInterestDescription.setTextColor(textViewTxtInterestSelectedTextColorAndroidColorWhiteTxtInterestDescriptionAndroidColorSoil);
            this.txtInterestName.setTextColor(textViewTxtInterestSelectedTextColorAndroidColorWhiteTxtInterestNameAndroidColorSoil);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInterestName, goalTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goal
        flag 1 (0x2L): null
    flag mapping end*/
}
