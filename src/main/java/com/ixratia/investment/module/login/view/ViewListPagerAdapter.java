/*
 * Pager adapter whose pages are a fixed list of views that already exist. Each page object is the
 * view itself, so creating a page adds it to the container, destroying it removes it, and matching
 * a page to its view is a reference check.
 */
package com.ixratia.investment.module.login.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewListPagerAdapter extends PagerAdapter {

    private List<View> views;

    public ViewListPagerAdapter(List<View> views) {
        // The caller's list is kept as given, and getCount reads its size on every call.
        this.views = views;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inserts the view at index 0 of the container, then returns that same view as the page
        // key.
        container.addView(views.get(position), 0);
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works only because instantiateItem returns the view itself as the key.
        return view == object;
    }
}
