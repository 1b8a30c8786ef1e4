package com.sydalio.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.PointF;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.LocaleList;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceFragmentCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class ALInternal {

    public String baseUrl = "https://sdkapicdn.sydalio.com";
    public List<String> trustedHosts;
    public String appKey;
    public String branch = null;

    @Nullable
    public SydalioUi configuration = null;

    public WeakReference<Resources> resourcesRef = new WeakReference<>(null);
    public WeakReference<LocaleList> localeListRef = new WeakReference<>(null);

    public boolean sydalioIdMode = false;

    public boolean draftMode = false;
    public boolean debugMode = false;
    public boolean enabled2 = true;


    @Nullable
    public ALDeviceUtil deviceUtil;

    //Collect missing Translations
    public final HashMap<String, HashMap<String, String>> missingTranslations = new HashMap<>();
    public MissingTranslationsTimer missingTranslationsTimer;
    public boolean active2 = false;

    @Nullable
    public DraftModeDialog draftModeDialog;

    public TranslationStore database = new ALDatabase(null, false, null);

    public HandlerThread handlerThread = null;
    public Handler handler2 = null;

    public boolean initialized = false;

    public boolean mauSent = false;

    public boolean logGetString = false;

    public volatile boolean initialized2 = false;
    public boolean draftModeEnabled = true;
    public final Handler handler;
    public boolean convertPlaceholdersEnabled = false;
    public final ResourceAccess localizer = new AndroidResourceResolver(new ContextCallback() {
        @Override
        public void onContextChanged(Context context) {
            ALInternal.this.initialize(context);
        }
    });

    public TranslationLookup executor = new TranslationLookup(localizer);

    public void setToolbarTitle(androidx.appcompat.widget.Toolbar toolbar, Object text) {
        try {
            View child = toolbar.getChildAt(0);

            if (text instanceof Integer) {
                toolbar.setTitle(executor.getString(toolbar.getContext(), (int) text));
                if (child instanceof TextView) {
                    // The tag records the string id on the title view only when the toolbar's
                    // first child is a TextView.
                    child.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, localizer.getStringById(toolbar.getContext(), (int) text));
                }
            } else if (text instanceof CharSequence) {
                toolbar.setTitle((CharSequence) text);
            }
        } catch (Exception e) {
            Logger.error("Sydalio: setSupportActionBarTitle failed. ", e);
        }
    }

    public void setActionBarTitle(Object toolbar, Object text) {
        if (toolbar instanceof androidx.appcompat.widget.Toolbar) {
            androidx.appcompat.widget.Toolbar t = (androidx.appcompat.widget.Toolbar) toolbar;
            setActionBarSubtitle(t, text);
        } else if (toolbar instanceof Toolbar) {
            Toolbar t = (Toolbar) toolbar;
            setActionBarSubtitle(t, text);
        }
    }

    public void setSupportBarTitle(Object toolbar, Object text) {
        if (toolbar instanceof androidx.appcompat.widget.Toolbar) {
            androidx.appcompat.widget.Toolbar t = (androidx.appcompat.widget.Toolbar) toolbar;
            setToolbarTitle(t, text);
        } else if (toolbar instanceof Toolbar) {
            Toolbar t = (Toolbar) toolbar;
            setToolbarTitle(t, text);
        }
    }

    public final void setListEntries(@Nullable Object obj, Object preference, PreferenceDialogData data) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        if (data.getEntries() != null) {
            // Setters are found by reflection so any preference class with a matching public
            // method can be used; a missing method throws NoSuchMethodException.
            Method mCall = preference.getClass().getMethod("setEntries", CharSequence[].class);
            mCall.invoke(preference, (Object) executor.getStringArray(obj, data.getEntries()));
        }
    }

    public final void setListEntries2(@Nullable Object obj, Object preference, PreferenceDialogData data) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        if (data.getEntries() != null) {
            Method mCall = preference.getClass().getMethod("setEntries", CharSequence[].class);
            mCall.invoke(preference, (Object) executor.getStringArray(obj, data.getEntries()));
        }
    }

    public final void applySwitchTexts(@Nullable Object obj, Object preference, PreferenceDialogData data) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        if (data.getSwitchTextOn() != null) {
            Method mCall = preference.getClass().getMethod("setSwitchTextOn", CharSequence.class);
            mCall.invoke(preference, (Object) executor.getFormattedString(obj, data.getSwitchTextOn(), null, new Object[0]));
        }
        if (data.getSwitchTextOff() != null) {
            Method mCall = preference.getClass().getMethod("setSwitchTextOff", CharSequence.class);
            mCall.invoke(preference, (Object) executor.getFormattedString(obj, data.getSwitchTextOff(), null, new Object[0]));
        }
    }

    public final void applySwitchTextsCompat(@Nullable Object obj, Object preference, PreferenceDialogData data) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        if (data.getSwitchTextOn() != null) {
            Method mCall = preference.getClass().getMethod("setSwitchTextOn", CharSequence.class);
            mCall.invoke(preference, (Object) executor.getFormattedString(obj, data.getSwitchTextOn(), null, new Object[0]));
        }
        if (data.getSwitchTextOff() != null) {
            Method mCall = preference.getClass().getMethod("setSwitchTextOff", CharSequence.class);
            mCall.invoke(preference, (Object) executor.getFormattedString(obj, data.getSwitchTextOff(), null, new Object[0]));
        }
    }

    public final void applySummaryTexts(@Nullable Object obj, Object preference, PreferenceDialogData data) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        if (data.getSummaryOn() != null) {
            Method mCall = preference.getClass().getMethod("setSummaryOn", CharSequence.class);
            mCall.invoke(preference, (Object) executor.getFormattedString(obj, data.getSummaryOn(), null, new Object[0]));
        }
        if (data.getSummaryOff() != null) {
            Method mCall = preference.getClass().getMethod("setSummaryOff", CharSequence.class);
            mCall.invoke(preference, (Object) executor.getFormattedString(obj, data.getSummaryOff(), null, new Object[0]));
        }
    }

    public final void captureScreenshotNoCheck(String screenTag, List<String> stringIds, boolean isFlutter, String positions,
            ScreenshotCallback<Boolean> callback) {
        Logger.debug("captureScreenshotNoCheck called with parameters screenTag: %s", screenTag);
        if (screenTag != null && !screenTag.isEmpty()) {
            // off the main thread the capture is posted instead of run directly
            if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ALInternal.sendScreenshot(ALInternal.this, ALDeviceUtil.getCurrentActivity(), screenTag, stringIds, isFlutter, positions, callback);
                    }
                }, 0L);
            } else {
                captureScreenshot(ALDeviceUtil.getCurrentActivity(), screenTag, stringIds, isFlutter, positions, callback);
            }
            return;
        }
        // An empty or null tag fails and reports false to the callback, if one is given.
        Logger.error("No tag supplied! Supply a screen tag to upload a screenshot.");
        if (callback != null) {
            callback.execute(Boolean.FALSE);
        }
    }

    /**
     * returns true when the host of the url is one of the trusted hosts or a subdomain of one
     */
    public final boolean isTrustedHost(String url) {
        String host;
        try {
            host = new URL(url).getHost();
        } catch (MalformedURLException e) {
            Logger.error("Error 163 - Could not build url from host: %s", url, e);
            host = "";
        }
        // A malformed url leaves host empty, which matches no non-empty trusted host, so the
        // result is false. A null trustedHosts list throws here.
        for (String trustedHost : trustedHosts) {
            if (trustedHost == null || trustedHost.isEmpty()) {
                continue;
            }
            // Exact match first, because the suffix check below always adds a dot and would reject
            // the bare host itself.
            if (host.equals(trustedHost)) {
                return true;
            }
            // The leading dot makes only real subdomains match: with trusted host "example.com",
            // "cdn.example.com" passes but "badexample.com" does not.
            String suffix = trustedHost.startsWith(".") ? trustedHost : "." + trustedHost;
            if (host.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

    public AlertDialog.Builder setPositiveButton(AlertDialog.Builder builder, int textId, DialogInterface.OnClickListener listener) {
        try {
            // Any failure while resolving the text yields null instead of the builder, so chained
            // calls on the result would fail.
            return builder.setPositiveButton(executor.getString(builder.getContext(), textId), listener);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public androidx.appcompat.app.AlertDialog.Builder setPositiveButton(androidx.appcompat.app.AlertDialog.Builder builder, int textId,
            DialogInterface.OnClickListener listener) {
        try {
            return builder.setPositiveButton(executor.getString(builder.getContext(), textId), listener);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public MaterialAlertDialogBuilder setPositiveButton(MaterialAlertDialogBuilder builder, int textId,
            DialogInterface.OnClickListener listener) {
        try {
            return builder.setPositiveButton(executor.getString(builder.getContext(), textId), listener);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final void localizeLater(Context context) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                ALInternal.localizeWithContext(ALInternal.this, context, 1);
            }
        }, 0L);
    }

    public final void setDraftMode(boolean enabled) {
        // The executor is informed before draftMode is set; turning draft mode off also closes an
        // open overlay.
        if (executor != null) {
            executor.setDraftMode(enabled);
        }
        draftMode = enabled;
        if (!enabled) {
            if (configuration != null) {
                configuration.dismiss();
            }
        }
    }

    public void captureScreenshotWithPositions(String screenTag, List<String> stringIds, String positions,
            ScreenshotCallback<Boolean> callback) {
        captureScreenshot(screenTag, stringIds, false, positions, callback);
    }

    /**
     * returns true when the Locale or Resources objects have changed
     * updates locales in deviceUtil
     * updates activeResources and LocalList
     */
    public boolean updateLocaleIfChanged(Context context) {
        Resources current = context.getResources();
        Resources previous = resourcesRef.get();
        LocaleList clist = current.getConfiguration().getLocales();
        LocaleList llist = localeListRef.get();

        // Both checks compare by identity, not equals, so a new but equal Resources or LocaleList
        // object still counts as a change and triggers an update.
        boolean sameResources = current == previous;
        boolean sameLocales = clist == llist;

        if (sameResources && sameLocales) {
            return false;
        }

        if (deviceUtil != null)
            deviceUtil.updateLocale(current);

        // Weak references keep this holder from pinning the Resources or LocaleList in memory;
        // once they are collected, the next call sees null and reports a change.
        resourcesRef = new WeakReference<>(current);
        localeListRef = new WeakReference<>(clist);
        return true;
    }

    public ALContextWrapper wrapContext(Context ctx) {

        // An already-wrapped context is returned as is so it is never wrapped twice.
        if (ctx instanceof ALContextWrapper)
            return (ALContextWrapper) ctx;

        return new ALContextWrapper(ctx);
    }

    public DraftModeDialog getDraftModeDialog() {
        if (draftModeDialog == null) {
            // The dialog is built once and cached; it needs a ready state and a loaded database
            // because it reads branches and the current branch at construction.
            if (!isReady() || database == null || !database.isLoaded()) {
                throw new RuntimeException("Error 200 - Draft Mode Dialog cannot be opened if Sydalio is not fully initialised.");
            }
            final ALInternal internal = this;
            draftModeDialog = new DraftModeDialog(database, isInDraftMode(), database.getBranches(), database.getCurrentBranch(), new DraftModeListener() {
                @Override
                public void onDraftModeChanged(boolean enabled, Branch branch) {
                    assert ALInternal.getDeviceUtil(ALInternal.this) != null;
                    ALInternal.getDeviceUtil(ALInternal.this).setLanguageListener(branch);
                    internal.setDraftMode(enabled);
                    internal.saveDraftMode();
                }

                @Override
                public void onDismiss() {
                    ALInternal.handleDraftModeDialogDismiss(internal);
                }
            });
        }
        return draftModeDialog;
    }

    public final void showOverlay() {
        // Only one overlay may be active; a new SydalioUi is built each time the old one is
        // inactive.
        if (configuration != null && configuration.isActive()) {
            Logger.debug("Overlay is already active! Can't add!");
        } else {

            configuration = new SydalioUi(localizer.getContext2(), deviceUtil, isInDraftMode(), database.getBranches(), database.getCurrentBranch(), new BranchSwitcher() {
                // configuration (overlay) switches branches
                @Override
                public void switchBranch(Branch branch) {
                    ALInternal.getDeviceUtil(ALInternal.this).setLanguageListener(branch);
                }

                // configuration (overlay) wants a screenshot uploaded with tag
                @Override
                public void captureTaggedScreenshot(String tag, ScreenshotCallback<Boolean> callback) {
                    ALInternal.this.captureScreenshot(tag, null, ALDeviceUtil.isFlutterInUse(), callback);
                }

                // configuration (overlay) wants to learn all current Screen tags
                @Override
                public void requestScreenTags(ScreenshotCallback<List<String>> callback) {
                    ALInternal.takeScreenshot(ALInternal.this, callback);
                }

                @Override
                public void recordTranslation(String key, String value) {
                    ALInternal.recordTranslation(ALInternal.this, key, value);
                }
            });
            configuration.show();
        }
    }

    public class MissingTranslationsTimer extends CountDownTimer {

        public ALInternal owner;

        public MissingTranslationsTimer(long millisInFuture, ALInternal owner) {
            // Ticks are ignored; only the final onFinish matters, so the interval only sets how
            // often onTick is called.
            super(millisInFuture, 1000); // tick every second
            this.owner = owner;
        }


        @Override
        public void onTick(long millisUntilFinished) {
        }

        /**
         * this is called after the timer finishes
         */
        @Override
        public void onFinish() {
            int count;
            // The lock only guards reading the size; the send itself runs outside it so new
            // missing keys can still be added meanwhile.
            synchronized (ALInternal.getMissingTranslations(owner)) {
                count = owner.missingTranslations.size();
            }
            if (count > 0) {
                Logger.verbose("Send missing Translations.");
                owner.localize(null, null, new SydalioCallback() {
                    @Override
                    public void onLocalizeFinished(boolean success) {
                        // The map is cleared only after a successful send, so on failure the
                        // collected keys are kept for the next queued send.
                        if (success) {
                            synchronized (ALInternal.getMissingTranslations(MissingTranslationsTimer.this.owner)) {
                                Logger.info("Updated missing Translations.");
                                MissingTranslationsTimer.this.owner.missingTranslations.clear();
                            }
                        }
                    }
                });
            }
            // The sending flag is reset even when nothing was sent or the send is still in flight,
            // so a new send can be queued right away.
            ALInternal.setSending(owner, false);
        }
    }


    public class TranslationEntry {
        public String key;
        public String value;
        public int posX = -1;
        public int posY = -1;
        public int width = -1;
        public int height = -1;

        public TranslationEntry(String key) {
            this.key = key;
            value = null;
        }

        public TranslationEntry(String key, String value) {
            this.key = key;
            this.value = value;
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
            return this.getClass().getSimpleName() + System.getProperty("line.separator")
                    + "key : " + this.key + System.getProperty("line.separator")
                    + "value : " + this.value + System.getProperty("line.separator")
                    + "x : " + this.posX + System.getProperty("line.separator")
                    + "y : " + this.posY + System.getProperty("line.separator")
                    + "width : " + this.width + System.getProperty("line.separator")
                    + "height : " + this.height;
        }
    }

    public boolean hasTranslation(String key) {
        // The lookup passes the current enabled2 flag along with the key.
        return setLanguage(key, this.enabled2);
    }


    public void setActivityTitle(Object activity, Object text) {

        CharSequence title = null;

        if (text instanceof Integer) {
            // An Integer title assumes activity is an Activity; other types throw
            // ClassCastException here before the type check below.
            title = executor.getString((Activity) activity, (Integer) text);
        } else if (text instanceof CharSequence) {
            title = (CharSequence) text;
        } else {
            Logger.warn("activitySetTitle: id is not int or CharSequence");
            return;
        }
        Activity a;
        if (activity instanceof AppCompatActivity) {
            a = (AppCompatActivity) activity;
        } else if (activity instanceof Activity) {
            a = (Activity) activity;
        } else return;

        a.setTitle(title);
    }

    public boolean getConvertPlaceholdersEnabled() {
        return this.convertPlaceholdersEnabled;
    }

    public Handler getHandler() {
        return this.handler;
    }

    public boolean isLocalizationReady() {
        return this.database.isLoaded() && this.database.isUpdated();
    }


    /**
     * @return whether placeholder conversion is enabled
     */
    public boolean isConvertPlaceholdersEnabled() {
        return this.convertPlaceholdersEnabled;
    }

    public boolean isDraftModeAvailable() {
        return this.database.isDraftModeAllowed() && this.draftModeEnabled;
    }

    public boolean isInDraftMode() {
        return draftMode;
    }

    public boolean isInShowIdMode() {
        return this.sydalioIdMode;
    }

    public boolean isReady() {
        return this.initialized2;
    }

    public HashMap<String, String> getTranslations() {

        HashMap<String, String> result = new HashMap<>();

        if (!this.database.isLoaded()) {
            return result;
        }
        // deviceUtil must be set once the database is loaded; it is dereferenced without a null
        // check.
        HashMap<String, String> transIso = this.database.getTranslations(deviceUtil.getLongLanguage());
        HashMap<String, String> transLang = this.database.getTranslations(deviceUtil.getShortLanguage());
        HashMap<String, String> common = this.database.getTranslations(this.database.getBaseLanguage());
        // Translations are layered from least to most specific: base language, then short
        // language, then the Hong Kong traditional fallback, then the full language tag. Each
        // later layer overwrites earlier keys, so the full tag always wins.
        result = new HashMap<>(common);
        if (transLang != null) {
            for (Map.Entry<String, String> entry : transLang.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                // Empty or null values are skipped so that a blank entry in a more specific
                // language never hides a filled entry from a less specific one.
                if (value != null && value.length() > 0) {
                    result.put(key, value);
                }
            }
        }
        // Hong Kong additionally takes the traditional Chinese translations
        if (deviceUtil.getLongLanguage().equals("zh-Hant-HK")) {
            String fallbackLang = "zh-Hant";

            if (deviceUtil.getLanguageMap().containsKey(fallbackLang))
                fallbackLang = deviceUtil.getLanguageMap().get(fallbackLang);

            // Unlike the other layers this map is not null-checked, so a missing fallback language
            // throws here.
            for (Map.Entry<String, String> entry : this.database.getTranslations(fallbackLang).entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (value != null && value.length() > 0) {
                    result.put(key, value);
                }
            }
        }
        if (transIso != null) {
            for (Map.Entry<String, String> entry : transIso.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (value != null && value.length() > 0) {
                    result.put(key, value);
                }
            }
        }
        return result;
    }


    /**
     * Synchronized so that two callers cannot both see active2 as false and start the timer twice.
     * active2 stays true until the timer's onFinish clears it through setSending.
     */
    public final synchronized boolean queueMissingTranslationsSend() {
        Logger.verbose("Queue send missing Translations.");
        if (this.active2) {
            Logger.debug("Already queued...");
            return false;
        }
        this.active2 = true;
        // Cancel before start restarts the countdown from its full length rather than leaving an
        // earlier run active.
        this.missingTranslationsTimer.cancel();
        this.missingTranslationsTimer.start();
        return true;
    }

    public final boolean isDraftModeStored() {
        SharedPreferences pref = this.deviceUtil.getPreferences();
        boolean storedDraftMode = pref.getBoolean("isInDraftMode", false);
        return storedDraftMode;
    }

    public final void hideOverlay() {
        if (configuration != null && configuration.isActive()) {
            configuration.dismiss();
        } else {
            Logger.debug("Overlay is not active! Can't remove it!");
        }
    }


    public boolean readInitialConvert() {
        SharedPreferences pref = this.deviceUtil.getPreferences();
        boolean convertOnLocal = pref.getBoolean("isLocalConverted", false);
        return convertOnLocal;
    }

    public void setConvertPlaceholdersEnabled(boolean convertPlaceholdersEnabled) {
        // Placeholder conversion drives the executor's debug mode flag, so both always change
        // together.
        this.executor.setDebugMode(convertPlaceholdersEnabled);
        this.convertPlaceholdersEnabled = convertPlaceholdersEnabled;
    }

    public void setDraftModeEnabled(boolean draftModeEnabled) {
        this.draftModeEnabled = draftModeEnabled;
    }

    public void setInShowIdMode(boolean idMode) {
        // The executor is updated even when the mode is unchanged, keeping it in line with
        // sydalioIdMode whatever its previous state.
        this.executor.setSkipTranslations(idMode);

        if (this.sydalioIdMode == idMode)
            return;

        Logger.debug("set inShowIdMode: " + idMode);
        this.sydalioIdMode = idMode;
    }


    public void setPreferencesFromResource(PreferenceFragmentCompat compatC, int preferencesResId, String key) {

        compatC.setPreferencesFromResource(preferencesResId, key);
        translateWithContext(compatC, preferencesResId, compatC.getPreferenceScreen());
    }

    public final boolean shouldSendMau() {
        long lastMillis = this.deviceUtil.getPreferences().getLong("SydalioLastMAU", -1);
        if (lastMillis < 0) {
            return true;
        }
        Calendar lastMau = Calendar.getInstance();
        lastMau.setTimeInMillis(lastMillis);

        Calendar now = Calendar.getInstance();

        // A new send is due when the calendar month or year differs from the last recorded send;
        // comparing the year too keeps the same month a year later from being skipped. A missing
        // value (-1) means never sent.
        boolean sendMau = lastMau.get(Calendar.MONTH) != now.get(Calendar.MONTH) || lastMau.get(Calendar.YEAR) != now.get(Calendar.YEAR);
        Logger.debug("should send Mau now month: %s last month: %s , result : %s", now.get(Calendar.MONTH), lastMau.get(Calendar.MONTH), sendMau);

        return sendMau;
    }

    public final boolean toggleOverlay() {

        if (configuration != null && configuration.isActive()) {
            hideOverlay();
            return false;
        } else {
            showOverlay();
            return true;
        }
    }

    /**
     * restores the stored language in the device util; does nothing while running unit tests
     */
    @Deprecated
    public void updateLocaleSettings() {

        if (ALDeviceUtil.isUnitTest()) {
            Logger.warn("Warning 30 - Sydalio.updateLocaleSettings() is not working running Unit tests.");
            return;
        }

        if (this.deviceUtil != null)
            this.deviceUtil.restoreStoredLanguage();
    }


    public final void saveDraftMode() {

        SharedPreferences pref = this.deviceUtil.getPreferences();
        SharedPreferences.Editor editor = pref.edit();

        boolean draft = isInDraftMode();//save draft mode
        editor.putBoolean("isInDraftMode", draft);
        editor.commit();
    }

    public void writeInitialPlaceholderConversionMode(boolean localConvert) {
        SharedPreferences pref = this.deviceUtil.getPreferences();
        SharedPreferences.Editor editor = pref.edit();
        if (localConvert) {
            editor.putBoolean("isLocalConverted", localConvert);
        } else {
            // False is stored by removing the key; readers default to false, so both give the same
            // result.
            editor.remove("isLocalConverted");
        }
        editor.commit();
    }

    public final void recordMauSent() {
        long lastMau = System.currentTimeMillis();
        SharedPreferences pref = this.deviceUtil.getPreferences();
        SharedPreferences.Editor edit = pref.edit();
        // apply writes asynchronously, while the draft mode and conversion settings use the
        // blocking commit.
        edit.putLong("SydalioLastMAU", lastMau);

        edit.apply();
    }

    public class TouchTracker {
        public PointF startPoint;
        public long startTime;
        public long stillSince = -1L;
        public long holdThreshold; //ms
        public boolean isTap = true;
        public boolean isLongPress = false;

        public float lastX, lastY;

        public TouchTracker(PointF start, long startEventTime) {
            startPoint = start;
            startTime = startEventTime;
            holdThreshold = 100;
            lastX = start.x;
            lastY = start.y;
        }

        public TouchTracker(PointF start, long startEventTime, long threshold) {
            startPoint = start;
            startTime = startEventTime;
            holdThreshold = threshold;
            lastX = start.x;
            lastY = start.y;
        }

        public void update(float x, float y, long eventTime) {

            // Stillness is measured from the first event with unchanged coordinates; any movement
            // resets it.
            if (x == lastX && y == lastY) {
                if (stillSince < 0)
                    stillSince = eventTime;
            } else
                stillSince = -1;

            // An event time of exactly 0 is treated like "not still" because of the strict
            // greater-than check.
            if (stillSince > 0) {

                // Holding still longer than holdThreshold (100 ms by default) marks the touch as
                // not a tap, which blocks it from ever counting as a swipe.
                if (eventTime - stillSince > holdThreshold) //still for some time => no click
                {
                    isTap = false;
                }
            }

            lastX = x;
            lastY = y;
        }
    }


    public interface TouchListener {
        void onTouch(MotionEvent e);

        boolean shouldHandle();
    }

    public class GestureListener implements TouchListener {

        public Map<Integer, TouchTracker> trackers = new HashMap<>();
        public float minSwipeDistance;
        public long maxSwipeTime;
        public int requiredPointers;
        public int matchedCount = 0;
        public int pointerCount = 0;

        public GestureListener(int pointers) {
            requiredPointers = pointers;
            minSwipeDistance = 270.0F;
            maxSwipeTime = 800L;
        }

        public final void trackPointer(int index, float x, float y, long eventTime) {

            if (!trackers.containsKey(index)) {
                PointF start = new PointF(x, y);
                trackers.put(index, new TouchTracker(start, eventTime));
            }

            TouchTracker tracker = trackers.get(index);

            tracker.update(x, y, eventTime);

            long swipeTime = eventTime - tracker.startTime;
            float absDistance = Math.abs(y - tracker.startPoint.y);

            // A swipe needs vertical travel over 270 px within 800 ms from the pointer's first
            // tracked event, without a hold. Horizontal movement is ignored. The isLongPress flag
            // marks the matched swipe.
            if (tracker.isTap && swipeTime < this.maxSwipeTime && absDistance > this.minSwipeDistance) { //isTap means it was no hold
                // did swipe.
                Logger.verbose("This is a swipe %s", Math.signum(y - tracker.startPoint.y));
                tracker.isLongPress = true;
            }
        }

        @Override
        public void onTouch(MotionEvent e) {

            if (!isInDraftMode()) {
                Logger.debug("not in draft mode, skipping gesture check");
                return;
            }

            // The mask strips the pointer index from multi-touch actions so that pointer-down and
            // pointer-up compare correctly.
            final int action = e.getAction() & MotionEvent.ACTION_MASK;
            boolean pointerRemoved = false;

            switch (action) {
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_UP:
                    pointerRemoved = true;
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                case MotionEvent.ACTION_DOWN:
                    pointerCount++;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    pointerRemoved = true;
                    break;
            }
            // Tracking runs only while exactly the required number of pointers is down; any other
            // count clears all trackers so a partial gesture cannot match.
            if (pointerCount == this.requiredPointers) {
                int historySize = e.getHistorySize();
                int pointerCount = e.getPointerCount();
                // Historical samples are fed first, in time order, then the current sample, so
                // stillness and timing see every move batched in this event.
                for (int h = 0; h < historySize; ++h) {
                    for (int p = 0; p < pointerCount; p++) {


                        int pId = e.getPointerId(p);
                        float x = e.getHistoricalX(p, h);
                        float y = e.getHistoricalY(p, h);


                        long time = e.getHistoricalEventTime(h);
                        trackPointer(pId, x, y, time);
                    }
                }
                for (int p = 0; p < pointerCount; p++) {

                    int pId = e.getPointerId(p);
                    float x = e.getX(p);
                    float y = e.getY(p);
                    long time = e.getEventTime();
                    trackPointer(pId, x, y, time);
                }


            } else {
                if (pointerRemoved && pointerCount > 0)
                    pointerCount--;

                trackers.clear();
                return;
            }

            if (pointerRemoved) {
                int pUpIndex = e.getActionIndex();
                int pUpId = -1;
                // When the action index is out of range, the lifted pointer is found as the
                // tracked id no longer present in the event.
                if (pUpIndex >= e.getPointerCount()) {
                    Set<Integer> allIds = trackers.keySet();
                    for (int i : allIds) {
                        if (e.findPointerIndex(i) < 0)
                            pUpId = i;
                    }
                } else {
                    pUpId = e.getPointerId(pUpIndex);
                }

                // The count never goes below zero even if up and down events arrive unbalanced.
                if (pointerCount > 0)
                    pointerCount--;

                if (!trackers.containsKey(pUpId)) {
                    Logger.debug("Error :  touchtracker not found!");
                    return;
                }

                TouchTracker tracker = trackers.get(pUpId);

                float swipeTime = e.getEventTime() - tracker.startTime;
                float absDistance = Math.abs(e.getY() - tracker.startPoint.y);

                Logger.debug("  pointer %d: (%f,%f), continuous %s, ismatch %s, swipeTime %s, swipeDist %s",
                        pUpId, e.getX(), e.getY(), tracker.isTap, tracker.isLongPress, swipeTime, absDistance);

                trackers.remove(pUpId);
            }
        }

        @Override
        public boolean shouldHandle() {

            // Leaving draft mode resets the counters, so a gesture started earlier cannot complete
            // later.
            if (!isInDraftMode()) {
                matchedCount = 0;
                pointerCount = 0;
                return false;
            }
            Set<Integer> allIds = trackers.keySet();
            for (Integer p : allIds) {
                if (trackers.get(p).isLongPress) {
                    matchedCount++;
                }
            }

            // The gesture fires only when every required pointer has swiped; matchedCount is reset
            // each call so counts don't build up across calls.
            boolean allPointersDown = requiredPointers == matchedCount;
            // reset
            matchedCount = 0;
            if (allPointersDown) {
                pointerCount = 0;
                return true;
            }
            return false;
        }
    }
}
