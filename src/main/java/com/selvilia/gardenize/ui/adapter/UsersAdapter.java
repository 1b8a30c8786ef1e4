/*
 * Shows a list of user profiles in a RecyclerView, using either a simple or an extended row layout
 * chosen once by isSimpleView. onCreateViewHolder inflates the matching binding. onBindViewHolder
 * builds a UserItemViewModel for each row from the profile and the adapter's flags, plus, for a
 * simple followers list, a section title and indicator worked out from the neighbouring row.
 * Clicks travel from the view model's listener to the adapter's Listener. removeUser, updateUser
 * and insertUser change the held list through the base class, by user id or at the top.
 */
package com.selvilia.gardenize.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.UserProfile;
import com.selvilia.gardenize.databinding.ItemExtendedUserBinding;
import com.selvilia.gardenize.databinding.ItemSimpleUserBinding;
import com.selvilia.gardenize.ui.fragment.UserListFragment;
import com.selvilia.gardenize.ui.views.CircleBottomNavigation;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.viewmodels.UserItemViewModel;

import java.util.List;

public class UsersAdapter extends RecyclerViewArrayAdapter<UserProfile, BindingViewHolder<? extends ViewDataBinding, UserItemViewModel>> {

    /**
     * Fixed at construction. It picks the row layout in onCreateViewHolder, and so also decides
     * which binding type the cast that hides the follow text can rely on.
     */
    private boolean isSimpleView;
    /**
     * Only FOLLOWERS changes behaviour here, by turning on section titles in simple view; the
     * value is also handed to every view model.
     */
    private UserListFragment.UserListType type;
    private boolean showRemoveButton;

    /**
     * Host callbacks; the view model wiring in onBindViewHolder forwards the follow, user and
     * garden clicks to them.
     */
    public interface Listener {
        void onFollowClick(UserProfile userProfile);

        void onUserClick(boolean isCurrentUser, UserProfile profile);

        void onGardenClick(boolean isCurrentUser, UserProfile profile);

        void onClearSearchClick();

        void onDiscoverPeopleClick();
    }

    private boolean isMyProfile;
    private Listener listener;

    public UsersAdapter() {

    }

    /**
     * Removes the first stored profile whose user id equals the given one's, and does nothing if
     * none matches. Every stored profile needs a non-null id because equals is called on it.
     */
    public void removeUser(UserProfile item) {
        List<UserProfile> profiles = getItems();
        for (int i = 0; i < profiles.size(); i++) {
            UserProfile u = profiles.get(i);
            if (u.getUserId().equals(item.getUserId())) {
                remove(i);
                break;
            }
        }
    }

    /**
     * Replaces the first profile with the same user id by the given object at that index, so the
     * row keeps its place; no match leaves the list unchanged.
     */
    public void updateUser(UserProfile item) {
        List<UserProfile> profiles = getItems();
        for (int i = 0; i < profiles.size(); i++) {
            UserProfile u = profiles.get(i);
            if (u.getUserId().equals(item.getUserId())) {
                update(i, item);
                break;
            }
        }
    }

    public UsersAdapter(boolean isSimpleView, List<UserProfile> items, UserListFragment.UserListType type, boolean isMyProfile, Listener listener, boolean showRemoveButton) {
        super(items);
        this.isSimpleView = isSimpleView;
        this.type = type;
        setItems(items);
        this.isMyProfile = isMyProfile;
        this.listener = listener;
        this.showRemoveButton = showRemoveButton;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<? extends ViewDataBinding, UserItemViewModel> holder, int position) {
        UserProfile profile = getItem(holder.getAdapterPosition());
        String prevSectionTitle = null;
        boolean displaySectionIndicator = false;
        // Section headers only exist in a simple followers list. Row 0 always gets a title, new
        // followers or followers by its own flag, and its indicator is on only for the user's own
        // profile while CircleBottomNavigation.sTotalFriendRequestCount is above zero. A later row
        // gets the followers title and the indicator only where the row before it is a new
        // follower and it is not. With flags [true, true, false, false], row 0 shows new
        // followers, row 2 shows followers, and rows 1 and 3 get a null title and no indicator.
        if (type == UserListFragment.UserListType.FOLLOWERS && isSimpleView) {
            if (position == 0) {
                displaySectionIndicator = isMyProfile && CircleBottomNavigation.sTotalFriendRequestCount > 0;
                prevSectionTitle = profile.isNewFollower() != null && profile.isNewFollower() ?
                        $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), R.string.new_followers) :
                        $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), R.string.followers);
            }
            if (position > 0) {
                UserProfile prev = getItem(position - 1);
                if (prev.isNewFollower() != null && prev.isNewFollower()) {
                    // The current row's flag counts as not new when unset, as on the first row.
                    if (profile.isNewFollower() == null || !profile.isNewFollower()) {
                        prevSectionTitle = $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), R.string.followers);
                        displaySectionIndicator = true;
                    }
                }
            }
        }

        // The cast holds because a non-simple adapter only creates ExtendedUserViewHolder.
        // INVISIBLE hides the follow text but keeps its space in the row.
        if (!showRemoveButton && !isSimpleView) {
            ((ItemExtendedUserBinding) holder.getBinding()).itemSimpleUser.txtFollow.setVisibility(View.INVISIBLE);
        }

        // A fresh view model is bound on every bind, so a recycled holder does not keep the
        // previous row's data.
        if (profile != null) {
            holder.bindViewModel(new UserItemViewModel(showRemoveButton, isSimpleView, profile, prevSectionTitle, displaySectionIndicator, isMyProfile, type,
                    new UserItemViewModel.Listener() {
                        // Each forwarder checks listener for null, so with no listener the clicks
                        // do nothing.
                        @Override
                        public void onFollowClick(UserProfile profile) {
                            if (listener != null)
                                listener.onFollowClick(profile);
                        }

                        @Override
                        public void onUserClick(boolean isCurrentUser, UserProfile profile) {
                            if (listener != null)
                                listener.onUserClick(isCurrentUser, profile);
                        }

                        @Override
                        public void onGardenClick(boolean isCurrentUser, UserProfile profile) {
                            if (listener != null)
                                listener.onGardenClick(isCurrentUser, profile);
                        }
                    }));
        }
    }

    @Override
    public BindingViewHolder<? extends ViewDataBinding, UserItemViewModel> onCreateViewHolder(ViewGroup parent, int viewType) {
        if (isSimpleView) {
            return new SimpleUserViewHolder(ItemSimpleUserBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new ExtendedUserViewHolder(ItemExtendedUserBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    public class ExtendedUserViewHolder extends BindingViewHolder<ItemExtendedUserBinding, UserItemViewModel> {

        public ExtendedUserViewHolder(ItemExtendedUserBinding itemExtendedBinding) {
            super(itemExtendedBinding);
        }
    }

    public class SimpleUserViewHolder extends BindingViewHolder<ItemSimpleUserBinding, UserItemViewModel> {

        public SimpleUserViewHolder(ItemSimpleUserBinding itemSimpleBinding) {
            super(itemSimpleBinding);
        }

    }

    /**
     * New profiles go to index 0, the top of the list.
     */
    public void insertUser(UserProfile userProfile) {
        insert(0, userProfile);
    }
}
