/*
 * Keeps public collections that the lookup methods read directly. Modules sit in a set, menus and
 * preferences in maps under "parent/child" keys, and navigation labels in a label map. Loaded
 * strings are kept per language, then per key. The class never adds entries itself, so each lookup
 * returns null, false or an empty set unless other code fills the public fields. initialize only
 * logs how many modules are present.
 */
package com.sydalio.android;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the registry that the SDK's build plugin generates into an app: the modules built
 * with the plugin, the menu, preference and navigation metadata it extracts from the app's XML,
 * the string names the app uses and strings loaded by other SDK modules. This build has no such
 * plugin, so nothing is registered and every lookup finds nothing; the SDK then takes its paths
 * for an app without plugin data.
 */
public class PluginRegistry {
    public final Set<PluginModule> modules = new HashSet<>();
    public final Map<String, MenuModel> menus = new HashMap<>();
    public final Map<String, PreferenceDialogData> preferences = new HashMap<>();
    public final Map<String, String> navigationLabels = new HashMap<>();
    public final Map<String, Map<String, String>> loadedStrings = new HashMap<>();
    /**
     * Null rather than an empty list, and getNames returns it as is, so callers must check for
     * null.
     */
    public List<String> names = null;
    public String applicationId = null;

    public void initialize(Context context) {
        // The context is not used; this only logs the current size of modules.
        Logger.debug("Plugin registry: %d modules registered", modules.size());
    }

    public Set<PluginModule> getModules() {
        return modules;
    }

    public boolean isRegistered() {
        return !modules.isEmpty();
    }

    public boolean isAnyActive() {
        return isRegistered();
    }

    public String getPrimaryName() {
        // modules is a HashSet, whose iteration order is not defined, so with more than one module
        // the name returned is whichever one iteration yields first. An empty set gives null.
        return modules.isEmpty() ? null : modules.iterator().next().moduleName;
    }

    public String getApplicationId() {
        return applicationId;
    }

    /**
     * The string names the app uses; null when the plugin listed none.
     */
    public List<String> getNames() {
        return names;
    }

    /**
     * Looks up the language's map, then the key in it; null when either is absent. baseLanguage
     * takes no part in the lookup.
     */
    public String getLoadedString(String language, String key, String baseLanguage) {
        Map<String, String> strings = loadedStrings.get(language);
        return strings == null ? null : strings.get(key);
    }

    public MenuModel findMenuById(String menuItemName) {
        return menus.get(menuItemName);
    }

    /**
     * Menu items share the menus map with whole menus, under "menu/item" keys;
     * findMenuItem("main", "help") reads the key "main/help".
     */
    public MenuModel findMenuItem(String menuName, String itemName) {
        return menus.get(menuName + "/" + itemName);
    }

    /**
     * Same "group/key" scheme as menu items, so findPreference("general", "theme") reads
     * "general/theme".
     */
    public PreferenceDialogData findPreference(String groupName, String key) {
        return preferences.get(groupName + "/" + key);
    }

    public PreferenceDialogData getPreferenceData(String preferencesName, String key) {
        return findPreference(preferencesName, key);
    }

    /**
     * A linear scan that returns the live map entry whose key equals the label; a null label
     * matches nothing and gives null.
     */
    public Map.Entry<String, String> findEntry(String label) {
        for (Map.Entry<String, String> entry : navigationLabels.entrySet()) {
            if (entry.getKey().equals(label)) return entry;
        }
        return null;
    }

    /**
     * Wraps the text in store on both sides before hashing: text "abc" with store "s" signs
     * "sabcs" with the given key.
     */
    public String sign(String text, String store, String key) {
        return ALDeviceUtil.hmacSha256Hex(store + text + store, key);
    }
}
