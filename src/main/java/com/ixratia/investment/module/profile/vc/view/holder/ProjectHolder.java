/*
 * Fills one list row with a portfolio project's logo, name, brief and industry, then rebuilds a
 * vertical timeline of its investment rounds inside llTimeRound. bind reads the project and its
 * investments from the same OrgInvestmentInfo. When either the info or its project is null, bind
 * returns before touching any view, so a recycled row keeps whatever it showed before. Each round
 * inflates one timeline row, and its connector line is sized and aligned so consecutive rows join
 * into one continuous line.
 */
package com.ixratia.investment.module.profile.vc.view.holder;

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
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.bean.OrgInvestment;
import com.ixratia.investment.bean.OrgInvestmentInfo;
import com.ixratia.investment.bean.OrgInvestmentProject;
import com.ixratia.investment.utils.DateUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;

import java.util.List;

public class ProjectHolder extends BaseViewHolder<OrgInvestmentInfo> {

  @BindView(R.id.iv_avatar)            CompanyAvatar ivAvatar;
  @BindView(R.id.tv_company_name)      TextView      tvCompanyName;
  @BindView(R.id.container_profile_tags) TextView      containerProfileTags;
  @BindView(R.id.tv_description)           TextView      tvDescription;
  @BindView(R.id.ll_time_round)        LinearLayout  llTimeRound;
  @BindView(R.id.rl_vc_project)        RelativeLayout rlVcProject;

  /**
   * bind attaches the listener given here to the row container of every bound item.
   */
  public ProjectHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
    super(context, R.layout.item_project_info, parent, listener);
  }

  @Override
  public void bind(OrgInvestmentInfo data) {
    if (data == null || data.project == null) {
      return;
    }
    OrgInvestmentProject project = data.project;
    rlVcProject.setOnClickListener(clickListener);
    // The project's cid is stored as the row's tag, because the one listener passed in is shared
    // by all rows.
    rlVcProject.setTag(project.cid);
    ivAvatar.setAvatar(TextUtils.isEmpty(project.logo)?1:0, project.logo, project.companyName, CompanyAvatar.getRandomColor(project.cid), false, true);
    tvCompanyName.setText(project.companyName);
    tvDescription.setText(project.brief);
    tvDescription.setVisibility(TextUtils.isEmpty(project.brief) ? View.GONE : View.VISIBLE);
    containerProfileTags.setText(project.industry == null ? "" : project.industry.name);
    List<OrgInvestment> investments = data.investments;
    // Rows are recycled, so an empty or missing list must still clear timeline rows left from an
    // earlier item.
    if (investments == null || investments.size() == 0) {
      llTimeRound.removeAllViews();
      return;
    }
    if (llTimeRound.getChildCount() != 0) {
      llTimeRound.removeAllViews();
    }
    for (int i = 0 ; i < investments.size() ; i++) {
      OrgInvestment investment = investments.get(i);
      // First and last are judged by position in the list, and skipped null entries still count
      // toward that position.
      if (investment == null) continue;
      View view = LayoutInflater.from(context).inflate(R.layout.view_time_line, null);
      TextView textView = (TextView) view.findViewById(R.id.tv_line);
      TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
      TextView tvRound = (TextView) view.findViewById(R.id.tv_round);
      tvTime.setText(TextUtils.isEmpty(investment.investedDateStr)? DateUtils.parseTime(investment.investedAt):investment.investedDateStr);
      tvRound.setText(investment.phase == null ? "" : investment.phase.name);
      // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each timeline row spans the width and
      // takes its own height.
      llTimeRound.addView(view, new LinearLayout.LayoutParams(-1, -2));

      // The connector is a 1px-wide line, 30dp tall by default and offset 5.5dp from the left.
      RelativeLayout.LayoutParams params =
              new RelativeLayout.LayoutParams(1, ViewUtils.dp(30));
      params.setMargins(ViewUtils.dp(5.5f), 0, 0, 0);
      // With one round, the line is clipped to the dot's top and bottom at 25dp. For the first of
      // several rounds, it starts at the dot and is 25dp tall. For the last, it ends at the dot.
      // Middle rows keep the full 30dp with no rule, so the line runs through them. For example,
      // three rounds give a top-aligned 25dp line, then a free 30dp line, then a bottom-aligned
      // 30dp line.
      if (investments.size() == 1) {
        params.addRule(RelativeLayout.ALIGN_TOP, R.id.contacted_dot);
        params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.contacted_dot);
        params.height = ViewUtils.dp(25);

      } else if (i == 0) {
        params.addRule(RelativeLayout.ALIGN_TOP, R.id.contacted_dot);
        params.height = ViewUtils.dp(25);
      } else if (investments.size() - 1 == i) {
        params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.contacted_dot);
      }
      textView.setLayoutParams(params);
    }
  }
}
