/*
 * Fills a theme-detail header row from a ThemeItem with its title, abstract, logo and a follow
 * toggle. The base holder supplies the context, the inflated layout and the shared click listener.
 * bind stores the item as the toggle's tag, so that listener can tell which theme was tapped. A
 * follow value of 0 shows the subscribe styling, and any other value shows the cancel styling.
 */
package com.ixratia.investment.module.discover.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ThemeItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ThemeDetailHeaderViewHolder extends BaseLayoutViewHolder<ThemeItem> {

    /**
     * The companion binding class fills these fields, keyed by the view ids.
     */
    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_brief)
    TextView tvBrief;

    @BindView(R.id.tv_focus)
    TextView tvFocus;

    public ThemeDetailHeaderViewHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.holder_theme_detail_header, parent, itemClickListener);
    }


    @Override
    public void bind(ThemeItem data) {
        tvTitle.setText(data.title);
        tvBrief.setText(data.contentAbstract);

        // The tag is reset on every bind because a reused holder may have shown a different item.
        tvFocus.setTag(data);
        tvFocus.setOnClickListener(itemClickListener);

        // Both branches set the text, colour and background, so a recycled view never keeps the
        // previous item's look.
        if (data.follow == 0) {
            tvFocus.setText("订阅");
            tvFocus.setTextColor(ContextCompat.getColor(context, R.color.color_3E74CA));
            tvFocus.setBackgroundResource(R.drawable.bg_3e74ca_a10_r_16);
        } else {
            tvFocus.setText("取消");
            tvFocus.setTextColor(ContextCompat.getColor(context, R.color.color_939AB8));
            tvFocus.setBackgroundResource(R.drawable.line_e5e5e5_r_16);
        }

        // centerCrop fills the ImageView, and default_logo is shown if the load fails.
        RequestOptions options = new RequestOptions().centerCrop().error(R.drawable.default_logo);
        // into replaces any earlier request on ivLogo, so a reused holder does not end up showing
        // a stale logo.
        Glide.with(context).load(data.logo).apply(options).into(ivLogo);
    }
}
