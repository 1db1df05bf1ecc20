/*
 * Lists hot-track rows through BaseListFragment's refresh and load-more handling. Two radio
 * buttons switch the shared request between a primary-market module and a secondary-market module
 * that is sorted by differ_range in descending order. The key_more argument, set through
 * startFromDataTab, turns the fragment into a compact preview: pages of 5, no pull-to-refresh, no
 * load-more, footer kind 3 and a different tracking URL. Row clicks open a tag screen, a company
 * profile or a web view. Each result callback closes the loading dialog.
 */
package com.welrorix.data.tags.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.FiltersBean;
import com.ixratia.investment.bean.HotTrackTableBean;
import com.ixratia.investment.bean.JTRequest;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.project.tags.view.NewTagInfoActivity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.welrorix.data.tags.adapter.HotTrackAdapter;
import com.welrorix.data.tags.presenter.HotTrackListPresenter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HotTrackFragment extends BaseListFragment<List<HotTrackTableBean>, HotTrackTableBean, HotTrackListPresenter> implements View.OnClickListener, ScreenAutoTracker {

    @BindView(R.id.rb_top_one)
    RadioButton rbTopOne;
    @BindView(R.id.rb_top_two)
    RadioButton rbTopTwo;
    @BindView(R.id.rg_hot_track)
    RadioGroup rg_hot_track;
    /**
     * False unless the key_more argument is true, and read only in onViewInflated.
     */
    private boolean moreMode;

    /**
     * Use this factory to set more mode; instance() leaves no arguments, so moreMode stays false.
     */
    public static HotTrackFragment startFromDataTab(boolean moreMode) {
        HotTrackFragment tabFragment = new HotTrackFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_more", moreMode);
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    private JTRequest buildRequest() {
        // Always starts at page 1, with 5 rows in more mode and 20 otherwise, for the
        // primary-market module.
        return new JTRequest().setCurrPage("1").setPageSize(moreMode ? "5" : "20").setRecordType("all").setModuleInfoId("InsightIndustryTrack");
    }

    /**
     * Builds the same request as buildRequest for a given flag, for callers that have no fragment
     * instance.
     */
    public static JTRequest getJtRequest(boolean moreMode){
        return new JTRequest().setCurrPage("1").setPageSize(moreMode ? "5" : "20").setRecordType("all").setModuleInfoId("InsightIndustryTrack");
    }
    public static HotTrackFragment instance() {
        return new HotTrackFragment();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_track_layout;
    }

    @Override
    protected void onViewInflated() {
        // The arguments are read and the refresh and load-more flags set ahead of the base class
        // setup.
        if (getArguments() != null) {
            moreMode = getArguments().getBoolean("key_more", false);
        }
        if (moreMode) {
            mRefreshLayout.setEnabled(false);
            setUnNeedLoadMore(true);
            unNeedLoadMore = true;
        }
        super.onViewInflated();
        // This one request object is shared by both radio listeners, so each switch changes it in
        // place and the last checked button decides its module and order.
        JTRequest jtRequest = buildRequest();
        presenter.setReq(jtRequest);
        // The listener fires on both check and uncheck. Only a check reloads, while the analytics
        // call runs either way. Tapping the second button fires this listener with false and the
        // second listener with true.
        rbTopOne.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                showLoadDialog();
                TrackHelper.trackClick("welrorix://industry", "$element_id", "primary_market");
                // Clears any order left over from the secondary-market sort, so the primary-market
                // request carries no explicit order.
                jtRequest.setOrders(null);
                jtRequest.setModuleInfoId("InsightIndustryTrack");//一级市场热点
                presenter.setReq(jtRequest);
                presenter.loadMoreHotTrackList(true);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        rbTopTwo.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                showLoadDialog();
                TrackHelper.trackClick("welrorix://industry", "$element_id", "secondary_market");
                // Sorts by differ_range with asc set to "false", which means descending.
                jtRequest.setOrders(Collections.singletonList(new FiltersBean().setFieldName("differ_range").setAsc("false")));
                jtRequest.setModuleInfoId("InsightSecondaryMarketHot");//二级市场热点
                presenter.setReq(jtRequest);
                presenter.loadMoreHotTrackList(true);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        // The full-page layout centers the radio group and gives it 12dp above and 10dp below.
        if (!moreMode) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rg_hot_track
                    .getLayoutParams();
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            rg_hot_track.setLayoutParams(layoutParams);
            ViewUtils.setMargins(rg_hot_track, 0, ViewUtils.dp(12), 0, ViewUtils.dp(10), -1, -1);
        }
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<HotTrackTableBean> createAdapter() {
        return new HotTrackAdapter(getContext(), this, 1);
    }

    @Override
    public String getScreenUrl() {
        return moreMode ? "welrorix://industry" : "welrorix://industry_detail";
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        if (needLogin()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.li_tag_detail:
                // loadType 1 opens the first industry_tag entry and loadType 0 the first
                // track_name entry. An entry with an empty id only records the click and returns
                // without opening anything.
                if (v.getTag() instanceof HotTrackTableBean) {
                    HotTrackTableBean bean = (HotTrackTableBean) v.getTag();
                    if (bean.loadType == 1 && !AppUtils.isListEmpty(bean.industry_tag)) {
                        List<HotTrackTableBean.Industry> industry_tag = bean.industry_tag;
                        if (TextUtils.isEmpty(industry_tag.get(0).id)) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        TrackHelper.trackClick(getScreenUrl(), "$element_id", "hot_track",
                                "industry_tag", industry_tag.get(0).id);
                        startActivity(NewTagInfoActivity.getIntent(getContext(), industry_tag.get(0).name, industry_tag.get(0).id));
                    }
                    if (bean.loadType == 0 && !AppUtils.isListEmpty(bean.track_name)) {
                        List<HotTrackTableBean.LastReceivers> last_receivers = bean.track_name;
                        if (TextUtils.isEmpty(last_receivers.get(0).id)) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        TrackHelper.trackClick(getScreenUrl(), "$element_id", "hot_track",
                                "industry_tag", last_receivers.get(0).id);
                        startActivity(NewTagInfoActivity.getIntent(getContext(), last_receivers.get(0).name, last_receivers.get(0).id));
                    }
                }
                break;

            case R.id.tv_project_index:
                // The company click is tracked even when the tag is not a LastReceivers object, in
                // which case nothing opens.
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "company");
                if (v.getTag() instanceof HotTrackTableBean.LastReceivers) {
                    HotTrackTableBean.LastReceivers lastReceivers = (HotTrackTableBean.LastReceivers) v.getTag();
                    startActivity(CompanyProfileV2Activity.instance(getContext(), lastReceivers.id));
                }
                break;
            case R.id.tv_news:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "tag_news");
                // A String tag is passed to WebViewActivity as the page to show.
                if (v.getTag() instanceof String) {
                    startActivity(WebViewActivity.getActivityIntentDisplay(getContext(), (String) v.getTag(), false));
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void showEmptyPage(String tips) {
        super.showEmptyPage(tips);
        dismissLoadDialog();
        mRefreshLayout.setRefreshing(false);
        // Replaces the base empty handling with a fixed message on the adapter and stops any
        // refresh spinner that is still running.
        adapter.setEmpty(true, "抱歉，没有找到您要的内容");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorInfo(String msg) {
        super.showErrorInfo(msg);
        dismissLoadDialog();
    }

    @Override
    public void showErrorPage(String tips) {
        super.showErrorPage(tips);
        dismissLoadDialog();
    }

    @Override
    public void showFooter(int loadingMore) {
        // The argument is ignored: more mode always shows footer kind 3 and the full list shows
        // kind 1.
        dismissLoadDialog();
        if (moreMode) {
            super.showFooter(3);
        } else {
            super.showFooter(1);
        }
    }

    @Override
    public HotTrackListPresenter providePresenter() {
        return new HotTrackListPresenter();
    }

    @Override
    public void showContent(List<HotTrackTableBean> list, boolean isLoadMore) {
        // The footer's login flag is refreshed on every page of results, so it follows the current
        // login state.
        adapter.getFooterHolder().needLogin = !UserManager.getInstance().isLogin();
        super.showContent(list, isLoadMore);
        // A page with fewer than 20 rows gets footer 1 and a full page gets footer 0. A 5-row
        // preview page therefore always gets 1, and the 20 matches the full list's page size.
        if (AppUtils.isListEmpty(list) || list.size() < 20) {
            adapter.bindFooter(1);
        } else {
            adapter.bindFooter(0);
        }
        dismissLoadDialog();
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }
}
