package com.ixratia.investment.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;

/**
 * AppUtils (including the customer-service entry startService) plus soft-button height, HTML unescaping and bitmap bytes.
 */
public class CommonUtils extends AppUtils {

    public static int getSoftButtonsBarHeight(Activity activity) {
        return NavigationBarUtils.getSoftButtonsBarHeight(activity);
    }

    /** Turns HTML entities (&amp;amp; &amp;lt; ...) back into characters. */
    public static String unescapeHtml4(String input) {
        if (TextUtils.isEmpty(input)) {
            return input;
        }
        return Html.fromHtml(input).toString();
    }

    /** PNG bytes of the bitmap (quality 100); recycles it afterwards when asked. */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
