/*
 * Binds the forgot-password screen's views to a ForgotPasswordViewModel in both directions. The
 * email field shows vm.email and writes edits back into it. The input layout shows vm.emailError,
 * and the submit button is enabled by vm.isFormFilled and sends clicks to vm.onSubmitPress.
 * Changes arrive as bits in mDirtyFlags, set by setVm, invalidateAll or the three
 * observable-change handlers, and each of these paths requests a rebind. executeBindings takes and
 * clears those bits under the lock, rereads only the observables whose bits are set, re-registers
 * listeners on them and pushes the values into the views.
 */
package com.selvilia.gardenize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.generated.callback.OnClickListener;

public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id into slots 4 to 9 of the bindings
        // array; slots 0 to 3 hold the root, the input layout, the edit text and the button, which
        // are found through the tags the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.guideline_top, 5);
        sViewsWithIds.put(R.id.guideline_bottom, 6);
        sViewsWithIds.put(R.id.guideline_left, 7);
        sViewsWithIds.put(R.id.guideline_right, 8);
        sViewsWithIds.put(R.id.tv_forgot_password_desc, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback257;
    // listeners
    private InverseBindingListener etForgotPassEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the email text changes: it reads the current text and stores it into vm.email,
        // and does nothing if vm or vm.email is null; the store reaches onChangeVmEmail through
        // the registration on local field 2, which sets bit 0x4 for the next pass.
        @Override
        public void onChange() {
            // Inverse of vm.email.get()
            //         is vm.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etForgotPassEmail);
            // localize variables for thread safety
            // vm.email
            androidx.databinding.ObservableField<java.lang.String> vmEmail = null;
            // vm
            com.selvilia.gardenize.viewmodels.ForgotPasswordViewModel vm = mVm;
            // vm.email != null
            boolean vmEmailJavaLangObjectNull = false;



            vmEmailJavaLangObjectNull = (vm) != (null);
            if (vmEmailJavaLangObjectNull) {


                vmEmail = vm.email;

                vmEmailJavaLangObjectNull = (vmEmail) != (null);
                if (vmEmailJavaLangObjectNull) {




                    vmEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view into a 10-slot array, indices 0 to 9, using the id table
     * above, and hands it to the private constructor.
     */
    public ActivityForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables this binding watches, matching local ids 0, 1 and 2
        // in onFieldChange; each cast picks a view from the slot the id table or its tag assigned.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.etForgotPassEmail.setTag(null);
        this.layoutForgotPassword.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.tilForgotPassword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback257 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings installs the listeners and reads
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full refresh; every mask in executeBindings (0x1f, 0x19, 0x1a,
                // 0x1c, 0x10) contains it, so this single bit makes all blocks run, and plain
                // assignment is enough because any partial bits are covered.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 82 is accepted and it goes to setVm; any other id returns false so the
        // caller knows it was not handled here.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.ForgotPasswordViewModel Vm) {
        // Bit 0x8 marks vm as replaced; the 0x19, 0x1a and 0x1c masks all contain it, so a new
        // view model rereads email, error and form state and moves the listener registrations to
        // its fields.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings: 0 for
        // emailError, 1 for isFormFilled, 2 for email; true is returned only when a dirty bit was
        // set.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEmailError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsFormFilled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEmailError(androidx.databinding.ObservableField<java.lang.String> VmEmailError, int fieldId) {
        // Only fieldId 0 is handled; any other id leaves the flags untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsFormFilled(androidx.databinding.ObservableBoolean VmIsFormFilled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(androidx.databinding.ObservableField<java.lang.String> VmEmail, int fieldId) {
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
        // Reading and zeroing the flags under the same lock the setters use means a change
        // arriving during this pass sets fresh bits and requests another rebind instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmEmailGet = null;
        java.lang.String vmEmailErrorGet = null;
        // vm
        com.selvilia.gardenize.viewmodels.ForgotPasswordViewModel vm = mVm;
        // vm.emailError != null
        boolean vmEmailErrorJavaLangObjectNull = false;
        // vm.isFormFilled.get()
        boolean vmIsFormFilledGet = false;
        // vm.emailError
        androidx.databinding.ObservableField<java.lang.String> vmEmailError1 = null;
        // vm.isFormFilled != null
        boolean vmIsFormFilledJavaLangObjectNull = false;
        // vm.email != null
        boolean vmEmailJavaLangObjectNull = false;
        // vm.isFormFilled
        androidx.databinding.ObservableBoolean vmIsFormFilled1 = null;
        // vm.email
        androidx.databinding.ObservableField<java.lang.String> vmEmail1 = null;

        // 0x1f is the union of all five bits; if none is set there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 = emailError (0x1) + vm (0x8) + full refresh (0x10); for example, after
                // setVm only 0x8 is set, 0x8 & 0x19 is nonzero, so the error text is reread from
                // the new view model.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (vm != null) {
                            // read vm.emailError
                            vmEmailError1 = vm.emailError;
                        }
                        // Re-registers local field 0 on the current emailError, or on null when vm
                        // is null, so later changes to it reach onChangeVmEmailError.
                        updateRegistration(0, vmEmailError1);

                        // read (vm.emailError != null) ? vm.emailError.get() : null
                        vmEmailErrorJavaLangObjectNull = (vmEmailError1) != (null);
                    if (vmEmailErrorJavaLangObjectNull) {


                            // read vm.emailError.get()
                            vmEmailErrorGet = vmEmailError1.get();
                    }
                }
                // 0x1a = isFormFilled (0x2) + vm + full refresh; an error-only change (0x1) skips
                // this block and leaves vmIsFormFilledGet false, which is harmless because
                // setEnabled below is guarded by the same mask.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (vm != null) {
                            // read vm.isFormFilled
                            vmIsFormFilled1 = vm.isFormFilled;
                        }
                        updateRegistration(1, vmIsFormFilled1);

                        // read (vm.isFormFilled != null) ? vm.isFormFilled.get() : false
                        vmIsFormFilledJavaLangObjectNull = (vmIsFormFilled1) != (null);
                    // With a null vm or a null isFormFilled the value stays false, so the button
                    // ends up disabled.
                    if (vmIsFormFilledJavaLangObjectNull) {


                            // read vm.isFormFilled.get()
                            vmIsFormFilledGet = vmIsFormFilled1.get();
                    }
                }
                // 0x1c = email (0x4) + vm + full refresh.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (vm != null) {
                            // read vm.email
                            vmEmail1 = vm.email;
                        }
                        updateRegistration(2, vmEmail1);

                        // read (vm.email != null) ? vm.email.get() : null
                        vmEmailJavaLangObjectNull = (vmEmail1) != (null);
                    if (vmEmailJavaLangObjectNull) {


                            // read vm.email.get()
                            vmEmailGet = vmEmail1.get();
                    }
                }
        }
        // The text is written only when email, vm or everything changed, so an error or form-state
        // update does not touch the field the user is typing in.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etForgotPassEmail, vmEmailGet);
        }
        // Listener wiring depends only on the full-refresh bit, so the text watcher and click
        // listener are attached on the first bind and after invalidateAll, not on each data
        // change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etForgotPassEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etForgotPassEmailandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback257);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView3.setEnabled(vmIsFormFilledGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // vmEmailErrorGet stays null when vm or emailError is null, and that null is passed
            // straight to setError.
            this.tilForgotPassword.setError(vmEmailErrorGet);
        }
    }
    // callback impl
    // com.selvilia.gardenize.viewmodels.ForgotPasswordViewModel.onSubmitPress() 1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.selvilia.gardenize.viewmodels.ForgotPasswordViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not checked because callback id 1 is the only one this binding creates; with
        // no vm the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onSubmitPress();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): vm.emailError
        flag 1 (0x2L): vm.isFormFilled
        flag 2 (0x4L): vm.email
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
