/*
 * Renders a horizontally scrolling row of text tabs bound to a ViewPager and draws a small rounded
 * indicator that slides between tabs as pages scroll. setViewPager registers an inner page-change
 * listener and builds one TextView per adapter page; that listener then updates currentPosition
 * and positionOffset, which onDraw reads to place the indicator and scrollToTab reads to keep the
 * active tab in view. Tab clicks either go to an external handler or switch the pager, and may
 * attach analytics properties through TrackHelper depending on the public tracking flags. The
 * flags, tag settings and text size must be set before the tabs are built, because addTextTab
 * reads them only at creation.
 */
package com.ixratia.investment.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixratia.investment.R;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.utils.DoubleClickListener;
import com.ixratia.investment.utils.ViewUtils;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class PagerSlidingTabStrip extends HorizontalScrollView {

    private static final int[] TEXT_ATTRS = new int[]{
            android.R.attr.textSize,
            android.R.attr.textColor
    };
    /**
     * Single listener instance added to the pager in setViewPager; it drives scrolling, indicator
     * redraws and selection, and forwards every callback to pageChangeListener.
     */
    private final TabPageChangeListener pageChangeHandler = new TabPageChangeListener();
    /**
     * Optional outside listener; each pager callback is passed on to it after the strip has
     * updated its own state.
     */
    public ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * When non-empty and searchListTracking is on, tab clicks also send a click event carrying
     * this keyword.
     */
    public String keyWord;
    private int tabCount;
    /**
     * Index of the page at the left edge of the current scroll, written by onPageScrolled and
     * restore, read by onDraw; it is not necessarily the selected page mid-swipe.
     */
    private int currentPosition = 0;
    /**
     * Fraction from 0 to under 1 of the way toward the next page; onDraw interpolates the
     * indicator with it.
     */
    private float positionOffset = 0;
    private LinearLayout tabsContainer;
    private ViewPager viewPager;
    private Paint indicatorPaint;
    private int indicatorColor = 0xFFFFFFFF;
    /**
     * Fixed indicator width in pixels; the indicator is centred under the tab rather than spanning
     * it.
     */
    private int indicatorWidth = ViewUtils.dp(12);
    // Default is false
    private boolean shouldExpand = false;
    private boolean textAllCaps = true;
    /**
     * Held in dp until the constructor converts it to pixels; it is the gap kept to the left of
     * the active tab when scrolling.
     */
    private int scrollOffset = 52;
    private int underlineHeight = 2;
    private int dividerPadding = 12;
    private int tabPadding = 12;
    // Default is 16
    private int tabTextSize = 16;
    private ColorStateList tabTextColor;
    private Typeface tabTypeface = null;
    private int typefaceStyle = Typeface.BOLD; //Default is bold
    /**
     * Last scroll target, used by scrollToTab to skip repeated scrollTo calls with the same value.
     */
    private int lastScrollX = 0;
    private int tabBackgroundResId = R.drawable.background_tab;
    private int indicatorBottomPadding = ViewUtils.dp(4);
    private Locale locale;
    private LinearLayout.LayoutParams wrapTabParams;
    private LinearLayout.LayoutParams expandTabParams;
    /**
     * Horizontal padding used instead of tabPadding when searchListTracking is on at tab creation.
     */
    private int tabPaddingWide = ViewUtils.dp(11);
    private View.OnClickListener onTabClickListener;
    private View.OnClickListener onTabClickListenerCallBack;
    private TextView selectedTab;
    private DoubleClickListener doubleClickListener;
    private boolean tagEnabled;
    private String tagName;
    private int tabCornerRadius;
    public boolean searchListTracking = false;
    public boolean openMarketTracking = false;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * In edit mode the constructor returns before building tabsContainer, so onDraw's isInEditMode
     * check must stay ahead of any use of it.
     */
    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (isInEditMode()) {
            return;
        }
        // Fill the viewport so that expanded tabs with weight can stretch across the full width
        // when they do not overflow.
        setFillViewport(true);
        // A ScrollView skips onDraw by default; this is needed for the indicator to be drawn.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        tabsContainer.setGravity(Gravity.START); // left
        addView(tabsContainer);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The dp defaults are converted first so that they act as pixel fallbacks for
        // getDimensionPixelSize below; for example a 52 dp offset becomes 156 px at density 3.
        scrollOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, scrollOffset,
                dm);
        underlineHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                underlineHeight, dm);
        dividerPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerPadding, dm);
        tabPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tabPadding, dm);

        TypedArray a = context.obtainStyledAttributes(attrs, TEXT_ATTRS);
        a.recycle();

        // get custom attrs
        a = context.obtainStyledAttributes(attrs, R.styleable.PagerSlidingTabStrip);
        // Custom values are read by index into R.styleable.PagerSlidingTabStrip; each keeps the
        // converted default when the attribute is absent.
        indicatorColor = a.getColor(4, indicatorColor);
        underlineHeight = a.getDimensionPixelSize(5, underlineHeight);
        dividerPadding = a.getDimensionPixelSize(2, dividerPadding);
        tabPadding = a.getDimensionPixelSize(9, tabPadding);
        indicatorBottomPadding = a.getDimensionPixelSize(3,
                indicatorBottomPadding);
        tabBackgroundResId = a.getResourceId(8, tabBackgroundResId);
        shouldExpand = a.getBoolean(7, shouldExpand);
        scrollOffset = a.getDimensionPixelSize(6, scrollOffset);
        textAllCaps = a.getBoolean(12, textAllCaps);
        tabTextColor = a.getColorStateList(10);
        tabTextSize = a.getInteger(11, tabTextSize);
        tabCornerRadius = a.getInteger(0, tabCornerRadius);
        // Sizes below 10 are treated as invalid and replaced by 16; the size is later passed to
        // TextView.setTextSize, which reads it as sp.
        if (tabTextSize < 10) {
            tabTextSize = 16;
        }
        // A radius of 0 or less becomes 6 dp; a positive value is taken as dp, so 3 becomes
        // ViewUtils.dp(3).
        if (tabCornerRadius <= 0) {
            tabCornerRadius = ViewUtils.dp(6);
        } else {
            tabCornerRadius = ViewUtils.dp(tabCornerRadius);
        }
        a.recycle();
        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStyle(Paint.Style.FILL);

        wrapTabParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Zero width with weight 1 makes every tab share the row equally when shouldExpand is set.
        expandTabParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        // The field has no initializer, so on construction it always takes the locale from the
        // current configuration.
        if (locale == null) {
            locale = getResources().getConfiguration().locale;
        }
    }

    /**
     * Builds one tab TextView and inserts it at index position, so callers must add positions in
     * order from 0; notifyDataSetChanged clears the container first for that reason.
     */
    public void addTextTab(final int position, String title) {
        final TextView tv = new TextView(getContext());
        tv.setText(title);
        tv.setGravity(Gravity.CENTER);
        tv.setSingleLine();
        tv.getPaint().setFakeBoldText(true);
        tv.setFocusable(true);
        // With tagging on and a tag name set, tabs 0 to 3 each get a fixed view id and a JSON
        // object with a url and the current tag, handed to TrackHelper; other positions get
        // neither.
        if (tagEnabled && !TextUtils.isEmpty(tagName)) {
            switch (position) {
                case 0:
                    tv.setId(R.id.tab_mapping);
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("$url", "welrorix://tagdetail/mapping");
                        jsonObject.put("current_tag", tagName);
                        TrackHelper.setViewProperties(tv, jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    tv.setId(R.id.tab_company_list);
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("$url", "welrorix://tagdetail/company_list");
                        jsonObject.put("current_tag", tagName);
                        TrackHelper.setViewProperties(tv, jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    tv.setId(R.id.tab_trend);
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("$url", "welrorix://tagdetail/trend");
                        jsonObject.put("current_tag", tagName);
                        TrackHelper.setViewProperties(tv, jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    tv.setId(R.id.tab_industry_research_report);
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("$url", "welrorix://tagdetail/industry_research_report");
                        jsonObject.put("current_tag", tagName);
                        TrackHelper.setViewProperties(tv, jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
        tv.setOnClickListener(new DoubleClickListener() {
            @Override
            protected void onBeforeClick(View v) {
                if (onTabClickListener != null) {
                    v.setTag(position);
                    onTabClickListener.onClick(v);
                    return;
                } else {
                    if (onTabClickListenerCallBack != null) {
                        onTabClickListenerCallBack.onClick(v);
                    }
                    viewPager.setCurrentItem(position);
                    v.setSelected(true);
                }
                //市场开户的埋点
                if (openMarketTracking) {
                    try {
                        String url = "";
                        String elementId = "";
                        JSONObject jsonObject = new JSONObject();
                        switch (position) {
                            case 0:
                                url = "welrorix://open_market/main_board";
                                elementId = "main_board";
                                break;
                            case 1:
                                url = "welrorix://open_market/new_third_board";
                                elementId = "new_third_board";
                                break;
                            case 2:
                                url = "welrorix://open_market/sme_board";
                                elementId = "sme_board";
                                break;
                            case 3:
                                url = "welrorix://open_market/start_up_board";
                                elementId = "start_up_board";
                                break;
                            default:
                                break;
                        }
                        jsonObject.put("$url", url);
                        jsonObject.put("$element_id", elementId);
                        TrackHelper.setViewProperties(v, jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                //搜索列表页埋点
                if (searchListTracking) {
                    try {
                        String url = "";
                        String elementId = "";
                        JSONObject jsonObject = new JSONObject();
                        switch (position) {
                            case 0:
                                url = "welrorix://search_list/synthesize";
                                elementId = "tab_synthesize";
                                break;
                            case 1:
                                url = "welrorix://search_list/company";
                                elementId = "tab_company";
                                break;
                            case 2:
                                url = "welrorix://search_list/orgnazation";
                                elementId = "tab_org";
                                break;
                            case 3:
                                url = "welrorix://search_list/investor";
                                elementId = "tab_investor";
                                break;
                            case 4:
                                url = "welrorix://search_list/tag";
                                elementId = "tab_tag";
                                break;
                            case 5:
                                url = "welrorix://search_list/intermediary";
                                elementId = "tab_organization";
                                break;
                            case 6:
                                url = "welrorix://search_list/lp";
                                elementId = "tab_lp";
                                break;
                            case 7:
                                url = "welrorix://search_list/collection";
                                elementId = "tab_collection";
                                break;
                            case 8:
                                url = "welrorix://search_list/article";
                                elementId = "tab_article";
                                break;
                            default:
                                break;
                        }
                        jsonObject.put("$url", url);
                        jsonObject.put("$element_id", elementId);
                        TrackHelper.setViewProperties(v, jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // A non-empty keyword also sends a separate click event on a fixed url, with
                    // the same element id mapping and the keyword.
                    if (!TextUtils.isEmpty(keyWord)) {
                        String url = "welrorix://search_list/hot_search";
                        String elementId = "";
                        switch (position) {
                            case 0:
                                elementId = "tab_synthesize";
                                break;
                            case 1:
                                elementId = "tab_company";
                                break;
                            case 2:
                                elementId = "tab_org";
                                break;
                            case 3:
                                elementId = "tab_investor";
                                break;
                            case 4:
                                elementId = "tab_tag";
                                break;
                            case 5:
                                elementId = "tab_organization";
                                break;
                            case 6:
                                elementId = "tab_lp";
                                break;
                            case 7:
                                elementId = "tab_collection";
                                break;
                            case 8:
                                elementId = "tab_article";
                                break;
                            default:
                                break;
                        }
                        TrackHelper.trackClick(url, "$element_id", elementId, "key_word", keyWord);
                    }
                }
            }

            @Override
            public void onDoubleClick(View v) {
                if (doubleClickListener != null) {
                    doubleClickListener.onDoubleClick(v);
                }
            }
        });
        // Padding is chosen once at creation, so changing searchListTracking later does not repad
        // existing tabs.
        if (searchListTracking) {
            tv.setPadding(tabPaddingWide, 0, tabPaddingWide, 0);
        } else {
            tv.setPadding(tabPadding, 0, tabPadding, 0);
        }
        tv.setBackgroundResource(tabBackgroundResId);
        tv.setTextColor(tabTextColor);
        tv.setTextSize(tabTextSize);
        // Tab 0 starts selected and 2 larger than the base size, while updateTabSelection later
        // uses base plus 1 for the selected tab; with the default 16, the first tab shows at 18
        // until a page is selected, then 17.
        tv.setSelected(position == 0);
        if (position == 0) {
            tv.setTextSize(tabTextSize + 2);
            selectedTab = tv;
        }
        // With textAllCaps set, API 14 and above explicitly turn all caps off, and older versions
        // only reset the text to its own string.
        if (textAllCaps) {
            if (Build.VERSION.SDK_INT >= 14) {
                tv.setAllCaps(false);
            } else {
                tv.setText(tv.getText().toString());
            }
        }
        // The layout params objects are shared by every tab; which one is used depends on
        // shouldExpand at the moment of insertion.
        tabsContainer.addView(tv, position, shouldExpand ? expandTabParams : wrapTabParams);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public int getDividerPadding() {
        return dividerPadding;
    }

    /**
     * Rebuilds all tabs from the adapter; it needs viewPager set with an adapter, and each page
     * title must be non-null because toString is called on it.
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        tabCount = viewPager.getAdapter().getCount();
        for (int i = 0; i < tabCount; i++) {
            addTextTab(i, viewPager.getAdapter().getPageTitle(i).toString());
        }

        // Tab positions are only known after layout, so the scroll to the current page waits for
        // the next global layout and then removes the listener so it runs once.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressLint("NewApi")
            @Override
            public void onGlobalLayout() {
                // Before API 16 only the older, differently named removal method exists.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                currentPosition = viewPager.getCurrentItem();
                scrollToTab(currentPosition, 0);
            }
        });
    }

    /**
     * Refreshes titles in place without rebuilding; it does nothing unless the tab count equals
     * the adapter count, so added or removed pages need notifyDataSetChanged.
     */
    public void notifyDataSetChangedChildView() {
        if (viewPager.getAdapter() == null) {
            return;
        }

        if (tabsContainer.getChildCount() != viewPager.getAdapter().getCount()) {
            return;
        }

        // Any error, such as a null title or a child that is not a TextView, stops the update
        // silently, leaving the rest of the titles as they were.
        try {
            tabCount = viewPager.getAdapter().getCount();
            for (int i = 0; i < tabCount; i++) {
                View childAt = tabsContainer.getChildAt(i);
                TextView textView = (TextView) childAt;
                textView.setText(viewPager.getAdapter().getPageTitle(i).toString());
            }
        } catch (Exception e) {
            // failures while updating the titles are ignored
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode() || tabCount == 0) {
            return;
        }
        final int height = getHeight();

        // draw indicator line
        indicatorPaint.setColor(indicatorColor);

        // default: line below current tab
        View currentTab = tabsContainer.getChildAt(currentPosition);
        int lineLeft = currentTab != null ? currentTab.getLeft() : 0;
        int lineRight = currentTab != null ? currentTab.getRight() : 0;

        // if there is an offset, start interpolating left and right coordinates between current and next tab
        if (positionOffset > 0f && currentPosition < tabCount - 1) {
            View nextTab = tabsContainer.getChildAt(currentPosition + 1);
            if (nextTab != null) {
                int nextTabLeft = nextTab.getLeft();
                int nextTabRight = nextTab.getRight();
                lineLeft = (int) (positionOffset * nextTabLeft + (1f - positionOffset) * lineLeft);
                lineRight = (int) (positionOffset * nextTabRight + (1f - positionOffset) * lineRight);
            }
        }
        // Centres the fixed-width indicator in the blended span; the half-gap uses integer
        // division, so with span 50 to 160 and width 24 the gap 86 halves to 43 and the left edge
        // is 93.
        int aoLineLeft = lineLeft + (int) ((lineRight - lineLeft - indicatorWidth) / 2 + 0.5);
        // The rectangle sits underlineHeight tall, raised indicatorBottomPadding above the bottom,
        // and is drawn with a corner radius of 10 px.
        RectF rectF = new RectF(aoLineLeft, height - underlineHeight - indicatorBottomPadding,
                aoLineLeft + indicatorWidth, height - indicatorBottomPadding);
        canvas.drawRoundRect(rectF, 10, 10, indicatorPaint);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        currentPosition = savedState.scrollPosition;
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.scrollPosition = currentPosition;
        return savedState;
    }

    /**
     * Moves the pager; selection and scrolling then follow through the page change listener, not
     * here.
     */
    public void setCurrentPosition(int position) {
        viewPager.setCurrentItem(position);
    }

    public void setDividerPadding(int dividerPadding) {
        this.dividerPadding = dividerPadding;
        invalidate();
    }

    public void setDoubleClickListener(DoubleClickListener doubleClickListener) {
        this.doubleClickListener = doubleClickListener;
    }

    /**
     * Takes pixels and does not invalidate, so the new width appears on the next redraw.
     */
    public void setIndicatorWidth(int indicatorWidth) {
        this.indicatorWidth = indicatorWidth;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    public void setOnTabClickListener(View.OnClickListener listener) {
        this.onTabClickListener = listener;
    }

    public void setOnTabClickListenerCallBack(View.OnClickListener listener) {
        this.onTabClickListenerCallBack = listener;
    }

    /**
     * Applies only to tabs already built; tabs added later by notifyDataSetChanged start enabled
     * again.
     */
    public void setTabEnable(boolean enable) {
        int childCount = tabsContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            tabsContainer.getChildAt(i).setEnabled(enable);
        }
    }

    /**
     * Affects tabs created afterwards and the sizes set by the next updateTabSelection; current
     * tabs keep their size until then.
     */
    public void setTabTextSize(int tabTextSize) {
        this.tabTextSize = tabTextSize;
    }

    /**
     * Read only inside addTextTab, so it and setTagName must be called before setViewPager or
     * notifyDataSetChanged.
     */
    public void setTagBool(boolean tagEnabled) {
        this.tagEnabled = tagEnabled;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    /**
     * The pager is stored before the adapter check, so a pager with no adapter still ends up held
     * when the exception is thrown.
     */
    public void setViewPager(ViewPager pager) {
        this.viewPager = pager;
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        pager.addOnPageChangeListener(pageChangeHandler);
        notifyDataSetChanged();
    }

    /**
     * Scrolls so that the target tab plus a pixel offset lands scrollOffset from the left edge,
     * except at tab 0 with no offset, where it scrolls to the tab's left edge. For example, left
     * 300, offset 40 and scrollOffset 156 give 184.
     */
    private void scrollToTab(int tabPosition, int positionOffset) {
        if (tabCount == 0) {
            return;
        }
        int newScrollX = tabsContainer.getChildAt(tabPosition).getLeft() + positionOffset;
        if (tabPosition > 0 || positionOffset > 0) {
            newScrollX -= scrollOffset;
        }
        // 防止多次重复滚动
        if (newScrollX == lastScrollX) {
            return;
        }
        lastScrollX = newScrollX;
        scrollTo(newScrollX, 0);
    }

    /**
     * Marks exactly one tab selected, bumps its text size by 1 and resets every other tab to the
     * base size; a position outside the range leaves all tabs unselected.
     */
    private void updateTabSelection(int position) {
        int tabCount = tabsContainer.getChildCount();
        TextView tabView;
        for (int i = 0; i < tabCount; i++) {
            tabView = (TextView) tabsContainer.getChildAt(i);
            boolean isSelected = i == position;
            tabView.setSelected(isSelected);
            if (isSelected) {
                tabView.setTextSize(tabTextSize + 1);
                selectedTab = tabView;
            } else {
                tabView.setTextSize(tabTextSize);
            }
        }
    }

    /**
     * Runs on every pager callback, keeps the strip's state in step with the pager and then
     * forwards each event to the optional outside listener.
     */
    private class TabPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentPosition = position;
            PagerSlidingTabStrip.this.positionOffset = positionOffset;
            invalidate();
            if (tabsContainer.getChildCount() != 0) {
                // The scroll follows the swipe by the swiped fraction of the current tab's width:
                // offset 0.25 on a 200 px tab adds 50 px.
                scrollToTab(position, (int) (positionOffset * tabsContainer.getChildAt(position).getWidth()));
            }
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // When the pager settles, the strip snaps to the final page with no offset, correcting
            // any rounding left from the swipe.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                scrollToTab(viewPager.getCurrentItem(), 0);
            }
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(position);
            }
            // The outside listener is notified before the tab text sizes and selected states
            // change.
            updateTabSelection(position);
        }
    }

    /**
     * Parcels the page index after the parent state; reading must follow the same order, parent
     * first and then the int.
     */
    static class SavedState extends BaseSavedState {
        int scrollPosition;

        public SavedState(Parcelable parcelable) {
            super(parcelable);
        }

        private SavedState(Parcel parcel) {
            super(parcel);
            scrollPosition = parcel.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(scrollPosition);
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
