/*
 * Shows a paged list of research reports on top of BaseListFragment, with a ReportPageAdapter. The
 * presenter is created with reportType as its pageSize, so reportType must be set before
 * providePresenter runs. When the view is inflated, the fragment starts the spinner and the
 * adapter's loading state and reports a screen view. Each page then arrives in showContent, which
 * sets the footer from presenter.hasMore and shows an empty message when nothing exists at all.
 * Tapping a row opens the report in the web viewer.
 */
package com.ixratia.investment.module.research.view;

import android.view.View;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.FooterViewHolder;
import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.report.presenter.ReportListPresenter;
import com.ixratia.investment.module.research.view.reports.ReportPageAdapter;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportPageListFragment extends BaseListFragment<List<JTTableData>, JTTableData, ReportListPresenter>
    implements View.OnClickListener, ScreenAutoTracker, MvpView, MessageView {
    /**
     * Copied into the presenter only when the presenter is created; later changes do not reach it.
     */
    public int reportType;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_page_report_list;
    }

    @Override
    protected void onViewInflated() {
        super.onViewInflated();
        // Clears the scroll listener's loading flag before the first page arrives.
        scrollListener.setLoading(false);
        showLoadingIndicator(true);
        adapter.setLoading();
        mRefreshLayout.setVisibility(View.VISIBLE);
        try {
            // Screen URL and properties are both null here; a JSONException is only printed, so
            // setup still finishes.
            TrackHelper.trackViewScreen(getScreenUrl(), getTrackProperties());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public ReportListPresenter providePresenter() {
        ReportListPresenter presenter = new ReportListPresenter();
        // The value is copied as it stands, so it must already be set at creation time.
        presenter.pageSize = reportType;
        return presenter;
    }

    @Override
    protected BaseRefreshLoadMoreAdapter createAdapter() {
        return new ReportPageAdapter(getContext(), this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_report_root:
                if (v.getTag() instanceof JTTableData) {
                    JTTableData bean = (JTTableData) v.getTag();
                    // Passes both the viewer URL, built from PDF_VIEWER_URL plus the row id, and
                    // the whole row bean to the web view.
                    startActivity(
                        WebViewActivity.openReportIntent(getContext(),
                            AppConstants.PDF_VIEWER_URL + bean.id, true, bean)
                    );
                }
                break;
        }
        // Runs for every click, including views without a row tag.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void showContent(List<JTTableData> list, boolean append) {
        super.showContent(list, append);
        // The spinner is cleared only after the base class has handled the page.
        showLoadingIndicator(false);
        // footer shows 1 when there is nothing more to load, else 0
        adapter.getFooterHolder().bind(!presenter.hasMore() ? FooterViewHolder.STATE_NO_MORE : FooterViewHolder.STATE_LOADING);
        // Both the adapter's count and the incoming page must be empty; with 20 rows shown, an
        // empty next page keeps them and only the footer changes.
        if (adapter.getItemCount() == 0 && (list == null || list.size() == 0)) {
            adapter.setEmpty(true, "抱歉，没有找到您要的内容");
            adapter.notifyDataSetChanged();
        }
    }

    public void refreshList() {
        // Reloads through presenter.start() without touching the spinner or the footer.
        presenter.start();
    }

    @Override
    public String getScreenUrl() {
        // Together with the null properties below, this is what trackViewScreen receives during
        // onViewInflated.
        return null;
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }
}
