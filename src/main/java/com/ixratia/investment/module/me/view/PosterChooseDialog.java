/*
 * Bottom sheet offering a local or remote poster choice. show builds the dialog and content view
 * lazily, caches the child views in a tag holder, then fades the backdrop in and slides the
 * content up. Clicks go through onClick, which dismisses and then forwards to
 * PosterChooseListener. When dialogDownAnim is played, its end listener clears animating and
 * closes the dialog.
 */
package com.ixratia.investment.module.me.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixratia.investment.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PosterChooseDialog implements View.OnClickListener {

    public Context context;
    private PosterChooseListener listener;
    private boolean animating;    // 是否正在进行动画
    private boolean pendingState;

    private Dialog dialog;
    private View contentView;
    private PosterChooseViews views;


    /**
     * Read only when the content view is first inflated, so a later change does not affect a view
     * that already exists.
     */
    private boolean showResearch;


    // 透明度动画
    private Animation alphaInAnim, alphaOutAnim;
    // 上滑动画
    private Animation dialogUpAnim, dialogDownAnim;


    public PosterChooseDialog(Context context, PosterChooseListener listener) {
        this.context = context;
        this.listener = listener;
        // Animations are loaded once per instance and reused on every show.
        alphaInAnim = AnimationUtils.loadAnimation(context, R.anim.alpha_0_to_1);
        alphaOutAnim = AnimationUtils.loadAnimation(context, R.anim.alpha_1_to_0);
        dialogUpAnim = AnimationUtils.loadAnimation(context, R.anim.dialog_up_anim);
        dialogDownAnim = AnimationUtils.loadAnimation(context, R.anim.dialog_down_anim);
        dialogDownAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {
            }

            // Ending the slide-down closes the dialog, so when that animation is played, dismissal
            // waits for it to finish.
            @Override public void onAnimationEnd(Animation animation) {
                animating = false;
                // The dialog is created lazily in show, so it may still be null here.
                if (null == dialog) {
                    return;
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Holder for the inflated children, stored as the content view's tag so later shows reuse them
     * without repeating the lookups.
     */
    static class PosterChooseViews {
        LinearLayout pickChooseLayout;
        LinearLayout contentLayout;
        TextView localText;
        TextView remoteText;
        TextView cancelText;
        TextView joinResearchText;
        ImageView lineImage;
    }

    public interface PosterChooseListener {
        void selectLocal();

        void selectRemote();
    }

    /**
     * Can be called before show or repeatedly; it does nothing when no dialog exists or the dialog
     * is already hidden.
     */
    public void dismiss() {
        if (null == dialog) {
            return;
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the backdrop falls through to the cancel case and only dismisses.
            case R.id.pic_choose_ll:

            case R.id.pic_cancel: // 取消
                dismiss();
                break;
            case R.id.tv_local: // 本地选择
                // Dismisses before calling the listener, so the callback runs with the sheet
                // already closing.
                dismiss();
                if (null == listener) {
                    // The early return still records the click, so tracking happens on every path
                    // through this method.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                listener.selectLocal();
                break;
            case R.id.tv_remote: // 在线选择
                dismiss();
                if (null == listener) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                listener.selectRemote();
                break;
            // Other ids, including the research text, only reach the tracking call below.
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void show() {
        if (null == context) {
            return;
        }
        if (null == dialog) {
            dialog = new AlertDialog.Builder(context, R.style.Translucent).create();
        }
        // The window content is set after show, replacing whatever the dialog installs when it is
        // shown.
        dialog.show();

        // Inflation and listener wiring happen once; later shows reuse the same view and its
        // tagged holder.
        if (contentView == null) {
            views = new PosterChooseViews();
            contentView = LayoutInflater.from(context).inflate(R.layout.dialog_poster_choose, null);
            views.contentLayout = (LinearLayout) contentView.findViewById(R.id.ll_content);
            views.pickChooseLayout = (LinearLayout) contentView.findViewById(R.id.pic_choose_ll);
            views.localText = (TextView) contentView.findViewById(R.id.tv_local);
            views.remoteText = (TextView) contentView.findViewById(R.id.tv_remote);
            views.cancelText = (TextView) contentView.findViewById(R.id.pic_cancel);
            views.joinResearchText = (TextView) contentView.findViewById(R.id.tv_join_research);
            views.lineImage = (ImageView) contentView.findViewById(R.id.iv_line);
            // 加监听
            views.pickChooseLayout.setOnClickListener(this);
            views.localText.setOnClickListener(this);
            views.remoteText.setOnClickListener(this);
            views.cancelText.setOnClickListener(this);
            views.joinResearchText.setOnClickListener(this);
            contentView.setTag(views);
            if (showResearch) {
                views.joinResearchText.setVisibility(View.VISIBLE);
                views.lineImage.setVisibility(View.VISIBLE);
            }
        } else {
            views = (PosterChooseViews) contentView.getTag();

        }
        Window window = dialog.getWindow();
        // Without a window the dialog is already showing but gets no content, and no animation
        // runs.
        if (window == null) {
            return;
        }
        // The cached view is attached again each time, and both animations restart, so each show
        // fades and slides in afresh.
        window.setContentView(contentView);
        views.pickChooseLayout.startAnimation(alphaInAnim);
        views.contentLayout.startAnimation(dialogUpAnim);
    }
}
