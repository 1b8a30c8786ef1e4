/*
 * Shows one group's events as text rows inside a nested list: the activity name, plant and area
 * labels, reminder and help icons, and a mark/unmark toggle shown on the user's own profile. It
 * mirrors the grid child adapter without a photo. Rows come from the list given to the
 * constructor, with getItemCount overridden to match. onCreateViewHolder always builds a
 * ListViewHolder, which the bind step casts back to. Click handlers are attached on every bind and
 * capture that row's Event and position.
 */
package com.selvilia.gardenize.ui.adapter;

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

public class PlantsEventListChildAdapter extends RecyclerViewArrayAdapter<Event, PlantsEventListChildAdapter.ViewHolder> {

    private List<Event> childItemList;
    private MyGardenClickListener onEventClickListener;
    private boolean isMyProfile = false;
    public boolean isListClicked = false;


    /**
     * Holds the caller's list reference unchanged, and the unchecked raw List must contain only
     * Event objects. The boxed myProfile is unboxed here, so it needs a non-null value.
     */
    PlantsEventListChildAdapter(List itemList, Boolean myProfile, MyGardenClickListener onEventClickListener) {
        this.childItemList = itemList;
        this.isMyProfile = myProfile;
        this.onEventClickListener = onEventClickListener;
    }

    private void bindViewHolderList(ListViewHolder holder, final int position){
        Event model = childItemList.get(position);
        boolean showPlants = true;


        // Plant and area labels are hidden only for a nonzero global id with both names non-null
        // and empty. For example, id 5 with names "" and "" hides both labels, while id 5 with a
        // null plant name keeps both labels visible.
        if (model.getGlobalEventId() != 0 && model.getPlantName() != null && model.getPlantName().isEmpty() && model.getAreaName() != null && model.getAreaName().isEmpty()) {
            showPlants = false;
        }

        holder.event.setText(TextUtils.isEmpty(model.getActivityType()) ? $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getApplicationContext(), R.string.event_tab_name_1) : model.getActivityType());
        // A null, empty or literal "null" plant name shows the R.string.plants text instead, and
        // the area label uses the same rule with R.string.area.
        holder.plant.setText(model.getPlantName() != null && !model.getPlantName().isEmpty() && !model.getPlantName().equals("null")  ? model.getPlantName() : $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getApplicationContext(), R.string.plants));
        // INVISIBLE keeps the label's space, so rows with hidden labels line up with rows that
        // show them.
        holder.plant.setVisibility(showPlants ? View.VISIBLE : View.INVISIBLE);
        holder.area.setText(model.getAreaName() != null && !model.getAreaName().isEmpty() && !model.getAreaName().equals("null") ? model.getAreaName() : $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getApplicationContext(), R.string.area));
        holder.area.setVisibility(showPlants ? View.VISIBLE : View.INVISIBLE);
        holder.imageReminder.setVisibility(model.getReminderTime() != null ? View.VISIBLE : View.GONE);
        // The icon is set from the completion state even when the toggle is hidden, so it is
        // already correct if a recycled row later belongs to the user's own profile.
        holder.imageEventMarkUnmark.setImageResource(model.isComplete() ? R.drawable.ic_unmark_event : R.drawable.ic_mark_event);
        holder.imageEventMarkUnmark.setVisibility(isMyProfile ? View.VISIBLE : View.GONE);
        holder.imageEventInfo.setVisibility(model.getHelpPageLink() != null && !model.getHelpPageLink().isEmpty() ? View.VISIBLE : View.GONE);

        // add listener
        // add help page
        holder.imageEventInfo.setOnClickListener(view -> onEventClickListener.onViewHelpPage(model.getHelpPageLink(),model.isForFreeUser()));



        // The position passed is the one captured at bind time, not the holder's current position.
        holder.itemView.setOnClickListener(view -> onEventClickListener.OnEventParentClickListener(position, model));

        // The Event is changed in place before the icon is redrawn and the listener gets the new
        // state. A tap on a completed event therefore marks it open, shows ic_mark_event and
        // reports false.
        holder.imageEventMarkUnmark.setOnClickListener(view -> {
            model.setComplete(!model.isComplete());
            holder.imageEventMarkUnmark.setImageResource(model.isComplete() ? R.drawable.ic_unmark_event : R.drawable.ic_mark_event);
            onEventClickListener.onMarkEvent(model, model.isComplete());

        });

}

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder ignores viewType and only ever returns a
        // ListViewHolder.
        bindViewHolderList((ListViewHolder) holder,position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plants_event_list_child_redesign, parent, false));

    }

    public interface OnEventClickListener {
        void onEventClick(int position, Event item);
    }



    /**
     * The count must come from childItemList, because the bind step indexes that list and not the
     * base adapter's items.
     */
    @Override
    public int getItemCount() {
        return childItemList.size();
    }

    public abstract class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Caches the six views of item_plants_event_list_child_redesign once, so each bind only sets
     * text, icons, visibility and listeners.
     */
    public class ListViewHolder extends ViewHolder {

        private TextView event;
        private TextView plant;
        private TextView area;
        private ImageView imageReminder;
        private ImageView imageEventMarkUnmark;
        private ImageView imageEventInfo;


        ListViewHolder(View itemView) {
            super(itemView);
            event = (TextView) itemView.findViewById(R.id.text_event_name);
            plant = (TextView) itemView.findViewById(R.id.text_plant_name);
            area = (TextView) itemView.findViewById(R.id.text_event_area);
            imageReminder = (ImageView) itemView.findViewById(R.id.img_event_reminder);
            imageEventMarkUnmark = (ImageView) itemView.findViewById(R.id.image_event_mark_unmark);
            imageEventInfo = (ImageView) itemView.findViewById(R.id.image_event_info);
        }
    }

}
