/*
 * Renders an organisation's invested-company section from an InvestCompanyVOListData: a header
 * with the total count, an "open all" link, a report-errors button, and one inflated row per
 * company with a timeline of its investment records. The header text and link are refreshed on
 * every bind. The report button and company rows are built only while llContent is still empty, so
 * a later bind onto the same holder leaves the first rows in place. The link, the report button
 * and every row share itemClickListener, and each view's tag is the only thing that tells a click
 * apart.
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
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.bean.InvestCompanyVOList;
import com.ixratia.investment.bean.InvestCompanyVOListData;
import com.ixratia.investment.bean.InvestmentRecordList;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;

import java.util.List;

/**
 * @description: （机构详情）已投项目
 */

public class VCHadHolder extends BaseLayoutViewHolder<InvestCompanyVOListData> {

  @BindView(R.id.ll_content)
  LinearLayout  llContent;

  @BindView(R.id.tv_open_all)
  TextView      tvOpenAll;

  @BindView(R.id.header_name)
  TextView      headerName;

  @BindView(R.id.header_report_errors)
  TextView      headerReportErrors;

  public VCHadHolder(Context context, ViewGroup root, View.OnClickListener listener) {
    super(context, R.layout.holder_investor_had, root, listener);
  }

  @Override
  public void bind(InvestCompanyVOListData bean) {
    if (bean == null) {
      return;
    }
    // The count shown is the server's totalCount, not the number of rows built below, so the two
    // can differ.
    headerName.setText("已投项目  (" + bean.totalCount + ")");
    tvOpenAll.setOnClickListener(itemClickListener);
    // The click listener receives this Boolean true as the link's tag.
    tvOpenAll.setTag(true);
    // The link appears only above five: a totalCount of 6 shows it, 5 hides it.
    tvOpenAll.setVisibility(bean.totalCount > 5 ? View.VISIBLE : View.GONE);
    // Rows are never removed here, so once the first bind has filled llContent, later binds skip
    // the report button and the row building.
    if (llContent.getChildCount() != 0) {
      return;
    }
    FeedbackDict dict = UserManager.getInstance().getFeedBackDict("ORG_INVESTMENT");
    headerReportErrors.setVisibility(dict != null && dict.canCorrect ? View.VISIBLE : View.GONE);
    headerReportErrors.setTag(dict);
    headerReportErrors.setOnClickListener(itemClickListener);


    // bean.data must be non-null. Null entries are skipped without leaving a gap.
    for (int i = 0; i < bean.data.size(); i++) {
      InvestCompanyVOList item = bean.data.get(i);
      if (item == null) {
        continue;
      }
      View companyView = LayoutInflater.from(context).inflate(R.layout.item_org_project_info, null);
      CompanyAvatar ivAvatar = companyView.findViewById(R.id.iv_avatar);
      TextView tvBP = companyView.findViewById(R.id.tv_bp);
      TextView tvTitle = companyView.findViewById(R.id.tv_company_name);
      TextView tvDesc = companyView.findViewById(R.id.tv_description);
      LinearLayout llTimeRound = companyView.findViewById(R.id.ll_time_round);
      companyView.setOnClickListener(itemClickListener);
      // The company id is the tag the shared listener gets when a row is clicked.
      companyView.setTag(item.id);
      // Avatar mode is 1 when a logo URL is present and 0 otherwise. In mode 0 the name and the
      // integer form of the id are what the avatar has to work with.
      ivAvatar.setAvatar(!TextUtils.isEmpty(item.logo) ? 1 : 0, item.logo, item.name, AppUtils.toInt(item.id), false);
      tvTitle.setText(item.name);
      tvDesc.setVisibility(TextUtils.isEmpty(item.brief) ? View.GONE : View.VISIBLE);
      tvDesc.setText(item.brief);
      tvBP.setVisibility(item.hasBP ? View.VISIBLE : View.GONE);
      List<InvestmentRecordList> list = item.investmentRecordList;
      if (list != null && list.size() != 0) {
        for (int j = 0; j < list.size(); j++) {
          InvestmentRecordList data = list.get(j);
          if (data == null) {
            continue;
          }
          View timeLineView = LayoutInflater.from(context).inflate(R.layout.view_time_line, null);
          TextView tvLine = timeLineView.findViewById(R.id.tv_line);
          TextView tvTime = timeLineView.findViewById(R.id.tv_time);
          TextView tvRound = timeLineView.findViewById(R.id.tv_round);
          tvTime.setText(data.investDate);
          tvRound.setText(data.phase);
          llTimeRound.addView(timeLineView, new LinearLayout.LayoutParams
              (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
          // Each connector line is 1 px wide, 30 dp tall by default and offset 5.5 dp from the
          // left. The branches below align it to the dot in the same timeline view.
          RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(1, ViewUtils.dp(30));
          layoutParams.setMargins(ViewUtils.dp(5.5f), 0, 0, 0);
          // With one record the line spans exactly the dot. With several, the first starts at the
          // dot's top and is 25 dp, the last ends at the dot's bottom, and middle ones keep the
          // plain 30 dp. For example, three records give top-aligned 25 dp, plain 30 dp, then
          // bottom-aligned 30 dp.
          if (list.size() == 1) {
            layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.contacted_dot);
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.contacted_dot);
            layoutParams.height = ViewUtils.dp(25);
          } else if (j == 0) {
            layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.contacted_dot);
            layoutParams.height = ViewUtils.dp(25);
          } else if (list.size() - 1 == j) {
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.contacted_dot);
          }
          tvLine.setLayoutParams(layoutParams);
        }
      }
      // The row is added only after its whole timeline is built, so it joins llContent complete.
      llContent.addView(companyView);
    }
  }

}
