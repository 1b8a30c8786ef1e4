/*
 * Abstract binding for R.layout.activity_package. It exposes its views, the included progress
 * binding, and two variables: a PackageViewModel and a PackageActivity.ClickHandler. Their setters
 * are abstract and left to a concrete subclass, while the getters return the protected fields. The
 * static inflate and bind methods create the binding from a layout inflater or an existing view.
 * They use DataBindingUtil's default component unless one is given.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.feature_package.presentation.PackageActivity;
import com.selvilia.gardenize.feature_package.presentation.viewmodel.PackageViewModel;

public abstract class ActivityPackageBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton buttonAddAccount;

    @NonNull
    public final Group groupArea;

    @NonNull
    public final Group groupEvent;

    @NonNull
    public final Group groupPlant;

    @NonNull
    public final NestedScrollView nestedScroll;

    @NonNull
    public final RecyclerView recyclerviewArea;

    @NonNull
    public final RecyclerView recyclerviewEvent;

    @NonNull
    public final RecyclerView recyclerviewPlant;

    @NonNull
    public final Space spaceLeft;

    @NonNull
    public final Space spaceRight;

    @NonNull
    public final AppCompatTextView textArea;

    @NonNull
    public final AppCompatTextView textAreaInfo;

    @NonNull
    public final AppCompatTextView textEvent;

    @NonNull
    public final AppCompatTextView textEventInfo;

    @NonNull
    public final AppCompatTextView textPlant;

    @NonNull
    public final AppCompatTextView textPlantInfo;

    @NonNull
    public final TextView textSkip;

    @NonNull
    public final AppCompatTextView textSubTitle;

    @NonNull
    public final AppCompatTextView textTitle;

    /**
     * This is the binding of an included layout, not a plain view.
     */
    @NonNull
    public final ViewProgressBinding viewProgress;

    @NonNull
    public final View viewShadow;

    /**
     * Returned by getPackageViewModel. It stays null until a subclass setter stores a value here.
     */
    protected PackageViewModel mPackageViewModel;

    /**
     * Returned by getClickHandler. Like the view model, it is null until the subclass setter
     * assigns it.
     */
    protected PackageActivity.ClickHandler mClickHandler;

    /**
     * _localFieldCount is handed to ViewDataBinding to size its observable listener slots. The
     * other arguments are stored as-is in the matching final fields.
     */
    protected ActivityPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton buttonAddAccount, Group groupArea, Group groupEvent, Group groupPlant,
        NestedScrollView nestedScroll, RecyclerView recyclerviewArea,
        RecyclerView recyclerviewEvent, RecyclerView recyclerviewPlant, Space spaceLeft,
        Space spaceRight, AppCompatTextView textArea, AppCompatTextView textAreaInfo,
        AppCompatTextView textEvent, AppCompatTextView textEventInfo, AppCompatTextView textPlant,
        AppCompatTextView textPlantInfo, TextView textSkip, AppCompatTextView textSubTitle,
        AppCompatTextView textTitle, ViewProgressBinding viewProgress, View viewShadow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAddAccount = buttonAddAccount;
        this.groupArea = groupArea;
        this.groupEvent = groupEvent;
        this.groupPlant = groupPlant;
        this.nestedScroll = nestedScroll;
        this.recyclerviewArea = recyclerviewArea;
        this.recyclerviewEvent = recyclerviewEvent;
        this.recyclerviewPlant = recyclerviewPlant;
        this.spaceLeft = spaceLeft;
        this.spaceRight = spaceRight;
        this.textArea = textArea;
        this.textAreaInfo = textAreaInfo;
        this.textEvent = textEvent;
        this.textEventInfo = textEventInfo;
        this.textPlant = textPlant;
        this.textPlantInfo = textPlantInfo;
        this.textSkip = textSkip;
        this.textSubTitle = textSubTitle;
        this.textTitle = textTitle;
        this.viewProgress = viewProgress;
        this.viewShadow = viewShadow;
    }

    /**
     * The getter reads mPackageViewModel, so an implementation has to assign that field for
     * getPackageViewModel to reflect the call.
     */
    public abstract void setPackageViewModel(@Nullable PackageViewModel packageViewModel);

    @Nullable
    public PackageViewModel getPackageViewModel() {
        return mPackageViewModel;
    }

    public abstract void setClickHandler(@Nullable PackageActivity.ClickHandler clickHandler);

    @Nullable
    public PackageActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static ActivityPackageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPackageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the layout's root layout params are
        // not resolved against a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPackageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityPackageBinding>inflateInternal(inflater, R.layout.activity_package, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityPackageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_package through ViewDataBinding.inflateInternal with the
        // given parent, attach flag and component.
        return ViewDataBinding.<ActivityPackageBinding>inflateInternal(inflater, R.layout.activity_package, root, attachToRoot, component);
    }

    /**
     * Binds a view already inflated from activity_package, using the default component.
     */
    public static ActivityPackageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPackageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is bound against the activity_package layout id, and the result is cast to this
        // type.
        return (ActivityPackageBinding)bind(component, view, R.layout.activity_package);
    }
}
