/*
 * Shows a company profile's finance phase, investment amount and a funding status line in one row.
 * The funding code picks the status text and also decides whether the phase and amount rows are
 * shown at all. The view fields are filled by BasicInfoViewHolder_ViewBinding before bind can use
 * them.
 */
package com.ixratia.investment.module.project.profile.view.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.module.project.profile.model.CompanyProfile;

public class BasicInfoViewHolder extends BaseViewHolder<CompanyProfile> {
    @BindView(R.id.tv_phase)
    TextView tv_phase;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.money_ll)
    LinearLayout money_ll;
    @BindView(R.id.phase_ll)
    LinearLayout phase_ll;

    public BasicInfoViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.holder_basic_info, parent);
    }

    @Override
    public void bind(CompanyProfile t) {
        // A null or empty finance_phase or invest falls back to a fixed placeholder string, so
        // neither view is left blank.
        tv_phase.setText(TextUtils.isEmpty(t.finance_phase) ? "未提供" : t.finance_phase);
        tv_money.setText(TextUtils.isEmpty(t.invest) ? "未提供" : t.invest);
        // status starts as an empty string, so a funding code outside 0 to 3 clears tv_location
        // instead of leaving text from an earlier bind.
        String status = "";
        switch (t.funding) {
            case 0:
                status = "融资需求未明确";
                break;
            case 1:
                status = "最新获投";
                break;
            case 2:
                status = "正在融资";
                break;
            case 3:
                status = "项目已停止运营";
                break;
        }
        tv_location.setText(status);
        // Codes 0 and 3 hide both rows, and every other code shows them, including codes with no
        // status text. For example, funding 2 shows both rows under its status text.
        if (t.funding == 0 || t.funding == 3) {
            phase_ll.setVisibility(View.GONE);
            money_ll.setVisibility(View.GONE);
        } else {
            phase_ll.setVisibility(View.VISIBLE);
            money_ll.setVisibility(View.VISIBLE);
        }
    }
}
