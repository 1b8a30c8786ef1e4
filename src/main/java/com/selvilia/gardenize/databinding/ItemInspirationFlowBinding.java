/*
 * Holds the views of the item_inspiration_flow layout for an inspiration-flow item and keeps an
 * InspirationFlowViewModel, leaving setVm to a subclass. The eleven views are exposed as final
 * fields filled once by the constructor. Static bind and inflate methods resolve that layout and
 * cast the result to this type. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.InspirationFlowViewModel;

public abstract class ItemInspirationFlowBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxPin;

  @NonNull
  public final ImageView imageFeed;

  @NonNull
  public final ImageView imagePublisherLogo;

  @NonNull
  public final TextView imgIconPodcast;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final ImageView txtIndicatorNew;

  @NonNull
  public final TextView txtPublisherName;

  @NonNull
  public final TextView txtSponsored;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView viewCount;

  @NonNull
  public final TextView viewCountNew;

  /**
   * Stays null until a subclass's setVm stores a view-model; getVm returns it unchanged.
   */
  protected InspirationFlowViewModel vm;

  protected ItemInspirationFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxPin, ImageView imageFeed, ImageView imagePublisherLogo,
      TextView imgIconPodcast, TextView txtContent, ImageView txtIndicatorNew,
      TextView txtPublisherName, TextView txtSponsored, TextView txtTitle, TextView viewCount,
      TextView viewCountNew) {
    // _localFieldCount is the number of observable slots the concrete binding registers; the base
    // class sizes its listener storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxPin = checkboxPin;
    this.imageFeed = imageFeed;
    this.imagePublisherLogo = imagePublisherLogo;
    this.imgIconPodcast = imgIconPodcast;
    this.txtContent = txtContent;
    this.txtIndicatorNew = txtIndicatorNew;
    this.txtPublisherName = txtPublisherName;
    this.txtSponsored = txtSponsored;
    this.txtTitle = txtTitle;
    this.viewCount = viewCount;
    this.viewCountNew = viewCountNew;
  }

  public abstract void setVm(@Nullable InspirationFlowViewModel vm);

  @Nullable
  public InspirationFlowViewModel getVm() {
    // Returns null before any view-model has been set.
    return vm;
  }

  public static ItemInspirationFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInspirationFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already-inflated view of item_inspiration_flow, then
    // casts it to this type.
    return (ItemInspirationFlowBinding)bind(component, view, R.layout.item_inspiration_flow);
  }

  @NonNull
  public static ItemInspirationFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInspirationFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return (ItemInspirationFlowBinding)inflateInternal(inflater, R.layout.item_inspiration_flow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInspirationFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInspirationFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no layout parameters from a parent
    // and is attached nowhere.
    return (ItemInspirationFlowBinding)inflateInternal(inflater, R.layout.item_inspiration_flow, null, false, component);
  }
}
