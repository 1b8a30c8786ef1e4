/*
 * Keeps a plant detail form in step with a PlantViewModel: each observable the form reads sets its
 * own bit in mDirtyFlags, and executeBindings later pushes the new values into the views. Setting
 * the model through setVm or setVariable, or an observable firing through onFieldChange, only sets
 * bits under the object's lock and asks for a rebind. executeBindings takes and clears all pending
 * bits at once and re-reads only the model parts whose bit groups are set. Plant fields, photo
 * notes, rating, supplier name and logo, and the area list each have their own group. The supplier
 * logo click reaches the model through _internalCallbackOnClick.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Serves as its own click Listener, so the OnClickListener built with source id 1 in the
 * constructor calls back into _internalCallbackOnClick on this object.
 */
public class FragmentPlantTab1BindingImpl extends FragmentPlantTab1Binding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    /**
     * Null here means mapBindings is told this layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null here means mapBindings gets no extra id-to-index map, so it finds views only by their
     * binding positions.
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
     * Each mboundViewN is bindings[N] from mapBindings; a TextInputLayout field usually wraps the
     * TextInputEditText at the next index, and the layout's visibility hides the whole row.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView10;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView11;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView12;
    /**
     * Takes its whole value from setRating(int) in executeBindings, which gets 0 while no model or
     * rating observable is set.
     */
    @NonNull
    private final com.selvilia.gardenize.ui.views.Rating mboundView13;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView14;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView15;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView16;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.EditText mboundView19;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.EditText mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.EditText mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.EditText mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.EditText mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.EditText mboundView29;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.EditText mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.EditText mboundView33;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView34;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView35;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView36;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView37;
    /**
     * Shows the supplier logo; it gets the click listener, an image from the supplier URL and the
     * same visibility as the supplier name row.
     */
    @NonNull
    private final android.widget.ImageView mboundView38;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * There is no mboundView8 field because bindings[8] is the RecyclerView handed to the
     * superclass as recyclerAreas.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView9;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback178;

    // Control Flags
    private long mDirtyFlags = -1L;
    // End Control Flags

    public FragmentPlantTab1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and collects 39 views into an array by binding
        // index, and the private constructor reads its fields from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to the view type the form needs, so the layout's view order and types
     * must match these indexes.
     */
    private FragmentPlantTab1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable listener slots; it matches localFieldId 0 to 10 in
        // onFieldChange and the slot numbers passed to updateRegistration.
        super(bindingComponent, root, 11
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, so the tag does
        // not stay on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.textfield.TextInputEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.textfield.TextInputLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.textfield.TextInputEditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.selvilia.gardenize.ui.views.Rating) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.google.android.material.textfield.TextInputLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.google.android.material.textfield.TextInputEditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.google.android.material.textfield.TextInputLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.google.android.material.textfield.TextInputEditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.EditText) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.EditText) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.EditText) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.EditText) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.EditText) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.EditText) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.EditText) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.EditText) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (com.google.android.material.textfield.TextInputLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (com.google.android.material.textfield.TextInputEditText) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (com.google.android.material.textfield.TextInputLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (com.google.android.material.textfield.TextInputEditText) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.ImageView) bindings[38];
        this.mboundView38.setTag(null);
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
        // recyclerAreas belongs to the superclass but gets its tag cleared here like the other
        // bound views.
        this.recyclerAreas.setTag(null);
        // Links the root view to this binding, so code that holds only the root view can get the
        // binding back.
        setRootTag(root);
        // listeners
        mCallback178 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        // Replaces the -1 start value of mDirtyFlags with the full-refresh bit and schedules the
        // first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, is enough: 0x1000 is in every group mask in
                // executeBindings, so all groups are re-read anyway. It is also the only bit that
                // runs the one-time setup block for the click listener and RecyclerView options.
                mDirtyFlags = 0x1000L;
        }
        // Only schedules the pass; the views change when executeBindings runs, not during this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the branch-free full-refresh bit 0x1000.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the variable id for vm; the same number is passed to notifyPropertyChanged in
        // setVm.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.PlantViewModel) variable);
        }
        else {
            // Returning false for any other id tells the caller this layout has no variable with
            // that id; nothing changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.PlantViewModel Vm) {
        // The field is written before the lock is taken, and executeBindings and the click
        // callback each read it once into a local.
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x800 is in every group mask except the 0x1000-only setup block, so a new model
            // makes the next pass re-read every observable and re-register listeners. The click
            // listener is not attached again.
            mDirtyFlags |= 0x800L;
        }
        // Tells anyone observing this binding that the vm variable changed, then a rebind is
        // requested so the views follow.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that the observable was registered under with
        // updateRegistration in executeBindings. Each case maps one slot to its own dirty bit,
        // from 0x1 for slot 0 up to 0x400 for slot 10.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAreasAdapter((androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.PlantsAreasAdapter>) object, fieldId);
            case 1 :
                return onChangeVmSupplierImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmHasAreas((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmRating((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeVmImage((androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Media>) object, fieldId);
            case 5 :
                return onChangeVmImageGet((com.selvilia.gardenize.data.models.Media) object, fieldId);
            case 6 :
                return onChangeVmPlantGetSupplier((com.selvilia.gardenize.data.models.Supplier) object, fieldId);
            case 7 :
                return onChangeVmPlantGet((com.selvilia.gardenize.data.models.Plant) object, fieldId);
            case 8 :
                return onChangeVmInputEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmPlant((androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Plant>) object, fieldId);
            case 10 :
                return onChangeVmAreasLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager>) object, fieldId);
        }
        // A slot outside 0 to 10 returns false, which means no rebind is requested.
        return false;
    }
    private boolean onChangeVmAreasAdapter(androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.PlantsAreasAdapter> VmAreasAdapter, int fieldId) {
        // Only fieldId 0, the id for a change to the whole object, sets the bit and returns true.
        // Any other property id from this observable is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 makes the next pass re-read the areas adapter and call setAdapter on
                    // recyclerAreas.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSupplierImageUrl(androidx.databinding.ObservableField<java.lang.String> VmSupplierImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 makes the next pass re-read the supplier image URL and rebind the logo
                    // image.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasAreas(androidx.databinding.ObservableField<java.lang.Boolean> VmHasAreas, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 makes the next pass re-read hasAreas and update the visibility of the
                    // areas label and list.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRating(androidx.databinding.ObservableInt VmRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 makes the next pass re-read the rating and call setRating.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Media> VmImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 means the image observable now holds a different Media, so every photo
                    // note and the photo date are re-read.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImageGet(com.selvilia.gardenize.data.models.Media VmImageGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x20 is raised by the Media object itself, registered in slot 5. It starts
                    // the same image group as 0x10, because the group mask 0x1830 holds both.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlantGetSupplier(com.selvilia.gardenize.data.models.Supplier VmPlantGetSupplier, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x40 comes from the Supplier registered in slot 6. It is in mask 0x1ac0 but
                    // not in 0x1a80, so it refreshes only the supplier rows.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlantGet(com.selvilia.gardenize.data.models.Plant VmPlantGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x80 comes from the Plant object in slot 7. It starts both the plant text
                    // fields and the supplier rows.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInputEnabled(androidx.databinding.ObservableBoolean VmInputEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x100 makes the next pass re-apply enabled and focusable state to every
                    // editable field.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlant(androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Plant> VmPlant, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x200 means the plant observable holds a different Plant, so the Plant and
                    // its Supplier are re-read and re-registered.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAreasLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> VmAreasLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x400 makes the next pass re-read the layout manager and pass it to
                    // recyclerAreas.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits from 0x2000 up never reach mDirtyFlags; they are set only on this local copy to
        // mark which note and plant values need their isEmpty check.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives while this
            // pass runs sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so a setVm call during this pass cannot mix two models in one
        // update. With a null model every observable stays null and the views get null text, false
        // visibility and rating 0.
        com.selvilia.gardenize.viewmodels.PlantViewModel vm = this.vm;
        androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.PlantsAreasAdapter> vmAreasAdapterObservable = null;
        com.selvilia.gardenize.ui.adapter.PlantsAreasAdapter vmAreasAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> vmSupplierImageUrlObservable = null;
        java.lang.String vmSupplierImageUrl = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmHasAreasObservable = null;
        java.lang.Boolean vmHasAreas = null;
        androidx.databinding.ObservableInt vmRatingObservable = null;
        int vmRating = 0;
        androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Media> vmImageObservable = null;
        com.selvilia.gardenize.data.models.Media vmImageGet = null;
        // A missing Media leaves this at 0, which makes the photo date row hidden through
        // vmImageHasDate.
        long vmImageDate = 0;
        java.lang.String vmImageDateText = null;
        boolean vmImageHasDate = false;
        java.lang.String vmImagePhotoNote = null;
        java.lang.String vmImageNoteRed = null;
        java.lang.String vmImageNoteBlue = null;
        java.lang.String vmImageNoteGreen = null;
        java.lang.String vmImageNoteYellow = null;
        java.lang.String vmImageNoteOrange = null;
        java.lang.String vmImageNotePink = null;
        java.lang.String vmImageNoteBlack = null;
        java.lang.String vmImageNoteWhite = null;
        boolean vmImagePhotoNoteNotNull = false;
        boolean vmImageNoteRedNotNull = false;
        boolean vmImageNoteBlueNotNull = false;
        boolean vmImageNoteGreenNotNull = false;
        boolean vmImageNoteYellowNotNull = false;
        boolean vmImageNoteOrangeNotNull = false;
        boolean vmImageNotePinkNotNull = false;
        boolean vmImageNoteBlackNotNull = false;
        boolean vmImageNoteWhiteNotNull = false;
        boolean vmImagePhotoNoteVisible = false;
        boolean vmImageNoteRedVisible = false;
        boolean vmImageNoteBlueVisible = false;
        boolean vmImageNoteGreenVisible = false;
        boolean vmImageNoteYellowVisible = false;
        boolean vmImageNoteOrangeVisible = false;
        boolean vmImageNotePinkVisible = false;
        boolean vmImageNoteBlackVisible = false;
        boolean vmImageNoteWhiteVisible = false;
        androidx.databinding.ObservableBoolean vmInputEnabledObservable = null;
        boolean vmInputEnabled = false;
        androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Plant> vmPlantObservable = null;
        com.selvilia.gardenize.data.models.Plant vmPlantGet = null;
        // Boxed so that a Plant with no date gives null here, and null is what vmPlantHasDate
        // tests.
        java.lang.Long vmPlantDate = null;
        java.lang.String vmPlantDateText = null;
        boolean vmPlantHasDate = false;
        java.lang.String vmPlantName = null;
        java.lang.String vmPlantLatinName = null;
        java.lang.String vmPlantSort = null;
        java.lang.String vmPlantNote = null;
        java.lang.String vmPlantProducer = null;
        boolean vmPlantNameNotNull = false;
        boolean vmPlantLatinNameNotNull = false;
        boolean vmPlantSortNotNull = false;
        boolean vmPlantNoteNotNull = false;
        boolean vmPlantProducerNotNull = false;
        boolean vmPlantLatinNameVisible = false;
        boolean vmPlantSortVisible = false;
        boolean vmPlantNoteVisible = false;
        boolean vmPlantProducerVisible = false;
        com.selvilia.gardenize.data.models.Supplier vmPlantGetSupplier = null;
        java.lang.String vmPlantSupplierName = null;
        boolean vmPlantSupplierIsNotNull = false;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> vmAreasLayoutManagerObservable = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager vmAreasLayoutManager = null;

        // 0x1fff covers the 13 low bits, 0x1 to 0x1000. If none is set, no model value is read and
        // the visibility locals keep their false defaults.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1801 is 0x1000 (full refresh), 0x800 (new model) and 0x1 (adapter changed). Any of
            // these re-reads the adapter.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (vm != null) {
                        // read vm.areasAdapter
                        vmAreasAdapterObservable = vm.areasAdapter;
                    }
                    // Moves the listener in slot 0 to the current observable, or drops it when the
                    // value is null. A later change then reports through onFieldChange with
                    // localFieldId 0.
                    updateRegistration(0, vmAreasAdapterObservable);


                    if (vmAreasAdapterObservable != null) {
                        // read vm.areasAdapter.get()
                        vmAreasAdapter = vmAreasAdapterObservable.get();
                    }
            }
            // 0x1802 holds the supplier URL bit 0x2 plus the shared full-refresh and new-model
            // bits.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (vm != null) {
                        // read vm.supplierImageUrl
                        vmSupplierImageUrlObservable = vm.supplierImageUrl;
                    }
                    // Registering the field in slot 1 makes a new URL set bit 0x2 through
                    // onChangeVmSupplierImageUrl.
                    updateRegistration(1, vmSupplierImageUrlObservable);


                    if (vmSupplierImageUrlObservable != null) {
                        // read vm.supplierImageUrl.get()
                        vmSupplierImageUrl = vmSupplierImageUrlObservable.get();
                    }
            }
            // 0x1804 holds the hasAreas bit 0x4; the value stays a Boolean and is null when the
            // model or field is null.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (vm != null) {
                        // read vm.hasAreas
                        vmHasAreasObservable = vm.hasAreas;
                    }
                    updateRegistration(2, vmHasAreasObservable);


                    if (vmHasAreasObservable != null) {
                        // read vm.hasAreas.get()
                        vmHasAreas = vmHasAreasObservable.get();
                    }
            }
            // 0x1808 holds the rating bit 0x8; the int defaults to 0 when the model or its rating
            // field is null.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (vm != null) {
                        // read vm.rating
                        vmRatingObservable = vm.rating;
                    }
                    updateRegistration(3, vmRatingObservable);


                    if (vmRatingObservable != null) {
                        // read vm.rating.get()
                        vmRating = vmRatingObservable.get();
                    }
            }
            // 0x1830 is 0x1000 plus 0x800 plus 0x20 plus 0x10. A new Media in the field or a
            // change inside the current Media both re-read all notes and the date.
            if ((dirtyFlags & 0x1830L) != 0) {

                    if (vm != null) {
                        // read vm.image
                        vmImageObservable = vm.image;
                    }
                    // The observable field that holds the Media is watched in slot 4.
                    updateRegistration(4, vmImageObservable);


                    if (vmImageObservable != null) {
                        // read vm.image.get()
                        vmImageGet = vmImageObservable.get();
                    }
                    // The Media itself is also watched, in slot 5, so a change inside it sets 0x20
                    // without the field being set again.
                    updateRegistration(5, vmImageGet);


                // With no Media every note stays null and the date stays 0. The null checks below
                // then hide all note rows.
                if (vmImageGet != null) {
                    // read vm.image.get().getDate()
                    vmImageDate = vmImageGet.getDate();
                    // read vm.image.get().getNoteBlack()
                    vmImageNoteBlack = vmImageGet.getNoteBlack();
                    // read vm.image.get().getNotePink()
                    vmImageNotePink = vmImageGet.getNotePink();
                    // read vm.image.get().getNoteOrange()
                    vmImageNoteOrange = vmImageGet.getNoteOrange();
                    // read vm.image.get().getPhotoNote()
                    vmImagePhotoNote = vmImageGet.getPhotoNote();
                    // read vm.image.get().getNoteBlue()
                    vmImageNoteBlue = vmImageGet.getNoteBlue();
                    // read vm.image.get().getNoteYellow()
                    vmImageNoteYellow = vmImageGet.getNoteYellow();
                    // read vm.image.get().getNoteWhite()
                    vmImageNoteWhite = vmImageGet.getNoteWhite();
                    // read vm.image.get().getNoteRed()
                    vmImageNoteRed = vmImageGet.getNoteRed();
                    // read vm.image.get().getNoteGreen()
                    vmImageNoteGreen = vmImageGet.getNoteGreen();
                }


                // read com.selvilia.gardenize.util.DateTimeUtils.formatDate(vm.image.get().getDate())
                vmImageDateText = com.selvilia.gardenize.util.DateTimeUtils.formatDate(vmImageDate);
                // read vm.image.get().getDate() > 0
                vmImageHasDate = (vmImageDate) > (0);
                // These null flags are needed twice: to choose the branch bit below, and to force
                // visibility false for a null note after the isEmpty step.
                vmImageNoteBlackNotNull = (vmImageNoteBlack) != (null);
                vmImageNotePinkNotNull = (vmImageNotePink) != (null);
                vmImageNoteOrangeNotNull = (vmImageNoteOrange) != (null);
                vmImagePhotoNoteNotNull = (vmImagePhotoNote) != (null);
                vmImageNoteBlueNotNull = (vmImageNoteBlue) != (null);
                vmImageNoteYellowNotNull = (vmImageNoteYellow) != (null);
                vmImageNoteWhiteNotNull = (vmImageNoteWhite) != (null);
                vmImageNoteRedNotNull = (vmImageNoteRed) != (null);
                vmImageNoteGreenNotNull = (vmImageNoteGreen) != (null);
                // the high flag bits mark which notes need the isEmpty() check below
                if((dirtyFlags & 0x1830L) != 0) {
                    // Example: a black note of "x" is not null, so bit 0x400000000 is set and
                    // later gives visible = !"x".isEmpty() = true. A null note sets 0x200000000
                    // instead, which no later block reads, so its visibility stays false.
                    if(vmImageNoteBlackNotNull) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if((dirtyFlags & 0x1830L) != 0) {
                    if(vmImageNotePinkNotNull) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if((dirtyFlags & 0x1830L) != 0) {
                    if(vmImageNoteOrangeNotNull) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if((dirtyFlags & 0x1830L) != 0) {
                    if(vmImagePhotoNoteNotNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x1830L) != 0) {
                    if(vmImageNoteBlueNotNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x1830L) != 0) {
                    if(vmImageNoteYellowNotNull) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x1830L) != 0) {
                    if(vmImageNoteWhiteNotNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x1830L) != 0) {
                    if(vmImageNoteRedNotNull) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x1830L) != 0) {
                    if(vmImageNoteGreenNotNull) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
            }
            // 0x1900 holds the inputEnabled bit 0x100; with no model, vmInputEnabled stays false
            // and every editable field is disabled.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (vm != null) {
                        // read vm.inputEnabled
                        vmInputEnabledObservable = vm.inputEnabled;
                    }
                    updateRegistration(8, vmInputEnabledObservable);


                    if (vmInputEnabledObservable != null) {
                        // read vm.inputEnabled.get()
                        vmInputEnabled = vmInputEnabledObservable.get();
                    }
            }
            // 0x1ac0 is 0x1000, 0x800, 0x200 (new Plant in the field), 0x80 (Plant changed) and
            // 0x40 (Supplier changed). Any of them re-reads the Plant and its Supplier.
            if ((dirtyFlags & 0x1ac0L) != 0) {

                    if (vm != null) {
                        // read vm.plant
                        vmPlantObservable = vm.plant;
                    }
                    // The plant field is watched in slot 9 and the Plant it holds in slot 7, so
                    // both a swap and a change inside the Plant reach this group.
                    updateRegistration(9, vmPlantObservable);


                    if (vmPlantObservable != null) {
                        // read vm.plant.get()
                        vmPlantGet = vmPlantObservable.get();
                    }
                    updateRegistration(7, vmPlantGet);

                // 0x1a80 leaves out the supplier bit 0x40, so a supplier-only change skips reading
                // and rebinding the plant text fields.
                if ((dirtyFlags & 0x1a80L) != 0) {

                    // With no Plant, name, latin name, sort, note and producer stay null and the
                    // date stays null, so all of those rows are hidden.
                    if (vmPlantGet != null) {
                        // read vm.plant.get().getDate()
                        vmPlantDate = vmPlantGet.getDate();
                        // read vm.plant.get().getProducer()
                        vmPlantProducer = vmPlantGet.getProducer();
                        // read vm.plant.get().getLatinName()
                        vmPlantLatinName = vmPlantGet.getLatinName();
                        // read vm.plant.get().getPlantSort()
                        vmPlantSort = vmPlantGet.getPlantSort();
                        // read vm.plant.get().getNote()
                        vmPlantNote = vmPlantGet.getNote();
                        // read vm.plant.get().getName()
                        vmPlantName = vmPlantGet.getName();
                    }


                    // read vm.plant.get().getDate() != null
                    vmPlantHasDate = (vmPlantDate) != (null);
                    // read com.selvilia.gardenize.util.DateTimeUtils.formatDateNew(vm.plant.get().getDate())
                    vmPlantDateText = com.selvilia.gardenize.util.DateTimeUtils.formatDateNew(vmPlantDate);
                    // As with the notes, these flags pick the isEmpty branch bits below and later
                    // force a null field's visibility to false.
                    vmPlantProducerNotNull = (vmPlantProducer) != (null);
                    vmPlantLatinNameNotNull = (vmPlantLatinName) != (null);
                    vmPlantSortNotNull = (vmPlantSort) != (null);
                    vmPlantNoteNotNull = (vmPlantNote) != (null);
                    // The name gets no branch bit: its row visibility comes from this flag alone,
                    // so a name of "" still shows the row.
                    vmPlantNameNotNull = (vmPlantName) != (null);
                    if((dirtyFlags & 0x1a80L) != 0) {
                        if(vmPlantProducerNotNull) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    if((dirtyFlags & 0x1a80L) != 0) {
                        if(vmPlantLatinNameNotNull) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x1a80L) != 0) {
                        if(vmPlantSortNotNull) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if((dirtyFlags & 0x1a80L) != 0) {
                        if(vmPlantNoteNotNull) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }


                // This read sits in the 0x1ac0 group, not the 0x1a80 one, so it runs for
                // supplier-only changes too. A null Plant gives a null Supplier.
                if (vmPlantGet != null) {
                    // read vm.plant.get().getSupplier()
                    vmPlantGetSupplier = vmPlantGet.getSupplier();
                }
                // Registering the Supplier in slot 6 makes a change inside it set 0x40 through
                // onChangeVmPlantGetSupplier.
                updateRegistration(6, vmPlantGetSupplier);


                // A null Supplier leaves the name null and the flag false, which hides both the
                // supplier name row and the logo.
                if (vmPlantGetSupplier != null) {
                    // read vm.plant.get().getSupplier().getName()
                    vmPlantSupplierName = vmPlantGetSupplier.getName();
                }
                // read vm.plant.get().getSupplier() != null
                vmPlantSupplierIsNotNull = (vmPlantGetSupplier) != (null);
            }
            // 0x1c00 holds the layout manager bit 0x400 together with the new-model and
            // full-refresh bits.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (vm != null) {
                        // read vm.areasLayoutManager
                        vmAreasLayoutManagerObservable = vm.areasLayoutManager;
                    }
                    updateRegistration(10, vmAreasLayoutManagerObservable);


                    if (vmAreasLayoutManagerObservable != null) {
                        // read vm.areasLayoutManager.get()
                        vmAreasLayoutManager = vmAreasLayoutManagerObservable.get();
                    }
            }
        }

        // This block runs only when the branch bit for a non-null sort was set above. The null
        // test inside is then always true, and the result is true exactly when the text is not
        // empty: "Roma" gives true, "" gives false.
        if ((dirtyFlags & 0x100000L) != 0) {
            vmPlantSortVisible = !(vmPlantSort != null ? vmPlantSort.isEmpty() : false);
        }
        if ((dirtyFlags & 0x10000000L) != 0) {
            vmPlantProducerVisible = !(vmPlantProducer != null ? vmPlantProducer.isEmpty() : false);
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            vmImagePhotoNoteVisible = !(vmImagePhotoNote != null ? vmImagePhotoNote.isEmpty() : false);
        }
        if ((dirtyFlags & 0x400000000L) != 0) {
            vmImageNoteBlackVisible = !(vmImageNoteBlack != null ? vmImageNoteBlack.isEmpty() : false);
        }
        if ((dirtyFlags & 0x40000000L) != 0) {
            vmImageNoteYellowVisible = !(vmImageNoteYellow != null ? vmImageNoteYellow.isEmpty() : false);
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            vmPlantNoteVisible = !(vmPlantNote != null ? vmPlantNote.isEmpty() : false);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            vmImageNoteWhiteVisible = !(vmImageNoteWhite != null ? vmImageNoteWhite.isEmpty() : false);
        }
        if ((dirtyFlags & 0x100000000L) != 0) {
            vmImageNoteOrangeVisible = !(vmImageNoteOrange != null ? vmImageNoteOrange.isEmpty() : false);
        }
        if ((dirtyFlags & 0x1000000000L) != 0) {
            vmImageNoteGreenVisible = !(vmImageNoteGreen != null ? vmImageNoteGreen.isEmpty() : false);
        }
        if ((dirtyFlags & 0x1000000L) != 0) {
            vmImageNoteBlueVisible = !(vmImageNoteBlue != null ? vmImageNoteBlue.isEmpty() : false);
        }
        if ((dirtyFlags & 0x4000000000L) != 0) {
            vmImageNotePinkVisible = !(vmImageNotePink != null ? vmImageNotePink.isEmpty() : false);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            vmPlantLatinNameVisible = !(vmPlantLatinName != null ? vmPlantLatinName.isEmpty() : false);
        }
        if ((dirtyFlags & 0x4000000L) != 0) {
            vmImageNoteRedVisible = !(vmImageNoteRed != null ? vmImageNoteRed.isEmpty() : false);
        }

        // a field is shown only when its value is set and not empty
        if ((dirtyFlags & 0x1a80L) != 0) {
            // Joins the two checks. A null field keeps false whatever the isEmpty step left, and a
            // non-null field keeps its isEmpty result.
            vmPlantLatinNameVisible = vmPlantLatinNameNotNull ? vmPlantLatinNameVisible : false;
            vmPlantNoteVisible = vmPlantNoteNotNull ? vmPlantNoteVisible : false;
            vmPlantSortVisible = vmPlantSortNotNull ? vmPlantSortVisible : false;
            vmPlantProducerVisible = vmPlantProducerNotNull ? vmPlantProducerVisible : false;
        }
        else {
            // These false values are never applied to views: the block that uses them is guarded
            // by the same mask 0x1a80, so a pass without plant changes leaves those rows as they
            // were.
            vmPlantNoteVisible = false;
            vmPlantProducerVisible = false;
            vmPlantSortVisible = false;
            vmPlantLatinNameVisible = false;
        }
        if ((dirtyFlags & 0x1830L) != 0) {
            // Same joining for the photo note and the eight colour notes; a null Media makes every
            // flag false here.
            vmImageNoteWhiteVisible = vmImageNoteWhiteNotNull ? vmImageNoteWhiteVisible : false;
            vmImagePhotoNoteVisible = vmImagePhotoNoteNotNull ? vmImagePhotoNoteVisible : false;
            vmImageNoteBlueVisible = vmImageNoteBlueNotNull ? vmImageNoteBlueVisible : false;
            vmImageNoteRedVisible = vmImageNoteRedNotNull ? vmImageNoteRedVisible : false;
            vmImageNoteYellowVisible = vmImageNoteYellowNotNull ? vmImageNoteYellowVisible : false;
            vmImageNoteOrangeVisible = vmImageNoteOrangeNotNull ? vmImageNoteOrangeVisible : false;
            vmImageNoteBlackVisible = vmImageNoteBlackNotNull ? vmImageNoteBlackVisible : false;
            vmImageNoteGreenVisible = vmImageNoteGreenNotNull ? vmImageNoteGreenVisible : false;
            vmImageNotePinkVisible = vmImageNotePinkNotNull ? vmImageNotePinkVisible : false;
        }
        else {
            // As with the plant fields, these values are unused when 0x1830 is clear, because the
            // note views are updated only under that mask.
            vmImageNoteWhiteVisible = false;
            vmImageNoteYellowVisible = false;
            vmImageNoteOrangeVisible = false;
            vmImageNoteBlackVisible = false;
            vmImageNoteGreenVisible = false;
            vmImagePhotoNoteVisible = false;
            vmImageNoteBlueVisible = false;
            vmImageNotePinkVisible = false;
            vmImageNoteRedVisible = false;
        }
        // batch finished

        if ((dirtyFlags & 0x1a80L) != 0) {
            // api target 1

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView1, vmPlantNameNotNull, null);
            // Each text is set in the same pass as its row visibility, so a field never shows a
            // stale value next to a new visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmPlantLatinName);
            // The planting date row follows vmPlantHasDate, so a null date hides it, while
            // formatDateNew still receives that null value in the pass above.
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView11, vmPlantHasDate, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmPlantDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmPlantName);
            // The sort, producer, note and latin name rows use the joined flags, so both null and
            // empty text hide them.
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView3, vmPlantSortVisible, null);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView34, vmPlantProducerVisible, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, vmPlantProducer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmPlantSort);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView5, vmPlantNoteVisible, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmPlantNote);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView9, vmPlantLatinNameVisible, null);
        }
        // Runs when the model is new, on a full refresh, or when inputEnabled fires; false makes
        // every listed field read-only and unfocusable.
        if ((dirtyFlags & 0x1900L) != 0) {
            // api target 1

            this.mboundView10.setEnabled(vmInputEnabled);
            // Focusable and focusable-in-touch-mode follow the enabled flag, so a read-only field
            // also cannot take focus by touch or keyboard.
            this.mboundView10.setFocusable(vmInputEnabled);
            this.mboundView10.setFocusableInTouchMode(vmInputEnabled);
            this.mboundView12.setEnabled(vmInputEnabled);
            this.mboundView12.setFocusable(vmInputEnabled);
            this.mboundView12.setFocusableInTouchMode(vmInputEnabled);
            this.mboundView15.setEnabled(vmInputEnabled);
            this.mboundView15.setFocusable(vmInputEnabled);
            this.mboundView15.setFocusableInTouchMode(vmInputEnabled);
            this.mboundView17.setEnabled(vmInputEnabled);
            this.mboundView17.setFocusable(vmInputEnabled);
            this.mboundView17.setFocusableInTouchMode(vmInputEnabled);
            this.mboundView19.setEnabled(vmInputEnabled);
            this.mboundView19.setFocusable(vmInputEnabled);
            this.mboundView19.setFocusableInTouchMode(vmInputEnabled);
            this.mboundView2.setEnabled(vmInputEnabled);
            this.mboundView2.setFocusable(vmInputEnabled);
            this.mboundView2.setFocusableInTouchMode(vmInputEnabled);
            this.mboundView21.setEnabled(vmInputEnabled);
            this.mboundView21.setFocusable(vmInputEnabled);
            this.mboundView21.setFocusableInTouchMode(vmInputEnabled);
            this.mboundView23.setEnabled(vmInputEnabled);
            this.mboundView23.setFocusable(vmInputEnabled);
            this.mboundView23.setFocusableInTouchMode(vmInputEnabled);
            this.mboundView25.setEnabled(vmInputEnabled);
            this.mboundView25.setFocusable(vmInputEnabled);
            this.mboundView25.setFocusableInTouchMode(vmInputEnabled);
            this.mboundView27.setEnabled(vmInputEnabled);
            this.mboundView27.setFocusable(vmInputEnabled);
            this.mboundView27.setFocusableInTouchMode(vmInputEnabled);
            this.mboundView29.setEnabled(vmInputEnabled);
            this.mboundView29.setFocusable(vmInputEnabled);
            this.mboundView29.setFocusableInTouchMode(vmInputEnabled);
            this.mboundView31.setEnabled(vmInputEnabled);
            this.mboundView31.setFocusable(vmInputEnabled);
            this.mboundView31.setFocusableInTouchMode(vmInputEnabled);
            this.mboundView33.setEnabled(vmInputEnabled);
            this.mboundView33.setFocusable(vmInputEnabled);
            this.mboundView33.setFocusableInTouchMode(vmInputEnabled);
            this.mboundView4.setEnabled(vmInputEnabled);
            this.mboundView4.setFocusable(vmInputEnabled);
            this.mboundView4.setFocusableInTouchMode(vmInputEnabled);
            this.mboundView6.setEnabled(vmInputEnabled);
            this.mboundView6.setFocusable(vmInputEnabled);
            this.mboundView6.setFocusableInTouchMode(vmInputEnabled);
        }
        // A null model or rating field sends 0 to the Rating view.
        if ((dirtyFlags & 0x1808L) != 0) {
            // api target 1

            this.mboundView13.setRating(vmRating);
        }
        // The photo date row uses vmImageHasDate, which is true only for a date above 0; the date
        // text is still formatted from 0 when no Media is set.
        if ((dirtyFlags & 0x1830L) != 0) {
            // api target 1

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView14, vmImageHasDate, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, vmImageDateText);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView16, vmImagePhotoNoteVisible, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, vmImagePhotoNote);
            // Each colour note has a label view and an edit view. Both take the same visibility
            // flag, and only the edit view gets the text.
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView18, vmImageNoteRedVisible, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, vmImageNoteRed);
            // The edit view's visibility is set after its text; both use the values computed in
            // this pass.
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView19, vmImageNoteRedVisible, null);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView20, vmImageNoteBlueVisible, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, vmImageNoteBlue);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView21, vmImageNoteBlueVisible, null);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView22, vmImageNoteGreenVisible, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, vmImageNoteGreen);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView23, vmImageNoteGreenVisible, null);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView24, vmImageNoteYellowVisible, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, vmImageNoteYellow);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView25, vmImageNoteYellowVisible, null);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView26, vmImageNoteOrangeVisible, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, vmImageNoteOrange);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView27, vmImageNoteOrangeVisible, null);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView28, vmImageNotePinkVisible, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, vmImageNotePink);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView29, vmImageNotePinkVisible, null);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView30, vmImageNoteBlackVisible, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, vmImageNoteBlack);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView31, vmImageNoteBlackVisible, null);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView32, vmImageNoteWhiteVisible, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, vmImageNoteWhite);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView33, vmImageNoteWhiteVisible, null);
        }
        // The supplier rows use 0x1ac0, so they refresh for supplier-only, plant or model changes.
        if ((dirtyFlags & 0x1ac0L) != 0) {
            // api target 1

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView36, vmPlantSupplierIsNotNull, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView37, vmPlantSupplierName);
            // The logo image shares the supplier row's visibility, so a plant with no Supplier
            // hides the logo even if a supplier URL is set.
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView38, vmPlantSupplierIsNotNull, null);
        }
        // 0x1000 is set only by invalidateAll and the -1 start value, never by setVm. This block
        // therefore runs on the first pass and after each full invalidation.
        if ((dirtyFlags & 0x1000L) != 0) {
            // api target 1

            this.mboundView38.setOnClickListener(mCallback178);
            this.recyclerAreas.setHasFixedSize(true);
            // getBuildSdkInt reports the device SDK level; below 21 the nested scrolling call is
            // skipped and the list keeps its default.
            if (getBuildSdkInt() >= 21) {

                this.recyclerAreas.setNestedScrollingEnabled(false);
            }
        }
        // The logo image follows the URL alone under mask 0x1802; it is passed to bindImageView
        // with three null arguments and Boolean.TRUE.
        if ((dirtyFlags & 0x1802L) != 0) {
            // api target 1

            com.selvilia.gardenize.util.BindingAdapters.bindImageView(this.mboundView38, vmSupplierImageUrl, null, null, null, java.lang.Boolean.TRUE);
        }
        // hasAreas is a Boolean that may be null; it drives both the areas label and the list.
        if ((dirtyFlags & 0x1804L) != 0) {
            // api target 1

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView7, vmHasAreas, null);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.recyclerAreas, vmHasAreas, null);
        }
        // A null model or adapter field passes null to setAdapter.
        if ((dirtyFlags & 0x1801L) != 0) {
            // api target 1

            this.recyclerAreas.setAdapter(vmAreasAdapter);
        }
        // The layout manager is applied in its own group, after the adapter step when both are
        // dirty in the same pass.
        if ((dirtyFlags & 0x1c00L) != 0) {
            // api target 1

            this.recyclerAreas.setLayoutManager(vmAreasLayoutManager);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.selvilia.gardenize.viewmodels.PlantViewModel vm = this.vm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not checked: mCallback178, built with id 1, is the only callback here, so
        // every call comes from the logo click.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // A click with no model set does nothing; otherwise the model handles it on the thread
            // that delivered the click.
            vm.onSupplierLogoClick();
        }
    }
}
