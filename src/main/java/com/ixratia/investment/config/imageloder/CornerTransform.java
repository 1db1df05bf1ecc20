/*
 * Center-crops a Glide bitmap to the output aspect ratio, draws it through a shader as a rounded
 * rectangle, then paints square patches back over chosen corners. The crop size is computed first
 * and the radius is scaled to it. The result bitmap comes from Glide's pool when possible and is
 * returned wrapped for pool recycling. Corner flags stay on the instance between transforms and
 * are all false by default, which squares every corner until setNeedCorner or setExceptCorner is
 * called.
 */
package com.ixratia.investment.config.imageloder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public class CornerTransform implements Transformation<Bitmap> {

  private BitmapPool bitmapPool;
  private float radius;

  //圆角
  private boolean topLeftSquare;
  private boolean topRightSquare;
  private boolean bottomLeftSquare;
  private boolean bottomRightSquare;

  public CornerTransform(Context context, float radius) {
    bitmapPool = Glide.get(context).getBitmapPool();
    this.radius = radius;
  }

  /**
   * Passing true keeps a corner rounded and false makes transform paint a square over it, so
   * setNeedCorner(true, true, false, false) rounds only the top corners.
   */
  public void setNeedCorner(boolean topLeftSquare, boolean topRightSquare,
      boolean bottomLeftSquare, boolean bottomRightSquare) {
    this.topLeftSquare = topLeftSquare;
    this.topRightSquare = topRightSquare;
    this.bottomLeftSquare = bottomLeftSquare;
    this.bottomRightSquare = bottomRightSquare;
  }

  /**
   * The inverse of setNeedCorner: a true flag keeps that corner square (not rounded).
   */
  public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
    setNeedCorner(!leftTop, !rightTop, !leftBottom, !rightBottom);
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

  }

  @NonNull
  @Override
  public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource,
      int outWidth, int outHeight) {
    Bitmap source = resource.get();
    int width, height;
    // Picks the largest source region with the output aspect ratio. For output 200x100 on a
    // 400x300 source, width is 400 and height is 400 * 0.5 = 200, which fits. On a 400x150 source
    // that height would overflow, so height becomes 150 and width becomes 150 * 2 = 300.
    if (outWidth > outHeight) {
      width = source.getWidth();
      height = (int) (source.getWidth() * ((float) outHeight / outWidth));
      if (height > source.getHeight()) {
        height = source.getHeight();
        width = (int) (source.getHeight() * ((float) outWidth / outHeight));
      }
    } else if (outWidth < outHeight) {
      height = source.getHeight();
      width = (int) (source.getHeight() * ((float) outWidth / outHeight));
      if (width > source.getWidth()) {
        width = source.getWidth();
        height = (int) (source.getWidth() * ((float) outHeight / outWidth));
      }
    } else {
      // Equal output sides use the shorter source side for both sides.
      width = Math.min(source.getWidth(), source.getHeight());
      height = width;
    }
    // Scales the radius from output pixels to crop pixels so it looks the same once Glide shrinks
    // the result; in the 200x100 example a crop height of 200 doubles it.
    float radius = this.radius * ((float) height / outHeight);

    Bitmap result = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
    // Falls back to a fresh bitmap if the pool yields nothing of this size and config.
    if (result == null) {
      result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }
    Canvas canvas = new Canvas(result);
    Paint paint = new Paint();
    BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

    // This is half the surplus on each axis, and translating the shader by it centers the crop,
    // e.g. dy = (300 - 200) / 2 = 50.
    int dx = (source.getWidth() - width) / 2;
    int dy = (source.getHeight() - height) / 2;

    if (dx != 0 || dy != 0) {
      Matrix matrix = new Matrix();
      matrix.setTranslate(-dx, -dy);
      shader.setLocalMatrix(matrix);
    }
    paint.setShader(shader);
    paint.setAntiAlias(true);
    RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
    canvas.drawRoundRect(rectF, radius, radius, paint);

    // Each rectangle repaints its corner square with the same shader, covering the curve drawn by
    // drawRoundRect.
    if (!topLeftSquare) {
      canvas.drawRect(0, 0, radius, radius, paint);
    }
    if (!topRightSquare) {
      canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
    }
    if (!bottomLeftSquare) {
      canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
    }
    if (!bottomRightSquare) {
      canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(),
          canvas.getHeight(), paint);
    }
    return BitmapResource.obtain(result, bitmapPool);
  }
}
