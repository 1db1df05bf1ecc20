/*
 * Builds a news section whose rows are inflated once, at construction, from the list passed in:
 * each row shows a title, an optional report time and an optional summary, and opens the item's
 * link in WebViewActivity when tapped. A header '全部' action, shown only when showMore is true,
 * records a click event and opens ProjectMoreNewsActivity for the company id set through
 * setCompanyCid. The list is read only inside initView, and no method here adds rows afterwards.
 */
package com.ixratia.investment.module.project.profile.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixratia.investment.R;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.bean.CompanyReportData;
import com.ixratia.investment.module.project.profile.view.activity.ProjectMoreNewsActivity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class CompanyNewsView extends RelativeLayout {
    @BindView(R.id.ll_news)
    LinearLayout newsContent;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_edit)
    TextView tv_edit;

    private Context context;

    /**
     * Read only during initView; the XML constructors leave it null, so those views show no rows.
     */
    private List<CompanyReportData> newsList;

    /**
     * Also read only in initView; it stays false in the XML constructors, which hides the '全部'
     * action.
     */
    private boolean showMore;

    /**
     * Read at click time, not at construction, so setCompanyCid can be called after the view is
     * built.
     */
    private String companyCid;

    public void setCompanyCid(String companyCid) {
        this.companyCid = companyCid;
    }

    public CompanyNewsView(Context context, List<CompanyReportData> list, boolean showMore) {
        super(context);
        // Fields are assigned before initView because initView reads newsList and showMore.
        this.context = context;
        this.newsList = list;
        this.showMore = showMore;
        initView(context, null);
    }

    public CompanyNewsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context, attrs);
    }

    public CompanyNewsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView(final Context context, AttributeSet attrs) {
        inflate(context, R.layout.layout_company_info_news, this);
        // Binding must come before the text setup below, since tv_title, tv_edit and newsContent
        // are null until ButterKnife fills them.
        ButterKnife.bind(this);

        tv_title.setText("新闻");
        tv_edit.setText("全部");
        tv_edit.setVisibility(this.showMore ? VISIBLE : GONE);
        ViewUtils.setCompoundDrawRight(tv_edit, R.drawable.icon_project_title_more);
        tv_edit.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                TrackHelper.trackClick("welrorix://company", "$element_id", "enter_news",
                    "current_company_id", companyCid);
                context.startActivity(ProjectMoreNewsActivity.getIntent(context, companyCid));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Clears any children the layout placed in the container, then adds one row per list item
        // in list order.
        newsContent.removeAllViews();
        if (newsList != null) {
            for (CompanyReportData data : newsList) {
                newsContent.addView(createNewsItem(data));
            }
        }
    }

    private View createNewsItem(CompanyReportData model) {
        View newsItem = ViewUtils.inflate(context, R.layout.item_project_more_news);
        newsItem.setMinimumHeight(ViewUtils.dp(116));
        TextView tvTitle = newsItem.findViewById(R.id.tv_news_title);
        TextView tvContent = newsItem.findViewById(R.id.tv_news_content);
        TextView tvReportTime = newsItem.findViewById(R.id.tv_news_report_time);
        tvTitle.setText(model.title);
        // A reportAt of 0 leaves the time blank; any other value is formatted by TimeUtils.
        if (model.reportAt == 0) {
            tvReportTime.setText(null);
        } else {
            tvReportTime.setText(TimeUtils.formatOrgReprotTime(model.reportAt));
        }
        // An empty or null summary hides the content line, so the row collapses to title and time.
        if (TextUtils.isEmpty(model.summary)) {
            tvContent.setText(null);
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setText(model.summary);
            tvContent.setVisibility(View.VISIBLE);
        }
        newsItem.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                context.startActivity(WebViewActivity.getActivityIntent(context, model.link));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return newsItem;
    }
}
