/*
 * Renders IndustryDict items as chips using the item_pop_filter_choice layout, labelled by
 * tagName, with text size by name length. It highlights those in a selection list held by
 * reference and exposes its size through getChooseSize. Ellipsize is never set, so truncation
 * follows the layout.
 */
package com.ixratia.investment.module.filter.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.FilterDataBean;
import com.ixratia.investment.utils.ViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MultiSelectTagAdapter extends BaseQuickAdapter<FilterDataBean.IndustryDict, BaseViewHolder> {

    /**
     * No initializer: this stays null unless the constructor or setChooseDataList supplies a list.
     */
    private List<FilterDataBean.IndustryDict> chooseDataList ;

    public MultiSelectTagAdapter(@Nullable List<FilterDataBean.IndustryDict> data, List<FilterDataBean.IndustryDict> chooseDataList) {
        super(R.layout.item_pop_filter_choice, data);
        this.chooseDataList = chooseDataList;
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterDataBean.IndustryDict item) {
        helper.setText(R.id.textView, item.tagName);
        TextView textView = helper.getView(R.id.textView);
        // A 6- or 7-char tagName gets 12sp, 8 or more chars get 10sp, and shorter names get 14sp.
        // Every branch sets a size so that recycled rows are resized.
        if(item.tagName.length() >= 6){
            textView.setTextSize(12);
            if(item.tagName.length() > 7) textView.setTextSize(10);
        }else{
            textView.setTextSize(14);
        }
        // Null or empty selection means nothing is chosen. Otherwise contains compares through
        // IndustryDict's equals.
        if (chooseDataList == null || chooseDataList.isEmpty()) {
            //未选择
            helper.setTextColor(R.id.textView, ViewUtils.getColor(R.color.color_525975));
            helper.setBackgroundRes(R.id.textView, R.drawable.bg_item_pop_unselect);
        } else {
            //已选择
            if (chooseDataList.contains(item)) {
                //selected
                helper.setTextColor(R.id.textView, ViewUtils.getColor(R.color.main_color));
                helper.setBackgroundRes(R.id.textView, R.drawable.bg_f7f8fa_r_4_select);
            } else {
                //no selected
                helper.setTextColor(R.id.textView, ViewUtils.getColor(R.color.color_525975));
                helper.setBackgroundRes(R.id.textView, R.drawable.bg_item_pop_unselect);
            }
        }
    }

    /**
     * Needs a non-null list, since size() is called on it without a check.
     */
    public int getChooseSize() {
        return chooseDataList.size();
    }

    /**
     * Swaps the list reference and rebinds every row.
     */
    public void setChooseDataList(List<FilterDataBean.IndustryDict> chooseDataList) {
        this.chooseDataList = chooseDataList;
        notifyDataSetChanged();
    }
}
