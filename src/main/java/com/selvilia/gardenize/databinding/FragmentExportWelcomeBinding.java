/*
 * Declares the abstract binding for the fragment_export_welcome layout, exposing its CardView and
 * a protected ExportWelcomeViewModel that a subclass sets through setVm. Each static inflate or
 * bind overload either forwards DataBindingUtil.getDefaultComponent() or calls inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_export_welcome.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.ExportWelcomeViewModel;

public abstract class FragmentExportWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * Written only by a subclass's setVm, so getVm returns null until setVm has been called.
   */
  protected ExportWelcomeViewModel vm;

  /**
   * _localFieldCount is the number of observable listener slots the base class reserves.
   */
  protected FragmentExportWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  public abstract void setVm(@Nullable ExportWelcomeViewModel vm);

  @Nullable
  public ExportWelcomeViewModel getVm() {
    return vm;
  }

  /**
   * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
   * deprecated ones.
   */
  @NonNull
  public static FragmentExportWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExportWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentExportWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExportWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExportWelcomeBinding>inflateInternal(inflater, R.layout.fragment_export_welcome, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentExportWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // parent.
    return ViewDataBinding.<FragmentExportWelcomeBinding>inflateInternal(inflater, R.layout.fragment_export_welcome, null, false, component);
  }

  /**
   * Binds an already-inflated view of this layout and casts the result to this type.
   */
  @Deprecated
  public static FragmentExportWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExportWelcomeBinding)bind(component, view, R.layout.fragment_export_welcome);
  }
}
