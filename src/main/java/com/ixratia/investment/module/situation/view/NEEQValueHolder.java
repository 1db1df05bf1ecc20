/*
 * Binds a list of index entries to a two-panel card: the entry named by marketMakingLabel fills
 * the left panel and the one named by compositeIndexLabel fills the right. Both panels are hidden
 * at the start of each bind, and only panels with a matching entry are shown again, so a reused
 * holder never keeps a stale panel. For each shown panel, the sign of the percent string picks the
 * background and the arrow. Index, percent and trend fall back to zero text when they are missing.
 */
package com.ixratia.investment.module.situation.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CompanyItem;
import com.ixratia.investment.bean.StockIndexBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

public class NEEQValueHolder extends BaseLayoutViewHolder<CompanyItem> {

  @BindView(R.id.tv_left_top_text)
  TextView tvLeftTopText;
  @BindView(R.id.tv_left_center_num)
  TextView tvLeftCenterNum;
  @BindView(R.id.tv_left_bottom_num)
  TextView tvLeftBottomNum;
  @BindView(R.id.tv_left_bottom_percentage)
  TextView tvLeftBottomPercentage;

  @BindView(R.id.tv_right_top_text)
  TextView tvRightTopText;
  @BindView(R.id.tv_right_center_num)
  TextView tvRightCenterNum;
  @BindView(R.id.tv_right_bottom_num)
  TextView tvRightBottomNum;
  @BindView(R.id.tv_right_bottom_percentage)
  TextView tvRightBottomPercentage;

  @BindView(R.id.rl_left_content)
  RelativeLayout rlLeftContent;
  @BindView(R.id.rl_right_content)
  RelativeLayout rlRightContent;

  private static final String marketMakingLabel = "三板做市";
  private static final String compositeIndexLabel = "三板成指";

  public NEEQValueHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
    super(context, R.layout.item_neeq_index, parent, itemClickListener);

    // The whole card forwards taps to the same listener that is also handed to the base holder.
    itemView.setOnClickListener(itemClickListener);
  }

  @Override
  public void bind(CompanyItem bean) {
    rlLeftContent.setVisibility(View.GONE);
    rlRightContent.setVisibility(View.GONE);

    // Anything other than a non-null List in bean.object leaves both panels hidden.
    if (bean == null || bean.object == null || !(bean.object instanceof List)) {
      return;
    }
    List<StockIndexBean> datas;
    try {
      datas = (List<StockIndexBean>) bean.object;
    } catch (Exception e) {
      return;
    }

    if (datas.size() == 0) {
      return;
    }

    for (StockIndexBean data : datas) {
      // isZero is true for a null or empty percent, and the branches below treat that case as
      // unchanged.
      boolean isZero = TextUtils.isEmpty(data.getPercent());
      // Entries whose name matches neither label are skipped; if two entries share a label, the
      // later one overwrites that panel.
      if (marketMakingLabel.equals(data.getName())) {
        // 三板做市
        rlLeftContent.setVisibility(View.VISIBLE);
        // Background rule: "+1.23%" gives the rising drawable and "-0.45%" the falling one, while
        // an empty percent, a lone "-" or text such as "0.00%" falls through to the neutral one.
        // The arrow on the next lines uses the same test, with 0 when neither case applies.
        rlLeftContent.setBackgroundResource((!isZero && data.getPercent().startsWith("+")) ? R.drawable.bg_f65875_to_ff7889_r_4 : (!isZero && data.getPercent().startsWith("-") && data.getPercent().length() > 1)
            ? R.drawable.bg_76d373_to_42b24f_r_4 : R.drawable.bg_969fa9_r_4);
        // An index of exactly 0 shows "0.00"; any other value is formatted by AppUtils.floatFormat
        // with 2 as the second argument.
        tvLeftCenterNum.setText(data.getIndex() == 0 ? "0.00" : ("" + AppUtils.floatFormat(data.getIndex(), 2)));
        ViewUtils.setCompoundDrawRight(tvLeftCenterNum, (!isZero && data.getPercent().startsWith("+")) ? R.drawable.icon_triangle_large_up
            : (!isZero && data.getPercent().startsWith("-") && data.getPercent().length() > 1) ? R.drawable.icon_triangle_large_down : 0);
        tvLeftBottomPercentage.setText(isZero ? "0.00%" : data.getPercent());
        tvLeftBottomNum.setText(TextUtils.isEmpty(data.getTrend()) ? "0.00" : data.getTrend());
      } else if (compositeIndexLabel.equals(data.getName())) {
        // 三板成指
        rlRightContent.setVisibility(View.VISIBLE);
        rlRightContent.setBackgroundResource((!isZero && data.getPercent().startsWith("+")) ? R.drawable.bg_f65875_to_ff7889_r_4 : (!isZero && data.getPercent().startsWith("-") && data.getPercent().length() > 1)
            ? R.drawable.bg_76d373_to_42b24f_r_4 : R.drawable.bg_969fa9_r_4);
        tvRightCenterNum.setText(data.getIndex() == 0 ? "0.00" : ("" + AppUtils.floatFormat(data.getIndex(), 2)));
        ViewUtils.setCompoundDrawRight(tvRightCenterNum, (!isZero && data.getPercent().startsWith("+")) ? R.drawable.icon_triangle_large_up
            : (!isZero && data.getPercent().startsWith("-") && data.getPercent().length() > 1) ? R.drawable.icon_triangle_large_down : 0);
        tvRightBottomPercentage.setText(isZero ? "0.00%" : data.getPercent());
        tvRightBottomNum.setText(TextUtils.isEmpty(data.getTrend()) ? "0.00" : data.getTrend());
      }
    }
  }

}
