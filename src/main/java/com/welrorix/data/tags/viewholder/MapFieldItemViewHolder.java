/*
 * Shows one sub-field entry from an IndustryMappingVirtual: its label name, and its heat increment
 * followed by the 热度 suffix. Clicks are taken on the inner ll_field_root_view rather than on
 * itemView, and the entry is stored in that view's tag.
 */
package com.welrorix.data.tags.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.IndustryMappingVirtual;

/**
 * 细分领域Holder
 */

public class MapFieldItemViewHolder extends BaseLayoutViewHolder<IndustryMappingVirtual> {

    @BindView(R.id.tv_field_name)
    TextView tvFieldName;
    @BindView(R.id.tv_hot_value)
    TextView tvHotValue;
    @BindView(R.id.ll_field_root_view)
    LinearLayout fieldRootView;

    public MapFieldItemViewHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.map_field_item_view_holder, parent, itemClickListener);
    }

    @Override
    public void bind(IndustryMappingVirtual item) {
        // A null item leaves the previous item's text and tag in place.
        if(item == null){
            return;
        }
        tvFieldName.setText(item.labelName);
        // String concatenation means a hotIncrement of 12 is shown as "12热度".
        String hotValue = item.hotIncrement + "热度";
        tvHotValue.setText(hotValue);
        fieldRootView.setTag(item);
        fieldRootView.setOnClickListener(itemClickListener);
    }
}
