/*
 * Lists global plant search results as checkable rows, each with a name, a line combining Latin
 * name and sort, and a thumbnail. Results live in this adapter's own plants list, which setPlants
 * replaces and addPlants appends to, and getItemCount reads that list. Tapping a row changes its
 * selection in the base selectable adapter and reports the plant and its resulting state to the
 * listener.
 */
package com.selvilia.gardenize.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.networking.models.plant.GlobalPlant;
import com.selvilia.gardenize.util.GardenizeApplication;

import java.util.ArrayList;
import java.util.List;

public class GlobalSearchAdapter extends SelectableRecyclerViewArrayAdapter<GlobalPlant, GlobalSearchAdapter.ViewHolder> {

    /**
     * A raw list holding GlobalPlant items, so onBindViewHolder casts each element back.
     */
    ArrayList plants;
    private OnGlobalSearchItemListener listener;

    public GlobalSearchAdapter(OnGlobalSearchItemListener listener) {
        super(false);
        plants = new ArrayList<>();
        this.listener = listener;
    }

    /**
     * Only the new range is notified: with 10 plants shown and 5 added, the list grows to 15 and
     * rows 10 to 14 are reported as inserted. Null or empty input changes nothing.
     */
    public void addPlants(List<GlobalPlant> items) {
        if (items != null && items.size() > 0) {
            plants.addAll(items);
            notifyItemRangeInserted(plants.size() - items.size(), items.size());
        }
    }

    @Override
    public void clear() {
        // The size is read before clearing so that the removed range covers every former row.
        final int size = plants.size();
        plants.clear();
        notifyItemRangeRemoved(0, size);
    }

    /**
     * Replaces the whole list. Null or empty input leaves it empty, and the full refresh redraws
     * every row.
     */
    public void setPlants(List<GlobalPlant> plants) {
        this.plants.clear();
        if (plants != null && plants.size() > 0) {
            this.plants.addAll(plants);
        }
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The item is looked up by the holder's current position, while the click handler below
        // keeps the position passed to this bind.
        final GlobalPlant plant = (GlobalPlant) plants.get(holder.getAdapterPosition());
        setMultipleSelection(true);
        if (plant != null && plant.getName() != null) {
            holder.cbPlantName.setText(plant.getName());
            // Shows "Latin, sort" when both are present, so "Rosa" and "Gloria" give "Rosa,
            // Gloria". Otherwise it shows the Latin name alone, or failing that the sort, or an
            // empty string.
            if (plant.getLatinName() != null && !plant.getLatinName().isEmpty()) {
                if (plant.getPlantSort() != null && plant.getPlantSort().length() > 0) {
                    holder.txtLatinName.setText(plant.getLatinName() + ", " + plant.getPlantSort());
                } else {
                    holder.txtLatinName.setText("" + (plant.getLatinName() != null ? plant.getLatinName() : ""));
                }
            } else {
                holder.txtLatinName.setText("" + (plant.getPlantSort() != null ? plant.getPlantSort() : ""));
            }
            // Only the first media item is used: its url must be non-null, and then its
            // path-or-url value is loaded and centre-cropped.
            if (plant.getMedia() != null && plant.getMedia().size() > 0
                    && plant.getMedia().get(0).getUrl() != null) {
                Glide.with(GardenizeApplication.getContext())
                        .load(plant.getMedia().get(0).getPathOrUrl())
                        .centerCrop()
                        .into(holder.imageView);
            } else {
                holder.imageView.setImageResource(R.drawable.ic_add_image_placeholder);
            }
            holder.itemView.setOnClickListener(view -> {
                if (isItemSelected(position)) {
                    unSelectItem(position);
                } else {
                    setSelection(position);
                }
                getSelectedIds()
                        .keySet()
                        .forEach(id -> {
                            if (id == plant.getServerId()) {
                                unSelectItem(position);
                            } else {
                                setSelection(position);
                            }
                        });
                if (listener != null) {
                    listener.onGlobalPlantSelected(plant, isItemSelected(position));
                }
            });
            // The checkbox is set from the stored selection, so a recycled row doesn't keep the
            // previous item's tick.
            holder.cbPlantName.setChecked(isItemSelected(position));
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_global_search, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return plants.size();
    }

    public interface OnGlobalSearchItemListener {
        void onGlobalPlantSelected(GlobalPlant plant, Boolean isSelected);
        void onGlobalPlantAdded(GlobalPlant plant);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtLatinName;
        public AppCompatCheckBox cbPlantName;
        public ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            cbPlantName = itemView.findViewById(R.id.cbPlantName);
            txtLatinName = itemView.findViewById(R.id.txtLatinName);
        }

    }

}
