/*
 * Every lookup follows the same path. hasLanguage checks the language against the settings file's
 * list merged with the server's. storeFor then opens or reuses that language's EntryStore, and
 * store failures become null, 0 or an empty map. importResponse is the only writer: it replaces
 * serverSettings, saves it to preferences for the next constructor to reload, and writes each
 * known language's groups into its store. The store cache is guarded by storeFor's lock, and
 * serverSettings is volatile so other threads see a replaced object.
 */
package com.sydalio.android;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The SDK's string database. The app's settings (app id, API secret, base language and languages)
 * come from the raw resource sydalio_settings. Downloaded strings are kept in one SQLite file per
 * language under the app's database directory (sydalio/&lt;branch&gt;/&lt;language&gt;.db, draft
 * strings in .draft.db files). The server settings that come with each download (PIN, draft mode,
 * branches, languages, missing-string collection) are kept in the SDK's preferences.
 */
public class ALDatabase implements TranslationStore {
    public static final String SERVER_SETTINGS_KEY = "SydalioServerSettings";

    public final Context context;
    public final boolean draftMode;
    public final String branchId;
    public String appId;
    public String apiSecret;
    public String baseLanguage;
    public final List<String> languages = new ArrayList<>();
    public volatile JSONObject serverSettings = new JSONObject();
    public final Map<String, EntryStore> stores = new HashMap<>();
    public final StoreFactory storeFactory = new StoreFactory();

    /**
     * A null context gives an empty store that reports itself not initialized.
     */
    public ALDatabase(Context context, boolean draftMode, String branchId) {
        this.context = context;
        this.draftMode = draftMode;
        this.branchId = branchId;
        // Returning early keeps appId null, so isInitialized is false, and it skips
        // getPreferences, which needs a context.
        if (context == null) return;
        try (InputStream in = context.getResources().openRawResource(R.raw.sydalio_settings)) {
            // The whole raw file is read into a string and parsed; a missing appId, apiSecret or
            // baseLanguage key throws and ends in the catch.
            JSONObject settings = new JSONObject(new OverlayUtils.ResponseReader(new InputStreamReader(in, "UTF-8")).readAll());
            appId = settings.getString("appId");
            apiSecret = settings.getString("apiSecret");
            baseLanguage = settings.getString("baseLanguage");
            addAll(languages, settings.optJSONArray("languages"));
        } catch (Exception e) {
            Logger.error("Error 131 - Could not read the Sydalio settings file: %s", e.getMessage());
            // Clearing appId on any failure marks the store uninitialized even when some fields
            // were read before the error.
            appId = null;
        }
        try {
            // The settings saved by the last importResponse come back here, so isLoaded can be
            // true before any new download; text that can't be parsed falls back to an empty
            // object.
            serverSettings = new JSONObject(getPreferences().getString(SERVER_SETTINGS_KEY, "{}"));
        } catch (JSONException e) {
            serverSettings = new JSONObject();
        }
    }

    public final SharedPreferences getPreferences() {
        // The preferences file is named after the package plus PreferenceStore.PREFS_NAME_SUFFIX
        // and is private to the app; context must not be null.
        return context.getSharedPreferences(context.getPackageName() + PreferenceStore.PREFS_NAME_SUFFIX, Context.MODE_PRIVATE);
    }

    public static void addAll(List<String> target, JSONArray values) {
        if (values == null) return;
        for (int i = 0; i < values.length(); i++) {
            String value = values.optString(i, null);
            // Keeps first-seen order and skips duplicates: target [en, sv] with values [sv, de]
            // becomes [en, sv, de]. A null array leaves target unchanged.
            if (value != null && !target.contains(value)) target.add(value);
        }
    }

    public final synchronized EntryStore storeFor(String language) {
        // There is one store per language for this instance's branch and draft mode; once made,
        // even without a file, it is reused for the life of this object.
        EntryStore store = stores.get(language);
        if (store == null) {
            // Files sit under the databases directory in sydalio/<branch>, with "main" when no
            // branch was chosen.
            File dir = new File(context.getDatabasePath("sydalio"), branchId != null ? branchId : "main");
            // mkdirs returns false both on failure and when the directory already exists, so
            // isDirectory tells the two apart. With no branch, language sv and draft mode, the
            // path ends in sydalio/main/sv.draft.db.
            String path = dir.mkdirs() || dir.isDirectory()
                    ? new File(dir, language + (draftMode ? ".draft.db" : ".db")).getPath() : null;
            // With no usable directory the path is null, and the factory is told there is no file.
            store = storeFactory.createStore(path, path != null);
            stores.put(language, store);
        }
        return store;
    }

    @Override
    public boolean isInitialized() {
        return context != null && appId != null && apiSecret != null;
    }

    @Override
    public boolean isReady() {
        return isInitialized();
    }

    /**
     * True once a download has brought the server settings.
     */
    @Override
    public boolean isLoaded() {
        // The server settings are non-empty after an import or after a saved copy was loaded.
        return isInitialized() && serverSettings.length() > 0;
    }

    /**
     * True when the strings of a chosen branch are used rather than the default ones.
     */
    @Override
    public boolean isUpdated() {
        // Only a branch chosen at construction counts; the server's default branch does not.
        return branchId != null;
    }

    /**
     * A store with the app's settings, which may download strings and upload missing ones.
     */
    @Override
    public boolean isDebugStore() {
        return isInitialized();
    }

    @Override
    public boolean isEmpty() {
        return getEntryCount() == 0;
    }

    @Override
    public boolean isDirty() {
        return false;
    }

    @Override
    public int getEntryCount() {
        int count = 0;
        // Every entry of every language is read in full just to be counted; an unknown or failing
        // language adds 0.
        for (String language : getLanguages()) count += getEntries(language).size();
        return count;
    }

    @Override
    public String getStoragePath() {
        return context == null ? null : context.getDatabasePath("sydalio").getPath();
    }

    @Override
    public String getVersionName() {
        // lastVersion from the server settings as a decimal string, or "0" before any download.
        return Integer.toString(getLastVersion());
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public String getApiSecret() {
        return apiSecret;
    }

    @Override
    public String getBranchId() {
        // A branch chosen at construction wins, then the server's defaultBranch; the result is
        // null when neither exists.
        return branchId != null ? branchId : serverSettings.optString("defaultBranch", null);
    }

    @Override
    public List<Branch> getBranches() {
        JSONArray branches = serverSettings.optJSONArray("branches");
        // null means the server sent no branch list, unlike the empty list an empty array gives.
        if (branches == null) return null;
        List<Branch> result = new ArrayList<>();
        for (int i = 0; i < branches.length(); i++) {
            JSONObject branch = branches.optJSONObject(i);
            // Items that aren't objects are skipped; a missing id or name becomes "".
            if (branch != null) result.add(new Branch(branch.optString("id"), branch.optString("name")));
        }
        return result;
    }

    @Override
    public String getPin() {
        return serverSettings.optString("pin", null);
    }

    @Override
    public boolean isDraftModeAllowed() {
        return serverSettings.optBoolean("draftModeAllowed", false);
    }

    /**
     * Draft mode can be switched on only where the server gave a PIN for it.
     */
    @Override
    public boolean isDraftModeEnabled() {
        String pin = getPin();
        // The PIN needs at least four characters and the settings must be loaded: a PIN of "123"
        // leaves draft mode off.
        return isLoaded() && pin != null && pin.length() >= 4;
    }

    @Override
    public int getLastVersion() {
        return serverSettings.optInt("lastVersion", 0);
    }

    @Override
    public String getDefaultLanguage() {
        // The server's base language, when present, overrides the one from the settings file.
        return serverSettings.optString("baseLanguage", baseLanguage);
    }

    @Override
    public String getLanguageCode() {
        return getDefaultLanguage();
    }

    public final List<String> getLanguages() {
        // Builds a fresh list on each call, the file's languages first and then new server
        // languages, so callers may change it freely.
        List<String> result = new ArrayList<>(languages);
        addAll(result, serverSettings.optJSONArray("languages"));
        return result;
    }

    @Override
    public boolean hasLanguage(String language) {
        return language != null && getLanguages().contains(language);
    }

    @Override
    public boolean containsGroup(String group) {
        for (String language : getLanguages()) {
            // A group counts as present when any language's store holds it at version 1 or more.
            if (getVersion(group, language) > 0) return true;
        }
        return false;
    }

    @Override
    public int getVersion(String group, String language) {
        // Languages outside the list aren't looked up and report version 0.
        if (!hasLanguage(language)) return 0;
        try {
            // Unknown groups can come back negative, such as AlternateEntryStore's -1; clamping
            // makes them 0, the same as a failed lookup.
            return Math.max(0, storeFor(language).getGroupVersion(group));
        } catch (StoreException e) {
            return 0;
        }
    }

    @Override
    public boolean isCollecting() {
        // Collection stays on unless the server settings turn it off.
        return serverSettings.optBoolean("collectMissing", true);
    }

    @Override
    public boolean collectsLanguage(String language) {
        return hasLanguage(language);
    }

    @Override
    public Entry findEntry(String key, String language) {
        // An unknown language gives null without touching any store, and so does a store failure.
        if (!hasLanguage(language)) return null;
        try {
            return storeFor(language).entryForKey(key);
        } catch (StoreException e) {
            return null;
        }
    }

    @Override
    public String getTranslation(String language, String key) {
        if (!hasLanguage(language)) return null;
        try {
            return storeFor(language).entryValueForKey(key);
        } catch (StoreException e) {
            return null;
        }
    }

    /**
     * The key whose text in the language is the given text, or null.
     */
    @Override
    public String findTranslation(String text, String language) {
        // A linear reverse lookup over getEntries; text must not be null, and when several keys
        // share the text, which key comes back depends on HashMap order.
        for (Map.Entry<String, String> entry : getEntries(language).entrySet()) {
            if (text.equals(entry.getValue())) return entry.getKey();
        }
        return null;
    }

    @Override
    public HashMap<String, String> getEntries(String language) {
        HashMap<String, String> entries = null;
        if (hasLanguage(language)) {
            try {
                entries = storeFor(language).getAllEntries();
            } catch (StoreException e) {
                Logger.error("Error 132 - Could not read strings for %s", language);
            }
        }
        // Never null: an unknown language or a read failure gives an empty map.
        return entries != null ? entries : new HashMap<String, String>();
    }

    /**
     * Stores a download: {"settings": {...}, "data": {language: {group: {"version": n,
     * "entries": {key: text}}}}}. Returns false when the body is not such JSON.
     */
    @Override
    public boolean importResponse(OverlayUtils.ResponseReader reader) {
        JSONObject response;
        try {
            // A body that can't be read, or isn't a JSON object, returns false before anything is
            // changed.
            response = new JSONObject(reader.readAll());
        } catch (Exception e) {
            Logger.error("Error 130 - Could not read the string download: %s", e.getMessage());
            return false;
        }
        JSONObject settings = response.optJSONObject("settings");
        if (settings != null) {
            // The whole settings object replaces the old one and is saved with apply, which writes
            // asynchronously; a response without settings keeps the current ones.
            serverSettings = settings;
            getPreferences().edit().putString(SERVER_SETTINGS_KEY, settings.toString()).apply();
        }
        JSONObject data = response.optJSONObject("data");
        // A response that carries only settings still counts as success.
        if (data == null) return true;
        for (Iterator<String> languageKeys = data.keys(); languageKeys.hasNext(); ) {
            String language = languageKeys.next();
            JSONObject groups = data.optJSONObject(language);
            // Settings were applied first, so a language added by this same response is accepted
            // here; any other language is skipped.
            if (groups == null || !hasLanguage(language)) continue;
            EntryStore store = storeFor(language);
            // Each language's writes form one transaction, committed after all its groups.
            store.beginWriteTransaction();
            for (Iterator<String> groupKeys = groups.keys(); groupKeys.hasNext(); ) {
                String group = groupKeys.next();
                JSONObject content = groups.optJSONObject(group);
                if (content == null) continue;
                JSONObject entries = content.optJSONObject("entries");
                if (entries != null) {
                    for (Iterator<String> keys = entries.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        // Entries are stored with no converted text; the placeholder conversion
                        // below fills it in when it is enabled.
                        store.createOrUpdateEntry(key, entries.optString(key), null);
                    }
                }
                // The group's version is set after its entries; a missing version stores 0, which
                // getVersion treats as absent.
                store.createOrUpdateGroup(group, content.optInt("version", 0));
            }
            store.commitWriteTransaction();
            // Conversion runs on the store once the commit is done.
            if (ALInternal.getInstance().isConvertPlaceholdersEnabled()) store.runAllPlaceholderConversion();
        }
        return true;
    }
}
