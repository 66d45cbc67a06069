/*
 * Feeds a FragmentPagerAdapter from two parallel lists held by reference: getItem and getPageTitle
 * index them by page position, while getCount reads only the titles list.
 */
package com.briritra.live.ui.login;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class TitledFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Entry i is the page titled by titles entry i; this list needs at least as many entries as
     * titles, or getItem throws IndexOutOfBoundsException for the extra positions.
     */
    public List<Fragment> fragments;
    public ArrayList<String> titles;

    public TitledFragmentPagerAdapter(List<Fragment> fragments, ArrayList<String> titles, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }

    @Override
    public final Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public final int getCount() {
        return this.titles.size();
    }
}
