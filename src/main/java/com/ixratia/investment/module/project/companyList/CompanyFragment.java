/*
 * Hosts the company list screen: a tab strip over a ViewPager whose pages are project list
 * fragments, one per column fetched from the repository once the view is created. setupColumns
 * builds the adapter and connects page changes to the floating button, click tracking and the
 * first-visit tip popups, whose shown state is kept in preferences. The floating button follows
 * the followed column in two ways: page changes go through animateFab, and the visible list can
 * call showHideFABFromFocus. The shared fabAnimating, fabAutoToggle and fabHideRunning flags
 * decide which of these may run. Toolbar clicks start scanning, search or the invitation card, and
 * a scan result opens a confirmation dialog.
 */
package com.ixratia.investment.module.project.companyList;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Interpolator;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseFragment;
import com.ixratia.investment.bean.ColumnListData;
import com.ixratia.investment.module.main.view.MainActivity;
import com.ixratia.investment.module.project.card.view.CardActivity;
import com.ixratia.investment.module.project.projectList.view.ProjectListFragment;
import com.ixratia.investment.module.searchTwo.SearchActivityTwo;
import com.ixratia.investment.repository.api.CrmRepository;
import com.ixratia.investment.config.event.EventMessage;
import com.ixratia.investment.config.web.WebUrlHelper;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.utils.DoubleClickListener;
import com.ixratia.investment.utils.KrFragmentPagerAdapter;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ClickUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.PagerSlidingTabStrip;
import com.ixratia.investment.widget.bottomNavigation.MainTabBadgeView;
import com.ixratia.investment.widget.dialog.MessageDialog;
import com.orhanobut.logger.Logger;
import com.baiiu.tsnackbar.LUtils;
import com.baiiu.tsnackbar.ScreenUtil;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 公司列表tab
public class CompanyFragment extends BaseFragment {
    /**
     * Preference key prefix with the user id appended, so each user's first-visit state is stored
     * separately.
     */
    public static final String KEY_TO_MY_FOCUS_PROJECT_LIST = "to_my_focus_project_list";
    /**
     * Preference flag for the tag manager tip; it reads true by default and is written false only
     * when that popup is dismissed.
     */
    public static final String KEY_MANAGER_TAGS = "key_manger_tags";
    public static final String KEY_INVITATION_POP = "key_invitation_pop";
    /**
     * Preference flag for the add-tab tip; it reads true by default and is written false as soon
     * as the popup is shown.
     */
    public static final String KEY_TAB_MY_POP = "key_tab_my_pop";
    @BindView(R.id.tab_indicator) PagerSlidingTabStrip tab_indicator;
    @BindView(R.id.viewPager) ViewPager viewPager;
    @BindView(R.id.fab) public ImageButton fab;
    @BindView(R.id.tv_red_dot) MainTabBadgeView tv_red_dot;
    @BindView(R.id.iv_invitation) View iv_invitation;

    private int followColumnIndex; //默认为“我关注的”列表下标，很重要
    /**
     * Becomes true only at the end of setupColumns, after any push column has been selected.
     */
    public boolean initialized; // viewPager adapter 实例化完成标示

    /**
     * Null until the column request succeeds; the public helpers check it before touching pages.
     */
    private CompanyPagerAdapter pagerAdapter;
    /**
     * While set, both animateFab and showHideFABFromFocus return at once; the focus listeners set
     * it, and the show and hide listeners clear it.
     */
    private boolean fabAnimating;
    private boolean fabAutoToggle = true; // 列表切换时是否自动实现fab的显示与隐藏
    /**
     * Tip popups are created on demand; closing either one also closes the other through their
     * dismiss listeners.
     */
    private PopupWindow tagManagerPopup;
    private PopupWindow tabAddPopup;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_company;
    }

    @Override
    protected void initView() {
        // With a translucent status bar, the bar is recolored and the container is padded by the
        // bar's height so the tabs start below it.
        if (LUtils.isTranslucentStatus(context)) {
            ViewGroup container = (ViewGroup) rootView.findViewById(R.id.container);
            LUtils.setStatusBarColor((Activity) context, getResources().getColor(R.color.colorPrimaryDark));
            container.setPadding(0, ScreenUtil.getStatusHeight(context), 0, 0);
        }
        // Paired with the unregister in onDestroyView, so onRedDot only receives events while the
        // view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound until DESTROY, so a response that arrives after the fragment is destroyed never
        // reaches setupColumns.
        CrmRepository.getColumnListData()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(this::setupColumns, CompanyFragment::logError);
    }

    /**
     * When the request fails, the pager gets no adapter, and every helper guarded on pagerAdapter
     * does nothing.
     */
    private static void logError(Throwable throwable) {
        Logger.e(throwable.toString());
    }

    /**
     * Runs once per successful column fetch and wires the pager, the tabs, the fab and the tips
     * from the returned list.
     */
    private void setupColumns(List<ColumnListData> columns) {
        /** setup viewpager*/
        ColumnListData focusData = new ColumnListData();
        // A probe with id "2" marks the followed column; indexOf matches it through
        // ColumnListData's equality and gives -1 when no column matches.
        focusData.id = "2";
        followColumnIndex = columns.indexOf(focusData);
        pagerAdapter = new CompanyPagerAdapter(getChildFragmentManager(), columns);
        viewPager.setAdapter(pagerAdapter);
        // Keeps every column's page alive, so the tag lookups in onPageSelected and animateFab can
        // find any column's fragment.
        viewPager.setOffscreenPageLimit(columns.size());
        tab_indicator.setViewPager(viewPager);
        /** tab_indicator双击事件 */
        tab_indicator.setDoubleClickListener(new DoubleClickListener() {
            @Override
            public void onDoubleClick(View v) {
                // A double tap on the tabs reloads the list that is currently shown.
                refreshList();
            }
        });
        /** setup others */
        fab.setVisibility(View.GONE);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Casts and fragment lookups can fail for a page that is not a project list or not
                // yet created; the error is logged so a page change cannot crash.
                try {
                    // 自动显示或隐藏fab
                    if (fabAutoToggle) {
                        // Shows the fab when the followed column is selected and hides it
                        // elsewhere; this is skipped while a hide started by showHideFABFromFocus
                        // has turned auto toggling off.
                        animateFab(position == followColumnIndex);
                    }
                    // set sensors data project列表点击
                    ProjectListFragment listFragment = (ProjectListFragment) getChildFragmentManager()
                            .findFragmentByTag(KrFragmentPagerAdapter.makeFragmentName("projectList", position));
                    // The selected page's column name is sent as a click event, after the current
                    // fragment uploads its max count.
                    String columnName = listFragment.columnName;
                    ((ProjectListFragment) pagerAdapter.currentFragment).uploadMaxCount();
                    TrackHelper.trackClick(columnName);
                } catch (Exception e) {
                    Logger.e(e.toString());
                }
            }
        });
        /** to My focus */
        if (PreferenceHelper.get().get(KEY_TO_MY_FOCUS_PROJECT_LIST + UserManager.getInstance().getUserId(), false)) {
            // 邀请函pop显示
            iv_invitation.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first, so the tip is shown only on the first
                    // layout pass; API 16 introduced the renamed removal method.
                    if (Build.VERSION.SDK_INT >= 16) {
                        iv_invitation.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        iv_invitation.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                    showTabAddPopup();
                }
            });
            // On later visits the pager stays on the first column, so that column is the one
            // tracked.
            if (columns.get(0) != null) {
                TrackHelper.trackClick(columns.get(0).name);
            }
        } else {
            // On a user's first visit, the followed column is opened and the tips wait until the
            // fab has been laid out at a real position.
            viewPager.setCurrentItem(followColumnIndex);
            fab.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    if (oldTop != 0) {// 第一次改变位置的回调时，oldTop的值为0
                        // Removing the listener stops the tips from showing again on later layout
                        // passes.
                        fab.removeOnLayoutChangeListener(this);
                        resetFlags();
                        showTabAddPopup();
                    }
                }
            });
            // Recording the visit sends every later setup for this user into the branch above.
            PreferenceHelper.get().put(KEY_TO_MY_FOCUS_PROJECT_LIST + UserManager.getInstance().getUserId(), true)
                    .commit();
        }
        // 从推送通知到列表
        String pushNewsId = PreferenceHelper.get().get("PUSH_COLUMN_ID", "");
        // A column id saved from a push notification is opened now; toColumn clears the saved id
        // afterwards.
        if (!TextUtils.isEmpty(pushNewsId)) {
            selectColumnOnPush(pushNewsId);
        }
        // Set only after the adapter and any push selection are in place.
        initialized = true;
    }

    @OnClick({R.id.view_scan, R.id.view_search, R.id.fab, R.id.iv_invitation})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.view_scan: // 唤醒扫一扫
                // Starts the barcode scanner on behalf of this fragment; the result comes back in
                // onActivityResult.
                IntentIntegrator.forSupportFragment(this).initiateScan();
                TrackHelper.trackClick("scan_button");
                break;
            case R.id.view_search: // 唤醒搜索
                startActivity(SearchActivityTwo.newInstance(context));
                break;
            case R.id.fab: // 唤醒标签管理
                try {
                    // Tag management is handed to the visible list; a page that is missing or not
                    // a project list is caught and logged.
                    ProjectListFragment fragment = (ProjectListFragment) pagerAdapter.currentFragment;
                    fragment.toTagsManangerActivity();
                } catch (Exception e) {
                    Logger.e(e.toString());
                }
                break;
            case R.id.iv_invitation: // 跳转招投邀请函
                // Taps that come too quickly after the previous one are ignored, so only one card
                // screen opens.
                if (!ClickUtils.isFastDoubleClick()) {
                    startActivity(CardActivity.getItent(getContext()));
                    TrackHelper.trackClick("邀请函icon");
                }
                break;
            default:
                break;
        }
    }

    MessageDialog qrResultDialog = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        // A null result means the request did not come from the scanner, so the default handling
        // below takes it.
        if (result != null) {
            if (!TextUtils.isEmpty(result.getContents())) {
                // Any earlier result dialog still on screen is closed, so only one is open at a
                // time.
                if (qrResultDialog != null && qrResultDialog.isShowing()) {
                    qrResultDialog.dismiss();
                }
                // The new dialog is stored in qrResultDialog before WebUrlHelper.qrResult receives
                // it, so openQrLink dismisses this same instance when its confirm button is
                // pressed.
                WebUrlHelper.qrResult(result.getContents(), getContext(), qrResultDialog = new MessageDialog(
                        getContext(), "可能存在风险，是否打开此链接？", result.getContents(), "继续打开", true,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                openQrLink(result, view);
                            }
                        }));
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    void openQrLink(IntentResult result, View view) {
        // Closes the confirmation first, then opens the scanned text as a URI with ACTION_VIEW
        // from the clicked view's context.
        if (qrResultDialog != null && qrResultDialog.isShowing()) {
            qrResultDialog.dismiss();
        }
        Intent i = new Intent();
        i.setAction(Intent.ACTION_VIEW);
        i.setData(Uri.parse(result.getContents()));
        view.getContext().startActivity(i);
    }

    // fab的动画
    // fastOutInterpolator是fab隐藏时动画插入器，linearOutInterpolator则是显示时的插入器
    static final Interpolator fastOutInterpolator = new FastOutLinearInInterpolator();
    static final Interpolator linearOutInterpolator = new LinearOutSlowInInterpolator();

    // showOrHide 唯一标示FAB是显示还是隐藏
    private void animateFab(final boolean showOrHide) {
        Logger.d(showOrHide + ", " + fabAnimating);
        // Returns while a focus-driven animation holds the flag, so the two animation paths never
        // overlap.
        if (fabAnimating) {
            return;
        }
        // The followed column's fragment decides whether the fab applies at all; if it exists and
        // has no followed label, the fab is left untouched. A fragment that has not been created
        // yet does not block.
        ProjectListFragment fragment = (ProjectListFragment) getChildFragmentManager()
                .findFragmentByTag(KrFragmentPagerAdapter.makeFragmentName("projectList", followColumnIndex));
        if (fragment != null && !fragment.isHasFollowedLabel()) {
            return;
        }
        // To show, scale and alpha animate together from 0 to 1; fabShowListener then offers the
        // tag manager tip.
        if (showOrHide) {
            fab.setVisibility(View.VISIBLE);
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(fab, "scaleX", 0f, 1f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(fab, "scaleY", 0f, 1f);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(fab, "alpha", 0f, 1f);
            AnimatorSet animation = new AnimatorSet();
            animation.playTogether(scaleX, scaleY, alpha);
            animation.addListener(fabShowListener);
            animation.setInterpolator(linearOutInterpolator);
            animation.start();
        } else {
            // A hide starts only if the fab is not already scaled to zero and no hide is running,
            // so quick page swipes don't restart it.
            if (fab.getScaleX() != 0 && !fabHideRunning) {
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(fab, "scaleX", 1f, 0f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(fab, "scaleY", 1f, 0f);
                ObjectAnimator alpha = ObjectAnimator.ofFloat(fab, "alpha", 1f, 0f);
                AnimatorSet animation = new AnimatorSet();
                animation.playTogether(scaleX, scaleY, alpha);
                animation.addListener(fabHideListener);
                animation.setInterpolator(fastOutInterpolator);
                animation.start();
            }
        }
    }

    /**
     * Ends a show started by showHideFABFromFocus(false) and turns auto toggling back on, so page
     * changes drive the fab again.
     */
    Animator.AnimatorListener fabShowFromFocusListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            fabAnimating = true;
            fab.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            fabAnimating = false;
            fabAutoToggle = true;
        }
    };

    /**
     * A hide started by showHideFABFromFocus(true) turns auto toggling off, so page changes won't
     * show the fab again until it is shown from there.
     */
    Animator.AnimatorListener fabHideFromFocusListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            fabAnimating = true;
            fabAutoToggle = false;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            fabAnimating = false;
        }
    };

    /**
     * Lets the visible list hide the fab (true) or show it (false) with 200 ms view animations; it
     * acts only while the current page's column id is "2" and no flagged animation is running.
     */
    public void showHideFABFromFocus(boolean showOrHide) {
        if (!"2".equals(
                ((ProjectListFragment) pagerAdapter.currentFragment).columnId)) {
            return;
        }
        if (fabAnimating) {
            return;
        }
        if (showOrHide) {
            fab.animate().scaleX(0).scaleY(0).alpha(0)
                    .setDuration(200)
                    .setInterpolator(fastOutInterpolator)
                    .setListener(fabHideFromFocusListener).start();
        } else {
            fab.animate().scaleX(1).scaleY(1).alpha(1)
                    .setDuration(200)
                    .setInterpolator(linearOutInterpolator)
                    .setListener(fabShowFromFocusListener).start();
        }
    }

    // fab 隐藏动画的回调标示
    private boolean fabHideRunning = false;

    /**
     * Shows the tag manager tip above the fab, but only while its preference flag is still true.
     */
    private void resetFlags() {
        if (PreferenceHelper.get().get(KEY_MANAGER_TAGS, true)) {
            tagManagerPopup = new PopupWindow(context);
            tagManagerPopup.setContentView(ViewUtils.inflate(context, R.layout.pop_tag_manager));
            tagManagerPopup.setWidth(ViewUtils.dp(170));
            tagManagerPopup.setHeight(ViewUtils.dp(61));
            tagManagerPopup.setFocusable(true);
            tagManagerPopup.setOutsideTouchable(true);
            tagManagerPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
            if (tagManagerPopup.getContentView() != null) {
                tagManagerPopup.getContentView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismissPopups(view);
                    }
                });
            }
            // Dismissing the tip marks it as seen, continues the activity's dialog sequence and
            // closes the add-tab tip.
            tagManagerPopup.setOnDismissListener(this::hideTagManagerTip);

            int[] locations = new int[2];
            fab.getLocationOnScreen(locations);
            // The popup's left edge sits dp(150) left of the fab's center and its top dp(60) above
            // the fab. For example, at density 3 with the fab at x 900 and 168 px wide: 900 - 450
            // + 84 = 534.
            tagManagerPopup.showAtLocation(fab, Gravity.TOP | Gravity.START, locations[0] - ViewUtils.dp(150) + fab.getMeasuredWidth() / 2, locations[1] - ViewUtils.dp(60));
        }
    }

    /**
     * Tapping the tag tip closes both popups, and each dismissal also runs its own listener.
     */
    private void dismissPopups(View view) {
        if (tagManagerPopup != null) {
            tagManagerPopup.dismiss();
        }
        if (tabAddPopup != null) {
            tabAddPopup.dismiss();
        }
    }

    final void hideTagManagerTip() {
        // The flag is cleared on dismissal rather than when shown, so a tip that was never
        // dismissed appears again on the next first-visit layout.
        PreferenceHelper.get().put(KEY_MANAGER_TAGS, false).commit();
        ((MainActivity) context).showSequenceDialog();
        if (tabAddPopup != null) {
            tabAddPopup.dismiss();
        }
    }

    /**
     * Finishes animateFab's show: clears fabAnimating and then offers the tag manager tip.
     */
    Animator.AnimatorListener fabShowListener = new AnimatorListenerAdapter() {

        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            fabAnimating = false;
            resetFlags();
        }
    };

    /**
     * fabHideRunning covers the time from start to end of the hide, so animateFab cannot start a
     * second hide in that window.
     */
    Animator.AnimatorListener fabHideListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            fabHideRunning = true;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            fabHideRunning = false;
            fabAnimating = false;
        }
    };

    private void showTabAddPopup() {
        // The flag is written false before showing, so the add-tab tip appears only once even if
        // it is never dismissed.
        if (PreferenceHelper.get().get(KEY_TAB_MY_POP, true)) {
            tabAddPopup = new PopupWindow(context);
            tabAddPopup.setContentView(ViewUtils.inflate(context, R.layout.pop_tab_add));
            tabAddPopup.setWidth(ViewUtils.dp(275));
            tabAddPopup.setHeight(ViewUtils.dp(61));
            tabAddPopup.setFocusable(true);
            tabAddPopup.setOutsideTouchable(true);
            tabAddPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
            if (tabAddPopup.getContentView() != null) {
                tabAddPopup.getContentView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismissPopupsOnClick(view);
                    }
                });
            }
            tabAddPopup.setOnDismissListener(this::dismissTagManagerPopup);
            PreferenceHelper.get().put(KEY_TAB_MY_POP, false).commit();
            // 85 = 右下角，基于下面导航栏定位
            tabAddPopup.showAtLocation(((MainActivity) context).mBottomNavigation, 85, ViewUtils.dp(26), ViewUtils.dp(60));
        }
    }

    /**
     * Tapping the add-tab tip closes both popups, and each dismissal runs its own listener.
     */
    private void dismissPopupsOnClick(View view) {
        if (tagManagerPopup != null) {
            tagManagerPopup.dismiss();
        }
        if (tabAddPopup != null) {
            tabAddPopup.dismiss();
        }
    }

    /**
     * The add-tab tip's dismiss listener: it continues the activity's dialog sequence and closes
     * the tag tip, whose listener then records that tip as seen.
     */
    final void dismissTagManagerPopup() {
        ((MainActivity) context).showSequenceDialog();
        if (tagManagerPopup != null) {
            tagManagerPopup.dismiss();
        }
    }

    /**
     * 通知重置fragment列表位置
     */
    public void resetColumn(String columnId) {
        // Before the columns load there is no pager content to move, so the call is ignored.
        if (viewPager == null || pagerAdapter == null) {
            return;
        }
        // Jumps to the first page without animation, then selects the requested column 500 ms
        // later.
        viewPager.setCurrentItem(0, false);
        viewPager.postDelayed(() -> selectColumnOnPush(columnId), 500L);
    }

    /**
     * push通知定位到公司列表中相关公司
     */
    private void selectColumnOnPush(String columnId) {
        toColumn(columnId);
    }

    /**
     * push通知定位到公司列表中相关公司
     */
    public void toColumn(String columnId) {
        if (viewPager == null || pagerAdapter == null) {
            return;
        }
        if (TextUtils.isEmpty(columnId)) {
            return;
        }

        // Searches the columns in order and opens the first one whose id equals columnId; with no
        // match the page stays where it is, and the saved push id is cleared either way.
        List<ColumnListData> columns = pagerAdapter.columns;
        if (columns == null || columns.size() == 0) {
            return;
        }

        int len = columns.size();
        for (int i = 0; i < len; i++) {
            ColumnListData columnListData = columns.get(i);
            if (columnListData != null && columnId.equals(columnListData.id)) {
                viewPager.setCurrentItem(i);
                break;
            }
        }
        // 清除push栏目标记
        PreferenceHelper.get().put("PUSH_COLUMN_ID", "").commit();
    }

    /**
     * Restarts loading on the visible list and does nothing before the adapter exists.
     */
    public void refreshList() {
        if (viewPager == null || pagerAdapter == null) {
            return;
        }
        try {
            ProjectListFragment projectListFragment = (ProjectListFragment) pagerAdapter.currentFragment;
            if (projectListFragment != null) {
                // A wrong fragment type is caught below; a missing current fragment is simply
                // skipped.
                projectListFragment.start();
            }
        } catch (Exception e) {
            Logger.e(e.toString());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRedDot(EventMessage eventMessage) {
        if (eventMessage == null) return;
        // Only events of type 1029 are handled; their data must be an Integer, which becomes the
        // badge count.
        if (eventMessage.type == 1029) {
            int count = (int) eventMessage.data;
            tv_red_dot.setBadgeCount(count);
        }
    }
}
