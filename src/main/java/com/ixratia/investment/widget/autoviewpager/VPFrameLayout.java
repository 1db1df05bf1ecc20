/*
 * Runs an endless image carousel: a pager with one extra page at each end, a row of indicator
 * dots, a bottom gradient cover and an optional timed auto-advance. The constructor builds the
 * cover layout and a pager fitted with a fixed-duration scroller. Callers feed data through
 * setViews and the other setters, then start() attaches the pager and dots and builds the pages.
 * Pager index 0 repeats the last item and pageCount+1 repeats the first; when the pager goes idle
 * or a drag begins on a copy, it jumps without animation to the real page, which makes the wrap
 * seamless. A touch pauses auto-play and its release resumes it.
 */
package com.ixratia.investment.widget.autoviewpager;

import com.orhanobut.logger.Logger;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.BannerBean;
import com.ixratia.investment.config.imageloder.RoundedRectTransformation;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.config.imageloder.CornerTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 自动轮播
 */
public class VPFrameLayout extends FrameLayout implements ViewPager.OnPageChangeListener {

    private static final String TAG = "VPFrameLayout";

    private Context context;

    /**
     * 当前消息分页的id
     */
    private int currentPage;

    /**
     * 页面数量
     */
    private int pageCount;
    /**
     * 是否自动轮播
     */
    private boolean autoPlay = BannerConfig.DEFAULT_AUTO_PLAY;
    /**
     * Banner是否可滑动
     */
    private boolean scrollable = BannerConfig.DEFAULT_SCROLLABLE;

    /**
     * 两次轮播的时间间隔（毫秒）
     */
    private int delayTime = BannerConfig.DEFAULT_DELAY_TIME;

    /**
     * 滚动速度控制，控制速度（毫秒）
     */
    private int scrollDuration = BannerConfig.DEFAULT_SCROLL_DURATION;

    /**
     * 上一次label的位置
     */
    private int lastPosition = 0;
    /**
     * 消息数据
     */
    private ArrayList<BannerBean> bannerBeans = new ArrayList<>();
    /**
     * 自动播放的handler
     */
    private AutoPlayHandler autoPlayHandler = new AutoPlayHandler();

    /**
     * 轮播的UI组件
     */
    private RelativeLayout rootLayout;
    /**
     * Rebuilt by each start(); it holds one dot per banner, and none when there is a single
     * banner.
     */
    private LinearLayout indicatorContainer;
    /**
     * Created in the constructor, so the replacement scroller is already installed before start()
     * adds the pager to rootLayout.
     */
    private BannerViewPager bannerPager;
    private BannerScroller scroller;
    private BannerPagerAdapter pagerAdapter;

    /**
     * 每页的view
     */
    private ArrayList<View> pageViews = new ArrayList<>();
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Must be set before pages are instantiated, because the adapter attaches click handlers only
     * if this is non-null at that moment.
     */
    private BannerClickListener bannerClickListener;

    private Drawable indicatorNormal;
    private Drawable indicatorSelected;
    private DisplayMetrics displayMetrics;
    private int bannerHeight;
    /**
     * Affects only non-GIF images; GIFs always get 4 dp corners.
     */
    private boolean cornerTransformEnabled = true;

    public VPFrameLayout(Context context) {
        this(context, null);
    }

    public VPFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VPFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        displayMetrics = context.getResources().getDisplayMetrics();
        indicatorNormal = ContextCompat.getDrawable(context, R.drawable.shape_white_circle);
        indicatorSelected = ContextCompat.getDrawable(context, R.drawable.shape_select_white_rectangle);
        // In the layout editor this does nothing, so rootLayout and bannerPager stay null there.
        initRootLayout();
    }

    /**
     * 清除handler
     */
    public void clearHandler() {
        // Clearing the flag stops touch releases from restarting play and makes later ticks stop
        // at their check, until isAutoPlay(true) is called.
        this.autoPlay = false;
        if (autoPlayHandler != null) {
            autoPlayHandler.removeCallbacks(autoPlayRunnable);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only while auto-play is on: a finger down cancels the pending tick, and a release,
        // cancel or outside event schedules a new one a full delayTime later. The event always
        // continues to super afterwards.
        if (autoPlay) {

            switch (ev.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_OUTSIDE:
                    //开始轮播
                    startAutoPlay();
                    break;
                case MotionEvent.ACTION_DOWN:
                    //停止轮播
                    stopAutoPlay();
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
    /**
     * 获取某位置的BannerBean
     */
    public BannerBean getBannerBean(int position) {
        // Takes an index into the data list, not a pager index; convert pager positions with
        // toRealPosition first.
        if (bannerBeans == null || bannerBeans.size() == 0 || position >= bannerBeans.size()) {
            return null;
        }
        return bannerBeans.get(position);
    }

    /**
     * 当前页切换监听
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
        // Maps a pager position p to dot index (p - 1 + pageCount) % pageCount. With 3 banners,
        // pager 0 lights dot 2 and pager 4 lights dot 0, the same dots as their real pages. The
        // child check skips the single-banner case, which has no dots.
        if (indicatorContainer.getChildCount() > 0) {
            ((ImageView) indicatorContainer.getChildAt((lastPosition - 1 + pageCount) % pageCount)).setImageDrawable(indicatorNormal);
            ((ImageView) indicatorContainer.getChildAt((position - 1 + pageCount) % pageCount)).setImageDrawable(indicatorSelected);
        }
        lastPosition = position;
    }

    /**
     * 当前页状态改变监听
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
        // Resynced from the pager on every state change, so the auto-play tick continues from
        // wherever a swipe stopped.
        currentPage = bannerPager.getCurrentItem();
        switch (state) {
            // ViewPager states are 0 idle, 1 dragging and 2 settling. Once the pager settles on a
            // copy, it jumps to the real page without animation: with 3 banners, index 0 goes to 3
            // and index 4 goes to 1.
            case 0://No operation
                if (currentPage == 0) {
                    bannerPager.setCurrentItem(pageCount, false);
                } else if (currentPage == pageCount + 1) {
                    bannerPager.setCurrentItem(1, false);
                }
                break;
            // A drag that starts on a copy is first moved to the real page, so the user can keep
            // swiping past either end.
            case 1://start Sliding
                if (currentPage == pageCount + 1) {
                    bannerPager.setCurrentItem(1, false);
                } else if (currentPage == 0) {
                    bannerPager.setCurrentItem(pageCount, false);
                }
                break;
            case 2://end Sliding
                break;
        }
    }

    /**
     * 设置加载图片的高度，为0时加载原始地址
     */
    public VPFrameLayout setBannerHeight(int bannerHeight) {
        this.bannerHeight = bannerHeight;
        return this;
    }

    /**
     * 是否圆角显示
     */
    public void setCornerTransformEnable(boolean cornerTransformEnabled) {
        // Read in initPages, so call this before start().
        this.cornerTransformEnabled = cornerTransformEnabled;
    }

    /**
     * 设置轮播间隔时间
     */
    public VPFrameLayout setDelayTime(int time) {
        // Takes effect when the next tick is scheduled.
        this.delayTime = time;
        return this;
    }

    /**
     * 是否自动轮播
     */
    public VPFrameLayout isAutoPlay(boolean isAutoPlay) {
        // Read by initPages and on every touch; call this before start() if play should begin
        // right away.
        this.autoPlay = isAutoPlay;
        return this;
    }

    /**
     * Has no effect in the layout editor, where the pager is not created.
     */
    public VPFrameLayout setOffscreenPageLimit(int limit) {
        if (bannerPager != null) {
            bannerPager.setOffscreenPageLimit(limit);
        }
        return this;
    }

    /**
     * 设置页面点击监听
     */
    public void setOnBannerListener(BannerClickListener bannerClickListener) {
        this.bannerClickListener = bannerClickListener;
    }

    /**
     * 设置页面切换动画
     */
    public VPFrameLayout setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        // Uses the pager made in the constructor, so outside the editor it can be called before
        // start().
        bannerPager.setPageTransformer(reverseDrawingOrder, transformer);
        return this;
    }

    /**
     * Copies the list and sets pageCount, but nothing changes on screen until start() runs again.
     */
    public VPFrameLayout setViews(List<BannerBean> views) {
        bannerBeans.clear();
        bannerBeans.addAll(views);
        pageCount = bannerBeans.size();
        return this;
    }

    /**
     * 开始轮播并显示
     */
    public VPFrameLayout start() {

        // Removes the previous pager and dots so start() can run again with new data. The pager
        // object itself is reused and keeps its replacement scroller.
        if (bannerPager != null) rootLayout.removeView(bannerPager);
        if (indicatorContainer != null) rootLayout.removeView(indicatorContainer);
        if (bannerPager == null) {
            bannerPager = createViewPager();
        }
        // Index 0 places the pager beneath the gradient cover already in rootLayout. The dots are
        // added last, so they sit on top.
        rootLayout.addView(bannerPager, 0);
        indicatorContainer = createIndicatorContainer();
        rootLayout.addView(indicatorContainer);
        addIndicators();
        initPages();
        return this;
    }

    /**
     * Each tick sets currentPage to currentPage % (pageCount + 1) + 1. With 3 banners, 1→2→3→4
     * animate with delayTime between steps. From 4 the result is 1, reached by a jump without
     * animation, and the next tick is posted at once, so the copy and the real first page together
     * stay up for one delay.
     */
    private final Runnable autoPlayRunnable = new Runnable() {
        @Override
        public void run() {
            // Needs more than one banner and auto-play still on; otherwise the tick ends without
            // posting another, which stops the loop.
            if (pageCount > 1 && autoPlay) {
                currentPage = currentPage % (pageCount + 1) + 1;

                if (currentPage == 1) {
                    bannerPager.setCurrentItem(currentPage, false);
                    autoPlayHandler.post(autoPlayRunnable);
                } else {
                    bannerPager.setCurrentItem(currentPage);
                    autoPlayHandler.postDelayed(autoPlayRunnable, delayTime);
                }
            }
        }
    };

    /**
     * 开始轮播
     */
    public void startAutoPlay() {
        // Removing first keeps at most one tick pending, so repeated calls only restart the delay.
        if (autoPlayHandler == null) return;
        autoPlayHandler.removeCallbacks(autoPlayRunnable);
        autoPlayHandler.postDelayed(autoPlayRunnable, delayTime);
    }

    /**
     * 结束轮播
     */
    public void stopAutoPlay() {
        if (autoPlayHandler == null) return;
        autoPlayHandler.removeCallbacks(autoPlayRunnable);
    }

    /**
     * 添加指示器点
     */
    private void addIndicators() {
        indicatorContainer.removeAllViews();
        // A single banner gets no dots, so onPageSelected skips its dot update; an empty list also
        // ends with no dots.
        if (bannerBeans.size() == 1) {
            return;
        }
        ImageView imageView;
        for (int i = 0; i < bannerBeans.size(); i++) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setPadding(ViewUtils.dp(2), 0, ViewUtils.dp(2), 0);
            // Dot 0 starts selected, matching the initial pager index of 1.
            if (i == 0) {
                imageView.setImageDrawable(indicatorSelected);
            } else {
                imageView.setImageDrawable(indicatorNormal);
            }
            indicatorContainer.addView(imageView);
        }
    }

    /**
     * 创建指示器
     */
    private LinearLayout createIndicatorContainer() {
        LinearLayout container = new LinearLayout(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int bottom = ViewUtils.dp(10);
        int right = ViewUtils.dp(12);
        // The left and bottom margins are 10 dp and the right margin is 12 dp; the rules pin the
        // dots to the bottom end corner.
        layoutParams.setMargins(bottom, 0, right, bottom);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        container.setLayoutParams(layoutParams);
        container.setOrientation(LinearLayout.HORIZONTAL);


        return container;
    }

    /**
     * 每页容器
     */
    private FrameLayout createPageContainer() {

        FrameLayout container = new FrameLayout(context);
        container.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return container;
    }

    /**
     * 根布局
     */
    private RelativeLayout createCoverLayout() {
        RelativeLayout relativeLayout = new RelativeLayout(context);

        View view = new View(context);

        if (!isInEditMode()) {

            // An 80 dp gradient strip along the bottom, drawn under the pager's dots.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dp(80));
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            view.setLayoutParams(lp);
            view.setBackground(ContextCompat.getDrawable(context, com.ixratia.investment.R.drawable.shape_cover_gradient));
            relativeLayout.addView(view);

        }

        return relativeLayout;
    }

    /**
     * viewpager
     */
    private BannerViewPager createViewPager() {

        BannerViewPager viewPager = new BannerViewPager(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        viewPager.setLayoutParams(layoutParams);
        return viewPager;
    }

    private ImageView createImageView() {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    private void initRootLayout() {
        if (!isInEditMode()) {

            rootLayout = createCoverLayout();
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // attachViewToParent adds rootLayout as child 0 without requesting a layout pass.
            attachViewToParent(rootLayout, 0, layoutParams);
            initScroller();
        }
    }

    public int toRealPosition(int position) {
        // Turns a pager index into a data index. With 3 banners, 0 gives 2 (the copy of the last),
        // 1..3 give 0..2, and 4 gives 0 (the copy of the first).
        int realPosition = (position - 1) % pageCount;
        if (realPosition < 0) realPosition += pageCount;
        return realPosition;
    }

    private void initScroller() {
        try {
            Field mScroller;
            // Replaces ViewPager's private mScroller by reflection so page scrolls take
            // scrollDuration. If the lookup or assignment fails, the error is logged and the pager
            // keeps its own scroller.
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            scroller = new BannerScroller(context);
            scroller.setDuration(scrollDuration);
            if (bannerPager == null) {
                bannerPager = createViewPager();
            }
            mScroller.set(bannerPager, scroller);
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage());
        }
    }

    private void initPages() {
        // Resets to the first real page, so auto-play and the dots restart from it.
        currentPage = 1;
        if (pageViews.size() != 0) pageViews.clear();
        if (pageCount != 0) {
            // Builds pageCount + 2 pages: index 0 shows the last banner, 1..pageCount show the
            // banners in order, and pageCount + 1 shows the first. An empty list builds none,
            // leaving the adapter empty.
            for (int i = 0; i <= pageCount + 1; i++) {
                FrameLayout page = createPageContainer();
                ImageView briefImageView = createImageView();
                briefImageView.setBackgroundResource(R.color.white);
                BannerBean bean;
                if (i == 0) {
                    bean = bannerBeans.get(pageCount - 1);
                } else if (i == pageCount + 1) {
                    bean = bannerBeans.get(0);
                } else {
                    bean = bannerBeans.get(i - 1);
                }

                Transformation transformation;
                // GIF URLs, matched case-insensitively, always get the 4 dp rounded
                // transformation. Other images use CornerTransform with 4 dp, or 0 when corners
                // are off.
                if (bean.getImgUrl().toLowerCase().endsWith(".gif")) {
                    transformation = new RoundedRectTransformation(ViewUtils.dp(4), false, false);
                } else {
                    transformation = new CornerTransform(getContext(), ViewUtils.dp(cornerTransformEnabled ? 4 : 0));
                }
                // Caches the transformed result on disk and shows a placeholder until loading
                // finishes.
                RequestOptions requestOptions = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.drawable.narrow_default)
                        .transform(transformation);
                Glide.with(getContext())
                        .load(bannerHeight == 0 ? bean.getImgUrl() : bean.getImgUrl(bannerHeight))
                        .apply(requestOptions)
                        .into(briefImageView);

                page.addView(briefImageView);
                pageViews.add(page);
            }
        }

        pagerAdapter = new BannerPagerAdapter();
        // The layout itself receives the page callbacks that move the dots and perform the wrap
        // jumps.
        bannerPager.addOnPageChangeListener(this);
        bannerPager.setAdapter(pagerAdapter);
        bannerPager.setFocusable(true);
        // Index 1 is the first real banner, so the copy on the left is reachable by swiping back.
        bannerPager.setCurrentItem(1);

        // Swiping is enabled only when there is more than one banner.
        if (scrollable && bannerBeans.size() > 1) {
            bannerPager.setScrollable(true);
        } else {
            bannerPager.setScrollable(false);
        }

        // Schedules the first tick one delayTime after start.
        if (autoPlay) startAutoPlay();
    }

    class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Returns pageCount + 2, or 0; the wrap comes from the copy pages, not from the
            // adapter.
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Hands out the page views built in initPages instead of creating new ones, and
            // destroyItem only detaches them, so the same views are attached again on later
            // passes.
            View view = pageViews.get(position);
            container.addView(view);
            if (bannerClickListener != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Reports the data index, so a tap on a copy gives the index of its real
                        // page.
                        int page = toRealPosition(position);
                        bannerClickListener.OnBannerClick(page);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
