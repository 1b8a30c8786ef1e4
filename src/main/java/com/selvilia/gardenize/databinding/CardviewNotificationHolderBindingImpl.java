/*
 * Binds one notification card to a NotificationViewModel: fifteen observable fields of the model
 * are each watched under a local field id, and every change is recorded as a bit in a dirty-flag
 * mask. setVm, invalidateAll and the change callbacks only set bits and ask for a rebind.
 * executeBindings later snapshots the mask, re-reads just the model values whose masks overlap it,
 * re-registers those observables, and pushes the values into the card's views through binding
 * adapters. Clicks on the card, the notification icon and the follow text all go through one
 * listener type carrying a source id, and _internalCallbackOnClick forwards them to the model
 * current at click time. The mask is the state these methods share, and they change it inside
 * synchronized(this).
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;

/**
 * Implements the Listener interface so the three click callbacks built in the constructor can call
 * back into _internalCallbackOnClick with their source id.
 */
public class CardviewNotificationHolderBindingImpl extends CardviewNotificationHolderBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to binding slots 11, 12 and 13 so mapBindings can find those views by
     * resource id; they get no expressions and are only handed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.frame_profile, 11);
        sViewsWithIds.put(R.id.txtIndicatorNew, 12);
        sViewsWithIds.put(R.id.ll_Buttons, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.selvilia.gardenize.ui.views.PageTitle pageTitle;
    @NonNull
    private final android.widget.ImageView image;
    @NonNull
    private final android.widget.ImageView localImage;
    @NonNull
    private final android.widget.LinearLayout alignLayout;
    @NonNull
    private final android.widget.TextView timeText;
    /**
     * Target of the icon click callback and of both the notification drawable and its visibility
     * binding.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView notificationIcon;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener followClickCallback;
    /**
     * Each callback carries a fixed source id (card 1, icon 2, follow text 3), and
     * _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener cardClickCallback;
    @Nullable
    private final android.view.View.OnClickListener iconClickCallback;

    /**
     * mapBindings walks the root view into an array of 14 slots (0 to 13), which the private
     * constructor then casts into the typed view fields.
     */
    public CardviewNotificationHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CardviewNotificationHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of local observable slots, matching the ids 0 to 14 used by
        // updateRegistration and onFieldChange; the views the superclass holds come from slots 2,
        // 11, 13, 7, 6, 10 and 12.
        super(bindingComponent, root, 15
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing the tag that located each bound view leaves those views with no tag; the views
        // in slots 11 to 13 were found by id and are not touched.
        this.cardView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pageTitle = (com.selvilia.gardenize.ui.views.PageTitle) bindings[1];
        this.pageTitle.setTag(null);
        this.image = (android.widget.ImageView) bindings[3];
        this.image.setTag(null);
        this.localImage = (android.widget.ImageView) bindings[4];
        this.localImage.setTag(null);
        this.alignLayout = (android.widget.LinearLayout) bindings[5];
        this.alignLayout.setTag(null);
        this.timeText = (android.widget.TextView) bindings[8];
        this.timeText.setTag(null);
        this.notificationIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.notificationIcon.setTag(null);
        this.textDescription.setTag(null);
        this.textTitle.setTag(null);
        this.txtFollow.setTag(null);
        // Stores this binding on the root view so a later lookup or bind on the same root can find
        // it.
        setRootTag(root);
        // listeners
        this.followClickCallback = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 3);
        this.cardClickCallback = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        this.iconClickCallback = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 2);
        // Called last so every view and callback field is assigned before the first full rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 16 (0x10000) is part of every mask tested in executeBindings, so the next
                // pass re-reads every model value and is also the only case that attaches the
                // click listeners; the mask is overwritten rather than ORed because this pass
                // covers everything.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a model swap, an observable change or invalidateAll, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 82 is accepted and is routed to setVm; any other id leaves state
        // untouched and returns false, and a value of the wrong type fails the cast.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.NotificationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 15 (0x8000) is in every field mask but not in the listener mask, so a new model
            // makes the next pass read and re-register all fifteen observables without
            // re-attaching the click listeners.
            mDirtyFlags |= 0x8000L;
        }
        // Tells observers of this binding that variable 82 changed before the rebind is requested.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so each id from 0
        // to 14 names one model observable; an unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImageDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeVmIsLocalImage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmAlignView((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmFollowBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeVmImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmHeaderTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmNotificationDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeVmValid((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmEventImageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmIsNew((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmFollowStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmTextTimeColor((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeVmBody((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmFollowTextColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets this field's bit; any other property id returns
     * false. Returning true tells the caller to schedule a rebind. Each handler below follows the
     * same pattern with its own bit.
     */
    private boolean onChangeVmImageDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmImageDrawable, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLocalImage(androidx.databinding.ObservableBoolean VmIsLocalImage, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAlignView(androidx.databinding.ObservableInt VmAlignView, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFollowBackground(androidx.databinding.ObservableInt VmFollowBackground, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImageUrl(androidx.databinding.ObservableField<java.lang.String> VmImageUrl, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHeaderTitle(androidx.databinding.ObservableField<java.lang.String> VmHeaderTitle, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNotificationDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmNotificationDrawable, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmValid(androidx.databinding.ObservableField<java.lang.String> VmValid, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEventImageVisible(androidx.databinding.ObservableBoolean VmEventImageVisible, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsNew(androidx.databinding.ObservableBoolean VmIsNew, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFollowStatus(androidx.databinding.ObservableField<java.lang.String> VmFollowStatus, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTextTimeColor(androidx.databinding.ObservableInt VmTextTimeColor, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handlers are listed out of bit order; what matters is that followTextColor (local id 14)
     * sets bit 14 (0x4000) and body (id 13) sets bit 13 (0x2000).
     */
    private boolean onChangeVmFollowTextColor(androidx.databinding.ObservableInt VmFollowTextColor, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBody(androidx.databinding.ObservableField<java.lang.String> VmBody, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (false, 0, null) are what reach the views whenever the model or one of
        // its observables is null.
        boolean vmIsLocalImageGet = false;
        int vmAlignViewGet = 0;
        boolean vmIsNewGet = false;
        boolean vmEventImageVisibleGet = false;
        androidx.databinding.ObservableBoolean vmIsLocalImage = null;
        androidx.databinding.ObservableInt vmFollowBackground = null;
        androidx.databinding.ObservableInt vmFollowTextColor = null;
        java.lang.String vmHeaderTitleGet = null;
        android.graphics.drawable.Drawable vmNotificationDrawableGet = null;
        java.lang.String vmFollowStatusGet = null;
        androidx.databinding.ObservableBoolean vmIsNew = null;
        int vmTextTimeColorGet = 0;
        java.lang.String vmImageUrlGet = null;
        androidx.databinding.ObservableInt vmAlignView = null;
        java.lang.String vmValidGet = null;
        androidx.databinding.ObservableBoolean vmEventImageVisible = null;
        androidx.databinding.ObservableField<java.lang.String> vmHeaderTitle = null;
        androidx.databinding.ObservableField<java.lang.String> vmImageUrl = null;
        java.lang.String vmTitleGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmNotificationDrawable = null;
        int vmFollowBackgroundGet = 0;
        androidx.databinding.ObservableField<java.lang.String> vmValid = null;
        int vmFollowTextColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> vmFollowStatus = null;
        android.graphics.drawable.Drawable newBackground = null;
        boolean isNewInverse = false;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmImageDrawable = null;
        android.graphics.drawable.Drawable vmImageDrawableGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        androidx.databinding.ObservableInt vmTextTimeColor = null;
        androidx.databinding.ObservableField<java.lang.String> vmBody = null;
        java.lang.String vmBodyGet = null;
        boolean vmIsLocalImageInverse = false;
        // localize the view model for thread safety
        com.selvilia.gardenize.viewmodels.NotificationViewModel vm = mVm;

        // 0x1ffff covers bits 0 to 16, so model values are read whenever any field, model or
        // full-rebind bit is set.
        if ((dirtyFlags & 0x1ffffL) != 0) {

        // 0x18011 is bit 16, bit 15, imageUrl (0x10) and imageDrawable (0x1); both are read
        // together because the image adapter takes both. Example: only imageUrl changed, dirty is
        // 0x10, 0x10 & 0x18011 is nonzero so this block runs, while at the localImage step 0x10 &
        // 0x18001 is 0 and that view is left alone.
        if ((dirtyFlags & 0x18011L) != 0) {

                if (vm != null) {
                    // read Vm.imageDrawable
                    vmImageDrawable = vm.imageDrawable;
                    // read Vm.imageUrl
                    vmImageUrl = vm.imageUrl;
                }
                // Ties local id 0 to the current model's observable, or clears the watch when it
                // is null, so later changes come back through onFieldChange with id 0; after setVm
                // this moves the watch to the new model.
                updateRegistration(0, vmImageDrawable);
                updateRegistration(4, vmImageUrl);


                if (vmImageDrawable != null) {
                    // read Vm.imageDrawable.get()
                    vmImageDrawableGet = vmImageDrawable.get();
                }
                if (vmImageUrl != null) {
                    // read Vm.imageUrl.get()
                    vmImageUrlGet = vmImageUrl.get();
                }
        }
        // Both the flag and its inverse are kept so the two image views get opposite visibility;
        // with no model the flag reads false, giving image true and localImage false.
        if ((dirtyFlags & 0x18002L) != 0) {

                if (vm != null) {
                    // read Vm.isLocalImage
                    vmIsLocalImage = vm.isLocalImage;
                }
                updateRegistration(1, vmIsLocalImage);


                if (vmIsLocalImage != null) {
                    // read Vm.isLocalImage.get()
                    vmIsLocalImageGet = vmIsLocalImage.get();
                }


                // read !Vm.isLocalImage.get()
                vmIsLocalImageInverse = !vmIsLocalImageGet;
        }
        // 0x18004 adds alignView (bit 2), the side the align layout is pushed to.
        if ((dirtyFlags & 0x18004L) != 0) {

                if (vm != null) {
                    // read Vm.alignView
                    vmAlignView = vm.alignView;
                }
                updateRegistration(2, vmAlignView);


                if (vmAlignView != null) {
                    // read Vm.alignView.get()
                    vmAlignViewGet = vmAlignView.get();
                }
        }
        if ((dirtyFlags & 0x18008L) != 0) {

                if (vm != null) {
                    // read Vm.followBackground
                    vmFollowBackground = vm.followBackground;
                }
                updateRegistration(3, vmFollowBackground);


                if (vmFollowBackground != null) {
                    // read Vm.followBackground.get()
                    vmFollowBackgroundGet = vmFollowBackground.get();
                }
        }
        // 0x18020 adds headerTitle (bit 5), which drives both the page title text and its
        // visibility.
        if ((dirtyFlags & 0x18020L) != 0) {

                if (vm != null) {
                    // read Vm.headerTitle
                    vmHeaderTitle = vm.headerTitle;
                }
                updateRegistration(5, vmHeaderTitle);


                if (vmHeaderTitle != null) {
                    // read Vm.headerTitle.get()
                    vmHeaderTitleGet = vmHeaderTitle.get();
                }
        }
        // 0x18040 adds notificationDrawable (bit 6) for the icon image.
        if ((dirtyFlags & 0x18040L) != 0) {

                if (vm != null) {
                    // read Vm.notificationDrawable
                    vmNotificationDrawable = vm.notificationDrawable;
                }
                updateRegistration(6, vmNotificationDrawable);


                if (vmNotificationDrawable != null) {
                    // read Vm.notificationDrawable.get()
                    vmNotificationDrawableGet = vmNotificationDrawable.get();
                }
        }
        // 0x18080 adds valid (bit 7), the string shown in the time text.
        if ((dirtyFlags & 0x18080L) != 0) {

                if (vm != null) {
                    // read Vm.valid
                    vmValid = vm.valid;
                }
                updateRegistration(7, vmValid);


                if (vmValid != null) {
                    // read Vm.valid.get()
                    vmValidGet = vmValid.get();
                }
        }
        // 0x18100 adds eventImageVisible (bit 8) for the icon's visibility.
        if ((dirtyFlags & 0x18100L) != 0) {

                if (vm != null) {
                    // read Vm.eventImageVisible
                    vmEventImageVisible = vm.eventImageVisible;
                }
                updateRegistration(8, vmEventImageVisible);


                if (vmEventImageVisible != null) {
                    // read Vm.eventImageVisible.get()
                    vmEventImageVisibleGet = vmEventImageVisible.get();
                }
        }
        // 0x18600 covers isNew (0x200) and title (0x400) plus bits 15 and 16, since both feed the
        // one title call with its background.
        if ((dirtyFlags & 0x18600L) != 0) {

                if (vm != null) {
                    // read Vm.isNew
                    vmIsNew = vm.isNew;
                    // read Vm.title
                    vmTitle = vm.title;
                }
                updateRegistration(9, vmIsNew);
                updateRegistration(10, vmTitle);


                if (vmIsNew != null) {
                    // read Vm.isNew.get()
                    vmIsNewGet = vmIsNew.get();
                }
                if (vmTitle != null) {
                    // read Vm.title.get()
                    vmTitleGet = vmTitle.get();
                }


            // read !Vm.isNew.get()
            isNewInverse = !vmIsNewGet;
            if((dirtyFlags & 0x18600L) != 0) {
                if(isNewInverse) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


            // read !Vm.isNew.get() ? null : @drawable/unread_notification_background
            if(!isNewInverse) {
                    // Example: isNew.get() is true, so isNewInverse is false and the unread
                    // background is loaded from the title view's context; when it is false, or
                    // there is no model, newBackground stays null.
                    newBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(textTitle.getContext(), R.drawable.unread_notification_background);
            }
        }
        // 0x18800 adds followStatus (bit 11), used for the follow text and its visibility.
        if ((dirtyFlags & 0x18800L) != 0) {

                if (vm != null) {
                    // read Vm.followStatus
                    vmFollowStatus = vm.followStatus;
                }
                updateRegistration(11, vmFollowStatus);


                if (vmFollowStatus != null) {
                    // read Vm.followStatus.get()
                    vmFollowStatusGet = vmFollowStatus.get();
                }
        }
        // 0x19000 adds textTimeColor (bit 12), kept apart from the time text so a color change
        // does not reset the text.
        if ((dirtyFlags & 0x19000L) != 0) {

                if (vm != null) {
                    // read Vm.textTimeColor
                    vmTextTimeColor = vm.textTimeColor;
                }
                updateRegistration(12, vmTextTimeColor);


                if (vmTextTimeColor != null) {
                    // read Vm.textTimeColor.get()
                    vmTextTimeColorGet = vmTextTimeColor.get();
                }
        }
        // 0x1a000 adds body (bit 13) for the description text.
        if ((dirtyFlags & 0x1a000L) != 0) {

                if (vm != null) {
                    // read Vm.body
                    vmBody = vm.body;
                }
                updateRegistration(13, vmBody);


                if (vmBody != null) {
                    // read Vm.body.get()
                    vmBodyGet = vmBody.get();
                }
        }
        // 0x1c000 adds followTextColor (bit 14) for the follow text color.
        if ((dirtyFlags & 0x1c000L) != 0) {

                if (vm != null) {
                    // read Vm.followTextColor
                    vmFollowTextColor = vm.followTextColor;
                }
                updateRegistration(14, vmFollowTextColor);


                if (vmFollowTextColor != null) {
                    // read Vm.followTextColor.get()
                    vmFollowTextColorGet = vmFollowTextColor.get();
                }
        }
        }
        // Listeners are attached only on a full rebind; they need no update on a model swap
        // because each click reads mVm when it happens.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.cardView.setOnClickListener(cardClickCallback);
            this.notificationIcon.setOnClickListener(iconClickCallback);
            this.txtFollow.setOnClickListener(followClickCallback);
        }
        // The same header string sets both the page title's text and its visibility.
        if ((dirtyFlags & 0x18020L) != 0) {

            this.pageTitle.setText(vmHeaderTitleGet);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.pageTitle, vmHeaderTitleGet, null);
        }
        // The image view gets both the URL and the drawable in one adapter call, rerun when either
        // bit changes.
        if ((dirtyFlags & 0x18011L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindImageView(this.image, vmImageUrlGet, vmImageDrawableGet, null, true, true);
        }
        // Uses the flag and its inverse computed earlier, so exactly one of the two image views is
        // set visible.
        if ((dirtyFlags & 0x18002L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.image, vmIsLocalImageInverse, null);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.localImage, vmIsLocalImageGet, null);
        }
        // The local image view depends only on imageDrawable (bit 0), not on the URL.
        if ((dirtyFlags & 0x18001L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.localImage, vmImageDrawableGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindToStartOrEnd(this.alignLayout, true, vmAlignViewGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, vmValidGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            this.timeText.setTextColor(vmTextTimeColorGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.notificationIcon, vmNotificationDrawableGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.notificationIcon, vmEventImageVisibleGet, null);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, vmBodyGet);
        }
        // Title text and the unread background (or null) are applied together, so a change to
        // isNew or title rebinds both.
        if ((dirtyFlags & 0x18600L) != 0) {

            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.setTextWithImage(this.textTitle, vmTitleGet, newBackground);
        }
        // The follow text's content and visibility both come from followStatus; its color and
        // background follow separate bits below.
        if ((dirtyFlags & 0x18800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFollow, vmFollowStatusGet);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.txtFollow, vmFollowStatusGet, null);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            this.txtFollow.setTextColor(vmFollowTextColorGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindBackground(this.txtFollow, vmFollowBackgroundGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Vm != null
        boolean vmJavaLangObjectNull = false;
        // Vm
        com.selvilia.gardenize.viewmodels.NotificationViewModel vm = mVm;



        // Source ids match the constructor: 1 (card) calls onClick, while 2 (icon) and 3 (follow
        // text) both call onFollowClick; the model is read from mVm at click time, and with no
        // model set the click does nothing.
        switch(sourceId) {
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onClick();
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onFollowClick();
                }
                break;
            }
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onFollowClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.imageDrawable
        flag 1 (0x2L): vm.isLocalImage
        flag 2 (0x4L): vm.alignView
        flag 3 (0x8L): vm.followBackground
        flag 4 (0x10L): vm.imageUrl
        flag 5 (0x20L): vm.headerTitle
        flag 6 (0x40L): vm.notificationDrawable
        flag 7 (0x80L): vm.valid
        flag 8 (0x100L): vm.eventImageVisible
        flag 9 (0x200L): vm.isNew
        flag 10 (0x400L): vm.title
        flag 11 (0x800L): vm.followStatus
        flag 12 (0x1000L): vm.textTimeColor
        flag 13 (0x2000L): vm.body
        flag 14 (0x4000L): vm.followTextColor
        flag 15 (0x8000L): vm
        flag 16 (0x10000L): null
        flag 17 (0x20000L): !vm.isNew.get() ? null : @drawable/unread_notification_background
        flag 18 (0x40000L): !vm.isNew.get() ? null : @drawable/unread_notification_background
    flag mapping end*/
}
