/*
 * Shows the invest, hot and org chart lists for one label in a pull-to-refresh list, loaded
 * through a CompanyChartPresenter. initDataWithViews passes the label to the adapter and to the
 * presenter before the first start. Each presenter callback stops the refresh spinner and puts the
 * adapter into content, empty or error state. Each one does nothing when the activity is null or
 * finishing.
 */
package com.ixratia.investment.module.project.tags.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.mvp.MvpBindingFragment;
import com.ixratia.investment.bean.HotChart;
import com.ixratia.investment.bean.InvestChart;
import com.ixratia.investment.bean.OrgChart;
import com.ixratia.investment.company.tag.ChartView;
import com.ixratia.investment.company.tag.presenter.CompanyChartPresenter;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class IndustryChartFragment extends MvpBindingFragment<CompanyChartPresenter> implements ChartView,
        View.OnClickListener, ScreenAutoTracker {
    private static final String LABEL_NAME = "label_name";
    private String labelName;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    ChartListAdapter adapter;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_list_refresh;
    }

    @Override
    protected void initDataWithViews(Bundle savedInstanceState) {
        adapter = new ChartListAdapter(getContext(), false, this);
        adapter.hotTag = labelName;
        adapter.emptyDrawableId = R.drawable.img_no_data;
        adapter.setErrorRetryListener(view -> {
            swipeRefreshLayout.setRefreshing(true);
            presenter.start();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.start());
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setRefreshing(true);
        presenter.setLabel_name(labelName);
        presenter.start();
    }

    public static IndustryChartFragment instance(String labelName) {
        IndustryChartFragment fragment = new IndustryChartFragment();
        Bundle bundle = new Bundle();
        bundle.putString(LABEL_NAME, labelName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showEmtpyInfo() {

    }

    @Override
    public void showEmptyPage() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            swipeRefreshLayout.setRefreshing(false);
            adapter.setEmpty(true, "暂无相关数据");
        }
    }

    @Override
    public void showErrorInfo(String msg) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            swipeRefreshLayout.setRefreshing(false);
            ToastUtils.showMessage(msg);
        }
    }

    @Override
    public void showErrorPage(String msg) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            swipeRefreshLayout.setRefreshing(false);
            adapter.setError(true, msg);
        }
    }

    @Override
    public void showContent(List<InvestChart> invest, List<HotChart> hot, List<OrgChart> org) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            adapter.setData(invest, hot, org);
            swipeRefreshLayout.setRefreshing(false);
            if (adapter.getItemCountInner() == 0) {
                adapter.setEmpty(true, "暂无相关数据");
            }
        }
    }

    @Override
    protected CompanyChartPresenter providePresenter() {
        return new CompanyChartPresenter();
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("current_tag", labelName);
        return jsonObject;
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://ranking/xmlb/qs";
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getArguments() != null) {
            labelName = getArguments().getString(LABEL_NAME);
        }
        super.onCreate(savedInstanceState);
    }
}
