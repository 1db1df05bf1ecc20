/*
 * Static helpers for TextView text: they style chosen substrings with color, bold or size spans
 * and replace empty strings with placeholders. They also turn marker-delimited text into HTML font
 * markup and append a clickable, colored link. The span helpers share one search scheme: each
 * target is looked up only in the text after the previous match. A running offset maps each match
 * back to the full string. jsonToList is an instance method that hands JSON parsing to fastjson.
 */
package com.ixratia.investment.utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.alibaba.fastjson.JSON;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class TextViewUtil {

    /**
     * textview设置字符串的某一些部分字体，并且加粗，变换颜色
     *
     * @param view       需要变换的View
     * @param str        TextView的Text
     * @param colorId    需要变色的字符串的color
     * @param dealString 需要改色的字符串
     */
    public static void StringChangBoldAndColor(TextView view, String str,
                                               @ColorInt int colorId, String... dealString) {
        // On empty text or no targets the method returns without calling setText, so the view
        // keeps its previous text.
        if (TextUtils.isEmpty(str) || dealString == null || dealString.length <= 0) {
            return;
        }
        SpannableStringBuilder style = new SpannableStringBuilder(str);
        // v is the end offset, in the original string, of the latest match. indexOf runs on the
        // shortened str, so its result is relative and v adds the consumed prefix back. Example:
        // str "abXcdY" with targets "X","Y": X ends at 3, so the span is 2..3 and str becomes
        // "cdY". Y then ends at 3 in the rest, v becomes 6, and the span is 5..6.
        int v = 0;
        for (String dealStr : dealString) {
            if (dealStr == null) {
                continue;
            }
            // Targets must be given in order of appearance; one that occurs only before an earlier
            // match is not found and is skipped without moving v.
            int findStart = str.indexOf(dealStr);
            if (findStart >= 0) {
                int findEnd = findStart + dealStr.length();
                v += findEnd;

                // Start of the match in the original string, since v is its end.
                int last = Math.max(v - dealStr.length(), 0);

                // SPAN_EXCLUSIVE_INCLUSIVE makes text later inserted at the span's end take the
                // same style.
                style.setSpan(new ForegroundColorSpan(colorId), last, v,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                style.setSpan(new StyleSpan(Typeface.BOLD), last, v, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                // Drops everything up to the end of this match, so the next target is searched
                // only after it.
                str = str.substring(findEnd);
            }
        }
        view.setText(style);
    }

    /**
     * textview设置字符串的某一些部分字体，并且改变字体大小
     *
     * @param textView       需要改变的TextView
     * @param str        TextView的Text
     * @param textSize 字体大小
     * @param dealString 需要改字体大小的字符串
     */
    public static void StringChangSize(TextView textView, String str,
                                               int textSize, String... dealString) {
        if (TextUtils.isEmpty(str) || dealString == null || dealString.length <= 0) {
            return;
        }
        SpannableStringBuilder style = new SpannableStringBuilder(str);
        int v = 0;
        for (String dealStr : dealString) {
            if (dealStr == null) {
                continue;
            }
            int findStart = str.indexOf(dealStr);
            if (findStart >= 0) {
                int findEnd = findStart + dealStr.length();
                v += findEnd;

                int last = Math.max(v - dealStr.length(), 0);

                // The single-argument AbsoluteSizeSpan takes its size in pixels.
                style.setSpan(new AbsoluteSizeSpan(textSize), last, v,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                str = str.substring(findEnd);
            }
        }
        textView.setText(style);
    }

    /**
     * textview设置字符串的某一些部分字体，并且变换颜色
     *
     * @param view       需要变换的View
     * @param str        TextView的Text
     * @param colorId    需要变色的字符串的color
     * @param dealString 需要改色的字符串
     */
    public static void StringChangeColor(TextView view, String str, @ColorInt int colorId, String... dealString) {

        // Only the array is checked here; str and each entry are used directly, without the
        // emptiness and null checks of the other two span methods.
        if (dealString == null || dealString.length <= 0) {
            return;
        }
        SpannableStringBuilder style = new SpannableStringBuilder(str);
        int v = 0;
        for (String dealStr : dealString) {

            int findStart = str.indexOf(dealStr);
            if (findStart >= 0) {
                int findEnd = findStart + dealStr.length();
                v += findEnd;

                int last = Math.max(v - dealStr.length(), 0);

                style.setSpan(new ForegroundColorSpan(colorId), last, v,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                str = str.substring(findEnd);
            }
        }
        view.setText(style);
    }

    /**
     * @param str 如果为空，那么就返回字符串"-"
     */
    public static String getTextIsEmpty(String str) {
        // Null or empty text is shown as "-".
        if (TextUtils.isEmpty(str)) {
            str = "-";
        }
        return str;
    }

    /**
     * 如果str为空，那么就返回字符串"0"
     */
    public static String getTextIsEmptyReturnInt(String str) {
        // Null or empty text becomes "0".
        if (TextUtils.isEmpty(str)) {
            str = "0";
        }
        return str;
    }

    /**
     * 将@+++@之间的内容替换为红色字体
     */
    public static String replaceAfter(String content) {
        String rContent = "";
        if (TextUtils.isEmpty(content)) {
            return rContent;
        }
        // Each marker becomes '#', and the loop then alternates opening and closing tags on every
        // '#'. For example, "a@+++@b@+++@c" becomes "a<font color=#FF4343>b</font>c". Any '#'
        // already in the content is treated as a marker too.
        content = content.replace("@+++@", "#");
        StringBuilder sb = new StringBuilder();
        char[] c = content.toCharArray();
        int number = 0;
        for (int i = 0; i < content.length(); i++) {
            if (c[i] == '#') {
                if (number % 2 != 0) {
                    sb.append("</font>");
                } else {
                    sb.append("<font color=#FF4343>");
                }
                number++;
            } else {
                sb.append(c[i]);
            }
        }
        // The result is markup text, not a styled span; it still has to be rendered as HTML to
        // show the color.
        rContent = sb.toString();
        return rContent;
    }

    /**
     * 将@---@之间的内容替换为灰色删除线字体
     */
    public static String replaceBefore(String content) {
        String rContent = "";
        if (TextUtils.isEmpty(content)) {
            return rContent;
        }

        // Same alternation as replaceAfter, but each pair wraps its text in a gray font tag around
        // a strike-through tag, closed in reverse order.
        content = content.replace("@---@", "#");
        StringBuilder sb = new StringBuilder();
        char[] c = content.toCharArray();
        int number = 0;
        for (int i = 0; i < content.length(); i++) {
            if (c[i] == '#') {
                if (number % 2 != 0) {
                    sb.append("</s></font>");
                } else {
                    sb.append("<font color=#928F8F><s>");
                }
                number++;
            } else {
                sb.append(c[i]);
            }
        }
        rContent = sb.toString();
        return rContent;
    }

    /**
     * @desc: 如果str为空，那么就设置为"-"
     */
    public static void setTextIsEmpty(TextView textView, String str) {
        if (TextUtils.isEmpty(str)) {
            textView.setText("-");
        } else {
            textView.setText(str);
        }
    }

    /**
     * @desc: TextView上面设置一个可以点击的字符串
     */
    public static void textAppend(final View.OnClickListener clickListener, TextView textView, String value, final String colorValue, final boolean underLine) {
        // The span covers the whole value, so every character of it is clickable.
        SpannableString spannableString = new SpannableString(value);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                // Forwards the tap to the listener when one is given, then reports the click to
                // the Sensors Data tracking helper in both cases.
                if (clickListener != null)
                    clickListener.onClick(widget);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Color.parseColor throws IllegalArgumentException for text it cannot parse, at
                // the time the span is drawn.
                ds.setColor(Color.parseColor(colorValue));
                ds.setUnderlineText(underLine);
            }
        };

        spannableString.setSpan(clickableSpan, 0, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight keeps a tap from painting a background behind the link.
        textView.setHighlightColor(Color.TRANSPARENT);
        // append keeps the text already in the view and adds the link after it.
        textView.append(spannableString);
        // Without LinkMovementMethod the ClickableSpan never receives taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setLongClickable(false);
    }

    /**
     * json 转 list
     */
    public <T> List<T> jsonToList(String json, Class<T> object) {
        // Not static, so it needs an instance; the parsing itself is done by fastjson's
        // JSON.parseArray.
        return JSON.parseArray(json, object);
    }

    /**
     * textview设置字符串的某一些部分字体，并且变换颜色
     *
     * @param view       需要变换的View
     * @param str        TextView的Text
     * @param colorId    需要变色的字符串的color
     * @param dealString 需要改色的字符串
     */
    public static void StringChangeColor(TextView view, String str, @ColorInt int colorId, List<String> dealString) {
        // List form of the array StringChangeColor, with the same in-order search and offset
        // bookkeeping.
        if (dealString == null || dealString.size() <= 0) {
            return;
        }
        SpannableStringBuilder style = new SpannableStringBuilder(str);
        int v = 0;
        for (String dealStr : dealString) {
            int findStart = str.indexOf(dealStr);
            if (findStart >= 0) {
                int findEnd = findStart + dealStr.length();
                v += findEnd;
                int last = Math.max(v - dealStr.length(), 0);
                style.setSpan(new ForegroundColorSpan(colorId), last, v,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                str = str.substring(findEnd);
            }
        }
        view.setText(style);
    }
}
