/*
 * Glide bitmap transformation that scales the source to fill the requested size. A wider source is
 * cropped evenly on both sides. A taller source is shifted so that its bottom edge lines up with
 * the output and the top is cut off. transform takes a reusable bitmap from Glide's pool and hands
 * it to centerCrop.
 */
package com.ixratia.investment.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class CropOffYTransform extends BitmapTransformation {
    /**
     * The value 6 combines Paint's dither flag (4) and its bitmap-filter flag (2), for smoother
     * scaled drawing.
     */
    public static final int PAINT_FLAGS = 6;

    public CropOffYTransform(Context context) {}

    public static Bitmap centerCrop(Bitmap recycled, Bitmap toCrop, int width, int height) {
        if (toCrop == null) {
            return null;
        } else {
            // A source already at the target size is returned as is. transform then recycles the
            // pooled bitmap it fetched.
            if (toCrop.getWidth() == width && toCrop.getHeight() == height) {
                return toCrop;
            }
            Matrix m = new Matrix();
            float scale;
            float dx, dy;
            // The cross-multiplication compares aspect ratios without dividing. Example: a 200x100
            // source into 100x100 gives 20000 > 10000, so scale is 1 and dx is (100-200)*0.5 =
            // -50.
            if (toCrop.getWidth() * height > width * toCrop.getHeight()) {
                scale = (float) height / (float) toCrop.getHeight();
                dx = (width - toCrop.getWidth() * scale) * 0.5F;
                dy = 0.0F;
            } else {
                //修改Y
                scale = (float) width / (float) toCrop.getWidth();
                dx = 0.0F;
                // Example: a 100x200 source into 100x100 gives scale 1 and dy = 100-200 = -100, so
                // the top 100 rows fall outside and the bottom half is drawn.
                dy = (height - toCrop.getHeight() * scale);
            }

            m.setScale(scale, scale);
            m.postTranslate((int) (dx + 0.5F), (int) (dy + 0.5F));
            Bitmap result = recycled;
            if (recycled == null) {
                result = Bitmap.createBitmap(width, height, getSafeConfig(toCrop));
            }
            TransformationUtils.setAlpha(toCrop, result);
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(PAINT_FLAGS);
            canvas.drawBitmap(toCrop, m, paint);
            return result;
        }
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap.Config config = toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = pool.get(outWidth, outHeight, config);
        Bitmap transformed = centerCrop(result, toTransform, outWidth, outHeight);
        // When centerCrop did not draw into the pooled bitmap, that bitmap is recycled instead of
        // being leaked.
        if (result != null && result != transformed) {
            result.recycle();
        }
        return transformed;
    }

    private static Bitmap.Config getSafeConfig(Bitmap bitmap) {
        return bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }
}
