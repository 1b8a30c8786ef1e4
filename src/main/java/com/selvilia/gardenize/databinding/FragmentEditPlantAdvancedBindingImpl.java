/*
 * Binds the advanced plant-editing screen to an EditPlantViewModel held in mVm. Values from the
 * view model's observable fields fill the text inputs, the scent spinner, the rating view and the
 * unit hints. User input goes back through numbered callbacks into view-model setters and click
 * handlers. Change notices from the eleven registered observables, and calls to setVm or
 * invalidateAll, only set bits in mDirtyFlags and request a rebind; executeBindings later takes
 * and clears those bits and updates only the views whose inputs changed. Listeners are attached
 * only on a full pass, marked by bit 0x1000, and every callback does nothing while mVm is null.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.BR;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.KeyValueItem;
import com.selvilia.gardenize.data.models.Plant;
import com.selvilia.gardenize.ui.views.Rating;
import com.selvilia.gardenize.util.BindingAdapters;
import com.selvilia.gardenize.util.DateTimeUtils;
import com.selvilia.gardenize.util.ValuesUtils;

public class FragmentEditPlantAdvancedBindingImpl extends FragmentEditPlantAdvancedBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener, com.selvilia.gardenize.generated.callback.TextChangeListener.Listener, com.selvilia.gardenize.generated.callback.OnRatingChangedListener.Listener, com.selvilia.gardenize.generated.callback.OnItemSelectedListener.Listener {

    /**
     * No included layouts are mapped, so null is what gets passed on to mapBindings as the include
     * table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expression but
     * must still be reachable as fields; this table fills slots 29 to 46, and the constructor
     * passes all of them on to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.til_plant_date, 29);
        sViewsWithIds.put(R.id.tv_edit_plant_about, 30);
        sViewsWithIds.put(R.id.til_color, 31);
        sViewsWithIds.put(R.id.tv_edit_plant_scent, 32);
        sViewsWithIds.put(R.id.til_plant_lifetime, 33);
        sViewsWithIds.put(R.id.tv_edit_plant_time_schedule, 34);
        sViewsWithIds.put(R.id.til_seeding_time, 35);
        sViewsWithIds.put(R.id.til_flowering_time, 36);
        sViewsWithIds.put(R.id.til_harvest_time, 37);
        sViewsWithIds.put(R.id.til_trimming_time, 38);
        sViewsWithIds.put(R.id.tv_edit_plant_seeding, 39);
        sViewsWithIds.put(R.id.til_way_of_seeding, 40);
        sViewsWithIds.put(R.id.tv_edit_plant_needs, 41);
        sViewsWithIds.put(R.id.til_lights, 42);
        sViewsWithIds.put(R.id.til_soil, 43);
        sViewsWithIds.put(R.id.til_water, 44);
        sViewsWithIds.put(R.id.til_ph, 45);
        sViewsWithIds.put(R.id.tv_edit_plant_ratings, 46);
    }
    // Bits 0x1..0x400: observed fields of the view model, 0x800: the vm variable, 0x1000: full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Rating view from slot 26; it is filled from vm.rating, and its changes go to vm.setRating
     * through the single rating callback.
     */
    @NonNull
    private final com.selvilia.gardenize.ui.views.Rating mboundView26;
    /**
     * Text view from slot 28; a click on it reaches vm.onDeleteClicked through source id 22.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView28;
    /**
     * Scent spinner from slot 3. Its adapter comes from vm.scentAdapter and its selection from
     * vm.scentIndex, and the position of a chosen item goes back to vm.setScent.
     */
    @NonNull
    private final android.widget.Spinner mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback148;
    @Nullable
    private final BindingAdapters.TextChangeListener mCallback136;
    @Nullable
    private final View.OnClickListener mCallback140;
    /**
     * Source id 22, attached to the slot-28 text view; the click ends in vm.onDeleteClicked.
     */
    @Nullable
    private final View.OnClickListener mCallback152;
    @Nullable
    private final BindingAdapters.TextChangeListener mCallback137;
    @Nullable
    private final View.OnClickListener mCallback149;
    @Nullable
    private final View.OnClickListener mCallback141;
    @Nullable
    private final View.OnClickListener mCallback146;
    @Nullable
    private final BindingAdapters.TextChangeListener mCallback134;
    /**
     * Source id 20 and the only rating listener, which is why _internalCallbackOnRatingChanged
     * never looks at its source id.
     */
    @Nullable
    private final Rating.OnRatingChangedListener mCallback150;
    @Nullable
    private final BindingAdapters.TextChangeListener mCallback135;
    @Nullable
    private final View.OnClickListener mCallback147;
    /**
     * Source id 21, attached to btnEditPlantSave; its click ends in vm.onSaveClicked.
     */
    @Nullable
    private final View.OnClickListener mCallback151;
    @Nullable
    private final BindingAdapters.TextChangeListener mCallback144;
    @Nullable
    private final View.OnClickListener mCallback132;
    /**
     * Source id 3 and the only item-selected listener, so _internalCallbackOnItemSelected can
     * ignore the id and forward the position.
     */
    @Nullable
    private final BindingAdapters.OnItemSelectedListener mCallback133;
    @Nullable
    private final BindingAdapters.TextChangeListener mCallback145;
    @Nullable
    private final BindingAdapters.TextChangeListener mCallback138;
    @Nullable
    private final View.OnClickListener mCallback142;
    @Nullable
    private final View.OnClickListener mCallback139;
    @Nullable
    private final View.OnClickListener mCallback131;
    @Nullable
    private final BindingAdapters.TextChangeListener mCallback143;

    /**
     * mapBindings walks root and fills a 47-slot array: slots 29 to 46 come from sViewsWithIds and
     * the lower slots from views that carry binding expressions. The private constructor then
     * hands those slots out to fields.
     */
    public FragmentEditPlantAdvancedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array; each cast below must match the type of the view in that
     * slot, and the argument order must match the superclass constructor.
     */
    private FragmentEditPlantAdvancedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 here is the number of local observable slots, matching the ids 0 to 10 that
        // onFieldChange handles and that executeBindings passes to updateRegistration.
        super(bindingComponent, root, 11
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[42]
            , (com.google.android.material.textfield.TextInputLayout) bindings[45]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[43]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[44]
            , (com.google.android.material.textfield.TextInputLayout) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            );
        // Resets the tag of each mapped view to null; setRootTag then ties the root view to this
        // binding.
        this.btnEditPlantSave.setTag(null);
        this.etAreas.setTag(null);
        this.etColor.setTag(null);
        this.etFloweringTime.setTag(null);
        this.etHarvestTime.setTag(null);
        this.etHeightFrom.setTag(null);
        this.etHeightTo.setTag(null);
        this.etLifetime.setTag(null);
        this.etLights.setTag(null);
        this.etPh.setTag(null);
        this.etSeedingDepth.setTag(null);
        this.etSeedingDistance.setTag(null);
        this.etSeedingTime.setTag(null);
        this.etSoil.setTag(null);
        this.etTrimmingTime.setTag(null);
        this.etWater.setTag(null);
        this.etWayOfSeeding.setTag(null);
        this.etWidthFrom.setTag(null);
        this.etWidthTo.setTag(null);
        // Views that are not passed to the superclass are kept in private fields here: the root
        // scroll view, the rating view, the delete text view and the scent spinner.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView26 = (com.selvilia.gardenize.ui.views.Rating) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (androidx.appcompat.widget.AppCompatTextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.Spinner) bindings[3];
        this.mboundView3.setTag(null);
        this.tilHeightFrom.setTag(null);
        this.tilHeightTo.setTag(null);
        this.tilSeedingDepth.setTag(null);
        this.tilSeedingDistance.setTag(null);
        this.tilWidthFrom.setTag(null);
        this.tilWidthTo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 18);
        // Source ids: 1, 2, 9 to 12, 16 to 19, 21 and 22 are clicks; 4 to 8 and 13 to 15 are text
        // changes; 3 is the spinner selection and 20 is the rating. Each number appears once, so
        // every event maps to exactly one case.
        mCallback136 = new com.selvilia.gardenize.generated.callback.TextChangeListener(this, 6);
        mCallback140 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 10);
        mCallback152 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 22);
        mCallback137 = new com.selvilia.gardenize.generated.callback.TextChangeListener(this, 7);
        mCallback149 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 19);
        mCallback141 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 11);
        mCallback146 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 16);
        mCallback134 = new com.selvilia.gardenize.generated.callback.TextChangeListener(this, 4);
        mCallback150 = new com.selvilia.gardenize.generated.callback.OnRatingChangedListener(this, 20);
        mCallback135 = new com.selvilia.gardenize.generated.callback.TextChangeListener(this, 5);
        mCallback147 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 17);
        mCallback151 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 21);
        mCallback144 = new com.selvilia.gardenize.generated.callback.TextChangeListener(this, 14);
        mCallback132 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 2);
        mCallback133 = new com.selvilia.gardenize.generated.callback.OnItemSelectedListener(this, 3);
        mCallback145 = new com.selvilia.gardenize.generated.callback.TextChangeListener(this, 15);
        mCallback138 = new com.selvilia.gardenize.generated.callback.TextChangeListener(this, 8);
        mCallback142 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 12);
        mCallback139 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 9);
        mCallback131 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        mCallback143 = new com.selvilia.gardenize.generated.callback.TextChangeListener(this, 13);
        // Requests a full pass (bit 0x1000), so the first executeBindings attaches every listener
        // and sets every view, even before a view model has been set.
        invalidateAll();
    }

    /**
     * Assigns the flag rather than ORing it in. Bit 0x1000 alone is enough, because every update
     * mask in executeBindings contains it, so all views are refreshed and all listeners are
     * reattached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. The field starts at -1L and the constructor's
     * invalidateAll narrows it to 0x1000, so a new binding reports pending work until
     * executeBindings has run once.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 82, the same id that setVm announces through notifyPropertyChanged;
     * any other id returns false and changes nothing. A null variable passes the cast and clears
     * the view model, while an object of another type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.EditPlantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x800. Every value mask in executeBindings includes
     * 0x800, so the next pass rereads all eleven observables from the new view model and moves
     * each registration onto them. With null, every observable reads as null and the primitives
     * fall back to 0 or false.
     */
    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.EditPlantViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies listeners of this binding object about the variable change; the views
        // themselves change only in the rebind requested next.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot given to
     * updateRegistration, and each handler ORs in bit 1 << slot; for example, slot 6 (selectedPh)
     * gives 0x40. Returning true tells the base class to schedule a rebind, and an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmScentIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmImperial((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmRating((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmSelectedLight((androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.KeyValueItem>) object, fieldId);
            case 4 :
                return onChangeVmSelectedSoil((androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.KeyValueItem>) object, fieldId);
            case 5 :
                return onChangeVmPlantGet((com.selvilia.gardenize.data.models.Plant) object, fieldId);
            case 6 :
                return onChangeVmSelectedPh((androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.KeyValueItem>) object, fieldId);
            case 7 :
                return onChangeVmSelectedWater((androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.KeyValueItem>) object, fieldId);
            case 8 :
                return onChangeVmPlant((androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Plant>) object, fieldId);
            case 9 :
                return onChangeVmScentAdapter((androidx.databinding.ObservableField<android.widget.ArrayAdapter<java.lang.String>>) object, fieldId);
            case 10 :
                return onChangeVmColorValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts as a change; a notice for any other property id returns false and sets
     * no bit. Every handler below follows the same pattern.
     */
    private boolean onChangeVmScentIndex(androidx.databinding.ObservableInt VmScentIndex, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 feeds both the six unit hints and the six measurement texts, because the conversion
     * and the unit suffix both depend on the imperial flag.
     */
    private boolean onChangeVmImperial(androidx.databinding.ObservableBoolean VmImperial, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 affects only the rating view through mask 0x1804.
     */
    private boolean onChangeVmRating(androidx.databinding.ObservableInt VmRating, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only etLights, through mask 0x1808.
     */
    private boolean onChangeVmSelectedLight(androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.KeyValueItem> VmSelectedLight, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes only etSoil, through mask 0x1810.
     */
    private boolean onChangeVmSelectedSoil(androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.KeyValueItem> VmSelectedSoil, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5 observes the Plant object itself, so a whole-object notice from that Plant refreshes
     * every plant-derived text through bit 0x20, even though vm.plant still holds the same
     * instance.
     */
    private boolean onChangeVmPlantGet(com.selvilia.gardenize.data.models.Plant VmPlantGet, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes only etPh, through mask 0x1840.
     */
    private boolean onChangeVmSelectedPh(androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.KeyValueItem> VmSelectedPh, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes only etWater, through mask 0x1880.
     */
    private boolean onChangeVmSelectedWater(androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.KeyValueItem> VmSelectedWater, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x100 marks a new value in vm.plant; the next pass reads the new Plant and moves the
     * slot-5 registration onto it.
     */
    private boolean onChangeVmPlant(androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Plant> VmPlant, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x200 replaces the spinner adapter, through mask 0x1a00.
     */
    private boolean onChangeVmScentAdapter(androidx.databinding.ObservableField<android.widget.ArrayAdapter<java.lang.String>> VmScentAdapter, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x400 rewrites etColor, through mask 0x1c00.
     */
    private boolean onChangeVmColorValue(androidx.databinding.ObservableField<java.lang.String> VmColorValue, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Works in three stages: take and clear the dirty bits, read values from the view model for
     * each affected group, then write only to the views whose group mask is hit. Values that a
     * pass does not read keep their null, 0 or false defaults, but each view is written only under
     * the same mask, or a narrower one, as its read, so a default never overwrites a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during the pass
        // sets fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so the whole pass works against a single view model even if setVm runs
        // at the same time.
        com.selvilia.gardenize.viewmodels.EditPlantViewModel vm = mVm;
        int vmScentIndexGet = 0;
        int vmRatingGet = 0;
        boolean vmImperialGet = false;
        Plant vmPlantGet = null;
        ArrayAdapter<String> vmScentAdapterGet = null;
        String vmColorValueGet = null;
        String vmSelectedLightValue = null;
        String vmSelectedSoilValue = null;
        String vmSelectedPhValue = null;
        String vmSelectedWaterValue = null;
        String plantDateText = null;
        String seedingTimeText = null;
        String bloomingTimeText = null;
        String harvestTimeText = null;
        String trimmingTimeText = null;
        String vmPlantGetLifetime = null;
        String vmPlantGetWayOfSeeding = null;
        String widthFromText = null;
        String widthToText = null;
        String heightFromText = null;
        String heightToText = null;
        String seedingDepthText = null;
        String seedingDistanceText = null;
        String tilWidthFromHint = null;
        String tilWidthToHint = null;
        String tilHeightFromHint = null;
        String tilHeightToHint = null;
        String tilSeedingDepthHint = null;
        String tilSeedingDistanceHint = null;

        // 0x1fff covers bits 0 to 12, that is, every observable, the vm bit and the full-rebind
        // bit; if none of these is set, no values are read.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Scent index group, mask 0x1801: full rebind, vm, or slot 0. Registering again on
            // each run of this group keeps the subscription on whichever ObservableInt the current
            // view model holds.
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableInt vmScentIndex = null;
                if (vm != null) {
                    // read vm.scentIndex
                    vmScentIndex = vm.scentIndex;
                }
                // Passing null here drops any earlier subscription in slot 0, so a null view model
                // leaves nothing observed in this slot.
                updateRegistration(0, vmScentIndex);

                if (vmScentIndex != null) {
                    // read vm.scentIndex.get()
                    vmScentIndexGet = vmScentIndex.get();
                }
            }
            // The imperial flag and the plant share one group (mask 0x1922: full, vm, plant field,
            // plant object, imperial), because every measurement text needs both. For example,
            // toggling units sets only 0x2, which hits 0x1922 but misses 0x1920.
            if ((dirtyFlags & 0x1922L) != 0) {
                ObservableBoolean vmImperial = null;
                ObservableField<Plant> vmPlant = null;
                if (vm != null) {
                    // read vm.imperial
                    vmImperial = vm.imperial;
                    // read vm.plant
                    vmPlant = vm.plant;
                }
                updateRegistration(1, vmImperial);
                updateRegistration(8, vmPlant);

                if (vmImperial != null) {
                    // read vm.imperial.get()
                    vmImperialGet = vmImperial.get();
                }
                if((dirtyFlags & 0x1802L) != 0) {
                        if(vmImperialGet) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x1000000L;
                        } else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x800000L;
                        }
                }
                // vm.plant is unwrapped only after its own registration, so the slot-5 call below
                // always follows the Plant that is current in this pass.
                if (vmPlant != null) {
                    // read vm.plant.get()
                    vmPlantGet = vmPlant.get();
                }
                // Moves the slot-5 subscription to the Plant just read; a null plant unsubscribes,
                // and a replaced plant stops sending notices to this binding.
                updateRegistration(5, vmPlantGet);

                // Hints are rebuilt only when the unit system, the view model or a full pass calls
                // for it (mask 0x1802); a change to the plant alone leaves them untouched.
                if ((dirtyFlags & 0x1802L) != 0) {
                    // unit suffix of each hint: vm.imperial ? @string/inch_system : @string/centimeter
                    String widthFromUnit = vmImperialGet ? $InternalALPlugin.getStringNoDefaultValue(tilWidthFrom.getResources(), R.string.inch_system) : $InternalALPlugin.getStringNoDefaultValue(tilWidthFrom.getResources(), R.string.centimeter);
                    String seedingDepthUnit = vmImperialGet ? $InternalALPlugin.getStringNoDefaultValue(tilSeedingDepth.getResources(), R.string.inch_system) : $InternalALPlugin.getStringNoDefaultValue(tilSeedingDepth.getResources(), R.string.centimeter);
                    String heightToUnit = vmImperialGet ? $InternalALPlugin.getStringNoDefaultValue(tilHeightTo.getResources(), R.string.inch_system) : $InternalALPlugin.getStringNoDefaultValue(tilHeightTo.getResources(), R.string.centimeter);
                    String widthToUnit = vmImperialGet ? $InternalALPlugin.getStringNoDefaultValue(tilWidthTo.getResources(), R.string.inch_system) : $InternalALPlugin.getStringNoDefaultValue(tilWidthTo.getResources(), R.string.centimeter);
                    String heightFromUnit = vmImperialGet ? $InternalALPlugin.getStringNoDefaultValue(tilHeightFrom.getResources(), R.string.inch_system) : $InternalALPlugin.getStringNoDefaultValue(tilHeightFrom.getResources(), R.string.centimeter);
                    String seedingDistanceUnit = vmImperialGet ? $InternalALPlugin.getStringNoDefaultValue(tilSeedingDistance.getResources(), R.string.inch_system) : $InternalALPlugin.getStringNoDefaultValue(tilSeedingDistance.getResources(), R.string.centimeter);

                    // read (@string/... + " (") + unit + ")"
                    tilWidthFromHint = $InternalALPlugin.getStringNoDefaultValue(tilWidthFrom.getResources(), R.string.width_from) + " (" + widthFromUnit + ")";
                    tilSeedingDepthHint = $InternalALPlugin.getStringNoDefaultValue(tilSeedingDepth.getResources(), R.string.seeding_depth) + " (" + seedingDepthUnit + ")";
                    tilHeightToHint = $InternalALPlugin.getStringNoDefaultValue(tilHeightTo.getResources(), R.string.height_to) + " (" + heightToUnit + ")";
                    tilWidthToHint = $InternalALPlugin.getStringNoDefaultValue(tilWidthTo.getResources(), R.string.width_to) + " (" + widthToUnit + ")";
                    tilHeightFromHint = $InternalALPlugin.getStringNoDefaultValue(tilHeightFrom.getResources(), R.string.height_from) + " (" + heightFromUnit + ")";
                    tilSeedingDistanceHint = $InternalALPlugin.getStringNoDefaultValue(tilSeedingDistance.getResources(), R.string.seeding_distance) + " (" + seedingDistanceUnit + ")";
                }

                // These six values are read on every run of the group, so a unit toggle alone
                // converts the stored numbers again without any new plant.
                String vmPlantGetSeedingDepth = null;
                String vmPlantGetHeightFrom = null;
                // Widths are read as Double while the other measurements are Strings, so
                // convertCentimeters is called with both types.
                Double vmPlantGetWidthTo = null;
                String vmPlantGetHeight = null;
                Double vmPlantGetWidthFrom = null;
                String vmPlantGetSeedingDistance = null;
                if (vmPlantGet != null) {
                    // read vm.plant.get().getSeedingDepth()
                    vmPlantGetSeedingDepth = vmPlantGet.getSeedingDepth();
                    // read vm.plant.get().getHeightFrom()
                    vmPlantGetHeightFrom = vmPlantGet.getHeightFrom();
                    // read vm.plant.get().getWidthTo()
                    vmPlantGetWidthTo = vmPlantGet.getWidthTo();
                    // read vm.plant.get().getHeight()
                    vmPlantGetHeight = vmPlantGet.getHeight();
                    // read vm.plant.get().getWidthFrom()
                    vmPlantGetWidthFrom = vmPlantGet.getWidthFrom();
                    // read vm.plant.get().getSeedingDistance()
                    vmPlantGetSeedingDistance = vmPlantGet.getSeedingDistance();
                }

                // Every measurement goes through ValuesUtils.convertCentimeters with the current
                // imperial flag and true. heightToText comes from getHeight, the counterpart of
                // vm.setHeight, which receives edits to the same field.
                seedingDepthText = ValuesUtils.convertCentimeters(vmPlantGetSeedingDepth, vmImperialGet, true);
                heightFromText = ValuesUtils.convertCentimeters(vmPlantGetHeightFrom, vmImperialGet, true);
                widthToText = ValuesUtils.convertCentimeters(vmPlantGetWidthTo, vmImperialGet, true);
                heightToText = ValuesUtils.convertCentimeters(vmPlantGetHeight, vmImperialGet, true);
                widthFromText = ValuesUtils.convertCentimeters(vmPlantGetWidthFrom, vmImperialGet, true);
                seedingDistanceText = ValuesUtils.convertCentimeters(vmPlantGetSeedingDistance, vmImperialGet, true);

                // Dates and month lists do not depend on units, so this inner block uses 0x1920,
                // which lacks the imperial bit 0x2; a unit toggle neither recomputes nor rewrites
                // these texts.
                if ((dirtyFlags & 0x1920L) != 0) {
                    Long vmPlantGetDate = null;
                    String vmPlantGetTrimmingTime = null;
                    String vmPlantGetHarvestTime = null;
                    String vmPlantGetBloomingTime = null;
                    String vmPlantGetSeedingTime = null;
                    if (vmPlantGet != null) {
                        // read vm.plant.get().getDate()
                        vmPlantGetDate = vmPlantGet.getDate();
                        // read vm.plant.get().getTrimmingTime()
                        vmPlantGetTrimmingTime = vmPlantGet.getTrimmingTime();
                        // read vm.plant.get().getHarvestTime()
                        vmPlantGetHarvestTime = vmPlantGet.getHarvestTime();
                        // read vm.plant.get().getWayOfSeeding()
                        vmPlantGetWayOfSeeding = vmPlantGet.getWayOfSeeding();
                        // read vm.plant.get().getLifetime()
                        vmPlantGetLifetime = vmPlantGet.getLifetime();
                        // read vm.plant.get().getBloomingTime()
                        vmPlantGetBloomingTime = vmPlantGet.getBloomingTime();
                        // read vm.plant.get().getSeedingTime()
                        vmPlantGetSeedingTime = vmPlantGet.getSeedingTime();
                    }

                    // The plant date is formatted by DateTimeUtils.formatDateNew and shown in
                    // etAreas, whose click goes to vm.onPlantDateClick.
                    plantDateText = DateTimeUtils.formatDateNew(vmPlantGetDate);
                    // Month fields become display text through monthsArrayToString using the root
                    // view's context; lifetime and way of seeding are shown exactly as stored.
                    trimmingTimeText = ValuesUtils.monthsArrayToString(vmPlantGetTrimmingTime, getRoot().getContext());
                    harvestTimeText = ValuesUtils.monthsArrayToString(vmPlantGetHarvestTime, getRoot().getContext());
                    bloomingTimeText = ValuesUtils.monthsArrayToString(vmPlantGetBloomingTime, getRoot().getContext());
                    seedingTimeText = ValuesUtils.monthsArrayToString(vmPlantGetSeedingTime, getRoot().getContext());
                }
            }
            // Rating group, mask 0x1804; with a null view model or field the rating read stays 0.
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableInt vmRating = null;
                if (vm != null) {
                    // read vm.rating
                    vmRating = vm.rating;
                }
                updateRegistration(2, vmRating);

                if (vmRating != null) {
                    // read vm.rating.get()
                    vmRatingGet = vmRating.get();
                }
            }
            // Each of the four selection groups (light 0x1808, soil 0x1810, pH 0x1840, water
            // 0x1880) reads the selected KeyValueItem and shows its getValue() text. A null field
            // or item leaves that text null.
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableField<KeyValueItem> vmSelectedLight = null;
                KeyValueItem vmSelectedLightGet = null;
                if (vm != null) {
                    // read vm.selectedLight
                    vmSelectedLight = vm.selectedLight;
                }
                updateRegistration(3, vmSelectedLight);

                if (vmSelectedLight != null) {
                    // read vm.selectedLight.get()
                    vmSelectedLightGet = vmSelectedLight.get();
                }
                if (vmSelectedLightGet != null) {
                    // read vm.selectedLight.get().getValue()
                    vmSelectedLightValue = vmSelectedLightGet.getValue();
                }
            }
            // Same steps as the light group, with slot 4 and bit 0x10 feeding etSoil.
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableField<KeyValueItem> vmSelectedSoil = null;
                KeyValueItem vmSelectedSoilGet = null;
                if (vm != null) {
                    // read vm.selectedSoil
                    vmSelectedSoil = vm.selectedSoil;
                }
                updateRegistration(4, vmSelectedSoil);

                if (vmSelectedSoil != null) {
                    // read vm.selectedSoil.get()
                    vmSelectedSoilGet = vmSelectedSoil.get();
                }
                if (vmSelectedSoilGet != null) {
                    // read vm.selectedSoil.get().getValue()
                    vmSelectedSoilValue = vmSelectedSoilGet.getValue();
                }
            }
            // Same steps with slot 6 and bit 0x40 feeding etPh.
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableField<KeyValueItem> vmSelectedPh = null;
                KeyValueItem vmSelectedPhGet = null;
                if (vm != null) {
                    // read vm.selectedPh
                    vmSelectedPh = vm.selectedPh;
                }
                updateRegistration(6, vmSelectedPh);

                if (vmSelectedPh != null) {
                    // read vm.selectedPh.get()
                    vmSelectedPhGet = vmSelectedPh.get();
                }
                if (vmSelectedPhGet != null) {
                    // read vm.selectedPh.get().getValue()
                    vmSelectedPhValue = vmSelectedPhGet.getValue();
                }
            }
            // Same steps with slot 7 and bit 0x80 feeding etWater.
            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableField<KeyValueItem> vmSelectedWater = null;
                KeyValueItem vmSelectedWaterGet = null;
                if (vm != null) {
                    // read vm.selectedWater
                    vmSelectedWater = vm.selectedWater;
                }
                updateRegistration(7, vmSelectedWater);

                if (vmSelectedWater != null) {
                    // read vm.selectedWater.get()
                    vmSelectedWaterGet = vmSelectedWater.get();
                }
                if (vmSelectedWaterGet != null) {
                    // read vm.selectedWater.get().getValue()
                    vmSelectedWaterValue = vmSelectedWaterGet.getValue();
                }
            }
            // Adapter and selection are separate groups (0x1a00 and 0x1801), so a new scent index
            // alone does not replace the adapter.
            if ((dirtyFlags & 0x1a00L) != 0) {
                ObservableField<ArrayAdapter<String>> vmScentAdapter = null;
                if (vm != null) {
                    // read vm.scentAdapter
                    vmScentAdapter = vm.scentAdapter;
                }
                updateRegistration(9, vmScentAdapter);

                if (vmScentAdapter != null) {
                    // read vm.scentAdapter.get()
                    vmScentAdapterGet = vmScentAdapter.get();
                }
            }
            // Color group, mask 0x1c00; the colorValue string is shown in etColor as it is, and a
            // click on that field goes to vm.onColorClick.
            if ((dirtyFlags & 0x1c00L) != 0) {
                ObservableField<String> vmColorValue = null;
                if (vm != null) {
                    // read vm.colorValue
                    vmColorValue = vm.colorValue;
                }
                updateRegistration(10, vmColorValue);

                if (vmColorValue != null) {
                    // read vm.colorValue.get()
                    vmColorValueGet = vmColorValue.get();
                }
            }
        }
        // Listeners are attached only on a full pass. The callback objects read mVm when an event
        // fires, so setVm never needs to attach them again.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.btnEditPlantSave.setOnClickListener(mCallback151);
            this.etAreas.setOnClickListener(mCallback131);
            this.etColor.setOnClickListener(mCallback132);
            this.etFloweringTime.setOnClickListener(mCallback140);
            this.etHarvestTime.setOnClickListener(mCallback141);
            // Text fields for heights, widths, seeding depth and distance, lifetime and way of
            // seeding get their listeners through BindingAdapters.bindEditTextTextChange; the
            // other text fields get click listeners.
            BindingAdapters.bindEditTextTextChange(this.etHeightFrom, mCallback136);
            BindingAdapters.bindEditTextTextChange(this.etHeightTo, mCallback137);
            BindingAdapters.bindEditTextTextChange(this.etLifetime, mCallback138);
            this.etLights.setOnClickListener(mCallback146);
            this.etPh.setOnClickListener(mCallback149);
            BindingAdapters.bindEditTextTextChange(this.etSeedingDepth, mCallback143);
            BindingAdapters.bindEditTextTextChange(this.etSeedingDistance, mCallback144);
            this.etSeedingTime.setOnClickListener(mCallback139);
            this.etSoil.setOnClickListener(mCallback147);
            this.etTrimmingTime.setOnClickListener(mCallback142);
            this.etWater.setOnClickListener(mCallback148);
            BindingAdapters.bindEditTextTextChange(this.etWayOfSeeding, mCallback145);
            BindingAdapters.bindEditTextTextChange(this.etWidthFrom, mCallback134);
            BindingAdapters.bindEditTextTextChange(this.etWidthTo, mCallback135);
            // The rating view's listener is the single rating callback, source id 20.
            this.mboundView26.setOnRatingChangedListener(mCallback150);
            this.mboundView28.setOnClickListener(mCallback152);
            // The spinner's selection listener goes through BindingAdapters.bindSpinnerSelected
            // with source id 3.
            com.selvilia.gardenize.util.BindingAdapters.bindSpinnerSelected(this.mboundView3, mCallback133);
        }
        if ((dirtyFlags & 0x1920L) != 0) {
            // These writes pair with the reads under 0x1920; TextViewBindingAdapter.setText skips
            // the write when the content is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAreas, plantDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFloweringTime, bloomingTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHarvestTime, harvestTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLifetime, vmPlantGetLifetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSeedingTime, seedingTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTrimmingTime, trimmingTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWayOfSeeding, vmPlantGetWayOfSeeding);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // A null colorValue leaves etColor empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etColor, vmColorValueGet);
        }
        if ((dirtyFlags & 0x1922L) != 0) {
            // Rewritten on any change of unit, plant or view model; because setText skips
            // unchanged content, converting the same values again leaves unchanged fields alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHeightFrom, heightFromText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHeightTo, heightToText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSeedingDepth, seedingDepthText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSeedingDistance, seedingDistanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWidthFrom, widthFromText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWidthTo, widthToText);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // Shows the getValue() text of the selected light item, or nothing while no item is
            // selected.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLights, vmSelectedLightValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPh, vmSelectedPhValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSoil, vmSelectedSoilValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWater, vmSelectedWaterValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // Sets the Rating view to vm.rating's value, or to 0 when none was read.
            this.mboundView26.setRating(vmRatingGet);
        }
        // The adapter is set before the selection in the same pass, so on a full pass the index
        // applies to the items of the new adapter.
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.mboundView3.setAdapter(vmScentAdapterGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // Applies vm.scentIndex as the spinner position; with a null view model this is
            // position 0.
            this.mboundView3.setSelection(vmScentIndexGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // Hints are written under the same mask 0x1802 that built them, so they always hold
            // the unit suffix of the current imperial flag.
            this.tilHeightFrom.setHint((java.lang.CharSequence) tilHeightFromHint);
            this.tilHeightTo.setHint((java.lang.CharSequence) tilHeightToHint);
            this.tilSeedingDepth.setHint((java.lang.CharSequence) tilSeedingDepthHint);
            this.tilSeedingDistance.setHint((java.lang.CharSequence) tilSeedingDistanceHint);
            this.tilWidthFrom.setHint((java.lang.CharSequence) tilWidthFromHint);
            this.tilWidthTo.setHint((java.lang.CharSequence) tilWidthToHint);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.selvilia.gardenize.viewmodels.EditPlantViewModel vm = mVm;



        // Chooses the action by the source id set in the constructor: 1 plant date, 2 color, 9 to
        // 12 seeding, blooming, harvest and trimming times, 16 to 19 light, soil, water and pH, 21
        // save, 22 delete. The clicked view is not used, and a null vm makes every case do
        // nothing.
        switch(sourceId) {
            case 1: {


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Reached from etAreas, the field that shows the formatted plant date.
                    vm.onPlantDateClick();
                }
                break;
            }
            case 2: {


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Reached from etColor, the field that shows vm.colorValue.
                    vm.onColorClick();
                }
                break;
            }
            case 17: {


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Reached from etSoil, which shows the selected soil item's value.
                    vm.onSoilClick();
                }
                break;
            }
            case 12: {


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onTrimmingTimeClick();
                }
                break;
            }
            case 18: {


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onWaterClick();
                }
                break;
            }
            case 21: {


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // The save button's only route to the view model.
                    vm.onSaveClicked();
                }
                break;
            }
            case 11: {


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onHarvestTimeClick();
                }
                break;
            }
            case 10: {


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Reached from etFloweringTime, which shows the plant's blooming months.
                    vm.onBloomingTimeClick();
                }
                break;
            }
            case 22: {


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Reached from the slot-28 text view.
                    vm.onDeleteClicked();
                }
                break;
            }
            case 9: {


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onSeedingTimeClick();
                }
                break;
            }
            case 16: {


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onLightClick();
                }
                break;
            }
            case 19: {


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onPhClick();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.String callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.selvilia.gardenize.viewmodels.EditPlantViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Text-change dispatch: 4 and 5 width from and to, 6 height from, 7 the height-to field, 8
        // lifetime, 13 and 14 seeding depth and distance, 15 way of seeding. The new text is
        // passed on as the raw string, and a null vm drops the edit.
        switch(sourceId) {
            case 7: {
                // vm.setHeight(callbackArg_0)
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // etHeightTo's edits go to setHeight, the counterpart of getHeight, which
                    // fills that field.
                    vm.setHeight(callbackArg_0);
                }
                break;
            }
            case 4: {
                // vm.setWidthFrom(callbackArg_0)
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // The text typed into etWidthFrom goes on as it is; only the conversion on the
                    // way into the field uses the imperial flag.
                    vm.setWidthFrom(callbackArg_0);
                }
                break;
            }
            case 5: {
                // vm.setWidthTo(callbackArg_0)
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.setWidthTo(callbackArg_0);
                }
                break;
            }
            case 14: {
                // vm.setSeedingDistance(callbackArg_0)
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.setSeedingDistance(callbackArg_0);
                }
                break;
            }
            case 15: {
                // vm.setWayOfSeeding(callbackArg_0)
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.setWayOfSeeding(callbackArg_0);
                }
                break;
            }
            case 13: {
                // vm.setSeedingDepth(callbackArg_0)
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.setSeedingDepth(callbackArg_0);
                }
                break;
            }
            case 8: {
                // vm.setLifetime(callbackArg_0)
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.setLifetime(callbackArg_0);
                }
                break;
            }
            case 6: {
                // vm.setHeightFrom(callbackArg_0)
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.setHeightFrom(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnRatingChanged(int sourceId , int rating) {
        // localize variables for thread safety
        // vm
        com.selvilia.gardenize.viewmodels.EditPlantViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not checked, since mCallback150 is the only rating listener; the new rating
        // goes directly to vm.setRating.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.setRating(rating);
        }
    }
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.selvilia.gardenize.viewmodels.EditPlantViewModel vm = mVm;



        // sourceId and the AdapterView are ignored, since mCallback133 is the only selection
        // listener, and only the selected position reaches vm.setScent.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            // vm.setScent(callbackArg_1)
            vm.setScent(callbackArg_1);
        }
    }
}
