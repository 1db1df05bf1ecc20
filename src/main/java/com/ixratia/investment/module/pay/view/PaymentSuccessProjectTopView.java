/*
 * Provides the child view shown after a search-top purchase: the same two links as the other
 * success views plus an intro video. The video stays behind a shadow image until tapped; its URL
 * comes from setVideoUrl, which the activity calls once its request returns. getPlayer, getLoading
 * and getMediaController let the activity pause and resume playback, hide the controller on
 * scroll, and release the player.
 */
package com.ixratia.investment.module.pay.view;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseView;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.binding.PaymentSuccessProjectTopBinding;
import com.ixratia.investment.module.project.startup.view.ProjectStartUpListFragment;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.utils.TopToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class PaymentSuccessProjectTopView extends BaseView<PaymentSuccessProjectTopBinding> {

    /**
     * Assigned only by the one-argument constructor, which is the one the activity uses; playVideo
     * builds its MediaController from it.
     */
    private Context context;
    /**
     * Null until the first playVideo call with a non-empty URL; each play creates a fresh
     * controller.
     */
    private MediaController mediaController;
    /**
     * Null until setVideoUrl runs, in which case a tap reports that the address could not be
     * fetched.
     */
    private String videoUrl;

    public PaymentSuccessProjectTopView(Context context) {
        super(context);
        this.context = context;
    }

    public PaymentSuccessProjectTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaymentSuccessProjectTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MaterialProgressBar getLoading() {
        // Returns null when the binding does not exist yet, so callers must check both the view
        // and this result.
        return binding != null ? binding.loadingProgress : null;
    }

    public MediaController getMediaController() {
        return mediaController;
    }

    public VideoView getPlayer() {
        return binding != null ? binding.ivVideo : null;
    }

    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    public void initView() {
        binding.tvCompleteProject.setOnClickListener(v -> {
            getContext().startActivity(ContainerActivity.newInstance(getContext(), "我的项目",
                    ProjectStartUpListFragment.class.getName()));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.tvKnowBpService.setOnClickListener(v -> {
            getContext().startActivity(WebViewActivity.getActivityIntent(getContext(),
                    AppConstants.CUSTOMIZED_BP_URL + "financetools_s"));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 视频播放
        binding.ivVideoShadow.setOnClickListener(view -> {
            // 埋点需要
            TrackHelper.trackClick("exampleapp://tools/purchase_result_new",
                    "$element_id", "play_video_on_result");
            // Shows the player and spinner before playVideo; if the URL is empty, playVideo puts
            // the shadow back and hides the spinner.
            binding.ivVideo.setVisibility(View.VISIBLE);
            binding.loadingProgress.setVisibility(View.VISIBLE);
            binding.ivVideoShadow.setVisibility(View.GONE);
            playVideo(videoUrl);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * 释放资源
     */
    public void releasePlayer() {
        // Suspending the VideoView releases its underlying media player; the activity calls this
        // from onDestroy.
        if (binding.ivVideo != null) {
            binding.ivVideo.suspend();
        }

    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * 播放视频
     */
    private void playVideo(String videoUrl) {
        // An empty URL, either not yet received or never received, restores the shadow so the user
        // can tap again.
        if (TextUtils.isEmpty(videoUrl)) {
            TopToastUtils.showMessage("视频地址获取失败");
            binding.loadingProgress.setVisibility(View.GONE);
            binding.ivVideoShadow.setVisibility(View.VISIBLE);
            return;
        }
        Uri uri = Uri.parse(videoUrl);
        // The controller is drawn at 30% opacity and attached before the URI is set.
        mediaController = new MediaController(context);
        mediaController.setAlpha(0.3f);
        binding.ivVideo.setMediaController(mediaController);
        binding.ivVideo.setVideoURI(uri);
        // 监听视频播放失败的回调
        binding.ivVideo.setOnErrorListener((mp, what, extra) -> {
            TopToastUtils.showMessage("播放出错,请重试");
            binding.loadingProgress.setVisibility(View.GONE);
            binding.ivVideoShadow.setVisibility(View.VISIBLE);
            return true;
        });

        // 监听播放时的已缓冲区、网络状态变化
        binding.ivVideo.setOnInfoListener((mp, what, extra) -> {
            // Hides the spinner only when the first frame renders; other info events are consumed
            // without effect.
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                binding.loadingProgress.setVisibility(View.GONE);
            }
            return true;
        });
        // 监听视频缓冲完毕，准备播放的回调
        binding.ivVideo.setOnPreparedListener(mp -> {
            // Playback starts automatically once the media is prepared, with no second tap needed.
            binding.ivVideo.start();// 缓冲完毕可以开始播放了
        });
        // 监听视频播放完毕的回调
        binding.ivVideo.setOnCompletionListener(mp -> {
            binding.ivVideoShadow.setVisibility(View.VISIBLE);
            binding.ivVideo.setVisibility(View.GONE);
        });
    }
}
