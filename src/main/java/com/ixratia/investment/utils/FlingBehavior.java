/*
 * AppBarLayout behavior that puts its own OverScroller into the parent's mScroller field by
 * reflection. This lets it stop an ongoing fling as soon as a new nested pre-scroll arrives. It
 * also stops non-touch nested scrolling once the bar's offset is back at zero.
 */
package com.ixratia.investment.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class FlingBehavior extends AppBarLayout.Behavior {

	private boolean flinging;
	private OverScroller scroller;

	/**
	 * The no-argument constructor never calls initScroller, so scroller stays null and
	 * onNestedPreScroll skips the abort.
	 */
	public FlingBehavior() {
	}

	public FlingBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
		initScroller(context);
	}

	// 通过反射替换父类的 mScroller，以便能中止正在进行的惯性滑动
	private void initScroller(Context context) {
		if (scroller != null) {
			return;
		}
		scroller = new OverScroller(context);
		try {
			// The field is looked up two classes above the runtime class. If the lookup or
			// assignment throws, the trace is printed and the parent keeps its own scroller.
			Field field = this.getClass().getSuperclass().getSuperclass().getDeclaredField("mScroller");
			field.setAccessible(true);
			field.set(this, scroller);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, float velocityX, float velocityY, boolean consumed) {
		flinging = true;
		return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
	}

	@Override
	public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int dx, int dy, int[] consumed, int type) {
		// Aborting the running fling before the parent handles the new scroll keeps the header
		// from moving against a fresh drag.
		if (scroller != null && scroller.computeScrollOffset()) {
			scroller.abortAnimation();
		}
		// A zero offset means the bar is fully expanded. Any remaining non-touch (fling) nested
		// scroll is stopped there so momentum does not carry on past that point.
		if (type == ViewCompat.TYPE_NON_TOUCH && getTopAndBottomOffset() == 0) {
			ViewCompat.stopNestedScroll(target, type);
		}
		super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed, type);
	}

	@Override
	public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
		return super.onTouchEvent(parent, child, ev);
	}
}
