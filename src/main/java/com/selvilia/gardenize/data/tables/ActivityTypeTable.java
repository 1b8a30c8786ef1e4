/*
 * Maps ActivityType objects to and from the SQLite ActivityType table. It holds the column names,
 * the CREATE statements, a projection builder for aliased joins, ContentValues builders for writes
 * and a Cursor reader for reads. The column list is repeated in CREATE_TABLE, selection,
 * createContentValues and extractActivityType, so a new column has to be added in all four places
 * or reads and writes drift apart.
 */
package com.selvilia.gardenize.data.tables;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import com.selvilia.gardenize.data.models.ActivityType;

public class ActivityTypeTable {

    public static final String TABLE_NAME = "ActivityType";

    /**
     * Local key, filled by autoincrement when an insert leaves it out; server_id is a distinct
     * column with its own index.
     */
    public static final String COLUMN_ID = "id";

    public static final String COLUMN_SERVER_ID = "server_id";

    public static final String COLUMN_USER_ID = "user_id";

    public static final String COLUMN_NAME = "name";

    public static final String COLUMN_PHOTO_NAME = "photo_name";

    public static final String COLUMN_CREATED_AT = "created_at";

    public static final String COLUMN_UPDATED_AT = "updated_at";

    public static final String COLUMN_CREATED_AT_MOBILE = "created_at_mobile";

    public static final String COLUMN_UPDATED_AT_MOBILE = "updated_at_mobile";

    public static final String COLUMN_DELETED = "deleted";

    public static final String COLUMN_GLOBAL_ACTIVITY_TYPE_ID = "global_activity_type_id";

    public static final String COLUMN_HELP_PAGE_LINK = "help_page_link";

    public static final String COLUMN_IS_FOR_FREE_USER = "for_free_user";

    public static final String COLUMN_IS_AVAILABLE_FOR_ADMIN = "is_available_for_admin";

    /**
     * The boolean flags deleted, for_free_user and is_available_for_admin are stored as integers 0
     * or 1, because SQLite has no boolean type. SQLite checks the foreign key on user_id only when
     * foreign key support is enabled on the connection.
     */
    public static final String CREATE_TABLE =
            "CREATE TABLE " + TABLE_NAME + "("
                    + COLUMN_ID + " integer primary key autoincrement, "
                    + COLUMN_SERVER_ID + " integer, "
                    + COLUMN_USER_ID + " integer, "
                    + COLUMN_NAME + " text, "
                    + COLUMN_PHOTO_NAME + " text, "
                    + COLUMN_CREATED_AT + " integer, "
                    + COLUMN_UPDATED_AT + " integer, "
                    + COLUMN_CREATED_AT_MOBILE + " integer, "
                    + COLUMN_UPDATED_AT_MOBILE + " integer, "
                    + COLUMN_DELETED + " integer, "
                    + COLUMN_GLOBAL_ACTIVITY_TYPE_ID + " integer, "
                    + COLUMN_HELP_PAGE_LINK + " text, "
                    + COLUMN_IS_FOR_FREE_USER + " integer, "
                    + COLUMN_IS_AVAILABLE_FOR_ADMIN + " integer, "
                    + "FOREIGN KEY(" + COLUMN_USER_ID + ") REFERENCES User(id)"
                    + ");";

    /**
     * This is a separate statement that has to run after CREATE_TABLE, since it indexes that
     * table. It lets lookups filtered by server_id avoid a full scan.
     */
    public static final String CREATE_INDEX_SERVER_ID = "CREATE INDEX index_activity_type_" + COLUMN_SERVER_ID + " ON " + TABLE_NAME + " (" + COLUMN_SERVER_ID + ");";

    /**
     * Builds a column list in which each column is qualified by the alias and renamed with the
     * alias as a prefix, so joined tables do not clash on names like id. With alias "at" it starts
     * "at.id at_id, at.server_id at_server_id"; with null it gives "id id, server_id server_id,
     * ...". These output names are exactly what extractActivityType(cursor, alias) looks up, so
     * both calls must get the same alias.
     */
    public static String selection(String alias) {
        String dotAlias = alias == null ? "" : alias + ".";
        String underscoreAlias = alias == null ? "" : alias + "_";
        return dotAlias + COLUMN_ID + " " + underscoreAlias + COLUMN_ID + ", "
                + dotAlias + COLUMN_SERVER_ID + " " + underscoreAlias + COLUMN_SERVER_ID + ", "
                + dotAlias + COLUMN_USER_ID + " " + underscoreAlias + COLUMN_USER_ID + ", "
                + dotAlias + COLUMN_NAME + " " + underscoreAlias + COLUMN_NAME + ", "
                + dotAlias + COLUMN_PHOTO_NAME + " " + underscoreAlias + COLUMN_PHOTO_NAME + ", "
                + dotAlias + COLUMN_CREATED_AT + " " + underscoreAlias + COLUMN_CREATED_AT + ", "
                + dotAlias + COLUMN_UPDATED_AT + " " + underscoreAlias + COLUMN_UPDATED_AT + ", "
                + dotAlias + COLUMN_CREATED_AT_MOBILE + " " + underscoreAlias + COLUMN_CREATED_AT_MOBILE + ", "
                + dotAlias + COLUMN_UPDATED_AT_MOBILE + " " + underscoreAlias + COLUMN_UPDATED_AT_MOBILE + ", "
                + dotAlias + COLUMN_DELETED + " " + underscoreAlias + COLUMN_DELETED + ", "
                + dotAlias + COLUMN_GLOBAL_ACTIVITY_TYPE_ID + " " + underscoreAlias + COLUMN_GLOBAL_ACTIVITY_TYPE_ID + ", "
                + dotAlias + COLUMN_HELP_PAGE_LINK + " " + underscoreAlias + COLUMN_HELP_PAGE_LINK + ", "
                + dotAlias + COLUMN_IS_FOR_FREE_USER + " " + underscoreAlias + COLUMN_IS_FOR_FREE_USER + ", "
                + dotAlias + COLUMN_IS_AVAILABLE_FOR_ADMIN + " " + underscoreAlias + COLUMN_IS_AVAILABLE_FOR_ADMIN;
    }

    /**
     * With addId false the id column is left out, so an insert lets autoincrement choose it; with
     * true the existing local id is written as well. Each boolean becomes 1 or 0 to match the
     * integer columns.
     */
    public static ContentValues createContentValues(@NonNull ActivityType activityType, boolean addId) {
        ContentValues values = new ContentValues();
        if (addId)
            values.put(COLUMN_ID, activityType.getId());
        values.put(COLUMN_SERVER_ID, activityType.getServerId());
        values.put(COLUMN_USER_ID, activityType.getUserId());
        values.put(COLUMN_NAME, activityType.getName());
        values.put(COLUMN_PHOTO_NAME, activityType.getPhotoName());
        values.put(COLUMN_CREATED_AT, activityType.getCreatedAt());
        values.put(COLUMN_UPDATED_AT, activityType.getUpdatedAt());
        values.put(COLUMN_CREATED_AT_MOBILE, activityType.getCreatedAtMobile());
        values.put(COLUMN_UPDATED_AT_MOBILE, activityType.getUpdatedAtMobile());
        values.put(COLUMN_DELETED, activityType.isDeleted() ? 1 : 0);
        values.put(COLUMN_GLOBAL_ACTIVITY_TYPE_ID, activityType.getGlobalActivityTypeId());
        values.put(COLUMN_HELP_PAGE_LINK, activityType.getHelpPageLink());
        values.put(COLUMN_IS_FOR_FREE_USER, activityType.isForFreeUser() ? 1 : 0);
        values.put(COLUMN_IS_AVAILABLE_FOR_ADMIN, activityType.isAvailableForAdmin() ? 1 : 0);
        return values;
    }

    /**
     * Only server_id and the four timestamps are set, so an update with these values leaves name,
     * photo, flags and the other columns untouched.
     */
    public static ContentValues createTimesContentValues(@NonNull ActivityType activityType) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_SERVER_ID, activityType.getServerId());
        values.put(COLUMN_CREATED_AT, activityType.getCreatedAt());
        values.put(COLUMN_UPDATED_AT, activityType.getUpdatedAt());
        values.put(COLUMN_CREATED_AT_MOBILE, activityType.getCreatedAtMobile());
        values.put(COLUMN_UPDATED_AT_MOBILE, activityType.getUpdatedAtMobile());
        return values;
    }

    /**
     * For rows whose columns carry no alias prefix, such as a query on this table alone.
     */
    public static ActivityType extractActivityType(Cursor cursor) {
        return extractActivityType(cursor, null);
    }

    /**
     * Reads the row the cursor is currently on; moving the cursor is up to the caller. A null
     * cursor yields null instead of an object.
     */
    public static ActivityType extractActivityType(Cursor cursor, String alias) {
        String prefix = alias == null ? "" : alias + "_";
        ActivityType activityType = null;
        if (cursor != null) {
            activityType = new ActivityType();
            activityType.setId(cursor.getLong(cursor.getColumnIndex(prefix + COLUMN_ID)));
            activityType.setServerId(cursor.getLong(cursor.getColumnIndex(prefix + COLUMN_SERVER_ID)));
            activityType.setUserId(cursor.getLong(cursor.getColumnIndex(prefix + COLUMN_USER_ID)));
            activityType.setName(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_NAME)));
            activityType.setPhotoName(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_PHOTO_NAME)));
            activityType.setCreatedAt(cursor.getLong(cursor.getColumnIndex(prefix + COLUMN_CREATED_AT)));
            activityType.setUpdatedAt(cursor.getLong(cursor.getColumnIndex(prefix + COLUMN_UPDATED_AT)));
            activityType.setCreatedAtMobile(cursor.getLong(cursor.getColumnIndex(prefix + COLUMN_CREATED_AT_MOBILE)));
            activityType.setUpdatedAtMobile(cursor.getLong(cursor.getColumnIndex(prefix + COLUMN_UPDATED_AT_MOBILE)));
            // deleted counts as true for any nonzero value, while the two flags below are true
            // only for exactly 1. So a stored 2 reads as deleted, but not as for free user.
            activityType.setDeleted(cursor.getInt(cursor.getColumnIndex(prefix + COLUMN_DELETED)) != 0);
            activityType.setGlobalActivityTypeId(cursor.getLong(cursor.getColumnIndex(prefix + COLUMN_GLOBAL_ACTIVITY_TYPE_ID)));
            activityType.setHelpPageLink(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_HELP_PAGE_LINK)));
            activityType.setForFreeUser(cursor.getInt(cursor.getColumnIndex(prefix + COLUMN_IS_FOR_FREE_USER)) == 1);
            activityType.setAvailableForAdmin(cursor.getInt(cursor.getColumnIndex(prefix + COLUMN_IS_AVAILABLE_FOR_ADMIN)) == 1);
        }
        return activityType;
    }
}
