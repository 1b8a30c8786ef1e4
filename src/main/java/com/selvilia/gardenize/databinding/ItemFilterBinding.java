/*
 * Declares the typed view holder for the item_filter layout. Each public final field is a view
 * from that layout and is set once by the constructor, while vm holds the ItemFilterViewModel the
 * layout binds to. Callers get an instance from an inflate overload, which inflates
 * R.layout.item_filter, or from bind, which attaches to a view already inflated from that layout.
 * setVm is abstract, so storing the model and scheduling a rebind are left to the concrete
 * subclass.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.filtering.ItemFilterViewModel;

public abstract class ItemFilterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFilterCategory;

  @NonNull
  public final ConstraintLayout clFilterItems;

  @NonNull
  public final ConstraintLayout clFilterPlantStatus;

  @NonNull
  public final FrameLayout flSortingImage;

  @NonNull
  public final ImageView ivFilterNext;

  @NonNull
  public final ImageView ivFilterPlantStatus;

  @NonNull
  public final AppCompatImageView placeholder;

  @NonNull
  public final RadioButton radioBtn;

  @NonNull
  public final AppCompatTextView tvFilterCategory;

  @NonNull
  public final AppCompatTextView tvFilterItemSubtitle;

  @NonNull
  public final AppCompatTextView tvFilterItemTitle;

  @NonNull
  public final AppCompatTextView tvFilterPlantStatus;

  protected ItemFilterViewModel vm;

  /**
   * Receives views the subclass has already looked up. _localFieldCount sizes the base class's
   * table of observable registrations.
   */
  protected ItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFilterCategory, ConstraintLayout clFilterItems,
      ConstraintLayout clFilterPlantStatus, FrameLayout flSortingImage, ImageView ivFilterNext,
      ImageView ivFilterPlantStatus, AppCompatImageView placeholder, RadioButton radioBtn,
      AppCompatTextView tvFilterCategory, AppCompatTextView tvFilterItemSubtitle,
      AppCompatTextView tvFilterItemTitle, AppCompatTextView tvFilterPlantStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFilterCategory = clFilterCategory;
    this.clFilterItems = clFilterItems;
    this.clFilterPlantStatus = clFilterPlantStatus;
    this.flSortingImage = flSortingImage;
    this.ivFilterNext = ivFilterNext;
    this.ivFilterPlantStatus = ivFilterPlantStatus;
    this.placeholder = placeholder;
    this.radioBtn = radioBtn;
    this.tvFilterCategory = tvFilterCategory;
    this.tvFilterItemSubtitle = tvFilterItemSubtitle;
    this.tvFilterItemTitle = tvFilterItemTitle;
    this.tvFilterPlantStatus = tvFilterPlantStatus;
  }

  /**
   * The non-deprecated forms fill in DataBindingUtil's default component, so only the deprecated
   * overloads let a caller choose one.
   */
  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_filter and attaches the root to parent only when
    // attachToParent is true; the generic return type supplies the cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_filter, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_filter, null, false, component);
  }

  public static ItemFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_filter.
    return (ItemFilterBinding)ViewDataBinding.bind(component, view, R.layout.item_filter);
  }

  /**
   * Returns the model last passed to setVm, or null before any model is set.
   */
  @Nullable
  public ItemFilterViewModel getVm() {
    return vm;
  }

  public abstract void setVm(@Nullable ItemFilterViewModel vm);
}
