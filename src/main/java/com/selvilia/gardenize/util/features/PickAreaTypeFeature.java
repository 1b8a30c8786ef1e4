/*
 * Opens AreaTypePickerActivity with the current area type id and hands the returned AreaType to an
 * optional listener. Only REQUEST_GET_AREA_TYPE, the code run() launches with, is handled in
 * onActivityResult().
 */
package com.selvilia.gardenize.util.features;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.selvilia.gardenize.data.models.AreaType;
import com.selvilia.gardenize.ui.activity.AreaTypePickerActivity;

/**
 * Launches a AreaTypePickerActivity to choose an AreaType.
 */
public class PickAreaTypeFeature extends ActivityFeature {
    private static final int REQUEST_GET_AREA_TYPE = 2821;

    /**
     * Passed to the picker as the preselected id; 0 until setSelectedAreaTypeId() runs.
     */
    private long selectedAreaTypeId;

    private PickAreaTypeFeature.OnAreaTypeSetListener onAreaTypeSetListener;

    /**
     * Interface definition for callback invoked when the area type is set.
     */
    public interface OnAreaTypeSetListener {
        void onAreaTypeSet(AreaType areaType);
    }

    /**
     * PickAreaTypeFeature ctor.
     *
     * @param activity is activity owning Feature.
     * @param onAreaTypeSetListener is listener for receiving the result of edit.
     */
    public PickAreaTypeFeature(
            @NonNull AppCompatActivity activity,
            @Nullable PickAreaTypeFeature.OnAreaTypeSetListener onAreaTypeSetListener
    ) {
        super(activity);

        this.onAreaTypeSetListener = onAreaTypeSetListener;
    }

    /**
     * A result without data or without the EXTRA_AREA_TYPE extra reaches the listener as null.
     */
    private void processResult(@Nullable Intent data) {
        AreaType areaType = null;
        if (data != null) {
            areaType = data.getParcelableExtra("EXTRA_AREA_TYPE");
        }

        if (onAreaTypeSetListener != null) {
            onAreaTypeSetListener.onAreaTypeSet(areaType);
        }
    }

    @Override
    protected boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Foreign request codes go to the base, which reports them as unhandled.
        if (requestCode != REQUEST_GET_AREA_TYPE) {
            return super.onActivityResult(requestCode, resultCode, data);
        }

        // Non-OK results are consumed but leave the listener uncalled.
        if (resultCode == Activity.RESULT_OK) {
            processResult(data);
        }

        return true;
    }

    @Override
    protected void run() {
        Intent intent = new Intent(getActivity(), AreaTypePickerActivity.class);
        intent.putExtra(
                "EXTRA_SELECTED_AREA_TYPE_ID",
                selectedAreaTypeId);
        getActivity().startActivityForResult(intent, REQUEST_GET_AREA_TYPE);
    }

    /**
     * Must be set before run(), since the id is copied into the intent only there.
     */
    public void setSelectedAreaTypeId(long selectedAreaTypeId) {
        this.selectedAreaTypeId = selectedAreaTypeId;
    }
}
