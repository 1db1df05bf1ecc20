/*
 * Downloads an APK through the system DownloadManager and installs it once the file has finished.
 * startDownload passes the URL in an extra. onStartCommand then registers a receiver for
 * download-complete broadcasts and enqueues the request, storing its id. On the broadcast,
 * checkDownloadStatus queries that id; a successful download leads to install, and the service
 * then stops itself. install launches the system installer only if the file's package name and
 * signature set match the running app. The file name is held in a static field shared by
 * enqueueDownload and install.
 */
package com.ixratia.investment.service;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.ixratia.investment.utils.CollectionUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

public class DownloadService extends Service {

    public static final String KEY_DOWNLOAD_URL = "downLoadUrl";
    /**
     * A value of 0 means nothing is pending; new starts are ignored while it is non-zero, and it
     * is reset after success or failure.
     */
    private long downloadId;
    /**
     * Static so the static install method can rebuild the file path.
     */
    public static String apkFileName;
    DownloadManager downloadManager;
    /** 下载完成监听 */
    private BroadcastReceiver downloadReceiver;

    /** 跳转系统“安装未知应用”设置 */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void openUnknownSourcesSettings(Context context) {
        // The package URI opens the unknown-sources setting for this app only.
        Uri packageURI = Uri.parse("package:" + context.getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** 校验安装包与当前应用包名及签名一致 */
    private static boolean isSignedAsThisApp(Context context, File file) {
        PackageManager pm = context.getPackageManager();
        // Returns null for a missing or unparseable file, which the next check treats as a
        // mismatch.
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        // Rejects archives with no signatures or with a package name different from this app's.
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo own = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (own.signatures == null || own.signatures.length == 0) {
                return false;
            }
            // Compared as sets, so order and duplicates are ignored, but every signature must
            // appear on both sides.
            return new HashSet<Signature>(Arrays.asList(own.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void install(Context context) {
        final Intent installIntent = new Intent(Intent.ACTION_VIEW);
        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                apkFileName);
        // Returns without any message when verification fails.
        if (!isSignedAsThisApp(context, file)) {
            return;
        }
        // From API 24, the file is shared through a FileProvider content URI instead of a file
        // URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //参数2 清单文件中provider节点里面的authorities ; 参数3  共享的文件
            Uri apkUri = FileProvider.getUriForFile(context, "com.dh.test.fileprovider", file);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            // Without permission to install packages, the user is sent to settings and this call
            // returns; the install is not retried here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (!context.getPackageManager().canRequestPackageInstalls()) {
                    openUnknownSourcesSettings(context);
                    return;
                }
            }
        } else {
            // Older releases accept a plain file URI.
            installIntent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(installIntent);
    }

    public static void startDownload(Context context, String url) {
        Intent service = new Intent(context, DownloadService.class);
        service.putExtra(KEY_DOWNLOAD_URL, url);
        context.startService(service);
    }

    @Override
    public void onDestroy() {
        // Unregisters only if onStartCommand registered a receiver.
        if (downloadReceiver != null) {
            unregisterReceiver(downloadReceiver);
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        // Intent can be null when START_STICKY restarts the service; a download that is already
        // pending also blocks a new one.
        if (downloadId == 0 && intent != null) {
            // Replaces any earlier receiver so that only one stays registered.
            if (downloadReceiver != null) {
                unregisterReceiver(downloadReceiver);
            }
            downloadReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(final Context context, Intent intent) {
                    PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                    // The status is checked by the stored id rather than the broadcast's extras;
                    // the service stops after this first broadcast, whatever the status.
                    checkDownloadStatus(context);
                    stopSelf();
                }
            };

            IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            registerReceiver(downloadReceiver, filter);

            Toast.makeText(getApplicationContext(), "开始下载", Toast.LENGTH_SHORT)
                 .show();
            String downLoadUrl = intent.getStringExtra(KEY_DOWNLOAD_URL);
            enqueueDownload(downLoadUrl);
        }
        // Asks the system to restart the service if it is killed; the null-intent check above
        // covers that restart.
        return START_STICKY;
    }

    /** 检查下载状态 */
    private void checkDownloadStatus(Context context) {
        try {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            Cursor c = downloadManager.query(query);
            try {
            // An empty cursor, for example after the download was removed, leaves everything
            // unchanged.
            if (c.moveToFirst()) {
                int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                switch (status) {
                    // Downloads that are still in progress are left alone.
                    case DownloadManager.STATUS_PAUSED:
                    case DownloadManager.STATUS_PENDING:
                    case DownloadManager.STATUS_RUNNING:
                        break;
                    case DownloadManager.STATUS_SUCCESSFUL:
                        install(context);
                        // Resetting to 0 lets a later start enqueue a new download.
                        downloadId = 0L;
                        break;
                    case DownloadManager.STATUS_FAILED:
                        downloadId = 0L;
                        Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT)
                             .show();
                        break;
                }
            }
            } finally {
                // The cursor is closed on every path through the status switch.
                c.close();
            }
        } catch (Exception e) {
        }
    }

    /** 下载安装包 */
    private void enqueueDownload(String downLoadUrl) {
        // An empty URL enqueues nothing, leaving downloadId at 0 even though the receiver is
        // registered.
        if (TextUtils.isEmpty(downLoadUrl)) {
            return;
        }
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        if (downloadManager == null) {
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downLoadUrl));
        // Restricted to Wi-Fi, so on mobile data the download stays pending.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
        request.setMimeType("application/vnd.android.package-archive");

        // 文件保存路径
        apkFileName = CollectionUtils.getMD5("yunfan" + System.currentTimeMillis()) + ".apk";
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, apkFileName);
        //下载通知栏标题
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        // Example: a URL ending in "/36kr-tou-2.3.1.apk" takes the segment after the last slash,
        // drops ".apk" and then the prefix, leaving "2.3.1" for the title.
        String downloadUrl =
                String.format("云帆%s版本下载", downLoadUrl.substring(downLoadUrl.lastIndexOf("/") + 1)
                                                       .replaceAll(".apk", "")
                                                       .replaceAll("36kr-tou-", ""));
        request.setTitle(downloadUrl);

        // 开始下载
        downloadId = downloadManager.enqueue(request);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Started only, never bound.
        return null;
    }
}
