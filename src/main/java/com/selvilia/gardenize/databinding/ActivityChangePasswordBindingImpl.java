/*
 * Keeps the change-password form in step with a ChangePasswordViewModel through a dirty-flag
 * cycle. Setting vm, or a change in one of its six observable string fields, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears the bits under the
 * lock, re-registers listeners on the current fields, and copies their values into three text
 * fields and the errors of their three layouts. The included toolbar binding is invalidated, given
 * the lifecycle owner and executed along with this one.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvilia.gardenize.BR;
import com.selvilia.gardenize.R;

/**
 * Binds the change password form to a ChangePasswordViewModel: the old, new and repeated password with their errors.
 */
public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 to 6 for this layout's own views, and 7 for the included toolbar_new,
        // which hangs under the root at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_new"},
            new int[] {7},
            new int[] {com.selvilia.gardenize.R.layout.toolbar_new});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;

    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views and the included binding
        // by slot; the private constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, the slots 0 to 5 shared by onFieldChange and
        // updateRegistration. bindings[7] is the included toolbar binding, passed up to the base
        // class.
        super(bindingComponent, root, 6
            , (com.selvilia.gardenize.databinding.ToolbarNewBinding) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        // Marks the toolbar binding as contained in this one.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Schedules the first full bind, so the form shows the view model's values once one is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of flag 7 (0x80), which stands for no field. Any nonzero value
                // passes the 0xff mask in executeBindings, so every field is reread on the next
                // pass.
                mDirtyFlags = 0x80L;
        }
        // The toolbar keeps its own flags and must be invalidated separately.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has dirty bits or the included toolbar still has
            // some.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable this layout accepts. Any other id leaves state untouched and
        // returns false, so the caller knows it was not accepted.
        if (BR.vm == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.ChangePasswordViewModel Vm) {
        // The reference is stored before the flag is set, so the pass that sees 0x40 reads the new
        // view model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the toolbar binding, so both observe on one lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 and 1 are the
        // old password and its error, 2 and 3 the new password and its error, 4 and 5 the repeat
        // and its error.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOldPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmOldPasswordError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPasswordError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmRepeatPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmRepeatPasswordError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOldPassword(androidx.databinding.ObservableField<java.lang.String> vmOldPassword, int fieldId) {
        // ObservableField reports its changes with BR._all, so only that id sets bit 0x1.
        // Returning true makes the base class schedule a rebind; other ids are ignored and return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOldPasswordError(androidx.databinding.ObservableField<java.lang.String> vmOldPasswordError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.databinding.ObservableField<java.lang.String> vmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPasswordError(androidx.databinding.ObservableField<java.lang.String> vmPasswordError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRepeatPassword(androidx.databinding.ObservableField<java.lang.String> vmRepeatPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRepeatPasswordError(androidx.databinding.ObservableField<java.lang.String> vmRepeatPasswordError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are read and cleared in one locked step. A change that lands during this pass sets
        // fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once into a local, so all six reads in this pass come from the same view
        // model.
        com.selvilia.gardenize.viewmodels.ChangePasswordViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmOldPassword = null;
        java.lang.String vmOldPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmOldPasswordError = null;
        java.lang.String vmOldPasswordErrorGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmPassword = null;
        java.lang.String vmPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmPasswordError = null;
        java.lang.String vmPasswordErrorGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmRepeatPassword = null;
        java.lang.String vmRepeatPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmRepeatPasswordError = null;
        java.lang.String vmRepeatPasswordErrorGet = null;

        // 0xff covers all eight flags, so any change rereads all six fields. With only 0x2 set
        // after an error update, every text and error is still rewritten.
        if ((dirtyFlags & 0xffL) != 0) {
                // With no vm, each field stays null, its value stays null, and updateRegistration
                // drops the listener on that slot, so the form shows empty text and no errors.
                if (vm != null) {
                    vmOldPassword = vm.oldPassword;
                }
                // Registering on every pass moves the listener from an old view model's field to
                // the current one when vm is replaced.
                updateRegistration(0, vmOldPassword);
                if (vmOldPassword != null) {
                    vmOldPasswordGet = vmOldPassword.get();
                }
                if (vm != null) {
                    vmOldPasswordError = vm.oldPasswordError;
                }
                updateRegistration(1, vmOldPasswordError);
                if (vmOldPasswordError != null) {
                    vmOldPasswordErrorGet = vmOldPasswordError.get();
                }
                if (vm != null) {
                    vmPassword = vm.password;
                }
                updateRegistration(2, vmPassword);
                if (vmPassword != null) {
                    vmPasswordGet = vmPassword.get();
                }
                if (vm != null) {
                    vmPasswordError = vm.passwordError;
                }
                updateRegistration(3, vmPasswordError);
                if (vmPasswordError != null) {
                    vmPasswordErrorGet = vmPasswordError.get();
                }
                if (vm != null) {
                    vmRepeatPassword = vm.repeatPassword;
                }
                updateRegistration(4, vmRepeatPassword);
                if (vmRepeatPassword != null) {
                    vmRepeatPasswordGet = vmRepeatPassword.get();
                }
                if (vm != null) {
                    vmRepeatPasswordError = vm.repeatPasswordError;
                }
                updateRegistration(5, vmRepeatPasswordError);
                if (vmRepeatPasswordError != null) {
                    vmRepeatPasswordErrorGet = vmRepeatPasswordError.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xffL) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when the text already matches,
            // so rewriting all three texts after an error change does not disturb what is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmOldPasswordGet);
            // A null error clears the message on the TextInputLayout.
            this.mboundView1.setError(vmOldPasswordErrorGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmPasswordGet);
            this.mboundView3.setError(vmPasswordErrorGet);
            // No text listener is attached here, so typed input does not flow back into the view
            // model through this class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmRepeatPasswordGet);
            this.mboundView5.setError(vmRepeatPasswordErrorGet);
        }
        // The toolbar's pending bindings run after this layout's own, on every pass, even when no
        // bit of this binding was set.
        executeBindingsOn(toolbarLayout);
    }
    // Listener Stub Implementations
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.oldPassword
        flag 1 (0x2L): vm.oldPasswordError
        flag 2 (0x4L): vm.password
        flag 3 (0x8L): vm.passwordError
        flag 4 (0x10L): vm.repeatPassword
        flag 5 (0x20L): vm.repeatPasswordError
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
