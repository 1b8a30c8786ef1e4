/*
 * Holds direct references to the close button, end text and title views of the
 * toolbar_bottom_sheet layout and offers the static ways to create them. Each inflate or bind
 * overload without a component forwards to its sibling with DataBindingUtil's default component.
 * The component-taking forms hand the layout id to ViewDataBinding, which builds the concrete
 * binding and fills these fields through the constructor.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selvilia.gardenize.R;

/**
 * Base class for the toolbar_bottom_sheet layout binding: the bottom sheets' title bar with its close button and end text.
 */
public abstract class ToolbarBottomSheetBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton ivToolbarClose;

  @NonNull
  public final TextView tvToolbarTextEnd;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Stores the three views handed in by the concrete subclass; _localFieldCount passes up
   * unchanged and sets how many observable slots the base class keeps.
   */
  protected ToolbarBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ivToolbarClose,
      TextView tvToolbarTextEnd,
      TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolbarClose = ivToolbarClose;
    this.tvToolbarTextEnd = tvToolbarTextEnd;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static ToolbarBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout params for the inflated view but does
    // not receive it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class from the layout id, and the result is cast to this
    // type.
    return (ToolbarBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the root gets no layout params from a parent.
    return (ToolbarBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_bottom_sheet, null, false, component);
  }

  public static ToolbarBottomSheetBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to build for the given view.
    return (ToolbarBottomSheetBinding) bind(component, view, R.layout.toolbar_bottom_sheet);
  }
}
