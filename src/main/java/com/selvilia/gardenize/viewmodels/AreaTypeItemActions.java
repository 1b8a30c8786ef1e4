/*
 * Static helpers that cast an untyped list item to AreaType and forward it, with its int, to the
 * area type picker listener's edit or delete callback.
 */
package com.selvilia.gardenize.viewmodels;

import com.selvilia.gardenize.data.models.AreaType;

public abstract class AreaTypeItemActions {
    public static void editAreaTypeItem(AreaTypePickerViewModel.Listener listener, Object position, int item){
        // Throws ClassCastException when the Object is some other type.
        AreaType areaType = (AreaType)position;
        listener.onEditItem(areaType,item);
    }
    public static void deleteAreaTypeItem(AreaTypePickerViewModel.Listener listener, Object position,int item){
        AreaType areaType=(AreaType)position;
        listener.onDeleteItem(areaType,item);
    }
}
