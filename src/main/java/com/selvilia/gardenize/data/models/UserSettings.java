/*
 * Holds a user's regional, unit, language and notification preferences. Gson maps every field in
 * both directions because each one is @Expose. Latitude and longitude are kept as text but are
 * turned into doubles when parcelled or read through the getters, and any value that cannot be
 * parsed becomes 0.0. The two Integer flags may be null in memory, but they are parcelled as int
 * with null written as 0. As a result, a Parcel round trip yields non-null flags and coordinates
 * in canonical double form.
 */
package com.selvilia.gardenize.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserSettings extends DataModel {

    /**
     * Tag for the warnings logged when a coordinate cannot be parsed during parcelling.
     */
    private static final String TAG = UserSettings.class.getSimpleName();
    @Expose
    private String              zone;
    @Expose
    @SerializedName("temperature")
    private String              temperatureUnit;
    @Expose
    private String              currency;
    /**
     * Stored as text exactly as received or set. getLatitude parses it on each call.
     */
    @Expose
    private String latitude;
    @Expose
    private String longitude;

    @Expose
    @SerializedName("measuring_unit")
    private String              measuringUnit;
    @Expose
    @SerializedName("date_format")
    private String              dateFormat;
    @Expose
    private String              language;

    /**
     * A boxed Integer, so it can be null. writeToParcel writes a null here as 0.
     */
    @Expose
    @SerializedName("mail_newsletter")
    private Integer                    mailNewsletter;

    /**
     * Starts at 0, and getNotificationEnabled also reports null as 0, so callers always get a
     * number.
     */
    @SerializedName("notification_enabled")
    @Expose
    private Integer notificationEnabled = Integer.valueOf(0);

    public static final Parcelable.Creator<UserSettings> CREATOR = new Parcelable.Creator<UserSettings>() {
        @Override
        public UserSettings createFromParcel(Parcel in) {
            return new UserSettings(in);
        }

        @Override
        public UserSettings[] newArray(int size) {
            return new UserSettings[size];
        }
    };

    public UserSettings() {
    }

    /**
     * Converts the number to text, for example 45.5 becomes "45.5", and this overload sits
     * alongside the String one.
     */
    public void setLatitude(double latitude) {
        this.latitude = String.valueOf(latitude);
    }

    public void setLongitude(double longitude) {
        this.longitude = String.valueOf(longitude);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass is written first to match super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.zone);
        dest.writeString(this.temperatureUnit);
        dest.writeString(this.currency);

        // A latitude that will not parse, or is null, falls back to 0.0 after a warning.
        double lat = 0.;
        try {
            lat = Double.parseDouble(latitude);
        } catch (NumberFormatException | NullPointerException e) {
            Log.w(TAG, e.getMessage(), e);
        }
        // Written as a double. After a round trip, "45" comes back as "45.0", while "abc" or null
        // comes back as "0.0".
        dest.writeDouble(lat);

        double lng = 0.;
        try {
            lng = Double.parseDouble(longitude);
        } catch (NumberFormatException | NullPointerException e) {
            Log.w(TAG, e.getMessage(), e);
        }
        dest.writeDouble(lng);

        dest.writeString(this.measuringUnit);
        dest.writeString(this.dateFormat);
        dest.writeString(this.language);
        // Unboxing Integer: a null mailNewsletter or notificationEnabled is written as 0.
        dest.writeInt(this.mailNewsletter == null ? 0 : this.mailNewsletter);
        // The getter has already turned null into 0, so unboxing here cannot fail.
        dest.writeInt(getNotificationEnabled());
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Mirrors the write order exactly. Coordinates return as String.valueOf(double), and both
     * Integer flags return non-null.
     */
    protected UserSettings(Parcel in) {
        super(in);
        this.zone = in.readString();
        this.temperatureUnit = in.readString();
        this.currency = in.readString();
        // Rebuilds the text from the parcelled double, for example 51.2 becomes "51.2".
        this.latitude = String.valueOf(in.readDouble());
        this.longitude = String.valueOf(in.readDouble());
        this.measuringUnit = in.readString();
        this.dateFormat = in.readString();
        this.language = in.readString();
        this.mailNewsletter = in.readInt();
        this.notificationEnabled = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Swallows every parse failure, including a null field, and returns 0.0. A missing latitude
     * therefore looks the same as 0.0.
     */
    public double getLatitude() {
        double lat = 0.;
        try {
            lat = Double.parseDouble(latitude);
        } catch (Exception e) {}
        return lat;
    }

    /**
     * Uses the same fallback as getLatitude: unparseable or null text gives 0.0.
     */
    public double getLongitude() {
        double lng = 0.;
        try {
            lng = Double.parseDouble(longitude);
        } catch (Exception e) {}
        return lng;
    }

    public Integer getMailNewsletter() {
        return mailNewsletter;
    }

    public String getMeasuringUnit() {
        return measuringUnit;
    }

    /**
     * Reports null as 0 so that it matches what writeToParcel stores.
     */
    public Integer getNotificationEnabled() {
        return notificationEnabled == null ? Integer.valueOf(0) : notificationEnabled;
    }

    public String getTemperatureUnit() {
        return temperatureUnit;
    }

    public String getZone() {
        return zone;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMailNewsletter(Integer mailNewsletter) {
        this.mailNewsletter = mailNewsletter;
    }

    public void setMeasuringUnit(String measuringUnit) {
        this.measuringUnit = measuringUnit;
    }

    public void setNotificationEnabled(Integer notificationEnabled) {
        this.notificationEnabled = notificationEnabled;
    }

    public void setTemperatureUnit(String temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }
}
