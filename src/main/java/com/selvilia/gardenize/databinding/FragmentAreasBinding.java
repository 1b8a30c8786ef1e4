/*
 * Declares the view fields and the view-model variable for the fragment_areas layout, and builds
 * instances of this binding from that layout. The inflate and bind overloads without a component
 * parameter fetch the default binding component from DataBindingUtil and pass it on. The overloads
 * that do the work hand R.layout.fragment_areas to ViewDataBinding.inflateInternal or bind and
 * cast the result to this type. The constructor only stores the views it is given; storing the
 * view model and refreshing the views is left to an implementation of the abstract setVm.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.selvilia.gardenize.ui.activity.CommonDataMyGardenViewModel;

public abstract class FragmentAreasBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierNothingAdded;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupAddEvent;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupNoData;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupNoDataMyProfile;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupNoDataOtherProfile;
    @NonNull
    public final AppCompatImageView imageNothingAdded;
    @NonNull
    public final LottieAnimationView lottie;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * This is held as its own binding object rather than a single view, so its children are
     * reached through searchView's fields.
     */
    @NonNull
    public final SearchLayoutBinding searchView;
    @NonNull
    public final AppCompatTextView textAddEvent;
    @NonNull
    public final AppCompatTextView textAddEventHint;
    @NonNull
    public final AppCompatTextView textAddFirstAreaDescription;
    @NonNull
    public final AppCompatTextView textAddFirstAreaHint;
    @NonNull
    public final AppCompatTextView textAddFirstAreaTitle;
    @NonNull
    public final AppCompatTextView textAreas;
    @NonNull
    public final AppCompatTextView textNoMatch;
    @NonNull
    public final AppCompatTextView textNothingAddedTitle;
    @NonNull
    public final AppCompatTextView textTrySomethingElse;
    /**
     * The field is protected so that an implementing setVm can assign it. getVm returns it, and it
     * is null until a view model is set, or after null is passed.
     */
    protected CommonDataMyGardenViewModel vm;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable slots; each
     * remaining argument is stored in the field of the same name.
     */
    protected FragmentAreasBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrierNothingAdded
        , androidx.constraintlayout.widget.Group groupAddEvent
        , androidx.constraintlayout.widget.Group groupNoData
        , androidx.constraintlayout.widget.Group groupNoDataMyProfile
        , androidx.constraintlayout.widget.Group groupNoDataOtherProfile
        , AppCompatImageView imageNothingAdded
        , LottieAnimationView lottie
        , ProgressBar progressBar
        , RecyclerView recyclerView
        , SearchLayoutBinding searchView
        , AppCompatTextView textAddEvent
        , AppCompatTextView textAddEventHint
        , AppCompatTextView textAddFirstAreaDescription
        , AppCompatTextView textAddFirstAreaHint
        , AppCompatTextView textAddFirstAreaTitle
        , AppCompatTextView textAreas
        , AppCompatTextView textNoMatch
        , AppCompatTextView textNothingAddedTitle
        , AppCompatTextView textTrySomethingElse
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierNothingAdded = barrierNothingAdded;
        this.groupAddEvent = groupAddEvent;
        this.groupNoData = groupNoData;
        this.groupNoDataMyProfile = groupNoDataMyProfile;
        this.groupNoDataOtherProfile = groupNoDataOtherProfile;
        this.imageNothingAdded = imageNothingAdded;
        this.lottie = lottie;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.textAddEvent = textAddEvent;
        this.textAddEventHint = textAddEventHint;
        this.textAddFirstAreaDescription = textAddFirstAreaDescription;
        this.textAddFirstAreaHint = textAddFirstAreaHint;
        this.textAddFirstAreaTitle = textAddFirstAreaTitle;
        this.textAreas = textAreas;
        this.textNoMatch = textNoMatch;
        this.textNothingAddedTitle = textNothingAddedTitle;
        this.textTrySomethingElse = textTrySomethingElse;
    }

    public abstract void setVm(@Nullable CommonDataMyGardenViewModel vm);

    @Nullable
    public CommonDataMyGardenViewModel getVm() {
        return vm;
    }

    /**
     * Delegates to the two-argument overload with the default component, so the layout gets no
     * parent and is not attached.
     */
    @NonNull
    public static FragmentAreasBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes root and attachToRoot through unchanged, adding only the default component.
     */
    @NonNull
    public static FragmentAreasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAreasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding created for fragment_areas is of this type.
        return ((FragmentAreasBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.selvilia.gardenize.R.layout.fragment_areas, root, attachToRoot, bindingComponent));
    }

    @Deprecated
    @NonNull
    public static FragmentAreasBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and no attach, so no layout params from a parent are
        // applied.
        return ((FragmentAreasBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.selvilia.gardenize.R.layout.fragment_areas, null, false, bindingComponent));
    }

    /**
     * Binds a view of this layout that is already inflated instead of inflating a new one, using
     * the default component.
     */
    public static FragmentAreasBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAreasBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Calls the inherited static bind with this layout id and casts the result.
        return ((FragmentAreasBinding)bind(bindingComponent, view, com.selvilia.gardenize.R.layout.fragment_areas));
    }
}
