// Stand-in for baiiu TSnackbar (not served by any registry here): a top snackbar (over material Snackbar) colored by prompt type, plus status-bar helpers.
package com.baiiu.tsnackbar;

import android.graphics.Color;

public enum Prompt {
    SUCCESS(Color.parseColor("#4CAF50")),
    ERROR(Color.parseColor("#F44336")),
    WARNING(Color.parseColor("#FF9800"));

    private final int backgroundColor;

    Prompt(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }
}
