/*
 * Shows a company's news report as rows that are built by hand inside a LinearLayout. Each
 * CompanyReportData item becomes an inflated row with its source site, title and formatted time.
 * Tapping a row records a click tagged with the report's ccid and opens the item's link in
 * WebViewActivity. The report comes from the constructor, is restored from a serialized argument
 * in onCreate, and is drawn once the view is inflated. addNewsView can be called again later to
 * replace the rows.
 */
package com.ixratia.investment.module.project.profile.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseBindingFragment;
import com.ixratia.investment.bean.CompanyReport;
import com.ixratia.investment.bean.CompanyReportData;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ProjectNewsFragment extends BaseBindingFragment {
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    private static final String ARG_REPORT = "report";

    public CompanyReport report;
    public ProjectNewsFragment() {
    }

    /**
     * Only this constructor sets report. It is kept in the arguments too, so a fragment the system
     * rebuilds with the no-argument constructor gets it back in onCreate.
     */
    public ProjectNewsFragment(CompanyReport cr) {
        this.report = cr;
        Bundle args = new Bundle();
        args.putSerializable(ARG_REPORT, cr);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            report = (CompanyReport) getArguments().getSerializable(ARG_REPORT);
    }

    /**
     * Always returns an inflated row. When the item is null, the row is returned with its default
     * text and no click handler, and it is still added to the list.
     */
    private View createReportView(final CompanyReportData report, final String ccid) {
        View v = ViewUtils.inflate(getContext(), R.layout.holder_inner_report);

        if (report == null) return v;

        TextView tv_content = ViewUtils.findById(v, R.id.tv_content);
        TextView tv_time = ViewUtils.findById(v, R.id.tv_time);
        TextView tv_from = ViewUtils.findById(v, R.id.tv_from);

        // A null or empty website shows as blank text.
        String webSite = TextUtils.isEmpty(report.website) ? "" : report.website;
        tv_from.setText(webSite);
        tv_content.setText(report.title);
        tv_time.setText(TimeUtils.formatObserTime(report.ts));
        // The listener captures this item and the report's ccid, so each row opens its own link
        // and tags the click with the same company id.
        v.setOnClickListener(v1 -> {
            TrackHelper.trackClick("example://company", "$element_id", "more_news_link","current_company_id",ccid);
            getContext().startActivity(WebViewActivity.getActivityIntent(
                    getContext(), report.link));
            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
        });
        return v;
    }

   /**
    * Clears the container first, so a second call replaces the rows rather than appending to them.
    * A null report or an empty data list leaves the container empty. ll_content must already be
    * bound, so this must not be called before the view is inflated.
    */
   public void addNewsView(CompanyReport 	report){
        ll_content.removeAllViews();
        if (report == null) return;
        List<CompanyReportData> data = report.data;
        if (data == null || data.size() == 0)  return;

       for (CompanyReportData item : report.data) {
           View itemView = createReportView(item, report.ccid);
           ll_content.addView(itemView);
       }
   }

    @Override
    protected void onViewInflated() {
        super.onViewInflated();
        // The report is null when the fragment was built without arguments, and the list then
        // stays empty.
        addNewsView(report);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_news;
    }
}
