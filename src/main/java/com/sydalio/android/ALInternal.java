/*
 * Runs the in-app side of a localization SDK from one lazily created shared instance. When
 * initialize receives a Context, it stores it on the localizer and runs init, on a background
 * HandlerThread or inline under unit tests. init reads manifest metadata, builds the translation
 * store and lookup executor, inserts ViewPump interceptors and registers touch tracking. The
 * translate*, localize* and toolbar helpers put executor texts into views and tag each view with
 * its resource name, and collectStrings later reads those tags to pair on-screen text with keys
 * for screenshot uploads. Untranslated texts gather in missingTranslations through
 * storeMissingEntry and fillMissingStrings. A ten-second countdown then sends them through
 * localize and updateStrings in an HMAC-signed request that also fetches updated texts.
 */
package com.sydalio.android;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.LocaleList;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import io.github.inflationx.viewpump.Interceptor;
import io.github.inflationx.viewpump.ViewPump;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Looper;
import android.preference.PreferenceFragment;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.Toolbar;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.DialogPreference;
import androidx.preference.ListPreference;
import androidx.preference.MultiSelectListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.SwitchPreference;
import androidx.preference.TwoStatePreference;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.internal.NavigationMenuView;
import com.google.android.material.navigation.NavigationView;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @hide
 * Internal Class
 */

class ALInternal {
	/**
	 * Host that baseUrl starts with and that init restores before it reads SydalioHost, so it is
	 * used whenever that metadata is absent or reading it throws. localize also falls back to
	 * baseUrl after a failed attempt on branch.
	 */
	public static final String DEFAULT_HOST = "https://sdkapicdn.sydalio.com";

	// SharedPreferences Keys
	public static final String PREFERENCES_NAME = ".SydalioPreferences";
	/**
	 * Preference key names. isDraftModeStored, saveDraftMode, readInitialConvert, shouldSendMau
	 * and recordMauSent spell the same keys as literals, so renaming one of these constants
	 * changes nothing those methods read or write; only init uses INIT_HAS_RUN_KEY through the
	 * constant.
	 */
	public static final String IS_IN_DRAFT_MODE_KEY = "isInDraftMode";
	public static final String IS_LOCAL_CONVERTED_KEY = "isLocalConverted";
	public static final String LAST_MAU_KEY = "SydalioLastMAU";
	public static final String INIT_HAS_RUN_KEY = "SydalioInitHasRun";

	/**
	 * Countdown length for missingTranslationsTimer: a queued upload of missing strings waits
	 * 10000 ms, ticking once a second, before onFinish sends it.
	 */
	public static final long TIMEOUT_MS = 10000;
	public static final long RETRY_LIMIT = 9;

	public static final String ERROR_CHAT_TEXT_KEY = "mealSwap.error.chatText";
	public static final Boolean TRUE_VALUE = true;
	/**
	 * Static flag that starts true and is cleared by the finally block of the first updateStrings
	 * request to finish, which also prints the one-time initialization message.
	 */
	public static boolean enabled = true;
	/**
	 * Read by isLocalOnly and written by setLocalOnly. While it is true, the first update response
	 * with status 200 clears it and runs fillMissingStrings through finishLocalOnlyMode, so that
	 * scan runs after that first response only.
	 */
	public static boolean isLoggingEnabled = true;
	/**
	 * storeMissingEntry uses this as the largest key size, in UTF-8 bytes, that it will store: a
	 * 997-byte key passes and a 998-byte key is rejected with an error log.
	 */
	public static int HASH_MODULUS = 997;
	/**
	 * storeMissingEntry uses this as a byte threshold: a key equal to its own text and longer than
	 * 20 bytes, say 21, is still stored but logged with a warning.
	 */
	public static int MAX_PENDING_UPLOADS = 20;

	/**
	 * Slot filled lazily by getInstance and cleared by resetInstance.
	 */
	public static ALInternal instance = null;
	public static final String[] LEGACY_PREFIXES = {"applnga:","aplnga:"};

	/**
	 * Set from the SydalioInitialUpdate setting.
	 */
	public static boolean initialUpdateEnabled = true;

	/**
	 * Set from the SydalioCrashOnEmptyStringUpload setting.
	 */
	public static boolean crashOnEmptyStringUpload = true;

	/**
	 * When set, captureScreenshot(List...) takes the bitmap from this listener on API levels below
	 * 24 instead of drawing the views itself.
	 */
	public static SydalioScreenshotInterface screenshotListener = null;

	/**
	 * Contract for gesture detectors driven by handleTouchEvent: onTouch receives each event
	 * first, then shouldHandle is asked whether the gesture is complete, and a true answer runs
	 * the screenshotCallbacks entry at the same list index as the listener.
	 */
	public interface TouchListener {
		void onTouch(MotionEvent event);
		boolean shouldHandle();
	}

	/**
	 * Per-pointer state for GestureListener: where and when the pointer went down, its last
	 * position, and two flags. isTap turns false once the pointer has rested longer than
	 * holdThreshold, and GestureListener.trackPointer sets isLongPress when it sees a fast
	 * vertical swipe.
	 */
	public class TouchTracker {
		public PointF startPoint;
		public long startTime;
		public long holdThreshold;
		public float lastX, lastY;
		/**
		 * Time at which the pointer was first seen resting at an unchanged position, or -1 while
		 * it is moving.
		 */
		public long stillSince = -1;
		public boolean isTap = true;
		public boolean isLongPress = false;

		public TouchTracker(PointF startPoint, long startTime) {
			this.startPoint = startPoint;
			this.startTime = startTime;
			// Default rest limit of 100 in event-time units; with MotionEvent times, which are
			// milliseconds, a pointer resting for more than 100 ms stops counting as a tap.
			this.holdThreshold = 100;
			this.lastX = startPoint.x;
			this.lastY = startPoint.y;
		}

		public TouchTracker(PointF startPoint, long startTime, long holdThreshold) {
			this.startPoint = startPoint;
			this.startTime = startTime;
			this.holdThreshold = holdThreshold;
			this.lastX = startPoint.x;
			this.lastY = startPoint.y;
		}

		/**
		 * trackPointer creates the tracker at the sample's own position, so the first update
		 * already starts a still period. A pointer held at (5,5) from t=1000 loses isTap at a
		 * sample at t=1110, because 1110-1000=110 > 100. Any movement resets stillSince to -1, but
		 * nothing ever sets isTap back to true.
		 */
		public void update(float x, float y, long currentTime) {
			if (x == lastX && y == lastY) {
				// keep the time at which the pointer stopped moving
				if (stillSince < 0) {
					stillSince = currentTime;
				}
			} else {
				stillSince = -1;
			}

			// The strict test against zero means -1, the moving state, can never pass it.
			if (stillSince > 0 && (currentTime - stillSince) > holdThreshold) {
				isTap = false;
			}

			// The last position is updated after the comparison, so each sample is compared with
			// the one just before it.
			lastX = x;
			lastY = y;
		}
	}

	/**
	 * Key-Value Store for missing Translations
	 */
	public final HashMap<String, HashMap<String, String>> missingTranslations = new HashMap<String, HashMap<String, String>>();

	/**
	 * Host for updateStrings. init resets it to DEFAULT_HOST and replaces it with a present
	 * SydalioHost value, and getBaseUrl hands it to the screen-tag and screenshot requests.
	 */
	public String baseUrl = DEFAULT_HOST;
	/**
	 * Package whose nested classes appKey + '.R$string', '.R$plurals' and '.R$array' are loaded by
	 * reflection. init derives it with findResourcePackage from the registry's application id,
	 * falling back to the app's package name. It is null before that, and then fillMissingStrings
	 * returns false.
	 */
	public String appKey;
	/**
	 * False only under unit tests, set by the constructor; initialization, updates and issue
	 * reports then run on the calling thread instead of the worker.
	 */
	public boolean active = true;
	/**
	 * Groups requested by updateStrings when the caller passes none; init starts the list with
	 * 'main' and adds the SydalioUpdateGroups entries.
	 */
	public List<String> missingKeys;
	/**
	 * Languages requested by updateStrings when the caller passes none; init fills it from
	 * SydalioUpdateLanguages, and expandLocales later adds the store and device languages.
	 */
	public List<String> pendingKeys;
	/**
	 * Hosts accepted by isTrustedHost; created in init, so isTrustedHost needs init to have
	 * reached that point.
	 */
	public List<String> trustedHosts;
	/**
	 * Kept in step with screenshotCallbacks by index: handleTouchEvent runs
	 * screenshotCallbacks.get(i) when touchListeners.get(i) reports a finished gesture, so each
	 * listener needs a callback at the same position.
	 */
	public List<TouchListener> touchListeners = new ArrayList<TouchListener>();
	public List<ScreenshotCallback<Object>> screenshotCallbacks = new ArrayList<ScreenshotCallback<Object>>();

	/**
	 * Alternative host that localize tries first; init sets it from SydalioProxyHost, and a failed
	 * update against it is retried against baseUrl.
	 */
	public String branch = null;

	/**
	 * Built lazily by getDraftModeDialog and reused afterwards.
	 */
	@Nullable
	public DraftModeDialog draftModeDialog;

	/**
	 * Created in init; null before that and under Robolectric. expandLocales, shouldSendMau,
	 * saveDraftMode and the preference readers dereference it, so they need a completed init.
	 */
	@Nullable
	public ALDeviceUtil deviceUtil;

	/**
	 * The draft overlay. showOverlay builds a new one whenever none is visible, and hideOverlay
	 * and setDraftMode(false) dismiss it.
	 */
	@Nullable
	public SydalioUi configuration = null;

	/**
	 * Resources and LocaleList seen by the last updateLocaleIfChanged call, held weakly so they
	 * can still be collected; a collected value reads as null and so counts as a change.
	 */
	public WeakReference<Resources> resourcesRef = new WeakReference<>(null);

	public WeakReference<LocaleList> localeListRef = new WeakReference<>(null);

	/**
	 * Read by isInShowIdMode and the static isLoaded. In this mode collectStrings pairs view texts
	 * with store entries by their value, and captureScreenshot(List...) drops string positions
	 * that have no translatable key.
	 */
	public boolean sydalioIdMode = false;
	/**
	 * Current draft mode, changed through setDraftMode and persisted only by saveDraftMode. It
	 * gates missing-string collection, screenshots, the overlay, and the group versions sent in
	 * update requests.
	 */
	public boolean draftMode = false;
	public boolean debugMode = false;
	/**
	 * Passed to setLanguage by hasTranslation; init overwrites it from
	 * SydalioPersistentSetLanguage whenever the metadata bundle exists.
	 */
	public boolean persistentSetLanguage = true;

	public boolean flagUnused = false;

	public boolean listenOnLayoutChange = false;
	/**
	 * Set from SydalioSkipAllowStrings, or forced true for unregistered React Native and Flutter
	 * apps. While it is true, storeMissingEntry skips its isListedLanguage check on the key.
	 */
	public boolean mauSent = false;
	public boolean logGetString = false;
	public boolean enabledFlag = true;
	/**
	 * Manifest-level switch read from SydalioDraftModeEnabled; isDraftModeAvailable needs both
	 * this and the store's permission.
	 */
	public boolean draftModeEnabled = true;
	public boolean activeFlag = false;
	/**
	 * Written by setReady, which collectStrings calls when it meets an AndroidComposeView, and
	 * read by the static isReady(ALInternal) and by uploadScreen's OCR choice. It is separate from
	 * the volatile initialized flag that the instance isReady() reports.
	 */
	public boolean isInitialized;

	/** @hide */
	public volatile boolean initialized = false;

	/**
	 * Resolver used for all resource lookups in this class; the ContextCallback given to it
	 * forwards a context to initialize.
	 */
	public final ResourceAccess localizer = new AndroidResourceResolver(new ContextCallback() {
		@Override
		public void onContextSet(Context context) {
			ALInternal.this.initialize(context);
		}
	});

	/** @hide */
	public TranslationLookup executor = new TranslationLookup(localizer);

	/**
	 * Store used until init replaces it with one built from the context, the restored draft mode
	 * and the stored language name, or with a NoOpDatabase under Robolectric.
	 */
	public TranslationStore database = new ALDatabase(null, false, null);

	/**
	 * Created in init; queueMissingTranslationsSend calls cancel and start on it, so that method
	 * needs init to have run.
	 */
	public MissingTranslationsTimer missingTranslationsTimer;

	/**
	 * Main-thread handler used by postDelayed; null under unit tests, where the constructor also
	 * sets active to false.
	 */
	public final Handler handler;
	/**
	 * Created by the first postToWorker call and then reused, so every runnable posted there runs
	 * in order on one background thread.
	 */
	public HandlerThread handlerThread = null;
	public Handler workerHandler = null;


    public boolean showIdMode = false;

    public boolean localizationEnabled = true;

    public List<String> groups;

    public List<String> languages;

    public List<String> pendingLanguages;

    public boolean updatePending;

    /**
     * True from queueMissingTranslationsSend until the timer's onFinish resets it through
     * setSending; while it is true, further queue requests return false without restarting the
     * timer.
     */
    public boolean missingTranslationsSendPending = false;

    /**
     * True while an initialization started by initialize runs; initRunnable clears it in its
     * finally block, which ends initialize's wait.
     */
    public boolean isInitializing = false;

    /**
     * Passed to every TranslationLookup that init builds; setConvertPlaceholdersEnabled changes it
     * and the executor together.
     */
    public boolean convertPlaceholdersEnabled = false;

	/**
	 * Initialization job for the worker. It locks itself, because getRefreshTask returns this same
	 * runnable, and that is the monitor initialize waits on. isInitializing is cleared and
	 * notifyAll called under that lock, so the waiter either sees the cleared flag before waiting
	 * or is woken.
	 */
	public final Runnable initRunnable = new Runnable() {
		@Override
		public void run() {
			synchronized(ALInternal.getRefreshTask(ALInternal.this)){
				try{
					ALInternal internal = ALInternal.this;
					// Uses the context that initialize stored on the localizer, not one passed in.
					internal.init(internal.localizer.getContext());
				} catch(Exception e) {
					// Any exception from init stops here and is only logged. initialized then
					// stays false, and the waiting caller still returns because the finally block
					// clears isInitializing.
					Logger.error("Error 172 - Sydalio initialization went wrong: " + e.getClass().getSimpleName() + " msg: " + e.getMessage() );
				} finally {
					isInitializing = false;
					// The unqualified notifyAll targets the anonymous runnable itself, matching
					// initRunnable.wait() in initialize.
					notifyAll();
				}
			}
		}
	};

	/**
	 * creates our Background Thread for Translation Loading
	 * @param context
	 */
	public final synchronized void init(Context context){
		// Synchronized on the instance; reached from initRunnable on the worker, inline when
		// active is false, or from initialize after an interrupted wait. initialized is set only
		// as the last step, so isReady() stays false until every store, setting and listener below
		// is in place.
		Logger.info("Sydalio _init");
		/*
		 * prevent sydalio init to run twice since android lifecycle is
		 * non-deterministic.
		 */
		if (this.initialized) {
			Logger.warn("Sydalio.init called twice.");
			return;
		}

		//
		// Running under Robolectric
		//
		if(ALDeviceUtil.isRobolectric()){
			// Robolectric path: marks the instance ready and swaps in a NoOpDatabase and an
			// executor without device utilities. ViewPump, metadata, touch handling and the stored
			// init flag are all skipped.
			this.initialized = true;
			this.database = new NoOpDatabase();
			this.deviceUtil = null;
			this.executor = new TranslationLookup(this.localizer, this.deviceUtil, this.database, this.sydalioIdMode, this.draftMode, isConvertPlaceholdersEnabled());
			return;
		}

		// Plain unit tests only mark the instance ready; the database and executor keep the values
		// they were constructed with.
		if(ALDeviceUtil.isUnitTest()){
			this.initialized = true;
			return;
		}

		// deviceUtil is created first because isDraftModeStored, the store constructor, the
		// debug-store branch and the SharedPreferences write at the end all read it.
		this.deviceUtil = new ALDeviceUtil(this.localizer);

		//
		// Setup ViewPump
		//
		List<Interceptor> values = ViewPump.get().interceptors();
		// The new builder adds this class's four interceptors first and then every interceptor
		// already registered, so the earlier ones are kept but placed after these in the chain.
		ViewPump.Builder builder = ViewPump.builder().
			addInterceptor(new StringsInterceptor()).
			addInterceptor(new LayoutInterceptor()).
			addInterceptor(new BottomNavigationMenuInterceptor()).
			addInterceptor(new ResourceInterceptor());
		for (int i = 0; i < values.size(); i++){
			Interceptor v = values.get(i);
			builder.addInterceptor(v);
		}
		// ViewPump.init installs the new configuration in place of the old one, which is why the
		// earlier interceptors were copied into the builder first.
		ViewPump.init(builder.build());

		Logger.debug("Version: %s", Sydalio.sdkVersion());

		// additional trusted hosts
		trustedHosts = new ArrayList<String>();
		trustedHosts.add("cloud.example");
		trustedHosts.add("dev.example");

		// Built with TIMEOUT_MS (10 s) and the 1 s tick fixed in its constructor;
		// queueMissingTranslationsSend restarts it each time an upload is queued.
		this.missingTranslationsTimer = new MissingTranslationsTimer(TIMEOUT_MS,this);

		// Debuggable builds, those with FLAG_DEBUGGABLE in their application flags, get WebView
		// content debugging switched on, posted to the main thread through handler.
		boolean debuggable = (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
		if(debuggable){
			this.postDelayed(new Runnable() {
				@Override
				public void run() {
					// enable remote debugging of web pages with webview
					WebView.setWebContentsDebuggingEnabled(true);
				}
			}, 0L);
		}

		////////////////////////////////////////////////////////////////////////
		//
		// Read Important Settings
		//
		////////////////////////////////////////////////////////////////////////

		//
		// Set LogLevel Setting
		//
		try {
			// Metadata is read from the package named by localizer.getStringForContext(context);
			// each setting below repeats this read inside its own try block.
			ApplicationInfo appInfo = context.getPackageManager()
					.getApplicationInfo(localizer.getStringForContext(context), PackageManager.GET_META_DATA);
			Bundle aBundle = appInfo.metaData;
			if (aBundle != null) {
				String a = aBundle.getString("SydalioLogLevel");
				if(a!=null) Logger.debug("Sydalio Setting found: %s value: %s", "SydalioLogLevel", a);
				Logger.setLogLevelByName(a);
			}
		} catch (Exception e) {
			Logger.warn("Error getting loglevel. %s", e.getMessage());
		}
		Logger.warn("LogLevel: %d", Integer.valueOf(Logger.logLevel));

		////////////////////////////////////////////////////////////////////////
		//
		// Set DraftMode.
		//
		////////////////////////////////////////////////////////////////////////
		setDraftMode(isDraftModeStored());

		////////////////////////////////////////////////////////////////////////
		//
		// Start Translation Loader
		//
		////////////////////////////////////////////////////////////////////////

		this.database = new ALDatabase(context, this.draftMode, deviceUtil.getStoredLanguageName());
		// The executor is rebuilt after the store so it holds the new store, the draft mode just
		// restored from preferences, and the current id-mode and placeholder flags.
		this.executor = new TranslationLookup(this.localizer, this.deviceUtil, this.database, this.sydalioIdMode, this.draftMode, isConvertPlaceholdersEnabled());
		// One lookup with a fixed key goes through the new executor and store as soon as both
		// exist.
		this.executor.getString(context, "Sydalio_DBTest_1337", null, new Object[0]);

		////////////////////////////////////////////////////////////////////////
		//
		// Setup of Plugin Registry
		//
		////////////////////////////////////////////////////////////////////////
		PluginRegistry reg = ALDeviceUtil.sdkRegistry;
		// Plugin modules are only logged; the version check below warns but never stops
		// initialization.
		if (reg.getModules() != null) {
			for (PluginModule m : reg.getModules()) {
				Logger.debug("Plugin version: %s Module: '%s'", m.version,
						m.moduleName);
			}
		}

		if(!ALDeviceUtil.isSingleSdkVersion() || !ALDeviceUtil.allSdkVersionsMatch()){
			if (reg.getModules() != null) {
				Logger.warn("All Modules should use the same Sydalio plugin version!");
			}
			Logger.warn("Sydalio SDK version and Sydalio plugin version should be equal!");
		}

		// Everything that configures uploads and updates lives in this branch. On the other path
		// the not-initialized dialog is shown, and missingKeys, pendingKeys, appKey, branch and
		// the metadata flags keep their defaults.
		if (this.database.isDebugStore()) {
			// 'main' is always the first group requested.
			this.missingKeys = new ArrayList<String>();
			this.missingKeys.add("main");
			this.pendingKeys = new ArrayList<String>();
			// The registry's application id is tried first; the app's own package name is used
			// only when that gives null.
			this.appKey = ALDeviceUtil.findResourcePackage(ALDeviceUtil
					.sdkRegistry.getApplicationId());
			if (this.appKey == null)
				this.appKey = ALDeviceUtil.findResourcePackage(
						context.getApplicationContext().getPackageName());
			// Only a log message; the real gates on uploads are in fillMissingStrings and
			// storeMissingEntry.
			if(!this.isInDraftMode() && !deviceUtil.isDebuggerAttached()){
				Logger.debug("Strings will NOT be uploaded. Neither the debugger is connected nor the app is in draft mode!");
			}

			Logger.info("App is in debug mode: %s", deviceUtil.isDebuggerAttached());
			Logger.info("App is in showIdMode: %s", this.sydalioIdMode);
			Logger.info("App is in draftMode: %s", this.draftMode);

			try {
				ApplicationInfo appInfo = context.getPackageManager()
						.getApplicationInfo(localizer.getStringForContext(context), PackageManager.GET_META_DATA);
				Bundle aBundle = appInfo.metaData;
				if (aBundle != null) {
					String a = aBundle.getString("SydalioUpdateGroups");
					if (a != null && a.length() > 0) {
						// Comma-separated list: each entry is trimmed and skipped if already
						// present, so 'main, news ,news' adds only news and leaves [main, news].
						for (String s : a.split(",")) {
							s = s.trim();
							if (!this.missingKeys.contains(s))
								this.missingKeys.add(s);
						}
						Logger.debug("Sydalio Setting found: %s value: %s", "SydalioUpdateGroups", a);
					}
				}
			} catch (Exception e) {
				Logger.warn("Error trying to read SydalioUpdateGroups. %s", e.getMessage());
			}

			try {
				ApplicationInfo appInfo = context.getPackageManager()
						.getApplicationInfo(localizer.getStringForContext(context), PackageManager.GET_META_DATA);
				Bundle aBundle = appInfo.metaData;
				if (aBundle != null) {
					String a = aBundle.getString("SydalioUpdateLanguages");
					if (a != null && a.length() > 0) {
						// Same parsing as for groups: 'de, fr' adds de and fr to pendingKeys,
						// which updateStrings later expands with expandLocales.
						for (String s : a.split(",")) {
							s = s.trim();
							if (!this.pendingKeys.contains(s))
								this.pendingKeys.add(s);
						}
						Logger.debug("Sydalio Setting found: %s value: %s", "SydalioUpdateLanguages", a);
					}
				}
			} catch (Exception e) {
				Logger.warn("Error trying to read SydalioUpdateLanguages. %s", e.getMessage());
			}

			//
			// Read Service Setting
			//
			baseUrl = DEFAULT_HOST;
			// baseUrl was reset to DEFAULT_HOST just above, so an absent SydalioHost or a failed
			// read leaves the default host.
			try {
				ApplicationInfo appInfo = context.getPackageManager()
						.getApplicationInfo(localizer.getStringForContext(context), PackageManager.GET_META_DATA);
				Bundle bundle = appInfo.metaData;
				if (bundle != null) {
					String host = bundle.getString("SydalioHost");
					if (host != null) {
						Logger.debug("Sydalio Setting found: %s value: %s", "SydalioHost", host);
						this.baseUrl = host;
					}
				}
			} catch (Exception e) {
				this.baseUrl = DEFAULT_HOST;
			}

			//
			// Read Proxy Setting
			//
			try {
				ApplicationInfo appInfo = context.getPackageManager()
						.getApplicationInfo(localizer.getStringForContext(context), PackageManager.GET_META_DATA);
				Bundle bundle = appInfo.metaData;
				if (bundle != null) {
					// The local named branch hides the field; only a non-null SydalioProxyHost
					// replaces the field, and a failed read sets it to null.
					String branch = bundle.getString("SydalioProxyHost");
					if (branch != null) {
						Logger.debug("Sydalio Setting found: %s value: %s", "SydalioProxyHost", branch);
						this.branch = branch;
					}
				}
			} catch (Exception e) {
				this.branch = null;
			}

			try {
				ApplicationInfo appInfo = context
						.getPackageManager()
						.getApplicationInfo(localizer.getStringForContext(context), PackageManager.GET_META_DATA);
				Bundle aBundle = appInfo.metaData;
				if (aBundle != null) {
					// Bundle.getBoolean gives false for an absent key, so without
					// SydalioTranslateWebViews debugMode ends up false.
					Boolean a = aBundle.getBoolean("SydalioTranslateWebViews");
					if(a!=debugMode) {
						this.debugMode = a;
						Logger.debug("Sydalio Setting found: %s value: %s", "SydalioTranslateWebViews", a);
					}
				}
			} catch (PackageManager.NameNotFoundException e) {
				// we dont care
			}

			try {
				ApplicationInfo appInfo = context
						.getPackageManager()
						.getApplicationInfo(localizer.getStringForContext(context), PackageManager.GET_META_DATA);
				Bundle aBundle = appInfo.metaData;
				if (aBundle != null) {
					// A missing key reads as false, so leaving this out clears persistentSetLanguage, whose
					// field default is true.
					Boolean a = aBundle.getBoolean("SydalioPersistentSetLanguage");
					if(a!=persistentSetLanguage) {
						this.persistentSetLanguage = a;
						Logger.debug("Sydalio Setting found: %s value: %s", "SydalioPersistentSetLanguage", a);
					}
				}
			} catch (PackageManager.NameNotFoundException e) {
				// we dont care
			}

			try {
				ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(localizer.getStringForContext(context),
						PackageManager.GET_META_DATA);
				Bundle aBundle = appInfo.metaData;
				if (aBundle != null) {
					Boolean a = aBundle.getBoolean("SydalioListenOnLayoutChange");
					if(a!=this.listenOnLayoutChange) {
						this.listenOnLayoutChange = a;
						Logger.debug("Sydalio Setting found: %s value: %s", "SydalioListenOnLayoutChange", a);
					}
				}
			} catch (Exception e) {
				// we dont care
			}

			try {
				ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(localizer.getStringForContext(context),
						PackageManager.GET_META_DATA);
				Bundle aBundle = appInfo.metaData;
				if (aBundle != null) {
					Boolean a = aBundle.getBoolean("SydalioLogGetString");
					if(a!=this.logGetString) {
						this.logGetString = a;
						Logger.debug("Sydalio Setting found: %s value: %s", "SydalioLogGetString", a);
					}
				}
			} catch (Exception e) {
				// we dont care
			}

			try {
				ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(localizer.getStringForContext(context),
						PackageManager.GET_META_DATA);
				Bundle aBundle = appInfo.metaData;
				if (aBundle != null) {
					// Logger.printStackTraces is static and so affects all logging; an absent key
					// sets it to false.
					Boolean a = aBundle.getBoolean("SydalioLogPrintError");
					if(a.booleanValue() != Logger.printStackTraces) {
						Logger.debug("Sydalio Setting found: %s value: %s", "SydalioLogPrintError", a);
						Logger.printStackTraces = a;
					}
				}
			} catch (Exception e) {
				// we dont care
			}

			try {
				ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(localizer.getStringForContext(context),
						PackageManager.GET_META_DATA);
				Bundle aBundle = appInfo.metaData;
				if (aBundle != null) {
					// Unlike the settings above, this one is guarded by containsKey, so an absent
					// key keeps the static default of true.
					if(aBundle.containsKey("SydalioInitialUpdate")){
						Boolean a = aBundle.getBoolean("SydalioInitialUpdate");
						Logger.debug("Sydalio Setting found: %s value: %s", "SydalioInitialUpdate", a);
						ALInternal.initialUpdateEnabled = a;
					}
				}
			} catch (Exception e) {
				// we dont care
			}

			try {
				ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
						PackageManager.GET_META_DATA);
				Bundle aBundle = appInfo.metaData;
				if (aBundle != null) {
					// Also guarded by containsKey: an absent key keeps crashOnEmptyStringUpload
					// true, and with that storeMissingEntry throws on an empty key.
					if(aBundle.containsKey("SydalioCrashOnEmptyStringUpload")){
						Boolean a = aBundle.getBoolean("SydalioCrashOnEmptyStringUpload");
						Logger.debug("Sydalio Setting found: %s value: %s", "SydalioCrashOnEmptyStringUpload", a);
						ALInternal.crashOnEmptyStringUpload = a;
					}
				}
			} catch (Exception e) {
				// we dont care
			}

			try {
				ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(localizer.getStringForContext(context),
						PackageManager.GET_META_DATA);
				Bundle aBundle = appInfo.metaData;
				if (aBundle != null) {
					// An absent key keeps draftModeEnabled at its default of true.
					if(aBundle.containsKey("SydalioDraftModeEnabled")){
						Boolean a = aBundle.getBoolean("SydalioDraftModeEnabled");
						Logger.debug("Sydalio Setting found: %s value: %s", "SydalioDraftModeEnabled", a);
						this.draftModeEnabled = a;
					}
				}
			} catch (Exception e) {
				// we dont care
			}

			// For React Native or Flutter without a registered plugin, mauSent is forced to true
			// and SydalioSkipAllowStrings is not read.
			if (!ALDeviceUtil.sdkRegistry.isRegistered() &&
					(ALDeviceUtil.isReactNativeInUse() || ALDeviceUtil.isFlutterInUse())) {
				this.mauSent = true; // no matter what config is set, it is for sure vanilla RN or flutter
				Logger.debug("Skipping allow strings because vanilla React Native or Flutter app");
			} else {
				try {
					ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(localizer.getStringForContext(context),
							PackageManager.GET_META_DATA);
					Bundle aBundle = appInfo.metaData;
					if (aBundle != null) {
						// Read with getBoolean, so an absent SydalioSkipAllowStrings sets mauSent
						// to false if it was true; the field changes only when the value differs.
						boolean a = aBundle.getBoolean("SydalioSkipAllowStrings");
						if (a != mauSent) {
							this.mauSent = a;
							Logger.debug("Sydalio Setting found: %s value: %s", "SydalioSkipAllowStrings", a);
						}
					}
				} catch (Exception e) {
					// we dont care
				}
			}
			Logger.info("Current Language: %s", deviceUtil.getLongLanguage());
		} else if(!this.database.isDebugStore()) {
			// getCurrentActivity may be null this early; showNotInitializedError then retries
			// through the main handler.
			showNotInitializedError(deviceUtil.getCurrentActivity(), 0);
		}

		////////////////////////////////////////////////////////////////////////
		//
		// Setup all TouchListeners
		//
		////////////////////////////////////////////////////////////////////////

		if(ALDeviceUtil.isEmulator()){
			// GestureListener needs one pointer on emulators and two on devices. It goes in at
			// index 0 to match the overlay callback added below.
			touchListeners.add(new GestureListener(1));
		} else {
			touchListeners.add(new GestureListener(2));
		}
		((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new TouchEventForwarder());

		////////////////////////////////////////////////////////////////////////
		//
		// Setup all Screenshot Callbacks
		//
		////////////////////////////////////////////////////////////////////////

		screenshotCallbacks.add(new ScreenshotCallback<Object>() {
			@Override
			public void execute(final Object bitmap) {
				// Shares index 0 with the GestureListener added above, so a completed gesture
				// toggles the draft overlay; the bitmap argument is ignored.
				Logger.warn("Executing gesture callback - toggleOverlay");
				ALInternal.this.toggleOverlay();
			}
		});

		//
		// Save Flag, that init run once
		//
		final SharedPreferences.Editor prefs = deviceUtil.getPreferences().edit();
		// Written with apply(), which updates memory at once and writes to disk asynchronously.
		prefs.putBoolean(INIT_HAS_RUN_KEY, true);
		prefs.apply();

		Logger.info("_init done");

		// Set after everything else; init's early return and initialize's wait loop both depend on
		// this flag.
		this.initialized = true;

	}

	/**
	 * Joins all item titles depth-first with no separator, each submenu's text directly after its
	 * parent title: items A (submenu B, C) and D give 'ABCD'. A null title adds the text 'null',
	 * as in any String concatenation.
	 */
	public final String buildMenuText(Menu menu) {
		String text = "";
		int menuSize = menu.size();
		for (int i = 0; i < menuSize; i++) {
			MenuItem item = menu.getItem(i);
			text += item.getTitle();
			if (item.hasSubMenu()) {
				text = StringUtil.of(text)
						.append(buildMenuText(item.getSubMenu()))
						.toString();
			}
		}
		return text;
	}

	/**
	 * Countdown that batches missing-string uploads: queueMissingTranslationsSend starts it, ticks
	 * do nothing, and onFinish sends whatever has accumulated by then.
	 */
	public class MissingTranslationsTimer extends CountDownTimer {
		public ALInternal owner;

		public MissingTranslationsTimer(long millisInFuture, ALInternal owner) {
			// Ticks every 1000 ms; only onFinish does any work.
			super(millisInFuture, 1000);
			this.owner = owner;
		}

		/**
		 * (non-Javadoc)
		 *
		 * @see android.os.CountDownTimer#onFinish()
		 */
		@Override
		public void onFinish() {
			// The size is read under the map's lock, the same lock storeMissingEntry and
			// fillMissingStrings hold while writing.
			int s = 0;
			synchronized (ALInternal.getMissingTranslations(owner)) {
				s = owner.missingTranslations.size();
			}
			if (s <= 0) {
				//
				// Nothing to post
				//
			} else {
				Logger.info("Send missing Translations.");
				// Null groups and languages let updateStrings choose missingKeys and the expanded
				// pendingKeys; the pending entries travel in the request as missingEntries.
				owner.localize(null, null,
				new SydalioCallback() {
						@Override
						public void onLocalizeFinished(boolean success) {
							// The map is emptied only after a successful round trip, so a failed
							// upload keeps its entries for the next timer run.
							if (success) {
								synchronized (ALInternal.getMissingTranslations(owner)) {
									Logger.debug("Updated missing Translations.");
									owner.missingTranslations.clear();
								}
							}
						}
					});
			}
			// The pending flag is cleared as soon as localize has been called, not when it
			// completes, so a store during the request can start the timer again.
			ALInternal.setSending(owner, false);
		}

		/**
		 * (non-Javadoc)
		 *
		 * @see android.os.CountDownTimer#onTick(long)
		 */
		@Override
		public void onTick(long millisUntilFinished) {
		}

	}

	/**
	 * Key, text and on-screen rectangle of one string. -1 in a position field means nothing was
	 * measured; uploadScreen sends the key when one is set and the text only when there is no key.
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

		public TranslationEntry(String key, String value, int posX, int posY,
								int width, int height) {
			this.key = key;
			this.value = value;
			this.posX = posX;
			this.posY = posY;
			this.width = width;
			this.height = height;
		}

		/**
		 * (non-Javadoc)
		 *
		 * @see java.lang.Object#toString()
		 */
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
     * Entry point for a context. An already initialized instance only refreshes locale tracking.
     * Otherwise logging is set up, the context stored on the localizer, init scheduled, and the
     * caller blocked until init finishes or fails.
     */
    public void initialize(Context context) {
        Logger.info("Sydalio init");
        // initialized is volatile so a flag set on the worker thread is seen here without
        // locking.
        if (initialized) {
            Logger.info("Sydalio already initialized");
            updateLocaleIfChanged(context);
            return;
        }
        if (context == null) {
            Logger.error("Error 162 - context can not be null");
            return;
        }
        if (ALDeviceUtil.isUnitTest()) {
            Logger.enableCache(context, false);
        }else {
            Logger.init(context);
        }
        // The context is stored before init is scheduled because initRunnable reads it back
        // through localizer.getContext().
        localizer.setContext(context);
        isInitializing = true;
        // active is false only under unit tests, where init runs on the calling thread and the
        // wait below ends at once.
        if (active) {
            postToWorker(initRunnable);
        } else {
            initRunnable.run();
        }
        // The caller waits on the initRunnable monitor until isReady() holds or the runnable has
        // finished. When active, the
        // runnable runs on the worker and is expected to notify this monitor. When inactive it has
        // already run inline, so the loop normally ends at once.
        synchronized (initRunnable) {
            try {
                while (!isReady() && isInitializing) {
                    initRunnable.wait();
                }
            } catch (InterruptedException e) {
                Logger.warn("Init interrupted: " + e.getMessage());
                if (!isReady()) {
                    // After an interrupt the caller runs init itself. init is synchronized and
                    // returns at once if the worker has finished in the meantime.
                    init(context);
                }
            } catch (Exception e) {
                Logger.error("Error 173 - Sydalio initialization went wrong: " + e.getClass().getSimpleName()
                        + " msg: " + e.getMessage());
            }
        }
    }

    /**
     * Scans the app's own string, plural and array resources for each bundled locale and records
     * texts that differ from both the base-language and the default-locale versions, then queues
     * their upload. Returns false without a context, without permission to upload, or when none of
     * the three resource classes loads. Permission needs appKey set, a store that supports missing
     * translations, and draft mode or an attached debugger. Otherwise it returns true, even when
     * nothing was found.
     */
    public final boolean fillMissingStrings() {
        Context context = localizer.getContext();
        // Guard against null context when context was not set
        if (context == null) {
            Logger.error("Error 185 - No context set. Can't loop through local strings.");
            return false;
        }
        Logger.debug("fillMissingStringsFromLocalStrings");
        Logger.debug("base language %s", database.getBaseLanguage());
        boolean debuggerAttached = deviceUtil != null && deviceUtil.isDebuggerAttached();
        if (appKey != null && database.supportsMissingTranslations() &&
                (isInDraftMode() || debuggerAttached)) {
            // The whole scan holds the missingTranslations lock, so the timer's size check and
            // storeMissingEntry wait until it ends.
            synchronized (missingTranslations) {
                // only fields in these 3 classes can be translated so we don't want to loop through anything else
                String stringClassName = appKey + ".R$string";
                boolean foundStringsCLass = false;
                Class appR_String = null;
                try {
                    // Each class is looked up on its own; any one of the three is enough to
                    // continue.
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
                if (!foundStringsCLass) {
                    Logger.warn("Could not find any translatable Resources! You might need to check proguard settings in the Sydalio documentation.");
                    return false;
                }

                Resources res = context.getResources();
                AssetManager assets = res.getAssets();

                res.getDisplayMetrics();

                // A copy of the configuration is changed, so the app's live Resources keep their
                // locale.
                Configuration conf = new Configuration(res.getConfiguration());
                ALDeviceUtil.applyLocale(conf, ALDeviceUtil.toLocale(database.getBaseLanguage()));

                // Texts in the store's base language; a locale's text equal to one of these is not
                // counted as missing.
                HashMap<String, String> baseLocalStrings = collectLocalStrings(ALDeviceUtil.createContextWithConfiguration(context, null, conf).getResources(), appR_String, appR_Plurals, appR_Array);

                // we collect for the default locale so we need to get the resources for the default locale (not the one from assets )
                ALDeviceUtil.applyLocale(conf, new Locale(""));
                // Resources for an empty Locale supply the second comparison map, localStrings.
                Resources defLocaleRes = ALDeviceUtil.createContextWithConfiguration(context, null, conf).getResources();
                HashMap<String, String> localStrings = collectLocalStrings(defLocaleRes, appR_String, appR_Plurals, appR_Array);
                //used for local missing translations
                HashMap<String, HashMap<String, String>> localStringsByLang = new HashMap<>();

                // Each locale the AssetManager lists is scanned. A locale with a script compares
                // against the plain-language map filled earlier in this loop, so its result
                // depends on the matching plain-language locale being listed before it.
                for (String localeLong : assets.getLocales()) {
                    // tags[0] is the short language that keys localStringsByLang; tags[1] is used
                    // for store lookups and as the missingTranslations key; tags[2] is the script,
                    // null when absent.
                    String[] tags = ALDeviceUtil.parseLanguageTag(localeLong);
                    String lang2 = tags[0];
                    String lang5 = tags[1];
                    String script = tags[2];

                    //only translatable languages
                    if (!database.isTranslatableLanguage(lang5)) {
                        continue;
                    }

                    // A fresh copy of the configuration for each locale, so nothing carries over
                    // from the previous iteration.
                    conf = new Configuration(res.getConfiguration());
                    // Plain-language locales open a map under their short language for later
                    // script locales to compare against; script locales never add their own texts
                    // to it.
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

                    // A string key counts as missing only when it resolves to an id, differs from
                    // both comparison texts and passes the listed-key check. Plain-language
                    // locales note the text first and then skip keys the store already translates;
                    // script locales skip such keys before reading the text.
                    if (appR_String != null) {
                        Field[] fields = appR_String.getFields();
                        for (Field field : fields) {
                            int id = 0;
                            String key = field.getName();
                            try {
                                // An ID_SYDALIO_OVERRIDE_ resource with the key's name takes
                                // priority over the field's own id.
                                id = tmpRes.getIdentifier("ID_SYDALIO_OVERRIDE_" + key, "string", tmpContext.getPackageName());
                                // Without an override resource the field's id is used only if its
                                // entry name equals the field name; an id pointing to a
                                // differently named entry becomes 0 and the key is skipped.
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
                                // Asks the executor whether the store already holds a non-empty
                                // text for this key in this locale's language.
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
                                    // A resource that cannot be read counts as an empty text and
                                    // goes through the comparisons like any other value.
                                    stringLocalized = "";
                                    Logger.debug("Exception trying to get String with key(4) : %s and id : %s for locale : %s - %s",key, id, lang5, e1.getMessage());
                                }

                                // A text registered for this key and language in sdkRegistry takes
                                // precedence over the resource text.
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

                                // For the base language both comparison texts are blanked;
                                // otherwise its texts would always equal themselves. Its strings
                                // are then reported unless they are empty.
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
                                    // Never null here, because plain-language locales create their
                                    // map at the top of this iteration.
                                    existingLocalTranslations.put(key, stringLocalized);
                                    // we do not need missing translations if this was translated locally
                                    if (hasOverride) {
                                        continue;
                                    }
                                } else if (stringLocalized.contentEquals(stringLocalCurrent) || !ALDeviceUtil.isListedLanguage(key)) {
                                    // A script locale whose text equals the plain-language text
                                    // already noted for the same key is not reported again.
                                    continue;
                                }

                                // this is a missing translation
                                localSrc.put(key, stringLocalized);
                            }
                        }
                    }

                    // Each plural resource becomes one key per plural rule, key[ruleName], using
                    // the rules of this locale's language.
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
                                // Sample quantities from zero to large and negative. Each distinct
                                // rule is read once, from the first count that produces it: if 0,
                                // 2 and 5 share a rule, only getQuantityString(id, 0) supplies
                                // that rule's text.
                                int[] testCounts = {0, 1, 2, 3, 4, 5, 10, 11, 12, 13, 14, 15, 50, 100, 101, 1000, 1001, 9999, -1};
                                HashSet<Sydalio.PluralRule> alreadyTranslated = new HashSet<>();
                                for (int testCount : testCounts) {
                                    Sydalio.PluralRule pluralRule = PluralRuleNames.ruleForLanguage(testCount, lang5, lang2);
                                    if (!alreadyTranslated.contains(pluralRule)) {
                                        alreadyTranslated.add(pluralRule);
                                        // ruleNames gives the name placed between the brackets of
                                        // the plural key.
                                        String ruleKey = PluralRuleNames.ruleNames.get(pluralRule);
                                        String pluralKey = key + "[" + ruleKey + "]";
                                        boolean hasOverride = executor.hasNonEmptyTranslation(tmpContext, pluralKey, lang5);
                                        // keys that already have a translation are skipped for script locales
                                        if (hasOverride && script != null) {
                                            continue;
                                        }
                                        String stringLocalized = "";
                                        try {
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
                                            // Guarded against null here, though plain-language
                                            // locales always have their map.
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

                    // Arrays become one key per element, key[0], key[1] and so on, so a three-item
                    // array gives three keys; only listed keys are considered.
                    if (appR_Array != null) {
                        Field[] fields = appR_Array.getFields();
                        for (Field field : fields) {
                            String key = field.getName();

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
                                            // Null texts are skipped before any comparison.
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
                    // put replaces whatever map missingTranslations held for this language,
                    // including entries storeMissingEntry stored earlier.
                    if (!localSrc.isEmpty()) {
                        missingTranslations.put(lang5, localSrc);
                    }
                }
            }
            // Queued after the lock is released; queueMissingTranslationsSend starts the countdown
            // only once while an upload is pending.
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
        // Builds a key-to-text map for the given Resources using the same key forms as
        // fillMissingStrings, plain keys for strings, key[rule] for plurals and key[index] for
        // array elements, so entries can be compared key by key.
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
                    // A string that cannot be read is stored as empty rather than left out,
                    // provided its key is listed.
                    String str = "";

                    try {
                        str = rs.getString(id);
                    } catch (Resources.NotFoundException e1) {
                        Logger.debug(e1.toString());
                        Logger.debug("Exception trying to get String with key(1) : %s and id : %s for locale : %s - %s",key, id, deviceUtil.getResourcesLocale(rs).getLanguage(), e1.getMessage());
                    }

                    // Only listed keys go into the map; fillMissingStrings treats an absent key as
                    // an empty comparison text.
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
                        // Rules come from ruleForDevice(deviceUtil, count), so the plural keys
                        // follow the device's plural rules.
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
     * Builds and sends one update request, on the worker when active and inline otherwise, and
     * reports the outcome through callback. It returns false at once when the store is not
     * initialized. Groups default to missingKeys and languages to pendingKeys, both expanded with
     * expandLocales. Pending missing strings, draft mode, or shouldSendMau returning true switch
     * the request from GET, with the JSON in a query parameter, to POST, with the JSON as body.
     */
    public final synchronized void updateStrings(final List<String> groups, final List<String> languages, final String hostStr, final SydalioCallback callback) {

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

                // Caller groups are copied; otherwise the shared missingKeys list is used
                // directly.
                if(groups != null && groups.size() > 0) {
                    groups2 = new ArrayList<String>();
                    groups2.addAll(groups);
                } else {
                    groups2 = getMissingKeys(ALInternal.this);
                }

                if(languages != null && languages.size() > 0) {
                    // localizeList runs expandLocales, which returns a new list, so adding
                    // languages below touches neither the caller's list nor pendingKeys.
                    update = localizeList(ALInternal.this, languages);
                } else {
                    update = getPendingKeys(ALInternal.this);
                    update = localizeList(ALInternal.this, update);
                }
                langs = update;

                Logger.debug("update will execute with groups: %s and languages: %s", groups2, langs);

                int httpMethod = 0; // 0 is GET , 1 is POST
                HashMap<String, Object> requestMap = new HashMap<String, Object>();

                // The missing-string snapshot is taken under the map's lock, so the JSON reflects
                // one consistent state of the map.
                synchronized (getMissingTranslations(ALInternal.this)) {

                    if (getMissingTranslations(ALInternal.this).size() > 0) {

                        // Any pending missing strings force a POST.
                        httpMethod = 1;
                        JSONObject missingStringJson = new JSONObject();

                        try {
                            for (Map.Entry<String, HashMap<String, String>> currentEntry : getMissingTranslations(ALInternal.this).entrySet()) {
                                HashMap<String, String> value = currentEntry.getValue();
                                JSONObject languageJson = new JSONObject();
                                for (Map.Entry<String, String> stringentry : value.entrySet()) {
                                    // Null texts are sent as empty strings.
                                    languageJson.put(stringentry.getKey(), (stringentry.getValue() != null ? stringentry.getValue() : ""));
                                }
                                missingStringJson.put(currentEntry.getKey(), languageJson);
                                // Languages that have missing strings are also requested, so the
                                // response covers them too.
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
                        // Draft mode sends version 0 for every group; otherwise each group and
                        // language gets its stored version. Groups [main] and languages [de, en]
                        // give requestedData {de:{main:v1}, en:{main:v2}}.
                        Integer last = 0;

                        if (!isInDraftMode())
                            last = ALInternal.getDatabase(ALInternal.this).getGroupVersion(group, lang);

                        groupMap.put(group, last);
                    }

                    requestedData.put(lang, groupMap);
                }


                requestMap.put("requestedData", requestedData);

                // isLocalized ignores its host argument and returns the opposite of shouldSendMau,
                // so a POST is forced while no report time is recorded for the current calendar
                // month. isAvailable requires deviceUtil, which shouldSendMau reads.
                if (isAvailable(ALInternal.this)) {
                    if (!isLocalized(ALInternal.this, hostStr2)) {
                        httpMethod = 1;
                    }
                }

                // Draft mode asks for draft texts and always uses POST.
                if (isInDraftMode()) {
                    requestMap.put("returnDraft", true);
                    httpMethod = 1;
                }

                // For POST the device details go into the body; for GET the same fields are sent
                // as request headers further down.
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

                // The branch segment is added only when the store is both loaded and updated.
                String urlStr = hostStr2 + "/v4/mobile-apps/sdk/" + ALInternal.getDatabase(ALInternal.this).getAppId();
                if (isLocalizationReady())
                    urlStr += "/branch/" + ALInternal.getDatabase(ALInternal.this).getBranchId();

                JSONObject requestJson = new JSONObject();
                // Converts requestMap to JSON. Lists keep only their String items. HashMaps such
                // as requestedData keep two levels of String keys and only Integer values at the
                // inner level. Everything else, including the ready-made missingEntries
                // JSONObject, is stored as it is.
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

                try {
                    // requestedData is rebuilt with its language keys in sorted order; Android's
                    // JSONObject keeps insertion order, so the serialized body lists languages
                    // alphabetically.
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

                String body = requestJson.toString();
                // The HMAC-SHA256 covers the exact body framed on both sides by the same fixed
                // literal that goes out as the timestamp header, keyed with the store's API
                // secret; any change to body after this line breaks the signature.
                String hmac = ALDeviceUtil.hmacSha256Hex("213374411" + body + "213374411", ALInternal.getDatabase(ALInternal.this).getApiSecret());

                int statusCode = -1;
                OverlayUtils.ResponseReader rd = null;
                HttpURLConnection connection = null;
                try {
                    // GET requests carry the same JSON, URL-encoded, in a params query parameter
                    // instead of a body.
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
                    // Sends the version of the last import the store holds.
                    connection.setRequestProperty("lastversion", Integer.toString(ALInternal.getDatabase(ALInternal.this).getLastVersion()));

                    if (httpMethod == 1) {
                        connection.setDoOutput(true);
                        // The fixed length and the payload both come from body.getBytes(), so the
                        // declared length and the bytes written always agree.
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
                        // gzip was offered through Accept-Encoding; the stream is unwrapped only
                        // when the response reports gzip as its content encoding.
                        rd = connection.getContentEncoding() != null && connection.getContentEncoding().equals("gzip")
                                ? new OverlayUtils.ResponseReader(new InputStreamReader(new GZIPInputStream(connection.getInputStream()), "UTF-8"))
                                : new OverlayUtils.ResponseReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));

                        // The store's importResponse result alone decides success for a 200
                        // response.
                        success = ALInternal.getDatabase(ALInternal.this).importResponse(rd);

                        if (success) {
                            Logger.verbose("Response content length (in Bytes): %d", rd.getByteCount());

                            // A draft-mode session without draft access leaves draft mode, because
                            // setActive calls setDraftMode(false), and persists that through
                            // flushPending, which calls saveDraftMode.
                            if (isInDraftMode() && !isDraftModeAvailable()) {
                                ALInternal.setActive(ALInternal.this, false);
                                ALInternal.flushPending(ALInternal.this);
                            }

                            // Only successful POST requests record the report time, through
                            // resetState and recordMauSent, after which shouldSendMau stays false
                            // until the calendar month changes.
                            if(httpMethod == 1)
                                resetState(ALInternal.this);
                        }

                        // The local-only flag is checked on every 200 response, successful import
                        // or not; its first hit clears it and runs fillMissingStrings on this
                        // thread.
                        if(ALInternal.isLocalOnly()) {
                            setLocalOnly(false);
                            finishLocalOnlyMode(ALInternal.this);
                        }
                        done = true;
                    }

                    if (!done) {
                        StringBuilder responseBuilder = new StringBuilder();
                        // error responses carry their body on the error stream
                        InputStream errorStream = connection.getErrorStream();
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

                    connection.disconnect();
                } catch (MalformedURLException e) {
                    Logger.error("Error 169 - MalformedURLException %s - StatusCode %d", e, statusCode, e);
                } catch (IOException e) {
                    Logger.error("Error 170 - IOException %s - StatusCode %d", e, statusCode, e);
                    e.printStackTrace();
                } catch (Exception e) {
                    Logger.error("Error 171a - Exception %s - StatusCode %d", e, statusCode, e);
                } finally {
                    // The static enabled flag makes this block run once per process: the first
                    // update to finish, successful or not, prints the initialization message.
                    if(isEnabled()) {
                        setEnabled(false);
                        Logger.info("%sinitialized!", (success ? "successfully " : ""));
                    }

                    // The callback always runs, also after exceptions, and gets false unless the
                    // response was imported.
                    if (callback != null)
                        callback.onLocalizeFinished(success);
                }
            }
        }.setCallback(callback);

        // active is false under unit tests, where the request then runs on the calling thread.
        if(active)
            postToWorker(r);
        else
            r.run();
    }

    /**
     * Sets a hint directly on TextViews and on other views through a public setHint(CharSequence)
     * found by reflection; views without such a method only produce a logged error.
     */
    public static void setViewHint(View view, CharSequence text) {
        if (view instanceof TextView) {
            ((TextView) view).setHint(text);
        } else {
            try {
                view.getClass().getMethod("setHint", new Class[]{CharSequence.class}).invoke(view, new Object[]{text});
            } catch (Exception unused) {
                Logger.error("Sydalio: SetHint error (1). Contact support and/or use @NoSydalio for your class");
            }
        }
    }

    /**
     * Name of a masked motion action for logging; any other action gives null.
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

    /**
     * isLocalOnly and setLocalOnly read and write the static isLoggingEnabled; setLocalOnly
     * returns the value it stored.
     */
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
        // The class-level lock ensures only one instance is created even when several threads call
        // at the same time.
        if (instance == null) {
            instance = new ALInternal();
        }
        return instance;
    }

    /**
     * Sets up logging before anything else. Under unit tests there is no main-thread handler and
     * active is false, so posted work runs inline and postDelayed cannot be used; otherwise the
     * handler is bound to the main Looper.
     */
    public ALInternal() {
        Logger.init(null);
        if (ALDeviceUtil.isUnitTest()) {
            handler = null;
            active = false;
            Logger.enableCache(null, true);
            if (ALDeviceUtil.isRobolectric()) {
                Logger.debug("Robolectric in use.");
            }
            Logger.debug("Unit tests are running! Sydalio returns local strings only.");
        } else {
            if (ALDeviceUtil.isInstrumented()) {
                Logger.enableCache(null, true);
                Logger.debug("Instrumentation tests running.");
            }
            handler = new Handler(Looper.getMainLooper());
        }
    }

    public static ALDeviceUtil getDeviceUtil(ALInternal internal) {
        return internal.deviceUtil;
    }

    public static TranslationEntry viewInfoOf(ALInternal internal, String key, String value, View view) {
        return internal.createViewInfo(key, value, view);
    }

    public static List menuItemsOf(ALInternal internal, Menu menu) {
        return internal.getAllMenuItems(menu);
    }

    public static List localizeList(ALInternal internal, List list) {
        return internal.expandLocales(list);
    }

    public static void runStart(ALInternal internal, Context context) {
        internal.initialize(context);
    }

    /**
     * Shows the not-initialized dialog for context, with value as the starting retry count.
     */
    public static void localizeWithContext(ALInternal internal, Context context, int value) {
        internal.showNotInitializedError(context, value);
    }

    /**
     * Fetches the list of screen tags through loadScreenTags.
     */
    public static void takeScreenshot(ALInternal internal, ScreenshotCallback callback) {
        internal.loadScreenTags(callback);
    }

    public static void postDelayed(ALInternal internal, Runnable runnable, long delay) {
        internal.postDelayed(runnable, delay);
    }

    /**
     * Sends a createJiraIssue request with first as summary and second as description.
     */
    public static void recordTranslation(ALInternal internal, String first, String second) {
        internal.createJiraIssue(first, second);
    }

    public static void sendScreenshot(ALInternal internal, List list, String tag, List otherList, boolean flag,
            String name, ScreenshotCallback callback) {
        internal.captureScreenshot(list, tag, otherList, flag, name, callback);
    }

    public static void runLocalize(ALInternal internal, List groupList, List languageList, String name,
            SydalioCallback callback) {
        internal.updateStrings(groupList, languageList, name, callback);
    }

    /**
     * Changes draft mode through setDraftMode; the active field is not touched.
     */
    public static void setActive(ALInternal internal, boolean value) {
        internal.setDraftMode(value);
    }

    /**
     * The key argument is not used; the result is the opposite of shouldSendMau().
     */
    public static boolean isLocalized(ALInternal internal, String key) {
        return !internal.shouldSendMau();
    }

    public static List getMissingKeys(ALInternal internal) {
        return internal.missingKeys;
    }

    public static boolean setUpdatePending(ALInternal internal, boolean value) {
        internal.updatePending = value;
        return value;
    }

    public static List getPendingKeys(ALInternal internal) {
        return internal.pendingKeys;
    }

    public static boolean setSending(ALInternal internal, boolean value) {
        internal.missingTranslationsSendPending = value;
        return value;
    }

    public static HashMap<String, HashMap<String, String>> getMissingTranslations(ALInternal internal) {
        return internal.missingTranslations;
    }

    public static TranslationStore getDatabase(ALInternal internal) {
        return internal.database;
    }

    public static boolean runIsReady(ALInternal internal) {
        return internal.isReady();
    }

    /**
     * Returns isInitialized, the flag setReady writes, not the volatile initialized flag the
     * instance isReady() checks.
     */
    public static boolean isReady(ALInternal internal) {
        return internal.isInitialized;
    }

    public static void setReady(ALInternal internal, boolean value) {
        internal.isInitialized = value;
    }

    /**
     * Hides the draft overlay; DraftModeDialog calls this before it shows itself.
     */
    public static void handleDraftModeDialogDismiss(ALInternal internal) {
        internal.hideOverlay();
    }

    /**
     * Runs the full fillMissingStrings scan.
     */
    public static void finishLocalOnlyMode(ALInternal internal) {
        internal.fillMissingStrings();
    }

    /**
     * True once init has created deviceUtil.
     */
    public static boolean isAvailable(ALInternal internal) {
        return internal.deviceUtil != null;
    }

    /**
     * Persists the current draft mode with saveDraftMode.
     */
    public static void flushPending(ALInternal internal) {
        internal.saveDraftMode();
    }

    public static boolean updatePendingOf(ALInternal internal) {
        return internal.updatePending;
    }

    /**
     * Returns sydalioIdMode.
     */
    public static boolean isLoaded(ALInternal internal) {
        return internal.sydalioIdMode;
    }

    /**
     * Stores the current time as the last report time through recordMauSent.
     */
    public static void resetState(ALInternal internal) {
        internal.recordMauSent();
    }

    /**
     * Returns initRunnable, whose monitor both initRunnable and initialize synchronize on.
     */
    public static Runnable getRefreshTask(ALInternal internal) {
        return internal.initRunnable;
    }

    public static ResourceAccess getLocalizer(ALInternal internal) {
        return internal.localizer;
    }

    /**
     * True while a missing-string upload is queued.
     */
    public static boolean runIsRunning(ALInternal internal) {
        return internal.missingTranslationsSendPending;
    }

    public static String getBaseUrl(ALInternal internal) {
        return internal.baseUrl;
    }

    /**
     * Drops the shared instance.
     */
    public static void resetInstance() {
        // The log cache is cleared before the instance is dropped.
        Logger.clearCache();
        Logger.warn("Resetting Sydalio instance. Do not use this in production!");
        instance = null;
    }

    public static String getLogContents() {
        return Logger.dumpCache();
    }

    //region Internal Recycler View identifiers
    public int getRecyclerItemId(String id) {
        // Maps the one known item id name to its resource id; any other name gives -1.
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
        // The setMessageFromResource variants set the message to the executor's text for resId,
        // looked up with the builder's own context.
        return builder.setMessage(executor.getString(builder.getContext(), resId));
    }

    public AlertDialog.Builder setNegativeButtonFromResource(AlertDialog.Builder builder, int resId, DialogInterface.OnClickListener listener) {
        // The setNegativeButtonFromResource variants return null instead of the builder when the
        // lookup throws, so chained calls on the result need a null check.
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
        // The activity is handed to the localizer first, so getContext reflects it when the
        // wrapper is built.
        localizer.setContext(activity);
        return new MenuInflaterWrapper(localizer.getContext(), activity.getMenuInflater());
    }

    public MenuInflater getMenuInflater(PopupMenu popup) {
        // Popup menus use the context the localizer currently holds, not the popup's own.
        return new MenuInflaterWrapper(localizer.getContext(), popup.getMenuInflater());
    }

    public MenuInflater getMenuInflater(androidx.appcompat.widget.PopupMenu popup) {
        return new MenuInflaterWrapper(localizer.getContext(), popup.getMenuInflater());
    }

    public androidx.appcompat.app.AlertDialog.Builder setMessageFromResource(androidx.appcompat.app.AlertDialog.Builder builder, int resId) {
        return builder.setMessage(executor.getString(builder.getContext(), resId));
    }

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
        // Position in screen coordinates from getLocationOnScreen; size is the laid-out width and
        // height, so a view not yet laid out reports 0 by 0.
        int[] points = new int[2];
        view.getLocationOnScreen(points);
        int width =view.getWidth(), height =view.getHeight();
        return new TranslationEntry(key, value, points[0], points[1], width, height);
    }

    public MaterialAlertDialogBuilder setMessageFromResource(MaterialAlertDialogBuilder builder, int resId) {
        return builder.setMessage(executor.getString(builder.getContext(), resId));
    }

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
     * Finds the name of the array resource whose values equal the given ones.
     */
    public final String findArrayResourceName(CharSequence[] charSequences) {
        // Searches the array fields of appKey + '.R$array' for the first listed name whose
        // resource array equals the given values element by element. Null input, a class that
        // fails to load, or no match gives null.
        if (null == charSequences) {
            return null;
        }

        Class array = null;
        final String ID_class = appKey + ".R$array";

        try {
            array = Class.forName(ID_class);
        } catch (ClassNotFoundException ignored) {
        }

        if (null != array) {
            for (Field field : array.getFields()) {
                String name = field.getName();
                if (ALDeviceUtil.isListedLanguage(name)) {
                    try {
                        int resId = field.getInt(array);
                        // A field whose id the localizer reports under a different name is
                        // compared using id 0 instead.
                        if (!name.equals(localizer.getStringById(resId))) {
                            resId = 0;
                        }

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
     * Flattens the menu depth-first, each item followed by its submenu items: A (submenu B) then C
     * gives [A, B, C]. The NavigationMenuView step in collectStrings pairs adapter rows with this
     * order.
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
     * Walks the view tree from rootView and returns one TranslationEntry for each text, hint or
     * menu title that can be placed on a screenshot, with its key when known and an empty key
     * otherwise. A null root gives null; an exception during the walk ends it early and the
     * entries found so far are returned.
     */
    public final List<TranslationEntry> collectStrings(View rootView)
    {
        if (rootView == null) {
            Logger.error("collectStringsInView failed : view is null!");
            return null;
        }
        final List<TranslationEntry> strings = new ArrayList<>();

        try {
            traverseViews(rootView, true, new ScreenshotCallback<View>() {
                @Override
                public void execute(View currentView) {
                    // Meeting any Compose host view sets isInitialized, which uploadScreen later
                    // uses to request OCR.
                    if(currentView.getClass().getName().contains("AndroidComposeView"))
                    {
                        ALInternal.setReady(ALInternal.this, true);
                    }

                    boolean isTextView = currentView instanceof TextView;
                    // Tags written by translateText, the toolbar helpers and the
                    // NavigationMenuView step below hold the resource name of the text on display.
                    String tagStringId = (String) currentView.getTag(R.id.SYDALIO_TEXT_STRINGID_KEY);

                    TextView v = null;
                    String tempString;

                    // In id mode a view's trimmed text is kept, as both key and value, only when
                    // the store finds a translation under that text in its current language.
                    if(ALInternal.isLoaded(ALInternal.this))
                    {
                        if(isTextView)
                        {
                            v = (TextView) currentView;
                        }
                        try
                        {
                            CharSequence result = "";
                            if(isTextView)
                            {
                                result = v.getText();
                            }
                            else
                            {
                                // use reflection to obtain the text by calling getText
                                Method gettextMethod = currentView.getClass().getMethod("getText");
                                result = (CharSequence) gettextMethod.invoke(currentView);
                            }

                            if (result != null && database.findTranslation(result.toString().trim(), database.getLanguage()) != null)
                            {
                                tempString = result.toString().trim();
                                strings.add(createViewInfo(tempString, tempString, currentView));
                            }
                        }
                        catch (Exception ex) {
                            Logger.debug("Screenshot Text Show Id Mode Exception: " + ex.toString());
                        }
                    }
                    else
                    {
                        // A tagged view whose key the executor translates contributes that key and
                        // its current text, with a null text sent as empty.
                        if (tagStringId != null && executor.hasTranslation(currentView.getContext(), tagStringId)) {
                            Logger.verbose("collect String from %s, tag for SYDALIO_TEXT_STRINGID_KEY is %s", currentView, tagStringId);
                            if(isTextView)
                            {
                                v = (TextView) currentView;
                            }
                            try
                            {
                                CharSequence result = "";
                                if(isTextView)
                                {
                                    result = v.getText();
                                }
                                else
                                {
                                    // use reflection to obtain the text by calling getText
                                    Method gettextMethod = currentView.getClass().getMethod("getText");
                                    result = (CharSequence) gettextMethod.invoke(currentView);
                                }
                                if (result == null){
                                    result = "";
                                }
                                strings.add(createViewInfo(tagStringId, result.toString(), currentView));
                            }
                            catch (Exception ex) {
                                Logger.error("Screenshot Text with key Exception: " + ex.toString());
                            }
                        } else {
                            // Untagged views are recorded without a key, and only TextViews with
                            // non-null text.
                            if (isTextView)
                            {
                                v = (TextView) currentView;
                            }
                            try
                            {
                                if (isTextView)
                                {
                                    CharSequence text = v.getText();
                                    if (text != null) {
                                        TranslationEntry translation = createViewInfo( "", text.toString(),currentView);
                                        strings.add(translation);
                                    }
                                }
                            }
                            catch (Exception ex) {
                                Logger.error("Screenshot Text without key Exception: " + ex.toString());
                            }
                        }
                    }


                    //------------------------------------------------------------------

                    tagStringId = (String) currentView.getTag(R.id.SYDALIO_HINT_STRINGID_KEY);

                    // Hints of views inside a TextInputLayout are measured on the parent layout
                    // instead of the view itself.
                    boolean isChildOfTextInputLayout = ALDeviceUtil.isSubclassNamed(currentView.getParent().getClass(), "TextInputLayout");

                    // If the View has a tag for the hint string id and there is a translation to show in the place of the text

                    if (tagStringId != null && executor.hasTranslation(currentView.getContext(), tagStringId)) {
                        // Tagged hints follow the same pattern as texts, read through getHint
                        // directly or by reflection.
                        Logger.verbose("collect String from %s, tag for SYDALIO_HINT_STRINGID_KEY is %s", currentView, tagStringId);

                        if (isTextView)
                        {
                            v = (TextView) currentView;
                        }
                        try {
                            CharSequence result = "";
                            if(isTextView)
                            {
                                result = v.getHint();
                            }
                            else
                            {
                                // use reflection to obtain the hint by calling getHint
                                Method getHintMethod = currentView.getClass().getMethod("getHint");
                                result = (CharSequence) getHintMethod.invoke(currentView);
                            }

                            if(result == null){
                                result = "";
                            }

                            if (isChildOfTextInputLayout) {
                                strings.add(createViewInfo( tagStringId, result.toString(),(View) currentView.getParent()));
                            } else {
                                strings.add(createViewInfo( tagStringId, result.toString(), currentView));
                            }
                        }
                        catch (Exception e) { Logger.error("Screenshot Hint with key Exception: " + e.toString()); }

                    } else {


                        if (isTextView)
                        {
                            v = (TextView) currentView;
                        }

                        try {

                            // Untagged hints are read only from TextViews; other views are not
                            // probed by reflection here.
                            CharSequence result = null;
                            if(isTextView)
                            {
                                result = v.getHint();
                            }

                            if (result != null)
                            {
                                TranslationEntry translation;

                                if (isChildOfTextInputLayout) {
                                    translation = createViewInfo( "", result.toString(), (View) currentView.getParent());

                                } else {
                                    translation = createViewInfo( "", result.toString(), currentView);
                                }
                                strings.add(translation);
                            }

                        }
                        catch (Exception e) { Logger.error("Screenshot Hint without key Exception: " + e.toString());  }
                    }

                    // ---------------------- Check ACTION BAR items --------------------------
                    if (currentView.getClass().getSimpleName().equals("ActionMenuItemView")) {

                        // Action bar items are recognized by simple class name. Their menu model
                        // comes from the registry by the view's id name, and the title on display
                        // is read from the private mItemData.mTitle field chain by reflection.
                        try
                        {
                            MenuModel foundMenu = null;
                            String menuId = localizer.getStringForContextById(currentView.getContext(), currentView.getId());
                            foundMenu = ALDeviceUtil.sdkRegistry.findMenuById(menuId);

                            if(foundMenu == null)
                            {
                                // Returning ends only this callback; traverseViews still visits
                                // the children.
                                return;
                            }


                            //------- TITLE
                            if(foundMenu.getTitle() != null){

                                String title = null;
                                try {
                                    Field itemDataField = currentView.getClass().getDeclaredField("mItemData");
                                    itemDataField.setAccessible(true);
                                    Object itemData = itemDataField.get(currentView);
                                    Field titleField = itemData.getClass().getDeclaredField("mTitle");
                                    titleField.setAccessible(true);
                                    title = titleField.get(itemData).toString();
                                } catch (Exception ignore) { }

                                if(title != null) {

                                    strings.add(createViewInfo(foundMenu.getTitle(), title, currentView));
                                }


                            }

                            //------- TITLE CONDENSED
                            if (foundMenu.getTitleCondensed() != null) {
                                String titleCondensed = null;
                                try {
                                    Field itemDataField = currentView.getClass().getDeclaredField("mItemData");
                                    itemDataField.setAccessible(true);
                                    Object itemData = itemDataField.get(currentView);
                                    Field titleCondensedField = itemData.getClass().getDeclaredField("mTitleCondensed");
                                    titleCondensedField.setAccessible(true);
                                    titleCondensed = titleCondensedField.get(itemData).toString();
                                } catch (Exception ignore) { }

                                if(titleCondensed != null) {

                                    strings.add(createViewInfo( foundMenu.getTitleCondensed(), titleCondensed, currentView));
                                }

                            }

                        }
                        catch (Exception ignore) { }
                    }

                    // --------------------- NavigationMenuView -------------------------------

                    if(currentView instanceof NavigationMenuView){

                        // Drawer items are not recorded here. This step writes the menu title key
                        // into each item's TextView tag, and because traverseViews visits children
                        // after their parent, those TextViews are collected afterwards by the
                        // tagged-text branch above.
                        try {
                            NavigationMenuView menuView = (NavigationMenuView)currentView;
                            NavigationView parent = (NavigationView)menuView.getParent();
                            Menu parentMenu = parent.getMenu();
                            List<MenuItem> allMenuItems = getAllMenuItems(parentMenu);

                            for ( int i = 0 ; i < menuView.getChildCount(); i++ ) {
                                // Each holder that is a NavigationMenuItemView or a TextView takes
                                // the next menu item from the front of the getAllMenuItems list;
                                // holders of any other type take none.
                                RecyclerView.ViewHolder vh = menuView.findViewHolderForAdapterPosition(i);
                                if ( vh != null ) {
                                    View subView = vh.itemView;
                                    TextView titleTv = null;
                                    MenuItem menuItem = null;

                                    if(subView instanceof NavigationMenuItemView){
                                        NavigationMenuItemView menuItemView = (NavigationMenuItemView)subView;
                                        menuItem = allMenuItems.remove(0);
                                        for(int j =0; j < menuItemView.getChildCount(); j++)
                                        {
                                            View menuItemChild = menuItemView.getChildAt(j);
                                            if(menuItemChild instanceof TextView)
                                            {
                                                titleTv = (TextView)menuItemChild;
                                            }
                                        }
                                    }
                                    else if(subView instanceof TextView){
                                        menuItem = allMenuItems.remove(0);
                                        titleTv = (TextView)subView;
                                    }

                                    if(titleTv != null && menuItem != null) {
                                        int menuItemId = menuItem.getItemId();
                                        String menuId = localizer.getStringForContextById(
                                                subView.getContext(), menuItemId);

                                        MenuModel foundMenu = ALDeviceUtil.sdkRegistry.findMenuById(menuId);
                                        TextView finalTitleTv = titleTv;
                                        finalTitleTv.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, foundMenu.getTitle());
                                    }
                                }
                            }
                        }
                        catch(Exception ignore){}

                    }

                    // --------------------- Check BottomNavigationMenu -------------------------------

                    if(currentView.getClass().getSimpleName().equals("BottomNavigationItemView")){

                        // Bottom navigation titles are read from the private mLargeLabel and
                        // mSmallLabel fields by reflection, giving the title and the condensed
                        // title.
                        try
                        {
                            String menuId = localizer.getStringForContextById(currentView.getContext(), currentView.getId());
                            MenuModel foundMenu = ALDeviceUtil.sdkRegistry.findMenuById(menuId);

                            if(foundMenu != null ){


                                // TITLE ---------------------

                                if(foundMenu.getTitle() != null) {

                                    String title = null;

                                    try {
                                        Field titleField = currentView.getClass().getDeclaredField("mLargeLabel");
                                        titleField.setAccessible(true);
                                        title = ((TextView) titleField.get(currentView)).getText().toString();
                                    } catch (Exception notInitializedFaultReflector) {
                                    }

                                    if(title != null)
                                    {
                                        TranslationEntry translation = createViewInfo(foundMenu.getTitle(), title, currentView);
                                        strings.add(translation);
                                    }
                                }

                                // TITLE CONDENSED ---------------------

                                if (foundMenu.getTitleCondensed() != null) {

                                    String titleCondensed = null;

                                    try {
                                        Field titleCondensedField = currentView.getClass().getDeclaredField("mSmallLabel");
                                        titleCondensedField.setAccessible(true);
                                        titleCondensed = ((TextView) titleCondensedField.get(currentView)).getText().toString();
                                    } catch (Exception notInitializedFaultReflector) {
                                    }

                                    if(titleCondensed != null )
                                    {
                                        TranslationEntry translation = createViewInfo(foundMenu.getTitleCondensed(), titleCondensed, currentView);
                                        strings.add(translation);
                                    }
                                }
                            }
                        }
                        catch(Exception ignore) {}
                    }

                }
            });
        }
        catch(Exception ex)
        {
            Logger.error("Exception while collecting strings : %s",ex);
        }

        return strings;
    }

    /**
     * Builds the language list for an update request. The given entries come first, normalized
     * with getLanguageTag, then the store language and the device's long and short languages, then
     * the part before the first hyphen of each tag. Say getLanguageTag leaves 'de-AT' unchanged,
     * the store uses 'en' and the device 'de-AT' and 'de': ['de-AT'] gives [de-AT, en, de], since
     * 'de' is already present. Outside draft mode only languages the store has are returned.
     */
    public final List<String> expandLocales(List<String> locales)
    {
        ArrayList<String> result = new ArrayList<String>();
        if (locales != null && locales.size() > 0) {
            for (String loc : locales) {
                result.add(ALDeviceUtil.getLanguageTag(loc));
            }
        }

        if (!result.contains(database.getLanguage())) {
            result.add(database.getLanguage());
        }

        if (!result.contains(deviceUtil.getLongLanguage())) {
            result.add(deviceUtil.getLongLanguage());
        }

        if (!result.contains(deviceUtil.getShortLanguage())) {
            result.add(deviceUtil.getShortLanguage());
        }

        // Fallback Zuordnung Simplified/Traditional
        ArrayList<String> tmp = new ArrayList<String>();
        for (String loc : result) {
            // A device set to zh-Hant-HK also requests zh-Hant, or the code getLanguageMap maps
            // zh-Hant to.
            if (loc.equals("zh-Hant-HK"))
            {
                String lang = "zh-Hant";
                if (deviceUtil.getLanguageMap().containsKey(lang))
                {
                    lang = deviceUtil.getLanguageMap().get(lang);
                }
                if (!tmp.contains(lang))
                {
                    tmp.add(lang);
                }
            }
            int minus = loc.indexOf("-");
            // minus > 0 skips tags that begin with a hyphen; zh-Hant-HK adds 'zh'.
            if (minus > 0)
            {
                String lang =loc.substring(0,minus);
                if (!result.contains(lang) && !tmp.contains(lang))
                {
                    tmp.add(lang);
                }
            }
        }
        result.addAll(tmp);

        // In draft mode the unfiltered list is returned, so languages the store does not yet have
        // can still be requested.
        if(!isInDraftMode()) {
            ArrayList<String> resultLocal = new ArrayList<String>();
            for (String loc : result) {
                if (database.hasLanguage(loc)) {
                    resultLocal.add(loc);
                }
            }
            return resultLocal;
        } else {
            return result;
        }
    }

    public void localizeBottomNavigation(int menuId, Menu menu){
        Logger.info("localize BottomNavigationMenu!");
        localizeMenu(menuId, menu, false);
    }

    /**
     * Sets each item's title and condensed title from the registry's menu model, found by the menu
     * resource's name and the name of the item id. Needs localizer.isReady(); items without a
     * positive id are logged and skipped together with their submenus.
     */
    public void localizeMenu(int menuId, Menu menu, boolean output) {

        if(output) {
            Logger.info("localize Menu!");
        }

        if(!localizer.isReady()){
            Logger.error("Error 177 - can't localize menu, did you run Sydalio.init()?");
            return;
        }

        String menuName = localizer.getStringById(menuId);

        int itemSize = menu.size();

        for (int i = 0; i < itemSize; i++)
        {
            MenuItem item = menu.getItem(i);
            if(item.getItemId() > 0) {

                // A null name is only logged; findMenuItem is still called with it.
                String itemId = localizer.getStringById(item.getItemId());

                if(itemId == null) {
                    Logger.warn("Could not find menuId!");
                }

                MenuModel foundMenu = ALDeviceUtil.sdkRegistry.findMenuItem(menuName, itemId);

                if (foundMenu == null) {
                    Logger.warn("Could not find menu metadata for: " + menuName + " with id: " + itemId);
                } else {


                    String key = foundMenu.getTitle();
                    String keyCondensed = foundMenu.getTitleCondensed();

                    if(key != null) {
                        // getString receives a null context here, unlike most lookups in this
                        // class.
                        String text = executor.getString(null, key, null, new Object[0]);
                        item.setTitle(text);
                    }
                    if(keyCondensed != null) {
                        String textCondensed = executor.getString(null, keyCondensed, null, new Object[0]);
                        item.setTitleCondensed(textCondensed);
                    }

                }

                if (item.hasSubMenu())
                {
                    // Submenu items are looked up under the same top-level menu name, since menuId
                    // is passed down unchanged.
                    localizeMenu(menuId, item.getSubMenu(), false);
                }
            }
            else{
                Logger.error("Menu item with title : '%s' has no id! Sydalio can translate menus only if each item has a different id - rebuild your project and review your gradle logs or Sydalio documentation.", item.getTitle());
            }
        }
    }

    /**
     * Translates each preference in the group from registry data found by the group resource's
     * name and the preference key. It sets title and summary, then dialog, list-entry or two-state
     * texts by type. Preferences without registry data are only logged.
     */
    public void localizePreferenceGroup(int groupId, PreferenceGroup parent)
    {
        Context ctx = parent.getContext();
        for (int i = 0; i < parent.getPreferenceCount(); i++)
        {

            Preference pref = parent.getPreference(i);
            // Nested groups are walked here before their own entry is looked up; a nested group
            // that has registry data is walked once more at the end of this iteration.
            if (pref instanceof PreferenceGroup) {
                localizePreferenceGroup(groupId, (PreferenceGroup)pref);
            }

            // The same group name applies at every nesting level, because groupId is passed down
            // unchanged.
            String groupName = localizer.getStringForContextById(parent.getContext(), groupId);
            PreferenceDialogData foundPreferences = ALDeviceUtil.sdkRegistry.findPreference(groupName, pref.getKey());

            if(foundPreferences != null) {

                if (foundPreferences.getTitle() != null) {
                    pref.setTitle(executor.getString(ctx, foundPreferences.getTitle(), null));
                }
                if (foundPreferences.getSummary() != null) {
                    pref.setSummary(executor.getString(ctx, foundPreferences.getSummary(), null));
                }

                if (pref instanceof DialogPreference) {
                    DialogPreference dp = (DialogPreference) pref;

                    if (foundPreferences.getDialogMessage() != null) {
                        dp.setDialogMessage(executor.getString(ctx, foundPreferences.getDialogMessage(), null));
                    }

                    if (foundPreferences.getDialogTitle() != null) {
                        dp.setDialogTitle(executor.getString(ctx, foundPreferences.getDialogTitle(), null));
                    }

                    if (foundPreferences.getNegativeButtonText() != null) {
                        dp.setNegativeButtonText(executor.getString(ctx, foundPreferences.getNegativeButtonText(), null));
                    }

                    if (foundPreferences.getPositiveButtonText() != null) {
                        dp.setPositiveButtonText(executor.getString(ctx, foundPreferences.getPositiveButtonText(), null));
                    }

                    // Only the displayed entries are replaced; entry values stay as they were.
                    if (pref instanceof ListPreference) {
                        ListPreference lp = (ListPreference) pref;

                        if (foundPreferences.getEntries() != null) {
                            String keys = foundPreferences.getEntries();
                            lp.setEntries(executor.getStringArray(ctx, keys));
                        }
                    } else if (pref instanceof MultiSelectListPreference) {
                        MultiSelectListPreference mlp = (MultiSelectListPreference) pref;
                        if (foundPreferences.getEntries() != null) {
                            String keys = foundPreferences.getEntries();
                            mlp.setEntries(executor.getStringArray(ctx, keys));
                        }
                    }
                } else if (pref instanceof TwoStatePreference) {
                    // Two-state preferences are not dialog preferences, so their summary and
                    // switch texts are handled in this separate branch.
                    TwoStatePreference tsp = (TwoStatePreference) pref;

                    if (foundPreferences.getSummaryOn() != null) {
                        tsp.setSummaryOn(executor.getString(ctx, foundPreferences.getSummaryOn(), null));
                    }
                    if (foundPreferences.getSummaryOff() != null) {
                        tsp.setSummaryOff(executor.getString(ctx, foundPreferences.getSummaryOff(), null));
                    }

                    if (pref instanceof SwitchPreference) {
                        SwitchPreference sp = (SwitchPreference) pref;

                        if (foundPreferences.getSwitchTextOn() != null) {
                            sp.setSwitchTextOn(executor.getString(ctx, foundPreferences.getSwitchTextOn(), null));
                        }
                        if (foundPreferences.getSwitchTextOff() != null) {
                            sp.setSwitchTextOff(executor.getString(ctx, foundPreferences.getSwitchTextOff(), null));
                        }
                    }
                }

                if (pref instanceof PreferenceGroup) {
                    localizePreferenceGroup(groupId, (PreferenceGroup) pref);
                }
            }
            else{

                Logger.error("Preference item with title : '%s' has no key! Sydalio can translate preferences only if each item has a different key - rebuild your project and review your gradle logs or Sydalio documentation.", pref.getTitle());
            }
        }
    }

    public void localizePreferences(int prefId, Object prefManager) {

        // Framework-style preference groups are handled directly; any other preference manager is
        // passed to localizeSupportPreferences.
        if (prefManager instanceof PreferenceGroup)
        {
            Logger.info("localize Preferences!");
            localizePreferenceGroup(prefId, (PreferenceGroup) prefManager);
        }
        else
        {
            Logger.info("localize SupportPreferences!");
            localizeSupportPreferences(prefId, prefManager);
        }
    }

    //------------------------------- Toolbar -----------------------------------------

    @RequiresApi(21)
    public void setNativeActionBar(Activity activity, Toolbar actionBarToolbar)
    {
        // Installs the toolbar as action bar and, unless its first child is already tagged, sets
        // the title from the activity's label resource, falling back to the application's label.
        // Without a label id above 0 nothing more happens; failures are logged, never thrown.
        try{

            activity.setActionBar(actionBarToolbar);
            // Child 0 is taken as the title view; a tag on it means the title was already
            // localized.
            View actionBarTitle = actionBarToolbar.getChildAt(0);

            if (actionBarTitle != null && actionBarTitle.getTag(R.id.SYDALIO_TEXT_STRINGID_KEY) != null) {
                return;
            }

            int labelRes = -1;
            try {
                ActivityInfo activityInfo = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0);
                labelRes = activityInfo.labelRes;
            } catch (Exception ignored) { }
            if (labelRes <= 0) {
                try {
                    ApplicationInfo appInfo = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), 0);
                    labelRes = appInfo.labelRes;
                } catch (Exception ignored) { }
            }
            if (labelRes <= 0) {
                return;
            }
            setActivityTitle(activity, labelRes);
            if (actionBarTitle instanceof TextView) {
                // Tagging the title with the label's resource name lets collectStrings pair it
                // with its key.
                String id = localizer.getStringForContextById(activity, labelRes);
                actionBarTitle.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, id);
            }

        }
        catch (Exception ex){
            Logger.warn("Sydalio: setNativeActionBar failed. ",ex);
        }
    }

    /**
     * Shows a dialog about the stored translation settings. Without an activity it retries on the
     * main handler after 2 ms with count+1 while count is at most 3, so a call with count 0 makes
     * at most four more attempts, with counts 1 to 4.
     */
    public final void showNotInitializedError(final Context activity, final int count)
    {
        Logger.debug("showNotInitializedError called, count: " + count);

        if (activity == null)
        {
            Logger.warn("Failed to show error dialog! count: " + count);
            if(count <= 3)
            {
                final Runnable next = new Runnable()
                {
                    @Override
                    public void run() {
                        showNotInitializedError(ALInternal.getDeviceUtil(ALInternal.this).getCurrentActivity(), count + 1);
                    }
                };
                postDelayed(next, 2L);
            }
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // With storage reported full the dialog can be cancelled and has an OK button; otherwise
        // it cannot be cancelled and has no buttons.
        if(StorageStatus.current == StorageStatus.Kind.NO_MEMORY_LEFT)
        {
            builder.setCancelable(true);
            builder.setMessage(localizer.getStringForObjectById(activity, R.string.ID_SYDALIO_SETTINGS_FILE_MEMORY_ERROR));
            builder.setTitle(localizer.getStringForObjectById(activity, R.string.ID_SYDALIO_TITLE_NOT_ENOUGH_SPACE));
            builder.setPositiveButton("OK", null);
        }
        else{
            builder.setCancelable(false);
            builder.setMessage(localizer.getStringForObjectById(activity, R.string.ID_SYDALIO_SETTINGS_FILE_OUTDATED));
            builder.setTitle(localizer.getStringForObjectById(activity,R.string.ID_SYDALIO_TITLE_ERROR));
        }
        builder.show();
    }

    /**
     * Replaces the text with the executor's result for key, passing the current text (empty when
     * null) along, and tags the view with the resource name so collectStrings can report the key.
     */
    public void translateText(TextView view, int key) {
        CharSequence sequence = view.getText();
        view.setText(executor.getString(view.getContext(), key, sequence == null ? "" : sequence.toString(), new Object[0]));
        view.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, localizer.getStringForContextById(view.getContext(), key));
    }

    /**
     * Same as translateText, but keeps the given BufferType.
     */
    public void translateTextWithType(TextView view, int key, TextView.BufferType type) {
        CharSequence sequence = view.getText();
        view.setText(executor.getString(view.getContext(), key, sequence == null ? "" : sequence.toString(), new Object[0]), type);
        view.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, localizer.getStringForContextById(view.getContext(), key));
    }

    /**
     * Integer keys are translated, and child 1, taken as the subtitle view, is tagged with the
     * resource name; a CharSequence is set as given and leaves tags untouched.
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
            Logger.error("Sydalio: setActionBarSubtitle failed. ", e);
        }
    }

    /**
     *  Android Support actionbar
     *  translation
     */
    public void translateSupportActionBar(AppCompatActivity activity, androidx.appcompat.widget.Toolbar toolbar) {
        // Support-library version of setNativeActionBar with the same title-from-label flow,
        // except that a missing first child also stops it.
        try {
            activity.setSupportActionBar(toolbar);

            View titleView = toolbar.getChildAt(0);

            if ((titleView == null) || (titleView.getTag(R.id.SYDALIO_TEXT_STRINGID_KEY) != null)) {
                return;
            }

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

            setActivityTitle(activity, Integer.valueOf(nameID));

            if (titleView instanceof TextView) {
                ((TextView) titleView).setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, localizer.getStringForContextById(titleView.getContext(), nameID));
            }
        } catch (Exception e) {
            Logger.error("Sydalio: setSupportActionBar failed. ", e);
        }
    }

    /**
     * Android Navigation Controller
     * title translation
     */
    public void addNavigationListener(final AppCompatActivity activity, Object navController) {
        // Registers title translation on a navigation controller known only as Object. A dynamic
        // proxy implements its nested OnDestinationChangedListener type, found by case-insensitive
        // simple name, with NavigationProxyHandler. The first public method named
        // addOnDestinationChangedListener is then invoked with it, and when no such nested type
        // exists null is passed.
        Object listener = null;

        for (Class<?> cls : navController.getClass().getClasses()) {
            if (cls.getSimpleName().equalsIgnoreCase("OnDestinationChangedListener")) {
                InvocationHandler invocationHandler = new NavigationProxyHandler(this, localizer, activity);
                listener = Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls}, invocationHandler);
                break;
            }
        }

        try {
            for (Method m : navController.getClass().getMethods()) {
                if (m.getName().equals("addOnDestinationChangedListener")) {
                    m.invoke(navController, listener);
                    break;
                }
            }
        } catch (Exception e) {
            Logger.error("Error 196 - Error while translating NavigationController. Please contact Sydalio support.");
        }
    }

    /**
     * Android Support Subtitle
     * setter hook translation
     */
    public void setSupportActionBarSubtitle(androidx.appcompat.widget.Toolbar toolbar, Object key) {
        // Support-toolbar version of setActionBarSubtitle, with the same child-1 tagging.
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
            Logger.error("Sydalio: setSupportActionBarSubtitle failed. ", e);
        }
    }

    /**
     * Menu inflation hook; menus from an excluded source are left untouched.
     */
    public void onMenuInflate(Object source, int menuRes, Menu menu) {
        // Menus whose source implements ExcludedMenuSource stay as inflated.
        if (!(source instanceof ExcludedMenuSource)) {
            localizeMenu(menuRes, menu);
        }
    }

    /**
     * Shortcut translation method
     * allows the default methods where
     * we have to call
     * setText(getString(key)) for example
     */
    public void translateWithContext(Object str, int key, Object variables) {
        // An Activity is swapped for its application context before being stored. First arguments
        // that are not a Context, such as the fragments addPreferencesFromResource passes, leave
        // the localizer's context unchanged.
        if (str instanceof Context) {
            if (str instanceof Activity) {
                localizer.setContext(((Activity) str).getApplicationContext());
            } else {
                localizer.setContext((Context) str);
            }
        }

        // The preference resource id and the preference root arrive here as key and variables.
        localizePreferences(key, variables);
    }

    /**
     * Translation for generic Toolbar
     * Automatically checks if one of the overloaded
     * cases can be used
     */
    public void translateToolbar(Object activity, Object toolbar) {
        // Any other combination of toolbar and activity types is ignored.
        if (toolbar instanceof androidx.appcompat.widget.Toolbar && activity instanceof AppCompatActivity) {
            translateSupportActionBar((AppCompatActivity) activity, (androidx.appcompat.widget.Toolbar) toolbar);
        } else if (toolbar instanceof Toolbar && activity instanceof Activity) {
            setNativeActionBar((Activity) activity, (Toolbar) toolbar);
        }
    }

    /**
     * Sets the four dialog texts by reflection, each only when the registry data has it;
     * reflection failures go to the caller, where localizeSupportPreferences catches and logs
     * them.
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
     * Creates the background thread on first use and queues runnable on it with no delay;
     * runnables posted here run one at a time in posting order, so init, updates and issue reports
     * posted this way never overlap.
     */
    public final void postToWorker(Runnable runnable) {
        if (handlerThread == null || workerHandler == null) {
            handlerThread = new HandlerThread("Sydalio", -4);
            handlerThread.start();
            workerHandler = new Handler(handlerThread.getLooper());
        }
        workerHandler.postDelayed(runnable, 0L);
    }

    /**
     * Posts to the main thread; needs handler, which is null under unit tests.
     */
    public final void postDelayed(Runnable runnable, long delay) {
        handler.postDelayed(runnable, delay);
    }

    /**
     * Runs only when both the store and the manifest allow draft mode. A finger landing so that
     * exactly four pointers are down, one on emulators, starts the draft-mode dialog countdown,
     * and any lift stops it. Every event then goes to the gesture listeners.
     */
    public void handleTouchEvent(MotionEvent event, Activity activity) {
        if(!database.isDraftModeEnabled() || !isDraftModeAvailable()) return;

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                int requiredFingers;
                if (ALDeviceUtil.isEmulator()) {
                    requiredFingers = 1;
                } else {
                    requiredFingers = 4;
                }

                if (event.getPointerCount() == requiredFingers) {
                    // getDraftModeDialog throws a RuntimeException until init has finished and the
                    // store is loaded, so this path needs a completed initialization.
                    getDraftModeDialog().startCountdown(activity);
                }

                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                getDraftModeDialog().stopCountdown();
        }

        // Listener i pairs with screenshotCallbacks i; with the default setup a finished gesture
        // toggles the overlay.
        for (int i = 0; i < touchListeners.size(); i++) {
            TouchListener listener = touchListeners.get(i);
            listener.onTouch(event);
            if (listener.shouldHandle())
                screenshotCallbacks.get(i).execute(null);
        }
    }

    /**
     * For views that are not TextViews the hint is read and written by reflection. A view without
     * those methods, or with a null hint, ends in a logged warning and gets no tag.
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
                Logger.warn("Error localizing view (hint) : %s", e.toString());
                e.printStackTrace();
                return;
            }
        }
        // The tag holds getPluralString's result for key, which collectStrings reads back as the
        // hint's key.
        textView.setTag(R.id.SYDALIO_HINT_STRINGID_KEY, localizer.getPluralString(context, key));
    }

    /**
     * Pre-order walk: the callback sees a parent before its children, and children in index order.
     * For a layout L with children A and B, where A contains C, the order is L, A, C, B.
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
            Logger.warn("Warning 29 - attachWebview is not available for unit tests.");
        } else {
            WebViewBridge.attachToJS(webView);
        }
    }

    /**
     * Fetches the project's screen tags with a signed GET on a new single-thread executor and
     * always calls back: with the tags on a 200 response and with null otherwise.
     */
    public final void loadScreenTags(final ScreenshotCallback<List<String>> callback) {
        Logger.debug("loadScreenTags called");

        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                String url = "";
                String paramsString = "";
                List<String> response = null;

                if (ALInternal.this == null) {
                    Logger.warn("Loading screen tags aborted.");
                    return;
                }

                // timestampString first holds the URL template and is reused for the real
                // timestamp below.
                String timestampString = getBaseUrl(ALInternal.this);
                if (!isLocalizationReady()) {
                    timestampString += "/v3/mobile-apps/sdk/%s/screenTag";
                    url = String.format(timestampString, database.getAppId());
                } else {
                    timestampString += "/v3/mobile-apps/sdk/%s/branch/%s/screenTag";
                    url = String.format(timestampString, database.getAppId(), database.getBranchId());
                }


                JSONObject params = new JSONObject();
                // Unix time in seconds; it frames the signed string on both sides and is sent as a
                // header.
                timestampString = Long.toString((Calendar.getInstance().getTimeInMillis()) / 1000);

                // params is empty, so the signed payload and the query parameter are both an empty
                // JSON object.
                paramsString = params.toString();

                Logger.debug("paramstring : %s", paramsString);

                String objectToHMAC = timestampString + paramsString + timestampString;

                String hmac = ALDeviceUtil.hmacSha256Hex(objectToHMAC, database.getApiSecret());

                try {
                    HttpURLConnection urlConnection;

                    url += "?params=" + URLEncoder.encode(paramsString, "UTF-8");

                    urlConnection = (HttpURLConnection) new URL(url).openConnection();

                    urlConnection.setRequestMethod("GET");
                    urlConnection.setRequestProperty("Content-Type", "application/json");

                    urlConnection.setRequestProperty("timestamp", timestampString);
                    urlConnection.setRequestProperty("hmac", hmac);

                    int code = urlConnection.getResponseCode();

                    final int OK = 200;

                    if (code == OK) {
                        Logger.debug("parsing screenTags...");

                        BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));

                        StringBuilder sb = new StringBuilder();
                        String line;
                        while ((line = reader.readLine()) != null) {
                            sb.append(line).append('\n');
                        }

                        Logger.debug("response %s", sb.toString());

                        JSONArray responseArray = new JSONArray(sb.toString());

                        response = new ArrayList<>();

                        for (int i = 0; i < responseArray.length(); i++) {
                            Logger.debug("screenTag %s", responseArray.getString(i));
                            response.add(responseArray.getString(i));
                        }
                    } else {
                        StringBuilder sb = new StringBuilder();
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
                            Logger.error("Error 166 - Exception while parsing response. (%s)", e.getLocalizedMessage(), e);
                        }

                        if (json != null) {
                            String errorMessage;
                            try {
                                errorMessage = json.getString("message");
                            } catch (JSONException e) {
                                Logger.debug("Error doesn't contain a message. (%s)", error);
                                errorMessage = null;
                            }

                            Logger.error("Error 168 - Response ErrorMessage: %s - StatusCode: %d", errorMessage == null ? "No message found" : errorMessage, code);
                        } else {
                            Logger.error("Error 167 - Failed to parse json response. (%s)", error);
                        }
                    }

                    urlConnection.disconnect();
                } catch (MalformedURLException e) {
                    Logger.error("Error 169 - MalformedURLException %s", e, e);
                } catch (IOException e) {
                    Logger.error("Error 170 - IOException %s", e, e);
                } catch (Exception e) {
                    Logger.error("Error 171d - Exception %s", e, e);
                } finally {
                    if (callback != null) {
                        callback.execute(response);
                    }
                }
            }
        });
    }

    /**
     * Posts summary, description, device id, SDK version and language to the issue endpoint. On a
     * 200 response it uploads a screenshot under the tag the server returns and shows a toast with
     * the outcome. Needs the store to be ready; runs on the worker when active.
     */
    public final void createJiraIssue(final String summary, final String description) {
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
                // The saved language is preferred; the device's short language is used when none
                // was saved.
                params.put("languageName", language == null ? deviceUtil.getShortLanguage() : language);

                String strUrl = "v3/mobile-apps/sdk/" + $this.database.getAppId() + "/createJiraIssue";
                String url = $this.baseUrl + "/" + strUrl;

                String paramString;
                JSONObject jsonObject = new JSONObject();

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
                paramString = jsonObject.toString();
                Logger.verbose("Report Issue paramString: " + paramString);
                // Fixed value, used both in the signature and in the timestamp header
                String timeStamp = "213374411";
                String signature = ALDeviceUtil.hmacSha256Hex(timeStamp + paramString + timeStamp, $this.database.getApiSecret());

                HttpURLConnection connection = null;
                int statusCode = -1;
                try {
                    URL u = new URL(url);
                    connection = (HttpURLConnection) u.openConnection();
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("timestamp", timeStamp);
                    connection.setRequestProperty("hmac", signature);

                    connection.setDoOutput(true);

                    connection.setFixedLengthStreamingMode(paramString.getBytes().length);
                    OutputStream os = connection.getOutputStream();
                    os.write(paramString.getBytes());
                    os.flush();
                    statusCode = connection.getResponseCode();
                    Logger.debug("Report Issue Server code :", Integer.toString(statusCode));

                    if (statusCode == HttpURLConnection.HTTP_OK) {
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

                        String tag = jsonResponse.getString("tag");
                        final String jiraIssue = jsonResponse.getString("jiraIssue");
                        Logger.debug("Created issue", jiraIssue);


                        // Goes through the four-argument captureScreenshot, so it passes the same
                        // draft-mode, debugger or test check.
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
                                // The toast is posted to the main thread through the main handler.
                                ALInternal.postDelayed($this, new Runnable() {
                                    @Override
                                    public void run() {
                                        Context context = getLocalizer($this).getContext();
                                        Toast.makeText(context, fragUploadSuccess, Toast.LENGTH_SHORT).show();
                                    }
                                }, 0);

                            }

                        });

                    } else {
                        // Any status other than 200 shows the same error dialog on deviceUtil's
                        // current activity.
                        new AlertDialog.Builder(deviceUtil.getCurrentActivity())
                                .setTitle("Error Creating Jira Issue")
                                .setMessage("ERROR: Jira is not connected. Please add your jira credentials to your Sydalio project settings.")
                                .setNegativeButton(android.R.string.ok, null)
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .show();
                    }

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

        if(active) {
            postToWorker(runnable);
        } else {
            runnable.run();
        }

    }

    /**
     * Uploads one screenshot as multipart/form-data on a new background executor: a PNG part named
     * file and a JSON part named stringBody with the string positions and device data. Needs a
     * non-empty tag and a non-null position list; the callback gets true only for a 200 response.
     */
    public final void uploadScreen(final String screenTag, final List<TranslationEntry> stringPositions, final Screenshot screenshotData, final boolean useOCR, final ScreenshotCallback<Boolean> callback) {
        Logger.debug("uploadScreen called with parameters screenTag: %s, screenshotData: %s", screenTag, screenshotData);
        ExecutorService es = Executors.newSingleThreadExecutor();
        final boolean finalUseOCR = useOCR;
        es.execute(new Runnable() {
            @Override
            public void run() {

                if (ALInternal.this != null && screenTag != null && !screenTag.isEmpty() && stringPositions != null) {

                    final String boundary = "***" + System.currentTimeMillis() + "***";
                    final HashMap<String, Object> params = new HashMap<String, Object>();

                    String BASE_URL = getBaseUrl(ALInternal.this);
                    params.put("stringPositions", stringPositions);
                    params.put("screenTag", screenTag);
                    // OCR is requested outside id mode when a Compose view was seen
                    // (isInitialized) or the caller asked for it.
                    params.put("useOCR", !ALInternal.isLoaded(ALInternal.this) && (ALInternal.isReady(ALInternal.this) || finalUseOCR));
                    params.put("deviceModel", ALDeviceUtil.deviceModel);
                    params.put("platform", ALDeviceUtil.platform);
                    params.put("operatingSystem", ALDeviceUtil.operatingSystem + (ALInternal.isLoaded(ALInternal.this) ? " - [Sydalio ID Mode]" : ""));
                    params.put("bundleVersion", ALDeviceUtil.bundleVersion);

                    String lang = ALInternal.getDeviceUtil(ALInternal.this).getLongLanguage();

                    // Language fallback: the device's long language, then for zh-Hant-HK the
                    // zh-Hant mapping, then the short language, then the store default. A device
                    // on pt-BR without pt-BR in the store sends pt when the store has it,
                    // otherwise the default.
                    if (! getDatabase(ALInternal.this).hasLanguage(lang)) {
                        if (ALInternal.getDeviceUtil(ALInternal.this).getLongLanguage().equals("zh-Hant-HK")) {
                            lang = "zh-Hant";
                            if (ALInternal.getDeviceUtil(ALInternal.this).getLanguageMap().containsKey("zh-Hant")) {
                                lang = ALInternal.getDeviceUtil(ALInternal.this).getLanguageMap().get("zh-Hant");
                            }
                        }
                        if (!getDatabase(ALInternal.this).hasLanguage(lang)) {
                            lang = ALInternal.getDeviceUtil(ALInternal.this).getShortLanguage();
                            if (!getDatabase(ALInternal.this).hasLanguage(lang)) {
                                lang = getDatabase(ALInternal.this).getDefaultLanguage();
                            }
                        }
                    }
                    params.put("deviceLanguageLong", lang);
                    params.put("width", screenshotData.width);
                    params.put("height", screenshotData.height);

                    // The branch path segment is used only when the store is loaded and updated.
                    String appID = ALInternal.this.isLocalizationReady() ? getDatabase(ALInternal.this).getAppId() + "/branch/" + getDatabase(ALInternal.this).getBranchId() + "/" : getDatabase(ALInternal.this).getAppId() + "/";
                    String urlLocation = BASE_URL + "/" + "v3/mobile-apps/sdk" + "/" + appID + "uploadScreenshot";

                    JSONObject jsonParams = new JSONObject();
                    for (String key : params.keySet()) {

                        try {
                            Object val = params.get(key);

                            if (val instanceof List) {
                                JSONArray jArray = new JSONArray();
                                for (Object obj : (List) val) {

                                    if (obj instanceof String) {
                                        jArray.put(obj);
                                    } else if (obj instanceof TranslationEntry) {
                                        JSONObject pos = new JSONObject();
                                        TranslationEntry angaPos = (TranslationEntry) obj;
                                        // Each entry sends its key when present, and its text only
                                        // when there is no key and the text is not empty.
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

                    long unixTimestamp = Calendar.getInstance().getTimeInMillis() / 1000;
                    String timestamp = Long.toString(unixTimestamp);

                    String jsonString = jsonParams.toString();
                    Logger.verbose("params as JSON : %s", jsonString);

                    // The signature covers timestamp + JSON + timestamp, with the timestamp in
                    // Unix seconds also sent as a header.
                    String stringToMac = timestamp + jsonString + timestamp;
                    Logger.debug("stringToMac : %s", stringToMac);

                    String hmac = ALDeviceUtil.hmacSha256Hex(stringToMac, ALInternal.getDatabase(ALInternal.this).getApiSecret());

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

                        // Body layout: a leading CRLF, the file part with its own Content-Length,
                        // the stringBody part, then the closing boundary followed by two dashes.
                        // The boundary embeds the current time in milliseconds.
                        data.write(("\r\n").getBytes());
                        data.write(("--" + boundary + "\r\n").getBytes());
                        data.write(("Content-Disposition: form-data; name=\"" + "file" + "\";filename=\"" + "screenshot.png" + "\"" + "\r\n").getBytes());
                        data.write(("Content-Type: image/png" + "\r\n").getBytes());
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
                        if (callback != null) {
                            callback.execute(success);
                        }
                    }
                }
                else {
                    // One digit per check: instance present, tag non-null, tag non-empty,
                    // positions non-null. An empty tag with a position list gives 1101.
                    String frag = "";
                    frag += ALInternal.this != null ? "1" : "0";
                    frag += screenTag != null ? "1" : "0";
                    frag += (screenTag != null && !screenTag.isEmpty()) ? "1" : "0";
                    frag += stringPositions != null ? "1" : "0";

                    if (screenTag == null || screenTag.isEmpty()) {
                        Logger.error("Error 198 - No screenshot tag was specified.");
                    }

                    Logger.error("Error 199 - Uploading screen aborted. Additional error code: " + frag);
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
     * Allowed only with an attached debugger, in draft mode, under instrumentation or with
     * Flutter; otherwise the callback gets false. useOCR and the fifth argument go into
     * captureScreenshotNoCheck's isFlutter and positions slots, and from there become
     * uploadScreen's useOCR and the string-positions JSON.
     */
    public void captureScreenshot(final String tag, List<String> keys, boolean useOCR, String locale, ScreenshotCallback<Boolean> callback) {
        if (ALDeviceUtil.isUnitTest()) {
            if (callback != null) {
                callback.execute(false);
            }

            Logger.warn("Warning 26 - captureScreenshot in unit tests not working.");
            return;
        }

        Logger.debug("captureScreenshot called with parameters screenTag: %s", tag);

        boolean isInDraftMode = (deviceUtil != null && deviceUtil.isDebuggerAttached()) || isInDraftMode();

        if (isInDraftMode || ALDeviceUtil.isInstrumented() || ALDeviceUtil.isFlutterInUse()) {
            captureScreenshotNoCheck(tag, keys, useOCR, locale, callback);
        } else {
            Logger.error("captureScreenshot can only be executed in draft mode or debug mode or while running UITests!");
            if (callback != null) {
                callback.execute(false);
            }
        }
    }

    /**
     * Collects strings from every view and adds entries for the typefaces keys and for the
     * positions JSON. It then takes the screenshot and hands everything to uploadScreen, with
     * async as its useOCR. An empty label or any exception gives the callback false.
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
            Context context = null;
            translations = new ArrayList<>();
            for (View view : views) {
                final List<TranslationEntry> translations1 = collectStrings(view);
                translations.addAll(translations1);

                // The first view's context serves all key checks below.
                if (context == null) {
                    context = view.getContext();
                }
            }
            Logger.debug("number of stringPositions found %s", translations.size());

            // Each non-empty name in typefaces that the executor can translate adds an entry with
            // its translated text and no rectangle (-1 fields).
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
                try {
                    // Expected shape {ALStringPositions: [{key, value, x, y, width, height},
                    // ...]}. A missing or untranslatable key becomes null instead of dropping the
                    // entry.
                    JSONObject stringPositionsDictionary = new JSONObject(stringPositions);
                    JSONArray array = stringPositionsDictionary.getJSONArray("ALStringPositions");
                    JSONObject object;
                    for (int i = 0; i < array.length(); i++) {
                        object = array.getJSONObject(i);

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
                        // In id mode keyless and untranslatable entries are dropped; outside it
                        // every entry is kept.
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
            if (screenshotListener != null) {
                // The listener is used only below API 24; from API 24 on, and without a listener,
                // the views are drawn directly.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    //take Screenshot with screenshotListener only when device version is lower than api 24
                    Bitmap bitmap = screenshotListener.getScreenshot();
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // PNG at quality 100; Bitmap.compress ignores the quality value for PNG.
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
     * Sends the update to branch, the SydalioProxyHost value, when it is set, and retries once
     * against baseUrl if that fails; the caller's callback sees only the final outcome. Without
     * branch the request goes straight to baseUrl.
     */
    public synchronized void localize(final List<String> keysArray, final List<String> languagesArray, final SydalioCallback callback) {
        final ALInternal self = this;
        if (branch != null) {
            // reach standard API server or use branch url and fallback to standard API server
            updateStrings(keysArray, languagesArray, branch, new SydalioCallback() {
                @Override
                public void onLocalizeFinished(boolean success) {
                    if(!success) {
                        // On the retry the caller's callback is handed on, so a second failure
                        // reaches it as false.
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
        // Shows or hides the overlay only when the requested state differs from the current one,
        // and returns true whether or not anything changed; false only under unit tests or outside
        // draft mode.
        if (ALDeviceUtil.isUnitTest()) {
            Logger.warn("Warning 27 - The DraftMenu is not available for unit tests.");
            return false;
        }
        if (!isInDraftMode()) {
            Logger.warn("The DraftMenu can only be shown in draftMode!");
            return false;
        }
        if (configuration == null || !configuration.hasVisibleOverlay()) {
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
        // Records one missing translation for language code and queues its upload. It returns
        // false outside draft mode unless closed is set, and for unlisted keys while mauSent is
        // false. It also returns false when the store is not collecting or skips this language,
        // and for null keys, empty keys and keys over HASH_MODULUS bytes.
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
            // Whether an empty key throws or is skipped follows SydalioCrashOnEmptyStringUpload,
            // true by default.
            if (crashOnEmptyStringUpload)
                throw new RuntimeException(String.format("The key with the value: '%s' for the language '%s' is empty. Contact Sydalio support for more information.", value, code));
            else
                Logger.warn("The key with the value: '%s' for the language '%s' is empty. Skipped for missing string upload.", value, code);
            return false;
        }

        try {
            byte[] keyBytes = id.getBytes("UTF-8");
            int keyLength = keyBytes.length;
            // Keys equal to their text and longer than MAX_PENDING_UPLOADS bytes are still stored
            // after the warning: a 30-byte key equal to its value warns and continues, while a
            // 998-byte key is rejected.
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

        final String lineSeparatorString = System.getProperty("line.separator");
        // Line separators are removed from the key: with a newline separator, 'a', newline, 'b' is
        // stored as 'ab', and a key that was only a separator is rejected.
        if (id.contains(lineSeparatorString)) {
            id = id.replace(lineSeparatorString, "");
            if (id.isEmpty()) {
                Logger.warn("storeMissingEntry key %s only consists of a new line, this is not supported", id);
                return false;
            }

            Logger.warn("storeMissingEntry key %s contains a new line, this is not supported, please use single line keys", id);
        }

        synchronized (missingTranslations) {
            HashMap<String, String> language = missingTranslations.get(code);
            if (language == null) {
                language = new HashMap<>();
                missingTranslations.put(code, language);
            }

            // The first text stored wins; a later call for the same language and key changes
            // nothing and returns false.
            if (language.containsKey(id)) {
                // entry already exists!
                return false;
            }

            Logger.verbose("storeMissingEntry storing now : language %s, key %s, value %s, collect : %s", code, id, value, database.isCollecting());
            language.put(id, value);
        }

        // Queued after the lock is released; while a countdown is pending this call changes
        // nothing.
        queueMissingTranslationsSend();

        return true;
    }

    // region app settings
    public boolean setLanguage(String code, boolean reload) {
        // Delegates to deviceUtil.applyLanguage with the localizer and store; returns false under
        // unit tests.
        if (ALDeviceUtil.isUnitTest()) {
            Logger.warn("Warning 24 - Sydalio.setLanguage() is not working running Unit tests.");
            return false;
        }
        return this.deviceUtil.applyLanguage(code, reload, localizer, database);
    }

    // endregion

    public void addPreferencesFromResource(PreferenceFragment fragment, int preferencesResId) {
        // Inflates first, so getPreferenceScreen returns the new root, which is then translated.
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

    public androidx.appcompat.app.AlertDialog.Builder setAppCompatDialogNeutralButton(androidx.appcompat.app.AlertDialog.Builder builder, int textId, DialogInterface.OnClickListener listener) {
        try {
            return builder.setNeutralButton(executor.getString(builder.getContext(), textId), listener);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public Sydalio.PluralRule getPluralRule(int quantity) {
        return PluralRuleNames.ruleForDevice(this.deviceUtil, quantity);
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
     * Reflection-based version of localizePreferenceGroup for preference types known only by class
     * name. It tests each class with isSubclassNamed and finds registry data by
     * getPluralString(context, preferencesResId) and the preference key. It sets texts through
     * public setters. A root that is null or not PreferenceGroup-named throws
     * IllegalArgumentException; reflection failures are logged and end the walk.
     */
    public void localizeSupportPreferences(int preferencesResId, Object preferences) {

        Class cls = preferences != null ? preferences.getClass() : null;
        Logger.debug("Preferences class full name : %s", cls != null ? cls.getSimpleName() : "null");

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
                    localizeSupportPreferences(preferencesResId, currentPreference);
                }

                Method getKeyMethod = currentPreference.getClass().getMethod("getKey");
                Method getTitleMethod = currentPreference.getClass().getMethod("getTitle");

                // get everything needed from the current item
                String currentItemKey = (String) getKeyMethod.invoke(currentPreference);

                String currentItemTitle = (String) getTitleMethod.invoke(currentPreference);

                String pluralRuleItem = localizer.getPluralString(context, preferencesResId);
                PreferenceDialogData pddItem = ALDeviceUtil.sdkRegistry.getPreferenceData(pluralRuleItem, currentItemKey);

                Logger.debug("Preferences element class name : %s; key : %s;", className, currentItemKey);

                // Without registry data the item is skipped with a warning before any of its texts
                // are set.
                if (pddItem == null) {
                    Logger.warn("Preference item with title : '%s' has no key! Sydalio can translate preferences only if each item has a different key - rebuild your project and review your gradle logs or Sydalio documentation.", currentItemTitle);
                    continue;
                }
                // set title
                if (pddItem.getTitle() != null) {

                    Method setTitle;
                    setTitle = currentPreference.getClass().getMethod("setTitle", CharSequence.class);
                    setTitle.invoke(currentPreference, executor.getString(context, pddItem.getTitle(), null, new Object[0]));
                }
                // set summary
                if (pddItem.getSummary() != null) {

                    Method setSummary;
                    setSummary = currentPreference.getClass().getMethod("setSummary", CharSequence.class);
                    setSummary.invoke(currentPreference, executor.getString(context, pddItem.getSummary(), null, new Object[0]));
                }

                // Dialog preferences get dialog texts and list entries, and two-state preferences
                // get summary texts plus switch texts for either switch class. A plain group that
                // has registry data is walked a second time here, after the walk at the top of the
                // loop.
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
                    localizeSupportPreferences(preferencesResId, currentPreference);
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

    public void showDraftModeDialog(Activity activity) {
        if (ALDeviceUtil.isUnitTest()) {
            Logger.warn("Warning 28 - Draft Mode Dialog not available for unit tests.");
        } else {
            getDraftModeDialog().showDraftModeDialog(activity);
        }
    }

    /**
     * Integer ids are translated, and child 0, taken as the title view, is tagged via
     * getStringForObjectById; a CharSequence is set unchanged.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setToolbarTitle(Toolbar toolbar, Object resId) {

        try {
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

    /**
     * Support-toolbar version; the tag comes from getStringForContextById.
     */
    public void setToolbarTitle(androidx.appcompat.widget.Toolbar toolbar, Object text) {
        try {
            View child = toolbar.getChildAt(0);

            if (text instanceof Integer) {
                toolbar.setTitle(executor.getString(toolbar.getContext(), (int) text));
                if (child instanceof TextView) {
                    child.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, localizer.getStringForContextById(toolbar.getContext(), (int) text));
                }
            } else if (text instanceof CharSequence) {
                toolbar.setTitle((CharSequence) text);
            }
        } catch (Exception e) {
            Logger.error("Sydalio: setSupportActionBarTitle failed. ", e);
        }
    }

    /**
     * Routes to the subtitle setters of either toolbar type; other objects are ignored.
     */
    public void setActionBarTitle(Object toolbar, Object text) {
        if (toolbar instanceof androidx.appcompat.widget.Toolbar) {
            androidx.appcompat.widget.Toolbar t = (androidx.appcompat.widget.Toolbar) toolbar;
            setSupportActionBarSubtitle(t, text);
        } else if (toolbar instanceof Toolbar) {
            Toolbar t = (Toolbar) toolbar;
            setActionBarSubtitle(t, text);
        }
    }

    /**
     * Routes to the title setters of either toolbar type; other objects are ignored.
     */
    public void setSupportBarTitle(Object toolbar, Object text) {
        if (toolbar instanceof androidx.appcompat.widget.Toolbar) {
            androidx.appcompat.widget.Toolbar t = (androidx.appcompat.widget.Toolbar) toolbar;
            setToolbarTitle(t, text);
        } else if (toolbar instanceof Toolbar) {
            Toolbar t = (Toolbar) toolbar;
            setToolbarTitle(t, text);
        }
    }

    /**
     * setListEntries and setListEntries2 do the same thing: replace the entries, through
     * reflection, with the executor's string array for data.getEntries() when it is set.
     */
    public final void setListEntries(@Nullable Object obj, Object preference, PreferenceDialogData data) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        if (data.getEntries() != null) {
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

    /**
     * Sets the switch on and off texts through reflection when present; applySwitchTextsCompat is
     * identical and serves SwitchPreferenceCompat.
     */
    public final void applySwitchTexts(@Nullable Object obj, Object preference, PreferenceDialogData data) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        if (data.getSwitchTextOn() != null) {
            Method mCall = preference.getClass().getMethod("setSwitchTextOn", CharSequence.class);
            mCall.invoke(preference, (Object) executor.getString(obj, data.getSwitchTextOn(), null, new Object[0]));
        }
        if (data.getSwitchTextOff() != null) {
            Method mCall = preference.getClass().getMethod("setSwitchTextOff", CharSequence.class);
            mCall.invoke(preference, (Object) executor.getString(obj, data.getSwitchTextOff(), null, new Object[0]));
        }
    }

    public final void applySwitchTextsCompat(@Nullable Object obj, Object preference, PreferenceDialogData data) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        if (data.getSwitchTextOn() != null) {
            Method mCall = preference.getClass().getMethod("setSwitchTextOn", CharSequence.class);
            mCall.invoke(preference, (Object) executor.getString(obj, data.getSwitchTextOn(), null, new Object[0]));
        }
        if (data.getSwitchTextOff() != null) {
            Method mCall = preference.getClass().getMethod("setSwitchTextOff", CharSequence.class);
            mCall.invoke(preference, (Object) executor.getString(obj, data.getSwitchTextOff(), null, new Object[0]));
        }
    }

    /**
     * Sets the summary on and off texts of two-state preferences through reflection when present.
     */
    public final void applySummaryTexts(@Nullable Object obj, Object preference, PreferenceDialogData data) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        if (data.getSummaryOn() != null) {
            Method mCall = preference.getClass().getMethod("setSummaryOn", CharSequence.class);
            mCall.invoke(preference, (Object) executor.getString(obj, data.getSummaryOn(), null, new Object[0]));
        }
        if (data.getSummaryOff() != null) {
            Method mCall = preference.getClass().getMethod("setSummaryOff", CharSequence.class);
            mCall.invoke(preference, (Object) executor.getString(obj, data.getSummaryOff(), null, new Object[0]));
        }
    }

    /**
     * Skips the permission check and captures every visible window view. Off the main thread the
     * capture is posted, so the windows are read when the runnable runs; on the main thread it
     * happens at once. A null or empty tag gives the callback false.
     */
    public final void captureScreenshotNoCheck(String screenTag, List<String> stringIds, boolean isFlutter, String positions,
            ScreenshotCallback<Boolean> callback) {
        Logger.debug("captureScreenshotNoCheck called with parameters screenTag: %s", screenTag);
        if (screenTag != null && !screenTag.isEmpty()) {
            // off the main thread the capture is posted instead of run directly
            if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ALInternal.sendScreenshot(ALInternal.this, ALDeviceUtil.getVisibleWindowViews(), screenTag, stringIds, isFlutter, positions, callback);
                    }
                }, 0L);
            } else {
                captureScreenshot(ALDeviceUtil.getVisibleWindowViews(), screenTag, stringIds, isFlutter, positions, callback);
            }
            return;
        }
        Logger.error("No tag supplied! Supply a screen tag to upload a screenshot.");
        if (callback != null) {
            callback.execute(Boolean.FALSE);
        }
    }

    /**
     * returns true when the host of the url is one of the trusted hosts or a subdomain of one
     */
    public final boolean isTrustedHost(String url) {
        // Matches the URL's host exactly or as a subdomain of a trusted host. With trusted host
        // b.c, hosts b.c and x.b.c match and xb.c does not, because the suffix tested is .b.c. A
        // malformed URL gives an empty host, which matches nothing.
        String host;
        try {
            host = new URL(url).getHost();
        } catch (MalformedURLException e) {
            Logger.error("Error 163 - Could not build url from host: %s", url, e);
            host = "";
        }
        for (String trustedHost : trustedHosts) {
            if (trustedHost == null || trustedHost.isEmpty()) {
                continue;
            }
            if (host.equals(trustedHost)) {
                return true;
            }
            String suffix = trustedHost.startsWith(".") ? trustedHost : "." + trustedHost;
            if (host.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The setPositiveButton variants return null instead of the builder when the lookup throws.
     */
    public AlertDialog.Builder setPositiveButton(AlertDialog.Builder builder, int textId, DialogInterface.OnClickListener listener) {
        try {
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

    /**
     * Posts showNotInitializedError for context to the main thread with a starting count of 1.
     */
    public final void localizeLater(Context context) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                ALInternal.localizeWithContext(ALInternal.this, context, 1);
            }
        }, 0L);
    }

    /**
     * Updates the executor's fallback setting and the flag; turning draft mode off also dismisses
     * any overlay. Nothing is persisted here; saveDraftMode does that.
     */
    public final void setDraftMode(boolean enabled) {
        if (executor != null) {
            executor.setFallbackEnabled(enabled);
        }
        draftMode = enabled;
        if (!enabled) {
            if (configuration != null) {
                configuration.dismissOverlay();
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
        // Compares by identity, not content, so a new Resources or LocaleList object counts as a
        // change even with the same locales. The first call finds both references empty, returns
        // true and stores the pair; a second call with the same objects returns false.
        // Configuration.getLocales needs API 24.
        Resources current = context.getResources();
        Resources previous = resourcesRef.get();
        LocaleList clist = current.getConfiguration().getLocales();
        LocaleList llist = localeListRef.get();

        boolean sameResources = current == previous;
        boolean sameLocales = clist == llist;

        if (sameResources && sameLocales) {
            return false;
        }

        if (deviceUtil != null)
            deviceUtil.updateLocale(current);

        resourcesRef = new WeakReference<>(current);
        localeListRef = new WeakReference<>(clist);
        return true;
    }

    /**
     * Returns an existing ALContextWrapper as it is, so wrapping twice never nests wrappers.
     */
    public ALContextWrapper wrapContext(Context ctx) {

        if (ctx instanceof ALContextWrapper)
            return (ALContextWrapper) ctx;

        return new ALContextWrapper(ctx);
    }

    /**
     * Built once, on first use, from the draft state and branch list at that moment; later calls
     * return the same dialog. Throws while the instance is not ready or the store not loaded.
     */
    public DraftModeDialog getDraftModeDialog() {
        if (draftModeDialog == null) {
            if (!isReady() || database == null || !database.isLoaded()) {
                throw new RuntimeException("Error 200 - Draft Mode Dialog cannot be opened if Sydalio is not fully initialised.");
            }
            final ALInternal internal = this;
            draftModeDialog = new DraftModeDialog(database, isInDraftMode(), database.getCurrentBranch(), database.getBranches(), new DraftModeCallback() {
                @Override
                public void switchDraftMode(boolean enabled, Branch branch) {
                    // The assert runs only with assertions enabled. The switch then sets the
                    // branch listener, changes draft mode and persists it, in that order.
                    assert ALInternal.getDeviceUtil(ALInternal.this) != null;
                    ALInternal.getDeviceUtil(ALInternal.this).setLanguageListener(branch);
                    internal.setDraftMode(enabled);
                    internal.saveDraftMode();
                }

                @Override
                public void onBeforeShow() {
                    ALInternal.handleDraftModeDialogDismiss(internal);
                }
            });
        }
        return draftModeDialog;
    }

    public final void showOverlay() {
        // Only one overlay may be active; a new SydalioUi is built each time the old one is
        // inactive.
        if (configuration != null && configuration.hasVisibleOverlay()) {
            Logger.debug("Overlay is already active! Can't add!");
        } else {

            // The overlay's callbacks send branch switches to deviceUtil, screenshot requests to
            // captureScreenshot with its draft-mode check, tag requests to loadScreenTags, and
            // issue reports to createJiraIssue.
            configuration = new SydalioUi(localizer.getContext(), deviceUtil, isInDraftMode(), database.getCurrentBranch(), database.getBranches(), new BranchSwitcher() {
                // configuration (overlay) switches branches
                @Override
                public void switchBranch(Branch branch) {
                    ALInternal.getDeviceUtil(ALInternal.this).setLanguageListener(branch);
                }

                // configuration (overlay) wants a screenshot uploaded with tag
                @Override
                public void uploadScreenshot(String tag, ScreenshotCallback<Boolean> callback) {
                    ALInternal.this.captureScreenshot(tag, null, ALDeviceUtil.isFlutterInUse(), callback);
                }

                // configuration (overlay) wants to learn all current Screen tags
                @Override
                public void getScreenTags(ScreenshotCallback<List<String>> callback) {
                    ALInternal.takeScreenshot(ALInternal.this, callback);
                }

                @Override
                public void createJiraIssue(String key, String value) {
                    ALInternal.recordTranslation(ALInternal.this, key, value);
                }
            });
            configuration.showDraftOverlay();
        }
    }

    public boolean hasTranslation(String key) {
        // The lookup passes the current persistentSetLanguage flag along with the key.
        return setLanguage(key, this.persistentSetLanguage);
    }

    /**
     * Integer texts are translated with activity as the lookup context, and CharSequences are used
     * as given; targets that are not an Activity get no title.
     */
    public void setActivityTitle(Object activity, Object text) {

        CharSequence title = null;

        if (text instanceof Integer) {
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

    /**
     * Decides whether request URLs carry the branch segment.
     */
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
        return this.initialized;
    }

    /**
     * Merges the current language's texts: base-language texts first, then non-empty texts of the
     * short language, then, for zh-Hant-HK, the traditional-Chinese texts, then non-empty texts of
     * the long language. Each layer overwrites the earlier ones, so base title=Title, de
     * title=Titel and an empty de-AT title give Titel. Returns an empty map until the store is
     * loaded.
     */
    public HashMap<String, String> getTranslations() {

        HashMap<String, String> result = new HashMap<>();

        if (!this.database.isLoaded()) {
            return result;
        }
        HashMap<String, String> transIso = this.database.getTranslations(deviceUtil.getLongLanguage());
        HashMap<String, String> transLang = this.database.getTranslations(deviceUtil.getShortLanguage());
        HashMap<String, String> common = this.database.getTranslations(this.database.getBaseLanguage());
        result = new HashMap<>(common);
        if (transLang != null) {
            for (Map.Entry<String, String> entry : transLang.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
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
     * Synchronized so that two callers cannot both see missingTranslationsSendPending as false and start the timer twice.
     * missingTranslationsSendPending stays true until the timer's onFinish clears it through setSending.
     */
    public final synchronized boolean queueMissingTranslationsSend() {
        Logger.verbose("Queue send missing Translations.");
        if (this.missingTranslationsSendPending) {
            Logger.debug("Already queued...");
            return false;
        }
        this.missingTranslationsSendPending = true;
        // Cancelling before starting restarts the countdown from the full TIMEOUT_MS.
        this.missingTranslationsTimer.cancel();
        this.missingTranslationsTimer.start();
        return true;
    }

    public final boolean isDraftModeStored() {
        SharedPreferences pref = this.deviceUtil.getPreferences();
        return pref.getBoolean("isInDraftMode", false);
    }

    public final void hideOverlay() {
        if (configuration != null && configuration.hasVisibleOverlay()) {
            configuration.dismissOverlay();
        } else {
            Logger.debug("Overlay is not active! Can't remove it!");
        }
    }

    public boolean readInitialConvert() {
        SharedPreferences pref = this.deviceUtil.getPreferences();
        return pref.getBoolean("isLocalConverted", false);
    }

    /**
     * The executor's setDebugMode receives the same value, keeping the executor in line with the
     * field.
     */
    public void setConvertPlaceholdersEnabled(boolean convertPlaceholdersEnabled) {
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

    /**
     * True when nothing was recorded yet (-1) or the stored time falls in another calendar month
     * or year than now. Stored in month 5 with now in month 6 of the same year gives true; the
     * same month a year later gives true; the same month and year gives false.
     */
    public final boolean shouldSendMau() {
        long lastMillis = this.deviceUtil.getPreferences().getLong("SydalioLastMAU", -1);
        if (lastMillis < 0) {
            return true;
        }
        Calendar lastMau = Calendar.getInstance();
        lastMau.setTimeInMillis(lastMillis);

        Calendar now = Calendar.getInstance();

        boolean sendMau = lastMau.get(Calendar.MONTH) != now.get(Calendar.MONTH) || lastMau.get(Calendar.YEAR) != now.get(Calendar.YEAR);
        Logger.debug("should send Mau now month: %s last month: %s , result : %s", now.get(Calendar.MONTH), lastMau.get(Calendar.MONTH), sendMau);

        return sendMau;
    }

    /**
     * Returns true when it showed the overlay and false when it hid it.
     */
    public final boolean toggleOverlay() {

        if (configuration != null && configuration.hasVisibleOverlay()) {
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

    /**
     * commit() writes synchronously, unlike the apply() used by recordMauSent and init.
     */
    public final void saveDraftMode() {

        SharedPreferences pref = this.deviceUtil.getPreferences();
        SharedPreferences.Editor editor = pref.edit();

        boolean draft = isInDraftMode();//save draft mode
        editor.putBoolean("isInDraftMode", draft);
        editor.commit();
    }

    /**
     * Storing false removes the key, which readInitialConvert then reads as its default of false.
     */
    public void writeInitialPlaceholderConversionMode(boolean localConvert) {
        SharedPreferences pref = this.deviceUtil.getPreferences();
        SharedPreferences.Editor editor = pref.edit();
        if (localConvert) {
            editor.putBoolean("isLocalConverted", localConvert);
        } else {
            editor.remove("isLocalConverted");
        }
        editor.commit();
    }

    public final void recordMauSent() {
        long lastMau = System.currentTimeMillis();
        SharedPreferences pref = this.deviceUtil.getPreferences();
        SharedPreferences.Editor edit = pref.edit();
        edit.putLong("SydalioLastMAU", lastMau);

        edit.apply();
    }

    /**
     * Detects a fast vertical swipe made with requiredPointers fingers in draft mode. onTouch
     * tracks pointers by id while exactly that many are down and forgets them otherwise.
     * shouldHandle then reports true once every tracked pointer has swiped, and resets the finger
     * count so the same gesture fires only once.
     */
    public class GestureListener implements TouchListener {

        public Map<Integer, TouchTracker> trackers = new HashMap<>();
        public float minSwipeDistance;
        public long maxSwipeTime;
        public int requiredPointers;
        public int matchedCount = 0;
        public int pointerCount = 0;

        public GestureListener(int pointers) {
            requiredPointers = pointers;
            // A swipe needs more than 270 px of vertical travel in less than 800 ms of event time.
            minSwipeDistance = 270.0F;
            maxSwipeTime = 800L;
        }

        /**
         * Starts a tracker the first time a pointer id is seen and marks it when it has moved more
         * than minSwipeDistance vertically within maxSwipeTime without resting. Starting at y=100,
         * t=0, a sample at y=400, t=500 gives 300 > 270 and 500 < 800, so isLongPress is set; the
         * same sample at t=900 would not set it.
         */
        public final void trackPointer(int index, float x, float y, long eventTime) {

            if (!trackers.containsKey(index)) {
                PointF start = new PointF(x, y);
                trackers.put(index, new TouchTracker(start, eventTime));
            }

            TouchTracker tracker = trackers.get(index);

            tracker.update(x, y, eventTime);

            long swipeTime = eventTime - tracker.startTime;
            float absDistance = Math.abs(y - tracker.startPoint.y);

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

            final int action = e.getAction() & MotionEvent.ACTION_MASK;
            boolean pointerRemoved = false;

            // The field pointerCount counts downs minus ups itself instead of reading the event's
            // count.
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
            // Inside this block the local pointerCount is the event's pointer count and hides the
            // field. Historical samples are fed before the current ones, so each tracker sees
            // times in increasing order.
            if (pointerCount == this.requiredPointers) {
                int historySize = e.getHistorySize();
                int pointerCount = e.getPointerCount();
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
                // With any other number of fingers down, tracking starts over from scratch.
                if (pointerRemoved && pointerCount > 0)
                    pointerCount--;

                trackers.clear();
                return;
            }

            if (pointerRemoved) {
                int pUpIndex = e.getActionIndex();
                int pUpId = -1;
                // If the lifted pointer's index lies outside the event, the tracker whose id the
                // event no longer contains is taken as the lifted one.
                if (pUpIndex >= e.getPointerCount()) {
                    Set<Integer> allIds = trackers.keySet();
                    for (int i : allIds) {
                        if (e.findPointerIndex(i) < 0)
                            pUpId = i;
                    }
                } else {
                    pUpId = e.getPointerId(pUpIndex);
                }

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

                // The lifted pointer's tracker is removed, so shouldHandle afterwards counts only
                // fingers still down.
                trackers.remove(pUpId);
            }
        }

        /**
         * Counts trackers marked by trackPointer and returns true only when that count equals
         * requiredPointers. With two fingers, the move event on which both have travelled over 270
         * px returns true and sets pointerCount to 0. On the next event onTouch then sees a count
         * that does not match, clears the trackers, and the gesture cannot fire twice.
         */
        @Override
        public boolean shouldHandle() {

            // Outside draft mode both counters are reset and nothing fires.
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
