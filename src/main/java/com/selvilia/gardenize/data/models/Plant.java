/*
 * Holds one plant record that moves three ways: Gson maps the @Expose fields to and from server
 * JSON, Android data binding reads the @Bindable getters and is told of edits through
 * notifyPropertyChanged in the setters, and Parcelable carries it between components. Lengths are
 * stored in meters and the date in seconds, the same values Gson reads and writes, while the
 * paired getters and setters convert at that boundary so callers see centimeters and milliseconds.
 * Local ids and server ids for the plant type, areas and events sit in separate fields, and only
 * the server ones are mapped to JSON. The parcel constructor and writeToParcel must list fields in
 * the same order, and copy() clones through that pair.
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

public class Plant extends MediaDataModel implements IName {

    /**
     * Local id of the plant type, marked for Gson to skip in both directions, so it is only set in
     * code or restored from a parcel.
     */
    @Expose(deserialize = false, serialize = false)
    private long plantTypeId;

    /**
     * Server id sent as plant_type_id; 0 and -1 both mean no type, see getPlantTypeServerId.
     */
    @Expose
    @SerializedName("plant_type_id")
    private long plantTypeServerId;

    @Expose
    @SerializedName("plant_type_name")
    private String plantTypeName;

    @Expose
    @SerializedName("variety")
    private String plantSort;

    @Expose
    private String name;

    @Expose
    @SerializedName("latin_name")
    private String latinName;

    /**
     * Boxed so a missing date stays null instead of 0; the parcel code keeps that null with a
     * presence byte.
     */
    @Expose
    @SerializedName("date_timestamp")
    private Long date;

    @Expose
    @SerializedName("seeding_time_start")
    private String seedingTimeStart;

    @Expose
    @SerializedName("seeding_time_end")
    private String seedingTimeEnd;

    @Expose
    @SerializedName("blooming_time_start")
    private String bloomingTimeStart;

    @Expose
    @SerializedName("blooming_time_end")
    private String bloomingTimeEnd;

    @Expose
    @SerializedName("harvest_time_start")
    private String harvestTimeStart;

    @Expose
    @SerializedName("harvest_time_end")
    private String harvestTimeEnd;

    @Expose
    @SerializedName("trimming_time_from")
    private String trimmingTimeStart;

    @Expose
    @SerializedName("trimming_time_to")
    private String trimmingTimeEnd;

    @Expose
    @SerializedName("seeding_time")
    private String seedingTime;

    @Expose
    @SerializedName("harvest_time")
    private String harvestTime;

    @Expose
    @SerializedName("blooming_time")
    private String bloomingTime;

    @Expose
    @SerializedName("trimming_time")
    private String trimmingTime;

    @Expose
    private String color;

    /**
     * Decimal string in meters as in the JSON; the accessors convert to centimeters. height,
     * seedingDepth and seedingDistance follow the same rule.
     */
    @Expose
    @SerializedName("height_from")
    private String heightFrom;

    @Expose
    private String height;

    @Expose
    private String rating;

    @Expose
    private String note;

    @Expose
    @SerializedName("supplier_note")
    private String supplierNote;

    @Expose
    private int status;

    @Expose
    private int scent;

    @Expose
    private String ph;

    @Expose
    private String soil;

    @Expose
    private String light;

    @Expose
    @SerializedName("amount_of_water")
    private String amountOfWater;

    @Expose
    @SerializedName("seeding_depth")
    private String seedingDepth;

    @Expose
    @SerializedName("seeding_distance")
    private String seedingDistance;

    /**
     * Meters, boxed so an absent width stays null rather than 0.
     */
    @Expose
    @SerializedName("width_from")
    private Double widthFrom;

    @Expose
    @SerializedName("width_to")
    private Double widthTo;

    /**
     * Read from JSON but never written back to it.
     */
    @Expose(serialize = false)
    @SerializedName("global_type_id")
    private long globalTypeId;

    @Expose
    private String lifetime;

    @Expose
    private String producer;

    @Expose
    @SerializedName("way_of_seeding")
    private String wayOfSeeding;

    /**
     * Local ids of linked areas, skipped by Gson; the server ids travel in areaServerIds under the
     * JSON key areaIds.
     */
    @Expose(deserialize = false, serialize = false)
    private List<Long> areaIds;

    @Expose
    @SerializedName("areaIds")
    private List<String> areaServerIds;

    /**
     * Local ids of linked events, skipped by Gson; the server ids travel in eventServerIds under
     * the JSON key eventIds.
     */
    @Expose(deserialize = false, serialize = false)
    private List<Long> eventIds;

    @Expose
    @SerializedName("eventIds")
    private List<String> eventServerIds;

    @Expose
    @SerializedName("global_plant_id")
    private long globalPlantId;

    /**
     * Integer flag read from is_new_plant and never serialized; any non-zero value counts as new
     * in isNewPlant.
     */
    @Expose(serialize = false)
    @SerializedName("is_new_plant")
    private int newPlant;

    @Expose
    @SerializedName("copy_data_settings")
    private String copyDataSettings;

    @Expose(serialize = false)
    private PlantType plantType;

    @Expose
    @SerializedName("plant_status")
    private int plantStatus;

    @Expose
    private Supplier supplier;

    @Bindable
    public long getPlantTypeId() {
        return plantTypeId;
    }

    @Bindable
    public long getPlantTypeServerId() {
        // Gson sets fields directly and skips the setter, so a 0 from JSON is reported here as -1,
        // giving callers one value for no type.
        if(plantTypeServerId == 0) {
            return -1L;
        }
        return plantTypeServerId;
    }

    @Bindable
    public String getPlantTypeName() {
        return plantTypeName;
    }

    @Bindable
    public String getPlantSort() {
        return plantSort;
    }

    @Bindable
    @Override
    public String getName() {
        return name;
    }

    @Bindable
    public String getLatinName() {
        return latinName;
    }

    // stored in seconds, exposed in milliseconds
    @Bindable
    public Long getDate() {
        // Multiplies by 1000, so a stored 1234 is returned as 1234000; null stays null.
        if (date != null) {
            return date * 1000L;
        } else {
            return null;
        }

    }

    @Bindable
    public String getSeedingTimeStart() {
        return seedingTimeStart;
    }

    @Bindable
    public String getSeedingTimeEnd() {
        return seedingTimeEnd;
    }

    @Bindable
    public String getBloomingTimeStart() {
        return bloomingTimeStart;
    }

    @Bindable
    public String getBloomingTimeEnd() {
        return bloomingTimeEnd;
    }

    @Bindable
    public String getHarvestTimeStart() {
        return harvestTimeStart;
    }

    @Bindable
    public String getHarvestTimeEnd() {
        return harvestTimeEnd;
    }

    @Bindable
    public String getTrimmingTimeStart() {
        return trimmingTimeStart;
    }

    @Bindable
    public String getTrimmingTimeEnd() {
        return trimmingTimeEnd;
    }

    @Bindable
    public String getSeedingTime() {
        return seedingTime;
    }

    @Bindable
    public String getHarvestTime() {
        return harvestTime;
    }

    @Bindable
    public String getBloomingTime() {
        return bloomingTime;
    }

    @Bindable
    public String getTrimmingTime() {
        return trimmingTime;
    }

    @Bindable
    public String getColor() {
        return color;
    }

    @Bindable
    public String getHeightFrom() {
        try {
            // Scales meters to centimeters, so a stored "1.5" returns "150.0"; null, empty or
            // non-numeric text returns null instead of throwing.
            return heightFrom != null && !heightFrom.isEmpty() ?
                    String.valueOf(Double.valueOf(heightFrom) * 100D) : null;
        } catch (Exception e) {
            return null;
        }
    }

    @Bindable
    public String getHeight() {
        try {
            // Same conversion as getHeightFrom: "2" returns "200.0", and unusable text returns
            // null.
            return height != null && !height.isEmpty() ? String.valueOf(Double.valueOf(height) * 100D) : null;
        } catch (Exception e) {
            return null;
        }
    }

    @Bindable
    public String getRating() {
        return rating;
    }

    @Bindable
    public String getNote() {
        return note;
    }

    @Bindable
    public String getSupplierNote() {
        return supplierNote;
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    @Bindable
    public int getScent() {
        return scent;
    }

    @Bindable
    public String getPh() {
        return ph;
    }

    @Bindable
    public String getSoil() {
        return soil;
    }

    @Bindable
    public String getLight() {
        return light;
    }

    @Bindable
    public String getAmountOfWater() {
        return amountOfWater;
    }

    @Bindable
    public String getSeedingDepth() {
        try {
            // Meters to centimeters as a string, e.g. "0.05" gives about "5.0"; null, empty or
            // unparseable text gives null.
            return seedingDepth != null && !seedingDepth.isEmpty() ?
                    String.valueOf(Double.valueOf(seedingDepth) * 100D) : null;
        } catch (Exception e) {
            return null;
        }
    }

    @Bindable
    public String getSeedingDistance() {
        try {
            // Parsed as a float before scaling to centimeters; null, empty or unparseable text
            // gives null.
            return seedingDistance != null && !seedingDistance.isEmpty() ?
                    String.valueOf(Float.valueOf(seedingDistance) * 100F) : null;
        } catch (Exception e) {
            return null;
        }
    }

    // METERS TO CM
    @Bindable
    public Double getWidthFrom() {
        // Null passes through so an unset width stays blank rather than showing 0.
        if (widthFrom != null) {
            return widthFrom * 100D;
        } else {
            return null;
        }
    }

    // METERS TO CM
    @Bindable
    public Double getWidthTo() {
        if (widthTo != null) {
            return widthTo * 100D;
        } else {
            return null;
        }
    }

    @Bindable
    public long getGlobalTypeId() {
        return globalTypeId;
    }

    @Bindable
    public String getLifetime() {
        return lifetime;
    }

    @Bindable
    public String getProducer() {
        return producer;
    }

    @Bindable
    public String getWayOfSeeding() {
        return wayOfSeeding;
    }

    @Bindable
    public List<Long> getAreaIds() {
        return areaIds;
    }

    @Bindable
    public List<String> getAreaServerIds() {
        return areaServerIds;
    }

    @Bindable
    public List<Long> getEventIds() {
        return eventIds;
    }

    @Bindable
    public List<String> getEventServerIds() {
        return eventServerIds;
    }

    @Bindable
    public long getGlobalPlantId() {
        return globalPlantId;
    }

    @Bindable
    public boolean isNewPlant() {
        // Any non-zero stored flag counts as true, not only 1.
        return newPlant != 0;
    }

    public int getNewPlant() {
        return newPlant;
    }

    public String getCopyDataSettings() {
        return copyDataSettings;
    }

    /**
     * -1 marks ids not yet assigned, and all four id lists start empty so the add methods can
     * append without a null check.
     */
    public Plant() {
        globalPlantId = -1;
        plantTypeId = -1;
        plantTypeServerId = -1;
        areaIds = new ArrayList<>();
        areaServerIds = new ArrayList<>();
        eventIds = new ArrayList<>();
        eventServerIds = new ArrayList<>();
    }

    public void setPlantTypeId(long plantTypeId) {
        this.plantTypeId = plantTypeId;
        // notifyPropertyChanged tells data-binding observers that a property changed, so views
        // bound to the matching getter refresh; each setter below stores first and notifies
        // afterwards.
        notifyPropertyChanged(56);
    }

    public void setPlantTypeServerId(long plantTypeServerId) {
        // 0 is normalised to -1, so through this path the field never holds 0, matching what the
        // getter reports.
        if(plantTypeServerId == 0) {
            this.plantTypeServerId = -1;
        } else {
        this.plantTypeServerId = plantTypeServerId;
        }
        notifyPropertyChanged(58);
    }

    public void setPlantTypeName(String plantTypeName) {
        this.plantTypeName = plantTypeName;
        notifyPropertyChanged(57);
    }

    public void setPlantSort(String plantSort) {
        this.plantSort = plantSort;
        notifyPropertyChanged(55);
    }

    @Override
    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(45);
    }

    public void setLatinName(String latinName) {
        this.latinName = latinName;
        notifyPropertyChanged(39);
    }

    // takes milliseconds, stores seconds
    public void setDate(Long date) {
        if (date != null) {
            // Integer division drops the sub-second part: 1234567 ms is stored as 1234 and reads
            // back as 1234000.
            this.date = date / 1000L;
        } else {
            this.date = null;
        }
        notifyPropertyChanged(18);
    }

    public void setBloomingTimeStart(String bloomingTimeStart) {
        this.bloomingTimeStart = bloomingTimeStart;
        notifyPropertyChanged(9);
    }

    public void setBloomingTimeEnd(String bloomingTimeEnd) {
        this.bloomingTimeEnd = bloomingTimeEnd;
        notifyPropertyChanged(8);
    }

    public void setHarvestTimeStart(String harvestTimeStart) {
        this.harvestTimeStart = harvestTimeStart;
        notifyPropertyChanged(33);
    }

    public void setHarvestTimeEnd(String harvestTimeEnd) {
        this.harvestTimeEnd = harvestTimeEnd;
        notifyPropertyChanged(32);
    }

    public void setTrimmingTimeStart(String trimmingTimeStart) {
        this.trimmingTimeStart = trimmingTimeStart;
        notifyPropertyChanged(77);
    }

    public void setTrimmingTimeEnd(String trimmingTimeEnd) {
        this.trimmingTimeEnd = trimmingTimeEnd;
        notifyPropertyChanged(76);
    }

    public void setSeedingTimeStart(String seedingTimeStart) {
        this.seedingTimeStart = seedingTimeStart;
        notifyPropertyChanged(67);
    }

    public void setSeedingTimeEnd(String seedingTimeEnd) {
        this.seedingTimeEnd = seedingTimeEnd;
        notifyPropertyChanged(66);
    }

    public void setSeedingTime(String seedingTime) {
        this.seedingTime = seedingTime;
        notifyPropertyChanged(65);
    }

    public void setHarvestTime(String harvestTime) {
        this.harvestTime = harvestTime;
        notifyPropertyChanged(31);
    }

    public void setBloomingTime(String bloomingTime) {
        this.bloomingTime = bloomingTime;
        notifyPropertyChanged(7);
    }

    public void setTrimmingTime(String trimmingTime) {
        this.trimmingTime = trimmingTime;
        notifyPropertyChanged(75);
    }

    public void setColor(String color) {
        this.color = color;
        notifyPropertyChanged(12);
    }

    public void setHeightFrom(String heightFrom) {
        try {
            // Takes centimeters and stores meters as text: "150" becomes "1.5". Null, empty or
            // unparseable input clears the field to null instead of throwing, and observers are
            // notified either way.
            this.heightFrom = heightFrom != null && !heightFrom.isEmpty() ?
                    String.valueOf(Double.valueOf(heightFrom) / 100D) : null;
        } catch (Exception e) {
            this.heightFrom = null;
        }
        notifyPropertyChanged(35);
    }

    public void setHeight(String height) {
        try {
            // Centimeters in, meters stored: "200" becomes "2.0"; unusable input clears the field
            // to null.
            this.height = height != null && !height.isEmpty() ?
                    String.valueOf(Double.valueOf(height) / 100D) : null;
        } catch (Exception e) {
            this.height = null;
        }
        notifyPropertyChanged(34);
    }

    public void setRating(String rating) {
        this.rating = rating;
        notifyPropertyChanged(60);
    }

    /**
     * Stores the number as its decimal string, so 4 becomes "4" and getRatingInt parses it
     * straight back.
     */
    public void setRating(int rating) {
        this.rating = String.valueOf(rating);
        notifyPropertyChanged(60);
    }

    public void setNote(String note) {
        this.note = note;
        notifyPropertyChanged(49);
    }

    public void setSupplierNote(String supplierNote) {
        this.supplierNote = supplierNote;
        notifyPropertyChanged(72);
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(70);
    }

    public void setScent(int scent) {
        this.scent = scent;
        notifyPropertyChanged(62);
    }

    public void setPh(String ph) {
        this.ph = ph;
        notifyPropertyChanged(51);
    }

    public void setSoil(String soil) {
        this.soil = soil;
        notifyPropertyChanged(69);
    }

    public void setLight(String light) {
        this.light = light;
        notifyPropertyChanged(42);
    }

    public void setAmountOfWater(String amountOfWater) {
        this.amountOfWater = amountOfWater;
        notifyPropertyChanged(2);
    }

    public void setSeedingDepth(String seedingDepth) {
        try {
            // Centimeters to meters as text, e.g. "5" becomes "0.05"; unusable input clears the
            // field.
            this.seedingDepth = seedingDepth != null && !seedingDepth.isEmpty() ?
                    String.valueOf(Double.valueOf(seedingDepth) / 100D) : null;
        } catch (Exception e) {
            this.seedingDepth = null;
        }
        notifyPropertyChanged(63);
    }

    public void setSeedingDistance(String seedingDistance) {
        try {
            // Divides as a double, so "30" is stored as "0.3"; null, empty or unparseable input
            // clears the field.
            this.seedingDistance = seedingDistance != null && !seedingDistance.isEmpty() ?
                    String.valueOf(Double.valueOf(seedingDistance) / 100D) : null;
        } catch (Exception e) {
            this.seedingDistance = null;
        }
        notifyPropertyChanged(64);
    }

    // CM TO METERS
    public void setWidthFrom(Double widthFrom) {
        if (widthFrom != null) {
            // Centimeters in, meters stored: 30.0 becomes 0.3; null clears the width.
            this.widthFrom = widthFrom / 100D;
        } else {
            this.widthFrom = null;
        }
        notifyPropertyChanged(84);
    }

    // CM TO METERS
    public void setWidthTo(Double widthTo) {
        if (widthTo != null) {
            this.widthTo = widthTo / 100D;
        } else {
            this.widthTo = null;
        }
        notifyPropertyChanged(85);
    }

    public void setGlobalTypeId(long globalTypeId) {
        this.globalTypeId = globalTypeId;
        notifyPropertyChanged(25);
    }

    public void setLifetime(String lifetime) {
        this.lifetime = lifetime;
        notifyPropertyChanged(41);
    }

    public void setProducer(String producer) {
        this.producer = producer;
        notifyPropertyChanged(59);
    }

    public void setWayOfSeeding(String wayOfSeeding) {
        this.wayOfSeeding = wayOfSeeding;
        notifyPropertyChanged(83);
    }

    public void setAreaIds(List<Long> areaIds) {
        this.areaIds = areaIds;
        notifyPropertyChanged(4);
    }

    public void setAreaServerIds(List<String> areaServerIds) {
        this.areaServerIds = areaServerIds;
        notifyPropertyChanged(5);
    }

    public void addAreaId(long areaId) {
        // Needs a non-null list, which both constructors supply; no duplicate check, so the same
        // id can be added twice.
        this.areaIds.add(areaId);
        notifyPropertyChanged(4);
    }

    public void addAreaServerId(String areaServerId) {
        // Appends to the current server id list without a duplicate check; the list must be
        // non-null.
        this.areaServerIds.add(areaServerId);
        notifyPropertyChanged(5);
    }

    public void setEventIds(List<Long> eventIds) {
        this.eventIds = eventIds;
        notifyPropertyChanged(22);
    }

    public void setEventServerIds(List<String> eventServerIds) {
        this.eventServerIds = eventServerIds;
        notifyPropertyChanged(23);
    }

    public void addEventId(long eventId) {
        // Same rule as addAreaId: the list must be non-null and duplicates are kept.
        this.eventIds.add(eventId);
        notifyPropertyChanged(22);
    }

    public void addEventServerId(String eventServerId) {
        this.eventServerIds.add(eventServerId);
        notifyPropertyChanged(23);
    }

    public void setGlobalPlantId(long globalPlantId) {
        this.globalPlantId = globalPlantId;
        notifyPropertyChanged(24);
    }

    public void setIsNewPlant(boolean isNewPlant) {
        // Stored as 1 or 0 in the int field; setNewPlant below writes the raw value and notifies
        // no observers.
        this.newPlant = isNewPlant ? 1 : 0;
        notifyPropertyChanged(46);
    }

    public void setNewPlant(int newPlant) {
        this.newPlant = newPlant;
    }

    // Parcelable methods
    protected Plant(Parcel in) {
        // Reads in exactly the order writeToParcel writes, after the superclass's own fields; one
        // mismatch shifts every later read onto the wrong field.
        super(in);
        plantTypeId = in.readLong();
        plantTypeServerId = in.readLong();
        plantTypeName = in.readString();
        plantSort = in.readString();
        name = in.readString();
        latinName = in.readString();
        // The presence byte tells whether a long follows, so a null date survives the round trip.
        if (in.readByte() == 1) {
            date = in.readLong();
        } else {
            date = null;
        }
        seedingTimeStart = in.readString();
        seedingTimeEnd = in.readString();
        bloomingTimeStart = in.readString();
        bloomingTimeEnd = in.readString();
        harvestTimeStart = in.readString();
        harvestTimeEnd = in.readString();
        trimmingTimeStart = in.readString();
        trimmingTimeEnd = in.readString();
        seedingTime = in.readString();
        harvestTime = in.readString();
        bloomingTime = in.readString();
        trimmingTime = in.readString();
        color = in.readString();
        heightFrom = in.readString();
        height = in.readString();
        rating = in.readString();
        note = in.readString();
        supplierNote = in.readString();
        status = in.readInt();
        scent = in.readInt();
        ph = in.readString();
        soil = in.readString();
        light = in.readString();
        amountOfWater = in.readString();
        seedingDepth = in.readString();
        seedingDistance = in.readString();
        // Widths travel as strings so null is kept; a non-null string is parsed back into a
        // Double.
        String dWidthFrom = in.readString();
        widthFrom = dWidthFrom != null ? Double.parseDouble(dWidthFrom) : null;
        String dWidthTo = in.readString();
        widthTo = dWidthTo != null ? Double.parseDouble(dWidthTo) : null;
        globalPlantId = in.readLong();
        globalTypeId = in.readLong();
        lifetime = in.readString();
        producer = in.readString();
        wayOfSeeding = in.readString();
        // readList fills an existing list, so a fresh ArrayList is made first; after this
        // constructor areaIds and eventIds are never null.
        areaIds = new ArrayList<>();
        in.readList(areaIds, List.class.getClassLoader());
        // Rebuilt as a new list from the parcel rather than shared with the writer.
        areaServerIds = in.createStringArrayList();
        eventIds = new ArrayList<>();
        in.readList(eventIds, List.class.getClassLoader());
        eventServerIds = in.createStringArrayList();
        newPlant = in.readInt();
        copyDataSettings = in.readString();

        supplier = in.readParcelable(Supplier.class.getClassLoader());
        // Read last, since writeToParcel writes them last.
        plantType = in.readParcelable(PlantType.class.getClassLoader());
        plantStatus = in.readInt();
    }

    /**
     * Used by Android and by readParcelable in copy() to rebuild a Plant through the parcel
     * constructor.
     */
    public static final Parcelable.Creator<Plant> CREATOR = new Parcelable.Creator<Plant>() {
        @Override
        public Plant createFromParcel(Parcel in) {
            return new Plant(in);
        }

        @Override
        public Plant[] newArray(int size) {
            return new Plant[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order here defines the parcel layout the parcel constructor reads back; a new field
        // must go at the same position in both.
        dest.writeLong(plantTypeId);
        dest.writeLong(plantTypeServerId);
        dest.writeString(plantTypeName);
        dest.writeString(plantSort);
        dest.writeString(name);
        dest.writeString(latinName);
        // Writes 1 then the long when a date is set, or only 0 when it is null.
        dest.writeByte((byte) (date != null ? 1 : 0));
        if (date != null) {
            dest.writeLong(date);
        }
        dest.writeString(seedingTimeStart);
        dest.writeString(seedingTimeEnd);
        dest.writeString(bloomingTimeStart);
        dest.writeString(bloomingTimeEnd);
        dest.writeString(harvestTimeStart);
        dest.writeString(harvestTimeEnd);
        dest.writeString(trimmingTimeStart);
        dest.writeString(trimmingTimeEnd);
        dest.writeString(seedingTime);
        dest.writeString(harvestTime);
        dest.writeString(bloomingTime);
        dest.writeString(trimmingTime);
        dest.writeString(color);
        dest.writeString(heightFrom);
        dest.writeString(height);
        dest.writeString(rating);
        dest.writeString(note);
        dest.writeString(supplierNote);
        dest.writeInt(status);
        dest.writeInt(scent);
        dest.writeString(ph);
        dest.writeString(soil);
        dest.writeString(light);
        dest.writeString(amountOfWater);
        dest.writeString(seedingDepth);
        dest.writeString(seedingDistance);
        // Doubles are written as strings so a null width can be told apart from a number.
        dest.writeString(widthFrom != null ? String.valueOf(widthFrom) : null);
        dest.writeString(widthTo != null ? String.valueOf(widthTo) : null);
        dest.writeLong(globalPlantId);
        dest.writeLong(globalTypeId);
        dest.writeString(lifetime);
        dest.writeString(producer);
        dest.writeString(wayOfSeeding);
        // The local id lists go through the generic writeList, the server id lists through
        // writeStringList, matching readList and createStringArrayList on the reading side.
        dest.writeList(areaIds);
        dest.writeStringList(areaServerIds);
        dest.writeList(eventIds);
        dest.writeStringList(eventServerIds);
        dest.writeInt(newPlant);
        dest.writeString(copyDataSettings);
        dest.writeParcelable(supplier, flags);
        dest.writeParcelable(plantType, flags);
        dest.writeInt(plantStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // copies the plant by writing it to a parcel and reading it back
    public Plant copy() {
        // writeParcelable records the class before the fields so readParcelable can find CREATOR;
        // setDataPosition(0) rewinds so reading starts at the first byte, and recycle hands the
        // parcel back. The id lists in the copy are new lists, so adding to them leaves the
        // original untouched.
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(this, 0);
        parcel.setDataPosition(0);
        Plant p = parcel.readParcelable(this.getClass().getClassLoader());
        parcel.recycle();
        return p;
    }

    public int getRatingInt() {
        try {
            // Integer text such as "4" parses directly, and null or empty gives 0 without an
            // exception.
            return rating != null && !rating.isEmpty() ? Integer.parseInt(rating) : 0;
        } catch (Exception e) {
            // Text like "4.6" lands here: the error is logged, then the value is parsed as a float
            // and rounded, giving 5. If that parse also fails it is logged again and 0 is
            // returned.
            Log.e(Plant.class.getSimpleName(), e.getMessage(), e);
            try {
                return rating != null ? Math.round(Float.parseFloat(rating)) : 0;
            } catch(Exception ex) {
                Log.e(Plant.class.getSimpleName(), ex.getMessage(), ex);
                return 0;
            }
        }
    }

    // get height in cm
    public double getHeightDouble() {
        double result = 0.0;
        try {
            // Scales the stored meters by 100: "1.5" gives 150.0. Null returns 0.0, and empty or
            // non-numeric text throws inside the try and also yields 0.0, so a missing height
            // cannot be told apart from zero.
            return height != null ? Double.parseDouble(height) * 100 : 0.0;
        } catch (Exception e) {
            return result;
        }
    }

    // get height from in cm
    public double getHeightFromDouble() {
        double result = 0.0;
        try {
            // Same as getHeightDouble for heightFrom: "0.8" gives about 80.0, and missing or bad
            // text gives 0.0.
            return heightFrom != null ? Double.parseDouble(heightFrom) * 100 : 0.0;
        } catch (Exception e) {
            return result;
        }
    }

    // get seeding depth in cm
    public double getSeedingDepthDouble() {
        double result = 0.0;
        try {
            // "0.05" gives about 5.0; null, empty or unparseable text gives 0.0.
            return seedingDepth != null ? Double.parseDouble(seedingDepth) * 100 : 0.0;
        } catch (Exception e) {
            return result;
        }
    }

    // get seeding distance in cm
    public double getSeedingDistanceDouble() {
        double result = 0.0;
        try {
            // Parsed as a float and scaled in float before widening to double; null or unparseable
            // text gives 0.0.
            return seedingDistance != null ? Float.parseFloat(seedingDistance) * 100f : 0.0;
        } catch (Exception e) {
            return result;
        }
    }

    // get width from in cm
    public double getWidthFromDouble() {
        double result = 0.0;
        try {
            // Null gives 0.0; otherwise meters times 100, so 0.3 gives about 30.0.
            return widthFrom != null ? widthFrom * 100 : 0.0;
        } catch (Exception e) {
            return result;
        }
    }

    // get width to in cm
    public double getWidthToDouble() {
        double result = 0.0;
        try {
            // Same as getWidthFromDouble for widthTo: 1.2 gives about 120.0, and null gives 0.0.
            return widthTo != null ? widthTo * 100 : 0.0;
        } catch (Exception e) {
            return result;
        }
    }

    public PlantType getPlantType() {
        return plantType;
    }

    public void setPlantType(PlantType plantType) {
        this.plantType = plantType;
    }

    public int getPlantStatus() {
        return plantStatus;
    }

    public void setPlantStatus(int plantStatus) {
        this.plantStatus = plantStatus;
    }

    public void setCopyDataSettings(String copyDataSettings) {
        this.copyDataSettings = copyDataSettings;
    }

    @Bindable
    public Supplier getSupplier() {
        return supplier;
    }

    public void setSupplier(Supplier supplier) {
        // Notifies observers so views bound to getSupplier refresh.
        this.supplier = supplier;
        notifyPropertyChanged(71);
    }
}
