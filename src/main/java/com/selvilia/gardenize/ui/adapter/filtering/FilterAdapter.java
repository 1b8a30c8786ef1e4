/*
 * Binds a list of filter choices (plain strings, named models, plant statuses, or anything else
 * through toString) into filter rows, and tracks which rows are selected through the selectable
 * base adapter. Tapping a row toggles it: plant statuses toggle one at a time, while tapping any
 * other selected row clears the whole selection. Each tap then re-renders the row and reports its
 * position to the listener. When adapterType is 1, rows 0 to 3 stand for the plant, plant status,
 * area and activity type categories, and the row matching the active FilterItem's type is marked.
 * selectById and selectByIds rebuild a selection from ids, and binding a PlantStatus row switches
 * the adapter to multiple selection.
 */
package com.selvilia.gardenize.ui.adapter.filtering;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.ActivityType;
import com.selvilia.gardenize.data.models.Area;
import com.selvilia.gardenize.data.models.DataModel;
import com.selvilia.gardenize.data.models.IName;
import com.selvilia.gardenize.data.models.Media;
import com.selvilia.gardenize.data.models.MediaDataModel;
import com.selvilia.gardenize.data.models.Plant;
import com.selvilia.gardenize.data.models.PlantStatus;
import com.selvilia.gardenize.data.models.filtering.FilterItem;
import com.selvilia.gardenize.databinding.ItemFilterBinding;
import com.selvilia.gardenize.ui.adapter.BindingViewHolder;
import com.selvilia.gardenize.ui.adapter.SelectableRecyclerViewArrayAdapter;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.viewmodels.filtering.ItemFilterViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FilterAdapter<T> extends SelectableRecyclerViewArrayAdapter<T, BindingViewHolder<ItemFilterBinding, ItemFilterViewModel>> {

    /**
     * Handed to each row's view model to show or hide the selection indicator; the two FilterItem
     * constructors leave it false.
     */
    private boolean showSelectableIndicator;
    /**
     * The value 1 puts rows into category mode (isCategoryMode plus the position-to-type marking
     * in onBindViewHolder); any other value binds plain choice rows.
     */
    private int adapterType;
    private OnItemListener listener;
    /**
     * Active filter whose type decides which category row is marked; null means no category row is
     * marked.
     */
    private FilterItem filterItem;
    /**
     * Starts as an empty list so the size checks in onBindViewHolder work with the first two
     * constructors; its size becomes the count shown on a selected row.
     */
    private List<FilterItem> filterItemList = new ArrayList<>();

    public interface OnItemListener {
        void onItemSelected(FilterAdapter adapter, int position);
    }

    public FilterAdapter(List<T> items, int adapterType, boolean showSelectableIndicator, OnItemListener listener) {
        super(items, false);
        this.showSelectableIndicator = showSelectableIndicator;
        this.adapterType = adapterType;
        this.listener = listener;
    }

    public FilterAdapter(List<T> items, int adapterType, FilterItem filterItem, OnItemListener listener) {
        super(items, false);
        this.adapterType = adapterType;
        this.filterItem = filterItem;
        this.listener = listener;
    }

    public FilterAdapter(List<T> items, int adapterType, List<FilterItem> filterItem, OnItemListener listener) {
        super(items, true);
        this.adapterType = adapterType;
        this.filterItemList = filterItem;
        // The first element of the list becomes the active filter, so an empty list leaves
        // filterItem null and no category row marked.
        if (!filterItemList.isEmpty()){
            this.filterItem = filterItemList.get(0);
        }
        this.listener = listener;
    }

    public int getAdapterType() {
        return adapterType;
    }

    /**
     * Applies the selection mode, then selects the first row whose DataModel id or PlantStatus
     * code equals id and returns its position, or -1 when nothing matches; e.g. id 5 held by the
     * item at index 3 selects and returns 3.
     */
    public int selectById(long id, boolean multipleSelection) {
        setMultipleSelection(multipleSelection);

        for (int i = 0; i < getItemCount(); i++) {
            T item = getItem(i);

            if(item instanceof DataModel){
                if (((DataModel) item).getId() == id) {
                    setSelection(i);
                    return i;
                }
            }
            if(item instanceof PlantStatus){
                if (((PlantStatus) item).plantStatusCode == id) {
                    setSelection(i);
                    return i;
                }
            }

        }
        return -1;
    }

    /**
     * Clears the current selection, then re-selects each DataModel row whose id is a key in the
     * base adapter's selected-id map.
     */
    public void selectByIds(){
        clearSelection();
        HashMap<Long, Object> selectedIds = getSelectedIds();

        int selectionCount = selectedIds.size();

        int selected = 0;

        for (int i = 0; i < getItemCount(); i++) {
            T item = getItem(i);

            if(item instanceof DataModel){
                if (selectedIds.containsKey(((DataModel) item).getId())) {
                    setSelection(i);
                    selected++;
                }
            }

            // Stops scanning once the matched rows reach the map size read before the loop.
            if(selected == selectionCount){
                break;
            }
        }
    }


    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemFilterBinding, ItemFilterViewModel> viewHolder, int position) {
        final T item = getItem(position);

        // The click handler reads getAdapterPosition at tap time instead of capturing position, so
        // it acts on where the holder sits when tapped.
        viewHolder.bindViewModel(new ItemFilterViewModel(adapterType, () -> {

            // Tapping a selected plant-status row unselects only that row, tapping any other
            // selected row clears the whole selection, and tapping an unselected row selects it.
            if (isItemSelected(viewHolder.getAdapterPosition())) {
                if(item instanceof PlantStatus){
                    unSelectItem(viewHolder.getAdapterPosition());
                }else {
                    clearSelection();
                }
            } else {
                setSelection(viewHolder.getAdapterPosition());
            }

            // Re-renders the row so its fonts and selected flags follow the new state, then
            // reports the tapped position.
            notifyItemChanged(viewHolder.getAdapterPosition());

            if (listener != null) {
                listener.onItemSelected(this, viewHolder.getAdapterPosition());
            }

        }));

        viewHolder.getBinding().getVm().showIndicator.set(showSelectableIndicator);
        viewHolder.getBinding().getVm().isCategoryMode.set(adapterType == 1);

        // In category mode, position 0 is plants, 1 plant status, 2 areas and 3 activity types;
        // only the row whose position matches the active filter's type is marked, e.g. an AREA
        // filter marks row 2 alone.
        if (adapterType == 1){

            if (filterItem != null && filterItem.getFilterType() != null){

                FilterItem.FilterType filterType = filterItem.getFilterType();

                if (position == 0 && filterType == FilterItem.FilterType.PLANT){
                    viewHolder.getBinding().getVm().markSelected.set(true);
                }else if (position == 1 && filterType == FilterItem.FilterType.PLANT_STATUS){
                    viewHolder.getBinding().getVm().markSelected.set(true);
                }else if (position == 2 && filterType == FilterItem.FilterType.AREA){
                    viewHolder.getBinding().getVm().markSelected.set(true);
                }else if (position == 3 && filterType == FilterItem.FilterType.ACTIVITY_TYPE){
                    viewHolder.getBinding().getVm().markSelected.set(true);
                }else {
                    viewHolder.getBinding().getVm().markSelected.set(false);
                }

            }else {
                viewHolder.getBinding().getVm().markSelected.set(false);
            }

        }else {

            viewHolder.getBinding().getVm().markSelected.set(false);
        }

        viewHolder.getBinding().getVm().isPlantStatusMode.set(item instanceof PlantStatus);

        // Picks the title source in this order: the string itself, the IName name, the
        // plant-status name, otherwise toString.
        if (item instanceof String) {
            viewHolder.getBinding().getVm().title.set((String) item);
        } else if (item instanceof IName) {
            viewHolder.getBinding().getVm().title.set(((IName) item).getName());
        } else if (item instanceof PlantStatus) {
            viewHolder.getBinding().getVm().title.set(((PlantStatus) item).plantStatusName);
            // Binding any plant-status row switches the whole adapter to multiple selection, so
            // several statuses can be ticked.
            super.setMultipleSelection(true);
        } else {
            viewHolder.getBinding().getVm().title.set(item.toString());
        }

        final boolean selected = isItemSelected(position);

        // A selected row shows 1 when the adapter was built without a filter list, otherwise the
        // number of filters in that list, e.g. 3 for a three-filter list.
        if (selected){
           if (filterItemList.isEmpty()){
               viewHolder.getBinding().getVm().selectedCount.set(1);
           }else {
               viewHolder.getBinding().getVm().selectedCount.set(filterItemList.size());
           }
        }

        viewHolder.getBinding().getVm().selected.set(selected);

        // Selected rows get heavier fonts: a bold title and a semi-bold subtitle, in place of
        // medium and regular.
        viewHolder.getBinding().tvFilterItemTitle.setTypeface(ResourcesCompat.getFont(GardenizeApplication.getContext(), selected ? R.font.inter_bold : R.font.inter_medium));
        viewHolder.getBinding().tvFilterItemSubtitle.setTypeface(ResourcesCompat.getFont(GardenizeApplication.getContext(), selected ? R.font.inter_semi_bold : R.font.inter_regular));

        // Plants show their sort as the subtitle and areas their type; activity types switch to
        // simple mode instead.
        if (item instanceof Plant) {
            viewHolder.getBinding().getVm().subtitle.set(((Plant) item).getPlantSort());
        } else if (item instanceof Area) {
            viewHolder.getBinding().getVm().subtitle.set(((Area) item).getAreaType());
        } else if (item instanceof ActivityType) {
            viewHolder.getBinding().getVm().isSimpleMode.set(true);

        }

        // Uses only the first media entry and prefers its local path over its URL; when both are
        // null no image is set.
        if (item instanceof MediaDataModel) {

            List<Media> mediaList = ((MediaDataModel) item).getMedia();

            if (mediaList != null && mediaList.size() > 0) {
                String path = null;

                if (mediaList.get(0).getPath() != null) {
                    path = mediaList.get(0).getPath();
                } else if (mediaList.get(0).getUrl() != null) {
                    path = mediaList.get(0).getUrl();
                }

                if (path != null) {
                    viewHolder.getBinding().getVm().imageUrl.set(path);
                }
            }
        }

    }

    @NonNull
    @Override
    public BindingViewHolder<ItemFilterBinding, ItemFilterViewModel> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated without a parent view group.
        final ItemFilterBinding itemBinding = ItemFilterBinding.inflate(LayoutInflater.from(viewGroup.getContext()));

        return new BindingViewHolder<>(itemBinding);
    }
}
