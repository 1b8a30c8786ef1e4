/*
 * Lifecycle-scoped holder for the inspiration feed pager. init builds the pager adapter and a
 * page-change listener, then posts true to a LiveData to signal that setup is done. setQuery and
 * updateFragmentItems hand their work to the adapter, so they need init to have run first. A
 * pending-refresh flag, set through setRefreshSaved, makes the next selection of page 1 reload
 * that page's saved feeds once.
 */
package com.selvilia.gardenize.viewmodels;

import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.viewpager.widget.ViewPager;

import com.selvilia.gardenize.networking.models.InspirationFeed;
import com.selvilia.gardenize.ui.adapter.InspirationFeedViewPagerAdapter;
import com.selvilia.gardenize.ui.fragment.InspirationListFragment;
import com.selvilia.gardenize.util.DefaultPageChangeListener;

public class InspirationFeedViewModel extends ViewModel implements IViewModel {

    public final ObservableField<InspirationFeedViewPagerAdapter> adapter = new ObservableField<>();
    public final ObservableField<ViewPager.OnPageChangeListener> pageChangeListener = new ObservableField<>();
    public MutableLiveData viewPagerSetupSucceedLiveData = new MutableLiveData();
    /**
     * Read and cleared by the page-change listener. Clearing it before the reload means each
     * setRefreshSaved(true) causes at most one reload.
     */
    private boolean refreshSaved;

    public InspirationFeedViewModel() {
    }

    public void init(FragmentManager manager) {
        adapter.set(new InspirationFeedViewPagerAdapter(manager));
        pageChangeListener.set(new DefaultPageChangeListener() {
                                   @Override
                                   public void onPageSelected(int position) {
                                       // Only position 1 triggers the reload. Its adapter item is
                                       // cast to InspirationListFragment and reached through its
                                       // binding's view model.
                                       if (refreshSaved && position == 1) {
                                           refreshSaved = false;
                                           ((InspirationListFragment) adapter.get().getItem(position)).getBinding().getVm().getSavedFeeds();
                                       }
                                   }
                               }
        );
        // postValue, unlike setValue, may be called from any thread. Observers receive true later
        // on the main thread, not during init.
        viewPagerSetupSucceedLiveData.postValue(true);
    }

    public void setQuery(String query) {
        adapter.get().setQuery(query);
    }

    public void setRefreshSaved(boolean refresh) {
        refreshSaved = refresh;
    }

    public void updateFragmentItems(InspirationFeed item, int feedType) {
        adapter.get().updateFragmentItems(item, feedType);
    }
}
