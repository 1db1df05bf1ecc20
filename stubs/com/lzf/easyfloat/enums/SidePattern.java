// Stand-in for EasyFloat 2.x (not served by any registry here): a draggable floating view added through WindowManager.
package com.lzf.easyfloat.enums;

public enum SidePattern {
    /** Stays where dropped. */
    DEFAULT,
    /** Snaps to the left edge after a drag. */
    RESULT_LEFT,
    /** Snaps to the right edge after a drag. */
    RESULT_RIGHT,
    /** Snaps to the nearer horizontal edge after a drag. */
    RESULT_HORIZONTAL
}
