/*
 * Glide bitmap transformation that shrinks the source by an integer sampling factor, draws it with
 * filtering into a pooled ARGB_8888 bitmap, and blurs that copy with BlurUtils. Radius and
 * sampling define its identity. equals, hashCode and the disk cache key all derive from them, so
 * Glide treats different settings as distinct cached results.
 */
package com.ixratia.investment.config.imageloder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class BlurTransformation extends BitmapTransformation {
    private static final String CACHE_KEY = "com.ixratia.investment.config.imageloder.BlurTransformation.1";
    private static final int ID_VERSION = 1;

    /**
     * Defaults for the shorter constructors: radius 25 and sampling 1, where dividing by 1 keeps
     * the source size.
     */
    private static int DEFAULT_RADIUS = 25;
    private static int DEFAULT_SAMPLING = 1;

    private Context appContext;

    private int radius;
    private int sampling;

    public BlurTransformation(Context context) {
        this(context, DEFAULT_RADIUS, DEFAULT_SAMPLING);
    }

    public BlurTransformation(Context context, int radius) {
        this(context, radius, DEFAULT_SAMPLING);
    }

    public BlurTransformation(Context context, int radius, int sampling) {
        appContext = context.getApplicationContext();
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool bitmapPool, @NonNull final Bitmap bitmap, int outWidth, int outHeight) {
        // Integer division, so sampling must be nonzero. For example, a 101x50 source with
        // sampling 2 gives a 50x25 target.
        int scaledWidth = bitmap.getWidth() / sampling;
        int scaledHeight = bitmap.getHeight() / sampling;

        Bitmap scaledBitmap = bitmapPool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(scaledBitmap);
        // Scaling the canvas by 1/sampling lets the full-size drawBitmap fit the smaller target,
        // and FILTER_BITMAP_FLAG smooths that downscale.
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bitmap, 0, 0, paint);

        // The blur runs on the scaled copy, not the original. outWidth and outHeight are never
        // consulted.
        return BlurUtils.blur(scaledBitmap, radius, true);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BlurTransformation) {
            BlurTransformation other = (BlurTransformation) o;
            return other.radius == radius && other.sampling == sampling;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, because only radius and sampling vary. The defaults give
        // 36579707 + 25000 + 10 = 36604717.
        return ID_VERSION * 36579707 + radius * 1000 + sampling * 10;
    }

    @Override
    public String toString() {
        return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key is CACHE_KEY followed by radius, then sampling; the defaults append "251". It is
        // encoded with Glide's Key.CHARSET.
        String string = CACHE_KEY + radius + sampling;
        messageDigest.update(string.getBytes(Key.CHARSET));
    }
}
