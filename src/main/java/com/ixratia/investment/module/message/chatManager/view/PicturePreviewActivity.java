/*
 * Shows one image full screen and can save it to the device's gallery. The caller builds the
 * intent with getIntent, passing the URL, whether saving is allowed and whether it is a head
 * image. Head images load through Glide into zoom_image; others are downloaded with FileDownloader
 * into the subsampling view, with the loading view kept for at least 500 ms. The download button
 * starts a second download whose file is recorded in MediaStore, and the result appears as a toast
 * before the button comes back.
 */
package com.ixratia.investment.module.message.chatManager.view;

import com.orhanobut.logger.Logger;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.FileDownloader;
import com.ixratia.investment.utils.status.StatusBarUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.widget.ZoomImageView;
import com.bumptech.glide.Glide;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import java.io.FileNotFoundException;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class PicturePreviewActivity extends BaseActivity {

    public static final String EXTRA_PICTURE = "picture";
    public static final String EXTRA_DOWNLOAD = "downLoad";
    public static final String EXTRA_IS_HEAD = "isHead";

    @BindView(R.id.iv_content)
    SubsamplingScaleImageView ivContent;
    @BindView(R.id.zoom_image)
    ZoomImageView zoom_image;
    @BindView(R.id.iv_download)
    ImageView ivDownload;
    @BindView(R.id.iv_thumb)
    ImageView ivThumb;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.mb_down)
    MaterialProgressBar mb_down;
    private String mediaUrl;
    private boolean canDownload;
    private boolean isHeadImage;

    /**
     * Leaves out the head-image flag, so the URL is shown as a regular image. CLEAR_TOP with
     * SINGLE_TOP brings back an instance already in the task instead of stacking a new one.
     */
    public static Intent getIntent(Context context, String url, boolean downLoad) {
        return new Intent(context, PicturePreviewActivity.class)
                .putExtra(EXTRA_PICTURE, url)
                .putExtra(EXTRA_DOWNLOAD, downLoad)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    public static Intent getIntent(Context context, String url, boolean downLoad, boolean isHead) {
        return new Intent(context, PicturePreviewActivity.class)
                .putExtra(EXTRA_PICTURE, url)
                .putExtra(EXTRA_DOWNLOAD, downLoad)
                .putExtra(EXTRA_IS_HEAD, isHead)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    @OnClick({R.id.toolbar_back, R.id.iv_download})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.iv_download:
                // The button is hidden and the progress bar shown while saving; showDownloadButton
                // swaps them back on success or failure.
                saveImage();
                ivDownload.setVisibility(View.GONE);
                mb_down.setVisibility(View.VISIBLE);
                break;
            default:
        }
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_picture_preview;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.BLACK, false);
        mediaUrl = getIntent().getStringExtra(EXTRA_PICTURE);
        // Both flags default to false when the extra is missing, so a caller that omits downLoad
        // gets no save button.
        canDownload = getIntent().getBooleanExtra(EXTRA_DOWNLOAD, false);
        isHeadImage = getIntent().getBooleanExtra(EXTRA_IS_HEAD, false);

        showPlaceholder();

        if (isHeadImage) {
            loadThumbnail();
        } else {
            loadImage();
        }
    }

    /**
     * Both cases show the loading view first. Head images switch from ivContent to zoom_image;
     * other images show a placeholder drawable in ivContent until the download ends.
     */
    private void showPlaceholder() {
        rlLoading.setVisibility(View.VISIBLE);
        if (isHeadImage) {
            ivContent.setVisibility(View.GONE);
            zoom_image.setVisibility(View.VISIBLE);
        } else {
            ivContent.setImage(ImageSource.resource(R.drawable.placeholder_image));
        }
    }

    /**
     * 头像图片用 Glide 加载到可缩放视图
     */
    private void loadThumbnail() {
        // The loading view is hidden at once rather than when Glide finishes. An empty URL leaves
        // zoom_image blank, and a failed load shows large_image_error.
        rlLoading.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(mediaUrl)) {
            try {
                Glide.with(this).load(mediaUrl).error(R.drawable.large_image_error).into(zoom_image);
            } catch (Exception e) {
                Logger.e(e.toString());
            }
        }
    }

    private void loadImage() {
        // startTime is taken before the URL check so both callbacks can measure how long the
        // download took. An empty URL returns here, leaving the loading view and placeholder in
        // place.
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(mediaUrl)) {
            return;
        }
        FileDownloader.downloadFile(mediaUrl, 0, new FileDownloader.DownloadCallback() {
            @Override
            public void onSuccess(File file) {
                runOnUiThread(() -> {
                    long endTime = System.currentTimeMillis();
                    // A result that arrives in under 500 ms is held until the 500 ms mark: start
                    // at 1000 and finish at 1200 give a delay of 1000 + 500 - 1200 = 300 ms. A
                    // slower result shows at once. runOnUiThread posts this view work to the main
                    // thread.
                    if (endTime - startTime < 500) {
                        ivContent.postDelayed(() -> {
                            showDownloadedImage(file);
                        }, startTime + 500 - endTime);
                    } else {
                        showDownloadedImage(file);
                    }

                });
            }

            @Override
            public void onFailure(String msg) {
                runOnUiThread(() -> {
                    long endTime = System.currentTimeMillis();
                    // Failure keeps the same 500 ms minimum, then hides the loading view and shows
                    // large_image_error.
                    if (endTime - startTime < 500) {
                        ivContent.postDelayed(() -> {
                            rlLoading.setVisibility(View.GONE);
                            ivContent.setImage(ImageSource.resource(R.drawable.large_image_error));
                        }, startTime + 500 - endTime);
                    } else {
                        rlLoading.setVisibility(View.GONE);
                        ivContent.setImage(ImageSource.resource(R.drawable.large_image_error));
                    }
                });
            }

            @Override
            public void progress(long curr, long total, boolean done) {
                Logger.d(curr + "//" + total + "// " + done);
            }
        });
    }

    /**
     * The save button appears only when the intent allowed downloads. The image is shown from the
     * file path with a fixed starting view state, not an earlier zoom.
     */
    private void showDownloadedImage(File file) {
        ivDownload.setVisibility(canDownload ? View.VISIBLE : View.GONE);
        rlLoading.setVisibility(View.GONE);
        ImageSource imageSource = ImageSource.uri(file.getAbsolutePath());
        ImageViewState imageViewState = new ImageViewState(0, new PointF(0, 0), 0);
        ivContent.setImage(imageSource, imageViewState);
    }

    private void saveImage() {
        if (TextUtils.isEmpty(mediaUrl)) {
            TopToastUtils.showMessage("保存失败");
            return;
        }
        FileDownloader.downloadFile(mediaUrl, new FileDownloader.DownloadCallback() {
            @Override
            public void onSuccess(File file) {
                if (file != null) {
                    // From Android Q on, the file goes through insertImage, and a
                    // FileNotFoundException is rethrown unchecked.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        try {
                            MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), file.getName(), "");
                        } catch (FileNotFoundException e) {
                            throw new RuntimeException(e);
                        }
                    } else {
                        // Before Q, a MediaStore row pointing at the file's path is inserted with
                        // MIME type image/jpeg and the current time as date taken, then a
                        // media-scan broadcast is sent for the file.
                        ContentResolver contentResolver = getContentResolver();
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Images.ImageColumns.TITLE, file.getName());
                        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, file.getName());
                        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis());
                        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
                        values.put(MediaStore.Images.ImageColumns.DATA, file.getAbsolutePath());
                        contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri fileUri = Uri.fromFile(file);
                        intent.setData(fileUri);
                        sendBroadcast(intent);
                    }
                    // The gallery work runs inside the callback; only the toast and the button
                    // swap are posted to the main thread.
                    runOnUiThread(() -> {
                        showResultMessage("保存成功", true);
                        showDownloadButton();
                    });
                }
            }

            @Override
            public void onFailure(String msg) {
                runOnUiThread(() -> {
                    showResultMessage(msg, false);
                    showDownloadButton();
                });
            }

            @Override
            public void progress(long curr, long total, boolean done) {
                Logger.d(curr + "//" + total + "// " + done);
            }
        });
    }

    private void showDownloadButton() {
        ivDownload.setVisibility(View.VISIBLE);
        mb_down.setVisibility(View.GONE);
    }

    private void showResultMessage(String message, boolean success) {
        // Messages are dropped while the base class flag isOnPause is set; the caller still
        // restores the button.
        if (isOnPause) return;
        if (success) {
            // Success uses the default toast style and failure the "error" style, both with 1500
            // as the duration argument.
            ToastUtils.showMessage(message, 1500);
        } else {
            ToastUtils.showMessage(message, "error", 1500);
        }
    }
}
