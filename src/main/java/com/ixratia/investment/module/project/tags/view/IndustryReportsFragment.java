/*
 * Lists industry reports for one label. The label comes from the arguments, is passed to
 * IndustryReportPresenter and is added to tracking, while BaseListFragment with
 * IndustryReportsAdapter shows the pages. Taps on a report's link or PDF open it in
 * WebViewActivity, and pull-to-refresh is disabled whenever content is shown.
 */
package com.ixratia.investment.module.project.tags.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.IndustryReports;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.company.tag.presenter.IndustryReportPresenter;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * 行业报告
 */
public class IndustryReportsFragment extends BaseListFragment<List<IndustryReports>, IndustryReports, IndustryReportPresenter>
        implements View.OnClickListener, ScreenAutoTracker {

    private static final String LABEL_NAME_KEY = "label_name";
    private String label;

    public static IndustryReportsFragment instance(String label) {
        IndustryReportsFragment fragment = new IndustryReportsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(LABEL_NAME_KEY, label);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initDataWithViews(Bundle savedInstanceState) {
        // After the base setup, the loading indicator is shown and presenter.start is called; the
        // empty-state drawable is set afterwards on the same adapter.
        super.initDataWithViews(savedInstanceState);
        adapter.setBottomPadding();
        showLoadingIndicator(true);
        presenter.start();
        adapter.emptyDrawableId = R.drawable.img_no_data;
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<IndustryReports> createAdapter() {
        return new IndustryReportsAdapter(getContext(), this);
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("current_tag", label);
        return jsonObject;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.report_link: {
                // Both click kinds are tracked with the report title even when no URL is present,
                // and the link opens only when it is non-empty.
                if (view.getTag() instanceof IndustryReports) {
                    IndustryReports reports = (IndustryReports) view.getTag();
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "yb", "current_tag", label,
                            "report_title", reports.title);
                    if (!TextUtils.isEmpty(reports.link)) {
                        startActivity(WebViewActivity.getActivityIntent(getContext(), reports.link));
                    }
                }
            }
            break;
            case R.id.report_pdf: {
                if (view.getTag() instanceof IndustryReports) {
                    IndustryReports reports = (IndustryReports) view.getTag();
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "yb", "current_tag", label,
                            "report_title", reports.title);
                    if (!TextUtils.isEmpty(reports.attachLink)) {
                        // The PDF opens through the viewer page: attachLink is appended to
                        // PDF_VIEWER_HTML_URL.
                        startActivity(WebViewActivity.getActivityIntent(getContext(), AppConstants.PDF_VIEWER_HTML_URL + reports.attachLink));
                    }
                }
            }
            break;
        }
        // Reached for every id, so each click is reported.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://ranking/xmlb/yb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // label is read before super.onCreate runs, and providePresenter builds the presenter from
        // it.
        if (getArguments() != null) {
            label = getArguments().getString(LABEL_NAME_KEY);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public IndustryReportPresenter providePresenter() {
        return new IndustryReportPresenter(label);
    }

    @Override
    public void showContent(List<IndustryReports> reports, boolean refresh) {
        super.showContent(reports, refresh);
        // Pull-to-refresh is turned off on every call, including the first page.
        mRefreshLayout.setEnabled(false);
        // The empty state shows only when the adapter holds no items and this page was null or
        // empty.
        if (adapter.getItemCount() == 0
                && (reports == null || reports.size() == 0)) {
            adapter.setEmpty(true, "暂无相关数据");
            adapter.notifyDataSetChanged();
        }
    }
}
