/*
 * Maps UserAdMobSettings objects to and from a table with one row per user id, holding three
 * counters for saved plants, areas and events. createContentValues writes all four columns,
 * selection builds a prefixed column list for a query, and extractUserAdMobSettings reads that row
 * back using the same alias.
 */
package com.selvilia.gardenize.data.tables;

import android.content.ContentValues;
import android.database.Cursor;

import com.selvilia.gardenize.data.models.UserAdMobSettings;

public class UserAdMobSettingsTable {

    /**
     * Table name
     */
    public static final String TABLE_NAME = "UserAdMobSettings";

    /**
     * Columns
     */
    public static final String COLUMN_USER_ID = "user_id";
    public static final String COLUMN_PLANT_SAVED_NUMBER = "plant_saved_number";
    public static final String COLUMN_AREA_SAVED_NUMBER = "area_saved_number";
    public static final String COLUMN_EVENTS_SAVED_NUMBER = "event_saved_number";

    /**
     * SQL statement to create this table.
     */
    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + "("
            + COLUMN_USER_ID + " integer primary key, "
            + COLUMN_PLANT_SAVED_NUMBER + " integer, "
            + COLUMN_AREA_SAVED_NUMBER + " integer, "
            + COLUMN_EVENTS_SAVED_NUMBER + " integer"
            + ")";

    /**
     * user_id is always included, because it is the primary key and the only link to the user. No
     * includeId flag exists here, so the values carry the key for both inserts and updates.
     */
    public static ContentValues createContentValues(UserAdMobSettings userAdMobSettings) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_USER_ID, userAdMobSettings.getUserId());
        contentValues.put(COLUMN_PLANT_SAVED_NUMBER, userAdMobSettings.getSavedPlants());
        contentValues.put(COLUMN_AREA_SAVED_NUMBER, userAdMobSettings.getSavedAreas());
        contentValues.put(COLUMN_EVENTS_SAVED_NUMBER, userAdMobSettings.getSavedEvents());
        return contentValues;
    }

    /**
     * Returns null for a null cursor. Otherwise the cursor must sit on a row, and tableAlias must
     * match the alias given to selection, e.g. "a" makes it read "a_user_id" and
     * "a_plant_saved_number".
     */
    public static UserAdMobSettings extractUserAdMobSettings(Cursor c, String tableAlias) {
        String tablePrefix = tableAlias == null ? "" : tableAlias + "_";
        UserAdMobSettings msg = null;
        if (c != null) {
            msg = new UserAdMobSettings();
            msg.setUserId(c.getLong(c.getColumnIndex(tablePrefix + COLUMN_USER_ID)));
            msg.setSavedPlants(c.getInt(c.getColumnIndex(tablePrefix + COLUMN_PLANT_SAVED_NUMBER)));
            msg.setSavedAreas(c.getInt(c.getColumnIndex(tablePrefix + COLUMN_AREA_SAVED_NUMBER)));
            msg.setSavedEvents(c.getInt(c.getColumnIndex(tablePrefix + COLUMN_EVENTS_SAVED_NUMBER)));
        }
        return msg;
    }

    /**
     * Follows the same scheme as the other tables. For example, alias "a" gives "a.user_id
     * a_user_id, a.plant_saved_number a_plant_saved_number, a.area_saved_number
     * a_area_saved_number, a.event_saved_number a_event_saved_number".
     */
    public static String selection(String tableAlias) {
        String tableName = tableAlias == null ? "" : tableAlias + ".";
        String tablePrefix = tableAlias == null ? "" : tableAlias + "_";
        StringBuilder builder = new StringBuilder();
        builder.append(tableName)
                .append(COLUMN_USER_ID + " ")
                .append(tablePrefix)
                .append(COLUMN_USER_ID + ", ")
                .append(tableName)
                .append(COLUMN_PLANT_SAVED_NUMBER + " ")
                .append(tablePrefix)
                .append(COLUMN_PLANT_SAVED_NUMBER + ", ")
                .append(tableName)
                .append(COLUMN_AREA_SAVED_NUMBER + " ")
                .append(tablePrefix)
                .append(COLUMN_AREA_SAVED_NUMBER + ", ")
                .append(tableName)
                .append(COLUMN_EVENTS_SAVED_NUMBER + " ")
                .append(tablePrefix)
                .append(COLUMN_EVENTS_SAVED_NUMBER);
        return builder.toString();
    }
}
