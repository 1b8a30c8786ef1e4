/*
 * Lists DataModel items as a single-selection list with a name, a radio button and edit and delete
 * icons. Edit and delete taps hand the item and its current position to the ItemListener, while
 * row taps toggle the selection through the base class, which also records the item's id.
 * selectById lets callers preselect a row by id instead of by position.
 */
package com.selvilia.gardenize.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.DataModel;
import com.selvilia.gardenize.data.models.IName;

public class SingleSelectionAdapter<T extends DataModel> extends SelectableRecyclerViewArrayAdapter<T, SingleSelectionAdapter.ViewHolder> {

    /**
     * Null when the no-argument constructor is used; then edit, delete and row taps all do
     * nothing.
     */
    private ItemListener<T> listener;

    public SingleSelectionAdapter() {
        super(false);
    }

    public SingleSelectionAdapter(ItemListener<T> listener) {
        super(false);
        this.listener = listener;
    }

    public interface ItemListener<T> {
        void onEditItem(T item, int position);

        void onDeleteItem(T item, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtName;

        private ImageView imgEdit;
        private ImageView imgDelete;

        private RadioButton radioButton;

        public ViewHolder(View itemView) {
            super(itemView);
            this.txtName = itemView.findViewById(R.id.txtItemName);
            this.imgEdit = itemView.findViewById(R.id.editPen);
            this.imgDelete = itemView.findViewById(R.id.editDelete);
            this.radioButton = itemView.findViewById(R.id.rb);
        }
    }

    @Override
    public void onBindViewHolder(SingleSelectionAdapter.ViewHolder holder, int position) {
        T item = getItem(position);
        // Items that don't implement IName keep whatever text the view already held.
        if (item instanceof IName) {
            holder.txtName.setText(((IName) item).getName());
        }

        holder.radioButton.setChecked(isItemSelected(position));

        holder.imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read at click time rather than captured at bind, so it matches the
                // row after insertions or removals.
                if (listener != null)
                    listener.onEditItem(getItem(holder.getAdapterPosition()),  holder.getAdapterPosition());
            }
        });

        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onDeleteItem(getItem(holder.getAdapterPosition()), holder.getAdapterPosition());
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row taps change the selection only when a listener is set, though the listener
                // itself is not called here.
                if (listener != null) {
                    if (!isItemSelected(holder.getAdapterPosition())) {
                        setSelection(holder.getAdapterPosition());
                    } else {
                        unSelectItem(holder.getAdapterPosition());
                    }
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_selection, parent, false));
    }

    /**
     * Scans rows in order and selects the first whose id matches, returning its index; for example
     * with ids 5, 8, 8, asking for 8 selects and returns 1. With no match nothing changes and -1
     * is returned.
     */
    public int selectById(long id) {
        int i = 0;
        while (i < getItemCount()) {
            if (getItem(i).getId() == id) {
                setSelection(i);
                return i;
            }
            i++;
        }
        return -1;
    }
}
