/*
 * Renders a list of IndustryMappingGroup entries as titled blocks of tappable tiles, one block per
 * group and one tile per IndustryMappingVirtual in it. The constructor fixes the header text and
 * hides the empty image, the block divider and the report-errors label. bind builds the blocks
 * only once, and bindError can later reveal the report-errors label. Every tile, and the report
 * label, passes its bean as the view tag to the shared click listener.
 */
package com.ixratia.investment.module.project.tags.holder;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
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
import com.ixratia.investment.bean.IndustryMappingGroup;
import com.ixratia.investment.bean.IndustryMappingVirtual;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.widget.TagsView;
import com.dd.ShadowLayout;

import java.util.List;

/**
 * @description: 子行业
 */
public class IndustryMappingGroupViewHolder extends BaseLayoutViewHolder<List<IndustryMappingGroup>> {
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

  public IndustryMappingGroupViewHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
    super(context, R.layout.holder_profile_container, parent, clickListener, false);
    TextView headerName = (TextView) ResourceUtils.findById(itemView, R.id.header_name);
    headerName.setText("细分领域");
    headerName.setTextColor(ContextCompat.getColor(context, R.color.color_2E3242));
    ll_container.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
    ivEmpty.setVisibility(View.GONE);
    divider_block.setVisibility(View.GONE);
    headerReportErrors.setVisibility(View.GONE);
  }

  /**
   * Restyles the first mark.length() characters of s as 12dp normal text; for a hotIncrement of
   * 35, the text "35热度" gets the span on "35" only.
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
   * Shows the report-errors label only when bean.canCorrect is true; a null bean hides it, and an
   * unbound label makes this a no-op.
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

  @Override
  public void bind(List<IndustryMappingGroup> list) {
    if (list == null || list.size() == 0)
      return;
    // Content is built only once: after the container has children, later binds with a different
    // list are ignored.
    if (ll_container.getChildCount() != 0)
      return;
    ll_container.setPadding(0, 0, 0, ResourceUtils.dp(10));
    // Tile width is a third of the screen width after 20dp is taken off; if dp(20) is 60 pixels on
    // a 1080-pixel screen, each tile is (1080 - 60) / 3 = 340 pixels. One LayoutParams instance is
    // shared by every tile.
    int width = (AppUtils.getScreenWidth(context) - ResourceUtils.dp(20)) / (3);
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);

    int index = 0;
    for (IndustryMappingGroup s : list) {
      View viewGroup = ResourceUtils.inflate(context, R.layout.holder_mapping_tags);
      TagsView tagsView = viewGroup.findViewById(R.id.tagsView);
      LinearLayout contentContainer = viewGroup.findViewById(R.id.ll_content);
      TextView tv_name = viewGroup.findViewById(R.id.tv_name);
      // Groups without a virtualTypeName get no title row.
      if (TextUtils.isEmpty(s.virtualTypeName)) {
        tv_name.setVisibility(View.GONE);
      } else {
        tv_name.setVisibility(View.VISIBLE);
        tv_name.setText(s.virtualTypeName);
      }

      contentContainer.setPadding(0, 0, 0, ResourceUtils.dp(5));
      for (IndustryMappingVirtual virtualObject : s.data) {
        View view = ResourceUtils.inflate(context, R.layout.view_industry_number_black_line);
        ShadowLayout shadowLayout = view.findViewById(R.id.shadowLayout);
        TextView tv_name1 = view.findViewById(R.id.tv_name);
        TextView tv_value = view.findViewById(R.id.tv_value);

        RelativeLayout rl_rank = view.findViewById(R.id.rl_rank);
        rl_rank.setVisibility(View.GONE);
        tv_name1.setText(virtualObject.labelName);
        // The value text is the hotIncrement followed by 热度, recoloured and sized to 12 before the
        // span restyles the number part.
        tv_value.setText(virtualObject.hotIncrement + "热度");
        tv_value.setTextColor(ContextCompat.getColor(context, R.color.color_F7647F));
        tv_value.setTextSize(12);

        applySizeSpan(tv_value, tv_value.getText().toString(), virtualObject.hotIncrement + "");

        shadowLayout.setLayoutParams(layoutParams);
        view.setOnClickListener(itemClickListener);
        // The tag lets the shared click listener get the IndustryMappingVirtual from the clicked
        // tile.
        view.setTag(virtualObject);
        tagsView.addView(view);
      }
      ll_container.addView(viewGroup);
      index++;
    }

  }
}
