/*
 * Shows the description of a ProjectDetailRoundInfo held in a CompanyItem; the title view is bound
 * but left untouched.
 */
package com.ixratia.investment.module.project.projectList.view.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CompanyItem;
import com.ixratia.investment.bean.ProjectDetailRoundInfo;

public class ProjectSetDetailBrifeViewHolder extends BaseLayoutViewHolder<CompanyItem> {

    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_project_brief) TextView tvProjectBrief;

    public ProjectSetDetailBrifeViewHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
        super(context, R.layout.holder_pro_set_brief, parent, clickListener);
    }


    @Override public void bind(CompanyItem companyItem) {
        // A null item or payload returns early, keeping the previous text.
        if (companyItem == null || companyItem.object == null) {
            return;
        }
        // Throws if the payload is some other type.
        ProjectDetailRoundInfo proRound = (ProjectDetailRoundInfo) companyItem.object;
        tvProjectBrief.setText(proRound.desc);
    }
}
