/*
 * Implements the signup-choice binding. It maps the inflated views into the base fields, tracks
 * pending changes as bits, and on each binding pass copies state from the view model's observable
 * fields into the views. Observables report through onFieldChange, which sets one bit per field;
 * setVm sets its own bit and invalidateAll a separate full-refresh bit. executeBindings takes and
 * clears those bits, re-reads only the affected observables, then updates only the views whose
 * masks overlap. The email opt-in checkbox is two-way: toggles are written back into
 * viewModel.cbEmails and also forwarded to onGardenTipsCheckedChange.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;

public class ActivitySignupChooseBindingImpl extends ActivitySignupChooseBinding implements com.selvilia.gardenize.generated.callback.OnCheckedChangeListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots in the bindings array that mapBindings fills. For example, toolbar
    // lands in slot 11, which the constructor casts to MaterialToolbar.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.guideline_top, 7);
    sViewsWithIds.put(R.id.guideline_bottom, 8);
    sViewsWithIds.put(R.id.guideline_left, 9);
    sViewsWithIds.put(R.id.guideline_right, 10);
    sViewsWithIds.put(R.id.toolbar, 11);
    sViewsWithIds.put(R.id.iv_totorial_logo, 12);
    sViewsWithIds.put(R.id.v_separator, 13);
    sViewsWithIds.put(R.id.tv_signup_or, 14);
    sViewsWithIds.put(R.id.facebook_login_button, 15);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * The single checked-change listener, which routes back into _internalCallbackOnCheckedChanged;
   * it is created once in the constructor and attached only on a full refresh.
   */
  @Nullable
  private final android.widget.CompoundButton.OnCheckedChangeListener mCallback4;
  // listeners
  private com.selvilia.gardenize.databinding.ActivitySignupChooseBindingImpl.OnClickListenerImpl mVmFacebookLogInAndroidViewViewOnClickListener;
  private com.selvilia.gardenize.databinding.ActivitySignupChooseBindingImpl.OnClickListenerImpl1 mVmOnSignupEmailClickedAndroidViewViewOnClickListener;
  /**
   * Write-back half of the checkbox binding: on a state change it copies isChecked into
   * viewModel.cbEmails. The value is dropped if the model or its cbEmails field is null. Reading
   * this.viewModel once into a local keeps both null checks and the set on the same object.
   */
  private InverseBindingListener cbSignupEmailsandroidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.cbEmails.get()
      //         is viewModel.cbEmails.set((boolean) callbackArg_0)
      boolean callbackArg_0 = cbSignupEmails.isChecked();
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      com.selvilia.gardenize.viewmodels.SignupChooserViewModel viewModel = ActivitySignupChooseBindingImpl.this.viewModel;
      // viewModel.cbEmails != null
      boolean viewModelCbEmailsJavaLangObjectNull = false;
      // viewModel.cbEmails
      androidx.databinding.ObservableBoolean viewModelCbEmails = null;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelCbEmails = viewModel.cbEmails;

        viewModelCbEmailsJavaLangObjectNull = (viewModelCbEmails) != (null);
        if (viewModelCbEmailsJavaLangObjectNull) {




          // When the stored value changes, the observable notifies this binding.
          // onChangeVmCbEmails then sets bit 0x10, and the next pass pushes the value to the
          // checkbox.
          viewModelCbEmails.set(((boolean) (callbackArg_0)));
        }
      }
    }
  };
  // dirty flags
  private long mDirtyFlags = -1L;

  public ActivitySignupChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the size of the bindings array, so slots 0 to 15 are what the private constructor may
    // read.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivitySignupChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 is the number of observable slots, matching updateRegistration indices 0 to 4. The slot
    // order of the casts must follow the base constructor's parameters: for example, slot 2
    // becomes btnFb and slot 1 becomes btnLoginEmail.
    super(bindingComponent, root, 5
      , (androidx.appcompat.widget.AppCompatButton) bindings[2]
      , (com.google.android.gms.common.SignInButton) bindings[4]
      , (androidx.appcompat.widget.AppCompatButton) bindings[3]
      , (androidx.appcompat.widget.AppCompatButton) bindings[1]
      , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
      , (com.facebook.login.widget.LoginButton) bindings[15]
      , (androidx.constraintlayout.widget.Guideline) bindings[8]
      , (androidx.constraintlayout.widget.Guideline) bindings[9]
      , (androidx.constraintlayout.widget.Guideline) bindings[10]
      , (androidx.constraintlayout.widget.Guideline) bindings[7]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
      , (com.google.android.material.appbar.MaterialToolbar) bindings[11]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
      , (android.view.View) bindings[13]
      );
    // Resets the tags of the bound views to null, now that the views are held in fields.
    this.btnFb.setTag(null);
    this.btnGoogle.setTag(null);
    this.btnGoogleRedesign.setTag(null);
    this.btnLoginEmail.setTag(null);
    this.cbSignupEmails.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvSocialLoginInfo.setTag(null);
    // Stores this binding on the root view, so that a later bind or DataBindingUtil.getBinding on
    // that root yields this instance.
    setRootTag(root);
    // listeners
    mCallback4 = new com.selvilia.gardenize.generated.callback.OnCheckedChangeListener(this, 1);
    // Schedules the first pass, which attaches the checkbox listeners and reads every observable.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment, not OR: 0x40 alone suffices because every mask in executeBindings includes it.
      // For example, 0x40 & 0x61 is nonzero, so the email button state is re-read.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending work while any bit remains, meaning a pass was requested but
      // executeBindings has not yet cleared the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 82 is accepted and routed to setVm; any other id returns false, telling the caller
    // that this layout has no such variable.
    if (82 == variableId) {
      setVm((com.selvilia.gardenize.viewmodels.SignupChooserViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.selvilia.gardenize.viewmodels.SignupChooserViewModel Vm) {
    // The model is stored before the lock, and then bit 0x20 marks every model-dependent path
    // dirty. notifyPropertyChanged(82) informs observers of this binding, and requestRebind
    // schedules the pass. A null model leaves the buttons disabled and without click listeners.
    this.viewModel = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(82);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that was passed to updateRegistration, so each case maps back to
    // the observable registered there; any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeVmBtnLogInWitEmailEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeVmBtnLogInWithGoogleEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeVmBtnLogInWithFacebookEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeVmSocialLoginInfo((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
      case 4 :
        return onChangeVmCbEmails((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmBtnLogInWitEmailEnabled(androidx.databinding.ObservableBoolean VmBtnLogInWitEmailEnabled, int fieldId) {
    // fieldId 0 means the whole observable changed. Only then is bit 0x1 set and true returned, so
    // the change schedules a rebind; the other handlers below follow the same rule with their own
    // bit.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmBtnLogInWithGoogleEnabled(androidx.databinding.ObservableBoolean VmBtnLogInWithGoogleEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmBtnLogInWithFacebookEnabled(androidx.databinding.ObservableBoolean VmBtnLogInWithFacebookEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmSocialLoginInfo(androidx.databinding.ObservableField<android.text.Spannable> VmSocialLoginInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmCbEmails(androidx.databinding.ObservableBoolean VmCbEmails, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change that arrives during this pass
      // sets fresh bits and leads to another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean vmBtnLogInWitEmailEnabled = null;
    // localize variables for thread safety
    // viewModel.btnLogInWithFacebookEnabled.get()
    boolean vmBtnLogInWithFacebookEnabledJavaLangObjectNull = false;
    // viewModel.cbEmails.get()
    boolean vmCbEmailsGet = false;
    // viewModel
    com.selvilia.gardenize.viewmodels.SignupChooserViewModel viewModel = this.viewModel;
    // viewModel.btnLogInWithGoogleEnabled.get()
    boolean vmBtnLogInWithGoogleEnabledGet = false;
    // viewModel != null
    boolean vmViewModelJavaLangObjectNull = false;
    // viewModel.btnLogInWithFacebookEnabled
    androidx.databinding.ObservableBoolean vmBtnLogInWithFacebookEnabled = null;
    androidx.databinding.ObservableBoolean vmBtnLogInWithGoogleEnabled = null;
    android.text.Spannable vmSocialLoginInfoGetJavaLangObjectNull = null;
    // viewModel.btnLogInWitEmailEnabled.get()
    boolean vmBtnLogInWitEmailEnabledGet = false;
    // viewModel.cbEmails
    androidx.databinding.ObservableBoolean vmCbEmails = null;
    com.selvilia.gardenize.databinding.ActivitySignupChooseBindingImpl.OnClickListenerImpl vmFacebookLogInAndroidViewViewOnClickListener = null;
    com.selvilia.gardenize.databinding.ActivitySignupChooseBindingImpl.OnClickListenerImpl1 vmOnSignupEmailClickedAndroidViewViewOnClickListener = null;
    // viewModel.socialLoginInfo
    androidx.databinding.ObservableField<android.text.Spannable> vmSocialLoginInfo = null;

    // 0x7f covers all seven bits; nothing is read when no flag is set.
    if ((dirtyFlags & 0x7fL) != 0) {


      // Each read block pairs one observable bit with 0x20 and 0x40. The value is therefore
      // re-read when it changed, when the model changed, or on a full refresh.
      if ((dirtyFlags & 0x61L) != 0) {

          if (viewModel != null) {
            // read viewModel.btnLogInWitEmailEnabled
            vmBtnLogInWitEmailEnabled = viewModel.btnLogInWitEmailEnabled;
          }
        // Re-registers slot 0 against the current model's field before reading it, so later set
        // calls on that field reach onFieldChange.
        updateRegistration(0, vmBtnLogInWitEmailEnabled);


        if (vmBtnLogInWitEmailEnabled != null) {
          // read viewModel.btnLogInWitEmailEnabled.get()
          vmBtnLogInWitEmailEnabledGet = vmBtnLogInWitEmailEnabled.get();
        }
      }
      // Click listeners depend only on the model itself, hence mask 0x60. With a null model both
      // locals stay null, and the buttons are given null listeners below.
      if ((dirtyFlags & 0x60L) != 0) {



          // read viewModel != null
          vmViewModelJavaLangObjectNull = (viewModel) != (null);
        if (vmViewModelJavaLangObjectNull) {




          vmFacebookLogInAndroidViewViewOnClickListener = mVmFacebookLogInAndroidViewViewOnClickListener;
          if (vmFacebookLogInAndroidViewViewOnClickListener == null) {
            vmFacebookLogInAndroidViewViewOnClickListener = new OnClickListenerImpl();
            mVmFacebookLogInAndroidViewViewOnClickListener = vmFacebookLogInAndroidViewViewOnClickListener;
          }
          // setValue returns null only for a null model. Here the model is non-null, so the cached
          // instance comes back pointed at it.
          vmFacebookLogInAndroidViewViewOnClickListener = vmFacebookLogInAndroidViewViewOnClickListener.setValue(viewModel);



          vmOnSignupEmailClickedAndroidViewViewOnClickListener = mVmOnSignupEmailClickedAndroidViewViewOnClickListener;
          if (vmOnSignupEmailClickedAndroidViewViewOnClickListener == null) {
            vmOnSignupEmailClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            mVmOnSignupEmailClickedAndroidViewViewOnClickListener = vmOnSignupEmailClickedAndroidViewViewOnClickListener;
          }
          vmOnSignupEmailClickedAndroidViewViewOnClickListener = vmOnSignupEmailClickedAndroidViewViewOnClickListener.setValue(viewModel);
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {

          if (viewModel != null) {
            // read viewModel.btnLogInWithGoogleEnabled
            vmBtnLogInWithGoogleEnabled = viewModel.btnLogInWithGoogleEnabled;
          }
        updateRegistration(1, vmBtnLogInWithGoogleEnabled);


        if (vmBtnLogInWithGoogleEnabled != null) {
          // read viewModel.btnLogInWithGoogleEnabled.get()
          vmBtnLogInWithGoogleEnabledGet = vmBtnLogInWithGoogleEnabled.get();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {

          if (viewModel != null) {
            // read viewModel.btnLogInWithFacebookEnabled
            vmBtnLogInWithFacebookEnabled = viewModel.btnLogInWithFacebookEnabled;
          }
        updateRegistration(2, vmBtnLogInWithFacebookEnabled);


        if (vmBtnLogInWithFacebookEnabled != null) {
          // read viewModel.btnLogInWithFacebookEnabled.get()
          vmBtnLogInWithFacebookEnabledJavaLangObjectNull = vmBtnLogInWithFacebookEnabled.get();
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {

          if (viewModel != null) {
            // read viewModel.socialLoginInfo
            vmSocialLoginInfo = viewModel.socialLoginInfo;
          }
        updateRegistration(3, vmSocialLoginInfo);


        if (vmSocialLoginInfo != null) {
          // read viewModel.socialLoginInfo.get()
          vmSocialLoginInfoGetJavaLangObjectNull = vmSocialLoginInfo.get();
        }
      }
      if ((dirtyFlags & 0x70L) != 0) {

          if (viewModel != null) {
            // read viewModel.cbEmails
            vmCbEmails = viewModel.cbEmails;
          }
        updateRegistration(4, vmCbEmails);


        if (vmCbEmails != null) {
          // read viewModel.cbEmails.get()
          vmCbEmailsGet = vmCbEmails.get();
        }
      }
    }
    // Writes happen after all reads, and each block reuses its read mask. For example, a cbEmails
    // change sets 0x10, which matches 0x70 but not 0x61, so only the checkbox is touched.
    if ((dirtyFlags & 0x60L) != 0) {

      this.btnFb.setOnClickListener(vmFacebookLogInAndroidViewViewOnClickListener);
      this.btnLoginEmail.setOnClickListener(vmOnSignupEmailClickedAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      // Both Google buttons read one flag, so they are always enabled or disabled together.
      this.btnGoogle.setEnabled(vmBtnLogInWithGoogleEnabledGet);
      this.btnGoogleRedesign.setEnabled(vmBtnLogInWithGoogleEnabledGet);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      this.btnFb.setEnabled(vmBtnLogInWithFacebookEnabledJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      this.btnLoginEmail.setEnabled(vmBtnLogInWitEmailEnabledGet);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSignupEmails, vmCbEmailsGet);
    }
    // Listeners are attached only on a full refresh. They read this.viewModel when an event fires,
    // so a later setVm needs no reattaching.
    if ((dirtyFlags & 0x40L) != 0) {

      // Passing both the plain listener and the inverse listener lets a single toggle call the
      // model and also write back into cbEmails.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbSignupEmails, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback4, (androidx.databinding.InverseBindingListener)cbSignupEmailsandroidCheckedAttrChanged);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSocialLoginInfo, vmSocialLoginInfoGetJavaLangObjectNull);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.selvilia.gardenize.viewmodels.SignupChooserViewModel value;
    /**
     * Returning null for a null model makes setOnClickListener receive null instead of a listener
     * whose onClick would call through a null value.
     */
    public OnClickListenerImpl setValue(com.selvilia.gardenize.viewmodels.SignupChooserViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to facebookLogIn on the model given by the last setValue.
      this.value.facebookLogIn(arg0); 
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.selvilia.gardenize.viewmodels.SignupChooserViewModel value;
    public OnClickListenerImpl1 setValue(com.selvilia.gardenize.viewmodels.SignupChooserViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to onSignupEmailClicked on the model given by the last setValue.
      this.value.onSignupEmailClicked(arg0); 
    }
  }
  // Callback Impls
  @Override
  public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
    // localize variables for thread safety
    // viewModel
    com.selvilia.gardenize.viewmodels.SignupChooserViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;


    // sourceId is not checked, since mCallback4 is the only checked-change callback created here.
    // Toggles are ignored while no model is set.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      viewModel.onGardenTipsCheckedChange(callbackArg_1);
    }
  }
}
