/*
 * Checks the plant-identification screen reached from a planner event. Each test signs in a fresh
 * account and taps a stored event whose deep link opens PlantIdentificationActivity, then builds
 * that screen from the started intent. A free account stops at an upgrade prompt, with no photo
 * picker started and no identification sent. A premium account picks a photo, gets the suggestions
 * the backend was set to answer, and adds one to its plants. Counting the backend's recorded
 * requests shows whether an identification was sent.
 */
package com.selvilia.gardenize.planner;

import static com.selvilia.gardenize.planner.Person.await;
import static com.selvilia.gardenize.planner.Person.click;
import static com.selvilia.gardenize.planner.Person.inRow;
import static com.selvilia.gardenize.planner.Person.texts;
import static com.selvilia.gardenize.planner.Person.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.DBManager;
import com.selvilia.gardenize.data.models.Plant;
import com.selvilia.gardenize.feature_plant_identification.presentation.PlantIdentificationActivity;
import com.selvilia.gardenize.start.StandInApplication;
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
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.stream.Collectors;

/** Plant identification, opened from a planner event of home's planner tab, on the stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApplication.class, qualifiers = "w411dp-h891dp")
public class PlantIdentificationTest {

    @Test
    public void aFreeUserIsAskedToUpgrade() throws Exception {
        Person ann = new Person("plantid-free@example.com");
        PlantIdentificationActivity identify = openFromThePlanner(ann);
        // Counted before the tap, so the comparison below shows that the tap sent nothing.
        long identifications = identifications(ann);

        click(identify.findViewById(R.id.fab_select_photo));

        assertTrue(identify.getSupportFragmentManager().findFragmentByTag(UpgradeDialog.TAG) instanceof UpgradeDialog);
        // No photo picker was started.
        assertNull(shadowOf(identify).getNextStartedActivity());
        assertEquals(identifications, identifications(ann));
    }

    @Test
    public void withPremiumAPickedPhotoListsSuggestionsAndOneIsAddedToMyPlants() throws Exception {
        Person ann = new Person("plantid@example.com");
        // The suggestions are set before the screen opens, so the first identification gets them.
        ann.backend.setPlantSuggestions(JsonParser.parseString("[{\"id\":1,\"plant_name\":\"Helianthus annuus\",\"probability\":0.93,"
                + "\"plant_details\":{\"common_names\":[\"Common sunflower\"],\"scientific_name\":\"Helianthus annuus\"}}]").getAsJsonArray());
        PlantIdentificationActivity identify = openFromThePlanner(ann);
        Person.setPremium();
        // The image permission is granted before the tap, as for a person who already allowed it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        // as on a device, the public Pictures folder lies in the external storage
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        click(identify.findViewById(R.id.fab_select_photo));
        // The started intent is the picker; its result comes back with the photo's file URI, as a
        // gallery answers.
        Intent chooser = shadowOf(identify).getNextStartedActivity();
        shadowOf(identify).receiveResult(chooser, Activity.RESULT_OK, new Intent(Intent.ACTION_GET_CONTENT).setData(Uri.fromFile(photo())));

        // The suggestion shows by its common name, not its scientific one.
        await(() -> texts(identify, R.id.text_plant_name).contains("Common sunflower"));
        // Neither the server-error fallback nor the mobile-data fallback shows.
        assertTrue(views(identify.getWindow().getDecorView(), R.id.button_server_error_add_manually).isEmpty());
        assertTrue(views(identify.getWindow().getDecorView(), R.id.button_turn_on_mobile_data).isEmpty());
        // Ticks the box in the sunflower's row.
        click(inRow(identify.getWindow().getDecorView(), R.id.text_plant_name, "Common sunflower", R.id.check_box));
        click(identify.findViewById(R.id.button_add_to_my_plant));

        // The plant reaches the server under its common name.
        await(() -> ann.backend.stored(ann.id, "plant").stream().anyMatch(p -> p.get("name").getAsString().equals("Common sunflower")));
        // The local database then holds exactly that one plant.
        assertEquals(List.of("Common sunflower"), DBManager.getInstance().getPlantsMap(GardenizeApplication.getUserIdNew(identify), false, false)
                .values().stream().map(Plant::getName).collect(Collectors.toList()));
    }

    /** Signs in and taps the planner's "identify your plants" event, which opens plant identification. */
    private static PlantIdentificationActivity openFromThePlanner(Person person) throws Exception {
        // The deeplink_slug field sends the event to plant identification; dating it this week's
        // Monday makes it show in the opening week.
        person.addEvent(person.activityType("Identify your plants"), CalendarUtils.INSTANCE.getStartDateOfCurrentWeek(),
                ",\"deeplink_slug\":\"plantid\"");
        HomeActivityNew home = person.signInToHome();
        // Taps the event's whole row once it has loaded.
        click(await(() -> inRow(home.getWindow().getDecorView(), R.id.text_event_name, "Identify your plants", R.id.item_view)));
        Intent identify = shadowOf(home).getNextStartedActivity();
        // Confirms the tap started plant identification and no other screen.
        assertEquals(PlantIdentificationActivity.class.getName(), identify.getComponent().getClassName());
        PlantIdentificationActivity activity = Robolectric.buildActivity(PlantIdentificationActivity.class, identify).setup().get();
        // Lets the screen's first loads settle.
        Person.idle();
        return activity;
    }

    private static long identifications(Person person) {
        // Counts recorded requests whose line starts with the identify path, whatever follows it.
        return person.backend.requests().stream().filter(r -> r.startsWith("POST /v2/identify")).count();
    }

    /** A photo in the device's gallery. */
    private static File photo() throws Exception {
        // A 64 × 64 image saved as JPEG at quality 90 in the app's cache directory; the picker's
        // answer points at this file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "garden.jpg");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF2E7D32);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
