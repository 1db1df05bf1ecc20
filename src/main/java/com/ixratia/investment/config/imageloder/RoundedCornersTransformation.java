/*
 * Glide transformation that redraws a bitmap at its own size as a rounded rectangle with
 * anti-aliased corners. The Context and pool-only constructors pass their radius through
 * ViewUtils.dp, using 4 by default; the third constructor stores its radius as given. Instances
 * are equal when their radii match. hashCode is constant, and the disk cache key appends the
 * radius.
 */
package com.ixratia.investment.config.imageloder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.ixratia.investment.utils.ViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public class RoundedCornersTransformation implements Transformation<Bitmap> {

    private static final String CACHE_KEY = "com.investment.RoundTransformation";

    private BitmapPool bitmapPool;
    /**
     * Stored as a float even though every constructor passes an int. equals and the cache key both
     * read this float.
     */
    private float radius;

    public RoundedCornersTransformation(Context context, int radius) {
        // Gets Glide's shared pool from the context, so callers need not hold one.
        this(Glide.get(context).getBitmapPool(), ViewUtils.dp(radius));
    }

    public RoundedCornersTransformation(BitmapPool bitmapPool) {
        this(bitmapPool, ViewUtils.dp(4));
    }

    public RoundedCornersTransformation(BitmapPool bitmapPool, int radius) {
        this.bitmapPool = bitmapPool;
        this.radius = radius;
    }

    @Override
    public int hashCode() {
        // A constant hash still satisfies the rule that equal objects share a hash, because equals
        // depends only on radius.
        return 1707877001;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation && radius == ((RoundedCornersTransformation) o).radius;
    }

    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap originBitmap = resource.get();

        // Allocates at the source's own dimensions with Bitmap.createBitmap; outWidth and
        // outHeight play no part.
        Bitmap bitmap = Bitmap.createBitmap(originBitmap.getWidth(),
                originBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // The shader supplies source pixels only where the rounded rect is drawn, so the corner
        // areas stay unpainted. The rect matches the bitmap bounds, so CLAMP is never reached.
        paint.setShader(new BitmapShader(originBitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0, 0, originBitmap.getWidth(), originBitmap.getHeight());
        // Equal x and y radii give circular corner arcs. For example, radius 16 on a 200x100
        // bitmap cuts a 16-pixel arc at each corner.
        canvas.drawRoundRect(rectF, radius, radius, paint);

        // Wrapping the result in a BitmapResource lets Glide return the bitmap to bitmapPool when
        // it is released.
        return BitmapResource.obtain(bitmap, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        try {
            // The float radius is appended as text, so radius 8 adds "8.0" and different radii get
            // separate disk entries.
            messageDigest.update((CACHE_KEY + radius).getBytes("utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

}
