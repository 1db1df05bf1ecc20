/*
 * Pages five guide layouts in a ViewPager. Every tap on a page, or on its tv_next view, goes to
 * one listener supplied by the caller. The views are inflated once in the constructor and reused
 * whenever the pager asks for a page.
 */
package com.ixratia.investment.module.main.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.ixratia.investment.R;

import java.util.ArrayList;
import java.util.List;

public class NavPagerAdapter extends PagerAdapter {

    private List<View> pageViews;
    private View.OnClickListener clickListener;

    public NavPagerAdapter(Context context, View.OnClickListener listener) {
        clickListener = listener;

        pageViews = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent so that the pager can attach them itself. The add order below
        // is the page order, 0 to 4.
        View mainPage = inflater.inflate(R.layout.item_nav_main_layout, null);
        View marketPage = inflater.inflate(R.layout.item_nav_market_layout, null);
        View fundPurposePage = inflater.inflate(R.layout.item_nav_fund_purpose_layout, null);
        View fundPage = inflater.inflate(R.layout.item_nav_fund_layout, null);
        View minePage = inflater.inflate(R.layout.item_nav_mine_layout, null);
        pageViews.add(mainPage);
        pageViews.add(marketPage);
        pageViews.add(fundPurposePage);
        pageViews.add(fundPage);
        pageViews.add(minePage);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view stays in pageViews, so a later instantiateItem for this position adds the same
        // instance again.
        container.removeView(pageViews.get(position));
    }

    @Override
    public int getCount() {
        return pageViews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = pageViews.get(position);
        container.addView(view, 0);
        // Each layout must contain tv_next, or setTag fails on a null view. The tag carries the
        // page index so the shared listener can tell which page's button was pressed.
        View tvNext = view.findViewById(R.id.tv_next);
        tvNext.setTag(position);
        tvNext.setOnClickListener(clickListener);
        view.setOnClickListener(clickListener);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so an identity check is enough.
        return view == object;
    }
}
