/*
 * Runs real sync passes through SyncUtil and WorkManager against the BackendServer from StandIns,
 * then checks both the local database and what the server stores. Each test starts in signIn,
 * which signs up a fresh user, keeps its token, inserts the matching local User and subscribes
 * this object to EventBus. From then on, onSyncEvent collects every SyncEvent's progress update
 * into one shared list, and tearDown unregisters and closes the test database. sync clears that
 * list, queues a worker as the app does, and polls WorkManager's tagged work until all of it has
 * finished. While polling it idles the Robolectric main looper so main-thread deliveries arrive.
 * Small helpers create plants locally or on the server and find them on either side by server id.
 */
package com.selvilia.gardenize.syncronization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.gson.JsonObject;
import com.selvilia.gardenize.data.DBManager;
import com.selvilia.gardenize.data.Synchronization;
import com.selvilia.gardenize.data.TestDatabase;
import com.selvilia.gardenize.data.models.Media;
import com.selvilia.gardenize.data.models.Plant;
import com.selvilia.gardenize.data.models.User;
import com.selvilia.gardenize.networking.essentials.HeaderData;
import com.selvilia.gardenize.networking.models.LogInWithEmail;
import com.selvilia.gardenize.networking.retrofit.ApiManager;
import com.selvilia.gardenize.stubs.BackendServer;
import com.selvilia.gardenize.testing.StandIns;
import com.selvilia.gardenize.testing.WorkManagerApplication;
import com.selvilia.gardenize.util.GardenizeApplication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Sync runs started as SyncUtil starts them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WorkManagerApplication.class)
public class SyncWorkerTest {

    /**
     * May be written from whichever thread posts the SyncEvent while the test thread reads it, so
     * a copy-on-write list lets both use it without locking. It is cleared at the start of every
     * sync, so it only ever holds the latest run's updates.
     */
    private final List<Synchronization.ProgressUpdate> progress = new CopyOnWriteArrayList<>();
    private BackendServer backend;
    private Application app;
    private DBManager db;
    private long userId;
    private String token;

    @Before
    public void signIn() {
        backend = StandIns.backend();
        app = RuntimeEnvironment.getApplication();
        // nanoTime makes the address unique, so it never meets a user that an earlier test added
        // to the same shared BackendServer.
        String email = "gardener" + System.nanoTime() + "@example.com";
        // The id returned here serves as both the local id and the server id of the User inserted
        // below.
        userId = backend.addUser(email, "secret1");
        // as SigninActivity keeps a signed-in user
        token = "Bearer " + ApiManager.getInstance().getApiMethods()
                .logInWithEmail(null, new LogInWithEmail(email, "secret1", "1", "test"))
                .toBlocking().first().getAuthorization();
        // Stored with the "Bearer " prefix, the same string the test passes to its direct API
        // calls.
        HeaderData.setAccessToken(token);
        GardenizeApplication.setUserIdNew(app, userId);
        db = DBManager.getInstance();
        User user = new User();
        user.setId(userId);
        user.setServerId(userId);
        user.setUsername(email);
        user.setEmail(email);
        // The row gets userId as both id and serverId, so one account is the same on both sides.
        db.insertUser(user);
        // Registration is what makes onSyncEvent receive posts; every later SyncEvent of this test
        // lands in progress.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // Closes the database that DBManager opened for this test.
        TestDatabase.close();
    }

    @Subscribe
    public void onSyncEvent(SyncEvent event) {
        // Only the update is kept; the tests read its type, and the last one shows whether a run
        // reached END.
        progress.add(event.getProgressUpdate());
    }

    @Test
    public void aSyncUploadsTheLocalPlantWithItsPhotoAndPullsTheServersPlant() throws Exception {
        // Sets up both directions: one plant exists only on the server, and one exists only
        // locally with a photo. A single ACTION_START run must move each of them to the other
        // side.
        long serverBasil = createOnServer("Basil");
        long tomato = saveLocalPlant("Tomato");
        Media photo = new Media();
        photo.setUserId(userId);
        photo.setPath(photoFile().getPath());
        photo.setUpdatedAtMobile(System.currentTimeMillis() / 1000);
        // insertMedia returns the new row id, which addPlantMedia needs to link the photo to the
        // plant.
        photo.setId(db.insertMedia(photo));
        db.addPlantMedia(tomato, photo.getId());

        sync(SyncConstants.ACTION_START);

        Plant uploaded = db.getPlantWithMedia(null, userId, tomato, false, false).toBlocking().first();
        // A positive serverId is how the test recognises that the upload reached the server.
        assertTrue(uploaded.getServerId() > 0);
        JsonObject onServer = stored("plant", uploaded.getServerId());
        assertEquals("Tomato", onServer.get("name").getAsString());
        // The server's copy of the plant carries exactly one media entry, the photo linked above.
        assertEquals(1, onServer.getAsJsonArray("media").size());
        assertTrue(uploaded.getMedia().get(0).getServerId() > 0);

        Plant pulled = localPlant(serverBasil);
        assertEquals("Basil", pulled.getName());
        // Because sync cleared progress before starting, this END belongs to this run and not to
        // an earlier one.
        assertEquals(Synchronization.ProgressUpdate.Type.END, progress.get(progress.size() - 1).getType());
    }

    @Test
    public void aDeleteInTheServersSyncLogRemovesTheLocalPlant() throws Exception {
        // The plant first has to arrive locally, so that the later deletion has something to
        // remove.
        long serverBasil = createOnServer("Basil");
        sync(SyncConstants.ACTION_START);
        assertEquals("Basil", localPlant(serverBasil).getName());

        // Deleted through the API, as another device would do it, so the next download sees the
        // deletion.
        ApiManager.getInstance().getApiMethods().deletePlant(token, serverBasil).toBlocking().value();
        sync(SyncConstants.ACTION_START);

        // localPlant gives null once no local row has this server id.
        assertNull(localPlant(serverBasil));
    }

    @Test
    public void aPlantDeletedHereIsDeletedOnTheServerByTheUpload() throws Exception {
        long tomato = saveLocalPlant("Tomato");
        // Upload-only runs, so nothing is downloaded between the two steps.
        sync(SyncConstants.ACTION_UPLOAD_ONLY);
        // The server id assigned by the first upload; the deletion on the server is checked
        // against it.
        long serverId = db.getPlantWithMedia(null, userId, tomato, false, false).toBlocking().first().getServerId();

        Thread.sleep(1000); // a later second than the upload's: stamps are in seconds
        // markDeleted takes the table name and the local row id.
        db.markDeleted("Plant", tomato);
        sync(SyncConstants.ACTION_UPLOAD_ONLY);

        assertNull(stored("plant", serverId));
        // The local map for this user is empty afterwards as well.
        assertTrue(db.getPlantsMap(userId, true, false).isEmpty());
    }

    /** Starts a run as the app does and waits until WorkManager has finished it. */
    private void sync(String action) throws Exception {
        // Cleared first, so the END check reads this run's events only.
        progress.clear();
        SyncUtil.INSTANCE.startSyncWorker(action, app);
        // At most 600 polls of about 50 ms each, so roughly thirty seconds. Every round idles the
        // main looper, so whatever was posted to it runs while WorkManager's threads work.
        for (int i = 0; i < 600 && !finished(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Fails the test if the loop ran out of rounds before the work finished.
        assertTrue(finished());
        // One last idle delivers what the run posted to the main looper just before it ended.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean finished() throws Exception {
        // get() blocks on WorkManager's future. With no work under the tag, the loop does nothing
        // and the method returns true.
        for (WorkInfo work : WorkManager.getInstance(app).getWorkInfosByTag(SyncConstants.SYNC_WORKER_TAG).get()) {
            if (!work.getState().isFinished()) {
                return false;
            }
        }
        return true;
    }

    private long saveLocalPlant(String name) {
        Plant plant = new Plant();
        plant.setUserId(userId);
        plant.setName(name);
        // Times are in whole seconds since the epoch, the unit that the deletion test waits a
        // second for.
        plant.setCreatedAtMobile(System.currentTimeMillis() / 1000);
        plant.setUpdatedAtMobile(System.currentTimeMillis() / 1000);
        // Returns the new local row id.
        return db.insertPlant(plant);
    }

    /** A plant made on another device of the same user. */
    private long createOnServer(String name) {
        Plant plant = new Plant();
        plant.setName(name);
        // The user id is never set on the plant; the token identifies the owner. Returns the id
        // the server assigned.
        return ApiManager.getInstance().getApiMethods().createPlant(token, plant).toBlocking().value().getServerId();
    }

    private Plant localPlant(long serverId) {
        // Looked up by server id, because a plant pulled from the server gets a local id the test
        // does not know.
        return db.getPlantWithMediaByPlantServerId(null, userId, serverId).toBlocking().first();
    }

    private JsonObject stored(String kind, long serverId) {
        // Linear search of everything BackendServer stores for this user under kind. It returns
        // null when no object has the id, which is how the deletion test checks the server.
        for (JsonObject object : backend.stored(userId, kind)) {
            if (object.get("id").getAsLong() == serverId) {
                return object;
            }
        }
        return null;
    }

    private File photoFile() throws IOException {
        // Written into the app's files directory, so the path saved on the Media row names a real
        // file.
        File file = new File(app.getFilesDir(), "tomato.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        return file;
    }
}
