package com.ixratia.investment.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import com.orhanobut.logger.Logger;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Bitmap helpers for picking, cropping, rotating, scaling, saving to the gallery and building
 * share thumbnails.
 */
public class ImageUtils {

    /** WeChat rejects thumbnails above 32 KB; 150 px keeps them small. */
    private static final int THUMB_SIZE = 150;

    /** Result of saveBmp2Gallery; both are called on the caller's thread. */
    public interface BitmapSaveCallback {
        void saveBmpSuccess(String msg);

        void saveBmpFail(String msg);
    }

    /** Folder for photos taken or cropped by the app (created when missing). */
    public static File getPhotoDir() {
        Context context = ViewUtils.getContext();
        File base = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (base == null) {
            base = new File(context.getFilesDir(), "pictures");
        }
        File dir = new File(base, "photo");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** A new empty file in the photo folder; null when it cannot be created. */
    public static File getPhotoFile() {
        File file = new File(getPhotoDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            if (file.exists() || file.createNewFile()) {
                return file;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Uri getUri(String path) {
        return Uri.fromFile(new File(path));
    }

    public static Bitmap getBitmap(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Decodes the picture behind the Uri, sampled down so that its longer side is at most
     * 1280 px.
     */
    public static Bitmap getBitmapFormUri(Activity activity, Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream input = activity.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(input, null, bounds);
        }
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        int sample = 1;
        while (longer / sample > 1280) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        try (InputStream input = activity.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(input, null, options);
        }
    }

    /** The file behind a media or file Uri. */
    public static File getFileFromMediaUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String path = CollectionUtils.getFilePath(context, uri);
        return path == null ? new File(String.valueOf(uri.getPath())) : new File(path);
    }

    /** Rotation (0, 90, 180 or 270) recorded in the photo's EXIF data. */
    public static int getBitmapDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    public static Bitmap rotateBitmapByDegree(Bitmap bitmap, int degree) {
        if (bitmap == null || degree % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        try {
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (rotated != bitmap) {
                bitmap.recycle();
            }
            return rotated;
        } catch (OutOfMemoryError e) {
            return bitmap;
        }
    }

    /** Writes the bitmap to the file as JPEG (quality 90); false when it could not be written. */
    public static boolean writeBitmapToFile(Bitmap bitmap, File file) {
        try (OutputStream out = new FileOutputStream(file)) {
            boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            return written;
        } catch (IOException e) {
            Logger.e("writeBitmapToFile: " + e);
            return false;
        }
    }

    /** Shrinks the bitmap by the factor and writes it to path as JPEG. */
    public static void scaleWithOptions(String path, Bitmap bitmap, float factor) {
        if (bitmap == null || TextUtils.isEmpty(path)) {
            return;
        }
        float scale = factor <= 0 ? 1f : 1f / factor;
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        try {
            writeBitmapToFile(scaled, new File(path));
        } finally {
            if (scaled != bitmap) {
                scaled.recycle();
            }
        }
    }

    /** Path of the picture chosen from the album (the Intent's data Uri). */
    public static String getAlbumPath(Context context, Intent data) {
        if (data == null || data.getData() == null) {
            return null;
        }
        return CollectionUtils.getFilePath(context, data.getData());
    }

    public static String getAlbumPathInKitkat(Activity activity, Intent data) {
        return getAlbumPath(activity, data);
    }

    /** Copies the picture behind the Uri into a new photo file and returns its path (null on failure). */
    public static String writeBitmapToLocal(Activity activity, Uri uri) {
        try {
            Bitmap bitmap = getBitmapFormUri(activity, uri);
            File file = getPhotoFile();
            if (bitmap == null || file == null) {
                return null;
            }
            File source = getFileFromMediaUri(activity, uri);
            if (source != null && source.exists()) {
                bitmap = rotateBitmapByDegree(bitmap, getBitmapDegree(source.getPath()));
            }
            boolean written = writeBitmapToFile(bitmap, file);
            bitmap.recycle();
            return written ? file.getAbsolutePath() : null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Saves the picture at picPath to the gallery under the given title and reports the result
     * through the callback.
     */
    public static void saveBmp2Gallery(String picPath, String title, Context context, BitmapSaveCallback callback) {
        Bitmap bitmap = getBitmap(picPath);
        if (bitmap == null || context == null) {
            if (callback != null) {
                callback.saveBmpFail("保存失败");
            }
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, title + "_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.TITLE, title);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = null;
        try {
            uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                throw new IOException("no gallery");
            }
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    throw new IOException("write failed");
                }
            }
            if (callback != null) {
                callback.saveBmpSuccess("图片已保存至相册");
            }
        } catch (Exception e) {
            if (uri != null) {
                context.getContentResolver().delete(uri, null, null);
            }
            if (callback != null) {
                callback.saveBmpFail("保存失败");
            }
        } finally {
            bitmap.recycle();
        }
    }

    /**
     * Share thumbnail: the given bitmap, else the picture at localPath, else the image at url;
     * scaled to 150 px. Null when none can be read.
     */
    public static Bitmap createShareBitmap(Bitmap bitmap, String localPath, String url) {
        Bitmap source = bitmap;
        if (source == null && !TextUtils.isEmpty(localPath)) {
            source = getBitmap(localPath);
        }
        if (source == null && !TextUtils.isEmpty(url)) {
            byte[] bytes = download(url);
            if (bytes != null) {
                source = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
        }
        if (source == null) {
            return null;
        }
        return Bitmap.createScaledBitmap(source, THUMB_SIZE, THUMB_SIZE, true);
    }

    /** JPEG bytes of the image at url scaled to the thumbnail size; null when it cannot be loaded. */
    public static byte[] getImageBytes(String url) {
        Bitmap thumb = createShareBitmap(null, null, url);
        if (thumb == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 85, out);
        thumb.recycle();
        return out.toByteArray();
    }

    private static byte[] download(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream input = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = input.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
