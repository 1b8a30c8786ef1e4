/*
 * Shows the filter categories and lets the user pick values from each, with the view model holding
 * the categories and the current selection. When a category is opened, the view model calls
 * onLoadData, which fills the list, and setPaginationListener, which adds a scroll listener only
 * for local hardiness zones. shownType and query are shared by the search box, the in-memory
 * filtering and the server paging, and they let late server answers be recognised and dropped.
 * Back returns from a category's items to the categories. onApply finishes with the chosen
 * categories as the result.
 */
package com.selvilia.gardenize.ui.activity.filtering;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.KeyValueItem;
import com.selvilia.gardenize.data.models.filtering.FilterDiscoveryCategory;
import com.selvilia.gardenize.data.models.filtering.FilterDiscoveryItem;
import com.selvilia.gardenize.databinding.ActivityFilterDiscoveryBinding;
import com.selvilia.gardenize.networking.essentials.HeaderData;
import com.selvilia.gardenize.networking.retrofit.ApiManager;
import com.selvilia.gardenize.ui.activity.BaseMVVMActivity;
import com.selvilia.gardenize.util.EndlessRecyclerOnScrollListener;
import com.selvilia.gardenize.util.ValuesUtils;
import com.selvilia.gardenize.util.error.UnauthorizedErrorHandler;
import com.selvilia.gardenize.viewmodels.filtering.FilterDiscoveryViewModel;
import com.sydalio.android.$InternalALPlugin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Chooses the categories (country, global and local hardiness zone) that narrow the discover list.
 * The chosen categories go back to UserListFragment in EXTRA_DISCOVERY_FILTER.
 */
public class FilterDiscoveryActivity extends BaseMVVMActivity<ActivityFilterDiscoveryBinding, FilterDiscoveryViewModel>
        implements FilterDiscoveryViewModel.Listener {

    /**
     * The same key carries the filter in both directions: the filter received in provideViewModel
     * and the result sent back in onApply.
     */
    private static final String EXTRA_DISCOVERY_FILTER = "EXTRA_DISCOVERY_FILTER";
    private static final int PAGE_SIZE = 20;

    /**
     * The category whose items are shown, and null while the category list is shown. A search
     * reloads the list only when it is set.
     */
    private FilterDiscoveryCategory.FilterType shownType;
    /**
     * The trimmed search text. It filters the built-in lists in memory and is sent to the server
     * for local zones.
     */
    private String query = "";
    /**
     * Non-null only while local zones are shown. setPaginationListener replaces or removes it.
     */
    private EndlessRecyclerOnScrollListener onScrollListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        setDisplayHomeAsUpEnabled(true);
        // The toolbar's own title is blanked, and the title is shown in the layout's TextView
        // instead.
        setTitle("");
        binding.tvToolbarTitle.setText($InternalALPlugin.getStringNoDefaultValue(this, R.string.filter));
        binding.searchLayoutFilterDiscovery.etSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String text) {
                // Returning false leaves the submit to SearchView's default handling. The list is
                // already updated on each change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                // Every change reloads at once, with no debounce. For local zones this means one
                // server request per keystroke, and stale answers are filtered out in
                // loadLocalZones.
                query = text.trim();
                if (shownType != null) onLoadData(shownType);
                return true;
            }
        });
        // The statistic is sent only when the view model reports true.
        viewModel.sendClearFilterStatistics.observe(this, cleared -> {
            if (cleared) sendStatistic("gardenizers_filter_clear", new Bundle());
        });
    }

    @Override
    public void onApply(ArrayList<FilterDiscoveryCategory> filterDiscoveryCategories) {
        Intent data = new Intent();
        // An empty choice leaves the extra out, so the result carries no list at all rather than
        // an empty one.
        if (!filterDiscoveryCategories.isEmpty()) {
            data.putParcelableArrayListExtra(EXTRA_DISCOVERY_FILTER, filterDiscoveryCategories);
        }
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * Countries and global zones are the app's own lists, narrowed by the search text; local zones
     * come from the server page by page.
     */
    @Override
    public void onLoadData(FilterDiscoveryCategory.FilterType filterType) {
        // Stored before branching, so later searches and local-zone answers know which category is
        // on screen.
        shownType = filterType;
        if (filterType == FilterDiscoveryCategory.FilterType.LOCAL_HARDINESS_ZONE) {
            loadLocalZones(1);
            return;
        }
        // Every type other than COUNTRY, with local zones already handled above, falls back to the
        // global hardiness zone list.
        List<KeyValueItem> values = filterType == FilterDiscoveryCategory.FilterType.COUNTRY ? ValuesUtils.getCountries()
                : Arrays.asList(ValuesUtils.getGlobalHardinessZonesKeyValue(this));
        List<FilterDiscoveryItem> items = new ArrayList<>();
        for (KeyValueItem value : values) {
            // The match is a case-insensitive substring test on the shown value, so an empty query
            // keeps every item. Example: the query "SWE" matches the value "Sweden".
            if (value.getValue().toLowerCase().contains(query.toLowerCase())) {
                // The item gets the value first and the key second. Local zones below pass the
                // zone string in both places.
                items.add(new FilterDiscoveryItem(value.getValue(), value.getKey()));
            }
        }
        viewModel.setAdapterItems(true, items, filterType);
    }

    private void loadLocalZones(int page) {
        // Offline, only a message is shown; the current list stays as it is.
        if (!hasInternet()) {
            showMessage(R.string.toast_no_internet);
            return;
        }
        // The query at request time is captured so that the answer can be compared with the query
        // then current.
        String searchTerm = query;
        manageSubscription(ApiManager.getInstance().getApiMethods()
                .getHardinessZones(HeaderData.getAccessToken(), FilterDiscoveryCategory.FilterType.LOCAL_HARDINESS_ZONE.getApiPropertyName(), PAGE_SIZE, page, searchTerm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Example: a request for "7" is sent, then the user types "7a". The "7" answer
                    // no longer matches and is dropped. The same happens if the user has gone back
                    // to the categories or switched to another category in the meantime.
                    if (!searchTerm.equals(query) || shownType != FilterDiscoveryCategory.FilterType.LOCAL_HARDINESS_ZONE) return;
                    List<FilterDiscoveryItem> items = new ArrayList<>();
                    // The server sends plain zone strings, and each one serves as both the shown
                    // text and the key.
                    for (String zone : response.getItems()) items.add(new FilterDiscoveryItem(zone, zone));
                    if (page == 1) {
                        viewModel.setAdapterItems(true, items, shownType);
                        // The null check covers an answer that arrives while no scroll listener is
                        // attached.
                        if (onScrollListener != null) onScrollListener.reset();
                    } else {
                        viewModel.appendAdapterItems(items);
                    }
                    if (onScrollListener != null) {
                        // Same meta rule as for the followings: paging continues while currentPage
                        // is below pageCount. The call also ends the listener's loading state.
                        onScrollListener.setHasMore(response.getMeta().getCurrentPage() < response.getMeta().getPageCount());
                    }
                }, new UnauthorizedErrorHandler(this)));
    }

    @Override
    public void setPaginationListener(FilterDiscoveryCategory.FilterType filterType) {
        // The old listener is always removed first, so at most one is attached and a local-zone
        // listener cannot keep loading after another category is opened.
        if (onScrollListener != null) {
            binding.rvFilterDiscovery.removeOnScrollListener(onScrollListener);
            onScrollListener = null;
        }
        if (filterType == FilterDiscoveryCategory.FilterType.LOCAL_HARDINESS_ZONE) {
            // The view model's layout manager is used. EndlessRecyclerOnScrollListener casts it to
            // LinearLayoutManager.
            RecyclerView.LayoutManager layoutManager = viewModel.layoutManager.get();
            onScrollListener = new EndlessRecyclerOnScrollListener(layoutManager) {
                @Override
                public void onLoadMore(int page) {
                    loadLocalZones(page);
                }
            };
            binding.rvFilterDiscovery.addOnScrollListener(onScrollListener);
        }
    }

    /**
     * Back from a category's items returns to the categories.
     */
    @Override
    public void onBackPressed() {
        // The view model returns true when it has left a category's items for the categories.
        // shownType is cleared before the search box, so the text-change callback that clearing
        // the box may fire reloads nothing.
        if (viewModel.onBackPressed()) {
            shownType = null;
            query = "";
            binding.searchLayoutFilterDiscovery.etSearch.setQuery("", false);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow uses the same two-level back logic.
        onBackPressed();
        return true;
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_filter_discovery;
    }

    @Override
    public FilterDiscoveryViewModel provideViewModel() {
        // The filter chosen earlier, which can be null when there is none yet.
        ArrayList<FilterDiscoveryCategory> filter = getIntent().getParcelableArrayListExtra(EXTRA_DISCOVERY_FILTER);
        return new FilterDiscoveryViewModel(this, filter, this);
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
