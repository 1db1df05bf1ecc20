/*
 * Fetches a URL over HttpURLConnection into a cache file named either after the MD5 of the URL
 * plus a short extension or after a given name. All three public entries resolve a target File and
 * pass it to download. It stops early on an empty URL or an existing non-empty file; otherwise it
 * streams into a ".part" sibling on a new thread and renames that file on completion. Every
 * callback is posted to the main-thread Handler MAIN.
 */
package com.ixratia.investment.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a URL into the app's download cache on a background thread. A file already
 * downloaded under the same name is reused. Callbacks run on the main thread.
 */
public class FileDownloader {

    public interface DownloadCallback {
        void onSuccess(File file);

        default void onFailure(String msg) {
        }

        default void progress(long current, long total, boolean done) {
        }
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void downloadFile(String url, DownloadCallback callback) {
        downloadFile(url, nameOf(url), callback);
    }

    /** type only picks the sub-folder (0 = media). */
    public static void downloadFile(String url, int type, DownloadCallback callback) {
        // Each type gets its own sub-folder "download/<type>", so the same URL requested under two
        // types is fetched twice.
        download(url, new File(CacheDirUtils.getUnderCacheDirectory("download/" + type, true), nameOf(url)), callback);
    }

    public static void downloadFile(String url, String fileName, DownloadCallback callback) {
        // An empty fileName falls back to the URL-derived name; two different names for one URL
        // are separate cache entries.
        String name = TextUtils.isEmpty(fileName) ? nameOf(url) : fileName;
        download(url, new File(CacheDirUtils.getUnderCacheDirectory("download", true), name), callback);
    }

    private static String nameOf(String url) {
        String md5 = CollectionUtils.getMD5(String.valueOf(url));
        int dot = url == null ? -1 : url.lastIndexOf('.');
        // The extension is kept only when the last dot comes after the last slash and spans at
        // most five characters including the dot: ".../a.pdf" keeps ".pdf", while ".../v1.2/file"
        // gets none.
        String ext = dot > url.lastIndexOf('/') && url.length() - dot <= 5 ? url.substring(dot) : "";
        return md5 + ext;
    }

    private static void download(final String url, final File target, final DownloadCallback callback) {
        if (TextUtils.isEmpty(url)) {
            MAIN.post(() -> callback.onFailure("下载地址为空"));
            return;
        }
        // Reuse only needs a non-empty file; targets written by this method appear only after a
        // full read and rename.
        if (target.exists() && target.length() > 0) {
            MAIN.post(() -> callback.onSuccess(target));
            return;
        }
        new Thread(() -> {
            HttpURLConnection connection = null;
            // Writing to a separate .part file keeps an interrupted download from passing the
            // reuse check above.
            File part = new File(target.getPath() + ".part");
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(30000);
                // getContentLength returns -1 when the server sends no length, so progress
                // callbacks may see total as -1.
                final long total = connection.getContentLength();
                long current = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        current += n;
                        // Copied into a final local because the posted lambda runs later, after
                        // current has moved on.
                        final long now = current;
                        MAIN.post(() -> callback.progress(now, total, false));
                    }
                }
                // renameTo returns false instead of throwing, so failure is raised as an exception
                // to reach the cleanup below.
                if (!part.renameTo(target)) {
                    throw new java.io.IOException("rename failed");
                }
                final long size = current;
                MAIN.post(() -> {
                    callback.progress(size, total, true);
                    callback.onSuccess(target);
                });
            } catch (Exception e) {
                // Removes the partial file so the next attempt starts fresh; onFailure always gets
                // the same generic message.
                part.delete();
                MAIN.post(() -> callback.onFailure("下载失败"));
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }).start();
    }
}
