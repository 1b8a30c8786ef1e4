package com.selvilia.gardenize.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.UserProfile;
import com.selvilia.gardenize.databinding.ActivityNotificationsBinding;
import com.selvilia.gardenize.networking.essentials.HeaderData;
import com.selvilia.gardenize.networking.models.Notification;
import com.selvilia.gardenize.networking.models.NotificationData;
import com.selvilia.gardenize.networking.models.NotificationItem;
import com.selvilia.gardenize.networking.models.UpdateNotificationStatusRequest;
import com.selvilia.gardenize.networking.retrofit.ApiManager;
import com.selvilia.gardenize.ui.fragment.BaseRefreshFragment;
import com.selvilia.gardenize.ui.listeners.NotificationClickListener;
import com.selvilia.gardenize.ui.views.CircleBottomNavigation;
import com.selvilia.gardenize.util.EndlessRecyclerOnScrollListener;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.error.SocialErrorHandler;
import com.selvilia.gardenize.util.error.UnauthorizedErrorHandler;
import com.selvilia.gardenize.viewmodels.NotificationsViewModel;
import com.sydalio.android.$InternalALPlugin;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * All notifications, the follow requests first, or only the follow requests. Opening a
 * notification marks it read on the server and opens what it is about; approving or declining a
 * request answers it, and the caller hears of it through RESULT_OK.
 */
public class NotificationsActivity extends BaseRefreshActivity<ActivityNotificationsBinding, NotificationsViewModel>
        implements NotificationClickListener {

    private static final String EXTRA_ONLY_FOLLOW_REQUESTS = "EXTRA_ONLY_FOLLOW_REQUESTS";
    private static final int PAGE_SIZE = 20;

    private EndlessRecyclerOnScrollListener onScrollListener;

    public static Intent getIntent(boolean showOnlyFollowRequests) {
        return new Intent(GardenizeApplication.getContext(), NotificationsActivity.class)
                .putExtra(EXTRA_ONLY_FOLLOW_REQUESTS, showOnlyFollowRequests);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean onlyFollowRequests = getIntent().getBooleanExtra(EXTRA_ONLY_FOLLOW_REQUESTS, false);
        viewModel.showOnlyFollowRequests.set(onlyFollowRequests);
        setTitle("");
        binding.toolbarNotifications.tvToolbarTitle.setText($InternalALPlugin.getStringNoDefaultValue(this, onlyFollowRequests ? R.string.follow_requests : R.string.notifications_title));
        setDisplayHomeAsUpEnabled(true);

        onScrollListener = new EndlessRecyclerOnScrollListener(viewModel.getLinearLayoutManager()) {
            @Override
            public void onLoadMore(int page) {
                fetchData(page);
            }
        };
        binding.recyclerNotifications.addOnScrollListener(onScrollListener);
        binding.swipeRefresh.setOnRefreshListener(() -> fetchData(1));
        fetchData(1);
    }

    /**
     * Page 1 replaces the list (follow requests first, then the notifications), later pages add
     * to it.
     */
    private void fetchData(int page) {
        if (!hasInternet()) {
            viewModel.isRefreshing.set(false);
            showMessage(R.string.toast_no_internet);
            return;
        }
        viewModel.isRefreshing.set(true);
        if (viewModel.showOnlyFollowRequests.get()) {
            manageSubscription(ApiManager.getInstance().getApiMethods().getFollowRequests(HeaderData.getAccessToken(), PAGE_SIZE, page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        List<Notification> list = new ArrayList<>();
                        for (UserProfile request : response.getItems()) list.add(new Notification(request));
                        showPage(page, list.size(), list, response.getMeta().getCurrentPage() < response.getMeta().getPageCount());
                    }, onError()));
        } else {
            manageSubscription(ApiManager.getInstance().getApiMethods().getNotifications(HeaderData.getAccessToken(), PAGE_SIZE, page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        List<Notification> list = new ArrayList<>();
                        int followRequests = 0;
                        if (page == 1 && response.getFollowRequests() != null) {
                            for (UserProfile request : response.getFollowRequests()) list.add(new Notification(request));
                            followRequests = list.size();
                        }
                        if (response.getItems() != null) {
                            for (NotificationItem item : response.getItems()) list.add(new Notification(item));
                        }
                        showPage(page, followRequests, list, response.getMeta() != null
                                && response.getMeta().getCurrentPage() < response.getMeta().getPageCount());
                    }, onError()));
        }
    }

    private void showPage(int page, int followRequestsCount, List<Notification> list, boolean hasMore) {
        viewModel.isRefreshing.set(false);
        if (page == 1) {
            onScrollListener.reset();
            viewModel.setAdapterData(followRequestsCount, list);
        } else {
            viewModel.addAdapterData(list);
        }
        onScrollListener.setHasMore(hasMore);
    }

    private UnauthorizedErrorHandler onError() {
        return new UnauthorizedErrorHandler(this) {
            @Override
            public void call(Throwable throwable) {
                viewModel.isRefreshing.set(false);
                viewModel.isLoading.set(false);
                super.call(throwable);
            }
        };
    }

    private void markAsRead(NotificationData data) {
        if (data.getNotificationId() == null) return;
        manageSubscription(ApiManager.getInstance().getApiMethods()
                .updateNotificationStatus(HeaderData.getAccessToken(), new UpdateNotificationStatusRequest(String.valueOf(data.getNotificationId()), "read"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignored -> markReadInList(data), new UnauthorizedErrorHandler(this)));
    }

    private void markReadInList(NotificationData data) {
        List<Notification> items = viewModel.adapter.get().getItems();
        for (int i = 0; i < items.size(); i++) {
            NotificationItem item = items.get(i).getNotification();
            if (item != null && item.getNotification() == data) {
                item.setRead(1);
                viewModel.adapter.get().notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onNotificationClick(NotificationData data, String image) {
        sendStatistic("Notifications", "Click", data.getCategory());
        markAsRead(data);
        String category = data.getCategory();
        if (("social_approved_follow_request".equals(category) || "social_started_following".equals(category))
                && data.getReferencedProfile() != null) {
            startActivity(ProfileActivity.getIntent(data.getReferencedProfile().getUserId()));
        } else if ("link".equals(category) && data.getSingleLink() != null && !data.getSingleLink().isEmpty()) {
            startActivity(new Intent(this, WebViewActivity.class).putExtra("url", data.getSingleLink()));
        }
    }

    @Override
    public void onUserClick(long id) {
        startActivity(ProfileActivity.getIntent(id));
    }

    @Override
    public void onConfirmOrDeleteClick(boolean confirm, long id) {
        sendStatistic("NotificationsFollowRequest", "Click", confirm ? "Confirm" : "Delete");
        if (!hasInternet()) {
            viewModel.adapter.get().enableConfirmAndDelete(id);
            showMessage(R.string.toast_no_internet);
            return;
        }
        Observable<?> answer = confirm ? ApiManager.getInstance().getApiMethods().approveFollowRequest(HeaderData.getAccessToken(), id)
                : ApiManager.getInstance().getApiMethods().declineFollowRequest(HeaderData.getAccessToken(), id);
        manageSubscription(answer
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    CircleBottomNavigation.followRequestAcceptedOrRejected();
                    viewModel.adapter.get().hideFollowRequestButton(id);
                    broadcastManager.sendBroadcast(new Intent(BaseRefreshFragment.BROADCAST_REFRESH_NOTIFICATIONS_COUNT));
                    setResult(Activity.RESULT_OK);
                }, new SocialErrorHandler(this) {
                    @Override
                    public void call(Throwable throwable) {
                        super.call(throwable);
                        viewModel.adapter.get().enableConfirmAndDelete(id);
                    }
                }));
    }

    @Override
    public void onFollowClick(UserProfile userProfile) {
        if (!hasInternet()) {
            showMessage(R.string.toast_no_internet);
            return;
        }
        Observable<UserProfile> request = userProfile.getRelationshipStatus().getFollowing()
                ? ApiManager.getInstance().getApiMethods().unfollowUser(HeaderData.getAccessToken(), userProfile.getUserId())
                : ApiManager.getInstance().getApiMethods().followUser(HeaderData.getAccessToken(), userProfile.getUserId());
        manageSubscription(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> {
                    viewModel.adapter.get().updateUser(profile);
                    sendLocalBroadcast(profile);
                }, new SocialErrorHandler(this)));
    }

    @Override
    public void onExpiredNotificationClick() {
        showMessage(R.string.notification_expired);
    }

    @Override
    protected void handleBroadcastIntent(Intent intent) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int provideToolbarLayoutId() {
        return R.id.toolbar_notifications;
    }

    @Override
    public int getBottomNavMenuItemIndex() {
        return R.id.planner;
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_notifications;
    }

    @Override
    public NotificationsViewModel provideViewModel() {
        return new NotificationsViewModel(this, this);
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
