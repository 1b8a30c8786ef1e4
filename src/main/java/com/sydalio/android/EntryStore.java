/*
 * Declares the contract for a keyed text store. It covers an open and close lifecycle, per-name
 * group version numbers and entries holding a raw value plus a converted form. It also has bulk
 * reads, a placeholder-conversion pass, and begin and commit calls for write transactions.
 */
package com.sydalio.android;

import java.util.HashMap;

public interface EntryStore {
    String entryValueForKey(String key) throws StoreException;
    void logIntegrity();
    void createOrUpdateGroup(String name, int version);
    void createOrUpdateEntry(String key, String value, String converted);
    void createOrUpdateEntryWithoutExtras(String key, String value, String extra1, String converted, String extra2);
    void open(boolean readOnly);
    Entry entryForKey(String key) throws StoreException;
    void flush();
    int getGroupVersion(String name) throws StoreException;
    HashMap<String, String> getAllEntries() throws StoreException;
    void close();
    boolean isOpen();
    void commitWriteTransaction();
    boolean runAllPlaceholderConversion();
    void beginWriteTransaction();
}
