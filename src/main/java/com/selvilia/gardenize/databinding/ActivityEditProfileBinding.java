/*
 * Declares the typed view holder for the profile editing screen on top of ViewDataBinding. The
 * static inflate and bind overloads all resolve to R.layout.activity_edit_profile, either through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete subclass passes the
 * resolved views into the constructor, which stores them in public final fields. The single layout
 * variable is an EditProfileViewModel held in vm. Only a subclass's setVm assigns it and triggers
 * the view updates that depend on it.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.EditProfileViewModel;

/**
 * Abstract because setVm and the mapping of views to model values belong to the subclass.
 * Instances come from the static factories.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardMap;

  @NonNull
  public final TextInputEditText editPhoneNumber;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView imgProfileBackground;

  @NonNull
  public final ImageView imgProfilePicture;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Switch switchAllowCopy;

  @NonNull
  public final Switch switchLocationPrivacy;

  @NonNull
  public final Switch switchProfilePrivacy;

  @NonNull
  public final TextInputEditText textCountry;

  @NonNull
  public final TextView textLeaf;

  @NonNull
  public final TextView textLocationPrivacy;

  @NonNull
  public final TextView textProfilePrivacy;

  /**
   * A nested binding for the included toolbar layout, not a plain view, so it carries its own
   * bindings.
   */
  @NonNull
  public final ToolbarNewBinding toolBar;

  @NonNull
  public final AppCompatTextView tvProfileSettings;

  /**
   * Null until setVm is called, so getVm can return null right after inflate or bind.
   */
  protected EditProfileViewModel vm;

  /**
   * _localFieldCount goes unchanged to the library base class, which uses it to size its table of
   * observed objects. Every view argument is stored as is.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardMap, TextInputEditText editPhoneNumber, TextInputEditText etName, ImageView img,
      ImageView img1, ImageView imgProfileBackground, ImageView imgProfilePicture,
      ScrollView scrollView, Switch switchAllowCopy, Switch switchLocationPrivacy,
      Switch switchProfilePrivacy, TextInputEditText textCountry, TextView textLeaf,
      TextView textLocationPrivacy, TextView textProfilePrivacy, ToolbarNewBinding toolBar,
      AppCompatTextView tvProfileSettings) {
      super(_bindingComponent, _root, _localFieldCount);
      this.cardMap = cardMap;
      this.editPhoneNumber = editPhoneNumber;
      this.etName = etName;
      this.img = img;
      this.img1 = img1;
      this.imgProfileBackground = imgProfileBackground;
      this.imgProfilePicture = imgProfilePicture;
      this.scrollView = scrollView;
      this.switchAllowCopy = switchAllowCopy;
      this.switchLocationPrivacy = switchLocationPrivacy;
      this.switchProfilePrivacy = switchProfilePrivacy;
      this.textCountry = textCountry;
      this.textLeaf = textLeaf;
      this.textLocationPrivacy = textLocationPrivacy;
      this.textProfilePrivacy = textProfilePrivacy;
      this.toolBar = toolBar;
      this.tvProfileSettings = tvProfileSettings;
  }

  @Nullable
  public EditProfileViewModel getVm() {
    return vm;
  }

  /**
   * Implementations must assign vm and request a rebind. Otherwise views that read the profile
   * model keep their previous values.
   */
  public abstract void setVm(@Nullable EditProfileViewModel vm);

  /**
   * Falls back to the default binding component for callers that have not configured one.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the caller attaches the
   * returned root view.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this line or the one below, so these two lines decide which
    // layout is inflated.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root without parent layout
    // parameters, which fits an Activity's setContentView.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  /**
   * Wraps a hierarchy already inflated from activity_edit_profile without creating new views.
   */
  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_edit_profile, the layout id handed to the
    // library.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
