/*
 * Switches between its content children and one lazily created TextView showing an error or empty
 * message, by toggling visibility instead of adding or removing content.
 */
package com.ixratia.investment.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Frame that shows either its content (the children from the layout), an error text or an empty
 * text.
 */
public class LoadFrameLayout extends FrameLayout {

    private TextView stateView;
    private String emptyText = "暂无数据";

    public LoadFrameLayout(Context context) {
        super(context);
    }

    public LoadFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEmptyText(String text) {
        // Affects only the next showEmptyView call; text already shown is not updated.
        emptyText = text;
    }

    public void showContentView() {
        // Every non-state child becomes VISIBLE, including ones that were GONE before.
        setContentVisible(true);
        if (stateView != null) {
            stateView.setVisibility(GONE);
        }
    }

    public void showErrorView() {
        showState("加载失败，请重试");
    }

    public void showEmptyView() {
        showState(emptyText);
    }

    private void showState(String text) {
        setContentVisible(false);
        // Created once and added last with match_parent, so it fills the frame and is reused by
        // later calls.
        if (stateView == null) {
            stateView = new TextView(getContext());
            stateView.setGravity(Gravity.CENTER);
            stateView.setTextColor(Color.parseColor("#999999"));
            addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        stateView.setText(text);
        stateView.setVisibility(VISIBLE);
    }

    private void setContentVisible(boolean visible) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every child except the state view counts as content, including children added later.
            if (child != stateView) {
                child.setVisibility(visible ? VISIBLE : GONE);
            }
        }
    }
}
