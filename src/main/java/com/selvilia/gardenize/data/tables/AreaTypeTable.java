package com.selvilia.gardenize.data.tables;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import com.selvilia.gardenize.data.models.AreaType;

/**
 * AreaType SQLite Table Helper.
 * <p/>
 * Handles table operations such as creating database table,
 * creating ContentValues and retrieving AreaType from the Cursor.
 */

public class AreaTypeTable {

  /**
   * AreaTable refers to TABLE_NAME and COLUMN_ID in its foreign key, so renaming them changes that
   * schema too.
   */
  public static final String TABLE_NAME = "AreaType";
  public static final String COLUMN_ID = "id";
  public static final String COLUMN_SERVER_ID = "server_id";
  public static final String COLUMN_USER_ID = "user_id";
  public static final String COLUMN_NAME = "name";
  public static final String COLUMN_CREATED_AT = "created_at";
  public static final String COLUMN_UPDATED_AT = "updated_at";
  public static final String COLUMN_CREATED_AT_MOBILE = "created_at_mobile";
  public static final String COLUMN_UPDATED_AT_MOBILE = "updated_at_mobile";
  public static final String COLUMN_DELETED = "deleted";

  /**
   * This table declares no foreign keys, so user_id is not checked against User.
   */
  public static final String CREATE_TABLE =
      "CREATE TABLE " + TABLE_NAME +
          "(" + COLUMN_ID + " integer primary key autoincrement, " +
          COLUMN_SERVER_ID + " integer, " +
          COLUMN_USER_ID + " integer, " +
          COLUMN_NAME + " text, " +
          COLUMN_CREATED_AT + " integer, " +
          COLUMN_UPDATED_AT + " integer, " +
          COLUMN_CREATED_AT_MOBILE + " integer, " +
          COLUMN_UPDATED_AT_MOBILE + " integer, " +
          COLUMN_DELETED + " integer" +");";

  /**
   * The index statement must run after CREATE_TABLE, because the table has to exist first.
   */
  public static final String CREATE_INDEX_SERVER_ID = "CREATE INDEX index_area_type_server_id ON AreaType (server_id);";

  /**
   * Creates the ContentValues from the given AreaType. You can choose to include the id.
   *
   * @param areaType {@link AreaType} from which the ContentValues is created. Must not be null.
   * @param withId   determines if the id will be set.
   * @return ContentValues instance with areaType data.
   */
  public static ContentValues createContentValues(@NonNull AreaType areaType, boolean withId) {
    // Columns that are not put here are left out of the insert or update entirely.
    ContentValues cv = new ContentValues();

    // Set withId only to write the local id explicitly. Otherwise autoincrement assigns it on
    // insert.
    if (withId) {
      cv.put(COLUMN_ID, areaType.getId());
    }

    // Unlike AreaTable, server_id is always written here, so an update overwrites it with whatever
    // the model holds.
    cv.put(COLUMN_SERVER_ID, areaType.getServerId());
    cv.put(COLUMN_USER_ID, areaType.getUserId());
    cv.put(COLUMN_NAME, areaType.getName());
    cv.put(COLUMN_CREATED_AT, areaType.getCreatedAt());
    cv.put(COLUMN_UPDATED_AT, areaType.getUpdatedAt());
    cv.put(COLUMN_CREATED_AT_MOBILE, areaType.getCreatedAtMobile());
    cv.put(COLUMN_UPDATED_AT_MOBILE, areaType.getUpdatedAtMobile());
    // The deleted flag is stored as the integer 1 for true and 0 for false.
    cv.put(COLUMN_DELETED, areaType.isDeleted() ? 1 : 0);

    return cv;
  }

  /**
   * Create ContentValues with AreaType's time related columns set.
   *
   * @param areaType {@link AreaType} from which the values will be taken. Must not be null.
   * @return ContentValues created from the given AreaType.
   */
  public static ContentValues createTimesContentValues(@NonNull AreaType areaType) {
    // Only server_id and the four timestamps are set, so applying these values changes no other
    // column of the row.
    ContentValues cv = new ContentValues();

    cv.put(COLUMN_SERVER_ID, areaType.getServerId());
    cv.put(COLUMN_CREATED_AT, areaType.getCreatedAt());
    cv.put(COLUMN_UPDATED_AT, areaType.getUpdatedAt());
    cv.put(COLUMN_CREATED_AT_MOBILE, areaType.getCreatedAtMobile());
    cv.put(COLUMN_UPDATED_AT_MOBILE, areaType.getUpdatedAtMobile());

    return cv;
  }

  /**
   * Extracts AreaType instance from the given Cursor.
   *
   * @param c Cursor from which instance will be extracted.
   * @return AreaType instance from cursor. Null if Cursor is null.
   */
  public static AreaType extractAreaType(Cursor c) {
    // Returns null only for a null cursor. A NULL integer column is read by getLong as 0.
    AreaType type = null;

    if (c != null) {
      type = new AreaType();
      // Plain column names are used, with no alias support, so the projection must not rename
      // these columns.
      type.setId(c.getLong(c.getColumnIndex(COLUMN_ID)));
      type.setServerId(c.getLong(c.getColumnIndex(COLUMN_SERVER_ID)));
      type.setUserId(c.getLong(c.getColumnIndex(COLUMN_USER_ID)));
      type.setName(c.getString(c.getColumnIndex(COLUMN_NAME)));
      type.setCreatedAt(c.getLong(c.getColumnIndex(COLUMN_CREATED_AT)));
      type.setUpdatedAt(c.getLong(c.getColumnIndex(COLUMN_UPDATED_AT)));
      type.setCreatedAtMobile(c.getLong(c.getColumnIndex(COLUMN_CREATED_AT_MOBILE)));
      type.setUpdatedAtMobile(c.getLong(c.getColumnIndex(COLUMN_UPDATED_AT_MOBILE)));
      // Any non-zero value counts as deleted.
      type.setDeleted(c.getInt(c.getColumnIndex(COLUMN_DELETED)) != 0);
    }

    return type;
  }

}
