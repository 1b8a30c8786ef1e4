/*
 * Declares the typed view holder for the plant editing screen, built on the Android data binding
 * library's ViewDataBinding. Every static inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_edit_plant, and
 * the concrete subclass receives the resolved views in the constructor. The public final fields
 * expose those views once for the lifetime of the binding. The single layout variable, an
 * EditPlantViewModel, is stored in vm. Only a subclass's setVm writes that field and schedules the
 * view updates that read from it.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.EditPlantViewModel;

/**
 * Abstract because setVm, which knows which views depend on the view model, is supplied by the
 * subclass. Callers obtain an instance through the static factories, not through new.
 */
public abstract class ActivityEditPlantBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView cbPlantStatusFuture;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final TextInputEditText etPlantName;

  @NonNull
  public final FloatingActionButton fabAddPhoto;

  @NonNull
  public final FloatingActionButton fabEditPhoto;

  @NonNull
  public final View focusableView;

  @NonNull
  public final FrameLayout imagesContent;

  @NonNull
  public final AppCompatImageView ivPlaceholder;

  @NonNull
  public final TextInputLayout tilPlantName;

  @NonNull
  public final TabLayout tlEditPlant;

  /**
   * A nested binding for an included layout rather than a plain view, so it has its own variables
   * and lifecycle owner.
   */
  @NonNull
  public final ToolbarNewBinding toolbarLayout;

  @NonNull
  public final AppCompatTextView tvAddFromGlobalDb;

  @NonNull
  public final ViewPager2 vpEidtPlant;

  /**
   * Stays null until setVm runs, so getVm may return null right after inflate or bind.
   */
  protected EditPlantViewModel vm;

  /**
   * _localFieldCount is passed straight to the library base class, which sizes its table of
   * observed objects by it. Every view argument is stored unchanged into the final fields.
   */
  protected ActivityEditPlantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView cbPlantStatusFuture, CollapsingToolbarLayout collapsing,
      TextInputEditText etPlantName, FloatingActionButton fabAddPhoto,
      FloatingActionButton fabEditPhoto, View focusableView, FrameLayout imagesContent,
      AppCompatImageView ivPlaceholder, TextInputLayout tilPlantName, TabLayout tlEditPlant,
      ToolbarNewBinding toolbarLayout, AppCompatTextView tvAddFromGlobalDb, ViewPager2 vpEidtPlant) {
      super(_bindingComponent, _root, _localFieldCount);
      this.appBar = appBar;
      this.cbPlantStatusFuture = cbPlantStatusFuture;
      this.collapsing = collapsing;
      this.etPlantName = etPlantName;
      this.fabAddPhoto = fabAddPhoto;
      this.fabEditPhoto = fabEditPhoto;
      this.focusableView = focusableView;
      this.imagesContent = imagesContent;
      this.ivPlaceholder = ivPlaceholder;
      this.tilPlantName = tilPlantName;
      this.tlEditPlant = tlEditPlant;
      this.toolbarLayout = toolbarLayout;
      this.tvAddFromGlobalDb = tvAddFromGlobalDb;
      this.vpEidtPlant = vpEidtPlant;
  }

  @Nullable
  public EditPlantViewModel getVm() {
    return vm;
  }

  /**
   * Implementations must store vm and request a rebind, because views that depend on the model
   * refresh only through that path.
   */
  public abstract void setVm(@Nullable EditPlantViewModel vm);

  /**
   * Uses the process-wide default binding component, so callers that never configure one need not
   * pass it.
   */
  @NonNull
  public static ActivityEditPlantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static ActivityEditPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, so changing the layout resource requires changing only this line
    // and the one below.
    return ViewDataBinding.<ActivityEditPlantBinding>inflateInternal(inflater, R.layout.activity_edit_plant, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root view without parent layout
    // parameters, which suits Activity.setContentView.
    return ViewDataBinding.<ActivityEditPlantBinding>inflateInternal(inflater, R.layout.activity_edit_plant, null, false, component);
  }

  /**
   * For a view hierarchy that was already inflated from activity_edit_plant, for example by
   * setContentView; no new views are created.
   */
  public static ActivityEditPlantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPlantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_edit_plant, which the layout
    // id tells the library to expect.
    return (ActivityEditPlantBinding)bind(component, view, R.layout.activity_edit_plant);
  }
}
