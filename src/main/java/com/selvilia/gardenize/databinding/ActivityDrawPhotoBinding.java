/*
 * Abstract binding for the activity_draw_photo layout. It exposes a DrawImageView and the included
 * toolbar binding, and holds a DrawPhotoViewModel in mVm. The plain bind and inflate factories
 * pass DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding's bind or inflateInternal with this layout id and cast the result. A subclass
 * implements setVm to store the model and schedule the rebind.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.ui.views.DrawImageView;
import com.selvilia.gardenize.viewmodels.DrawPhotoViewModel;

public abstract class ActivityDrawPhotoBinding extends ViewDataBinding {
  @NonNull
  public final DrawImageView imageViewDraw;

  @NonNull
  public final ToolbarNewBinding toolbarLayout;

  /**
   * Read by getVm; the subclass's setVm assigns it, and until then it is null.
   */
  protected DrawPhotoViewModel mVm;

  /**
   * _localFieldCount goes to ViewDataBinding and fixes the number of observable fields the
   * subclass may register. The view and the toolbar binding are kept as given.
   */
  protected ActivityDrawPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawImageView imageViewDraw, ToolbarNewBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewDraw = imageViewDraw;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setVm(@Nullable DrawPhotoViewModel vm);

  @Nullable
  public DrawPhotoViewModel getVm() {
    return mVm;
  }

  public static ActivityDrawPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrawPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_draw_photo, because bind chooses
    // the binding class by that layout id.
    return (ActivityDrawPhotoBinding)bind(component, view, R.layout.activity_draw_photo);
  }

  @NonNull
  public static ActivityDrawPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDrawPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDrawPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDrawPhotoBinding)inflateInternal(inflater, R.layout.activity_draw_photo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDrawPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller is responsible for adding the root view.
    return (ActivityDrawPhotoBinding)inflateInternal(inflater, R.layout.activity_draw_photo, null, false, component);
  }
}
