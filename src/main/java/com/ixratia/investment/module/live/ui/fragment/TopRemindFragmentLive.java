/*
 * Shows a full-width notice banner in a dialog with a message and a background chosen by type; the
 * confirm type also gets a two-button row, and a rightward swipe closes the banner. initDialogView
 * wires the buttons and the swipe handler, applies the text and background, then records the
 * banner's type with add in the static beforeTypes list and showCount, which all instances share.
 * onDestroyView takes that entry back out with remove. It then posts an EventBus CallResult for
 * the status bar carrying the type of the latest banner still counted open, or no type when none
 * remains.
 */
package com.ixratia.investment.module.live.ui.fragment;

import com.orhanobut.logger.Logger;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.mvp.Presenter;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.framework.common.view.dialog.BaseDialogFragment;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;

public class TopRemindFragmentLive extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Banners currently counted open across all instances; remove lowers it even when beforeTypes
     * is already empty, so add and remove calls must pair up.
     */
    public static int showCount = 0;
    private boolean touchable, useDefaultLayout = true, customStyle;
    private int showDuration;

    @BindView(R.id.ll_btn)
    LinearLayout ll_btn;
    @BindView(R.id.btn_left)
    TextView btn_left;
    @BindView(R.id.btn_right)
    TextView btn_right;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.ll_root)
    LinearLayout rootView;

    /**
     * downX is fixed at ACTION_DOWN and currentX follows each ACTION_MOVE; their difference at
     * ACTION_UP decides dismissal.
     */
    private float downX = 0f, currentX = 0f;

    public String content;

    public int type;

    private View.OnClickListener leftListener, rightListener;

    private String leftText, rightText;

    public static final int TYPE_NORMAL = 0;

    public static final int TYPE_ERROR = 1;

    public static final int TYPE_CONFIRM = 2;

    public static final int TYPE_WARNING = 3;

    /**
     * Open banner types in show order, used as a stack whose last entry goes out with the
     * status-bar event.
     */
    public static LinkedList<Integer> beforeTypes = new LinkedList<Integer>();

    public static void add(int type) {
        beforeTypes.add(type);
        showCount++;
    }

    public static int getBeforeType() {
        if (beforeTypes.size() > 0) {
            return beforeTypes.getLast();
        } else {
            return -1;
        }
    }

    public static boolean hasShow() {
        return showCount > 0;
    }

    public static void remove() {
        if (beforeTypes.size() > 0) {
            beforeTypes.removeLast();
        }
        showCount--;
    }

    public static TopRemindFragmentLive getInstance(String content) {
        return new TopRemindFragmentLive(content);
    }

    public static TopRemindFragmentLive getInstance(String content, int type, boolean isTouch) {
        return new TopRemindFragmentLive(content, type, isTouch);
    }

    public static TopRemindFragmentLive getInstance(String content, String leftText, String rightText,
                                                    View.OnClickListener leftListener, View.OnClickListener rightListener) {
        return new TopRemindFragmentLive(content, leftText, rightText, leftListener, rightListener);
    }

    public static TopRemindFragmentLive getInstance(String content, String leftText, String rightText,
                                                    View.OnClickListener leftListener, View.OnClickListener rightListener, boolean isTouch) {
        return new TopRemindFragmentLive(content, leftText, rightText, leftListener, rightListener, isTouch);
    }

    /**
     * Maps a type to a colour resource: TYPE_WARNING and TYPE_ERROR give color_FF4343, while
     * TYPE_NORMAL, TYPE_CONFIRM and any other value fall through to color_26b683.
     */
    public static int getBgColor(int type) {
        int id;
        switch (type) {
            case TYPE_WARNING:
            case TYPE_ERROR:
                id = R.color.color_FF4343;
                break;
            case TYPE_NORMAL:
            case TYPE_CONFIRM:
            default:
                id = R.color.color_26b683;
        }

        return id;
    }

    public TopRemindFragmentLive() {

    }

    public TopRemindFragmentLive(String content) {
        this.content = content;
    }

    public TopRemindFragmentLive(String content, int type, boolean isTouch) {
        this.content = content;
        this.type = type;
        this.touchable = isTouch;
    }

    /**
     * Forces TYPE_CONFIRM so the button row is shown, with touchable true and a showDuration of
     * 10000.
     */
    public TopRemindFragmentLive(String content, String leftText, String rightText, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        this.content = content;
        this.leftText = leftText;
        this.rightText = rightText;
        this.leftListener = leftListener;
        this.rightListener = rightListener;
        this.touchable = true;
        this.type = TYPE_CONFIRM;
        this.showDuration = 10000;
    }

    public TopRemindFragmentLive(String content, String leftText, String rightText, View.OnClickListener leftListener, View.OnClickListener rightListener, boolean isTouch) {
        this.content = content;
        this.leftText = leftText;
        this.rightText = rightText;
        this.leftListener = leftListener;
        this.rightListener = rightListener;
        this.touchable = isTouch;
        this.type = TYPE_CONFIRM;
        this.showDuration = 10000;
    }


    @Override
    public int provideLayoutId() {
        return R.layout.dialog_top_remind;
    }

    @Override
    public Presenter providePresenter() {
        return null;
    }

    /**
     * add runs last, after views are wired and content applied, and onDestroyView balances it with
     * remove.
     */
    @Override
    protected void initDialogView() {
        setupButtons(rootView);
        applyContent();
        add(type);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() != null && getDialog().getWindow() != null) {
            WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().setAttributes(layoutParams);
            this.useDefaultLayout = false;
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        view.getId();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        customStyle=true;
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void applyContent() {


        tv_content.setText(String.valueOf(this.content));


        // Measuring with 0, which is MeasureSpec.UNSPECIFIED, gives the views their natural sizes
        // before layout, so the height check below has a value.
        tv_content.measure(0, 0);

        rootView.measure(0, 0);


        rootView.setBackgroundResource(getBgColor(type));
        // A banner whose natural height is under 155 pixels gets top padding equal to the status
        // bar height; for example 120 pixels gets it and 200 pixels does not.
        if (rootView.getMeasuredHeight() < 155) {
            tv_content.setPadding(0, ViewUtils.getStatusHeight(), 0, 0);
        }


    }


    private void setupButtons(View view) {
        if (leftListener != null) {
            // With a caller listener the dialog is dismissed first, then the listener runs, then
            // the click is reported to analytics.
            btn_left.setOnClickListener(view1 -> {
                dismissDialog();
                leftListener.onClick(view1);
                SensorsDataAutoTrackHelper.trackViewOnClick(view1);
            });
        } else {
            // Without a listener the button only reaches onClick, which reports the click but does
            // not dismiss the banner.
            btn_left.setOnClickListener(this::onClick);
        }
        if (rightListener != null) {
            btn_right.setOnClickListener(view2 -> {
                dismissDialog();
                rightListener.onClick(view2);
                SensorsDataAutoTrackHelper.trackViewOnClick(view2);
            });
        } else {
            btn_right.setOnClickListener(this::onClick);
        }

        // The button row appears only for TYPE_CONFIRM; every other type hides it with GONE so it
        // takes no space.
        ll_btn.setVisibility(TYPE_CONFIRM == type ? View.VISIBLE : View.GONE);

        //设置按钮文案
        if (!TextUtils.isEmpty(leftText)) {
            btn_left.setText(leftText + "");
        } else {
            // A null or empty leftText falls back to a default cancel label; the right button
            // falls back to a confirm label the same way.
            btn_left.setText("取消");
        }
        if (!TextUtils.isEmpty(rightText)) {
            btn_right.setText(rightText + "");
        } else {
            btn_right.setText("确定");
        }


        //响应滑动
        view.setOnTouchListener((view1, event) -> {
            // Only a rightward drag of more than 8 pixels dismisses: down at x=100 with a last
            // move at x=120 gives 20 and closes, while a tap with no move keeps the difference at
            // 0.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    currentX = event.getX();
                    downX = currentX;
                    break;
                case MotionEvent.ACTION_MOVE:
                    currentX = event.getX();
                    Logger.i("滑动距离 = " + (currentX - downX));
                    break;
                case MotionEvent.ACTION_UP:
                    if (currentX - downX > 8) {

                        // Dismissal is skipped once the fragment is detached or the dialog is
                        // hidden; dismissAllowingStateLoss avoids an exception if state was
                        // already saved.
                        if (getActivity() != null && isShowing()) {
                            dismissAllowingStateLoss();
                        }
                    }
                    break;
            }


            return true;
        });
    }


    /**
     * Closing moves the last occurrence of this banner's own type to the end of beforeTypes, so
     * remove pops that entry rather than a newer banner's. For example, with [1, 2] and a type-1
     * banner closing, the list becomes [2, 1] and then [2], and showCount drops from 2 to 1. The
     * event then carries 2.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //dialog消失后改变状态栏
        if (beforeTypes.removeLastOccurrence(Integer.valueOf(type))) {
            beforeTypes.add(type);
        }
        remove();
        if (!hasShow()) {
            EventBus.getDefault().post(new CallResult("EVENT_CHANGE_STATUE_BAR"));
        } else {
            EventBus.getDefault().post(new CallResult("EVENT_CHANGE_STATUE_BAR", Integer.valueOf(getBeforeType())));
        }
    }
}
