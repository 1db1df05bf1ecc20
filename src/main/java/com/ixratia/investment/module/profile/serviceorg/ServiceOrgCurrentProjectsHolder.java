/*
 * Renders the organization's current projects. The header shows the total count, each project
 * becomes a tappable row tagged with that project, and an expand-all link appears once the total
 * passes five. Rows are built only while the container is empty, so binding again refreshes the
 * header and link but keeps the first rows. Row taps, industry-tag taps, the expand-all link and
 * the report-errors header all go to the holder's one item click listener, which tells them apart
 * by view and tag.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CurrentProject;
import com.ixratia.investment.bean.CurrentProjects;
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;

import java.util.List;

public class ServiceOrgCurrentProjectsHolder extends BaseLayoutViewHolder<CurrentProjects> {

    @BindView(R.id.header_report_errors)
    TextView headerReportErrors;

    @BindView(R.id.header_name)
    TextView headerName;

    @BindView(R.id.divider_block)
    View dividerBlock;

    @BindView(R.id.header_source)
    TextView headerSource;

    @BindView(R.id.view_line_h)
    View viewLineH;

    @BindView(R.id.ll_content)
    LinearLayout llContent;

    @BindView(R.id.tv_open_all)
    TextView tvOpenAll;

    public ServiceOrgCurrentProjectsHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_investor_had, parent, listener);
        headerName.setText("正在服务项目");
    }

    @Override
    public void bind(CurrentProjects data) {
        if (data == null) {
            return;
        }
        List<CurrentProject> list = data.getData();
        // A missing or empty list returns before the header is touched, so the title keeps its
        // constructor text with no count and report-errors stays as it was.
        if (list == null || list.size() == 0) {
            return;
        }
        headerName.setText(String.format("正在服务项目(%s)", data.totalCount));
        // Compares totalCount, not the list size. For example, a total of 8 with 5 rows shows the
        // link, while a total of 5 hides it.
        tvOpenAll.setVisibility(data.totalCount > 5 ? View.VISIBLE : View.GONE);
        // Once rows exist, later binds stop here, which also skips the report-errors wiring at the
        // end of the method.
        if (llContent.getChildCount() != 0) {
            return;
        }

        for (CurrentProject currentProject : list) {
            View view = ViewUtils.inflate(context, R.layout.item_selection_innestment);
            CompanyAvatar avatarView = view.findViewById(R.id.iv_avatar);
            TextView tvTitle = view.findViewById(R.id.tv_name);
            TextView tvTag = view.findViewById(R.id.tv_tag);
            TextView tvBrief = view.findViewById(R.id.tv_brief);
            TextView tvPhase = view.findViewById(R.id.tv_phase);
            TextView tvMoney = view.findViewById(R.id.tv_money);
            TextView tvBp = view.findViewById(R.id.tv_bp);
            // The first argument is 1 when a logo URL is present and 0 otherwise. The name and the
            // cid converted to int are passed in both cases.
            avatarView.setAvatar(!TextUtils.isEmpty(currentProject.getLogo()) ? 1 : 0, currentProject.getLogo(), currentProject.getName(), AppUtils.toInt(currentProject.getCid()), false);
            tvTitle.setText(currentProject.getName());
            tvTag.setText(currentProject.getIndustry());
            // The industry string goes on the tag so the tap handler knows which industry was
            // chosen.
            tvTag.setTag(currentProject.getIndustry());
            tvTag.setVisibility(TextUtils.isEmpty(currentProject.getIndustry()) ? View.GONE : View.VISIBLE);
            tvTag.setOnClickListener(this.itemClickListener);
            tvBp.setVisibility(currentProject.isHasBp() ? View.VISIBLE : View.GONE);
            tvBrief.setText(currentProject.getBrief());
            // Phase and amount share one condition, so a project with no phase view also hides its
            // amount.
            if (TextUtils.isEmpty(currentProject.getPhaseView())) {
                tvPhase.setVisibility(View.GONE);
                tvMoney.setVisibility(View.GONE);
            } else {
                tvPhase.setVisibility(View.VISIBLE);
                tvMoney.setVisibility(View.VISIBLE);
                tvPhase.setText("融资需求：" + currentProject.getPhaseView());
                tvMoney.setText(currentProject.getAmount());
            }

            view.setOnClickListener(this.itemClickListener);
            view.setTag(currentProject);
            llContent.addView(view);
        }

        // The expand-all link carries the first project for its handler. The list cannot be empty
        // here because of the earlier check.
        tvOpenAll.setTag(list.get(0));
        tvOpenAll.setOnClickListener(this.itemClickListener);

        // Same lookup-then-fallback as the other sections, keyed AGENCY_CURRENT_PROJECT, and
        // reached only on the bind that builds the rows.
        FeedbackDict feedBackDict = UserManager.getInstance().getFeedBackDict("AGENCY_CURRENT_PROJECT");
        if (feedBackDict == null && correctMc != null) {
            feedBackDict = new FeedbackDict();
            feedBackDict.canCorrect = correctMc.canCorrect;
            feedBackDict.subType = correctMc.mc;
        }
        headerReportErrors.setVisibility(feedBackDict != null && feedBackDict.canCorrect ? View.VISIBLE : View.GONE);
        headerReportErrors.setTag(feedBackDict);
        headerReportErrors.setOnClickListener(this.itemClickListener);
    }
}
