/*
 * Binds one EventViewModel to the event-detail layout: it holds the views mapped from the inflated
 * hierarchy, listens to ten observable values of the view model, and copies their current values
 * into text, visibility, enabled state, adapters and layout managers. Each change source owns one
 * bit of mDirtyFlags. setVm, invalidateAll and the onChange handlers set bits under the object's
 * lock and ask for a rebind. executeBindings then takes and clears those bits and re-reads only
 * the view-model values whose bits are set. It adds local bits that record null/non-null branches
 * and writes only the views those bits cover. Apart from tag setup in the constructor, views are
 * written only in executeBindings.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.gardenize.data.models.Event;
import com.selvilia.gardenize.data.models.Media;
import com.selvilia.gardenize.ui.adapter.EventPlantsAdapter;
import com.selvilia.gardenize.ui.adapter.PlantsAreasAdapter;
import com.selvilia.gardenize.util.BindingAdapters;
import com.selvilia.gardenize.util.DateTimeUtils;
import com.selvilia.gardenize.viewmodels.EventViewModel;

import org.joda.time.DateTime;

/**
 * The parent type holds recyclerAreas, recyclerPlants, textInputEditText2 and the vm field that
 * this class assigns and reads.
 */
public class FragmentEventTab1BindingImpl extends FragmentEventTab1Binding {

    /**
     * Both tables are null, so mapBindings gets no include table and no id-only view table; every
     * view used below comes from the bindings array by index.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each field's number suffix is the bindings slot it is taken from in the constructor. Slots
     * 4, 6 and 12 go to the parent's recyclerAreas, recyclerPlants and textInputEditText2 instead.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView10;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView11;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView13;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView14;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView15;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.EditText mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.EditText mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.EditText mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.EditText mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.EditText mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.EditText mboundView32;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView7;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView9;
    /**
     * Pending-change bits: 0x1 to 0x200 match local field ids 0 to 9 in onFieldChange, 0x400 marks
     * a new vm, and 0x800 a full rebind. The field starts at -1 (every bit set) until the
     * constructor's invalidateAll narrows it to 0x800.
     */
    private long mDirtyFlags = -1L;

    public FragmentEventTab1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 33 bound views (slots 0 to 32) out of root and passes the array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private FragmentEventTab1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots the parent tracks; it matches local ids 0 to 9
        // registered in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 10
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag each view carried once it has been taken out of bindings; every mapped
        // view below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.textfield.TextInputEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.textfield.TextInputLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (com.google.android.material.textfield.TextInputLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.google.android.material.textfield.TextInputEditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.google.android.material.textfield.TextInputLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.google.android.material.textfield.TextInputEditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.EditText) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.EditText) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.EditText) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.EditText) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.EditText) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.EditText) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.EditText) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.EditText) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputLayout) bindings[9];
        this.mboundView9.setTag(null);
        // The three views owned by the parent are cleared the same way.
        this.recyclerAreas.setTag(null);
        this.recyclerPlants.setTag(null);
        this.textInputEditText2.setTag(null);
        // Stores this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so views are filled even before
        // setVm. With vm still null, texts are set to null, visibility flags are false and the
        // fields are disabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x800 is inside every mask executeBindings tests
                // (0xc01, 0xc0a, 0xdc0 and the rest), so it alone forces every group to be
                // recomputed. It also enables the one-time RecyclerView setup guarded by 0x800
                // alone.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a field change not yet bound, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 82 is accepted, the same id setVm reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing, and a value of
        // the wrong type for id 82 fails the cast.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.EventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.EventViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x400 is in every group mask except the 0x800-only setup. The next pass
            // therefore re-reads and re-registers every observable of the new vm, and
            // updateRegistration moves each slot away from the old view model's field.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(82);
        // Schedules the pass; the bit set above tells it what to recompute.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called for an observable registered under a local id in executeBindings; the id picks
        // the handler that marks the matching bit. A true result asks for a rebind, and ids
        // outside 0 to 9 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAreasAdapter((androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.PlantsAreasAdapter>) object, fieldId);
            case 1 :
                return onChangeVmImage((androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Media>) object, fieldId);
            case 2 :
                return onChangeVmPlantsLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager>) object, fieldId);
            case 3 :
                return onChangeVmImageGet((com.selvilia.gardenize.data.models.Media) object, fieldId);
            case 4 :
                return onChangeVmInputEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmPlantsAdapter((androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.EventPlantsAdapter>) object, fieldId);
            case 6 :
                return onChangeVmEventGet((com.selvilia.gardenize.data.models.Event) object, fieldId);
            case 7 :
                return onChangeVmIsMyProfile((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmEvent((androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Event>) object, fieldId);
            case 9 :
                return onChangeVmAreasLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAreasAdapter(androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.PlantsAreasAdapter> VmAreasAdapter, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set reports) marks bit 0x1. A
        // report for a specific property id is ignored and returns false; every handler below
        // follows the same rule for its own bit.
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in mask 0xc0a, so a new Media in the holder makes the next pass re-read the image
     * date and all nine notes.
     */
    private boolean onChangeVmImage(androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Media> VmImage, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is only in mask 0xc04, which resets recyclerPlants' layout manager and nothing else.
     */
    private boolean onChangeVmPlantsLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> VmPlantsLayoutManager, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 covers the Media object itself, registered as slot 3. It shares mask 0xc0a with its
     * holder, so a change reported by the current Media refreshes the same views as replacing it.
     */
    private boolean onChangeVmImageGet(com.selvilia.gardenize.data.models.Media VmImageGet, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is only in mask 0xc10, which toggles the enabled and focus state of the editable
     * fields.
     */
    private boolean onChangeVmInputEnabled(androidx.databinding.ObservableBoolean VmInputEnabled, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is only in mask 0xc20: the plant adapter, and the visibility tied to its item
     * count.
     */
    private boolean onChangeVmPlantsAdapter(androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.EventPlantsAdapter> VmPlantsAdapter, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 covers the Event object itself. It is in both 0xd40 (event texts and dates) and
     * 0xdc0 (reminder-based visibility).
     */
    private boolean onChangeVmEventGet(com.selvilia.gardenize.data.models.Event VmEventGet, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is only in 0xdc0, so an isMyProfile change re-reads the event's reminder but none
     * of its other fields.
     */
    private boolean onChangeVmIsMyProfile(androidx.databinding.ObservableBoolean VmIsMyProfile, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 means the holder now points at another Event, so every event-derived value is
     * re-read.
     */
    private boolean onChangeVmEvent(androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Event> VmEvent, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is only in mask 0xe00, which resets recyclerAreas' layout manager.
     */
    private boolean onChangeVmAreasLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> VmAreasLayoutManager, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The pending bits are taken and cleared under the lock, so a change that arrives
            // during this pass sets fresh bits for a later pass. From here on dirtyFlags is a
            // local copy that also gains branch bits above 0x800.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        EventViewModel vm = this.vm;
        // vm.areasAdapter
        PlantsAreasAdapter vmAreasAdapter = null;
        // vm.areasAdapter != null
        boolean vmAreasAdapterJavaLangObjectNull = false;
        // vm.areasAdapter.getItemCount() > 0
        boolean vmAreasAdapterGetItemCountInt0 = false;
        // vm.plantsAdapter
        EventPlantsAdapter vmPlantsAdapter = null;
        // vm.plantsAdapter != null
        boolean vmPlantsAdapterJavaLangObjectNull = false;
        // vm.plantsAdapter.getItemCount() > 0
        boolean vmPlantsAdapterGetItemCountInt0 = false;
        // vm.areasLayoutManager
        RecyclerView.LayoutManager vmAreasLayoutManager = null;
        // vm.plantsLayoutManager
        RecyclerView.LayoutManager vmPlantsLayoutManager = null;
        // vm.inputEnabled
        boolean vmInputEnabled = false;
        // vm.isMyProfile
        boolean vmIsMyProfileGet = false;
        // DateTimeUtils.formatDate(vm.image.date)
        String vmImageDateDateTimeUtilsFormatDate = null;
        // vm.image.date > 0
        boolean vmImageDateLong0 = false;
        // vm.image notes
        String vmImagePhotoNote = null;
        String vmImageNoteRed = null;
        String vmImageNoteBlue = null;
        String vmImageNoteGreen = null;
        String vmImageNoteYellow = null;
        String vmImageNoteOrange = null;
        String vmImageNotePink = null;
        String vmImageNoteBlack = null;
        String vmImageNoteWhite = null;
        // vm.image notes != null
        boolean vmImagePhotoNoteJavaLangObjectNull = false;
        boolean vmImageNoteRedJavaLangObjectNull = false;
        boolean vmImageNoteBlueJavaLangObjectNull = false;
        boolean vmImageNoteGreenJavaLangObjectNull = false;
        boolean vmImageNoteYellowJavaLangObjectNull = false;
        boolean vmImageNoteOrangeJavaLangObjectNull = false;
        boolean vmImageNotePinkJavaLangObjectNull = false;
        boolean vmImageNoteBlackJavaLangObjectNull = false;
        boolean vmImageNoteWhiteJavaLangObjectNull = false;
        // vm.event.activityType
        String vmEventActivityType = null;
        // vm.event.activityType != null
        boolean vmEventActivityTypeJavaLangObjectNull = false;
        // vm.event.note
        String vmEventNote = null;
        // vm.event.note != null
        boolean vmEventNoteJavaLangObjectNull = false;
        // DateTimeUtils.formatDateNew(vm.event.date)
        String vmEventDateDateTimeUtilsFormatDateNew = null;
        // vm.event.date != null
        boolean vmEventDateJavaLangObjectNull = false;
        // DateTimeUtils.formatTimeAndDate(vm.event.reminderDateTime)
        String vmEventReminderDateTimeDateTimeUtilsFormatTimeAndDate = null;
        // vm.event.reminderDateTime != null
        boolean vmEventReminderDateTimeJavaLangObjectNull = false;

        // Skips every view-model read when none of the twelve change bits 0x1 to 0xfff is set. The
        // locals then keep their defaults, and each write below is shut off by its own mask.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Areas adapter group: bits 0x1, 0x400 or 0x800. For example, after setVm, 0x400 &
            // 0xc01 is nonzero, so the adapter is re-read and slot 0 follows the new vm's field.
            if ((dirtyFlags & 0xc01L) != 0) {
                    // read vm.areasAdapter
                    ObservableField<PlantsAreasAdapter> VmAreasAdapter = (vm != null) ? vm.areasAdapter : null;
                    // Slot 0 now tracks this holder; a later set() on it reaches
                    // onChangeVmAreasAdapter and marks 0x1.
                    updateRegistration(0, VmAreasAdapter);

                    if (VmAreasAdapter != null) {
                        vmAreasAdapter = VmAreasAdapter.get();
                    }

                    // read vm.areasAdapter != null
                    vmAreasAdapterJavaLangObjectNull = vmAreasAdapter != null;
                    // Records the null test as a branch bit: 0x8000000 when the adapter exists,
                    // which allows its item count to be read later, and 0x4000000 when it is null.
                    if((dirtyFlags & 0xc01L) != 0) {
                        if(vmAreasAdapterJavaLangObjectNull) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
            }
            // Image group, for bits 0x2, 0x8, 0x400 or 0x800. With no vm, no holder or no Media,
            // the date stays 0 and all nine notes stay null.
            if ((dirtyFlags & 0xc0aL) != 0) {

                    // read vm.image
                    ObservableField<Media> VmImage = (vm != null) ? vm.image : null;
                    updateRegistration(1, VmImage);
                    Media vmImage = null;
                    if (VmImage != null) {
                        vmImage = VmImage.get();
                    }
                    // The holder is slot 1 and the Media it holds is slot 3, so both swapping the
                    // Media and a change reported by the Media mark 0xc0a bits.
                    updateRegistration(3, vmImage);

                    // read vm.image.date
                    long vmImageDate = 0;
                    if (vmImage != null) {
                        vmImageDate = vmImage.getDate();
                        vmImageNoteBlack = vmImage.getNoteBlack();
                        vmImageNotePink = vmImage.getNotePink();
                        vmImageNoteOrange = vmImage.getNoteOrange();
                        vmImagePhotoNote = vmImage.getPhotoNote();
                        vmImageNoteBlue = vmImage.getNoteBlue();
                        vmImageNoteYellow = vmImage.getNoteYellow();
                        vmImageNoteWhite = vmImage.getNoteWhite();
                        vmImageNoteRed = vmImage.getNoteRed();
                        vmImageNoteGreen = vmImage.getNoteGreen();
                    }

                    // read DateTimeUtils.formatDate(vmImageDate)
                    vmImageDateDateTimeUtilsFormatDate = DateTimeUtils.formatDate(vmImageDate);
                    // read vm.image.date > 0
                    vmImageDateLong0 = vmImageDate > 0;
                    // Null tests for each note. Each one becomes a pair of branch bits below, so
                    // the emptiness check runs only on non-null strings.
                    vmImageNoteBlackJavaLangObjectNull = vmImageNoteBlack != null;
                    vmImageNotePinkJavaLangObjectNull = vmImageNotePink != null;
                    vmImageNoteOrangeJavaLangObjectNull = vmImageNoteOrange != null;
                    vmImagePhotoNoteJavaLangObjectNull = vmImagePhotoNote != null;
                    vmImageNoteBlueJavaLangObjectNull = vmImageNoteBlue != null;
                    vmImageNoteYellowJavaLangObjectNull = vmImageNoteYellow != null;
                    vmImageNoteWhiteJavaLangObjectNull = vmImageNoteWhite != null;
                    vmImageNoteRedJavaLangObjectNull = vmImageNoteRed != null;
                    vmImageNoteGreenJavaLangObjectNull = vmImageNoteGreen != null;

                    // Branch bits per note, non-null then null: black 0x80000000/0x40000000, pink
                    // 0x2000000000/0x1000000000, orange 0x20000000/0x10000000, photo
                    // 0x80000/0x40000, blue 0x200000/0x100000, yellow 0x2000000/0x1000000, white
                    // 0x2000/0x1000, red 0x800000/0x400000, green 0x200000000/0x100000000.
                    if((dirtyFlags & 0xc0aL) != 0) {
                        if(vmImageNoteBlackJavaLangObjectNull) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                    if((dirtyFlags & 0xc0aL) != 0) {
                        if(vmImageNotePinkJavaLangObjectNull) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
                    if((dirtyFlags & 0xc0aL) != 0) {
                        if(vmImageNoteOrangeJavaLangObjectNull) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    if((dirtyFlags & 0xc0aL) != 0) {
                        if(vmImagePhotoNoteJavaLangObjectNull) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    if((dirtyFlags & 0xc0aL) != 0) {
                        if(vmImageNoteBlueJavaLangObjectNull) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    if((dirtyFlags & 0xc0aL) != 0) {
                        if(vmImageNoteYellowJavaLangObjectNull) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    if((dirtyFlags & 0xc0aL) != 0) {
                        if(vmImageNoteWhiteJavaLangObjectNull) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0xc0aL) != 0) {
                        if(vmImageNoteRedJavaLangObjectNull) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    if((dirtyFlags & 0xc0aL) != 0) {
                        if(vmImageNoteGreenJavaLangObjectNull) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }
            }

            // Plants layout manager group; only the holder is registered (slot 2), so a change
            // inside the current LayoutManager object marks nothing.
            if((dirtyFlags & 0xc04L) != 0) {

                    // read vm.plantsLayoutManager
                    ObservableField<RecyclerView.LayoutManager> VmPlantsLayoutManager = (vm != null) ? vm.plantsLayoutManager : null;
                    updateRegistration(2, VmPlantsLayoutManager);

                    if (VmPlantsLayoutManager != null) {
                        vmPlantsLayoutManager = VmPlantsLayoutManager.get();
                    }
            }
            // Input-enabled group. With no vm or no holder the value stays false, which disables
            // every editable field written under 0xc10.
            if((dirtyFlags & 0xc10L) != 0) {

                    // read vm.inputEnabled
                    ObservableBoolean VmInputEnabled = (vm != null) ? vm.inputEnabled : null;
                    updateRegistration(4, VmInputEnabled);

                    if (VmInputEnabled != null) {
                        vmInputEnabled = VmInputEnabled.get();
                    }
            }
            // Plant adapter group, same pattern as the areas adapter: branch bit 0x8000 when the
            // adapter is non-null, 0x4000 when it is null.
            if ((dirtyFlags & 0xc20L) != 0) {

                    // read vm.plantsAdapter
                    ObservableField<EventPlantsAdapter> VmPlantsAdapter = (vm != null) ? vm.plantsAdapter : null;
                    updateRegistration(5, VmPlantsAdapter);

                    if (VmPlantsAdapter != null) {
                        vmPlantsAdapter = VmPlantsAdapter.get();
                    }

                    // read vm.plantsAdapter != null
                    vmPlantsAdapterJavaLangObjectNull = vmPlantsAdapter != null;
                    if((dirtyFlags & 0xc20L) != 0) {
                        if(vmPlantsAdapterJavaLangObjectNull) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
            }
            // Event group for bits 0x40, 0x80, 0x100, 0x400 or 0x800; the holder is slot 8 and the
            // Event it holds is slot 6.
            if ((dirtyFlags & 0xdc0L) != 0) {

                    // read vm.event
                    ObservableField<Event> VmEvent = (vm != null) ? vm.event : null;
                    updateRegistration(8, VmEvent);
                    Event vmEvent = null;
                    if (VmEvent != null) {
                        vmEvent = VmEvent.get();
                    }
                    updateRegistration(6, vmEvent);

                    // Texts and the date are re-read only for 0xd40 bits. For example, a dirty
                    // value of just 0x80 gives 0x80 & 0xd40 = 0, so only the reminder below is
                    // re-read.
                    if ((dirtyFlags & 0xd40L) != 0) {
                        // read vm.event.date
                        Long vmEventDate = null;
                        if (vmEvent != null) {
                            vmEventDate = vmEvent.getDate();
                            vmEventActivityType = vmEvent.getActivityType();
                            vmEventNote = vmEvent.getNote();
                        }

                        // read DateTimeUtils.formatDateNew(vmEventDate)
                        vmEventDateDateTimeUtilsFormatDateNew = DateTimeUtils.formatDateNew(vmEventDate);
                        vmEventDateJavaLangObjectNull = vmEventDate != null;
                        vmEventActivityTypeJavaLangObjectNull = vmEventActivityType != null;
                        vmEventNoteJavaLangObjectNull = vmEventNote != null;
                        // Note branch bits: 0x20000 when the note is non-null, 0x10000 when it is
                        // null.
                        if((dirtyFlags & 0xd40L) != 0) {
                            if(vmEventNoteJavaLangObjectNull) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }
                    }

                    // read vm.event.reminderDateTime
                    DateTime vmEventReminderDateTime = null;
                    // The reminder is read for the whole 0xdc0 group, because the isMyProfile
                    // visibility depends on it as well as the event texts.
                    if (vmEvent != null) {
                        vmEventReminderDateTime = vmEvent.getReminderDateTime();
                    }
                    // The formatted text is built only for 0xd40 bits; the write to
                    // textInputEditText2 uses the same mask, so otherwise the old text stays.
                    if ((dirtyFlags & 0xd40L) != 0) {
                        vmEventReminderDateTimeDateTimeUtilsFormatTimeAndDate = DateTimeUtils.formatTimeAndDate(vmEventReminderDateTime);
                    }

                    // read vm.event.reminderDateTime != null
                    vmEventReminderDateTimeJavaLangObjectNull = vmEventReminderDateTime != null;
                    // Reminder branch bits: 0x800000000 when a reminder exists, which later lets
                    // isMyProfile be read, and 0x400000000 when there is none.
                    if ((dirtyFlags & 0xdc0L) != 0) {
                        if (vmEventReminderDateTimeJavaLangObjectNull) {
                            dirtyFlags |= 0x800000000L;
                        }
                        else {
                            dirtyFlags |= 0x400000000L;
                        }
                    }
            }

            // Areas layout manager group (0x200, 0x400, 0x800), registered as slot 9.
            if ((dirtyFlags & 0xe00L) != 0) {

                    // read vm.areasLayoutManager
                    ObservableField<RecyclerView.LayoutManager> VmAreasLayoutManager = (vm != null) ? vm.areasLayoutManager : null;
                    updateRegistration(9, VmAreasLayoutManager);

                    if (VmAreasLayoutManager != null) {
                        vmAreasLayoutManager = VmAreasLayoutManager.get();
                    }
            }
        }

        // non-empty checks, evaluated only where the matching "!= null" flag was set above
        boolean vmImagePhotoNoteJavaLangStringIsEmptyNot = false;
        // A note counts as shown only when it is non-null and non-empty. The branch bits split off
        // the null case, so isEmpty runs only on strings that passed the null test. For example, a
        // note of "" sets 0x80000, isEmpty is true, and the result is false.
        if ((dirtyFlags & 0x80000L) != 0) {
            vmImagePhotoNoteJavaLangStringIsEmptyNot = !(vmImagePhotoNote != null ? vmImagePhotoNote.isEmpty() : false);
        }
        boolean vmImageNoteBlackJavaLangStringIsEmptyNot = false;
        if ((dirtyFlags & 0x80000000L) != 0) {
            vmImageNoteBlackJavaLangStringIsEmptyNot = !(vmImageNoteBlack != null ? vmImageNoteBlack.isEmpty() : false);
        }
        // The item count is asked only of a non-null adapter: a count of 0 gives false and a count
        // of 3 gives true.
        if ((dirtyFlags & 0x8000000L) != 0) {
            vmAreasAdapterGetItemCountInt0 = (vmAreasAdapter != null ? vmAreasAdapter.getItemCount() : 0) > 0;
        }
        boolean vmEventNoteJavaLangStringIsEmptyNot = false;
        if ((dirtyFlags & 0x20000L) != 0) {
            vmEventNoteJavaLangStringIsEmptyNot = !(vmEventNote != null ? vmEventNote.isEmpty() : false);
        }
        boolean vmImageNoteYellowJavaLangStringIsEmptyNot = false;
        if ((dirtyFlags & 0x2000000L) != 0) {
            vmImageNoteYellowJavaLangStringIsEmptyNot = !(vmImageNoteYellow != null ? vmImageNoteYellow.isEmpty() : false);
        }
        boolean vmImageNoteWhiteJavaLangStringIsEmptyNot = false;
        if ((dirtyFlags & 0x2000L) != 0) {
            vmImageNoteWhiteJavaLangStringIsEmptyNot = !(vmImageNoteWhite != null ? vmImageNoteWhite.isEmpty() : false);
        }
        // isMyProfile is read and registered as slot 7 only when the event has a reminder; it is
        // the right-hand side of a reminder-and-isMyProfile test.
        if ((dirtyFlags & 0x800000000L) != 0) {
            // read vm.isMyProfile
            ObservableBoolean VmIsMyProfile = (vm != null) ? vm.isMyProfile : null;
            updateRegistration(7, VmIsMyProfile);

            if (VmIsMyProfile != null) {
                vmIsMyProfileGet = VmIsMyProfile.get();
            }
        }
        boolean vmImageNoteOrangeJavaLangStringIsEmptyNot = false;
        if ((dirtyFlags & 0x20000000L) != 0) {
            vmImageNoteOrangeJavaLangStringIsEmptyNot = !(vmImageNoteOrange != null ? vmImageNoteOrange.isEmpty() : false);
        }
        boolean vmImageNoteGreenJavaLangStringIsEmptyNot = false;
        if ((dirtyFlags & 0x200000000L) != 0) {
            vmImageNoteGreenJavaLangStringIsEmptyNot = !(vmImageNoteGreen != null ? vmImageNoteGreen.isEmpty() : false);
        }
        boolean vmImageNoteBlueJavaLangStringIsEmptyNot = false;
        if ((dirtyFlags & 0x200000L) != 0) {
            vmImageNoteBlueJavaLangStringIsEmptyNot = !(vmImageNoteBlue != null ? vmImageNoteBlue.isEmpty() : false);
        }
        boolean vmImageNotePinkJavaLangStringIsEmptyNot = false;
        if ((dirtyFlags & 0x2000000000L) != 0) {
            vmImageNotePinkJavaLangStringIsEmptyNot = !(vmImageNotePink != null ? vmImageNotePink.isEmpty() : false);
        }
        boolean vmImageNoteRedJavaLangStringIsEmptyNot = false;
        if ((dirtyFlags & 0x800000L) != 0) {
            vmImageNoteRedJavaLangStringIsEmptyNot = !(vmImageNoteRed != null ? vmImageNoteRed.isEmpty() : false);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // Same count test for the plant adapter, reached only through branch bit 0x8000.
            vmPlantsAdapterGetItemCountInt0 = (vmPlantsAdapter != null ? vmPlantsAdapter.getItemCount() : 0) > 0;
        }

        // Finishes the non-null-and-non-empty result for each note, with a null note forcing
        // false. When the image group was not recomputed, every result is reset to false, but
        // nothing is written because the image writes use the same 0xc0a mask.
        if ((dirtyFlags & 0xc0aL) != 0) {
            if (!vmImageNoteWhiteJavaLangObjectNull) {
                vmImageNoteWhiteJavaLangStringIsEmptyNot = false;
            }
            if (!vmImagePhotoNoteJavaLangObjectNull) {
                vmImagePhotoNoteJavaLangStringIsEmptyNot = false;
            }
            if (!vmImageNoteBlueJavaLangObjectNull) {
                vmImageNoteBlueJavaLangStringIsEmptyNot = false;
            }
            if (!vmImageNoteRedJavaLangObjectNull) {
                vmImageNoteRedJavaLangStringIsEmptyNot = false;
            }
            if (!vmImageNoteYellowJavaLangObjectNull) {
                vmImageNoteYellowJavaLangStringIsEmptyNot = false;
            }
            if (!vmImageNoteOrangeJavaLangObjectNull) {
                vmImageNoteOrangeJavaLangStringIsEmptyNot = false;
            }
            if (!vmImageNoteBlackJavaLangObjectNull) {
                vmImageNoteBlackJavaLangStringIsEmptyNot = false;
            }
            if (!vmImageNoteGreenJavaLangObjectNull) {
                vmImageNoteGreenJavaLangStringIsEmptyNot = false;
            }
            if (!vmImageNotePinkJavaLangObjectNull) {
                vmImageNotePinkJavaLangStringIsEmptyNot = false;
            }
        }
        else {
            vmImageNoteOrangeJavaLangStringIsEmptyNot = false;
            vmImageNoteWhiteJavaLangStringIsEmptyNot = false;
            vmImageNoteYellowJavaLangStringIsEmptyNot = false;
            vmImageNoteGreenJavaLangStringIsEmptyNot = false;
            vmImageNoteBlueJavaLangStringIsEmptyNot = false;
            vmImageNotePinkJavaLangStringIsEmptyNot = false;
            vmImageNoteBlackJavaLangStringIsEmptyNot = false;
            vmImageNoteRedJavaLangStringIsEmptyNot = false;
            vmImagePhotoNoteJavaLangStringIsEmptyNot = false;
        }
        // Finishes the short-circuit tests: when the group was not recomputed or the left-hand
        // value is null, the result is false. For example, a null plant adapter gives false, which
        // hides both mboundView3 and recyclerPlants.
        if ((dirtyFlags & 0xc20L) == 0 || !vmPlantsAdapterJavaLangObjectNull) {
            vmPlantsAdapterGetItemCountInt0 = false;
        }
        // The note box shows only for a non-null, non-empty note.
        if ((dirtyFlags & 0xd40L) == 0 || !vmEventNoteJavaLangObjectNull) {
            vmEventNoteJavaLangStringIsEmptyNot = false;
        }
        // The areas list shows only for a non-null adapter with at least one item.
        if ((dirtyFlags & 0xc01L) == 0 || !vmAreasAdapterJavaLangObjectNull) {
            vmAreasAdapterGetItemCountInt0 = false;
        }
        // The result is reminder != null and isMyProfile. A null reminder with isMyProfile true
        // still gives false, hiding mboundView11.
        if ((dirtyFlags & 0xdc0L) == 0 || !vmEventReminderDateTimeJavaLangObjectNull) {
            vmIsMyProfileGet = false;
        }

        // Event views: the activity-type and date boxes show when the value is non-null, and the
        // note box when the note is also non-empty. Texts are set even when null.
        if ((dirtyFlags & 0xd40L) != 0) {
            BindingAdapters.bindVisibility(this.mboundView1, vmEventActivityTypeJavaLangObjectNull, null);
            TextViewBindingAdapter.setText(this.mboundView10, vmEventNote);
            TextViewBindingAdapter.setText(this.mboundView2, vmEventActivityType);
            BindingAdapters.bindVisibility(this.mboundView7, vmEventDateJavaLangObjectNull, null);
            TextViewBindingAdapter.setText(this.mboundView8, vmEventDateDateTimeUtilsFormatDateNew);
            BindingAdapters.bindVisibility(this.mboundView9, vmEventNoteJavaLangStringIsEmptyNot, null);
            // In this group textInputEditText2 gets the formatted reminder, including the result
            // for a null reminder.
            TextViewBindingAdapter.setText(this.textInputEditText2, vmEventReminderDateTimeDateTimeUtilsFormatTimeAndDate);
        }
        // Enabled, focusable and focusable-in-touch for every editable field follow the single
        // inputEnabled value, so turning it off makes all these fields read-only in one pass.
        if ((dirtyFlags & 0xc10L) != 0) {
            this.mboundView10.setEnabled(vmInputEnabled);
            this.mboundView10.setFocusable(vmInputEnabled);
            this.mboundView10.setFocusableInTouchMode(vmInputEnabled);
            this.mboundView14.setEnabled(vmInputEnabled);
            this.mboundView14.setFocusable(vmInputEnabled);
            this.mboundView14.setFocusableInTouchMode(vmInputEnabled);
            this.mboundView16.setEnabled(vmInputEnabled);
            this.mboundView16.setFocusable(vmInputEnabled);
            this.mboundView16.setFocusableInTouchMode(vmInputEnabled);
            this.mboundView18.setEnabled(vmInputEnabled);
            this.mboundView18.setFocusable(vmInputEnabled);
            this.mboundView18.setFocusableInTouchMode(vmInputEnabled);
            this.mboundView2.setEnabled(vmInputEnabled);
            this.mboundView2.setFocusable(vmInputEnabled);
            this.mboundView2.setFocusableInTouchMode(vmInputEnabled);
            this.mboundView20.setEnabled(vmInputEnabled);
            this.mboundView20.setFocusable(vmInputEnabled);
            this.mboundView20.setFocusableInTouchMode(vmInputEnabled);
            this.mboundView22.setEnabled(vmInputEnabled);
            this.mboundView22.setFocusable(vmInputEnabled);
            this.mboundView22.setFocusableInTouchMode(vmInputEnabled);
            this.mboundView24.setEnabled(vmInputEnabled);
            this.mboundView24.setFocusable(vmInputEnabled);
            this.mboundView24.setFocusableInTouchMode(vmInputEnabled);
            this.mboundView26.setEnabled(vmInputEnabled);
            this.mboundView26.setFocusable(vmInputEnabled);
            this.mboundView26.setFocusableInTouchMode(vmInputEnabled);
            this.mboundView28.setEnabled(vmInputEnabled);
            this.mboundView28.setFocusable(vmInputEnabled);
            this.mboundView28.setFocusableInTouchMode(vmInputEnabled);
            this.mboundView30.setEnabled(vmInputEnabled);
            this.mboundView30.setFocusable(vmInputEnabled);
            this.mboundView30.setFocusableInTouchMode(vmInputEnabled);
            this.mboundView32.setEnabled(vmInputEnabled);
            this.mboundView32.setFocusable(vmInputEnabled);
            this.mboundView32.setFocusableInTouchMode(vmInputEnabled);
            this.mboundView8.setEnabled(vmInputEnabled);
            this.mboundView8.setFocusable(vmInputEnabled);
            this.mboundView8.setFocusableInTouchMode(vmInputEnabled);
            this.textInputEditText2.setEnabled(vmInputEnabled);
            this.textInputEditText2.setFocusable(vmInputEnabled);
            this.textInputEditText2.setFocusableInTouchMode(vmInputEnabled);
        }
        if ((dirtyFlags & 0xdc0L) != 0) {
            // Written for any 0xdc0 bit, including an isMyProfile-only change that skipped the
            // event texts.
            BindingAdapters.bindVisibility(this.mboundView11, vmIsMyProfileGet, null);
        }
        // Image views: the date box shows only for dates above 0. Each note's flag sets the
        // visibility of a pair of views: the photo note drives mboundView15 with its text in
        // mboundView16, red drives 17 and 18, blue 19 and 20, and so on up to white on 31 and 32.
        if ((dirtyFlags & 0xc0aL) != 0) {
            BindingAdapters.bindVisibility(this.mboundView13, vmImageDateLong0, null);
            TextViewBindingAdapter.setText(this.mboundView14, vmImageDateDateTimeUtilsFormatDate);
            BindingAdapters.bindVisibility(this.mboundView15, vmImagePhotoNoteJavaLangStringIsEmptyNot, null);
            TextViewBindingAdapter.setText(this.mboundView16, vmImagePhotoNote);
            BindingAdapters.bindVisibility(this.mboundView17, vmImageNoteRedJavaLangStringIsEmptyNot, null);
            TextViewBindingAdapter.setText(this.mboundView18, vmImageNoteRed);
            BindingAdapters.bindVisibility(this.mboundView18, vmImageNoteRedJavaLangStringIsEmptyNot, null);
            BindingAdapters.bindVisibility(this.mboundView19, vmImageNoteBlueJavaLangStringIsEmptyNot, null);
            TextViewBindingAdapter.setText(this.mboundView20, vmImageNoteBlue);
            BindingAdapters.bindVisibility(this.mboundView20, vmImageNoteBlueJavaLangStringIsEmptyNot, null);
            BindingAdapters.bindVisibility(this.mboundView21, vmImageNoteGreenJavaLangStringIsEmptyNot, null);
            TextViewBindingAdapter.setText(this.mboundView22, vmImageNoteGreen);
            BindingAdapters.bindVisibility(this.mboundView22, vmImageNoteGreenJavaLangStringIsEmptyNot, null);
            BindingAdapters.bindVisibility(this.mboundView23, vmImageNoteYellowJavaLangStringIsEmptyNot, null);
            TextViewBindingAdapter.setText(this.mboundView24, vmImageNoteYellow);
            BindingAdapters.bindVisibility(this.mboundView24, vmImageNoteYellowJavaLangStringIsEmptyNot, null);
            BindingAdapters.bindVisibility(this.mboundView25, vmImageNoteOrangeJavaLangStringIsEmptyNot, null);
            TextViewBindingAdapter.setText(this.mboundView26, vmImageNoteOrange);
            BindingAdapters.bindVisibility(this.mboundView26, vmImageNoteOrangeJavaLangStringIsEmptyNot, null);
            BindingAdapters.bindVisibility(this.mboundView27, vmImageNotePinkJavaLangStringIsEmptyNot, null);
            TextViewBindingAdapter.setText(this.mboundView28, vmImageNotePink);
            BindingAdapters.bindVisibility(this.mboundView28, vmImageNotePinkJavaLangStringIsEmptyNot, null);
            BindingAdapters.bindVisibility(this.mboundView29, vmImageNoteBlackJavaLangStringIsEmptyNot, null);
            TextViewBindingAdapter.setText(this.mboundView30, vmImageNoteBlack);
            BindingAdapters.bindVisibility(this.mboundView30, vmImageNoteBlackJavaLangStringIsEmptyNot, null);
            BindingAdapters.bindVisibility(this.mboundView31, vmImageNoteWhiteJavaLangStringIsEmptyNot, null);
            TextViewBindingAdapter.setText(this.mboundView32, vmImageNoteWhite);
            BindingAdapters.bindVisibility(this.mboundView32, vmImageNoteWhiteJavaLangStringIsEmptyNot, null);
        }
        // mboundView3 and recyclerPlants show together only when the adapter holds at least one
        // item; the adapter is set on the list even when it is null or empty.
        if ((dirtyFlags & 0xc20L) != 0) {
            BindingAdapters.bindVisibility(this.mboundView3, vmPlantsAdapterGetItemCountInt0, null);
            this.recyclerPlants.setAdapter(vmPlantsAdapter);
            BindingAdapters.bindVisibility(this.recyclerPlants, vmPlantsAdapterGetItemCountInt0, null);
        }
        // Same rule for the areas list, with mboundView5 and recyclerAreas shown together.
        if ((dirtyFlags & 0xc01L) != 0) {
            BindingAdapters.bindVisibility(this.mboundView5, vmAreasAdapterGetItemCountInt0, null);
            this.recyclerAreas.setAdapter(vmAreasAdapter);
            BindingAdapters.bindVisibility(this.recyclerAreas, vmAreasAdapterGetItemCountInt0, null);
        }
        // Runs only when 0x800 is set, which invalidateAll sets from the constructor; setVm alone
        // does not repeat this setup.
        if ((dirtyFlags & 0x800L) != 0) {
            this.recyclerAreas.setHasFixedSize(true);
            this.recyclerPlants.setHasFixedSize(true);
            // View.setNestedScrollingEnabled needs API 21, so both lists keep their default nested
            // scrolling on older platforms.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.recyclerAreas.setNestedScrollingEnabled(false);
                this.recyclerPlants.setNestedScrollingEnabled(false);
            }
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // Set for 0x200, 0x400 or 0x800; a null manager from a missing vm or holder is passed
            // through as is.
            this.recyclerAreas.setLayoutManager(vmAreasLayoutManager);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // Same for the plant list, keyed on bit 0x4 together with 0x400 and 0x800.
            this.recyclerPlants.setLayoutManager(vmPlantsLayoutManager);
        }
    }
}
