/*
 * Builds an organization's member section. setOrgMemberData clears the container, adds a title row
 * and then adds up to five member rows. The header shows an "all" link when the total is above
 * five, and the link opens the full member list for the stored orgId. Each row shows the avatar,
 * name, position, an intro that collapses past two lines, and activity and contact status, and it
 * greys the name once the member has been browsed. Contact taps are not handled here. They go to
 * the ContactListener set through setOnOrgMemberViewContactListener, so the contact button does
 * nothing until a host registers one.
 */
package com.ixratia.investment.module.org.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseView;
import com.ixratia.investment.bean.OrgMemberBean;
import com.ixratia.investment.binding.OrgItemTitleBinding;
import com.ixratia.investment.binding.OrgMemberBinding;
import com.ixratia.investment.binding.OrgMemberHolderBinding;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TextViewUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * @Description: 机构成员
 */
public class OrgMemberView extends BaseView<OrgMemberBinding> {

  /**
   * The header link reads this when it is tapped, so it reflects the last setOrgMemberData call.
   */
  private String orgId;

  public OrgMemberView(Context context) {
    super(context);
  }

  public OrgMemberView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public OrgMemberView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public int getLayoutResId() {
    return 0;
  }

  @Override
  public void initView() {
  }

  @SuppressLint("DefaultLocale")
  private View createHeaderView(int total) {
    OrgItemTitleBinding orgItemTitleBinding
        = OrgItemTitleBinding.inflate(LayoutInflater.from(getContext()));
    orgItemTitleBinding.titleContent.setText("机构成员");
    orgItemTitleBinding.titleDivider.setVisibility(View.VISIBLE);
    // A total of 5 hides the link; a total of 8 shows it with the count 8.
    if (total > 5) {
      orgItemTitleBinding.amountNum.setText(String.format("全部(%d)", total));
      showViews(orgItemTitleBinding.amountNum, orgItemTitleBinding.moreIcon);
      // The bundle carries the organization id and type 1 to MoreOrgMemberFragment inside
      // MoreOrgInvestorActivity. The view's context field starts the activity.
      orgItemTitleBinding.amountNum.setOnClickListener(v -> {
        Bundle bundle = new Bundle();
        bundle.putString("ORG_ID", orgId);
        bundle.putInt("type",1);
        context.startActivity(MoreOrgInvestorActivity.newInstance(
            getContext(), MoreOrgMemberFragment.class.getName(), bundle,"机构成员"));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      });
    } else {
      hideViews(orgItemTitleBinding.amountNum, orgItemTitleBinding.moreIcon);
    }
    return orgItemTitleBinding.getRoot();
  }

  public void setOnOrgMemberViewContactListener(ContactListener dailogListener) {
    this.contactListener = dailogListener;
  }

  /**
   * Stays null until the setter is called, and the contact click checks for null before calling
   * it.
   */
  public ContactListener contactListener;

  public interface ContactListener {
    void clickContact(OrgMemberBean orgMemberBean);
  }

  /**
   * After storing orgId, the method returns without clearing existing rows when the list is empty.
   */
  public void setOrgMemberData(List<OrgMemberBean> data, int total, String orgId) {
    this.orgId = orgId;
    if (AppUtils.isListEmpty(data)) {
      return;
    }
    binding.getRoot().removeAllViews();
    binding.getRoot().addView(createHeaderView(total));
    // At most five rows are built. With seven members, rows 0 to 4 are built and row 4 is last.
    // With three members, row 2 is last.
    for (int i = 0; i < Math.min(5, data.size()); i++) {
      binding.getRoot().addView(createMemberItem(data.get(i), (i ==
          (Math.min(5, data.size())) - 1)));
    }
  }

  private View createMemberItem(OrgMemberBean orgMemberBean, boolean isLast) {
    OrgMemberHolderBinding orgMemberHolderBinding = OrgMemberHolderBinding.inflate(LayoutInflater.from
        (getContext()));

    // An empty avatar is passed as an empty string, with R.drawable.default_logo_head as the
    // fallback image. The role comes from the member's userType.
    orgMemberHolderBinding.caOrgMember.setAvatar(TextUtils.isEmpty(orgMemberBean.avatar) ? "" :
            orgMemberBean.avatar, String.valueOf(orgMemberBean.name), orgMemberHolderBinding.caOrgMember.
                    getRolesByUserType(orgMemberBean.userType),
        R.drawable.default_logo_head);
    orgMemberHolderBinding.caOrgMember.setVipIconSize(ViewUtils.dp(12));
    orgMemberHolderBinding.tvName.setText(orgMemberBean.name);
    if (TextUtils.isEmpty(orgMemberBean.position)) {
      orgMemberHolderBinding.tvPosition.setVisibility(GONE);
    } else {
      orgMemberHolderBinding.tvPosition.setText(orgMemberBean.position);
      orgMemberHolderBinding.tvPosition.setVisibility(VISIBLE);
    }
    orgMemberHolderBinding.tvIntro.setText(orgMemberBean.intro);
    orgMemberHolderBinding.tvIntro.setTag(orgMemberBean.intro);

    // The contact button shows only for members whose isAuth is 1. Even then it is hidden when
    // UserManager's isOnlyServiceOrg or isServiceOrgNotInWhiteFa returns true.
    if (orgMemberBean.isAuth == 1) {
      if (UserManager.getInstance().isOnlyServiceOrg()
              || UserManager.getInstance().isServiceOrgNotInWhiteFa()) {
        orgMemberHolderBinding.tvContact.setVisibility(GONE);
      } else {
        orgMemberHolderBinding.tvContact.setVisibility(VISIBLE);
        orgMemberHolderBinding.tvContact.setOnClickListener(v -> {
          if (contactListener != null) {
            contactListener.clickContact(orgMemberBean);
          }
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
      }
    } else {
      orgMemberHolderBinding.tvContact.setVisibility(GONE);
    }

    // The ivBottomLine setting here is overridden further down by the isLast check, which has the
    // final say.
    if (!TextUtils.isEmpty(orgMemberBean.intro)) {
      orgMemberHolderBinding.ivBottomLine.setVisibility(VISIBLE);
      orgMemberHolderBinding.ivBottomLineItem.setVisibility(GONE);
      // The intro stays INVISIBLE rather than GONE while its line count is measured at the screen
      // width minus 84dp.
      orgMemberHolderBinding.tvIntro.setVisibility(View.INVISIBLE);
      int lines = TextViewUtils.getTextViewLines(orgMemberHolderBinding.tvIntro, AppUtils.
          getScreenWidth(getContext()) - ViewUtils.dp(84));
      // An intro of fewer than three lines shows in full. Three or more lines are cut to two with
      // a "more" control, so a four-line intro shows two lines until tapped.
      if (lines < 3) {
        orgMemberHolderBinding.tvIntroMore.setVisibility(View.GONE);
      } else {
        orgMemberHolderBinding.tvIntro.setMaxLines(2);
        orgMemberHolderBinding.tvIntroMore.setVisibility(VISIBLE);
      }
      orgMemberHolderBinding.tvIntro.setVisibility(View.VISIBLE);

      // Tapping "more" raises the line limit to 9999 and hides the control, and nothing in this
      // row collapses the intro again.
      orgMemberHolderBinding.tvIntroMore.setOnClickListener((tempView) -> {
        orgMemberHolderBinding.tvIntro.setMaxLines(9999);
        orgMemberHolderBinding.tvIntroMore.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(tempView);
      });
      orgMemberHolderBinding.tvIntro.setVisibility(VISIBLE);
    } else {
      orgMemberHolderBinding.tvIntro.setVisibility(GONE);
      orgMemberHolderBinding.tvIntroMore.setVisibility(GONE);
    }
    // An empty activity description hides the status label; otherwise the description is shown.
    if (TextUtils.isEmpty(orgMemberBean.getActiveDesc())) {
      orgMemberHolderBinding.tvActiveStatus.setVisibility(GONE);
    } else {
      orgMemberHolderBinding.tvActiveStatus.setText(orgMemberBean.getActiveDesc());
      orgMemberHolderBinding.tvActiveStatus.setVisibility(VISIBLE);
    }
    // The communicated marker shows only when isCommunicated is true.
    orgMemberHolderBinding.tvCommunicate.setVisibility(orgMemberBean.isCommunicated ? VISIBLE : GONE);
    orgMemberHolderBinding.ivBottomLine.setVisibility(isLast ? GONE : View.VISIBLE);

    // When the member has an id, the tap opens the user's profile and greys the name and position
    // at once, matching the colours hasBrowsed gives on the next bind. Without an id, only the
    // click is tracked.
    orgMemberHolderBinding.membersItemRootView.setOnClickListener(v -> {
      if (!TextUtils.isEmpty(orgMemberBean.id)) {
        context.startActivity(UserProfileActivity.getIntent(getContext(), orgMemberBean.id));
        orgMemberHolderBinding.tvName.setTextColor(
                ViewUtils.getColor(R.color.black_alpha_30));
        orgMemberHolderBinding.tvPosition.setTextColor(
                ViewUtils.getColor(R.color.black_alpha_30));
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });

    // Browsed members use black_alpha_30 for both name and position. Other members use
    // black_alpha_85 for the name and black_alpha_70 for the position.
    orgMemberHolderBinding.tvName.setTextColor(orgMemberBean.hasBrowsed ?
            ViewUtils.getColor(R.color.black_alpha_30) :
            ViewUtils.getColor(R.color.black_alpha_85));
    orgMemberHolderBinding.tvPosition.setTextColor(orgMemberBean.hasBrowsed ?
            ViewUtils.getColor(R.color.black_alpha_30) :
            ViewUtils.getColor(R.color.black_alpha_70));
    return orgMemberHolderBinding.getRoot();
  }
}
