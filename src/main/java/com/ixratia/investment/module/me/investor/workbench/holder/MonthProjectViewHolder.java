/*
 * Renders one ContactProject as a list row. The row shows the logo, name and short description, a
 * line joining industry and current phase, a business-plan badge, the wanted financing amount and
 * round, and lastTime formatted as a message time. On every bind the highlights text is hidden and
 * the time is shown. bind also sets the row's click listener and tags the row with the project, so
 * the listener receives the project through the clicked view.
 */
package com.ixratia.investment.module.me.investor.workbench.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ContactProject;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.widget.CompanyAvatar;

/**
 * 月度项目 列表Holder
 */

public class MonthProjectViewHolder extends BaseLayoutViewHolder<ContactProject> {


    @BindView(R.id.rl_checked)
    RelativeLayout rlChecked;
    @BindView(R.id.iv_logo)
    CompanyAvatar ivLogo;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_bp_identify)
    TextView tvBpIdentify;
    @BindView(R.id.tv_project_highlights)
    TextView tv_project_highlights;
    @BindView(R.id.iv_line)
    View iv_line;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.tv_project_describe)
    TextView tvProjectDescribe;
    @BindView(R.id.tv_detail_info)
    TextView tvDetailInfo;
    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;
    @BindView(R.id.tv_need_amount)
    TextView tvNeedAmount;
    @BindView(R.id.tv_need_phase)
    TextView tvNeedPhase;
    @BindView(R.id.ll_financing)
    LinearLayout llFinancing;
    @BindView(R.id.line_divider)
    View lineDivider;
    @BindView(R.id.cb_checked)
    AppCompatCheckBox cbChecked;
    @BindView(R.id.project_item_root_view)
    LinearLayout projectItemRootView;
    @BindView(R.id.iv_stick)
    ImageView ivStick;
    @BindView(R.id.iv_move)
    ImageView ivMove;
    @BindView(R.id.ll_sort)
    LinearLayout llSort;
    @BindView(R.id.tv_time)
    TextView tvTime;

    public MonthProjectViewHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        // The listener is attached to the row in bind, not here.
        super(context, R.layout.item_project_list_set_holder, parent, itemClickListener);
    }

    @Override
    public void bind(ContactProject project) {
        // A null project returns early and leaves the row as it was.
        if (project == null) return;
        tv_project_highlights.setVisibility(View.GONE);
        tvTime.setVisibility(View.VISIBLE);
        tvTime.setText(TimeUtils.formatTimeOfMsg(project.lastTime));

        // ccid goes through AppUtils.toInt because setAvatar takes it as an int.
        ivLogo.setAvatar(true, 1, project.logo, project.name, AppUtils.toInt(project.ccid), false, 0, false);
        tvProjectName.setText(project.name);
        tvProjectDescribe.setText(project.brief);

        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(project.industry1))
            sb.append(project.industry1);

        // industry1 and the phase description are joined by a middle dot: industry X with phase Y
        // gives X·Y. Either one alone shows by itself, and with neither the line is hidden.
        if (project.currentPhase != null) {
            if (sb.length() != 0)
                sb.append("·");
            sb.append(project.currentPhase.desc);
        }
        tvDetailInfo.setText(sb.toString());
        tvDetailInfo.setVisibility(sb.length() == 0 ? View.GONE : View.VISIBLE);

        sb.setLength(0);
        tvBpIdentify.setVisibility(project.hasBP ? View.VISIBLE : View.GONE);
        // The separator follows the business-plan badge, so it never appears without it.
        iv_line.setVisibility(project.hasBP ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the amount's space in the layout, so the financing line
        // holds its shape with no amount. The round below does the same.
        tvNeedAmount.setVisibility(TextUtils.isEmpty(project.needFinanceAmount) ? View.INVISIBLE : View.VISIBLE);
        tvNeedAmount.setText(project.needFinanceAmount);

        if (project.needPhase != null) {
            tvNeedPhase.setVisibility(View.VISIBLE);
            // The round is shown as its desc after the prefix 融资轮次：.
            tvNeedPhase.setText("融资轮次：" + project.needPhase.desc);
        } else {
            tvNeedPhase.setVisibility(View.INVISIBLE);
        }

        itemView.setOnClickListener(itemClickListener);
        // The tag carries the project to the shared click listener.
        itemView.setTag(project);
    }

}
