/*
 * Binds one JTTableData entry to a report_menu_item_normal row: title, publish time, first analyst
 * name, first industry name, page text and one report-type label. Each optional value is shown
 * together with its divider, or both are hidden, so an absent value leaves no stray separator.
 * Only the row root is tagged with the item and wired to itemClickListener. The @BindView fields
 * are assigned by ReportPageListViewHolder_ViewBinding.
 */
package com.ixratia.investment.module.research.view.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.JTInfoBean;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public class ReportPageListViewHolder extends BaseLayoutViewHolder<JTTableData> {
  @BindView(R.id.cl_report_root)
  ConstraintLayout reportItemRoot;
  @BindView(R.id.tv_report_title)
  TextView tvReportTitle;
  @BindView(R.id.flex_report_label)
  FlexboxLayout flexReportLabelContainer;
  @BindView(R.id.tv_last_modify_time)
  TextView tvTime;
  @BindView(R.id.tv_report_industry_name)
  TextView tvIndustryName;
  @BindView(R.id.tv_report_organization)
  TextView tvOrg;
  @BindView(R.id.tv_report_page)
  TextView tvReportPage;
  @BindView(R.id.divide_report_organization)
  View divide_organization;
  @BindView(R.id.divide_page)
  View divide_page;
  @BindView(R.id.divide_industry_name)
  View divide_industry_name;
  @BindView(R.id.line_divider)
  View mDivideItem;
  /**
   * Inflates the same layout as MyReportListViewHolder, yet only the eleven views declared above
   * are bound, so the PDF, delete and lock views stay as the layout defines them.
   */
  public ReportPageListViewHolder(Context context, ViewGroup parent, View.OnClickListener onClickListener) {
    super(context, R.layout.report_menu_item_normal, parent, onClickListener);
  }

  /**
   * Uses the same label recipe as the other holders: 12sp text, 8dp side padding, 20dp height and
   * an 8dp left margin.
   */
  private View createLabelView(String name) {
    TextView tv = new TextView(context);
    tv.setText(name);
    tv.setTextSize(12);
    tv.setTextColor(ContextCompat.getColor(context,R.color.color_939AB8));
    tv.setGravity(Gravity.CENTER);
    tv.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_f7f8fa_r_4));
    tv.setPadding(ViewUtils.dp(8), 0, ViewUtils.dp(8), 0);
    FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewUtils.dp(20));
    params.leftMargin = ViewUtils.dp(8);
    tv.setLayoutParams(params);
    return tv;
  }


  @Override
  public void bind(JTTableData item) {
    if (item == null) return;
    tvReportTitle.setText(item.name);
    // A publish_time of 0 clears the time text.
    if (0 != item.publish_time) {
      tvTime.setText(TimeUtils.formatOrgReprotTime(item.publish_time));
    } else {
      tvTime.setText("");
    }
    // Only the first analyst's name is shown, in the organization slot. A null or empty list hides
    // that slot and its divider.
    List<JTInfoBean> org = item.analyst;
    if(org != null && !AppUtils.isListEmpty(org)){
      tvOrg.setText(item.analyst.get(0).name);
      divide_organization.setVisibility(View.VISIBLE);
      tvOrg.setVisibility(View.VISIBLE);
    }else{
      divide_organization.setVisibility(View.GONE);
      tvOrg.setVisibility(View.GONE);
    }
    // industry_old follows the same rule and shows only the name of its first entry.
    List<JTInfoBean> names = item.industry_old;
    if(names != null && !AppUtils.isListEmpty(names)){
      tvIndustryName.setVisibility(View.VISIBLE);
      divide_industry_name.setVisibility(View.VISIBLE);
      tvIndustryName.setText(item.industry_old.get(0).name);
    }else{
      tvIndustryName.setVisibility(View.GONE);
      divide_industry_name.setVisibility(View.GONE);
    }

    // page is text here. A null or "" value hides it along with its divider; anything else gets 页
    // appended with no numeric check, so "12" shows as "12页".
    if (TextUtils.isEmpty(item.page)) {
      tvReportPage.setVisibility(View.GONE);
      divide_page.setVisibility(View.GONE);
    } else {
      tvReportPage.setVisibility(View.VISIBLE);
      divide_page.setVisibility(View.VISIBLE);
      tvReportPage.setText(item.page + "页");
    }
    if(getLayoutPosition() == 0){
      mDivideItem.setVisibility(View.GONE);
    } else {
      mDivideItem.setVisibility(View.VISIBLE);
    }
    // Clearing before adding keeps a recycled row at exactly one label.
    flexReportLabelContainer.removeAllViews();
    flexReportLabelContainer.addView(createLabelView(item.report_type));
    // The tag is refreshed on each bind so the click listener reads the report currently shown.
    reportItemRoot.setTag(item);
    reportItemRoot.setOnClickListener(itemClickListener);
  }
}
