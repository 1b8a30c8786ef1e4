/*
 * Declares the typed binding for the home screen layout activity_home_new. It exposes ten public
 * fields: seven views, among them the drawer, navigation view, bottom navigation, list and premium
 * button, plus three included bindings for the tabs, toolbar and progress view. It also holds two
 * variables, a DrawerHeaderViewModel and a HomeViewModel. The inflate overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to overloads that call
 * ViewDataBinding.inflateInternal with the layout id. bind takes the same route through
 * ViewDataBinding.bind and casts the result. The getters only return the stored fields, which stay
 * null until a subclass's setter assigns them.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.ui.views.CircleBottomNavigation;
import com.selvilia.gardenize.viewmodels.DrawerHeaderViewModel;
import com.selvilia.gardenize.viewmodels.HomeViewModel;

public abstract class ActivityHomeNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPremiumBuy;

  @NonNull
  public final CircleBottomNavigation circleBottomNavigation;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayoutBinding tabLayout;

  @NonNull
  public final TextView textLeafFollowing;

  @NonNull
  public final ToolbarNewBinding toolbarLayout;

  @NonNull
  public final ViewProgressBinding viewProgress;

  /**
   * Stored here but exposed through getDrawerMenuView and setDrawerMenuView.
   */
  protected DrawerHeaderViewModel drawerHeaderViewModel;

  protected HomeViewModel viewModel;

  protected ActivityHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnPremiumBuy, CircleBottomNavigation circleBottomNavigation, FrameLayout content,
      DrawerLayout drawerLayout, NavigationView navigationView, RecyclerView recyclerView,
      TabLayoutBinding tabLayout, TextView textLeafFollowing, ToolbarNewBinding toolbarLayout,
      ViewProgressBinding viewProgress) {
    // _localFieldCount is the number of observable slots the subclass tracks. The other arguments
    // are the views and included bindings found at inflation, stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPremiumBuy = btnPremiumBuy;
    this.circleBottomNavigation = circleBottomNavigation;
    this.content = content;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.textLeafFollowing = textLeafFollowing;
    this.toolbarLayout = toolbarLayout;
    this.viewProgress = viewProgress;
  }

  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not added to any view
    // group.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_new, null, false, component);
  }

  public static ActivityHomeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_home_new, since bind resolves the
    // binding class from that layout id.
    return (ActivityHomeNewBinding)bind(component, view, R.layout.activity_home_new);
  }

  @Nullable
  public DrawerHeaderViewModel getDrawerMenuView() {
    return drawerHeaderViewModel;
  }

  @Nullable
  public HomeViewModel getVm() {
    return viewModel;
  }

  /**
   * Abstract; assigning drawerHeaderViewModel is left to the implementing class.
   */
  public abstract void setDrawerMenuView(@Nullable DrawerHeaderViewModel drawerMenuView);

  /**
   * Abstract; assigning viewModel is left to the implementing class.
   */
  public abstract void setVm(@Nullable HomeViewModel vm);
}
