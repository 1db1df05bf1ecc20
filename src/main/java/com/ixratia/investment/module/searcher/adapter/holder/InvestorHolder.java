/*
 * Fills one investor search result, choosing between two arrangements of the same views by
 * orgTypeEnum. Personal investors get a fixed label and no separator. Other investors show
 * organisation and position, with the separator only when both are present, and their texts are
 * dimmed once the entry has been browsed. The public keyword is handed to
 * AppUtils.formatSearchString with the texts, so the caller should set it before bind.
 */
package com.ixratia.investment.module.searcher.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.SearchInvestorInfo;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class InvestorHolder extends BaseLayoutViewHolder<SearchInvestorInfo> {

    @BindView(R.id.iv_avatar)
    CompanyAvatar iv_avatar;
    @BindView(R.id.tv_title)
    TextView      tv_title;
    @BindView(R.id.tv_brief)
    TextView      tv_brief;
    @BindView(R.id.tv_info)
    TextView      tv_info;
    @BindView(R.id.iv_line)
    ImageView     iv_line;
    @BindView(R.id.tv_communicate)
    TextView      tvCommunicate;

    /**
     * The search term passed to formatSearchString; it stays null unless the caller assigns it.
     */
    public String keyword;

    public InvestorHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_search_investor, parent, listener);
    }

    @Override
    public void bind(SearchInvestorInfo item) {
        if (item == null) {
            return;
        }

        // Visibility is set in both directions because a recycled row may still show the badge
        // from an earlier item.
        tvCommunicate.setVisibility(item.isCommunicate ? View.VISIBLE : View.GONE);
        itemView.setOnClickListener(itemClickListener);
        itemView.setTag(item);
        iv_avatar.setAvatar(item.logo, item.name, item.identityRoles, R.drawable.default_logo_head);
        iv_avatar.setVipIconSize(ViewUtils.dp(16));
        if ("PERSONAL_INVESTOR".equals(item.orgTypeEnum)) {
            // Here tv_brief and its text are passed as null, so only the title and info go through
            // formatting, and tv_brief is filled directly on the next line.
            AppUtils.formatSearchString(keyword, tv_title, item.name, null, null, tv_info, null);
            // A fixed label stands in for an organisation name.
            tv_brief.setText("个人投资人");
            iv_line.setVisibility(View.GONE);
            // Colours in this branch ignore hasBrowsed, so personal investors never appear dimmed.
            tv_title.setTextColor(ViewUtils.getColor(R.color.color_2E3242));
            tv_brief.setTextColor(ViewUtils.getColor(R.color.black_8A97A6));
            tv_info.setTextColor(ViewUtils.getColor(R.color.black_8A97A6));
        } else {
            // A position of "0" is passed as an empty string. For example, orgName "A" with
            // position "0" leaves the info text empty, and the next line then hides the separator.
            AppUtils.formatSearchString(keyword, tv_title, item.name, tv_brief, item.orgName, tv_info, "0".equals(item.position) ? "" : item.position);
            // The separator shows only when an orgName and a position other than "0" are both
            // present.
            iv_line.setVisibility((TextUtils.isEmpty(item.orgName) || TextUtils.isEmpty(item.position) || "0".equals(item.position)) ? View.GONE : View.VISIBLE);
            // Each of the three texts switches to the translucent black colour when hasBrowsed is
            // true.
            tv_title.setTextColor(item.hasBrowsed ? ViewUtils.getColor(R.color.black_alpha_30) : ViewUtils.getColor(R.color.color_2E3242));
            tv_brief.setTextColor(item.hasBrowsed ? ViewUtils.getColor(R.color.black_alpha_30) : ViewUtils.getColor(R.color.black_8A97A6));
            tv_info.setTextColor(item.hasBrowsed ? ViewUtils.getColor(R.color.black_alpha_30) : ViewUtils.getColor(R.color.black_8A97A6));
        }
    }
}
