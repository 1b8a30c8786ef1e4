/*
 * Defines the User table and maps User objects to and from it. The id column holds the server id,
 * and username and email are required. Besides full-row values, the class builds partial updates
 * for the email alone and for the timestamps. selection gives each column a table prefix and
 * extractUser reads those prefixed names, so a join of User with UserSettings can give each table
 * its own alias without clashes on id or created_at.
 */
package com.selvilia.gardenize.data.tables;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import com.selvilia.gardenize.data.models.User;

public class UserTable {

    /**
     * Table name
     */
    public static final String TABLE_NAME = "User";

    /**
     * Columns
     */
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_USERNAME = "username";
    public static final String COLUMN_EMAIL = "email";
    public static final String COLUMN_SOCIAL_NETWORK_TYPE = "social_network_type";
    /**
     * In CREATE_TABLE the time columns are declared as "long", which SQLite gives NUMERIC
     * affinity, so whole-number times are still stored as integers.
     */
    public static final String COLUMN_CREATED_AT = "created_at";
    public static final String COLUMN_UPDATED_AT = "updated_at";

    public static final String COLUMN_CREATED_AT_MOBILE = "created_at_mobile";
    public static final String COLUMN_UPDATED_AT_MOBILE = "updated_at_mobile";
    /**
     * Stored in an integer column and read back with getInt.
     */
    public static final String COLUMN_APP_VERSION = "app_version";

    /**
     * SQL statement to create this table.
     */
    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + "("
            + COLUMN_ID + " integer primary key, "
            + COLUMN_USERNAME + " text not null, "
            + COLUMN_EMAIL + " text not null, "
            + COLUMN_SOCIAL_NETWORK_TYPE + " text, "
            + COLUMN_CREATED_AT + " long, "
            + COLUMN_UPDATED_AT + " long, "
            + COLUMN_CREATED_AT_MOBILE + " long, "
            + COLUMN_UPDATED_AT_MOBILE + " long, "
            + COLUMN_APP_VERSION + " integer"
            + ");";

    /**
     * When includeId is false the id key is left out, for updates of an existing row. Username and
     * email are NOT NULL columns, so an insert where getUsername or getEmail returns null is
     * rejected by SQLite.
     */
    public static ContentValues createContentValues(@NonNull User user, boolean includeId) {
        ContentValues contentValues = new ContentValues();
        // The server id becomes the row key, which is why extractUser copies id into both the
        // local and the server id.
        if (includeId)
            contentValues.put(COLUMN_ID, user.getServerId());
        contentValues.put(COLUMN_USERNAME, user.getUsername());
        contentValues.put(COLUMN_EMAIL, user.getEmail());
        contentValues.put(COLUMN_SOCIAL_NETWORK_TYPE, user.getSocialNetworkType());
        contentValues.put(COLUMN_CREATED_AT, user.getCreatedAt());
        contentValues.put(COLUMN_UPDATED_AT, user.getUpdatedAt());
        contentValues.put(COLUMN_CREATED_AT_MOBILE, user.getCreatedAtMobile());
        contentValues.put(COLUMN_UPDATED_AT_MOBILE, user.getUpdatedAtMobile());
        contentValues.put(COLUMN_APP_VERSION, user.getAppVersion());
        return contentValues;
    }

    /**
     * Changes only the email. The value must be non-null because the column is declared NOT NULL.
     */
    public static ContentValues createEmailContentValues(@NonNull String email) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_EMAIL, email);
        return contentValues;
    }

    /**
     * Sets only the four time columns. updated_at_mobile is taken from getUpdatedAt, so both
     * updated columns hold the same value after this update.
     */
    public static ContentValues createTimesContentValues(@NonNull User user) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_CREATED_AT, user.getCreatedAt());
        contentValues.put(COLUMN_UPDATED_AT, user.getUpdatedAt());
        contentValues.put(COLUMN_CREATED_AT_MOBILE, user.getCreatedAtMobile());
        contentValues.put(COLUMN_UPDATED_AT_MOBILE, user.getUpdatedAt());
        return contentValues;
    }

    /**
     * Builds a prefixed column list. For example, alias "u" gives "u.id u_id, u.username
     * u_username, ..., u.app_version u_app_version", and null gives "id id, username username,
     * ...".
     */
    public static String selection(String tableAlias) {
        String tableName = tableAlias == null ? "" : tableAlias + ".";
        String tablePrefix = tableAlias == null ? "" : tableAlias + "_";
        StringBuilder builder = new StringBuilder();
        builder.append(tableName)
                .append(COLUMN_ID + " ")
                .append(tablePrefix)
                .append(COLUMN_ID + ", ")
                .append(tableName)
                .append(COLUMN_USERNAME + " ")
                .append(tablePrefix)
                .append(COLUMN_USERNAME + ", ")
                .append(tableName)
                .append(COLUMN_EMAIL + " ")
                .append(tablePrefix)
                .append(COLUMN_EMAIL + ", ")
                .append(tableName)
                .append(COLUMN_SOCIAL_NETWORK_TYPE + " ")
                .append(tablePrefix)
                .append(COLUMN_SOCIAL_NETWORK_TYPE + ", ")
                .append(tableName)
                .append(COLUMN_CREATED_AT + " ")
                .append(tablePrefix)
                .append(COLUMN_CREATED_AT + ", ")
                .append(tableName)
                .append(COLUMN_UPDATED_AT + " ")
                .append(tablePrefix)
                .append(COLUMN_UPDATED_AT + ", ")
                .append(tableName)
                .append(COLUMN_CREATED_AT_MOBILE + " ")
                .append(tablePrefix)
                .append(COLUMN_CREATED_AT_MOBILE + ", ")
                .append(tableName)
                .append(COLUMN_UPDATED_AT_MOBILE + " ")
                .append(tablePrefix)
                .append(COLUMN_UPDATED_AT_MOBILE + ", ")
                .append(tableName)
                .append(COLUMN_APP_VERSION + " ")
                .append(tablePrefix)
                .append(COLUMN_APP_VERSION);
        return builder.toString();
    }

    /**
     * For queries without an alias, where the cursor's columns have the plain names.
     */
    public static User extractUser(Cursor c) {
        return extractUser(c, null);
    }

    /**
     * Returns null for a null cursor. Otherwise the cursor must be on a row, and tableAlias must
     * match the alias given to selection, e.g. "u" reads "u_email".
     */
    public static User extractUser(Cursor c, String tableAlias) {
        String tablePrefix = tableAlias == null ? "" : tableAlias + "_";
        User user = null;
        if (c != null) {
            user = new User();
            user.setId(c.getLong(c.getColumnIndex(tablePrefix + COLUMN_ID)));
            // Both ids come from the single id column, matching how createContentValues stores the
            // server id as the key.
            user.setServerId(c.getLong(c.getColumnIndex(tablePrefix + COLUMN_ID)));
            user.setUsername(c.getString(c.getColumnIndex(tablePrefix + COLUMN_USERNAME)));
            user.setEmail(c.getString(c.getColumnIndex(tablePrefix + COLUMN_EMAIL)));
            user.setSocialNetworkType(c.getString(c.getColumnIndex(tablePrefix + COLUMN_SOCIAL_NETWORK_TYPE)));
            user.setCreatedAt(c.getLong(c.getColumnIndex(tablePrefix + COLUMN_CREATED_AT)));
            user.setUpdatedAt(c.getLong(c.getColumnIndex(tablePrefix + COLUMN_UPDATED_AT)));
            user.setCreatedAtMobile(c.getLong(c.getColumnIndex(tablePrefix + COLUMN_CREATED_AT_MOBILE)));
            user.setUpdatedAtMobile(c.getLong(c.getColumnIndex(tablePrefix + COLUMN_UPDATED_AT_MOBILE)));
            user.setAppVersion(c.getInt(c.getColumnIndex(tablePrefix + COLUMN_APP_VERSION)));
        }
        return user;
    }
}
