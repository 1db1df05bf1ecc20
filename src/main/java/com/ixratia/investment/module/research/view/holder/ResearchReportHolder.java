/*
 * Binds one JTTableData entry to a report_menu_item_normal row the way ReportPageListViewHolder
 * does. It also colours every case-insensitive match of the item's mKeyWord in the title, the
 * first analyst name and the first industry name. bind decides each text and visibility, and
 * highlightKeyword turns a text plus the keyword into a SpannableString with color_3E74CA spans.
 * Only the row root is tagged with the item and wired to itemClickListener.
 */
package com.ixratia.investment.module.research.view.holder;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.google.android.flexbox.FlexboxLayout;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ResearchReportHolder extends BaseLayoutViewHolder<JTTableData> {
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
  public ResearchReportHolder(Context context, ViewGroup parent, View.OnClickListener onClickListener) {
    super(context, R.layout.report_menu_item_normal, parent, onClickListener);
  }

  private View createLabelView(String name) {
    TextView tv = new TextView(context);
    tv.setText(name);
    tv.setTextSize(12);
    tv.setTextColor(ContextCompat.getColor(context, R.color.color_939AB8));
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
    // A non-empty keyword routes the title through highlightKeyword; otherwise the name is set as
    // plain text.
    if( !TextUtils.isEmpty(item.mKeyWord)){
      SpannableString spannableString = highlightKeyword(ViewUtils.getColor(R.color.color_3E74CA),item.name,item.mKeyWord);
      tvReportTitle.setText(spannableString);
    }else{
      tvReportTitle.setText(item.name);
    }
    if (0 != item.publish_time) {
      tvTime.setText(TimeUtils.formatOrgReprotTime(item.publish_time));
    } else {
      tvTime.setText("");
    }
    // The analyst name always passes through highlightKeyword. When mKeyWord is empty it comes
    // back with no spans, so the result equals the plain name.
    if(item.analyst != null && !item.analyst.isEmpty()){
      SpannableString spannableString = highlightKeyword(ViewUtils.getColor(R.color.color_3E74CA),item.analyst.get(0).name,item.mKeyWord);
      tvOrg.setText(spannableString);
      divide_organization.setVisibility(View.VISIBLE);
      tvOrg.setVisibility(View.VISIBLE);
    }else{
      divide_organization.setVisibility(View.GONE);
      tvOrg.setVisibility(View.GONE);
    }
    // Only the first industry_old entry is shown; a null or empty list hides the name and its
    // divider.
    if(item.industry_old != null && !item.industry_old.isEmpty()){
      SpannableString spannableString = highlightKeyword(ViewUtils.getColor(R.color.color_3E74CA),item.industry_old.get(0).name,item.mKeyWord);
      tvIndustryName.setVisibility(View.VISIBLE);
      divide_industry_name.setVisibility(View.VISIBLE);
      tvIndustryName.setText(spannableString);
    }else{
      tvIndustryName.setVisibility(View.GONE);
      divide_industry_name.setVisibility(View.GONE);
    }

    // Null or empty page text hides the page and its divider; "8" shows as "8页".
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
    flexReportLabelContainer.removeAllViews();
    flexReportLabelContainer.addView(createLabelView(item.report_type));
    reportItemRoot.setTag(item);
    reportItemRoot.setOnClickListener(itemClickListener);
  }
  /**
   * 高亮关键字
   *
   * @param color   字体颜色
   * @param context 文字内容
   * @param keyword 关键字
   */
  private SpannableString highlightKeyword(int color, String context, String keyword) {
    SpannableString spannableString = new SpannableString(context);
    // With no keyword the text is returned without spans.
    if (TextUtils.isEmpty(keyword)) {
      return spannableString;
    }
    // Pattern.quote makes the keyword match literally, so characters such as "." or "(" in it
    // match themselves rather than acting as regex syntax. The flags make letter case irrelevant,
    // Unicode letters included.
    Pattern patterns = Pattern.compile(Pattern.quote(keyword.toUpperCase()), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
    // The matcher scans a copy holding the same characters, so its match offsets index
    // spannableString directly.
    Matcher matcher = patterns.matcher(new SpannableString(context));
    // Every non-overlapping match gets its own span: keyword "ab" on "AB-ab" colours offsets 0 to
    // 2 and 3 to 5.
    while (matcher.find()) {
      int start = matcher.start();
      int end = matcher.end();
      // A new span object is made per match, because one span instance can be attached at only one
      // range. EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge uncoloured.
      spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    return spannableString;
  }
}
