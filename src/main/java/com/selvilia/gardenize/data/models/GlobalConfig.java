/*
 * Carries a set of string settings received as JSON under upper-case keys, such as minimum app
 * versions, sync values, plan identifiers and recurring-reminder frequency values, and lets them
 * be passed through a Parcel. Gson fills the fields through the @SerializedName keys. After the
 * superclass has handled its own DataModel part, the Parcel constructor must read the twelve
 * values in exactly the order writeToParcel writes them.
 */
package com.selvilia.gardenize.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GlobalConfig extends DataModel {
    private static final String TAG = GlobalConfig.class.getSimpleName();

    @Expose
    @SerializedName("ANDROID_MINIMUM_VERSION")
    private String androidMinimumVersion;

    @Expose
    @SerializedName("ANDROID_SYNC_PRODUCTION")
    private String androidSyncProduction;

    @Expose
    @SerializedName("DAILY_RECURRING_FREQUENCY")
    private String dailyRecurringFrequency;

    @Expose
    @SerializedName("DEFAULT_ACCOUNT_TO_FOLLOW")
    private String defaultAccountToFollow;

    @Expose
    @SerializedName("INSPIRATION_FEED_REVIEWER")
    private String inspirationFeedReviewer;

    @Expose
    @SerializedName("IOS_MINIMUM_VERSION")
    private String iosMinimumVersion;

    @Expose
    @SerializedName("IOS_SYNC_PRODUCTION")
    private String iosSyncProduction;

    @Expose
    @SerializedName("MONTHLY_RECURRING_FREQUENCY")
    private String monthlyRecurringFrequency;

    /**
     * The key keeps its mixed case, so renaming the Java field does not change what is read from
     * JSON.
     */
    @Expose
    @SerializedName("PLAN_monthly")
    private String pLANMonthly;

    @Expose
    @SerializedName("PLAN_yearly")
    private String pLANYearly;

    @Expose
    @SerializedName("WEEKLY_RECURRING_FREQUENCY")
    private String weeklyRecurringFrequency;

    @Expose
    @SerializedName("YEARLY_RECURRING_FREQUENCY")
    private String yearlyRecurringFrequency;


    /**
     * The no-argument constructor leaves every setting null until Gson or a setter fills it.
     */
    public GlobalConfig() {
    }

    /**
     * Reads twelve values after super(in), each through readValue, so a null string written as
     * null comes back as null.
     */
    protected GlobalConfig(Parcel in) {
        super(in);
        // Reading starts with the iOS minimum version because writeToParcel writes that field
        // first, not the Android one.
        iosMinimumVersion = (String) in.readValue(String.class.getClassLoader());
        androidMinimumVersion = (String) in.readValue(String.class.getClassLoader());
        androidSyncProduction = (String) in.readValue(String.class.getClassLoader());
        iosSyncProduction = (String) in.readValue(String.class.getClassLoader());
        inspirationFeedReviewer = (String) in.readValue(String.class.getClassLoader());
        defaultAccountToFollow = (String) in.readValue(String.class.getClassLoader());
        pLANMonthly = (String) in.readValue(String.class.getClassLoader());
        pLANYearly = (String) in.readValue(String.class.getClassLoader());
        dailyRecurringFrequency = (String) in.readValue(String.class.getClassLoader());
        weeklyRecurringFrequency = (String) in.readValue(String.class.getClassLoader());
        monthlyRecurringFrequency = (String) in.readValue(String.class.getClassLoader());
        yearlyRecurringFrequency = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * The write order here is the contract for the Parcel constructor, and reordering either side
     * alone shifts every following value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue stores a type tag before each value, so fields that were never set are
        // written safely as null.
        dest.writeValue(this.iosMinimumVersion);
        dest.writeValue(this.androidMinimumVersion);
        dest.writeValue(this.androidSyncProduction);
        dest.writeValue(this.iosSyncProduction);
        dest.writeValue(this.inspirationFeedReviewer);
        dest.writeValue(this.defaultAccountToFollow);
        dest.writeValue(this.pLANMonthly);
        dest.writeValue(this.pLANYearly);

        // The four frequency values come last, in daily, weekly, monthly, yearly order, matching
        // the final four reads in the constructor.
        dest.writeValue(dailyRecurringFrequency);
        dest.writeValue(weeklyRecurringFrequency);
        dest.writeValue(monthlyRecurringFrequency);
        dest.writeValue(yearlyRecurringFrequency);
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild a GlobalConfig from a Parcel through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<GlobalConfig> CREATOR = new Parcelable.Creator<GlobalConfig>() {
        @Override
        public GlobalConfig createFromParcel(Parcel source) {
            return new GlobalConfig(source);
        }

        @Override
        public GlobalConfig[] newArray(int size) {
            return new GlobalConfig[size];
        }
    };

    /**
     * Getters return the stored strings unchanged, so callers receive null for any key absent from
     * the JSON.
     */
    public String getAndroidMinimumVersion() {
        return androidMinimumVersion;
    }

    public String getAndroidSyncProduction() {
        return androidSyncProduction;
    }

    public String getDailyRecurringFrequency() {
        return dailyRecurringFrequency;
    }

    public String getDefaultAccountToFollow() {
        return defaultAccountToFollow;
    }

    public String getInspirationFeedReviewer() {
        return inspirationFeedReviewer;
    }

    public String getIosMinimumVersion() {
        return iosMinimumVersion;
    }

    public String getIosSyncProduction() {
        return iosSyncProduction;
    }

    public String getMonthlyRecurringFrequency() {
        return monthlyRecurringFrequency;
    }

    public String getPLANMonthly() {
        return pLANMonthly;
    }

    public String getPLANYearly() {
        return pLANYearly;
    }

    public String getWeeklyRecurringFrequency() {
        return weeklyRecurringFrequency;
    }

    public String getYearlyRecurringFrequency() {
        return yearlyRecurringFrequency;
    }

    /**
     * Setters assign values directly without validation, and the values are carried into the next
     * writeToParcel.
     */
    public void setAndroidMinimumVersion(String androidMinimumVersion) {
        this.androidMinimumVersion = androidMinimumVersion;
    }

    public void setAndroidSyncProduction(String androidSyncProduction) {
        this.androidSyncProduction = androidSyncProduction;
    }

    public void setDailyRecurringFrequency(String dailyRecurringFrequency) {
        this.dailyRecurringFrequency = dailyRecurringFrequency;
    }

    public void setDefaultAccountToFollow(String defaultAccountToFollow) {
        this.defaultAccountToFollow = defaultAccountToFollow;
    }

    public void setInspirationFeedReviewer(String inspirationFeedReviewer) {
        this.inspirationFeedReviewer = inspirationFeedReviewer;
    }

    public void setIosMinimumVersion(String iosMinimumVersion) {
        this.iosMinimumVersion = iosMinimumVersion;
    }

    public void setIosSyncProduction(String iosSyncProduction) {
        this.iosSyncProduction = iosSyncProduction;
    }

    public void setMonthlyRecurringFrequency(String monthlyRecurringFrequency) {
        this.monthlyRecurringFrequency = monthlyRecurringFrequency;
    }

    public void setPLANMonthly(String pLANMonthly) {
        this.pLANMonthly = pLANMonthly;
    }

    public void setPLANYearly(String pLANYearly) {
        this.pLANYearly = pLANYearly;
    }

    public void setWeeklyRecurringFrequency(String weeklyRecurringFrequency) {
        this.weeklyRecurringFrequency = weeklyRecurringFrequency;
    }

    /**
     * Sets the last of the four frequency values, which is also the last value written to the
     * Parcel.
     */
    public void setYearlyRecurringFrequency(String yearlyRecurringFrequency) {
        this.yearlyRecurringFrequency = yearlyRecurringFrequency;
    }
}
