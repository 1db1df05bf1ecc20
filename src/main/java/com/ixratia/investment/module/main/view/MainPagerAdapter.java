/*
 * Serves a caller-supplied list of fragments to a ViewPager. Each fragment is keyed by its
 * hashCode, and the investor and entrepreneur home fragments are recreated whenever the data
 * changes.
 */
package com.ixratia.investment.module.main.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixratia.investment.module.chance.fragment.MainEntrepreneurFragment;
import com.ixratia.investment.module.chance.fragment.MainInvestorFragment;

import java.util.List;

public class MainPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public MainPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // With this behavior only the fragment on screen reaches the resumed state; the others
        // stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentManager=fm;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the list entry as it is, so the list must hold a fragment for every index below
        // getCount.
        return fragments.get(position);
    }

    FragmentManager fragmentManager;

    @Override
    public long getItemId(int position) {
        // give an ID different from position when position has been changed
        return fragments.get(position).hashCode();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and recreate that item on notifyDataSetChanged.
        if ((object instanceof MainInvestorFragment) || (object instanceof MainEntrepreneurFragment)) {
            // 表示 position 发生了变化
            return POSITION_NONE;
        }
        // Every other fragment is kept where it is.
        return POSITION_UNCHANGED;
    }

}
