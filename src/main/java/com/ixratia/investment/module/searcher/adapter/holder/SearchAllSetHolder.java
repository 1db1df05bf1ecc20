/*
 * Renders the project-set block of a combined search. bind writes "项目集" with the total into the
 * header, shows open-all when there are more than five sets, and inflates up to five set rows into
 * searchContent. Each row shows an avatar, a keyword-highlighted name and a summary line built
 * from the set's project and view counts. Rows are tagged with their SearchProSetInfo and the
 * open-all control with the whole data, and both use the holder's one click listener.
 */
package com.ixratia.investment.module.searcher.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.SearchProSetData;
import com.ixratia.investment.bean.SearchProSetInfo;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class SearchAllSetHolder extends BaseLayoutViewHolder<SearchProSetData> {
    @BindView(R.id.tv_title_num)
    TextView tvTitleNum;
    @BindView(R.id.search_content)
    LinearLayout searchContent;
    @BindView(R.id.tv_open_all)
    TextView tvOpenAll;
    /**
     * Search term for shortening and highlighting set names; it must be set before bind.
     */
    public String keyword;

    public SearchAllSetHolder(Context context, ViewGroup parentView, View.OnClickListener itemClickListener) {
        super(context, R.layout.holder_search_all, parentView, itemClickListener);
    }

    @Override
    public void bind(SearchProSetData data) {
        // Null data leaves the views as they were; an empty list still refreshes the header and
        // clears old rows.
        if (null == data) {
            return;
        }
        tvTitleNum.setText(String.format("项目集（%s）", data.totalCount));
        tvOpenAll.setTag(data);
        // Five matches the row cap: a totalCount of 7 shows open-all, and 5 hides it.
        tvOpenAll.setVisibility(data.totalCount > 5 ? View.VISIBLE : View.GONE);
        tvOpenAll.setOnClickListener(itemClickListener);
        searchContent.removeAllViews();

        if (data.data == null || data.data.size() <= 0) {
            return;
        }
        int i = 0;
        for (SearchProSetInfo info : data.data) {
            View itemView = ViewUtils.inflate(context, R.layout.holder_search_project_set);
            CompanyAvatar avatar = itemView.findViewById(R.id.iv_avatar);
            TextView title = itemView.findViewById(R.id.tv_title);
            TextView desc = itemView.findViewById(R.id.tv_brief);
            itemView.setOnClickListener(itemClickListener);
            itemView.setTag(info);

            avatar.setAvatar(!TextUtils.isEmpty(info.logo) ? 1 : 0, info.logo, info.name, info.id, false);
            AppUtils.formatSearchString(title, AppUtils.omitString(info.name, keyword), keyword);
            // The summary is hidden only when both counts are zero. In that case none of the
            // branches below sets text, and the row is freshly inflated and hidden.
            desc.setVisibility(info.includeProNum == 0 && info.viewNum == 0 ? View.GONE : View.VISIBLE);
            // Picks the text by which counts are non-zero: 0 projects and 120 views gives
            // "超过120次浏览", 4 projects and 0 views gives "包含4个项目", and 4 and 120 gives both, joined
            // by a comma.
            if (info.includeProNum == 0 && info.viewNum != 0) {
                desc.setText(String.format("超过%s次浏览", info.viewNum));
            } else if (info.includeProNum != 0 && info.viewNum == 0) {
                desc.setText(String.format("包含%s个项目", info.includeProNum));
            } else if (info.includeProNum != 0 && info.viewNum != 0) {
                desc.setText(String.format("包含%s个项目，超过%s次浏览", info.includeProNum, info.viewNum));
            }
            searchContent.addView(itemView);

            // Stops after the fifth row, when i reaches 5.
            i++;
            if (i > 4) {
                break;
            }

        }
    }
}
