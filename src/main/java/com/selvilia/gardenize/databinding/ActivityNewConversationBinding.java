/*
 * Declares the binding type for the new-conversation layout. It holds a final reference to each
 * view with an id, two sub-bindings for the included search and toolbar layouts, and a protected
 * vm that a concrete subclass stores through setVm. The static inflate and bind overloads fill in
 * the default binding component when none is given. They then defer to ViewDataBinding with
 * R.layout.activity_new_conversation and return the concrete instance typed as this class.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.chat.NewConversationViewModel;

public abstract class ActivityNewConversationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmptyDataLayout;

  @NonNull
  public final ConstraintLayout clEmptySearchLayout;

  @NonNull
  public final ConstraintLayout clSearchLayout;

  @NonNull
  public final AppCompatEditText editSearch;

  @NonNull
  public final ImageView imgEmptyData;

  @NonNull
  public final LinearLayout llNewConversationAddFriends;

  @NonNull
  public final LinearLayoutCompat llNewConversationSearch;

  @NonNull
  public final RecyclerView rvNewConversationsFriends;

  /**
   * A binding for the included search layout rather than a plain view, so its own views are
   * reached through this object.
   */
  @NonNull
  public final SearchLayoutBinding searchLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Sub-binding for the included toolbar layout, likewise holding its own views.
   */
  @NonNull
  public final ToolbarNewBinding toolbarLayout;

  @NonNull
  public final TextView tvGardenizers;

  @NonNull
  public final TextView tvStartConversation;

  @NonNull
  public final TextView tvTakeHelpFromOther;

  @NonNull
  public final TextView tvThereAreNoMatchingGardenizers;

  @NonNull
  public final TextView tvTrySomethinElse;

  /**
   * Written only by a subclass's setVm; getVm returns null until a model has been set.
   */
  protected NewConversationViewModel vm;

  /**
   * Only stores the references it is handed; _localFieldCount goes to the superclass to size the
   * observable slots the subclass uses.
   */
  protected ActivityNewConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmptyDataLayout, ConstraintLayout clEmptySearchLayout,
      ConstraintLayout clSearchLayout, AppCompatEditText editSearch, ImageView imgEmptyData,
      LinearLayout llNewConversationAddFriends, LinearLayoutCompat llNewConversationSearch,
      RecyclerView rvNewConversationsFriends, SearchLayoutBinding searchLayout,
      SwipeRefreshLayout swipeRefresh, ToolbarNewBinding toolbarLayout, TextView tvGardenizers,
      TextView tvStartConversation, TextView tvTakeHelpFromOther,
      TextView tvThereAreNoMatchingGardenizers, TextView tvTrySomethinElse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmptyDataLayout = clEmptyDataLayout;
    this.clEmptySearchLayout = clEmptySearchLayout;
    this.clSearchLayout = clSearchLayout;
    this.editSearch = editSearch;
    this.imgEmptyData = imgEmptyData;
    this.llNewConversationAddFriends = llNewConversationAddFriends;
    this.llNewConversationSearch = llNewConversationSearch;
    this.rvNewConversationsFriends = rvNewConversationsFriends;
    this.searchLayout = searchLayout;
    this.swipeRefresh = swipeRefresh;
    this.toolbarLayout = toolbarLayout;
    this.tvGardenizers = tvGardenizers;
    this.tvStartConversation = tvStartConversation;
    this.tvTakeHelpFromOther = tvTakeHelpFromOther;
    this.tvThereAreNoMatchingGardenizers = tvThereAreNoMatchingGardenizers;
    this.tvTrySomethinElse = tvTrySomethinElse;
  }

  /**
   * Abstract because storing the model and scheduling a rebind belong to the concrete subclass.
   */
  public abstract void setVm(@Nullable NewConversationViewModel vm);

  @Nullable
  public NewConversationViewModel getVm() {
    return vm;
  }

  /**
   * With attachToRoot false the layout is inflated against root without being added to it.
   */
  @NonNull
  public static ActivityNewConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from activity_new_conversation, since the result is cast to this
   * binding type.
   */
  public static ActivityNewConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads accept the binding component as a plain Object; the non-deprecated ones
   * pass the default component here.
   */
  @Deprecated
  @NonNull
  public static ActivityNewConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewConversationBinding>inflateInternal(inflater, R.layout.activity_new_conversation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNewConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root has no parent until the
    // caller adds it.
    return ViewDataBinding.<ActivityNewConversationBinding>inflateInternal(inflater, R.layout.activity_new_conversation, null, false, component);
  }

  @Deprecated
  public static ActivityNewConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout being activity_new_conversation, which is the layout id
    // passed with it.
    return (ActivityNewConversationBinding)bind(component, view, R.layout.activity_new_conversation);
  }
}
