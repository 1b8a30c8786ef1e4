/*
 * Holds direct references to the back button, Toolbar, end text and title of the toolbar_new
 * layout, plus the static creators for it. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to their siblings. The component-taking forms pass
 * R.layout.toolbar_new to ViewDataBinding, which builds the concrete class and sets these four
 * fields through the constructor.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selvilia.gardenize.R;

/**
 * Base class for the toolbar_new layout binding: the screens' toolbar with its back button, title and end text.
 */
public abstract class ToolbarNewBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton ivToolbarBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTextEnd;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Keeps the four views given by the subclass; the Toolbar is stored like the others even when it
   * is the layout root.
   */
  protected ToolbarNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ivToolbarBack,
      Toolbar toolbar,
      TextView tvToolbarTextEnd,
      TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolbarBack = ivToolbarBack;
    this.toolbar = toolbar;
    this.tvToolbarTextEnd = tvToolbarTextEnd;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static ToolbarNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout params and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal choosing the binding class registered for
    // R.layout.toolbar_new.
    return (ToolbarNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_new, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the returned root carries no parent layout params.
    return (ToolbarNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_new, null, false, component);
  }

  public static ToolbarNewBinding bind(@NonNull View view) {
    // Binds a view that already has this layout rather than inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the base bind creates for the view.
    return (ToolbarNewBinding) bind(component, view, R.layout.toolbar_new);
  }
}
