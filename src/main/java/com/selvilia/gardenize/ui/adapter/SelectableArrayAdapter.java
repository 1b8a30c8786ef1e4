/*
 * Adds a position-based selection set to an ArrayAdapter, where single-selection mode clears any
 * earlier choice before a new position is added and every change refreshes the whole list.
 */
package com.selvilia.gardenize.ui.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectableArrayAdapter<T> extends ArrayAdapter<T> {
    /**
     * Only selected positions are stored as keys; deselect deletes the key instead of storing
     * false, so every key counts as selected.
     */
    private SparseBooleanArray selection = new SparseBooleanArray();
    private boolean singleSelection;

    public SelectableArrayAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull T[] objects, boolean singleSelection) {
        super(context, resource, objects);
        this.singleSelection = singleSelection;
    }

    public void deselect(int position){
        if(position >= 0 && position < getCount() && selection.get(position)){
            selection.delete(position);
            notifyDataSetChanged();
        }
    }

    /**
     * Positions come back in ascending order, since SparseBooleanArray keeps its keys sorted.
     */
    public List<Integer> getSelected() {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < selection.size(); i++) {
            ids.add(selection.keyAt(i));
        }
        return ids;
    }

    public void select(int position){
        // Out-of-range or already selected positions are ignored, so no refresh happens for them.
        if(position >= 0 && position < getCount() && !selection.get(position)){
            if(singleSelection) selection.clear();
            selection.put(position, true);
            notifyDataSetChanged();
        }
    }

    public void toggle(int position){
        if(position >= 0 && position < getCount()){
            if(selection.get(position)) deselect(position);
            else select(position);
        }
    }

    public boolean isSelected(int position){
        return selection.get(position);
    }
}
