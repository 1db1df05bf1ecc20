/*
 * Shows the top project tags as text chips. Long names use a smaller font.
 */
package com.ixratia.investment.module.pay.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.CommonTag;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 热门项目标签适配器 顶部热门标签
 */
public class SearchTopProjectTagAdapter extends BaseQuickAdapter<CommonTag, BaseViewHolder> {

    public SearchTopProjectTagAdapter(List<CommonTag> topTags) {
        super(R.layout.item_search_top_project_tag, topTags);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonTag item) {
        helper.setText(R.id.textView, item.tagName);
        TextView tv=helper.getView(R.id.textView);
        // A name of five or more characters, such as "人工智能医疗", gets 12sp and an end ellipsis. A
        // name of four or fewer characters gets 14sp.
        if (item.tagName.length() > 4) {
            tv.setTextSize(12);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setMarqueeRepeatLimit(4);
        } else {
            tv.setTextSize(14);
        }
    }


}
