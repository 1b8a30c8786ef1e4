/*
 * Holds references to the planner filter bottom sheet's views: the search field and its backing
 * view, the result list, the hide-complete switch and its label, the clear-filter and title texts,
 * the close and no-data images, the no-data group and the show-results button. It also carries two
 * layout variables, a PlannerFilterBottomSheetDialog click handler and a PlannerViewModel, kept in
 * protected fields that the getters read back. Because the setters are abstract, storing the
 * values falls to a subclass. The static inflate and bind overloads add the default
 * DataBindingUtil component and forward to inflateInternal or bind with the
 * bottom_sheet_planner_filter layout id.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.feature_planner.presentation.dialog.filter.PlannerFilterBottomSheetDialog;
import com.selvilia.gardenize.feature_planner.presentation.viewmodel.PlannerViewModel;

public abstract class BottomSheetPlannerFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonShowResults;

  @NonNull
  public final EditText edittextSearch;

  /**
   * A constraint Group, so a visibility change on it applies to every view it references at once.
   */
  @NonNull
  public final Group groupNoData;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchCompat switchHideComplete;

  @NonNull
  public final TextView textClearFilter;

  @NonNull
  public final TextView textHideComplete;

  @NonNull
  public final TextView textNoData;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewSearch;

  /**
   * Null until a setClickHandler implementation stores a value; getClickHandler returns whatever
   * was stored last.
   */
  protected PlannerFilterBottomSheetDialog.ClickHandler mClickHandler;

  /**
   * Like mClickHandler, this class never writes it; its value comes from a setPlannerViewModel
   * implementation.
   */
  protected PlannerViewModel mPlannerViewModel;

  /**
   * The view arguments come in alphabetical order of field name, so a new view in the layout
   * shifts the positions of the ones after it.
   */
  protected BottomSheetPlannerFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonShowResults, EditText edittextSearch, Group groupNoData,
      ImageView imageClose, ImageView imageNoData, RecyclerView recyclerView,
      SwitchCompat switchHideComplete, TextView textClearFilter, TextView textHideComplete,
      TextView textNoData, TextView textTitle, View viewSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonShowResults = buttonShowResults;
    this.edittextSearch = edittextSearch;
    this.groupNoData = groupNoData;
    this.imageClose = imageClose;
    this.imageNoData = imageNoData;
    this.recyclerView = recyclerView;
    this.switchHideComplete = switchHideComplete;
    this.textClearFilter = textClearFilter;
    this.textHideComplete = textHideComplete;
    this.textNoData = textNoData;
    this.textTitle = textTitle;
    this.viewSearch = viewSearch;
  }

  public abstract void setClickHandler(@Nullable PlannerFilterBottomSheetDialog.ClickHandler clickHandler);

  @Nullable
  public PlannerFilterBottomSheetDialog.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * Separate from setClickHandler, so a caller may set either variable without the other; the one
   * not set stays null.
   */
  public abstract void setPlannerViewModel(@Nullable PlannerViewModel plannerViewModel);

  @Nullable
  public PlannerViewModel getPlannerViewModel() {
    return mPlannerViewModel;
  }

  @NonNull
  public static BottomSheetPlannerFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Fetches the default component, then the two-argument overload inflates the layout with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetPlannerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetPlannerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: the new view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<BottomSheetPlannerFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_planner_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetPlannerFilterBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view whose parent layout params are
    // not applied yet.
    return ViewDataBinding.<BottomSheetPlannerFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_planner_filter, null, false, component);
  }

  public static BottomSheetPlannerFilterBinding bind(@NonNull View view) {
    // Passes the default component to the two-argument bind, which looks the binding up by layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetPlannerFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a bottom_sheet_planner_filter layout inflated
    // through data binding.
    return (BottomSheetPlannerFilterBinding)bind(component, view, R.layout.bottom_sheet_planner_filter);
  }
}
