// Stand-in for OrientedViewPager (com.gu.library, not served by any registry here): a ViewPager that can page vertically, with drag callbacks and a stacked-card transformer.
package com.gu.library.transformer;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/** Vertical paging where the pages after the current one wait stacked (slightly lower and smaller) behind it. */
public class VerticalStackTransformer implements ViewPager.PageTransformer {
    private static final int VISIBLE_BEHIND = 3;

    private final int spacing;

    public VerticalStackTransformer(Context context) {
        this.spacing = (int) (10 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        if (position <= 0) {
            page.setTranslationY(position * page.getHeight());
            page.setScaleX(1f);
            page.setScaleY(1f);
            page.setAlpha(1f);
        } else {
            int width = page.getWidth();
            float scale = width == 0 ? 1f : (width - spacing * position) / (float) width;
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setTranslationY(spacing * position);
            page.setAlpha(position <= VISIBLE_BEHIND ? 1f : 0f);
        }
    }
}
