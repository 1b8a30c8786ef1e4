/*
 * Declares the goal-selection layout's binding: public final fields for its views, including a
 * fragment container, a nullable CommonGoalScreenViewModel returned by getGoalViewModel, and
 * static inflate and bind entry points for R.layout.activity_select_goal. The constructor only
 * stores views handed to it by a subclass, which also implements setGoalViewModel. The overloads
 * that take no component fill in DataBindingUtil.getDefaultComponent() and pass control to the
 * deprecated ones, which call ViewDataBinding and cast the result.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;

/**
 * This class holds all View declarations specified in the layout.
 * Includes:  - direct child Views with IDs which need to be assigned
 * Excludes:  - included layout Views
 *            - Views without IDs
*/
public abstract class ActivitySelectGoalBinding extends ViewDataBinding {

    // variables
    /**
     * Bind goalViewModel to the layout.
     * Will be injected by data-binding library.
     */
    @Nullable
    protected com.selvilia.gardenize.viewmodels.CommonGoalScreenViewModel goalViewModel;

    /**
     * Declarations of db Views.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnContinue;
    @NonNull
    public final android.widget.TextView btnSkipProfiling;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clGoalTop;
    /**
     * A FragmentContainerView, so this binding gives access to the container but not to any
     * fragment placed in it.
     */
    @NonNull
    public final androidx.fragment.app.FragmentContainerView content;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivGoalFour;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivGoalOne;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivGoalThree;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivGoalTwo;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llTutorialText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTutorialHeader;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTutorialInfo;
    @NonNull
    public final android.view.View viewOne;
    @NonNull
    public final android.view.View viewThree;
    @NonNull
    public final android.view.View viewTwo;

    /**
     * Arguments follow field order; the subclass supplies them from its bindings array together
     * with _localFieldCount, the number of observable fields it may register.
     */
    protected ActivitySelectGoalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnContinue
        , android.widget.TextView btnSkipProfiling
        , androidx.constraintlayout.widget.ConstraintLayout clGoalTop
        , androidx.fragment.app.FragmentContainerView content
        , androidx.appcompat.widget.AppCompatImageView imageBack
        , androidx.appcompat.widget.AppCompatImageView ivGoalFour
        , androidx.appcompat.widget.AppCompatImageView ivGoalOne
        , androidx.appcompat.widget.AppCompatImageView ivGoalThree
        , androidx.appcompat.widget.AppCompatImageView ivGoalTwo
        , androidx.appcompat.widget.LinearLayoutCompat llTutorialText
        , androidx.appcompat.widget.AppCompatTextView tvTutorialHeader
        , androidx.appcompat.widget.AppCompatTextView tvTutorialInfo
        , android.view.View viewOne
        , android.view.View viewThree
        , android.view.View viewTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.btnSkipProfiling = btnSkipProfiling;
        this.clGoalTop = clGoalTop;
        this.content = content;
        this.imageBack = imageBack;
        this.ivGoalFour = ivGoalFour;
        this.ivGoalOne = ivGoalOne;
        this.ivGoalThree = ivGoalThree;
        this.ivGoalTwo = ivGoalTwo;
        this.llTutorialText = llTutorialText;
        this.tvTutorialHeader = tvTutorialHeader;
        this.tvTutorialInfo = tvTutorialInfo;
        this.viewOne = viewOne;
        this.viewThree = viewThree;
        this.viewTwo = viewTwo;
    }

    /**
     * The variable is named goalViewModel, so its setter and getter use that name rather than
     * setVm and getVm.
     */
    public abstract void setGoalViewModel(@Nullable com.selvilia.gardenize.viewmodels.CommonGoalScreenViewModel GoalViewModel);

    @Nullable
    public com.selvilia.gardenize.viewmodels.CommonGoalScreenViewModel getGoalViewModel() {
        // Returns null until an implementation of setGoalViewModel has stored a value in
        // goalViewModel.
        return goalViewModel;
    }

    @NonNull
    public static ActivitySelectGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and with attachToRoot true the inflated view is also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectGoalBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the result is not attached to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySelectGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast expects the library to return this binding type for activity_select_goal;
        // another layout id here would fail at the cast.
        return (ActivitySelectGoalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_goal, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivitySelectGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every public inflate overload ends at this one or the one above.
        return (ActivitySelectGoalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_goal, root, attachToRoot, bindingComponent);
    }
    public static ActivitySelectGoalBinding bind(@NonNull View view) {
        // For a view already inflated from activity_select_goal; no new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectGoalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to build for the view.
        return (ActivitySelectGoalBinding)bind(bindingComponent, view, R.layout.activity_select_goal);
    }
}
