/*
 * Gives typed access to the views of the no_areas_layout resource and holds the noAreas flag that
 * controls it. Callers get an instance from one of the static inflate overloads, or from bind on a
 * view that already exists. Each of these goes through ViewDataBinding with
 * R.layout.no_areas_layout, and the concrete subclass finds the views and updates them. The flag
 * is set only through the abstract setNoAreas, so the subclass can mark it dirty and schedule a
 * rebind; getNoAreas just returns the stored value.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;

public abstract class NoAreasLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageArea;

  @NonNull
  public final AppCompatTextView tvAddAreaDescription;

  @NonNull
  public final AppCompatTextView tvAreaHeader;

  /**
   * Last value passed to setNoAreas, false until then; the subclass reads it during its binding
   * pass.
   */
  protected boolean noAreas;

  protected NoAreasLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageArea, AppCompatTextView tvAddAreaDescription,
      AppCompatTextView tvAreaHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageArea = imageArea;
    this.tvAddAreaDescription = tvAddAreaDescription;
    this.tvAreaHeader = tvAreaHeader;
  }

  public abstract void setNoAreas(boolean noAreas);

  public boolean getNoAreas() {
    return noAreas;
  }

  @NonNull
  public static NoAreasLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component registered with DataBindingUtil, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoAreasLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<NoAreasLayoutBinding>inflateInternal(inflater, R.layout.no_areas_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NoAreasLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoAreasLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No container is given, so the inflated view gets no layout parameters from a parent and is
    // returned detached.
    return ViewDataBinding.<NoAreasLayoutBinding>inflateInternal(inflater, R.layout.no_areas_layout, null, false, bindingComponent);
  }

  public static NoAreasLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoAreasLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view was inflated from no_areas_layout; a view from another layout produces
    // a binding of a different class.
    return (NoAreasLayoutBinding)bind(bindingComponent, view, R.layout.no_areas_layout);
  }
}
