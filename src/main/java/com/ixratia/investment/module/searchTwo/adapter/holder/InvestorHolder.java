/*
 * Fills one investor row of the search results: the avatar from logo, name and a colour derived
 * from the id, then the title, brief and info lines through ClickUtils.formatSearchString with
 * keyWord. The adapter sets keyWord before each bind. Personal investors get a fixed brief line
 * and no divider. Other investors show organisation and position, and the divider appears only
 * when both are present.
 */
package com.ixratia.investment.module.searchTwo.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.bean.SearchInvestorInfo;
import com.ixratia.investment.utils.ClickUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class InvestorHolder extends BaseViewHolder<SearchInvestorInfo> {

    @BindView(R.id.iv_avatar)
    CompanyAvatar iv_avatar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_brief)
    TextView tv_brief;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.iv_line)
    ImageView iv_line;
    public String keyWord;

    public InvestorHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
        super(context, R.layout.holder_search_investor, parent, clickListener);
    }

    @Override
    public void bind(SearchInvestorInfo data) {
        if (data != null) {
            // The click listener gets the whole SearchInvestorInfo back through the view tag.
            itemView.setOnClickListener(clickListener);
            itemView.setTag(data);

            iv_avatar.setAvatar(true, 0, data.logo, data.name,
                    CompanyAvatar.getRandomColor(data.id), false, 0);
            // The constant comes first, so a null orgTypeEnum goes to the else branch instead of
            // throwing.
            if ("PERSONAL_INVESTOR".equals(data.orgTypeEnum)) {
                ClickUtils.formatSearchString(keyWord, tv_title, data.name,
                        null, null,
                        tv_info, null);
                tv_brief.setText("个人投资人");
                iv_line.setVisibility(View.GONE);
            } else {
                // A position of "0" is shown as an empty string. For example, orgName "X" with
                // position "0" leaves the info line blank.
                ClickUtils.formatSearchString(keyWord, tv_title, data.name,
                        tv_brief, data.orgName,
                        tv_info, "0".equals(data.position) ? "" : data.position);
                // The divider stays hidden unless both organisation and position have text.
                // Example: orgName "X" with position "0" gives GONE, and with position "CEO" gives
                // VISIBLE.
                boolean isGone = TextUtils.isEmpty(data.orgName) || TextUtils.isEmpty(data.position) || "0".equals(data.position);
                iv_line.setVisibility(isGone ? View.GONE : View.VISIBLE);
            }
        }
    }

}
