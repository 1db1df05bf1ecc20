/*
 * Binds one invested project to a reusable list row: avatar, company name, an optional brief and
 * industry tag, and a vertical timeline with one row per investment round. Unlike the section
 * holder, it clears and rebuilds the timeline on every bind, so a recycled row shows only the new
 * item's rounds. Round labels come from InvestorHadHolder.getRound.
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
import com.ixratia.investment.bean.InvestorInvestmentEntityVo;
import com.ixratia.investment.bean.InvestorInvestmentList;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;

import java.util.List;

public class InvestorProjectHolder extends BaseLayoutViewHolder<InvestorInvestmentList> {

    @BindView(R.id.iv_avatar)
    CompanyAvatar ivAvatar;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.container_profile_tags)
    TextView containerProfileTags;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.ll_time_round)
    LinearLayout llTimeRound;

    @BindView(R.id.rl_vc_project)
    RelativeLayout rlVcProject;

    public InvestorProjectHolder(Context context, ViewGroup parentView, View.OnClickListener itemClickListener) {
        super(context, R.layout.item_project_info, parentView, itemClickListener);
    }

    @Override
    public void bind(InvestorInvestmentList item) {
        if (item == null) return;
        // The whole row carries the company id as an Integer tag for the shared click listener.
        rlVcProject.setOnClickListener(itemClickListener);
        rlVcProject.setTag(Integer.valueOf(item.cid));
        // The last avatar flag is true here, whereas the section holder passes false in the same
        // call.
        ivAvatar.setAvatar(TextUtils.isEmpty(item.logo)?1:0,item.logo, item.companyName, AppUtils.toInt(item.cid), false, true);
        tvCompanyName.setText(item.companyName);
        tvDescription.setText(item.brief);
        tvDescription.setVisibility(TextUtils.isEmpty(item.brief)?View.GONE:View.VISIBLE);
        // An empty or null industry becomes an empty string, and the tag view is hidden.
        containerProfileTags.setText(TextUtils.isEmpty(item.industry)?"":item.industry);
        containerProfileTags.setVisibility(TextUtils.isEmpty(item.industry)?View.GONE:View.VISIBLE);
        List<InvestorInvestmentEntityVo> entityVoList = item.entityVo;
        // Recycled holders keep their old round rows, so these are removed first: a project
        // without rounds shows none, and one with rounds does not get duplicates.
        if (llTimeRound.getChildCount() != 0) {
            llTimeRound.removeAllViews();
        }
        // Without rounds the method returns with the timeline left empty.
        if (entityVoList==null || entityVoList.size()==0) return;
        for (int j=0;j<entityVoList.size();j++){
            InvestorInvestmentEntityVo entityVoItem = entityVoList.get(j);
            if (entityVoItem==null)continue;
            View time_line = LayoutInflater.from(context).inflate(R.layout.view_time_line, null);
            TextView tv_line = time_line.findViewById(R.id.tv_line);
            TextView tv_time = time_line.findViewById(R.id.tv_time);
            TextView tv_round =  time_line.findViewById(R.id.tv_round);
            // The preformatted date string is preferred. investDate is formatted only when that
            // string is empty.
            tv_time.setText(TextUtils.isEmpty(entityVoItem.investedDateStr)?TimeUtils.formatTimeOfMsg(entityVoItem.investDate):entityVoItem.investedDateStr);
            tv_round.setText(InvestorHadHolder.getRound(entityVoItem.phase));
            // Every round row here wraps its content height, unlike the section holder's fixed
            // 31dp rows.
            llTimeRound.addView(time_line,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The line segment defaults to 1px wide and 30dp tall, 5.5dp from the left. The first
            // or only round shortens it to 25dp.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(1, ViewUtils.dp(30));
            params.setMargins(ViewUtils.dp(5.5f), 0, 0, 0);
            // With three rounds, index 0 is top-aligned to contacted_dot at 25dp, index 1 keeps
            // 30dp with no rule, and index 2 is bottom-aligned at 30dp. A single round is aligned
            // to both edges of the dot at 25dp.
            if (entityVoList.size() == 1) {
                params.addRule(RelativeLayout.ALIGN_TOP, R.id.contacted_dot);
                params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.contacted_dot);
                params.height = ViewUtils.dp(25);
            } else if (j == 0) {
                params.addRule(RelativeLayout.ALIGN_TOP, R.id.contacted_dot);
                params.height = ViewUtils.dp(25);
            } else if (entityVoList.size() - 1 == j) {
                params.addRule(RelativeLayout.ALIGN_BOTTOM,R.id.contacted_dot);
            }
            tv_line.setLayoutParams(params);
        }

    }

}
