/*
 * Binds a plant-details form to a GlobalPlantDetailsViewModel: sixteen text-input layouts, each
 * wrapping one EditText, show the view model's observable string fields, and one observable
 * boolean switches every EditText between editable and read-only. The constructor takes the views
 * from the inflated layout and marks everything dirty. setVm and the onChange handlers record what
 * changed as bits in mDirtyFlags and ask for a rebind. executeBindings later takes those bits,
 * reads and re-registers only the observables whose bits are set, and pushes the values into the
 * matching views. All reads and writes of mDirtyFlags are made under the binding's own lock, so
 * change notices and the rebind pass can interleave without losing bits.
 */
package com.selvilia.gardenize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for the form layout; the view-model field and the setVm declaration it
 * overrides come from the superclass.
 */
public class FragmentGlobalPlantDetailsBindingImpl extends FragmentGlobalPlantDetailsBinding  {

    /**
     * Stays null because the layout embeds no other layouts, so mapBindings has no included
     * bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Stays null because no extra views are looked up by id; every view used here is reached
     * through its slot in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views come in pairs of a TextInputLayout at an odd index and its EditText at the next even
     * index, for example 11 and 12 for widthFrom; the layout's visibility and the EditText's text
     * follow the same string.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    @NonNull
    private final android.widget.EditText mboundView10;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView11;
    @NonNull
    private final android.widget.EditText mboundView12;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView13;
    @NonNull
    private final android.widget.EditText mboundView14;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView15;
    @NonNull
    private final android.widget.EditText mboundView16;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView17;
    @NonNull
    private final android.widget.EditText mboundView18;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView19;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView20;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView21;
    @NonNull
    private final android.widget.EditText mboundView22;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView23;
    @NonNull
    private final android.widget.EditText mboundView24;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView25;
    @NonNull
    private final android.widget.EditText mboundView26;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView27;
    @NonNull
    private final android.widget.EditText mboundView28;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView29;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    @NonNull
    private final android.widget.EditText mboundView30;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView31;
    @NonNull
    private final android.widget.EditText mboundView32;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;
    /**
     * The only pair whose wrapper is CustomTextInputLayout rather than TextInputLayout; it holds
     * the colour EditText at index 10, which also shows the colour drawable.
     */
    @NonNull
    private final com.selvilia.gardenize.ui.views.CustomTextInputLayout mboundView9;

    /**
     * Finds the views in the inflated tree and hands them on as an array of 33 slots, indices 0 to
     * 32, which the private constructor reads one by one.
     */
    public FragmentGlobalPlantDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentGlobalPlantDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 18 observable registration slots, the localFieldId values 0 to 17 that
        // onFieldChange switches on and updateRegistration fills.
        super(bindingComponent, root, 18
            );
        // Each view is cast to the exact type its slot holds; a layout whose slot holds a
        // different view type would fail here with a ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once the view has been taken from the array, so the tags the layout
        // used to mark bound views do not stay on them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.textfield.TextInputLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.EditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.material.textfield.TextInputLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.EditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.google.android.material.textfield.TextInputLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.EditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.google.android.material.textfield.TextInputLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.EditText) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.google.android.material.textfield.TextInputLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.EditText) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.google.android.material.textfield.TextInputLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.EditText) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.google.android.material.textfield.TextInputLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.EditText) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (com.google.android.material.textfield.TextInputLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.EditText) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (com.google.android.material.textfield.TextInputLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.EditText) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (com.google.android.material.textfield.TextInputLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.EditText) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (com.google.android.material.textfield.TextInputLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.EditText) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.selvilia.gardenize.ui.views.CustomTextInputLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Ties this binding to the root view so the binding can later be recovered from that view.
        setRootTag(root);
        // Runs after every field is assigned, because the rebind it schedules will touch all of
        // these views.
        invalidateAll();
    }

    /**
     * Forces a full rebind: the single bit set here belongs to every mask tested in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces whatever was pending, including the all-ones
                // start value; that loses nothing because bit 19 (0x80000) alone already makes
                // every block in executeBindings run.
                mDirtyFlags = 0x80000L;
        }
        // Called outside the lock so scheduling the rebind never runs while this object is held.
        requestRebind();
    }

    /**
     * Reports true while any bit is pending, that is between a change notice or setVm and the next
     * executeBindings, which resets the flags to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flags read as zero; the lock is released first, so a bit set right
        // afterwards is caught by the next check.
        return false;
    }

    /**
     * Generic setter used when a variable is set by id; only id 82 is accepted, and any other id
     * returns false without changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Casting to GlobalPlantDetailsViewModel means a non-null object of any other type under
        // this id throws ClassCastException; null is accepted and clears the view model.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.GlobalPlantDetailsViewModel) variable);
        }
        else {
            // Tells the caller this binding has no variable with that id, so it can try elsewhere.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing a new view model, or null, marks bit 18, which every mask in executeBindings
     * includes, so the next pass re-reads all eighteen observables from the new object.
     */
    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.GlobalPlantDetailsViewModel Vm) {
        // Assigned before the dirty bit is set, so a rebind triggered by the flag always sees this
        // view model.
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps bits already pending from field changes; for example 0x40 for plantName
            // becomes 0x40040.
            mDirtyFlags |= 0x40000L;
        }
        // Tells listeners observing this binding that the property with id 82, the same id
        // setVariable accepts, has changed.
        notifyPropertyChanged(82);
        // Schedules executeBindings instead of running it now, so several setters in a row lead to
        // a single pass.
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the slot it was
     * registered under in executeBindings, not a field of the view model.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateRegistration calls: harvestTime registers at 0, and
        // the handler for 0 sets 0x1, the bit that gates harvestTime in executeBindings; a
        // mismatch would refresh the wrong views.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHarvestTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmInputEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmWidthFrom((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmHeightTo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmTrimmingTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmSupplierNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmPlantName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmHeightFrom((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmSort((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmSeedingTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmColorDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 13 :
                return onChangeVmLifetime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmWidthTo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmWayOfSedding((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeVmBloomingTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeVmScent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind follows.
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, which ObservableField and ObservableBoolean send when
     * their value is set; any other id is ignored and returns false.
     */
    private boolean onChangeVmHarvestTime(androidx.databinding.ObservableField<java.lang.String> VmHarvestTime, int fieldId) {
        // Returning true makes the base class schedule a rebind; the bit set here ensures only the
        // harvestTime views are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the boolean that controls editing; its bit 0x2 gates the enabled and focus
     * updates on all sixteen EditTexts.
     */
    private boolean onChangeVmInputEnabled(androidx.databinding.ObservableBoolean VmInputEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWidthFrom(androidx.databinding.ObservableField<java.lang.String> VmWidthFrom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHeightTo(androidx.databinding.ObservableField<java.lang.String> VmHeightTo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTrimmingTime(androidx.databinding.ObservableField<java.lang.String> VmTrimmingTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSupplierNote(androidx.databinding.ObservableField<java.lang.String> VmSupplierNote, int fieldId) {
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
    private boolean onChangeVmHeightFrom(androidx.databinding.ObservableField<java.lang.String> VmHeightFrom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmType(androidx.databinding.ObservableField<java.lang.String> VmType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmColor(androidx.databinding.ObservableField<java.lang.String> VmColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSort(androidx.databinding.ObservableField<java.lang.String> VmSort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSeedingTime(androidx.databinding.ObservableField<java.lang.String> VmSeedingTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * The only observable holding a Drawable rather than a String; its bit 0x1000 refreshes just
     * the start drawable of the colour EditText.
     */
    private boolean onChangeVmColorDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmColorDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLifetime(androidx.databinding.ObservableField<java.lang.String> VmLifetime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWidthTo(androidx.databinding.ObservableField<java.lang.String> VmWidthTo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Name used as it stands in the view model; bit 0x8000 gates the pair at indices 23 and 24.
     */
    private boolean onChangeVmWayOfSedding(androidx.databinding.ObservableField<java.lang.String> VmWayOfSedding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 is the first above 16 bits; together with the 0xc0000 bits it forms the mask
     * 0xd0000 used for this field.
     */
    private boolean onChangeVmBloomingTime(androidx.databinding.ObservableField<java.lang.String> VmBloomingTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Highest field bit, 0x20000, giving the mask 0xe0000 for the scent pair at indices 19 and 20.
     */
    private boolean onChangeVmScent(androidx.databinding.ObservableField<java.lang.String> VmScent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes: takes the dirty bits, reads each observable whose bit or the
     * view-model bits are set, re-registers it, and then writes only the views that depend on it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset in one locked step, so a change that arrives during this pass
        // sets a fresh bit and leads to another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every observable in this pass comes from the same view model
        // even if setVm runs at the same time.
        com.selvilia.gardenize.viewmodels.GlobalPlantDetailsViewModel vm = mVm;
        // Defaults are what the views receive when the view model or an observable is null: null
        // strings, a null drawable and false for editing, so a cleared view model empties the
        // fields and disables them.
        java.lang.String vmHarvestTimeGet = null;
        boolean vmInputEnabledGet = false;
        java.lang.String vmWidthFromGet = null;
        java.lang.String vmHeightToGet = null;
        java.lang.String vmTrimmingTimeGet = null;
        java.lang.String vmSupplierNoteGet = null;
        java.lang.String vmPlantNameGet = null;
        java.lang.String vmHeightFromGet = null;
        java.lang.String vmTypeGet = null;
        java.lang.String vmColorGet = null;
        java.lang.String vmSortGet = null;
        java.lang.String vmSeedingTimeGet = null;
        android.graphics.drawable.Drawable vmColorDrawableGet = null;
        java.lang.String vmLifetimeGet = null;
        java.lang.String vmWidthToGet = null;
        java.lang.String vmWayOfSeddingGet = null;
        java.lang.String vmBloomingTimeGet = null;
        java.lang.String vmScentGet = null;

        // Observable references stay null unless their block runs; passing null to
        // updateRegistration drops any listener left on that slot.
        androidx.databinding.ObservableField<java.lang.String> vmHarvestTime = null;
        androidx.databinding.ObservableBoolean vmInputEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> vmWidthFrom = null;
        androidx.databinding.ObservableField<java.lang.String> vmHeightTo = null;
        androidx.databinding.ObservableField<java.lang.String> vmTrimmingTime = null;
        androidx.databinding.ObservableField<java.lang.String> vmSupplierNote = null;
        androidx.databinding.ObservableField<java.lang.String> vmPlantName = null;
        androidx.databinding.ObservableField<java.lang.String> vmHeightFrom = null;
        androidx.databinding.ObservableField<java.lang.String> vmType = null;
        androidx.databinding.ObservableField<java.lang.String> vmColor = null;
        androidx.databinding.ObservableField<java.lang.String> vmSort = null;
        androidx.databinding.ObservableField<java.lang.String> vmSeedingTime = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmColorDrawable = null;
        androidx.databinding.ObservableField<java.lang.String> vmLifetime = null;
        androidx.databinding.ObservableField<java.lang.String> vmWidthTo = null;
        androidx.databinding.ObservableField<java.lang.String> vmWayOfSedding = null;
        androidx.databinding.ObservableField<java.lang.String> vmBloomingTime = null;
        androidx.databinding.ObservableField<java.lang.String> vmScent = null;

        // Covers bits 0 to 19, so any pending change, setVm or invalidateAll enters the read
        // phase.
        if ((dirtyFlags & 0xfffffL) != 0) {



                // Each mask is the field's own bit plus 0xc0000 (bits 18 and 19): setVm or
                // invalidateAll re-reads every field, while a single field change reads only its
                // own; for example 0x40 & 0xc0001 is 0, so plantName alone skips this block.
                if ((dirtyFlags & 0xc0001L) != 0) {
                        // With no view model the observable stays null, and the registration below
                        // then removes any listener this slot held on an earlier view model.
                        if (vm != null) {
                            // read vm.harvestTime
                            vmHarvestTime = vm.harvestTime;
                        }
                        // Attaches this binding's listener for slot 0 to the current observable,
                        // replacing one registered before, so later sets on harvestTime reach
                        // onChangeVmHarvestTime.
                        updateRegistration(0, vmHarvestTime);


                        // The value is read only after registering, so a set that happens between
                        // the two steps is still seen as a change notice.
                        if (vmHarvestTime != null) {
                            // read vm.harvestTime.get()
                            vmHarvestTimeGet = vmHarvestTime.get();
                        }
                }
                // The boolean defaults to false when absent, which leaves every input disabled and
                // not focusable.
                if ((dirtyFlags & 0xc0002L) != 0) {
                        if (vm != null) {
                            // read vm.inputEnabled
                            vmInputEnabled = vm.inputEnabled;
                        }
                        updateRegistration(1, vmInputEnabled);


                        if (vmInputEnabled != null) {
                            // read vm.inputEnabled.get()
                            vmInputEnabledGet = vmInputEnabled.get();
                        }
                }
                if ((dirtyFlags & 0xc0004L) != 0) {
                        if (vm != null) {
                            // read vm.widthFrom
                            vmWidthFrom = vm.widthFrom;
                        }
                        updateRegistration(2, vmWidthFrom);


                        if (vmWidthFrom != null) {
                            // read vm.widthFrom.get()
                            vmWidthFromGet = vmWidthFrom.get();
                        }
                }
                if ((dirtyFlags & 0xc0008L) != 0) {
                        if (vm != null) {
                            // read vm.heightTo
                            vmHeightTo = vm.heightTo;
                        }
                        updateRegistration(3, vmHeightTo);


                        if (vmHeightTo != null) {
                            // read vm.heightTo.get()
                            vmHeightToGet = vmHeightTo.get();
                        }
                }
                if ((dirtyFlags & 0xc0010L) != 0) {
                        if (vm != null) {
                            // read vm.trimmingTime
                            vmTrimmingTime = vm.trimmingTime;
                        }
                        updateRegistration(4, vmTrimmingTime);


                        if (vmTrimmingTime != null) {
                            // read vm.trimmingTime.get()
                            vmTrimmingTimeGet = vmTrimmingTime.get();
                        }
                }
                if ((dirtyFlags & 0xc0020L) != 0) {
                        if (vm != null) {
                            // read vm.supplierNote
                            vmSupplierNote = vm.supplierNote;
                        }
                        updateRegistration(5, vmSupplierNote);


                        if (vmSupplierNote != null) {
                            // read vm.supplierNote.get()
                            vmSupplierNoteGet = vmSupplierNote.get();
                        }
                }
                if ((dirtyFlags & 0xc0040L) != 0) {
                        if (vm != null) {
                            // read vm.plantName
                            vmPlantName = vm.plantName;
                        }
                        updateRegistration(6, vmPlantName);


                        if (vmPlantName != null) {
                            // read vm.plantName.get()
                            vmPlantNameGet = vmPlantName.get();
                        }
                }
                if ((dirtyFlags & 0xc0080L) != 0) {
                        if (vm != null) {
                            // read vm.heightFrom
                            vmHeightFrom = vm.heightFrom;
                        }
                        updateRegistration(7, vmHeightFrom);


                        if (vmHeightFrom != null) {
                            // read vm.heightFrom.get()
                            vmHeightFromGet = vmHeightFrom.get();
                        }
                }
                if ((dirtyFlags & 0xc0100L) != 0) {
                        if (vm != null) {
                            // read vm.type
                            vmType = vm.type;
                        }
                        updateRegistration(8, vmType);


                        if (vmType != null) {
                            // read vm.type.get()
                            vmTypeGet = vmType.get();
                        }
                }
                if ((dirtyFlags & 0xc0200L) != 0) {
                        if (vm != null) {
                            // read vm.color
                            vmColor = vm.color;
                        }
                        updateRegistration(9, vmColor);


                        if (vmColor != null) {
                            // read vm.color.get()
                            vmColorGet = vmColor.get();
                        }
                }
                if ((dirtyFlags & 0xc0400L) != 0) {
                        if (vm != null) {
                            // read vm.sort
                            vmSort = vm.sort;
                        }
                        updateRegistration(10, vmSort);


                        if (vmSort != null) {
                            // read vm.sort.get()
                            vmSortGet = vmSort.get();
                        }
                }
                if ((dirtyFlags & 0xc0800L) != 0) {
                        if (vm != null) {
                            // read vm.seedingTime
                            vmSeedingTime = vm.seedingTime;
                        }
                        updateRegistration(11, vmSeedingTime);


                        if (vmSeedingTime != null) {
                            // read vm.seedingTime.get()
                            vmSeedingTimeGet = vmSeedingTime.get();
                        }
                }
                // Drawable field: when absent, null is written as the start drawable, which clears
                // any icon shown before.
                if ((dirtyFlags & 0xc1000L) != 0) {
                        if (vm != null) {
                            // read vm.colorDrawable
                            vmColorDrawable = vm.colorDrawable;
                        }
                        updateRegistration(12, vmColorDrawable);


                        if (vmColorDrawable != null) {
                            // read vm.colorDrawable.get()
                            vmColorDrawableGet = vmColorDrawable.get();
                        }
                }
                if ((dirtyFlags & 0xc2000L) != 0) {
                        if (vm != null) {
                            // read vm.lifetime
                            vmLifetime = vm.lifetime;
                        }
                        updateRegistration(13, vmLifetime);


                        if (vmLifetime != null) {
                            // read vm.lifetime.get()
                            vmLifetimeGet = vmLifetime.get();
                        }
                }
                if ((dirtyFlags & 0xc4000L) != 0) {
                        if (vm != null) {
                            // read vm.widthTo
                            vmWidthTo = vm.widthTo;
                        }
                        updateRegistration(14, vmWidthTo);


                        if (vmWidthTo != null) {
                            // read vm.widthTo.get()
                            vmWidthToGet = vmWidthTo.get();
                        }
                }
                if ((dirtyFlags & 0xc8000L) != 0) {
                        if (vm != null) {
                            // read vm.wayOfSedding
                            vmWayOfSedding = vm.wayOfSedding;
                        }
                        updateRegistration(15, vmWayOfSedding);


                        if (vmWayOfSedding != null) {
                            // read vm.wayOfSedding.get()
                            vmWayOfSeddingGet = vmWayOfSedding.get();
                        }
                }
                // Mask 0xd0000 is 0x10000 with bits 18 and 19; it is also used again below when
                // the blooming-time views are written.
                if ((dirtyFlags & 0xd0000L) != 0) {
                        if (vm != null) {
                            // read vm.bloomingTime
                            vmBloomingTime = vm.bloomingTime;
                        }
                        updateRegistration(16, vmBloomingTime);


                        if (vmBloomingTime != null) {
                            // read vm.bloomingTime.get()
                            vmBloomingTimeGet = vmBloomingTime.get();
                        }
                }
                // Mask 0xe0000 combines the scent bit 0x20000 with bits 18 and 19, for both
                // reading and writing the scent views.
                if ((dirtyFlags & 0xe0000L) != 0) {
                        if (vm != null) {
                            // read vm.scent
                            vmScent = vm.scent;
                        }
                        updateRegistration(17, vmScent);


                        if (vmScent != null) {
                            // read vm.scent.get()
                            vmScentGet = vmScent.get();
                        }
                }
        }
        // Write phase uses the same masks as the read phase, so a view is written only when its
        // value was just read; for example, a plantName change leaves dirtyFlags at 0x40, and only
        // this block and the matching read block match.
        if ((dirtyFlags & 0xc0040L) != 0) {

            // Wrapper visibility follows the same string that fills its EditText; the third
            // argument is always passed as null here.
            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.mboundView1, vmPlantNameGet, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmPlantNameGet);
        }
        // The colour EditText is written from three separate flags, drawable, colour text and
        // input state, so each can refresh without the other two.
        if ((dirtyFlags & 0xc1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView10, vmColorDrawableGet);
        }
        // One boolean drives all sixteen EditTexts; each gets enabled, focusable and
        // focusable-in-touch-mode together, so a disabled field can neither be typed in nor take
        // focus by touch.
        if ((dirtyFlags & 0xc0002L) != 0) {

            // Setting focusability along with enabled means a field switched back to true becomes
            // editable again by touch as well as by keyboard focus.
            this.mboundView10.setEnabled(vmInputEnabledGet);
            this.mboundView10.setFocusable(vmInputEnabledGet);
            this.mboundView10.setFocusableInTouchMode(vmInputEnabledGet);
            this.mboundView12.setEnabled(vmInputEnabledGet);
            this.mboundView12.setFocusable(vmInputEnabledGet);
            this.mboundView12.setFocusableInTouchMode(vmInputEnabledGet);
            this.mboundView14.setEnabled(vmInputEnabledGet);
            this.mboundView14.setFocusable(vmInputEnabledGet);
            this.mboundView14.setFocusableInTouchMode(vmInputEnabledGet);
            this.mboundView16.setEnabled(vmInputEnabledGet);
            this.mboundView16.setFocusable(vmInputEnabledGet);
            this.mboundView16.setFocusableInTouchMode(vmInputEnabledGet);
            this.mboundView18.setEnabled(vmInputEnabledGet);
            this.mboundView18.setFocusable(vmInputEnabledGet);
            this.mboundView18.setFocusableInTouchMode(vmInputEnabledGet);
            this.mboundView2.setEnabled(vmInputEnabledGet);
            this.mboundView2.setFocusable(vmInputEnabledGet);
            this.mboundView2.setFocusableInTouchMode(vmInputEnabledGet);
            this.mboundView20.setEnabled(vmInputEnabledGet);
            this.mboundView20.setFocusable(vmInputEnabledGet);
            this.mboundView20.setFocusableInTouchMode(vmInputEnabledGet);
            this.mboundView22.setEnabled(vmInputEnabledGet);
            this.mboundView22.setFocusable(vmInputEnabledGet);
            this.mboundView22.setFocusableInTouchMode(vmInputEnabledGet);
            this.mboundView24.setEnabled(vmInputEnabledGet);
            this.mboundView24.setFocusable(vmInputEnabledGet);
            this.mboundView24.setFocusableInTouchMode(vmInputEnabledGet);
            this.mboundView26.setEnabled(vmInputEnabledGet);
            this.mboundView26.setFocusable(vmInputEnabledGet);
            this.mboundView26.setFocusableInTouchMode(vmInputEnabledGet);
            this.mboundView28.setEnabled(vmInputEnabledGet);
            this.mboundView28.setFocusable(vmInputEnabledGet);
            this.mboundView28.setFocusableInTouchMode(vmInputEnabledGet);
            this.mboundView30.setEnabled(vmInputEnabledGet);
            this.mboundView30.setFocusable(vmInputEnabledGet);
            this.mboundView30.setFocusableInTouchMode(vmInputEnabledGet);
            this.mboundView32.setEnabled(vmInputEnabledGet);
            this.mboundView32.setFocusable(vmInputEnabledGet);
            this.mboundView32.setFocusableInTouchMode(vmInputEnabledGet);
            this.mboundView4.setEnabled(vmInputEnabledGet);
            this.mboundView4.setFocusable(vmInputEnabledGet);
            this.mboundView4.setFocusableInTouchMode(vmInputEnabledGet);
            this.mboundView6.setEnabled(vmInputEnabledGet);
            this.mboundView6.setFocusable(vmInputEnabledGet);
            this.mboundView6.setFocusableInTouchMode(vmInputEnabledGet);
            this.mboundView8.setEnabled(vmInputEnabledGet);
            this.mboundView8.setFocusable(vmInputEnabledGet);
            this.mboundView8.setFocusableInTouchMode(vmInputEnabledGet);
        }
        // Colour text goes to index 10 and its visibility to the custom wrapper at index 9, unlike
        // other pairs, whose wrapper index is always one below the EditText.
        if ((dirtyFlags & 0xc0200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmColorGet);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.mboundView9, vmColorGet, (java.lang.Boolean) null);
        }
        // widthFrom pair, indices 11 and 12, written only on bit 0x4 or the view-model bits.
        if ((dirtyFlags & 0xc0004L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.mboundView11, vmWidthFromGet, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmWidthFromGet);
        }
        // widthTo pair, indices 13 and 14; mask 0xc4000 matches the read block for widthTo.
        if ((dirtyFlags & 0xc4000L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.mboundView13, vmWidthToGet, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmWidthToGet);
        }
        // heightFrom pair, indices 15 and 16.
        if ((dirtyFlags & 0xc0080L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.mboundView15, vmHeightFromGet, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmHeightFromGet);
        }
        // heightTo pair, indices 17 and 18.
        if ((dirtyFlags & 0xc0008L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.mboundView17, vmHeightToGet, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, vmHeightToGet);
        }
        // scent pair, indices 19 and 20, gated by the same 0xe0000 mask as its read.
        if ((dirtyFlags & 0xe0000L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.mboundView19, vmScentGet, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, vmScentGet);
        }
        // seedingTime pair, indices 21 and 22.
        if ((dirtyFlags & 0xc0800L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.mboundView21, vmSeedingTimeGet, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, vmSeedingTimeGet);
        }
        // wayOfSedding pair, indices 23 and 24.
        if ((dirtyFlags & 0xc8000L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.mboundView23, vmWayOfSeddingGet, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, vmWayOfSeddingGet);
        }
        // bloomingTime pair, indices 25 and 26, with mask 0xd0000.
        if ((dirtyFlags & 0xd0000L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.mboundView25, vmBloomingTimeGet, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, vmBloomingTimeGet);
        }
        // harvestTime pair, indices 27 and 28; bit 0x1 alone, as set by onChangeVmHarvestTime,
        // reaches this block.
        if ((dirtyFlags & 0xc0001L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.mboundView27, vmHarvestTimeGet, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, vmHarvestTimeGet);
        }
        // trimmingTime pair, indices 29 and 30.
        if ((dirtyFlags & 0xc0010L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.mboundView29, vmTrimmingTimeGet, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, vmTrimmingTimeGet);
        }
        // sort pair, indices 3 and 4.
        if ((dirtyFlags & 0xc0400L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.mboundView3, vmSortGet, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmSortGet);
        }
        // supplierNote pair, indices 31 and 32, the last slots of the 33-entry bindings array.
        if ((dirtyFlags & 0xc0020L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.mboundView31, vmSupplierNoteGet, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, vmSupplierNoteGet);
        }
        // type pair, indices 5 and 6.
        if ((dirtyFlags & 0xc0100L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.mboundView5, vmTypeGet, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmTypeGet);
        }
        // lifetime pair, indices 7 and 8; after this block every view affected by the bits taken
        // at the start has been written.
        if ((dirtyFlags & 0xc2000L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.mboundView7, vmLifetimeGet, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmLifetimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.harvestTime
        flag 1 (0x2L): vm.inputEnabled
        flag 2 (0x4L): vm.widthFrom
        flag 3 (0x8L): vm.heightTo
        flag 4 (0x10L): vm.trimmingTime
        flag 5 (0x20L): vm.supplierNote
        flag 6 (0x40L): vm.plantName
        flag 7 (0x80L): vm.heightFrom
        flag 8 (0x100L): vm.type
        flag 9 (0x200L): vm.color
        flag 10 (0x400L): vm.sort
        flag 11 (0x800L): vm.seedingTime
        flag 12 (0x1000L): vm.colorDrawable
        flag 13 (0x2000L): vm.lifetime
        flag 14 (0x4000L): vm.widthTo
        flag 15 (0x8000L): vm.wayOfSedding
        flag 16 (0x10000L): vm.bloomingTime
        flag 17 (0x20000L): vm.scent
        flag 18 (0x40000L): vm
        flag 19 (0x80000L): null
    flag mapping end*/
}
