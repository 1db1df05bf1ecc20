/*
 * Single enum instance that keeps JSON strings on disk, keyed by url, in a DiskLruCache under the
 * "mC" cache directory. save writes one value per entry and flushes. get reads it back. Every
 * failure, including a missing entry, is logged and swallowed, so callers see no exception and get
 * null.
 */
package com.ixratia.investment.config.data;

import android.text.TextUtils;

import java.io.IOException;

import com.ixratia.investment.utils.CacheDirUtils;
import com.ixratia.investment.utils.CollectionUtils;
import com.orhanobut.logger.Logger;
import com.jakewharton.disklrucache.DiskLruCache;

public enum JsonCache {
    INSTANCE;

    private DiskLruCache mDiskLruCache;

    JsonCache() {
        try {
            // Uses app version 1 and one value per entry, with a size limit of 5 * 1024 * 1024 =
            // 5,242,880 bytes. If opening fails, mDiskLruCache stays null.
            mDiskLruCache = DiskLruCache.open(CacheDirUtils.getUnderCacheDirectory("mC", true), 1, 1, 5 * 1024 * 1024L);
        } catch (Exception e) {
            Logger.e(e.toString());
            e.printStackTrace();
        }
    }

    public void save(String url, String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                // Both save and get turn the url into the key with getMD5. A null cache or a null
                // editor ends in an exception that the outer catch logs.
                DiskLruCache.Editor editor = mDiskLruCache.edit(CollectionUtils.getMD5(url));
                try {
                    editor.set(0, json);
                    editor.commit();
                } catch (IOException e) {
                    // Releases the entry's edit lock before the outer catch logs the error.
                    editor.abortUnlessCommitted();
                    throw e;
                }
                mDiskLruCache.flush();
            } catch (Exception e) {
                e.printStackTrace();
                Logger.e(e.toString());
            }
        }
    }

    public String get(String url) {
        String json = null;
        if (!TextUtils.isEmpty(url) && mDiskLruCache != null) {
            try {
                // On a miss, get returns no snapshot, so the call throws; the catch logs it and
                // json stays null.
                json = mDiskLruCache.get(CollectionUtils.getMD5(url)).getString(0);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.e(e.toString());
            }
        }
        return json;
    }
}
