/*
 * Feeds a fragment ViewPager with one page per navigation entry, choosing the fragment class by
 * the entry's type and passing it the entry's id and name. Pages are built anew in getItem
 * whenever the pager asks. The state-saving base class keeps their saved state, and the chosen
 * behaviour lets only the visible page reach the resumed state.
 */
package com.ixratia.investment.module.chance.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixratia.investment.bean.InvestorNavBean;
import com.ixratia.investment.module.chance.fragment.ChoiceInfoListFragment;
import com.ixratia.investment.module.chance.fragment.FindProjectListFragment;
import com.ixratia.investment.module.chance.fragment.IndustryProjectListFragment;
import com.ixratia.investment.module.chance.fragment.RecommendListFragment;

import java.util.List;

/**
 * Description : 寻找项目一级列表导航适配器
 */
public class InvestorNavPagerAdapter extends FragmentStatePagerAdapter {

    private List<InvestorNavBean> navList;

    public InvestorNavPagerAdapter(FragmentManager mFragmentManager, List<InvestorNavBean> navList) {
        super(mFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.navList = navList;
    }

    /**
     * Type 1 gives a FindProjectListFragment, -1 the fragment from
     * ChoiceInfoListFragment.instance(), and 5 a RecommendListFragment. Any other type gives an
     * IndustryProjectListFragment that also receives the type as its tab position.
     */
    private Fragment createFragment(int position) {
        if (1 == navList.get(position).type) {
            FindProjectListFragment fragment = new FindProjectListFragment();
            fragment.tabId = navList.get(position).id;
            fragment.tabName = navList.get(position).name;
            return fragment;
        }

        if (-1 == navList.get(position).type) {
            //精选资讯
            return ChoiceInfoListFragment.instance();
        }

        if (5 == navList.get(position).type) {
            //推荐列表
            RecommendListFragment fragment = new RecommendListFragment();
            fragment.tabId = navList.get(position).id;
            fragment.tabName = navList.get(position).name;
            return fragment;
        }

        IndustryProjectListFragment fragment = new IndustryProjectListFragment();
        fragment.tabId = navList.get(position).id;
        fragment.tabPosition = navList.get(position).type;
        fragment.tabName = navList.get(position).name;
        return fragment;
    }

    @Override
    public int getCount() {
        // A null list means no pages.
        return null == navList ? 0 : navList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return createFragment(position);
    }
}
