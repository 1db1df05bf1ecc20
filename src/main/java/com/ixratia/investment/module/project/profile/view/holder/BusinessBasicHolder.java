/*
 * Shows a card of basic company registration data under a fixed header. The constructor inflates
 * holder_business_basic through the base holder, sets the header text, and hides the report-errors
 * link and the divider. bind then copies four string fields of a BusinessBasicInfo into four
 * TextViews.
 */
package com.ixratia.investment.module.project.profile.view.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.BusinessBasicInfo;

public class BusinessBasicHolder extends BaseLayoutViewHolder<BusinessBasicInfo> {

    @BindView(R.id.header_name)
    TextView headerName;
    @BindView(R.id.header_source)
    TextView header_source;
    @BindView(R.id.header_report_errors)
    TextView headerReportErrors;
    @BindView(R.id.divider_block)
    View dividerBlock;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_people_name)
    TextView tvPeopleName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_date)
    TextView tvDate;

    public BusinessBasicHolder(Context context, ViewGroup parent, View.OnClickListener onClickListener) {
        // The header views are used right after this call, so the @BindView fields must already be
        // bound when the base constructor returns.
        super(context, R.layout.holder_business_basic, parent, onClickListener);
        headerName.setText("基本工商信息");
        // An empty string clears any source text the layout defines.
        header_source.setText("");
        headerReportErrors.setVisibility(View.GONE);
        dividerBlock.setVisibility(View.GONE);
    }

    @Override
    public void bind(BusinessBasicInfo basicInfo) {
        // A null bean leaves the previously shown values in place instead of clearing them.
        if (basicInfo == null) {
            return;
        }
        tvCompanyName.setText(basicInfo.name);
        tvPeopleName.setText(basicInfo.operName);
        tvMoney.setText(basicInfo.registCapi);
        tvDate.setText(basicInfo.startDate);
    }
}
