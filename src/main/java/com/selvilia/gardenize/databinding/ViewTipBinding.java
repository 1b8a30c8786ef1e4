/*
 * Declares the data-binding contract for the view_tip layout. It holds final references to its
 * close, collapse-expand, cover and like images, a space, the description, link and title texts
 * and a divider, plus two bound variables: a planner view model and a tip. The inflate and bind
 * factories pass the layout id to ViewDataBinding, which creates the concrete subclass. That
 * subclass implements the abstract setters and decides how each variable reaches the views, while
 * the getters return the last stored value.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.feature_planner.domain.model.Planner;
import com.selvilia.gardenize.feature_planner.presentation.viewmodel.PlannerViewModel;

public abstract class ViewTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCloseTip;

  @NonNull
  public final ImageView imageCollapseExpandTip;

  @NonNull
  public final ImageView imageTipCover;

  @NonNull
  public final ImageView imageTipLikeUnlike;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textTipDescription;

  @NonNull
  public final TextView textTipLink;

  @NonNull
  public final TextView textTipTitle;

  @NonNull
  public final View viewDividerTip;

  /**
   * Last value given to setPlannerViewModel through the subclass; null until one is set.
   */
  protected PlannerViewModel mPlannerViewModel;

  /**
   * Tip last stored through setTip; null until one is set.
   */
  protected Planner.Tip mTip;

  /**
   * Only stores the views the subclass resolved from the layout; the local field count is handed
   * to ViewDataBinding.
   */
  protected ViewTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCloseTip, ImageView imageCollapseExpandTip, ImageView imageTipCover,
      ImageView imageTipLikeUnlike, Space space, TextView textTipDescription, TextView textTipLink,
      TextView textTipTitle, View viewDividerTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCloseTip = imageCloseTip;
    this.imageCollapseExpandTip = imageCollapseExpandTip;
    this.imageTipCover = imageTipCover;
    this.imageTipLikeUnlike = imageTipLikeUnlike;
    this.space = space;
    this.textTipDescription = textTipDescription;
    this.textTipLink = textTipLink;
    this.textTipTitle = textTipTitle;
    this.viewDividerTip = viewDividerTip;
  }

  /**
   * The subclass implementation stores the value and chooses whether a rebind follows.
   */
  public abstract void setPlannerViewModel(@Nullable PlannerViewModel plannerViewModel);

  @Nullable
  public PlannerViewModel getPlannerViewModel() {
    return mPlannerViewModel;
  }

  /**
   * Implemented in the subclass, which decides which parts of the tip reach the views.
   */
  public abstract void setTip(@Nullable Planner.Tip tip);

  @Nullable
  public Planner.Tip getTip() {
    return mTip;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static ViewTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent group, so the result is detached.
   */
  @NonNull
  public static ViewTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate variant ends here or in the next method, passing the view_tip layout id so the
   * matching subclass is built.
   */
  @NonNull
  @Deprecated
  public static ViewTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_tip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_tip, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from view_tip instead of inflating a new one.
   */
  public static ViewTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTipBinding)ViewDataBinding.bind(component, view, R.layout.view_tip);
  }
}
