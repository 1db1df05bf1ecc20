/*
 * Shows one CheckStateData company as a list row with its avatar, name, brief and tags. It
 * attaches the item to the claim button so the shared click listener can tell which company was
 * picked.
 */
package com.ixratia.investment.module.project.startup.submit.claim.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.bean.CheckStateData;
import com.ixratia.investment.widget.CompanyAvatar;

class CompanyClaimHolder extends BaseViewHolder<CheckStateData> {

    @BindView(R.id.iv_avatar)
    CompanyAvatar iv_avatar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_description)
    TextView tv_description;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.tv_claim)
    TextView tv_claim;

    CompanyClaimHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
        super(context, R.layout.holder_company_claim, parent, clickListener, false);
    }

    @Override
    public void bind(CheckStateData bean) {
        // With a null bean, no view is changed and no listener is attached.
        if (bean != null) {
            iv_avatar.setAvatar(1, bean.logo, bean.name,
                CompanyAvatar.getRandomColor(bean.cid));
            tv_name.setText(bean.name);
            tv_description.setText(bean.brief);
            // Visibility is set in both branches, so a row that is bound again with tags after one
            // without them shows the tag view again.
            if (TextUtils.isEmpty(bean.tags)) {
                tv_tag.setVisibility(View.GONE);
            } else {
                tv_tag.setVisibility(View.VISIBLE);
                tv_tag.setText(bean.tags);
            }
            // The listener receives only the clicked view, so the bean is stored as that view's
            // tag.
            tv_claim.setTag(bean);
            tv_claim.setOnClickListener(clickListener);
        }
    }
}
