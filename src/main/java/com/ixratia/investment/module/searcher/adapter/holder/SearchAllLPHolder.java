/*
 * Renders the LP section of the combined search results: a header with the total hit count, an
 * open-all link, and at most five rows inflated from a shared row layout. The open-all link and
 * every row carry their data object as a view tag and send taps to the single listener given to
 * the constructor. keyword must be assigned before bind(), because bind() reads it for every row.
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
import com.ixratia.investment.bean.SearchLPData;
import com.ixratia.investment.bean.SearchLPInfo;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class SearchAllLPHolder extends BaseLayoutViewHolder<SearchLPData> {
    /**
     * Search term read during bind() for each row's title and brief; if it is not set first, null
     * is passed to formatSearchString.
     */
    public String             keyword;
    @BindView(R.id.tv_title_num)
    TextView                  tvTitleNum;
    @BindView(R.id.search_content)
    LinearLayout              searchContent;
    @BindView(R.id.tv_open_all)
    TextView                  tvOpenAll;

    public SearchAllLPHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_search_all, parent, listener);
    }

    @Override
    public void bind(SearchLPData data) {
        if (data == null) {
            return;
        }

        tvTitleNum.setText(String.format("LP（%s）", data.totalCount));
        tvOpenAll.setTag(data);
        // Shown only when there are more results than the five rows drawn below: a total of 5
        // hides it and 6 shows it.
        tvOpenAll.setVisibility(data.totalCount > 5 ? View.VISIBLE : View.GONE);
        tvOpenAll.setOnClickListener(this.itemClickListener);
        // Cleared on each bind so a reused holder does not keep rows from an earlier result. It
        // runs before the empty check, so an empty list leaves the section with no rows.
        searchContent.removeAllViews();
        if (data.data == null || data.data.size() <= 0) {
            return;
        }
        int size = 0;
        for (SearchLPInfo info : data.data) {
            View holder = ResourceUtils.inflate(context, R.layout.holder_search_projects);
            CompanyAvatar ivAvatar = holder.findViewById(R.id.iv_avatar);
            TextView tvTitle = holder.findViewById(R.id.tv_title);
            TextView tvBrief = holder.findViewById(R.id.tv_brief);
            TextView tvOther = holder.findViewById(R.id.tv_other);
            holder.setOnClickListener(this.itemClickListener);
            holder.setTag(info);
            // The first argument is 1 when a logo string exists and 0 otherwise; the name and id
            // are passed along with it.
            ivAvatar.setAvatar(!TextUtils.isEmpty(info.logo) ? 1 : 0, info.logo, info.name, info.id, false);
            tvTitle.setText(TextUtils.isEmpty(info.name) ? "" : info.name);
            tvBrief.setText(TextUtils.isEmpty(info.type) ? "" : info.type);
            tvOther.setVisibility(View.GONE);
            AppUtils.formatSearchString(tvTitle, info.name, keyword);
            AppUtils.formatSearchString(tvBrief, info.type, keyword);
            searchContent.addView(holder);
            // Pre-increment counts the row just added. After the fifth row, size becomes 5, which
            // exceeds 4, so at most five rows are drawn.
            if (++size > 4) {
                break;
            }
        }
    }
}
