/*
 * Binds one follow-request card to a NotificationViewModel. The view-model's observables are
 * tracked as bits in mDirtyFlags, and a rebind reads and pushes into the views only the groups
 * whose bits are set. setVm and the onChange handlers set bits and request a rebind.
 * executeBindings takes and clears the mask under the lock, re-registers an observer for each
 * observable it reads, derives fallback texts and visibilities, and writes the views. Six click
 * listeners, each carrying its own id, send taps through _internalCallbackOnClick to view-model
 * actions. The listeners are attached only on a pass where bit 10 is set, which invalidateAll
 * sets.
 */
package com.selvilia.gardenize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.BR;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.UserImage;
import com.selvilia.gardenize.data.models.UserProfile;
import com.selvilia.gardenize.generated.callback.OnClickListener;
import com.selvilia.gardenize.networking.models.RelationshipStatus;
import com.selvilia.gardenize.ui.views.PageTitle;
import com.selvilia.gardenize.util.BindingAdapters;
import com.selvilia.gardenize.util.StringUtils;
import com.selvilia.gardenize.viewmodels.NotificationViewModel;

/**
 * Implements OnClickListener.Listener so each of the six listeners created in the constructor can
 * report its source id back to this instance.
 */
public class ItemFollowRequestBindingImpl extends ItemFollowRequestBinding  implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings has no included layouts to expand and no extra
        // id-only views to collect.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CardView mboundView0;
    /**
     * Shows vm.headerTitle; the same string also decides its visibility through
     * bindVisibilityString.
     */
    @NonNull
    private final PageTitle mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    /**
     * A tap on this view calls onUserClick on the view-model, the same action as a tap on
     * mboundView2.
     */
    @NonNull
    private final ImageView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    /**
     * Shows the see-more control; its visibility follows vm.seeMoreVisibility and a tap runs
     * onSeeMoreClick.
     */
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView4;
    /**
     * Shows the country, or the country_notset string when the country is null or empty.
     */
    @NonNull
    private final TextView mboundView6;
    /**
     * This view and mboundView8 share one visibility flag: they are shown only for a pending
     * request to follow while the user is not in action.
     */
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback253;
    /**
     * Id 4: attached to txtFollow, so a tap runs onFollowClick.
     */
    @Nullable
    private final View.OnClickListener mCallback254;
    @Nullable
    private final View.OnClickListener mCallback255;
    /**
     * Id 1: attached to mboundView2 and runs onUserClick.
     */
    @Nullable
    private final View.OnClickListener mCallback251;
    /**
     * Id 6: attached to mboundView16 and runs onSeeMoreClick.
     */
    @Nullable
    private final View.OnClickListener mCallback256;
    /**
     * Id 2: attached to mboundView7 and runs onConfirmOrDeleteClick(true); mCallback253, id 3,
     * does the same with false for mboundView8.
     */
    @Nullable
    private final View.OnClickListener mCallback252;

    public ItemFollowRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 17-slot array, one slot per tagged view
        // (indices 0 to 16), which the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemFollowRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots (0 to 8) that onFieldChange and updateRegistration
        // use. Slots 3, 5 and 9 of the array become imgProfile, ivNewFollowRequestBadge and
        // txtFollow in the base class.
        super(bindingComponent, root, 9
            , (ImageView) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (TextView) bindings[9]
            );
        // Each view's tag is cleared once the view has been located, because the tag only served
        // to find it.
        this.imgProfile.setTag(null);
        this.ivNewFollowRequestBadge.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (PageTitle) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.txtFollow.setTag(null);
        // Ties this binding to the root view, so later lookups of the binding from that view find
        // this instance.
        setRootTag(root);
        // listeners
        mCallback253 = new OnClickListener(this, 3);
        // The second argument is the source id that _internalCallbackOnClick switches on; each
        // field's number is that id plus 250.
        mCallback254 = new OnClickListener(this, 4);
        mCallback255 = new OnClickListener(this, 5);
        mCallback251 = new OnClickListener(this, 1);
        mCallback256 = new OnClickListener(this, 6);
        mCallback252 = new OnClickListener(this, 2);
        // Schedules the first bind, which reads every observable and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. Bit 10 alone is part of every group mask in
                // executeBindings (0x601, 0x622, 0x604 and so on), so every section reruns, and it
                // is the only bit that makes the listeners get attached.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the variable id for vm, the same id setVm reports through notifyPropertyChanged.
        // Any other id returns false so the caller knows this layout has no such variable.
        if (82 == variableId) {
            setVm((NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable NotificationViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 9 is part of every group mask, so a new vm makes each observable be re-read and
            // re-registered. Bit 10 is not set, so the click listeners already attached stay in
            // place.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n maps to dirty bit 1 <<
        // n. For example, a change to vm.country arrives as slot 3 and sets 0x8. Unknown slots
        // return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHeaderTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmUser((ObservableField<UserProfile>) object, fieldId);
            case 2 :
                return onChangeVmFollowBtnBackground((ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmCountry((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeVmFollowBtnStatus((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeVmUserGet((UserProfile) object, fieldId);
            case 6 :
                return onChangeVmFollowBtnTextColor((ObservableInt) object, fieldId);
            case 7 :
                return onChangeVmSeeMoreVisibility((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmFollowBtnVisibility((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only an all-properties notification (BR._all) marks the bit and returns true so a rebind
     * follows. Any other fieldId returns false, and the same rule holds in every handler below.
     */
    private boolean onChangeVmHeaderTitle(ObservableField<String> VmHeaderTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUser(ObservableField<UserProfile> VmUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFollowBtnBackground(ObservableInt VmFollowBtnBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCountry(ObservableField<String> VmCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFollowBtnStatus(ObservableField<String> VmFollowBtnStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 watches the UserProfile object itself. Its bit 0x20 is in mask 0x622, so a change
     * inside the profile redraws the user views even when vm.user still holds the same profile.
     */
    private boolean onChangeVmUserGet(UserProfile VmUserGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFollowBtnTextColor(ObservableInt VmFollowBtnTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSeeMoreVisibility(ObservableBoolean VmSeeMoreVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFollowBtnVisibility(ObservableBoolean VmFollowBtnVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and the field cleared inside the lock, so a change that
            // arrives during this pass sets fresh bits and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationViewModel vm = this.vm;
        String vmHeaderTitleGet = null;
        int vmFollowBtnBackgroundGet = 0;
        String vmCountryGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmUserRequestToFollowYouBoolean = false;
        boolean booleanTrue = false;
        String vmUserFirstNameGet = null;
        String vmUserCountPlantsGetFormatBigNumberInt = null;
        String vmUserDescriptionGetIsEmptyUserDescription = null;
        boolean vmUserDescriptionGetIsEmpty = false;
        boolean vmUserDescriptionGetNull = false;
        RelationshipStatus vmUserRelationshipStatusGet = null;
        String vmUserCoverImageGetThumb = null;
        Boolean vmUserRelationshipStatusGetRequestToFollowYou = null;
        Boolean vmUserRelationshipStatusGetSeen = null;
        boolean vmUserRelationshipStatusNotSeen = false;
        String vmUserCountEventsGetFormatBigNumberInt = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmUserIsInAction = false;
        String vmUserCountAreasGetFormatBigNumberInt = null;
        ObservableField<String> VmHeaderTitle = null;
        ObservableBoolean VmSeeMoreVisibility = null;
        String vmCountryGetIsEmptyUserCountryEmpty = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmFollowBtnVisibility = false;
        UserImage vmUserProfileImageGet = null;
        UserProfile vmUserGet = null;
        ObservableField<UserProfile> VmUser = null;
        ObservableInt VmFollowBtnTextColor = null;
        boolean vmCountryGetBoolean = false;
        boolean vmCountryGetNull = false;
        ObservableInt VmFollowBtnBackground = null;
        UserImage vmUserCoverImageGet = null;
        ObservableBoolean VmFollowBtnVisibility = null;
        ObservableField<String> VmFollowBtnStatus = null;
        ObservableField<String> VmCountry = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmSeeMoreVisibility = false;
        int vmFollowBtnTextColorGet = 0;
        String vmUserDescriptionGet = null;
        String vmFollowBtnStatusGet = null;
        String vmUserProfileImageGetThumb = null;

        // 0x7ff covers bits 0 to 10, every observable plus the vm and full-refresh bits. With none
        // set, no observable is read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each group mask is the group's own bit plus 0x600; here 0x601 is headerTitle (bit 0)
            // with vm (bit 9) and full refresh (bit 10).
            if ((dirtyFlags & 0x601L) != 0) {

                    if (vm != null) {
                        // read vm.headerTitle
                        VmHeaderTitle = vm.headerTitle;
                    }
                    // Replaces whatever observer slot 0 held, so the current vm's field is watched
                    // and a field from a previous vm no longer triggers rebinds. A null drops the
                    // slot.
                    updateRegistration(0, VmHeaderTitle);


                    if (VmHeaderTitle != null) {
                        // read vm.headerTitle.get()
                        vmHeaderTitleGet = VmHeaderTitle.get();
                    }
            }
            // 0x622 joins vm.user (bit 1) and the UserProfile itself (bit 5) with 0x600; a change
            // to either re-reads every user-derived value.
            if ((dirtyFlags & 0x622L) != 0) {

                    if (vm != null) {
                        // read vm.user
                        VmUser = vm.user;
                    }
                    updateRegistration(1, VmUser);


                    if (VmUser != null) {
                        // read vm.user.get()
                        vmUserGet = VmUser.get();
                    }
                    updateRegistration(5, vmUserGet);


                    // With no profile every read below keeps its default: null texts, and
                    // isInAction stays false, so booleanTrue becomes true.
                    if (vmUserGet != null) {
                        // read vm.user.get().getProfileImage()
                        vmUserProfileImageGet = vmUserGet.getProfileImage();
                        // read vm.user.get().getDescription()
                        vmUserDescriptionGet = vmUserGet.getDescription();
                        // read vm.user.get().getRelationshipStatus()
                        vmUserRelationshipStatusGet = vmUserGet.getRelationshipStatus();
                        // read vm.user.get().getCoverImage()
                        vmUserCoverImageGet = vmUserGet.getCoverImage();
                        // read vm.user.get().isInAction()
                        androidxDatabindingViewDataBindingSafeUnboxVmUserIsInAction = vmUserGet.isInAction();
                        // read vm.user.get().getFirstName()
                        vmUserFirstNameGet = vmUserGet.getFirstName();
                        // read vm.user.get().getCountPlants()
                        vmUserCountPlantsGetFormatBigNumberInt = vmUserGet.getCountPlants();
                        // read vm.user.get().getCountEvents()
                        vmUserCountEventsGetFormatBigNumberInt = vmUserGet.getCountEvents();
                        // read vm.user.get().getCountAreas()
                        vmUserCountAreasGetFormatBigNumberInt = vmUserGet.getCountAreas();
                    }


                    // With no profile image the thumb stays null, and bindImageView receives the
                    // placeholder drawable instead.
                    if (vmUserProfileImageGet != null) {
                        // read vm.user.get().getProfileImage().getThumb()
                        vmUserProfileImageGetThumb = vmUserProfileImageGet.getThumb();
                    }


                    // read vm.user.get().getDescription() == null
                    vmUserDescriptionGetNull = vmUserDescriptionGet == null;
                    // read StringUtils.formatBigNumber(vm.user.get().getCountEvents())
                    vmUserCountEventsGetFormatBigNumberInt = StringUtils.formatBigNumber(vmUserCountEventsGetFormatBigNumberInt);
                    // read !vm.user.get().isInAction()
                    booleanTrue = !androidxDatabindingViewDataBindingSafeUnboxVmUserIsInAction;
                    // read StringUtils.formatBigNumber(vm.user.get().getCountAreas())
                    vmUserCountAreasGetFormatBigNumberInt = StringUtils.formatBigNumber(vmUserCountAreasGetFormatBigNumberInt);
                    // read StringUtils.formatBigNumber(vm.user.get().getCountPlants())
                    vmUserCountPlantsGetFormatBigNumberInt = StringUtils.formatBigNumber(vmUserCountPlantsGetFormatBigNumberInt);
                // Picks a branch bit: 0x100000 (bit 20) for a null description, 0x80000 (bit 19)
                // otherwise. Only bit 19 lets the isEmpty call run later, so a null description is
                // never dereferenced.
                if((dirtyFlags & 0x622L) != 0) {
                    if(vmUserDescriptionGetNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x622L) != 0) {
                    // Bit 18 (0x40000) marks "not in action" and bit 17 marks "in action". Only
                    // bit 18 lets getRequestToFollowYou be read below.
                    if(booleanTrue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // With no relationship status, seen stays null and safeUnbox turns null into
                    // false. The not-seen flag then becomes true and the new-request badge is
                    // shown.
                    if (vmUserRelationshipStatusGet != null) {
                        // read vm.user.get().getRelationshipStatus().getSeen()
                        vmUserRelationshipStatusGetSeen = vmUserRelationshipStatusGet.getSeen();
                    }


                    if (vmUserCoverImageGet != null) {
                        // read vm.user.get().getCoverImage().getThumb()
                        vmUserCoverImageGetThumb = vmUserCoverImageGet.getThumb();
                    }


                // read !safeUnbox(vm.user.get().getRelationshipStatus().getSeen())
                vmUserRelationshipStatusNotSeen = !ViewDataBinding.safeUnbox(vmUserRelationshipStatusGetSeen);
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (vm != null) {
                        // read vm.followBtnBackground
                        VmFollowBtnBackground = vm.followBtnBackground;
                    }
                    updateRegistration(2, VmFollowBtnBackground);


                    if (VmFollowBtnBackground != null) {
                        // read vm.followBtnBackground.get()
                        vmFollowBtnBackgroundGet = VmFollowBtnBackground.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (vm != null) {
                        // read vm.country
                        VmCountry = vm.country;
                    }
                    updateRegistration(3, VmCountry);


                    if (VmCountry != null) {
                        // read vm.country.get()
                        vmCountryGet = VmCountry.get();
                    }


                    // read vm.country.get() == null
                    vmCountryGetNull = vmCountryGet == null;
                // Bit 16 (0x10000) marks a null country and bit 15 (0x8000) a non-null one. Only
                // bit 15 permits the isEmpty call below.
                if((dirtyFlags & 0x608L) != 0) {
                    if(vmCountryGetNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (vm != null) {
                        // read vm.followBtnStatus
                        VmFollowBtnStatus = vm.followBtnStatus;
                    }
                    updateRegistration(4, VmFollowBtnStatus);


                    if (VmFollowBtnStatus != null) {
                        // read vm.followBtnStatus.get()
                        vmFollowBtnStatusGet = VmFollowBtnStatus.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (vm != null) {
                        // read vm.followBtnTextColor
                        VmFollowBtnTextColor = vm.followBtnTextColor;
                    }
                    updateRegistration(6, VmFollowBtnTextColor);


                    if (VmFollowBtnTextColor != null) {
                        // read vm.followBtnTextColor.get()
                        vmFollowBtnTextColorGet = VmFollowBtnTextColor.get();
                    }
            }
            // The flag stays false when vm or the field is null; mboundView16 then receives false.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (vm != null) {
                        // read vm.seeMoreVisibility
                        VmSeeMoreVisibility = vm.seeMoreVisibility;
                    }
                    updateRegistration(7, VmSeeMoreVisibility);


                    if (VmSeeMoreVisibility != null) {
                        // read vm.seeMoreVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxVmSeeMoreVisibility = VmSeeMoreVisibility.get();
                    }
            }
            // As with seeMoreVisibility, a missing vm or field leaves txtFollow's visibility flag
            // false.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (vm != null) {
                        // read vm.followBtnVisibility
                        VmFollowBtnVisibility = vm.followBtnVisibility;
                    }
                    updateRegistration(8, VmFollowBtnVisibility);


                    if (VmFollowBtnVisibility != null) {
                        // read vm.followBtnVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxVmFollowBtnVisibility = VmFollowBtnVisibility.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80000L) != 0) {

                // Runs only on the non-null description branch, so the value exists here.
                if (vmUserDescriptionGet != null) {
                    // read vm.user.get().getDescription().isEmpty()
                    vmUserDescriptionGetIsEmpty = vmUserDescriptionGet.isEmpty();
                }
        }
        // Runs only on the non-null country branch.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (vmCountryGet != null) {
                    // read vm.country.get().isEmpty()
                    vmCountryGetBoolean = vmCountryGet.isEmpty();
                }
        }
        // A missing relationship status or a null answer both unbox to false, so the request
        // buttons are hidden.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (vmUserRelationshipStatusGet != null) {
                    // read vm.user.get().getRelationshipStatus().getRequestToFollowYou()
                    vmUserRelationshipStatusGetRequestToFollowYou = vmUserRelationshipStatusGet.getRequestToFollowYou();
                }
                androidxDatabindingViewDataBindingSafeUnboxVmUserRequestToFollowYouBoolean = ViewDataBinding.safeUnbox(vmUserRelationshipStatusGetRequestToFollowYou);
        }
        // Folds both checks into one choice. For example, a null country sets bit 12 (0x1000) and
        // an empty string "" also sets bit 12, while "Sweden" sets bit 11 (0x800).
        if ((dirtyFlags & 0x608L) != 0) {

                // a missing country counts as empty
                if (vmCountryGetNull) {
                    vmCountryGetBoolean = true;
                }
                if (vmCountryGetBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
        }
        // This step must come after the request-to-follow read above, because it overrides that
        // value. For example, a pending request while the user is in action ends with the flag
        // false, so mboundView7 and mboundView8 stay hidden.
        if ((dirtyFlags & 0x622L) != 0) {

                // request buttons are shown only while the user is not in action
                if (!booleanTrue) {
                    androidxDatabindingViewDataBindingSafeUnboxVmUserRequestToFollowYouBoolean = false;
                }
                // a missing description counts as empty
                if (vmUserDescriptionGetNull) {
                    vmUserDescriptionGetIsEmpty = true;
                }
                if (vmUserDescriptionGetIsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
        }
        if ((dirtyFlags & 0x608L) != 0) {

                // The fallback text is taken from mboundView6's resources; a non-empty country is
                // shown unchanged.
                vmCountryGetIsEmptyUserCountryEmpty = vmCountryGetBoolean
                        ? $InternalALPlugin.getStringNoDefaultValue(this.mboundView6.getResources(), R.string.country_notset)
                        : vmCountryGet;
        }
        if ((dirtyFlags & 0x622L) != 0) {

                // Same fallback for the description, using description_notset looked up through
                // mboundView12's resources.
                vmUserDescriptionGetIsEmptyUserDescription = vmUserDescriptionGetIsEmpty
                        ? $InternalALPlugin.getStringNoDefaultValue(this.mboundView12.getResources(), R.string.description_notset)
                        : vmUserDescriptionGet;
        }
        if ((dirtyFlags & 0x622L) != 0) {

                // Loads the profile thumb into imgProfile, with the profile placeholder drawable
                // passed in case there is no thumb.
                BindingAdapters.bindImageView(this.imgProfile, vmUserProfileImageGetThumb, AppCompatResources.getDrawable(this.imgProfile.getContext(), R.drawable.icon_profile_image_place_holder), null, true, null);
                // The badge shows when seen is false or missing.
                BindingAdapters.bindVisibility(this.ivNewFollowRequestBadge, vmUserRelationshipStatusNotSeen, null);
                // The cover thumb uses its own garden-cover placeholder drawable.
                BindingAdapters.bindImageView(this.mboundView11, vmUserCoverImageGetThumb, AppCompatResources.getDrawable(this.mboundView11.getContext(), R.drawable.icon_profile_garden_cover_place_holder), null, null, null);
                TextViewBindingAdapter.setText(this.mboundView12, vmUserDescriptionGetIsEmptyUserDescription);
                TextViewBindingAdapter.setText(this.mboundView13, vmUserCountPlantsGetFormatBigNumberInt);
                TextViewBindingAdapter.setText(this.mboundView14, vmUserCountAreasGetFormatBigNumberInt);
                TextViewBindingAdapter.setText(this.mboundView15, vmUserCountEventsGetFormatBigNumberInt);
                TextViewBindingAdapter.setText(this.mboundView4, vmUserFirstNameGet);
                // Both request buttons receive the same flag, so they always appear or disappear
                // together.
                BindingAdapters.bindVisibility(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxVmUserRequestToFollowYouBoolean, null);
                BindingAdapters.bindVisibility(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxVmUserRequestToFollowYouBoolean, null);
        }
        if ((dirtyFlags & 0x601L) != 0) {

                // Text and visibility come from the same string, so they cannot disagree.
                this.mboundView1.setText(vmHeaderTitleGet);
                BindingAdapters.bindVisibilityString(this.mboundView1, vmHeaderTitleGet, null);
        }
        // Bit 10 is set only by invalidateAll, so listeners are attached on the first bind and
        // after any later invalidateAll. A tap reads this.vm at that moment, so switching the
        // view-model needs no re-attach.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView10.setOnClickListener(mCallback255);
            this.mboundView16.setOnClickListener(mCallback256);
            this.mboundView2.setOnClickListener(mCallback251);
            this.mboundView7.setOnClickListener(mCallback252);
            this.mboundView8.setOnClickListener(mCallback253);
            this.txtFollow.setOnClickListener(mCallback254);
        }
        if ((dirtyFlags & 0x680L) != 0) {

                BindingAdapters.bindVisibility(this.mboundView16, androidxDatabindingViewDataBindingSafeUnboxVmSeeMoreVisibility, null);
        }
        if ((dirtyFlags & 0x608L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView6, vmCountryGetIsEmptyUserCountryEmpty);
        }
        if ((dirtyFlags & 0x640L) != 0) {

                // A raw color int from the view-model; it is 0 when vm or the field is null.
                this.txtFollow.setTextColor(vmFollowBtnTextColorGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

                BindingAdapters.bindBackground(this.txtFollow, vmFollowBtnBackgroundGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

                // The follow status text is passed to bindTextCapFirstLetter rather than set
                // directly.
                BindingAdapters.bindTextCapFirstLetter(this.txtFollow, vmFollowBtnStatusGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

                BindingAdapters.bindVisibility(this.txtFollow, androidxDatabindingViewDataBindingSafeUnboxVmFollowBtnVisibility, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm is read again inside each case, so a tap always acts on the view-model current at
        // that moment. A tap while no vm is set does nothing.
        NotificationViewModel vm = this.vm;



        // Ids 1 and 5 both call onUserClick (mboundView2 and mboundView10). Ids 2 and 3 both call
        // onConfirmOrDeleteClick, with true from mboundView7 and false from mboundView8.
        switch(sourceId) {
            case 1: {
                vm = this.vm;
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.onUserClick();
                }
                break;
            }
            case 2: {
                vm = this.vm;
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.onConfirmOrDeleteClick(true);
                }
                break;
            }
            case 3: {
                vm = this.vm;
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.onConfirmOrDeleteClick(false);
                }
                break;
            }
            case 4: {
                vm = this.vm;
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.onFollowClick();
                }
                break;
            }
            case 5: {
                vm = this.vm;
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.onUserClick();
                }
                break;
            }
            case 6: {
                vm = this.vm;
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.onSeeMoreClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.headerTitle
        flag 1 (0x2L): vm.user
        flag 2 (0x4L): vm.followBtnBackground
        flag 3 (0x8L): vm.country
        flag 4 (0x10L): vm.followBtnStatus
        flag 5 (0x20L): vm.user.get()
        flag 6 (0x40L): vm.followBtnTextColor
        flag 7 (0x80L): vm.seeMoreVisibility
        flag 8 (0x100L): vm.followBtnVisibility
        flag 9 (0x200L): vm
        flag 10 (0x400L): null
        flag 11 (0x800L): vm.country.get() is neither null nor empty
        flag 12 (0x1000L): vm.country.get() is null or empty
        flag 13 (0x2000L): vm.user.get().getDescription() is neither null nor empty
        flag 14 (0x4000L): vm.user.get().getDescription() is null or empty
        flag 15 (0x8000L): vm.country.get() != null
        flag 16 (0x10000L): vm.country.get() == null
        flag 17 (0x20000L): vm.user.get().isInAction()
        flag 18 (0x40000L): !vm.user.get().isInAction()
        flag 19 (0x80000L): vm.user.get().getDescription() != null
        flag 20 (0x100000L): vm.user.get().getDescription() == null
    flag mapping end*/
}
