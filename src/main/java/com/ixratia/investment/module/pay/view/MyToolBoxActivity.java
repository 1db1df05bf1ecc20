/*
 * Hosts three MyToolBoxFragment pages in a ViewPager, with a title navigator whose taps and page
 * changes are kept in sync. startThis writes a start page index and an optional cid into the
 * intent. initOnCreate reads them back. It clamps the index to the three pages and gives the cid
 * only to the first page's fragment.
 */
package com.ixratia.investment.module.pay.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.list.TabFragmentAdapter;
import com.ixratia.investment.binding.MyToolboxBinding;
import com.ixratia.investment.widget.navigator.CustomCommonNavigator;
import com.ixratia.investment.widget.navigator.BadgeTitleAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Arrays;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class MyToolBoxActivity extends BaseActivity<MyToolboxBinding> implements View.OnClickListener, ScreenAutoTracker {

    /**
     * These values are the fragment type and the cases in MyToolBoxFragment.onClick; they count
     * from 1, while pager positions count from 0, so TAB_TO_USE sits at page 0.
     */
    public static final int TAB_TO_USE = 1;   //待使用
    public static final int TAB_IN_USE = 2;   //使用中
    public static final int TAB_USED   = 3;   //已使用

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        viewBinding.commonTitle.tvBack.setOnClickListener(this);
        viewBinding.commonTitle.titleContent.setText("我的融资工具");
        int position = getIntent().getIntExtra("position", 0);
        // Any index outside the three pages falls back to the first, so 3 or -1 both open page 0.
        if (position < 0 || position > 2) position = 0;
        // Defaults to 0 when the one-argument startThis was used.
        int cid = getIntent().getIntExtra("cid", 0);
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), Arrays.<Fragment>asList(
                MyToolBoxFragment.instance(TAB_TO_USE,cid),
                MyToolBoxFragment.instance(TAB_IN_USE),
                MyToolBoxFragment.instance(TAB_USED))
        );
        viewBinding.vpContainer.setAdapter(adapter);
        // A limit of 2 with three pages keeps every fragment alive while switching tabs.
        viewBinding.vpContainer.setOffscreenPageLimit(2);
        // The navigator is bound to the pager before the start page is set, so the indicator
        // follows that change.
        initNavigator();
        viewBinding.vpContainer.setCurrentItem(position);
    }

    private void initNavigator() {
        CustomCommonNavigator navigator = new CustomCommonNavigator(this);
        navigator.setAdapter(new BadgeTitleAdapter.Builder<String>()
                .setContext(this)
                .setTitleData(Arrays.asList("待使用", "使用中", "已使用"))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // The tapped title's tag is read as its page index; a non-Integer tag
                        // would throw on the cast.
                        int position = (int) v.getTag();
                        viewBinding.vpContainer.setCurrentItem(position);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }).build());
        navigator.setAdjustMode(true);
        navigator.setNeedIndicator(false);
        navigator.setType(1);
        viewBinding.magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(viewBinding.magicIndicator, viewBinding.vpContainer);
    }

    /**
     * defaultTabIndex is a page position from 0 to 2, not one of the TAB_ constants.
     */
    public static void startThis(Context context, int defaultTabIndex) {
        Intent intent = new Intent(context, MyToolBoxActivity.class);
        intent.putExtra("position", defaultTabIndex);
        context.startActivity(intent);
    }

    /**
     * Also passes cid, which only the first page's fragment receives.
     */
    public static void startThis(Context context, int defaultTabIndex,int cid) {
        Intent intent = new Intent(context, MyToolBoxActivity.class);
        intent.putExtra("position", defaultTabIndex);
        intent.putExtra("cid", cid);
        context.startActivity(intent);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.tv_back) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public String getScreenUrl() {
        return "";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    /**
     * Takes a page position and does nothing before the view binding exists.
     */
    public void setCurrentTab(int position) {
        if (viewBinding != null) {
            viewBinding.vpContainer.setCurrentItem(position);
        }
    }
}
