// Stand-in for RollViewPager 1.4 (not served by any registry here): a looping banner ViewPager with auto-play and a dot hint view.
package com.jude.rollviewpager.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/** Pager adapter whose pages are views made once per position by {@link #getView} and filled by {@link #onBind}. */
public abstract class StaticPagerAdapter extends PagerAdapter {
    private final ArrayList<View> views = new ArrayList<>();
    private final ArrayList<Integer> positions = new ArrayList<>();

    public abstract View getView(ViewGroup container, int position);

    /** Fills a page view each time it is placed in the pager. */
    public void onBind(View view, int position) {
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void notifyDataSetChanged() {
        views.clear();
        positions.clear();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = findViewByPosition(container, position);
        container.addView(view);
        onBind(view, position);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    private View findViewByPosition(ViewGroup container, int position) {
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (positions.get(i) == position && view.getParent() == null) {
                return view;
            }
        }
        View view = getView(container, position);
        views.add(view);
        positions.add(position);
        return view;
    }
}
