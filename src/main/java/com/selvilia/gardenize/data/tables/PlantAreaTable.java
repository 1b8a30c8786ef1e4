/*
 * Defines the join table that links plants to areas through its CREATE TABLE statement, a helper
 * that builds a prefixed and aliased column list for queries, and a helper that packs one
 * plant–area pair into ContentValues for insertion.
 */
package com.selvilia.gardenize.data.tables;

import android.content.ContentValues;

public class PlantAreaTable {

  public static final String TABLE_NAME = "PlantArea";

  public static final String COLUMN_PLANT_ID = "plant_id";
  public static final String COLUMN_AREA_ID = "area_id";

  /**
   * The composite primary key rejects a duplicate plant–area pair, and the cascading foreign keys
   * delete link rows when the referenced Plant or Area row goes.
   */
  public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + "("
      + COLUMN_PLANT_ID + " integer not null, "
      + COLUMN_AREA_ID + " integer not null, "
      + "PRIMARY KEY(" + COLUMN_PLANT_ID + ", " + COLUMN_AREA_ID + ")" + ", "
      + "FOREIGN KEY(" + COLUMN_PLANT_ID + ") " + "REFERENCES " + "Plant" + "(" + "id" + ") ON DELETE CASCADE, "
      + "FOREIGN KEY(" + COLUMN_AREA_ID + ") " + "REFERENCES " + "Area" + "(" + "id" + ") ON DELETE CASCADE"
      + ");";

  /**
   * With prefix "pa" this yields "pa.plant_id pa_plant_id, pa.area_id pa_area_id"; with null it
   * yields "plant_id plant_id, area_id area_id".
   */
  public static String selection(String tablePrefix) {
    String prefix = tablePrefix == null ? "" : tablePrefix + ".";
    String alias = tablePrefix == null ? "" : tablePrefix + "_";

    return prefix
        + COLUMN_PLANT_ID + " " + alias
        + COLUMN_PLANT_ID + ", "
        + prefix
        + COLUMN_AREA_ID + " " + alias
        + COLUMN_AREA_ID;
  }

  public static ContentValues createContentValues(long plantId, long areaId) {

    ContentValues values = new ContentValues();
    values.put(COLUMN_PLANT_ID, plantId);
    values.put(COLUMN_AREA_ID, areaId);

    return values;
  }
}
