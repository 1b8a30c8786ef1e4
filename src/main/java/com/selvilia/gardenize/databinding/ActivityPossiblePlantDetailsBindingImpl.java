/*
 * Binds the possible-plant-details screen to a PlantIdentificationViewModel and a click handler.
 * The view model's isLoading LiveData drives the visibility of the included loader, and the
 * add-to-my-plant button forwards taps to the handler. The setters and LiveData changes set bits
 * in mDirtyFlags. executeBindings takes and clears that mask under the lock and re-reads isLoading
 * only when a relevant bit is set. It then applies the visibility and, on a full invalidation, the
 * button listener. The included loader binding shares this binding's lifecycle owner, invalidation
 * and rebind pass.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvilia.gardenize.generated.callback.OnClickListener;

public class ActivityPossiblePlantDetailsBindingImpl extends ActivityPossiblePlantDetailsBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds one included view_progress layout, stored at slot 2. Views located by id
        // take slots 3 to 9, which leaves slots 0 and 1 for the tagged root and button.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_progress"},
            new int[] {2},
            new int[] {com.selvilia.gardenize.R.layout.view_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvilia.gardenize.R.id.toolbar, 3);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.guideline_left, 4);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.view_pager, 5);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.text_total_photos, 6);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.text_description_label, 7);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.text_description, 8);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.guideline_right, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener with source id 1 serves the button; it is attached only on the
     * full-invalidation pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    // dirty flags, see the flag mapping at the end of the class
    private long mDirtyFlags = -1L;

    public ActivityPossiblePlantDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPossiblePlantDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields can be registered: slot 0 for the included loader and slot 1 for the
        // isLoading LiveData.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (com.selvilia.gardenize.databinding.ViewProgressBinding) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.buttonAddToMyPlant.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.viewLoader);
        setRootTag(root);
        // listeners
        mCallback108 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10L alone covers a full pass because both masks in executeBindings, 0x16L and
                // 0x10L, contain it; the constructor's call to this method overwrites the -1L
                // start value.
                mDirtyFlags = 0x10L;
        }
        viewLoader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 54 and 10 go to the two setters; any other id returns false and changes nothing.
        if (54 == variableId) {
            setPlantIdentificationViewModel((com.selvilia.gardenize.feature_plant_identification.presentation.viewmodel.PlantIdentificationViewModel) variable);
        }
        else if (10 == variableId) {
            setClickHandler((com.selvilia.gardenize.feature_plant_identification.presentation.details.PossiblePlantDetailsActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the loader's own observers follow the same lifecycle; the
        // isLoading LiveData registered below is also observed through this owner.
        viewLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewLoader((com.selvilia.gardenize.databinding.ViewProgressBinding) object, fieldId);
            case 1 :
                return onChangePlantIdentificationViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewLoader(com.selvilia.gardenize.databinding.ViewProgressBinding ViewLoader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 sets 0x2L; any other id is reported as unhandled.
     */
    private boolean onChangePlantIdentificationViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> PlantIdentificationViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        java.lang.Boolean plantIdentificationViewModelIsLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> plantIdentificationViewModelIsLoading = null;
        com.selvilia.gardenize.feature_plant_identification.presentation.viewmodel.PlantIdentificationViewModel plantIdentificationViewModel = mPlantIdentificationViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxPlantIdentificationViewModelIsLoadingGetValue = false;

        // 0x16L is the isLoading bit 0x2L, the view-model bit 0x4L and the full bit 0x10L. The
        // click-handler bit 0x8L is absent because the handler is read at click time, not during
        // binding.
        if ((dirtyFlags & 0x16L) != 0) {



                if (plantIdentificationViewModel != null) {
                    // read plantIdentificationViewModel.isLoading()
                    plantIdentificationViewModelIsLoading = plantIdentificationViewModel.isLoading();
                }
                // Slot 1 is registered again against the current LiveData, or cleared when the
                // view model or its isLoading is null.
                updateLiveDataRegistration(1, plantIdentificationViewModelIsLoading);


                // A missing view model, a null LiveData or a null current value all end as a null
                // Boolean, which safeUnbox turns into false before it reaches isVisibleGone.
                if (plantIdentificationViewModelIsLoading != null) {
                    // read plantIdentificationViewModel.isLoading().getValue()
                    plantIdentificationViewModelIsLoadingGetValue = plantIdentificationViewModelIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(plantIdentificationViewModel.isLoading().getValue())
                androidxDatabindingViewDataBindingSafeUnboxPlantIdentificationViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(plantIdentificationViewModelIsLoadingGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x16L) != 0) {

            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.isVisibleGone(this.viewLoader.getRoot(), androidxDatabindingViewDataBindingSafeUnboxPlantIdentificationViewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener reads mClickHandler when tapped, so a handler set later takes effect
            // without this line running again.
            this.buttonAddToMyPlant.setOnClickListener(mCallback108);
        }
        executeBindingsOn(viewLoader);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // clickHandler
    com.selvilia.gardenize.feature_plant_identification.presentation.details.PossiblePlantDetailsActivity.ClickHandler clickHandler = mClickHandler;
    // clickHandler != null
    boolean clickHandlerJavaLangObjectNull = false;



    // With no handler set, the tap is ignored.
    clickHandlerJavaLangObjectNull = (clickHandler) != (null);
    if (clickHandlerJavaLangObjectNull) {


        clickHandler.onAddToMyPlant();
    }
}
    @Override
    public void setPlantIdentificationViewModel(@Nullable com.selvilia.gardenize.feature_plant_identification.presentation.viewmodel.PlantIdentificationViewModel PlantIdentificationViewModel) {
        this.mPlantIdentificationViewModel = PlantIdentificationViewModel;
        synchronized(this) {
            // 0x4L is in the 0x16L mask, so a new view model makes the next pass re-read isLoading
            // and register it again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.selvilia.gardenize.feature_plant_identification.presentation.details.PossiblePlantDetailsActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // No branch in executeBindings tests 0x8L; the new handler is picked up by the click
            // callback reading mClickHandler.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewLoader
        flag 1 (0x2L): plantIdentificationViewModel.isLoading()
        flag 2 (0x4L): plantIdentificationViewModel
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): null
    flag mapping end*/
}
