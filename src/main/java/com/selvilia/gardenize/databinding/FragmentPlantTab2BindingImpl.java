/*
 * Binds a PlantViewModel to a form of 38 views showing one plant's details, plus an event list in
 * recyclerEvents. The form has text fields for the name, type, sort, lifetime, colour, six
 * measurements, scent, seeding, blooming, harvest and trimming months and a supplier note. setVm
 * or setVariable stores the view model, marks a dirty bit and requests a rebind. The seven
 * observables read from it are registered in slots 0 to 6, so their change callbacks set further
 * dirty bits. executeBindings later takes and clears those bits under the lock, recomputes only
 * the values whose bits are set, and pushes text, visibility, enabled state, adapter and layout
 * manager into the views.
 */
package com.selvilia.gardenize.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sydalio.android.$InternalALPlugin;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvilia.gardenize.BR;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.Plant;
import com.selvilia.gardenize.ui.adapter.EventsAdapter;
import com.selvilia.gardenize.ui.views.CustomTextInputLayout;
import com.selvilia.gardenize.util.BindingAdapters;
import com.selvilia.gardenize.util.ValuesUtils;
import com.selvilia.gardenize.viewmodels.PlantViewModel;

/**
 * Holds one final field per bound view plus the dirty bitmask. recyclerEvents and mVm belong to
 * FragmentPlantTab2Binding: recyclerEvents is handed to it through the super constructor and mVm
 * is assigned in setVm. Every dirty-bit read or write goes through synchronized(this), so
 * callbacks from other threads and a running executeBindings do not lose each other's bits.
 */
public class FragmentPlantTab2BindingImpl extends FragmentPlantTab2Binding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings gets no extra map of view ids to array indices and fills the array only
     * from the layout's bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // Dirty flag bits: 0x1 vm.imperial, 0x2 vm.plant contents, 0x4 vm.inputEnabled,
    // 0x8 vm.eventsLayoutManager, 0x10 vm.eventsAdapter, 0x20 vm.plant, 0x40 vm.hasEvents,
    // 0x80 vm, 0x100 initial binding; higher bits mark evaluated branches.
    private long mDirtyFlags = -1L;
    /**
     * Each mboundViewN is element N of the array built by mapBindings. Layout fields
     * (TextInputLayout and CustomTextInputLayout) only get visibility, edit texts get text and
     * enabled state, and mboundView7 is a TextView whose visibility follows hasEvents. Index 8 is
     * the RecyclerView, which is kept by the parent instead.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextInputLayout mboundView1;
    @NonNull
    private final TextInputEditText mboundView10;
    @NonNull
    private final CustomTextInputLayout mboundView11;
    @NonNull
    private final TextInputEditText mboundView12;
    @NonNull
    private final TextInputLayout mboundView13;
    @NonNull
    private final TextInputEditText mboundView14;
    @NonNull
    private final TextInputLayout mboundView15;
    @NonNull
    private final TextInputEditText mboundView16;
    @NonNull
    private final TextInputLayout mboundView17;
    @NonNull
    private final TextInputEditText mboundView18;
    @NonNull
    private final TextInputLayout mboundView19;
    @NonNull
    private final TextInputEditText mboundView2;
    @NonNull
    private final TextInputEditText mboundView20;
    @NonNull
    private final TextInputEditText mboundView21;
    @NonNull
    private final TextInputLayout mboundView22;
    @NonNull
    private final TextInputEditText mboundView23;
    @NonNull
    private final TextInputLayout mboundView24;
    @NonNull
    private final TextInputEditText mboundView25;
    @NonNull
    private final TextInputLayout mboundView26;
    @NonNull
    private final TextInputEditText mboundView27;
    @NonNull
    private final TextInputLayout mboundView28;
    @NonNull
    private final TextInputEditText mboundView29;
    @NonNull
    private final TextInputLayout mboundView3;
    @NonNull
    private final TextInputLayout mboundView30;
    @NonNull
    private final TextInputEditText mboundView31;
    @NonNull
    private final TextInputLayout mboundView32;
    @NonNull
    private final TextInputEditText mboundView33;
    @NonNull
    private final TextInputLayout mboundView34;
    @NonNull
    private final TextInputEditText mboundView35;
    @NonNull
    private final TextInputLayout mboundView36;
    @NonNull
    private final TextInputEditText mboundView37;
    @NonNull
    private final TextInputEditText mboundView4;
    @NonNull
    private final TextInputLayout mboundView5;
    @NonNull
    private final TextInputEditText mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextInputLayout mboundView9;

    /**
     * Asks mapBindings for an array of 38 views, indices 0 to 37, then hands it to the private
     * constructor, which casts each element to its field type.
     */
    public FragmentPlantTab2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentPlantTab2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots; it matches localFieldId 0 to 6 in onFieldChange
        // and the slots passed to updateRegistration in executeBindings. bindings[8] becomes the
        // parent's recyclerEvents.
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been mapped, so the tag is free for other
        // uses after binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.textfield.TextInputEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.selvilia.gardenize.ui.views.CustomTextInputLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.textfield.TextInputEditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.material.textfield.TextInputLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.google.android.material.textfield.TextInputEditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.google.android.material.textfield.TextInputLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.google.android.material.textfield.TextInputEditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.google.android.material.textfield.TextInputLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.google.android.material.textfield.TextInputEditText) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.google.android.material.textfield.TextInputLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.google.android.material.textfield.TextInputEditText) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.google.android.material.textfield.TextInputEditText) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.google.android.material.textfield.TextInputLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.google.android.material.textfield.TextInputEditText) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.google.android.material.textfield.TextInputLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (com.google.android.material.textfield.TextInputEditText) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (com.google.android.material.textfield.TextInputLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (com.google.android.material.textfield.TextInputEditText) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (com.google.android.material.textfield.TextInputLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (com.google.android.material.textfield.TextInputEditText) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (com.google.android.material.textfield.TextInputLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (com.google.android.material.textfield.TextInputEditText) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (com.google.android.material.textfield.TextInputLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (com.google.android.material.textfield.TextInputEditText) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (com.google.android.material.textfield.TextInputLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (com.google.android.material.textfield.TextInputEditText) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (com.google.android.material.textfield.TextInputLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (com.google.android.material.textfield.TextInputEditText) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerEvents.setTag(null);
        // setRootTag links the root view to this binding before the first rebind is scheduled.
        setRootTag(root);
        // Replaces the starting value of -1 with the initial-binding bit 0x100 and schedules the
        // first executeBindings. Every mask tested there contains 0x100, so the first pass binds
        // every view, including the RecyclerView setup that runs only on that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any other pending bits. That loses nothing,
                // because 0x100 alone already makes every block in executeBindings run.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 held before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the id that setVm passes to notifyPropertyChanged, so it stands for the vm
        // variable here. Any other id leaves the binding untouched and returns false, so the
        // caller can tell that the variable was not taken.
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
        // mVm is written outside the lock, but bit 0x80 is set inside it. 0x80 is part of every
        // mask in executeBindings except the 0x100-only block, so a new view model re-reads and
        // rebinds everything except the one-time RecyclerView setup.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells the binding's own property listeners that vm changed, then schedules
        // executeBindings so the views catch up.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 imperial, 1
        // the current Plant object, 2 inputEnabled, 3 eventsLayoutManager, 4 eventsAdapter, 5 the
        // plant field, 6 hasEvents. Unknown slots return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImperial((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmPlantGet((com.selvilia.gardenize.data.models.Plant) object, fieldId);
            case 2 :
                return onChangeVmInputEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmEventsLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager>) object, fieldId);
            case 4 :
                return onChangeVmEventsAdapter((androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.EventsAdapter>) object, fieldId);
            case 5 :
                return onChangeVmPlant((androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Plant>) object, fieldId);
            case 6 :
                return onChangeVmHasEvents((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, this reacts only to BR._all, sets its bit and returns true; any
     * other fieldId returns false and leaves the flags alone. Bit 0x1 is in 0x1a3 but not in
     * 0x1a2, so toggling imperial rewrites only the six measurement texts.
     */
    private boolean onChangeVmImperial(androidx.databinding.ObservableBoolean VmImperial, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires for changes inside the Plant registered in slot 1, as opposed to replacing the Plant
     * held by vm.plant (slot 5, bit 0x20). Both bits sit in 0x1a3 and 0x1a2, so either change
     * recomputes every plant-derived text and visibility.
     */
    private boolean onChangeVmPlantGet(com.selvilia.gardenize.data.models.Plant VmPlantGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 appears only in mask 0x184, so this change re-runs just the enabled and focusable
     * updates.
     */
    private boolean onChangeVmInputEnabled(androidx.databinding.ObservableBoolean VmInputEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 appears only in mask 0x188, so only setLayoutManager runs again.
     */
    private boolean onChangeVmEventsLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> VmEventsLayoutManager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 appears only in mask 0x190, so only setAdapter runs again.
     */
    private boolean onChangeVmEventsAdapter(androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.EventsAdapter> VmEventsAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 means vm.plant now holds a different Plant. The next pass reads it again and moves
     * the slot 1 registration onto the new object.
     */
    private boolean onChangeVmPlant(androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Plant> VmPlant, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 appears only in mask 0x1c0, which controls the visibility of mboundView7 and
     * recyclerEvents.
     */
    private boolean onChangeVmHasEvents(androidx.databinding.ObservableField<java.lang.Boolean> VmHasEvents, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one synchronized step. A change that arrives while
        // this pass runs sets a fresh bit in mDirtyFlags and is bound on the next pass rather than
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once. When it is null, every value below falls back to null,
        // false or 0, which hides the plant layouts and disables the inputs.
        PlantViewModel vm = mVm;
        String harvestTime;
        boolean widthToVisible;
        boolean widthFromVisible;
        int trimmingTimeNonNull;
        int lifetimeNonNull;
        int bloomingTimeNonNull;
        String bloomingTime;
        int seedingTimeNonNull;
        String heightText;
        String seedingDistanceText;
        String seedingDepthText;
        String harvestTimeText;
        Drawable colorDrawable;
        String seedingTime;
        boolean heightVisible;
        String name;
        int colorNonNull;
        String widthToText;
        EventsAdapter adapter;
        boolean heightFromVisible;
        String wayOfSeeding;
        int nameNonNull;
        String trimmingTimeText;
        String scentText;
        int harvestTimeNonNull;
        int plantTypeNameNonNull;
        RecyclerView.LayoutManager manager;
        String trimmingTime;
        String supplierNote;
        int supplierNoteNonNull;
        String seedingTimeText;
        boolean seedingDepthVisible;
        String lifetime;
        String heightFromText;
        int plantSortNonNull;
        int wayOfSeedingNonNull;
        boolean seedingDistanceVisible;
        String widthFromText;
        String colorText;
        String color;
        String plantSort;
        String bloomingTimeText;
        String plantTypeName;
        boolean inputEnabledValue;
        Boolean hasEventsValue;
        // 0x1ff covers the nine documented bits. If none is set, the else branch only defaults the
        // locals and no view is touched, because every later test needs one of these bits or a
        // branch bit set in this block.
        if ((0x1ffL & dirtyFlags) != 0L) {
            // Mask 0x1a3 covers imperial, plant contents, the plant field, vm and the initial
            // bind. Those are all the inputs the six measurement texts depend on.
            long plantDirty = dirtyFlags & 0x1a3L;
            // The labelled block lets the plant-content path jump past the resets at its end once
            // it has computed real values.
            plantBlock: {
                if (plantDirty != 0L) {
                    ObservableBoolean imperial;
                    ObservableField<Plant> plant;
                    if (vm != null) {
                        imperial = vm.imperial;
                        plant = vm.plant;
                    } else {
                        imperial = null;
                        plant = null;
                    }
                    // The slot 0 and slot 5 registrations are refreshed on every pass through
                    // here. A null argument, as when vm is null, leaves nothing registered in that
                    // slot.
                    updateRegistration(0, imperial);
                    updateRegistration(5, plant);
                    boolean imperialValue;
                    if (imperial != null) {
                        imperialValue = imperial.get();
                    } else {
                        imperialValue = false;
                    }
                    // Records in high branch bits which imperial branch this pass took; the unit
                    // labels below are chosen directly from imperialValue.
                    if (plantDirty != 0L) {
                        long imperialFlags;
                        long imperialExtraFlag;
                        if (imperialValue) {
                            imperialFlags = dirtyFlags | 0x4000L | 0x400000L | 0x1000000000L | 0x4000000000L | 0x10000000000L;
                            imperialExtraFlag = 4398046511104L;
                        } else {
                            imperialFlags = dirtyFlags | 0x2000L | 0x200000L | 0x800000000L | 0x2000000000L | 0x8000000000L;
                            imperialExtraFlag = 2199023255552L;
                        }
                        dirtyFlags = imperialFlags | imperialExtraFlag;
                    }
                    Plant plantValue;
                    if (plant != null) {
                        plantValue = plant.get();
                    } else {
                        plantValue = null;
                    }
                    // Registers the Plant itself in slot 1, so changes inside it reach
                    // onChangeVmPlantGet. It is re-registered each time vm.plant is read again.
                    updateRegistration(1, plantValue);
                    // Unit suffixes: inches in imperial mode, centimeters otherwise
                    Resources heightResources = mboundView16.getResources();
                    String heightUnit = imperialValue ? $InternalALPlugin.getStringNoDefaultValue(heightResources, R.string.inch_system)
                            : $InternalALPlugin.getStringNoDefaultValue(heightResources, R.string.centimeter);
                    Resources seedingDistanceResources = mboundView25.getResources();
                    String seedingDistanceUnit = imperialValue ? $InternalALPlugin.getStringNoDefaultValue(seedingDistanceResources, R.string.inch_system)
                            : $InternalALPlugin.getStringNoDefaultValue(seedingDistanceResources, R.string.centimeter);
                    Resources seedingDepthResources = mboundView23.getResources();
                    String seedingDepthUnit = imperialValue ? $InternalALPlugin.getStringNoDefaultValue(seedingDepthResources, R.string.inch_system)
                            : $InternalALPlugin.getStringNoDefaultValue(seedingDepthResources, R.string.centimeter);
                    Resources widthToResources = mboundView20.getResources();
                    String widthToUnit = imperialValue ? $InternalALPlugin.getStringNoDefaultValue(widthToResources, R.string.inch_system)
                            : $InternalALPlugin.getStringNoDefaultValue(widthToResources, R.string.centimeter);
                    Resources widthFromResources = mboundView18.getResources();
                    String widthFromUnit = imperialValue ? $InternalALPlugin.getStringNoDefaultValue(widthFromResources, R.string.inch_system)
                            : $InternalALPlugin.getStringNoDefaultValue(widthFromResources, R.string.centimeter);
                    // Each unit label is looked up through the resources of the view it will be
                    // shown in; heightFrom uses mboundView14.
                    String heightFromUnit = imperialValue
                            ? $InternalALPlugin.getStringNoDefaultValue(mboundView14.getResources(),
                            R.string.inch_system)
                            : $InternalALPlugin.getStringNoDefaultValue(mboundView14.getResources(),
                            R.string.centimeter);
                    String seedingDepth;
                    String heightFrom;
                    Double widthTo;
                    String height;
                    Double widthFrom;
                    String seedingDistance;
                    // Only the six measurements are read at this level, because they need
                    // recomputing even when just imperial changed. The remaining fields are read
                    // further down, under mask 0x1a2.
                    if (plantValue != null) {
                        seedingDepth = plantValue.getSeedingDepth();
                        heightFrom = plantValue.getHeightFrom();
                        widthTo = plantValue.getWidthTo();
                        height = plantValue.getHeight();
                        widthFrom = plantValue.getWidthFrom();
                        seedingDistance = plantValue.getSeedingDistance();
                    } else {
                        height = null;
                        seedingDistance = null;
                        heightFrom = null;
                        widthTo = null;
                        widthFrom = null;
                        seedingDepth = null;
                    }
                    // Each measurement goes through ValuesUtils.convertCentimeters with the
                    // imperial flag, then gets a space and its unit label. If the call returns
                    // "12" while imperial is false, the height text is "12 " followed by the
                    // R.string.centimeter string.
                    String seedingDepthConverted = ValuesUtils.convertCentimeters(seedingDepth, imperialValue, false);
                    String heightFromConverted = ValuesUtils.convertCentimeters(heightFrom, imperialValue, false);
                    String widthToConverted = ValuesUtils.convertCentimeters(widthTo, imperialValue, false);
                    String heightConverted = ValuesUtils.convertCentimeters(height, imperialValue, false);
                    String widthFromConverted = ValuesUtils.convertCentimeters(widthFrom, imperialValue, false);
                    String seedingDistanceConverted = ValuesUtils.convertCentimeters(seedingDistance, imperialValue, false);
                    String seedingDepthWithSpace = seedingDepthConverted + " ";
                    String heightFromWithSpace = heightFromConverted + " ";
                    String widthToWithSpace = widthToConverted + " ";
                    String heightWithSpace = heightConverted + " ";
                    String widthFromWithSpace = widthFromConverted + " ";
                    String seedingDistanceWithSpace = seedingDistanceConverted + " ";
                    seedingDepthText = seedingDepthWithSpace + seedingDepthUnit;
                    heightFromText = heightFromWithSpace + heightFromUnit;
                    widthToText = widthToWithSpace + widthToUnit;
                    heightText = heightWithSpace + heightUnit;
                    widthFromText = widthFromWithSpace + widthFromUnit;
                    seedingDistanceText = seedingDistanceWithSpace + seedingDistanceUnit;
                    // Mask 0x1a2 is the plant mask without the imperial bit. For example,
                    // dirtyFlags 0x1 skips this branch, while 0x20 or 0x80 enters it.
                    long plantContentDirty = dirtyFlags & 0x1a2L;
                    if (plantContentDirty != 0L) {
                        double widthToDouble;
                        int scent;
                        double seedingDepthDouble;
                        double heightFromDouble;
                        double seedingDistanceDouble;
                        double heightDouble;
                        double widthFromDouble;
                        // A null Plant yields 0.0 for every number and null for every string, so
                        // every numeric and text-driven layout ends up hidden.
                        if (plantValue != null) {
                            widthToDouble = plantValue.getWidthToDouble();
                            scent = plantValue.getScent();
                            widthFromDouble = plantValue.getWidthFromDouble();
                            heightDouble = plantValue.getHeightDouble();
                            trimmingTime = plantValue.getTrimmingTime();
                            harvestTime = plantValue.getHarvestTime();
                            seedingDistanceDouble = plantValue.getSeedingDistanceDouble();
                            heightFromDouble = plantValue.getHeightFromDouble();
                            plantSort = plantValue.getPlantSort();
                            supplierNote = plantValue.getSupplierNote();
                            color = plantValue.getColor();
                            wayOfSeeding = plantValue.getWayOfSeeding();
                            seedingDepthDouble = plantValue.getSeedingDepthDouble();
                            plantTypeName = plantValue.getPlantTypeName();
                            name = plantValue.getName();
                            lifetime = plantValue.getLifetime();
                            bloomingTime = plantValue.getBloomingTime();
                            seedingTime = plantValue.getSeedingTime();
                        } else {
                            widthToDouble = 0.0;
                            widthFromDouble = 0.0;
                            heightDouble = 0.0;
                            seedingDistanceDouble = 0.0;
                            heightFromDouble = 0.0;
                            seedingDepthDouble = 0.0;
                            scent = 0;
                            bloomingTime = null;
                            seedingTime = null;
                            trimmingTime = null;
                            color = null;
                            harvestTime = null;
                            plantSort = null;
                            supplierNote = null;
                            wayOfSeeding = null;
                            plantTypeName = null;
                            name = null;
                            lifetime = null;
                        }
                        // A numeric layout is shown only when its value is nonzero. A widthTo of
                        // 0.0 hides mboundView19, while 30.5 shows it.
                        widthToVisible = widthToDouble != 0.0;
                        int noScent;
                        // A scent of 0 sets noScent to 1, and any other value sets it to 0; the
                        // choice decides between R.string.no and R.string.yes below.
                        if (scent == 0) {
                            noScent = 1;
                        } else {
                            noScent = 0;
                        }
                        widthFromVisible = widthFromDouble != 0.0;
                        if (heightDouble != 0.0) {
                            heightVisible = true;
                        } else {
                            heightVisible = false;
                        }
                        // Month fields are turned into display text through
                        // ValuesUtils.monthsArrayToString using the root view's context. The
                        // NonNull flags kept here feed the visibility checks further down.
                        trimmingTimeText = ValuesUtils.monthsArrayToString(trimmingTime, getRoot().getContext());
                        if (trimmingTime != null) {
                            trimmingTimeNonNull = 1;
                        } else {
                            trimmingTimeNonNull = 0;
                        }
                        harvestTimeText = ValuesUtils.monthsArrayToString(harvestTime, getRoot().getContext());
                        if (harvestTime != null) {
                            harvestTimeNonNull = 1;
                        } else {
                            harvestTimeNonNull = 0;
                        }
                        seedingDistanceVisible = seedingDistanceDouble != 0.0;
                        if (heightFromDouble != 0.0) {
                            heightFromVisible = true;
                        } else {
                            heightFromVisible = false;
                        }
                        if (plantSort != null) {
                            plantSortNonNull = 1;
                        } else {
                            plantSortNonNull = 0;
                        }
                        if (supplierNote != null) {
                            supplierNoteNonNull = 1;
                        } else {
                            supplierNoteNonNull = 0;
                        }
                        // The colour string supplies both the start drawable and the text of the
                        // colour field mboundView12.
                        colorDrawable = ValuesUtils.colorToDrawable(color, getRoot().getContext());
                        colorText = ValuesUtils.colorToString(color, getRoot().getContext());
                        if (color != null) {
                            colorNonNull = 1;
                        } else {
                            colorNonNull = 0;
                        }
                        if (wayOfSeeding != null) {
                            wayOfSeedingNonNull = 1;
                        } else {
                            wayOfSeedingNonNull = 0;
                        }
                        seedingDepthVisible = seedingDepthDouble != 0.0;
                        if (plantTypeName != null) {
                            plantTypeNameNonNull = 1;
                        } else {
                            plantTypeNameNonNull = 0;
                        }
                        if (name != null) {
                            nameNonNull = 1;
                        } else {
                            nameNonNull = 0;
                        }
                        if (lifetime != null) {
                            lifetimeNonNull = 1;
                        } else {
                            lifetimeNonNull = 0;
                        }
                        if (bloomingTime != null) {
                            bloomingTimeNonNull = 1;
                        } else {
                            bloomingTimeNonNull = 0;
                        }
                        bloomingTimeText = ValuesUtils.monthsArrayToString(bloomingTime, getRoot().getContext());
                        seedingTimeText = ValuesUtils.monthsArrayToString(seedingTime, getRoot().getContext());
                        if (seedingTime != null) {
                            seedingTimeNonNull = 1;
                        } else {
                            seedingTimeNonNull = 0;
                        }
                        // Each field's null test is recorded as a branch bit. The visibility lines
                        // after this block call isEmpty only when the field's non-null bit was set
                        // here.
                        if (plantContentDirty != 0L) {
                            dirtyFlags |= noScent != 0 ? 268435456L : 134217728L;
                        }
                        // This and the following repeated tests always hold, because
                        // plantContentDirty was nonzero and bits are only ever added to dirtyFlags
                        // in between.
                        if ((dirtyFlags & 0x1a2L) != 0L) {
                            dirtyFlags |= trimmingTimeNonNull != 0 ? 4294967296L : 2147483648L;
                        }
                        if ((dirtyFlags & 0x1a2L) != 0L) {
                            if (harvestTimeNonNull != 0) {
                                dirtyFlags |= 0x40000000L;
                            } else {
                                dirtyFlags |= 0x20000000L;
                            }
                        }
                        if ((dirtyFlags & 0x1a2L) != 0L) {
                            if (plantSortNonNull != 0) {
                                dirtyFlags |= 0x400000000L;
                            } else {
                                dirtyFlags |= 0x200000000L;
                            }
                        }
                        if ((dirtyFlags & 0x1a2L) != 0L) {
                            if (supplierNoteNonNull != 0) {
                                dirtyFlags |= 0x1000L;
                            } else {
                                dirtyFlags |= 0x800L;
                            }
                        }
                        if ((dirtyFlags & 0x1a2L) != 0L) {
                            if (colorNonNull != 0) {
                                dirtyFlags |= 0x10000L;
                            } else {
                                dirtyFlags |= 0x8000L;
                            }
                        }
                        if ((dirtyFlags & 0x1a2L) != 0L) {
                            if (wayOfSeedingNonNull != 0) {
                                dirtyFlags |= 0x100000L;
                            } else {
                                dirtyFlags |= 0x80000L;
                            }
                        }
                        if ((dirtyFlags & 0x1a2L) != 0L) {
                            dirtyFlags |= plantTypeNameNonNull != 0 ? 17592186044416L : 8796093022208L;
                        }
                        if ((dirtyFlags & 0x1a2L) != 0L) {
                            dirtyFlags |= nameNonNull != 0 ? 16777216L : 8388608L;
                        }
                        if ((dirtyFlags & 0x1a2L) != 0L) {
                            if (lifetimeNonNull != 0) {
                                dirtyFlags |= 0x40000L;
                            } else {
                                dirtyFlags |= 0x20000L;
                            }
                        }
                        if ((dirtyFlags & 0x1a2L) != 0L) {
                            if (bloomingTimeNonNull != 0) {
                                dirtyFlags |= 0x400L;
                            } else {
                                dirtyFlags |= 0x200L;
                            }
                        }
                        if ((dirtyFlags & 0x1a2L) != 0L) {
                            if (seedingTimeNonNull != 0) {
                                dirtyFlags |= 0x4000000L;
                            } else {
                                dirtyFlags |= 0x2000000L;
                            }
                        }
                        // mboundView21 shows the R.string.yes text for a scent of 3 and the
                        // R.string.no text for a scent of 0, taken from that view's own resources.
                        scentText = $InternalALPlugin.getStringNoDefaultValue(mboundView21.getResources(),
                                noScent != 0 ? R.string.no : R.string.yes);
                        // Skips the resets below, so the values just computed reach the binding
                        // code.
                        break plantBlock;
                    }
                    // Reached when the measurements must be rebuilt but the plant content is
                    // unchanged, for instance dirtyFlags 0x1. These placeholders are never shown,
                    // because the content binding block also requires 0x1a2.
                    seedingTime = null;
                    bloomingTimeText = null;
                    seedingTimeText = null;
                    trimmingTimeText = null;
                    trimmingTimeNonNull = 0;
                    widthToVisible = false;
                    widthFromVisible = false;
                    trimmingTime = null;
                    color = null;
                    harvestTime = null;
                    scentText = null;
                    heightVisible = false;
                    harvestTimeNonNull = 0;
                    wayOfSeedingNonNull = 0;
                    seedingDepthVisible = false;
                    seedingDistanceVisible = false;
                    heightFromVisible = false;
                    plantSort = null;
                    supplierNote = null;
                } else {
                    // Reached when no plant input changed, for example only 0x4 or 0x10. All plant
                    // locals get placeholders, and neither plant binding block runs.
                    seedingTime = null;
                    bloomingTimeText = null;
                    widthToText = null;
                    seedingTimeText = null;
                    heightFromText = null;
                    trimmingTimeText = null;
                    trimmingTimeNonNull = 0;
                    widthToVisible = false;
                    widthFromText = null;
                    widthFromVisible = false;
                    trimmingTime = null;
                    color = null;
                    harvestTime = null;
                    scentText = null;
                    heightText = null;
                    seedingDistanceText = null;
                    heightVisible = false;
                    harvestTimeNonNull = 0;
                    wayOfSeedingNonNull = 0;
                    seedingDepthVisible = false;
                    seedingDistanceVisible = false;
                    heightFromVisible = false;
                    plantSort = null;
                    supplierNote = null;
                    seedingDepthText = null;
                }
                // Runs on both paths that skip the content branch. Java requires every local to be
                // definitely assigned before the visibility code below reads it.
                wayOfSeeding = null;
                plantSortNonNull = 0;
                supplierNoteNonNull = 0;
                plantTypeName = null;
                name = null;
                lifetime = null;
                plantTypeNameNonNull = 0;
                nameNonNull = 0;
                colorNonNull = 0;
                harvestTimeText = null;
                colorDrawable = null;
                lifetimeNonNull = 0;
                bloomingTimeNonNull = 0;
                seedingTimeNonNull = 0;
                colorText = null;
                bloomingTime = null;
            }
            // Slot 2 is registered here. A null vm or a null inputEnabled field gives false, which
            // later disables every listed edit text.
            if ((dirtyFlags & 0x184L) != 0L) {
                ObservableBoolean inputEnabled;
                if (vm != null) {
                    inputEnabled = vm.inputEnabled;
                } else {
                    inputEnabled = null;
                }
                updateRegistration(2, inputEnabled);
                if (inputEnabled != null) {
                    inputEnabledValue = inputEnabled.get();
                } else {
                    inputEnabledValue = false;
                }
            } else {
                inputEnabledValue = false;
            }
            // Slot 3 is registered here. A null field or null content leaves manager null, and
            // that null is passed to setLayoutManager.
            if ((dirtyFlags & 0x188L) != 0L) {
                ObservableField<RecyclerView.LayoutManager> eventsLayoutManager;
                if (vm != null) {
                    eventsLayoutManager = vm.eventsLayoutManager;
                } else {
                    eventsLayoutManager = null;
                }
                updateRegistration(3, eventsLayoutManager);
                if (eventsLayoutManager != null) {
                    manager = eventsLayoutManager.get();
                } else {
                    manager = null;
                }
            } else {
                manager = null;
            }
            // Slot 4 is registered here. A null field or null content leaves adapter null, and
            // that null is passed to setAdapter.
            if ((dirtyFlags & 0x190L) != 0L) {
                ObservableField<EventsAdapter> eventsAdapter;
                if (vm != null) {
                    eventsAdapter = vm.eventsAdapter;
                } else {
                    eventsAdapter = null;
                }
                updateRegistration(4, eventsAdapter);
                if (eventsAdapter != null) {
                    adapter = eventsAdapter.get();
                } else {
                    adapter = null;
                }
            } else {
                adapter = null;
            }
            // Slot 6 is registered here. hasEventsValue stays a boxed Boolean and may be null; it
            // is handed to bindVisibility unchanged.
            if ((dirtyFlags & 0x1c0L) != 0L) {
                ObservableField<Boolean> hasEvents;
                if (vm != null) {
                    hasEvents = vm.hasEvents;
                } else {
                    hasEvents = null;
                }
                updateRegistration(6, hasEvents);
                if (hasEvents != null) {
                    hasEventsValue = hasEvents.get();
                } else {
                    hasEventsValue = null;
                }
            } else {
                hasEventsValue = null;
            }
        } else {
            // No low dirty bit is set, so every local is defaulted only to satisfy definite
            // assignment. No view is updated on this path.
            name = null;
            wayOfSeeding = null;
            colorDrawable = null;
            lifetime = null;
            plantTypeName = null;
            scentText = null;
            trimmingTimeNonNull = 0;
            widthToVisible = false;
            colorText = null;
            widthFromVisible = false;
            supplierNote = null;
            plantSort = null;
            harvestTime = null;
            color = null;
            manager = null;
            adapter = null;
            seedingTime = null;
            hasEventsValue = null;
            widthToText = null;
            trimmingTime = null;
            widthFromText = null;
            heightFromText = null;
            inputEnabledValue = false;
            trimmingTimeText = null;
            bloomingTimeText = null;
            seedingTimeText = null;
            heightVisible = false;
            harvestTimeNonNull = 0;
            wayOfSeedingNonNull = 0;
            seedingDepthVisible = false;
            seedingDistanceVisible = false;
            heightFromVisible = false;
            plantSortNonNull = 0;
            supplierNoteNonNull = 0;
            plantTypeNameNonNull = 0;
            nameNonNull = 0;
            colorNonNull = 0;
            lifetimeNonNull = 0;
            bloomingTimeNonNull = 0;
            seedingTimeNonNull = 0;
            bloomingTime = null;
            harvestTimeText = null;
            heightText = null;
            seedingDistanceText = null;
            seedingDepthText = null;
        }
        // A field is shown only when it is set and not empty
        boolean harvestTimeVisible = (dirtyFlags & 0x40000000L) != 0L ? !(harvestTime != null ? harvestTime.isEmpty() : false) : false;
        boolean supplierNoteVisible = (dirtyFlags & 0x1000L) != 0L ? !(supplierNote != null ? supplierNote.isEmpty() : false) : false;
        boolean plantSortVisible = (dirtyFlags & 0x400000000L) != 0L ? !(plantSort != null ? plantSort.isEmpty() : false) : false;
        boolean colorVisible;
        // The colour layout's visibility also decides a branch bit recorded below, which the
        // colour text check relies on.
        if ((dirtyFlags & 0x10000L) != 0L) {
            colorVisible = !(color != null ? color.isEmpty() : false);
        } else {
            colorVisible = false;
        }
        boolean lifetimeVisible = (dirtyFlags & 0x40000L) != 0L ? !(lifetime != null ? lifetime.isEmpty() : false) : false;
        boolean wayOfSeedingVisible = (dirtyFlags & 0x100000L) != 0L ? !(wayOfSeeding != null ? wayOfSeeding.isEmpty() : false) : false;
        boolean seedingTimeVisible = (dirtyFlags & 0x4000000L) != 0L ? !(seedingTime != null ? seedingTime.isEmpty() : false) : false;
        boolean bloomingTimeVisible = (dirtyFlags & 0x400L) != 0L ? !(bloomingTime != null ? bloomingTime.isEmpty() : false) : false;
        boolean nameVisible = (dirtyFlags & 0x1000000L) != 0L ? !(name != null ? name.isEmpty() : false) : false;
        boolean plantTypeNameVisible = (dirtyFlags & 0x100000000000L) != 0L ? !(plantTypeName != null ? plantTypeName.isEmpty() : false)
                : false;
        boolean trimmingTimeVisible = (dirtyFlags & 0x100000000L) != 0L ? !(trimmingTime != null ? trimmingTime.isEmpty() : false)
                : false;
        // Each visibility flag is forced to false when its NonNull flag is 0, so a null field
        // hides its layout whatever the earlier checks gave.
        long plantContentFlags = dirtyFlags & 0x1a2L;
        if (plantContentFlags != 0L) {
            if (bloomingTimeNonNull == 0) {
                bloomingTimeVisible = false;
            }
            if (supplierNoteNonNull == 0) {
                supplierNoteVisible = false;
            }
            if (colorNonNull == 0) {
                colorVisible = false;
            }
            if (lifetimeNonNull == 0) {
                lifetimeVisible = false;
            }
            if (wayOfSeedingNonNull == 0) {
                wayOfSeedingVisible = false;
            }
            if (nameNonNull == 0) {
                nameVisible = false;
            }
            if (seedingTimeNonNull == 0) {
                seedingTimeVisible = false;
            }
            if (harvestTimeNonNull == 0) {
                harvestTimeVisible = false;
            }
            if (trimmingTimeNonNull == 0) {
                trimmingTimeVisible = false;
            }
            if (plantSortNonNull == 0) {
                plantSortVisible = false;
            }
            if (plantTypeNameNonNull == 0) {
                plantTypeNameVisible = false;
            }
            if (plantContentFlags != 0L) {
                // Records whether colorVisible came out true for this pass; the colorTextVisible
                // line below tests that bit.
                dirtyFlags |= colorVisible ? 70368744177664L : 35184372088832L;
            }
        } else {
            // Plant content did not change, so these values are only placeholders; the content
            // binding block below does not run.
            harvestTimeVisible = false;
            colorVisible = false;
            lifetimeVisible = false;
            wayOfSeedingVisible = false;
            plantSortVisible = false;
            seedingTimeVisible = false;
            supplierNoteVisible = false;
            bloomingTimeVisible = false;
            nameVisible = false;
            plantTypeNameVisible = false;
            trimmingTimeVisible = false;
        }
        // The colour field is shown only when plant content changed, the colour is non-null and
        // not empty, and colorText is non-null. A colour of "" therefore hides mboundView11 even
        // if colorText has a value.
        boolean colorTextVisible = (dirtyFlags & 0x400000000000L) != 0L && colorText != null;
        long plantContentBindFlags = dirtyFlags & 0x1a2L;
        if (plantContentBindFlags == 0L || !colorVisible) {
            colorTextVisible = false;
        }
        // Layouts get visibility through BindingAdapters.bindVisibility, and edit texts get their
        // text through TextViewBindingAdapter. Name goes to mboundView2, lifetime to mboundView10,
        // plant type to mboundView6, and the month texts to mboundView29, 31, 33 and 35.
        if (plantContentBindFlags != 0L) {
            BindingAdapters.bindVisibility(this.mboundView1, nameVisible, null);
            TextViewBindingAdapter.setText(this.mboundView10, lifetime);
            BindingAdapters.bindVisibility(this.mboundView11, colorTextVisible, null);
            TextViewBindingAdapter.setDrawableStart(this.mboundView12, colorDrawable);
            TextViewBindingAdapter.setText(this.mboundView12, colorText);
            BindingAdapters.bindVisibility(this.mboundView13, heightFromVisible, null);
            BindingAdapters.bindVisibility(this.mboundView15, heightVisible, null);
            BindingAdapters.bindVisibility(this.mboundView17, widthFromVisible, null);
            BindingAdapters.bindVisibility(this.mboundView19, widthToVisible, null);
            TextViewBindingAdapter.setText(this.mboundView2, name);
            TextViewBindingAdapter.setText(this.mboundView21, scentText);
            BindingAdapters.bindVisibility(this.mboundView22, seedingDepthVisible, null);
            BindingAdapters.bindVisibility(this.mboundView24, seedingDistanceVisible, null);
            BindingAdapters.bindVisibility(this.mboundView26, wayOfSeedingVisible, null);
            TextViewBindingAdapter.setText(this.mboundView27, wayOfSeeding);
            BindingAdapters.bindVisibility(this.mboundView28, seedingTimeVisible, null);
            TextViewBindingAdapter.setText(this.mboundView29, seedingTimeText);
            BindingAdapters.bindVisibility(this.mboundView3, plantSortVisible, null);
            BindingAdapters.bindVisibility(this.mboundView30, bloomingTimeVisible, null);
            TextViewBindingAdapter.setText(this.mboundView31, bloomingTimeText);
            BindingAdapters.bindVisibility(this.mboundView32, harvestTimeVisible, null);
            TextViewBindingAdapter.setText(this.mboundView33, harvestTimeText);
            BindingAdapters.bindVisibility(this.mboundView34, trimmingTimeVisible, null);
            TextViewBindingAdapter.setText(this.mboundView35, trimmingTimeText);
            BindingAdapters.bindVisibility(this.mboundView36, supplierNoteVisible, null);
            TextViewBindingAdapter.setText(this.mboundView37, supplierNote);
            TextViewBindingAdapter.setText(this.mboundView4, plantSort);
            BindingAdapters.bindVisibility(this.mboundView5, plantTypeNameVisible, null);
            TextViewBindingAdapter.setText(this.mboundView6, plantTypeName);
            BindingAdapters.bindVisibility(this.mboundView9, lifetimeVisible, null);
        }
        // Enabled, focusable and focusable-in-touch-mode all take the same value, so while
        // inputEnabled is false each listed field can neither be edited nor gain focus.
        if ((dirtyFlags & 0x184L) != 0L) {
            this.mboundView10.setEnabled(inputEnabledValue);
            this.mboundView10.setFocusable(inputEnabledValue);
            this.mboundView10.setFocusableInTouchMode(inputEnabledValue);
            this.mboundView12.setEnabled(inputEnabledValue);
            this.mboundView12.setFocusable(inputEnabledValue);
            this.mboundView12.setFocusableInTouchMode(inputEnabledValue);
            this.mboundView14.setEnabled(inputEnabledValue);
            this.mboundView14.setFocusable(inputEnabledValue);
            this.mboundView14.setFocusableInTouchMode(inputEnabledValue);
            this.mboundView16.setEnabled(inputEnabledValue);
            this.mboundView16.setFocusable(inputEnabledValue);
            this.mboundView16.setFocusableInTouchMode(inputEnabledValue);
            this.mboundView18.setEnabled(inputEnabledValue);
            this.mboundView18.setFocusable(inputEnabledValue);
            this.mboundView18.setFocusableInTouchMode(inputEnabledValue);
            this.mboundView2.setEnabled(inputEnabledValue);
            this.mboundView2.setFocusable(inputEnabledValue);
            this.mboundView2.setFocusableInTouchMode(inputEnabledValue);
            this.mboundView20.setEnabled(inputEnabledValue);
            this.mboundView20.setFocusable(inputEnabledValue);
            this.mboundView20.setFocusableInTouchMode(inputEnabledValue);
            this.mboundView21.setEnabled(inputEnabledValue);
            this.mboundView21.setFocusable(inputEnabledValue);
            this.mboundView21.setFocusableInTouchMode(inputEnabledValue);
            this.mboundView23.setEnabled(inputEnabledValue);
            this.mboundView23.setFocusable(inputEnabledValue);
            this.mboundView23.setFocusableInTouchMode(inputEnabledValue);
            this.mboundView25.setEnabled(inputEnabledValue);
            this.mboundView25.setFocusable(inputEnabledValue);
            this.mboundView25.setFocusableInTouchMode(inputEnabledValue);
            this.mboundView27.setEnabled(inputEnabledValue);
            this.mboundView27.setFocusable(inputEnabledValue);
            this.mboundView27.setFocusableInTouchMode(inputEnabledValue);
            this.mboundView29.setEnabled(inputEnabledValue);
            this.mboundView29.setFocusable(inputEnabledValue);
            this.mboundView29.setFocusableInTouchMode(inputEnabledValue);
            this.mboundView31.setEnabled(inputEnabledValue);
            this.mboundView31.setFocusable(inputEnabledValue);
            this.mboundView31.setFocusableInTouchMode(inputEnabledValue);
            this.mboundView33.setEnabled(inputEnabledValue);
            this.mboundView33.setFocusable(inputEnabledValue);
            this.mboundView33.setFocusableInTouchMode(inputEnabledValue);
            this.mboundView35.setEnabled(inputEnabledValue);
            this.mboundView35.setFocusable(inputEnabledValue);
            this.mboundView35.setFocusableInTouchMode(inputEnabledValue);
            this.mboundView4.setEnabled(inputEnabledValue);
            this.mboundView4.setFocusable(inputEnabledValue);
            this.mboundView4.setFocusableInTouchMode(inputEnabledValue);
            this.mboundView6.setEnabled(inputEnabledValue);
            this.mboundView6.setFocusable(inputEnabledValue);
            this.mboundView6.setFocusableInTouchMode(inputEnabledValue);
        }
        // Mask 0x1a3 includes the imperial bit, so switching units rewrites these six measurement
        // texts and nothing else in the form.
        if ((dirtyFlags & 0x1a3L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView14, heightFromText);
            TextViewBindingAdapter.setText(this.mboundView16, heightText);
            TextViewBindingAdapter.setText(this.mboundView18, widthFromText);
            TextViewBindingAdapter.setText(this.mboundView20, widthToText);
            TextViewBindingAdapter.setText(this.mboundView23, seedingDepthText);
            TextViewBindingAdapter.setText(this.mboundView25, seedingDistanceText);
        }
        if ((dirtyFlags & 0x1c0L) != 0L) {
            // The events header and the list share one visibility value, so they appear and
            // disappear together.
            BindingAdapters.bindVisibility(this.mboundView7, hasEventsValue, null);
            BindingAdapters.bindVisibility(this.recyclerEvents, hasEventsValue, null);
        }
        // Runs when the adapter field changes, when vm changes and on the first bind. Each time it
        // replaces the RecyclerView's adapter with the current value, which may be null.
        if ((dirtyFlags & 0x190L) != 0L) {
            this.recyclerEvents.setAdapter(adapter);
        }
        // Only the initial-binding bit triggers this block, so it runs after invalidateAll but not
        // after setVm or other changes. Nested scrolling is turned off only when the build SDK is
        // 21 or higher.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.recyclerEvents.setHasFixedSize(true);
            if(getBuildSdkInt() >= 21) {
                this.recyclerEvents.setNestedScrollingEnabled(false);
            }
        }
        // The layout manager is set last, after the adapter, whenever its field or vm changes or
        // on the first bind.
        if ((dirtyFlags & 0x188L) != 0L) {
            this.recyclerEvents.setLayoutManager(manager);
        }
    }
}
