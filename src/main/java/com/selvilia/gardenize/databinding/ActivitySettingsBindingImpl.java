/*
 * Connects a settings screen's views to the SettingsViewModel held in mVm, in both directions.
 * Observable fields in that model are tracked by bits in mDirtyFlags. Each change sets one bit and
 * asks for a rebind. executeBindings then reads only the fields whose bits are set and pushes
 * their values into the views. In the other direction, clicks on the views reach
 * _internalCallbackOnClick through numbered listeners and become calls on the model, and toggling
 * the switch writes back into vm.acceptEmails. The included toolbar binding is invalidated,
 * checked and executed together with this one.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    /**
     * The included layout table has 24 slots, the same count passed to mapBindings. Root view 0
     * includes one toolbar_new layout, whose binding lands in slot 23 and reaches the superclass
     * as toolBar.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_new"},
            new int[] {23},
            new int[] {R.layout.toolbar_new});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView10;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView15;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView16;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView18;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView19;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final android.widget.Button mboundView20;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView21;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView22;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView7;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView9;
    /**
     * Each callback field wraps this binding together with a source id from 1 to 15, and that id
     * picks the branch in _internalCallbackOnClick. The numbers in the field names run 226 to 240
     * in the same order as the ids, so mCallback226 carries id 1 and mCallback240 carries id 15.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback237;
    @Nullable
    private final android.view.View.OnClickListener mCallback233;
    @Nullable
    private final android.view.View.OnClickListener mCallback229;
    @Nullable
    private final android.view.View.OnClickListener mCallback238;
    @Nullable
    private final android.view.View.OnClickListener mCallback226;
    @Nullable
    private final android.view.View.OnClickListener mCallback234;
    @Nullable
    private final android.view.View.OnClickListener mCallback230;
    @Nullable
    private final android.view.View.OnClickListener mCallback227;
    @Nullable
    private final android.view.View.OnClickListener mCallback239;
    @Nullable
    private final android.view.View.OnClickListener mCallback235;
    @Nullable
    private final android.view.View.OnClickListener mCallback231;
    @Nullable
    private final android.view.View.OnClickListener mCallback228;
    @Nullable
    private final android.view.View.OnClickListener mCallback236;
    @Nullable
    private final android.view.View.OnClickListener mCallback232;
    @Nullable
    private final android.view.View.OnClickListener mCallback240;
    /**
     * Reverse binding for the switch: when its checked state changes, the new state is written
     * back into vm.acceptEmails. setListeners attaches this listener during the first full bind.
     */
    private androidx.databinding.InverseBindingListener switchAcceptEmailsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.acceptEmails.get()
            //         is vm.acceptEmails.set((boolean) callbackArg_0)
            boolean callbackArg_0 = switchAcceptEmails.isChecked();
            // localize variables for thread safety
            // vm.acceptEmails
            androidx.databinding.ObservableBoolean vmAcceptEmails = null;
            // vm
            com.selvilia.gardenize.viewmodels.SettingsViewModel vm = mVm;
            // vm.acceptEmails != null
            boolean vmAcceptEmailsJavaLangObjectNull = false;



            // If mVm is null the switch change is dropped; nothing is stored and no exception is
            // raised.
            vmAcceptEmailsJavaLangObjectNull = (vm) != (null);
            if (vmAcceptEmailsJavaLangObjectNull) {


                vmAcceptEmails = vm.acceptEmails;

                // A model whose acceptEmails field is null is skipped in the same way.
                vmAcceptEmailsJavaLangObjectNull = (vmAcceptEmails) != (null);
                if (vmAcceptEmailsJavaLangObjectNull) {




                    // Setting the ObservableBoolean notifies this binding and sets bit 0x4. The
                    // next pass then calls setChecked with the value the switch already shows, and
                    // the library adapter writes only when the value differs, so the round trip
                    // does not loop.
                    vmAcceptEmails.set((boolean) (callbackArg_0));
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x400 stand for the eleven observed fields in onFieldChange order. 0x800 marks a
     * new vm and 0x1000 marks a full rebind. The starting value -1 is replaced by 0x1000 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 24-slot array that the private constructor
        // then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed up is the number of local field ids, 0 to 10, that onFieldChange handles.
        // Slots 14, 23 and 17 become the switch, the toolbar binding and the support-email text
        // view.
        super(bindingComponent, root, 11
            , (Switch) bindings[14]
            , (com.selvilia.gardenize.databinding.ToolbarNewBinding) bindings[23]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view has its tag set to null once its slot is read, so none of them keeps the
        // tag it had when it was found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.textfield.TextInputEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.textfield.TextInputEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (com.google.android.material.textfield.TextInputLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.google.android.material.textfield.TextInputEditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (com.google.android.material.textfield.TextInputLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.google.android.material.textfield.TextInputEditText) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.Button) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.google.android.material.textfield.TextInputLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.google.android.material.textfield.TextInputEditText) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.switchAcceptEmails.setTag(null);
        // Registers toolBar as a child of this binding; its own bindings run at the end of each
        // executeBindings pass.
        setContainedBinding(this.toolBar);
        this.tvPleaseContactSupportEmail.setTag(null);
        // Tags the root view so this binding can be found from the view.
        setRootTag(root);
        // listeners
        mCallback237 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 12);
        mCallback233 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 8);
        mCallback229 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 4);
        mCallback238 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 13);
        mCallback226 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        mCallback234 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 9);
        mCallback230 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 5);
        mCallback227 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 2);
        mCallback239 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 14);
        mCallback235 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 10);
        mCallback231 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 6);
        mCallback228 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 3);
        mCallback236 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 11);
        mCallback232 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 7);
        mCallback240 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 15);
        // Every bound view is filled on the first pass because of this call.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the pending bits. That is enough, because 0x1000 is part of every
     * mask tested in executeBindings, so every field is re-read and every listener reattached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // The toolbar must be invalidated as well, since its state is kept apart from mDirtyFlags.
        toolBar.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or if the toolbar binding still has work of its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that the setters and change handlers use when
            // they write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.SettingsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Sends change id 82 to anything observing this binding, then schedules a rebind.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmChangePasswordVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeToolBar((com.selvilia.gardenize.databinding.ToolbarNewBinding) object, fieldId);
            case 2 :
                return onChangeVmAcceptEmails((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmStorageLocationString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmLanguage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmUnits((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmDateFormat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmTemperatureUnits((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmAccountEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmLoggedWith((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * The handlers below share one rule: only fieldId 0, the whole-object change that
     * ObservableBoolean and ObservableField raise on set, sets a bit. Any other fieldId leaves the
     * flags alone and returns false.
     */
    private boolean onChangeVmChangePasswordVisibility(androidx.databinding.ObservableBoolean VmChangePasswordVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is left out of mask 0x1ffd and of every apply mask. A toolbar change by itself only
     * reaches executeBindingsOn(toolBar).
     */
    private boolean onChangeToolBar(com.selvilia.gardenize.databinding.ToolbarNewBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAcceptEmails(androidx.databinding.ObservableBoolean VmAcceptEmails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStorageLocationString(androidx.databinding.ObservableField<java.lang.String> VmStorageLocationString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLanguage(androidx.databinding.ObservableField<java.lang.String> VmLanguage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrency(androidx.databinding.ObservableField<java.lang.String> VmCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUnits(androidx.databinding.ObservableField<java.lang.String> VmUnits, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDateFormat(androidx.databinding.ObservableField<java.lang.String> VmDateFormat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTemperatureUnits(androidx.databinding.ObservableField<java.lang.String> VmTemperatureUnits, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAccountEmail(androidx.databinding.ObservableField<java.lang.String> VmAccountEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoggedWith(androidx.databinding.ObservableField<java.lang.String> VmLoggedWith, int fieldId) {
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
        // Bits are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTemperatureUnitsGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmStorageLocationString = null;
        boolean vmAcceptEmailsGet = false;
        androidx.databinding.ObservableBoolean vmAcceptEmails = null;
        com.selvilia.gardenize.viewmodels.SettingsViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmDateFormat = null;
        java.lang.String vmStorageLocationStringGet = null;
        java.lang.String vmLoggedWithGet = null;
        boolean vmChangePasswordVisibilityGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmLoggedWith = null;
        androidx.databinding.ObservableField<java.lang.String> vmCurrency = null;
        java.lang.String vmCurrencyGet = null;
        java.lang.String vmLanguageGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmUnits = null;
        androidx.databinding.ObservableField<java.lang.String> vmTemperatureUnits = null;
        java.lang.String vmAccountEmailGet = null;
        androidx.databinding.ObservableBoolean vmChangePasswordVisibility = null;
        java.lang.String vmDateFormatGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmAccountEmail = null;
        androidx.databinding.ObservableField<java.lang.String> vmLanguage = null;
        java.lang.String vmUnitsGet = null;

        // 0x1ffd covers every bit except the toolbar's 0x2. Example: with dirtyFlags 0x2 the reads
        // are skipped, every local stays null or false, and no view-writing mask matches either.
        if ((dirtyFlags & 0x1ffdL) != 0) {


            // Each mask is built as 0x1000 full rebind, plus 0x800 new vm, plus the field's own
            // bit. Example: 0x1801 matches on a full pass, on a new model, or when
            // changePasswordVisibility fires.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (vm != null) {
                        // read vm.changePasswordVisibility
                        vmChangePasswordVisibility = vm.changePasswordVisibility;
                    }
                    // Re-registers local id 0 on whatever field object the model holds now.
                    // Passing null removes the earlier registration, so a replaced or missing
                    // field stops sending changes.
                    updateRegistration(0, vmChangePasswordVisibility);


                    if (vmChangePasswordVisibility != null) {
                        // read vm.changePasswordVisibility.get()
                        vmChangePasswordVisibilityGet = vmChangePasswordVisibility.get();
                    }
            }
            // Mask 0x1a00 adds bit 0x200 for accountEmail.
            if ((dirtyFlags & 0x1a00L) != 0) {
                if (vm != null) {
                    // read vm.accountEmail
                    vmAccountEmail = vm.accountEmail;
                }
                updateRegistration(9, vmAccountEmail);
                if (vmAccountEmail != null) {
                    // read vm.accountEmail.get()
                    vmAccountEmailGet = vmAccountEmail.get();
                }
            }
            // Mask 0x1c00 adds bit 0x400 for loggedWith.
            if ((dirtyFlags & 0x1c00L) != 0) {
                if (vm != null) {
                    // read vm.loggedWith
                    vmLoggedWith = vm.loggedWith;
                }
                updateRegistration(10, vmLoggedWith);
                if (vmLoggedWith != null) {
                    // read vm.loggedWith.get()
                    vmLoggedWithGet = vmLoggedWith.get();
                }
            }
            // The same read-and-register steps repeat for units (0x40), currency (0x20),
            // temperatureUnits (0x100), acceptEmails (0x4), storageLocationString (0x8),
            // dateFormat (0x80) and language (0x10). In each case the registration id matches the
            // onFieldChange case.
            if ((dirtyFlags & 0x1840L) != 0) {
                if (vm != null) {
                    // read vm.units
                    vmUnits = vm.units;
                }
                updateRegistration(6, vmUnits);
                if (vmUnits != null) {
                    // read vm.units.get()
                    vmUnitsGet = vmUnits.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                if (vm != null) {
                    // read vm.currency
                    vmCurrency = vm.currency;
                }
                updateRegistration(5, vmCurrency);
                if (vmCurrency != null) {
                    // read vm.currency.get()
                    vmCurrencyGet = vmCurrency.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                if (vm != null) {
                    // read vm.temperatureUnits
                    vmTemperatureUnits = vm.temperatureUnits;
                }
                updateRegistration(8, vmTemperatureUnits);
                if (vmTemperatureUnits != null) {
                    // read vm.temperatureUnits.get()
                    vmTemperatureUnitsGet = vmTemperatureUnits.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    if (vm != null) {
                        // read vm.acceptEmails
                        vmAcceptEmails = vm.acceptEmails;
                    }
                    updateRegistration(2, vmAcceptEmails);


                    if (vmAcceptEmails != null) {
                        // read vm.acceptEmails.get()
                        vmAcceptEmailsGet = vmAcceptEmails.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    if (vm != null) {
                        // read vm.storageLocationString
                        vmStorageLocationString = vm.storageLocationString;
                    }
                    updateRegistration(3, vmStorageLocationString);


                    if (vmStorageLocationString != null) {
                        // read vm.storageLocationString.get()
                        vmStorageLocationStringGet = vmStorageLocationString.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {



                    if (vm != null) {
                        // read vm.dateFormat
                        vmDateFormat = vm.dateFormat;
                    }
                    updateRegistration(7, vmDateFormat);


                    if (vmDateFormat != null) {
                        // read vm.dateFormat.get()
                        vmDateFormatGet = vmDateFormat.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {


                    if (vm != null) {
                        // read vm.language
                        vmLanguage = vm.language;
                    }
                    updateRegistration(4, vmLanguage);


                    if (vmLanguage != null) {
                        // read vm.language.get()
                        vmLanguageGet = vmLanguage.get();
                    }
            }
        }
        // The write masks match the read masks, so a view is updated only when its value was just
        // read. That means an untouched view never receives a null or false left over from a
        // skipped read.
        if ((dirtyFlags & 0x1801L) != 0) {

            // The boolean read under mask 0x1801 is passed to bindVisibility for mboundView21.
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView21, vmChangePasswordVisibilityGet, null);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmCurrencyGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmLanguageGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmStorageLocationStringGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmUnitsGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmTemperatureUnitsGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmDateFormatGet);
        }
        // Runs only on a full rebind. Click listeners and the switch's reverse listener are
        // attached here, and setVm does not attach them again.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.mboundView1.setOnClickListener(mCallback226);
            this.mboundView10.setOnClickListener(mCallback235);
            this.mboundView11.setOnClickListener(mCallback236);
            this.mboundView12.setOnClickListener(mCallback237);
            // The text is two string resources joined by one space, read through the view's own
            // Resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, $InternalALPlugin.getStringNoDefaultValue(mboundView13.getResources(), R.string.email_acceptance) + " " + $InternalALPlugin.getStringNoDefaultValue(mboundView13.getResources(), R.string.email_details));
            this.mboundView13.setOnClickListener(mCallback238);
            this.mboundView2.setOnClickListener(mCallback227);
            this.mboundView20.setOnClickListener(mCallback239);
            this.mboundView22.setOnClickListener(mCallback240);
            this.mboundView3.setOnClickListener(mCallback228);
            this.mboundView4.setOnClickListener(mCallback229);
            this.mboundView5.setOnClickListener(mCallback230);
            this.mboundView6.setOnClickListener(mCallback231);
            this.mboundView7.setOnClickListener(mCallback232);
            this.mboundView8.setOnClickListener(mCallback233);
            this.mboundView9.setOnClickListener(mCallback234);
            // No checked-change listener is passed, only the reverse listener, so user toggles
            // reach vm.acceptEmails through switchAcceptEmailsandroidCheckedAttrChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAcceptEmails, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchAcceptEmailsandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // The same loggedWith string goes both to bindVisibilityString for the layout
            // mboundView18 and as text to its field mboundView19.
            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.mboundView18, vmLoggedWithGet, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, vmLoggedWithGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // accountEmail drives three views: bindVisibilityString for mboundView15 and for
            // tvPleaseContactSupportEmail, and the text of mboundView16.
            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.mboundView15, vmAccountEmailGet, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmAccountEmailGet);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.tvPleaseContactSupportEmail, vmAccountEmailGet, null);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // Pushes the model's acceptEmails into the switch. A null model or null field gives
            // false here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAcceptEmails, vmAcceptEmailsGet);
        }
        // The toolbar binding always runs last, whatever bits were set, so its own pending changes
        // are applied on every pass.
        executeBindingsOn(toolBar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.selvilia.gardenize.viewmodels.SettingsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Most actions are reached from two ids. 1 and 2 (mboundView1, mboundView2) go to
        // language; 3 and 4 to units; 5 and 6 to temperature units; 7 and 8 to date format; 9 and
        // 10 to currency; and 14 and 15 (mboundView20, mboundView22) to change password. Ids 11,
        // 12 and 13 are single: mboundView11, mboundView12 and mboundView13. An id outside 1 to 15
        // falls through and nothing happens.
        switch(sourceId) {
            case 5: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onTemperatureUnitsClick();
                }
                break;
            }
            case 10: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onCurrencyClick();
                }
                break;
            }
            // Id 15 comes from mboundView22, whose visibility follows changePasswordVisibility
            // through its layout mboundView21.
            case 15: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onChangePasswordClick();
                }
                break;
            }
            case 6: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onTemperatureUnitsClick();
                }
                break;
            }
            case 11: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onStorageLocationClick();
                }
                break;
            }
            // Id 12 comes from mboundView12, the only view routed to onSynchronisationClick.
            case 12: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onSynchronisationClick();
                }
                break;
            }
            case 7: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onDateFormatClick();
                }
                break;
            }
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onUnitsClick();
                }
                break;
            }
            case 14: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onChangePasswordClick();
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onLanguageClick();
                }
                break;
            }
            case 4: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onUnitsClick();
                }
                break;
            }
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onLanguageClick();
                }
                break;
            }
            case 9: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onCurrencyClick();
                }
                break;
            }
            // Id 13 comes from the mboundView13 text label, not from the switch, whose changes go
            // through the reverse listener instead.
            case 13: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onAcceptEmailsClick();
                }
                break;
            }
            case 8: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onDateFormatClick();
                }
                break;
            }
        }
    }
}
