package com.sydalio.android;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.PointF;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.LocaleList;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ALInternal {
    @Nullable
    public ALDeviceUtil deviceUtil;
    /**
     * The localizer calls back into initialize once a Context becomes available.
     */
    public final ResourceAccess localizer = new AndroidResourceResolver(new ContextCallback() {
        @Override
        public void onContextAvailable(Context context) {
            ALInternal.this.initialize(context);
        }
    });
    public static boolean enabled = true;

    public String appKey;

    /* Base Url of the API */
    public String baseUrl = "https://sdkapicdn.sydalio.com";

    public String branch = null;

    public WeakReference<Resources> resourcesRef = new WeakReference<>(null);
    public WeakReference<LocaleList> localeListRef = new WeakReference<>(null);

    public boolean sydalioIdMode = false;

    public final HashMap<String, HashMap<String, String>> missingTranslations = new HashMap<>();

    public final Handler handler;
    public TranslationLookup executor = new TranslationLookup(localizer);
    public Handler handler2 = null;

    public HandlerThread handlerThread = null;

    public interface TouchListener {

        void onTouch(MotionEvent event);

        boolean shouldHandle();
    }

    public List<TouchListener> touchListeners = new ArrayList<>();
    public List<ScreenshotCallback<Object>> screenshotCallbacks = new ArrayList<>();

    public TranslationStore database = new ALDatabase(null, false, null);

    public boolean active2 = false;

    /**
     * Falls back to the view's current text, or an empty string when it has none. Stores the
     * resolved string id as a tag, which marks the view as translated.
     */
    public void translateText(TextView view, int key) {
        CharSequence sequence = view.getText();
        view.setText(executor.getString(view.getContext(), key, sequence == null ? "" : sequence.toString(), new Object[0]));
        view.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, localizer.getStringForContextById(view.getContext(), key));
    }

    public void translateTextWithType(TextView view, int key, TextView.BufferType type) {
        CharSequence sequence = view.getText();
        view.setText(executor.getString(view.getContext(), key, sequence == null ? "" : sequence.toString(), new Object[0]), type);
        view.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, localizer.getStringForContextById(view.getContext(), key));
    }

    /**
     * Assumes the subtitle view is the toolbar's child at index 1. A CharSequence key is set as it
     * is, without translation. Errors are logged, not thrown.
     */
    @RequiresApi(21)
    public void setActionBarSubtitle(Toolbar view, Object key) {
        try {
            View titleView = view.getChildAt(1);

            if (key instanceof Integer) {
                view.setSubtitle(executor.getString(view.getContext(), (Integer) key));

                if (titleView instanceof TextView) {
                    ((TextView) titleView).setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, localizer.getStringForContextById(view.getContext(), (Integer) key));
                }
            } else if (key instanceof CharSequence) {
                view.setSubtitle((CharSequence) key);
            }
        } catch (Exception e) {
            ALLog.error("Sydalio: setActionBarSubtitle failed. ", e);
        }
    }

    /**
     *  Android Support actionbar
     *  translation
     */
    public void translateSupportActionBar(AppCompatActivity activity, androidx.appcompat.widget.Toolbar toolbar) {
        try {
            activity.setSupportActionBar(toolbar);

            View titleView = toolbar.getChildAt(0);

            // Returns early when the title view is missing or already carries a string-id tag, so
            // a title is never translated twice.
            if ((titleView == null) || (titleView.getTag(R.id.SYDALIO_TEXT_STRINGID_KEY) != null)) {
                return;
            }

            // labelRes is 0 when no label is declared, so any value of 0 or less means no resource
            // was found. The activity's label is tried first, then the application's.
            int nameID = -1;

            try {
                PackageManager pm = activity.getPackageManager();

                ActivityInfo ai = pm.getActivityInfo(activity.getComponentName(), 0);

                nameID = ai.labelRes;
            } catch (Exception e) {
                // not interesting
            }

            if (nameID <= 0) {
                try {
                    PackageManager pm = activity.getPackageManager();

                    ApplicationInfo ai = pm.getApplicationInfo(activity.getPackageName(), 0);

                    nameID = ai.labelRes;
                } catch (Exception e) {
                    // not interesting
                }
            }

            if (nameID <= 0) {
                return;
            }

            // Runs after setSupportActionBar so the translated title replaces the one the toolbar
            // just took from the activity.
            setActivityTitle(activity, Integer.valueOf(nameID));

            if (titleView instanceof TextView) {
                ((TextView) titleView).setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, localizer.getStringForContextById(titleView.getContext(), nameID));
            }
        } catch (Exception e) {
            ALLog.error("Sydalio: setSupportActionBar failed. ", e);
        }
    }

    /**
     * Android Navigation Controller
     * title translation
     */
    public void addNavigationListener(final AppCompatActivity activity, Object navController) {
        Object listener = null;

        // The listener interface is found among the controller's nested classes by simple name,
        // with no compile-time dependency on the navigation library. A dynamic proxy stands in for
        // it.
        for (Class<?> cls : navController.getClass().getClasses()) {
            if (cls.getSimpleName().equalsIgnoreCase("OnDestinationChangedListener")) {
                InvocationHandler invocationHandler = new NavigationProxyHandler(this, localizer, activity);
                listener = Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls}, invocationHandler);
                break;
            }
        }

        try {
            // Only the first method named addOnDestinationChangedListener is invoked. Any
            // reflection failure is logged rather than thrown.
            for (Method m : navController.getClass().getMethods()) {
                if (m.getName().equals("addOnDestinationChangedListener")) {
                    m.invoke(navController, listener);
                    break;
                }
            }
        } catch (Exception e) {
            ALLog.error("Error 196 - Error while translating NavigationController. Please contact Sydalio support.");
        }
    }

    /**
     * Android Support Subtitle
     * setter hook translation
     */
    public void setSupportActionBarSubtitle(androidx.appcompat.widget.Toolbar toolbar, Object key) {
        // Same rules as the native toolbar variant: the subtitle is child 1, only Integer keys are
        // translated and tagged, and failures are only logged.
        try {
            View titleView = toolbar.getChildAt(1);

            if (key instanceof Integer) {
                toolbar.setSubtitle(executor.getString(toolbar.getContext(), (Integer) key));

                if (titleView instanceof TextView) {
                    titleView.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, localizer.getStringForContextById(toolbar.getContext(), (Integer) key));
                }
            } else if (key instanceof CharSequence) {
                toolbar.setSubtitle((CharSequence) key);
            }
        } catch (Exception e) {
            ALLog.error("Sydalio: setSupportActionBarSubtitle failed. ", e);
        }
    }

    /**
     * Menu inflation hook; menus from an excluded source are left untouched.
     */
    public void onMenuInflate(Object source, int menuRes, Menu menu) {
        if (!(source instanceof ExcludedMenuSource)) {
            translateMenu(menuRes, menu);
        }
    }

    /**
     * Shortcut translation method
     * allows the default methods where
     * we have to call
     * setText(getString(key)) for example
     */
    public void translateWithContext(Object str, int key, Object variables) {
        // For an Activity, the application context is handed to the localizer instead, so the
        // localizer holds the longer-lived context rather than the screen.
        if (str instanceof Context) {
            if (str instanceof Activity) {
                localizer.setContext(((Activity) str).getApplicationContext());
            } else {
                localizer.setContext((Context) str);
            }
        }

        localizePreferences(key, variables);
    }

    /**
     * Translation for generic Toolbar
     * Automatically checks if one of the overloaded
     * cases can be used
     */
    public void translateToolbar(Object activity, Object toolbar) {
        // The support and native toolbars are matched only with the matching activity type. Any
        // other combination is ignored.
        if (toolbar instanceof androidx.appcompat.widget.Toolbar && activity instanceof AppCompatActivity) {
            translateSupportActionBar((AppCompatActivity) activity, (androidx.appcompat.widget.Toolbar) toolbar);
        } else if (toolbar instanceof Toolbar && activity instanceof Activity) {
            setNativeActionBar((Activity) activity, (Toolbar) toolbar);
        }
    }

    /**
     * Only the dialog fields that are non-null in data are overwritten. Throws if the preference
     * class lacks any setter that is needed.
     */
    public final void translatePreferenceDialog(@Nullable Object activity, Object pref, PreferenceDialogData data) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        String key = (String) pref.getClass().getMethod("getKey").invoke(pref);
        Method m;
        if (data.getDialogMessage() != null) {
            m = pref.getClass().getMethod("setDialogMessage", CharSequence.class);
            m.invoke(pref, executor.getString(activity, data.getDialogMessage(), null, new Object[]{}));
        }
        if (data.getDialogTitle() != null) {
            m = pref.getClass().getMethod("setDialogTitle", CharSequence.class);
            m.invoke(pref, executor.getString(activity, data.getDialogTitle(), null, new Object[]{}));
        }
        if (data.getNegativeButtonText() != null) {
            m = pref.getClass().getMethod("setNegativeButtonText", CharSequence.class);
            m.invoke(pref, executor.getString(activity, data.getNegativeButtonText(), null, new Object[]{}));
        }
        if (data.getPositiveButtonText() != null) {
            m = pref.getClass().getMethod("setPositiveButtonText", CharSequence.class);
            m.invoke(pref, executor.getString(activity, data.getPositiveButtonText(), null, new Object[]{}));
        }
    }


    /**
     * Creates the worker thread lazily and creates it again if either the thread or its handler is
     * null, so the first post pays the start-up cost. Priority -4 ranks it above default
     * background work.
     */
    public final void postToWorker(Runnable runnable) {
        if (handlerThread == null || handler2 == null) {
            handlerThread = new HandlerThread("Sydalio", -4);
            handlerThread.start();
            handler2 = new Handler(handlerThread.getLooper());
        }
        // A zero delay queues the runnable behind anything already posted, keeping the worker's
        // tasks in order.
        handler2.postDelayed(runnable, 0L);
    }

    public final void postDelayed(Runnable runnable, long delay) {
        handler.postDelayed(runnable, delay);
    }

    /**
     * Tracks a touch point and whether it was held still
     * longer than the hold threshold.
     */
    public class TouchTracker {
        public PointF startPoint;
        public long startTime;
        public long stillSince;
        public float lastX;
        public float lastY;
        public long holdThreshold;
        public boolean isTap;
        public boolean isLongPress;

        /**
         * Uses a default hold threshold of 100, in the same units as the time values passed to
         * update.
         */
        public TouchTracker(PointF start, long time) {
            this.stillSince = -1;
            this.isTap = true;
            this.isLongPress = false;
            this.startPoint = start;
            this.startTime = time;
            this.holdThreshold = 100;
            this.lastX = start.x;
            this.lastY = start.y;
        }

        public TouchTracker(PointF start, long time, long holdThreshold) {
            this.stillSince = -1;
            this.isTap = true;
            this.isLongPress = false;
            this.startPoint = start;
            this.startTime = time;
            this.holdThreshold = holdThreshold;
            this.lastX = start.x;
            this.lastY = start.y;
        }

        /**
         * stillSince is -1 while the point is moving and holds the time the point stopped
         * otherwise. Any change in x or y resets it.
         */
        public void update(float x, float y, long time) {
            if (x == lastX && y == lastY) {
                if (stillSince < 0) {
                    stillSince = time;
                }
            } else {
                stillSince = -1;
            }
            // Example with the default threshold of 100: still since 1000, an update at 1150 gives
            // 150 > 100, so isTap becomes false. Once cleared, isTap is never set back.
            if (stillSince > 0 && (time - stillSince) > this.holdThreshold) {
                isTap = false;
            }
            lastX = x;
            lastY = y;
        }
    }

    /**
     * Does nothing unless draft mode is both enabled in the database and available; otherwise
     * touches never reach the gesture dialog or the listeners.
     */
    public void handleTouchEvent(MotionEvent event, Activity activity) {
        if(!database.isDraftModeEnabled() || !isDraftModeAvailable()) return;

        // Masking the action makes secondary pointers report as POINTER_DOWN or POINTER_UP, so the
        // finger count is checked whenever any finger lands.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                int requiredFingers;
                // Emulators start the gesture with one finger because multi-touch is hard to
                // produce there; real devices need exactly four, not four or more.
                if (ALDeviceUtil.isEmulator()) {
                    requiredFingers = 1;
                } else {
                    requiredFingers = 4;
                }

                if (event.getPointerCount() == requiredFingers) {
                    getDraftModeDialog().startGesture(activity);
                }

                break;
            // Lifting any finger cancels the gesture, so all fingers must stay down for it to
            // finish.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                getDraftModeDialog().cancelGesture();
        }

        // touchListeners and screenshotCallbacks are parallel lists: the callback at index i
        // belongs to the listener at index i, so both must be added and removed together and in
        // the same order.
        for (int i = 0; i < touchListeners.size(); i++) {
            TouchListener listener = touchListeners.get(i);
            listener.onTouch(event);
            if (listener.shouldHandle())
                screenshotCallbacks.get(i).execute(null);
        }
    }

    /**
     * Plain TextViews are handled directly. Other views need public getHint and setHint methods,
     * found by reflection.
     */
    public void translateHint(View textView, int key) {
        Context context = textView.getContext();
        if (textView instanceof TextView) {
            TextView view = (TextView) textView;
            CharSequence sequence = view.getHint();
            view.setHint(executor.getString(context, key, sequence == null ? "" : sequence.toString(), new Object[0]));
        } else {
            try {
                Method m = textView.getClass().getMethod("getHint");
                CharSequence sequence = (CharSequence) m.invoke(textView);
                m = textView.getClass().getMethod("setHint", new Class[]{CharSequence.class});
                m.invoke(textView, executor.getString(context, key, sequence.toString(), new Object[0]));
            } catch (Exception e) {
                ALLog.warn("Error localizing view (hint) : %s", e.toString());
                e.printStackTrace();
                // On failure the view keeps its hint and gets no string-id tag.
                return;
            }
        }
        textView.setTag(R.id.SYDALIO_HINT_STRINGID_KEY, localizer.getPluralString(context, key));
    }

    public class TranslationEntry {
        public String key;
        public String value;
        /**
         * -1 marks a position or size that is not known, which is what the shorter constructors
         * leave.
         */
        public int posX = -1;
        public int posY = -1;
        public int width = -1;
        public int height = -1;

        public TranslationEntry(String key, String value, int posX, int posY, int width, int height) {
            this.key = key;
            this.value = value;
            this.posX = posX;
            this.posY = posY;
            this.width = width;
            this.height = height;
        }

        public TranslationEntry(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public TranslationEntry(String key) {
            this.key = key;
            this.value = null;
        }

        @Override
        public String toString() {
            // Uses the platform line separator so each field prints on its own line.
            String message = this.getClass().getSimpleName() + System.getProperty("line.separator") +
                    "key : " + key + System.getProperty("line.separator") +
                    "value : " + value + System.getProperty("line.separator") +
                    "x : " + posX + System.getProperty("line.separator") +
                    "y : " + posY + System.getProperty("line.separator") +
                    "width : " + width + System.getProperty("line.separator") +
                    "height : " + height;
            return message;
        }
    }

    /**
     * Visits the parent before its children, depth first, so the callback sees every view in the
     * tree once, in layout order.
     */
    public final void traverseViews(View parent, final boolean draftMode, ScreenshotCallback<View> viewCallback) {
        viewCallback.execute(parent);

        if (parent instanceof ViewGroup) {
            View v;
            ViewGroup group = (ViewGroup) parent;
            for (int i = 0; i < group.getChildCount(); i++) {
                v = group.getChildAt(i);
                traverseViews(v, draftMode, viewCallback);
            }
        }
    }

    public void attachWebView(WebView webView) {
        if (ALDeviceUtil.isUnitTest()) {
            ALLog.warn("Warning 29 - attachWebview is not available for unit tests.");
        } else {
            WebViewBridge.attachToJS(webView);
        }
    }

    /**
     * Runs on its own single-thread executor, so the request never blocks the caller. The callback
     * always runs, from the finally block, and receives null on any error or on a non-200 status.
     */
    public final void loadScreenTags(final ScreenshotCallback<List<String>> callback) {
        ALLog.debug("loadScreenTags called");

        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                String url = "";
                String paramsString = "";
                List<String> response = null;

                if (ALInternal.this == null) {
                    ALLog.warn("Loading screen tags aborted.");
                    return;
                }

                String timestampString = getBaseUrl(ALInternal.this);
                // The branch id appears in the path only when branching is enabled.
                if (!isBranchingEnabled()) {
                    timestampString += "/v3/mobile-apps/sdk/%s/screenTag";
                    url = String.format(timestampString, database.getAppId());
                } else {
                    timestampString += "/v3/mobile-apps/sdk/%s/branch/%s/screenTag";
                    url = String.format(timestampString, database.getAppId(), database.getBranchId());
                }


                JSONObject params = new JSONObject();
                // The timestamp is in whole seconds. The same string is sent as a header and used
                // in the HMAC, so both must stay identical.
                timestampString = Long.toString((Calendar.getInstance().getTimeInMillis()) / 1000);

                paramsString = params.toString();

                ALLog.debug("paramstring : %s", paramsString);

                // The signed string is the timestamp, then the params JSON, then the timestamp
                // again. Changing this order would break the server's check.
                String objectToHMAC = timestampString + paramsString + timestampString;

                String hmac = ALDeviceUtil.hmacSha256Hex(objectToHMAC, database.getApiSecret());

                try {
                    HttpURLConnection urlConnection;

                    // The same params string that was signed is sent URL-encoded in the query, so
                    // it must not change after the HMAC is computed.
                    url += "?params=" + URLEncoder.encode(paramsString, "UTF-8");

                    urlConnection = (HttpURLConnection) new URL(url).openConnection();

                    urlConnection.setRequestMethod("GET");
                    urlConnection.setRequestProperty("Content-Type", "application/json");

                    urlConnection.setRequestProperty("timestamp", timestampString);
                    urlConnection.setRequestProperty("hmac", hmac);

                    int code = urlConnection.getResponseCode();

                    final int OK = 200;

                    if (code == OK) {
                        ALLog.debug("parsing screenTags...");

                        BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));

                        StringBuilder sb = new StringBuilder();
                        String line;
                        while ((line = reader.readLine()) != null) {
                            sb.append(line).append('\n');
                        }

                        ALLog.debug("response %s", sb.toString());

                        // The body must be a JSON array of strings. A parse error is caught below
                        // and leaves response null.
                        JSONArray responseArray = new JSONArray(sb.toString());

                        response = new ArrayList<>();

                        for (int i = 0; i < responseArray.length(); i++) {
                            ALLog.debug("screenTag %s", responseArray.getString(i));
                            response.add((String) responseArray.getString(i));
                        }
                    } else {
                        StringBuilder sb = new StringBuilder();
                        // On an error status the body is read from the input stream and parsed as
                        // JSON for a "message" field. When no message can be read, only the status
                        // code is logged.
                        BufferedReader buf = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                        String line2;
                        while ((line2 = buf.readLine()) != null) {
                            sb.append(line2);
                        }

                        String error = sb.toString();
                        urlConnection.disconnect();
                        JSONObject json = null;
                        try {
                            json = new JSONObject(error);
                        } catch (Exception e) {
                            ALLog.error("Error 166 - Exception while parsing response. (%s)", e.getLocalizedMessage(), e);
                        }

                        if (json != null) {
                            String errorMessage;
                            try {
                                errorMessage = json.getString("message");
                            } catch (JSONException e) {
                                ALLog.debug("Error doesn't contain a message. (%s)", error);
                                errorMessage = null;
                            }

                            ALLog.error("Error 168 - Response ErrorMessage: %s - StatusCode: %d", errorMessage == null ? "No message found" : errorMessage, code);
                        } else {
                            ALLog.error("Error 167 - Failed to parse json response. (%s)", error);
                        }
                    }

                    urlConnection.disconnect();
                } catch (MalformedURLException e) {
                    ALLog.error("Error 169 - MalformedURLException %s", e, e);
                } catch (IOException e) {
                    ALLog.error("Error 170 - IOException %s", e, e);
                } catch (Exception e) {
                    ALLog.error("Error 171d - Exception %s", e, e);
                } finally {
                    if (callback != null) {
                        callback.execute(response);
                    }
                }
            }
        });
    }

}
