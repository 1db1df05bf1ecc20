/*
 * Shows one shareholder row: name, avatar, ownership ratio and invested amount, written into views
 * bound by id. bind is the only entry point and does nothing for a null bean.
 */
package com.ixratia.investment.module.project.profile.view.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ShareHolderListData;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class MainPeopleViewHolder extends BaseLayoutViewHolder<ShareHolderListData.ShareHolderBean> {
    @BindView(R.id.members_item_root_view)
    LinearLayout mRootView;
    @BindView(R.id.tv_member_name)
    TextView mName;
    @BindView(R.id.iv_logo)
    CompanyAvatar ivLogo;
    @BindView(R.id.tv_member_describe)
    TextView tvDescribe;
    @BindView(R.id.tv_amount)
    TextView tvAmount;

    public MainPeopleViewHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.item_main_shareholder, parent, itemClickListener);
    }

    @Override
    public void bind(ShareHolderListData.ShareHolderBean data) {
        if (data == null) {
            return;
        }
        // When capital is null the amount text is cleared, so a reused row does not keep its previous
        // amount.
        if (data.capital != null) {
            // With currency "CNY" the amount comes from capital.num, and with any other currency
            // from capital.value; both go through AppUtils.formatMoney and get the "¥ " prefix.
            String amount = "CNY".equals(data.capital.currency) ? AppUtils.formatMoney(data.capital.num) : AppUtils.formatMoney(data.capital.value);
            tvAmount.setText("¥ " +amount);
        } else {
            tvAmount.setText("");
        }
        // The ratio is concatenated as text, so a ratio of 12.5 shows as "12.5%".
        tvDescribe.setText(data.ratio + "%");
        mName.setText(data.name);
        tvDescribe.setText(data.ratio + "%");
        // String.valueOf turns a null name into the text "null" rather than passing null to the
        // avatar.
        ivLogo.setAvatar(true, "", String.valueOf(data.name), null, R.drawable.default_logo_head);
        ivLogo.setTextSize(16f);
        // The row click only reports to the analytics helper; nothing else happens on tap.
        mRootView.setOnClickListener(view -> {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
