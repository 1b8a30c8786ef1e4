/*
 * Completes a sign-in by pairing the locally stored user with a fresh copy from the server, then
 * applying the server copy to app state. checkUserLocally zips the database lookup with the getMe
 * request on an IO thread. On the main thread it then sets the user id, subscription tier,
 * language and profile images before handing over to finishLogin. finishLogin stores the user if
 * it is new, seeds default plant, area and activity types on a first login, and starts the
 * settings and global-config requests that eventually call the caller's finish action. Analytics
 * and crash reporting receive the user identity afterwards.
 */
package com.selvilia.gardenize.util.apicalls;

import android.content.Context;

import com.sydalio.android.$InternalALPlugin;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.DBManager;
import com.selvilia.gardenize.data.models.ActivityType;
import com.selvilia.gardenize.data.models.AreaType;
import com.selvilia.gardenize.data.models.GlobalConfig;
import com.selvilia.gardenize.data.models.PlantType;
import com.selvilia.gardenize.data.models.User;
import com.selvilia.gardenize.data.models.UserImage;
import com.selvilia.gardenize.data.models.UserSettings;
import com.selvilia.gardenize.networking.essentials.HeaderData;
import com.selvilia.gardenize.networking.retrofit.ApiManager;
import com.selvilia.gardenize.util.Constants;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.SharedPreferencesUtils;
import com.selvilia.gardenize.util.error.BaseErrorHandler;
import com.selvilia.gardenize.util.error.LogInErrorHandler;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class LoginUtils {

    public static final String TAG = LoginUtils.class.getSimpleName();
    private static final String LENGTH_MEASURING_SYSTEM = "Meter";
    private static final String WEIGHT_MEASURING_SYSTEM = "Kilogram";
    private static final String TEMPERATURE_MEASURING_SYSTEM = "Celsius";
    /**
     * Currency code written into default settings.
     */
    private static final String VALUE = "EUR";
    /**
     * Reassigned from the application on every checkUserLocally call before it is used.
     */
    private static MixpanelAPI mixpanelAPI;

    /**
     * isFirstTime decides whether default types are seeded. logInErrorHandler receives failures of
     * either the database lookup or getMe; in that case nothing in the subscriber runs and
     * actionFinish is never called.
     */
    public static void checkUserLocally(Context context, long userId,
                                        boolean isFirstTime, Action0 actionFinish, LogInErrorHandler logInErrorHandler) {
        mixpanelAPI = GardenizeApplication.getMixPanel();
        // zip emits only once both sources have produced a value, and the combiner runs before
        // observeOn, so it runs off the main thread.
        Observable.zip(DBManager.getInstance().getUser("login", userId),
                ApiManager.getInstance().getApiMethods().getMe(HeaderData.getAccessToken()),
                (Func2<User, User, ServerLocalWrapper<User>>) (dbUser, user) -> {
                    // The server copy's email issue flags are saved as booleans on every login,
                    // overwriting earlier values.
                    SharedPreferencesUtils.putPrefBoolean("email_not_set", user.isEmailNotSetIssue());
                    SharedPreferencesUtils.putPrefBoolean("email_not_unique", user.isMultipleEmailsIssue());
                    // The id is replaced by the server id, so every later user.getId() call below,
                    // including the one sent to Crashlytics, reports the server id.
                    user.setId(user.getServerId());
                    return new ServerLocalWrapper<>(dbUser, user);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(serverLocalWrapper -> {
                    // A null from the database means the user is new on this device, and
                    // finishLogin then inserts it.
                    boolean existedLocally = serverLocalWrapper.getLocal() != null;

                    User user = serverLocalWrapper.getServer();
                    GardenizeApplication.setUserIdNew(GardenizeApplication.getContext(), user.getId());
                    GardenizeApplication.getContext().setUserSubscriptionTier(user.getPremium());
                    if (user.getProfile() != null && user.getProfile().getLanguage() != null) {
                        GardenizeApplication.getContext().changeLang(user.getProfile().getLanguage(), context);
                    }

                    // profileImageUrl holds the cover image URL whenever a cover image exists,
                    // because that assignment comes second. The social network image is copied in
                    // only when the URL is still null or empty. Example: with no profile image, no
                    // cover image and a social image present, both slots get empty images and the
                    // social URL goes into the profile image.
                    String profileImageUrl = null;
                    if (user.getProfile().getProfileImage() != null) {
                        profileImageUrl = user.getProfile().getProfileImage().getUrl();
                    } else {
                        // Filling a missing image with an empty one keeps the setUrl call below
                        // from hitting a null profile image.
                        user.getProfile().setProfileImage(UserImage.getEmptyUserImage());
                    }
                    if (user.getProfile().getCoverImage() != null) {
                        profileImageUrl = user.getProfile().getCoverImage().getUrl();
                    } else {
                        user.getProfile().setCoverImage(UserImage.getEmptyUserImage());
                    }
                    if ((profileImageUrl == null || profileImageUrl.isEmpty()) && user.getProfile().getSocialNetworkImage() != null) {
                        String socialNetworkImageUrl = user.getProfile().getSocialNetworkImage();
                        user.getProfile().getProfileImage().setUrl(socialNetworkImageUrl);
                    }

                    // finishLogin only starts the settings and config requests, whose results are
                    // delivered on the main thread later. So the analytics below are set before
                    // actionFinish can run.
                    finishLogin(existedLocally, user, isFirstTime, userId, actionFinish, context);

                    // Mixpanel is identified with the userId argument, while Crashlytics below
                    // gets the server id set in the combiner.
                    mixpanelAPI.identify(String.valueOf(userId));
                    JSONObject re = new JSONObject();
                    // A JSONException is only printed, and the people profile is still set with
                    // whatever fields were added.
                    try {
                        re.put("$name", user.getProfile().getFirstName());
                        re.put("$email", user.getEmail());

                    } catch (JSONException j) {
                        j.printStackTrace();
                    }
                    // The email is stored on every successful login.
                    SharedPreferencesUtils.putPrefString(Constants.EMAIL,user.getEmail(),context);
                    mixpanelAPI.getPeople().set(re);

                    // crashlytics, attach user details to crash reports
                    FirebaseCrashlytics.getInstance().setUserId(String.valueOf(user.getId()));
                    FirebaseCrashlytics.getInstance().setCustomKey("email", user.getEmail());

                }, logInErrorHandler);
    }

    /**
     * Seeds three named activity types for the user, all stamped with one timestamp. Dividing by
     * 1000 makes that timestamp whole seconds, not milliseconds. Names come from the given
     * context's string resources, and the types are inserted as watering, trimming, seeding.
     */
    private static void createDefaultActivityTypes(long userId, Context context) {
        long currentTimeInMilliSec = System.currentTimeMillis() / 1000;
        ActivityType activityTypeSeeding = new ActivityType();
        activityTypeSeeding.setUpdatedAtMobile(currentTimeInMilliSec);
        activityTypeSeeding.setCreatedAtMobile(currentTimeInMilliSec);
        activityTypeSeeding.setUserId(userId);
        activityTypeSeeding.setName($InternalALPlugin.getStringNoDefaultValue(context.getResources(), R.string.seeding));

        ActivityType activityTypeTrimming = new ActivityType();
        activityTypeTrimming.setUpdatedAtMobile(currentTimeInMilliSec);
        activityTypeTrimming.setCreatedAtMobile(currentTimeInMilliSec);
        activityTypeTrimming.setUserId(userId);
        activityTypeTrimming.setName($InternalALPlugin.getStringNoDefaultValue(context.getResources(), R.string.trimming));

        ActivityType activityTypeWatering = new ActivityType();
        activityTypeWatering.setUpdatedAtMobile(currentTimeInMilliSec);
        activityTypeWatering.setCreatedAtMobile(currentTimeInMilliSec);
        activityTypeWatering.setUserId(userId);
        activityTypeWatering.setName($InternalALPlugin.getStringNoDefaultValue(context.getResources(), R.string.watering));

        DBManager.getInstance().insertActivityType(activityTypeWatering);
        DBManager.getInstance().insertActivityType(activityTypeTrimming);
        DBManager.getInstance().insertActivityType(activityTypeSeeding);

    }

    /**
     * Seeds area types from area_dropdown_list, which must hold at least three entries. Entries 2,
     * 0 and 1 are used, and they are inserted in that order with one shared timestamp in seconds.
     */
    private static void createDefaultAreaTypes(long userId, Context context) {
        long currentTimeInMilliSec = System.currentTimeMillis() / 1000;
        AreaType kitchenTable = new AreaType();
        kitchenTable.setCreatedAtMobile(currentTimeInMilliSec);
        kitchenTable.setUpdatedAtMobile(currentTimeInMilliSec);
        kitchenTable.setUserId(userId);
        kitchenTable.setName($InternalALPlugin.getStringArray(context.getResources(), R.array.area_dropdown_list)[2]);

        AreaType indoor = new AreaType();
        indoor.setCreatedAtMobile(currentTimeInMilliSec);
        indoor.setUpdatedAtMobile(currentTimeInMilliSec);
        indoor.setUserId(userId);
        indoor.setName($InternalALPlugin.getStringArray(context.getResources(), R.array.area_dropdown_list)[0]);

        AreaType outdoor = new AreaType();
        outdoor.setCreatedAtMobile(currentTimeInMilliSec);
        outdoor.setUpdatedAtMobile(currentTimeInMilliSec);
        outdoor.setUserId(userId);
        outdoor.setName($InternalALPlugin.getStringArray(context.getResources(), R.array.area_dropdown_list)[1]);

        DBManager.getInstance().insertAreaType(kitchenTable);
        DBManager.getInstance().insertAreaType(indoor);
        DBManager.getInstance().insertAreaType(outdoor);

    }

    /**
     * Uses the same pattern for plant types, taking entries 2, 0 and 1 of
     * plant_type_dropdown_list, which must have at least three entries.
     */
    private static void createDefaultPlantTypes(long userId, Context context) {
        long currentTimeInMilliSec = System.currentTimeMillis() / 1000;
        PlantType kitchenTable = new PlantType();
        kitchenTable.setCreatedAtMobile(currentTimeInMilliSec);
        kitchenTable.setUpdatedAtMobile(currentTimeInMilliSec);
        kitchenTable.setUserId(userId);
        kitchenTable.setName($InternalALPlugin.getStringArray(context.getResources(), R.array.plant_type_dropdown_list)[2]);

        PlantType indoor = new PlantType();
        indoor.setCreatedAtMobile(currentTimeInMilliSec);
        indoor.setUpdatedAtMobile(currentTimeInMilliSec);
        indoor.setUserId(userId);
        indoor.setName($InternalALPlugin.getStringArray(context.getResources(), R.array.plant_type_dropdown_list)[0]);

        PlantType outdoor = new PlantType();
        outdoor.setCreatedAtMobile(currentTimeInMilliSec);
        outdoor.setUpdatedAtMobile(currentTimeInMilliSec);
        outdoor.setUserId(userId);
        outdoor.setName($InternalALPlugin.getStringArray(context.getResources(), R.array.plant_type_dropdown_list)[1]);

        DBManager.getInstance().insertPlantType(kitchenTable);
        DBManager.getInstance().insertPlantType(indoor);
        DBManager.getInstance().insertPlantType(outdoor);

    }

    /**
     * Builds settings with the EUR currency, zero latitude and longitude, zone "0" and Celsius,
     * stores them, and returns the same object. Its timestamps are in seconds.
     */
    private static UserSettings createDefaultSettings(long userId) {
        long currentTimeInMilliSec = System.currentTimeMillis() / 1000;
        UserSettings userSettings = new UserSettings();
        userSettings.setCurrency(VALUE);
        userSettings.setLatitude(0.0);
        userSettings.setLongitude(0.0);
        userSettings.setZone("0");
        userSettings.setTemperatureUnit(TEMPERATURE_MEASURING_SYSTEM);
        userSettings.setUserId(userId);
        userSettings.setCreatedAtMobile(currentTimeInMilliSec);
        userSettings.setUpdatedAtMobile(currentTimeInMilliSec);
        DBManager.getInstance().insertUserSettings(userSettings);

        return userSettings;
    }

    /**
     * Seeding depends only on isFirstTime and runs even when the user already existed locally.
     */
    private static void finishLogin(boolean existedLocally, User user,
                                    boolean isFirstTime, long userId, Action0 actionFinish,
                                    Context context) {
        // The server copy is inserted only for a new user; an existing local row is left as it
        // was.
        if (!existedLocally) {
            DBManager.getInstance().insertUser(user);
        }
        if (isFirstTime) {
            createDefaultPlantTypes(userId, context);
            createDefaultAreaTypes(userId, context);
            createDefaultActivityTypes(userId, context);
        }
        // actionFinish runs once settings load or fail, so the caller continues even when the
        // request errors; finished lets only the first of its calls below through.
        AtomicBoolean finished = new AtomicBoolean();
        // Both requests start immediately and run independently, so either may complete first.
        ApiManager.getInstance().getApiMethods().getUserSettings(HeaderData.getAccessToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userSettings -> {
                            // Server settings are stored only for a new user, so an existing
                            // user's local settings are not replaced here.
                            if (!existedLocally) {
                                DBManager.getInstance().insertUserSettings(userSettings);
                            }
                            if (actionFinish != null && finished.compareAndSet(false, true)) {
                                actionFinish.call();
                            }
                        },
                        new BaseErrorHandler(GardenizeApplication.getContext()) {
                            @Override
                            public void call(Throwable throwable) {
                                // BaseErrorHandler's own handling runs first, then the finish
                                // action.
                                super.call(throwable);
                                if (actionFinish != null && finished.compareAndSet(false, true)) {
                                    actionFinish.call();
                                }
                            }
                        }
                );
        // A failure here also calls actionFinish; only the first call of the two requests runs it.
        ApiManager.getInstance().getApiMethods().getGlobalConfig(HeaderData.getAccessToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((GlobalConfig globalConfig) -> {
                            SharedPreferencesUtils.putPrefString("recurrency_frequency_daily", globalConfig.getDailyRecurringFrequency(), GardenizeApplication.getContext());
                            SharedPreferencesUtils.putPrefString("recurrency_frequency_weekly", globalConfig.getWeeklyRecurringFrequency(), GardenizeApplication.getContext());
                            SharedPreferencesUtils.putPrefString("recurrency_frequency_monthly", globalConfig.getMonthlyRecurringFrequency(), GardenizeApplication.getContext());
                            SharedPreferencesUtils.putPrefString("recurrency_frequency_yearly", globalConfig.getYearlyRecurringFrequency(), GardenizeApplication.getContext());
                        },
                        new BaseErrorHandler(GardenizeApplication.getContext()) {
                            @Override
                            public void call(Throwable throwable) {
                                super.call(throwable);
                                if (actionFinish != null && finished.compareAndSet(false, true)) {
                                    actionFinish.call();
                                }
                            }
                        }
                );
    }

    /**
     * Holds the database result as local, which is null for a new user, next to the server result,
     * so the subscriber can tell the two apart after the zip.
     */
    private static class ServerLocalWrapper<T> {

        private T local;
        private T server;

        public ServerLocalWrapper(T local, T server) {

            this.local = local;
            this.server = server;
        }

        public T getLocal() {
            return local;
        }

        public T getServer() {
            return server;
        }

        public void setLocal(T local) {
            this.local = local;
        }

        public void setServer(T server) {
            this.server = server;
        }
    }
}
