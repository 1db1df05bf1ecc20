/*
 * A ViewPager whose height follows one chosen page. Callers register page views by position, and
 * resetHeight selects the position whose view sets the size. onMeasure measures that view with an
 * unbounded height and forces the pager to exactly that height. When no view is registered for the
 * position, it keeps the last height.
 */
package com.ixratia.investment.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class ViewPagerForScrollView extends ViewPager {

    /**
     * The last measured page height, which stays 0 until a registered page is measured.
     */
    private int pageHeight = 0;
    private int pageIndex;
    private HashMap<Integer, View> pageViewCache = new LinkedHashMap<>();
    private boolean scrollable = true;

    public boolean isScrollable() {
        return scrollable;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public ViewPagerForScrollView(@NonNull Context context) {
        super(context);
    }

    public ViewPagerForScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = pageViewCache.size() > pageIndex ? pageViewCache.get(pageIndex) : null;
        if (child != null) {
            // An UNSPECIFIED height lets the page report its full content height instead of the
            // pager's bound.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            pageHeight = child.getMeasuredHeight();
        }
        super.onMeasure(widthMeasureSpec,
              MeasureSpec.makeMeasureSpec(pageHeight, MeasureSpec.EXACTLY));
    }

    public void resetHeight(int position) {
        this.pageIndex = position;
        if (pageViewCache.size() > position) {
            // The cast requires LinearLayout params from the parent. The height set here comes
            // from the previous measure, and setLayoutParams requests a new layout, in which
            // onMeasure measures the newly chosen page.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pageHeight);
            } else {
                layoutParams.height = pageHeight;
            }
            setLayoutParams(layoutParams);
        }
    }

    /**
     * The cached view for pageIndex is the one measured; the cache size also bounds pageIndex.
     */
    public void setViewCacheForPagerPosition(View view, int position) {
        this.pageViewCache.put(position, view);
    }
}
