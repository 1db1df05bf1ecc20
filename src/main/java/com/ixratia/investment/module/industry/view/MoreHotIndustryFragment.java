/*
 * Lists all hot industry tags inside ContainerActivity, with an IndustryPresenter loading the data
 * and reporting back through the IndustryChartView methods here. initDataWithViews builds the
 * adapter and list, starts the presenter and records a screen view. chartData and listData feed
 * the adapter, and showErrorPage puts it into an error state. Taps on tag items only send tracking
 * events, and the retry view reloads through presenter.init.
 */
package com.ixratia.investment.module.industry.view;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.base.BaseBindingFragment;
import com.ixratia.investment.bean.AllIndustry;
import com.ixratia.investment.bean.HotIndustry;
import com.ixratia.investment.bean.IndustryAllHot;
import com.ixratia.investment.bean.IndustryGraphData;
import com.ixratia.investment.industry.IndustryChartView;
import com.ixratia.investment.industry.presenter.IndustryPresenter;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MoreHotIndustryFragment extends BaseBindingFragment implements
        View.OnClickListener, IndustryChartView, ScreenAutoTracker {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private IndustryAdapter listAdapter;
    private IndustryPresenter presenter;

    /**
     * Returns an Intent for ContainerActivity that hosts this fragment by class name under the
     * title 全部热门领域.
     */
    public static Intent instance(Context context) {
        return ContainerActivity.newInstance(context, "全部热门领域", MoreHotIndustryFragment.class.getName());
    }

    @Override
    protected void initDataWithViews(@Nullable Bundle savedInstanceState) {
        presenter = new IndustryPresenter(this);
        // This fragment is the adapter's click listener, so item taps land in onClick.
        listAdapter = new IndustryAdapter(getContext(), true, this);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        recyclerView.setAdapter(listAdapter);
        // Loading starts only after the adapter is attached, because the callbacks write into
        // listAdapter.
        presenter.init();
        try {
            JSONObject properties = new JSONObject();
            properties.put("$url", getScreenUrl());
            properties.put("$title", "全部热门领域");
            properties.put("$screen_name", MoreHotIndustryFragment.class.getName());
            TrackHelper.trackViewScreen(getScreenUrl(), properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void chartData(List<IndustryGraphData> chartData) {
        // A null result is dropped; otherwise the points go to addChartData.
        if (chartData == null) {
            return;
        }
        listAdapter.addChartData(chartData);
    }

    @Override
    public void listData(IndustryAllHot allHot) {
        if (allHot == null) {
            return;
        }
        // Only totalCount from the reply reaches the adapter.
        listAdapter.setTotalCount(allHot.totalCount);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.all_tag:
                // Each item carries its bean as the view tag; a tag of any other type sends no
                // event.
                if (view.getTag() instanceof AllIndustry) {
                    AllIndustry lastBean = (AllIndustry) view.getTag();
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("tag", lastBean.labelName);
                        jsonObject.put("$url", getScreenUrl());
                        TrackHelper.setViewProperties(view, jsonObject);
                        TrackHelper.trackClick(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.hot_tag:
                if (view.getTag() instanceof HotIndustry) {
                    HotIndustry lastBean = (HotIndustry) view.getTag();
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("tag", lastBean.labelName);
                        jsonObject.put("$url", getScreenUrl());
                        TrackHelper.setViewProperties(view, jsonObject);
                        TrackHelper.trackClick(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.tv_retry:
                // Retry runs the same load as the first open.
                presenter.init();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void showErrorPage(String error) {
        // An empty message leaves the page as it is; otherwise it is shown as a top toast and the
        // adapter switches to its error state with the same text.
        if (TextUtils.isEmpty(error)) {
            return;
        }
        TopToastUtils.showMessage(error);
        listAdapter.setError(true, error);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_more_hot_industry;
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://allhottag";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

}
