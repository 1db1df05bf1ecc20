package com.ixratia.investment.utils;

import android.icu.text.Transliterator;
import android.text.TextUtils;

/**
 * Pinyin of Chinese names (through ICU's Han-Latin transliteration) for sorting and index letters.
 */
public class PinYinUtils {

    private static Transliterator transliterator;

    private static synchronized String toLatin(String text) {
        try {
            if (transliterator == null) {
                transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            return transliterator.transliterate(text);
        } catch (Throwable e) {
            return text;
        }
    }

    /** First letter of each syllable (or other character), lower case: "张三" gives "zs". */
    public static String getFirstSpell(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String part : toLatin(text).trim().split("\\s+")) {
            if (!part.isEmpty()) {
                sb.append(Character.toLowerCase(part.charAt(0)));
            }
        }
        return sb.toString();
    }

    /** Upper-case first letter, or "#" when it is not a letter. */
    public static String getUpperChar(String text) {
        if (TextUtils.isEmpty(text)) {
            return "#";
        }
        char c = Character.toUpperCase(text.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }
}
