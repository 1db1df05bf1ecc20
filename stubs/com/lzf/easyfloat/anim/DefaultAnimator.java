// Stand-in for EasyFloat 2.x (not served by any registry here): a draggable floating view added through WindowManager.
package com.lzf.easyfloat.anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.lzf.easyfloat.interfaces.OnFloatAnimator;

/** Fades the floating view in and out. */
public class DefaultAnimator implements OnFloatAnimator {
    private static final long DURATION = 300;

    @Override
    public Animator enterAnim(View view) {
        return ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).setDuration(DURATION);
    }

    @Override
    public Animator exitAnim(View view) {
        return ObjectAnimator.ofFloat(view, View.ALPHA, view.getAlpha(), 0f).setDuration(DURATION);
    }
}
