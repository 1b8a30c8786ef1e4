/*
 * Drives a two-level filter screen: a parent list of filter categories and, once one is picked, a
 * child list of that category's items. Picking a category stores filterType and asks the listener
 * to load data, which comes back through setAdapterItems and swaps in a child adapter.
 * onBackPressed swaps the parent adapter back in. The observable fields drive the apply button,
 * the search field and the empty view. filterItem and filterItemList hold the applied selection
 * used to preselect rows, and onApply reports the new selection to the listener.
 */
package com.selvilia.gardenize.viewmodels.filtering;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.selvilia.gardenize.data.models.DataModel;
import com.selvilia.gardenize.data.models.PlantStatus;
import com.selvilia.gardenize.data.models.filtering.FilterItem;
import com.selvilia.gardenize.ui.adapter.filtering.FilterAdapter;
import com.selvilia.gardenize.util.SharedPreferencesUtils;
import com.selvilia.gardenize.util.ValuesUtils;
import com.selvilia.gardenize.viewmodels.IViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FilterGardenViewModel extends ViewModel implements IViewModel, FilterAdapter.OnItemListener {

    /**
     * Type codes given to FilterAdapter; onItemSelected and onBackPressed branch on them to tell
     * the category list from the item list.
     */
    public static final int ADAPTER_TYPE_PARENT = 1;
    public static final int ADAPTER_TYPE_CHILD = 2;

    /**
     * Replaced rather than changed when switching levels, so bound views pick up the new list.
     */
    public final ObservableField<FilterAdapter> adapter = new ObservableField<>();
    public final ObservableBoolean showApply = new ObservableBoolean(false);
    public final ObservableBoolean enableApply = new ObservableBoolean(false);
    public final ObservableBoolean noData = new ObservableBoolean(false);
    public final ObservableBoolean showSearch = new ObservableBoolean(false);

    private Listener listener;
    /**
     * Category opened from the parent list; setDefaultAdapter resets it to null, so it is null
     * while categories are shown.
     */
    private FilterItem.FilterType filterType;
    /**
     * Applied single selection, or the first plant status item; setDefaultAdapter and
     * setAdapterItems use it to preselect rows.
     */
    private FilterItem filterItem;
    /**
     * Applied plant status selection; each entry's id is reselected when that list is reopened.
     */
    private List<FilterItem> filterItemList = new ArrayList<>();

    public FilterGardenViewModel() {
    }

    @Override
    public void onItemSelected(FilterAdapter filterAdapter, int pos) {

        if (filterAdapter.getAdapterType() == ADAPTER_TYPE_PARENT) {
            // pos is used as a FilterType ordinal, so parent rows must follow the enum's
            // declaration order; pos 1 picks the second constant.
            FilterItem.FilterType filterType = FilterItem.FilterType.values()[pos];
            this.filterType = filterType;
            if (listener != null) {
                listener.onLoadData(filterType);
            }
        } else {
            // For plant status, the enabled state is read from the adapter's id set; other types
            // read the selected item list.
            if (getFilterType() == FilterItem.FilterType.PLANT_STATUS)
                setApplyBtn(true, !filterAdapter.getIds().isEmpty());
            else
                setApplyBtn(true, !filterAdapter.getSelectedItems().isEmpty());
        }
    }

    /**
     * The clear-filter control follows the same enabled state as apply.
     */
    private void setApplyBtn(boolean showApplyBntNow, boolean enableApplyBtnNow) {
        showApply.set(showApplyBntNow);
        enableApply.set(enableApplyBtnNow);
        listener.setClearFilterEnabled(enableApplyBtnNow);
    }

    public interface Listener {
        void onLoadData(FilterItem.FilterType type);

        void onApply(FilterItem selection);

        void onPlantStatusApply(List<FilterItem> selection);

        void setCategoryToolbar();

        void setFilterItemsToolbar();

        void setClearFilterEnabled(boolean value);
    }

    /**
     * The first selected item's id becomes the single-choice result. If that item is a
     * PlantStatus, every selected item becomes a FilterItem keyed by plantStatusCode. An empty or
     * null selection leaves id at -1 and takes the single-choice path.
     */
    public void onApply() {
        FilterAdapter adapter = this.adapter.get();
        List selectedItems = adapter.getSelectedItems();
        List<FilterItem> plantStatusItems = new ArrayList<>();
        boolean fromPlants = false;
        long id = -1;
        if (selectedItems != null && !selectedItems.isEmpty()) {
            Object item = selectedItems.get(0);
            fromPlants = item instanceof PlantStatus;
            if (item instanceof DataModel)
                id = ((DataModel) item).getId();
            if (fromPlants) {
                for (int i = 0; i < selectedItems.size(); i++) {
                    Object o = selectedItems.get(i);
                    long itemId = -1;
                    // Entries that are not PlantStatus keep itemId -1.
                    if (o instanceof PlantStatus)
                        itemId = ((PlantStatus) o).plantStatusCode;
                    plantStatusItems.add(new FilterItem(filterType, itemId));
                }
            }
        }
        if (listener != null) {
            // filterItem is only replaced when a listener is set.
            this.filterItem = new FilterItem(this.filterType, id);
            if (fromPlants) {
                // Apply stays shown and enabled only if at least one status was chosen.
                setApplyBtn(!plantStatusItems.isEmpty(), !plantStatusItems.isEmpty());
                listener.onPlantStatusApply(plantStatusItems);
            } else {
                // After a single-choice apply the button stays visible but disabled.
                setApplyBtn(true, false);
                listener.onApply(this.filterItem);
            }
        }
    }

    /**
     * Returns true when the back press was used to go from the item list to the category list,
     * false to let the caller handle it.
     */
    public boolean onBackPressed() {
        if (adapter.get().getAdapterType() == ADAPTER_TYPE_CHILD) {
            setDefaultAdapter();
            return true;
        } else {
            return false;
        }
    }

    /**
     * The listener is stored before setDefaultAdapter runs, because that method calls it.
     */
    public void init(FilterItem VMFilterItem, @Nullable Listener listener) {
        filterItem = VMFilterItem;
        this.listener = listener;
        setDefaultAdapter();
    }

    public void inItPlantStatus(List<FilterItem> plantStatusItems, @Nullable Listener listener) {
        this.filterItemList = plantStatusItems;
        this.listener = listener;
        // The first entry's type lets the parent list highlight the plant status row; an empty
        // list leaves nothing applied.
        filterItem = plantStatusItems.isEmpty() ? null : plantStatusItems.get(0);
        setDefaultAdapter();
    }

    /**
     * recreate true builds a fresh list whose selection comes from the applied filter; false keeps
     * the current picks, so their ids are read from the old adapter before it is replaced.
     */
    public <T extends DataModel> void setAdapterItems(boolean recreate, List<T> result) {
        showSearch.set(true);
        listener.setFilterItemsToolbar();
        HashMap ids = new HashMap<>();
        if (!recreate)
            ids = adapter.get().getSelectedIds();
        adapter.set(new FilterAdapter<T>(
                result, ADAPTER_TYPE_CHILD, true, this));
        if (recreate) {
            // The applied filter is restored only when the opened category matches it: plant
            // status reselects every applied id with true, other types one id with false.
            if (filterItem != null && filterType == filterItem.getFilterType()) {
                adapter.get().clearSelectedIds();
                if (filterItem.getFilterType() == FilterItem.FilterType.PLANT_STATUS) {
                    for (int i = 0; i < filterItemList.size(); i++) {
                        adapter.get().selectById(filterItemList.get(i).getItemId(), true);
                    }
                } else {
                    adapter.get().selectById(filterItem.getItemId(), false);
                }
            } else {
                // Opening plant status with no matching applied filter preselects ids 0 and 1.
                if (filterType == FilterItem.FilterType.PLANT_STATUS) {
                    adapter.get().clearSelectedIds();
                    adapter.get().selectById(0L, true);
                    adapter.get().selectById(1L, true);
                }
            }
        } else {
            adapter.get().setSelectedIds(ids);
            adapter.get().selectByIds();
        }
        // Search was shown above but is hidden again for plant status.
        if (getFilterType() == FilterItem.FilterType.PLANT_STATUS) {
            showSearch.set(false);
            setApplyBtn(true, !adapter.get().getSelectedIds().isEmpty());
        } else {
            setApplyBtn(true, !adapter.get().getSelectedItems().isEmpty());
        }
        boolean empty = result.size() == 0;
        noData.set(empty);

    }


    /**
     * The preference flag picks whether the parent adapter gets the whole plant status list or the
     * single filterItem. The applied type's row is then highlighted: PLANT 0, PLANT_STATUS 1, AREA
     * 2, ACTIVITY_TYPE 3; a null filter or type leaves no row highlighted.
     */
    public void setDefaultAdapter() {
        showSearch.set(false);
        listener.setCategoryToolbar();
        boolean sort = SharedPreferencesUtils.getPrefBoolean("GARDEN_PLANT_STATUS_FILTER");
        adapter.set(sort ? new FilterAdapter<>(
                ValuesUtils.getParentFilter(), ADAPTER_TYPE_PARENT, filterItemList, this) : new FilterAdapter<>(
                ValuesUtils.getParentFilter(), ADAPTER_TYPE_PARENT, filterItem, this));
        if (filterItem != null && filterItem.getFilterType() != null)
            switch (filterItem.getFilterType()) {
                case PLANT:
                    adapter.get().setSelection(0);
                    break;
                case PLANT_STATUS:
                    adapter.get().setSelection(1);
                    break;
                case AREA:
                    adapter.get().setSelection(2);
                    break;
                case ACTIVITY_TYPE:
                    adapter.get().setSelection(3);
                    break;
            }
        // Reset so later code sees no category open at the parent level.
        filterType = null;
        setApplyBtn(true, false);
        noData.set(false);
    }

    public FilterItem getFilterItem() {
        return filterItem;
    }

    public FilterItem.FilterType getFilterType() {
        return filterType;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
