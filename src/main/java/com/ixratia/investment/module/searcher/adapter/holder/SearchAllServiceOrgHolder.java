/*
 * Renders the service-organisation block of a combined search. bind sets the "服务机构" label and the
 * count, shows open-all when there are more than five results, and inflates up to five rows of
 * avatar, name and type into searchContent. Rows are tagged with their SearchServiceOrgInfo and
 * the open-all control with the whole data, and all of them share one click listener. keyword must
 * be set before bind for name shortening and highlighting.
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
import com.ixratia.investment.bean.SearchServiceOrgData;
import com.ixratia.investment.bean.SearchServiceOrgInfo;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class SearchAllServiceOrgHolder extends BaseLayoutViewHolder<SearchServiceOrgData> {
    @BindView(R.id.tv_title_num)
    TextView tvTitleNum;
    @BindView(R.id.search_content)
    LinearLayout searchContent;
    @BindView(R.id.tv_open_all)
    TextView tvOpenAll;
    public String keyword;

    @BindView(R.id.tv_title_label)
    TextView tv_title_label;

    public SearchAllServiceOrgHolder(Context context, ViewGroup parentView, View.OnClickListener itemClickListener) {
        super(context, R.layout.holder_search_all, parentView, itemClickListener);
    }

    @Override
    public void bind(SearchServiceOrgData data) {
        // Only null data skips the bind; an empty list still updates the header and clears old
        // rows before the check below returns.
        if (null == data) {
            return;
        }

        tv_title_label.setText("服务机构");

        // The count is formatted with %d, e.g. 8 gives "(8)".
        tvTitleNum.setText(String.format("(%d)", data.totalCount));
        tvOpenAll.setTag(data);
        // Shows open-all when totalCount is more than the five rows the loop can list: 6 shows it,
        // and 5 hides it.
        tvOpenAll.setVisibility(data.totalCount > 5 ? View.VISIBLE : View.GONE);
        tvOpenAll.setOnClickListener(itemClickListener);
        searchContent.removeAllViews();

        if (data.data == null || data.data.size() <= 0) {
            return;
        }
        int i = 0;
        for (SearchServiceOrgInfo info : data.data) {
            View itemView = ViewUtils.inflate(context, R.layout.holder_search_projects);
            CompanyAvatar avatar = itemView.findViewById(R.id.iv_avatar);
            TextView title = itemView.findViewById(R.id.tv_title);
            TextView desc = itemView.findViewById(R.id.tv_brief);
            TextView other = itemView.findViewById(R.id.tv_other);
            itemView.setOnClickListener(itemClickListener);
            itemView.setTag(info);

            // The first avatar argument is 1 when a logo string is present, and 0 when it is null
            // or empty.
            avatar.setAvatar(!TextUtils.isEmpty(info.logo) ? 1 : 0, info.logo, info.name, info.id, false);
            // A null or empty name or type becomes an empty string rather than being passed
            // through.
            title.setText(TextUtils.isEmpty(info.name) ? "" : info.name);
            desc.setText(TextUtils.isEmpty(info.type) ? "" : info.type);
            other.setVisibility(View.GONE);

            // Overwrites the plain title with a shortened, keyword-highlighted version.
            AppUtils.formatSearchString(title, AppUtils.omitString(info.name, keyword), keyword);
            searchContent.addView(itemView);
            // After the fifth row, i is 5 and the loop stops.
            i++;
            if (i > 4) {
                break;
            }
        }
    }
}
