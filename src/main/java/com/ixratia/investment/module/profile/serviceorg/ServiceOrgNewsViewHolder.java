/*
 * Fills the shared report row layout from one agency news item. The title goes to the content
 * field, the website and date form a source line, and the item type goes to the time field. The
 * row stores the item as its tag and uses the shared click listener.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ServiceOrgNewsInfo;
import com.ixratia.investment.utils.ViewUtils;

public class ServiceOrgNewsViewHolder extends BaseLayoutViewHolder<ServiceOrgNewsInfo> {
    public ServiceOrgNewsViewHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_inner_report, parent, listener);
    }

    @Override public void bind(ServiceOrgNewsInfo item) {
        if (item == null) {
            return;
        }
        TextView tvContent = ViewUtils.findById(itemView, R.id.tv_content);
        TextView tvTime = ViewUtils.findById(itemView, R.id.tv_time);
        TextView tvFrom = ViewUtils.findById(itemView, R.id.tv_from);

        // Joins the non-empty parts with a middle dot. Website and date give "website · date",
        // date alone gives just the date, and neither gives an empty line.
        StringBuilder from = new StringBuilder();
        if (!TextUtils.isEmpty(item.getWebsite())) from.append(item.getWebsite());
        if (!TextUtils.isEmpty(item.getDate())) {
            if (from.length() != 0) from.append(" · ");
            from.append(item.getDate());
        }
        tvFrom.setText(from.toString());

        tvContent.setText(item.getTitle());
        tvTime.setText(item.getType() + "");

        itemView.setTag(item);
        itemView.setOnClickListener(itemClickListener);
    }

}
