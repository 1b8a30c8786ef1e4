/*
 * Exercises the SDK end to end under Robolectric: each test starts a local SdkServer, points the
 * SDK at it and starts the SDK with init and update, then checks string lookups, uploads, the PIN
 * dialog and the draft-mode overlay. setUp sets a device build fingerprint and resets the SDK's
 * singleton and test flags so each test begins with a fresh instance. tearDown undoes this, resets
 * the global ViewPump and stops the server. Background work is awaited by pumping the main looper
 * alongside real sleeps, and the touch helper builds multi-finger gestures.
 */
package com.sydalio.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.sydalio.server.SdkServer;

import io.github.inflationx.viewpump.ViewPump;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/**
 * The SDK started as GardenizeApplication starts it (Sydalio.init, then Sydalio.update), on a
 * device (not the SDK's Robolectric mode), against the SDK server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SydalioSdkTest {
    /**
     * A new server is built and started before each test and stopped after it, so recorded
     * requests and uploads never carry over.
     */
    private SdkServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The second argument is checked against the SDK's configuration: the refusal test builds
        // a server with another value and its download fails.
        server = new SdkServer("gardenize", "gardenize-sdk-secret", "en", "sv", "de");
        server.start();
        server.pointSdkAt(app);
        // Any fingerprint other than "robolectric" makes the SDK behave as on a device.
        // resetTestFlags follows so the SDK re-reads it, the same order the Robolectric-mode test
        // uses after changing it.
        ShadowBuild.setFingerprint("google/oriole/oriole:14/UQ1A/1:user/release-keys");
        ALDeviceUtil.resetTestFlags();
        ALInternal.resetInstance();
        ALInternal.setLocalOnly(true);
    }

    @After
    public void tearDown() {
        ALInternal.resetInstance();
        ALDeviceUtil.resetTestFlags();
        // Replaces the global ViewPump with one built without interceptors, so nothing installed
        // during a test reaches the next one.
        ViewPump.init(ViewPump.builder().build());
        server.stop();
    }

    /** The two calls GardenizeApplication.onCreate makes. */
    private void startSdkAsTheApplicationDoes() {
        // The update callback is ignored here; tests that need the outcome call update themselves
        // with their own callback.
        Sydalio.init(app);
        Sydalio.update(success -> { });
    }

    private void storeDraftMode() {
        // commit rather than apply writes synchronously, so the draft-mode flag is stored before
        // the test starts the SDK.
        app.getSharedPreferences(app.getPackageName() + PreferenceStore.PREFS_NAME_SUFFIX, Context.MODE_PRIVATE)
                .edit().putBoolean("isInDraftMode", true).commit();
    }

    /**
     * Runs the main looper, and moves its clock on, until the condition holds: the SDK's timers count on that
     * clock from whenever its own thread starts them.
     */
    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each step, for at most 1200 steps of 25 ms each: about
        // 30 s of looper time and 30 s of real time. The real sleep gives the SDK's own thread
        // time to progress, and the final assertion names what never happened.
        for (int i = 0; i < 1200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        }
        assertTrue(what, condition.getAsBoolean());
    }

    private static void touch(Activity activity, int action, float... ys) {
        // Builds one event with one finger per y value, with x spaced 60 apart from 40. For ys of
        // 100 and 100 the fingers sit at (40,100) and (100,100).
        int count = ys.length;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 40 + 60 * i;
            coords[i].y = ys[i];
        }
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now; meta state, button state, device, edge flags,
        // source and flags are all zero, and precision is 1.
        MotionEvent event = MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
        activity.getWindow().getDecorView().dispatchTouchEvent(event);
    }

    @Test
    public void downloadedStringsReplaceTheAppsOwnAndTheRestStayLocal() throws Exception {
        server.putStrings("en", "main", Collections.singletonMap("app_name", "Gardenize from the server"));
        Sydalio.init(app);

        // After init alone, before any download, lookups still return the app's bundled value.
        assertEquals("Gardenize", $InternalALPlugin.getStringNoDefaultValue(app.getResources(), com.selvilia.gardenize.R.string.app_name));

        Sydalio.update(success -> { });
        // A non-empty database marks the first download as done.
        await("strings downloaded", () -> ALInternal.getInstance().database.getEntryCount() > 0);

        assertEquals("Gardenize from the server", $InternalALPlugin.getStringNoDefaultValue(app.getResources(), com.selvilia.gardenize.R.string.app_name));
        // A key the server does not send keeps its local value.
        assertEquals("Error", $InternalALPlugin.getStringNoDefaultValue(app, R.string.ID_SYDALIO_TITLE_ERROR));
        assertTrue(server.requests.contains("POST /v4/mobile-apps/sdk/gardenize"));

        server.putStrings("en", "main", Collections.singletonMap("app_name", "Gardenize, changed"));
        boolean[] updated = {false};
        Sydalio.update(success -> updated[0] = success);
        // The entry count is already above zero, so this waits on the callback's success flag
        // instead.
        await("changed group downloaded", () -> updated[0]);
        assertEquals("Gardenize, changed", $InternalALPlugin.getStringNoDefaultValue(app, com.selvilia.gardenize.R.string.app_name));
        // the same strings reach web pages through the JavaScript bridge
        assertEquals("Gardenize, changed", new WebViewBridge(new WebView(app)).getString("app_name", null));
    }

    @Test
    public void withPlaceholderConversionADownloadedStringFormatsEveryConvertedSpecifier() throws Exception {
        // "%@" is not a Java format specifier; the assertion below shows that with conversion
        // enabled both placeholders take arguments.
        server.putStrings("en", "main", Collections.singletonMap("images_counter", "%d of %@"));
        Sydalio.init(app);
        // Enabled after init but before update, so the setting is in place when the downloaded
        // strings arrive.
        ALInternal.getInstance().setConvertPlaceholdersEnabled(true);
        boolean[] updated = {false};
        Sydalio.update(success -> updated[0] = success);
        await("strings downloaded", () -> updated[0]);

        // Traced: "%d of %@" with 3 and "7" formats to "3 of 7".
        assertEquals("3 of 7", $InternalALPlugin.getStringNoDefaultValue(app, com.selvilia.gardenize.R.string.images_counter, 3, "7"));
    }

    @Test
    public void aDownloadTheServerRefusesReportsFailureAndKeepsTheAppsStrings() throws Exception {
        SdkServer otherSecret = new SdkServer("gardenize", "another-secret", "en");
        otherSecret.putStrings("en", "main", Collections.singletonMap("app_name", "Gardenize from the server"));
        otherSecret.start();
        // Redirects the SDK from setUp's server to this one, which was built with a different
        // second argument.
        otherSecret.pointSdkAt(app);
        // null means the update has not finished; the callback then stores true or false.
        Boolean[] updated = {null};
        Sydalio.init(app);
        Sydalio.update(success -> updated[0] = success);
        await("update finished", () -> updated[0] != null);
        otherSecret.stop();

        assertFalse(updated[0]);
        assertEquals("Gardenize", $InternalALPlugin.getStringNoDefaultValue(app, com.selvilia.gardenize.R.string.app_name));
    }

    @Test
    public void pluralRulesFollowTheLanguage() {
        // English separates one from other, so 0 is Other; French puts 0 in One; Russian gives 21
        // One, 3 Few and 11 Many; Japanese always gives Other.
        assertEquals(Sydalio.PluralRule.One, PluralRuleNames.ruleForLanguage(1, "en-US", "en"));
        assertEquals(Sydalio.PluralRule.Other, PluralRuleNames.ruleForLanguage(0, "en-US", "en"));
        assertEquals(Sydalio.PluralRule.One, PluralRuleNames.ruleForLanguage(0, "fr-FR", "fr"));
        assertEquals(Sydalio.PluralRule.One, PluralRuleNames.ruleForLanguage(21, "ru-RU", "ru"));
        assertEquals(Sydalio.PluralRule.Few, PluralRuleNames.ruleForLanguage(3, "ru-RU", "ru"));
        assertEquals(Sydalio.PluralRule.Many, PluralRuleNames.ruleForLanguage(11, "ru-RU", "ru"));
        assertEquals(Sydalio.PluralRule.Other, PluralRuleNames.ruleForLanguage(1, "ja-JP", "ja"));
    }

    @Test
    public void underRobolectricTheSdkServesTheAppsOwnStringsWithoutTheServer() throws Exception {
        ShadowBuild.setFingerprint("robolectric");
        // Reset after changing the fingerprint so the SDK sees the Robolectric environment.
        ALDeviceUtil.resetTestFlags();
        server.putStrings("en", "main", Collections.singletonMap("app_name", "Gardenize from the server"));
        // Starts as true, so reading false right after update, with no wait, shows the callback
        // ran synchronously and reported failure.
        boolean[] updated = {true};
        Sydalio.init(app);
        Sydalio.update(success -> updated[0] = success);

        assertFalse(updated[0]);
        assertEquals("Gardenize", $InternalALPlugin.getStringNoDefaultValue(app.getResources(), com.selvilia.gardenize.R.string.app_name));
        // In this mode no request reaches the server at all.
        assertTrue(server.requests.isEmpty());
    }

    @Test
    public void aStringTheServerLacksIsUploadedAsMissing() throws Exception {
        storeDraftMode();
        // The server knows only "welcome", so app_name is absent from the download.
        server.putStrings("en", "main", Collections.singletonMap("welcome", "Welcome"));
        startSdkAsTheApplicationDoes();
        await("strings downloaded", () -> ALInternal.getInstance().database.isLoaded());

        TextView title = new TextView(app);
        title.setText(app.getString(com.selvilia.gardenize.R.string.app_name));
        // Looking up a key the server lacks still shows the local text and leaves the key to be
        // reported.
        $InternalALPlugin.setText(title, com.selvilia.gardenize.R.string.app_name);
        assertEquals("Gardenize", title.getText().toString());

        // Integer division rounds TIMEOUT_MS down to whole seconds, and the extra second moves the
        // looper clock past the timeout so the upload timer fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(ALInternal.TIMEOUT_MS / 1000 + 1));
        await("missing string uploaded", () -> server.missingStrings.containsKey("en"));
        // The missing string is reported under the current language together with its local value.
        assertEquals("Gardenize", server.missingStrings.get("en").get("app_name"));
    }

    @Test
    public void fourFingerHoldOpensThePinDialogThatTakesTheServersPin() throws Exception {
        server.pin = "2580";
        startSdkAsTheApplicationDoes();
        await("strings downloaded", () -> ALInternal.getInstance().database.isLoaded());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // ACTION_POINTER_DOWN with pointer index 3 shifted into the action is the fourth finger
        // going down, with all four given.
        touch(activity, MotionEvent.ACTION_POINTER_DOWN | (3 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 100, 100);
        // Six seconds of looper time covers the hold before the PIN dialog opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        Dialog pinDialog = ShadowDialog.getLatestDialog();
        assertNotNull(pinDialog);
        assertTrue(pinDialog.isShowing());
        EditText pin = pinDialog.findViewById(R.id.sydalio_password);
        pin.setText("1111");
        pinDialog.findViewById(R.id.enable_draft_mode_dialog_action_ok).performClick();
        // A wrong PIN sets an error on the input layout and leaves the dialog open.
        assertEquals("Wrong PIN", ((TextInputLayout) pinDialog.findViewById(R.id.text_input_layout)).getError().toString());
        assertTrue(pinDialog.isShowing());

        pin.setText("2580");
        pinDialog.findViewById(R.id.enable_draft_mode_dialog_action_ok).performClick();
        // Idling runs the dismissal and the posted confirmation dialog before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(pinDialog.isShowing());
        Dialog confirmation = ShadowDialog.getLatestDialog();
        TextView question = confirmation.findViewById(R.id.enable_draft_mode_confirmation_close_application_question);
        assertEquals("Close the app now to enable draft mode?", question.getText().toString());
        // Aborting avoids the branch that closes the application.
        confirmation.findViewById(R.id.sydalio_button_abort).performClick();
    }

    @Test
    public void inDraftModeTheOverlayUploadsAScreenshotOfTheScreen() throws Exception {
        storeDraftMode();
        // The overlay appears only with overlay permission granted; the setting is set before the
        // gesture.
        ShadowSettings.setCanDrawOverlays(true);
        server.screenTags.add("Start");
        startSdkAsTheApplicationDoes();
        await("strings downloaded", () -> ALInternal.getInstance().database.isLoaded());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView text = new TextView(activity);
        text.setText("Garden diary");
        activity.setContentView(text);
        // Idling lets the content view attach and lay out, so the capture has text to find.
        shadowOf(Looper.getMainLooper()).idle();

        // Two fingers go down, then both move from y 100 to 450: a two-finger downward drag that
        // opens the overlay.
        touch(activity, MotionEvent.ACTION_DOWN, 100);
        touch(activity, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100);
        touch(activity, MotionEvent.ACTION_MOVE, 450, 450);
        SydalioUi overlays = ALInternal.getInstance().configuration;
        assertNotNull(overlays);
        assertTrue(overlays.hasVisibleOverlay());

        overlays.currentOverlay.overlayView.findViewById(R.id.sydalio_button_open_capture_screen_menu).performClick();
        // The menu click replaces the overlay view, so the capture screen is read only after it.
        View capture = overlays.currentOverlay.overlayView;
        ((EditText) capture.findViewById(R.id.sydalio_screen_name_edit_text)).setText("Garden");
        capture.findViewById(R.id.sydalio_button_confirm_capture).performClick();

        // The upload runs on the SDK's own thread, so the test polls instead of asserting right
        // away.
        await("screenshot uploaded", () -> !server.screenshots.isEmpty());
        SdkServer.Upload upload = server.screenshots.get(0);
        assertEquals("Garden", upload.screenTag);
        assertTrue(upload.png.length > 0);
        // The upload carries the strings on screen as well as the PNG, including the text view's
        // "Garden diary".
        assertTrue(upload.stringBody.toString().contains("Garden diary"));
    }
}
