/*
 * Posts a system notification for each incoming push message, and tapping it opens
 * HttpCallActivity with the message's content info. notification() chooses by content type whether
 * to show anything: six types are shown, "router" gets default body text, and "bpRouter" also
 * posts an event-bus CallResult. showNotification allocates one code that serves as both the
 * PendingIntent request code and the notification id, and records it against the sender uid. The
 * singleton keeps the application context and the NotificationManager.
 */
package com.ixratia.investment.config.xg;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.ixratia.investment.R;
import com.ixratia.investment.app.KrApplication;
import com.ixratia.investment.config.xg.model.NotInfo;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.module.login.view.HttpCallActivity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.UserManager;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

public class PushNotificationHelper {

	/**
	 * Bounds of the rolling notification code, whose last value is stored in preferences under
	 * PUSH_CODE_KEY.
	 */
	public static final int PUSH_CODE_MIN = 36360000;
	public static final int PUSH_CODE_MAX = 36370000;
	public static final String PUSH_CODE_KEY = "kr_tou_code";
	public static final String DEFAULT_CONTENT = "你收到一条新消息";
	public static final String DEFAULT_TITLE = "鲸准";
	/**
	 * One channel id serves every notification on API 26+, and createChannel re-registers it on
	 * each post.
	 */
	private static String CHANNEL_ID = "WelroRixPushMessage";
	private static String CHANNEL_NAME = "WelroRixPush";
	private static PushNotificationHelper instance;

	private Context context;

	private NotificationManager notificationManager;

	/**
	 * Takes the application context, not an activity, so the long-lived singleton holds no
	 * activity.
	 */
	private PushNotificationHelper() {
		context = KrApplication.getBaseApplication();
		notificationManager = (NotificationManager) KrApplication.getBaseApplication().getSystemService(Context.NOTIFICATION_SERVICE);
	}

	@TargetApi(Build.VERSION_CODES.O)
	private void createChannel(String type, Context context) {
		// Only "inmail" messages get high importance; every other type, including null, gets
		// default importance.
		int importance = NotificationManager.IMPORTANCE_DEFAULT;
		if ("inmail".equals(type)) {
			importance = NotificationManager.IMPORTANCE_HIGH;
		}
		NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// getSystemService may return null, in which case no channel is registered.
		if (notificationManager == null) {
			return;
		}
		notificationManager.createNotificationChannel(mChannel);
	}

	// Uses the user id from a "user/<id>" parameter, otherwise the next code from the rolling counter
	private int allocatePushCode(NotInfo notInfo) {
		// Guards let a message with no content info, or an empty parameter, fall through to the
		// counter.
		if (notInfo != null && notInfo.contentInfo != null && !TextUtils.isEmpty(notInfo.contentInfo.parameter)) {
			if (notInfo.contentInfo.parameter.startsWith("user/")) {
				// For example, "user/12" becomes "12" and is returned as 12, outside the counter
				// range.
				String userId = notInfo.contentInfo.parameter.replace("user/", "");
				if (AppUtils.isInteger(userId)) {
					return Integer.parseInt(userId);
				}
			}
		}
		int code;
		// Trace: with nothing stored, 36360000 is read, and 36360001 is saved and returned. Once
		// 36370000 is read, the code wraps and 36360000 is saved and returned.
		code = PreferenceHelper.get().get(PUSH_CODE_KEY, PUSH_CODE_MIN);
		if (code >= PUSH_CODE_MAX) {
			code = PUSH_CODE_MIN;
			PreferenceHelper.get().put(PUSH_CODE_KEY, PUSH_CODE_MIN).commit();
		} else {
			code += 1;
			PreferenceHelper.get().put(PUSH_CODE_KEY, code).commit();
		}
		return code;
	}

	public static PushNotificationHelper getInstance() {
		// A class-level lock makes concurrent first calls create a single instance.
		synchronized (PushNotificationHelper.class) {
			if (instance == null) {
				instance = new PushNotificationHelper();
			}
		}
		return instance;
	}

	public void notification(NotInfo notInfo) {
		if (notInfo == null) {
			return;
		}
		// The default title is written into the caller's object, so the caller sees the change.
		if (TextUtils.isEmpty(notInfo.title)) {
			notInfo.title = DEFAULT_TITLE;
		}
		// A missing type becomes "", which reaches the default branch, so no notification is
		// shown.
		String type = "";
		if (notInfo.contentInfo != null && notInfo.contentInfo.type != null) {
			type = notInfo.contentInfo.type;
		}

		switch (type) {
			case "inmail":
				showNotification(notInfo);
				break;
			case "inmailList":
				showNotification(notInfo);
				break;
			case "inmailGroup":
				showNotification(notInfo);
				break;
			case "OPENAPP":
				showNotification(notInfo);
				break;
			case "router":
				if (TextUtils.isEmpty(notInfo.content)) {
					notInfo.content = DEFAULT_CONTENT;
				}
				showNotification(notInfo);
				break;
			case "bpRouter":
				showNotification(notInfo);
				// After posting, the message is also broadcast to event-bus subscribers as a
				// CallResult with code 6039.
				EventBus.getDefault().post(new CallResult(6039, notInfo));
				break;
			default:
				break;
		}
	}

	/**
	 * The id must be a code used when posting, such as one recorded through
	 * UserManager.addPushCode.
	 */
	public void removeNotification(int id) {
		notificationManager.cancel(id);
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private synchronized void showNotification(NotInfo notInfo) {
		// NEW_TASK is needed because the activity is started from the application context.
		Intent intent = new Intent(context, HttpCallActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				.putExtra("INFO", notInfo.contentInfo)
				.putExtra("from", "push");// 由推送点击启动
		int code = allocatePushCode(notInfo);
		//记录通知
		if (notInfo.contentInfo != null && !TextUtils.isEmpty(notInfo.contentInfo.uid)) {
			UserManager.getInstance().addPushCode(notInfo.contentInfo.uid, code);
		}
		// Analytics hooks wrap the PendingIntent creation so the tracking library can attribute
		// clicks.
		PushAutoTrackHelper.hookIntentGetActivity(context, code, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		// FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same code,
		// while distinct codes keep earlier intents intact.
		PendingIntent pendingIntent = PendingIntent.getActivity(context, code, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, code, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo);
		Notification notification;
		// API 26+ requires a registered channel before a notification built on it is posted.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			createChannel(notInfo.contentInfo != null ? notInfo.contentInfo.type : null, context);
			notification = new Notification.Builder(context, CHANNEL_ID).setSmallIcon(R.drawable.push)
					.setContentText(notInfo.content)
					.setContentIntent(pendingIntent)
					.build();
		} else {
			notification = new Notification.Builder(context).setSmallIcon(R.drawable.push)
					.setLargeIcon(bitmap)
					.setContentTitle(notInfo.title)
					.setContentText(notInfo.content)
					.setContentIntent(pendingIntent)
					.build();
		}
		// Auto-cancel removes the notification when tapped, and DEFAULT_ALL turns on the default
		// sound, vibration and lights.
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		notification.defaults = Notification.DEFAULT_ALL;
		// Posting with an id already in use replaces that earlier notification.
		notificationManager.notify(code, notification);
		PushAutoTrackHelper.onNotify(notificationManager, code, notification);
	}
}
