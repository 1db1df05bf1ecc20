/*
 * Displays one active investor as a list row: avatar, name, an organisation-and-position line and
 * one small tag per focus industry. The constructor attaches the shared click listener to the
 * whole row. bind fills the views and attaches the same listener to every tag it creates. The
 * row's tag holds the bean and each tag view's tag holds its industry string.
 */
package com.ixratia.investment.module.industry.view.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ActiveInvestorsBean;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.TagsView;

public class ActiveInvestorHolder extends BaseLayoutViewHolder<ActiveInvestorsBean> {

    @BindView(R.id.iv_header_img)
    CompanyAvatar ivHeaderImg;
    @BindView(R.id.tv_name)
    TextView      tvName;
    @BindView(R.id.tv_company_name)
    TextView      tvCompanyName;
    @BindView(R.id.tagsView)
    TagsView      tagsView;

    public ActiveInvestorHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.holder_active_investors, parent, itemClickListener);
        itemView.setOnClickListener(itemClickListener);
    }

    @Override
    public void bind(ActiveInvestorsBean bean) {
        if (bean == null) {
            return;
        }
        // The bean is stored as the row's tag so the click listener can read which investor was
        // chosen.
        itemView.setTag(bean);
        ivHeaderImg.setAvatar(bean.avatar, bean.orgName, bean.identityRoles, R.drawable.default_logo_circular);
        tvName.setText(bean.name);
        if (!TextUtils.isEmpty(bean.orgName)) {
            StringBuilder sb = new StringBuilder();
            // With orgName "Org" and position "VP" the text becomes "  |  Org  VP"; without an
            // orgName the position is not shown at all, even when present.
            sb.append("  |  ").append(bean.orgName);
            if (!TextUtils.isEmpty(bean.position)) {
                sb.append("  ").append(bean.position);
            }
            tvCompanyName.setText(sb.toString());
        } else {
            tvCompanyName.setText("");
        }

        // Old tags are cleared before the empty check, so an investor with no focus industries
        // shows no leftover tags from a reused row.
        tagsView.removeAllViews();
        String[] focusIndustry = bean.focusIndustry;
        if (focusIndustry == null || focusIndustry.length <= 0) {
            return;
        }
        for (String str : focusIndustry) {
            TextView view = (TextView) ViewUtils.inflate(context, R.layout.view_text_tag);
            // String.valueOf turns a null element into the visible text "null".
            view.setText(String.valueOf(str));
            view.setOnClickListener(itemClickListener);
            view.setTag(str);
            tagsView.addView(view);
        }
    }
}
