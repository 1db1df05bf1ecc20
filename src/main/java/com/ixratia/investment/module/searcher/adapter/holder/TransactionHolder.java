/*
 * Renders one TransactionTableBean as a project card and highlights the search keyword in the name
 * and description. The card shows the brand name, description, logo avatar, finance date and first
 * industry, the amount with currency symbol and unit, and the finance phase. Each bind explicitly
 * sets the visibility of every optional view it uses, so what shows depends only on the current
 * item. The views are the @BindView fields, looked up in the layout given to the base constructor.
 */
package com.ixratia.investment.module.searcher.adapter.holder;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.TransactionTableBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class TransactionHolder extends BaseLayoutViewHolder<TransactionTableBean> {

    @BindView(R.id.iv_logo)
    CompanyAvatar ivLogo;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_detail_info)
    TextView tvDetailInfo;
    @BindView(R.id.tv_project_describe)
    TextView tvProjectDescribe;
    @BindView(R.id.tv_need_amount)
    TextView tvNeedAmount;
    @BindView(R.id.tv_bp_identify)
    TextView tvBpIdentify;
    @BindView(R.id.tv_need_phase)
    TextView tvNeedPhase;
    @BindView(R.id.tv_rmb)
    TextView tv_rmb;
    @BindView(R.id.tv_amount_unit)
    TextView tv_amount_unit;
    @BindView(R.id.tv_financing)
    TextView tv_financing;
    @BindView(R.id.tv_project_highlights)
    TextView tv_project_highlights;
    @BindView(R.id.iv_line)
    ImageView iv_line;
    @BindView(R.id.ll_tag)
    LinearLayout ll_tag;

    /**
     * Set by the owning adapter before bind; it is used only in the two highlighting calls at the
     * end of bind.
     */
    public String keyword;

    public TransactionHolder(Context context, ViewGroup parent,
            View.OnClickListener itemClickListener) {
        super(context, R.layout.item_project_list_set_holder, parent, itemClickListener);
    }

    @Override
    public void bind(TransactionTableBean item) {
        // Listener and tag are set before the null check, so a null item still leaves the row
        // clickable with a null tag, while the views keep their previous content.
        itemView.setOnClickListener(itemClickListener);
        itemView.setTag(item);
        if (item == null) {
            return;
        }
        // The financing label is hidden for every item this holder binds.
        tv_financing.setVisibility(View.GONE);
        // This is the avatar text when there is no brand name. The highlighted title written at the
        // end of bind uses it only when a brand name is given, so the "-" set below stays.
        String name = "融";
        // Only the first brand name is used, both for the title and as the avatar text.
        if (item.brand_name != null && item.brand_name.size() > 0) {
            name = item.brand_name.get(0).name;
            tvProjectName.setText(name);
        } else {
            tvProjectName.setText("-");
        }
        tvProjectDescribe.setText(item.short_description);
        // When logo is null, a null image path is passed; the item id is converted to an int with
        // AppUtils.toInt.
        ivLogo.setAvatar(false, 1, item.logo != null ? item.logo.imagePath : null, name, AppUtils
                .toInt(item.id), false, 0, false);
        ivLogo.setTextSize(20f);
        // The divider is made visible first, then hidden by a missing date or a missing industry,
        // so it shows only when both are present. For example, a finance_date of 0 with one
        // industry hides the date and the divider but keeps the industry.
        iv_line.setVisibility(View.VISIBLE);
        // A finance_date of 0 is treated as having no date.
        if (item.finance_date == 0) {
            tvDetailInfo.setVisibility(View.GONE);
            iv_line.setVisibility(View.GONE);
        } else {
            tvDetailInfo.setText(TimeUtils.formatObserTime(item.finance_date));
            tvDetailInfo.setVisibility(View.VISIBLE);
        }
        // Null and empty industry lists are handled the same way; otherwise only the first entry's
        // name is shown.
        if (item.industry == null || item.industry.size() == 0) {
            tvBpIdentify.setText("");
            tvBpIdentify.setVisibility(View.GONE);
            iv_line.setVisibility(View.GONE);
        } else {
            tvBpIdentify.setText(item.industry.get(0).name);
            tvBpIdentify.setVisibility(View.VISIBLE);
        }
        // The tag row hides only when both the date and the industry are hidden. It reads the
        // visibilities set just above, so it must stay after both blocks.
        ll_tag.setVisibility((tvDetailInfo.getVisibility() == View.GONE && tvBpIdentify.getVisibility() == View.GONE) ? View.GONE : View.VISIBLE);
        tv_project_highlights.setVisibility(View.GONE);
        if (item.finance_amount != null) {
            tv_rmb.setVisibility(View.VISIBLE);
            tv_amount_unit.setVisibility(View.VISIBLE);
            tvNeedAmount.setVisibility(View.VISIBLE);
            // The typeface is loaded from the assets on every bind that has an amount.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "din_alternate_bold.ttf");
            tvNeedAmount.setTypeface(typeface);
            // Only the exact string CNY selects the yuan sign and value; any other currency,
            // including null, shows $ with value_usd.
            if ("CNY".equals(item.finance_amount.currency)) {
                tv_rmb.setText("￥");
                // The unit and the number are formatted from the same field, so they must be
                // switched together.
                tv_amount_unit.setText(AppUtils.getFformatMoneyUnit(item.finance_amount.value));
                tvNeedAmount.setText(AppUtils.formatMoney(item.finance_amount.value, false));
            } else {
                tv_rmb.setText("$");
                tv_amount_unit.setText(AppUtils.getFformatMoneyUnit(item.finance_amount.value_usd));
                tvNeedAmount.setText(AppUtils.formatMoney(item.finance_amount.value_usd, false));
            }
        } else {
            tv_rmb.setVisibility(View.GONE);
            tv_amount_unit.setVisibility(View.GONE);
            tvNeedAmount.setVisibility(View.GONE);
        }
        // A null phase hides the view; an empty string would still show it.
        if (item.finance_phase != null) {
            tvNeedPhase.setVisibility(View.VISIBLE);
            tvNeedPhase.setText(item.finance_phase);
        } else {
            tvNeedPhase.setVisibility(View.GONE);
        }
        if (item.brand_name != null && item.brand_name.size() > 0) {
            // Runs last, replacing the plain name set earlier with the formatted result.
            AppUtils.formatSearchString(tvProjectName, AppUtils.omitString(name, keyword), keyword);
        }
        // The description is always passed through the formatter, whether or not a keyword has
        // been set.
        AppUtils.formatSearchString(tvProjectDescribe, AppUtils.omitString(item.short_description, keyword), keyword);
    }
}
