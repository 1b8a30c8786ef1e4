/*
 * Shows a list of Plant items as cards in a RecyclerView, with items supplied by the
 * RecyclerViewArrayAdapter base through getItem. onCreateViewHolder always inflates the plant card
 * into a ViewHolderSmall, and onBindViewHolder casts to it and calls bindViewHolderSmall. That
 * method fills name, variety and type, falling back to string resources when a field is empty, and
 * picks one photo through setPhoto. Each bind also installs a click handler that forwards the
 * tapped plant to the listener set through setOnPlantClickListener.
 */
package com.selvilia.gardenize.ui.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sydalio.android.$InternalALPlugin;
import com.bumptech.glide.Glide;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.Media;
import com.selvilia.gardenize.data.models.Plant;
import com.selvilia.gardenize.ui.listeners.MyGardenClickListener;
import com.selvilia.gardenize.util.GardenizeApplication;

import java.io.File;
import java.util.List;

public class EventPlantsAdapter extends RecyclerViewArrayAdapter<Plant, EventPlantsAdapter.ViewHolder> {

    /**
     * Optional; while it is null, taps on a card do nothing.
     */
    private MyGardenClickListener onPlantClickListener;

    /**
     * Each text field falls back to a resource string fetched through $InternalALPlugin when the
     * plant value is null or empty, as decided by TextUtils.isEmpty.
     */
    private void bindViewHolderSmall(ViewHolderSmall viewHolder, int position) {
        Plant item = getItem(position);
        viewHolder.plantName.setText(TextUtils.isEmpty(item.getName()) ? $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getApplicationContext(), R.string.plant_name) : item.getName());
        viewHolder.plantSort.setText(TextUtils.isEmpty(item.getPlantSort()) ? $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getApplicationContext(), R.string.hint_sort) : item.getPlantSort());
        viewHolder.plantType.setText(TextUtils.isEmpty(item.getPlantTypeName()) ? $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getApplicationContext(), R.string.web_plant_type) : item.getPlantTypeName());
        Log.e("PlantType==>", item.getPlantTypeName() + " !");
        setPhoto(item.getMedia(), viewHolder.plantPhoto);

        // Status 0 hides the icon. Status 1 shows the future icon, and any other non-zero status,
        // such as 2, shows the archive icon.
        viewHolder.plantStatusPhoto.setVisibility(item.getPlantStatus() != 0 ? View.VISIBLE : View.GONE);
        viewHolder.plantStatusPhoto.setImageDrawable(item.getPlantStatus() == 1 ? ContextCompat.getDrawable(viewHolder.itemView.getContext(), R.drawable.ic_future_viewplant) : ContextCompat.getDrawable(viewHolder.itemView.getContext(), R.drawable.ic_archieve_viewplant));
    }

    /**
     * Uses the last media entry marked favorite and falls back to index 0. For example, with [a,
     * b(fav), c(fav)] the loop ends at index 2, and with no favorites it shows a. A local path
     * wins over a URL, and with neither, or with an empty list, the add-image placeholder is
     * shown.
     */
    private void setPhoto(List<Media> media, ImageView imageView) {
        if (media != null && media.size() > 0) {
            int index = 0;
            for (int i = 0; i < media.size(); i++) {
                if (media.get(i).isFavorite()) {
                    index = i;
                }
            }

            Media photo = media.get(index);

            if (photo.getPath() != null || media.get(index).getUrl() != null) {
                Glide.with(GardenizeApplication.getContext())
                        .load(photo.getPath() != null ? Uri.fromFile(new File(photo.getPath())) : photo.getUrl())
                        .centerCrop()
                        .placeholder(R.drawable.ic_add_image_placeholder)
                        .into(imageView);
            } else {
                imageView.setImageResource(R.drawable.ic_add_image_placeholder);
            }
        } else {
            imageView.setImageResource(R.drawable.ic_add_image_placeholder);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever builds ViewHolderSmall.
        bindViewHolderSmall((ViewHolderSmall) holder, position);

        holder.itemView.setOnClickListener(v -> {
            if (onPlantClickListener != null) {
                // Reads the position at click time rather than the bound position, so the plant
                // reported matches the row's current place after any moves.
                onPlantClickListener.onPlantClicked(getItem(holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderSmall(LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_plants, parent, false));
    }

    public void setOnPlantClickListener(MyGardenClickListener listener) {
        this.onPlantClickListener = listener;
    }

    /**
     * Abstract base that fixes the adapter's holder type; ViewHolderSmall is its only subclass
     * here.
     */
    public abstract class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class ViewHolderSmall extends ViewHolder {
        public TextView plantName;
        public TextView plantSort;
        public ImageView plantPhoto;
        public TextView plantType;
        public ImageView plantStatusPhoto;


        public ViewHolderSmall(View view) {
            super(view);
            plantName = view.findViewById(R.id.txt_plant_name);
            plantSort = view.findViewById(R.id.txt_variety);
            plantPhoto = view.findViewById(R.id.img_plant_photo);
            plantType = view.findViewById(R.id.text_view_type);
            plantStatusPhoto = view.findViewById(R.id.img_plant_status);
        }
    }

}
