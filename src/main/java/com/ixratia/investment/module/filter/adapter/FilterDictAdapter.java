/*
 * Renders FilterDict entries as chips from item_filter_choice labelled with their label field, and
 * highlights those found in a selection list held by reference. Unselected chips use
 * color_000000_85 text, and selected chips use main_color with the select background.
 * setChooseDataList swaps in a new list and repaints every row.
 */
package com.ixratia.investment.module.filter.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.FilterDataBean;
import com.ixratia.investment.utils.ViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 筛选项
 */
public class FilterDictAdapter extends BaseQuickAdapter<FilterDataBean.FilterDict, BaseViewHolder> {

    /**
     * Always overwritten in the constructor, so a null argument leaves the field null.
     */
    private List<FilterDataBean.FilterDict> chooseDataList = new ArrayList<>();

    public FilterDictAdapter(@Nullable List<FilterDataBean.FilterDict> data,
                             List<FilterDataBean.FilterDict> chooseDataList) {
        super(R.layout.item_filter_choice, data);
        this.chooseDataList = chooseDataList;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FilterDataBean.FilterDict item) {
        helper.setText(R.id.textView, item.label);
        TextView textView = helper.getView(R.id.textView);
        // A label of 6 chars or more, such as "ABCDEF", drops to 12sp with end ellipsis. A label
        // of 5 chars or fewer uses 14sp.
        if(item.label.length() >= 6){
            textView.setTextSize(12);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setMarqueeRepeatLimit(6);
        }else{
            textView.setTextSize(14);
        }
        // Null and empty both mean nothing is chosen. Otherwise contains decides, comparing
        // through FilterDict's equals.
        if (chooseDataList == null || chooseDataList.isEmpty()) {
            //未选择
            helper.setTextColor(R.id.textView, ViewUtils.getColor(R.color.color_000000_85));
            helper.setBackgroundRes(R.id.textView, R.drawable.bg_item_pop_unselect);
        } else {
            //已选择
            if (chooseDataList.contains(item)) {
                //selected
                helper.setTextColor(R.id.textView, ViewUtils.getColor(R.color.main_color));
                helper.setBackgroundRes(R.id.textView, R.drawable.bg_f7f8fa_r_4_select);
            } else {
                //no selected
                helper.setTextColor(R.id.textView, ViewUtils.getColor(R.color.color_000000_85));
                helper.setBackgroundRes(R.id.textView, R.drawable.bg_item_pop_unselect);
            }
        }
    }

    /**
     * Every row is rebound because a new list can flip any chip, not only the one tapped.
     */
    public void setChooseDataList(List<FilterDataBean.FilterDict> chooseDataList) {
        this.chooseDataList = chooseDataList;
        notifyDataSetChanged();
    }
}
