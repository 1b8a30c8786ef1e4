/*
 * Gives typed access to the views of the activity_event_new layout and to two bindable values, an
 * EventViewModel and an Event. Callers get an instance from one of the static inflate or bind
 * methods, which all resolve the layout by R.layout.activity_event_new and fall back to
 * DataBindingUtil's default component when none is given. Views are handed to the protected
 * constructor once and held in final fields. The abstract setters are implemented by a subclass,
 * and the getters return whatever the protected fields hold at the time.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.Event;
import com.selvilia.gardenize.viewmodels.EventViewModel;

public abstract class ActivityEventNewBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final AppCompatImageView imageArea;

  @NonNull
  public final ImageView imageEventMarkUnmark;

  @NonNull
  public final ImageView imageHowTo;

  @NonNull
  public final AppCompatImageView imagePlaceholder;

  @NonNull
  public final AppCompatImageView imagePlant;

  @NonNull
  public final AppCompatImageView imageShare;

  @NonNull
  public final FrameLayout imagesContent;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final LinearLayout linearItemActivityType;

  @NonNull
  public final LinearLayout linearItemHowTo;

  @NonNull
  public final RecyclerView recyclerAreas;

  @NonNull
  public final RecyclerView recyclerPlants;

  /**
   * Nested binding for the included toolbar layout rather than a plain view, so its own bindings
   * and lifecycle owner are reached through it.
   */
  @NonNull
  public final ToolbarNewBinding toolbarLayout;

  @NonNull
  public final AppCompatTextView tvAddAreaDescription;

  @NonNull
  public final AppCompatTextView tvAddAreaHint;

  @NonNull
  public final AppCompatTextView tvAddPlantDescription;

  @NonNull
  public final AppCompatTextView tvAddPlantHint;

  /**
   * Protected so the subclass's setVm can store into it; getVm returns it directly and yields null
   * until a view model is set.
   */
  protected EventViewModel mVm;

  /**
   * Read back by getEvent, which returns null until setEvent stores an event here.
   */
  protected Event mEvent;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable sources the subclass will
   * track. Each view parameter lands in the public final field of the same name, so the order of
   * these arguments must match the order the subclass passes them in.
   */
  protected ActivityEventNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsing, AppCompatImageView imageArea,
      ImageView imageEventMarkUnmark, ImageView imageHowTo, AppCompatImageView imagePlaceholder,
      AppCompatImageView imagePlant, AppCompatImageView imageShare, FrameLayout imagesContent,
      ImageView imgProfile, LinearLayout linearItemActivityType, LinearLayout linearItemHowTo,
      RecyclerView recyclerAreas, RecyclerView recyclerPlants, ToolbarNewBinding toolbarLayout,
      AppCompatTextView tvAddAreaDescription, AppCompatTextView tvAddAreaHint,
      AppCompatTextView tvAddPlantDescription, AppCompatTextView tvAddPlantHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsing = collapsing;
    this.imageArea = imageArea;
    this.imageEventMarkUnmark = imageEventMarkUnmark;
    this.imageHowTo = imageHowTo;
    this.imagePlaceholder = imagePlaceholder;
    this.imagePlant = imagePlant;
    this.imageShare = imageShare;
    this.imagesContent = imagesContent;
    this.imgProfile = imgProfile;
    this.linearItemActivityType = linearItemActivityType;
    this.linearItemHowTo = linearItemHowTo;
    this.recyclerAreas = recyclerAreas;
    this.recyclerPlants = recyclerPlants;
    this.toolbarLayout = toolbarLayout;
    this.tvAddAreaDescription = tvAddAreaDescription;
    this.tvAddAreaHint = tvAddAreaHint;
    this.tvAddPlantDescription = tvAddPlantDescription;
    this.tvAddPlantHint = tvAddPlantHint;
  }

  /**
   * Implemented by the subclass; the base only offers the getter.
   */
  public abstract void setVm(@Nullable EventViewModel vm);

  @Nullable
  public EventViewModel getVm() {
    return mVm;
  }

  public abstract void setEvent(@Nullable Event event);

  @Nullable
  public Event getEvent() {
    return mEvent;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it, as with LayoutInflater.
   */
  @NonNull
  public static ActivityEventNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityEventNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from activity_event_new instead of inflating a new one.
   */
  public static ActivityEventNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, where the layout id picks which binding class the library
    // builds.
    return ViewDataBinding.<ActivityEventNewBinding>inflateInternal(inflater, R.layout.activity_event_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEventNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEventNewBinding>inflateInternal(inflater, R.layout.activity_event_new, null, false, component);
  }

  /**
   * The cast relies on the layout id argument, which makes the base bind create a binding of this
   * type.
   */
  @Deprecated
  public static ActivityEventNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEventNewBinding)bind(component, view, R.layout.activity_event_new);
  }
}
