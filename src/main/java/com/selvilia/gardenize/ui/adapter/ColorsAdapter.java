/*
 * Shows a list of colour names, each with a radio button and a round swatch, and lets the user
 * toggle colours on and off. Selection state is kept by SelectableRecyclerViewArrayAdapter. Each
 * tap selects or unselects the tapped row and then hands the whole list of selected names to the
 * SelectionChangedListener, if one is set. The swatch is chosen by position rather than by the
 * colour string, so the item order must match the twelve drawables in the switch.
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

import java.util.List;

public class ColorsAdapter extends
        SelectableRecyclerViewArrayAdapter<String, ColorsAdapter.ViewHolder> {

    private SelectionChangedListener listener = null;

    public ColorsAdapter() {
        super(false);
    }

    public void setListener(SelectionChangedListener selectionChangedListener) {
        this.listener = selectionChangedListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public View itemView;
        public RadioButton radioButton;
        public ImageView mColorIV;
        public TextView mColorNameTV;

        public ViewHolder(final View itemView) {
            super(itemView);
            this.itemView = itemView;
            radioButton = itemView.findViewById(R.id.rb);
            mColorIV = itemView.findViewById(R.id.image_view_icon);
            mColorNameTV = itemView.findViewById(R.id.text_color_name);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color_picker, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Rows whose item is null are not bound.
        if (getItem(position) != null) {
            String color = getItem(position);
            holder.mColorNameTV.setText(color);
            // The radio state is set on every bind, so a recycled row shows this position's
            // selection and not the one it had before.
            holder.radioButton.setChecked(isItemSelected(position));
            holder.itemView.setOnClickListener(v -> {
                // Reads the holder's position at tap time. A selected row is unselected, and an
                // unselected row goes through setSelection.
                if (!isItemSelected(holder.getAdapterPosition())) {
                    setSelection(holder.getAdapterPosition());
                }else{
                    unSelectItem(holder.getAdapterPosition());
                }


                // Called after every tap and passes the full current selection, not just the
                // change.
                if (listener != null) {
                    listener.onChanged(getSelectedItems());
                }
            });
            // Positions 0 to 11 map to the swatches from green to silver. No case beyond 11 sets
            // an image.
            switch (position) {
                case 0:
                    holder.mColorIV.setImageResource(R.drawable.btn_round_green);
                    break;
                case 1:
                    holder.mColorIV.setImageResource(R.drawable.btn_round_yellow);
                    break;
                case 2:
                    holder.mColorIV.setImageResource(R.drawable.btn_round_red);
                    break;
                case 3:
                    holder.mColorIV.setImageResource(R.drawable.btn_round_blue);
                    break;
                case 4:
                    holder.mColorIV.setImageResource(R.drawable.btn_round_orange);
                    break;
                case 5:
                    holder.mColorIV.setImageResource(R.drawable.btn_round_purple);
                    break;
                case 6:
                    holder.mColorIV.setImageResource(R.drawable.btn_round_pink);
                    break;
                case 7:
                    holder.mColorIV.setImageResource(R.drawable.btn_round_black);
                    break;
                case 8:
                    holder.mColorIV.setImageResource(R.drawable.btn_round_white);
                    break;
                case 9:
                    holder.mColorIV.setImageResource(R.drawable.btn_round_mixed);
                    break;
                case 10:
                    holder.mColorIV.setImageResource(R.drawable.btn_round_brown);
                    break;
                case 11:
                    holder.mColorIV.setImageResource(R.drawable.btn_round_silver);
                    break;


            }
        }

    }


    /**
     * Receives the selected colour names after each tap.
     */
    public interface SelectionChangedListener {
        public void onChanged(List<String> listItems);
    }
}
