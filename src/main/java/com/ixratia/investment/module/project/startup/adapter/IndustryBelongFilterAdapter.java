/*
 * Shows industry names as labels and highlights those found in selectData. setSelectData swaps the
 * selection and rebinds every row. Each FilterViewHolder checks membership when it binds, so the
 * selection lives only in the adapter's list and not in the rows. getSelectData returns that same
 * list, so callers that change it directly must notify the adapter themselves.
 */
package com.ixratia.investment.module.project.startup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseRecyclerAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class IndustryBelongFilterAdapter extends BaseRecyclerAdapter<String> {
    /**
     * Matched by equals through contains, so duplicate entries change nothing; it must not be
     * null, because bind calls contains on it.
     */
    private List<String> selectData = new ArrayList<>();
    private LayoutInflater inflater;

    public IndustryBelongFilterAdapter(Context context) {
        super(context);
        this.inflater = LayoutInflater.from(context);
    }

    public List<String> getSelectData() {
        return selectData;
    }

    public void setSelectData(List<String> selectData) {
        // Stored by reference, without copying, so later changes made by the caller are visible at
        // the next bind.
        this.selectData = selectData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseLayoutViewHolder<String> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_industry_filter, parent, false);
        return new FilterViewHolder(view);
    }

    /**
     * Inner rather than static so bind can read the adapter's current selectData.
     */
    class FilterViewHolder extends BaseLayoutViewHolder<String> {
        private TextView label;

        public FilterViewHolder(View itemView) {
            super(itemView);
            label = (TextView) itemView.findViewById(R.id.textView);
        }

        @Override
        public void bind(String item) {
            label.setText(item);
            // Both branches set the color and the background because rows are recycled. With
            // selectData ["A"], item "A" gets main_color and the select background, and item "B"
            // gets color_525975 and the unselect background.
            if (selectData.contains(item)) {
                label.setTextColor(ViewUtils.getColor(R.color.main_color));
                label.setBackgroundResource(R.drawable.bg_f7f8fa_r_4_select);
            } else {
                label.setTextColor(ViewUtils.getColor(R.color.color_525975));
                label.setBackgroundResource(R.drawable.bg_item_pop_unselect);
            }
        }
    }
}
