/*
 * Builds the related-links row of a company profile from three values: android_link, website and
 * weixin. Each entry is shown only when its value is non-empty. A shown entry stores its value as
 * the view tag and sends clicks to the holder's clickListener, which the constructor hands to the
 * base class, so a listener finds the tapped value by reading the tag. The title text is set once
 * at construction, not on each bind.
 */
package com.ixratia.investment.module.project.profile.view.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.module.project.profile.model.CompanyProfile;
import com.ixratia.investment.utils.CollectionUtils;

public class LinksViewHolder extends BaseViewHolder<CompanyProfile> {
    @BindView(R.id.fl_android_link)
    View link_android;
    @BindView(R.id.fl_website_link)
    View link_website;
    @BindView(R.id.tv_copy_weixin_link)
    LinearLayout tv_copy_weixin_link;
    @BindView(R.id.header_line)
    ImageView header_line;
    @BindView(R.id.tv_weixin_link)
    TextView tv_weixin_link;

    public LinksViewHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
        super(context, R.layout.holder_links, parent, clickListener);
        // tv_title is not a bound field, so it is looked up directly on itemView. The layout must
        // contain R.id.tv_title, or the lookup returns null and setText throws.
        TextView tv_title = (TextView) ButterKnife.findById(itemView, R.id.tv_title);
        tv_title.setText("相关链接");
    }

    @Override
    public void bind(CompanyProfile t) {
        // A null profile changes nothing, so the views keep whatever state an earlier bind gave
        // them.
        if (t != null) {
            int num = 0;
            // header_line is hidden on every non-null bind, whatever number of links is present.
            header_line.setVisibility(View.GONE);
            if (CollectionUtils.isEmpty(t.android_link)) {
                link_android.setVisibility(View.GONE);
            } else {
                num++;
                link_android.setVisibility(View.VISIBLE);
                link_android.setOnClickListener(clickListener);
                // The tag holds the raw android_link value, and the click listener must take it
                // from the view rather than from the profile.
                link_android.setTag(t.android_link);
            }
            if (CollectionUtils.isEmpty(t.website)) {
                link_website.setVisibility(View.GONE);
            } else {
                num++;
                link_website.setVisibility(View.VISIBLE);
                link_website.setOnClickListener(clickListener);
                link_website.setTag(t.website);
            }
            if (CollectionUtils.isEmpty(t.weixin)) {
                tv_copy_weixin_link.setVisibility(View.GONE);
            } else {
                num++;
                tv_copy_weixin_link.setVisibility(View.VISIBLE);
                // The weixin value is the only one also shown as text; the other two entries show
                // no value of their own.
                tv_weixin_link.setText(t.weixin);
                tv_copy_weixin_link.setTag(t.weixin);
                tv_copy_weixin_link.setOnClickListener(clickListener);

            }
        }
    }
}
