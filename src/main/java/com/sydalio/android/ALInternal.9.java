package com.sydalio.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.preference.PreferenceFragment;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.preference.PreferenceFragmentCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ALInternal {

    public String baseUrl = "https://sdkapicdn.sydalio.com";
    public String branch = null;
    public String appKey;
    @Nullable
    public SydalioUi configuration = null;

    public boolean sydalioIdMode = false;
    public boolean draftMode = false;
    public boolean enabled2 = true;
    public @Nullable ALDeviceUtil deviceUtil;

    public final HashMap<String, HashMap<String, String>> missingTranslations = new HashMap<>();

    public static int HASH_MODULUS = 997;
    public static int MAX_PENDING_UPLOADS = 20;
    public static boolean crashOnEmptyStringUpload = true;

    public TranslationStore database = new ALDatabase(null, false, null);
    public boolean mauSent = false;

    public final ResourceAccess localizer = new AndroidResourceResolver(
            new ContextCallback() {
                @Override
                public void onContextAvailable(Context context) {
                    ALInternal.this.initialize(context);
                }
            });

    public TranslationLookup executor = new TranslationLookup(localizer);

    public MissingTranslationsTimer missingTranslationsTimer;

    public final Handler handler;

    public static SydalioScreenshotInterface screenshotListener = null;

    /**
     * Builds the list of strings shown in the views plus any positioned strings, takes a
     * screenshot and uploads both under label. The callback gets false when the label is null or
     * empty or when any exception occurs. Otherwise the outcome is left to uploadScreen.
     */
    public final void captureScreenshot(List<View> views, String label, List<String> typefaces, boolean async, String stringPositions, final ScreenshotCallback<Boolean> callback) {
        Logger.debug("captureScreenshotOfView called with parameters screenTag: %s", label);
        List<TranslationEntry> translations = null;
        if (label == null || label.isEmpty()) {
            Logger.error("No Label supplied! Supply a screen label to upload a screenshot.");
            if (callback != null)
                callback.execute(false);
            return;
        }
        try {
            // The context comes from the first view. With an empty views list it stays null and is
            // passed to the translation lookups as null.
            Context context = null;
            translations = new ArrayList<>();
            for (View view : views) {
                final List<TranslationEntry> translations1 = collectStrings(view);
                translations.addAll(translations1);

                if (context == null) {
                    context = view.getContext();
                }
            }
            Logger.debug("number of stringPositions found %s", translations.size());

            // Font names are only added when they have a translation. Null and empty entries are
            // ignored.
            if (typefaces != null) {
                for (String font : typefaces) {
                    if (font != null && !font.isEmpty()) {
                        if (executor.hasTranslation(context, font)) {
                            String replacement = executor.getString(context, font, null, new Object[0]);
                            translations.add(new TranslationEntry(font, replacement));
                        }
                    }
                }
            }

            if (stringPositions != null) {
                // A parse error stops processing the remaining positions, but the entries already
                // added are kept and the upload still goes ahead.
                try {
                    JSONObject stringPositionsDictionary = new JSONObject(stringPositions);
                    JSONArray array = stringPositionsDictionary.getJSONArray("ALStringPositions");
                    JSONObject object;
                    for (int i = 0; i < array.length(); i++) {
                        object = array.getJSONObject(i);

                        // A missing, empty or untranslatable key becomes null, so the position is
                        // attached to no key.
                        String key = null;
                        try {
                            key = object.getString("key");
                            final boolean validKey = !key.isEmpty() && executor.hasTranslation(context, key);
                            if (!validKey) {
                                key = null; //if key is not translatable attach it to no key.
                            }
                        } catch (JSONException je) {
                            key = null; //if key is not translatable attach it to no key.
                        }

                        String text = object.getString("value");
                        int posX = object.getInt("x");
                        int posY = object.getInt("y");
                        int width = object.getInt("width");
                        int height = object.getInt("height");

                        // in sydalio id mode only positions with a translatable key are kept
                        final boolean validKey = key != null && executor.hasTranslation(context, key);
                        final boolean keyless = key == null;
                        final boolean discardKeyless = this.sydalioIdMode && keyless;
                        final boolean discardUntranslatable = this.sydalioIdMode && !validKey;
                        if (discardKeyless || discardUntranslatable) {
                            continue;
                        }

                        TranslationEntry entry = new TranslationEntry(key, text, posX, posY, width, height);
                        translations.add(entry);
                    }
                } catch (JSONException e) {
                    Logger.error("Error Parsing string positions: %s - Error: %s", stringPositions, e.toString());
                }
            }

            Screenshot screenshot;
            // screenshotListener is consulted only below API 24. From API 24 on, the view-based
            // capture is used even when a listener is set.
            if (screenshotListener != null) {
                if (Build.VERSION.SDK_INT < 24) {
                    //take Screenshot with screenshotListener only when device version is lower than api 24
                    Bitmap bitmap = screenshotListener.getScreenshot();
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    screenshot = new Screenshot(bitmap.getWidth(), bitmap.getHeight(), stream.toByteArray());
                } else {
                    screenshot = ALDeviceUtil.captureScreenshot(views);
                }
            } else {
                screenshot = ALDeviceUtil.captureScreenshot(views);
            }
            uploadScreen(label, translations, screenshot, async, callback);
        } catch (Exception e) {
            Logger.debug("Exception while capturing screenshot : %s", e);
            if (callback != null) {
                callback.execute(false);
            }
        }
    }

    /**
     * With a branch set, strings are requested from the branch first and, only if that fails,
     * again from the base URL returned by getBaseUrl. The caller's callback then receives the
     * result of the second attempt. Without a branch, baseUrl is used directly and there is no
     * fallback.
     */
    public synchronized void localize(final List<String> keysArray, final List<String> languagesArray, final SydalioCallback callback) {
        final ALInternal self = this;
        if (branch != null) {
            // reach standard API server or use branch url and fallback to standard API server
            updateStrings(keysArray, languagesArray, branch, new SydalioCallback() {
                @Override
                public void onLocalizeFinished(boolean success) {
                    if(!success) {
                        self.updateStrings(keysArray, languagesArray, getBaseUrl(self), callback);
                    }
                    else {
                        if (callback != null) callback.onLocalizeFinished(true);
                    }
                }
            });
        } else {
            // reach standard API server directly
            updateStrings(keysArray, languagesArray, baseUrl, callback);
        }
    }

    /**
     * sets visibility of the draftMenuOverlay
     *
     * @param isShown whether the overlay should be shown
     * @return a boolean that indicates if the method was successful
     */
    public boolean setDraftMenuVisible(Boolean isShown) {
        if (ALDeviceUtil.isUnitTest()) {
            Logger.warn("Warning 27 - The DraftMenu is not available for unit tests.");
            return false;
        }
        if (!isInDraftMode()) {
            Logger.warn("The DraftMenu can only be shown in draftMode!");
            return false;
        }
        if (configuration == null) {
            if (isShown) {
                showOverlay();
            }
        } else {
            if (!isShown) {
                hideOverlay();
            }
        }
        return true;
    }

    /**
     * internal method for updating missing entries
     *
     * @param code   language code
     * @param id     key of the entry
     * @param value  translation
     * @param closed stores the entry even when not in draft mode
     * @return true if the entry was stored
     */
    public boolean storeMissingEntry(String code, String id, String value, boolean closed) {
        // The guards run in order and each returns false without storing anything. Draft mode or
        // closed must apply, then the language check, then collecting and the language filter, and
        // only then are null or empty keys handled. Reordering them would change which warnings or
        // exceptions fire.
        if (!isInDraftMode() && !closed) {
            // outside draft mode keys are only stored when closed is set
            return false;
        }

        if (!mauSent && !ALDeviceUtil.isListedLanguage(id))
            return false;

        if (!database.isCollecting()) {
            return false;    //if it's disabled there is no need to send missing string upload
        }
        if (!database.collectsLanguage(code)) {
            return false;
        }

        if (id == null) {
            return false;
        }

        //check if empty key is used which can not be processed for missing translation upload on server
        if (id.isEmpty()) {
            if (crashOnEmptyStringUpload)
                throw new RuntimeException(String.format("The key with the value: '%s' for the language '%s' is empty. Contact Sydalio support for more information.", value, code));
            else
                Logger.warn("The key with the value: '%s' for the language '%s' is empty. Skipped for missing string upload.", value, code);
            return false;
        }

        try {
            // Limits are measured in UTF-8 bytes, not characters, so "é" counts as 2. Keys longer
            // than HASH_MODULUS bytes (997) are rejected. A key equal to its value and longer than
            // MAX_PENDING_UPLOADS bytes (20), for example 21 bytes, only gets a warning and is
            // still stored.
            byte[] keyBytes = id.getBytes("UTF-8");
            int keyLength = keyBytes.length;
            boolean id_id_collision = id.equals(value);
            if (keyLength > HASH_MODULUS) {
                Logger.error("You are using an ID that is to large to be uploaded to Sydalio since the maximum ID length is %d Bytes while yours is %d. Please shorten the ID: %s", HASH_MODULUS, keyLength, id);
                return false;
            } else if (id_id_collision && keyLength > MAX_PENDING_UPLOADS) {
                Logger.warn("Key %s is the same as the source text and contains whitespace or is a longer string than recommended. This can lead to localisation errors. Please consider using a shorter key for this text", id);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Only the platform line separator is stripped. Where it is "\n", the key "a\nb" is stored
        // as "ab". Any other line break characters stay in the key.
        final String lineSeparatorString = System.getProperty("line.separator");
        if (id.contains(lineSeparatorString)) {
            id = id.replace(lineSeparatorString, "");
            if (id.isEmpty()) {
                Logger.warn("storeMissingEntry key %s only consists of a new line, this is not supported", id);
                return false;
            }

            Logger.warn("storeMissingEntry key %s contains a new line, this is not supported, please use single line keys", id);
        }

        // Reads and writes of missingTranslations are guarded by this same monitor, which the
        // timer also locks before reading the size and clearing.
        synchronized (missingTranslations) {
            HashMap<String, String> language = missingTranslations.get(code);
            if (language == null) {
                language = new HashMap<>();
                missingTranslations.put(code, language);
            }

            // A key already queued for this language keeps its first value. The call returns false
            // and does not requeue a send.
            if (language.containsKey(id)) {
                // entry already exists!
                return false;
            }

            Logger.verbose("storeMissingEntry storing now : language %s, key %s, value %s, collect : %s", code, id, value, database.isCollecting());
            language.put(id, value);
        }

        // This runs outside the lock, and only after a new entry was actually added.
        queueMissingTranslationsSend();

        return true;
    }

    // region app settings
    public boolean setLanguage(String code, boolean reload) {
        if (ALDeviceUtil.isUnitTest()) {
            Logger.warn("Warning 24 - Sydalio.setLanguage() is not working running Unit tests.");
            return false;
        }
        return this.deviceUtil.applyLanguage(code, reload, localizer, database);
    }
    // endregion

    public void addPreferencesFromResource(PreferenceFragment fragment, int preferencesResId) {
        fragment.addPreferencesFromResource(preferencesResId);
        translateWithContext(fragment, preferencesResId, fragment.getPreferenceScreen());
    }

    public void addPreferencesFromResource(PreferenceFragmentCompat fragment, int preferencesResId) {
        fragment.addPreferencesFromResource(preferencesResId);
        translateWithContext(fragment, preferencesResId, fragment.getPreferenceScreen());
    }

    public AlertDialog.Builder setPlatformDialogTitle(AlertDialog.Builder builder, int resId) {
        return builder.setTitle(executor.getString(builder.getContext(), resId));
    }

    /**
     * Returns null instead of the builder when the lookup or the builder throws, so callers that
     * chain calls must check for null.
     */
    public AlertDialog.Builder setPlatformDialogNeutralButton(AlertDialog.Builder builder, int textId, DialogInterface.OnClickListener listener) {
        try {
            return builder.setNeutralButton(executor.getString(builder.getContext(), textId), listener);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public androidx.appcompat.app.AlertDialog.Builder setAppCompatDialogTitle(androidx.appcompat.app.AlertDialog.Builder builder, int resId) {
        return builder.setTitle(executor.getString(builder.getContext(), resId));
    }

    /**
     * Returns null on any exception, the same as the platform variant.
     */
    public androidx.appcompat.app.AlertDialog.Builder setAppCompatDialogNeutralButton(androidx.appcompat.app.AlertDialog.Builder builder, int textId, DialogInterface.OnClickListener listener) {
        try {
            return builder.setNeutralButton(executor.getString(builder.getContext(), textId), listener);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public Sydalio.PluralRule getPluralRule(int quantity) {
        return PluralRuleNames.forQuantity(this.deviceUtil, quantity);
    }

    //method that sets the dialog title in material alert dialogs
    public MaterialAlertDialogBuilder setMaterialDialogTitle(MaterialAlertDialogBuilder builder, int resId) {
        return builder.setTitle(executor.getString(builder.getContext(), resId));
    }

    //method that sets the dialog button in material alert dialogs
    public MaterialAlertDialogBuilder setMaterialDialogNeutralButton(MaterialAlertDialogBuilder builder, int textId, DialogInterface.OnClickListener listener) {
        try {
            return builder.setNeutralButton(executor.getString(builder.getContext(), textId), listener);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void localizeMenu(int menuResourceId, Menu menu) {
        localizeMenu(menuResourceId, menu, true);
    }

    /**
     * Everything is done through reflection, so the platform and the androidx preference classes
     * are both handled. Any missing method or failed invoke is logged and ends the walk, including
     * all remaining items.
     */
    public void localizePreferences2(int preferencesResId, Object preferences) {

        Class cls = preferences != null ? preferences.getClass() : null;
        Logger.debug("Preferences class full name : %s", cls != null ? cls.getSimpleName() : "null");

        // Null input or input that is not a PreferenceGroup is rejected with an exception rather
        // than a log entry.
        if (preferences == null || !ALDeviceUtil.isSubclassNamed(preferences.getClass(), "PreferenceGroup"))
            throw new IllegalArgumentException("Parameter has to extend PreferenceGroup!");


        try {
            Method getContextMethod = preferences.getClass().getMethod("getContext");
            Method getPreferenceCountMethod = preferences.getClass().getMethod("getPreferenceCount");
            Method getPreferenceMethod = preferences.getClass().getMethod("getPreference", int.class);

            Context context = (Context) getContextMethod.invoke(preferences);
            int itemCount = (int) getPreferenceCountMethod.invoke(preferences);

            Logger.debug("%s preferences elements found", itemCount);
            // for each item in the preferencegroup
            for (int i = 0; i < itemCount; i++) {
                // get current preference element
                Object currentPreference = getPreferenceMethod.invoke(preferences, i);

                String className = currentPreference.getClass().getSimpleName();

                //check if the current element is a PreferenceGroup aka a category!
                if (ALDeviceUtil.isSubclassNamed(currentPreference.getClass(), "PreferenceGroup")) {

                    Logger.debug("extends preferenceGroup!");

                    // call localize preferences recursively for the current item
                    localizePreferences2(preferencesResId, currentPreference);
                }

                Method getKeyMethod = currentPreference.getClass().getMethod("getKey");
                Method getTitleMethod = currentPreference.getClass().getMethod("getTitle");

                // get everything needed from the current item
                String currentItemKey = (String) getKeyMethod.invoke(currentPreference);

                String currentItemTitle = (String) getTitleMethod.invoke(currentPreference);

                // Title and summary translations are looked up by the resource's name and the item
                // key. Items without registered data are skipped with a warning, not translated.
                String pluralRuleItem = localizer.getPluralString(context, preferencesResId);
                PreferenceDialogData pddItem = ALDeviceUtil.sdkRegistry.getPreferenceData(pluralRuleItem, currentItemKey);

                Logger.debug("Preferences element class name : %s; key : %s;", className, currentItemKey);

                if (pddItem == null) {
                    Logger.warn("Preference item with title : '%s' has no key! Sydalio can translate preferences only if each item has a different key - rebuild your project and review your gradle logs or Sydalio documentation.", currentItemTitle);
                    continue;
                }
                // set title
                if (pddItem.getTitleKey() != null) {

                    Method setTitle;
                    setTitle = currentPreference.getClass().getMethod("setTitle", CharSequence.class);
                    setTitle.invoke(currentPreference, executor.getString(context, pddItem.getTitleKey(), null, new Object[0]));
                }
                // set summary
                if (pddItem.getSummaryKey() != null) {

                    Method setSummary;
                    setSummary = currentPreference.getClass().getMethod("setSummary", CharSequence.class);
                    setSummary.invoke(currentPreference, executor.getString(context, pddItem.getSummaryKey(), null, new Object[0]));
                }

                // Dialog and two-state preferences get their extra texts after the title and
                // summary have been set.
                if (ALDeviceUtil.isSubclassNamed(currentPreference.getClass(), "DialogPreference")) {

                    translatePreferenceDialog(context, currentPreference, pddItem);

                    if (ALDeviceUtil.isSubclassNamed(currentPreference.getClass(), "ListPreference")) {
                        setListEntries(context, currentPreference, pddItem);
                    } else if (ALDeviceUtil.isSubclassNamed(currentPreference.getClass(), "MultiSelectListPreference")) {
                        setListEntries2(context, currentPreference, pddItem);
                    }
                } else if (ALDeviceUtil.isSubclassNamed(currentPreference.getClass(), "TwoStatePreference")) {
                    applySummaryTexts(context, currentPreference, pddItem);
                    if (ALDeviceUtil.isSubclassNamed(currentPreference.getClass(), "SwitchPreference")) {
                        applySwitchTexts(context, currentPreference, pddItem);
                    } else if (ALDeviceUtil.isSubclassNamed(currentPreference.getClass(), "SwitchPreferenceCompat")) {
                        applySwitchTextsCompat(context, currentPreference, pddItem);
                    }
                } else if (ALDeviceUtil.isSubclassNamed(currentPreference.getClass(), "PreferenceGroup")) {
                    localizePreferences2(preferencesResId, currentPreference);
                }
            }
        } catch (NoSuchMethodException e) {
            Logger.error("Error localizing appcompat preferences! %s", e);
        } catch (InvocationTargetException e) {
            Logger.error("Error localizing appcompat preferences! %s", e);
        } catch (IllegalAccessException e) {
            Logger.error("Error localizing appcompat preferences! %s", e);
        }
    }

    /**
     * Under unit tests this only logs, and no dialog is shown.
     */
    public void showDraftModeDialog(Activity activity) {
        if (ALDeviceUtil.isUnitTest()) {
            Logger.warn("Warning 28 - Draft Mode Dialog not available for unit tests.");
        } else {
            getDraftModeDialog().showDraftModeDialog(activity);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setToolbarTitle(Toolbar toolbar, Object resId) {

        try {
            // The title key is tagged onto the first toolbar child, but only when that child is a
            // TextView. Plain CharSequence titles get no tag.
            View supportActionBarView = toolbar.getChildAt(0);

            if (resId instanceof Integer) {
                toolbar.setTitle(executor.getString(toolbar.getContext(), (Integer) resId));

                if (supportActionBarView instanceof TextView) {
                    supportActionBarView.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, localizer.getStringForObjectById(toolbar.getContext(), (Integer) resId));
                }
            } else if (resId instanceof CharSequence) {
                toolbar.setTitle((CharSequence) resId);
            }
        } catch (Exception e) {
            Logger.error("Sydalio: setNativeActionBarTitle failed. ", e);
        }
    }

    //region inner classes
    public class MissingTranslationsTimer extends CountDownTimer {

        public ALInternal owner;

        public MissingTranslationsTimer(long millisInFuture, ALInternal owner) {
            super(millisInFuture, 1000);
            this.owner = owner;
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        /**
         * A send happens only when the map is non-empty, and the map is cleared only after a
         * successful update. Failed sends keep the entries for a later attempt. The sending flag
         * is reset right away, before the asynchronous localize call completes.
         */
        @Override
        public void onFinish() {

            // default to 0 to skip out of the local block
            int missingTranslationsSize = 0;

            // block missingTranslations from manipulations while read
            synchronized (getMissingTranslations(owner)) {
                missingTranslationsSize = owner.missingTranslations.size();
            }

            if (missingTranslationsSize > 0) {

                Logger.verbose("Send missing Translations.");
                owner.localize(null, null, new SydalioCallback() {
                    @Override
                    public void onLocalizeFinished(boolean success) {
                        if (success) {
                            // block missingTranslations from manipulations while clear
                            synchronized (getMissingTranslations(owner)) {
                                Logger.info("Updated missing Translations.");

                                owner.missingTranslations.clear();
                            }
                        }
                    }
                });

            }
            setSending(owner, false);
        }
    }


    /**
     * A position value of -1 means the entry has no screen position, as with font or view strings.
     */
    public class TranslationEntry {
        public int posX = -1;
        public int posY = -1;
        public int width = -1;
        public int height = -1;
        public String key;
        public String value;

        public TranslationEntry(String k) {
            key = k;
            value = null;
        }

        public TranslationEntry(String k, String v) {
            key = k;
            value = v;
        }

        public TranslationEntry(String k, String v, int x, int y, int w, int h) {
            key = k;
            value = v;
            posX = x;
            posY = y;
            width = w;
            height = h;
        }

        @Override
        public String toString() {
            return this.getClass().getSimpleName()
                    + System.getProperty("line.separator") +
                    "key : " + this.key
                    + System.getProperty("line.separator") +
                    "value : " + this.value
                    + System.getProperty("line.separator") +
                    "x : " + this.posX
                    + System.getProperty("line.separator") +
                    "y : " + this.posY
                    + System.getProperty("line.separator") +
                    "width : " + this.width
                    + System.getProperty("line.separator") +
                    "height : " + this.height;
        }

    }

    /**
     * Tracks a touch and tells whether it is still a tap.
     */
    public class TouchTracker {
        public TouchTracker(PointF startPoint, long startTime) {
            this.startPoint = startPoint;
            this.startTime = startTime;
            this.holdThreshold = 100;
            lastX = startPoint.x;
            lastY = startPoint.y;
        }

        public TouchTracker(PointF startPoint, long startTime, long holdMilliseconds) {
            this.startPoint = startPoint;
            this.startTime = startTime;
            this.holdThreshold = holdMilliseconds;
            lastX = startPoint.x;
            lastY = startPoint.y;
        }

        /**
         * stillSince uses -1 to mean the touch is moving, and any movement resets it. Staying on
         * one point longer than holdThreshold clears isTap for good. For example, still from time
         * 1000 and updated at 1150 with a threshold of 100 gives 150 > 100, so the touch is no
         * longer a tap. A stillSince of 0 is never treated as still.
         */
        public void update(float x, float y, long time) {
            if (x == lastX && y == lastY) { // still pressed on the same position
                if (stillSince == -1) // no initial stillSince set
                    stillSince = time;
            } else
                stillSince = -1;

            if (stillSince > 0 && time - stillSince > holdThreshold) // still pressed on same position for more ms than allowed without being a longpress
                isTap = false;

            lastX = x;
            lastY = y;
        }

        public PointF startPoint;
        public long startTime;

        public float lastX;
        public float lastY;
        public long stillSince = -1;

        public long holdThreshold;

        public boolean isTap = true;
        public boolean isLongPress = false;
    }

    //endregion
}
