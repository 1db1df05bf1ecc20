package com.ixratia.investment.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import com.ixratia.investment.link.UrlRouter;

/**
 * Makes the web links in a TextView clickable and opens them through the app's UrlRouter (so
 * app pages open in place and other links in the app's web view) instead of the browser.
 */
public class TextViewUrlClickSpan extends ClickableSpan {

    private final Context context;
    private final String url;

    public TextViewUrlClickSpan(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        UrlRouter.webUrlFormat(url, context);
    }

    public static void interceptHyperLink(Context context, TextView textView) {
        if (textView == null || textView.getText() == null) {
            return;
        }
        SpannableString text = new SpannableString(textView.getText());
        Linkify.addLinks(text, Linkify.WEB_URLS);
        URLSpan[] spans = text.getSpans(0, text.length(), URLSpan.class);
        if (spans.length == 0) {
            return;
        }
        for (URLSpan span : spans) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            text.removeSpan(span);
            text.setSpan(new TextViewUrlClickSpan(context, span.getURL()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
