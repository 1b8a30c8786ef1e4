/*
 * Defines the join table that links plants to media items, and builds the ContentValues for one
 * plant–media link row.
 */
package com.selvilia.gardenize.data.tables;

import android.content.ContentValues;

public class PlantMediaTable {

  public static final String TABLE_NAME = "PlantMedia";

  public static final String COLUMN_PLANT_ID = "plant_id";
  public static final String COLUMN_MEDIA_ID = "media_id";

  /**
   * Each plant–media pair may appear only once, and deleting a referenced Plant or Media row
   * cascades to its link rows.
   */
  public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + "("
      + COLUMN_PLANT_ID + " integer not null, "
      + COLUMN_MEDIA_ID + " integer not null, "
      + "PRIMARY KEY(" + COLUMN_PLANT_ID + ", " + COLUMN_MEDIA_ID + ")" + ", "
      + "FOREIGN KEY(" + COLUMN_PLANT_ID + ") " + "REFERENCES " + "Plant" + "(" + "id" + ") ON DELETE CASCADE, "
      + "FOREIGN KEY(" + COLUMN_MEDIA_ID + ") " + "REFERENCES " + "Media" + "(" + "id" + ") ON DELETE CASCADE"
      + ");";

  public static ContentValues createContentValues(long plantId, long mediaId) {
    ContentValues values = new ContentValues();

    values.put(PlantMediaTable.COLUMN_PLANT_ID, plantId);
    values.put(PlantMediaTable.COLUMN_MEDIA_ID, mediaId);

    return values;
  }

}
