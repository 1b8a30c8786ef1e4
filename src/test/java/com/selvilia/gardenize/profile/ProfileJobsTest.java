/*
 * Drives the profile, settings, feedback, premium and export screens under Robolectric and checks
 * what reaches the BackendServer that StandIns.backend() returns. Each test first calls signedIn,
 * which sets the token, user id, tier and local user, so every activity built afterwards starts as
 * signed in. Helpers then reach a screen (profileTab, settings, premiumPage), move to the next
 * activity from the intent the current one started (follow), and hand results back (returnResult).
 * Views are found by the words they show and acted on by a real touch or a click. Every wait goes
 * through await, which pumps the main looper until a condition holds or 30 seconds pass.
 */
package com.selvilia.gardenize.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.DBManager;
import com.selvilia.gardenize.data.TestDatabase;
import com.selvilia.gardenize.data.models.TierType;
import com.selvilia.gardenize.data.models.User;
import com.selvilia.gardenize.networking.essentials.HeaderData;
import com.selvilia.gardenize.networking.models.Authorization;
import com.selvilia.gardenize.networking.models.LogInWithEmail;
import com.selvilia.gardenize.networking.retrofit.ApiManager;
import com.selvilia.gardenize.stubs.BackendServer;
import com.selvilia.gardenize.testing.AppProcess;
import com.selvilia.gardenize.testing.StandIns;
import com.selvilia.gardenize.ui.activity.ChangePasswordActivity;
import com.selvilia.gardenize.ui.activity.CountrySelectionActivity;
import com.selvilia.gardenize.ui.activity.EditProfileActivity;
import com.selvilia.gardenize.ui.activity.ExportToolActivity;
import com.selvilia.gardenize.ui.activity.FeedbackActivity;
import com.selvilia.gardenize.ui.activity.HomeActivityNew;
import com.selvilia.gardenize.ui.activity.MapActivity;
import com.selvilia.gardenize.ui.activity.PremiumActivity;
import com.selvilia.gardenize.ui.activity.SettingsActivity;
import com.selvilia.gardenize.ui.activity.WebViewActivity;
import com.selvilia.gardenize.ui.dialog.SingleSelectionPickerDialog;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.ValuesUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Locale;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

/**
 * The profile jobs as a person does them from home (its profile and my garden tabs, or the link of
 * a push), on the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProfileJobsTest.App.class)
public class ProfileJobsTest {

    /**
     * Every account that signedIn creates gets this password, and the change-password tests check
     * against it; the refused-change test logs in with it again to show it still works.
     */
    private static final String PASSWORD = "secret1";

    /**
     * The app on the stand-ins, with what Android's start-up provider does before it (WorkManager)
     * and its own database (DBManager keeps one per process).
     */
    public static class App extends GardenizeApplication {
        @Override
        public void onCreate() {
            AppProcess.start(this);
            StandIns.backend();
            // This runs before super.onCreate, so WorkManager is already set up when the
            // application's own start-up runs.
            WorkManager.initialize(this, new Configuration.Builder().setDefaultProcessName(getProcessName()).build());
            super.onCreate();
        }

        @Override
        public void onTerminate() {
            // Undoes AppProcess.start, in the reverse order from onCreate, before the base class
            // tears down.
            AppProcess.end(this);
            super.onTerminate();
        }
    }

    /** The next test class's app opens its own database too. */
    @After
    public void closeDatabase() {
        // Runs after every test, whether it passed or failed.
        TestDatabase.close();
    }

    /**
     * Polls value until it gives something other than null or Boolean.FALSE, so a Boolean supplier
     * works as a condition and an object supplier works as a lookup whose result is returned. Each
     * pass runs the main looper for 50 ms of Robolectric time, then sleeps 20 ms of real time. The
     * 30 000 ms deadline is wall-clock time, so a run that never settles makes at most about 1500
     * passes before it fails.
     */
    static <T> T await(String what, Supplier<T> value) {
        long deadline = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T got = value.get();
            if (got != null && !Boolean.FALSE.equals(got)) {
                return got;
            }
            try {
                // The looper idle only advances Robolectric's clock; the real sleep gives work on
                // other threads time to finish.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure, so the loop never ends quietly with a wrong
                // value.
                throw new AssertionError(e);
            }
        }
        // The message names what was awaited, so a timeout shows which step never arrived.
        throw new AssertionError("timed out waiting for " + what);
    }

    /**
     * A new account signed in on this device as the sign-in screen leaves it (token, user id,
     * tier, the server's user in the local database); returns its id.
     */
    static long signedIn(BackendServer backend, String email) {
        // The server's id for the account is returned at the end; tests use it to read that user's
        // profile, feedback and exports from the backend.
        long id = backend.addUser(email, PASSWORD);
        // The toBlocking().first() call blocks until the first emission, and a refused login
        // throws here rather than leaving a half signed-in state.
        Authorization authorization = ApiManager.getInstance().getApiMethods()
                .logInWithEmail(null, new LogInWithEmail(email, PASSWORD, null, "test")).toBlocking().first();
        // This must come before getMe, which reads the token back from HeaderData.
        HeaderData.setAccessToken("Bearer " + authorization.getAuthorization());
        User user = ApiManager.getInstance().getApiMethods().getMe(HeaderData.getAccessToken()).toBlocking().first();
        // The local id is set to the server id, so the local row, the stored user id and the
        // returned id all agree.
        user.setId(user.getServerId());
        GardenizeApplication.setUserIdNew(GardenizeApplication.getContext(), user.getId());
        GardenizeApplication.getContext().setUserSubscriptionTier(user.getPremium());
        DBManager.getInstance().insertUser(user);
        return id;
    }

    /** Home, on its profile tab, opened by the user's picture in the drawer. */
    static HomeActivityNew profileTab() {
        // setup() runs create, start and resume; the tab switch below needs a resumed activity.
        HomeActivityNew home = Robolectric.buildActivity(HomeActivityNew.class).setup().get();
        // The drawer header may not be inflated yet, so await polls until the picture view exists,
        // then clicks it.
        await("the drawer's header", () -> home.getBinding().navigationView.<View>findViewById(R.id.image_profile)).performClick();
        // Lets the tab change caused by the click finish before callers look for views on the
        // profile tab.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Opens the screen that the activity started last. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // followed only once. The check on the class name fails the test if a different screen was
        // started.
        Intent intent = await(type.getSimpleName(), () -> shadowOf(from).getNextStartedActivity());
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built from the started intent, so the new screen gets the same extras the app passed.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Hands a screen's result back to the one that asked for it. */
    static void returnResult(Activity to, Activity from) {
        // Takes the request that to started for a result and delivers from's result code and data
        // to it. So from must have been started for a result and must have set its result before
        // finishing.
        shadowOf(to).receiveResult(shadowOf(to).getNextStartedActivityForResult().intent,
                shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /**
     * Depth-first search that checks the view itself first, then its children in order; it returns
     * the first match or null.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks a row of a list after laying it out. */
    static void clickRow(RecyclerView list, int position) {
        // A RecyclerView binds no rows until it is measured and laid out. An exact 480 by 2000
        // pixel size makes the rows that fit in that height available to
        // findViewHolderForAdapterPosition, so position must be one of those rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a choice in the open single-choice picker and confirms it. */
    static void pick(FragmentActivity activity, int position) {
        // Lets the picker's fragment transaction finish, so the lookup by its tag finds it.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(SingleSelectionPickerDialog.TAG);
        clickRow(picker.requireView().findViewById(R.id.rec_view), position);
        // The toolbar's end text confirms the choice; clicking a row only selects it.
        picker.requireView().findViewById(R.id.tv_toolbar_text_end).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The country by one touch on its field, the location from the map's my-location button (Google's map does not run here). */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void editedNameAndCountryReachTheServer() {
        BackendServer backend = StandIns.backend();
        long userId = signedIn(backend, "ann@example.com");
        HomeActivityNew home = profileTab();
        home.findViewById(R.id.tv_edit).performClick();
        EditProfileActivity edit = follow(home, EditProfileActivity.class);
        // Waits for the loaded name, so the edits below are not overwritten when the profile
        // arrives.
        await("the profile", () -> ((EditText) edit.findViewById(R.id.et_name)).getText().length() > 0);

        ((EditText) edit.findViewById(R.id.et_name)).setText("Annie");
        touch(edit, "Country");
        CountrySelectionActivity countries = follow(edit, CountrySelectionActivity.class);
        // Filters the list without submitting the search; row 0 is the first country left after
        // the filter.
        countries.getBinding().toolbarSearch.etSearch.setQuery("Swe", false);
        clickRow(find(countries.findViewById(android.R.id.content), RecyclerView.class), 0);
        assertTrue(countries.isFinishing());
        returnResult(edit, countries);
        // Country is the hint of a TextInputLayout, so shown returns the field inside it, which
        // must now read Sweden.
        assertEquals("Sweden", ((EditText) shown(edit, "Country", false)).getText().toString());
        touch(edit, "Location not set");
        MapActivity map = follow(edit, MapActivity.class);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(59.33);
        here.setLongitude(18.07);
        // The last known location is set before the my-location button is touched, so the map
        // reads 59.33, 18.07, the same values asserted on the server below.
        shadowOf(map.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        ArrayList<View> myLocation = new ArrayList<>();
        // The button is found by its content description because it shows no text.
        map.getWindow().getDecorView().findViewsWithText(myLocation, "Map my location", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        touch(myLocation.get(0));
        touch(map, "Continue");
        assertTrue(map.isFinishing());
        returnResult(edit, map);
        // The label now reads Location set, which only happens after the map's result is applied.
        shown(edit, "Location set", false);
        touch(edit, "Public profile");
        // The end text of the toolbar saves the form.
        edit.findViewById(R.id.tv_toolbar_text_end).performClick();

        await("the saved profile", edit::isFinishing);
        assertEquals("Annie", backend.profile(userId).get("first_name").getAsString());
        assertEquals("Sweden", backend.profile(userId).get("country").getAsString());
        // The 1e-9 tolerance allows for the coordinates passing through doubles and JSON.
        assertEquals(59.33, backend.profile(userId).get("latitude").getAsDouble(), 1e-9);
        assertEquals(18.07, backend.profile(userId).get("longitude").getAsDouble(), 1e-9);
        // After the Public profile toggle was touched, the server records the visibility as
        // private.
        assertEquals("private", backend.profile(userId).get("visibility").getAsString());
    }

    /**
     * The shown view that reads these words (a text, or the label of a field, whose field it
     * returns; to tap, the one that takes a tap), scrolled to as a person scrolls a long form,
     * after checking that it lies inside the window with an area to tap.
     */
    static View shown(Activity activity, String words, boolean tappable) {
        View window = activity.getWindow().getDecorView();
        // Polls until a matching view is shown, then scrolls to it and checks its bounds in the
        // overload below.
        return shown(activity, await(words, () -> withWords(window, words, tappable)), words);
    }

    /** The view, scrolled to, after checking that it lies inside the window with an area to tap. */
    static View shown(Activity activity, View view, String words) {
        View window = activity.getWindow().getDecorView();
        // With immediate set to true, the ancestors scroll at once, with no animation, so the
        // location read next is already final.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window coordinates: a view with zero size, or one sticking out past any edge of the
        // decor view, fails the test.
        assertTrue(words + " lies inside the window", view.getWidth() > 0 && view.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight());
        return view;
    }

    /**
     * Subtrees that are not shown are skipped whole. A TextInputLayout matches on its hint and
     * gives back its inner field. That check comes first because the layout itself is not a
     * TextView.
     */
    private static View withWords(View view, String words, boolean tappable) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextInputLayout && words.equals(String.valueOf(((TextInputLayout) view).getHint()))) {
            return ((TextInputLayout) view).getEditText();
        }
        // tappable only narrows text matches: an exact text match that is not clickable is
        // skipped, and the search goes on into its children and then its siblings.
        if (view instanceof TextView && words.equals(String.valueOf(((TextView) view).getText())) && (view.isClickable() || !tappable)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withWords(((ViewGroup) view).getChildAt(i), words, tappable);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Touches the shown view that reads these words (a text, or a field by its label) as a finger does. */
    static void touch(Activity activity, String words) {
        touch(shown(activity, words, false));
    }

    /** Touches the middle of the view, once it shows whole, as a finger does: the window hands the touch to whatever is there. */
    static void touch(View view) {
        Rect whole = new Rect();
        // The view's visible rectangle must match its full size, so it is not clipped by a scroll
        // or an edge before the touch lands.
        await("the whole view", () -> view.getGlobalVisibleRect(whole) && whole.width() == view.getWidth() && whole.height() == view.getHeight());
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // The down and up events share one time and the centre of the visible rectangle, with
            // no meta state.
            MotionEvent touch = MotionEvent.obtain(now, now, action, whole.exactCenterX(), whole.exactCenterY(), 0);
            // Sent to the root, so normal hit testing decides which view gets the touch; a view
            // lying over the target would take it instead.
            view.getRootView().dispatchTouchEvent(touch);
            // recycle hands the event back to MotionEvent's pool.
            touch.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the shown view that reads these words. */
    static void tap(Activity activity, String words) {
        // Unlike touch, performClick skips hit testing and calls the view's click handling
        // directly.
        shown(activity, words, true).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The settings, opened by the profile tab's settings button; title and Save show. */
    static SettingsActivity settings() {
        HomeActivityNew home = profileTab();
        home.findViewById(R.id.img_setting).performClick();
        SettingsActivity settings = follow(home, SettingsActivity.class);
        // Both checks fail the test unless the title and the Save button show whole inside the
        // window.
        shown(settings, "Settings", false);
        shown(settings, "Save", true);
        return settings;
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void unitsAndDateFormatAreKeptAfterARestart() {
        signedIn(StandIns.backend(), "bo@example.com");
        SettingsActivity settings = settings();
        // Waits until the stored date format is filled in, so the picks below start from the
        // loaded state.
        await("the settings", () -> ((EditText) shown(settings, "Date format", false)).getText().length() > 0);

        tap(settings, "Units");
        // The assertions below show that choice 1 of the units picker is imperial.
        pick(settings, 1);
        tap(settings, "Date format");
        // The assertions below show that choice 2 of the date-format picker is yyyy-MM-dd.
        pick(settings, 2);
        tap(settings, "Save");
        await("the saved settings", settings::isFinishing);

        // A fresh settings screen can only show these values by reading back what Save stored.
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        await("the kept date format", () -> "yyyy-MM-dd".equals(((EditText) shown(again, "Date format", false)).getText().toString()));
        assertEquals(again.getString(R.string.imperial), ((EditText) shown(again, "Units", false)).getText().toString());
        // Language was not touched, so it must still read English.
        assertEquals(again.getString(R.string.English), ((EditText) shown(again, "Language", false)).getText().toString());
    }

    /** The screen turns while the units picker is open; the picker comes back with its title and choices. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theUnitsPickerKeepsItsChoicesWhenTheScreenTurns() {
        signedIn(StandIns.backend(), "cy@example.com");
        // The controller is kept so the same activity can be recreated later.
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        await("the settings", () -> ((EditText) shown(settings.get(), "Units", false)).getText().length() > 0);
        tap(settings.get(), "Units");

        // recreate destroys the activity and builds a new one from its saved state, and the
        // fragment manager brings the picker back under the same tag.
        settings.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // settings.get() now returns the new instance, not the one that was tapped.
        View picker = ((DialogFragment) settings.get().getSupportFragmentManager().findFragmentByTag(SingleSelectionPickerDialog.TAG)).requireView();
        assertEquals("Units", ((TextView) picker.findViewById(R.id.tv_toolbar_title)).getText().toString());
        RecyclerView choices = picker.findViewById(R.id.rec_view);
        clickRow(choices, 1);
        assertEquals(settings.get().getString(R.string.imperial), ((TextView) choices.findViewHolderForAdapterPosition(1).itemView).getText().toString());
        // Picking a row enables the confirm button of the restored picker.
        assertTrue(picker.findViewById(R.id.tv_toolbar_text_end).isEnabled());
    }

    /** On Robolectric's default screen too; the plant comes from another device through the server. */
    @Test
    public void syncNowPullsAChangeMadeOnAnotherDevice() {
        BackendServer backend = StandIns.backend();
        long userId = signedIn(backend, "bea@example.com");
        SettingsActivity settings = settings();
        JsonObject plant = new JsonObject();
        plant.addProperty("name", "Basil");
        // The plant is added only on the server, so it can reach the local database only through
        // the sync.
        backend.addOwned(userId, "plant", plant);

        tap(settings, "Sync now");

        // Polls the local database after the sync, not the screen.
        await("the pulled plant", () -> DBManager.getInstance().getPlantsMap(userId, false, false).values().stream()
                .anyMatch(p -> "Basil".equals(p.getName())));
    }

    @Test
    public void aPickedProfilePictureIsUploadedAndShownFromItsUrl() throws Exception {
        BackendServer backend = StandIns.backend();
        long userId = signedIn(backend, "ida@example.com");
        File picked = new File(GardenizeApplication.getContext().getCacheDir(), "me.jpg");
        // Writes a real 64 by 48 JPEG so the upload carries a decodable image.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", picked);
        shadowOf(GardenizeApplication.getContext()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        HomeActivityNew home = profileTab();
        tap(home, "Edit profile");
        EditProfileActivity edit = follow(home, EditProfileActivity.class);
        await("the profile", () -> ((EditText) edit.findViewById(R.id.et_name)).getText().length() > 0);

        // the add button beside the profile picture, then the gallery's answer
        ViewGroup form = (ViewGroup) edit.findViewById(R.id.img_profile_picture).getParent();
        View add = null;
        // The first shown sibling after the picture view is taken as its add button.
        for (int i = form.indexOfChild(edit.findViewById(R.id.img_profile_picture)) + 1; add == null; i++) {
            if (form.getChildAt(i).isShown()) add = form.getChildAt(i);
        }
        View addButton = shown(edit, add, "the picture's add button");
        addButton.performClick();
        // peek leaves the request in place, which receiveResult needs in order to match it.
        Intent chooser = await("the picker", () -> shadowOf(edit).peekNextStartedActivityForResult()).intent;
        // The gallery's answer is a file Uri pointing at the JPEG written above.
        shadowOf(edit).receiveResult(chooser, Activity.RESULT_OK, new Intent(Intent.ACTION_GET_CONTENT).setData(Uri.fromFile(picked)));
        // The add button hides once the picked picture is applied.
        await("the picked picture", () -> !addButton.isShown());
        tap(edit, "Save");

        await("the saved profile", edit::isFinishing);
        String url = backend.profile(userId).getAsJsonObject("profileImage").get("url").getAsString();
        assertTrue(url.startsWith(backend.url() + "files/"));
        // A non-null read means the URL serves a decodable image.
        assertTrue(ImageIO.read(new URL(url)) != null);
        profileTab();
        // When url() ends with a slash, the substring keeps that slash, so for a URL like base +
        // files/x.jpg the request looked for is GET /files/x.jpg.
        await("the picture loaded from its URL", () -> backend.requests().stream().anyMatch(r -> r.startsWith("GET " + url.substring(backend.url().length() - 1))));
    }

    /** The settings' change-password screen, its form filled in and saved. */
    static ChangePasswordActivity changePassword(String email, String current, String wanted) {
        signedIn(StandIns.backend(), email);
        SettingsActivity settings = settings();
        tap(settings, "Password");
        ChangePasswordActivity change = follow(settings, ChangePasswordActivity.class);
        for (int field : new int[]{R.id.et_old_password, R.id.et_new_password, R.id.et_repeat_password}) {
            // All three fields must mask input as text passwords.
            assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, ((EditText) change.findViewById(field)).getInputType());
        }
        ((EditText) shown(change, "Current password", false)).setText(current);
        ((EditText) shown(change, "New password", false)).setText(wanted);
        ((EditText) shown(change, "Repeat password", false)).setText(wanted);
        tap(change, "Save");
        return change;
    }

    static boolean logsIn(String email, String password) {
        // Success maps to true and any error to false, so a refused login returns false instead of
        // throwing.
        return ApiManager.getInstance().getApiMethods().logInWithEmail(null, new LogInWithEmail(email, password, null, "test"))
                .map(authorization -> true).onErrorReturn(e -> false).toBlocking().first();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void passwordIsChangedOnTheServer() {
        // The current password is the right one, so the server should accept the change.
        ChangePasswordActivity change = changePassword("cy@example.com", PASSWORD, "greener2");

        await("the changed password", change::isFinishing);
        assertTrue(logsIn("cy@example.com", "greener2"));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aWrongCurrentPasswordKeepsTheOldOne() {
        ChangePasswordActivity change = changePassword("hal@example.com", "wrong12", "greener2");

        // Waits for any toast, then checks that it is the wrong-old-password message.
        await("the refusal", ShadowToast::getLatestToast);
        assertEquals(change.getString(R.string.be_error_change_password_incorrect_old_password), ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());
        // The original password still logs in, so the server kept it.
        assertTrue(logsIn("hal@example.com", PASSWORD));
    }

    /** Home's my garden tab, then its premium banner. */
    static PremiumActivity premiumPage() {
        HomeActivityNew home = Robolectric.buildActivity(HomeActivityNew.class).setup().get();
        // Switches to the my garden tab, whose banner holds the button clicked next.
        home.findViewById(R.id.my_garden).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.tv_yes_please).performClick();
        return follow(home, PremiumActivity.class);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void feedbackReachesTheServer() {
        BackendServer backend = StandIns.backend();
        long userId = signedIn(backend, "di@example.com");
        PremiumActivity premium = premiumPage();
        premium.findViewById(R.id.btn_premium_contact_us).performClick();
        FeedbackActivity feedback = follow(premium, FeedbackActivity.class);
        ViewGroup form = (ViewGroup) feedback.getBinding().getRoot();
        // Waits for the e-mail field to fill, so the message is sent with the profile's address.
        await("the e-mail", () -> ((EditText) feedback.findViewById(R.id.edit_email)).getText().length() > 0);
        ((EditText) feedback.findViewById(R.id.text_input_edit_text)).setText("Seeds");
        ((TextInputLayout) form.getChildAt(5)).getEditText().setText("More seed packages, please.");
        tap(feedback, "Send message");

        await("the sent message", feedback::isFinishing);
        // The first feedback stored for the user holds the typed message and the e-mail filled in
        // from the profile.
        assertEquals("More seed packages, please.", backend.feedback(userId).get(0).get("message").getAsString());
        assertEquals("di@example.com", backend.feedback(userId).get(0).get("email").getAsString());
    }

    /** A mistyped e-mail and no subject show their errors and send nothing; once put right, the message goes. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void feedbackWaitsForAValidEmailAndASubject() {
        BackendServer backend = StandIns.backend();
        long userId = signedIn(backend, "ev@example.com");
        PremiumActivity premium = premiumPage();
        premium.findViewById(R.id.btn_premium_contact_us).performClick();
        FeedbackActivity feedback = follow(premium, FeedbackActivity.class);
        EditText email = (EditText) shown(feedback, "Profile email", false);
        await("the e-mail", () -> email.getText().length() > 0);
        email.setText("ev@example");
        ((EditText) shown(feedback, "Message", false)).setText("More seed packages, please.");
        tap(feedback, "Send message");

        // The e-mail error text must show on screen.
        shown(feedback, feedback.getString(R.string.be_error_signup_email_required), false);
        assertFalse("the form stays", feedback.isFinishing());
        email.setText("ev@example.com");
        ((EditText) shown(feedback, "Subject", false)).setText("Seeds");
        tap(feedback, "Send message");
        await("the sent message", feedback::isFinishing);
        // Exactly one message arrived, so the first Send message tap sent nothing.
        assertEquals(1, backend.feedback(userId).size());
        assertEquals("ev@example.com", backend.feedback(userId).get(0).get("email").getAsString());
    }

    /** The report of another gardener, as the report entry of that gardener's profile opens it. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aReportWithItsReasonReachesTheServer() {
        BackendServer backend = StandIns.backend();
        long userId = signedIn(backend, "jo@example.com");
        long other = backend.addUser("kim@example.com", PASSWORD);
        // Built straight from FeedbackActivity.getIntent with the other user's id, as that user's
        // profile would open it.
        FeedbackActivity report = Robolectric.buildActivity(FeedbackActivity.class, FeedbackActivity.getIntent(other)).setup().get();

        tap(report, "Spam");
        tap(report, "Send report");

        await("the sent report", report::isFinishing);
        // The report is stored under the reporting user, with the reason in lower case.
        assertEquals("spam", backend.feedback(userId).get(0).get("reason").getAsString());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void premiumPageListsTheTiersAndAPurchaseAttemptStaysFree() {
        BackendServer backend = StandIns.backend();
        signedIn(backend, "ed@example.com");
        PremiumActivity premium = premiumPage();
        shadowOf(Looper.getMainLooper()).idle();
        for (int tier : new int[]{R.id.stv_premium_tier_month, R.id.stv_premium_tier_three_months, R.id.stv_premium_tier_year}) {
            assertEquals(View.VISIBLE, premium.findViewById(tier).getVisibility());
        }
        for (int question = 1; question <= 4; question++) {
            shown(premium, "Premium faq question " + question, false);
        }
        // Touching question 1 opens it, and its answer must then show.
        touch(premium, "Premium faq question 1");
        shown(premium, "Premium faq answer 1", false);
        premium.findViewById(R.id.stv_premium_tier_year).performClick();
        premium.findViewById(R.id.btn_premium_buy).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Clicking buy completes no purchase, so the tier stays FREE and the free-subscription
        // panel still shows.
        assertEquals(TierType.FREE, GardenizeApplication.getContext().getCurrentSubscriptionTier());
        assertEquals(View.VISIBLE, premium.findViewById(R.id.cl_premium_free_subs).getVisibility());
        // No payment verification request reached the server.
        assertTrue(backend.requests().stream().noneMatch(r -> r.contains("payments/verify-google-payment")));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void exportRequestWithTheChosenTypeReachesTheServer() {
        BackendServer backend = StandIns.backend();
        long userId = signedIn(backend, "fi@example.com");
        // The Notification link extra set to exports makes home start the export tool as soon as
        // it is set up.
        Intent push = new Intent(GardenizeApplication.getContext(), HomeActivityNew.class).putExtra("Notification link", "exports");
        HomeActivityNew home = Robolectric.buildActivity(HomeActivityNew.class, push).setup().get();
        ExportToolActivity export = follow(home, ExportToolActivity.class);
        touch(export, "Try it for free");
        ViewGroup steps = (ViewGroup) export.getSupportFragmentManager().findFragmentById(R.id.fragment_container).requireView();
        // Child 3 of the step fragment's view is the e-mail field; the wait lasts until it has
        // been filled in.
        await("the e-mail", () -> ((EditText) steps.getChildAt(3)).getText().length() > 0);
        touch(export, "Export spreadsheet");
        touch(export, "Export send to");
        touch(export, "Export start");

        // Returns the first export request once one exists; until then the supplier gives null and
        // await keeps polling.
        JsonObject sent = await("the export request", () -> backend.exports(userId).isEmpty() ? null : backend.exports(userId).get(0));
        assertEquals("fi@example.com", sent.get("email").getAsString());
        assertEquals("excel", sent.get("type").getAsString());
        // free is 1 because the export began from Try it for free.
        assertEquals(1, sent.get("free").getAsInt());
    }

    @Test
    public void helpLinkOpensTheWebPageScreen() {
        signedIn(StandIns.backend(), "gu@example.com");
        PremiumActivity premium = premiumPage();
        tap(premium, "Upgrade compare features");
        WebViewActivity page = follow(premium, WebViewActivity.class);
        // The expected link depends on the default locale's language, as the page screen's does.
        assertEquals(ValuesUtils.getPricingTableLinkByLocale(Locale.getDefault().getLanguage()),
                shadowOf(page.getBinding().webView).getLastLoadedUrl());
    }
}
