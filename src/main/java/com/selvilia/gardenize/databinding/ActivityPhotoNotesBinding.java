/*
 * Binds the activity_photo_notes layout to a PhotoNotesViewModel and exposes the included
 * toolbar's binding as a final field. Each static factory without a component argument delegates
 * to its deprecated twin, passing DataBindingUtil's default component, which then inflates or
 * binds the layout resource.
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
import com.selvilia.gardenize.viewmodels.PhotoNotesViewModel;

public abstract class ActivityPhotoNotesBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarNewBinding toolbarLayout;

  /**
   * Protected, so only subclasses can assign it; getVm just reads it back and returns null until
   * it is set.
   */
  protected PhotoNotesViewModel mVm;

  protected ActivityPhotoNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarNewBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Left abstract, so the concrete subclass decides how the view model is stored and applied to
   * the views.
   */
  public abstract void setVm(@Nullable PhotoNotesViewModel vm);

  @Nullable
  public PhotoNotesViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPhotoNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<ActivityPhotoNotesBinding>inflateInternal(inflater, R.layout.activity_photo_notes, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoNotesBinding>inflateInternal(inflater, R.layout.activity_photo_notes, root, attachToRoot, component);
  }

  public static ActivityPhotoNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_photo_notes.
    return (ActivityPhotoNotesBinding)ViewDataBinding.bind(component, view, R.layout.activity_photo_notes);
  }
}
