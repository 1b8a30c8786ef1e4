package com.sydalio.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.PointF;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.LocaleList;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

class ALInternal {
    public static boolean enabled = true;
    public static boolean isLoggingEnabled = true;
    public static ALInternal instance = null;

    public List<String> groups;
    public List<String> languages;
    public List<String> pendingLanguages;
    public boolean updatePending;

    public boolean sydalioIdMode = false;
    public boolean draftMode = false;
    public boolean debugMode = false;

    public boolean enabled2 = true;

    public final HashMap<String, HashMap<String, String>> missingTranslations = new HashMap<>();

    public MissingTranslationsTimer missingTranslationsTimer;
    public boolean active2 = false;

    public String baseUrl = "https://sdkapicdn.sydalio.com";

    public Database database = new ALDatabase(null, false, null);
    public HandlerThread handlerThread = null;
    public boolean isInitialized = false;
    public boolean isInitializing = false;
    public boolean active = true;
    public final Handler handler;


    public class TranslationEntry {

        public String key;

        public String value;

        /**
         * A value of -1 for position or size means no view geometry was recorded. Only the
         * six-argument constructor sets them.
         */
        public int posX = -1, posY = -1, width = -1, height = -1;

        public TranslationEntry(String str) {
            this.key = str;
            value = null;
        }

        public TranslationEntry(String str, String str2) {
            this.key = str;
            this.value = str2;
        }

        public TranslationEntry(String str, String str2, int i, int i2, int i3, int i4) {
            this.key = str;
            this.value = str2;
            posX = i;
            posY = i2;
            width = i3;
            height = i4;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + System.getProperty("line.separator") + "key : " + this.key + System.getProperty("line.separator") + "value : " + this.value + System.getProperty("line.separator") + "x : " + this.posX + System.getProperty("line.separator") + "y : " + this.posY + System.getProperty("line.separator") + "width : " + this.width + System.getProperty("line.separator") + "height : " + this.height;
        }
    }

    /**
     * Sends the collected missing translations once the countdown finishes.
     */
    public class MissingTranslationsTimer extends CountDownTimer {
        public ALInternal owner;

        public MissingTranslationsTimer(long igm, ALInternal owner) {
            // The tick interval of 1000 ms does nothing here because onTick is empty. Only the
            // total duration given in igm matters.
            super(igm, 1000);
            this.owner = owner;
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            boolean numberOfMissingTranslationsIsBiggerThanNull;
            // Only the size check runs under the lock. The upload starts outside it, so entries
            // added while it runs stay in the map.
            synchronized (missingTranslationsOf(owner)) {
                numberOfMissingTranslationsIsBiggerThanNull = owner.missingTranslations.size() > 0;
            }
            if (numberOfMissingTranslationsIsBiggerThanNull) {
                Logger.info("Send missing Translations.");
                // Null groups and languages are passed on to localize, which decides what they
                // mean.
                owner.localize(null, null, new SydalioCallback() {
                    @Override
                    public void onLocalizeFinished(boolean success) {
                        if (success) {
                            synchronized (missingTranslationsOf(owner)) {
                                Logger.debug("Updated missing Translations.");
                                // The map is cleared only when the upload reports success. On
                                // failure the entries stay and go out with the next send.
                                owner.missingTranslations.clear();
                            }
                        }
                    }
                });
            }
            // The active flag is cleared as soon as the upload starts, without waiting for its
            // callback. A new timer can therefore start while an upload is still running.
            setTimerActive(owner, false);
        }
    }

    public static void setViewHint(View view, CharSequence text) {
        // TextView gets its hint set directly. Any other view is tried by reflection through a
        // public setHint(CharSequence) method.
        if (view instanceof TextView) {
            ((TextView) view).setHint(text);
        } else {
            try {
                // getMethod finds only public methods, including inherited ones. A view without
                // such a method ends up in the catch, and the hint is silently skipped apart from
                // the log line.
                view.getClass().getMethod("setHint", new Class[]{CharSequence.class}).invoke(view, new Object[]{text});
            } catch (Exception unused) {
                Logger.error("Sydalio: SetHint error (1). Contact support and/or use @NoSydalio for your class");
            }
        }
    }

    /**
     * Returns null for any action not listed, including masked pointer actions that carry a
     * pointer index.
     */
    public String getActionName(int action) {
        switch (action) {
            case MotionEvent.ACTION_UP:
                return "ACTION_UP";
            case MotionEvent.ACTION_MOVE:
                return "ACTION_MOVE";
            case MotionEvent.ACTION_CANCEL:
                return "ACTION_CANCEL";
            case MotionEvent.ACTION_DOWN:
                return "ACTION_DOWN";
            case MotionEvent.ACTION_POINTER_DOWN:
                return "ACTION_POINTER_DOWN";
            case MotionEvent.ACTION_POINTER_UP:
                return "ACTION_POINTER_UP";
            default:
                return null;
        }
    }



    public static boolean isLocalOnly() {
        return isLoggingEnabled;
    }

    public static boolean setLocalOnly(boolean b) {
        return isLoggingEnabled = b;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean setEnabled(boolean b) {
        return enabled = b;
    }

    /**
     * Returns the shared instance, creating it on first use.
     */
    public synchronized static ALInternal getInstance() {
        if (instance == null) {
            instance = new ALInternal();
        }
        return instance;
    }

    public ALInternal() {
        Logger.init();
        // Under unit tests there is no main-looper handler and the instance stays inactive. Code
        // that posts to the handler must allow for it being null.
        if (ALDeviceUtil.isUnitTest()) {
            handler = null;
            active = false;
            Logger.configure(null, true);
            if (ALDeviceUtil.isRobolectric()) {
                Logger.debug("Robolectric in use.");
            }
            Logger.debug("Unit tests are running! Sydalio returns local strings only.");
        } else {
            if (ALDeviceUtil.isInstrumented()) {
                Logger.configure(null, true);
                Logger.debug("Instrumentation tests running.");
            }
            // All posted work runs on the main thread.
            handler = new Handler(Looper.getMainLooper());
        }
    }

    public static ALDeviceUtil deviceUtilOf(ALInternal internal) {
        return internal.deviceUtil;
    }

    public static TranslationEntry viewInfoOf(ALInternal internal, String key, String value, View view) {
        return internal.createViewInfo(key, value, view);
    }

    public static List menuItemsOf(ALInternal internal, Menu menu) {
        return internal.getAllMenuItems(menu);
    }

    public static List runResolveList(ALInternal internal, List list) {
        return internal.resolveList(list);
    }

    public static void runStart(ALInternal internal, Context context) {
        internal.start(context);
    }

    public static void runUpdateContext(ALInternal internal, Context context, int value) {
        internal.updateContext(context, value);
    }

    public static void runCaptureScreenshot(ALInternal internal, ScreenshotCallback callback) {
        internal.captureScreenshot(callback);
    }

    public static void runPostDelayed(ALInternal internal, Runnable runnable, long delay) {
        internal.postDelayed(runnable, delay);
    }

    public static void runUpdateValue(ALInternal internal, String first, String second) {
        internal.updateValue(first, second);
    }

    public static void runTakeScreenshot(ALInternal internal, List list, String tag, List otherList, boolean flag,
            String name, ScreenshotCallback callback) {
        internal.takeScreenshot(list, tag, otherList, flag, name, callback);
    }

    public static void runLocalize(ALInternal internal, List groupList, List languageList, String name,
            SydalioCallback callback) {
        internal.localize(groupList, languageList, name, callback);
    }

    public static void runSetUpdatesEnabled(ALInternal internal, boolean value) {
        internal.setUpdatesEnabled(value);
    }

    public static boolean runHasKey(ALInternal internal, String key) {
        return internal.hasKey(key);
    }

    public static List groupsOf(ALInternal internal) {
        return internal.groups;
    }

    public static boolean setUpdatePending(ALInternal internal, boolean value) {
        // Stores the value and returns the same value, so this can be used as an expression.
        internal.updatePending = value;
        return value;
    }

    public static List languagesOf(ALInternal internal) {
        return internal.languages;
    }

    public static boolean setTimerActive(ALInternal internal, boolean value) {
        internal.active2 = value;
        return value;
    }

    public static HashMap missingTranslationsOf(ALInternal internal) {
        return internal.missingTranslations;
    }

    public static Database databaseOf(ALInternal internal) {
        return internal.database;
    }

    public static boolean runIsReady(ALInternal internal) {
        return internal.isReady();
    }

    public static void runStartUpdates(ALInternal internal) {
        internal.startUpdates();
    }

    public static boolean runIsAvailable(ALInternal internal) {
        return internal.isAvailable();
    }

    public static void runStopUpdates(ALInternal internal) {
        internal.stopUpdates();
    }

    public static boolean updatePendingOf(ALInternal internal) {
        return internal.updatePending;
    }

    public static boolean sydalioIdModeOf(ALInternal internal) {
        return internal.sydalioIdMode;
    }

    public static void runRefresh(ALInternal internal) {
        internal.refresh();
    }

    public static Runnable refreshRunnableOf(ALInternal internal) {
        return internal.refreshRunnable;
    }

    public static ResourceAccess localizerOf(ALInternal internal) {
        return internal.localizer;
    }

    public static boolean runIsRunning(ALInternal internal) {
        return internal.isRunning();
    }

    public static String baseUrlOf(ALInternal internal) {
        return internal.baseUrl;
    }

    /**
     * Drops the shared instance.
     */
    public static void resetInstance() {
        // The log listener is detached before the instance is dropped.
        Logger.setListener(null);
        Logger.warn("Resetting Sydalio instance. Do not use this in production!");
        // After this, the next getInstance call builds a fresh instance that starts with default
        // field values.
        instance = null;
    }

    public static String getLogContents() {
        return Logger.getContents();
    }


    public String branch = null;

    @Nullable public ALDeviceUtil deviceUtil;

    @Nullable
    public SydalioUi configuration = null;

    public String appKey;

    public WeakReference<Resources> resourcesRef = new WeakReference<>(null);
    public WeakReference<LocaleList> localeListRef = new WeakReference<>(null);

    //region Internal Recycler View identifiers
    public int getRecyclerItemId(String id) {
        // Any other id, including null, gives -1.
        if ("SYDALIO_RECYCLERVIEWITEM_LOCALIZED".equals(id)) {
            return R.id.SYDALIO_RECYCLERVIEWITEM_LOCALIZED;
        }

        return -1;
    }
    //endregion


    /**
     * Dialog builder helpers that load their texts from resource ids.
     */

    public AlertDialog.Builder setMessageFromResource(AlertDialog.Builder builder, int resId) {
        // No exception handling here. A failure while reading the string propagates to the caller.
        return builder.setMessage(executor.getString(builder.getContext(), resId));
    }

    /**
     * Returns null instead of the builder if reading the string or setting the button throws.
     * Callers that chain builder calls must check for this.
     */
    public AlertDialog.Builder setNegativeButtonFromResource(AlertDialog.Builder builder, int resId, DialogInterface.OnClickListener listener) {
        try {
            return builder.setNegativeButton(executor.getString(builder.getContext(), resId), listener);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Wraps the activity's menu inflater with the localizer's context.
     */
    public MenuInflater getMenuInflater(Activity activity) {
        // The activity is handed to the localizer first, so getContext2 reflects it when the
        // wrapper is built.
        localizer.setContext(activity);
        return new MenuInflaterWrapper(localizer.getContext2(), activity.getMenuInflater());
    }

    public MenuInflater getMenuInflater(PopupMenu popup) {
        // Unlike the Activity overload, this does not update the localizer's context. It uses
        // whatever context was set last.
        return new MenuInflaterWrapper(localizer.getContext2(), popup.getMenuInflater());
    }

    public MenuInflater getMenuInflater(androidx.appcompat.widget.PopupMenu popup) {
        return new MenuInflaterWrapper(localizer.getContext2(), popup.getMenuInflater());
    }

    public androidx.appcompat.app.AlertDialog.Builder setMessageFromResource(androidx.appcompat.app.AlertDialog.Builder builder, int resId) {
        return builder.setMessage(executor.getString(builder.getContext(), resId));
    }

    /**
     * Same contract as the framework overload: null on any exception.
     */
    public androidx.appcompat.app.AlertDialog.Builder setNegativeButtonFromResource(androidx.appcompat.app.AlertDialog.Builder builder, int resId, DialogInterface.OnClickListener listener) {
        try {
            return builder.setNegativeButton(executor.getString(builder.getContext(), resId), listener);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Collects the key, the value and the view's position and size on screen.
     * @param key - Identifier to view
     * @param value - text of view
     * @param view - the view to measure
     */
    public final TranslationEntry createViewInfo(String key, String value, View view) {
        // getLocationOnScreen writes x into index 0 and y into index 1.
        int[] points = new int[2];
        // These are screen coordinates, not coordinates in the parent. Before layout, width and
        // height are 0.
        view.getLocationOnScreen(points);
        int width =view.getWidth(), height =view.getHeight();
        return new TranslationEntry(key, value, points[0], points[1], width, height);
    }


    public MaterialAlertDialogBuilder setMessageFromResource(MaterialAlertDialogBuilder builder, int resId) {
        return builder.setMessage(executor.getString(builder.getContext(), resId));
    }

    /**
     * Same contract as the other overloads: null on any exception.
     */
    public MaterialAlertDialogBuilder setNegativeButtonFromResource(MaterialAlertDialogBuilder builder, int resId, DialogInterface.OnClickListener listener) {
        try {
            return builder.setNegativeButton(executor.getString(builder.getContext(), resId), listener);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * This field must be declared before executor. Field initializers run in source order, and
     * executor needs a non-null localizer.
     */
    public final ResourceAccess localizer = new AndroidResourceResolver(new ContextCallback() {
        @Override
        public void onContextAvailable(Context context) {
            // Initialization is deferred until the resolver reports a usable context.
            ALInternal.this.initialize(context);
        }
    });

    public StringExecutor executor = new StringExecutor(localizer);


    /**
     * Finds the name of the array resource whose values equal the given ones.
     */
    public final String findArrayResourceName(CharSequence[] charSequences) {
        if (null == charSequences) {
            return null;
        }

        Class array = null;
        // For example, an appKey of "com.example" gives the class name "com.example.R$array".
        final String ID_class = appKey + ".R$array";

        try {
            array = Class.forName(ID_class);
        } catch (ClassNotFoundException ignored) {
        }

        if (null != array) {
            // Fields are checked in reflection order, and the first match wins. Exceptions from a
            // single field are swallowed and the scan moves on.
            for (Field field : array.getFields()) {
                String name = field.getName();
                if (ALDeviceUtil.isListedLanguage(name)) {
                    try {
                        int resId = field.getInt(array);
                        if (!name.equals(localizer.getStringById(resId))) {
                            resId = 0;
                        }

                        // Arrays.equals compares element by element with equals. A different
                        // length or order means no match.
                        if (Arrays.equals(charSequences, localizer.getStringArrayById(null, resId))) {
                            return name;
                        }

                    } catch (Exception ignored) {
                    }
                }
            }
        }

        return null;
    }

    /**
     * Walks the menu depth-first. Each item comes before the items of its submenu, and submenus of
     * any depth are flattened into one list.
     */
    public final List<MenuItem> getAllMenuItems(Menu menu) {
        ArrayList<MenuItem> menuItems = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            menuItems.add(item);
            if (item.hasSubMenu()) {
                menuItems.addAll(getAllMenuItems(item.getSubMenu()));
            }
        }

        return menuItems;
    }

    /**
     * Listener which allows for check of state of Touch.
     */
    public interface TouchListener {
        boolean shouldHandle();

        void onTouch(MotionEvent event);
    }

    /**
     * Follows a touch and marks it as no longer a tap once the finger rests
     * in one place for longer than the hold threshold.
     */
    public class TouchTracker {
        public long stillSince;
        public long startTime;
        public PointF startPoint;
        public float lastX, lastY;
        public long holdThreshold; // in millis
        public boolean isTap;
        public boolean isLongPress;


        /**
         * Creates a TouchTracker with default hold threshold of 100 milliseconds.
         */
        public TouchTracker(PointF startPoint, long startTime) {
            // A stillSince of -1 means no resting point has been recorded. The threshold check
            // requires stillSince > 0.
            stillSince = -1L;
            isTap = true;
            isLongPress = false;
            this.startPoint = startPoint;
            this.startTime = startTime;
            this.holdThreshold = 100;
            this.lastX = startPoint.x;
            this.lastY = startPoint.y;
        }

        /**
         * Creates a TouchTracker with a custom hold threshold (in milliseconds).
         */
        public TouchTracker(PointF startPoint, long startTime, long holdThresholdMs) {
            stillSince = -1L;
            isTap = true;
            isLongPress = false;
            this.startPoint = startPoint;
            this.startTime = startTime;
            this.holdThreshold = holdThresholdMs;
            this.lastX = startPoint.x;
            this.lastY = startPoint.y;
        }

        public void update(float currentX, float currentY, long currentTime) {

            // Exact float equality is used, so any sub-pixel movement counts as motion and resets
            // stillSince.
            if (currentX == lastX && currentY == lastY) {
                stillSince = currentTime;
            }
            else {
                stillSince = -1L;
            }

            if (stillSince > 0 && (currentTime - stillSince) > holdThreshold) {
                isTap = false;
            }

            // The last position is updated after the checks, so each call compares against the
            // previous call's point.
            lastX = currentX;
            lastY = currentY;
        }
    }
}
