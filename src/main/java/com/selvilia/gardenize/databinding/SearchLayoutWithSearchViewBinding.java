/*
 * Gives typed handles to the views of the search_layout_with_search_view layout (grid and list
 * buttons, two containers, a SearchView held in etSearch and two image views) and holds a
 * MyGardenViewModel reference. The inflate overloads and bind all end in ViewDataBinding's
 * inflateInternal or bind for R.layout.search_layout_with_search_view and return the concrete
 * subclass. That subclass implements setVm; getVm returns the last stored value.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.MyGardenViewModel;

@SuppressWarnings("unchecked")
public abstract class SearchLayoutWithSearchViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnGrid;

  @NonNull
  public final AppCompatButton btnList;

  @NonNull
  public final ConstraintLayout clCommonToolbarSearch;

  @NonNull
  public final ConstraintLayout clSearch;

  /**
   * Holds a SearchView, not a text field, so callers use SearchView's query API on it.
   */
  @NonNull
  public final SearchView etSearch;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSearch;

  /**
   * Null until the subclass's setVm stores a view model.
   */
  protected MyGardenViewModel mVm;

  protected SearchLayoutWithSearchViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnGrid, AppCompatButton btnList,
      ConstraintLayout clCommonToolbarSearch, ConstraintLayout clSearch, SearchView etSearch,
      AppCompatImageView ivClose, AppCompatImageView ivSearch) {
    // Each view is passed in already resolved and cast by the subclass, and is stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGrid = btnGrid;
    this.btnList = btnList;
    this.clCommonToolbarSearch = clCommonToolbarSearch;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
  }

  public abstract void setVm(@Nullable MyGardenViewModel vm);

  @Nullable
  public MyGardenViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SearchLayoutWithSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchLayoutWithSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchLayoutWithSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the caller attaches the view.
    return ViewDataBinding.<SearchLayoutWithSearchViewBinding>inflateInternal(inflater, R.layout.search_layout_with_search_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchLayoutWithSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root stays detached until the caller adds it.
    return ViewDataBinding.<SearchLayoutWithSearchViewBinding>inflateInternal(inflater, R.layout.search_layout_with_search_view, null, false, component);
  }

  public static SearchLayoutWithSearchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchLayoutWithSearchViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the generic binding found for the view and this layout id.
    return (SearchLayoutWithSearchViewBinding)bind(component, view, R.layout.search_layout_with_search_view);
  }
}
