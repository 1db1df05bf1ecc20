/*
 * Pager of three coupon tabs, one for each title, where each page is a new CouponListFragment
 * whose type is the tab position plus one.
 */
package com.ixratia.investment.module.me.investor.workbench.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixratia.investment.module.me.investor.workbench.CouponListFragment;

public class CouponPagerAdapter extends FragmentStatePagerAdapter {
    private final String[] titles = {"未使用", "已使用", "已过期"};

    public CouponPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Types start at 1: position 0 gives type 1 and position 2 gives type 3. A fresh fragment
        // is built each time the pager asks for a page.
        return CouponListFragment.instance().setType(position + 1);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
