/*
 * Shows one JTTableData item as a report row with a title and a line holding the date and
 * publisher. The row's tag is the item, but bind sets no click listener.
 */
package com.ixratia.investment.module.project.tags.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.utils.TimeUtils;

public class NewTagAboutReportViewHolder extends BaseLayoutViewHolder<JTTableData> {
    public NewTagAboutReportViewHolder(Context context, ViewGroup viewGroup, View.OnClickListener onClickListener) {
        super(context, R.layout.holder_new_tag_about_report, viewGroup, onClickListener);
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time_web)
    TextView tvTimeWeb;

    @Override
    public void bind(JTTableData item) {
        if (item == null) return;
        tvTitle.setText(item.name);
        // The first organization's name is appended after two spaces only when the list is
        // non-empty and that name is non-empty; later organizations are never shown.
        tvTimeWeb.setText(TimeUtils.parseTimeyyyyGMMGdd(item.publish_time) + (item.organization == null || item.organization.size() == 0 || TextUtils.isEmpty(item.organization.get(0).name) ? "" : "  " + item.organization.get(0).name));
        itemView.setTag(item);
    }
}
