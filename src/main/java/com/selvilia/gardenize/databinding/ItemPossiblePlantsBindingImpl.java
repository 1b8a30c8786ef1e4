/*
 * Fills a possible-plant list item from one PossiblePlant entry: check state, image, accuracy
 * text, Latin name and common name. setData or setVariable store the entry, set a dirty bit and
 * schedule a rebind. executeBindings then takes and clears the bits under the lock, reads the
 * entry's fields once and writes them to the six views. A null entry falls back to defaults
 * instead of failing.
 */
package com.selvilia.gardenize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;

public class ItemPossiblePlantsBindingImpl extends ItemPossiblePlantsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemPossiblePlantsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps six views by index: 0 root, 1 image, 2 plant name, 3 Latin name, 4 accuracy, 5
        // check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPossiblePlantsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.checkBox.setTag(null);
        this.imagePlant.setTag(null);
        this.itemView.setTag(null);
        this.textAccuracy.setTag(null);
        this.textLatinName.setTag(null);
        this.textPlantName.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass fills the views even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is accepted; any other id is ignored and reported by returning
        // false.
        if (17 == variableId) {
            setData((com.selvilia.gardenize.feature_plant_identification.domain.model.PlantIdentification.PossiblePlant) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selvilia.gardenize.feature_plant_identification.domain.model.PlantIdentification.PossiblePlant Data) {
        this.data = Data;
        synchronized(this) {
            // OR-ing keeps any invalidateAll bit that is still pending, so both reasons for
            // rebinding survive until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvilia.gardenize.feature_plant_identification.domain.model.PlantIdentification.PossiblePlant data = this.data;
        // Locals keep their defaults (null strings, false, 0) when the entry is null, and those
        // defaults are what the views receive.
        java.lang.String dataImageDataIsSelectedDataLatinNameDataAccuracyDataName = null;
        boolean dataIsSelected = false;
        java.lang.String dataLatinName = null;
        int dataAccuracy = 0;
        java.lang.String dataName = null;
        java.lang.String accuracy = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Fields are read only for a non-null entry; with null data the accuracy stays 0
                // and the text built below still becomes "0% ".
                if (data != null) {
                    // read data.image
                    dataImageDataIsSelectedDataLatinNameDataAccuracyDataName = data.getImage();
                    // read data.isSelected
                    dataIsSelected = data.isSelected();
                    // read data.latinName
                    dataLatinName = data.getLatinName();
                    // read data.accuracy
                    dataAccuracy = data.getAccuracy();
                    // read data.name
                    dataName = data.getName();
                }


                // read data.accuracy + "% "
                accuracy = (dataAccuracy) + ("% ");
        }
        // Uses the same 0x3 mask as the read above, so values are computed and applied in the same
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // The check mark follows the entry's selected state and is cleared when the entry is
            // null.
            this.checkBox.setChecked(dataIsSelected);
            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.imageUrl(this.imagePlant, dataImageDataIsSelectedDataLatinNameDataAccuracyDataName, androidx.appcompat.content.res.AppCompatResources.getDrawable(imagePlant.getContext(), R.drawable.ic_add_image_placeholder), false);
            // Appends the certainty string from resources to the percentage; for example, accuracy
            // 87 gives "87% " followed by that string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAccuracy, accuracy + com.sydalio.android.$InternalALPlugin.getStringNoDefaultValue(textAccuracy.getResources(), R.string.plantid_results_certainty));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLatinName, dataLatinName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPlantName, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
