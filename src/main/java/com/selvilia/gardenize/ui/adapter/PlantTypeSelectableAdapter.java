/*
 * A single-selection list of plant types that labels each entry with the type's name and hands the
 * given listener to its base class.
 */
package com.selvilia.gardenize.ui.adapter;

import androidx.annotation.NonNull;

import com.selvilia.gardenize.data.models.PlantType;

public class PlantTypeSelectableAdapter extends DataModelSingleSelectionAdapter<PlantType> {

  public PlantTypeSelectableAdapter(final ItemListener<PlantType> listener) {
    super(listener);
  }

  @Override
  public String getName(@NonNull PlantType item) {
    return item.getName();
  }
}
