package com.ixratia.investment.widget.bottomNavigation;

import android.content.Context;
import android.util.AttributeSet;

import com.ixratia.investment.widget.BadgeView;

/**
 * Badge on a main tab: a count, hidden at 0.
 */
public class MainTabBadgeView extends BadgeView {

    public MainTabBadgeView(Context context) {
        super(context);
    }

    public MainTabBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
