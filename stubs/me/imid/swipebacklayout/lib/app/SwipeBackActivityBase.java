// Stand-in for SwipeBackLayout 1.1 (me.imid, not served by any registry here): swipe from the left edge to slide the activity away and finish it.
package me.imid.swipebacklayout.lib.app;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public interface SwipeBackActivityBase {
    SwipeBackLayout getSwipeBackLayout();

    void setSwipeBackEnable(boolean enable);

    void scrollToFinishActivity();
}
