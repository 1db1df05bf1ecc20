/*
 * Shows an optional label above a three-column vertical grid of IndustryMappingVirtual items. The
 * constructor creates the grid and a single MapFieldAdapter that lives as long as the holder,
 * passing the base holder's itemClickListener down to it. bind takes a pair, puts the first value
 * in the label and hands the list in the second value to that same adapter on each call.
 */
package com.welrorix.data.tags.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.DoubleBean;
import com.ixratia.investment.bean.IndustryMappingVirtual;
import com.welrorix.data.tags.adapter.MapFieldAdapter;

import java.util.List;

public class FiledListViewHolder extends BaseLayoutViewHolder<DoubleBean<String, List<IndustryMappingVirtual>>> {

    @BindView(R.id.tv_filed_label)
    TextView tvFiledLabel;

    @BindView(R.id.rv_items)
    RecyclerView rvItems;

    private MapFieldAdapter tagAdapter;

    public FiledListViewHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.map_item_view_holder, parent, listener);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        rvItems.setLayoutManager(gridLayoutManager);
        // The adapter is given itemClickListener from the base holder rather than the listener
        // argument, so item clicks go wherever the base class routed that field.
        tagAdapter = new MapFieldAdapter(context, itemClickListener);
        rvItems.setAdapter(tagAdapter);
    }

    @Override
    public void bind(DoubleBean<String, List<IndustryMappingVirtual>> data) {
        if (data == null) {
            return;
        }
        String filedLabel = data.getFirstBean();
        // A null or empty label sets the view to GONE, so the grid moves up and no blank line is
        // left.
        if (TextUtils.isEmpty(filedLabel)) {
            tvFiledLabel.setVisibility(View.GONE);
        } else {
            tvFiledLabel.setVisibility(View.VISIBLE);
            tvFiledLabel.setText(filedLabel);
        }
        // The same adapter receives each new list, so a recycled holder reuses it instead of
        // building a new one.
        tagAdapter.addFieldData(data.getSecondBean());
    }
}
