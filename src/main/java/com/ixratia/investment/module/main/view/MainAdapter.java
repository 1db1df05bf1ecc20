/*
 * Supplies the pages of the main screen's pager. The constructor creates every tab fragment up
 * front and stores it in a SparseArray keyed by tab index, choosing a three-page or a four-page
 * set from isNormal. getItem and getCount read straight from that array, so the page count stays
 * fixed for the adapter's life. messageTab finds where the MsgFragment page sits, so callers can
 * switch to it in either set.
 */
package com.ixratia.investment.module.main.view;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import android.util.SparseArray;

import com.ixratia.investment.module.discover.discoverlist.DiscoverFragmentH5;
import com.ixratia.investment.module.me.investor.InvestorFragment;
import com.ixratia.investment.module.me.startup.StartupFragment;
import com.ixratia.investment.module.message.messages.view.MsgFragment;
import com.ixratia.investment.module.project.companyList.CompanyFragment;
import com.ixratia.investment.module.project.startup.view.ProjectStartUpListFragment;

public class MainAdapter extends FragmentPagerAdapter {

    /**
     * Tab indexes, used as the SparseArray keys; FOURTH_TAB only has a page in the four-page set.
     */
    public static final int FIRST_TAB = 0, SECOND_TAB = 1, THIRD_TAB = 2, FOURTH_TAB = 3;
    private SparseArray<Fragment> fragments;

    public MainAdapter(FragmentManager fm, Context context, boolean isNormal) {
        super(fm);
        // isNormal true gives project list, messages and startup profile; false gives company
        // list, discover, messages and investor.
        if (isNormal) {
            fragments = new SparseArray<>(3);
            fragments.put(FIRST_TAB, Fragment.instantiate(context, ProjectStartUpListFragment.class.getName()));
            fragments.put(SECOND_TAB, Fragment.instantiate(context, MsgFragment.class.getName()));
            fragments.put(THIRD_TAB, Fragment.instantiate(context, StartupFragment.class.getName()));
        } else {
            fragments = new SparseArray<>(4);
            fragments.put(FIRST_TAB, Fragment.instantiate(context, CompanyFragment.class.getName()));
            fragments.put(SECOND_TAB, Fragment.instantiate(context, DiscoverFragmentH5.class.getName()));
            fragments.put(THIRD_TAB, Fragment.instantiate(context, MsgFragment.class.getName()));
            fragments.put(FOURTH_TAB, Fragment.instantiate(context, InvestorFragment.class.getName()));
        }
    }

    /**
     * Keys run without gaps from 0 to count-1, so a pager position is also the key;
     * SparseArray.get returns null for a key that was never put.
     */
    @Override public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Returns the index of the first MsgFragment: 1 when built with isNormal true, 2 otherwise,
     * and 0 if none is found. Passing the loop counter to get works only because the keys are
     * exactly 0..size-1.
     */
    public int messageTab() {
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i) instanceof MsgFragment) {
                return i;
            }
        }
        return 0;
    }

    @Override public int getCount() {
        return fragments.size();
    }
}
