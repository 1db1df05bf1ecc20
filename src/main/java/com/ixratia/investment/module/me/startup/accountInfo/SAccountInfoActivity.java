/*
 * Shows the logged-in user's account profile and lets them edit it: name, identity, job, avatar
 * and a contact field, plus logout. Each row click either opens a dialog or starts a child screen
 * under its own request code, and onActivityResult sends each returned code to the presenter,
 * which updates the screen through the StartupAccountInfoView methods. Changing the avatar takes
 * two round trips: picking a picture, then cropping it. The cropped bitmap is written to the
 * presenter's file on a worker thread, and the upload is then posted back to the UI thread. Any OK
 * result marks the presenter as refreshed, and leaving the screen turns that flag into RESULT_OK
 * for the caller.
 */
package com.ixratia.investment.module.me.startup.accountInfo;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.SwipeBackActivity;
import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.c.ResultCallback;
import com.ixratia.investment.config.xg.PushRegistrar;
import com.ixratia.investment.module.common.fillIn.FillinActivity;
import com.ixratia.investment.module.common.view.activity.PictureActivity;
import com.ixratia.investment.module.login.chooseIdentity.ChooseIdentityActivity;
import com.ixratia.investment.module.me.common.view.contract.AccountInfoContract;
import com.ixratia.investment.module.me.common.view.activity.AccountInfoNameActivity;
import com.ixratia.investment.module.me.startup.accountInfo.position.AccountInfoJobActivity;
import com.ixratia.investment.utils.ActivityStackManager;
import com.ixratia.investment.utils.ImageUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.dialog.IdentitySelectDialog;
import com.ixratia.investment.widget.dialog.KrDialog;
import com.ixratia.investment.widget.dialog.LoadDialog;
import com.baiiu.tsnackbar.Prompt;
import com.baiiu.tsnackbar.TSnackbar;

public class SAccountInfoActivity extends SwipeBackActivity implements View.OnClickListener, AccountInfoContract.StartupAccountInfoView {

    /**
     * Request codes must stay distinct so onActivityResult can tell which child screen returned;
     * REQUEST_CODE_CAPTURE is also handed to ViewUtils.cropBitmap, so the crop result comes back
     * under it.
     */
    public static final int REQUEST_CODE_NAME = 1001;
    public static final int REQUEST_CODE_JOB = 1003;
    public static final int REQUEST_CODE_PICTURE = 1004;
    public static final int REQUEST_CODE_WEIXIN = 1005;
    public static final int REQUEST_CODE_CAPTURE = 4;

    @BindView(R.id.imageView) CompanyAvatar imageView;
    @BindView(R.id.mine_info_name) TextView mine_info_name;
    @BindView(R.id.mine_info_identity) TextView mine_info_identity;
    @BindView(R.id.mine_info_job) TextView mine_info_job;
    @BindView(R.id.startup_version) TextView startup_version;

    @BindView(R.id.mine_info_phone) TextView mine_info_phone;
    @BindView(R.id.mine_info_weixin) TextView mine_info_weixin;

    @BindView(R.id.mine_info_phone_rl) RelativeLayout mine_info_phone_rl;
    @BindView(R.id.mine_info_weixin_rl) RelativeLayout mine_info_weixin_rl;


    /**
     * Created in initOnCreate and used by onClick, onActivityResult and onKeyDown, so those
     * handlers depend on initOnCreate having passed the login check.
     */
    AccountInfoPresenter presenter;
    LoadDialog loadDialog;

    @Override
    public int provideLayoutId() {
        return R.layout.activity_account_info_startup;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // When no user is logged in, the screen closes before loadDialog and presenter exist, so
        // no handler runs with them null.
        if (!UserManager.getInstance().isLogin()) {
            finish();
            return;
        }
        loadDialog = new LoadDialog(this);
        // The presenter holds this activity as its view, so its results arrive through updateName,
        // updateJob, updateIdentity, updateAvatar, uploadAvatarFail and upView.
        presenter = new AccountInfoPresenter(this);
        presenter.init();
        presenter.refreshUserInfo();
    }

    @OnClick({R.id.back, R.id.mine_info_icon, R.id.mine_info_name_rl, R.id.mine_info_weixin_rl, R.id.mine_info_identity_rl, R.id.mine_info_job_rl,R.id.setting_logout})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // The caller gets RESULT_OK only if some child screen returned OK during this
                // visit (the presenter flag is set in onActivityResult); otherwise it gets
                // RESULT_CANCELED.
                setResult(presenter.isRefreshUser() ? RESULT_OK : RESULT_CANCELED);
                finish();
                break;

            case R.id.mine_info_identity_rl:
                // The dialog passes the chosen int value to this callback, and the callback
                // forwards it to presenter.updateIdentity. The dialog is shown with the stored
                // profile's companyName.
                ResultCallback refreshUI = new ResultCallback() {
                    @Override
                    public void callback(int val) {
                        presenter.updateIdentity(val);
                    }
                };
                new IdentitySelectDialog(SAccountInfoActivity.this, refreshUI).show(UserManager.getInstance().getProfileData().companyName);
                break;

            case R.id.mine_info_name_rl:
                startActivityForResult(getActivityIntent(SAccountInfoActivity.this, AccountInfoNameActivity.class), REQUEST_CODE_NAME);
                break;
            case R.id.mine_info_icon:
                // Without a network connection, an error snackbar is shown and the picture picker
                // never opens, so no upload can start offline.
                if (!NetworkUtils.hasInternet()) {
                    TSnackbar.make(mine_info_weixin_rl, NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接", Prompt.ERROR).show();
                    return;
                }
                PictureActivity.startPictureActivity(this, REQUEST_CODE_PICTURE);
                break;

            case R.id.mine_info_weixin_rl:
                // FillinActivity receives 30 and the value currently displayed; its result comes
                // back under REQUEST_CODE_WEIXIN.
                startActivityForResult(FillinActivity.getIntent(this, 30, mine_info_weixin.getText().toString()), REQUEST_CODE_WEIXIN);
                break;
            case R.id.mine_info_job_rl:
                // Job can only be edited after an identity is set; otherwise only an error
                // snackbar appears.
                if (!presenter.isIdentityAlreadyUpdate()) {
                    TSnackbar.make(mine_info_weixin_rl, "请先选择您的身份", Prompt.ERROR).show();
                    return;
                }

                startActivityForResult(getActivityIntent(SAccountInfoActivity.this, AccountInfoJobActivity.class), REQUEST_CODE_JOB);
                break;

            case R.id.setting_logout:
                new KrDialog.KrDialogBuilder()
                        .content("确定退出登录么?")
                        .positiveText("确定")
                        .negativeText("取消")
                        .click(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case DialogInterface.BUTTON_POSITIVE:
                                        // On confirm, the stored login data is cleared,
                                        // PushRegistrar registers again, the identity chooser
                                        // opens, and then the stacked activities and this one are
                                        // finished. Only the positive button acts; any other
                                        // button just closes the dialog.
                                        UserManager.getInstance().setUloginData(null);
                                        PushRegistrar.getInstance().registerXG();
                                        startActivity(ChooseIdentityActivity.instance(SAccountInfoActivity.this));
                                        ActivityStackManager.get().finishActs(true);
                                        finish();
                                        break;
                                }
                            }
                        }).build(SAccountInfoActivity.this).show();
                break;
        }
    }


    @Override
    public void updateName(String name) {
        mine_info_name.setText(name);
    }

    @Override
    public void updateJob(String jobTitle) {
        // An empty job title shows the fixed placeholder text instead of a blank row;
        // updateIdentity below does the same.
        this.mine_info_job.setText(CollectionUtils.isEmpty(jobTitle) ? "未填写" : jobTitle);
    }

    @Override
    public void updateIdentity(String identity) {
        this.mine_info_identity.setText(CollectionUtils.isEmpty(identity) ? "未填写" : identity);
    }

    @Override
    public void updateAvatar(String url) {
        // Success end of the avatar upload: closes the loading dialog opened when cropping began,
        // then shows the new image from the URL.
        loadDialog.dismiss();
        imageView.setAvatar(true, 1, url, UserManager.getInstance().getProfileData().name, getResources().getColor(R.color.color_5A626D), false, 0);
    }

    @Override
    public void uploadAvatarFail(String msg) {
        // Failure end of the upload, also reached when the cropped file can't be opened; it closes
        // the loading dialog and shows msg.
        loadDialog.dismiss();
        TSnackbar.make(imageView, msg, Prompt.ERROR).show();
    }


    @Override
    public void upView(ProfileData profileData) {
        // A null profile leaves the view unchanged. Otherwise phone and contact values are read
        // from UserManager, not from profileData.
        if (null == profileData) {
            return;
        }
        mine_info_phone.setText(UserManager.getInstance().getPhone());
        ViewUtils.myInfoSetView(UserManager.getInstance().getWeiXin(), mine_info_weixin);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent intent) {
        if (resultCode == RESULT_OK) {
            // Every OK result, whatever its request code, marks the user as refreshed for the back
            // handlers.
            presenter.setRefreshUser(true);
            switch (requestCode) {

                case REQUEST_CODE_NAME:
                    presenter.updateName();
                    return;

                case REQUEST_CODE_JOB:
                    presenter.updateJob();
                    break;
                case REQUEST_CODE_PICTURE:
                    // The loading dialog opens before cropping and stays up until the upload
                    // succeeds or fails, the bitmap is missing, or the crop is cancelled.
                    loadDialog.show(true);
                    // The picker returns a file path in the "PICTURE_PATH" extra; it is turned
                    // into a Uri for the crop screen.
                    ViewUtils.cropBitmap(this, ImageUtils.getUri(intent.getStringExtra("PICTURE_PATH")), REQUEST_CODE_CAPTURE);
                    break;
                case REQUEST_CODE_CAPTURE:
                    loadDialog.show(true);
                    // Write the cropped bitmap to the presenter's file off the UI thread, then upload it
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The crop screen returns the bitmap in the "data" extra. If it is
                            // null, the dialog is closed and an error is shown on the UI thread,
                            // since this code runs on the worker thread.
                            Bitmap photo = intent.getParcelableExtra("data");
                            if (photo == null) {
                                runOnUiThread(() -> {
                                    loadDialog.dismiss();
                                    showFetchError();
                                });
                                return;
                            }
                            FileOutputStream outputStream = null;
                            try {
                                outputStream = new FileOutputStream(presenter.getFile());
                                // PNG is lossless, so the quality argument of 100 has no effect;
                                // the bitmap goes to the file presenter.getFile returns.
                                photo.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                            } catch (FileNotFoundException ex) {
                                ex.printStackTrace();
                                // If the file can't be opened, the bitmap is recycled and the
                                // failure is reported on the UI thread. The return skips the
                                // upload.
                                photo.recycle();
                                runOnUiThread(() -> uploadAvatarFail("获取图片失败"));
                                return;
                            } finally {
                                // The stream is closed on both the success and the failure path; a
                                // close error is only logged.
                                if (outputStream != null) {
                                    try {
                                        outputStream.close();
                                    } catch (IOException ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            }
                            if (photo != null) {
                                photo.recycle();
                            }
                            // Posting to a view queues the upload on the main thread once the file
                            // is written.
                            mine_info_phone_rl.post(new Runnable() {
                                @Override
                                public void run() {
                                    presenter.upLoadPicture();
                                }
                            });
                        }

                        private void showFetchError() {
                            TSnackbar.make(mine_info_phone_rl, "获取图片失败", Prompt.ERROR).show();
                        }
                    }).start();
                    break;
                case REQUEST_CODE_WEIXIN:
                    // A non-empty returned contact value is shown at once. presenter.init runs
                    // again whether or not the extra is present.
                    if (intent != null) {
                        final String weixin = intent.getStringExtra("fill_in_weixin");
                        if (!TextUtils.isEmpty(weixin)) {
                            mine_info_weixin.post(new Runnable() {
                                @Override
                                public void run() {
                                    ViewUtils.myInfoSetView(weixin, mine_info_weixin);
                                }
                            });
                        }
                    }
                    presenter.init();
                    break;
            }
        } else {
            // Only a cancelled crop needs this dismiss, because the dialog is first opened when
            // cropping starts, not when picking starts.
            if (requestCode == REQUEST_CODE_CAPTURE) {
                loadDialog.dismiss();
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key gives the caller the same result as the on-screen back button.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                setResult(presenter.isRefreshUser() ? RESULT_OK : RESULT_CANCELED);
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
