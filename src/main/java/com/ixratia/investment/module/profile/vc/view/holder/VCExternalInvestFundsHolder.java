/*
 * Renders a profile section that lists organizations and the external funds each one holds, inside
 * a header-plus-container layout. bind chooses one of three states. A null bean shows a
 * paid-access prompt, and an empty list shows the empty image. Otherwise it shows a counted title,
 * one striped row per organization with its fund names, and a "more" footer when the total count
 * is above five. Clicks all go to the listener given to the constructor, and view tags carry the
 * data that listener needs. The report-errors button in the header is shown according to a
 * feedback dictionary entry read from UserManager.
 */
package com.ixratia.investment.module.profile.vc.view.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ExternalInvestFundBean;
import com.ixratia.investment.bean.ExternalInvestFundsBean;
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.bean.Funds;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;

import java.util.List;

public class VCExternalInvestFundsHolder extends BaseLayoutViewHolder<ExternalInvestFundsBean> {
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.header_report_errors)
    TextView headerReportErrors;

    /**
     * The title is also set again at the start of each bind, because an earlier bind may have
     * replaced it with the counted form.
     */
    public VCExternalInvestFundsHolder(Context context, ViewGroup container, View.OnClickListener listener) {
        super(context, R.layout.holder_profile_container, container, listener);
        TextView headerName = (TextView) ViewUtils.findById(itemView, R.id.header_name);
        headerName.setText("对外投资基金");
    }


    @Override
    public void bind(ExternalInvestFundsBean bean) {
        // The button is visible only when this entry exists and has canCorrect set. The entry
        // itself is stored as the tag so the click listener can read it.
        FeedbackDict outFunds = UserManager.getInstance().getFeedBackDict("ORG_EXTENERALFUND");
        headerReportErrors.setVisibility(outFunds == null || !outFunds.canCorrect ? View.GONE : View.VISIBLE);
        headerReportErrors.setTag(outFunds);
        headerReportErrors.setOnClickListener(itemClickListener);
        // Holders are rebound, so old child views are removed first; without this, rows from
        // earlier binds would pile up.
        ll_container.removeAllViews();
        ((TextView) ViewUtils.findById(itemView, R.id.header_name)).setText("对外投资基金");
        // A null bean is treated as the paid-access state. The prompt's click view carries the
        // prompt text as its tag.
        if (bean == null) {
            ivEmpty.setVisibility(View.GONE);
            View view = ViewUtils.inflate(context, R.layout.view_org_need_pay);
            TextView tv_text = (TextView) ViewUtils.findById(view, R.id.tv_text);
            String text = "您可以使用鲸币购买来获得该机构\n“对外投资基金”的永久查看权限。";
            tv_text.setText(text);
            TextView tv_click = (TextView) ViewUtils.findById(view, R.id.tv_click);
            tv_click.setTag(text);
            tv_click.setOnClickListener(itemClickListener);
            ll_container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            return;
        }
        final List<ExternalInvestFundBean> list = bean.data;
        // With no entries, the empty image is shown and the title stays without a count.
        if (list == null || list.size() == 0) {
            ivEmpty.setVisibility(View.VISIBLE);
            return;
        }
        TextView headerName = (TextView) ViewUtils.findById(itemView, R.id.header_name);
        // The count comes from bean.totalCount, not from the list size. For example, a totalCount
        // of 12 puts "(12)" after the title, even if only five rows arrive.
        String name = String.format("对外投资基金  (%d)", Integer.valueOf(bean.totalCount));
        headerName.setText(name);
        ll_container.setPadding(0, 0, 0, 0);
        ivEmpty.setVisibility(View.GONE);
        int maxSize = list.size();
        // A single wrapper is added to the container, and every row and the footer go into its
        // ll_content.
        View fundItem = ViewUtils.inflate(context, R.layout.holder_org_external_invest_funds);
        ll_container.addView(fundItem, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout ll_content = (LinearLayout) ViewUtils.findById(fundItem, R.id.ll_content);
        for (int i = 0; i < maxSize; i++) {
            final ExternalInvestFundBean externalBean = list.get(i);
            // Null entries are skipped but the index still advances. So striping follows list
            // position: if item 1 is null, items 0 and 2 both get the grey background.
            if (externalBean == null) continue;
            View view = ViewUtils.inflate(context, R.layout.view_org_external_invest_funds);
            CompanyAvatar iv_avatar = (CompanyAvatar) ViewUtils.findById(view, R.id.iv_avatar);
            TextView tv_name = (TextView) ViewUtils.findById(view, R.id.tv_name);
            LinearLayout ll_out_fund = (LinearLayout) ViewUtils.findById(view, R.id.ll_out_fund);
            LinearLayout ll_name = (LinearLayout) ViewUtils.findById(view, R.id.ll_name);
            LinearLayout ll_content1 = (LinearLayout) ViewUtils.findById(view, R.id.ll_content);
            ll_content1.setBackgroundResource(i % 2 == 0 ? R.color.color_f3f4f7 : R.color.white);
            // The first argument is 0 when there is no logo and 1 when there is one. The orgId is
            // converted through AppUtils.toInt.
            iv_avatar.setAvatar(TextUtils.isEmpty(externalBean.logo) ? 0 : 1, externalBean.logo, externalBean.orgName,
                    AppUtils.toInt(externalBean.orgId), false);
            iv_avatar.setTextSize(9);
            tv_name.setText(externalBean.orgName);
            // An orgId of 0 gets the plain text color and a null tag, so the listener receives no
            // bean for that row. Any other id gets the link color and the bean as its tag.
            tv_name.setTextColor(ContextCompat.getColor(context, externalBean.orgId == 0 ? R.color.color_2E3242 : R.color.color_5C90DD));
            ll_name.setTag(externalBean.orgId == 0 ? null : externalBean);
            ll_name.setOnClickListener(itemClickListener);
            ll_out_fund.removeAllViews();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // An organization with no funds shows a single "--" placeholder instead.
            if (externalBean.funds != null && externalBean.funds.size() > 0) {
                for (Funds item : externalBean.funds) {
                    TextView tvItem = (TextView) ViewUtils.inflate(context, R.layout.view_org_text);
                    tvItem.setText(item.fundName);
                    tvItem.setLayoutParams(params);
                    ll_out_fund.addView(tvItem);
                }
            } else {
                TextView tvItem = (TextView) ViewUtils.inflate(context, R.layout.view_org_text);
                tvItem.setText("--");
                tvItem.setLayoutParams(params);
                ll_out_fund.addView(tvItem);
            }
            ll_content.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The footer depends only on totalCount: 6 adds it, 5 does not.
        if (bean.totalCount > 5) {
            View more = ViewUtils.inflate(context, R.layout.view_has_more);
            TextView tv_open_all = (TextView) more.findViewById(R.id.tv_open_all);
            tv_open_all.setOnClickListener(itemClickListener);
            // The plain tag holds 12 and the keyed tag holds the whole bean, so the listener can
            // read both from one view.
            tv_open_all.setTag(12);
            tv_open_all.setTag(R.id.tv_open_all, bean);
            ll_content.addView(more, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
