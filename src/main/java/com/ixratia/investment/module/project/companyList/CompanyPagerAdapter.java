/*
 * Shows one list fragment per column in a ViewPager, reusing fragments the FragmentManager already
 * holds under a tag built from the page position. instantiateItem and destroyItem queue attach,
 * add and detach operations on one shared pending transaction. finishUpdate commits that
 * transaction at once and clears it; the pager calls it after each batch of those calls.
 * setPrimaryItem hands the menu and user-visible flags to the page being shown and records it as
 * currentFragment, while newly instantiated pages start with both flags off.
 */
package com.ixratia.investment.module.project.companyList;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.ixratia.investment.bean.ColumnListData;
import com.ixratia.investment.module.project.projectList.view.ProjectListFragment;
import com.ixratia.investment.utils.KrFragmentPagerAdapter;

import java.util.List;

/**
 * One ProjectListFragment per column. Each page's fragment is tagged
 * KrFragmentPagerAdapter.makeFragmentName("projectList", position), so CompanyFragment can find it
 * again; currentFragment is the page the pager shows.
 */
public class CompanyPagerAdapter extends PagerAdapter {

    /**
     * Stored by reference, not copied; getCount reads its size on every call, so a null list gives
     * zero pages.
     */
    public final List<ColumnListData> columns;
    public Fragment currentFragment;

    private final FragmentManager fragmentManager;
    /**
     * Pending transaction shared by instantiateItem and destroyItem; null means nothing has been
     * queued since the last finishUpdate.
     */
    private FragmentTransaction transaction;

    public CompanyPagerAdapter(FragmentManager fragmentManager, List<ColumnListData> columns) {
        this.fragmentManager = fragmentManager;
        this.columns = columns;
    }

    @Override
    public int getCount() {
        return columns == null ? 0 : columns.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Assumes columns is non-null and position is in range.
        String name = columns.get(position).name;
        return name == null ? "" : name;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Begun lazily so that all calls in one pager update go into a single transaction.
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        String tag = KrFragmentPagerAdapter.makeFragmentName("projectList", position);
        // A fragment detached earlier by destroyItem is still in the manager under its tag, so it
        // is reattached rather than recreated. The tag depends only on position, so a fragment
        // found here is reused whatever column now sits at that position.
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            transaction.attach(fragment);
        } else {
            ColumnListData column = columns.get(position);
            fragment = ProjectListFragment.instance(column.id, column.name);
            transaction.add(container.getId(), fragment, tag);
        }
        // Every page except the current one starts with its menu and visibility hint off;
        // setPrimaryItem turns them on when the page is shown.
        if (fragment != currentFragment) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        // Detaching keeps the fragment in the manager, so instantiateItem can find it again by
        // tag.
        transaction.detach((Fragment) object);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = (Fragment) object;
        // The pager calls this on each update; the identity check makes repeated calls for the
        // same page do nothing.
        if (fragment != currentFragment) {
            if (currentFragment != null) {
                currentFragment.setMenuVisibility(false);
                currentFragment.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            currentFragment = fragment;
        }
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        if (transaction != null) {
            // Committing now means the fragments' views exist before the pager checks
            // isViewFromObject. Allowing state loss means a commit made after the host has saved
            // its state does not throw.
            transaction.commitNowAllowingStateLoss();
            transaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // A fragment whose view has not been created yet matches no view.
        return ((Fragment) object).getView() == view;
    }
}
