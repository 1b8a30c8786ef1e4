/*
 * Supplies the plant-specific parts of a selectable media list: each row's title is the plant's
 * name, its subtitle is the plant's sort, and its placeholder is the add-image drawable.
 */
package com.selvilia.gardenize.ui.adapter;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.Plant;

public class PlantSelectableAdapter extends MediaModelSelectableAdapter<Plant> {

  public PlantSelectableAdapter(final @SelectionMode int selectionMode) {
    super(selectionMode);
  }

  @Override
  protected String getTitle(final Plant plant) {
    return plant.getName();
  }

  @Override
  protected String getSubtitle(final Plant plant) {
    return plant.getPlantSort();
  }

  @Override
  protected int getPlaceholderResId() {
    return R.drawable.ic_add_image_placeholder;
  }
}
