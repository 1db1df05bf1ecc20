/*
 * Spins an arrow ImageView half a turn around its own center.
 */
package com.ixratia.investment.utils;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public class ArrowRotationUtils {
    private ArrowRotationUtils() {
    }

    /**
     * 旋转180度
     * @param view
     * @param isUp
     */
    public static void rotateArrow(ImageView view, boolean isUp) {
        // isUp true animates from 180 back to 0 degrees, false from 0 to 180; setFillAfter keeps
        // the view at the final angle once the 450 ms animation ends.
        float fromDegrees = 0;
        float toDegrees = 0;
        if (isUp) {
            fromDegrees = 180f;
            toDegrees = 0f;
        } else {
            fromDegrees = 0f;
            toDegrees = 180f;
        }
        RotateAnimation animation =
                new RotateAnimation(fromDegrees, toDegrees, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation
                        .RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(450);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }
}
