/*
 * Renders one project set in a list: its name and its project count, plus a delete icon that
 * setManagerStatus shows only in manager mode. The ProjectSet is stored as the tag of the row
 * layout, so the shared click listener can identify the tapped set.
 */
package com.ixratia.investment.module.project.projectList.view.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ProjectSet;

public class ProjectSetInfoViewHolder extends BaseLayoutViewHolder<ProjectSet> {

    @BindView(R.id.tv_name)
    TextView    tvName;
    @BindView(R.id.tv_count)
    TextView    tvCount;
    @BindView(R.id.iv_line)
    ImageView   ivLine;
    @BindView(R.id.iv_delete)
    ImageView   ivDelete;
    @BindView(R.id.rl_pro_set)
    RelativeLayout rlProSet;

    public ProjectSetInfoViewHolder(Context context, ViewGroup parent,
                                    View.OnClickListener itemClickListener) {
        super(context, R.layout.holder_project_set_info, parent, itemClickListener);
    }

    /**
     * bind never touches the delete icon, so callers set this for each row; otherwise a recycled
     * row keeps its last visibility.
     */
    public void setManagerStatus(boolean isManager) {
        ivDelete.setVisibility(isManager ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bind(ProjectSet object) {
        if (object == null) {
            return;
        }
        tvName.setText(object.name);
        // The click listener reads the tapped ProjectSet from this tag.
        rlProSet.setTag(object);
        rlProSet.setOnClickListener(itemClickListener);
        // A collectStatus of 1 takes the count from projectNum, and any other value takes it from
        // proCount; e.g. status 1 with projectNum 12 shows "共12个项目".
        if (object.collectStatus == 1) {
            tvCount.setText(String.format("共%d个项目", object.projectNum));
        } else {
            tvCount.setText(String.format("共%d个项目", object.proCount));
        }
    }
}
