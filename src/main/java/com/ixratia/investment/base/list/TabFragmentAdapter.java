/*
 * Feeds a ViewPager a list of fragments and optional tab titles, with only the visible fragment
 * resumed; both lists are held by reference and can be swapped through the setters.
 */
package com.ixratia.investment.base.list;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Fragment与TabLayout联动适配器
 */
public class TabFragmentAdapter extends FragmentStatePagerAdapter {

    /**
     * May be null, in which case every title is an empty string; when set it needs an entry for
     * each fragment position.
     */
    private List<String> titles;// tabLayout标题
    private List<Fragment> fragments;// Fragment集合

    public TabFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    public TabFragmentAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles == null ? "" : titles.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so a list
        // replaced through setFragments shows up after that call.
        return POSITION_NONE;
    }

    /**
     * Unlike getItem, a position at or past the end returns null instead of throwing, and a null
     * list also returns null.
     */
    public Fragment getFragment(int position) {
        if (fragments != null && fragments.size() > position) {
            return fragments.get(position);
        }
        return null;
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    public List<String> getTitles() {
        return titles;
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    public int getFragmentSize() {
        int size = 0;
        if (fragments != null) {
            size = fragments.size();
        }
        return size;
    }

}
