/*
 * Gives typed access to one area row layout, exposing its photo and four text views as public
 * final fields. It declares no data variables, so rows are filled by writing to these views
 * directly, not through setters. The static inflate and bind methods pass
 * R.layout.item_area_list_redesign to the data binding library and cast the result.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selvilia.gardenize.R;

/**
 * Base class for the item_area_list_redesign layout binding: one area row of the list view.
 */
public abstract class ItemAreaListRedesignBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgAreaPhoto;

  /**
   * textAreaName and txtAreaName are two distinct views with similar names; the subclass fills
   * them from different array slots, so take care to write to the intended one.
   */
  @NonNull
  public final TextView textAreaName;

  @NonNull
  public final TextView textAreaSize;

  @NonNull
  public final TextView textAreaType;

  @NonNull
  public final TextView txtAreaName;

  /**
   * The parameters are in alphabetical order, which differs from the order in which the views are
   * found, so the subclass maps each array slot to its parameter explicitly.
   */
  protected ItemAreaListRedesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAreaPhoto,
      TextView textAreaName,
      TextView textAreaSize,
      TextView textAreaType,
      TextView txtAreaName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAreaPhoto = imgAreaPhoto;
    this.textAreaName = textAreaName;
    this.textAreaSize = textAreaSize;
    this.textAreaType = textAreaType;
    this.txtAreaName = txtAreaName;
  }

  @NonNull
  public static ItemAreaListRedesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When the row goes into a list, passing the parent with attachToRoot false gives the row the
    // parent's layout parameters and leaves adding it to the list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAreaListRedesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemAreaListRedesignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_area_list_redesign, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAreaListRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAreaListRedesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemAreaListRedesignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_area_list_redesign, null, false, component);
  }

  public static ItemAreaListRedesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAreaListRedesignBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAreaListRedesignBinding) bind(component, view, R.layout.item_area_list_redesign);
  }
}
