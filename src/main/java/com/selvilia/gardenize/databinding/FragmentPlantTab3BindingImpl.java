/*
 * Keeps the nine views of a plant-details tab in step with a PlantViewModel. setVm and the change
 * callbacks from three observed values set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits and pushes only the affected values into the
 * views. The plant's name and sort go straight into text inputs, while pH, soil, water and light
 * pass through ValuesUtils conversions first, and the view model's inputEnabled flag decides
 * whether all six inputs can be edited and focused. Observable slots 0, 1 and 2 hold inputEnabled,
 * the current Plant and the plant holder field, so their ids must agree between onFieldChange and
 * updateRegistration.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPlantTab3BindingImpl extends FragmentPlantTab3Binding  {

    /**
     * Both are null: the layout has no included layouts and no views that are located only by id,
     * so mapBindings collects just the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout nameLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText nameInput;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout sortLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText sortInput;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText phInput;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText soilInput;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText waterInput;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText lightInput;

    public FragmentPlantTab3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 9 entries, one per view field; the private constructor casts
        // array positions 0 to 8 in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPlantTab3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots (0 inputEnabled, 1 Plant, 2 plant field) used by
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 3
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameLayout = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.nameLayout.setTag(null);
        this.nameInput = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.nameInput.setTag(null);
        this.sortLayout = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.sortLayout.setTag(null);
        this.sortInput = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.sortInput.setTag(null);
        this.phInput = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.phInput.setTag(null);
        this.soilInput = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.soilInput.setTag(null);
        this.waterInput = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.waterInput.setTag(null);
        this.lightInput = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.lightInput.setTag(null);
        setRootTag(root);
        // Because the flags start at the full-refresh bit, the first executeBindings fills every
        // view even before a view model is set: texts come from a null plant and all inputs are
        // disabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x10 alone passes both the 0x19 and the
                // 0x1e tests in executeBindings, which makes any other pending bit redundant.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Between passes this field only ever holds bits 0x1 to 0x10. The 0x20 to 0x100 bits
            // exist only in the local copy inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 82 is accepted, the same id that setVm reports through
        // notifyPropertyChanged. Any other id returns false, telling the caller that the variable
        // is not part of this layout.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.PlantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.PlantViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in both the 0x19 and the 0x1e masks, so a new view model refreshes the
            // edit state and every plant text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        // The new view model's observables are not registered here; executeBindings registers them
        // on the rebind through updateRegistration.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId values match the updateRegistration slots. An unknown id returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmInputEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmPlantGet((com.selvilia.gardenize.data.models.Plant) object, fieldId);
            case 2 :
                return onChangeVmPlant((androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Plant>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmInputEnabled(androidx.databinding.ObservableBoolean VmInputEnabled, int fieldId) {
        // fieldId 0 is the whole-object change notice. Per-property notices return false and mark
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls only in the 0x19 mask, so a change to inputEnabled re-runs
                    // just the enable/focus block.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlantGet(com.selvilia.gardenize.data.models.Plant PlantGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x2 and 0x4 fall only in the 0x1e mask, so a plant change rewrites
                    // texts and visibility but leaves the enable state alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlant(androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Plant> VmPlant, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets a fresh bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String plantGetName = null;
        androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Plant> vmPlant = null;
        java.lang.String plantGetAmountOfWater = null;
        java.lang.String plantGetLight = null;
        boolean plantSortNotNull = false;
        boolean vmInputGet = false;
        boolean plantNameNotNull = false;
        boolean plantNameVisible = false;
        boolean plantSortVisible = false;
        java.lang.String plantLightText = null;
        com.selvilia.gardenize.data.models.Plant plantGet = null;
        java.lang.String plantGetPh = null;
        java.lang.String plantSoilText = null;
        java.lang.String plantWaterText = null;
        java.lang.String plantGetSort = null;
        com.selvilia.gardenize.viewmodels.PlantViewModel vm = mVm;
        java.lang.String plantPhText = null;
        androidx.databinding.ObservableBoolean vmInputEnabled = null;
        java.lang.String plantGetSoil = null;

        // 0x1f covers every bit that callbacks, setVm or invalidateAll can set. The two masks
        // below split it into the edit-state path (0x1, 0x8, 0x10) and the plant path (0x2, 0x4,
        // 0x8, 0x10).
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                        if (vm != null) {
                            vmInputEnabled = vm.inputEnabled;
                        }
                        // Registration happens even when vm is null, so after each pass slot 0
                        // follows the current view model's inputEnabled, or nothing.
                        updateRegistration(0, vmInputEnabled);

                        if (vmInputEnabled != null) {
                            // A null view model or a null flag leaves vmInputGet false, which
                            // disables every input below.
                            vmInputGet = vmInputEnabled.get();
                        }
            }

            if ((dirtyFlags & 0x1eL) != 0) {

                    if (vm != null) {
                        vmPlant = vm.plant;
                    }
                    updateRegistration(2, vmPlant);

                    if (vmPlant != null) {
                        plantGet = vmPlant.get();
                    }
                    // The Plant is observed in slot 1 as well as its holder in slot 2. Both
                    // replacing the plant and a change reported by the current plant therefore
                    // reach onFieldChange.
                    updateRegistration(1, plantGet);

                    if (plantGet != null) {
                        plantGetSoil = plantGet.getSoil();
                        plantGetLight = plantGet.getLight();
                        plantGetAmountOfWater = plantGet.getAmountOfWater();
                        plantGetSort = plantGet.getPlantSort();
                        plantGetPh = plantGet.getPh();
                        plantGetName = plantGet.getName();
                    }

                    // These conversions run even when there is no plant, in which case they
                    // receive null strings.
                    plantSoilText = com.selvilia.gardenize.util.ValuesUtils.soilToString(plantGetSoil, getRoot().getContext());
                    plantLightText = com.selvilia.gardenize.util.ValuesUtils.lightToString(plantGetLight, getRoot().getContext());
                    plantWaterText = com.selvilia.gardenize.util.ValuesUtils.amountOfWaterToString(plantGetAmountOfWater, getRoot().getContext());
                    plantSortNotNull = plantGetSort != null;
                    plantPhText = com.selvilia.gardenize.util.ValuesUtils.phToString(plantGetPh, getRoot().getContext());
                    plantNameNotNull = plantGetName != null;
                    // The 0x20 to 0x100 bits are set only in this local copy. They record whether
                    // name and sort are null, so the visibility steps below know when calling
                    // isEmpty is possible.
                    if(plantSortNotNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                    if(plantNameNotNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
            }
        }

        // the name and sort fields are shown only when they hold a non-empty value
        if ((dirtyFlags & 0x40L) != 0) {
            // For example, name "Rose" gives true and name "" gives false. A null name never
            // reaches this line, because 0x40 is set only for a non-null name, so it keeps the
            // false default.
            plantNameVisible = !((plantGetName != null) ? plantGetName.isEmpty() : false);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            plantSortVisible = !((plantGetSort != null) ? plantGetSort.isEmpty() : false);
        }
        // If the plant path did not run this pass, both flags are forced false, but the block that
        // would apply them checks the same mask and is skipped too.
        if ((dirtyFlags & 0x1eL) != 0) {
            if (!plantNameNotNull) {
                plantNameVisible = false;
            }
            if (!plantSortNotNull) {
                plantSortVisible = false;
            }
        }
        else {
            plantNameVisible = false;
            plantSortVisible = false;
        }

        if ((dirtyFlags & 0x1eL) != 0) {
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.nameLayout, plantNameVisible, null);
            // TextViewBindingAdapter.setText skips the write when the text content is unchanged,
            // so an unchanged field keeps its cursor and selection.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, plantGetName);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.sortLayout, plantSortVisible, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sortInput, plantGetSort);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phInput, plantPhText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.soilInput, plantSoilText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waterInput, plantWaterText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lightInput, plantLightText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Each input gets enabled, focusable and focusable-in-touch-mode set together, so a
            // disabled input cannot take focus from touch or keyboard either. nameLayout and
            // sortLayout are not changed here.
            this.nameInput.setEnabled(vmInputGet);
            this.nameInput.setFocusable(vmInputGet);
            this.nameInput.setFocusableInTouchMode(vmInputGet);
            this.sortInput.setEnabled(vmInputGet);
            this.sortInput.setFocusable(vmInputGet);
            this.sortInput.setFocusableInTouchMode(vmInputGet);
            this.phInput.setEnabled(vmInputGet);
            this.phInput.setFocusable(vmInputGet);
            this.phInput.setFocusableInTouchMode(vmInputGet);
            this.soilInput.setEnabled(vmInputGet);
            this.soilInput.setFocusable(vmInputGet);
            this.soilInput.setFocusableInTouchMode(vmInputGet);
            this.waterInput.setEnabled(vmInputGet);
            this.waterInput.setFocusable(vmInputGet);
            this.waterInput.setFocusableInTouchMode(vmInputGet);
            this.lightInput.setEnabled(vmInputGet);
            this.lightInput.setFocusable(vmInputGet);
            this.lightInput.setFocusableInTouchMode(vmInputGet);
        }
    }
    /**
     * invalidateAll replaces the all-ones start value in the constructor, before any pass reads
     * it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
