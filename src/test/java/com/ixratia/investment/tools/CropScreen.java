package com.ixratia.investment.tools;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A device's crop screen (com.android.camera.action.CROP), which no app here provides: the user keeps the middle square of
 * the request's image; it is scaled to outputX x outputY and written to EXTRA_OUTPUT in outputFormat, or handed back as
 * the result's "data" bitmap where return-data is true. Used by the start and the tests.
 */
public final class CropScreen {
    public static final String ACTION = "com.android.camera.action.CROP";

    private CropScreen() {
    }

    /** The crop screen's RESULT_OK answer to request (its data the output Uri). */
    public static Intent crop(Intent request) throws IOException {
        Bitmap image;
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(request.getData())) {
            image = BitmapFactory.decodeStream(in);
        }
        int side = Math.min(image.getWidth(), image.getHeight());
        Bitmap square = Bitmap.createBitmap(image, (image.getWidth() - side) / 2, (image.getHeight() - side) / 2, side, side);
        Bitmap cropped = Bitmap.createScaledBitmap(square, request.getIntExtra("outputX", side), request.getIntExtra("outputY", side), true);
        Intent result = new Intent();
        if (request.getBooleanExtra("return-data", false)) {
            return result.putExtra("data", cropped);
        }
        Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        String format = request.getStringExtra("outputFormat");
        try (OutputStream out = new FileOutputStream(output.getPath())) {
            cropped.compress(format == null ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(format), 90, out);
        }
        return result.setData(output);
    }
}
