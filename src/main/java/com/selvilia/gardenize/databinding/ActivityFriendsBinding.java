/*
 * Declares the view fields and view-model slot of the friends screen's binding, and gives static
 * ways to obtain one. inflate builds the activity_friends layout and bind attaches to an already
 * inflated view. The overloads without a component pass DataBindingUtil's default component. A
 * concrete subclass fills the fields through the protected constructor and implements setVm.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.viewmodels.FriendsViewModel;

public abstract class ActivityFriendsBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flFriends;
    @NonNull
    public final TextView textLeafDiscoverPeople;
    /**
     * Assigned only by setVm in a subclass; getVm returns it as is, null until set.
     */
    protected FriendsViewModel mVm;

    protected ActivityFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flFriends
        , TextView textLeafDiscoverPeople
        , ToolbarNewBinding toolbarLayout
    ) {
        // The local field count tells the base class how many observables the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.flFriends = flFriends;
        this.textLeafDiscoverPeople = textLeafDiscoverPeople;
        this.toolbarLayout = toolbarLayout;
    }
//getters and setters
    public abstract void setVm(@Nullable FriendsViewModel vm);
    @Nullable
    public FriendsViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityFriendsBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFriendsBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated view is added to root only when attachToRoot is true.
        return ViewDataBinding.<ActivityFriendsBinding>inflateInternal(inflater, com.selvilia.gardenize.R.layout.activity_friends, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFriendsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFriendsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFriendsBinding>inflateInternal(inflater, com.selvilia.gardenize.R.layout.activity_friends, null, false, component);
    }
    public static ActivityFriendsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFriendsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view holds the activity_friends layout, whose id is passed to the
        // lookup.
        return (ActivityFriendsBinding)bind(component, view, com.selvilia.gardenize.R.layout.activity_friends);
    }

    /**
     * Binding of the included toolbar layout, assigned in the constructor.
     */
    @NonNull
    public final com.selvilia.gardenize.databinding.ToolbarNewBinding toolbarLayout;
}
