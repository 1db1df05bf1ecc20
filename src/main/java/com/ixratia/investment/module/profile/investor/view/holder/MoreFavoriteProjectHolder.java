/*
 * Fills one list row from a FavoriteComBean: an avatar built from logo and name, the name, the
 * short description, and a highlights line that shows only when it has text. Clicks go through the
 * rl_interest container, which carries the bean as its tag so the click listener passed to the
 * constructor can tell which row was tapped.
 */
package com.ixratia.investment.module.profile.investor.view.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.FavoriteComBean;
import com.ixratia.investment.widget.CompanyAvatar;

/**
 * 功能：更多项目
 */
public class MoreFavoriteProjectHolder extends BaseLayoutViewHolder<FavoriteComBean> {
    @BindView(R.id.tv_project_highlights)
    TextView tv_project_highlights;

    @BindView(R.id.item_company_avatar)
    CompanyAvatar item_company_avatar;

    @BindView(R.id.tv_user_profile_view_name)
    TextView tv_user_profile_view_name;

    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindView(R.id.rl_interest)
    RelativeLayout rl_interest;

    public MoreFavoriteProjectHolder(Context context, ViewGroup parent, View.OnClickListener onClickListener) {
        super(context, R.layout.view_user_profile_company, parent, onClickListener);
    }

    @Override
    public void bind(FavoriteComBean data) {
        // A null bean returns early and leaves the row's views as an earlier bind left them.
        if (data == null) return;
        item_company_avatar.setAvatar(data.logo, data.name);
        tv_user_profile_view_name.setText(data.name);
        tv_content.setText(data.shortDescription);
        // The tag is set next to the listener so a tap reports this row's bean, and a later bind
        // replaces it with the new bean.
        rl_interest.setTag(data);
        rl_interest.setOnClickListener(itemClickListener);
        // Both branches set visibility because bind can run again with other data, and an empty
        // value after a non-empty one must hide the line again.
        if (TextUtils.isEmpty(data.projectHighlights)) {
            tv_project_highlights.setVisibility(View.GONE);
        } else {
            tv_project_highlights.setVisibility(View.VISIBLE);
            tv_project_highlights.setText(data.projectHighlights);
        }
    }
}
