// Stand-in for BasePopup 3.x (not served by any registry here): a popup over android.widget.PopupWindow built from a layout and a QuickPopupConfig.
package razerdp.basepopup;

import android.view.Gravity;
import android.view.animation.Animation;

public class QuickPopupConfig {
    int gravity = Gravity.CENTER;
    Animation showAnimation;
    Animation dismissAnimation;

    public QuickPopupConfig gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public QuickPopupConfig withShowAnimation(Animation animation) {
        this.showAnimation = animation;
        return this;
    }

    public QuickPopupConfig withDismissAnimation(Animation animation) {
        this.dismissAnimation = animation;
        return this;
    }

    public int getGravity() {
        return gravity;
    }

    public Animation getShowAnimation() {
        return showAnimation;
    }

    public Animation getDismissAnimation() {
        return dismissAnimation;
    }
}
