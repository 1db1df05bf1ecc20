/*
 * Shows one project set in search results: avatar, a title formatted with the search keyword
 * through AppUtils, and a brief line built from the project and view counts.
 */
package com.ixratia.investment.module.searcher.adapter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.SearchProSetInfo;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class ProjectSetHolder extends BaseLayoutViewHolder<SearchProSetInfo> {
    @BindView(R.id.iv_avatar) CompanyAvatar iv_avatar;
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.tv_brief) TextView tv_brief;

    public ProjectSetHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_search_project_set, parent, listener);
    }

    public String searchKeyword;

    @Override
    public void bind(SearchProSetInfo data) {
        // Returns before the listener and tag are set, so a null item leaves the row as it was
        // last bound.
        if (data == null) {
            return;
        }
        itemView.setOnClickListener(itemClickListener);
        itemView.setTag(data);
        iv_avatar.setAvatar(false, 1, data.logo, data.name, data.id, false, 0);
        // Unlike the other holders, the keyword is always passed here, even when it is null or
        // empty.
        AppUtils.formatSearchString(tv_title, AppUtils.omitString(data.name, searchKeyword), searchKeyword);
        // Hidden when both counts are zero; the three branches below cover the other cases. For
        // example, includeProNum 5 and viewNum 0 gives 包含5个项目, and two non-zero counts join both
        // phrases.
        tv_brief.setVisibility(data.includeProNum == 0 && data.viewNum == 0 ? View.GONE : View.VISIBLE);
        if (data.includeProNum == 0 && data.viewNum != 0) {
            tv_brief.setText(String.format("超过%s次浏览", data.viewNum));
        } else if (data.includeProNum != 0 && data.viewNum == 0) {
            tv_brief.setText(String.format("包含%s个项目", data.includeProNum));
        } else if (data.includeProNum != 0 && data.viewNum != 0) {
            tv_brief.setText(String.format("包含%s个项目，超过%s次浏览", data.includeProNum, data.viewNum));
        }
    }
}
