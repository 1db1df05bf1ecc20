/*
 * Binds a theme entry into a row: a logo loaded through Glide, its name and brief, and a subscribe
 * button. The button's label and colours depend on the follow value. The button, not the row, gets
 * the entry as its tag and the shared click listener, so a handler reads the tag to learn which
 * theme's button was tapped.
 */
package com.welrorix.data.tags.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ThemeTypeBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ThemeTypeViewHolder extends BaseLayoutViewHolder<ThemeTypeBean> {

    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    @BindView(R.id.btn_subscribe)
    TextView btnSubscribe;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_brief)
    TextView tvBrief;

    public ThemeTypeViewHolder(Context context, ViewGroup parent, View.OnClickListener l) {
        super(context, R.layout.theme_type_item_layout, parent, l,false);
    }

    @Override
    public void bind(ThemeTypeBean data) {
        if (data == null) return;
        // The logo is center-cropped to fill the view, and if loading fails, default_logo is shown
        // instead.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .error(R.drawable.default_logo);
        Glide.with(context).load(data.getLogo()).apply(requestOptions).into(ivLogo);
        tvName.setText(data.getName());
        tvBrief.setText(data.getBrief());
        //0-未关注，其余为已关注
        if (data.getFollow() == 0) {
            btnSubscribe.setText("订阅");
            btnSubscribe.setTextColor(ContextCompat.getColor(context, R.color.color_3E74CA));
            btnSubscribe.setBackgroundResource(R.drawable.bg_3e74ca_a10_r_16);
        } else {
            btnSubscribe.setText("取消");
            btnSubscribe.setTextColor(ContextCompat.getColor(context, R.color.color_939AB8));
            btnSubscribe.setBackgroundResource(R.drawable.line_e5e5e5_r_16);
        }
        // The tag and listener are reset on each bind so that a reused button reports the current
        // entry.
        btnSubscribe.setTag(data);
        btnSubscribe.setOnClickListener(itemClickListener);
    }
}
