/*
 * Connects the edit-profile screen's views to an EditProfileViewModel through the androidx data
 * binding runtime, in both directions. The constructor resolves 38 view slots, including the
 * included toolbar's binding, and creates one click or text-change callback per interactive view,
 * each with its own numeric source id. When an observable on the view model changes, onFieldChange
 * sets a bit in mDirtyFlags. executeBindings later snapshots and clears those bits, rereads only
 * the values whose bits are set, and writes them into the views. User input goes back through
 * _internalCallbackOnClick and _internalCallbackOnTextChanged, which route by source id to
 * view-model methods, while the three switches write their checked state straight into
 * ObservableBooleans; mDirtyFlags is only read or written inside synchronized (this).
 */
package com.selvilia.gardenize.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.User;
import com.selvilia.gardenize.data.models.UserImage;
import com.selvilia.gardenize.data.models.UserProfile;
import com.selvilia.gardenize.generated.callback.OnClickListener;
import com.selvilia.gardenize.generated.callback.TextChangeListener;
import com.selvilia.gardenize.util.BindingAdapters;
import com.selvilia.gardenize.viewmodels.EditProfileViewModel;

/**
 * Implements both callback Listener interfaces so that every OnClickListener and
 * TextChangeListener built in the constructor reports back to this instance with its own source
 * id, which the two _internalCallback methods at the end switch on.
 */
public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener, com.selvilia.gardenize.generated.callback.TextChangeListener.Listener {

    /**
     * Describes the 38 binding slots of the layout: the root view in slot 0 includes the
     * toolbar_new layout, and that include's binding ends up in slot 33.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count 38 is the same count passed to mapBindings in the public constructor,
        // because both describe the same bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_new"},
            new int[] {33},
            new int[] {com.selvilia.gardenize.R.layout.toolbar_new});
        // Views that have an id but no binding expression are found by id and placed in slots 34
        // to 37; the private constructor hands scroll_view, tv_profile_settings,
        // text_location_privacy and text_profile_privacy from those slots to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvilia.gardenize.R.id.scroll_view, 34);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.tv_profile_settings, 35);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.text_location_privacy, 36);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.text_profile_privacy, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Its visibility comes from the saved profile's cover image url through bindVisibilityString,
     * and a click reaches source id 6, onRemoveImageClick(false).
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Has no value binding; a click reaches source id 7, onAddImageClick(false).
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * Its visibility comes from the saved profile's profile image url, and a click reaches source
     * id 8, onRemoveImageClick(true).
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * Has no value binding; a click reaches source id 9, onAddImageClick(true).
     */
    @NonNull
    private final android.widget.ImageView mboundView14;
    /**
     * A click on this input layout reaches source id 10, onCountryClick, the same target as a
     * click on textCountry (id 11).
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView15;
    /**
     * The number in a callback field's name is not its source id; the id is the second constructor
     * argument, e.g. this one is 15 and carries mboundView20's text to setWebpage.
     */
    @Nullable
    private final com.selvilia.gardenize.util.BindingAdapters.TextChangeListener mCallback168;
    @Nullable
    private final com.selvilia.gardenize.util.BindingAdapters.TextChangeListener mCallback154;
    @Nullable
    private final android.view.View.OnClickListener mCallback176;
    /**
     * A click reaches source id 12, onHardinessZoneClick.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView17;
    /**
     * Shows the profile's global hardiness zone and sends clicks to onHardinessZoneClick (id 13);
     * it gets no text-change callback, so typed text is not sent to the view model.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView18;
    /**
     * Shows the local hardiness zone; edits go to setLocalHardinessZone through source id 14.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView19;
    @Nullable
    private final com.selvilia.gardenize.util.BindingAdapters.TextChangeListener mCallback167;
    @Nullable
    private final com.selvilia.gardenize.util.BindingAdapters.TextChangeListener mCallback169;
    /**
     * Shows the profile webpage; edits go to setWebpage through source id 15.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView20;
    @Nullable
    private final com.selvilia.gardenize.util.BindingAdapters.TextChangeListener mCallback170;
    /**
     * Shows the profile description; edits go to setDescription through source id 16.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView21;
    /**
     * Shows the contact email; edits go to setContactEmail through source id 17.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView22;
    /**
     * Shows the profile address; edits go to setAddress through source id 19.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView24;
    @Nullable
    private final com.selvilia.gardenize.util.BindingAdapters.TextChangeListener mCallback172;
    /**
     * Given the negation of vm.hasLocation, so it and mboundView27 always receive opposite flags.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView26;
    @NonNull
    private final android.widget.FrameLayout mboundView27;
    /**
     * Shows vm.locationText.
     */
    @NonNull
    private final android.widget.TextView mboundView28;
    /**
     * Gets the icon_profile_cover_gradient_background drawable once, and its visibility follows
     * vm.coverPhoto through bindVisibilityString.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * INVISIBLE while vm.coverPhoto is null and VISIBLE once it has a value; a click reaches
     * source id 2, onAddImageClick(false).
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * VISIBLE only while vm.coverPhoto is null; a click reaches source id 3,
     * onAddImageClick(false).
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback163;
    @Nullable
    private final android.view.View.OnClickListener mCallback175;
    @Nullable
    private final android.view.View.OnClickListener mCallback165;
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    @Nullable
    private final android.view.View.OnClickListener mCallback166;
    @Nullable
    private final android.view.View.OnClickListener mCallback158;
    /**
     * INVISIBLE while vm.profilePhoto is null; a click reaches source id 4, onAddImageClick(true).
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * VISIBLE only while vm.profilePhoto is null; a click reaches source id 5,
     * onAddImageClick(true).
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    @Nullable
    private final android.view.View.OnClickListener mCallback161;
    @Nullable
    private final android.view.View.OnClickListener mCallback174;
    @Nullable
    private final android.view.View.OnClickListener mCallback156;
    @Nullable
    private final android.view.View.OnClickListener mCallback160;
    @Nullable
    private final android.view.View.OnClickListener mCallback173;
    @Nullable
    private final android.view.View.OnClickListener mCallback159;
    @Nullable
    private final com.selvilia.gardenize.util.BindingAdapters.TextChangeListener mCallback171;
    @Nullable
    private final android.view.View.OnClickListener mCallback155;
    @Nullable
    private final android.view.View.OnClickListener mCallback157;
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    // listeners
    private InverseBindingListener switchAllowCopyandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the user toggles switchAllowCopy, because executeBindings hooks it up through
        // CompoundButtonBindingAdapter.setListeners. It copies isChecked into vm.allowCopyData,
        // and setting that ObservableBoolean sets bit 0x800 for the next pass.
        @Override
        public void onChange() {
            // Inverse of vm.allowCopyData.get()
            boolean checked = ActivityEditProfileBindingImpl.this.switchAllowCopy.isChecked();
            EditProfileViewModel viewModel = ActivityEditProfileBindingImpl.this.vm;
            // If there is no view model, or it has no allowCopyData field, the toggle is not
            // stored anywhere.
            if (viewModel != null) {
                ObservableBoolean allowCopyData = viewModel.allowCopyData;
                if (allowCopyData != null) {
                    allowCopyData.set(checked);
                }
            }
        }
    };
    /**
     * The switch is checked when the location is public, so the stored value is the negation.
     * Turning the switch on stores isLocationPrivate = false, and the next pass computes
     * locationPublic = !false = true, which matches the switch.
     */
    private InverseBindingListener switchLocationPrivacyandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of !vm.isLocationPrivate.get(): the switch shows the public state
            boolean checked = ActivityEditProfileBindingImpl.this.switchLocationPrivacy.isChecked();
            EditProfileViewModel viewModel = ActivityEditProfileBindingImpl.this.vm;
            if (viewModel != null) {
                ObservableBoolean isLocationPrivate = viewModel.isLocationPrivate;
                if (isLocationPrivate != null) {
                    isLocationPrivate.set(!checked);
                }
            }
        }
    };
    /**
     * Same inversion as the location switch: a checked switch means a public profile, so
     * isProfilePrivate receives !checked.
     */
    private InverseBindingListener switchProfilePrivacyandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of !vm.isProfilePrivate.get(): the switch shows the public state
            boolean checked = ActivityEditProfileBindingImpl.this.switchProfilePrivacy.isChecked();
            EditProfileViewModel viewModel = ActivityEditProfileBindingImpl.this.vm;
            if (viewModel != null) {
                ObservableBoolean isProfilePrivate = viewModel.isProfilePrivate;
                if (isProfilePrivate != null) {
                    isProfilePrivate.set(!checked);
                }
            }
        }
    };
    /**
     * One bit per dependency, as the mapping below lists. Bits 0 to 12 equal the local field ids
     * used by updateRegistration and onFieldChange (bit n is 1L << n), bit 13 means vm was
     * replaced, and bit 14 forces a full pass that also installs listeners. The all-ones start
     * value is overwritten with 0x4000 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.locationText
        flag 1 (0x2L): vm.user
        flag 2 (0x4L): toolBar
        flag 3 (0x8L): vm.coverPhoto
        flag 4 (0x10L): vm.isLocationPrivate
        flag 5 (0x20L): vm.isProfilePrivate
        flag 6 (0x40L): vm.hasLocation
        flag 7 (0x80L): vm.user.profile
        flag 8 (0x100L): vm.profilePhoto
        flag 9 (0x200L): vm.country
        flag 10 (0x400L): vm.user.get()
        flag 11 (0x800L): vm.allowCopyData
        flag 12 (0x1000L): vm.showTutorialItem
        flag 13 (0x2000L): vm
        flag 14 (0x4000L): null
    flag mapping end*/

    public ActivityEditProfileBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings walks the inflated view tree and fills a 38-slot array: tagged views by slot
        // index, id-only views through sViewsWithIds, and the toolbar include as its binding
        // object in slot 33.
        this(component, view, ViewDataBinding.mapBindings(component, view, 38, sIncludes, sViewsWithIds));
    }

    private ActivityEditProfileBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The 13 passed to the base class is the number of local observable ids, matching cases 0
        // to 12 in onFieldChange; the remaining arguments pass the id-bearing views and the
        // toolbar binding from their slots.
        super(component, view, 13, (CardView) bindings[25], (TextInputEditText) bindings[23],
                (TextInputEditText) bindings[1], (ImageView) bindings[12], (ImageView) bindings[9],
                (ImageView) bindings[2], (ImageView) bindings[6], (ScrollView) bindings[34],
                (Switch) bindings[32], (Switch) bindings[29], (Switch) bindings[30],
                (TextInputEditText) bindings[16], (TextView) bindings[31], (TextView) bindings[36],
                (TextView) bindings[37], (ToolbarNewBinding) bindings[33], (AppCompatTextView) bindings[35]);
        // Clears the lookup tags that mapBindings used to find each bound view, now that the views
        // are held in fields.
        cardMap.setTag(null);
        editPhoneNumber.setTag(null);
        etName.setTag(null);
        img.setTag(null);
        img1.setTag(null);
        imgProfileBackground.setTag(null);
        imgProfilePicture.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView10 = (ImageView) bindings[10];
        mboundView10.setTag(null);
        mboundView11 = (ImageView) bindings[11];
        mboundView11.setTag(null);
        mboundView13 = (ImageView) bindings[13];
        mboundView13.setTag(null);
        mboundView14 = (ImageView) bindings[14];
        mboundView14.setTag(null);
        mboundView15 = (TextInputLayout) bindings[15];
        mboundView15.setTag(null);
        mboundView17 = (TextInputLayout) bindings[17];
        mboundView17.setTag(null);
        mboundView18 = (TextInputEditText) bindings[18];
        mboundView18.setTag(null);
        mboundView19 = (TextInputEditText) bindings[19];
        mboundView19.setTag(null);
        mboundView20 = (TextInputEditText) bindings[20];
        mboundView20.setTag(null);
        mboundView21 = (TextInputEditText) bindings[21];
        mboundView21.setTag(null);
        mboundView22 = (TextInputEditText) bindings[22];
        mboundView22.setTag(null);
        mboundView24 = (TextInputEditText) bindings[24];
        mboundView24.setTag(null);
        mboundView26 = (FrameLayout) bindings[26];
        mboundView26.setTag(null);
        mboundView27 = (FrameLayout) bindings[27];
        mboundView27.setTag(null);
        mboundView28 = (TextView) bindings[28];
        mboundView28.setTag(null);
        mboundView3 = (ImageView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (ImageView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (ImageView) bindings[5];
        mboundView5.setTag(null);
        mboundView7 = (ImageView) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (ImageView) bindings[8];
        mboundView8.setTag(null);
        switchAllowCopy.setTag(null);
        switchLocationPrivacy.setTag(null);
        switchProfilePrivacy.setTag(null);
        textCountry.setTag(null);
        textLeaf.setTag(null);
        // Links the included toolbar binding to this one. invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings each forward to it as well.
        setContainedBinding(toolBar);
        // Stores this binding as the root view's tag, so the data binding runtime can get the
        // binding back from the view.
        setRootTag(view);
        // Each callback is created with this binding as its listener and a source id that the
        // dispatch switches at the end use, e.g. mCallback164 has id 11 and leads to
        // onCountryClick.
        mCallback164 = new OnClickListener(this, 11);
        mCallback176 = new OnClickListener(this, 23);
        mCallback165 = new OnClickListener(this, 12);
        mCallback158 = new OnClickListener(this, 5);
        mCallback162 = new OnClickListener(this, 9);
        mCallback174 = new OnClickListener(this, 21);
        mCallback159 = new OnClickListener(this, 6);
        mCallback175 = new OnClickListener(this, 22);
        mCallback163 = new OnClickListener(this, 10);
        mCallback168 = new TextChangeListener(this, 15);
        mCallback156 = new OnClickListener(this, 3);
        mCallback160 = new OnClickListener(this, 7);
        mCallback172 = new TextChangeListener(this, 19);
        mCallback157 = new OnClickListener(this, 4);
        mCallback169 = new TextChangeListener(this, 16);
        mCallback173 = new OnClickListener(this, 20);
        mCallback161 = new OnClickListener(this, 8);
        mCallback166 = new OnClickListener(this, 13);
        mCallback154 = new TextChangeListener(this, 1);
        mCallback170 = new TextChangeListener(this, 17);
        mCallback155 = new OnClickListener(this, 2);
        mCallback167 = new TextChangeListener(this, 14);
        mCallback171 = new TextChangeListener(this, 18);
        // Requests the first pass with only bit 14 set; that pass installs all of the callbacks
        // above on their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x4000 instead of OR-ing it is enough: every refresh mask in executeBindings
        // contains 0x4000, so a pass with this bit recomputes and reapplies every value, plus the
        // one-time setup.
        synchronized (this) {
            mDirtyFlags = 0x4000L;
        }
        // The toolbar binding is invalidated too, so its own values are redone when
        // executeBindingsOn runs it at the end of this binding's pass.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when any bit of this binding is set or the toolbar has its own
        // pending work; the lock is released before the toolbar is asked.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 82 is the variable id of vm. Any other id returns false, telling the caller that this
        // layout has no such variable.
        if (82 == variableId) {
            setVm((EditProfileViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable EditProfileViewModel vm) {
        // Sets bit 13, which is in every refresh mask, so the next pass rereads every observable
        // of the new vm. updateRegistration then moves each observer from the old vm's fields to
        // the new ones, or drops it when vm is null.
        this.vm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // The owner is forwarded to the toolbar binding so both bindings observe under the same
        // lifecycle.
        super.setLifecycleOwner(owner);
        toolBar.setLifecycleOwner(owner);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The runtime calls this when an observable registered through updateRegistration
        // notifies. localFieldId is the id given at registration, and a true return makes the
        // runtime request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVmLocationText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeVmUser((ObservableField<User>) object, fieldId);
            case 2:
                return onChangeToolBar((ToolbarNewBinding) object, fieldId);
            case 3:
                return onChangeVmCoverPhoto((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeVmIsLocationPrivate((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeVmIsProfilePrivate((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeVmHasLocation((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeVmUserGetProfile((UserProfile) object, fieldId);
            case 8:
                return onChangeVmProfilePhoto((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeVmCountry((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeVmUserGet((User) object, fieldId);
            case 11:
                return onChangeVmAllowCopyData((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeVmShowTutorialItem((ObservableBoolean) object, fieldId);
            // updateRegistration is only called with ids 0 to 12, so no other id has anything to
            // mark.
            default:
                return false;
        }
    }

    private boolean onChangeVmLocationText(ObservableField<String> field, int fieldId) {
        // Only fieldId 0, the whole-object notification that ObservableField and ObservableBoolean
        // send from set(), marks bit 0; a notification for any other property id returns false and
        // causes no rebind. The methods below follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmUser(ObservableField<User> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolBar(ToolbarNewBinding binding, int fieldId) {
        // Bit 2 is set here, but 0x7ffb, the outer mask in executeBindings, leaves it out, so a
        // toolbar notification alone recomputes nothing in this binding. The toolbar updates
        // itself through executeBindingsOn at the end of each pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmCoverPhoto(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsLocationPrivate(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsProfilePrivate(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmHasLocation(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmUserGetProfile(UserProfile profile, int fieldId) {
        // The UserProfile object is observed directly under id 7, but a change it announces for
        // one specific property id is not counted; only its whole-object notification marks bit 7.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmProfilePhoto(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmCountry(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmUserGet(User user, int fieldId) {
        // Bits 1, 7 and 10 all belong to the same 0x6482 mask, so replacing vm.user, notifying the
        // User or notifying its profile each rereads every profile field.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmAllowCopyData(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmShowTutorialItem(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock before any view is touched. A change
        // that arrives during the pass sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // vm is read once into a local, so the whole pass works against one view model.
        EditProfileViewModel vm = this.vm;
        boolean hasLocationGet;
        String webpage;
        String coverImageUrl;
        boolean allowCopyDataGet;
        String firstName;
        String profileImageUrl;
        boolean profilePublic;
        String locationTextGet;
        String description;
        String countryGet;
        boolean showTutorialItemGet;
        boolean locationPublic;
        String globalHardinessZone;
        String localHardinessZone;
        String phoneNumber;
        boolean noLocation;
        String contactEmail;
        int addCoverVisibility;
        int removeCoverVisibility;
        int addProfileVisibility;
        int removeProfileVisibility;
        String address;
        String profilePhotoGet;
        String coverPhotoGet;
        // 0x7ffb covers every bit except the toolbar's bit 2. If none of them is set, e.g. only
        // the toolbar notified, the else branch assigns defaults that no apply block uses, because
        // every apply mask below is a subset of 0x7ffb.
        if ((dirtyFlags & 0x7ffbL) != 0L) {
            // Each compute mask is the property's own bit plus 0x2000 (vm replaced) and 0x4000
            // (full refresh). For example 0x6001 reruns this block when locationText notifies,
            // after setVm, or after invalidateAll.
            if ((dirtyFlags & 0x6001L) != 0L) {
                ObservableField<String> locationText = vm != null ? vm.locationText : null;
                // Registers local id 0 on the current field. With vm null the field is null, which
                // removes any earlier observer.
                updateRegistration(0, locationText);
                locationTextGet = locationText != null ? locationText.get() : null;
            } else {
                locationTextGet = null;
            }
            // 0x6482 is bits 1, 7 and 10 together with 0x6000, so any change along vm.user, then
            // the User, then its UserProfile rereads all profile fields at once.
            if ((dirtyFlags & 0x6482L) != 0L) {
                ObservableField<User> user = vm != null ? vm.user : null;
                updateRegistration(1, user);
                // Each link of the chain is registered on its own, so after this pass a new User
                // or a new profile is observed; a null link makes every later link null.
                User userGet = user != null ? user.get() : null;
                updateRegistration(10, userGet);
                UserProfile profile = userGet != null ? userGet.getProfile() : null;
                updateRegistration(7, profile);
                UserImage coverImage;
                UserImage profileImage;
                // With no profile, every text value becomes null, and the apply block writes those
                // nulls into the edit texts.
                if (profile != null) {
                    webpage = profile.getWebpage();
                    localHardinessZone = profile.getLocalHardinessZone();
                    description = profile.getDescription();
                    firstName = profile.getFirstName();
                    address = profile.getAddress();
                    coverImage = profile.getCoverImage();
                    profileImage = profile.getProfileImage();
                    phoneNumber = profile.getPhoneNumber();
                    contactEmail = profile.getContactEmail();
                    globalHardinessZone = profile.getGlobalHardinessZone();
                } else {
                    globalHardinessZone = null;
                    webpage = null;
                    localHardinessZone = null;
                    description = null;
                    firstName = null;
                    address = null;
                    coverImage = null;
                    profileImage = null;
                    phoneNumber = null;
                    contactEmail = null;
                }
                // These urls come from the saved profile and drive only mboundView10 and
                // mboundView13; the photo previews below use vm.coverPhoto and vm.profilePhoto
                // instead.
                coverImageUrl = coverImage != null ? coverImage.getUrl() : null;
                profileImageUrl = profileImage != null ? profileImage.getUrl() : null;
            } else {
                globalHardinessZone = null;
                webpage = null;
                localHardinessZone = null;
                description = null;
                firstName = null;
                address = null;
                coverImageUrl = null;
                profileImageUrl = null;
                phoneNumber = null;
                contactEmail = null;
            }
            long coverPhotoDirty = dirtyFlags & 0x6008L;
            if (coverPhotoDirty != 0L) {
                ObservableField<String> coverPhoto = vm != null ? vm.coverPhoto : null;
                updateRegistration(3, coverPhoto);
                coverPhotoGet = coverPhoto != null ? coverPhoto.get() : null;
                // Only a null cover photo counts as missing.
                boolean coverPhotoMissing = coverPhotoGet == null;
                if (coverPhotoDirty != 0L) {
                    // flags 0x80000L..0x400000L select the branches for the cover photo icons
                    if (coverPhotoMissing) {
                        dirtyFlags = dirtyFlags | 0x100000L | 0x400000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80000L | 0x200000L;
                    }
                }
                // 0 and 4 are View.VISIBLE and View.INVISIBLE. With coverPhotoGet null,
                // mboundView5 is shown and mboundView4 is hidden but keeps its space; once a url
                // is set the two swap.
                addCoverVisibility = coverPhotoMissing ? 0 : 4;
                removeCoverVisibility = coverPhotoMissing ? 4 : 0;
            } else {
                // These zeros never reach a view, because the apply block for the cover photo uses
                // the same 0x6008 mask.
                coverPhotoGet = null;
                removeCoverVisibility = 0;
                addCoverVisibility = 0;
            }
            if ((dirtyFlags & 0x6010L) != 0L) {
                ObservableBoolean isLocationPrivate = vm != null ? vm.isLocationPrivate : null;
                updateRegistration(4, isLocationPrivate);
                // A missing field counts as not private, so with vm null the location switch is
                // set checked: !(false) = true.
                locationPublic = !(isLocationPrivate != null ? isLocationPrivate.get() : false);
            } else {
                locationPublic = false;
            }
            if ((dirtyFlags & 0x6020L) != 0L) {
                ObservableBoolean isProfilePrivate = vm != null ? vm.isProfilePrivate : null;
                updateRegistration(5, isProfilePrivate);
                profilePublic = !(isProfilePrivate != null ? isProfilePrivate.get() : false);
            } else {
                profilePublic = false;
            }
            if ((dirtyFlags & 0x6040L) != 0L) {
                ObservableBoolean hasLocation = vm != null ? vm.hasLocation : null;
                updateRegistration(6, hasLocation);
                hasLocationGet = hasLocation != null ? hasLocation.get() : false;
                // mboundView26 and mboundView27 receive this and hasLocationGet, two opposite
                // flags.
                noLocation = !hasLocationGet;
            } else {
                hasLocationGet = false;
                noLocation = false;
            }
            long profilePhotoDirty = dirtyFlags & 0x6100L;
            if (profilePhotoDirty != 0L) {
                ObservableField<String> profilePhoto = vm != null ? vm.profilePhoto : null;
                updateRegistration(8, profilePhoto);
                profilePhotoGet = profilePhoto != null ? profilePhoto.get() : null;
                boolean profilePhotoMissing = profilePhotoGet == null;
                if (profilePhotoDirty != 0L) {
                    // flags 0x8000L..0x40000L select the branches for the profile photo icons
                    if (profilePhotoMissing) {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x40000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x20000L;
                    }
                }
                // Same rule as the cover photo: with profilePhotoGet null, mboundView8 (add) gets
                // 0 and mboundView7 gets 4.
                addProfileVisibility = profilePhotoMissing ? 0 : 4;
                removeProfileVisibility = profilePhotoMissing ? 4 : 0;
            } else {
                profilePhotoGet = null;
                addProfileVisibility = 0;
                removeProfileVisibility = 0;
            }
            if ((dirtyFlags & 0x6200L) != 0L) {
                ObservableField<String> country = vm != null ? vm.country : null;
                updateRegistration(9, country);
                countryGet = country != null ? country.get() : null;
            } else {
                countryGet = null;
            }
            if ((dirtyFlags & 0x6800L) != 0L) {
                ObservableBoolean allowCopyData = vm != null ? vm.allowCopyData : null;
                updateRegistration(11, allowCopyData);
                // With no field, allow-copy counts as off, so switchAllowCopy is set unchecked.
                allowCopyDataGet = allowCopyData != null ? allowCopyData.get() : false;
            } else {
                allowCopyDataGet = false;
            }
            if ((dirtyFlags & 0x7000L) != 0L) {
                ObservableBoolean showTutorialItem = vm != null ? vm.showTutorialItem : null;
                updateRegistration(12, showTutorialItem);
                // A missing showTutorialItem counts as false, and that value goes to textLeaf.
                showTutorialItemGet = showTutorialItem != null ? showTutorialItem.get() : false;
            } else {
                showTutorialItemGet = false;
            }
        } else {
            address = null;
            profileImageUrl = null;
            webpage = null;
            description = null;
            removeProfileVisibility = 0;
            localHardinessZone = null;
            contactEmail = null;
            globalHardinessZone = null;
            coverImageUrl = null;
            phoneNumber = null;
            firstName = null;
            addProfileVisibility = 0;
            removeCoverVisibility = 0;
            showTutorialItemGet = false;
            hasLocationGet = false;
            countryGet = null;
            profilePublic = false;
            locationPublic = false;
            allowCopyDataGet = false;
            locationTextGet = null;
            noLocation = false;
            addCoverVisibility = 0;
            profilePhotoGet = null;
            coverPhotoGet = null;
        }
        // Bit 14 is only set by invalidateAll, so listeners, callbacks and fixed drawables are
        // installed on the first pass and on any later invalidateAll, never on ordinary value
        // changes.
        if ((dirtyFlags & 0x4000L) != 0L) {
            cardMap.setOnClickListener(mCallback173);
            // Each text callback is attached through BindingAdapters.bindEditTextTextChange; its
            // source id is what _internalCallbackOnTextChanged switches on.
            BindingAdapters.bindEditTextTextChange(editPhoneNumber, mCallback171);
            BindingAdapters.bindEditTextTextChange(etName, mCallback154);
            mboundView10.setOnClickListener(mCallback159);
            mboundView11.setOnClickListener(mCallback160);
            mboundView13.setOnClickListener(mCallback161);
            mboundView14.setOnClickListener(mCallback162);
            mboundView15.setOnClickListener(mCallback163);
            mboundView17.setOnClickListener(mCallback165);
            mboundView18.setOnClickListener(mCallback166);
            BindingAdapters.bindEditTextTextChange(mboundView19, mCallback167);
            BindingAdapters.bindEditTextTextChange(mboundView20, mCallback168);
            BindingAdapters.bindEditTextTextChange(mboundView21, mCallback169);
            BindingAdapters.bindEditTextTextChange(mboundView22, mCallback170);
            BindingAdapters.bindEditTextTextChange(mboundView24, mCallback172);
            ImageView mboundView3 = this.mboundView3;
            // mboundView3 gets only a fixed drawable here; its visibility is set in the
            // cover-photo apply block.
            BindingAdapters.bindImageView(mboundView3, null,
                    AppCompatResources.getDrawable(mboundView3.getContext(),
                    R.drawable.icon_profile_cover_gradient_background), null, null, null);
            this.mboundView4.setOnClickListener(mCallback155);
            ImageView mboundView4 = this.mboundView4;
            Drawable deleteDrawable = AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.icon_delete_profile);
            // One Boolean.TRUE is reused as the circle argument for the four small icon views
            // mboundView4, mboundView5, mboundView7 and mboundView8.
            Boolean circle = Boolean.TRUE;
            BindingAdapters.bindImageView(mboundView4, null, deleteDrawable, null, circle, null);
            this.mboundView5.setOnClickListener(mCallback156);
            ImageView mboundView5 = this.mboundView5;
            BindingAdapters.bindImageView(mboundView5, null,
                    AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.icon_camera_redesign_new), null,
                    circle, null);
            this.mboundView7.setOnClickListener(mCallback157);
            ImageView mboundView7 = this.mboundView7;
            BindingAdapters.bindImageView(mboundView7, null,
                    AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.icon_delete_profile), null,
                    circle, null);
            this.mboundView8.setOnClickListener(mCallback158);
            ImageView mboundView8 = this.mboundView8;
            BindingAdapters.bindImageView(mboundView8, null,
                    AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.icon_camera_redesign_new), null,
                    circle, null);
            switchAllowCopy.setOnClickListener(mCallback176);
            // setListeners installs a checked-change listener that calls the inverse listener, so
            // a toggle writes into vm.allowCopyData; the click listener set just before it also
            // reports the click to onAllowCopyDataClick (id 23).
            CompoundButtonBindingAdapter.setListeners(switchAllowCopy, null, switchAllowCopyandroidCheckedAttrChanged);
            switchLocationPrivacy.setOnClickListener(mCallback174);
            CompoundButtonBindingAdapter.setListeners(switchLocationPrivacy, null,
                    switchLocationPrivacyandroidCheckedAttrChanged);
            switchProfilePrivacy.setOnClickListener(mCallback175);
            CompoundButtonBindingAdapter.setListeners(switchProfilePrivacy, null,
                    switchProfilePrivacyandroidCheckedAttrChanged);
            textCountry.setOnClickListener(mCallback164);
        }
        // TextViewBindingAdapter.setText returns early when the text is unchanged, so a field
        // whose value comes back unchanged is not rewritten.
        if ((dirtyFlags & 0x6482L) != 0L) {
            TextViewBindingAdapter.setText(editPhoneNumber, phoneNumber);
            // etName shows the profile's first name, while its edits go to vm.setUsername through
            // source id 1.
            TextViewBindingAdapter.setText(etName, firstName);
            BindingAdapters.bindVisibilityString(mboundView10, coverImageUrl, null);
            BindingAdapters.bindVisibilityString(mboundView13, profileImageUrl, null);
            TextViewBindingAdapter.setText(mboundView18, globalHardinessZone);
            TextViewBindingAdapter.setText(mboundView19, localHardinessZone);
            TextViewBindingAdapter.setText(mboundView20, webpage);
            TextViewBindingAdapter.setText(mboundView21, description);
            TextViewBindingAdapter.setText(mboundView22, contactEmail);
            TextViewBindingAdapter.setText(mboundView24, address);
        }
        if ((dirtyFlags & 0x6100L) != 0L) {
            // The same profile photo url feeds two views: img with garden_default, and
            // imgProfilePicture with icon_profile_image_place_holder and Boolean.TRUE as the
            // circle argument.
            BindingAdapters.bindImageWithRoundCornersView(img, profilePhotoGet, R.drawable.garden_default, null, 15, null);
            ImageView imgProfilePicture = this.imgProfilePicture;
            BindingAdapters.bindImageView(imgProfilePicture, profilePhotoGet,
                    AppCompatResources.getDrawable(imgProfilePicture.getContext(),
                    R.drawable.icon_profile_image_place_holder), null, Boolean.TRUE, null);
            // These values come from the compute step; with profilePhotoGet null, mboundView7 is
            // INVISIBLE and mboundView8 VISIBLE.
            this.mboundView7.setVisibility(removeProfileVisibility);
            this.mboundView8.setVisibility(addProfileVisibility);
        }
        if ((dirtyFlags & 0x6008L) != 0L) {
            // The cover photo also feeds two views: img1, and imgProfileBackground with
            // icon_profile_garden_cover_place_holder; mboundView3, mboundView4 and mboundView5
            // follow the same value.
            BindingAdapters.bindImageWithRoundCornersView(img1, coverPhotoGet, R.drawable.garden_default, null, 15, null);
            ImageView imgProfileBackground = this.imgProfileBackground;
            BindingAdapters.bindImageView(imgProfileBackground, coverPhotoGet,
                    AppCompatResources.getDrawable(imgProfileBackground.getContext(),
                    R.drawable.icon_profile_garden_cover_place_holder), null, null, null);
            BindingAdapters.bindVisibilityString(this.mboundView3, coverPhotoGet, null);
            this.mboundView4.setVisibility(removeCoverVisibility);
            this.mboundView5.setVisibility(addCoverVisibility);
        }
        if ((dirtyFlags & 0x6040L) != 0L) {
            // The two location frames receive opposite flags, which bindVisibility turns into
            // visibility.
            BindingAdapters.bindVisibility(mboundView26, noLocation, null);
            BindingAdapters.bindVisibility(mboundView27, hasLocationGet, null);
        }
        if ((dirtyFlags & 0x6001L) != 0L) {
            TextViewBindingAdapter.setText(mboundView28, locationTextGet);
        }
        if ((dirtyFlags & 0x6800L) != 0L) {
            // setChecked only touches the switch when its state differs. Echoing back the value
            // that an inverse listener just stored does not fire the checked-change listener
            // again.
            CompoundButtonBindingAdapter.setChecked(switchAllowCopy, allowCopyDataGet);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            // The privacy switches show the public state, the negation of the stored private
            // flags.
            CompoundButtonBindingAdapter.setChecked(switchLocationPrivacy, locationPublic);
        }
        if ((dirtyFlags & 0x6020L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(switchProfilePrivacy, profilePublic);
        }
        if ((dirtyFlags & 0x6200L) != 0L) {
            TextViewBindingAdapter.setText(textCountry, countryGet);
        }
        if ((dirtyFlags & 0x7000L) != 0L) {
            // textLeaf's visibility follows vm.showTutorialItem.
            BindingAdapters.bindVisibility(textLeaf, showTutorialItemGet, null);
        }
        // Runs the included toolbar's pending bindings after this binding's own, on every pass.
        ViewDataBinding.executeBindingsOn(toolBar);
    }

    /**
     * Routes a click by the source id its callback was created with. Each branch checks vm first,
     * so clicks before setVm, or after it is set to null, are dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        EditProfileViewModel vm = this.vm;
        switch (sourceId) {
            // Ids 2, 3 and 7 come from mboundView4, mboundView5 and mboundView11, and all call
            // onAddImageClick(false); mboundView4 and mboundView5 are the views driven by
            // vm.coverPhoto.
            case 2:
            case 3:
            case 7:
                if (vm != null) {
                    vm.onAddImageClick(false);
                }
                break;
            // Ids 4, 5 and 9 come from mboundView7, mboundView8 and mboundView14, and all call
            // onAddImageClick(true); mboundView7 and mboundView8 are the views driven by
            // vm.profilePhoto.
            case 4:
            case 5:
            case 9:
                if (vm != null) {
                    vm.onAddImageClick(true);
                }
                break;
            // Ids 6 and 8 come from mboundView10 and mboundView13, whose visibility follows the
            // saved cover and profile image urls.
            case 6:
                if (vm != null) {
                    vm.onRemoveImageClick(false);
                }
                break;
            case 8:
                if (vm != null) {
                    vm.onRemoveImageClick(true);
                }
                break;
            // Id 10 is mboundView15 and id 11 is textCountry; both open the same country action.
            case 10:
            case 11:
                if (vm != null) {
                    vm.onCountryClick();
                }
                break;
            // Id 12 is mboundView17 and id 13 is mboundView18, the global hardiness zone field.
            case 12:
            case 13:
                if (vm != null) {
                    vm.onHardinessZoneClick();
                }
                break;
            // Id 20 is the cardMap card.
            case 20:
                if (vm != null) {
                    vm.onLocationClick();
                }
                break;
            // Id 21 is switchLocationPrivacy and id 22 is switchProfilePrivacy; this click report
            // comes on top of the inverse listener writing the checked state.
            case 21:
                if (vm != null) {
                    vm.onSwitchClick(true);
                }
                break;
            case 22:
                if (vm != null) {
                    vm.onSwitchClick(false);
                }
                break;
            case 23:
                if (vm != null) {
                    vm.onAllowCopyDataClick();
                }
                break;
            // Any other id, such as the text-callback ids, does nothing here.
            default:
                break;
        }
    }

    @Override
    public final void _internalCallbackOnTextChanged(int sourceId, String text) {
        // Receives the new text of an edit field with its callback's source id, and drops it when
        // vm is null. Id 1 is etName, 14 to 17 are mboundView19 to mboundView22, 18 is
        // editPhoneNumber and 19 is mboundView24.
        EditProfileViewModel vm = this.vm;
        switch (sourceId) {
            case 1:
                if (vm != null) {
                    vm.setUsername(text);
                }
                break;
            case 14:
                if (vm != null) {
                    vm.setLocalHardinessZone(text);
                }
                break;
            case 15:
                if (vm != null) {
                    vm.setWebpage(text);
                }
                break;
            case 16:
                if (vm != null) {
                    vm.setDescription(text);
                }
                break;
            case 17:
                if (vm != null) {
                    vm.setContactEmail(text);
                }
                break;
            case 18:
                if (vm != null) {
                    vm.setPhoneNumber(text);
                }
                break;
            case 19:
                if (vm != null) {
                    vm.setAddress(text);
                }
                break;
            // Ids with no case, such as the click ids, are ignored.
            default:
                break;
        }
    }
}
