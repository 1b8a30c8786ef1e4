/*
 * Lists a garden's areas either as rows or as big cards, each showing a photo, name, type and
 * size. onCreateViewHolder picks the layout from isListClicked alone, and onBindViewHolder
 * dispatches on the class of the holder it gets. Row clicks go to the MyGardenClickListener with
 * the adapter, the position and the area. Sizes are shown in square metres, or are converted and
 * given the ft2 suffix when imperial is true.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.Area;
import com.selvilia.gardenize.data.models.Media;
import com.selvilia.gardenize.ui.listeners.MyGardenClickListener;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.ValuesUtils;

import java.io.File;
import java.util.List;

public class AreasAdapter extends RecyclerViewArrayAdapter<Area, AreasAdapter.ViewHolder> {

    /**
     * Values for adapterType. getItemViewType returns the stored value for every position, but the
     * layout is not chosen from it.
     */
    public static final int ADAPTER_TYPE_SMALL = 1;
    public static final int ADAPTER_TYPE_LARGE = 2;
    private int adapterType;
    /**
     * Read in onCreateViewHolder: true gives list rows and false gives big cards. The field is
     * public and may change after construction, but only holders created afterwards follow the new
     * value.
     */
    public boolean isListClicked = false;

    private MyGardenClickListener onAreaClickListener;
    /**
     * Read in the bind methods. True makes sizes pass through the imperial conversion with the "
     * ft2" suffix; false keeps " m2".
     */
    public Boolean imperial = false;

    /**
     * Leaves adapterType at 0 and isListClicked false, so the card layout is used.
     */
    public AreasAdapter() {

    }

    /**
     * Only sets the view-type value. isListClicked stays false, so cards are still used.
     */
    public AreasAdapter(int adapterType) {
        this.adapterType = adapterType;

    }

    /**
     * adapterType stays 0 here, and the caller decides both the layout and the unit system.
     */
    public AreasAdapter(boolean isListClicked, boolean imperial) {
        this.isListClicked = isListClicked;
        this.imperial = imperial;
    }

    @Override
    public int getItemViewType(int position) {
        return adapterType;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The holder's concrete class was fixed by onCreateViewHolder from isListClicked, and that
        // class decides which views get filled.
        if (holder instanceof ViewHolderList) {
            bindViewHolderList((ViewHolderList) holder, position);
        } else if (holder instanceof ViewHolderGrid) {
            bindViewHolderGrid((ViewHolderGrid) holder, position);
        }

        // The listener is read at click time, so a listener set after binding still receives
        // clicks. getAdapterPosition gives the row's current position rather than the one it was
        // bound at.
        holder.itemView.setOnClickListener(v -> {
            if (onAreaClickListener != null) {
                onAreaClickListener.onAreaClicked(this, holder.getAdapterPosition(), getItem(holder.getAdapterPosition()));
            }
        });

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (isListClicked){
            return new ViewHolderList(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_area_list_redesign, parent, false));
        }
        else{
            return new ViewHolderGrid(LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_area_big, parent, false));

        }
    }

    public void setOnAreaClickListener(MyGardenClickListener onAreaClickListener) {
        this.onAreaClickListener = onAreaClickListener;
    }

    /**
     * The base holder type used by the adapter. Each subclass declares its own areaName and
     * areaPhoto fields and finds them by its own layout's ids, and the bind methods use those
     * fields after casting to the subclass.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView areaName;
        public ImageView areaPhoto;

        public ViewHolder(View itemView) {
            super(itemView);
            areaName = itemView.findViewById(R.id.txt_area_name);
            areaPhoto = itemView.findViewById(R.id.img_area_photo);
        }
    }

    /**
     * Fills a list row. An empty name, type or size is replaced by a string resource. A present
     * size is passed through ValuesUtils.convertSquareMeters, with imperial deciding the
     * conversion, and the unit suffix chosen above is appended.
     */
    private void bindViewHolderList(ViewHolderList holder, int position) {
        final Area area = getItem(position);
        String unit_of_measurement = " m2";
        if (imperial) {
            unit_of_measurement = " ft2";
        }


        setPhoto(area.getMedia(), holder.areaPhoto);
        holder.areaName.setText(TextUtils.isEmpty(area.getName()) ?
                $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getApplicationContext(),R.string.area_name) : area.getName());
        holder.areaType.setText(TextUtils.isEmpty(area.getAreaType()) ?
                $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getApplicationContext(),R.string.hint_type) : area.getAreaType());
        holder.areaSize.setText(TextUtils.isEmpty(area.getSize()) ?
                $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getApplicationContext(),R.string.area_size) : ValuesUtils.convertSquareMeters(area.getSize(),imperial,false) + unit_of_measurement);
    }

    /**
     * Fills a big card the same way as a list row, but through the card holder's views.
     */
    private void bindViewHolderGrid(ViewHolderGrid holder, int position) {
        final Area area = getItem(position);
        Log.e("Imperial Adapter",imperial + " !");
        String unit_of_measurement = " m2";
        if (imperial) {
            unit_of_measurement = " ft2";
        }
        setPhoto(area.getMedia(), holder.areaPhoto);
        holder.areaName.setText(TextUtils.isEmpty(area.getName()) ?
                $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getApplicationContext(),R.string.area_name) : area.getName());
        holder.areaType.setText(TextUtils.isEmpty(area.getAreaType()) ?
                $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getApplicationContext(),R.string.hint_type) : area.getAreaType());
        holder.areaSize.setText(TextUtils.isEmpty(area.getSize()) ?
                $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getApplicationContext(),R.string.area_size) : ValuesUtils.convertSquareMeters(area.getSize(),imperial,false) + unit_of_measurement);
    }


    /**
     * Picks the last media item flagged as favourite, or the first item when none is flagged. For
     * example, flags [false, true, true] pick index 2. A local file path is preferred over a URL.
     * When the chosen item has neither, or the list is null or empty, the placeholder drawable is
     * shown.
     */
    private void setPhoto(List<Media> media, ImageView areaPhoto) {
        if (media != null && media.size() > 0) {
            int position = 0;
            for (int i = 0; i < media.size(); i++) {
                if (media.get(i).isFavorite()) {
                    position = i;
                }
            }
            Media favoriteImage = media.get(position);
            if (favoriteImage.getPath() == null && media.get(position).getUrl() == null) {
                areaPhoto.setImageResource(R.drawable.ic_add_image_placeholder);
            } else {
                // Glide shows the placeholder until the image arrives, crops it to fill the view
                // and requests it at 200 by 160 pixels. DiskCacheStrategy.ALL keeps both the
                // source and the resized copy on disk.
                Glide.with(areaPhoto.getContext())
                        .load(favoriteImage.getPath() != null ? Uri.fromFile(new File(favoriteImage.getPath())) : (favoriteImage.getUrl()))
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL).
                        apply(new RequestOptions()
                                .override(200, 160))
                        .placeholder(R.drawable.ic_add_image_placeholder)
                        .into(areaPhoto);
            }
        } else {
            areaPhoto.setImageResource(R.drawable.ic_add_image_placeholder);
        }
    }


    /**
     * Holder for the row layout, whose name view has a different id from the card's.
     */
    public static class ViewHolderList extends ViewHolder {
        public TextView areaName, areaType, areaSize;
        public ImageView areaPhoto;

        public ViewHolderList(View itemView) {
            super(itemView);
            areaPhoto = itemView.findViewById(R.id.img_area_photo);
            areaName = itemView.findViewById(R.id.text_area_name);
            areaType = itemView.findViewById(R.id.text_area_type);
            areaSize = itemView.findViewById(R.id.text_area_size);
        }
    }

    /**
     * Holder for the big card layout, using the card's own view ids.
     */
    public static class ViewHolderGrid extends ViewHolder {
        public TextView areaName, areaType, areaSize;
        public ImageView areaPhoto;

        public ViewHolderGrid(View itemView) {
            super(itemView);
            areaName = itemView.findViewById(R.id.txt_area_name);
            areaType = itemView.findViewById(R.id.text_view_type);
            areaSize = itemView.findViewById(R.id.text_view_size);
            areaPhoto = itemView.findViewById(R.id.img_area_photo);
        }
    }
}
