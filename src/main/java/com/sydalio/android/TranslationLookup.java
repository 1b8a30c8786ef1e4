/*
 * Looks up translated strings, plural forms and string arrays, first in a translation store and
 * then in Android resources reached through a ResourceAccess. The public getString,
 * getQuantityString and getStringArray overloads check their key or id, then pass the work to
 * getTranslation, getPluralTranslation and getStringArray(Object, String, int). Each of these
 * takes one of three routes. With skipTranslations set, it returns keys. Without an initialised
 * store or device info, it defers to platform resources. Otherwise it walks a locale chain in the
 * store (long language, zh-Hant for zh-Hant-HK, short language, base language) before trying
 * platform resources and the default value. Results can then pass through @string/ aliases and be
 * formatted with the device's resource locale.
 */
package com.sydalio.android;

import android.content.Context;
import android.content.res.TypedArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Data access class for translations.
 */
public class TranslationLookup
{
    /**
     * Used for platform reads whenever the store cannot answer, and to turn resource ids into key
     * names.
     */
    public final ResourceAccess resolver;
    /**
     * A null or uninitialised store sends lookups down the platform-resource branches.
     */
    public final TranslationStore store;
    /**
     * Supplies language codes and the locale, and is passed to the plural-rule choice; a null
     * value is treated like a missing store.
     */
    public final ALDeviceUtil deviceUtil;
    /**
     * When set, lookups return keys, plural keys (key[rule]) or item keys (key[i]) instead of
     * text.
     */
    public boolean skipTranslations = false;
    /**
     * Selects entry-based lookup with value priorities instead of store.getValue.
     */
    public boolean fallbackEnabled = false;
    /**
     * In entry mode, lets draft and source values win over the plain value and default.
     */
    public boolean debugMode = false;
    /**
     * Constant true, so the assertion checks guarded by it never run.
     */
    private final static boolean assertionsOff = true;

    /**
     * Leaves store and deviceUtil null, so lookups take the platform-resource branches.
     */
    public TranslationLookup(ResourceAccess resourceAccess)
    {
        this.resolver = resourceAccess;
        this.store = null;
        this.deviceUtil = null;
    }

    public TranslationLookup(ResourceAccess resolver, ALDeviceUtil deviceUtil, TranslationStore store, boolean skipTranslations, boolean fallbackEnabled, boolean debugMode)
    {
        this.resolver = resolver;
        this.deviceUtil = deviceUtil;
        this.store = store;
        this.skipTranslations = skipTranslations;
        this.fallbackEnabled = fallbackEnabled;
        this.debugMode = debugMode;
    }

    public String getTypedString(TypedArray typedArray, int index)
    {
        // A default of -1 marks an attribute holding a literal rather than a resource reference;
        // literals are returned untranslated.
        int resourceId = typedArray.getResourceId(index, -1);
        if (resourceId == -1)
        {
            return typedArray.getString(index);
        }
        // The referenced resource's entry name is translated as a key with no default; if no entry
        // name is found, the null key is logged and null is returned.
        return getString(null, resolver.getStringById(resourceId), null, new Object[0]);
    }

    public String getQuantityString(Object context, int id, String key, int quantity, Object... args)
    {
        if (id <= 0)
        {
            // Non-positive ids cannot name a resource, but after logging the call is still handed
            // to the platform formatter.
            Logger.error(getQuantityStringError187, id);
            return resolver.getFormattedStringById(context, id, quantity, args);
        }
        // The key argument travels in the default-value position; the entry key itself is derived
        // from the id inside getPluralTranslation.
        return getPluralTranslation(context, null, key, id, quantity, true, args);
    }

    public String getString(Object context, int id, String key, Object... args)
    {
        if (id <= 0)
        {
            Logger.error(getStringError188, id);
            return resolver.getFormattedStringById(context, id, key, args);
        }
        // As above, the key becomes the default value and the lookup key comes from the id.
        return getTranslation(context, null, key, id, true, args);
    }

    public final String getTranslation(Object context, String key, int id, String language)
    {
        return getTranslation(context, key, id, language, true);
    }

    public final String getTranslation(Object context, String key, int id, String language, boolean returnKey)
    {
        // Skip mode short-circuits only when returnKey is set; presence checks pass false, so they
        // still reach the store.
        if (returnKey)
        {
            if (skipTranslations)
            {
                return key;
            }
        }

        if (!assertionsOff && store == null) throw new AssertionError();
        if (!assertionsOff && !store.isInitialized()) throw new AssertionError();

        String value = null;

        // Entry mode picks the first non-empty field: in debug mode draft, value, source, then
        // default; otherwise value, then default. A missing entry leaves null.
        if (getFallbackEnabled())
        {
            Entry entry = store.getEntry(key, language);
            if (entry != null)
            {
                if (getDebugMode())
                {
                    if (entry.draftValue != null && entry.draftValue.length() > 0)
                    {
                        value = entry.draftValue;
                    }
                    else if (entry.value != null && entry.value.length() > 0)
                    {
                        value = entry.value;
                    }
                    else if (entry.sourceValue != null && entry.sourceValue.length() > 0)
                    {
                        value = entry.sourceValue;
                    }
                    else
                    {
                        value = entry.defaultValue;
                    }
                }
                else
                {
                    if (entry.value != null && entry.value.length() > 0)
                    {
                        value = entry.value;
                    }
                    else
                    {
                        value = entry.defaultValue;
                    }
                }
            }
        }
        else
        {
            value = store.getValue(key, language);
        }

        return value;
    }

    public final String getTranslation(@Nullable Object context, String key, String defaultValue, int id, boolean returnKey, Object... args)
    {
        // Set when the store produced nothing usable. If it is still true after the id search, an
        // empty result stays empty instead of becoming the key.
        boolean shouldCheckPlatform = false;

        if (getSkipTranslations())
        {
            // A given key is returned as is, regardless of returnKey; otherwise the id's entry
            // name is returned.
            if (key != null)
            {
            }
            else
            {
                key = resolver.getPluralString(context, id);
                if (key == null)
                {
                    Logger.error(getTranslationSkipped193c, id);
                    return resolver.getFormattedStringById(context, id, args);
                }
            }
            return key;
        }
        else if (store == null || !store.isInitialized() || deviceUtil == null)
        {
            // The init error is not logged when the store is a NoOpDatabase, nor when the resolver
            // already has a context.
            if (!(store instanceof NoOpDatabase))
            {
                if (!resolver.isReady())
                {
                    Logger.error(getNeedsInit194);
                }
            }

            // Key-based callers pass -1, so a negative id means the resource is searched by name;
            // an id of 0 or more is used directly.
            if (id < 0)
            {
                String val = resolver.getFormattedStringForKeyArgs(context, key, id, args);
                if (val == null)
                {
                    // Without a platform string, a non-empty default wins; otherwise returnKey
                    // decides between the key and null.
                    if (defaultValue != null && !defaultValue.isEmpty())
                    {
                        return defaultValue;
                    }

                    return returnKey ? key : null;
                }
                else
                {
                    return val;
                }
            }
            return resolver.getFormattedStringById(context, id, args);
        }
        else
        {

            // Id-based callers arrive with a null key, which is replaced by the resource's entry
            // name so the store can be queried by name.
            if (key == null)
            {
                key = resolver.getPluralString(context, id);
                if (key == null)
                {
                    Logger.error(getTranslationError193, id);
                    return resolver.getFormattedStringById(context, id, args);
                }
            }

            if (defaultValue == null)
            {
                // An empty default keeps the later equals and isEmpty checks free of null.
                defaultValue = "";
            }

            String longCode = deviceUtil.getLongLanguage();
            String shortCode = deviceUtil.getShortLanguage();
            String fallbackCode = store.getBaseLanguage();

            // Example: long "de-AT", short "de", base "en". The store is asked for de-AT, then de,
            // then en, and the chain stops at the first non-empty result; a short code equal to
            // the long code is not asked twice.
            String result = getTranslation(context, key, id, longCode);

            // Fall back from zh-Hant-HK to zh-Hant.
            if ((result == null || result.isEmpty()) && longCode.equals("zh-Hant-HK"))
            {
                String hantKey = "zh-Hant";
                if (deviceUtil.getLanguageMap().containsKey(hantKey))
                {
                    // The language map may rename zh-Hant to the code the store actually uses.
                    hantKey = deviceUtil.getLanguageMap().get(hantKey);
                }
                result = getTranslation(context, key, id, hantKey);
            }

            if (!shortCode.contentEquals(longCode) && (result == null || result.isEmpty()))
            {
                result = getTranslation(context, key, id, shortCode);
            }
            if (result == null || result.isEmpty())
            {
                result = getTranslation(context, key, id, fallbackCode);
            }

            // only a missing entry, not an empty one, is reported as missing
            boolean translationMissing = result == null;

            if (result == null || result.isEmpty())
            {
                shouldCheckPlatform = true;
            }

            if (shouldCheckPlatform)
            {
                //search for id first
                if (id <= 0)
                {
                    // With no store translation, the key is searched as a string resource in the
                    // package of the object's context; an id already known is used directly.
                    id = resolver.getResourceId(key, "string", resolver.getStringForObject(context));
                }

                if (id > 0)
                {
                    result = resolver.getStringForObjectById(context, id);
                }
                else
                {
                    // No platform resource exists, so an empty result may be replaced by the key
                    // below.
                    shouldCheckPlatform = false;
                }
            }


            if (result == null || result.isEmpty())
            {
                result = defaultValue;
            }

            // If the result is the default value, a translation is missing.
            if (translationMissing && (!defaultValue.isEmpty() && defaultValue.equals(result)))
            {
                // The entry is recorded against the base language, along with whether a debugger
                // is attached; a result taken from the platform or differing from the default is
                // not recorded.
                ALInternal.getInstance().storeMissingEntry(fallbackCode, key, defaultValue, deviceUtil.isDebuggerAttached());
            }


            if (result.isEmpty() && !shouldCheckPlatform)
            {
                // Example: key "title" with no store entry, no platform resource and no default
                // gives "title" when returnKey is true, else null.
                result = returnKey ? key : null;
            }

            if (result != null && result.startsWith("@string/"))
            {
                // Example: "@string/app_title" is resolved as the key app_title through the
                // key-based getString; if that lookup just echoes app_title back, the alias text
                // is kept unchanged.
                String tmpKey = result.substring("@string/".length()); // strip @string/ prefix

                if (!tmpKey.equals(key))
                {
                    String searchKey = getString(context, tmpKey, null);

                    if (!tmpKey.equals(searchKey))
                    {
                        result = searchKey;
                    }
                }
                else
                {
                    // An alias naming its own key is read from platform resources by name instead,
                    // since resolving it through getString would request this same key again.
                    result = resolver.getFormattedStringForKeyArgs(context, key, id);
                }
            }

            if (result != null && args != null && args.length > 0)
            {
                // Formatting runs only for non-null results with arguments; other results are
                // returned unformatted.
                return formatString(result, args);
            }

            return result;
        }
    }

    public final String getPluralTranslation(@Nullable Object context, @Nullable String key, String defaultValue, int id, int quantity, boolean returnKey, Object... args)
    {

        // The store route needs an initialised store and device info; otherwise platform plural
        // resources are used.
        if (store != null && store.isInitialized() && deviceUtil != null)
        {

            if (key == null)
            {
                key = resolver.getPluralString(context, id);
                if (key == null)
                {
                    Logger.error(getPluralTranslationError, id);
                    return resolver.getFormattedString(context, id, quantity, args);
                }
            }

            // The device's plural rule for this quantity selects the suffix name from
            // getPluralRules.
            Sydalio.PluralRule pluralRule = PluralRuleNames.ruleForDevice(deviceUtil, quantity);

            //we are appending the plural rule name. ex: <key>[<rule name>]
            String pluralKey = key + "[" + getPluralRules().get(pluralRule) + "]";

            if (getSkipTranslations())
            {
                return pluralKey;
            }
            else
            {
                // Id -1 makes the inner lookups search platform strings by key rather than using
                // the plural resource id. A null result, or the plural key echoed back as
                // unresolved, falls back to the plain key.
                String res = getTranslation(context, pluralKey, defaultValue, -1, returnKey, args);
                if (res != null && !res.equals(pluralKey))
                {
                    return res;
                }
                else
                {
                    return getTranslation(context, key, defaultValue, -1, returnKey, args);
                }
            }
        }
        else
        {
            Logger.error(getQuantityString178);
            // Id 0 or more is passed to the platform as a plurals id; a negative id searches
            // plurals by key.
            if (id >= 0)
            {
                return resolver.getFormattedString(context, id, quantity, args);
            }
            else
            {
                String result = resolver.getFormattedStringForKey(context, key, id, quantity, args);
                return result == null ? (returnKey ? key : null) : result;

            }
        }
    }

    /**
     * Returns the plural string for a given key
     *
     * @param context  context to look up the string
     * @param key      key of string resource to look up.
     * @param quantity the quantity.
     * @param args     optional arguments.
     * @return plural Android String for given key.
     */
    public String getQuantityString(Object context, String key, String defaultValue, int quantity, Object... args)
    {
        // Null and empty keys are rejected with separate log codes before any lookup.
        if (key == null)
        {
            Logger.error(getQuantityStringError192, defaultValue);
            return null;
        }

        if (key.isEmpty())
        {
            Logger.error(getQuantityStringError192a, defaultValue);
            return null;
        }

        // Id -1 forces the key-based route, so platform resources are searched by name.
        return getPluralTranslation(context, key, defaultValue, -1, quantity, true, args);
    }

    /**
     * Returns the string for a given key
     *
     * @param context context to look up the string
     * @param key     key of string resource.
     * @param args    optional arguments.
     * @return Android String for given key.
     */
    public String getString(Object context, String key, String defaultValue, Object... args)
    {

        if (key == null)
        {
            Logger.error(getStringError190, defaultValue);
            return null;
        }

        if (key.isEmpty())
        {
            Logger.error(getStringError190a, defaultValue);
            return null;
        }

        // returnKey true, so an unresolved key normally comes back as itself.
        return getTranslation(context, key, defaultValue, -1, true, args);
    }

    /**
     * @param key      of string to look up
     * @param quantity quantity of string.
     * @param args     optional arguments.
     * @return String for key and quantity
     */
    public String getQuantityString(String key, int quantity, Object... args)
    {
        if (key == null)
        {
            Logger.error(getQuantityStringError196);
            return null;
        }

        if (key.isEmpty())
        {
            Logger.error(getQuantityStringEmptyKeyError196);
            return null;
        }

        // No context and returnKey false, so an unresolved plural can come back null rather than
        // as the key.
        return getPluralTranslation(null, key, null, -1, quantity, false, args);
    }

    /**
     * @param value the string to format.
     * @param args  arguments to insert.
     * @return the formatted string.
     */
    public final String formatString(String value, Object... args)
    {
        if (!assertionsOff && deviceUtil == null) throw new AssertionError();

        // The stored context supplies the Resources whose locale is passed to String.format;
        // without a stored context, the failure below is caught and logged.
        Context context = resolver.getContext();

        if (!assertionsOff && context == null) throw new AssertionError();
        if (!assertionsOff && args == null) throw new AssertionError();
        if (!assertionsOff && args.length <= 0) throw new AssertionError();

        boolean useStringFormat = true;

        // A single non-empty Map argument switches to named placeholders: "Hi %{name}" with
        // {name=Ana} becomes "Hi Ana", and String.format is skipped. An empty map falls through
        // and is given to String.format as an ordinary argument.
        if (args.length == 1)
        {
            if (args[0] == null || !(args[0] instanceof Map))
            {
            }
            else
            {
                Logger.warn(getStringWarning23);
                @SuppressWarnings("unchecked")
                Map<String, String> map = (Map<String, String>) args[0];
                if (map.size() > 0)
                {
                    value = replacePlaceholders(value, map);
                    useStringFormat = false;
                }
            }
        }

        if (useStringFormat)
        {
            try
            {
                value = String.format(deviceUtil.getResourcesLocale(context.getResources()), value, args);
            }
            catch (Exception ex)
            {
                // A bad pattern or mismatched arguments are logged, and the unformatted value is
                // returned.
                Logger.error(formatStringError160, ex.getLocalizedMessage(), ex);
            }
        }

        return value;

    }

    /**
     * Replaces all placeholders with given args in a string and returns the replaced string result.
     *
     * @param template template string with placeholders.
     * @param args     arguments to insert.
     * @return replaced string result.
     */
    public final String replacePlaceholders(String template, Map<String, String> args)
    {

        // Every occurrence of each %{key} is replaced, in the map's iteration order; placeholders
        // without a map entry stay as they are.
        for (Map.Entry<String, String> entry : args.entrySet())
        {
            template = template.replace(new StringBuilder().append("%{").append(entry.getKey()).append("}").toString(), entry.getValue());
        }

        return template;
    }

    /**
     * @param inputMap      for which we will replace the values
     * @param missingValues controlls if missing values should be saved as missing translations
     * @return a map with replaced values for the current locale
     */
    @NonNull
    public HashMap<String, HashMap<String, String>> translateMap(@NonNull HashMap<String, HashMap<String, String>> inputMap, boolean missingValues)
    {

        // The input map itself is returned, not a copy.
        if (store == null || !store.isInitialized())
        {
            Logger.warn(translateMapWarning25);
            return inputMap;
        }

        HashMap<String, HashMap<String, String>> outputMap = new HashMap<>();

        // Each outer key is used directly as the store locale, without the device fallback chain.
        for (Map.Entry<String, HashMap<String, String>> language : inputMap.entrySet())
        {

            HashMap<String, String> stringMap = new HashMap<>();
            String locale = language.getKey();

            for (Map.Entry<String, String> str : language.getValue().entrySet())
            {
                String key = str.getKey();
                String nonTranslatedValue = str.getValue();
                // returnKey is true, so with skipTranslations set the key itself becomes the
                // value.
                String value = getTranslation(null, key, -1, locale);

                // a null value means the store has no entry for the key
                if (value == null && nonTranslatedValue != null)
                {
                    // Turning null into an empty string sends it into the untranslated-value
                    // fallback below.
                    value = "";
                    if (missingValues)
                        ALInternal.getInstance().storeMissingEntry(locale, key, nonTranslatedValue, deviceUtil.isDebuggerAttached());
                }

                // fall back to the untranslated value when there is no translation
                if (value != null && value.length() != 0)
                {

                }
                else
                {

                    // An empty translation is replaced by the source text; if both are empty, the
                    // key is left out of the output map.
                    if (nonTranslatedValue != null && nonTranslatedValue.length() != 0)
                    {
                        value = nonTranslatedValue;
                        if (missingValues)
                            ALInternal.getInstance().storeMissingEntry(locale, key, nonTranslatedValue, deviceUtil.isDebuggerAttached());
                    }
                }

                if (value != null && !value.isEmpty())
                {
                    stringMap.put(key, value);
                }
            }

            // Every input language appears in the output, even when its map ends up empty.
            outputMap.put(language.getKey(), stringMap);
        }

        return outputMap;
    }

    /**
     * @param state enable database fallback.
     */
    public void setFallbackEnabled(boolean state)
    {
        this.fallbackEnabled = state;
    }

    /**
     * @return debug mode on or off.
     */
    public boolean getDebugMode()
    {
        return this.debugMode;
    }

    /**
     * @param state enables or disables debug mode.
     */
    public void setDebugMode(boolean state)
    {
        this.debugMode = state;
    }

    /**
     * @param state skip translations and just return the key.
     */
    public void setSkipTranslations(boolean state)
    {
        this.skipTranslations = state;
    }

    /**
     * @param keyOrText the key or text we want to look up
     * @return true if the key has a translation, false otherwise.
     */
    public boolean hasTranslation(@Nullable Object context, String keyOrText)
    {
        if (store == null || !store.isInitialized())
        {
            return false;
        }

        // Only the base language is probed.
        return hasTranslation(context, keyOrText, store.getBaseLanguage());
    }

    /**
     * @param keyOrText  the key or text we want to look up
     * @param locale     to look up the key in.
     * @return true if the key has a translation, false otherwise.
     */
    public boolean hasTranslation(@Nullable Object context, String keyOrText, String locale)
    {

        if (store == null || !store.isInitialized() || !store.hasLanguage(locale))
        {
            return false;
        }


        // returnKey false bypasses skip mode; an entry with an empty value still counts as
        // present, unlike in hasNonEmptyTranslation.
        return getTranslation(context, keyOrText, -1, locale, false) != null;
    }

    /**
     * Looks up an array of String resources.
     *
     * @param object object to look up.
     * @param id     id to look up.
     * @return the String array for the id.
     */
    public String[] getStringArray(@Nullable Object object, int id)
    {
        if (id <= 0)
        {
            Logger.error(getStringArrayError189, id);
            return null;
        }
        return getStringArray(object, null, id);
    }

    /**
     * Looks up an array of String resources.
     *
     * @param object object to look up.
     * @param key    key to look up.
     * @param id     id to look up.
     * @return the String array for the id.
     */
    public final String[] getStringArray(@Nullable Object object, @Nullable String key, int id)
    {
        if (store != null && store.isInitialized() && deviceUtil != null)
        {
            if (key == null)
            {
                key = resolver.getPluralString(object, id);
                if (key == null)
                {
                    Logger.error(getStringArrayError179a, id);
                    return resolver.getStringArrayById(object, id);
                }
            }
        }
        else
        {
            // Platform route: the init error is skipped for a NoOpDatabase store or a ready
            // resolver; a negative id searches arrays by key, otherwise the id is used.
            if (!(store instanceof NoOpDatabase))
            {
                if (!resolver.isReady())
                {
                    Logger.error(getStringArrayError179);
                }
            }
            if (id < 0)
            {
                String[] results = resolver.getStringsForKey(object, key, id);
                if (results == null)
                {
                    Logger.error(getStringArrayError186b + key + "'!");
                }
                return results;
            }
            return resolver.getStringArrayById(object, id);
        }

        // Fetching translated string arrays from the store

        String[] tmpArray = null;
        String arrayItem;
        String arrayKey;
        String tmpLocale;
        boolean breakOut;

        // The locale order mirrors getTranslation (long code, mapped zh-Hant for zh-Hant-HK, short
        // code, base language); duplicates are not removed, so a short code equal to the long one
        // is queried again.
        ArrayList<String> localeFallback = new ArrayList<>();
        ArrayList<String> tmpArrayList = new ArrayList<>();

        localeFallback.add(deviceUtil.getLongLanguage());

        if (deviceUtil.getLongLanguage().equals("zh-Hant-HK"))
        {
            String hantKey = "zh-Hant";
            if (deviceUtil.getLanguageMap().containsKey(hantKey))
            {
                hantKey = deviceUtil.getLanguageMap().get(hantKey);
            }
            localeFallback.add(hantKey);
        }

        localeFallback.add(deviceUtil.getShortLanguage());
        localeFallback.add(store.getBaseLanguage());

        for (String localeKey : localeFallback)
        {
            int index = 0;
            breakOut = true;

            // Items are read as key[0], key[1] and so on until the store has no entry. Example:
            // colors[0]="Red", colors[1]="Blue" and no colors[2] give {"Red","Blue"}.
            while (true)
            {
                arrayKey = key + "[" + index + "]";
                // returnKey false, so a missing item yields null and ends the loop instead of
                // returning its key.
                arrayItem = getTranslation(object, arrayKey, -1, localeKey, false);

                if (arrayItem != null && arrayItem.startsWith("@string/"))
                {
                    // Alias items are resolved through the key-based getString, which returns the
                    // target key when it cannot be resolved.
                    arrayItem = getString(null, arrayItem.substring("@string/".length()), null, new Object[0]);
                }

                if (arrayItem != null)
                {
                    tmpArrayList.add(arrayItem);
                    // A locale counts only if at least one item is non-empty; an all-empty run is
                    // discarded, and the next locale is tried.
                    if (!arrayItem.isEmpty())
                    {
                        breakOut = false;
                    }
                }
                else
                {
                    break;
                }
                index++;
            }

            if (tmpArrayList.size() == 0 || breakOut)
            {
                tmpArrayList.clear();
            }
            else
            {
                tmpArray = tmpArrayList.toArray(new String[0]);
                break;
            }
        }

        if (tmpArray == null)
        {
            // No locale had items, so the platform array is used, either by the known id or by
            // searching the key as an array resource.
            if (id <= 0)
            {
                id = resolver.getResourceId(key, "array", resolver.getStringForObject(object));
            }

            if (id > 0)
            {
                tmpArray = resolver.getStringArrayById(object, id);
            }

            if (tmpArray == null)
            {
                Logger.error(getStringArrayError + key + "'!");
            }
        }

        // Skip mode returns item keys matching the length of the array found, e.g.
        // {"colors[0]","colors[1]"} for the example above.
        if (getSkipTranslations() && tmpArray != null)
        {
            String tmpKey;
            String[] keyArray = new String[tmpArray.length];
            for (int i = 0, length = tmpArray.length; i < length; i++)
            {
                tmpKey = key + "[" + i + "]";
                keyArray[i] = tmpKey;
            }

            return keyArray;
        }
        else
        {
            return tmpArray;
        }
    }

    /**
     * @param key of string to look up
     * @return the String array for a given key.
     */
    public String[] getStringArray(String key)
    {
        if (key == null)
        {
            Logger.error(getStringArrayError197);
            return null;
        }

        if (key.isEmpty())
        {
            Logger.error(getStringArrayError197a);
            return null;
        }

        return getStringArray(null, key, -1);
    }

    /**
     * @param object the object to use for the translation
     * @param id     for which we want to return the translation
     * @return the translation for the given id
     */
    public String getString(@Nullable Object object, int id)
    {
        // Overload resolution picks getString(Object, int, String, Object...) with a null default
        // and no arguments.
        return getString(object, id, null);
    }

    /**
     * @param key  for which we want to return the translation
     * @param args the optional arguments
     * @return the translation for the given key
     */
    public String getString(String key, Object... args)
    {
        if (key == null)
        {
            Logger.error(getStringError195);
            return null;
        }

        if (key.isEmpty())
        {
            Logger.error(getStringError195a);
            return null;
        }

        // returnKey false, so an unresolved key yields null rather than the key, though skip mode
        // still returns the key.
        return getTranslation(null, key, null, -1, false, args);
    }

    public boolean getSkipTranslations()
    {
        return skipTranslations;
    }

    public boolean getFallbackEnabled()
    {
        return fallbackEnabled;
    }
    /**
     * @param key the key to look up the string
     * @param languageCode language code for the corresponding locale
     * @return true if there is a translation for the given key, false otherwise.
     */
    public boolean hasNonEmptyTranslation(@Nullable Object context, String key, String languageCode)
    {
        if (store == null || !store.isInitialized())
        {
            return false;
        }

        // A language unknown to the store counts as untranslated without a lookup.
        if (store.hasLanguage(languageCode))
        {
            String value = getTranslation(context, key, -1, languageCode, false);
            return value != null && !value.isEmpty();
        }

        return false;
    }



    /**
     * Looks up an array of String resources.
     *
     * @param object object to look up.
     * @param key    key to look up.
     * @return the String array for the key.
     */
    public String[] getStringArray(@Nullable Object object, String key)
    {
        if (key == null)
        {
            Logger.error(getStringArrayError191);
            return null;
        }

        if (key.isEmpty())
        {
            Logger.error(getStringArrayError191a);
            return null;
        }

        return getStringArray(object, key, -1);
    }

    /**
     * Looks up the key's form for the given plural rule, e.g. "items[one]", and falls back to the
     * plain key.
     */
    public String translateWithQuantity(Object context, String key, String defaultValue, int id, int quantity, Sydalio.PluralRule rule, Map<String, String> args)
    {
        // The caller supplies the rule directly. args is a Map passed as a single argument, so
        // formatString uses %{name} placeholders. returnKey false lets a missing plural form come
        // back null, which triggers the plain-key lookup with the default.
        String result = getTranslation(context, key + "[" + getPluralRules().get(rule) + "]", null, id, false, args);
        return result != null ? result : getTranslation(context, key, defaultValue, id, true, args);
    }

    public HashMap<Sydalio.PluralRule, String> getPluralRules()
    {
        return PluralRuleNames.getRuleNames();
    }

    /**
     * Log message templates: %s and %d are filled from the logger arguments, while those ending in
     * a quote are completed by appending the key and "'!".
     */
    private final static String formatStringError160 = "Error 160 - Error formatting string: %s";
    private final static String getQuantityStringError192 = "Error 192 - getQuantityString was called with a null key: %s";
    private final static String getQuantityStringError192a = "Error 192a - getQuantityString was called with an empty key: %s";
    private final static String getStringError190 = "Error 190 - getString was called with a null key: %s";
    private final static String getStringError190a = "Error 190a - getString was called with an empty key: %s";
    private final static String getQuantityStringError196 = "Error 196 - getQuantityString was called with a null key: %s";
    private final static String getQuantityStringEmptyKeyError196 = "Error 196 - getQuantityString was called with an empty key: %s";
    private final static String getStringError195 = "Error 195 - getString was called with a null key";
    private final static String getStringError195a = "Error 195a - getString was called with an empty key";
    private final static String getStringArrayError = "Error 186 - Error Could not find array for '";
    private final static String getStringArrayError189 = "Error 189 - getStringArray was called with an invalid id: %d";
    private final static String getStringArrayError179a = "Error 179a - getStringArray could not resolve key: %d";
    private final static String getStringArrayError179 = "Error 179 - can't get string array from sydalio, did you run Sydalio.init()?";
    private final static String getStringArrayError186b = "Error 186b - Error Could not find array for '";
    private final static String getStringArrayError197 = "Error 197 - getStringArray was called with a null key.";
    private final static String getStringArrayError197a = "Error 197a - getStringArray was called with an empty key.";
    private final static String getStringArrayError191 = "Error 191 - getStringArray was called with a null key.";
    private final static String getStringArrayError191a = "Error 191a - getStringArray was called with an empty key.";
    private final static String translateMapWarning25 = "Warning 25 - Sydalio's database is not initialised. Returning original map.";
    private final static String getStringWarning23 = "Warning 23 - The usage of named arguments are deprecated. Please use the normal android formatting or look at our documentation for placeholder conversion if you want to align placeholders on Android and iOS.";
    private final static String getQuantityStringError187 = "Error 187 - getQuantityString was called with an invalid id: %d";
    private final static String getStringError188 = "Error 188 - getString was called with an invalid id: %d";
    private final static String getTranslationSkipped193c = "Error 193c - getString could not resolve id: %d";
    private final static String getNeedsInit194 = "Error 194 - can't get string from sydalio, did you run Sydalio.init()?";
    private final static String getTranslationError193 = "Error 193 - getString could not resolve id: %d";
    private final static String getPluralTranslationError = "Error 178a - getQuantityString could not resolve key: %d";
    private final static String getQuantityString178 = "Error 178 - can't get quantity string from sydalio, did you run Sydalio.init()?";
}
