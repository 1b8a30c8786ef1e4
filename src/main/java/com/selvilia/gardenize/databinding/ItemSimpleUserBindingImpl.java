/*
 * Keeps a user list row in step with a UserItemViewModel. Each observable field of the view model
 * is registered under its own local id, and a change to one sets its bit in mDirtyFlags; the next
 * executeBindings pass then re-reads only the groups whose masks match and pushes the values into
 * the row's views. Derived text such as the fallback description or country goes through two
 * branch stages, first null and then empty, before a string is chosen. Clicks on three views come
 * back through _internalCallbackOnClick, which forwards them to whatever view model is set at that
 * moment. Shared bits in mDirtyFlags are written only inside synchronized(this), while
 * executeBindings works on a local snapshot of them.
 */
package com.selvilia.gardenize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.UserImage;
import com.selvilia.gardenize.data.models.UserProfile;
import com.selvilia.gardenize.util.BindingAdapters;
import com.selvilia.gardenize.util.StringUtils;
import com.selvilia.gardenize.viewmodels.UserItemViewModel;

/**
 * Concrete row binding with a single variable, vm. It is also the listener target for the three
 * click callbacks built in its constructor, and each callback carries its own source id.
 */
public class ItemSimpleUserBindingImpl extends ItemSimpleUserBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings has no included layouts and no id-only views to place
     * in the array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Each mboundViewN holds bindings[N] from mapBindings. These are the views the superclass does
     * not keep; the four views passed to super are reached through the superclass fields instead.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback289;
    /**
     * Listener instances are created once in the constructor, each with a source id: mCallback288
     * is 1, mCallback289 is 2 and mCallback290 is 3. _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback290;
    @Nullable
    private final android.view.View.OnClickListener mCallback288;

    /**
     * Maps the inflated root into a 15-slot array, indexes 0 to 14, which the private constructor
     * then casts view by view into the typed fields.
     */
    public ItemSimpleUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemSimpleUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 11 matches the observable ids 0 to 10 that executeBindings
        // registers and onFieldChange dispatches on.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // The tag is cleared on every captured view, including the ones held by the superclass.
        this.imgProfile.setTag(null);
        this.ivNewFollowRequestBadge.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvUserListFollowers.setTag(null);
        this.txtFollow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback289 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 2);
        mCallback290 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 3);
        mCallback288 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        // This must stay at the end of the constructor. The callbacks already exist by then, and
        // the 0x1000 bit it sets makes the first executeBindings attach them and evaluate every
        // group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are dropped. That is harmless
                // because 0x1000 alone is part of every group mask in executeBindings, and one
                // full pass covers them.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction, only bits 0 to 12 are ever written to mDirtyFlags. The higher
            // branch bits exist only in the local copy inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 82 is accepted, which is the same id setVm passes to
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.UserItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.UserItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 11 is part of every group mask. Swapping the view model therefore re-reads every
            // observable and re-registers each id against the new vm's fields. The click listeners
            // are not rebound, because they read mVm at click time.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, so each case
        // pairs an id with the type registered under it. An unknown id falls through and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFollowBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmUser((androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.UserProfile>) object, fieldId);
            case 2 :
                return onChangeVmShowFollowersRedDot((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmCountry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmShowHeader((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmUserGet((com.selvilia.gardenize.data.models.UserProfile) object, fieldId);
            case 6 :
                return onChangeVmFollowStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmIsSimpleView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmHeaderText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmFollowBtnVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeVmFollowTextColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChangeVm handler has this shape: only fieldId 0 marks the handler's bit dirty and
     * returns true, while any other fieldId is ignored and reports false. Here id 0 maps to bit
     * 0x1.
     */
    private boolean onChangeVmFollowBackground(androidx.databinding.ObservableInt VmFollowBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUser(androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.UserProfile> VmUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowFollowersRedDot(androidx.databinding.ObservableBoolean VmShowFollowersRedDot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCountry(androidx.databinding.ObservableField<java.lang.String> VmCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowHeader(androidx.databinding.ObservableBoolean VmShowHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Unlike its neighbours, this handler watches the UserProfile object itself, registered under
     * id 5. Its bit 0x20 lies inside the user mask 0x1822, so a change inside the profile re-reads
     * every user-derived value even when vm.user still holds the same object.
     */
    private boolean onChangeVmUserGet(com.selvilia.gardenize.data.models.UserProfile VmUserGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFollowStatus(androidx.databinding.ObservableField<java.lang.String> VmFollowStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSimpleView(androidx.databinding.ObservableBoolean VmIsSimpleView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHeaderText(androidx.databinding.ObservableField<java.lang.String> VmHeaderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFollowBtnVisibility(androidx.databinding.ObservableBoolean VmFollowBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFollowTextColor(androidx.databinding.ObservableInt VmFollowTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock. A change that arrives during the pass sets
        // fresh bits in mDirtyFlags for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so every group below works on the same view model even if setVm runs
        // partway through the pass.
        UserItemViewModel vm = mVm;
        ObservableInt vmFollowBackground = null;
        int vmFollowBackgroundInt0 = 0;
        ObservableField<UserProfile> vmUser = null;
        UserProfile vmUserGet = null;
        UserImage vmUserGetProfileImage = null;
        String vmUserGetProfileImageThumb = null;
        UserImage vmUserGetCoverImage = null;
        String vmUserGetCoverImageThumb = null;
        String vmUserGetDescription = null;
        boolean vmUserGetDescriptionNull = false;
        boolean vmUserGetDescriptionEmpty = false;
        String vmUserGetDescriptionVmUserGetDescriptionIsEmpty = null;
        String vmUserGetCountEvents = null;
        String vmUserGetCountEventsMExtension = null;
        String vmUserGetFirstName = null;
        String vmUserGetCountAreas = null;
        String vmUserGetCountAreasMExtensionformatBigNumber = null;
        String vmUserGetGlobalHardiness = null;
        String vmUserGetGlobalHardinessVmUserGetGlobalHardinessResourcesGetStringNoDefaultValueGlobalHardinessMExtensionR_stringGlobal_hardiness_zone = null;
        String vmUserGetGlobalHardinessResourcesGetStringNoDefaultValueGlobalHardinessMExtensionR_stringGlobal_hardiness_zone = null;
        String vmUserGetCountPlants = null;
        String vmUserGetCountPlantsText = null;
        ObservableBoolean vmShowFollowersRedDot = null;
        boolean vmShowFollowersRedDotGet = false;
        ObservableField<String> vmCountry = null;
        String vmCountryGet = null;
        boolean vmCountryGetNull = false;
        boolean vmCountryEmpty = false;
        String vmCountryGetEmptyVmCountryGetIsEmpty = null;
        ObservableBoolean vmShowHeader = null;
        boolean vmShowHeaderGet = false;
        int vmShowHeaderGetIntegerVISIBLEIntegerGoneVmShowHeaderGetVISIBLEIntegerGone = 0;
        ObservableField<String> vmFollowStatus = null;
        String vmFollowStatusGet = null;
        ObservableBoolean vmIsSimpleView = null;
        boolean vmIsSimpleViewGet = false;
        int mboundView2BackgroundColor = 0;
        ObservableField<String> vmHeaderText = null;
        String vmHeaderTextGet = null;
        ObservableBoolean vmFollowBtnVisibility = null;
        boolean vmFollowBtnVisibilityGet = false;
        ObservableInt vmFollowTextColor = null;
        int vmFollowTextColorInt = 0;

        // 0x1fff covers bits 0 to 12, the only bits that can come from mDirtyFlags. The branch
        // bits are added only inside this block.
        if ((dirtyFlags & 0x1fffL) != 0) {

                // Each group mask combines one field bit with 0x800 (vm replaced) and 0x1000 (full
                // invalidation). Here 0x1801 = 0x1 | 0x800 | 0x1000.
                if ((dirtyFlags & 0x1801L) != 0) {
                    if(vm != null) {
                        // read vm.followBackground
                        vmFollowBackground = vm.followBackground;
                    }
                    // Registration runs whether or not the field was found, and this is what
                    // routes later changes of followBackground to onFieldChange case 0.
                    updateRegistration(0, vmFollowBackground);

                    if (vmFollowBackground != null) {
                        // read vm.followBackground.get()
                        vmFollowBackgroundInt0 = vmFollowBackground.get();
                    }
                }
                // 0x1822 = 0x2 (vm.user replaced) | 0x20 (profile changed) | 0x800 | 0x1000. For
                // example, a property change inside the profile sets only 0x20, and 0x20 & 0x1822
                // = 0x20, so this whole block re-reads the profile.
                if ((dirtyFlags & 0x1822L) != 0) {
                    if(vm != null) {
                        // read vm.user
                        vmUser = vm.user;
                    }
                    updateRegistration(1, vmUser);

                    if (vmUser != null) {
                        // read vm.user.get()
                        vmUserGet = vmUser.get();
                    }
                    // Registering the profile under id 5 makes its own change notifications land
                    // in onChangeVmUserGet, not in the vm.user handler.
                    updateRegistration(5, vmUserGet);

                    // read vm.user.get().getDescription()
                    vmUserGetDescription = vmUserGet != null ? vmUserGet.getDescription() : null;
                    // read vm.user.get().getProfileImage()
                    vmUserGetProfileImage = vmUserGet != null ? vmUserGet.getProfileImage() : null;
                    // read vm.user.get().getProfileImage().getThumb()
                    vmUserGetProfileImageThumb = vmUserGetProfileImage != null ? vmUserGetProfileImage.getThumb() : null;
                    // read vm.user.get().getCountEvents()
                    vmUserGetCountEvents = vmUserGet != null ? vmUserGet.getCountEvents() : null;
                    // read vm.user.get().getCoverImage()
                    vmUserGetCoverImage = vmUserGet != null ? vmUserGet.getCoverImage() : null;
                    // read vm.user.get().getFirstName()
                    vmUserGetFirstName = vmUserGet != null ? vmUserGet.getFirstName() : null;
                    // read vm.user.get().getCountAreas()
                    vmUserGetCountAreas = vmUserGet != null ? vmUserGet.getCountAreas() : null;
                    // read vm.user.get().getGlobalHardinessZone()
                    vmUserGetGlobalHardiness = vmUserGet != null ? vmUserGet.getGlobalHardinessZone() : null;
                    // read vm.user.get().getCountPlants()
                    vmUserGetCountPlants = vmUserGet != null ? vmUserGet.getCountPlants() : null;

                    // read vm.user.get().getDescription() == null
                    vmUserGetDescriptionNull = (vmUserGetDescription) == null;

                    // read com.selvilia.gardenize.util.StringUtils.formatBigNumber(vm.user.get().getCountEvents())
                    vmUserGetCountEventsMExtension = StringUtils.formatBigNumber(vmUserGetCountEvents);
                    // read com.selvilia.gardenize.util.StringUtils.formatBigNumber(vm.user.get().getCountAreas())
                    vmUserGetCountAreasMExtensionformatBigNumber = StringUtils.formatBigNumber(vmUserGetCountAreas);

                    // read R.string.global_hardiness_zone:nodefault
                    vmUserGetGlobalHardinessVmUserGetGlobalHardinessResourcesGetStringNoDefaultValueGlobalHardinessMExtensionR_stringGlobal_hardiness_zone = 
                        $InternalALPlugin.getStringNoDefaultValue(mboundView7.getResources(), R.string.global_hardiness_zone);
                    // label followed by vm.user.get().getGlobalHardinessZone()
                    vmUserGetGlobalHardinessResourcesGetStringNoDefaultValueGlobalHardinessMExtensionR_stringGlobal_hardiness_zone = 
                        vmUserGetGlobalHardinessVmUserGetGlobalHardinessResourcesGetStringNoDefaultValueGlobalHardinessMExtensionR_stringGlobal_hardiness_zone + " " + vmUserGetGlobalHardiness;
                    // read com.selvilia.gardenize.util.StringUtils.formatBigNumber(vm.user.get().getCountPlants())
                    vmUserGetCountPlantsText = StringUtils.formatBigNumber(vmUserGetCountPlants);
                    // A branch bit records whether the description was null: bit 24 for null, bit
                    // 23 otherwise. Only bit 23 lets the isEmpty step further down run, so isEmpty
                    // is reached only for a non-null string.
                    if((dirtyFlags & 0x1822L) != 0) {
                        if(vmUserGetDescriptionNull) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }

                    // read vm.user.get().getCoverImage().getThumb()
                    vmUserGetCoverImageThumb = vmUserGetCoverImage != null ? vmUserGetCoverImage.getThumb() : null;
            }
                // The badge group runs on 0x1804. When vm or its field is null,
                // vmShowFollowersRedDotGet keeps its false default.
                if ((dirtyFlags & 0x1804L) != 0) {
                    if(vm != null) {
                        // read vm.showFollowersRedDot
                        vmShowFollowersRedDot = vm.showFollowersRedDot;
                    }
                    updateRegistration(2, vmShowFollowersRedDot);

                    if (vmShowFollowersRedDot != null) {
                        // read vm.showFollowersRedDot.get()
                        vmShowFollowersRedDotGet = vmShowFollowersRedDot.get();
                    }
                }
                // The country uses the same two-stage scheme as the description: null is decided
                // here, and emptiness is decided later.
                if ((dirtyFlags & 0x1808L) != 0) {
                    if(vm != null) {
                        // read vm.country
                        vmCountry = vm.country;
                    }
                    updateRegistration(3, vmCountry);

                    if (vmCountry != null) {
                        // read vm.country.get()
                        vmCountryGet = vmCountry.get();
                    }

                    // read vm.country.get() == null
                    vmCountryGetNull = (vmCountryGet) == null;
                    // Bit 20 marks a null country and bit 19 a non-null one. Only bit 19 lets the
                    // isEmpty check run.
                    if((dirtyFlags & 0x1808L) != 0) {
                        if(vmCountryGetNull) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
            }
                // A null vm or null showHeader leaves vmShowHeaderGet false, which resolves to
                // View.GONE and hides tvUserListFollowers.
                if ((dirtyFlags & 0x1810L) != 0) {
                    if(vm != null) {
                        // read vm.showHeader
                        vmShowHeader = vm.showHeader;
                    }
                    updateRegistration(4, vmShowHeader);

                    if (vmShowHeader != null) {
                        // read vm.showHeader.get()
                        vmShowHeaderGet = vmShowHeader.get();
                    }
                    if((dirtyFlags & 0x1810L) != 0) {
                        if(vmShowHeaderGet) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }

                    // read vm.showHeader.get() ? View.VISIBLE : View.GONE
                    vmShowHeaderGetIntegerVISIBLEIntegerGoneVmShowHeaderGetVISIBLEIntegerGone = ((vmShowHeaderGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // followStatus is read here and applied to txtFollow only when bit 0x40, 0x800 or
                // 0x1000 is set.
                if ((dirtyFlags & 0x1840L) != 0) {
                    if(vm != null) {
                        // read vm.followStatus
                        vmFollowStatus = vm.followStatus;
                    }
                    updateRegistration(6, vmFollowStatus);

                    if (vmFollowStatus != null) {
                        // read vm.followStatus.get()
                        vmFollowStatusGet = vmFollowStatus.get();
                    }
                }
                // This group runs on 0x1880, so every change of isSimpleView re-applies the
                // background colour to mboundView2.
                if ((dirtyFlags & 0x1880L) != 0) {
                    if(vm != null) {
                        // read vm.isSimpleView
                        vmIsSimpleView = vm.isSimpleView;
                    }
                    updateRegistration(7, vmIsSimpleView);

                    if (vmIsSimpleView != null) {
                        // read vm.isSimpleView.get()
                        vmIsSimpleViewGet = vmIsSimpleView.get();
                    }
                    if((dirtyFlags & 0x1880L) != 0) {
                        if(vmIsSimpleViewGet) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }

                    // both states resolve to R.color.white
                    mboundView2BackgroundColor = getColorFromResource(mboundView2, R.color.white);
                }
                // headerText is passed straight to tvUserListFollowers. A null vm or null field
                // gives null text.
                if ((dirtyFlags & 0x1900L) != 0) {
                    if(vm != null) {
                        // read vm.headerText
                        vmHeaderText = vm.headerText;
                    }
                    updateRegistration(8, vmHeaderText);

                    if (vmHeaderText != null) {
                        // read vm.headerText.get()
                        vmHeaderTextGet = vmHeaderText.get();
                    }
                }
                // followBtnVisibility defaults to false when vm or the field is null, and that
                // false goes to bindVisibility for txtFollow.
                if ((dirtyFlags & 0x1a00L) != 0) {
                    if(vm != null) {
                        // read vm.followBtnVisibility
                        vmFollowBtnVisibility = vm.followBtnVisibility;
                    }
                    updateRegistration(9, vmFollowBtnVisibility);

                    if (vmFollowBtnVisibility != null) {
                        // read vm.followBtnVisibility.get()
                        vmFollowBtnVisibilityGet = vmFollowBtnVisibility.get();
                    }
                }
                // followTextColor defaults to 0 when vm or the field is null, and that 0 is passed
                // as is to setTextColor at the end.
                if ((dirtyFlags & 0x1c00L) != 0) {
                    if(vm != null) {
                        // read vm.followTextColor
                        vmFollowTextColor = vm.followTextColor;
                    }
                    updateRegistration(10, vmFollowTextColor);

                    if (vmFollowTextColor != null) {
                        // read vm.followTextColor.get()
                        vmFollowTextColorInt = vmFollowTextColor.get();
                    }
                }
        }

        // This is gated on bit 23, set above, so isEmpty runs only when the description is
        // non-null. On the null path the flag keeps its false default until the merge below makes
        // it true.
        if ((dirtyFlags & 0x800000L) != 0) {

                // read vm.user.get().getDescription().isEmpty()
                vmUserGetDescriptionEmpty = (vmUserGetDescription) == null ? false : (vmUserGetDescription).isEmpty();
        }
        // This is gated on bit 19, the non-null country branch, so isEmpty is not reached for a
        // null country.
        if ((dirtyFlags & 0x80000L) != 0) {

                // read vm.country.get().isEmpty()
                vmCountryEmpty = (vmCountryGet) == null ? false : (vmCountryGet).isEmpty();
        }
        if ((dirtyFlags & 0x1808L) != 0) {

                // country is missing when null or empty
                vmCountryEmpty = vmCountryGetNull ? true : vmCountryEmpty;
                // Bit 16 records a country that is null or empty, and bit 15 one that is present.
                if((dirtyFlags & 0x1808L) != 0) {
                    if(vmCountryEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
        }
        if ((dirtyFlags & 0x1822L) != 0) {

                // description is missing when null or empty
                vmUserGetDescriptionEmpty = vmUserGetDescriptionNull ? true : vmUserGetDescriptionEmpty;
                // Bit 14 records a description that is null or empty, and bit 13 one that is
                // present.
                if((dirtyFlags & 0x1822L) != 0) {
                    if(vmUserGetDescriptionEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
        }
        // For example, a description of "" gives null false and isEmpty true, so the row shows the
        // description_notset string. A null description also goes to description_notset, while
        // "Roses" is shown unchanged.
        if ((dirtyFlags & 0x1822L) != 0) {

                vmUserGetDescriptionVmUserGetDescriptionIsEmpty = ((vmUserGetDescriptionEmpty) ? ($InternalALPlugin.getStringNoDefaultValue(mboundView11.getResources(), R.string.description_notset)) : (vmUserGetDescription));
        }
        // For example, a null or "" country shows the country_notset string, and any other value
        // is shown unchanged.
        if ((dirtyFlags & 0x1808L) != 0) {

                vmCountryGetEmptyVmCountryGetIsEmpty = ((vmCountryEmpty) ? ($InternalALPlugin.getStringNoDefaultValue(mboundView6.getResources(), R.string.country_notset)) : (vmCountryGet));
        }
        // The visibility was resolved earlier to VISIBLE or GONE, so this is only a plain setter
        // call.
        if ((dirtyFlags & 0x1810L) != 0) {

            this.tvUserListFollowers.setVisibility(vmShowHeaderGetIntegerVISIBLEIntegerGoneVmShowHeaderGetVISIBLEIntegerGone);
        }
        // The colour resource is converted to a drawable before it is set as mboundView2's
        // background.
        if ((dirtyFlags & 0x1880L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(mboundView2BackgroundColor));
        }
        // Listeners are attached only when bit 0x1000 is set, as after invalidateAll. They need no
        // update when vm changes, because each click reads mVm.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.mboundView2.setOnClickListener(mCallback288);
            this.mboundView9.setOnClickListener(mCallback290);
            this.txtFollow.setOnClickListener(mCallback289);
        }
        // All user-derived views update together on 0x1822. Null thumbs still reach bindImageView
        // along with a placeholder drawable, one for the profile image and one for the cover
        // image.
        if ((dirtyFlags & 0x1822L) != 0) {

            BindingAdapters.bindImageView(this.imgProfile, vmUserGetProfileImageThumb, AppCompatResources.getDrawable(this.imgProfile.getContext(), R.drawable.icon_profile_image_place_holder), null, java.lang.Boolean.TRUE, null);
            BindingAdapters.bindImageView(this.mboundView10, vmUserGetCoverImageThumb, AppCompatResources.getDrawable(this.mboundView10.getContext(), R.drawable.icon_profile_garden_cover_place_holder), null, null, null);
            TextViewBindingAdapter.setText(this.mboundView11, vmUserGetDescriptionVmUserGetDescriptionIsEmpty);
            TextViewBindingAdapter.setText(this.mboundView12, vmUserGetCountPlantsText);
            TextViewBindingAdapter.setText(this.mboundView13, vmUserGetCountAreasMExtensionformatBigNumber);
            TextViewBindingAdapter.setText(this.mboundView14, vmUserGetCountEventsMExtension);
            TextViewBindingAdapter.setText(this.mboundView4, vmUserGetFirstName);
            // Java string concatenation renders a null zone as the text null after the label.
            // Visibility is decided separately, by bindVisibilityString on the raw zone value on
            // the next line.
            TextViewBindingAdapter.setText(this.mboundView7, vmUserGetGlobalHardinessResourcesGetStringNoDefaultValueGlobalHardinessMExtensionR_stringGlobal_hardiness_zone);
            BindingAdapters.bindVisibilityString(this.mboundView7, vmUserGetGlobalHardiness, null);
        }
        // The badge visibility follows showFollowersRedDot, with false whenever vm or the field is
        // null.
        if ((dirtyFlags & 0x1804L) != 0) {

            BindingAdapters.bindVisibility(this.ivNewFollowRequestBadge, vmShowFollowersRedDotGet, null);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, vmCountryGetEmptyVmCountryGetIsEmpty);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            TextViewBindingAdapter.setText(this.tvUserListFollowers, vmHeaderTextGet);
        }
        // txtFollow takes its background, text colour, label and visibility from four separate
        // observables. Each is applied only when its own bit is in dirtyFlags, so a status change
        // does not touch the colour.
        if ((dirtyFlags & 0x1801L) != 0) {

            BindingAdapters.bindBackground(this.txtFollow, vmFollowBackgroundInt0);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.txtFollow.setTextColor(vmFollowTextColorInt);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // The follow status goes through bindTextCapFirstLetter instead of plain setText.
            BindingAdapters.bindTextCapFirstLetter(this.txtFollow, vmFollowStatusGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            BindingAdapters.bindVisibility(this.txtFollow, vmFollowBtnVisibilityGet, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.selvilia.gardenize.viewmodels.UserItemViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // With no view model set, the click is dropped. Source 1 is mboundView2 (user click), 2 is
        // txtFollow (follow click) and 3 is mboundView9 (garden click).
        if (vmJavaLangObjectNull) {
            switch(sourceId) {
                case 3: {
                    vm.onGardenClick(true);
                    break;
                }
                case 1: {
                    vm.onUserClick(true);
                    break;
                }
                case 2: {
                    vm.onFollowClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.followBackground
        flag 1 (0x2L): vm.user
        flag 2 (0x4L): vm.showFollowersRedDot
        flag 3 (0x8L): vm.country
        flag 4 (0x10L): vm.showHeader
        flag 5 (0x20L): vm.user.get()
        flag 6 (0x40L): vm.followStatus
        flag 7 (0x80L): vm.isSimpleView
        flag 8 (0x100L): vm.headerText
        flag 9 (0x200L): vm.followBtnVisibility
        flag 10 (0x400L): vm.followTextColor
        flag 11 (0x800L): vm
        flag 12 (0x1000L): null
        flag 13 (0x2000L): vm.user.get().getDescription() is neither null nor empty
        flag 14 (0x4000L): vm.user.get().getDescription() is null or empty
        flag 15 (0x8000L): vm.country.get() is neither null nor empty
        flag 16 (0x10000L): vm.country.get() is null or empty
        flag 17 (0x20000L): !vm.isSimpleView.get()
        flag 18 (0x40000L): vm.isSimpleView.get()
        flag 19 (0x80000L): vm.country.get() != null
        flag 20 (0x100000L): vm.country.get() == null
        flag 21 (0x200000L): !vm.showHeader.get()
        flag 22 (0x400000L): vm.showHeader.get()
        flag 23 (0x800000L): vm.user.get().getDescription() != null
        flag 24 (0x1000000L): vm.user.get().getDescription() == null
    flag mapping end*/
}
