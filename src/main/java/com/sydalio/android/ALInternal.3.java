package com.sydalio.android;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PointF;
import android.os.Handler;
import android.os.LocaleList;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ALInternal {
    public static boolean enabled = true;

    @Nullable
    public ALDeviceUtil deviceUtil;
    public String baseUrl = "https://sdkapicdn.example";
    public String branch = null;
    public String appKey;
    @Nullable
    public SydalioUi configuration = null;
    public WeakReference<Resources> resourcesRef = new WeakReference<Resources>(null);
    public WeakReference<LocaleList> localeListRef = new WeakReference<LocaleList>(null);
    public boolean debugMode = false;
    public boolean draftMode = false;
    public boolean showIdMode = false;
    public boolean localizationEnabled = true;

    public final HashMap<String, HashMap<String, String>> missingTranslations = new HashMap<String, HashMap<String, String>>();

    public TranslationStore database = new ALDatabase(null, false, null);
    public boolean active = true;
    /**
     * The resolver calls initialize once a Context becomes available.
     */
    public final ResourceAccess localizer = new AndroidResourceResolver(new ContextCallback() {
        @Override
        public void onContextReady(Context context) {
            initialize(context);
        }
    });
    public TranslationLookup executor = new TranslationLookup(localizer);
    public final Handler handler;

    // Tracks a pointer from its start point and notes how long it has stayed at the same position
    public class TouchTracker {
        /**
         * -1 means the pointer is not currently still.
         */
        public long stillSince = -1L;
        public boolean withinHoldLimit = true;
        public boolean handled = false;
        public PointF startPoint;
        public long startTime;
        /**
         * Default is 100 ms when the two-argument constructor is used.
         */
        public long holdLimit;
        public float lastX;
        public float lastY;

        public TouchTracker(PointF startPoint, long startTime) {
            this.startPoint = startPoint;
            this.startTime = startTime;
            this.holdLimit = 100L;
            this.lastX = startPoint.x;
            this.lastY = startPoint.y;
        }

        public TouchTracker(PointF startPoint, long startTime, long holdLimit) {
            this.startPoint = startPoint;
            this.startTime = startTime;
            this.holdLimit = holdLimit;
            this.lastX = startPoint.x;
            this.lastY = startPoint.y;
        }

        /**
         * stillSince is set on the first repeated position and cleared on any move.
         * withinHoldLimit only ever goes from true to false. Example: with holdLimit 100, the
         * pointer still since 1000, and an update at 1150, the gap is 150 > 100, so the pointer is
         * no longer within the limit.
         */
        public void update(float x, float y, long time) {
            if (x == lastX && y == lastY) {
                if (stillSince < 0L) {
                    stillSince = time;
                }
            } else {
                stillSince = -1L;
            }
            long since = stillSince;
            // A stillSince of 0 is treated like "not still", so the check needs a positive
            // timestamp.
            if (since > 0L && time - since > holdLimit) {
                withinHoldLimit = false;
            }
            lastX = x;
            lastY = y;
        }
    }

    public class TranslationEntry {
        public String key;
        public String value;
        public int posX;
        public int posY;
        public int width;
        public int height;

        /**
         * -1 for position and size means no on-screen bounds are known.
         */
        public TranslationEntry(String key) {
            this.posX = -1;
            this.posY = -1;
            this.width = -1;
            this.height = -1;
            this.key = key;
            this.value = null;
        }

        public TranslationEntry(String key, String value) {
            this.posX = -1;
            this.posY = -1;
            this.width = -1;
            this.height = -1;
            this.key = key;
            this.value = value;
        }

        public TranslationEntry(String key, String value, int x, int y, int width, int height) {
            this.key = key;
            this.value = value;
            this.posX = x;
            this.posY = y;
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

    /**
     * Synchronized on this instance, but the request itself runs later on the worker when active
     * is true, so the lock covers only the setup and posting. When active is false the whole
     * request runs on the calling thread while the lock is held.
     */
    public final synchronized void updateStrings(final List<String> groups, final List<String> languages, final String hostStr, final SydalioCallback callback) {

        // Without an initialized database there is no app id, branch or hmac key to build the
        // request from. The callback is told false at once and nothing is sent.
        if(!this.database.isInitialized()) {
            if(callback != null)
                callback.onLocalizeFinished(false);
            return;
        }

        Logger.verbose("update called with parameters groups: %s and languages: %s", groups, languages);

        Runnable r = new Runnable() {
            SydalioCallback callback;

            public Runnable setCallback(SydalioCallback callback) {
                this.callback = callback;
                return this;
            }

            @Override
            public void run() {
                boolean success = false;
                String hostStr2 = hostStr;
                List<String> update;
                final List<String> groups2;
                final List<String> langs;

                // Groups are copied so the caller's list is never changed. An empty or null list
                // falls back to the missing keys.
                if(groups != null && groups.size() > 0) {
                    groups2 = new ArrayList<String>();
                    groups2.addAll(groups);
                } else {
                    groups2 = getMissingKeys(ALInternal.this);
                }

                // An empty or null language list falls back to the pending keys, which pass
                // through the same localizeList step as explicit languages.
                if(languages != null && languages.size() > 0) {
                    update = localizeList(ALInternal.this, languages);
                } else {
                    update = getPendingKeys(ALInternal.this);
                    update = localizeList(ALInternal.this, update);
                }
                langs = update;

                Logger.debug("update will execute with groups: %s and languages: %s", groups2, langs);

                int httpMethod = 0; // 0 is GET , 1 is POST
                HashMap<String, Object> requestMap = new HashMap<String, Object>();

                // The missing-translations map is read under its own lock, so other threads adding
                // entries cannot change it while it is turned into JSON.
                synchronized (getMissingTranslations(ALInternal.this)) {

                    if (getMissingTranslations(ALInternal.this).size() > 0) {

                        // Any missing entry forces POST, because the entries travel in the request
                        // body.
                        httpMethod = 1;
                        JSONObject missingStringJson = new JSONObject();

                        try {
                            for (Map.Entry<String, HashMap<String, String>> currentEntry : getMissingTranslations(ALInternal.this).entrySet()) {
                                HashMap<String, String> value = currentEntry.getValue();
                                JSONObject languageJson = new JSONObject();
                                for (Map.Entry<String, String> stringentry : value.entrySet()) {
                                    // A null value is sent as an empty string, so every reported
                                    // key keeps a slot in the JSON.
                                    languageJson.put(stringentry.getKey(), (stringentry.getValue() != null ? stringentry.getValue() : ""));
                                }
                                missingStringJson.put(currentEntry.getKey(), languageJson);
                                // Each language that has missing entries is added to the requested
                                // languages, so the response also covers it. This mutates the list
                                // returned by localizeList.
                                if(!langs.contains(currentEntry.getKey())) {
                                    langs.add(currentEntry.getKey());
                                    Logger.debug("Add missing string lang which was not requested = " + currentEntry.getKey());
                                }
                            }
                        } catch (JSONException e) {
                            Logger.error("Error 164 - Error preparing Missing Strings. %s", e.getLocalizedMessage(), e);
                        }

                        requestMap.put("missingEntries", missingStringJson);
                        Logger.debug("missing json %s", missingStringJson);
                    }
                }
                HashMap<String, Object> requestedData = new HashMap<String, Object>();

                for (String lang : langs) {

                    HashMap<String, Object> groupMap = new HashMap<String, Object>();

                    for (String group : groups2) {
                        // Version 0 is sent in draft mode and the stored group version otherwise.
                        // For example, group "main" in "de" with stored version 7 sends
                        // {"de":{"main":7}} unless draft mode is on.
                        Integer last = 0;

                        if (!isInDraftMode())
                            last = ALInternal.getDatabase(ALInternal.this).getGroupVersion(group, lang);

                        groupMap.put(group, last);
                    }

                    requestedData.put(lang, groupMap);
                }


                requestMap.put("requestedData", requestedData);

                // When the service is available but this host has not localized yet, POST is used
                // so the device details go in the body.
                if (isAvailable(ALInternal.this)) {
                    if (!isLocalized(ALInternal.this, hostStr2)) {
                        httpMethod = 1;
                    }
                }

                // Draft requests always use POST and ask for draft content.
                if (isInDraftMode()) {
                    requestMap.put("returnDraft", true);
                    httpMethod = 1;
                }

                // For POST the device details go in the JSON body. For GET the same fields are
                // sent as headers further down.
                if (httpMethod == 1) {
                    requestMap.put("deviceModel", ALDeviceUtil.deviceModel);
                    requestMap.put("genuine", ALDeviceUtil.trustedDevice);
                    requestMap.put("platform", ALDeviceUtil.platform);
                    requestMap.put("operatingSystem", ALDeviceUtil.operatingSystem);
                    requestMap.put("bundleIdentifier", ALDeviceUtil.bundleIdentifier);
                    requestMap.put("bundleVersion", ALDeviceUtil.bundleVersion);
                    requestMap.put("did", ALDeviceUtil.deviceId);
                    requestMap.put("deviceLanguage", getDeviceUtil(ALInternal.this).getShortLanguage());
                    requestMap.put("deviceLanguageLong", getDeviceUtil(ALInternal.this).getLongLanguage());
                    requestMap.put("deviceLocale", ALDeviceUtil.localeTag);
                    requestMap.put("sdkVersion", Sydalio.sdkVersion());
                }

                String urlStr = hostStr2 + "/v4/mobile-apps/sdk/" + ALInternal.getDatabase(ALInternal.this).getAppId();
                // The branch segment is appended only when isLocalizationReady() is true.
                // Otherwise the URL ends at the app id.
                if (isLocalizationReady())
                    urlStr += "/branch/" + ALInternal.getDatabase(ALInternal.this).getBranchId();

                JSONObject requestJson = new JSONObject();
                // Conversion keeps only what the server expects. Lists keep only String items.
                // Maps are read two levels deep, and only Integer leaf values survive, which
                // matches the shape of requestedData. Other values are put as they are.
                for (String key : requestMap.keySet()) {
                    try {
                        Object value = requestMap.get(key);
                        if (value instanceof List) {
                            List<Object> obj = (List<Object>) value;
                            JSONArray jsonArray = new JSONArray();
                            for (Object o : obj) {
                                if (o instanceof String) {
                                    jsonArray.put(o);
                                }
                            }
                            requestJson.put(key, jsonArray);
                        } else if (value instanceof HashMap) {
                            HashMap<String, Object> obj = (HashMap<String, Object>) value;
                            JSONObject secondaryObj = new JSONObject();
                            for (String newKey : obj.keySet()) {
                                if (newKey instanceof String) {
                                    Object newObj = obj.get(newKey);
                                    if (newObj instanceof HashMap) {
                                        JSONObject tertiaryObj = new JSONObject();
                                        HashMap<String, Object> newObjHashmap = (HashMap<String, Object>) newObj;
                                        for (String tertiaryKey : newObjHashmap.keySet()) {
                                            if (tertiaryKey instanceof String) {
                                                Object tertiaryObjValue = newObjHashmap.get(tertiaryKey);
                                                if (tertiaryObjValue instanceof Integer) {
                                                    tertiaryObj.put(tertiaryKey, (Integer) tertiaryObjValue);
                                                }
                                            }
                                        }
                                        secondaryObj.put(newKey, tertiaryObj);
                                    }
                                }
                            }
                            requestJson.put(key, secondaryObj);
                        } else {
                            requestJson.put(key, value);
                        }
                    } catch (JSONException e) {
                        Logger.error("Error 165 - Error creating JSONObject", e.getLocalizedMessage(), e);
                    }
                }

                // The requestedData languages are inserted in sorted key order before the body is
                // serialized. This happens because the body string is the input to the hmac.
                try {
                    JSONObject requestDataObj = requestJson.getJSONObject("requestedData");
                    List<String> keys = new ArrayList<String>();
                    Iterator it = requestDataObj.keys();

                    while (it.hasNext()) {
                        String key = it.next().toString();
                        keys.add(key);
                    }

                    Collections.sort(keys);
                    JSONObject sortedJsonObject = new JSONObject();
                    for (String key : keys) {
                        sortedJsonObject.put(key, requestDataObj.get(key));
                    }
                    requestJson.put("requestedData", sortedJsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The body is final from here on. Any change after the hmac is computed would make
                // the signature not match.
                String body = requestJson.toString();
                // The signed text is the body with the same constant before and after it. That
                // constant is also sent as the timestamp header, so the header and the signed text
                // must change together.
                String hmac = ALDeviceUtil.hmacSha256Hex("213374411" + body + "213374411", ALInternal.getDatabase(ALInternal.this).getHmacKey());

                int statusCode = -1;
                OverlayUtils.ResponseReader rd = null;
                HttpURLConnection connection = null;
                try {
                    // For GET the whole JSON body goes URL-encoded into the params query value,
                    // since GET sends no body.
                    if (httpMethod != 1)
                        urlStr += "?params=" + URLEncoder.encode(body, "UTF-8");

                    URL url = new URL(urlStr);
                    Logger.debug("sydalio host url '%s'", urlStr);
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod(httpMethod == 1 ? "POST" : "GET");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("timestamp", "213374411");
                    connection.setRequestProperty("hmac", hmac);
                    // The last stored version goes with every request, whichever method is used.
                    connection.setRequestProperty("lastversion", Integer.toString(ALInternal.getDatabase(ALInternal.this).getLastVersion()));

                    if (httpMethod == 1) {
                        connection.setDoOutput(true);
                        // The fixed length and the written bytes both come from body.getBytes()
                        // with the same default charset, so the declared length matches what is
                        // sent.
                        connection.setFixedLengthStreamingMode(body.getBytes().length);
                        OutputStream os = connection.getOutputStream();
                        os.write(body.getBytes());
                        os.flush();
                    } else {
                        connection.setRequestProperty("deviceModel", ALDeviceUtil.deviceModel);
                        connection.setRequestProperty("genuine", ALDeviceUtil.trustedDevice);
                        connection.setRequestProperty("platform", ALDeviceUtil.platform);
                        connection.setRequestProperty("operatingSystem", ALDeviceUtil.operatingSystem);
                        connection.setRequestProperty("bundleIdentifier", ALDeviceUtil.bundleIdentifier);
                        connection.setRequestProperty("bundleVersion", ALDeviceUtil.bundleVersion);
                        connection.setRequestProperty("did", ALDeviceUtil.deviceId);
                        connection.setRequestProperty("deviceLanguage", getDeviceUtil(ALInternal.this).getShortLanguage());
                        connection.setRequestProperty("deviceLanguageLong", getDeviceUtil(ALInternal.this).getLongLanguage());
                        connection.setRequestProperty("deviceLocale", ALDeviceUtil.localeTag);
                        connection.setRequestProperty("sdkVersion", Sydalio.sdkVersion());
                    }

                    statusCode = connection.getResponseCode();

                    boolean done = false;
                    if (statusCode == HttpURLConnection.HTTP_OK) {
                        // Only the literal encoding "gzip" is unwrapped. Any other or missing
                        // encoding is read as plain UTF-8.
                        rd = connection.getContentEncoding() != null && connection.getContentEncoding().equals("gzip")
                                ? new OverlayUtils.ResponseReader(new InputStreamReader(new GZIPInputStream(connection.getInputStream()), "UTF-8"))
                                : new OverlayUtils.ResponseReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));

                        // Success depends on the import, not just on a 200 status.
                        success = ALInternal.getDatabase(ALInternal.this).importResponse(rd);

                        if (success) {
                            Logger.verbose("Response content length (in Bytes): %d", rd.getByteCount());

                            // If draft mode was requested but the response left it unavailable,
                            // the SDK deactivates and flushes pending work.
                            if (isInDraftMode() && !isDraftModeAvailable()) {
                                ALInternal.setActive(ALInternal.this, false);
                                ALInternal.flushPending(ALInternal.this);
                            }

                            // Local state is reset only after a successful POST, since only POST
                            // carried the missing entries.
                            if(httpMethod == 1)
                                resetState(ALInternal.this);
                        }

                        // Local-only mode ends on any 200 response, even if the import failed.
                        if(ALInternal.isLocalOnly()) {
                            setLocalOnly(false);
                            finishLocalOnlyMode(ALInternal.this);
                        }
                        done = true;
                    }

                    // A non-200 status still counts as a failed update. The body is read only to
                    // log the server's message.
                    if (!done) {
                        StringBuilder responseBuilder = new StringBuilder();
                        // error responses carry their body on the error stream
                        InputStream errorStream = connection.getErrorStream();
                        // Reading falls back to the input stream when there is no error stream.
                        BufferedReader br = new BufferedReader(new InputStreamReader(errorStream != null ? errorStream : connection.getInputStream()));
                        String line;
                        while ((line = br.readLine()) != null) {
                            responseBuilder.append(line);
                        }

                        String response = responseBuilder.toString();

                        connection.disconnect();

                        JSONObject json = null;
                        try {
                            json = new JSONObject(response);
                        } catch (Exception e) {
                            Logger.error("Error 166 - Exception while parsing response. (%s, StatusCode = %d)", e.getLocalizedMessage(), statusCode, e);
                        }

                        // A body that is not JSON is logged raw together with the status code.
                        if (json == null) {
                            Logger.error("Error 167 - Failed to parse json response. (%s, StatusCode = %d)", response, statusCode);
                        } else {
                            String messageStr = null;

                            try {
                                messageStr = json.getString("message");
                            } catch (JSONException e) {
                                Logger.debug("Error doesn't contain a message. (%s, StatusCode = %d)", response, statusCode);
                            }

                            Logger.error("Error 168 - Response ErrorMessage: %s - StatusCode: %d", messageStr != null ? messageStr : "No message found", statusCode);
                        }
                        success = false;
                    }

                    // This also runs after the error branch has already disconnected, and again
                    // after a successful read.
                    connection.disconnect();
                } catch (MalformedURLException e) {
                    Logger.error("Error 169 - MalformedURLException %s - StatusCode %d", e, statusCode, e);
                } catch (IOException e) {
                    Logger.error("Error 170 - IOException %s - StatusCode %d", e, statusCode, e);
                    e.printStackTrace();
                } catch (Exception e) {
                    Logger.error("Error 171a - Exception %s - StatusCode %d", e, statusCode, e);
                } finally {
                    // Only the first finished request switches enabled off and logs
                    // initialization, whatever its result.
                    if(isEnabled()) {
                        setEnabled(false);
                        Logger.info("%sinitialized!", (success ? "successfully " : ""));
                    }

                    // The callback runs exactly once per run, for success, failure or any
                    // exception. It is the callback captured through setCallback.
                    if (callback != null)
                        callback.onLocalizeFinished(success);
                }
            }
        }.setCallback(callback);

        // When inactive, the request runs inline, so the caller blocks on network I/O.
        if(active)
            postToWorker(r);
        else
            r.run();
    }

}
