/*
 * Binds an ExportItemViewModel to a layout made of three selectable item rows with counts, a
 * favorite checkbox inside a container, from and to date fields with hint texts, and three card
 * views. setVm and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes a snapshot of those bits, reads only the affected observables, registers on them,
 * and pushes text, checked state, colors, selection and visibility into the views. A change to any
 * of the twelve registered observables comes back through onFieldChange, which sets that
 * observable's bit and so drives the next pass. Input flows the other way: checkbox toggles write
 * back into the model's ObservableBooleans, and clicks reach onItem or onDatePicker through
 * numbered callbacks.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvilia.gardenize.R;

/**
 * Also acts as the target of the six click callback objects, which report each click through
 * _internalCallbackOnClick with the id each one was built with.
 */
public class LayoutExportItemsBindingImpl extends LayoutExportItemsBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings finds every view of this layout itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; the three card views are found by id and land
     * in slots 16 to 18, which the private constructor then reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 16);
        sViewsWithIds.put(R.id.card_view_2, 17);
        sViewsWithIds.put(R.id.card_view_3, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 10; its visibility follows vm.showFromHint.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Slot 12; its visibility follows vm.showToHint.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Slot 14; its visibility follows vm.showExportFavoritePhotos.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * Slot 15; its checked state, text color, click callback and inverse checked listener all tie
     * to vm.checkedFavorite and onItem(4).
     */
    @NonNull
    private final android.widget.CheckBox mboundView15;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener itemCheckbox1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when itemCheckbox1's checked state changes, once executeBindings has attached it
        // with setListeners, and writes the new state into vm.checkedPlants. That set notifies
        // onChangeVmCheckedPlants, which sets bit 0x100 and schedules a rebind that recolors row
        // 1. With no model, or a null field, the toggle is dropped and the model keeps its old
        // value.
        @Override
        public void onChange() {
            // Inverse of viewModel.checkedPlants.get()
            boolean newValue = ((itemCheckbox1.isChecked()) ? (true) : (false));
            // Check if there is a View Model.
            com.selvilia.gardenize.viewmodels.ExportItemViewModel viewModel = mVm;
            // Reads mVm once into a local, so a concurrent setVm cannot swap the model between the
            // null check and the write.
            if (viewModel != null) {
                // Check if there is a Field
                androidx.databinding.ObservableBoolean vmCheckedPlants = viewModel.checkedPlants;
                if (vmCheckedPlants != null) {
                    // Set the ObservableBoolean from the Inverse Binding.
                    vmCheckedPlants.set(newValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener itemCheckbox2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for itemCheckbox2 into vm.checkedAreas, whose change sets bit 0x200.
        @Override
        public void onChange() {
            // Inverse of viewModel.checkedAreas.get()
            boolean newValue = ((itemCheckbox2.isChecked()) ? (true) : (false));
            // Check if there is a View Model.
            com.selvilia.gardenize.viewmodels.ExportItemViewModel viewModel = mVm;
            if (viewModel != null) {
                // Check if there is a Field
                androidx.databinding.ObservableBoolean vmCheckedAreas = viewModel.checkedAreas;
                if (vmCheckedAreas != null) {
                    // Set the ObservableBoolean from the Inverse Binding.
                    vmCheckedAreas.set(newValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener itemCheckbox3androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for itemCheckbox3 into vm.checkedEvents, whose change sets bit 0x20.
        @Override
        public void onChange() {
            // Inverse of viewModel.checkedEvents.get()
            boolean newValue = ((itemCheckbox3.isChecked()) ? (true) : (false));
            // Check if there is a View Model.
            com.selvilia.gardenize.viewmodels.ExportItemViewModel viewModel = mVm;
            if (viewModel != null) {
                // Check if there is a Field
                androidx.databinding.ObservableBoolean vmCheckedEvents = viewModel.checkedEvents;
                if (vmCheckedEvents != null) {
                    // Set the ObservableBoolean from the Inverse Binding.
                    vmCheckedEvents.set(newValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView15androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for the favorite checkbox into vm.checkedFavorite, whose change sets bit
        // 0x800.
        @Override
        public void onChange() {
            // Inverse of viewModel.checkedFavorite.get()
            boolean newValue = ((mboundView15.isChecked()) ? (true) : (false));
            // Check if there is a View Model.
            com.selvilia.gardenize.viewmodels.ExportItemViewModel viewModel = mVm;
            if (viewModel != null) {
                // Check if there is a Field
                androidx.databinding.ObservableBoolean vmCheckedFavorite = viewModel.checkedFavorite;
                if (vmCheckedFavorite != null) {
                    // Set the ObservableBoolean from the Inverse Binding.
                    vmCheckedFavorite.set(newValue);
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 19-slot array (indices 0 to 18). The private
     * constructor then casts each slot to its view type, so slot numbers here, in sViewsWithIds
     * and in the layout must agree.
     */
    public LayoutExportItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the base class a count of 12 local observable ids, matching cases 0 to 11 in
     * onFieldChange, along with the views it exposes as named fields.
     */
    private LayoutExportItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.EditText) bindings[11]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[13]
            );
        // Clears each bound view's tag once the views are mapped; setRootTag then attaches this
        // binding to the root view.
        this.fromTime.setTag(null);
        this.itemCheckbox1.setTag(null);
        this.itemCheckbox2.setTag(null);
        this.itemCheckbox3.setTag(null);
        this.linearItem1.setTag(null);
        this.linearItem2.setTag(null);
        this.linearItem3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.CheckBox) bindings[15];
        this.mboundView15.setTag(null);
        this.textCount1.setTag(null);
        this.textCount2.setTag(null);
        this.textCount3.setTag(null);
        this.toTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback249 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 5);
        mCallback245 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        mCallback246 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 2);
        mCallback250 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 6);
        mCallback247 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 3);
        mCallback248 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 4);
        // Sets bit 0x2000, so the first executeBindings pass reads every observable and also
        // installs the click and checked-change listeners, which are installed only under that
        // bit.
        invalidateAll();
    }

    /**
     * Assigns 0x2000 rather than OR-ing it in. Every section mask in executeBindings includes
     * 0x2000, so the next pass refreshes all views and reattaches the listeners, and any other
     * bits that were pending are covered by it.
     */
    @Override
    public void invalidateAll() {
        // Reads and writes of mDirtyFlags in this class take the lock on this object, because
        // notifications and setVm can arrive while a pass is pending.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, from a change notification or setVm until the
     * executeBindings call that clears the flags.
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
     * Accepts only variable id 82, the same id setVm notifies with. Any other id returns false and
     * leaves the binding unchanged. A non-null variable of another type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.ExportItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x1000 and requests a rebind. Every section mask in
     * executeBindings includes 0x1000, so a new model, or null, makes each observable be re-read
     * and re-registered. Example: after setVm(m) the flags hold 0x1000, and 0x1000 & 0x3001 is
     * non-zero, so m.dateTo is read and shown in toTime.
     */
    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.ExportItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * Dispatches on the local id given to updateRegistration in executeBindings. Each handler sets
     * bit 1 << id: for example, id 6 (countAreas) sets 0x40 and id 11 (checkedFavorite) sets
     * 0x800. Returning true tells the base class that a rebind is needed; unknown ids return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmDateTo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCountEvents((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmShowFromHint((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmDateFrom((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmShowToHint((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmCheckedEvents((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmCountAreas((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmShowExportFavoritePhotos((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmCheckedPlants((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmCheckedAreas((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeVmCountPlants((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmCheckedFavorite((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDateTo(androidx.databinding.ObservableField<java.lang.String> VmDateTo, int fieldId) {
        // Only a notification with field id 0, the whole-value change an observable's set sends,
        // marks the bit. Any other id returns false and triggers no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x1 selects the section that sets toTime's text.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeVmCountEvents(androidx.databinding.ObservableField<java.lang.String> VmCountEvents, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x2 selects textCount3's text.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeVmShowFromHint(androidx.databinding.ObservableBoolean VmShowFromHint, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x4 selects mboundView10's visibility.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeVmDateFrom(androidx.databinding.ObservableField<java.lang.String> VmDateFrom, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x8 selects fromTime's text.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeVmShowToHint(androidx.databinding.ObservableBoolean VmShowToHint, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x10 selects mboundView12's visibility.
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeVmCheckedEvents(androidx.databinding.ObservableBoolean VmCheckedEvents, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x20 selects row 3: itemCheckbox3's checked state and color, and the selection
            // of linearItem3 and textCount3 along with textCount3's color.
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeVmCountAreas(androidx.databinding.ObservableField<java.lang.String> VmCountAreas, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x40 selects textCount2's text.
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeVmShowExportFavoritePhotos(androidx.databinding.ObservableField<java.lang.Boolean> VmShowExportFavoritePhotos, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x80 selects mboundView14's visibility.
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onChangeVmCheckedPlants(androidx.databinding.ObservableBoolean VmCheckedPlants, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x100 selects row 1, driven by checkedPlants.
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    private boolean onChangeVmCheckedAreas(androidx.databinding.ObservableBoolean VmCheckedAreas, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x200 selects row 2, driven by checkedAreas.
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    private boolean onChangeVmCountPlants(androidx.databinding.ObservableField<java.lang.String> VmCountPlants, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x400 selects textCount1's text.
            mDirtyFlags |= 0x400L;
        }
        return true;
    }
    private boolean onChangeVmCheckedFavorite(androidx.databinding.ObservableBoolean VmCheckedFavorite, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x800 selects the favorite checkbox's checked state and color.
            mDirtyFlags |= 0x800L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a notification that arrives during this
        // pass sets fresh bits and is handled by a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold when the model or a field is null: null strings, false booleans and
        // a null Boolean. With no model, every checkbox is unchecked and every color takes its
        // unchecked branch.
        java.lang.String viewModelDateToGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateTo = null;
        java.lang.String viewModelCountEventsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountEvents = null;
        com.selvilia.gardenize.viewmodels.ExportItemViewModel vm = mVm;
        androidx.databinding.ObservableBoolean viewModelShowFromHint = null;
        java.lang.String viewModelDateFromGet = null;
        boolean viewModelShowFromHintGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateFrom = null;
        androidx.databinding.ObservableBoolean viewModelCheckedEvents = null;
        boolean viewModelCheckedEventsGet = false;
        boolean viewModelCheckedEventsGetNot = false;
        int itemCheckbox3TextColor = 0;
        int textCount3TextColor = 0;
        java.lang.String viewModelCountAreasGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountAreas = null;
        java.lang.Boolean viewModelShowExportFavoritePhotosGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowExportFavoritePhotos = null;
        androidx.databinding.ObservableBoolean viewModelShowToHint = null;
        boolean viewModelShowToHintGet = false;
        boolean viewModelCheckedPlantsGet = false;
        boolean viewModelCheckedPlantsGetNot = false;
        int itemCheckbox1TextColor = 0;
        int textCount1TextColor = 0;
        boolean viewModelCheckedAreasGet = false;
        boolean viewModelCheckedAreasGetNot = false;
        int itemCheckbox2TextColorViewModelCheckedAreasGetAndroidColorWhiteAndroidColorSoil = 0;
        int textCount2TextColor = 0;
        boolean viewModelCheckedFavoriteGet = false;
        int mboundView15TextColor = 0;
        java.lang.String viewModelCountPlantsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountPlants = null;
        androidx.databinding.ObservableBoolean viewModelCheckedPlants = null;
        androidx.databinding.ObservableBoolean viewModelCheckedFavorite = null;
        androidx.databinding.ObservableBoolean viewModelCheckedAreas = null;

        // 0x3fff covers bits 0x1 through 0x2000, which are all the bits set outside this method.
        // Each inner mask pairs one observable's bit with 0x1000 (new model) and 0x2000 (full
        // refresh). Example: a change to countAreas sets 0x40, so only the 0x3040 section re-reads
        // it and only textCount2's text is updated.
        if ((dirtyFlags & 0x3fffL) != 0) {


            if ((dirtyFlags & 0x3001L) != 0) {

                    if (vm != null) {
                        // read vm.dateTo
                        viewModelDateTo = vm.dateTo;
                    }
                    // Points local id 0 at the current dateTo observable, so its later changes
                    // reach onChangeVmDateTo. With no model the argument is null and the id
                    // watches nothing; the other updateRegistration calls below work the same way
                    // for their ids.
                    updateRegistration(0, viewModelDateTo);


                    if (viewModelDateTo != null) {
                        // read vm.dateTo.get()
                        viewModelDateToGet = viewModelDateTo.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (vm != null) {
                        // read vm.countEvents
                        viewModelCountEvents = vm.countEvents;
                    }
                    updateRegistration(1, viewModelCountEvents);


                    if (viewModelCountEvents != null) {
                        // read vm.countEvents.get()
                        viewModelCountEventsGet = viewModelCountEvents.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (vm != null) {
                        // read vm.showFromHint
                        viewModelShowFromHint = vm.showFromHint;
                    }
                    updateRegistration(2, viewModelShowFromHint);


                    if (viewModelShowFromHint != null) {
                        // read vm.showFromHint.get()
                        viewModelShowFromHintGet = viewModelShowFromHint.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (vm != null) {
                        // read vm.dateFrom
                        viewModelDateFrom = vm.dateFrom;
                    }
                    updateRegistration(3, viewModelDateFrom);


                    if (viewModelDateFrom != null) {
                        // read vm.dateFrom.get()
                        viewModelDateFromGet = viewModelDateFrom.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (vm != null) {
                        // read vm.showToHint
                        viewModelShowToHint = vm.showToHint;
                    }
                    updateRegistration(4, viewModelShowToHint);


                    if (viewModelShowToHint != null) {
                        // read vm.showToHint.get()
                        viewModelShowToHintGet = viewModelShowToHint.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (vm != null) {
                        // read vm.checkedEvents
                        viewModelCheckedEvents = vm.checkedEvents;
                    }
                    updateRegistration(5, viewModelCheckedEvents);


                    if (viewModelCheckedEvents != null) {
                        // read vm.checkedEvents.get()
                        viewModelCheckedEventsGet = viewModelCheckedEvents.get();
                    }
                // Sets bits above 0x2000 only in the local copy, recording which branch the color
                // choice takes; mDirtyFlags is left untouched. When checked, itemCheckbox3 gets
                // white text and textCount3 gets soil text; when unchecked, the reverse.
                if((dirtyFlags & 0x3020L) != 0) {
                    if(viewModelCheckedEventsGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read vm.checkedEvents.get() ? @color/white : @color/soil
                    itemCheckbox3TextColor = ((viewModelCheckedEventsGet) ? (getColorFromResource(itemCheckbox3, R.color.white)) : (getColorFromResource(itemCheckbox3, R.color.soil)));
                    // read !vm.checkedEvents.get()
                    viewModelCheckedEventsGetNot = !viewModelCheckedEventsGet;
                // textCount3 uses the negated value, so its color and selected state are always
                // the opposite of the checkbox's.
                if((dirtyFlags & 0x3020L) != 0) {
                    if(viewModelCheckedEventsGetNot) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read !vm.checkedEvents.get() ? @color/white : @color/soil
                    textCount3TextColor = ((viewModelCheckedEventsGetNot) ? (getColorFromResource(textCount3, R.color.white)) : (getColorFromResource(textCount3, R.color.soil)));
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (vm != null) {
                        // read vm.countAreas
                        viewModelCountAreas = vm.countAreas;
                    }
                    updateRegistration(6, viewModelCountAreas);


                    if (viewModelCountAreas != null) {
                        // read vm.countAreas.get()
                        viewModelCountAreasGet = viewModelCountAreas.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (vm != null) {
                        // read vm.showExportFavoritePhotos
                        viewModelShowExportFavoritePhotos = vm.showExportFavoritePhotos;
                    }
                    // showExportFavoritePhotos is an ObservableField<Boolean>, so the value read
                    // may be null as well as true or false; it is passed on to bindVisibility as a
                    // Boolean.
                    updateRegistration(7, viewModelShowExportFavoritePhotos);


                    if (viewModelShowExportFavoritePhotos != null) {
                        // read vm.showExportFavoritePhotos.get()
                        viewModelShowExportFavoritePhotosGet = viewModelShowExportFavoritePhotos.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (vm != null) {
                        // read vm.checkedPlants
                        viewModelCheckedPlants = vm.checkedPlants;
                    }
                    updateRegistration(8, viewModelCheckedPlants);


                    if (viewModelCheckedPlants != null) {
                        // read vm.checkedPlants.get()
                        viewModelCheckedPlantsGet = viewModelCheckedPlants.get();
                    }
                // Row 1 follows the same rule: when checkedPlants is true, itemCheckbox1 is white
                // and textCount1 is soil; when false, the reverse.
                if((dirtyFlags & 0x3100L) != 0) {
                    if(viewModelCheckedPlantsGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read !vm.checkedPlants.get()
                    viewModelCheckedPlantsGetNot = !viewModelCheckedPlantsGet;
                    // read vm.checkedPlants.get() ? @color/white : @color/soil
                    itemCheckbox1TextColor = ((viewModelCheckedPlantsGet) ? (getColorFromResource(itemCheckbox1, R.color.white)) : (getColorFromResource(itemCheckbox1, R.color.soil)));
                if((dirtyFlags & 0x3100L) != 0) {
                    if(viewModelCheckedPlantsGetNot) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read !vm.checkedPlants.get() ? @color/white : @color/soil
                    textCount1TextColor = ((viewModelCheckedPlantsGetNot) ? (getColorFromResource(textCount1, R.color.white)) : (getColorFromResource(textCount1, R.color.soil)));
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (vm != null) {
                        // read vm.checkedAreas
                        viewModelCheckedAreas = vm.checkedAreas;
                    }
                    updateRegistration(9, viewModelCheckedAreas);


                    if (viewModelCheckedAreas != null) {
                        // read vm.checkedAreas.get()
                        viewModelCheckedAreasGet = viewModelCheckedAreas.get();
                    }
                // Row 2 follows the same rule with checkedAreas for itemCheckbox2 and textCount2.
                if((dirtyFlags & 0x3200L) != 0) {
                    if(viewModelCheckedAreasGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read !vm.checkedAreas.get()
                    viewModelCheckedAreasGetNot = !viewModelCheckedAreasGet;
                    // read vm.checkedAreas.get() ? @color/white : @color/soil
                    itemCheckbox2TextColorViewModelCheckedAreasGetAndroidColorWhiteAndroidColorSoil = ((viewModelCheckedAreasGet) ? (getColorFromResource(itemCheckbox2, R.color.white)) : (getColorFromResource(itemCheckbox2, R.color.soil)));
                if((dirtyFlags & 0x3200L) != 0) {
                    if(viewModelCheckedAreasGetNot) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read !vm.checkedAreas.get() ? @color/white : @color/soil
                    textCount2TextColor = ((viewModelCheckedAreasGetNot) ? (getColorFromResource(textCount2, R.color.white)) : (getColorFromResource(textCount2, R.color.soil)));
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (vm != null) {
                        // read vm.countPlants
                        viewModelCountPlants = vm.countPlants;
                    }
                    updateRegistration(10, viewModelCountPlants);


                    if (viewModelCountPlants != null) {
                        // read vm.countPlants.get()
                        viewModelCountPlantsGet = viewModelCountPlants.get();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (vm != null) {
                        // read vm.checkedFavorite
                        viewModelCheckedFavorite = vm.checkedFavorite;
                    }
                    updateRegistration(11, viewModelCheckedFavorite);


                    if (viewModelCheckedFavorite != null) {
                        // read vm.checkedFavorite.get()
                        viewModelCheckedFavoriteGet = viewModelCheckedFavorite.get();
                    }
                // The favorite checkbox gets white text when checked and soil text otherwise; it
                // has no count view to invert.
                if((dirtyFlags & 0x3800L) != 0) {
                    if(viewModelCheckedFavoriteGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read vm.checkedFavorite.get() ? @color/white : @color/soil
                    mboundView15TextColor = ((viewModelCheckedFavoriteGet) ? (getColorFromResource(mboundView15, R.color.white)) : (getColorFromResource(mboundView15, R.color.soil)));
            }
        }
        // Listener wiring runs only under 0x2000, that is, after the constructor or invalidateAll,
        // and not on ordinary value changes. Each of the four checkboxes gets both a click
        // callback and a checked-change listener, so one tap both writes the new state to the
        // model and calls onItem.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.fromTime.setOnClickListener(mCallback248);
            this.itemCheckbox1.setOnClickListener(mCallback245);
            this.itemCheckbox2.setOnClickListener(mCallback246);
            this.itemCheckbox3.setOnClickListener(mCallback247);
            this.mboundView15.setOnClickListener(mCallback250);
            this.toTime.setOnClickListener(mCallback249);
            // Passing null as the first listener leaves only the inverse listener, which forwards
            // each checked change to the matching write-back field.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.itemCheckbox1, null, itemCheckbox1androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.itemCheckbox2, null, itemCheckbox2androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.itemCheckbox3, null, itemCheckbox3androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView15, null, mboundView15androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // re-running this section does not reset an unchanged EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromTime, viewModelDateFromGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // setChecked changes the box only when the value differs, so the model write made by
            // the inverse listener does not loop back. linearItem1 is selected when checkedPlants
            // is true, and textCount1 is selected when it is false.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.itemCheckbox1, viewModelCheckedPlantsGet);
            this.itemCheckbox1.setTextColor(itemCheckbox1TextColor);
            this.linearItem1.setSelected(viewModelCheckedPlantsGet);
            this.textCount1.setTextColor(textCount1TextColor);
            this.textCount1.setSelected(viewModelCheckedPlantsGetNot);
        }
        // Row 2 applies the same checked, color and selection rule from checkedAreas.
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.itemCheckbox2, viewModelCheckedAreasGet);
            this.itemCheckbox2.setTextColor(itemCheckbox2TextColorViewModelCheckedAreasGetAndroidColorWhiteAndroidColorSoil);
            this.linearItem2.setSelected(viewModelCheckedAreasGet);
            this.textCount2.setTextColor(textCount2TextColor);
            this.textCount2.setSelected(viewModelCheckedAreasGetNot);
        }
        // Row 3 applies the same rule from checkedEvents.
        if ((dirtyFlags & 0x3020L) != 0) {

            this.itemCheckbox3.setTextColor(itemCheckbox3TextColor);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.itemCheckbox3, viewModelCheckedEventsGet);
            this.linearItem3.setSelected(viewModelCheckedEventsGet);
            this.textCount3.setTextColor(textCount3TextColor);
            this.textCount3.setSelected(viewModelCheckedEventsGetNot);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // Hint visibility is delegated to BindingAdapters.bindVisibility with TRUE as the
            // third argument, while the favorite container passes null there.
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView10, viewModelShowFromHintGet, java.lang.Boolean.TRUE);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView12, viewModelShowToHintGet, java.lang.Boolean.TRUE);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView14, viewModelShowExportFavoritePhotosGet, null);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView15, viewModelCheckedFavoriteGet);
            this.mboundView15.setTextColor(mboundView15TextColor);
        }
        // Counts map across by name: countPlants goes to textCount1, countAreas to textCount2 and
        // countEvents to textCount3, matching the row of each checkbox.
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCount1, viewModelCountPlantsGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCount2, viewModelCountAreasGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCount3, viewModelCountEventsGet);
        }
        // toTime shows vm.dateTo, just as fromTime shows vm.dateFrom.
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toTime, viewModelDateToGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mVm to a local and does nothing without a model. Ids 1 to 3 call onItem
        // with the same number, id 6 calls onItem(4), and ids 4 and 5 call onDatePicker with 11
        // and 12. Example: a tap on the favorite checkbox fires mCallback250, built with id 6,
        // which lands here as onItem(4).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.selvilia.gardenize.viewmodels.ExportItemViewModel viewModel = mVm;
                // viewModel.onItem(1)
                if (viewModel != null) {
                    viewModel.onItem(1);
                }
                break;
            }
            // Id 5 comes from toTime's click listener.
            case 5: {
                // localize variables for thread safety
                com.selvilia.gardenize.viewmodels.ExportItemViewModel viewModel = mVm;
                // viewModel.onDatePicker(12)
                if (viewModel != null) {
                    viewModel.onDatePicker(12);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.selvilia.gardenize.viewmodels.ExportItemViewModel viewModel = mVm;
                // viewModel.onItem(2)
                if (viewModel != null) {
                    viewModel.onItem(2);
                }
                break;
            }
            // Id 6 comes from the favorite checkbox, mboundView15.
            case 6: {
                // localize variables for thread safety
                com.selvilia.gardenize.viewmodels.ExportItemViewModel viewModel = mVm;
                // viewModel.onItem(4)
                if (viewModel != null) {
                    viewModel.onItem(4);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.selvilia.gardenize.viewmodels.ExportItemViewModel viewModel = mVm;
                // viewModel.onItem(3)
                if (viewModel != null) {
                    viewModel.onItem(3);
                }
                break;
            }
            // Id 4 comes from fromTime's click listener.
            case 4: {
                // localize variables for thread safety
                com.selvilia.gardenize.viewmodels.ExportItemViewModel viewModel = mVm;
                // viewModel.onDatePicker(11)
                if (viewModel != null) {
                    viewModel.onDatePicker(11);
                }
                break;
            }
        }
    }
    // Listeners
    // callback mCallback249
    @Nullable
    private final android.view.View.OnClickListener mCallback249;
    // callback mCallback245
    @Nullable
    private final android.view.View.OnClickListener mCallback245;
    // callback mCallback246
    @Nullable
    private final android.view.View.OnClickListener mCallback246;
    // callback mCallback250
    @Nullable
    private final android.view.View.OnClickListener mCallback250;
    // callback mCallback247
    @Nullable
    private final android.view.View.OnClickListener mCallback247;
    // callback mCallback248
    @Nullable
    private final android.view.View.OnClickListener mCallback248;

}
