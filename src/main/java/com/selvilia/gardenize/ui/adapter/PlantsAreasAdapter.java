/*
 * Fills a RecyclerView of garden areas from the inherited item list, showing each area's chosen
 * photo, name, type and size, and reporting taps to a MyGardenClickListener. onCreateViewHolder
 * inflates item_plant_area into a ViewHolder that caches the four views. onBindViewHolder fills
 * them through bindViewHolderGrid and setPhoto, then installs the tap handler. The public imperial
 * flag is read on every bind, so a change reaches a row only when that row is bound again.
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

import androidx.recyclerview.widget.RecyclerView;

import com.sydalio.android.$InternalALPlugin;
import com.bumptech.glide.Glide;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.Area;
import com.selvilia.gardenize.data.models.Media;
import com.selvilia.gardenize.ui.listeners.MyGardenClickListener;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.ValuesUtils;

import java.io.File;
import java.util.List;

public class PlantsAreasAdapter extends RecyclerViewArrayAdapter<Area, PlantsAreasAdapter.ViewHolder> {

    private MyGardenClickListener onAreaClickListener;
    /**
     * Picks the area unit. False gives the " m2" suffix; true gives " ft2" and is also passed to
     * convertSquareMeters so the number matches the suffix.
     */
    public Boolean imperial = false;

    private void bindViewHolderGrid(ViewHolder holder, int position) {
        Area model = getItem(position);
        Log.e("Area Type Adapter", model.getAreaType()+" !");

        String unit = " m2";
        if (imperial)
            unit = " ft2";
        setPhoto(model.getMedia(), holder.areaPhoto);

        // Each of the three labels falls back to a string resource when its model value is null or
        // empty, because TextUtils.isEmpty treats both the same. Only a present size is converted
        // and suffixed; for example, a non-empty size with imperial true shows
        // convertSquareMeters' result followed by " ft2".
        holder.areaName.setText(TextUtils.isEmpty(model.getName()) ? $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getApplicationContext(), R.string.area_name) : model.getName());
        holder.areaType.setText(TextUtils.isEmpty(model.getAreaType()) ? $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getApplicationContext(), R.string.hint_type) : model.getAreaType());
        holder.areaSize.setText(TextUtils.isEmpty(model.getSize()) ? $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getApplicationContext(), R.string.area_size) : ValuesUtils.convertSquareMeters(model.getSize(),imperial,false) + unit);

    }

    /**
     * Shows the last media entry marked favorite, or the first entry if none is marked. The loop
     * does not stop at the first match, so favorites at indexes 1 and 3 give pos 3. A null or
     * empty list gets the add-image placeholder.
     */
    private void setPhoto(List<Media> mediaList, ImageView imgView) {
        if (mediaList !=null && mediaList.size() > 0) {
            int pos = 0;
            for(int i = 0; i < mediaList.size(); i++) {
                if( mediaList.get(i).isFavorite())
                    pos = i;
            }
            Media media = mediaList.get(pos);
            // The placeholder is used only when the chosen entry has neither a path nor a URL.
            // When both exist, the local file path wins over the URL, and Glide shows the
            // placeholder while the load runs.
            if (media.getPath() == null && mediaList.get(pos).getUrl() == null) {
                imgView.setImageResource(R.drawable.ic_add_image_placeholder);
            } else {
                Glide
                        .with(GardenizeApplication.getContext()).load(media.getPath() != null ?  Uri.fromFile(new File(media.getPath())) : media.getUrl()).centerCrop()
                        .placeholder(R.drawable.ic_add_image_placeholder).into(imgView);
            }

        } else {
            imgView.setImageResource(R.drawable.ic_add_image_placeholder);
        }
    }

    public PlantsAreasAdapter() {

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        bindViewHolderGrid(holder, position);

        // The position is read from the holder at click time rather than captured at bind time, so
        // the listener gets the row's current place and item even after the list shifts.
        holder.itemView.setOnClickListener(v -> {
            if (onAreaClickListener != null) {
                onAreaClickListener.onAreaClicked(this, holder.getAdapterPosition(), getItem(holder.getAdapterPosition()));
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlantsAreasAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plant_area, parent, false));
    }

    public void setOnAreaClickListener(MyGardenClickListener listener) {
        onAreaClickListener = listener;
    }

    /**
     * Caches the photo, name, type and size views found once in item_plant_area, so binding does
     * not repeat the view lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView areaPhoto;
        public TextView areaName;
        public TextView areaType;
        public TextView areaSize;

        public ViewHolder(View itemView) {
            super(itemView);
            areaPhoto = (ImageView) itemView.findViewById(R.id.img_area_photo);
            areaName = (TextView) itemView.findViewById(R.id.txt_area_name);
            areaType = (TextView) itemView.findViewById(R.id.text_view_type);
            areaSize = (TextView) itemView.findViewById(R.id.text_view_size);
        }
    }

}
