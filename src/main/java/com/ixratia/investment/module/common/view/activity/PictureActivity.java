/*
 * Shows a bottom sheet that lets the user take a photo or pick one from the gallery, and returns a
 * scaled image path to the caller as the activity result. A camera or gallery tap first checks its
 * permission; if the permission is missing, onRequestPermissionsResult retries the same action
 * once the user answers. openCamera and openGallery record their target file in photoUri or
 * photoPath, which survive recreation through onSaveInstanceState. onActivityResult then decodes,
 * rotates and scales the image on a background thread, and ends through finishWithResult with a
 * path or null.
 */
package com.ixratia.investment.module.common.view.activity;
import com.ixratia.investment.utils.ToastUtils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.FileUtil;
import com.ixratia.investment.utils.ImageUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.widget.dialog.PermissionTipDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.xuexiang.xui.utils.SnackbarUtils;

import java.io.File;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PictureActivity extends RxAppCompatActivity {
  /**
   * Permission request codes that are matched in onRequestPermissionsResult; the gallery
   * permission uses the literal 20 and the gallery pick uses 21, so all four codes stay distinct.
   */
  private static final int          REQUEST_CAMERA_PERMISSION  = 18;
  private static final int          REQUEST_STORAGE_PERMISSION = 19;
  /**
   * Key of the result extra; it is set only when finishing with RESULT_OK and a non-empty path.
   */
  public static final  String       PICTURE_PATH_EXTRA         = "PICTURE_PATH";
  /**
   * Request code for the camera capture, kept apart from the gallery's 21 so that onActivityResult
   * can branch on it.
   */
  public static final  int          REQUEST_CAMERA_CAPTURE     = 1;
  //选择满意的图片后，需要压缩的倍数
  public final static  float        SCALE_FACTOR               = 2f;
  @BindView(R.id.choose_view) View  choose_view;
  @BindView(R.id.load_progress_rl)  View load_progress_rl;
  /**
   * Path from ImageUtils.getPhotoFile, set by openGallery; the gallery branch passes it to
   * scaleWithOptions and returns it as the result.
   */
  private              String       photoPath;
  private              Uri          photoUri;

  public static Intent instance(Context context) {
    return new Intent(context, PictureActivity.class);
  }


  //Fragment用
  public static void startPictureActivity(Fragment fragment, int requestCode) {
    fragment.startActivityForResult(instance(fragment.getContext()), requestCode);
    fragment.getActivity().overridePendingTransition(0, 0);
  }

  //Activity用
  public static void startPictureActivity(Activity activity, int requestCode) {
    activity.startActivityForResult(instance(activity), requestCode);
    activity.overridePendingTransition(0, 0);
  }

  /**
   * On API 18 and above, installs a VM policy built from a new builder, replacing any VM policy
   * set earlier in the process.
   */
  private void enableFileUriExposure() {
    if (Build.VERSION.SDK_INT >= 18) {
      StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
      StrictMode.setVmPolicy(builder.build());
      builder.detectFileUriExposure();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    // A cancelled camera or gallery leaves the sheet open, so the user can still choose again,
    // cancel or press back.
    if (resultCode != RESULT_OK) {
      return;
    }
    switch (requestCode) {
      case REQUEST_CAMERA_CAPTURE: //拍照
        // Hides the choices and shows progress while decoding runs off the main thread.
        choose_view.setVisibility(View.GONE);
        load_progress_rl.setVisibility(View.VISIBLE);

        // The emitted value is ignored. scalPath defaults to the camera file's path, so if
        // decoding throws, the unscaled file's path is still returned. If getFileFromMediaUri
        // returns null, file.getPath throws, the exception is caught, and bitmap keeps the
        // unrotated decode.
        Observable.just(null)
                .map(o -> {
                    //默认的是原本的uri
                    String scalPath=photoUri.getPath();
                    Bitmap bitmap = null;
                    try {
                        bitmap = ImageUtils.getBitmapFormUri(PictureActivity.this, photoUri);
                        File file = ImageUtils.getFileFromMediaUri(PictureActivity.this, photoUri);
                        int degree = ImageUtils.getBitmapDegree(file.getPath());
                        Bitmap rotateBitmap = ImageUtils.rotateBitmapByDegree(bitmap, degree);
                        bitmap=rotateBitmap;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The same path is handed to scaleWithOptions; the bitmap is then recycled to
                    // release its pixels before returning.
                    if (bitmap != null) {
                        ImageUtils.scaleWithOptions(scalPath, bitmap, SCALE_FACTOR);
                        bitmap.recycle();
                    }

                    return scalPath;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(imgpath -> finishWithResult(imgpath), throwable -> finishWithResult(null));

        break;


      // 21 is the request code that openGallery uses.
      case 21://相册
        choose_view.setVisibility(View.GONE);
        load_progress_rl.setVisibility(View.VISIBLE);

        Observable.just(intent).map(intent2 -> {
          Bitmap bitmap = null;
          String imgPath = null;
          try {
            bitmap = ImageUtils.getBitmapFormUri(PictureActivity.this, intent.getData());
            // On KitKat and above the path is resolved through FileUtil; on older versions it
            // comes from ImageUtils.getAlbumPathInKitkat.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
              File realFile = FileUtil.getFileFromUri(intent.getData(), this);
              imgPath = realFile != null ? realFile.getPath() : null;
            } else {
              imgPath = ImageUtils.getAlbumPathInKitkat(PictureActivity.this, intent);
            }
            // With no resolvable path, the map finishes as cancelled and emits that empty path;
            // the subscriber's later finishWithResult then returns early because isFinishing is
            // true.
            if (TextUtils.isEmpty(imgPath)) {
              finishWithResult(null);
              return imgPath;
            }
            int degree = ImageUtils.getBitmapDegree(imgPath);
            Bitmap rotateBitmap = ImageUtils.rotateBitmapByDegree(bitmap, degree);
            // The rotated copy is scaled into photoPath, so the caller gets the app's own file
            // instead of the gallery original. If rotation yields null, or a later step throws,
            // the gallery path already in imgPath is returned unscaled.
            if (rotateBitmap != null) {
              ImageUtils.scaleWithOptions(this.photoPath, rotateBitmap, SCALE_FACTOR);
              rotateBitmap.recycle();
              imgPath = this.photoPath;
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
          return imgPath;
        }).compose(RxSchedulers.switchSchedulers()).subscribe(imgPath -> finishWithResult(imgPath), throwable -> finishWithResult(null));
        break;

    }
    // The activity is finished later by the subscriber, not here.
    super.onActivityResult(requestCode, resultCode, intent);
  }

  /**
   * Camera and gallery run immediately only when permission is already granted; otherwise
   * checkPermissions has already started the system request and a top snackbar explains why. Both
   * the cancel button and pic_choose_ll finish as cancelled.
   */
  @SensorsDataInstrumented
  @OnClick({R.id.pic_camera, R.id.pic_gallery, R.id.pic_cancel, R.id.pic_choose_ll})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.pic_camera:
        if (checkPermissions(Manifest.permission.CAMERA, REQUEST_CAMERA_PERMISSION)) {
          openCamera();
        } else {
                      SnackbarUtils tip = SnackbarUtils.Long(choose_view, getResources().getString(R.string.permission_camera));
                    tip.gravityFrameLayout(Gravity.TOP);
                    tip.show();


        }
        break;

      case R.id.pic_gallery:
        // The gallery asks for WRITE_EXTERNAL_STORAGE under code 20, which is handled by the case
        // 20 branch.
        if (checkPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, 20)) {
          openGallery();
        } else {
                      SnackbarUtils tip = SnackbarUtils.Long(choose_view, getResources().getString(R.string.permission_storage));
                    tip.gravityFrameLayout(Gravity.TOP);
                    tip.show();


        }
        break;

      case R.id.pic_cancel:
        finishWithResult(null);
        break;

      case R.id.pic_choose_ll:
        finishWithResult(null);
        break;

      default:
        break;
    }
    // Runs after every click, including unmatched ids.
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_pic_choose);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      getWindow().setStatusBarColor(getResources().getColor(R.color.black_alpha_50));
    }


    // Must come before choose_view is used; the bound fields are null until then.
    ButterKnife.bind(this, this);
    Animation anim = AnimationUtils.loadAnimation(this, R.anim.bottom_in_300);
    choose_view.setAnimation(anim);
    anim.start();

    enableFileUriExposure();

    // Restores the target file saved in onSaveInstanceState, so a result that arrives after
    // recreation still finds it.
    if (savedInstanceState != null) {
      photoUri = savedInstanceState.getParcelable("photoUri");
      photoPath = savedInstanceState.getString("photoPath");
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putParcelable("photoUri", photoUri);
    outState.putString("photoPath", photoPath);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    switch (keyCode) {
      case KeyEvent.KEYCODE_BACK:
        finishWithResult(null);
        return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    switch (requestCode) {
      case REQUEST_CAMERA_PERMISSION:
        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          openCamera();
        } else {
          PermissionTipDialogFragment.instance().showPermission(getSupportFragmentManager(), "相机");
        }
        break;


        // A storage grant goes on to the camera check; if the camera is not yet granted, that
        // request is sent and handled under code 18.
        case REQUEST_STORAGE_PERMISSION:
        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          if (checkPermissions(Manifest.permission.CAMERA, REQUEST_CAMERA_PERMISSION)) {
            openCamera();
          }
        } else {
          PermissionTipDialogFragment.instance().showPermission(getSupportFragmentManager(), "存储空间");
        }
        break;

      case 20:
        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          openGallery();
        } else {
          PermissionTipDialogFragment.instance().showPermission(getSupportFragmentManager(), "存储空间");
        }
        break;

      default:
        break;
    }
  }

  /**
   * The isFinishing guard means only the first call sets a result. A null or empty path gives
   * RESULT_CANCELED with no data; otherwise the result is RESULT_OK with PICTURE_PATH_EXTRA.
   */
  private void finishWithResult(String imagePath) {
    if (isFinishing()) return;
    if (TextUtils.isEmpty(imagePath)) {
      setResult(RESULT_CANCELED);
    } else {
      Intent intent = new Intent();
      intent.putExtra(PICTURE_PATH_EXTRA, imagePath);
      setResult(RESULT_OK, intent);
    }
    finish();
    overridePendingTransition(0, 0);
  }

  private void openGallery() {
    File photoFile = ImageUtils.getPhotoFile();
    if (photoFile == null) {
      finishWithResult(null);
      return;
    }
    this.photoPath = photoFile.getPath();
    try {
      Intent intent = new Intent(Intent.ACTION_PICK);
      intent.setType("image/*");
      intent.setAction(Intent.ACTION_GET_CONTENT);
      startActivityForResult(intent, 21);
    } catch (Exception e) {
      try {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 21);
      } catch (Exception e1) {
        finishWithResult(null);
        TopToastUtils.showMessage("系统相册启动异常，请重试或通过相机进行拍照");
      }
    }
  }


  /**
   * Returns true only if the permission is already granted; otherwise it starts the request with
   * the given code and returns false, and the caller then waits for onRequestPermissionsResult.
   */
  private boolean checkPermissions(String permission, int requestCode) {
    int hasPermission = ContextCompat.checkSelfPermission(this, permission);
    if (hasPermission != PackageManager.PERMISSION_GRANTED) {
      ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
      return false;
    }
    return true;
  }

  /**
   * 打开相机
   */
  private void openCamera() {
    File file = ImageUtils.getPhotoFile();
    if (file == null || !file.exists()) {
      TopToastUtils.showMessage("系统相机启动异常，请重试或通过相册选取图片");
      return;
    } else {
      photoUri = Uri.fromFile(file);
    }
    if (photoUri == null) {
      TopToastUtils.showMessage("系统相机启动异常，请重试或通过相册选取图片");
      return;
    }
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    try {
      Uri photoUri = FileProvider.getUriForFile(this.getApplicationContext(), "com.ixratia.investment.provider", file);
      //兼容android7.0 使用共享文件的形式
      intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
      intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
      startActivityForResult(intent, REQUEST_CAMERA_CAPTURE);
    } catch (Exception e) {
      TopToastUtils.showMessage("系统相机启动异常，请重试或通过相册选取图片");
      intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
      try {
        startActivityForResult(intent, REQUEST_CAMERA_CAPTURE);
      } catch (Exception e1) {
        e1.printStackTrace();
      }
    }
  }
}
