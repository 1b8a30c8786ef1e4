/*
 * Maps Media objects to and from rows of the local Media table. The constants define the columns,
 * the CREATE TABLE statement and two indexes. createContentValues and three narrower builders
 * produce values for inserts and partial updates, and selection builds an aliased projection that
 * extractMedia reads back using the same alias. server_id, url and the four thumb columns are
 * written only when preserveServerId is set, so writes made without it leave those columns as they
 * were. A new column has to be added to the schema, the builders, selection and extractMedia
 * together.
 */
package com.selvilia.gardenize.data.tables;

import android.content.ContentValues;
import android.database.Cursor;

import com.selvilia.gardenize.data.models.Media;

public class MediaTable {
    public static final String TABLE_NAME = "Media";

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_SERVER_ID = "server_id";
    public static final String COLUMN_USER_ID = "user_id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_SIZE = "size";
    public static final String COLUMN_CREATED_AT = "created_at";
    public static final String COLUMN_UPDATED_AT = "updated_at";
    public static final String COLUMN_CREATED_AT_MOBILE = "created_at_mobile";
    public static final String COLUMN_UPDATED_AT_MOBILE = "updated_at_mobile";
    public static final String COLUMN_DATE = "date";
    public static final String COLUMN_PATH = "path";
    public static final String COLUMN_URL = "url";
    public static final String COLUMN_THUMB = "thumb";
    public static final String COLUMN_SMALL_THUMB = "small_thumb";
    public static final String COLUMN_MEDIUM_THUMB = "medium_thumb";
    public static final String COLUMN_LARGE_THUMB = "large_thumb";
    public static final String COLUMN_NOTE_RED = "note_red";
    public static final String COLUMN_NOTE_BLUE = "note_blue";
    public static final String COLUMN_NOTE_BLACK = "note_black";
    public static final String COLUMN_NOTE_YELLOW = "note_yellow";
    public static final String COLUMN_NOTE_ORANGE = "note_orange";
    public static final String COLUMN_NOTE_WHITE = "note_white";
    public static final String COLUMN_NOTE_GREEN = "note_green";
    public static final String COLUMN_NOTE_PINK = "note_pink";
    public static final String COLUMN_PHOTO_NOTE = "photo_note";
    public static final String COLUMN_DRAWN = "drawn";
    public static final String COLUMN_FAVORITE = "favorite";
    public static final String COLUMN_DELETED = "deleted";

    /**
     * One foreign key ties user_id to User(id). drawn, favorite and deleted hold 1 or 0, as
     * written by createContentValues.
     */
    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + "(" +
            COLUMN_ID + " integer primary key autoincrement, " +
            COLUMN_SERVER_ID + " integer, " +
            COLUMN_USER_ID + " integer, " +
            COLUMN_NAME + " text, " +
            COLUMN_TYPE + " text, " +
            COLUMN_SIZE + " integer, " +
            COLUMN_CREATED_AT + " integer, " +
            COLUMN_UPDATED_AT + " integer, " +
            COLUMN_CREATED_AT_MOBILE + " integer, " +
            COLUMN_UPDATED_AT_MOBILE + " integer, " +
            COLUMN_DATE + " text, " +
            COLUMN_PATH + " text, " +
            COLUMN_URL + " text, " +
            COLUMN_THUMB + " text, " +
            COLUMN_SMALL_THUMB + " text, " +
            COLUMN_MEDIUM_THUMB + " text, " +
            COLUMN_LARGE_THUMB + " text, " +
            COLUMN_NOTE_RED + " text, " +
            COLUMN_NOTE_BLUE + " text, " +
            COLUMN_NOTE_BLACK + " text, " +
            COLUMN_NOTE_YELLOW + " text, " +
            COLUMN_NOTE_ORANGE + " text, " +
            COLUMN_NOTE_WHITE + " text, " +
            COLUMN_NOTE_GREEN + " text, " +
            COLUMN_NOTE_PINK + " text, " +
            COLUMN_PHOTO_NOTE + " text, " +
            COLUMN_DRAWN + " integer, " +
            COLUMN_FAVORITE + " integer, " +
            COLUMN_DELETED + " integer, " +
            "FOREIGN KEY(" + COLUMN_USER_ID + ") REFERENCES User(id)" +
            ");";

    /**
     * Index names must be unique across the whole database, not just within one table; these are
     * media_server_id and media_user_id.
     */
    public static final String CREATE_INDEX_SERVER_ID = "CREATE INDEX media_server_id ON " + MediaTable.TABLE_NAME + "(" + MediaTable.COLUMN_SERVER_ID + ");";
    public static final String CREATE_INDEX_USER_ID = "CREATE INDEX media_user_id ON " + MediaTable.TABLE_NAME + "(" + MediaTable.COLUMN_USER_ID + ");";

    /**
     * Builds insert or update values for one media item. When preserveId is false, id is left out
     * so AUTOINCREMENT assigns it on insert. When preserveServerId is false, server_id, url and
     * all four thumb columns are left out together, so an update keeps whatever those columns held
     * and an insert leaves them NULL.
     */
    public static ContentValues createContentValues(Media media, boolean preserveId, boolean preserveServerId) {
        ContentValues values = new ContentValues();
        if (preserveId)
            values.put(COLUMN_ID, media.getId());
        if (preserveServerId) {
            values.put(COLUMN_SERVER_ID, media.getServerId());
            values.put(COLUMN_URL, media.getUrl());
            values.put(COLUMN_THUMB, media.getThumb());
            values.put(COLUMN_SMALL_THUMB, media.getSmallThumb());
            values.put(COLUMN_MEDIUM_THUMB, media.getMediumThumb());
            values.put(COLUMN_LARGE_THUMB, media.getLargeThumb());
        }
        // All remaining columns are written on every call, including path and each colour note. An
        // update with these values therefore overwrites them, even with NULL when a Media field is
        // null.
        values.put(COLUMN_USER_ID, media.getUserId());
        values.put(COLUMN_NAME, media.getName());
        values.put(COLUMN_TYPE, media.getType());
        values.put(COLUMN_SIZE, media.getSize());
        values.put(COLUMN_CREATED_AT, media.getCreatedAt());
        values.put(COLUMN_UPDATED_AT, media.getUpdatedAt());
        values.put(COLUMN_CREATED_AT_MOBILE, media.getCreatedAtMobile());
        values.put(COLUMN_UPDATED_AT_MOBILE, media.getUpdatedAtMobile());
        values.put(COLUMN_DATE, media.getDate());
        values.put(COLUMN_PATH, media.getPath());
        values.put(COLUMN_NOTE_RED, media.getNoteRed());
        values.put(COLUMN_NOTE_BLUE, media.getNoteBlue());
        values.put(COLUMN_NOTE_BLACK, media.getNoteBlack());
        values.put(COLUMN_NOTE_YELLOW, media.getNoteYellow());
        values.put(COLUMN_NOTE_ORANGE, media.getNoteOrange());
        values.put(COLUMN_NOTE_WHITE, media.getNoteWhite());
        values.put(COLUMN_NOTE_GREEN, media.getNoteGreen());
        values.put(COLUMN_NOTE_PINK, media.getNotePink());
        values.put(COLUMN_PHOTO_NOTE, media.getPhotoNote());
        // Booleans become 1 or 0, and extractMedia reads any non-zero value back as true.
        values.put(COLUMN_DRAWN, media.isDrawn() ? 1 : 0);
        values.put(COLUMN_FAVORITE, media.isFavorite() ? 1 : 0);
        values.put(COLUMN_DELETED, media.isDeleted() ? 1 : 0); // boolean to int
        return values;
    }

    /**
     * Holds id and path only. An update with these values sets id to media.getId() and changes
     * path, leaving every other column untouched.
     */
    public static ContentValues createContentValuesForPathUpdate(Media media) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_ID, media.getId());
        values.put(COLUMN_PATH, media.getPath());
        values.put(COLUMN_PATH, media.getPath());
        return values;
    }

    /**
     * Holds only server_id and path, so an update records both while url, the thumbs and the rest
     * stay as they were.
     */
    public static ContentValues createContentValuesForMediaServerIdUpdate(Media media) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_SERVER_ID, media.getServerId());
        values.put(COLUMN_PATH, media.getPath());
        return values;
    }

    /**
     * Partial update values with only server_id and the four timestamp columns, matching
     * EventTable.createTimesContentValues.
     */
    public static ContentValues createTimesContentValues(Media media) {
        ContentValues values = new ContentValues();

        values.put(COLUMN_SERVER_ID, media.getServerId());
        values.put(COLUMN_CREATED_AT, media.getCreatedAt());
        values.put(COLUMN_UPDATED_AT, media.getUpdatedAt());
        values.put(COLUMN_CREATED_AT_MOBILE, media.getCreatedAtMobile());
        values.put(COLUMN_UPDATED_AT_MOBILE, media.getUpdatedAtMobile());

        return values;
    }

    /**
     * Reads the current row by bare column names, as produced by selection(null).
     */
    public static Media extractMedia(Cursor cursor) {
        return extractMedia(cursor, null);
    }

    /**
     * Returns the projection for all columns, each written as alias.column alias_column in
     * CREATE_TABLE order. With alias "m" it starts "m.id m_id, m.server_id m_server_id", and with
     * null it starts "id id, server_id server_id". extractMedia must be given the same alias to
     * find these names.
     */
    public static String selection(String localAlias) {
        String aliasPrefix = localAlias == null ? "" : localAlias + ".";
        String columnPrefix = localAlias == null ? "" : localAlias + "_";
        return aliasPrefix + COLUMN_ID + " " + columnPrefix + COLUMN_ID
                + ", " + aliasPrefix + COLUMN_SERVER_ID + " " + columnPrefix + COLUMN_SERVER_ID
                + ", " + aliasPrefix + COLUMN_USER_ID + " " + columnPrefix + COLUMN_USER_ID
                + ", " + aliasPrefix + COLUMN_NAME + " " + columnPrefix + COLUMN_NAME
                + ", " + aliasPrefix + COLUMN_TYPE + " " + columnPrefix + COLUMN_TYPE
                + ", " + aliasPrefix + COLUMN_SIZE + " " + columnPrefix + COLUMN_SIZE
                + ", " + aliasPrefix + COLUMN_CREATED_AT + " " + columnPrefix + COLUMN_CREATED_AT
                + ", " + aliasPrefix + COLUMN_UPDATED_AT + " " + columnPrefix + COLUMN_UPDATED_AT
                + ", " + aliasPrefix + COLUMN_CREATED_AT_MOBILE + " " + columnPrefix + COLUMN_CREATED_AT_MOBILE
                + ", " + aliasPrefix + COLUMN_UPDATED_AT_MOBILE + " " + columnPrefix + COLUMN_UPDATED_AT_MOBILE
                + ", " + aliasPrefix + COLUMN_DATE + " " + columnPrefix + COLUMN_DATE
                + ", " + aliasPrefix + COLUMN_PATH + " " + columnPrefix + COLUMN_PATH
                + ", " + aliasPrefix + COLUMN_URL + " " + columnPrefix + COLUMN_URL
                + ", " + aliasPrefix + COLUMN_THUMB + " " + columnPrefix + COLUMN_THUMB
                + ", " + aliasPrefix + COLUMN_SMALL_THUMB + " " + columnPrefix + COLUMN_SMALL_THUMB
                + ", " + aliasPrefix + COLUMN_MEDIUM_THUMB + " " + columnPrefix + COLUMN_MEDIUM_THUMB
                + ", " + aliasPrefix + COLUMN_LARGE_THUMB + " " + columnPrefix + COLUMN_LARGE_THUMB
                + ", " + aliasPrefix + COLUMN_NOTE_RED + " " + columnPrefix + COLUMN_NOTE_RED
                + ", " + aliasPrefix + COLUMN_NOTE_BLUE + " " + columnPrefix + COLUMN_NOTE_BLUE
                + ", " + aliasPrefix + COLUMN_NOTE_BLACK + " " + columnPrefix + COLUMN_NOTE_BLACK
                + ", " + aliasPrefix + COLUMN_NOTE_YELLOW + " " + columnPrefix + COLUMN_NOTE_YELLOW
                + ", " + aliasPrefix + COLUMN_NOTE_ORANGE + " " + columnPrefix + COLUMN_NOTE_ORANGE
                + ", " + aliasPrefix + COLUMN_NOTE_WHITE + " " + columnPrefix + COLUMN_NOTE_WHITE
                + ", " + aliasPrefix + COLUMN_NOTE_GREEN + " " + columnPrefix + COLUMN_NOTE_GREEN
                + ", " + aliasPrefix + COLUMN_NOTE_PINK + " " + columnPrefix + COLUMN_NOTE_PINK
                + ", " + aliasPrefix + COLUMN_PHOTO_NOTE + " " + columnPrefix + COLUMN_PHOTO_NOTE
                + ", " + aliasPrefix + COLUMN_DRAWN + " " + columnPrefix + COLUMN_DRAWN
                + ", " + aliasPrefix + COLUMN_FAVORITE + " " + columnPrefix + COLUMN_FAVORITE
                + ", " + aliasPrefix + COLUMN_DELETED + " " + columnPrefix + COLUMN_DELETED
                ;
    }

    /**
     * Builds a Media from the row the cursor points at, so the caller must move the cursor to a
     * row first; a null cursor yields null. Each column is looked up as alias_ plus its name, or
     * by the bare name when the alias is null.
     */
    public static Media extractMedia(Cursor cursor, String localAlias) {
        Media media = null;
        String columnPrefix = localAlias == null ? "" : localAlias + "_";

        if (cursor != null) {
            media = new Media();
            media.setId(cursor.getLong(cursor.getColumnIndex(columnPrefix + COLUMN_ID)));
            // Numeric columns use getLong or getInt, so a NULL server id, size or timestamp comes
            // back as 0. Unlike EventTable's reminder columns, none of them is mapped back to
            // null.
            media.setServerId(cursor.getLong(cursor.getColumnIndex(columnPrefix + COLUMN_SERVER_ID)));
            media.setUserId(cursor.getLong(cursor.getColumnIndex(columnPrefix + COLUMN_USER_ID)));
            media.setName(cursor.getString(cursor.getColumnIndex(columnPrefix + COLUMN_NAME)));
            media.setType(cursor.getString(cursor.getColumnIndex(columnPrefix + COLUMN_TYPE)));
            media.setSize(cursor.getInt(cursor.getColumnIndex(columnPrefix + COLUMN_SIZE)));
            media.setCreatedAt(cursor.getLong(cursor.getColumnIndex(columnPrefix + COLUMN_CREATED_AT)));
            media.setUpdatedAt(cursor.getLong(cursor.getColumnIndex(columnPrefix + COLUMN_UPDATED_AT)));
            media.setCreatedAtMobile(cursor.getLong(cursor.getColumnIndex(columnPrefix + COLUMN_CREATED_AT_MOBILE)));
            media.setUpdatedAtMobile(cursor.getLong(cursor.getColumnIndex(columnPrefix + COLUMN_UPDATED_AT_MOBILE)));
            media.setDate(cursor.getLong(cursor.getColumnIndex(columnPrefix + COLUMN_DATE)));
            // Text columns come back as null when the stored value is NULL, so a missing path, url
            // or note stays null on the Media.
            media.setPath(cursor.getString(cursor.getColumnIndex(columnPrefix + COLUMN_PATH)));
            media.setUrl(cursor.getString(cursor.getColumnIndex(columnPrefix + COLUMN_URL)));
            media.setThumb(cursor.getString(cursor.getColumnIndex(columnPrefix + COLUMN_THUMB)));
            media.setSmallThumb(cursor.getString(cursor.getColumnIndex(columnPrefix + COLUMN_SMALL_THUMB)));
            media.setMediumThumb(cursor.getString(cursor.getColumnIndex(columnPrefix + COLUMN_MEDIUM_THUMB)));
            media.setLargeThumb(cursor.getString(cursor.getColumnIndex(columnPrefix + COLUMN_LARGE_THUMB)));
            media.setNoteRed(cursor.getString(cursor.getColumnIndex(columnPrefix + COLUMN_NOTE_RED)));
            media.setNoteBlue(cursor.getString(cursor.getColumnIndex(columnPrefix + COLUMN_NOTE_BLUE)));
            media.setNoteBlack(cursor.getString(cursor.getColumnIndex(columnPrefix + COLUMN_NOTE_BLACK)));
            media.setNoteYellow(cursor.getString(cursor.getColumnIndex(columnPrefix + COLUMN_NOTE_YELLOW)));
            media.setNoteOrange(cursor.getString(cursor.getColumnIndex(columnPrefix + COLUMN_NOTE_ORANGE)));
            media.setNoteWhite(cursor.getString(cursor.getColumnIndex(columnPrefix + COLUMN_NOTE_WHITE)));
            media.setNoteGreen(cursor.getString(cursor.getColumnIndex(columnPrefix + COLUMN_NOTE_GREEN)));
            media.setNotePink(cursor.getString(cursor.getColumnIndex(columnPrefix + COLUMN_NOTE_PINK)));
            media.setPhotoNote(cursor.getString(cursor.getColumnIndex(columnPrefix + COLUMN_PHOTO_NOTE)));
            // Any non-zero stored value counts as true for drawn, favorite and deleted.
            media.setDrawn(cursor.getInt(cursor.getColumnIndex(columnPrefix + COLUMN_DRAWN)) != 0);
            media.setFavorite(cursor.getInt(cursor.getColumnIndex(columnPrefix + COLUMN_FAVORITE)) != 0);
            media.setDeleted(cursor.getInt(cursor.getColumnIndex(columnPrefix + COLUMN_DELETED)) != 0);

        }

        return media;
    }
}
