/*
 * Drives a selectable plant list and decides when the Done button is enabled. The first setPlants
 * call records the preselected plant ids as a baseline in oldList; later selection changes
 * reported by the adapter are compared with that baseline through isChanged and the result is
 * passed to the listener. noData and showData switch between the list and an empty-state layout.
 */
package com.selvilia.gardenize.viewmodels;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.gardenize.data.models.Plant;
import com.selvilia.gardenize.ui.adapter.MediaModelSelectableAdapter;
import com.selvilia.gardenize.ui.adapter.PlantSelectableAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlantPickerViewModel implements IViewModel {

    public final ObservableField<RecyclerView.LayoutManager> layoutManager = new ObservableField<>();
    public final ObservableField<MediaModelSelectableAdapter<Plant>> plantsAdapter = new ObservableField<>();
    public final ObservableInt scrollIndex = new ObservableInt();
    public final ObservableBoolean recyclerViewVisibility = new ObservableBoolean(true);
    public final ObservableBoolean layoutNoDataVisibility = new ObservableBoolean(false);
    /**
     * Null until the first setPlants call, which is how that call knows the baseline is not yet
     * taken.
     */
    public List<Long> oldList = null;
    public final ObservableBoolean noPlants = new ObservableBoolean(false);
    public final ObservableBoolean noPlantsSearch = new ObservableBoolean(false);

    private Listener listener;

    public PlantPickerViewModel(@NonNull Context context, @Nullable Listener listener) {
        this.listener = listener;

        layoutManager.set(new LinearLayoutManager(context));
        plantsAdapter.set(new PlantSelectableAdapter(3));
    }

    /**
     * Compares ids without regard to order and treats null and empty alike. E.g. baseline [4, 7]
     * against [7, 4] is unchanged, against [4] or [4, 9] is changed, and an empty baseline against
     * null is unchanged.
     */
    private boolean isChanged(List<Long> plantIdsList){

        if ((oldList == null || oldList.size() == 0) && (plantIdsList == null || plantIdsList.isEmpty())){
            return false;
        }
        else if (oldList == null || oldList.size() == 0 || plantIdsList == null || plantIdsList.isEmpty()){
            return true;
        }
        else {
            if (oldList.size() != plantIdsList.size()){
                return true;
            }
        }

        for (int i = 0; i < oldList.size(); i++){
            if (!plantIdsList.contains(oldList.get(i))){
                return true;
            }
        }

        return false;
    }

    /**
     * Copies the adapter's selected ids into a primitive array, keeping the adapter's order.
     */
    public long[] getSelectedItemsId() {
        int size = plantsAdapter.get().getSelectedItemsId().size();
        long[] selectedItems = new long[size];
        for(int i = 0; i < size; i++) {
            selectedItems[i] = plantsAdapter.get().getSelectedItemsId().get(i);
        }
        return selectedItems;
    }

    public void noData() {
        recyclerViewVisibility.set(false);
        layoutNoDataVisibility.set(true);
    }

    public void onAddNew() {
        if(listener != null) {
            listener.onAddNewClick();
        }
    }

    /**
     * On later calls the baseline is kept and Done is enabled straight away. When
     * alreadySelectedId is among the selected ids and found in the adapter, scrollIndex moves to
     * its position.
     */
    public void setPlants(List<Plant> plants, long[] selectedPlantsId, long alreadySelectedId) {
        boolean setForTheFirstTime = (oldList == null);
        if (oldList == null){
            oldList = new ArrayList<>();
        }
        Log.e("PlantsId Set==>", Arrays.toString(selectedPlantsId));
        plantsAdapter.get().setItems(plants);
        // An explicit empty array clears the adapter's selection, and the loop below then does
        // nothing.
        if (selectedPlantsId!= null && selectedPlantsId.length == 0){
            plantsAdapter.get().clearSelection();
        }
        for(long id : selectedPlantsId) {
            int scrollIndexNew = plantsAdapter.get().setSelectionById(id);
            // Only a non-negative index from setSelectionById moves scrollIndex.
            if(id == alreadySelectedId && scrollIndexNew >= 0) {
                scrollIndex.set(scrollIndexNew);
            }
            //prolazis kroz sve selektovane id-ove jer znas listu i id
            if (setForTheFirstTime){
                // Only the first call fills the baseline, so later calls are always compared with
                // the original selection.
                oldList.add(id);
            }
        }

        if (!setForTheFirstTime){
            listener.setDoneBtnEnabled(true);
        }
        // Each change in the adapter re-checks against the baseline. Without a listener the
        // change is ignored.
        plantsAdapter.get().setListener(plantIdsList -> {
            if (listener != null) {
                listener.setDoneBtnEnabled(isChanged(plantIdsList));
            }
        });
    }

    public void showData() {
        recyclerViewVisibility.set(true);
        layoutNoDataVisibility.set(false);
    }

    public interface Listener {
        void onAddNewClick();
        void setDoneBtnEnabled(boolean enabled);
    }
}
