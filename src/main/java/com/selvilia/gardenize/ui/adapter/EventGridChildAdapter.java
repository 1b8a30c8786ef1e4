/*
 * Binds Event objects, held in its own childItemList rather than in the base adapter, into grid
 * cards with a photo, event name, plant and area labels, a reminder icon, a help icon and a
 * mark-complete toggle. onCreateViewHolder always builds a GridViewHolder, and onBindViewHolder
 * relies on that when it casts. Each bind fills the labels with fallbacks, chooses which icons
 * show, loads the photo through Glide, and wires taps to the MyGardenClickListener. That listener
 * receives row clicks, help-page requests and completion changes.
 */
package com.selvilia.gardenize.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydalio.android.$InternalALPlugin;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.Event;
import com.selvilia.gardenize.data.models.Media;
import com.selvilia.gardenize.ui.listeners.MyGardenClickListener;
import com.selvilia.gardenize.util.GardenizeApplication;

import java.io.File;
import java.util.List;

public class EventGridChildAdapter extends RecyclerViewArrayAdapter<Event, EventGridChildAdapter.ViewHolder> {

    private List<Event> childItemList;
    private boolean isMyProfile;
    private MyGardenClickListener onEventClickListener;

    /**
     * The caller's list object is stored as it is and not handed to the base adapter. getItemCount
     * and binding read only this field, so changes to that list appear once the caller notifies
     * the adapter.
     */
    EventGridChildAdapter(List childItemList, boolean isMyProfile, MyGardenClickListener onEventClickListener) {
        this.childItemList = childItemList;
        this.onEventClickListener = onEventClickListener;
        this.isMyProfile = isMyProfile;
    }

    public abstract class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class GridViewHolder extends ViewHolder {
        private ImageView photo;
        private ImageView reminder;
        private TextView name;
        private TextView plant;
        private TextView area;
        private ImageView imageEventMarkUnmark;
        private ImageView imageEventInfo;

        GridViewHolder(View itemView) {
            super(itemView);

            photo = itemView.findViewById(R.id.img_event_photo);
            reminder = itemView.findViewById(R.id.img_event_reminder);
            name = itemView.findViewById(R.id.txt_event_name);
            plant = itemView.findViewById(R.id.txt_plant_name);
            area = itemView.findViewById(R.id.txt_event_area);
            imageEventMarkUnmark = itemView.findViewById(R.id.image_event_mark_unmark);
            imageEventInfo = itemView.findViewById(R.id.image_event_info);
        }
    }

    /**
     * The scan keeps the last favourite index, so with favourites at 1 and 3 image 3 is shown;
     * with no favourites, image 0 is used. A local path takes precedence over a URL and is loaded
     * as a file Uri, resized to 200 by 160 and cropped.
     */
    private void setPhoto(List<Media> images, ImageView imageView) {
        // Clearing first cancels any load still pending for a recycled view, so an earlier event's
        // photo cannot land in this cell.
        Glide.with(imageView.getContext()).clear(imageView);
        if (images != null && images.size() > 0) {
            int selectedImage = 0;
            for (int i = 0; i < images.size(); i++) {
                if (images.get(i).isFavorite()) {
                    selectedImage = i;
                }
            }
            Media selectedMedia = images.get(selectedImage);
            // With neither a path nor a URL there is nothing to load, so the placeholder is set
            // directly.
            if (selectedMedia.getPath() == null && images.get(selectedImage).getUrl() == null) {
                imageView.setImageResource(R.drawable.ic_add_image_placeholder);
            }
            else {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(imageView.getContext())
                        .load(selectedMedia.getPath() != null ? (Object) Uri.fromFile(new File(selectedMedia.getPath())) : (Object) selectedMedia.getUrl(
                        )).centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(new RequestOptions().override(200, 160))
                        .placeholder(R.drawable.ic_add_image_placeholder)
                        .into(imageView);
                imageView.setPadding(0, 0, 0, 0);
            }
        } else {
            imageView.setImageResource(R.drawable.ic_add_image_placeholder);
        }
    }

    private void bindViewHolderGrid(GridViewHolder viewHolder, int position) {
        Event event = childItemList.get(position);
        Context context = GardenizeApplication.getContext().getApplicationContext();
        boolean showPlant = true;
        // Plant and area are hidden only for events with a non-zero global id whose plant and area
        // names are both empty strings. Null names keep both labels visible, and those labels fall
        // back to the defaults below.
        if (event.getGlobalEventId() != 0 && event.getPlantName() != null && event.getPlantName().isEmpty() && event.getAreaName() != null && event.getAreaName().isEmpty()) {
            showPlant = false;
        }

        // Event name
        String eventName;
        if (TextUtils.isEmpty(event.getActivityType())) {
            eventName = $InternalALPlugin.getStringNoDefaultValue(context, R.string.event_tab_name_1);  // Default event name
        } else {
            eventName = event.getActivityType();
        }
        viewHolder.name.setText(eventName);

        // Plant name
        String plantName;
        // The literal text "null" is treated like a missing name and replaced by the default
        // label.
        if (event.getPlantName() == null || event.getPlantName().isEmpty() || event.getPlantName().equals("null")) {
            plantName = $InternalALPlugin.getStringNoDefaultValue(context, R.string.plants);    // Default plant name
        } else {
            plantName = event.getPlantName();
        }
        viewHolder.plant.setText(plantName);
        // INVISIBLE keeps the label's space in the card, unlike the GONE used for the reminder and
        // icons below.
        viewHolder.plant.setVisibility(showPlant ? View.VISIBLE : View.INVISIBLE);

        // Area name
        String areaName;
        if (event.getAreaName() == null || event.getAreaName().isEmpty() || event.getAreaName().equals("null")) {
            areaName = $InternalALPlugin.getStringNoDefaultValue(context, R.string.area);    // Default area name
        } else {
            areaName = event.getAreaName();
        }
        viewHolder.area.setText(areaName);
        viewHolder.area.setVisibility(showPlant ? View.VISIBLE : View.INVISIBLE);

        viewHolder.reminder.setVisibility(event.getReminderTime() != null ? View.VISIBLE : View.GONE);

        // The mark toggle is shown only when isMyProfile is true, and its icon reflects the
        // event's current completion state.
        viewHolder.imageEventMarkUnmark.setVisibility(isMyProfile ? View.VISIBLE : View.GONE);
        viewHolder.imageEventMarkUnmark.setImageResource(event.isComplete() ? R.drawable.ic_unmark_event : R.drawable.ic_mark_event);

        viewHolder.imageEventInfo.setVisibility(event.getHelpPageLink() == null || event.getHelpPageLink().isEmpty() ? View.GONE : View.VISIBLE);

        setPhoto(event.getMedia(), viewHolder.photo);

        // The listener is set on the row, and the position is read when the row is tapped.
        viewHolder.itemView.setOnClickListener(view -> {
            // Reading the position at tap time accounts for inserts and removals since the bind.
            // NO_POSITION, returned while the holder's position is unknown, is skipped so the list
            // is never indexed with it.
            int currentPosition = viewHolder.getAdapterPosition();
            if (currentPosition != RecyclerView.NO_POSITION) {
                onEventClickListener.OnEventParentClickListener(currentPosition, childItemList.get(currentPosition));
            }
        });

        viewHolder.imageEventInfo.setOnClickListener(v -> {
            onEventClickListener.onViewHelpPage(event.getHelpPageLink(), event.isForFreeUser());
        });

        // Flips the flag on the Event held in childItemList, so a later rebind shows the new
        // state. The icon is swapped at once without a rebind, and the listener receives the new
        // value.
        viewHolder.imageEventMarkUnmark.setOnClickListener(v -> {
            event.setComplete(!event.isComplete());
            viewHolder.imageEventMarkUnmark.setImageResource(event.isComplete() ? R.drawable.ic_unmark_event : R.drawable.ic_mark_event);
            onEventClickListener.onMarkEvent(event, event.isComplete());
        });
    }

    @Override
    public void onBindViewHolder(@NonNull EventGridChildAdapter.ViewHolder holder, int position) {
        bindViewHolderGrid((GridViewHolder) holder, position);
    }

    @NonNull
    @Override
    public EventGridChildAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        view = layoutInflater.inflate(R.layout.item_event_grid_child_redesign, parent, false);

        return new EventGridChildAdapter.GridViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return childItemList.size();
    }
}
