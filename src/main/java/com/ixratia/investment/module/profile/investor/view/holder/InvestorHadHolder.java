/*
 * Renders an investor's invested-projects section as one card: a header with the total count, an
 * optional error-report link, an open-all link, and one project row per entry, each with a
 * vertical timeline of its investment rounds. bind refreshes the header on every call but builds
 * rows only into an empty llContent, so rows from the first bind that has data stay in place.
 * Round labels come from getRound, which InvestorProjectHolder also uses. A shared click listener
 * handles all taps and tells views apart by their tags.
 */
package com.ixratia.investment.module.profile.investor.view.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.DictPhase;
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.bean.InvestorInvestmentData;
import com.ixratia.investment.bean.InvestorInvestmentEntityVo;
import com.ixratia.investment.bean.InvestorInvestmentList;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;

import java.util.List;

public class InvestorHadHolder extends BaseLayoutViewHolder<InvestorInvestmentData> {

    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_open_all)
    TextView tvOpenAll;
    @BindView(R.id.header_name)
    TextView headerName;
    @BindView(R.id.header_report_errors)
    TextView headerReportErrors;


    public InvestorHadHolder(Context context, ViewGroup parentView, View.OnClickListener itemClickListener) {
        super(context, R.layout.holder_investor_had, parentView, itemClickListener);
    }

    /**
     * Maps a phase code to display text by querying DictPhase rows whose value column equals the
     * code. An empty code, or a code with no matching row, yields an empty string, so the round
     * label stays blank rather than null.
     */
    public  static String getRound(String phase){
        if (TextUtils.isEmpty(phase))return "";
        DictPhase dictPhase = KrOrm.INSTANCE.getQueryByValue(DictPhase.class, "value", phase);
        if (dictPhase==null) return "";
        return dictPhase.desc;
    }

    @Override
    public void bind(InvestorInvestmentData investmentData) {
        if (investmentData == null) return;
        // The count shown comes from totalCount, not from the size of data. For example, 12 gives
        // the fixed label followed by (12).
        headerName.setText("已投项目(" + investmentData.totalCount + ")");
        // The error-report link shows only when this section's feedback dictionary exists and
        // allows corrections. The dictionary is stored as the link's tag so the shared listener
        // can read it.
        FeedbackDict dict = UserManager.getInstance().getFeedBackDict("PERSON_PROFILE_INVESTMENT_PROJECT");
        headerReportErrors.setVisibility(dict != null && dict.canCorrect ? View.VISIBLE : View.GONE);
        headerReportErrors.setTag(dict);
        headerReportErrors.setOnClickListener(itemClickListener);
        tvOpenAll.setOnClickListener(itemClickListener);
        // The open-all link shows only when more than five projects exist in total: 6 shows it and
        // 5 hides it.
        tvOpenAll.setVisibility(investmentData.totalCount > 5 ? View.VISIBLE : View.GONE);
        // Rows are built once. If llContent already has children, later binds refresh only the
        // header and links.
        if (llContent.getChildCount() != 0) return;
        if (investmentData.data == null || investmentData.data.size() == 0) {
            return;
        }
        for (int i = 0; i < investmentData.data.size(); i++) {
            InvestorInvestmentList item = investmentData.data.get(i);
            if (item == null) continue;
            // The row is inflated without a parent, so its root's XML layout attributes are not
            // applied, and llContent's default params are used when the row is added.
            View finance = LayoutInflater.from(context).inflate(R.layout.item_project_info, null);
            CompanyAvatar iv_avatar = finance.findViewById(R.id.iv_avatar);
            TextView container_profile_tags = finance.findViewById(R.id.container_profile_tags);
            TextView tv_company_name = finance.findViewById(R.id.tv_company_name);
            TextView tv_description = finance.findViewById(R.id.tv_description);
            LinearLayout ll_time_round = finance.findViewById(R.id.ll_time_round);
            finance.setOnClickListener(itemClickListener);
            // The row's tag is the company id as an Integer, which the listener receives when the
            // row is tapped.
            finance.setTag(Integer.valueOf(item.cid));
            iv_avatar.setAvatar(TextUtils.isEmpty(item.logo)?1:0, item.logo, item.companyName, AppUtils.toInt(item.cid), false, false);
            tv_company_name.setText(item.companyName);
            tv_description.setText(item.brief);
            tv_description.setVisibility(TextUtils.isEmpty(item.brief)?View.GONE:View.VISIBLE);
            container_profile_tags.setText(item.industry);
            container_profile_tags.setVisibility(TextUtils.isEmpty(item.industry)?View.GONE:View.VISIBLE);
            List<InvestorInvestmentEntityVo> entityVoList = item.entityVo;
            // projects without investment rounds are not shown
            if (entityVoList==null || entityVoList.size()==0) continue;
            for (int j=0;j<entityVoList.size();j++){
                InvestorInvestmentEntityVo entityVoItem = entityVoList.get(j);
                if (entityVoItem==null)continue;
                View time_line = LayoutInflater.from(context).inflate(R.layout.view_time_line, null);
                TextView tv_line = time_line.findViewById(R.id.tv_line);
                TextView tv_time = time_line.findViewById(R.id.tv_time);
                TextView tv_round =  time_line.findViewById(R.id.tv_round);
                // The preformatted date string is preferred. investDate is formatted only when
                // that string is empty.
                tv_time.setText(TextUtils.isEmpty(entityVoItem.investedDateStr)? TimeUtils.formatTimeOfMsg(entityVoItem.investDate):entityVoItem.investedDateStr);
                tv_round.setText(getRound(entityVoItem.phase));
                // Each round row is 31dp tall except index 2, which wraps its content. With four
                // rounds, rows 0, 1 and 3 get 31dp and row 2 wraps.
                ll_time_round.addView(time_line,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, j==2?ViewGroup.LayoutParams.WRAP_CONTENT:ViewUtils.dp(31)));
                // The timeline segment is 1px wide, fills the row height, and sits 5.5dp from the
                // left.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT);
                params.setMargins(ViewUtils.dp(5.5f),0,0,0);
                // Aligning to the row's contacted_dot trims the segment so the line does not run
                // above the first dot or below the last. A single round spans only its dot, the
                // first starts at its dot's top, the last ends at its dot's bottom, and middle
                // rounds keep the full height.
                if (entityVoList.size() == 1) {
                    params.addRule(RelativeLayout.ALIGN_TOP, R.id.contacted_dot);
                    params.addRule(RelativeLayout.ALIGN_BOTTOM,R.id.contacted_dot);
                } else if (j == 0) {
                    params.addRule(RelativeLayout.ALIGN_TOP, R.id.contacted_dot);
                } else if (entityVoList.size()-1 == j) {
                    params.addRule(RelativeLayout.ALIGN_BOTTOM,R.id.contacted_dot);
                }
                tv_line.setLayoutParams(params);
            }
            // A project whose round list holds only null entries is still added, with an empty
            // timeline.
            llContent.addView(finance);
        }
    }
}
