/*
 * Pages a ViewPager through pre-built GridView pages, one per list entry. instantiateItem adds the
 * page's view to the container and returns that same view as the page key, which isViewFromObject
 * matches by identity and destroyItem removes again.
 */
package com.ixratia.investment.module.message.chatManager.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class EmojiPagerAdapter extends PagerAdapter {

    private List<GridView> pages;

    public EmojiPagerAdapter(List<GridView> pages) {
        this.pages = pages;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(pages.get(position));
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View child = pages.get(position);
        container.addView(child);
        return child;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
