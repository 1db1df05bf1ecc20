/*
 * Shows the investor's organization as one card inside the same section layout the
 * invested-projects holder uses. The header label is fixed in the constructor, and the
 * error-report and open-all links are hidden. bind builds the card once into an empty llContent
 * and tags it with the InvestorOrg itself for the shared click listener. The stats line is worded
 * according to which of the two counts is non-zero.
 */
package com.ixratia.investment.module.profile.investor.view.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.InvestorOrg;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class InvestorInstitutionalHolder extends BaseLayoutViewHolder<InvestorOrg> {

    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_open_all)
    TextView tvOpenAll;
    @BindView(R.id.header_name)
    TextView headerName;
    @BindView(R.id.header_report_errors)
    TextView headerReportErrors;


    public InvestorInstitutionalHolder(Context context, ViewGroup parentView, View.OnClickListener itemClickListener) {
        super(context, R.layout.holder_investor_had, parentView, itemClickListener);
        // The label is set only here, because bind never changes it.
        headerName.setText("所属机构");
    }

    @Override
    public void bind(InvestorOrg org) {
        if (org == null) return;
        headerReportErrors.setVisibility(View.GONE);
        tvOpenAll.setVisibility(View.GONE);
        // Once the card exists, later binds only hide the links again and keep the first
        // organization's card.
        if (llContent.getChildCount() != 0) return;
        View finance = LayoutInflater.from(context).inflate(R.layout.holder_search_projects, null);
        CompanyAvatar iv_avatar = finance.findViewById(R.id.iv_avatar);
        TextView tv_title = finance.findViewById(R.id.tv_title);
        TextView tv_brief = finance.findViewById(R.id.tv_brief);
        TextView tv_other = finance.findViewById(R.id.tv_other);
        iv_avatar.setAvatar(!TextUtils.isEmpty(org.logo)?1:0,org.logo, org.name, AppUtils.toInt(org.id), false, false);
        tv_title.setText(org.name);
        tv_brief.setText(org.brief);
        tv_brief.setVisibility(TextUtils.isEmpty(org.brief) ? View.GONE : View.VISIBLE);
        tv_brief.setMaxLines(2);
        // The stats line hides only when both counts are zero; otherwise the branches below choose
        // its text. For example, 3 projects and 0 members gives the project-count-only sentence,
        // and both non-zero gives the combined sentence.
        tv_other.setVisibility((org.totalInvestedCom == 0 && org.totalMember == 0) ? View.GONE : View.VISIBLE);
        if (org.totalInvestedCom != 0 && org.totalMember != 0) {
            tv_other.setText(String.format("投资了 %s 个项目，有 %s 位投资人", org.totalInvestedCom, org.totalMember));
        } else if (org.totalInvestedCom != 0 && org.totalMember == 0) {
            tv_other.setText(String.format("投资了 %s 个项目", org.totalInvestedCom));
        } else if (org.totalInvestedCom == 0 && org.totalMember != 0) {
            tv_other.setText(String.format("有 %s 位投资人", org.totalMember));
        }
        tv_other.setTextColor(context.getResources().getColor(R.color.color_2E3242));
        finance.setOnClickListener(itemClickListener);
        // The tag is the whole organization object, whereas the project rows carry an Integer id.
        finance.setTag(org);
        llContent.addView(finance);
    }

}
