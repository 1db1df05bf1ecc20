/*
 * Binds one MainEntrepreneurInvestorListData item to an investor row: avatar and name, visit time,
 * activity status, an org/position line, an intro reason, an org card with a project count, and a
 * send-BP button. bind fills each view from the item and sets its visibility on both branches,
 * because reused holders would otherwise keep the previous item's state. It then stores the item
 * as the tag of the root, send-BP and org views and gives all three the listener passed to the
 * constructor, so that one listener tells them apart by view and reads the item from the tag.
 */
package com.ixratia.investment.module.chance.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.MainEntrepreneurInvestorListData;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.MediumBoldTextView;

/**
 * description: 投资人列表项，展示投资人、所属机构及发送BP入口
 */

public class MainEntrepreneurProjectHolder extends BaseLayoutViewHolder<MainEntrepreneurInvestorListData> {

    @BindView(R.id.rl_root_entrepreneur)
    RelativeLayout rl_root_entrepreneur;

    @BindView(R.id.ca_user_logo)
    CompanyAvatar ca_user_logo;

    @BindView(R.id.tv_user_name)
    MediumBoldTextView tv_user_name;

    @BindView(R.id.tv_send_bp)
    MediumBoldTextView tv_send_bp;

    @BindView(R.id.tv_org_position)
    TextView tv_org_position;

    @BindView(R.id.ll_intro_reason)
    LinearLayout ll_intro_reason;

    @BindView(R.id.tv_intro_reason)
    TextView tv_intro_reason;

    @BindView(R.id.ca_org_logo)
    CompanyAvatar ca_org_logo;

    @BindView(R.id.tv_org_name)
    TextView tv_org_name;

    @BindView(R.id.view_back_line)
    View view_back_line;

    @BindView(R.id.tv_investment_pro_num)
    TextView tv_investment_pro_num;

    @BindView(R.id.rl_org_root)
    RelativeLayout rl_org_root;


    @BindView(R.id.view_separate)
    View view_separate;

    @BindView(R.id.tv_active_status)
    TextView tv_active_status;

    @BindView(R.id.tv_communicated)
    TextView tv_communicated;

    @BindView(R.id.tv_time)
    TextView tv_time;

    public MainEntrepreneurProjectHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.item_main_entrepreneur_project, parent, itemClickListener);
    }

    @Override
    public void bind(MainEntrepreneurInvestorListData data) {
        // With null data nothing is reset, so the row keeps whatever the previous bind put there.
        if (data == null) {
            return;
        }


        // A null avatar becomes an empty string, while String.valueOf turns a null name into the
        // text "null"; the role badge comes from userType.
        ca_user_logo.setAvatar(data.avatar != null ? data.avatar : "", String.valueOf(data.name), ca_user_logo.getRolesByUserType(data.userType), R.drawable.default_logo_head);
        ca_user_logo.setVipIconSize(ResourceUtils.dp(15));
        tv_user_name.setText(data.name);
        if (TextUtils.isEmpty(data.checkTime)) {
            tv_time.setVisibility(View.GONE);
        } else {
            tv_time.setText(data.checkTime);
            tv_time.setVisibility(View.VISIBLE);
        }
        // The empty check runs before hideActiveDesc, and either condition hides the status.
        if (TextUtils.isEmpty(data.getActiveDesc())) {
            tv_active_status.setVisibility(View.GONE);
        } else if (data.hideActiveDesc) {
            tv_active_status.setVisibility(View.GONE);
        } else {
            tv_active_status.setText(data.getActiveDesc());
            tv_active_status.setVisibility(View.VISIBLE);
        }
        tv_communicated.setVisibility(data.isCommunicated ? View.VISIBLE : View.GONE);
        // Four cases: both empty hides the line; only position shows the position; only orgName
        // shows the org; both give "org - position", e.g. "ABC Capital" and "Partner" become "ABC
        // Capital - Partner".
        if (TextUtils.isEmpty(data.orgName)) {
            if (TextUtils.isEmpty(data.position)) {
                tv_org_position.setVisibility(View.GONE);
            } else {
                tv_org_position.setVisibility(View.VISIBLE);
                tv_org_position.setText(data.position);
            }
        } else {
            tv_org_position.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(data.position)) {
                tv_org_position.setText(data.orgName);
            } else {
                tv_org_position.setText(String.format("%s - %s", data.orgName, data.position));
            }
        }

        // The org card needs both a nonzero orgId and a non-empty orgName; its tag and listener
        // are still set further down in either case.
        rl_org_root.setVisibility(data.orgId != 0 && !TextUtils.isEmpty(data.orgName) ? View.VISIBLE : View.GONE);

        if (TextUtils.isEmpty(data.reason)) {
            ll_intro_reason.setVisibility(View.GONE);
        } else {
            ll_intro_reason.setVisibility(View.VISIBLE);
            tv_intro_reason.setText(data.reason);
        }
        // The second argument is 1 when an orgLogo string is present and 0 otherwise.
        ca_org_logo.setAvatar(false, !TextUtils.isEmpty(data.orgLogo) ? 1 : 0, data.orgLogo, data.orgName, AppUtils.toInt(data.orgId), false, 0);
        ca_org_logo.setTextSize(11);

        // The cut-off is 12 characters when AppUtils.isEnWord accepts the name, otherwise 6; e.g.
        // a 9-character non-English name gives 9 > 6, so its first 6 characters plus "..." are
        // shown.
        int contentLength = AppUtils.isEnWord(data.orgName) ? 12 : 6;
        if (!TextUtils.isEmpty(data.orgName)) {
            if (data.orgName.length() > contentLength) {
                tv_org_name.setText(String.format("%s...", data.orgName.substring(0, contentLength)));
            } else {
                tv_org_name.setText(data.orgName);
            }
        } else {
            tv_org_name.setText("");
        }
        // With orgInvestEntCount 5 the text reads "已投5个项目".
        tv_investment_pro_num.setText(String.format("已投%d个项目", data.orgInvestEntCount));

        // The tag must be set for the shared listener to find the item behind a root-row click.
        rl_root_entrepreneur.setTag(data);
        rl_root_entrepreneur.setOnClickListener(itemClickListener);

        //只是服务机构，或既是创业者又是服务机构且为白名单FA时，不显示发送BP按钮
        if (UserManager.getInstance().isOnlyServiceOrg() || (UserManager.getInstance().isStartUpAndService() && UserManager.getInstance().isWhiteFa())) {
            tv_send_bp.setVisibility(View.GONE);
        } else {
            tv_send_bp.setVisibility(View.VISIBLE);
            tv_send_bp.setTag(data);
            tv_send_bp.setOnClickListener(itemClickListener);
        }
        rl_org_root.setTag(data);
        rl_org_root.setOnClickListener(itemClickListener);
        // The separator is hidden at layout positions 0 and 6 and shown everywhere else; the
        // position is read when bind runs.
        view_separate.setVisibility(getLayoutPosition() == 0 || getLayoutPosition() == 6 ? View.GONE : View.VISIBLE);

        // Browsed items dim the name and the org line to black_alpha_30, and unbrowsed items use
        // black_alpha_85.
        tv_user_name.setTextColor(data.hasBrowsed ? ResourceUtils.getColor(R.color.black_alpha_30) : ResourceUtils.getColor(R.color.black_alpha_85));
        tv_org_position.setTextColor(data.hasBrowsed ? ResourceUtils.getColor(R.color.black_alpha_30) : ResourceUtils.getColor(R.color.black_alpha_85));

    }


}
