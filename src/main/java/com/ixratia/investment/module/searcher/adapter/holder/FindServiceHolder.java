/*
 * Renders one service card from a JzService: a name, an optional secondary title with its
 * separator line, an optional brief, and a picture loaded by Glide with rounded corners. Unlike
 * the other search holders, it replaces the row click listener in bind. The row's tag under key
 * R.id.tv_brief holds the bound service, and the new listener opens WebViewActivity on that
 * service's link and reports the tap to Sensors Data. The listener set in the constructor applies
 * only until the first bind with non-null data.
 */
package com.ixratia.investment.module.searcher.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.JzService;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.config.imageloder.CornerTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FindServiceHolder extends BaseLayoutViewHolder<JzService> {

    @BindView(R.id.iv_find_img)
    ImageView ivFindImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sec_line)
    TextView tvSecLine;
    @BindView(R.id.tv_sec_title)
    TextView tvSecTitle;
    @BindView(R.id.tv_brief)
    TextView tvBrief;

    /**
     * Inflates holder_find_service; the listener given here serves as the row's click handler only
     * until bind installs its own.
     */
    public FindServiceHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_find_service, parent, listener);
        itemView.setOnClickListener(listener);
    }

    @Override
    public void bind(JzService data) {
        if (data == null) {
            return;
        }
        // A null or empty title hides both the secondary title and the separator line before it.
        boolean hasTitle = !TextUtils.isEmpty(data.title);

        // A null name shows as an empty string.
        tvTitle.setText(data.name == null ? "" : data.name);
        tvSecTitle.setText(String.valueOf(data.title));
        tvBrief.setText(String.valueOf(data.serviceDesc));
        tvSecLine.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
        tvSecTitle.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
        tvBrief.setVisibility(TextUtils.isEmpty(data.serviceDesc) ? View.GONE : View.VISIBLE);

        // Corners use a 4dp radius, and setExceptCorner receives the flags false, false, true,
        // true. DiskCacheStrategy.NONE keeps the picture out of Glide's disk cache, and
        // narrow_default is shown both while loading and on failure.
        CornerTransform transform = new CornerTransform(context, ViewUtils.dp(4));
        transform.setExceptCorner(false, false, true, true);
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.narrow_default)
                .error(R.drawable.narrow_default)
                .transform(transform);

        Glide.with(context).load(data.pic).apply(options).into(ivFindImg);

        // The tag is stored under a resource id key, so it is kept apart from the row's plain tag.
        // The listener reads the service back from the clicked view, and the instanceof check
        // skips the launch when that tag is missing or of another type.
        itemView.setTag(R.id.tv_brief, data);
        itemView.setOnClickListener(v -> {
            if (v.getTag(R.id.tv_brief) instanceof JzService) {
                JzService service = (JzService) v.getTag(R.id.tv_brief);
                context.startActivity(WebViewActivity.getActivityIntent(context, service.link));
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

}
