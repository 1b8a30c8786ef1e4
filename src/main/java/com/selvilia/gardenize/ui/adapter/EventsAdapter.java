/*
 * Renders a list of Event items in one of three layouts chosen by the Mode field. getItemViewType
 * maps the current mode to the same view type for every row, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder sends the row to the daily, weekly or small binder. The
 * daily and weekly binders compare each event with its neighbours to hide repeated day and week
 * headers, so the grouping only shows when events of the same day or week sit next to each other.
 * Calling setMode swaps the layout of all rows at once.
 */
package com.selvilia.gardenize.ui.adapter;

import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.Event;
import com.selvilia.gardenize.data.models.Media;
import com.selvilia.gardenize.ui.listeners.MyGardenClickListener;
import com.selvilia.gardenize.util.GardenizeApplication;

import java.io.File;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class EventsAdapter extends RecyclerViewArrayAdapter<Event, EventsAdapter.ViewHolder> {

    private static final String TAG = "EventsAdapter";

    /**
     * View type ids returned by getItemViewType; each one picks a layout in onCreateViewHolder and
     * a binder in onBindViewHolder.
     */
    private static final int VIEW_TYPE_DAILY = 1;
    private static final int VIEW_TYPE_WEEKLY = 2;
    private static final int VIEW_TYPE_SMALL = 3;

    private MyGardenClickListener onEventClickListener;

    /**
     * Defaults to DAILY when a constructor is given no mode.
     */
    private Mode mode = Mode.DAILY;

    public EventsAdapter() {
        super();
    }

    public EventsAdapter(@NonNull Mode mode) {
        super();
        this.mode = mode;
    }

    public EventsAdapter(List<Event> items, @NonNull Mode mode) {
        super(items);
        this.mode = mode;
    }

    /**
     * Fills a large card with the formatted date, a "MMM dd" day header, the activity, a place
     * line and a photo.
     */
    private void bindDailyView(DailyViewHolder holder, int position) {
        Event item = getItem(position);
        DateTimeFormatter dateFormatter = DateTimeFormat.forPattern(GardenizeApplication.getDateFormat(GardenizeApplication.getContext()));
        String strDate = dateFormatter.print(item.getDate());
        holder.date.setText(strDate);

        DateTime previousDate;
        if (position > 0) {
            previousDate = new DateTime(getItem(position - 1).getDate());
        } else {
            previousDate = null;
        }
        DateTime currentDate = new DateTime(item.getDate());
        // Joda DateTime equality compares the exact instant and chronology, so the day header is
        // hidden only when the previous event has the same timestamp. Two events at different
        // times on the same day both show it.
        if (previousDate != null && previousDate.equals(currentDate)) {
            holder.day.setVisibility(View.INVISIBLE);
        } else {
            holder.day.setVisibility(View.VISIBLE);
        }
        DateTimeFormatter dayFormatter = DateTimeFormat.forPattern("MMM dd");
        String day = dayFormatter.print(item.getDate());
        holder.day.setText(day);
        String note = item.getNote();
        // Only the first row shows a note. A stored literal "null" string is treated the same as
        // no note.
        if (position == 0 && note != null && !note.equals("null")) {
            holder.note.setText(note);
        } else {
            holder.note.setText("");
        }
        holder.name.setText(item.getActivityType());
        // Joins plant and area with a comma. "Rose" and "Bed A" give "Rose, Bed A", and an area
        // with no plant gives just "Bed A" without a leading comma.
        String place = "";
        if (item.getPlantName() != null) {
            place += item.getPlantName();
        }
        if (item.getAreaName() != null) {
            if (!place.isEmpty()) {
                place += ", ";
            }
            place += item.getAreaName();
        }
        holder.place.setText(place);

        setPhoto(item.getMedia(), holder.photo);
    }

    /**
     * Builds one row of the weekly calendar. The week header spans the Monday and Sunday of the
     * event's week, followed by the event's year. The header, the underline and the day labels are
     * shown or hidden depending on the neighbouring events.
     */
    private void bindWeeklyView(WeeklyViewHolder holder, int position) {
        Event item = getItem(position);
        DateTime date = new DateTime(item.getDate());
        DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("MMM dd");
        DateTime startOfWeek = date.withDayOfWeek(DateTimeConstants.MONDAY);
        DateTime endOfWeek = date.withDayOfWeek(DateTimeConstants.SUNDAY);
        String week = dateFormatter.print(startOfWeek) + " - " + dateFormatter.print(endOfWeek) + ", " + date.getYear();
        holder.week.setText(week);

        DateTime previousStartOfWeek = null;
        DateTime previousDate;
        if (position > 0) {
            previousDate = new DateTime(getItem(position - 1).getDate());
            previousStartOfWeek = previousDate.withDayOfWeek(DateTimeConstants.MONDAY);
        } else {
            previousDate = null;
        }

        DateTime nextStartOfWeek = null;
        if (position + 1 < getItemCount()) {
            DateTime nextDate = new DateTime(getItem(position + 1).getDate());
            nextStartOfWeek = nextDate.withDayOfWeek(DateTimeConstants.MONDAY);
        }

        // Hides the week header when the previous event falls in the same week number and calendar
        // year, so only the first event of a week carries it.
        if (previousStartOfWeek != null && previousStartOfWeek.getWeekOfWeekyear() == startOfWeek.getWeekOfWeekyear() && previousStartOfWeek.getYear() == startOfWeek.getYear()) {
            holder.week.setVisibility(View.GONE);
        } else {
            holder.week.setVisibility(View.VISIBLE);
        }

        // Hides the underline when the next event is in the same week, leaving the line under the
        // last event of each week group.
        if (nextStartOfWeek != null && nextStartOfWeek.getWeekOfWeekyear() == startOfWeek.getWeekOfWeekyear() && nextStartOfWeek.getYear() == startOfWeek.getYear()) {
            holder.underline.setVisibility(View.GONE);
        } else {
            holder.underline.setVisibility(View.VISIBLE);
        }

        holder.day.setText(DateTimeFormat.forPattern("d").print(item.getDate()));
        holder.dayOfWeek.setText(DateTimeFormat.forPattern("EEE").print(item.getDate()));

        String plantName = item.getPlantName();
        // A "-" plant name is treated as no plant, so the title shows just the activity followed
        // by a space.
        if (plantName == null || plantName.equals("-")) {
            plantName = "";
        }
        String activityName = item.getActivityType();
        holder.name.setText(activityName + " " + plantName);
        if (item.getNote() == null || item.getNote().isEmpty()) {
            holder.note.setVisibility(View.GONE);
        } else {
            holder.note.setText(item.getNote());
            holder.note.setVisibility(View.VISIBLE);
        }
        // Events with no media hide the image entirely rather than showing a placeholder.
        if (item.getMedia() == null || item.getMedia().size() <= 0) {
            holder.photo.setVisibility(View.GONE);
        } else {
            //show favorite photo or last added
            int index = item.getMedia().size() - 1;
            // Starts from the last added media and lets the last favorite override it. For
            // example, [a(fav), b, c] shows a, and [a, b, c] shows c.
            for (int i = 0; i < item.getMedia().size(); i++) {
                if (item.getMedia().get(i).isFavorite()) {
                    index = i;
                }
            }
            Media photo = item.getMedia().get(index);
            if (photo.getPath() == null && photo.getUrl() == null) {
                holder.photo.setImageResource(R.drawable.event_image_placeholder);
            } else {
                Glide.with(GardenizeApplication.getContext())
                        .load(photo.getPath() != null ? Uri.fromFile(new File(photo.getPath())) : photo.getUrl())
                        .centerCrop()
                        .into(holder.photo);
            }
            holder.photo.setVisibility(View.VISIBLE);
        }
        // Day number and weekday are hidden when the previous event is on the same calendar day,
        // so a day's events share one label. INVISIBLE keeps their space so the rows stay aligned.
        if (previousDate != null && date.getYear() == previousDate.getYear() && date.getMonthOfYear() == previousDate.getMonthOfYear() && date.getDayOfMonth() == previousDate.getDayOfMonth()) {
            holder.day.setVisibility(View.INVISIBLE);
            holder.dayOfWeek.setVisibility(View.INVISIBLE);
        } else {
            holder.day.setVisibility(View.VISIBLE);
            holder.dayOfWeek.setVisibility(View.VISIBLE);
        }
        // The time starts hidden on every bind so a recycled row does not keep an older event's
        // reminder text. It becomes visible only after the reminder has been formatted
        // successfully.
        holder.time.setVisibility(View.GONE);

        // Events with a reminder get a gray circle and the time printed as "HH:mm " followed by
        // the app date pattern. If formatting throws, the error is logged and the time stays
        // hidden. Events without a reminder get a green circle.
        if (item.getReminderDateTime() != null) {
            holder.background.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.circle_border_gray));
            try {
                String dateFormat = GardenizeApplication.getDateFormat(GardenizeApplication.getContext());
                holder.time.setText(DateTimeFormat.forPattern("HH:mm " + dateFormat).print(item.getReminderDateTime()));
                holder.time.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                Log.e(TAG, e.getMessage(), e);
            }
        } else {
            holder.background.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.circle_border_green));
        }
    }

    private void bindSmallView(SmallViewHolder viewHolder, int position) {
        Event item = getItem(position);
        viewHolder.eventName.setText(item.getActivityType());
        setPhoto(item.getMedia(), viewHolder.eventPhoto);
        DateTimeFormatter dateFormatter = DateTimeFormat.forPattern(GardenizeApplication.getDateFormat(GardenizeApplication.getContext()));
        // An event without a date shows an empty date label.
        String eventDate = item.getDate() != null ? dateFormatter.print(item.getDate()) : "";
        viewHolder.eventDate.setText(eventDate);
    }

    private void setPhoto(List<Media> media, ImageView imageView) {
        // Clearing any pending Glide request first stops a load started for a recycled view's
        // earlier event from landing on this row.
        Glide.with(GardenizeApplication.getContext()).clear(imageView);
        if (media != null && media.size() > 0) {
            int index = 0;
            for (int i = 0; i < media.size(); i++) {
                if (media.get(i).isFavorite()) {
                    index = i;
                }
            }
            Media photo = media.get(index);
            // Without a path or URL the placeholder is centred without cropping. When a photo
            // loads, it is cropped and the layout padding is dropped so the image fills the view.
            if (photo.getPath() == null && media.get(index).getUrl() == null) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                imageView.setImageResource(R.drawable.event_image_placeholder);
            } else {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(GardenizeApplication.getContext())
                        .load(photo.getPath() != null ? Uri.fromFile(new File(photo.getPath())) : photo.getUrl())
                        .centerCrop()
                        .into(imageView);
                imageView.setPadding(0, 0, 0, 0);
            }
        } else {
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setImageResource(R.drawable.event_image_placeholder);
        }
    }

    public void setMode(Mode mode) {
        // A null or unchanged mode is ignored. Otherwise every row's view type changes, so the
        // whole list is rebound.
        if (mode != null && !this.mode.equals(mode)) {
            this.mode = mode;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The view type depends only on the current mode, so all rows use the same layout.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case VIEW_TYPE_DAILY: {
                bindDailyView((DailyViewHolder) holder, position);
                break;
            }
            case VIEW_TYPE_WEEKLY: {
                bindWeeklyView((WeeklyViewHolder) holder, position);
                break;
            }
            case VIEW_TYPE_SMALL: {
                bindSmallView((SmallViewHolder) holder, position);
                break;
            }
        }

        // The listener receives this adapter, the row's position at click time, and its event.
        holder.itemView.setOnClickListener(view -> {
            if (onEventClickListener != null) {
                onEventClickListener.onEventClick(this, holder.getAdapterPosition(), getItem(holder.getAdapterPosition()));
            }

        });
    }

    @Override
    public int getItemViewType(int position) {

        int viewType = VIEW_TYPE_DAILY;
        switch (mode) {
            case DAILY: {
                viewType = VIEW_TYPE_DAILY;
                break;
            }
            case WEEKLY: {
                viewType = VIEW_TYPE_WEEKLY;
                break;
            }
            case SMALL: {
                viewType = VIEW_TYPE_SMALL;
                break;
            }
        }
        return viewType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewHolder viewHolder;
        // Any unknown view type falls back to the daily layout, so a holder is always returned.
        switch (viewType) {
            case VIEW_TYPE_DAILY:
                viewHolder = new DailyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cardview_event_big, parent, false));
                break;

            case VIEW_TYPE_WEEKLY:
                viewHolder = new WeeklyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.calendar_item, parent, false));
                break;

            case VIEW_TYPE_SMALL:
                viewHolder = new SmallViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cardview_event, parent, false));
                break;

            default:
                viewHolder = new DailyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cardview_event_big, parent, false));
        }
        return viewHolder;
    }

    public void setOnEventClickListener(MyGardenClickListener listener) {
        this.onEventClickListener = listener;
    }


    /**
     * Selects the row layout through getItemViewType: DAILY uses the large card, WEEKLY the
     * calendar row, and SMALL the compact card.
     */
    public enum Mode {
        DAILY, WEEKLY, SMALL
    }

    /**
     * Common base so onCreateViewHolder can return any of the three holders; onBindViewHolder
     * casts back according to the view type.
     */
    public abstract static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the compact card, used in SMALL mode.
     */
    public class SmallViewHolder extends ViewHolder {

        private ImageView eventPhoto;
        private TextView eventName;
        private TextView eventDate;

        public SmallViewHolder(View view) {
            super(view);

            eventPhoto = view.findViewById(R.id.img_event_photo);
            eventName = view.findViewById(R.id.txt_event_name);
            eventDate = view.findViewById(R.id.txt_event_date);
        }
    }

    /**
     * Holder for the calendar row used in WEEKLY mode, including the week header and the underline
     * that bindWeeklyView toggles.
     */
    public class WeeklyViewHolder extends ViewHolder {

        private TextView dayOfWeek;
        private TextView day;
        private TextView name;
        private TextView note;
        private TextView time;
        private RelativeLayout background;
        private ImageView photo;
        private View underline;
        private TextView week;

        public WeeklyViewHolder(View view) {
            super(view);

            // dayOfWeek is bound to the weekday view and day to the day number view.
            // bindWeeklyView writes the number into day and the weekday into dayOfWeek, so the
            // texts land according to these bindings.
            dayOfWeek = view.findViewById(R.id.text_day);
            day = view.findViewById(R.id.text_day_number);
            name = view.findViewById(R.id.event_title);
            time = view.findViewById(R.id.event_time);
            background = view.findViewById(R.id.background_color);
            note = view.findViewById(R.id.event_note);
            underline = view.findViewById(R.id.view_line);
            week = view.findViewById(R.id.week_date);
            photo = view.findViewById(R.id.img_event_photo);
        }
    }

    /**
     * Holder for the large card used in DAILY mode; day is the header that bindDailyView hides for
     * repeated timestamps.
     */
    public class DailyViewHolder extends ViewHolder {

        private TextView day;
        private TextView date;
        private TextView name;
        private TextView place;
        private TextView note;
        private ImageView photo;

        public DailyViewHolder(View view) {
            super(view);

            day = view.findViewById(R.id.title_day);
            photo = view.findViewById(R.id.img_event_photo);
            name = view.findViewById(R.id.txt_event_name);
            date = view.findViewById(R.id.txt_event_date);
            place = view.findViewById(R.id.txt_event_place);
            note = view.findViewById(R.id.txt_event_note);

        }
    }
}
