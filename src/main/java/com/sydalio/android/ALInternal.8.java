package com.sydalio.android;

import android.content.Context;
import android.content.res.Resources;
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
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ALInternal {

    public static boolean enabled = true;

    public String baseUrl = "https://sdkapicdn.sydalio.com";
    public String appKey;
    public String branch = null;
    @Nullable public ALDeviceUtil deviceUtil;

    public final ResourceAccess localizer = new AndroidResourceResolver(new ContextCallback() {
        @Override
        public void onContext(Context context) {
            ALInternal.this.initialize(context);
        }
    });

    public TranslationLookup executor = new TranslationLookup(localizer);

    public WeakReference<Resources> resourcesRef = new WeakReference<Resources>(null);
    public WeakReference<LocaleList> localeListRef = new WeakReference<LocaleList>(null);
    public boolean sydalioIdMode = false;
    public boolean draftMode = false;
    public boolean enabled2 = true;

    public final Handler handler;
    public final HashMap<String, HashMap<String, String>> missingTranslations = new HashMap<>();

    /**
     * Position fields default to -1 when no layout bounds are given.
     */
    public class TranslationEntry {
        public String key;
        public String value;
        public int posX     = -1;
        public int posY     = -1;
        public int width    = -1;
        public int height   = -1;

        public TranslationEntry(String key) {
            this.key = key;
            this.value = null;
        }

        public TranslationEntry(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public TranslationEntry(String key, String value, int x, int y, int w, int h) {
            this.key = key;
            this.value = value;
            this.posX = x;
            this.posY = y;
            this.width = w;
            this.height = h;
        }

        @Override
        public String toString() {
            return new StringBuilder()
                    .append(this.getClass().getSimpleName())
                    .append(System.getProperty("line.separator"))
                    .append("key : ").append(key)
                    .append(System.getProperty("line.separator"))
                    .append("value : ").append(value)
                    .append(System.getProperty("line.separator"))
                    .append("x : ").append(posX)
                    .append(System.getProperty("line.separator"))
                    .append("y : ").append(posY)
                    .append(System.getProperty("line.separator"))
                    .append("width : ").append(width)
                    .append(System.getProperty("line.separator"))
                    .append("height : ").append(height)
                    .toString();
        }
    }

    /**
     * Posts a screenshot plus string positions as a signed multipart request; the result arrives
     * through the callback only, never as a return value.
     */
    public final void uploadScreen(final String screenTag, final List<TranslationEntry> stringPositions, final Screenshot screenshotData, final boolean useOCR, final ScreenshotCallback<Boolean> callback) {
        Logger.debug("uploadScreen called with parameters screenTag: %s, screenshotData: %s", screenTag, screenshotData);
        // Each upload gets its own single-thread executor, so the network work runs off the
        // calling thread and the callback is called on that worker thread.
        ExecutorService es = Executors.newSingleThreadExecutor();
        final boolean finalUseOCR = useOCR;
        es.execute(new Runnable() {
            @Override
            public void run() {

                if (ALInternal.this != null && screenTag != null && !screenTag.isEmpty() && stringPositions != null) {

                    // The boundary must not occur inside the PNG bytes or the JSON part; the
                    // millisecond stamp between asterisks keeps it unlikely to collide, e.g.
                    // "***1700000000123***".
                    final String boundary = "***" + System.currentTimeMillis() + "***";
                    final HashMap<String, Object> params = new HashMap<String, Object>();

                    String BASE_URL = getBaseUrl(ALInternal.this);
                    params.put("stringPositions", stringPositions);
                    params.put("screenTag", screenTag);
                    // OCR is requested only when isLoaded is false, and then if isReady holds or
                    // the caller asked for it.
                    params.put("useOCR", !ALInternal.isLoaded(ALInternal.this) && (ALInternal.isReady(ALInternal.this) || finalUseOCR));
                    params.put("deviceModel", ALDeviceUtil.deviceModel);
                    params.put("platform", ALDeviceUtil.platform);
                    // When isLoaded is true the operating system string gets an ID-mode suffix so
                    // the upload is marked as coming from that mode.
                    params.put("operatingSystem", ALDeviceUtil.operatingSystem + (ALInternal.isLoaded(ALInternal.this) ? " - [Sydalio ID Mode]" : ""));
                    params.put("bundleVersion", ALDeviceUtil.bundleVersion);

                    String lang = ALInternal.getDeviceUtil(ALInternal.this).getDeviceLanguage();

                    // Language fallback chain: device language, then for "zh-Hant-HK" the mapped
                    // or plain "zh-Hant", then the fallback language, then the database default;
                    // each step is tried only while the database lacks the current one.
                    if (! getDatabase(ALInternal.this).hasLanguage(lang)) {
                        if (ALInternal.getDeviceUtil(ALInternal.this).getDeviceLanguage().equals("zh-Hant-HK")) {
                            lang = "zh-Hant";
                            if (ALInternal.getDeviceUtil(ALInternal.this).getLanguageMap().containsKey("zh-Hant")) {
                                lang = (String) ALInternal.getDeviceUtil(ALInternal.this).getLanguageMap().get("zh-Hant");
                            }
                        }
                        if (!getDatabase(ALInternal.this).hasLanguage(lang)) {
                            lang = ALInternal.getDeviceUtil(ALInternal.this).getFallbackLanguage();
                            if (!getDatabase(ALInternal.this).hasLanguage(lang)) {
                                lang = getDatabase(ALInternal.this).getDefaultLanguage();
                            }
                        }
                    }
                    params.put("deviceLanguageLong", lang);
                    params.put("width", screenshotData.width);
                    params.put("height", screenshotData.height);

                    // When isLocalizationReady is true the path includes the branch id, e.g.
                    // "<appId>/branch/<branchId>/"; otherwise it is just "<appId>/".
                    String appID = ALInternal.this.isLocalizationReady() ? getDatabase(ALInternal.this).getAppId() + "/branch/" + getDatabase(ALInternal.this).getBranchId() + "/" : getDatabase(ALInternal.this).getAppId() + "/";
                    String urlLocation = BASE_URL + "/" + "v3/mobile-apps/sdk" + "/" + appID + "uploadScreenshot";

                    JSONObject jsonParams = new JSONObject();
                    // A JSONException on one entry is logged and that entry is left out; the rest
                    // are still serialized.
                    for (String key : params.keySet()) {

                        try {
                            Object val = params.get(key);

                            // Only List values are converted; list items that are neither String
                            // nor TranslationEntry are dropped.
                            if (val instanceof List) {
                                JSONArray jArray = new JSONArray();
                                for (Object obj : (List) val) {

                                    if (obj instanceof String) {
                                        jArray.put(obj);
                                    } else if (obj instanceof TranslationEntry) {
                                        JSONObject pos = new JSONObject();
                                        TranslationEntry angaPos = (TranslationEntry) obj;
                                        if (angaPos.key != null && !angaPos.key.isEmpty()) {
                                            pos.put("key", angaPos.key);
                                        }
                                        pos.put("x", angaPos.posX);
                                        pos.put("y", angaPos.posY);
                                        pos.put("width", angaPos.width);
                                        pos.put("height", angaPos.height);

                                        // only if there is no key provide the text
                                        if ((angaPos.key == null || angaPos.key.isEmpty()) && !angaPos.value.isEmpty()) {
                                            pos.put("text", angaPos.value);
                                        }

                                        jArray.put(pos);
                                    }
                                }

                                val = jArray;
                            }

                            jsonParams.put(key, val);
                        } catch (JSONException e) {
                            Logger.error("Error 165 - Error creating JSONObject", e.getLocalizedMessage(), e);
                        }
                    }

                    Logger.debug("params as JSON : %s", jsonParams);

                    // Seconds, not milliseconds; the same value goes into the signed string and
                    // the "timestamp" header.
                    long unixTimestamp = Calendar.getInstance().getTimeInMillis() / 1000;
                    String timestamp = Long.toString(unixTimestamp);

                    String jsonString = jsonParams.toString();
                    Logger.verbose("params as JSON : %s", jsonString);

                    // The signed string wraps the exact JSON body in the same seconds timestamp on
                    // both sides, e.g. "1700000000{...}1700000000"; the body written below must be
                    // this same jsonString or the hmac header will not match it.
                    String stringToMac = timestamp + jsonString + timestamp;
                    Logger.debug("stringToMac : %s", stringToMac);

                    String hmac = ALDeviceUtil.hmacSha256Hex(stringToMac, ALInternal.getDatabase(ALInternal.this).getAppSecret());

                    HttpURLConnection urlConnection;

                    boolean success = false;
                    try {
                        URL url = new URL(urlLocation);
                        urlConnection = (HttpURLConnection) url.openConnection();
                        urlConnection.setRequestMethod("POST");
                        urlConnection.setRequestProperty("timestamp", timestamp);
                        urlConnection.setRequestProperty("hmac", hmac);
                        urlConnection.setDoOutput(true);
                        urlConnection.setDoInput(true);
                        urlConnection.setUseCaches(false);
                        urlConnection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);

                        OutputStream data = urlConnection.getOutputStream();

                        // Part order is fixed: a leading CRLF, the PNG file part, then the
                        // "stringBody" JSON part, then the closing boundary with a trailing "--".
                        // Each part header block ends with an empty CRLF line before its content.
                        data.write(("\r\n").getBytes());
                        data.write(("--" + boundary + "\r\n").getBytes());
                        data.write(("Content-Disposition: form-data; name=\"" + "file" + "\";filename=\"" + "screenshot.png" + "\"" + "\r\n").getBytes());
                        data.write(("Content-Type: image/png" + "\r\n").getBytes());
                        // The length is the byte count of the image array, which is also exactly
                        // what is written after the blank line.
                        data.write(("Content-Length: " + screenshotData.imageData.length + "\r\n").getBytes());
                        data.write(("\r\n").getBytes());
                        data.write(screenshotData.imageData);
                        data.write(("\r\n").getBytes());
                        data.write(("--" + boundary + "\r\n").getBytes());
                        data.write(("Content-Disposition: form-data; name=\"" + "stringBody" + "\"" + "\r\n").getBytes());
                        data.write(("\r\n").getBytes());
                        data.write(jsonString.getBytes());
                        data.write(("\r\n").getBytes());
                        data.write(("--" + boundary + "--\r\n").getBytes());
                        data.flush();

                        int statusCode = urlConnection.getResponseCode();
                        Logger.debug("response code %s", statusCode);
                        // Any status other than 200 is treated as failure; the body is read and
                        // its "message" field, if present, is logged with the code.
                        if (statusCode != HttpURLConnection.HTTP_OK) {
                            InputStream in = urlConnection.getInputStream();
                            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                            StringBuilder sb = new StringBuilder();
                            String line = null;
                            while ((line = reader.readLine()) != null) {
                                sb.append(line);
                            }

                            String response = sb.toString();
                            urlConnection.disconnect();

                            JSONObject responseJson = null;
                            try {
                                responseJson = new JSONObject(response);
                            } catch (Exception e) {
                                Logger.error("Error 166 - Exception while parsing response. (%s)", e.getLocalizedMessage(), e);
                            }

                            if (responseJson == null) {
                                Logger.error("Error 167 - Failed to parse json response. (%s)", response);
                            } else {
                                String errorMessage = null;
                                try {
                                    errorMessage = responseJson.getString("message");
                                } catch (JSONException jsonException) {
                                    Logger.debug("Error doesn't contain a message. (%s)", response);
                                }

                                // A response without "message" is still logged, with a placeholder
                                // text.
                                errorMessage = errorMessage == null ? "No message found" : errorMessage;
                                Logger.error("Error 168 - Response ErrorMessage: %s - StatusCode: %d", errorMessage, statusCode);
                            }
                        } else {
                            success = true;
                        }
                        urlConnection.disconnect();
                    } catch (MalformedURLException e) {
                        Logger.error("Error 169 - MalformedURLException %s", e, e);
                    } catch (IOException e) {
                        Logger.error("Error 170 - IOException %s", e, e);
                    } catch (Exception e) {
                        Logger.error("Error 171c - Exception %s", e, e);
                    } finally {
                        // The callback runs exactly once on this path, with true only after a 200
                        // response, including when an exception was caught.
                        if (callback != null) {
                            callback.execute(success);
                        }
                    }
                }
                else {
                    // The four-digit code records which precondition held, one digit each in the
                    // order of the check above, e.g. "1101" means screenTag was non-null but
                    // empty.
                    String frag = "";
                    frag += ALInternal.this != null ? "1" : "0";
                    frag += screenTag != null ? "1" : "0";
                    frag += (screenTag != null && !screenTag.isEmpty()) ? "1" : "0";
                    frag += stringPositions != null ? "1" : "0";

                    if (screenTag == null || screenTag.isEmpty()) {
                        Logger.error("Error 198 - No screenshot tag was specified.");
                    }

                    Logger.error("Error 199 - Uploading screen aborted. Additional error code: " + frag);
                    // The callback is still called with false so the caller never waits on an
                    // aborted upload.
                    if (callback != null) {
                        callback.execute(false);
                    }
                }
            }
        });
    }

    public void captureScreenshot(final String tag, List<String> keys, boolean useOCR, ScreenshotCallback<Boolean> callback) {
        captureScreenshot(tag, keys, useOCR, null, callback);
    }

    /**
     * Uploads only in draft mode, debug mode, under instrumentation or with Flutter in use; every
     * other case reports false to the callback.
     */
    public void captureScreenshot(final String tag, List<String> keys, boolean useOCR, String locale, ScreenshotCallback<Boolean> callback) {
        // Unit tests report false at once and skip the capture entirely.
        if (ALDeviceUtil.isUnitTest()) {
            if (callback != null) {
                callback.execute(false);
            }

            Logger.warn("Warning 26 - captureScreenshot in unit tests not working.");
            return;
        }

        Logger.debug("captureScreenshot called with parameters screenTag: %s", tag);

        // Either the device's debug mode or the SDK draft mode is enough; a null deviceUtil only
        // rules out the first.
        boolean isInDraftMode = (deviceUtil != null && deviceUtil.isDebugMode()) || isInDraftMode();

        if (isInDraftMode || ALDeviceUtil.isInstrumented() || ALDeviceUtil.isFlutterInUse()) {
            captureScreenshotNoCheck(tag, keys, useOCR, locale, callback);
        } else {
            Logger.error("captureScreenshot can only be executed in draft mode or debug mode or while running UITests!");
            if (callback != null) {
                callback.execute(false);
            }
        }
    }
}
