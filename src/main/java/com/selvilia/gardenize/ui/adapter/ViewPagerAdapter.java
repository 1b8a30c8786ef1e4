/*
 * Serves a fixed array of fragment instances to a ViewPager2, one page per element, with a
 * parallel titles array checked at construction to have the same length.
 */
package com.selvilia.gardenize.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Adapter for the view pager holding different view pager fragments
 */
public class ViewPagerAdapter extends FragmentStateAdapter {

    private Fragment[] fragments;
    private CharSequence[] titles;

    public ViewPagerAdapter(@NonNull FragmentActivity fa, Fragment[] fragments, CharSequence[] titles) {
        super(fa);
        this.fragments = fragments;
        // Null arrays become empty ones, so a null pair gives zero pages rather than failing.
        if (fragments == null) {
            this.fragments = new Fragment[0];
        }
        this.titles = titles;
        if (titles == null) {
            this.titles = new String[0];
        }

        if (this.fragments.length != this.titles.length) {
            throw new IllegalArgumentException("Fragments and titles arrays must have same length");
        }
    }

    /**
     * Returns the held instance itself; an index outside the array throws
     * ArrayIndexOutOfBoundsException.
     */
    public Fragment getItem(int pos) {
        return fragments[pos];
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return getItem(position);
    }

    @Override
    public int getItemCount() {
        return fragments.length;
    }
}
