/*
 * Declares the views and view-model variable of the activity_my_plants_new layout as public final
 * fields, and gives static inflate and bind entry points that create or attach a binding for that
 * layout. Every inflate overload ends in inflateInternal with this layout id, and both bind
 * overloads attach to an already-inflated view. Subclasses pass the views in through the protected
 * constructor and implement setVm so that setting a MyPlantsViewModel refreshes the views.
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
import com.selvilia.gardenize.viewmodels.MyPlantsViewModel;

public abstract class ActivityMyPlantsNewBinding extends ViewDataBinding {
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

  @NonNull
  public final ToolbarNewBinding toolbarLayout;

  /**
   * Stays null until setVm is called; getVm returns it unchanged.
   */
  @Bindable
  protected MyPlantsViewModel mVm;

  /**
   * The subclass supplies each view already found in the inflated tree, and the number of
   * observable slots it tracks.
   */
  protected ActivityMyPlantsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public MyPlantsViewModel getVm() {
    return mVm;
  }

  /**
   * Implementations store the view model and schedule a rebind.
   */
  public abstract void setVm(MyPlantsViewModel vm);

  @NonNull
  public static ActivityMyPlantsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPlantsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPlantsNewBinding>inflateInternal(inflater, R.layout.activity_my_plants_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPlantsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPlantsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent and does not attach the view.
    return ViewDataBinding.<ActivityMyPlantsNewBinding>inflateInternal(inflater, R.layout.activity_my_plants_new, null, false, component);
  }

  public static ActivityMyPlantsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPlantsNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding bound to the given view; the view must come from activity_my_plants_new.
    return (ActivityMyPlantsNewBinding)bind(component, view, R.layout.activity_my_plants_new);
  }
}
