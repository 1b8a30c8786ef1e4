/*
 * Bottom navigation bar that puts a highlight image over the selected one of five menu items and
 * shows colored badges driven by counters held in static fields. Static setters and
 * updateConversationsCount change those counters and emit on the shared refreshBadges subject;
 * each instance that called observeBadgesData redraws its chat, profile and inspiration badges on
 * every emission until dispose ends its subscription. Because counters and subject are static,
 * every bar in the process reads the same values. Showing and hiding use slide animations whose
 * callbacks run after a fixed delay.
 */
package com.selvilia.gardenize.ui.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.chat.Conversation;
import com.selvilia.gardenize.util.GardenizeApplication;

import java.util.SortedSet;
import java.util.TreeSet;

import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class CircleBottomNavigation extends ConstraintLayout {

    /**
     * Delay in milliseconds before the animation callbacks run; it is a fixed wait, not read from
     * the animation's own duration.
     */
    public static final int BOTTOM_ANIMATION_TIME = 200;
    private ConstraintLayout mRootCL;
    private BottomNavigationView mBottomNavigation;
    private ImageView mInspirationIV;
    private ImageView mPlannerIV;
    private ImageView mProfileIV;
    private ImageView mFollowingIV;
    private ImageView mMyGardenIV;

    /**
     * Shared signal whose Boolean value subscribers ignore; any emission triggers a redraw of all
     * three badges.
     */
    public static PublishSubject<Boolean> refreshBadges = PublishSubject.create();

    /**
     * Counters shared by all instances; the chat, feed and new-friend-request counts decide
     * whether their badges show, each badge appearing only while its count is above zero.
     */
    public static int sFeedCount;
    public static int sNotificationCount;
    public static int sNewFriendRequestCount;
    public static int sTotalFriendRequestCount;
    public static int sChatCount;

    /**
     * Holds at most eight conversations that have a last message, in the order defined by
     * Conversation's comparison; updateConversationsCount rebuilds sChatCount from them.
     */
    public static SortedSet<Conversation> lastConversations = new TreeSet<>();

    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    public CircleBottomNavigation(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * All five highlight images start hidden; setSelectedItem reveals the one for the chosen item.
     */
    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.view_bottom_navigation, this);

        mRootCL = findViewById(R.id.cl_bottom_navigation);
        mBottomNavigation = findViewById(R.id.bottom_navigation);
        mInspirationIV = findViewById(R.id.iv_navigation_menu_inspiration);
        mPlannerIV = findViewById(R.id.iv_navigation_menu_chat);
        mMyGardenIV = findViewById(R.id.iv_navigation_menu_my_garden);
        mFollowingIV = findViewById(R.id.iv_navigation_menu_friends);
        mProfileIV = findViewById(R.id.iv_navigation_menu_profile);

        mInspirationIV.setVisibility(GONE);
        mPlannerIV.setVisibility(GONE);
        mMyGardenIV.setVisibility(GONE);
        mFollowingIV.setVisibility(GONE);
        mProfileIV.setVisibility(GONE);
    }

    /**
     * Resets every counter and the conversation set without emitting, so visible badges remain
     * until the next refreshBadges signal or setSelectedItem call.
     */
    public static void clearBadges() {
        sFeedCount = 0;
        sNotificationCount = 0;
        sNewFriendRequestCount = 0;
        sTotalFriendRequestCount = 0;
        sChatCount = 0;
        lastConversations.clear();
    }

    /**
     * Stores the feed count and signals every observing bar to redraw.
     */
    public static void setInspirationCount(int count, CircleBottomNavigation circleBottomNavigation) {
        sFeedCount = count;
        refreshBadges.onNext(true);
    }


    public static void setProfileNotficationCount(int count, CircleBottomNavigation circleBottomNavigation) {
        sNewFriendRequestCount = count;
        refreshBadges.onNext(true);
    }

    /**
     * Unlike the other setters this emits no signal, since none of the badge refresh methods reads
     * this count.
     */
    public static void setTotalFriendRequestsCount(int count) {
        sTotalFriendRequestCount = count;
    }

    /**
     * Ends this instance's badge subscription, so the static subject stops calling back into this
     * view.
     */
    public void dispose() {
        compositeSubscription.clear();
    }

    /**
     * Subscribes this bar to refreshBadges; calling it twice adds a second subscription, so each
     * signal redraws twice until dispose.
     */
    public void observeBadgesData() {
        compositeSubscription.add(
                refreshBadges.subscribe(refresh -> {
                    refreshChatBadge();
                    refreshProfileNotificationsBadge();
                    refreshInspirationBadge();
                })
        );
    }

    /**
     * Records a conversation and recounts sChatCount as the kept conversations whose last message
     * is newer than the current user's last-checked time, or that have no such time. Conversations
     * without a last message are dropped. When eight are already kept, an incoming one whose last
     * message is older than that of the set's last element is ignored with no signal; otherwise
     * that last element is evicted. For example, with the last element at time 100, an incoming
     * message at 150 replaces it, while one at 50 is discarded.
     */
    public static void updateConversationsCount(Conversation conversation) {
        if (conversation.getLastMessage() == null) {
            // ignore all blank conversations
            return;
        }
        // remove it if exists, because it has to be updated with the latest update
        lastConversations.remove(conversation);
        // check is the last element of the queue newer than this conversation
        if (lastConversations.size() >= 8) {
            if (lastConversations.last().getLastMessage().getDateLong() > conversation.getLastMessage().getDateLong()) {
                return;
            }
            // remove last
            lastConversations.remove(lastConversations.last());
        }

        // add new
        lastConversations.add(conversation);

        sChatCount = 0;

        for (Conversation conv : lastConversations) {
            if (conv.getLastMessage() == null) {
                continue;
            }

            // Last-checked times are keyed by the user id as a string; a missing entry counts the
            // conversation as unread.
            Long lastChecked = conv.getLastChecked().get(String.valueOf(GardenizeApplication.getUserIdNew(GardenizeApplication.getContext())));
            if (lastChecked == null || conv.getLastMessage().getDateLong() > lastChecked) {
                // unchecked
                sChatCount++;
            }
        }
        refreshBadges.onNext(true);
    }

    /**
     * The chat badge sits on the following item; no number is set on it, so it shows only as a
     * colored marker.
     */
    public void refreshChatBadge() {
        if (sChatCount > 0) {
            mBottomNavigation
                    .getOrCreateBadge(R.id.following)
                    .setBackgroundColor(ContextCompat.getColor(GardenizeApplication.getContext(), R.color.sea_pink));
        } else {
            mBottomNavigation.removeBadge(R.id.following);
        }
    }

    public void refreshInspirationBadge() {
        if (sFeedCount > 0) {
            MenuItem menuItem = mBottomNavigation.getMenu().getItem(0);
            BadgeDrawable badgeDrawable = mBottomNavigation
                    .getOrCreateBadge(menuItem.getItemId());
            badgeDrawable.setBackgroundColor(ContextCompat.getColor(GardenizeApplication.getContext(), R.color.sea_pink));
        } else {
            mBottomNavigation.removeBadge(R.id.inspiration);
        }
    }

    /**
     * Only new friend requests drive the profile badge; the total count is not consulted.
     */
    public void refreshProfileNotificationsBadge() {
        if (sNewFriendRequestCount > 0) {
            mBottomNavigation
                    .getOrCreateBadge(R.id.my_profile)
                    .setBackgroundColor(ContextCompat.getColor(GardenizeApplication.getContext(), R.color.sea_pink));
        } else {
            mBottomNavigation.removeBadge(R.id.my_profile);
        }
    }

    /**
     * Menu positions 0 to 4 are paired in this order with inspiration, following, planner, my
     * garden and profile: each gets its selected icon and visible highlight image only when itemId
     * matches its id, and its default icon otherwise. For example, R.id.planner shows mPlannerIV
     * and gives item 2 the selected event icon while the other four revert.
     */
    public void setSelectedItem(int itemId) {
        mInspirationIV.setVisibility(itemId == R.id.inspiration ? VISIBLE : GONE);
        mBottomNavigation.getMenu().getItem(0).setIcon(ContextCompat.getDrawable(GardenizeApplication.getContext(),
                itemId == R.id.inspiration ? R.drawable.ic_inspiration_selected : R.drawable.ic_inspiration));
        mFollowingIV.setVisibility(itemId == R.id.following ? VISIBLE : GONE);
        mBottomNavigation.getMenu().getItem(1).setIcon(ContextCompat.getDrawable(GardenizeApplication.getContext(),
                itemId == R.id.following ? R.drawable.ic_gardenizers_selected : R.drawable.ic_gardenizers));
        mPlannerIV.setVisibility(itemId == R.id.planner ? VISIBLE : GONE);
        mBottomNavigation.getMenu().getItem(2).setIcon(ContextCompat.getDrawable(GardenizeApplication.getContext(),
                itemId == R.id.planner ? R.drawable.ic_event_select_redesign : R.drawable.ic_events_deselect_redesign));
        mMyGardenIV.setVisibility(itemId == R.id.my_garden ? VISIBLE : GONE);
        mBottomNavigation.getMenu().getItem(3).setIcon(ContextCompat.getDrawable(GardenizeApplication.getContext(),
                itemId == R.id.my_garden ? R.drawable.ic_mygarden__selected : R.drawable.ic_mygarden));
        mProfileIV.setVisibility(itemId == R.id.my_profile ? VISIBLE : GONE);
        mBottomNavigation.getMenu().getItem(4).setIcon(ContextCompat.getDrawable(GardenizeApplication.getContext(),
                itemId == R.id.my_profile ? R.drawable.ic_profile_selected : R.drawable.ic_profile));

        // An itemId of -1 makes the whole menu group non-checkable so no item looks selected; any
        // other id goes to setSelectedItemId, which can also fire the item-selected listener.
        if (itemId == -1) {
            mBottomNavigation.getMenu().setGroupCheckable(0, false, true);
        } else {
            mBottomNavigation.setSelectedItemId(itemId);
        }

        // Badges are redrawn here too, so a bar that is not observing refreshBadges still shows
        // current counts after a selection.
        refreshChatBadge();
        refreshInspirationBadge();
        refreshProfileNotificationsBadge();
    }

    public CircleBottomNavigation(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CircleBottomNavigation(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public CircleBottomNavigation(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public void setOnItemSelectedListener(NavigationBarView.OnItemSelectedListener itemSelectedListener) {
        mBottomNavigation.setOnItemSelectedListener(itemSelectedListener);
    }

    /**
     * The view becomes GONE and callback runs after BOTTOM_ANIMATION_TIME on a Handler bound to
     * the calling thread's looper, so this must be called from a thread with a looper, such as the
     * main thread.
     */
    public void startBottomAnimationDown(Runnable callback) {
        if (null == mRootCL) {
            return;
        }
        // Cancels any running slide so the two directions do not overlap.
        clearAnimation();
        Animation bottomUp = AnimationUtils.loadAnimation(getContext(),
                R.anim.anim_slide_down);
        startAnimation(bottomUp);
        new Handler().postDelayed(() -> {
            setVisibility(GONE);
            callback.run();
        }, BOTTOM_ANIMATION_TIME);
    }

    public void startBottomAnimationUp(Runnable callback) {
        if (null == mRootCL) {
            return;
        }
        clearAnimation();
        Animation menuItemsAnimation = AnimationUtils.loadAnimation(getContext(),
                R.anim.anim_slide_up);
        // Made visible before the animation starts so the slide-up is drawn; callback runs after
        // the same fixed delay.
        setVisibility(VISIBLE);
        startAnimation(menuItemsAnimation);
        new Handler().postDelayed(() -> callback.run(), BOTTOM_ANIMATION_TIME);
    }

    /**
     * Decrements both friend-request counts by one without emitting, so the profile badge changes
     * only on the next signal or selection.
     */
    public static void followRequestAcceptedOrRejected() {
        sTotalFriendRequestCount--;
        sNewFriendRequestCount--;
    }
}
