/*
 * Binds a feedback screen's views to a FeedbackViewModel in both directions. Changes in the view
 * model's observable fields set bits in mDirtyFlags and request a rebind; executeBindings then
 * takes a snapshot of those bits, clears them, reads only the fields that changed and pushes their
 * values into the views. Text watchers write edited text back into the view model. Click listeners
 * tagged with source ids 1 to 6 are routed through _internalCallbackOnClick to reason selection or
 * sending. An included toolbar binding is invalidated, given the same lifecycle owner and executed
 * along with this one.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvilia.gardenize.util.BindingAdapters;
import com.selvilia.gardenize.viewmodels.FeedbackViewModel;

/**
 * Implements the click Listener so that each OnClickListener built in the constructor calls back
 * into _internalCallbackOnClick with its own source id.
 */
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: root slot 0 contains a toolbar_new layout whose binding
     * is stored at index 17 of the 19-entry bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no bound expressions to their binding index; linear_message is found
     * this way and lands at index 18.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 19 must match the count passed to mapBindings, because indices 0 to 18 are read
        // back from the bindings array in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_new"},
            new int[] {17},
            new int[] {com.selvilia.gardenize.R.layout.toolbar_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvilia.gardenize.R.id.linear_message, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows vm.intro, and its text watcher writes edits back into vm.intro.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Radio buttons 7 to 11 each carry a click listener whose source id selects one reason string
     * in _internalCallbackOnClick.
     */
    @NonNull
    private final android.widget.RadioButton mboundView10;
    @NonNull
    private final android.widget.RadioButton mboundView11;
    /**
     * Input layout around the free-text message; its visibility follows messageVisible and its
     * error follows vm.messageError.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView12;
    /**
     * Shares vm.message with mboundView15, so both inputs show the same text and either one can
     * write it back.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView13;
    /**
     * Displays vm.messageTopPlaceholder; no watcher is attached, so it is one-way.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.EditText mboundView15;
    /**
     * Send button; its text is vm.buttonTitle, its enabled state is sendEnabled and its click
     * listener is source id 6.
     */
    @NonNull
    private final android.widget.Button mboundView16;
    /**
     * Email input layout; it shows vm.emailError and is visible only while reportUser is false.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView2;
    /**
     * Subject input layout; it shows vm.subjectError and is visible only while reportUser is
     * false.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView4;
    /**
     * Group holding the reason radio buttons; it is visible only while reportUser is true.
     */
    @NonNull
    private final android.widget.RadioGroup mboundView6;
    @NonNull
    private final android.widget.RadioButton mboundView7;
    @NonNull
    private final android.widget.RadioButton mboundView8;
    @NonNull
    private final android.widget.RadioButton mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    /**
     * Each callback's number minus 101 gives the source id it was built with, for example 105 is
     * id 4, the offensive_content reason.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when editEmail's text changes; it copies the text into vm.email and does nothing if
        // vm or its email field is null.
        @Override
        public void onChange() {
            // Inverse of vm.email.get()
            //         is vm.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editEmail);
            // localize variables for thread safety
            // vm
            com.selvilia.gardenize.viewmodels.FeedbackViewModel vm = mVm;
            // vm.email
            androidx.databinding.ObservableField<java.lang.String> vmEmail = null;

            // The null checks let typing happen before setVm is called, or with a view model whose
            // field is unset, without throwing.
            if (vm != null) {
                vmEmail = vm.email;
                if (vmEmail != null) {
                    vmEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView1's edited text back into vm.intro.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.intro.get()
            //         is vm.intro.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.intro
            androidx.databinding.ObservableField<java.lang.String> vmIntro = null;
            // vm
            com.selvilia.gardenize.viewmodels.FeedbackViewModel vm = mVm;


            // The vm null test is stored once and reused by the nested check.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIntro = vm.intro;

                if (vmJavaLangObjectNull) {
                    if (vmIntro != null) {
                        vmIntro.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * mboundView13 and mboundView15 both write to vm.message, so the last edited input sets the
     * shared value.
     */
    private androidx.databinding.InverseBindingListener mboundView13androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.message.get()
            //         is vm.message.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            // localize variables for thread safety
            // vm
            com.selvilia.gardenize.viewmodels.FeedbackViewModel vm = mVm;
            // vm.message
            androidx.databinding.ObservableField<java.lang.String> vmMessage = null;

            if (vm != null) {
                vmMessage = vm.message;
                if (vmMessage != null) {
                    vmMessage.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView15androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.message.get()
            //         is vm.message.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView15);
            // localize variables for thread safety
            // vm
            com.selvilia.gardenize.viewmodels.FeedbackViewModel vm = mVm;
            // vm.message
            androidx.databinding.ObservableField<java.lang.String> vmMessage = null;

            if (vm != null) {
                vmMessage = vm.message;
                if (vmMessage != null) {
                    vmMessage.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Attached to the send button as well, so any change to the button's text is copied into
     * vm.buttonTitle.
     */
    private androidx.databinding.InverseBindingListener mboundView16androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.buttonTitle.get()
            //         is vm.buttonTitle.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView16);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.buttonTitle
            androidx.databinding.ObservableField<java.lang.String> vmButtonTitle = null;
            // vm
            com.selvilia.gardenize.viewmodels.FeedbackViewModel vm = mVm;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmButtonTitle = vm.buttonTitle;

                if (vmJavaLangObjectNull) {
                    if (vmButtonTitle != null) {
                        vmButtonTitle.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the title input's text into vm.title.
     */
    private androidx.databinding.InverseBindingListener textInputEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.title.get()
            //         is vm.title.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textInputEditText);
            // localize variables for thread safety
            // vm
            com.selvilia.gardenize.viewmodels.FeedbackViewModel vm = mVm;
            // vm.title
            androidx.databinding.ObservableField<java.lang.String> vmTitle = null;

            if (vm != null) {
                vmTitle = vm.title;
                if (vmTitle != null) {
                    vmTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;
    
    /**
     * Public entry point. mapBindings walks the root view and fills a 19-slot array of views and
     * the included toolbar binding, then hands it to the private constructor.
     */
    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable slots this binding can register, matching
        // localFieldId values 0 to 11 in onFieldChange; the four cast entries become the views the
        // base class exposes by name.
        super(bindingComponent, root, 12
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.selvilia.gardenize.databinding.ToolbarNewBinding) bindings[17]
            );
        // mapBindings finds views by their layout tags. Once a view is stored in a field its tag
        // is cleared, so the view carries no tag afterward.
        this.editEmail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RadioButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RadioButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.textfield.TextInputLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.material.textfield.TextInputEditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.EditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.RadioGroup) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RadioButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RadioButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RadioButton) bindings[9];
        this.mboundView9.setTag(null);
        this.textInputEditText.setTag(null);
        // Registers the toolbar binding as a child so that its pending state and rebinds are tied
        // to this one.
        setContainedBinding(this.toolbarLayout);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback104 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 3);
        // The second argument is the source id that each listener passes back to
        // _internalCallbackOnClick, which uses it to choose the action.
        mCallback105 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 4);
        mCallback106 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 5);
        mCallback102 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        mCallback107 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 6);
        mCallback103 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings installs watchers and listeners and
        // reads every field.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the flags with 0x2000. That bit is part of every per-field mask
     * in executeBindings; for example, 0x3001 is 0x2000 plus 0x1000 plus 0x1. A full invalidation
     * therefore re-runs every section and also re-attaches watchers and listeners. The toolbar is
     * invalidated too, and a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any dirty bit is set here or the included toolbar still has work; the flags are
     * read under the same lock that writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 82 is the vm variable, the same id that setVm announces. Any other id is
     * rejected with false so that the caller knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the view model, then ORs in bit 0x1000. Every per-field mask includes that bit, so a
     * new vm causes all fields to be re-read and their listeners to be re-registered against the
     * new objects. Passing null is allowed: the reads then yield null or false and the
     * registrations are dropped.
     */
    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.FeedbackViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that variable 82 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings. Slot n sets
     * dirty bit 1 shifted left by n, for example slot 11 (reason) sets 0x800. Returning true means
     * a bit was set and a rebind is wanted.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMessageTopPlaceholder((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmButtonTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIntro((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeToolbarLayout((com.selvilia.gardenize.databinding.ToolbarNewBinding) object, fieldId);
            case 5 :
                return onChangeVmMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmReportUser((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmSubjectError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmEmailError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmMessageError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmReason((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole observable, marks the field dirty; any other fieldId
     * returns false and causes no rebind.
     */
    private boolean onChangeVmMessageTopPlaceholder(androidx.databinding.ObservableField<java.lang.String> VmMessageTopPlaceholder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmButtonTitle(androidx.databinding.ObservableField<java.lang.String> VmButtonTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIntro(androidx.databinding.ObservableField<java.lang.String> VmIntro, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is left out of the 0x3fef mask and every section mask in executeBindings, so a
     * toolbar change only records dirtiness here; the toolbar's own bindings run through
     * executeBindingsOn.
     */
    private boolean onChangeToolbarLayout(com.selvilia.gardenize.databinding.ToolbarNewBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMessage(androidx.databinding.ObservableField<java.lang.String> VmMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is in both 0x3840, where messageVisible and sendEnabled are worked out, and 0x3040,
     * where the email, subject and radio-group visibility is set.
     */
    private boolean onChangeVmReportUser(androidx.databinding.ObservableBoolean VmReportUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubjectError(androidx.databinding.ObservableField<java.lang.String> VmSubjectError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmailError(androidx.databinding.ObservableField<java.lang.String> VmEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMessageError(androidx.databinding.ObservableField<java.lang.String> VmMessageError, int fieldId) {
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
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is part of mask 0x3840, so a reason change goes through the reportUser section.
     * That section sets the derived bits that let the reason block run.
     */
    private boolean onChangeVmReason(androidx.databinding.ObservableField<java.lang.String> VmReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the lifecycle owner on to the included toolbar so that its observers follow the same
     * owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Copies and clears the flags under the lock. A field change that arrives while the views are
     * being updated then sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once so that every section in this pass uses the same instance even if setVm
        // runs concurrently.
        FeedbackViewModel vm = mVm;
        String vmMessageTopPlaceholderGet = null;
        String vmButtonTitleGet = null;
        String vmIntroGet = null;
        String vmTitleGet = null;
        String vmMessageGet = null;
        boolean vmReportUserGet = false;
        // !vm.reportUser.get()
        boolean vmReportUserNot = false;
        String vmSubjectErrorGet = null;
        String vmEmailErrorGet = null;
        String vmMessageErrorGet = null;
        String vmEmailGet = null;
        // visibility of the message input
        boolean messageVisible = false;
        // enabled state of the send button
        boolean sendEnabled = false;

        // 0x3fef covers bits 0x1 to 0x800 except the toolbar's 0x10, plus 0x1000 for vm and 0x2000
        // for invalidateAll; if none is set, no vm field needs reading.
        if ((dirtyFlags & 0x3fefL) != 0) {

                if ((dirtyFlags & 0x3001L) != 0) {
                        ObservableField<String> vmMessageTopPlaceholder = null;
                        if (vm != null) {
                            // read vm.messageTopPlaceholder
                            vmMessageTopPlaceholder = vm.messageTopPlaceholder;
                        }
                        // Moves slot 0's listener onto the current observable. Passing null
                        // removes any earlier registration, for example after vm is set to null.
                        updateRegistration(0, vmMessageTopPlaceholder);

                        if (vmMessageTopPlaceholder != null) {
                            // read vm.messageTopPlaceholder.get()
                            vmMessageTopPlaceholderGet = vmMessageTopPlaceholder.get();
                        }
                    }
                if ((dirtyFlags & 0x3002L) != 0) {
                        ObservableField<String> vmButtonTitle = null;
                        if (vm != null) {
                            // read vm.buttonTitle
                            vmButtonTitle = vm.buttonTitle;
                        }
                        updateRegistration(1, vmButtonTitle);

                        if (vmButtonTitle != null) {
                            // read vm.buttonTitle.get()
                            vmButtonTitleGet = vmButtonTitle.get();
                        }
                    }
                if ((dirtyFlags & 0x3004L) != 0) {
                        ObservableField<String> vmIntro = null;
                        if (vm != null) {
                            // read vm.intro
                            vmIntro = vm.intro;
                        }
                        updateRegistration(2, vmIntro);

                        if (vmIntro != null) {
                            // read vm.intro.get()
                            vmIntroGet = vmIntro.get();
                        }
                    }
                if ((dirtyFlags & 0x3008L) != 0) {
                        ObservableField<String> vmTitle = null;
                        if (vm != null) {
                            // read vm.title
                            vmTitle = vm.title;
                        }
                        updateRegistration(3, vmTitle);

                        if (vmTitle != null) {
                            // read vm.title.get()
                            vmTitleGet = vmTitle.get();
                        }
                    }
                if ((dirtyFlags & 0x3020L) != 0) {
                        ObservableField<String> vmMessage = null;
                        if (vm != null) {
                            // read vm.message
                            vmMessage = vm.message;
                        }
                        updateRegistration(5, vmMessage);

                        if (vmMessage != null) {
                            // read vm.message.get()
                            vmMessageGet = vmMessage.get();
                        }
                    }
                // 0x3840 combines the vm and invalidate bits with reportUser (0x40) and reason
                // (0x800), the inputs that decide messageVisible and sendEnabled.
                if ((dirtyFlags & 0x3840L) != 0) {
                        ObservableBoolean vmReportUser = null;
                        if (vm != null) {
                            // read vm.reportUser
                            vmReportUser = vm.reportUser;
                        }
                        updateRegistration(6, vmReportUser);

                        if (vmReportUser != null) {
                            // read vm.reportUser.get()
                            vmReportUserGet = vmReportUser.get();
                        }

                            // read !vm.reportUser.get()
                            vmReportUserNot = !vmReportUserGet;
                        // Records which way reportUser went as extra bits in the local copy of the
                        // flags. If reportUser is false, 0x8000 and 0x20000 are set; if it is
                        // true, 0x4000 and 0x10000 are set, and those two are what the reason
                        // block and its expressions test.
                        if ((dirtyFlags & 0x3840L) != 0) {
                            if (vmReportUserNot) {
                                    dirtyFlags |= 0x8000L;
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x10000L;
                            }
                        }
                    }
                if ((dirtyFlags & 0x3080L) != 0) {
                        ObservableField<String> vmSubjectError = null;
                        if (vm != null) {
                            // read vm.subjectError
                            vmSubjectError = vm.subjectError;
                        }
                        updateRegistration(7, vmSubjectError);

                        if (vmSubjectError != null) {
                            // read vm.subjectError.get()
                            vmSubjectErrorGet = vmSubjectError.get();
                        }
                    }
                if ((dirtyFlags & 0x3100L) != 0) {
                        ObservableField<String> vmEmailError = null;
                        if (vm != null) {
                            // read vm.emailError
                            vmEmailError = vm.emailError;
                        }
                        updateRegistration(8, vmEmailError);

                        if (vmEmailError != null) {
                            // read vm.emailError.get()
                            vmEmailErrorGet = vmEmailError.get();
                        }
                    }
                if ((dirtyFlags & 0x3200L) != 0) {
                        ObservableField<String> vmMessageError = null;
                        if (vm != null) {
                            // read vm.messageError
                            vmMessageError = vm.messageError;
                        }
                        updateRegistration(9, vmMessageError);

                        if (vmMessageError != null) {
                            // read vm.messageError.get()
                            vmMessageErrorGet = vmMessageError.get();
                        }
                    }
                if ((dirtyFlags & 0x3400L) != 0) {
                        ObservableField<String> vmEmail = null;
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

            // 0x14000 is 0x4000 plus 0x10000, both set only when reportUser is true in the current
            // pass. The reason is therefore read and registered only while reporting a user.
            if ((dirtyFlags & 0x14000L) != 0) {
                    ObservableField<String> vmReason = null;
                    String vmReasonGet = null;
                    if (vm != null) {
                        // read vm.reason
                        vmReason = vm.reason;
                    }
                    updateRegistration(11, vmReason);

                    if (vmReason != null) {
                        // read vm.reason.get()
                        vmReasonGet = vmReason.get();
                    }

                    // the message input is shown for the "other" reason
                    messageVisible = ((dirtyFlags & 0x4000L) != 0 && vmReasonGet != null) ? vmReasonGet.equals("other") : false;
                    // sending needs a chosen reason
                    sendEnabled = (dirtyFlags & 0x10000L) != 0 && vmReasonGet != null;
            }
        // Final values. If reportUser is false, both are true. If it is true and the reason is
        // "other", both are true. If the reason is "spam", the message is hidden and sending is
        // enabled. If the reason is null, both are false. The else branch's values are not read
        // afterward, because their only use is under this same mask.
        if ((dirtyFlags & 0x3840L) != 0) {
            if (vmReportUserNot) {
                    messageVisible = true;
            }
            if (vmReportUserNot) {
                    sendEnabled = true;
            }
        }
        else {
            sendEnabled = false;
            messageVisible = false;
        }

        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
        // writing back a value that just came from the same field does not reset the cursor.
        if ((dirtyFlags & 0x3400L) != 0) {
            TextViewBindingAdapter.setText(this.editEmail, vmEmailGet);
        }
        // Bit 0x2000 is set only by invalidateAll, so watchers and click listeners are attached
        // once per full invalidation rather than on every field change.
        if ((dirtyFlags & 0x2000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView10.setOnClickListener(mCallback105);
            this.mboundView11.setOnClickListener(mCallback106);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView15, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView15androidTextAttrChanged);
            this.mboundView16.setOnClickListener(mCallback107);
            // The button also gets a text watcher, so a change to its label flows back into
            // vm.buttonTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView16, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView16androidTextAttrChanged);
            // Radio buttons 7, 8 and 9 map to source ids 1, 2 and 3, and buttons 10 and 11, set
            // above, map to 4 and 5, giving the reasons spam, fake_account, inappropriate_content,
            // offensive_content and other.
            this.mboundView7.setOnClickListener(mCallback102);
            this.mboundView8.setOnClickListener(mCallback103);
            this.mboundView9.setOnClickListener(mCallback104);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInputEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, vmIntroGet);
        }
        // The same message error is shown on both the message layout and the plain message input.
        if ((dirtyFlags & 0x3200L) != 0) {
            this.mboundView12.setError(vmMessageErrorGet);
            this.mboundView15.setError(vmMessageErrorGet);
        }
        // Visibility of the message layout and the button's enabled state are set from the values
        // worked out above whenever vm, reportUser or reason changed.
        if ((dirtyFlags & 0x3840L) != 0) {
            BindingAdapters.bindVisibility(this.mboundView12, messageVisible, null);
            this.mboundView16.setEnabled(sendEnabled);
        }
        // Both message inputs receive vm.message, so an edit in one is reflected in the other
        // after the next pass.
        if ((dirtyFlags & 0x3020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, vmMessageGet);
            TextViewBindingAdapter.setText(this.mboundView15, vmMessageGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, vmMessageTopPlaceholderGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, vmButtonTitleGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            this.mboundView2.setError(vmEmailErrorGet);
        }
        // Mask 0x3040 runs on vm or reportUser changes. The email and subject layouts use the
        // negated flag and the reason group uses the flag itself, so only one set is visible at a
        // time.
        if ((dirtyFlags & 0x3040L) != 0) {
            BindingAdapters.bindVisibility(this.mboundView2, vmReportUserNot, null);
            BindingAdapters.bindVisibility(this.mboundView4, vmReportUserNot, null);
            BindingAdapters.bindVisibility(this.mboundView6, vmReportUserGet, null);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            this.mboundView4.setError(vmSubjectErrorGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            TextViewBindingAdapter.setText(this.textInputEditText, vmTitleGet);
        }
        // Runs the included toolbar's pending bindings after this layout's own views are updated.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.selvilia.gardenize.viewmodels.FeedbackViewModel vm = mVm;



        // sourceId is the value each OnClickListener was built with. Every case re-reads mVm and
        // ignores the click while no view model is set.
        switch(sourceId) {
            case 1: {

                vm = mVm;
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Source id 1, from mboundView7.
                    vm.onReasonClick("spam");
                }
                break;
            }
            case 2: {

                vm = mVm;
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Source id 2, from mboundView8.
                    vm.onReasonClick("fake_account");
                }
                break;
            }
            case 3: {

                vm = mVm;
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Source id 3, from mboundView9.
                    vm.onReasonClick("inappropriate_content");
                }
                break;
            }
            case 4: {

                vm = mVm;
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Source id 4, from mboundView10.
                    vm.onReasonClick("offensive_content");
                }
                break;
            }
            case 5: {

                vm = mVm;
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Source id 5, from mboundView11. This is the reason that makes messageVisible
                    // true while reporting a user.
                    vm.onReasonClick("other");
                }
                break;
            }
            case 6: {

                vm = mVm;
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Source id 6, from the send button mboundView16. The button is clickable only
                    // while sendEnabled is true.
                    vm.onSendFeedbackClick();
                }
                break;
            }
        }
    }
}
