/*
 * Binds the plant identification screen's ConstraintLayout to a PlantIdentificationViewModel and a
 * PlantIdentificationActivity.ClickHandler, with a nested ViewProgressBinding for the loader
 * overlay. Setters, invalidateAll and the LiveData change callbacks record pending work as bits in
 * the shared mDirtyFlags under a lock and request a rebind. executeBindings later snapshots those
 * bits, reads just the LiveData values the bits call for, and pushes visibility, enabled state,
 * the photo and click listeners into the views. Most sections hang off
 * isIdentifyPlantSectionVisible: when it is true the how-to, hint and possible-plants values are
 * read, and when it is false the no-internet and server-error values are read instead. Clicks on
 * the five buttons come back through _internalCallbackOnClick, which forwards them to whatever
 * click handler is set at that moment.
 */
package com.selvilia.gardenize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.feature_plant_identification.presentation.PlantIdentificationActivity;
import com.selvilia.gardenize.feature_plant_identification.presentation.viewmodel.PlantIdentificationViewModel;
import com.selvilia.gardenize.generated.callback.OnClickListener;
import com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt;

/**
 * Keeps one long bit set of pending work: bits 0–11 mark the twelve observed slots listed in
 * onFieldChange, 0x1000 the view model, 0x2000 the click handler and 0x4000 a full rebind, while
 * higher bits appear only in the local copy inside executeBindings as branch markers.
 */
@SuppressWarnings("unchecked")
public class ActivityPlantIdentificationBindingImpl extends ActivityPlantIdentificationBinding implements OnClickListener.Listener {

    /**
     * Tells mapBindings that slot 0, the root, contains an included view_progress layout whose
     * binding goes into slot 15 of the binding array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no bound value to fixed slots 16–36, so mapBindings can still place
     * them in the array handed to the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 37 must equal the array size passed to mapBindings: slots 0–14 hold the root and the
        // views that receive values, 15 the include, and 16–36 the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0, 
            new String[] {"view_progress"},
            new int[] {15},
            new int[] {R.layout.view_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.guideline_left, 17);
        sViewsWithIds.put(R.id.view_progress, 18);
        sViewsWithIds.put(R.id.progress, 19);
        sViewsWithIds.put(R.id.text_progress, 20);
        sViewsWithIds.put(R.id.barrier_title, 21);
        sViewsWithIds.put(R.id.text_sub_hint, 22);
        sViewsWithIds.put(R.id.image_correct, 23);
        sViewsWithIds.put(R.id.image_too_close, 24);
        sViewsWithIds.put(R.id.text_too_close, 25);
        sViewsWithIds.put(R.id.image_too_far, 26);
        sViewsWithIds.put(R.id.text_too_far, 27);
        sViewsWithIds.put(R.id.image_multiple_species, 28);
        sViewsWithIds.put(R.id.text_multiple_species, 29);
        sViewsWithIds.put(R.id.text_possible_plants, 30);
        sViewsWithIds.put(R.id.recyclerView_possible_plants, 31);
        sViewsWithIds.put(R.id.text_server_error_title, 32);
        sViewsWithIds.put(R.id.text_server_error_sub_title, 33);
        sViewsWithIds.put(R.id.text_error_no_internet_header, 34);
        sViewsWithIds.put(R.id.text_error_no_internet_message, 35);
        sViewsWithIds.put(R.id.guideline_right, 36);
    }
    /**
     * Root layout from slot 0, kept as a field only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Five listeners built once in the constructor with source ids 1–5 (266→1, 267→2, 268→3,
     * 269→4, 270→5); each routes back into _internalCallbackOnClick, and executeBindings attaches
     * them only on a full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback269;
    @Nullable
    private final View.OnClickListener mCallback266;
    @Nullable
    private final View.OnClickListener mCallback270;
    @Nullable
    private final View.OnClickListener mCallback267;
    @Nullable
    private final View.OnClickListener mCallback268;

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4000, so
     * the first executeBindings pass runs every block. It is read and written only inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 37-entry array using sIncludes and
     * sViewsWithIds; the private constructor then unpacks that array.
     */
    public ActivityPlantIdentificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * The 12 passed to super is the number of observable slots, matching localFieldId 0–11 in
     * onFieldChange; each cast index must match the slot mapBindings assigned to that view, or the
     * wrong view lands in a field.
     */
    private ActivityPlantIdentificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (Barrier) bindings[21]
            , (Button) bindings[8]
            , (Button) bindings[14]
            , (Button) bindings[10]
            , (Button) bindings[12]
            , (FloatingActionButton) bindings[2]
            , (Group) bindings[7]
            , (Group) bindings[13]
            , (Group) bindings[3]
            , (Group) bindings[9]
            , (Group) bindings[4]
            , (Group) bindings[11]
            , (Guideline) bindings[17]
            , (Guideline) bindings[36]
            , (AppCompatImageView) bindings[23]
            , (AppCompatImageView) bindings[28]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[24]
            , (AppCompatImageView) bindings[26]
            , (ProgressBar) bindings[19]
            , (RecyclerView) bindings[31]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[5]
            , (TextView) bindings[29]
            , (TextView) bindings[6]
            , (TextView) bindings[30]
            , (TextView) bindings[20]
            , (TextView) bindings[33]
            , (TextView) bindings[32]
            , (TextView) bindings[22]
            , (TextView) bindings[25]
            , (TextView) bindings[27]
            , (MaterialToolbar) bindings[16]
            , (ViewProgressBinding) bindings[15]
            , (View) bindings[18]
            );
        // Clears the tags used to locate these views while mapping, so the views are left without
        // a tag once the binding owns them.
        this.buttonAddManually.setTag(null);
        this.buttonAddToMyPlant.setTag(null);
        this.buttonServerErrorAddManually.setTag(null);
        this.buttonTurnOnMobileData.setTag(null);
        this.fabSelectPhoto.setTag(null);
        this.groupHowTo.setTag(null);
        this.groupNoInternetError.setTag(null);
        this.groupPhoto.setTag(null);
        this.groupPossiblePlants.setTag(null);
        this.groupProgress.setTag(null);
        this.groupServerError.setTag(null);
        this.imagePhoto.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textHint.setTag(null);
        this.textNoPlantIdentifiedTitle.setTag(null);
        // Registers the included loader binding as a child, so its pending work is tracked
        // together with this binding's (see hasPendingBindings and executeBindingsOn).
        setContainedBinding(this.viewLoader);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // Each source id given here must match a case in _internalCallbackOnClick.
        mCallback269 = new OnClickListener(this, 4);
        mCallback266 = new OnClickListener(this, 1);
        mCallback270 = new OnClickListener(this, 5);
        mCallback267 = new OnClickListener(this, 2);
        mCallback268 = new OnClickListener(this, 3);
        // Must come after the listeners exist, because the first pass it triggers is the one that
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, since 0x4000 alone is enough: every top-level mask in
        // executeBindings includes it, for example 0x5001 = 0x4000 | 0x1000 | 0x1.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Invalidates the included loader too, so its views are fully rebound along with this
        // layout's.
        viewLoader.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if the included loader does; the
     * lock covers only the read of this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A loader with pending work counts even when this binding's own flags are zero.
        if (viewLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes the two variable ids known here, 54 for the view model and 10 for the click handler,
     * to their setters.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setPlantIdentificationViewModel((PlantIdentificationViewModel) variable);
        }
        else if (10 == variableId) {
            setClickHandler((PlantIdentificationActivity.ClickHandler) variable);
        }
        else {
            // Any other id changes nothing and returns false, so the caller learns the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x1000, which every read block in executeBindings tests, so replacing the view model
     * re-reads and re-registers every LiveData it exposes; a null model leaves each LiveData null,
     * and safeUnbox turns those into false.
     */
    @Override
    public void setPlantIdentificationViewModel(@Nullable PlantIdentificationViewModel PlantIdentificationViewModel) {
        this.mPlantIdentificationViewModel = PlantIdentificationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Uses the same id 54 that setVariable accepts for this variable.
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Sets 0x2000, which no mask in executeBindings tests, so no view is updated; the handler
     * matters only when a click arrives, because _internalCallbackOnClick reads mClickHandler at
     * that point.
     */
    @Override
    public void setClickHandler(@Nullable PlantIdentificationActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included loader as well, so LiveData bound inside it follows the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewLoader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot the changed object was registered under, and the bit set is always
     * 1 << localFieldId; for example slot 4, the server-error LiveData, sets 0x10. Returning true
     * requests a rebind, while an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlantIdentificationViewModelImageFilePath((LiveData<String>) object, fieldId);
            case 1 :
                return onChangePlantIdentificationViewModelIsIdentifiedPlantsListEmpty((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangePlantIdentificationViewModelIsIdentifyPlantSectionVisible((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangePlantIdentificationViewModelIsLoading((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangePlantIdentificationViewModelIsPlantIdApiServerError((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangePlantIdentificationViewModelIsPossiblePlantsSectionVisible((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewLoader((ViewProgressBinding) object, fieldId);
            case 7 :
                return onChangePlantIdentificationViewModelIsIdentifyPlantHintVisible((LiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangePlantIdentificationViewModelIsInternetAvailable((LiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangePlantIdentificationViewModelIsIdentifyingPlant((LiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangePlantIdentificationViewModelIsIdentifyPlantHowToSectionVisible((LiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangePlantIdentificationViewModelIsPlantSelected((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole LiveData value, marks the slot dirty; any other
     * fieldId is ignored and returns false. Each handler below follows the same pattern with its
     * own bit.
     */
    private boolean onChangePlantIdentificationViewModelImageFilePath(LiveData<String> PlantIdentificationViewModelImageFilePath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlantIdentificationViewModelIsIdentifiedPlantsListEmpty(LiveData<Boolean> PlantIdentificationViewModelIsIdentifiedPlantsListEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlantIdentificationViewModelIsIdentifyPlantSectionVisible(LiveData<Boolean> PlantIdentificationViewModelIsIdentifyPlantSectionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlantIdentificationViewModelIsLoading(LiveData<Boolean> PlantIdentificationViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlantIdentificationViewModelIsPlantIdApiServerError(LiveData<Boolean> PlantIdentificationViewModelIsPlantIdApiServerError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlantIdentificationViewModelIsPossiblePlantsSectionVisible(LiveData<Boolean> PlantIdentificationViewModelIsPossiblePlantsSectionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is absent from the outer mask 0x5fbf and from every other mask in executeBindings,
     * so a change reported by the loader updates no view here; the loader's own bindings are run
     * by executeBindingsOn.
     */
    private boolean onChangeViewLoader(ViewProgressBinding ViewLoader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlantIdentificationViewModelIsIdentifyPlantHintVisible(LiveData<Boolean> PlantIdentificationViewModelIsIdentifyPlantHintVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlantIdentificationViewModelIsInternetAvailable(LiveData<Boolean> PlantIdentificationViewModelIsInternetAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlantIdentificationViewModelIsIdentifyingPlant(LiveData<Boolean> PlantIdentificationViewModelIsIdentifyingPlant, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlantIdentificationViewModelIsIdentifyPlantHowToSectionVisible(LiveData<Boolean> PlantIdentificationViewModelIsIdentifyPlantHowToSectionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlantIdentificationViewModelIsPlantSelected(LiveData<Boolean> PlantIdentificationViewModelIsPlantSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views in one pass, testing each mask against a local copy of
     * the flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock means a change arriving while this pass runs sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so a concurrent setPlantIdentificationViewModel cannot swap the
        // model halfway through the pass.
        PlantIdentificationViewModel plantIdentificationViewModel = mPlantIdentificationViewModel;
        String plantIdentificationViewModelImageFilePathGetValue = null;
        LiveData<String> plantIdentificationViewModelImageFilePath = null;
        LiveData<Boolean> plantIdentificationViewModelIsIdentifyPlantSectionVisible = null;
        LiveData<Boolean> plantIdentificationViewModelIsLoading = null;
        LiveData<Boolean> plantIdentificationViewModelIsIdentifyingPlant = null;
        LiveData<Boolean> plantIdentificationViewModelIsPlantSelected = null;
        LiveData<Boolean> plantIdentificationViewModelIsPlantIdApiServerError = null;
        LiveData<Boolean> plantIdentificationViewModelIsPossiblePlantsSectionVisible = null;
        LiveData<Boolean> plantIdentificationViewModelIsIdentifyPlantHintVisible = null;
        LiveData<Boolean> plantIdentificationViewModelIsInternetAvailable = null;
        LiveData<Boolean> plantIdentificationViewModelIsIdentifyPlantHowToSectionVisible = null;
        LiveData<Boolean> plantIdentificationViewModelIsIdentifiedPlantsListEmpty = null;
        boolean identifyPlantSectionVisible = false;
        boolean identifyPlantSectionHidden = false;
        boolean loading = false;
        boolean identifyingPlant = false;
        boolean notIdentifyingPlant = false;
        boolean plantSelected = false;
        boolean plantNotSelected = false;
        boolean plantIdApiServerError = false;
        boolean possiblePlantsSectionVisible = false;
        boolean identifyPlantHintVisible = false;
        boolean internetUnavailable = false;
        boolean howToSectionVisible = false;
        boolean identifiedPlantsListEmpty = false;
        boolean identifiedPlantsListNotEmpty = false;

        // 0x5fbf covers a full rebind, a new view model and every LiveData slot except 6 (the
        // loader), so a loader-only change skips all reads.
        if ((dirtyFlags & 0x5fbfL) != 0) {
                // 0x5001 means the image path changed, the model changed, or a full rebind is due.
                if ((dirtyFlags & 0x5001L) != 0) {
                        if (plantIdentificationViewModel != null) {
                            plantIdentificationViewModelImageFilePath = plantIdentificationViewModel.getImageFilePath();
                        }
                        // Registration runs even when the LiveData is null, so slot 0 always
                        // follows the current model's LiveData.
                        updateLiveDataRegistration(0, plantIdentificationViewModelImageFilePath);

                        if (plantIdentificationViewModelImageFilePath != null) {
                            plantIdentificationViewModelImageFilePathGetValue = plantIdentificationViewModelImageFilePath.getValue();
                        }
                }
                // 0x55b6 covers every slot whose view depends on the identify section, bits 1, 2,
                // 4, 5, 7, 8 and 10, plus 0x1000 and 0x4000, so the section flag is re-read
                // whenever any of them changes.
                if ((dirtyFlags & 0x55b6L) != 0) {
                        if (plantIdentificationViewModel != null) {
                            plantIdentificationViewModelIsIdentifyPlantSectionVisible = plantIdentificationViewModel.isIdentifyPlantSectionVisible();
                        }
                        updateLiveDataRegistration(2, plantIdentificationViewModelIsIdentifyPlantSectionVisible);

                        identifyPlantSectionVisible = ViewDataBinding.safeUnbox(plantIdentificationViewModelIsIdentifyPlantSectionVisible != null ? plantIdentificationViewModelIsIdentifyPlantSectionVisible.getValue() : null);
                        // Each nested test marks one consumer's branch in the local flags: for the
                        // how-to section (0x5404, bit 10) a visible section sets 0x40000, which
                        // later triggers reading isIdentifyPlantHowToSectionVisible.
                        if ((dirtyFlags & 0x5404L) != 0) {
                                if (identifyPlantSectionVisible) {
                                        dirtyFlags |= 0x40000L;
                                }
                                else {
                                        dirtyFlags |= 0x20000L;
                                }
                        }
                        // Same for the hint (bits 1 and 7): a visible section sets 0x400000, which
                        // later triggers reading isIdentifyPlantHintVisible.
                        if ((dirtyFlags & 0x5086L) != 0) {
                                if (identifyPlantSectionVisible) {
                                        dirtyFlags |= 0x400000L;
                                }
                                else {
                                        dirtyFlags |= 0x200000L;
                                }
                        }
                        // Same for possible plants (bit 5): a visible section sets 0x10000000,
                        // which later triggers reading isPossiblePlantsSectionVisible.
                        if ((dirtyFlags & 0x5024L) != 0) {
                                if (identifyPlantSectionVisible) {
                                        dirtyFlags |= 0x10000000L;
                                }
                                else {
                                        dirtyFlags |= 0x8000000L;
                                }
                        }
                        // 0x5114 covers the consumers that need the section hidden, no-internet
                        // (bit 8) and server error (bit 4); a hidden section sets 0x100000 for the
                        // internet read and 0x1000000 for the server-error read.
                        if ((dirtyFlags & 0x5114L) != 0) {
                                identifyPlantSectionHidden = !identifyPlantSectionVisible;
                                if ((dirtyFlags & 0x5104L) != 0) {
                                        if (identifyPlantSectionHidden) {
                                                dirtyFlags |= 0x100000L;
                                        }
                                        else {
                                                dirtyFlags |= 0x80000L;
                                        }
                                }
                                if ((dirtyFlags & 0x5014L) != 0) {
                                        if (identifyPlantSectionHidden) {
                                                dirtyFlags |= 0x1000000L;
                                        }
                                        else {
                                                dirtyFlags |= 0x800000L;
                                        }
                                }
                        }
                }
                // Loading does not depend on the identify section, so only 0x8, the model bit and
                // the full-rebind bit reach this block; a change to isLoading alone runs just this
                // read and the loader update at the end.
                if ((dirtyFlags & 0x5008L) != 0) {
                        if (plantIdentificationViewModel != null) {
                            plantIdentificationViewModelIsLoading = plantIdentificationViewModel.isLoading();
                        }
                        updateLiveDataRegistration(3, plantIdentificationViewModelIsLoading);

                        loading = ViewDataBinding.safeUnbox(plantIdentificationViewModelIsLoading != null ? plantIdentificationViewModelIsLoading.getValue() : null);
                }
                // One flag drives two views: the progress group follows it and the FAB's enabled
                // state follows its inverse.
                if ((dirtyFlags & 0x5200L) != 0) {
                        if (plantIdentificationViewModel != null) {
                            plantIdentificationViewModelIsIdentifyingPlant = plantIdentificationViewModel.isIdentifyingPlant();
                        }
                        updateLiveDataRegistration(9, plantIdentificationViewModelIsIdentifyingPlant);

                        identifyingPlant = ViewDataBinding.safeUnbox(plantIdentificationViewModelIsIdentifyingPlant != null ? plantIdentificationViewModelIsIdentifyingPlant.getValue() : null);
                        notIdentifyingPlant = ViewDataBinding.safeUnbox(!identifyingPlant);
                }
                // One flag drives two views: the add-to-my-plants enabled state follows it and the
                // add-manually visibility follows its inverse.
                if ((dirtyFlags & 0x5800L) != 0) {
                        if (plantIdentificationViewModel != null) {
                            plantIdentificationViewModelIsPlantSelected = plantIdentificationViewModel.isPlantSelected();
                        }
                        updateLiveDataRegistration(11, plantIdentificationViewModelIsPlantSelected);

                        plantSelected = ViewDataBinding.safeUnbox(plantIdentificationViewModelIsPlantSelected != null ? plantIdentificationViewModelIsPlantSelected.getValue() : null);
                        plantNotSelected = ViewDataBinding.safeUnbox(!plantSelected);
                }
        }
        // Runs only when the section was found hidden in this pass; for example, section false
        // makes it hidden, which sets 0x1000000, and the server error is then read.
        if ((dirtyFlags & 0x1000000L) != 0) {
                if (plantIdentificationViewModel != null) {
                    plantIdentificationViewModelIsPlantIdApiServerError = plantIdentificationViewModel.isPlantIdApiServerError();
                }
                updateLiveDataRegistration(4, plantIdentificationViewModelIsPlantIdApiServerError);

                plantIdApiServerError = ViewDataBinding.safeUnbox(plantIdentificationViewModelIsPlantIdApiServerError != null ? plantIdentificationViewModelIsPlantIdApiServerError.getValue() : null);
        }
        // Runs only when the section was found visible in this pass, so possible plants are never
        // read while it is hidden.
        if ((dirtyFlags & 0x10000000L) != 0) {
                if (plantIdentificationViewModel != null) {
                    plantIdentificationViewModelIsPossiblePlantsSectionVisible = plantIdentificationViewModel.isPossiblePlantsSectionVisible();
                }
                updateLiveDataRegistration(5, plantIdentificationViewModelIsPossiblePlantsSectionVisible);

                possiblePlantsSectionVisible = ViewDataBinding.safeUnbox(plantIdentificationViewModelIsPossiblePlantsSectionVisible != null ? plantIdentificationViewModelIsPossiblePlantsSectionVisible.getValue() : null);
        }
        // Runs only when the section was found visible in this pass.
        if ((dirtyFlags & 0x400000L) != 0) {
                if (plantIdentificationViewModel != null) {
                    plantIdentificationViewModelIsIdentifyPlantHintVisible = plantIdentificationViewModel.isIdentifyPlantHintVisible();
                }
                updateLiveDataRegistration(7, plantIdentificationViewModelIsIdentifyPlantHintVisible);

                identifyPlantHintVisible = ViewDataBinding.safeUnbox(plantIdentificationViewModelIsIdentifyPlantHintVisible != null ? plantIdentificationViewModelIsIdentifyPlantHintVisible.getValue() : null);
        }
        // Runs only when the section was found hidden in this pass.
        if ((dirtyFlags & 0x100000L) != 0) {
                if (plantIdentificationViewModel != null) {
                    plantIdentificationViewModelIsInternetAvailable = plantIdentificationViewModel.isInternetAvailable();
                }
                updateLiveDataRegistration(8, plantIdentificationViewModelIsInternetAvailable);

                // Inverted after safeUnbox, so a null LiveData or null value counts as no
                // internet; with a null model the section reads false, becomes hidden, and the
                // no-internet group is shown.
                internetUnavailable = !ViewDataBinding.safeUnbox(plantIdentificationViewModelIsInternetAvailable != null ? plantIdentificationViewModelIsInternetAvailable.getValue() : null);
        }
        // Runs only when the section was found visible in this pass.
        if ((dirtyFlags & 0x40000L) != 0) {
                if (plantIdentificationViewModel != null) {
                    plantIdentificationViewModelIsIdentifyPlantHowToSectionVisible = plantIdentificationViewModel.isIdentifyPlantHowToSectionVisible();
                }
                updateLiveDataRegistration(10, plantIdentificationViewModelIsIdentifyPlantHowToSectionVisible);

                howToSectionVisible = ViewDataBinding.safeUnbox(plantIdentificationViewModelIsIdentifyPlantHowToSectionVisible != null ? plantIdentificationViewModelIsIdentifyPlantHowToSectionVisible.getValue() : null);
        }
        // how-to section is shown only while the identify section is visible
        if ((dirtyFlags & 0x5404L) == 0 || !identifyPlantSectionVisible) {
                howToSectionVisible = false;
        }
        // no-internet error is shown only while the identify section is hidden
        boolean noInternetErrorVisible = (dirtyFlags & 0x5104L) != 0 ? (identifyPlantSectionHidden ? internetUnavailable : false) : false;
        // The hint counts as visible only when both the section and the hint flag are true; its
        // result picks further local bits, 0x10000 and 0x4000000 when true, which gate the
        // list-empty read below, or 0x8000 and 0x2000000 when false.
        long hintFlags = dirtyFlags & 0x5086L;
        if (hintFlags != 0) {
                if (!identifyPlantSectionVisible) {
                        identifyPlantHintVisible = false;
                }
                if (hintFlags != 0) {
                        if (identifyPlantHintVisible) {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x2000000L;
                        }
                }
        }
        else {
                identifyPlantHintVisible = false;
        }
        // The server error is shown only when this pass covers it and the section is hidden;
        // otherwise the value falls back to false before the serverErrorFlags block binds it.
        long serverErrorFlags = dirtyFlags & 0x5014L;
        if (serverErrorFlags == 0 || !identifyPlantSectionHidden) {
                plantIdApiServerError = false;
        }
        // True only when the section and the possible-plants flag are both true; if no relevant
        // bit is dirty it stays false and no view uses it.
        long possiblePlantsFlags = dirtyFlags & 0x5024L;
        boolean possiblePlantsVisible = false;
        if (possiblePlantsFlags != 0) {
                possiblePlantsVisible = identifyPlantSectionVisible ? possiblePlantsSectionVisible : false;
        }
        // 0x4010000 is set only by the visible branch of the hint above, so the list-empty
        // LiveData is read only while the hint shows; for example section true and hint true set
        // both bits, and an empty flag of false makes the not-empty value true.
        if ((dirtyFlags & 0x4010000L) != 0) {
                if (plantIdentificationViewModel != null) {
                    plantIdentificationViewModelIsIdentifiedPlantsListEmpty = plantIdentificationViewModel.isIdentifiedPlantsListEmpty();
                }
                updateLiveDataRegistration(1, plantIdentificationViewModelIsIdentifiedPlantsListEmpty);

                identifiedPlantsListEmpty = ViewDataBinding.safeUnbox(plantIdentificationViewModelIsIdentifiedPlantsListEmpty != null ? plantIdentificationViewModelIsIdentifiedPlantsListEmpty.getValue() : null);
                if ((dirtyFlags & 0x4000000L) != 0) {
                        identifiedPlantsListNotEmpty = !identifiedPlantsListEmpty;
                }
        }
        // Same mask as the hint block; with the hint off both texts are hidden, and with it on
        // exactly one shows, the no-plant title when the list is empty and the hint text
        // otherwise.
        long textHintFlags = dirtyFlags & 0x5086L;
        if (textHintFlags != 0) {
                if (!identifyPlantHintVisible) {
                        identifiedPlantsListEmpty = false;
                }
                if (!identifyPlantHintVisible) {
                        identifiedPlantsListNotEmpty = false;
                }
        }
        else {
                identifiedPlantsListEmpty = false;
                identifiedPlantsListNotEmpty = false;
        }
        // 0x4000 comes only from invalidateAll, so listeners are attached on the first pass and
        // after each full invalidation, not on model or LiveData changes.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.buttonAddManually.setOnClickListener(mCallback267);
            this.buttonAddToMyPlant.setOnClickListener(mCallback270);
            this.buttonServerErrorAddManually.setOnClickListener(mCallback268);
            this.buttonTurnOnMobileData.setOnClickListener(mCallback269);
            this.fabSelectPhoto.setOnClickListener(mCallback266);
        }
        // Add-manually is shown only while no plant is selected, and add-to-my-plants is enabled
        // only once one is.
        if ((dirtyFlags & 0x5800L) != 0) {
            ViewBindingAdaptersKt.isVisibleGone(this.buttonAddManually, plantNotSelected);
            this.buttonAddToMyPlant.setEnabled(plantSelected);
        }
        // The add-to-my-plants button and the possible-plants group share one visibility value.
        if (possiblePlantsFlags != 0) {
            ViewBindingAdaptersKt.isVisibleGone(this.buttonAddToMyPlant, possiblePlantsVisible);
            ViewBindingAdaptersKt.isVisibleGone(this.groupPossiblePlants, possiblePlantsVisible);
        }
        // The photo FAB stays disabled for as long as an identification runs, while the progress
        // group shows.
        if ((dirtyFlags & 0x5200L) != 0) {
            this.fabSelectPhoto.setEnabled(notIdentifyingPlant);
            ViewBindingAdaptersKt.isVisibleGone(this.groupProgress, identifyingPlant);
        }
        // Uses the how-to value already forced to false when the section is hidden.
        if ((dirtyFlags & 0x5404L) != 0) {
            ViewBindingAdaptersKt.isVisibleGone(this.groupHowTo, howToSectionVisible);
        }
        // Uses the no-internet value already forced to false when the section is visible.
        if ((dirtyFlags & 0x5104L) != 0) {
            ViewBindingAdaptersKt.isVisibleGone(this.groupNoInternetError, noInternetErrorVisible);
        }
        // 0x5004 is bit 2 plus the model and full-rebind bits, so the photo group follows the
        // identify section directly.
        if ((dirtyFlags & 0x5004L) != 0) {
            ViewBindingAdaptersKt.isVisibleGone(this.groupPhoto, identifyPlantSectionVisible);
        }
        // Binds the server-error value settled above.
        if (serverErrorFlags != 0) {
            ViewBindingAdaptersKt.isVisibleGone(this.groupServerError, plantIdApiServerError);
        }
        // Passes ic_add_image_placeholder as the placeholder drawable; the path stays null when
        // there is no model, no LiveData or no value.
        if ((dirtyFlags & 0x5001L) != 0) {
            ViewBindingAdaptersKt.imageUrl(this.imagePhoto, plantIdentificationViewModelImageFilePathGetValue, AppCompatResources.getDrawable(imagePhoto.getContext(), R.drawable.ic_add_image_placeholder), false);
        }
        // Binds the two mutually exclusive values settled in the textHintFlags block.
        if (textHintFlags != 0) {
            ViewBindingAdaptersKt.isVisibleGone(this.textHint, identifiedPlantsListNotEmpty);
            ViewBindingAdaptersKt.isVisibleGone(this.textNoPlantIdentifiedTitle, identifiedPlantsListEmpty);
        }
        // The included loader's root view follows isLoading, so this binding controls that
        // layout's root from outside it.
        if ((dirtyFlags & 0x5008L) != 0) {
            ViewBindingAdaptersKt.isVisibleGone(this.viewLoader.getRoot(), loading);
        }

        // Runs the included loader's own pending bindings after this layout's, within the same
        // pass.
        executeBindingsOn(viewLoader);
    }

    /**
     * Dispatches clicks by the source id given to each listener in the constructor; because
     * mClickHandler is read here, a handler set after binding still receives clicks, and a null
     * handler makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        PlantIdentificationActivity.ClickHandler clickHandler = mClickHandler;


            switch(sourceId) {
                // Source 4 is mCallback269, attached to buttonTurnOnMobileData.
                case 4: {
                    // clickHandler != null
                    clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                    if (clickHandlerJavaLangObjectNull) {


                        clickHandler.onTurnOnMobileData();
                    }
                    break;
                }
                // Source 1 is mCallback266, attached to fabSelectPhoto.
                case 1: {
                    // clickHandler != null
                    clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                    if (clickHandlerJavaLangObjectNull) {


                        clickHandler.onSelectPhoto();
                    }
                    break;
                }
                // Source 5 is mCallback270, attached to buttonAddToMyPlant.
                case 5: {
                    // clickHandler != null
                    clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                    if (clickHandlerJavaLangObjectNull) {


                        clickHandler.onAddToMyPlants();
                    }
                    break;
                }
                // Source 2 is mCallback267, attached to buttonAddManually.
                case 2: {
                    // clickHandler != null
                    clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                    if (clickHandlerJavaLangObjectNull) {


                        clickHandler.onAddManually();
                    }
                    break;
                }
                // Source 3 is mCallback268, attached to buttonServerErrorAddManually; it calls the
                // same onAddManually as source 2, so both buttons lead to one action.
                case 3: {
                    // clickHandler != null
                    clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                    if (clickHandlerJavaLangObjectNull) {


                        clickHandler.onAddManually();
                    }
                    break;
                }
            }
    }
}
