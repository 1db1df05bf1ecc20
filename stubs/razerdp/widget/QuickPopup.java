// Stand-in for BasePopup 3.x (not served by any registry here): a popup over android.widget.PopupWindow built from a layout and a QuickPopupConfig.
package razerdp.widget;

import android.content.Context;

import razerdp.basepopup.BasePopupWindow;
import razerdp.basepopup.QuickPopupConfig;

public class QuickPopup extends BasePopupWindow {
    public QuickPopup(Context context, QuickPopupConfig config, int contentViewId) {
        super(context);
        setPopupGravity(config.getGravity());
        setShowAnimation(config.getShowAnimation());
        setDismissAnimation(config.getDismissAnimation());
        setContentView(contentViewId);
    }
}
