/*
 * Backs a multi-choice area picker by exposing the layout manager, adapter, scroll position and
 * empty-state flags for data binding. A Done button is enabled only while the chosen areas differ
 * from those selected when the picker opened. setAreas fills the adapter, reselects the given ids
 * and, on its first call, records them in oldList, which isChanged later compares against.
 * getSelectedItemsId copies the current selection into a long array.
 */
package com.selvilia.gardenize.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.gardenize.data.models.Area;
import com.selvilia.gardenize.ui.adapter.AreaSelectableAdapter;

import java.util.ArrayList;
import java.util.List;

public class AreaPickerViewModel extends ViewModel implements IViewModel {

    public interface Listener {
        void onAddNewClick();
        void setDoneBtnEnabled(boolean enabled);
    }

    //region Binding
    public final ObservableField<RecyclerView.LayoutManager> layoutManager = new ObservableField<>();
    public final ObservableField<AreaSelectableAdapter> areasAdapter = new ObservableField<>();
    public final ObservableInt scrollIndex = new ObservableInt();
    public final ObservableBoolean recyclerViewVisibility = new ObservableBoolean(true);
    public final ObservableBoolean layoutNoDataVisibility = new ObservableBoolean(false);

    /**
     * Stays null until the first setAreas, then holds the opening ids, or stays empty if none were
     * given. Whether it is null is what marks the first load.
     */
    public List<Long> oldList = null;
    //endregion

    private Listener listener;

    public final ObservableBoolean noAreas = new ObservableBoolean(false);
    public final ObservableBoolean noAreasSearch = new ObservableBoolean(false);

    public AreaPickerViewModel(@NonNull Context context, @Nullable Listener listener) {
        this.listener = listener;

        layoutManager.set(new LinearLayoutManager(context));
        areasAdapter.set(new AreaSelectableAdapter(3));
    }

    /**
     * Compares the two lists as sets, by size and then containment. With oldList [2, 5]: [5, 2]
     * gives false, while [2] and [2, 7] give true. An empty old list with an empty selection gives
     * false.
     */
    private boolean isChanged(List<Long> selectedItemsId) {
        boolean isChanged = false;

        if ((oldList == null || oldList.size() == 0) && (selectedItemsId == null || selectedItemsId.isEmpty())) {
            isChanged = false;
        } else if (oldList == null || oldList.size() == 0 || selectedItemsId == null || selectedItemsId.isEmpty()) {
            isChanged = true;
        } else if (oldList.size() != selectedItemsId.size()) {
            isChanged = true;
        } else {
            for (int i = 0; i < oldList.size(); i++) {
                if (!selectedItemsId.contains(oldList.get(i))) {
                    isChanged = true;
                    break;
                }
            }
        }

        return isChanged;
    }

    /**
     * Replaces the listener, layout manager and adapter, which drops the old adapter's items and
     * selection. oldList is kept, so a later setAreas is not treated as a first load.
     */
    public void init(@NonNull Context context, @Nullable Listener listener){
        this.listener = listener;
        layoutManager.set(new LinearLayoutManager(context));
        areasAdapter.set(new AreaSelectableAdapter(3));
    }

    public void showData() {
        recyclerViewVisibility.set(true);
        layoutNoDataVisibility.set(false);
    }

    public void noData() {
        recyclerViewVisibility.set(false);
        layoutNoDataVisibility.set(true);
    }

    public void setAreas(List<Area> areas, long[] selectedItemsId, long scrollTo){

        // Read before oldList is created just below; it decides whether the ids passed now become
        // the baseline.
        boolean firstSelection = oldList == null;
        if(oldList == null){
            oldList = new ArrayList<>();
        }

        areasAdapter.get().setItems(areas);
        areasAdapter.get().clearSelection();

        if (selectedItemsId != null) {

            for (long id : selectedItemsId) {
                int selectionIndex = areasAdapter.get().setSelectionById(id);

                // Scrolls only when scrollTo is among the ids and is found in the list; otherwise
                // scrollIndex keeps its previous value.
                if (id == scrollTo && selectionIndex >= 0) {
                    scrollIndex.set(selectionIndex);
                }

                if (firstSelection) {
                    oldList.add(id);
                }
            }

            // On reloads, any non-null id array enables Done at once, even if it matches the
            // opening ids.
            if (!firstSelection) {
                listener.setDoneBtnEnabled(true);
            }
        }
        areasAdapter.get().setListener(selectedItemsId1 -> listener.setDoneBtnEnabled(isChanged(selectedItemsId1)));
    }

    /**
     * Result order follows the adapter's selected-id list.
     */
    public long[] getSelectedItemsId(){
        long[]  selectedId = new long[areasAdapter.get().getSelectedItemsId().size()];
        for(int i=0;i<areasAdapter.get().getSelectedItemsId().size();i++){
            selectedId[i]=areasAdapter.get().getSelectedItemsId().get(i);
        }

        return selectedId;
    }

    //region Binding Listeners and Adapters
    public void onAddNew() {
        if (listener != null) {
            listener.onAddNewClick();
        }
    }
    //endregion
}
