/*
 * Glide module that stores its disk cache in the app's internal cache directory under
 * "glide_cache", capped at 50 MB. It sizes the memory cache and the bitmap pool from the heap
 * limit.
 */
package com.ixratia.investment.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.GlideModule;

public class GlideConfigModule implements GlideModule {
    //内存最大大小
    public static final int MAX_MEMORY = (int)Runtime.getRuntime().maxMemory();
    //glide 内存缓存大小为 APP最大内存大小的四分之一
    public static final int MEMORY_CACHE_SIZE = MAX_MEMORY / 4;
    // glide 本地缓存大小 50MB
    public static final int DISK_CACHE_SIZE   = 50 * 1024 * 1024;

    /**
     * The memory cache and the bitmap pool each get MEMORY_CACHE_SIZE. Example: a 256 MB heap
     * gives 64 MB to each, so half the heap can go to images.
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        //缓存为内部存储
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "glide_cache", DISK_CACHE_SIZE));
        //配置glide内存缓存大小
        builder.setMemoryCache(new LruResourceCache(MEMORY_CACHE_SIZE));
        //配置glide图片池大小
        builder.setBitmapPool(new LruBitmapPool(MEMORY_CACHE_SIZE));
    }

    /**
     * No components are registered, so Glide keeps its default loaders and decoders.
     */
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {

    }
}
