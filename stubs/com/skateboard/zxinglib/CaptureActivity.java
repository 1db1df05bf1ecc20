// Stand-in for the skateboard zxinglib QR scanner (not served by any registry here): there is no camera scan in this build,
// so the screen finishes at once with RESULT_CANCELED and no data. KEY_DATA is the result's Intent extra key.
package com.skateboard.zxinglib;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    public static final String KEY_DATA = "key_data";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
