/*
 * Gathers device, app and environment facts into static fields, and manages the host app's
 * language override and locale for this SDK. It also offers helpers for screenshots, window and
 * activity lookup through reflection, HMAC and MD5 hex strings, and checks for test runners and
 * cross-platform frameworks. The constructor fills the statics, parses the manifest language map,
 * reads the app version, creates or restores a persistent device id, runs the framework probes,
 * initializes the shared plugin registry, reapplies any saved language and then syncs the derived
 * language fields from the resources. Language changes go through applyLanguage or
 * restoreStoredLanguage into setDeviceLocale, which swaps the context held by hostContext and then
 * recomputes shortLanguage and longLanguage. Boolean probe results are cached in static fields
 * after their first call.
 */
package com.sydalio.android;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

@SuppressWarnings("UnusedDeclaration")
class ALDeviceUtil {
    /**
     * Shared by every instance and by the static helpers (version checks, isListedLanguage,
     * computeSignature and the getters at the end); each constructor call initializes it again
     * with its host context.
     */
    public static final PluginRegistry sdkRegistry = new PluginRegistry();
    /**
     * Static descriptors written by the constructor. Every new instance overwrites them, so
     * readers see the values from the most recently constructed instance.
     */
    public static String deviceModel;
    public static String operatingSystem;
    public static String platform;
    /**
     * Starts as "YES" and is replaced once the test-keys and root checks have run.
     */
    public static String trustedDevice;
    public static String bundleIdentifier;
    public static String bundleVersion;
    /**
     * Persisted through preferenceStore so it survives restarts; under the Robolectric fingerprint
     * it is the deviceModel string instead and is never stored.
     */
    public static String deviceId;
    /**
     * Holds Locale.toString() of the last locale passed to updateCurrentLanguage, e.g.
     * "zh_TW_#Hant" for zh-Hant-TW, not a BCP 47 tag.
     */
    @Deprecated
    public static String localeTag;
    /**
     * Tri-state caches: null means the probe has not run, and after that the stored result is
     * returned without probing again. resetTestFlags clears only robolectricDetected among these.
     */
    public static Boolean flutterAssetsPresent = null;
    public static Boolean soLoaderPresent = null;
    public static Boolean flutterPluginPresent = null;
    public static Boolean reactNativeModulePresent = null;
    public static Boolean robolectricDetected = null;
    /**
     * Null until the matching check first runs; the AtomicBoolean then holds the cached answer
     * until resetTestFlags sets it back to null.
     */
    public static AtomicBoolean espressoDetected, junitDetected;
    public final PreferenceStore preferenceStore;
    /**
     * Bare language code after legacy-code mapping and the language map, e.g. "zh"; longLanguage
     * is the reduced tag built in updateCurrentLanguage, e.g. "zh-Hant".
     */
    public String shortLanguage;
    public String longLanguage;
    @Nullable
    public Locale storedLocale = null;
    /**
     * Its context is replaced on every setDeviceLocale call, so callers that read it afterwards
     * get the locale-configured context.
     */
    public final ResourceAccess hostContext;
    @NonNull
    public final Locale defaultLocale;
    public Locale currentLocale;
    /**
     * Normalized tag to normalized tag, filled from manifest meta-data; never null once the
     * constructor has run loadLanguageMap.
     */
    public Map<String, String> languageMap;

    public ALDeviceUtil(ResourceAccess hostContext) {
        // Uses the default preference store built on the host context's Context.
        this(hostContext, new DefaultPreferenceStore(hostContext.getContext()));
    }

    /**
     * The order below matters: the language map, device id and registry are set up before any
     * locale work, and updateLocale runs last so it sees any locale restoreStoredLanguage applied.
     */
    public ALDeviceUtil(@NonNull final ResourceAccess hostContext, @NonNull final PreferenceStore preferenceStore) {
        this.hostContext = hostContext;
        this.preferenceStore = preferenceStore;
        this.defaultLocale = Locale.getDefault();

        // Joins device and model with a slash, e.g. "x/y" for DEVICE "x" and MODEL "y".
        deviceModel = Build.DEVICE + "/" + Build.MODEL;
        operatingSystem = "Android " + Build.VERSION.RELEASE + " " + Build.VERSION.INCREMENTAL;
        platform = "android";
        trustedDevice = "YES";
        ALDeviceUtil.bundleIdentifier = hostContext.getContext().getPackageName();
        // Reset to "" so a failed package lookup below leaves an empty version rather than one
        // from an earlier instance.
        ALDeviceUtil.bundleVersion = "";

        // Must run before restoreStoredLanguage and updateLocale, because updateCurrentLanguage
        // reads languageMap without a null check.
        loadLanguageMap();
        Logger.info("DeviceModel : %s, OperatingSystem : %s, Platform : %s, bundleIdentifier : %s", deviceModel, operatingSystem, platform, bundleIdentifier);
        if (hasLanguageOverride()) {
            Logger.debug("Sydalio.setLanguage is active with the following language: %s. To turn it off use Sydalio.setLanguage(null).", preferenceStore.getLanguage());
        }
        try {
            PackageInfo packageInfo =
                    hostContext.getContext().getPackageManager().getPackageInfo(hostContext.getContext().getPackageName(), 0);
            ALDeviceUtil.bundleVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error("Error 158 - Could not read packageInfo. %s", e.getLocalizedMessage(), e);
        }
        Logger.info("BundleVersion: %s", ALDeviceUtil.bundleVersion);
        Logger.info("SdkVersion: %s", "4.0.184");

        // The class lock makes the check-generate-save sequence atomic, so two instances built at
        // the same time cannot each create and store a different id.
        synchronized (ALDeviceUtil.class) {
            if ("robolectric".equals(Build.FINGERPRINT)) {
                deviceId = ALDeviceUtil.deviceModel;
            } else {
                deviceId = preferenceStore.getDeviceId();
                // First launch: a random UUID is generated; if that throws, seven random bytes
                // decoded as UTF-8 are used. The result is saved so later launches reuse it.
                if (deviceId == null) {
                    try {
                        deviceId = UUID.randomUUID().toString();
                    } catch (Exception e) {
                        byte[] bytes = new byte[7];
                        new Random().nextBytes(bytes);
                        deviceId = new String(bytes, Charset.forName("UTF-8"));
                    }
                    preferenceStore.setDeviceId(deviceId);
                }
            }
        }
        Logger.verbose("did: %s", deviceId);

        // "NO" when the build tags contain test-keys or the Superuser.apk path exists.
        ALDeviceUtil.trustedDevice = isUntrustedDevice() ? "NO" : "YES";
        // Called only for their side effects: each fills its static cache and logs on a positive
        // result.
        hasFlutterAssets();
        hasSoLoader();
        isFlutterInUse();
        isReactNativeInUse();
        isRobolectric();
        sdkRegistry.initialize(hostContext.getContext());
        // May switch the locale to a saved language; updateLocale then leaves that override alone
        // because currentLocale equals storedLocale.
        restoreStoredLanguage();

        updateLocale(hostContext.getContext().getResources());
    }

    /**
     * True when every registered module has the same version as the first, and also for an empty
     * set; false only if the set is null or versions differ. Example: versions "a", "a", "b" gives
     * false at the third module.
     */
    public static boolean isSingleSdkVersion() {
        String name = "";
        if (sdkRegistry.getModules() == null) {
            return false;
        }
        for (PluginModule sdk : sdkRegistry.getModules()) {
            if (name.equals("")) {
                name = sdk.version;
            }
            if (!sdk.version.equals(name)) return false;
        }
        return true;
    }

    /**
     * Stricter than isSingleSdkVersion: a null or empty set gives false, and every module must
     * equal this SDK's own sdkVersion(). The loop keeps going after a mismatch, but the result
     * stays false.
     */
    public static boolean allSdkVersionsMatch() {
        if (sdkRegistry.getModules() == null) {
            return false;
        }
        if (sdkRegistry.getModules().size() < 1) {
            return false;
        }
        boolean allMatch = true;
        for (PluginModule sdk : sdkRegistry.getModules()) {
            if (!sdk.version.equals(Sydalio.sdkVersion())) allMatch = false;
        }
        return allMatch;
    }


    /**
     * On API 24+ takes the first entry of the configuration's locale list; older releases only
     * have the single deprecated locale field.
     */
    @SuppressWarnings("deprecation")
    public Locale getResourcesLocale(Resources resources) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return resources.getConfiguration().getLocales().get(0);
        }
        return resources.getConfiguration().locale;
    }

    @SuppressWarnings("deprecation")
    public static Locale getLegacyResourcesLocale(Resources resources) {
        return resources.getConfiguration().locale;
    }

    /**
     * Needs a ready hostContext and otherwise only logs. It sets the JVM default, builds a
     * configuration context from the app resources, and then, if an unpaused activity is found,
     * builds another one from the activity's base resources. The activity-based context replaces
     * the first one in hostContext, so the last call to setContext is the one that counts.
     */
    public final void setDeviceLocale(Locale locale) {
        if (hostContext == null || !hostContext.isReady()) {
            Logger.error("Error 184 - Could not find a Context: Set device locale failed.");
            return;
        }

        // Done first so the Locale.getDefault() comparisons in applyLanguage and
        // restoreStoredLanguage see the new locale on their next call.
        Locale.setDefault(locale);
        // Works on a copy, so the live configuration of the existing resources is not changed;
        // only the newly created context carries the locale.
        Configuration config = new Configuration(hostContext.getContext().getResources().getConfiguration());
        applyLocale(config, locale);
        Resources resources = null;
        hostContext.setContext(createContextWithConfiguration(hostContext.getContext(), null, config));

        // Try to update the current activity context as well.
        Activity currentActivity = getCurrentActivity();
        if (currentActivity != null) {
            resources = currentActivity.getBaseContext().getResources();
            Configuration activityConfig = new Configuration(resources.getConfiguration());
            // The new locale is applied to a copy of the activity configuration before the
            // activity context is built from it.
            applyLocale(activityConfig, locale);
            hostContext.setContext(createContextWithConfiguration(currentActivity, resources, activityConfig));
        }

        Logger.info("setDeviceLocale :  " + "defLocale " + Locale.getDefault() + " activity locale " + (resources != null ? getResourcesLocale(resources) : " failed to access ") + " appCxt locale " + getResourcesLocale(hostContext.getContext().getResources()));
    }

    /**
     * Three independent signals, any of which gives true: the full set of Google SDK phone build
     * fields, any one of the listed model, manufacturer or fingerprint substrings, or brand and
     * device both starting with "generic". A final product check for "google_sdk" adds a fourth.
     */
    public static boolean isEmulator() {
        String fingerprint = Build.FINGERPRINT;
        boolean isEmulator = false;
        if (fingerprint.startsWith("google/sdk_gphone_")
                && fingerprint.endsWith(":user/release-keys")
                && Build.MANUFACTURER.equals("Google")
                && Build.PRODUCT.startsWith("sdk_gphone_")
                && Build.BRAND.equals("google")
                && Build.MODEL.startsWith("sdk_gphone_")) {
            isEmulator = true;
        } else if (fingerprint.startsWith("generic") || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for x86") || Build.MANUFACTURER.contains("Genymotion") || fingerprint.contains("sdk_google_atv") || fingerprint.contains("sdk_gphone_arm64") || fingerprint.contains("sdk_gphone_x86_arm") || fingerprint.contains("sdk_gphone64_arm64/emulator64") || fingerprint.contains("sdk_gphone64_x86_64/emulator64")) {
            isEmulator = true;
        }
        isEmulator = isEmulator | (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"));
        if (isEmulator) return true;
        return isEmulator | "google_sdk".equals(Build.PRODUCT);
    }

    /**
     * Null and zero-length both count as empty; a string of spaces does not.
     */
    public static boolean isEmptySequence(@Nullable CharSequence str) {
        if (str == null) return true;
        return str.length() == 0;
    }

    /**
     * A fresh checker is built on each call, but after the first call the answer comes from
     * junitDetected.
     */
    public static synchronized boolean isUnitTest() {
        return isJunitTest(new ClassAvailabilityChecker());
    }

    /**
     * Clears only the three test-runner caches; the Flutter, SoLoader and React Native caches keep
     * their values.
     */
    public static synchronized void resetTestFlags() {
        espressoDetected = null;
        junitDetected = null;
        robolectricDetected = null;
    }

    /**
     * A positive JUnit result takes priority: when isJunitTest is true no class is probed and the
     * cached answer is false. Otherwise any one of the listed test classes being loadable gives
     * true.
     */
    public static synchronized boolean isEspressoOrAndroidTest(ClassAvailabilityChecker checker) {
        if (espressoDetected != null) {
            return espressoDetected.get();
        }
        boolean isEspresso = false;
        if (!isJunitTest(checker)) {
            isEspresso =
                    checker.isClassAvailable("androidx.test.espresso.Espresso.onView")
                            || checker.isClassAvailable("androidx.test.espresso.Espresso")
                            || checker.isClassAvailable("android.support.test.runner.AndroidJUnitRunner")
                            || checker.isClassAvailable("android.support.test.uiautomator.UiObject")
                            || checker.isClassAvailable("androidx.test.internal.runner.junit4.AndroidJUnit4ClassRunner");
        }
        espressoDetected = new AtomicBoolean(isEspresso);
        return isEspresso;
    }

    /**
     * Needs org.junit.Test on the classpath and either the Robolectric fingerprint or a null
     * FINGERPRINT. Example: a device build with JUnit bundled but a normal fingerprint caches
     * false.
     */
    public static synchronized boolean isJunitTest(ClassAvailabilityChecker checker) {
        if (junitDetected != null) {
            return junitDetected.get();
        }
        boolean isJunit = checker.isClassAvailable("org.junit.Test");
        boolean buildTest = Build.FINGERPRINT == null;
        isJunit = isJunit && (isRobolectric() || buildTest);
        junitDetected = new AtomicBoolean(isJunit);
        return isJunit;
    }

    public static synchronized boolean isInstrumented() {
        return isEspressoOrAndroidTest(new ClassAvailabilityChecker());
    }

    /**
     * Follows getBaseContext down to the innermost non-wrapper context. An Activity is itself a
     * ContextWrapper, so it is unwrapped past, unlike in getActivityFromView.
     */
    public static Context unwrapContext(final Context pContext) {
        if (pContext == null) {
            Logger.info("getActivityFromView view is null!");
            return null;
        }
        Context context = pContext;
        while (context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }

        return context;
    }

    public static void applyLocale(Configuration config, Locale locale) {
        // Configuration.setLocale also sets the layout direction from the locale, which the legacy
        // field assignment below does not.
        config.setLocale(locale);
    }

    @SuppressWarnings("deprecation")
    public static void setLegacyLocale(Configuration config, Locale locale) {
        config.locale = locale;
    }

    public static Context createConfiguredContext(Context context, Configuration config) {
        return createContextWithConfiguration(context, null, config);
    }

    /**
     * createConfigurationContext returns a new context; the context passed in keeps its old
     * configuration.
     */
    public static Context createContextWithConfiguration(Context context, @Nullable Resources resources, Configuration config) {
        if (resources == null) {
            context.getResources();
        }
        return context.createConfigurationContext(config);
    }

    /**
     * Turns underscores into hyphens before parsing, e.g. "pt_BR" becomes "pt-BR" and then the
     * pt_BR locale; null gives null.
     */
    public static Locale toLocale(String lang) {
        if (lang == null) {
            return null;
        }
        return Locale.forLanguageTag(lang.replaceAll("_", "-"));
    }


    public void exitApp() {
        // Ends the whole process with status 0, so nothing after this call runs.
        System.exit(0);
    }


    /**
     * Reads the private listener field of ViewGroup through reflection. A non-ViewGroup argument
     * throws IllegalArgumentException; a missing or inaccessible field prints the trace and
     * returns null.
     */
    public static ViewGroup.OnHierarchyChangeListener getOnHierarchyChangeListener(final Object pParameter) {
        if (pParameter instanceof ViewGroup) {
            final ViewGroup parent = (ViewGroup) pParameter;

            try {
                final Field field = ViewGroup.class.getDeclaredField("mOnHierarchyChangeListener");
                field.setAccessible(true);
                final ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = (ViewGroup.OnHierarchyChangeListener) field.get(parent);
                return onHierarchyChangeListener;
            } catch (final NoSuchFieldException e) {
                e.printStackTrace();
            } catch (final IllegalAccessException e) {
                e.printStackTrace();
            }
        } else {
            throw new IllegalArgumentException("pParameter must be a ViewGroup!");
        }

        return null;
    }

    public static Screenshot captureScreenshot(View view) {
        // Wraps the single view in a list so both overloads share one drawing path.
        List<View> vs = new ArrayList<>(Arrays.asList(view));
        return captureScreenshot(vs);
    }

    /**
     * Returns null for a null or empty list or when the largest width or height is zero. Otherwise
     * each view is drawn into its own bitmap and pasted at its on-screen position onto one canvas,
     * with later list entries painted over earlier ones.
     */
    public static Screenshot captureScreenshot(List<View> views) {
        Screenshot screenshot = null;

        if (views == null || views.size() == 0) {
            Logger.warn("CaptureScreenshot failed : views is null or empty!");
            return screenshot;
        }
        // The output size is the largest width and the largest height taken separately, e.g. views
        // of 1080x2340 and 900x600 give a 1080x2340 canvas.
        int width = 0;
        int height = 0;
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i).getWidth() > width) width = views.get(i).getWidth();
            if (views.get(i).getHeight() > height) height = views.get(i).getHeight();
        }
        if (width == 0 || height == 0) {
            Logger.warn("captureScreenshot failed : could not get view's height and width!");
            return screenshot;
        }
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            Bitmap bitmap = null;
            Canvas canvas = null;
            int[] locations = new int[2];

            for (int i = 0; i < views.size(); i++) {
                View currentView = views.get(i);

                // The window parameters decide the dimming and border handling further down.
                WindowManager.LayoutParams lp = getWindowLayoutParams(currentView);
                Logger.info("drawing view type : %s, alpha :%s, view %s, context : %s", lp.type, lp.alpha, currentView, unwrapContext(currentView.getContext()));

                int w = currentView.getWidth();
                int h = currentView.getHeight();
                // Each view gets a bitmap of its own size, so windows smaller than the screen are
                // composited at their offset rather than scaled.
                Bitmap drawingBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                currentView.draw(new Canvas(drawingBitmap));

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    /* capture accelerated views like videoview */
                    ArrayList<SurfaceView> surfaceViews = new ArrayList<>();
                    // SurfaceView contents live on a separate surface that View.draw does not
                    // paint; each one is copied into a bitmap and drawn at its left/top offset.
                    collectSurfaceViews(currentView, surfaceViews);
                    SurfaceCopier copier = new SurfaceCopier();
                    for (int e = 0; e < surfaceViews.size(); e++) {
                        SurfaceView cSurfaceView = surfaceViews.get(e);
                        Bitmap surfaceBitmap = Bitmap.createBitmap(cSurfaceView.getWidth(), cSurfaceView.getHeight(), Bitmap.Config.ARGB_8888);
                        copier.copySurface(cSurfaceView, surfaceBitmap);
                        new Canvas(drawingBitmap).drawBitmap(surfaceBitmap, cSurfaceView.getLeft(), cSurfaceView.getTop(), null);
                    }
                }
                currentView.getLocationOnScreen(locations);

                // Created lazily on the first view and reused for all later views, so every window
                // is composited onto the same canvas.
                if (bitmap == null) {
                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    canvas = new Canvas(bitmap);
                }

                // A window that dims what is behind it gets a black overlay over everything drawn
                // so far, before it is pasted itself, e.g. dimAmount 0.6 gives alpha round(153.0)
                // = 153.
                boolean drawingDimmedBG = (lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0;

                if (drawingDimmedBG) {
                    Logger.info("Dimmed Background detected! Drawing!! Amount %s", lp.dimAmount);
                    canvas.drawARGB(Math.round(lp.dimAmount * 255), 0, 0, 0);
                }
                Logger.info("screen w: %s, h: %s", bitmap.getWidth(), bitmap.getHeight());
                Logger.info("drawing view - img w %s view w %s, img h %s view %s", drawingBitmap.getWidth(), currentView.getWidth(), drawingBitmap.getHeight(), currentView.getHeight());

                Logger.info("view elevation : %s", currentView.getElevation());
                canvas.drawBitmap(drawingBitmap, locations[0], locations[1], null);
                // Draw a faint border around windows that don't fill the whole screenshot.
                if (!drawingDimmedBG && (drawingBitmap.getWidth() != bitmap.getWidth() || drawingBitmap.getHeight() != bitmap.getHeight())) {
                    Logger.info("drawing borders!");
                    Paint paint = new Paint();
                    paint.setColor(Color.BLACK);
                    paint.setStrokeWidth(1);
                    paint.setStyle(Paint.Style.STROKE);
                    // ~15 %
                    paint.setAlpha(36);
                    canvas.drawRect(locations[0] + currentView.getPaddingLeft(), locations[1] + currentView.getPaddingTop(), locations[0] + drawingBitmap.getWidth() - currentView.getPaddingRight(), locations[1] + drawingBitmap.getHeight() - currentView.getPaddingBottom(), paint);
                }
            }
            byteArrayOutputStream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            screenshot = new Screenshot(width, height, byteArrayOutputStream.toByteArray());
        } catch (Exception e) {
            Logger.info("Exception capturing screenshot! %s", e);
            // If an exception occurs after the stream was created, whatever bytes were written are
            // still returned; before that point the result stays null.
            if (byteArrayOutputStream != null) {
                screenshot = new Screenshot(width, height, byteArrayOutputStream.toByteArray());
            }
        }
        return screenshot;
    }

    /**
     * Just looking recursive for surfaceviews.
     */
    public static void collectSurfaceViews(View v, List<SurfaceView> surfaceViews) {
        // Depth-first in child index order. SurfaceView is not a ViewGroup, so surfaces are
        // reached as leaves in the else branch.
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectSurfaceViews(group.getChildAt(i), surfaceViews);
            }
        } else if (v instanceof SurfaceView) {
            surfaceViews.add((SurfaceView) v);
        }
    }

    /**
     * Looks up the window layout params of the window that holds the given view.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static WindowManager.LayoutParams getWindowLayoutParams(View view) {
        // WindowManagerGlobal keeps parallel lists of root views and their params, so the index of
        // the matching root in mViews selects the params. The scan runs newest window first.
        // Returns null when there is no match or reflection fails.
        View rootView = view.getRootView();
        WindowManager.LayoutParams params = null;
        try {
            Class clazz = Class.forName("android.view.WindowManagerGlobal");
            Reference instance = new WeakReference<>(clazz.getMethod("getInstance").invoke(null, null));
            Field viewsField = clazz.getDeclaredField("mViews");
            viewsField.setAccessible(true);
            Field paramsField = clazz.getDeclaredField("mParams");
            paramsField.setAccessible(true);
            for (int i = ((ArrayList) viewsField.get(instance.get())).size() - 1; i >= 0; i--) {
                if (((View) ((ArrayList) viewsField.get(instance.get())).get(i)).equals(rootView)) {
                    return (WindowManager.LayoutParams) ((ArrayList) paramsField.get(instance.get())).get(i);
                }
            }
            return params;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * Walks up the given package name until a package containing an R class is found.
     */
    public static String findResourcePackage(String packageName) {
        // Tries packageName + ".R", cutting off the last segment after each miss, e.g.
        // "com.a.b.ui" tries com.a.b.ui.R, then com.a.b.R, and so on. When no dot is left it warns
        // and returns null.
        String resourcePackage = null;
        if (packageName == null) {
            return null;
        }
        boolean searching = true;
        while (searching) {
            try {
                Class.forName(packageName + ".R");
                resourcePackage = packageName;
            } catch (ClassNotFoundException e) {
                if (packageName.length() <= 0) {
                    continue;
                }
                int lastDot = packageName.lastIndexOf(".");
                if (lastDot != -1) {
                    packageName = packageName.substring(0, lastDot);
                    continue;
                }
                Logger.warn("Could not determine package name for android resource class! Please check proguard settings regarding to the Sydalio documentation.");
            }
            searching = false;
        }
        return resourcePackage;
    }


    /**
     * Reads the comma-separated "key=value" string from the manifest meta-data, e.g.
     * "zh-tw=zh-Hant-TW, pt=pt-BR". Each side is trimmed and normalized, so the keys become
     * "zh-TW" and "pt". Any lookup failure is ignored and leaves an empty map. A new map is always
     * assigned.
     */
    public void loadLanguageMap() {
        Map<String, String> languageMap = new HashMap<>();
        String languageMapString = null;
        try {
            ApplicationInfo info = hostContext.getContext().getPackageManager()
                    .getApplicationInfo(hostContext.getContext().getPackageName(), PackageManager.GET_META_DATA);
            Bundle aBundle = info.metaData;
            String settingLanguageMap = "SydalioLanguageMap";
            if (aBundle != null && aBundle.containsKey(settingLanguageMap)) {
                languageMapString = info.metaData.getString(settingLanguageMap);
                Logger.debug("Sydalio Setting found: %s value: %s", settingLanguageMap, languageMapString);
            }
        } catch (Exception ignored) {
        }

        if (languageMapString != null && !languageMapString.isEmpty()) {
            String[] languageMapParts = languageMapString.split(",");
            for (String pair : languageMapParts) {
                // Entries without exactly one '=', such as "a" or "a=b=c", are logged and skipped.
                String[] languages = pair.split("=");
                if (languages.length == 2) {

                    String key = "";
                    String value = "";
                    try {
                        key = ALDeviceUtil.normalizeLanguageTag(languages[0].trim());
                        value = ALDeviceUtil.normalizeLanguageTag(languages[1].trim());
                    } catch (Exception ignored) {
                    }

                    // Normalization of an ill-formed tag yields an empty language, so both sides
                    // must be non-empty before the pair is kept.
                    if (key.length() > 0 && value.length() > 0) {
                        languageMap.put(key, value);
                        Logger.debug("SydalioLanguageMap: %s is mapped to %s", key, value);
                    } else {
                        Logger.warn("SydalioLanguageMap: %s=%s is not valid", key, value);
                    }
                } else {
                    Logger.warn("SydalioLanguageMap: %s could not be parsed", Arrays.toString(languages));
                }
            }
        }
        this.languageMap = languageMap;
    }

    /**
     * Does nothing when no language is saved or when the saved locale already equals the JVM
     * default. Otherwise it switches the device locale and recomputes the derived language fields.
     * loadStoredLocale also refreshes the storedLocale field along the way.
     */
    public void restoreStoredLanguage() {
        // this is interested in the whole language tag e.g. zh-Hant-TW
        Locale storedLocale = loadStoredLocale();
        if (storedLocale == null) {
            return;
        }

        if (!storedLocale.equals(Locale.getDefault())) {
            Logger.info("Sydalio stored language preference found, setting locale to %s from %s.", storedLocale, Locale.getDefault());
            setDeviceLocale(storedLocale);

            updateCurrentLanguage(storedLocale);
        }
    }

    public void setLanguageListener(@Nullable Branch branch) {
        // Null clears the stored branch id; otherwise the branch is persisted.
        if (branch == null) {
            preferenceStore.clearBranchId();
        } else {
            preferenceStore.saveBranch(branch);
        }
    }

    /**
     * Build.TAGS may be null, which counts as no test-keys.
     */
    public boolean hasTestKeys() {
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        return false;
    }

    public boolean setLanguage(String language, ResourceAccess context, TranslationStore translationStore) {
        return applyLanguage(language, true, context, translationStore);
    }

    @SuppressWarnings("ConstantConditions")
    public boolean applyLanguage(String language, boolean saved, ResourceAccess context, TranslationStore translationStore) {
        if (language == null) {
            preferenceStore.clearLanguage();
            this.storedLocale = null;
            Logger.info("Language has been reset and will revert to system language on restart.");
            setDeviceLocale(defaultLocale);
            updateLocale(context.getContext().getResources());
            return true;
        }

        // Example: "zh_hant_tw" is parsed to "zh-Hant-TW" before the map lookup, which then may
        // replace it.
        String languageString = getLanguageTag(language);
        String mappedLanguage = getLanguageMap().get(languageString);
        if (mappedLanguage != null && !mappedLanguage.isEmpty()) {
            languageString = mappedLanguage;
        }

        Logger.info("Language change requested with %s, was parsed to %s", language, languageString);

        if (!translationStore.isSupported(languageString)) {
            Logger.warn("Language %s not supported! Please make sure the language has been added in the Sydalio dashboard!", languageString);
            return false;
        }

        String currentLang = preferenceStore.getLanguage();
        Locale locale = toLocale(languageString);
        Logger.info("Language change requested to locale %s", locale);

        // Both the saved string and the JVM default must already match; if something else changed
        // the default, the language is applied again.
        if (languageString.equals(currentLang) && Locale.getDefault().equals(locale)) {
            Logger.info("Current language already is %s", languageString);
            return true;
        }

        // With saved false the change lasts only for this process; clearing the preference means
        // restoreStoredLanguage finds nothing on the next start.
        if (saved) {
            preferenceStore.setLanguage(languageString);
            this.storedLocale = locale;
        } else {
            preferenceStore.clearLanguage();
            this.storedLocale = null;
        }

        setDeviceLocale(locale);
        updateCurrentLanguage(locale);
        Logger.debug("Language changed to %s from %s", languageString, currentLang);

        return true;
    }

    /**
     * Builds language[-script][-country] from the locale, applies languageMap, re-parses the
     * result and reduces it by fixed rules, then derives shortLanguage from the bare language.
     * Example: zh-Hant-TW builds "zh-Hant-TW" and is reduced to "zh-Hant", with shortLanguage
     * "zh".
     */
    public final void updateCurrentLanguage(Locale locale) {
        ALDeviceUtil.localeTag = locale.toString();
        this.currentLocale = locale;
        String lang = locale.getLanguage();
        // Converts the deprecated codes Java may still report, e.g. "iw" for Hebrew becomes "he".
        lang = mapLegacyLanguageCode(lang);
        if (!locale.getScript().isEmpty()) {
            lang = String.format("%s-%s", lang, locale.getScript());
        }
        if (!locale.getCountry().isEmpty()) {
            lang = String.format("%s-%s", lang, locale.getCountry());
        }
        this.longLanguage = lang;

        String mappedLongLang = this.languageMap.get(this.longLanguage);
        if (mappedLongLang != null && !mappedLongLang.isEmpty()) {
            this.longLanguage = mappedLongLang;
        }

        Locale parsedLocale = Locale.forLanguageTag(this.longLanguage);
        String script = parsedLocale.getScript();
        String country = parsedLocale.getCountry();
        lang = parsedLocale.getLanguage();
        lang = mapLegacyLanguageCode(lang);

        // Reduction rules: sr with Latn keeps only the script ("sr-Latn"); zh-Hant-HK keeps all
        // three parts; any other Hant or Hans tag keeps the script and drops the country;
        // everything else keeps language and country, e.g. "en-US", or just "de".
        if (lang.equals("sr") && script.equals("Latn")) {
            this.longLanguage = String.format("%s-%s", lang, script);
        } else if (lang.equals("zh") && country.equals("HK") && script.equals("Hant")) {
            this.longLanguage = String.format("%s-%s-%s", lang, script, country);
        } else if (script.equals("Hant") || script.equals("Hans")) {
            this.longLanguage = String.format("%s-%s", lang, script);
        } else {
            if (country.isEmpty()) {
                this.longLanguage = lang;
            } else {
                this.longLanguage = String.format("%s-%s", lang, country);
            }
        }

        this.shortLanguage = lang;
        // The map is keyed by normalized tags, so a key of plain "zh" overrides the short code for
        // every Chinese variant.
        String mappedShortLang = this.languageMap.get(lang);
        if (mappedShortLang != null && !mappedShortLang.isEmpty()) {
            this.shortLanguage = mappedShortLang;
        }

        Logger.info("updateCurrentLanguage called with locale: %s ; short: %s ; long:%s", ALDeviceUtil.localeTag, shortLanguage, longLanguage);
        Logger.info("updateCurrentLanguage locale toString %s", locale.toString());
        Logger.info("updateCurrentLanguage locale toLanguageTag %s", locale.toLanguageTag());
    }

    /**
     * Checks only whether that single APK path exists; any exception, such as a security error,
     * reads as not rooted.
     */
    public boolean isRooted() {
        try {
            File file = new File("/system/app/Superuser.apk");
            return file.exists();
        } catch (Exception e) {
            return false;
        }
    }

    public Map<String, String> getLanguageMap() {
        return languageMap;
    }

    /**
     * Below API 24 the resources argument is not read; the JVM default locale is used instead.
     */
    public void updateLocale(Resources resources) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            updateLocaleApi24(resources);
        } else {
            updateCurrentLanguage(Locale.getDefault());
        }
    }

    /**
     * Any reflection failure in findCurrentActivity is logged and turned into null, so callers
     * only need a null check.
     */
    @Nullable
    public Activity getCurrentActivity() {
        Activity activity = null;
        try {
            activity = findCurrentActivity();
        } catch (Exception e) {
            Logger.info("Error in getCurrentActivity %s", e);
        }
        return activity;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public final void updateLocaleApi24(Resources resources) {
        if (this.currentLocale != null && this.storedLocale != null && this.currentLocale.toString().equals(this.storedLocale.toString())) {
            return;
        }

        Locale locale = resources.getConfiguration().getLocales().get(0);
        if (this.currentLocale == null || !this.currentLocale.toString().equals(locale.toString())) {
            Logger.info("language has changed from %s to %s", this.currentLocale, locale.toString());
            this.currentLocale = locale;
            updateCurrentLanguage(locale);
        }
    }

    public String getShortLanguage() {
        return shortLanguage;
    }

    public String getLongLanguage() {
        return longLanguage;
    }

    @Nullable
    public final Locale loadStoredLocale() {
        String lang = preferenceStore.getLanguage();
        Locale customLocale = null;
        if (lang != null) {
            lang = getLanguageTag(lang);
            customLocale = toLocale(lang);
        }
        this.storedLocale = customLocale;
        return storedLocale;
    }

    public String getStoredLanguageName() {
        // Returns the stored branch id from the preference store, not a language code.
        return preferenceStore.getBranchId();
    }

    public Locale getStoredLocale() {
        return storedLocale;
    }

    public SharedPreferences getPreferences() {
        return preferenceStore.getPreferences();
    }

    public String getSavedLanguage() {
        return preferenceStore.getLanguage();
    }

    public final boolean hasLanguageOverride() {
        // True whenever any language string is saved, regardless of whether it is currently
        // applied.
        return preferenceStore.getLanguage() != null;
    }

    public static String hmacSha256Hex(String data, String key) {
        // Turns a null result from an encoding, key or algorithm error into an empty string.
        String result = computeHmacHex(data, key, "HmacSHA256");
        if (result == null) {
            result = "";
        }
        return result;
    }

    /**
     * Encodes key and data as UTF-8 and returns the MAC as lowercase hex, two characters per byte,
     * so HmacSHA256 gives 64 characters. The three caught failures return null.
     */
    public static String computeHmacHex(String data, String key, String algorithm) {
        try {
            SecretKeySpec signingKey = new SecretKeySpec(key.getBytes("UTF-8"), algorithm);
            Mac hmac = Mac.getInstance(algorithm);
            hmac.init(signingKey);

            byte[] rawHmac = hmac.doFinal(data.getBytes("UTF-8"));

            StringBuilder result = new StringBuilder();
            for (byte b : rawHmac) {
                // Masking with 0xFF turns a negative byte into 0 to 255, e.g. -1 becomes 255 and
                // "ff" instead of "ffffffff"; single digits are padded, e.g. 10 becomes "0a".
                String hex = Integer.toHexString(b & 0xFF);
                if (hex.length() == 1) {
                    result.append('0');
                }
                result.append(hex);
            }
            return result.toString();
        } catch (UnsupportedEncodingException | InvalidKeyException | NoSuchAlgorithmException ignored) {
            return null;
        }
    }

    public static String computeSignature(String text, String store, String key) {
        // The registry does the signing; this only forwards the arguments.
        return sdkRegistry.sign(text, store, key);
    }

    /**
     * Uses the platform default charset for the text bytes. Each of the 16 digest bytes gives two
     * lowercase hex digits from its high and low nibble, e.g. 0xAB gives "a" then "b", for 32
     * characters. Returns null if MD5 is unavailable.
     */
    public static String md5Hex(String text) {
        try {
            MessageDigest MD5 = MessageDigest.getInstance("MD5");
            MD5.reset();
            MD5.update(text.getBytes());
            byte[] resultByte = MD5.digest();
            StringBuilder buffer = new StringBuilder(resultByte.length << 1);

            for (int temp : resultByte) {
                buffer.append(Character.forDigit((temp & 0xF0) >> 4, 16));
                buffer.append(Character.forDigit((temp & 0x0F), 16));
            }
            return buffer.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean isDebuggerAttached() {
        return Debug.isDebuggerConnected();
    }

    public static boolean isRobolectric() {
        // Cached after the first call; resetTestFlags forces a new check.
        if (robolectricDetected != null) return robolectricDetected;
        robolectricDetected = "robolectric".equals(Build.FINGERPRINT);
        return robolectricDetected;
    }

    public boolean isUntrustedDevice() {
        return hasTestKeys() || isRooted();
    }

    /**
     * Looks for a top-level "flutter_assets" entry in the APK assets; an IOException caches false.
     * The result is cached for the rest of the process.
     */
    public boolean hasFlutterAssets() {
        if (flutterAssetsPresent != null) return flutterAssetsPresent;
        try {
            flutterAssetsPresent = Arrays.asList(this.hostContext.getContext().getAssets().list("")).contains("flutter_assets");
        } catch (IOException e) {
            flutterAssetsPresent = false;
            e.printStackTrace();
        }
        if (flutterAssetsPresent) {
            Logger.debug("Flutter in use.");
        }
        return flutterAssetsPresent;
    }

    /**
     * Loadable SoLoader class counts as React Native being present; cached like the other probes.
     */
    public boolean hasSoLoader() {
        if (soLoaderPresent != null) return soLoaderPresent;
        try {
            Class.forName("com.facebook.soloader.SoLoader");
            soLoaderPresent = true;
        } catch (ClassNotFoundException e) {
            soLoaderPresent = false;
        }
        if (soLoaderPresent) {
            Logger.debug("React-Native in use.");
        }
        return soLoaderPresent;
    }

    /**
     * Detects the Flutter wrapper plugin class of this SDK by name; cached after the first call.
     */
    public static boolean isFlutterInUse() {
        if (flutterPluginPresent != null) return flutterPluginPresent;
        try {
            Class.forName("com.sydalio.sydalio_flutter.SydalioFlutterPlugin");
            flutterPluginPresent = true;
        } catch (ClassNotFoundException e) {
            flutterPluginPresent = false;
        }
        if (flutterPluginPresent) {
            Logger.debug("Sydalio Flutter SDK in use.");
        }
        return flutterPluginPresent;
    }

    /**
     * Detects the React Native module class of this SDK by name; cached after the first call.
     */
    public static boolean isReactNativeInUse() {
        if (reactNativeModulePresent != null) return reactNativeModulePresent;
        try {
            Class.forName("com.sydalio.android.react.SydalioModule");
            reactNativeModulePresent = true;
        } catch (ClassNotFoundException e) {
            reactNativeModulePresent = false;
        }
        if (reactNativeModulePresent) {
            Logger.debug("Sydalio React-Native SDK in use.");
        }
        return reactNativeModulePresent;
    }

    /**
     * Compares simple names up the superclass chain, so a class in any package with that simple
     * name matches. Example: a class extending Activity matches "Activity". Reaching Object with
     * no match gives false.
     */
    public static boolean isSubclassNamed(Class<?> clazz, String className) {
        if (clazz.getSimpleName().equals(className)) {
            return true;
        } else if (clazz.getSuperclass() != null) {
            if (clazz.getSuperclass().getSimpleName().equals(className)) {
                return true;
            }
            return isSubclassNamed(clazz.getSuperclass(), className);
        }
        return false;
    }

    /**
     * Walks ContextWrapper base contexts and returns the first Activity found; returns null for a
     * null view or when no Activity is in the chain.
     */
    public static Activity getActivityFromView(View view) {
        if (view == null) {
            Logger.info("getActivityFromView view is null!");
            return null;
        }
        Context context = view.getContext();
        if (context instanceof Activity) {
            return (Activity) context;
        } else {
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
        }

        return null;
    }


    @SuppressWarnings("unchecked")
    public static List<View> getVisibleWindowViews() {
        List<View> views = new ArrayList<>();
        Map<View, Integer> map = new HashMap<>();
        int activities = 0;
        try {
            Class clazz = Class.forName("android.view.WindowManagerGlobal");
            Method getInstanceMethod = clazz.getMethod("getInstance");
            Object WindowManagerGlobalObject = getInstanceMethod.invoke(null, null);
            WeakReference<Object> instance = new WeakReference<>(WindowManagerGlobalObject);
            Field viewsField = clazz.getDeclaredField("mViews");
            viewsField.setAccessible(true);
            Field managerParams = clazz.getDeclaredField("mParams");
            managerParams.setAccessible(true);

            Field roots = clazz.getDeclaredField("mRoots");
            roots.setAccessible(true);

            // go from the latest added window view back to the first one
            for (int i = ((ArrayList<View>) viewsField.get(instance.get())).size() - 1; i >= 0; i--) {

                View currentView = ((ArrayList<View>) viewsField.get(instance.get())).get(i);
                WindowManager.LayoutParams params = ((ArrayList<WindowManager.LayoutParams>) managerParams.get(instance.get())).get(i);
                if (currentView.isShown() && !(currentView instanceof ALOverlayView)) {
                    // 1 == WindowManager.LayoutParams.TYPE_APPLICATION
                    if (params.type == 1) {
                        activities++;
                    }

                    map.put(currentView, params.type);
                }
                int[] locations = new int[2];
                currentView.getLocationOnScreen(locations);
                Logger.info("View found %s, type : %s, activity %s, pos x: %s, pos y: %s, isShown %s", currentView, params.type, ALDeviceUtil.getActivityFromView(currentView), locations[0], locations[1], currentView.isShown());
            }
            if (activities > 1) {
                Logger.info("More than one active visible Application window found!! Count : %s", activities);
            }

            // at this point all views are stored in a map with the type as value.
            // now add them ordered to views list by its WindowManager.LayoutParams types. the lowest first.
            for (View currentView : map.keySet()) {
                // Insertion sort: each view goes before the first entry with a strictly greater
                // type, so types 2, 1, 2 come out as 1, 2, 2. Ties follow the HashMap's iteration
                // order.
                int newType = map.get(currentView);
                int pos = -1;

                for (int i = 0; i < views.size(); i++) {
                    int currentType = map.get(views.get(i));
                    if (currentType > newType) {
                        pos = i;
                        break;
                    }
                }

                if (pos >= 0) {
                    views.add(pos, currentView);
                } else {
                    views.add(currentView);
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return views;
    }

    /**
     * Reads the activity records of the current ActivityThread and returns the last unpaused one
     * in map iteration order, or null if all are paused. Reflection errors are thrown to the
     * caller.
     */
    public static Activity findCurrentActivity() throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException, NoSuchFieldException {
        Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
        Method activityThreadMethod = activityThreadClass.getMethod("currentActivityThread");
        Object activityThread = activityThreadMethod.invoke(null);
        Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
        activitiesField.setAccessible(true);

        activitiesField.get(activityThread);
        Activity activity = null;
        // returns the last activity record that is not paused
        for (Object activityRecord : ((Map<?, ?>) activitiesField.get(activityThread)).values()) {
            Class<?> activityRecordClass = activityRecord.getClass();
            Field activityField = activityRecordClass.getDeclaredField("activity");
            activityField.setAccessible(true);
            Activity recordActivity = (Activity) activityField.get(activityRecord);
            Field pausedField = activityRecordClass.getDeclaredField("paused");
            pausedField.setAccessible(true);
            if (!pausedField.getBoolean(activityRecord)) {
                activity = recordActivity;
            }
        }
        return activity;
    }

    /**
     * Locale.forLanguageTag normalizes case, so "zh-hant-tw" gives language "zh", script "Hant"
     * and country "TW", joined as "zh-Hant-TW". Empty parts are left out.
     */
    public static String normalizeLanguageTag(String tag) {
        Locale loc = Locale.forLanguageTag(tag);
        String normalized = loc.getLanguage();
        String script = loc.getScript();
        String country = loc.getCountry();

        if (script.length() > 0) {
            normalized = String.format("%s-%s", normalized, script);
        }
        if (country.length() > 0) {
            normalized = String.format("%s-%s", normalized, country);
        }

        return normalized;
    }

    /**
     * Maps only the three listed deprecated codes; any other code, including upper-case input, is
     * returned unchanged. Null gives null.
     */
    public static String mapLegacyLanguageCode(String code) {
        /* deprecated iso 639 codes, should be always lowercase */
        if (code == null) return null;
        switch (code) {
            case "iw":
                code = "he";
                break;
            case "in":
                code = "id";
                break;
            case "ji":
                code = "yi";
                break;
        }

        return code;
    }

    /**
     * Splits on '-' or '_' and returns {language, tag, last subtag}. A second part longer than two
     * characters is title-cased as a script; a third part is upper-cased. Parts beyond the third
     * are ignored. Examples: "pt_br" gives {"pt","pt-BR","BR"}, "sr-latn" gives
     * {"sr","sr-Latn","Latn"}, "en" gives {"en","en",null}.
     */
    public static String[] parseLanguageTag(String tag) {
        if (tag == null) {
            return null;
        }
        String language, region = null;
        String[] parts = tag.split("-|_");
        language = mapLegacyLanguageCode(parts[0].toLowerCase());
        String langTag = language;
        if (parts.length > 1) {
            region = parts[1].toUpperCase();
            // longer second parts are treated as scripts, e.g. Latn
            if (region.length() > 2) {
                region = region.substring(0, 1).toUpperCase()
                        + region.substring(1).toLowerCase();
            }
            langTag += "-" + region;
            if (parts.length > 2) {
                region = parts[2].toUpperCase();
                langTag += "-" + region;
            }
        }

        return new String[]{language, langTag, region};
    }

    public static String getLanguageTag(String tag) {
        if (tag == null) {
            return null;
        }
        String[] parts = parseLanguageTag(tag);
        // Returns only the rebuilt tag from parseLanguageTag, e.g. "zh_hant_tw" becomes
        // "zh-Hant-TW".
        return parts[1];
    }

    /**
     * Needs an exact, case-sensitive match against a trimmed registry name; blank names are
     * skipped, and a null name list gives false.
     */
    public static boolean isListedLanguage(String lang) {
        if (lang == null || lang.isEmpty()) {
            return false;
        }
        if (sdkRegistry.getNames() != null) {
            for (String platformLanguage : sdkRegistry.getNames()) {
                platformLanguage = platformLanguage.trim();
                if (platformLanguage.length() <= 0) continue;
                if (lang.contentEquals(platformLanguage)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * @return All plugin modules that are registered.
     */
    public static Set<PluginModule> getSdkEntries() {
        // May be null; both version checks above treat null as false.
        return ALDeviceUtil.sdkRegistry.getModules();
    }

    public static String getSdkIdentifier() {
        return ALDeviceUtil.sdkRegistry.getPrimaryName();
    }

    public static boolean isSdkFlagSet() {
        // True if the registry reports any module as active.
        return ALDeviceUtil.sdkRegistry.isAnyActive();
    }
}
