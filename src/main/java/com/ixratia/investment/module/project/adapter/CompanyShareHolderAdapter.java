/*
 * Fills shareholder rows: name, capital amount, share ratio, avatar, and a manager field whose
 * label and link depend on the holder's kind. A project holder links to its company profile by
 * cid. A fund links to OrgDetailActivity only when exactly one organisation is listed, and any
 * other holder shows a dash. The manager view's layout colour is saved in its own tag on first
 * bind, and every bind restores that colour and removes the old listener, so recycled rows never
 * keep another row's link styling.
 */
package com.ixratia.investment.module.project.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.CompanyShareHolderTableData;
import com.ixratia.investment.module.org.view.OrgDetailActivity;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class CompanyShareHolderAdapter extends BaseQuickAdapter<CompanyShareHolderTableData, BaseViewHolder> {
    private Context context;

    public CompanyShareHolderAdapter(Context context, @Nullable List<CompanyShareHolderTableData> data) {
        super(R.layout.item_company_shareholder, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CompanyShareHolderTableData item) {
        if (item == null) return;

        TextView tv_name = (TextView) helper.getView(R.id.tv_member_name);
        CompanyAvatar iv_logo = (CompanyAvatar) helper.getView(R.id.iv_logo);
        TextView tv_manager = (TextView) helper.getView(R.id.tv_member_manager);
        TextView tv_manager_name = (TextView) helper.getView(R.id.tv_member_manager_name);
        TextView tv_holder_scale = (TextView) helper.getView(R.id.tv_holder_scale);
        TextView tv_holder_amount = (TextView) helper.getView(R.id.tv_amount);

        if (item.capital != null) {
            // CNY amounts come from capital.num and others from capital.value; both get the "¥ "
            // prefix.
            tv_holder_amount.setText("¥ " + ("CNY".equals(item.capital.currency) ?
                    AppUtils.formatMoney(item.capital.num) : AppUtils.formatMoney(item.capital.value)));
        } else {
            tv_holder_amount.setText("-");
        }

        // The manager field starts each bind with its layout colour and no link.
        if (tv_manager_name.getTag() == null) tv_manager_name.setTag(tv_manager_name.getTextColors());
        // In this adapter only the line above writes this tag, so it holds the layout's
        // ColorStateList captured before any link colour.
        tv_manager_name.setTextColor((ColorStateList) tv_manager_name.getTag());
        tv_manager_name.setOnClickListener(null);

        if (item.isProject()) {
            tv_manager.setText("所属项目");
            // The project link appears only when both the cid and the project name are non-empty;
            // otherwise a dash is shown.
            if (!TextUtils.isEmpty(item.cid) && !TextUtils.isEmpty(item.project_name)) {
                tv_manager_name.setText(item.project_name);
                tv_manager_name.setTextColor(ViewUtils.getColor(R.color.color_3E74CA));
                tv_manager_name.setOnClickListener(v -> {
                    context.startActivity(CompanyProfileV2Activity.instance(context, item.cid));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                tv_manager_name.setText("-");
            }
        } else if (item.isFund()) {
            tv_manager.setText("管理机构");
            // Exactly one organisation is needed. An empty list, null, or two or more
            // organisations shows "-".
            if (AppUtils.isListEmpty(item.org_name) || item.org_name.size() > 1) {
                tv_manager_name.setText("-");
            } else {
                tv_manager_name.setText(item.org_name.get(0).name);
                tv_manager_name.setTextColor(ViewUtils.getColor(R.color.color_3E74CA));
                tv_manager_name.setOnClickListener(v -> {
                    // The organisation id is read from the item when clicked, not when bound.
                    context.startActivity(OrgDetailActivity.instance(context, item.org_name.get(0).id));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        } else {
            tv_manager.setText("管理机构");
            tv_manager_name.setText("-");
        }

        tv_name.setText(item.name);
        if (TextUtils.isEmpty(item.ratio)) {
            tv_holder_scale.setText("-");
        } else {
            // The ratio text gets a literal percent sign, so "12.5" is shown as "12.5%".
            tv_holder_scale.setText(String.format("%s%%", item.ratio));
        }

        String logo = item.logo != null ? item.logo.imagePath : "";
        // The row's layout position is passed as the numeric argument in place of an id.
        iv_logo.setAvatar(false, 1, logo, item.name, helper.getLayoutPosition(), false, 0, false);
        iv_logo.setTextSize(18);
    }
}
