/*
 * Renders one report row: a source line built from the website and the formatted time, the title,
 * and a type description. The whole row goes to the shared listener with the item as its tag.
 */
package com.ixratia.investment.module.profile.vc.view.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.OrgReportVOList;
import com.ixratia.investment.utils.TimeUtils;

public class VCListReportHolder extends BaseLayoutViewHolder<OrgReportVOList> {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.tv_time)
    TextView tvTime;

    public VCListReportHolder(Context context, ViewGroup viewGroup, View.OnClickListener itemClickListener) {
        super(context, R.layout.holder_inner_report, viewGroup, itemClickListener);
    }

    @Override
    public void bind(OrgReportVOList item) {
        if (item == null) {
            return;
        }
        // A website with a non-zero ts gives "website · time". Only one of them gives just that
        // part. Neither gives an empty line. A ts of 0 counts as absent.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(item.website)) {
            sb.append(item.website);
        }
        if (item.ts != 0) {
            if (sb.length() != 0) {
                sb.append(" · ");
            }
            sb.append(TimeUtils.formatTimeOfMsg(item.ts));
        }
        tvFrom.setText(sb.toString());
        tvContent.setText(item.title);
        // A null or empty typeDesc is shown as empty text.
        tvTime.setText(TextUtils.isEmpty(item.typeDesc) ? "" : item.typeDesc);
        itemView.setTag(item);
        itemView.setOnClickListener(itemClickListener);
    }
}
