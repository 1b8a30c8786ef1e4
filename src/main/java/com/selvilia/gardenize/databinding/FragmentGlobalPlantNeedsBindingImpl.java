/*
 * Keeps a plant-needs form in step with a GlobalPlantNeedsViewModel. Seven observable fields on
 * the view model, six strings and one boolean, drive the text, the visibility hook and the enabled
 * state of a name field and five labelled input fields. A call to setVm, or a change notice from
 * one of those observables, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears the bits and touches only the views whose bits are set. Each observable is
 * registered under a local id from 0 to 6, and onFieldChange uses that id to pick its bit, so ids,
 * bits and masks must stay in step.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentGlobalPlantNeedsBindingImpl extends FragmentGlobalPlantNeedsBinding  {

    /**
     * There are no included layouts and no views that have an id but no expression, so mapBindings
     * finds all twelve views through their binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    /**
     * Taken from slot 0 of the bindings array; the other view fields below come from slots 1 to
     * 11.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.EditText lightEdit;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout lightLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText phEdit;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout phLayout;
    @NonNull
    private final android.widget.EditText plantNameEdit;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText soilEdit;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout soilLayout;
    @NonNull
    private final android.widget.EditText sortEdit;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout sortLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText waterEdit;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout waterLayout;
    
    /**
     * Holds one bit per observable (bits 0 to 6), bit 7 for vm and bit 8 for a full refresh, as
     * the flag mapping at the end lists. It starts as all ones, and the constructor's
     * invalidateAll call replaces that with 0x100.
     */
    private long mDirtyFlags = -1L;

    public FragmentGlobalPlantNeedsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 to 11, one for each view assigned in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentGlobalPlantNeedsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, ids 0 to 6, that updateRegistration and
        // onFieldChange share.
        super(bindingComponent, root, 7
            );
        this.lightEdit = (android.widget.EditText) bindings[11];
        // Clearing the tag removes the binding marker that mapBindings used to find the view.
        this.lightEdit.setTag(null);
        this.lightLayout = (com.google.android.material.textfield.TextInputLayout) bindings[10];
        this.lightLayout.setTag(null);
        this.phEdit = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.phEdit.setTag(null);
        this.phLayout = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.phLayout.setTag(null);
        this.plantNameEdit = (android.widget.EditText) bindings[1];
        this.plantNameEdit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.soilEdit = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.soilEdit.setTag(null);
        this.soilLayout = (com.google.android.material.textfield.TextInputLayout) bindings[6];
        this.soilLayout.setTag(null);
        this.sortEdit = (android.widget.EditText) bindings[3];
        this.sortEdit.setTag(null);
        this.sortLayout = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.sortLayout.setTag(null);
        this.waterEdit = (com.google.android.material.textfield.TextInputEditText) bindings[9];
        this.waterEdit.setTag(null);
        this.waterLayout = (com.google.android.material.textfield.TextInputLayout) bindings[8];
        this.waterLayout.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 8 is set, but 0x100 is part of every mask in executeBindings, so the
                // next pass reads every observable and sets every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet used up a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the same id that setVm passes to notifyPropertyChanged. Any other id leaves the
        // binding untouched and returns false.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.GlobalPlantNeedsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.GlobalPlantNeedsViewModel Vm) {
        // Bit 7 (0x80) is in every per-field mask, so replacing the view model re-reads and
        // re-registers all seven observables on the next pass. A null Vm is accepted, and that
        // pass then binds null text and false for input enabled.
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 soil, 1 ph, 2
        // sort, 3 inputEnabled, 4 water, 5 light, 6 plantName. An id outside that set reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSoil((androidx.databinding.ObservableField<java.lang.String>) observable, fieldId);
            case 1 :
                return onChangeVmPh((androidx.databinding.ObservableField<java.lang.String>) observable, fieldId);
            case 2 :
                return onChangeVmSort((androidx.databinding.ObservableField<java.lang.String>) observable, fieldId);
            case 3 :
                return onChangeVmInputEnabled((androidx.databinding.ObservableBoolean) observable, fieldId);
            case 4 :
                return onChangeVmWater((androidx.databinding.ObservableField<java.lang.String>) observable, fieldId);
            case 5 :
                return onChangeVmLight((androidx.databinding.ObservableField<java.lang.String>) observable, fieldId);
            case 6 :
                return onChangeVmPlantName((androidx.databinding.ObservableField<java.lang.String>) observable, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeVmSoil(androidx.databinding.ObservableField<java.lang.String> VmSoil, int fieldId) {
        // Sets only bit 0 and returns true so that a rebind follows. Any nonzero fieldId is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPh(androidx.databinding.ObservableField<java.lang.String> VmPh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSort(androidx.databinding.ObservableField<java.lang.String> VmSort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInputEnabled(androidx.databinding.ObservableBoolean VmInputEnabled, int fieldId) {
        // Bit 3 feeds the 0x188 mask, which changes enabled and focus on all six edit fields at
        // once.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWater(androidx.databinding.ObservableField<java.lang.String> VmWater, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLight(androidx.databinding.ObservableField<java.lang.String> VmLight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlantName(androidx.databinding.ObservableField<java.lang.String> VmPlantName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being set marks fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSoilGet = null;
        boolean vmInputEnabledGet = false;
        java.lang.String vmWaterGet = null;
        java.lang.String vmLightGet = null;
        java.lang.String vmSortGet = null;
        java.lang.String vmPlantNameGet = null;
        java.lang.String vmPhGet = null;
        // Reads the vm field once into a local, so the whole pass works on a single view model.
        com.selvilia.gardenize.viewmodels.GlobalPlantNeedsViewModel vm = this.vm;
        androidx.databinding.ObservableField<java.lang.String> vmSoil = null;
        androidx.databinding.ObservableField<java.lang.String> vmPh = null;
        androidx.databinding.ObservableField<java.lang.String> vmSort = null;
        androidx.databinding.ObservableBoolean vmInputEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> vmWater = null;
        androidx.databinding.ObservableField<java.lang.String> vmLight = null;
        androidx.databinding.ObservableField<java.lang.String> vmPlantName = null;

        // 0x1ff covers all nine bits. When none of them is set, nothing is read, and every view
        // block below is skipped too, because each of their masks falls inside 0x1ff.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is soil's own bit plus the vm and full-refresh bits. For example, setVm sets
            // 0x80, and 0x80 & 0x181 = 0x80, so this block runs. A ph change alone sets 0x2, and
            // 0x2 & 0x181 = 0, so soil is neither re-read nor re-set.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (vm != null) {
                        vmSoil = vm.soil;
                    }
                    // Listens on the current soil observable under local id 0, which onFieldChange
                    // maps back to bit 0x1. The call also runs when vmSoil is null, and the null
                    // is passed through.
                    updateRegistration(0, vmSoil);


                    // A null view model or a null observable leaves vmSoilGet null, and that null
                    // is then bound as the field's text.
                    if (vmSoil != null) {
                        vmSoilGet = vmSoil.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (vm != null) {
                        vmPh = vm.ph;
                    }
                    updateRegistration(1, vmPh);


                    if (vmPh != null) {
                        vmPhGet = vmPh.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (vm != null) {
                        vmSort = vm.sort;
                    }
                    updateRegistration(2, vmSort);


                    if (vmSort != null) {
                        vmSortGet = vmSort.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (vm != null) {
                        vmInputEnabled = vm.inputEnabled;
                    }
                    updateRegistration(3, vmInputEnabled);


                    // With no view model or no observable, vmInputEnabledGet keeps its default of
                    // false, so every edit field ends up disabled and unfocusable.
                    if (vmInputEnabled != null) {
                        vmInputEnabledGet = vmInputEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (vm != null) {
                        vmWater = vm.water;
                    }
                    updateRegistration(4, vmWater);


                    if (vmWater != null) {
                        vmWaterGet = vmWater.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (vm != null) {
                        vmLight = vm.light;
                    }
                    updateRegistration(5, vmLight);


                    if (vmLight != null) {
                        vmLightGet = vmLight.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (vm != null) {
                        vmPlantName = vm.plantName;
                    }
                    updateRegistration(6, vmPlantName);


                    if (vmPlantName != null) {
                        vmPlantNameGet = vmPlantName.get();
                    }
            }
        }
        // All six edit fields share one inputEnabled value. Enabled, focusable and
        // focusable-in-touch-mode are set together, so a disabled field also cannot take focus.
        if ((dirtyFlags & 0x188L) != 0) {

            this.lightEdit.setEnabled(vmInputEnabledGet);
            this.lightEdit.setFocusable(vmInputEnabledGet);
            this.lightEdit.setFocusableInTouchMode(vmInputEnabledGet);
            this.phEdit.setEnabled(vmInputEnabledGet);
            this.phEdit.setFocusable(vmInputEnabledGet);
            this.phEdit.setFocusableInTouchMode(vmInputEnabledGet);
            this.plantNameEdit.setEnabled(vmInputEnabledGet);
            this.plantNameEdit.setFocusable(vmInputEnabledGet);
            this.plantNameEdit.setFocusableInTouchMode(vmInputEnabledGet);
            this.soilEdit.setEnabled(vmInputEnabledGet);
            this.soilEdit.setFocusable(vmInputEnabledGet);
            this.soilEdit.setFocusableInTouchMode(vmInputEnabledGet);
            this.sortEdit.setEnabled(vmInputEnabledGet);
            this.sortEdit.setFocusable(vmInputEnabledGet);
            this.sortEdit.setFocusableInTouchMode(vmInputEnabledGet);
            this.waterEdit.setEnabled(vmInputEnabledGet);
            this.waterEdit.setFocusable(vmInputEnabledGet);
            this.waterEdit.setFocusableInTouchMode(vmInputEnabledGet);
        }
        // The plant name field gets text only; unlike the other five fields, its value is not
        // passed to bindVisibilityString with a layout.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plantNameEdit, vmPlantNameGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // bindVisibilityString receives the layout around the field, the same string that
            // fills the field, and a null Boolean as its third argument.
            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.lightLayout, vmLightGet, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lightEdit, vmLightGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.sortLayout, vmSortGet, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sortEdit, vmSortGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.phLayout, vmPhGet, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phEdit, vmPhGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.soilLayout, vmSoilGet, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.soilEdit, vmSoilGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.waterLayout, vmWaterGet, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waterEdit, vmWaterGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.soil
        flag 1 (0x2L): vm.ph
        flag 2 (0x4L): vm.sort
        flag 3 (0x8L): vm.inputEnabled
        flag 4 (0x10L): vm.water
        flag 5 (0x20L): vm.light
        flag 6 (0x40L): vm.plantName
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
    flag mapping end*/
}
