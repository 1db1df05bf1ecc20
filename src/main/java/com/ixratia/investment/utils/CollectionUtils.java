package com.ixratia.investment.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;

import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BaseBean;
import com.ixratia.investment.base.BaseListResponse;
import com.ixratia.investment.base.JTApiResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Emptiness checks for strings, collections, maps and arrays, response checks (null or a non-zero
 * code), URL encoding, MD5 and content-Uri to file-path resolution.
 */
public class CollectionUtils {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> m) {
        return m == null || m.isEmpty();
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    /** True only when every value is empty. */
    public static boolean isAllEmpty(String... values) {
        if (values == null) {
            return true;
        }
        for (String v : values) {
            if (!TextUtils.isEmpty(v)) {
                return false;
            }
        }
        return true;
    }

    /** True only when every collection is empty (or null). */
    public static boolean isAllEmpty(Collection<?>... collections) {
        if (collections == null) {
            return true;
        }
        for (Collection<?> c : collections) {
            if (c != null && !c.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /** True when at least one value is empty. */
    public static boolean isOneEmpty(String... values) {
        if (values == null) {
            return true;
        }
        for (String v : values) {
            if (TextUtils.isEmpty(v)) {
                return true;
            }
        }
        return false;
    }

    /** A response is missing when it is null or its code is not 0. */
    public static boolean isNotResponse(ApiResponse<?> response) {
        return response == null || response.code != 0;
    }

    public static boolean isNotResponse(JTApiResponse<?> response) {
        return response == null || response.code != 0;
    }

    public static boolean isNotResponse(BaseListResponse<?> response) {
        return response == null || response.code != 0;
    }

    public static boolean isNotResponse(BaseBean response) {
        return response == null || response.code != 0;
    }

    public static boolean isNullString(String s) {
        return TextUtils.isEmpty(s) || "null".equalsIgnoreCase(s.trim());
    }

    /** Replaces the content of {@code to} with the items of {@code from}. */
    public static <T> void copyList(List<T> from, List<T> to) {
        if (to == null) {
            return;
        }
        to.clear();
        if (from != null) {
            to.addAll(from);
        }
    }

    public static String encode(String s) {
        return urlEncode(s);
    }

    public static String urlEncode(String s) {
        if (s == null) {
            return "";
        }
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    public static String urlDecode(String s) {
        if (s == null) {
            return "";
        }
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    public static String getMD5(String s) {
        if (s == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return String.valueOf(s.hashCode());
        }
    }

    public static String randomUUID() {
        return UUID.randomUUID().toString();
    }

    /** ANDROID_ID when there is one, else a random UUID. */
    @SuppressLint("HardwareIds")
    public static String getUniqueId(Context context) {
        String id = null;
        if (context != null) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return TextUtils.isEmpty(id) ? randomUUID() : id;
    }

    public static String getDeviceId(Context context) {
        return getUniqueId(context);
    }

    /** Resolves a file, document or media Uri to a path on disk; null when it cannot. */
    public static String getFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (context != null && DocumentsContract.isDocumentUri(context, uri)) {
            String authority = uri.getAuthority();
            String docId = DocumentsContract.getDocumentId(uri);
            String[] split = docId.split(":");
            if ("com.android.externalstorage.documents".equals(authority)) {
                if (split.length > 1 && "primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if ("com.android.providers.media.documents".equals(authority) && split.length > 1) {
                Uri contentUri = null;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                if (contentUri != null) {
                    return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
                }
            }
            return null;
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        return null;
    }

    public static String getFilePath(Activity activity, Uri uri) {
        return getFilePath((Context) activity, uri);
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] args) {
        if (context == null) {
            return null;
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
