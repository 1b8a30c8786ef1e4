/*
 * Shows the signed-in user's garden profile. Profile data is read from the local database into the
 * view model, then a network chain refreshes the message-blocking flag and the follower counts. A
 * small map with gestures turned off marks the saved garden location. onViewCreated takes the
 * binding and view model, sets userId to the signed-in user's id, registers broadcast actions,
 * wires the refresh, follow and settings handlers, and starts loading the map; onResume reloads
 * the data each time. The map and the profile arrive in either order, so addLocationMarker is
 * called from setData, onMapReady and the map-result callback. Follow, unfollow and withdraw
 * change the relationship status before the request and undo it in the error handler.
 */
package com.selvilia.gardenize.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.sydalio.android.$InternalALPlugin;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.DBManager;
import com.selvilia.gardenize.feature_planner.domain.model.LocationFromIp;
import com.selvilia.gardenize.data.models.UserProfile;
import com.selvilia.gardenize.data.models.filtering.FilterItem;
import com.selvilia.gardenize.databinding.ActivityProfileBinding;
import com.selvilia.gardenize.networking.essentials.HeaderData;
import com.selvilia.gardenize.networking.firebase.FirebaseCalls;
import com.selvilia.gardenize.networking.models.RelationshipStatus;
import com.selvilia.gardenize.networking.models.UpdateUserProfileRequest;
import com.selvilia.gardenize.networking.retrofit.ApiManager;
import com.selvilia.gardenize.ui.activity.CommonDataMyGardenViewModel;
import com.selvilia.gardenize.ui.activity.EditProfileActivity;
import com.selvilia.gardenize.ui.activity.FeedbackActivity;
import com.selvilia.gardenize.ui.activity.HomeActivityNew;
import com.selvilia.gardenize.ui.activity.MapActivity;
import com.selvilia.gardenize.ui.activity.ProfileActivity;
import com.selvilia.gardenize.ui.activity.SettingsActivity;
import com.selvilia.gardenize.ui.activity.UserListActivity;
import com.selvilia.gardenize.ui.activity.chat.ChatActivity;
import com.selvilia.gardenize.ui.dialog.PromptDialog;
import com.selvilia.gardenize.ui.views.CircleBottomNavigation;
import com.selvilia.gardenize.util.BindingAdapters;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.Utils;
import com.selvilia.gardenize.util.error.SocialErrorHandler;
import com.selvilia.gardenize.util.error.UnauthorizedErrorHandler;
import com.selvilia.gardenize.viewmodels.ProfileViewModel;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Receives the view model's click callbacks through ProfileViewModel.Listener and the asynchronous
 * map through OnMapReadyCallback; the binding type and view model type are fixed by
 * BaseRefreshFragment's generics.
 */
public class ProfileFragment extends BaseRefreshFragment<ActivityProfileBinding, ProfileViewModel> implements ProfileViewModel.Listener, OnMapReadyCallback {

    private static final String TAG = ProfileActivity.class.getSimpleName();
    ActivityProfileBinding profileBinding;
    ProfileViewModel profileViewModel;
    /**
     * Set in onViewCreated to the signed-in user's id; it is the target id for the follow,
     * blocking, follower-list, chat and report calls.
     */
    private long userId;
    /**
     * Stays null until onMapReady runs, so every use of it goes through the null check in
     * addLocationMarker.
     */
    private GoogleMap map;
    /**
     * Starts true and is set back to true by the refresh broadcasts; onCreateView clears it and
     * runs fetchData, so each raised flag causes at most one load there.
     */
    private boolean fetchProfile = true;
    private final String statisticsCategory = "Myprofilescreen";
    private CommonDataMyGardenViewModel commonMyGardenVM;
    /**
     * Last profile passed to setData or returned by removeFollower; addLocationMarker,
     * onMessageClicked and the chat menu item read it.
     */
    private com.selvilia.gardenize.data.models.UserProfile profile;
    /**
     * Three states: null until the blocking lookup answers, then the server's value;
     * changeBlockingValue treats null the same as false.
     */
    private Boolean blocked = null;



    private void addLocationMarker() {
        if (null != map && null != profile) {
            // A latitude and longitude of exactly 0,0 count as "no location". A single nonzero
            // coordinate is enough for a marker: for example (0, 12.5) is still drawn.
            if (profile.getLatitude() != 0 || profile.getLongitude() != 0) {
                LatLng latLng = new LatLng(profile.getLatitude(), profile.getLongitude());
                map.addMarker(new MarkerOptions().position(latLng));
                // Centers the camera on the marker at zoom level 14 without animation.
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14));
            }
        }
    }

    private void changeBlockingValue() {
        boolean newBlockingValue;
        // null or false gives true (block); true gives false (unblock).
        newBlockingValue = blocked == null || !blocked;
        // The same flag picks the dialog text and the confirm button label, so the prompt always
        // matches the action the confirm button will send.
        PromptDialog.newInstance(null, $InternalALPlugin.getStringNoDefaultValue(this, newBlockingValue ? R.string.block_messages_description : R.string.unblock_messages_description),
                $InternalALPlugin.getStringNoDefaultValue(this, newBlockingValue ? R.string.block : R.string.unblock), $InternalALPlugin.getStringNoDefaultValue(this, R.string.cancel), dialog -> {
                    if (newBlockingValue) {
                        Bundle bundle = new Bundle();
                        bundle.putString("action", "Block message");
                        sendStatistic("gardenizers_profile_allowance", bundle);
                    } else{
                        Bundle bundle = new Bundle();
                        bundle.putString("action", "Allow message");
                        sendStatistic("gardenizers_profile_allowance", bundle);
                    }
                    // Sends both ids as strings with the new value. The value that comes back is
                    // stored in the blocked field, so the next toggle starts from the server's
                    // answer rather than from the value that was requested.
                    addSubscription(
                            FirebaseCalls.getInstance().setBlockingValue(String.valueOf(GardenizeApplication.getUserIdNew(requireActivity())), String.valueOf(userId), newBlockingValue)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(blocked -> {
                                        this.blocked = blocked;
                                        setHasOptionsMenu(false);
                                    }, new UnauthorizedErrorHandler((HomeActivityNew) mContext))
                    );
                },
                dialog -> {
                })
                .show(getChildFragmentManager(), "Profile prompt dialog");
    }

    private void fetchData() {
        // Loads the signed-in user's stored profile. The view model gets it first; null text
        // fields are then replaced with "" only for the visibility checks below.
        addSubscription(DBManager.getInstance().getUser("profile", GardenizeApplication.getUserIdNew(requireActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    setData(user.getProfile());
                    // In Java, concatenating a null gives the text "null". Without these
                    // replacements, a profile with every field null would build
                    // "nullnullnullnull", a string that is not empty.
                    if (user.getProfile().getGlobalHardinessZone() == null) {
                        user.getProfile().setGlobalHardinessZone("");
                    }
                    if (user.getProfile().getLocalHardinessZone() == null) {
                        user.getProfile().setLocalHardinessZone("");
                    }
                    if (user.getProfile().getWebpage() == null) {
                        user.getProfile().setWebpage("");
                    }
                    if (user.getProfile().getDescription() == null) {
                        user.getProfile().setDescription("");
                    }
                    if (user.getProfile().getContactEmail() == null) {
                        user.getProfile().setContactEmail("");
                    }
                    if (user.getProfile().getPhoneNumber() == null) {
                        user.getProfile().setPhoneNumber("");
                    }
                    if (user.getProfile().getAddress() == null) {
                        user.getProfile().setAddress("");
                    }

                    // Each combined string is empty only when every field in it is empty, so the
                    // visibility of each section follows whether any of its fields has text.
                    BindingAdapters.bindVisibilityString(profileBinding.llAbout, user.getProfile().getGlobalHardinessZone() + user.getProfile().getLocalHardinessZone() + user.getProfile().getWebpage() + user.getProfile().getDescription(), false);
                    BindingAdapters.bindVisibilityString(profileBinding.llContact, user.getProfile().getContactEmail() + user.getProfile().getPhoneNumber() + user.getProfile().getAddress(), false);
                    BindingAdapters.bindVisibilityString(profileBinding.viewSpliteLineContact, user.getProfile().getContactEmail() + user.getProfile().getPhoneNumber() + user.getProfile().getAddress(), false);
                }, throwable -> Log.e(TAG, throwable.getMessage(), throwable)));
        // Started straight after the database subscription, not inside it, so the local read and
        // the network refresh run at the same time.
        fetchOnlineData();
    }

    private void fetchOnlineData() {
        if (Utils.haveNetworkConnection(requireActivity())) {
            // Looks up the blocking flag first, then flatMaps into the profile request for userId.
            // The flag is stored on an io thread before the profile result reaches the main
            // thread.
            addSubscription(FirebaseCalls.getInstance().getBlockingMessagesBooleanValue(String.valueOf(GardenizeApplication.getUserIdNew(requireActivity())), String.valueOf(userId))
                    .observeOn(Schedulers.io())
                    .flatMap(blocked -> {
                        this.blocked = blocked;
                        return ApiManager.getInstance().getApiMethods().getUserProfileById(HeaderData.getAccessToken(), userId);
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(userProfile -> {
                                // Turns off the pull-to-refresh spinner started in
                                // setRefreshListener, then saves the two counters to the database
                                // and into the view model's profile.
                                profileViewModel.isRefreshing.set(false);
                                DBManager.getInstance().updateUserProfile(userId, userProfile.getFollowersCounter(), userProfile.getFollowingCounter());
                                profileViewModel.profile.get().setFollowersCounter(userProfile.getFollowersCounter());
                                profileViewModel.profile.get().setFollowingCounter(userProfile.getFollowingCounter());
                                profileViewModel.updateFollowersClickable(userProfile);
                                // The counters were set on the object that the observable field
                                // already holds, not through set(), so notifyChange is needed for
                                // bound views to redraw.
                                profileViewModel.profile.notifyChange();
                            },
                            new UnauthorizedErrorHandler((HomeActivityNew) mContext)));
        } else {
            showMessage(R.string.toast_no_internet);
        }
    }

    private void removeFollower() {
        // Asks for confirmation first. On success the server's profile replaces both the field and
        // the view model data, and is broadcast locally.
        PromptDialog.newInstance(null, $InternalALPlugin.getStringNoDefaultValue(this, R.string.remove_follower_description),
                $InternalALPlugin.getStringNoDefaultValue(this, R.string.remove), $InternalALPlugin.getStringNoDefaultValue(this, R.string.cancel), dialog -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("action", "Remove Follower");
                    sendStatistic("gardenizers_profile_allowance", bundle);
                    addSubscription(ApiManager.getInstance().getApiMethods().removeFollower(HeaderData.getAccessToken(), userId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(userProfile -> {
                                profile = userProfile;
                                profileViewModel.setData(profile, true);
                                sendLocalBroadcast(profile);
                            }, new SocialErrorHandler((HomeActivityNew) mContext) {
                            }));
                },
                dialog -> {
                })
                .show(getChildFragmentManager(), "Profile prompt dialog");
    }

    /**
     * The view model is updated before the field, and the field before addLocationMarker, because
     * the marker reads the field.
     */
    private void setData(UserProfile profile) {
        profileViewModel.setData(profile, true);
        this.profile = profile;
        addLocationMarker();
        setHasOptionsMenu(false);
    }

    private void updateGardenLocation(LatLng latLng, com.selvilia.gardenize.data.models.UserProfile profile) {
        // This local variable shadows the field; both hold the signed-in user's id here.
        long userId = GardenizeApplication.getUserIdNew(requireContext());

        // Writes the new coordinates to the database first. The user read back below therefore
        // already has them when the update request is built.
        DBManager.getInstance().updateUserProfile(userId, latLng);

        addSubscription(DBManager.getInstance().getUser("profile", GardenizeApplication.getUserIdNew(requireContext()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    // Only the user id and the country are copied from the passed profile. State
                    // and city in the request come from whatever the database holds.
                    user.getProfile().setUserId(profile.getUserId());

                    user.getProfile().setCountry(profile.getCountry());
                    // Added to the subscriptions; a failing update goes to the unauthorized error
                    // handler.
                    addSubscription(ApiManager.getInstance().getApiMethods().updateUser(HeaderData.getAccessToken(), UpdateUserProfileRequest.fromUserProfile(user.getProfile()))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(user1 -> {
                                // The server's answer is stored locally and shown, replacing the
                                // values that were set optimistically in the result callback.
                                DBManager.getInstance().updateUser(user1);
                                profileViewModel.setData(user1.getProfile(), true);
                            }, new UnauthorizedErrorHandler((HomeActivityNew) mContext)));
                }));
    }

    @Override
    protected void onBroadcastReceived(Intent intent) {
        // Both actions only raise fetchProfile. The reload itself happens the next time
        // onCreateView runs.
        if (intent.getAction().equals("com.selvilia.gardenize.BROADCAST_REFRESH_PROFILE")) {
            fetchProfile = true;
        } else if (intent.getAction().equals("com.selvilia.gardenize.BROADCAST_REFRESH_FOLLOW_STATUS")) {
            fetchProfile = true;
        }
    }

    /**
     * Runs three independent database queries for the plant, area and diary counts, and each one
     * writes its own text view on the main thread. A null filterOptions is passed from
     * onViewCreated.
     */
    public void fetchCountData(long userId, FilterItem filterOptions) {
        addSubscription(DBManager.getInstance().getPlantsWithMedia(null, userId, filterOptions)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(plants -> profileBinding.tvPlantsCount.setText(String.valueOf(plants.size())), throwable -> Log.e(TAG, throwable.getMessage(), throwable)));

        addSubscription(DBManager.getInstance().getAreasWithMedia(null, userId, filterOptions)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(areas -> profileBinding.tvAreasCount.setText(String.valueOf(areas.size())), throwable -> Log.e(TAG, throwable.getMessage(), throwable)));

        addSubscription(DBManager.getInstance().getMyDiary(null, userId, filterOptions)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(events -> profileBinding.tvEventsCount.setText(String.valueOf(Utils.getFilteredList((ArrayList) events).size())), throwable -> Log.e(TAG, throwable.getMessage(), throwable)));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Consumes the flag so that a recreated view reloads only when a broadcast asked for it.
        if (fetchProfile) {
            fetchProfile = false;
            fetchData();
        }

        // Scoped to the activity, so other fragments of the host activity share it. Here it
        // carries the updateProfile flag and the home-tab switch.
        commonMyGardenVM = new ViewModelProvider(requireActivity()).get(CommonDataMyGardenViewModel.class);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onEditProfileClick() {
        sendStatistic("profile_click_edit", new Bundle());
        startActivity(EditProfileActivity.getIntent(false));
    }

    @Override
    public void onEmailOrPhoneNumberClick(boolean isEmail, String value) {
        // Empty or null values do nothing, including the statistic.
        if (value != null && !value.isEmpty()) {
            sendStatistic(statisticsCategory, "Click", isEmail ? "Email" : "Phonenumber");
            if (isEmail) {
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                // The mailto: data restricts the chooser to email apps; the address is passed as
                // an array in EXTRA_EMAIL.
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{value});
                startActivity(Intent.createChooser(emailIntent, ""));
            } else {
                Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call.
                phoneIntent.setData(Uri.parse("tel:" + value));
                startActivity(Intent.createChooser(phoneIntent, ""));
            }
        }
    }

    @Override
    public void onFollowersOrFollowingClick(boolean isFollowersClick) {

        // Hides the new-follow-request badge. The shared updateProfile flag is set to false so
        // that the observer added in onResume does not show the badge again.
        if (profileBinding.ivNewFollowRequestBadge.getVisibility() == View.VISIBLE) {
            profileBinding.ivNewFollowRequestBadge.setVisibility(View.GONE);
        }

        commonMyGardenVM.updateProfile.setValue(false);
        sendStatistic(isFollowersClick ? "profile_click_followers" : "profile_click_following", new Bundle());
        // Opens the followers or following list of userId, depending on which counter was tapped.
        startActivity(UserListActivity.getIntent(userId, isFollowersClick ? UserListFragment.UserListType.FOLLOWERS :
                UserListFragment.UserListType.FOLLOWING));
    }

    @Override
    public void onMapClick(String mapUrl, double latitude, double longitude) {
        sendStatistic(statisticsCategory, "Click", "ViewMap");
        // The location picker opens only while isMyProfile is true; otherwise only the statistic
        // is sent.
        if (profileViewModel.isMyProfile.get()) {
            resultLauncher.launch(MapActivity.getMapIntent(true, true, mapUrl, latitude, longitude, false));
        }

    }

    /**
     * Registered in a field initializer because registerForActivityResult has to be called before
     * the fragment is created; later registration throws.
     */
    ActivityResultLauncher resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // There are no request codes
                    Intent data = result.getData();
                    if (data != null) {
                        com.selvilia.gardenize.data.models.UserProfile userProfile = profileViewModel.profile.get();
                        if (userProfile != null) {
                            // A missing extra becomes 0, so a result with no coordinates would
                            // store 0,0, which addLocationMarker treats as "no location".
                            double latitude = data.getDoubleExtra("latitude", 0);
                            double longitude = data.getDoubleExtra("longitude", 0);
                            userProfile.setLatitude(latitude);
                            userProfile.setLongitude(longitude);
                            userProfile.setUserId(userId);
                            // Reverse-geocodes the picked point into country, state and city. The
                            // same values go into the profile and into the statistic bundle.
                            LocationFromIp userLocation = Utils.getUserLocation(requireContext(), latitude, longitude);
                            userProfile.setCountry(userLocation.getCountry());
                            userProfile.setState(userLocation.getState());
                            userProfile.setCity(userLocation.getCity());

                            Bundle bundle = new Bundle();
                            bundle.putDouble("latitude", latitude);
                            bundle.putDouble("longitude", longitude);
                            bundle.putString("country", userLocation.getCountry());
                            bundle.putString("state", userLocation.getState());
                            bundle.putString("city", userLocation.getCity());
                            sendStatistic("user_location_from_reverse_geo_code", bundle);

                            LatLng latLng = new LatLng(latitude, longitude);

                            // Saves the new location locally and to the server, shows it right
                            // away through the view model, and then draws the marker.
                            updateGardenLocation(latLng, userProfile);
                            profileViewModel.profile.set(userProfile);
                            addLocationMarker();
                        }
                    }
                }
            });

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // Makes the map a static preview. Map taps and marker taps are both forwarded to the view
        // model's onMapClick.
        map.getUiSettings().setAllGesturesEnabled(false);
        addLocationMarker();
        map.setOnMapClickListener(latLng -> profileViewModel.onMapClick());
        map.setOnMarkerClickListener(marker -> {
            profileViewModel.onMapClick();
            // Returning true consumes the marker click, so Google Maps skips its default camera
            // move and info window.
            return true;
        });
    }

    @Override
    public void onMessageClicked() {
        if (Utils.haveNetworkConnection(requireActivity())) {
            // Opens a chat with the user held in profile; with no network only a toast is shown.
            startActivity(ChatActivity.getIntent(String.valueOf(profile.getUserId()), profile.getFirstName()));
        } else {
            showMessage(R.string.toast_no_internet);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // 1001 and 1002 are menu items added in code: remove follower and toggle message blocking
            case 1001:
                removeFollower();
                return true;
            case 1002:
                changeBlockingValue();
                return true;
            case R.id.action_edit_plant:
                profileViewModel.onEditProfileClick();
                return true;
            case R.id.action_chat:
                sendStatistic("gardenizers_profile_chat", new Bundle());
                // Starts a fresh home activity, clearing the task, and then starts the chat on top
                // of it, so leaving the chat returns to the home screen. The break falls through
                // to the superclass call.
                Intent intent = ChatActivity.getIntent(String.valueOf(userId), profile.getFirstName());
                Intent homeIntent = new Intent(requireActivity(), HomeActivityNew.class);
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(homeIntent);
                startActivity(intent);
                break;

            case R.id.action_report:
                // Opens the feedback screen with userId.
                startActivity(FeedbackActivity.getIntent(userId));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the badge when the bottom navigation's static count of new friend requests is
        // positive.
        if (CircleBottomNavigation.sNewFriendRequestCount > 0) {
            profileBinding.ivNewFollowRequestBadge.setVisibility(View.VISIBLE);
        }

        // Reloads the data on every resume. updateFollowersClickable gets the profile that is
        // still in the field, because fetchData finishes asynchronously.
        fetchData();
        profileViewModel.updateFollowersClickable(profile);
        // Observes with the view as owner, so the observer that every resume adds ends with the
        // view.
        commonMyGardenVM.updateProfile.observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                profileViewModel.isFollersClickable.set(true);
                profileBinding.ivNewFollowRequestBadge.setVisibility(View.VISIBLE);
            }

        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding and view model fields are assigned here first, because every helper called
        // below reads them.
        profileBinding = getBinding();
        profileViewModel = profileBinding.getVm();
        profileBinding.clToolbar.setVisibility(View.GONE);
        profileViewModel.isMyProfile.set(false);
        userId = GardenizeApplication.getUserIdNew(requireActivity());
        profileBinding.toolBar.toolbar.setOverflowIcon(ContextCompat.getDrawable(requireActivity(), R.drawable.icon_redesign_three_dot));
        // Both actions are added before the receiver is registered, so onBroadcastReceived only
        // ever sees these two actions.
        intentFilter.addAction("com.selvilia.gardenize.BROADCAST_REFRESH_PROFILE");
        intentFilter.addAction("com.selvilia.gardenize.BROADCAST_REFRESH_FOLLOW_STATUS");
        localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);
        
        setRefreshListener();
        setFollowListener();
        // Needs a SupportMapFragment with id map in the layout; getMapAsync later calls onMapReady
        // on this fragment.
        initMap();
        fetchCountData(GardenizeApplication.getUserIdNew(requireActivity()), null);
        addSettingsButtonClick();
    }

    @Override
    public void onWebsiteClick(String url) {
        if (url != null && !url.isEmpty()) {
            sendStatistic(statisticsCategory, "Click", "Website");
            if (!url.startsWith("http://") && !url.startsWith("https://"))
                url = "https://" + url;

            Intent openUrlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(openUrlIntent);
        }
    }

    @Override
    public ProfileViewModel provideViewModel() {
        // Passes this fragment in, so the view model reports clicks back through the Listener
        // methods.
        return new ProfileViewModel(this);
    }

    private void addSettingsButtonClick() {
        // Opens settings from the activity; the settings tap is recorded as a statistic before
        // navigation.
        profileBinding.imgSetting.setOnClickListener(v -> {
                sendStatistic("profile_click_settings", new Bundle());
                Intent intent = new Intent(requireActivity(), SettingsActivity.class);
                requireActivity().startActivity(intent);
        });
    }

    private void initMap() {
        SupportMapFragment mapFragment = (SupportMapFragment) this.getChildFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }


    private void setFollowListener() {
        // Debounces taps by 250 ms on the main thread. Only the last tap of a quick burst is
        // handled, and it is handled 250 ms after it happened.
        addSubscription(RxView.clicks(profileBinding.txtFollow)
                .debounce(250, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    if (GardenizeApplication.getContext().hasInternetConnection()) {
                        // Picks one of three actions from the current status: withdraw a pending
                        // request, unfollow after confirmation, or follow.
                        RelationshipStatus relationshipStatus = profileViewModel.profile.get().getRelationshipStatus();
                        if (relationshipStatus.getFollowRequested()) {
                            sendStatistic(statisticsCategory, "Click", "Withdraw");
                            // Updates the UI before the request is sent; the error handler below
                            // undoes it.
                            relationshipStatus.setFollowRequested(false);
                            profileViewModel.setRelationshipStatus();
                            addSubscription(ApiManager.getInstance().getApiMethods().withdrawFollowRequest(HeaderData.getAccessToken(), userId)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(userProfile -> {
                                        profileViewModel.setData(userProfile, true);
                                        sendLocalBroadcast(userProfile);
                                    }, new SocialErrorHandler((HomeActivityNew) mContext) {
                                        @Override
                                        public void call(Throwable throwable) {
                                            super.call(throwable);
                                            // Restores the pending request and redraws, after the
                                            // base error handler has run.
                                            relationshipStatus.setFollowRequested(true);
                                            profileViewModel.profile.notifyChange();
                                        }
                                    }));
                        } else if (relationshipStatus.getFollowing()) {
                            // Unfollowing needs confirmation; the status changes only after the
                            // user taps yes.
                            PromptDialog.newInstance(null, $InternalALPlugin.getStringNoDefaultValue(this, R.string.unfollow_description),
                                    $InternalALPlugin.getStringNoDefaultValue(this, R.string.yes), $InternalALPlugin.getStringNoDefaultValue(this, R.string.cancel), dialog -> {
                                        sendStatistic(statisticsCategory, "Click", "Unfollow");
                                        relationshipStatus.setFollowing(false);
                                        profileViewModel.setRelationshipStatus();
                                        addSubscription(ApiManager.getInstance().getApiMethods().unfollowUser(HeaderData.getAccessToken(), userId)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(userProfile -> {
                                                    profileViewModel.setData(userProfile, true);
                                                    sendLocalBroadcast(userProfile);
                                                }, new SocialErrorHandler((HomeActivityNew) mContext) {
                                                    @Override
                                                    public void call(Throwable throwable) {
                                                        super.call(throwable);
                                                        relationshipStatus.setFollowing(true);
                                                        profileViewModel.profile.notifyChange();
                                                    }
                                                }));
                                    },
                                    dialog -> {
                                    })
                                    .show(getChildFragmentManager(), "Profile prompt dialog");
                        } else {
                            sendStatistic(statisticsCategory, "Click", "Follow");
                            // A private profile becomes "requested" and a public one becomes
                            // "following", which matches what the follow request is expected to
                            // produce.
                            if (profileViewModel.isPrivateProfile.get()) {
                                relationshipStatus.setFollowRequested(true);
                            } else {
                                relationshipStatus.setFollowing(true);
                            }
                            profileViewModel.setRelationshipStatus();
                            addSubscription(ApiManager.getInstance().getApiMethods().followUser(HeaderData.getAccessToken(), userId)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(userProfile -> {
                                        profileViewModel.setData(userProfile, true);
                                        sendLocalBroadcast(userProfile);
                                    }, new SocialErrorHandler((HomeActivityNew) mContext) {
                                        @Override
                                        public void call(Throwable throwable) {
                                            super.call(throwable);
                                            // Clears both flags, because only one of them was set,
                                            // depending on whether the profile was private.
                                            relationshipStatus.setFollowing(false);
                                            relationshipStatus.setFollowRequested(false);
                                            profileViewModel.profile.notifyChange();
                                        }
                                    }));
                        }
                    } else {
                        showMessage(R.string.toast_no_internet);
                    }
                }));
    }

    private void setRefreshListener() {
        profileBinding.swipeRefresh.setOnRefreshListener(() -> {
            // Turns the spinner on; the success path of fetchOnlineData turns it off again.
            profileViewModel.isRefreshing.set(true);
            fetchOnlineData();
        });
    }

    @Override
    public void onGardenClick() {
        // Switches the host's selected tab to my_garden through the shared view model.
        commonMyGardenVM.setHomeTab(R.id.my_garden);
    }

    @Override
    public int provideLayoutId() {
        // The layout this id names must contain the ActivityProfileBinding views and the map
        // fragment used above.
        return R.layout.activity_profile;
    }

    @Override
    public void updateToolbarChatVisibility(boolean readOnly) {

    }
}
