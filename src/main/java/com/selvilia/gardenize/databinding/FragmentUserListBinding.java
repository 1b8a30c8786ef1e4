/*
 * Gives typed access to the user list screen layout. It exposes thirteen named views, including a
 * search field, a floating action button, two recycler views, a nested scroll view and a
 * swipe-to-refresh container, plus a UserListViewModel variable. A subclass passes the views in
 * through the constructor, which keeps them in public final fields so fragment code can reach them
 * directly. The static inflate and bind methods hand R.layout.fragment_user_list to the data
 * binding library and cast the result. The model lives in mVm, written by the subclass's setVm and
 * read back by getVm.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.github.clans.fab.FloatingActionButton;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.UserListViewModel;

/**
 * Base class for the fragment_user_list layout binding: followers, following and discover lists.
 */
public abstract class FragmentUserListBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardViewMoreRequest;

  @NonNull
  public final EditText editSearch;

  /**
   * The button class comes from the com.github.clans.fab library, not the platform, so its methods
   * are that library's.
   */
  @NonNull
  public final FloatingActionButton fabAddUsers;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final AppCompatImageView ivNewFollowRequestBadge;

  @NonNull
  public final LinearLayout llSearchFollow;

  @NonNull
  public final LinearLayoutCompat llUserListMoreFollowRequest;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * recView and recyclerNotifications are two separate lists; each one shows data only through the
   * adapter attached to that particular reference.
   */
  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final RecyclerView recyclerNotifications;

  /**
   * This is the binding of an included layout, not a plain view; its own child views are reached
   * through it.
   */
  @NonNull
  public final SearchLayoutBinding searchLayoutFollow;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView tvUserListRequestFromGardenizers;

  /**
   * Named mVm here, while the other bindings use vm; getVm returns this field.
   */
  protected UserListViewModel mVm;

  protected FragmentUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewMoreRequest,
      EditText editSearch,
      FloatingActionButton fabAddUsers,
      ImageView imgProfile,
      AppCompatImageView ivNewFollowRequestBadge,
      LinearLayout llSearchFollow,
      LinearLayoutCompat llUserListMoreFollowRequest,
      NestedScrollView nestedScroll,
      RecyclerView recView,
      RecyclerView recyclerNotifications,
      SearchLayoutBinding searchLayoutFollow,
      SwipeRefreshLayout swipeRefresh,
      AppCompatTextView tvUserListRequestFromGardenizers) {
    // All view references are final, so a binding always keeps the views found when it was
    // constructed; a new view tree needs a new binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewMoreRequest = cardViewMoreRequest;
    this.editSearch = editSearch;
    this.fabAddUsers = fabAddUsers;
    this.imgProfile = imgProfile;
    this.ivNewFollowRequestBadge = ivNewFollowRequestBadge;
    this.llSearchFollow = llSearchFollow;
    this.llUserListMoreFollowRequest = llUserListMoreFollowRequest;
    this.nestedScroll = nestedScroll;
    this.recView = recView;
    this.recyclerNotifications = recyclerNotifications;
    this.searchLayoutFollow = searchLayoutFollow;
    this.swipeRefresh = swipeRefresh;
    this.tvUserListRequestFromGardenizers = tvUserListRequestFromGardenizers;
  }

  /**
   * Abstract, so the subclass decides how a new model is applied to the views; getVm only reads
   * mVm.
   */
  public abstract void setVm(@Nullable UserListViewModel vm);

  @Nullable
  public UserListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentUserListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the root's layout parameters are resolved only once the caller
    // adds it to a container.
    return (FragmentUserListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_list, null, false, component);
  }

  public static FragmentUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserListBinding) bind(component, view, R.layout.fragment_user_list);
  }
}
