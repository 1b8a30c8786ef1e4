/*
 * A single-selection list of activity types. The base adapter handles selection and the listener,
 * and this class only supplies each type's name as its row label.
 */
package com.selvilia.gardenize.ui.adapter;

import androidx.annotation.NonNull;

import com.selvilia.gardenize.data.models.ActivityType;

public class ActivityTypeSelectableAdapter extends DataModelSingleSelectionAdapter<ActivityType> {

    public ActivityTypeSelectableAdapter(ItemListener<ActivityType> itemListener) {
        super(itemListener);
    }

    @Override
    public String getName(@NonNull final ActivityType item) {
        return item.getName();
    }
}
