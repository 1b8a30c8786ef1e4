package com.sydalio.android;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PointF;
import android.os.Handler;

import androidx.annotation.Nullable;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

class ALInternal {

    public final AndroidResourceResolver localizer = new DefaultResourceResolver(new ContextCallback() {
        @Override
        public void onContext(Context context) {
            initialize(context);
        }
    });

    public final Handler handler;

    public String baseUrl = "https://sdkapicdn.sydalio.com";

    public boolean enabled2 = true;
    public TranslationLookup executor = new TranslationLookup(localizer);
    public String appKey;
    public boolean draftMode = false;
    public boolean active = true;
    public final HashMap<String, HashMap<String, String>> missingTranslations = new HashMap<>();
    @Nullable public ALDeviceUtil deviceUtil;
    public TranslationStore database = new ALDatabase(null, false, null);

    public volatile boolean initialized2 = false;

    /**
     * Returns early when already initialized and only refreshes the locale, so repeated calls from
     * the context callback are cheap. Otherwise it blocks the caller until isReady() reports true.
     */
    public void initialize(Context context) {
        Logger.info("Sydalio init");
        // initialized2 is volatile so a flag set on the worker thread is seen here without
        // locking.
        if (initialized2) {
            Logger.info("Sydalio already initialized");
            updateLocaleIfChanged(context);
            return;
        }
        // A null context is rejected only after the initialized check, so an already initialized
        // instance still reaches updateLocaleIfChanged with null.
        if (context == null) {
            Logger.error("Error 162 - context can not be null");
            return;
        }
        if (ALDeviceUtil.isUnitTest()) {
            Logger.setup(context, false);
        }else {
            Logger.setupDefault(context);
        }
        localizer.setContext(context);
        if (active) {
            postToWorker(initRunnable);
        } else {
            initRunnable.run();
        }
        // The caller waits on the initRunnable monitor until isReady() holds. When active, the
        // runnable runs on the worker and is expected to notify this monitor. When inactive it has
        // already run inline, so the loop normally ends at once.
        synchronized (initRunnable) {
            try {
                // A while loop, not a single wait, so a spurious wakeup or an early notify before
                // readiness does not release the caller too soon.
                while (!isReady()) {
                    initRunnable.wait();
                }
            } catch (InterruptedException e) {
                // If the wait is interrupted before readiness, init(context) runs on this thread
                // so initialization still completes instead of being abandoned.
                Logger.warn("Init interrupted: " + e.getMessage());
                if (!isReady()) {
                    init(context);
                }
            } catch (Exception e) {
                Logger.error("Error 173 - Sydalio initialization went wrong: " + e.getClass().getSimpleName()
                        + " msg: " + e.getMessage());
            }
        }
    }

    /**
     * Returns false without collecting when there is no context, no R string, plurals or array
     * class can be loaded, or the app is neither in draft mode nor attached to a debugger.
     * Otherwise it returns true, even if nothing was found.
     */
    public final boolean fillMissingStrings() {
        Context context = localizer.getContext2();
        // Guard against null context when context was not set
        if (context == null) {
            Logger.error("Error 185 - No context set. Can't loop through local strings.");
            return false;
        }
        Logger.debug("fillMissingStringsFromLocalStrings");
        Logger.debug("base language %s", database.getBaseLanguage());
        boolean debuggerAttached = deviceUtil != null && deviceUtil.isDebuggerAttached();
        // Collection only happens with an app key, a store that accepts missing translations, and
        // either draft mode or an attached debugger.
        if (appKey != null && database.supportsMissingTranslations() &&
                (isInDraftMode() || debuggerAttached)) {
            // The whole scan holds the missingTranslations lock, so a send cannot read a
            // half-filled map.
            synchronized (missingTranslations) {
                // only fields in these 3 classes can be translated so we don't want to loop through anything else
                String stringClassName = appKey + ".R$string";
                boolean foundStringsCLass = false;
                Class appR_String = null;
                try {
                    appR_String = Class.forName(stringClassName);
                    foundStringsCLass = true;
                } catch (ClassNotFoundException e) {
                }
                String pluralsClassName = appKey + ".R$plurals";
                Class appR_Plurals = null;
                try {
                    appR_Plurals = Class.forName(pluralsClassName);
                    foundStringsCLass = true;
                } catch (ClassNotFoundException e) {
                }
                String arrayClassName = appKey + ".R$array";
                Class appR_Array = null;
                try {
                    appR_Array = Class.forName(arrayClassName);
                    foundStringsCLass = true;
                } catch (ClassNotFoundException e) {
                }
                // At least one of the three R classes must load. Any subset is fine, because each
                // later loop is guarded by its own null check.
                if (!foundStringsCLass) {
                    Logger.notice("Could not find any translatable Resources! You might need to check proguard settings in the Sydalio documentation.");
                    return false;
                }

                Resources res = context.getResources();
                AssetManager assets = res.getAssets();

                res.getDisplayMetrics();

                Configuration conf = new Configuration(res.getConfiguration());
                // A copy of the configuration is changed so the app's live Resources keep their
                // locale.
                ALDeviceUtil.applyLocale(conf, ALDeviceUtil.toLocale(database.getBaseLanguage()));

                // Base-language values are compared against below, so a localized string equal to
                // its base text is not reported as missing.
                HashMap<String, String> baseLocalStrings = collectLocalStrings(ALDeviceUtil.createContextWithConfiguration(context, null, conf).getResources(), appR_String, appR_Plurals, appR_Array);

                // we collect for the default locale so we need to get the resources for the default locale (not the one from assets )
                Resources defLocaleRes = ALDeviceUtil.createContextWithConfiguration(context, null, conf).getResources();
                ALDeviceUtil.applyLocale(conf, new Locale(""));
                HashMap<String, String> localStrings = collectLocalStrings(defLocaleRes, appR_String, appR_Plurals, appR_Array);
                //used for local missing translations
                HashMap<String, HashMap<String, String>> localStringsByLang = new HashMap<>();

                // For each asset locale, parseLanguageTag gives the short language, the long
                // language and the script, with the script null when absent.
                for (String localeLong : assets.getLocales()) {
                    String[] tags = ALDeviceUtil.parseLanguageTag(localeLong);
                    String lang2 = tags[0];
                    String lang5 = tags[1];
                    String script = tags[2];

                    //only translatable languages
                    if (!database.isTranslatableLanguage(lang5)) {
                        continue;
                    }

                    // A fresh copy of the app configuration is taken for every locale, so a locale
                    // applied for one language does not carry into the next.
                    conf = new Configuration(res.getConfiguration());
                    // Plain-language locales register an empty per-language map. It records their
                    // values so a later script variant of the same short language can skip strings
                    // it only inherits.
                    if (script == null) {
                        ALDeviceUtil.applyLocale(conf, new Locale(localeLong));
                        localStringsByLang.put(lang2, new HashMap<String, String>());
                    } else {
                        ALDeviceUtil.applyLocale(conf, ALDeviceUtil.toLocale(lang5));

                    }

                    final Context tmpContext = ALDeviceUtil.createContextWithConfiguration(context, null, conf);
                    Resources tmpRes = tmpContext.getResources();
                    Logger.debug("going over local strings for locale : " + localeLong + " lang long: " + lang5);
                    HashMap<String, String> localSrc = new HashMap<>();

                    if (appR_String != null) {
                        Field[] fields = appR_String.getFields();
                        for (Field field : fields) {
                            int id = 0;
                            String key = field.getName();
                            try {
                                // An ID_SYDALIO_OVERRIDE_ resource with the key's name takes
                                // priority over the field's own id.
                                id = tmpRes.getIdentifier("ID_SYDALIO_OVERRIDE_" + key, "string", tmpContext.getPackageName());
                                if (id == 0) {
                                    id = field.getInt(appR_String);
                                    // allow remapping of resources
                                    if (!key.equals(tmpRes.getResourceEntryName(id))) {
                                        id = 0;
                                    }
                                }
                            } catch (IllegalAccessException e1) {// if proguard mappings are wrong then we get the illegal access exception
                                // we try to get the id using the key
                                id = tmpRes.getIdentifier(key, "string", tmpContext.getPackageName());
                            } catch (Exception ignored) {
                                id = 0;
                            }
                            if (id != 0) {
                                // hasOverride is true when the executor already holds a non-empty
                                // value for this key and language. Script locales skip such keys,
                                // and plain locales record the value and then skip it.
                                boolean hasOverride = executor.hasNonEmptyTranslation(tmpContext, key, lang5);
                                // keys that already have a translation are skipped for script locales
                                if (hasOverride && script != null) {
                                    continue;
                                }

                                String stringLocalized;
                                try {
                                    stringLocalized = tmpRes.getString(id);
                                } catch (Resources.NotFoundException e1) {
                                    Logger.debug(e1.toString());
                                    stringLocalized = "";
                                    Logger.debug("Exception trying to get String with key(4) : %s and id : %s for locale : %s - %s",key, id, lang5, e1.getMessage());
                                }

                                // A string loaded through the SDK registry replaces the packaged
                                // resource value, so comparisons use what the app actually shows.
                                String stringSdkLoaded = ALDeviceUtil.sdkRegistry.getLoadedString(lang5, key, database.getBaseLanguage());
                                if (null != stringSdkLoaded) {
                                    stringLocalized = stringSdkLoaded;
                                }
                                String stringEn = localStrings.get(key);
                                String stringLocalEn = baseLocalStrings.get(key);
                                String stringLocalCurrent = null;
                                HashMap<String, String> existingLocalTranslations = localStringsByLang.get(lang2);
                                if (existingLocalTranslations != null) {
                                    stringLocalCurrent = existingLocalTranslations.get(key);
                                }
                                if (stringLocalCurrent == null) {
                                    stringLocalCurrent = "";
                                }
                                if (stringEn == null) {
                                    stringEn = "";
                                }
                                if (stringLocalEn == null) {
                                    stringLocalEn = "";
                                }

                                // For the base language itself, both reference values are blanked.
                                // A base string is then skipped only when it is empty.
                                if (lang5.contentEquals(database.getBaseLanguage())) {
                                    stringEn = "";
                                    stringLocalEn = "";
                                }
                                //if this is same as EN version of the key then the translation is like EN so this is not missing
                                if (stringLocalized.contentEquals(stringLocalEn) || stringLocalized.contentEquals(stringEn)) {
                                    continue;
                                }

                                // Plain-language locales report only keys accepted by
                                // isListedLanguage. The value is recorded in the map registered
                                // above, which is never null on this path because it was put at
                                // the loop head.
                                if (script == null) { // no script only language var which was not translatable
                                    if (!ALDeviceUtil.isListedLanguage(key)) {
                                        continue;
                                    }
                                    existingLocalTranslations.put(key, stringLocalized);
                                    // we do not need missing translations if this was translated locally
                                    if (hasOverride) {
                                        continue;
                                    }
                                } else if (stringLocalized.contentEquals(stringLocalCurrent) || !ALDeviceUtil.isListedLanguage(key)) {
                                    continue;
                                }

                                // this is a missing translation
                                localSrc.put(key, stringLocalized);
                            }
                        }
                    }

                    if (appR_Plurals != null) {
                        Field[] fields = appR_Plurals.getFields();
                        for (Field field : fields) {
                            int id = 0;
                            String key = field.getName();
                            try {
                                id = field.getInt(appR_Plurals);
                                if (!key.equals(tmpRes.getResourceEntryName(id))) {
                                    id = 0;
                                }
                            } catch (IllegalAccessException e1) {// if proguard mappings are wrong then we get the illegal access exception
                                // we try to get the id using the key
                                id = tmpRes.getIdentifier(key, "plurals", tmpContext.getPackageName());
                            } catch (Exception ignored) {
                                id = 0;
                            }
                            if (id != 0) {
                                // The counts are samples chosen to reach each plural category of
                                // the language at least once. alreadyTranslated keeps one sample
                                // per rule. Each category becomes a key like "name[<rule name>]"
                                // using PluralRuleNames.ruleNames.
                                int[] testCounts = {0, 1, 2, 3, 4, 5, 10, 11, 12, 13, 14, 15, 50, 100, 101, 1000, 1001, 9999, -1};
                                HashSet<Sydalio.PluralRule> alreadyTranslated = new HashSet<>();
                                for (int testCount : testCounts) {
                                    Sydalio.PluralRule pluralRule = PluralRuleNames.ruleForLanguage(testCount, lang5, lang2);
                                    if (!alreadyTranslated.contains(pluralRule)) {
                                        alreadyTranslated.add(pluralRule);
                                        String ruleKey = PluralRuleNames.ruleNames.get(pluralRule);
                                        String pluralKey = key + "[" + ruleKey + "]";
                                        boolean hasOverride = executor.hasNonEmptyTranslation(tmpContext, pluralKey, lang5);
                                        // keys that already have a translation are skipped for script locales
                                        if (hasOverride && script != null) {
                                            continue;
                                        }
                                        String stringLocalized = "";
                                        try {
                                            // The quantity string is fetched with the sample
                                            // count. A missing form leaves "" and still goes
                                            // through the comparisons.
                                            stringLocalized = tmpRes.getQuantityString(id, testCount);
                                        } catch (Resources.NotFoundException e1) {
                                            Logger.debug(e1.toString());
                                            Logger.debug("Exception trying to get String with key(5) : %s and id : %s for locale : %s - %s",key, id, lang5, e1.getMessage());
                                        }
                                        String stringSdkLoaded = ALDeviceUtil.sdkRegistry.getLoadedString(lang5, pluralKey, database.getBaseLanguage());
                                        if (null != stringSdkLoaded) {
                                            stringLocalized = stringSdkLoaded;
                                        }
                                        String stringEn = localStrings.get(pluralKey);
                                        String stringLocalEn = baseLocalStrings.get(pluralKey);
                                        String stringLocalCurrent = null;
                                        HashMap<String, String> existingLocalTranslations = localStringsByLang.get(lang2);
                                        if (existingLocalTranslations != null) {
                                            stringLocalCurrent = existingLocalTranslations.get(pluralKey);
                                        }
                                        if (stringLocalCurrent == null) {
                                            stringLocalCurrent = "";
                                        }
                                        if (stringEn == null) {
                                            stringEn = "";
                                        }
                                        if (stringLocalEn == null) {
                                            stringLocalEn = "";
                                        }

                                        if (lang5.contentEquals(database.getBaseLanguage())) {
                                            stringEn = "";
                                            stringLocalEn = "";
                                        }
                                        //if this is same as EN version of the key then the translation is like EN so this is not missing
                                        if (stringLocalized.contentEquals(stringLocalEn) || stringLocalized.contentEquals(stringEn)) {
                                            continue;
                                        }

                                        if (script == null) { // no script only language var which was not translatable
                                            if (!ALDeviceUtil.isListedLanguage(key)) {
                                                continue;
                                            }
                                            // Unlike strings, the plural and array paths check the
                                            // per-language map for null before writing.
                                            if (existingLocalTranslations != null) {
                                                existingLocalTranslations.put(pluralKey, stringLocalized);
                                            }
                                            // we do not need missing translations if this was translated locally
                                            if (hasOverride) {
                                                continue;
                                            }
                                        } else if (stringLocalized.contentEquals(stringLocalCurrent) || !ALDeviceUtil.isListedLanguage(key)) {
                                            continue;
                                        }

                                        // this is a missing translation
                                        localSrc.put(pluralKey, stringLocalized);
                                    }
                                }
                            }
                        }
                    }

                    if (appR_Array != null) {
                        Field[] fields = appR_Array.getFields();
                        for (Field field : fields) {
                            String key = field.getName();

                            // Array keys are filtered by isListedLanguage before any id lookup, so
                            // unlisted arrays are never read.
                            if (ALDeviceUtil.isListedLanguage(key)) {// only if this is a whitelisted key
                                int id = 0;
                                try {
                                    id = field.getInt(appR_Array);

                                    if (!key.equals(tmpRes.getResourceEntryName(id))) {// this check if probably needed to support remapping
                                        id = 0;
                                    }
                                } catch (IllegalAccessException e1) {// if proguard mappings are wrong then we get the illegal access exception
                                    // we try to get the id using the key
                                    id = tmpRes.getIdentifier(key, "array", tmpContext.getPackageName());
                                } catch (Exception ignored) {
                                    id = 0;
                                }
                                if (id != 0) {
                                    String[] values = null;
                                    try {
                                        values = tmpRes.getStringArray(id);
                                    } catch (Resources.NotFoundException e1) {
                                        Logger.debug(e1.toString());
                                        Logger.debug("Exception trying to get StringArray with key(6) : %s and id : %s for locale : %s - %s",key, id, deviceUtil.getResourcesLocale(tmpRes).getLanguage(), e1.getMessage());
                                    }
                                    // only continue if we get valid string
                                    if (values != null) {
                                        for (int index = 0; index < values.length; index++) {
                                            // Each array element becomes its own key, for example
                                            // "days[0]", "days[1]", using the same form as
                                            // collectLocalStrings so the lookups match.
                                            String arrayKey = key + "[" + index + "]";
                                            boolean hasOverride = executor.hasNonEmptyTranslation(tmpContext, arrayKey, lang5);
                                            // keys that already have a translation are skipped for script locales
                                            if (hasOverride && script != null) {
                                                continue;
                                            }
                                            String stringLocalEn = baseLocalStrings.get(arrayKey);
                                            String stringEn = localStrings.get(arrayKey);
                                            String stringLocalCurrent = null;
                                            HashMap<String, String> existingLocalTranslations = localStringsByLang.get(lang2);
                                            if (existingLocalTranslations != null) {
                                                stringLocalCurrent = existingLocalTranslations.get(arrayKey);
                                            }
                                            if (stringLocalCurrent == null) {
                                                stringLocalCurrent = "";
                                            }

                                            if (stringEn == null) {
                                                stringEn = "";
                                            }
                                            if (stringLocalEn == null) {
                                                stringLocalEn = "";
                                            }
                                            if (lang5.contentEquals(database.getBaseLanguage())) {
                                                stringEn = "";
                                                stringLocalEn = "";
                                            }
                                            String stringLocalized = values[index];
                                            String stringSdkLoaded = ALDeviceUtil.sdkRegistry.getLoadedString(lang5, arrayKey, database.getBaseLanguage());
                                            if (null != stringSdkLoaded) {
                                                stringLocalized = stringSdkLoaded;
                                            }
                                            // An SDK-loaded value can replace the element. A null
                                            // element without such a value is skipped.
                                            if (stringLocalized == null) {
                                                continue;
                                            }

                                            //if this is same as EN version of the key then do not submit it
                                            if (stringLocalized.contentEquals(stringLocalEn) || stringLocalized.contentEquals(stringEn)) {
                                                continue;
                                            }
                                            if (script == null) { // no script only language var which was not translatable
                                                if (!ALDeviceUtil.isListedLanguage(key)) {
                                                    continue;
                                                }
                                                if (existingLocalTranslations != null) {
                                                    existingLocalTranslations.put(arrayKey, stringLocalized);
                                                }
                                                // we do not need missing translations if this was translated locally
                                                if (hasOverride) {
                                                    continue;
                                                }
                                            } else if (stringLocalized.contentEquals(stringLocalCurrent) || !ALDeviceUtil.isListedLanguage(key)) {
                                                continue;
                                            }

                                            // this is a missing translation
                                            localSrc.put(arrayKey, stringLocalized);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // A language is only added when it has at least one missing string. An earlier
                    // entry for the same long language is replaced, not merged.
                    if (!localSrc.isEmpty()) {
                        missingTranslations.put(lang5, localSrc);
                    }
                }
            }
            // Sending is queued only when something is stored in the map.
            if (missingTranslations.size() > 0) {
                queueMissingTranslationsSend();
            }
        } else {
            Logger.debug("fillMissingStringsFromLocalStrings aborting - debugger connected %s ", debuggerAttached);
            return false;
        }
        return true;
    }

    //reads the local strings and stores them for the base language, is used to lookup local translations
    public final HashMap<String, String> collectLocalStrings(Resources rs, Class appR_String, Class appR_Plurals, Class appR_Array) {
        HashMap<String, String> localStrings = new HashMap<>();
        if (appR_String != null) {
            Field[] fields = appR_String.getFields();
            for (Field field : fields) {
                int id = 0;
                String key = field.getName();
                try {
                    id = rs.getIdentifier("ID_SYDALIO_OVERRIDE_" + key, "string", localizer.getLanguageCode());
                    if (id == 0) {
                        id = field.getInt(appR_String);
                        // allow remapping of resources
                        if (!key.equals(rs.getResourceEntryName(id))) {
                            id = 0;
                        }
                    }
                } catch (IllegalAccessException e1) {// if proguard mappings are wrong then we get the illegal access exception
                    // we try to get the id using the key
                    id = rs.getIdentifier(key, "string", localizer.getLanguageCode());
                } catch (Exception ignored) {
                    id = 0;
                }
                if (id != 0) {
                    String str = "";

                    try {
                        str = rs.getString(id);
                    } catch (Resources.NotFoundException e1) {
                        Logger.debug(e1.toString());
                        Logger.debug("Exception trying to get String with key(1) : %s and id : %s for locale : %s - %s",key, id, deviceUtil.getResourcesLocale(rs).getLanguage(), e1.getMessage());
                    }

                    if (ALDeviceUtil.isListedLanguage(key)) {
                        localStrings.put(key, str);
                    }
                }
            }
        }

        if (appR_Plurals != null) {
            Field[] fields = appR_Plurals.getFields();
            for (Field field : fields) {
                int id = 0;
                String key = field.getName();
                try {
                    id = field.getInt(appR_Plurals);
                    if (!key.equals(rs.getResourceEntryName(id))) {// this check if probably needed to support remapping
                        id = 0;
                    }
                } catch (Resources.NotFoundException e1) {
                    id = 0;
                } catch (IllegalAccessException e1) {// if proguard mappings are wrong then we get the illegal access exception
                    // we try to get the id using the key
                    id = rs.getIdentifier(key, "plurals", localizer.getLanguageCode());
                } catch (Exception ignored) {
                    id = 0;
                }
                if (id != 0) {
                    int[] testCounts = {0, 1, 2, 3, 4, 5, 10, 11, 12, 13, 14, 15, 50, 100, 101, 1000, 1001, 9999, -1};
                    HashSet<Sydalio.PluralRule> alreadyTranslated = new HashSet<>();
                    for (int testCount : testCounts) {
                        // Here the plural rule comes from the device, not from a language
                        // argument, so the rule keys follow the device's plural categories.
                        Sydalio.PluralRule pluralRule = PluralRuleNames.ruleForDevice(deviceUtil, testCount);
                        if (!alreadyTranslated.contains(pluralRule)) {
                            alreadyTranslated.add(pluralRule);

                            String ruleKey = PluralRuleNames.ruleNames.get(pluralRule);
                            String pluralKey = key + "[" + ruleKey + "]";
                            String str = "";
                            try {
                                str = rs.getQuantityString(id, testCount);
                            } catch (Resources.NotFoundException e1) {
                                Logger.debug(e1.toString());
                                Logger.debug("Exception trying to get String with key(2) : %s and id : %s for locale : %s - %s",key, id, deviceUtil.getResourcesLocale(rs).getLanguage(), e1.getMessage());
                            }

                            if (ALDeviceUtil.isListedLanguage(key)) {
                                localStrings.put(pluralKey, str);
                            }
                        }
                    }
                }
            }
        }

        if (appR_Array != null) {
            Field[] fields = appR_Array.getFields();
            for (Field field : fields) {
                String key = field.getName();

                if (ALDeviceUtil.isListedLanguage(key)) {// only if this is a whitelisted key
                    int id = 0;

                    try {
                        id = field.getInt(appR_Array);

                        if (!key.equals(rs.getResourceEntryName(id))) {// this check if probably needed to support remapping
                            id = 0;
                        }
                    } catch (IllegalAccessException e1) {// if proguard mappings are wrong then we get the illegal access exception
                        // we try to get the id using the key
                        id = rs.getIdentifier(key, "array", localizer.getLanguageCode());
                    } catch (Exception ignored) {
                        id = 0;
                    }
                    if (id != 0) {
                        String[] values = null;
                        try {
                            values = rs.getStringArray(id);
                        } catch (Resources.NotFoundException e1) {
                            Logger.debug(e1.toString());
                            Logger.debug("Exception trying to get StringArray with key(3) : %s and id : %s for locale : %s - %s",key, id, deviceUtil.getResourcesLocale(rs).getLanguage(), e1.getMessage());
                        }
                        // only continue if we get valid string
                        if (values != null) {
                            for (int index = 0; index < values.length; index++) {
                                String arrayKey = key + "[" + index + "]";
                                String str = values[index];
                                // value should not be null, but just to be save
                                if (str != null) {
                                    localStrings.put(arrayKey, str);
                                }
                            }
                        }
                    }
                }
            }
        }
        return localStrings;
    }

    /**
     * A key with its value and an optional screen rectangle. A position or size of -1 means it was
     * not given. The key-only constructor leaves value null.
     */
    public class TranslationEntry {
        public String key;
        public String value;
        public int posX = -1;
        public int posY = -1;
        public int width = -1;
        public int height = -1;
        public TranslationEntry(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public TranslationEntry(String key) {
            this.key = key;
            this.value = null;
        }

        public TranslationEntry(String key, String value, int posX, int posY, int width, int height) {
            this.key = key;
            this.value = value;
            this.posX = posX;
            this.posY = posY;
            this.width = width;
            this.height = height;
        }

        @Override
        public String toString() {
            // Uses the platform line separator, so the field layout differs between systems.
            return getClass().getSimpleName()+System.getProperty("line.separator")+
                    "key : "+key+System.getProperty("line.separator")+
                    "value : "+value+System.getProperty("line.separator")+
                    "x : "+posX+System.getProperty("line.separator")+
                    "y : "+posY+System.getProperty("line.separator")+
                    "width : "+width+System.getProperty("line.separator")+
                    "height : "+height;
        }
    }

    /**
     * Tracks one pointer gesture. It stays a tap until the pointer rests in one spot longer than
     * holdThreshold, which defaults to 100 in the same time unit as t.
     */
    public class TouchTracker {
        public PointF startPoint;
        public long startTime;
        public long holdThreshold;
        /**
         * -1 means the pointer is moving or has not yet stopped.
         */
        public long stillSince = -1l;
        public float lastX, lastY;

        public boolean isTap = true;
        public boolean isLongPress = false;

        public TouchTracker(PointF p, long t) {
            this.startPoint = p;
            this.startTime = t;
            this.holdThreshold = 100;
            this.lastX = p.x;
            this.lastY = p.y;
        }

        public TouchTracker(PointF p, long t, long thr) {
            this.startPoint = p;
            this.startTime = t;
            this.holdThreshold = thr;
            this.lastX = p.x;
            this.lastY = p.y;
        }

        public void update(float x, float y, long t) {
            // remember when the pointer stopped moving; a hold longer than the threshold is no tap
            if (x == lastX && y == lastY) {
                if (stillSince < 0) {
                    stillSince = t;
                }
            } else {
                stillSince = -1;
            }

            // The check needs stillSince > 0, so a rest starting at time 0 never ends a tap. For
            // example, with threshold 100, resting from t=1000 and updating at t=1101 gives 101 >
            // 100, so isTap becomes false. At t=1100 it stays a tap.
            if (stillSince > 0 && t - stillSince > holdThreshold) {
                isTap = false;
            }

            this.lastX = x;
            this.lastY = y;
        }
    }
}
