/*
 * Shows the user's workbench stages as swipeable tabs and opens on the page index passed in the
 * intent. The list is read from the cached workbench info in UserManager. Two add buttons and one
 * bus event all open WorkBenchAddActivity with the current page index as the workflow id. Two
 * other main-thread bus events shrink or grow the floating add button. Both animation listeners
 * share the `animating` flag, and while it is set, further requests are dropped. When a grow
 * animation ends, a one-time tip popup is shown, and dismissing it stores a preference so it is
 * not shown again.
 */
package com.ixratia.investment.module.me.investor.workbench;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.WorkbenchInfo;
import com.ixratia.investment.config.event.EventMessage;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.me.investor.workbench.adapter.WorkBenchTabrAdapter;
import com.ixratia.investment.service.AppIntentService;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.PagerSlidingTabStrip;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WorkBenchActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.tab_indicator) PagerSlidingTabStrip tabIndicator;
    @BindView(R.id.view_pager) ViewPager viewPager;
    @BindView(R.id.iv_cancel) ImageView ivCancel;
    @BindView(R.id.iv_confirm) ImageView ivConfirm;
    @BindView(R.id.toolbar_frameTitleBar) LinearLayout toolbarFrameTitleBar;
    @BindView(R.id.ib_fab) ImageButton ibFab;
    private WorkBenchTabrAdapter adapter;
    /**
     * Hiding uses this curve, which accelerates the button away; showing uses the next one, which
     * decelerates it into place.
     */
    static final Interpolator FAST_OUT_LINEAR_IN_INTERPOLATOR = new FastOutLinearInInterpolator();
    static final Interpolator LINEAR_OUT_SLOW_IN_INTERPOLATOR = new LinearOutSlowInInterpolator();
    /**
     * Holds the same text as WorkBenchAddActivity.WORK_FLOW_ID_KEY, but each class declares and
     * reads its own copy.
     */
    public static final String WORK_FLOW_ID_KEY = "work_flow_id";
    /**
     * Preference flag for the add tip. It reads as true until disableAddPopTip writes false.
     */
    public static final String PROJECT_LIST_ADD_POP_KEY = "key_project_list_add_pop";

    /**
     * Replaced by a new window on each showAddPopup call, so dismissPopup only ever closes the
     * latest one.
     */
    private PopupWindow popupWindow;

    /**
     * The id is used as a pager page index, not looked up: setCurrentItem(workFlowId) selects page
     * 2 for an id of 2.
     */
    public static Intent getIntent(Context context, int workFlowId) {
        return new Intent(context, WorkBenchActivity.class).putExtra(WORK_FLOW_ID_KEY, workFlowId);
    }

    @Override protected int provideLayoutId() {
        return R.layout.activity_work_bench;
    }

    @Override protected void initOnCreate(Bundle savedInstanceState) {
        // A missing extra gives 0, which opens the first tab.
        int workFlowId = getIntent().getIntExtra(WORK_FLOW_ID_KEY, 0);
        List<WorkbenchInfo> workbenchInfoList = UserManager.getInstance().getWorkbenchInfoList();
        // On a null or empty list, this starts the service with the to-do count action and tells
        // the user to go back and re-enter. Execution still continues and builds the adapter from
        // that same list.
        if (workbenchInfoList == null || workbenchInfoList.size() == 0) {
            AppIntentService.start("com.ixratia.investment.service.action.todoCount");
            ToastUtils.showMessage("请返回上一页，尝试重新进入");
        }
        adapter = new WorkBenchTabrAdapter(getSupportFragmentManager(), workbenchInfoList);
        // A limit equal to the page count keeps every tab's fragment alive once it is created:
        // with 5 stages, all 5 stay attached while swiping.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
        tabIndicator.setViewPager(viewPager);
        // ViewPager clamps the index to the page range, so an id of 7 with 3 pages lands on page
        // 2.
        viewPager.setCurrentItem(workFlowId);
        viewPager.setOnPageChangeListener(this);

    }

    @SuppressWarnings("ConstantConditions") @OnClick({
            R.id.iv_cancel, R.id.iv_confirm, R.id.ib_fab, R.id.toolbar_title
    }) public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_confirm:
            case R.id.ib_fab:
                TrackHelper.trackClick(view.getId() == R.id.ib_fab ? "工作台_右下角加号" : "工作台_右上角加号");
                startActivity(WorkBenchAddActivity.getIntent(this, viewPager.getCurrentItem()));
                break;
            case R.id.iv_cancel:
                finish();
                break;
            case R.id.toolbar_title:
                EventBus.getDefault().post(new EventMessage(1043));
                break;
        }
    }

    /**
     * Null events and unknown types are ignored. Type 1035 shows the button, 1036 hides it, and
     * 1039 opens the add screen like the buttons do, but without tracking.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN) public void onUserEvent(EventMessage eventMessage) {
        if (eventMessage == null) {
            return;
        }
        switch (eventMessage.type) {
            case 1035:
                showHideFABFromFocus(false);
                break;
            case 1036:
                showHideFABFromFocus(true);
                break;
            case 1039:
                startActivity(WorkBenchAddActivity.getIntent(this, viewPager.getCurrentItem()));
                break;
        }
    }

    /**
     * True from the start to the end of either animation; showHideFABFromFocus reads it to reject
     * overlapping requests.
     */
    private boolean animating = false;
    /**
     * Makes the button visible at start, because a finished hide leaves it GONE. At the end it
     * tries the tip popup before clearing the flag.
     */
    Animator.AnimatorListener showAnimatorListener = new AnimatorListenerAdapter() {
        @Override public void onAnimationStart(Animator animation) {
            animating = true;
            ibFab.setVisibility(View.VISIBLE);
        }

        @Override public void onAnimationEnd(Animator animation) {
            showAddPopup();
            animating = false;
        }
    };
    /**
     * The button is set GONE only when the animation ends, so the shrink and fade stay visible for
     * the full 200 ms.
     */
    Animator.AnimatorListener hideAnimatorListener = new AnimatorListenerAdapter() {
        @Override public void onAnimationStart(Animator animation) {
            animating = true;
        }

        @Override public void onAnimationEnd(Animator animation) {
            animating = false;
            ibFab.setVisibility(View.GONE);
        }
    };

    /**
     * Requests are dropped, not queued, while an animation runs. For example, a show event
     * arriving 100 ms into a hide is lost, and the button ends GONE. A show request on an already
     * visible button still runs, and its end still calls showAddPopup.
     */
    public void showHideFABFromFocus(boolean hide) {
        if (!animating) {
            if (hide) {
                ibFab.animate().scaleX(0f).scaleY(0f).alpha(0f).setDuration(200).setInterpolator(FAST_OUT_LINEAR_IN_INTERPOLATOR).setListener(hideAnimatorListener).start();
            } else {
                ibFab.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(200).setInterpolator(LINEAR_OUT_SLOW_IN_INTERPOLATOR).setListener(showAnimatorListener).start();
            }
        }
    }

    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override public void onPageSelected(int position) {

    }

    @Override public void onPageScrollStateChanged(int state) {

    }

    /**
     * Builds a 170 by 61 dp focusable popup each time it is called. Tapping its content or outside
     * it dismisses it, and any dismissal stores false, so a tip that has been shown and closed
     * returns early from then on.
     */
    private void showAddPopup() {
        //判断是否需要出现加号tip
        if (!PreferenceHelper.get().get(PROJECT_LIST_ADD_POP_KEY, true)) {
            return;
        }
        popupWindow = new PopupWindow(this);
        View contentView = ViewUtils.inflate(this, R.layout.pop_project_add);
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewUtils.dp(170));
        popupWindow.setHeight(ViewUtils.dp(61));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set so that touches outside the popup can dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (popupWindow.getContentView() != null) {
            popupWindow.getContentView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissPopup(v);
                }
            });
        }
        popupWindow.setOnDismissListener(() -> disableAddPopTip());
        int[] location = new int[2];
        // When the button's screen x is 0 the popup is never shown, so no dismissal stores false;
        // the tip is tried again after the next grow animation.
        ibFab.getLocationOnScreen(location);
        //仅在加号X坐标不为0时显示
        if (location[0] != 0) {
            // The popup is placed below the button, its left edge 115 dp left of the button's left
            // edge; with the 170 dp width, it reaches 55 dp to the right of that edge.
            popupWindow.showAsDropDown(ibFab, -ViewUtils.dp(115), 0);
        }
    }

    private void dismissPopup(View v) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Writes false under the tip key, which makes showAddPopup return at its first check on every
     * later call.
     */
    static void disableAddPopTip() {
        PreferenceHelper.get().put(PROJECT_LIST_ADD_POP_KEY, false).commit();
    }
}
