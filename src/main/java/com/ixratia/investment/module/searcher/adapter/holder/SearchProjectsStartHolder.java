/*
 * Renders the startup-project section of a combined search result from a JTTableListData: a title
 * showing help as the total, an open-all control when that total exceeds five, and at most five
 * project rows built from item_project_list_set_holder. Each row is inflated fresh and filled from
 * one JTTableData. The amount area is handed to AppUtils.setProjectAmount. The name and
 * description are then rendered again through AppUtils.omitString and AppUtils.formatSearchString
 * with searchKeyword. Rows and the open-all control carry their data as tag and share
 * itemClickListener.
 */
package com.ixratia.investment.module.searcher.adapter.holder;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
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
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.bean.JTTableListData;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;

import java.util.List;

public class SearchProjectsStartHolder extends BaseLayoutViewHolder<JTTableListData> {

    public String searchKeyword;
    @BindView(R.id.tv_title_num)
    TextView tvTitleNum;
    @BindView(R.id.li_layout)
    LinearLayout li_layout;
    @BindView(R.id.search_content)
    LinearLayout searchContent;
    @BindView(R.id.tv_open_all)
    TextView tvOpenAll;

    public SearchProjectsStartHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.holder_search_all, parent, itemClickListener);
    }

    @Override
    public void bind(JTTableListData listData) {

        // An empty tableData returns before removeAllViews, so any rows from a previous bind stay
        // in place.
        if (listData == null || listData.tableData.size() == 0)
            return;
        tvTitleNum.setText(String.format("创业项目（%s）", listData.help));
        tvOpenAll.setTag(listData);
        // help holds the total as a string, so "12" parses to 12 and shows open-all;
        // Integer.parseInt throws NumberFormatException when help is not a plain integer.
        tvOpenAll.setVisibility(Integer.parseInt(listData.help) > 5 ? View.VISIBLE : View.GONE);
        tvOpenAll.setOnClickListener(itemClickListener);
        searchContent.removeAllViews();
        if (listData.tableData.size() <= 0) return;
        int itemCount = 0;
        for (JTTableData mTableBean : listData.tableData) {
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
            LinearLayout ll_financing = (LinearLayout) view.findViewById(R.id.ll_financing);
            view.setOnClickListener(itemClickListener);
            view.setTag(mTableBean);
            //头像
            JTLogoBean mLogo = mTableBean.logo;
            ivLogo.setAvatar(false, 1, mLogo != null ? mLogo.imagePath : null, mTableBean.name, AppUtils.toInt(mTableBean.id)
                    , false, 0, false);
            ivLogo.setTextSize(20);
            tvName.setText(mTableBean.name);
            //项目描述
            tvProjectDescribe.setText(mTableBean.short_description);
            //标签
            List<JTInfoBean> mListInfoBean = mTableBean.industry;
            // In this section tvDetailInfo carries the first industry name rather than a date, and
            // it is left empty when there is no industry.
            if (mListInfoBean == null || mListInfoBean.size() == 0) {
                tvDetailInfo.setText("");
            } else {
                tvDetailInfo.setText(mTableBean.industry.get(0).name);
            }
            // has_bp must equal the string "1"; any other value, null included, hides both the
            // separator and the BP marker.
            boolean hasBp = "1".equals(mTableBean.has_bp);
            ivLine.setVisibility(hasBp ? View.VISIBLE : View.GONE);
            tvBpIdentify.setVisibility(hasBp ? View.VISIBLE : View.GONE);

            // The tag row stays visible when the industry text is non-empty or the BP marker is
            // shown.
            boolean tvDetailInfoOrHasBp = !TextUtils.isEmpty(tvDetailInfo.getText()) || hasBp;
            ll_tag.setVisibility(tvDetailInfoOrHasBp ? View.VISIBLE : View.GONE);
            // A null or empty project_highlights hides the view, so the "null" text that
            // String.valueOf produces below for a null value is never visible.
            tv_project_highlights.setVisibility(TextUtils.isEmpty(mTableBean.project_highlights) ? View.GONE : View.VISIBLE);
            //项目亮点
            tv_project_highlights.setText(Html.fromHtml(String.valueOf(mTableBean.project_highlights)));
            // The financing, currency, phase, amount and unit views go to
            // AppUtils.setProjectAmount together with the bean and context, so this holder sets
            // none of them itself.
            AppUtils.setProjectAmount(mTableBean, tvFinancing, tvRmb, ll_financing, tvNeedPhase, tvNeedAmount, tvAmountUnit, false, context);
            AppUtils.formatSearchString(tvName, AppUtils.omitString(mTableBean.name, searchKeyword), searchKeyword);//格式化搜索名字
            AppUtils.formatSearchString(tvProjectDescribe, AppUtils.omitString(mTableBean.short_description, searchKeyword), searchKeyword);//格式化搜索描述
            searchContent.addView(view);
            itemCount++;
            // Stops after five rows: the fifth addView brings itemCount to 5, and 5 > 4 breaks.
            if (itemCount > 4) break;
        }

    }
}
