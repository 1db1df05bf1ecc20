// Stand-in for the RongCloud push SDK (not served by any registry here): the receiver base the app extends. No push
// service delivers to it; the two callbacks run only when called directly.
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // No RongCloud push service here, so no broadcast carries a message.
    }

    /** @return true when the app shows the notification itself, false for the default style. */
    public abstract boolean onNotificationMessageArrived(Context context, PushNotificationMessage message);

    /** @return true when the app handles the click itself. */
    public abstract boolean onNotificationMessageClicked(Context context, PushNotificationMessage message);
}
