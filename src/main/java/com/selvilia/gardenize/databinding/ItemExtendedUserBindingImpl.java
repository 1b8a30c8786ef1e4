/*
 * Renders a user card from the UserProfile held in vm.user: a cover thumbnail, a description, and
 * formatted counts of plants, areas and events. It also forwards the same vm to the included
 * simple-user binding. setVm, invalidateAll and observer callbacks each OR a bit into mDirtyFlags.
 * When a rebind runs, executeBindings snapshots and clears those flags, re-registers observers on
 * vm.user and its current profile, recomputes only what the set bits require, and then executes
 * the nested binding. A click on mboundView2 goes through mCallback280 to
 * _internalCallbackOnClick, which calls the model's onGardenClick.
 */
package com.selvilia.gardenize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;

public class ItemExtendedUserBindingImpl extends ItemExtendedUserBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(9) matches the 9-slot bindings array. The include sits inside view 1,
        // the outer LinearLayout, and its binding is stored in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"item_simple_user"},
            new int[] {8},
            new int[] {R.layout.item_simple_user});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Click handler for mboundView2. It is created once in the constructor and attached only when
     * the full-refresh bit is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback280;

    public ItemExtendedUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemExtendedUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 is the nested binding, 1 is vm.user and 2 is the
        // UserProfile it holds, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.selvilia.gardenize.databinding.ItemSimpleUserBinding) bindings[8]
            );
        // Registers the included binding so its changes reach this one through local field 0.
        setContainedBinding(this.itemSimpleUser);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback280 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback280 is assigned, so the first bind pass can attach the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It falls inside both 0x1e and 0x18 and is also
                // tested on its own, so the next pass recomputes every value, passes vm down and
                // attaches the click listener.
                mDirtyFlags = 0x10L;
        }
        // The nested binding is invalidated too, so both layouts refresh together.
        itemSimpleUser.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout also counts as pending here.
        if (itemSimpleUser.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 82 is the id of the vm variable
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.UserItemViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.UserItemViewModel Vm) {
        // Stores the model, sets bit 0x8, notifies listeners on this binding that vm changed, then
        // schedules a rebind. Bit 0x8 lies in both 0x1e and 0x18, so the pass reloads the profile
        // values and hands vm to the nested binding.
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes observer callbacks by the slot given to updateRegistration or
        // setContainedBinding. Each handler reacts only to a whole-object change (BR._all) and
        // returns true, which makes the library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSimpleUser((com.selvilia.gardenize.databinding.ItemSimpleUserBinding) object, fieldId);
            case 1 :
                return onChangeVmUser((androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.UserProfile>) object, fieldId);
            case 2 :
                return onChangeVmUserGet((com.selvilia.gardenize.data.models.UserProfile) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSimpleUser(com.selvilia.gardenize.databinding.ItemSimpleUserBinding ItemSimpleUser, int fieldId) {
        // Bit 0x1 is outside 0x1e, so a change in the nested binding alone skips this binding's
        // own views and only reaches executeBindingsOn.
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUser(androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.UserProfile> VmUser, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    // Bit 0x2 means vm.user now holds a different profile.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserGet(com.selvilia.gardenize.data.models.UserProfile VmUserGet, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    // Bit 0x4 means the profile object itself reported a change.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included layout observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        itemSimpleUser.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means any bit set during this pass is kept for a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once; the rest of the pass uses this local copy.
        com.selvilia.gardenize.viewmodels.UserItemViewModel vm = this.vm;
        java.lang.String vmUserGetCoverImageThumb = null;
        androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.UserProfile> vmUser = null;
        java.lang.String stringFormatBigNumberVmUserGetCountPlants = null;
        java.lang.String vmUserGetCountAreas = null;
        com.selvilia.gardenize.data.models.UserProfile vmUserGet = null;
        java.lang.String vmUserGetDescription = null;
        java.lang.String vmUserGetCountEvents = null;
        java.lang.String stringFormatBigNumberVmUserGetCountAreas = null;
        boolean vmUserGetDescriptionNull = false;
        java.lang.String vmUserGetCountPlants = null;
        com.selvilia.gardenize.data.models.UserImage vmUserGetCoverImage = null;
        boolean vmUserGetDescriptionEmpty = false;
        java.lang.String vmUserGetDescription1 = null;
        java.lang.String stringFormatBigNumberVmUserGetCountEvents = null;

        // 0x1e covers vm.user, the profile, vm and the full refresh. Any of these reloads every
        // value derived from the profile.
        if ((dirtyFlags & 0x1eL) != 0) {

                if (vm != null) {
                    // read vm.user
                    vmUser = vm.user;
                }
                // Moves the slot 1 observer to the current vm.user, or drops it when that is null,
                // so later set calls on the field raise bit 0x2.
                updateRegistration(1, vmUser);


                if (vmUser != null) {
                    // read vm.user.get()
                    vmUserGet = vmUser.get();
                }
                // In the same way, slot 2 now watches the current profile, so its changes raise
                // bit 0x4.
                updateRegistration(2, vmUserGet);


                // If vm, vm.user or the profile is null, these values stay null, and the counts
                // below are formatted from null.
                if (vmUserGet != null) {
                    // read vm.user.get().description
                    vmUserGetDescription1 = vmUserGet.getDescription();
                    // read vm.user.get().coverImage
                    vmUserGetCoverImage = vmUserGet.getCoverImage();
                    // read vm.user.get().countAreas
                    vmUserGetCountAreas = vmUserGet.getCountAreas();
                    // read vm.user.get().countEvents
                    vmUserGetCountEvents = vmUserGet.getCountEvents();
                    // read vm.user.get().countPlants
                    vmUserGetCountPlants = vmUserGet.getCountPlants();
                }


                // read vm.user.get().description == null
                vmUserGetDescriptionNull = (vmUserGetDescription1) == (null);
                // read com.selvilia.gardenize.util.StringUtils.formatBigNumber(vm.user.get().countAreas)
                stringFormatBigNumberVmUserGetCountAreas = com.selvilia.gardenize.util.StringUtils.formatBigNumber(vmUserGetCountAreas);
                // read com.selvilia.gardenize.util.StringUtils.formatBigNumber(vm.user.get().countEvents)
                stringFormatBigNumberVmUserGetCountEvents = com.selvilia.gardenize.util.StringUtils.formatBigNumber(vmUserGetCountEvents);
                // read com.selvilia.gardenize.util.StringUtils.formatBigNumber(vm.user.get().countPlants)
                stringFormatBigNumberVmUserGetCountPlants = com.selvilia.gardenize.util.StringUtils.formatBigNumber(vmUserGetCountPlants);
            // Bits 0x40 and 0x20 exist only in the local copy and mark which branch the
            // description test took: 0x40 for null, 0x20 for non-null.
            if((dirtyFlags & 0x1eL) != 0) {
                if(vmUserGetDescriptionNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                if (vmUserGetCoverImage != null) {
                    // read vm.user.get().coverImage.thumb
                    vmUserGetCoverImageThumb = vmUserGetCoverImage.getThumb();
                }
        }
        // isEmpty is only called on the non-null branch, so a null description is never
        // dereferenced.
        if ((dirtyFlags & 0x20L) != 0 && vmUserGetDescription1 != null) {
                // read vm.user.get().description.empty
                vmUserGetDescriptionEmpty = vmUserGetDescription1.isEmpty();
        }
        if ((dirtyFlags & 0x1eL) != 0) {
                // read vm.user.get().description == null || vm.user.get().description.empty
                if (vmUserGetDescriptionNull) {
                    // Null is treated as empty, which gives description == null ||
                    // description.isEmpty().
                    vmUserGetDescriptionEmpty = true;
                }
            if((dirtyFlags & 0x1eL) != 0) {
                // 0x100 and 0x80 record empty versus non-empty, but the choice below reads the
                // boolean directly.
                if(vmUserGetDescriptionEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // For example, a null or "" description shows the description_notset string, while "Roses"
        // is shown as is.
        if ((dirtyFlags & 0x1eL) != 0) {
                // read missing description ? @string/description_notset : vm.user.get().description
                vmUserGetDescription = ((vmUserGetDescriptionEmpty) ? (com.sydalio.android.$InternalALPlugin.getStringNoDefaultValue(mboundView4.getResources(), R.string.description_notset)) : (vmUserGetDescription1));
        }
        // 0x18 means vm was replaced or a full refresh is pending. Changes only to vm.user or its
        // profile do not resend vm, because the nested binding already holds the same model.
        if ((dirtyFlags & 0x18L) != 0) {

            this.itemSimpleUser.setVm(vm);
        }
        // Only a full refresh attaches the listener. The single mCallback280 serves for the
        // binding's lifetime and reads this.vm at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback280);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Loads the cover thumbnail into mboundView3 through the app's adapter and passes the
            // cover placeholder drawable with it.
            com.selvilia.gardenize.util.BindingAdapters.bindImageView(this.mboundView3, vmUserGetCoverImageThumb, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.icon_profile_garden_cover_place_holder), null, null, null);
            // mboundView4 through mboundView7 receive the description and the plant, area and
            // event counts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmUserGetDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringFormatBigNumberVmUserGetCountPlants);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringFormatBigNumberVmUserGetCountAreas);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringFormatBigNumberVmUserGetCountEvents);
        }
        // Runs the nested binding's pending work after this one's, whatever bits were set.
        executeBindingsOn(itemSimpleUser);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.selvilia.gardenize.viewmodels.UserItemViewModel vm = this.vm;



        // A click before vm is set does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            // This view always passes true.
            vm.onGardenClick(true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
