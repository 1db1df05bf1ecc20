/*
 * Renders plain strings as chips from item_filter_choice, with text size chosen by string length.
 * Strings present in a selection list held by reference are highlighted. Because the items are
 * Strings, contains matches by text content, so two equal strings count as the same choice.
 */
package com.ixratia.investment.module.filter.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixratia.investment.R;
import com.ixratia.investment.utils.ViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectPositionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    
    /**
     * Always replaced by the constructor argument, which may be null.
     */
    private List<String> chooseDataList = new ArrayList<>();
    
    public MultiSelectPositionAdapter(@Nullable List<String> data, List<String> chooseDataList) {
        super(R.layout.item_filter_choice, data);
        this.chooseDataList = chooseDataList;
    }
    
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.textView, item);
        TextView textView = helper.getView(R.id.textView);
        // Sizes are given explicitly in sp. A 6- or 7-char string gets 12sp marquee, 8 or more
        // gets 10sp marquee, and shorter strings get 14sp with end ellipsis.
        if (item.length() >= 6) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            textView.setMarqueeRepeatLimit(6);
            if (item.length() > 7) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            }
        } else {
            // Ellipsize is reset here so a recycled view from a long string does not stay in
            // marquee mode.
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        // Null or empty selection means every chip is unselected. Otherwise String.equals decides
        // membership.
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
     * Keeps the reference and calls notifyDataSetChanged so that all rows repaint.
     */
    public void setChooseDataList(List<String> chooseDataList) {
        this.chooseDataList = chooseDataList;
        notifyDataSetChanged();
    }
}
