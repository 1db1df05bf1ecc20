/*
 * Binds one search tag result into a list row: the title shows the tag name, formatted by
 * ClickUtils against the current keyword, and a brief line summarises the tag's project counts.
 * The row carries the bound item as its view tag and sends clicks to the listener given to the
 * constructor.
 */
package com.ixratia.investment.module.searchTwo.adapter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.bean.SearchTagsInfo;
import com.ixratia.investment.utils.ClickUtils;

public class TagsHolder extends BaseViewHolder<SearchTagsInfo> {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_brief)
    TextView tv_brief;

    /**
     * Read again on every bind, so changing it only affects rows bound after the change.
     */
    public String keyword;

    public TagsHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
        super(context, R.layout.holder_search_tags, parent, clickListener);

    }

    @Override
    public void bind(SearchTagsInfo obj) {
        if (obj == null) return;

        itemView.setOnClickListener(clickListener);
        // Storing the item on the row lets the single shared click listener find out which tag was
        // tapped.
        itemView.setTag(obj);

        ClickUtils.formatSearchString(tv_title, obj.name, keyword);
        // The brief is hidden only when both counts are zero; otherwise exactly one branch below
        // sets its text. For example, totalNum 0 and increaseNum 3 gives the seven-day message
        // with 3, and totalNum 5 with increaseNum 3 gives the combined message.
        tv_brief.setVisibility(obj.totalNum == 0 && obj.increaseNum == 0 ? View.GONE : View.VISIBLE);
        if (obj.totalNum == 0 && obj.increaseNum != 0) {
            tv_brief.setText(String.format("7天内新增%s个项目", obj.increaseNum));
        } else if (obj.totalNum != 0 && obj.increaseNum == 0) {
            tv_brief.setText(String.format("精选了%s个项目", obj.totalNum));
        } else if (obj.totalNum != 0 && obj.increaseNum != 0) {
            tv_brief.setText(String.format("精选了%s个项目，7天内新增%s个项目", obj.totalNum, obj.increaseNum));
        }

    }
}
