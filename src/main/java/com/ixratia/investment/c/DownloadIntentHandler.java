/*
 * Turns a WebView download request into an ACTION_VIEW intent for the download URL, so another app
 * handles the file. Only url is used; the other download parameters are ignored.
 */
package com.ixratia.investment.c;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

public class DownloadIntentHandler implements DownloadListener {
    private IntentCallback callback;
    private Context context;

    public DownloadIntentHandler(Context context,IntentCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * The callback runs only after startActivity returns without throwing. A failed launch, such
     * as no matching activity, is printed and the callback skipped. A null callback is allowed.
     */
    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
            if (callback != null) {
                callback.intentCallBack();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
