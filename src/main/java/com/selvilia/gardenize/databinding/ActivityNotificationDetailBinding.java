/*
 * Declares the notification-detail screen binding, with public handles to the button container,
 * the title text and the included toolbar. It also holds the protected vm that the subclass fills
 * through setVm. Its static inflate and bind methods all resolve to ViewDataBinding with layout
 * R.layout.activity_notification_detail, and they take the component from DataBindingUtil when
 * none is given.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.NotificationDetailViewModel;

public abstract class ActivityNotificationDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final ToolbarNewBinding toolbarNotifications;
    protected NotificationDetailViewModel vm;

    /**
     * _localFieldCount sets how many observable slots the subclass may register; the three views
     * come from the subclass's resolved slot array.
     */
    protected ActivityNotificationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout buttonContainer
        , TextView textTitle
        , ToolbarNewBinding toolbarNotifications
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContainer = buttonContainer;
        this.textTitle = textTitle;
        this.toolbarNotifications = toolbarNotifications;
    }

    /**
     * The subclass stores the model and schedules a rebind.
     */
    public abstract void setVm(@Nullable NotificationDetailViewModel vm);

    @Nullable
    public NotificationDetailViewModel getVm() {
        return vm;
    }

    @NonNull
    public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, the same as the overload below that passes null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification_detail, root, attachToRoot, _component);
    }

    @Deprecated
    @NonNull
    public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification_detail, null, false, _component);
    }

    /**
     * Binds an already inflated view, which must come from activity_notification_detail for the
     * cast to hold.
     */
    public static ActivityNotificationDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNotificationDetailBinding bind(@NonNull View view, @Nullable Object _component) {
        return (ActivityNotificationDetailBinding)ViewDataBinding.bind(_component, view, R.layout.activity_notification_detail);
    }
}
