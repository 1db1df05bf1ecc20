/*
 * Shows a company's team members as a titled block with one inflated row per member. The
 * constructor sets the block's title once. bind fills ll_container with a row per Team, hiding the
 * position together with its divider line, and the intro, when those fields are empty. Rows are
 * added only while the container is empty, so once it is filled, later binds keep the first rows
 * even when given a different list. An empty or null list leaves the block untouched.
 */
package com.ixratia.investment.module.project.profile.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.bean.Team;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

public class TeamMembersViewHolder extends BaseViewHolder<List<Team>> {

    @BindView(R.id.ll_container)
    LinearLayout ll_container;

    public TeamMembersViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.holder_ll_container, parent);
        TextView tv_title = ButterKnife.findById(itemView, R.id.tv_title);
        tv_title.setText("团队成员");
    }

    @Override
    public void bind(List<Team> teams) {
        if (!CollectionUtils.isEmpty(teams)) {
            // Stops a second set of rows from being added when the same holder is bound again.
            if (ll_container.getChildCount() <= 0) {
                ll_container.removeAllViews();
                for (Team team : teams) {
                    View view = ViewUtils.inflate(context, R.layout.holder_inner_team_member);
                    TextView tv_name = (TextView) ButterKnife.findById(view, R.id.tv_name);
                    TextView tv_position = (TextView) ButterKnife.findById(view, R.id.tv_position);
                    TextView tv_content = (TextView) ButterKnife.findById(view, R.id.tv_content);
                    ImageView line_img = (ImageView) ButterKnife.findById(view, R.id.line_img);
                    tv_name.setText(team.name);
                    // The position text and the divider image are hidden or shown together, so a
                    // member without a position has no stray line.
                    if (TextUtils.isEmpty(team.position)) {
                        tv_position.setVisibility(View.GONE);
                        line_img.setVisibility(View.GONE);
                    } else {
                        tv_position.setVisibility(View.VISIBLE);
                        line_img.setVisibility(View.VISIBLE);
                        tv_position.setText(team.position);
                    }
                    if (TextUtils.isEmpty(team.intro)) {
                        tv_content.setVisibility(View.GONE);
                    } else {
                        tv_content.setVisibility(View.VISIBLE);
                        tv_content.setText(team.intro);
                    }
                    // Each row fills the container's width and takes its own height.
                    ll_container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
        }
    }
}
