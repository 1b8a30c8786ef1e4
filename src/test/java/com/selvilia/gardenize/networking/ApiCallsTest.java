/*
 * Checks the app's backend calls end to end. Each test registers a fresh account on the backend
 * from StandIns.backend(). It then drives the app through Session (the sign-in screen, activities,
 * the main looper) or calls ApiMethods directly. Finally it asserts on the backend's request log,
 * the stored token, toasts, dialogs or the returned pages. The email field carries the account
 * made in account() into each test. forgetDatabase() closes TestDatabase after every test, so the
 * next test starts without the previous database.
 */
package com.selvilia.gardenize.networking;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.TestDatabase;
import com.selvilia.gardenize.data.models.Plant;
import com.selvilia.gardenize.networking.essentials.HeaderData;
import com.selvilia.gardenize.networking.models.DataPage;
import com.selvilia.gardenize.networking.models.LogInWithEmail;
import com.selvilia.gardenize.networking.retrofit.ApiManager;
import com.selvilia.gardenize.networking.retrofit.ApiMethods;
import com.selvilia.gardenize.stubs.BackendServer;
import com.selvilia.gardenize.testing.StandIns;
import com.selvilia.gardenize.ui.activity.NotificationsActivity;
import com.selvilia.gardenize.util.GardenizeApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The app's calls to its backend (the stand-in), started from its screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Session.App.class)
public class ApiCallsTest {

    private BackendServer backend;
    private String email;

    @Before
    public void account() {
        backend = StandIns.backend();
        // System.nanoTime keeps the address different from every address an earlier test
        // registered, so addUser never meets one already taken.
        email = "ann" + System.nanoTime() + "@example.com";
        backend.addUser(email, "secret1");
    }

    @After
    public void forgetDatabase() {
        TestDatabase.close();
    }

    @Test
    public void loginStoresTheTokenThatLaterCallsSend() {
        Session.logIn(email, "secret1");

        // HeaderData holds the token as the whole header value, prefix included, and the request
        // log line checked below pairs the path with exactly that value.
        String token = HeaderData.getAccessToken();
        assertTrue(token.startsWith("Bearer "));
        // Signing in is followed by a fetch of the current user, and that request must carry the
        // stored token, which shows later calls send it.
        assertTrue(backend.requests().contains("GET /v1/user/me " + token));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        // typeAndLogIn does not wait, so the toast is awaited here; logIn would wait for a user id
        // that never comes and time out after thirty seconds.
        Session.typeAndLogIn(email, "wrong-password");

        Session.await("a toast", () -> ShadowToast.getLatestToast() != null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.be_error_login_incorrect_username_or_password),
                ShadowToast.getTextOfLatestToast());
        // getUserIdNew gives -1 when no user is held, so the failed login stored nothing.
        assertEquals(-1, GardenizeApplication.getUserIdNew(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void anAnswerOf401LogsTheUserOut() {
        Session.logIn(email, "secret1");
        // the same account signs in on another device, which ends this one's token
        ApiManager.getInstance().getApiMethods().logInWithEmail(null, new LogInWithEmail(email, "secret1", "1", "other")).toBlocking().first();

        // Opening this screen makes a call with the ended token, and the 401 answer is expected to
        // bring up the logout AlertDialog.
        Robolectric.buildActivity(NotificationsActivity.class).setup();
        Session.await("the logout dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The condition is true at once, so await skips its loop and only idles the main looper,
        // which runs the logout work the button posted.
        Session.await("the logout", () -> true);

        assertEquals(-1, GardenizeApplication.getUserIdNew(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void anotherGardensPlantsArePagedAsTheAppAsks() {
        String bo = "bo" + System.nanoTime() + "@example.com";
        long boId = backend.addUser(bo, "secret1");
        ApiMethods api = ApiManager.getInstance().getApiMethods();
        // The login answer carries the bare authorization, so the prefix is added to match the
        // form HeaderData stores.
        String boToken = "Bearer " + api.logInWithEmail(null, new LogInWithEmail(bo, "secret1", "1", "bo")).toBlocking().first().getAuthorization();
        // 25 plants at 20 a page give pageCount 2: page 1 holds plants 1 to 20, page 2 the
        // remaining 5.
        for (int i = 1; i <= 25; i++) {
            Plant plant = new Plant();
            plant.setName("Plant " + i);
            api.createPlant(boToken, plant).toBlocking().value();
        }
        Session.logIn(email, "secret1");

        // as the other garden's plants tab asks: 20 a page, the next page when the list scrolls to its end
        DataPage<Plant> first = api.getPlants(HeaderData.getAccessToken(), boId, 20, 1).toBlocking().first();
        DataPage<Plant> second = api.getPlants(HeaderData.getAccessToken(), boId, 20, 2).toBlocking().first();

        assertEquals(20, first.getItems().size());
        assertEquals(1, first.getMeta().getCurrentPage());
        assertEquals(2, first.getMeta().getPageCount());
        assertEquals(5, second.getItems().size());
        assertEquals(2, second.getMeta().getCurrentPage());
        // Page 2 starts at the 21st plant created, so the backend keeps creation order across
        // pages.
        assertEquals("Plant 21", second.getItems().get(0).getName());
    }
}
