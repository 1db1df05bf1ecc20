/*
 * Glide transformation that crops a bitmap to the centred square of its shorter side and paints it
 * as an anti-aliased circle. The target is a pooled ARGB_8888 bitmap, or a freshly allocated one
 * when the pool returns null. All instances are interchangeable: equals accepts any
 * CircleCropTransformation, hashCode is a constant, and the disk cache key is a fixed string, so
 * results are shared across instances.
 */
package com.ixratia.investment.config.imageloder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public class CircleCropTransformation implements Transformation<Bitmap> {


    private static final int ID_VERSION = 1;
    private static final String CACHE_KEY = "com.investment.CircleTransformation." + ID_VERSION;

    private BitmapPool bitmapPool;

    public CircleCropTransformation(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public int hashCode() {
        return -1482588182;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CircleCropTransformation;
    }

    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap origin = resource.get();
        int width = origin.getWidth();
        int height = origin.getHeight();
        // The offsets centre the square. A 300x200 image gives minSide 200, x 50 and y 0.
        int minSide = Math.min(width, height);
        int x = (width - minSide) / 2;
        int y = (height - minSide) / 2;

        Bitmap bitmap = bitmapPool.get(minSide, minSide, Bitmap.Config.ARGB_8888);
        // Falling back to createBitmap keeps the Canvas from being built on a null bitmap when the
        // pool has nothing suitable.
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(minSide, minSide, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // CLAMP would repeat edge pixels, but after the translation the circle stays inside the
        // source, so edge repetition is never reached.
        BitmapShader shader = new BitmapShader(origin, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        // Translating by (-x, -y) aligns the source's centre square with the canvas origin. Square
        // inputs skip the matrix because both offsets are 0.
        if (x != 0 || y != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        // Centre and radius are both half the side, 100 for a 200-pixel square, so the circle
        // touches all four edges.
        float radius = minSide / 2f;
        canvas.drawCircle(radius, radius, radius, paint);
        // The output size comes from the source's shorter side; outWidth and outHeight play no
        // part.
        return BitmapResource.obtain(bitmap, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        try {
            // Fixed key bytes map every instance to the same disk cache entry, which matches
            // equals and hashCode.
            messageDigest.update(CACHE_KEY.getBytes("utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

}
