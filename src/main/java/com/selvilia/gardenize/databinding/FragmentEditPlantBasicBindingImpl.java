/*
 * Binds the basic edit-plant form to an EditPlantViewModel: it pushes the view model's plant
 * fields, area and event lists and two observable booleans into the views, and routes text edits
 * and clicks back to view-model methods. A change arrives through setVm or onFieldChange, and each
 * of those only sets a bit in mDirtyFlags and asks for a rebind. executeBindings later reads and
 * clears those bits and refreshes only the views whose inputs changed. The listener objects are
 * built once in the constructor and attached on the full pass that invalidateAll schedules. Each
 * one forwards to _internalCallbackOnTextChanged or _internalCallbackOnClick with a source id that
 * picks the view-model call.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvilia.gardenize.R;

/**
 * Implementing both Listener interfaces lets each TextChangeListener and OnClickListener created
 * in the constructor call back into this binding with its source id.
 */
public class FragmentEditPlantBasicBindingImpl extends FragmentEditPlantBasicBinding implements com.selvilia.gardenize.generated.callback.TextChangeListener.Listener, com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the six TextInputLayout ids to slots 10 to 15 of the array that mapBindings fills, so
     * those views are found by id. Slots 0 to 9 hold the views that take data expressions or
     * listeners.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.til_latin_name, 10);
        sViewsWithIds.put(R.id.til_variety, 11);
        sViewsWithIds.put(R.id.til_plant_type, 12);
        sViewsWithIds.put(R.id.til_areas, 13);
        sViewsWithIds.put(R.id.til_events, 14);
        sViewsWithIds.put(R.id.til_plant_note, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Its clicks call vm.onDeleteClicked(), and its visibility follows !vm.isNewPlant.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    /**
     * Its clicks call vm.onArchiveClick(), and its text switches between the archive and unarchive
     * strings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    @Nullable
    private final com.selvilia.gardenize.util.BindingAdapters.TextChangeListener mCallback196;
    /**
     * The listener fields below are each built once in the constructor with a fixed source id,
     * which is the field's number minus 190; mCallback192 carries id 2 and mCallback197 id 7. That
     * id selects the case in the callback switches at the end of the class.
     */
    @Nullable
    private final com.selvilia.gardenize.util.BindingAdapters.TextChangeListener mCallback192;
    @Nullable
    private final android.view.View.OnClickListener mCallback197;
    @Nullable
    private final android.view.View.OnClickListener mCallback193;
    @Nullable
    private final android.view.View.OnClickListener mCallback198;
    @Nullable
    private final android.view.View.OnClickListener mCallback194;
    @Nullable
    private final android.view.View.OnClickListener mCallback199;
    @Nullable
    private final android.view.View.OnClickListener mCallback195;
    @Nullable
    private final com.selvilia.gardenize.util.BindingAdapters.TextChangeListener mCallback191;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEditPlantBasicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, covering slots 0 to 15, which are the indexes read
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentEditPlantBasicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots this binding can register, matching
        // updateRegistration slots 0 to 5 and the cases in onFieldChange. The edit texts come from
        // slots 1 to 6: latin name 1, variety 2, plant type 3, areas 4, events 5, note 6.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            );
        // The tags only served to locate these views while the layout was mapped, so they are
        // cleared once each view is held in a field.
        this.btnEditPlantSave.setTag(null);
        this.etAreas.setTag(null);
        this.etEvents.setTag(null);
        this.etLatinName.setTag(null);
        this.etPlantNote.setTag(null);
        this.etPlantType.setTag(null);
        this.etVariety.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback196 = new com.selvilia.gardenize.generated.callback.TextChangeListener(this, 6);
        mCallback192 = new com.selvilia.gardenize.generated.callback.TextChangeListener(this, 2);
        mCallback197 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 7);
        mCallback193 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 3);
        mCallback198 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 8);
        mCallback194 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 4);
        mCallback199 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 9);
        mCallback195 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 5);
        mCallback191 = new com.selvilia.gardenize.generated.callback.TextChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. 0x80 is part of every mask tested in executeBindings
        // (0xc1, 0xc2, 0xc4, 0xd8, 0xe0), so this one bit refreshes every value group and attaches
        // the listeners. It also replaces the all-ones starting value.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including bits set by a change that arrived
            // after the last executeBindings cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the id of the "vm" variable
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.EditPlantViewModel) variable);
        }
        else {
            // Any other variable id is not part of this layout, so it is ignored and false tells
            // the caller nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.EditPlantViewModel Vm) {
        // Bit 0x40 is in every value mask, so a new view model refreshes every displayed value and
        // moves each registration onto the new model's observables. Bit 0x80 is not set, so the
        // listeners already attached stay in place. They read this.vm when they fire, so they
        // reach the new model.
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // 82 is the "vm" id also used in setVariable, so observers of this binding's vm property
        // are told it changed.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 areas, 1
        // isNewPlant, 2 toBePlantedButtonVisibility, 3 the plant field, 4 the Plant inside it, 5
        // events. Any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAreas((androidx.databinding.ObservableField<java.util.List<com.selvilia.gardenize.data.models.Area>>) object, fieldId);
            case 1 :
                return onChangeVmIsNewPlant((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmToBePlantedButtonVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmPlant((androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Plant>) object, fieldId);
            case 4 :
                return onChangeVmPlantGet((com.selvilia.gardenize.data.models.Plant) object, fieldId);
            case 5 :
                return onChangeVmEvents((androidx.databinding.ObservableField<java.util.List<com.selvilia.gardenize.data.models.Event>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAreas(androidx.databinding.ObservableField<java.util.List<com.selvilia.gardenize.data.models.Area>> Vm, int fieldId) {
        // Only fieldId 0, the id for a change to the whole object, marks the group dirty and
        // returns true. A notification for any specific property id returns false and does not
        // rebind. The handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsNewPlant(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmToBePlantedButtonVisibility(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlant(androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Plant> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlantGet(com.selvilia.gardenize.data.models.Plant VmPlantGet, int fieldId) {
        // For the Plant object this means a change to one named property is not picked up. Only a
        // whole-object notification (0x10), or putting a new plant into vm.plant (0x8), refreshes
        // the four plant text fields.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEvents(androidx.databinding.ObservableField<java.util.List<com.selvilia.gardenize.data.models.Event>> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits in mDirtyFlags: 0x1 areas, 0x2 isNewPlant, 0x4 toBePlantedButtonVisibility, 0x8 plant
     * field, 0x10 the Plant itself, 0x20 events, 0x40 vm replaced, 0x80 full pass with listeners.
     * Each group mask is its own bit plus 0x40 and 0x80. For example, 0xc1 is 0x80, 0x40 and 0x1.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that lands during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String valuesUtilsAreasToStringVmAreasGet = null;
        // Reading the field once keeps the whole pass on one view model even if setVm runs
        // meanwhile.
        com.selvilia.gardenize.viewmodels.EditPlantViewModel Vm = this.vm;
        boolean notVmIsNewPlantGet = false;
        boolean notVmToBePlantedButtonVisibilityGet = false;
        java.lang.String valuesUtilsEventsToStringVmEventsGet = null;
        boolean vmIsNewPlantGet = false;
        java.util.List<com.selvilia.gardenize.data.models.Event> vmEventsGet = null;
        boolean vmToBePlantedButtonVisibilityGet = false;
        java.lang.String vmPlantGetNote = null;
        java.util.List<com.selvilia.gardenize.data.models.Area> vmAreasGet = null;
        java.lang.String vmPlantGetLatinName = null;
        androidx.databinding.ObservableBoolean vmIsNewPlant = null;
        androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Plant> vmPlant = null;
        com.selvilia.gardenize.data.models.Plant vmPlantGet = null;
        androidx.databinding.ObservableField<java.util.List<com.selvilia.gardenize.data.models.Event>> vmEvents = null;
        java.lang.String stringNoDefaultValueMboundView9AndroidStringArchiveStringNoDefaultValueMboundView9AndroidStringUnarchive = null;
        androidx.databinding.ObservableField<java.util.List<com.selvilia.gardenize.data.models.Area>> vmAreas = null;
        java.lang.String vmPlantGetPlantSort = null;
        java.lang.String vmPlantGetPlantTypeName = null;
        androidx.databinding.ObservableBoolean vmToBePlantedButtonVisibility = null;

        // 0xff covers all eight input bits. If none is set, no value is computed and none of the
        // blocks below runs.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {

                    if (Vm != null) {
                        // read vm.areas
                        vmAreas = Vm.areas;
                    }
                    // Points slot 0 at the current areas field. When vm is null, null is passed,
                    // which drops the old registration so a previous model's list no longer
                    // triggers rebinds.
                    updateRegistration(0, vmAreas);

                    if (vmAreas != null) {
                        // read vm.areas.get()
                        vmAreasGet = vmAreas.get();
                    }

                    // read com.selvilia.gardenize.util.ValuesUtils.areasToString(vm.areas.get())
                    valuesUtilsAreasToStringVmAreasGet = com.selvilia.gardenize.util.ValuesUtils.areasToString(vmAreasGet);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (Vm != null) {
                        // read vm.isNewPlant
                        vmIsNewPlant = Vm.isNewPlant;
                    }
                    updateRegistration(1, vmIsNewPlant);

                    if (vmIsNewPlant != null) {
                        // read vm.isNewPlant.get()
                        vmIsNewPlantGet = vmIsNewPlant.get();
                    }

                    // read !vm.isNewPlant.get()
                    notVmIsNewPlantGet = !vmIsNewPlantGet;
            }
            // Example: if toBePlantedButtonVisibility is false, the negation is true and
            // mboundView9 shows R.string.unarchive. If it is true, the view shows
            // R.string.archive. A null vm or field leaves get() false, so the text is unarchive.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (Vm != null) {
                        // read vm.toBePlantedButtonVisibility
                        vmToBePlantedButtonVisibility = Vm.toBePlantedButtonVisibility;
                    }
                    updateRegistration(2, vmToBePlantedButtonVisibility);

                    if (vmToBePlantedButtonVisibility != null) {
                        // read vm.toBePlantedButtonVisibility.get()
                        vmToBePlantedButtonVisibilityGet = vmToBePlantedButtonVisibility.get();
                    }

                    // read !vm.toBePlantedButtonVisibility.get()
                    notVmToBePlantedButtonVisibilityGet = !vmToBePlantedButtonVisibilityGet;
                if((dirtyFlags & 0xc4L) != 0) {
                    if(notVmToBePlantedButtonVisibilityGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read !vm.toBePlantedButtonVisibility.get() ? @string/unarchive : @string/archive
                    stringNoDefaultValueMboundView9AndroidStringArchiveStringNoDefaultValueMboundView9AndroidStringUnarchive = com.sydalio.android.$InternalALPlugin.getStringNoDefaultValue(mboundView9.getResources(), notVmToBePlantedButtonVisibilityGet ? R.string.unarchive : R.string.archive);
            }
            // 0xd8 combines 0x8 (vm.plant replaced) and 0x10 (the Plant object notified), so
            // either one refreshes the four plant fields.
            if ((dirtyFlags & 0xd8L) != 0) {

                    if (Vm != null) {
                        // read vm.plant
                        vmPlant = Vm.plant;
                    }
                    updateRegistration(3, vmPlant);

                    if (vmPlant != null) {
                        // read vm.plant.get()
                        vmPlantGet = vmPlant.get();
                    }
                    // Registers the Plant object itself at slot 4 so its notifications reach
                    // onChangeVmPlantGet. Doing this on each pass moves the registration to
                    // whatever plant vm.plant now holds.
                    updateRegistration(4, vmPlantGet);

                // With no plant, all four strings stay null and the four edit texts are set from
                // null.
                if (vmPlantGet != null) {
                    // read vm.plant.get().getPlantSort()
                    vmPlantGetPlantSort = vmPlantGet.getPlantSort();
                    // read vm.plant.get().getNote()
                    vmPlantGetNote = vmPlantGet.getNote();
                    // read vm.plant.get().getPlantTypeName()
                    vmPlantGetPlantTypeName = vmPlantGet.getPlantTypeName();
                    // read vm.plant.get().getLatinName()
                    vmPlantGetLatinName = vmPlantGet.getLatinName();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (Vm != null) {
                        // read vm.events
                        vmEvents = Vm.events;
                    }
                    // Slot 5 follows vm.events the same way slot 0 follows vm.areas, and the
                    // joined text goes to etEvents under mask 0xe0.
                    updateRegistration(5, vmEvents);

                    if (vmEvents != null) {
                        // read vm.events.get()
                        vmEventsGet = vmEvents.get();
                    }

                    // read com.selvilia.gardenize.util.ValuesUtils.eventsToString(vm.events.get())
                    valuesUtilsEventsToStringVmEventsGet = com.selvilia.gardenize.util.ValuesUtils.eventsToString(vmEventsGet);
            }
        }
        // Only 0x80, set by invalidateAll, attaches listeners, so setVm and field changes never
        // reattach them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnEditPlantSave.setOnClickListener(mCallback197);
            this.etAreas.setOnClickListener(mCallback194);
            this.etEvents.setOnClickListener(mCallback195);
            // The latin name, note and variety fields are wired for text changes through
            // bindEditTextTextChange. Plant type, areas and events are wired for clicks instead.
            com.selvilia.gardenize.util.BindingAdapters.bindEditTextTextChange(this.etLatinName, mCallback191);
            com.selvilia.gardenize.util.BindingAdapters.bindEditTextTextChange(this.etPlantNote, mCallback196);
            this.etPlantType.setOnClickListener(mCallback193);
            com.selvilia.gardenize.util.BindingAdapters.bindEditTextTextChange(this.etVariety, mCallback192);
            this.mboundView8.setOnClickListener(mCallback198);
            this.mboundView9.setOnClickListener(mCallback199);
        }
        // Each setter block tests the same mask as the block that computed its value, so it never
        // writes a value left at its null or false default by a skipped block.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAreas, valuesUtilsAreasToStringVmAreasGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEvents, valuesUtilsEventsToStringVmEventsGet);
        }
        // Note the field mapping: etVariety shows getPlantSort() and etPlantType shows
        // getPlantTypeName().
        if ((dirtyFlags & 0xd8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLatinName, vmPlantGetLatinName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPlantNote, vmPlantGetNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPlantType, vmPlantGetPlantTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVariety, vmPlantGetPlantSort);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView8, notVmIsNewPlantGet, null);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView9, notVmIsNewPlantGet, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The text was resolved from mboundView9's own Resources in the 0xc4 block above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stringNoDefaultValueMboundView9AndroidStringArchiveStringNoDefaultValueMboundView9AndroidStringUnarchive);
        }
    }
    // Listener Stub Implementations
    // text change callbacks
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.String callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.selvilia.gardenize.viewmodels.EditPlantViewModel vm = this.vm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm != null && callbackArg_0 != null
        boolean vmJavaLangObjectNullCallbackArg_0JavaLangObjectNull = false;



        // Ids: 6 is etPlantNote and calls setNote, 2 is etVariety and calls setPlantSort, 1 is
        // etLatinName and calls setLatinName. Other ids do nothing.
        switch(sourceId) {
            case 6: {
                // The call is skipped when there is no view model or the new text is null. Because
                // the guard excludes null, the ternary inside always takes its toString branch.
                vmJavaLangObjectNull = null != vm;
                // vm != null && callbackArg_0 != null
                vmJavaLangObjectNullCallbackArg_0JavaLangObjectNull = (vmJavaLangObjectNull) && (((callbackArg_0) != null));
                if (vmJavaLangObjectNullCallbackArg_0JavaLangObjectNull) {
                    vm.setNote((callbackArg_0)==null?null:callbackArg_0.toString());
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = null != vm;
                // vm != null && callbackArg_0 != null
                vmJavaLangObjectNullCallbackArg_0JavaLangObjectNull = (vmJavaLangObjectNull) && (((callbackArg_0) != null));
                if (vmJavaLangObjectNullCallbackArg_0JavaLangObjectNull) {
                    vm.setPlantSort((callbackArg_0)==null?null:callbackArg_0.toString());
                }
                break;
            }
            case 1: {
                vmJavaLangObjectNull = null != vm;
                // vm != null && callbackArg_0 != null
                vmJavaLangObjectNullCallbackArg_0JavaLangObjectNull = (vmJavaLangObjectNull) && (((callbackArg_0) != null));
                if (vmJavaLangObjectNullCallbackArg_0JavaLangObjectNull) {
                    vm.setLatinName((callbackArg_0)==null?null:callbackArg_0.toString());
                }
                break;
            }
        }
    }
    // click callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.selvilia.gardenize.viewmodels.EditPlantViewModel vm = this.vm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Ids: 7 is btnEditPlantSave, 3 etPlantType, 8 mboundView8, 4 etAreas, 9 mboundView9, 5
        // etEvents. Each calls its view-model method only when vm is non-null, so a click before
        // setVm does nothing.
        switch(sourceId) {
            case 7: {
                vmJavaLangObjectNull = null != vm;
                if (vmJavaLangObjectNull) {
                    vm.onSaveClicked();
                }
                break;
            }
            case 3: {
                vmJavaLangObjectNull = null != vm;
                if (vmJavaLangObjectNull) {
                    vm.onTypeClick();
                }
                break;
            }
            case 8: {
                vmJavaLangObjectNull = null != vm;
                if (vmJavaLangObjectNull) {
                    vm.onDeleteClicked();
                }
                break;
            }
            case 4: {
                vmJavaLangObjectNull = null != vm;
                if (vmJavaLangObjectNull) {
                    vm.onAreaClick();
                }
                break;
            }
            case 9: {
                vmJavaLangObjectNull = null != vm;
                if (vmJavaLangObjectNull) {
                    vm.onArchiveClick();
                }
                break;
            }
            case 5: {
                vmJavaLangObjectNull = null != vm;
                if (vmJavaLangObjectNull) {
                    vm.onEventClick();
                }
                break;
            }
        }
    }
}
