/*
 * Splash screen that, once the user-agreement step is settled, initializes SDKs and services, asks
 * LogoPresenter for an ad, and then leaves for the main flow. An ad arrives in onSuccess, which
 * shows a cached or remote image, or a downloaded looping video on the SurfaceView, and starts a
 * per-second skip countdown. presenter.isAdShowing is set when an ad is shown and blocks the
 * 1.5-second fallback jump from scheduleJumpToMain. The screen is left through toMainActivity, the
 * end of the countdown or an ad tap, and finish removes the pending jump, detaches the presenter
 * and releases the MediaPlayer.
 */
package com.ixratia.investment.module.login.view;

import com.orhanobut.logger.Logger;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.KrApplication;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.AdDataBean;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.link.UrlRouter;
import com.ixratia.investment.tracking.SensorsTracker;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.login.view.AdView;
import com.ixratia.investment.login.presenter.LogoPresenter;
import com.ixratia.investment.module.main.view.MainActivity;
import com.ixratia.investment.module.me.investor.settings.ChangeClientActivity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.service.AppIntentService;
import com.ixratia.investment.service.DictService;
import com.ixratia.investment.utils.FileDownloader;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.utils.TimerUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.dialog.PrivacyFirstDialogFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class LogoActivity extends BaseActivity implements AdView,
        MediaPlayer.OnVideoSizeChangedListener, ScreenAutoTracker, View.OnClickListener {

    /**
     * Delay before the fallback jump to the main flow, used when no ad has started showing.
     */
    private static final int SPLASH_DELAY_MS = 1500;

    LogoPresenter presenter;

    /**
     * Landing page of the current ad (AdDataBean.link); while it is empty, tapping the ad does
     * nothing beyond tracking.
     */
    String adUrl;
    /**
     * Sound toggle state; false matches the muted start of each video, since playAdVideo calls
     * closeVolume.
     */
    boolean volumeOn;
    /**
     * Set by the first countdown tick; onResume uses it to restart a countdown that onPause
     * cancelled.
     */
    boolean countdownRunning;
    private MediaPlayer mediaPlayer;
    private Runnable jumpRunnable;
    /**
     * Display box for the video, filled in surfaceCreated from the SurfaceView size (swapped in
     * landscape) and read by changeVideoSize.
     */
    private int videoWidth;
    private int videoHeight;
    @BindView(R.id.iv_ad) ImageView ivAd;
    @BindView(R.id.iv_video) SurfaceView ivVideo;
    @BindView(R.id.iv_video_sound) ImageView ivVideoSound;
    @BindView(R.id.tv_exit) TextView tvExit;
    @BindView(R.id.tv_jump) TextView tv_jump;
    /**
     * Seconds left on the skip label; startCountdown raises it to at least 3 and each timer tick
     * lowers it by one.
     */
    int countdownSeconds = 3;


    /**
     * Sets the SurfaceView width to the box width and scales its height to keep the video's aspect
     * ratio, pulling any overflow up with a negative top margin. Example: a 720x1600 video in a
     * 1080x1920 box gives ratio 720/1080 ≈ 0.667 and height ceil(1600/0.667) = 2400; the overflow
     * is 480, so the top margin is -240 and equal parts stick out above and below. A result
     * shorter than the box keeps a zero margin.
     */
    public void changeVideoSize() {
        if (mediaPlayer == null) {
            return;
        }
        int videoWidth = mediaPlayer.getVideoWidth();
        int videoHeight = mediaPlayer.getVideoHeight();
        // 根据视频的属性调整其显示的比例
        float ratio = videoWidth / (float) this.videoWidth;
        int calculateHeight = (int) Math.ceil(videoHeight / ratio);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                this.videoWidth, calculateHeight
        );
        if (calculateHeight > this.videoHeight) {
            int scale = calculateHeight - this.videoHeight;
            params.setMargins(0, -(scale / 2), 0, 0);
        }
        ivVideo.setLayoutParams(params);
    }

    /**
     * Start-up work that runs after the agreement step. It is called from initOnCreate when no
     * dialog is needed, from event codes 6001 and 6002, and from the 3333 permission result. It
     * clears stored login data when the "user_is_logout" flag is set and starts dictionary
     * loading. Only then does it call presenter.start() and schedule the fallback jump, so the ad
     * request and the timer both run after the SDKs are initialized.
     */
    public void checkPermissionFinish() {
        KrApplication.initDataDirectorySuffix();
        KrApplication.initSDK();
        SensorsTracker.getInstance().enableDataCollect();
        UserManager.getInstance().crashReportUserid();
        if (PreferenceHelper.get().get("user_is_logout", false)) {
            UserManager.getInstance().setUloginData(null);
        }
        //初始化字典
        DictService.start();
        AppIntentService.start("com.ixratia.investment.service.action.dict");
        presenter.start();
        scheduleJumpToMain();
    }

    public void closeVolume() {
        if (mediaPlayer == null) {
            return;
        }
        // Muting sets both channels to zero while the player keeps running, so openVolume can
        // bring the sound back.
        mediaPlayer.setVolume(0.0f, 0.0f);
    }

    @Override
    public void eventBusListener(CallResult event) {
        super.eventBusListener(event);
        // Both handled codes end in checkPermissionFinish; other codes are left to the base class
        // call above.
        switch (event.code) {
            case 6001:
                continueAfterPermission();
                break;
            case 6002:
                recheckPermission();
                break;
            default:
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        if (null != jumpRunnable) {
            ResourceUtils.removeCallbacks(jumpRunnable);
        }
        if (null != presenter) {
            presenter.detachView();
        }
        releaseMediaPlayer();
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        presenter = new LogoPresenter();
        presenter.attachView(this);
        // The agreement dialog is shown only to users who are not logged in and still need it; in
        // that case start-up does not continue here and is left to the other callers of
        // checkPermissionFinish.
        if (UserManager.getInstance().needShowUserAgreement() && !UserManager.getInstance().isLogin()) {
            //弹出用户协议
            PrivacyFirstDialogFragment.instance().show(getSupportFragmentManager());
        } else {
            continueAfterPermission();
        }
    }

    @Override
    @SensorsDataInstrumented
    @OnClick({R.id.iv_video_sound, R.id.tv_exit, R.id.tv_jump})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_exit:
                toMainActivity();
                break;
            case R.id.tv_jump:
                // Ad tap: the click is tracked even when there is no landing page, but nothing
                // else happens in that case.
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "view_ads");
                if (TextUtils.isEmpty(adUrl)) {
                    break;
                }
                //跳页
                toMainActivity();
                if (adUrl.startsWith("krtou://")) {
                    // 普通的跳转走到这里面
                    if (UserManager.getInstance().isLogin()) {
                        if (adUrl.startsWith("krtou://express")) {
                            UserManager.getInstance().pendingToken = adUrl;
                        } else {
                            UrlRouter.webUrlFormat(adUrl, this);
                        }

                    } else {
                        UserManager.getInstance().pendingToken = adUrl;
                        startActivity(getActivityIntent(this, LoginActivity.class));
                    }
                } else {
                    startActivity(WebViewActivity.getActivityIntent(this, adUrl));
                }
                ResourceUtils.removeCallbacks();
                finish();
                break;
            case R.id.iv_video_sound:
                // Flips the sound state and its icon. openVolume sets half volume on both channels
                // and closeVolume mutes; both do nothing before a video player exists.
                volumeOn = !volumeOn;
                ivVideoSound.setImageResource(volumeOn ? R.drawable.icon_voiced : R.drawable.icon_mute);
                if (volumeOn) {
                    openVolume();
                } else {
                    closeVolume();
                }
                break;
        }
        //注意：埋点开发时必须添加这句代码
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-fits the video after rotation; the box itself is only measured again in
        // surfaceCreated.
        changeVideoSize();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown timer, as onPause does, so no tick runs against a destroyed
        // screen.
        TimerUtils.cancel();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is consumed, so the splash cannot be left with the back key; only skip, an ad
            // tap or the timers move on.
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing mutes the video and stops the countdown; onResume restarts the countdown with
        // the seconds left.
        closeVolume();
        TimerUtils.cancel();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 3333 ends in checkPermissionFinish whatever the grant results are, so
        // start-up continues even when permissions are denied.
        if (3333 == requestCode) {
            if (grantResults.length > 0) {
                for (int i : grantResults) {
                    if (i != PackageManager.PERMISSION_GRANTED) {
                        //不取权限
                        break;
                    }
                }
            }
            checkPermissionFinish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only resumes a countdown that has ticked at least once and has more than one second
        // left. Example: paused at 4, startCountdown(4) sets countdownSeconds to 4 and counting
        // continues from there.
        if (countdownRunning && countdownSeconds > 1) {
            startCountdown(countdownSeconds);
        }
    }

    /**
     * Ad result from LogoPresenter. A null ad leads straight to toMainActivity. An ad that is
     * ignored leaves isAdShowing false, so the fallback jump is not blocked.
     */
    @Override
    public void onSuccess(AdDataBean ad) {
        if (isFinishing()) {
            return;
        }
        if (ad == null) {
            toMainActivity();
            return;
        }
        final String url = ad.taskName;
        // Only http or https media URLs in taskName are accepted; https also passes the http
        // prefix test.
        if (TextUtils.isEmpty(url) || !(url.startsWith("http") || url.startsWith("https"))) {
            return;
        }
        // 记录广告落地页的地址
        adUrl = ad.link;
        // The type and landing link are stored with commit() before any media is shown.
        PreferenceHelper.get().put("AD_URL_TYPE", ad.taskType).commit();
        PreferenceHelper.get().put("AD_URL_LINK", ad.link).commit();
        // Type 1 is an image. The cached file is used only when the "AD_URL_PIC" preference equals
        // this URL and the file exists. Otherwise the image is loaded from the network, any stale
        // file is deleted, and AppIntentService.startDownloadUrl is asked to fetch the URL.
        if (ad.taskType == 1) {
            ivAd.setVisibility(View.VISIBLE);

            final String adUrl = PreferenceHelper.get().get("AD_URL_PIC", "_");
            // The cache file is named after the last path segment, so a URL ending in "/ad.jpg"
            // maps to ad.jpg in the app files directory.
            File cacheFile = getAdCacheFile(url);
            if (adUrl.equals(url) && cacheFile != null &&
                    cacheFile.isFile() && cacheFile.exists()) {
                showAdImage(cacheFile, ad.runTime);
            } else {
                loadAdImage(url, ad.runTime);
                if (cacheFile != null && cacheFile.exists()) {
                    cacheFile.delete();
                }
                AppIntentService.startDownloadUrl(1, url);
            }
        } else if (ad.taskType == 2) {
            final String adUrl = PreferenceHelper.get().get("AD_URL_VEDIO", "_");
            File videoDir = KrApplication
                    .getBaseApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (videoDir == null) {
                return;
            }

            int indexEnd = url.lastIndexOf("/");
            String videoName = url.substring(indexEnd + 1);
            final File videoFile = new File(videoDir, videoName);
            if (adUrl.equals(url) && videoFile.isFile() && videoFile.exists()) {
                playAdVideo(videoFile.getPath(), ad.runTime);
            } else {
                if (videoFile.exists()) {
                    videoFile.delete();
                }
                FileDownloader.downloadFile(ad.taskName, new FileDownloader.DownloadCallback() {
                    @Override
                    public void progress(long current, long total, boolean done) {

                    }

                    @Override
                    public void onSuccess(File data) {
                        // The URL is recorded after every successful download, even when the
                        // activity is closing, so the check above can play the file directly on a
                        // later launch.
                        PreferenceHelper.get().put("AD_URL_VEDIO", url).commit();
                        if (isFinishing()) {
                            return;
                        }

                        // The posted run checks isFinishing again, because the activity may close
                        // between the download callback and the moment the run executes.
                        ResourceUtils.post(() -> {
                            if (isFinishing()) {
                                return;
                            }
                            playAdVideo(data.getPath(), ad.runTime);
                        });
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
            }
        }
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        changeVideoSize();
    }

    public void openVolume() {
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.setVolume(0.5f, 0.5f);
    }

    @Override
    public void showErrorInfo(String msg) {

    }

    @Override
    public void showSuccessInfo(String msg) {

    }

    /**
     * Leaves for the next screen and copies the launching intent's extras onto the new intent.
     * Users for whom one of the three isOnly checks holds get a changed client stored (2 for
     * startup-only, 1 otherwise) and go to MainActivity. When none holds and getChangedClient() is
     * 0, ChangeClientActivity comes first. The method always ends with finish().
     */
    public void toMainActivity() {
        // 跳转页面前先取消延时跳转，以免重复进入
        if (null != jumpRunnable) {
            ResourceUtils.removeCallbacks(jumpRunnable);
        }
        if (shouldShowGuide()) {
            startActivity(new Intent(this, GuideActivity.class));
        } else {
            Intent intent = new Intent();
            if (getIntent() != null) {
                intent.putExtras(getIntent());
            }
            if (UserManager.getInstance().isOnlyInverstor() ||
                    UserManager.getInstance().isOnlyStartUp() || UserManager.getInstance().isOnlyServiceOrg()) {
                UserManager.getInstance().setChangedClient(UserManager.getInstance().isOnlyStartUp() ? 2 : 1);
                intent.setClass(this, MainActivity.class);
            } else if (UserManager.getInstance().getChangedClient() == 0) {
                intent.setClass(this, ChangeClientActivity.class);
            } else {
                intent.setClass(this, MainActivity.class);
            }
            startActivity(intent);
        }
        finish();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_logo;
    }

    protected void recheckPermission() {
        checkPermissionFinish();
    }

    //显示广告图片
    private void showAdImage(final File file, final int runTime) {
        // The skip label appears at once. The image load and the countdown wait for the posted
        // run, which stops if the activity is finishing or destroyed, or if unbinding has already
        // cleared ivAd.
        tv_jump.setVisibility(View.VISIBLE);
        ResourceUtils.post(() -> {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            if (file == null) {
                return;
            }
            if (ivAd == null) {
                return;
            }
            // Set before loading, so the fallback jump, which checks this flag when it runs, no
            // longer leaves the splash.
            presenter.isAdShowing = true;
            Glide.with(this).load(file).into(ivAd);
            startCountdown(runTime);
        });
    }

    //显示广告图片
    private void loadAdImage(final String url, final int runTime) {
        tv_jump.setVisibility(View.VISIBLE);
        ResourceUtils.post(() -> {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            if (TextUtils.isEmpty(url)) {
                return;
            }
            if (ivAd == null) {
                return;
            }
            // Like showAdImage, but loads from the URL with Glide's memory and disk caches turned
            // off; the reusable local copy is the one that getAdCacheFile points to.
            presenter.isAdShowing = true;
            Glide.with(this).load(url)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(ivAd);
            startCountdown(runTime);
        });
    }

    private void continueAfterPermission() {
        checkPermissionFinish();
    }

    /**
     * Maps a URL to a file in the app files directory, named after the text after the last '/'
     * (the whole URL if there is none). Returns null if the files directory is unavailable.
     */
    private File getAdCacheFile(final String url) {
        int indexEnd = url.lastIndexOf("/");
        String fileName = url.substring(indexEnd + 1);
        File parent = KrApplication.getBaseApplication().getFilesDir();
        if (parent == null) {
            return null;
        }
        return new File(parent, fileName);
    }

    /**
     * @return 是否需要展示引导页
     */
    private boolean shouldShowGuide() {
        return false;
    }

    /**
     * Shows the skip label, then ticks every second through TimerUtils, lowering countdownSeconds
     * and stopping once it is 1 or less. A seconds value above 3 becomes the count; a value below
     * 3 sets the count to 3 after the first label is drawn; exactly 3 keeps the current count.
     * Example: startCountdown(5) shows 5, then 4, 3, 2 and 1. At 1 the timer stops and the
     * activity either finishes or goes through toMainActivity, depending on isShowing.
     */
    private void startCountdown(int seconds) {
        if (seconds > 3) {
            countdownSeconds = seconds;
        }
        tvExit.setVisibility(View.VISIBLE);
        //先展示出来倒计时
        tvExit.setText("跳过广告" + countdownSeconds);
        if (seconds * 1000 + 100 < 3100) {
            countdownSeconds = 3;
        }
        TimerUtils.interval(1000, time -> {
            countdownSeconds = countdownSeconds - 1;
            countdownRunning = true;
            tvExit.setText(String.format("跳过广告%d", countdownSeconds));
            if (countdownSeconds <= 1) {
                TimerUtils.cancel();
                if (isFinishing()) {
                    return;
                }
                if (!isShowing) {
                    finish();
                } else {
                    toMainActivity();
                }
            }
        });
    }

    /**
     * Shows the video views and marks the ad as showing, then builds a MediaPlayer that prepares
     * the file asynchronously, starts muted and loops once prepared. The surface callback attaches
     * the player to the surface and records the box size that changeVideoSize uses; the player it
     * reads is the one assigned further down in this same call. The countdown starts even when
     * setting the data source throws.
     */
    private void playAdVideo(final String path, final int runTime) {
        if (isFinishing()) {
            return;
        }
        ivVideo.setVisibility(View.VISIBLE);
        ivVideoSound.setVisibility(View.VISIBLE);
        tv_jump.setVisibility(View.VISIBLE);
        presenter.isAdShowing = true;
        try {
            ivVideo.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

                }

                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    mediaPlayer.setOnVideoSizeChangedListener(LogoActivity.this);
                    mediaPlayer.setDisplay(holder);
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        videoWidth = ivVideo.getWidth();
                        videoHeight = ivVideo.getHeight();
                    } else {
                        videoWidth = ivVideo.getHeight();
                        videoHeight = ivVideo.getWidth();
                    }
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                }
            });

            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            Uri uri = Uri.parse(path);
            mediaPlayer.setDataSource(LogoActivity.this, uri);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(mp -> {
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
            });
            mediaPlayer.setOnInfoListener((mp, what, extra) -> {
                Logger.i("mediaplayer what "+what);
                return false;
            });
            closeVolume();
        } catch (IOException e) {
            e.printStackTrace();
        }
        startCountdown(runTime);
    }

    /**
     * Stops, resets and releases the player, then nulls it, so repeated finish calls and the
     * volume methods find no player.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * 开启延时尝试跳转到主页
     */
    private void scheduleJumpToMain() {
        // The runnable is built once and reused, so toMainActivity and finish remove exactly the
        // posted instance. isAdShowing is checked both when posting and when the runnable runs,
        // because an ad may start showing during the 1.5-second wait.
        if (jumpRunnable == null) {
            jumpRunnable = () -> {
                if (presenter.isAdShowing) {
                    return;
                }
                toMainActivity();
            };
        }
        //广告正在展示时不再延时跳转
        if (presenter.isAdShowing) {
            return;
        }
        ResourceUtils.postDelayed(jumpRunnable, SPLASH_DELAY_MS);
    }

    /**
     * Screen identifier for analytics; onClick also passes it to TrackHelper.trackClick.
     */
    @Override
    public String getScreenUrl() {
        return "welrorix://open_screen_ad";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    /**
     * Starts the splash in a new task and clears the existing one, so it becomes the only
     * activity; a null context does nothing.
     */
    public static void startLogoActivity(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, LogoActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

}
