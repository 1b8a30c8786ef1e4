/*
 * Binds Event objects from its own childItemList into list rows with event, plant and area labels,
 * a reminder icon, a help icon and a mark-complete toggle. It uses the same fallbacks and
 * visibility rules as EventGridChildAdapter but shows no photo. onCreateViewHolder always builds a
 * ListViewHolder, which lets onBindViewHolder cast without checking. Taps go to the
 * MyGardenClickListener: the row reports its position and event, the help icon its link and
 * free-user flag, and the toggle the event with its new completion state.
 */
package com.selvilia.gardenize.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.Event;
import com.selvilia.gardenize.ui.listeners.MyGardenClickListener;
import com.selvilia.gardenize.util.GardenizeApplication;

import java.util.List;

public class EventListChildAdapter extends RecyclerViewArrayAdapter<Event, EventListChildAdapter.ViewHolder> {

    private List<Event> childItemList;
    private boolean isMyProfile;
    private MyGardenClickListener onEventClickListener;

    /**
     * Takes the caller's list as it is rather than through the base adapter; the item count and
     * binding read only this field.
     */
    EventListChildAdapter(List childItemList, boolean isMyProfile, MyGardenClickListener onEventClickListener) {
        this.childItemList = childItemList;
        this.onEventClickListener = onEventClickListener;
        this.isMyProfile = isMyProfile;
    }

    public abstract class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


    public class ListViewHolder extends ViewHolder {
        private ImageView reminder;
        private TextView event;
        private TextView plant;
        private TextView area;
        private ImageView imageEventMarkUnmark;
        private ImageView imageEventInfo;

        ListViewHolder(View itemView) {
            super(itemView);

            reminder = itemView.findViewById(R.id.img_event_reminder);
            event = itemView.findViewById(R.id.text_event_name);
            plant = itemView.findViewById(R.id.text_plant_name);
            area = itemView.findViewById(R.id.text_event_area);
            imageEventMarkUnmark = itemView.findViewById(R.id.image_event_mark_unmark);
            imageEventInfo = itemView.findViewById(R.id.image_event_info);
        }
    }

    private void bindViewHolderList(ListViewHolder viewHolder, int position) {
        Event event = childItemList.get(position);
        Context context = GardenizeApplication.getContext().getApplicationContext();
        boolean showPlant = true;
        // Hides plant and area only for a non-zero global event id with both names non-null and
        // empty. For example, an event with global id 5 and names "" and "" shows neither label,
        // while the same event with a null plant name shows both.
        if (event.getGlobalEventId() != 0 && event.getPlantName() != null && event.getPlantName().isEmpty() && event.getAreaName() != null && event.getAreaName().isEmpty()) {
            showPlant = false;
        }

        // Event name
        String eventName;
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the default
        // event name string.
        if (TextUtils.isEmpty(event.getActivityType())) {
            eventName = $InternalALPlugin.getStringNoDefaultValue(context, R.string.event_tab_name_1);  // Default event name
        } else {
            eventName = event.getActivityType();
        }
        viewHolder.event.setText(eventName);

        // Plant name
        String plantName;
        // A name stored as the text "null" counts as missing and gets the default plant label.
        if (event.getPlantName() == null || event.getPlantName().isEmpty() || event.getPlantName().equals("null")) {
            plantName = $InternalALPlugin.getStringNoDefaultValue(context, R.string.plants);    // Default plant name
        } else {
            plantName = event.getPlantName();
        }
        viewHolder.plant.setText(plantName);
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

        // GONE removes the reminder icon's space when there is no reminder time, while the plant
        // and area labels above use INVISIBLE and keep theirs.
        viewHolder.reminder.setVisibility(event.getReminderTime() != null ? View.VISIBLE : View.GONE);

        viewHolder.imageEventMarkUnmark.setVisibility(isMyProfile ? View.VISIBLE : View.GONE);
        viewHolder.imageEventMarkUnmark.setImageResource(event.isComplete() ? R.drawable.ic_unmark_event : R.drawable.ic_mark_event);

        // The help icon appears only for a non-empty link, and its click passes that link and the
        // event's free-user flag to the listener.
        viewHolder.imageEventInfo.setVisibility(event.getHelpPageLink() == null || event.getHelpPageLink().isEmpty() ? View.GONE : View.VISIBLE);

        viewHolder.imageEventInfo.setOnClickListener(v -> {
            onEventClickListener.onViewHelpPage(event.getHelpPageLink(), event.isForFreeUser());
        });

        // The click is set on the row, and the position is captured at bind time.
        viewHolder.itemView.setOnClickListener(view -> {
            onEventClickListener.OnEventParentClickListener(position, event);
        });

        // Flips the completion flag on the Event held in childItemList and swaps the icon at once
        // without a rebind. It then reports the new state to the listener.
        viewHolder.imageEventMarkUnmark.setOnClickListener(v -> {
            event.setComplete(!event.isComplete());
            viewHolder.imageEventMarkUnmark.setImageResource(event.isComplete() ? R.drawable.ic_unmark_event : R.drawable.ic_mark_event);
            onEventClickListener.onMarkEvent(event, event.isComplete());
        });
    }

    @Override
    public void onBindViewHolder(@NonNull EventListChildAdapter.ViewHolder holder, int position) {
        bindViewHolderList((ListViewHolder) holder, position);
    }

    @NonNull
    @Override
    public EventListChildAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        view = layoutInflater.inflate(R.layout.item_event_list_child_redesign, parent, false);

        return new EventListChildAdapter.ListViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return childItemList.size();
    }
}
