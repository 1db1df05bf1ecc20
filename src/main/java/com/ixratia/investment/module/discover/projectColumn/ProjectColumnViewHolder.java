/*
 * Binds one project column to a row. Glide loads the head picture with a placeholder, the name and
 * album count fill the texts, and the "new" marker shows only when hasNew is set. The holder
 * stores its item and sets itself as the row's tag, which is how ProjectColumnFragment.onClick
 * finds the clicked column.
 */
package com.ixratia.investment.module.discover.projectColumn;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ProjectColumnData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ProjectColumnViewHolder extends BaseLayoutViewHolder<ProjectColumnData> {

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_description)
    TextView tv_description;
    @BindView(R.id.tv_has_new)
    View tv_has_new;

    /**
     * Public so the fragment's click handler can read the bound item; it is replaced on every
     * bind.
     */
    public ProjectColumnData data;

    public ProjectColumnViewHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
        super(context, R.layout.holder_project_column, parent, clickListener);
    }

    @Override
    public void bind(ProjectColumnData data) {
        this.data = data;
        itemView.setTag(this);
        itemView.setId(R.id.holder_project_column);
        Glide.with(context)
                .load(data.headPic)
                .apply(new RequestOptions().placeholder(R.drawable.bg_project_column))
                .into(imageView);
        tv_title.setText(data.name);
        // For example, proSetCount 5 gives 共5个专辑; %d needs an integral count.
        tv_description.setText(String.format("共%d个专辑", data.proSetCount));
        // GONE rather than INVISIBLE, so the hidden marker takes no space in the row.
        tv_has_new.setVisibility(data.hasNew ? View.VISIBLE : View.GONE);
    }
}
