package com.selvilia.gardenize.planner;

import static com.selvilia.gardenize.planner.Person.await;
import static com.selvilia.gardenize.planner.Person.click;
import static com.selvilia.gardenize.planner.Person.inRow;
import static com.selvilia.gardenize.planner.Person.texts;
import static com.selvilia.gardenize.planner.Person.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.start.StandInApplication;
import com.selvilia.gardenize.ui.activity.HomeActivityNew;
import com.selvilia.gardenize.ui.dialog.UpgradeDialog;
import com.selvilia.gardenize.util.calendar.utils.CalendarUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.List;

/** Home's planner tab, as a signed-in person uses it, on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApplication.class)
public class PlannerTest {

    private final LocalDate monday = CalendarUtils.INSTANCE.getStartDateOfCurrentWeek();

    @Test
    public void weekShowsTheEventsOfTheChosenDay() throws Exception {
        Person ann = new Person("week@example.com");
        ann.addEvent(ann.activityType("Watering"), monday);
        ann.addEvent(ann.activityType("Weeding"), monday.plusDays(1));
        HomeActivityNew home = ann.signInToHome();
        await(() -> texts(home, R.id.text_event_name).size() == 2);

        View weekday = views(home.findViewById(R.id.weekly_calendar), R.id.text_day).stream()
                .filter(day -> texts(day, R.id.text_day).contains(String.valueOf(monday.plusDays(1).getDayOfMonth())))
                .findFirst().orElseThrow();
        click((View) weekday.getParent().getParent());

        assertEquals(List.of("Weeding"), texts(home, R.id.text_event_name));
    }

    @Test
    public void monthViewAsAFreeUserOpensTheUpgradePrompt() throws Exception {
        HomeActivityNew home = new Person("month@example.com").signInToHome();

        click(home.findViewById(R.id.image_down_arrow));

        assertTrue(planner(home).getChildFragmentManager().findFragmentByTag(UpgradeDialog.TAG) instanceof UpgradeDialog);
        assertEquals(View.GONE, home.findViewById(R.id.monthly_calendar).getVisibility());
    }

    @Test
    public void markingAnEventCompletedReachesTheStandInAndUpdatesTheList() throws Exception {
        Person ann = new Person("done@example.com");
        long event = ann.addEvent(ann.activityType("Watering"), monday);
        HomeActivityNew home = ann.signInToHome();
        ImageView mark = (ImageView) await(() -> inRow(home.getWindow().getDecorView(), R.id.text_event_name, "Watering", R.id.image_event_mark_unmark));

        click(mark);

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
    public void theTipsReactionReachesTheStandIn() throws Exception {
        Person ann = new Person("tip@example.com");
        JsonObject tip = new JsonObject();
        tip.addProperty("title", "Mulch your beds");
        tip.addProperty("internal_name", "mulch");
        tip.addProperty("tip_text", "Mulch keeps the soil moist.");
        long tipId = ann.backend.add("tip", tip);
        HomeActivityNew home = ann.signInToHome();
        await(() -> texts(home, R.id.text_tip_title).contains("Mulch your beds"));

        click(home.findViewById(R.id.image_tip_like_unlike));

        await(() -> ann.backend.requests().stream().anyMatch(r -> r.startsWith("POST /v1/planner/reaction-to-tip/" + tipId + " ")));
    }

    private static boolean completed(Person person, long eventId) {
        return person.backend.stored(person.id, "event").stream()
                .anyMatch(e -> e.get("id").getAsLong() == eventId && e.has("is_completed") && e.get("is_completed").getAsBoolean());
    }

    private static Fragment planner(HomeActivityNew home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private static DialogFragment filterSheet(HomeActivityNew home) {
        return (DialogFragment) planner(home).getChildFragmentManager().findFragmentByTag("ModalBottomSheet");
    }
}
