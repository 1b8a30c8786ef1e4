/*
 * Exposes the four views of the item_planner_try_package layout (a card with a photo, a title and
 * a message) together with the Planner.TryPackage value bound to them. The static inflate and bind
 * overloads all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. Each returns an instance whose concrete subclass fills the views when setData is
 * called.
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
import com.selvilia.gardenize.feature_planner.domain.model.Planner;

public abstract class ItemPlannerTryPackageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgTryPackagePhoto;

  @NonNull
  public final CardView itemView;

  @NonNull
  public final TextView textTryPackageMessage;

  @NonNull
  public final TextView textTryPackageTitle;

  /**
   * The current package; when null, the subclass binds null texts and a null photo URL.
   */
  protected Planner.TryPackage data;

  /**
   * The subclass passes 0 for _localFieldCount, so no property of the package is observed for
   * changes.
   */
  protected ItemPlannerTryPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgTryPackagePhoto, CardView itemView, TextView textTryPackageMessage,
      TextView textTryPackageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTryPackagePhoto = imgTryPackagePhoto;
    this.itemView = itemView;
    this.textTryPackageMessage = textTryPackageMessage;
    this.textTryPackageTitle = textTryPackageTitle;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and schedules a rebind.
   */
  public abstract void setData(@Nullable Planner.TryPackage data);

  @Nullable
  public Planner.TryPackage getData() {
    return this.data;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static ItemPlannerTryPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied.
   */
  @NonNull
  public static ItemPlannerTryPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlannerTryPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemPlannerTryPackageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_planner_try_package, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemPlannerTryPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPlannerTryPackageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_planner_try_package, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from item_planner_try_package; uses the default binding component.
   */
  public static ItemPlannerTryPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlannerTryPackageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPlannerTryPackageBinding)ViewDataBinding.bind(component, view, R.layout.item_planner_try_package);
  }
}
