/*
 * Fills one organisation row of the search results, using the layout shared with project rows.
 * bind builds two strings from the data: an investment summary for the brief line and a highlight
 * line. It then passes the name and both strings, together with keyWord, to
 * ClickUtils.formatSearchString in a single call.
 */
package com.ixratia.investment.module.searchTwo.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.bean.SearchOrgsInfo;
import com.ixratia.investment.utils.ClickUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class OrgHolder extends BaseViewHolder<SearchOrgsInfo> {

    @BindView(R.id.iv_avatar)
    CompanyAvatar iv_avatar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_brief)
    TextView tv_brief;
    @BindView(R.id.tv_other)
    TextView tv_other;
    public String keyWord;

    public OrgHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
        super(context, R.layout.holder_search_projects, parent, clickListener);
    }

    @Override
    public void bind(SearchOrgsInfo data) {
        if (data != null) {
            // Clicks deliver the whole SearchOrgsInfo through the view tag.
            itemView.setOnClickListener(clickListener);
            itemView.setTag(data);

            iv_avatar.setAvatar(TextUtils.isEmpty(data.logo) ? 0 : 1,
                    data.logo, data.name, CompanyAvatar.getRandomColor(data.id), false);

            // 拼装 brief
            String investInfo = "";
            // The text depends on which counts are non-zero. investCount 3 with teamCount 2 uses
            // the combined text; 0 with 2 gives only the investor count; 3 with 0 gives only the
            // project count; 0 with 0 gives null.
            if (data.investCount != 0 && data.teamCount != 0) {
                investInfo = String.format("投资了%s个项目，有%s位投资人", data.investCount, data.teamCount);
            } else if (data.investCount == 0 && data.teamCount != 0) {
                investInfo = String.format("有%s位投资人", data.teamCount);
            } else if (data.investCount != 0) {
                investInfo = String.format("投资了%s个项目", data.investCount);
            } else {
                investInfo = null;
            }

            // 拼装 other
            String other = "";
            // With no highlight, or a highlight whose key and value are both empty, other stays "".
            if (data.highlight == null) {
                other = "";
            } else if (!TextUtils.isEmpty(data.highlight.key) ||
                    !TextUtils.isEmpty(data.highlight.value)) {
                // The key and a full-width colon are prefixed only when the key has text. The
                // value is shortened around keyWord by omitString, so an empty key yields only the
                // shortened value.
                other = (TextUtils.isEmpty(data.highlight.key) ? "" : data.highlight.key + "：")
                        + ClickUtils.omitString(data.highlight.value, keyWord);
            }

            ClickUtils.formatSearchString(keyWord, tv_title, data.name, tv_brief, investInfo, tv_other, other);
        }
    }
}
