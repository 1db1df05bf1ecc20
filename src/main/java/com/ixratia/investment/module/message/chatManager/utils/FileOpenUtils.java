package com.ixratia.investment.module.message.chatManager.utils;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.ixratia.investment.utils.ViewUtils;

import java.io.File;
import java.util.Locale;

/**
 * Builds the intent that opens a downloaded chat file in another app, typed by the file's
 * extension (unknown extensions open as any type).
 */
public class FileOpenUtils {

    private static final String AUTHORITY = "com.ixratia.investment.provider";

    /**
     * The file is shared through the app's FileProvider on Android 7 and later, where file:// URIs
     * may not leave the app. Starting the intent is left to the caller.
     */
    public static Intent openFile(String filePath) {
        File file = new File(filePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(ViewUtils.getContext(), AUTHORITY, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, getMimeType(file.getName()));
        return intent;
    }

    private static String getMimeType(String fileName) {
        int dot = fileName.lastIndexOf('.');
        if (dot >= 0 && dot < fileName.length() - 1) {
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substring(dot + 1).toLowerCase(Locale.ROOT));
            if (!TextUtils.isEmpty(type)) {
                return type;
            }
        }
        return "*/*";
    }
}
