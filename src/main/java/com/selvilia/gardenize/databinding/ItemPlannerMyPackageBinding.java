/*
 * Declares the view fields and the inflate and bind entry points for the item_planner_my_package
 * card: a photo, the card container, a message text and a title text, plus the MyPackage value
 * shown. A subclass supplies setData and the binding logic. Every factory resolves
 * R.layout.item_planner_my_package; the overloads differ only in parent, attachment and component.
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

public abstract class ItemPlannerMyPackageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgTryPackagePhoto;

  @NonNull
  public final CardView itemView;

  @NonNull
  public final TextView textTryPackageMessage;

  @NonNull
  public final TextView textTryPackageTitle;

  /**
   * Holds the package last passed to setData. getData returns it, and it is null before any call.
   */
  protected Planner.MyPackage mData;

  /**
   * The shown subclass passes 0 observable fields. The four views arrive already cast from the
   * slots that mapBindings filled.
   */
  protected ItemPlannerMyPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgTryPackagePhoto, CardView itemView,
      TextView textTryPackageMessage, TextView textTryPackageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTryPackagePhoto = imgTryPackagePhoto;
    this.itemView = itemView;
    this.textTryPackageMessage = textTryPackageMessage;
    this.textTryPackageTitle = textTryPackageTitle;
  }

  public abstract void setData(@Nullable Planner.MyPackage data);

  @Nullable
  public Planner.MyPackage getData() {
    return mData;
  }

  @NonNull
  public static ItemPlannerMyPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers do not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPlannerMyPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlannerMyPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlannerMyPackageBinding>inflateInternal(inflater, R.layout.item_planner_my_package, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPlannerMyPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlannerMyPackageBinding>inflateInternal(inflater, R.layout.item_planner_my_package, null, false, component);
  }

  public static ItemPlannerMyPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlannerMyPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view. The cast assumes the view came
    // from item_planner_my_package.
    return (ItemPlannerMyPackageBinding)bind(component, view, R.layout.item_planner_my_package);
  }
}
