/*
 * Shows an LP's detailed investment table: a header with the investment count, one row per
 * LPInvestVO with fund, organisation, time and amount, an open-all link and an error-report
 * button. bind fills the header and then builds the rows into llContent only if it is still empty.
 * Rows are therefore built once per holder, while the header text and link visibility refresh on
 * every bind. Clicks on organisation names, the link and the report button all go to
 * itemClickListener, told apart by the tag each view carries.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.bean.LPInfo;
import com.ixratia.investment.bean.LPInvestVO;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.utils.UserManager;

import java.util.List;

/**
 * LP Profile Details Info list view Holder
 * 负责机构的详细投资信息(包括投资的基金,投资机构,投资时间,投资金额)
 */
public class LPProfileDetailsHolder extends BaseLayoutViewHolder<LPInfo> {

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

    public LPProfileDetailsHolder(Context context, ViewGroup parent, View.OnClickListener errorCorrectListener) {
        super(context, R.layout.holder_investor_had, parent, errorCorrectListener);
        // Placeholder title shown before any data; bind replaces it with the title plus count.
        headerName.setText("详细投资信息");
    }

    @Override
    public void bind(LPInfo data) {
        if (data == null) {
            return;
        }
        final List<LPInvestVO> investedCompanys = data.getLpInvestVO();
        // A null or empty list returns before the header is touched, leaving whatever an earlier
        // bind set.
        if (investedCompanys == null || investedCompanys.size() == 0) {
            return;
        }
        headerName.setText(String.format("详细投资信息(%s)", data.getInvestedCount()));
        // The link appears only above five investments: a count of 6 shows it, a count of 5 hides
        // it.
        tvOpenAll.setVisibility(data.getInvestedCount() > 5 ? View.VISIBLE : View.GONE);
        // When rows already exist from an earlier bind, the table is neither rebuilt nor cleared;
        // only the header lines above change.
        if(llContent.getChildCount()!=0){
            return;
        }
        View vTitle = ResourceUtils.inflate(context,R.layout.holder_lp_detailed_title);
        llContent.addView(vTitle);
        int count=0;
        for (final LPInvestVO investedCompany : investedCompanys) {
            final View v = ResourceUtils.inflate(context,R.layout.holder_lp_detailed_info);
            final TextView tvFundName = v.findViewById(R.id.tv_company_name);
            final TextView tvOrgName = v.findViewById(R.id.tv_org_name);
            final TextView tvTime = v.findViewById(R.id.tv_time);
            final TextView tvMoney = v.findViewById(R.id.tv_money);
            final LinearLayout llItemContent = v.findViewById(R.id.ll_content);
            // Each missing text field shows "- -"; the amount cell joins unit and amount with a
            // space.
            tvFundName.setText(TextUtils.isEmpty(investedCompany.fundName)?"- -":investedCompany.fundName);
            tvOrgName.setText(TextUtils.isEmpty(investedCompany.orgName)?"- -": investedCompany.orgName);
            tvTime.setText(TextUtils.isEmpty(investedCompany.investedTime)?"- -":investedCompany.investedTime);
            tvMoney.setText(TextUtils.isEmpty(investedCompany.investedAmount)?"- -":investedCompany.investedAmountUnit+" "
                    + investedCompany.investedAmount);
            // Organisation names with a positive orgId get the link colour. The VO stored in the
            // tag lets the click listener tell which row was tapped.
            tvOrgName.setTextColor(ContextCompat.getColor(context, investedCompany.orgId > 0 ? R.color.color_5C90DD : R.color.color_2E3242));
            tvOrgName.setTag(investedCompany);
            tvOrgName.setOnClickListener(itemClickListener);
            // Rows are striped: rows 0, 2 and 4 get the grey background, rows 1 and 3 get white.
            int bgColor = count % 2 == 0 ? R.color.color_f3f4f7 : R.color.white;
            llItemContent.setBackgroundResource(bgColor);
            llContent.addView(v);
            count++;
        }
        // The first investment serves as the tag for the open-all link.
        tvOpenAll.setTag(investedCompanys.get(0));
        tvOpenAll.setOnClickListener(itemClickListener);
        // A dict for this section's key takes priority; failing that, one is built from correctMc;
        // with neither, the button stays hidden.
        FeedbackDict feedbackDict = UserManager.getInstance().getFeedBackDict("LP_DETAIL_INVEST");
        if (feedbackDict == null) {
            if (correctMc != null) {
                feedbackDict = new FeedbackDict();
                feedbackDict.canCorrect = correctMc.canCorrect;
                feedbackDict.subType = correctMc.mc;
            }
        }
        headerReportErrors.setVisibility(feedbackDict == null || !feedbackDict.canCorrect ? View.GONE : View.VISIBLE);
        // Tag 1 marks this section for the shared click listener; the industry section uses 0.
        headerReportErrors.setTag(1);
        headerReportErrors.setOnClickListener(itemClickListener);
    }
}
