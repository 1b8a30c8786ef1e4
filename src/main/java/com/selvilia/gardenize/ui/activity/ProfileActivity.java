package com.selvilia.gardenize.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.jakewharton.rxbinding.view.RxView;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.UserProfile;
import com.selvilia.gardenize.databinding.ActivityProfileBinding;
import com.selvilia.gardenize.networking.essentials.HeaderData;
import com.selvilia.gardenize.networking.firebase.FirebaseCalls;
import com.selvilia.gardenize.networking.models.RelationshipStatus;
import com.selvilia.gardenize.networking.retrofit.ApiManager;
import com.selvilia.gardenize.ui.activity.chat.ChatActivity;
import com.selvilia.gardenize.ui.dialog.PromptDialog;
import com.selvilia.gardenize.ui.fragment.BaseRefreshFragment;
import com.selvilia.gardenize.ui.fragment.UserListFragment;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.StringUtils;
import com.selvilia.gardenize.util.Utils;
import com.selvilia.gardenize.util.error.SocialErrorHandler;
import com.selvilia.gardenize.util.error.UnauthorizedErrorHandler;
import com.selvilia.gardenize.viewmodels.ProfileViewModel;
import com.sydalio.android.$InternalALPlugin;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Another gardenizer's profile: counts, location, follow, remove as follower, block or unblock
 * messages, chat and report. One's own profile is the home screen's ProfileFragment.
 */
public class ProfileActivity extends BaseRefreshActivity<ActivityProfileBinding, ProfileViewModel>
        implements ProfileViewModel.Listener, OnMapReadyCallback {

    private static final String EXTRA_USER_ID = "EXTRA_USER_ID";
    /** Menu items added in code, as ProfileFragment handles them: remove follower, toggle blocking. */
    private static final int MENU_REMOVE_FOLLOWER = 1001;
    private static final int MENU_BLOCKING = 1002;

    private final String statisticsCategory = "Profilescreen";
    private long userId;
    private UserProfile profile;
    /** Null until read from Firebase; null counts as "not blocked". */
    private Boolean blocked = null;
    private boolean chatVisible;
    private GoogleMap map;

    public static Intent getIntent(long userId) {
        return new Intent(GardenizeApplication.getContext(), ProfileActivity.class).putExtra(EXTRA_USER_ID, userId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = getIntent().getLongExtra(EXTRA_USER_ID, 0);
        setTitle("");
        setDisplayHomeAsUpEnabled(true);
        binding.imgSetting.setVisibility(View.GONE);

        intentFilter.addAction(BaseRefreshFragment.BROADCAST_REFRESH_FOLLOW_STATUS);
        broadcastManager.registerReceiver(receiver, intentFilter);

        binding.swipeRefresh.setOnRefreshListener(() -> {
            viewModel.isRefreshing.set(true);
            fetchData();
        });
        setFollowListener();
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) mapFragment.getMapAsync(this);
        fetchData();
    }

    /**
     * Reads whether this user's messages are blocked, then the profile from the server.
     */
    private void fetchData() {
        if (!Utils.haveNetworkConnection(this)) {
            viewModel.isRefreshing.set(false);
            showMessage(R.string.toast_no_internet);
            return;
        }
        manageSubscription(FirebaseCalls.getInstance().getBlockingMessagesBooleanSingleValue(myId(), String.valueOf(userId))
                .toObservable()
                .flatMap(blocked -> {
                    this.blocked = blocked;
                    return ApiManager.getInstance().getApiMethods().getUserProfileById(HeaderData.getAccessToken(), userId);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setData, new UnauthorizedErrorHandler(this) {
                    @Override
                    public void call(Throwable throwable) {
                        viewModel.isRefreshing.set(false);
                        super.call(throwable);
                    }
                }));
    }

    private String myId() {
        return String.valueOf(GardenizeApplication.getUserIdNew(this));
    }

    private void setData(UserProfile profile) {
        this.profile = profile;
        viewModel.setData(profile, profile.getUserId() == GardenizeApplication.getUserIdNew(this));
        binding.tvPlantsCount.setText(StringUtils.formatBigNumber(profile.getCountPlants()));
        binding.tvAreasCount.setText(StringUtils.formatBigNumber(profile.getCountAreas()));
        binding.tvEventsCount.setText(StringUtils.formatBigNumber(profile.getCountEvents()));
        addLocationMarker();
        invalidateOptionsMenu();
    }

    private void addLocationMarker() {
        if (map != null && profile != null && viewModel.isLocationVisible.get()) {
            LatLng latLng = new LatLng(profile.getLatitude(), profile.getLongitude());
            map.addMarker(new MarkerOptions().position(latLng));
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14));
        }
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        map = googleMap;
        map.getUiSettings().setAllGesturesEnabled(false);
        map.setOnMapClickListener(latLng -> viewModel.onMapClick());
        map.setOnMarkerClickListener(marker -> {
            viewModel.onMapClick();
            return true;
        });
        addLocationMarker();
    }

    /**
     * Follow, withdraw a request or unfollow (after confirming); the screen changes at once and
     * goes back when the server refuses. Other screens hear of the change through the broadcast.
     */
    private void setFollowListener() {
        manageSubscription(RxView.clicks(binding.txtFollow)
                .debounce(250, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    if (!GardenizeApplication.getContext().hasInternetConnection()) {
                        showMessage(R.string.toast_no_internet);
                        return;
                    }
                    RelationshipStatus relationshipStatus = profile.getRelationshipStatus();
                    if (relationshipStatus.getFollowRequested()) {
                        sendStatistic(statisticsCategory, "Click", "Withdraw");
                        relationshipStatus.setFollowRequested(false);
                        viewModel.setRelationshipStatus();
                        manageSubscription(ApiManager.getInstance().getApiMethods().withdrawFollowRequest(HeaderData.getAccessToken(), userId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::onFollowChanged, new SocialErrorHandler(this) {
                                    @Override
                                    public void call(Throwable throwable) {
                                        super.call(throwable);
                                        relationshipStatus.setFollowRequested(true);
                                        viewModel.setRelationshipStatus();
                                    }
                                }));
                    } else if (relationshipStatus.getFollowing()) {
                        PromptDialog.newInstance(null, $InternalALPlugin.getStringNoDefaultValue(this, R.string.unfollow_description),
                                $InternalALPlugin.getStringNoDefaultValue(this, R.string.yes), $InternalALPlugin.getStringNoDefaultValue(this, R.string.cancel), dialog -> {
                                    sendStatistic(statisticsCategory, "Click", "Unfollow");
                                    relationshipStatus.setFollowing(false);
                                    viewModel.setRelationshipStatus();
                                    manageSubscription(ApiManager.getInstance().getApiMethods().unfollowUser(HeaderData.getAccessToken(), userId)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(this::onFollowChanged, new SocialErrorHandler(this) {
                                                @Override
                                                public void call(Throwable throwable) {
                                                    super.call(throwable);
                                                    relationshipStatus.setFollowing(true);
                                                    viewModel.setRelationshipStatus();
                                                }
                                            }));
                                }, dialog -> {
                                })
                                .show(getSupportFragmentManager(), "Profile prompt dialog");
                    } else {
                        sendStatistic(statisticsCategory, "Click", "Follow");
                        // A private profile only gets a pending request.
                        if ("private".equals(profile.getVisibility())) {
                            relationshipStatus.setFollowRequested(true);
                        } else {
                            relationshipStatus.setFollowing(true);
                        }
                        viewModel.setRelationshipStatus();
                        manageSubscription(ApiManager.getInstance().getApiMethods().followUser(HeaderData.getAccessToken(), userId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::onFollowChanged, new SocialErrorHandler(this) {
                                    @Override
                                    public void call(Throwable throwable) {
                                        super.call(throwable);
                                        relationshipStatus.setFollowing(false);
                                        relationshipStatus.setFollowRequested(false);
                                        viewModel.setRelationshipStatus();
                                    }
                                }));
                    }
                }));
    }

    private void onFollowChanged(UserProfile userProfile) {
        setData(userProfile);
        sendLocalBroadcast(userProfile);
    }

    private void removeFollower() {
        PromptDialog.newInstance(null, $InternalALPlugin.getStringNoDefaultValue(this, R.string.remove_follower_description),
                $InternalALPlugin.getStringNoDefaultValue(this, R.string.remove), $InternalALPlugin.getStringNoDefaultValue(this, R.string.cancel), dialog -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("action", "Remove Follower");
                    sendStatistic("gardenizers_profile_allowance", bundle);
                    manageSubscription(ApiManager.getInstance().getApiMethods().removeFollower(HeaderData.getAccessToken(), userId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onFollowChanged, new SocialErrorHandler(this)));
                }, dialog -> {
                })
                .show(getSupportFragmentManager(), "Profile prompt dialog");
    }

    /**
     * Writes the opposite of the known blocking state to Firebase and keeps what it stored.
     */
    private void changeBlockingValue() {
        boolean newBlockingValue = blocked == null || !blocked;
        PromptDialog.newInstance(null, $InternalALPlugin.getStringNoDefaultValue(this, newBlockingValue ? R.string.block_messages_description : R.string.unblock_messages_description),
                $InternalALPlugin.getStringNoDefaultValue(this, newBlockingValue ? R.string.block : R.string.unblock), $InternalALPlugin.getStringNoDefaultValue(this, R.string.cancel), dialog -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("action", newBlockingValue ? "Block message" : "Allow message");
                    sendStatistic("gardenizers_profile_allowance", bundle);
                    manageSubscription(FirebaseCalls.getInstance().setBlockingValue(myId(), String.valueOf(userId), newBlockingValue)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(blocked -> {
                                this.blocked = blocked;
                                invalidateOptionsMenu();
                            }, new UnauthorizedErrorHandler(this)));
                }, dialog -> {
                })
                .show(getSupportFragmentManager(), "Profile prompt dialog");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (profile != null && !viewModel.isMyProfile.get()) {
            if (chatVisible) {
                menu.add(Menu.NONE, R.id.action_chat, Menu.NONE, $InternalALPlugin.getStringNoDefaultValue(this, R.string.chat))
                        .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            }
            if (profile.getRelationshipStatus().getFollowingYou()) {
                menu.add(Menu.NONE, MENU_REMOVE_FOLLOWER, Menu.NONE, $InternalALPlugin.getStringNoDefaultValue(this, R.string.remove));
            }
            menu.add(Menu.NONE, MENU_BLOCKING, Menu.NONE, $InternalALPlugin.getStringNoDefaultValue(this,
                    blocked != null && blocked ? R.string.unblock : R.string.block));
            menu.add(Menu.NONE, R.id.action_report, Menu.NONE, $InternalALPlugin.getStringNoDefaultValue(this, R.string.send_report));
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == MENU_REMOVE_FOLLOWER) {
            removeFollower();
            return true;
        } else if (id == MENU_BLOCKING) {
            changeBlockingValue();
            return true;
        } else if (id == R.id.action_chat) {
            sendStatistic("gardenizers_profile_chat", new Bundle());
            onMessageClicked();
            return true;
        } else if (id == R.id.action_report) {
            startActivity(FeedbackActivity.getIntent(userId));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void handleBroadcastIntent(Intent intent) {
        if (BaseRefreshFragment.BROADCAST_REFRESH_FOLLOW_STATUS.equals(intent.getAction())) {
            UserProfile changed = extractFollowAction(intent);
            if (changed != null && changed.getUserId() == userId) fetchData();
        }
    }

    @Override
    public void onWebsiteClick(String url) {
        if (url != null && !url.isEmpty()) {
            sendStatistic(statisticsCategory, "Click", "Website");
            if (!url.startsWith("http://") && !url.startsWith("https://")) url = "https://" + url;
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    @Override
    public void onFollowersOrFollowingClick(boolean isFollowersClick) {
        startActivity(UserListActivity.getIntent(userId, isFollowersClick ? UserListFragment.UserListType.FOLLOWERS
                : UserListFragment.UserListType.FOLLOWING));
    }

    @Override
    public void onEmailOrPhoneNumberClick(boolean isEmail, String value) {
        if (value != null && !value.isEmpty()) {
            sendStatistic(statisticsCategory, "Click", isEmail ? "Email" : "Phonenumber");
            Intent intent = isEmail ? new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_EMAIL, new String[]{value})
                    : new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + value));
            startActivity(Intent.createChooser(intent, ""));
        }
    }

    @Override
    public void onMapClick(String accountName, double latitude, double longitude) {
        sendStatistic(statisticsCategory, "Click", "ViewMap");
        startActivity(MapActivity.getMapIntent(false, false, accountName, latitude, longitude, false));
    }

    @Override
    public void onGardenClick() {
        startActivity(GardenActivity.getIntent(userId, profile.getFirstName()));
    }

    @Override
    public void onMessageClicked() {
        if (Utils.haveNetworkConnection(this)) {
            startActivity(ChatActivity.getIntent(String.valueOf(userId), profile.getFirstName()));
        } else {
            showMessage(R.string.toast_no_internet);
        }
    }

    @Override
    public void onEditProfileClick() {
        startActivity(EditProfileActivity.getIntent(false));
    }

    @Override
    public void updateToolbarChatVisibility(boolean isChatVisible) {
        chatVisible = isChatVisible;
    }

    @Override
    public int provideToolbarLayoutId() {
        return R.id.tool_bar;
    }

    @Override
    public int getBottomNavMenuItemIndex() {
        return R.id.following;
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_profile;
    }

    @Override
    public ProfileViewModel provideViewModel() {
        return new ProfileViewModel(this);
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext($InternalALPlugin.wrap(context));
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        $InternalALPlugin.onCreateView(name, context, attrs);
        return super.onCreateView(name, context, attrs);
    }
}
