package com.sydalio.android;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.LocaleList;
import android.widget.Toast;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ALInternal {
    public String appKey;
    @Nullable public ALDeviceUtil deviceUtil;

    public boolean enabled2 = true;

    public final Handler handler;

    /**
     * The resolver calls back with the first Context it gets, and that is the point where this
     * instance is initialized.
     */
    public final ResourceAccess localizer = new AndroidResourceResolver(new ContextCallback() {
        @Override public void onContextAvailable(Context context) {
            initialize(context);
        }
    });

    public String baseUrl = "https://sdkapicdn.sydalio.com";

    public String branch = null;

    public WeakReference<LocaleList> localeListRef = new WeakReference<>(null);

    public TranslationStore database = new ALDatabase(null, false, null);

    public boolean active = true;

    public class TouchTracker {
        public PointF startPoint;
        public long startTime;
        public float lastX, lastY;
        public long stillSince = -1;
        public long holdThreshold; // default 100
        public boolean isTap = true;
        public boolean isLongPress = false;

        /**
         * This uses the default hold threshold of 100, in the same time units as eventTime.
         */
        public TouchTracker(PointF p, long eventTime) {
            startPoint = p;
            startTime = eventTime;
            holdThreshold = 100;
            lastX = p.x;
            lastY = p.y;
        }

        public TouchTracker(PointF p, long eventTime, long threshold) {
            startPoint = p;
            startTime = eventTime;
            holdThreshold = threshold;
            lastX = p.x;
            lastY = p.y;
        }

        /**
         * Each call compares the new position with the previous one. Only exact repeats of the
         * same coordinates count as holding still.
         */
        public void update(float currentX, float currentY, long eventTime) {
            if (currentX == lastX && currentY == lastY) {
                // Same position reported again -> start/continue still
                if (stillSince < 0) stillSince = eventTime;
            } else {
                // Position changed -> reset still timer
                stillSince = -1;
            }

            // Held still longer than the threshold -> no longer a tap
            if (stillSince > 0 && (eventTime - stillSince) > holdThreshold) {
                isTap = false;
            }


            // Update last position
            lastX = currentX;
            lastY = currentY;
        }
    }

    public final void createJiraIssue(final String summary, final String description) {
        // The request needs the app id and API secret from the database, so nothing is sent until
        // it reports ready.
        if (!database.isReady()) {
            Logger.error("Trying to request an issue tag before DB is ready");
            return;
        }
        final ALInternal $this = this;
        Runnable runnable = new Runnable() {
            @Override public void run() {
                Map params = new HashMap<String, Object>();
                Map deviceInfo = new HashMap<String, Object>();
                String language;

                params.put("did", ALDeviceUtil.deviceId);
                params.put("sdkVersion", Sydalio.sdkVersion());
                params.put("summary", summary);
                params.put("description", description);
                language = getDeviceUtil($this).getSavedLanguage();
                // A saved language wins; otherwise the device's short language name is sent.
                params.put("languageName", language == null ? deviceUtil.getShortLanguage() : language);

                String strUrl = "v3/mobile-apps/sdk/" + $this.database.getAppId() + "/createJiraIssue";
                String url = $this.baseUrl + "/" + strUrl;

                String paramString;
                JSONObject jsonObject = new JSONObject();

                // Params are turned into JSON by type. A List becomes a JSONArray that keeps only
                // its String elements. A HashMap keeps only String keys whose values are maps of
                // String to Integer. Any other value is put as it is. A key that fails conversion
                // is logged and left out, and the rest are still sent.
                for (Iterator it = params.keySet().iterator(); it.hasNext();) {
                    String key = (String) it.next();
                    try {
                        Object value = params.get(key);
                        if (value instanceof List) {
                            JSONArray array = new JSONArray();
                            for (Object arrElement : (List)value) {
                                if (arrElement instanceof String)
                                    array.put((String)arrElement);
                            }
                            value = array;
                        } else if (value instanceof HashMap) {
                            JSONObject objDeviceInfo = new JSONObject();
                            for (Object deviceKey : ((HashMap) value).keySet()) {
                                if (deviceKey instanceof String) {
                                    if(((HashMap) value).get(deviceKey) instanceof HashMap) {
                                        JSONObject objSubDeviceInfo = new JSONObject();
                                        HashMap<?, ?> subDeviceInfo = (HashMap<?, ?>)((HashMap) value).get(deviceKey);
                                        for (Object subDeviceKey : subDeviceInfo.keySet()) {
                                            if (subDeviceKey instanceof String && subDeviceInfo.get(subDeviceKey) instanceof Integer) {
                                                objSubDeviceInfo.put((String)subDeviceKey, (Integer)subDeviceInfo.get(subDeviceKey));
                                            }
                                        }
                                        objDeviceInfo.put((String) deviceKey, objSubDeviceInfo);
                                    }

                                }
                            }
                            jsonObject.put(key, objDeviceInfo);
                            continue;
                        }
                        jsonObject.put(key, value);
                    } catch (JSONException e) {
                        Logger.error("Error 165 - Error creating JSONObject", e.getLocalizedMessage(), e);
                    }
                }
                // This exact string is both signed and sent as the body, so it must not be rebuilt
                // or changed after this point.
                paramString = jsonObject.toString();
                Logger.verbose("Report Issue paramString: " + paramString);
                // Fixed value, used both in the signature and in the timestamp header
                String timeStamp = "213374411";
                // The signature is an HMAC-SHA256 in hex over timestamp + body + timestamp, keyed
                // with the app's API secret. The same timestamp goes out in the "timestamp"
                // header, so the two must stay identical.
                String signature = ALDeviceUtil.hmacSha256Hex(timeStamp + paramString + timeStamp, $this.database.getApiSecret());

                HttpURLConnection connection = null;
                // This stays -1 in the error logs when the failure happens before any response
                // code is read.
                int statusCode = -1;
                try {
                    URL u = new URL(url);
                    connection = (HttpURLConnection) u.openConnection();
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("timestamp", timeStamp);
                    connection.setRequestProperty("hmac", signature);

                    connection.setDoOutput(true);

                    // The declared length is the body's byte count, not its character count, and
                    // it must match what is written next. Both calls use the same getBytes()
                    // encoding.
                    connection.setFixedLengthStreamingMode(paramString.getBytes().length);
                    OutputStream os = connection.getOutputStream();
                    os.write(paramString.getBytes());
                    os.flush();
                    statusCode = connection.getResponseCode();
                    Logger.debug("Report Issue Server code :", Integer.toString(statusCode));

                    // Only 200 is treated as success. Any other code shows the Jira-not-connected
                    // dialog on the current activity.
                    if (statusCode == 200) {
                        BufferedReader br = null;
                        StringBuilder response = new StringBuilder();
                        String line;

                        br = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                        while ((line = br.readLine()) != null) {
                            response.append(line);
                        }

                        String serverResponse = response.toString();
                        Logger.debug("Report Issue Server response : %s", serverResponse);

                        JSONObject jsonResponse = null;
                        try {
                            jsonResponse = new JSONObject(serverResponse);
                        } catch (Exception e) {
                            Logger.error("Error 166 - Exception while parsing response. (%s, StatusCode = %d)", e.getLocalizedMessage(), statusCode, e);
                            jsonResponse = null;
                        }

                        // The response must carry both "tag" and "jiraIssue". A missing key throws
                        // and lands in the generic exception handler below.
                        String tag = jsonResponse.getString("tag");
                        final String jiraIssue = jsonResponse.getString("jiraIssue");
                        Logger.debug("Created issue", jiraIssue);


                        // The screenshot is uploaded under the tag the server returned, which
                        // links it to the created issue.
                        captureScreenshot(tag, null, false, new ScreenshotCallback<Boolean>() {
                            @Override
                            public void execute(Boolean jsonObject) {
                                final String fragUploadSuccess;
                                if (jsonObject) {
                                    fragUploadSuccess = "Successfully created issue: " + jiraIssue + "!";
                                } else {
                                    fragUploadSuccess = "Failed to upload screenshot!";
                                }

                                Logger.info(fragUploadSuccess);
                                // The Toast is posted through the handler instead of being shown
                                // from the upload callback's thread.
                                ALInternal.postDelayed($this, new Runnable() {
                                    @Override
                                    public void run() {
                                        Context context = getLocalizer($this).getContext2();
                                        Toast.makeText(context, fragUploadSuccess, Toast.LENGTH_SHORT).show();
                                    }
                                }, 0);

                            }

                        });

                    } else {
                        new AlertDialog.Builder(deviceUtil.getCurrentActivity())
                                .setTitle("Error Creating Jira Issue")
                                .setMessage("ERROR: Jira is not connected. Please add your jira credentials to your Sydalio project settings.")
                                .setNegativeButton(android.R.string.ok, null)
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .show();
                    }

                    // The connection is disconnected only on the paths that reach this line.
                    // Exceptions skip it.
                    connection.disconnect();
                } catch (MalformedURLException e) {
                    Logger.error("Error 169 - MalformedURLException %s - StatusCode %d", e, statusCode, e);
                } catch (IOException e) {
                    Logger.error("Error 170 - IOException %s - StatusCode %d", e, statusCode, e);
                    e.printStackTrace();
                } catch (Exception e) {
                    Logger.error("Error 171b - Exception %s - StatusCode %d", e, statusCode, e);
                }
            }
        };

        // When active, the request runs on the worker. Otherwise it runs synchronously on the
        // caller's thread, network call included.
        if(active) {
            postToWorker(runnable);
        } else {
            runnable.run();
        }

    }

}
