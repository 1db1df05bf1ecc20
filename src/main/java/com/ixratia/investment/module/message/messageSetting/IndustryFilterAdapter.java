/*
 * Recycler adapter for string filter options that marks the ones found in the selected list with
 * the main color and a selected background. Text size shrinks as labels get longer. Selection is a
 * list of strings compared by equals, so duplicate labels appear selected together.
 */
package com.ixratia.investment.module.message.messageSetting;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseRecyclerAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class IndustryFilterAdapter extends BaseRecyclerAdapter<String> {
    private LayoutInflater inflater;
    private List<String> selectData = new ArrayList<>();

    public IndustryFilterAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    /**
     * Returns the live list, not a copy. Changes made through it show only after the adapter is
     * notified.
     */
    public List<String> getSelectData() {
        return selectData;
    }

    /**
     * Keeps the caller's list itself rather than copying it, then redraws every row.
     */
    public void setSelectData(List<String> selectData) {
        this.selectData = selectData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseLayoutViewHolder<String> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_filter_choice, parent, false);
        return new FilterViewHolder(view);
    }

    class FilterViewHolder extends BaseLayoutViewHolder<String> {
        private TextView titleView;

        public FilterViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.textView);
        }

        @Override
        public void bind(String data) {
            titleView.setText(data);
            // Three bands by length. Up to 5 characters use 14sp with an end ellipsis, 6 or 7 use
            // 12sp with the marquee, and 8 or more use 10sp with the marquee. Size and ellipsize
            // are set on every bind because holders are recycled.
            if (data.length() >= 6) {
                titleView.setTextSize(12);
                titleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);//设置跑马灯
                titleView.setMarqueeRepeatLimit(6);//设置跑马灯循环次数
                if (data.length() > 7) {
                    titleView.setTextSize(10);
                }
            } else {
                titleView.setEllipsize(TextUtils.TruncateAt.END);
                titleView.setTextSize(14);
            }
            // Color and background are set in both branches, so a recycled holder never keeps the
            // look of its previous item.
            if (selectData.contains(data)) {
                titleView.setTextColor(ResourceUtils.getColor(R.color.main_color));
                titleView.setBackgroundResource(R.drawable.bg_f7f8fa_r_4_select);
            } else {
                titleView.setTextColor(ResourceUtils.getColor(R.color.color_525975));
                titleView.setBackgroundResource(R.drawable.bg_item_pop_unselect);
            }
        }
    }


}
