/*
 * Hosts the search result tabs: a ViewPager filled by a SearchPagerAdapter, with a MagicIndicator
 * navigator of seven titles bound to it. The keyword reaches the pager adapter when the view is
 * inflated, and refreshList pushes the current keyword later. An EventBus message with code 1079
 * and an Integer payload switches the tab, and each page selection reports a tab click with the
 * tab name and keyword. setKeyWord therefore has to come before inflation for the first pages to
 * get the word; after that, refreshList applies it.
 */
package com.ixratia.investment.module.searcher.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseBindingFragment;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.searcher.adapter.SearchPagerAdapter;
import com.ixratia.investment.widget.navigator.CustomCommonNavigator;
import com.ixratia.investment.widget.navigator.BadgeTitleAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Arrays;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ResultFragment extends BaseBindingFragment implements ViewPager.OnPageChangeListener, ScreenAutoTracker {

    @BindView(R.id.tab_indicator)
    MagicIndicator mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Read by the no-argument setSelectPosition; only the one-argument overload updates it.
     */
    public int selectPosition;
    /**
     * Stays null until setKeyWord is called, and a null value is then passed to the pager adapter
     * and to tracking.
     */
    private String keyWord;
    private SearchPagerAdapter pagerAdapter;

    public static ResultFragment instance() {
        return new ResultFragment();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_search_result;
    }

    @Override
    protected void onViewInflated() {
        // The child fragment manager is passed so the page fragments are managed inside this
        // fragment.
        pagerAdapter = new SearchPagerAdapter(getChildFragmentManager());
        pagerAdapter.keyWord = this.keyWord;
        mViewPager.setAdapter(pagerAdapter);
        resetVisibilityFlags();
        // The listener is added last; from then on, every page change reaches trackTab.
        mViewPager.addOnPageChangeListener(this);
    }

    public String getKeyWord() {
        return keyWord;
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CallResult result) {
        if (result == null) {
            return;
        }
        // Events that arrive while the activity is missing or finishing are dropped.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        switch (result.code) {
            // switch to the requested child tab
            case 1079:
                // Only an Integer payload changes the page.
                if (result.values instanceof Integer) {
                    Integer position = (Integer) result.values;
                    mViewPager.setCurrentItem(position);
                }
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Fires for swipes, navigator taps and event 1079 alike, so each path is tracked once per
        // page change.
        trackTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 上报Tab埋点
     */
    private void trackTab(int position){
        // Positions 0 to 6 map to tab names in the order of the navigator titles, for example 3
        // gives "tab_org"; any other position sends an empty name.
        String tab = "";
        String key_word = keyWord;
        switch (position) {
            case 0:
                tab = "tab_synthesize";
                break;
            case 1:
                tab = "tab_company";
                break;
            case 2:
                tab = "tab_tag";
                break;
            case 3:
                tab = "tab_org";
                break;
            case 4:
                tab = "tab_investor";
                break;
            case 5:
                tab = "tab_article";
                break;
            case 6:
                tab = "tab_organization";
                break;
        }
        TrackHelper.trackClick(getScreenUrl(),"$element_id",tab,"key_word",key_word);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Returns early so that a recreated view does not register twice, which EventBus rejects.
        if (EventBus.getDefault().isRegistered(this)) {
            return;
        }
        EventBus.getDefault().register(this);
    }

    public void refreshList() {
        // Does nothing before onViewInflated has created the pager adapter.
        if (pagerAdapter != null) {
            pagerAdapter.refresh(keyWord);
        }
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setSelectPosition() {
        // Does nothing before the pager is bound; otherwise it re-applies the stored
        // selectPosition.
        if (mViewPager == null) {
            return;
        }
        mViewPager.setCurrentItem(selectPosition);
    }

    public void setSelectPosition(int position) {
        // The return comes before the store, so a position passed before the pager is bound is not
        // remembered.
        if (mViewPager == null) {
            return;
        }
        this.selectPosition = position;
        mViewPager.setCurrentItem(position);
    }

    // builds the tab navigator and binds it to the view pager
    private void resetVisibilityFlags() {

        // The navigator uses the activity as its context, so this must run while the fragment is
        // attached.
        CustomCommonNavigator commonNavigator = new CustomCommonNavigator(getActivity());
        commonNavigator.setAdapter(new BadgeTitleAdapter.Builder<String>()
                .setContext(getActivity())
                .setTitleData(Arrays.asList("综合", "项目", "标签", "投资机构", "用户", "新闻", "服务机构"))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Each title view's tag must hold its Integer index, which is used as the
                        // page to show.
                        int pos = (Integer) v.getTag();
                        mViewPager.setCurrentItem(pos);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .build());
        commonNavigator.setAdjustMode(false);
        commonNavigator.setNeedIndicator(false);
        commonNavigator.setType(1);
        mTabLayout.setNavigator(commonNavigator);
        // Keeps the indicator in step with the pager's scrolling and selection.
        ViewPagerHelper.bind(mTabLayout, mViewPager);
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://search_list/hot_search";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // Returning null adds no extra properties to the screen event.
        return null;
    }
}
