package com.selvilia.gardenize.garden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.stubs.BackendServer;
import com.selvilia.gardenize.testing.StandIns;
import com.selvilia.gardenize.testing.WorkManagerApplication;
import com.selvilia.gardenize.syncronization.SyncConstants;
import com.selvilia.gardenize.util.SharedPreferencesUtils;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;
import com.google.android.material.tabs.TabLayout;
import com.selvilia.gardenize.data.DBManager;
import com.selvilia.gardenize.data.TestDatabase;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selvilia.gardenize.ui.activity.AreaPickerActivity;
import com.selvilia.gardenize.ui.activity.EditAreaActivity;
import com.selvilia.gardenize.ui.activity.EditPlantActivity;
import com.selvilia.gardenize.ui.activity.HomeActivityNew;
import com.selvilia.gardenize.ui.activity.PlantTypePickerActivity;
import com.selvilia.gardenize.ui.activity.ViewPlantActivity;
import com.selvilia.gardenize.ui.activity.ActivityTypePickerActivity;
import com.selvilia.gardenize.ui.activity.EditEventActivity;
import com.selvilia.gardenize.ui.activity.PlantPickerActivity;
import com.selvilia.gardenize.ui.activity.ViewAreaActivity;
import com.selvilia.gardenize.ui.activity.ViewEventActivity;
import com.selvilia.gardenize.ui.activity.RotatePhotoActivity;
import com.selvilia.gardenize.ui.activity.filtering.FilterGardenBottomSheet;
import com.selvilia.gardenize.ui.activity.sorting.SortingGardenBottomSheet;
import com.selvilia.gardenize.ui.dialog.BottomSheetViewsDialog;
import com.selvilia.gardenize.ui.dialog.BottomSheetEditDialog;
import com.selvilia.gardenize.ui.dialog.PromptDialog;
import com.selvilia.gardenize.feature_planner.presentation.dialog.EventMarkedToCompleteDialog;
import com.selvilia.gardenize.ui.fragment.MyAreasFragment;
import com.selvilia.gardenize.ui.fragment.MyEventsFragment;
import com.selvilia.gardenize.ui.fragment.MyPlantsFragment;
import com.selvilia.gardenize.ui.activity.login.SigninActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

/** The garden jobs, as a person does them on a phone: signed in, from home's My Garden tab, on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WorkManagerApplication.class, qualifiers = "w411dp-h891dp")
public class GardenJourneyTest {

    private BackendServer backend;
    /**
     * Made distinct per run with System.nanoTime, so addUser always receives an address not used
     * by an earlier test.
     */
    private String email;
    /**
     * The backend id returned by addUser; every addOwned seed and every stored() read is keyed on
     * it.
     */
    private long userId;
    /**
     * Set by signInAndOpenMyGarden and replaced after the rotation test recreates the screen.
     * tabs() and fragment() read it, so they need a sign-in first.
     */
    private HomeActivityNew home;
    /**
     * Written by the default uncaught-exception handler from whatever thread throws, and checked
     * by waitFor after each looper step.
     */
    private Throwable uncaught;

    @Before
    public void addTheGardener() {
        // An uncaught exception fails the test instead of ending the process
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught = e);
        backend = StandIns.backend();
        email = "gardener" + System.nanoTime() + "@example.com";
        // The password here must match the one typed in signInAndOpenMyGarden, or sign-in fails.
        userId = backend.addUser(email, "secret1");
    }

    /**
     * Touch mode is set before any activity is built, so every screen the test opens starts in it.
     */
    @Before
    public void useThePhoneByTouch() {
        // as a finger does: no view takes the focus unasked and scrolls its form to it
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
    }

    @After
    public void closeTheDatabase() {
        // Runs after each test whether it passed or failed, as JUnit's @After does.
        TestDatabase.close();
    }

    /**
     * The plant exists only on the server before sign-in, so seeing it proves the sign-in sync
     * brought it down.
     */
    @Test
    public void aPlantSyncedAtSignInIsReadInMyGardenAndOpens() throws Exception {
        JsonObject rose = new JsonObject();
        rose.addProperty("name", "Rose");
        backend.addOwned(userId, "plant", rose);
        signInAndOpenMyGarden();

        // The tab title carries the count; "(1)" means exactly one plant was synced.
        shows(tabs(), "My plants (1)");
        // The row is found by its text inside the plants list, then tapped like any other view.
        tap(fragment(MyPlantsFragment.class).requireView().findViewById(R.id.recycler_view), "Rose");
        // open asserts the started screen is ViewPlantActivity before building it, so a wrong
        // navigation fails here.
        ViewPlantActivity plant = (ViewPlantActivity) open(home, ViewPlantActivity.class);
        shows(plant.findViewById(R.id.toolbar_layout), "Rose");
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void onRobolectricsDefaultScreenTooASyncedPlantIsReadInMyGardenAndOpens() throws Exception {
        // The method-level @Config qualifiers override the class's larger screen, so the same
        // steps run on a 320x470dp display where more of each form scrolls.
        aPlantSyncedAtSignInIsReadInMyGardenAndOpens();
    }

    @Test
    public void aPlantMadeWithATypeAndAnAreaIsListedOpensAndReachesTheServer() throws Exception {
        // Signs in with no seeded objects, so the area and plant below are the user's only ones.
        signInAndOpenMyGarden();
        addArea("Front bed");

        EditPlantActivity form = newPlantForm();
        type(form, "Plant name", "Tomato");

        // Opens the plant type picker; the form launches it and the test builds it with open.
        tap(form.findViewById(R.id.et_plant_type));
        PlantTypePickerActivity types = (PlantTypePickerActivity) open(form, PlantTypePickerActivity.class);
        tap(types.getWindow().getDecorView(), "Add plant type");
        // The dialog the tap opened, taken as the latest one Robolectric recorded.
        Dialog newType = waitFor(ShadowDialog::getLatestDialog);
        ((EditText) newType.findViewById(R.id.text)).setText("Vegetable");
        tap(newType.findViewById(R.id.tv_positive));
        shows(types.findViewById(R.id.recycler_view), "Vegetable"); // listed, and chosen
        // The toolbar's end text confirms the pick and finishes the picker, after which giveBack
        // delivers its result to the form.
        tap(types.findViewById(R.id.tv_toolbar_text_end));
        giveBack(form, types);

        pickArea(form, "Front bed");
        // reached accepts a save button that sits below the fold of a scrolling form; tap then
        // scrolls it into place before touching it.
        tap(reached(form.getWindow().getDecorView(), "Edit plant save"));
        // The form finishing shows the save went through; home is still the screen underneath.
        waitFor(form::isFinishing);

        tap(fragment(MyPlantsFragment.class).requireView().findViewById(R.id.recycler_view), "Tomato");
        ViewPlantActivity plant = (ViewPlantActivity) open(home, ViewPlantActivity.class);
        shows(plant.getWindow().getDecorView(), "Vegetable");

        // stored returns null until the upload lands, so waitFor keeps polling until the plant
        // appears on the server.
        JsonObject stored = waitFor(() -> stored("plant", "Tomato"));
        assertEquals("Vegetable", stored.get("plant_type_name").getAsString());
        // The server id of the stored area must be the first entry of the plant's areaIds, so the
        // link survived upload.
        assertEquals(stored("area", "Front bed").get("id").getAsString(), stored.getAsJsonArray("areaIds").get(0).getAsString());
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void onRobolectricsDefaultScreenTooAPlantIsMadeWithATypeAndAnArea() throws Exception {
        aPlantMadeWithATypeAndAnAreaIsListedOpensAndReachesTheServer();
    }

    @Test
    public void aPlantWithoutANameIsRefused() throws Exception {
        signInAndOpenMyGarden();
        EditPlantActivity form = newPlantForm();
        // shows waits for the button to be visible, so the tap itself is valid even though it does
        // nothing.
        TextView save = shows(form.getWindow().getDecorView(), "Edit plant save");
        tap(save);

        // The button stays disabled, the form stays open, and the local database holds no plant
        // for the user.
        assertFalse(save.isEnabled());
        assertFalse(form.isFinishing());
        assertTrue(DBManager.getInstance().getPlantsMap(userId, true, false).isEmpty());
    }

    @Test
    public void anAreasNameIsEdited() throws Exception {
        signInAndOpenMyGarden();
        addArea("Front bed", true); // the info button sits on the area's photo
        tap(fragment(MyAreasFragment.class).requireView().findViewById(R.id.recycler_view), "Front bed");
        ViewAreaActivity area = (ViewAreaActivity) open(home, ViewAreaActivity.class);
        // findViewById returns null until the area screen has laid out its buttons, which waitFor
        // treats as not ready.
        View share = waitFor(() -> area.findViewById(R.id.image_share));
        // The info button has no id of its own here; it is reached as the sibling just before the
        // share button in their shared parent.
        ViewGroup buttons = (ViewGroup) share.getParent();
        tap(buttons.getChildAt(buttons.indexOfChild(share) - 1)); // the info button
        // shown only returns a sheet whose view exists, so the wait ends once the sheet has been
        // created.
        BottomSheetViewsDialog sheet = waitFor(() -> shown(area, BottomSheetViewsDialog.class));
        tap(sheet.requireView().findViewById(R.id.btnEdit));
        // The sheet's edit button starts the area form from the area screen, not from home.
        EditAreaActivity form = (EditAreaActivity) open(area, EditAreaActivity.class);
        Thread.sleep(1000); // a later second than the area's upload: the stamps are in seconds
        type(form, "Area name", "Back bed");
        tap(reached(form.getWindow().getDecorView(), "Edit area save"));
        giveBack(area, form);

        // The rename counts only once an area named Back bed is stored on the server.
        waitFor(() -> stored("area", "Back bed"));
        shows(fragment(MyAreasFragment.class).requireView().findViewById(R.id.recycler_view), "Back bed");
        // Exactly one stored area means the save updated the existing area rather than adding a
        // second.
        assertEquals(1, backend.stored(userId, "area").size());
    }

    @Test
    public void aPlantAddedFromAnAreasPageIsListedOnIt() throws Exception {
        signInAndOpenMyGarden();
        addArea("Front bed");
        tap(fragment(MyAreasFragment.class).requireView().findViewById(R.id.recycler_view), "Front bed");
        ViewAreaActivity area = (ViewAreaActivity) open(home, ViewAreaActivity.class);
        // The area page's own Add plant entry starts the plant form, with the area screen as its
        // caller.
        tap(area.getWindow().getDecorView(), "Add plant");
        EditPlantActivity form = (EditPlantActivity) open(area, EditPlantActivity.class);
        type(form, "Plant name", "Tomato");
        tap(reached(form.getWindow().getDecorView(), "Edit plant save"));
        // Returning the form's result to the area page is what lets the page list the new plant.
        giveBack(area, form);

        shows(area.getWindow().getDecorView(), "Tomato");
    }

    @Test
    public void twoEventsOfAnAreaMadeInTheSameSecondAreBothListed() throws Exception {
        // The area is posted before sign-in; bed holds its server id, which both events link to.
        long bed = post("area", "{\"name\":\"Front bed\"}");
        for (String activity : new String[]{"Watering", "Weeding"}) {
            // Each event gets its own new activity type and the current time, so both are stamped
            // within the same second.
            serverEvent(activity, "areaIds", bed);
        }
        signInAndOpenMyGarden();
        // Tab 1 is the areas tab, as addArea also uses.
        tap(tabs().getTabAt(1).getCustomView());
        tap(fragment(MyAreasFragment.class).requireView().findViewById(R.id.recycler_view), "Front bed");
        ViewAreaActivity area = (ViewAreaActivity) open(home, ViewAreaActivity.class);
        // The area's tab layout appears only after layout, so it is awaited before its second tab
        // is tapped by its text.
        tap(waitFor(() -> area.findViewById(R.id.tab_layout_redesign)), "Area tab name 2");

        shows(area.getWindow().getDecorView(), "Watering");
        shows(area.getWindow().getDecorView(), "Weeding");
    }

    @Test
    public void anEventForThePlantIsMadeListedOnThePlantAndMarkedDoneThere() throws Exception {
        signInAndOpenMyGarden();
        // Leaves home on the events tab with a Watering event linked to a new Tomato plant.
        wateringForANewTomato();

        // the plant's events tab draws its rows
        tap(tabs().getTabAt(0).getCustomView());
        tap(fragment(MyPlantsFragment.class).requireView().findViewById(R.id.recycler_view), "Tomato");
        ViewPlantActivity plant = (ViewPlantActivity) open(home, ViewPlantActivity.class);
        // The plant screen's tab layout is awaited for the same reason as on the area screen.
        TabLayout plantTabs = waitFor(() -> plant.findViewById(R.id.tab_layout_redesign));
        tap(plantTabs, "Plant tab name 2");
        View row = shows(plant.getWindow().getDecorView(), "Watering");
        Thread.sleep(1000); // a later second than the event's upload: the stamps are in seconds
        while (row.findViewById(R.id.image_event_mark_unmark) == null) row = (View) row.getParent();
        // The text view found above sits deep inside its row; the loop climbs parents until one
        // holds the mark button, and that button is tapped.
        tap(row.findViewById(R.id.image_event_mark_unmark));
        // Only a dialog of this type counts, so an earlier dialog still recorded as the latest one
        // does not end the wait.
        EventMarkedToCompleteDialog done = waitFor(() -> ShadowDialog.getLatestDialog() instanceof EventMarkedToCompleteDialog
                ? (EventMarkedToCompleteDialog) ShadowDialog.getLatestDialog() : null);
        shows(done.getWindow().getDecorView(), "Event done");
        tap(done.getWindow().getDecorView(), "Edit event");
        // The done dialog's Edit event entry opens the event form on the plant screen, prefilled
        // with the activity name.
        shows(open(plant, EditEventActivity.class).getWindow().getDecorView(), "Watering");

        // Waits for a stored event whose is_completed is true, which only the mark from the
        // plant's tab sets in this test.
        JsonObject event = waitFor(() -> backend.stored(userId, "event").stream()
                .filter(o -> o.get("is_completed").getAsBoolean()).findFirst().orElse(null));
        assertEquals("Watering", event.get("activity_name").getAsString());
        // The completed event must still point at the Tomato plant's server id.
        assertEquals(stored("plant", "Tomato").get("id").getAsString(), event.getAsJsonArray("plantIds").get(0).getAsString());
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void onRobolectricsDefaultScreenTooTheEventFormSavesAnEventForThePlant() throws Exception {
        signInAndOpenMyGarden();
        wateringForANewTomato();
        // Only an event already linked to a plant counts, so the check reads the linked upload.
        JsonObject event = waitFor(() -> backend.stored(userId, "event").stream()
                .filter(o -> o.has("plantIds") && o.getAsJsonArray("plantIds").size() > 0).findFirst().orElse(null));
        assertEquals("Watering", event.get("activity_name").getAsString());
        // The plant is also awaited, because its upload can land after the event's.
        assertEquals(waitFor(() -> stored("plant", "Tomato")).get("id").getAsString(), event.getAsJsonArray("plantIds").get(0).getAsString());
    }

    @Test
    public void anEventWithoutAPhotoIsEditedAndDeletedFromItsSheet() throws Exception {
        signInAndOpenMyGarden();
        wateringForANewTomato();
        // Kept from the events tab so that, after deletion, the test can check the row is gone
        // from the list it came from.
        RecyclerView diary = fragment(MyEventsFragment.class).requireView().findViewById(R.id.recycler_view);
        tap(diary, "Watering");
        ViewEventActivity event = (ViewEventActivity) open(home, ViewEventActivity.class);
        // The toolbar's end words open the sheet, and the sheet's entry with the same words opens
        // the form.
        tap(sheet(event, "Title edit event"), "Title edit event");
        EditEventActivity form = (EditEventActivity) open(event, EditEventActivity.class);
        shows(form.getWindow().getDecorView(), "Watering");
        // Leaves the form by its back arrow without saving; giveBack still hands back whatever
        // result it set.
        tap(form.findViewById(R.id.iv_toolbar_back));
        giveBack(event, form);

        Thread.sleep(1000); // a later second than the event's upload: the stamps are in seconds
        // The sheet is opened again, because the first one closed when the form was opened.
        tap(sheet(event, "Title edit event"), "Delete event");
        // Deletion waits on the Yes of the prompt; without the tap nothing is deleted.
        tap(prompt(event).getWindow().getDecorView(), "Yes");

        waitFor(event::isFinishing);
        // withText returns null once no visible row reads Watering, which ends the wait.
        waitFor(() -> withText(diary, "Watering") == null);
        // The server side is checked last: its event list must become empty.
        waitFor(() -> backend.stored(userId, "event").isEmpty());
    }

    @Test
    public void theGardenIsFilteredByAnAreaAndSorted() throws Exception {
        signInAndOpenMyGarden();
        addArea("Front bed");
        EditPlantActivity form = newPlantForm();
        type(form, "Plant name", "Basil");
        // Tapped by text without reached, so the save button must already be visible without
        // scrolling on this screen.
        tap(form.getWindow().getDecorView(), "Edit plant save");
        waitFor(form::isFinishing);
        form = newPlantForm();
        type(form, "Plant name", "Tomato");
        // Only Tomato gets the area, so filtering by it must hide Basil.
        pickArea(form, "Front bed");
        tap(form.getWindow().getDecorView(), "Edit plant save");
        waitFor(form::isFinishing);
        RecyclerView list = fragment(MyPlantsFragment.class).requireView().findViewById(R.id.recycler_view);
        shows(list, "Basil");

        View toolbar = home.findViewById(R.id.toolbar_layout);
        // Opens the sort sheet from the toolbar overflow.
        SortingGardenBottomSheet sorting = openSortSheet();
        // The sheet's choices sit in a list that may need scrolling, so scrolledTo brings the Z to
        // A entry into view.
        tap(scrolledTo(find(sorting.requireView(), RecyclerView.class), "Sort by name z a"));
        // The sheet's button applies the chosen order to the plants list.
        tap(sorting.requireView().findViewById(R.id.app_compat_button));
        // Z to A puts Tomato at adapter position 0 and Basil at 1.
        waitFor(() -> position(list, "Tomato") == 0 && position(list, "Basil") == 1);

        tap(toolbar.findViewById(R.id.action_filter)); // the filter icon
        // The filter sheet counts as shown once its view exists.
        FilterGardenBottomSheet filter = waitFor(() -> shown(home, FilterGardenBottomSheet.class));
        RecyclerView choices = find(filter.requireView(), RecyclerView.class);
        // The area choices are listed under their section heading, so the heading is tapped before
        // the area itself.
        tap(scrolledTo(choices, "Filter areas"));
        tap(scrolledTo(choices, "Front bed"));
        tap(filter.requireView().findViewById(R.id.btn_apply));
        // Basil, which has no area, leaves the visible list once the filter applies.
        waitFor(() -> withText(list, "Basil") == null);
        shows(list, "Tomato");
    }

    @Test
    public void aPhotoAddedToThePlantShowsInItsImages() throws Exception {
        signInAndOpenMyGarden();
        EditPlantActivity form = newPlantForm();
        type(form, "Plant name", "Tomato");

        // Adds one 64x48 picture through the form's photo button and a faked gallery answer.
        addPhoto(form);

        ViewPager images = form.findViewById(R.id.images_content).findViewById(R.id.viewPager);
        // The pager's adapter appears with the first photo, so both its presence and a count of
        // one are awaited.
        waitFor(() -> images.getAdapter() != null && images.getAdapter().getCount() == 1);
        // The placeholder hides once any photo is shown.
        assertEquals(View.GONE, form.findViewById(R.id.iv_placeholder).getVisibility());
    }

    @Test
    public void aPhotoDeletedInThePlantFormLeavesItsOtherPhoto() throws Exception {
        signInAndOpenMyGarden();
        EditPlantActivity form = newPlantForm();
        addPhoto(form);
        addPhoto(form);
        ViewPager images = form.findViewById(R.id.images_content).findViewById(R.id.viewPager);
        // Two separate picks of the same file make two pages.
        waitFor(() -> images.getAdapter() != null && images.getAdapter().getCount() == 2);

        tap(form.findViewById(R.id.fab_edit_photo));
        // The edit sheet's Delete removes a photo; tap runs the looper for about 640 ms
        // afterwards, so the count below is read without a further wait.
        tap(waitFor(() -> shown(form, BottomSheetEditDialog.class)).requireView(), "Delete");
        assertEquals(1, images.getAdapter().getCount());
    }

    @Test
    public void thePlantDatabaseSavesOnlyAPickAndCopiesAGlobalPlantIntoThePlantForm() throws Exception {
        signInAndOpenMyGarden();
        JsonObject basil = new JsonObject();
        basil.addProperty("name", "Sweet basil");
        basil.addProperty("latin_name", "Ocimum basilicum");
        JsonObject herb = new JsonObject();
        herb.addProperty("id", 1);
        herb.addProperty("name", "Herb");
        basil.add("plantType", herb);
        JsonObject supplier = new JsonObject();
        supplier.addProperty("name", "Seed shop");
        basil.add("supplier", supplier);
        // Added without a user, unlike addOwned, under the kind "gdb"; the global search below
        // finds it.
        backend.add("gdb", basil);

        // from My Garden's menu: "Saved" waits for a picked plant
        View plants = fragment(MyPlantsFragment.class).requireView();
        tap(plants.findViewById(R.id.fab_menu));
        tap(plants, "Plant database");
        EditPlantActivity database = (EditPlantActivity) open(home, EditPlantActivity.class);
        // Fragment 0 of the database screen is the Saved page; its view is awaited after the
        // screen is built.
        View myPlants = waitFor(() -> database.getSupportFragmentManager().getFragments().get(0).getView());
        tap(myPlants, "Saved"); // does nothing
        // Save stays disabled on Saved, since no plant has been picked there.
        assertFalse(myPlants.findViewById(R.id.btn_edit_plant_save).isEnabled());
        // find returns the first EditText of the screen in tree order, which is used as the search
        // field.
        find(database.getWindow().getDecorView(), EditText.class).setText("basil");
        tap(database.getWindow().getDecorView(), "All plants");
        // Fragment 1 is the All plants page; its own save button starts disabled too.
        View global = waitFor(() -> database.getSupportFragmentManager().getFragments().get(1).getView());
        assertFalse(global.findViewById(R.id.btn_edit_plant_save).isEnabled());
        tap(global, "Sweet basil");
        // Picking the search result enables that page's save.
        assertTrue(global.findViewById(R.id.btn_edit_plant_save).isEnabled());

        EditPlantActivity form = newPlantForm();
        // The plant form's link to the global database starts a second database screen, this time
        // for copying.
        tap(form.findViewById(R.id.tv_add_from_global_db));
        EditPlantActivity copying = (EditPlantActivity) open(form, EditPlantActivity.class);
        find(copying.getWindow().getDecorView(), EditText.class).setText("basil");
        tap(copying.getWindow().getDecorView(), "Sweet basil");
        // Confirming the prompt copies the pick into the form and finishes the copying screen.
        tap(prompt(copying).findViewById(R.id.tv_positive));
        giveBack(form, copying);

        // The copied name lands in the name field, and the plant type name shows on the form.
        assertEquals("Sweet basil", ((EditText) form.findViewById(R.id.et_plant_name)).getText().toString());
        shows(form.getWindow().getDecorView(), "Herb");
    }

    @Test
    public void anEventIsAddedFromThePlantsEventsTab() throws Exception {
        // Seeds Rose on the server, signs in, and opens Rose's screen.
        ViewPlantActivity plant = openPlant("Rose");
        TabLayout plantTabs = waitFor(() -> plant.findViewById(R.id.tab_layout_redesign));
        tap(plantTabs, "Plant tab name 2");
        tap(plant.getWindow().getDecorView(), "Add event");
        EditEventActivity form = (EditEventActivity) open(plant, EditEventActivity.class);
        // Makes the Watering type in the picker, which also selects it for the form.
        pickNewActivityType(form, "Watering");
        // Saved by the button's id, not by text.
        tap(form.findViewById(R.id.btn_edit_event_save));
        giveBack(plant, form);

        waitFor(() -> plantTabs.getSelectedTabPosition() == 0); // the plant's pages are made again
        tap(plantTabs, "Plant tab name 2");
        shows(plant.getWindow().getDecorView(), "Watering"); // in the plant's events
        JsonObject event = waitFor(() -> backend.stored(userId, "event").stream().findFirst().orElse(null));
        assertEquals("Watering", event.get("activity_name").getAsString());
        assertEquals(stored("plant", "Rose").get("id").getAsString(), event.getAsJsonArray("plantIds").get(0).getAsString());
    }

    @Test
    public void aSearchOnThePlantsEventsTabFindsOnlyThatPlantsEvents() throws Exception {
        // Each pair posts a plant and then an event of a new activity type linked to that plant's
        // server id.
        for (String[] plantAndActivity : new String[][]{{"Rose", "Watering"}, {"Tomato", "Weeding"}}) {
            serverEvent(plantAndActivity[1], "plantIds", post("plant", "{\"name\":\"" + plantAndActivity[0] + "\"}"));
        }
        signInAndOpenMyGarden();
        tap(fragment(MyPlantsFragment.class).requireView().findViewById(R.id.recycler_view), "Rose");
        ViewPlantActivity plant = (ViewPlantActivity) open(home, ViewPlantActivity.class);
        TabLayout plantTabs = waitFor(() -> plant.findViewById(R.id.tab_layout_redesign));
        tap(plantTabs, "Plant tab name 2");
        // Rose's events tab shows Watering and not Weeding before any search.
        shows(plant.getWindow().getDecorView(), "Watering");

        // The search field is found by its hint on the plant screen.
        type(plant, "Search", "We"); // the tomato's Weeding only
        // "Empty search info" is the text shown when a search matches nothing among this plant's
        // events.
        shows(plant.getWindow().getDecorView(), "Empty search info");
        type(plant, "Search", "Wa");
        shows(plant.getWindow().getDecorView(), "Watering");
    }

    @Test
    public void aPlantWithoutAPhotoIsEditedFromItsSheet() throws Exception {
        ViewPlantActivity plant = openPlant("Rose");
        tap(sheet(plant, "Edit plant"), "Edit plant");
        EditPlantActivity form = (EditPlantActivity) open(plant, EditPlantActivity.class);
        Thread.sleep(1000); // a later second than the plant's upload: the stamps are in seconds
        // Typed by the field's id, which skips the wait that typing by hint does.
        type(form, R.id.et_plant_name, "Climbing rose");
        tap(form.getWindow().getDecorView(), "Edit plant save");
        giveBack(plant, form);

        // The toolbar shows the new name once the plant screen has taken back the form's result.
        shows(plant.findViewById(R.id.toolbar_layout), "Climbing rose");
        waitFor(() -> stored("plant", "Climbing rose"));
    }

    @Test
    public void aPlantWithoutAPhotoIsArchivedFromItsSheet() throws Exception {
        ViewPlantActivity plant = openPlant("Rose");
        Thread.sleep(1000); // a later second than the plant's upload: the stamps are in seconds
        // The same edit sheet offers Archive.
        tap(sheet(plant, "Edit plant"), "Archive");

        waitFor(() -> stored("plant", "Rose").has("plant_status") && stored("plant", "Rose").get("plant_status").getAsInt() == 2); // once uploaded
        // The sheet is opened again to read its changed entry.
        shows(sheet(plant, "Edit plant"), "Unarchive"); // the sheet offers the way back
    }

    @Test
    public void aPlantWithoutAPhotoIsDeletedFromItsSheet() throws Exception {
        ViewPlantActivity plant = openPlant("Rose");
        // Delete plant asks first; the prompt's Yes carries it out.
        tap(sheet(plant, "Edit plant"), "Delete plant");
        tap(prompt(plant).getWindow().getDecorView(), "Yes");

        // The plant screen closes itself, then the server's plant list must empty.
        waitFor(plant::isFinishing);
        waitFor(() -> backend.stored(userId, "plant").isEmpty());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPhotoIsTurnedRightOnTheRotateScreen() throws Exception {
        signInAndOpenMyGarden();
        EditPlantActivity form = newPlantForm();
        addPhoto(form);
        // The placeholder hides once the photo is in, after which the edit button acts on it.
        waitFor(() -> form.findViewById(R.id.iv_placeholder).getVisibility() == View.GONE);
        tap(form.findViewById(R.id.fab_edit_photo));
        // Edit photo starts the rotate screen with the photo's path in EXTRA_URL_OR_PATH; the test
        // reads that path before building the screen.
        tap(waitFor(() -> shown(form, BottomSheetEditDialog.class)).requireView(), "Edit photo");
        // the photo the rotate screen is sent: its left half red, its right half white
        File photo = new File(waitFor(shadowOf(form)::peekNextStartedActivity).getStringExtra("EXTRA_URL_OR_PATH"));
        // A 64 wide by 48 high picture: white all over, then red on columns 0 to 31, so the left
        // half is red.
        BufferedImage halves = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D paint = halves.createGraphics();
        paint.setColor(java.awt.Color.WHITE);
        paint.fillRect(0, 0, 64, 48);
        paint.setColor(java.awt.Color.RED);
        paint.fillRect(0, 0, 32, 48);
        // Written over the file the rotate screen will open, before the screen is built, so it
        // loads this picture.
        ImageIO.write(halves, "jpg", photo);
        RotatePhotoActivity rotate = (RotatePhotoActivity) open(form, RotatePhotoActivity.class);

        // The rotate-right control is found by its content description, as a screen reader user
        // meets it.
        java.util.ArrayList<View> right = new java.util.ArrayList<>();
        rotate.getWindow().getDecorView().findViewsWithText(right, "Rotate right", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        ViewGroup screen = (ViewGroup) right.get(0).getParent();
        // The shown picture is the view two places before that control in their shared parent.
        ImageView shown = (ImageView) screen.getChildAt(screen.indexOfChild(right.get(0)) - 2);
        // A width of 64 shows the unrotated picture has loaded before the turn is asked for.
        waitFor(() -> shown.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth() == 64);
        tap(right.get(0));
        // Done finishes the rotate screen and sets its result, with the new file's path in the
        // same extra.
        tap(rotate.findViewById(R.id.toolbar_layout), "Done");
        waitFor(rotate::isFinishing);

        // The turned picture is read from the path in the finished screen's result.
        BufferedImage turned = ImageIO.read(new File(shadowOf(rotate).getResultIntent().getStringExtra("EXTRA_URL_OR_PATH")));
        // A quarter turn swaps the sides: 64x48 becomes 48 wide by 64 high.
        assertEquals(48, turned.getWidth());
        assertEquals(64, turned.getHeight());
        // Point (24, 8) lies in the top half (rows 0 to 31) and must be red, with low green; (24,
        // 56) in the bottom half must be white, with high green. The thresholds allow for JPEG
        // loss.
        assertTrue(new java.awt.Color(turned.getRGB(24, 8)).getGreen() < 100); // the red left half turned to the top
        assertTrue(new java.awt.Color(turned.getRGB(24, 56)).getGreen() > 200);
    }

    @Test
    public void theGardenIsSortedByNameAToZ() throws Exception {
        // Server stamps here are in seconds, hence the division of the millisecond clock.
        long now = System.currentTimeMillis() / 1000L;
        String[] names = {"Amaranth", "Chard Bright Lights", "Kale Nero"};
        for (int i = 0; i < names.length; i++) {
            JsonObject plant = new JsonObject();
            plant.addProperty("name", names[i]);
            // The stamps are now+100, now+200 and now+300, so Kale Nero is newest and Amaranth
            // oldest.
            plant.addProperty("updated_at_mobile", now + 100 * (i + 1)); // the last is the newest
            backend.addOwned(userId, "plant", plant);
        }
        signInAndOpenMyGarden();
        RecyclerView list = fragment(MyPlantsFragment.class).requireView().findViewById(R.id.recycler_view);
        // Before sorting, the list reads newest first: Kale Nero at 0 and Amaranth, with the
        // oldest stamp, at 2.
        waitFor(() -> position(list, "Kale Nero") == 0 && position(list, "Amaranth") == 2);

        SortingGardenBottomSheet sorting = openSortSheet();
        tap(scrolledTo(find(sorting.requireView(), RecyclerView.class), "Sort by name a z"));
        // The sheet's Apply, found by its text this time.
        tap(sorting.requireView(), "Apply");

        // A to Z gives Amaranth 0, Chard Bright Lights 1 and Kale Nero 2.
        waitFor(() -> position(list, "Amaranth") == 0 && position(list, "Chard Bright Lights") == 1 && position(list, "Kale Nero") == 2);
    }

    @Test
    public void theSortSheetComesBackWhenThePhoneTurnsAndStillSorts() throws Exception {
        long now = System.currentTimeMillis() / 1000L;
        // Two plants stamped 100 seconds apart, posted through the JSON helper.
        post("plant", "{\"name\":\"Amaranth\",\"updated_at_mobile\":" + (now + 100) + "}");
        post("plant", "{\"name\":\"Kale Nero\",\"updated_at_mobile\":" + (now + 200) + "}"); // the newest
        signInAndOpenMyGarden();
        RecyclerView before = fragment(MyPlantsFragment.class).requireView().findViewById(R.id.recycler_view);
        // The same newest-first order as in the A to Z test is awaited before the sheet opens.
        waitFor(() -> position(before, "Kale Nero") == 0 && position(before, "Amaranth") == 1);
        openSortSheet();

        // The old instance is kept so the new one can be told apart from it.
        HomeActivityNew turned = home;
        turned.recreate(); // the phone turns
        // The recreated home is the resumed activity that is not the old instance; the field is
        // replaced so later helpers read the new screen.
        home = waitFor(() -> (HomeActivityNew) ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
                .stream().filter(screen -> screen != turned).findFirst().orElse(null));
        // The sheet comes back on the new screen without being reopened.
        SortingGardenBottomSheet sorting = waitFor(() -> shown(home, SortingGardenBottomSheet.class));
        tap(scrolledTo(find(sorting.requireView(), RecyclerView.class), "Sort by name a z"));
        tap(sorting.requireView(), "Apply");

        tap(home.findViewById(R.id.my_garden)); // back to My Garden: the turned home opens on the planner
        // fragment() now reads the new home's fragments, so this list belongs to the recreated
        // screen.
        RecyclerView list = fragment(MyPlantsFragment.class).requireView().findViewById(R.id.recycler_view);
        // The pick made on the restored sheet still sorts: Amaranth 0, Kale Nero 1.
        waitFor(() -> position(list, "Amaranth") == 0 && position(list, "Kale Nero") == 1);
    }

    /** Opens the sort sheet from the overflow of home's toolbar. */
    private SortingGardenBottomSheet openSortSheet() throws Exception {
        // The overflow button is found by its content description inside home's toolbar.
        java.util.ArrayList<View> more = new java.util.ArrayList<>();
        home.findViewById(R.id.toolbar_layout).findViewsWithText(more, "More options", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        tap(more.get(0)); // the toolbar's overflow
        // The overflow menu opens as a popup window, which Robolectric records on the
        // application's shadow; its content holds the sort entry.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "Hint sort");
        // Returns once the sort sheet's view exists.
        return waitFor(() -> shown(home, SortingGardenBottomSheet.class));
    }

    /** Signs in on the sign-in screen, which syncs and opens home, and opens its My Garden tab. */
    private void signInAndOpenMyGarden() throws Exception {
        // setup() takes the sign-in screen through create, start and resume, so its fields exist
        // for typing.
        ActivityController<SigninActivity> signinScreen = Robolectric.buildActivity(SigninActivity.class).setup();
        SigninActivity signin = signinScreen.get();
        ((EditText) signin.findViewById(R.id.et_signin_email)).setText(email);
        ((EditText) signin.findViewById(R.id.et_signin_pass)).setText("secret1");
        // The login tap starts the sync and then home, which open waits for and builds.
        tap(signin.findViewById(R.id.btn_login));
        home = (HomeActivityNew) open(signin, HomeActivityNew.class);
        signinScreen.pause().stop().destroy(); // home clears the task
        tap(home.findViewById(R.id.my_garden)); // the bottom bar's garden icon
        // The garden's tab layout exists once My Garden has been laid out.
        waitFor(() -> home.findViewById(R.id.tab_layout_redesign));
    }

    /** Signs in with a plant (no photo) on the server, and opens it from My Garden. */
    private ViewPlantActivity openPlant(String name) throws Exception {
        JsonObject plant = new JsonObject();
        plant.addProperty("name", name);
        // Seeded on the server so it arrives through the sign-in sync.
        backend.addOwned(userId, "plant", plant);
        signInAndOpenMyGarden();
        tap(fragment(MyPlantsFragment.class).requireView().findViewById(R.id.recycler_view), name);
        ViewPlantActivity screen = (ViewPlantActivity) open(home, ViewPlantActivity.class);
        // The toolbar shows the plant's name once its screen has loaded it.
        shows(screen.findViewById(R.id.toolbar_layout), name);
        return screen;
    }

    /** What the user's other device stores on the server: the new object's id. */
    private long post(String kind, String json) {
        // Parses the JSON text with Gson and returns the server id addOwned gives the new object.
        return backend.addOwned(userId, kind, JsonParser.parseString(json).getAsJsonObject());
    }

    /** A server event of a new activity type, now, linked to one plant or area ("plantIds" or "areaIds"). */
    private void serverEvent(String activity, String links, long id) {
        // The activity type is posted first so the event can refer to its id; date_timestamp is in
        // milliseconds, unlike the seconds of updated_at_mobile used in the sorting tests. For
        // example, serverEvent("Watering", "areaIds", 7) posts an event with "areaIds":[7].
        long type = post("activity-type", "{\"name\":\"" + activity + "\"}");
        post("event", "{\"activity_id\":" + type + ",\"date_timestamp\":" + System.currentTimeMillis() + ",\"" + links + "\":[" + id + "]}");
    }

    /** A screen's sheet of edit, copy, archive and delete, opened from the toolbar's end words. */
    private View sheet(androidx.fragment.app.FragmentActivity screen, String words) throws Exception {
        // The toolbar's end words open the sheet; the caller then taps an entry in the returned
        // view.
        tap(screen.findViewById(R.id.toolbar_layout), words);
        // Waits until the sheet's view exists and returns it.
        return waitFor(() -> shown(screen, BottomSheetViewsDialog.class)).requireView();
    }

    /** Saves a plant Tomato, then from the events tab's form a Watering event for it, listed on that tab. */
    private void wateringForANewTomato() throws Exception {
        EditPlantActivity plantForm = newPlantForm();
        type(plantForm, "Plant name", "Tomato");
        // reached allows the save button to sit below the fold of the plant form.
        tap(reached(plantForm.getWindow().getDecorView(), "Edit plant save"));
        waitFor(plantForm::isFinishing);

        // Tab 2 is the events tab.
        tap(tabs().getTabAt(2).getCustomView());
        View events = fragment(MyEventsFragment.class).requireView();
        // The events tab's add button is the first floating action button of that library under
        // the fragment's view.
        tap(find(events, com.github.clans.fab.FloatingActionButton.class));
        EditEventActivity form = (EditEventActivity) open(home, EditEventActivity.class);
        pickNewActivityType(form, "Watering");
        // The plants field starts the plant picker, where Tomato is ticked and then confirmed.
        tap(form.findViewById(R.id.et_plants));
        PlantPickerActivity plants = (PlantPickerActivity) open(form, PlantPickerActivity.class);
        tap(plants.findViewById(R.id.recycler_view), "Tomato");
        tap(plants.findViewById(R.id.tv_toolbar_text_end));
        giveBack(form, plants);
        tap(reached(form.getWindow().getDecorView(), "Edit event save"));
        waitFor(form::isFinishing);
        // The events tab lists the saved event before the helper returns.
        shows(events.findViewById(R.id.recycler_view), "Watering");
    }

    /** Makes an activity type in the event form's type picker, which picks it. */
    private void pickNewActivityType(Activity form, String name) throws Exception {
        // The type field starts the activity type picker for the form.
        tap(form.findViewById(R.id.et_activity_type));
        ActivityTypePickerActivity types = (ActivityTypePickerActivity) open(form, ActivityTypePickerActivity.class);
        tap(types.getWindow().getDecorView(), "Add activity type");
        // The add-type dialog, taken as the latest one recorded.
        Dialog newType = waitFor(ShadowDialog::getLatestDialog);
        ((EditText) newType.findViewById(R.id.text)).setText(name);
        tap(newType.findViewById(R.id.tv_positive));
        // The new type is listed, and also chosen, before the picker is confirmed.
        shows(types.findViewById(R.id.recycler_view), name);
        tap(types.findViewById(R.id.tv_toolbar_text_end));
        giveBack(form, types);
    }

    /** The Yes/No prompt that a screen shows. */
    private android.app.Dialog prompt(androidx.fragment.app.FragmentActivity screen) throws Exception {
        // Waits for a PromptDialog fragment on the screen, and then for its dialog, which exists
        // only once the fragment has created it.
        PromptDialog prompt = waitFor(() -> screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PromptDialog).map(f -> (PromptDialog) f).findFirst().orElse(null));
        return waitFor(prompt::getDialog);
    }

    /** A dialog fragment that a screen shows. */
    private static <T extends androidx.fragment.app.DialogFragment> T shown(androidx.fragment.app.FragmentActivity screen, Class<T> type) {
        // Returns null when no such fragment yet has a view, which waitFor treats as not ready.
        return screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast)
                .filter(f -> f.getView() != null).findFirst().orElse(null);
    }

    /** The plant form, from the plants tab's "+" menu: manually. */
    private EditPlantActivity newPlantForm() throws Exception {
        // Switches to the plants tab first, so its fragment is the one whose menu gets tapped.
        tap(tabs().getTabAt(0).getCustomView());
        View plants = fragment(MyPlantsFragment.class).requireView();
        tap(plants.findViewById(R.id.fab_menu));
        // The menu's Manually entry starts the empty plant form from home.
        tap(plants, "Manually");
        return (EditPlantActivity) open(home, EditPlantActivity.class);
    }

    /** Picks an area for the form in the area picker. */
    private void pickArea(Activity form, String name) throws Exception {
        // The areas field starts the area picker; the named area is ticked and the pick confirmed.
        tap(form.findViewById(R.id.et_areas));
        AreaPickerActivity areas = (AreaPickerActivity) open(form, AreaPickerActivity.class);
        tap(areas.findViewById(R.id.recycler_view), name);
        tap(areas.findViewById(R.id.tv_toolbar_text_end));
        giveBack(form, areas);
    }

    /** What the stand-in holds for this user, of a kind, by name. */
    private JsonObject stored(String kind, String name) {
        // Returns the first stored object of the kind whose name matches, or null while none is
        // stored yet.
        return backend.stored(userId, kind).stream().filter(o -> name.equals(o.get("name").getAsString())).findFirst().orElse(null);
    }

    /** Adds a photo with the form's photo button, picked in the gallery. */
    private void addPhoto(Activity form) throws Exception {
        // A 64x48 picture in the app's cache folder, rewritten on every call, so repeated calls
        // pick the same file.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", picked);
        // Granted on the application's shadow before the tap, so the form goes straight to the
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        tap(form.findViewById(R.id.fab_add_photo));
        // The picker the form started for a result; its intent is needed to answer it.
        ShadowActivity.IntentForResult chooser = waitFor(() -> shadowOf(form).getNextStartedActivityForResult());
        shadowOf(form).getNextStartedActivity(); // the picker answers here, so no later screen is taken for it
        // picked in the gallery, which answers as GalleryPickerActivity does
        shadowOf(form).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent(Intent.ACTION_GET_CONTENT).setData(Uri.fromFile(picked)));
    }

    private void addArea(String name) throws Exception {
        // An area without a photo.
        addArea(name, false);
    }

    /** Adds an area from the areas tab. */
    private void addArea(String name, boolean withPhoto) throws Exception {
        // Tab 1 is the areas tab.
        tap(tabs().getTabAt(1).getCustomView());
        View areas = fragment(MyAreasFragment.class).requireView();
        // The areas tab's add button is the first floating action button under the fragment.
        tap(find(areas, com.github.clans.fab.FloatingActionButton.class));
        EditAreaActivity form = (EditAreaActivity) open(home, EditAreaActivity.class);
        type(form, "Area name", name);
        if (withPhoto) {
            addPhoto(form);
            // The form shows the photo, with its placeholder hidden, before saving.
            waitFor(() -> form.findViewById(R.id.iv_placeholder).getVisibility() == View.GONE);
        }
        tap(reached(form.getWindow().getDecorView(), "Edit area save"));
        waitFor(form::isFinishing);
        // The new area is listed before the helper returns.
        shows(areas.findViewById(R.id.recycler_view), name);
    }

    // ---- as a person moves between screens ----

    private TabLayout tabs() {
        // Null until home has laid out My Garden; callers sign in first.
        return home.findViewById(R.id.tab_layout_redesign);
    }

    private <T extends Fragment> T fragment(Class<T> type) throws Exception {
        // Waits for a fragment of the type on home that has a view, since fragments without one
        // are not yet on screen.
        return waitFor(() -> home.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).map(type::cast).filter(f -> f.getView() != null).findFirst().orElse(null));
    }

    /**
     * Does not wait, so the field must already exist on the screen.
     */
    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /** Types into the field that shows its hint, as a person tells the fields apart. */
    private void type(Activity screen, String hint, String text) throws Exception {
        // The field is awaited by its hint, then filled.
        View root = screen.getWindow().getDecorView();
        ((EditText) waitFor(() -> withHint(root, hint))).setText(text);
    }

    /** The field under root that shows in its window with the hint. */
    private static EditText withHint(View root, String hint) {
        // A field counts only if shown, with the exact hint, and with some part visible in its
        // window.
        return first(root, EditText.class, field -> field.isShown() && hint.equals(String.valueOf(field.getHint()))
                && field.getGlobalVisibleRect(new Rect()));
    }

    /** Waits until root shows text, or holds it in a scrolling part that shows, where a person scrolls to it. */
    private TextView reached(View root, String text) throws Exception {
        // Waits until inReach finds the text, either visible or inside a visible scroll view.
        return waitFor(() -> inReach(root, text));
    }

    private static TextView inReach(View root, String text) {
        // A shown text view with the exact text passes once its nearest NestedScrollView ancestor,
        // or the top view when none exists, has a visible part; text below a scroll view's fold is
        // thus reachable.
        return first(root, TextView.class, view -> {
            if (!view.isShown() || !text.equals(view.getText().toString())) return false;
            View scrolling = view;
            while (!(scrolling instanceof NestedScrollView) && scrolling.getParent() instanceof View) scrolling = (View) scrolling.getParent();
            return scrolling.getGlobalVisibleRect(new Rect());
        });
    }

    /** The first view of a type under root. */
    private static <T extends View> T find(View root, Class<T> type) {
        // The test accepts any view of the type, so the first in tree order is returned.
        return first(root, type, view -> true);
    }

    /** The text view under root that reads text and shows in its window. */
    private static TextView withText(View root, String text) {
        // Exact and case-sensitive text match, and only for a shown view with some part visible.
        return first(root, TextView.class, view -> view.isShown() && text.equals(view.getText().toString())
                && view.getGlobalVisibleRect(new Rect()));
    }

    /** The first view of a type under root, root included, that passes the test. */
    private static <T extends View> T first(View root, Class<T> type, java.util.function.Predicate<T> test) {
        // Depth-first and pre-order: root first, then each child's whole subtree in child order;
        // null when nothing matches.
        if (type.isInstance(root) && test.test(type.cast(root))) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type, test);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Taps the middle of a view as a finger does, through its window, once scrolled to where it scrolls: the
     * view must show whole inside the window, and whatever lies on top there takes the tap.
     */
    private static void tap(View view) {
        // With immediate true, a scrolling ancestor jumps to show the whole view rather than
        // animating there.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true); // scrolled to, if it scrolls
        // Lets scrolling and pending layout run before the view's place is measured.
        ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS); // the screen as drawn by then
        // A list read from the database is refreshed (its rows lose their place until laid out again) as a save's
        // or a sync's writes land, from other threads; a refresh queued before the tap runs before its click, which
        // the row then ignores. So a row is tapped once the list has settled, as a person waits for it.
        for (int i = 0, quiet = 0; i < 1500 && quiet < 3 && inList(view); i++) {
            java.util.concurrent.locks.LockSupport.parkNanos(10_000_000);
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            quiet = shadowOf(android.os.Looper.getMainLooper()).isIdle() && !pendingUpdates(view) && !syncing() ? quiet + 1 : 0;
        }
        while (pendingUpdates(view)) { // a list's rows know their place once laid out
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        Rect shown = new Rect();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The view's whole rectangle at its window location must equal its visible part. A 100x40
        // view at (10, 200) must show exactly (10, 200, 110, 240); a clipped view fails.
        assertTrue(view + " is not shown", view.isShown() && view.getGlobalVisibleRect(shown));
        assertEquals(view + " lies outside its window", new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight()), shown);
        // Down and up share one timestamp, making a tap with no movement that no long press can
        // follow.
        long now = SystemClock.uptimeMillis();
        View window = view.getRootView();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Both events land at the centre of the visible rectangle, in window coordinates,
            // dispatched from the root so whatever lies on top there receives them.
            MotionEvent touch = MotionEvent.obtain(now, now, action, shown.exactCenterX(), shown.exactCenterY(), 0);
            window.dispatchTouchEvent(touch);
            touch.recycle();
        }
        // A bitmap the window's size to draw into, so each of the following frames goes through a
        // real draw pass.
        Canvas frame = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        // 40 rounds of 16 ms give about 640 ms of looper time for animations and queued work the
        // tap started.
        for (int i = 0; i < 40; i++) { // the frames a screen draws while what the tap started moves
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            window.draw(frame);
        }
    }

    private static boolean inList(View view) {
        // Climbs from the view itself; true once any ancestor's parent is a RecyclerView, meaning
        // the view is inside a row.
        for (View up = view; up.getParent() instanceof View; up = (View) up.getParent()) {
            if (up.getParent() instanceof RecyclerView) return true;
        }
        return false;
    }

    private static boolean pendingUpdates(View view) {
        // Checks the view and each ancestor for a RecyclerView whose adapter changes are not yet
        // laid out.
        for (View up = view; up.getParent() instanceof View; up = (View) up.getParent()) {
            if (up instanceof RecyclerView && ((RecyclerView) up).hasPendingAdapterUpdates()) return true;
        }
        return false;
    }

    /** Whether a sync run of the app is queued or running. */
    private static boolean syncing() {
        try {
            // Busy if the app's running-worker preference is set, or if WorkManager holds any
            // work, of any tag, enqueued or running.
            return SharedPreferencesUtils.getPrefBoolean(SyncConstants.IS_WORKER_RUNNING, false) || !WorkManager.getInstance(RuntimeEnvironment.getApplication())
                    .getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING)).get().isEmpty();
        } catch (Exception e) {
            // Checked exceptions from the future's get become a test failure.
            throw new AssertionError(e);
        }
    }

    private void tap(View root, String text) throws Exception {
        // Waits until the text shows under root, then taps that view.
        tap(shows(root, text));
    }

    /** The place in the list of the row that shows text, or -1. */
    private static int position(RecyclerView list, String text) {
        View view = withText(list, text);
        while (view != null && view.getParent() != list) view = (View) view.getParent();
        return view == null ? -1 : list.getChildAdapterPosition(view);
    }

    /** Scrolls the list, a row at a time, until it shows text. */
    private TextView scrolledTo(RecyclerView list, String text) throws Exception {
        // Waits for the list to have an adapter with items before scrolling through it.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Each position is brought to the top in turn, through a cast that requires a
        // LinearLayoutManager, and the looper runs so the row is laid out before the text is
        // looked for.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(i, 0);
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            TextView shown = withText(list, text);
            if (shown != null) return shown;
        }
        // If no position showed the text, falls back to shows, which keeps waiting and fails on
        // timeout.
        return shows(list, text);
    }

    /** Waits until root shows text. */
    private TextView shows(View root, String text) throws Exception {
        // Returns the visible text view once it exists, or fails after waitFor's limit.
        return waitFor(() -> withText(root, text));
    }

    /** Hands the result of a finished screen back to the screen that asked for it. */
    private void giveBack(Activity to, Activity from) throws Exception {
        // The result is read only once the finished screen has set it and called finish.
        waitFor(from::isFinishing);
        ShadowActivity shadow = shadowOf(from);
        // The request intent is built from the finished screen's class, with the result code and
        // data that screen set.
        shadowOf(to).receiveResult(new Intent(to, from.getClass()), shadow.getResultCode(), shadow.getResultIntent());
        // Runs what the receiving screen queued in response to the result.
        ShadowLooper.idleMainLooper();
    }

    /** Waits for the screen that from starts next, and opens it. */
    private Activity open(Activity from, Class<? extends Activity> screen) throws Exception {
        ShadowActivity shadow = shadowOf(from);
        // Waits for a start, then consumes it so the next open sees the start after it.
        Intent intent = waitFor(shadow::peekNextStartedActivity);
        shadow.getNextStartedActivity();
        // Fails when the started screen is not the expected class.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ShadowActivity.IntentForResult forResult = shadow.peekNextStartedActivityForResult();
        // The start counts as for a result only when a result request with a non-negative code
        // carries an intent equal to this one; that request is consumed too.
        boolean asked = forResult != null && forResult.requestCode >= 0 && forResult.intent.filterEquals(intent);
        if (asked) shadow.getNextStartedActivityForResult();
        ActivityController<? extends Activity> opened = Robolectric.buildActivity(screen, intent);
        // Screens started for a result are told their caller, so their getCallingActivity returns
        // the screen that asked.
        if (asked) shadowOf(opened.get()).setCallingActivity(from.getComponentName());
        // setup() takes the new screen through create, start and resume before it is returned.
        return opened.setup().get();
    }

    /** Runs the main looper (and the clock, for animations) until what gives a value. */
    private <T> T waitFor(Supplier<T> what) throws Exception {
        // Up to 1500 rounds, each running 50 ms of looper time and then sleeping 20 ms, so a
        // timeout takes at least 30 s of real time.
        for (int i = 0; i < 1500; i++) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            // An exception thrown on any thread, caught by the handler installed before the test,
            // fails the test at the next round.
            if (uncaught != null) throw new AssertionError(uncaught);
            T value = what.get();
            // Null and Boolean false both mean not ready, so one loop serves both lookups and
            // conditions.
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            Thread.sleep(20);
        }
        // Failing with a plain timeout leaves the last unmet condition to the stack trace.
        throw new AssertionError("timed out");
    }
}
