// Stand-in for EasyFloat 2.x (not served by any registry here): a draggable floating view added through WindowManager.
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    /** Only inside the current activity. */
    CURRENT_ACTIVITY,
    /** Only while the app is in the foreground. */
    FOREGROUND,
    /** Only while the app is in the background. */
    BACKGROUND,
    /** Always. */
    ALL_TIME
}
