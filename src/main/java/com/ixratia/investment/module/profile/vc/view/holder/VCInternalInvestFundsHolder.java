/*
 * Renders an organisation's undisclosed-investment section as one of three states: a purchase
 * prompt when the bean is null, an empty image when it has no rows, or a table of companies with
 * their funds. Every bind clears ll_container and rebuilds from scratch, unlike holders that keep
 * their first content. The report button, the purchase link, each clickable company name and the
 * "more" footer all share itemClickListener and are told apart by their tags.
 */
package com.ixratia.investment.module.profile.vc.view.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.bean.Funds;
import com.ixratia.investment.bean.InternalInvestFundBean;
import com.ixratia.investment.bean.InternalInvestFundsBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;

import java.util.List;

/**
 * @description: （机构详情）未公开投资
 */

public class VCInternalInvestFundsHolder extends BaseLayoutViewHolder<InternalInvestFundsBean> {

  @BindView(R.id.iv_empty)
  ImageView  ivEmpty;

  @BindView(R.id.ll_container)
  LinearLayout  ll_container;

  @BindView(R.id.header_report_errors)
  TextView      headerReportErrors;

  public VCInternalInvestFundsHolder(Context context, ViewGroup root, View.OnClickListener listener) {
    super(context, R.layout.holder_profile_container, root, listener);
    ((TextView) ViewUtils.findById(itemView, R.id.header_name)).setText("未公开投资");

  }

  @Override
  public void bind(InternalInvestFundsBean bean) {
    // The report button is refreshed on every bind, before any branch, so all three states show it
    // according to the same feedback entry.
    FeedbackDict dict = UserManager.getInstance().getFeedBackDict("ORG_INTERNALFUND");
    headerReportErrors.setVisibility(dict != null && dict.canCorrect ? View.VISIBLE : View.GONE);
    headerReportErrors.setTag(dict);
    headerReportErrors.setOnClickListener(itemClickListener);

    // The container is cleared first so each bind replaces the previous state instead of appending
    // to it.
    ll_container.removeAllViews();
    ((TextView) ViewUtils.findById(itemView, R.id.header_name)).setText("未公开投资");
    // A null bean means the data is not available, so a purchase prompt is shown instead of the
    // empty image.
    if (bean == null) {
      ivEmpty.setVisibility(View.GONE);
      View view = ViewUtils.inflate(context,R.layout.view_org_need_pay);
      TextView tvText = (TextView) ViewUtils.findById(view, R.id.tv_text);
      TextView tvClick = (TextView) ViewUtils.findById(view, R.id.tv_click);
      tvText.setText("您可以使用鲸币购买来获得该机构\n“未公开投资”的永久查看权限。");
      // The click listener gets the prompt text itself as this view's tag.
      tvClick.setTag("您可以使用鲸币购买来获得该机构\n“未公开投资”的永久查看权限。");
      tvClick.setOnClickListener(itemClickListener);
      // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
      ll_container.addView(view,-1,-2);
      return;
    }

    ((TextView) ViewUtils.findById(itemView, R.id.header_name)).setText(String.format("未公开投资  (%d)",bean.totalCount));

    List<InternalInvestFundBean> data = bean.data;

    // With a bean but no rows, only the header count and the empty image are shown.
    if (data == null || data.size() == 0) {
      ivEmpty.setVisibility(View.VISIBLE);
      return;
    }
    ll_container.setPadding(0, 0, 0, 0);
    ivEmpty.setVisibility(View.GONE);

    // size is the full list length, including null entries, which the loop skips.
    final int size = bean.data.size();
    View innerView = ViewUtils.inflate(context, R.layout.holder_org_internal_invest_fund);
    ll_container.addView(innerView, -1, -2);
    LinearLayout ll_content = (LinearLayout) ViewUtils.findById(innerView, R.id.ll_content);

    for (int i = 0; i < size; i++) {
      InternalInvestFundBean item = bean.data.get(i);
      if (item == null) {
        continue;
      }

      View view = ViewUtils.inflate(context, R.layout.view_org_internal_invest_funds);
      CompanyAvatar iv_avatar = (CompanyAvatar) ViewUtils.findById(view, R.id.iv_avatar);
      TextView tv_name = (TextView) ViewUtils.findById(view, R.id.tv_name);
      TextView tv_legal_person = (TextView) ViewUtils.findById(view, R.id.tv_legal_person);
      LinearLayout ll_out_fund = (LinearLayout) ViewUtils.findById(view, R.id.ll_out_fund);
      LinearLayout ll_name = (LinearLayout) ViewUtils.findById(view, R.id.ll_name);
      LinearLayout ll = (LinearLayout) ViewUtils.findById(view, R.id.ll_content);
      //隔行换色
      ll.setBackgroundResource(i % 2 == 0 ? R.color.color_f9f9f9 : R.color.white);
      iv_avatar.setAvatar(!TextUtils.isEmpty(item.logo) ? 1 : 0, item.logo, item.name, AppUtils.toInt(item.ccid), false);
      iv_avatar.setTextSize(9f);
      // A ccid of 0 leaves the tag null and colours the name dark instead of link blue, so the
      // listener can treat such names as not linked.
      ll_name.setTag(item.ccid == 0 ? null : item);
      ll_name.setOnClickListener(itemClickListener);
      tv_name.setText(item.name);
      tv_name.setTextColor(ContextCompat.getColor(context, item.ccid == 0 ?
          R.color.color_2E3242 : R.color.color_5C90DD));
      tv_legal_person.setText(TextUtils.isEmpty(item.legalPerson) ? "--" : item.legalPerson);
      ll_out_fund.removeAllViews();
      LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout
          .LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      // Each fund name gets its own text view. A missing or empty fund list shows a single "--".
      if (item.funds != null&&item.funds.size()>0 ) {
        for (Funds funds : item.funds) {
          TextView iv = (TextView) ViewUtils.inflate(context, R.layout.view_org_text);
          iv.setText(funds.fundName);
          iv.setLayoutParams(lp);
          ll_out_fund.addView(iv);
        }
      }else {
        TextView iv = (TextView) ViewUtils.inflate(context, R.layout.view_org_text);
        iv.setText("--");
        iv.setLayoutParams(lp);
        ll_out_fund.addView(iv);
      }
      ll_content.addView(view, -1, -2);
    }
    // The footer is added only when totalCount exceeds 5. It carries the integer 10 as its plain
    // tag and the whole bean under the tv_open_all key.
    if (bean.totalCount>5) {
      View footView = ViewUtils.inflate(context, R.layout.view_has_more);
      TextView tv_open_all = (TextView) footView.findViewById(R.id.tv_open_all);
      tv_open_all.setOnClickListener(itemClickListener);
      tv_open_all.setTag(10);
      tv_open_all.setTag(R.id.tv_open_all, bean);
      ll_content.addView(footView, -1, -2);
    }

  }
}
