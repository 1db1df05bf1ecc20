// Stand-in for EasyFloat 2.x (not served by any registry here): a draggable floating view added through WindowManager.
package com.lzf.easyfloat.interfaces;

import android.animation.Animator;
import android.view.View;

/** Enter and exit animations of a floating view; null means none. */
public interface OnFloatAnimator {
    Animator enterAnim(View view);

    Animator exitAnim(View view);
}
