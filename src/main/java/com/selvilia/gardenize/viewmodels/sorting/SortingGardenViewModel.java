/*
 * Backs a sorting choice screen: init stores the current choice, the listener and the options,
 * then builds a SortingAdapter with the current choice preselected. onApply sends the adapter's
 * first selected option to the listener.
 */
package com.selvilia.gardenize.viewmodels.sorting;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.selvilia.gardenize.data.models.sorting.SortingItem;
import com.selvilia.gardenize.ui.adapter.sorting.SortingAdapter;
import com.selvilia.gardenize.viewmodels.IViewModel;

import java.util.ArrayList;
import java.util.List;

public class SortingGardenViewModel extends ViewModel implements IViewModel, SortingAdapter.OnItemListener {

    public final ObservableField<SortingAdapter> adapter = new ObservableField<>();
    private Listener listener;
    private SortingItem sortingItem;
    private ArrayList<SortingItem> sortingList = new ArrayList<>();

    @Override
    public void onItemSelected(SortingAdapter sortingAdapter, int pos) {

    }

    public interface Listener {
        void onApply(SortingItem selection);

    }

    /**
     * Only the first selected entry is cast to SortingItem and sent; a null or empty selection, or
     * a missing listener, sends nothing.
     */
    public void onApply() {
        SortingAdapter adapter = this.adapter.get();
        List selectedItems = adapter.getSelectedItems();
        if (selectedItems != null && !selectedItems.isEmpty()) {
            SortingItem item = (SortingItem) selectedItems.get(0);
            if (listener != null) {
                listener.onApply(item);
            }
        }
    }

    /**
     * Always returns true, so the back press is reported as handled.
     */
    public boolean onBackPressed() {

        return true;
    }

    public void init(SortingItem VMSortingItem, @Nullable Listener listener, ArrayList<SortingItem> sortingList) {
        sortingItem = VMSortingItem;
        this.listener = listener;
        this.sortingList = sortingList;
        setDefaultAdapter(sortingList);
    }

    /**
     * sortingItem must be set first, as init does, because its id picks the preselected row.
     */
    public void setDefaultAdapter(ArrayList<SortingItem> sortingList) {
        adapter.set(new SortingAdapter<>(sortingList, sortingItem, this));
        adapter.get().selectById(sortingItem.getId(), false);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
