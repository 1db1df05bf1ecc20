/*
 * Shows a titled list of colleagues who have contacted the founder, with one inflated sub-row per
 * entry stacked in a LinearLayout. Rows are built only on the first bind that has non-empty data.
 * After that, bind returns early, so the holder keeps showing the first list it received.
 */
package com.ixratia.investment.module.project.profile.view.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ContactedByWorkmate;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

/**
 * 同事已联系
 */
public class ContactedViewHolder extends BaseLayoutViewHolder<List<ContactedByWorkmate>> {

    @BindView(R.id.ll_container)
    LinearLayout ll_container;

    public ContactedViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.holder_ll_container, parent);
        // The title is fixed text, set once when the holder is created.
        TextView tv_title = ViewUtils.findById(itemView, R.id.tv_title);
        tv_title.setText("同事已联系");

    }

    @Override
    public void bind(List<ContactedByWorkmate> data) {
        if (CollectionUtils.isEmpty(data)) return;
        // Existing children mean the rows were already built. Returning here prevents duplicate
        // rows, but it also ignores any new data.
        if (ll_container.getChildCount() > 0) return;
        for (int i = 0; i < data.size(); i++) {
            ContactedByWorkmate item = data.get(i);
            View contactedView = ViewUtils.inflate(context, R.layout.holder_inner_contacted);
            TextView tv_name = ViewUtils.findById(contactedView, R.id.tv_name);
            TextView tv_position = ViewUtils.findById(contactedView, R.id.tv_position);
            TextView tv_description = ViewUtils.findById(contactedView, R.id.tv_description);
            ImageView contacted_line = ViewUtils.findById(contactedView, R.id.contacted_line);
            // Rows after the first clear the line padding. The first row keeps the layout's own
            // padding.
            if (i != 0) {
                contacted_line.setPadding(0, 0, 0, 0);
            }
            if (!TextUtils.isEmpty(item.title))
                tv_position.setText(item.title + " · ");
            tv_name.setText(item.name + "");
            tv_description.setText(String.format("已于%s联系创始人", item.contactDate));
            // The last row gets 20dp of bottom padding on its line. setPadding replaces all four
            // sides, so in a one-entry list the first row's layout padding is also replaced.
            if (i == data.size() - 1) {
                contacted_line.setPadding(0, 0, 0, ViewUtils.dp(20));
            }
            // This overload takes a width and a height, so -1 means MATCH_PARENT width.
            ll_container.addView(contactedView, -1, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
