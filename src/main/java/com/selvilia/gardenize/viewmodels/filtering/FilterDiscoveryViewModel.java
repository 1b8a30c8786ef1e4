/*
 * Drives a two-level filter picker. The parent level lists filter kinds from a string array, and
 * choosing one switches to a child level whose items the Listener loads for that FilterType. Child
 * selections are edited in the working copy selectedFilterCategoryTemp and are committed to
 * filterDiscoveryCategoriesTemp only when applied. Applying at the parent level sends all
 * committed categories to the listener. filterEnable tracks whether anything is selected at all.
 */
package com.selvilia.gardenize.viewmodels.filtering;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.filtering.FilterDiscoveryCategory;
import com.selvilia.gardenize.data.models.filtering.FilterDiscoveryItem;
import com.selvilia.gardenize.ui.adapter.filtering.FilterDiscoveryAdapter;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.viewmodels.IViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class FilterDiscoveryViewModel implements IViewModel, FilterDiscoveryAdapter.OnItemListener {

    public final ObservableField<RecyclerView.LayoutManager> layoutManager = new ObservableField<>();
    public final ObservableField<FilterDiscoveryAdapter> adapter = new ObservableField<>();
    public final ObservableBoolean noData = new ObservableBoolean(false);
    public final ObservableField<String> applyBtnText = new ObservableField<>();
    public final ObservableBoolean searchVisibility = new ObservableBoolean(false);
    public final ObservableBoolean filterEnable = new ObservableBoolean(false);
    public static final int ADAPTER_TYPE_PARENT = 1;
    public static final int ADAPTER_TYPE_CHILD = 2;
    private Context context;
    private Listener listener;
    /**
     * Committed selections, at most one category per FilterType; putting the same type again
     * replaces the earlier one.
     */
    private HashMap<FilterDiscoveryCategory.FilterType, FilterDiscoveryCategory> filterDiscoveryCategoriesTemp;
    @Nullable
    private FilterDiscoveryCategory selectedFilterCategoryTemp = null;
    private FilterDiscoveryCategory.FilterType filterType;

    public final MutableLiveData<Boolean> sendClearFilterStatistics = new MutableLiveData(Boolean.FALSE);


    public interface Listener {
        void onApply(ArrayList<FilterDiscoveryCategory> filterDiscoveryCategories);

        void onLoadData(FilterDiscoveryCategory.FilterType filterType);

        void setPaginationListener(FilterDiscoveryCategory.FilterType filterType);
    }

    /**
     * Categories from the given list are keyed by type, so a later entry of the same type
     * overwrites an earlier one.
     */
    public FilterDiscoveryViewModel(@NonNull Context context,
                                    @Nullable ArrayList<FilterDiscoveryCategory> categoriesList,
                                    @Nullable Listener listener) {
        this.context = context;
        filterDiscoveryCategoriesTemp = new HashMap<>();
        if (categoriesList != null && !categoriesList.isEmpty()) {
            for (FilterDiscoveryCategory category : categoriesList)
                filterDiscoveryCategoriesTemp.put(category.getFilterType(), category);
        }

        this.listener = listener;
        layoutManager.set(new LinearLayoutManager(context));
        setDefaultAdapter();
    }

    /**
     * Needs a parent row to have been chosen first, because it marks the working copy's items as
     * selected and reads selectedFilterCategoryTemp without a null check.
     */
    public <T> void setAdapterItems(boolean enableSearch, List<FilterDiscoveryItem> items,
                                    FilterDiscoveryCategory.FilterType filterType) {
        applyBtnText.set($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), R.string.filter_showresult));
        searchVisibility.set(true);
        FilterDiscoveryAdapter adapter = new FilterDiscoveryAdapter(items, ADAPTER_TYPE_CHILD, true, this);
        adapter.setSelectedItems(selectedFilterCategoryTemp.getItems());
        this.adapter.set(adapter);
        noData.set(items.size() == 0);
        checkClearFilterOpacity();
    }

    /**
     * Appends a further page of items to whichever adapter is showing; it is ignored when no
     * adapter is set.
     */
    public <T> void appendAdapterItems(List<FilterDiscoveryItem> items) {
        FilterDiscoveryAdapter adapter = null;
        if (this.adapter.get() != null)
            adapter = (FilterDiscoveryAdapter) this.adapter.get();
        if (adapter != null)
            adapter.addAll(items);
    }

    /**
     * Returns to the parent list, marking the committed categories on its rows, and clears
     * filterType so that no child level is considered open.
     */
    public void setDefaultAdapter() {
        applyBtnText.set($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), R.string.filter_showresult));
        searchVisibility.set(false);
        ArrayList<FilterDiscoveryItem> filterDiscoveryItems = FilterDiscoveryItem.fromStringList(Arrays.asList($InternalALPlugin.getStringArray(context.getResources(), R.array.filters_discovery)));
        ArrayList<FilterDiscoveryCategory> selectedFilterCategories = new ArrayList<>();
        if (filterDiscoveryCategoriesTemp != null)
            selectedFilterCategories.addAll(filterDiscoveryCategoriesTemp.values());
        FilterDiscoveryAdapter adapter = new FilterDiscoveryAdapter(filterDiscoveryItems, ADAPTER_TYPE_PARENT, selectedFilterCategories, this);
        this.adapter.set(adapter);
        filterType = null;
        noData.set(false);
        checkClearFilterOpacity();
    }

    /**
     * Enabled when the open working copy has any item or any category has been committed.
     */
    public void checkClearFilterOpacity() {
        ArrayList<FilterDiscoveryCategory> selectedFilterCategory = new ArrayList<>();
        if (filterDiscoveryCategoriesTemp != null)
            selectedFilterCategory.addAll(filterDiscoveryCategoriesTemp.values());

        if ((selectedFilterCategoryTemp != null && selectedFilterCategoryTemp.getItems() != null && !selectedFilterCategoryTemp.getItems().isEmpty()) ||
                !selectedFilterCategory.isEmpty())
            filterEnable.set(true);
        else filterEnable.set(false);
    }

    /**
     * At the parent level this drops every committed category; at a child level it only empties
     * the working copy. onApply then reports an empty list at the parent level, or removes that
     * type and returns to the parent list at a child level.
     */
    public void clearFilter() {
        if (adapter.get() == null)
            return;

        if (adapter.get().getAdapterType() == ADAPTER_TYPE_PARENT) {
            if (filterDiscoveryCategoriesTemp != null)
                filterDiscoveryCategoriesTemp.clear();
        } else {
            if (selectedFilterCategoryTemp != null && selectedFilterCategoryTemp.getItems() != null)
                selectedFilterCategoryTemp.getItems().clear();
        }
        adapter.get().clearSelectedItems();
        filterEnable.set(false);
        sendClearFilterStatistics.setValue(true);
        onApply();
    }

    /**
     * At the parent level this reports the committed categories to the listener. At a child level
     * it commits or drops the working copy and goes back to the parent list without notifying the
     * listener.
     */
    public void onApply() {
        FilterDiscoveryAdapter adapter = this.adapter.get();

        if (adapter == null)
            return;

        if (adapter.getAdapterType() == ADAPTER_TYPE_PARENT) {
            if (listener != null) {
                ArrayList<FilterDiscoveryCategory> selectedFilterCategory = new ArrayList<>(filterDiscoveryCategoriesTemp.values());
                listener.onApply(selectedFilterCategory);
            }
        } else {
            // An empty child selection removes its type, so committed categories never hold an
            // empty item list.
            if (selectedFilterCategoryTemp != null && selectedFilterCategoryTemp.getItems() != null &&
                    !selectedFilterCategoryTemp.getItems().isEmpty())
                filterDiscoveryCategoriesTemp.put(filterType, selectedFilterCategoryTemp);
            else
                filterDiscoveryCategoriesTemp.remove(filterType);

            setDefaultAdapter();
        }
    }

    /**
     * Consumes back only on a child level by returning to the parent list; returning false lets
     * the caller handle back itself.
     */
    public boolean onBackPressed() {
        if (this.adapter.get().getAdapterType() == ADAPTER_TYPE_CHILD) {
            setDefaultAdapter();
            return true;
        }
        return false;
    }

    @Override
    public void onItemSelected(FilterDiscoveryAdapter adapter, int linePosition) {

        if (adapter.getAdapterType() == ADAPTER_TYPE_PARENT) {
            // The row position is used as an index into FilterType.values(), so the rows of the
            // filters string array must follow the enum's order.
            filterType = FilterDiscoveryCategory.FilterType.values()[linePosition];
            // Copies the committed items into a new list, so toggling at the child level does not
            // touch the committed category until onApply.
            selectedFilterCategoryTemp = new FilterDiscoveryCategory(filterType, new ArrayList<>());
            if (filterDiscoveryCategoriesTemp != null &&
                    filterDiscoveryCategoriesTemp.get(filterType) != null &&
                    filterDiscoveryCategoriesTemp.get(filterType).getItems() != null) {
                selectedFilterCategoryTemp.getItems().addAll(filterDiscoveryCategoriesTemp.get(filterType).getItems());
            }
            if (listener != null) {
                listener.onLoadData(filterType);
                listener.setPaginationListener(filterType);
            }
        } else {

            // Toggles the tapped item: the first tap adds it and a second tap removes it, matched
            // through contains and remove on the list.
            FilterDiscoveryItem item = adapter.getItem(linePosition);
            if (selectedFilterCategoryTemp.getItems().contains(item)) {
                selectedFilterCategoryTemp.getItems().remove(item);
            } else {
                selectedFilterCategoryTemp.getItems().add(item);
            }
            checkClearFilterOpacity();
        }
    }

}
