/*
 * Paged list of hot industries built on BaseListFragment, HotTrackAdapter and
 * HotTrackListPresenter. The factory stores a sort key under "key_more"; onViewInflated reads it
 * and gives the presenter a request for page 1 of 20 records, sorted descending on that field, for
 * the InsightIndustryHeat module. Tapping a row opens ProjectControlFragment inside
 * ContainerActivity, filtered to that row's industry name. Empty results show a fixed message
 * inside the adapter rather than a separate layout.
 */
package com.welrorix.data.tags.fragment;

import android.os.Bundle;
import android.view.View;

import com.ixratia.investment.R;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.FilterDataBean;
import com.ixratia.investment.bean.FiltersBean;
import com.ixratia.investment.bean.HotTrackTableBean;
import com.ixratia.investment.bean.JTRequest;
import com.ixratia.investment.module.project.view.ProjectControlFragment;
import com.ixratia.investment.utils.UserManager;
import com.welrorix.data.tags.adapter.HotTrackAdapter;
import com.welrorix.data.tags.presenter.HotTrackListPresenter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IndustryHotListFragment extends BaseListFragment<List<HotTrackTableBean>, HotTrackTableBean, HotTrackListPresenter> implements View.OnClickListener {
    /**
     * Becomes the sort field name; it stays null when the fragment has no arguments.
     */
    public String moreKey;

    public static IndustryHotListFragment industryHotListFragment(String key) {
        IndustryHotListFragment fragment = new IndustryHotListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_more", key);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * super.onViewInflated() runs first, then moreKey is read, and only then is the request built,
     * because buildRequest reads moreKey.
     */
    @Override
    protected void onViewInflated() {
        super.onViewInflated();
        if (getArguments() != null) {
            moreKey = getArguments().getString("key_more");
        }
        JTRequest jtRequest = buildRequest();
        presenter.setReq(jtRequest);
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<HotTrackTableBean> createAdapter() {
        // The fragment is passed to the adapter, and its onClick handles rows with the id
        // rl_content.
        return new HotTrackAdapter(getContext(), this, 2);
    }

    @Override
    public HotTrackListPresenter providePresenter() {
        return new HotTrackListPresenter();
    }

    private JTRequest buildRequest() {
        // The sort direction is the string "false" for ascending, which means descending order on
        // moreKey.
        FiltersBean item = new FiltersBean().setFieldName(moreKey).setAsc("false");
        JTRequest request = new JTRequest()
                .setCurrPage("1").
                        setPageSize("20").setRecordType("all").
                        setOrders(Collections.singletonList(item)).setModuleInfoId("InsightIndustryHeat");
        return request;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_content:
                // instanceof is false for a null tag, so rows without a bean are ignored.
                if (v.getTag() instanceof HotTrackTableBean) {
                    HotTrackTableBean data = (HotTrackTableBean) v.getTag();
                    List<FilterDataBean.IndustryDict> industryDicts = new ArrayList<>();
                    // Wraps the industry name in a single IndustryDict and places it in the bundle
                    // under "info" as a serializable ArrayList.
                    industryDicts.add(new FilterDataBean.IndustryDict("-2", "-2", data.industry_name));
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("info", new ArrayList<>(industryDicts));
                    startActivity(
                            ContainerActivity.newInstance(getContext(), "找项目", ProjectControlFragment.class.getName(), bundle)
                    );
                }
                break;
        }
        // Called on every click, whether or not a row was matched.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Stops the pull-to-refresh spinner and shows the empty message inside the adapter after the
     * base handling has run.
     */
    @Override
    public void showEmptyPage(String message) {
        super.showEmptyPage(message);
        mRefreshLayout.setRefreshing(false);
        adapter.setEmpty(true, "抱歉，没有找到您要的内容");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showContent(List<HotTrackTableBean> res, boolean fresh) {
        // The footer's login flag is set before super.showContent, so the footer reflects the
        // current login state when content renders.
        adapter.getFooterHolder().needLogin = !UserManager.getInstance().isLogin();
        super.showContent(res, fresh);
        // The empty message appears only when the adapter holds nothing and this page is also
        // empty. An empty later page after earlier rows loaded leaves those rows in place.
        if (adapter.getItemCount() == 0 && (res == null || res.size() == 0)) {
            adapter.setEmpty(true, "抱歉，没有找到您要的内容");
            adapter.notifyDataSetChanged();
        }
    }


}
