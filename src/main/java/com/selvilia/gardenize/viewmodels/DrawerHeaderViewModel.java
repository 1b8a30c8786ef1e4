/*
 * Copies the user's name and profile photo into observable fields for a navigation drawer header,
 * and relays header and close clicks to an optional Listener, doing nothing when none was given.
 */
package com.selvilia.gardenize.viewmodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.selvilia.gardenize.data.models.User;
import com.selvilia.gardenize.data.models.UserProfile;

public class DrawerHeaderViewModel implements IViewModel {

    public final ObservableField<String> firstName = new ObservableField<>();
    public final ObservableField<String> lastName = new ObservableField<>();
    public final ObservableField<String> profilePhoto = new ObservableField<>();

    private Listener listener;

    /**
     * The fields stay null when the user has no profile; for the photo, a local path is preferred
     * and the URL is used only when the profile image has no path.
     */
    public DrawerHeaderViewModel(@NonNull User user, @Nullable Listener listener) {
        this.listener = listener;
        UserProfile userProfile = user.getProfile();
        if (userProfile != null) {
            firstName.set(userProfile.getFirstName());
            lastName.set(userProfile.getLastName());
            if (userProfile.getProfileImage() != null) {
                profilePhoto.set(userProfile.getProfileImage().getPath() != null ?
                        userProfile.getProfileImage().getPath() : userProfile.getProfileImage().getUrl());
            }
        }
    }

    public void onClick() {
        if (listener != null) {
            listener.onHeaderClick();
        }
    }

    public void onCloseClick() {
        if (listener != null) {
            listener.onCloseClick();
        }
    }

    public interface Listener {
        void onHeaderClick();

        void onCloseClick();
    }
}
