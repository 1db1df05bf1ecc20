/*
 * Draws one entry of an institution's honor timeline from an OrgHonorBean: the honor name, the
 * year with a 年 suffix, and the month-day of its publication date. The constructor records the
 * layout's original background of the upper line segment. The first entry paints that segment
 * white, and bind uses the stored background to restore it when the view is reused for a later
 * entry.
 */
package com.ixratia.investment.module.org.view.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.OrgHonorBean;
import com.ixratia.investment.widget.datepicker.DateFormatUtils;

public class MoreOrgHonorViewHolder extends BaseLayoutViewHolder<OrgHonorBean> {
    @BindView(R.id.tv_timeline_time)
    TextView tv_timeline_time;
    @BindView(R.id.tv_timeline_year)
    TextView tv_timeline_year;
    @BindView(R.id.tv_timeline_content)
    TextView tv_timeline_content;
    @BindView(R.id.vw_timeline_line1)
    View vw_timeline_line1;
    @BindView(R.id.vw_timeline_line2)
    View vw_timeline_line2;
    @BindView(R.id.honor_item_root_view)
    LinearLayout honor_item_root_view;

    /**
     * This is captured once per holder and reused on every bind for entries whose index is not 0.
     */
    private final Drawable line1Background;

    public MoreOrgHonorViewHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_org_timeline, parent, listener);
        // This reads the view field right after super(...) returns, so it relies on the fields
        // being filled by then.
        line1Background = vw_timeline_line1.getBackground();
    }


    @Override
    public void bind(OrgHonorBean orgh) {
        if (orgh == null) return;
        // Only the entry with index 0 gets a white line1. Other indexes get the layout's line1
        // background back.
        if (orgh.index == 0) {
            vw_timeline_line1.setBackgroundDrawable(new ColorDrawable(Color.rgb(255, 255, 255)));
        } else {
            vw_timeline_line1.setBackgroundDrawable(line1Background);
        }
        tv_timeline_content.setText(orgh.name);
        // The same pubDate is formatted twice. For a date on 15 March 2019 the year line reads
        // 2019年 and the time line reads 03-15.
        String yearTime = DateFormatUtils.str2str(orgh.pubDate, "yyyy") + "年";
        String monthTime = DateFormatUtils.str2str(orgh.pubDate, "MM-dd");
        tv_timeline_year.setText(yearTime);
        tv_timeline_time.setText(monthTime);
        // The bean is stored as the root's tag, but no click listener is attached in this method.
        honor_item_root_view.setTag(orgh);
    }
}
