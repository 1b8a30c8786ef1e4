/*
 * Collects relative API paths, deep-link strings and a few numeric defaults as compile-time
 * constants, plus urlSetting, which lets a JVM system property replace a base URL at run time. The
 * base URLs end in a slash and the API paths have none at the start, so base plus path joins with
 * a single separator. A name in braces, such as {id}, marks a path segment that must be replaced
 * with a value before a request is sent. That name must match exactly wherever it is substituted.
 */
package com.selvilia.gardenize.networking.api_calls;

public class Constants {

    /**
     * The trailing slash matters: if a path like LOGIN is resolved as a relative reference against
     * a base without it, the last segment of the base is dropped.
     */
    public static final String BASE_URL = "https://api3.app.example/v1/";
    public static final String PLANT_ID_BASE_URL = "https://api.plant.id/v2/";

    /**
     * Settings (Java system properties) that point a client at another host, such as the
     * stand-ins on this machine; unset, the URL that the code names is used.
     */
    public static final String BASE_URL_SETTING = "gardenize.baseUrl";
    /**
     * Like BASE_URL_SETTING, these are plain property keys; a value given with -D on the java
     * command line, or through System.setProperty before the lookup, takes effect.
     */
    public static final String CORE_BASE_URL_SETTING = "gardenize.coreBaseUrl";
    public static final String PLANT_ID_URL_SETTING = "gardenize.plantIdUrl";
    public static final String LOCATION_URL_SETTING = "gardenize.locationUrl";

    /**
     * Returns the property named by setting when it is set, and codeUrl otherwise. The lookup runs
     * on every call, so a property changed later affects only later calls. Example: with
     * gardenize.baseUrl unset, urlSetting(BASE_URL_SETTING, BASE_URL) returns BASE_URL unchanged.
     * The value is returned as it is, so a replacement needs its own trailing slash to join with
     * the paths here.
     */
    public static String urlSetting(String setting, String codeUrl) {
        return System.getProperty(setting, codeUrl);
    }

    //AUTH
    public static final String SIGN_UP = "user/signup";
    public static final String SYNC_LOG = "user/sync-log";
    /**
     * AUTHENTICATE_SSO_OLD and LOGIN_SSO are different paths, login-sso and login-sso-new, and
     * REGISTER_SSO is a third; they are not interchangeable.
     */
    public static final String AUTHENTICATE_SSO_OLD = "user/login-sso";
    public static final String REGISTER_SSO = "user/register-sso";
    public static final String LOGIN_SSO = "user/login-sso-new";
    public static final String LOGIN = "user/login";
    public static final String FIREBASE_TOKEN = "user/firebase-generate-custom-token";
    public static final String FIREBASE_TOKEN_UPDATE = "user/update-firebase-token";
    public static final String FIREBASE_NOTIFICATION_STATUS = "user/update-notification-status";
    public static final String LOGOUT = "user/logout";
    public static final String USER_SETTINGS = "user-settings";
    public static final String USER_UPLOAD_COVER_IMAGE = "user/upload-cover-image";
    public static final String USER_REMOVE_COVER_PHOTO = "user/remove-cover-photo";
    public static final String USER_UPLOAD_PROFILE_IMAGE = "user/upload-profile-image";
    public static final String USER_REMOVE_PROFILE_PHOTO = "user/remove-photo";
    public static final String USER_SET_EMAIL = "user/set-email";
    //General data
    public static final String GLOBAL_PLANTS = "gdb";
    public static final String SEARCH_PLANTS = "gdb/search";
    public static final String GLOBAL_CONFIG = "global-config";
    public static final String HARDINESS_ZONES = "hardiness-zones";
    public static final String SUPPLIER_LINK = "gdb/{id}/supplier-link";
    public static final String AREA = "area";
    public static final String AREA_TYPE = "area-type";
    public static final String PLANT_TYPE = "plant-type";
    public static final String ACTIVITY_TYPE = "activity-type";
    public static final String USER_ME = "user/me";
    public static final String USER_UPDATE = "user/update";
    public static final String USER_SYNC = "user/sync";
    public static final String PASS_RESET = "user/request-password-reset";
    public static final String USER_CHANGE_PASS = "user/change-password";
    //Gardens
    public static final String GARDEN_PLANTS = "garden/{id}/plants";
    /**
     * This template spells its placeholder plant_id in snake case, while the garden paths use
     * plantId, so substitution must use each constant's own spelling.
     */
    public static final String GARDEN_PLANT_CLONE = "plant/{plant_id}/clone";
    public static final String GARDEN_PLANT = "garden/{id}/plants/{plantId}";
    public static final String GARDEN_PLANT_COPY = "garden/{id}/plants/{plantId}/copy";
    public static final String GARDEN_PLANT_AREAS = "garden/{id}/plants/{plantId}/areas";
    public static final String GARDEN_PLANT_EVENTS = "garden/{id}/plants/{plantId}/events";
    public static final String GARDEN_AREAS = "garden/{id}/areas";
    public static final String GARDEN_AREA = "garden/{id}/areas/{areaId}";
    public static final String GARDEN_AREA_PLANTS = "garden/{id}/areas/{areaId}/plants";
    public static final String GARDEN_AREA_EVENTS = "garden/{id}/areas/{areaId}/events";
    public static final String GARDEN_EVENTS = "garden/{id}/events";
    public static final String GARDEN_EVENT = "garden/{id}/events/{eventId}";
    public static final String GARDEN_EVENT_AREAS = "garden/{id}/events/{eventId}/areas";
    public static final String GARDEN_EVENT_PLANTS = "garden/{id}/events/{eventId}/plants";
    public static final String GARDEN = "garden/{id}";
    public static final String EXPORT = "export";
    public static final String PLANT = "plant";
    public static final String CREATE_GLOBAL_PLANTS = "plant/create-multiple";
    public static final String IDENTIFY_PLANT = "identify";
    public static final String INSPIRATION_FEED = "inspiration-feed";
    public static final String INSPIRATION_FEED_PIN = "inspiration-feed/{id}/toggle-saved";
    public static final String INSPIRATION_FEED_BY_ID = "inspiration-feed/{id}";
    public static final String INSPIRATION_FEED_SEARCH = "inspiration-feed/search";
    public static final String BUY_GLOBAL_PLANT = "gdb/buy";
    /**
     * This is not a path but a message prefix that ends in a colon and a space, so text appended
     * after it reads as a label followed by a value.
     */
    public static final String UNHANDLED_DEEPLINK = "unhandled deeplink: ";
    public static final String FACEBOOK_SHARE_COUNTER = "user/share-counter";
    public static final String FEEDBACK = "feedback";
    //Profile
    public static final String PROFILE = "profile";
    /**
     * Ends in a question mark, so query parameters are appended straight after it with no further
     * separator.
     */
    public static final String PROFILING_RECOMMEND_PACKAGE = "recommend/package?";
    public static final String FOLLOW_USER = "profile/{id}/follow";
    public static final String UNFOLLOW_USER = "profile/{id}/unfollow";
    public static final String WITHDRAW_FOLLOW_REQUEST = "profile/{id}/withdraw";
    public static final String REMOVE_FOLLOWER = "profile/{id}/remove-follower";
    public static final String OTHER_USER_PROFILE = "profile/{id}";
    public static final String REPORT_USER = "profile/{id}/report";
    public static final String FOLLOWERS = "profile/{id}/followers";
    public static final String FOLLOWING = "profile/{id}/following";
    /**
     * A count of 20, not a path, even though it sits among the profile paths.
     */
    public static final int DEFAULT_PAGE_SIZE = 20;
    public static final String SEARCH_PROFILE = "profile/search";
    public static final String FOLLOW_REQUEST = "profile/follow-requests";
    public static final String DECLINE_FOLLOW_REQUEST = "profile/{id}/decline";
    public static final String APPROVE_FOLLOW_REQUEST = "profile/{id}/approve";
    public static final String FOLLOW_REQUEST_SET_ALL_SEEN = "profile/follow-requests-set-all-seen";

    public static final String ADMOB_SETTINGS = "settings/admob";

    //Events
    public static final String EVENT = "event";

    /**
     * Filed under Events, but it is an inspiration-feed path.
     */
    public static final String FEED_OPENED = "inspiration-feed/feed-read";

    //Deeplinks
    public static final String GARDENIZE_NEW_EVENT = "app.example/newevent";
    public static final String GARDENIZE_NEW_PLANT = "app.example/newplant";
    public static final String GARDENIZE_NEW_AREA = "app.example/newarea";

    /**
     * These three start with a slash and hold no host, so they are path suffixes rather than whole
     * deep links.
     */
    public static final String GARDENIZE_MY_AREAS = "/myareas";
    public static final String GARDENIZE_MY_EVENTS = "/myevents";
    public static final String GARDENIZE_MY_PLANTS = "/myplants";

    public static final String GARDENIZE_SHARE = "app.example/share";

    public static final String GARDENIZE_SE_INSPIRATION = "app.example/inspiration";
    public static final String GARDENIZE_SE_PROFILE_ME = "app.example/profile/me";
    public static final String GARDENIZE_SE_GARDEN = "app.example/garden";
    public static final String GARDENIZE_SE_DISCOVER = "app.example/discover";
    public static final String GARDENIZE_SE_CHAT = "app.example/chat";
    public static final String GARDENIZE_SE_PLANT = "app.example/plants";
    public static final String GARDENIZE_SE_EXPORTING_TOOL_WELCOME = "app.example/exporting-tool-welcome";
    public static final String GARDENIZE_SE_REGISTER = "app.example/register";
    public static final String GARDENIZE_SE_NOTIFICATIONS = "app.example/notifications";
    public static final String GARDENIZE_SE_HELP = "app.example/help";
    public static final String GARDENIZE_SE_LOGIN = "app.example/login";
    public static final String GARDENIZE_SE_FOLLOWING = "app.example/following";
    public static final String GARDENIZE_SE_PAYMENT = "app.example/payment";
    public static final String GARDENIZE_SE_FOLLOWERS = "app.example/followers";
    public static final String GARDENIZE_SE_PLANT_DATABASE = "app.example/plantdatabase";
    public static final String GARDENIZE_SE_FRIENDS = "app.example/friends";
    /**
     * The only deep link here whose host differs from all the others.
     */
    public static final String GARDENIZE_SE_TEST_CHAT = "app-test.example/test-chat";

    public static final String GET_NOTIFICATIONS = "notifications";
    /**
     * Same template as GARDENIZE_EVENT_COMPLETE except for the placeholder name, {id} here and
     * {event_id} there; the name substituted must match the constant in use.
     */
    public static final String GARDENIZE_MARK_PLANNER_EVENTS = "event/mark-completed/{id}";
    public static final String GARDENIZE_TIP_REACTION = "planner/reaction-to-tip/{tip_id}";

    //PLANNER
    public static final String GARDENIZE_PLANNER_EVENTS = "event/calendar-events";
    public static final String GARDENIZE_PLANNER_DETAILS = "planner/details";
    /**
     * Although they sit under PLANNER, GARDENIZE_EVENTS and GARDENIZE_AREAS are deep-link strings
     * with a host, not API paths.
     */
    public static final String GARDENIZE_EVENTS = "app.example/events";
    public static final String GARDENIZE_AREAS = "app.example/areas";
    public static final String GARDENIZE_PROFILING_QUESTIONS = "profiling/questions";
    public static final String GARDENIZE_PROFILING_ANSWERS = "profiling/answers";
    public static final String GARDENIZE_EVENT_COMPLETE = "event/mark-completed/{event_id}";
    public static final String GARDENIZE_MY_PACKAGES = "planner/my-packages";
    public static final String GARDENIZE_GET_PACKAGE_BY_ID = "package/details/{package_id}";
    public static final String GARDENIZE_ASSIGN_PACKAGE_BY_ID = "package/assign/{package_id}";
    public static final String CREATE_GOOGLE_PAYMENT = "payments/verify-google-payment";

    //DEFAULT DATA
    public static final int NUMBER_ZERO = 0;
    public static final int NUMBER_ONE = 1;

    //CHAT API
    public static final String CHAT_USERS_DATA = "chat/users-data";
}
