/*
 * Shows one search-result row for an LP entry: avatar, name and type. The name and type are passed
 * to AppUtils.formatSearchString with searchKeyword. The click listener is attached once in the
 * constructor, and bind replaces the item's tag, so a click always reports the bean from the
 * latest bind.
 */
package com.ixratia.investment.module.searcher.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.SearchLPInfo;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class SearchLPHolder extends BaseLayoutViewHolder<SearchLPInfo> {

    public String searchKeyword;
    @BindView(R.id.iv_avatar)
    CompanyAvatar iv_avatar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_brief)
    TextView tv_brief;
    @BindView(R.id.tv_other)
    TextView tv_other;

    public SearchLPHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.holder_search_projects, parent, itemClickListener);
        itemView.setOnClickListener(itemClickListener);
    }

    @Override
    public void bind(SearchLPInfo bean) {
        if (bean == null) return;
        itemView.setTag(bean);
        // The first argument is 1 when a logo string is present and 0 otherwise.
        iv_avatar.setAvatar(!TextUtils.isEmpty(bean.logo) ? 1 : 0, bean.logo, bean.name, bean.id, false);
        // Null names and types become empty text here, before the keyword formatting below runs on
        // the raw values.
        tv_title.setText(TextUtils.isEmpty(bean.name) ? "" : bean.name);
        tv_brief.setText(!TextUtils.isEmpty(bean.type) ? bean.type : "");
        // tv_other is always hidden in this row type.
        tv_other.setVisibility(View.GONE);
        AppUtils.formatSearchString(tv_title, bean.name, searchKeyword);
        AppUtils.formatSearchString(tv_brief, bean.type, searchKeyword);
    }
}
