package com.selvilia.gardenize.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.util.Consumer;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.navigation.NavigationView;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.core.utils.Redirections;
import com.selvilia.gardenize.data.DBManager;
import com.selvilia.gardenize.databinding.ActivityHomeNewBinding;
import com.selvilia.gardenize.databinding.DrawerHeaderNewBinding;
import com.selvilia.gardenize.feature_planner.presentation.PlannerFragment;
import com.selvilia.gardenize.ui.dialog.TutorialDialog;
import com.selvilia.gardenize.ui.fragment.GardenizersFragment;
import com.selvilia.gardenize.ui.fragment.InspirationFeedFragment;
import com.selvilia.gardenize.ui.fragment.MyGardenFragment;
import com.selvilia.gardenize.ui.fragment.PremiumFragment;
import com.selvilia.gardenize.ui.fragment.ProfileFragment;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.TutorialManager;
import com.selvilia.gardenize.util.models.CustomMenu;
import com.selvilia.gardenize.viewmodels.DrawerHeaderViewModel;
import com.selvilia.gardenize.viewmodels.HomeViewModel;
import com.sydalio.android.$InternalALPlugin;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The home screen: five tabs under the bottom navigation (inspiration, gardenizers, planner, my
 * garden, profile) sharing CommonDataMyGardenViewModel, a drawer with the user's header, the
 * feed, the chat, the notifications and logout, and the tutorial's pages for a new account. Pushes and deep links reach it with a slug
 * ("Notification link"), which openScreen routes.
 */
public class HomeActivityNew extends BaseMVVMActivity<ActivityHomeNewBinding, HomeViewModel>
        implements NavigationView.OnNavigationItemSelectedListener, DrawerHeaderViewModel.Listener,
        TutorialDialog.TutorialListener {

    private static final int REQUEST_CHAT = 738;
    private static final int REQUEST_NEW_CONVERSATION = 739;

    /** Set when a chat screen returns, with its result, for the conversations tab to read. */
    public boolean returnChat = false;
    public Intent returnData;

    private CommonDataMyGardenViewModel commonViewModel;
    private int selectedTab = 0;
    private boolean selectingTab = false;
    /** Set before another screen of the app opens over home; the bottom navigation comes back then. */
    private boolean navigatedInApp = false;

    @Override
    public int provideLayoutId() {
        return R.layout.activity_home_new;
    }

    @Override
    public HomeViewModel provideViewModel() {
        return new HomeViewModel(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commonViewModel = new ViewModelProvider(this).get(CommonDataMyGardenViewModel.class);
        // The tabs bring their own toolbars and tab strips; home's toolbar shows My Garden's menu (showTab)
        setSupportActionBar(getBinding().toolbarLayout.toolbar);
        setTitle("");
        getBinding().toolbarLayout.ivToolbarBack.setVisibility(View.GONE);
        getBinding().tabLayout.getRoot().setVisibility(View.GONE);
        getBinding().btnPremiumBuy.setVisibility(View.GONE);

        initDrawer();
        getBinding().circleBottomNavigation.setOnItemSelectedListener(item -> {
            if (!selectingTab) {
                setHomeTabs(item.getItemId());
            }
            return true;
        });
        getBinding().circleBottomNavigation.observeBadgesData();
        commonViewModel.homeTab.observe(this, this::setHomeTabs);

        setHomeTabs("open_my_garden".equals(getIntent().getStringExtra("Notification Category")) ? R.id.my_garden : R.id.planner);
        openNotificationLink(getIntent());

        GardenizeApplication.getContext().initializeUserAndSynce();
        // A new account starts with the tutorial's pages
        if (TutorialManager.getInstance().isState(TutorialManager.State.DIALOG)) {
            TutorialDialog.showDialog(getSupportFragmentManager(), this);
        }
    }

    @Override
    public void onTutorialCompleted() {
        TutorialManager.getInstance().finishState(TutorialManager.State.DIALOG);
    }

    @Override
    public void onTutorialSkipped() {
        TutorialManager.getInstance().stop();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if ("open_my_garden".equals(intent.getStringExtra("Notification Category"))) {
            setHomeTabs(R.id.my_garden);
        }
        openNotificationLink(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (navigatedInApp) {
            navigatedInApp = false;
            getBinding().circleBottomNavigation.startBottomAnimationUp(() -> { });
        }
    }

    @Override
    protected void onDestroy() {
        getBinding().circleBottomNavigation.dispose();
        super.onDestroy();
    }

    private void openNotificationLink(Intent intent) {
        String link = intent.getStringExtra("Notification link");
        if (link != null && !link.isEmpty()) {
            openScreen(link, intent.getStringExtra("inspiration_feed_link"));
        }
    }

    private void initDrawer() {
        MenuBuilder menu = new MenuBuilder(this);
        getMenuInflater().inflate(R.menu.drawer_menu, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            item.setTitle($InternalALPlugin.getStringNoDefaultValue(this, titleOf(item.getItemId())));
            // The indicator of an item shows while it is checked
            item.setChecked(false);
        }
        getBinding().getVm().setNavigationAdapter(new CustomMenu(menu));

        long userId = GardenizeApplication.getUserIdNew(this);
        manageSubscription(DBManager.getInstance().getUser("home", userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    if (user == null) {
                        return;
                    }
                    DrawerHeaderViewModel headerViewModel = new DrawerHeaderViewModel(user, this);
                    getBinding().setDrawerMenuView(headerViewModel);
                    DrawerHeaderNewBinding header = DrawerHeaderNewBinding.inflate(getLayoutInflater(),
                            (ViewGroup) getBinding().recyclerView.getParent(), false);
                    header.setVm(headerViewModel);
                    ((ViewGroup) getBinding().recyclerView.getParent()).addView(header.getRoot(), 0);
                }, e -> { }));
    }

    private int titleOf(int itemId) {
        if (itemId == R.id.inspiration) {
            return R.string.feed;
        } else if (itemId == R.id.following) {
            return R.string.menu_chat;
        } else if (itemId == R.id.notifications) {
            return R.string.notifications_title;
        }
        return R.string.logout;
    }

    /**
     * Selects a tab of the bottom navigation, which then shows its screen.
     */
    public void setHomeTabs(int menuId) {
        // Selecting the item calls the listener again, which then leaves the rest to this call
        selectingTab = true;
        getBinding().circleBottomNavigation.setSelectedItem(menuId);
        selectingTab = false;
        showTab(menuId);
    }

    private void showTab(int menuId) {
        if (menuId == selectedTab) {
            return;
        }
        Fragment fragment;
        if (menuId == R.id.inspiration) {
            fragment = InspirationFeedFragment.newInstance();
        } else if (menuId == R.id.following) {
            fragment = GardenizersFragment.Companion.newGardenizersInstance();
        } else if (menuId == R.id.planner) {
            fragment = PlannerFragment.Companion.newInstance();
        } else if (menuId == R.id.my_garden) {
            fragment = MyGardenFragment.newInstance(getIntent().getBooleanExtra("EXTRA_NURTURE_PROFILE_PROMPT", false));
        } else if (menuId == R.id.my_profile) {
            fragment = ProfileFragment.newInstance();
        } else {
            return;
        }
        selectedTab = menuId;
        getBinding().toolbarLayout.getRoot().setVisibility(menuId == R.id.my_garden ? View.VISIBLE : View.GONE);
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
    }

    /**
     * Opens the screen a push or deep-link slug names; the tabs first, then the screens over home.
     */
    public void openScreen(String slug, String inspirationFeedLink) {
        switch (slug) {
            case "inspiration_feed":
                Redirections.INSTANCE.manageInspirationFeedRedirection(this, inspirationFeedLink, commonViewModel);
                break;
            case "gardenizers":
                setHomeTabs(R.id.following);
                break;
            case "my_areas":
                setHomeTabs(R.id.my_garden);
                commonViewModel.setTab(1);
                break;
            case "my_diary":
            case "my_event":
                setHomeTabs(R.id.my_garden);
                commonViewModel.setTab(2);
                break;
            case "set_location":
                setHomeTabs(R.id.my_profile);
                break;
            case "upgrade_page":
                openPremiumView(PremiumFragment.Mode.NORMAL);
                break;
            case "exports":
                startActivity(new Intent(this, ExportToolActivity.class));
                break;
            default:
                // my_garden, profile, plantid, plant_database, discover_gardenizers and the new item screens
                Redirections.INSTANCE.managePrePopulatedEventsRedirections(this, slug, commonViewModel);
                break;
        }
    }

    public void setNavigatedInApp(boolean navigatedInApp) {
        this.navigatedInApp = navigatedInApp;
    }

    /**
     * The bottom navigation slides away before the other screen opens.
     */
    @Override
    public void startActivityWithBottomNavigationAnimation(Intent intent) {
        getBinding().circleBottomNavigation.startBottomAnimationDown(() -> super.startActivityWithBottomNavigationAnimation(intent));
    }

    /**
     * Explains why notifications need the permission; the positive button hands the app's
     * notification settings to onOpenSettings.
     */
    public void showNotificationPermissionAlertDialog(Consumer<Intent> onOpenSettings) {
        new AlertDialog.Builder(this)
                .setTitle($InternalALPlugin.getStringNoDefaultValue(this, R.string.homescreen_notifications_placeholder_notificationsdisabled_title))
                .setMessage($InternalALPlugin.getStringNoDefaultValue(this, R.string.homescreen_notifications_placeholder_notificationsdisabled_text))
                .setPositiveButton($InternalALPlugin.getStringNoDefaultValue(this, R.string.ok), (dialog, which) ->
                        onOpenSettings.accept(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName())))
                .setNegativeButton($InternalALPlugin.getStringNoDefaultValue(this, R.string.cancel), null)
                .show();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        getBinding().drawerLayout.closeDrawer(GravityCompat.START);
        int id = item.getItemId();
        if (id == R.id.inspiration) {
            setHomeTabs(R.id.inspiration);
        } else if (id == R.id.following) {
            setHomeTabs(R.id.following);
            commonViewModel.openChatTab.setValue(true);
        } else if (id == R.id.notifications) {
            startActivity(NotificationsActivity.getIntent(false));
        } else if (id == R.id.logout) {
            GardenizeApplication.logout(this);
        }
        return true;
    }

    @Override
    public void onHeaderClick() {
        getBinding().drawerLayout.closeDrawer(GravityCompat.START);
        setHomeTabs(R.id.my_profile);
    }

    @Override
    public void onCloseClick() {
        getBinding().drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == REQUEST_CHAT || requestCode == REQUEST_NEW_CONVERSATION) && data != null) {
            returnChat = true;
            returnData = data;
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext($InternalALPlugin.wrap(newBase));
    }

    /** Fallback for Sydalio SDK AppCompat Support **/
    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        $InternalALPlugin.onCreateView(name, context, attrs);
        return super.onCreateView(name, context, attrs);
    }
}
