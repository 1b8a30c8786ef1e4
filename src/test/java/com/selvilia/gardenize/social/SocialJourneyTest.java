/*
 * Drives the app's social screens end to end under Robolectric, the way a signed-in user would.
 * Each test signs in through SigninActivity and opens HomeActivityNew. It then seeds people,
 * follows, posts or notifications straight into the BackendServer from StandIns and taps its way
 * through the screens. Screens are never called directly: tap dispatches a real touch to the
 * window, started and open build the next activity from the Intent the previous one fired, and
 * giveBack passes a finished screen's result back. Every check goes through waitFor, which idles
 * the main looper until a condition yields a value that is neither null nor false.
 */
package com.selvilia.gardenize.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonObject;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.TestDatabase;
import com.selvilia.gardenize.data.models.chat.Message;
import com.selvilia.gardenize.stubs.BackendServer;
import com.selvilia.gardenize.testing.StandIns;
import com.selvilia.gardenize.testing.WorkManagerApplication;
import com.selvilia.gardenize.ui.activity.GardenActivity;
import com.selvilia.gardenize.ui.activity.HomeActivityNew;
import com.selvilia.gardenize.ui.activity.NotificationsActivity;
import com.selvilia.gardenize.ui.activity.ProfileActivity;
import com.selvilia.gardenize.ui.activity.UserListActivity;
import com.selvilia.gardenize.ui.activity.WebViewActivity;
import com.selvilia.gardenize.ui.activity.chat.ChatActivity;
import com.selvilia.gardenize.ui.activity.chat.NewConversationActivity;
import com.selvilia.gardenize.ui.activity.filtering.FilterDiscoveryActivity;
import com.selvilia.gardenize.ui.activity.login.SigninActivity;
import com.selvilia.gardenize.ui.dialog.UpgradeDialog;
import com.selvilia.gardenize.ui.fragment.ConversationsFragment;
import com.selvilia.gardenize.ui.fragment.InspirationListFragment;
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

import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

/** The social jobs, as a person does them: signed in, from home, on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WorkManagerApplication.class, qualifiers = "w411dp-h891dp")
public class SocialJourneyTest {

    /**
     * The server the app talks to in every test; tests seed it directly and query it afterwards to
     * check what the app sent.
     */
    private BackendServer backend;
    /** Makes names unique across the tests, which share one stand-in. */
    private final String tag = Long.toString(System.nanoTime() % 1_000_000);
    /**
     * The signed-in user's id as returned by addUser; tests follow to and from it and check
     * backend.following(userId).
     */
    private long userId;
    /**
     * Kept so closeHome can take home through pause, stop and destroy, and so tests can pause and
     * resume home between steps.
     */
    private ActivityController<HomeActivityNew> homeController;
    private HomeActivityNew home;
    /**
     * Set from any thread by the default handler that signIn installs; closeHome rethrows it so a
     * crash on a background thread fails the test that caused it.
     */
    private Throwable uncaught;

    /**
     * Signs in as a user does, by typing into SigninActivity and tapping login. Home is then built
     * from the Intent the sign-in screen itself started, so it gets whatever extras sign-in put
     * there. If login never starts home, started times out and homeController stays null.
     */
    @Before
    public void signIn() throws Exception {
        // An uncaught exception fails the test instead of ending the process
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught = e);
        backend = StandIns.backend();
        // The tag makes every test register a new user, so follows and conversations from earlier
        // tests never show up.
        String email = "ann" + tag + "@example.com";
        userId = backend.addUser(email, "secret1");
        // setup() takes the screen through create, start and resume and makes it visible, so its
        // views can be found and tapped.
        SigninActivity signin = Robolectric.buildActivity(SigninActivity.class).setup().get();
        ((EditText) signin.findViewById(R.id.et_signin_email)).setText(email);
        ((EditText) signin.findViewById(R.id.et_signin_pass)).setText("secret1");
        // tap first waits for the button to be enabled, which happens once the screen has taken in
        // the typed fields.
        tap(signin.findViewById(R.id.btn_login));
        // started waits for the Intent that signin fired and asserts that it targets
        // HomeActivityNew before home is built from it.
        homeController = Robolectric.buildActivity(HomeActivityNew.class, started(signin, HomeActivityNew.class)).setup();
        home = homeController.get();
    }

    @After
    public void closeHome() throws Throwable {
        if (homeController != null) homeController.pause().stop().destroy(); // a failed sign-in leaves no home, and the database open
        TestDatabase.close();
        // Rethrown last, after the teardown above, so a background crash fails the test without
        // leaving the database open for the next one.
        if (uncaught != null) throw uncaught;
    }

    @Test
    public void discoveredUsersAreSearchedAndOneFollowedShowsInTheFollowingList() throws Exception {
        // Bob only has to exist so that the narrower search can be seen to drop him.
        backend.addUser("bob" + tag + "@example.com", "secret1");
        long carol = backend.addUser("carol" + tag + "@example.com", "secret1");
        tap(home.findViewById(R.id.following));
        Fragment following = fragment(UserListFragment.class);
        tap(following.requireView().findViewById(R.id.fab_add_users));
        // open waits for the Intent that home started from the add button, not for anything fired
        // by the discover screen.
        UserListActivity discover = (UserListActivity) open(home, UserListActivity.class);
        RecyclerView list = discover.findViewById(R.id.rec_view);
        // The first rows must have loaded before the search is typed.
        waitFor(() -> list.getChildCount() > 0);

        EditText search = discover.findViewById(R.id.etSearch);
        search.setText(tag);
        // Both names contain the tag, so bob showing proves the search ran and returned this
        // test's users.
        waitFor(() -> withText(list, "bob" + tag));
        search.setText("carol" + tag);
        // withText returns null when no shown text matches, so this waits until bob's row has gone
        // from the list.
        waitFor(() -> withText(list, "bob" + tag) == null);
        tap(waitFor(() -> withText(list, "carol" + tag)));
        ProfileActivity profile = (ProfileActivity) open(discover, ProfileActivity.class);
        waitFor(() -> withText(profile.findViewById(R.id.tv_name), "carol" + tag));
        // The Follow button reads the same in every row, so it is looked up inside carol's row of
        // the discover list only.
        tap(withText(rowOf(withText(list, "carol" + tag)), "Follow"));
        // Checked on the server rather than on screen, so the follow must actually have been sent.
        waitFor(() -> backend.following(userId).contains(carol));

        // Switching to the planner tab and back shows the following list anew, and that list must
        // then include carol.
        discover.finish();
        tap(home.findViewById(R.id.planner));
        tap(home.findViewById(R.id.following));
        waitFor(() -> withText(home.findViewById(R.id.rec_view), "carol" + tag));
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp") // Robolectric's default screen
    public void aFollowedPersonsNameOpensTheirProfileWhoseGardenCardAndTheirGardenRowOpenTheirGarden() throws Exception {
        // Bob is followed on the server before home shows the following list, so he is already in
        // it when it loads.
        backend.follow(userId, backend.addUser("bob" + tag + "@example.com", "secret1"));
        tap(home.findViewById(R.id.following));
        View list = fragment(UserListFragment.class).requireView().findViewById(R.id.rec_view);
        tap(waitFor(() -> withText(list, "bob" + tag)));
        ProfileActivity profile = (ProfileActivity) open(home, ProfileActivity.class);
        waitFor(() -> withText(profile.findViewById(R.id.tv_name), "bob" + tag));
        // Searched in the whole decor view because on this small screen the card may lie below the
        // visible part of the profile.
        TextView card = waitFor(() -> withText(profile.getWindow().getDecorView(), "Check out Garden"));
        card.requestRectangleOnScreen(new Rect(0, 0, card.getWidth(), card.getHeight()), true); // scrolls the profile to it
        // tap asserts the view shows whole inside the window, so this fails unless the scroll
        // above brought the card fully into view.
        tap(card);
        // The garden screen opened from the profile must carry bob's name in its toolbar.
        View profileGarden = open(profile, GardenActivity.class).findViewById(R.id.tool_bar);
        waitFor(() -> withText(profileGarden, "bob" + tag));

        // Back on home, the garden line sits in bob's row of the following list; "Description
        // notset" is matched exactly as it reads.
        TextView garden = withText(rowOf(withText(list, "bob" + tag)), "Description notset");
        garden.requestRectangleOnScreen(new Rect(0, 0, garden.getWidth(), garden.getHeight()), true); // scrolls the list to it
        tap(garden);
        // Opened from home, because the tapped row lives in home's fragment and not in the
        // profile.
        GardenActivity bobsGarden = (GardenActivity) open(home, GardenActivity.class);
        waitFor(() -> withText(bobsGarden.findViewById(R.id.tool_bar), "bob" + tag));
    }

    @Test
    public void aConversationStartedWithAMessageShowsInTheChatAndTheConversationList() throws Exception {
        backend.follow(userId, backend.addUser("bob" + tag + "@example.com", "secret1"));
        // startChat returns to home only after the chat and the new-conversation screen have
        // handed their results back.
        startChat("bob" + tag, "Hello " + tag);
        // Pausing and resuming home is what a return from another screen does; the conversation
        // list is checked after that.
        homeController.pause().resume();
        View row = rowOf(waitFor(() -> withText(home.findViewById(R.id.rv_conversations), "bob" + tag)));
        // containing is used because the row may show the message with other text around it.
        waitFor(() -> containing(row, "Hello " + tag));
    }

    @Test
    public void aReopenedChatShowsEachMessageOnceOldestAtTheTop() throws Exception {
        long bob = backend.addUser("bob" + tag + "@example.com", "secret1");
        backend.follow(userId, bob);
        // Ann says two messages from the app before Bob answers, so the expected order is Ann's
        // two messages and then Bob's two.
        String conversationId = startChat("bob" + tag, "Ann 1", "Ann 2");
        // Bob answers twice from his phone
        bobSays(conversationId, bob, "Bob 1");
        // bobSays writes straight to the Firebase database, as another device would, without going
        // through this app's screens.
        bobSays(conversationId, bob, "Bob 2");

        // Home is paused and resumed again so the conversation list is shown anew before the chat
        // is reopened from it.
        homeController.pause().resume();
        tap(waitFor(() -> withText(home.findViewById(R.id.rv_conversations), "bob" + tag)));
        RecyclerView messages = open(home, ChatActivity.class).findViewById(R.id.rv_messages);
        // At least four rows must show before the order is checked.
        waitFor(() -> shownTexts(messages).size() >= 4);
        long settled = System.currentTimeMillis() + 1000;
        // Another second of looper time lets any late arrival land; a message added twice would
        // then show up and make the equality below fail.
        waitFor(() -> System.currentTimeMillis() > settled);
        // shownTexts orders rows by their top edge, so this requires oldest first and each message
        // exactly once.
        assertEquals(Arrays.asList("Ann 1", "Ann 2", "Bob 1", "Bob 2"), shownTexts(messages));
    }

    /** Starts a chat with the person from the Chats tab's add button, says the messages and goes back home; returns its id. */
    private String startChat(String name, String... messages) throws Exception {
        // The following tab holds the tabs; index 1 is the Chats tab that the method comment
        // refers to.
        tap(home.findViewById(R.id.following));
        TabLayout tabs = waitFor(() -> home.findViewById(R.id.tab_layout_redesign));
        tap(tabs.getTabAt(1).view);
        // The add button is the first FloatingActionButton from the clans library in the
        // conversations fragment.
        tap(firstOf(fragment(ConversationsFragment.class).requireView(), FloatingActionButton.class));
        NewConversationActivity newConversation = (NewConversationActivity) open(home, NewConversationActivity.class);
        // The friend list of the new-conversation screen is matched by the person's exact name.
        tap(waitFor(() -> withText(newConversation.findViewById(R.id.rv_new_conversations_friends), name)));

        ChatActivity chat = (ChatActivity) open(newConversation, ChatActivity.class);
        inWindow(waitFor(() -> withText(chat.findViewById(R.id.toolbar_layout), name))); // the title set by setTitle
        // as a person waits for the chat to load: a send before that does nothing
        waitFor(() -> chat.<RecyclerView>findViewById(R.id.rv_messages).getAdapter());
        for (String message : messages) {
            ((EditText) chat.findViewById(R.id.et_chat_new_message)).setText(message);
            tap(chat.findViewById(R.id.iv_send_message));
            waitFor(() -> withText(chat.findViewById(R.id.rv_messages), message));
        }
        // Finishing the chat sets the result that giveBack passes on: first to the
        // new-conversation screen, and from there on to home.
        chat.finish();
        giveBack(newConversation, chat);
        giveBack(home, newConversation);
        // The conversation id comes from the chat's result Intent; it is null if the chat set no
        // "conversationId" extra.
        return shadowOf(chat).getResultIntent().getStringExtra("conversationId");
    }

    /** What Bob's app writes when he sends a message. */
    private void bobSays(String conversationId, long bob, String text) throws Exception {
        // A short pause so that consecutive messages never share the same millisecond in their
        // date.
        Thread.sleep(5);
        Message message = new Message();
        message.setText(text);
        message.setAuthor(String.valueOf(bob));
        message.setFullname("bob" + tag);
        message.setDate(Calendar.getInstance().getTimeInMillis());
        // Messages are written under chat/messages/<conversationId>, the path this test reads the
        // chat from.
        DatabaseReference messages = FirebaseDatabase.getInstance().getReference().child("chat").child("messages").child(conversationId);
        // push() makes a fresh child key, so every call adds a new message instead of overwriting
        // an earlier one.
        messages.child(messages.push().getKey()).setValue(message);
    }

    /** The texts of the messages that show inside the window, top to bottom. */
    private static List<String> shownTexts(RecyclerView messages) {
        Rect shown = new Rect();
        // Children are sorted by their top edge because the RecyclerView's child order need not
        // match screen order. Rows scrolled wholly out of the window fail getGlobalVisibleRect and
        // are dropped, while partly visible rows still count.
        return IntStream.range(0, messages.getChildCount()).mapToObj(messages::getChildAt).sorted(Comparator.comparingInt(View::getTop))
                .map(row -> row.<TextView>findViewById(R.id.tv_chat_text)).filter(text -> text.isShown() && text.getGlobalVisibleRect(shown))
                .map(text -> text.getText().toString()).collect(Collectors.toList());
    }

    @Test
    public void theFeedListsPostsSearchNarrowsItAndSavingAsAFreeUserOffersTheUpgrade() throws Exception {
        // Both titles carry the tag, so the search below only has to tell the two apart.
        backend.add("feed", feed("Tomatoes in pots " + tag));
        backend.add("feed", feed("Pruning roses " + tag));
        tap(home.findViewById(R.id.inspiration));
        View list = fragment(InspirationListFragment.class).requireView();
        waitFor(() -> withText(list, "Tomatoes in pots " + tag));

        ((EditText) home.findViewById(R.id.etSearch)).setText("roses " + tag);
        // The tomatoes post must disappear once the search reads "roses" plus the tag.
        waitFor(() -> withText(list, "Tomatoes in pots " + tag) == null);
        View post = rowOf(waitFor(() -> withText(list, "Pruning roses " + tag)));
        tap(post.findViewById(R.id.checkbox_pin));
        // A free user's save shows the upgrade dialog, which is found by UpgradeDialog.TAG.
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag(UpgradeDialog.TAG));
        // No request naming "toggle-saved" may have reached the server, so the save is stopped
        // before it is sent.
        assertTrue(backend.requests().stream().noneMatch(r -> r.contains("toggle-saved")));
    }

    @Test
    public void aPostOpensFromItsTitle() throws Exception {
        backend.add("feed", feed("Mulching " + tag));
        tap(home.findViewById(R.id.inspiration));
        View list = fragment(InspirationListFragment.class).requireView();
        tap(waitFor(() -> withText(list, "Mulching " + tag)));
        // The "url" extra must be the content_link that feed() set.
        assertEquals("https://example.com/post", started(home, WebViewActivity.class).getStringExtra("url"));
    }

    @Test
    public void discoverFilteredByACountryListsOnlyItsPeople() throws Exception {
        JsonObject sweden = new JsonObject();
        sweden.addProperty("country", "Sweden");
        JsonObject norway = new JsonObject();
        norway.addProperty("country", "Norway");
        // Bob is in Norway and carol in Sweden, so filtering by Sweden must leave only carol.
        backend.updateProfile(backend.addUser("bob" + tag + "@example.com", "secret1"), norway);
        backend.updateProfile(backend.addUser("carol" + tag + "@example.com", "secret1"), sweden);
        tap(home.findViewById(R.id.following));
        tap(fragment(UserListFragment.class).requireView().findViewById(R.id.fab_add_users));
        UserListActivity discover = (UserListActivity) open(home, UserListActivity.class);
        View list = discover.findViewById(R.id.rec_view);
        ((EditText) discover.findViewById(R.id.etSearch)).setText(tag);
        waitFor(() -> withText(list, "bob" + tag));

        // The filter icon has no text, so it is found by its content description.
        tap(waitFor(() -> described(discover.getWindow().getDecorView(), "Filter")));
        FilterDiscoveryActivity filter = (FilterDiscoveryActivity) open(discover, FilterDiscoveryActivity.class);
        View screen = filter.getWindow().getDecorView();
        tap(waitFor(() -> withText(screen, "Country")));
        SearchView search = filter.findViewById(R.id.etSearch);
        tap(search);
        ((EditText) search.findViewById(androidx.appcompat.R.id.search_src_text)).setText("Swed");
        tap(waitFor(() -> withText(screen, "Sweden")));
        tap(waitFor(() -> withText(screen, filter.getString(R.string.filter_showresult))));
        // The same label is waited for and tapped a second time, so a button with it must still
        // show after the first tap.
        tap(waitFor(() -> withText(screen, filter.getString(R.string.filter_showresult))));
        // The filter screen's result reaches discover only through giveBack.
        giveBack(discover, filter);

        waitFor(() -> withText(list, "bob" + tag) == null);
        inWindow(waitFor(() -> withText(list, "carol" + tag)));
    }

    @Test
    public void theNotificationsListShowsTheStandInsNotificationsAndOpeningOneMarksItRead() throws Exception {
        long bob = backend.addUser("bob" + tag + "@example.com", "secret1");
        long carol = backend.addUser("carol" + tag + "@example.com", "secret1");
        // Two people follow the user, which the list then has to show by name.
        backend.follow(bob, userId);
        backend.follow(carol, userId);
        NotificationsActivity notifications = openNotifications();
        inWindow(waitFor(() -> withText(notifications.findViewById(R.id.toolbar_notifications), "Notifications title")));
        View list = notifications.findViewById(R.id.recycler_notifications);
        waitFor(() -> containing(list, "carol" + tag));
        tap(waitFor(() -> containing(list, "bob" + tag)));

        // Waits until one notification is read on the server, then checks that exactly one of the
        // two is read and one is not, in the server's order.
        waitFor(() -> backend.notifications(userId).stream().anyMatch(n -> n.get("read").getAsInt() == 1));
        assertEquals(Arrays.asList(0, 1), backend.notifications(userId).stream().map(n -> n.get("read").getAsInt()).collect(Collectors.toList()));
    }

    @Test
    public void aFollowRequestIsApproved() throws Exception {
        JsonObject hidden = new JsonObject();
        hidden.addProperty("visibility", "private");
        // A private profile is what makes bob's follow a request that must be confirmed.
        backend.updateProfile(userId, hidden);
        long bob = backend.addUser("bob" + tag + "@example.com", "secret1");
        backend.follow(bob, userId);
        NotificationsActivity notifications = openNotifications();
        View request = rowOf(waitFor(() -> withText(notifications.findViewById(R.id.recycler_notifications), "bob" + tag)));
        // Confirm is looked up in bob's row only, since every request row has one.
        tap(withText(request, "Confirm"));

        waitFor(() -> backend.following(bob).contains(userId));
    }

    @Test
    public void aProfileOpensWithItsCounts() throws Exception {
        long bob = backend.addUser("bob" + tag + "@example.com", "secret1");
        // Carol and dave follow bob, so bob's profile must show 2 followers; bob follows the user,
        // so it must show 1 following.
        backend.follow(backend.addUser("carol" + tag + "@example.com", "secret1"), bob);
        backend.follow(backend.addUser("dave" + tag + "@example.com", "secret1"), bob);
        backend.follow(bob, userId);
        NotificationsActivity notifications = openNotifications();
        tap(waitFor(() -> containing(notifications.findViewById(R.id.recycler_notifications), "bob" + tag)));

        ProfileActivity profile = (ProfileActivity) open(notifications, ProfileActivity.class);
        View root = profile.getWindow().getDecorView();
        waitFor(() -> withText(root, "bob" + tag));
        TextView followers = waitFor(() -> withText(root, "Followers"));
        TextView following = withText(root, "Following");
        // The count is the view just before its label in the same parent.
        assertEquals("2", before(followers).getText().toString());
        assertEquals("1", before(following).getText().toString());

        tap(before(followers));
        View followersList = open(profile, UserListActivity.class).findViewById(R.id.rec_view);
        waitFor(() -> withText(followersList, "carol" + tag));
        tap(following);
        View followingList = open(profile, UserListActivity.class).findViewById(R.id.rec_view);
        // Bob follows the signed-in user, whose name begins with "ann".
        waitFor(() -> withText(followingList, "ann" + tag));
    }

    /** Opens the notifications from home's drawer. */
    private NotificationsActivity openNotifications() throws Exception {
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        // The drawer was opened without animation, so its items show at once.
        tap(waitFor(() -> withText(home.findViewById(R.id.navigation_view), "Notifications title")));
        return (NotificationsActivity) open(home, NotificationsActivity.class);
    }

    /** The view just before view, as a count stands before its label. */
    private static TextView before(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        // For a label at index 3 this returns the child at index 2; the cast means that sibling
        // must be a TextView.
        return (TextView) parent.getChildAt(parent.indexOfChild(view) - 1);
    }

    /**
     * The fields the feed list reads; content_link is the URL that aPostOpensFromItsTitle expects
     * to be opened.
     */
    private static JsonObject feed(String title) {
        JsonObject feed = new JsonObject();
        feed.addProperty("content_title", title);
        feed.addProperty("content_description", "A post of the stand-in");
        feed.addProperty("content_type", "article");
        feed.addProperty("content_link", "https://example.com/post");
        return feed;
    }

    // ---- as a person moves between screens ----

    /** Runs the main looper until what holds, for about thirty seconds (background work is slow when the machine is busy). */
    static <T> T waitFor(Supplier<T> what) throws InterruptedException {
        // 1500 rounds of 20 ms of looper time plus 20 ms of real sleep give background threads
        // about thirty seconds.
        for (int i = 0; i < 1500; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            T value = what.get();
            // Both null and Boolean.FALSE mean "not yet". Any other value, such as true or a found
            // view, is returned, so callers use waitFor both to check a condition and to find
            // something.
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            Thread.sleep(20);
        }
        // An AssertionError fails the test with "timed out" instead of hanging.
        throw new AssertionError("timed out");
    }

    private <T extends Fragment> T fragment(Class<T> type) throws Exception {
        // Looks at home's fragments and their direct children only, and only at those whose view
        // exists. It returns null until one does, so waitFor keeps polling.
        return waitFor(() -> home.getSupportFragmentManager().getFragments().stream()
                .flatMap(f -> Stream.concat(Stream.of(f), f.getChildFragmentManager().getFragments().stream()))
                .filter(type::isInstance).map(type::cast).filter(f -> f.getView() != null).findFirst().orElse(null));
    }

    /** The shown text view under root that reads text. */
    private static TextView withText(View root, String text) {
        // The match is exact, and EditTexts count as TextViews, so typed text can match too.
        return find(root, text::equals);
    }

    private static TextView containing(View root, String text) {
        return find(root, shown -> shown.contains(text));
    }

    private static TextView find(View root, Predicate<String> text) {
        // Depth first: the first match in child order wins, and views that are not shown never
        // match.
        if (root instanceof TextView && root.isShown() && text.test(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view of a type under root. */
    private static <T extends View> T firstOf(View root, Class<T> type) {
        // Root itself is checked first, with no visibility check at any depth.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = firstOf(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown view under root described as description, as a toolbar's icons are. */
    private static View described(View root, String description) {
        // String.valueOf turns a missing description into "null", which never equals the
        // descriptions passed here.
        if (root.isShown() && description.contentEquals(String.valueOf(root.getContentDescription()))) return root;
        // The loop condition also covers roots that are not ViewGroups, which simply have no
        // children to try.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = described(((ViewGroup) root).getChildAt(i), description);
            if (found != null) return found;
        }
        return null;
    }

    /** The row of a list that holds view. */
    private static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        // Returns the direct child of the RecyclerView, the row, so that buttons repeated in every
        // row are searched within one row only.
        return view;
    }

    /** The view, which shows whole inside its window. */
    private static <T extends View> T inWindow(T view) {
        Rect shown = new Rect();
        // Compares the visible rectangle with the view's full size, so a view clipped by the
        // window or by a scroll parent fails.
        assertTrue(view + " shows whole inside the window", view.isShown() && view.getGlobalVisibleRect(shown)
                && shown.width() == view.getWidth() && shown.height() == view.getHeight());
        return view;
    }

    /** Taps the middle of the view as a finger does: the window hands the touch to whatever is there. */
    private static void tap(View view) throws InterruptedException {
        waitFor(view::isEnabled); // once the screen has taken in what was typed
        Rect shown = new Rect();
        // The rectangle is in window coordinates, which is what the root view's dispatchTouchEvent
        // expects.
        inWindow(view).getGlobalVisibleRect(shown);
        // Down and up share one time, so this is a tap rather than a long press.
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent touch = MotionEvent.obtain(now, now, action, shown.exactCenterX(), shown.exactCenterY(), 0);
            // Sent to the root view so the window picks the receiver; anything drawn over the
            // middle of the view gets the touch instead.
            view.getRootView().dispatchTouchEvent(touch);
            touch.recycle();
        }
        // Runs the click handlers the touch queued before the caller looks at the result.
        ShadowLooper.idleMainLooper();
    }

    /** Waits for the screen that from starts next, and opens it. */
    private static Activity open(Activity from, Class<? extends Activity> screen) throws Exception {
        // setup() runs the full lifecycle, so the returned screen can be searched and tapped at
        // once.
        return Robolectric.buildActivity(screen, started(from, screen)).setup().get();
    }

    private static Intent started(Activity from, Class<? extends Activity> screen) throws Exception {
        // getNextStartedActivity returns each started Intent only once, and null until one exists.
        Intent intent = waitFor(() -> shadowOf(from).getNextStartedActivity());
        // A different screen fails here at once instead of timing out later.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Hands the result of a finished screen back to the screen that asked for it. */
    private static void giveBack(Activity to, Activity from) throws Exception {
        // Waits until from has called finish(), which is when its result is final.
        waitFor(from::isFinishing);
        // ShadowActivity matches this Intent to the earlier startActivityForResult call for that
        // screen class and calls onActivityResult with the finished screen's result.
        shadowOf(to).receiveResult(new Intent(to, from.getClass()), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }
}
