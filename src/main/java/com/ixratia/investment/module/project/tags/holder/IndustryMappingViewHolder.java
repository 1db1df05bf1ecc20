/*
 * Renders a flat list of IndustryMappingVirtual entries as tappable tiles inside one tag block
 * under a fixed header. The constructor sets the header and hides the empty image, the divider and
 * the report-errors label; bindError and showBlockDivider can reveal the last two afterwards. bind
 * inflates the block once, adds a tile for each entry and attaches each entry to its tile as the
 * tag for the shared click listener.
 */
package com.ixratia.investment.module.project.tags.holder;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.Correct;
import com.ixratia.investment.bean.IndustryMappingVirtual;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.widget.TagsView;
import com.dd.ShadowLayout;

import java.util.List;

/**
 * @description: 相关行业
 */
public class IndustryMappingViewHolder extends BaseLayoutViewHolder<List<IndustryMappingVirtual>> {
  @BindView(R.id.ll_container)
  LinearLayout ll_container;
  @BindView(R.id.iv_empty)
  ImageView ivEmpty;
  @BindView(R.id.header_report_errors)
  TextView headerReportErrors;
  @BindView(R.id.view_line_h)
  View iv_line;
  @BindView(R.id.divider_block)
  View divider_block;

  public IndustryMappingViewHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
    super(context, R.layout.holder_profile_container, parent, clickListener, false);
    TextView headerName = (TextView) ResourceUtils.findById(itemView, R.id.header_name);
    headerName.setText("相关领域");
    headerName.setTextColor(ContextCompat.getColor(context, R.color.color_2E3242));
    ll_container.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
    ivEmpty.setVisibility(View.GONE);
    divider_block.setVisibility(View.GONE);
    headerReportErrors.setVisibility(View.GONE);
  }

  /**
   * Styles only the leading number: for a hotIncrement of 120, the text "120热度" gets a 12dp
   * normal-weight span over its first three characters.
   */
  private void applySizeSpan(TextView textview, String s, String mark) {
    SpannableStringBuilder builder = new SpannableStringBuilder(s);
    AbsoluteSizeSpan size = new AbsoluteSizeSpan(12, true);
    builder.setSpan(size, 0, mark.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    StyleSpan fcs = new StyleSpan(Typeface.NORMAL);
    builder.setSpan(fcs, 0, mark.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    textview.setText(builder);
  }

  /**
   * The report-errors label appears only when bean.canCorrect is true and carries the bean as its
   * tag for the click; a null bean hides it.
   */
  public void bindError(Correct bean) {
    if (headerReportErrors == null)
      return;
    if (bean == null) {
      headerReportErrors.setVisibility(View.GONE);
      return;
    }
    headerReportErrors.setVisibility(bean.canCorrect ? View.VISIBLE : View.GONE);
    headerReportErrors.setTag(bean);
    headerReportErrors.setOnClickListener(itemClickListener);
  }

  /**
   * Reveals the block divider that the constructor hides; does nothing if the view was not bound.
   */
  public void showBlockDivider() {
    if (divider_block == null)
      return;
    divider_block.setVisibility(View.VISIBLE);
  }

  @Override
  public void bind(List<IndustryMappingVirtual> list) {
    if (list == null || list.size() == 0)
      return;
    // Once the container has children, the content is never rebuilt, so a second bind with another
    // list changes nothing.
    if (ll_container.getChildCount() != 0)
      return;
    ll_container.setPadding(0, 0, 0, ResourceUtils.dp(10));

    View viewGroup = ResourceUtils.inflate(context, R.layout.holder_mapping_tags);

    TagsView tagsView = viewGroup.findViewById(R.id.tagsView);
    // Each tile is a third of the screen width after 20dp is taken off, for example (1080 - 60) /
    // 3 = 340 pixels if dp(20) is 60. Height wraps the content, and the single lp instance is
    // shared by all tiles.
    int width = (AppUtils.getScreenWidth(context) - ResourceUtils.dp(20)) / (3);
    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    LinearLayout.LayoutParams tagLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // The tag block fills the width, with 10dp side margins, 15dp above and 5dp below.
    tagLayoutParams.setMargins(ResourceUtils.dp(10), ResourceUtils.dp(15), ResourceUtils.dp(10), ResourceUtils.dp(5));
    tagsView.setLayoutParams(tagLayoutParams);
    for (IndustryMappingVirtual s : list) {
      View view = ResourceUtils.inflate(context, R.layout.view_industry_number_black_line);
      ShadowLayout shadowLayout = view.findViewById(R.id.shadowLayout);
      TextView tv_name = view.findViewById(R.id.tv_name);
      TextView tv_value = view.findViewById(R.id.tv_value);
      RelativeLayout rl_rank = view.findViewById(R.id.rl_rank);
      rl_rank.setVisibility(View.GONE);
      tv_name.setText(s.labelName);
      // The value reads as the hotIncrement followed by 热度 before the span restyles the number
      // part.
      tv_value.setText(s.hotIncrement + "热度");
      tv_value.setTextColor(ContextCompat.getColor(context, R.color.color_F7647F));
      tv_value.setTextSize(12);
      applySizeSpan(tv_value, tv_value.getText().toString(), s.hotIncrement + "");
      shadowLayout.setLayoutParams(lp);
      view.setOnClickListener(itemClickListener);
      view.setTag(s);
      tagsView.addView(view);
    }
    ll_container.addView(viewGroup);
  }
}
