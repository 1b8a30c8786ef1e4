/*
 * Abstract binding for the dialog_plant_identification_confirmation layout. It keeps the card, the
 * title, the message, two action text views and the bottom divider. It also has six bindable
 * variables: the title, a flag for the title's visibility, the message, texts for the left and
 * right buttons, and a ClickHandlers object. Each variable lives in a protected field that the
 * subclass's setter writes and the getter returns. The inflate and bind factories hand the layout
 * id to ViewDataBinding, using DataBindingUtil's default component when none is passed.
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
import com.selvilia.gardenize.feature_plant_identification.presentation.dialog.PlantIdentificationConfirmationDialog;

public abstract class DialogPlantIdentificationConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardInfo;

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
   * Text for the right action view; the subclass writes it into that view when its dirty bit is
   * set.
   */
  protected String rightButtonText;

  /**
   * A boxed Boolean that may be null; the concrete subclass unboxes it with safeUnbox, so null
   * behaves as false.
   */
  protected Boolean isTitleVisible;

  protected String message;

  protected String title;

  protected String leftButtonText;

  /**
   * Read at click time rather than bind time, so it can be replaced without reattaching listeners.
   */
  protected PlantIdentificationConfirmationDialog.ClickHandlers clickHandlers;

  /**
   * The view arguments come from the subclass's mapped view array; the subclass passes 0 observed
   * fields, and the final fields keep these references for the binding's whole life.
   */
  protected DialogPlantIdentificationConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardInfo, TextView textLeftAction, TextView textMessage,
      TextView textRightAction, TextView textTitle, View viewDividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardInfo = cardInfo;
    this.textLeftAction = textLeftAction;
    this.textMessage = textMessage;
    this.textRightAction = textRightAction;
    this.textTitle = textTitle;
    this.viewDividerBottom = viewDividerBottom;
  }

  public abstract void setRightButtonText(@Nullable String rightButtonText);

  @Nullable
  public String getRightButtonText() {
    return rightButtonText;
  }

  /**
   * Implementations store the flag and schedule a rebind; the title's visibility changes only when
   * bindings next execute.
   */
  public abstract void setIsTitleVisible(@Nullable Boolean isTitleVisible);

  @Nullable
  public Boolean getIsTitleVisible() {
    return isTitleVisible;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return message;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setLeftButtonText(@Nullable String leftButtonText);

  @Nullable
  public String getLeftButtonText() {
    return leftButtonText;
  }

  /**
   * Replacing the handlers triggers no view update; the next click uses the new object.
   */
  public abstract void setClickHandlers(@Nullable PlantIdentificationConfirmationDialog.ClickHandlers clickHandlers);

  @Nullable
  public PlantIdentificationConfirmationDialog.ClickHandlers getClickHandlers() {
    return clickHandlers;
  }

  @NonNull
  public static DialogPlantIdentificationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; it delegates to the four-argument overload for the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlantIdentificationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view joins root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_plant_identification_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPlantIdentificationConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlantIdentificationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the view detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_plant_identification_confirmation, null, false, component);
  }

  public static DialogPlantIdentificationConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlantIdentificationConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for this layout id on the given view.
    return (DialogPlantIdentificationConfirmationBinding)ViewDataBinding.bind(component, view, R.layout.dialog_plant_identification_confirmation);
  }
}
