/*
 * Holds typed references to the views of the activity_edit_event layout, along with its two layout
 * variables: an EditEventViewModel and a Constants object. A subclass passes every view into the
 * constructor. setVm and setConstants are abstract, so storing into mVm and mConstants is left to
 * that subclass, and the getters only read the fields back. Callers get an instance from a static
 * inflate method, which builds the view tree from the layout, or from bind, which wraps a tree
 * that already exists.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.util.Constants;
import com.selvilia.gardenize.viewmodels.EditEventViewModel;

/**
 * Every view field is final and non-null, so each one points at the same view for as long as the
 * binding lives.
 */
public abstract class ActivityEditEventBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatButton btnEditEventSave;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  /**
   * These two are checkable text views, unlike the TextInputEditText fields, so their state is
   * read with isChecked rather than getText.
   */
  @NonNull
  public final CheckedTextView ctvRecurring;

  @NonNull
  public final CheckedTextView ctvReminder;

  @NonNull
  public final TextInputEditText etActivityType;

  @NonNull
  public final TextInputEditText etAreas;

  @NonNull
  public final TextInputEditText etEndDate;

  @NonNull
  public final TextInputEditText etEventCost;

  @NonNull
  public final TextInputEditText etEventDate;

  @NonNull
  public final TextInputEditText etEventNote;

  @NonNull
  public final TextInputEditText etEventQuantity;

  @NonNull
  public final TextInputEditText etEventTimeUsed;

  @NonNull
  public final TextInputEditText etEventWeight;

  @NonNull
  public final TextInputEditText etPlants;

  @NonNull
  public final TextInputEditText etRecurring;

  @NonNull
  public final TextInputEditText etReminderDate;

  @NonNull
  public final FloatingActionButton fabAddPhoto;

  @NonNull
  public final FloatingActionButton fabEditPhoto;

  /**
   * Typed only as View, so nothing beyond View methods is available on it without a cast.
   */
  @NonNull
  public final View focusableView;

  @NonNull
  public final FrameLayout imagesContent;

  @NonNull
  public final AppCompatImageView ivPlaceholder;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilActivityType;

  @NonNull
  public final TextInputLayout tilAreas;

  @NonNull
  public final TextInputLayout tilEndDate;

  @NonNull
  public final TextInputLayout tilEventCost;

  @NonNull
  public final TextInputLayout tilEventDate;

  @NonNull
  public final TextInputLayout tilEventNote;

  @NonNull
  public final TextInputLayout tilEventQuantity;

  @NonNull
  public final TextInputLayout tilEventTimeUsed;

  @NonNull
  public final TextInputLayout tilEventWeight;

  @NonNull
  public final TextInputLayout tilPlants;

  @NonNull
  public final TextInputLayout tilRecurring;

  @NonNull
  public final TextInputLayout tilReminderDate;

  /**
   * This is a nested binding, not a view, so the toolbar's own views are reached through its
   * fields.
   */
  @NonNull
  public final ToolbarNewBinding toolbarLayout;

  @NonNull
  public final AppCompatTextView tvEditEventAbout;

  @NonNull
  public final AppCompatTextView tvEditEventAreas;

  @NonNull
  public final AppCompatTextView tvEditEventNote;

  @NonNull
  public final AppCompatTextView tvEditEventPlants;

  /**
   * mVm and mConstants stay null until a subclass stores a value, so getVm and getConstants may
   * return null.
   */
  protected EditEventViewModel mVm;

  protected Constants mConstants;

  /**
   * Receives each view already located by the caller and stores it once, in the same order as the
   * parameter list.
   */
  protected ActivityEditEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatButton btnEditEventSave,
      CollapsingToolbarLayout collapsing, CheckedTextView ctvRecurring,
      CheckedTextView ctvReminder, TextInputEditText etActivityType, TextInputEditText etAreas,
      TextInputEditText etEndDate, TextInputEditText etEventCost, TextInputEditText etEventDate,
      TextInputEditText etEventNote, TextInputEditText etEventQuantity,
      TextInputEditText etEventTimeUsed, TextInputEditText etEventWeight,
      TextInputEditText etPlants, TextInputEditText etRecurring, TextInputEditText etReminderDate,
      FloatingActionButton fabAddPhoto, FloatingActionButton fabEditPhoto, View focusableView,
      FrameLayout imagesContent, AppCompatImageView ivPlaceholder, NestedScrollView scrollView,
      TextInputLayout tilActivityType, TextInputLayout tilAreas, TextInputLayout tilEndDate,
      TextInputLayout tilEventCost, TextInputLayout tilEventDate, TextInputLayout tilEventNote,
      TextInputLayout tilEventQuantity, TextInputLayout tilEventTimeUsed,
      TextInputLayout tilEventWeight, TextInputLayout tilPlants, TextInputLayout tilRecurring,
      TextInputLayout tilReminderDate, ToolbarNewBinding toolbarLayout,
      AppCompatTextView tvEditEventAbout, AppCompatTextView tvEditEventAreas,
      AppCompatTextView tvEditEventNote, AppCompatTextView tvEditEventPlants) {
    // The base has to be initialised first, as Java requires; _localFieldCount tells it how many
    // observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnEditEventSave = btnEditEventSave;
    this.collapsing = collapsing;
    this.ctvRecurring = ctvRecurring;
    this.ctvReminder = ctvReminder;
    this.etActivityType = etActivityType;
    this.etAreas = etAreas;
    this.etEndDate = etEndDate;
    this.etEventCost = etEventCost;
    this.etEventDate = etEventDate;
    this.etEventNote = etEventNote;
    this.etEventQuantity = etEventQuantity;
    this.etEventTimeUsed = etEventTimeUsed;
    this.etEventWeight = etEventWeight;
    this.etPlants = etPlants;
    this.etRecurring = etRecurring;
    this.etReminderDate = etReminderDate;
    this.fabAddPhoto = fabAddPhoto;
    this.fabEditPhoto = fabEditPhoto;
    this.focusableView = focusableView;
    this.imagesContent = imagesContent;
    this.ivPlaceholder = ivPlaceholder;
    this.scrollView = scrollView;
    this.tilActivityType = tilActivityType;
    this.tilAreas = tilAreas;
    this.tilEndDate = tilEndDate;
    this.tilEventCost = tilEventCost;
    this.tilEventDate = tilEventDate;
    this.tilEventNote = tilEventNote;
    this.tilEventQuantity = tilEventQuantity;
    this.tilEventTimeUsed = tilEventTimeUsed;
    this.tilEventWeight = tilEventWeight;
    this.tilPlants = tilPlants;
    this.tilRecurring = tilRecurring;
    this.tilReminderDate = tilReminderDate;
    this.toolbarLayout = toolbarLayout;
    this.tvEditEventAbout = tvEditEventAbout;
    this.tvEditEventAreas = tvEditEventAreas;
    this.tvEditEventNote = tvEditEventNote;
    this.tvEditEventPlants = tvEditEventPlants;
  }

  /**
   * Declared abstract here, so what setting the view model triggers on the views is decided by the
   * subclass.
   */
  public abstract void setVm(@Nullable EditEventViewModel vm);

  @Nullable
  public EditEventViewModel getVm() {
    return mVm;
  }

  /**
   * Like setVm, this is abstract; getConstants only reflects a value once a subclass has written
   * mConstants.
   */
  public abstract void setConstants(@Nullable Constants constants);

  @Nullable
  public Constants getConstants() {
    return mConstants;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the inflated tree is added to
   * root; with false, root only supplies layout parameters and attaching is left to the caller.
   */
  @NonNull
  public static ActivityEditEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking inflate overloads call ViewDataBinding.inflateInternal with
   * R.layout.activity_edit_event. The type argument fixes the binding type that is returned.
   */
  @NonNull
  @Deprecated
  public static ActivityEditEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditEventBinding>inflateInternal(inflater, R.layout.activity_edit_event, root, attachToRoot, component);
  }

  /**
   * Suits a view with no parent yet: it goes through the component overload, which passes null as
   * root and false for attachToRoot.
   */
  @NonNull
  public static ActivityEditEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Differs from the overload above only in having no root, so the returned tree is never attached
   * to a parent.
   */
  @NonNull
  @Deprecated
  public static ActivityEditEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditEventBinding>inflateInternal(inflater, R.layout.activity_edit_event, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one; view is expected to be the root of
   * an activity_edit_event layout.
   */
  public static ActivityEditEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast to this type.
    return (ActivityEditEventBinding)bind(component, view, R.layout.activity_edit_event);
  }
}
