/*
 * Renders DataValue items as chips from item_filter_choice, showing toolWeightKey with three text
 * sizes by key length. It marks as selected those items the caller's selection list contains. The
 * list is held by reference and reread on each bind, and setChooseDataList both swaps it and
 * repaints.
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

public class MultiSelectFinancingAdapter extends BaseQuickAdapter<InvestorFilterDataBean.DataValue, BaseViewHolder> {

    /**
     * Overwritten by the constructor every time, so the empty default is never what convert sees.
     */
    private List<InvestorFilterDataBean.DataValue> chooseDataList = new ArrayList<>();

    public MultiSelectFinancingAdapter(@Nullable List<InvestorFilterDataBean.DataValue> data,
                                       List<InvestorFilterDataBean.DataValue> chooseDataList) {
        super(R.layout.item_filter_choice, data);
        this.chooseDataList = chooseDataList;
    }

    @Override
    protected void convert(BaseViewHolder helper, InvestorFilterDataBean.DataValue item) {
        helper.setText(R.id.textView, item.toolWeightKey);
        TextView textView = helper.getView(R.id.textView);
        // An 8-char key passes both checks and ends at 10sp with marquee. A 6-char key stops at
        // 12sp with marquee, and a 4-char key takes the else branch at 14sp.
        if(item.toolWeightKey.length() >= 6){
            textView.setTextSize(12);
            textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            textView.setMarqueeRepeatLimit(6);
            if(item.toolWeightKey.length() > 7){
                textView.setTextSize(10);
            }
        }else{
            // Resetting ellipsize as well as size keeps a recycled row from carrying marquee
            // styling over from a longer key.
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextSize(14);
        }
        // Null or empty selection skips contains entirely. Otherwise matching is by DataValue's
        // equals.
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
     * Every visible row is rebound against the new list reference.
     */
    public void setChooseDataList(List<InvestorFilterDataBean.DataValue> chooseDataList) {
        this.chooseDataList = chooseDataList;
        notifyDataSetChanged();
    }
}
