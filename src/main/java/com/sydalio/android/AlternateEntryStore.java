/*
 * Entries and group versions live in two hash maps and disappear with the object. Transactions,
 * flush and open do nothing to the data, so writes are visible at once and survive close. An
 * import writes entries with no converted text. runAllPlaceholderConversion then fills converted
 * for values containing %, and entryValueForKey returns that text only while the SDK's placeholder
 * flag is on.
 */
package com.sydalio.android;

import java.util.HashMap;

/**
 * EntryStore kept in memory, for a store that has no database file; the path only names it in
 * the log.
 */
public class AlternateEntryStore implements EntryStore {
    public final String databasePath;
    public final HashMap<String, Entry> entries = new HashMap<>();
    public final HashMap<String, Integer> groups = new HashMap<>();
    public boolean open = true;

    public AlternateEntryStore(String databasePath) {
        this.databasePath = databasePath;
    }

    @Override
    public String entryValueForKey(String key) {
        Entry entry = entries.get(key);
        if (entry == null) return null;
        // A value "%s items" with converted text comes back converted while the flag is on, and as
        // "%s items" when the flag is off or nothing was converted.
        boolean converted = ALInternal.getInstance().getConvertPlaceholdersEnabled() && entry.converted != null;
        return converted ? entry.converted : entry.value;
    }

    @Override
    public void logIntegrity() {
        Logger.info("In-memory store %s holds %d entries", databasePath, entries.size());
    }

    @Override
    public void createOrUpdateGroup(String name, int version) {
        groups.put(name, version);
    }

    @Override
    public void createOrUpdateEntry(String key, String value, String converted) {
        // Replaces the whole Entry, so any draft, source and default values set earlier are lost.
        entries.put(key, new Entry(key, value, converted));
    }

    @Override
    public void createOrUpdateEntryWithoutExtras(String key, String value, String extra1, String converted, String extra2) {
        createOrUpdateEntry(key, value, converted);
    }

    @Override
    public void open(boolean readOnly) {
        open = true;
    }

    @Override
    public Entry entryForKey(String key) {
        return entries.get(key);
    }

    @Override
    public void flush() {
    }

    @Override
    public int getGroupVersion(String name) {
        Integer version = groups.get(name);
        // -1 marks an unknown group; ALDatabase.getVersion turns it into 0.
        return version == null ? -1 : version;
    }

    @Override
    public HashMap<String, String> getAllEntries() {
        HashMap<String, String> all = new HashMap<>();
        // Only raw values are returned; converted text is left out.
        for (Entry entry : entries.values()) all.put(entry.key, entry.value);
        return all;
    }

    @Override
    public void close() {
        // Closing only clears the flag; the entries stay readable.
        open = false;
    }

    @Override
    public boolean isOpen() {
        return open;
    }

    @Override
    public void commitWriteTransaction() {
    }

    @Override
    public boolean runAllPlaceholderConversion() {
        PrintfFormatConverter converter = new PrintfFormatConverter();
        for (Entry entry : entries.values()) {
            // Values without % keep whatever converted text they already had.
            if (entry.value != null && entry.value.contains("%")) entry.converted = converter.convertToPlainFormat(entry.value);
        }
        return true;
    }

    @Override
    public void beginWriteTransaction() {
    }
}
