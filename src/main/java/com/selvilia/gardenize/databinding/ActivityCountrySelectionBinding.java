/*
 * Abstract binding for the activity_country_selection layout. It holds the two included
 * sub-bindings (a toolbar and a search bar) and a CountrySelectionViewModel. Static factories
 * inflate or bind that layout: the plain bind and inflate overloads pass DataBindingUtil's default
 * component to the deprecated overloads. Those call ViewDataBinding's bind or inflateInternal with
 * this layout id and cast the result to this type. A subclass must implement setVm, which has to
 * store the model and schedule a rebind.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.CountrySelectionViewModel;

public abstract class ActivityCountrySelectionBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarNewBinding toolbarLayout;

  @NonNull
  public final SearchLayoutWithSearchViewBinding toolbarSearch;

  /**
   * Returned by getVm and assigned by the subclass's setVm; it is null until a model is set.
   */
  protected CountrySelectionViewModel vm;

  /**
   * _localFieldCount goes to ViewDataBinding and fixes how many observed fields the subclass may
   * register. The two included bindings are stored as given.
   */
  protected ActivityCountrySelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarNewBinding toolbarLayout,
      SearchLayoutWithSearchViewBinding toolbarSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.toolbarSearch = toolbarSearch;
  }

  public abstract void setVm(@Nullable CountrySelectionViewModel vm);

  @Nullable
  public CountrySelectionViewModel getVm() {
    return vm;
  }

  public static ActivityCountrySelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountrySelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when the view was inflated from activity_country_selection, because bind
    // picks the binding class by that layout id.
    return (ActivityCountrySelectionBinding)bind(component, view, R.layout.activity_country_selection);
  }

  @NonNull
  public static ActivityCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCountrySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCountrySelectionBinding)inflateInternal(inflater, R.layout.activity_country_selection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to place the returned root
    // view itself.
    return (ActivityCountrySelectionBinding)inflateInternal(inflater, R.layout.activity_country_selection, null, false, component);
  }
}
