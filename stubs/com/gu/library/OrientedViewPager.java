// Stand-in for OrientedViewPager (com.gu.library, not served by any registry here): a ViewPager that can page vertically, with drag callbacks and a stacked-card transformer.
package com.gu.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class OrientedViewPager extends ViewPager {
    public enum Orientation {
        HORIZONTAL, VERTICAL
    }

    /** Drag feedback while paging vertically. */
    public interface OnScrollCallBack {
        /** dragRatio is 1 at rest, below 1 while dragging toward the next page, above 1 toward the previous one. */
        void callBackMove(float dragRatio);

        /** Vertical distance in pixels dragged when the finger lifts (positive = up). */
        void callBackUp(int distance);
    }

    private Orientation orientation = Orientation.HORIZONTAL;
    private OnScrollCallBack scrollCallBack;
    private PageTransformer userTransformer;
    private float downY;

    public OrientedViewPager(Context context) {
        super(context);
    }

    public OrientedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
        if (orientation == Orientation.VERTICAL) {
            setOverScrollMode(OVER_SCROLL_NEVER);
        }
        setPageTransformer(true, userTransformer);
    }

    public Orientation getOrientation() {
        return orientation;
    }

    public void setScrollCallBack(OnScrollCallBack scrollCallBack) {
        this.scrollCallBack = scrollCallBack;
    }

    @Override
    public void setPageTransformer(boolean reverseDrawingOrder, @Nullable final PageTransformer transformer) {
        this.userTransformer = transformer;
        if (orientation != Orientation.VERTICAL) {
            super.setPageTransformer(reverseDrawingOrder, transformer);
            return;
        }
        super.setPageTransformer(reverseDrawingOrder, new PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                // Cancel the horizontal offset and lay pages out top to bottom instead.
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(position * page.getHeight());
                if (transformer != null) {
                    transformer.transformPage(page, position);
                }
            }
        });
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        if (width == 0 || height == 0) {
            return ev;
        }
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (orientation != Orientation.VERTICAL) {
            return super.onInterceptTouchEvent(ev);
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (orientation != Orientation.VERTICAL) {
            return super.onTouchEvent(ev);
        }
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (scrollCallBack != null && getHeight() > 0) {
                    scrollCallBack.callBackMove(1f + (y - downY) / getHeight());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrollCallBack != null) {
                    scrollCallBack.callBackUp((int) (downY - y));
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(swapXY(ev));
    }
}
