package com.selvilia.gardenize.data.tables;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import com.selvilia.gardenize.data.models.Area;

/**
 * Area SQLite Table Helper.
 * <p/>
 * Handles table operations such as creating database table,
 * creating ContentValues and retrieving Area from the Cursor.
 */

public class AreaTable {

  /**
   * Table and column names are shared by CREATE_TABLE, the indexes, selection() and the extract
   * methods, so renaming one changes the schema and every lookup by column name.
   */
  public static final String TABLE_NAME = "Area";
  public static final String COLUMN_ID = "id";
  public static final String COLUMN_SERVER_ID = "server_id";
  public static final String COLUMN_USER_ID = "user_id";
  public static final String COLUMN_AREA_TYPE_ID = "area_type_id";
  public static final String COLUMN_AREA_TYPE_SERVER_ID = "area_type_server_id";
  public static final String COLUMN_NAME = "name";
  public static final String COLUMN_SOIL = "soil";
  public static final String COLUMN_LIGHT = "light";
  public static final String COLUMN_PH = "ph";
  public static final String COLUMN_SIZE = "size";
  public static final String COLUMN_NOTE = "note";
  public static final String COLUMN_CREATED_AT = "created_at";
  public static final String COLUMN_UPDATED_AT = "updated_at";
  public static final String COLUMN_CREATED_AT_MOBILE = "created_at_mobile";
  public static final String COLUMN_UPDATED_AT_MOBILE = "updated_at_mobile";
  public static final String COLUMN_STATUS = "status";
  public static final String COLUMN_DELETED = "deleted";
  public static final String COLUMN_GLOBAL_AREA_ID = "global_area_id";

  /**
   * area_type_id references AreaType.id, so a stored value must be NULL or an existing AreaType
   * row id. user_id references User.id in the same way.
   */
  public static final String CREATE_TABLE =
      "CREATE TABLE " + TABLE_NAME +
      "(" + COLUMN_ID + " integer primary key autoincrement, " +
      COLUMN_SERVER_ID + " integer, " +
      COLUMN_USER_ID + " integer, " +
      COLUMN_AREA_TYPE_ID + " integer, " +
      COLUMN_AREA_TYPE_SERVER_ID + " integer, " +
      COLUMN_NAME + " text, " +
      COLUMN_SOIL + " text, " +
      COLUMN_LIGHT + " text, " +
      COLUMN_PH + " text, " +
      COLUMN_SIZE + " real, " +
      COLUMN_NOTE + " text, " +
      COLUMN_CREATED_AT + " integer, " +
      COLUMN_UPDATED_AT + " integer, " +
      COLUMN_CREATED_AT_MOBILE + " integer, " +
      COLUMN_UPDATED_AT_MOBILE + " integer, " +
      COLUMN_STATUS + " integer, " +
      COLUMN_DELETED + " integer, " +
      COLUMN_GLOBAL_AREA_ID + " integer, " +
      "FOREIGN KEY" + "(" + COLUMN_USER_ID + ") REFERENCES " + "User" + "(" + "id" + "), " +
      "FOREIGN KEY" + "(" + COLUMN_AREA_TYPE_ID + ") REFERENCES " + AreaTypeTable.TABLE_NAME + "(" + AreaTypeTable.COLUMN_ID + ")" + ");";

  /**
   * Indexes on server_id and user_id are separate statements and must run after CREATE_TABLE,
   * because the table has to exist first.
   */
  public static final String CREATE_INDEX_SERVER_ID = "CREATE INDEX index_area_server_id ON Area (server_id);";
  public static final String CREATE_INDEX_USER_ID = "CREATE INDEX index_area_user_id ON Area (user_id);";

  /**
   * Creates the ContentValues from the given Area. You can choose to include id and/or server id.
   *
   * @param area         {@link Area} from which the ContentValues is created. Must not be null.
   * @param withId       determines if the id will be set.
   * @param withServerId determines if the server id will be set.
   * @return ContentValues instance with area data.
   */
  public static ContentValues createContentValues(@NonNull Area area, boolean withId, boolean withServerId) {
    // Columns that are not put here are left out of the insert or update entirely, rather than
    // being written as NULL.
    ContentValues cv = new ContentValues();

    // Set withId only when the row's local id should be written explicitly. Otherwise
    // autoincrement assigns it on insert.
    if (withId) {
      cv.put(COLUMN_ID, area.getId());
    }

    // Leaving out server_id lets an update keep the server id that is already stored.
    if (withServerId) {
      cv.put(COLUMN_SERVER_ID, area.getServerId());
    }

    cv.put(COLUMN_USER_ID, area.getUserId());

    // An area type id of 0 or below is written as NULL, so the foreign key to AreaType is not
    // pointed at a row that does not exist.
    if (area.getAreaTypeId() > 0) {
      cv.put(COLUMN_AREA_TYPE_ID, area.getAreaTypeId());
    } else {
      cv.put(COLUMN_AREA_TYPE_ID, (Long) null);
    }

    cv.put(COLUMN_AREA_TYPE_SERVER_ID, area.getAreaTypeServerId());

    cv.put(COLUMN_NAME, area.getName());
    cv.put(COLUMN_SOIL, area.getSoil());
    cv.put(COLUMN_LIGHT, area.getLight());
    cv.put(COLUMN_PH, area.getPh());

    // Size is held as a String on the model but stored as a real. For example, "12.5" is stored as
    // 12.5. If the text does not parse as a number, the exception is swallowed and size is left
    // out of the values, so an update keeps the old size.
    try {
      cv.put(COLUMN_SIZE, area.getSize() != null ? Double.parseDouble(area.getSize()) : null);
    } catch (Exception e) {
      //ignore the error
    }
    cv.put(COLUMN_NOTE, area.getNote());
    cv.put(COLUMN_CREATED_AT, area.getCreatedAt());
    cv.put(COLUMN_UPDATED_AT, area.getUpdatedAt());
    cv.put(COLUMN_CREATED_AT_MOBILE, area.getCreatedAtMobile());
    cv.put(COLUMN_UPDATED_AT_MOBILE, area.getUpdatedAtMobile());
    cv.put(COLUMN_STATUS, area.getStatus());
    // The deleted flag is stored as the integer 1 for true and 0 for false.
    cv.put(COLUMN_DELETED, area.isDeleted() ? 1 : 0);
    cv.put(COLUMN_GLOBAL_AREA_ID, area.getGlobalAreaId());

    return cv;
  }

  /**
   * Create ContentValues with Area's time related columns set.
   *
   * @param area {@link Area} from which the values will be taken. Must not be null.
   * @return ContentValues created from the given Area.
   */
  public static ContentValues createTimesContentValues(@NonNull Area area) {
    // Only server_id and the four timestamps are set, so applying these values changes no other
    // column of the row.
    ContentValues cv = new ContentValues();

    cv.put(COLUMN_SERVER_ID, area.getServerId());
    cv.put(COLUMN_CREATED_AT, area.getCreatedAt());
    cv.put(COLUMN_UPDATED_AT, area.getUpdatedAt());
    cv.put(COLUMN_CREATED_AT_MOBILE, area.getCreatedAtMobile());
    cv.put(COLUMN_UPDATED_AT_MOBILE, area.getUpdatedAtMobile());

    return cv;
  }

  /**
   * Extracts Area instance from the given Cursor.
   *
   * @param c Cursor from which instance will be extracted.
   * @return Area instance from cursor. Null if Cursor is null.
   */
  public static Area extractArea(Cursor c) {
    // Column names are read without an alias, so the cursor must use the plain column names.
    return extractArea(c, null);
  }

  /**
   * Extracts column names for select projection of Area table.
   *
   * @param prefix prefix for column names of select projection. Can be null.
   * @return the projection of Area columns.
   */
  public static String selection(String prefix) {
    // A null prefix produces plain column names. Otherwise the prefix qualifies each column and
    // also makes its alias. For example, "a" gives "a.id a_id, a.server_id a_server_id, ...".
    if (prefix == null) {
      prefix = "";
    } else {
      prefix = prefix + ".";
    }

    // The alias drops the trailing "." and adds "_", which gives the exact names that
    // extractArea(c, "a") looks up.
    String fix = (prefix == "") ? "" : prefix.substring(0, prefix.length() - 1) + "_";

    return prefix + COLUMN_ID + " " +
        fix + COLUMN_ID + ", " +
        prefix + COLUMN_SERVER_ID + " " +
        fix + COLUMN_SERVER_ID + ", " +
        prefix + COLUMN_USER_ID + " " +
        fix + COLUMN_USER_ID + ", " +
        prefix + COLUMN_AREA_TYPE_ID + " " +
        fix + COLUMN_AREA_TYPE_ID + ", " +
        prefix + COLUMN_AREA_TYPE_SERVER_ID + " " +
        fix + COLUMN_AREA_TYPE_SERVER_ID + ", " +
        prefix + COLUMN_NAME + " " +
        fix + COLUMN_NAME + ", " +
        prefix + COLUMN_SOIL + " " +
        fix + COLUMN_SOIL + ", " +
        prefix + COLUMN_LIGHT + " " +
        fix + COLUMN_LIGHT + ", " +
        prefix + COLUMN_PH + " " +
        fix + COLUMN_PH + ", " +
        prefix + COLUMN_SIZE + " " +
        fix + COLUMN_SIZE + ", " +
        prefix + COLUMN_NOTE + " " +
        fix + COLUMN_NOTE + ", " +
        prefix + COLUMN_CREATED_AT + " " +
        fix + COLUMN_CREATED_AT + ", " +
        prefix + COLUMN_UPDATED_AT + " " +
        fix + COLUMN_UPDATED_AT + ", " +
        prefix + COLUMN_CREATED_AT_MOBILE + " " +
        fix + COLUMN_CREATED_AT_MOBILE + ", " +
        prefix + COLUMN_UPDATED_AT_MOBILE + " " +
        fix + COLUMN_UPDATED_AT_MOBILE + ", " +
        prefix + COLUMN_STATUS + " " +
        fix + COLUMN_STATUS + ", " +
        prefix + COLUMN_DELETED + " " +
        fix + COLUMN_DELETED + ", " +
        prefix + COLUMN_GLOBAL_AREA_ID + " " +
        fix + COLUMN_GLOBAL_AREA_ID;
  }

  /**
   * Extracts Area instance from the given Cursor.
   * Can extract using alias used in projection (useful when doing joins).
   *
   * @param c     Cursor from which instance will be extracted.
   * @param alias Alias name used in projection. Can be null.
   * @return Area instance from cursor. Null if Cursor is null.
   */
  public static Area extractArea(Cursor c, String alias) {
    // The alias must match the one given to selection(). For example, alias "a" reads the columns
    // "a_id", "a_name", and so on.
    alias = alias == null ? "" : (alias + "_");

    Area a = null;

    if (c != null) {
      a = new Area();

      // Every column must be in the projection under the aliased name. getColumnIndex returns -1
      // for a missing name, and reading at that index fails.
      a.setId(c.getLong(c.getColumnIndex(alias + COLUMN_ID)));
      // A NULL integer column is read by getLong as 0.
      a.setServerId(c.getLong(c.getColumnIndex(alias + COLUMN_SERVER_ID)));
      a.setUserId(c.getLong(c.getColumnIndex(alias + COLUMN_USER_ID)));
      a.setAreaTypeId(c.getLong(c.getColumnIndex(alias + COLUMN_AREA_TYPE_ID)));
      a.setAreaTypeServerId(c.getLong(c.getColumnIndex(alias + COLUMN_AREA_TYPE_SERVER_ID)));
      a.setName(c.getString(c.getColumnIndex(alias + COLUMN_NAME)));
      a.setSoil(c.getString(c.getColumnIndex(alias + COLUMN_SOIL)));
      a.setLight(c.getString(c.getColumnIndex(alias + COLUMN_LIGHT)));
      a.setPh(c.getString(c.getColumnIndex(alias + COLUMN_PH)));
      // The null check is needed because getDouble returns 0 on NULL, and a missing size must stay
      // null rather than become "0.0".
      int idx = c.getColumnIndex(alias + COLUMN_SIZE);
      // The number is turned back into text, so a stored 12 is read as "12.0", not as the text
      // that was originally given.
      a.setSize(!c.isNull(idx) ? String.valueOf(c.getDouble(idx)) : null);
      a.setNote(c.getString(c.getColumnIndex(alias + COLUMN_NOTE)));
      a.setCreatedAt(c.getLong(c.getColumnIndex(alias + COLUMN_CREATED_AT)));
      a.setUpdatedAt(c.getLong(c.getColumnIndex(alias + COLUMN_UPDATED_AT)));
      a.setCreatedAtMobile(c.getLong(c.getColumnIndex(alias + COLUMN_CREATED_AT_MOBILE)));
      a.setUpdatedAtMobile(c.getLong(c.getColumnIndex(alias + COLUMN_UPDATED_AT_MOBILE)));
      a.setStatus(c.getInt(c.getColumnIndex(alias + COLUMN_STATUS)));
      // Any non-zero value counts as deleted.
      a.setDeleted(c.getInt(c.getColumnIndex(alias + COLUMN_DELETED)) != 0);
      a.setGlobalAreaId(c.getLong(c.getColumnIndex(alias + COLUMN_GLOBAL_AREA_ID)));
    }

    return a;
  }
}
