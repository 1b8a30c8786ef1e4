/*
 * Drives one paged inspiration feed list. It owns the adapter, layout manager and endless-scroll
 * listener, and chooses whether the list, an empty state or the no-network view is visible. Every
 * fetch goes through getFeeds, which stores the query and asks the listener for a search request
 * with this list's type and an optional cursor. Results come back through setFeeds: page 1
 * replaces the items and resets scrolling, later pages are appended, and the response's
 * pagination-end flag stops further load-more requests.
 */
package com.selvilia.gardenize.viewmodels;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.networking.models.DataPage;
import com.selvilia.gardenize.networking.models.InspirationFeed;
import com.selvilia.gardenize.networking.models.InspirationFeedSearchRequest;
import com.selvilia.gardenize.ui.adapter.InspirationFeedAdapter;
import com.selvilia.gardenize.util.EndlessRecyclerOnScrollListener;

import rx.Subscription;

public class InspirationListViewModel implements IViewModel, InspirationFeedAdapter.OnFeedListener {

    public final ObservableField<LinearLayoutManager> linearManager = new ObservableField<>();
    public final ObservableField<InspirationFeedAdapter> adapter = new ObservableField<>();
    public final ObservableField<RecyclerView.ItemAnimator> itemAnimator = new ObservableField<>();
    public final ObservableField<EndlessRecyclerOnScrollListener> endlessScrollListener = new ObservableField<>();
    public final ObservableField<NoNetworkConnectionViewModel> noNetworkConnectionViewModel = new ObservableField<>();
    public final ObservableInt colorScheme = new ObservableInt();
    public final ObservableBoolean layoutNoDataVisibility = new ObservableBoolean(false);
    public final ObservableBoolean recyclerViewVisibility = new ObservableBoolean(true);
    public final ObservableBoolean isRefreshing = new ObservableBoolean(false);

    /**
     * Page size sent with every request. page is only ever set to 1 in this class, so later pages
     * are reached through the cursor instead.
     */
    private static final int perPage = 20;
    private int page = 1;
    private String queryParam;
    private boolean feedHasBeenSelected = false;
    /**
     * Starts true so the first scroll to the end can load more. Each response then sets it from
     * its pagination-end flag.
     */
    private boolean hasMore = true;
    /**
     * 0 sends request type 0. Any other value sends type 1.
     */
    private int inspirationFeedsType;
    private Listener listener;

    public InspirationListViewModel(Context context, int inspirationType, Listener listener) {
        this.listener = listener;
        this.inspirationFeedsType = inspirationType;
        // Holds a color resource id, not a resolved color value.
        colorScheme.set(R.color.colorAccent);
        setInspirationFeedAdapter(context);

        linearManager.set(new LinearLayoutManager(context));
        itemAnimator.set(new DefaultItemAnimator());
        // Replaced by the query of each fetch, including null from getFeedsFirstTime. Load-more,
        // swipe and saved reloads reuse it.
        queryParam = "";
        noNetworkConnectionViewModel.set(new NoNetworkConnectionViewModel());
        endlessScrollListener.set(new EndlessRecyclerOnScrollListener(linearManager.get()) {
            @Override
            public void onLoadMore(int currentPage) {
                // Once the last response reported the end of pagination, scrolling to the end
                // requests nothing.
                if (getHasMore()) {
                    getFeedsOnLoadMore();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Starting a drag asks the listener to hide the keyboard. Other scroll states are
                // only passed to the parent listener.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && listener != null) {
                    listener.hideKeyboard();
                }
            }
        });
    }

    /**
     * Stores the query for later load-more and swipe calls, then requests through the listener.
     * Type 0 sends request type 0 and any other type sends 1. shouldRefresh is true for the first
     * load, swipe and saved reloads, and false for query and load-more calls. Without a listener
     * nothing is requested.
     */
    private void getFeeds(String query, boolean shouldRefresh, Long cursor) {
        queryParam = query;

        if (inspirationFeedsType == 0) {
            if (listener != null) {
                listener.getFeedWithQuery(shouldRefresh, page, perPage, new InspirationFeedSearchRequest(query, 0, cursor));
            }
        } else {
            if (listener != null) {
                listener.getFeedWithQuery(shouldRefresh, page, perPage, new InspirationFeedSearchRequest(query, 1, cursor));
            }
        }
    }

    private Long getLastItemId() {

        // The load-more cursor is the feed id of the current last adapter item, or null when that
        // item is null.
        return adapter.get().getItem(adapter.get().getItemCount() - 1) != null ? adapter.get().getItem(adapter.get().getItemCount() - 1).getFeedId() : null;
    }

    private void setInspirationFeedAdapter(Context context) {
        InspirationFeedAdapter adp = new InspirationFeedAdapter(this);
        adapter.set(adp);
    }

    /**
     * Shows the empty-state layout and hides both the list and the no-network view.
     */
    public void noData() {
        recyclerViewVisibility.set(false);
        layoutNoDataVisibility.set(true);
        noNetworkConnectionViewModel.get().setIsVisible(false);
    }

    @Override
    public void onFeedItemClick(InspirationFeed item) {
        if (listener != null) {
            listener.onFeedItemClick(item);
        }
    }

    @Override
    public void onPinClick(InspirationFeed item) {
        if (listener != null) {
            listener.onPinFeedClick(item);
        }
    }

    public void onSwipe() {
        // Turns on the refresh indicator, which setFeeds turns off when the response arrives. page
        // is reset so the swipe starts from the first page.
        setSwipeRefreshing(true);
        page = 1;
        getFeedsWithSwipe();
    }

    public void removeItem(InspirationFeed item) {
        for (int i = 0; i < adapter.get().getItemCount(); i++) {
            // Feed ids are compared by their int values, so two distinct Long objects with the
            // same id still match.
            if (adapter.get().getItem(i).getFeedId().intValue() == item.getFeedId().intValue()) {
                adapter.get().remove(i);
            }
        }
        // Removing the last item switches the screen to the empty state.
        if (adapter.get().getItemCount() == 0) {
            noData();
        }
    }

    public void setFeeds(DataPage<InspirationFeed> feedsResponse) {
        // The refresh indicator stops on any response, including a null one.
        if (isRefreshing.get()) {
            setSwipeRefreshing(false);
        }
        if (feedsResponse != null) {
            // A response whose meta marks the pagination end sets hasMore to false, and onLoadMore
            // then stops requesting.
            setHasMore(!feedsResponse.getMeta().isPaginationEnd());
            // Page 1 is a fresh result set. The page counter and the scroll listener's state are
            // reset, and the items replace the list instead of being appended.
            if (feedsResponse.getMeta().getCurrentPage() == 1) {
                page = 1;
                endlessScrollListener.get().reset();
                adapter.get().setItems(feedsResponse.getItems());
            } else {
                adapter.get().addAll(feedsResponse.getItems());
            }
        } else {
            // A null response empties the list, which then shows the empty state below.
            adapter.get().clear();
        }
        if (adapter.get().getItemCount() == 0) {
            noData();
        } else {
            showData();
        }
    }

    public void setHasInternetConnection(boolean hasInternetConnection) {
        // Online shows the list and offline shows the no-network view. The empty state is hidden
        // in both cases.
        recyclerViewVisibility.set(hasInternetConnection);
        layoutNoDataVisibility.set(false);
        noNetworkConnectionViewModel.get().setIsVisible(!hasInternetConnection);
    }

    public void showData() {
        recyclerViewVisibility.set(true);
        layoutNoDataVisibility.set(false);
        noNetworkConnectionViewModel.get().setIsVisible(false);
    }

    public void unpinItem(InspirationFeed feed) {
        for (int i = 0; i < adapter.get().getItemCount(); i++) {
            // Only the saved flag is cleared, and the row stays. notifyItemChanged with the feed
            // as payload rebinds just that position.
            if (adapter.get().getItem(i).getFeedId().intValue() == feed.getFeedId().intValue()) {
                adapter.get().getItem(i).setIsSaved(false);
                adapter.get().notifyItemChanged(i, feed);
            }
        }
    }

    //region setters/getters
    private boolean getHasMore() {
        return hasMore;
    }

    private void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void getFeedsFirstTime() {
        // First load: no query, refresh requested, no cursor.
        getFeeds(null, true, null);
    }

    public void getFeedsOnLoadMore() {
        // Keeps the last query and passes the last item's id as cursor, so the next page continues
        // after it.
        getFeeds(queryParam, false, getLastItemId());
    }

    public void getFeedsWithQuery(String query) {
        // A new query starts over without a cursor and without the refresh flag.
        getFeeds(query, false, null);
    }

    public void getFeedsWithSwipe() {
        getFeeds(queryParam, true, null);
    }

    public int getInspirationFeedsType() {
        return inspirationFeedsType;
    }

    public LinearLayoutManager getLinearLayoutManager() {
        return linearManager.get();
    }

    public void getSavedFeeds() {
        // Reloads the saved list with the current query from the start, with refresh requested.
        // The feed pager calls it when the saved page is selected.
        getFeeds(queryParam, true, null);
    }

    public boolean isFeedHasBeenSelected() {
        return feedHasBeenSelected;
    }

    public void setFeedHasBeenSelected(boolean feedHasBeenSelected) {
        this.feedHasBeenSelected = feedHasBeenSelected;
    }

    public void setSwipeRefreshing(boolean refreshing) {
        isRefreshing.set(refreshing);
    }
    //endregion

    public interface Listener {
        void getFeedWithQuery(boolean shouldRefresh, int page, int per_page, InspirationFeedSearchRequest query);

        void onFeedItemClick(InspirationFeed item);

        void onPinFeedClick(InspirationFeed item);

        void manageSubs(Subscription subscription);

        void hideKeyboard();
    }
}
