/*
 * Renders the investment-event section of a combined search result: a title with the total, an
 * open-all control for totals above five, and at most five event rows built from
 * item_project_list_set_holder. bind returns early when the page data, its data or its tableData
 * is null or empty. Each row is inflated fresh and filled from one TransactionTableBean (name,
 * logo, finance date, first industry, amount, phase). Its name and description are then rendered
 * again through AppUtils.omitString and AppUtils.formatSearchString with searchKeyword. Rows and
 * the open-all control carry their bean as tag and share itemClickListener.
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
import com.ixratia.investment.bean.JTInfoBean;
import com.ixratia.investment.bean.JTLogoBean;
import com.ixratia.investment.bean.TransactionPageData;
import com.ixratia.investment.bean.TransactionTableBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;

import java.util.List;

public class SearchAllTransactionHolder extends BaseLayoutViewHolder<TransactionPageData> {

    public String searchKeyword;
    @BindView(R.id.tv_title_num)
    TextView tvTitleNum;

    @BindView(R.id.search_content)
    LinearLayout searchContent;
    @BindView(R.id.tv_open_all)
    TextView tvOpenAll;


    public SearchAllTransactionHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.holder_search_all, parent, itemClickListener);
    }

    @Override
    public void bind(TransactionPageData bean) {
        // Returning here skips removeAllViews, so a holder rebound with empty data keeps showing
        // its previous rows.
        if (bean == null || bean.data == null || bean.data.tableData == null || bean.data.tableData.size() == 0)
            return;
        tvTitleNum.setText(String.format("投资事件（%s）", bean.total));
        tvOpenAll.setTag(bean);
        // total counts all events, while at most five rows are drawn below, so open-all appears
        // only when some events are left out.
        tvOpenAll.setVisibility(bean.total > 5 ? View.VISIBLE : View.GONE);
        tvOpenAll.setOnClickListener(itemClickListener);
        searchContent.removeAllViews();
        if (bean.data.tableData.size() <= 0) return;
        int itemCount = 0;
        for (TransactionTableBean tableBean : bean.data.tableData) {
            // A new row is inflated on every pass, so each visibility starts from the layout's
            // defaults; the code below only ever hides ivLine and never shows it again.
            View view = ViewUtils.inflate(context, R.layout.item_project_list_set_holder);
            CompanyAvatar ivLogo = (CompanyAvatar) view.findViewById(R.id.iv_logo);
            TextView tvName = (TextView) view.findViewById(R.id.tv_project_name);
            TextView tvDetailInfo = (TextView) view.findViewById(R.id.tv_detail_info);
            TextView tvProjectDescribe = (TextView) view.findViewById(R.id.tv_project_describe);
            TextView tvNeedAmount = (TextView) view.findViewById(R.id.tv_need_amount);
            TextView tvBpIdentify = (TextView) view.findViewById(R.id.tv_bp_identify);
            TextView tvNeedPhase = (TextView) view.findViewById(R.id.tv_need_phase);
            TextView tvRmb = (TextView) view.findViewById(R.id.tv_rmb);
            TextView tvAmountUnit = (TextView) view.findViewById(R.id.tv_amount_unit);
            TextView tvFinancing = (TextView) view.findViewById(R.id.tv_financing);
            TextView tv_project_highlights = (TextView) view.findViewById(R.id.tv_project_highlights);
            ImageView ivLine = (ImageView) view.findViewById(R.id.iv_line);
            LinearLayout ll_tag = (LinearLayout) view.findViewById(R.id.ll_tag);
            view.setOnClickListener(itemClickListener);
            view.setTag(tableBean);
            tvFinancing.setVisibility(View.GONE);
            //设置项目名称
            List<JTInfoBean> listInfoBean = tableBean.brand_name;
            // Fallback short name for the avatar when no brand name exists; otherwise it is
            // replaced by the first brand name, which also feeds the highlighted title at the end.
            String shortName = "融";
            if (listInfoBean != null && listInfoBean.size() > 0) {
                tvName.setText(listInfoBean.get(0).name);
                shortName = tableBean.brand_name.get(0).name;
            } else {
                tvName.setText("-");
            }
            //设置项目描述
            String mDescription = tableBean.short_description;
            tvProjectDescribe.setText(mDescription);
            //头像
            JTLogoBean mLogo = tableBean.logo;
            // The avatar gets the logo path when a logo exists and shortName otherwise, with the
            // bean id converted through AppUtils.toInt.
            ivLogo.setAvatar(false, 1,
                    mLogo != null ? mLogo.imagePath : null, shortName,
                    AppUtils.toInt(tableBean.id)
                    , false, 0, false);
            ivLogo.setTextSize(20);
            //设置融资时间
            long financeDate = tableBean.finance_date;
            // A finance_date of 0 counts as missing, so the date text and the separator line are
            // both hidden.
            if (financeDate == 0l) {
                tvDetailInfo.setVisibility(View.GONE);
                ivLine.setVisibility(View.GONE);
            } else {
                tvDetailInfo.setText(TimeUtils.formatObserTime(financeDate));
                tvDetailInfo.setVisibility(View.VISIBLE);
            }
            List<JTInfoBean> mListInfoBean = tableBean.industry;
            // A null or empty industry list also hides the separator, so ivLine stays visible only
            // when both a date and an industry exist.
            if (mListInfoBean == null || mListInfoBean.size() == 0) {
                tvBpIdentify.setText("");
                tvBpIdentify.setVisibility(View.GONE);
                ivLine.setVisibility(View.GONE);
            } else {
                tvBpIdentify.setText(tableBean.industry.get(0).name);
                tvBpIdentify.setVisibility(View.VISIBLE);
            }
            // The whole tag row is hidden only when neither the date nor the industry label is
            // shown.
            if (tvDetailInfo.getVisibility() == View.GONE && tvBpIdentify.getVisibility() == View.GONE) {
                ll_tag.setVisibility(View.GONE);
            } else {
                ll_tag.setVisibility(View.VISIBLE);
            }


            tv_project_highlights.setVisibility(View.GONE);
            // Without finance_amount the currency symbol, unit and amount views are all hidden.
            if (tableBean.finance_amount != null) {
                tvRmb.setVisibility(View.VISIBLE);
                tvAmountUnit.setVisibility(View.VISIBLE);
                tvNeedAmount.setVisibility(View.VISIBLE);
                tvNeedAmount.setTypeface(Typeface.createFromAsset(context.getAssets(), "din_alternate_bold.ttf"));
                // The string comparison is null-safe: any currency other than CNY, null included,
                // falls through to the dollar branch, which reads value_usd instead of value.
                if ("CNY".equals(tableBean.finance_amount.currency)) {//人民币
                    tvRmb.setText("￥");
                    tvAmountUnit.setText(AppUtils.getFformatMoneyUnit(tableBean.finance_amount.value));
                    tvNeedAmount.setText(AppUtils.formatMoney(tableBean.finance_amount.value, false));
                } else {//美元
                    tvRmb.setText("$");
                    tvAmountUnit.setText(AppUtils.getFformatMoneyUnit(tableBean.finance_amount.value_usd));
                    tvNeedAmount.setText(AppUtils.formatMoney(tableBean.finance_amount.value_usd, false));
                }
            } else {
                tvRmb.setVisibility(View.GONE);
                tvAmountUnit.setVisibility(View.GONE);
                tvNeedAmount.setVisibility(View.GONE);
            }
            // The phase string is shown as given, or the view is hidden when it is null.
            if (tableBean.finance_phase != null) {
                tvNeedPhase.setVisibility(View.VISIBLE);
                tvNeedPhase.setText(tableBean.finance_phase);
            } else {
                tvNeedPhase.setVisibility(View.GONE);
            }

            // Runs after the plain text is set and rewrites the description, and the name when a
            // brand name is given, with the highlighted, shortened form of shortName and short_description.
            if (listInfoBean != null && listInfoBean.size() > 0)
                AppUtils.formatSearchString(tvName, AppUtils.omitString(shortName, searchKeyword), searchKeyword);//格式化搜索名字
            AppUtils.formatSearchString(tvProjectDescribe, AppUtils.omitString(tableBean.short_description, searchKeyword), searchKeyword);//格式化搜索描述
            searchContent.addView(view);
            itemCount++;
            // Same five-row cap as the other sections: the fifth addView makes itemCount 5 and 5 >
            // 4 breaks.
            if (itemCount > 4) break;
        }

    }
}
