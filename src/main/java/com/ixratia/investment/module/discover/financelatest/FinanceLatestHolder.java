/*
 * Binds one finance entry row and opens the company profile on tap. The row shows the company name
 * and tags, the amount, the investors and a divider. The amount text and the investor container
 * are hidden when their text is empty, so the row shrinks.
 */
package com.ixratia.investment.module.discover.financelatest;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.FinanceLatest;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.widget.LinearFrameLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FinanceLatestHolder extends BaseLayoutViewHolder<FinanceLatest> {


    @BindView(R.id.line_finance_latest)
    View line_finance_latest;
    @BindView(R.id.container_company_tags)
    LinearFrameLayout companyTagsLinearLayout;
    @BindView(R.id.tv_finance_money)
    TextView tv_finance_money;
    @BindView(R.id.tv_investor)
    TextView tv_investor;
    @BindView(R.id.tv_investor_container)
    View tv_investor_container;

    public FinanceLatestHolder(Context context, ViewGroup parent) {
        super(context, R.layout.holder_finance_latest, parent);
    }

    /**
     * INVISIBLE rather than GONE keeps the divider's space, so rows keep the same height whether
     * or not they are last; skipped when the view is not bound.
     */
    public void showLine(boolean isShow) {
        if (line_finance_latest == null) {
            return;
        }
        line_finance_latest.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void bind(FinanceLatest item) {
        if (item == null) {
            return;
        }
        // Reads the tag container's current layout parameters and sets the same object back
        // unchanged.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) companyTagsLinearLayout.getLayoutParams();
        companyTagsLinearLayout.setLayoutParams(layoutParams);
        companyTagsLinearLayout.setListSigns(false, item.name, item.item, false, item.industryMatch);

        if (TextUtils.isEmpty(item.finance)) {
            tv_finance_money.setVisibility(View.GONE);
        } else {
            tv_finance_money.setText(item.finance);
            tv_finance_money.setVisibility(View.VISIBLE);
        }

        // With no investor text, the whole investor container is hidden, not just the text view.
        if (TextUtils.isEmpty(item.investorStr)) {
            tv_investor_container.setVisibility(View.GONE);
        } else {
            tv_investor.setText(item.investorStr);
            tv_investor_container.setVisibility(View.VISIBLE);
            tv_investor.setVisibility(View.VISIBLE);
        }

        // The click listener is replaced on each bind, so a recycled row opens the item it
        // currently shows.
        itemView.setOnClickListener(v -> {
            // Without a ccid the tap does nothing beyond being tracked.
            if (!TextUtils.isEmpty(item.ccid))
                context.startActivity(CompanyProfileV2Activity.instance(context, item.ccid, "investment_list"));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
