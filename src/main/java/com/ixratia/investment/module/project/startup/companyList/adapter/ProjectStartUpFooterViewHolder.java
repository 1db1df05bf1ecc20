/*
 * Shows the list footer row, whose single contact view passes clicks to the shared listener; bind
 * ignores its data.
 */
package com.ixratia.investment.module.project.startup.companyList.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;

class ProjectStartUpFooterViewHolder extends BaseViewHolder<String> {

    @BindView(R.id.tv_contact_secretary)
    View tv_contact_secretary;

    ProjectStartUpFooterViewHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
        super(context, R.layout.holder_project_startup_footer, parent, clickListener, false);
        // This uses the listener field filled in by the base constructor, and the bound view must
        // exist by this point.
        tv_contact_secretary.setOnClickListener(this.clickListener);
    }

    @Override
    public void bind(String data) {
    }
}
