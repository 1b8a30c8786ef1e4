/*
 * Picks the store for a database path: SqliteEntryStore when the flag is true, AlternateEntryStore
 * otherwise.
 */
package com.sydalio.android;

public class StoreFactory {
    public EntryStore createStore(String databasePath, boolean sqliteStore){
        if(sqliteStore){
            return new SqliteEntryStore( databasePath );
        } else{
            return new AlternateEntryStore(databasePath);
        }
    }
}
