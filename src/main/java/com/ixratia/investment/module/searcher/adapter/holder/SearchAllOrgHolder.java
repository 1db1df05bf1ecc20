/*
 * Renders the organisation section of the combined search results: a header with label and total,
 * an open-all link when there are more than five hits, and up to five organisation rows. Each row
 * shows an avatar, the name with keyword formatting, an optional description, one chip per
 * organisation type and an optional investment count. The row and its type strip both carry the
 * bean as their tag and send taps to the constructor's listener. keyword is read during bind().
 */
package com.ixratia.investment.module.searcher.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.JTLogoBean;
import com.ixratia.investment.bean.OrgPageData;
import com.ixratia.investment.bean.OrgTableBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class SearchAllOrgHolder extends BaseLayoutViewHolder<OrgPageData> {
    public String             keyword;
    @BindView(R.id.tv_title_num)
    TextView                  tvTitleNum;
    @BindView(R.id.search_content)
    LinearLayout              searchContent;
    @BindView(R.id.tv_open_all)
    TextView                  tvOpenAll;
    @BindView(R.id.tv_title_label)
    TextView                  tv_title_label;

    public SearchAllOrgHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_search_all, parent, listener);
    }

    @Override
    public void bind(OrgPageData data) {
        if (data == null) {
            return;
        }
        tv_title_label.setText("投资机构");
        // %d needs an integral total. The open-all check below uses the same field with the
        // five-row limit.
        tvTitleNum.setText(String.format("(%d)", data.total));
        tvOpenAll.setTag(data);
        tvOpenAll.setVisibility(data.total > 5 ? View.VISIBLE : View.GONE);
        tvOpenAll.setOnClickListener(this.itemClickListener);
        searchContent.removeAllViews();
        // A missing level of the nested data or an empty table returns after the header is filled
        // and old rows are removed.
        if (data.data == null || data.data.tableData == null || data.data.tableData.size() <= 0) {
            return;
        }
        int size = 0;
        for (OrgTableBean bean : data.data.tableData) {
            View holder = ResourceUtils.inflate(context, R.layout.holder_search_org);
            CompanyAvatar ivAvatar = holder.findViewById(R.id.iv_avatar);
            TextView tvTitle = holder.findViewById(R.id.tv_title);
            TextView tvBrief = holder.findViewById(R.id.tv_brief);
            LinearLayout llOrgType = holder.findViewById(R.id.ll_org_type);
            TextView tvCount = holder.findViewById(R.id.tv_count);
            holder.setOnClickListener(this.itemClickListener);
            holder.setTag(bean);
            llOrgType.setOnClickListener(this.itemClickListener);
            llOrgType.setTag(bean);
            JTLogoBean logoTag = bean.logo;
            // A missing logo object passes a null image path, and the string id is converted with
            // AppUtils.toInt.
            ivAvatar.setAvatar(1, logoTag == null ? null : logoTag.imagePath, bean.name, AppUtils.toInt(bean.id));
            tvTitle.setText(bean.name);
            tvBrief.setText(bean.description);
            tvBrief.setVisibility(TextUtils.isEmpty(bean.description) ? View.GONE : View.VISIBLE);
            int dp8 = ResourceUtils.dp(8);
            int padding4 = ResourceUtils.dp(4);
            int vPadding2 = ResourceUtils.dp(2);
            // -2 is WRAP_CONTENT for width and height. With the 8dp right margin, this single
            // object is passed to every type chip of the row.
            LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(-2, -2);
            layout.setMargins(0, 0, dp8, 0);
            if (bean.org_type != null && bean.org_type.length > 0) {
                llOrgType.setVisibility(View.VISIBLE);
                for (String type : bean.org_type) {
                    TextView typeView = new TextView(this.context);
                    typeView.setText(type);
                    // Plain setTextSize takes scaled pixels, so the chips render at 12sp.
                    typeView.setTextSize(12);
                    typeView.setTextColor(ContextCompat.getColor(this.context, R.color.color_939AB8));
                    typeView.setBackgroundResource(R.drawable.bg_f7f8fa_r_2);
                    typeView.setPadding(padding4, vPadding2, padding4, vPadding2);
                    llOrgType.addView(typeView, layout);
                }
            } else {
                llOrgType.setVisibility(View.GONE);
            }
            // The text is built even when the count is empty; the next line then hides it.
            tvCount.setText(String.format("总投资数 %s", bean.invest_ent_count));
            tvCount.setVisibility(TextUtils.isEmpty(bean.invest_ent_count) ? View.GONE : View.VISIBLE);
            // The name first goes through AppUtils.omitString with the keyword before formatting.
            AppUtils.formatSearchString(tvTitle, AppUtils.omitString(bean.name, keyword), keyword);
            searchContent.addView(holder);
            // Stops after the fifth row, as in the other sections.
            if (++size > 4) {
                break;
            }
        }
    }
}
