/*
 * Footer row of the startup project list. It holds one contact button whose taps go to the list's
 * shared listener. bind ignores its item, so the row never changes after construction.
 */
package com.ixratia.investment.module.project.startup.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;

public class ProjectStartUpFooterViewHolder extends BaseLayoutViewHolder<String> {


    @BindView(R.id.tv_contact_secretary)
    View tv_contact_secretary;


    public ProjectStartUpFooterViewHolder(Context context, ViewGroup parent, View.OnClickListener onClickListener) {
        super(context, R.layout.holder_project_startup_footer, parent, onClickListener, false);
        // Wired once in the constructor, because bind is empty. This relies on the view being
        // bound before the superclass constructor returns.
        tv_contact_secretary.setOnClickListener(itemClickListener);
    }

    @Override
    public void bind(String strings) {

    }
}
