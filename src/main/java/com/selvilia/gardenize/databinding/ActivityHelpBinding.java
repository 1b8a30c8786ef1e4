/*
 * Declares the typed binding for the help screen layout. It exposes the feedback text view and the
 * included toolbar binding, and keeps the HelpViewModel the layout reads from. Its static
 * factories either inflate R.layout.activity_help or attach to a view that is already inflated.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the overloads
 * that take one. Storing the view model is left to the subclass's setVm.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.HelpViewModel;

public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textFeedback;

  @NonNull
  public final ToolbarNewBinding toolbarLayout;

  /**
   * Read by getVm and assigned only through a subclass's setVm, so it stays null until setVm is
   * called.
   */
  protected HelpViewModel viewModel;

  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textFeedback, ToolbarNewBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFeedback = textFeedback;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not added to any view
    // group.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_help, since bind resolves the binding
    // class from that layout id.
    return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
  }

  @Nullable
  public HelpViewModel getVm() {
    return viewModel;
  }

  public abstract void setVm(@Nullable HelpViewModel vm);
}
