/*
 * Keeps the sign-up views and a SignUpViewModel in step through a bitmask of dirty flags. Bits 0x1
 * to 0x400 stand for the model's eleven observable fields by local id 0 to 10, 0x800 for a newly
 * set model and 0x1000 for a full refresh; onFieldChange, setVm and invalidateAll set bits and
 * request a rebind, and executeBindings takes and clears the mask, re-reads only the affected
 * fields and pushes them into the views. In the other direction, four InverseBindingListener
 * fields copy edited text and the emails checkbox state back into the model, while callback ids 1
 * and 2 route the checkbox change and the button click to onGardenTipsCheckedChange and onSignUp.
 * Every view-to-model path does nothing when no model is set.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;

/**
 * Implements both listener interfaces so the two callback objects built in the constructor can
 * call back into _internalCallbackOnCheckedChanged and _internalCallbackOnClick with source ids 1
 * and 2.
 */
public class ActivitySignUpBindingImpl extends ActivitySignUpBinding implements com.selvilia.gardenize.generated.callback.OnCheckedChangeListener.Listener, com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    /**
     * Stays null, so mapBindings looks for no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots for views located by id rather than by tag: toolbar at 9, the guidelines at 10 to 13
     * and tilEmail at 14, matching the casts in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.guideline_top, 10);
        sViewsWithIds.put(R.id.guideline_bottom, 11);
        sViewsWithIds.put(R.id.guideline_left, 12);
        sViewsWithIds.put(R.id.guideline_right, 13);
        sViewsWithIds.put(R.id.til_email, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback286;
    @Nullable
    private final android.view.View.OnClickListener mCallback287;

    /**
     * mapBindings walks the tree under root into a 15-slot array; slots 0 to 8 come from the
     * views' tags and 9 to 14 from sViewsWithIds.
     */
    public ActivitySignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the typed views to the base constructor in its parameter order, with 11 as the
        // observable field count used by registration ids 0 to 10 below.
        super(bindingComponent, root, 11
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            );
        // Clears the tags on slots 0 to 8, the views that carry bindings or listeners; the
        // id-located views in slots 9 to 14 keep theirs.
        this.btnSignup.setTag(null);
        this.cbSignupEmails.setTag(null);
        this.cbTermsCond.setTag(null);
        this.etSignupEmail.setTag(null);
        this.etSignupPass.setTag(null);
        this.etSignupRepeatPass.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tilPassword.setTag(null);
        this.tilRepeatPass.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback286 = new com.selvilia.gardenize.generated.callback.OnCheckedChangeListener(this, 1);
        // Both callbacks exist before invalidateAll, so the first executeBindings, which attaches
        // them under flag 0x1000, never sees them null; ids 1 and 2 come back as sourceId.
        mCallback287 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough: every field mask in executeBindings
                // includes 0x1000, so all fields are re-read and all listeners reattached.
                mDirtyFlags = 0x1000L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value of mDirtyFlags, counts as
            // pending; only executeBindings resets the mask to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the id setVm also passes to notifyPropertyChanged; any other id leaves state
        // untouched and returns false.
        if (82 == variableId) {
            // A value of another type throws ClassCastException here instead of returning false.
            setVm((com.selvilia.gardenize.viewmodels.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets 0x800, a bit contained in every field mask, so the next pass
     * re-reads all model fields. Null is accepted: executeBindings then registers no observables
     * and pushes null texts and errors and false flags into the views.
     */
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.SignUpViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes; localFieldId is the id given to
     * updateRegistration in executeBindings, so these cases must match those ids. Returning true
     * marks that a dirty bit was set, and a rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmErrorTAC((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsFormFilled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmPasswordError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmBtnSignUpEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmRepeatPasswordError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmRepeatPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmEmailError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmTermsCondText((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 9 :
                return onChangeVmCbEmails((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeVmEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 10 report no change.
        return false;
    }
    private boolean onChangeVmErrorTAC(androidx.databinding.ObservableField<java.lang.String> VmErrorTAC, int fieldId) {
        // fieldId 0 is a change of the observable's whole value; only that sets the bit, which is
        // 1 shifted by the local id, here 1 << 0 = 0x1.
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
                    // Bit 0x2 shares mask 0x180a with btnSignUpEnabled, so a change here
                    // recomputes the button's enabled state.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPasswordError(androidx.databinding.ObservableField<java.lang.String> VmPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBtnSignUpEnabled(androidx.databinding.ObservableBoolean VmBtnSignUpEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 also decides, in executeBindings, whether isFormFilled is read at
                    // all.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRepeatPasswordError(androidx.databinding.ObservableField<java.lang.String> VmRepeatPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRepeatPassword(androidx.databinding.ObservableField<java.lang.String> VmRepeatPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.databinding.ObservableField<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmailError(androidx.databinding.ObservableField<java.lang.String> VmEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Local id 7 gives 1 << 7 = 0x80, which executeBindings tests with mask 0x1880
                    // before re-reading emailError and calling setError on etSignupEmail.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTermsCondText(androidx.databinding.ObservableField<android.text.Spannable> VmTermsCondText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCbEmails(androidx.databinding.ObservableBoolean VmCbEmails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(androidx.databinding.ObservableField<java.lang.String> VmEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x400 is the highest field bit; 0x800 and 0x1000 belong to setVm and
                    // invalidateAll.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing the flags under the lock means a change arriving mid-pass sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so a setVm during this pass cannot mix fields of two models.
        com.selvilia.gardenize.viewmodels.SignUpViewModel vm = this.vm;
        // These defaults are what the views receive when vm or the field is null.
        java.lang.String errorTACGet = null;
        java.lang.String passwordErrorGet = null;
        boolean vmIsFormFilledGet = false;
        boolean isFormFilledAndBtnSignUpEnabled = false;
        java.lang.String vmRepeatPasswordErrorGet = null;
        java.lang.String vmRepeatPasswordGet = null;
        java.lang.String vmPasswordGet = null;
        java.lang.String emailErrorGet = null;
        android.text.Spannable vmTermsCondTextGet = null;
        boolean vmBtnSignUpEnabledGet = false;
        boolean vmCbEmailsGet = false;
        java.lang.String vmEmailGet = null;

        // 0x1fff spans bits 0x1 to 0x1000, every flag that onFieldChange, setVm or invalidateAll
        // can set.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each mask is the field's own bit plus 0x800 and 0x1000, here 0x1801 = 0x1000 | 0x800
            // | 0x1, so the field is re-read when it changed, the model was replaced or everything
            // was invalidated.
            if ((dirtyFlags & 0x1801L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmErrorTAC = null;
                    if (vm != null) {
                        // read vm.errorTAC
                        vmErrorTAC = vm.errorTAC;
                    }
                    // Registration comes before get: it moves the listener from any earlier
                    // observable at id 0 to the current one, or drops it when the value is null,
                    // so later changes arrive through onFieldChange case 0.
                    updateRegistration(0, vmErrorTAC);
                    if (vmErrorTAC != null) {
                        errorTACGet = vmErrorTAC.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmPasswordError = null;
                    if (vm != null) {
                        // read vm.passwordError
                        vmPasswordError = vm.passwordError;
                    }
                    updateRegistration(2, vmPasswordError);
                    if (vmPasswordError != null) {
                        passwordErrorGet = vmPasswordError.get();
                    }
            }
            // 0x180a is 0x1000 | 0x800 | 0x8 | 0x2, so a change to either btnSignUpEnabled or
            // isFormFilled re-reads btnSignUpEnabled here.
            if ((dirtyFlags & 0x180aL) != 0) {
                    androidx.databinding.ObservableBoolean vmBtnSignUpEnabled = null;
                    if (vm != null) {
                        // read vm.btnSignUpEnabled
                        vmBtnSignUpEnabled = vm.btnSignUpEnabled;
                    }
                    updateRegistration(3, vmBtnSignUpEnabled);
                    if (vmBtnSignUpEnabled != null) {
                        vmBtnSignUpEnabledGet = vmBtnSignUpEnabled.get();
                    }
                if((dirtyFlags & 0x180aL) != 0) {
                    // When true, the local bit 0x4000 is set; it lives only in this copy of the
                    // flags and gates the isFormFilled read below.
                    if(vmBtnSignUpEnabledGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmRepeatPasswordError = null;
                    if (vm != null) {
                        // read vm.repeatPasswordError
                        vmRepeatPasswordError = vm.repeatPasswordError;
                    }
                    updateRegistration(4, vmRepeatPasswordError);
                    if (vmRepeatPasswordError != null) {
                        vmRepeatPasswordErrorGet = vmRepeatPasswordError.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmRepeatPassword = null;
                    if (vm != null) {
                        // read vm.repeatPassword
                        vmRepeatPassword = vm.repeatPassword;
                    }
                    updateRegistration(5, vmRepeatPassword);
                    if (vmRepeatPassword != null) {
                        vmRepeatPasswordGet = vmRepeatPassword.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmPassword = null;
                    if (vm != null) {
                        // read vm.password
                        vmPassword = vm.password;
                    }
                    updateRegistration(6, vmPassword);
                    if (vmPassword != null) {
                        vmPasswordGet = vmPassword.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmEmailError = null;
                    if (vm != null) {
                        // read vm.emailError
                        vmEmailError = vm.emailError;
                    }
                    updateRegistration(7, vmEmailError);
                    if (vmEmailError != null) {
                        emailErrorGet = vmEmailError.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                    androidx.databinding.ObservableField<android.text.Spannable> vmTermsCondText = null;
                    if (vm != null) {
                        // read vm.termsCondText
                        vmTermsCondText = vm.termsCondText;
                    }
                    updateRegistration(8, vmTermsCondText);
                    if (vmTermsCondText != null) {
                        // termsCondText holds a Spannable, handed to the terms checkbox's text
                        // unchanged.
                        vmTermsCondTextGet = vmTermsCondText.get();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                    androidx.databinding.ObservableBoolean vmCbEmails = null;
                    if (vm != null) {
                        // read vm.cbEmails
                        vmCbEmails = vm.cbEmails;
                    }
                    updateRegistration(9, vmCbEmails);
                    if (vmCbEmails != null) {
                        vmCbEmailsGet = vmCbEmails.get();
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmEmail = null;
                    if (vm != null) {
                        // read vm.email
                        vmEmail = vm.email;
                    }
                    updateRegistration(10, vmEmail);
                    if (vmEmail != null) {
                        vmEmailGet = vmEmail.get();
                    }
            }
        }
        // isFormFilled is only read while btnSignUpEnabled is true
        if ((dirtyFlags & 0x4000L) != 0) {

                androidx.databinding.ObservableBoolean vmIsFormFilled = null;
                if (vm != null) {
                    // read vm.isFormFilled
                    vmIsFormFilled = vm.isFormFilled;
                }
                // Reached only when btnSignUpEnabled was read as true in this pass; otherwise
                // vmIsFormFilledGet stays false.
                updateRegistration(1, vmIsFormFilled);
                if (vmIsFormFilled != null) {
                    vmIsFormFilledGet = vmIsFormFilled.get();
                }
        }

        if ((dirtyFlags & 0x180aL) != 0) {

            // With enabled true and filled true the button is enabled; enabled true and filled
            // false, or enabled false, disables it, the last without consulting isFormFilled.
            isFormFilledAndBtnSignUpEnabled = ((vmBtnSignUpEnabledGet) ? (vmIsFormFilledGet) : false);
        }
        if ((dirtyFlags & 0x180aL) != 0) {

            this.btnSignup.setEnabled(isFormFilledAndBtnSignUpEnabled);
        }
        // 0x1000 comes only from invalidateAll and the starting value, so listeners and text
        // watchers are attached once per full refresh, not on each field change.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.btnSignup.setOnClickListener(mCallback287);
            // The emails checkbox gets two listeners: mCallback286 forwards the new state to the
            // model's handler and the inverse listener writes isChecked into vm.cbEmails.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbSignupEmails, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback286, (androidx.databinding.InverseBindingListener)cbSignupEmailsandroidCheckedAttrChanged);
            // With the before, on and after handlers null, only the inverse listener reacts to
            // edits, copying the text into vm.email.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSignupEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSignupEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSignupPass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSignupPassandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSignupRepeatPass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSignupRepeatPassandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // The adapter skips setChecked when the box already has that state, so the value
            // echoed back from vm.cbEmails does not fire the listeners again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSignupEmails, vmCbEmailsGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbTermsCond, vmTermsCondTextGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // The terms error goes on the checkbox itself, the email error on its edit text and
            // the two password errors on their TextInputLayout wrappers; tilEmail has no binding.
            this.cbTermsCond.setError(errorTACGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // The adapter leaves the field alone when the text is unchanged, so the email written
            // back by the inverse listener is not set a second time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSignupEmail, vmEmailGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.etSignupEmail.setError(emailErrorGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSignupPass, vmPasswordGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSignupRepeatPass, vmRepeatPasswordGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // A null error clears the message, which is what happens when vm or passwordError is
            // null.
            this.tilPassword.setError(passwordErrorGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            this.tilRepeatPass.setError(vmRepeatPasswordErrorGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // vm
        com.selvilia.gardenize.viewmodels.SignUpViewModel vm = this.vm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Reads this.vm once; with no model the change is dropped, otherwise only the new checked
        // state reaches onGardenTipsCheckedChange, not the button or sourceId.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onGardenTipsCheckedChange(callbackArg_1);
        }
    }
    /**
     * Receives clicks from callback id 2, the sign-up button's listener set under flag 0x1000.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.selvilia.gardenize.viewmodels.SignUpViewModel vm = this.vm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Without a model the click is dropped; with one, onSignUp is called with no arguments.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onSignUp();
        }
    }
    /**
     * Fires through the adapter wired under 0x1000 when the box changes; the copied value sets
     * 0x200 via onFieldChange, and the rebind's setChecked finds the same state and does nothing.
     */
    private androidx.databinding.InverseBindingListener cbSignupEmailsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.cbEmails.get()
            boolean vmCbEmailsGet = cbSignupEmails.isChecked();
            // vm
            com.selvilia.gardenize.viewmodels.SignUpViewModel vm = ActivitySignUpBindingImpl.this.vm;
            // vm.cbEmails.get()
            boolean vmCbEmailsGet1 = vmCbEmailsGet;// vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.cbEmails != null
            boolean vmCbEmailsJavaLangObjectNull = false;
            // vm.cbEmails
            androidx.databinding.ObservableBoolean vmCbEmails = null;



            // Either a null model or a null cbEmails makes the write a no-op.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmCbEmails = vm.cbEmails;

                vmCbEmailsJavaLangObjectNull = (vmCbEmails) != (null);
                if (vmCbEmailsJavaLangObjectNull) {




                    vmCbEmails.set(((boolean) (vmCbEmailsGet1)));
                }
            }
        }
    };
    /**
     * Copies the email text on each edit into vm.email; the resulting 0x400 change rebinds
     * etSignupEmail with the same string.
     */
    private androidx.databinding.InverseBindingListener etSignupEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.email.get()
            java.lang.String vmEmailGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSignupEmail);
            // vm
            com.selvilia.gardenize.viewmodels.SignUpViewModel vm = ActivitySignUpBindingImpl.this.vm;
            // vm.email.get()
            java.lang.String vmEmailGet1 = vmEmailGet;// vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.email != null
            boolean vmEmailJavaLangObjectNull = false;
            // vm.email
            androidx.databinding.ObservableField<java.lang.String> vmEmail = null;



            // As for the checkbox, a null model or email field drops the edit.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmEmail = vm.email;

                vmEmailJavaLangObjectNull = (vmEmail) != (null);
                if (vmEmailJavaLangObjectNull) {




                    vmEmail.set(((java.lang.String) (vmEmailGet1)));
                }
            }
        }
    };
    /**
     * Same path for the password: edit, vm.password set, bit 0x40, setText with matching text.
     */
    private androidx.databinding.InverseBindingListener etSignupPassandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password.get()
            java.lang.String vmPasswordGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSignupPass);
            // vm
            com.selvilia.gardenize.viewmodels.SignUpViewModel vm = ActivitySignUpBindingImpl.this.vm;
            // vm.password.get()
            java.lang.String vmPasswordGet1 = vmPasswordGet;// vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.password != null
            boolean vmPasswordJavaLangObjectNull = false;
            // vm.password
            androidx.databinding.ObservableField<java.lang.String> vmPassword = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmPassword = vm.password;

                vmPasswordJavaLangObjectNull = (vmPassword) != (null);
                if (vmPasswordJavaLangObjectNull) {




                    vmPassword.set(((java.lang.String) (vmPasswordGet1)));
                }
            }
        }
    };
    /**
     * Repeat-password edits follow the same path through vm.repeatPassword and bit 0x20.
     */
    private androidx.databinding.InverseBindingListener etSignupRepeatPassandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.repeatPassword.get()
            java.lang.String vmRepeatPasswordGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSignupRepeatPass);
            // vm
            com.selvilia.gardenize.viewmodels.SignUpViewModel vm = ActivitySignUpBindingImpl.this.vm;
            // vm.repeatPassword.get()
            java.lang.String vmRepeatPasswordGet1 = vmRepeatPasswordGet;// vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.repeatPassword != null
            boolean vmRepeatPasswordJavaLangObjectNull = false;
            // vm.repeatPassword
            androidx.databinding.ObservableField<java.lang.String> vmRepeatPassword = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmRepeatPassword = vm.repeatPassword;

                vmRepeatPasswordJavaLangObjectNull = (vmRepeatPassword) != (null);
                if (vmRepeatPasswordJavaLangObjectNull) {




                    // Stores the raw text with no trimming or comparison against the password.
                    vmRepeatPassword.set(((java.lang.String) (vmRepeatPasswordGet1)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
