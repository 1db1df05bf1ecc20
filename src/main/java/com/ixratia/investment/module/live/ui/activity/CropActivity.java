/*
 * Lets the user pick a gallery image, crops it to a 16:9 frame and returns the saved crop's path
 * to the caller. On creation it sets the ratio, then checks storage permission and opens a picker.
 * The picked image is loaded, rotated and rescaled into photoPath inside an Rx chain in
 * onActivityResult, and handleImagePath then loads that file into the CropView. Confirming saves
 * the CropView output and finishes with RESULT_OK and a "filePath" extra.
 */
package com.ixratia.investment.module.live.ui.activity;
import com.ixratia.investment.utils.ToastUtils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.live.ui.view.cropview.CropView;
import com.ixratia.investment.utils.FileUtil;
import com.ixratia.investment.utils.ImageUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;

import rx.Observable;

public class CropActivity extends BaseActivity implements View.OnClickListener {
    public static final int REQUEST_CROP = 1001;
    @BindView(R.id.image_view)
    CropView image_view;
    @BindView(R.id.toolbar_confirm)
    TextView  title_right_text;
    private int mStatus = 0;
    Uri    imageUri;
    /**
     * Target path from ImageUtils.getPhotoFile(), set in openGallery before the picker starts;
     * onActivityResult hands it on to the cropper after rescaling.
     */
    String photoPath;
    /**
     * Crop ratio passed to withAspect in cropImage, so it must be set before any image is loaded.
     */
    int    aspectX;
    int    aspectY;

    private void cropImage(Uri uri) {
        if (uri == null) return;
        image_view.of(uri)
                .withAspect(aspectX, aspectY)
                .initialize(this);
    }

    // 检查权限,打开相册
    private void checkPermissionAndPick() {
        // Request code 20 links this to onRequestPermissionsResult: if permission is already held
        // the gallery opens here, otherwise the callback opens it.
        if (checkPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, 20)) {
            openGallery();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as from a cancelled request, or a denial leaves the screen
        // without a picker.
        if (requestCode == 20 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openGallery();
        }
    }

    private void openGallery() {
        // Without a target file there is nowhere to put the rescaled image, so picking is skipped
        // and handleImagePath(null) shows the failure message.
        File photFile = ImageUtils.getPhotoFile();
        if (photFile == null) {
            handleImagePath(null);
        } else {
            photoPath = photFile.getPath();
            try {
                // Built as ACTION_PICK but switched to ACTION_GET_CONTENT before launch; request
                // code 21 is matched in onActivityResult.
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/png;image/jpg|image/jpeg");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/png", "image/jpg", "image/jpeg"});
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(intent, 21);
            } catch (Exception e) {
                // 退回到 ACTION_PICK 方式选图
                try {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/png;image/jpg|image/jpeg");
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/png", "image/jpg", "image/jpeg"});
                    startActivityForResult(intent, 21);
                } catch (Exception e1) {
                    handleImagePath(null);
                    TopToastUtils.showMessage("\u7cfb\u7edf\u76f8\u518c\u542f\u52a8\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5\u6216\u901a\u8fc7\u76f8\u673a\u8fdb\u884c\u62cd\u7167");
                }
            }
        }
    }

    private void saveCropResult() {
        showLoadDialog();
        Bitmap cropImg = image_view.getOutput();
        // A null output closes the dialog and shows a message, and the screen stays open so
        // another image can be tried.
        if (cropImg == null) {
            dismissLoadDialog();
            TopToastUtils.showMessage("\u6682\u4e0d\u652f\u6301\u8be5\u683c\u5f0f,\u8bf7\u66f4\u6362\u5176\u4ed6\u56fe\u7247");
            return;
        }
        try {
            String cropFile = FileUtil.saveBitmap(this, cropImg);
            Intent intent = new Intent();
            intent.putExtra("filePath", cropFile);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            dismissLoadDialog();
            TopToastUtils.showMessage("\u56fe\u7247\u526a\u88c1\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
        }
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_crop;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // 裁剪比例 16:9
        aspectX = 16;
        aspectY = 9;
        cropImage(imageUri);
        checkPermissionAndPick();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any non-OK result, including backing out of the gallery, also closes this screen.
        if (resultCode != Activity.RESULT_OK) {
            finish();
            return;
        }
        if (requestCode == 21) {
            showLoadDialog();
            // The path from map, or null, goes to handleImagePath; a stream error ends in
            // handleImagePath(null) too. Example: a pick resolved to /x/a.jpg with degree 90 is
            // rotated, passed with photoPath to scaleWithOptions, and photoPath is emitted.
            Observable.just(data).map(intent -> {
                String photoFile = null;
                Bitmap bitmap = null;
                try {
                    bitmap = ImageUtils.getBitmapFormUri(this, data.getData());
                    File file = FileUtil.getFileFromUri(data.getData(), this);
                    photoFile = file != null ? file.getPath() : null;

                    // The rotation degree is looked up by file path. A uri that cannot be resolved
                    // to a file therefore ends here, and the subscriber shows the failure message.
                    if (TextUtils.isEmpty(photoFile)) {
                        return photoFile;
                    }
                    int degree = ImageUtils.getBitmapDegree(photoFile);
                    bitmap = ImageUtils.rotateBitmapByDegree(bitmap, degree);
                    // If rotation yields null, photoFile keeps the resolved source path, so the
                    // cropper loads the original file.
                    if (bitmap != null) {
                        ImageUtils.scaleWithOptions(photoPath, bitmap, 2.0F);
                        bitmap.recycle();
                        photoFile = photoPath;
                    }
                } catch (Exception e) {
                    // An exception keeps the path set so far: null if it came before file
                    // resolution, the source path if after.
                    e.printStackTrace();
                }
                return photoFile;
            }).compose(RxSchedulers.switchSchedulers()).subscribe(this::handleImagePath, err -> handleImagePath(null));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_confirm})
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Back finishes without setResult, so the caller sees RESULT_CANCELED.
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_confirm:
                saveCropResult();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * End point of every pick attempt: it always closes the loading dialog, shows a message for a
     * null or empty path, and otherwise stores the file Uri in imageUri and loads it into the
     * cropper.
     */
    private void handleImagePath(String photoFile) {
        dismissLoadDialog();
        if (TextUtils.isEmpty(photoFile)) {
            TopToastUtils.showMessage("\u83b7\u53d6\u56fe\u7247\u5931\u8d25");
        } else {
            imageUri = Uri.fromFile(new File(photoFile));
            cropImage(imageUri);
        }
    }
}
