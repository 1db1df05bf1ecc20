/*
 * Shows a collapsible section title for project sets. bind writes the set name and hooks up
 * clicks, and setShowStatus swaps the arrow icon on the title's right side.
 */
package com.ixratia.investment.module.project.projectList.view.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ProjectSet;
import com.ixratia.investment.utils.ViewUtils;

public class ProjectSetTitleViewHolder extends BaseLayoutViewHolder<ProjectSet> {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    public ProjectSetTitleViewHolder(Context context, ViewGroup parent,
                                     View.OnClickListener itemClickListener) {
        super(context, R.layout.holder_project_set_title, parent, itemClickListener);
    }

    public void setShowStatus(boolean isShow) {
        // An up arrow while the section is shown, a down arrow while it is collapsed.
        ViewUtils.setCompoundDrawRight(tvTitle, isShow ? R.drawable.icon_basic_up : R.drawable.icon_basic_down);
    }

    @Override
    public void bind(ProjectSet object) {
        if (object == null) {
            return;
        }
        tvTitle.setText(object.name);
        // The click listener gets the ProjectSet back from this tag.
        tvTitle.setTag(object);
        tvTitle.setOnClickListener(itemClickListener);
    }
}
