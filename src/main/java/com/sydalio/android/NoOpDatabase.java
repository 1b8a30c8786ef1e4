/*
 * Implements TranslationStore as an inert stub with no backing data. Eleven methods, such as
 * findEntry, isReady and getPin, throw RuntimeException on any call; the rest answer false, 0 or
 * null.
 */
package com.sydalio.android;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class NoOpDatabase implements TranslationStore {

    @Override
    public Entry findEntry(String input, String forLanguageCode) {
        // Throws on every call whatever the arguments, so a caller must know it holds this stub
        // before looking anything up.
        throw new RuntimeException("This is only a Stub");
    }

    @Override
    public boolean isReady() {
        // isReady and isLoaded throw rather than answer false, so they cannot be used to probe
        // this stub; isInitialized answers false without throwing.
        throw new RuntimeException("This is only a Stub");
    }

    /**
     * Not an override; it ignores its argument and reports that nothing was imported.
     */
    public boolean importEntries(StringUtil existingDataJson) throws IOException {
        return false;
    }

    @Override
    public boolean containsGroup(String group) {
        throw new RuntimeException("This is only a Stub");
    }

    @Override
    public int getVersion(String resourceName, String resourceType) {
        return 0;
    }

    @Override
    public String getLanguageCode() {
        throw new RuntimeException("This is only a Stub");
    }

    @Override
    public HashMap<String, String> getEntries(String language) {
        // Returns null rather than an empty map for every language, so callers that iterate the
        // result need a null check.
        return null;
    }

    @Override
    public String getDefaultLanguage() {
        return null;
    }

    @Override
    public String getTranslation(String label, String keyName) {
        throw new RuntimeException("This is only a Stub");
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public int getEntryCount() {
        throw new RuntimeException("This is only a Stub");
    }

    @Override
    public boolean isDirty() {
        return false;
    }

    @Override
    public boolean isLoaded() {
        throw new RuntimeException("This is only a Stub");
    }

    @Override
    public List<Branch> getBranches() {
        // Null, not an empty list; a null list passed to SydalioUi makes isBranchingEnabled false
        // there.
        return null;
    }

    @Override
    public String getStoragePath() {
        throw new RuntimeException("This is only a Stub");
    }


    @Override
    public String getVersionName() {
        throw new RuntimeException("This is only a Stub");
    }

    @Override
    public boolean isInitialized() {
        return false;
    }

    @Override
    public boolean isUpdated() {
        return false;
    }

    @Override
    public boolean isDebugStore() {
        return false;
    }

    @Override
    public String getAppId() {
        return null;
    }

    @Override
    public String getApiSecret() {
        return null;
    }

    @Override
    public String getBranchId() {
        return null;
    }

    @Override
    public String getPin() {
        throw new RuntimeException("This is only a Stub");
    }

    @Override
    public boolean isDraftModeAllowed() {
        return false;
    }

    @Override
    public boolean isDraftModeEnabled() {
        return false;
    }

    @Override
    public int getLastVersion() {
        return 0;
    }

    @Override
    public boolean hasLanguage(String language) {
        return false;
    }

    @Override
    public boolean isCollecting() {
        return false;
    }

    @Override
    public boolean collectsLanguage(String language) {
        return false;
    }

    @Override
    public String findTranslation(String text, String language) {
        throw new RuntimeException("This is only a Stub");
    }

    /**
     * Reads nothing from the reader and reports that no response was imported.
     */
    @Override
    public boolean importResponse(OverlayUtils.ResponseReader reader) {
        return false;
    }
}
