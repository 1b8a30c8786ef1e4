/*
 * Declares the item binding for a planner event. It keeps final references to the item's card,
 * images, texts, root layout and divider, along with PlannerEvent and Constants variables. Its
 * static inflate and bind methods all resolve to the item_planner_event layout, and a subclass
 * supplies setData and setConstants.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.feature_planner.domain.model.Planner;
import com.selvilia.gardenize.util.Constants;

public abstract class ItemPlannerEventBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageEventInfo;
    @NonNull
    public final ImageView imageEventMarkUnmark;
    @NonNull
    public final ImageView imageEventPhoto;
    @NonNull
    public final ImageView imageEventReminder;
    @NonNull
    public final ConstraintLayout itemView;
    @NonNull
    public final TextView textEventArea;
    @NonNull
    public final TextView textEventName;
    @NonNull
    public final TextView textEventPlant;
    @NonNull
    public final TextView textLabel;
    @NonNull
    public final View view;

    /**
     * These are filled only by the subclass setters, so getData and getConstants return null until
     * a value is set.
     */
    protected Planner.PlannerEvent mData;
    protected Constants mConstants;

    /**
     * The view references arrive already resolved, so each public view field stays fixed for the
     * life of the binding.
     */
    protected ItemPlannerEventBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageView imageEventInfo, ImageView imageEventMarkUnmark, ImageView imageEventPhoto, ImageView imageEventReminder, ConstraintLayout itemView, TextView textEventArea, TextView textEventName, TextView textEventPlant, TextView textLabel, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageEventInfo = imageEventInfo;
        this.imageEventMarkUnmark = imageEventMarkUnmark;
        this.imageEventPhoto = imageEventPhoto;
        this.imageEventReminder = imageEventReminder;
        this.itemView = itemView;
        this.textEventArea = textEventArea;
        this.textEventName = textEventName;
        this.textEventPlant = textEventPlant;
        this.textLabel = textLabel;
        this.view = view;
    }

    public abstract void setData(@Nullable Planner.PlannerEvent data);

    @Nullable
    public Planner.PlannerEvent getData() {
        return mData;
    }

    public abstract void setConstants(@Nullable Constants constants);

    @Nullable
    public Constants getConstants() {
        return mConstants;
    }

    /**
     * Delegates with the default DataBindingComponent. Root and attachToRoot follow LayoutInflater
     * rules, so root gives layout parameters even when the view is not attached.
     */
    @NonNull
    public static ItemPlannerEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPlannerEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, so the returned root gets no parent layout
     * parameters.
     */
    @Deprecated
    @NonNull
    public static ItemPlannerEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemPlannerEventBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_planner_event, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemPlannerEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemPlannerEventBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_planner_event, root, attachToRoot, component);
    }
    /**
     * Wraps an already inflated item_planner_event view with the default component, for when the
     * view exists and must not be inflated again.
     */
    public static ItemPlannerEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPlannerEventBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPlannerEventBinding)ViewDataBinding.bind(component, view, R.layout.item_planner_event);
    }
}
