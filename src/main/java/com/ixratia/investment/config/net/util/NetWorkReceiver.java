/*
 * Broadcast receiver that calls NetworkUtils.isConnected() each time an intent is delivered; it
 * never reads the intent itself.
 */
package com.ixratia.investment.config.net.util;
import com.ixratia.investment.utils.NetworkUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetWorkReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // 刷新网络连接状态
        if (NetworkUtils.isConnected()) {
        }
    }
}
