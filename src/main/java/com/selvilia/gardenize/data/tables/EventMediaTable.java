package com.selvilia.gardenize.data.tables;

import android.content.ContentValues;

/**
 * EventMedia SQLite Table Helper.
 * <p/>
 * Handles table operations such as creating database table,
 * creating ContentValue from the long values.
 */

public class EventMediaTable {

  /**
   * This is a join table that links events to media.
   */
  public static final String TABLE_NAME = "EventMedia";

  public static final String COLUMN_EVENT_ID = "event_id";
  public static final String COLUMN_MEDIA_ID = "media_id";

  /**
   * The composite primary key allows each event–media pair only once. Deleting either the Event
   * row or the Media row cascades and removes the link.
   */
  public static final String CREATE_TABLE =
      "CREATE TABLE " + TABLE_NAME +
      "(" + COLUMN_EVENT_ID + " integer not null, " +
      COLUMN_MEDIA_ID + " integer not null, " +
      "PRIMARY KEY(" + COLUMN_EVENT_ID + ", " + COLUMN_MEDIA_ID + "), " +
      "FOREIGN KEY" + "(" + COLUMN_EVENT_ID + ") REFERENCES " + "Event" + "(" + "id" + ") ON DELETE CASCADE, " +
      "FOREIGN KEY" + "(" + COLUMN_MEDIA_ID + ") REFERENCES " + "Media" + "(" + "id" + ") ON DELETE CASCADE" +");";

  /**
   * Build ContentValues instance from given longs.
   *
   * @param eventId Event id.
   * @param mediaId Media id.
   * @return ContentValues with data from longs.
   */
  public static ContentValues createContentValues(long eventId, long mediaId) {
    // Both ids must refer to existing rows, because the columns are NOT NULL and are foreign keys.
    ContentValues cv = new ContentValues();

    cv.put(COLUMN_EVENT_ID, eventId);
    cv.put(COLUMN_MEDIA_ID, mediaId);

    return cv;
  }

}
