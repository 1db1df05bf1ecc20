/*
 * Shows a news-flash card from a FeedItem: a title, a time, and a description. When the item has a
 * news URL, the description ends with an inline link icon and a clickable "原文链接" span. The span is
 * a LinkTextClick, which records a tracking event on every tap. It then either stops, when the
 * activity reports that login is needed, or opens the URL in WebViewActivity.
 */
package com.ixratia.investment.module.chance.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.FeedItem;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.KrTextView;
import com.ixratia.investment.widget.autoviewpager.VerticalCenterImageSpan;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ChanceNewsHolder extends ChanceBaseViewHolder<FeedItem> {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;

    public ChanceNewsHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.holder_chance_feed_news, parent, itemClickListener);
    }

    @Override
    public void bind(FeedItem data) {
        // Both the wrapper and its inner data must be present, otherwise the recycled views keep
        // their previous content.
        if (data == null || data.data == null) {
            return;
        }
        tvTitle.setText(data.data.title);
        tvTime.setText(data.dateStr);
        // A null description becomes an empty builder, so the text view is still reset on every
        // bind.
        SpannableStringBuilder spannable = new SpannableStringBuilder(data.data.description == null ? "" : data.data.description);
        // The link icon and link text are added only after a non-empty description.
        if (!TextUtils.isEmpty(data.data.description)) {
            spannable.append(" ");
            if (!TextUtils.isEmpty(data.data.newsUrl)){
                Drawable drawable= context.getResources().getDrawable(R.drawable.icon_link);
                drawable.setBounds(0, 0, ViewUtils.dp(20), ViewUtils.dp(20));
                int start = spannable.length();
                // The placeholder text only reserves characters for the image span. It is replaced
                // visually by the 20dp icon, so the span must cover exactly these characters.
                spannable.append("/link");//占位
                int end = spannable.length();
                // The negative dp offset is handed to VerticalCenterImageSpan along with the
                // drawable.
                VerticalCenterImageSpan imageSpan = new VerticalCenterImageSpan(drawable,ViewUtils.dp(-2));
                spannable.setSpan(imageSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.append(" ");
                start = spannable.length();
                spannable.append("原文链接");
                end = spannable.length();
                LinkTextClick linkTextClick=new LinkTextClick(data.data.newsUrl, ContextCompat.getColor(context, R.color.color_377DCE),context);
                // The span is exclusive on both ends, so text appended later would not inherit the
                // click.
                spannable.setSpan(linkTextClick, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        tvContent.setText(spannable);
        // Without a movement method, a TextView does not send taps to ClickableSpans, and the link
        // would not respond.
        tvContent.setMovementMethod(KrTextView.ClickableMovementMethod.getInstance());
    }

    /**
     * An inner, non-static class, because onClick reads the outer holder's context to check login.
     * That context must be a BaseActivity, or the cast throws.
     */
    public class LinkTextClick extends ClickableSpan {
        String url;
        int color;
        Context context;

        public LinkTextClick(String url, int color,Context context) {
            this.url = url;
            this.color = color;
            this.context = context;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View widget) {
            // The tracking event fires before any check, so it is recorded even when login is
            // required or the URL is empty.
            TrackHelper.trackClick("welrorix://chance/jssd","tag","kuaixun","$element_content","快讯");
            // This uses the holder's context for the login check, while startActivity below uses
            // the context stored in the span.
            if (((BaseActivity) ChanceNewsHolder.this.context).needLogin()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                return;
            }

            if (TextUtils.isEmpty(url)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                return;
            }

            context.startActivity(WebViewActivity.getActivityIntent(context, url));
            // Every exit path calls trackViewOnClick once before returning.
            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // The link colour is set explicitly and the underline is removed.
            ds.setColor(color);
            ds.setUnderlineText(false);
        }
    }
}
