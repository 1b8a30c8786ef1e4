/*
 * Prepares one row of a user list for data binding. The constructor derives every display value
 * once from the UserProfile and its RelationshipStatus: follow button visibility and style,
 * country text, header, divider, and a red dot for unseen followers. Click methods forward the
 * stored user to the Listener and do nothing when the listener is null.
 */
package com.selvilia.gardenize.viewmodels;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.UserProfile;
import com.selvilia.gardenize.networking.models.RelationshipStatus;
import com.selvilia.gardenize.ui.fragment.UserListFragment;
import com.selvilia.gardenize.util.GardenizeApplication;

public class UserItemViewModel implements IViewModel {

    public final ObservableField<UserProfile> user = new ObservableField<>();
    public final ObservableField<String> country = new ObservableField<>();
    public final ObservableInt followBackground = new ObservableInt(R.drawable.green_less_round_fill);
    public final ObservableInt followTextColor = new ObservableInt(R.color.white);
    public final ObservableField<String> followStatus = new ObservableField<>();
    public final ObservableBoolean isSimpleView = new ObservableBoolean();
    public final ObservableBoolean followBtnVisibility = new ObservableBoolean();
    public final ObservableBoolean showTopDivider = new ObservableBoolean();
    public final ObservableBoolean showHeader = new ObservableBoolean();
    public final ObservableField<String> headerText = new ObservableField<>();
    public final ObservableBoolean showFollowersRedDot = new ObservableBoolean(false);

    private Listener listener;

    public interface Listener{
        void onFollowClick(UserProfile user);
        void onUserClick(boolean isFollowing, UserProfile user);
        void onGardenClick(boolean isFollowing, UserProfile user);
    }

    public UserItemViewModel(boolean visibility, boolean isSimpleView,
                      UserProfile user,
                      @Nullable String headerText,
                      boolean showTopDivider,
                      boolean isFollowing,
                      UserListFragment.UserListType type,
                      Listener listener){
        // The follow button shows only when visibility, isFollowing and isSimpleView are all true
        // and the row is not the signed-in user; when visibility is false, the other inputs are
        // ignored.
        if (visibility) {
            followBtnVisibility.set(
                    isFollowing &&
                            isSimpleView &&
                            !(user.getUserId().equals(GardenizeApplication.getUserIdNew(GardenizeApplication.getContext()))));
        } else {
            followBtnVisibility.set(false);
        }

        this.isSimpleView.set(isSimpleView);
        this.user.set(user);
        // A null country or the "-" placeholder is shown as an empty string.
        this.country.set(user.getCountry() == null || user.getCountry().equals("-")
                ? ""
                : user.getCountry());

        // An unknown seen state shows no red dot
        boolean isSeen = user.getRelationshipStatus().getSeen() != null ? user.getRelationshipStatus().getSeen() : true;

        // The red dot appears only in the FOLLOWERS list, and only for users whose seen flag is
        // false.
        this.showFollowersRedDot.set(!isSeen && type.equals(UserListFragment.UserListType.FOLLOWERS));

        RelationshipStatus status = user.getRelationshipStatus();
        // Followed or requested users get the bordered soil style; everyone else gets the green
        // filled button.
        followBackground.set(status.getFollowing() || status.getFollowRequested() ?
                R.drawable.soil_less_round_border :
                R.drawable.green_less_round_fill);
        // ContextCompat.getColor resolves the color resource to a color int using the application
        // context.
        followTextColor.set(ContextCompat.getColor(GardenizeApplication.getContext(),
                status.getFollowing() || status.getFollowRequested() ?
                        R.color.soil :
                        R.color.white
                ));
        // Following takes precedence: if both following and requested are true, the label is
        // remove; requested alone shows requested; neither shows follow.
        followStatus.set($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), status.getFollowing() ?
                R.string.remove :
                (status.getFollowRequested() ? R.string.requested : R.string.follow)));

        this.showTopDivider.set(showTopDivider);
        // The header shows exactly when headerText is non-null, so an empty string still shows an
        // empty header.
        this.showHeader.set(headerText != null);
        this.headerText.set(headerText);
        this.listener = listener;
    }

    public void onFollowClick(){
        if (listener != null) {
            listener.onFollowClick(user.get());
        }
    }

    public void onUserClick(boolean isFollowing){
        if (listener != null) {
            listener.onUserClick(isFollowing, user.get());
        }
    }

    public void onGardenClick(boolean isFollowing){
        if(listener != null){
            listener.onGardenClick(isFollowing, user.get());
        }
    }
}
