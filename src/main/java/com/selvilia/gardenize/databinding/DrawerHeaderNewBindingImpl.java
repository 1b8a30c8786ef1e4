/*
 * Binds the drawer header views to a DrawerHeaderViewModel. The model's first-name, last-name and
 * profile-photo observables fill two text views and the profile image. Taps on the profile image,
 * the close image and a linear layout go back to the model. Observable changes and setVm set bits
 * in mDirtyFlags and request a rebind, and executeBindings updates only the views whose masks
 * match. Click listeners are attached only on the full pass flagged by invalidateAll, which the
 * constructor calls last.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DrawerHeaderNewBindingImpl extends DrawerHeaderNewBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all six views come from the layout's bound slots: 0 the header, 1 the
        // profile image, 2 the close image, 3 to 5 the linear layout and two text views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback243;
    @Nullable
    private final android.view.View.OnClickListener mCallback244;
    @Nullable
    private final android.view.View.OnClickListener mCallback242;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DrawerHeaderNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DrawerHeaderNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching cases 0 to 2 in onFieldChange and the
        // three updateRegistration calls.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.imageClose.setTag(null);
        this.imageProfile.setTag(null);
        this.layoutHeader.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback243 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 2);
        // mCallback242 carries source 1, mCallback243 source 2 and mCallback244 source 3;
        // executeBindings gives them to the profile image, the close image and mboundView3
        // respectively.
        mCallback244 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 3);
        mCallback242 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 last name, 0x2 first name, 0x4 profile photo, 0x8 view model, 0x10
                // full refresh; the full-refresh bit is in each read mask (0x19, 0x1a, 0x1c), so
                // this one bit re-reads everything and attaches the listeners.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the only accepted variable id; anything else returns false and leaves the model
        // unchanged.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.DrawerHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.DrawerHeaderViewModel Vm) {
        this.viewModel = Vm;
        synchronized(this) {
            // 0x8 lies in all three field masks, so swapping or clearing the model makes the next
            // pass re-read and re-register every field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow updateRegistration: 0 last name, 1 first name, 2 profile photo;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmProfilePhoto((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLastName(androidx.databinding.ObservableField<java.lang.String> VmLastName, int fieldId) {
        // Only fieldId 0 marks the field dirty and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstName(androidx.databinding.ObservableField<java.lang.String> VmFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProfilePhoto(androidx.databinding.ObservableField<java.lang.String> VmProfilePhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so changes made during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmLastNameGet = null;
        java.lang.String vmProfilePhotoGet = null;
        com.selvilia.gardenize.viewmodels.DrawerHeaderViewModel vm = this.viewModel;
        java.lang.String vmFirstNameGet = null;

        // Example: a first-name change alone gives 0x2; it matches 0x1a but not 0x19 or 0x1c, so
        // only mboundView4's text is set and the image adapter is not called.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read vm.lastName
                    androidx.databinding.ObservableField<java.lang.String> vmLastName = (vm != null) ? vm.lastName : null;
                    // A null model or field drops the slot's listener and leaves the value null,
                    // so the text views then receive null and the image adapter gets a null photo
                    // value.
                    updateRegistration(0, vmLastName);
                    if (vmLastName != null) {
                        vmLastNameGet = vmLastName.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read vm.firstName
                    androidx.databinding.ObservableField<java.lang.String> vmFirstName = (vm != null) ? vm.firstName : null;
                    updateRegistration(1, vmFirstName);
                    if (vmFirstName != null) {
                        vmFirstNameGet = vmFirstName.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read vm.profilePhoto
                    androidx.databinding.ObservableField<java.lang.String> vmProfilePhoto = (vm != null) ? vm.profilePhoto : null;
                    updateRegistration(2, vmProfilePhoto);
                    if (vmProfilePhoto != null) {
                        vmProfilePhotoGet = vmProfilePhoto.get();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.imageClose.setOnClickListener(mCallback243);
            this.imageProfile.setOnClickListener(mCallback242);
            this.mboundView3.setOnClickListener(mCallback244);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindImageView(this.imageProfile, vmProfilePhotoGet, null, null, java.lang.Boolean.TRUE, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmFirstNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmLastNameGet);
        }
    }
    // dispatches clicks by callback source id
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Source 1 (profile image) and source 3 (mboundView3) both call onClick, source 2 (close
    // image) calls onCloseClick; with no model set, nothing happens.
    if(sourceId == 1) {
        // localize variables for thread safety
        com.selvilia.gardenize.viewmodels.DrawerHeaderViewModel vm = this.viewModel;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onClick();
        }
    }
    else if(sourceId == 2) {
        // localize variables for thread safety
        com.selvilia.gardenize.viewmodels.DrawerHeaderViewModel vm = this.viewModel;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onCloseClick();
        }
    }
    else if(sourceId == 3) {
        // localize variables for thread safety
        com.selvilia.gardenize.viewmodels.DrawerHeaderViewModel vm = this.viewModel;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onClick();
        }
    }
    }
}
