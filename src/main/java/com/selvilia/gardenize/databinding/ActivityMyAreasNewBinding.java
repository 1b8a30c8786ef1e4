/*
 * Exposes the views of the activity_my_areas_new layout as final fields and holds the
 * MyAreasViewModel variable mVm, with setVm left abstract for a subclass. Callers get an instance
 * through the static inflate or bind methods. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those pass the
 * activity_my_areas_new layout id to ViewDataBinding.inflateInternal or to the base bind, so every
 * path builds from that one layout.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.MyAreasViewModel;

public abstract class ActivityMyAreasNewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout anchor;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView imageArea;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textArea;

  /**
   * The included toolbar is held as its own binding object rather than as a plain view, so its
   * variables and pending work are reached through it.
   */
  @NonNull
  public final ToolbarNewBinding toolbarLayout;

  @Bindable
  protected MyAreasViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The view arguments
   * are stored as given.
   */
  protected ActivityMyAreasNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout anchor, View emptyView, ImageView imageArea, LinearLayout layoutNoData,
      RecyclerView recyclerView, TextView textArea, ToolbarNewBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.emptyView = emptyView;
    this.imageArea = imageArea;
    this.layoutNoData = layoutNoData;
    this.recyclerView = recyclerView;
    this.textArea = textArea;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setVm(@Nullable MyAreasViewModel vm);

  @Nullable
  public MyAreasViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMyAreasNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMyAreasNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAreasNewBinding>inflateInternal(inflater, R.layout.activity_my_areas_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAreasNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form passes null as root and false for attachToRoot, so the caller must
    // attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMyAreasNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAreasNewBinding>inflateInternal(inflater, R.layout.activity_my_areas_new, null, false, component);
  }

  public static ActivityMyAreasNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMyAreasNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_my_areas_new, since that is the layout id
    // handed to the base bind.
    return (ActivityMyAreasNewBinding)bind(component, view, R.layout.activity_my_areas_new);
  }
}
