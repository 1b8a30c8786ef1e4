package com.selvilia.gardenize.garden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.stubs.BackendServer;
import com.selvilia.gardenize.testing.StandIns;
import com.selvilia.gardenize.testing.WorkManagerApplication;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.selvilia.gardenize.data.DBManager;
import com.selvilia.gardenize.data.TestDatabase;
import com.google.gson.JsonObject;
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
import com.selvilia.gardenize.ui.activity.filtering.FilterGardenBottomSheet;
import com.selvilia.gardenize.ui.activity.sorting.SortingGardenBottomSheet;
import com.selvilia.gardenize.ui.dialog.BottomSheetViewsDialog;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

/** The garden jobs, as a person does them: signed in, from home's My Garden tab, on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WorkManagerApplication.class)
public class GardenJourneyTest {

    private BackendServer backend;
    private long userId;
    private HomeActivityNew home;
    private Throwable uncaught;

    @Before
    public void signInAndOpenMyGarden() throws Exception {
        // An uncaught exception fails the test instead of ending the process
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught = e);
        backend = StandIns.backend();
        String email = "gardener" + System.nanoTime() + "@example.com";
        userId = backend.addUser(email, "secret1");
        ActivityController<SigninActivity> signinScreen = Robolectric.buildActivity(SigninActivity.class).setup();
        SigninActivity signin = signinScreen.get();
        ((EditText) signin.findViewById(R.id.et_signin_email)).setText(email);
        ((EditText) signin.findViewById(R.id.et_signin_pass)).setText("secret1");
        signin.findViewById(R.id.btn_login).performClick();
        home = (HomeActivityNew) open(signin, HomeActivityNew.class);
        signinScreen.pause().stop().destroy(); // home clears the task
        home.findViewById(R.id.my_garden).performClick();
        waitFor(() -> home.findViewById(R.id.tab_layout_redesign));
    }

    @After
    public void closeTheDatabase() {
        TestDatabase.close();
    }

    @Test
    public void aPlantMadeWithATypeAndAnAreaIsListedOpensAndReachesTheServer() throws Exception {
        addArea("Front bed");

        EditPlantActivity form = newPlantForm();
        type(form, R.id.et_plant_name, "Tomato");

        form.findViewById(R.id.et_plant_type).performClick();
        PlantTypePickerActivity types = (PlantTypePickerActivity) open(form, PlantTypePickerActivity.class);
        ((ViewGroup) types.getBinding().getRoot()).getChildAt(3).performClick(); // the picker's "add" button, under the toolbar
        Dialog newType = waitFor(ShadowDialog::getLatestDialog);
        ((EditText) newType.findViewById(R.id.text)).setText("Vegetable");
        newType.findViewById(R.id.tv_positive).performClick();
        shows(types.findViewById(R.id.recycler_view), "Vegetable"); // listed, and chosen
        types.findViewById(R.id.tv_toolbar_text_end).performClick();
        giveBack(form, types);

        form.findViewById(R.id.et_areas).performClick();
        AreaPickerActivity areas = (AreaPickerActivity) open(form, AreaPickerActivity.class);
        click(areas.findViewById(R.id.recycler_view), "Front bed");
        areas.findViewById(R.id.tv_toolbar_text_end).performClick();
        giveBack(form, areas);

        form.findViewById(R.id.btn_edit_plant_save).performClick();
        waitFor(form::isFinishing);

        click(fragment(MyPlantsFragment.class).requireView().findViewById(R.id.recycler_view), "Tomato");
        ViewPlantActivity plant = (ViewPlantActivity) open(home, ViewPlantActivity.class);
        shows(plant.getWindow().getDecorView(), "Vegetable");

        JsonObject stored = waitFor(() -> stored("plant", "Tomato"));
        assertEquals("Vegetable", stored.get("plant_type_name").getAsString());
        assertEquals(stored("area", "Front bed").get("id").getAsString(), stored.getAsJsonArray("areaIds").get(0).getAsString());
    }

    @Test
    public void aPlantWithoutANameIsRefused() throws Exception {
        EditPlantActivity form = newPlantForm();
        form.findViewById(R.id.btn_edit_plant_save).performClick();
        ShadowLooper.idleMainLooper();

        assertNotNull(((TextInputLayout) form.findViewById(R.id.til_plant_name)).getError());
        assertFalse(form.isFinishing());
        assertTrue(DBManager.getInstance().getPlantsMap(userId, true, false).isEmpty());
    }

    @Test
    public void anAreasNameIsEdited() throws Exception {
        addArea("Front bed");
        click(fragment(MyAreasFragment.class).requireView().findViewById(R.id.recycler_view), "Front bed");
        ViewAreaActivity area = (ViewAreaActivity) open(home, ViewAreaActivity.class);
        View share = waitFor(() -> area.findViewById(R.id.image_share));
        ViewGroup buttons = (ViewGroup) share.getParent();
        buttons.getChildAt(buttons.indexOfChild(share) - 1).performClick(); // the info button
        BottomSheetViewsDialog sheet = waitFor(() -> shown(area, BottomSheetViewsDialog.class));
        sheet.requireView().findViewById(R.id.btnEdit).performClick();
        EditAreaActivity form = (EditAreaActivity) open(area, EditAreaActivity.class);
        Thread.sleep(1000); // a later second than the area's upload: the stamps are in seconds
        type(form, R.id.et_area_name, "Back bed");
        form.findViewById(R.id.btn_edit_area_save).performClick();
        giveBack(area, form);

        waitFor(() -> stored("area", "Back bed"));
        shows(fragment(MyAreasFragment.class).requireView().findViewById(R.id.recycler_view), "Back bed");
        assertEquals(1, backend.stored(userId, "area").size());
    }

    @Test
    public void anEventForThePlantIsMadeAndMarkedDone() throws Exception {
        EditPlantActivity plantForm = newPlantForm();
        type(plantForm, R.id.et_plant_name, "Tomato");
        plantForm.findViewById(R.id.btn_edit_plant_save).performClick();
        waitFor(plantForm::isFinishing);

        tabs().getTabAt(2).select();
        View events = fragment(MyEventsFragment.class).requireView();
        find(events, com.github.clans.fab.FloatingActionButton.class).performClick();
        EditEventActivity form = (EditEventActivity) open(home, EditEventActivity.class);
        form.findViewById(R.id.et_activity_type).performClick();
        ActivityTypePickerActivity types = (ActivityTypePickerActivity) open(form, ActivityTypePickerActivity.class);
        ((ViewGroup) types.getBinding().getRoot()).getChildAt(3).performClick(); // the picker's "add" button, under the toolbar
        Dialog newType = waitFor(ShadowDialog::getLatestDialog);
        ((EditText) newType.findViewById(R.id.text)).setText("Watering");
        newType.findViewById(R.id.tv_positive).performClick();
        shows(types.findViewById(R.id.recycler_view), "Watering"); // listed, and chosen
        types.findViewById(R.id.tv_toolbar_text_end).performClick();
        giveBack(form, types);
        form.findViewById(R.id.et_plants).performClick();
        PlantPickerActivity plants = (PlantPickerActivity) open(form, PlantPickerActivity.class);
        click(plants.findViewById(R.id.recycler_view), "Tomato");
        plants.findViewById(R.id.tv_toolbar_text_end).performClick();
        giveBack(form, plants);
        form.findViewById(R.id.btn_edit_event_save).performClick();
        waitFor(form::isFinishing);

        View row = shows(events.findViewById(R.id.recycler_view), "Watering");
        Thread.sleep(1000); // a later second than the event's upload: the stamps are in seconds
        while (row.findViewById(R.id.image_event_mark_unmark) == null) row = (View) row.getParent();
        row.findViewById(R.id.image_event_mark_unmark).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof EventMarkedToCompleteDialog);

        JsonObject event = waitFor(() -> backend.stored(userId, "event").stream()
                .filter(o -> o.get("is_completed").getAsBoolean()).findFirst().orElse(null));
        assertEquals("Watering", event.get("activity_name").getAsString());
        assertEquals(stored("plant", "Tomato").get("id").getAsString(), event.getAsJsonArray("plantIds").get(0).getAsString());
    }

    @Test
    public void theGardenIsFilteredByAnAreaAndSorted() throws Exception {
        addArea("Front bed");
        EditPlantActivity form = newPlantForm();
        type(form, R.id.et_plant_name, "Basil");
        form.findViewById(R.id.btn_edit_plant_save).performClick();
        waitFor(form::isFinishing);
        form = newPlantForm();
        type(form, R.id.et_plant_name, "Tomato");
        form.findViewById(R.id.et_areas).performClick();
        AreaPickerActivity areas = (AreaPickerActivity) open(form, AreaPickerActivity.class);
        click(areas.findViewById(R.id.recycler_view), "Front bed");
        areas.findViewById(R.id.tv_toolbar_text_end).performClick();
        giveBack(form, areas);
        form.findViewById(R.id.btn_edit_plant_save).performClick();
        waitFor(form::isFinishing);
        RecyclerView list = fragment(MyPlantsFragment.class).requireView().findViewById(R.id.recycler_view);
        shows(list, "Basil");

        shadowOf(home).clickMenuItem(R.id.action_sort);
        SortingGardenBottomSheet sorting = waitFor(() -> shown(home, SortingGardenBottomSheet.class));
        click(scrolledTo(find(sorting.requireView(), RecyclerView.class), "Sort by name z a"));
        sorting.requireView().findViewById(R.id.app_compat_button).performClick();
        waitFor(() -> position(list, "Tomato") == 0 && position(list, "Basil") == 1);

        shadowOf(home).clickMenuItem(R.id.action_filter);
        FilterGardenBottomSheet filter = waitFor(() -> shown(home, FilterGardenBottomSheet.class));
        RecyclerView choices = find(filter.requireView(), RecyclerView.class);
        click(scrolledTo(choices, "Filter areas"));
        click(scrolledTo(choices, "Front bed"));
        filter.requireView().findViewById(R.id.btn_apply).performClick();
        waitFor(() -> withText(list, "Basil") == null);
        shows(list, "Tomato");
    }

    @Test
    public void aPhotoAddedToThePlantShowsInItsImages() throws Exception {
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", picked);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        EditPlantActivity form = newPlantForm();
        type(form, R.id.et_plant_name, "Tomato");

        form.findViewById(R.id.fab_add_photo).performClick();
        ShadowActivity.IntentForResult chooser = waitFor(() -> shadowOf(form).peekNextStartedActivityForResult());
        // picked in the gallery, which answers as GalleryPickerActivity does
        shadowOf(form).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent(Intent.ACTION_GET_CONTENT).setData(Uri.fromFile(picked)));

        ViewPager images = form.findViewById(R.id.images_content).findViewById(R.id.viewPager);
        waitFor(() -> images.getAdapter() != null && images.getAdapter().getCount() == 1);
        assertEquals(View.GONE, form.findViewById(R.id.iv_placeholder).getVisibility());
    }

    @Test
    public void aGlobalPlantIsCopiedIntoThePlantForm() throws Exception {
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
        backend.add("gdb", basil);
        EditPlantActivity form = newPlantForm();

        form.findViewById(R.id.tv_add_from_global_db).performClick();
        EditPlantActivity database = (EditPlantActivity) open(form, EditPlantActivity.class);
        find(database.getWindow().getDecorView(), EditText.class).setText("basil");
        click(database.getWindow().getDecorView(), "Sweet basil");
        PromptDialog prompt = waitFor(() -> database.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PromptDialog).map(f -> (PromptDialog) f).findFirst().orElse(null));
        waitFor(prompt::getDialog).findViewById(R.id.tv_positive).performClick();
        giveBack(form, database);

        assertEquals("Sweet basil", ((EditText) form.findViewById(R.id.et_plant_name)).getText().toString());
        shows(form.getWindow().getDecorView(), "Herb");
    }

    /** A dialog fragment that a screen shows. */
    private static <T extends androidx.fragment.app.DialogFragment> T shown(androidx.fragment.app.FragmentActivity screen, Class<T> type) {
        return screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast)
                .filter(f -> f.getView() != null).findFirst().orElse(null);
    }

    /** The plant form, from the plants tab's "+" menu: manually. */
    private EditPlantActivity newPlantForm() throws Exception {
        tabs().getTabAt(0).select();
        View plants = fragment(MyPlantsFragment.class).requireView();
        plants.findViewById(R.id.fab_menu).performClick();
        plants.findViewById(R.id.fab_manually).performClick();
        return (EditPlantActivity) open(home, EditPlantActivity.class);
    }

    /** What the stand-in holds for this user, of a kind, by name. */
    private JsonObject stored(String kind, String name) {
        return backend.stored(userId, kind).stream().filter(o -> name.equals(o.get("name").getAsString())).findFirst().orElse(null);
    }

    /** Adds an area from the areas tab. */
    private void addArea(String name) throws Exception {
        tabs().getTabAt(1).select();
        View areas = fragment(MyAreasFragment.class).requireView();
        find(areas, com.github.clans.fab.FloatingActionButton.class).performClick();
        EditAreaActivity form = (EditAreaActivity) open(home, EditAreaActivity.class);
        type(form, R.id.et_area_name, name);
        form.findViewById(R.id.btn_edit_area_save).performClick();
        waitFor(form::isFinishing);
        shows(areas.findViewById(R.id.recycler_view), name);
    }

    // ---- as a person moves between screens ----

    private TabLayout tabs() {
        return home.findViewById(R.id.tab_layout_redesign);
    }

    private <T extends Fragment> T fragment(Class<T> type) throws Exception {
        return waitFor(() -> home.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).map(type::cast).filter(f -> f.getView() != null).findFirst().orElse(null));
    }

    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /** The first view of a type under root. */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown text view under root that reads text. */
    private static TextView withText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the text, or the row around it that takes the tap. */
    private static void click(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    private void click(View root, String text) throws Exception {
        click(shows(root, text));
    }

    /** The place in the list of the row that shows text, or -1. */
    private static int position(RecyclerView list, String text) {
        View view = withText(list, text);
        while (view != null && view.getParent() != list) view = (View) view.getParent();
        return view == null ? -1 : list.getChildAdapterPosition(view);
    }

    /** Scrolls the list, a row at a time, until it shows text. */
    private TextView scrolledTo(RecyclerView list, String text) throws Exception {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(i, 0);
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            TextView shown = withText(list, text);
            if (shown != null) return shown;
        }
        return shows(list, text);
    }

    /** Waits until root shows text. */
    private TextView shows(View root, String text) throws Exception {
        return waitFor(() -> withText(root, text));
    }

    /** Hands the result of a finished screen back to the screen that asked for it. */
    private void giveBack(Activity to, Activity from) throws Exception {
        waitFor(from::isFinishing);
        ShadowActivity shadow = shadowOf(from);
        shadowOf(to).receiveResult(new Intent(to, from.getClass()), shadow.getResultCode(), shadow.getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** Waits for the screen that from starts next, and opens it. */
    private Activity open(Activity from, Class<? extends Activity> screen) throws Exception {
        ShadowActivity shadow = shadowOf(from);
        Intent intent = waitFor(shadow::peekNextStartedActivity);
        shadow.getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ShadowActivity.IntentForResult forResult = shadow.peekNextStartedActivityForResult();
        boolean asked = forResult != null && forResult.intent.filterEquals(intent);
        if (asked) shadow.getNextStartedActivityForResult();
        ActivityController<? extends Activity> opened = Robolectric.buildActivity(screen, intent);
        if (asked) shadowOf(opened.get()).setCallingActivity(from.getComponentName());
        return opened.setup().get();
    }

    /** Runs the main looper (and the clock, for animations) until what gives a value. */
    private <T> T waitFor(Supplier<T> what) throws Exception {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (uncaught != null) throw new AssertionError(uncaught);
            T value = what.get();
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }
}
