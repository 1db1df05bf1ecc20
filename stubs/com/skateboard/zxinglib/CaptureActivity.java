// Stand-in for the skateboard zxinglib QR scanner (not served by any registry here): there is no camera in this build, so
// the screen finishes at once. It reads as the camera's code the text in `scanned`, which only the start's scan= step (and a
// test) sets: with one it finishes with RESULT_OK and the text in the KEY_DATA extra (each text is read once), without one
// it finishes with RESULT_CANCELED and no data. KEY_DATA is the result's Intent extra key.
package com.skateboard.zxinglib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    public static final String KEY_DATA = "key_data";
    /** The code in front of the camera for the next scan (set by the start's scan= step), else null. */
    public static String scanned;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (scanned == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(KEY_DATA, scanned));
            scanned = null;
        }
        finish();
    }
}
