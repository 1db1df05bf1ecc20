/*
 * Lists a company's registered shareholders under a fixed header, with two labelled lines per
 * shareholder. The constructor sets the header text and hides the report-errors link and the
 * empty-state image. bind clears the container and inflates one view_business_partners row per
 * entry, in list order. The first line gets a fixed type caption with the stockType value, and the
 * second gets a fixed name caption with the name value.
 */
package com.ixratia.investment.module.project.profile.view.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.BusinessPartners;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

public class BusinessPartnersHolder extends BaseLayoutViewHolder<List<BusinessPartners>> {

    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.header_name)
    TextView headerName;
    @BindView(R.id.header_report_errors)
    TextView headerReportErrors;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;


    public BusinessPartnersHolder(Context context, ViewGroup parent, View.OnClickListener onClickListener) {
        super(context, R.layout.holder_profile_container, parent, onClickListener);
        headerName.setText("注册股东");
        headerReportErrors.setVisibility(View.GONE);
        ivEmpty.setVisibility(View.GONE);
    }

    @Override
    public void bind(List<BusinessPartners> list) {
        // A null list keeps the rows from the last bind. An empty list removes them all and leaves
        // only the header.
        if (list == null) {
            return;
        }
        // Clearing first stops rows from piling up across binds: binding 4 entries and then 1 ends
        // with a single row.
        llContainer.removeAllViews();
        for (BusinessPartners partners : list) {
            View view = ViewUtils.inflate(context, R.layout.view_business_partners);
            TextView tvBusinessFirstText = view.findViewById(R.id.tv_business_first_text);
            TextView tvBusinessFirstValue = view.findViewById(R.id.tv_business_first_value);
            TextView tvBusinessSecText = view.findViewById(R.id.tv_business_sec_text);
            TextView tvBusinessSecValue = view.findViewById(R.id.tv_business_sec_value);
            // Unlike in BusinessEmployeesHolder, the second line of the shared row stays visible
            // here, and both lines receive text.
            tvBusinessFirstText.setText("股东类型：");
            tvBusinessFirstValue.setText(partners.stockType);
            tvBusinessSecText.setText("股东名称：");
            tvBusinessSecValue.setText(partners.name);
            llContainer.addView(view);
        }
    }
}
