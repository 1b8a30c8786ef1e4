package com.selvilia.gardenize.data.tables;

import android.content.ContentValues;

/**
 * EventArea SQLite Table Helper.
 * <p/>
 * Handles table operations such as creating database table,
 * creating ContentValue from the long values.
 */

public class EventAreaTable {

  /**
   * This is a join table that links events to areas.
   */
  public static final String TABLE_NAME = "EventArea";
  public static final String COLUMN_EVENT_ID = "event_id";
  public static final String COLUMN_AREA_ID = "area_id";

  /**
   * The composite primary key allows each event–area pair only once, so inserting a duplicate pair
   * violates the key. Deleting either the Event row or the Area row cascades and removes the link.
   */
  public static final String CREATE_TABLE =
      "CREATE TABLE " + TABLE_NAME +
          "(" + COLUMN_EVENT_ID + " integer not null, " +
          COLUMN_AREA_ID + " integer not null, " +
          "PRIMARY KEY(" + COLUMN_EVENT_ID + ", " + COLUMN_AREA_ID + "), " +
          "FOREIGN KEY" + "(" + COLUMN_EVENT_ID + ") REFERENCES " + "Event" + "(" + "id" + ") ON DELETE CASCADE, " +
          "FOREIGN KEY" + "(" + COLUMN_AREA_ID + ") REFERENCES " + AreaTable.TABLE_NAME + "(" + AreaTable.COLUMN_ID + ") ON DELETE CASCADE" +");";

  /**
   * Build ContentValues instance from given longs.
   *
   * @param eventId Event id.
   * @param areaId Area id.
   * @return ContentValues with data from longs.
   */
  public static ContentValues createContentValues(long eventId, long areaId) {
    // Both ids must be existing row ids, because the columns are NOT NULL and are foreign keys.
    ContentValues cv = new ContentValues();

    cv.put(COLUMN_EVENT_ID, eventId);
    cv.put(COLUMN_AREA_ID, areaId);

    return cv;
  }

  /**
   * Build the selection string for projection.
   *
   * @param prefix Prefix for fetching JOIN query. Can be null.
   * @return Selection column names string.
   */
  public static String selection(String prefix) {
    // A null prefix produces plain column names. For example, "ea" gives "ea.event_id ea_event_id,
    // ea.area_id ea_area_id".
    if (prefix == null) {
      prefix = "";
    } else {
      prefix = prefix + ".";
    }

    // The alias drops the trailing "." and adds "_".
    String fix = (prefix == "") ? "" : prefix.substring(0, prefix.length() - 1) + "_";

    return prefix + COLUMN_EVENT_ID + " " +
        fix + COLUMN_EVENT_ID + ", " +
        prefix + COLUMN_AREA_ID + " " +
        fix + COLUMN_AREA_ID;
  }
}
