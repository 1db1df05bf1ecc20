/*
 * Card for one of the user's startup projects. bind fills the avatar, name and brief from a
 * CompanyDataData, derives a phase label and a completeness score, and sets which parts are shown
 * or accept clicks according to the item's status string. The row, edit button, phase area and
 * help views all report to the one listener passed in. Their tags carry the item or its ccid so
 * the listener can identify the project. The status checks run in sequence, and later blocks
 * overwrite the visibility and enabled flags set by earlier ones.
 */
package com.ixratia.investment.module.project.startup.holder;

import android.content.Context;
import android.text.TextUtils;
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
import com.ixratia.investment.bean.CompanyDataData;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.CompanyAuditUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class ProjectStartUpViewHolder extends BaseLayoutViewHolder<CompanyDataData> {

    @BindView(R.id.iv_avatar) CompanyAvatar ivAvatar;
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.iv_header_left) ImageView ivHeaderLeft;
    @BindView(R.id.tv_project_edit) TextView tvEdit;
    @BindView(R.id.view_line) View viewLine;
    @BindView(R.id.tv_phase) TextView tvPhase;
    @BindView(R.id.ll_title) LinearLayout ll_title;
    @BindView(R.id.tv_header_hint) TextView tvHeaderHint;
    @BindView(R.id.tv_completeness) TextView tv_completeness;
    @BindView(R.id.tv_project_title) TextView tv_project_title;
    @BindView(R.id.tv_project_brief) TextView tv_project_brief;
    @BindView(R.id.tv_current_status) TextView tv_current_status;

    @BindView(R.id.iv_help) ImageView iv_help;
    @BindView(R.id.ll_help_root) LinearLayout ll_help_root;
    @BindView(R.id.rl_phase) RelativeLayout rl_phase;
    @BindView(R.id.iv_phase_help) ImageView iv_phase_help;

    /**
     * Field initializers run after the superclass constructor returns, so context is read only
     * once the base holder exists. Both colors are resolved once per holder.
     */
    private int grayColor = ContextCompat.getColor(context, R.color.color_939AB8);
    private int blueColor = ContextCompat.getColor(context, R.color.color_3E74CA);

    public ProjectStartUpViewHolder(Context context, ViewGroup parent, View.OnClickListener onClickListener) {
        super(context, R.layout.holder_project_startup, parent, onClickListener);
        // A fixed id on the root view lets the shared listener tell a whole-row click apart from
        // the other views that use it.
        itemView.setId(R.id.holder_project_startup);
    }

    private String getStatusText(String status) {
        if ("INIT".equals(status)) {
            return "我要融资";
        } else if ("CLAIMING".equals(status)) {
            return "项目认领审核中";
        } else if ("AUDITING".equals(status)) {
            return "项目创建审核中";
        } else
            return "";
    }


    @Override
    public void bind(CompanyDataData itemData) {
        if (itemData == null) {
            return;
        }
        // The row's tag holds the whole item, while the edit button's tag holds only ccid. The
        // edit button shown here is hidden again by the review block below.
        itemView.setTag(itemData);
        ivAvatar.setAvatar(1, itemData.logo, itemData.name, AppUtils.toInt(itemData.cid), false);
        tvName.setText(itemData.name);
        tvEdit.setVisibility(View.VISIBLE);
        tvEdit.setOnClickListener(itemClickListener);
        tvEdit.setTag(itemData.ccid);

        // 描述
        tv_project_brief.setText(itemData.brief);

        // 默认显示
        rl_phase.setVisibility(View.VISIBLE);
        // These defaults are overwritten right away by the label check, where an empty label hides
        // both the phase area and the divider.
        viewLine.setVisibility(View.VISIBLE);
        // 融资阶段处理
        String statusText = getStatusText(itemData.status);
        tvPhase.setText(statusText);
        rl_phase.setVisibility(TextUtils.isEmpty(statusText) ? View.GONE : View.VISIBLE);
        viewLine.setVisibility(TextUtils.isEmpty(statusText) ? View.GONE : View.VISIBLE);

        // The enabled flags set here are provisional. The finance block and the review block below
        // decide the final values.
        rl_phase.setOnClickListener(itemClickListener);
        rl_phase.setTag(itemData);
        rl_phase.setEnabled(true);
        itemView.setOnClickListener(itemClickListener);
        itemView.setEnabled(true);

        ll_help_root.setOnClickListener(itemClickListener);
        iv_phase_help.setOnClickListener(itemClickListener);
        iv_phase_help.setTag(itemData);
        // 认领的完整度
        int score = CompanyAuditUtils.companyInfoAuditingStatusScore(itemData.completeIndustry,
            itemData.completeIntroFullName, itemData.completeBP);
        // Writes the score back onto the item, which is also the tag on the row, the phase area
        // and the phase help icon, so click handling sees the value shown on screen.
        itemData.completeScore = score;

        // Only INIT colors the label by score: below 100 it is gray with the help icon, and 100 or
        // above it is blue with no icon. Every other status is gray without the icon.
        if ("INIT".equals(itemData.status)) {
            if (score < 100) {
                tvPhase.setTextColor(grayColor);
                iv_phase_help.setVisibility(View.VISIBLE);
            } else {
                iv_phase_help.setVisibility(View.GONE);
                tvPhase.setTextColor(blueColor);
            }
        } else {
            iv_phase_help.setVisibility(View.GONE);
            tvPhase.setTextColor(grayColor);
        }

        // 融资状态处理
        if ("FINANCE_AUDITING".equals(itemData.status)
            || "FINANCING".equals(itemData.status)) {
            // 融资中的画不可编辑
            tv_current_status.setVisibility(View.VISIBLE);
            // These two statuses get a status line and a disabled phase area. getStatusText
            // returns an empty label for both, so the phase area is already hidden.
            tv_current_status.setText(
                "FINANCE_AUDITING".equals(itemData.status) ? "融资申请审核中"
                    : "融资中");
            rl_phase.setEnabled(false);
        } else {

            tv_current_status.setVisibility(View.GONE);
            rl_phase.setEnabled(true);
        }

        // 我维护的项目不显示融资阶段
        if ("MY_MAINTAIN_PROJECT".equals(itemData.status)) {
            // Runs after the finance block, so it hides the status line even if that block showed
            // it.
            viewLine.setVisibility(View.GONE);
            rl_phase.setVisibility(View.GONE);
            tv_current_status.setVisibility(View.GONE);
        }

        //当前状态是审核中
        if ("CLAIMING" .equals(itemData.status) || "AUDITING" .equals(
            itemData.status)) {
            //“我的项目”入口，不能点击，无编辑按钮
            itemView.setEnabled(false);// 整行不可点击
            // Under review, both the row and the phase area are disabled, the edit button and
            // title row are hidden, and the brief is shown in their place.
            rl_phase.setEnabled(false);
            tvEdit.setVisibility(View.GONE);
            tv_project_brief.setVisibility(View.VISIBLE);
            ll_title.setVisibility(View.GONE);
        } else {
            itemView.setEnabled(true);
            // Repeats the finance check so this branch does not re-enable a financing item. Worked
            // example: FINANCING ends with an empty label, the status line 融资中, rl_phase hidden
            // and disabled, the row enabled, and the edit button visible.
            rl_phase.setEnabled(!"FINANCE_AUDITING".equals(itemData.status)
                && !"FINANCING".equals(itemData.status));
            tvEdit.setVisibility(View.VISIBLE);
            tv_project_brief.setVisibility(View.GONE);
            ll_title.setVisibility(View.VISIBLE);
        }

        // 完整度
        tv_completeness.setText(String.valueOf(score));
        // Badge, hint and colors test the computed score shown just above; a score of 99 gets
        // the medal icon and the incomplete hint.
        if (score < 100) {
            ivHeaderLeft.setImageResource(R.drawable.icon_medal_large);
            tvHeaderHint.setTextColor(
                ContextCompat.getColor(context, R.color.color_939AB8));
            tvHeaderHint.setText("项目信息未完善");
            tv_completeness.setTextColor(
                ContextCompat.getColor(context, R.color.color_525975));
        } else {
            // Each branch sets the icon, hint text, hint color and score color, so a recycled card
            // keeps nothing from its previous item.
            ivHeaderLeft.setImageResource(R.drawable.badge_large);
            tvHeaderHint.setText("项目信息已完善");
            tvHeaderHint.setTextColor(
                ContextCompat.getColor(context, R.color.color_525975));
            tv_completeness.setTextColor(
                ContextCompat.getColor(context, R.color.color_525975));
        }
    }
}
