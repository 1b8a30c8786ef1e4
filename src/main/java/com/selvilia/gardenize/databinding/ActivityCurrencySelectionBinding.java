/*
 * Abstract binding for the activity_currency_selection layout. It keeps the included toolbar and
 * search bar bindings plus a CurrencySelectionViewModel. The plain bind and inflate factories add
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those call
 * ViewDataBinding's bind or inflateInternal with this layout's id and cast the result. setVm is
 * abstract; a subclass stores the model in vm and schedules the rebind.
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
import com.selvilia.gardenize.viewmodels.CurrencySelectionViewModel;

public abstract class ActivityCurrencySelectionBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarNewBinding toolbarLayout;

  @NonNull
  public final SearchLayoutWithSearchViewBinding toolbarSearch;

  /**
   * Backing field for getVm; it stays null until the subclass's setVm assigns a model.
   */
  protected CurrencySelectionViewModel vm;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and bounds the local field ids the
   * subclass can observe.
   */
  protected ActivityCurrencySelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarNewBinding toolbarLayout,
      SearchLayoutWithSearchViewBinding toolbarSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.toolbarSearch = toolbarSearch;
  }

  public abstract void setVm(@Nullable CurrencySelectionViewModel vm);

  @Nullable
  public CurrencySelectionViewModel getVm() {
    return vm;
  }

  public static ActivityCurrencySelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCurrencySelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_currency_selection, since bind
    // resolves the binding class from that layout id.
    return (ActivityCurrencySelectionBinding)bind(component, view, R.layout.activity_currency_selection);
  }

  @NonNull
  public static ActivityCurrencySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The same as the four-argument overload below, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCurrencySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCurrencySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCurrencySelectionBinding)inflateInternal(inflater, R.layout.activity_currency_selection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCurrencySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a hierarchy.
    return (ActivityCurrencySelectionBinding)inflateInternal(inflater, R.layout.activity_currency_selection, null, false, component);
  }
}
