/*
 * Replaces emoji characters in a string with image spans. Each regex match is looked up in
 * EmojiTable, its drawable is decoded and scaled to a square, and a span is set over exactly the
 * matched chars. One overload sizes the images at 1.3 times a TextView's text size. The other
 * takes a pixel size and turns null or empty input into an empty result.
 */
package com.ixratia.investment.module.message.chatManager.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmotionSpanHelper {

    /**
     * Each alternative matches a single char or one surrogate pair: a pair with high half D83C or
     * D83D, a pair with high half D83E and low half DD00 to DDFF, one char from either two-char
     * class, or the single char 270A.
     */
    private static final String EMOTION = "[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\ud83e\\udd00-\\ud83e\\uddff]|[\\u263a\\ufe0f]|[\\u2639\\ufe0f]|[\\u270a]";

    public static SpannableString getEmotionContent(Context context, TextView tv, String source) {
        SpannableString spannableString = new SpannableString(source);
        Resources res = context.getResources();
        // Every EmojiTable key has one of the forms this pattern matches. A match with no table
        // entry, such as the lone FE0F char in the class, gets id -1, and no span is set for it
        // when decoding yields no bitmap.
        Pattern pattern = Pattern.compile(EMOTION);
        Matcher matcher = pattern.matcher(spannableString);
        while (matcher.find()) {
            String emoji = matcher.group();
            int start = matcher.start();
            Integer resId = EmojiTable.getImgByName(emoji);
            // The cast applies before the multiply, so this is integer math: a text size of 42.7
            // becomes 42, and 42 * 13 / 10 gives 54 pixels.
            int size = (int) tv.getTextSize() * 13 / 10;
            Bitmap bitmap = BitmapFactory.decodeResource(res, resId);
            if (bitmap != null) {
                Bitmap newbitp=Bitmap.createScaledBitmap(bitmap, size, size, true);
                ImageSpan span = new ImageSpan(context, newbitp);
                // The span covers two chars for a surrogate pair or one for a single char.
                // INCLUSIVE_EXCLUSIVE makes text inserted at its start join the span, while text
                // inserted at its end does not.
                spannableString.setSpan(span, start, start + emoji.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    /**
     * Runs the same scan, with size used as both width and height of each scaled bitmap.
     */
    public static SpannableString getEmotionContent(Context context, int size, String source) {
        if (TextUtils.isEmpty(source)) {
            return new SpannableString("");
        }
        SpannableString spannableString = new SpannableString(source);
        Resources res = context.getResources();
        Pattern pattern = Pattern.compile(EMOTION);
        Matcher matcher = pattern.matcher(spannableString);
        while (matcher.find()) {
            String emoji = matcher.group();
            int start = matcher.start();
            Integer resId = EmojiTable.getImgByName(emoji);
            Bitmap bitmap = BitmapFactory.decodeResource(res, resId);
            if (bitmap != null) {
                Bitmap newbitp  = Bitmap.createScaledBitmap(bitmap, size, size, true);
                ImageSpan span = new ImageSpan(context, newbitp);
                spannableString.setSpan(span, start, start + emoji.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }
}
