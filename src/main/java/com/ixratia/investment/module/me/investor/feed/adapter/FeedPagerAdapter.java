/*
 * Supplies two pager tabs, each a new FeedInitFragment for the same projectId and title, with only
 * a boolean flag differing by tab.
 */
package com.ixratia.investment.module.me.investor.feed.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixratia.investment.module.me.investor.feed.FeedInitFragment;

public class FeedPagerAdapter extends FragmentStatePagerAdapter {
	private String title;
	private int projectId;
	private String[] titles = new String[]{"项目动态", "行业动态"};

	public FeedPagerAdapter(FragmentManager fm, int projectId, String title) {
		super(fm);
		this.projectId = projectId;
		this.title = title;
	}

	@Override
	public int getCount() {
		// The count follows the titles array, so there are two pages.
		return titles == null ? 0 : titles.length;
	}

	@Override
	public Fragment getItem(int position) {
		// Position 0 passes true to the boolean setProject overload and position 1 passes false. A
		// fresh fragment is built on every call.
		return new FeedInitFragment()
				.setProject(projectId)
				.setProject(position == 0)
				.setTitle(title);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles[position];
	}
}
