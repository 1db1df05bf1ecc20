/*
 * Recycler row holder for one data function entry, showing a TagItem's name and icon in the
 * item_data_function_layout row.
 */
package com.welrorix.data.tags.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.welrorix.data.tags.item.TagItem;

public class DataFunctionViewHolder extends BaseLayoutViewHolder<TagItem> {

    @BindView(R.id.iv_function)
    ImageView ivFunction;
    @BindView(R.id.tv_name)
    TextView tvName;


    public DataFunctionViewHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
        super(context, R.layout.item_data_function_layout, parent, clickListener);
    }

    /**
     * Null data returns early and leaves whatever a recycled row showed before. getIcon is applied
     * as a drawable resource id to the image's background.
     */
    @Override
    public void bind(TagItem data) {
        if (data == null) {
            return;
        }
        tvName.setText(data.getName());
        ivFunction.setBackgroundResource(data.getIcon());
    }
}
