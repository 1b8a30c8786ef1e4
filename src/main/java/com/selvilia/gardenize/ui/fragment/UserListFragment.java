/*
 * Shows a paged, searchable list of users in one of three modes: the followers or followings of
 * one user, or a discovery list of other users that stored filters can narrow. fetchData is the
 * only loading path. Page 1 replaces the list through the view model and resets the endless-scroll
 * listener, while later pages are appended to the adapter. Search changes, pull-to-refresh, scroll
 * stops, filter results and the notifications screen result all end in fetchData. Follow, unfollow
 * and withdraw taps from either adapter share one Handler and Runnable for a 250 ms debounce,
 * change the row at once, call the API and undo the change on failure. When signed-in users view
 * their own followers in simple view, their pending follow requests are loaded into a second
 * adapter driven by the listener field.
 */
package com.selvilia.gardenize.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.DBManager;
import com.selvilia.gardenize.data.models.UserProfile;
import com.selvilia.gardenize.data.models.filtering.FilterDiscoveryCategory;
import com.selvilia.gardenize.data.models.filtering.FilterDiscoveryItem;
import com.selvilia.gardenize.databinding.FragmentUserListBinding;
import com.selvilia.gardenize.networking.essentials.HeaderData;
import com.selvilia.gardenize.networking.models.FollowRequestActionsResponse;
import com.selvilia.gardenize.networking.models.Notification;
import com.selvilia.gardenize.networking.models.NotificationData;
import com.selvilia.gardenize.networking.models.RelationshipStatus;
import com.selvilia.gardenize.networking.models.UserListResponse;
import com.selvilia.gardenize.networking.models.errors.ContentResponseMessage;
import com.selvilia.gardenize.networking.retrofit.ApiManager;
import com.selvilia.gardenize.ui.activity.BaseMVVMActivity;
import com.selvilia.gardenize.ui.activity.BaseRefreshActivity;
import com.selvilia.gardenize.ui.activity.GardenActivity;
import com.selvilia.gardenize.ui.activity.NotificationsActivity;
import com.selvilia.gardenize.ui.activity.ProfileActivity;
import com.selvilia.gardenize.ui.activity.UserListActivity;
import com.selvilia.gardenize.ui.activity.filtering.FilterDiscoveryActivity;
import com.selvilia.gardenize.ui.adapter.UsersAdapter;
import com.selvilia.gardenize.ui.dialog.PromptDialog;
import com.selvilia.gardenize.ui.listeners.NotificationClickListener;
import com.selvilia.gardenize.ui.views.CircleBottomNavigation;
import com.selvilia.gardenize.util.Constants;
import com.selvilia.gardenize.util.EndlessRecyclerOnScrollListener;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.SharedPreferencesUtils;
import com.selvilia.gardenize.util.TutorialManager;
import com.selvilia.gardenize.util.Utils;
import com.selvilia.gardenize.util.error.SocialErrorHandler;
import com.selvilia.gardenize.util.error.UnauthorizedErrorHandler;
import com.selvilia.gardenize.viewmodels.UserListViewModel;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the UsersAdapter.Listener for rows in the main list. It also owns a separate
 * NotificationClickListener for the follow-request rows, and both use the same debounce fields.
 */
public class UserListFragment extends BaseBindingFragment<FragmentUserListBinding, UserListViewModel> implements UsersAdapter.Listener {
    private static final String TAG = UserListFragment.class.getSimpleName();
    /**
     * The trimmed query last delivered by the debounced search stream, empty until the user types.
     * fetchData drops any response whose own search term differs from it, so a slow reply to an
     * older query cannot overwrite newer results.
     */
    private String currentSearchTerm;
    /**
     * Created in onCreate on the main thread. followRunnable holds the one pending follow action.
     * Each tap from either adapter removes it and posts a new one, so within 250 ms only the last
     * tap runs.
     */
    private Handler followHandler;
    private Runnable followRunnable;
    /**
     * Built in setEndlessScrollListener during onViewCreated. fetchData's success callback calls
     * reset and setHasMore on it, so it must exist before any response arrives.
     */
    private EndlessRecyclerOnScrollListener onScrollListener;
    /**
     * One of the values defined in {@link UserListType}.
     */
    private UserListType type;
    /**
     * User id to fetch his followers/followings.
     */
    private long userId;
    private boolean isFirstTimeCall = true;
    private MenuItem menuItemFilter;
    /**
     * Defaults to true and is overwritten in onCreate from the SHOW_REMOVE_BUTTON argument. It is
     * handed to the view model with every first page.
     */
    private boolean showRemoveButton = true;
    /**
     * Set by the Activity overload of onAttach and used only to move the floating button in
     * onViewCreated.
     */
    Boolean isAttachedToActivity = false;
    /**
     * Set by the Context overload of onAttach. It gates the follow action in the notification
     * listener, which casts the host to UserListActivity.
     */
    Boolean isAttachedToUserListActivity = false;
    /**
     * From the is_simple_view argument. It turns on the no-internet toast in fetchData and the
     * loading of follow requests for one's own followers list.
     */
    private boolean isSimpleView;
    UserListViewModel viewModel;
    FragmentUserListBinding binding;
    /**
     * Analytics category worked out once in onCreate from type.
     */
    private String statisticsCategory;
    /**
     * Loaded from the local database only when the list belongs to the signed-in user. Until that
     * load completes it is null, and fetchData then skips marking follow requests as seen.
     */
    private UserProfile myProfile;

    /**
     * The empty start keeps the first equality check in fetchData from meeting a null term.
     */
    public UserListFragment() {
        currentSearchTerm = "";
    }

    /**
     * Registered as a field initializer, so it exists before the fragment starts, which
     * registerForActivityResult requires.
     */
    ActivityResultLauncher notificationsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // A RESULT_OK from the notifications screen reloads page 1 with an empty search
                // and the stored discovery filter.
                if (result.getResultCode() == Activity.RESULT_OK) fetchData(userId, 1, "", getDiscoveryFilter());
            });

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // True only when the host is a UserListActivity.
        isAttachedToActivity = activity instanceof UserListActivity;

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        isAttachedToUserListActivity = context instanceof UserListActivity;
    }

    /**
     * Turns the selected filter categories into the request body for the search endpoint. Each
     * category's API property name maps to the keys of its items, so a category with item keys "a"
     * and "b" becomes {property: ["a", "b"]}. A null list gives an empty map, and a second
     * category with the same property name replaces the first because HashMap.put overwrites.
     */
    private HashMap<String, ArrayList<String>> buildFiltersBody(ArrayList<FilterDiscoveryCategory> filter) {
        HashMap<String, ArrayList<String>> filterBody = new HashMap<>();
        if (filter != null) {
            for (FilterDiscoveryCategory filterItem : filter) {
                filterBody.put(filterItem.getFilterType().getApiPropertyName(), convertFilterDiscoveryItemListToStringList(filterItem.getItems()));
            }
        }
        return filterBody;
    }

    /**
     * Keeps only each item's key, in list order. An empty item list gives an empty list.
     */
    private ArrayList<String> convertFilterDiscoveryItemListToStringList(List<FilterDiscoveryItem> discoveryItems) {
        ArrayList<String> strings = new ArrayList<>();
        for (FilterDiscoveryItem discoveryItem : discoveryItems) {
            strings.add(discoveryItem.getKey());
        }
        return strings;
    }

    /**
     * Loads one page of 20 users for the current type, with the chosen page number, search term
     * and filters. On success, page 1 replaces the view model data and later pages are appended.
     * Offline, no request is made and the refresh indicator is cleared.
     */
    private void fetchData(final long targetUserId, int pageNr, String searchTerm, @Nullable final ArrayList<FilterDiscoveryCategory> filters) {
        if (GardenizeApplication.getContext().hasInternetConnection()) {
            // Turns the refresh indicator on before the request. Both the success and error
            // callbacks turn it off again.
            viewModel.isRefreshing.set(true);

            Single<UserListResponse> request;

            // The type chooses the endpoint. FOLLOWING and any value not listed share the
            // followings branch.
            switch (type) {
                case FOLLOWERS: {
                    request = ApiManager.getInstance().getApiMethods().getFollowers(HeaderData.getAccessToken(),
                            targetUserId, 20, pageNr, searchTerm);
                    break;
                }
                case DISCOVER: {
                    // Discovery uses the plain endpoint only when there is no search text and no
                    // filter. For example, an empty term with an empty or null filter list calls
                    // discoverOtherUsers, while the term "rose" or any filter category calls
                    // searchOtherUsers with the body from buildFiltersBody.
                    request = searchTerm.isEmpty() && (filters == null || filters.isEmpty()) ?
                            ApiManager.getInstance().getApiMethods().discoverOtherUsers(HeaderData.getAccessToken(),
                                    20, pageNr) :
                            ApiManager.getInstance().getApiMethods().searchOtherUsers(HeaderData.getAccessToken(), 20,
                                    pageNr, searchTerm, buildFiltersBody(filters));
                    break;
                }
                case FOLLOWING:
                default: {
                    request = ApiManager.getInstance().getApiMethods().getFollowings(HeaderData.getAccessToken(),
                            targetUserId, 20, pageNr, searchTerm);
                    break;
                }

            }
            // The network call runs on the IO scheduler and results come back on the main thread,
            // because the callbacks touch the view model and adapters.
            addSubscription(request
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            response -> {
                                viewModel.isRefreshing.set(false);
                                // The response is ignored in three cases: it is null, the search
                                // term changed while it was in flight, or it is a page past the
                                // last one. For example, page 3 with a pageCount of 2 is dropped.
                                // Page 1 is always accepted even when pageCount is 0, so an empty
                                // result still clears the list.
                                if (response == null
                                        || !currentSearchTerm.equals(searchTerm)
                                        || (response.getMeta().getCurrentPage() != 1 && response.getMeta().getCurrentPage() > response.getMeta().getPageCount()))
                                    return;
                                // Page 1 means a fresh list: the scroll listener's page state is
                                // reset and the whole data set is replaced rather than appended
                                // to.
                                if (response.getMeta().getCurrentPage() == 1) {
                                    onScrollListener.reset();
                                    // isMe is true when the list owner is the signed-in user. The
                                    // view model and the mark-as-seen step below use it.
                                    boolean isMe = GardenizeApplication.getUserIdNew(requireContext()) == targetUserId;
                                    viewModel.setData(isMe, searchTerm,
                                            response.getItems(), filters, showRemoveButton);
                                    // Follow requests are fetched only for the signed-in user's
                                    // own followers list in simple view.
                                    if (type == UserListType.FOLLOWERS) {
                                        //user see his followers
                                        if (isSimpleView && targetUserId == GardenizeApplication.getUserIdNew(requireContext())) {
                                            //load notifications
                                            getNotifications();
                                        }
                                    }
                                    //mark follow request as seen
                                    if (isMe && myProfile != null && !myProfile.getVisibility().equals("private"))
                                        if (response.getItems() != null && !response.getItems().isEmpty())
                                            markFollowRequestAsSeen();
                                } else {
                                    // Later pages extend the existing adapter, which page 1 must
                                    // already have created.
                                    viewModel.adapter.get().addAll(response.getItems());
                                }
                                // More pages remain while the current page is below the page
                                // count. For example, page 2 of 5 leaves paging on and page 5 of 5
                                // turns it off.
                                onScrollListener.setHasMore(response.getMeta().getCurrentPage() < response.getMeta().getPageCount());
                            },
                            e -> {
                                // Errors clear the indicator and are passed to the
                                // unauthorized-error handler with the host activity.
                                viewModel.isRefreshing.set(false);
                                new UnauthorizedErrorHandler((AppCompatActivity) getLifecycleActivity()).call(e);
                            }));
        } else {
            // Offline, the indicator is cleared and the toast is shown only in simple view.
            viewModel.isRefreshing.set(false);
            if (isSimpleView) Toast.makeText(getContext(), R.string.toast_no_internet, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the stored discovery filter JSON and parses it back into categories. When nothing is
     * stored, Gson returns null. The anonymous TypeToken subclass keeps the generic element type,
     * so Gson builds FilterDiscoveryCategory objects and not plain maps. It is re-read on every
     * call, so changes saved in onActivityResult show up in the next fetch.
     */
    private ArrayList<FilterDiscoveryCategory> getDiscoveryFilter() {
        String filtersString = SharedPreferencesUtils.getPrefString("DISCOVERY_FILTER", GardenizeApplication.getContext());
        Type listType = new TypeToken<ArrayList<FilterDiscoveryCategory>>() {
        }.getType();
        return GardenizeApplication.getContext().getGson().fromJson(filtersString, listType);
    }

    /**
     * Fetches the signed-in user's follow requests, with 20 and 0 as the paging arguments. It
     * wraps each one as a Notification for the notification adapter, then updates the bottom
     * navigation's static request counters.
     */
    private void getNotifications() {
        if (GardenizeApplication.getContext().hasInternetConnection()) {
            viewModel.isRefreshing.set(true);
            addSubscription(ApiManager.getInstance().getApiMethods().getFollowRequests(HeaderData.getAccessToken(), 20, 0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            response -> {
                                // Success and error clear the flag only while the swipe indicator
                                // is showing, so a fetchData that is still loading keeps its
                                // indicator.
                                if (binding.swipeRefresh.isRefreshing()) viewModel.isRefreshing.set(false);
                                if (response == null) return;
                                // Observable.from on a list with no scheduler runs at once on the
                                // current thread, so the adapter data is set before the counters
                                // below change.
                                Observable.from(response.getItems()).map(Notification::new).toList().
                                        subscribe(list -> {
                                            // Requests are marked seen automatically only when
                                            // there are one to three of them. For example, two
                                            // pending requests are marked, while none or five are
                                            // not.
                                            if (!list.isEmpty() && list.size() <= 3) {
                                                markFollowRequestAsSeen();
                                            }
                                            viewModel.setNotificationsAdapterData(list, listener);
                                        });
                                // The new-request counter is zeroed, and the total becomes the
                                // number of requests in this response.
                                CircleBottomNavigation.sNewFriendRequestCount = 0;
                                CircleBottomNavigation.sTotalFriendRequestCount = response.getItems().size();
                                // Re-binds the main list's row at position 0 after the counters
                                // change.
                                viewModel.adapter.get().notifyItemChanged(0);
                            },
                            e -> {
                                if (binding.swipeRefresh.isRefreshing()) viewModel.isRefreshing.set(false);
                            }));
        } else {
            viewModel.isRefreshing.set(false);
            Toast.makeText(getContext(), R.string.toast_no_internet, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The binding and view model must be taken before the listeners are set up, because every
     * listener and fetchData go through them. The first page is requested only when the view model
     * has no adapter yet, so a view that already holds data is not reloaded.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getBinding();
        // Lets the RecyclerView skip re-measuring itself when adapter content changes.
        binding.recView.setHasFixedSize(true);

        viewModel = binding.getVm();
        // The type and simple-view flag reach the view model before any data does.
        viewModel.setType(type);
        viewModel.setSimpleView(isSimpleView);
        // The list and grid toggles are hidden, and the guideline moves to 100% so the search
        // field takes the freed width.
        binding.searchLayoutFollow.btnList.setVisibility(View.GONE);
        binding.searchLayoutFollow.btnGrid.setVisibility(View.GONE);
        binding.searchLayoutFollow.guidelineButtons.setGuidelinePercent(1f);
        // Inside UserListActivity, the floating add button is re-anchored to the bottom start with
        // fixed margins.
        if (isAttachedToActivity) {
            CoordinatorLayout.LayoutParams coordinatorLayoutParams = (CoordinatorLayout.LayoutParams) binding.fabAddUsers.getLayoutParams();
            coordinatorLayoutParams.setMargins(0, 0, (int) requireActivity().getResources().getDimension(R.dimen._20sdp), (int) requireActivity().getResources().getDimension(R.dimen._8sdp));
            coordinatorLayoutParams.anchorGravity = Gravity.BOTTOM | GravityCompat.START;
            binding.fabAddUsers.setLayoutParams(coordinatorLayoutParams);
        }
        binding.searchLayoutFollow.etSearch.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.lime));

        // The scroll listener is set up first because fetchData's callback calls reset and
        // setHasMore on it.
        setEndlessScrollListener();
        setSearchListener();
        setRefreshListener();
        if (binding.getVm().adapter.get() == null) {

            fetchData(userId, 1, "", getDiscoveryFilter());
        }
    }

    /**
     * Loads the signed-in user's profile and stores it on the main thread. On error the message is
     * only logged and myProfile stays null.
     */
    private void initMyProfile() {
        addSubscription(DBManager.getInstance().getUser(null
                , GardenizeApplication.getUserIdNew(requireContext()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> myProfile = user.getProfile()
                        , error -> Log.e(TAG, error.getMessage(), error)));
    }

    /**
     * Tells the server that every follow request has been seen, without waiting for the result.
     * Success and failure are both ignored, and nothing is sent offline.
     */
    private void markFollowRequestAsSeen() {
        if (GardenizeApplication.getContext().hasInternetConnection()) {
            addSubscription(ApiManager.getInstance().getApiMethods().getFollowRequestsSetAllSeen(HeaderData.getAccessToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            r -> {
                            },
                            e -> {
                            }));
        }
    }

    /**
     * Paging is driven by scroll state rather than onLoadMore, which is left empty. Each time
     * scrolling settles, the listener's current page is requested with the current search and the
     * stored filter. Pages past the last are then dropped by fetchData's page check.
     */
    private void setEndlessScrollListener() {
        onScrollListener = new EndlessRecyclerOnScrollListener((LinearLayoutManager) binding.recView.getLayoutManager()) {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // IDLE means the user stopped scrolling, and this is the only point where more
                // data is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (isFirstTimeCall) {
                        isFirstTimeCall = false;
                    }
                    fetchData(userId, getCurrentPage(), currentSearchTerm, getDiscoveryFilter());
                }
                // When a drag starts, focus is taken from the search field through the host
                // activity.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    ((BaseMVVMActivity) getLifecycleActivity()).removeCurrentFocus();
                    isFirstTimeCall = true;
                }
            }

            @Override
            public void onLoadMore(int currentPage) {

            }
        };
        binding.recView.addOnScrollListener(onScrollListener);
    }

    /**
     * Every keystroke goes to the view model at once through doOnNext, but the server is queried
     * only after 600 ms without a change. Typing "rose" quickly therefore sends one request for
     * "rose" instead of one per letter. debounce emits on a background scheduler, so observeOn
     * moves the result back to the main thread before the UI is touched.
     */
    private void setSearchListener() {
        addSubscription(RxTextView.textChanges(binding.searchLayoutFollow.etSearch)
                .skip(1) //skip first call that comes when observable is subscribed
                .map(charSequence -> charSequence.toString().trim())
                .doOnNext(searchQuery -> viewModel.onSearch(searchQuery))
                .debounce(600, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        searchQuery -> {
                            // The query is logged under gardenizers_search before loading.
                            Bundle bundle = new Bundle();
                            bundle.putString("query", searchQuery);
                            sendStatistic("gardenizers_search", bundle);
                            // currentSearchTerm is updated before fetchData, so the response's
                            // term check in fetchData matches this query.
                            currentSearchTerm = searchQuery;
                            fetchData(userId, 1, currentSearchTerm, getDiscoveryFilter());
                        }
                ));
        // Pressing Done on the keyboard clears focus through the host activity.
        binding.searchLayoutFollow.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                ((BaseMVVMActivity) getLifecycleActivity()).removeCurrentFocus();
            }
            // Returning false leaves the IME's own handling of the action in place.
            return false;
        });
    }


    /**
     * Handles clicks on the follow-request rows loaded by getNotifications. It mirrors the
     * fragment's own follow logic but updates only the notification adapter.
     */
    private final NotificationClickListener listener = new NotificationClickListener() {
        // Methods with no list-specific behaviour delegate to the interface's default
        // implementations.
        @Override
        public void onWeatherAlertClick() {
            NotificationClickListener.super.onWeatherAlertClick();
        }

        @Override
        public void onEventClick(String eventUuid, boolean isSubscribed) {
            NotificationClickListener.super.onEventClick(eventUuid, isSubscribed);
        }

        @Override
        public void onEventClick() {
            NotificationClickListener.super.onEventClick();
        }

        @Override
        public void onClick() {
            NotificationClickListener.super.onClick();
        }

        @Override
        public void onSeeMoreClick() {
            // Opens the notifications screen through the launcher, so a RESULT_OK there reloads
            // this list.
            notificationsLauncher.launch(NotificationsActivity.getIntent(true));
        }

        @Override
        public void onExpiredNotificationClick() {
            NotificationClickListener.super.onExpiredNotificationClick();
        }

        // Acts only when hosted by UserListActivity, because that activity is cast for its
        // broadcasts and used by the error handlers. It cancels any pending follow action and
        // posts a new one 250 ms later.
        @Override
        public void onFollowClick(UserProfile userProfile) {
            if (isAttachedToUserListActivity) {
                UserListActivity activity = (UserListActivity) requireActivity();
                followHandler.removeCallbacks(followRunnable);
                followRunnable = () -> {
                    // Connectivity is checked when the delayed action runs, not when the user
                    // taps.
                    if (Utils.haveNetworkConnection(requireActivity())) {
                        RelationshipStatus relationshipStatus = userProfile.getRelationshipStatus();
                        // The current relationship picks the action: a pending request is
                        // withdrawn, an existing follow is ended after confirmation, and otherwise
                        // a follow is sent.
                        if (relationshipStatus.getFollowRequested()) {
                            //cancel following request
                            sendStatistic("Notifications", "Click", "Withdraw");
                            // The row shows the withdrawal at once. The error handler restores the
                            // flag if the call fails.
                            relationshipStatus.setFollowRequested(false);
                            viewModel.notificationAdapter.get().updateUser(userProfile);
                            addSubscription(
                                    ApiManager.getInstance().
                                            getApiMethods().withdrawFollowRequest(HeaderData.getAccessToken(), userProfile.getUserId())
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(
                                                    activity::sendLocalBroadcast
                                                    , new SocialErrorHandler(activity) {
                                                        // On failure the base handler runs first, then the
                                                        // row is set back to requested.
                                                        @Override
                                                        public void call(Throwable e) {
                                                            super.call(e);
                                                            //if fails return item to original state
                                                            relationshipStatus.setFollowRequested(true);
                                                            viewModel.notificationAdapter.get().updateUser(userProfile);
                                                        }
                                                    }));
                        } else if (relationshipStatus.getFollowing()) {
                            //unfollow
                            PromptDialog dialog = PromptDialog
                                    .newInstance(null,
                                            getString(R.string.unfollow_description),
                                            getString(R.string.remove),
                                            getString(R.string.cancel),
                                            dialog1 -> {
                                                // Nothing changes until the user confirms in the
                                                // dialog. The row then drops the follow before the
                                                // server answers.
                                                sendStatistic("Notifications", "Click", "Unfollow");
                                                relationshipStatus.setFollowing(false);
                                                viewModel.notificationAdapter.get().updateUser(userProfile);
                                                addSubscription(
                                                        ApiManager.getInstance().getApiMethods()
                                                                .unfollowUser(HeaderData.getAccessToken(), userProfile.getUserId())
                                                                .subscribeOn(Schedulers.io())
                                                                .observeOn(AndroidSchedulers.mainThread())
                                                                .subscribe(
                                                                        activity::sendLocalBroadcast
                                                                        , new SocialErrorHandler(activity) {
                                                                            @Override
                                                                            public void call(Throwable e) {
                                                                                super.call(e);
                                                                                //if fails return item to original state
                                                                                relationshipStatus.setFollowing(true);
                                                                                viewModel.notificationAdapter.get().updateUser(userProfile);
                                                                            }
                                                                        }));
                                            },
                                            null);
                            // The dialog is attached to this fragment's child fragment manager.
                            dialog.show(getChildFragmentManager(), "Profile prompt dialog");
                        } else {
                            //1.follow
                            //2.follow request
                            relationshipStatus.setFollowing(true);
                            sendStatistic("Notifications", "Click", "Follow");
                            // For a private profile the follow-requested flag is set as well, so
                            // both flags are true locally until the server's profile replaces the
                            // row.
                            if (userProfile.getVisibility().equals("private")) {
                                relationshipStatus.setFollowRequested(true);
                            } else {
                                relationshipStatus.setFollowing(true);
                            }
                            viewModel.notificationAdapter.get().updateUser(userProfile);
                            addSubscription(
                                    ApiManager.getInstance().getApiMethods()
                                            .followUser(HeaderData.getAccessToken(), userProfile.getUserId())
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(
                                                    responseProfile -> {
                                                        // On success the row is replaced with the profile
                                                        // returned by the server, and that profile is
                                                        // broadcast.
                                                        viewModel.notificationAdapter.get().updateUser(responseProfile);
                                                        activity.sendLocalBroadcast(responseProfile);
                                                    }
                                                    , new SocialErrorHandler(activity) {
                                                        @Override
                                                        public void call(Throwable e) {
                                                            // On failure both flags are cleared, whichever was
                                                            // set, and the row is re-bound.
                                                            super.call(e);
                                                            //if request fail revert it back
                                                            relationshipStatus.setFollowing(false);
                                                            relationshipStatus.setFollowRequested(false);
                                                            viewModel.notificationAdapter.get().updateUser(userProfile);
                                                        }
                                                    }));
                        }
                    } else {
                        showMessage(R.string.toast_no_internet);
                    }
                };
                // The 250 ms delay is the debounce window shared with the adapter's follow click.
                followHandler.postDelayed(followRunnable, 250);
            }
        }

        // Approves or declines the follow request from the given user. On success it updates the
        // navigation counters, calls hideFollowRequestButton for that user, and reloads the
        // requests when the adapter's divider view type is 0.
        @Override
        public void onConfirmOrDeleteClick(boolean isConfirm, long userId) {
            if (GardenizeApplication.getContext().hasInternetConnection()) {
                // isConfirm picks the approve endpoint, and false picks decline. Both return the
                // same response type, so one subscription handles either.
                Observable<FollowRequestActionsResponse> observable = isConfirm ?
                        ApiManager.getInstance().getApiMethods()
                                .approveFollowRequest(HeaderData.getAccessToken(), userId)
                        :
                        ApiManager.getInstance().getApiMethods()
                                .declineFollowRequest(HeaderData.getAccessToken(), userId);
                addSubscription(observable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                (response) -> {
                                    CircleBottomNavigation.followRequestAcceptedOrRejected();
                                    Objects.requireNonNull(viewModel.notificationAdapter.get()).hideFollowRequestButton(userId);
                                    if (viewModel.notificationAdapter.get().getViewTypeDivider() == 0) {
                                        getNotifications();
                                    }
                                },
                                new SocialErrorHandler((BaseRefreshActivity) getLifecycleActivity()) {
                                    @Override
                                    public void call(Throwable e) {
                                        // The only error with special handling is a 400 whose
                                        // server key matches the resource entry name of
                                        // be_error_social_request_not_active. In that case the
                                        // request is removed from the list and the server key's
                                        // message is shown.
                                        if (e instanceof HttpException && ((HttpException) e).code() == BAD_REQUEST) {
                                            ContentResponseMessage contentResponseMessage = getContentError(((HttpException) e).response());
                                            if (contentResponseMessage != null &&
                                                    contentResponseMessage.getTranslationKey() != null &&
                                                    contentResponseMessage.getTranslationKey().equals(getResources().getResourceEntryName(R.string.be_error_social_request_not_active))) {
                                                if (viewModel.notificationAdapter.get() != null) {
                                                    viewModel.notificationAdapter.get().removeFollowRequestFromList(userId);
                                                }
                                                showMessageWithKey(contentResponseMessage.getTranslationKey());
                                            } else {
                                                // Any other failure makes confirm and delete usable
                                                // again for that user and shows the default message.
                                                if (viewModel.notificationAdapter.get() != null) {
                                                    viewModel.notificationAdapter.get().enableConfirmAndDelete(userId);
                                                }
                                                showMessageWithKey(null);
                                            }
                                        } else {
                                            if (viewModel.notificationAdapter.get() != null) {
                                                viewModel.notificationAdapter.get().enableConfirmAndDelete(userId);
                                            }
                                            showMessageWithKey(null);
                                        }
                                    }
                                }
                        )
                );
            } else {
                // Offline, no call is made. The user is told, and the buttons for that user are
                // enabled again.
                Toast.makeText(getContext(), R.string.toast_no_internet, Toast.LENGTH_SHORT).show();
                if (viewModel.notificationAdapter.get() != null) {
                    viewModel.notificationAdapter.get().enableConfirmAndDelete(userId);
                }
            }
        }

        @Override
        public void onUserClick(long userId) {
            //when user want to go only to user profile
            sendStatistic("gardenizers_click_visit", new Bundle());
            // Opens the profile screen for the tapped sender.
            startActivity(ProfileActivity.getIntent(userId));

        }

        @Override
        public void onNotificationClick(NotificationData data, String senderName) {
            NotificationClickListener.super.onNotificationClick(data, senderName);
        }
    };

    /**
     * All settings come from the arguments set in newInstance, so the fragment must be created
     * through one of those factories.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The no-argument Handler binds to the current thread's Looper, here the main thread, so
        // the posted follow actions run on the UI thread.
        followHandler = new Handler();
        // When no EXTRA_USER_ID was given, the list belongs to the signed-in user.
        userId = getArguments().getLong("EXTRA_USER_ID", GardenizeApplication.getUserIdNew(getContext()));
        if (userId == GardenizeApplication.getUserIdNew(requireContext())) initMyProfile();
        type = (UserListType) getArguments().getSerializable("type");
        showRemoveButton = getArguments().getBoolean("SHOW_REMOVE_BUTTON");
        isSimpleView = getArguments().getBoolean("is_simple_view");
        // Maps DISCOVER to "Discover", FOLLOWERS to "Followers", and any other value to
        // "Following".
        statisticsCategory = type == UserListType.DISCOVER ? "Discover" : type == UserListType.FOLLOWERS ? "Followers" : "Following";
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Only the discovery list has a filter menu.
        if (type == UserListType.DISCOVER) {
            // When a filter is stored, a menu with a custom action view is inflated. Its badge
            // shows the number of filter categories, and tapping the view opens the filter page.
            if (getDiscoveryFilter() != null) {
                inflater.inflate(R.menu.fragment_my_garden, menu);
                menuItemFilter = menu.findItem(R.id.action_filter);
                View actionView = menuItemFilter.getActionView();
                TextView notificationsBadge = actionView.findViewById(R.id.cart_badge);
                actionView.findViewById(R.id.action_filter)
                        .setOnClickListener(view -> openFilterPage());
                notificationsBadge.setVisibility(getDiscoveryFilter() != null ? View.VISIBLE : View.GONE);
                // The badge counts categories, not items. For example, two categories with three
                // items each show "2".
                notificationsBadge.setText(String.valueOf(getDiscoveryFilter().size()));
            } else {
                inflater.inflate(R.menu.activity_filter_user, menu);
                menuItemFilter = menu.findItem(R.id.action_filter);
            }
            // The same icon is set whether or not a filter is stored.
            if (menuItemFilter != null)
                menuItemFilter.setIcon(getDiscoveryFilter() != null ? R.drawable.ic_filter_redesign : R.drawable.ic_filter_redesign);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Reached when the filter item is tapped without a custom action view, which is the menu
        // used when no filter is stored.
        switch (item.getItemId()) {
            case R.id.action_filter:
                openFilterPage();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Logs the add click, then opens the discovery screen.
     */
    @Override
    public void onDiscoverPeopleClick() {
        sendStatistic("gardenizers_click_add", new Bundle());
        openDiscoverPage();
    }

    /**
     * Opens the tapped user's garden with their id and first name.
     */
    @Override
    public void onGardenClick(boolean isMe, UserProfile userProfile) {
        sendStatistic("gardenizers_click_visit", new Bundle());
        startActivity(GardenActivity.getIntent(userProfile.getUserId(), userProfile.getFirstName()));
    }

    /**
     * Show or hide user items (onFollowAction, on follow) in list on profile modification.
     */
    public void onFollowAction(UserProfile userProfile) {

        // Does nothing before the view and adapter exist, so a broadcast that arrives early is
        // ignored. Each list type has its own rule for whether the changed user belongs in it.
        if (binding != null && viewModel != null && viewModel.adapter.get() != null) {

            // Followers list: a user who no longer follows you is removed, and otherwise the row
            // is updated in both adapters.
            if (type == UserListType.FOLLOWERS) {
                if (!userProfile.getRelationshipStatus().getFollowingYou())
                    viewModel.removeUser(userProfile);
                else {
                    viewModel.adapter.get().updateUser(userProfile);
                    if (viewModel.notificationAdapter.get() != null)
                        viewModel.notificationAdapter.get().updateUser(userProfile);
                }

            } else if (type == UserListType.DISCOVER) {
                if (userProfile.getRelationshipStatus().getFollowing())
                    viewModel.removeUser(userProfile);
                else {
                    viewModel.adapter.get().updateUser(userProfile);
                    if (viewModel.notificationAdapter.get() != null)
                        viewModel.notificationAdapter.get().updateUser(userProfile);
                }

            } else if (type == UserListType.FOLLOWING) {
                if (userProfile.getRelationshipStatus().getFollowing())
                    viewModel.insertUser(userProfile);
                else
                    viewModel.removeUser(userProfile);
            }
        }
    }

    /**
     * Same three-way flow as the notification listener, but it updates both adapters and works
     * with any host. The shared handler and runnable mean a tap here also cancels a pending tap
     * from the notification rows within the 250 ms window.
     */
    @Override
    public void onFollowClick(final UserProfile userProfile) {
        followHandler.removeCallbacks(followRunnable);
        followRunnable = () -> {
            if (GardenizeApplication.getContext().hasInternetConnection()) {
                RelationshipStatus relationshipStatus = userProfile.getRelationshipStatus();
                // The first matching flag decides the action, in this order: requested, then
                // following, then neither.
                if (relationshipStatus.getFollowRequested()) {
                    sendStatistic(statisticsCategory, "Click", "Withdraw");
                    relationshipStatus.setFollowRequested(false);
                    // Both adapters are updated at once, and the notification adapter only when it
                    // exists.
                    viewModel.adapter.get().updateUser(userProfile);
                    if (viewModel.notificationAdapter.get() != null) viewModel.notificationAdapter.get().updateUser(userProfile);
                    addSubscription(
                            ApiManager.getInstance().getApiMethods()
                                    .withdrawFollowRequest(HeaderData.getAccessToken(), userProfile.getUserId())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                            ((BaseRefreshActivity) getLifecycleActivity())::sendLocalBroadcast
                                            , new SocialErrorHandler((AppCompatActivity) getLifecycleActivity()) {
                                                @Override
                                                public void call(Throwable e) {
                                                    // On failure, the pending request is restored in
                                                    // both adapters.
                                                    super.call(e);
                                                    //if fails return item to original state
                                                    relationshipStatus.setFollowRequested(true);
                                                    viewModel.adapter.get().updateUser(userProfile);
                                                    if (viewModel.notificationAdapter.get() != null)
                                                        viewModel.notificationAdapter.get().updateUser(userProfile);
                                                }
                                            }));
                } else if (relationshipStatus.getFollowing()) {
                    //unfollow
                    PromptDialog dialog = PromptDialog
                            .newInstance(null,
                                    getString(R.string.unfollow_description),
                                    getString(R.string.remove),
                                    getString(R.string.cancel),
                                    dialog1 -> {
                                        // Runs only after the user confirms the dialog.
                                        sendStatistic(statisticsCategory, "Click", "Unfollow");
                                        relationshipStatus.setFollowing(false);
                                        viewModel.adapter.get().updateUser(userProfile);
                                        if (viewModel.notificationAdapter.get() != null)
                                            viewModel.notificationAdapter.get().updateUser(userProfile);
                                        addSubscription(
                                                ApiManager.getInstance().getApiMethods().unfollowUser(HeaderData.getAccessToken(), userProfile.getUserId())
                                                        .subscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe(
                                                                userProfile1 -> {
                                                                    // The local new-follower flag is copied onto the
                                                                    // returned profile before it replaces the row.
                                                                    // onFollowAction then applies the type's rule, so in
                                                                    // a Following list the unfollowed user is removed.
                                                                    userProfile1.setNewFollower(userProfile.isNewFollower());
                                                                    onFollowAction(userProfile1);
                                                                    ((BaseRefreshActivity) getLifecycleActivity()).sendLocalBroadcast(userProfile1);
                                                                }
                                                                , new SocialErrorHandler((AppCompatActivity) getLifecycleActivity()) {
                                                                    @Override
                                                                    public void call(Throwable e) {
                                                                        super.call(e);
                                                                        //if fails return item to original state
                                                                        relationshipStatus.setFollowing(true);
                                                                        viewModel.adapter.get().updateUser(userProfile);
                                                                        if (viewModel.notificationAdapter.get() != null)
                                                                            viewModel.notificationAdapter.get().updateUser(userProfile);
                                                                    }
                                                                }));
                                    },
                                    dialog12 -> {
                                    });
                    // This dialog uses the activity's fragment manager.
                    dialog.show(getLifecycleActivity().getSupportFragmentManager(), "Profile prompt dialog");

                } else {
                    // Follows are logged with the target account id.
                    Bundle bundle = new Bundle();
                    bundle.putString("account_ID", userProfile.getUserId().toString());
                    sendStatistic("gardenizers_discover_follow", bundle);

                    //1.do follow
                    //2.follow request
                    if (userProfile.getVisibility() != null && userProfile.getVisibility().equals("private")) {
                        relationshipStatus.setFollowRequested(true);
                    } else {
                        relationshipStatus.setFollowing(true);
                    }
                    viewModel.adapter.get().updateUser(userProfile);
                    if (viewModel.notificationAdapter.get() != null) viewModel.notificationAdapter.get().updateUser(userProfile);

                    addSubscription(
                            ApiManager.getInstance().getApiMethods().followUser(HeaderData.getAccessToken(), userProfile.getUserId())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                            userProfile1 -> {
                                                // The local, already-updated profile is passed to
                                                // onFollowAction, and the server's copy is
                                                // broadcast. In discovery, a public user with
                                                // following now true is removed. A private user with
                                                // only the request flag stays and is updated.
                                                onFollowAction(userProfile);
                                                ((BaseRefreshActivity) getLifecycleActivity()).sendLocalBroadcast(userProfile1);
                                            }
                                            , new SocialErrorHandler((AppCompatActivity) getLifecycleActivity()) {
                                                @Override
                                                public void call(Throwable e) {
                                                    super.call(e);
                                                    //if request fail revert it back
                                                    relationshipStatus.setFollowing(false);
                                                    relationshipStatus.setFollowRequested(false);
                                                    viewModel.adapter.get().updateUser(userProfile);
                                                    if (viewModel.notificationAdapter.get() != null)
                                                        viewModel.notificationAdapter.get().updateUser(userProfile);
                                                }
                                            }));
                }
            } else {
                Toast.makeText(getContext(), R.string.toast_no_internet, Toast.LENGTH_SHORT).show();
            }
        };
        followHandler.postDelayed(followRunnable, 250);
    }

    @Override
    public void onClearSearchClick() {
        // Clearing the text goes through the text-change stream, so 600 ms later page 1 is
        // reloaded with an empty term.
        binding.searchLayoutFollow.etSearch.setText("");
    }

    @Override
    public void onStop() {
        // Focus is cleared through the host activity whenever the fragment stops.
        super.onStop();
        ((BaseMVVMActivity) getLifecycleActivity()).removeCurrentFocus();
    }

    @Override
    public void onUserClick(boolean isMe, UserProfile userProfile) {
        // The signed-in user's own row opens their profile. Any other row opens that user's
        // garden.
        if (isMe) {
            sendStatistic(statisticsCategory, "Click", Constants.USER);
            ((BaseMVVMActivity) requireActivity()).startActivityWithBottomNavigationAnimation(ProfileActivity.getIntent(userProfile.getUserId()));
        } else {
            sendStatistic(statisticsCategory, "Click", "UserGarden");
            ((BaseMVVMActivity) requireActivity()).startActivityWithBottomNavigationAnimation(GardenActivity.getIntent(userProfile.getUserId(), userProfile.getFirstName()));
        }
    }

    @Override
    public int provideLayoutId() {
        // Layout that the base binding fragment inflates.
        return R.layout.fragment_user_list;
    }

    @Override
    public UserListViewModel provideViewModel() {
        // The view model receives this fragment.
        return new UserListViewModel(this);
    }


    /**
     * Opens the filter screen with the stored filter. Request code 2104 brings the result back to
     * onActivityResult.
     */
    private void openFilterPage() {
        Intent intent = new Intent(getContext(), FilterDiscoveryActivity.class);
        intent.putExtra("EXTRA_DISCOVERY_FILTER", getDiscoveryFilter());
        startActivityForResult(intent, 2104);
        sendStatistic("gardenizers_click_filter", new Bundle());

    }

    /**
     * Marks the discover-people tutorial step finished, then opens a new UserListActivity in
     * discovery mode for this list's user.
     */
    private void openDiscoverPage() {
        sendStatistic(statisticsCategory, "Click", "Discover");
        TutorialManager.getInstance().finishState(TutorialManager.State.DISCOVER_PEOPLE);
        ((BaseMVVMActivity) requireActivity()).startActivity(UserListActivity.getIntent(userId, UserListType.DISCOVER));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only request 2104 from the filter screen is handled here, and every other code goes to
        // the superclass.
        switch (requestCode) {
            case 2104: {
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<FilterDiscoveryCategory> filters = null;
                    // Without result data the filters stay null, which clears the stored filter
                    // below.
                    if (data != null) filters = data.getParcelableArrayListExtra("EXTRA_DISCOVERY_FILTER");
                    if (menuItemFilter != null)
                        menuItemFilter.setIcon(filters != null ? R.drawable.ic_filter_redesign : R.drawable.ic_filter_redesign);

                    // The filter is saved as JSON, or null when none came back, so later
                    // getDiscoveryFilter calls see the new choice.
                    SharedPreferencesUtils.putPrefString("DISCOVERY_FILTER", filters != null ?
                                    GardenizeApplication.getContext().getGson().toJson(filters) : null
                            , getContext().getApplicationContext());
                    // Page 1 is reloaded for the signed-in user with the filters just returned and
                    // the current search term.
                    fetchData(GardenizeApplication.getUserIdNew(GardenizeApplication.getContext()), 1, currentSearchTerm, filters);
                    ((UserListActivity) getContext()).invalidateOptionsMenu();
                }
                // Falls out of the switch after the RESULT_OK branch so the superclass does not
                // also get request 2104.
                break;
            }
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * A null userId leaves EXTRA_USER_ID out, so onCreate falls back to the signed-in user. This
     * factory always shows the remove button.
     */
    public static UserListFragment newInstance(Long userId, UserListType type, boolean isSimpleView) {
        UserListFragment fragment = new UserListFragment();
        Bundle arguments = new Bundle();
        if (userId != null) arguments.putLong("EXTRA_USER_ID", userId);
        arguments.putSerializable("type", type);
        arguments.putBoolean("is_simple_view", isSimpleView);
        arguments.putBoolean("SHOW_REMOVE_BUTTON", true);

        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Same as the other factory, but the caller chooses whether the remove button is shown.
     */
    public static UserListFragment newInstance(Long userId, UserListType type, boolean isSimpleView, boolean showRemoveButton) {
        UserListFragment fragment = new UserListFragment();
        Bundle arguments = new Bundle();
        if (userId != null) arguments.putLong("EXTRA_USER_ID", userId);
        arguments.putSerializable("type", type);
        arguments.putBoolean("is_simple_view", isSimpleView);
        arguments.putBoolean("SHOW_REMOVE_BUTTON", showRemoveButton);

        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * The type chooses the endpoint in fetchData, the analytics category, the menu, and the
     * membership rule in onFollowAction.
     */
    public enum UserListType {
        DISCOVER,
        FOLLOWERS,
        FOLLOWING
    }

    /**
     * Pull-to-refresh reloads page 1 with the current search and stored filter. The success or
     * error callback in fetchData clears the indicator.
     */
    private void setRefreshListener() {
        binding.swipeRefresh.setOnRefreshListener(() -> {
            viewModel.isRefreshing.set(true);
            fetchData(userId, 1, currentSearchTerm, getDiscoveryFilter());
        });
    }
}
