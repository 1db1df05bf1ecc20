package com.ixratia.investment.module.live.ui.view.cropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * Shows a picked image and crops it to a fixed aspect ratio: of(uri).withAspect(x, y)
 * .initialize(context) loads the image, getOutput() returns the largest centred part of it with
 * that aspect ratio.
 */
public class CropView extends ImageView {

    private Uri source;
    private int aspectX = 1;
    private int aspectY = 1;
    private Bitmap bitmap;

    public CropView(Context context) {
        super(context);
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CropView of(Uri source) {
        this.source = source;
        return this;
    }

    public CropView withAspect(int x, int y) {
        if (x > 0 && y > 0) {
            aspectX = x;
            aspectY = y;
        }
        return this;
    }

    /**
     * Loads the image; an unreadable source leaves the view empty and getOutput() null.
     */
    public void initialize(Context context) {
        bitmap = null;
        if (source != null) {
            try (InputStream in = context.getContentResolver().openInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
                bitmap = null;
            }
        }
        setScaleType(ScaleType.CENTER_CROP);
        setImageBitmap(bitmap);
    }

    public Bitmap getOutput() {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = width;
        int cropHeight = (int) ((long) width * aspectY / aspectX);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = (int) ((long) height * aspectX / aspectY);
        }
        if (cropWidth <= 0 || cropHeight <= 0) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
    }
}
