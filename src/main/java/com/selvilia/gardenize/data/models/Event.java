/*
 * Holds an activity record with its dates, reminders, linked areas and plants and measured
 * amounts, which Gson maps to and from JSON through the @SerializedName keys and which Android can
 * pass between components as a Parcelable. Timestamps are converted at the accessors. date and
 * originalTimeStamp are stored after DateTimeUtils.localMillisToUTCMillis and read back through
 * utcMillisToLocalMillis, while reminder and recurring-end times are kept as whole seconds and
 * handed out as milliseconds. Quantity, cost and weight are strings normalised by their setters
 * and parsed on demand by numeric getters that fall back to 0. writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package com.selvilia.gardenize.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selvilia.gardenize.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class Event extends MediaDataModel {

    private static final String TAG = Event.class.getSimpleName();

    @Expose
    @SerializedName("first_area_name")
    private String areaName;
    @Expose
    @SerializedName("first_plant_name")
    private String plantName;
    @Expose(serialize = false, deserialize = false)
    private List<Long> areaIds;
    @Expose(serialize = false, deserialize = false)
    private List<Long> plantIds;
    /**
     * Server-side ids go out under the JSON keys "areaIds" and "plantIds", which differ from the
     * Java names of these fields.
     */
    @Expose
    @SerializedName("areaIds")
    private List<String> areaServerIds;
    @Expose
    @SerializedName("plantIds")
    private List<String> plantServerIds;
    /**
     * The local activity id is kept out of JSON, while the server id travels as "activity_id"; the
     * constructor sets both to -1.
     */
    @Expose(serialize = false, deserialize = false)
    private long activityId;
    @Expose
    @SerializedName("activity_id")
    private long activityServerId;
    @Expose
    @SerializedName("global_event_id")
    private long globalEventId;
    @Expose
    @SerializedName("activity_name")
    private String activityType;
    /**
     * Holds the value produced by setDate's localMillisToUTCMillis conversion, so reading it
     * directly skips the reverse conversion that getDate applies.
     */
    @Expose
    @SerializedName("date_timestamp")
    private Long date;
    /**
     * Amount fields are kept as text, and setQuantity, setCost and setWeight rewrite parseable
     * input into Double's string form.
     */
    @Expose
    private String quantity;
    @Expose
    private String cost;
    @Expose
    private String weight;
    @Expose
    @SerializedName("time_used")
    private String timeUsed;
    @Expose
    private String note;
    /**
     * Stored in whole seconds: setReminderTime divides by 1000 and getReminderTime multiplies
     * back, so any sub-second part is dropped.
     */
    @Expose
    @SerializedName("reminder_timestamp")
    private Long reminderTime;

    @Expose
    @SerializedName("recurring_reminder_end_timestamp")
    private Long recurringEndTime;

    @Expose
    @SerializedName("recurring_reminder_frequency")
    private String recurringReminderFrequency;

    @Expose
    @SerializedName("is_recurring_reminder_enable")
    private boolean recurringReminderEnable = false;

    @Expose
    @SerializedName("is_recurring_reminder_modified")
    private boolean recurringReminderModified = false;

    @Expose
    @SerializedName("original_timestamp")
    private Long originalTimeStamp;

    /**
     * Starts at -1 and is written to and read from the Parcel unconditionally.
     */
    @Expose
    @SerializedName("global_activity_type_id")
    private long globalActivityTypeId = -1L;


    @Expose
    @SerializedName("help_page_link")
    private String helpPageLink = "";

    @Expose
    @SerializedName("for_free_user")
    private boolean isForFreeUser = false;

    @Expose
    @SerializedName("is_available_for_admin")
    private boolean isAvailableForAdmin = false;

    @Expose
    @SerializedName("is_completed")
    private boolean isComplete = false;

    @Expose
    @SerializedName("deeplink_slug")
    private String deepLinkSlug = "";

    /**
     * Gives all four id lists empty instances so the add* methods can append without a null check,
     * and sets both activity ids to -1.
     */
    public Event() {
        areaIds = new ArrayList<>();
        areaServerIds = new ArrayList<>();
        plantIds = new ArrayList<>();
        plantServerIds = new ArrayList<>();

        activityId = -1;
        activityServerId = -1;
    }

    /**
     * A null cost makes Float.parseFloat throw, and so does non-numeric text; either way the error
     * is logged and 0 is returned.
     */
    public float getCostFloat() {
        try {
            return Float.parseFloat(cost);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
        return 0;
    }

    /**
     * A null date returns 0 rather than null; otherwise the stored value goes back through
     * utcMillisToLocalMillis, the reverse of what setDate applied.
     */
    public Long getDate() {
        return date != null ? DateTimeUtils.utcMillisToLocalMillis(date) : 0;
    }

    public Long getOriginalTimeStamp() {
        return originalTimeStamp != null ? DateTimeUtils.utcMillisToLocalMillis(originalTimeStamp) : 0;
    }

    /**
     * The first attempt returns the full double, so "2.5" gives 2.5. The float fallback is rounded
     * to a whole number, and when both parses fail the result is 0.
     */
    public double getQuantityDouble() {
        try {
            return Double.parseDouble(quantity);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }

        try {
            return Math.round(Float.parseFloat(quantity));
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
        return 0;
    }

    /**
     * Returns null when no end time is set or it is 0 or negative. getRecurringEndTime yields
     * milliseconds, so dividing by 1000 hands seconds to getDateTimeForLocalZone.
     */
    public DateTime getRecurringDate() {
        if (getRecurringEndTime() != null && getRecurringEndTime() > 0) {
            return DateTimeUtils.getDateTimeForLocalZone(getRecurringEndTime() / 1000);
        }
        return null;
    }

    /**
     * Follows the same seconds conversion and null rule as getRecurringDate, but uses the reminder
     * time.
     */
    public DateTime getReminderDateTime() {
        if (getReminderTime() != null && getReminderTime() > 0) {
            return DateTimeUtils.getDateTimeForLocalZone(getReminderTime() / 1000);
        }
        return null;
    }

    /**
     * Parses the same way as getQuantityDouble, so unparseable or null text gives 0 after logging.
     */
    public double getTimeUsedDouble() {
        try {
            return Double.parseDouble(timeUsed);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
        try {
            return Math.round(Float.parseFloat(timeUsed));
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
        return 0;
    }

    /**
     * Parses like getCostFloat: null or non-numeric weight is logged and yields 0.
     */
    public float getWeightFloat() {
        try {
            return Float.parseFloat(weight);
        } catch (Exception e) {
            Log.e(Event.class.getSimpleName(), e.getMessage(), e);
        }
        return 0;
    }

    /**
     * Normalises through Double, so "3" is stored as "3.0". Null, empty or unparseable text (for
     * example "abc") leaves cost null instead of throwing.
     */
    public void setCost(String cost) {
        try {
            this.cost = (cost != null && !cost.isEmpty()) ? String.valueOf(Double.valueOf(cost)) : null;
        } catch (Exception e) {
            this.cost = null;
        }
    }

    /**
     * Passing null clears the date; any other value is converted with localMillisToUTCMillis
     * before storage.
     */
    public void setDate(Long date) {
        if (date != null) this.date = DateTimeUtils.localMillisToUTCMillis(date);
        else this.date = null;
    }

    public void setOriginalTimeStamp(Long date) {
        if (date != null) this.originalTimeStamp = DateTimeUtils.localMillisToUTCMillis(date);
        else this.originalTimeStamp = null;
    }

    /**
     * Applies the same normalisation as setCost: "7" becomes "7.0", while empty or unparseable
     * text becomes null.
     */
    public void setQuantity(String quantity) {
        try {
            this.quantity = (quantity != null && !quantity.isEmpty()) ? String.valueOf(Double.valueOf(quantity)) : null;
        } catch (Exception e) {
            this.quantity = null;
        }
    }

    /**
     * withZone changes only the zone, not the instant, so the stored value is the input divided by
     * 1000. For example, 1500 ms is stored as 1 and read back as 1000. A null argument leaves the
     * previous value in place.
     */
    public void setRecurringEndTime(Long time) {
        if (time != null)
            recurringEndTime = new DateTime(time).withZone(DateTimeZone.UTC).getMillis() / 1000;
    }

    /**
     * Stores seconds the same way as setRecurringEndTime, and null is likewise ignored.
     */
    public void setReminderTime(Long time) {
        if (time != null)
            reminderTime = new DateTime(time).withZone(DateTimeZone.UTC).getMillis() / 1000;
    }

    /**
     * Normalises weight the same way as setCost and setQuantity.
     */
    public void setWeight(String weight) {
        try {
            this.weight = (weight != null && !weight.isEmpty()) ? String.valueOf(Double.valueOf(weight)) : null;
        } catch (Exception e) {
            this.weight = null;
        }
    }

    /**
     * Each write here must line up with a read in the Parcel constructor in the same position, or
     * every later field is read from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part goes first, matching super(in) at the start of the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeList(areaIds);
        dest.writeStringList(areaServerIds);
        dest.writeString(areaName);
        dest.writeList(plantIds);
        dest.writeStringList(plantServerIds);
        dest.writeString(plantName);
        dest.writeLong(activityId);
        dest.writeLong(activityServerId);
        dest.writeLong(globalEventId);
        dest.writeString(activityType);
        // Nullable Longs are written as a presence byte followed by the value only when present,
        // so null survives the round trip.
        dest.writeByte((byte) (date != null ? 1 : 0));
        if (date != null) dest.writeLong(date);
        dest.writeString(quantity);
        dest.writeString(cost);
        dest.writeString(weight);
        dest.writeString(timeUsed);
        dest.writeString(note);
        dest.writeByte((byte) (reminderTime != null ? 1 : 0));
        if (reminderTime != null) dest.writeLong(reminderTime);
        dest.writeByte((byte) (recurringEndTime != null ? 1 : 0));
        if (recurringEndTime != null) dest.writeLong(recurringEndTime);
        dest.writeString(recurringReminderFrequency);
        dest.writeInt((byte) (recurringReminderEnable ? 1 : 0));
        dest.writeByte((byte) (recurringReminderModified ? 1 : 0));
        dest.writeByte((byte) (originalTimeStamp == null ? 0 : 1));
        if (originalTimeStamp != null) dest.writeLong(originalTimeStamp);
        dest.writeLong(globalActivityTypeId);
        dest.writeString(helpPageLink);
        dest.writeByte((byte) (isAvailableForAdmin ? 1 : 0));
        dest.writeByte((byte) (isComplete ? 1 : 0));
        dest.writeString(deepLinkSlug);
    }

    /**
     * Rebuilds the object by reading fields in exactly the order writeToParcel wrote them.
     */
    protected Event(Parcel in) {
        super(in);
        areaIds = new ArrayList<>();
        // readList fills the list that was just created, so areaIds is never null after
        // unparcelling.
        in.readList(areaIds, List.class.getClassLoader());
        areaServerIds = in.createStringArrayList();
        areaName = in.readString();
        plantIds = new ArrayList<>();
        in.readList(plantIds, List.class.getClassLoader());
        plantServerIds = in.createStringArrayList();
        plantName = in.readString();
        activityId = in.readLong();
        activityServerId = in.readLong();
        globalEventId = in.readLong();
        activityType = in.readString();
        // The constructor reads a long only when the presence byte is 1, mirroring the conditional
        // write.
        date = in.readByte() == 1 ? in.readLong() : null;
        quantity = in.readString();
        cost = in.readString();
        weight = in.readString();
        timeUsed = in.readString();
        note = in.readString();
        reminderTime = in.readByte() == 1 ? in.readLong() : null;
        recurringEndTime = in.readByte() == 1 ? in.readLong() : null;
        recurringReminderFrequency = in.readString();
        recurringReminderEnable = in.readByte() != 0;
        recurringReminderModified = in.readByte() != 0;
        originalTimeStamp = in.readByte() == 1 ? in.readLong() : null;
        globalActivityTypeId = in.readLong();
        helpPageLink = in.readString();
        isAvailableForAdmin = in.readByte() != 0;
        isComplete = in.readByte() != 0;
        deepLinkSlug = in.readString();
    }


    /**
     * Appends to the current list, which throws if setAreaIds was given null.
     */
    public void addAreaId(long id) {
        areaIds.add(id);
    }

    public void addAreaServerId(String id) {
        areaServerIds.add(id);
    }

    public void addPlantId(long id) {
        plantIds.add(id);
    }

    public void addPlantServerId(String id) {
        plantServerIds.add(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getActivityId() {
        return activityId;
    }

    public long getActivityServerId() {
        return activityServerId;
    }

    public String getActivityType() {
        return activityType;
    }

    /**
     * Returns the live list, so changes made by the caller alter this event.
     */
    public List<Long> getAreaIds() {
        return areaIds;
    }

    public String getAreaName() {
        return areaName;
    }

    public List<String> getAreaServerIds() {
        return areaServerIds;
    }

    public String getCost() {
        return cost;
    }

    public String getDeepLinkSlug() {
        return deepLinkSlug;
    }

    public long getGlobalActivityTypeId() {
        return globalActivityTypeId;
    }

    public long getGlobalEventId() {
        return globalEventId;
    }

    public String getHelpPageLink() {
        return helpPageLink;
    }

    public String getNote() {
        return note;
    }

    public List<Long> getPlantIds() {
        return plantIds;
    }

    public String getPlantName() {
        return plantName;
    }

    public List<String> getPlantServerIds() {
        return plantServerIds;
    }

    public String getQuantity() {
        return quantity;
    }

    /**
     * Converts the stored seconds back to milliseconds and keeps null as null.
     */
    public Long getRecurringEndTime() {
        return recurringEndTime == null ? null : recurringEndTime * 1000;
    }

    public boolean getRecurringReminderEnable() {
        return recurringReminderEnable;
    }

    public String getRecurringReminderFrequency() {
        return recurringReminderFrequency;
    }

    public boolean getRecurringReminderModified() {
        return recurringReminderModified;
    }

    public Long getReminderTime() {
        return reminderTime == null ? null : reminderTime * 1000;
    }

    public String getTimeUsed() {
        return timeUsed;
    }

    public String getWeight() {
        return weight;
    }

    public boolean isAvailableForAdmin() {
        return isAvailableForAdmin;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public boolean isForFreeUser() {
        return isForFreeUser;
    }

    /**
     * Returns the same flag as getRecurringReminderEnable.
     */
    public boolean isRecurringReminderEnable() {
        return recurringReminderEnable;
    }

    public boolean isRecurringReminderModified() {
        return recurringReminderModified;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public void setActivityServerId(long activityServerId) {
        this.activityServerId = activityServerId;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    /**
     * Stores the caller's list reference itself, so the list stays shared with the caller.
     */
    public void setAreaIds(List<Long> areaIds) {
        this.areaIds = areaIds;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAreaServerIds(List<String> areaServerIds) {
        this.areaServerIds = areaServerIds;
    }

    public void setAvailableForAdmin(boolean availableForAdmin) {
        isAvailableForAdmin = availableForAdmin;
    }

    public void setComplete(boolean complete) {
        isComplete = complete;
    }

    public void setDeepLinkSlug(String deepLinkSlug) {
        this.deepLinkSlug = deepLinkSlug;
    }

    public void setForFreeUser(boolean forFreeUser) {
        isForFreeUser = forFreeUser;
    }

    public void setGlobalActivityTypeId(long globalActivityTypeId) {
        this.globalActivityTypeId = globalActivityTypeId;
    }

    public void setGlobalEventId(long globalEventId) {
        this.globalEventId = globalEventId;
    }

    public void setHelpPageLink(String helpPageLink) {
        this.helpPageLink = helpPageLink;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPlantIds(List<Long> plantIds) {
        this.plantIds = plantIds;
    }

    public void setPlantName(String plantName) {
        this.plantName = plantName;
    }

    public void setPlantServerIds(List<String> plantServerIds) {
        this.plantServerIds = plantServerIds;
    }

    public void setRecurringReminderEnable(boolean recurringReminderEnable) {
        this.recurringReminderEnable = recurringReminderEnable;
    }

    public void setRecurringReminderFrequency(String recurringReminderFrequency) {
        this.recurringReminderFrequency = recurringReminderFrequency;
    }

    public void setRecurringReminderModified(boolean recurringReminderModified) {
        this.recurringReminderModified = recurringReminderModified;
    }

    /**
     * Unlike the quantity, cost and weight setters, stores the text without normalisation.
     */
    public void setTimeUsed(String timeUsed) {
        this.timeUsed = timeUsed;
    }

    /**
     * Android uses this to rebuild an Event from a Parcel through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<Event> CREATOR = new Parcelable.Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel in) {
            return new Event(in);
        }

        @Override
        public Event[] newArray(int size) {
            return new Event[size];
        }
    };
}
