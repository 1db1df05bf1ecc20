/*
 * Hosts the project screen: a tab strip over a pager of project pages, a toolbar, and a filter
 * icon whose visibility callers toggle. Once the activity is created, it attaches the pager
 * adapter, links the tabs and sets the page listener. On a logged-in user's first visit it also
 * opens the follow list, and it remembers that visit per user id in preferences.
 */
package com.ixratia.investment.module.project.projectContainer;

import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseFragment;
import com.ixratia.investment.module.me.view.activity.investor.IMyFollowActivity;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.PreferenceHelper;

public class ProjectFragment extends BaseFragment {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.imageView)
    public ImageView imageView;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_project;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        viewPager.setAdapter(new ProjectPagerAdapter(getChildFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setOnPageChangeListener(new ProjectPageListener(this));
        //已登录用户第一次进入时打开关注页
        boolean userLogin = UserManager.getInstance().isLogin();
        // The flag is keyed by user id and defaults to false, so outIsFirst is true only while no
        // true value is stored for this id. getUser is reached only when logged in.
        boolean outIsFirst = userLogin ? !PreferenceHelper.get().get(UserManager.getInstance().getUser().id, false) : false;
        if (userLogin && outIsFirst) {
            // The flag is written before the follow page opens, so later visits by the same user
            // do not open it again.
            PreferenceHelper.get().put(UserManager.getInstance().getUser().id, true).commit();
            startActivity(IMyFollowActivity.getIntent(getContext(), true));
        }
    }

    /**
     * Package-private. GONE hides the icon and also frees its layout space.
     */
    final void hideFilterIcon() {
        imageView.setVisibility(View.GONE);
    }

    public void showFilterIcon() {
        imageView.setVisibility(View.VISIBLE);
    }
}
