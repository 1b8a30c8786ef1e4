/*
 * Holds the views of the raw_goal_garden_interest layout and the Goal it shows, and offers static
 * factories for that binding. inflate builds a new view tree through
 * ViewDataBinding.inflateInternal, while bind wraps a view that already exists. The overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.Goal;

public abstract class RawGoalGardenInterestBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView imgPlantPhoto;
    @NonNull
    public final TextView textInterestDescription;
    @NonNull
    public final TextView txtInterestName;
    /**
     * Assigned by the subclass's setGoal and read back by getGoal; it stays null until a goal is
     * set.
     */
    protected Goal mGoal;

    /**
     * The concrete subclass hands in the views it located, and they cannot be replaced afterwards.
     */
    protected RawGoalGardenInterestBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView, AppCompatImageView imgPlantPhoto, TextView textInterestDescription
            , TextView txtInterestName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imgPlantPhoto = imgPlantPhoto;
        this.textInterestDescription = textInterestDescription;
        this.txtInterestName = txtInterestName;
    }
    public abstract void setGoal(@Nullable Goal goal);
    @Nullable
    public Goal getGoal() {
        return mGoal;
    }
    @NonNull
    public static RawGoalGardenInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RawGoalGardenInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RawGoalGardenInterestBinding>inflateInternal(inflater, R.layout.raw_goal_garden_interest, root, attachToRoot, component);
    }
    @NonNull
    public static RawGoalGardenInterestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RawGoalGardenInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the caller places the returned root view itself.
        return ViewDataBinding.<RawGoalGardenInterestBinding>inflateInternal(inflater, R.layout.raw_goal_garden_interest, null, false, component);
    }
    public static RawGoalGardenInterestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RawGoalGardenInterestBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from raw_goal_garden_interest.
        return (RawGoalGardenInterestBinding)bind(component, view, R.layout.raw_goal_garden_interest);
    }
}
