/*
 * Lays out MagicIndicator titles in a FrameLayout: it inflates one of four layouts, asks the
 * adapter for one title view per index into a LinearLayout inside a HorizontalScrollView, and
 * optionally adds an indicator. NavigatorHelper turns the pager's scroll and selection events into
 * enter, leave, select and deselect callbacks, which this view forwards to the title at that
 * index. After every layout it rebuilds positionDataList from the children's bounds, hands it to
 * the indicator and uses it to scroll the strip. Adapter changes arrive through the
 * DataSetObserver, which resets the count and rebuilds every view.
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

import com.ixratia.investment.R;
import com.ixratia.investment.utils.ViewUtils;

import net.lucode.hackware.magicindicator.NavigatorHelper;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用导航器（既作为导航栏，又作为 ViewPager 的指示器）
 */
public class CustomCommonNavigator extends FrameLayout implements IPagerNavigator, NavigatorHelper.OnNavigatorScrollListener {
    private CommonNavigatorAdapter adapter;
    /**
     * A value of 1 picks the layouts whose names end in _44; any other value picks the default
     * layouts.
     */
    private int navigatorType;
    private boolean needIndicator;
    private boolean indicatorOnTop;
    private boolean adjustMode; // 自适应模式，标题按权重平分宽度
    private boolean enablePivotScroll; // 选中时按 scrollPivotX 定位滚动
    /**
     * Fraction of the scroll view's width at which a title's centre is placed; with width 1000 and
     * pivot 0.5, a title centred at 1200 gives scrollX 700.
     */
    private float scrollPivotX = 0.5f;
    private boolean smoothScroll = true;
    private boolean reselectWhenLayout = true; // 布局后是否重新选中当前页面，默认为 true
    private int rightPadding;
    private int leftPadding;
    /**
     * Mirrored into NavigatorHelper by setSkimOver.
     */
    private boolean skimOver;
    private NavigatorHelper navigator;
    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private LinearLayout indicatorContainer;
    private IPagerIndicator pagerIndicator;
    /**
     * One entry per title, rebuilt on every layout, in the same order as the title children.
     */
    private List<PositionData> positionDataList = new ArrayList<>();
    private boolean followTouch = true; // 页面滚动时标题栏跟随滚动
    /**
     * The count is refreshed before initView because addTitleViews reads the total from the
     * helper, not from the adapter.
     */
    private DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            navigator.setTotalCount(adapter.getCount());
            initView();
        }

        @Override
        public void onInvalidated() {
        }
    };
    /**
     * Right margin in dp after each title when not in adjust mode.
     */
    private int titleMargin = 22;

    public CustomCommonNavigator(Context context) {
        super(context);
        // The helper reports enter, leave, select and deselect events back to this view.
        navigator = new NavigatorHelper();
        navigator.setNavigatorScrollListener(this);
    }

    public CustomCommonNavigator(Context context, int titleMargin) {
        super(context);
        this.titleMargin = titleMargin;
        navigator = new NavigatorHelper();
        navigator.setNavigatorScrollListener(this);
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public int getLeftPadding() {
        return leftPadding;
    }

    public IPagerIndicator getPagerIndicator() {
        return pagerIndicator;
    }

    /**
     * Returns null before the first initView or for an index with no child.
     */
    public IPagerTitleView getPagerTitleView(int index) {
        if (titleContainer == null) {
            return null;
        }
        return (IPagerTitleView) titleContainer.getChildAt(index);
    }

    public int getRightPadding() {
        return rightPadding;
    }

    public float getScrollPivotX() {
        return scrollPivotX;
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

    /**
     * Goes through the adapter so the registered observer fires and the views are rebuilt.
     */
    @Override
    public void notifyDataSetChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Title views are built only once the navigator is attached.
     */
    @Override
    public void onAttachToMagicIndicator() {
        initView();
    }

    /**
     * The instanceof check also skips a null child when the index has no view.
     */
    @Override
    public void onDeselected(int index, int totalCount) {
        if (titleContainer == null) {
            return;
        }
        View childAt = titleContainer.getChildAt(index);
        if (childAt instanceof IPagerTitleView) {
            ((IPagerTitleView) childAt).onDeselected(index, totalCount);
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
        View childAt = titleContainer.getChildAt(index);
        if (childAt instanceof IPagerTitleView) {
            ((IPagerTitleView) childAt).onEnter(index, totalCount, enterPercent, leftToRight);
        }
    }

    /**
     * Child bounds are final only after super.onLayout, so position data is recomputed here and
     * handed to the indicator. When the pager is idle (state 0) and reselection is on, the current
     * page is selected and scrolled again, restoring title styles and scroll position after a
     * rebuild.
     */
    @Override
    protected void onLayout(boolean status, int left, int top, int right, int bottom) {
        super.onLayout(status, left, top, right, bottom);
        if (adapter != null) {
            calculatePositionData();
            if (pagerIndicator != null) {
                pagerIndicator.onPositionDataProvide(positionDataList);
            }
            if (reselectWhenLayout && navigator.getScrollState() == 0) {
                onPageSelected(navigator.getCurrentIndex());
                onPageScrolled(navigator.getCurrentIndex(), 0.0f, 0);
            }
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (titleContainer == null) {
            return;
        }
        View childAt = titleContainer.getChildAt(index);
        if (childAt instanceof IPagerTitleView) {
            ((IPagerTitleView) childAt).onLeave(index, totalCount, leavePercent, leftToRight);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (adapter != null) {
            navigator.onPageScrollStateChanged(state);
            if (pagerIndicator != null) {
                pagerIndicator.onPageScrollStateChanged(state);
            }
        }
    }

    /**
     * Forwards to the helper, which turns the offset into title callbacks, and to the indicator.
     */
    @Override
    public void onPageScrolled(int index, float positionOffset, int positionOffsetPixels) {
        if (adapter != null) {
            navigator.onPageScrolled(index, positionOffset, positionOffsetPixels);
            if (pagerIndicator != null) {
                pagerIndicator.onPageScrolled(index, positionOffset, positionOffsetPixels);
            }
            // With followTouch the strip scrolls continuously between the pivot positions of this
            // title and the next. For a 400px view, pivot 0.5, centres 150 and 350 and offset 0.5:
            // currentX is -50, nextX is 150, scroll to 50. On the last index the next position is
            // clamped to itself.
            if (scrollView != null && positionDataList.size() > 0 && index >= 0 && index < positionDataList.size() && followTouch) {
                int currentPosition = Math.min(positionDataList.size() - 1, index);
                int nextPosition = Math.min(positionDataList.size() - 1, index + 1);
                PositionData current = positionDataList.get(currentPosition);
                PositionData next = positionDataList.get(nextPosition);
                float currentX = current.horizontalCenter() - scrollView.getWidth() * scrollPivotX;
                float nextX = next.horizontalCenter() - scrollView.getWidth() * scrollPivotX;
                scrollView.scrollTo((int) (currentX + (((nextX - currentX) * positionOffset))), 0);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (adapter != null) {
            navigator.onPageSelected(position);
            if (pagerIndicator != null) {
                pagerIndicator.onPageSelected(position);
            }
        }
    }

    /**
     * Styles the selected title, then scrolls only when titles are neither weighted to fit nor
     * following the finger, since followTouch already scrolls in onPageScrolled.
     */
    @Override
    public void onSelected(int index, int totalCount) {
        if (titleContainer == null) {
            return;
        }
        View childAt = titleContainer.getChildAt(index);
        if (childAt instanceof IPagerTitleView) {
            ((IPagerTitleView) childAt).onSelected(index, totalCount);
        }
        if (!adjustMode && !followTouch && scrollView != null && positionDataList.size() > 0) {
            int currentPosition = Math.min(positionDataList.size() - 1, index);
            PositionData current = positionDataList.get(currentPosition);
            // Pivot mode places the title's centre at scrollPivotX of the scroll view's width and
            // returns.
            if (enablePivotScroll) {
                float scrollTo = current.horizontalCenter() - scrollView.getWidth() * scrollPivotX;
                if (smoothScroll) {
                    scrollView.smoothScrollTo((int) scrollTo, 0);
                    return;
                } else {
                    scrollView.scrollTo((int) scrollTo, 0);
                    return;
                }
            } else if (scrollView.getScrollX() > current.mLeft) {
                if (smoothScroll) {
                    scrollView.smoothScrollTo(current.mLeft, 0);
                } else {
                    scrollView.scrollTo(current.mLeft, 0);
                }
            } else if (scrollView.getScrollX() + getWidth() < current.mRight) {
                if (smoothScroll) {
                    scrollView.smoothScrollTo(current.mRight - getWidth(), 0);
                } else {
                    scrollView.scrollTo(current.mRight - getWidth(), 0);
                }
            }
        }
    }

    /**
     * Moves the observer from the old adapter to the new one. If titles already exist, notifying
     * the adapter makes the observer rebuild them; otherwise they are built on attach. A null
     * adapter sets the count to zero and rebuilds an empty strip.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter != adapter) {
            if (this.adapter != null) {
                this.adapter.unregisterDataSetObserver(dataSetObserver);
            }
            this.adapter = adapter;
            if (this.adapter != null) {
                this.adapter.registerDataSetObserver(dataSetObserver);
                navigator.setTotalCount(this.adapter.getCount());
                if (titleContainer != null) {
                    this.adapter.notifyDataSetChanged();
                    return;
                }
                return;
            }
            navigator.setTotalCount(0);
            initView();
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

    public void setNeedIndicator(boolean needIndicator) {
        this.needIndicator = needIndicator;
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

    /**
     * Unlike most setters this takes effect at once through the helper.
     */
    public void setSkimOver(boolean skimOver) {
        this.skimOver = skimOver;
        navigator.setSkimOver(skimOver);
    }

    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }

    public void setType(int type) {
        navigatorType = type;
    }

    /**
     * Old children are removed first because each inflate attaches a new layout to this view.
     * Adjust mode picks a no-scroll layout and navigatorType the variant, so changes to these,
     * needIndicator or indicatorOnTop show only at the next rebuild.
     */
    private void initView() {
        removeAllViews();
        View root;
        if (adjustMode) {
            if (navigatorType == 1) {
                root = LayoutInflater.from(getContext()).inflate(R.layout.custom_navigator_layout_no_scroll_44, this);
            } else {
                root = LayoutInflater.from(getContext()).inflate(R.layout.custom_navigator_layout_no_scroll, this);
            }
        } else {
            if (navigatorType == 1) {
                root = LayoutInflater.from(getContext()).inflate(R.layout.custom_navigator_layout_44, this);
            } else {
                root = LayoutInflater.from(getContext()).inflate(R.layout.custom_navigator_layout, this);
            }
        }
        scrollView = root.findViewById(R.id.scroll_view);
        titleContainer = root.findViewById(R.id.title_container);
        indicatorContainer = root.findViewById(R.id.indicator_container);
        if (needIndicator) {
            indicatorContainer.setVisibility(View.VISIBLE);
            if (indicatorOnTop) {
                // Moving the indicator container to the front of its parent draws it over the
                // titles.
                indicatorContainer.getParent().bringChildToFront(indicatorContainer);
            }
        } else {
            indicatorContainer.setVisibility(View.GONE);
        }
        addTitleViews();
    }

    private void addTitleViews() {
        // The count comes from the helper, which is set from adapter.getCount before each rebuild.
        int titleCount = navigator.getTotalCount();
        for (int i = 0; i < titleCount; i++) {
            IPagerTitleView v = adapter.getTitleView(getContext(), i);
            if (v instanceof View) {
                View view = (View) v;
                LinearLayout.LayoutParams lp;
                // In adjust mode titles get zero width plus the adapter's weight so they share the
                // row; otherwise they wrap content with a dp right margin.
                if (adjustMode) {
                    lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                    lp.weight = adapter.getTitleWeight(getContext(), i);
                } else {
                    lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.gravity = Gravity.CENTER_VERTICAL;
                    lp.setMargins(0, 0, ViewUtils.dp(titleMargin), 0);
                }
                titleContainer.addView(view, lp);
            }
        }
        // The indicator is created only when requested, and only a View indicator is added to the
        // container.
        if (needIndicator && adapter != null) {
            pagerIndicator = adapter.getIndicator(getContext());
            if (pagerIndicator instanceof View) {
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                indicatorContainer.addView((View) pagerIndicator, lp);
            }
        }
    }

    /**
     * One entry is added per count even when a child is missing, leaving zero bounds, so list
     * positions keep matching page indices. Content bounds come from IMeasurablePagerTitleView
     * when the title implements it, otherwise they equal the view's own bounds.
     */
    private void calculatePositionData() {
        positionDataList.clear();
        int totalCount = navigator.getTotalCount();
        for (int i = 0; i < totalCount; i++) {
            PositionData data = new PositionData();
            View childAt = titleContainer.getChildAt(i);
            if (childAt != null) {
                data.mLeft = childAt.getLeft();
                data.mTop = childAt.getTop();
                data.mRight = childAt.getRight();
                data.mBottom = childAt.getBottom();
                if (childAt instanceof IMeasurablePagerTitleView) {
                    IMeasurablePagerTitleView contentPositionDataProvider = (IMeasurablePagerTitleView) childAt;
                    data.mContentLeft = contentPositionDataProvider.getContentLeft();
                    data.mContentTop = contentPositionDataProvider.getContentTop();
                    data.mContentRight = contentPositionDataProvider.getContentRight();
                    data.mContentBottom = contentPositionDataProvider.getContentBottom();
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
