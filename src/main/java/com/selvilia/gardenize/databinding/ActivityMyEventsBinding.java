/*
 * Exposes the views of the activity_my_events layout as final fields, including the fabNewEvent
 * FloatingActionButton and an included toolbar binding, and holds a MyEventsViewModel in mVm, with
 * setVm left abstract. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal with the
 * activity_my_events layout id. bind forwards the same way and casts the base result to this type.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.MyEventsViewModel;

public abstract class ActivityMyEventsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout anchor;

  @NonNull
  public final FloatingActionButton fabNewEvent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The included toolbar is kept as its own binding, so its variables are set through this object
   * rather than on a plain view.
   */
  @NonNull
  public final ToolbarNewBinding toolbarLayout;

  /**
   * Bindable backing field read by getVm. Nothing in this class writes it, because setVm is
   * abstract.
   */
  @Bindable
  protected MyEventsViewModel mVm;

  /**
   * _localFieldCount goes to the base class as the number of observable slots, and the four views
   * are stored as given.
   */
  protected ActivityMyEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout anchor, FloatingActionButton fabNewEvent, RecyclerView recyclerView,
      ToolbarNewBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.fabNewEvent = fabNewEvent;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setVm(@Nullable MyEventsViewModel vm);

  @Nullable
  public MyEventsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMyEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMyEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyEventsBinding>inflateInternal(inflater, R.layout.activity_my_events, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form uses a null root and attachToRoot false, so the caller attaches the
    // returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMyEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyEventsBinding>inflateInternal(inflater, R.layout.activity_my_events, null, false, component);
  }

  public static ActivityMyEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMyEventsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_my_events, the layout id this call gives
    // to the base bind.
    return (ActivityMyEventsBinding)bind(component, view, R.layout.activity_my_events);
  }
}
