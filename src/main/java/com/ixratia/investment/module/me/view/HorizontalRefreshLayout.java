package com.ixratia.investment.module.me.view;

import android.content.res.Resources;

/**
 * Limit of the horizontal pull-to-load-more gesture that AnimatorView follows. Only the limit is
 * kept here; no container widget of this name exists in the app.
 */
public final class HorizontalRefreshLayout {
    /**
     * Widest the pulled AnimatorView may grow, in px: 80dp, above AnimatorView's 52dp arrow
     * threshold.
     */
    public static int maxPullWidth = (int) (80 * Resources.getSystem().getDisplayMetrics().density + 0.5f);

    private HorizontalRefreshLayout() {
    }
}
