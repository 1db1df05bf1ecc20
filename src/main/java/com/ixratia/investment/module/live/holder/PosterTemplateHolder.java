/*
 * Shows one poster template as an image in a list row and reports taps to the supplied callback.
 * The constructor inflates item_poster_template with no base click listener and keeps the
 * callback. bind loads the bean's resource URL into ivPoster with Glide and installs a fresh row
 * click handler, which passes the bean and the holder's current layout position.
 */
package com.ixratia.investment.module.live.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.module.live.adapter.PosterTemplateAdapter;
import com.ixratia.investment.module.live.model.PosterTemplateBean;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class PosterTemplateHolder extends BaseLayoutViewHolder<PosterTemplateBean> {

    @BindView(R.id.iv_pic)
    ImageView ivPoster;

    private List<PosterTemplateBean> selectUsers;
    private PosterTemplateAdapter.PosterItemClickListener listener;

    public PosterTemplateHolder(Context context, ViewGroup parent, PosterTemplateAdapter.PosterItemClickListener listener, List<PosterTemplateBean> selectedUsers) {
        super(context, R.layout.item_poster_template, parent, null);
        this.listener = listener;
    }

    public void setSelectUsers(List<PosterTemplateBean> selectUsers) {
        this.selectUsers = selectUsers;
    }

    @Override
    public void bind(final PosterTemplateBean bean) {
        if (bean == null) {
            return;
        }
        // Glide loads asynchronously, so the image can appear after bind has returned.
        Glide.with(context).load(bean.getResourceUrl()).into(ivPoster);

        // A new listener is set on every bind so that the captured bean always matches the row
        // currently shown after recycling.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // With no callback the report is skipped, but the click is still passed to the
                // analytics helper below.
                if (listener != null) {
                    listener.onItemClickListener(bean, getLayoutPosition());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
