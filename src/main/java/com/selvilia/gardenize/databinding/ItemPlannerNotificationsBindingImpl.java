/*
 * Renders a Planner.Notification into the notification card. setData stores the item, marks bit
 * 0x1 dirty and requests a rebind, and the base class later calls executeBindings. That method
 * takes and clears the dirty mask under the lock, reads the notification's fields, and derives
 * drawables, texts and colours from its flags. It then pushes them into the views through binding
 * adapters. invalidateAll sets bit 0x4 to force the same full pass, which is why every branch
 * tests the mask 0x5; the higher bits are set only inside executeBindings to choose which optional
 * getters run.
 */
package com.selvilia.gardenize.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.feature_planner.domain.model.Planner;
import com.selvilia.gardenize.util.Constants;
import com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt;

public class ItemPlannerNotificationsBindingImpl extends ItemPlannerNotificationsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Views that have ids but no binding expressions: the two barriers occupy slots 8 and 9 of the
    // bindings array, after the eight bound views in slots 0 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.barrier_images, 8);
    sViewsWithIds.put(R.id.barrier, 9);
  }

  /**
   * All bits start set, so the object reports pending bindings until the first pass clears them;
   * every read and write of this mask is done under synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public ItemPlannerNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot count 10 covers the eight bound views plus the two barriers; mapBindings fills each
    // slot with the view found for it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemPlannerNotificationsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: slot 0 is the card, 1 to 7 are the bound views, and
    // 8 and 9 are the barriers. So barrier comes from slot 9 and barrierImages from slot 8.
    super(bindingComponent, root, 0, (Barrier) bindings[9], (Barrier) bindings[8], (ImageView) bindings[6], (ImageView) bindings[2], (ImageView) bindings[1], (CardView) bindings[0], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]
        );
    // Clears the tag each view carried for mapping, leaving the tag free for other uses.
    this.imageMarkUnmark.setTag(null);
    this.imageNotification.setTag(null);
    this.imageNotificationBack.setTag(null);
    this.itemView.setTag(null);
    this.textAction.setTag(null);
    this.textDate.setTag(null);
    this.textNotificationsMessage.setTag(null);
    this.textNotificationsTitle.setTag(null);
    setRootTag(root);
    // Forces an initial full pass, so the views are set even if setData is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces rather than ORs the mask: 0x4 alone is enough because every branch in
      // executeBindings tests 0x5.
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 17 routes to setData and id 13 to setConstants; any other id returns false, so the caller
    // knows this layout has no such variable.
    if (17 == variableId) {
      setData((Planner.Notification) variable);
    }
    else if (13 == variableId) {
      setConstants((Constants) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setConstants(@Nullable Constants constants) {
    // Only stores the value: no dirty bit is set and no rebind requested, and executeBindings
    // never reads it.
    this.constants = constants;
  }

  @Override
  public void setData(@Nullable Planner.Notification Data) {
    this.data = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property listeners on this binding that the data variable changed, before the rebind
    // request.
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed (local field count 0), so no field change ever triggers a rebind.
    switch (localFieldId) {
      case 0 :
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the mask in one lock means a setData arriving during the pass sets a
      // fresh bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataCreatorMedia = null;
    android.graphics.drawable.Drawable dataActionBackground = null;
    boolean dataIsFollow = false;
    boolean dataIsFollowing = false;
    java.lang.String dataDescription = null;
    boolean dataIsLoadImageFromUrl = false;
    // Copied to a local, so the whole pass uses one object even if the field is reassigned
    // meanwhile.
    com.selvilia.gardenize.feature_planner.domain.model.Planner.Notification data = this.data;
    boolean dataLoadImageNotExistsGone = false;
    android.graphics.drawable.Drawable dataIcon = null;
    java.lang.String dataTitle = null;
    java.lang.String dataReferencedProfileMedia = null;
    int dataActionTextColor = 0;
    java.lang.String category = null;
    long dataNotificationReceivedTime = 0;
    long dataReferencedProfileUserId = 0;
    boolean dataReferencedProfileUserId0 = false;
    long dataValidUntilInMillis = 0;
    boolean dataIsRead = false;
    android.graphics.drawable.Drawable dataDataIsEventCompletedImageMarkUnmarkAndroidXAppcompatContentResAppCompatResourcesGetDrawableImageMarkUnmarkContextR_drawableIcUnmarkEventR_drawableIcMarkEvent2 = null;
    boolean dataDataIsEventCompleted = false;
    android.graphics.drawable.Drawable dataIsReadTextNotificationsTitleAndroidXAppcompatContentResAppCompatResourcesGetDrawableTextNotificationsTitleContextR_drawableUnreadNotificationBackground = null;
    boolean followEventsCompleted = false;

    // 0x1: data changed, 0x4: full rebind; higher bits select which branches are evaluated
    if ((dirtyFlags & 0x5L) != 0) {
      // With no notification, every flag stays false, the times and ids stay 0 and the strings
      // stay null, and the views are bound with these defaults.
      if (data != null) {
        dataIsFollow = data.isFollow();
        dataIsFollowing = data.isFollowing();
        dataDescription = data.getDescription();
        dataIsLoadImageFromUrl = data.isLoadImageFromUrl();
        dataIcon = data.getIcon();
        dataTitle = data.getTitle();
        category = data.getCategory();
        dataNotificationReceivedTime = data.getNotificationReceivedTime();
        dataReferencedProfileUserId = data.getReferencedProfileUserId();
        dataValidUntilInMillis = data.getValidUntilInMillis();
        dataIsRead = data.isRead();
        dataDataIsEventCompleted = data.isEventCompleted();
      }
      if((dirtyFlags & 0x5L) != 0) {
        // Following selects the remove-label path (bits 0x100 and 0x10000); otherwise bits 0x80
        // and 0x8000 enable reading isFollowRequested further down.
        if(dataIsFollowing) {
          dirtyFlags |= 0x100L;
          dirtyFlags |= 0x10000L;
        } else {
          dirtyFlags |= 0x80L;
          dirtyFlags |= 0x8000L;
        }
      }
      // imageNotification receives the negation of the flag given to imageNotificationBack, so the
      // two visibility calls always receive opposite values.
      dataLoadImageNotExistsGone = !dataIsLoadImageFromUrl;
      if ((dirtyFlags & 0x5L) != 0) {
        if (dataDataIsEventCompleted) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (dataIsRead) {
          dirtyFlags |= 0x400L;
        } else {
          dirtyFlags |= 0x200L;
        }
      }
      // Completed events show ic_unmark_event, and open ones show ic_mark_event.
      dataDataIsEventCompletedImageMarkUnmarkAndroidXAppcompatContentResAppCompatResourcesGetDrawableImageMarkUnmarkContextR_drawableIcUnmarkEventR_drawableIcMarkEvent2 = AppCompatResources.getDrawable(this.imageMarkUnmark.getContext(), dataDataIsEventCompleted ? R.drawable.ic_unmark_event : R.drawable.ic_mark_event);
      // Read notifications get no title background; unread ones get
      // unread_notification_background.
      dataIsReadTextNotificationsTitleAndroidXAppcompatContentResAppCompatResourcesGetDrawableTextNotificationsTitleContextR_drawableUnreadNotificationBackground = dataIsRead ? null : AppCompatResources.getDrawable(this.textNotificationsTitle.getContext(), R.drawable.unread_notification_background);
      // With a referenced user id of 0, the image source is the creator's media (bit 0x1000); any
      // other id uses the referenced profile's media (bit 0x800).
      dataReferencedProfileUserId0 = dataReferencedProfileUserId == 0;
      if((dirtyFlags & 0x5L) != 0) {
        if(dataReferencedProfileUserId0) {
          dirtyFlags |= 0x1000L;
        } else {
          dirtyFlags |= 0x800L;
        }
      }
      // Only the category "reminder" passes true to the mark/unmark button's visibility; a null
      // category gives false.
      if(category != null) {
        followEventsCompleted = category.equals("reminder");
      }
    }
    if ((dirtyFlags & 0x1000L) != 0) {
      if (data != null) {
        dataCreatorMedia = data.getCreatorMedia();
      }
    }
    java.lang.String dataActionDataIsFollowingTextViewResourcesGetStringRemoveDataIsFollowRequestedRequestedFollow1 = null;
    boolean dataIsFollowRequested = false;
    // Skipped when following, since the label is then "remove" whatever the follow-request state.
    if((dirtyFlags & 0x8080L) != 0) {
      if(data != null) {
        dataIsFollowRequested = data.isFollowRequested();
      }
      if((dirtyFlags & 0x80L) != 0) {
        if(dataIsFollowRequested ) {
          dirtyFlags |= 0x4000L;
        } else {
          dirtyFlags |= 0x2000L;
        }
      }

      if((dirtyFlags & 0x80L) != 0) {
        // When not following, a pending request shows "requested"; otherwise the label is
        // "follow".
        if(dataIsFollowRequested) {
          dataActionDataIsFollowingTextViewResourcesGetStringRemoveDataIsFollowRequestedRequestedFollow1 = $InternalALPlugin.getStringNoDefaultValue(this.textAction.getResources(), R.string.requested);
        } else {
          dataActionDataIsFollowingTextViewResourcesGetStringRemoveDataIsFollowRequestedRequestedFollow1 = $InternalALPlugin.getStringNoDefaultValue(this.textAction.getResources(), R.string.follow);
        }
      }
    }
    if ((dirtyFlags & 0x800L) != 0) {
      if (data != null) {
        dataReferencedProfileMedia = data.getReferencedProfileMedia();
      }
    }
    String dataActionDataIsFollowingTextViewResourcesGetStringRemoveDataIsFollowRequestedRequestedFollow2 = null;

    // Example: following=true gives the label remove and forces isFollowRequested to true, so the
    // button takes the soil border and soil text. following=false with no request gives follow on
    // a green fill with white text.
    if ((dirtyFlags & 0x5L) != 0) {
      if(dataIsFollowing) {
        dataActionDataIsFollowingTextViewResourcesGetStringRemoveDataIsFollowRequestedRequestedFollow2 = $InternalALPlugin.getStringNoDefaultValue(this.textAction.getResources(), R.string.remove);
      } else {
        dataActionDataIsFollowingTextViewResourcesGetStringRemoveDataIsFollowRequestedRequestedFollow2 = dataActionDataIsFollowingTextViewResourcesGetStringRemoveDataIsFollowRequestedRequestedFollow1;
      }
      if(dataReferencedProfileUserId0) {
        // Id 0 swaps in the creator media read under bit 0x1000.
        dataReferencedProfileMedia = dataCreatorMedia;
      }
      if(dataIsFollowing) {
        dataIsFollowRequested = true;
      }
      if((dirtyFlags & 0x5L) != 0) {
        if(dataIsFollowRequested) {
          dirtyFlags |= 0x40L;
          dirtyFlags |= 0x40000L;
        } else {
          dirtyFlags |= 0x20L;
          dirtyFlags |= 0x20000L;
        }
      }
      dataActionBackground = AppCompatResources.getDrawable(this.textAction.getContext(), dataIsFollowRequested ? R.drawable.soil_less_round_border : R.drawable.green_less_round_fill);
      dataActionTextColor = ViewDataBinding.getColorFromResource(this.textAction, dataIsFollowRequested ? R.color.soil : R.color.white);
    }
    // All values applied here come from the single notification snapshot taken at the start of the
    // pass.
    if ((dirtyFlags & 0x5L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.imageMarkUnmark, dataDataIsEventCompletedImageMarkUnmarkAndroidXAppcompatContentResAppCompatResourcesGetDrawableImageMarkUnmarkContextR_drawableIcUnmarkEventR_drawableIcMarkEvent2);
      ViewBindingAdaptersKt.isVisibleGone(this.imageMarkUnmark, followEventsCompleted);
      ImageViewBindingAdapter.setImageDrawable(this.imageNotification, dataIcon);
      ViewBindingAdaptersKt.isVisibleGone(this.imageNotification, dataLoadImageNotExistsGone);
      ViewBindingAdaptersKt.isVisibleGone(this.imageNotificationBack, dataIsLoadImageFromUrl);
      // The icon is passed to imageUrl alongside the profile or creator media URL.
      ViewBindingAdaptersKt.imageUrl(this.imageNotificationBack, dataReferencedProfileMedia, dataIcon, true);
      ViewBindingAdapter.setBackground(this.textAction, dataActionBackground);
      TextViewBindingAdapter.setText(this.textAction, dataActionDataIsFollowingTextViewResourcesGetStringRemoveDataIsFollowRequestedRequestedFollow2);
      this.textAction.setTextColor(dataActionTextColor);
      ViewBindingAdaptersKt.isVisibleGone(this.textAction, dataIsFollow);
      // Both the received time and the validity end are passed to the adapter, which sets textDate
      // from them.
      ViewBindingAdaptersKt.notificationTime(this.textDate, dataNotificationReceivedTime, dataValidUntilInMillis);
      TextViewBindingAdapter.setText(this.textNotificationsMessage, dataDescription);
      ViewBindingAdaptersKt.setTextWithImage(this.textNotificationsTitle, dataTitle, dataIsReadTextNotificationsTitleAndroidXAppcompatContentResAppCompatResourcesGetDrawableTextNotificationsTitleContextR_drawableUnreadNotificationBackground);
    }
  }
}
