package com.briritra.live.ui.login;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter that pairs each fragment with a title by index, so both lists must stay the same
 * length and order.
 */
public final class TitledFragmentPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;
    public ArrayList<String> titles;

    public TitledFragmentPagerAdapter(List<Fragment> list, ArrayList<String> arrayList, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragments = list;
        this.titles = arrayList;
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        return this.titles.get(i);
    }

    @Override
    public final Fragment getItem(int i) {
        return this.fragments.get(i);
    }

    /**
     * The page count comes from titles, so a fragments list shorter than titles makes getItem
     * throw IndexOutOfBoundsException.
     */
    @Override
    public final int getCount() {
        return this.titles.size();
    }
}
