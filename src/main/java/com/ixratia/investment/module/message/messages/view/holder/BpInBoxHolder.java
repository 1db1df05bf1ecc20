/*
 * Binds one incoming BP request row to its views. `bind` fills in the sender, the optional
 * position and remark, and the project card through `bindProjectInfo`. It then turns the numeric
 * `type` and `bpReadStatus` into a status label, chooses which of `tv_look` and `iv_look` is
 * shown, and sets whether the BP and project areas are enabled. Finally every clickable view gets
 * the bean as its tag and the same shared click listener, so that listener tells actions apart by
 * the clicked view and reads the item from its tag.
 */
package com.ixratia.investment.module.message.messages.view.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.BpInBoxBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.FlowLayout;

public class BpInBoxHolder extends BaseLayoutViewHolder<BpInBoxBean> {

    @BindView(R.id.ll_bp_in_root)
    LinearLayout  ll_bp_in_root;
    @BindView(R.id.ca_user)
    CompanyAvatar ca_user;
    @BindView(R.id.tv_name)
    TextView      tv_name;
    @BindView(R.id.tv_content)
    TextView      tv_content;
    @BindView(R.id.tv_position)
    TextView      tv_position;
    @BindView(R.id.tv_validity)
    TextView      tv_validity;
    @BindView(R.id.iv_ignore)
    ImageView     iv_ignore;
    @BindView(R.id.tv_remark)
    TextView      tv_remark;
    @BindView(R.id.view_divide)
    View          view_divide;
    @BindView(R.id.tv_bp_name)
    TextView      tv_bp_name;
    @BindView(R.id.ll_bp_look)
    LinearLayout  ll_bp_look;
    @BindView(R.id.tv_look)
    TextView      tv_look;
    @BindView(R.id.iv_look)
    ImageView     iv_look;
    @BindView(R.id.ll_project)
    RelativeLayout     ll_project;
    @BindView(R.id.iv_logo)
    CompanyAvatar      ivLogo;
    @BindView(R.id.tv_project_name)
    TextView           tvProjectName;
    @BindView(R.id.tv_project_describe)
    TextView           tvProjectDescribe;
    @BindView(R.id.fl_tags)
    FlowLayout         flTags;
    @BindView(R.id.tv_project_highlights)
    TextView           tv_project_highlights;


    /**
     * Inflates `item_bp_in_box` through the base holder, which keeps the listener that `bind`
     * later attaches to each clickable view.
     */
    public BpInBoxHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.item_bp_in_box, parent, itemClickListener);
    }

    @Override
    public void bind(BpInBoxBean bpInBoxBean) {
        if (bpInBoxBean == null) {
            return;
        }
        // A null avatar is passed on as an empty string, and the role icon is derived from
        // `userType` by the avatar widget itself.
        ca_user.setAvatar(bpInBoxBean.avatar == null ? "" : bpInBoxBean.avatar, String.valueOf(bpInBoxBean.username),
                this.ca_user.getRolesByUserType(bpInBoxBean.userType), R.drawable.default_logo_head);
        ca_user.setVipIconSize(ViewUtils.dp(12));
        tv_name.setText(bpInBoxBean.username);
        tv_content.setText(bpInBoxBean.projectName);
        if (!TextUtils.isEmpty(bpInBoxBean.position)) {
            tv_position.setVisibility(View.VISIBLE);
            // The dash prefix makes the position read as a suffix to the name, for example
            // "Partner" shows as "-Partner".
            tv_position.setText(String.format("-%s", bpInBoxBean.position));
        } else {
            tv_position.setVisibility(View.GONE);
        }
        // 填充项目
        if (bpInBoxBean.messageProjectVo == null) {
            ll_project.setVisibility(View.GONE);
            view_divide.setVisibility(View.GONE);
        } else {
            ll_project.setVisibility(View.VISIBLE);
            view_divide.setVisibility(View.VISIBLE);
            bindProjectInfo(bpInBoxBean);
        }
        if (TextUtils.isEmpty(bpInBoxBean.bpRemark)) {
            tv_remark.setVisibility(View.GONE);
        } else {
            tv_remark.setVisibility(View.VISIBLE);
            tv_remark.setText(bpInBoxBean.bpRemark);
        }
        tv_bp_name.setText(bpInBoxBean.bpName);
        // The ignore icon carries the bean so the shared listener knows which item to act on.
        iv_ignore.setTag(bpInBoxBean);
        iv_ignore.setOnClickListener(itemClickListener);
        // Only type codes 1 to 5 are handled. For any other value, `tv_validity`, the look views
        // and the enabled flags keep whatever the previously bound item set.
        if (bpInBoxBean.type == 1) {
            tv_validity.setText("申请中");
            tv_look.setVisibility(View.GONE);
            iv_look.setVisibility(View.VISIBLE);
            // Disabling both the BP area and the project card means a pending request cannot open
            // either until it is approved.
            ll_bp_look.setEnabled(false);
            ll_project.setEnabled(false);
        } else if (bpInBoxBean.type == 2) {
            tv_validity.setText("已通过");
            tv_look.setVisibility(View.GONE);
            iv_look.setVisibility(View.VISIBLE);
            ll_bp_look.setEnabled(true);
            ll_project.setEnabled(true);
        } else if (bpInBoxBean.type == 3) {
            tv_validity.setText("被拒绝");
            tv_look.setVisibility(View.VISIBLE);
            iv_look.setVisibility(View.GONE);
            ll_bp_look.setEnabled(false);
            ll_project.setEnabled(false);
        } else if (bpInBoxBean.type == 4) {
            if (bpInBoxBean.bpReadStatus == 1) {
                tv_validity.setText("已通过申请");
            } else {
                // 剩余有效天数不显示为负数
                if (bpInBoxBean.expiredDay < 0) {
                    // The clamp writes back into the bean, so later binds of the same object also
                    // see 0. For example, -3 becomes 0 and shows as "有效期：0天".
                    bpInBoxBean.expiredDay = 0;
                }
                tv_validity.setText(String.format("有效期：%s天", Integer.valueOf(bpInBoxBean.expiredDay)));
            }
            tv_look.setVisibility(View.GONE);
            iv_look.setVisibility(View.VISIBLE);
            ll_bp_look.setEnabled(true);
            ll_project.setEnabled(true);
        } else if (bpInBoxBean.type == 5) {
            if (bpInBoxBean.bpReadStatus == 1) { // 已经通过的申请
                tv_validity.setText("已通过申请");
                ll_bp_look.setEnabled(true);
                ll_project.setEnabled(true);
                tv_look.setVisibility(View.GONE);
                iv_look.setVisibility(View.VISIBLE);
            } else {// 已经过期的申请
                tv_validity.setText("已过期");
                ll_bp_look.setEnabled(false);
                ll_project.setEnabled(false);
                tv_look.setVisibility(View.VISIBLE);
                iv_look.setVisibility(View.GONE);
            }
        }
        // All four clickable views share one listener. Views disabled above still get the tag and
        // listener, but a disabled view does not deliver clicks.
        ll_bp_in_root.setTag(bpInBoxBean);
        ll_bp_in_root.setOnClickListener(itemClickListener);
        tv_look.setTag(bpInBoxBean);
        tv_look.setOnClickListener(itemClickListener);
        ll_project.setTag(bpInBoxBean);
        ll_project.setOnClickListener(itemClickListener);
        ll_bp_look.setTag(bpInBoxBean);
        ll_bp_look.setOnClickListener(itemClickListener);
    }


    /**
     * Called only when `messageProjectVo` is non-null, so the field accesses below need no further
     * null check.
     */
    private void bindProjectInfo(BpInBoxBean bpInBoxBean) {
        ivLogo.setRadius(8);
        ivLogo.setAvatar(false, 1,
                bpInBoxBean.messageProjectVo.projectLogo == null ? null : bpInBoxBean.messageProjectVo.projectLogo,
                bpInBoxBean.messageProjectVo.projectName, AppUtils.toInt(bpInBoxBean.messageProjectVo.cid),
                false, 0, false);
        ivLogo.setTextSize(16.0F);
        // Tags from a previously bound item must be cleared first, otherwise recycled rows would
        // pile up chips.
        flTags.removeAllViews();
        if (bpInBoxBean.messageProjectVo.projectTags != null && bpInBoxBean.messageProjectVo.projectTags.size() > 0) {
            // The layout is shown whenever the list is non-empty, even if no tag passes the length
            // filter below and it ends up with no children.
            flTags.setVisibility(View.VISIBLE);
            // 最多显示 3 个长度小于 7 的标签
            for (int i = 0; i < bpInBoxBean.messageProjectVo.projectTags.size(); i++) {
                if (bpInBoxBean.messageProjectVo.projectTags.get(i).length() < 7 && flTags.getChildCount() < 3) {
                    flTags.addView(createTagView(bpInBoxBean.messageProjectVo.projectTags.get(i)));
                } else if (flTags.getChildCount() > 2) {
                    break;
                }
            }
        } else {
            flTags.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(bpInBoxBean.messageProjectVo.projectName)) {
            tvProjectName.setVisibility(View.GONE);
        } else {
            tvProjectName.setText(bpInBoxBean.messageProjectVo.projectName);
            tvProjectName.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(bpInBoxBean.messageProjectVo.projectBrief)) {
            tvProjectDescribe.setVisibility(View.GONE);
        } else {
            tvProjectDescribe.setText(bpInBoxBean.messageProjectVo.projectBrief);
            tvProjectDescribe.setVisibility(View.VISIBLE);
        }
        // Visibility depends on whether `lightWard` is empty, but the text is set regardless.
        // `Html.fromHtml` renders any markup in it as styled text.
        tv_project_highlights.setVisibility(TextUtils.isEmpty(bpInBoxBean.messageProjectVo.lightWard) ? View.GONE : View
                .VISIBLE);
        tv_project_highlights.setText(Html.fromHtml(String.valueOf(bpInBoxBean.messageProjectVo.lightWard)));
    }

    /**
     * Builds one wrap-content tag chip in 11sp text with dp-based padding, using the holder's
     * `context`.
     */
    private TextView createTagView(String str) {
        TextView textView = new TextView(context);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup
                .LayoutParams.WRAP_CONTENT));
        textView.setText(str);
        textView.setTextSize(11);
        textView.setPadding(ViewUtils.dp(6), ViewUtils.dp(1), ViewUtils.dp(6), ViewUtils.dp(1));
        textView.setTextColor(Color.parseColor("#99000000"));
        textView.setBackgroundResource(R.drawable.bg_000000_a8_r_2);
        return textView;
    }
}
