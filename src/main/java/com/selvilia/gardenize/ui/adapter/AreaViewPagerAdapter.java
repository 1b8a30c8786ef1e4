/*
 * A pager adapter holding two AreaFragment pages, both built in the constructor from the same
 * settings and garden item. The two pages differ only in the number, 1 or 2, passed to
 * newInstance. The fragments are kept in a list and returned by position. Pages 0 and 1 take their
 * titles from string resources, and context is kept only for that lookup.
 */
package com.selvilia.gardenize.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.UserSettings;
import com.selvilia.gardenize.networking.models.GardenItem;
import com.selvilia.gardenize.ui.fragment.AreaFragment;

import java.util.ArrayList;
import java.util.List;

public class AreaViewPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    private Context context;

    public AreaViewPagerAdapter(Context context, FragmentManager fm, UserSettings mUserSettings, GardenItem gardenItem) {
        super(fm);
        // initFragments does not use context, so it can run before the field is set.
        initFragments(mUserSettings, gardenItem);
        this.context = context;
    }

    private void initFragments(UserSettings mUserSettings, GardenItem gardenItem) {
        fragments = new ArrayList<>();
        fragments.add(AreaFragment.newInstance(mUserSettings, gardenItem, 1));
        fragments.add(AreaFragment.newInstance(mUserSettings, gardenItem, 2));
        notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions 0 and 1 map to the two tab-name resources. Any other position falls back to
        // the base class title.
        switch (position) {
            case 0:
                return $InternalALPlugin.getStringNoDefaultValue(context, R.string.area_tab_name_1);
            case 1:
                return $InternalALPlugin.getStringNoDefaultValue(context, R.string.area_tab_name_2);
            default:
                return super.getPageTitle(position);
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

    /**
     * POSITION_NONE makes the pager treat every page as changed when notifyDataSetChanged is
     * called, so it recreates the pages instead of keeping the old ones.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View v, @NonNull Object o) {
        // A page view matches the fragment whose root view it is.
        return ((Fragment) o).getView() == v;
    }
}
