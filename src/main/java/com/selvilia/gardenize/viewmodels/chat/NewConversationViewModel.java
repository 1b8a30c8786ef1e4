/*
 * Holds the bindable state for a screen that lists contacts to start a chat with, and forwards
 * taps and clear-search requests to a Listener. Each call to setData swaps in a new adapter and
 * ends the loading state.
 */
package com.selvilia.gardenize.viewmodels.chat;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.selvilia.gardenize.data.models.UserProfile;
import com.selvilia.gardenize.ui.adapter.chat.FriendsAdapter;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.viewmodels.IViewModel;

import java.util.List;

public class NewConversationViewModel implements IViewModel {

    public final ObservableBoolean isRefreshing = new ObservableBoolean(true);
    public final ObservableBoolean clearSearchVisibility = new ObservableBoolean(false);
    public final ObservableBoolean isSearching = new ObservableBoolean(false);
    public final ObservableField<FriendsAdapter> adapter = new ObservableField<>();
    public final ObservableBoolean isLoading = new ObservableBoolean(true);
    private Listener mListener;

    public interface Listener {
        void onAddNewFriendsClicked();

        void navigateToChatScreen(UserProfile profile);

        void onClearSearchClick();
    }

    public NewConversationViewModel(Listener listener) {
        mListener = listener;
    }

    /**
     * Unlike the other forwarding methods, this one does nothing when no listener is set.
     */
    public void onClearSearchClick() {
        if (mListener != null)
            mListener.onClearSearchClick();
    }

    /**
     * Each call builds a fresh adapter whose item taps open the chat screen for that profile.
     * notifyChange tells observers again even when isLoading was already false.
     */
    public void setData(String searchQuery, List<UserProfile> contacts) {
        isSearching.set(!searchQuery.isEmpty());
        adapter.set(new FriendsAdapter(GardenizeApplication.getContext(), contacts, profile -> {
            mListener.navigateToChatScreen(profile);
        }));
        isRefreshing.set(false);
        isLoading.set(false);
        isLoading.notifyChange();
    }

    public void addNewFriendsClicked() {
        mListener.onAddNewFriendsClicked();
    }

    public void onSearch(String query) {
        clearSearchVisibility.set(!query.isEmpty());
    }
}
