/*
 * Holds the views of the raw_goal_garden_area layout and the GardenArea it shows, and offers
 * static ways to create that binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, while bind wraps a view that was already inflated. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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
import com.selvilia.gardenize.data.models.GardenArea;

public abstract class RawGoalGardenAreaBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView imgPlantPhoto;
    @NonNull
    public final TextView textInterestDescription;
    @NonNull
    public final TextView txtInterestName;
    /**
     * Written by the subclass's setGoal and returned by getGoal; it is null until a goal is set.
     */
    protected GardenArea mGoal;

    /**
     * The subclass supplies the views it found in the inflated layout; the final fields fix them
     * for the binding's life.
     */
    protected RawGoalGardenAreaBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView, AppCompatImageView imgPlantPhoto, TextView textInterestDescription
            , TextView txtInterestName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imgPlantPhoto = imgPlantPhoto;
        this.textInterestDescription = textInterestDescription;
        this.txtInterestName = txtInterestName;
    }
    public abstract void setGoal(@Nullable GardenArea goal);
    @Nullable
    public GardenArea getGoal() {
        return mGoal;
    }
    @NonNull
    public static RawGoalGardenAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RawGoalGardenAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RawGoalGardenAreaBinding>inflateInternal(inflater, R.layout.raw_goal_garden_area, root, attachToRoot, component);
    }
    @NonNull
    public static RawGoalGardenAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RawGoalGardenAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add the root view itself.
        return ViewDataBinding.<RawGoalGardenAreaBinding>inflateInternal(inflater, R.layout.raw_goal_garden_area, null, false, component);
    }
    public static RawGoalGardenAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RawGoalGardenAreaBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the raw_goal_garden_area layout, since the result is cast to
        // this type.
        return (RawGoalGardenAreaBinding)bind(component, view, R.layout.raw_goal_garden_area);
    }
}
