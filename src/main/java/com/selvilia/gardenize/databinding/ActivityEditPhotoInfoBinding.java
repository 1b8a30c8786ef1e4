/*
 * Gives typed access to the views of the activity_edit_photo_info layout, plus an included toolbar
 * binding. There are ten TextInputEditText and ten TextInputLayout fields: eight of each named
 * after a colour, one for a date and one for a note. The layout variable is an
 * EditPhotoInfoViewModel. Instances come from the static inflate or bind methods. The abstract
 * setVm leaves storing the model and updating the views to a subclass, and getVm just returns the
 * stored field.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.EditPhotoInfoViewModel;

/**
 * Every view field is final and non-null, so it keeps pointing at the same view for as long as the
 * binding lives.
 */
public abstract class ActivityEditPhotoInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etPhotoColorBlack;

  @NonNull
  public final TextInputEditText etPhotoColorBlue;

  @NonNull
  public final TextInputEditText etPhotoColorGreen;

  @NonNull
  public final TextInputEditText etPhotoColorOrange;

  @NonNull
  public final TextInputEditText etPhotoColorPink;

  @NonNull
  public final TextInputEditText etPhotoColorRed;

  @NonNull
  public final TextInputEditText etPhotoColorWhite;

  @NonNull
  public final TextInputEditText etPhotoColorYellow;

  @NonNull
  public final TextInputEditText etPhotoDate;

  @NonNull
  public final TextInputEditText etPhotoNote;

  @NonNull
  public final TextInputLayout tilPhotoColorBlack;

  @NonNull
  public final TextInputLayout tilPhotoColorBlue;

  @NonNull
  public final TextInputLayout tilPhotoColorGreen;

  @NonNull
  public final TextInputLayout tilPhotoColorOrange;

  @NonNull
  public final TextInputLayout tilPhotoColorPink;

  @NonNull
  public final TextInputLayout tilPhotoColorRed;

  @NonNull
  public final TextInputLayout tilPhotoColorWhite;

  @NonNull
  public final TextInputLayout tilPhotoColorYellow;

  @NonNull
  public final TextInputLayout tilPhotoDate;

  @NonNull
  public final TextInputLayout tilPhotoNote;

  /**
   * This is a nested binding rather than a view; the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarNewBinding toolbarLayout;

  /**
   * Stays null until a subclass stores a model in setVm, so getVm can return null.
   */
  protected EditPhotoInfoViewModel vm;

  /**
   * Takes all twenty text views and the toolbar binding in one call, in the same order as the
   * fields.
   */
  protected ActivityEditPhotoInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etPhotoColorBlack, TextInputEditText etPhotoColorBlue,
      TextInputEditText etPhotoColorGreen, TextInputEditText etPhotoColorOrange,
      TextInputEditText etPhotoColorPink, TextInputEditText etPhotoColorRed,
      TextInputEditText etPhotoColorWhite, TextInputEditText etPhotoColorYellow,
      TextInputEditText etPhotoDate, TextInputEditText etPhotoNote,
      TextInputLayout tilPhotoColorBlack, TextInputLayout tilPhotoColorBlue,
      TextInputLayout tilPhotoColorGreen, TextInputLayout tilPhotoColorOrange,
      TextInputLayout tilPhotoColorPink, TextInputLayout tilPhotoColorRed,
      TextInputLayout tilPhotoColorWhite, TextInputLayout tilPhotoColorYellow,
      TextInputLayout tilPhotoDate, TextInputLayout tilPhotoNote, ToolbarNewBinding toolbarLayout) {
    // The super call must come first, as Java requires; _localFieldCount tells the base how many
    // observable fields to track before each view argument is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhotoColorBlack = etPhotoColorBlack;
    this.etPhotoColorBlue = etPhotoColorBlue;
    this.etPhotoColorGreen = etPhotoColorGreen;
    this.etPhotoColorOrange = etPhotoColorOrange;
    this.etPhotoColorPink = etPhotoColorPink;
    this.etPhotoColorRed = etPhotoColorRed;
    this.etPhotoColorWhite = etPhotoColorWhite;
    this.etPhotoColorYellow = etPhotoColorYellow;
    this.etPhotoDate = etPhotoDate;
    this.etPhotoNote = etPhotoNote;
    this.tilPhotoColorBlack = tilPhotoColorBlack;
    this.tilPhotoColorBlue = tilPhotoColorBlue;
    this.tilPhotoColorGreen = tilPhotoColorGreen;
    this.tilPhotoColorOrange = tilPhotoColorOrange;
    this.tilPhotoColorPink = tilPhotoColorPink;
    this.tilPhotoColorRed = tilPhotoColorRed;
    this.tilPhotoColorWhite = tilPhotoColorWhite;
    this.tilPhotoColorYellow = tilPhotoColorYellow;
    this.tilPhotoDate = tilPhotoDate;
    this.tilPhotoNote = tilPhotoNote;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Abstract here; how setting the model refreshes the views is decided by the subclass.
   */
  public abstract void setVm(@Nullable EditPhotoInfoViewModel vm);

  @Nullable
  public EditPhotoInfoViewModel getVm() {
    return vm;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters and attaching is left to the caller.
   */
  @NonNull
  public static ActivityEditPhotoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPhotoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with R.layout.activity_edit_photo_info; the
    // type argument fixes the binding type returned.
    return ViewDataBinding.<ActivityEditPhotoInfoBinding>inflateInternal(inflater, R.layout.activity_edit_photo_info, root, attachToRoot, component);
  }

  /**
   * Suits a view with no parent yet; it goes through the component overload with a null root and
   * attachToRoot false.
   */
  @NonNull
  public static ActivityEditPhotoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPhotoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root given, the returned tree is never attached to a parent.
    return ViewDataBinding.<ActivityEditPhotoInfoBinding>inflateInternal(inflater, R.layout.activity_edit_photo_info, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating one, using the default component from
   * DataBindingUtil.
   */
  public static ActivityEditPhotoInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPhotoInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast; view is expected to be the root of
    // an activity_edit_photo_info layout.
    return (ActivityEditPhotoInfoBinding)bind(component, view, R.layout.activity_edit_photo_info);
  }
}
