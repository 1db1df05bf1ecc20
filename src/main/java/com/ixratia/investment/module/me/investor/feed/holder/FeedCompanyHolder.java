/*
 * Binds one related project to holder_same_projects: an avatar built from logo and name, the name,
 * the brief and a line of counts. The click listener is attached once in the constructor, and bind
 * only refreshes the tag, so a recycled row reports the project it currently shows.
 */
package com.ixratia.investment.module.me.investor.feed.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.bean.InitProjectRelated;
import com.ixratia.investment.widget.CompanyAvatar;

/**
 * Related project row (holder_same_projects); the rl_feed_project row carries the project as its
 * tag and opens the company page through the list's listener.
 */
public class FeedCompanyHolder extends BaseViewHolder<InitProjectRelated> {
    private final CompanyAvatar ivAvatar;
    private final View rlFeedProject;
    private final TextView tvBrief;
    private final TextView tvName;
    private final TextView tvNum;

    public FeedCompanyHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_same_projects, parent, listener, false);
        ivAvatar = itemView.findViewById(R.id.iv_avatar);
        rlFeedProject = itemView.findViewById(R.id.rl_feed_project);
        tvBrief = itemView.findViewById(R.id.tv_brief);
        tvName = itemView.findViewById(R.id.tv_name);
        tvNum = itemView.findViewById(R.id.tv_num);
        rlFeedProject.setOnClickListener(listener);
    }

    @Override
    public void bind(InitProjectRelated project) {
        // A null project leaves the previous binding in place, including the old tag.
        if (project == null) return;
        rlFeedProject.setTag(project);
        ivAvatar.setAvatar(project.logo, project.name);
        tvName.setText(project.name);
        tvBrief.setText(project.brief);
        // For example, counts 3, 1 and 20 give "收藏 3 · 约谈 1 · 浏览 20". The %d conversions need
        // integer-typed counts.
        tvNum.setText(String.format("收藏 %d · 约谈 %d · 浏览 %d", project.collectCount, project.contactCount, project.viewCount));
    }
}
