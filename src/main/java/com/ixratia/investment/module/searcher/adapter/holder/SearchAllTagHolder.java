/*
 * Renders the tag section of a combined search result: a fixed label, the total count, an open-all
 * control shown only when the total is above five, and up to five tag rows inflated into
 * searchContent. Each row and the open-all control carry their data object as a view tag and share
 * the adapter's itemClickListener, so the click handler can tell them apart by the tag's type.
 * searchKeyword must be assigned before bind, since every row title is passed to
 * AppUtils.formatSearchString together with it.
 */
package com.ixratia.investment.module.searcher.adapter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.SearchTagsData;
import com.ixratia.investment.bean.SearchTagsInfo;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;

public class SearchAllTagHolder extends BaseLayoutViewHolder<SearchTagsData> {

    /**
     * Set by the owner before bind and handed to AppUtils.formatSearchString for every row title.
     */
    public String searchKeyword;
    @BindView(R.id.tv_title_num)
    TextView tvTitleNum;
    @BindView(R.id.tv_title_label)
    TextView tv_title_label;

    @BindView(R.id.search_content)
    LinearLayout searchContent;
    @BindView(R.id.tv_open_all)
    TextView tvOpenAll;


    public SearchAllTagHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.holder_search_all, parent, itemClickListener);
    }

    @Override
    public void bind(SearchTagsData bean) {
        if (bean == null) return;
        tv_title_label.setText("标签");
        tvTitleNum.setText(String.format("(%d)", bean.totalCount));
        tvOpenAll.setTag(bean);
        tvOpenAll.setVisibility(bean.totalCount > 5 ? View.VISIBLE : View.GONE);
        tvOpenAll.setOnClickListener(itemClickListener);
        // Clearing first keeps rows from an earlier bind from piling up when the holder is reused
        // for another item.
        searchContent.removeAllViews();
        int itemCount = 0;
        for (SearchTagsInfo info : bean.data) {
            View view = ViewUtils.inflate(context, R.layout.holder_search_tags);
            TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
            TextView tv_brief = (TextView) view.findViewById(R.id.tv_brief);
            AppUtils.formatSearchString(tv_title, info.name, searchKeyword);
            // The brief line is hidden only when both counts are zero, and the three branches
            // below cover the other cases; for example, totalNum 3 with increaseNum 0 takes the
            // middle branch and shows 3.
            tv_brief.setVisibility(info.totalNum == 0 && info.increaseNum == 0 ? View.GONE : View.VISIBLE);
            if (info.totalNum == 0 && info.increaseNum != 0) {
                tv_brief.setText(String.format("7天内新增%s个项目", info.increaseNum));
            } else if (info.totalNum != 0 && info.increaseNum == 0) {
                tv_brief.setText(String.format("精选了%s个项目", info.totalNum));
            } else if (info.totalNum != 0 && info.increaseNum != 0) {
                tv_brief.setText(String.format("精选了%s个项目，7天内新增%s个项目", info.totalNum, info.increaseNum));
            }
            view.setTag(info);
            view.setOnClickListener(itemClickListener);
            searchContent.addView(view);
            itemCount++;
            // Stops after the fifth row: the fifth addView brings itemCount to 5 and 5 > 4 breaks,
            // which matches the open-all threshold of more than 5.
            if (itemCount > 4) break;
        }

    }
}
