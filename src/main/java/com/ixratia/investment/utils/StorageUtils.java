package com.ixratia.investment.utils;

import android.os.Environment;

import java.io.File;

/**
 * Folders in the shared picture storage.
 */
public class StorageUtils {

    /** Pictures/name in shared storage; created when missing. */
    public static File getPublicDirectory(String name) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
