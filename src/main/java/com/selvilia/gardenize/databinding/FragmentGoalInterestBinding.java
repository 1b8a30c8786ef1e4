/*
 * Abstract binding for the goal interest layout, whose only exposed view is a RecyclerView. Every
 * inflate and bind overload resolves R.layout.fragment_goal_interest through ViewDataBinding, and
 * uses DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.gardenize.R;

public abstract class FragmentGoalInterestBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  /**
   * The RecyclerView arrives already located by the subclass and is stored unchanged.
   */
  protected FragmentGoalInterestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
  }

  @NonNull
  public static FragmentGoalInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoalInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root is created without layout params from a container.
    return ViewDataBinding.<FragmentGoalInterestBinding>inflateInternal(inflater, R.layout.fragment_goal_interest, null, false, component);
  }

  @NonNull
  public static FragmentGoalInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoalInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentGoalInterestBinding>inflateInternal(inflater, R.layout.fragment_goal_interest, root, attachToRoot, component);
  }

  public static FragmentGoalInterestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoalInterestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_goal_interest layout.
    return (FragmentGoalInterestBinding)bind(component, view, R.layout.fragment_goal_interest);
  }
}
