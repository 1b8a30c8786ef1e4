/*
 * Declares the binding for the fragment_bottom_sheet_filter_garden layout. It exposes view
 * references fixed at construction and keeps the view model in a protected field that a subclass
 * sets through setVm. The static inflate and bind methods create or attach instances. The
 * overloads without a component argument fill in DataBindingUtil's default component and delegate
 * to the deprecated overloads, which call the ViewDataBinding helpers with this layout's id.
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
import com.selvilia.gardenize.viewmodels.filtering.FilterGardenViewModel;

public abstract class FragmentBottomSheetFilterGardenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSearch;

  /**
   * Binding of the included toolbar layout, rather than a plain view.
   */
  @NonNull
  public final ToolbarBottomSheetBinding toolbarLayout;

  /**
   * Set only by a subclass's setVm; getVm returns null until then.
   */
  protected FilterGardenViewModel vm;

  protected FragmentBottomSheetFilterGardenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnApply, ConstraintLayout clSearch,
      AppCompatEditText etSearch, AppCompatImageView ivClose, AppCompatImageView ivSearch,
      ToolbarBottomSheetBinding toolbarLayout) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setVm(@Nullable FilterGardenViewModel vm);

  @Nullable
  public FilterGardenViewModel getVm() {
    return vm;
  }

  @NonNull
  public static FragmentBottomSheetFilterGardenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBottomSheetFilterGardenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetFilterGardenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument variant, both of which pass this
    // layout's id to inflateInternal.
    return ViewDataBinding.<FragmentBottomSheetFilterGardenBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_filter_garden, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetFilterGardenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached to any container.
    return ViewDataBinding.<FragmentBottomSheetFilterGardenBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_filter_garden, null, false, component);
  }

  public static FragmentBottomSheetFilterGardenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetFilterGardenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the base class pick the binding for this layout; the result is
    // cast to this type.
    return (FragmentBottomSheetFilterGardenBinding)bind(component, view, R.layout.fragment_bottom_sheet_filter_garden);
  }
}
