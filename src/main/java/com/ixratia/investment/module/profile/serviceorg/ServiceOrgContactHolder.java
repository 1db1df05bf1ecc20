/*
 * Fills the organization's contact block with phone, email and address rows inflated from a
 * separate layout, hiding each label and value pair whose value is empty. The report-errors header
 * is wired on every bind before the null check, so it is set even when there is no data. Rows are
 * added only while the container is empty, so the first non-null profile bound decides the content
 * and later binds keep it.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.bean.ServiceOrgProfile;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;

public class ServiceOrgContactHolder extends BaseLayoutViewHolder<ServiceOrgProfile> {

    @BindView(R.id.header_report_errors)
    TextView headerReportErrors;

    @BindView(R.id.header_name)
    TextView headerName;

    @BindView(R.id.divider_block)
    View dividerBlock;

    @BindView(R.id.header_source)
    TextView headerSource;

    @BindView(R.id.view_line_h)
    View viewLineH;

    @BindView(R.id.ll_content)
    LinearLayout llContent;

    @BindView(R.id.tv_open_all)
    TextView tvOpenAll;

    public ServiceOrgContactHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_investor_had, parent, listener);
        headerName.setText("联系方式及地址");
    }

    @Override
    public void bind(ServiceOrgProfile data) {
        // This block never shows the expand-all link that the shared holder layout carries, so it
        // is hidden on each bind.
        tvOpenAll.setVisibility(View.GONE);
        // Looks up the AGENCY_ADDRESS entry. If it is absent, an entry is built from correctMc,
        // and if both are missing the header is hidden and its tag is null.
        FeedbackDict feedBackDict = UserManager.getInstance().getFeedBackDict("AGENCY_ADDRESS");
        if (feedBackDict == null && correctMc != null) {
            feedBackDict = new FeedbackDict();
            feedBackDict.canCorrect = correctMc.canCorrect;
            feedBackDict.subType = correctMc.mc;
        }
        headerReportErrors.setVisibility(feedBackDict != null && feedBackDict.canCorrect ? View.VISIBLE : View.GONE);
        headerReportErrors.setTag(feedBackDict);
        headerReportErrors.setOnClickListener(this.itemClickListener);
        if (data == null) {
            return;
        }
        // Stops a second set of rows being appended when the holder is bound again. The rows from
        // the first bind stay even if the new profile differs.
        if (llContent.getChildCount() != 0) {
            return;
        }
        View view = ViewUtils.inflate(context, R.layout.holder_service_org_contact);
        TextView tvPhone = (TextView) view.findViewById(R.id.tv_phone);
        TextView tvPhoneText = (TextView) view.findViewById(R.id.tv_phone_text);
        TextView tvEmail = (TextView) view.findViewById(R.id.tv_email);
        TextView tvEmailText = (TextView) view.findViewById(R.id.tv_email_text);
        TextView tvAddress = (TextView) view.findViewById(R.id.tv_address);
        TextView tvAddressText = (TextView) view.findViewById(R.id.tv_address_text);

        // Label and value are hidden together so an empty field leaves no stray label. The same
        // rule repeats for email and address.
        if (TextUtils.isEmpty(data.getPhone())) {
            tvPhone.setVisibility(View.GONE);
            tvPhoneText.setVisibility(View.GONE);
        } else {
            tvPhone.setVisibility(View.VISIBLE);
            tvPhoneText.setVisibility(View.VISIBLE);
            tvPhoneText.setText(data.getPhone());
        }

        if (TextUtils.isEmpty(data.getEmail())) {
            tvEmail.setVisibility(View.GONE);
            tvEmailText.setVisibility(View.GONE);
        } else {
            tvEmail.setVisibility(View.VISIBLE);
            tvEmailText.setVisibility(View.VISIBLE);
            tvEmailText.setText(data.getEmail());
        }

        if (TextUtils.isEmpty(data.getAddress())) {
            tvAddress.setVisibility(View.GONE);
            tvAddressText.setVisibility(View.GONE);
        } else {
            tvAddress.setVisibility(View.VISIBLE);
            tvAddressText.setVisibility(View.VISIBLE);
            tvAddressText.setText(data.getAddress());
        }

        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the inflated rows span the
        // container and grow to fit their text.
        llContent.addView(view, -1, -2);
    }
}
