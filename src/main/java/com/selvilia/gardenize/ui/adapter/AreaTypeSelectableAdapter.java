/*
 * A single-selection list of area types. Beyond the base adapter, its only job is to label each
 * row with the type's name.
 */
package com.selvilia.gardenize.ui.adapter;

import androidx.annotation.NonNull;

import com.selvilia.gardenize.data.models.AreaType;

public class AreaTypeSelectableAdapter extends DataModelSingleSelectionAdapter<AreaType> {

    public AreaTypeSelectableAdapter(ItemListener<AreaType> itemListener) {
        super(itemListener);
    }

    @Override
    public String getName(@NonNull final AreaType item) {
        return item.getName();
    }
}
