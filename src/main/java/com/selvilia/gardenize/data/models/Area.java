/*
 * Holds one garden area's attributes for data binding, Gson JSON exchange and Parcel transfer.
 * Each related entity is tracked twice. A local id list that Gson skips sits beside a server id
 * list that Gson sends under the JSON name, and the area type's local and server ids are split the
 * same way. Setters for bound fields notify listeners with a property id. writeToParcel and the
 * Parcel constructor must keep the same field order, after the superclass's own fields.
 */
package com.selvilia.gardenize.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements IName through getName and setName, so code that works on named items can take an
 * area.
 */
public class Area extends MediaDataModel implements IName
{
    @Expose
    @SerializedName("global_area_id")
    private long globalAreaId;

    @Expose
    @SerializedName("area_type_name")
    private String areaType;

    /**
     * Local database id of the area type. Gson never reads or writes it, so it stays -1 until set
     * in code, while areaTypeServerId carries the JSON value of area_type_id.
     */
    @Expose(serialize = false, deserialize = false)
    private long areaTypeId = -1;

    @Expose
    @SerializedName("area_type_id")
    private long areaTypeServerId = -1;

    @Expose
    private String name;

    @Expose
    private String soil;

    @Expose
    private String light;

    @Expose
    private String ph;

    @Expose
    private String size;

    @Expose
    private String note;

    @Expose
    private int status;

    /**
     * Local plant ids, kept out of JSON. The server ids in plantServerIds go out under the
     * plantIds key instead, so the two lists are filled separately.
     */
    @Expose(serialize = false, deserialize = false)
    private List<Long> plantIds = new ArrayList<>();

    @Expose
    @SerializedName("plantIds")
    private List<String> plantServerIds = new ArrayList<>();

    /**
     * Event ids follow the same split as plant ids: local ids here, server ids under the eventIds
     * key.
     */
    @Expose(serialize = false, deserialize = false)
    private List<Long> eventIds = new ArrayList<>();

    @Expose
    @SerializedName("eventIds")
    private List<String> eventServerIds = new ArrayList<>();

    public Area()
    {
        super();
    }

    /**
     * Appends without any change notification, unlike addEventId, so bindings on the plant lists
     * are not told about the new entry.
     */
    public void addPlantId(long id)
    {
        this.plantIds.add(id);
    }
    public void addPlantServerId(String id)
    {
        this.plantServerIds.add(id);
    }

    // the numbers passed to notifyPropertyChanged are data binding property ids
    public void addEventId(long id)
    {
        this.eventIds.add(id);
        // Fires the same property id as setEventIds, so views bound to the event id list refresh
        // after a single append as well as after a replace.
        notifyPropertyChanged(22);
    }

    public void addEventServerId(String id)
    {
        this.eventServerIds.add(id);
        notifyPropertyChanged(23);
    }

    public String getAreaType()
    {
        return areaType;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public String getName()
    {
        return name;
    }

    public long getAreaTypeId()
    {
        return areaTypeId;
    }

    public long getAreaTypeServerId()
    {
        return areaTypeServerId;
    }

    public String getSoil()
    {
        return soil;
    }

    public String getLight()
    {
        return light;
    }

    public String getPh()
    {
        return ph;
    }

    public String getSize()
    {
        return size;
    }

    /**
     * Parses the free-text size as a double. Null gives 0 and "12.5" gives 12.5. Text such as
     * "large" throws NumberFormatException, which is logged and also gives 0, so callers cannot
     * tell an unset or unparsable size from a zero one.
     */
    public double getSizeDouble()
    {
        if (this.size != null)
        {
            try
            {
                return Double.parseDouble(this.size);
            }
            catch (Exception e)
            {
                Log.e(Area.class.getSimpleName(), e.getMessage(), e);
            }
        }

        return 0;
    }

    public String getNote()
    {
        return note;
    }

    public long getGlobalAreaId()
    {
        return globalAreaId;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show up
     * in this area.
     */
    public void setPlantIds(List<Long> plantIds)
    {
        this.plantIds = plantIds;
    }

    public void setPlantServerIds(List<String> plantServerIds)
    {
        this.plantServerIds = plantServerIds;
    }

    public void setAreaType(String areaType)
    {
        this.areaType = areaType;
    }

    @Override
    public void setName(String name)
    {
        this.name = name;
        notifyPropertyChanged(45);
    }

    public void setAreaTypeId(long areaTypeId)
    {
        this.areaTypeId = areaTypeId;
    }

    public void setAreaTypeServerId(long areaTypeServerId)
    {
        this.areaTypeServerId = areaTypeServerId;
    }

    public void setSoil(String soil)
    {
        this.soil = soil;
        notifyPropertyChanged(69);
    }

    public void setLight(String light)
    {
        this.light = light;
        notifyPropertyChanged(42);
    }

    public void setPh(String ph)
    {
        this.ph = ph;
        notifyPropertyChanged(51);
    }

    /**
     * Sends no change notification, unlike the soil, light and ph setters, so bound views are not
     * told of a new size.
     */
    public void setSize(String size)
    {
        this.size = size;
    }

    public void setNote(String note)
    {
        this.note = note;
        notifyPropertyChanged(49);
    }

    public void setGlobalAreaId(long globalAreaId) { this.globalAreaId = globalAreaId; }

    public List<Long> getPlantIds()
    {
        return this.plantIds;
    }

    public List<String> getPlantServerIds()
    {
        return this.plantServerIds;
    }

    @Bindable
    public List<Long> getEventIds()
    {
        return this.eventIds;
    }

    @Bindable
    public List<String> getEventServerIds()
    {
        return this.eventServerIds;
    }

    public void setEventIds(List<Long> ids)
    {
        this.eventIds = ids;
        notifyPropertyChanged(22);
    }

    public void setEventServerIds(List<String> ids)
    {
        this.eventServerIds = ids;
        notifyPropertyChanged(23);
    }

    /**
     * Android uses this static field to rebuild an Area from a Parcel through the protected
     * constructor.
     */
    public static final Parcelable.Creator<Area> CREATOR = new Parcelable.Creator<Area>()
    {
        @Override
        public Area createFromParcel(Parcel in)
        {
            return new Area(in);
        }

        @Override
        public Area[] newArray(int size)
        {
            return new Area[size];
        }
    };

    public void setStatus(int status)
    {
        this.status = status;
        notifyPropertyChanged(70);
    }

    public int getStatus()
    {
        return status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The superclass writes its fields first and super(in) reads them first, so a new field
        // here must be added at the same position in both methods.
        super.writeToParcel(dest, flags);
        dest.writeLong(globalAreaId);
        dest.writeLong(areaTypeId);
        dest.writeLong(areaTypeServerId);
        dest.writeString(areaType);
        dest.writeString(name);
        dest.writeString(soil);
        dest.writeString(light);
        dest.writeString(ph);
        dest.writeString(size);
        dest.writeString(note);
        dest.writeInt(status);
        // Long ids go through the generic writeList, and server ids use the string-list form. The
        // constructor reads each one back with the matching call.
        dest.writeList(plantIds);
        dest.writeStringList(plantServerIds);
        dest.writeList(eventIds);
        dest.writeStringList(eventServerIds);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a mismatch would shift every
     * later value.
     */
    protected Area(Parcel in)
    {
        super(in);
        globalAreaId = in.readLong();
        areaTypeId = in.readLong();
        areaTypeServerId = in.readLong();
        areaType = in.readString();
        name = in.readString();
        soil = in.readString();
        light = in.readString();
        ph = in.readString();
        size = in.readString();
        note = in.readString();
        status = in.readInt();
        // readList fills a list that already exists, so a fresh one is created before each read.
        plantIds = new ArrayList<>();
        in.readList(plantIds, List.class.getClassLoader());
        plantServerIds = in.createStringArrayList();
        eventIds = new ArrayList<>();
        in.readList(eventIds, List.class.getClassLoader());
        eventServerIds = in.createStringArrayList();
    }
}
