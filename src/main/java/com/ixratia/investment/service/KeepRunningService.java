/*
 * Keeps the app in the foreground while a live broadcast runs. Each start reads an optional
 * channel topic, posts an ongoing notification that opens LogoActivity, and replaces a periodic
 * logging timer. The service registers on the EventBus in onCreate and unregisters in onDestroy. A
 * CallResult whose message is "EVENT_STOP_KEEP" stops the foreground state, the service and the
 * timer.
 */
package com.ixratia.investment.service;

import com.orhanobut.logger.Logger;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ixratia.investment.R;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.module.login.view.LogoActivity;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KeepRunningService extends Service {
    private static final int FOREGROUND_ID = 2;
    Timer timer;
    private String channelTopic;

    /**
     * stopForeground is called only on API 24 and above; on lower versions, stopSelf is what ends
     * the service. The timer is cancelled as well, because its thread keeps running after the
     * service stops.
     */
    public void cancel() {
        if (Build.VERSION.SDK_INT >= 24) {
            stopForeground(true);
        }
        stopSelf();
        if (timer != null) {
            timer.cancel();
        }
    }

    public Notification getNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(this);
        // From Android O on, a notification must belong to a channel, so the channel is created
        // before its id is set on the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("创投Live", "创投Live Notification", NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);
            builder.setChannelId("创投Live");
        }
        Intent intent = new Intent(this, LogoActivity.class);
        PushAutoTrackHelper.hookIntentGetActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The analytics hooks wrap the PendingIntent creation and receive the same request code
        // and flags.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // setSmallIcon is called twice; the later call sets R.drawable.push. The text shows
        // "正在直播中：X" for topic X, and just "正在直播中" when the topic is empty or null.
        builder.setSmallIcon(R.mipmap.logo)
                .setContentTitle("创投Live")
                .setContentText("正在直播中" + (TextUtils.isEmpty(channelTopic) ? "" : "：" + channelTopic))
                .setSmallIcon(R.drawable.push)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pendingIntent);
        Notification notification = builder.build();
        // Assigning the flags replaces any flags the builder set with FLAG_ONGOING_EVENT alone.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        return notification;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The isRegistered guard keeps a repeated call from registering twice, which the EventBus
        // rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CallResult result) {
        // Only the exact message "EVENT_STOP_KEEP" stops the service; other CallResults are
        // ignored.
        if (result != null && !TextUtils.isEmpty(result.getMessage()) && result.getMessage().equals("EVENT_STOP_KEEP")) {
            cancel();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        // A sticky restart can deliver a null intent. In that case channelTopic is left as it was.
        if (intent != null) {
            channelTopic = intent.getStringExtra("channelTopic");
        }
        // The topic is read first, because getNotification builds its text from channelTopic.
        startForeground(FOREGROUND_ID, getNotification());
        // Each start cancels the previous timer, so repeated starts never leave several timers
        // running.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Logger.i("<=网络 ----后台保活----- wifi=>");
            }
        }, 1000, 10000);
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }
}
