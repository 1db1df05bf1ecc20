/*
 * RecyclerView adapter for the phase grid: each Phase shows its desc in a TextView from
 * item_phase_filter, styled by its isSelected flag. The flag lives on the Phase objects and this
 * class keeps no selection of its own, so callers flip the flag and notify the adapter to restyle
 * a row.
 */
package com.ixratia.investment.module.discover.financelatest.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseRecyclerAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.Phase;
import com.ixratia.investment.utils.ViewUtils;

public class PhaseFilterAdapter extends BaseRecyclerAdapter<Phase> {

    private LayoutInflater inflater;

    public PhaseFilterAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public BaseLayoutViewHolder<Phase> onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_phase_filter, parent, false);
        return new PhaseViewHolder(itemView);
    }

    class PhaseViewHolder extends BaseLayoutViewHolder<Phase>{

        private TextView textView;

        public PhaseViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
        }

        @Override
        public void bind(Phase object) {
            textView.setText(object.desc);
            // Both branches set color and background because holders are recycled; a reused view
            // would otherwise keep the previous item's style.
            if (object.isSelected) {
                textView.setTextColor(ViewUtils.getColor(R.color.main_color));
                textView.setBackgroundResource(R.drawable.bg_f7f8fa_r_4_select);
            } else {
                textView.setTextColor(ViewUtils.getColor(R.color.color_525975));
                textView.setBackgroundResource(R.drawable.bg_f7f8fa_r_10);
            }
        }
    }
}
