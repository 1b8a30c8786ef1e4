/*
 * Robolectric tests of home's planner tab as a signed-in person uses it. Each test seeds the
 * backend through a Person with events, activity types, tips, follows, a profile or an IP
 * location. It then signs in to HomeActivityNew and works the week calendar, the to-do form, the
 * filter sheet, the tips, the buttons or the notifications. Results are checked both on screen,
 * through the Person helpers that gather texts and views, and in what the backend recorded,
 * through its stored records and request log. The private helpers at the end reach the planner
 * fragment held in home's content container, and through it the child fragments.
 */
package com.selvilia.gardenize.planner;

import static com.selvilia.gardenize.planner.Person.await;
import static com.selvilia.gardenize.planner.Person.click;
import static com.selvilia.gardenize.planner.Person.inRow;
import static com.selvilia.gardenize.planner.Person.texts;
import static com.selvilia.gardenize.planner.Person.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.DBManager;
import com.selvilia.gardenize.data.models.UserProfile;
import com.selvilia.gardenize.start.StandInApplication;
import com.selvilia.gardenize.ui.activity.ActivityTypePickerActivity;
import com.selvilia.gardenize.ui.activity.EditEventActivity;
import com.selvilia.gardenize.ui.activity.HomeActivityNew;
import com.selvilia.gardenize.ui.dialog.UpgradeDialog;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.calendar.utils.CalendarUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** Home's planner tab, as a signed-in person uses it, on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApplication.class, qualifiers = "w411dp-h891dp")
public class PlannerTest {

    /**
     * Start of the current week from the app's own CalendarUtils, so seeded events fall in the
     * week the planner shows on opening. JUnit makes a new instance for each test, so this is
     * computed per test.
     */
    private final LocalDate monday = CalendarUtils.INSTANCE.getStartDateOfCurrentWeek();

    @Test
    public void weekShowsTheEventsOfTheChosenDay() throws Exception {
        Person ann = new Person("week@example.com");
        ann.addEvent(ann.activityType("Watering"), monday);
        ann.addEvent(ann.activityType("Weeding"), monday.plusDays(1));
        HomeActivityNew home = ann.signInToHome();
        // Waiting for both events confirms the data loaded before the chosen day is changed.
        await(() -> texts(home, R.id.text_event_name).size() == 2);

        // Finds the day cell whose number is Tuesday's day of the month; if Monday falls on day
        // 28, the text searched is "29". Within one week a day number cannot repeat.
        View weekday = views(home.findViewById(R.id.weekly_calendar), R.id.text_day).stream()
                .filter(day -> texts(day, R.id.text_day).contains(String.valueOf(monday.plusDays(1).getDayOfMonth())))
                .findFirst().orElseThrow();
        // The click goes to the day text's grandparent, the cell of the week row; the two
        // getParent calls depend on that layout depth.
        click((View) weekday.getParent().getParent());

        await(() -> texts(home, R.id.text_event_name).equals(List.of("Weeding")));
        assertEquals(List.of("Weeding"), texts(home, R.id.text_event_name));
    }

    @Test
    public void aToDoAPaidUserAddsForTodayShowsInTheWeek() throws Exception {
        Person ann = new Person("todo@example.com");
        // Only the activity type is created and no event, so the week starts empty and the final
        // list holds just the new to-do.
        ann.activityType("Watering");
        HomeActivityNew home = ann.signInToHome();
        Person.setPremium();

        click(home.findViewById(R.id.button_add_new_to_do));
        // Each screen in this flow is built by hand from the intent its opener recorded, since
        // Robolectric does not launch it.
        Intent add = shadowOf(home).getNextStartedActivity();
        EditEventActivity form = Robolectric.buildActivity(EditEventActivity.class, add).setup().get();
        click(form.findViewById(R.id.et_activity_type));
        Intent pick = shadowOf(form).getNextStartedActivity();
        ActivityTypePickerActivity types = Robolectric.buildActivity(ActivityTypePickerActivity.class, pick).setup().get();
        // Taps the radio button in the Watering row, waiting until the picker's list shows that
        // row.
        click(await(() -> inRow(types.getWindow().getDecorView(), R.id.txtItemName, "Watering", R.id.rb)));
        // The toolbar's end text confirms the choice, which sets the picker's result read on the
        // next line.
        click(types.findViewById(R.id.tv_toolbar_text_end));
        // Hands the picker's result code and intent back to the form, as onActivityResult would
        // deliver them on a device.
        shadowOf(form).receiveResult(pick, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        click(form.findViewById(R.id.btn_edit_event_save));
        // Waits for both the form to finish and the event to reach the backend before returning
        // the form's result to home.
        await(() -> form.isFinishing() && !ann.backend.stored(ann.id, "event").isEmpty());
        shadowOf(home).receiveResult(add, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());

        await(() -> texts(home, R.id.text_event_name).equals(List.of("Watering")));
    }

    @Test
    public void aSavedLocationSouthOfTheEquatorIsKeptOverTheIpLookup() throws Exception {
        Person ann = new Person("south@example.com");
        // The saved profile has a negative latitude, south of the equator, while the IP lookup set
        // next gives a northern one, so the test can tell which source the app kept.
        ann.backend.updateProfile(ann.id, JsonParser.parseString("{\"latitude\":-33.87,\"longitude\":151.21,\"country\":\"Australia\",\"city\":\"Sydney\"}").getAsJsonObject());
        ann.backend.setLocation(JsonParser.parseString("{\"lat\":59.33,\"lon\":18.07,\"country\":\"Sweden\",\"regionName\":\"Stockholm\",\"city\":\"Stockholm\"}").getAsJsonObject());
        try {
            HomeActivityNew home = ann.signInToHome();
            // The calendar-events POST is used as the sign that startup has run past the location
            // step; the trailing space in the prefix keeps longer paths from matching.
            await(() -> ann.backend.requests().stream().anyMatch(r -> r.startsWith("POST /v1/event/calendar-events ")));

            // Reads the profile from the app's local database, blocking on the first item the
            // query emits.
            UserProfile saved = DBManager.getInstance().getUser("profile", GardenizeApplication.getUserIdNew(home)).toBlocking().first().getProfile();
            assertEquals("Sydney", saved.getCity());
            // The latitude must stay the saved negative value; a tolerance of 1e-9 allows only
            // floating-point noise.
            assertEquals(-33.87, saved.getLatitude(), 1e-9);
        } finally {
            // Clearing the IP location in finally resets it even when an assertion above fails.
            ann.backend.setLocation(null);
        }
    }

    @Test
    public void monthViewAsAFreeUserOpensTheUpgradePrompt() throws Exception {
        // No premium is set here, so the person signs in as a free user.
        HomeActivityNew home = new Person("month@example.com").signInToHome();

        click(home.findViewById(R.id.image_down_arrow));

        // The upgrade dialog is looked up by its TAG in the planner fragment's child manager, and
        // the month calendar must stay hidden.
        assertTrue(planner(home).getChildFragmentManager().findFragmentByTag(UpgradeDialog.TAG) instanceof UpgradeDialog);
        assertEquals(View.GONE, home.findViewById(R.id.monthly_calendar).getVisibility());
    }

    @Test
    public void markingAnEventCompletedReachesTheStandInAndUpdatesTheList() throws Exception {
        Person ann = new Person("done@example.com");
        long event = ann.addEvent(ann.activityType("Watering"), monday);
        HomeActivityNew home = ann.signInToHome();
        // Waits for the Watering row and returns its mark icon; the cast fits because
        // image_event_mark_unmark is an ImageView.
        ImageView mark = (ImageView) await(() -> inRow(home.getWindow().getDecorView(), R.id.text_event_name, "Watering", R.id.image_event_mark_unmark));

        click(mark);

        // Waits until the backend's stored event reports is_completed true; only then is the icon
        // expected to show the unmark drawable.
        await(() -> completed(ann, event));
        ImageView marked = (ImageView) inRow(home.getWindow().getDecorView(), R.id.text_event_name, "Watering", R.id.image_event_mark_unmark);
        assertEquals(R.drawable.ic_unmark_event, shadowOf(marked.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void filteringByAnItemNarrowsTheList() throws Exception {
        Person ann = new Person("filter@example.com");
        ann.addEvent(ann.activityType("Watering"), monday);
        ann.addEvent(ann.activityType("Weeding"), monday);
        HomeActivityNew home = ann.signInToHome();
        await(() -> texts(home, R.id.text_event_name).size() == 2);

        click(home.findViewById(R.id.image_filter));
        View sheet = filterSheet(home).requireDialog().getWindow().getDecorView();
        click(await(() -> inRow(sheet, R.id.text_title, "Weeding", R.id.item_view)));
        click(sheet.findViewById(R.id.button_show_results));

        await(() -> texts(home, R.id.text_event_name).equals(List.of("Weeding")));
    }

    @Test
    public void theWeeksCompletionPercentageFollowsTheMarkedEvents() throws Exception {
        Person ann = new Person("percent@example.com");
        // The third argument adds is_completed true to this seeded event, so one of the three
        // starts done.
        ann.addEvent(ann.activityType("Watering"), monday, ",\"is_completed\":true");
        ann.addEvent(ann.activityType("Weeding"), monday);
        ann.addEvent(ann.activityType("Pruning"), monday);
        HomeActivityNew home = ann.signInToHome();
        // One of three done is shown as 33%.
        await(() -> texts(home, R.id.text_progress).equals(List.of("33%")));

        click(inRow(home.getWindow().getDecorView(), R.id.text_event_name, "Weeding", R.id.image_event_mark_unmark));

        // After Weeding is marked, two of three is 66.67 and is shown as 66%, not 67%, so the
        // figure is cut down rather than rounded; the progress bar in the same row holds 66.
        await(() -> texts(home, R.id.text_progress).equals(List.of("66%")));
        assertEquals(66, ((ProgressBar) inRow(home.getWindow().getDecorView(), R.id.text_progress, "66%", R.id.progress_bar)).getProgress());
    }

    @Test
    public void aTipIsLikedAndUnlikedOnTheStandInAndClosingShowsTheNext() throws Exception {
        Person ann = new Person("tip@example.com");
        // The id of the first tip is kept to count its reaction requests later.
        long mulch = tip(ann, "Mulch your beds");
        tip(ann, "Water at dawn");
        HomeActivityNew home = ann.signInToHome();
        await(() -> texts(home, R.id.text_tip_title).equals(List.of("Mulch your beds")));
        ImageView like = home.findViewById(R.id.image_tip_like_unlike);

        click(like);
        // Each tap waits for the drawable to change before the next one, so the like and the
        // unlike are seen as two separate toggles.
        await(() -> shadowOf(like.getDrawable()).getCreatedFromResId() == R.drawable.ic_like);
        click(like);
        await(() -> shadowOf(like.getDrawable()).getCreatedFromResId() == R.drawable.ic_unlike);
        // Like and unlike both POST to the same reaction path for this tip's id, so exactly two
        // are expected; the trailing space keeps id 1 from matching id 12.
        assertEquals(2, ann.backend.requests().stream().filter(r -> r.startsWith("POST /v1/planner/reaction-to-tip/" + mulch + " ")).count());

        // Closing the shown tip brings up the next seeded one.
        click(home.findViewById(R.id.image_close_tip));
        await(() -> texts(home, R.id.text_tip_title).equals(List.of("Water at dawn")));
        // Closing the last tip hides the whole tip view.
        click(home.findViewById(R.id.image_close_tip));
        await(() -> home.findViewById(R.id.tip_view).getVisibility() == View.GONE);
    }

    @Test
    public void onlyTheButtonsWhoseStateHoldsShow() throws Exception {
        // Notifications are turned off at system level before sign-in, so the enable-notifications
        // button has a reason to show.
        ShadowNotificationManager notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class));
        notifications.setNotificationsEnabled(false);
        HomeActivityNew home = new Person("buttons@example.com").signInToHome();
        // The expected order follows the id order in buttons, not the layout.
        await(() -> buttons(home).equals(List.of("Add new to do", "Enable notifications", "To the questions")));
        assertEquals(List.of("Add new to do", "Enable notifications", "To the questions"), buttons(home));

        click(home.findViewById(R.id.button_enable_notifications));
        // Robolectric records the permission request instead of showing it. The test turns
        // notifications on first and then delivers the grant itself, so the button check that
        // follows sees them enabled.
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        notifications.setNotificationsEnabled(true);
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});

        await(() -> buttons(home).equals(List.of("Add new to do", "To the questions")));
    }

    @Test
    public void followingBackFromANotificationTurnsItsActionToRemove() throws Exception {
        Person ann = new Person("followed@example.com");
        Person bob = new Person("follower@example.com");
        // The second person follows this one, which gives a notification whose action offers
        // Follow.
        ann.backend.follow(bob.id, ann.id);
        HomeActivityNew home = ann.signInToHome();
        View notifications = home.findViewById(R.id.recycler_view_notifications);
        await(() -> texts(notifications, R.id.text_action).equals(List.of("Follow")));

        click(views(notifications, R.id.text_action).get(0));

        // The tap must reach the backend as a follow before the label is expected to change.
        await(() -> ann.backend.following(ann.id).contains(bob.id));
        await(() -> texts(notifications, R.id.text_action).equals(List.of("Remove")));
    }

    @Test
    public void removingAFollowedUserFromANotificationUnfollowsThem() throws Exception {
        Person ann = new Person("unfollows@example.com");
        Person bob = new Person("unfollowed@example.com");
        // Both follow each other, so the notification's action starts as Remove.
        ann.backend.follow(ann.id, bob.id);
        ann.backend.follow(bob.id, ann.id);
        HomeActivityNew home = ann.signInToHome();
        View notifications = home.findViewById(R.id.recycler_view_notifications);
        await(() -> texts(notifications, R.id.text_action).equals(List.of("Remove")));

        click(views(notifications, R.id.text_action).get(0));
        View prompt = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Remove is the negative button of the confirmation dialog.
        click(inRow(prompt, R.id.tv_negative, "Remove", R.id.tv_negative));

        await(() -> !ann.backend.following(ann.id).contains(bob.id));
        await(() -> texts(notifications, R.id.text_action).equals(List.of("Follow")));
    }

    @Test
    public void aFilterSearchWithNoMatchSaysSo() throws Exception {
        Person ann = new Person("nomatch@example.com");
        ann.addEvent(ann.activityType("Watering"), monday);
        HomeActivityNew home = ann.signInToHome();
        click(home.findViewById(R.id.image_filter));
        View sheet = filterSheet(home).requireDialog().getWindow().getDecorView();
        // Waits until the sheet lists Watering, so the search below filters a loaded list.
        await(() -> inRow(sheet, R.id.text_title, "Watering", R.id.item_view));

        ((EditText) sheet.findViewById(R.id.edittext_search)).setText("Roses");

        // A search with no match shows the empty-search message, and no recycler_view is found in
        // the sheet.
        await(() -> texts(sheet, R.id.text_no_data).equals(List.of(home.getString(R.string.empty_search_info))));
        assertTrue(views(sheet, R.id.recycler_view).isEmpty());
    }

    /**
     * Seeds a tip whose title is also its internal name and returns the id the backend assigned.
     */
    private static long tip(Person person, String title) {
        JsonObject tip = new JsonObject();
        tip.addProperty("title", title);
        tip.addProperty("internal_name", title);
        tip.addProperty("tip_text", title + ", says the coach.");
        return person.backend.add("tip", tip);
    }

    /** The planner's buttons that show, by their words. */
    private static List<String> buttons(HomeActivityNew home) {
        // requireView throws if the planner fragment has no view yet.
        View planner = planner(home).requireView();
        // texts gives one entry per matching view, so a button that does not show adds nothing;
        // the list therefore names only the buttons on screen.
        return Stream.of(R.id.button_add_new_to_do, R.id.button_enable_notifications, R.id.button_to_the_questions, R.id.button_turn_on_mobile_data)
                .flatMap(id -> texts(planner, id).stream()).collect(Collectors.toList());
    }

    private static boolean completed(Person person, long eventId) {
        return person.backend.stored(person.id, "event").stream()
                .anyMatch(e -> e.get("id").getAsLong() == eventId && e.has("is_completed") && e.get("is_completed").getAsBoolean());
    }

    private static Fragment planner(HomeActivityNew home) {
        // The fragment in home's content container is taken as the planner, so these helpers rely
        // on the planner tab being the one shown.
        return home.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private static DialogFragment filterSheet(HomeActivityNew home) {
        // The filter sheet is found by the tag ModalBottomSheet in the planner fragment's child
        // manager, after the filter icon has been tapped.
        return (DialogFragment) planner(home).getChildFragmentManager().findFragmentByTag("ModalBottomSheet");
    }
}
