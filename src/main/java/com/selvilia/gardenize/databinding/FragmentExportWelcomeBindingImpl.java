/*
 * Keeps the export welcome views in step with an ExportWelcomeViewModel. setVm stores the model,
 * and each of its six observable fields is registered under a local id 0–5, so a change reaches
 * onFieldChange, sets one bit in mDirtyFlags and schedules a rebind. executeBindings takes and
 * clears the bits under the lock and rereads only the observables whose bits are set. It then
 * writes their values to four text views, the visibility of the fourth, and the first button's
 * label. The two button listeners, made once in the constructor, route through
 * _internalCallbackOnClick to the model's onStart and onTrial.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.util.BindingAdapters;

/**
 * _internalCallbackOnClick overrides the Listener method, and both click listeners are built with
 * this object as their listener.
 */
public class FragmentExportWelcomeBindingImpl extends FragmentExportWelcomeBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // card_view is the only view found by id. Its slot 7 lies past the tagged slots 0–6 and is
        // the one handed to the superclass as the CardView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    @Nullable
    private final android.view.View.OnClickListener mCallback116;

    public FragmentExportWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-element array: slots 0–6 for the root and tagged views, slot 7
        // for card_view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentExportWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable ids, matching cases 0–5 in onFieldChange and the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 6
            , (androidx.cardview.widget.CardView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags only served mapBindings to find these views, so each is cleared once the view
        // is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        // Links the root to this binding, which is how DataBindingUtil.getBinding finds it later.
        setRootTag(root);
        // listeners
        mCallback115 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are the sourceIds _internalCallbackOnClick switches on: 1 for mCallback115
        // on mboundView5, 2 for mCallback116 on mboundView6.
        mCallback116 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value with the refresh bit and requests the first pass, so
        // every view is filled once even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here. Every view mask in executeBindings contains 0x80, so this
                // single bit refreshes every view.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several flag
        // changes before the next frame merge into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the same id setVm passes to notifyPropertyChanged. Any other id returns false, so
        // the caller knows this binding has no such variable.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.ExportWelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.ExportWelcomeViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // 0x40 is in every view mask of executeBindings, so a new model rereads all six
            // observables and re-registers each one against the new model's fields.
            mDirtyFlags |= 0x40L;
        }
        // Tells property-change listeners on this binding that the model variable changed.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateRegistration. Each cast matches the
        // observable type registered under that id.
        switch (localFieldId) {
            case 0 :
                return onChangeVmWelcomeTo((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmTrial((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmExportingTool((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeVmProcessConsists((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeVmExportManual((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is a change of the observable as a whole, so only then is the bit set. Returning
     * true lets the base class schedule a rebind, while other ids change nothing.
     */
    private boolean onChangeVmWelcomeTo(androidx.databinding.ObservableInt Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the trial block and the visibility of mboundView4.
     */
    private boolean onChangeVmTrial(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the label of mboundView5.
     */
    private boolean onChangeVmButtonText(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the text of mboundView2.
     */
    private boolean onChangeVmExportingTool(androidx.databinding.ObservableInt Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the text of mboundView4 but not its visibility, which depends on 0x2.
     */
    private boolean onChangeVmProcessConsists(androidx.databinding.ObservableInt Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the text of mboundView3.
     */
    private boolean onChangeVmExportManual(androidx.databinding.ObservableInt Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives while
            // views are being written sets a fresh bit. That change then gets its own later pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when vm or an observable is null: text values 0 or null, and trial
        // false, which makes the visibility flag true.
        java.lang.String vmButtonTextGet = null;
        int vmWelcomeToGet = 0;
        boolean vmTrialGet = false;
        // Reading this.vm once keeps every block on the same model, even if setVm runs in the
        // meantime.
        com.selvilia.gardenize.viewmodels.ExportWelcomeViewModel vm = this.vm;
        int vmExportingToolGet = 0;
        int vmProcessConsistsGet = 0;
        int vmExportManualGet = 0;
        androidx.databinding.ObservableInt vmWelcomeTo = null;
        androidx.databinding.ObservableInt vmExportingTool = null;
        androidx.databinding.ObservableInt vmProcessConsists = null;
        androidx.databinding.ObservableField<java.lang.String> vmButtonText = null;
        androidx.databinding.ObservableInt vmExportManual = null;
        androidx.databinding.ObservableBoolean vmTrial = null;
        boolean vmTrialGetBooleanTrueLambda0 = false;

        // 0xff covers all eight flags, so the reads are skipped only when nothing at all is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is a field's own bit plus 0x40 (vm) and 0x80 (refresh). For example, 0xc1
            // = 0x80 | 0x40 | 0x01, so a new model or a full refresh rereads welcomeTo, but a
            // change to exportManual (0x20) does not.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read Vm.welcomeTo
                        vmWelcomeTo = vm.welcomeTo;
                    }
                    // Runs even with a null observable, which drops any listener left under id 0
                    // from an earlier model.
                    updateRegistration(0, vmWelcomeTo);


                    if (vmWelcomeTo != null) {
                        // read Vm.welcomeTo.get()
                        vmWelcomeToGet = vmWelcomeTo.get();
                    }
            }
            // The trial block stores the negated value. With no model, vmTrialGet stays false and
            // the negation is true.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read Vm.trial
                        vmTrial = vm.trial;
                    }
                    updateRegistration(1, vmTrial);


                    if (vmTrial != null) {
                        // read Vm.trial.get()
                        vmTrialGet = vmTrial.get();
                    }


                    // read !Vm.trial.get()
                    vmTrialGetBooleanTrueLambda0 = !vmTrialGet;
            }
            // With no model or no buttonText, vmButtonTextGet stays null and is passed on as the
            // label.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read Vm.buttonText
                        vmButtonText = vm.buttonText;
                    }
                    updateRegistration(2, vmButtonText);


                    if (vmButtonText != null) {
                        // read Vm.buttonText.get()
                        vmButtonTextGet = vmButtonText.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read Vm.exportingTool
                        vmExportingTool = vm.exportingTool;
                    }
                    updateRegistration(3, vmExportingTool);


                    if (vmExportingTool != null) {
                        // read Vm.exportingTool.get()
                        vmExportingToolGet = vmExportingTool.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read Vm.processConsists
                        vmProcessConsists = vm.processConsists;
                    }
                    updateRegistration(4, vmProcessConsists);


                    if (vmProcessConsists != null) {
                        // read Vm.processConsists.get()
                        vmProcessConsistsGet = vmProcessConsists.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read Vm.exportManual
                        vmExportManual = vm.exportManual;
                    }
                    updateRegistration(5, vmExportManual);


                    if (vmExportManual != null) {
                        // read Vm.exportManual.get()
                        vmExportManualGet = vmExportManual.get();
                    }
            }
        }

        // Each view is written only when its mask is dirty, and it uses the value read above under
        // that same mask.
        if ((dirtyFlags & 0xc1L) != 0) {

            // The int from welcomeTo is passed unchanged to $InternalALPlugin.setText.
            $InternalALPlugin.setText(this.mboundView1, vmWelcomeToGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            $InternalALPlugin.setText(this.mboundView2, vmExportingToolGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            $InternalALPlugin.setText(this.mboundView3, vmExportManualGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            $InternalALPlugin.setText(this.mboundView4, vmProcessConsistsGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The third argument is null. The text of mboundView4 is written separately under its
            // own mask.
            BindingAdapters.bindVisibility(this.mboundView4, vmTrialGetBooleanTrueLambda0, null);
        }
        // The listeners depend on 0x80 alone because they read this.vm at click time, so a new
        // model needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView5.setOnClickListener(mCallback115);
            this.mboundView6.setOnClickListener(mCallback116);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // A null label reaches TextViewBindingAdapter.setText when the model or buttonText is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmButtonTextGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id fixed when each listener was built in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.selvilia.gardenize.viewmodels.ExportWelcomeViewModel vm = this.vm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // With no model set, the click does nothing. Case 2 follows the same rule for
                // onTrial.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onStart();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.selvilia.gardenize.viewmodels.ExportWelcomeViewModel vm = this.vm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onTrial();
                }
                break;
            }
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.welcomeTo
        flag 1 (0x2L): vm.trial
        flag 2 (0x4L): vm.buttonText
        flag 3 (0x8L): vm.exportingTool
        flag 4 (0x10L): vm.processConsists
        flag 5 (0x20L): vm.exportManual
        flag 6 (0x40L): vm
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
