/*
 * Persists at most one profile image per user, mapping a UserImage to and from a table row keyed
 * by user_id. The two-argument writer builds a full row that includes the user id, and the
 * one-argument writer drops it so updates leave the key alone. extractImage reads either plain or
 * prefixed column names, and selection produces the matching aliased list for joins, so both must
 * be given the same prefix.
 */
package com.selvilia.gardenize.data.tables;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import com.selvilia.gardenize.data.models.UserImage;

public class ProfileImageTable {

    //TABLE
    public static final String TABLE_NAME = "ProfileImage";
    /**
     * user_id is both the primary key and the foreign key to User, so there is at most one image
     * row per user. The schema declares ON DELETE CASCADE on that key, tying the image row to its
     * user row.
     */
    public static final String COLUMN_USER_ID = "user_id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_SIZE = "size";
    public static final String COLUMN_CREATED_AT = "created_at";
    public static final String COLUMN_UPDATED_AT = "updated_at";
    public static final String COLUMN_URL = "url";
    public static final String COLUMN_THUMB = "thumb";
    public static final String COLUMN_PATH = "path";

    //INDEX
    public static final String CREATE_INDEX_USER_ID =
            "CREATE INDEX index_profile_image_user ON " + TABLE_NAME + " (" + COLUMN_USER_ID + ");";

    //CREATE
    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME +
            "(" +
            COLUMN_USER_ID + " integer primary key, " +
            COLUMN_NAME + " text, " +
            COLUMN_TYPE + " text, " +
            COLUMN_SIZE + " integer, " +
            COLUMN_CREATED_AT + " integer, " +
            COLUMN_UPDATED_AT + " integer, " +
            COLUMN_URL + " text, " +
            COLUMN_THUMB + " text, " +
            COLUMN_PATH + " text, " +
            "CONSTRAINT fk_profile_image_user " +
            "FOREIGN KEY (" + COLUMN_USER_ID + ") " +
            "REFERENCES User (id) ON DELETE CASCADE);";

    /**
     * Builds the full row with a placeholder id of 0 and then removes user_id, leaving only the
     * image data columns. An update with these values never changes which user the row belongs to.
     */
    public static ContentValues createContentValues(@NonNull UserImage userImage) {
        ContentValues contentValues = createContentValues(userImage, 0);
        contentValues.remove(COLUMN_USER_ID);
        return contentValues;
    }

    /**
     * The user id comes from the argument and not from the image model, so the caller decides
     * which user the row is stored under.
     */
    public static ContentValues createContentValues(@NonNull UserImage userImage, long userId) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_USER_ID, userId);
        contentValues.put(COLUMN_NAME, userImage.getName());
        contentValues.put(COLUMN_TYPE, userImage.getType());
        contentValues.put(COLUMN_SIZE, userImage.getSize());
        contentValues.put(COLUMN_CREATED_AT, userImage.getCreatedAt());
        contentValues.put(COLUMN_UPDATED_AT, userImage.getUpdatedAt());
        contentValues.put(COLUMN_URL, userImage.getUrl());
        contentValues.put(COLUMN_THUMB, userImage.getThumb());
        contentValues.put(COLUMN_PATH, userImage.getPath());
        return contentValues;
    }

    /**
     * Reads the plain, unprefixed column names, the form returned by a query on this table alone
     * or by selection(null).
     */
    public static UserImage extractImage(Cursor cursor) {
        return extractImage(cursor, null);
    }

    /**
     * A non-null prefix gets "_" appended, so extractImage(cursor, "pi") looks up "pi_name",
     * "pi_url" and so on, which matches selection("pi"). user_id is never read. A null cursor
     * returns null, and only the cursor's current row is read.
     */
    public static UserImage extractImage(Cursor cursor, String prefix) {
        if (prefix == null) prefix = "";
        else prefix = prefix + "_";
        UserImage userImage = null;
        if (cursor != null) {
            userImage = new UserImage();
            userImage.setName(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_NAME)));
            userImage.setType(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_TYPE)));
            userImage.setSize(cursor.getInt(cursor.getColumnIndex(prefix + COLUMN_SIZE)));
            userImage.setCreatedAt(cursor.getLong(cursor.getColumnIndex(prefix + COLUMN_CREATED_AT)));
            userImage.setUpdatedAt(cursor.getLong(cursor.getColumnIndex(prefix + COLUMN_UPDATED_AT)));
            userImage.setUrl(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_URL)));
            userImage.setThumb(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_THUMB)));
            userImage.setPath(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_PATH)));
        }
        return userImage;
    }

    /**
     * Builds the ordered ProfileImage column list for a join select.
     * With a prefix each column is written as "prefix.column prefix_column";
     * with null each column is written as "column column".
     */
    public static String selection(String prefix) {
        String dot = prefix == null ? "" : prefix + ".";
        String underscore = prefix == null ? "" : prefix + "_";
        return
                dot + COLUMN_USER_ID + " " + underscore + COLUMN_USER_ID + ", "
                        + dot + COLUMN_NAME + " " + underscore + COLUMN_NAME + ", "
                        + dot + COLUMN_TYPE + " " + underscore + COLUMN_TYPE + ", "
                        + dot + COLUMN_SIZE + " " + underscore + COLUMN_SIZE + ", "
                        + dot + COLUMN_CREATED_AT + " " + underscore + COLUMN_CREATED_AT + ", "
                        + dot + COLUMN_UPDATED_AT + " " + underscore + COLUMN_UPDATED_AT + ", "
                        + dot + COLUMN_URL + " " + underscore + COLUMN_URL + ", "
                        + dot + COLUMN_THUMB + " " + underscore + COLUMN_THUMB + ", "
                        + dot + COLUMN_PATH + " " + underscore + COLUMN_PATH;
    }
}
