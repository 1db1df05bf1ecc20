/*
 * Fills one project row of the search results. It sets the avatar, then passes the title, brief
 * and highlight line with keyWord to ClickUtils.formatSearchString. Unlike the other holders here,
 * it attaches the click listener once in the constructor, and the tag holds only the project id.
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
import com.ixratia.investment.bean.SearchProjectInfo;
import com.ixratia.investment.utils.ClickUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class ProjectHolder extends BaseViewHolder<SearchProjectInfo> {

    @BindView(R.id.iv_avatar)
    CompanyAvatar iv_avatar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_brief)
    TextView tv_brief;
    @BindView(R.id.tv_other)
    TextView tv_other;
    public String keyWord;

    public ProjectHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
        super(context, R.layout.holder_search_projects, parent, clickListener);
        // Set once per holder, because the listener does not change between rows; bind only
        // updates the tag.
        itemView.setOnClickListener(clickListener);
    }

    @Override
    public void bind(SearchProjectInfo data) {
        if (data != null) {
            // The click listener receives the id from this tag, not the data object.
            itemView.setTag(data.id);

            iv_avatar.setAvatar(TextUtils.isEmpty(data.logo) ? 0 : 1,
                    data.logo, data.name, CompanyAvatar.getRandomColor(data.id), false);

            // 拼装 other
            String other = null;
            // Without a highlight, other stays null. A highlight whose key and value are both
            // empty yields "". The colon appears only with a key, and only a non-empty value goes
            // through omitString with keyWord.
            if (data.highlight != null) {
                other = (TextUtils.isEmpty(data.highlight.key) ? "" : data.highlight.key) + (TextUtils.isEmpty(data.highlight.key) ? "" : "：")
                        + (TextUtils.isEmpty(data.highlight.value) ? "" : ClickUtils.omitString(data.highlight.value, keyWord));
            }

            ClickUtils.formatSearchString(keyWord, tv_title, data.name, tv_brief, data.brief, tv_other, other);
        }
    }

}
