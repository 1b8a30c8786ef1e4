/*
 * Gives typed handles to the six views of the search_layout_view_plant_tab layout (grid and list
 * buttons, a search container, a text field and two image views) and holds a MyGardenViewModel
 * reference. The layout's root is not exposed as a field here. The inflate and bind overloads all
 * end in ViewDataBinding's inflateInternal or bind for R.layout.search_layout_view_plant_tab and
 * return the concrete subclass, which implements setVm.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.MyGardenViewModel;

@SuppressWarnings("unchecked")
public abstract class SearchLayoutViewPlantTabBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnGrid;

  @NonNull
  public final AppCompatButton btnList;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSearch;

  /**
   * Null until the subclass's setVm stores a view model; getVm returns it unchanged.
   */
  protected MyGardenViewModel mVm;

  protected SearchLayoutViewPlantTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnGrid, AppCompatButton btnList,
      ConstraintLayout clSearch, AppCompatEditText etSearch, AppCompatImageView ivClose,
      AppCompatImageView ivSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGrid = btnGrid;
    this.btnList = btnList;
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
  public static SearchLayoutViewPlantTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchLayoutViewPlantTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchLayoutViewPlantTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout params and attachment only as attachToRoot directs.
    return ViewDataBinding.<SearchLayoutViewPlantTabBinding>inflateInternal(inflater, R.layout.search_layout_view_plant_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchLayoutViewPlantTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the caller owns attaching the returned view.
    return ViewDataBinding.<SearchLayoutViewPlantTabBinding>inflateInternal(inflater, R.layout.search_layout_view_plant_tab, null, false, component);
  }

  public static SearchLayoutViewPlantTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchLayoutViewPlantTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding found for the view and this layout id.
    return (SearchLayoutViewPlantTabBinding)bind(component, view, R.layout.search_layout_view_plant_tab);
  }
}
