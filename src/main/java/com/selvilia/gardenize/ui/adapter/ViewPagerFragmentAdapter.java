/*
 * Hands ViewPager2 the fragments from a list given at construction, with page position matching
 * list index.
 */
package com.selvilia.gardenize.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class ViewPagerFragmentAdapter extends FragmentStateAdapter {

    /**
     * A raw ArrayList, so each element is cast back to Fragment when read. The list is kept by
     * reference, so its size at the time of the query sets the page count.
     */
    ArrayList fragments;

    public ViewPagerFragmentAdapter(@NonNull FragmentActivity fragmentActivity, ArrayList<Fragment> fragments) {
        super(fragmentActivity);

        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
