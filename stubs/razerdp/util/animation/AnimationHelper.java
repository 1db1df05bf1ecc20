// Stand-in for BasePopup 3.x (not served by any registry here): builds show/dismiss view animations.
package razerdp.util.animation;

public class AnimationHelper {
    private AnimationHelper() {
    }

    public static AnimationBuilder asAnimation() {
        return new AnimationBuilder();
    }
}
