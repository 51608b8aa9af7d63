/*
 * Supplies a view pager with fragments from a caller-owned list, one page per element, and
 * optional tab titles taken from a parallel list at the same index.
 */
package com.rennotec.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommonPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragmentsList;
    /**
     * Starts empty so that with the two-argument constructor getPageTitle returns an empty string
     * instead of reading a null list.
     */
    private List<String> titleList = new ArrayList<>();

    public CommonPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragmentsList) {
        super(fm);
        this.fragmentsList = fragmentsList;
    }

    public CommonPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragmentsList, List<String> titleList) {
        super(fm);
        this.fragmentsList = fragmentsList;
        this.titleList = titleList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentsList.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {

        // A non-empty title list must hold at least as many entries as fragmentsList, or
        // get(position) throws IndexOutOfBoundsException; a null list passed to the three-argument
        // constructor throws NullPointerException here.
        if (titleList.size() > 0) {
            return titleList.get(position);

        }
        return "";
    }

    @Override
    public int getCount() {
        return fragmentsList.size();
    }
}
