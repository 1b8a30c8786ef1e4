/*
 * Opens the plant picker with the ids of plants already chosen plus a screen name, then returns
 * the picked list to an optional listener. setSelectedPlants stores both values before run builds
 * the intent. The matching result is recognised by its request code in onActivityResult, unpacked
 * as a parcelable list and forwarded.
 */
package com.selvilia.gardenize.util.features;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.selvilia.gardenize.data.models.Plant;
import com.selvilia.gardenize.ui.activity.PlantPickerActivity;

import java.util.List;

public class PickPlantsFeature extends ActivityFeature {
    public interface OnPlantsSetListener {
        void onPlantsSet(List<Plant> plants);
    }

    private List<Plant> selectedPlants;
    private OnPlantsSetListener onPlantsSetListener;
    private static final int REQUEST_GET_PLANTS = 3611;
    private String screenName;

    public PickPlantsFeature(@NonNull AppCompatActivity activity, @Nullable OnPlantsSetListener onPlantsSetListener) {
        super(activity);
        this.onPlantsSetListener = onPlantsSetListener;
    }

    private void processResult(Intent data) {
        // A missing intent or extra gives null, which is passed on as is; the logged size falls
        // back to 0 in that case.
        List<Plant> plantsList = data != null ? data.getParcelableArrayListExtra("EXTRA_PLANTS") : null;
        Log.e("PlantsId Size==>",String.valueOf(plantsList != null ? plantsList.size() : 0));
        if (onPlantsSetListener != null) {
            onPlantsSetListener.onPlantsSet(plantsList);
        }
    }

    @Override
    protected void run() {
        Intent intent = new Intent(getActivity(), PlantPickerActivity.class);

        // With no selection set, no id array is added at all; an empty list instead sends an empty
        // array. For example, plants with ids 4 and 9 go out as {4, 9}, in list order.
        if(selectedPlants != null){
            long[] plantsIds = new long[selectedPlants.size()];
            for (int i = 0; i < selectedPlants.size(); i++) {
                plantsIds[i] = selectedPlants.get(i).getId();
            }

            intent.putExtra("EXTRA_SELECTED_PLANTS_IDS", plantsIds);
        }
        // This is null if setSelectedPlants was never called, and it is still put into the intent.
        intent.putExtra("screen_name",screenName);

        getActivity().startActivityForResult(intent, REQUEST_GET_PLANTS);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Returns true for this code whatever the result code is, so a cancelled pick ends
            // routing without a listener call.
            case REQUEST_GET_PLANTS:
                if (resultCode == Activity.RESULT_OK) {
                    processResult(data);
                }
                return true;
            default:
                return super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void setSelectedPlants(List<Plant> selectedPlants,String screenName) {
        this.selectedPlants = selectedPlants;
        this.screenName = screenName;
    }
}
