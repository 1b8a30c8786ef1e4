/*
 * Supplies a two-page pager of InspirationListFragment pages, with page 0 titled with the feed
 * string and page 1 with the saved string. The constructor reuses the fragments the
 * FragmentManager already holds when there are exactly two, and otherwise creates pages 0 and 1
 * itself. The kept list then backs getItem and the calls that refresh one page or push a search
 * query to both.
 */
package com.selvilia.gardenize.ui.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.networking.models.InspirationFeed;
import com.selvilia.gardenize.ui.fragment.InspirationListFragment;
import com.selvilia.gardenize.util.GardenizeApplication;

import java.util.ArrayList;

public class InspirationFeedViewPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<InspirationListFragment> fragments = new ArrayList<>();

    public InspirationFeedViewPagerAdapter(FragmentManager fm) {
        super(fm);
        // After recreation the manager already owns the restored fragments, so adopting them keeps
        // this list pointing at the instances on screen; the cast expects both to be
        // InspirationListFragment, and their order in the manager's list decides which one becomes
        // position 0.
        if(fm.getFragments()!=null && fm.getFragments().size()==2)
            for(Fragment fragment : fm.getFragments())
                fragments.add((InspirationListFragment)fragment);
        else{
            fragments.add(InspirationListFragment.newInstance(0));
            fragments.add(InspirationListFragment.newInstance(1));

        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
      return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {

        switch (position){
            case 0 : return $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.feed);
            case 1: return $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.saved);
            // Any position other than 0 or 1 has no title.
            default:return null;
        }

    }

    /**
     * position is a pager index, 0 or 1; getItem throws IndexOutOfBoundsException outside the
     * list.
     */
    public void updateFragmentItems(InspirationFeed item, int position) {
        InspirationListFragment fragment = (InspirationListFragment) getItem(position);
        fragment.refreshItemList(item);
    }

    /**
     * Every page gets the same query, so both tabs filter by it.
     */
    public void setQuery(String query){
        for(InspirationListFragment fragment : fragments){
            fragment.setSearchQuery(query);
        }
    }
}
