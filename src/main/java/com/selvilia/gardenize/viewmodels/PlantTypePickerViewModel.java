/*
 * Backs a data-bound, single-choice list of plant types. The constructor installs a vertical
 * layout and a selectable adapter that reports edit and delete taps back here, and they are
 * forwarded to an optional listener. setItems fills the adapter, restores a selection by id, sets
 * the scroll target and hooks the selection callback. That callback keeps the listener's Done
 * button enabled only while the choice differs from the baseline id. noData and showData always
 * flip the two visibility flags as opposite pairs.
 */
package com.selvilia.gardenize.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.gardenize.data.models.PlantType;
import com.selvilia.gardenize.ui.adapter.DataModelSingleSelectionAdapter;
import com.selvilia.gardenize.ui.adapter.PlantTypeSelectableAdapter;

import java.util.List;

public class PlantTypePickerViewModel implements IViewModel, DataModelSingleSelectionAdapter.ItemListener<PlantType> {

    private Listener listener;

    public final ObservableField<RecyclerView.LayoutManager> layoutManager = new ObservableField<>();

    public final ObservableField<PlantTypeSelectableAdapter> adapter = new ObservableField<>();
    public final ObservableInt scrollIndex = new ObservableInt();

    public final ObservableBoolean recyclerViewVisibility = new ObservableBoolean(true);
    public final ObservableBoolean layoutNoDataVisibility = new ObservableBoolean(false);

    /**
     * Any negative value means no baseline, which isChanged treats as "nothing was selected at
     * open".
     */
    public long oldSelectedItemId = -1;
    /** Set by the first setItems, the picker's opening load, which records the baseline. */
    private boolean loaded;

    public PlantTypePickerViewModel(@NonNull Context context, @Nullable Listener listener) {
        this.listener = listener;

        layoutManager.set(new LinearLayoutManager(context));
        adapter.set(new PlantTypeSelectableAdapter(this));
    }

    @Override
    public void onEditItem(PlantType plantType, int position) {
        if(listener != null) listener.onEditItem(plantType, position);
    }

    @Override
    public void onDeleteItem(PlantType plantType, int position) {
        if(listener != null) listener.onDeleteItem(plantType, position);
    }

    public void onAddNew(){
        if(listener != null) listener.onAddNewClick();
    }

    // Whether the current selection differs from the initially selected item.
    private boolean isChanged(List<Long> selected){

        // With baseline 5, a selection of [5] gives false, [7] gives true and an empty list gives
        // true. With no baseline, only an empty or null selection gives false.
        if(oldSelectedItemId < 0 && (selected == null || selected.isEmpty())) return false;

        if(oldSelectedItemId < 0) return true;

        if(selected == null || selected.isEmpty()) return true;

        if(oldSelectedItemId != selected.get(0))
            return true;

        return false;
    }

    public void setItems(List<PlantType> plantTypes, long selectedItemId) {

        // Read before loaded is set, so only the first call sees it as true.
        boolean noOldItemId = !loaded;
        loaded = true;

        adapter.get().setItems(plantTypes);
        // Clearing first means a reload with a negative selectedItemId leaves nothing selected.
        adapter.get().clearSelection();
        if(selectedItemId >= 0){
            int selectedPosition = adapter.get().setSelectionById(selectedItemId);
            // A negative position from setSelectionById makes the list scroll to the top instead.
            scrollIndex.set(selectedPosition > -1 ? selectedPosition : 0);
            // Only the opening load records the baseline; later reloads that carry a selection (a
            // type just made) enable Done instead of moving the baseline.
            if(noOldItemId) oldSelectedItemId = selectedItemId;
            else if(listener != null) listener.setDoneBtnEnabled(true);
        }

        // The callback is replaced on each load. Only the first selected id is compared, which
        // suits the single-selection adapter.
        adapter.get().setSelectionListener(selected -> {
            if(listener != null) listener.setDoneBtnEnabled(isChanged(selected));
        });
    }

    public void noData() {
        recyclerViewVisibility.set(false);
        layoutNoDataVisibility.set(true);
    }

    public void showData() {
        recyclerViewVisibility.set(true);
        layoutNoDataVisibility.set(false);
    }

    public interface Listener extends DataModelSingleSelectionAdapter.ItemListener{
        void onEditItem(PlantType plantType, int position);

        void onDeleteItem(PlantType plantType, int position);
        void onAddNewClick();

        void setDoneBtnEnabled(boolean state);
    }
}
