/*
 * Launches the plant-type picker with the currently chosen type id and hands the type it returns
 * to an optional listener. setSelectedPlantTypeId should come before run, which reads the id into
 * the launch intent. The host's result callback reaches onActivityResult, which unpacks the
 * parcelable type and passes it on.
 */
package com.selvilia.gardenize.util.features;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.selvilia.gardenize.data.models.PlantType;
import com.selvilia.gardenize.ui.activity.PlantTypePickerActivity;

public class PickPlantTypeFeature extends ActivityFeature {
    public interface OnPlantTypeSetListener {
        void onPlantTypeSet(PlantType plantType);
    }

    /**
     * Stays 0 until set, and is sent unchanged as the picker's preselection extra on every run.
     */
    private long selectedPlantTypeId;
    private OnPlantTypeSetListener onPlantTypeSetListener;

    public PickPlantTypeFeature(@NonNull AppCompatActivity activity, @Nullable OnPlantTypeSetListener onPlantTypeSetListener) {
        super(activity);
        this.onPlantTypeSetListener = onPlantTypeSetListener;
    }

    /**
     * A null intent or a missing extra reaches the listener as null, so listeners must accept
     * null.
     */
    private void processResult(Intent data) {
        PlantType plantType = null;
        if (data != null) {
            plantType = data.getParcelableExtra("EXTRA_PLANT_TYPE");
        }

        if (onPlantTypeSetListener != null) {
            onPlantTypeSetListener.onPlantTypeSet(plantType);
        }
    }

    @Override
    protected void run() {
        Intent intent = new Intent(getActivity(), PlantTypePickerActivity.class);
        intent.putExtra("EXTRA_SELECTED_PLANT_TYPE_ID", selectedPlantTypeId);
        getActivity().startActivityForResult(intent, 2801);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Claims the code even when the pick is cancelled, returning true with no listener
            // call, so the controller stops asking other features.
            case 2801:
                if (resultCode == Activity.RESULT_OK) {
                    processResult(data);
                }
                return true;
            default:
                return super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void setSelectedPlantTypeId(long selectedPlantTypeId) {
        this.selectedPlantTypeId = selectedPlantTypeId;
    }
}
