/*
 * Robolectric tests that drive the content-package flow from start to finish. Each test publishes
 * a one-plant package on the backend through publishPackage, signs a new person in to home, marks
 * them premium, and calls startFromCarousel. That helper scrolls the planner carousel, taps the
 * package, passes its web presentation page and lands on PackageActivity. The tests then add the
 * package, skip it through the confirmation dialog, or leave and return while it syncs, and they
 * check both the screens and what the backend stored. Robolectric records started activities
 * rather than launching them, so each next screen is built by hand from the intent the previous
 * one recorded.
 */
package com.selvilia.gardenize.planner;

import static com.selvilia.gardenize.planner.Person.await;
import static com.selvilia.gardenize.planner.Person.click;
import static com.selvilia.gardenize.planner.Person.inRow;
import static com.selvilia.gardenize.planner.Person.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.feature_package.presentation.PackageActivity;
import com.selvilia.gardenize.feature_package.presentation.dialog.SkipPaidPackageConfirmationDialog;
import com.selvilia.gardenize.feature_planner.presentation.web.PackageWebViewActivity;
import com.selvilia.gardenize.start.StandInApplication;
import com.selvilia.gardenize.syncronization.SyncWorker;
import com.selvilia.gardenize.ui.activity.HomeActivityNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Content packages, from the carousel of home's planner tab, on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApplication.class, qualifiers = "w411dp-h891dp")
public class PackageTest {

    @Test
    public void aPackageFromTheCarouselIsAddedAndItsPlantsAppearInMyGarden() throws Exception {
        Person ann = new Person("package@example.com");
        long pack = publishPackage(ann, "Sunny border");
        HomeActivityNew home = ann.signInToHome();
        // Premium is set after signInToHome and before the carousel is opened, so the package
        // screen is reached as a paying user; the skip test depends on this to get the
        // paid-package dialog.
        Person.setPremium();
        PackageActivity shown = openFromCarousel(home, "Sunny border");
        // The plants load after setup; waiting for the published plant name makes sure the data
        // arrived before any button is tapped.
        await(() -> texts(shown, R.id.text_plant_name).contains("Sunflower"));

        click(shown.findViewById(R.id.button_add_account));

        // Adding ends by starting HomeActivityNew; the intent is read from the shadow activity
        // because Robolectric records the start and does not launch the screen.
        Intent backHome = await(() -> shadowOf(shown).getNextStartedActivity());
        assertEquals(HomeActivityNew.class.getName(), backHome.getComponent().getClassName());
        // Checks the backend side: at least one stored plant of this person carries the id that
        // publishPackage returned, tying the plant to this package.
        assertTrue(ann.backend.stored(ann.id, "plant").stream().anyMatch(p -> p.get("package_id").getAsLong() == pack));
        // Builds home from the recorded intent to see the garden as the user would after being
        // sent back.
        HomeActivityNew garden = Robolectric.buildActivity(HomeActivityNew.class, backHome).setup().get();
        click(garden.findViewById(R.id.my_garden));
        // The condition accepts the plant name under either of two view ids and passes once either
        // list contains it.
        await(() -> texts(garden, R.id.txt_plant_name).contains("Sunflower") || texts(garden, R.id.text_plant_name).contains("Sunflower"));
    }

    @Test
    public void skippingAPaidPackageAsksForConfirmationAndGoesHome() throws Exception {
        Person ann = new Person("skip@example.com");
        publishPackage(ann, "Shady corner");
        HomeActivityNew home = ann.signInToHome();
        Person.setPremium();
        PackageActivity shown = openFromCarousel(home, "Shady corner");
        await(() -> texts(shown, R.id.text_plant_name).contains("Sunflower"));

        click(shown.findViewById(R.id.text_skip));

        // The latest dialog is read with no wait, so the skip tap must show the dialog
        // synchronously.
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(asked instanceof SkipPaidPackageConfirmationDialog && asked.isShowing());
        View window = asked.getWindow().getDecorView();
        // The description must be exactly one view whose text equals the app's string resource.
        assertEquals(List.of(shown.getString(R.string.skip_paid_package_question)), texts(window, R.id.text_description));
        assertEquals(List.of("Add to my garden"), texts(window, R.id.text_right_action));
        // inRow matches the left-action view whose text is Skip and returns that same view, so the
        // tap goes to Skip and not to the right-hand Add to my garden.
        click(inRow(window, R.id.text_left_action, "Skip", R.id.text_left_action));

        Intent backHome = await(() -> shadowOf(shown).getNextStartedActivity());
        assertEquals(HomeActivityNew.class.getName(), backHome.getComponent().getClassName());
        // Skipping stores nothing: the person's plant list on the backend stays empty.
        assertTrue(ann.backend.stored(ann.id, "plant").isEmpty());
    }

    @Test
    public void leavingTheAppWhileAnAddedPackageSyncsStillEndsTheWaitOnReturn() throws Exception {
        Person ann = new Person("background@example.com");
        publishPackage(ann, "Rock garden");
        HomeActivityNew home = ann.signInToHome();
        Person.setPremium();
        ActivityController<PackageActivity> screen = startFromCarousel(home, "Rock garden");
        PackageActivity shown = screen.get();
        await(() -> texts(shown, R.id.text_plant_name).contains("Sunflower"));

        // Counts the SyncWorker runs that finished before the tap, so the later wait can tell that
        // a new run has ended.
        long syncs = syncsDone();
        // performClick is asserted true, which requires a click listener on the button.
        assertTrue(shown.findViewById(R.id.button_add_account).performClick());
        // The progress dialog showing marks that the add and its sync have begun.
        await(() -> shown.getProgressDialog().isShowing());
        screen.pause().stop(); // the home button, while the sync runs
        // The sync is allowed to finish while the screen is stopped, so its completion happens in
        // the background.
        await(() -> syncsDone() > syncs);
        // The screen comes back to the foreground, and the following idle call gives it the chance
        // to react to the finished sync.
        screen.restart().resume();
        Person.idle();

        // After the return, the progress dialog must be gone and the activity must have set
        // RESULT_OK.
        assertFalse("progress still shown", shown.getProgressDialog().isShowing());
        assertEquals(Activity.RESULT_OK, shadowOf(shown).getResultCode());
    }

    /** What the maker's staff publish: a package of one plant. */
    private static long publishPackage(Person person, String name) {
        JsonObject plant = new JsonObject();
        plant.addProperty("name", "Sunflower");
        JsonArray plants = new JsonArray();
        plants.add(plant);
        JsonObject pack = new JsonObject();
        pack.addProperty("name", name);
        pack.addProperty("short_description", "Flowers for a " + name.toLowerCase());
        // The presentation URL is built on the backend's own base URL, so PackageWebViewActivity
        // loads a page served by the test backend.
        pack.addProperty("presentation_url", person.backend.url() + "files/package.html");
        pack.add("plants", plants);
        // Returns the id the backend assigned; the add test matches it against each stored plant's
        // package_id.
        return person.backend.add("package", pack);
    }

    private static PackageActivity openFromCarousel(HomeActivityNew home, String name) throws Exception {
        // Returns only the fully set-up activity, for tests that never need lifecycle control.
        return startFromCarousel(home, name).get();
    }

    /** Swipes to the package in the planner's carousel, taps it, then Continue on its presentation page. */
    private static ActivityController<PackageActivity> startFromCarousel(HomeActivityNew home, String name) throws Exception {
        RecyclerView carousel = home.findViewById(R.id.recycler_view_try_package);
        // The carousel fills from the backend, so the search waits until the adapter holds at
        // least one item.
        await(() -> carousel.getAdapter() != null && carousel.getAdapter().getItemCount() > 0);
        // RecyclerView attaches only the rows in view, so inRow finds the title only once its row
        // is scrolled in; i steps one position at a time from 0.
        for (int i = 0; inRow(carousel, R.id.text_try_package_title, name, R.id.item_view) == null; i++) {
            carousel.scrollToPosition(i); // swiping along
            Person.idle();
        }
        click(inRow(carousel, R.id.text_try_package_title, name, R.id.item_view));
        // Tapping an item starts the web presentation screen first, not the package screen, and
        // the assertion checks that step.
        Intent presentation = shadowOf(home).getNextStartedActivity();
        assertEquals(PackageWebViewActivity.class.getName(), presentation.getComponent().getClassName());
        PackageWebViewActivity page = Robolectric.buildActivity(PackageWebViewActivity.class, presentation).setup().get();
        // The presentation page's Continue button has the id button_add_account, the same id as
        // the package screen's add button.
        click(page.findViewById(R.id.button_add_account));
        Intent toPackage = shadowOf(page).getNextStartedActivity();
        assertEquals(PackageActivity.class.getName(), toPackage.getComponent().getClassName());
        // setup runs create through resume; the controller is returned so a caller can pause, stop
        // and restart the screen.
        ActivityController<PackageActivity> shown = Robolectric.buildActivity(PackageActivity.class, toPackage).setup();
        Person.idle();
        return shown;
    }

    /** How many sync runs of the app have finished. */
    private static long syncsDone() {
        try {
            // Asks WorkManager for all work tagged with SyncWorker's class name and counts the
            // entries in a finished state, that is succeeded, failed or cancelled.
            return WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag(SyncWorker.class.getName()).get()
                    .stream().filter(work -> work.getState().isFinished()).count();
        } catch (Exception e) {
            // Any failure of the future's get becomes an AssertionError, so callers need no
            // checked-exception handling and the test simply fails.
            throw new AssertionError(e);
        }
    }
}
