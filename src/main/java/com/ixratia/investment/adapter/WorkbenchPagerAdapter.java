/*
 * Builds the workbench tabs from the current user's roles as read from the UserManager singleton.
 * AccessedMonthProjectsFragment is always added, MonthProjectsFragment is added for the investor
 * role, and two MonthInvestorFragment pages (arguments 0 and 1) are added when isStartUPValue
 * holds. Fragments are fixed at construction, but the page count and titles read the roles again
 * on each call, so tab labels pick one of three title arrays by role at that moment.
 */
package com.ixratia.investment.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixratia.investment.module.me.investor.workbench.AccessedMonthProjectsFragment;
import com.ixratia.investment.module.me.investor.workbench.MonthInvestorFragment;
import com.ixratia.investment.module.me.investor.workbench.MonthProjectsFragment;
import com.ixratia.investment.utils.UserManager;

import java.util.ArrayList;
import java.util.List;

public class WorkbenchPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;
    private String[] titlesFull = new String[]{"查看项目", "联系项目", "查看投资人", "联系投资人",};
    private String[] titlesInvestor = new String[]{"查看项目", "查看投资人", "联系投资人",};
    private String[] titlesProject = new String[]{"查看项目", "联系项目",};
    public WorkbenchPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
        fragments = new ArrayList<>();
        if (fragments.size() == 0) {
            fragments.add(new AccessedMonthProjectsFragment());

            // With both roles set, four fragments are built, the same number as titlesFull has
            // entries.
            if (UserManager.getInstance().isInvestorRole()){
                fragments.add(new MonthProjectsFragment());
            }

            if (UserManager.getInstance().isStartUPValue()){
                fragments.add(new MonthInvestorFragment(0));
                fragments.add(new MonthInvestorFragment(1));
            }

        }
    }

    @Override
    public int getCount() {
        // A user with no identity sees only the first page, whatever the list holds.
        if (UserManager.getInstance().noIdentity()){
            return 1;
        }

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

        // Non-investors get titlesInvestor; investors who also pass isStartUPValue get titlesFull;
        // investors alone get titlesProject.
        if (!UserManager.getInstance().isInvestorRole()){
            return titlesInvestor[position];
        }

        if (UserManager.getInstance().isStartUPValue()) {
            return  titlesFull[position];
        }

        return titlesProject[position];
    }
}
