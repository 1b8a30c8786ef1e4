/*
 * Keeps the sign-in screen's views in step with a SigninViewModel in both directions. Each
 * observable field of the view model is registered in a numbered slot, and a change to it sets one
 * bit in mDirtyFlags; executeBindings then takes and clears those bits and refreshes only the
 * views tied to them. Text typed into the email and password fields and the remember-me check
 * state are written back into the view model by inverse listeners, while clicks and check changes
 * are forwarded to view model methods. setVm must be called before any values or click handling
 * appear; with no view model, views get null text and false states.
 */
package com.selvilia.gardenize.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.generated.callback.OnCheckedChangeListener;
import com.selvilia.gardenize.viewmodels.SigninViewModel;

/**
 * Implements OnCheckedChangeListener.Listener so that the remember-me callback object created in
 * the constructor can call back into this binding.
 */
public class ActivitySigninBindingImpl extends ActivitySigninBinding implements OnCheckedChangeListener.Listener {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry no bound expressions are found by id and placed at slots 12 to 18 of the
     * array that mapBindings fills; slots 0 to 11 hold the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_top, 12);
        sViewsWithIds.put(R.id.guideline_bottom, 13);
        sViewsWithIds.put(R.id.guideline_left, 14);
        sViewsWithIds.put(R.id.guideline_right, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.v_sign_in_separator, 17);
        sViewsWithIds.put(R.id.facebook_login_button, 18);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mVmFacebookLogInAndroidViewViewOnClickListener;
    /**
     * Click listener objects are created lazily in executeBindings and reused on later passes,
     * only being pointed at the current view model.
     */
    private OnClickListenerImpl2 mVmForgotPasswordAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmRegularLogInAndroidViewViewOnClickListener;
    /**
     * Created once in the constructor and attached only on a full invalidate, so it stays in place
     * when the view model is replaced.
     */
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback101;
    // Inverse Binding Event Handlers
    private InverseBindingListener cbRememberMeandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox state changes, because setListeners attaches it in
        // executeBindings when the 0x1000 bit is set.
        @Override
        public void onChange() {
            // writes the checkbox state back to vm.cbTAC
            boolean checked = cbRememberMe.isChecked();
            SigninViewModel vm = mVm;
            // With no view model, the user's change stays only in the view.
            if (vm != null) {
                ObservableBoolean vmCbTAC = vm.cbTAC;
                if (vmCbTAC != null) {
                    // Setting the field makes onChangeVmCbTAC set 0x200, so the next pass calls
                    // setChecked with this same value, and the adapter skips it because the state
                    // already matches.
                    vmCbTAC.set(checked);
                }
            }
        }
    };
    private InverseBindingListener etSigninEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the entered text back to vm.email
            String textString = TextViewBindingAdapter.getTextString(etSigninEmail);
            // The view model is read once into a local, so a concurrent setVm cannot swap it
            // between the null check and the write.
            SigninViewModel vm = mVm;
            if (vm != null) {
                ObservableField<String> vmEmail = vm.email;
                if (vmEmail != null) {
                    vmEmail.set(textString);
                }
            }
        }
    };
    private InverseBindingListener etSigninPassandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the entered text back to vm.password
            String textString = TextViewBindingAdapter.getTextString(etSigninPass);
            // Same pattern as the email listener; a null view model or a null password field drops
            // the typed text.
            SigninViewModel vm = mVm;
            if (vm != null) {
                ObservableField<String> vmPassword = vm.password;
                if (vmPassword != null) {
                    vmPassword.set(textString);
                }
            }
        }
    };

    public ActivitySigninBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array holds 19 slots, indexes 0 to 18, matching the highest id slot 18 in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySigninBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 11 is the number of observable slots, matching localFieldIds 0 to 10 in
        // onFieldChange; each view is then cast from its slot.
        super(bindingComponent, root, 11
            , (AppCompatButton) bindings[8]
            , (SignInButton) bindings[10]
            , (AppCompatButton) bindings[9]
            , (AppCompatButton) bindings[7]
            , (CheckBox) bindings[6]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[4]
            , (LoginButton) bindings[18]
            , (Guideline) bindings[13]
            , (Guideline) bindings[14]
            , (Guideline) bindings[15]
            , (Guideline) bindings[12]
            , (TextInputLayout) bindings[1]
            , (TextInputLayout) bindings[3]
            , (MaterialToolbar) bindings[16]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[11]
            , (View) bindings[17]
            );
        // Clears the tags the views carried for mapBindings, now that the views are held in
        // fields.
        this.btnFb.setTag(null);
        this.btnGoogle.setTag(null);
        this.btnGoogleRedesign.setTag(null);
        this.btnLogin.setTag(null);
        this.cbRememberMe.setTag(null);
        this.etSigninEmail.setTag(null);
        this.etSigninPass.setTag(null);
        // The root ConstraintLayout in slot 0 has no field in the base binding, so it is kept
        // here.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tilEmail.setTag(null);
        this.tilPassword.setTag(null);
        this.tvForgotPassword.setTag(null);
        this.tvSocialLoginInfo.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback101 = new OnCheckedChangeListener(this, 1);
        // Marks everything dirty so that the first pass fills all views and attaches the one-time
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value; 0x1000 is part
                // of every mask in executeBindings, so every view refreshes, and only this bit
                // attaches the text watchers and checkbox listeners.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings to ask, so the dirty flags alone decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The value 82 is the same id that setVm reports through notifyPropertyChanged; any other
        // id returns false, telling the caller that this layout has no such variable.
        if (82 == variableId) {
            setVm((SigninViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SigninViewModel Vm) {
        // No registration happens here; executeBindings reads each observable from the new view
        // model and moves the slot registrations to it.
        this.mVm = Vm;
        synchronized(this) {
            // 0x800 is in every mask except the one at 0x1000, so a new view model refreshes every
            // value and click listener but does not reattach the watchers.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(82);
        // Defers the view update to executeBindings instead of running it inside this setter.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, and slot n sets bit 1 <<
        // n; for example, slot 6, the password, sets 0x40. Returning true lets the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsFormFilled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmPasswordError((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmCbTACError((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmBtnLogInWitEmailEnabled((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmBtnLogInWithGoogleEnabled((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmBtnLogInWithFacebookEnabled((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmPassword((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeVmEmailError((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeVmSocialLoginInfo((ObservableField<Spannable>) object, fieldId);
            case 9 :
                return onChangeVmCbTAC((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeVmEmail((ObservableField<String>) object, fieldId);
        }
        // An unknown slot changes nothing and asks for no rebind.
        return false;
    }
    private boolean onChangeVmIsFormFilled(ObservableBoolean VmIsFormFilled, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPasswordError(ObservableField<String> VmPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCbTACError(ObservableField<String> VmCbTACError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 appears together with isFormFilled's 0x1 in mask 0x1809, because the login button
     * depends on both values.
     */
    private boolean onChangeVmBtnLogInWitEmailEnabled(ObservableBoolean VmBtnLogInWitEmailEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBtnLogInWithGoogleEnabled(ObservableBoolean VmBtnLogInWithGoogleEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBtnLogInWithFacebookEnabled(ObservableBoolean VmBtnLogInWithFacebookEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(ObservableField<String> VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmailError(ObservableField<String> VmEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSocialLoginInfo(ObservableField<Spannable> VmSocialLoginInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCbTAC(ObservableBoolean VmCbTAC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(ObservableField<String> VmEmail, int fieldId) {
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
        // Takes and clears the flags under the lock, so bits set by changes during this pass
        // survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or one of its fields is
        // null, which clears errors and text and disables the buttons.
        String vmPasswordErrorGet = null;
        boolean vmIsFormFilledGet = false;
        Spannable vmSocialLoginInfoGet = null;
        String vmEmailErrorGet = null;
        OnClickListenerImpl2 vmForgotPasswordAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmRegularLogInAndroidViewViewOnClickListener = null;
        OnClickListenerImpl vmFacebookLogInAndroidViewViewOnClickListener = null;
        String vmCbTACErrorGet = null;
        boolean vmBtnLogInWithFacebookEnabledGet = false;
        boolean vmBtnLogInWithGoogleEnabledGet = false;
        boolean vmBtnLogInWitEmailEnabledGet = false;
        boolean vmCbTACGet = false;
        String vmPasswordGet = null;
        String vmEmailGet = null;
        ObservableBoolean vmIsFormFilled = null;
        ObservableBoolean vmBtnLogInWitEmailEnabled = null;
        ObservableBoolean vmBtnLogInWithFacebookEnabled = null;
        ObservableBoolean vmBtnLogInWithGoogleEnabled = null;
        ObservableBoolean vmCbTAC = null;
        ObservableField<String> vmPasswordError = null;
        ObservableField<String> vmCbTACError = null;
        ObservableField<String> vmEmailError = null;
        ObservableField<String> vmPassword = null;
        ObservableField<String> vmEmail = null;
        ObservableField<Spannable> vmSocialLoginInfo = null;

        SigninViewModel vm = mVm;
        boolean vmBtnLogInWitEmailEnabledVmIsFormFilledBooleanFalse = false;

        // 0x1fff covers bits 0 through 12; the branch bits 0x2000 and 0x4000 are only added inside
        // this block.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // When vm is null the listener locals stay null, so the setOnClickListener calls below
            // remove any earlier click handlers.
            if ((dirtyFlags & 0x1800L) != 0 && vm != null) {
                // vm::facebookLogIn
                if (mVmFacebookLogInAndroidViewViewOnClickListener == null) {
                    mVmFacebookLogInAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue points the cached listener at the current view model and returns it, so
                // no new object is built on a rebind.
                vmFacebookLogInAndroidViewViewOnClickListener = mVmFacebookLogInAndroidViewViewOnClickListener.setValue(vm);
                // vm::regularLogIn
                if (mVmRegularLogInAndroidViewViewOnClickListener == null) {
                    mVmRegularLogInAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                vmRegularLogInAndroidViewViewOnClickListener = mVmRegularLogInAndroidViewViewOnClickListener.setValue(vm);
                // vm::forgotPassword
                if (mVmForgotPasswordAndroidViewViewOnClickListener == null) {
                    mVmForgotPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                vmForgotPasswordAndroidViewViewOnClickListener = mVmForgotPasswordAndroidViewViewOnClickListener.setValue(vm);
            }
            // Each block's mask is the field's own bit plus 0x800 and 0x1000, so it runs on that
            // field's change, on a new view model, or on a full invalidate.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (vm != null) {
                        // read vm.passwordError
                        vmPasswordError = vm.passwordError;
                    }
                    // Moves slot 1's registration to the current observable, dropping any old one;
                    // passing null stops listening for that slot.
                    updateRegistration(1, vmPasswordError);

                    if (vmPasswordError != null) {
                        // read vm.passwordError.get()
                        vmPasswordErrorGet = vmPasswordError.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (vm != null) {
                        // read vm.cbTACError
                        vmCbTACError = vm.cbTACError;
                    }
                    updateRegistration(2, vmCbTACError);

                    if (vmCbTACError != null) {
                        // read vm.cbTACError.get()
                        vmCbTACErrorGet = vmCbTACError.get();
                    }
            }
            if ((dirtyFlags & 0x1809L) != 0) {

                    if (vm != null) {
                        // read vm.btnLogInWitEmailEnabled
                        vmBtnLogInWitEmailEnabled = vm.btnLogInWitEmailEnabled;
                    }
                    updateRegistration(3, vmBtnLogInWitEmailEnabled);

                    if (vmBtnLogInWitEmailEnabled != null) {
                        // read vm.btnLogInWitEmailEnabled.get()
                        vmBtnLogInWitEmailEnabledGet = vmBtnLogInWitEmailEnabled.get();
                    }
                // Records which branch of the ternary below is live: 0x4000 means isFormFilled
                // must be read, while 0x2000 marks the false branch, which needs no further read.
                if (vmBtnLogInWitEmailEnabledGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (vm != null) {
                        // read vm.btnLogInWithGoogleEnabled
                        vmBtnLogInWithGoogleEnabled = vm.btnLogInWithGoogleEnabled;
                    }
                    updateRegistration(4, vmBtnLogInWithGoogleEnabled);

                    if (vmBtnLogInWithGoogleEnabled != null) {
                        // read vm.btnLogInWithGoogleEnabled.get()
                        vmBtnLogInWithGoogleEnabledGet = vmBtnLogInWithGoogleEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (vm != null) {
                        // read vm.btnLogInWithFacebookEnabled
                        vmBtnLogInWithFacebookEnabled = vm.btnLogInWithFacebookEnabled;
                    }
                    updateRegistration(5, vmBtnLogInWithFacebookEnabled);

                    if (vmBtnLogInWithFacebookEnabled != null) {
                        // read vm.btnLogInWithFacebookEnabled.get()
                        vmBtnLogInWithFacebookEnabledGet = vmBtnLogInWithFacebookEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (vm != null) {
                        // read vm.password
                        vmPassword = vm.password;
                    }
                    updateRegistration(6, vmPassword);

                    if (vmPassword != null) {
                        // read vm.password.get()
                        vmPasswordGet = vmPassword.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (vm != null) {
                        // read vm.emailError
                        vmEmailError = vm.emailError;
                    }
                    updateRegistration(7, vmEmailError);

                    if (vmEmailError != null) {
                        // read vm.emailError.get()
                        vmEmailErrorGet = vmEmailError.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (vm != null) {
                        // read vm.socialLoginInfo
                        vmSocialLoginInfo = vm.socialLoginInfo;
                    }
                    updateRegistration(8, vmSocialLoginInfo);

                    if (vmSocialLoginInfo != null) {
                        // read vm.socialLoginInfo.get()
                        vmSocialLoginInfoGet = vmSocialLoginInfo.get();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (vm != null) {
                        // read vm.cbTAC
                        vmCbTAC = vm.cbTAC;
                    }
                    updateRegistration(9, vmCbTAC);

                    if (vmCbTAC != null) {
                        // read vm.cbTAC.get()
                        vmCbTACGet = vmCbTAC.get();
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (vm != null) {
                        // read vm.email
                        vmEmail = vm.email;
                    }
                    updateRegistration(10, vmEmail);

                    if (vmEmail != null) {
                        // read vm.email.get()
                        vmEmailGet = vmEmail.get();
                    }
            }
        }
        // isFormFilled is read and registered only while email login is enabled; when it is
        // disabled, slot 0's registration is left as it was.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (vm != null) {
                    // read vm.isFormFilled
                    vmIsFormFilled = vm.isFormFilled;
                }
                updateRegistration(0, vmIsFormFilled);

                if (vmIsFormFilled != null) {
                    // read vm.isFormFilled.get()
                    vmIsFormFilledGet = vmIsFormFilled.get();
                }
        }
        // Worked cases: enabled true and filled false gives false; enabled false gives false
        // without reading filled; both true gives true.
        if ((dirtyFlags & 0x1809L) != 0) {

                // read vm.btnLogInWitEmailEnabled.get() ? vm.isFormFilled.get() : false
                vmBtnLogInWitEmailEnabledVmIsFormFilledBooleanFalse = ((vmBtnLogInWitEmailEnabledGet) ? (vmIsFormFilledGet) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x1820L) != 0) {
            // Facebook enablement is refreshed only on its own bit 0x20 or a full or view model
            // refresh.
            this.btnFb.setEnabled(vmBtnLogInWithFacebookEnabledGet);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // All three click listeners share mask 0x1800 because they depend only on which view
            // model is set.
            this.btnFb.setOnClickListener(vmFacebookLogInAndroidViewViewOnClickListener);
            this.btnLogin.setOnClickListener(vmRegularLogInAndroidViewViewOnClickListener);
            this.tvForgotPassword.setOnClickListener(vmForgotPasswordAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // Both Google buttons read the same flag, so they are always enabled or disabled
            // together.
            this.btnGoogle.setEnabled(vmBtnLogInWithGoogleEnabledGet);
            this.btnGoogleRedesign.setEnabled(vmBtnLogInWithGoogleEnabledGet);
        }
        if ((dirtyFlags & 0x1809L) != 0) {
            // The email login button needs both its own flag and a filled form, as computed above.
            this.btnLogin.setEnabled(vmBtnLogInWitEmailEnabledVmIsFormFilledBooleanFalse);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // The adapter only changes the state when it differs, which stops the inverse listener
            // from looping.
            CompoundButtonBindingAdapter.setChecked(this.cbRememberMe, vmCbTACGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // CheckBox is a TextView, so the view model's error text shows on the checkbox itself;
            // null removes it.
            this.cbRememberMe.setError(vmCbTACErrorGet);
        }
        // Only a full invalidate attaches these, so each watcher is added once and not stacked
        // again on each setVm.
        if ((dirtyFlags & 0x1000L) != 0) {
            // Attaches both mCallback101, which calls vm.onRememberMeChanged, and the inverse
            // listener that writes vm.cbTAC, so one toggle reaches the view model twice.
            CompoundButtonBindingAdapter.setListeners(this.cbRememberMe, mCallback101, cbRememberMeandroidCheckedAttrChanged);
            // Only the after-change hook is set; the before, on and after-text slots passed as
            // null take no action.
            TextViewBindingAdapter.setTextWatcher(this.etSigninEmail, null, null, null, etSigninEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etSigninPass, null, null, null, etSigninPassandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // The adapter skips setting text equal to what is shown, so the value echoed back by
            // the text watcher does not reset the field.
            TextViewBindingAdapter.setText(this.etSigninEmail, vmEmailGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.etSigninPass, vmPasswordGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // The error is shown on the enclosing TextInputLayout rather than on the edit text; a
            // null value hides it.
            this.tilEmail.setError(vmEmailErrorGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            this.tilPassword.setError(vmPasswordErrorGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // Passes the Spannable through as is, so any spans it carries reach the text view.
            TextViewBindingAdapter.setText(this.tvSocialLoginInfo, vmSocialLoginInfoGet);
        }
    }
    // callback impl implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        SigninViewModel vm = mVm;

        // sourceId is ignored because only one callback, id 1, is routed here.
        if (vm != null) {
            // Passes on the new checked state; the checkbox view argument is not used.
            vm.onRememberMeChanged(callbackArg_1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private SigninViewModel value;
        /**
         * Returns null when given a null view model, so the caller's setOnClickListener receives
         * null and clears the handler.
         */
        public OnClickListenerImpl setValue(SigninViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the view model's Facebook handler.
            this.value.facebookLogIn(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private SigninViewModel value;
        public OnClickListenerImpl1 setValue(SigninViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the view model's regular login handler.
            this.value.regularLogIn(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private SigninViewModel value;
        public OnClickListenerImpl2 setValue(SigninViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the view model's forgot-password handler.
            this.value.forgotPassword(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
