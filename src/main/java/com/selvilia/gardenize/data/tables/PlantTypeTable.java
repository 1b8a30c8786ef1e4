/*
 * Maps PlantType model objects to and from rows of a SQLite table whose schema and two index
 * statements are kept here as SQL strings. Writing turns a model into ContentValues: either a full
 * row, with or without the local id, or a narrow set holding only the server id and timestamp
 * columns. Reading builds a model from the current row of a cursor. The same column name constants
 * feed the SQL, the writers and the reader.
 */
package com.selvilia.gardenize.data.tables;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import com.selvilia.gardenize.data.models.PlantType;

public class PlantTypeTable {
    //TABLE
    public static final String TABLE_NAME = "PlantType";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_SERVER_ID = "server_id";
    public static final String COLUMN_USER_ID = "user_id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_CREATED_AT = "created_at";
    public static final String COLUMN_UPDATED_AT = "updated_at";
    public static final String COLUMN_CREATED_AT_MOBILE = "created_at_mobile";
    public static final String COLUMN_UPDATED_AT_MOBILE = "updated_at_mobile";
    public static final String COLUMN_DELETED = "deleted";


    //INDEX
    public static final String CREATE_INDEX_USER_ID =
            "CREATE INDEX index_plant_type_user_id ON " + TABLE_NAME + " (" + COLUMN_USER_ID + ");";
    /**
     * Like the user_id index, this statement names TABLE_NAME, so it can only succeed after
     * CREATE_TABLE has created the table.
     */
    public static final String CREATE_INDEX_SERVER_ID =
            "CREATE INDEX index_plant_type_server_id ON " + TABLE_NAME + " (" + COLUMN_SERVER_ID + ");";

    //CREATE
    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME +
            "(" +
            COLUMN_ID + " integer primary key autoincrement, " +
            COLUMN_SERVER_ID + " integer, " +
            COLUMN_USER_ID + " integer, " +
            COLUMN_NAME + " text, " +
            COLUMN_CREATED_AT + " integer, " +
            COLUMN_UPDATED_AT + " integer, " +
            COLUMN_CREATED_AT_MOBILE + " integer, " +
            COLUMN_UPDATED_AT_MOBILE + " integer, " +
            COLUMN_DELETED + " integer, " +
            "FOREIGN KEY(" + COLUMN_USER_ID + ") REFERENCES User(id)" +
            ");";

    /**
     * Builds a full row. With withId false the id column is left out, so an insert lets SQLite's
     * autoincrement key assign it; with withId true the model's id is written as given.
     */
    public static ContentValues createContentValues(@NonNull PlantType plantType, boolean withId) {
        ContentValues values = new ContentValues();
        if (withId) {
            values.put(PlantTypeTable.COLUMN_ID, plantType.getId());
        }
        values.put(PlantTypeTable.COLUMN_SERVER_ID, plantType.getServerId());
        values.put(PlantTypeTable.COLUMN_USER_ID, plantType.getUserId());
        values.put(PlantTypeTable.COLUMN_NAME, plantType.getName());
        values.put(PlantTypeTable.COLUMN_CREATED_AT, plantType.getCreatedAt());
        values.put(PlantTypeTable.COLUMN_UPDATED_AT, plantType.getUpdatedAt());
        values.put(PlantTypeTable.COLUMN_CREATED_AT_MOBILE, plantType.getCreatedAtMobile());
        values.put(PlantTypeTable.COLUMN_UPDATED_AT_MOBILE, plantType.getUpdatedAtMobile());
        // The boolean is stored as 1 or 0 in an integer column, and extractPlantType reads any
        // non-zero value back as true.
        values.put(PlantTypeTable.COLUMN_DELETED, plantType.isDeleted() ? 1 : 0);
        return values;
    }

    /**
     * Holds only the server id and the four timestamp columns, so an update with these values
     * leaves user_id, name and deleted unchanged.
     */
    public static ContentValues createTimesContentValues(@NonNull PlantType plantType) {
        ContentValues values = new ContentValues();
        values.put(PlantTypeTable.COLUMN_SERVER_ID, plantType.getServerId());
        values.put(PlantTypeTable.COLUMN_CREATED_AT, plantType.getCreatedAt());
        values.put(PlantTypeTable.COLUMN_UPDATED_AT, plantType.getUpdatedAt());
        values.put(PlantTypeTable.COLUMN_CREATED_AT_MOBILE, plantType.getCreatedAtMobile());
        values.put(PlantTypeTable.COLUMN_UPDATED_AT_MOBILE, plantType.getUpdatedAtMobile());
        return values;
    }

    /**
     * Reads the cursor's current row without moving it, so the caller must already have positioned
     * the cursor; a null cursor yields null rather than an exception. Columns are looked up by
     * their plain names, unlike the prefix-aware readers of the other table classes.
     */
    public static  PlantType extractPlantType(Cursor cursor) {
        PlantType plantType = null;
        if (cursor != null) {
            plantType = new PlantType();
            plantType.setId(cursor.getLong(cursor.getColumnIndex(PlantTypeTable.COLUMN_ID)));
            plantType.setServerId(cursor.getLong(cursor.getColumnIndex(PlantTypeTable.COLUMN_SERVER_ID)));
            plantType.setUserId(cursor.getLong(cursor.getColumnIndex(PlantTypeTable.COLUMN_USER_ID)));
            plantType.setName(cursor.getString(cursor.getColumnIndex(PlantTypeTable.COLUMN_NAME)));
            plantType.setCreatedAt(cursor.getLong(cursor.getColumnIndex(PlantTypeTable.COLUMN_CREATED_AT)));
            plantType.setUpdatedAt(cursor.getLong(cursor.getColumnIndex(PlantTypeTable.COLUMN_UPDATED_AT)));
            plantType.setCreatedAtMobile(cursor.getLong(cursor.getColumnIndex(PlantTypeTable.COLUMN_CREATED_AT_MOBILE)));
            plantType.setUpdatedAtMobile(cursor.getLong(cursor.getColumnIndex(PlantTypeTable.COLUMN_UPDATED_AT_MOBILE)));
            plantType.setDeleted(cursor.getInt(cursor.getColumnIndex(PlantTypeTable.COLUMN_DELETED)) != 0);
        }
        return plantType;
    }
}
