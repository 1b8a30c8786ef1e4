/*
 * Carries one plant record read from JSON and lets it pass between Android components as a Parcel.
 * Gson maps each @Expose field using its @SerializedName key where given and the field name
 * otherwise, and several keys differ from the field names, such as "id", "height", "plantType" and
 * "active". writeToParcel and the Parcel constructor walk the same fields in one fixed order, and
 * CREATOR calls that constructor, so the two sequences must change together. Getters and setters
 * pass the stored values and list references straight through.
 */
package com.selvilia.gardenize.networking.models.plant;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selvilia.gardenize.data.models.Media;
import com.selvilia.gardenize.data.models.Supplier;
import com.selvilia.gardenize.networking.models.GlobalType;

import java.util.List;

public class GlobalPlant implements Parcelable {

    /**
     * Boxed so a missing price stays null rather than 0.0; the parcel code writes a presence byte
     * ahead of it for this reason.
     */
    @Expose
    private Double price;
    /**
     * Filled from the JSON key "id", so code looking for a plain id field must use this one.
     */
    @Expose
    @SerializedName("id")
    private long serverId;
    @Expose
    @SerializedName("supplier_id")
    private long supplierId;
    @Expose
    @SerializedName("global_plant_type_id")
    private long globalPlantTypeId;
    @Expose
    @SerializedName("plant_category")
    private String plantCategory;
    @Expose
    @SerializedName("plant_sort")
    private String plantSort;
    @Expose
    private String name;
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("seeding_time")
    private String seedingTime;
    /**
     * The list fields use camelCase keys such as "seedingTimeArray", unlike the snake_case keys of
     * their matching single-string fields such as "seeding_time". Nothing here keeps a list and
     * its string in agreement.
     */
    @Expose
    @SerializedName("seedingTimeArray")
    private List<String> seedingTimeArray;
    @Expose
    @SerializedName("harvest_time")
    private String harvestTime;
    @Expose
    @SerializedName("harvestTimeArray")
    private List<String> harvestTimeArray;
    @Expose
    @SerializedName("blooming_time")
    private String bloomingTime;
    @Expose
    @SerializedName("bloomingTimeArray")
    private List<String> bloomingTimeArray;
    @Expose
    @SerializedName("trimming_time")
    private String trimmingTime;
    @Expose
    @SerializedName("trimmingTimeArray")
    private List<String> trimmingTimeArray;
    @Expose
    private String color;
    @Expose
    @SerializedName("latin_name")
    private String latinName;
    @Expose
    @SerializedName("supplier_note")
    private String supplierNote;
    @Expose
    private String light;
    @Expose
    private String note;
    @Expose
    private String producer;
    @Expose
    @SerializedName("way_of_seeding")
    private String wayOfSeeding;
    /**
     * Primitive longs and ints stay 0 when the JSON lacks their key, so a 0 here cannot be told
     * apart from a missing value.
     */
    @Expose
    @SerializedName("created_at")
    private long createdAt;
    @Expose
    @SerializedName("updated_at")
    private long updatedAt;
    @Expose
    private String lifetime;
    @Expose
    @SerializedName("height_from")
    private String heightFrom;
    /**
     * Bound to the JSON key "height", not "height_to", while heightFrom uses "height_from".
     */
    @Expose
    @SerializedName("height")
    private String heightTo;
    @Expose
    private String rating;
    @Expose
    @SerializedName("width_from")
    private String widthFrom;
    @Expose
    @SerializedName("width_to")
    private String widthTo;
    /**
     * Media, Supplier and GlobalType must all be Parcelable, because writeToParcel writes these
     * nested objects into the parcel.
     */
    @Expose
    @SerializedName("media")
    private List<Media> media;
    @Expose
    private Supplier supplier;
    /**
     * Comes from the JSON key "plantType". The separate globalPlantTypeId holds the value of
     * "global_plant_type_id" and is not derived from this object.
     */
    @Expose
    @SerializedName("plantType")
    private GlobalType globalPlantType;
    @Expose
    private int scent;
    @Expose
    private String ph;
    @Expose
    private String soil;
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
     * Read from the JSON key "active" and kept as an int; no range of values is enforced here.
     */
    @Expose
    @SerializedName("active")
    private int status;

    /**
     * Leaves every reference null and every primitive 0 until Gson or the setters fill them.
     */
    public GlobalPlant() {

    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor reads back one for one. This
     * order follows neither the declaration order nor the JSON; for example, price comes after
     * producer. Adding, removing or moving a write here without the same change in the constructor
     * shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.serverId);
        dest.writeLong(this.supplierId);
        dest.writeLong(this.globalPlantTypeId);
        dest.writeString(this.plantCategory);
        dest.writeString(this.plantSort);
        dest.writeString(this.name);
        dest.writeString(this.date);
        dest.writeString(this.seedingTime);
        // A null list is accepted here, and createStringArrayList on the reading side returns null
        // for it, so missing arrays come back as null.
        dest.writeStringList(this.seedingTimeArray);
        dest.writeString(this.harvestTime);
        dest.writeStringList(this.harvestTimeArray);
        dest.writeString(this.bloomingTime);
        dest.writeStringList(this.bloomingTimeArray);
        dest.writeString(this.trimmingTime);
        dest.writeStringList(this.trimmingTimeArray);
        dest.writeString(this.color);
        dest.writeString(this.latinName);
        dest.writeString(this.supplierNote);
        dest.writeString(this.light);
        dest.writeString(this.note);
        dest.writeString(this.producer);
        // Parcel has no nullable double, so a flag byte goes first. A null price writes only 0,
        // while a price of 12.5 writes 1 and then 12.5.
        if (this.price == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.price);
        }
        dest.writeString(this.wayOfSeeding);
        dest.writeLong(this.createdAt);
        dest.writeLong(this.updatedAt);
        dest.writeString(this.lifetime);
        dest.writeString(this.heightFrom);
        dest.writeString(this.heightTo);
        dest.writeString(this.rating);
        dest.writeString(this.widthFrom);
        dest.writeString(this.widthTo);
        // The reader rebuilds this list through Media.CREATOR, so Media must keep a matching
        // CREATOR.
        dest.writeTypedList(this.media);
        // writeParcelable stores the concrete class name with each object, or a null marker, and
        // passes the flags on unchanged.
        dest.writeParcelable(this.supplier, flags);
        dest.writeParcelable(this.globalPlantType, flags);
        dest.writeInt(this.scent);
        dest.writeString(this.ph);
        dest.writeString(this.soil);
        dest.writeString(this.amountOfWater);
        dest.writeString(this.seedingDepth);
        dest.writeString(this.seedingDistance);
        dest.writeInt(this.status);
    }

    /**
     * Restores an instance by reading in exactly the order writeToParcel wrote. A mismatch in any
     * single step misreads every field after it.
     */
    protected GlobalPlant(Parcel in) {
        this.serverId = in.readLong();
        this.supplierId = in.readLong();
        this.globalPlantTypeId = in.readLong();
        this.plantCategory = in.readString();
        this.plantSort = in.readString();
        this.name = in.readString();
        this.date = in.readString();
        this.seedingTime = in.readString();
        this.seedingTimeArray = in.createStringArrayList();
        this.harvestTime = in.readString();
        this.harvestTimeArray = in.createStringArrayList();
        this.bloomingTime = in.readString();
        this.bloomingTimeArray = in.createStringArrayList();
        this.trimmingTime = in.readString();
        this.trimmingTimeArray = in.createStringArrayList();
        this.color = in.readString();
        this.latinName = in.readString();
        this.supplierNote = in.readString();
        this.light = in.readString();
        this.note = in.readString();
        this.producer = in.readString();
        // Mirrors the presence byte: 0 means no double follows and price stays null, and any other
        // value means a double follows.
        if (in.readByte() == 0) {
            this.price = null;
        } else {
            this.price = in.readDouble();
        }
        this.wayOfSeeding = in.readString();
        this.createdAt = in.readLong();
        this.updatedAt = in.readLong();
        this.lifetime = in.readString();
        this.heightFrom = in.readString();
        this.heightTo = in.readString();
        this.rating = in.readString();
        this.widthFrom = in.readString();
        this.widthTo = in.readString();
        // Media.CREATOR builds each element, and a list written as null comes back null.
        this.media = in.createTypedArrayList(Media.CREATOR);
        // The class loader of each type lets readParcelable resolve the class name that
        // writeParcelable stored.
        this.supplier = in.readParcelable(Supplier.class.getClassLoader());
        this.globalPlantType = in.readParcelable(GlobalType.class.getClassLoader());
        this.scent = in.readInt();
        this.ph = in.readString();
        this.soil = in.readString();
        this.amountOfWater = in.readString();
        this.seedingDepth = in.readString();
        this.seedingDistance = in.readString();
        this.status = in.readInt();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild GlobalPlant objects and
     * arrays from a Parcel.
     */
    public static final Parcelable.Creator<GlobalPlant> CREATOR = new Parcelable.Creator<GlobalPlant>() {
        @Override
        public GlobalPlant createFromParcel(Parcel source) {
            return new GlobalPlant(source);
        }

        @Override
        public GlobalPlant[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new GlobalPlant[size];
        }
    };

    public String getAmountOfWater() {
        return amountOfWater;
    }

    public String getBloomingTime() {
        return bloomingTime;
    }

    /**
     * List getters return the stored list itself rather than a copy, so a caller's changes show up
     * in this object and in any later parcel.
     */
    public List<String> getBloomingTimeArray() {
        return bloomingTimeArray;
    }

    public String getColor() {
        return color;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getDate() {
        return date;
    }

    public GlobalType getGlobalPlantType() {
        return globalPlantType;
    }

    public long getGlobalPlantTypeId() {
        return globalPlantTypeId;
    }

    public String getHarvestTime() {
        return harvestTime;
    }

    public List<String> getHarvestTimeArray() {
        return harvestTimeArray;
    }

    public String getHeightFrom() {
        return heightFrom;
    }

    public String getHeightTo() {
        return heightTo;
    }

    public String getLatinName() {
        return latinName;
    }

    public String getLifetime() {
        return lifetime;
    }

    public String getLight() {
        return light;
    }

    public List<Media> getMedia() {
        return media;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getPh() {
        return ph;
    }

    public String getPlantCategory() {
        return plantCategory;
    }

    public String getPlantSort() {
        return plantSort;
    }

    /**
     * Price of the global plant.
     * @return Price of the global plant or null if the price isn't specified.
     */
    public Double getPrice() {
        return price;
    }

    public String getProducer() {
        return producer;
    }

    public String getRating() {
        return rating;
    }

    public int getScent() {
        return scent;
    }

    public String getSeedingDepth() {
        return seedingDepth;
    }

    public String getSeedingDistance() {
        return seedingDistance;
    }

    public String getSeedingTime() {
        return seedingTime;
    }

    public List<String> getSeedingTimeArray() {
        return seedingTimeArray;
    }

    /**
     * Returns the value read from "id", which is separate from supplierId and globalPlantTypeId.
     */
    public long getServerId() {
        return serverId;
    }

    public String getSoil() {
        return soil;
    }

    public int getStatus() {
        return status;
    }

    public Supplier getSupplier() {
        return supplier;
    }

    public long getSupplierId() {
        return supplierId;
    }

    public String getSupplierNote() {
        return supplierNote;
    }

    public String getTrimmingTime() {
        return trimmingTime;
    }

    public List<String> getTrimmingTimeArray() {
        return trimmingTimeArray;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public String getWayOfSeeding() {
        return wayOfSeeding;
    }

    public String getWidthFrom() {
        return widthFrom;
    }

    public String getWidthTo() {
        return widthTo;
    }

    public void setAmountOfWater(String amountOfWater) {
        this.amountOfWater = amountOfWater;
    }

    public void setBloomingTime(String bloomingTime) {
        this.bloomingTime = bloomingTime;
    }

    public void setBloomingTimeArray(List<String> bloomingTimeArray) {
        this.bloomingTimeArray = bloomingTimeArray;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setGlobalPlantType(GlobalType globalPlantType) {
        this.globalPlantType = globalPlantType;
    }

    public void setGlobalPlantTypeId(long globalPlantTypeId) {
        this.globalPlantTypeId = globalPlantTypeId;
    }

    public void setHarvestTime(String harvestTime) {
        this.harvestTime = harvestTime;
    }

    public void setHarvestTimeArray(List<String> harvestTimeArray) {
        this.harvestTimeArray = harvestTimeArray;
    }

    public void setHeightFrom(String heightFrom) {
        this.heightFrom = heightFrom;
    }

    public void setHeightTo(String heightTo) {
        this.heightTo = heightTo;
    }

    public void setLatinName(String latinName) {
        this.latinName = latinName;
    }

    public void setLifetime(String lifetime) {
        this.lifetime = lifetime;
    }

    public void setLight(String light) {
        this.light = light;
    }

    /**
     * Stores the list reference as given; a null list is accepted and is written to a parcel as
     * null.
     */
    public void setMedia(List<Media> media) {
        this.media = media;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPh(String ph) {
        this.ph = ph;
    }

    public void setPlantCategory(String plantCategory) {
        this.plantCategory = plantCategory;
    }

    public void setPlantSort(String plantSort) {
        this.plantSort = plantSort;
    }

    /**
     * Passing null marks the price as unspecified, so writeToParcel then writes only the 0 flag.
     */
    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProducer(String producer) {
        this.producer = producer;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setScent(int scent) {
        this.scent = scent;
    }

    public void setSeedingDepth(String seedingDepth) {
        this.seedingDepth = seedingDepth;
    }

    public void setSeedingDistance(String seedingDistance) {
        this.seedingDistance = seedingDistance;
    }

    public void setSeedingTime(String seedingTime) {
        this.seedingTime = seedingTime;
    }

    public void setSeedingTimeArray(List<String> seedingTimeArray) {
        this.seedingTimeArray = seedingTimeArray;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public void setSoil(String soil) {
        this.soil = soil;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSupplier(Supplier supplier) {
        this.supplier = supplier;
    }

    public void setSupplierId(long supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierNote(String supplierNote) {
        this.supplierNote = supplierNote;
    }

    public void setTrimmingTime(String trimmingTime) {
        this.trimmingTime = trimmingTime;
    }

    public void setTrimmingTimeArray(List<String> trimmingTimeArray) {
        this.trimmingTimeArray = trimmingTimeArray;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setWayOfSeeding(String wayOfSeeding) {
        this.wayOfSeeding = wayOfSeeding;
    }

    public void setWidthFrom(String widthFrom) {
        this.widthFrom = widthFrom;
    }

    /**
     * Stored as a String like the other size fields, with no check against widthFrom.
     */
    public void setWidthTo(String widthTo) {
        this.widthTo = widthTo;
    }

}
