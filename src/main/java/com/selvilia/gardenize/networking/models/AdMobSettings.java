/*
 * Describes the ad-display settings that Gson reads from a JSON object, one field per snake_case
 * key. Keys missing from the JSON leave the booleans false and the ints 0. Only the
 * promotional-banner flag has a getter.
 */
package com.selvilia.gardenize.networking.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdMobSettings {

    public final static String ADMOB_SETTINGS_PREFS = "admobSettings";

    @Expose
    @SerializedName("always_display_promotional_banner")
    private boolean alwaysDisplayPromotionalBanner;

    /**
     * Returns false when the key was absent, because the primitive keeps its default.
     */
    public boolean getAlwaysDisplayPromotionalBanner() {
        return alwaysDisplayPromotionalBanner;
    }

    /**
     * Each show_ad_* entry below either pairs with a boolean flag or stands alone as a count; the
     * class stores the numbers and does not interpret them.
     */
    @Expose
    @SerializedName("show_ad_among_inspiration_feed_items_number")
    private int showAdAmongInspirationFeedItemsNumber;
    @Expose
    @SerializedName("show_ad_among_inspiration_feed_items_save")
    private boolean showAdAmongInspirationFeedItemsSave;
    @Expose
    @SerializedName("show_ad_for_created_number_items")
    private int showAdForCreatedNumberItems;
    @Expose
    @SerializedName("show_ad_on_area_save")
    private boolean showAdOnAreaSave;
    @Expose
    @SerializedName("show_ad_on_area_save_number")
    private int showAdOnAreaSaveNumber;
    @Expose
    @SerializedName("show_ad_on_event_save")
    private boolean showAdOnEventSave;
    @Expose
    @SerializedName("show_ad_on_event_save_number")
    private int showAdOnEventSaveNumber;
    @Expose
    @SerializedName("show_ad_on_plant_save")
    private boolean showAdOnPlantSave;
    @Expose
    @SerializedName("show_ad_on_plant_save_number")
    private int showAdOnPlantSaveNumber;
}
