/*
 * Renders FilterDict entries as chips from item_filter_choice whose text is the label with every 元
 * character removed. It highlights entries contained in a selection list held by reference. No
 * text size or ellipsize is set, so those come from the layout.
 */
package com.ixratia.investment.module.filter.adapter;

import androidx.annotation.Nullable;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.FilterDataBean;
import com.ixratia.investment.utils.ViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 : 筛选弹窗适配器
 */
public class MultiSelectAdapter extends BaseQuickAdapter<FilterDataBean.FilterDict, BaseViewHolder> {

    private List<FilterDataBean.FilterDict> chooseDataList = new ArrayList<>();

    public MultiSelectAdapter(@Nullable List<FilterDataBean.FilterDict> data, List<FilterDataBean.FilterDict> chooseDataList) {
        super(R.layout.item_filter_choice, data);
        this.chooseDataList = chooseDataList;
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterDataBean.FilterDict item) {
        String text = item.label;
        //去掉元
        if (text.contains("元")) {
            text = text.replace("元", "");
        }
        helper.setText(R.id.textView, text);
        // A null or empty list means no selection. Otherwise contains compares through
        // FilterDict's equals.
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
     * The list is kept by reference, and notifyDataSetChanged repaints every row against it.
     */
    public void setChooseDataList(List<FilterDataBean.FilterDict> chooseDataList) {
        this.chooseDataList = chooseDataList;
        notifyDataSetChanged();
    }
}
