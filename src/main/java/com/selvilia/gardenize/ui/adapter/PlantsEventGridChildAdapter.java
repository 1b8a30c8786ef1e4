/*
 * Shows one group's events as grid cards inside a nested list: a photo, the activity name, plant
 * and area labels, reminder and help icons, and a mark/unmark toggle. The constructor takes the
 * event list, whether the profile is the user's own, and the listener. Rows come from that list
 * rather than the base adapter's items, which is why getItemCount is overridden.
 * onCreateViewHolder always builds a GridViewHolder, so the cast in onBindViewHolder holds. Every
 * click handler is set at bind time and captures the bound model and position, and the toggle
 * changes the Event in place before telling the listener.
 */
package com.selvilia.gardenize.ui.adapter;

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
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.Event;
import com.selvilia.gardenize.data.models.Media;
import com.selvilia.gardenize.ui.listeners.MyGardenClickListener;
import com.selvilia.gardenize.util.GardenizeApplication;

import java.io.File;
import java.util.List;

public class PlantsEventGridChildAdapter extends RecyclerViewArrayAdapter<Event, PlantsEventGridChildAdapter.ViewHolder> {

    private List<Event> childItemList;
    private MyGardenClickListener onEventClickListener;
    private boolean isMyProfile = false;
    public boolean isListClicked = false;


    /**
     * Keeps the caller's list reference, not a copy, so later changes to that list show once the
     * adapter is notified. The raw List is assigned unchecked and must hold Event objects, or the
     * read in bindViewHolderGrid fails.
     */
    PlantsEventGridChildAdapter(List itemList, Boolean myProfile, MyGardenClickListener onEventClickListener) {
        this.childItemList = itemList;
        this.isMyProfile = myProfile;
        this.onEventClickListener = onEventClickListener;
    }

    private void bindViewHolderGrid(GridViewHolder holder, final int position) {
        Event model = childItemList.get(position);
        setPhoto(model.getMedia(), holder.photo);
        boolean showPlants = true;


        // Plant and area labels are hidden only when the event has a nonzero global id and both
        // names are non-null and empty. A null name keeps them visible with fallback text, so an
        // event whose names are "" and "" behaves differently from one whose names are null.
        if (model.getGlobalEventId() != 0 && model.getPlantName() != null && model.getPlantName().isEmpty() && model.getAreaName() != null && model.getAreaName().isEmpty()) {
            showPlants = false;
        }

        holder.name.setText(TextUtils.isEmpty(model.getActivityType()) ? $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getApplicationContext(), R.string.event_tab_name_1) : model.getActivityType());
        // Besides null and empty, the literal text "null" also counts as missing, so such a name
        // shows the R.string.plants fallback instead. The area label below uses the same rule.
        holder.plant.setText(model.getPlantName() != null && !model.getPlantName().isEmpty() && !model.getPlantName().equals("null")  ? model.getPlantName() : $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getApplicationContext(), R.string.plants));
        // INVISIBLE rather than GONE keeps the label's space, so hidden rows keep the same card
        // layout as shown ones.
        holder.plant.setVisibility(showPlants ? View.VISIBLE : View.INVISIBLE);
        holder.area.setText(model.getAreaName() != null && !model.getAreaName().isEmpty() && !model.getAreaName().equals("null") ? model.getAreaName() : $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getApplicationContext(), R.string.area));
        holder.area.setVisibility(showPlants ? View.VISIBLE : View.INVISIBLE);
        holder.imageReminder.setVisibility(model.getReminderTime() != null ? View.VISIBLE : View.GONE);
        // The mark/unmark toggle appears only on the user's own profile. A completed event shows
        // ic_unmark_event and an open one shows ic_mark_event.
        holder.imageEventMarkUnmark.setVisibility(isMyProfile ? View.VISIBLE : View.GONE);
        holder.imageEventMarkUnmark.setImageResource(model.isComplete() ? R.drawable.ic_unmark_event : R.drawable.ic_mark_event);
        // The help icon appears only when a non-empty help link exists, so its click handler below
        // only fires for events that have a link.
        holder.imageEventInfo.setVisibility(model.getHelpPageLink() != null && !model.getHelpPageLink().isEmpty() ? View.VISIBLE : View.GONE);


        // set click listener on whole item
        holder.itemView.setOnClickListener(view -> onEventClickListener.OnEventParentClickListener(position, model));



        // Sends the help link with the event's free-user flag, leaving it to the listener what to
        // open.
        holder.imageEventInfo.setOnClickListener(view -> onEventClickListener.onViewHelpPage(model.getHelpPageLink(),model.isForFreeUser()));


        // Flips the completion state on the shared Event object first, redraws the icon from the
        // new state, then reports that new state. The model already holds the change before
        // onMarkEvent runs, so a later rebind shows the toggled icon even if the listener does
        // nothing.
        holder.imageEventMarkUnmark.setOnClickListener(view -> {
            model.setComplete(!model.isComplete());
            holder.imageEventMarkUnmark.setImageResource(model.isComplete() ? R.drawable.ic_unmark_event : R.drawable.ic_mark_event);
            onEventClickListener.onMarkEvent(model, model.isComplete());


        });

    }

    /**
     * Picks the photo the same way as the area adapter: the last favorite entry, else the first,
     * with a local path preferred over a URL. Because grid cells are recycled, each branch resets
     * the scale type, and the placeholder branches first cancel any Glide request still pending
     * for the view.
     */
    private void setPhoto(List<Media> mediaList, ImageView imgView) {
        if (mediaList !=null && mediaList.size() > 0) {
            int pos = 0;
            for(int i = 0; i < mediaList.size(); i++) {
                if( mediaList.get(i).isFavorite())
                    pos = i;
            }
            Media media = mediaList.get(pos);
            if (media.getPath() == null && mediaList.get(pos).getUrl() == null) {
                // Clearing the request stops an earlier Glide load for a recycled cell from
                // finishing later and replacing the placeholder with another event's photo.
                Glide.with(GardenizeApplication.getContext()).clear(imgView);
                // The placeholder is centered unscaled, while loaded photos are cropped to fill,
                // so each branch sets its own scale type instead of trusting what the recycled
                // view last had.
                imgView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                imgView.setImageResource(R.drawable.ic_add_image_placeholder);

            } else {
                imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide
                        .with(GardenizeApplication.getContext()).load(media.getPath() != null ?  Uri.fromFile(new File(media.getPath())) : media.getUrl())
                        .centerCrop()
                        .into(imgView);
                // Padding is set to zero only on this branch; the placeholder branches leave
                // whatever padding the view already has.
                imgView.setPadding(0,0,0,0);
            }
        } else {
            Glide.with(GardenizeApplication.getContext()).clear(imgView);
            imgView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imgView.setImageResource(R.drawable.ic_add_image_placeholder);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bindViewHolderGrid((GridViewHolder) holder, position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlantsEventGridChildAdapter.GridViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plants_event_grid_child_redesign, parent, false));
    }



    /**
     * The count comes from the list passed to the constructor, matching where bindViewHolderGrid
     * reads each row.
     */
    @Override
    public int getItemCount() {
        return childItemList.size();
    }

    /**
     * This is an inner class rather than a static nested one, so instances are tied to this
     * adapter and are created only from onCreateViewHolder.
     */
    public abstract class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class GridViewHolder extends ViewHolder {

        private ImageView photo;
        private TextView name;
        private TextView plant;
        private TextView area;
        private ImageView imageReminder;
        private ImageView imageEventMarkUnmark;
        private ImageView imageEventInfo;


        GridViewHolder(View itemView) {
            super(itemView);
            photo = (ImageView) itemView.findViewById(R.id.img_event_photo);
            name = (TextView) itemView.findViewById(R.id.txt_event_name);
            plant = (TextView) itemView.findViewById(R.id.txt_plant_name);
            area = (TextView) itemView.findViewById(R.id.txt_event_area);
            imageReminder = (ImageView) itemView.findViewById(R.id.img_event_reminder);
            imageEventMarkUnmark = (ImageView) itemView.findViewById(R.id.image_event_mark_unmark);
            imageEventInfo = (ImageView) itemView.findViewById(R.id.image_event_info);
        }
    }

}
