/*
 * Keeps row selection for a RecyclerView adapter in two parallel records: a sparse map from
 * position to selected flag, and a map of item ids used as a set. In single mode setSelection
 * replaces both with one entry, while in multiple mode it adds to them and unSelectItem marks the
 * position false and removes its id. Ids come from getId for DataModel items and, in multiple
 * mode, from getServerId for GlobalPlant items; other item types only change the position map.
 */
package com.selvilia.gardenize.ui.adapter;

import android.util.SparseBooleanArray;

import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.gardenize.data.models.DataModel;
import com.selvilia.gardenize.networking.models.plant.GlobalPlant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class SelectableRecyclerViewArrayAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerViewArrayAdapter<T, VH> {
    private SparseBooleanArray selection = new SparseBooleanArray();
    private boolean isMultipleSelection;
    /**
     * Keys are item ids and the stored values are null, so the map works as a set of selected ids.
     */
    private HashMap<Long, Object> selectedIds;

    public SelectableRecyclerViewArrayAdapter(boolean multipleSelection) {
        this.isMultipleSelection = multipleSelection;
        selectedIds = new HashMap<>();
    }

    public SelectableRecyclerViewArrayAdapter(List<T> items, boolean multipleSelection) {
        super(items);
        this.isMultipleSelection = multipleSelection;
        selectedIds = new HashMap<>();
    }

    protected boolean isItemSelected(int position) {
        return selection.get(position);
    }

    public void clearSelectedIds() {
        this.selectedIds.clear();
    }

    /**
     * The value check is needed because multiple-mode unSelectItem stores false instead of
     * deleting, leaving keys for deselected positions.
     */
    public List<Integer> getIds() {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < selection.size(); i++) {
            if (selection.get(selection.keyAt(i)))
                ids.add( selection.keyAt(i));
        }
        return ids;
    }

    /**
     * Only the position map is cleared; selectedIds and the rows on screen are untouched, so
     * callers clear ids and refresh separately.
     */
    public void clearSelection() {
        this.selection.clear();
    }

    public List<T> getSelectedItems() {
        List<T> selectedItems = new ArrayList<>();
        for (int i = 0; i < selection.size(); i++) {
            if (selection.get(selection.keyAt(i)))
                selectedItems.add(getItem(selection.keyAt(i)));
        }
        return selectedItems;
    }

    /**
     * Returns the adapter's own map, so changes the caller makes to it change the adapter's
     * recorded ids.
     */
    public HashMap<Long, Object> getSelectedIds() {
        return selectedIds;
    }


    @Override
    public T remove(int position) {
        if (!isMultipleSelection) {
            // With no selected position, index is -1 and the item is simply removed.
            int index = this.selection.size() > 0 ? this.selection.keyAt(0) : -1;
            // Removing a row before the selected one shifts the selection down; for example with
            // row 3 selected, removing row 1 drops that item and then selects row 2, which now
            // holds the same item. Removing the selected row deletes its entry, and removing a
            // later row leaves the selection as it was.
            if (position < index) {
                selection.delete(position);
                index--;
                T removed = super.remove(position);
                if (index >= 0)
                    setSelection(index);
                return removed;
            } else {
                selection.delete(position);
                return super.remove(position);
            }
        }
        return null;
    }

    public void setMultipleSelection(boolean multipleSelection) {
        isMultipleSelection = multipleSelection;
    }

    public void setSelection(int position) {
        if (!isMultipleSelection) {
            // With nothing selected the old position stays 0, so row 0 is refreshed too when the
            // new position isn't -1.
            int oldSelectedPosition = 0;
            if (selection.size() > 0) {
                oldSelectedPosition = selection.keyAt(0);
            }

            selection.clear();
            // An out-of-range position leaves the selection empty after the clear.
            if (position >= 0 && position < getItemCount()) {
                selection.put(position, true);
            }

            if (oldSelectedPosition >= 0 && oldSelectedPosition < getItemCount() && position != -1)
                notifyItemChanged(oldSelectedPosition);
            if (selection.size() > 0) {
                int newPos = selection.keyAt(0);
                if (newPos >= 0 && newPos < getItemCount()) {
                    notifyItemChanged(newPos);
                }

                // Only reached when the new position was in range, so getItem gets a valid index.
                if(getItem(position) instanceof DataModel){
                    selectedIds.clear();
                    selectedIds.put(((DataModel) getItem(position)).getId(), null);
                }

            }

        } else {
            if (position >= 0 && position < getItemCount()) {
                selection.put(position, true);
                notifyItemChanged(position);
                if (getItem(position) instanceof DataModel){
                    selectedIds.put(((DataModel) getItem(position)).getId(), null);
                }else if (getItem(position) instanceof GlobalPlant){
                    selectedIds.put(((GlobalPlant) getItem(position)).getServerId(), null);
                }
            }
        }
    }

    public void setSelectedIds(HashMap<Long, Object> selectedIds) {
        this.selectedIds = selectedIds;
    }

    /**
     * Multiple mode checks only for null, not the range, so the position has to be a valid index.
     */
    public void unSelectItem(Integer position){
        if (isMultipleSelection) {
            if (position != null) {
                selection.put(position, false);
                notifyItemChanged(position);
                if (getItem(position) instanceof DataModel){
                    selectedIds.remove(((DataModel) getItem(position)).getId());
                }else if (getItem(position) instanceof GlobalPlant){
                    selectedIds.remove(((GlobalPlant) getItem(position)).getServerId());
                }


            }
        } else {
            // Single mode clears every recorded id, not only this row's.
            if (position >= 0 && position < getItemCount()) {
                selection.delete(position);
                notifyItemChanged(position);
                if(getItem(position) instanceof DataModel){
                    selectedIds.clear();
                }

            }

        }
    }
}
