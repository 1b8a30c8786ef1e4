/*
 * Typed view holder for the dialog_tutorial layout, exposing its FrameLayout as tutorialContainer
 * and holding the TutorialViewModel it is bound to. The bind and inflate overloads each resolve to
 * ViewDataBinding.bind or inflateInternal with R.layout.dialog_tutorial and cast the result. The
 * one-argument forms pass DataBindingUtil.getDefaultComponent(). A subclass implements setVm to
 * store the model and schedule a rebind; getVm simply returns that stored model.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.TutorialViewModel;

public abstract class DialogTutorialBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout tutorialContainer;

  /**
   * Set only through setVm so the change is also recorded for the next binding pass; null until
   * then.
   */
  protected TutorialViewModel vm;

  protected DialogTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout tutorialContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // The container is supplied already located in the inflated layout; this constructor only
    // keeps the reference.
    this.tutorialContainer = tutorialContainer;
  }

  /**
   * Implementations must assign vm and request a rebind; null is accepted.
   */
  public abstract void setVm(@Nullable TutorialViewModel vm);

  @Nullable
  public TutorialViewModel getVm() {
    return vm;
  }

  public static DialogTutorialBinding bind(@NonNull View view) {
    // Binds an already inflated dialog_tutorial view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout id maps to this binding type.
    return (DialogTutorialBinding)bind(component, view, R.layout.dialog_tutorial);
  }

  @NonNull
  public static DialogTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding whose root is the view inflated from dialog_tutorial.
    return (DialogTutorialBinding)inflateInternal(inflater, R.layout.dialog_tutorial, root, attachToRoot, component);
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller must add the root view itself.
    return (DialogTutorialBinding)inflateInternal(inflater, R.layout.dialog_tutorial, null, false, component);
  }
}
