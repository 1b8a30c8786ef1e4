/*
 * Holds the bindable state of the notifications screen: an adapter wired to the click listener, a
 * linear layout manager, and loading, refreshing and empty-state flags. setAdapterData replaces
 * the list and ends both loading states, while addAdapterData appends another page without
 * touching any flag.
 */
package com.selvilia.gardenize.viewmodels;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvilia.gardenize.networking.models.Notification;
import com.selvilia.gardenize.ui.adapter.NotificationAdapter;
import com.selvilia.gardenize.ui.listeners.NotificationClickListener;

import java.util.List;

public class NotificationsViewModel implements IViewModel{

    public  final ObservableField<NotificationAdapter> adapter = new ObservableField<>();
    public final ObservableField<LinearLayoutManager> linearManager = new ObservableField<>();
    public final ObservableBoolean isLoading = new ObservableBoolean(true);
    public final ObservableBoolean isRefreshing = new ObservableBoolean(true);
    public final ObservableBoolean hasData = new ObservableBoolean();
    public final ObservableBoolean showOnlyFollowRequests = new ObservableBoolean();
    public final ObservableField<NoNetworkConnectionViewModel>noNetworkConnectionViewModel = new ObservableField<>();

    public NotificationsViewModel(Context context, NotificationClickListener listener) {
        noNetworkConnectionViewModel.set(new NoNetworkConnectionViewModel());
        adapter.set(new NotificationAdapter());
        adapter.get().setListener(listener);
        linearManager.set(new LinearLayoutManager(context));
    }

    /**
     * The follow-request count reaches the adapter before the items; hasData is false for an empty
     * list, and notificationList must be non-null.
     */
    public void setAdapterData(int followRequestsCount, List<Notification> notificationList) {
        isLoading.set(false);
        isRefreshing.set(false);
        hasData.set(!notificationList.isEmpty());
        adapter.get().setFollowRequestsCount(followRequestsCount);
        adapter.get().setItems(notificationList);
    }

    /**
     * Appends only, so hasData keeps the value from the last setAdapterData call.
     */
    public void addAdapterData(List<Notification> notificationList){
        adapter.get().addAll(notificationList);
    }

    public LinearLayoutManager getLinearLayoutManager(){
       return linearManager.get();

    }

}
