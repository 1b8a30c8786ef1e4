/*
 * Holds the view references and the plant and view-model variables for the
 * fragment_plant_information_tab layout, leaving setPlant and setVm to a subclass. The static
 * inflate and bind methods without a component argument pass DataBindingUtil's default component
 * on to the deprecated overloads. Those overloads build or attach the binding through
 * ViewDataBinding for this layout.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.Plant;
import com.selvilia.gardenize.viewmodels.PlantViewModel;

public abstract class FragmentPlantInformationTabBinding extends androidx.databinding.ViewDataBinding {
    // variables
    protected Plant mPlant;
    /**
     * Both variables are plain fields read by the getters; only a subclass's setter writes them,
     * so they stay null until set.
     */
    protected PlantViewModel mVm;
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageArea;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerAreas;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textLabelPlantType;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAddAreaDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAddAreaHint;

    /**
     * _localFieldCount goes straight to ViewDataBinding and fixes how many observable slots the
     * subclass can register; the five views arrive already located.
     */
    protected FragmentPlantInformationTabBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.appcompat.widget.AppCompatImageView imageArea
    , androidx.recyclerview.widget.RecyclerView recyclerAreas
    , androidx.appcompat.widget.AppCompatTextView textLabelPlantType
    , androidx.appcompat.widget.AppCompatTextView tvAddAreaDescription
    , androidx.appcompat.widget.AppCompatTextView tvAddAreaHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageArea = imageArea;
        this.recyclerAreas = recyclerAreas;
        this.textLabelPlantType = textLabelPlantType;
        this.tvAddAreaDescription = tvAddAreaDescription;
        this.tvAddAreaHint = tvAddAreaHint;
    }
    /**
     * getPlant below only returns mPlant, so it reflects whatever this setter stored.
     */
    public abstract void setPlant(@Nullable Plant Plant);
    @Nullable
    public Plant getPlant() {
        return mPlant;
    }
    public abstract void setVm(@Nullable PlantViewModel Vm);
    @Nullable
    public PlantViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentPlantInformationTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPlantInformationTabBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPlantInformationTabBinding bind(@NonNull android.view.View view) {
        // Builds the binding over an existing view tree; the layout id passed on below tells
        // ViewDataBinding which binding to create.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlantInformationTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plant_information_tab, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentPlantInformationTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plant_information_tab, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentPlantInformationTabBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentPlantInformationTabBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_plant_information_tab);
    }
}
