/*
 * Binds a ProfileViewModel to the profile screen's views through the AndroidX data binding
 * library, and sends ten click handlers back into that view model. setVm stores the model and
 * marks it dirty. Each observable the model exposes is registered under its own local slot (0 to
 * 17), and a change to any of them sets one bit in mDirtyFlags through onFieldChange.
 * executeBindings later takes and clears those bits, rereads only the observables whose masks
 * match, and pushes the values into text, image, color and visibility setters. The included
 * toolbar binding is invalidated, checked for pending work and executed together with this one,
 * and it gets the same lifecycle owner.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvilia.gardenize.BR;
import com.selvilia.gardenize.R;

/**
 * Implements the callback Listener interface so that each OnClickListener built in the constructor
 * reports its numeric source id to _internalCallbackOnClick. That method then calls whichever view
 * model is current at click time.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    /**
     * Describes which layouts are included and where. It is sized to 58 to match the count passed
     * to mapBindings, so every slot index used below (0 to 57) fits.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the bindings array for views that have an id but no bound
     * expression. Slots 52 to 57 follow right after the included toolbar's slot 51.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 1, later cast to ConstraintLayout, holds one included layout, toolbar_new. Its
        // binding lands in slot 51 and is cast to ToolbarNewBinding in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(58);
        sIncludes.setIncludes(1, new String[]{"toolbar_new"},
                new int[]{51},
                new int[]{R.layout.toolbar_new});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put ties an R.id to the slot the constructor reads it back from, e.g. img_setting
        // to slot 52 and anchor to slot 53. Changing a number here without changing the matching
        // cast breaks that cast.
        sViewsWithIds.put(R.id.img_setting, 52);
        sViewsWithIds.put(R.id.anchor, 53);
        sViewsWithIds.put(R.id.iv_new_follow_request_badge, 54);
        sViewsWithIds.put(R.id.tv_plants_count, 55);
        sViewsWithIds.put(R.id.tv_areas_count, 56);
        sViewsWithIds.put(R.id.tv_events_count, 57);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Fields named mboundViewN hold views that carry bound expressions but no id, N being their
     * slot in the bindings array. Being final, they are assigned once in the constructor and never
     * replaced.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * Shows the formatted followers count and takes its text color from the isFollersClickable
     * block. Its sibling row mboundView14 is the followers click target with source id 3.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    /**
     * Shows the formatted following count, and its text color is set under the
     * isFollowingClickable mask. The row mboundView17 is the following click target with source id
     * 4.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Progress bar shown through bindVisibility with the inverse of isProfileSet, while
     * mboundView13 gets isProfileSet itself, so the two swap as the profile becomes set.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView25;
    @NonNull
    private final android.widget.ImageView mboundView26;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.widget.TextView mboundView37;
    @NonNull
    private final android.widget.TextView mboundView38;
    @NonNull
    private final android.widget.TextView mboundView39;
    @NonNull
    private final android.widget.TextView mboundView40;
    @NonNull
    private final android.widget.LinearLayout mboundView42;
    @NonNull
    private final android.widget.TextView mboundView44;
    @NonNull
    private final android.widget.TextView mboundView45;
    @NonNull
    private final android.widget.TextView mboundView46;
    @NonNull
    private final android.widget.TextView mboundView47;
    @NonNull
    private final android.widget.TextView mboundView48;
    @NonNull
    private final android.widget.TextView mboundView49;
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Floating button whose visibility follows isMyProfile. Its click, source id 10, calls
     * onEditProfileClick, the same action as tvEdit.
     */
    @NonNull
    private final com.github.clans.fab.FloatingActionButton mboundView50;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * The number in a callback field's name is not its source id: mCallback15 to mCallback24 carry
     * ids 1 to 10 in order. _internalCallbackOnClick switches on that id, not on the field.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Public entry point. mapBindings walks the inflated root and fills a 58-slot array using
     * sIncludes and sViewsWithIds. The private constructor then casts each slot to its view type.
     */
    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * bindings must be the array mapBindings produced for this layout. Every index read here
     * assumes that slot layout, and a mismatch surfaces as a ClassCastException.
     */
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 passed up is the number of local observable slots this binding tracks. It matches
        // the ids 0 to 17 handled in onFieldChange and used with updateRegistration.
        super(bindingComponent, root, 18
            , (android.widget.LinearLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[43]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.selvilia.gardenize.databinding.ToolbarNewBinding) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[41]
            );
        // The tag of each bound view is cleared once the view has been captured from the bindings
        // array into a field.
        this.clToolbar.setTag(null);
        this.imgProfileBackground.setTag(null);
        this.llAbout.setTag(null);
        this.llContact.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.ProgressBar) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (androidx.cardview.widget.CardView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (androidx.cardview.widget.CardView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView42 = (android.widget.LinearLayout) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView44 = (android.widget.TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.widget.TextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (android.widget.TextView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (android.widget.TextView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (android.widget.TextView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (com.github.clans.fab.FloatingActionButton) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.swipeRefresh.setTag(null);
        // The included toolbar is registered as a contained binding instead of having its tag
        // cleared, which attaches it to this binding as its container.
        setContainedBinding(this.toolBar);
        this.tvEdit.setTag(null);
        this.tvLocation.setTag(null);
        this.tvMyGarden.setTag(null);
        this.tvMyLocation.setTag(null);
        this.tvName.setTag(null);
        this.txtFollow.setTag(null);
        this.txtHardinessZone.setTag(null);
        this.txtLocalHardinessZone.setTag(null);
        this.txtWebsite.setTag(null);
        this.viewSpliteLineContact.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can be looked up from
        // that view later.
        setRootTag(root);
        // listeners
        mCallback15 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 2);
        mCallback23 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 9);
        mCallback19 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 5);
        mCallback24 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 10);
        mCallback17 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 3);
        mCallback21 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 7);
        mCallback20 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 6);
        mCallback22 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 8);
        mCallback18 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 4);
        // Runs only after all ten listeners exist, because the first executeBindings attaches them
        // under the full-rebind bit 0x80000. It marks everything dirty and requests the first
        // rebind; values reach the views only when executeBindings runs.
        invalidateAll();
    }

    /**
     * Resets mDirtyFlags to exactly the full-rebind bit. That bit is part of every field mask
     * executeBindings tests, so narrower bits add nothing. The toolbar is invalidated too, so both
     * bindings rebind together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        toolBar.invalidateAll();
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations before the next frame are handled in one pass.
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is still set or if the included toolbar has pending
     * bindings of its own. The lock guards only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 82, the same id setVm notifies with, is accepted. Any other id returns
     * false and leaves the binding unchanged. The value is cast to ProfileViewModel, so a value of
     * another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets the vm bit 0x40000 and requests a rebind. Because 0x40000 is in every
     * field mask, the next executeBindings rereads every observable from the new model and moves
     * each registration to it. Passing null unregisters them all, and the views get the defaults:
     * null text, false and 0.
     */
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.ProfileViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // notifyPropertyChanged tells anything observing this binding as an Observable that the vm
        // variable changed.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * The toolbar gets the same lifecycle owner, so both bindings observe on the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the slot that was
     * given to updateRegistration in executeBindings. A slot outside 0 to 17 returns false, so no
     * rebind is requested for it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmFollowBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmFollowingText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeToolBar((com.selvilia.gardenize.databinding.ToolbarNewBinding) object, fieldId);
            case 3 :
                return onChangeVmCoverPhoto((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmColorScheme((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeVmIsProfileSet((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmProfilePhoto((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmIsPrivateProfile((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmCountry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmIsLocationVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeVmProfile((androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.UserProfile>) object, fieldId);
            case 12 :
                return onChangeVmFollowersPlural((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmIsMyProfile((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeVmRelationship((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmIsFollowingClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeVmProfileGet((com.selvilia.gardenize.data.models.UserProfile) object, fieldId);
            case 17 :
                return onChangeVmIsFollersClickable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange handler follows one pattern. Only a BR._all notification, which observable
     * fields send on set, sets that slot's bit (here 0x1 for followBackground) and returns true.
     * Notifications for a specific property id are ignored and return false.
     */
    private boolean onChangeVmFollowBackground(androidx.databinding.ObservableInt VmFollowBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFollowingText(androidx.databinding.ObservableField<java.lang.String> VmFollowingText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported by the included toolbar sets 0x4. That is the only field bit missing from
     * 0xffffb and from every other mask, so executeBindings skips all view-model reads and only
     * forwards to executeBindingsOn(toolBar).
     */
    private boolean onChangeToolBar(com.selvilia.gardenize.databinding.ToolbarNewBinding ToolBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCoverPhoto(androidx.databinding.ObservableField<java.lang.String> VmCoverPhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRefreshing(androidx.databinding.ObservableBoolean VmIsRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmColorScheme(androidx.databinding.ObservableInt VmColorScheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsProfileSet(androidx.databinding.ObservableBoolean VmIsProfileSet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProfilePhoto(androidx.databinding.ObservableField<java.lang.String> VmProfilePhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPrivateProfile(androidx.databinding.ObservableBoolean VmIsPrivateProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCountry(androidx.databinding.ObservableField<java.lang.String> VmCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLocationVisible(androidx.databinding.ObservableBoolean VmIsLocationVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 tracks the ObservableField that holds the profile. Replacing the profile through it
     * sets 0x800, which is in the 0xd0800 mask that rereads every profile getter.
     */
    private boolean onChangeVmProfile(androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.UserProfile> VmProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFollowersPlural(androidx.databinding.ObservableField<java.lang.String> VmFollowersPlural, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsMyProfile(androidx.databinding.ObservableBoolean VmIsMyProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRelationship(androidx.databinding.ObservableField<java.lang.String> VmRelationship, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsFollowingClickable(androidx.databinding.ObservableBoolean VmIsFollowingClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 tracks the UserProfile object itself, which is registered each time executeBindings
     * reads vm.profile. A BR._all change on it sets 0x10000, also in 0xd0800, so changes inside
     * the same profile instance refresh the same views.
     */
    private boolean onChangeVmProfileGet(com.selvilia.gardenize.data.models.UserProfile VmProfileGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsFollersClickable(androidx.databinding.ObservableBoolean VmIsFollersClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a copy of the dirty bits and clears them under the lock, so changes that arrive during
     * this pass set fresh bits and lead to another rebind. Bits 0 to 17 are observable slots,
     * 0x40000 is the vm and 0x80000 is a full rebind. Bits from 0x100000 up are set only on the
     * local copy, to record which way a boolean went.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read into a local once, so the whole pass works on one model even if setVm
        // runs again meanwhile.
        com.selvilia.gardenize.viewmodels.ProfileViewModel vm = mVm;
        // Every local starts at its type's default. When vm or an observable is null, those
        // defaults are what reach the setters below.
        androidx.databinding.ObservableInt vmFollowBackground = null;
        int vmFollowBackgroundGet = 0;
        androidx.databinding.ObservableField<java.lang.String> vmFollowingText = null;
        java.lang.String vmFollowingTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmCoverPhoto = null;
        java.lang.String vmCoverPhotoGet = null;
        androidx.databinding.ObservableBoolean vmIsRefreshing = null;
        boolean vmIsRefreshingGet = false;
        androidx.databinding.ObservableInt vmColorScheme = null;
        int vmColorSchemeGet = 0;
        androidx.databinding.ObservableBoolean vmIsProfileSet = null;
        boolean vmIsProfileSetGet = false;
        boolean notProfileSet = false;
        androidx.databinding.ObservableField<java.lang.String> vmProfilePhoto = null;
        java.lang.String vmProfilePhotoGet = null;
        androidx.databinding.ObservableBoolean vmIsPrivateProfile = null;
        boolean vmIsPrivateProfileGet = false;
        boolean notPrivateProfile = false;
        androidx.databinding.ObservableField<java.lang.String> vmCountry = null;
        java.lang.String vmCountryGet = null;
        androidx.databinding.ObservableBoolean vmIsLocationVisible = null;
        boolean vmIsLocationVisibleGet = false;
        androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.UserProfile> vmProfile = null;
        com.selvilia.gardenize.data.models.UserProfile vmProfileGet = null;
        java.lang.String vmProfileGetContactEmail = null;
        java.lang.String vmProfileGetWebpage = null;
        java.lang.String vmProfileGetGlobalHardinessZone = null;
        java.lang.String vmProfileGetPhoneNumber = null;
        java.lang.String vmProfileGetDescription = null;
        java.lang.String vmProfileGetLocalHardinessZone = null;
        java.lang.String vmProfileGetAddress = null;
        long vmProfileGetFollowingCounter = 0;
        long vmProfileGetFollowersCounter = 0;
        java.lang.String vmProfileGetFirstName = null;
        java.lang.String globalHardinessZoneText = null;
        java.lang.String localHardinessZoneText = null;
        java.lang.String followingCountText = null;
        java.lang.String followersCountText = null;
        java.lang.String contactSummary = null;
        java.lang.String aboutSummary = null;
        androidx.databinding.ObservableField<java.lang.String> vmFollowersPlural = null;
        java.lang.String vmFollowersPluralGet = null;
        androidx.databinding.ObservableBoolean vmIsMyProfile = null;
        boolean vmIsMyProfileGet = false;
        int tvEditVisibility = 0;
        java.lang.String myGardenText = null;
        java.lang.String myLocationText = null;
        androidx.databinding.ObservableField<java.lang.String> vmRelationship = null;
        java.lang.String vmRelationshipGet = null;
        androidx.databinding.ObservableBoolean vmIsFollowingClickable = null;
        boolean vmIsFollowingClickableGet = false;
        int followingTextColor = 0;
        androidx.databinding.ObservableBoolean vmIsFollersClickable = null;
        boolean vmIsFollersClickableGet = false;
        int followersTextColor = 0;

        // 0xffffb covers every field bit, the vm bit and the full-rebind bit except 0x4 (the
        // toolbar), so a toolbar-only change skips all of these reads.
        if ((dirtyFlags & 0xffffbL) != 0) {
            // Each mask is the field's own bit plus 0xc0000 (vm and full rebind), e.g. 0xc0001 for
            // followBackground. A field is therefore reread when it changed, when the model was
            // replaced, or after invalidateAll.
            if ((dirtyFlags & 0xc0001L) != 0) {
                if (vm != null) {
                    // read vm.followBackground
                    vmFollowBackground = vm.followBackground;
                }
                // updateRegistration runs even when the observable is null, so switching to a null
                // vm or field unregisters the slot 0 listener that an earlier pass added.
                updateRegistration(0, vmFollowBackground);
                if (vmFollowBackground != null) {
                    // read vm.followBackground.get()
                    vmFollowBackgroundGet = vmFollowBackground.get();
                }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {
                if (vm != null) {
                    // read vm.followingText
                    vmFollowingText = vm.followingText;
                }
                updateRegistration(1, vmFollowingText);
                if (vmFollowingText != null) {
                    // read vm.followingText.get()
                    vmFollowingTextGet = vmFollowingText.get();
                }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {
                if (vm != null) {
                    // read vm.coverPhoto
                    vmCoverPhoto = vm.coverPhoto;
                }
                updateRegistration(3, vmCoverPhoto);
                if (vmCoverPhoto != null) {
                    // read vm.coverPhoto.get()
                    vmCoverPhotoGet = vmCoverPhoto.get();
                }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {
                if (vm != null) {
                    // read vm.isRefreshing
                    vmIsRefreshing = vm.isRefreshing;
                }
                updateRegistration(4, vmIsRefreshing);
                if (vmIsRefreshing != null) {
                    // read vm.isRefreshing.get()
                    vmIsRefreshingGet = vmIsRefreshing.get();
                }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {
                if (vm != null) {
                    // read vm.colorScheme
                    vmColorScheme = vm.colorScheme;
                }
                updateRegistration(5, vmColorScheme);
                if (vmColorScheme != null) {
                    // read vm.colorScheme.get()
                    vmColorSchemeGet = vmColorScheme.get();
                }
            }
            // isProfileSet is read for its own bit 0x40 and also when isMyProfile (0x2000) or
            // isPrivateProfile (0x100) changed. The follow button and the public section combine
            // it with those two, and 0xc2140 is the union of all three bits plus 0xc0000.
            if ((dirtyFlags & 0xc2140L) != 0) {
                if (vm != null) {
                    // read vm.isProfileSet
                    vmIsProfileSet = vm.isProfileSet;
                }
                updateRegistration(6, vmIsProfileSet);
                if (vmIsProfileSet != null) {
                    // read vm.isProfileSet.get()
                    vmIsProfileSetGet = vmIsProfileSet.get();
                }
                // When the follow-button inputs (0xc2040) are dirty and isProfileSet is true,
                // 0x200000 is set on the local copy, so the block after this section reads
                // isMyProfile. When it is false the button stays hidden and isMyProfile is not
                // needed.
                if ((dirtyFlags & 0xc2040L) != 0) {
                    if (vmIsProfileSetGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // The same applies to the public section (0xc0140): a true isProfileSet sets
                // 0x8000000, which triggers the later read of isPrivateProfile.
                if ((dirtyFlags & 0xc0140L) != 0) {
                    if (vmIsProfileSetGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // Computed only when isProfileSet itself, the vm or a full rebind is dirty,
                // matching the 0xc0040 block that applies it to mboundView13 and mboundView20.
                if ((dirtyFlags & 0xc0040L) != 0) {
                    // read !vm.isProfileSet.get()
                    notProfileSet = !vmIsProfileSetGet;
                }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {
                if (vm != null) {
                    // read vm.profilePhoto
                    vmProfilePhoto = vm.profilePhoto;
                }
                updateRegistration(7, vmProfilePhoto);
                if (vmProfilePhoto != null) {
                    // read vm.profilePhoto.get()
                    vmProfilePhotoGet = vmProfilePhoto.get();
                }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {
                if (vm != null) {
                    // read vm.isPrivateProfile
                    vmIsPrivateProfile = vm.isPrivateProfile;
                }
                // This notPrivateProfile feeds the 0xc0100 visibility block. When only
                // isProfileSet changed, it is computed instead in the 0x8000000 block below.
                updateRegistration(8, vmIsPrivateProfile);
                if (vmIsPrivateProfile != null) {
                    // read vm.isPrivateProfile.get()
                    vmIsPrivateProfileGet = vmIsPrivateProfile.get();
                }
                // read !vm.isPrivateProfile.get()
                notPrivateProfile = !vmIsPrivateProfileGet;
            }
            if ((dirtyFlags & 0xc0200L) != 0) {
                if (vm != null) {
                    // read vm.country
                    vmCountry = vm.country;
                }
                updateRegistration(9, vmCountry);
                if (vmCountry != null) {
                    // read vm.country.get()
                    vmCountryGet = vmCountry.get();
                }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {
                if (vm != null) {
                    // read vm.isLocationVisible
                    vmIsLocationVisible = vm.isLocationVisible;
                }
                updateRegistration(10, vmIsLocationVisible);
                if (vmIsLocationVisible != null) {
                    // read vm.isLocationVisible.get()
                    vmIsLocationVisibleGet = vmIsLocationVisible.get();
                }
            }
            // 0xd0800 adds the profile field bit 0x800 and the profile object bit 0x10000 to
            // 0xc0000. Any change to the profile reference or its contents therefore rereads all
            // ten getters below.
            if ((dirtyFlags & 0xd0800L) != 0) {
                if (vm != null) {
                    // read vm.profile
                    vmProfile = vm.profile;
                }
                updateRegistration(11, vmProfile);
                if (vmProfile != null) {
                    // read vm.profile.get()
                    vmProfileGet = vmProfile.get();
                }
                // The UserProfile read from the field is registered on slot 16, so a later
                // notification from that object triggers a rebind. When vm.profile holds null,
                // slot 16 is unregistered and every getter below is skipped.
                updateRegistration(16, vmProfileGet);
                if (vmProfileGet != null) {
                    vmProfileGetContactEmail = vmProfileGet.getContactEmail();
                    vmProfileGetWebpage = vmProfileGet.getWebpage();
                    vmProfileGetGlobalHardinessZone = vmProfileGet.getGlobalHardinessZone();
                    vmProfileGetPhoneNumber = vmProfileGet.getPhoneNumber();
                    vmProfileGetDescription = vmProfileGet.getDescription();
                    vmProfileGetLocalHardinessZone = vmProfileGet.getLocalHardinessZone();
                    vmProfileGetAddress = vmProfileGet.getAddress();
                    vmProfileGetFollowingCounter = vmProfileGet.getFollowingCounter();
                    vmProfileGetFollowersCounter = vmProfileGet.getFollowersCounter();
                    vmProfileGetFirstName = vmProfileGet.getFirstName();
                }
                // The text is the result of $InternalALPlugin.getStringNoDefaultValue for
                // R.string.global_hardiness_zone, then a space and the zone. With a zone of 7b,
                // the text is that string followed by " 7b".
                globalHardinessZoneText = com.sydalio.android.$InternalALPlugin.getStringNoDefaultValue(txtHardinessZone.getResources(),
                        R.string.global_hardiness_zone) + " " + vmProfileGetGlobalHardinessZone;
                // These partial strings build the two summaries: contactSummary is email, phone
                // and address joined, and aboutSummary is global zone, local zone twice, webpage
                // and description joined.
                java.lang.String contactEmailAndPhone = vmProfileGetContactEmail + vmProfileGetPhoneNumber;
                java.lang.String hardinessZones = vmProfileGetGlobalHardinessZone + vmProfileGetLocalHardinessZone;
                localHardinessZoneText = com.sydalio.android.$InternalALPlugin.getStringNoDefaultValue(txtLocalHardinessZone.getResources(),
                        R.string.local_hardiness_zone) + " " + vmProfileGetLocalHardinessZone;
                // When the profile is null, both counters stay 0, so formatBigNumber still runs
                // and receives 0 for both counts.
                followingCountText = com.selvilia.gardenize.util.StringUtils.formatBigNumber(Long.valueOf(vmProfileGetFollowingCounter));
                followersCountText = com.selvilia.gardenize.util.StringUtils.formatBigNumber(Long.valueOf(vmProfileGetFollowersCounter));
                // concatenations only drive the visibility of the contact and about sections
                contactSummary = contactEmailAndPhone + vmProfileGetAddress;
                java.lang.String hardinessZonesLocal = hardinessZones + vmProfileGetLocalHardinessZone;
                java.lang.String hardinessZonesWebpage = hardinessZonesLocal + vmProfileGetWebpage;
                aboutSummary = hardinessZonesWebpage + vmProfileGetDescription;
            }
            // followersPlural is reread under 0xc1000, its own bit 0x1000 plus 0xc0000, and feeds
            // only mboundView16's text.
            if ((dirtyFlags & 0xc1000L) != 0) {
                if (vm != null) {
                    // read vm.followersPlural
                    vmFollowersPlural = vm.followersPlural;
                }
                updateRegistration(12, vmFollowersPlural);
                if (vmFollowersPlural != null) {
                    // read vm.followersPlural.get()
                    vmFollowersPluralGet = vmFollowersPlural.get();
                }
            }
            // isMyProfile drives the edit controls and the garden and location labels here. The
            // follow button combines it with isProfileSet further down.
            if ((dirtyFlags & 0xc2000L) != 0) {
                if (vm != null) {
                    // read vm.isMyProfile
                    vmIsMyProfile = vm.isMyProfile;
                }
                updateRegistration(13, vmIsMyProfile);
                if (vmIsMyProfile != null) {
                    // read vm.isMyProfile.get()
                    vmIsMyProfileGet = vmIsMyProfile.get();
                }
                // The branch bits set here go on the local copy only and record which value of
                // isMyProfile was read.
                if ((dirtyFlags & 0xc2000L) != 0) {
                    if (vmIsMyProfileGet) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // For someone else's profile tvEdit is GONE, not INVISIBLE, so it takes no space
                // in the layout.
                tvEditVisibility = ((vmIsMyProfileGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if (vmIsMyProfileGet) {
                    myGardenText = com.sydalio.android.$InternalALPlugin.getStringNoDefaultValue(tvMyGarden.getResources(),
                            R.string.txt_my_garden);
                }
                else {
                    // For another user's profile, the garden label is two string resources joined
                    // by a space, check_out then garden, instead of the single txt_my_garden.
                    myGardenText = com.sydalio.android.$InternalALPlugin.getStringNoDefaultValue(tvMyGarden.getResources(),
                            R.string.check_out) + " "
                            + com.sydalio.android.$InternalALPlugin.getStringNoDefaultValue(tvMyGarden.getResources(), R.string.garden);
                }
                // The location label uses map_my_location for your own profile and
                // map_gardenizer_location otherwise.
                myLocationText = com.sydalio.android.$InternalALPlugin.getStringNoDefaultValue(tvMyLocation.getResources(),
                        vmIsMyProfileGet ? R.string.map_my_location : R.string.map_gardenizer_location);
            }
            if ((dirtyFlags & 0xc4000L) != 0) {
                if (vm != null) {
                    // read vm.relationship
                    vmRelationship = vm.relationship;
                }
                updateRegistration(14, vmRelationship);
                if (vmRelationship != null) {
                    // read vm.relationship.get()
                    vmRelationshipGet = vmRelationship.get();
                }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {
                if (vm != null) {
                    // read vm.isFollowingClickable
                    vmIsFollowingClickable = vm.isFollowingClickable;
                }
                updateRegistration(15, vmIsFollowingClickable);
                if (vmIsFollowingClickable != null) {
                    // read vm.isFollowingClickable.get()
                    vmIsFollowingClickableGet = vmIsFollowingClickable.get();
                }
                if ((dirtyFlags & 0xc8000L) != 0) {
                    if (vmIsFollowingClickableGet) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // The color is resolved with getColorFromResource against mboundView18 from
                // R.color.soil. Reading isFollowingClickable first also registers slot 15, so its
                // changes rebind this view.
                followingTextColor = ((vmIsFollowingClickableGet) ? (getColorFromResource(mboundView18, R.color.soil)) : (getColorFromResource(mboundView18, R.color.soil)));
            }
            if ((dirtyFlags & 0xe0000L) != 0) {
                if (vm != null) {
                    // read vm.isFollersClickable
                    vmIsFollersClickable = vm.isFollersClickable;
                }
                updateRegistration(17, vmIsFollersClickable);
                if (vmIsFollersClickable != null) {
                    // read vm.isFollersClickable.get()
                    vmIsFollersClickableGet = vmIsFollersClickable.get();
                }
                if ((dirtyFlags & 0xe0000L) != 0) {
                    if (vmIsFollersClickableGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // 0xe0000 combines vm and full rebind with isFollersClickable's bit 0x20000. The
                // color resolved here is applied to mboundView15 only under that same mask.
                followersTextColor = ((vmIsFollersClickableGet) ? (getColorFromResource(mboundView15, R.color.soil)) : (getColorFromResource(mboundView15, R.color.soil)));
            }
        }
        // Set above only when isProfileSet was true and a public-section input changed. If only
        // isProfileSet changed (0x40), the 0xc0100 block did not read isPrivateProfile, so it is
        // read and registered here. Example: isProfileSet turning true with isPrivateProfile false
        // gives notPrivateProfile true, and mboundView24 is shown.
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (vm != null) {
                vmIsPrivateProfile = vm.isPrivateProfile;
            }
            updateRegistration(8, vmIsPrivateProfile);
            if (vmIsPrivateProfile != null) {
                vmIsPrivateProfileGet = vmIsPrivateProfile.get();
            }
            notPrivateProfile = !vmIsPrivateProfileGet;
        }
        // Starts as false, so the follow button stays hidden whenever isMyProfile is not read in
        // the block below.
        boolean notMyProfile = false;
        // Reached when isProfileSet is true and a follow-button input changed. isMyProfile is
        // reread here because the 0xc2000 block above is skipped when only isProfileSet changed.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (vm != null) {
                vmIsMyProfile = vm.isMyProfile;
            }
            updateRegistration(13, vmIsMyProfile);
            if (vmIsMyProfile != null) {
                vmIsMyProfileGet = vmIsMyProfile.get();
            }
            if ((dirtyFlags & 0xc2000L) != 0) {
                if (vmIsMyProfileGet) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                }
            }
            // notMyProfile is the value the follow button uses, and it is set only here. A false
            // isProfileSet therefore always leaves the button hidden.
            notMyProfile = !vmIsMyProfileGet;
        }
        // vm.isProfileSet.get() ? !vm.isMyProfile.get() : false
        boolean followButtonDirty = (dirtyFlags & 0xc2040L) != 0;
        // Worked cases with isProfileSet true: on your own profile notMyProfile is false and the
        // follow button is hidden, and on someone else's profile it is true and the button shows.
        // While the profile is not set, the result is false either way.
        boolean followButtonVisible = (followButtonDirty && vmIsProfileSetGet) ? notMyProfile : false;
        // vm.isProfileSet.get() ? !vm.isPrivateProfile.get() : false
        boolean publicSectionDirty = (dirtyFlags & 0xc0140L) != 0;
        // true only when the profile is set and not private. Example: isProfileSet true and
        // isPrivateProfile true give false, so mboundView24 is hidden while mboundView21 and
        // mboundView23 follow the private flag.
        boolean publicSectionVisible = (publicSectionDirty && vmIsProfileSetGet) ? notPrivateProfile : false;
        // Cover photo: the background and mboundView26 both load vmCoverPhotoGet with the cover
        // placeholder drawable, and mboundView5's visibility is driven by the same string through
        // bindVisibilityString.
        if ((dirtyFlags & 0xc0008L) != 0) {
            com.selvilia.gardenize.util.BindingAdapters.bindImageView(this.imgProfileBackground, vmCoverPhotoGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgProfileBackground.getContext(), R.drawable.icon_profile_garden_cover_place_holder), null, null, null);
            com.selvilia.gardenize.util.BindingAdapters.bindImageView(this.mboundView26, vmCoverPhotoGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView26.getContext(), R.drawable.icon_profile_garden_cover_place_holder), null, null, null);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.mboundView5, vmCoverPhotoGet, null);
        }
        // Every profile-derived setter is applied together under 0xd0800. Most value views get
        // both setText and bindVisibilityString with the same value. Views 33, 35, 37, 39, 44, 46
        // and 48 get only the visibility call.
        if ((dirtyFlags & 0xd0800L) != 0) {
            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.llAbout, aboutSummary, null);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.llContact, contactSummary, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, followersCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, followingCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, vmProfileGetDescription);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.mboundView33, vmProfileGetGlobalHardinessZone, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, vmProfileGetGlobalHardinessZone);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.mboundView34, vmProfileGetGlobalHardinessZone, null);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.mboundView35, vmProfileGetLocalHardinessZone, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView36, vmProfileGetLocalHardinessZone);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.mboundView36, vmProfileGetLocalHardinessZone, null);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.mboundView37, vmProfileGetWebpage, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView38, vmProfileGetWebpage);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.mboundView38, vmProfileGetWebpage, null);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.mboundView39, vmProfileGetDescription, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView40, vmProfileGetDescription);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.mboundView40, vmProfileGetDescription, null);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.mboundView44, vmProfileGetContactEmail, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView45, vmProfileGetContactEmail);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.mboundView45, vmProfileGetContactEmail, null);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.mboundView46, vmProfileGetPhoneNumber, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView47, vmProfileGetPhoneNumber);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.mboundView47, vmProfileGetPhoneNumber, null);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.mboundView48, vmProfileGetAddress, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView49, vmProfileGetAddress);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.mboundView49, vmProfileGetAddress, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmProfileGetFirstName);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.tvName, vmProfileGetFirstName, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHardinessZone, globalHardinessZoneText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLocalHardinessZone, localHardinessZoneText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWebsite, vmProfileGetWebpage);
            // The contact divider's visibility is set here from contactSummary and set again under
            // 0xc0100 from notPrivateProfile. When both blocks run in one pass, the 0xc0100 call
            // comes after this one.
            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.viewSpliteLineContact, contactSummary, null);
        }
        // Under 0xc0040 the loading pair swaps: mboundView13 follows isProfileSet, and the
        // progress bar mboundView20 follows its inverse.
        if ((dirtyFlags & 0xc0040L) != 0) {
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView13, vmIsProfileSetGet, null);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView20, notProfileSet, null);
        }
        // Click listeners and the gradient overlay are set only on a full rebind (0x80000), that
        // is, after invalidateAll. setVm alone does not reattach them, and it need not, because
        // each callback reads mVm at click time.
        if ((dirtyFlags & 0x80000L) != 0) {
                this.mboundView14.setOnClickListener(mCallback17);
                this.mboundView17.setOnClickListener(mCallback18);
                this.mboundView25.setOnClickListener(mCallback19);
                this.mboundView28.setOnClickListener(mCallback20);
                this.mboundView38.setOnClickListener(mCallback21);
                this.mboundView45.setOnClickListener(mCallback22);
                this.mboundView47.setOnClickListener(mCallback23);
                // mboundView5 gets a fixed gradient drawable and a null source string here. Later
                // passes change only its visibility, through the cover-photo block.
                com.selvilia.gardenize.util.BindingAdapters.bindImageView(this.mboundView5, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView5.getContext(), R.drawable.icon_profile_cover_gradient_background), null, null, null);
                this.mboundView50.setOnClickListener(mCallback24);
                this.tvEdit.setOnClickListener(mCallback15);
                this.txtWebsite.setOnClickListener(mCallback16);
        }
        // The followers text color is applied only when its 0xe0000 inputs were dirty; otherwise
        // the previous color stays.
        if ((dirtyFlags & 0xe0000L) != 0) {
                this.mboundView15.setTextColor(followersTextColor);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmFollowersPluralGet);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
                this.mboundView18.setTextColor(followingTextColor);
        }
        // mboundView19 shows followingText and mboundView16 shows followersPlural, each under its
        // own field bit plus 0xc0000.
        if ((dirtyFlags & 0xc0002L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, vmFollowingTextGet);
        }
        // Private-profile block: mboundView21 and mboundView23 follow isPrivateProfile, while
        // mboundView31, mboundView42 and the contact divider follow its inverse.
        if ((dirtyFlags & 0xc0100L) != 0) {
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView21, vmIsPrivateProfileGet, null);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView23, vmIsPrivateProfileGet, null);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView31, notPrivateProfile, null);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView42, notPrivateProfile, null);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.viewSpliteLineContact, notPrivateProfile, null);
        }
        // Uses the flag computed earlier, so mboundView24 is reset whenever isProfileSet,
        // isPrivateProfile, the vm or a full rebind is dirty.
        if (publicSectionDirty) {
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView24, publicSectionVisible, null);
        }
        // The map card mboundView28 is shown according to isLocationVisible. Its click, source id
        // 6, calls onMapClick.
        if ((dirtyFlags & 0xc0400L) != 0) {
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView28, vmIsLocationVisibleGet, null);
        }
        // The country string is the text of both mboundView30 and tvLocation, and it also drives
        // tvLocation's visibility.
        if ((dirtyFlags & 0xc0200L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, vmCountryGet);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, vmCountryGet);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.tvLocation, vmCountryGet, null);
        }
        // Own-profile controls: the floating button goes through bindVisibility and tvEdit through
        // the precomputed VISIBLE/GONE value, together with the two labels chosen from
        // isMyProfile.
        if ((dirtyFlags & 0xc2000L) != 0) {
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView50, vmIsMyProfileGet, null);
                this.tvEdit.setVisibility(tvEditVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyGarden, myGardenText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyLocation, myLocationText);
        }
        // The profile photo loads with its own placeholder. The fifth argument is Boolean.TRUE
        // here, while the cover-photo calls pass null.
        if ((dirtyFlags & 0xc0080L) != 0) {
            com.selvilia.gardenize.util.BindingAdapters.bindImageView(this.mboundView6, vmProfilePhotoGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView6.getContext(), R.drawable.icon_profile_image_place_holder), null, Boolean.TRUE, null);
        }
        // bindColorScheme gets the int from vm.colorScheme, and 0 when vm or the field is null.
        if ((dirtyFlags & 0xc0020L) != 0) {
            com.selvilia.gardenize.util.BindingAdapters.bindColorScheme(this.swipeRefresh, vmColorSchemeGet);
        }
        // The refresh indicator follows isRefreshing; a null vm gives false, which stops it.
        if ((dirtyFlags & 0xc0010L) != 0) {
                this.swipeRefresh.setRefreshing(vmIsRefreshingGet);
        }
        // txtFollow takes its text from relationship, its background from followBackground and its
        // visibility from followButtonVisible. Each is under a separate mask, so a change to one
        // does not reapply the others.
        if ((dirtyFlags & 0xc4000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFollow, vmRelationshipGet);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            com.selvilia.gardenize.util.BindingAdapters.bindBackground(this.txtFollow, vmFollowBackgroundGet);
        }
        if (followButtonDirty) {
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.txtFollow, followButtonVisible, null);
        }
        // Runs the included toolbar's pending bindings after this layout's. This also covers the
        // toolbar-only case that skipped everything above.
        executeBindingsOn(toolBar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each sourceId is the number given when the matching listener was built: 1 tvEdit, 2
        // txtWebsite, 3 and 4 the followers and following rows, 5 mboundView25, 6 mboundView28, 7
        // mboundView38, 8 mboundView45, 9 mboundView47, 10 mboundView50. Any other id matches no
        // case and does nothing.
        switch(sourceId) {
            case 1: {
                com.selvilia.gardenize.viewmodels.ProfileViewModel vm = mVm;
                boolean androidOnClickNento = false;

                // mVm is copied and null-checked on every click, so a click before setVm or after
                // setVm(null) calls nothing.
                androidOnClickNento = (vm != null);
                if (androidOnClickNento) {



                    vm.onEditProfileClick();
                }
                break;
            }
            // Id 10 comes from the floating button mboundView50 and calls the same
            // onEditProfileClick as id 1.
            case 10: {
                com.selvilia.gardenize.viewmodels.ProfileViewModel vm = mVm;
                boolean androidOnClickNento1 = false;

                androidOnClickNento1 = (vm != null);
                if (androidOnClickNento1) {



                    vm.onEditProfileClick();
                }
                break;
            }
            // Id 2 (txtWebsite) and id 7 (mboundView38, the webpage text) both call
            // onWebsiteClick.
            case 2: {
                com.selvilia.gardenize.viewmodels.ProfileViewModel vm = mVm;
                boolean androidOnClickNento2 = false;

                androidOnClickNento2 = (vm != null);
                if (androidOnClickNento2) {



                    vm.onWebsiteClick();
                }
                break;
            }
            case 3: {
                com.selvilia.gardenize.viewmodels.ProfileViewModel vm = mVm;
                boolean androidOnClickNento3 = false;

                androidOnClickNento3 = (vm != null);
                if (androidOnClickNento3) {



                    // true marks the followers row mboundView14; id 4 passes false for the
                    // following row mboundView17.
                    vm.onFollowersOrFollowingClick(true);
                }
                break;
            }
            case 4: {
                com.selvilia.gardenize.viewmodels.ProfileViewModel vm = mVm;
                boolean androidOnClickNento4 = false;

                androidOnClickNento4 = (vm != null);
                if (androidOnClickNento4) {



                    vm.onFollowersOrFollowingClick(false);
                }
                break;
            }
            case 5: {
                com.selvilia.gardenize.viewmodels.ProfileViewModel vm = mVm;
                boolean androidOnClickNento5 = false;

                androidOnClickNento5 = (vm != null);
                if (androidOnClickNento5) {



                    // Id 5 comes from the card mboundView25.
                    vm.onGardenClick();
                }
                break;
            }
            case 6: {
                com.selvilia.gardenize.viewmodels.ProfileViewModel vm = mVm;
                boolean androidOnClickNento6 = false;

                androidOnClickNento6 = (vm != null);
                if (androidOnClickNento6) {



                    vm.onMapClick();
                }
                break;
            }
            case 7: {
                com.selvilia.gardenize.viewmodels.ProfileViewModel vm = mVm;
                boolean androidOnClickNento7 = false;

                androidOnClickNento7 = (vm != null);
                if (androidOnClickNento7) {



                    vm.onWebsiteClick();
                }
                break;
            }
            case 8: {
                com.selvilia.gardenize.viewmodels.ProfileViewModel vm = mVm;
                boolean androidOnClickNento8 = false;

                androidOnClickNento8 = (vm != null);
                if (androidOnClickNento8) {



                    // true for the email text mboundView45; id 9 passes false for the phone number
                    // text mboundView47.
                    vm.onEmailOrPhoneNumberClick(true);
                }
                break;
            }
            case 9: {
                com.selvilia.gardenize.viewmodels.ProfileViewModel vm = mVm;
                boolean androidOnClickNento9 = false;

                androidOnClickNento9 = (vm != null);
                if (androidOnClickNento9) {



                    vm.onEmailOrPhoneNumberClick(false);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
}
