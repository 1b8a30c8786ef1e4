/*
 * Builds the body of a data-export request that Gson serializes. Boolean choices (plants, events,
 * areas, favourites only) are stored as 1 or 0 ints and read back by the *Checked methods. The
 * export format is kept as a string set from integer constants. The email and event date filters
 * pass through unchanged.
 */
package com.selvilia.gardenize.networking.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DataExportRequest {

    /**
     * Integer codes accepted by setType and returned by getTypeInteger; getTypeInteger uses 0 for
     * an unknown type.
     */
    public static final int EXPORT_TYPE_PDF = 1;
    public static final int EXPORT_TYPE_ZIP = 2;
    public static final int EXPORT_TYPE_SPREADSHEET = 3;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("plants")
    private int plants;

    @Expose
    @SerializedName("event_start_filter")
    private long eventStartFilter;

    @Expose
    @SerializedName("event_end_filter")
    private long eventEndFilter;

    @Expose
    @SerializedName("events")
    private int events;

    @Expose
    @SerializedName("only_favorite")
    private int onlyFavorite;

    @Expose
    @SerializedName("areas")
    private int areas;

    @Expose
    @SerializedName("free")
    private int free;

    @Expose
    @SerializedName("type")
    private String type;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public long getEventStartFilter() {
        return eventStartFilter;
    }

    public void setEventStartFilter(long eventStartFilter) {
        this.eventStartFilter = eventStartFilter;
    }

    public long getEventEndFilter() {
        return eventEndFilter;
    }

    public void setEventEndFilter(long eventEndFilter) {
        this.eventEndFilter = eventEndFilter;
    }

    /**
     * The flag setters store 1 or 0 and the *Checked readers test > 0, so a value of 2 parsed from
     * JSON would still read as checked.
     */
    public void setEvents(boolean withEvents) {
        events = withEvents ? 1 : 0;
    }

    public boolean eventsChecked() {
        return events > 0;
    }

    public void setOnlyFavorite(boolean onlyFavorite) {
        this.onlyFavorite = onlyFavorite ? 1 : 0;
    }

    public boolean favoriteOnlyChecked() {
        return onlyFavorite > 0;
    }

    public void setAreas(boolean areas) {
        this.areas = areas ? 1 : 0;
    }

    public boolean areasChecked() {
        return areas > 0;
    }

    public void setPlants(boolean showPlants) {
        plants = showPlants ? 1 : 0;
    }

    public boolean plantsChecked() {
        return plants > 0;
    }

    public void setFree(int free) {
        this.free = free;
    }

    public int getFree() {
        return free;
    }

    public void setType(int type) {
        // A code outside 1 to 3 matches no case and leaves type unchanged, which is null on a
        // fresh object.
        switch (type) {
            case EXPORT_TYPE_PDF:
                this.type = "pdf";
                break;
            case EXPORT_TYPE_ZIP:
                this.type = "zip";
                break;
            case EXPORT_TYPE_SPREADSHEET:
                // The spreadsheet code maps to the string "excel", and getTypeInteger maps "excel"
                // back to 3, so the two switches must change together.
                this.type = "excel";
                break;
        }
    }

    public String getTypeString() {
        return type;
    }

    public int getTypeInteger() {
        // A switch on a null String throws NullPointerException, so setType must run with a valid
        // code before this is called.
        switch (type) {
            case "pdf":
                return EXPORT_TYPE_PDF;
            case "zip":
                return EXPORT_TYPE_ZIP;
            case "excel":
                return EXPORT_TYPE_SPREADSHEET;
            default:
                return 0;
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ExportType {
    }
}
