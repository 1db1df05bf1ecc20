package com.ixratia.investment.utils;

import android.view.animation.Animation;

/**
 * Animation.AnimationListener with empty methods; override only the ones needed.
 */
public class AnimationListenerAdapter implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
