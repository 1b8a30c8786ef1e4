/*
 * Defines the local Supplier table and converts between Supplier objects and its rows.
 * createContentValues turns a Supplier into column values for an insert or update. selection
 * builds a column list whose aliases carry a table prefix, and extractSupplier reads a cursor row
 * back by those same prefixed names, so the alias passed to selection must match the one passed to
 * extractSupplier. The id column holds the server id, and reading it fills both the local and the
 * server id of the Supplier.
 */
package com.selvilia.gardenize.data.tables;

import android.content.ContentValues;
import android.database.Cursor;

import com.selvilia.gardenize.data.models.Supplier;

public class SupplierTable {

    /**
     * Table name
     */
    public static final String TABLE_NAME = "Supplier";

    /**
     * Columns
     */
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_NOTE = "note";
    public static final String COLUMN_COUNTRY = "country";
    public static final String COLUMN_LOGO_ID = "logo_id";
    public static final String COLUMN_CREATED_AT = "created_at";
    public static final String COLUMN_UPDATED_AT = "updated_at";
    public static final String COLUMN_LINK = "link";

    /**
     * SQL statement to create this table.
     */
    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + "("
            + COLUMN_ID + " integer primary key, "
            + COLUMN_NAME + " text, "
            + COLUMN_NOTE + " text, "
            + COLUMN_COUNTRY + " text, "
            + COLUMN_LOGO_ID + " integer, "
            + COLUMN_CREATED_AT + " integer, "
            + COLUMN_UPDATED_AT + " integer, "
            + COLUMN_LINK + " text, "
            + "FOREIGN KEY(" + COLUMN_LOGO_ID + ") REFERENCES Media(id)"
            + ");";

    /**
     * Puts a value for every column. When includeId is false the id key is left out, so the values
     * suit an update of an existing row, or an insert where SQLite picks the integer primary key.
     */
    public static ContentValues createContentValues(Supplier supplier, boolean includeId) {
        ContentValues contentValues = new ContentValues();
        // The server id becomes the row key, which is why extractSupplier copies the id column
        // into both id fields.
        if (includeId)
            contentValues.put(COLUMN_ID, supplier.getServerId());
        contentValues.put(COLUMN_NAME, supplier.getName());
        contentValues.put(COLUMN_NOTE, supplier.getNote());
        contentValues.put(COLUMN_COUNTRY, supplier.getCountry());
        // logo_id is declared as a foreign key to Media(id); SQLite checks it only when foreign
        // key support is turned on for the connection.
        contentValues.put(COLUMN_LOGO_ID, supplier.getLogoId());
        contentValues.put(COLUMN_CREATED_AT, supplier.getCreatedAt());
        contentValues.put(COLUMN_UPDATED_AT, supplier.getUpdatedAt());
        contentValues.put(COLUMN_LINK, supplier.getLink());
        return contentValues;
    }

    /**
     * Holds only created_at and updated_at, so an update with these values leaves name, note,
     * country, logo and link unchanged.
     */
    public static ContentValues createTimesContentValues(Supplier supplier, boolean includeId) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_CREATED_AT, supplier.getCreatedAt());
        contentValues.put(COLUMN_UPDATED_AT, supplier.getUpdatedAt());
        return contentValues;
    }

    /**
     * Returns a comma-separated SELECT column list with each column renamed by the prefix. For
     * example, alias "s" gives "s.id s_id, s.name s_name, ..., s.link s_link", and null gives "id
     * id, name name, ..., link link". The renamed columns stay distinct when a join brings in
     * other tables that also have id or created_at.
     */
    public static String selection(String tableAlias) {
        // The dot form qualifies the source column, while the underscore form is the result name
        // that extractSupplier looks up.
        String tableName = tableAlias == null ? "" : tableAlias + ".";
        String tablePrefix = tableAlias == null ? "" : tableAlias + "_";
        StringBuilder builder = new StringBuilder();
        builder.append(tableName)
                .append(COLUMN_ID + " ")
                .append(tablePrefix)
                .append(COLUMN_ID + ", ")
                .append(tableName)
                .append(COLUMN_NAME + " ")
                .append(tablePrefix)
                .append(COLUMN_NAME + ", ")
                .append(tableName)
                .append(COLUMN_NOTE + " ")
                .append(tablePrefix)
                .append(COLUMN_NOTE + ", ")
                .append(tableName)
                .append(COLUMN_COUNTRY + " ")
                .append(tablePrefix)
                .append(COLUMN_COUNTRY + ", ")
                .append(tableName)
                .append(COLUMN_LOGO_ID + " ")
                .append(tablePrefix)
                .append(COLUMN_LOGO_ID + ", ")
                .append(tableName)
                .append(COLUMN_CREATED_AT + " ")
                .append(tablePrefix)
                .append(COLUMN_CREATED_AT + ", ")
                .append(tableName)
                .append(COLUMN_UPDATED_AT + " ")
                .append(tablePrefix)
                .append(COLUMN_UPDATED_AT + ", ")
                .append(tableName)
                .append(COLUMN_LINK + " ")
                .append(tablePrefix)
                .append(COLUMN_LINK);
        return builder.toString();
    }

    /**
     * For queries without an alias, where the cursor's column names are the plain ones such as
     * "name".
     */
    public static Supplier extractSupplier(Cursor cursor) {
        return extractSupplier(cursor, null);
    }

    /**
     * Returns null for a null cursor. Otherwise the cursor must already sit on a row, and
     * tableAlias must equal the alias given to selection, e.g. "s" so that "s_name" is found.
     */
    public static Supplier extractSupplier(Cursor cursor, String tableAlias) {
        String tablePrefix = tableAlias == null ? "" : tableAlias + "_";
        Supplier supplier = null;
        if (cursor != null) {
            supplier = new Supplier();
            supplier.setId(cursor.getLong(cursor.getColumnIndex(tablePrefix + COLUMN_ID)));
            // The same id column feeds both the local and the server id, matching
            // createContentValues, which stores the server id there.
            supplier.setServerId(cursor.getLong(cursor.getColumnIndex(tablePrefix + COLUMN_ID)));
            supplier.setName(cursor.getString(cursor.getColumnIndex(tablePrefix + COLUMN_NAME)));
            supplier.setNote(cursor.getString(cursor.getColumnIndex(tablePrefix + COLUMN_NOTE)));
            supplier.setCountry(cursor.getString(cursor.getColumnIndex(tablePrefix + COLUMN_COUNTRY)));
            supplier.setLogoId(cursor.getLong(cursor.getColumnIndex(tablePrefix + COLUMN_LOGO_ID)));
            supplier.setCreatedAt(cursor.getLong(cursor.getColumnIndex(tablePrefix + COLUMN_CREATED_AT)));
            supplier.setUpdatedAt(cursor.getLong(cursor.getColumnIndex(tablePrefix + COLUMN_UPDATED_AT)));
            // The table has no mobile time columns, so the mobile times are copied from created_at
            // and updated_at.
            supplier.setCreatedAtMobile(cursor.getLong(cursor.getColumnIndex(tablePrefix + COLUMN_CREATED_AT)));
            supplier.setUpdatedAtMobile(cursor.getLong(cursor.getColumnIndex(tablePrefix + COLUMN_UPDATED_AT)));
            supplier.setLink(cursor.getString(cursor.getColumnIndex(tablePrefix + COLUMN_LINK)));
        }
        return supplier;
    }
}
