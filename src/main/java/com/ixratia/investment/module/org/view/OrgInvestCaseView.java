/*
 * Builds an organization's investment-case section by hand. setOrgInvestCaseData clears the
 * container, adds a title row from createHeaderView, then adds one row per case from
 * createCaseItem, up to three rows. The orgId passed in is kept in a field so the header's "all"
 * link can open the full list for that organization. That link appears only when the reported
 * total is above three. Each case row fills text, tags and investment figures from its bean and
 * opens the company profile when tapped.
 */
package com.ixratia.investment.module.org.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.ixratia.investment.base.BaseView;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.bean.OrgInvestCaseBean;
import com.ixratia.investment.binding.ViewOrgInvestCaseBinding;
import com.ixratia.investment.binding.OrgInvestCaseHolderBinding;
import com.ixratia.investment.binding.OrgItemTitleBinding;
import com.ixratia.investment.binding.TextTagBinding;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TimeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class OrgInvestCaseView extends BaseView<ViewOrgInvestCaseBinding> {

  /**
   * The header link reads this when it is clicked, not when it is built, so it uses whatever
   * setOrgInvestCaseData stored last.
   */
  private String orgId;

  public OrgInvestCaseView(Context context) {
    super(context);
  }

  public OrgInvestCaseView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public OrgInvestCaseView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public int getLayoutResId() {
    return 0;
  }

  @Override
  public void initView() {
  }

  /**
   * The id is stored before the emptiness check. When AppUtils.isListEmpty reports no data, the
   * method returns without removing rows already shown. total is separate from data.size() and
   * only drives the header link.
   */
  public void setOrgInvestCaseData(List<OrgInvestCaseBean> data, int total, String orgId) {
    this.orgId = orgId;
    if (AppUtils.isListEmpty(data)) {
      return;
    }
    binding.getRoot().removeAllViews();
    binding.getRoot().addView(createHeaderView(total));
    // Only the first three cases are shown, and isLast marks the final row shown. With five cases,
    // rows 0 to 2 are built and row 2 is last. With two cases, row 1 is last.
    for (int i = 0; i < Math.min(3, data.size()); i++) {
      binding.getRoot().addView(createCaseItem(data.get(i), (i == (Math.min(3, data.size())) - 1)));
    }
  }

  @SuppressLint("DefaultLocale")
  private View createHeaderView(int total) {
    OrgItemTitleBinding orgItemTitleBinding = OrgItemTitleBinding.inflate(LayoutInflater.from(getContext()));
    orgItemTitleBinding.titleContent.setText("投资案例");
    // The link appears only when there are more cases than the three rows can show. A total of 3
    // hides it; a total of 12 shows it with the count 12.
    if (total > 3) {
      orgItemTitleBinding.amountNum.setText(String.format("全部(%d)", total));
      showViews(orgItemTitleBinding.amountNum, orgItemTitleBinding.moreIcon);
      // Opens a ContainerActivity hosting MoreOrgInvestFragment and passes the organization id
      // under "ORG_ID". The click is then reported to the analytics helper.
      orgItemTitleBinding.amountNum.setOnClickListener(v -> {
        Bundle bundle = new Bundle();
        bundle.putString("ORG_ID", orgId);
        getContext().startActivity(ContainerActivity.newInstance(
                getContext(), "投资案例", MoreOrgInvestFragment.class.getName(), bundle));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      });
    } else {
      hideViews(orgItemTitleBinding.amountNum, orgItemTitleBinding.moreIcon);
    }
    return orgItemTitleBinding.getRoot();
  }


  private View createCaseItem(OrgInvestCaseBean investCaseBean, boolean isLast) {
    OrgInvestCaseHolderBinding investCaseHolderBinding = OrgInvestCaseHolderBinding.inflate(LayoutInflater.from
        (getContext()));
    // The second argument is 1 when a logo string is present and 0 otherwise, which tells the
    // avatar view whether a logo is available.
    investCaseHolderBinding.caOrg.setAvatar(false,
        !TextUtils.isEmpty(investCaseBean.logo) ? 1 : 0,
        investCaseBean.logo,
        investCaseBean.name,
        investCaseBean.cid,
        false,
        0);
    investCaseHolderBinding.tvOrgName.setText(investCaseBean.name);
    investCaseHolderBinding.tvOrgShortDescription.setText(investCaseBean.shortDescription);
    // Empty highlights hide the label entirely, so no blank line takes up space in the row.
    if (TextUtils.isEmpty(investCaseBean.projectHighlights)) {
      investCaseHolderBinding.tvProjectHighlights.setVisibility(View.GONE);
    } else {
      investCaseHolderBinding.tvProjectHighlights.setVisibility(View.VISIBLE);
      investCaseHolderBinding.tvProjectHighlights.setText(investCaseBean.projectHighlights);
    }
    // One tag view is inflated per tag. String.valueOf turns a null name into the text "null",
    // while the raw name is kept as the view's tag. An empty tag list hides the tag container
    // instead.
    if (!AppUtils.isListEmpty(investCaseBean.tags)) {
      investCaseHolderBinding.flTag.removeAllViews();
      for (OrgInvestCaseBean.LikeTags most : investCaseBean.tags) {
        TextTagBinding textTagBinding = TextTagBinding.inflate(LayoutInflater.from(getContext()));
        textTagBinding.tagText.setText(String.valueOf(most.name));
        textTagBinding.tagText.setTag(most.name);
        investCaseHolderBinding.flTag.addView(textTagBinding.getRoot());
      }
    } else {
      investCaseHolderBinding.flTag.setVisibility(View.GONE);
    }

    // A date of 0 shows placeholder text; any other value is formatted by TimeUtils.
    investCaseHolderBinding.tvInvestTime.setText((investCaseBean.investmentDate == 0) ? "时间未披露" : TimeUtils.parseTimeyyyyDMM(investCaseBean.investmentDate));
    investCaseHolderBinding.tvInvestPhase.setText(TextUtils.isEmpty(investCaseBean.investmentPhase) ? "轮次未披露" : investCaseBean.investmentPhase);

    // A missing amount, or a value of zero or below, shows the placeholder. CNY gets ￥, USD gets
    // $, and any other currency gets an empty unit, which leaves a leading space from the "%s %s"
    // pattern. For example, CNY 1500 becomes "￥ " followed by AppUtils.formatMoneyRounding(1500).
    if (investCaseBean.investmentAmount == null) {
      investCaseHolderBinding.tvInvestAmount.setText("金额未披露");
    } else {
      String unit = "";
      if ("CNY".equals(investCaseBean.investmentAmount.currency)) {
        unit = "￥";
      } else if ("USD".equals(investCaseBean.investmentAmount.currency)) {
        unit = "$";
      }
      double amount = investCaseBean.investmentAmount.value;
      if (amount <= 0) {
        investCaseHolderBinding.tvInvestAmount.setText("金额未披露");
      } else {
        investCaseHolderBinding.tvInvestAmount.setText(String.format("%s %s", unit, AppUtils.formatMoneyRounding(amount)));
      }
    }

    if (TextUtils.isEmpty(investCaseBean.investmentInfo)) {
      investCaseHolderBinding.tvShortDes.setVisibility(View.GONE);
    } else {
      investCaseHolderBinding.tvShortDes.setText(investCaseBean.investmentInfo);
      investCaseHolderBinding.tvShortDes.setVisibility(View.VISIBLE);
    }

    // The last row drops its divider so the section does not end with a line.
    investCaseHolderBinding.ivBottomLine.setVisibility(isLast ? View.GONE : View.VISIBLE);
    // A cid of 0 opens nothing and only records the click. Any other cid opens
    // CompanyProfileV2Activity with the id passed as a string.
    investCaseHolderBinding.getRoot().setOnClickListener(v -> {
      if (null != investCaseBean && 0 != investCaseBean.cid) {
        context.startActivity(CompanyProfileV2Activity.instance(getContext(), String.valueOf(investCaseBean.cid)));
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
    return investCaseHolderBinding.getRoot();
  }
}
