/*
 * Opens ActivityTypePickerActivity with the currently selected type id and passes the ActivityType
 * it returns to an optional listener. run() and onActivityResult() share
 * REQUEST_GET_ACTIVITY_TYPE, so only that code is handled here.
 */
package com.selvilia.gardenize.util.features;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.selvilia.gardenize.data.models.ActivityType;
import com.selvilia.gardenize.ui.activity.ActivityTypePickerActivity;

/**
 * Launches a ActivityTypePickerActivity to choose an ActivityType.
 */
public class PickActivityTypeFeature extends ActivityFeature {
    private static final int REQUEST_GET_ACTIVITY_TYPE = 2671;

    /**
     * Interface definition for callback invoked when the activity type is set.
     */
    public interface OnActivityTypeSetListener {
        void onActivityTypeSet(ActivityType activityType);
    }

    /**
     * Sent to the picker as the current selection; stays 0 until setSelectedActivityTypeId() is
     * called.
     */
    private long selectedActivityTypeId;

    private OnActivityTypeSetListener onActivityTypeSetListener;

    /**
     * PickActivityTypeFeature ctor.
     *
     * @param activity is activity owning Feature.
     * @param onActivityTypeSetListener is listener for receiving the result of edit.
     */
    public PickActivityTypeFeature(
            @NonNull AppCompatActivity activity,
            @Nullable PickActivityTypeFeature.OnActivityTypeSetListener onActivityTypeSetListener
    ) {
        super(activity);

        this.onActivityTypeSetListener = onActivityTypeSetListener;
    }

    /**
     * The listener receives null when the result has no data or no EXTRA_ACTIVITY_TYPE extra.
     */
    private void processResult(@Nullable Intent data) {
        ActivityType activityType = null;
        if (data != null) {
            activityType = data.getParcelableExtra("EXTRA_ACTIVITY_TYPE");
        }

        if (onActivityTypeSetListener != null) {
            onActivityTypeSetListener.onActivityTypeSet(activityType);
        }
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes fall to the base, which returns false so another feature may claim
        // them.
        if (requestCode != REQUEST_GET_ACTIVITY_TYPE) {
            return super.onActivityResult(requestCode, resultCode, data);
        }

        // A cancelled or failed result is consumed without calling the listener.
        if (resultCode == Activity.RESULT_OK) {
            processResult(data);
        }

        return true;
    }

    @Override
    protected void run() {
        Intent intent = new Intent(getActivity(), ActivityTypePickerActivity.class);
        intent.putExtra(
                "EXTRA_SELECTED_ACTIVITY_TYPE_ID",
                selectedActivityTypeId);
        getActivity().startActivityForResult(intent, REQUEST_GET_ACTIVITY_TYPE);
    }

    /**
     * Call before run(); the value is read only when the intent is built.
     */
    public void setSelectedActivityTypeId(long selectedActivityTypeId) {
        this.selectedActivityTypeId = selectedActivityTypeId;
    }
}
