/*
 * Abstract binding for the dialog_evet_marked_to_complete layout. It keeps fixed references to a
 * card, title, description, message, two action text views and a bottom divider, plus two bindable
 * variables: a date string and a ClickHandlers object. Subclasses implement the setters, which
 * fill the protected fields that the getters return. All of the static inflate and bind factories
 * pass this layout's id to ViewDataBinding, using DataBindingUtil's default component when the
 * caller supplies none.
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
import com.selvilia.gardenize.feature_planner.presentation.dialog.EventMarkedToCompleteDialog;

public abstract class DialogEvetMarkedToCompleteBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardInfo;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textLeftAction;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textRightAction;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewDividerBottom;

  /**
   * Holds the last value given to setDate; the concrete subclass reads it when it builds the
   * message text.
   */
  protected String date;

  /**
   * Holds the last value given to setClickHandlers; it is read when a click happens, not when the
   * views are bound.
   */
  protected EventMarkedToCompleteDialog.ClickHandlers clickHandlers;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0. The view arguments
   * come from the subclass's mapped view array, and these final fields keep them for the life of
   * the binding.
   */
  protected DialogEvetMarkedToCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardInfo, TextView textDescription, TextView textLeftAction,
      TextView textMessage, TextView textRightAction, TextView textTitle, View viewDividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardInfo = cardInfo;
    this.textDescription = textDescription;
    this.textLeftAction = textLeftAction;
    this.textMessage = textMessage;
    this.textRightAction = textRightAction;
    this.textTitle = textTitle;
    this.viewDividerBottom = viewDividerBottom;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind rather than touching the
   * views at once.
   */
  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return date;
  }

  public abstract void setClickHandlers(@Nullable EventMarkedToCompleteDialog.ClickHandlers clickHandlers);

  @Nullable
  public EventMarkedToCompleteDialog.ClickHandlers getClickHandlers() {
    return clickHandlers;
  }

  @NonNull
  public static DialogEvetMarkedToCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEvetMarkedToCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_evet_marked_to_complete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEvetMarkedToCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEvetMarkedToCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned view is not attached anywhere, and
    // its root layout parameters have no parent to resolve against.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_evet_marked_to_complete, null, false, component);
  }

  public static DialogEvetMarkedToCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEvetMarkedToCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for this layout id on the given view to this
    // type.
    return (DialogEvetMarkedToCompleteBinding)ViewDataBinding.bind(component, view, R.layout.dialog_evet_marked_to_complete);
  }
}
