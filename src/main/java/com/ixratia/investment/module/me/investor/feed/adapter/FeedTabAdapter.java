/*
 * Supplies a two-page tab pager. Each page is a FeedInitFragment that shares one project id and
 * title. The first page gets setProject(true), the second gets setProject(false), and page titles
 * come from titles by index.
 */
package com.ixratia.investment.module.me.investor.feed.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixratia.investment.module.me.investor.feed.FeedInitFragment;

public class FeedTabAdapter extends FragmentStatePagerAdapter {
    private int projectId;
    private String title;
    private String[] titles = {"项目动态", "行业动态"};

    public FeedTabAdapter(FragmentManager fm, int projectId, String title) {
        super(fm);
        this.projectId = projectId;
        this.title = title;
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment on each call. Only position 0 passes true to the boolean
        // setProject.
        return new FeedInitFragment().setProject(projectId).setProject(position == 0).setTitle(title);
    }

    @Override
    public int getCount() {
        // The page count follows the length of titles, so adding a title adds a page.
        return titles == null ? 0 : titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
