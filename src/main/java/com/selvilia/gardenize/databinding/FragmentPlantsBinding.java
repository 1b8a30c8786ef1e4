/*
 * Declares the view references and the view-model slot for the fragment_plants layout, and leaves
 * setVm to a concrete subclass that does the binding work. Callers get an instance through inflate
 * or bind. The overloads that take no component fill in DataBindingUtil's default one, and every
 * overload ends in ViewDataBinding.inflateInternal or bind with the same layout id. The
 * constructor only stores the views it receives, so each public field is assigned once and then
 * fixed.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.ui.activity.CommonDataMyGardenViewModel;
import com.selvilia.gardenize.util.plant_fab_menu.PlantFabMenu;

public abstract class FragmentPlantsBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrierNothingAdded;

    @NonNull
    public final Group groupAddArea;

    @NonNull
    public final Group groupNoData;

    @NonNull
    public final Group groupNoDataMyProfile;

    @NonNull
    public final Group groupNoDataOtherProfile;

    @NonNull
    public final AppCompatImageView imageNothingAdded;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final PlantFabMenu plantFabMenu;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * searchView is a nested binding for an included search layout rather than a plain view, so
     * that layout's own views are reached through it.
     */
    @NonNull
    public final SearchLayoutBinding searchView;

    @NonNull
    public final AppCompatTextView textAddArea;

    @NonNull
    public final AppCompatTextView textAddAreaHint;

    @NonNull
    public final AppCompatTextView textAddFirstPlantDescription;

    @NonNull
    public final AppCompatTextView textAddFirstPlantHint;

    @NonNull
    public final AppCompatTextView textAddFirstPlantTitle;

    @NonNull
    public final AppCompatTextView textNoMatch;

    @NonNull
    public final AppCompatTextView textNothingAddedTitle;

    @NonNull
    public final AppCompatTextView textPlants;

    @NonNull
    public final AppCompatTextView textTrySomethingElse;

    @NonNull
    public final Group viewDataGroup;

    /**
     * getVm returns whatever a subclass last stored here. The constructor never sets it, so it
     * stays null until then.
     */
    protected CommonDataMyGardenViewModel mVm;

    protected FragmentPlantsBinding(Object _bindingComponent, View _root, int 
        _localFieldCount, Barrier barrierNothingAdded, Group groupAddArea, Group groupNoData,
        Group groupNoDataMyProfile, Group groupNoDataOtherProfile,
        AppCompatImageView imageNothingAdded, LottieAnimationView lottie,
        PlantFabMenu plantFabMenu, ProgressBar progressBar, RecyclerView recyclerView,
        SearchLayoutBinding searchView, AppCompatTextView textAddArea,
        AppCompatTextView textAddAreaHint, AppCompatTextView textAddFirstPlantDescription,
        AppCompatTextView textAddFirstPlantHint, AppCompatTextView textAddFirstPlantTitle,
        AppCompatTextView textNoMatch, AppCompatTextView textNothingAddedTitle,
        AppCompatTextView textPlants, AppCompatTextView textTrySomethingElse, Group viewDataGroup) {
        // _localFieldCount tells the base class how many observable slots the concrete binding
        // will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierNothingAdded = barrierNothingAdded;
        this.groupAddArea = groupAddArea;
        this.groupNoData = groupNoData;
        this.groupNoDataMyProfile = groupNoDataMyProfile;
        this.groupNoDataOtherProfile = groupNoDataOtherProfile;
        this.imageNothingAdded = imageNothingAdded;
        this.lottie = lottie;
        this.plantFabMenu = plantFabMenu;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.textAddArea = textAddArea;
        this.textAddAreaHint = textAddAreaHint;
        this.textAddFirstPlantDescription = textAddFirstPlantDescription;
        this.textAddFirstPlantHint = textAddFirstPlantHint;
        this.textAddFirstPlantTitle = textAddFirstPlantTitle;
        this.textNoMatch = textNoMatch;
        this.textNothingAddedTitle = textNothingAddedTitle;
        this.textPlants = textPlants;
        this.textTrySomethingElse = textTrySomethingElse;
        this.viewDataGroup = viewDataGroup;
    }

    /**
     * Abstract: storing the view model and refreshing the views are left to the concrete binding.
     */
    public abstract void setVm(@Nullable CommonDataMyGardenViewModel vm);

    @Nullable
    public CommonDataMyGardenViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentPlantsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root is neither attached nor given layout params from a
        // container until the caller adds it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPlantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
        root, boolean attachToRoot) {
        // Passing the parent with attachToRoot false lets the parent's layout params apply to the
        // root while the caller still decides when to attach it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPlantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
        root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path ends here with the one layout id. inflateInternal returns the binding
        // created for that layout, typed as this class.
        return ViewDataBinding.<FragmentPlantsBinding>inflateInternal(inflater, R.layout.fragment_plants, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentPlantsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentPlantsBinding>inflateInternal(inflater, R.layout.fragment_plants, null, false, bindingComponent);
    }

    /**
     * This binds a view that is already inflated, so the view must be the root of a
     * fragment_plants layout; the lookup uses that layout id.
     */
    public static FragmentPlantsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPlantsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so a view from a different layout cannot be bound
        // through this method.
        return (FragmentPlantsBinding)bind(bindingComponent, view, R.layout.fragment_plants);
    }
}
