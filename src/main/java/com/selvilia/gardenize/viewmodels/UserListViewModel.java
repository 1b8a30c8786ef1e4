/*
 * Backs user lists and a follow request block for data binding. setType, setSimpleView and the
 * listener constructor configure the view model. setData then builds a fresh UsersAdapter from
 * that state, and insertUser and removeUser change that adapter in place while keeping hasUsers in
 * step. setNotificationsAdapterData separately chooses between a collapsed summary of follow
 * requests and a full NotificationAdapter.
 */
package com.selvilia.gardenize.viewmodels;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.UserProfile;
import com.selvilia.gardenize.data.models.filtering.FilterDiscoveryCategory;
import com.selvilia.gardenize.networking.models.Notification;
import com.selvilia.gardenize.ui.adapter.NotificationAdapter;
import com.selvilia.gardenize.ui.adapter.UsersAdapter;
import com.selvilia.gardenize.ui.fragment.UserListFragment;
import com.selvilia.gardenize.ui.listeners.NotificationClickListener;
import com.selvilia.gardenize.util.GardenizeApplication;

import java.util.ArrayList;
import java.util.List;

public class UserListViewModel implements IViewModel {

    private UsersAdapter.Listener listener;
    /**
     * This constructor creates empty adapters but leaves the listener null, so the
     * listener-forwarding methods that check for null do nothing.
     */
    public UserListViewModel(){
        this.adapter.set(new UsersAdapter());
        this.notificationAdapter.set(new NotificationAdapter());
    }

    /**
     * This constructor leaves both adapter fields null until setData or
     * setNotificationsAdapterData runs; insertUser and removeUser call adapter.get() and so need
     * setData first.
     */
    public UserListViewModel(UsersAdapter.Listener listener){
        this.listener = listener;
    }

    public final ObservableBoolean isRefreshing = new ObservableBoolean(true);
    public final ObservableBoolean isLoading = new ObservableBoolean(true);
    public final ObservableBoolean hasUsers = new ObservableBoolean(false);
    public final ObservableBoolean isSearching = new ObservableBoolean(false);
    public final ObservableBoolean clearSearchVisibility = new ObservableBoolean(false);
    public final ObservableField<String> noResultsTitle = new ObservableField<>();
    public final ObservableField<String> noResultsDescription = new ObservableField<>();
    public final ObservableField<UsersAdapter> adapter = new ObservableField<>();
    public final ObservableField<NotificationAdapter> notificationAdapter = new ObservableField<>();
    public final ObservableBoolean hasNotificationsData = new ObservableBoolean();
    public final ObservableInt colorScheme = new ObservableInt(R.color.colorAccent);

    public final ObservableBoolean isSimpleView = new ObservableBoolean(false);
    public final ObservableBoolean showDiscoverFriends = new ObservableBoolean(false);
    private UserListFragment.UserListType type;
    private NotificationClickListener notificationsListener;
    public final ObservableField<UserProfile> followRequestFirstUser = new ObservableField<>();
    public final ObservableField<String> followRequestsFrom = new ObservableField<>();
    public final ObservableBoolean showMoreFollowRequest= new ObservableBoolean(false);
    public final ObservableBoolean showViewLine= new ObservableBoolean(false);
    public final ObservableBoolean showRequestFromGardenizersHeader = new ObservableBoolean(false);

    /**
     * Picks the empty-list title by type; any type other than FOLLOWERS gets the not-following
     * text.
     */
    public void setType(UserListFragment.UserListType type){
        this.type = type;
        noResultsTitle.set($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(),
                type == UserListFragment.UserListType.FOLLOWERS ?
                        R.string.no_followers :
                        R.string.not_following_anyone));
        noResultsDescription.set($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), R.string.gardenizers__followingno_info));
    }

    /**
     * Filters count as empty when the list is null or empty, or when no category has a non-null,
     * non-empty item list; for example, two categories where only one has items yield false.
     */
    private boolean isFiltersEmpty(@Nullable ArrayList<FilterDiscoveryCategory> filters){
       if (filters == null || filters.isEmpty()) return true;

        for (FilterDiscoveryCategory c : filters) {
            if(c.getItems() != null && !c.getItems().isEmpty()){
                return false;
            }
        }
        return true;
    }

    public void setData(boolean showDiscoverFriendsButton, String query, List<UserProfile> users,
                        @Nullable ArrayList<FilterDiscoveryCategory> filters, boolean showActions){
        // query must be non-null; searching is true when it has text or when any filter category
        // has items.
        isSearching.set(!query.isEmpty() || !isFiltersEmpty(filters));
        // Replaces the title chosen in setType with the headline string.
        noResultsTitle.set($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(),
                R.string.gardenizers__followingno_headline));
        // The adapter captures isSimpleView and type at this moment, so setSimpleView and setType
        // must be called before setData to take effect.
        adapter.set(new UsersAdapter(isSimpleView.get(), users, type, showDiscoverFriendsButton, listener, showActions));
        isRefreshing.set(false);
        isLoading.set(false);
        // Forces observers to re-read isLoading even when set() left the value unchanged and so
        // sent no notification.
        isLoading.notifyChange();
        hasUsers.set(!users.isEmpty());
        // The discover-friends button appears only for the FOLLOWING list, and only when the
        // caller asks for it.
        showDiscoverFriends.set(type == UserListFragment.UserListType.FOLLOWING && showDiscoverFriendsButton);

    }

    public void setNotificationsAdapterData(List<Notification> notifications, NotificationClickListener listener){
        isRefreshing.set(false);

        hasNotificationsData.set(!notifications.isEmpty());
        this.notificationsListener = listener;

        // More than three requests collapse into a summary: five notifications show the first
        // request's user with "+ 4 others", and the notification adapter is cleared.
        if(notifications.size()>3){
            followRequestFirstUser.set(notifications.get(0).getFollowRequest());
            showMoreFollowRequest.set(true);
            // showMoreFollowRequest was set to true just above, so this branch always leaves
            // showViewLine false.
            if(this.showMoreFollowRequest.get()){
                showViewLine.set(false);
            }else{
                showViewLine.set(true);
            }

            showRequestFromGardenizersHeader.set(true);
            followRequestsFrom.set("+ " + (notifications.size()-1) + " others");
            notificationAdapter.set(null);
        }else {
            showMoreFollowRequest.set(false);
            showViewLine.set(false);
            showRequestFromGardenizersHeader.set(notifications.size() > 0);
            notificationAdapter.set(new NotificationAdapter());
            notificationAdapter.get().setShowHeader(false);
            notificationAdapter.get().setFollowRequestsCount(notifications.size());
            notificationAdapter.get().setItems(notifications);
            notificationAdapter.get().setListener(listener);
        }
    }

    public void insertUser(UserProfile user){
        adapter.get().insertUser(user);
        // hasUsers is recomputed from the adapter's current items rather than tracked by count.
        hasUsers.set(!adapter.get().getItems().isEmpty());
    }

    public void removeUser(UserProfile user){
        adapter.get().removeUser(user);
        hasUsers.set(!adapter.get().getItems().isEmpty());
    }

    public void setSimpleView(boolean isSimpleView){
        this.isSimpleView.set(isSimpleView);
    }

    public void onSearch(String query) {
        // The clear button is visible exactly when the query has text.
        clearSearchVisibility.set(!query.isEmpty());
    }

    public void onClearSearchClick() {
        if(listener != null){
            listener.onClearSearchClick();
        }
    }

    public void onDiscoverClicked(){
        listener.onDiscoverPeopleClick();
    }

    public void onDiscoverPeopleClick(){
        if(listener != null){
            listener.onDiscoverPeopleClick();
        }
    }

    /**
     * Uses the listener stored by setNotificationsAdapterData; before that call, it does nothing.
     */
    public void onSeeMoreClicked(){
        if(notificationsListener != null){
            notificationsListener.onSeeMoreClick();
        }
    }
}
