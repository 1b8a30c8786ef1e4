package com.sydalio.android;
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

/**
 * @hide
 * Internal Class
 */

class ALInternal {
	public static final String DEFAULT_HOST = "https://sdkapi.example";

	// SharedPreferences Keys
	public static final String PREFERENCES_NAME = ".SydalioPreferences";
	public static final String IS_IN_DRAFT_MODE_KEY = "isInDraftMode";
	public static final String IS_LOCAL_CONVERTED_KEY = "isLocalConverted";
	public static final String LAST_MAU_KEY = "SydalioLastMAU";
	public static final String INIT_HAS_RUN_KEY = "SydalioInitHasRun";

	/**
	 * This is the countdown length in milliseconds for MissingTranslationsTimer.
	 */
	public static final long TIMEOUT_MS = 10000;
	public static final long RETRY_LIMIT = 9;

	public static final String ERROR_CHAT_TEXT_KEY = "mealSwap.error.chatText";
	public static final Boolean TRUE_VALUE = true;
	public static boolean enabled = true;
	public static boolean isLoggingEnabled = true;
	public static int HASH_MODULUS = 997;
	public static int MAX_PENDING_UPLOADS = 20;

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

	public static SydalioScreenshotInterface screenshotListener = null;

	public interface TouchListener {
		void onTouch(MotionEvent event);
		boolean shouldHandle();
	}

	public class TouchTracker {
		public PointF startPoint;
		public long startTime;
		public long holdThreshold;
		public float lastX, lastY;
		public long stillSince = -1;
		public boolean isTap = true;
		public boolean isLongPress = false;

		/**
		 * This constructor uses a default hold threshold of 100, in the same time unit as the
		 * timestamps passed to update.
		 */
		public TouchTracker(PointF startPoint, long startTime) {
			this.startPoint = startPoint;
			this.startTime = startTime;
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
		 * update is called once per pointer sample. Equal coordinates start the still period at
		 * the first such sample; any movement resets stillSince to -1, its "moving" value.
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

			// A still period longer than holdThreshold ends the tap. For example, with stillSince
			// 1000, currentTime 1150 and threshold 100, the gap of 150 exceeds 100, so isTap
			// becomes false. Once false, isTap stays false for this tracker.
			if (stillSince > 0 && (currentTime - stillSince) > holdThreshold) {
				isTap = false;
			}

			lastX = x;
			lastY = y;
		}
	}

	/**
	 * Key-Value Store for missing Translations
	 */
	public final HashMap<String, HashMap<String, String>> missingTranslations = new HashMap<String, HashMap<String, String>>();

	public String baseUrl = DEFAULT_HOST;
	public String appKey;
	public boolean active = false;
	public List<String> missingKeys;
	public List<String> pendingKeys;
	public List<String> trustedHosts;
	public List<TouchListener> touchListeners = new ArrayList<TouchListener>();
	public List<ScreenshotCallback<Object>> screenshotCallbacks = new ArrayList<ScreenshotCallback<Object>>();

	public String branch = null;

	@Nullable
	public DraftModeDialog draftModeDialog;

	@Nullable
	public ALDeviceUtil deviceUtil;

	@Nullable
	public SydalioUi configuration = null;

	/**
	 * These weak references start empty, so readers must handle a null result from get().
	 */
	public WeakReference<Resources> resourcesRef = new WeakReference<>(null);

	public WeakReference<LocaleList> localeListRef = new WeakReference<>(null);

	public boolean sydalioIdMode = false;
	public boolean draftMode = false;
	public boolean debugMode = false;
	public boolean enabled2 = true;

	public boolean flagUnused = false;

	public boolean listenOnLayoutChange = false;
	public boolean mauSent = false;
	public boolean logGetString = false;
	public boolean enabledFlag = true;
	public boolean draftModeEnabled = true;
	public boolean activeFlag = false;
	public boolean isInitialized;

	/** @hide */
	public volatile boolean initialized = false;

	public final ResourceAccess localizer = new AndroidResourceResolver(new ContextCallback() {
		@Override
		public void onContextReady(Context context) {
			ALInternal.this.initialize(context);
		}
	});

	/** @hide */
	public TranslationLookup executor = new TranslationLookup(localizer);

	/**
	 * This placeholder database is replaced during init; on the unit-test path it is never
	 * replaced.
	 */
	public TranslationStore database = new ALDatabase(null, false, null);

	public MissingTranslationsTimer missingTranslationsTimer;

	public final Handler handler;
	public HandlerThread handlerThread = null;
	public Handler handler2 = null;

	public final Runnable initRunnable = new Runnable() {
		@Override
		public void run() {
			// Initialisation runs while holding the refresh-task monitor, and the finally block
			// runs whether or not init threw.
			synchronized(ALInternal.getRefreshTask(ALInternal.this)){
				try{
					ALInternal internal = ALInternal.this;
					internal.init(internal.localizer.getContext2());
				} catch(Exception e) {
					Logger.error("Error 172 - Sydalio initialization went wrong: " + e.getClass().getSimpleName() + " msg: " + e.getMessage() );
				} finally {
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
			this.initialized = true;
			this.database = new NoOpDatabase();
			this.deviceUtil = null;
			this.executor = new TranslationLookup(this.localizer, this.deviceUtil, this.database, this.sydalioIdMode, this.draftMode, isConvertPlaceholdersEnabled());
			return;
		}

		// In plain unit tests init marks itself done and stops here, so deviceUtil, database and
		// executor keep their defaults and must be treated as possibly unset.
		if(ALDeviceUtil.isUnitTest()){
			this.initialized = true;
			return;
		}

		this.deviceUtil = new ALDeviceUtil(this.localizer);

		//
		// Setup ViewPump
		//
		List<Interceptor> values = ViewPump.get().interceptors();
		// The SDK's own interceptors are added first and the earlier ones are appended after them,
		// which keeps the SDK's interceptors ahead of the app's in the new chain.
		ViewPump.Builder builder = ViewPump.builder().
			addInterceptor(new StringsInterceptor()).
			addInterceptor(new LayoutInterceptor()).
			addInterceptor(new BottomNavigationMenuInterceptor()).
			addInterceptor(new ResourceInterceptor());
		for (int i = 0; i < values.size(); i++){
			Interceptor v = values.get(i);
			builder.addInterceptor(v);
		}
		ViewPump.init(builder.build());

		Logger.debug("Version: %s", Sydalio.sdkVersion());

		// additional trusted hosts
		trustedHosts = new ArrayList<String>();
		trustedHosts.add("cloud.example");
		trustedHosts.add("dev.example");

		this.missingTranslationsTimer = new MissingTranslationsTimer(TIMEOUT_MS,this);

		// FLAG_DEBUGGABLE is a single bit, so any non-zero result of the mask means the app was
		// built debuggable.
		boolean debuggable = (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
		if(debuggable){
			// Posting with a delay of 0 still moves the WebView call out of init and onto the
			// handler.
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
			ApplicationInfo appInfo = context.getPackageManager()
					.getApplicationInfo(localizer.getPackageName(context), PackageManager.GET_META_DATA);
			Bundle aBundle = appInfo.metaData;
			if (aBundle != null) {
				String a = aBundle.getString("SydalioLogLevel");
				if(a!=null) Logger.debug("Sydalio Setting found: %s value: %s", "SydalioLogLevel", a);
				// This runs even when the setting is absent, so a null value reaches setLogLevel.
				Logger.setLogLevel(a);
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
		setInDraftMode(isDraftModeStored());

		////////////////////////////////////////////////////////////////////////
		//
		// Start Translation Loader
		//
		////////////////////////////////////////////////////////////////////////

		this.database = new ALDatabase(context, this.draftMode, deviceUtil.getStoredLanguageName());
		this.executor = new TranslationLookup(this.localizer, this.deviceUtil, this.database, this.sydalioIdMode, this.draftMode, isConvertPlaceholdersEnabled());
		// One lookup runs against the new database straight away; its result is not used.
		this.executor.getString(context, "Sydalio_DBTest_1337", null, new Object[0]);

		////////////////////////////////////////////////////////////////////////
		//
		// Setup of Plugin Registry
		//
		////////////////////////////////////////////////////////////////////////
		PluginRegistry reg = ALDeviceUtil.pluginRegistry;
		if (reg.getModules() != null) {
			for (PluginModule m : reg.getModules()) {
				Logger.debug("Plugin version: %s Module: '%s'", m.version,
						m.moduleName);
			}
		}

		if(!ALDeviceUtil.isSingleSdkVersion() || !ALDeviceUtil.allSdkVersionsMatch()){
			if (reg.getModules() != null) {
				Logger.notice("All Modules should use the same Sydalio plugin version!");
			}
			Logger.notice("Sydalio SDK version and Sydalio plugin version should be equal!");
		}

		// Everything that reads upload, host and proxy settings runs only for a debug store; other
		// stores only schedule a locale refresh.
		if (this.database.isDebugStore()) {
			this.missingKeys = new ArrayList<String>();
			// "main" is always the first group; configured groups are added after it.
			this.missingKeys.add("main");
			this.pendingKeys = new ArrayList<String>();
			this.appKey = ALDeviceUtil.findResourcePackage(ALDeviceUtil
					.pluginRegistry.getApplicationId());
			if (this.appKey == null)
				this.appKey = ALDeviceUtil.findResourcePackage(
						context.getApplicationContext().getPackageName());
			if(!this.isInDraftMode() && !deviceUtil.isDebuggerAttached()){
				Logger.debug("Strings will NOT be uploaded. Neither the debugger is connected nor the app is in draft mode!");
			}

			Logger.info("App is in debug mode: %s", deviceUtil.isDebuggerAttached());
			Logger.info("App is in showIdMode: %s", this.sydalioIdMode);
			Logger.info("App is in draftMode: %s", this.draftMode);

			try {
				ApplicationInfo appInfo = context.getPackageManager()
						.getApplicationInfo(localizer.getPackageName(context), PackageManager.GET_META_DATA);
				Bundle aBundle = appInfo.metaData;
				if (aBundle != null) {
					String a = aBundle.getString("SydalioUpdateGroups");
					if (a != null && a.length() > 0) {
						// The value is split on commas, trimmed and de-duplicated, so "a, b,a"
						// yields main, a, b. An empty piece such as in "a,,b" is added once as an
						// empty string.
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
						.getApplicationInfo(localizer.getPackageName(context), PackageManager.GET_META_DATA);
				Bundle aBundle = appInfo.metaData;
				if (aBundle != null) {
					String a = aBundle.getString("SydalioUpdateLanguages");
					if (a != null && a.length() > 0) {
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
			try {
				ApplicationInfo appInfo = context.getPackageManager()
						.getApplicationInfo(localizer.getPackageName(context), PackageManager.GET_META_DATA);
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
						.getApplicationInfo(localizer.getPackageName(context), PackageManager.GET_META_DATA);
				Bundle bundle = appInfo.metaData;
				if (bundle != null) {
					String branch = bundle.getString("SydalioProxyHost");
					if (branch != null) {
						Logger.debug("Sydalio Setting found: %s value: %s", "SydalioProxyHost", branch);
						this.branch = branch;
					}
				}
			} catch (Exception e) {
				// If reading the proxy setting fails, branch is cleared to null.
				this.branch = null;
			}

			try {
				ApplicationInfo appInfo = context
						.getPackageManager()
						.getApplicationInfo(localizer.getPackageName(context), PackageManager.GET_META_DATA);
				Bundle aBundle = appInfo.metaData;
				if (aBundle != null) {
					// Bundle.getBoolean returns false for a missing key, so leaving this setting
					// out turns debugMode off. Only a NameNotFoundException is caught here.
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
						.getApplicationInfo(localizer.getPackageName(context), PackageManager.GET_META_DATA);
				Bundle aBundle = appInfo.metaData;
				if (aBundle != null) {
					// A missing key reads as false, so leaving this out clears enabled2, whose
					// field default is true.
					Boolean a = aBundle.getBoolean("SydalioPersistentSetLanguage");
					if(a!=enabled2) {
						this.enabled2 = a;
						Logger.debug("Sydalio Setting found: %s value: %s", "SydalioPersistentSetLanguage", a);
					}
				}
			} catch (PackageManager.NameNotFoundException e) {
				// we dont care
			}

			try {
				ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(localizer.getPackageName(context),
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
				ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(localizer.getPackageName(context),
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
				ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(localizer.getPackageName(context),
						PackageManager.GET_META_DATA);
				Bundle aBundle = appInfo.metaData;
				if (aBundle != null) {
					Boolean a = aBundle.getBoolean("SydalioLogPrintError");
					if(a.booleanValue() != Logger.printErrors) {
						Logger.debug("Sydalio Setting found: %s value: %s", "SydalioLogPrintError", a);
						Logger.printErrors = a;
					}
				}
			} catch (Exception e) {
				// we dont care
			}

			try {
				ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(localizer.getPackageName(context),
						PackageManager.GET_META_DATA);
				Bundle aBundle = appInfo.metaData;
				if (aBundle != null) {
					// containsKey is checked first so that a missing key keeps the default true
					// instead of reading as false.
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
				// This setting is read from the context's own package name rather than through the
				// localizer.
				ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
						PackageManager.GET_META_DATA);
				Bundle aBundle = appInfo.metaData;
				if (aBundle != null) {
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
				ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(localizer.getPackageName(context),
						PackageManager.GET_META_DATA);
				Bundle aBundle = appInfo.metaData;
				if (aBundle != null) {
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
			if (!ALDeviceUtil.pluginRegistry.isRegistered() &&
					(ALDeviceUtil.isReactNativeInUse() || ALDeviceUtil.isFlutterInUse())) {
				this.mauSent = true; // no matter what config is set, it is for sure vanilla RN or flutter
				Logger.debug("Skipping allow strings because vanilla React Native or Flutter app");
			} else {
				try {
					ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(localizer.getPackageName(context),
							PackageManager.GET_META_DATA);
					Bundle aBundle = appInfo.metaData;
					if (aBundle != null) {
						// Here a missing key reads as false and can clear a true mauSent.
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
			scheduleLocaleRefresh(deviceUtil.getCurrentActivity());
		}

		////////////////////////////////////////////////////////////////////////
		//
		// Setup all TouchListeners
		//
		////////////////////////////////////////////////////////////////////////

		if(ALDeviceUtil.isEmulator()){
			touchListeners.add(new GestureListener(1));
		} else {
			touchListeners.add(new GestureListener(2));
		}

		////////////////////////////////////////////////////////////////////////
		//
		// Setup all Screenshot Callbacks
		//
		////////////////////////////////////////////////////////////////////////

		screenshotCallbacks.add(new ScreenshotCallback<Object>() {
			@Override
			public void execute(final Object bitmap) {
				Logger.warn("Executing gesture callback - toggleOverlay");
				ALInternal.toggleOverlay(ALInternal.this);
			}
		});

		//
		// Save Flag, that init run once
		//
		final SharedPreferences.Editor prefs = deviceUtil.getPreferences().edit();
		prefs.putBoolean(INIT_HAS_RUN_KEY, true);
		prefs.apply();

		Logger.info("_init done");

		// This is set last, so a concurrent reader never sees initialized as true while setup is
		// only half done.
		this.initialized = true;

	}

	/**
	 * Item titles are joined depth first with no separator. For example, items "A" and "B", where
	 * B has sub-items "x" and "y", give "ABxy".
	 */
	public final String buildMenuText(Menu menu) {
		String text = "";
		int menuSize = menu.size();
		for (int i = 0; i < menuSize; i++) {
			MenuItem item = menu.getItem(i);
			text += item.getTitle();
			if (item.hasSubMenu()) {
				text = StringUtil.createBuilder(text)
						.append(buildMenuText(item.getSubMenu()))
						.toString();
			}
		}
		return text;
	}

	public class MissingTranslationsTimer extends CountDownTimer {
		public ALInternal owner;

		public MissingTranslationsTimer(long millisInFuture, ALInternal owner) {
			// The timer runs for millisInFuture, which is TIMEOUT_MS (10000) from init, with a
			// 1000 ms tick; onTick does nothing, so only onFinish matters.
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
			int s = 0;
			// The size is read under the map's lock because entries can be added from other
			// threads.
			synchronized (ALInternal.getMissingTranslations(owner)) {
				s = owner.missingTranslations.size();
			}
			if (s <= 0) {
				//
				// Nothing to post
				//
			} else {
				Logger.info("Send missing Translations.");
				owner.localize(null, null,
				new SydalioCallback() {
						@Override
						public void onLocalizeFinished(boolean success) {
							if (success) {
								synchronized (ALInternal.getMissingTranslations(owner)) {
									Logger.debug("Updated missing Translations.");
									// The map is cleared only after a successful upload, so
									// entries from a failed upload stay for the next run.
									owner.missingTranslations.clear();
								}
							}
						}
					});
			}
			// The sending flag is reset on every finish, even when nothing was posted or the
			// upload is still running.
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

	public class TranslationEntry {
		public String key;
		public String value;
		/**
		 * A value of -1 marks a position or size that is not known; only the six-argument
		 * constructor sets them.
		 */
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
			// The fields are joined with the platform line separator, one field per line.
			return this.getClass().getSimpleName() + System.getProperty("line.separator")
					+ "key : " + this.key + System.getProperty("line.separator")
					+ "value : " + this.value + System.getProperty("line.separator")
					+ "x : " + this.posX + System.getProperty("line.separator")
					+ "y : " + this.posY + System.getProperty("line.separator")
					+ "width : " + this.width + System.getProperty("line.separator")
					+ "height : " + this.height;
		}
	}
}
