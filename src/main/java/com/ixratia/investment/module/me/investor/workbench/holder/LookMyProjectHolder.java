/*
 * Shows one entry in a list of people who viewed a project. Each entry has the viewer's avatar,
 * the viewed project name, the time of the last view, and the viewer's name, company and position,
 * plus a marker when isCommunicate is set. bind rewrites each view on every call and tags the row
 * with the bean for the click listener passed in.
 */
package com.ixratia.investment.module.me.investor.workbench.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ViewMyProjectBean;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;

/**
 * 谁查看了我的项目
 */

public class LookMyProjectHolder extends BaseLayoutViewHolder<ViewMyProjectBean> {

    @BindView(R.id.iv_header_img)
    CompanyAvatar ivHeaderImg;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_position)
    TextView tvCompanyPosition;
    @BindView(R.id.tv_communicate)
    TextView tvCommunicate;
    @BindView(R.id.iv_line)
    ImageView iv_line;

    public LookMyProjectHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_view_look_my_project, parent, listener);
        // The row forwards clicks to the listener, and the tag set in bind identifies the item.
        itemView.setOnClickListener(listener);
    }

    @Override
    public void bind(ViewMyProjectBean item) {
        // A null item returns early, leaving the previous content in place.
        if (item == null) {
            return;
        }
        itemView.setTag(item);
        // GONE rather than INVISIBLE lets the layout close up when there is no marker.
        tvCommunicate.setVisibility(item.isCommunicate? View.VISIBLE:View.GONE);
        ivHeaderImg.setAvatar(item.avatar, item.name,  item.identityRoles,R.drawable.default_logo_circular);
        ivHeaderImg.setVipIconSize(ViewUtils.dp(16));
        // The isEmpty check stops the concatenation from turning a null into the text "null". The
        // name and company lines below do the same.
        tvProjectName.setText(!TextUtils.isEmpty(item.projectName) ? (item.projectName + "") : "");
        tvTime.setText(TimeUtils.formatTimeOfMsg(item.lastTime));
        tvName.setText(!TextUtils.isEmpty(item.name) ? (item.name + "") : "");

        if (!TextUtils.isEmpty(item.investorEntityName)) {
            tvCompanyName.setText(item.investorEntityName + "");
        } else {
            tvCompanyName.setText(("") + "");
        }

        if (!TextUtils.isEmpty(item.investorPosition)) {
            // 公司 职位切换
            iv_line.setVisibility(!TextUtils.isEmpty(item.investorEntityName) ? View.VISIBLE : View.GONE);
            tvCompanyPosition.setText(item.investorPosition + "");
        } else {
            tvCompanyPosition.setText(("") + "");
            // Hiding it here also clears a separator left visible by a previous bind of a recycled
            // row.
            iv_line.setVisibility(View.GONE);
        }
    }
}
