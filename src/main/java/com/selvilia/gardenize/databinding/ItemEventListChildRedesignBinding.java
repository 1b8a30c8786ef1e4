/*
 * Declares typed references to the views of the item_event_list_child_redesign layout: a
 * ConstraintLayout root, texts for event name, plant name and area, a reminder icon, info and
 * mark/unmark images, and a Barrier. Callers get an instance through the static inflate or bind
 * factories. The overloads without a component fetch DataBindingUtil's default component and
 * forward to the ones that take it, and those inflate or bind this layout resource.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;

public abstract class ItemEventListChildRedesignBinding extends ViewDataBinding {
  /**
   * A Barrier is a ConstraintLayout helper, not a drawn view. It places neighbouring views against
   * the outermost edge of the views it references.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Holds the layout's root ConstraintLayout; the concrete binding fills it from slot 0, the root
   * slot.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final ImageView imageEventInfo;

  @NonNull
  public final ImageView imageEventMarkUnmark;

  @NonNull
  public final AppCompatImageView imgEventReminder;

  @NonNull
  public final AppCompatTextView textEventArea;

  @NonNull
  public final AppCompatTextView textEventName;

  @NonNull
  public final AppCompatTextView textPlantName;

  /**
   * All eight views are assigned once here and stay final for the life of the binding.
   */
  protected ItemEventListChildRedesignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ConstraintLayout cardView, ImageView imageEventInfo,
      ImageView imageEventMarkUnmark, AppCompatImageView imgEventReminder,
      AppCompatTextView textEventArea, AppCompatTextView textEventName,
      AppCompatTextView textPlantName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.cardView = cardView;
    this.imageEventInfo = imageEventInfo;
    this.imageEventMarkUnmark = imageEventMarkUnmark;
    this.imgEventReminder = imgEventReminder;
    this.textEventArea = textEventArea;
    this.textEventName = textEventName;
    this.textPlantName = textPlantName;
  }

  @NonNull
  public static ItemEventListChildRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEventListChildRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ItemEventListChildRedesignBinding>inflateInternal(inflater, R.layout.item_event_list_child_redesign, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventListChildRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEventListChildRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ItemEventListChildRedesignBinding>inflateInternal(inflater, R.layout.item_event_list_child_redesign, null, false, component);
  }

  public static ItemEventListChildRedesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventListChildRedesignBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout for the returned binding to match its
    // views.
    return (ItemEventListChildRedesignBinding)bind(component, view, R.layout.item_event_list_child_redesign);
  }
}
