/*
 * A pop-up menu for a web page offering refresh, share and join-research actions, built on a plain
 * AlertDialog rather than a fragment. show creates the dialog and inflates its content on first
 * use, keeps both for later calls and sets the content as the window's view. It then fades in the
 * outer layout and slides up the content panel. Clicks route through onClick, which dismisses the
 * dialog for every option except join-research and forwards refresh, share and join-research to
 * the caller's Listener. The constructor flags decide whether the share and join-research options
 * appear.
 */
package com.ixratia.investment.widget.dialog;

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

public class WebChooseDialog implements View.OnClickListener {
    private Animation fadeInAnim;
    private Animation fadeOutAnim;
    private Animation slideUpAnim;
    private Animation slideDownAnim;
    public Context context;
    private boolean animating;
    private Dialog dialog;
    private Listener listener;
    private View contentView;
    private ViewHolder holder;
    /**
     * Set only by the four-argument constructor; the two-argument one leaves both false, which
     * hides share and leaves join-research as the layout defines it.
     */
    private boolean showResearch, showShare;


    public WebChooseDialog(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
        fadeInAnim = AnimationUtils.loadAnimation(context, R.anim.alpha_0_to_1);
        fadeOutAnim = AnimationUtils.loadAnimation(context, R.anim.alpha_1_to_0);
        slideUpAnim = AnimationUtils.loadAnimation(context, R.anim.dialog_up_anim);
        slideDownAnim = AnimationUtils.loadAnimation(context, R.anim.dialog_down_anim);
        // When the slide-down animation ends, the animating flag is cleared and the dialog is
        // dismissed if it exists and is still showing.
        slideDownAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animating = false;
                if (null == dialog) {
                    return;
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public WebChooseDialog(Context context, Listener listener, boolean showResearch, boolean showShare) {
        this.context = context;
        this.listener = listener;
        this.showResearch = showResearch;
        this.showShare = showShare;
        fadeInAnim = AnimationUtils.loadAnimation(context, R.anim.alpha_0_to_1);
        fadeOutAnim = AnimationUtils.loadAnimation(context, R.anim.alpha_1_to_0);
        slideUpAnim = AnimationUtils.loadAnimation(context, R.anim.dialog_up_anim);
        slideDownAnim = AnimationUtils.loadAnimation(context, R.anim.dialog_down_anim);
        slideDownAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animating = false;
                if (null == dialog) {
                    return;
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Does nothing when the dialog was never created or is already hidden.
     */
    public void dismiss() {
        if (null == dialog)
            return;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Refresh and share dismiss before notifying the listener and skip the call when no
        // listener is set; cancel and the outer layout only dismiss; join-research notifies
        // without dismissing, so the menu stays open.
        switch (v.getId()) {
            case R.id.pic_cancel:
                dismiss();
                break;
            case R.id.pic_choose_ll:
                dismiss();
                break;
            case R.id.tv_refresh:
                dismiss();
                if (null == listener) {
                    break;
                }
                listener.refreshWebView();
                break;
            case R.id.tv_share:
                dismiss();
                if (null == listener) {
                    break;
                }
                listener.shareUrl();
                break;
            case R.id.tv_join_research:
                listener.joinMyRefresh();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 展示对话框
     */
    public void show() {
        // Without a context nothing is shown; the AlertDialog is built once with the Translucent
        // style and reused on later calls.
        if (null == context) {
            return;
        }
        if (null == dialog) {
            dialog = new AlertDialog.Builder(context, R.style.Translucent).create();
        }
        // show() runs before setContentView so the content set below replaces what AlertDialog
        // installs when it is first shown.
        dialog.show();
        // The content is inflated and wired only on the first call and cached with its ViewHolder
        // as its tag; the option flags are applied only here, so later calls reuse the same
        // visibility.
        if(null == contentView) {
            holder = new ViewHolder();
            contentView = LayoutInflater.from(context).inflate(R.layout.dialog_web_choose, null);
            holder.contentLayout = (LinearLayout) contentView.findViewById(R.id.ll_content);
            holder.picChooseLayout = (LinearLayout) contentView.findViewById(R.id.pic_choose_ll);
            holder.refreshView = (TextView) contentView.findViewById(R.id.tv_refresh);
            holder.shareView = (TextView) contentView.findViewById(R.id.tv_share);
            holder.cancelView = (TextView) contentView.findViewById(R.id.pic_cancel);
            holder.joinResearchView = contentView.findViewById(R.id.tv_join_research);
            holder.lineView = contentView.findViewById(R.id.iv_line);
            holder.picChooseLayout.setOnClickListener(this);
            holder.refreshView.setOnClickListener(this);
            holder.shareView.setOnClickListener(this);
            holder.cancelView.setOnClickListener(this);
            holder.joinResearchView.setOnClickListener(this);
            contentView.setTag(holder);

            if (showResearch) {
                holder.joinResearchView.setVisibility(View.VISIBLE);
                holder.lineView.setVisibility(View.VISIBLE);
            }
            holder.shareView.setVisibility(showShare ? View.VISIBLE : View.GONE);


        }else{
            holder = (ViewHolder) contentView.getTag();
        }

        // With no window, show returns without setting content or starting animations.
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setContentView(contentView);
        // The outer layout fades in while the content panel slides up.
        holder.picChooseLayout.startAnimation(fadeInAnim);
        holder.contentLayout.startAnimation(slideUpAnim);
    }

    public interface Listener {
        /**
         * 刷新网页
         */
        void refreshWebView();

        /**
         * 分享url
         */
        void shareUrl();

        /**
         * 加入我的研究
         */
        void joinMyRefresh();
    }

    /**
     * Holds the views found on first inflation so later show calls skip the lookups.
     */
    class ViewHolder {
        LinearLayout picChooseLayout;
        LinearLayout contentLayout;
        TextView refreshView;
        TextView shareView;
        TextView cancelView;
        TextView joinResearchView;
        ImageView lineView;
    }
}
