/*
 * Binds the edit-area screen's views to an EditAreaViewModel in both directions. Each observable
 * on the view model gets a bit in mDirtyFlags. A change to one sets its bit and requests a rebind,
 * and executeBindings then re-reads only the fields whose bits are set and pushes text or
 * visibility into the matching views. Clicks and text edits go through small listener objects that
 * carry a numeric source id, and the two _internalCallback methods route each id to a view-model
 * method. The included toolbar binding is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvilia.gardenize.BR;

/**
 * Implements both callback Listener interfaces so each OnClickListener or TextChangeListener built
 * in the constructor can call back into this object with its source id.
 */
public class ActivityEditAreaBindingImpl extends ActivityEditAreaBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener, com.selvilia.gardenize.generated.callback.TextChangeListener.Listener {

    /**
     * One shared layout description for all instances, sized to the 35 slots that mapBindings
     * fills; the included toolbar layout goes under the root (index 0) at slot 16.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // The three parallel arrays give the include's layout name, its slot in the bindings array
        // (16) and its layout resource, so the toolbar's own binding object, not a plain view,
        // lands in bindings[16].
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_new"},
            new int[] {16},
            new int[] {com.selvilia.gardenize.R.layout.toolbar_new});
        // Views that have ids but no binding expressions are placed in slots 17 to 34 by
        // mapBindings, which lets the constructor cast them straight into the base class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvilia.gardenize.R.id.app_bar, 17);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.collapsing, 18);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.til_area_name, 19);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.iv_placeholder, 20);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.images_content, 21);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.scroll_view, 22);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.focusable_view, 23);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.til_area_type, 24);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.til_size, 25);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.tv_edit_area_plants, 26);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.tv_edit_area_events, 27);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.til_events, 28);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.tv_edit_area_note, 29);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.til_area_note, 30);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.tv_edit_area_about, 31);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.til_lights, 32);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.til_soil, 33);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.til_ph, 34);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Root and two inner views that have listeners attached but no field in the base class, so
     * they are kept here.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView15;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback217;
    /**
     * Each listener field holds the source id it was built with, for example mCallback224 carries
     * 14, which _internalCallbackOnClick turns into onSaveClicked; the fields are created once and
     * reused for every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback225;
    @Nullable
    private final android.view.View.OnClickListener mCallback213;
    @Nullable
    private final android.view.View.OnClickListener mCallback221;
    @Nullable
    private final android.view.View.OnClickListener mCallback214;
    @Nullable
    private final android.view.View.OnClickListener mCallback222;
    @Nullable
    private final android.view.View.OnClickListener mCallback218;
    @Nullable
    private final android.view.View.OnClickListener mCallback215;
    @Nullable
    private final android.view.View.OnClickListener mCallback223;
    @Nullable
    private final com.selvilia.gardenize.util.BindingAdapters.TextChangeListener mCallback211;
    @Nullable
    private final android.view.View.OnClickListener mCallback219;
    @Nullable
    private final com.selvilia.gardenize.util.BindingAdapters.TextChangeListener mCallback216;
    @Nullable
    private final android.view.View.OnClickListener mCallback212;
    @Nullable
    private final android.view.View.OnClickListener mCallback224;
    @Nullable
    private final com.selvilia.gardenize.util.BindingAdapters.TextChangeListener mCallback220;

    /**
     * mapBindings walks the inflated view tree and fills a 35-element array, using sIncludes and
     * sViewsWithIds to decide which view goes into which slot, and then hands the array to the
     * private constructor.
     */
    public ActivityEditAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed to super is the number of local observable slots, matching the ids 0 to 9
     * handled in onFieldChange and used by updateRegistration.
     */
    private ActivityEditAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base class constructor exactly, because each slot is cast
        // to the type of the field it fills; a wrong index here fails with a ClassCastException at
        // inflation.
        super(bindingComponent, root, 10
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.view.View) bindings[23]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (com.selvilia.gardenize.databinding.ToolbarNewBinding) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            );
        // Clears the tags that mapBindings used to find the bound views, so those view tags no
        // longer hold binding markers.
        this.btnEditAreaSave.setTag(null);
        this.etAreaName.setTag(null);
        this.etAreaNote.setTag(null);
        this.etAreaType.setTag(null);
        this.etEvents.setTag(null);
        this.etLights.setTag(null);
        this.etPh.setTag(null);
        this.etPlants.setTag(null);
        this.etSize.setTag(null);
        this.etSoil.setTag(null);
        this.fabAddPhoto.setTag(null);
        this.fabEditPhoto.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.tilPlants.setTag(null);
        // Registers the toolbar binding as a child, so its rebinds and lifecycle follow this
        // binding.
        setContainedBinding(this.toolbarLayout);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback217 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 7);
        // Listeners are built only after super and the view fields are set; each one holds this
        // binding and calls back into it with its id.
        mCallback225 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 15);
        mCallback213 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 3);
        mCallback221 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 11);
        mCallback214 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 4);
        mCallback222 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 12);
        mCallback218 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 8);
        mCallback215 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 5);
        mCallback223 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 13);
        mCallback211 = new com.selvilia.gardenize.generated.callback.TextChangeListener(this, 1);
        mCallback219 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 9);
        mCallback216 = new com.selvilia.gardenize.generated.callback.TextChangeListener(this, 6);
        mCallback212 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 2);
        mCallback224 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 14);
        mCallback220 = new com.selvilia.gardenize.generated.callback.TextChangeListener(this, 10);
        // Runs last so the first executeBindings sees the full-rebind bit and both attaches every
        // listener and fills every view.
        invalidateAll();
    }

    /**
     * Sets only bit 0x800, which lies above the ten mapped flags. Every block mask in
     * executeBindings includes it, for example 0x800 & 0xc02 != 0, so this one bit forces every
     * value to be re-read and the listeners to be attached again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because a full rebind covers any bits that were
                // already pending.
                mDirtyFlags = 0x800L;
        }
        // The included toolbar keeps its own dirty state, so it has to be invalidated separately.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has unbound changes or the included toolbar does.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * 82 is the variable id that setVm also notifies, so only the vm variable is accepted; any
     * other id returns false to tell the caller the layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.EditAreaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x400. Every read mask in executeBindings includes it, for example 0xc02 = 0x800 |
     * 0x400 | 0x2, so a new view model re-reads every field and re-registers on its observables.
     */
    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.EditAreaViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that the vm property changed, then schedules a rebind
        // rather than binding at once.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included toolbar observes with the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, so each case casts
     * to the type registered in that slot. A true return marks the binding dirty and schedules a
     * rebind, while an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmArea((androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Area>) object, fieldId);
            case 1 :
                return onChangeVmSelectedPh((androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.KeyValueItem>) object, fieldId);
            case 2 :
                return onChangeVmEditPhotoVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeToolbarLayout((com.selvilia.gardenize.databinding.ToolbarNewBinding) object, fieldId);
            case 4 :
                return onChangeVmImperial((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmAreaGet((com.selvilia.gardenize.data.models.Area) object, fieldId);
            case 6 :
                return onChangeVmPlants((androidx.databinding.ObservableField<java.util.List<com.selvilia.gardenize.data.models.Plant>>) object, fieldId);
            case 7 :
                return onChangeVmSelectedLight((androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.KeyValueItem>) object, fieldId);
            case 8 :
                return onChangeVmSelectedSoil((androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.KeyValueItem>) object, fieldId);
            case 9 :
                return onChangeVmEvents((androidx.databinding.ObservableField<java.util.List<com.selvilia.gardenize.data.models.Event>>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to a whole-object change (BR._all), which is what ObservableField.set reports. A
     * change to a single property id returns false and causes no rebind.
     */
    private boolean onChangeVmArea(androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Area> VmArea, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedPh(androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.KeyValueItem> VmSelectedPh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEditPhotoVisibility(androidx.databinding.ObservableBoolean VmEditPhotoVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is left out of mask 0xff7 and of every block mask, so a toolbar-only change skips
     * all view-model reads and only reaches executeBindingsOn(toolbarLayout).
     */
    private boolean onChangeToolbarLayout(com.selvilia.gardenize.databinding.ToolbarNewBinding ToolbarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImperial(androidx.databinding.ObservableBoolean VmImperial, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Listens to the Area object held inside vm.area, registered in slot 5. A change inside the
     * Area sets 0x20, which falls within both 0xc21 (name, note, type) and 0xc31 (size).
     */
    private boolean onChangeVmAreaGet(com.selvilia.gardenize.data.models.Area VmAreaGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlants(androidx.databinding.ObservableField<java.util.List<com.selvilia.gardenize.data.models.Plant>> VmPlants, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedLight(androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.KeyValueItem> VmSelectedLight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedSoil(androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.KeyValueItem> VmSelectedSoil, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEvents(androidx.databinding.ObservableField<java.util.List<com.selvilia.gardenize.data.models.Event>> VmEvents, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change that arrives while views are being
     * updated sets fresh bits and leads to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so a missing vm, field or value leaves the view
        // with null text or a false visibility flag.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmAreaGetSize = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmSelectedPhValue = null;
        boolean vmEditPhotoVisibilityGet = false;
        com.selvilia.gardenize.data.models.KeyValueItem androidxDatabindingViewDataBindingSafeUnboxVmSelectedPh = null;
        java.lang.String vmPlantsToString = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmSelectedLightValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmSelectedSoilValue = null;
        java.lang.String vmEventsToString = null;
        com.selvilia.gardenize.viewmodels.EditAreaViewModel vm = mVm;
        java.lang.String vmAreaGetNote = null;
        com.selvilia.gardenize.data.models.KeyValueItem vmSelectedLightGet = null;
        java.util.List<com.selvilia.gardenize.data.models.Plant> vmPlantsGet = null;
        com.selvilia.gardenize.data.models.Area vmAreaGet = null;
        boolean vmImperialGet = false;
        java.lang.String vmAreaGetName = null;
        com.selvilia.gardenize.data.models.KeyValueItem vmSelectedPhGet = null;
        java.util.List<com.selvilia.gardenize.data.models.Plant> androidxDatabindingViewDataBindingSafeUnboxVmPlantsGet = null;
        androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.KeyValueItem> vmSelectedPh = null;
        androidx.databinding.ObservableBoolean vmEditPhotoVisibility = null;
        androidx.databinding.ObservableField<java.util.List<com.selvilia.gardenize.data.models.Plant>> vmPlants = null;
        androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Area> vmArea = null;
        androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.KeyValueItem> vmSelectedLight = null;
        androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.KeyValueItem> vmSelectedSoil = null;
        com.selvilia.gardenize.data.models.KeyValueItem vmSelectedSoilGet = null;
        androidx.databinding.ObservableField<java.util.List<com.selvilia.gardenize.data.models.Event>> vmEvents = null;
        java.util.List<com.selvilia.gardenize.data.models.Event> vmEventsGet = null;
        java.util.List<com.selvilia.gardenize.data.models.Event> androidxDatabindingViewDataBindingSafeUnboxVmEventsGet = null;
        com.selvilia.gardenize.data.models.KeyValueItem androidxDatabindingViewDataBindingSafeUnboxVmSelectedLight = null;
        java.lang.String vmAreaType = null;
        androidx.databinding.ObservableBoolean vmImperial = null;
        com.selvilia.gardenize.data.models.KeyValueItem androidxDatabindingViewDataBindingSafeUnboxVmSelectedSoil = null;

        // 0xff7 is every bit from 0 to 11 except the toolbar's 0x8; any change other than a
        // toolbar-only one enters the view-model reads.
        if (((dirtyFlags & 0xff7L) != 0)) {


                // Area and imperial are read together because the size text depends on both. Mask
                // 0xc31 combines full rebind, vm, area.get(), imperial and area.
                if (((dirtyFlags & 0xc31L) != 0)) {

                        if (vm != null) {
                            // read vm.area
                            vmArea = vm.area;
                            // read vm.imperial
                            vmImperial = vm.imperial;
                        }
                        // Moves the listener in slot 0 (and slot 4 below) to the observable now on
                        // the vm, or removes it when that is null, so a replaced vm or field stops
                        // triggering rebinds.
                        updateRegistration(0, vmArea);
                        updateRegistration(4, vmImperial);


                        if (vmArea != null) {
                            // read vm.area.get()
                            vmAreaGet = vmArea.get();
                        }
                        // Also follows the Area value itself, so replacing the object inside
                        // vm.area moves the slot-5 listener to the new Area.
                        updateRegistration(5, vmAreaGet);

                    // With no imperial field, vmImperialGet stays false when the size is
                    // converted.
                    if(vmImperial != null) {
                        // read vm.imperial.get()
                        vmImperialGet = vmImperial.get();
                    }
                    // Name, note and type are read only for area-related bits. For example,
                    // toggling imperial sets only 0x10: 0x10 & 0xc21 == 0, so these texts are left
                    // alone, but 0x10 & 0xc31 != 0, so the size is recomputed.
                    if ((dirtyFlags & 0xc21L) != 0) {
                            if (vmAreaGet != null) {
                                // read vm.area.get().getAreaType()
                                vmAreaType = vmAreaGet.getAreaType();
                                // read vm.area.get().getNote()
                                vmAreaGetNote = vmAreaGet.getNote();
                                // read vm.area.get().getName()
                                vmAreaGetName = vmAreaGet.getName();
                            }
                    }

                        // A null size is passed on when there is no Area, together with the
                        // current imperial flag.
                        androidxDatabindingViewDataBindingSafeUnboxVmAreaGetSize = com.selvilia.gardenize.util.ValuesUtils.convertSquareMeters(vmAreaGet != null ? vmAreaGet.getSize() : null, vmImperialGet, true);
                }
                // Mask 0xc02 covers full rebind, vm and selectedPh; the same mask guards the etPh
                // setter below.
                if (((dirtyFlags & 0xc02L) != 0)) {

                        if (vm != null) {
                            // read vm.selectedPh
                            vmSelectedPh = vm.selectedPh;
                        }
                        updateRegistration(1, vmSelectedPh);


                        if (vmSelectedPh != null) {
                            // read vm.selectedPh.get()
                            vmSelectedPhGet = vmSelectedPh.get();
                        }


                        androidxDatabindingViewDataBindingSafeUnboxVmSelectedPh = vmSelectedPhGet;

                    // With no selected item the value stays null, so etPh shows no text.
                    if (androidxDatabindingViewDataBindingSafeUnboxVmSelectedPh != null) {
                        // read vm.selectedPh.get().getValue()
                        androidxDatabindingViewDataBindingSafeUnboxVmSelectedPhValue = androidxDatabindingViewDataBindingSafeUnboxVmSelectedPh.getValue();
                    }
                }
                // Mask 0xc04 covers the edit-photo visibility flag; with no field present the flag
                // stays false.
                if (((dirtyFlags & 0xc04L) != 0)) {

                        if (vm != null) {
                            // read vm.editPhotoVisibility
                            vmEditPhotoVisibility = vm.editPhotoVisibility;
                        }
                        updateRegistration(2, vmEditPhotoVisibility);


                        if (vmEditPhotoVisibility != null) {
                            // read vm.editPhotoVisibility.get()
                            vmEditPhotoVisibilityGet = vmEditPhotoVisibility.get();
                        }
                }
                // The plants text is rebuilt only when the plants field, vm or full-rebind bit
                // changed (0xc40).
                if (((dirtyFlags & 0xc40L) != 0)) {

                        if (vm != null) {
                            // read vm.plants
                            vmPlants = vm.plants;
                        }
                        updateRegistration(6, vmPlants);


                        if (vmPlants != null) {
                            // read vm.plants.get()
                            vmPlantsGet = vmPlants.get();
                        }


                        androidxDatabindingViewDataBindingSafeUnboxVmPlantsGet = vmPlantsGet;

                        // plantsToString also receives a null list when vm or its plants field is
                        // absent or empty.
                        vmPlantsToString = com.selvilia.gardenize.util.ValuesUtils.plantsToString(androidxDatabindingViewDataBindingSafeUnboxVmPlantsGet);
                }
                // Same pattern as pH, for the light selection in slot 7 under mask 0xc80.
                if (((dirtyFlags & 0xc80L) != 0)) {

                        if (vm != null) {
                            // read vm.selectedLight
                            vmSelectedLight = vm.selectedLight;
                        }
                        updateRegistration(7, vmSelectedLight);


                        if (vmSelectedLight != null) {
                            // read vm.selectedLight.get()
                            vmSelectedLightGet = vmSelectedLight.get();
                        }


                        androidxDatabindingViewDataBindingSafeUnboxVmSelectedLight = vmSelectedLightGet;

                    if (androidxDatabindingViewDataBindingSafeUnboxVmSelectedLight != null) {
                        // read vm.selectedLight.get().getValue()
                        androidxDatabindingViewDataBindingSafeUnboxVmSelectedLightValue = androidxDatabindingViewDataBindingSafeUnboxVmSelectedLight.getValue();
                    }
                }
                // Soil selection in slot 8, under mask 0xd00 (full rebind, vm and 0x100).
                if (((dirtyFlags & 0xd00L) != 0)) {

                        if (vm != null) {
                            // read vm.selectedSoil
                            vmSelectedSoil = vm.selectedSoil;
                        }
                        updateRegistration(8, vmSelectedSoil);


                        if (vmSelectedSoil != null) {
                            // read vm.selectedSoil.get()
                            vmSelectedSoilGet = vmSelectedSoil.get();
                        }


                        androidxDatabindingViewDataBindingSafeUnboxVmSelectedSoil = vmSelectedSoilGet;

                    if (androidxDatabindingViewDataBindingSafeUnboxVmSelectedSoil != null) {
                        // read vm.selectedSoil.get().getValue()
                        androidxDatabindingViewDataBindingSafeUnboxVmSelectedSoilValue = androidxDatabindingViewDataBindingSafeUnboxVmSelectedSoil.getValue();
                    }
                }
                // Events list in slot 9, under mask 0xe00; eventsToString receives null when
                // vm.events is absent or empty.
                if (((dirtyFlags & 0xe00L) != 0)) {

                        if (vm != null) {
                            // read vm.events
                            vmEvents = vm.events;
                        }
                        updateRegistration(9, vmEvents);


                        if (vmEvents != null) {
                            // read vm.events.get()
                            vmEventsGet = vmEvents.get();
                        }


                        androidxDatabindingViewDataBindingSafeUnboxVmEventsGet = vmEventsGet;

                        vmEventsToString = com.selvilia.gardenize.util.ValuesUtils.eventsToString(androidxDatabindingViewDataBindingSafeUnboxVmEventsGet);
                }
        }
        // Only the full-rebind bit attaches listeners, so ordinary value changes never re-attach
        // them; the callbacks read mVm at event time and so keep working after setVm.
        if ((dirtyFlags & 0x800L) != 0) {

            this.btnEditAreaSave.setOnClickListener(mCallback224);
            // Name, note and size send typed text back through TextChangeListener; the other
            // fields act as pickers wired to click handlers.
            com.selvilia.gardenize.util.BindingAdapters.bindEditTextTextChange(this.etAreaName, mCallback211);
            com.selvilia.gardenize.util.BindingAdapters.bindEditTextTextChange(this.etAreaNote, mCallback220);
            this.etAreaType.setOnClickListener(mCallback215);
            this.etEvents.setOnClickListener(mCallback219);
            this.etLights.setOnClickListener(mCallback221);
            this.etPh.setOnClickListener(mCallback223);
            this.etPlants.setOnClickListener(mCallback218);
            com.selvilia.gardenize.util.BindingAdapters.bindEditTextTextChange(this.etSize, mCallback216);
            this.etSoil.setOnClickListener(mCallback222);
            this.fabAddPhoto.setOnClickListener(mCallback212);
            this.fabEditPhoto.setOnClickListener(mCallback213);
            // Click ids wired here: 14 save, 5 type, 9 events, 11 light, 13 pH, 8 and 7 plants, 12
            // soil, 2 add photo, 3 edit photo, 15 delete and 4 hideKeyboard.
            this.mboundView15.setOnClickListener(mCallback225);
            this.mboundView4.setOnClickListener(mCallback214);
            this.tilPlants.setOnClickListener(mCallback217);
        }
        // Each setter uses the same mask as the block that computed its value. If these drifted
        // apart, a setter could run with a local still at its null default and blank a view that
        // did not change.
        if ((dirtyFlags & 0xc21L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text has the same
            // content as the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAreaName, vmAreaGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAreaNote, vmAreaGetNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAreaType, vmAreaType);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEvents, vmEventsToString);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLights, androidxDatabindingViewDataBindingSafeUnboxVmSelectedLightValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPh, androidxDatabindingViewDataBindingSafeUnboxVmSelectedPhValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPlants, vmPlantsToString);
        }
        // Runs when size, area, imperial, vm or the full-rebind bit changed, so the unit switch
        // re-formats the size.
        if ((dirtyFlags & 0xc31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSize, androidxDatabindingViewDataBindingSafeUnboxVmAreaGetSize);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSoil, androidxDatabindingViewDataBindingSafeUnboxVmSelectedSoilValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // The edit-photo button's visibility follows editPhotoVisibility; it is evaluated as
            // false whenever vm or the field is null.
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.fabEditPhoto, vmEditPhotoVisibilityGet, null);
        }
        // The included toolbar's own pending changes are applied after this binding's views.
        executeBindingsOn(toolbarLayout);
    }
    /**
     * Reads mVm at click time, so clicks before setVm, or after it is set to null, do nothing. Ids
     * 7 and 8 both open the plant picker, one from tilPlants and one from etPlants.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean vmNotNull = false;
        com.selvilia.gardenize.viewmodels.EditAreaViewModel vm = mVm;
        // vm != null
        vmNotNull = vm != null;
        switch(sourceId) {
            case 7: {
                if (vmNotNull) {
                    vm.onPlantClick();
                }
                break;
            }
            case 15: {
                if (vmNotNull) {
                    vm.onDeleteClicked();
                }
                break;
            }
            case 3: {
                if (vmNotNull) {
                    vm.onEditPhotoClick();
                }
                break;
            }
            case 11: {
                if (vmNotNull) {
                    vm.onLightClick();
                }
                break;
            }
            case 4: {
                if (vmNotNull) {
                    // Id 4 comes from mboundView4, and that clicked view is what hideKeyboard
                    // receives.
                    vm.hideKeyboard(callbackArg_0);
                }
                break;
            }
            case 12: {
                if (vmNotNull) {
                    vm.onSoilClick();
                }
                break;
            }
            case 8: {
                if (vmNotNull) {
                    vm.onPlantClick();
                }
                break;
            }
            case 5: {
                if (vmNotNull) {
                    vm.onTypeClick();
                }
                break;
            }
            case 13: {
                if (vmNotNull) {
                    vm.onPhClick();
                }
                break;
            }
            case 9: {
                if (vmNotNull) {
                    vm.onEventClick();
                }
                break;
            }
            case 2: {
                if (vmNotNull) {
                    vm.onAddPhoto();
                }
                break;
            }
            case 14: {
                if (vmNotNull) {
                    vm.onSaveClicked();
                }
                break;
            }
        }
    }
    /**
     * Name and note ignore null text, while size passes null through to setSize.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.String callbackArg_0) {
        com.selvilia.gardenize.viewmodels.EditAreaViewModel vm = mVm;
        boolean vmNotNull = false;
        // vm != null
        vmNotNull = vm != null;
        switch(sourceId) {
            case 1: {
                if (vmNotNull && callbackArg_0 != null) {
                    vm.setName(callbackArg_0);
                }
                break;
            }
            case 6: {
                if (vmNotNull) {
                    vm.setSize(callbackArg_0);
                }
                break;
            }
            case 10: {
                if (vmNotNull && callbackArg_0 != null) {
                    vm.setNote(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.area
        flag 1 (0x2L): vm.selectedPh
        flag 2 (0x4L): vm.editPhotoVisibility
        flag 3 (0x8L): toolbarLayout
        flag 4 (0x10L): vm.imperial
        flag 5 (0x20L): vm.area.get()
        flag 6 (0x40L): vm.plants
        flag 7 (0x80L): vm.selectedLight
        flag 8 (0x100L): vm.selectedSoil
        flag 9 (0x200L): vm.events
        flag 10 (0x400L): vm
    flag mapping end*/
}
