/*
 * Holds the typed views of the premium screen, including four ExpandableTextView entries and the
 * included toolbar binding, together with a PremiumViewModel variable whose setter a concrete
 * subclass implements. The inflate and bind factories go to ViewDataBinding with
 * R.layout.activity_premium and fall back to the default binding component when none is passed.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.ui.views.ExpandableTextView;
import com.selvilia.gardenize.viewmodels.PremiumViewModel;

public abstract class ActivityPremiumBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPremiumContactUs;

  @NonNull
  public final ExpandableTextView expandable1;

  @NonNull
  public final ExpandableTextView expandable2;

  @NonNull
  public final ExpandableTextView expandable3;

  @NonNull
  public final ExpandableTextView expandable4;

  @NonNull
  public final FrameLayout flPremium;

  /**
   * toolbarLayout is a nested binding, not a view, so callers reach its views through its own
   * fields or getRoot().
   */
  @NonNull
  public final ToolbarNewBinding toolbarLayout;

  @NonNull
  public final AppCompatTextView tvPremiumFaqHeader;

  @NonNull
  public final AppCompatTextView tvPremiumFaqNoanswer;

  /**
   * vm stays null until the subclass's setVm stores it; getVm returns the stored reference.
   */
  protected PremiumViewModel vm;

  protected ActivityPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnPremiumContactUs, ExpandableTextView expandable1,
      ExpandableTextView expandable2, ExpandableTextView expandable3,
      ExpandableTextView expandable4, FrameLayout flPremium, ToolbarNewBinding toolbarLayout,
      AppCompatTextView tvPremiumFaqHeader, AppCompatTextView tvPremiumFaqNoanswer) {
    // The base class is told how many observables the subclass may register; each view argument is
    // stored once in a final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPremiumContactUs = btnPremiumContactUs;
    this.expandable1 = expandable1;
    this.expandable2 = expandable2;
    this.expandable3 = expandable3;
    this.expandable4 = expandable4;
    this.flPremium = flPremium;
    this.toolbarLayout = toolbarLayout;
    this.tvPremiumFaqHeader = tvPremiumFaqHeader;
    this.tvPremiumFaqNoanswer = tvPremiumFaqNoanswer;
  }

  public abstract void setVm(@Nullable PremiumViewModel vm);

  @Nullable
  public PremiumViewModel getVm() {
    return vm;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form passes the default component; when attachToRoot is true, the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, so the root's layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, null, false, component);
  }

  public static ActivityPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps a view tree of this layout that is already inflated instead of inflating a new
    // one.
    return (ActivityPremiumBinding)bind(component, view, R.layout.activity_premium);
  }
}
