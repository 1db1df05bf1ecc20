/*
 * Shows hot tags with their page-view counts and a tick for each tag found in selectedTags. The
 * tick reflects only the list given in the constructor or by setSelectTags. The checkbox itself
 * does not take clicks.
 */
package com.ixratia.investment.module.pay.adapter;

import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.HotCommonTag;
import com.ixratia.investment.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 顶部热门标签适配器
 */
public class SearchTopHotTagAdapter extends BaseQuickAdapter<HotCommonTag, BaseViewHolder> {
    /**
     * May be null. Both a null and an empty list leave every tick off.
     */
    private List<HotCommonTag> selectedTags;
    public SearchTopHotTagAdapter(List<HotCommonTag> topTags, @Nullable List<HotCommonTag> selectedTags) {
        super(R.layout.item_search_top_hot_tag, topTags);
        this.selectedTags=selectedTags;
    }

    @Override
    protected void convert(BaseViewHolder helper, HotCommonTag item) {
        helper.setText(R.id.tv_name,item.tagName);
        // Appending "" turns the count into text, so the int overload of setText is not called.
        helper.setText(R.id.tv_count,item.getSumPv()+"");
        if(!AppUtils.isListEmpty(selectedTags)){
            // contains relies on HotCommonTag.equals to match tags.
            if(selectedTags.contains(item)){
                helper.setChecked(R.id.iv_select,true);
            }else {
                helper.setChecked(R.id.iv_select,false);
            }
        }else {
            helper.setChecked(R.id.iv_select,false);
        }
        CheckBox cb=helper.getView(R.id.iv_select);
        // With clicks off, a tap cannot flip the tick, so its state always comes from
        // selectedTags.
        cb.setClickable(false);

    }

    /**
     * Replaces the selection list and redraws every row.
     */
    public void setSelectTags(List<HotCommonTag> elevatedTags) {
        this.selectedTags=elevatedTags;
        notifyDataSetChanged();
    }
}
