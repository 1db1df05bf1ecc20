/*
 * Renders the user section of an all-results search page: a label, the total count, up to five
 * investor rows, and an open-all link shown when more than five exist. Each bind clears the
 * container and inflates a row per investor with avatar, name, organisation, position and a
 * communicating badge. It then colors the texts by whether the investor was browsed. Clicking a
 * row greys its texts and line through onInvestorItemClick and forwards the row, tagged with its
 * SearchInvestorInfo, to itemClickListener; the open-all link forwards with the whole bean as tag.
 */
package com.ixratia.investment.module.searcher.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.SearchInvestorData;
import com.ixratia.investment.bean.SearchInvestorInfo;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SearchAllInvestorHolder extends BaseLayoutViewHolder<SearchInvestorData> {
    @BindView(R.id.tv_title_label)
    TextView tv_title_label;
    @BindView(R.id.tv_title_num)
    TextView tvTitleNum;

    @BindView(R.id.search_content)
    LinearLayout searchContent;

    @BindView(R.id.tv_open_all)
    TextView tvOpenAll;
    /**
     * Search keyword, set by the owner before bind and passed to formatSearchString for each row.
     */
    public String keyword;

    public SearchAllInvestorHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_search_all, parent, listener);
    }

    // 点击后将条目置为已浏览的颜色，再交给外部监听
    @SensorsDataInstrumented
    public void onInvestorItemClick(TextView tvTitle, TextView tvBrief, TextView tvInfo, ImageView iv_line, View view) {
        tvTitle.setTextColor(ViewUtils.getColor(R.color.black_alpha_30));
        tvBrief.setTextColor(ViewUtils.getColor(R.color.black_alpha_30));
        tvInfo.setTextColor(ViewUtils.getColor(R.color.black_alpha_30));
        iv_line.setBackgroundColor(ViewUtils.getColor(R.color.black_alpha_30));

        itemClickListener.onClick(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void bind(SearchInvestorData bean) {

        if (bean == null){
            return;
        }
        tv_title_label.setText("用户");
        // Formats the count in parentheses, e.g. a totalCount of 12 gives "(12)".
        tvTitleNum.setText(String.format("(%d)", bean.totalCount));
        tvOpenAll.setTag(bean);
        // The link shows only above five users, the same cap the row loop keeps.
        tvOpenAll.setVisibility(bean.totalCount > 5 ? View.VISIBLE : View.GONE);
        tvOpenAll.setOnClickListener(itemClickListener);
        searchContent.removeAllViews();
        int i = 0;

        if (bean.data != null && bean.data.size() > 0) {
            for (SearchInvestorInfo temp : bean.data) {
                View view = ViewUtils.inflate(context, R.layout.holder_search_investor_all);
                CompanyAvatar ivAvatar = view.findViewById(R.id.iv_avatar);
                //姓名
                TextView tvTitle = view.findViewById(R.id.tv_title);
                //机构
                TextView tvBrief = view.findViewById(R.id.tv_brief);
                //职位
                TextView tvInfo = view.findViewById(R.id.tv_info);
                // 沟通中
                TextView tvCommunicate = view.findViewById(R.id.tv_communicate);
                //分割线
                ImageView iv_line = view.findViewById(R.id.iv_line);


                // The lambda captures this row's own views, so a click greys only that row.
                view.setOnClickListener(v -> onInvestorItemClick(tvTitle, tvBrief, tvInfo, iv_line, v));
                view.setTag(temp);

                tvCommunicate.setVisibility(temp.isCommunicate ? View.VISIBLE : View.GONE);

                ivAvatar.setAvatar(temp.logo, temp.name, temp.identityRoles, R.drawable.default_logo_head);
                ivAvatar.setVipIconSize(ViewUtils.dp(16));

                // Personal investors get a fixed organisation text and no separator;
                // formatSearchString gets no organisation view and a null text for tvInfo.
                if ("PERSONAL_INVESTOR".equals(temp.orgTypeEnum)) {  //个人投资人
                    AppUtils.formatSearchString(keyword, tvTitle, temp.name, null, null, tvInfo, null);
                    tvBrief.setText("个人投资人");
                    iv_line.setVisibility(View.GONE);
                } else {
                    // 是否含有机构，职位，如果都有，则展示分割线，否则不展示
                    AppUtils.formatSearchString(keyword, tvTitle, temp.name, tvBrief, temp.orgName, tvInfo, "0".equals(temp.position) ? "" : temp.position);
                    // A position of "0" counts as absent, both here and in the text passed above.
                    iv_line.setVisibility(TextUtils.isEmpty(temp.orgName) || TextUtils.isEmpty(temp.position) || "0".equals(temp.position) ? View.GONE : View.VISIBLE);
                }

                searchContent.addView(view);

                // Browsed investors start grey, the same color onInvestorItemClick sets; the
                // others get the normal colors.
                tvTitle.setTextColor(temp.hasBrowsed ? ViewUtils.getColor(R.color.black_alpha_30) : ViewUtils.getColor(R.color.color_2E3242));
                tvBrief.setTextColor(temp.hasBrowsed ? ViewUtils.getColor(R.color.black_alpha_30) : ViewUtils.getColor(R.color.black_8A97A6));
                tvInfo.setTextColor(temp.hasBrowsed ? ViewUtils.getColor(R.color.black_alpha_30) : ViewUtils.getColor(R.color.black_8A97A6));
                iv_line.setBackgroundColor(temp.hasBrowsed ? ViewUtils.getColor(R.color.black_alpha_30) : ViewUtils.getColor(R.color.color_A6ACB8));

                // As in the company section, the break after the row at i = 4 limits the list to
                // five rows.
                if (i > 3) {
                    break;
                }

                i++;
            }
        }
    }
}
