/*
 * Lists the people holding posts in a company, one row per entry, under a fixed header. The
 * constructor sets the header and hides the report-errors link and the empty-state image. bind
 * clears the container and, for each entry, inflates the shared view_business_partners row and
 * hides its second line. It shows the job title plus a full-width colon as the label and the name
 * as the value.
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
import com.ixratia.investment.bean.BusinessEmployees;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

public class BusinessEmployeesHolder extends BaseLayoutViewHolder<List<BusinessEmployees>> {

    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.header_name)
    TextView headerName;
    @BindView(R.id.header_report_errors)
    TextView headerReportErrors;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    public BusinessEmployeesHolder(Context context, ViewGroup parent, View.OnClickListener onClickListener) {
        super(context, R.layout.holder_profile_container, parent, onClickListener);
        headerName.setText("任职人员");
        headerReportErrors.setVisibility(View.GONE);
        ivEmpty.setVisibility(View.GONE);
    }

    @Override
    public void bind(List<BusinessEmployees> list) {
        // A null list leaves earlier rows untouched. An empty list clears them and adds none, and
        // the empty image stays hidden.
        if (list == null) {
            return;
        }
        llContainer.removeAllViews();
        for (BusinessEmployees employees : list) {
            View view = ViewUtils.inflate(context, R.layout.view_business_partners);
            TextView tvBusinessFirstText = view.findViewById(R.id.tv_business_first_text);
            TextView tvBusinessFirstValue = view.findViewById(R.id.tv_business_first_value);
            LinearLayout llBusinessSec = view.findViewById(R.id.ll_business_sec);
            // The shared row has two label-value lines. Only the first is filled here, so the
            // second is hidden on every row.
            llBusinessSec.setVisibility(View.GONE);
            // String concatenation turns a null jobTitle into the text null followed by the colon,
            // so the label is never blank.
            tvBusinessFirstText.setText(employees.jobTitle + "：");
            tvBusinessFirstValue.setText(employees.name);
            llContainer.addView(view);
        }
    }
}
