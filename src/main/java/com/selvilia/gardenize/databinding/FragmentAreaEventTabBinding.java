/*
 * Declares the binding for the area event tab layout. It exposes an image, a recycler view, four
 * text views and the nested binding of an included search layout as final fields, and keeps the
 * current AreaViewModel in mVm. Static inflate and bind methods resolve to
 * fragment_area_event_tab, while the binding logic and setVm come from a concrete subclass.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.AreaViewModel;

public abstract class FragmentAreaEventTabBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageArea;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A binding of its own rather than a view, so the search layout's views are reached through its
   * fields.
   */
  @NonNull
  public final SearchLayoutViewPlantTabBinding searchLayout;

  @NonNull
  public final AppCompatTextView textLabel;

  @NonNull
  public final AppCompatTextView textScreen;

  @NonNull
  public final AppCompatTextView tvAddDescription;

  @NonNull
  public final AppCompatTextView tvAddPlantHint;

  /**
   * Returned by getVm and set through the subclass's setVm; null until a model is assigned.
   */
  protected AreaViewModel mVm;

  protected FragmentAreaEventTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageArea, RecyclerView recyclerView,
      SearchLayoutViewPlantTabBinding searchLayout, AppCompatTextView textLabel,
      AppCompatTextView textScreen, AppCompatTextView tvAddDescription,
      AppCompatTextView tvAddPlantHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageArea = imageArea;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.textLabel = textLabel;
    this.textScreen = textScreen;
    this.tvAddDescription = tvAddDescription;
    this.tvAddPlantHint = tvAddPlantHint;
  }

  @Nullable
  public AreaViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable AreaViewModel viewModel);

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static FragmentAreaEventTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot only has an effect when root is not null.
   */
  @NonNull
  public static FragmentAreaEventTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component as a plain Object and hand it unchanged to the
   * base inflation.
   */
  @Deprecated
  @NonNull
  public static FragmentAreaEventTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAreaEventTabBinding>inflateInternal(inflater, R.layout.fragment_area_event_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAreaEventTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAreaEventTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_area_event_tab, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_area_event_tab view instead of inflating the layout again.
   */
  public static FragmentAreaEventTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAreaEventTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAreaEventTabBinding)ViewDataBinding.bind(component, view, R.layout.fragment_area_event_tab);
  }
}
