package com.selvilia.gardenize.data.tables;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import com.selvilia.gardenize.data.models.UserImage;

/**
 * This is the table helper for the cover image, backed by UserImage rows stored in CoverImage.
 */
public class CoverImageTable {

  public static final String TABLE_NAME = "CoverImage";

  public static final String COLUMN_USER_ID = "user_id";
  public static final String COLUMN_NAME = "name";
  public static final String COLUMN_TYPE = "type";
  public static final String COLUMN_SIZE = "size";
  public static final String COLUMN_CREATED_AT = "created_at";
  public static final String COLUMN_UPDATED_AT = "updated_at";
  public static final String COLUMN_URL = "url";
  public static final String COLUMN_THUMB = "thumb";
  public static final String COLUMN_PATH = "path";
  public static final String COLUMN_ID = "id";

  /**
   * The index statement must run after CREATE_TABLE, because the table has to exist first.
   */
  public static final String CREATE_INDEX_USER_ID = "CREATE INDEX index_cover_image_user ON CoverImage (user_id);";

  /**
   * ON DELETE CASCADE removes a user's cover image rows when the User row is deleted. This only
   * happens if SQLite foreign keys are enabled on the connection.
   */
  public static final String CREATE_TABLE =
      "CREATE TABLE " + TABLE_NAME +
      "(" + COLUMN_ID + " integer primary key autoincrement, " +
      COLUMN_USER_ID + " integer, " +
      COLUMN_NAME + " text, " +
      COLUMN_TYPE + " text, " +
      COLUMN_SIZE + " integer, " +
      COLUMN_CREATED_AT + " integer, " +
      COLUMN_UPDATED_AT + " integer, " +
      COLUMN_URL + " text, " +
      COLUMN_THUMB + " text, " +
      COLUMN_PATH + " text, " +
      "CONSTRAINT fk_profile_image_user FOREIGN KEY (" + COLUMN_USER_ID + ") REFERENCES User (" + "id" + ") ON DELETE CASCADE" + ");";

  /**
   * {@link ContentValues} instance from the given {@link UserImage}.
   *
   * @param image {@link UserImage} instance. Must not be null.
   * @return ContentValues with image data.
   */
  public static ContentValues createContentValues(@NonNull UserImage image) {
    // The values are built with a placeholder user id of 0, and then user_id is removed. Update
    // values from this method therefore keep the row's current owner instead of writing 0.
    ContentValues cv = createContentValues(image, 0L);
    cv.remove(COLUMN_USER_ID);
    return cv;
  }

  /**
   * The id column is never put, so on insert autoincrement always assigns it.
   */
  public static ContentValues createContentValues(@NonNull UserImage image, long userId) {
    ContentValues cv = new ContentValues();

    cv.put(COLUMN_USER_ID, userId);
    cv.put(COLUMN_NAME, image.getName());
    cv.put(COLUMN_TYPE, image.getType());
    cv.put(COLUMN_SIZE, image.getSize());
    cv.put(COLUMN_CREATED_AT, image.getCreatedAt());
    cv.put(COLUMN_UPDATED_AT, image.getUpdatedAt());
    cv.put(COLUMN_URL, image.getUrl());
    cv.put(COLUMN_THUMB, image.getThumb());
    cv.put(COLUMN_PATH, image.getPath());

    return cv;
  }

  /**
   * Extracts {@link UserImage} instance from the given {@link Cursor}.
   *
   * @param cursor cursor from which the image will be extracted.
   * @return {@link UserImage} instance with data from cursor.
   */
  public static UserImage extractImage(Cursor cursor) {
    // Plain column names are used, with no prefix.
    return extractImage(cursor, null);
  }

  /**
   * Build selection string for image columns.
   *
   * @param prefix Prefix for all column names (used when doing JOIN query). Can be null.
   * @return Selection string.
   */
  public static String selection(String prefix) {
    // A null prefix produces plain column names. For example, "c" gives "c.user_id c_user_id,
    // c.name c_name, ...".
    if (prefix == null) {
      prefix = "";
    } else {
      prefix = prefix + ".";
    }

    // The alias drops the trailing "." and adds "_", which gives the names that
    // extractImage(cursor, "c") looks up.
    String fix = (prefix == "") ? "" : prefix.substring(0, prefix.length() - 1) + "_";

    // The id column is not part of this projection, and extractImage does not read it.
    return prefix + COLUMN_USER_ID + " " +
        fix + COLUMN_USER_ID + ", " +
        prefix + COLUMN_NAME + " " +
        fix + COLUMN_NAME + ", " +
        prefix + COLUMN_TYPE + " " +
        fix + COLUMN_TYPE + ", " +
        prefix + COLUMN_SIZE + " " +
        fix + COLUMN_SIZE + ", " +
        prefix + COLUMN_CREATED_AT + " " +
        fix + COLUMN_CREATED_AT + ", " +
        prefix + COLUMN_UPDATED_AT + " " +
        fix + COLUMN_UPDATED_AT + ", " +
        prefix + COLUMN_URL + " " +
        fix + COLUMN_URL + ", " +
        prefix + COLUMN_THUMB + " " +
        fix + COLUMN_THUMB + ", " +
        prefix + COLUMN_PATH + " " +
        fix + COLUMN_PATH;
  }

  /**
   * Extracts {@link UserImage} instance from the given {@link Cursor}. Can handle prefixes.
   *
   * @param cursor cursor from which the image will be extracted.
   * @param prefix Prefix for all column names (used when doing JOIN query). Can be null.
   * @return {@link UserImage} instance with data from cursor.
   */
  public static UserImage extractImage(Cursor cursor, String prefix) {
    // The prefix is joined with "_", which matches the aliases built by selection() with the same
    // prefix.
    if (prefix == null) {
      prefix = "";
    } else {
      prefix = prefix + "_";
    }

    UserImage image = null;

    // Returns null only for a null cursor. user_id and id are not copied into the UserImage.
    if (cursor != null) {
      image = new UserImage();
      image.setName(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_NAME)));
      image.setType(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_TYPE)));
      // A NULL size is read by getInt as 0.
      image.setSize(cursor.getInt(cursor.getColumnIndex(prefix + COLUMN_SIZE)));
      image.setCreatedAt(cursor.getLong(cursor.getColumnIndex(prefix + COLUMN_CREATED_AT)));
      image.setUpdatedAt(cursor.getLong(cursor.getColumnIndex(prefix + COLUMN_UPDATED_AT)));
      image.setUrl(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_URL)));
      image.setThumb(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_THUMB)));
      image.setPath(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_PATH)));
    }

    return image;
  }
}
