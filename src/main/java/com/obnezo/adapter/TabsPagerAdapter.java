/*
 * Holds pager fragments and their tab titles in two parallel lists. addTab appends to both, so
 * index i gives a matching fragment and title. Nothing here removes tabs, and getCount is simply
 * the number of fragments added.
 */
package com.obnezo.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabsPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fList = new ArrayList<>();
    private final List<String> titleList = new ArrayList<>();

    public TabsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        return this.fList.get(i);
    }

    @Override
    public int getCount() {
        return this.fList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titleList.get(position);
    }

    public void addTab(Fragment fragment, String title) {
        this.fList.add(fragment);
        this.titleList.add(title);
    }
}
