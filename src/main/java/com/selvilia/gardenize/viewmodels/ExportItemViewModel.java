/*
 * Holds the state of the export options step: which of plants, areas, events and favorite photos
 * are selected, the count text shown beside each item, and the formatted from and to dates. onItem
 * and onDatePicker pass clicks to the Listener, and the package-private setters update the checked
 * flags, the dates and whether the favorite-photo option is visible. Counts arrive as CountHolder
 * objects and are stored twice, as numbers read by the get*Count methods and as display text read
 * by the get*ForReport methods; both report nothing for an unchecked item.
 */
package com.selvilia.gardenize.viewmodels;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.ui.fragment.ExportToolStepsFragment;
import com.selvilia.gardenize.util.GardenizeApplication;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class ExportItemViewModel implements IViewModel {

    /**
     * Item codes compared in onItem; DATE_FROM and DATE_TO match no branch there, so onItem
     * ignores them.
     */
    public static final int PLANTS = 1;
    public static final int AREAS = 2;
    public static final int EVENTS = 3;
    public static final int FAVORITE_PHOTOS = 4;
    public static final int DATE_FROM = 11;
    public static final int DATE_TO = 12;

    public final ObservableBoolean checkedPlants = new ObservableBoolean(false);
    public final ObservableBoolean checkedAreas = new ObservableBoolean(false);
    public final ObservableBoolean checkedEvents = new ObservableBoolean(false);
    public final ObservableBoolean checkedFavorite = new ObservableBoolean(false);

    public final ObservableField<String> countPlants = new ObservableField<>();
    public final ObservableField<String> countAreas = new ObservableField<>();
    public final ObservableField<String> countEvents = new ObservableField<>();

    public final ObservableBoolean showFromHint  = new ObservableBoolean(false);
    public final ObservableBoolean showToHint  = new ObservableBoolean(false);

    public final ObservableField<String> dateFrom = new ObservableField<>();
    public final ObservableField<String> dateTo = new ObservableField<>();

    public final ObservableField<Boolean> showExportFavoritePhotos = new ObservableField<>(false);

    private Listener listener;

    /**
     * Raw counts set by the setCount methods; the getters return them only while the matching item
     * is checked.
     */
    private int plantsCount = 0;
    private int areasCount = 0;
    private int eventsCount = 0;
    /**
     * Used to resolve the favorite_placeholder string for the count text.
     */
    private Context context;

    private String dateFormat;

    ExportItemViewModel(Context context, Listener listener) {
        this.listener = listener;
        this.context = context;
        // The pattern is read once from the application context, not from the context passed in,
        // and is then used for both dates.
        this.dateFormat = GardenizeApplication.getDateFormat(GardenizeApplication.getContext());
    }

    /**
     * Unchecking events clears both dates and their hints and asks the listener to refresh the
     * events count; checking events leaves the dates alone.
     */
    void updateEventsChecked(boolean checked) {
        this.checkedEvents.set(checked);
        if(!checkedEvents.get()) {
            showFromHint.set(false);
            showToHint.set(false);
            dateFrom.set("");
            dateTo.set("");
            if(listener != null) {
                listener.refreshEventsCount();
            }
        }
    }

    void showDateFrom(DateTime dateTime) {
        DateTimeFormatter formatter = DateTimeFormat.forPattern(this.dateFormat);
        this.dateFrom.set(formatter.print(dateTime));
        showFromHint.set(true);
    }

    void showDateTo(DateTime dateTime) {
        DateTimeFormatter formatter = DateTimeFormat.forPattern(this.dateFormat);
        this.dateTo.set(formatter.print(dateTime));
        showToHint.set(true);
    }

    /**
     * Hiding the favorite-photo option also unchecks it, so a hidden option is never left
     * selected; showing it does not check it again.
     */
    void setFavoritePhotosVisible(boolean visible) {
        showExportFavoritePhotos.set(visible);
        if(!visible) {
            this.checkedFavorite.set(false);
        }
    }

    /**
     * Returns 0 while areas are unchecked, whatever count was last set.
     */
    public int getAreasCount() {
        return checkedAreas.get() ?  areasCount : 0;
    }

    public int getEventsCount() {
        return checkedEvents.get() ? eventsCount : 0;
    }

    public int getPlantsCount() {
        return checkedPlants.get() ? plantsCount : 0;
    }

    public void onDatePicker(int item) {
        if(listener != null) {
            listener.onDatePickerClick(item);
        }
    }

    /**
     * Each branch passes the current checked flag and does nothing when there is no listener. For
     * events, the listener is called first and updateEventsChecked then reapplies the flag, so
     * unchecking also clears the date range.
     */
    public void onItem(int item) {
        if (PLANTS == item) {
            if (listener != null) {
                listener.onItemPlantsClick(checkedPlants.get());
            }
        }
        else if (AREAS == item) {
            if (listener != null) {
                listener.onItemAreasClick(checkedAreas.get());
            }
        } else if(EVENTS == item) {
            if (listener != null) {
                listener.onItemEventsClick(checkedEvents.get());
                updateEventsChecked(checkedEvents.get());
            }
        } else if(FAVORITE_PHOTOS == item) {
            if (listener != null) {
                listener.onItemFavoriteOnlyClick(checkedFavorite.get());
            }
        }
    }

    /**
     * Uses the favorite figure when one is given (favorite >= 0) or when the count is unknown
     * (count <= -1); otherwise it uses the plain count. Example: favorite 3 and count 10 give
     * areasCount 3 and placeholder text built from "3" and "10". Favorite -1 and count 10 give 10
     * and "10". Both -1 give areasCount -1 and placeholder text built from "-1" and "-1".
     */
    public void setCountAreas(ExportToolStepsFragment.CountHolder textHolder) {
        if (textHolder.getFavorite() >= 0 || textHolder.getCount() <= -1) {
            areasCount = textHolder.getFavorite();
            countAreas.set($InternalALPlugin.getStringNoDefaultValue(context, R.string.favorite_placeholder, String.valueOf(textHolder.getFavorite()), String.valueOf(textHolder.getCount())));
        } else {
            areasCount = textHolder.getCount();
            countAreas.set(String.valueOf(textHolder.getCount()));
        }
    }

    /**
     * Same rule as setCountAreas, applied to the events count and its text.
     */
    public void setCountEvents(ExportToolStepsFragment.CountHolder textHolder) {
        if (textHolder.getFavorite() >= 0 || textHolder.getCount() <= -1) {
            eventsCount = textHolder.getFavorite();
            countEvents.set($InternalALPlugin.getStringNoDefaultValue(context, R.string.favorite_placeholder, String.valueOf(textHolder.getFavorite()), String.valueOf(textHolder.getCount())));
        } else {
            eventsCount = textHolder.getCount();
            countEvents.set(String.valueOf(textHolder.getCount()));
        }
    }

    /**
     * Same rule as setCountAreas, applied to the plants count and its text.
     */
    public void setCountPlants(ExportToolStepsFragment.CountHolder textHolder) {
        if (textHolder.getFavorite() >= 0 || textHolder.getCount() <= -1) {
            plantsCount = textHolder.getFavorite();
            countPlants.set($InternalALPlugin.getStringNoDefaultValue(context, R.string.favorite_placeholder, String.valueOf(textHolder.getFavorite()), String.valueOf(textHolder.getCount())));
        } else {
            plantsCount = textHolder.getCount();
            countPlants.set(String.valueOf(textHolder.getCount()));
        }
    }

    void setAreasChecked(boolean checked) {
        this.checkedAreas.set(checked);
    }

    void setFavoriteChecked(boolean checked) {
        this.checkedFavorite.set(checked);
    }

    void setPlantsChecked(boolean checked) {
        this.checkedPlants.set(checked);
    }

    /**
     * Returns "0" when unchecked, otherwise the displayed text, which is still null if no count
     * has been set.
     */
    public String getCountAreasForReport() {
        return checkedAreas.get() ? countAreas.get() : "0";
    }

    public String getCountEventsForReport() {
        return checkedEvents.get() ? countEvents.get() : "0";
    }

    public String getCountPlantsForReport() {
        return checkedPlants.get() ? countPlants.get() : "0";
    }

    public interface Listener {
        void onItemPlantsClick(boolean checked);
        void onItemAreasClick(boolean checked);
        void onItemEventsClick(boolean checked);
        void refreshEventsCount();
        void onDatePickerClick(int item);
        void onItemFavoriteOnlyClick(boolean checked);
    }
}
