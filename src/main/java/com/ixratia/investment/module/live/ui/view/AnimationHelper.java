/*
 * Builds one animation step by step. Each property call adds ObjectAnimators to a shared list, and
 * start plays them together as one AnimatorSet. A property call targets the views last given to
 * animate or andAnimate, while duration (300 ms by default) and the stop listener apply to the
 * whole set.
 */
package com.ixratia.investment.module.live.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Fluent view animation: animate(view).translationY(from, to).andAnimate(other).translationX(...)
 * .duration(ms).onStop(...).start() plays every property change together and calls the stop
 * listener when all have ended.
 */
public class AnimationHelper {

    public interface AnimationListener {
        void onStop();
    }

    private final List<Animator> animators = new ArrayList<>();
    /**
     * andAnimate replaces this array, so each property call applies only to the most recently
     * given views.
     */
    private View[] views;
    private long duration = 300;
    private AnimationListener stopListener;

    private AnimationHelper(View... views) {
        this.views = views;
    }

    public static AnimationHelper animate(View... views) {
        return new AnimationHelper(views);
    }

    /**
     * The property calls that follow apply to these views, in the same animation.
     */
    public AnimationHelper andAnimate(View... views) {
        this.views = views;
        return this;
    }

    public AnimationHelper translationX(float... values) {
        return property("translationX", values);
    }

    public AnimationHelper translationY(float... values) {
        return property("translationY", values);
    }

    /**
     * Adds one animator per non-null view, all with the same values; a null array or null entries
     * add nothing.
     */
    private AnimationHelper property(String name, float... values) {
        if (views != null) {
            for (View view : views) {
                if (view != null) {
                    animators.add(ObjectAnimator.ofFloat(view, name, values));
                }
            }
        }
        return this;
    }

    /**
     * The duration is set on the AnimatorSet, which overrides each child animator's own duration.
     */
    public AnimationHelper duration(long duration) {
        this.duration = duration;
        return this;
    }

    public AnimationHelper onStop(AnimationListener listener) {
        this.stopListener = listener;
        return this;
    }

    public AnimationHelper start() {
        AnimatorSet set = new AnimatorSet();
        // Every animator collected so far starts at the same moment.
        set.playTogether(animators);
        set.setDuration(duration);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // AnimatorSet also calls onAnimationEnd after a cancel, so the listener runs in
                // that case too.
                if (stopListener != null) {
                    stopListener.onStop();
                }
            }
        });
        set.start();
        return this;
    }
}
