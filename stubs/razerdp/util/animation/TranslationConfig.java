// Stand-in for BasePopup 3.x (not served by any registry here): builds show/dismiss view animations.
package razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/** A translation relative to the view's own size: from/to fractions of its width and height. */
public class TranslationConfig {
    public static final TranslationConfig FROM_BOTTOM = new TranslationConfig(0f, 0f, 1f, 0f);
    public static final TranslationConfig TO_BOTTOM = new TranslationConfig(0f, 0f, 0f, 1f);

    private static final long DEFAULT_DURATION = 300;

    final float fromX;
    final float toX;
    final float fromY;
    final float toY;

    TranslationConfig(float fromX, float toX, float fromY, float toY) {
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
    }

    Animation buildAnimation() {
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(DEFAULT_DURATION);
        return animation;
    }
}
