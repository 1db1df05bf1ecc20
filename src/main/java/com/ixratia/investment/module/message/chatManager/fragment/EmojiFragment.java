/*
 * Builds a paged emoji picker. The emojis from EmojiTable are cut into pages of up to 20, and each
 * page ends with a shared delete item. Each page is shown as a 7-column GridView inside a
 * ViewPager, with one indicator dot per page that follows the selected page. Grid item clicks and
 * the send button are passed to the EmojiClickListener given to setmEmojiItemCallback; while none
 * is set they are dropped, though the click is still tracked. onCreateView runs bindViews,
 * initData, initIndicator and initListener in that order, because initIndicator counts pages from
 * the emojis list that initData fills.
 */
package com.ixratia.investment.module.message.chatManager.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.ChatEmoji;
import com.ixratia.investment.module.message.chatManager.adapter.EmojiGridAdapter;
import com.ixratia.investment.module.message.chatManager.adapter.EmojiPagerAdapter;
import com.ixratia.investment.module.message.chatManager.utils.EmojiClickListener;
import com.ixratia.investment.module.message.chatManager.utils.EmojiTable;
import com.ixratia.investment.utils.ScreenUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 聊天输入模块
 */
public class EmojiFragment extends Fragment {
    public static final String TAG = EmojiFragment.class.getName();

    private ViewPager viewPager;
    private List<View> indicatorViews;
    private LinearLayout indicatorLayout;
    /**
     * Page whose dot is currently selected; onPageSelected passes it to changeIndicator as the old
     * page before overwriting it.
     */
    private int currentPage = 0; // 当前页索引
    /**
     * Null until setmEmojiItemCallback is called; every use checks for null at click time, so the
     * listener can be set before or after the view is created.
     */
    private EmojiClickListener callback;
    /**
     * Filled by initData and read by initIndicator to count pages.
     */
    private List<ChatEmoji> emojis;
    private Button sendButton;

    private Context context;

    public EmojiFragment() {}

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_emoji, container, false);
        context = getActivity();
        bindViews(view);
        // Must run before initIndicator, which divides emojis.size() into pages and would fail on
        // a null list.
        initData();
        initIndicator();
        initListener();
        return view;
    }

    private void initData() {
        // 计算表情GridView列宽度
        int gvEmojiWidth = (ScreenUtils.getScreenWidth(context) - ViewUtils.dp(40)) / 7;
        List<GridView> gridViews = new ArrayList<>();
        //删除按钮
        ChatEmoji deleteEmoji = new ChatEmoji(-1, R.drawable.emotion_delete, "[delete]");
        List<ChatEmoji> oneGVEmojis = new ArrayList<>();
        emojis = EmojiTable.getNotes();
        // Emojis fill the open page until it holds 20; the next emoji closes it with the delete
        // item and starts a new page, and the last emoji closes whatever page is open. With 45
        // emojis this gives pages of 21, 21 and 6 items; with 40 it gives two pages of 21; an
        // empty list gives no pages.
        for (int i = 0; i < emojis.size(); i++) {
            ChatEmoji emoji = emojis.get(i);
            if (oneGVEmojis.size() < 20) {
                oneGVEmojis.add(emoji);
                if (i == emojis.size() - 1) {
                    oneGVEmojis.add(deleteEmoji);
                    GridView gridView = createGridView(oneGVEmojis, gvEmojiWidth);
                    gridViews.add(gridView);
                }
            } else {
                // Page is full, so close it before this emoji, which opens the next page.
                oneGVEmojis.add(deleteEmoji);
                GridView gridView = createGridView(oneGVEmojis, gvEmojiWidth);
                gridViews.add(gridView);
                oneGVEmojis = new ArrayList<>();
                oneGVEmojis.add(emoji);
                // The last emoji landed alone on a new page, so that one-emoji page is closed too.
                if (i == emojis.size() - 1) {
                    oneGVEmojis.add(deleteEmoji);
                    gridViews.add(createGridView(oneGVEmojis, gvEmojiWidth));
                }
            }
        }
        EmojiPagerAdapter pagerAdapter = new EmojiPagerAdapter(gridViews);
        viewPager.setAdapter(pagerAdapter);
    }

    private void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Called before currentPage is updated so the previously selected dot is reset.
                changeIndicator(currentPage, position);
                currentPage = position;
            }
        });
    }

    /**
     * 改变指示器
     *
     * @param oldPosition 当前页索引
     * @param newPosition 要指向的新的页索引
     */
    public void changeIndicator(int oldPosition, int newPosition) {
        // Negative or equal positions are both replaced by 0. The new dot is styled first and the
        // old one second; both positions must be below the number of dots, or get throws.
        if (oldPosition < 0 || newPosition < 0 || newPosition == oldPosition) {
            oldPosition = 0;
            newPosition = 0;
        }
        View oldView = indicatorViews.get(oldPosition);
        View newView = indicatorViews.get(newPosition);
        newView.setBackgroundResource(R.drawable.shape_bg_indicator_point_select);
        oldView.setBackgroundResource(R.drawable.shape_bg_indicator_point_nomal);
    }

    public void setmEmojiItemCallback(EmojiClickListener listener) {
        callback = listener;
    }

    private void bindViews(View view) {
        viewPager = view.findViewById(R.id.vp_emoji);
        indicatorLayout = view.findViewById(R.id.ll_indicator);
        sendButton = view.findViewById(R.id.btn_send);
        // The send click is forwarded with the clicked view; the fragment does nothing else with
        // it.
        sendButton.setOnClickListener(view1 -> {
            if (callback != null) {
                callback.send(view1);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
    }


    /**
     * 初始化指示器
     */
    private void initIndicator() {
        // Starts from an empty list and layout so each dot in indicatorViews matches one child of
        // indicatorLayout by index, which changeIndicator relies on.
        indicatorViews = new ArrayList<>();
        indicatorLayout.removeAllViews();
        int itemWidth = ViewUtils.dp(8);
        int itemMargin = ViewUtils.dp(8);
        // One dot per page, first one selected. For example, 45 emojis give (45 + 19) / 20 = 3 dots.
        int pageSize = (emojis.size() + 19) / 20;
        for (int i = 0; i < pageSize; i++) {
            // 初始化指示器
            View pointView = new View(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, itemWidth);
            // The 8 dp gap goes before every dot but the first.
            if (i != 0) {
                layoutParams.leftMargin = itemMargin;
            }
            pointView.setLayoutParams(layoutParams);
            if (i == 0) {
                pointView.setBackgroundResource(R.drawable.shape_bg_indicator_point_select);
            } else {
                pointView.setBackgroundResource(R.drawable.shape_bg_indicator_point_nomal);
            }
            indicatorViews.add(pointView);
            // 将指示器添加到布局
            indicatorLayout.addView(pointView);
        }
    }

    /**
     * 创建一个GridView
     *
     * @param gvEmojiItems      表情数据
     * @param gvEmojiItemWidth 每列的宽度
     */
    private GridView createGridView(final List<ChatEmoji> gvEmojiItems, int gvEmojiItemWidth) {
        // 创建一个gridview
        final GridView gv = new GridView(getActivity());

        // Must match the divisor 7 used for the column width in initData.
        gv.setNumColumns(7); // 设置列数
        // 设置GridView的参数
        int padding = ViewUtils.dp(20);
        // The 20 dp side padding is the 40 dp subtracted in initData.
        gv.setPadding(padding, ViewUtils.dp(15), padding, 0);
        gv.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        gv.setAdapter(new EmojiGridAdapter(getActivity(), gvEmojiItems, gvEmojiItemWidth));
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (callback != null) {
                    // position is relative to this page's list, not to the full emoji table; the
                    // delete item arrives as the page's last position.
                    ChatEmoji emojiItem = gvEmojiItems.get(position);
                    callback.onItemClick(emojiItem, position);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        return gv;
    }

    /**
     * Each lifecycle override calls super first and then reports the event to the analytics
     * helper.
     */
    @SensorsDataInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @SensorsDataInstrumented
    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }


    @SensorsDataInstrumented
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @SensorsDataInstrumented
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
