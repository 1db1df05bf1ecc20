/*
 * Renders AddressBean items as chips from item_filter_choice labelled by label, using a two-step
 * size rule. It highlights the items contained in a selection list kept by reference, and
 * setChooseDataList swaps that list and repaints all rows.
 */
package com.ixratia.investment.module.filter.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.AddressBean;
import com.ixratia.investment.utils.ViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectAddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    /**
     * The constructor replaces this empty list unconditionally, so null can reach convert.
     */
    private List<AddressBean> chooseDataList = new ArrayList<>();

    public MultiSelectAddressAdapter(@Nullable List<AddressBean> data, List<AddressBean> chooseDataList) {
        super(R.layout.item_filter_choice, data);
        this.chooseDataList = chooseDataList;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        helper.setText(R.id.textView, item.label);
        TextView textView = helper.getView(R.id.textView);
        // Unlike the DataValue chips, there is no 12sp step: a 6-char label goes straight to 10sp
        // with end ellipsis. A 5-char label stays at 14sp.
        if(item.label.length() >= 6){
            textView.setTextSize(10);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setMarqueeRepeatLimit(6);
        }else{
            textView.setTextSize(14);
        }
        // Null and empty selection both paint the unselected style. Otherwise matching relies on
        // AddressBean's equals.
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
     * Rebinding all rows is needed because the new list may select or clear any address.
     */
    public void setChooseDataList(List<AddressBean> chooseDataList) {
        this.chooseDataList = chooseDataList;
        notifyDataSetChanged();
    }
}
