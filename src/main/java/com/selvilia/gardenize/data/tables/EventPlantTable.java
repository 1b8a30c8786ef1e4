package com.selvilia.gardenize.data.tables;

import android.content.ContentValues;

/**
 * EventPlant SQLite Table Helper.
 * <p/>
 * Handles table operations such as creating database table,
 * creating ContentValue from the long values.
 */

public class EventPlantTable {

  /**
   * This is a join table that links events to plants.
   */
  public static final String TABLE_NAME = "EventPlant";
  public static final String COLUMN_EVENT_ID = "event_id";
  public static final String COLUMN_PLANT_ID = "plant_id";

  /**
   * The composite primary key allows each event–plant pair only once, so a duplicate insert
   * violates the key. Deleting either the Event row or the Plant row cascades and removes the
   * link.
   */
  public static final String CREATE_TABLE =
      "CREATE TABLE " + TABLE_NAME +
      "(" + COLUMN_EVENT_ID + " integer not null, " +
      COLUMN_PLANT_ID + " integer not null, " +
      "PRIMARY KEY(" + COLUMN_EVENT_ID + ", " + COLUMN_PLANT_ID + "), " +
      "FOREIGN KEY" + "(" + COLUMN_EVENT_ID + ") REFERENCES " + "Event" + "(" + "id" + ") ON DELETE CASCADE, " +
      "FOREIGN KEY" + "(" + COLUMN_PLANT_ID + ") REFERENCES " + "Plant" + "(" + "id" + ") ON DELETE CASCADE" +");";

  /**
   * Build ContentValues instance from given longs.
   *
   * @param eventId Event id.
   * @param plantId Plant id.
   * @return ContentValues with data from longs.
   */
  public static ContentValues createContentValues(long eventId, long plantId) {
    // Both ids must be existing row ids, because the columns are NOT NULL and are foreign keys.
    ContentValues cv = new ContentValues();

    cv.put(COLUMN_EVENT_ID, eventId);
    cv.put(COLUMN_PLANT_ID, plantId);

    return cv;
  }

  /**
   * Build the selection string for projection.
   *
   * @param prefix Prefix for fetching JOIN query. Can be null.
   * @return Selection column names string.
   */
  public static String selection(String prefix) {
    // A null prefix produces plain column names. For example, "ep" gives "ep.event_id ep_event_id,
    // ep.plant_id ep_plant_id".
    if (prefix == null) {
      prefix = "";
    } else {
      prefix = prefix + ".";
    }

    // The alias drops the trailing "." and adds "_", so the aliased columns can be told apart from
    // other tables' event_id in a join.
    String fix = (prefix == "") ? "" : prefix.substring(0, prefix.length() - 1) + "_";

    return prefix + COLUMN_EVENT_ID + " " +
        fix + COLUMN_EVENT_ID + ", " +
        prefix + COLUMN_PLANT_ID + " " +
        fix + COLUMN_PLANT_ID;
  }

}
