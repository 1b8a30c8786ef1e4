/*
 * Launch screen that decides where the user goes next. It first acts on any push-notification
 * extras in the launch intent: it can open a web page, download a file, start a sync, or open a
 * screen. It then seeds default sort preferences, resolves a dynamic or plain deep link, and waits
 * 600 ms. After that it sends a stored, synced user to the home screen and everyone else to the
 * welcome screen. A failed database upgrade stops this path at a blocking dialog, and only the
 * dialog's button resumes it. All subscriptions collected here are cancelled in onDestroy.
 */
package com.selvilia.gardenize.ui.activity.login;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.sydalio.android.$InternalALPlugin;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.DBManager;
import com.selvilia.gardenize.data.GardenizeDBHelper;
import com.selvilia.gardenize.syncronization.SyncUtil;
import com.selvilia.gardenize.ui.activity.EditAreaActivity;
import com.selvilia.gardenize.ui.activity.EditEventActivity;
import com.selvilia.gardenize.ui.activity.EditPlantActivity;
import com.selvilia.gardenize.ui.activity.HomeActivityNew;
import com.selvilia.gardenize.ui.activity.NotificationsActivity;
import com.selvilia.gardenize.ui.activity.ViewEventActivity;
import com.selvilia.gardenize.ui.activity.WebViewActivity;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.SharedPreferencesUtils;
import com.selvilia.gardenize.util.Utils;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SplashScreenActivity extends AppCompatActivity {

    /**
     * Request code matched in onRequestPermissionsResult to tell the storage-permission result
     * apart from other results.
     */
    public static final int REQUEST_CODE_WRITE_PERMISSION = 102;
    private static final String TAG = SplashScreenActivity.class.getSimpleName();
    /** Pending download, kept while the storage permission is requested **/
    private String url;
    /**
     * Set together with url only when checkForStoragePermission has to ask for permission; both
     * stay null when the permission was already granted or never needed.
     */
    private String category;

    /**
     * Holds every subscription passed to manageSubscription so onDestroy can cancel them together;
     * in RxJava 1 a CompositeSubscription that is already unsubscribed also cancels anything added
     * to it later.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    /** Utilities **/
    protected void manageSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    /**
     * Runs after delayUserCheck's 600 ms wait. A user id other than -1 together with a successful
     * sync flag starts a database lookup. Any other combination skips the lookup, sets the
     * language if none is saved yet, and opens the welcome screen.
     */
    public void getCurrentUser() {
        long userId = GardenizeApplication.getUserIdNew(this);
        boolean isUserSyncSuccessfully = GardenizeApplication.isUserSyncSuccessfully(this);

        if (userId != -1 && isUserSyncSuccessfully) {
            // The query runs on the io scheduler and its result arrives on the main thread because
            // the callback starts activities; tracking the subscription lets onDestroy cancel it.
            manageSubscription(DBManager.getInstance().getUser("splash-screen",userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(currentUser -> {
                        if (currentUser != null) {
                            // Tags crash reports with the user's id and email before leaving the
                            // splash screen.
                            FirebaseCrashlytics.getInstance().setUserId(String.valueOf(currentUser.getId()));
                            FirebaseCrashlytics.getInstance().setCustomKey("email", currentUser.getEmail());
                            Intent intent = new Intent(this, HomeActivityNew.class);

                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            // finish() takes the splash screen off the back stack so Back from the
                            // home screen does not return here.
                            finish();
                        } else {
                            // A stored id with no matching user is treated as an invalid session:
                            // the session is logged out before the welcome screen opens.
                            GardenizeApplication.logout(GardenizeApplication.getContext());
                            Intent intent = new Intent(this, WelcomeActivity.class);
                            intent.putExtra(WelcomeActivity.EXTRA_ANIMATE, false);

                            startActivity(intent);
                            finish();
                        }
                    }, e -> Log.e(TAG, e.getMessage(), e)));
        } else {
            //if no language is saved yet, use the system language
            String lang = SharedPreferencesUtils.getPrefString("Language", this);
            // A null preference means no language has been chosen yet; a language that is already
            // saved is left untouched.
            if (lang == null) {
                String defaultLang;
                // API 24 introduced the locale list, so its first entry is used; older releases
                // expose only the single configuration locale.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    defaultLang = Resources.getSystem().getConfiguration().getLocales().get(0)
                            .getDisplayLanguage(Locale.ENGLISH);
                } else {
                    defaultLang = Resources.getSystem().getConfiguration().locale.getDisplayLanguage(Locale.ENGLISH);
                }
                // Keeps only the first word of the English display name; for example, "Norwegian
                // Bokmål" splits into two words and becomes "Norwegian".
                if (defaultLang.split(" ").length > 1) {
                    defaultLang = defaultLang.split(" ")[0];
                }
                GardenizeApplication.getContext().changeLang(defaultLang, this);
            }
            Intent intent = new Intent(this, WelcomeActivity.class);
            intent.putExtra(WelcomeActivity.EXTRA_ANIMATE, false);

            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A shared image URI is stored on the application object; this activity does not read it
        // back.
        if (getIntent().hasExtra(Intent.EXTRA_STREAM)) {
            Uri imageUri = getIntent().getParcelableExtra(Intent.EXTRA_STREAM);

            GardenizeApplication.getContext().setExtraUri(imageUri);
        }

        Bundle extras = getIntent().getExtras();

        // Any extras at all are treated as a notification payload. Missing keys come back as null,
        // and onCheckClick ignores a null category. The notification's screen is started before
        // the normal startup flow below, which only navigates after the deep-link lookup and the
        // delay.
        if (extras != null) {
            //Intent coming from Push Notification
            String link = extras.getString("link");
            String category = extras.getString("category");
            String eventId = extras.getString("event_id");
            String inspirationId = extras.getString("inspiration_feed_link");
            onCheckClick(link, category, eventId, inspirationId);
            // The open is tracked for every launch with extras, whether or not a category matched.
            trackOpenNotification(extras);
        }

        /** Set default sorting **/
        int savedSort = SharedPreferencesUtils.getPrefIntDefault("plantSortingSelected");
        // A stored value of 0 is treated as unset, so the three sort preferences are seeded
        // together; once written they are never overwritten here.
        if (savedSort == 0) {
            SharedPreferencesUtils.putPrefInt("plantSortingSelected", 1, this);
            SharedPreferencesUtils.putPrefInt("areaSortingSelected", 7, this);
            SharedPreferencesUtils.putPrefInt("eventSortingSelected", 11, this);
        }

        // The flag is static on the helper. When it is false, startup stops at the dialog, and
        // initData runs only from the dialog's button.
        if (!GardenizeDBHelper.isUpgradeSuccessful) {
            //Show Dialog with information and Ok button that opens the app settings

            showDialog($InternalALPlugin.getStringNoDefaultValue(this, R.string.android_versionupdate_failure_warning)
                    , $InternalALPlugin.getStringNoDefaultValue(this, R.string.button_ok), this);
        } else {
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending user lookup and the delay timer so getCurrentUser does not run after
        // the activity is gone.
        subscriptions.unsubscribe();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_WRITE_PERMISSION:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0) {
                    // An empty result array means the request was cancelled, which leads to
                    // neither a download nor a toast.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // Resumes only a download that checkForStoragePermission saved before
                        // asking for the permission.
                        if (category != null && url != null) {
                            downloadFile(url, category);
                        }
                    } else {
                        Utils.showToast(this, $InternalALPlugin.getStringNoDefaultValue(getResources(), R.string.toast_permission_denied));
                    }
                }
                break;
            default:
                // Other request codes go to the superclass, which forwards them to fragments.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Maps the file category to a MIME type, leaving an empty string for any other category. The
     * download then starts only for a non-empty link with a connection; without a connection it
     * shows a toast, and a null or empty link does nothing.
     */
    private void downloadFile(String link, String category) {
        String mimeType = "";

        if (category != null) {
            switch (category) {
                case "file_zip":
                    mimeType = "application/zip";
                    break;
                case "file_excel":
                    mimeType = "application/vnd.ms-excel";
                    break;
                case "file_pdf":
                    mimeType = "application/pdf";
                    break;
            }
        }
        if (link != null && !link.isEmpty()) {
            if (GardenizeApplication.getContext().hasInternetConnection()) {
                downloadFileFrom(link, mimeType);
            } else {
                Utils.showToast(this, $InternalALPlugin.getStringNoDefaultValue(this, R.string.toast_no_internet));
            }
        }
    }

    /**
     * Hands the download to the system DownloadManager, which runs it outside this activity and
     * shows a notification while it runs and after it completes. The file is saved to the public
     * Downloads folder.
     */
    private void downloadFileFrom(String url, String mimeType) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setMimeType(mimeType);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // guessFileName gets no Content-Disposition header here, so the name comes from the URL
        // path, and the MIME type supplies an extension when the path has none.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, "", mimeType));
        DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        // The returned download id is not kept; progress is shown only through the system
        // notification.
        dm.enqueue(request);
        Utils.showToast(this, $InternalALPlugin.getStringNoDefaultValue(this, R.string.download_started));
    }

    /**
     * Asks the dynamic-links service to resolve the launch intent. Success and failure both end in
     * delayUserCheck, so startup continues even if the lookup fails. The listeners are scoped to
     * this activity, so they are removed if it stops first.
     */
    private void initData() {
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, pendingDynamicLinkData -> {
                    Uri deepLink = null;

                    if (pendingDynamicLinkData != null) {
                        deepLink = pendingDynamicLinkData.getLink();
                    }

                    // A resolved dynamic link takes priority; otherwise the intent's data URI, if
                    // any, is stored. With neither, the stored deep link is not touched.
                    if (deepLink != null) {
                        GardenizeApplication.getContext().setDeepLinkUrl(deepLink.toString());
                    } else if (getIntent().getData() != null) {
                        GardenizeApplication.getContext().setDeepLinkUrl(getIntent().getData().toString());
                    }
                    delayUserCheck();
                })
                .addOnFailureListener(this, e -> {
                    Log.w(TAG, "getDynamicLink:onFailure", e);
                    delayUserCheck();
                });
    }

    /**
     * Observable.empty() emits nothing and completes at once; delay pushes that completion back by
     * 600 ms, and doOnCompleted then calls getCurrentUser. Tracking the subscription means
     * destroying the activity inside that window cancels the navigation.
     */
    private void delayUserCheck() {
        manageSubscription(Observable.empty()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .delay(600, TimeUnit.MILLISECONDS)
                .doOnCompleted(this::getCurrentUser)
                .subscribe());
    }

    /**
     * Copies the notification id, title and the "links" extra (sent under the key "type") into an
     * analytics event; absent keys become null values.
     */
    private void trackOpenNotification(Bundle extras) {
        Bundle bundle = new Bundle();

        bundle.putString("id", extras.getString("notification_id"));
        bundle.putString("title", extras.getString("title"));
        bundle.putString("type", extras.getString("links"));

        GardenizeApplication.getMixPanel().track("push_notification_open", Utils.getJsonObjectFromBundle(bundle));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Every Context this activity uses is the plugin's wrapper around the base context.
        super.attachBaseContext($InternalALPlugin.wrap(newBase));
    }

    /** Fallback for Sydalio SDK AppCompat Support **/
    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // The plugin sees each view name and attribute set first; the view that is returned still
        // comes from the superclass.
        $InternalALPlugin.onCreateView(name, context, attrs);
        return super.onCreateView(name, context, attrs);
    }

    /**
     * Dispatches a notification by category. A null or unknown category does nothing, and the
     * three file categories share one path through the storage-permission check.
     */
    public void onCheckClick(String link, String category, String eventId, String inspirationId) {
        if (category != null) {
            switch (category) {
                case "link":
                    openCategoryLink(link);
                    break;
                case "file_zip":
                case "file_excel":
                case "file_pdf":
                    checkForStoragePermission(link, category);
                    break;
                case "standard":
                    clickOnStandardCategory(link, category, inspirationId);
                    break;
                case "sync_trigger":
                    triggerSync();
                    break;
                case "reminder":
                    // A null or non-numeric event_id makes parseLong throw NumberFormatException,
                    // which is only logged, so no event screen opens.
                    try {
                        DBManager.getInstance().getEvent("dynamic-link", Long.parseLong(eventId))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(event -> {
                                    // Opens the event's view screen for the current user id and
                                    // the id of the event that was loaded.
                                    startActivity(ViewEventActivity.getIntent(GardenizeApplication.getUserIdNew(this), event.getId()));
                                }, e -> Log.e(TAG, e.getMessage(), e));
                    } catch (NumberFormatException e) {
                        Log.e(TAG, e.getMessage(), e);
                    }
                    break;
                case "weather_alert":
                    startActivity(new Intent(this, NotificationsActivity.class));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Checks connectivity before opening the link in the in-app web view; openWebView checks again
     * and also drops a null or empty link.
     */
    public void openCategoryLink(String link) {
        if (GardenizeApplication.getContext().hasInternetConnection()) {
            openWebView(link);
        } else {
            Utils.showToast(this, $InternalALPlugin.getStringNoDefaultValue(this, R.string.toast_no_internet));
        }
    }

    /**
     * Only the listed link values do anything. Most open the home screen with the category, link
     * and inspiration id as extras. The "new_" values open an empty editor, and any other value,
     * or an empty link, is ignored.
     */
    public void clickOnStandardCategory(String link, String category, String inspirationFeedId) {
        if (link != null && link.length() > 0) {
            switch (link) {
                case "my_garden":
                case "my_diary":
                case "inspiration_feed":
                case "plant_database":
                case "gardenizers":
                case "plantid":
                case "upgrade_page":
                case "set_location":
                case "discover_gardenizers":
                case "exports":
                case "my_areas":
                case "my_event":
                case "profile":
                    Intent intent = new Intent(this, HomeActivityNew.class);

                    intent.putExtra("Notification Category", category);
                    intent.putExtra("Notification link", link);
                    intent.putExtra("inspiration_feed_link", inspirationFeedId);
                    startActivity(intent);
                    break;
                case "new_event":
                    startActivity(new Intent(this, EditEventActivity.class));
                    break;
                case "new_plant":
                    startActivity(new Intent(this, EditPlantActivity.class));
                    break;
                case "new_area":
                    startActivity(new Intent(this, EditAreaActivity.class));
                    break;
            }
        }
    }

    public void triggerSync(){
        // Starts the sync worker with a fixed action string for the sync service's start action.
        SyncUtil.INSTANCE.startSyncWorker("com.selvilia.gardenize.syncronization.SyncService#START", this);
    }

    /**
     * The permission is requested only below API 29 (Android 10) and only when it is not yet
     * granted; in every other case the download starts at once. Before the request, url and
     * category are saved for onRequestPermissionsResult.
     */
    public void checkForStoragePermission(String url, String category) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            this.url = url;
            this.category = category;

            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_CODE_WRITE_PERMISSION);
        } else {
            downloadFile(url, category);
        }
    }

    private void openWebView(String link) {
        // A connection and a non-empty link are both required; otherwise nothing happens and no
        // message is shown.
        if (GardenizeApplication.getContext().hasInternetConnection() && link != null && link.length() > 0) {
            try {
                Intent intent = new Intent(this, WebViewActivity.class);

                intent.putExtra("url", link);
                startActivity(intent);
            } catch (Exception e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }
    }

    /**
     * Builds a non-cancelable dialog, so Back and taps outside it cannot dismiss it; the button is
     * the only way out.
     */
    private void showDialog(String message, String positiveButtonText, Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setMessage(message)
                .setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // The button resumes normal startup through initData and also opens this
                        // app's system details page in a new task. The static flag is then set to
                        // true, so later checks treat the upgrade as done.
                        initData();
                        //Open the app's details page in the system settings
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);

                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(uri);
                        startActivity(intent);
                        GardenizeDBHelper.isUpgradeSuccessful = true;
                        dialog.dismiss();
                    }
                });

        builder.setCancelable(false);
        // Create the AlertDialog object and show it
        builder.create();
        builder.show();
    }
}
