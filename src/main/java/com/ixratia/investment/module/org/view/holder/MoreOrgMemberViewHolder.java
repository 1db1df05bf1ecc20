/*
 * Fills one row of an institution's member list from an OrgMemberBean: avatar, name, position,
 * status labels, a contact button, and an introduction that may be split into a before part and an
 * after part. bind chooses each part's visibility from the bean and from the signed-in user's role
 * in UserManager. Clicks on the root and on the contact button go to the base holder's
 * itemClickListener with the bean as the view tag. The introduction is formatted by AppUtils using
 * the placeholders map. Both intro text views are then passed to AppUtils.setTextLines together
 * with the shared ll_more view.
 */
package com.ixratia.investment.module.org.view.holder;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.OrgMemberBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

public class MoreOrgMemberViewHolder extends BaseLayoutViewHolder<OrgMemberBean> {
    @BindView(R.id.members_item_root_view)
    RelativeLayout members_item_root_view;

    @BindView(R.id.ca_org_member)
    CompanyAvatar ca_org_member;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_position)
    TextView tv_position;

    @BindView(R.id.tv_communicate)
    TextView tv_communicate;

    @BindView(R.id.tv_active_status)
    TextView tv_active_status;

    @BindView(R.id.iv_bottom_line)
    View iv_bottom_line;

    @BindView(R.id.iv_bottom_line_item)
    View iv_bottom_line_item;

    @BindView(R.id.rl_intro)
    FrameLayout rl_intro;

    @BindView(R.id.tv_description)
    TextView tvSummary;

    @BindView(R.id.tv_description_after)
    TextView tv_description_after;

    @BindView(R.id.tv_contact)
    TextView tv_contact;

    @BindView(R.id.fl_description)
    FrameLayout fl_description;

    @BindView(R.id.fl_description_after)
    FrameLayout fl_description_after;

    @BindView(R.id.ll_brief_root)
    LinearLayout ll_brief_root;

    @BindView(R.id.ll_more)
    LinearLayout ll_more;

    // 动态文字的替换
    private Map<String, String> placeholders = new HashMap<>();

    public MoreOrgMemberViewHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_org_member, parent, listener);
    }


    @Override
    public void bind(OrgMemberBean orgh) {
        // A null bean returns early, and the reused row keeps the previous member's content.
        if (orgh == null) {
            return;
        }

        tv_name.setText(orgh.name);
        if (!TextUtils.isEmpty(orgh.position)) {
            tv_position.setText(orgh.position);
            tv_position.setVisibility(View.VISIBLE);
        } else {
            tv_position.setVisibility(View.GONE);
        }
        // The "communicated" label appears only when isCommunicated is true and is hidden
        // otherwise.
        tv_communicate.setVisibility(orgh.isCommunicated ? View.VISIBLE : View.GONE);

        // The status label shows getActiveDesc only when it returns non-empty text.
        if (TextUtils.isEmpty(orgh.getActiveDesc())) {
            tv_active_status.setVisibility(View.GONE);
        } else {
            tv_active_status.setText(orgh.getActiveDesc());
            tv_active_status.setVisibility(View.VISIBLE);
        }
        //头像 认证标识
        ca_org_member.setAvatar(orgh.avatar == null ? "" : orgh.avatar, String.valueOf(orgh.name),
                ca_org_member.getRolesByUserType(orgh.userType), R.drawable.default_logo_head);
        // The VIP badge on the avatar is sized to 16dp, converted to pixels by ViewUtils.dp.
        ca_org_member.setVipIconSize(ViewUtils.dp(16));

        //联系方式
        if (orgh.isAuth == 1) {
            if (UserManager.getInstance().isOnlyServiceOrg()) {
                tv_contact.setVisibility(View.GONE);
            } else {
                if (UserManager.getInstance().isServiceOrgNotInWhiteFa() || orgh.userType == 0) {
                    tv_contact.setVisibility(View.GONE);
                } else {
                    // The bean is set as the button's tag so the shared listener can identify the
                    // member.
                    tv_contact.setTag(orgh);
                    // The lambda forwards to the shared listener and then reports the click
                    // through SensorsDataAutoTrackHelper.trackViewOnClick.
                    tv_contact.setOnClickListener(v -> {
                        itemClickListener.onClick(v);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    tv_contact.setVisibility(View.VISIBLE);
                }

            }
        } else {
            tv_contact.setVisibility(View.GONE);
        }

        members_item_root_view.setTag(orgh);
        members_item_root_view.setOnClickListener(itemClickListener);


        // Members the user has already browsed get a 30% black name and position. Others get 85%
        // for the name and 70% for the position.
        tv_name.setTextColor(orgh.hasBrowsed ? ViewUtils.getColor(R.color.black_alpha_30) :
                ViewUtils.getColor(R.color.black_alpha_85));

        tv_position.setTextColor(orgh.hasBrowsed ? ViewUtils.getColor(R.color.black_alpha_30) :
                ViewUtils.getColor(R.color.black_alpha_70));

        // These views are reset to the same state on every bind, so a reused row always starts
        // from this layout whatever the previous bean was.
        iv_bottom_line.setVisibility(View.GONE);
        iv_bottom_line_item.setVisibility(View.VISIBLE);
        rl_intro.setVisibility(View.GONE);

        ll_brief_root.setVisibility(View.VISIBLE);
        fl_description.setVisibility(View.VISIBLE);
        fl_description_after.setVisibility(View.VISIBLE);

        // 简介展示
        if (!TextUtils.isEmpty(orgh.intro)) {
            // An intro containing "content_before" or "content_after" is split into two views. A
            // missing before part hides the summary and ll_more. A missing after part hides the
            // second view. For example, an intro with only content_after shows just
            // tv_description_after. An intro with neither marker is passed whole through
            // formatTitle into the summary.
            if (orgh.intro.contains("content_before") || orgh.intro.contains("content_after")) {
                if (orgh.intro.contains("content_before")) {
                    tvSummary.setVisibility(View.VISIBLE);
                    tvSummary.setText(AppUtils.formatContentBefore(context, orgh.intro, placeholders));
                } else {
                    tvSummary.setText("");
                    tvSummary.setVisibility(View.GONE);
                    ll_more.setVisibility(View.GONE);
                }
                if (orgh.intro.contains("content_after")) {
                    tv_description_after.setVisibility(View.VISIBLE);
                    tv_description_after.setText(AppUtils.formatContentAfter(context, orgh.intro, placeholders));
                } else {
                    tv_description_after.setText("");
                    tv_description_after.setVisibility(View.GONE);
                }
            } else {
                tvSummary.setVisibility(View.VISIBLE);
                tvSummary.setText(AppUtils.formatTitle(context, orgh.intro, placeholders));
                tv_description_after.setText("");
                tv_description_after.setVisibility(View.GONE);
            }
            // 展示
            tvSummary.setMovementMethod(LinkMovementMethod.getInstance());
            tvSummary.setLongClickable(false);
            tv_description_after.setMovementMethod(LinkMovementMethod.getInstance());
            tv_description_after.setLongClickable(false);

            // Both calls share ll_more. They differ only in the final flag: false for the summary
            // and true for the after part.
            AppUtils.setTextLines(context, tvSummary, ll_more, orgh, false);
            AppUtils.setTextLines(context, tv_description_after, ll_more, orgh, true);
        } else {
            tvSummary.setVisibility(View.GONE);
            tv_description_after.setVisibility(View.GONE);
            ll_more.setVisibility(View.GONE);
        }
    }
}
