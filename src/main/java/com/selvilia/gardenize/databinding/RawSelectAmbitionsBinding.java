/*
 * Gives typed handles to the three views of the raw_select_ambitions layout (a container, an image
 * and a radio button) and holds the Ambition they show. Callers get an instance from an inflate
 * overload or from bind on an existing view. Every path ends in ViewDataBinding's inflateInternal
 * or bind with R.layout.raw_select_ambitions, which returns the concrete subclass. How setAmbition
 * refreshes the views is left to that subclass; getAmbition only returns the last value stored.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.Ambition;

@SuppressWarnings("unchecked")
public abstract class RawSelectAmbitionsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFilterItems;

  @NonNull
  public final AppCompatImageView ivAmbitions;

  @NonNull
  public final RadioButton rbAmbitions;

  /**
   * Last Ambition handed to setAmbition, null until one is set; the subclass reads it when it
   * pushes values to the views.
   */
  protected Ambition mAmbition;

  protected RawSelectAmbitionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFilterItems, AppCompatImageView ivAmbitions, RadioButton rbAmbitions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFilterItems = clFilterItems;
    this.ivAmbitions = ivAmbitions;
    this.rbAmbitions = rbAmbitions;
  }

  public abstract void setAmbition(@Nullable Ambition ambition);

  @Nullable
  public Ambition getAmbition() {
    return mAmbition;
  }

  @NonNull
  public static RawSelectAmbitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RawSelectAmbitionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawSelectAmbitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller attaches the
    // returned view.
    return ViewDataBinding.<RawSelectAmbitionsBinding>inflateInternal(inflater, R.layout.raw_select_ambitions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RawSelectAmbitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<RawSelectAmbitionsBinding>inflateInternal(inflater, R.layout.raw_select_ambitions, null, false, component);
  }

  public static RawSelectAmbitionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RawSelectAmbitionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding that was found for the view and this layout id.
    return (RawSelectAmbitionsBinding)bind(component, view, R.layout.raw_select_ambitions);
  }
}
