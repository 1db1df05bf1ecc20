/*
 * Shows one project's feed as tabbed pages: the project id and name come from the launching
 * intent, the name becomes the title, and a FeedPagerAdapter built from them drives a ViewPager
 * that the tab strip follows. Callers should build that intent with the static getIntent(context,
 * projectId, name) so the extra keys match what initOnCreate reads. A missing or zero id shows a
 * top toast and closes the screen before any pager setup, and the cancel icon also closes it.
 */
package com.ixratia.investment.module.me.investor.feed;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.module.me.investor.feed.adapter.FeedPagerAdapter;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.widget.PagerSlidingTabStrip;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FeedInitActivity extends BaseActivity {

    public static final String EXTRA_PROJECT_NAME = "project_name";
    public static final String EXTRA_PROJECT_ID = "project_id";
    @BindView(R.id.tab_indicator)
    PagerSlidingTabStrip tabIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private FeedPagerAdapter pagerAdapter;//标签页适配器

    /**
     * Static factory for the launch intent; the no-argument getIntent() used in initOnCreate is
     * Activity's own and returns this intent.
     */
    public static Intent getIntent(Context context, int projectId, String name) {
        Intent intent = new Intent(context, FeedInitActivity.class);
        intent.putExtra(EXTRA_PROJECT_ID, projectId);
        intent.putExtra(EXTRA_PROJECT_NAME, name);
        return intent;
    }

    @Override
    public void eventBusListener(CallResult callResult) {
        super.eventBusListener(callResult);
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        String stringExtra = getIntent().getStringExtra(EXTRA_PROJECT_NAME);
        setTitle(stringExtra);
        // 0 is both the default for an absent extra and the rejected value, so a project whose
        // real id is 0 cannot be opened here.
        int projectId = getIntent().getIntExtra(EXTRA_PROJECT_ID, 0);
        if (projectId == 0) {
            TopToastUtils.showMessage("项目数据异常");
            finish();
            // The return keeps the pager and tab strip from being set up on a screen that is
            // already finishing.
            return;
        }
        pagerAdapter = new FeedPagerAdapter(getSupportFragmentManager(), projectId, stringExtra);
        // Using the page count as the offscreen limit keeps every page alive; with 3 pages the
        // limit is 3, so switching tabs never tears a page down.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.setAdapter(pagerAdapter);
        tabIndicator.setViewPager(viewPager);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_init_feed;
    }

    @OnClick(R.id.iv_cancel)
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (view.getId() == R.id.iv_cancel) {
            finish();
        }
        // Runs for every click, including after finish() has been requested.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
