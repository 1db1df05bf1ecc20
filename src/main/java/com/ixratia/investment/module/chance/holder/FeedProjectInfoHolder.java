/*
 * Renders one feed group card from a FeedInsertData: a cover image loaded with Glide, a title, and
 * a line with the company count plus an optional update time. The bound item is stored as the
 * view's tag, so the shared click listener given at construction can tell which item was tapped.
 */
package com.ixratia.investment.module.chance.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.FeedInsertData;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.config.imageloder.CornerTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class FeedProjectInfoHolder extends BaseLayoutViewHolder<FeedInsertData> {

    public FeedProjectInfoHolder(Context context,
            ViewGroup root,
            View.OnClickListener itemClickListener) {
        super(context, R.layout.holder_chance_feed_project_info, root, itemClickListener);
    }

    @Override
    public void bind(FeedInsertData data) {
        // A null item returns early, so the row keeps whatever it showed before.
        if (data == null) {
            return;
        }
        // UI
        ImageView ivImg = itemView.findViewById(R.id.iv_img);
        TextView tvTitle = itemView.findViewById(R.id.tv_title);
        TextView tvCount = itemView.findViewById(R.id.tv_count);

        // Rounds the image corners by 4dp; the four flags on the next line choose which corners
        // CornerTransform leaves out of the rounding.
        CornerTransform cornerTransform = new CornerTransform(context, ViewUtils.dp(4));
        cornerTransform.setExceptCorner(false, false, true, true);
        // RESOURCE caching keeps the transformed bitmap, so later binds of the same image reuse
        // the rounded result. The placeholder shows while the image loads.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.icon_project_default)
                .transform(cornerTransform);
        Glide.with(context).load(data.img).apply(options).into(ivImg);
        tvTitle.setText(data.name);
        // A null or empty updateTimeStr becomes "", so the line never prints "null". %d requires
        // companyCount to be an integer type.
        tvCount.setText(String.format("%d个项目   %s", data.companyCount,
                TextUtils.isEmpty(data.updateTimeStr) ? "" : data.updateTimeStr));
        itemView.setTag(data);
        itemView.setOnClickListener(itemClickListener);
    }

    public void setView(int position, boolean isMain) {

    }
}
