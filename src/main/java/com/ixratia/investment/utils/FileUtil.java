package com.ixratia.investment.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * File helpers: the app's download folder for PDFs, copying picked content into local files,
 * temporary and cache files, and saving bitmaps.
 */
public class FileUtil {

    /** Result of fileFromLocalStorage, delivered on the main thread. */
    public interface FileDownloadCallback {
        void openFile(File file);

        void onError(String msg);
    }

    private static Context context() {
        return ViewUtils.getContext();
    }

    /** Folder where downloaded files (PDFs) are kept; created when missing. */
    public static String getStorageDirectory() {
        File base = context().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (base == null) {
            base = new File(context().getFilesDir(), "download");
        }
        if (!base.exists()) {
            base.mkdirs();
        }
        return base.getAbsolutePath();
    }

    public static boolean isFileExists(String fileName) {
        return !TextUtils.isEmpty(fileName) && new File(getStorageDirectory(), fileName).exists();
    }

    /** Deletes every file in the download folder. */
    public static void deleteFile() {
        File[] files = new File(getStorageDirectory()).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile()) {
                file.delete();
            }
        }
    }

    /**
     * Opens fileName from the download folder, downloading it from url first when it is missing
     * or forceDownload is set. The callback runs on the main thread.
     */
    public static void fileFromLocalStorage(final String url, final String fileName, final FileDownloadCallback callback,
                                            boolean forceDownload) {
        final File file = new File(getStorageDirectory(), fileName);
        final Handler main = new Handler(Looper.getMainLooper());
        if (file.exists() && file.length() > 0 && !forceDownload) {
            main.post(() -> callback.openFile(file));
            return;
        }
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(30000);
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    copy(in, out);
                }
                main.post(() -> callback.openFile(file));
            } catch (Exception e) {
                file.delete();
                main.post(() -> callback.onError("文件下载失败"));
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }).start();
    }

    /** A local file with the content behind the Uri (file Uris as they are, content copied to the cache); null on failure. */
    public static File getFileFromUri(Uri uri, Context context) {
        if (uri == null || context == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return new File(String.valueOf(uri.getPath()));
        }
        String name = queryName(context, uri);
        File target = new File(context.getCacheDir(), TextUtils.isEmpty(name) ? "file_" + System.currentTimeMillis() : new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return null;
            }
            copy(in, out);
            return target;
        } catch (IOException e) {
            return null;
        }
    }

    public static File uri2File(Context context, Uri uri) {
        return getFileFromUri(uri, context);
    }

    /** Copies the file at path into the cache folder and returns the copy's path (null on failure). */
    public static String getNewCacheFile(Context context, String path) {
        if (context == null || TextUtils.isEmpty(path) || !new File(path).exists()) {
            return null;
        }
        File source = new File(path);
        File target = new File(context.getCacheDir(), System.currentTimeMillis() + "_" + source.getName());
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            copy(in, out);
            return target.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /** A MediaStore Uri the camera can write a new picture to. */
    public static Uri createImageUri(Context context) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /** A new empty JPEG file in the app's pictures folder. */
    public static File createTmpFile(Context context) throws IOException {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return File.createTempFile("IMG_" + System.currentTimeMillis(), ".jpg", dir);
    }

    /** Writes the bitmap as JPEG into the cache folder and returns the path. */
    public static String saveBitmap(Context context, Bitmap bitmap) throws IOException {
        File file = new File(context.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** Adds the bitmap to the gallery; false when it could not be written. */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        if (context == null || bitmap == null) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        boolean saved;
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            saved = out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            saved = false;
        }
        if (!saved) {
            context.getContentResolver().delete(uri, null, null);
        }
        return saved;
    }

    private static String queryName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        out.flush();
    }
}
