/*
 * Opens AreaPickerActivity with the ids of already chosen areas and a screen name, then hands the
 * returned Area list to an optional listener. setSelectedAreas() must come before run() for a
 * preselection; run() and onActivityResult() share REQUEST_GET_AREAS.
 */
package com.selvilia.gardenize.util.features;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.selvilia.gardenize.data.models.Area;
import com.selvilia.gardenize.ui.activity.AreaPickerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Launches a AreaPickerActivity to choose areas.
 */
public class PickAreasFeature extends ActivityFeature {
    private static final int REQUEST_GET_AREAS = 3801;

    /**
     * Interface definition for callback invoked when areas are set.
     */
    public interface OnAreasSetListener {
        void onAreasSet(List<Area> areas);
    }

    /**
     * Null until setSelectedAreas() is called; while null, run() sends no id array.
     */
    private List<Area> selectedAreas;

    private String screenName;

    private PickAreasFeature.OnAreasSetListener onAreasSetListener;

    /**
     * PickAreasFeature ctor.
     *
     * @param activity is activity owning Feature.
     * @param onAreasSetListener is listener for receiving the result of edit.
     */
    public PickAreasFeature(
            @NonNull AppCompatActivity activity,
            @Nullable PickAreasFeature.OnAreasSetListener onAreasSetListener) {
        super(activity);

        this.onAreasSetListener = onAreasSetListener;
    }

    /**
     * The listener never gets null: missing data or a missing EXTRA_AREAS extra becomes an empty
     * list.
     */
    private void processResult(@Nullable Intent data) {
        List<Area> result = null;
        if (data != null) {
            result = data.getParcelableArrayListExtra("EXTRA_AREAS");
        }

        if (result == null) {
            result = new ArrayList<>();
        }

        if (onAreasSetListener != null) {
            onAreasSetListener.onAreasSet(result);
        }
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Foreign request codes go to the base, which reports them unhandled.
        if (requestCode != REQUEST_GET_AREAS) {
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
        Intent intent = new Intent(getActivity(), AreaPickerActivity.class);

        if (selectedAreas != null) {
            // Only ids travel to the picker: for areas with ids 7 and 12 the extra is [7, 12], in
            // list order.
            long[] selectedAreaArray = new long[selectedAreas.size()];
            for(int i = 0; i < selectedAreas.size(); i++) {
                selectedAreaArray[i] = selectedAreas.get(i).getId();
            }
            intent.putExtra("EXTRA_SELECTED_AREAS_IDS", selectedAreaArray);
        }

        // Sent even when no screen name was set, in which case the extra holds null.
        intent.putExtra("screen_name", screenName);

        getActivity().startActivityForResult(intent, REQUEST_GET_AREAS);
    }

    /**
     * Stores the list reference itself, so changes the caller makes before run() are included.
     */
    public void setSelectedAreas(@NonNull List<Area> selectedAreas, String screenName) {
        this.selectedAreas = selectedAreas;
        this.screenName = screenName;
    }
}
