/*
 * Keeps an area form in step with an AreaViewModel: the area's name and note, the current image's
 * date and nine optional note strings, and two RecyclerViews that get their adapters and layout
 * managers from the view model. setVm and invalidateAll set bits in mDirtyFlags and ask for a
 * rebind. Changes inside the view model's observables arrive through onFieldChange, which sets one
 * bit per observable. executeBindings takes and clears those bits under the object lock, rereads
 * only the groups whose masks meet them, and pushes text, visibility, enabled state, adapters and
 * layout managers to the views.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.gardenize.data.models.Area;
import com.selvilia.gardenize.data.models.Media;
import com.selvilia.gardenize.ui.adapter.EventPlantsAdapter;
import com.selvilia.gardenize.ui.adapter.EventsAdapter;
import com.selvilia.gardenize.util.BindingAdapters;
import com.selvilia.gardenize.util.DateTimeUtils;
import com.selvilia.gardenize.viewmodels.AreaViewModel;

/**
 * Binding for one layout with 29 bound views. The views are held in fields by index, and one
 * variable, the view model, is stored in the inherited mVm. Every access to mDirtyFlags is
 * synchronized on this, so change notifications and the bind pass can run on different threads
 * without losing bits.
 */
public class FragmentAreaTab1BindingImpl extends FragmentAreaTab1Binding  {

    /**
     * Null because the layout has no included layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is found only by id; every bound view comes from the tagged positions
     * in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Wrapper around the area-name field. It is shown whenever the area's name is non-null, even
     * if that name is an empty string.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    /**
     * Text field for the image date. It receives DateTimeUtils.formatDate of the image date and
     * follows the inputEnabled flag.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView10;
    /**
     * Wrapper for the photo-note field, mboundView12. It is shown only when the photo note is
     * non-null and non-empty.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView11;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView12;
    /**
     * Label paired with mboundView14. Each odd-numbered TextView from 13 to 27 shares its
     * visibility with the EditText at the next index. For example, 13 goes with 14 for the red
     * note and 27 goes with 28 for the white note.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.EditText mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.EditText mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.EditText mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Area name text field. It is one of the controls switched together by inputEnabled.
     */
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
    /**
     * Wrapper for the area-note field, mboundView4. Unlike the name wrapper, it hides when the
     * note is empty as well as when it is null.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    /**
     * Heading shown and hidden together with recyclerPlants, using the same vmPlantsVisible value.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Heading shown and hidden together with recyclerEvents, using the same vmEventsVisible value.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Wrapper for the date field. It is visible only when the image date is greater than 0, so a
     * missing image (date left at 0) hides it.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView9;

    /**
     * Public entry point. mapBindings walks the root view and fills a 29-slot array, one slot per
     * bound view index 0 through 28, then passes that array to the private constructor.
     */
    public FragmentAreaTab1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentAreaTab1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed up matches the local observable ids 0 through 8 that onFieldChange
        // dispatches on. The two RecyclerViews at indices 8 and 6 are handed to the parent class,
        // which owns the recyclerEvents and recyclerPlants fields.
        super(bindingComponent, root, 9
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // After mapBindings has placed each view in the array, the tag it was found by is no
        // longer needed, so each stored view has its tag cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.textfield.TextInputEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.textfield.TextInputLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.textfield.TextInputEditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.EditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.EditText) bindings[16];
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
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerEvents.setTag(null);
        this.recyclerPlants.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind. Until it runs, the views show only what the layout itself
        // sets.
        invalidateAll();
    }

    /**
     * Forces every group to rebind on the next pass. This is the only path that sets bit 0x400 on
     * its own, which also triggers the one-time RecyclerView setup in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. No pending work is lost, because bit 0x400 is part of
                // every group mask tested in executeBindings.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit, base or branch, is still waiting for executeBindings to
     * clear it.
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
     * Only the view-model variable is accepted. Any other id leaves the binding untouched and
     * returns false, so the caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the id used for the view model here and in notifyPropertyChanged in setVm.
        if (82 == variableId) {
            setVm((AreaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps in a new view model, which may be null. The old view model's observables stay
     * registered until executeBindings calls updateRegistration with the new ones.
     */
    @Override
    public void setVm(@Nullable AreaViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x200 appears in every group mask (0x605, 0x602, 0x708, 0x610, 0x620, 0x640,
            // 0x680), so a new view model makes every group reread its values.
            mDirtyFlags |= 0x200L;
        }
        // Tells any listener on this binding that the view-model variable changed, using the same
        // id that setVariable matches.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot used in
     * updateRegistration, and the return value tells the caller whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here must match the first argument of each updateRegistration call in
        // executeBindings. For example, slot 3 is vm.area, registered at the start of the 0x708
        // group.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImage((androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Media>) object, fieldId);
            case 1 :
                return onChangeVmPlantsLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager>) object, fieldId);
            case 2 :
                // Slot 2 watches the Media object itself rather than its holder, so a change
                // inside the current image also refreshes the date and note views.
                return onChangeVmImageGet((com.selvilia.gardenize.data.models.Media) object, fieldId);
            case 3 :
                return onChangeVmArea((androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Area>) object, fieldId);
            case 4 :
                return onChangeVmInputEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmPlantsAdapter((androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.EventPlantsAdapter>) object, fieldId);
            case 6 :
                return onChangeVmEventsLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager>) object, fieldId);
            case 7 :
                return onChangeVmEventsAdapter((androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.EventsAdapter>) object, fieldId);
            case 8 :
                // Slot 8 watches the Area object inside vm.area, so editing the current area's
                // properties rebinds the 0x708 group without replacing the area.
                return onChangeVmAreaGet((com.selvilia.gardenize.data.models.Area) object, fieldId);
        }
        // An unknown slot is ignored and no rebind is requested.
        return false;
    }
    /**
     * Each handler below sets the single base bit for its slot, for example 0x1 for slot 0. Only
     * fieldId 0 counts; any other fieldId returns false and leaves the flags unchanged.
     */
    private boolean onChangeVmImage(androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Media> VmImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlantsLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> VmPlantsLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImageGet(com.selvilia.gardenize.data.models.Media VmImageGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmArea(androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Area> VmArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInputEnabled(androidx.databinding.ObservableBoolean VmInputEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlantsAdapter(androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.EventPlantsAdapter> VmPlantsAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEventsLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> VmEventsLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEventsAdapter(androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.EventsAdapter> VmEventsAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAreaGet(com.selvilia.gardenize.data.models.Area VmAreaGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one bind pass in four stages. It reads view-model values for each dirty group, computes
     * isEmpty or item counts only where a branch bit allows it, combines those into visibility
     * booleans, and then writes to the views group by group.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means that a change arriving during the bind
        // sets fresh bits, which the next pass will handle instead of losing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every group in this pass uses the same instance even if
        // setVm runs meanwhile.
        AreaViewModel vm = mVm;
        ObservableField<Media> vmImage = null;
        Media vmImageGet = null;
        long vmImageDateGet = 0;
        String vmImageDateGetFormatDate = null;
        boolean vmImageDateGetLong0 = false;
        String vmImageNoteBlackGet = null;
        String vmImagePhotoNoteGet = null;
        String vmImageNotePinkGet = null;
        String vmImageNoteOrangeGet = null;
        String vmImageNoteBlueGet = null;
        String vmImageNoteWhiteGet = null;
        String vmImageNoteRedGet = null;
        String vmImageNoteGreenGet = null;
        String vmImageNoteYellowGet = null;
        boolean vmImageNoteBlackGetNotNull = false;
        boolean vmImagePhotoNoteGetNotNull = false;
        boolean vmImageNotePinkGetNotNull = false;
        boolean vmImageNoteOrangeGetNotNull = false;
        boolean vmImageNoteBlueGetNotNull = false;
        boolean vmImageNoteWhiteGetNotNull = false;
        boolean vmImageNoteRedGetNotNull = false;
        boolean vmImageNoteGreenGetNotNull = false;
        boolean vmImageNoteYellowGetNotNull = false;
        boolean vmImageNoteBlackGetNotEmpty = false;
        boolean vmImagePhotoNoteGetNotEmpty = false;
        boolean vmImageNotePinkGetNotEmpty = false;
        boolean vmImageNoteOrangeGetNotEmpty = false;
        boolean vmImageNoteBlueGetNotEmpty = false;
        boolean vmImageNoteWhiteGetNotEmpty = false;
        boolean vmImageNoteRedGetNotEmpty = false;
        boolean vmImageNoteGreenGetNotEmpty = false;
        boolean vmImageNoteYellowGetNotEmpty = false;
        boolean vmImageNoteBlackVisible = false;
        boolean vmImagePhotoNoteVisible = false;
        boolean vmImageNotePinkVisible = false;
        boolean vmImageNoteOrangeVisible = false;
        boolean vmImageNoteBlueVisible = false;
        boolean vmImageNoteWhiteVisible = false;
        boolean vmImageNoteRedVisible = false;
        boolean vmImageNoteGreenVisible = false;
        boolean vmImageNoteYellowVisible = false;
        ObservableField<RecyclerView.LayoutManager> vmPlantsLayoutManager = null;
        RecyclerView.LayoutManager vmPlantsLayoutManagerGet = null;
        ObservableField<Area> vmArea = null;
        Area vmAreaGet = null;
        String vmAreaNameGet = null;
        String vmAreaNoteGet = null;
        boolean vmAreaNameGetNotNull = false;
        boolean vmAreaNoteGetNotNull = false;
        boolean vmAreaNoteGetNotEmpty = false;
        boolean vmAreaNoteVisible = false;
        ObservableBoolean vmInputEnabled = null;
        boolean vmInputEnabledGet = false;
        ObservableField<EventPlantsAdapter> vmPlantsAdapter = null;
        EventPlantsAdapter vmPlantsAdapterGet = null;
        boolean vmPlantsAdapterGetNotNull = false;
        boolean vmPlantsAdapterGetItemCountInteger0 = false;
        boolean vmPlantsVisible = false;
        ObservableField<RecyclerView.LayoutManager> vmEventsLayoutManager = null;
        RecyclerView.LayoutManager vmEventsLayoutManagerGet = null;
        ObservableField<EventsAdapter> vmEventsAdapter = null;
        EventsAdapter vmEventsAdapterGet = null;
        boolean vmEventsAdapterGetNotNull = false;
        boolean vmEventsAdapterGetItemCountInteger0 = false;
        boolean vmEventsVisible = false;

        // 0x7ff covers base bits 0 through 10. Branch bits 11 to 34 are only added to the local
        // copy inside this block, never read from mDirtyFlags.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Image group. It reruns when vm.image is replaced (0x1), when the Media inside it
            // changes (0x4), when the view model changes (0x200), or on a full refresh (0x400).
            if ((dirtyFlags & 0x605L) != 0) {

                    if (vm != null) {
                        // read vm.image
                        vmImage = vm.image;
                    }
                    // Re-registering on every pass moves slot 0 onto whatever holder the current
                    // view model exposes; a null vm passes null.
                    updateRegistration(0, vmImage);


                    if (vmImage != null) {
                        // read vm.image.get()
                        vmImageGet = vmImage.get();
                    }
                    // Slot 2 follows the current Media, so onChangeVmImageGet fires for the image
                    // that is now shown and not for an older one.
                    updateRegistration(2, vmImageGet);


                    // With no image, every note stays null and the date stays 0. In that case
                    // every note view and the date wrapper end up hidden.
                    if (vmImageGet != null) {
                        // read vm.image.get().getNoteBlack()
                        vmImageNoteBlackGet = vmImageGet.getNoteBlack();
                        // read vm.image.get().getPhotoNote()
                        vmImagePhotoNoteGet = vmImageGet.getPhotoNote();
                        // read vm.image.get().getNotePink()
                        vmImageNotePinkGet = vmImageGet.getNotePink();
                        // read vm.image.get().getDate()
                        vmImageDateGet = vmImageGet.getDate();
                        // read vm.image.get().getNoteOrange()
                        vmImageNoteOrangeGet = vmImageGet.getNoteOrange();
                        // read vm.image.get().getNoteBlue()
                        vmImageNoteBlueGet = vmImageGet.getNoteBlue();
                        // read vm.image.get().getNoteWhite()
                        vmImageNoteWhiteGet = vmImageGet.getNoteWhite();
                        // read vm.image.get().getNoteRed()
                        vmImageNoteRedGet = vmImageGet.getNoteRed();
                        // read vm.image.get().getNoteGreen()
                        vmImageNoteGreenGet = vmImageGet.getNoteGreen();
                        // read vm.image.get().getNoteYellow()
                        vmImageNoteYellowGet = vmImageGet.getNoteYellow();
                    }

                    // read com.selvilia.gardenize.util.DateTimeUtils.formatDate(vm.image.get().getDate())
                    vmImageDateGetFormatDate = DateTimeUtils.formatDate(vmImageDateGet);
                    // read vm.image.get().getDate() > 0
                    vmImageDateGetLong0 = vmImageDateGet > 0;
                    // The non-null results feed the branch bits below, which decide whether
                    // isEmpty is called at all.
                    vmImageNoteBlackGetNotNull = vmImageNoteBlackGet != null;
                    vmImageNotePinkGetNotNull = vmImageNotePinkGet != null;
                    vmImageNoteOrangeGetNotNull = vmImageNoteOrangeGet != null;
                    vmImagePhotoNoteGetNotNull = vmImagePhotoNoteGet != null;
                    vmImageNoteBlueGetNotNull = vmImageNoteBlueGet != null;
                    vmImageNoteYellowGetNotNull = vmImageNoteYellowGet != null;
                    vmImageNoteWhiteGetNotNull = vmImageNoteWhiteGet != null;
                    vmImageNoteRedGetNotNull = vmImageNoteRedGet != null;
                    vmImageNoteGreenGetNotNull = vmImageNoteGreenGet != null;
                if((dirtyFlags & 0x605L) != 0) {
                    // Each note string sets one of a pair of branch bits. For black, 0x40000000
                    // means non-null and 0x20000000 means null. Only the non-null bit leads to the
                    // isEmpty check later in this method.
                    if(vmImageNoteBlackGetNotNull) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x605L) != 0) {
                    if(vmImageNotePinkGetNotNull) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if((dirtyFlags & 0x605L) != 0) {
                    if(vmImageNoteOrangeGetNotNull) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x605L) != 0) {
                    if(vmImagePhotoNoteGetNotNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x605L) != 0) {
                    if(vmImageNoteBlueGetNotNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x605L) != 0) {
                    if(vmImageNoteYellowGetNotNull) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x605L) != 0) {
                    if(vmImageNoteWhiteGetNotNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x605L) != 0) {
                    if(vmImageNoteRedGetNotNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x605L) != 0) {
                    if(vmImageNoteGreenGetNotNull) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
            }
            // Plants layout-manager group. It only reads the value here; the view is updated at
            // the end of the method under the same mask.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (vm != null) {
                        // read vm.plantsLayoutManager
                        vmPlantsLayoutManager = vm.plantsLayoutManager;
                    }
                    // Slot 1 tracks the plantsLayoutManager holder, so replacing the manager
                    // inside it sets bit 0x2.
                    updateRegistration(1, vmPlantsLayoutManager);


                    if (vmPlantsLayoutManager != null) {
                        // read vm.plantsLayoutManager.get()
                        vmPlantsLayoutManagerGet = vmPlantsLayoutManager.get();
                    }
            }
            // Area group, covering the area holder (0x8), the Area inside it (0x100), the view
            // model and a full refresh.
            if ((dirtyFlags & 0x708L) != 0) {

                    if (vm != null) {
                        // read vm.area
                        vmArea = vm.area;
                    }
                    updateRegistration(3, vmArea);


                    if (vmArea != null) {
                        // read vm.area.get()
                        vmAreaGet = vmArea.get();
                    }
                    // Slot 8 is the Area object itself. A null area (vmAreaGet == null) leaves
                    // name and note null, which hides both wrappers.
                    updateRegistration(8, vmAreaGet);


                    if (vmAreaGet != null) {
                        // read vm.area.get().getName()
                        vmAreaNameGet = vmAreaGet.getName();
                        // read vm.area.get().getNote()
                        vmAreaNoteGet = vmAreaGet.getNote();
                    }

                    // read vm.area.get().getName() != null
                    vmAreaNameGetNotNull = vmAreaNameGet != null;
                    // read vm.area.get().getNote() != null
                    vmAreaNoteGetNotNull = vmAreaNoteGet != null;
                // Branch bit 0x4000 marks a non-null note so that its emptiness is tested. Bit
                // 0x2000 marks a null note, which goes straight to hidden.
                if((dirtyFlags & 0x708L) != 0) {
                    if(vmAreaNoteGetNotNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // inputEnabled group. A null view model or a null holder leaves vmInputEnabledGet
            // false, which disables every editable field.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (vm != null) {
                        // read vm.inputEnabled
                        vmInputEnabled = vm.inputEnabled;
                    }
                    updateRegistration(4, vmInputEnabled);


                    if (vmInputEnabled != null) {
                        // read vm.inputEnabled.get()
                        vmInputEnabledGet = vmInputEnabled.get();
                    }
            }
            // Plants adapter group. The adapter is stored in slot 5, and its null check picks
            // branch 0x10000 (non-null) or 0x8000 (null).
            if ((dirtyFlags & 0x620L) != 0) {

                    if (vm != null) {
                        // read vm.plantsAdapter
                        vmPlantsAdapter = vm.plantsAdapter;
                    }
                    updateRegistration(5, vmPlantsAdapter);


                    if (vmPlantsAdapter != null) {
                        // read vm.plantsAdapter.get()
                        vmPlantsAdapterGet = vmPlantsAdapter.get();
                    }


                    // read vm.plantsAdapter.get() != null
                    vmPlantsAdapterGetNotNull = (vmPlantsAdapterGet) != (null);
                if((dirtyFlags & 0x620L) != 0) {
                    if(vmPlantsAdapterGetNotNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // Events layout-manager group, slot 6. It is applied to recyclerEvents near the end of
            // the method.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (vm != null) {
                        // read vm.eventsLayoutManager
                        vmEventsLayoutManager = vm.eventsLayoutManager;
                    }
                    updateRegistration(6, vmEventsLayoutManager);


                    if (vmEventsLayoutManager != null) {
                        // read vm.eventsLayoutManager.get()
                        vmEventsLayoutManagerGet = vmEventsLayoutManager.get();
                    }
            }
            // Events adapter group, slot 7. The branch bits are 0x40000 for a non-null adapter and
            // 0x20000 for a null one.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (vm != null) {
                        // read vm.eventsAdapter
                        vmEventsAdapter = vm.eventsAdapter;
                    }
                    updateRegistration(7, vmEventsAdapter);


                    if (vmEventsAdapter != null) {
                        // read vm.eventsAdapter.get()
                        vmEventsAdapterGet = vmEventsAdapter.get();
                    }


                    // read vm.eventsAdapter.get() != null
                    vmEventsAdapterGetNotNull = (vmEventsAdapterGet) != (null);
                if((dirtyFlags & 0x680L) != 0) {
                    if(vmEventsAdapterGetNotNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
        }

        // values that are only read when the matching branch flag above was set
        if ((dirtyFlags & 0x100000L) != 0) {
            // These tests run only when the matching non-null branch bit is set, so the null
            // fallback inside the ternary is never reached. A photo note of "" gives false, and
            // "Water" gives true.
            vmImagePhotoNoteGetNotEmpty = !(vmImagePhotoNoteGet != null ? vmImagePhotoNoteGet.isEmpty() : false);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // The area note is only tested for emptiness when bit 0x4000 says it is non-null.
            vmAreaNoteGetNotEmpty = !(vmAreaNoteGet != null ? vmAreaNoteGet.isEmpty() : false);
        }
        if ((dirtyFlags & 0x40000000L) != 0) {
            vmImageNoteBlackGetNotEmpty = !(vmImageNoteBlackGet != null ? vmImageNoteBlackGet.isEmpty() : false);
        }
        if ((dirtyFlags & 0x4000000L) != 0) {
            vmImageNoteYellowGetNotEmpty = !(vmImageNoteYellowGet != null ? vmImageNoteYellowGet.isEmpty() : false);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            vmImageNoteWhiteGetNotEmpty = !(vmImageNoteWhiteGet != null ? vmImageNoteWhiteGet.isEmpty() : false);
        }
        if ((dirtyFlags & 0x10000000L) != 0) {
            vmImageNoteOrangeGetNotEmpty = !(vmImageNoteOrangeGet != null ? vmImageNoteOrangeGet.isEmpty() : false);
        }
        if ((dirtyFlags & 0x100000000L) != 0) {
            vmImageNoteGreenGetNotEmpty = !(vmImageNoteGreenGet != null ? vmImageNoteGreenGet.isEmpty() : false);
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            vmImageNoteBlueGetNotEmpty = !(vmImageNoteBlueGet != null ? vmImageNoteBlueGet.isEmpty() : false);
        }
        // Item counts are read only for a non-null events adapter. An adapter holding 3 items
        // gives true, and an empty one gives false.
        if ((dirtyFlags & 0x40000L) != 0) {
            // read vm.eventsAdapter.get().getItemCount() > 0
            vmEventsAdapterGetItemCountInteger0 = (vmEventsAdapterGet != null ? vmEventsAdapterGet.getItemCount() : 0) > 0;
        }
        if ((dirtyFlags & 0x400000000L) != 0) {
            vmImageNotePinkGetNotEmpty = !(vmImageNotePinkGet != null ? vmImageNotePinkGet.isEmpty() : false);
        }
        if ((dirtyFlags & 0x1000000L) != 0) {
            vmImageNoteRedGetNotEmpty = !(vmImageNoteRedGet != null ? vmImageNoteRedGet.isEmpty() : false);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // read vm.plantsAdapter.get().getItemCount() > 0
            vmPlantsAdapterGetItemCountInteger0 = (vmPlantsAdapterGet != null ? vmPlantsAdapterGet.getItemCount() : 0) > 0;
        }

        // Each note is visible only if it is non-null and non-empty. Tracing the red note: null
        // gives false through the 0x800000 branch, "" gives false, and "x" gives true.
        if ((dirtyFlags & 0x605L) != 0) {
            vmImageNoteWhiteVisible = vmImageNoteWhiteGetNotNull ? vmImageNoteWhiteGetNotEmpty : false;
            vmImagePhotoNoteVisible = vmImagePhotoNoteGetNotNull ? vmImagePhotoNoteGetNotEmpty : false;
            vmImageNoteBlueVisible = vmImageNoteBlueGetNotNull ? vmImageNoteBlueGetNotEmpty : false;
            vmImageNoteRedVisible = vmImageNoteRedGetNotNull ? vmImageNoteRedGetNotEmpty : false;
            vmImageNoteYellowVisible = vmImageNoteYellowGetNotNull ? vmImageNoteYellowGetNotEmpty : false;
            vmImageNoteOrangeVisible = vmImageNoteOrangeGetNotNull ? vmImageNoteOrangeGetNotEmpty : false;
            vmImageNoteBlackVisible = vmImageNoteBlackGetNotNull ? vmImageNoteBlackGetNotEmpty : false;
            vmImageNoteGreenVisible = vmImageNoteGreenGetNotNull ? vmImageNoteGreenGetNotEmpty : false;
            vmImageNotePinkVisible = vmImageNotePinkGetNotNull ? vmImageNotePinkGetNotEmpty : false;
        }
        // The area note hides when it is null or empty, whereas the name wrapper only checks for
        // null.
        if ((dirtyFlags & 0x708L) != 0) {
            vmAreaNoteVisible = vmAreaNoteGetNotNull ? vmAreaNoteGetNotEmpty : false;
        }
        // The plants list is visible only when an adapter exists and holds at least one item. A
        // null adapter or 0 items hides both the list and its heading.
        if ((dirtyFlags & 0x620L) != 0) {
            vmPlantsVisible = vmPlantsAdapterGetNotNull ? vmPlantsAdapterGetItemCountInteger0 : false;
        }
        // The same rule applies to events: a non-null adapter with getItemCount() > 0.
        if ((dirtyFlags & 0x680L) != 0) {
            vmEventsVisible = vmEventsAdapterGetNotNull ? vmEventsAdapterGetItemCountInteger0 : false;
        }

        // Pushes the area values. The name and note text are set even when their wrappers are
        // hidden.
        if ((dirtyFlags & 0x708L) != 0) {

            BindingAdapters.bindVisibility(this.mboundView1, vmAreaNameGetNotNull, null);
            TextViewBindingAdapter.setText(this.mboundView2, vmAreaNameGet);
            BindingAdapters.bindVisibility(this.mboundView3, vmAreaNoteVisible, null);
            TextViewBindingAdapter.setText(this.mboundView4, vmAreaNoteGet);
        }
        // Every editable field in the form (the name, the note, the date, the photo note and the
        // nine colored-note fields) switches enabled, focusable and focusable-in-touch-mode
        // together. This keeps a disabled field from still taking focus.
        if ((dirtyFlags & 0x610L) != 0) {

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
            this.mboundView4.setEnabled(vmInputEnabledGet);
            this.mboundView4.setFocusable(vmInputEnabledGet);
            this.mboundView4.setFocusableInTouchMode(vmInputEnabledGet);
        }
        // Image outputs. The date field always receives formatDate of the date, even 0; whether it
        // shows depends on the date being greater than 0.
        if ((dirtyFlags & 0x605L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, vmImageDateGetFormatDate);
            BindingAdapters.bindVisibility(this.mboundView11, vmImagePhotoNoteVisible, null);
            TextViewBindingAdapter.setText(this.mboundView12, vmImagePhotoNoteGet);
            // Each note writes its text to the EditText and applies one visibility value to both
            // the label and the field, so the two always appear or disappear together.
            BindingAdapters.bindVisibility(this.mboundView13, vmImageNoteRedVisible, null);
            TextViewBindingAdapter.setText(this.mboundView14, vmImageNoteRedGet);
            BindingAdapters.bindVisibility(this.mboundView14, vmImageNoteRedVisible, null);
            BindingAdapters.bindVisibility(this.mboundView15, vmImageNoteBlueVisible, null);
            TextViewBindingAdapter.setText(this.mboundView16, vmImageNoteBlueGet);
            BindingAdapters.bindVisibility(this.mboundView16, vmImageNoteBlueVisible, null);
            BindingAdapters.bindVisibility(this.mboundView17, vmImageNoteGreenVisible, null);
            TextViewBindingAdapter.setText(this.mboundView18, vmImageNoteGreenGet);
            BindingAdapters.bindVisibility(this.mboundView18, vmImageNoteGreenVisible, null);
            BindingAdapters.bindVisibility(this.mboundView19, vmImageNoteYellowVisible, null);
            TextViewBindingAdapter.setText(this.mboundView20, vmImageNoteYellowGet);
            BindingAdapters.bindVisibility(this.mboundView20, vmImageNoteYellowVisible, null);
            BindingAdapters.bindVisibility(this.mboundView21, vmImageNoteOrangeVisible, null);
            TextViewBindingAdapter.setText(this.mboundView22, vmImageNoteOrangeGet);
            BindingAdapters.bindVisibility(this.mboundView22, vmImageNoteOrangeVisible, null);
            BindingAdapters.bindVisibility(this.mboundView23, vmImageNotePinkVisible, null);
            TextViewBindingAdapter.setText(this.mboundView24, vmImageNotePinkGet);
            BindingAdapters.bindVisibility(this.mboundView24, vmImageNotePinkVisible, null);
            BindingAdapters.bindVisibility(this.mboundView25, vmImageNoteBlackVisible, null);
            TextViewBindingAdapter.setText(this.mboundView26, vmImageNoteBlackGet);
            BindingAdapters.bindVisibility(this.mboundView26, vmImageNoteBlackVisible, null);
            BindingAdapters.bindVisibility(this.mboundView27, vmImageNoteWhiteVisible, null);
            TextViewBindingAdapter.setText(this.mboundView28, vmImageNoteWhiteGet);
            BindingAdapters.bindVisibility(this.mboundView28, vmImageNoteWhiteVisible, null);
            // The date wrapper uses the date > 0 test instead of a null check, because the date is
            // a primitive long that defaults to 0.
            BindingAdapters.bindVisibility(this.mboundView9, vmImageDateGetLong0, null);
        }
        // The adapter is set even when the list is hidden, so a null adapter from the view model
        // is passed to setAdapter as null.
        if ((dirtyFlags & 0x620L) != 0) {

            BindingAdapters.bindVisibility(this.mboundView5, vmPlantsVisible, null);
            this.recyclerPlants.setAdapter(vmPlantsAdapterGet);
            BindingAdapters.bindVisibility(this.recyclerPlants, vmPlantsVisible, null);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            BindingAdapters.bindVisibility(this.mboundView7, vmEventsVisible, null);
            this.recyclerEvents.setAdapter(vmEventsAdapterGet);
            BindingAdapters.bindVisibility(this.recyclerEvents, vmEventsVisible, null);
        }
        // Runs only when bit 0x400 is set, that is after invalidateAll, including the call from
        // the constructor. It is never triggered by view-model changes.
        if ((dirtyFlags & 0x400L) != 0) {

            // Both lists are marked fixed-size, telling RecyclerView that adapter content changes
            // do not alter the list's own size.
            this.recyclerEvents.setHasFixedSize(true);
            this.recyclerPlants.setHasFixedSize(true);
            // setNestedScrollingEnabled exists on View only from API 21 onward, so older devices
            // skip it.
            if(getBuildSdkInt() >= 21) {
                    this.recyclerEvents.setNestedScrollingEnabled(false);
                    this.recyclerPlants.setNestedScrollingEnabled(false);
            }
        }
        // The layout manager is applied after the adapter group has run in the same pass.
        if ((dirtyFlags & 0x640L) != 0) {

            this.recyclerEvents.setLayoutManager(vmEventsLayoutManagerGet);
        }
        // The plants layout manager comes from bit 0x2, or from the vm and full-refresh bits
        // shared by all groups.
        if ((dirtyFlags & 0x602L) != 0) {

            this.recyclerPlants.setLayoutManager(vmPlantsLayoutManagerGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): vm.image
        flag 1 (0x2L): vm.plantsLayoutManager
        flag 2 (0x4L): vm.image.get()
        flag 3 (0x8L): vm.area
        flag 4 (0x10L): vm.inputEnabled
        flag 5 (0x20L): vm.plantsAdapter
        flag 6 (0x40L): vm.eventsLayoutManager
        flag 7 (0x80L): vm.eventsAdapter
        flag 8 (0x100L): vm.area.get()
        flag 9 (0x200L): vm
        flag 10 (0x400L): null
        flag 11 (0x800L) / 12 (0x1000L): vm.image.get().getNoteWhite() != null
        flag 13 (0x2000L) / 14 (0x4000L): vm.area.get().getNote() != null
        flag 15 (0x8000L) / 16 (0x10000L): vm.plantsAdapter.get() != null
        flag 17 (0x20000L) / 18 (0x40000L): vm.eventsAdapter.get() != null
        flag 19 (0x80000L) / 20 (0x100000L): vm.image.get().getPhotoNote() != null
        flag 21 (0x200000L) / 22 (0x400000L): vm.image.get().getNoteBlue() != null
        flag 23 (0x800000L) / 24 (0x1000000L): vm.image.get().getNoteRed() != null
        flag 25 (0x2000000L) / 26 (0x4000000L): vm.image.get().getNoteYellow() != null
        flag 27 (0x8000000L) / 28 (0x10000000L): vm.image.get().getNoteOrange() != null
        flag 29 (0x20000000L) / 30 (0x40000000L): vm.image.get().getNoteBlack() != null
        flag 31 (0x80000000L) / 32 (0x100000000L): vm.image.get().getNoteGreen() != null
        flag 33 (0x200000000L) / 34 (0x400000000L): vm.image.get().getNotePink() != null
    flag mapping end*/
}
