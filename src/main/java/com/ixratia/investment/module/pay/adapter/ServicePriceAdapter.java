/*
 * Lists service price options, where the selected option gets a different background.
 * setSelectService moves the selection and redraws every row.
 */
package com.ixratia.investment.module.pay.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.ServicePriceBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ServicePriceAdapter extends BaseQuickAdapter<ServicePriceBean, BaseViewHolder> {


    /**
     * Index of the selected item, taken again from the data before each selection change.
     */
    private int selectedIndex;

    public ServicePriceAdapter(@Nullable List<ServicePriceBean> data) {
        super(R.layout.layout_item_service_price, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ServicePriceBean item) {
        if (item == null) return;
        helper.setText(R.id.tv_day, item.getDay());
        helper.setText(R.id.tv_day_price, item.getIntro());
        helper.setText(R.id.tv_money, item.getPrice());
        if (TextUtils.isEmpty(item.getDiscount())) {
            // In this library, setGone(id, false) hides the view as GONE, so the discount is shown
            // only when it has text.
            helper.setGone(R.id.tv_money_discount, false);
        } else {
            helper.setGone(R.id.tv_money_discount, true);
            helper.setText(R.id.tv_money_discount, item.getDiscount());
        }
        helper.setBackgroundRes(R.id.rl_main_content, item.isSelect() ? R.drawable.bg_main_color_select : R.drawable.bg_main_color_unselect);
    }

    public void setSelectService(int selectIndex){
        // Choosing the option that is already selected returns without a redraw.
        if (mData.get(selectIndex).isSelect()){
            return;
        }
        // The old item, as found in the data, is cleared before the new one is marked, keeping
        // one selection.
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isSelect()) {
                selectedIndex = i;
                break;
            }
        }
        // Example: option 1 is selected and option 2 is chosen. The loop finds 1 and clears it,
        // then 2 is marked. If no option was selected, selectedIndex keeps its earlier value,
        // which is 0 at first, and that option is cleared.
        mData.get(selectedIndex).setSelect(false);
        mData.get(selectIndex).setSelect(true);
        selectedIndex = selectIndex;
        notifyDataSetChanged();
    }
}
