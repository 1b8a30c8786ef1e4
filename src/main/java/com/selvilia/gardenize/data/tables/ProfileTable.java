/*
 * Persists at most one profile per user, mapping a UserProfile to and from a table row keyed by
 * user_id. The two-argument writer builds a full row that includes the user id, and the
 * one-argument writer strips it. Two more builders produce narrow value sets, one with only
 * latitude and longitude and one with only the follower and following counters, so an update
 * changes just those columns. extractProfile reads the current cursor row by plain or prefixed
 * names, and selection emits the aliased column list whose names extractProfile finds when given
 * the same prefix.
 */
package com.selvilia.gardenize.data.tables;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.selvilia.gardenize.data.models.UserProfile;

public class ProfileTable {

    //Table
    public static final String TABLE_NAME = "Profile";
    /**
     * user_id is both the primary key and the foreign key to User, so each user has at most one
     * profile row. The schema declares that deleting the User row cascades to this row.
     */
    public static final String COLUMN_USER_ID = "user_id";
    public static final String COLUMN_FIRST_NAME = "first_name";
    public static final String COLUMN_LAST_NAME = "last_name";
    public static final String COLUMN_EMAIL = "email";
    public static final String COLUMN_CONTACT_EMAIL = "contact_email";
    public static final String COLUMN_COUNTRY = "country";
    public static final String COLUMN_STATE = "state";
    public static final String COLUMN_CITY = "city";
    public static final String COLUMN_LANGUAGE = "language";
    public static final String COLUMN_SOCIAL_NETWORK_IMAGE = "social_network_image";
    public static final String COLUMN_WEBPAGE = "webpage";
    public static final String COLUMN_DESCRIPTION = "description";
    public static final String COLUMN_ADDRESS = "address";
    public static final String COLUMN_PHONE_NUMBER = "phone_number";
    /**
     * Both visibility columns are free text. The writer substitutes "private" only when the
     * location visibility is missing, never for visibility.
     */
    public static final String COLUMN_VISIBILITY = "visibility";
    public static final String COLUMN_LOCATION_VISIBILITY = "location_visibility";
    /**
     * Declared real in the schema. These columns are written either from the profile or from a
     * LatLng and are read back with getDouble.
     */
    public static final String COLUMN_LATITUDE = "latitude";
    public static final String COLUMN_LONGITUDE = "longitude";
    public static final String COLUMN_LOCAL_HARDINESS_ZONE = "local_hardiness_zone";
    public static final String COLUMN_GLOBAL_HARDINESS_ZONE = "global_hardiness_zone";
    public static final String COLUMN_FOLLOWERS_COUNTER = "followers_counter";
    public static final String COLUMN_FOLLOWING_COUNTER = "following_counter";
    /**
     * Holds the profile's copy data settings as text. The same constant names the column in the
     * schema, the writer, the reader and the join alias.
     */
    public static final String COLUMN_COPY_DATE = "copy_data";

    //CREATE
    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME +
            "(" +
            COLUMN_USER_ID + " integer primary key, " +
            COLUMN_FIRST_NAME + " text, " +
            COLUMN_LAST_NAME + " text, " +
            COLUMN_EMAIL + " text, " +
            COLUMN_CONTACT_EMAIL + " text, " +
            COLUMN_COUNTRY + " text, " +
            COLUMN_STATE + " text, " +
            COLUMN_CITY + " text, " +
            COLUMN_LANGUAGE + " text, " +
            COLUMN_SOCIAL_NETWORK_IMAGE + " text, " +
            COLUMN_WEBPAGE + " text, " +
            COLUMN_DESCRIPTION + " text, " +
            COLUMN_ADDRESS + " text, " +
            COLUMN_PHONE_NUMBER + " text, " +
            COLUMN_VISIBILITY + " text, " +
            COLUMN_LOCATION_VISIBILITY + " text, " +
            COLUMN_LATITUDE + " real, " +
            COLUMN_LONGITUDE + " real, " +
            COLUMN_LOCAL_HARDINESS_ZONE + " text, " +
            COLUMN_GLOBAL_HARDINESS_ZONE + " text, " +
            COLUMN_FOLLOWERS_COUNTER + " integer, " +
            COLUMN_FOLLOWING_COUNTER + " integer, " +
            COLUMN_COPY_DATE + " text, " +
            "CONSTRAINT fk_profile_user " +
            "FOREIGN KEY (" + COLUMN_USER_ID + ") " +
            "REFERENCES User (id) ON DELETE CASCADE" +
            ");";

    /**
     * Builds the full row with a placeholder id of 0 and then removes user_id. The values carry
     * every profile column except the key, so an update with them never changes which user the row
     * belongs to.
     */
    public static ContentValues createContentValues(@NonNull UserProfile userProfile) {
        ContentValues contentValues = createContentValues(userProfile, 0);
        contentValues.remove(COLUMN_USER_ID);
        return contentValues;
    }

    /**
     * The row's key comes from the userId argument, not from the model, so one UserProfile can be
     * written under whatever user id the caller passes.
     */
    public static ContentValues createContentValues(@NonNull UserProfile userProfile, long userId) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_USER_ID, userId);
        contentValues.put(COLUMN_FIRST_NAME, userProfile.getFirstName());
        contentValues.put(COLUMN_LAST_NAME, userProfile.getLastName());
        contentValues.put(COLUMN_EMAIL, userProfile.getEmail());
        contentValues.put(COLUMN_CONTACT_EMAIL, userProfile.getContactEmail());
        contentValues.put(COLUMN_COUNTRY, userProfile.getCountry());
        contentValues.put(COLUMN_STATE, userProfile.getState());
        contentValues.put(COLUMN_CITY, userProfile.getCity());
        contentValues.put(COLUMN_LANGUAGE, userProfile.getLanguage());
        contentValues.put(COLUMN_SOCIAL_NETWORK_IMAGE, userProfile.getSocialNetworkImage());
        contentValues.put(COLUMN_WEBPAGE, userProfile.getWebpage());
        contentValues.put(COLUMN_DESCRIPTION, userProfile.getDescription());
        contentValues.put(COLUMN_ADDRESS, userProfile.getAddress());
        contentValues.put(COLUMN_PHONE_NUMBER, userProfile.getPhoneNumber());
        contentValues.put(COLUMN_VISIBILITY, userProfile.getVisibility());
        // A null location visibility is stored as "private", so a profile saved without that
        // setting reads back as "private" rather than null. Any non-null value is kept as given.
        String location_visibility = userProfile.getLocationVisibility() != null ? userProfile.getLocationVisibility() : "private";
        contentValues.put(COLUMN_LOCATION_VISIBILITY, location_visibility);
        contentValues.put(COLUMN_LATITUDE, userProfile.getLatitude());
        contentValues.put(COLUMN_LONGITUDE, userProfile.getLongitude());
        contentValues.put(COLUMN_LOCAL_HARDINESS_ZONE, userProfile.getLocalHardinessZone());
        contentValues.put(COLUMN_GLOBAL_HARDINESS_ZONE, userProfile.getGlobalHardinessZone());
        contentValues.put(COLUMN_FOLLOWERS_COUNTER, userProfile.getFollowersCounter());
        contentValues.put(COLUMN_FOLLOWING_COUNTER, userProfile.getFollowingCounter());
        contentValues.put(COLUMN_COPY_DATE, userProfile.getCopyDataSettings());
        return contentValues;
    }

    /**
     * Holds only latitude and longitude, so an update with these values moves the stored location
     * and leaves every other profile column unchanged. The LatLng must be non-null because its
     * fields are read directly.
     */
    public static ContentValues createLocationContentValues(LatLng location) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_LATITUDE, location.latitude);
        contentValues.put(COLUMN_LONGITUDE, location.longitude);
        return contentValues;
    }

    /**
     * Holds only the followers and following counters, so an update with these values refreshes
     * the two counts and touches no location or other profile column.
     */
    public static ContentValues createLocationContentValues(long followersCounter, long followingCounter) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_FOLLOWERS_COUNTER, followersCounter);
        contentValues.put(COLUMN_FOLLOWING_COUNTER, followingCounter);
        return contentValues;
    }

    /**
     * Delegates with a null prefix, so it reads the unprefixed column names that a query on this
     * table alone, or selection(null), returns.
     */
    public static UserProfile extractProfile(Cursor cursor) {
        return extractProfile(cursor, null);
    }

    /**
     * Builds the ordered Profile column list for a join select.
     * With a prefix each column is written as "prefix.column prefix_column";
     * with null each column is written as "column column".
     */
    public static String selection(String prefix) {
        // With prefix "pr", dot is "pr." and underscore is "pr_", so the list starts "pr.user_id
        // pr_user_id, pr.first_name pr_first_name". With null both are empty and the list starts
        // "user_id user_id". The qualified name keeps the column unambiguous when joined tables
        // share names such as user_id, and the alias is what extractProfile(cursor, "pr") looks
        // up.
        String dot = prefix == null ? "" : prefix + ".";
        String underscore = prefix == null ? "" : prefix + "_";
        return
                dot + COLUMN_USER_ID + " " + underscore + COLUMN_USER_ID + ", "
                        + dot + COLUMN_FIRST_NAME + " " + underscore + COLUMN_FIRST_NAME + ", "
                        + dot + COLUMN_LAST_NAME + " " + underscore + COLUMN_LAST_NAME + ", "
                        + dot + COLUMN_EMAIL + " " + underscore + COLUMN_EMAIL + ", "
                        + dot + COLUMN_CONTACT_EMAIL + " " + underscore + COLUMN_CONTACT_EMAIL + ", "
                        + dot + COLUMN_COUNTRY + " " + underscore + COLUMN_COUNTRY + ", "
                        + dot + COLUMN_STATE + " " + underscore + COLUMN_STATE + ", "
                        + dot + COLUMN_CITY + " " + underscore + COLUMN_CITY + ", "
                        + dot + COLUMN_LANGUAGE + " " + underscore + COLUMN_LANGUAGE + ", "
                        + dot + COLUMN_SOCIAL_NETWORK_IMAGE + " " + underscore + COLUMN_SOCIAL_NETWORK_IMAGE + ", "
                        + dot + COLUMN_WEBPAGE + " " + underscore + COLUMN_WEBPAGE + ", "
                        + dot + COLUMN_DESCRIPTION + " " + underscore + COLUMN_DESCRIPTION + ", "
                        + dot + COLUMN_ADDRESS + " " + underscore + COLUMN_ADDRESS + ", "
                        + dot + COLUMN_PHONE_NUMBER + " " + underscore + COLUMN_PHONE_NUMBER + ", "
                        + dot + COLUMN_VISIBILITY + " " + underscore + COLUMN_VISIBILITY + ", "
                        + dot + COLUMN_LOCATION_VISIBILITY + " " + underscore + COLUMN_LOCATION_VISIBILITY+ ", "
                        + dot + COLUMN_LATITUDE + " " + underscore + COLUMN_LATITUDE + ", "
                        + dot + COLUMN_LONGITUDE + " " + underscore + COLUMN_LONGITUDE + ", "
                        + dot + COLUMN_LOCAL_HARDINESS_ZONE + " " + underscore + COLUMN_LOCAL_HARDINESS_ZONE + ", "
                        + dot + COLUMN_GLOBAL_HARDINESS_ZONE + " " + underscore + COLUMN_GLOBAL_HARDINESS_ZONE + ", "
                        + dot + COLUMN_FOLLOWERS_COUNTER + " " + underscore + COLUMN_FOLLOWERS_COUNTER + ", "
                        + dot + COLUMN_FOLLOWING_COUNTER + " " + underscore + COLUMN_FOLLOWING_COUNTER + ", "
                        + dot + COLUMN_COPY_DATE + " " + underscore + COLUMN_COPY_DATE;
    }

    /**
     * A non-null prefix gets "_" appended so that lookups match the aliases from selection with
     * the same prefix; null reads the plain names. The cursor must already be on a row, since only
     * its current row is read, and a null cursor gives null.
     */
    public static UserProfile extractProfile(Cursor cursor, String prefix) {
        if (prefix == null) prefix = "";
        else prefix = prefix + "_";
        UserProfile userProfile = null;
        if (cursor != null) {
            userProfile = new UserProfile();
            // user_id is included by selection but is not read here, so the returned profile takes
            // nothing from that column.
            userProfile.setFirstName(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_FIRST_NAME)));
            userProfile.setLastName(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_LAST_NAME)));
            userProfile.setEmail(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_EMAIL)));
            userProfile.setContactEmail(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_CONTACT_EMAIL)));
            userProfile.setCountry(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_COUNTRY)));
            userProfile.setState(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_STATE)));
            userProfile.setCity(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_CITY)));
            userProfile.setLanguage(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_LANGUAGE)));
            userProfile.setSocialNetworkImage(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_SOCIAL_NETWORK_IMAGE)));
            userProfile.setWebpage(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_WEBPAGE)));
            userProfile.setDescription(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_DESCRIPTION)));
            userProfile.setAddress(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_ADDRESS)));
            userProfile.setPhoneNumber(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_PHONE_NUMBER)));
            userProfile.setVisibility(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_VISIBILITY)));
            userProfile.setLocationVisibility(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_LOCATION_VISIBILITY)));
            userProfile.setLatitude(cursor.getDouble(cursor.getColumnIndex(prefix + COLUMN_LATITUDE)));
            userProfile.setLongitude(cursor.getDouble(cursor.getColumnIndex(prefix + COLUMN_LONGITUDE)));
            userProfile.setLocalHardinessZone(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_LOCAL_HARDINESS_ZONE)));
            userProfile.setGlobalHardinessZone(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_GLOBAL_HARDINESS_ZONE)));
            userProfile.setFollowersCounter(cursor.getInt(cursor.getColumnIndex(prefix + COLUMN_FOLLOWERS_COUNTER)));
            userProfile.setFollowingCounter(cursor.getInt(cursor.getColumnIndex(prefix + COLUMN_FOLLOWING_COUNTER)));
            // copy_data is the last column in the schema and in selection. A column added after it
            // must also be added to selection, the writer and this reader, because none of them is
            // derived from CREATE_TABLE.
            userProfile.setCopyDataSettings(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_COPY_DATE)));
        }
        return userProfile;
    }
}
