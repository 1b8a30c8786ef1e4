/*
 * Keeps a plant information screen in step with a PlantViewModel and a Plant. It maps 37 views
 * from the inflated layout, watches up to ten observable sources, and writes their values into
 * text views, a Rating view, visibility toggles, click handlers and the areas RecyclerView. setVm,
 * setPlant and the onChange handlers only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, reads only the sources whose bits are set,
 * re-registers the observables it reads in slots 0 to 9, and updates only the views tied to those
 * bits. Bit 0x100000, set by invalidateAll, is in every mask, so a full refresh rewrites every
 * view. Clicks on the two add-area views come back through _internalCallbackOnClick, which
 * forwards them to whichever view model is current at click time.
 */
package com.selvilia.gardenize.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.Plant;
import com.selvilia.gardenize.data.models.Supplier;
import com.selvilia.gardenize.ui.adapter.PlantsAreasAdapter;
import com.selvilia.gardenize.util.BindingAdapters;
import com.selvilia.gardenize.util.DateTimeUtils;
import com.selvilia.gardenize.util.ValuesUtils;
import com.selvilia.gardenize.viewmodels.PlantViewModel;

/**
 * Binds the vm and plant variables to the layout, and also acts as the click-callback target for
 * the two listeners it creates.
 */
public class FragmentPlantInformationTabBindingImpl extends FragmentPlantInformationTabBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the four views that have ids but no bound expressions to their slots 33 to 36 in the
     * bindings array, so mapBindings can find them and the constructor can hand them to the
     * superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 33 to 36 line up with the casts passed to super in the private constructor: 33 is
        // the plant type label, 34 the area image, 35 and 36 the add-area description and hint.
        sViewsWithIds.put(R.id.text_label_plant_type, 33);
        sViewsWithIds.put(R.id.image_area, 34);
        sViewsWithIds.put(R.id.tvAddAreaDescription, 35);
        sViewsWithIds.put(R.id.tvAddAreaHint, 36);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView17;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView18;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView19;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView20;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView21;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView22;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView23;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView24;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView25;
    /**
     * Custom Rating view whose value comes from vm.rating and is set through setRating in
     * executeBindings.
     */
    @NonNull
    private final com.selvilia.gardenize.ui.views.Rating mboundView26;
    /**
     * Plain View whose visibility follows plantHasSupplierInfo, together with mboundView28 and
     * mboundView29.
     */
    @NonNull
    private final android.view.View mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    @NonNull
    private final android.widget.LinearLayout mboundView29;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView30;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView31;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView32;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    /**
     * Row that receives mCallback5; it is clickable only while vm.isMyProfile is true and
     * vm.hasAreas is false.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Placeholder whose visibility is the inverse of vm.hasAreas and which receives mCallback6,
     * clickable while vm.isMyProfile is true.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Both listeners are created once in the constructor and never replaced, so executeBindings
     * only changes which views they are attached to and whether those views are clickable.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // dirty flags, all set until the first binding
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the root view and returns an array of 37 slots,
     * indexed by binding position or by the id table in sViewsWithIds, which the private
     * constructor then unpacks.
     */
    public FragmentPlantInformationTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed to super is the number of observable registration slots, matching the cases 0
     * to 9 handled in onFieldChange. Index 7 becomes recyclerAreas, and slots 33 to 36 become the
     * id-only views.
     */
    private FragmentPlantInformationTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            );
        // Each bound view is cast from its slot and has its tag cleared, since mapBindings used
        // that tag only to locate the view. A layout change that moves a view to another slot must
        // be matched here.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.AppCompatTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (androidx.appcompat.widget.AppCompatTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (androidx.appcompat.widget.AppCompatTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (com.selvilia.gardenize.ui.views.Rating) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.view.View) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (androidx.appcompat.widget.AppCompatTextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (androidx.appcompat.widget.AppCompatTextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (androidx.appcompat.widget.AppCompatTextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerAreas.setTag(null);
        // Attaches this binding to the root so the root view can be traced back to it.
        setRootTag(root);
        // listeners
        mCallback6 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id passed back to _internalCallbackOnClick: mCallback5
        // uses 1 and mCallback6 uses 2.
        mCallback5 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        // Must run after every field is assigned, because it schedules the first executeBindings,
        // which touches all views and both listeners.
        invalidateAll();
    }

    /**
     * Marks a full refresh and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100000 appears in every mask tested in
                // executeBindings, so this single bit already forces every read and every view
                // write.
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    /**
     * Reports whether any change is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that writers take, so the answer matches the latest OR
            // into mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its binding id: 82 goes to setVm and 53 goes to setPlant. Any other id
     * returns false so the caller knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.PlantViewModel) variable);
        } 
        else if (53 == variableId) {
            setPlant((com.selvilia.gardenize.data.models.Plant) variable);
        } 
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model itself is not registered for change events. Only its observable fields are,
     * and that happens in executeBindings once bit 0x400 forces them to be re-read.
     */
    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.PlantViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x400 is part of every vm-related mask (0x100401, 0x100404, 0x100618 and
            // others), so a new view model refreshes all views fed from it.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    /**
     * Replaces the plant and sets bit 0x2, which is in every plant-related mask, so every
     * plant-fed view is rewritten on the next pass.
     */
    @Override
    public void setPlant(@Nullable com.selvilia.gardenize.data.models.Plant Plant) {
        // Registers the new plant in slot 1 before storing it, so its property changes reach
        // onChangePlant. Passing null drops the old registration.
        updateRegistration(1, Plant);
        this.mPlant = Plant;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * Receives change events from the observables registered in slots 0 to 9 and turns each into a
     * dirty bit. A true result tells the base class the change matters and a rebind is needed,
     * while false ignores it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAreasAdapter((androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.PlantsAreasAdapter>) object, fieldId);
            case 1 :
                return onChangePlant((com.selvilia.gardenize.data.models.Plant) object, fieldId);
            case 2 :
                return onChangeVmHasAreas((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmPlant((androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Plant>) object, fieldId);
            case 4 :
                return onChangeVmImperial((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmIsMyProfile((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmRating((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangePlantSupplier((com.selvilia.gardenize.data.models.Supplier) object, fieldId);
            case 8 :
                return onChangeVmAreasLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager>) object, fieldId);
            case 9 :
                return onChangeVmPlantGet((com.selvilia.gardenize.data.models.Plant) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, vm.areasAdapter: field id 0 means the whole value changed and sets bit 0x1, which
     * leads to setAdapter on recyclerAreas.
     */
    private boolean onChangeVmAreasAdapter(androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.PlantsAreasAdapter> VmAreasAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, the plant variable. Field id 0 means the whole object changed and sets 0x2. Each
     * other id sets one bit so that only the matching view is rewritten: for example, id 45 sets
     * 0x800, which passes mask 0x100802 and refreshes only the name in mboundView1.
     */
    private boolean onChangePlant(com.selvilia.gardenize.data.models.Plant Plant, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, vm.hasAreas, sets 0x4, which drives the placeholder and list visibility and the
     * clickable state of mboundView6.
     */
    private boolean onChangeVmHasAreas(androidx.databinding.ObservableField<java.lang.Boolean> VmHasAreas, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, the vm.plant holder, sets 0x8 when it points at a different plant. That bit reruns
     * both the measurement texts and the descriptive texts.
     */
    private boolean onChangeVmPlant(androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Plant> VmPlant, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, vm.imperial, sets 0x10. That bit is in mask 0x100618 but not in 0x100608, so
     * switching units recomputes only the four measurement texts.
     */
    private boolean onChangeVmImperial(androidx.databinding.ObservableBoolean VmImperial, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, vm.isMyProfile, sets 0x20, which decides whether the two add-area views are
     * clickable.
     */
    private boolean onChangeVmIsMyProfile(androidx.databinding.ObservableBoolean VmIsMyProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, vm.rating, sets 0x40, which leads to setRating on mboundView26.
     */
    private boolean onChangeVmRating(androidx.databinding.ObservableInt VmRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, the plant's current supplier object: any change to it sets 0x80, which re-reads the
     * supplier name and the supplier section visibility.
     */
    private boolean onChangePlantSupplier(com.selvilia.gardenize.data.models.Supplier PlantSupplier, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, vm.areasLayoutManager, sets 0x100, which leads to setLayoutManager on recyclerAreas.
     */
    private boolean onChangeVmAreasLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> VmAreasLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, the plant object held inside vm.plant. Its own changes set 0x200, so edits to that
     * plant refresh the same views that a new vm.plant would.
     */
    private boolean onChangeVmPlantGet(com.selvilia.gardenize.data.models.Plant VmPlantGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. The values default to null, false or 0 and are overwritten only when
     * their source's bit is set and their source is non-null, so a missing view model or plant
     * still produces defined, empty output.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. A change that arrives while views are
            // being written then sets a fresh bit and triggers another pass, instead of being
            // wiped out by a later reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlantViewModel vm = mVm;
        Plant plant = mPlant;
        ObservableField<PlantsAreasAdapter> vmAreasAdapter = null;
        PlantsAreasAdapter vmAreasAdapterGet = null;
        ObservableField<Boolean> vmHasAreas = null;
        Boolean vmHasAreasGet = null;
        boolean vmHasAreasGetNot = false;
        ObservableField<Plant> vmPlant = null;
        Plant vmPlantGet = null;
        ObservableBoolean vmImperial = null;
        boolean vmImperialGet = false;
        ObservableBoolean vmIsMyProfile = null;
        boolean vmIsMyProfileGet = false;
        ObservableInt vmRating = null;
        int vmRatingGet = 0;
        ObservableField<RecyclerView.LayoutManager> vmAreasLayoutManager = null;
        RecyclerView.LayoutManager vmAreasLayoutManagerGet = null;
        double vmPlantWidthFrom = 0.0;
        double vmPlantWidthTo = 0.0;
        double vmPlantHeightFrom = 0.0;
        double vmPlantHeight = 0.0;
        String vmPlantSeedingDepth = null;
        String vmPlantSeedingDistance = null;
        String vmPlantSeedingDepthText = null;
        String vmPlantSeedingDistanceText = null;
        String vmPlantWidthText = null;
        String vmPlantHeightText = null;
        String vmPlantAmountOfWater = null;
        String vmPlantColor = null;
        int vmPlantScent = 0;
        boolean vmPlantScentNone = false;
        String vmPlantPh = null;
        String plantTypeName = null;
        String vmPlantSoil = null;
        String vmPlantLight = null;
        String vmPlantBloomingTime = null;
        String vmPlantTrimmingTime = null;
        String vmPlantSeedingTime = null;
        String vmPlantHarvestTime = null;
        String vmPlantAmountOfWaterText = null;
        Drawable vmPlantColorDrawable = null;
        String vmPlantColorText = null;
        String vmPlantScentText = null;
        String vmPlantPhText = null;
        String vmPlantSoilText = null;
        String vmPlantLightText = null;
        String vmPlantBloomingTimeText = null;
        String vmPlantTrimmingTimeText = null;
        String vmPlantSeedingTimeText = null;
        String vmPlantHarvestTimeText = null;
        String plantNote = null;
        String plantPlantSort = null;
        String plantWayOfSeeding = null;
        String plantDateText = null;
        String plantProducer = null;
        String plantLatinName = null;
        String plantSupplierNote = null;
        boolean plantSupplierNoteNotNull = false;
        Supplier plantSupplier = null;
        String plantSupplierName = null;
        String plantName = null;
        String plantLifetime = null;

        // Mask 0x10077d is the union of all view-model bits (0x1, 0x4, 0x8, 0x10, 0x20, 0x40,
        // 0x100, 0x200, 0x400) plus the full-refresh bit, so this block is skipped when only plant
        // properties changed.
        if ((dirtyFlags & 0x10077dL) != 0) {

            if ((dirtyFlags & 0x100401L) != 0) {
                if (vm != null) {
                    // read vm.areasAdapter
                    vmAreasAdapter = vm.areasAdapter;
                }
                // Registration runs even when the field is null. This replaces whatever was in
                // slot 0 before, so an adapter holder from a previous view model stops sending
                // events.
                updateRegistration(0, vmAreasAdapter);
                if (vmAreasAdapter != null) {
                    // read vm.areasAdapter.get()
                    vmAreasAdapterGet = vmAreasAdapter.get();
                }
            }
            if ((dirtyFlags & 0x100404L) != 0) {
                if (vm != null) {
                    // read vm.hasAreas
                    vmHasAreas = vm.hasAreas;
                }
                updateRegistration(2, vmHasAreas);
                if (vmHasAreas != null) {
                    // read vm.hasAreas.get()
                    vmHasAreasGet = vmHasAreas.get();
                }
                // read !vm.hasAreas.get()
                vmHasAreasGetNot = !ViewDataBinding.safeUnbox(vmHasAreasGet);
            }
            // Mask 0x100618 covers vm (0x400), the plant holder (0x8), the held plant (0x200) and
            // imperial (0x10), because the measurement texts depend on both the plant values and
            // the unit choice.
            if ((dirtyFlags & 0x100618L) != 0) {
                if (vm != null) {
                    // read vm.plant
                    vmPlant = vm.plant;
                    // read vm.imperial
                    vmImperial = vm.imperial;
                }
                updateRegistration(3, vmPlant);
                updateRegistration(4, vmImperial);
                if (vmPlant != null) {
                    // read vm.plant.get()
                    vmPlantGet = vmPlant.get();
                }
                // Registers the plant currently inside the holder in slot 9, so edits to that
                // plant reach onChangeVmPlantGet even though the holder itself did not change.
                updateRegistration(9, vmPlantGet);
                if (vmImperial != null) {
                    // read vm.imperial.get()
                    vmImperialGet = vmImperial.get();
                }
                if (vmPlantGet != null) {
                    vmPlantWidthTo = vmPlantGet.getWidthToDouble();
                    vmPlantSeedingDepth = vmPlantGet.getSeedingDepth();
                    vmPlantHeightFrom = vmPlantGet.getHeightFromDouble();
                    vmPlantWidthFrom = vmPlantGet.getWidthFromDouble();
                    vmPlantHeight = vmPlantGet.getHeightDouble();
                    vmPlantSeedingDistance = vmPlantGet.getSeedingDistance();
                }
                // The conversions run even when vmPlantGet is null. In that case they receive null
                // strings and 0.0 ranges: for example, width becomes convertCentimeters(0.0, 0.0,
                // imperial, false, context).
                vmPlantSeedingDepthText = ValuesUtils.convertInformationCentimeters(vmPlantSeedingDepth, vmImperialGet, false, getRoot().getContext());
                vmPlantWidthText = ValuesUtils.convertCentimeters(Double.valueOf(vmPlantWidthFrom), Double.valueOf(vmPlantWidthTo), vmImperialGet, false, getRoot().getContext());
                vmPlantHeightText = ValuesUtils.convertCentimeters(Double.valueOf(vmPlantHeightFrom), Double.valueOf(vmPlantHeight), vmImperialGet, false, getRoot().getContext());
                vmPlantSeedingDistanceText = ValuesUtils.convertInformationCentimeters(vmPlantSeedingDistance, vmImperialGet, false, getRoot().getContext());

                // Mask 0x100608 drops the imperial bit, so these unit-free texts (water, color,
                // scent, pH, soil, light, months and type name) are not recomputed when only the
                // unit setting changes.
                if ((dirtyFlags & 0x100608L) != 0) {
                    if (vmPlantGet != null) {
                        vmPlantAmountOfWater = vmPlantGet.getAmountOfWater();
                        vmPlantColor = vmPlantGet.getColor();
                        vmPlantScent = vmPlantGet.getScent();
                        vmPlantPh = vmPlantGet.getPh();
                        plantTypeName = vmPlantGet.getPlantTypeName();
                        vmPlantSoil = vmPlantGet.getSoil();
                        vmPlantLight = vmPlantGet.getLight();
                        vmPlantBloomingTime = vmPlantGet.getBloomingTime();
                        vmPlantTrimmingTime = vmPlantGet.getTrimmingTime();
                        vmPlantSeedingTime = vmPlantGet.getSeedingTime();
                        vmPlantHarvestTime = vmPlantGet.getHarvestTime();
                    }
                    vmPlantAmountOfWaterText = ValuesUtils.amountOfWaterToString(vmPlantAmountOfWater, getRoot().getContext());
                    vmPlantColorDrawable = ValuesUtils.colorToDrawable(vmPlantColor, getRoot().getContext());
                    vmPlantColorText = ValuesUtils.colorToString(vmPlantColor, getRoot().getContext());
                    // read vm.plant.get().scent == 0
                    vmPlantScentNone = vmPlantScent == 0;
                    vmPlantPhText = ValuesUtils.phToString(vmPlantPh, getRoot().getContext());
                    vmPlantSoilText = ValuesUtils.soilToString(vmPlantSoil, getRoot().getContext());
                    vmPlantLightText = ValuesUtils.lightToString(vmPlantLight, getRoot().getContext());
                    vmPlantBloomingTimeText = ValuesUtils.monthsArrayToString(vmPlantBloomingTime, getRoot().getContext());
                    vmPlantTrimmingTimeText = ValuesUtils.monthsArrayToString(vmPlantTrimmingTime, getRoot().getContext());
                    vmPlantSeedingTimeText = ValuesUtils.monthsArrayToString(vmPlantSeedingTime, getRoot().getContext());
                    vmPlantHarvestTimeText = ValuesUtils.monthsArrayToString(vmPlantHarvestTime, getRoot().getContext());
                    if ((dirtyFlags & 0x100608L) != 0) {
                        if (vmPlantScentNone) {
                                // Records the branch of the scent choice in the local flags:
                                // 0x1000000 for no scent and 0x800000 otherwise.
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    // Chooses R.string.no when the scent is 0 and R.string.yes otherwise, and
                    // resolves the string through that helper using mboundView11's resources.
                    vmPlantScentText = $InternalALPlugin.getStringNoDefaultValue(mboundView11.getResources(), vmPlantScentNone ? R.string.no : R.string.yes);
                }
            }
            if ((dirtyFlags & 0x100424L) != 0) {
                if (vm != null) {
                    // read vm.isMyProfile
                    vmIsMyProfile = vm.isMyProfile;
                }
                updateRegistration(5, vmIsMyProfile);
                if (vmIsMyProfile != null) {
                    // read vm.isMyProfile.get()
                    vmIsMyProfileGet = vmIsMyProfile.get();
                }
                // Sets 0x4000000 when the user is on their own profile and 0x2000000 otherwise.
                // The 0x4000000 bit later makes sure hasAreas is read for the clickable state.
                if ((dirtyFlags & 0x100424L) != 0) {
                    if (vmIsMyProfileGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x100440L) != 0) {
                if (vm != null) {
                    // read vm.rating
                    vmRating = vm.rating;
                }
                updateRegistration(6, vmRating);
                if (vmRating != null) {
                    // read vm.rating.get()
                    vmRatingGet = vmRating.get();
                }
            }
            if ((dirtyFlags & 0x100500L) != 0) {
                if (vm != null) {
                    // read vm.areasLayoutManager
                    vmAreasLayoutManager = vm.areasLayoutManager;
                }
                updateRegistration(8, vmAreasLayoutManager);
                if (vmAreasLayoutManager != null) {
                    // read vm.areasLayoutManager.get()
                    vmAreasLayoutManagerGet = vmAreasLayoutManager.get();
                }
            }
        }
        // Mask 0x1ff882 is the union of the plant variable bit 0x2, the supplier bit 0x80, every
        // per-property bit from 0x800 to 0x80000, and the full-refresh bit.
        if ((dirtyFlags & 0x1ff882L) != 0) {

            // Each property is read only when its own bit, 0x2 or 0x100000 is set. A change to
            // just the note (0x8000), for example, reads and rewrites only the note.
            if ((dirtyFlags & 0x108002L) != 0 && plant != null) {
                plantNote = plant.getNote();
            }
            if ((dirtyFlags & 0x102002L) != 0 && plant != null) {
                plantPlantSort = plant.getPlantSort();
            }
            if ((dirtyFlags & 0x120002L) != 0 && plant != null) {
                plantWayOfSeeding = plant.getWayOfSeeding();
            }
            if ((dirtyFlags & 0x104002L) != 0) {
                // Unlike the other reads, this one runs even when plant is null, passing a null
                // date to formatDateImageDetails.
                plantDateText = DateTimeUtils.formatDateImageDetails(plant != null ? plant.getDate() : null);
            }
            if ((dirtyFlags & 0x180002L) != 0 && plant != null) {
                plantProducer = plant.getProducer();
            }
            if ((dirtyFlags & 0x101002L) != 0 && plant != null) {
                plantLatinName = plant.getLatinName();
            }
            // Mask 0x1c0082 covers note (0x40000), producer (0x80000), supplier (0x80) and plant
            // (0x2), because all of them can change whether the supplier section is shown.
            if ((dirtyFlags & 0x1c0082L) != 0) {
                if (plant != null) {
                    plantSupplierNote = plant.getSupplierNote();
                }
                // read plant.supplierNote != null
                plantSupplierNoteNotNull = plantSupplierNote != null;
                if ((dirtyFlags & 0x1c0082L) != 0) {
                    if (plantSupplierNoteNotNull) {
                            // 0x400000 marks a non-null supplier note. 0x200000 marks a null note
                            // and means the producer must be checked next.
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            if ((dirtyFlags & 0x100082L) != 0) {
                if (plant != null) {
                    plantSupplier = plant.getSupplier();
                }
                // Slot 7 always follows the plant's current supplier, so a replaced supplier stops
                // notifying and the new one starts.
                updateRegistration(7, plantSupplier);
                if (plantSupplier != null) {
                    plantSupplierName = plantSupplier.getName();
                }
            }
            if ((dirtyFlags & 0x100802L) != 0 && plant != null) {
                plantName = plant.getName();
            }
            if ((dirtyFlags & 0x110002L) != 0 && plant != null) {
                plantLifetime = plant.getLifetime();
            }
        }
        // Runs only when isMyProfile is true. It re-reads hasAreas because the earlier hasAreas
        // block is skipped when just isMyProfile (0x20) changed, and the clickable state of
        // mboundView6 needs that value.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (vm != null) {
                vmHasAreas = vm.hasAreas;
            }
            updateRegistration(2, vmHasAreas);
            if (vmHasAreas != null) {
                vmHasAreasGet = vmHasAreas.get();
            }
            vmHasAreasGetNot = !ViewDataBinding.safeUnbox(vmHasAreasGet);
        }
        // true when the plant has a supplier note or a producer
        boolean plantSupplierNoteOrProducer = false;
        // When the note is null, the producer alone decides this flag. A producer that is set but
        // empty still counts, because only null is tested.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (plant != null) {
                plantProducer = plant.getProducer();
            }
            plantSupplierNoteOrProducer = plantProducer != null;
        }
        // A non-null note wins over the producer result. The outcome is stored as 0x10000000 when
        // either is present and 0x8000000 when neither is.
        if ((dirtyFlags & 0x1c0082L) != 0) {
            if (plantSupplierNoteNotNull) {
                plantSupplierNoteOrProducer = true;
            }
            if ((dirtyFlags & 0x1c0082L) != 0) {
                if (plantSupplierNoteOrProducer) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        else {
            // Outside the supplier mask, the flag is reset so that a value read for another reason
            // cannot leak into the visibility.
            plantSupplierNoteOrProducer = false;
        }
        // read vm.isMyProfile.get() ? !vm.hasAreas.get() : false
        boolean vmIsMyProfileAndNoAreas = false;
        if ((dirtyFlags & 0x100424L) != 0) {
            // On someone else's profile this is always false, so mboundView6 is never clickable
            // there. On one's own profile it is true only when there are no areas.
            vmIsMyProfileAndNoAreas = vmIsMyProfileGet ? vmHasAreasGetNot : false;
        }
        boolean plantSupplierNameNotNull = false;
        // The supplier name is consulted only when there is neither a note nor a producer: for
        // example, note null, producer null and supplier name "A" still gives true below.
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (plant != null) {
                plantSupplier = plant.getSupplier();
            }
            updateRegistration(7, plantSupplier);
            if (plantSupplier != null) {
                plantSupplierName = plantSupplier.getName();
            }
            plantSupplierNameNotNull = plantSupplierName != null;
        }
        // supplier section is shown when there is a supplier note, a producer or a supplier name
        boolean plantHasSupplierInfo = false;
        if ((dirtyFlags & 0x1c0082L) != 0) {
            // Gives true if any of the supplier note, producer or supplier name is non-null.
            plantHasSupplierInfo = plantSupplierNoteOrProducer ? true : plantSupplierNameNotNull;
        }

        if ((dirtyFlags & 0x100802L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, plantName);
        }
        // All twelve descriptive texts share one mask, so any change to vm, the plant holder or
        // the held plant rewrites all of them together.
        if ((dirtyFlags & 0x100608L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.mboundView10, vmPlantColorDrawable);
            TextViewBindingAdapter.setText(this.mboundView10, vmPlantColorText);
            TextViewBindingAdapter.setText(this.mboundView11, vmPlantScentText);
            TextViewBindingAdapter.setText(this.mboundView15, vmPlantSeedingTimeText);
            TextViewBindingAdapter.setText(this.mboundView16, vmPlantBloomingTimeText);
            TextViewBindingAdapter.setText(this.mboundView17, vmPlantHarvestTimeText);
            TextViewBindingAdapter.setText(this.mboundView18, vmPlantTrimmingTimeText);
            TextViewBindingAdapter.setText(this.mboundView22, vmPlantLightText);
            TextViewBindingAdapter.setText(this.mboundView23, vmPlantSoilText);
            TextViewBindingAdapter.setText(this.mboundView24, vmPlantAmountOfWaterText);
            TextViewBindingAdapter.setText(this.mboundView25, vmPlantPhText);
            TextViewBindingAdapter.setText(this.mboundView3, plantTypeName);
        }
        if ((dirtyFlags & 0x100618L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, vmPlantWidthText);
            TextViewBindingAdapter.setText(this.mboundView13, vmPlantHeightText);
            TextViewBindingAdapter.setText(this.mboundView19, vmPlantSeedingDepthText);
            TextViewBindingAdapter.setText(this.mboundView20, vmPlantSeedingDistanceText);
        }
        if ((dirtyFlags & 0x110002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, plantLifetime);
        }
        if ((dirtyFlags & 0x101002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, plantLatinName);
        }
        if ((dirtyFlags & 0x120002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView21, plantWayOfSeeding);
        }
        if ((dirtyFlags & 0x100440L) != 0) {
            this.mboundView26.setRating(vmRatingGet);
        }
        if ((dirtyFlags & 0x1c0082L) != 0) {
            // The three supplier views share one value, so they are always shown or hidden
            // together.
            BindingAdapters.bindVisibility(this.mboundView27, plantHasSupplierInfo, null);
            BindingAdapters.bindVisibility(this.mboundView28, plantHasSupplierInfo, null);
            BindingAdapters.bindVisibility(this.mboundView29, plantHasSupplierInfo, null);
        }
        if ((dirtyFlags & 0x140002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView30, plantSupplierNote);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView31, plantProducer);
        }
        if ((dirtyFlags & 0x100082L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView32, plantSupplierName);
        }
        if ((dirtyFlags & 0x102002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, plantPlantSort);
        }
        if ((dirtyFlags & 0x104002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, plantDateText);
        }
        if ((dirtyFlags & 0x100424L) != 0) {
            // ViewBindingAdapter.setOnClick attaches the listener and sets the view's clickable
            // state from the third argument, here true only on one's own profile with no areas.
            ViewBindingAdapter.setOnClick(this.mboundView6, mCallback5, vmIsMyProfileAndNoAreas);
        }
        if ((dirtyFlags & 0x100420L) != 0) {
            // Mask 0x100420 omits 0x4 because this clickable state depends only on isMyProfile.
            ViewBindingAdapter.setOnClick(this.mboundView8, mCallback6, vmIsMyProfileGet);
        }
        if ((dirtyFlags & 0x100404L) != 0) {
            // The placeholder gets the negated value and the list gets the raw Boolean, so the
            // placeholder and the list receive opposite values, with null counted as having no
            // areas.
            BindingAdapters.bindVisibility(this.mboundView8, vmHasAreasGetNot, null);
            BindingAdapters.bindVisibility(this.recyclerAreas, vmHasAreasGet, null);
        }
        if ((dirtyFlags & 0x108002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, plantNote);
        }
        if ((dirtyFlags & 0x100401L) != 0) {
            this.recyclerAreas.setAdapter(vmAreasAdapterGet);
        }
        // Runs only on a full refresh, since the fixed-size setting depends on no variable.
        if ((dirtyFlags & 0x100000L) != 0) {
            this.recyclerAreas.setHasFixedSize(true);
        }
        if ((dirtyFlags & 0x100500L) != 0) {
            // Mask 0x100500 means a layout manager is reassigned only when vm, the manager holder
            // or a full refresh changes.
            this.recyclerAreas.setLayoutManager(vmAreasLayoutManagerGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 for mCallback5 on
        // mboundView6 and 2 for mCallback6 on mboundView8.
        switch (sourceId) {
            case 1: {
                // Reads mVm at click time rather than at bind time, so a click after setVm(null)
                // does nothing.
                com.selvilia.gardenize.viewmodels.PlantViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onAddAreaClick();
                }
                break;
            }
            case 2: {
                // Source 2 makes the same null check and calls the same onAddAreaClick as source
                // 1.
                com.selvilia.gardenize.viewmodels.PlantViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onAddAreaClick();
                }
                break;
            }
        }
    }

}
