/*
 * Gives typed access to the tutorial page layout, which holds one TutorialPageViewModel variable
 * and no named child views. The static inflate and bind methods pass
 * R.layout.fragment_tutorial_page to the data binding library and cast the result. The subclass
 * implements setVm, which stores the model and schedules the image and the two texts to be
 * refreshed from it.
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
import com.selvilia.gardenize.viewmodels.TutorialPageViewModel;

/**
 * Base class for the fragment_tutorial_page layout binding: one tutorial page with its animation, title and text.
 */
public abstract class FragmentTutorialPageBinding extends ViewDataBinding {

  /**
   * Last model passed to setVm; it is null until set, and getVm returns it unchanged.
   */
  protected TutorialPageViewModel vm;

  protected FragmentTutorialPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count from the subclass sets how many observables the library tracks for
    // this binding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable TutorialPageViewModel vm);

  @Nullable
  public TutorialPageViewModel getVm() {
    return vm;
  }

  @NonNull
  public static FragmentTutorialPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTutorialPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTutorialPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tutorial_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTutorialPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return (FragmentTutorialPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tutorial_page, null, false, component);
  }

  public static FragmentTutorialPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTutorialPageBinding) bind(component, view, R.layout.fragment_tutorial_page);
  }
}
