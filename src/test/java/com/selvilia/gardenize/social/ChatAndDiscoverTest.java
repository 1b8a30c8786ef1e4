package com.selvilia.gardenize.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonObject;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.TestDatabase;
import com.selvilia.gardenize.data.models.chat.Message;
import com.selvilia.gardenize.networking.Session;
import com.selvilia.gardenize.stubs.BackendServer;
import com.selvilia.gardenize.testing.StandIns;
import com.selvilia.gardenize.ui.activity.HomeActivityNew;
import com.selvilia.gardenize.ui.activity.UserListActivity;
import com.selvilia.gardenize.ui.activity.chat.ChatActivity;
import com.selvilia.gardenize.ui.activity.chat.NewConversationActivity;
import com.selvilia.gardenize.ui.activity.filtering.FilterDiscoveryActivity;
import com.selvilia.gardenize.ui.fragment.ConversationsFragment;
import com.selvilia.gardenize.ui.fragment.UserListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.github.clans.fab.FloatingActionButton;

/** A chat reopened and discover filtered by a country, as a person does them on a phone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Session.App.class, qualifiers = "w411dp-h891dp")
public class ChatAndDiscoverTest {

    private BackendServer backend;
    /** Makes names unique across the tests, which share one stand-in. */
    private final String tag = Long.toString(System.nanoTime() % 1_000_000);
    private long userId;
    private ActivityController<HomeActivityNew> homeController;
    private HomeActivityNew home;

    @Before
    public void signIn() throws Exception {
        backend = StandIns.backend();
        String email = "ann" + tag + "@example.com";
        userId = backend.addUser(email, "secret1");
        homeController = Robolectric.buildActivity(HomeActivityNew.class, started(Session.typeAndLogIn(email, "secret1"), HomeActivityNew.class)).setup();
        home = homeController.get();
    }

    @After
    public void closeHome() {
        homeController.pause().stop().destroy();
        TestDatabase.close();
    }

    @Test
    public void aReopenedChatShowsEachMessageOnceOldestAtTheTop() throws Exception {
        long bob = backend.addUser("bob" + tag + "@example.com", "secret1");
        backend.follow(userId, bob);
        home.findViewById(R.id.following).performClick();
        TabLayout tabs = waitFor(() -> home.findViewById(R.id.tab_layout_redesign));
        tabs.getTabAt(1).select();
        View conversations = fragment(ConversationsFragment.class).requireView();
        firstOf(conversations, FloatingActionButton.class).performClick();
        NewConversationActivity newConversation = (NewConversationActivity) open(home, NewConversationActivity.class);
        tap(newConversation, "bob" + tag);
        ChatActivity chat = (ChatActivity) open(newConversation, ChatActivity.class);
        say(chat, "Ann 1");
        say(chat, "Ann 2");
        chat.finish();
        giveBack(newConversation, chat);
        String conversationId = shadowOf(chat).getResultIntent().getStringExtra("conversationId");
        giveBack(home, newConversation);
        // Bob answers twice from his phone
        bobSays(conversationId, bob, "Bob 1");
        bobSays(conversationId, bob, "Bob 2");

        homeController.pause().resume();
        tap(home, "bob" + tag);
        ChatActivity reopened = (ChatActivity) open(home, ChatActivity.class);
        View messages = reopened.findViewById(R.id.rv_messages);
        waitFor(() -> shownTexts(reopened, messages).size() >= 4);
        long settled = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > settled);
        assertEquals(Arrays.asList("Ann 1", "Ann 2", "Bob 1", "Bob 2"), shownTexts(reopened, messages));
    }

    @Test
    public void discoverFilteredByACountryListsOnlyItsPeople() throws Exception {
        JsonObject sweden = new JsonObject();
        sweden.addProperty("country", "Sweden");
        JsonObject norway = new JsonObject();
        norway.addProperty("country", "Norway");
        backend.updateProfile(backend.addUser("bob" + tag + "@example.com", "secret1"), norway);
        backend.updateProfile(backend.addUser("carol" + tag + "@example.com", "secret1"), sweden);
        home.findViewById(R.id.following).performClick();
        fragment(UserListFragment.class).requireView().findViewById(R.id.fab_add_users).performClick();
        UserListActivity discover = (UserListActivity) open(home, UserListActivity.class);
        ((EditText) discover.findViewById(R.id.etSearch)).setText(tag);
        waitFor(() -> withText(discover.getWindow().getDecorView(), "bob" + tag));

        tapDescribed(discover, "Filter");
        FilterDiscoveryActivity filter = (FilterDiscoveryActivity) open(discover, FilterDiscoveryActivity.class);
        tap(filter, "Country");
        SearchView search = filter.findViewById(R.id.etSearch);
        waitFor(() -> inWindow(filter, search));
        search.setQuery("Swed", false);
        tap(filter, "Sweden");
        tap(filter, filter.getString(R.string.filter_showresult));
        tap(filter, filter.getString(R.string.filter_showresult));
        giveBack(discover, filter);

        waitFor(() -> withText(discover.getWindow().getDecorView(), "bob" + tag) == null);
        assertTrue(inWindow(discover, waitFor(() -> withText(discover.getWindow().getDecorView(), "carol" + tag))));
    }

    // ---- Ann's and Bob's phones ----

    /** Types the message and taps send, then waits for it in the chat. */
    private void say(ChatActivity chat, String text) throws Exception {
        ((EditText) chat.findViewById(R.id.et_chat_new_message)).setText(text);
        View send = chat.findViewById(R.id.iv_send_message);
        waitFor(send::isEnabled);
        assertTrue(inWindow(chat, send));
        send.performClick();
        waitFor(() -> withText(chat.findViewById(R.id.rv_messages), text));
    }

    /** What Bob's app writes when he sends a message. */
    private void bobSays(String conversationId, long bob, String text) throws Exception {
        Thread.sleep(5);
        Message message = new Message();
        message.setText(text);
        message.setAuthor(String.valueOf(bob));
        message.setFullname("bob" + tag);
        message.setDate(Calendar.getInstance().getTimeInMillis());
        DatabaseReference messages = FirebaseDatabase.getInstance().getReference().child("chat").child("messages").child(conversationId);
        messages.child(messages.push().getKey()).setValue(message);
    }

    /** The shown message texts in the window, top to bottom. */
    private static List<String> shownTexts(Activity screen, View messages) {
        List<TextView> found = new ArrayList<>();
        collect(messages, R.id.tv_chat_text, found);
        return found.stream().filter(t -> inWindow(screen, t)).sorted(Comparator.comparingInt(t -> top(t)))
                .map(t -> t.getText().toString()).collect(Collectors.toList());
    }

    private static void collect(View root, int id, List<TextView> found) {
        if (root.getId() == id && root.isShown()) found.add((TextView) root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) collect(((ViewGroup) root).getChildAt(i), id, found);
        }
    }

    // ---- as a person taps ----

    static <T> T waitFor(Supplier<T> what) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            T value = what.get();
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** Taps the shown view reading text, inside the screen's window (or the one around it that takes the tap). */
    private static void tap(Activity screen, String text) throws Exception {
        View view = waitFor(() -> withText(screen.getWindow().getDecorView(), text));
        assertTrue(text + " inside the window", inWindow(screen, view));
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    /** Taps the shown icon described as description, as the toolbar's actions are. */
    private static void tapDescribed(Activity screen, String description) throws Exception {
        View view = waitFor(() -> described(screen.getWindow().getDecorView(), description));
        assertTrue(description + " inside the window", inWindow(screen, view));
        view.performClick();
    }

    private static View described(View root, String description) {
        if (root.isShown() && description.contentEquals(String.valueOf(root.getContentDescription()))) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = described(((ViewGroup) root).getChildAt(i), description);
                if (found != null) return found;
            }
        }
        return null;
    }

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

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /** The view has room inside the window. */
    private static boolean inWindow(Activity screen, View view) {
        Rect shown = new Rect();
        return view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(shown)
                && shown.bottom <= screen.getWindow().getDecorView().getHeight();
    }

    private static <T extends View> T firstOf(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = firstOf(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private <T extends Fragment> T fragment(Class<T> type) throws Exception {
        return waitFor(() -> home.getSupportFragmentManager().getFragments().stream()
                .flatMap(f -> Stream.concat(Stream.of(f), f.getChildFragmentManager().getFragments().stream()))
                .filter(type::isInstance).map(type::cast).filter(f -> f.getView() != null).findFirst().orElse(null));
    }

    /** Waits for the screen that from starts next, and opens it. */
    private static Activity open(Activity from, Class<? extends Activity> screen) throws Exception {
        return Robolectric.buildActivity(screen, started(from, screen)).setup().get();
    }

    private static Intent started(Activity from, Class<? extends Activity> screen) throws Exception {
        Intent intent = waitFor(() -> shadowOf(from).getNextStartedActivity());
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Hands the result of a finished screen back to the screen that asked for it. */
    private static void giveBack(Activity to, Activity from) throws Exception {
        waitFor(from::isFinishing);
        shadowOf(to).receiveResult(new Intent(to, from.getClass()), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }
}
