/*
 * Typed view holder for the dialog_skip_paid_package_confirmation layout. It exposes the info
 * card, the description, the left and right action texts and the bottom divider as final fields,
 * and holds the dialog's ClickHandlers. Every bind and inflate overload resolves to
 * ViewDataBinding.bind or inflateInternal with that layout id and casts the result. The
 * one-argument forms supply DataBindingUtil.getDefaultComponent(). A subclass implements
 * setClickHandlers to store the handlers and schedule a rebind.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.feature_package.presentation.dialog.SkipPaidPackageConfirmationDialog;

public abstract class DialogSkipPaidPackageConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardInfo;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textLeftAction;

  @NonNull
  public final TextView textRightAction;

  @NonNull
  public final View viewDividerBottom;

  /**
   * Handlers that the subclass reads when an action text is clicked; it may be null, in which case
   * clicks do nothing.
   */
  protected SkipPaidPackageConfirmationDialog.ClickHandlers clickHandlers;

  /**
   * The views arrive already located and cast by the subclass; this constructor only stores them.
   */
  protected DialogSkipPaidPackageConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardInfo, TextView textDescription, TextView textLeftAction,
      TextView textRightAction, View viewDividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardInfo = cardInfo;
    this.textDescription = textDescription;
    this.textLeftAction = textLeftAction;
    this.textRightAction = textRightAction;
    this.viewDividerBottom = viewDividerBottom;
  }

  /**
   * Implementations must store the value in clickHandlers; the click listeners read this field at
   * the moment of each click.
   */
  public abstract void setClickHandlers(@Nullable SkipPaidPackageConfirmationDialog.ClickHandlers clickHandlers);

  @Nullable
  public SkipPaidPackageConfirmationDialog.ClickHandlers getClickHandlers() {
    return clickHandlers;
  }

  /**
   * Wraps an existing view inflated from this layout, using the default binding component.
   */
  public static DialogSkipPaidPackageConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogSkipPaidPackageConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout id mapping to this binding type.
    return (DialogSkipPaidPackageConfirmationBinding)bind(component, view, R.layout.dialog_skip_paid_package_confirmation);
  }

  @NonNull
  public static DialogSkipPaidPackageConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSkipPaidPackageConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSkipPaidPackageConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the inflated binding; the caller reaches the root view through the base class's
    // getRoot.
    return (DialogSkipPaidPackageConfirmationBinding)inflateInternal(inflater, R.layout.dialog_skip_paid_package_confirmation, root, attachToRoot, component);
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogSkipPaidPackageConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return (DialogSkipPaidPackageConfirmationBinding)inflateInternal(inflater, R.layout.dialog_skip_paid_package_confirmation, null, false, component);
  }
}
