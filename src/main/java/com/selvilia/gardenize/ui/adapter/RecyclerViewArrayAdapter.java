/*
 * An abstract adapter: subclasses supply the view holders, and this class owns the item list and
 * its change notifications. Every mutator both changes the list and sends the matching notify
 * call, so the shown rows stay in step with the list.
 */
package com.selvilia.gardenize.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over a list of items; each change notifies the list of the rows it touched.
 *
 * @param <T>  item type
 * @param <VH> view holder type
 */
public abstract class RecyclerViewArrayAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private List<T> items;

    public RecyclerViewArrayAdapter() {
        this(null);
    }

    public RecyclerViewArrayAdapter(List<T> items) {
        // The given list is copied, so later changes to the caller's list neither reach the
        // adapter nor skip a notification.
        this.items = items != null ? new ArrayList<>(items) : new ArrayList<>();
    }

    /**
     * Null for a position it doesn't hold; an adapter that keeps its rows elsewhere (GlobalSearchAdapter)
     * thus has none here for the selection to read.
     */
    public T getItem(int position) {
        // Negative positions and positions at or past the end give null instead of throwing.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /**
     * Returns the live list, not a copy. Changing it directly sends no notification.
     */
    public List<T> getItems() {
        return items;
    }

    /**
     * Replaces all items with a copy of the given list; null empties the adapter.
     */
    public void setItems(List<T> items) {
        this.items = items != null ? new ArrayList<>(items) : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void add(T item) {
        items.add(item);
        // The new item's index is the last one after the add.
        notifyItemInserted(items.size() - 1);
    }

    public void addAll(Collection<? extends T> newItems) {
        // Null or empty input changes nothing and notifies nothing. Example: with 3 items, adding
        // 2 calls notifyItemRangeInserted(3, 2).
        if (newItems == null || newItems.isEmpty()) return;
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    public void insert(int position, T item) {
        // The position must lie between 0 and the size; otherwise the ArrayList throws and no
        // notification is sent.
        items.add(position, item);
        notifyItemInserted(position);
    }

    public T remove(int position) {
        T removed = items.remove(position);
        notifyItemRemoved(position);
        return removed;
    }

    public void update(int position, T item) {
        items.set(position, item);
        notifyItemChanged(position);
    }

    public void clear() {
        // Every row is redrawn because the whole data set changed.
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
