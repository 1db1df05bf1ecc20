/*
 * Binds each DataValue to a chip from item_filter_choice that shows its toolWeightKey, with a text
 * size that shrinks as the key gets longer. A chip is highlighted when its item is in a selection
 * list supplied by the caller. The adapter keeps that list by reference and reads it again on
 * every bind, so changes the caller makes to it show after the next repaint.
 */
package com.ixratia.investment.module.filter.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.InvestorFilterDataBean;
import com.ixratia.investment.utils.ViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DataValueAdapter extends BaseQuickAdapter<InvestorFilterDataBean.DataValue, BaseViewHolder> {

    /**
     * The constructor always overwrites this empty list, so the field holds whatever the caller
     * passed, null included.
     */
    private List<InvestorFilterDataBean.DataValue> chooseDataList = new ArrayList<>();

    public DataValueAdapter(@Nullable List<InvestorFilterDataBean.DataValue> data,
                            List<InvestorFilterDataBean.DataValue> chooseDataList) {
        super(R.layout.item_filter_choice, data);
        this.chooseDataList = chooseDataList;
    }

    @Override
    protected void convert(BaseViewHolder helper, InvestorFilterDataBean.DataValue item) {
        helper.setText(R.id.textView, item.toolWeightKey);
        TextView textView = helper.getView(R.id.textView);
        textView.setMaxLines(2); //设置最大可显示文字行数
        // Worked cases, counted in UTF-16 chars: a 5-char key gets 14sp with end ellipsis, a 6- or
        // 7-char key gets 12sp with marquee, and an 8-char or longer key gets 12sp and then 10sp
        // with marquee.
        if(item.toolWeightKey.length() >= 6){
            textView.setTextSize(12);
            //用于设置跑马灯效果
            textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            //用于设置跑马灯循环显示次数 【 -1 为无限循环 】
            textView.setMarqueeRepeatLimit(6);
            if(item.toolWeightKey.length() > 7){
                textView.setTextSize(10);
            }
        }else{
            // Both branches set size and ellipsize because recycled rows would otherwise keep the
            // previous item's long-key styling.
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextSize(14);
        }
        // A null or empty selection paints every chip unselected without calling contains.
        // Otherwise membership goes through the item type's equals.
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
     * Replaces the list reference and rebinds every visible row, since any chip may change state.
     * Passing null clears all highlights.
     */
    public void setChooseDataList(List<InvestorFilterDataBean.DataValue> chooseDataList) {
        this.chooseDataList = chooseDataList;
        notifyDataSetChanged();
    }
}
