/*
 * Maps Event objects to and from rows of the local Event table in SQLite. The constants name every
 * column and hold the CREATE TABLE and index statements. createContentValues turns an Event into
 * insert or update values, and selection builds a projection whose aliased column names
 * extractEvent reads back into a new Event. selection and extractEvent must be given the same
 * alias, because one produces alias_column names and the other looks them up. A new column has to
 * be added to the schema string, createContentValues, selection and extractEvent together, or it
 * is either not stored or not read.
 */
package com.selvilia.gardenize.data.tables;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import com.selvilia.gardenize.data.models.Event;

public class EventTable {
    public static final String TABLE_NAME = "Event";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_SERVER_ID = "server_id";
    public static final String COLUMN_USER_ID = "user_id";
    public static final String COLUMN_ACTIVITY_ID = "activity_id";
    public static final String COLUMN_ACTIVITY_SERVER_ID = "activity_server_id";
    public static final String COLUMN_GLOBAL_EVENT_ID = "global_event_id";
    public static final String COLUMN_DATE = "date";
    public static final String COLUMN_QUANTITY = "quantity";
    public static final String COLUMN_COST = "cost";
    public static final String COLUMN_WEIGHT = "weight";
    public static final String COLUMN_TIME_USED = "time_used";
    public static final String COLUMN_NOTE = "note";
    public static final String COLUMN_REMINDER_TIMESTAMP = "reminder_timestamp";
    /**
     * The SQL name carries a recurring_ prefix that the constant name lacks, so queries should use
     * the constant rather than a typed-out name.
     */
    public static final String COLUMN_REMINDER_END_TIMESTAMP = "recurring_reminder_end_timestamp";
    public static final String COLUMN_REMINDER_FREQUENCY = "recurring_reminder_frequency";
    public static final String COLUMN_RECURRING_REMINDER_ENABLE = "is_recurring_reminder_enable";
    public static final String COLUMN_RECURRING_REMINDER_MODIFIED = "is_recurring_reminder_modified";
    public static final String COLUMN_CREATED_AT = "created_at";
    public static final String COLUMN_UPDATED_AT = "updated_at";
    public static final String COLUMN_CREATED_AT_MOBILE = "created_at_mobile";
    public static final String COLUMN_UPDATED_AT_MOBILE = "updated_at_mobile";
    public static final String COLUMN_DELETED = "deleted";
    public static final String COLUMN_GLOBAL_ACTIVITY_TYPE_ID = "global_activity_type_id";

    public static final String COLUMN_HELP_PAGE_LINK = "help_page_link";
    public static final String COLUMN_IS_FOR_FREE_USER = "for_free_user";
    public static final String COLUMN_IS_AVAILABLE_FOR_ADMIN = "is_available_for_admin";
    public static final String COLUMN_IS_COMPLETE = "is_completed";

    public static final String COLUMN_DEEP_LINK_SLUG = "deeplink_slug";
    /**
     * Stored as original_timestamp even though the constant says DATE; extractEvent turns a stored
     * 0 or NULL into null.
     */
    public static final String COLUMN_ORIGINAL_DATE = "original_timestamp";

    /**
     * Both foreign keys are declared after the columns and name the User and ActivityType tables,
     * which must have an id column. Quantity is declared integer while cost and weight are real,
     * yet createContentValues writes all three as doubles. Under SQLite integer affinity a value
     * such as 2.0 is stored as 2, while 2.5 stays a real.
     */
    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + "(" +
            COLUMN_ID + " integer primary key autoincrement, " +
            COLUMN_SERVER_ID + " integer, " +
            COLUMN_USER_ID + " integer, " +
            COLUMN_ACTIVITY_ID + " integer, " +
            COLUMN_ACTIVITY_SERVER_ID + " integer, " +
            COLUMN_GLOBAL_EVENT_ID + " integer, " +
            COLUMN_DATE + " integer, " +
            COLUMN_QUANTITY + " integer, " +
            COLUMN_COST + " real, " +
            COLUMN_WEIGHT + " real, " +
            COLUMN_TIME_USED + " text, " +
            COLUMN_NOTE + " text, " +
            COLUMN_REMINDER_TIMESTAMP + " integer, " +
            COLUMN_REMINDER_END_TIMESTAMP + " integer, " +
            COLUMN_REMINDER_FREQUENCY + " text, " +
            COLUMN_RECURRING_REMINDER_ENABLE + " integer, " +
            COLUMN_RECURRING_REMINDER_MODIFIED + " integer, " +
            COLUMN_CREATED_AT + " integer, " +
            COLUMN_UPDATED_AT + " integer, " +
            COLUMN_CREATED_AT_MOBILE + " integer, " +
            COLUMN_UPDATED_AT_MOBILE + " integer, " +
            COLUMN_DELETED + " integer, " +
            COLUMN_GLOBAL_ACTIVITY_TYPE_ID + " integer, " +
            COLUMN_HELP_PAGE_LINK + " text, " +
            COLUMN_IS_FOR_FREE_USER + " integer, " +
            COLUMN_IS_AVAILABLE_FOR_ADMIN + " integer, " +
            COLUMN_IS_COMPLETE + " integer, " +
            COLUMN_DEEP_LINK_SLUG + " text, " +
            COLUMN_ORIGINAL_DATE + " integer, " +
            "FOREIGN KEY (" + COLUMN_USER_ID + ") REFERENCES User(id), " +
            "FOREIGN KEY (" + COLUMN_ACTIVITY_ID + ") REFERENCES ActivityType(id)" +
            ");";

    /**
     * An index on server_id speeds up lookups of a local row by its server id. It must run after
     * CREATE_TABLE, because it names the table.
     */
    public static final String CREATE_INDEX_SERVER_ID = "CREATE INDEX index_event_server_id ON " + EventTable.TABLE_NAME + "(" + EventTable.COLUMN_SERVER_ID + ");";
    public static final String CREATE_INDEX_USER_ID = "CREATE INDEX index_event_user_id ON " + EventTable.TABLE_NAME + "(" + EventTable.COLUMN_USER_ID + ");";

    /**
     * Builds the values for an insert or update of one event. When preserveId is false the id key
     * is left out, so an insert lets AUTOINCREMENT assign it and an update leaves it unchanged.
     * preserveServerId works the same way for server_id. Every other column is written on each
     * call, except quantity, cost and weight when their text fails to parse.
     */
    public static ContentValues createContentValues(@NonNull Event event, boolean preserveId, boolean preserveServerId) {
        ContentValues values = new ContentValues();
        if (preserveId) {
            values.put(COLUMN_ID, event.getId());
        }
        if (preserveServerId) {
            values.put(COLUMN_SERVER_ID, event.getServerId());
        }
        values.put(COLUMN_USER_ID, event.getUserId());
        // Activity ids of 0 or below are written as SQL NULL, so the row does not point at an
        // ActivityType id that AUTOINCREMENT, which starts at 1, never produces.
        if (event.getActivityId() > 0) {
            values.put(COLUMN_ACTIVITY_ID, event.getActivityId());
        } else {
            // The cast selects one put overload; a bare null would be ambiguous among the
            // ContentValues.put overloads and would not compile.
            values.put(COLUMN_ACTIVITY_ID, (Long) null);
        }
        values.put(COLUMN_ACTIVITY_SERVER_ID, event.getActivityServerId());
        values.put(COLUMN_GLOBAL_EVENT_ID, event.getGlobalEventId());
        values.put(COLUMN_DATE, event.getDate());
        // Quantity, cost and weight are held as text on the Event and parsed to double here. A
        // null string is written as NULL. Text that fails to parse, such as "abc", throws, and the
        // catch skips the put entirely, so an insert leaves the column NULL and an update keeps
        // the old value.
        try {
            values.put(COLUMN_QUANTITY, event.getQuantity() != null ? Double.parseDouble(event.getQuantity()) : null);
        } catch (Exception e) {

        }
        try {
            values.put(COLUMN_COST, event.getCost() != null ? Double.parseDouble(event.getCost()) : null);
        } catch (Exception e) {

        }
        try {
            values.put(COLUMN_WEIGHT, event.getWeight() != null ? Double.parseDouble(event.getWeight()) : null);
        } catch (Exception e) {

        }
        // Time used is kept only if the whole string is digits with an optional dot and more
        // digits: "12", "1.5" and "3." pass, while "1:30" or ".5" are stored as NULL. Unlike the
        // parse failures above, a rejected value is put explicitly, so an update clears the
        // column.
        if (event.getTimeUsed() != null)
            values.put(COLUMN_TIME_USED, event.getTimeUsed().matches("\\d+\\.?\\d*") ? event.getTimeUsed() : null);
        else
            values.put(COLUMN_TIME_USED, event.getTimeUsed());
        values.put(COLUMN_NOTE, event.getNote());
        values.put(COLUMN_REMINDER_TIMESTAMP, event.getReminderTime());
        values.put(COLUMN_REMINDER_END_TIMESTAMP, event.getRecurringEndTime());
        values.put(COLUMN_REMINDER_FREQUENCY, event.getRecurringReminderFrequency());
        // Written as the getter returns it, but extractEvent treats only a stored 1 as true for
        // this flag and the modified flag below.
        values.put(COLUMN_RECURRING_REMINDER_ENABLE, event.getRecurringReminderEnable());
        values.put(COLUMN_RECURRING_REMINDER_MODIFIED, event.getRecurringReminderModified());
        values.put(COLUMN_CREATED_AT, event.getCreatedAt());
        values.put(COLUMN_UPDATED_AT, event.getUpdatedAt());
        values.put(COLUMN_CREATED_AT_MOBILE, event.getCreatedAtMobile());
        values.put(COLUMN_UPDATED_AT_MOBILE, event.getUpdatedAtMobile());
        values.put(COLUMN_DELETED, event.isDeleted() ? 1 : 0); // boolean to int
        values.put(COLUMN_GLOBAL_ACTIVITY_TYPE_ID, event.getGlobalActivityTypeId());

        values.put(COLUMN_HELP_PAGE_LINK, event.getHelpPageLink());
        // These flags are stored as 1 or 0, and extractEvent reads any non-zero value back as
        // true.
        values.put(COLUMN_IS_FOR_FREE_USER, event.isForFreeUser() ? 1 : 0);
        values.put(COLUMN_IS_AVAILABLE_FOR_ADMIN, event.isAvailableForAdmin() ? 1 : 0);
        values.put(COLUMN_IS_COMPLETE, event.isComplete() ? 1 : 0);
        values.put(COLUMN_DEEP_LINK_SLUG, event.getDeepLinkSlug());
        values.put(COLUMN_ORIGINAL_DATE, event.getOriginalTimeStamp());
        return values;
    }

    /**
     * Builds partial update values holding only server_id and the four timestamp columns, so an
     * update with them leaves every other column of the row unchanged.
     */
    public static ContentValues createTimesContentValues(@NonNull Event event) {
        ContentValues values = new ContentValues();

        values.put(COLUMN_SERVER_ID, event.getServerId());
        values.put(COLUMN_CREATED_AT, event.getCreatedAt());
        values.put(COLUMN_UPDATED_AT, event.getUpdatedAt());
        values.put(COLUMN_CREATED_AT_MOBILE, event.getCreatedAtMobile());
        values.put(COLUMN_UPDATED_AT_MOBILE, event.getUpdatedAtMobile());

        return values;
    }

    /**
     * Reads the current cursor row by bare column names, which matches a query built with
     * selection(null) or with plain column names.
     */
    public static Event extractEvent(Cursor cursor) {
        return extractEvent(cursor, null);
    }

    /**
     * Returns a comma-separated projection that lists each column as alias.column alias_column, in
     * CREATE_TABLE order. With alias "e" it starts "e.id e_id, e.server_id e_server_id". With null
     * both prefixes are empty and it starts "id id, server_id server_id". The alias_ names keep
     * columns apart when a join brings in several tables that share names such as id or
     * created_at.
     */
    public static String selection(String localAlias) {
        String aliasPrefix = localAlias == null ? "" : localAlias + ".";
        String columnPrefix = localAlias == null ? "" : localAlias + "_";
        return aliasPrefix + COLUMN_ID + " " + columnPrefix + COLUMN_ID
                + ", " + aliasPrefix + COLUMN_SERVER_ID + " " + columnPrefix + COLUMN_SERVER_ID
                + ", " + aliasPrefix + COLUMN_USER_ID + " " + columnPrefix + COLUMN_USER_ID
                + ", " + aliasPrefix + COLUMN_ACTIVITY_ID + " " + columnPrefix + COLUMN_ACTIVITY_ID
                + ", " + aliasPrefix + COLUMN_ACTIVITY_SERVER_ID + " " + columnPrefix + COLUMN_ACTIVITY_SERVER_ID
                + ", " + aliasPrefix + COLUMN_GLOBAL_EVENT_ID + " " + columnPrefix + COLUMN_GLOBAL_EVENT_ID
                + ", " + aliasPrefix + COLUMN_DATE + " " + columnPrefix + COLUMN_DATE
                + ", " + aliasPrefix + COLUMN_QUANTITY + " " + columnPrefix + COLUMN_QUANTITY
                + ", " + aliasPrefix + COLUMN_COST + " " + columnPrefix + COLUMN_COST
                + ", " + aliasPrefix + COLUMN_WEIGHT + " " + columnPrefix + COLUMN_WEIGHT
                + ", " + aliasPrefix + COLUMN_TIME_USED + " " + columnPrefix + COLUMN_TIME_USED
                + ", " + aliasPrefix + COLUMN_NOTE + " " + columnPrefix + COLUMN_NOTE
                + ", " + aliasPrefix + COLUMN_REMINDER_TIMESTAMP + " " + columnPrefix + COLUMN_REMINDER_TIMESTAMP
                + ", " + aliasPrefix + COLUMN_REMINDER_END_TIMESTAMP + " " + columnPrefix + COLUMN_REMINDER_END_TIMESTAMP
                + ", " + aliasPrefix + COLUMN_REMINDER_FREQUENCY + " " + columnPrefix + COLUMN_REMINDER_FREQUENCY
                + ", " + aliasPrefix + COLUMN_RECURRING_REMINDER_ENABLE + " " + columnPrefix + COLUMN_RECURRING_REMINDER_ENABLE
                + ", " + aliasPrefix + COLUMN_RECURRING_REMINDER_MODIFIED + " " + columnPrefix + COLUMN_RECURRING_REMINDER_MODIFIED
                + ", " + aliasPrefix + COLUMN_CREATED_AT + " " + columnPrefix + COLUMN_CREATED_AT
                + ", " + aliasPrefix + COLUMN_UPDATED_AT + " " + columnPrefix + COLUMN_UPDATED_AT
                + ", " + aliasPrefix + COLUMN_CREATED_AT_MOBILE + " " + columnPrefix + COLUMN_CREATED_AT_MOBILE
                + ", " + aliasPrefix + COLUMN_UPDATED_AT_MOBILE + " " + columnPrefix + COLUMN_UPDATED_AT_MOBILE
                + ", " + aliasPrefix + COLUMN_DELETED + " " + columnPrefix + COLUMN_DELETED
                + ", " + aliasPrefix + COLUMN_GLOBAL_ACTIVITY_TYPE_ID + " " + columnPrefix + COLUMN_GLOBAL_ACTIVITY_TYPE_ID

                + ", " + aliasPrefix + COLUMN_HELP_PAGE_LINK + " " + columnPrefix + COLUMN_HELP_PAGE_LINK
                + ", " + aliasPrefix + COLUMN_IS_FOR_FREE_USER + " " + columnPrefix + COLUMN_IS_FOR_FREE_USER
                + ", " + aliasPrefix + COLUMN_IS_AVAILABLE_FOR_ADMIN + " " + columnPrefix + COLUMN_IS_AVAILABLE_FOR_ADMIN
                + ", " + aliasPrefix + COLUMN_IS_COMPLETE + " " + columnPrefix + COLUMN_IS_COMPLETE
                + ", " + aliasPrefix + COLUMN_DEEP_LINK_SLUG + " " + columnPrefix + COLUMN_DEEP_LINK_SLUG
                + ", " + aliasPrefix + COLUMN_ORIGINAL_DATE + " " + columnPrefix + COLUMN_ORIGINAL_DATE
                ;
    }

    /**
     * Builds an Event from the row the cursor points at, so the caller must move the cursor to a
     * row first; a null cursor gives null. Each column is looked up as the prefix plus the column
     * name, where the prefix is alias_ or empty, so the cursor must come from a projection built
     * by selection with the same alias.
     */
    public static Event extractEvent(Cursor cursor, String localAlias) {
        Event event = null;
        String columnPrefix = localAlias == null ? "" : localAlias + "_";

        if (cursor != null) {
            event = new Event();
            event.setId(cursor.getLong(cursor.getColumnIndex(columnPrefix + COLUMN_ID)));
            // Server id and the other plain ids are read with getLong, so a NULL becomes 0 rather
            // than null.
            event.setServerId(cursor.getLong(cursor.getColumnIndex(columnPrefix + COLUMN_SERVER_ID)));
            event.setUserId(cursor.getLong(cursor.getColumnIndex(columnPrefix + COLUMN_USER_ID)));
            event.setActivityId(cursor.getLong(cursor.getColumnIndex(columnPrefix + COLUMN_ACTIVITY_ID)));
            event.setActivityServerId(cursor.getLong(cursor.getColumnIndex(columnPrefix + COLUMN_ACTIVITY_SERVER_ID)));
            event.setGlobalEventId(cursor.getLong(cursor.getColumnIndex(columnPrefix + COLUMN_GLOBAL_EVENT_ID)));
            // Date is checked for NULL first so that a missing date stays null; getLong alone
            // would turn NULL into 0.
            event.setDate(cursor.isNull(cursor.getColumnIndex(columnPrefix + COLUMN_DATE))
                    ? null
                    : cursor.getLong(cursor.getColumnIndex(columnPrefix + COLUMN_DATE)));
            // Read as text whatever the stored type, so a real 2.5 comes back as "2.5", the same
            // string form that createContentValues parses.
            event.setQuantity(cursor.getString(cursor.getColumnIndex(columnPrefix + COLUMN_QUANTITY)));
            event.setCost(cursor.getString(cursor.getColumnIndex(columnPrefix + COLUMN_COST)));
            event.setWeight(cursor.getString(cursor.getColumnIndex(columnPrefix + COLUMN_WEIGHT)));
            event.setTimeUsed(cursor.getString(cursor.getColumnIndex(columnPrefix + COLUMN_TIME_USED)));
            event.setNote(cursor.getString(cursor.getColumnIndex(columnPrefix + COLUMN_NOTE)));
            // getLong yields 0 for a NULL column, so both NULL and a stored 0 become a null
            // reminder time. The same holds for the end time and the original timestamp below.
            Long reminderTimestamp = cursor.getLong(cursor.getColumnIndex(columnPrefix + COLUMN_REMINDER_TIMESTAMP));
            event.setReminderTime(0 == reminderTimestamp ? null : reminderTimestamp);
            Long reminderEndTimestamp = cursor.getLong(cursor.getColumnIndex(columnPrefix + COLUMN_REMINDER_END_TIMESTAMP));
            event.setRecurringEndTime(0 == reminderEndTimestamp ? null : reminderEndTimestamp);
            event.setRecurringReminderFrequency(cursor.getString(cursor.getColumnIndex(columnPrefix + COLUMN_REMINDER_FREQUENCY)));
            // Only a stored 1 counts as true here, while deleted and the flags below treat any
            // non-zero value as true.
            event.setRecurringReminderModified(1 == cursor.getInt(cursor.getColumnIndex(columnPrefix + COLUMN_RECURRING_REMINDER_MODIFIED)));
            event.setRecurringReminderEnable(1 == cursor.getInt(cursor.getColumnIndex(columnPrefix + COLUMN_RECURRING_REMINDER_ENABLE)));
            event.setCreatedAt(cursor.getLong(cursor.getColumnIndex(columnPrefix + COLUMN_CREATED_AT)));
            event.setUpdatedAt(cursor.getLong(cursor.getColumnIndex(columnPrefix + COLUMN_UPDATED_AT)));
            event.setCreatedAtMobile(cursor.getLong(cursor.getColumnIndex(columnPrefix + COLUMN_CREATED_AT_MOBILE)));
            event.setUpdatedAtMobile(cursor.getLong(cursor.getColumnIndex(columnPrefix + COLUMN_UPDATED_AT_MOBILE)));
            event.setDeleted(cursor.getInt(cursor.getColumnIndex(columnPrefix + COLUMN_DELETED)) != 0);
            event.setGlobalActivityTypeId(cursor.getLong(cursor.getColumnIndex(columnPrefix + COLUMN_GLOBAL_ACTIVITY_TYPE_ID)));

            event.setHelpPageLink(cursor.getString(cursor.getColumnIndex(columnPrefix + COLUMN_HELP_PAGE_LINK)));
            event.setForFreeUser(cursor.getInt(cursor.getColumnIndex(columnPrefix + COLUMN_IS_FOR_FREE_USER)) != 0);
            event.setAvailableForAdmin(cursor.getInt(cursor.getColumnIndex(columnPrefix + COLUMN_IS_AVAILABLE_FOR_ADMIN)) != 0);
            event.setComplete(cursor.getInt(cursor.getColumnIndex(columnPrefix + COLUMN_IS_COMPLETE)) != 0);
            event.setDeepLinkSlug(cursor.getString(cursor.getColumnIndex(columnPrefix + COLUMN_DEEP_LINK_SLUG)));
            Long originalTimestamp = cursor.getLong(cursor.getColumnIndex(columnPrefix + COLUMN_ORIGINAL_DATE));
            event.setOriginalTimeStamp(0 == originalTimestamp ? null : originalTimestamp);
        }

        return event;
    }
}
