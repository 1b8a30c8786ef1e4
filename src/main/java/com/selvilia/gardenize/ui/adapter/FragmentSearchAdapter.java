/*
 * Builds the search pager's pages up front: a single global-type page when isAddArea is set,
 * otherwise a local page followed by a global page. getItem returns these same fragment instances,
 * so setQuery and refreshList reach the live pages directly through the list.
 */
package com.selvilia.gardenize.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.ui.fragment.LocalSearchFragment;
import com.selvilia.gardenize.util.GardenizeApplication;

import java.util.ArrayList;

public class FragmentSearchAdapter extends FragmentPagerAdapter {

    /**
     * These search-type codes are passed to each fragment, and getPageTitle also uses them as page
     * positions.
     */
    private static final int LOCAL_SEARCH = 0;
    private static final int GLOBAL_SEARCH = 1;
    private ArrayList<LocalSearchFragment> collection;

    public FragmentSearchAdapter(FragmentManager fragmentManager, boolean isAddArea) {
        super(fragmentManager);
        collection = new ArrayList<LocalSearchFragment>();
        if (isAddArea) {
            collection.add(LocalSearchFragment.newInstance(GLOBAL_SEARCH, isAddArea));
        } else {
            collection.add(LocalSearchFragment.newInstance(LOCAL_SEARCH, isAddArea));
            collection.add(LocalSearchFragment.newInstance(GLOBAL_SEARCH, isAddArea));
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case LOCAL_SEARCH: {
                return $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.local_database);
            }
            case GLOBAL_SEARCH: {
                return $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.txt_all_plants);
            }
            default:
                return null;
        }
    }

    /**
     * Only fragments created with the LOCAL_SEARCH type reload, so in add-area mode, which has no
     * local page, this does nothing.
     */
    public void refreshList() {
        for (LocalSearchFragment f : collection) {
            if (f.getSearchType() == LOCAL_SEARCH) {
                f.refreshData();
            }
        }
    }

    /**
     * The query is pushed to every page, whether or not that page is currently visible.
     */
    public void setQuery(String query) {
        for (LocalSearchFragment f : collection) {
            f.setSearchQuery(query);
        }

    }

    public int getCount() {
        return collection.size();
    }

    public Fragment getItem(int index) {
        return collection.get(index);
    }
}
