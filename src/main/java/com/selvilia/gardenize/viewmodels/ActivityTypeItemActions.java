/*
 * Static helpers that turn an untyped list item into an ActivityType and hand it to the picker's
 * listener for editing or deletion.
 */
package com.selvilia.gardenize.viewmodels;

import com.selvilia.gardenize.data.models.ActivityType;

public abstract class ActivityTypeItemActions {
    public static void editActivityTypeItem(ActivityTypePickerViewModel.Listener listener, Object position, int item){
        // The cast throws ClassCastException if the Object is not an ActivityType; the int reaches
        // the listener unchanged.
        ActivityType activityType = (ActivityType)position;
        listener.onEditItem(activityType, item);
    }
    public static void deleteActivityTypeItem(ActivityTypePickerViewModel.Listener listener, Object position, int item){
        ActivityType activityType = (ActivityType)position;
        listener.onDeleteItem(activityType, item);
    }
}
