/*
 * Pager of five tabs, each a LookMyProjectFragment filtered by its tab index and by the shared
 * statPeriod. Tab titles are format strings with one %s slot, filled from a count kept for each
 * tab. setTitleCountText updates that count, and the new value appears the next time getPageTitle
 * is called.
 */
package com.ixratia.investment.module.me.investor.workbench.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixratia.investment.bean.LookCountBean;
import com.ixratia.investment.module.me.investor.workbench.LookMyProjectFragment;

import java.util.ArrayList;
import java.util.List;

public class LookCountPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Read when each page fragment is created, so a change affects only pages created afterwards.
     */
    public int statPeriod;
    public String tabTitle;

    private List<LookCountBean> tabs = new ArrayList<>();

    public LookCountPagerAdapter(FragmentManager fm) {
        super(fm);
        LookCountBean allBean = new LookCountBean();
        allBean.text = "全部(%s)";
        tabs.add(allBean);
        LookCountBean investorBean = new LookCountBean();
        investorBean.text = "投资人(%s)";
        tabs.add(investorBean);
        LookCountBean projectBean = new LookCountBean();
        projectBean.text = "创业者(%s)";
        tabs.add(projectBean);
        LookCountBean faBean = new LookCountBean();
        faBean.text = "FA/产业园区(%s)";
        tabs.add(faBean);
        LookCountBean notAuthBean = new LookCountBean();
        notAuthBean.text = "未认证(%s)";
        tabs.add(notAuthBean);
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The tab position is used directly as the user type, from 0 for the first tab to 4 for
        // the last.
        return LookMyProjectFragment.instance().setStatUserInvestorType(position).setStatPeriod(statPeriod);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Puts the tab's count into the %s slot; for example, a count of 12 on the first tab gives
        // its label followed by (12).
        return String.format(tabs.get(position).text, tabs.get(position).count);
    }

    public void setTitleCountText(int position, int count) {
        // Positions outside 0 to 4 are ignored instead of throwing.
        if (position >= 0 && position < tabs.size()) {
            tabs.get(position).count = count;
        }
    }
}
