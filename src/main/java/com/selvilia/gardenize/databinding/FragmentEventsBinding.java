/*
 * Abstract binding for the events list of my garden, with its empty and no-match states. It keeps
 * final references to a barrier, three constraint groups, an image, a Lottie animation, a
 * ProgressBar, the RecyclerView, an included search binding and seven text views, all handed in
 * once through the constructor. A subclass supplies setVm for a CommonDataMyGardenViewModel, and
 * getVm returns the stored vm. The static inflate and bind overloads inflate or attach
 * fragment_events through ViewDataBinding, use DataBindingUtil's default component when none is
 * passed, and cast the result to this type.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.ui.activity.CommonDataMyGardenViewModel;

/**
 * Base class for the fragment_events layout binding: the event list of my garden with its empty states.
 */
public abstract class FragmentEventsBinding extends ViewDataBinding {

  /**
   * A ConstraintLayout barrier; it positions views and carries no data.
   */
  @NonNull
  public final Barrier barrierNothingAdded;

  /**
   * ConstraintLayout groups: setting a group's visibility changes all of its referenced views at
   * once. There is one general no-data group and one each for my profile and other profiles.
   */
  @NonNull
  public final Group groupNoData;

  @NonNull
  public final Group groupNoDataMyProfile;

  @NonNull
  public final Group groupNoDataOtherProfile;

  @NonNull
  public final AppCompatImageView imageNothingAdded;

  /**
   * Animation view from the Lottie library; this class only holds the reference and does not start
   * it.
   */
  @NonNull
  public final LottieAnimationView lottie;

  /**
   * Held here as a plain reference; this class does not set its visibility.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A binding object for the included search layout, not a plain view; its own views are reached
   * through it.
   */
  @NonNull
  public final SearchLayoutBinding searchView;

  /**
   * The remaining text views cover the add-first-event prompt, the list title, the no-match
   * message and the nothing-added message.
   */
  @NonNull
  public final AppCompatTextView textAddFirstEventDescription;

  @NonNull
  public final AppCompatTextView textAddFirstEventHint;

  @NonNull
  public final AppCompatTextView textAddFirstEventTitle;

  @NonNull
  public final AppCompatTextView textEvents;

  @NonNull
  public final AppCompatTextView textNoMatch;

  @NonNull
  public final AppCompatTextView textNothingAddedTitle;

  @NonNull
  public final AppCompatTextView textTrySomethingElse;

  /**
   * Written by the subclass's setVm; getVm returns it, and it is null until a model is set.
   */
  protected CommonDataMyGardenViewModel vm;

  /**
   * Views are passed positionally in this exact order, so a change here must be matched in the
   * subclass's call and in the assignments below.
   */
  protected FragmentEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierNothingAdded,
      Group groupNoData,
      Group groupNoDataMyProfile,
      Group groupNoDataOtherProfile,
      AppCompatImageView imageNothingAdded,
      LottieAnimationView lottie,
      ProgressBar progressBar,
      RecyclerView recyclerView,
      SearchLayoutBinding searchView,
      AppCompatTextView textAddFirstEventDescription,
      AppCompatTextView textAddFirstEventHint,
      AppCompatTextView textAddFirstEventTitle,
      AppCompatTextView textEvents,
      AppCompatTextView textNoMatch,
      AppCompatTextView textNothingAddedTitle,
      AppCompatTextView textTrySomethingElse) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierNothingAdded = barrierNothingAdded;
    this.groupNoData = groupNoData;
    this.groupNoDataMyProfile = groupNoDataMyProfile;
    this.groupNoDataOtherProfile = groupNoDataOtherProfile;
    this.imageNothingAdded = imageNothingAdded;
    this.lottie = lottie;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.textAddFirstEventDescription = textAddFirstEventDescription;
    this.textAddFirstEventHint = textAddFirstEventHint;
    this.textAddFirstEventTitle = textAddFirstEventTitle;
    this.textEvents = textEvents;
    this.textNoMatch = textNoMatch;
    this.textNothingAddedTitle = textNothingAddedTitle;
    this.textTrySomethingElse = textTrySomethingElse;
  }

  /**
   * The subclass implements this to store the model and schedule a rebind.
   */
  public abstract void setVm(@Nullable CommonDataMyGardenViewModel vm);

  @Nullable
  public CommonDataMyGardenViewModel getVm() {
    return vm;
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. With attachToRoot true, the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes fragment_events inflates to a subclass of this type.
    return (FragmentEventsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_events, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the result detached.
    return (FragmentEventsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_events, null, false, component);
  }

  public static FragmentEventsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind, passing the component first and the layout id that the
    // view is checked against.
    return (FragmentEventsBinding) bind(component, view, R.layout.fragment_events);
  }
}
