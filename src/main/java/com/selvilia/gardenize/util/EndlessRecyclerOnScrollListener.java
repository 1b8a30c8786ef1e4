/*
 * A scroll listener that drives paged loading. onScrolled compares the last visible position with
 * the item count, and when the end is near it raises currentPage and calls onLoadMore. The loading
 * flag blocks repeat requests until either the item count grows or setHasMore reports the page's
 * answer. Screens call reset when page 1 is shown again and setHasMore after every answer; without
 * setHasMore, a page that adds no rows would leave loading set for good.
 */
package com.selvilia.gardenize.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the list is scrolled near its end, while more pages are expected.
 * Pages are counted from 1, the page that the screen loads first.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    /**
     * How many items may stay below the last visible one before the next page is asked for.
     */
    private static final int VISIBLE_THRESHOLD = 5;

    /**
     * GridLayoutManager is a subclass of LinearLayoutManager, so both work. Any other layout
     * manager fails with ClassCastException in the constructor.
     */
    private final LinearLayoutManager layoutManager;
    /**
     * The last page requested. It starts at 1 because the screen loads page 1 itself.
     */
    private int currentPage = 1;
    /**
     * The item count when the last page was requested; growth past it means that page has arrived.
     */
    private int previousTotal = 0;
    /**
     * True from a request until its rows arrive or setHasMore is called.
     */
    private boolean loading = false;
    /**
     * False once the answers show the last page, which stops further requests.
     */
    private boolean hasMore = true;

    /**
     * @param layoutManager the list's layout manager, a LinearLayoutManager or a GridLayoutManager
     */
    public EndlessRecyclerOnScrollListener(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = (LinearLayoutManager) layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int totalItemCount = layoutManager.getItemCount();
        // A page is done loading once the list has grown past the size it had when it was asked
        // for.
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        // Example: with 20 items and the last visible position at 15, 15 + 5 ≥ 20, so page 2 is
        // requested.
        if (!loading && hasMore
                && layoutManager.findLastVisibleItemPosition() + VISIBLE_THRESHOLD >= totalItemCount) {
            loading = true;
            previousTotal = totalItemCount;
            // The counter is raised before the callback, so onLoadMore always receives the page
            // still to be loaded.
            currentPage++;
            onLoadMore(currentPage);
        }
    }

    /**
     * Called with the number of the page to load.
     */
    public abstract void onLoadMore(int page);

    /**
     * Starts over after the first page has been shown again.
     */
    public void reset() {
        reset(true);
    }

    public void reset(boolean hasMore) {
        // Page 1 is treated as already loaded, so the next request after a reset is for page 2
        // again.
        currentPage = 1;
        previousTotal = 0;
        loading = false;
        this.hasMore = hasMore;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * Set from each page's answer; it also ends the loading state, so a page that brought no new
     * rows does not block the next one.
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        loading = false;
    }
}
