/*
 * Lists the signed-in user's followings page by page, and hands the chosen one to ChatActivity.
 * Every load goes through fetchFriends, which is started four ways: the first load,
 * swipe-to-refresh, a debounced search, and the scroll listener's onLoadMore. currentSearchTerm is
 * the state these paths share. It is set only when a debounced search settles, and every answer is
 * checked against it, so a late answer for an older term is thrown away. Whatever result the chat
 * returns is passed straight back to the caller, and this screen then closes.
 */
package com.selvilia.gardenize.ui.activity.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.UserProfile;
import com.selvilia.gardenize.databinding.ActivityNewConversationBinding;
import com.selvilia.gardenize.networking.essentials.HeaderData;
import com.selvilia.gardenize.networking.retrofit.ApiManager;
import com.selvilia.gardenize.ui.activity.BaseMVVMActivity;
import com.selvilia.gardenize.ui.activity.UserListActivity;
import com.selvilia.gardenize.ui.fragment.UserListFragment;
import com.selvilia.gardenize.util.EndlessRecyclerOnScrollListener;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.error.UnauthorizedErrorHandler;
import com.selvilia.gardenize.viewmodels.chat.NewConversationViewModel;
import com.sydalio.android.$InternalALPlugin;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Picks whom to write to among the gardenizers one follows (searchable, page by page) and opens
 * the chat with them; the chat's result goes back to the conversations list.
 */
public class NewConversationActivity extends BaseMVVMActivity<ActivityNewConversationBinding, NewConversationViewModel>
        implements NewConversationViewModel.Listener {

    /**
     * Marks the chat's result in onActivityResult; results with any other request code go to the
     * superclass.
     */
    private static final int REQUEST_CHAT = 738;
    /**
     * Sent to getFollowings as the page size. The server's page meta, not this value, decides
     * whether more pages follow.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Starts as "" to match the first fetch in onCreate. After that it changes only after the
     * search debounce, never on each keystroke.
     */
    private String currentSearchTerm = "";
    private EndlessRecyclerOnScrollListener onScrollListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        setDisplayHomeAsUpEnabled(true);
        setTitle($InternalALPlugin.getStringNoDefaultValue(this, R.string.send_message));
        binding.searchLayout.btnList.setVisibility(View.GONE);
        binding.searchLayout.btnGrid.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvNewConversationsFriends.setLayoutManager(layoutManager);
        // The listener counts from page 1, so its first onLoadMore asks for page 2. It reads
        // currentSearchTerm at scroll time, so further pages follow the search that is in force.
        onScrollListener = new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                fetchFriends(page, currentSearchTerm);
            }
        };
        binding.rvNewConversationsFriends.addOnScrollListener(onScrollListener);
        // A refresh starts again from page 1. The page-1 answer then resets the scroll listener's
        // counters.
        binding.swipeRefresh.setOnRefreshListener(() -> fetchFriends(1, currentSearchTerm));
        // textChanges emits the field's current text when subscribed, and skip(1) drops it so the
        // empty field does not cause a second load next to the one at the end of onCreate. The
        // view model sees every trimmed keystroke through onSearch, but a load starts only after
        // 600 ms without typing. Debounce emits on a background scheduler, so the result is moved
        // back to the main thread before the view is touched.
        manageSubscription(RxTextView.textChanges(binding.searchLayout.etSearch)
                .skip(1)
                .map(text -> text.toString().trim())
                .doOnNext(viewModel::onSearch)
                .debounce(600, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(query -> {
                    // Set before the request so the staleness check in fetchFriends accepts this
                    // request's own answer.
                    currentSearchTerm = query;
                    fetchFriends(1, query);
                }));
        // The first page with no search term, which matches the initial value of
        // currentSearchTerm.
        fetchFriends(1, "");
    }

    /**
     * Page 1 replaces the list, later pages are appended; an answer for an older search term is
     * dropped.
     */
    private void fetchFriends(int page, String searchTerm) {
        // With no connection, the refresh indicator a swipe may have started is switched off and a
        // message is shown. No request is made.
        if (!hasInternet()) {
            viewModel.isRefreshing.set(false);
            showMessage(R.string.toast_no_internet);
            return;
        }
        // The indicator is switched on for every load, including later pages.
        viewModel.isRefreshing.set(true);
        manageSubscription(ApiManager.getInstance().getApiMethods()
                .getFollowings(HeaderData.getAccessToken(), GardenizeApplication.getUserIdNew(this), PAGE_SIZE, page, searchTerm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Switched off before the staleness check, so an answer that is dropped still
                    // ends the indicator.
                    viewModel.isRefreshing.set(false);
                    // Example: the user searches "ro" and then "rose". If the "ro" answer arrives
                    // after currentSearchTerm has become "rose", it is ignored and cannot
                    // overwrite the "rose" list.
                    if (!currentSearchTerm.equals(searchTerm)) return;
                    if (page == 1) {
                        // Resetting first restarts page counting and sets hasMore to true; the
                        // meta below then sets the real value.
                        onScrollListener.reset();
                        viewModel.setData(searchTerm, response.getItems());
                    } else if (viewModel.adapter.get() != null) {
                        viewModel.adapter.get().addAll(response.getItems());
                    }
                    // Example: meta page 2 of 3 allows page 3 to be requested, while page 3 of 3
                    // stops paging. The call also clears the listener's loading flag.
                    onScrollListener.setHasMore(response.getMeta().getCurrentPage() < response.getMeta().getPageCount());
                }, new UnauthorizedErrorHandler(this) {
                    @Override
                    public void call(Throwable throwable) {
                        viewModel.isRefreshing.set(false);
                        super.call(throwable);
                    }
                }));
    }

    @Override
    public void onAddNewFriendsClicked() {
        // Opens the user list in DISCOVER mode for the signed-in user, so they can find people to
        // follow.
        startActivity(UserListActivity.getIntent(GardenizeApplication.getUserIdNew(this), UserListFragment.UserListType.DISCOVER));
    }

    @Override
    public void navigateToChatScreen(UserProfile profile) {
        // ChatActivity receives the user id as a string, together with the first name.
        Intent intent = ChatActivity.getIntent(String.valueOf(profile.getUserId()), profile.getFirstName());
        // If this screen was opened with a shared image in EXTRA_STREAM, that image is carried on
        // to the chat with the chosen person.
        Uri sharedImage = getIntent().getParcelableExtra(Intent.EXTRA_STREAM);
        if (sharedImage != null) intent.putExtra(Intent.EXTRA_STREAM, sharedImage);
        startActivityForResult(intent, REQUEST_CHAT);
    }

    @Override
    public void onClearSearchClick() {
        // Clearing the text goes through the same textChanges pipeline, so it calls onSearch and,
        // after the debounce, a page-1 load with "".
        binding.searchLayout.etSearch.setText("");
    }

    /**
     * The chat's answer goes on to the conversations list, and this screen closes with it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The chat's result code and data are passed on unchanged, including a cancel, and the
        // screen closes in every case.
        if (requestCode == REQUEST_CHAT) {
            setResult(resultCode, data);
            finish();
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves exactly like Back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_new_conversation;
    }

    @Override
    public NewConversationViewModel provideViewModel() {
        // The view model gets this activity as its Listener, which is how clicks reach
        // navigateToChatScreen and the other callbacks.
        return new NewConversationViewModel(this);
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
