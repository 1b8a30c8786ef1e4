/*
 * Keeps keyed text entries and named group versions in an SQLite file through the Android database
 * API. The constructor opens the file for writing, creates the entries and groups tables when
 * absent, and adds the converted column to an entries table that lacks it. Writes go through two
 * statements compiled in beginWriteTransaction and released in commitWriteTransaction, so
 * createOrUpdateGroup and createOrUpdateEntry belong between those calls. Reads choose between the
 * raw value and its converted form according to ALInternal's placeholder-conversion setting. Most
 * operations first check the shared database field, which is null while the store is closed.
 */
package com.sydalio.android;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;

import java.util.HashMap;

public class SqliteEntryStore implements EntryStore {

    /**
     * Null whenever the store is closed or failed to open; most methods test it before touching
     * SQLite.
     */
    public SQLiteDatabase database;
    /**
     * Compiled by beginWriteTransaction and closed and cleared by commitWriteTransaction, so both
     * statements are only usable between those calls.
     */
    public SQLiteStatement groupInsertStatement;
    public SQLiteStatement entryInsertStatement;
    public String databasePath;
    /**
     * When true, logDebug writes trace lines; it starts false.
     */
    public boolean debugLogging = false;

    public SqliteEntryStore(String databasePath){
        // A null path leaves every field at its default, so the store stays closed and isOpen
        // reports false.
        if(databasePath == null){
            Logger.error("Error 133 - Database path not initalized!");
            return;
        }
        this.databasePath = databasePath;
        logDebug("ALDBSqlite.ALDBSqlite('"+this.databasePath+"')");
        this.database = null;

        // Opens read-write with create-if-necessary so the schema statements below can run on a
        // brand-new file.
        open(false);

        if (this.database != null) {
            try {
                database.execSQL("CREATE TABLE IF NOT EXISTS entries (key TEXT PRIMARY KEY, value TEXT, converted TEXT)");
            } catch (Exception e) {
                Logger.error("Error 134 - Failed to create entries table. Error: %s", e.getLocalizedMessage(), e);
            }
            try {
                database.execSQL("CREATE TABLE IF NOT EXISTS groups (name TEXT PRIMARY KEY, version INTEGER)");
            } catch (Exception e) {
                Logger.error("Error 135 - Failed to create groups table. Error: %s", e.getLocalizedMessage(), e);
            }
            try {
                String filedName = "converted";
                String entriesTableName = "entries";
                if (!columnExists(entriesTableName, filedName)) {
                    Logger.debug("Column %s not exists in %s table", filedName, entriesTableName);
                    addColumn(entriesTableName, filedName);
                }
            } catch (Exception e) {
                Logger.error("Error 135b - Failed to create converted field column. Error: %s", e.getLocalizedMessage(), e);
            }
        } else {
            Logger.error("Error 136 - Database is nil");
        }
    }

    public void logDebug(String message) {
        if (debugLogging) {
            // Prefixes the file name without directory or extension, e.g. a path of
            // /data/app/en.db logs as "en - message".
            Logger.debug(databasePath.substring(databasePath.lastIndexOf('/') + 1, databasePath.lastIndexOf('.')) + " - " + message);
        }
    }

    @Override
    public void beginWriteTransaction() {
        logDebug("ALDBSqlite.beginWriteTransaction()");
        if (database == null) {
            Logger.error("Error 137 - Database not open (beginWriteTransaction).");
            return;
        }
        try {
            // Opens the transaction that commitWriteTransaction later marks successful and ends;
            // the statements compiled below execute inside it.
            database.beginTransaction();
        } catch (SQLiteException e) {
            Logger.error("Error 138 - Could not BEGIN transaction. Error: %s", e.getLocalizedMessage(), e);
        }

        try {
            // INSERT OR REPLACE keyed on the name primary key overwrites an existing group's
            // version; parameters are bound by position, name as 1 and version as 2.
            groupInsertStatement = database.compileStatement("INSERT OR REPLACE INTO GROUPS (name, version) VALUES (@NAME, ?)");
        } catch (SQLiteException e) {
            Logger.error("Error 139 - Could not prepare insertGroupStatement. Error: %s", e.getLocalizedMessage(), e);
        }

        try {
            entryInsertStatement = database.compileStatement("INSERT OR REPLACE INTO ENTRIES (key, value, converted) VALUES (@KEY, @VALUE, @CONVERTED)");
        } catch (SQLiteException e) {
            Logger.error("Error 140 - Could not prepare insertEntryStatement. Error: %s", e.getLocalizedMessage(), e);
        }
    }

    @Override
    public void commitWriteTransaction() {
        logDebug("ALDBSqlite.commitWriteTransaction()");
        if (database == null) {
            Logger.error("Error 143 - Database not open (commitWriteTransaction).");
            return;
        }
        try {
            // Statements are released before the transaction ends; on success both fields stay
            // null until the next beginWriteTransaction.
            entryInsertStatement.close();
            entryInsertStatement = null;
            groupInsertStatement.close();
            groupInsertStatement = null;
        } catch (Exception e) {
            Logger.error("Error 144 - Error closing transactions. Error: %s", e.getLocalizedMessage(), e);
        }

        try {
            // Marking success before endTransaction makes the end a commit; ending without the
            // mark would roll the writes back.
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (SQLiteException e) {
            Logger.error("Error 145 - Could not COMMIT transaction. Error: %s", e.getLocalizedMessage(), e);
        }
    }

    @Override
    public void logIntegrity() {
        if (database == null) {
            Logger.error("Database not open (logIntegrity).");
            return;
        }
        // The integrity check result is only logged, not returned.
        Logger.info("Database Path: " + this.databasePath + " isDatabaseIntegrityOk: " + (this.database.isDatabaseIntegrityOk() ? "yes" : "no"));
    }

    @Override
    public void createOrUpdateGroup(String name, int version) {
        logDebug("ALDBSqlite.createOrUpdateGroup( '" + name + "', " + version + " )");
        if (database == null) {
            Logger.error("Error 147 - Database not open (createOrUpdateGroup).");
            return;
        }
        if (name == null) {
            Logger.error("Error 148 - Empty name (createOrUpdateGroup).");
            return;
        }
        // Uses the statement compiled by beginWriteTransaction; a failing execute is logged and
        // swallowed, so the caller is not told the row was not written.
        groupInsertStatement.bindString(1, name);
        groupInsertStatement.bindLong(2, version);
        try {
            groupInsertStatement.execute();
        } catch (SQLiteException e) {
            Logger.error("Error 149 - Failed to add group. Error: %s", e.getLocalizedMessage());
        }
    }

    public final void addColumn(String tableName, String filedName) {
        // Table and column names are formatted into the SQL because identifiers cannot be bound as
        // parameters; the constructor passes fixed names.
        String commandAddColumn = String.format("ALTER TABLE %s ADD COLUMN %s TEXT", tableName, filedName);
        try {
            database.execSQL(commandAddColumn);
        } catch (Exception e) {
            Logger.error("Error 159 - Failed to create converted column. Error: %s", e.getLocalizedMessage(), e);
        }
    }

    public final Boolean columnExists(String tableName, String columnName) {
        // Each table_info row describes one column; the loop scans all of them and reports whether
        // any name matches exactly.
        Cursor cursor = database.rawQuery("PRAGMA table_info(" + tableName + ")", null);
        cursor.moveToFirst();
        boolean exists = false;
        do {
            // column 1 of table_info holds the column name
            if (cursor.getString(1).equals(columnName)) {
                exists = true;
            }
        } while (cursor.moveToNext());
        return exists;
    }

    @Override
    public void createOrUpdateEntry(String key, String value, String convertedText) {
        logDebug("ALDBSqlite.createOrUpdateEntry( '" + key + "', '" + value + "', '" + convertedText + "' )");

        // CDATA markers are removed from both texts before storage, so "a<![CDATA[b]]>c" is stored
        // as "abc".
        if (value != null && value.contains("<![CDATA[")) {
            value = stripCdata(value);
        }
        if (convertedText != null && convertedText.contains("<![CDATA[")) {
            convertedText = stripCdata(convertedText);
        }

        if (database == null) {
            Logger.error("Error 136 - Database not open (createOrUpdateEntry).");
            return;
        }
        if (key == null) {
            Logger.error("Error 137 - Empty key (createOrUpdateEntry).");
            return;
        }
        // Uses the statement compiled by beginWriteTransaction; positions 1 to 3 match key, value
        // and converted in its SQL.
        entryInsertStatement.bindString(1, key);

        // Empty strings are stored as NULL, which entryForKey and entryValueForKey later report as
        // empty strings.
        if (value != null && value.length() > 0) entryInsertStatement.bindString(2, value);
        else entryInsertStatement.bindNull(2);
        if (convertedText != null && convertedText.length() > 0)
            entryInsertStatement.bindString(3, convertedText);
        else
            entryInsertStatement.bindNull(3);

        // INSERT OR REPLACE replaces the whole row for an existing key, so passing no converted
        // text clears any converted text stored earlier.
        try {
            entryInsertStatement.execute();
        } catch (SQLiteException e) {
            Logger.error("Error 146 - Failed to add entry. Error: %s", e.getLocalizedMessage(), e);
        }
    }

    @Override
    public void createOrUpdateEntryWithoutExtras(String key, String value, String extra1, String convertedText, String extra2) {
        // The two extra arguments are never stored; these assertions, checked only when Java
        // assertions are enabled, expect them null or empty.
        assert extra1 == null || extra1.isEmpty();
        assert extra2 == null || extra2.isEmpty();
        createOrUpdateEntry(key, value, convertedText);
    }

    @Override
    public String entryValueForKey(String key) throws StoreException {
        logDebug("ALDBSqlite.entryValueForKey( '" + key + "' )");
        // Stays null when the key has no row, which the caller sees as a missing entry.
        String result = null;
        if (database == null) {
            Logger.error("Error 151 - Database not open (entryValueForKey).");
            return null;
        }
        Cursor cursor = null;
        boolean hasRow = false;
        try {
            // The key is passed as a bound argument, so it is compared as text and never parsed as
            // SQL.
            cursor = database.rawQuery("SELECT value, converted FROM entries WHERE key=@KEY", new String[]{key});
            hasRow = cursor.moveToFirst();
            if (hasRow) {
                // With conversion on, a non-empty converted text wins and the raw value is the
                // fallback: value "A" with converted "B" returns "B", while value "A" with no
                // converted text returns "A".
                if(ALInternal.getInstance().getConvertPlaceholdersEnabled()) {
                    String convertedValue = cursor.getString(cursor.getColumnIndex("converted"));
                    if (convertedValue != null && !convertedValue.isEmpty())
                        result = convertedValue;
                    else
                        result = cursor.getString(cursor.getColumnIndex("value"));
                }else{
                    result = cursor.getString(cursor.getColumnIndex("value"));
                }
            }
        } catch (SQLiteDatabaseCorruptException e) {
            Logger.error("Error 152c - Failed to get value for key: %s. Error: %s", key, e.getLocalizedMessage(), e);
            throw new StoreException();
        } catch (IllegalStateException e) {
            Logger.error("Error 152d - Failed to get value for key: %s. Error: %s", key, e.getLocalizedMessage(), e);
            throw new StoreException();
        } catch (Exception e) {
            Logger.error("Error 152 - Failed to get value for key: %s. Error: %s", key, e.getLocalizedMessage(), e);
        } finally {
            if (cursor != null) cursor.close();
        }
        // an existing row never yields null
        if (hasRow && result == null) result = "";
        logDebug("ALDBSqlite.entryValueForKey( '" + key + "' ) = [ '" + result + "' ]");
        return result;
    }

    @Override
    public Entry entryForKey(String key) throws StoreException {
        logDebug("ALDBSqlite.entryForKey( '" + key + "' )");
        Entry result = null;
        if (database == null) {
            Logger.error("Error 150 - Database not open (entryForKey).");
            return null;
        }
        Cursor cursor = null;
        try {
            cursor = database.rawQuery("SELECT value,converted FROM entries WHERE key=@KEY", new String[]{key});
            if (cursor.moveToFirst()) {
                int valueIndex = cursor.getColumnIndex("value");
                int convertedIndex = cursor.getColumnIndex("converted");
                // NULL columns become empty strings, so a found Entry never carries null text,
                // while a missing key yields a null Entry.
                String value = !cursor.isNull(valueIndex) ? cursor.getString(valueIndex) : "";
                String converted = !cursor.isNull(convertedIndex) ? cursor.getString(convertedIndex) : "";
                result = new Entry(key, value, converted);
            }
        } catch (SQLiteDatabaseCorruptException e) {
            // Only corruption is rethrown as StoreException; other failures are logged and the
            // method returns null.
            Logger.error("Error 151c - Failed to get entry. Error: %s", e.getLocalizedMessage(), e);
            throw new StoreException();
        } catch (Exception e) {
            Logger.error("Error 151 - Failed to get entry. Error: %s", e.getLocalizedMessage(), e);
        } finally {
            if (cursor != null) cursor.close();
        }
        logDebug("ALDBSqlite.entryForKey( '" + key + "' ) = [ '" + (result != null ? result.value : "") + "' ]");
        return result;
    }

    @Override
    public int getGroupVersion(String name) throws StoreException {
        logDebug("ALDBSqlite.getGroupVersion( '" + name + "' )");
        // -1 stands for an unknown group, a closed store, or a read failure other than corruption,
        // which is rethrown instead.
        int result = -1;
        if (database == null) {
            Logger.error("Error 153 - Database not open (getGroupVersion).");
            return -1;
        }
        Cursor c = null;
        try {
            c = database.rawQuery("SELECT version FROM groups WHERE name=@NAME", new String[]{name});
            if (c.moveToFirst()) result = c.getInt(c.getColumnIndex("version"));
        } catch (SQLiteDatabaseCorruptException e) {
            Logger.error("Error 154c - Failed to get group version. Error: %s", e.getLocalizedMessage());
            throw new StoreException();
        } catch (Exception e) {
            Logger.error("Error 154 - Failed to get group version. Error: %s", e.getLocalizedMessage());
        } finally {
            if (c != null) c.close();
        }
        logDebug("ALDBSqlite.getGroupVersion( '" + name + "' ) = [ '" + result + "' ]");
        return result;
    }

    @Override
    public void close() {
        logDebug("ALDBSqlite.close()");
        if (database == null) {
            Logger.error("Error 141 - Database not open (close).");
            return;
        }
        try {
            database.close();
            // Clearing the field makes isOpen report false and lets open be called again on the
            // same path.
            database = null;
        } catch (SQLiteException e) {
            Logger.error("Error 142 - Failed to close database. Error: %s", e.getLocalizedMessage(), e);
        }
    }

    @Override
    public void open(boolean readOnly) {
        logDebug("ALDBSqlite.open( " + (readOnly ? "true )" : "false )"));
        // An open handle is never replaced, so switching between read-only and writable needs
        // close first.
        if (database != null) {
            Logger.error("Error 155 - Database already open!");
            return;
        }
        try {
            // Read-only mode opens an existing file only, while write mode creates a missing file;
            // NO_LOCALIZED_COLLATORS skips Android's locale collator setup.
            database = SQLiteDatabase.openDatabase(databasePath, null, (readOnly ? SQLiteDatabase.OPEN_READONLY : SQLiteDatabase.CREATE_IF_NECESSARY) | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        } catch (SQLiteException e) {
            Logger.error("Error 156 - Failed to open/create database. Error: %s", e.getLocalizedMessage(), e);
            database = null;
        }
        if (database == null) {
            Logger.error("Error 157 - Database not open (open).");
        }
    }

    @Override
    public void flush() {
    }

    @Override
    public boolean isOpen() {
        return (database != null);
    }

    public final String stripCdata(String value) {
        // Removes one marker pair per pass and recurses while an opening marker remains; 9 and 3
        // are the lengths of "<![CDATA[" and "]]>".
        int cdataPositionBegin = value.indexOf("<![CDATA[");
        int cdataPositionEnd = value.indexOf("]]>");
        try {
            String stripped = value.substring(0, cdataPositionBegin) + value.substring(cdataPositionBegin + 9, cdataPositionEnd);
            value = stripped + value.substring(cdataPositionEnd + 3, value.length());
        } catch (Exception e) {
            // If the closing marker is missing or comes before the opening one, substring throws
            // and this call's input is returned as is, e.g. "x<![CDATA[y" comes back unchanged.
            return value;
        }
        if (value.contains("<![CDATA["))
            value = stripCdata(value);
        return value;
    }

    @Override
    public HashMap<String, String> getAllEntries() throws StoreException {
        if (database == null) {
            Logger.error("Error 151 - Database not open (entryValueForKey).");
            return null;
        }
        Cursor cursor = null;

        HashMap<String, String> params = new HashMap<String, String>();

        try {
            // SELECT * is read by position: 0 key, 1 value, 2 converted, the order in which the
            // constructor creates and extends the table.
            cursor = database.rawQuery("SELECT * FROM entries", null);
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    String key = cursor.getString(0);
                    String value = cursor.getString(1);
                    String convertedValue = cursor.getString(2);
                    // With conversion on, the converted column is returned even when NULL, so a
                    // key can map to null here, whereas entryValueForKey falls back to the raw
                    // value.
                    if (ALInternal.getInstance().getConvertPlaceholdersEnabled()) {
                        params.put(key, convertedValue);
                    } else {
                        params.put(key, value);
                    }

                    cursor.moveToNext();
                }
            }
            cursor.close();
        } catch (Exception e) {
            // Unlike the single-key reads, any failure here is rethrown as StoreException.
            if (cursor != null)
                cursor.close();
            Logger.error("Error 158 - getAllLocalizedStrings Failed. Error: %s", e.getMessage());
            throw new StoreException();
        }
        return params;
    }

    @Override
    public boolean runAllPlaceholderConversion() {
        PrintfFormatConverter converter = new PrintfFormatConverter();
        if (database == null) {
            Logger.error("Database not open (runAllPlaceholderConversion).");
            return false;
        }

        // Matches rows whose value contains a literal percent sign; the backslash escapes % inside
        // the LIKE pattern.
        String searchQuery = "SELECT * FROM entries where value LIKE '%\\%%' ESCAPE '\\'";
        Cursor cursor = database.rawQuery(searchQuery, null);
        try {
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    String keyCursor = cursor.getString(0);
                    String valueCursor = cursor.getString(1);
                    // Rows for which the converter returns null or empty text are left unchanged.
                    String convertedValueCursor = converter.convertToPlainFormat(valueCursor);
                    if (convertedValueCursor != null && convertedValueCursor.length() > 0) {
                        ContentValues cv = new ContentValues();
                        // The raw value is written back unchanged alongside the new converted
                        // text, matched by the row's key.
                        cv.put("value", valueCursor);
                        cv.put("converted", convertedValueCursor);
                        database.update("entries", cv, "key = ?", new String[]{keyCursor});
                    }
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception e) {
            // Any failure stops the pass and returns false; this method opens no transaction, so
            // rows already updated stay updated.
            Logger.error("Error 158a - runAllDataBasePlaceholderConversion failed for lang: %s. Error: %s", this.databasePath, e.getMessage());
            return false;
        } finally {
            if (cursor != null)
                cursor.close();
        }
        // Also true when no row contained a percent sign.
        return true;
    }
}
