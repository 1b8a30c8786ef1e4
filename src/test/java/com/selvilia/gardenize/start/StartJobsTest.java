package com.selvilia.gardenize.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.app.Dialog;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.login.LoginResult;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.DBManager;
import com.selvilia.gardenize.data.models.User;
import com.selvilia.gardenize.feature_planner.presentation.PlannerFragment;
import com.selvilia.gardenize.stubs.BackendServer;
import com.selvilia.gardenize.testing.StandIns;
import com.selvilia.gardenize.ui.activity.ForgotPasswordActivity;
import com.selvilia.gardenize.ui.activity.HomeActivityNew;
import com.selvilia.gardenize.ui.activity.SelectGoalActivity;
import com.selvilia.gardenize.ui.activity.login.CreateAccountDialog;
import com.selvilia.gardenize.ui.activity.login.SignUpActivity;
import com.selvilia.gardenize.ui.activity.login.SigninActivity;
import com.selvilia.gardenize.ui.activity.login.SplashScreenActivity;
import com.selvilia.gardenize.ui.activity.login.WelcomeActivity;
import com.selvilia.gardenize.ui.fragment.GardenizersFragment;
import com.selvilia.gardenize.ui.fragment.InspirationFeedFragment;
import com.selvilia.gardenize.ui.fragment.MyGardenFragment;
import com.selvilia.gardenize.ui.fragment.ProfileFragment;
import com.selvilia.gardenize.util.GardenizeApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.function.Supplier;

/** The start of the app, from the launcher, on the stand-ins: one test a job. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApplication.class)
public class StartJobsTest {

    /**
     * Text class combined with the password variation. Comparing getInputType against it checks
     * both the class and the variation at once.
     */
    private static final int PASSWORD = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;

    /** Runs the main looper, and moves its clock on as time passes while a person waits, until what gives a value. */
    static <T> T waitFor(Supplier<T> what) throws InterruptedException {
        // Makes 1500 rounds; each round advances the looper clock by 20 ms and then sleeps 20 ms
        // of real time, about 30 seconds in all. A null or Boolean.FALSE result counts as not yet,
        // so a Boolean condition returns TRUE when it holds. Any other non-null value is returned
        // as soon as it appears.
        for (int i = 0; i < 1500; i++) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            T value = what.get();
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** Waits for the screen that an activity starts and opens it. */
    static Activity next(Activity from, Class<? extends Activity> expected) throws InterruptedException {
        // The started intent is taken from the queue, checked to name the expected activity, and
        // only then built with that intent.
        Intent intent = waitFor(() -> shadowOf(from).getNextStartedActivity());
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * Opens the splash screen with no intent, as a cold start.
     */
    static Activity launch() {
        return Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
    }

    /** What an earlier sign-in and sync left on the device. */
    static void storedUser(long id) {
        // Uses the same number as both the local and the server id. With a user id stored and the
        // sync flag set, the splash goes straight to home, as the tests below show.
        Context app = RuntimeEnvironment.getApplication();
        User user = new User();
        user.setId(id);
        user.setServerId(id);
        user.setEmail("cai.start@example.com");
        user.setUsername("cai.start@example.com");
        DBManager.getInstance().insertUser(user);
        GardenizeApplication.setUserIdNew(app, id);
        GardenizeApplication.setUserSyncSuccessfully(app, true);
    }

    /** Taps the first option of the goal question on screen. */
    static void chooseFirstOption(Activity goals) throws InterruptedException {
        // Waits until the list has laid out at least one row, because child 0 only exists once
        // rows are bound.
        RecyclerView options = waitFor(() -> {
            RecyclerView list = goals.findViewById(R.id.recycle_view);
            return list != null && list.getChildCount() > 0 ? list : null;
        });
        options.getChildAt(0).performClick();
    }

    /** The options of a profiling question as the backend publishes them. */
    static JsonArray options(int firstId, String... titles) {
        // Ids run on from firstId. For example, options(11, "Vegetables", "Flowers") gives id 11
        // with type "vegetables" and id 12 with type "flowers". The first option of each question
        // therefore carries firstId, which the onboarding test checks.
        JsonArray list = new JsonArray();
        for (String title : titles) {
            JsonObject option = new JsonObject();
            option.addProperty("id", firstId++);
            option.addProperty("title", title);
            option.addProperty("type", title.toLowerCase());
            list.add(option);
        }
        return list;
    }

    static Activity signInScreen() throws InterruptedException {
        // Goes from the splash to the welcome screen, then follows the existing-account link to
        // sign-in.
        Activity welcome = next(launch(), WelcomeActivity.class);
        inWindow(welcome, "I already have an account").performClick();
        return next(welcome, SigninActivity.class);
    }

    static void signIn(Activity signin, String email, String password) throws InterruptedException {
        // Fields are found by their hints, and the Login tap does not wait for any response.
        type(signin, "Profile email", email);
        type(signin, "Password", password);
        inWindow(signin, "Login").performClick();
    }

    /** The shown text view, under root, that reads text, or null. */
    static TextView shownText(View root, String text) {
        // Returns the first match found depth first. contentEquals compares against any
        // CharSequence, so styled texts match too.
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = shownText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown text view that reads text, checked to lie inside the window with an area to tap. */
    static TextView inWindow(Activity activity, String text) throws InterruptedException {
        View window = activity.getWindow().getDecorView();
        return insideWindow(window, waitFor(() -> shownText(window, text)), text);
    }

    /** The view, checked to lie inside the window with an area to tap. */
    static <V extends View> V insideWindow(View window, V view, String what) {
        // The view must have a size of at least one pixel and its whole box must lie within the
        // decor view. For example, at x 350 with width 100 it fails in a 400 wide window, since
        // 350 + 100 > 400.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue(what + " lies inside the window", view.getWidth() > 0 && view.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight());
        return view;
    }

    /** The shown field under root whose hint reads hint (a material field's hint is its layout's), or null. */
    static EditText shownField(View root, String hint) {
        if (!root.isShown()) return null;
        // A TextInputLayout is checked before its children, and the EditText inside it is
        // returned. String.valueOf turns a null hint into "null", so a missing hint never throws
        // here.
        if (root instanceof TextInputLayout && hint.equals(String.valueOf(((TextInputLayout) root).getHint()))) return ((TextInputLayout) root).getEditText();
        if (root instanceof EditText && hint.equals(String.valueOf(((EditText) root).getHint()))) return (EditText) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            EditText found = shownField(((ViewGroup) root).getChildAt(i), hint);
            if (found != null) return found;
        }
        return null;
    }

    /** Types text into the shown field that reads hint, checked to lie inside the window with an area to tap. */
    static void type(Activity activity, String hint, String text) throws InterruptedException {
        View window = activity.getWindow().getDecorView();
        // setText fills the field directly; no key events are sent.
        insideWindow(window, waitFor(() -> shownField(window, hint)), hint).setText(text);
    }

    @Test
    public void newUserSplashGoesToWelcome() throws Exception {
        // With no stored user, the splash leads to the welcome screen.
        next(launch(), WelcomeActivity.class);
    }

    @Test
    public void signedInSyncedUserSplashGoesToHome() throws Exception {
        storedUser(7);
        next(launch(), HomeActivityNew.class);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void onboardingThenSignUpCreatesTheAccountAndOpensHome() throws Exception {
        // The profiling questions go to the backend before the launch, so the goal screens load
        // them.
        BackendServer backend = StandIns.backend();
        JsonObject questions = new JsonObject();
        questions.add("goals", options(11, "Vegetables", "Flowers"));
        questions.add("ambitions", options(21, "Beginner", "Expert"));
        questions.add("gardenAreas", options(31, "Balcony", "Garden"));
        backend.add("profiling-questions", questions);

        Activity welcome = next(launch(), WelcomeActivity.class);
        inWindow(welcome, "Get started").performClick();
        Activity goals = next(welcome, SelectGoalActivity.class);
        // Continue is tapped once the content area holds it, then the goals, ambitions and garden
        // areas are each answered with their first option. The map and web view steps only need
        // continue.
        waitFor(() -> goals.findViewById(R.id.content).<View>findViewById(R.id.btn_continue)).performClick();
        chooseFirstOption(goals);
        goals.findViewById(R.id.btn_continue).performClick();
        waitFor(() -> goals.<View>findViewById(R.id.map));
        goals.findViewById(R.id.btn_continue).performClick();
        chooseFirstOption(goals);
        goals.findViewById(R.id.btn_continue).performClick();
        chooseFirstOption(goals);
        goals.findViewById(R.id.btn_continue).performClick();
        waitFor(() -> goals.<View>findViewById(R.id.webView));
        goals.findViewById(R.id.btn_continue).performClick();

        Activity signUp = next(goals, SignUpActivity.class);
        // The sign-up button is only checked to lie inside the window; it is not tapped.
        inWindow(signUp, "Button sign up");
        assertEquals(PASSWORD, ((EditText) signUp.findViewById(R.id.et_signup_pass)).getInputType());
        assertEquals(PASSWORD, ((EditText) signUp.findViewById(R.id.et_signup_repeat_pass)).getInputType());
        type(signUp, "Profile email", "dora.start@example.com");
        type(signUp, "Password", "secret1");
        type(signUp, "Repeat password", "secret1");
        inWindow(signUp, "I accept Terms").performClick();
        inWindow(signUp, "Signup").performClick();
        next(signUp, HomeActivityNew.class);

        // The answers are looked up by the user id the app stored after sign-up. 11, 21 and 31 are
        // the first options' ids.
        JsonObject answers = backend.profilingAnswers(GardenizeApplication.getUserIdNew(signUp));
        assertEquals("11", answers.get("goal_id").getAsString());
        assertEquals("21", answers.get("ambition_id").getAsString());
        assertEquals("31", answers.get("garden_area_id").getAsString());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void signInWithEmailAndPasswordSyncsAndHomeShowsThePlants() throws Exception {
        BackendServer backend = StandIns.backend();
        // The plant is owned by the new user, so after sync the garden tab counts exactly one.
        long id = backend.addUser("ann.start@example.com", "secret1");
        JsonObject plant = new JsonObject();
        plant.addProperty("name", "Tomato Gardener's Delight");
        backend.addOwned(id, "plant", plant);
        Activity signin = signInScreen();
        inWindow(signin, "Sign in screen header");
        assertEquals(PASSWORD, ((EditText) signin.findViewById(R.id.et_signin_pass)).getInputType());
        signIn(signin, "ann.start@example.com", "secret1");
        Activity home = next(signin, HomeActivityNew.class);
        assertEquals(id, GardenizeApplication.getUserIdNew(signin));
        assertTrue(GardenizeApplication.isUserSyncSuccessfully(signin));
        home.findViewById(R.id.my_garden).performClick();
        waitFor(() -> shownText(home.getWindow().getDecorView(), "My plants (1)"));
    }

    @Test
    public void signInRefusesAnEmptyEmailAndAWrongPassword() throws Exception {
        BackendServer backend = StandIns.backend();
        backend.addUser("eve.start@example.com", "secret1");
        Activity signin = signInScreen();
        // The request count from before the empty-email attempt must stay unchanged, which shows
        // validation stops it before the backend.
        int requests = backend.requests().size();
        signIn(signin, "", "secret1");
        ShadowLooper.idleMainLooper();
        assertEquals("Error msg missing email", String.valueOf(((TextInputLayout) signin.findViewById(R.id.til_email)).getError()));
        assertEquals(requests, backend.requests().size());

        signIn(signin, "eve.start@example.com", "wrong-password");
        // A wrong password gives only a toast: no screen is opened and the user id stays at -1.
        waitFor(() -> "Incorrect username or password.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(signin).getNextStartedActivity());
        assertEquals(-1, GardenizeApplication.getUserIdNew(signin));
    }

    @Test
    public void facebookSignInOfANewPersonCreatesTheAccountThroughTheDialog() throws Exception {
        SigninActivity signin = (SigninActivity) signInScreen();
        signin.findViewById(R.id.btn_fb).performClick();
        // what the Facebook SDK hands back once the person has logged in with Facebook
        AccessToken token = new AccessToken("facebook-token-of-finn", "000000000000000", "finn", null, null, null,
                AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        // The Facebook callback is called directly with the token, in place of a real Facebook
        // login.
        signin.onSuccess(new LoginResult(token, Collections.emptySet(), Collections.emptySet()));
        // Waits until the latest dialog is the account-creation dialog, then accepts the terms and
        // confirms.
        Dialog dialog = waitFor(() -> ShadowDialog.getLatestDialog() instanceof CreateAccountDialog ? ShadowDialog.getLatestDialog() : null);
        ((CheckBox) dialog.findViewById(R.id.cb_terms_cond)).setChecked(true);
        dialog.findViewById(R.id.btn_create_account_confirm).performClick();
        next(signin, HomeActivityNew.class);
        // The account must have been registered through the SSO endpoint.
        assertTrue(StandIns.backend().requests().stream().anyMatch(r -> r.startsWith("POST /v1/user/register-sso")));
    }

    @Test
    public void logoutFromHomeReturnsToWelcome() throws Exception {
        storedUser(9);
        Activity home = next(launch(), HomeActivityNew.class);
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        // the row of the menu entry takes the tap
        ((View) waitFor(() -> shownText(home.findViewById(R.id.navigation_view), "Logout")).getParent()).performClick();
        next(home, WelcomeActivity.class);
        // Logging out clears the stored user id back to -1.
        assertEquals(-1, GardenizeApplication.getUserIdNew(home));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void forgotPasswordReachesTheBackend() throws Exception {
        StandIns.backend().addUser("bob.start@example.com", "secret1");
        Activity signin = signInScreen();
        inWindow(signin, "Forgot password").performClick();
        Activity forgot = next(signin, ForgotPasswordActivity.class);
        // The description and title texts must be on screen before the form is submitted.
        inWindow(forgot, forgot.getString(R.string.forgot_password_desc));
        type(forgot, "Profile email", "bob.start@example.com");
        inWindow(forgot, "Forgot password");
        inWindow(forgot, "Submit").performClick();
        // The screen finishes once the backend has answered, and then the success toast is
        // checked.
        waitFor(forgot::isFinishing);
        assertEquals("Check your email for further instructions.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeShowsEachOfItsFiveTabs() throws Exception {
        storedUser(8);
        Activity home = next(launch(), HomeActivityNew.class);
        // Home must first show the planner in the content area.
        assertTrue(waitFor(() -> ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.content)) instanceof PlannerFragment);
        // Tabs and the fragments they show are paired by index.
        int[] tabs = {R.id.inspiration, R.id.following, R.id.planner, R.id.my_garden, R.id.my_profile};
        Class<?>[] screens = {InspirationFeedFragment.class, GardenizersFragment.class, PlannerFragment.class,
                MyGardenFragment.class, ProfileFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            // Copied into a local variable because the lambda can only capture an effectively
            // final value, which the changing i is not.
            Class<?> screen = screens[i];
            waitFor(() -> screen.isInstance(((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.content)));
        }
    }
}
