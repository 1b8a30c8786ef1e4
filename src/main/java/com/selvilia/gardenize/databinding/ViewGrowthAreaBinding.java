/*
 * Declares the data-binding contract for the view_growth_area layout. It holds final references to
 * the layout's close image, progress bar, space, title text, divider and web view, plus two bound
 * variables: a growth area and a planner view model. Callers get an instance through the inflate
 * or bind factories, which hand the layout resource id to ViewDataBinding so it creates the
 * concrete subclass. The abstract setters are implemented in that subclass and decide how each
 * variable reaches the views, while the getters only return the last stored value.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.feature_planner.domain.model.Planner;
import com.selvilia.gardenize.feature_planner.presentation.viewmodel.PlannerViewModel;

public abstract class ViewGrowthAreaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCloseGrowthArea;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textGrowthAreaTitle;

  @NonNull
  public final View viewDividerGrowthArea;

  @NonNull
  public final WebView webViewGrowthArea;

  /**
   * Last growth area given to setGrowthArea through the subclass; null until one is set, and read
   * by the subclass when bindings run.
   */
  protected Planner.GrowthArea mGrowthArea;

  protected PlannerViewModel mPlannerViewModel;

  /**
   * Only stores the view references the subclass resolved from the inflated layout; the local
   * field count is handed to ViewDataBinding for tracking observable fields.
   */
  protected ViewGrowthAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCloseGrowthArea, ProgressBar progressBar, Space space,
      TextView textGrowthAreaTitle, View viewDividerGrowthArea, WebView webViewGrowthArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCloseGrowthArea = imageCloseGrowthArea;
    this.progressBar = progressBar;
    this.space = space;
    this.textGrowthAreaTitle = textGrowthAreaTitle;
    this.viewDividerGrowthArea = viewDividerGrowthArea;
    this.webViewGrowthArea = webViewGrowthArea;
  }

  /**
   * The subclass implementation both stores the value and schedules a rebind, so the title follows
   * the new growth area.
   */
  public abstract void setGrowthArea(@Nullable Planner.GrowthArea growthArea);

  @Nullable
  public Planner.GrowthArea getGrowthArea() {
    return mGrowthArea;
  }

  public abstract void setPlannerViewModel(@Nullable PlannerViewModel plannerViewModel);

  @Nullable
  public PlannerViewModel getPlannerViewModel() {
    return mPlannerViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root or root only supplies layout parameters.
   */
  @NonNull
  public static ViewGrowthAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGrowthAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent group, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking inflate variants end here or in the next method, passing
   * view_growth_area so ViewDataBinding picks the matching subclass.
   */
  @NonNull
  @Deprecated
  public static ViewGrowthAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_growth_area, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewGrowthAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_growth_area, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from the view_growth_area layout instead of inflating a
   * new one.
   */
  public static ViewGrowthAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGrowthAreaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewGrowthAreaBinding)ViewDataBinding.bind(component, view, R.layout.view_growth_area);
  }
}
