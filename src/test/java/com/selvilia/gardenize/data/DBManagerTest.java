/*
 * Each test opens a DBManager through TestDatabase with one user row and closes it afterwards.
 * saveGarden builds a small garden of one plant with two areas, a photo and an event. Tests then
 * read it back through the Rx queries, taking the first emission with toBlocking().first(). One
 * test opens the database file on its own to check the schema version and table names. The others
 * check that links, deletes and soft deletes show in the list queries.
 */
package com.selvilia.gardenize.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.selvilia.gardenize.data.models.Area;
import com.selvilia.gardenize.data.models.Event;
import com.selvilia.gardenize.data.models.Media;
import com.selvilia.gardenize.data.models.Plant;
import com.selvilia.gardenize.data.models.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The local garden database as the screens use it, through DBManager. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DBManagerTest {

    /**
     * Used as the user's local id, server id and the owner of every row the tests insert.
     */
    private static final long USER_ID = 7;

    private DBManager db;

    @Before
    public void setUp() {
        db = TestDatabase.open();
        User user = new User();
        user.setId(USER_ID);
        user.setServerId(USER_ID);
        user.setUsername("ann");
        user.setEmail("ann@example.com");
        // Every row below points at this user, so each test starts with it in place.
        db.insertUser(user);
    }

    @After
    public void tearDown() {
        // Closed after each test, so the next one starts from a fresh database.
        TestDatabase.close();
    }

    @Test
    public void aFreshDatabaseGetsTheWholeSchema() {
        Application app = RuntimeEnvironment.getApplication();
        // Opened read-only beside DBManager's own connection, so the check sees the file as
        // created and changes nothing.
        SQLiteDatabase raw = SQLiteDatabase.openDatabase(app.getDatabasePath("GardenizeDatabase").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        List<String> tables = new ArrayList<>();
        try (Cursor cursor = raw.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null)) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        // The version stored in the file must be 10.
        assertEquals(10, raw.getVersion());
        raw.close();
        // Checks only that each listed table exists; extra tables, such as SQLite's own, do not
        // fail the test.
        for (String table : new String[]{"User", "Profile", "ProfileImage", "CoverImage", "UserSettings", "PlantType",
                "Media", "Supplier", "Plant", "AreaType", "Area", "ActivityType", "Event", "PlantArea", "EventPlant",
                "EventArea", "PlantMedia", "AreaMedia", "EventMedia", "Premium", "UserAdMobSettings"}) {
            assertTrue(table, tables.contains(table));
        }
    }

    @Test
    public void aPlantSavedWithTwoAreasAnEventAndAPhotoReadsBackWithItsLinks() {
        long[] ids = saveGarden();
        long plantId = ids[0];

        // The query takes the first emission and blocks until it arrives; the plant must come with
        // its one photo.
        Plant plant = db.getPlantWithMedia(null, USER_ID, plantId, false, false).toBlocking().first();
        assertEquals("Tomato", plant.getName());
        assertEquals(1, plant.getMedia().size());
        assertEquals("/photos/tomato.jpg", plant.getMedia().get(0).getPath());

        List<Area> areas = db.getPlantAreas(null, plantId, false).toBlocking().first();
        assertEquals(2, areas.size());
        // Expects areas in the order they were inserted and linked, Bed A before Bed B.
        assertEquals("Bed A", areas.get(0).getName());
        assertEquals("Bed B", areas.get(1).getName());

        List<Event> events = db.getPlantEvents(null, plantId, false).toBlocking().first();
        assertEquals(1, events.size());
        // The event's plant name comes from its link to the plant, not from a field set on the
        // event.
        assertEquals("Tomato", events.get(0).getPlantName());
    }

    @Test
    public void anAreasAndAPlantsEventListsHoldOnlyTheirOwnEvents() {
        long[] ids = saveGarden();
        // A second plant with its own event linked to both the plant and a new area, Bed C.
        Plant basil = new Plant();
        basil.setUserId(USER_ID);
        basil.setName("Basil");
        long basilId = db.insertPlant(basil);
        long bedC = db.insertArea(area("Bed C"));
        Event event = new Event();
        event.setUserId(USER_ID);
        long basilEvent = db.insertEvent(event);
        db.setEventPlant(basilEvent, basilId);
        db.setEventArea(basilEvent, bedC);

        List<Event> tomatoEvents = db.getPlantEvents(null, ids[0], false).toBlocking().first();
        assertEquals(1, tomatoEvents.size());
        assertEquals("Tomato", tomatoEvents.get(0).getPlantName());
        // The tomato event is linked to the plant only, so Bed A lists no events even though the
        // plant sits in it.
        assertTrue(db.getAreaEvents(null, ids[1], false).toBlocking().first().isEmpty());
        assertEquals(1, db.getAreaEvents(null, bedC, false).toBlocking().first().size());
    }

    @Test
    public void deletingAnAreaRemovesItsLinksAndKeepsThePlant() {
        long[] ids = saveGarden();
        long plantId = ids[0];

        // ids[1] is Bed A; the plant and Bed B must survive its deletion.
        db.deleteArea(ids[1]);

        List<Area> areas = db.getPlantAreas(null, plantId, false).toBlocking().first();
        assertEquals(1, areas.size());
        assertEquals("Bed B", areas.get(0).getName());
        // Reading the deleted area's plants gives an empty list; its link rows are gone.
        assertTrue(db.getAreaPlants(null, ids[1], false).toBlocking().first().isEmpty());
        assertNotNull(db.getPlantWithMedia(null, USER_ID, plantId, false, false).toBlocking().first());
    }

    @Test
    public void anAreaMarkedDeletedLeavesTheAreasList() {
        long[] ids = saveGarden();

        // Marks the Area row by table name and id; afterwards the areas list must no longer show
        // it.
        db.markDeleted("Area", ids[1]);

        List<Area> areas = db.getAreasWithMedia(null, USER_ID).toBlocking().first();
        assertEquals(1, areas.size());
        assertEquals("Bed B", areas.get(0).getName());
    }

    /** Saves a plant in two areas with a photo and an event on it; returns the plant and first area ids. */
    private long[] saveGarden() {
        Plant plant = new Plant();
        plant.setUserId(USER_ID);
        plant.setName("Tomato");
        // The returned row id is what every link below refers to.
        long plantId = db.insertPlant(plant);

        long bedA = db.insertArea(area("Bed A"));
        long bedB = db.insertArea(area("Bed B"));
        db.setPlantArea(plantId, bedA);
        db.setPlantArea(plantId, bedB);

        Media photo = new Media();
        photo.setUserId(USER_ID);
        photo.setPath("/photos/tomato.jpg");
        // The photo gets its new row id before setPlantMedias, so the link points at the stored
        // row.
        photo.setId(db.insertMedia(photo));
        List<Media> photos = new ArrayList<>();
        photos.add(photo);
        db.setPlantMedias(plantId, photos);

        Event event = new Event();
        event.setUserId(USER_ID);
        // The event is linked to the plant only, not to any area, which the event tests rely on.
        db.setEventPlant(db.insertEvent(event), plantId);
        // Only the plant and Bed A ids are returned; tests that need Bed B find it by name.
        return new long[]{plantId, bedA};
    }

    private static Area area(String name) {
        // Each area belongs to the test user, so the per-user area queries return it.
        Area area = new Area();
        area.setUserId(USER_ID);
        area.setName(name);
        return area;
    }
}
