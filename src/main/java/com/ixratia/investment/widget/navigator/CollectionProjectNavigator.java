/*
 * Lays out a horizontally scrolling row of pager tab titles supplied by an adapter, and keeps the
 * titles, an optional indicator and the scroll offset in step with page changes. Page events
 * arrive through onPageSelected, onPageScrolled and onPageScrollStateChanged and are forwarded to
 * the shared NavigatorHelper and the indicator. The helper then calls back onEnter, onLeave,
 * onSelected and onDeselected, and this class passes each call to the title view at that index.
 * Views are built when the navigator is attached to a MagicIndicator and rebuilt whenever the
 * adapter reports a change. After each layout the title bounds are measured into a position list
 * that the indicator and the scroll logic both read; page events are ignored until an adapter is
 * set.
 */
package com.ixratia.investment.widget.navigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.ixratia.investment.R;
import com.ixratia.investment.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class CollectionProjectNavigator extends FrameLayout implements net.lucode.hackware.magicindicator.abs.IPagerNavigator,
        net.lucode.hackware.magicindicator.NavigatorHelper.OnNavigatorScrollListener {

    private net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter adapter;
    private net.lucode.hackware.magicindicator.NavigatorHelper navigatorHelper;
    private net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator pagerIndicator;

    /**
     * When true, titles share the container width by adapter weights instead of wrapping their
     * content, and onSelected does not scroll.
     */
    private boolean adjustMode; // 自适应模式
    private int leftPadding;
    private int rightPadding;
    private boolean indicatorOnTop; // 指示器是否在text的上层，默认为 false
    /**
     * Chooses between two scroll strategies: while true, onPageScrolled scrolls continuously with
     * the swipe; while false, onSelected scrolls once per selection.
     */
    private boolean followTouch = true; // 页面滑动时标题栏跟随滚动
    private boolean reselectWhenLayout = true; // 布局完成后重新选中当前位置
    /**
     * Gap after each title in dp, converted to pixels in addTitleViews and used only outside
     * adjust mode.
     */
    private int itemSpacing = 10;//标题item之间的间距

    /**
     * Holds one entry per title and is rebuilt in onLayout; the indicator and both scroll
     * strategies read it.
     */
    private List<net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData> positionDataList = new ArrayList<>();
    private LinearLayout titleContainer;
    private HorizontalScrollView scrollView;
    /**
     * Fraction of the scroll view width at which the target title's center is placed; 0.5 centers
     * it.
     */
    private float scrollPivotX = 0.5f;    // 滚动的轴心点x值
    private boolean smoothScroll = true;  // 是否平滑滚动
    /**
     * Read only when followTouch is false; it selects pivot centering instead of just scrolling
     * the title into view.
     */
    private boolean enablePivotScroll; // 启用轴心点滚动策略
    /**
     * Updated only by onPageSelected, and only while an adapter is set.
     */
    private int selectPosition; // 当前点的是哪个位置

    private boolean skimOver;

    public CollectionProjectNavigator(Context context) {
        super(context);
        navigatorHelper = new net.lucode.hackware.magicindicator.NavigatorHelper();
        // Registering as the listener routes the helper's enter, leave, select and deselect
        // callbacks to this view.
        navigatorHelper.setNavigatorScrollListener(this);
    }

    public CollectionProjectNavigator(Context context, int itemSpacing) {
        super(context);
        this.itemSpacing = itemSpacing;
        navigatorHelper = new net.lucode.hackware.magicindicator.NavigatorHelper();
        navigatorHelper.setNavigatorScrollListener(this);
    }

    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public int getLeftPadding() {
        return leftPadding;
    }

    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getPagerIndicator() {
        return pagerIndicator;
    }

    /**
     * Returns null before the views are built; otherwise the child at index is cast to a title
     * view.
     */
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getPagerTitleView(int index) {
        if (titleContainer == null) {
            return null;
        }
        return (net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView) titleContainer.getChildAt(index);
    }

    public int getRightPadding() {
        return rightPadding;
    }

    public float getScrollPivotX() {
        return scrollPivotX;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    public boolean isEnablePivotScroll() {
        return enablePivotScroll;
    }

    public boolean isFollowTouch() {
        return followTouch;
    }

    public boolean isIndicatorOnTop() {
        return indicatorOnTop;
    }

    public boolean isReselectWhenLayout() {
        return reselectWhenLayout;
    }

    public boolean isSkimOver() {
        return skimOver;
    }

    public boolean isSmoothScroll() {
        return smoothScroll;
    }

    @Override
    public void notifyDataSetChanged() {
        // Only notifies the adapter; the rebuild then runs through the registered data set
        // observer.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        // Views are created here rather than in the constructor, so title views are only requested
        // once the navigator is attached.
        initViews();
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (titleContainer == null) {
            return;
        }
        View view = titleContainer.getChildAt(index);
        if (view instanceof net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView) {
            ((net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView) view).onDeselected(index, totalCount);
        }
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (titleContainer == null) {
            return;
        }
        View view = titleContainer.getChildAt(index);
        if (view instanceof net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView) {
            ((net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView) view).onEnter(index, totalCount, enterPercent, leftToRight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Positions are read after super.onLayout so that each title's bounds reflect this layout
        // pass.
        super.onLayout(changed, l, t, r, b);
        if (adapter != null) {
            calculatePositionData();
            if (pagerIndicator != null) {
                pagerIndicator.onPositionDataProvide(positionDataList);
            }
            // Replaying the current page with zero offset restores the selected styling and the
            // scroll position after a rebuild or resize; it is skipped mid-swipe so it does not
            // fight a live scroll.
            if (reselectWhenLayout && navigatorHelper.getScrollState() == ViewPager.SCROLL_STATE_IDLE) {
                onPageSelected(navigatorHelper.getCurrentIndex());
                onPageScrolled(navigatorHelper.getCurrentIndex(), 0f, 0);
            }
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (titleContainer == null) {
            return;
        }
        View view = titleContainer.getChildAt(index);
        if (view instanceof net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView) {
            ((net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView) view).onLeave(index, totalCount, leavePercent, leftToRight);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (adapter != null) {
            navigatorHelper.onPageScrollStateChanged(state);
            if (pagerIndicator != null) {
                pagerIndicator.onPageScrollStateChanged(state);
            }

        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (adapter != null) {
            navigatorHelper.onPageScrolled(position, positionOffset, positionOffsetPixels);
            if (pagerIndicator != null) {
                pagerIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
            // The range check keeps the index valid for the list; when position is the last title,
            // nextPosition is clamped to it and the offset has no effect.
            if (scrollView != null && positionDataList.size() > 0 && position >= 0 && position < positionDataList.size() && followTouch) {
                int currentPosition = Math.min(positionDataList.size() - 1, position);
                int nextPosition = Math.min(positionDataList.size() - 1, position + 1);
                net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData current = positionDataList.get(currentPosition);
                net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData next = positionDataList.get(nextPosition);
                // Interpolates between the scroll targets of the two titles; for example, scroll
                // width 400, pivot 0.5, centers 300 and 420 and offset 0.25 give targets 100 and
                // 220, so the view scrolls to 130.
                float scrollTo = current.horizontalCenter() - scrollView.getWidth() * scrollPivotX;
                float nextScrollTo = next.horizontalCenter() - scrollView.getWidth() * scrollPivotX;
                scrollView.scrollTo((int) (scrollTo + (nextScrollTo - scrollTo) * positionOffset), 0);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (adapter != null) {
            navigatorHelper.onPageSelected(position);
            if (pagerIndicator != null) {
                pagerIndicator.onPageSelected(position);
            }
            selectPosition = position;
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (titleContainer == null) {
            return;
        }
        View view = titleContainer.getChildAt(index);
        if (view instanceof net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView) {
            ((net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView) view).onSelected(index, totalCount);
        }
        // Selection-driven scrolling applies only outside adjust mode and only while the
        // swipe-following scroll in onPageScrolled is off.
        if (!adjustMode && !followTouch && scrollView != null && positionDataList.size() > 0) {
            int currentPosition = Math.min(positionDataList.size() - 1, index);
            net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData current = positionDataList.get(currentPosition);
            if (enablePivotScroll) {
                float scrollTo = current.horizontalCenter() - scrollView.getWidth() * scrollPivotX;
                if (smoothScroll) {
                    scrollView.smoothScrollTo((int) scrollTo, 0);
                } else {
                    scrollView.scrollTo((int) scrollTo, 0);
                }
            } else {
                // 找到几个关键位置
                int currentLeftX = current.mLeft;
                // For example, scrollX 200 with mLeft 150 scrolls to 150; the early return skips
                // the right-edge check.
                if (scrollView.getScrollX() > currentLeftX) { // 当前坐标超出左侧
                    // 移动到currentPosition位置，贴近屏幕左侧显示
                    if (smoothScroll) {
                        scrollView.smoothScrollTo(currentLeftX, 0);
                    } else {
                        scrollView.scrollTo(currentLeftX, 0);
                    }
                    return;
                }
                // 当前坐标超出右侧，贴近屏幕右侧显示
                if (scrollView.getScrollX() + getWidth() < current.mRight) {
                    // For example, scrollX 0, width 400 and mRight 450 scroll to 50, so the
                    // title's right edge meets the view's right edge.
                    if (smoothScroll) {
                        scrollView.smoothScrollTo(current.mRight - getWidth(), 0);
                    } else {
                        scrollView.scrollTo(current.mRight - getWidth(), 0);
                    }
                }
            }
        }
    }

    public void setAdapter(net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter adapter) {
        // Setting the same adapter again does nothing, so the observer is never registered twice.
        if (this.adapter == adapter) {
            return;
        }
        // The old adapter is unregistered so that its later changes no longer rebuild these views.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        if (this.adapter != null) {
            this.adapter.registerDataSetObserver(dataSetObserver);
            navigatorHelper.setTotalCount(this.adapter.getCount());
            // Before the first attach there are no views to rebuild, so the rebuild waits for
            // onAttachToMagicIndicator.
            if (titleContainer != null) {
                this.adapter.notifyDataSetChanged();
            }
        } else {
            // With no adapter the count drops to zero, so initViews clears the titles without
            // calling into the adapter.
            navigatorHelper.setTotalCount(0);
            initViews();
        }
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setEnablePivotScroll(boolean enablePivotScroll) {
        this.enablePivotScroll = enablePivotScroll;
    }

    public void setFollowTouch(boolean followTouch) {
        this.followTouch = followTouch;
    }

    public void setIndicatorOnTop(boolean indicatorOnTop) {
        this.indicatorOnTop = indicatorOnTop;
    }

    public void setLeftPadding(int leftPadding) {
        this.leftPadding = leftPadding;
    }

    public void setReselectWhenLayout(boolean reselectWhenLayout) {
        this.reselectWhenLayout = reselectWhenLayout;
    }

    public void setRightPadding(int rightPadding) {
        this.rightPadding = rightPadding;
    }

    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    public void setSkimOver(boolean skimOver) {
        this.skimOver = skimOver;
        navigatorHelper.setSkimOver(skimOver);
    }

    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }

    private void initViews() {
        // Clears the previous layout, so every rebuild gets fresh scroll view and container
        // instances.
        removeAllViews();
        View root = LayoutInflater.from(getContext()).inflate(R.layout.collection_project_navigator_layout, this);
        scrollView = root.findViewById(R.id.scroll_view);
        titleContainer = root.findViewById(R.id.title_container);
        addTitleViews();
    }

    private void addTitleViews() {
        // The count comes from the helper, which setAdapter and the observer keep equal to the
        // adapter's count; when it is above zero an adapter must be set.
        int count = navigatorHelper.getTotalCount();
        for (int i = 0; i < count; i++) {
            net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView v = adapter.getTitleView(getContext(), i);
            // Title views that are not Views are skipped and get no container child.
            if (v instanceof View) {
                View view = (View) v;
                LinearLayout.LayoutParams layoutParams = null;
                // A zero width plus a weight splits the container width among the titles by their
                // weights.
                if (adjustMode) {
                    layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                    layoutParams.weight = adapter.getTitleWeight(getContext(), i);
                } else {
                    layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    layoutParams.gravity = Gravity.CENTER_VERTICAL;
                    layoutParams.setMargins(0, 0, ViewUtils.dp(itemSpacing), 0);
                }
                titleContainer.addView(view, layoutParams);
            }
        }
    }

    private DataSetObserver dataSetObserver = new DataSetObserver() {

        @Override
        public void onChanged() {
            // The count is refreshed before rebuilding, since addTitleViews and
            // calculatePositionData both loop over it.
            navigatorHelper.setTotalCount(adapter.getCount());
            initViews();
        }

        @Override
        public void onInvalidated() {
        }
    };

    /**
     * Always produces exactly the helper's total count of entries, so list indexes line up with
     * page indexes; a missing child leaves its entry with default bounds.
     */
    private void calculatePositionData() {
        positionDataList.clear();
        int childCount = navigatorHelper.getTotalCount();
        for (int i = 0; i < childCount; i++) {
            net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData data = new net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData();
            View v = titleContainer.getChildAt(i);
            if (v != null) {
                data.mLeft = v.getLeft();
                data.mTop = v.getTop();
                data.mRight = v.getRight();
                data.mBottom = v.getBottom();
                // Measurable titles report tight text bounds for the indicator; other titles use
                // their full view bounds.
                if (v instanceof net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView) {
                    net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView customLayout = (net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView) v;
                    data.mContentLeft = customLayout.getContentLeft();
                    data.mContentTop = customLayout.getContentTop();
                    data.mContentRight = customLayout.getContentRight();
                    data.mContentBottom = customLayout.getContentBottom();
                } else {
                    data.mContentLeft = data.mLeft;
                    data.mContentTop = data.mTop;
                    data.mContentRight = data.mRight;
                    data.mContentBottom = data.mBottom;
                }
            }
            positionDataList.add(data);
        }
    }
}
