/*
 * Binds a list of sorting options into radio-button rows, each backed by a fresh
 * ItemSortingViewModel, and keeps the row selection in the parent selectable adapter. A tap on a
 * row selects it at its current adapter position, redraws that row and then reports the position
 * to the optional OnItemListener. selectById lets a caller choose a row by the id of its
 * SortingItem instead of by position. Rows are cast to SortingItem when bound, so the list passed
 * in must hold SortingItem instances.
 */
package com.selvilia.gardenize.ui.adapter.sorting;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selvilia.gardenize.data.models.sorting.SortingItem;
import com.selvilia.gardenize.databinding.ItemSortingBinding;
import com.selvilia.gardenize.ui.adapter.BindingViewHolder;
import com.selvilia.gardenize.ui.adapter.SelectableRecyclerViewArrayAdapter;
import com.selvilia.gardenize.viewmodels.sorting.ItemSortingViewModel;

import java.util.ArrayList;
import java.util.List;

public class SortingAdapter<T> extends SelectableRecyclerViewArrayAdapter<T, BindingViewHolder<ItemSortingBinding, ItemSortingViewModel>> {

    private List<SortingItem> sortingItemList = new ArrayList();
    private SortingItem sortingItem;
    private OnItemListener listener;
    private boolean showSelectableIndicator;

    public SortingAdapter(List<T> items, SortingItem sortingItem, OnItemListener listener) {
        super(items, false);
        this.sortingItem = sortingItem;
        this.listener = listener;
    }

    /**
     * Sets the selection mode first, then scans rows in order and selects the first whose
     * SortingItem id matches. It returns that position, or -1 when nothing matches; elements that
     * are not SortingItem are skipped. For example, with ids 5, 9 and 12, asking for id 9 selects
     * and returns 1.
     */
    public int selectById(long id, boolean multipleSelection){
        setMultipleSelection(multipleSelection);
        for (int i = 0; i < getItemCount(); i++) {
            T item = getItem(i);
            if (item instanceof SortingItem && ((SortingItem) item).getId() == id) {
                setSelection(i);
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemSortingBinding, ItemSortingViewModel> holder, int position) {
        SortingItem current = (SortingItem) getItem(position);

        // The click action reads holder.getBindingAdapterPosition() at click time instead of
        // capturing position, so a row that has moved since it was bound still selects and reports
        // where it is now.
        ItemSortingViewModel vm = new ItemSortingViewModel(() -> {
            setSelection(holder.getBindingAdapterPosition());
            notifyItemChanged(holder.getBindingAdapterPosition());
            if(listener != null){
                listener.onItemSelected(this, holder.getBindingAdapterPosition());
            }
        });

        holder.bindViewModel(vm);

        holder.getBinding().radioBtn.setText(current.getItemName());

        holder.getBinding().getVm().showIndicator.set(showSelectableIndicator);

        // Only selected rows get a count: 1 when sortingItemList is empty, otherwise that list's
        // size. Unselected rows leave selectedCount as the new view model created it.
        boolean selected = isItemSelected(position);
        if(selected){
            if(sortingItemList.isEmpty()){
                holder.getBinding().getVm().selectedCount.set(1);
            }
            else{
                holder.getBinding().getVm().selectedCount.set(sortingItemList.size());
            }

        }

        holder.getBinding().getVm().selected.set(selected);

    }

    @NonNull
    @Override
    public BindingViewHolder<ItemSortingBinding, ItemSortingViewModel> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(ItemSortingBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    /**
     * Receives the adapter that raised the event together with the row's adapter position.
     */
    public interface OnItemListener{
        void onItemSelected(SortingAdapter adapter, int position);
    }

}
