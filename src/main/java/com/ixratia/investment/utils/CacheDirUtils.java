package com.ixratia.investment.utils;

import android.content.Context;

import java.io.File;

/**
 * Sub-folders of the app's cache folder.
 */
public class CacheDirUtils {

    /** cacheDir/name (the external cache when preferExternal and available); created when missing. */
    public static File getUnderCacheDirectory(String name, boolean preferExternal) {
        Context context = ViewUtils.getContext();
        File base = preferExternal ? context.getExternalCacheDir() : null;
        if (base == null) {
            base = context.getCacheDir();
        }
        File dir = new File(base, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
