/*
 * Fills one list row from a CurrentProject: avatar, name, industry tag, a marker shown when
 * isHasBp is true, brief, and funding phase with amount. Views are bound by field annotations
 * against the row layout given to the base holder. The click listener is attached to the whole row
 * and to the industry tag.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.content.Context;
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
import com.ixratia.investment.bean.CurrentProject;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.widget.CompanyAvatar;

/**
 * @description: 更多机构介绍页--机构在投项目Holder
 */

public class ServiceOrgMoreCurrentProjectsHolder extends BaseLayoutViewHolder<CurrentProject> {

    @BindView(R.id.iv_avatar)
    CompanyAvatar ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_bp)
    TextView tvBp;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.tv_brief)
    TextView tvBrief;
    @BindView(R.id.tv_phase)
    TextView tvPhase;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;

    public ServiceOrgMoreCurrentProjectsHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        // All rows built by this holder use the same layout resource, which must contain every
        // bound id.
        super(context, R.layout.item_selection_innestment, parent, listener);
    }

    @Override
    public void bind(CurrentProject currentProject) {

        // A null item leaves the row showing whatever it held before, since no view is reset.
        if (currentProject == null) {
            return;
        }
        // Avatar mode is 1 when the logo string is non-empty and 0 otherwise; the name is also
        // passed, and the company id is converted with AppUtils.toInt.
        ivAvatar.setAvatar(!TextUtils.isEmpty(currentProject.getLogo()) ? 1 : 0, currentProject.getLogo(), currentProject.getName(),
                AppUtils.toInt(currentProject.getCid()), false);
        tvName.setText(currentProject.getName());
        tvTag.setText(currentProject.getIndustry());
        // The industry text is also stored as the tag view's tag, so a click handler can read
        // which industry was tapped.
        tvTag.setTag(currentProject.getIndustry());
        // Hidden for an empty or null industry so no blank label takes space.
        tvTag.setVisibility(TextUtils.isEmpty(currentProject.getIndustry()) ? View.GONE : View.VISIBLE);
        tvTag.setOnClickListener(itemClickListener);
        tvBp.setVisibility(currentProject.isHasBp() ? View.VISIBLE : View.GONE);
        tvBrief.setText(currentProject.getBrief());
        // Phase and amount are shown or hidden together, keyed on the phase alone, so a project
        // with an amount but no phase shows neither.
        if (TextUtils.isEmpty(currentProject.getPhaseView())){
            tvPhase.setVisibility(View.GONE);
            tvMoney.setVisibility(View.GONE);
        }else {
            tvPhase.setVisibility(View.VISIBLE);
            tvMoney.setVisibility(View.VISIBLE);
            tvPhase.setText("融资需求："+currentProject.getPhaseView());
            tvMoney.setText(currentProject.getAmount());
        }
        itemView.setOnClickListener(itemClickListener);
        // The row's tag holds the project so the click listener can recover it with getTag.
        itemView.setTag(currentProject);
    }
}
