/*
 * Gives a pager two fixed pages, an ObservationFragment then a SignalFragment, created once in the
 * constructor. Titles come from a parallel array by index, so the order of fragments and titles
 * must stay matched.
 */
package com.ixratia.investment.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixratia.investment.module.message.messages.view.SignalFragment;
import com.ixratia.investment.module.observation.view.ObservationFragment;

import java.util.ArrayList;
import java.util.List;

public class ObservationPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;
    private String[] titles = new String[]{"项目", "领域"};

    public ObservationPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
        fragments = new ArrayList<>();
        if (fragments.size() == 0) {
            fragments.add(new ObservationFragment());
            fragments.add(new SignalFragment());
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Index 0 gives the observation page's title and index 1 the signal page's; adding a page
        // needs a title here too.
        return titles[position];
    }
}
