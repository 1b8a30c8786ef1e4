/*
 * Binds the edit-event screen's views to an EditEventViewModel and sends the screen's clicks and
 * text edits back to it. Setting the view model, or a change in one of its registered observables,
 * sets a bit in mDirtyFlags and schedules a rebind. executeBindings then takes and clears those
 * bits, re-reads only the view-model values whose bits are set, derives texts, hints and
 * visibility from them, and pushes them into the views, ending with the included toolbar binding.
 * Each listener built in the constructor carries a numeric source id; the two _internalCallback
 * methods switch on that id and call the matching view-model method when a view model is set.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.Area;
import com.selvilia.gardenize.data.models.Event;
import com.selvilia.gardenize.data.models.KeyValueItem;
import com.selvilia.gardenize.data.models.Plant;
import com.selvilia.gardenize.util.BindingAdapters;
import com.selvilia.gardenize.util.DateTimeUtils;
import com.selvilia.gardenize.util.ValuesUtils;
import com.selvilia.gardenize.viewmodels.EditEventViewModel;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Implements both callback Listener interfaces so that the listener objects built in the
 * constructor can call back into this instance with their source id.
 */
public class ActivityEditEventBindingImpl extends ActivityEditEventBinding implements com.selvilia.gardenize.generated.callback.TextChangeListener.Listener, com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    /**
     * Holds 43 binding slots, the same count passed to mapBindings; it records that the root view
     * in slot 0 includes toolbar_new, whose binding lands in slot 28 and reaches the superclass as
     * toolbarLayout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no bound expression to slots 29 to 42 so mapBindings can find
     * them by id; slots 0 to 27 are the root and the views this class writes to or listens on.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_new"},
            new int[] {28},
            new int[] {R.layout.toolbar_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 29);
        sViewsWithIds.put(R.id.collapsing, 30);
        sViewsWithIds.put(R.id.iv_placeholder, 31);
        sViewsWithIds.put(R.id.images_content, 32);
        sViewsWithIds.put(R.id.scroll_view, 33);
        sViewsWithIds.put(R.id.focusable_view, 34);
        sViewsWithIds.put(R.id.til_activity_type, 35);
        sViewsWithIds.put(R.id.til_event_date, 36);
        sViewsWithIds.put(R.id.tv_edit_event_plants, 37);
        sViewsWithIds.put(R.id.tv_edit_event_areas, 38);
        sViewsWithIds.put(R.id.tv_edit_event_note, 39);
        sViewsWithIds.put(R.id.til_event_note, 40);
        sViewsWithIds.put(R.id.tv_edit_event_about, 41);
        sViewsWithIds.put(R.id.til_event_quantity, 42);
    }
    // pending change bits; 0x2000 requests a full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Target of the listener with source id 21, so a click on it calls vm.onDeleteClicked.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView27;
    /**
     * Target of the listener with source id 3, whose click hands this view to vm.hideKeyboard.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    /**
     * The digits in these callback field names differ from their source ids: mCallback67 carries
     * id 19 and routes time-used text to vm.setTimeUsed. Find a callback's target by the id passed
     * at construction, not by the field name.
     */
    @Nullable
    private final com.selvilia.gardenize.util.BindingAdapters.TextChangeListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final com.selvilia.gardenize.util.BindingAdapters.TextChangeListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    @Nullable
    private final com.selvilia.gardenize.util.BindingAdapters.TextChangeListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final com.selvilia.gardenize.util.BindingAdapters.TextChangeListener mCallback66;
    /**
     * Carries source id 20 and is put on the save button, so a click calls vm.onSaveClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final com.selvilia.gardenize.util.BindingAdapters.TextChangeListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    /**
     * mapBindings walks the root and fills a 43-slot array, finding bound views by tag, the
     * toolbar through sIncludes and id-only views through sViewsWithIds; the private constructor
     * then casts those slots into typed fields.
     */
    public ActivityEditEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityEditEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of local observable field ids, 0 to 10, that updateRegistration and
        // onFieldChange use. The slot order below must follow the superclass constructor's
        // parameter order; a wrong index gives a ClassCastException or binds the wrong view.
        super(bindingComponent, root, 11
            , (com.google.android.material.appbar.AppBarLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatButton) bindings[26]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[30]
            , (android.widget.CheckedTextView) bindings[9]
            , (android.widget.CheckedTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (android.view.View) bindings[34]
            , (android.widget.FrameLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[42]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.selvilia.gardenize.databinding.ToolbarNewBinding) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            );
        // Clears the tags on each bound view once mapping has read them, so the views no longer
        // carry them.
        this.btnEditEventSave.setTag(null);
        this.ctvRecurring.setTag(null);
        this.ctvReminder.setTag(null);
        this.etActivityType.setTag(null);
        this.etAreas.setTag(null);
        this.etEndDate.setTag(null);
        this.etEventCost.setTag(null);
        this.etEventDate.setTag(null);
        this.etEventNote.setTag(null);
        this.etEventQuantity.setTag(null);
        this.etEventTimeUsed.setTag(null);
        this.etEventWeight.setTag(null);
        this.etPlants.setTag(null);
        this.etRecurring.setTag(null);
        this.etReminderDate.setTag(null);
        this.fabAddPhoto.setTag(null);
        this.fabEditPhoto.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView27 = (androidx.appcompat.widget.AppCompatTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tilAreas.setTag(null);
        this.tilEndDate.setTag(null);
        this.tilEventCost.setTag(null);
        this.tilEventTimeUsed.setTag(null);
        this.tilEventWeight.setTag(null);
        this.tilPlants.setTag(null);
        this.tilRecurring.setTag(null);
        this.tilReminderDate.setTag(null);
        // Ties the toolbar's binding to this one; a change reported for local field 8 is later
        // cast to ToolbarNewBinding in onFieldChange.
        setContainedBinding(this.toolbarLayout);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback67 = new com.selvilia.gardenize.generated.callback.TextChangeListener(this, 19);
        // Each listener holds this instance plus a source id: ids 1 to 14 and 20 to 21 are clicks
        // handled by _internalCallbackOnClick, ids 15 to 19 are text changes handled by
        // _internalCallbackOnTextChanged. The ids must stay in step with the switch cases there.
        mCallback55 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 7);
        mCallback56 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 8);
        mCallback68 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 20);
        mCallback49 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        mCallback65 = new com.selvilia.gardenize.generated.callback.TextChangeListener(this, 17);
        mCallback52 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 4);
        mCallback64 = new com.selvilia.gardenize.generated.callback.TextChangeListener(this, 16);
        mCallback54 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 6);
        mCallback66 = new com.selvilia.gardenize.generated.callback.TextChangeListener(this, 18);
        mCallback53 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 5);
        mCallback59 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 11);
        mCallback50 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 2);
        mCallback62 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 14);
        mCallback63 = new com.selvilia.gardenize.generated.callback.TextChangeListener(this, 15);
        mCallback51 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 3);
        mCallback69 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 21);
        mCallback57 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 9);
        mCallback60 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 12);
        mCallback58 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 10);
        mCallback61 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 13);
        // Sets the full-rebind bit so the first executeBindings fills every view; the listeners
        // are attached only on a pass that has that bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x2000 is part of every top-level mask in
        // executeBindings, so any per-field bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // The toolbar binding is invalidated too, so both bindings refresh in the same cycle.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is held only while reading mDirtyFlags; the toolbar check runs outside it, so
        // pending work in either binding makes this true.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 82 is the same id setVm passes to notifyPropertyChanged. Any other id returns false
            // so the caller knows the variable was not taken; an object of the wrong type for 82
            // or 13 throws ClassCastException in the cast.
            if (82 == variableId) {
                setVm((com.selvilia.gardenize.viewmodels.EditEventViewModel) variable);
            }
            else if (13 == variableId) {
                setConstants((com.selvilia.gardenize.util.Constants) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.EditEventViewModel Vm) {
        // The field is written before the lock; 0x800 is part of every view-model mask, so the
        // next pass re-reads each observable of the new view model and moves every registration
        // onto it, dropping those on the old one.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setConstants(@Nullable com.selvilia.gardenize.util.Constants Constants) {
        this.mConstants = Constants;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so both observe the same lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable reports a change; localFieldId is the slot given to
        // updateRegistration. Each case sets one dirty bit: 0 areas 0x1, 1 editPhotoVisibility
        // 0x2, 2 reminder 0x4, 3 selectedRecurringPeriod 0x8, 4 pounds 0x10, 5 plants 0x20, 6
        // recurring 0x40, 7 the Event object 0x80, 8 toolbar 0x100, 9 currency 0x200, 10 the event
        // field 0x400. A true result asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAreas((androidx.databinding.ObservableField<java.util.List<com.selvilia.gardenize.data.models.Area>>) object, fieldId);
            case 1 :
                return onChangeVmEditPhotoVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmReminder((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmSelectedRecurringPeriod((androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.KeyValueItem>) object, fieldId);
            case 4 :
                return onChangeVmPounds((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmPlants((androidx.databinding.ObservableField<java.util.List<com.selvilia.gardenize.data.models.Plant>>) object, fieldId);
            case 6 :
                return onChangeVmRecurring((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmEventGet((com.selvilia.gardenize.data.models.Event) object, fieldId);
            case 8 :
                return onChangeToolbarLayout((com.selvilia.gardenize.databinding.ToolbarNewBinding) object, fieldId);
            case 9 :
                return onChangeVmCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmEvent((androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Event>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the other onChange methods, this marks its bit only when fieldId is 0, the id an
     * ObservableField or ObservableBoolean reports for a whole-value change; any other property id
     * returns false and causes no rebind.
     */
    private boolean onChangeVmAreas(androidx.databinding.ObservableField<java.util.List<com.selvilia.gardenize.data.models.Area>> VmAreas, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEditPhotoVisibility(androidx.databinding.ObservableBoolean VmEditPhotoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReminder(androidx.databinding.ObservableBoolean VmReminder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedRecurringPeriod(androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.KeyValueItem> VmSelectedRecurringPeriod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPounds(androidx.databinding.ObservableBoolean VmPounds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlants(androidx.databinding.ObservableField<java.util.List<com.selvilia.gardenize.data.models.Plant>> VmPlants, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecurring(androidx.databinding.ObservableBoolean VmRecurring, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches the Event object itself (slot 7), so the Event reporting a change reruns the
     * event-derived views even while vm.event still holds the same object.
     */
    private boolean onChangeVmEventGet(com.selvilia.gardenize.data.models.Event VmEventGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is left out of the 0x2effL mask in executeBindings, so a toolbar change recomputes
     * nothing here; the toolbar refreshes through executeBindingsOn.
     */
    private boolean onChangeToolbarLayout(com.selvilia.gardenize.databinding.ToolbarNewBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrency(androidx.databinding.ObservableField<java.lang.String> VmCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 marks vm.event being given a different Event, while 0x80 marks the current Event
     * reporting a change; both bits feed the same event masks.
     */
    private boolean onChangeVmEvent(androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Event> VmEvent, int fieldId) {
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
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass works on the same instance
        // even if setVm runs meanwhile.
        EditEventViewModel vm = mVm;
        // These locals keep their null or false defaults when vm, an observable or its value is
        // null, so the views then receive null text and false flags.
        ObservableField<List<Area>> vmAreas = null;
        String valuesUtilsAreasToStringVmAreasGet = null;
        ObservableBoolean vmEditPhotoVisibility = null;
        boolean vmEditPhotoVisibilityGet = false;
        ObservableBoolean vmReminder = null;
        boolean vmReminderGet = false;
        ObservableField<KeyValueItem> vmSelectedRecurringPeriod = null;
        KeyValueItem vmSelectedRecurringPeriodGet = null;
        String vmSelectedRecurringPeriodGetValue = null;
        boolean vmSelectedRecurringPeriodGetNotNull = false;
        ObservableBoolean vmPounds = null;
        boolean vmPoundsGet = false;
        String vmPoundsGetPoundShortKilogramShort = null;
        String tilEventWeightHint = null;
        ObservableField<List<Plant>> vmPlants = null;
        String valuesUtilsPlantsToStringVmPlantsGet = null;
        ObservableBoolean vmRecurring = null;
        boolean vmRecurringGet = false;
        ObservableField<String> vmCurrency = null;
        String vmCurrencyGet = null;
        boolean vmCurrencyGetNotNull = false;
        ObservableField<Event> vmEvent = null;
        Event vmEventGet = null;
        Long vmEventGetRecurringEndTime = null;
        String vmEventGetTimeUsed = null;
        Long vmEventGetDate = null;
        DateTime vmEventGetRecurringDate = null;
        String vmEventGetQuantity = null;
        String vmEventGetActivityType = null;
        DateTime vmEventGetReminderDateTime = null;
        String vmEventGetCost = null;
        String vmEventGetNote = null;
        String vmEventGetWeight = null;
        boolean vmEventGetRecurringEndTimeNull = false;
        String dateTimeUtilsFormatDateNewVmEventGetDate = null;
        String dateTimeUtilsFormatTimeAndDateVmEventGetRecurringDate = null;
        String valuesUtilsLocalizeDoubleValueVmEventGetQuantityTrue = null;
        String dateTimeUtilsFormatTimeAndDateVmEventGetReminderDateTime = null;
        String valuesUtilsConvertKilosVmEventGetWeightVmPoundsGetTrue = null;
        boolean vmEventGetRecurringReminderEnable = false;
        boolean vmCurrencyGetNotEmpty = false;
        boolean vmRecurringPeriodSelectedAndRecurring = false;
        boolean tilEndDateVisible = false;
        boolean tilRecurringVisible = false;
        String tilEventCostHint = null;

        // 0x2effL covers the full-rebind bit, vm (0x800), event field (0x400), currency (0x200)
        // and bits 0x1 to 0x80; toolbar changes alone skip all recomputation.
        if ((dirtyFlags & 0x2effL) != 0) {

            // 0x2801 is full rebind, vm or areas; the same pattern follows for each observable:
            // fetch it, re-register its slot, then read its value.
            if ((dirtyFlags & 0x2801L) != 0) {
                        // vm != null ? vm.areas : null
                        vmAreas = ((vm != null) ? vm.areas : null);
                        // Moves listener slot 0 onto the current vm.areas, or clears it when that
                        // is null, so after a view-model swap only the new list's changes mark
                        // 0x1.
                        updateRegistration(0, vmAreas);
                        // ValuesUtils.areasToString(vm.areas.get())
                        valuesUtilsAreasToStringVmAreasGet = ValuesUtils.areasToString((vmAreas != null) ? vmAreas.get() : null);
            }
            if ((dirtyFlags & 0x2802L) != 0) {
                        // vm != null ? vm.editPhotoVisibility : null
                        vmEditPhotoVisibility = ((vm != null) ? vm.editPhotoVisibility : null);
                        updateRegistration(1, vmEditPhotoVisibility);
                        if (vmEditPhotoVisibility != null) {
                            // read vm.editPhotoVisibility.get()
                            vmEditPhotoVisibilityGet = vmEditPhotoVisibility.get();
                        }
            }
            if ((dirtyFlags & 0x2804L) != 0) {
                        // vm != null ? vm.reminder : null
                        vmReminder = ((vm != null) ? vm.reminder : null);
                        updateRegistration(2, vmReminder);
                        if (vmReminder != null) {
                            // read vm.reminder.get()
                            vmReminderGet = vmReminder.get();
                        }
            }
            // The mask includes recurring (0x40) because the null check on the period feeds
            // end-date visibility, which also depends on recurring; a change to recurring alone
            // re-reads the period here too.
            if ((dirtyFlags & 0x2848L) != 0) {
                        // vm != null ? vm.selectedRecurringPeriod : null
                        vmSelectedRecurringPeriod = ((vm != null) ? vm.selectedRecurringPeriod : null);
                        updateRegistration(3, vmSelectedRecurringPeriod);
                        if (vmSelectedRecurringPeriod != null) {
                            // read vm.selectedRecurringPeriod.get()
                            vmSelectedRecurringPeriodGet = vmSelectedRecurringPeriod.get();
                        }
                        // The display value is only needed for etRecurring, which is pushed under
                        // 0x2808, so a change to recurring alone skips the getValue call.
                        if ((dirtyFlags & 0x2808L) != 0 && vmSelectedRecurringPeriodGet != null) {
                            // read vm.selectedRecurringPeriod.get().getValue()
                            vmSelectedRecurringPeriodGetValue = vmSelectedRecurringPeriodGet.getValue();
                        }
                        // read vm.selectedRecurringPeriod.get() != null
                        vmSelectedRecurringPeriodGetNotNull = (vmSelectedRecurringPeriodGet != null);
                // Records the period's null test in the local branch bits; only 0x200000 is tested
                // later, to re-read vm.recurring before combining the two.
                if((dirtyFlags & 0x2848L) != 0) {
                    if(vmSelectedRecurringPeriodGetNotNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // The mask also includes the event bits because the weight text needs pounds together
            // with the event; the hint itself is rebuilt only under 0x2810.
            if ((dirtyFlags & 0x2c90L) != 0) {
                        // vm != null ? vm.pounds : null
                        vmPounds = ((vm != null) ? vm.pounds : null);
                        updateRegistration(4, vmPounds);
                        if (vmPounds != null) {
                            // read vm.pounds.get()
                            vmPoundsGet = vmPounds.get();
                        }
                if((dirtyFlags & 0x2810L) != 0) {
                    if(vmPoundsGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Example: with pounds true the hint is the weight string, " (", the pound_short
                // string and ")"; with false, kilogram_short is used. Resources are taken from
                // tilEventWeight.
                if((dirtyFlags & 0x2810L) != 0) {
                        // read vm.pounds.get() ? pound_short : kilogram_short
                        vmPoundsGetPoundShortKilogramShort = (vmPoundsGet) ? $InternalALPlugin.getStringNoDefaultValue(tilEventWeight.getResources(), R.string.pound_short) : $InternalALPlugin.getStringNoDefaultValue(tilEventWeight.getResources(), R.string.kilogram_short);
                        tilEventWeightHint = $InternalALPlugin.getStringNoDefaultValue(tilEventWeight.getResources(), R.string.weight) + " (" + vmPoundsGetPoundShortKilogramShort + ")";
                }
            }
            if ((dirtyFlags & 0x2820L) != 0) {
                        // vm != null ? vm.plants : null
                        vmPlants = ((vm != null) ? vm.plants : null);
                        updateRegistration(5, vmPlants);
                        // ValuesUtils.plantsToString(vm.plants.get())
                        valuesUtilsPlantsToStringVmPlantsGet = ValuesUtils.plantsToString((vmPlants != null) ? vmPlants.get() : null);
            }
            if ((dirtyFlags & 0x2840L) != 0) {
                        // vm != null ? vm.recurring : null
                        vmRecurring = ((vm != null) ? vm.recurring : null);
                        updateRegistration(6, vmRecurring);
                        if (vmRecurring != null) {
                            // read vm.recurring.get()
                            vmRecurringGet = vmRecurring.get();
                        }
            }
            // 0x2a00 is full rebind, vm or currency; the currency string drives only the cost
            // hint.
            if ((dirtyFlags & 0x2a00L) != 0) {
                        // vm != null ? vm.currency : null
                        vmCurrency = ((vm != null) ? vm.currency : null);
                        updateRegistration(9, vmCurrency);
                        if (vmCurrency != null) {
                            // read vm.currency.get()
                            vmCurrencyGet = vmCurrency.get();
                        }
                        // read vm.currency.get() != null
                        vmCurrencyGetNotNull = (vmCurrencyGet != null);
                // 0x2000000 marks a non-null currency, which enables the isEmpty test further
                // down.
                if((dirtyFlags & 0x2a00L) != 0) {
                    if(vmCurrencyGetNotNull) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            // Reminder (0x4) is in this mask so that toggling the reminder re-reads
            // getRecurringReminderEnable from the event; pounds (0x10) is in it so the weight is
            // converted again.
            if ((dirtyFlags & 0x2c94L) != 0) {
                        // vm != null ? vm.event : null
                        vmEvent = ((vm != null) ? vm.event : null);
                        updateRegistration(10, vmEvent);
                        if (vmEvent != null) {
                            // read vm.event.get()
                            vmEventGet = vmEvent.get();
                        }
                        // Registers the Event object in slot 7 on every entry; when there is no
                        // event the slot is cleared.
                        updateRegistration(7, vmEventGet);
                // These reads serve only the event texts pushed under 0x2c80, so a pounds or
                // reminder change alone skips them.
                if ((dirtyFlags & 0x2c80L) != 0) {
                        if (vmEventGet != null) {
                            vmEventGetRecurringEndTime = vmEventGet.getRecurringEndTime();
                            vmEventGetTimeUsed = vmEventGet.getTimeUsed();
                            vmEventGetDate = vmEventGet.getDate();
                            vmEventGetRecurringDate = vmEventGet.getRecurringDate();
                            vmEventGetQuantity = vmEventGet.getQuantity();
                            vmEventGetActivityType = vmEventGet.getActivityType();
                            vmEventGetReminderDateTime = vmEventGet.getReminderDateTime();
                            vmEventGetCost = vmEventGet.getCost();
                            vmEventGetNote = vmEventGet.getNote();
                        }
                        // read vm.event.get().getRecurringEndTime() == null
                        vmEventGetRecurringEndTimeNull = (vmEventGetRecurringEndTime == null);
                        dateTimeUtilsFormatDateNewVmEventGetDate = DateTimeUtils.formatDateNew(vmEventGetDate);
                        dateTimeUtilsFormatTimeAndDateVmEventGetRecurringDate = DateTimeUtils.formatTimeAndDate(vmEventGetRecurringDate);
                        valuesUtilsLocalizeDoubleValueVmEventGetQuantityTrue = ValuesUtils.localizeDoubleValue(vmEventGetQuantity, true);
                        dateTimeUtilsFormatTimeAndDateVmEventGetReminderDateTime = DateTimeUtils.formatTimeAndDate(vmEventGetReminderDateTime);
                }
                // Weight text depends on both the event weight and the pounds flag, so
                // convertKilos runs on either change with the stored weight and vmPoundsGet.
                if ((dirtyFlags & 0x2c90L) != 0) {
                        if (vmEventGet != null) {
                            // read vm.event.get().getWeight()
                            vmEventGetWeight = vmEventGet.getWeight();
                        }
                        valuesUtilsConvertKilosVmEventGetWeightVmPoundsGetTrue = ValuesUtils.convertKilos(vmEventGetWeight, vmPoundsGet, true);
                }
                // The enable flag is recorded as 0x800000 when on or 0x400000 when off; 0x800000
                // later forces the reminder to be re-read.
                if ((dirtyFlags & 0x2c84L) != 0) {
                        if (vmEventGet != null) {
                            // read vm.event.get().getRecurringReminderEnable()
                            vmEventGetRecurringReminderEnable = vmEventGet.getRecurringReminderEnable();
                        }
                    if((dirtyFlags & 0x2c84L) != 0) {
                        if(vmEventGetRecurringReminderEnable) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                }
            }
        }
        // Needed because the reminder block above runs only under 0x2804, yet this path can be
        // reached by an event change (0x80 or 0x400) alone, which would leave vmReminderGet false;
        // registering slot 2 again keeps it on the current vm.reminder.
        if ((dirtyFlags & 0x800000L) != 0) {
                // read vm != null ? vm.reminder : null
                if (vm != null) {
                    vmReminder = vm.reminder;
                }
                updateRegistration(2, vmReminder);
                if (vmReminder != null) {
                    // read vm.reminder.get()
                    vmReminderGet = vmReminder.get();
                }
        }
        // Same reason for recurring: a period change (0x8) alone does not run the recurring block
        // above, so its value is read here before being combined with the period.
        if ((dirtyFlags & 0x200000L) != 0) {
                // read vm != null ? vm.recurring : null
                if (vm != null) {
                    vmRecurring = vm.recurring;
                }
                updateRegistration(6, vmRecurring);
                if (vmRecurring != null) {
                    // read vm.recurring.get()
                    vmRecurringGet = vmRecurring.get();
                }
        }
        // For a non-null currency this is true when the string has characters; "" gives false.
        if ((dirtyFlags & 0x2000000L) != 0) {
                // read !vm.currency.get().isEmpty()
                vmCurrencyGetNotEmpty = !((vmCurrencyGet != null) ? vmCurrencyGet.isEmpty() : false);
        }
        // Example: a period is selected and recurring is true, so this is true and 0x80000 is set;
        // if either is false, it is false and only 0x40000 is set.
        if ((dirtyFlags & 0x2848L) != 0) {
                // read vm.selectedRecurringPeriod.get() != null ? vm.recurring.get() : false
                vmRecurringPeriodSelectedAndRecurring = ((vmSelectedRecurringPeriodGetNotNull) ? vmRecurringGet : false);
            if((dirtyFlags & 0x2848L) != 0) {
                if(vmRecurringPeriodSelectedAndRecurring) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // tilRecurringVisible keeps its false default unless the event's recurring reminder flag
        // is on; then it follows vm.reminder, so flag on and reminder off still hides the field.
        if ((dirtyFlags & 0x2c84L) != 0 && vmEventGetRecurringReminderEnable) {
                // the recurring field is shown only while the reminder is on
                tilRecurringVisible = vmReminderGet;
        }
        if ((dirtyFlags & 0x2a00L) != 0) {
                // A null currency forces the empty case, so the hint falls back to the plain cost
                // string.
                if (!vmCurrencyGetNotNull) {
                    vmCurrencyGetNotEmpty = false;
                }
            if((dirtyFlags & 0x2a00L) != 0) {
                if(vmCurrencyGetNotEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        else {
                // Outside the currency mask this value is unused, because the cost hint is pushed
                // only under 0x2a00.
                vmCurrencyGetNotEmpty = false;
        }
        // Reached only when a period is selected and recurring is on; the end-date field is then
        // hidden when the period's key tests == to "-".
        if ((dirtyFlags & 0x80000L) != 0) {
                // read vm.selectedRecurringPeriod.get().getKey() != "-"
                tilEndDateVisible = !(((vmSelectedRecurringPeriodGet != null) ? vmSelectedRecurringPeriodGet.getKey() : null) == "-");
        }
        // Example: with currency "€" the hint is the cost string followed by " (€)".
        if ((dirtyFlags & 0x8000L) != 0) {
                // read cost + " (" + vm.currency.get() + ")"
                tilEventCostHint = $InternalALPlugin.getStringNoDefaultValue(tilEventCost.getResources(), R.string.cost) + " (" + vmCurrencyGet + ")";
        }
        if ((dirtyFlags & 0x2a00L) != 0) {
                // Null or "" currency gives the cost string alone; outside the currency mask the
                // hint becomes null but is never applied, because the push below uses the same
                // mask.
                if (!vmCurrencyGetNotEmpty) {
                    tilEventCostHint = $InternalALPlugin.getStringNoDefaultValue(tilEventCost.getResources(), R.string.cost);
                }
        }
        else {
                tilEventCostHint = null;
        }
        // Forces false unless the period or recurring inputs are dirty and both hold, so the end
        // date is hidden whenever recurring is off or no period is chosen.
        if ((dirtyFlags & 0x2848L) == 0 || !vmRecurringPeriodSelectedAndRecurring) {
                tilEndDateVisible = false;
        }
        // batch finished
        if ((dirtyFlags & 0x2000L) != 0) {
                // Listeners are attached only on a full rebind; they read mVm at the moment of the
                // click, so setVm needs no re-attachment.
                this.btnEditEventSave.setOnClickListener(mCallback68);
                this.ctvRecurring.setOnClickListener(mCallback56);
                this.ctvReminder.setOnClickListener(mCallback54);
                this.etActivityType.setOnClickListener(mCallback52);
                this.etAreas.setOnClickListener(mCallback62);
                this.etEndDate.setOnClickListener(mCallback58);
            // Text fields get text-change callbacks through
            // BindingAdapters.bindEditTextTextChange; each one's source id picks the view-model
            // setter in _internalCallbackOnTextChanged.
            com.selvilia.gardenize.util.BindingAdapters.bindEditTextTextChange(this.etEventCost, mCallback66);
                this.etEventDate.setOnClickListener(mCallback53);
            com.selvilia.gardenize.util.BindingAdapters.bindEditTextTextChange(this.etEventNote, mCallback63);
            com.selvilia.gardenize.util.BindingAdapters.bindEditTextTextChange(this.etEventQuantity, mCallback64);
            com.selvilia.gardenize.util.BindingAdapters.bindEditTextTextChange(this.etEventTimeUsed, mCallback67);
            com.selvilia.gardenize.util.BindingAdapters.bindEditTextTextChange(this.etEventWeight, mCallback65);
                this.etPlants.setOnClickListener(mCallback60);
                this.etRecurring.setOnClickListener(mCallback57);
                this.etReminderDate.setOnClickListener(mCallback55);
                this.fabAddPhoto.setOnClickListener(mCallback49);
                this.fabEditPhoto.setOnClickListener(mCallback50);
                this.mboundView27.setOnClickListener(mCallback69);
                this.mboundView3.setOnClickListener(mCallback51);
                this.tilAreas.setOnClickListener(mCallback61);
            // The time-used hint depends on no view-model value, so it is built once per full
            // rebind from the time_used and minutes strings, as "<time_used> (<minutes>)".
            this.tilEventTimeUsed.setHint($InternalALPlugin.getStringNoDefaultValue(this.tilEventTimeUsed.getResources(), R.string.time_used) + " (" + $InternalALPlugin.getStringNoDefaultValue(this.tilEventTimeUsed.getResources(), R.string.minutes) + ")");
                this.tilPlants.setOnClickListener(mCallback59);
        }
        if ((dirtyFlags & 0x2840L) != 0) {
                // The recurring checkbox mirrors vm.recurring whenever recurring, vm or everything
                // is dirty.
                this.ctvRecurring.setChecked(vmRecurringGet);
        }
        if ((dirtyFlags & 0x2804L) != 0) {
                // The recurring checkbox and the reminder date field are shown or hidden by the
                // same reminder value that checks the reminder box; the third argument passed to
                // bindVisibility is null.
                BindingAdapters.bindVisibility(this.ctvRecurring, vmReminderGet, null);
                this.ctvReminder.setChecked(vmReminderGet);
                BindingAdapters.bindVisibility(this.tilReminderDate, vmReminderGet, null);
        }
        if ((dirtyFlags & 0x2c80L) != 0) {
                // TextViewBindingAdapter.setText leaves a view alone when the new text equals its
                // current text, so values typed by the user and echoed back through the event do
                // not reset the field.
                TextViewBindingAdapter.setText(this.etActivityType, vmEventGetActivityType);
                TextViewBindingAdapter.setText(this.etEndDate, dateTimeUtilsFormatTimeAndDateVmEventGetRecurringDate);
                TextViewBindingAdapter.setText(this.etEventCost, vmEventGetCost);
                TextViewBindingAdapter.setText(this.etEventDate, dateTimeUtilsFormatDateNewVmEventGetDate);
                TextViewBindingAdapter.setText(this.etEventNote, vmEventGetNote);
                TextViewBindingAdapter.setText(this.etEventQuantity, valuesUtilsLocalizeDoubleValueVmEventGetQuantityTrue);
                TextViewBindingAdapter.setText(this.etEventTimeUsed, vmEventGetTimeUsed);
                TextViewBindingAdapter.setText(this.etReminderDate, dateTimeUtilsFormatTimeAndDateVmEventGetReminderDateTime);
                // Helper text on the end-date field is enabled only while the event has no
                // recurring end time, including when there is no event.
                this.tilEndDate.setHelperTextEnabled(vmEventGetRecurringEndTimeNull);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
                // Shows the area list as text from ValuesUtils.areasToString; when vm or its areas
                // field is null, that method receives null.
                TextViewBindingAdapter.setText(this.etAreas, valuesUtilsAreasToStringVmAreasGet);
        }
        if ((dirtyFlags & 0x2c90L) != 0) {
                // Pushed under the same mask used to compute it, so a switch between pounds and
                // kilograms redraws the weight at once.
                TextViewBindingAdapter.setText(this.etEventWeight, valuesUtilsConvertKilosVmEventGetWeightVmPoundsGetTrue);
        }
        if ((dirtyFlags & 0x2820L) != 0) {
                TextViewBindingAdapter.setText(this.etPlants, valuesUtilsPlantsToStringVmPlantsGet);
        }
        if ((dirtyFlags & 0x2808L) != 0) {
                // Shows the selected period's display value; a cleared selection pushes null text.
                TextViewBindingAdapter.setText(this.etRecurring, vmSelectedRecurringPeriodGetValue);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
                // The edit-photo button's visibility follows vm.editPhotoVisibility; it is false
                // when there is no view model.
                BindingAdapters.bindVisibility(this.fabEditPhoto, vmEditPhotoVisibilityGet, null);
        }
        if ((dirtyFlags & 0x2848L) != 0) {
                // Uses the flag settled at 667 and 683, pushed whenever the period, recurring, vm
                // or everything is dirty.
                BindingAdapters.bindVisibility(this.tilEndDate, tilEndDateVisible, null);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {
                // Pushed only under the currency mask, the same condition that gave
                // tilEventCostHint a value.
                this.tilEventCost.setHint(tilEventCostHint);
        }
        if ((dirtyFlags & 0x2810L) != 0) {
                this.tilEventWeight.setHint(tilEventWeightHint);
        }
        if ((dirtyFlags & 0x2c84L) != 0) {
                // Pushed under the event-or-reminder mask, matching the condition used for
                // tilRecurringVisible.
                BindingAdapters.bindVisibility(this.tilRecurring, tilRecurringVisible, null);
        }
        // Runs the toolbar binding's own pending work at the end of each pass, which is how a
        // toolbar change marked as 0x100 gets applied.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmIsNotNull = false;
        // vm
        com.selvilia.gardenize.viewmodels.EditEventViewModel vm = mVm;



        // Source ids: 1 add photo, 2 edit photo, 3 hide keyboard, 4 type, 5 date, 6 reminder
        // check, 7 reminder date, 8 recurring check, 9 recurring period, 10 end date, 11 and 12
        // plants, 13 and 14 areas, 20 save, 21 delete. Each case does nothing while no view model
        // is set.
        switch(sourceId) {
            case 20: {
                // vm null check
                vmIsNotNull = (vm) != (null);
                // A click before setVm, or after setVm(null), is dropped here rather than
                // throwing.
                if (vmIsNotNull) {



                    vm.onSaveClicked();
                }
                break;
            }
            case 21: {
                // vm null check
                vmIsNotNull = (vm) != (null);
                if (vmIsNotNull) {



                    vm.onDeleteClicked();
                }
                break;
            }
            case 7: {
                // vm null check
                vmIsNotNull = (vm) != (null);
                if (vmIsNotNull) {



                    vm.onReminderClick();
                }
                break;
            }
            case 8: {
                // vm null check
                vmIsNotNull = (vm) != (null);
                if (vmIsNotNull) {



                    vm.onCheckRecurringClick();
                }
                break;
            }
            case 1: {
                // vm null check
                vmIsNotNull = (vm) != (null);
                if (vmIsNotNull) {



                    vm.onAddPhoto();
                }
                break;
            }
            case 5: {
                // vm null check
                vmIsNotNull = (vm) != (null);
                if (vmIsNotNull) {



                    vm.onDateClick();
                }
                break;
            }
            case 2: {
                // vm null check
                vmIsNotNull = (vm) != (null);
                if (vmIsNotNull) {



                    vm.onEditPhotoClick();
                }
                break;
            }
            // Ids 13 and 14 both call onAreaClick: one listener is on the areas text field and the
            // other on its TextInputLayout, so a tap on either opens the same handler.
            case 14: {
                // vm null check
                vmIsNotNull = (vm) != (null);
                if (vmIsNotNull) {



                    vm.onAreaClick();
                }
                break;
            }
            // Only this case passes the clicked view on, here mboundView3, so the view model can
            // act on that view.
            case 3: {
                // vm null check
                vmIsNotNull = (vm) != (null);
                if (vmIsNotNull) {



                    vm.hideKeyboard(callbackArg_0);
                }
                break;
            }
            case 9: {
                // vm null check
                vmIsNotNull = (vm) != (null);
                if (vmIsNotNull) {



                    vm.onRecurringClick();
                }
                break;
            }
            // Ids 11 and 12 both call onPlantClick, from the plants layout and the plants text
            // field.
            case 11: {
                // vm null check
                vmIsNotNull = (vm) != (null);
                if (vmIsNotNull) {



                    vm.onPlantClick();
                }
                break;
            }
            case 6: {
                // vm null check
                vmIsNotNull = (vm) != (null);
                if (vmIsNotNull) {



                    vm.onCheckReminderClick();
                }
                break;
            }
            case 13: {
                // vm null check
                vmIsNotNull = (vm) != (null);
                if (vmIsNotNull) {



                    vm.onAreaClick();
                }
                break;
            }
            case 10: {
                // vm null check
                vmIsNotNull = (vm) != (null);
                if (vmIsNotNull) {



                    vm.onEndDateClick();
                }
                break;
            }
            case 4: {
                // vm null check
                vmIsNotNull = (vm) != (null);
                if (vmIsNotNull) {



                    vm.onTypeClick();
                }
                break;
            }
            case 12: {
                // vm null check
                vmIsNotNull = (vm) != (null);
                if (vmIsNotNull) {



                    vm.onPlantClick();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.String callbackArg_0) {
        // vm != null
        boolean vmIsNotNull = false;
        // vm
        com.selvilia.gardenize.viewmodels.EditEventViewModel vm = mVm;



        // Source ids: 15 note, 16 quantity, 17 weight, 18 cost, 19 time used; each case needs both
        // a view model and non-null text.
        switch(sourceId) {
            case 17: {
                // vm null check
                vmIsNotNull = (vm) != (null);
                if (vmIsNotNull) {

                    // Only null text is skipped; an empty string still reaches the setter, so
                    // clearing a field does clear the value.
                    if (callbackArg_0 != null) {

                        // toString on a String returns the same string, so the setter gets the
                        // text exactly as reported by the listener.
                        vm.setWeight(callbackArg_0.toString());
                    }
                }
                break;
            }
            case 18: {
                // vm null check
                vmIsNotNull = (vm) != (null);
                if (vmIsNotNull) {

                    if (callbackArg_0 != null) {

                        vm.setCost(callbackArg_0.toString());
                    }
                }
                break;
            }
            case 16: {
                // vm null check
                vmIsNotNull = (vm) != (null);
                if (vmIsNotNull) {

                    if (callbackArg_0 != null) {

                        vm.setQuantity(callbackArg_0.toString());
                    }
                }
                break;
            }
            case 19: {
                // vm null check
                vmIsNotNull = (vm) != (null);
                if (vmIsNotNull) {

                    if (callbackArg_0 != null) {

                        // Time used is passed on as raw text; no unit conversion happens here,
                        // while the field's hint names the minutes unit.
                        vm.setTimeUsed(callbackArg_0.toString());
                    }
                }
                break;
            }
            case 15: {
                // vm null check
                vmIsNotNull = (vm) != (null);
                if (vmIsNotNull) {

                    if (callbackArg_0 != null) {

                        vm.setNote(callbackArg_0.toString());
                    }
                }
                break;
            }
        }
    }
}
