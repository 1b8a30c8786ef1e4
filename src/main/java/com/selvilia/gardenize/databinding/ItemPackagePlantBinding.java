/*
 * Declares the item binding for a package plant. It holds final references to the item's views
 * together with the Plant and Constants variables. Its static inflate and bind entry points all
 * resolve to the item_package_plant layout, while concrete setData and setConstants come from a
 * subclass.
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
import com.selvilia.gardenize.util.Constants;

public abstract class ItemPackagePlantBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imagePlantPhoto;
    @NonNull
    public final ConstraintLayout itemView;
    @NonNull
    public final TextView textEventVariety;
    @NonNull
    public final TextView textPlantName;
    @NonNull
    public final TextView textPlantType;
    @NonNull
    public final View view;

    /**
     * These are written only by the subclass setters, and getData and getConstants return them as
     * stored, so both are null before the first set.
     */
    protected com.selvilia.gardenize.feature_package.domain.model.Package.Plant mData;
    protected Constants mConstants;

    /**
     * The views arrive already resolved from the layout, so every public view field stays fixed
     * for the binding's lifetime.
     */
    protected ItemPackagePlantBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageView imagePlantPhoto, ConstraintLayout itemView, TextView textEventVariety, TextView textPlantName, TextView textPlantType, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imagePlantPhoto = imagePlantPhoto;
        this.itemView = itemView;
        this.textEventVariety = textEventVariety;
        this.textPlantName = textPlantName;
        this.textPlantType = textPlantType;
        this.view = view;
    }

    public abstract void setData(@Nullable com.selvilia.gardenize.feature_package.domain.model.Package.Plant data);

    @Nullable
    public com.selvilia.gardenize.feature_package.domain.model.Package.Plant getData() {
        return mData;
    }

    public abstract void setConstants(@Nullable Constants constants);

    @Nullable
    public Constants getConstants() {
        return mConstants;
    }

    /**
     * Delegates with the default DataBindingComponent. With attachToRoot false, the root only
     * supplies layout parameters.
     */
    @NonNull
    public static ItemPackagePlantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPackagePlantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the returned root gets no parent layout
     * parameters.
     */
    @Deprecated
    @NonNull
    public static ItemPackagePlantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemPackagePlantBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_package_plant, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemPackagePlantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemPackagePlantBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_package_plant, root, attachToRoot, component);
    }
    /**
     * Wraps an already inflated item_package_plant view with the default component instead of
     * inflating a new one.
     */
    public static ItemPackagePlantBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPackagePlantBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPackagePlantBinding)ViewDataBinding.bind(component, view, R.layout.item_package_plant);
    }
}
