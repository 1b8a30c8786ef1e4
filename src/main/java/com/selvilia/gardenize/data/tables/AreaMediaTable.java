/*
 * Defines a link table that pairs area ids with media ids, and builds the ContentValues for one
 * pair.
 */
package com.selvilia.gardenize.data.tables;

import android.content.ContentValues;

public class AreaMediaTable {

    public static final String TABLE_NAME = "AreaMedia";

    public static final String COLUMN_AREA_ID = "area_id";

    public static final String COLUMN_MEDIA_ID = "media_id";

    /**
     * The composite primary key allows each area and media pair only once. ON DELETE CASCADE drops
     * the link rows when the referenced Area or Media row is deleted, provided foreign keys are
     * enabled.
     */
    public static final String CREATE_TABLE =
            "CREATE TABLE " + TABLE_NAME + "("
                    + COLUMN_AREA_ID + " integer not null, "
                    + COLUMN_MEDIA_ID + " integer not null, "
                    + "PRIMARY KEY(" + COLUMN_AREA_ID + ", " + COLUMN_MEDIA_ID + "), "
                    + "FOREIGN KEY(" + COLUMN_AREA_ID + ") REFERENCES Area(id) ON DELETE CASCADE, "
                    + "FOREIGN KEY(" + COLUMN_MEDIA_ID + ") REFERENCES Media(id) ON DELETE CASCADE"
                    + ");";

    public static ContentValues createContentValues(long areaId, long mediaId) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_AREA_ID, areaId);
        values.put(COLUMN_MEDIA_ID, mediaId);
        return values;
    }
}
