/*
 * Horizontal tab bar built entirely in code, with one equal-width cell per tab. Tabs and cells sit
 * in two parallel arrays that setBottomTab replaces together. Taps, setSelection and setBottomTab
 * all end in select, which records lastPosition and marks one cell as selected. Only taps and
 * setSelection apply the login check and notify the listener. Badges belong to each cell and are
 * updated through setTabRed.
 */
package com.ixratia.investment.widget.bottomNavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixratia.investment.module.main.view.MainTab;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;

/**
 * Bottom tab bar of MainActivity (R.id.tab_ll). setBottomTab builds one cell per MainTab (icon
 * selector, label, red dot or count). A tap on a tab that needs login while logged out goes to
 * onTabSelectedNeedLogin and leaves the selection; otherwise the tab is selected and
 * onTabSelected reports its position.
 */
public class BottomNavigation extends LinearLayout {

    public interface OnTabSelectedListener {
        void onTabSelected(int position);

        void onTabSelectedNeedLogin(int position);
    }

    /**
     * Both arrays start empty rather than null, so onTabClick and setTabRed are safe no-ops before
     * setBottomTab is first called.
     */
    private MainTab[] tabs = new MainTab[0];
    private TabCell[] cells = new TabCell[0];
    private OnTabSelectedListener listener;
    /**
     * Remains 0 until select succeeds, and a tap blocked by the login check does not change it.
     */
    private int lastPosition;

    public BottomNavigation(Context context) {
        this(context, null);
    }

    public BottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public int getLastPosition() {
        return lastPosition;
    }

    /** Rebuilds the cells for these tabs and selects position (without reporting it). */
    public void setBottomTab(MainTab[] mainTabs, int position) {
        removeAllViews();
        // A null array counts as no tabs and leaves the bar empty.
        tabs = mainTabs == null ? new MainTab[0] : mainTabs;
        cells = new TabCell[tabs.length];
        for (int i = 0; i < tabs.length; i++) {
            // Copied into a final local so that each click lambda keeps its own index.
            final int index = i;
            cells[i] = new TabCell(getContext(), tabs[i]);
            cells[i].setOnClickListener(v -> onTabClick(index));
            // A width of 0 with weight 1 splits the bar's width equally among the cells.
            addView(cells[i], new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // An out-of-range position leaves every new cell unselected and keeps the previous
        // lastPosition.
        select(position);
    }

    /** Selects position as a tap would (login check included). */
    public void setSelection(int position) {
        onTabClick(position);
    }

    /** Count on the tab: only-dot tabs show a dot when count > 0, others the number (99+). */
    public void setTabRed(MainTab tab, int count) {
        for (int i = 0; i < tabs.length; i++) {
            // Tabs are matched by identity, and a tab without red-dot support is skipped, so its
            // badge stays hidden.
            if (tabs[i] == tab && tab.isHasRedDot()) {
                cells[i].setCount(count, tab.isOnlyDot());
            }
        }
    }

    private void onTabClick(int position) {
        // Positions outside the current tabs are ignored, which makes setSelection a no-op for bad
        // input.
        if (position < 0 || position >= tabs.length) {
            return;
        }
        // When the tab needs login and the user is logged out, the listener is told about the
        // blocked tab, but the selection and lastPosition stay as they were.
        if (tabs[position].isNeedLogin() && !UserManager.getInstance().isLogin()) {
            if (listener != null) {
                listener.onTabSelectedNeedLogin(position);
            }
            return;
        }
        // Selecting before notifying means getLastPosition already returns the new tab inside
        // onTabSelected.
        select(position);
        if (listener != null) {
            listener.onTabSelected(position);
        }
    }

    private void select(int position) {
        if (position < 0 || position >= cells.length) {
            return;
        }
        lastPosition = position;
        for (int i = 0; i < cells.length; i++) {
            cells[i].setSelected(i == position);
        }
    }

    /**
     * A single tab cell: the icon and label are stacked in a centred column, and the badge is
     * layered above them in the frame.
     */
    private static final class TabCell extends FrameLayout {
        private final TextView badge;

        TabCell(Context context, MainTab tab) {
            super(context);
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(VERTICAL);
            column.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(context);
            icon.setImageResource(tab.getResourceId());
            column.addView(icon, new LinearLayout.LayoutParams(ViewUtils.dp(24), ViewUtils.dp(24)));
            TextView label = new TextView(context);
            label.setText(tab.getText());
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            label.setGravity(Gravity.CENTER);
            column.addView(label, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

            badge = new TextView(context);
            badge.setTextColor(Color.WHITE);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
            badge.setGravity(Gravity.CENTER);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#F5222D"));
            background.setCornerRadius(ViewUtils.dp(8));
            badge.setBackground(background);
            badge.setVisibility(GONE);
            LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            // These margins shift the horizontally centred badge 16dp to the right and 2dp down,
            // toward the icon's upper right.
            badgeParams.leftMargin = ViewUtils.dp(16);
            badgeParams.topMargin = ViewUtils.dp(2);
            addView(badge, badgeParams);
        }

        void setCount(int count, boolean onlyDot) {
            // A zero or negative count hides the badge in both styles.
            if (count <= 0) {
                badge.setVisibility(View.GONE);
                return;
            }
            badge.setVisibility(View.VISIBLE);
            // Dot mode clears the text, so the 8dp minimum size and 8dp corner radius leave a
            // small round dot.
            if (onlyDot) {
                badge.setText("");
                badge.setMinWidth(ViewUtils.dp(8));
                badge.setMinHeight(ViewUtils.dp(8));
            } else {
                // Large counts are capped in the text: 150 shows as "99+", while 7 shows as "7".
                badge.setText(count > 99 ? "99+" : String.valueOf(count));
                badge.setPadding(ViewUtils.dp(4), 0, ViewUtils.dp(4), 0);
            }
        }
    }
}
