/*
 * Typed access to the activity_map layout: its button, image and text views, an included toolbar
 * binding, and a MapViewModel variable whose setter the concrete subclass supplies. The static
 * overloads inflate activity_map or attach to an existing view of it, and cast the binding to this
 * type. getColorFromResourceId lets bound expressions resolve colour resources against the view.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.MapViewModel;

/**
 * Base class for the activity_map layout binding: the garden location picker.
 */
public abstract class ActivityMapBinding extends ViewDataBinding {

  /**
   * These view fields are final, fixed at construction and never reassigned.
   */
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ImageView igmFindLocation;

  @NonNull
  public final RelativeLayout relativeContinue;

  @NonNull
  public final TextView textMessage;

  /**
   * Included toolbar that keeps its own binding.
   */
  @NonNull
  public final ToolbarNewBinding toolBar;

  /**
   * Last value passed to setVm; null until then.
   */
  protected MapViewModel vm;

  /**
   * The count sizes ViewDataBinding's observer slots; the views are only stored.
   */
  protected ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinue,
      ImageView igmFindLocation,
      RelativeLayout relativeContinue,
      TextView textMessage,
      ToolbarNewBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.igmFindLocation = igmFindLocation;
    this.relativeContinue = relativeContinue;
    this.textMessage = textMessage;
    this.toolBar = toolBar;
  }

  public abstract void setVm(@Nullable MapViewModel vm);

  /** The colour of a colour resource, as the bound expressions read it. */
  protected static int getColorFromResourceId(View view, int resourceId) {
    // Delegates to ViewDataBinding.getColorFromResource, which looks the colour up through the
    // view's context.
    return getColorFromResource(view, resourceId);
  }

  @Nullable
  public MapViewModel getVm() {
    return vm;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is left unattached.
    return (ActivityMapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_map, null, false, component);
  }

  public static ActivityMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_map; the layout id picks the binding.
    return (ActivityMapBinding) bind(component, view, R.layout.activity_map);
  }
}
