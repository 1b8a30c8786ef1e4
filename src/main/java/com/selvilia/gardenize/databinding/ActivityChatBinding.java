/*
 * Abstract binding for the activity_chat layout: it holds the layout's views as public final
 * fields and the ChatViewModel in mVm. Its static inflate and bind factories all resolve to
 * R.layout.activity_chat. The concrete subclass passes the mapped views to the constructor and
 * implements setVm; callers create the binding through these factories and then set the view
 * model.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.chat.ChatViewModel;

/**
 * Base class for the activity_chat layout binding: the chat screen with its messages, picked images and the new-message bar.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clChatNewMessage;

  @NonNull
  public final AppCompatEditText etChatNewMessage;

  @NonNull
  public final AppCompatImageView ivClip;

  @NonNull
  public final AppCompatImageView ivSendMessage;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final RecyclerView rvPickedImages;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * This is a nested binding for an included layout, not a plain view, so it has its own bindings
   * to run.
   */
  @NonNull
  public final ToolbarNewBinding toolbarLayout;

  @NonNull
  public final AppCompatTextView tvChatCannotReply;

  /**
   * Written only by the subclass's setVm; getVm returns it, and it stays null until a view model
   * is set.
   */
  protected ChatViewModel mVm;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The view arguments
   * arrive in the order the subclass reads them from its bindings array and are stored unchanged.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChatNewMessage,
      AppCompatEditText etChatNewMessage,
      AppCompatImageView ivClip,
      AppCompatImageView ivSendMessage,
      ImageView profile,
      RecyclerView rvMessages,
      RecyclerView rvPickedImages,
      SwipeRefreshLayout swipeRefresh,
      ToolbarNewBinding toolbarLayout,
      AppCompatTextView tvChatCannotReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChatNewMessage = clChatNewMessage;
    this.etChatNewMessage = etChatNewMessage;
    this.ivClip = ivClip;
    this.ivSendMessage = ivSendMessage;
    this.profile = profile;
    this.rvMessages = rvMessages;
    this.rvPickedImages = rvPickedImages;
    this.swipeRefresh = swipeRefresh;
    this.toolbarLayout = toolbarLayout;
    this.tvChatCannotReply = tvChatCannotReply;
  }

  public abstract void setVm(@Nullable ChatViewModel vm);

  @Nullable
  public ChatViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds whichever binding is registered for
    // R.layout.activity_chat.
    return (ActivityChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached tree for the caller to add.
    return (ActivityChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from activity_chat, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatBinding) bind(component, view, R.layout.activity_chat);
  }
}
