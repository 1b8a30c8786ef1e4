/*
 * Shows a radio-button list where at most one row can be chosen: tapping an unselected row selects
 * it, tapping the selected one clears it, and the listener then receives the selected items, a
 * list of zero or one. Only KeyValueItem entries get text, checked state and a click handler;
 * other item types stay as inflated.
 */
package com.selvilia.gardenize.ui.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.KeyValueItem;
import com.selvilia.gardenize.util.GardenizeApplication;

import java.util.List;

public class SimpleSingleSelectionAdapter<T> extends SelectableRecyclerViewArrayAdapter<T, SimpleSingleSelectionAdapter.ViewHolder> {
    private SelectionChangedListener<T> listener = null;

    public SimpleSingleSelectionAdapter() {
        super(false);
    }

    public void setListener(SelectionChangedListener<T> listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RadioButton radioButton;

        public ViewHolder(View itemView) {
            super(itemView);
            // The layout's root view has to be a RadioButton, since it is cast directly.
            this.radioButton = (RadioButton) itemView;
        }
    }

    @Override
    public void onBindViewHolder(SimpleSingleSelectionAdapter.ViewHolder holder, int position) {
        if (getItem(position) instanceof KeyValueItem) {
            KeyValueItem item = (KeyValueItem) getItem(position);
            holder.radioButton.setText(item.getValue());
            holder.radioButton.setChecked(isItemSelected(position));

            // Both fonts are loaded on each bind, and the selected row gets the bold one.
            Typeface interMedium = ResourcesCompat.getFont(GardenizeApplication.getContext(), R.font.inter_medium);
            Typeface interBold = ResourcesCompat.getFont(GardenizeApplication.getContext(), R.font.inter_bold);

            if (isItemSelected(position)) {
                holder.radioButton.setTypeface(interBold);

            } else {
                holder.radioButton.setTypeface(interMedium);
            }

            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time, so it matches the row even after rows moved
                // without a rebind.
                if (!isItemSelected(holder.getAdapterPosition())) {
                    setSelection(holder.getAdapterPosition());
                } else {
                    unSelectItem(holder.getAdapterPosition());
                }

                if (listener != null) {
                    // Called after the selection update, so getSelectedItems already reflects the
                    // tap.
                    listener.onChanged(getSelectedItems());
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simple_selection, parent, false));
    }

    public interface SelectionChangedListener<T> {
        void onChanged(List<T> selection);
    }
}
