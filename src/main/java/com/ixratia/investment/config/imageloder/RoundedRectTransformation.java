/*
 * Glide bitmap transformation that centre-crops to the target size, draws the result through a
 * shader into a rounded rectangle, and then paints square bands over the top or bottom corners
 * when asked. equals, hashCode and updateDiskCacheKey all use the same three fields. As a result,
 * requests with different radius or corner flags get different cache entries.
 */
package com.ixratia.investment.config.imageloder;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Centre-crops and rounds the corners by radius pixels; squareTop / squareBottom keep the top or
 * bottom corners square.
 */
public class RoundedRectTransformation extends BitmapTransformation {

    private static final String ID = "com.ixratia.investment.config.imageloder.RoundedRectTransformation";

    private final int radius;
    private final boolean squareTop;
    private final boolean squareBottom;

    public RoundedRectTransformation(int radius, boolean squareTop, boolean squareBottom) {
        this.radius = radius;
        this.squareTop = squareTop;
        this.squareBottom = squareBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The crop comes first so the rounded rectangle matches the output size and the shader
        // maps the pixels one to one.
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        // The output bitmap comes from Glide's pool, so a recycled bitmap of the same size can be
        // reused.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // With CLAMP, any area outside the source bitmap repeats the edge pixels.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        if (squareTop) {
            // This redraws a full-width band of radius height over the rounded top corners, which
            // squares them. For example, with radius 20 and height 100 the band covers y 0 to 20.
            // Math.min keeps the band inside the bitmap when the radius is larger than the height.
            canvas.drawRect(0, 0, width, Math.min(radius, height), paint);
        }
        if (squareBottom) {
            // This mirrors the top band. With radius 20 and height 100 it covers y 80 to 100, and
            // Math.max keeps its top edge from going below 0.
            canvas.drawRect(0, Math.max(0, height - radius), width, height, paint);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedRectTransformation)) {
            return false;
        }
        RoundedRectTransformation other = (RoundedRectTransformation) o;
        return other.radius == radius && other.squareTop == squareTop && other.squareBottom == squareBottom;
    }

    @Override
    public int hashCode() {
        // radius*4 plus 2 and 1 for the flags keeps the four flag combinations of one radius
        // apart, in line with equals.
        return ID.hashCode() + radius * 4 + (squareTop ? 2 : 0) + (squareBottom ? 1 : 0);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The bytes of ID followed by the field values, for example ID + "20truefalse", keep
        // different settings in separate disk cache entries.
        messageDigest.update((ID + radius + squareTop + squareBottom).getBytes(Charset.forName("UTF-8")));
    }
}
