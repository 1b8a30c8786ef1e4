/*
 * Declares the typed holder for the item_package_area layout. It exposes the card, photo, root
 * ConstraintLayout, three text views and a plain View as final fields. It keeps the Area shown by
 * the row and a Constants reference as layout variables, whose setters the concrete subclass
 * implements. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_package_area. DataBindingUtil.getDefaultComponent() is
 * used whenever no component is supplied.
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
import com.selvilia.gardenize.feature_package.domain.model.Package.Area;
import com.selvilia.gardenize.util.Constants;

public abstract class ItemPackageAreaBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageAreaPhoto;

  /**
   * Filled from view slot 0, the layout root, in the implementation.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView textAreaName;

  @NonNull
  public final TextView textAreaType;

  @NonNull
  public final TextView textAreaVariety;

  @NonNull
  public final View view;

  /**
   * Layout variable written by setConstants. It is null until assigned.
   */
  protected Constants mConstants;

  /**
   * The Area whose media, name, type and size fill the row. When it is null, the type and size
   * texts fall back to string resources.
   */
  protected Area mData;

  protected ItemPackageAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageAreaPhoto, ConstraintLayout itemView, TextView textAreaName,
      TextView textAreaType, TextView textAreaVariety, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageAreaPhoto = imageAreaPhoto;
    this.itemView = itemView;
    this.textAreaName = textAreaName;
    this.textAreaType = textAreaType;
    this.textAreaVariety = textAreaVariety;
    this.view = view;
  }

  public abstract void setConstants(@Nullable Constants constants);

  @Nullable
  public Constants getConstants() {
    return mConstants;
  }

  /**
   * The implementation stores the area, sets its dirty bit and requests a rebind.
   */
  public abstract void setData(@Nullable Area data);

  @Nullable
  public Area getData() {
    return mData;
  }

  @NonNull
  public static ItemPackageAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the view is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPackageAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPackageAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so no parent layout params are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_package_area, null, false, component);
  }

  public static ItemPackageAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPackageAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_package_area, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemPackageAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_package_area layout.
    return (ItemPackageAreaBinding)ViewDataBinding.bind(component, view, R.layout.item_package_area);
  }
}
