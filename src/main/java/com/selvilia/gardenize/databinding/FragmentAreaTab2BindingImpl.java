/*
 * Keeps the thirteen views of an area form in step with an AreaViewModel by means of a bitmask of
 * dirty flags. setVm and the observable-change callbacks (onFieldChange and the onChangeVm
 * helpers) only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears that mask, then re-reads only the view-model fields whose bits are set and re-registers
 * listeners on them. It then pushes text, enabled state and visibility to the views. The
 * constructor maps the views before calling invalidateAll, and the flag-mapping comment at the end
 * lists which bit belongs to which source.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAreaTab2BindingImpl extends FragmentAreaTab2Binding {

    /**
     * Both are null, so view mapping sees no included layouts and no extra views looked up by id;
     * only the thirteen indexed views are filled in.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Each mboundView field holds the view at the matching index of the mapped array (mboundView10
     * is bindings[10]), and executeBindings writes to these fields directly.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    @NonNull
    private final android.widget.EditText mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Starts with every bit set; invalidateAll in the constructor then replaces it with 0x400.
     * Bits 0 to 8 mark an observable field, 0x200 marks the view model itself and 0x400 marks a
     * full refresh.
     */
    private long mDirtyFlags = -1L;

    public FragmentAreaTab2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-entry array, indices 0 to 12, which the private constructor reads
        // one slot per view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAreaTab2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, matching localFieldId 0 to 8 in onFieldChange and
        // the slots passed to updateRegistration.
        super(bindingComponent, root, 9
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is stored in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // The root gets the binding tag, and invalidateAll schedules the first full pass so the
        // views show view-model values without any field having to change first.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR: pending bits are replaced by 0x400, which every mask
        // in executeBindings includes, so the next pass refreshes all views. For example, 0x400 &
        // 0x601 is nonzero, so the pH text is rebuilt even though bit 0 is clear.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including the 0x400 left by invalidateAll before the
        // first pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 82 is handled, the same id that setVm notifies. Any other id leaves the
        // binding untouched and returns false.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.AreaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.AreaViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x200 is in every mask in executeBindings, so a new view model, or null, makes
            // every field be re-read and every listener be re-registered on the new object's
            // observables.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 ph, 1
        // imperial, 2 inputEnabled, 3 sizeDouble, 4 soil, 5 size, 6 light, 7 areaName, 8 areaType.
        // Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPh((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmImperial((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmInputEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmSizeDouble((androidx.databinding.ObservableDouble) object, fieldId);
            case 4 :
                return onChangeVmSoil((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmLight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmAreaName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmAreaType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            default:
                return false;
        }
    }
    private boolean onChangeVmPh(androidx.databinding.ObservableField<java.lang.String> VmPh, int fieldId) {
        // Only a change reported as BR._all sets the bit and returns true; any other field id
        // returns false and leaves the flags alone. Every onChangeVm helper follows this pattern,
        // each with its own bit from the flag map.
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImperial(androidx.databinding.ObservableBoolean VmImperial, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInputEnabled(androidx.databinding.ObservableBoolean VmInputEnabled, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSizeDouble(androidx.databinding.ObservableDouble VmSizeDouble, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSoil(androidx.databinding.ObservableField<java.lang.String> VmSoil, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSize(androidx.databinding.ObservableField<java.lang.String> VmSize, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLight(androidx.databinding.ObservableField<java.lang.String> VmLight, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAreaName(androidx.databinding.ObservableField<java.lang.String> VmAreaName, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAreaType(androidx.databinding.ObservableField<java.lang.String> VmAreaType, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives while the views
        // are being updated sets new bits for a later pass instead of being wiped when this pass
        // ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults when vm or one of its fields is null: strings stay null and
        // booleans stay false.
        java.lang.String vmAreaNameGet = null;
        boolean vmImperialGet = false;
        java.lang.String vmPhToStringVmPhGetContextGetRoot = null;
        boolean vmSizeDoubleGetNotZero = false;
        boolean vmInputEnabledGet = false;
        java.lang.String soilToStringVmSoilGetContextGetRoot = null;
        com.selvilia.gardenize.viewmodels.AreaViewModel vm = this.vm;
        java.lang.String vmSizeToStringVmImperialGetFalseVmSizeGetDouble = null;
        java.lang.String vmAreaTypeGet = null;
        boolean vmImperialGetFalse = false;
        boolean vmAreaTypeGetNotNull = false;
        java.lang.String lightToStringVmLightGetContextGetRoot = null;
        boolean vmAreaNameGetNotNull = false;

        // 0x7ff covers bits 0 to 10, meaning every field bit plus the view-model and full-refresh
        // bits; when none is set, nothing is computed or written.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // 0x601 is the pH bit (0x1) plus the view-model bit (0x200) plus the full-refresh bit
            // (0x400); each later block uses the same scheme with its own field bit.
            if ((dirtyFlags & 0x601L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmPh = null;
                    if (vm != null) {
                        // read vm.ph
                        vmPh = vm.ph;
                    }
                    // Registering slot 0 on the current vm.ph makes later changes to it reach
                    // onChangeVmPh through onFieldChange case 0.
                    updateRegistration(0, vmPh);
                    // read vm.ph.get()
                    vmPhToStringVmPhGetContextGetRoot = com.selvilia.gardenize.util.ValuesUtils.phToString(vmPh != null ? vmPh.get() : null, getRoot().getContext());
            }
            // The size text depends on both the size string and the imperial flag, so this block
            // runs when either bit (0x2 or 0x20) is set and registers both slots.
            if ((dirtyFlags & 0x622L) != 0) {
                    androidx.databinding.ObservableBoolean vmImperial = null;
                    androidx.databinding.ObservableField<java.lang.String> vmSize = null;
                    if (vm != null) {
                        // read vm.imperial
                        vmImperial = vm.imperial;
                        // read vm.size
                        vmSize = vm.size;
                    }
                    updateRegistration(1, vmImperial);
                    updateRegistration(5, vmSize);

                    if (vmImperial != null) {
                        // read vm.imperial.get()
                        vmImperialGet = vmImperial.get();
                    }
                    // The negated flag is needed only by the 0x602 visibility block. When only the
                    // size bit changed, 0x20 & 0x602 is 0, so it stays false and the views that
                    // use it are not touched.
                    if ((dirtyFlags & 0x602L) != 0) {
                        vmImperialGetFalse = !vmImperialGet;
                    }
                    // A null size field passes null; the imperial flag picks the unit, and the
                    // third argument is always false here.
                    vmSizeToStringVmImperialGetFalseVmSizeGetDouble = com.selvilia.gardenize.util.ValuesUtils.convertSquareMeters(vmSize != null ? vmSize.get() : null, vmImperialGet, false);
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    androidx.databinding.ObservableBoolean vmInputEnabled = null;
                    if (vm != null) {
                        // read vm.inputEnabled
                        vmInputEnabled = vm.inputEnabled;
                    }
                    updateRegistration(2, vmInputEnabled);
                    // With no view model or field, the flag stays false, so every edit field below
                    // ends up disabled.
                    if (vmInputEnabled != null) {
                        vmInputEnabledGet = vmInputEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    androidx.databinding.ObservableDouble vmSizeDouble = null;
                    if (vm != null) {
                        // read vm.sizeDouble
                        vmSizeDouble = vm.sizeDouble;
                    }
                    // The visibility test is whether the double is nonzero, and a null field
                    // counts as 0.0: 12.5 gives true, while 0.0 or null give false.
                    updateRegistration(3, vmSizeDouble);
                    // read vm.sizeDouble.get() != 0
                    vmSizeDoubleGetNotZero = (vmSizeDouble != null ? vmSizeDouble.get() : 0.0) != 0.0;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmSoil = null;
                    if (vm != null) {
                        // read vm.soil
                        vmSoil = vm.soil;
                    }
                    // Soil, light and pH strings are all formatted through ValuesUtils with the
                    // root view's context; a missing field passes null.
                    updateRegistration(4, vmSoil);
                    // read vm.soil.get()
                    soilToStringVmSoilGetContextGetRoot = com.selvilia.gardenize.util.ValuesUtils.soilToString(vmSoil != null ? vmSoil.get() : null, getRoot().getContext());
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmLight = null;
                    if (vm != null) {
                        // read vm.light
                        vmLight = vm.light;
                    }
                    updateRegistration(6, vmLight);
                    // read vm.light.get()
                    lightToStringVmLightGetContextGetRoot = com.selvilia.gardenize.util.ValuesUtils.lightToString(vmLight != null ? vmLight.get() : null, getRoot().getContext());
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmAreaName = null;
                    if (vm != null) {
                        // read vm.areaName
                        vmAreaName = vm.areaName;
                    }
                    // Visibility needs only a non-null name, so an empty string still gives true,
                    // unlike areaType below, which also tests for emptiness.
                    updateRegistration(7, vmAreaName);

                    // read vm.areaName.get()
                    if (vmAreaName != null) {
                        vmAreaNameGet = vmAreaName.get();
                    }
                    // read vm.areaName.get() != null
                    vmAreaNameGetNotNull = vmAreaNameGet != null;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmAreaType = null;
                    if (vm != null) {
                        // read vm.areaType
                        vmAreaType = vm.areaType;
                    }
                    updateRegistration(8, vmAreaType);

                    // read vm.areaType.get()
                    if (vmAreaType != null) {
                        vmAreaTypeGet = vmAreaType.get();
                    }
                    // read vm.areaType.get() != null
                    vmAreaTypeGetNotNull = vmAreaTypeGet != null;
                    // The 0x1000 and 0x800 bits go only into the local copy, to record whether
                    // areaType was non-null, so isEmpty is later called only under 0x1000.
                    // Examples: "Bed" sets 0x1000 and gives visible true; "" sets 0x1000 but gives
                    // false; null sets 0x800 and gives false. This check repeats the enclosing one
                    // and always passes here.
                    if ((dirtyFlags & 0x700L) != 0) {
                        if (vmAreaTypeGetNotNull) {
                            dirtyFlags |= 0x1000L;
                        }
                        else {
                            dirtyFlags |= 0x800L;
                        }
                    }
            }
        }
        // read !vm.areaType.get().isEmpty(), only evaluated when the type is not null
        boolean vmAreaTypeGetNotEmpty = ((dirtyFlags & 0x1000L) != 0) ? !(vmAreaTypeGet != null ? vmAreaTypeGet.isEmpty() : false) : false;
        // read vm.areaType.get() != null && !vm.areaType.get().isEmpty()
        boolean vmAreaTypeVisible = ((dirtyFlags & 0x700L) != 0 && vmAreaTypeGetNotNull) ? vmAreaTypeGetNotEmpty : false;

        // Each view is written only when one of its source bits is set, so a change in one
        // observable rewrites only the views that depend on it.
        if ((dirtyFlags & 0x680L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView1, vmAreaNameGetNotNull, null);
            // The area name's visibility goes to mboundView1 and its text to mboundView2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmAreaNameGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // All six edit fields (10, 2, 4, 5, 6, 7) take enabled, focusable and
            // focusable-in-touch-mode from the one flag, so a disabled field also cannot take
            // focus.
            this.mboundView10.setEnabled(vmInputEnabledGet);
            this.mboundView10.setFocusable(vmInputEnabledGet);
            this.mboundView10.setFocusableInTouchMode(vmInputEnabledGet);
            this.mboundView2.setEnabled(vmInputEnabledGet);
            this.mboundView2.setFocusable(vmInputEnabledGet);
            this.mboundView2.setFocusableInTouchMode(vmInputEnabledGet);
            this.mboundView4.setEnabled(vmInputEnabledGet);
            this.mboundView4.setFocusable(vmInputEnabledGet);
            this.mboundView4.setFocusableInTouchMode(vmInputEnabledGet);
            this.mboundView5.setEnabled(vmInputEnabledGet);
            this.mboundView5.setFocusable(vmInputEnabledGet);
            this.mboundView5.setFocusableInTouchMode(vmInputEnabledGet);
            this.mboundView6.setEnabled(vmInputEnabledGet);
            this.mboundView6.setFocusable(vmInputEnabledGet);
            this.mboundView6.setFocusableInTouchMode(vmInputEnabledGet);
            this.mboundView7.setEnabled(vmInputEnabledGet);
            this.mboundView7.setFocusable(vmInputEnabledGet);
            this.mboundView7.setFocusableInTouchMode(vmInputEnabledGet);
        }
        if ((dirtyFlags & 0x622L) != 0) {

            // The text comes from the size string and the imperial flag together, which is why 0x2
            // and 0x20 share this mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmSizeToStringVmImperialGetFalseVmSizeGetDouble);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // mboundView11 and mboundView12 take opposite flags, so exactly one gets true:
            // imperial true gives mboundView12 true and mboundView11 false.
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView11, vmImperialGetFalse, null);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView12, vmImperialGet, null);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Visibility needs a non-null, non-empty type, but the text is set even when the type
            // is null.
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView3, vmAreaTypeVisible, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmAreaTypeGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, soilToStringVmSoilGetContextGetRoot);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, lightToStringVmLightGetContextGetRoot);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmPhToStringVmPhGetContextGetRoot);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // mboundView8 and mboundView9 share the nonzero-size condition, so they are always
            // given the same visibility value.
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView8, vmSizeDoubleGetNotZero, null);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView9, vmSizeDoubleGetNotZero, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.ph
        flag 1 (0x2L): vm.imperial
        flag 2 (0x4L): vm.inputEnabled
        flag 3 (0x8L): vm.sizeDouble
        flag 4 (0x10L): vm.soil
        flag 5 (0x20L): vm.size
        flag 6 (0x40L): vm.light
        flag 7 (0x80L): vm.areaName
        flag 8 (0x100L): vm.areaType
        flag 9 (0x200L): vm
        flag 10 (0x400L): null
        flag 11 (0x800L): vm.areaType.get() == null
        flag 12 (0x1000L): vm.areaType.get() != null
    flag mapping end*/
}
