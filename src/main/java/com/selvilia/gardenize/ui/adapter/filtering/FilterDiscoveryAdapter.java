/*
 * Binds discovery filter entries into rows and keeps its own list of picked entries, matched by
 * key, which taps toggle before the listener is told the tapped position. When adapterType is 1
 * and category filters are supplied, rows 0 to 2 stand for the country, global hardiness zone and
 * local hardiness zone categories. Each of those rows is marked and gets its item count appended
 * when its category holds items. Otherwise rows show their display name plus a selected flag taken
 * from the picked list. Callers read the picks with getSelectedItems and can seed them with
 * setSelectedItems.
 */
package com.selvilia.gardenize.ui.adapter.filtering;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selvilia.gardenize.data.models.filtering.FilterDiscoveryCategory;
import com.selvilia.gardenize.data.models.filtering.FilterDiscoveryItem;
import com.selvilia.gardenize.databinding.ItemFilterDiscoveryBinding;
import com.selvilia.gardenize.ui.adapter.BindingViewHolder;
import com.selvilia.gardenize.ui.adapter.RecyclerViewArrayAdapter;
import com.selvilia.gardenize.viewmodels.filtering.ItemFilterDiscoveryViewModel;

import java.util.ArrayList;
import java.util.List;

public class FilterDiscoveryAdapter extends RecyclerViewArrayAdapter<FilterDiscoveryItem, BindingViewHolder<ItemFilterDiscoveryBinding, ItemFilterDiscoveryViewModel>>{

    private int adapterType;
    private boolean showSelectableIndicator;
    private OnItemListener listener;
    /**
     * Entries the user picked; setSelection and setSelectedItems append to it, and clearSelections
     * and clearSelectedItems remove from it.
     */
    private ArrayList<FilterDiscoveryItem> selectedItems;
    /**
     * Category filters supplied by the caller and held by reference, so clearSelectedItems empties
     * the caller's list as well.
     */
    private List<FilterDiscoveryCategory> filterItems;

    public interface OnItemListener{
        void onItemSelected(FilterDiscoveryAdapter adapter, int position);
    }

    public FilterDiscoveryAdapter(List<FilterDiscoveryItem> items, int adapterType, boolean showSelectableIndicator, OnItemListener listener) {
        super(items);
        this.showSelectableIndicator = showSelectableIndicator;
        this.adapterType = adapterType;
        this.listener = listener;
        selectedItems = new ArrayList<>();
    }

    public FilterDiscoveryAdapter(List<FilterDiscoveryItem> items, int adapterType, List<FilterDiscoveryCategory> filterItems, OnItemListener listener) {
        super(items);
        this.adapterType = adapterType;
        this.filterItems = filterItems;
        this.listener = listener;
        selectedItems = new ArrayList<>();
    }

    public int getAdapterType() {
        return adapterType;
    }

    public ArrayList<FilterDiscoveryItem> getSelectedItems() {
        return selectedItems;
    }

    /**
     * In category mode this clears the category list, otherwise the picked entries, and then
     * redraws every row.
     */
    public void clearSelectedItems(){
        if (adapterType == 1){
            filterItems.clear();
        } else {
            selectedItems.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Matches by key rather than by object identity, so an entry from another source with an equal
     * key counts as selected.
     */
    private boolean isSelected(FilterDiscoveryItem filterItem){

        for (FilterDiscoveryItem item : selectedItems ){
            if (item.getKey().equals(filterItem.getKey())){
                return true;
            }
        }

        return false;
    }

    /**
     * Out-of-range positions are ignored; otherwise the entry at position is removed from the
     * picked list.
     */
    public void clearSelections(int position){

        if (position >= 0 && position < getItemCount()){
            selectedItems.remove(getItem(position));
            notifyItemChanged(position);
        }
    }

    /**
     * Appends to the current picks instead of replacing them.
     */
    public void setSelectedItems(ArrayList<FilterDiscoveryItem> discoveryItems){
        selectedItems.addAll(discoveryItems);
        notifyDataSetChanged();
    }

    /**
     * Out-of-range positions are ignored; otherwise the entry is appended to the picks and its row
     * redrawn.
     */
    public void setSelection(int position) {

        if (position >= 0 && position < getItemCount()) {
            selectedItems.add(getItem(position));
            notifyItemChanged(position);
        }
    }

    /**
     * Returns the first category whose type belongs to the position (0 country, 1 global hardiness
     * zone, 2 local hardiness zone); any other position, or no matching category, returns null.
     */
    private FilterDiscoveryCategory getFilter(int position){

        for (FilterDiscoveryCategory filter : filterItems){
            if (position == 0 && filter.getFilterType() == FilterDiscoveryCategory.FilterType.COUNTRY ||
                position == 1 && filter.getFilterType() == FilterDiscoveryCategory.FilterType.GLOBAL_HARDINESS_ZONE ||
                position == 2 && filter.getFilterType() == FilterDiscoveryCategory.FilterType.LOCAL_HARDINESS_ZONE ){

                return filter;
            }
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemFilterDiscoveryBinding, ItemFilterDiscoveryViewModel> viewHolder, int position) {

        viewHolder.bindViewModel(new ItemFilterDiscoveryViewModel(adapterType, () -> {

            // getAdapterPosition gives RecyclerView's NO_POSITION (-1) once the holder is
            // detached, so such taps are dropped.
            if (viewHolder.getAdapterPosition() < 0 || viewHolder.getAdapterPosition() >= getItemCount()) {
                return;
            }

            if (isSelected(getItem(viewHolder.getAdapterPosition()))) {
               clearSelections(viewHolder.getAdapterPosition());
            } else {
                setSelection(viewHolder.getAdapterPosition());
            }

            notifyItemChanged(viewHolder.getAdapterPosition());

            if (listener != null) {
                listener.onItemSelected(this, viewHolder.getAdapterPosition());
            }

        }));

        viewHolder.getBinding().getVm().showIndicator.set(showSelectableIndicator);

        // Category mode also needs a non-empty category list; without one the row falls through to
        // the plain branch.
        if (adapterType == 1 && filterItems != null && !filterItems.isEmpty()){

            final FilterDiscoveryCategory filter = getFilter(position);
            String title = getItem(position).getDisplayName();

            if (filter != null && filter.getItems() != null && !filter.getItems().isEmpty()) {
                viewHolder.getBinding().getVm().markSelected.set(true);

                 // For example, a country category holding 3 items turns a "Country" title into
                 // "Country [3]".
                 title = title + " [" + filter.getItems().size() + "]";

            } else {
                viewHolder.getBinding().getVm().markSelected.set(false);
            }

            viewHolder.getBinding().getVm().title.set(title);
        } else {
            // Plain rows never carry the category mark; their selected flag comes from the key
            // match against the picked list.
            viewHolder.getBinding().getVm().markSelected.set(false);
            FilterDiscoveryItem item = getItem(position);
            viewHolder.getBinding().getVm().title.set(item.getDisplayName());
            viewHolder.getBinding().getVm().selected.set(isSelected(item));
        }
    }

    @NonNull
    @Override
    public BindingViewHolder<ItemFilterDiscoveryBinding, ItemFilterDiscoveryViewModel> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without a parent view group.
        final ItemFilterDiscoveryBinding itemBinding = ItemFilterDiscoveryBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new BindingViewHolder<>(itemBinding);
    }
}
