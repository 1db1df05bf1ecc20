/*
 * Glide bitmap transformation that scales the source to fill the requested size. A wider source is
 * cropped evenly left and right. A taller source is anchored at its top, so the overflow is cut
 * from the bottom. transform supplies a pooled bitmap for centerCrop to draw into.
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

public class CropYTransform extends BitmapTransformation {

	public static final int PAINT_FLAGS = 6;

	public CropYTransform(Context context) {
	}

	public static Bitmap centerCrop(Bitmap recycled, Bitmap toCrop, int width, int height) {
		if (toCrop == null) {
			return null;
		} else {
			if (toCrop.getWidth() == width && toCrop.getHeight() == height) {
				return toCrop;
			}
			Matrix m = new Matrix();
			float scale;
			float dx;
			// Comparing width*height products decides whether the source is relatively wider than
			// the target. In that case the height is matched and the width is centered.
			if (toCrop.getWidth() * height > width * toCrop.getHeight()) {
				scale = (float) height / (float) toCrop.getHeight();
				dx = (width - toCrop.getWidth() * scale) * 0.5F;
			} else {
				// Example: a 100x200 source into 100x100 gives scale 1 and no shift, so rows 0 to
				// 99 are kept.
				scale = (float) width / (float) toCrop.getWidth();
				toCrop.getHeight();
				dx = 0.0F;
			}

			m.setScale(scale, scale);
			// The vertical translation is always 0, which pins the image's top edge to the
			// output's top edge.
			m.postTranslate((int) (dx + 0.5F), 0.0F);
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
	protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
		Bitmap.Config config = toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
		Bitmap result = pool.get(outWidth, outHeight, config);
		Bitmap transformed = centerCrop(result, toTransform, outWidth, outHeight);
		// The pooled bitmap is recycled only when centerCrop returned the source instead of
		// drawing into it.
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
