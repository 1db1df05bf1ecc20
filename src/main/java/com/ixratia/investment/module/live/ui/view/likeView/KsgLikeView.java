/*
 * Floats one heart per addFavor call inside a RelativeLayout. Each call adds a new ImageView at
 * the bottom centre, plays a rise, a sideways drift, a fade and a grow together for 1.5 s, and
 * removes the view when the animation ends. Several hearts can be on screen at once, each with its
 * own random drift.
 */
package com.ixratia.investment.module.live.ui.view.likeView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Random;

/**
 * The live room's "like" area: each addFavor() floats one heart up from the bottom of the view,
 * drifting sideways and fading out, then removes it.
 */
public class KsgLikeView extends RelativeLayout {

    /** Size of one heart in px. */
    public int favorIconWidth;
    /**
     * These public fields are read on each addFavor call, so changing them affects only hearts
     * added afterwards.
     */
    public int favorIconHeight;
    /** Distance of the hearts' start from the bottom edge in px. */
    public int favorIconOffset;

    private final Random random = new Random();

    public KsgLikeView(Context context) {
        this(context, null);
    }

    public KsgLikeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KsgLikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // The default size is 24 dp converted to px; at density 3 that is 72 px.
        favorIconWidth = (int) (24 * density);
        favorIconHeight = (int) (24 * density);
    }

    public void addFavor() {
        ImageView heart = new ImageView(getContext());
        heart.setImageResource(android.R.drawable.btn_star_big_on);
        LayoutParams params = new LayoutParams(favorIconWidth, favorIconHeight);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        // favorIconOffset is 0 unless a caller sets it.
        params.bottomMargin = favorIconOffset;
        addView(heart, params);

        // The rise is at least four heart heights, so a heart still rises in a short or
        // not-yet-laid-out view. For example, height 600 with offset 0 and icon 72 gives 528;
        // height 0 gives 288.
        float rise = Math.max(getHeight() - favorIconOffset - favorIconHeight, favorIconHeight * 4);
        // The random factor runs from -0.5 to 0.5, so the drift stays within half the spare width
        // on either side. For example, width 400 and icon 72 give up to ±164 px.
        float drift = (random.nextFloat() - 0.5f) * Math.max(getWidth() - favorIconWidth, favorIconWidth);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(heart, "translationY", 0, -rise),
                ObjectAnimator.ofFloat(heart, "translationX", 0, drift),
                ObjectAnimator.ofFloat(heart, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(heart, "scaleX", 0.6f, 1f),
                ObjectAnimator.ofFloat(heart, "scaleY", 0.6f, 1f));
        set.setDuration(1500);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Each finished heart is removed so hearts do not pile up in the layout; this also
                // runs after a cancel.
                removeView(heart);
            }
        });
        set.start();
    }
}
