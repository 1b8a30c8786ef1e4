/*
 * Binds one list that holds two kinds of rows: follow requests come first and ordinary
 * notifications follow them. setFollowRequestsCount fixes where the split falls. getItemViewType
 * and onBindViewHolder both read that split to choose layouts and per-row flags, and the removal
 * and insert helpers shift it to keep it in step with the list. Each bound row gets a view model
 * with an inner listener that forwards clicks to the listener set through setListener, and does
 * nothing while none is set.
 */
package com.selvilia.gardenize.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.data.models.UserProfile;
import com.selvilia.gardenize.databinding.CardviewNotificationHolderBinding;
import com.selvilia.gardenize.databinding.ItemFollowRequestBinding;
import com.selvilia.gardenize.networking.models.Creator;
import com.selvilia.gardenize.networking.models.Notification;
import com.selvilia.gardenize.networking.models.NotificationItem;
import com.selvilia.gardenize.ui.listeners.NotificationClickListener;
import com.selvilia.gardenize.util.DateTimeUtils;
import com.selvilia.gardenize.viewmodels.NotificationViewModel;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.PeriodType;

public class NotificationAdapter extends RecyclerViewArrayAdapter<Notification, BindingViewHolder<? extends ViewDataBinding, NotificationViewModel>> {

  private NotificationClickListener listener;
  /**
   * Number of leading follow-request rows. Positions below it use the follow-request layout and
   * positions from it onward use the notification layout.
   */
  private int viewTypeDivider;
  /**
   * Total follow requests as last given to setFollowRequestsCount. A value of -1 makes every row
   * use the follow-request layout, because getItemViewType tests it against -1.
   */
  private int followRequestsCount;

  private final int FOLLOW_REQUEST = 0;
  private final int NOTIFICATION = 1;
  private boolean showHeader = true;
  boolean plannerScreen = false;

  public void setPlannerScreen(boolean plannerScreen) {
    this.plannerScreen = plannerScreen;
  }

  public NotificationAdapter() {
    super();
  }

  @Override
  public BindingViewHolder<? extends ViewDataBinding, NotificationViewModel> onCreateViewHolder(ViewGroup parent, int viewType) {
    // Both holders take the same view model type, so onBindViewHolder can bind either without
    // knowing which layout was inflated.
    return viewType == FOLLOW_REQUEST ? new FollowRequestViewHolder(ItemFollowRequestBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false))
        : new NotificationViewHolder(CardviewNotificationHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override
  public void onBindViewHolder(final BindingViewHolder<? extends ViewDataBinding, NotificationViewModel> holder, int position) {
    Notification notification = getItem(position);
    // A null item leaves the holder showing whatever it was last bound to.
    if (notification == null) {
      return;
    }

    final NotificationItem notificationItem = notification.getNotification();
    if (notificationItem != null) {
      // The flag is true only for the first notification row directly below the follow requests,
      // for example position 3 when three requests are shown. With a divider of 0, no row gets it.
      holder.bindViewModel(new NotificationViewModel(notificationItem, (viewTypeDivider > 0) && (position == viewTypeDivider), new NotificationClickListener() {
        @Override
        public void onFollowClick(final UserProfile followRequest) {
          if (listener != null) {
            listener.onFollowClick(followRequest);
          }
        }

        @Override
        public void onEventClick() {
          if (listener != null) {
            listener.onEventClick(notificationItem.getNotification().getEventID(), notificationItem.getNotification().isCompleted());
          }
        }

        @Override
        public void onClick() {
          if (listener != null && notificationItem.getNotification() != null) {
            Creator creator = notificationItem.getNotification().getCreator();
            final String category = notificationItem.getNotification().getCategory();
            // Falls back to an empty string when the creator or its media is missing, so click
            // never receives a null thumbnail from this path.
            final String smallThumb = (creator != null && creator.getMedia() != null) ? creator.getMedia().getSmallThumb() : "";
            // Switching on a null String would throw, so a missing category goes straight to the
            // normal click.
            if (category == null) {
              click(notificationItem, smallThumb);
              return;
            }
            switch (category){
              case "file_pdf":
              case "file_zip":
              case "file_excel":
                // File notifications open only while validUntil is at least a day ahead. Only the
                // days field of the year-month-day-time period is tested, so 2 days 5 hours ahead
                // gives 2 and opens, while 20 hours ahead gives 0 and reports expiry.
                final DateTime date = DateTimeUtils.getDateTimeForLocalZone(notificationItem.getNotification().getValidUntil().intValue());
                final DateTime now = DateTime.now();
                final Period period = new Period(now, date, PeriodType.yearMonthDayTime());
                if (period.getDays() > 0) {
                  click(notificationItem, smallThumb);
                } else {
                  listener.onExpiredNotificationClick();
                }
                break;
              default:
                click(notificationItem, smallThumb);
                break;
            }
          }
        }

        @Override
        public void onWeatherAlertClick() {
          if (listener != null) {
            listener.onWeatherAlertClick();
          }
        }
      }));

    } else if (notification.getFollowRequest() != null) {
      // The second flag is true only at position 0, and only when the header is enabled and the
      // count is not -1. The third flag is true only on the last shown request row when more than
      // three requests exist; for example, a count of 5 gives a divider of 3, so position 2 gets
      // it.
      holder.bindViewModel(new NotificationViewModel(notification.getFollowRequest(), (showHeader && followRequestsCount > -1) && (position == 0), (position == (viewTypeDivider - 1)) && (followRequestsCount > 3), new NotificationClickListener() {
        @Override
        public void onUserClick(final long userID) {
          if (listener != null) {
            listener.onUserClick(userID);
          }
        }

        @Override
        public void onConfirmOrDeleteClick(final boolean confirmPressed, final long userID) {
          if (listener != null) {
            listener.onConfirmOrDeleteClick(confirmPressed, userID);
          }
        }

        @Override
        public void onSeeMoreClick() {
          if (listener != null) {
            listener.onSeeMoreClick();
          }
        }

        @Override
        public void onFollowClick(final UserProfile followRequest) {
          if (listener != null) {
            listener.onFollowClick(followRequest);
          }
        }

        @Override
        public void onEventClick() {
          if (listener != null) {
            listener.onEventClick(notificationItem.getNotification().getEventID(), notificationItem.getNotification().isCompleted());
          }
        }
      }));
    }
  }

  /**
   * Shared by the no-category, default and unexpired-file paths, and hands the inner notification
   * and its thumbnail to the outer listener.
   */
  private void click(final NotificationItem notificationItem, final String smallThumb) {
    if (listener != null) {
      listener.onNotificationClick(notificationItem.getNotification(), smallThumb);
    }
  }

  @Override
  public int getItemViewType(int position) {
    // Example: a count of 5 gives a divider of 3, which puts positions 0 to 2 on the
    // follow-request layout and 3 onward on the notification layout. A count of -1 puts every
    // position on the follow-request layout.
    return (followRequestsCount > -1 && position >= viewTypeDivider) ? NOTIFICATION : FOLLOW_REQUEST;
  }

  public int getViewTypeDivider() {
    return viewTypeDivider;
  }

  /**
   * Finds the first follow request from userID, clears its in-action state and rebinds only that
   * row. An id that is not found changes nothing.
   */
  public void enableConfirmAndDelete(final long userID) {
    final List<Notification> items = getItems();
    for (int i = 0; i < items.size(); i++) {
      if (items.get(i).getFollowRequest() != null) {
        UserProfile profile = items.get(i).getFollowRequest();
        if (profile != null && profile.getUserId().equals(userID)) {
          profile.setInAction(false);
          notifyItemChanged(i);
          return;
        }
      }
    }
  }

  /**
   * Uses the same search as enableConfirmAndDelete, but marks that the user no longer requests to
   * follow you and then rebinds that row.
   */
  public void hideFollowRequestButton(long userId) {
    final List<Notification> items = getItems();
    for (int i = 0; i < items.size(); i++) {
      if (items.get(i).getFollowRequest() != null) {
        UserProfile user = items.get(i).getFollowRequest();
        if (user != null && user.getUserId().equals(userId)) {
          user.getRelationshipStatus().setRequestToFollowYou(false);
          notifyItemChanged(i);
          return;
        }
      }
    }
  }

  /**
   * Both counters drop by one along with the removed row, so the split read by getItemViewType and
   * by the row flags moves up with it. Every row from i on is rebound because its position has
   * shifted.
   */
  public void removeFollowRequestFromList(long userId) {
    final List<Notification> items = getItems();
    for (int i = 0; i < items.size(); i++) {
      if (items.get(i).getFollowRequest() != null) {
        UserProfile user = items.get(i).getFollowRequest();
        if (user != null && user.getUserId().equals(userId)) {
          followRequestsCount--;
          viewTypeDivider--;
          remove(i);
          notifyItemRangeChanged(i, getItemCount());
          return;
        }
      }
    }
  }

  public void setFollowRequestsCount(int followRequestsCount) {
    this.followRequestsCount = followRequestsCount;
    // Caps the shown follow requests at three: 5 gives 3, 2 gives 2 and -1 gives -1.
    viewTypeDivider = (followRequestsCount >= 3) ? 3 : followRequestsCount;
  }

  public void setShowHeader(boolean showHeader) {
    this.showHeader = showHeader;
  }

  public void setListener(NotificationClickListener listener) {
    this.listener = listener;
  }

  /**
   * Unlike the follow-request helpers, this does not stop at the first match. Every notification
   * referencing the user and every follow request from them receives the new profile and is
   * updated.
   */
  public void updateUser(UserProfile userProfile) {
    final List<Notification> items = getItems();
    for (int i = 0; i < items.size(); i++) {
      Notification notification = items.get(i);
      if (notification.getNotification() != null) {
        UserProfile notifyUserProfile = notification.getNotification().getNotification().getReferencedProfile();
        if (notifyUserProfile != null && notifyUserProfile.getUserId().equals(userProfile.getUserId())) {
          notification.getNotification().getNotification().setReferencedProfile(userProfile);
          update(i, notification);
        }
      }

      if (notification.getFollowRequest() != null && notification.getFollowRequest().getUserId().equals(userProfile.getUserId())) {
        notification.setFollowRequest(userProfile);
        update(i, notification);
      }
    }
  }

  public void insertNewNotification(Notification notification) {
   // New notifications go to the top of the notification section, directly below the follow
   // requests.
   insert(viewTypeDivider, notification);
  }

  @Override
  public int getItemCount() {
    // On the planner screen only the first item is shown, whatever the list holds.
    return plannerScreen ? 1 : super.getItemCount();
  }

  public class NotificationViewHolder extends BindingViewHolder<CardviewNotificationHolderBinding, NotificationViewModel> {

    public NotificationViewHolder(CardviewNotificationHolderBinding binding) {
      super(binding);
    }
  }

  public class FollowRequestViewHolder extends BindingViewHolder<ItemFollowRequestBinding, NotificationViewModel> {

    public FollowRequestViewHolder(ItemFollowRequestBinding binding) {
      super(binding);
    }
  }
}
