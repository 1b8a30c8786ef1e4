/*
 * Declares the typed holder for the item_package_event layout. It exposes the card, photo, root
 * ConstraintLayout, name and plants text views and a plain View as final fields. It keeps the
 * Event shown by the row and a Constants reference as layout variables. The abstract setters for
 * both are left to a concrete subclass. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_package_event, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.selvilia.gardenize.feature_package.domain.model.Package.Event;
import com.selvilia.gardenize.util.Constants;

public abstract class ItemPackageEventBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageEventPhoto;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView textEventName;

  @NonNull
  public final TextView textEventPlants;

  @NonNull
  public final View view;

  /**
   * Layout variable set through setConstants. getConstants returns it unchanged, and it is null
   * until assigned.
   */
  protected Constants mConstants;

  /**
   * The Event the row displays. getData returns it unchanged, and it is null until setData runs.
   */
  protected Event mData;

  protected ItemPackageEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageEventPhoto, ConstraintLayout itemView, TextView textEventName,
      TextView textEventPlants, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageEventPhoto = imageEventPhoto;
    this.itemView = itemView;
    this.textEventName = textEventName;
    this.textEventPlants = textEventPlants;
    this.view = view;
  }

  public abstract void setConstants(@Nullable Constants constants);

  @Nullable
  public Constants getConstants() {
    return mConstants;
  }

  /**
   * A concrete subclass stores the event for the layout's bound views.
   */
  public abstract void setData(@Nullable Event data);

  @Nullable
  public Event getData() {
    return mData;
  }

  @NonNull
  public static ItemPackageEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPackageEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPackageEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view stays detached and gets no
    // parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_package_event, null, false, component);
  }

  public static ItemPackageEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPackageEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_package_event, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemPackageEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_package_event layout, the layout id passed
    // to ViewDataBinding.bind.
    return (ItemPackageEventBinding)ViewDataBinding.bind(component, view, R.layout.item_package_event);
  }
}
