/*
 * Gives typed access to the views of the activity_event_picker layout (a search bar, a list, an
 * empty-state layout, labels and an included toolbar) plus one bindable EventPickerViewModel.
 * Static inflate and bind methods resolve the layout by R.layout.activity_event_picker, using
 * DataBindingUtil's default component when none is passed. The subclass that implements setVm
 * writes the protected vm field that getVm reads back.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.EventPickerViewModel;

public abstract class ActivityEventPickerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textLabel;

  @NonNull
  public final AppCompatTextView textScreen;

  /**
   * Binding of the included toolbar layout, kept as a nested binding so its pending work and
   * lifecycle owner can be reached from this one.
   */
  @NonNull
  public final ToolbarNewBinding toolbarLayout;

  /**
   * Named vm rather than with an m prefix; the subclass setter assigns it and getVm returns it,
   * null until set.
   */
  protected EventPickerViewModel vm;

  /**
   * The constructor arguments fill the final fields one to one; _localFieldCount sizes the base
   * class's table of observed sources.
   */
  protected ActivityEventPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearch, AppCompatEditText etSearch, AppCompatImageView ivClose,
      AppCompatImageView ivSearch, LinearLayout layoutNoData, RecyclerView recyclerView,
      AppCompatTextView textLabel, AppCompatTextView textScreen, ToolbarNewBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.layoutNoData = layoutNoData;
    this.recyclerView = recyclerView;
    this.textLabel = textLabel;
    this.textScreen = textScreen;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Subclasses store the model and schedule a rebind.
   */
  public abstract void setVm(@Nullable EventPickerViewModel vm);

  @Nullable
  public EventPickerViewModel getVm() {
    return vm;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or root only lends layout
   * parameters.
   */
  @NonNull
  public static ActivityEventPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, leaving the caller to attach the root view.
   */
  @NonNull
  public static ActivityEventPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from activity_event_picker.
   */
  public static ActivityEventPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEventPickerBinding>inflateInternal(inflater, R.layout.activity_event_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEventPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEventPickerBinding>inflateInternal(inflater, R.layout.activity_event_picker, null, false, component);
  }

  /**
   * The cast holds because the layout id tells the base bind which binding type to construct.
   */
  @Deprecated
  public static ActivityEventPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEventPickerBinding)bind(component, view, R.layout.activity_event_picker);
  }
}
