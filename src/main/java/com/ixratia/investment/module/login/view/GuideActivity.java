/*
 * Shows a guide screen made of one inflated page in a ViewPager. Tapping the page's next text or
 * its image calls goToNextPage, which opens ChangeClientActivity or MainActivity based on
 * UserManager's changed-client value and then finishes the guide. The back key is consumed, so the
 * guide can only be left through that page.
 */
package com.ixratia.investment.module.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.module.main.view.MainActivity;
import com.ixratia.investment.module.me.investor.settings.ChangeClientActivity;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Adapter built once in initOnCreate from the fixed list of guide views.
     */
    private ViewListPagerAdapter pagerAdapter;

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        pagerAdapter = new ViewListPagerAdapter(createGuideViews());
        viewPager.setAdapter(pagerAdapter);
    }

    // 创建引导视图
    private List<View> createGuideViews() {

        // The list holds one view, so the pager has a single page and no swiping.
        List<View> views = new ArrayList<>();

        View guideView = createGuideView();
        views.add(guideView);

        return views;
    }

    // 创建引导视图
    private View createGuideView() {
        View guideView = ViewUtils.inflate(this, R.layout.view_guide);
        View tvNext = guideView.findViewById(R.id.tv_next);
        // The next text and the image both lead to the same navigation and are both tracked as
        // clicks.
        tvNext.setOnClickListener(v -> {
            goToNextPage();

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        View ivImg = guideView.findViewById(R.id.iv_img);
        ivImg.setOnClickListener(v -> {
            goToNextPage();

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return guideView;
    }

    private void goToNextPage() {
        // A value of 0 sends the user to ChangeClientActivity; any other value opens MainActivity.
        // The guide finishes, so back on the next screen does not return to it.
        if (UserManager.getInstance().getChangedClient() == 0) {
            Intent intent = new Intent(this, ChangeClientActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes back, so the guide cannot be dismissed without choosing the next
        // step.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // do nothing
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next: {
                break;
            }
            case R.id.iv_img: {
                break;
            }
        }

        // Neither case takes any action, so this method only records the click.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
