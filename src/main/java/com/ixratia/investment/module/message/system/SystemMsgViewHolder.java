package com.ixratia.investment.module.message.system;
import com.ixratia.investment.utils.ToastUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.KrApplication;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.SystemMessageList;
import com.ixratia.investment.link.UrlRouter;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.utils.TopToastUtils;

/**
 * One system message row: category, time, HTML content with links, unread red dot, optional label,
 * and customer-service button.
 */
public class SystemMsgViewHolder extends BaseLayoutViewHolder<SystemMessageList> {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_red_dot)
    View tvRedDot;
    @BindView(R.id.tv_title)
    TextView tvType;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_service)
    TextView tvService;

    public SystemMsgViewHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_system_message, parent, listener);
    }

    private void bindContent(SystemMessageList data) {
        Spanned sp;
        // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists from API 24. Older releases
        // only have the one-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            sp = Html.fromHtml(data.content,
                    Html.FROM_HTML_MODE_LEGACY);
        } else {
            sp = Html.fromHtml(data.content);
        }
        Linkify.addLinks(tvContent, Patterns.WEB_URL, null);
        tvContent.setText(sp);
        // The text is read back from the view, because the view may hold its own span type. The
        // branches below handle SpannedString and any other Spannable.
        CharSequence text = tvContent.getText();
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        if (text instanceof SpannedString) {
            URLSpan[] spans = style.getSpans(0, text.length(), URLSpan.class);
            if (spans.length > 0) {
                style.clearSpans();
                SpannedString spannedString = (SpannedString) tvContent.getText();
                for (URLSpan span : spans) {
                    String spanUrl = span.getURL();
                    if (spanUrl.indexOf("http://") == 0 || spanUrl.indexOf("https://") == 0) {
                        style.setSpan(new CustomUrlSpan(spanUrl), spannedString.getSpanStart(span), spannedString
                                .getSpanEnd(span), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                // ClickableSpan receives taps only with LinkMovementMethod set.
                tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                tvContent.setLongClickable(false);
            }
        } else if (text instanceof Spannable) {
            Spannable spannable = (Spannable) text;
            URLSpan[] spans = spannable.getSpans(0, text.length(), URLSpan.class);
            if (spans.length > 0) {
                style.clearSpans();
                for (URLSpan span : spans) {
                    String spanUrl = span.getURL();
                    if (spanUrl.indexOf("http://") == 0 || spanUrl.indexOf("https://") == 0) {
                        style.setSpan(new CustomUrlSpan(spanUrl), spannable.getSpanStart(span), spannable.getSpanEnd
                                (span), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                tvContent.setLongClickable(false);
            }
        }
        // Set even when no links were found; style then holds the same characters.
        tvContent.setText(style);
    }

    @Override
    public void bind(SystemMessageList data) {
        if (data == null) return;
        tvType.setText(data.category);
        tvTime.setText(TimeUtils.formatOrgReprotTime(data.createdAt));
        bindContent(data);
        tvRedDot.setVisibility(data.readed ? View.GONE : View.VISIBLE);
        if (data.extra != null) {
            tvLabel.setText(data.extra.title);
            tvLabel.setVisibility(TextUtils.isEmpty(data.extra.title) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(data.content)) {
                // This replaces the whole content with plain text plus one copy span. The links
                // built in bindContent are dropped.
                if (!TextUtils.isEmpty(data.extra.getWx())) {
                    setCopyableText(data.content, data.extra.getWx());
                }
            }
        } else {
            tvLabel.setVisibility(View.GONE);
        }
        tvService.setVisibility(data.showCustomerService ? View.VISIBLE : View.GONE);
        // The service button shares the fragment's listener, which tells clicks apart by view id.
        tvService.setOnClickListener(itemClickListener);
        // SystemMsgFragment.onClick reads the message from this tag.
        itemView.setTag(R.id.tv_content, data);
        itemView.setOnClickListener(itemClickListener);
    }

    private void setCopyableText(String text, String copyText) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // Only the first match is linked. If copyText is not found, indexStart is -1 and setSpan
        // throws.
        int indexStart = text.indexOf(copyText);
        int indexEnd = indexStart + copyText.length();
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                AppUtils.toCopy(KrApplication.getBaseApplication(), copyText);
                TopToastUtils.showMessage("已复制", "success");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#3662EC"));
                ds.setUnderlineText(true);
            }
        };
        builder.setSpan(clickableSpan, indexStart, indexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setLongClickable(false);
        tvContent.setText(builder);
    }

    /**
     * Link span for http(s) URLs in message content.
     */
    class CustomUrlSpan extends ClickableSpan {

        private String url;

        public CustomUrlSpan(String url) {
            this.url = url;
        }

        @Override
        public void onClick(@NonNull View view) {
            if (TextUtils.isEmpty(url)) return;
            // A URL containing krUrl=creditHistory goes to the credit-history route, but only from
            // an Activity context. Every other URL opens in WebViewActivity.
            if (url.contains("krUrl=creditHistory") && context instanceof Activity) {
                UrlRouter.webUrlFormat("krtou://creditHistory", ((Activity) context));
            } else {
                context.startActivity(WebViewActivity.getActivityIntent(context, url));
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ContextCompat.getColor(context, R.color.color_377DCE));
            ds.setUnderlineText(false);
        }
    }
}
