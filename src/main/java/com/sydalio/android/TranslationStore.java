/*
 * Declares the database's queries as abstract methods: status flags, app and branch settings,
 * languages, whether missing strings are collected, and per-key lookups. importResponse is the
 * only method that takes input to store. The default methods add no logic; each forwards to one
 * abstract method under another name, so implementers provide only the abstract ones.
 */
package com.sydalio.android;

import java.util.HashMap;
import java.util.List;

/**
 * The SDK's string database: the app's settings, the downloaded strings per language and the
 * server settings that came with them. Several callers use other names for the same query; those
 * names are the default methods at the end.
 */
public interface TranslationStore {
    /**
     * State flags; their meaning and order of change are up to the implementation.
     */
    boolean isInitialized();
    boolean isReady();
    boolean isLoaded();
    boolean isUpdated();
    boolean isDebugStore();
    boolean isEmpty();
    boolean isDirty();
    int getEntryCount();
    String getStoragePath();
    String getVersionName();

    /**
     * App and branch settings, the PIN and the draft mode switches.
     */
    String getAppId();
    String getApiSecret();
    String getBranchId();
    List<Branch> getBranches();
    String getPin();
    boolean isDraftModeAllowed();
    boolean isDraftModeEnabled();
    int getLastVersion();

    /**
     * Language queries; group versions are kept per group and language.
     */
    String getDefaultLanguage();
    String getLanguageCode();
    boolean hasLanguage(String language);
    boolean containsGroup(String group);
    int getVersion(String group, String language);

    /**
     * Whether strings missing from the store are collected, overall and per language.
     */
    boolean isCollecting();
    boolean collectsLanguage(String language);

    /**
     * Lookups by key and language, plus findTranslation, which takes a text instead of a key.
     */
    Entry findEntry(String key, String language);
    String getTranslation(String language, String key);
    String findTranslation(String text, String language);
    HashMap<String, String> getEntries(String language);

    /**
     * Fills the store from a response read through OverlayUtils.ResponseReader; the boolean comes
     * from the implementation.
     */
    boolean importResponse(OverlayUtils.ResponseReader reader);

    default boolean isValid() {
        return isInitialized();
    }

    default String getCurrentBranch() {
        return getBranchId();
    }

    default String getBaseLanguage() {
        return getDefaultLanguage();
    }

    default String getLanguage() {
        return getLanguageCode();
    }

    default boolean isTranslatableLanguage(String language) {
        return hasLanguage(language);
    }

    default boolean isSupported(String language) {
        return hasLanguage(language);
    }

    default boolean supportsMissingTranslations() {
        return isCollecting();
    }

    default HashMap<String, String> getTranslations(String language) {
        return getEntries(language);
    }

    default Entry getEntry(String key, String language) {
        return findEntry(key, language);
    }

    /**
     * Note the argument order: getValue takes key then language but calls getTranslation(language,
     * key), so the two must not be swapped when switching between them.
     */
    default String getValue(String key, String language) {
        return getTranslation(language, key);
    }

    default int getGroupVersion(String group, String language) {
        return getVersion(group, language);
    }
}
