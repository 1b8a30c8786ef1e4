/*
 * Application-wide singleton that starts the app's libraries, database, JSON converter and
 * connectivity watcher, and holds state the rest of the app reads through static accessors: the
 * logged-in user id, the chosen language and locale, the date format and the subscription tier.
 * onCreate runs first and stores the instance that getContext returns, then loads the saved
 * language and starts the remote settings fetch. A language name flows through changeLang or
 * changeLanguage into the LANGUAGE preference and into the resources' configuration. The tier
 * starts as FREE, is replaced from the local user record and again after the server sync, and is
 * published through a LiveData. logout clears login state and returns to the welcome screen.
 */
package com.selvilia.gardenize.util;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;
import androidx.work.WorkManager;

import com.sydalio.android.Sydalio;
import com.facebook.FacebookSdk;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.selvilia.gardenize.core.utils.NetworkUtil;
import com.selvilia.gardenize.core.utils.eventbus.NetworkChangeEvent;
import com.selvilia.gardenize.data.DBManager;
import com.selvilia.gardenize.data.Synchronization;
import com.selvilia.gardenize.data.models.Premium;
import com.selvilia.gardenize.data.models.SubscriptionTier;
import com.selvilia.gardenize.data.models.TierPaymentSource;
import com.selvilia.gardenize.data.models.TierType;
import com.selvilia.gardenize.data.models.User;
import com.selvilia.gardenize.networking.essentials.HeaderData;
import com.selvilia.gardenize.networking.models.AdMobSettings;
import com.selvilia.gardenize.networking.models.ResponseLogout;
import com.selvilia.gardenize.networking.retrofit.ApiManager;
import com.selvilia.gardenize.networking.retrofit.GooglePlayUtil;
import com.selvilia.gardenize.syncronization.SyncUtil;
import com.selvilia.gardenize.ui.activity.login.WelcomeActivity;
import com.selvilia.gardenize.ui.views.CircleBottomNavigation;
import com.selvilia.gardenize.util.serialization.DateTimeDeserializer;
import com.selvilia.gardenize.util.serialization.DateTimeSerializer;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.Locale;

import kotlin.Unit;

import net.danlew.android.joda.JodaTimeAndroid;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GardenizeApplication extends MultiDexApplication implements LifecycleObserver {
    /**
     * Set in onCreate and null before that, so getContext and every static helper that goes
     * through it must not be called earlier.
     */
    private static GardenizeApplication instance;
    private static final String TAG = GardenizeApplication.class.getSimpleName();
    private Gson gson;
    /**
     * Null until changeLang or changeLanguage picks a language; getLocale returns it as is.
     */
    private Locale locale = null;
    /**
     * Preference key under which a canonical language name such as "Swedish" is stored and later
     * read back by loadLanguage and getSelectedLanguage.
     */
    private static String LANGUAGE = "Language";
    private boolean promotionBannerShown = false;
    /**
     * Cached id of the logged-in user, shared by all static callers; -1 means either not yet read
     * from preferences or, after logout, no user.
     */
    private static long userIdNew = -1;
    /**
     * Changed and written only by setDateFormat; getDateFormat reads the preference, not this
     * field.
     */
    private static String userDateFormat = "dd/mm/yyyy";

    private String deepLinkUrl = null;
    private Uri extraUri = null;

    /**
     * Replaced by setUserSubscriptionTier, initializeUserAndSynce and the constructor; observers
     * receive each posted value on the main thread.
     */
    private MutableLiveData<SubscriptionTier> subscriptionTierObservable = new MutableLiveData<>();

    public static String getLocalizationKey(String language) {
        // Matching is case-sensitive: "Denmark" gives "da", while "german" or any unlisted name
        // keeps the default "en".
        String key = "en";

        // Returns before the switch, which would throw a NullPointerException on a null string.
        if (language == null || language.equalsIgnoreCase("")) {
            return key;
        }

        switch (language) {
            case "English":
                key = "en";
                break;
            case "Danish":
            case "Denmark":
                key = "da";
                break;
            case "Swedish":
            case "Sweden":
                key = "sv";
                break;
            case "Norwegian":
                key = "nb";
                break;
            case "Italian":
                key = "it";
                break;
            case "Spanish":
                key = "es";
                break;
            case "French":
                key = "fr";
                break;
            case "German":
                key = "de";
                break;
        }
        return key;
    }

    /**
     * Null until onCreate has called initGson.
     */
    public Gson getGson() {
        return gson;
    }

    /**
     * Generic method for sending statistic.
     */
    public void sendStatistic(String category, String action, String label) {
        Bundle params = new Bundle();
        params.putString("category", category);
        params.putString("action", action);
        params.putString("label", label);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(GardenizeApplication.getContext());
        // The event name is the three strings joined with no separator, so ("garden", "add",
        // "plant") logs "gardenaddplant"; the parts are also sent separately in the bundle.
        firebaseAnalytics.logEvent(category + action + label, params);
    }

    public static GardenizeApplication getContext() {
        return instance;
    }

    public static long getUserIdNew(Context context) {
        // Preferences are read only while the cache holds -1; setUserIdNew keeps cache and
        // preference in step.
        if (userIdNew == -1) {
            userIdNew = SharedPreferencesUtils.getPrefLong(Constants.USER_ID, context);
        }
        return userIdNew;
    }


    public static String getDateFormat(Context context) {
        // Reads the preference on every call and returns "dd/MM/yyyy" when none is stored.
        return SharedPreferencesUtils.getPrefStringOrDefault("data_format",  "dd/MM/yyyy", context);
    }

    private void initGson() {
        // Only fields marked with @Expose are converted, nulls are written out, and lenient mode
        // accepts JSON that strict parsing would reject.
        gson = new GsonBuilder()
                .registerTypeAdapter(DateTime.class, new DateTimeDeserializer())
                .registerTypeAdapter(DateTime.class, new DateTimeSerializer())
                .excludeFieldsWithoutExposeAnnotation()
                .serializeNulls()
                .setLenient()
                .create();
    }

    public boolean hasInternetConnection() {
        return Utils.haveNetworkConnection(getApplicationContext());
    }

    public static MixpanelAPI getMixPanel() {
        return MixpanelAPI.getInstance(getContext(), "YOUR_MIXPANEL_TOKEN", true);
    }


    public static void logout(Context context) {
        Utils.clearGoalPreference(context);
        // Has to run before the id is reset below, because the topic name is built from the
        // current id: user 42 leaves "chat_android42".
        FirebaseMessaging.getInstance().unsubscribeFromTopic("chat_android" + getUserIdNew(context));
        CircleBottomNavigation.clearBadges();
        FirebaseInAppMessaging.getInstance().setMessagesSuppressed(true);
        // getSystemService can return null, hence the check before cancelling every shown
        // notification.
        NotificationManager notificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
        //Sets user not logged in
        GardenizeApplication.setUserIdNew(GardenizeApplication.getContext(),-1);
        // Clears per-user preferences: the garden filter is removed, the social and email flags
        // are set to false, update_firebase_token is set to true and the email dialog timestamp
        // goes back to -1.
        SharedPreferencesUtils.putPrefString("GARDEN_FILTER", null, context);
        SharedPreferencesUtils.putPrefBoolean("show_social_dialog", false);
        SharedPreferencesUtils.putPrefBoolean("email_not_set", false);
        SharedPreferencesUtils.putPrefBoolean("email_not_unique", false);
        SharedPreferencesUtils.putPrefBoolean("update_firebase_token", true);
        SharedPreferencesUtils.putPrefLong("email_dialog_timestamp", -1, context);
        TutorialManager.getInstance().stop();

        // Without a connection the server logout is skipped, and since the worker flag and
        // WorkManager jobs are cleared only in its success callback, they are left as they were.
        if (Utils.haveNetworkConnection(GardenizeApplication.getContext())) {
            // Runs asynchronously on the io scheduler, so the rest of this method, including
            // starting the welcome screen, does not wait for the server.
            ApiManager.getInstance().getApiMethods()
                    .userLogout(HeaderData.getAccessToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new Action1<ResponseLogout>() {
                        @Override
                        public void call(ResponseLogout response) {
                            Log.i(TAG, "User Logged Out!");
                            SharedPreferencesUtils.putPrefBoolean("is_worker_running", false);
                            WorkManager.getInstance(context).cancelAllWork();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Failures are only logged; the local logout has already happened and
                            // continues regardless.
                            Log.e(GardenizeApplication.getContext().getClass().getSimpleName(), throwable.getMessage(), throwable);
                        }
                    });
        }

        // Signing out and the Mixpanel reset below drop the identity those libraries keep for this
        // user.
        FirebaseAuth.getInstance().signOut();

        GardenizeApplication.getContext().setPromotionBannerShown(false);
        Intent intent = new Intent(context, WelcomeActivity.class);

        MixpanelAPI mixPanelInstance = GardenizeApplication.getMixPanel();
        mixPanelInstance.reset();
        intent.putExtra("EXTRA_LOG_OUT", true);
        // NEW_TASK is required when context is not an activity, and CLEAR_TASK with it removes the
        // whole back stack so no logged-in screen stays reachable with Back.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }


    /**
     * Save language to Shared Preference by key : LANGUAGE
     *
     * @param language to save as a String
     */
    public void changeLang(String language, Context context) {
        // Maps the title-cased name to a key through Keys, sets locale and stores a canonical
        // English name under LANGUAGE, then applies locale to the given context's resources.
        String lang = language;
        // For example, if the lookup yields "Sweden", lang becomes "sv", locale becomes Swedish
        // and "Swedish" is stored.
        switch (Keys.getInstance().getLanguageKey(Utils.toTitleCase(language))) {
            case "English":
            case "":
            case "slash":
                lang = "en";
                locale = new Locale(lang);
                SharedPreferencesUtils.putPrefString(LANGUAGE, "English", this);
                break;
            case "Denmark":
            case "Danish":
                lang = "da";
                locale = new Locale(lang);
                SharedPreferencesUtils.putPrefString(LANGUAGE, "Danish", this);
                break;
            case "Sweden":
            case "Swedish":
                lang = "sv";
                locale = new Locale(lang);
                SharedPreferencesUtils.putPrefString(LANGUAGE, "Swedish", this);
                break;
            case "Norwegian":
                lang = "nb";
                locale = new Locale(lang);
                SharedPreferencesUtils.putPrefString(LANGUAGE, "Norwegian", this);
                break;
            case "Italian":
                lang = "it";
                locale = new Locale(lang);
                SharedPreferencesUtils.putPrefString(LANGUAGE, "Italian", this);
                break;
            case "Spanish":
                lang = "es";
                locale = new Locale(lang);
                SharedPreferencesUtils.putPrefString(LANGUAGE, "Spanish", this);
                break;
            case "French":
                lang = "fr";
                locale = new Locale(lang);
                SharedPreferencesUtils.putPrefString(LANGUAGE, "French", this);
                break;
            case "German":
                lang = "de";
                locale = new Locale(lang);
                SharedPreferencesUtils.putPrefString(LANGUAGE, "German", this);
                break;
            // The original argument is matched directly here: only Swedish/Sweden and
            // Danish/Denmark get their own locale, while null and anything else become English.
            case "-":
                // No key for the language: fall back to the raw language name
                if (language == null) {
                    lang = "en";
                    locale = new Locale(lang);
                    SharedPreferencesUtils.putPrefString(LANGUAGE, "English", this);
                    break;
                }
                switch (language) {
                    case "Sweden":
                    case "Swedish":
                        lang = "sv";
                        locale = new Locale(lang);
                        SharedPreferencesUtils.putPrefString(LANGUAGE, "Swedish", this);
                        break;
                    case "Denmark":
                    case "Danish":
                        lang = "da";
                        locale = new Locale(lang);
                        SharedPreferencesUtils.putPrefString(LANGUAGE, "Danish", this);
                        break;
                    default:
                        lang = "en";
                        locale = new Locale(lang);
                        SharedPreferencesUtils.putPrefString(LANGUAGE, "English", this);
                }
                break;
            // Any other key leaves lang as the raw argument and keeps both locale and the stored
            // LANGUAGE as they were.
            default:
                break;
        }

        // lang is null here only when the argument was null and the key fell to default; English
        // is then forced so the configuration gets a locale.
        if (lang == null) {
            locale = new Locale("en");
        }
        //Change Locale of the app with chosen language from List
        Resources res = context.getResources();
        // Change locale settings in the app.
        DisplayMetrics dm = res.getDisplayMetrics();
        android.content.res.Configuration conf = res.getConfiguration();
        // updateConfiguration changes the Resources of the given context in place, so strings
        // loaded afterwards use the new locale, while views already built are not reloaded.
        conf.setLocale(locale);
        res.updateConfiguration(conf, dm);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Lets classes from secondary dex files load on platforms without native multidex support,
        // which is why it runs this early, before onCreate.
        MultiDex.install(this);
    }

    /**
     * Save language to Shared Preference by key : LANGUAGE
     *
     * @param language to save as a String
     */
    public void changeLanguage(String language, Context context) {

        Log.d("changeLanguage", "changeLanguage: " + language);
        // Unlike changeLang, the name is matched as given, without Keys or title-casing, so it
        // must be non-null and in exact case; "", "slash" and "-" map to English.
        switch (language) {
            case "English":
                locale = new Locale("en");
                SharedPreferencesUtils.putPrefString(LANGUAGE, "English", this);
                break;
            case "Danish":
            case "Denmark":
                locale = new Locale("da");
                SharedPreferencesUtils.putPrefString(LANGUAGE, "Danish", this);
                break;
            case "Swedish":
            case "Sweden":
                locale = new Locale("sv");
                SharedPreferencesUtils.putPrefString(LANGUAGE, "Swedish", this);
                break;
            case "Norwegian":
                locale = new Locale("nb");
                SharedPreferencesUtils.putPrefString(LANGUAGE, "Norwegian", this);
                break;
            case "Italian":
                locale = new Locale("it");
                SharedPreferencesUtils.putPrefString(LANGUAGE, "Italian", this);
                break;
            case "Spanish":
                locale = new Locale("es");
                SharedPreferencesUtils.putPrefString(LANGUAGE, "Spanish", this);
                break;
            case "French":
                locale = new Locale("fr");
                SharedPreferencesUtils.putPrefString(LANGUAGE, "French", this);
                break;
            case "German":
                locale = new Locale("de");
                SharedPreferencesUtils.putPrefString(LANGUAGE, "German", this);
                break;
            case "":
            case "slash":
            case "-":
                locale = new Locale("en");
                SharedPreferencesUtils.putPrefString(LANGUAGE, "English", this);
            // Unlisted names change neither locale nor the stored LANGUAGE, and the resources are
            // then updated with whatever locale was set before.
            default:
                break;
        }

        //Change Locale of the app with chosen language from List
        Resources res = context.getResources();
        // Change locale settings in the app.
        DisplayMetrics dm = res.getDisplayMetrics();
        android.content.res.Configuration conf = res.getConfiguration();
        conf.setLocale(locale);
        res.updateConfiguration(conf, dm);
    }

    /**
     * Check saved language and change locale of the app
     */
    public void loadLanguage(Context context) {
        // Called from onCreate; when no language was ever saved nothing is applied and the
        // resources keep their current locale.
        String shared = SharedPreferencesUtils.getPrefString(LANGUAGE, this);
        if (shared != null) {
            changeLanguage(shared, context);
        }
    }

    public static String getSelectedLanguage(){
       // Returns the stored canonical name such as "Danish", not a code; getLocalizationKey turns
       // that name into a two-letter key.
       return SharedPreferencesUtils.getPrefString(LANGUAGE, GardenizeApplication.getContext());
    }

    @Override
    public void onCreate() {
        super.onCreate();

        FacebookSdk.sdkInitialize(this);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // In-app messages stay suppressed from launch; logout sets the same state.
        FirebaseInAppMessaging.getInstance().setMessagesSuppressed(true);

        // The instance is set before the init calls below because loadLanguage(getContext()),
        // Sydalio.init(getContext()) and the AdMob callback all go through getContext(). Moving
        // this line down would hand them null.
        instance = this;

        JodaTimeAndroid.init(this);
        DBManager.initialize(this);
        initGson();

        // The returned instance is discarded; only the call itself matters here.
        GooglePlayUtil.getsInstance();

        // Fetches remote AdMob settings asynchronously on every launch; the result reaches
        // preferences later, not before the following lines run.
        syncAdMobSettings();

        loadLanguage(getContext());
        Sydalio.init(getContext());
        Sydalio.update(success -> { });

        // Every connectivity report is posted on EventBus and, whatever its value, starts the sync
        // worker in upload-only mode; returning Unit satisfies the Kotlin function type of the
        // listener.
        NetworkUtil.INSTANCE.checkNetworkInfo(this, (connected) -> {
            EventBus.getDefault().post(new NetworkChangeEvent(connected));
            SyncUtil.INSTANCE.startSyncWorker("com.selvilia.gardenize.syncronization.SyncService#UPLOAD_ONLY", getApplicationContext());
            return Unit.INSTANCE;
        });
    }


    public void setPromotionBannerShown(boolean promotionBannerShown) {
        this.promotionBannerShown = promotionBannerShown;
    }

    public Locale getLocale() {
        return locale;
    }

    public String getDeepLinkUrl() {
        return deepLinkUrl;
    }

    public void setDeepLinkUrl(String deepLinkUrl) {
        this.deepLinkUrl = deepLinkUrl;
    }

    public Uri getExtraUri() {
        return extraUri;
    }

    public void setExtraUri(Uri extraUri) {
        this.extraUri = extraUri;
    }


    public GardenizeApplication() {
        // Ensures basic FREE tier is always present
        subscriptionTierObservable.postValue(new SubscriptionTier(TierType.FREE, TierPaymentSource.NONE, null));
    }

    /**
     * Method to pass in things that determine user subscription tier
     * @param premium Model of user account premium type
     */
    public void setUserSubscriptionTier(Premium premium) {
        // postValue works from background threads such as the sync callback; if several posts
        // arrive before the main thread runs, observers see only the last one.
        subscriptionTierObservable.postValue(new SubscriptionTier(premium));
    }

    public MutableLiveData<SubscriptionTier> getSubscriptionTierObservable() {
        return subscriptionTierObservable;
    }

    public TierType getCurrentSubscriptionTier() {
        SubscriptionTier subscriptionTier = subscriptionTierObservable.getValue();

        if (subscriptionTier != null)
            return subscriptionTier.getTierType();
        else
            return TierType.FREE;
    }

    public static boolean isUserSyncSuccessfully(Context context){
        // Defaults to false when the flag was never written.
        boolean sync = SharedPreferencesUtils.getPrefBoolean(Constants.USER_SYNC_SUCCESSFULLY, false);
        return sync;
    }

    public static void setUserSyncSuccessfully(Context context, boolean syncSuccessfully){
        SharedPreferencesUtils.putPrefBoolean(Constants.USER_SYNC_SUCCESSFULLY, syncSuccessfully);
    }

    // Local helper to immediately set user subscription based on what is in it, then syncs with DB and remote
    public void initializeUserAndSynce() {
        // Set the user tier from saved values before the remote sync
        User user = DBManager.getInstance().getUser("sync", GardenizeApplication.getUserIdNew(this)).toBlocking().first();

        // If the user or premium for some reason is null, we keep the default free tier
        if (user != null && user.getPremium() != null) {
            subscriptionTierObservable.postValue(new SubscriptionTier(user.getPremium()));
        }

        // The remote sync posts the tier again once it answers, so the locally loaded value only
        // covers the time in between.
        syncUser();
    }

    public void syncUser() {
        // Fetches and syncs the user for the cached id on io; with observeOn(immediate) the
        // callbacks also run on that io thread, which is why the tier goes through postValue
        // rather than setValue.
        Synchronization
                .getInstance()
                .getAndSyncUser(GardenizeApplication.getUserIdNew((this)))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .subscribe(new Action1<User>() {
                    @Override
                    public void call(User userDB) {
                        Log.i(TAG, "Synchronizing user " + userDB.toString());
                        // The local row is updated first, so a later initializeUserAndSynce reads
                        // the synced premium.
                        DBManager.getInstance().updateUser(userDB);
                        setUserSubscriptionTier(userDB.getPremium());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the tier keeps its last value.
                        Log.e(TAG, throwable.getMessage(), throwable);
                    }
                });
    }

    /**
     * Reads the user again from the server, with the packages and premium that the account now
     * holds, e.g. after a package was added.
     */
    public static void initAndGetUserPackages() {
        // Goes through the static instance, so onCreate must have run first.
        getContext().syncUser();
    }

    private void syncAdMobSettings() {
        ApiManager.getInstance().getApiMethods()
                .getAdMobSettings(HeaderData.getAccessToken())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Action1<AdMobSettings>() {
                    @Override
                    public void call(AdMobSettings adMobSettings) {
                        // A fresh Gson is used, not the configured one, so every field is written
                        // rather than only @Expose fields, and null fields are left out.
                        String adMobSettingsString = new Gson().toJson(adMobSettings);
                        // Nothing is written on failure, so the last stored settings stay in
                        // place.
                        SharedPreferencesUtils.putPrefString("admobSettings", adMobSettingsString, getContext());
                        Log.i(TAG, "Synchronizing admob settings done " + adMobSettingsString);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e(TAG, throwable.getMessage(), throwable);
                    }
                });

    }
    public static void saveUserBlooming(long userIdNew){
        // The key includes the user id, so user 42 uses "blooming_42" and each account keeps its
        // own flag.
        SharedPreferencesUtils.putPrefBoolean("blooming_"+userIdNew, true);
    }

    public static boolean shouldShowUserBlooming(long userIdNew){
        // True until saveUserBlooming has run for the same id.
        return  !SharedPreferencesUtils.getPrefBoolean("blooming_"+userIdNew, false);
    }

    public static void setUserIdNew(Context context, long userIdNew) {
        // Updates the static cache and the preference together; logout passes -1 to mark that no
        // user is logged in.
        GardenizeApplication.userIdNew = userIdNew;
        //Stores new logged in user id to preferences.
        SharedPreferencesUtils.putPrefLong(Constants.USER_ID, userIdNew, context);
    }

    public static void setDateFormat(Context context, String userDateFormat) {
        // Null or empty input keeps the current value, which is still written back, so passing ""
        // stores whatever format was last set.
        if(userDateFormat != null && !userDateFormat.isEmpty()){
            GardenizeApplication.userDateFormat = userDateFormat;
        }
        SharedPreferencesUtils.putPrefString("data_format", GardenizeApplication.userDateFormat, context);
    }
}
