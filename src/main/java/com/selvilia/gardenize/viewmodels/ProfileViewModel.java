/*
 * Holds the bindable state of a user profile screen and forwards its taps to a listener. setData
 * is the main entry point. It stores the profile and derives from it the photos, the privacy, the
 * clickability of the follower and following counts, location visibility, labels, country and the
 * follow button look. It then tells the listener whether to show the chat action.
 * setRelationshipStatus and updateFollowersClickable reuse the stored profile and the isMyProfile
 * and isPrivateProfile flags, so they give meaningful results only after setData has run.
 */
package com.selvilia.gardenize.viewmodels;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.UserImage;
import com.selvilia.gardenize.data.models.UserProfile;
import com.selvilia.gardenize.networking.models.RelationshipStatus;
import com.selvilia.gardenize.ui.views.CircleBottomNavigation;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.StringUtils;

public class ProfileViewModel implements IViewModel {

    public interface Listener {
        void onWebsiteClick(String webpage);

        void onFollowersOrFollowingClick(boolean isFollowersClick);

        void onEmailOrPhoneNumberClick(boolean isEmail, String value);

        void onMapClick(String accountName, double latitude, double longitude);

        void onGardenClick();

        void onMessageClicked();

        void onEditProfileClick();

        void updateToolbarChatVisibility(boolean isChatVisible);
    }

    public final ObservableField<UserProfile> profile = new ObservableField<>();
    public final ObservableField<String> relationship = new ObservableField<>();
    public final ObservableField<String> profilePhoto = new ObservableField<>();
    public final ObservableField<String> coverPhoto = new ObservableField<>();
    public final ObservableField<String> country = new ObservableField<>();

    public final ObservableBoolean isProfileSet = new ObservableBoolean();
    public final ObservableBoolean isMyProfile = new ObservableBoolean();
    public final ObservableBoolean isPrivateProfile = new ObservableBoolean();
    public final ObservableBoolean isLocationVisible = new ObservableBoolean();
    /**
     * The initial label comes from the followers string resource. setData replaces it based on
     * whose profile is shown and on the follower count.
     */
    public final ObservableField<String> followersPlural = new ObservableField<>($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), R.string.followers));
    public final ObservableField<String> followingText = new ObservableField<>(StringUtils.capitizeString($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), R.string.following)));
    public final ObservableBoolean isFollowingClickable = new ObservableBoolean();
    public final ObservableBoolean isFollersClickable = new ObservableBoolean();
    public final ObservableInt followBackground = new ObservableInt(R.drawable.green_round_fill);
    public final ObservableInt colorScheme = new ObservableInt(R.color.colorAccent);
    public final ObservableBoolean isRefreshing = new ObservableBoolean();

    private Listener listener;

    public ProfileViewModel(Listener listener) {
        this.listener = listener;
    }

    /**
     * Forwards only when a profile is set and the tapped counter is clickable, as computed by
     * setData or updateFollowersClickable.
     */
    public void onFollowersOrFollowingClick(boolean isFollowersClick) {
        UserProfile currentProfile = profile.get();
        if (listener != null && currentProfile != null) {
            if ((isFollowersClick && isFollersClickable.get())
                    || (!isFollowersClick && isFollowingClickable.get())) {
                listener.onFollowersOrFollowingClick(isFollowersClick);
            }
        }
    }

    public void onEmailOrPhoneNumberClick(boolean isEmail) {
        if (listener != null) {
            UserProfile currentProfile = profile.get();
            // Passes the profile's email when isEmail is true, otherwise its phone number.
            listener.onEmailOrPhoneNumberClick(isEmail, isEmail ? currentProfile.getEmail() : currentProfile.getPhoneNumber());
        }
    }

    public void onMapClick() {
        if (listener != null) {
            // Uses the profile's first name as the account name shown for the map.
            listener.onMapClick(profile.get().getFirstName(), profile.get().getLatitude(), profile.get().getLongitude());
        }
    }

    public void onGardenClick() {
        if (listener != null) {
            listener.onGardenClick();
        }
    }

    public void onWebsiteClick() {
        if (listener != null) {
            listener.onWebsiteClick(profile.get().getWebpage());
        }
    }

    public void onEditProfileClick() {
        if (listener != null) {
            listener.onEditProfileClick();
        }
    }

    /**
     * Order matters here: isMyProfile and the profile are stored before setRelationshipStatus
     * runs, because it reads both.
     */
    public void setData(UserProfile profile, boolean isMine) {
        isRefreshing.set(false);
        isProfileSet.set(true);
        isMyProfile.set(isMine);
        this.profile.set(profile);
        setRelationshipStatus();
        this.profilePhoto.set(UserImage.getPhotoUri(profile.getProfileImage()));
        this.coverPhoto.set(UserImage.getPhotoUri(profile.getCoverImage()));

        // Another user's profile counts as private to the viewer only when its visibility is
        // "private" and the viewer does not follow it. The viewer's own profile is never private
        // here.
        boolean isPrivateProfile = !isMine && profile.getVisibility().equals("private") && !profile.getRelationshipStatus().getFollowing();
        this.isPrivateProfile.set(isPrivateProfile);

        this.isFollowingClickable.set(!isPrivateProfile && profile.getFollowingCounter() > 0);
        // On the viewer's own profile, the followers counter is also clickable when
        // CircleBottomNavigation.sTotalFriendRequestCount shows pending requests, even with zero
        // followers.
        this.isFollersClickable.set((!isPrivateProfile && profile.getFollowersCounter() > 0)
                || (isMine && (CircleBottomNavigation.sTotalFriendRequestCount > 0 || profile.getFollowersCounter() > 0)));
        // Coordinates (0, 0) count as no location. Otherwise the location is shown on the viewer's
        // own profile, or on another profile whose location visibility is not "private".
        this.isLocationVisible.set((profile.getLatitude() != 0 || profile.getLongitude() != 0)
                && (isMine || !profile.getLocationVisibility().equals("private")));

        if (isMine) {
            followersPlural.set($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), R.string.followed_by_accounts));
            followingText.set($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), R.string.following_accounts));
        } else {
            // Other users' profiles pick singular or plural by count. Exactly 1 follower gives the
            // singular string; 0, or 2 and more, give the plural.
            followersPlural.set($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), profile.getFollowersCounter() == 1 ? R.string.follower : R.string.followers));
            followingText.set(StringUtils.capitizeString($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), R.string.following)));
        }

        // A null country or the placeholder "-" is shown as an empty string.
        country.set(profile.getCountry() != null && !profile.getCountry().equals("-") ? profile.getCountry() : "");
        // The chat action is shown only when viewing another user's profile that the viewer
        // follows.
        if (!isMine && profile.getRelationshipStatus().getFollowing()) {
            listener.updateToolbarChatVisibility(true);
        } else {
            listener.updateToolbarChatVisibility(false);
        }
    }

    /**
     * Does nothing for the viewer's own profile.
     */
    public void setRelationshipStatus() {
        if (!isMyProfile.get()) {
            RelationshipStatus relationshipStatus = profile.get().getRelationshipStatus();
            // A followed or requested profile gets the bordered background, and any other profile
            // gets the filled one.
            followBackground.set((relationshipStatus.getFollowing() || relationshipStatus.getFollowRequested())
                    ? R.drawable.white_less_round_border
                    : R.drawable.green_less_round_fill);
            // Following gives the remove label, a pending request gives requested, and otherwise
            // follow. The label is upper-cased in the default locale.
            relationship.set($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), relationshipStatus.getFollowing()
                    ? R.string.remove
                    : (relationshipStatus.getFollowRequested() ? R.string.requested : R.string.follow)).toUpperCase());
        }
    }

    /**
     * Recomputes the followers clickability with the same rule as setData, using the stored
     * isMyProfile and isPrivateProfile flags with this profile's counter. A null profile makes the
     * counter not clickable.
     */
    public void updateFollowersClickable(UserProfile userProfile) {
        isFollersClickable.set(userProfile != null && ((!isPrivateProfile.get() && userProfile.getFollowersCounter() > 0)
                || (isMyProfile.get() && (CircleBottomNavigation.sTotalFriendRequestCount > 0 || userProfile.getFollowersCounter() > 0))));
    }
}
