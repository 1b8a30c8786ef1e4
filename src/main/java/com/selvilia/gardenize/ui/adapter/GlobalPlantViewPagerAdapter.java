/*
 * Supplies a three-tab pager for one plant, where each tab is a GlobalPlantFragment built for the
 * same plant with a tab number of 1, 2 or 3. The fragments are made once in the constructor, and
 * getItem hands back those same instances.
 */
package com.selvilia.gardenize.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.networking.models.plant.GlobalPlant;
import com.selvilia.gardenize.ui.fragment.GlobalPlantFragment;
import com.selvilia.gardenize.util.GardenizeApplication;

import java.util.ArrayList;
import java.util.List;

public class GlobalPlantViewPagerAdapter extends FragmentStatePagerAdapter {

    private Context context;
    private List<Fragment> fragments;

    public GlobalPlantViewPagerAdapter(Context context, FragmentManager fm, GlobalPlant plant) {
        super(fm);
        this.context = context;
        fragments = new ArrayList<>();
        // Tab numbers start at 1 while pager positions start at 0, so position 0 shows the
        // fragment built with 1.
        fragments.add(GlobalPlantFragment.newInstance(plant, 1));
        fragments.add(GlobalPlantFragment.newInstance(plant, 2));
        fragments.add(GlobalPlantFragment.newInstance(plant, 3));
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
     * Besides returning the title, each call for positions 0 to 2 sends an analytics statistic, so
     * one is sent every time the tab strip asks for titles, not only on a tap.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0: {
                GardenizeApplication.getContext().sendStatistic("Globalplant", "Click", "Tab1");
                return $InternalALPlugin.getStringNoDefaultValue(context, R.string.plant_tab_name_1);
            }
            case 1: {
                GardenizeApplication.getContext().sendStatistic("Globalplant", "Click", "Tab2");
                return $InternalALPlugin.getStringNoDefaultValue(context, R.string.plant_tab_name_2);
            }
            case 2: {
                GardenizeApplication.getContext().sendStatistic("Globalplant", "Click", "Tab ");
                return $InternalALPlugin.getStringNoDefaultValue(context, R.string.plant_tab_name_3);
            }

            default:
                // Positions past the third tab fall back to PagerAdapter's default, which returns
                // null.
                return super.getPageTitle(position);
        }
    }
}
