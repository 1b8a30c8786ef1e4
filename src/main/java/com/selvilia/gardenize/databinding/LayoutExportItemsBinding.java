/*
 * Declares the binding type for the export layout. It holds fourteen views: three cards, two time
 * inputs, three checkboxes, three rows and three count labels, plus an ExportItemViewModel. A
 * subclass passes in the views it mapped and implements setVm. The static inflate and bind methods
 * create or attach an instance, using DataBindingUtil's default component unless one is given.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.ExportItemViewModel;

public abstract class LayoutExportItemsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final EditText fromTime;

  @NonNull
  public final CheckBox itemCheckbox1;

  @NonNull
  public final CheckBox itemCheckbox2;

  @NonNull
  public final CheckBox itemCheckbox3;

  @NonNull
  public final LinearLayout linearItem1;

  @NonNull
  public final LinearLayout linearItem2;

  @NonNull
  public final LinearLayout linearItem3;

  @NonNull
  public final TextView textCount1;

  @NonNull
  public final TextView textCount2;

  @NonNull
  public final TextView textCount3;

  @NonNull
  public final EditText toTime;

  /**
   * Protected so the subclass can store the model. getVm returns whatever was last stored there,
   * or null if nothing has been.
   */
  protected ExportItemViewModel mVm;

  /**
   * The subclass supplies each view after mapping the layout. _localFieldCount is the number of
   * observables it will watch.
   */
  protected LayoutExportItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CardView cardView2, CardView cardView3, EditText fromTime,
      CheckBox itemCheckbox1, CheckBox itemCheckbox2, CheckBox itemCheckbox3,
      LinearLayout linearItem1, LinearLayout linearItem2, LinearLayout linearItem3,
      TextView textCount1, TextView textCount2, TextView textCount3, EditText toTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.fromTime = fromTime;
    this.itemCheckbox1 = itemCheckbox1;
    this.itemCheckbox2 = itemCheckbox2;
    this.itemCheckbox3 = itemCheckbox3;
    this.linearItem1 = linearItem1;
    this.linearItem2 = linearItem2;
    this.linearItem3 = linearItem3;
    this.textCount1 = textCount1;
    this.textCount2 = textCount2;
    this.textCount3 = textCount3;
    this.toTime = toTime;
  }

  /**
   * Storing the model and scheduling a rebind are left to the concrete subclass.
   */
  public abstract void setVm(@Nullable ExportItemViewModel vm);

  @Nullable
  public ExportItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutExportItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, so the new view has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutExportItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; a false value only uses root
    // when inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExportItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths pass R.layout.layout_export_items here, so every instance comes from that
    // one layout.
    return ViewDataBinding.<LayoutExportItemsBinding>inflateInternal(inflater, R.layout.layout_export_items, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutExportItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view for the caller to place.
    return ViewDataBinding.<LayoutExportItemsBinding>inflateInternal(inflater, R.layout.layout_export_items, null, false, component);
  }

  public static LayoutExportItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExportItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to have been inflated from
    // layout_export_items.
    return (LayoutExportItemsBinding)bind(component, view, R.layout.layout_export_items);
  }
}
