package com.ixratia.investment.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;

import com.ixratia.investment.module.message.chat.view.ChatActivity;

import java.io.ByteArrayOutputStream;

/**
 * AppUtils plus the customer-service entry, soft-button height, HTML unescaping and bitmap bytes.
 */
public class CommonUtils extends AppUtils {

    /** Key of the stored customer-service (secretary) chat uid. */
    private static final String SERVICE_UID_KEY = "customer_service_rongSecretary";

    /** Opens the chat with the customer-service secretary whose uid is stored in preferences. */
    public static void startService() {
        Context context = ViewUtils.getContext();
        if (context == null) {
            return;
        }
        Intent intent = ChatActivity.getIntent(context, PreferenceHelper.get().get(SERVICE_UID_KEY, null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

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
