/*
 * Backs a single-choice picker of area types, exposing its list, scroll position and empty-state
 * flags as observable fields for data binding. A Done button is enabled only while the selection
 * differs from the one the picker opened with. setItems fills the adapter and reselects an id. On
 * the first load it stores that id in oldSelectedItemId, which the adapter's selection callback
 * later checks through isChanged. Add, edit and delete events go to the optional listener.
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

import com.selvilia.gardenize.data.models.AreaType;
import com.selvilia.gardenize.ui.adapter.AreaTypeSelectableAdapter;
import com.selvilia.gardenize.ui.adapter.DataModelSingleSelectionAdapter;
import com.selvilia.gardenize.ui.adapter.SingleSelectionAdapter;

import java.util.List;

public class AreaTypePickerViewModel implements IViewModel, DataModelSingleSelectionAdapter.ItemListener<AreaType> {

    /**
     * Extends the adapter's item listener so the screen also gets the add, edit, delete and
     * Done-state calls.
     */
    public interface Listener extends SingleSelectionAdapter.ItemListener {
        void onAddNewClick();
        void onEditItem(AreaType item, int position);
        void onDeleteItem(AreaType item, int position);
        void setDoneBtnEnabled(boolean enabled);
    }

    //region Binding
    public final ObservableField<RecyclerView.LayoutManager> layoutManager = new ObservableField<>();
    public final ObservableField<AreaTypeSelectableAdapter> adapter = new ObservableField<>();
    public final ObservableInt scrollIndex = new ObservableInt();
    public final ObservableBoolean recyclerViewVisibility = new ObservableBoolean(true);
    public final ObservableBoolean layoutNoDataVisibility = new ObservableBoolean(false);
    //endregion

    private Listener listener;
    /**
     * Holds -1 when the picker opened with nothing chosen; otherwise it holds the opening area
     * type id.
     */
    public long oldSelectedItemId = -1;
    /** Set by the first setItems, the picker's opening load, which records the starting selection. */
    private boolean loaded;

    public AreaTypePickerViewModel(@NonNull Context context, @Nullable Listener listener) {
        this.listener = listener;

        layoutManager.set(new LinearLayoutManager(context));
        adapter.set(new AreaTypeSelectableAdapter(this));
    }

    /**
     * Compares only the first selected id. With a start of 3: [3] gives false, [8] gives true and
     * an empty list gives true. With a start of -1, only an empty selection gives false.
     */
    private boolean isChanged(List<Long> selectedItemsId) {
        boolean isChanged = false;

        if (oldSelectedItemId < 0 && (selectedItemsId == null || selectedItemsId.isEmpty())) {
            isChanged = false;
        } else {
            if (oldSelectedItemId < 0) {
                isChanged = true;
            } else if (selectedItemsId == null || selectedItemsId.isEmpty()) {
                isChanged = true;
            } else if (oldSelectedItemId != selectedItemsId.get(0)) {
                isChanged = true;
            }
        }

        return isChanged;
    }

    public void showData() {
        recyclerViewVisibility.set(true);
        layoutNoDataVisibility.set(false);
    }

    public void noData() {
        recyclerViewVisibility.set(false);
        layoutNoDataVisibility.set(true);
    }

    public void setItems(List<AreaType> itemList, long oldSelectedItemId) {
        // Only the opening load sets the starting selection; later reloads (a type just made) keep it.
        boolean firstSelection = !loaded;
        loaded = true;
        adapter.get().setItems(itemList);
        // Drops any previous choice so that only the id passed now is selected.
        adapter.get().clearSelection();

        if (oldSelectedItemId >= 0) {
            int selectionIndex = adapter.get().setSelectionById(oldSelectedItemId);
            // A negative index means the id is not in this list, so the view scrolls to position
            // 0.
            scrollIndex.set(selectionIndex >= 0 ? selectionIndex : 0);

            if (firstSelection) {
                this.oldSelectedItemId = oldSelectedItemId;
            } else {
                // On later loads that preselect an id, Done is enabled directly and isChanged is
                // skipped.
                listener.setDoneBtnEnabled(true);
            }
        }
        // Each call installs a fresh selection listener over the previous one, so every tap
        // afterwards re-evaluates Done against the stored opening id.
        adapter.get().setSelectionListener(selectedItemsId -> listener.setDoneBtnEnabled(isChanged(selectedItemsId)));
    }

    //region Binding Listeners and Adapters
    public void onAddNew() {
        if (listener != null) {
            listener.onAddNewClick();
        }
    }

    @Override
    public void onDeleteItem(AreaType item, int position) {
        if (listener != null) {
            listener.onDeleteItem(item, position);
        }
    }

    @Override
    public void onEditItem(AreaType item, int position) {
        if (listener != null) {
            listener.onEditItem(item, position);
        }
    }
    //endregion
}
