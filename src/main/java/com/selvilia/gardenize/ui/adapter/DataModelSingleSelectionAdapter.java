/*
 * Serves as the base for single-choice lists of DataModel items, where each row shows a name from
 * the subclass's getName, edit and delete icons, and a radio button. Selection is stored as item
 * ids rather than positions, in a list that setSelection and setSelectionById clear before adding,
 * so those paths leave at most one id in it. Tapping a row or its radio button toggles that item
 * through isItemSelected, setSelection and unSelectItem, which refresh only the rows whose state
 * changed. A copy of the selected ids then goes to the SelectionChangedListener.
 */
package com.selvilia.gardenize.ui.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.DataModel;
import com.selvilia.gardenize.util.GardenizeApplication;

import java.util.ArrayList;
import java.util.List;

public abstract class DataModelSingleSelectionAdapter<T extends DataModel> extends SelectableRecyclerViewArrayAdapter<T, DataModelSingleSelectionAdapter.ViewHolder> {

    private List<Long> selection = new ArrayList<>();

    private SelectionChangedListener selectionListener = null;
    private ItemListener<T> listener = null;

    public DataModelSingleSelectionAdapter(ItemListener<T> listener) {
        super(false);
        this.listener = listener;
    }

    @Override
    protected boolean isItemSelected(int position) {
        T item = getItem(position);
        if (item != null) {
            return selection.contains(item.getId());
        } else {
            return false;
        }
    }

    /**
     * Walks the current rows in order and keeps those whose id is in the selection, so the result
     * follows list order and leaves out any selected id that has no row.
     */
    @Override
    public List<T> getSelectedItems() {
        List<T> selection = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) {
            T item = getItem(i);
            if (this.selection.contains(item.getId())) {
                selection.add(item);
            }
        }
        return selection;
    }


    @Override
    public void setSelection(int position) {
        T selectedItem = getItem(position);
        if (selectedItem == null) {
            return;
        }

        // An empty selection yields -1 here, which matches a row only if that row's id is -1.
        Long currentSelection = (this.selection.size() != 0 ? this.selection.get(0) : -1);
        this.selection.clear();

        // Refreshes the row that held the old id so its radio button and bold name are cleared.
        // Example: id 7 is selected at row 2 and the user taps row 5, which has id 9; row 2 is
        // refreshed here, then id 9 is added and row 5 is refreshed.
        for (int i = 0; i < getItemCount(); i++) {
            T item = getItem(i);
            if (item.getId() == currentSelection) {
                notifyItemChanged(i);
                break;
            }
        }

        // The selection was cleared just above, so this check passes and the new id is always
        // added.
        if (!this.selection.contains(selectedItem.getId())) {
            this.selection.add(selectedItem.getId());
            notifyItemChanged(position);
        }
    }

    /**
     * Selects by id even if no row carries that id, and returns the index of the first row with
     * it, or -1 when no row has it. Only the newly selected row is refreshed here.
     */
    public int setSelectionById(long id) {
        int selectedIndex = -1;

        if (!this.selection.contains(id)) {
            this.selection.clear();
            this.selection.add(id);
        }

        for (int i = 0; i < getItemCount(); i++) {
            T item = getItem(i);
            if (item.getId() == id) {
                notifyItemChanged(i);
                selectedIndex = i;
                break;
            }
        }
        return selectedIndex;
    }

    /**
     * getItem(index) must return an item, because its id is read without a null check. The row is
     * refreshed only if that id was actually selected.
     */
    @Override
    public void unSelectItem(Integer index) {
        T selectedItem = getItem(index);
        if (this.selection.remove(selectedItem.getId())) {
            notifyItemChanged(index);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtName;
        private ImageView imgEdit;
        private ImageView imgDelete;
        private RadioButton radioButton;

        public ViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtItemName);
            imgEdit = itemView.findViewById(R.id.editPen);
            imgDelete = itemView.findViewById(R.id.editDelete);
            radioButton = itemView.findViewById(R.id.rb);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DataModelSingleSelectionAdapter.ViewHolder holder, int position) {
        T item = getItem(position);

        String name;
        if (item != null) {
            name = getName(item);
            holder.txtName.setText(name);
        } else {
            holder.txtName.setText("");
        }

        holder.imgEdit.setOnClickListener(view -> {
            if (listener == null) {
                return;
            }
            listener.onEditItem(getItem(holder.getAdapterPosition()), holder.getAdapterPosition());
        });

        holder.imgDelete.setOnClickListener(view -> {
            if (listener == null) {
                return;
            }
            listener.onDeleteItem(getItem(holder.getAdapterPosition()), holder.getAdapterPosition());
        });

        // With no ItemListener set, tapping the row body does nothing, not even selection; the
        // radio button below toggles selection whether or not a listener is set.
        holder.itemView.setOnClickListener(view -> {
            if (listener == null) {
                return;
            }
            if (!isItemSelected(holder.getAdapterPosition())) {
                setSelection(holder.getAdapterPosition());
            }
            else {
                unSelectItem(holder.getAdapterPosition());
            }
            if (selectionListener != null) {
                selectionListener.onChanged(getSelectedItemsId());
            }
        });
        boolean checked = isItemSelected(position);
        holder.radioButton.setChecked(checked);
        holder.radioButton.setOnClickListener(view -> {
            if (!isItemSelected(holder.getAdapterPosition())) {
                setSelection(holder.getAdapterPosition());
            }
            else {
                unSelectItem(holder.getAdapterPosition());
            }
            if (selectionListener != null) {
                selectionListener.onChanged(getSelectedItemsId());
            }
        });
        // Both fonts are fetched from the application context on every bind. The name is bold for
        // the selected item and medium otherwise.
        Typeface typefaceMedium = ResourcesCompat.getFont(GardenizeApplication.getContext(), R.font.inter_medium);
        Typeface typefaceBold = ResourcesCompat.getFont(GardenizeApplication.getContext(), R.font.inter_bold);
        if (isItemSelected(holder.getAdapterPosition())) {
            holder.txtName.setTypeface(typefaceBold);
        }
        else {
            holder.txtName.setTypeface(typefaceMedium);
        }
    }

    @NonNull
    @Override
    public DataModelSingleSelectionAdapter<T>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_selection, parent, false);
        DataModelSingleSelectionAdapter.ViewHolder viewHolder = new DataModelSingleSelectionAdapter.ViewHolder(view);
        return viewHolder;
    }

    protected abstract String getName(T item);

    /**
     * Returns a new list, so callers can change it without touching the adapter's selection. It
     * also includes ids that have no matching row.
     */
    public List<Long> getSelectedItemsId() {
        List<Long> selItems = new ArrayList<Long>(this.selection);
        return selItems;
    }

    public interface SelectionChangedListener {
        void onChanged(List<Long> selItemsId);
    }

    public interface ItemListener<T> {
        void onEditItem(T item, int position);

        void onDeleteItem(T item, int position);
    }

    public void setSelectionListener(SelectionChangedListener selectionListener) {
        this.selectionListener = selectionListener;
    }
}
