/*
 * Pager adapter that gives one WorkBenchFragment tab per workbench, titled with the workbench's
 * name. The titles are copied once in the constructor, so later changes to the caller's list are
 * not seen. refresh stores the search keyword and broadcasts it through EventBus as an
 * EventMessage with code 1032 for any subscribers.
 */
package com.ixratia.investment.module.me.investor.workbench.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixratia.investment.bean.WorkbenchInfo;
import com.ixratia.investment.config.event.EventMessage;
import com.ixratia.investment.module.me.investor.workbench.WorkBenchFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WorkBenchTabrAdapter extends FragmentStatePagerAdapter {

    private String[] titles;
    public String keyword;

    private List<WorkbenchInfo> workbenches = new ArrayList<>();

    public WorkBenchTabrAdapter(FragmentManager fm, List<WorkbenchInfo> workbenches) {
        super(fm);
        // With a null or empty list, titles stays null and getCount returns 0.
        if (workbenches != null && workbenches.size() > 0) {
            this.workbenches.addAll(workbenches);
            titles = new String[workbenches.size()];
            for (int i = 0; i < workbenches.size(); i++) {
                titles[i] = workbenches.get(i).name;
            }
        }
    }

    @Override
    public Fragment getItem(int position) {
        // The fragment receives the tab index as its workId, not a field of the WorkbenchInfo, and
        // a new fragment is built each time the pager asks for one.
        return new WorkBenchFragment().setWorkId(position);
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The pager calls this only for positions below getCount, so titles is non-null here.
        return titles[position];
    }

    public void refresh(String keyword) {
        this.keyword = keyword;
        // Posted on the default EventBus, so subscribers decide what to reload; this adapter
        // changes no pages itself.
        EventBus.getDefault().post(new EventMessage(1032, keyword));
    }
}
