/*
 * Defines a settings table with one row per user, keyed by user_id, and maps UserSettings objects
 * to and from it. createContentValues writes a whole row, while createLocationContentValues and
 * createTimesContentValues build updates that touch only a few columns. selection produces a
 * prefixed column list for joins, and extractUserSettings reads the row back by the same prefixed
 * names. Each row references User by id and, when SQLite foreign keys are on, is deleted together
 * with its user.
 */
package com.selvilia.gardenize.data.tables;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import com.selvilia.gardenize.data.models.UserSettings;

public class UserSettingsTable {

    /**
     * Table name
     */
    public static final String TABLE_NAME = "UserSettings";

    /**
     * Columns
     */
    public static final String COLUMN_USER_ID = "user_id";
    public static final String COLUMN_ZONE = "zone";
    public static final String COLUMN_TEMPERATURE_UNIT = "temperature_unit";
    public static final String COLUMN_CURRENCY = "currency";
    public static final String COLUMN_LATITUDE = "latitude";
    public static final String COLUMN_LONGITUDE = "longitude";
    public static final String COLUMN_CREATED_AT = "created_at";
    public static final String COLUMN_UPDATED_AT = "updated_at";
    public static final String COLUMN_MEASURING_UNIT = "measuring_unit";
    public static final String COLUMN_DATE_FORMAT = "date_format";
    public static final String COLUMN_RECEIVE_EMAILS = "receive_emails";
    public static final String COLUMN_NOTIFICATION_ENABLED = "notification_enabled";

    /**
     * Unlike Supplier, mobile times are stored in their own columns here, so they can differ from
     * the created_at and updated_at values.
     */
    public static final String COLUMN_CREATED_AT_MOBILE = "created_at_mobile";
    public static final String COLUMN_UPDATED_AT_MOBILE = "updated_at_mobile";

    /**
     * SQL statement to create this table.
     */
    public static final String CREATE_TABLE = "CREATE TABLE "
            + TABLE_NAME
            + "("
            + COLUMN_USER_ID
            + " integer primary key, "
            + COLUMN_ZONE
            + " text, "
            + COLUMN_TEMPERATURE_UNIT
            + " text, "
            + COLUMN_CURRENCY
            + " text, "
            + COLUMN_MEASURING_UNIT
            + " text, "
            + COLUMN_LATITUDE
            + " real, "
            + COLUMN_LONGITUDE + " real, "
            + COLUMN_CREATED_AT + " integer, "
            + COLUMN_UPDATED_AT + " integer, "
            + COLUMN_CREATED_AT_MOBILE + " integer, "
            + COLUMN_UPDATED_AT_MOBILE + " integer, "
            + COLUMN_DATE_FORMAT + " text, "
            + COLUMN_RECEIVE_EMAILS + " integer, "
            + COLUMN_NOTIFICATION_ENABLED + " integer, "
            + "CONSTRAINT fk_settings_user FOREIGN KEY (" + COLUMN_USER_ID + ") REFERENCES " + UserTable.TABLE_NAME + " (" + UserTable.COLUMN_ID + ") ON DELETE CASCADE"
            + ");";

    /**
     * Run this only after CREATE_TABLE, since the index needs the table to exist already.
     */
    public static final String CREATE_INDEX_USER_ID = "CREATE INDEX index_settings_user ON " + UserSettingsTable.TABLE_NAME + " (" + UserSettingsTable.COLUMN_USER_ID + ");";

    /**
     * When includeId is false the user_id key is left out, so the values suit an update chosen by
     * user_id. A new row needs includeId true so that it is tied to an existing user through the
     * foreign key.
     */
    public static ContentValues createContentValues(@NonNull UserSettings entity, boolean includeId) {
        ContentValues contentValues = new ContentValues();
        if (includeId)
            contentValues.put(COLUMN_USER_ID, entity.getUserId());
        contentValues.put(COLUMN_ZONE, entity.getZone());
        contentValues.put(COLUMN_TEMPERATURE_UNIT, entity.getTemperatureUnit());
        contentValues.put(COLUMN_CURRENCY, entity.getCurrency());
        // Latitude and longitude go into REAL columns and are read back with getDouble.
        contentValues.put(COLUMN_LATITUDE, entity.getLatitude());
        contentValues.put(COLUMN_LONGITUDE, entity.getLongitude());
        contentValues.put(COLUMN_CREATED_AT, entity.getCreatedAt());
        contentValues.put(COLUMN_UPDATED_AT, entity.getUpdatedAt());
        contentValues.put(COLUMN_CREATED_AT_MOBILE, entity.getCreatedAtMobile());
        contentValues.put(COLUMN_UPDATED_AT_MOBILE, entity.getUpdatedAtMobile());
        contentValues.put(COLUMN_MEASURING_UNIT, entity.getMeasuringUnit());
        contentValues.put(COLUMN_DATE_FORMAT, entity.getDateFormat());
        // The newsletter flag is stored in the receive_emails column and the notification flag in
        // notification_enabled. extractUserSettings reads both back with getInt.
        contentValues.put(COLUMN_RECEIVE_EMAILS, entity.getMailNewsletter());
        contentValues.put(COLUMN_NOTIFICATION_ENABLED, entity.getNotificationEnabled());
        return contentValues;
    }

    /**
     * Changes only latitude and longitude, leaving zone, units, flags and times as they are in the
     * row being updated.
     */
    public static ContentValues createLocationContentValues(double latitude, double longitude) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_LATITUDE, latitude);
        contentValues.put(COLUMN_LONGITUDE, longitude);
        return contentValues;
    }

    /**
     * Sets only the four time columns. updated_at_mobile is filled from getUpdatedAt, so after
     * this update updated_at and updated_at_mobile hold the same value.
     */
    public static ContentValues createTimesContentValues(@NonNull UserSettings userSettings) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_CREATED_AT, userSettings.getCreatedAt());
        contentValues.put(COLUMN_UPDATED_AT, userSettings.getUpdatedAt());
        contentValues.put(COLUMN_CREATED_AT_MOBILE, userSettings.getCreatedAtMobile());
        contentValues.put(COLUMN_UPDATED_AT_MOBILE, userSettings.getUpdatedAt());
        return contentValues;
    }

    /**
     * Builds a prefixed column list. For example, alias "us" gives "us.user_id us_user_id, us.zone
     * us_zone, ..., us.notification_enabled us_notification_enabled". measuring_unit sits between
     * the two mobile columns here, which does not matter because extractUserSettings looks up each
     * column by name, not by position.
     */
    public static String selection(String tableAlias) {
        // The dot form names the source column, and the underscore form names the result column
        // that extractUserSettings looks up.
        String tableName = tableAlias == null ? "" : tableAlias + ".";
        String tablePrefix = tableAlias == null ? "" : tableAlias + "_";
        StringBuilder builder = new StringBuilder();
        builder.append(tableName)
                .append(COLUMN_USER_ID + " ")
                .append(tablePrefix)
                .append(COLUMN_USER_ID + ", ")
                .append(tableName)
                .append(COLUMN_ZONE + " ")
                .append(tablePrefix)
                .append(COLUMN_ZONE + ", ")
                .append(tableName)
                .append(COLUMN_TEMPERATURE_UNIT + " ")
                .append(tablePrefix)
                .append(COLUMN_TEMPERATURE_UNIT + ", ")
                .append(tableName)
                .append(COLUMN_CURRENCY + " ")
                .append(tablePrefix)
                .append(COLUMN_CURRENCY + ", ")
                .append(tableName)
                .append(COLUMN_LATITUDE + " ")
                .append(tablePrefix)
                .append(COLUMN_LATITUDE + ", ")
                .append(tableName)
                .append(COLUMN_LONGITUDE + " ")
                .append(tablePrefix)
                .append(COLUMN_LONGITUDE + ", ")
                .append(tableName)
                .append(COLUMN_CREATED_AT + " ")
                .append(tablePrefix)
                .append(COLUMN_CREATED_AT + ", ")
                .append(tableName)
                .append(COLUMN_UPDATED_AT + " ")
                .append(tablePrefix)
                .append(COLUMN_UPDATED_AT + ", ")
                .append(tableName)
                .append(COLUMN_CREATED_AT_MOBILE + " ")
                .append(tablePrefix)
                .append(COLUMN_CREATED_AT_MOBILE + ", ")
                .append(tableName)
                .append(COLUMN_MEASURING_UNIT + " ")
                .append(tablePrefix)
                .append(COLUMN_MEASURING_UNIT + ", ")
                .append(tableName)
                .append(COLUMN_UPDATED_AT_MOBILE + " ")
                .append(tablePrefix)
                .append(COLUMN_UPDATED_AT_MOBILE + ", ")
                .append(tableName)
                .append(COLUMN_DATE_FORMAT + " ")
                .append(tablePrefix)
                .append(COLUMN_DATE_FORMAT + ", ")
                .append(tableName)
                .append(COLUMN_RECEIVE_EMAILS + " ")
                .append(tablePrefix)
                .append(COLUMN_RECEIVE_EMAILS + ", ")
                .append(tableName)
                .append(COLUMN_NOTIFICATION_ENABLED + " ")
                .append(tablePrefix)
                .append(COLUMN_NOTIFICATION_ENABLED);
        return builder.toString();
    }

    /**
     * For queries without an alias, where the cursor has the plain column names such as "zone".
     */
    public static UserSettings extractUserSettings(Cursor c) {
        return extractUserSettings(c, null);
    }

    /**
     * Returns null for a null cursor. Otherwise the cursor must be on a row, and tableAlias must
     * equal the one given to selection, e.g. "us" reads "us_zone" and "us_currency".
     */
    public static UserSettings extractUserSettings(Cursor c, String tableAlias) {
        String tablePrefix = tableAlias == null ? "" : tableAlias + "_";
        UserSettings settings = null;
        if (c != null) {
            settings = new UserSettings();
            settings.setUserId(c.getLong(c.getColumnIndex(tablePrefix + COLUMN_USER_ID)));
            settings.setZone(c.getString(c.getColumnIndex(tablePrefix + COLUMN_ZONE)));
            settings.setTemperatureUnit(c.getString(c.getColumnIndex(tablePrefix + COLUMN_TEMPERATURE_UNIT)));
            settings.setCurrency(c.getString(c.getColumnIndex(tablePrefix + COLUMN_CURRENCY)));
            settings.setLatitude(c.getDouble(c.getColumnIndex(tablePrefix + COLUMN_LATITUDE)));
            settings.setLongitude(c.getDouble(c.getColumnIndex(tablePrefix + COLUMN_LONGITUDE)));
            settings.setCreatedAt(c.getLong(c.getColumnIndex(tablePrefix + COLUMN_CREATED_AT)));
            settings.setUpdatedAt(c.getLong(c.getColumnIndex(tablePrefix + COLUMN_UPDATED_AT)));
            // Mobile times come from their own columns rather than being copied from the server
            // times.
            settings.setCreatedAtMobile(c.getLong(c.getColumnIndex(tablePrefix + COLUMN_CREATED_AT_MOBILE)));
            settings.setUpdatedAtMobile(c.getLong(c.getColumnIndex(tablePrefix + COLUMN_UPDATED_AT_MOBILE)));
            settings.setMeasuringUnit(c.getString(c.getColumnIndex(tablePrefix + COLUMN_MEASURING_UNIT)));
            settings.setDateFormat(c.getString(c.getColumnIndex(tablePrefix + COLUMN_DATE_FORMAT)));
            settings.setMailNewsletter(c.getInt(c.getColumnIndex(tablePrefix + COLUMN_RECEIVE_EMAILS)));
            settings.setNotificationEnabled(c.getInt(c.getColumnIndex(tablePrefix + COLUMN_NOTIFICATION_ENABLED)));
        }
        return settings;
    }
}
