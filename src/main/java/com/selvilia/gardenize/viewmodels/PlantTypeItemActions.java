/*
 * Static helpers that cast an untyped list item to PlantType and pass it, with its int, to the
 * plant type picker listener for edit or delete.
 */
package com.selvilia.gardenize.viewmodels;

import com.selvilia.gardenize.data.models.PlantType;

public abstract class PlantTypeItemActions {

    public static void editPlantTypeItem(PlantTypePickerViewModel.Listener listener, Object position, int item){
        // A non-PlantType argument fails here with ClassCastException before the listener is
        // reached.
        PlantType placeType = (PlantType)position;
        listener.onEditItem(placeType, item);
    }
    public static void deletePlantTypeItem(PlantTypePickerViewModel.Listener listener, Object position, int item){
        PlantType placeType = (PlantType)position;
        listener.onDeleteItem(placeType, item);
    }
}
