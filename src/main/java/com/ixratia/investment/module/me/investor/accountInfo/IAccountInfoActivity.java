/*
 * Shows an investor's account profile and lets the user edit it, one field at a time. A presenter
 * fills the views through the view callbacks, and each clicked row starts an editor screen under
 * its own request code. When a result comes back, onActivityResult marks the presenter for a user
 * refresh and then either reloads data or updates one view. A new avatar is either cropped or
 * decoded on a worker thread, then written to the presenter's file and uploaded on the UI thread.
 * The loading dialog opened for that upload is closed by updateAvatar, uploadAvatarFail or an
 * error path. Leaving with back or home returns RESULT_OK if any child screen returned OK, so the
 * caller knows to refresh the user.
 */
package com.ixratia.investment.module.me.investor.accountInfo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.SwipeBackActivity;
import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.module.common.fillIn.FillinActivity;
import com.ixratia.investment.module.common.view.activity.PictureActivity;
import com.ixratia.investment.module.me.common.view.contract.AccountInfoContract;
import com.ixratia.investment.module.me.common.view.activity.AccountInfoNameActivity;
import com.ixratia.investment.module.me.investor.accountInfo.emailBP.IAccountInfoEmailActivity;
import com.ixratia.investment.module.me.investor.accountInfo.introduce.IAccountInfoIntroActivity;
import com.ixratia.investment.module.me.investor.accountInfo.organizationAndIdentity.IAccountInfoIdentityActivity;
import com.ixratia.investment.utils.ImageUtils;
import com.ixratia.investment.utils.ClickUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.dialog.LoadDialog;
import com.ixratia.investment.widget.dialog.MessageDialog;
import com.baiiu.tsnackbar.Prompt;
import com.baiiu.tsnackbar.TSnackbar;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class IAccountInfoActivity extends SwipeBackActivity implements View.OnClickListener,
        AccountInfoContract.AccountInfoView {
    /**
     * Public codes for image results, checked after the switch in onActivityResult. Their values 1
     * to 4 stay clear of the private codes 1001 to 1005.
     */
    public static final int PHOTO_FROM_CAMERA = 1;
    public static final int PHOTO_FROM_GALLERY = 2;
    public static final int PHOTO_FROM_PICK = 3;
    public static final int CROP_RESULT = 4;
    private static final int REQUEST_NAME = 1001;
    private static final int REQUEST_EMAIL = 1002;
    private static final int REQUEST_INTRO = 1003;
    private static final int REQUEST_PICTURE = 1004;
    /**
     * This code is shared by the job, WeChat, organization and identity editors, so the result
     * handler tells them apart by the extras it carries.
     */
    private static final int REQUEST_FILL_IN = 1005;
    @BindView(R.id.mine_info_name)
    TextView mine_info_name;
    @BindView(R.id.imageView)
    CompanyAvatar imageView;
    @BindView(R.id.mine_info_intro)
    TextView mine_info_intro;
    @BindView(R.id.mine_info_phone_rl)
    RelativeLayout mine_info_phone_rl;
    @BindView(R.id.mine_info_phone)
    TextView mine_info_phone;
    @BindView(R.id.mine_info_org_rl)
    RelativeLayout mine_info_org_rl;
    @BindView(R.id.mine_info_org)
    TextView mine_info_org;
    @BindView(R.id.mine_info_org_jobs_rl)
    RelativeLayout mine_info_org_jobs_rl;
    @BindView(R.id.mine_info_org_jobs)
    TextView mine_info_org_jobs;
    @BindView(R.id.mine_info_investment_identity_rl)
    RelativeLayout mine_info_investment_identity_rl;
    @BindView(R.id.mine_info_investment_identity)
    TextView mine_info_investment_identity;
    @BindView(R.id.mine_info_weixin_rl)
    RelativeLayout mine_info_weixin_rl;
    @BindView(R.id.mine_info_weixin)
    TextView mine_info_weixin;
    @BindView(R.id.mine_info_email)
    TextView mine_info_email;
    /**
     * The presenter keeps the avatar state this screen uses: the target file, avatarUri, the crop
     * flag enabled and the refresh flag.
     */
    AccountInfoPresenter presenter;
    /**
     * Shown before each avatar upload or crop upload. Every path that ends the upload must dismiss
     * it, which includes the posted error runnables.
     */
    LoadDialog loadDialog;
    MessageDialog messageDialog;

    @Override
    public int provideLayoutId() {
        return R.layout.activity_account_info_investor;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // A user who is not logged in leaves at once, and no dialogs or presenter are created.
        if (!UserManager.getInstance().isLogin()){
            finish();
            return;
        }
        com.baiiu.tsnackbar.LUtils.paddingContainer(this, toolbar);
        loadDialog = new LoadDialog(this);
        messageDialog = new MessageDialog(this);
        presenter = new AccountInfoPresenter(this);
        // init is called again from onActivityResult to reload every field after an edit that has
        // no single-field shortcut.
        presenter.init();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The refresh flag turns true once any child screen returns RESULT_OK, so the caller
            // learns whether user data may have changed.
            setResult(presenter.isRefreshUser() ? RESULT_OK : RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.mine_info_name_rl, R.id.mine_info_icon, R.id.mine_info_intro_rl
            , R.id.mine_info_org_rl, R.id.mine_info_org_jobs_rl, R.id.mine_info_investment_identity_rl
            , R.id.mine_info_weixin_rl, R.id.mine_info_email_rl})
    @Override
    public void onClick(View v) {
        // This drops a second tap in quick succession so the same editor is not started twice.
        if (ClickUtils.isFastDoubleClick()){
            return;
        }
        switch (v.getId()) {
            case R.id.mine_info_name_rl:
                startActivityForResult(getActivityIntent(this, AccountInfoNameActivity.class), REQUEST_NAME);
                break;
            case R.id.mine_info_icon:
                // Changing the avatar needs a connection. Offline, the error snackbar shows and no
                // picker opens.
                if (!NetworkUtils.hasInternet()) {
                    TSnackbar.make(mine_info_investment_identity_rl
                            , NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接"
                            , Prompt.ERROR).show();
                    return;
                }
                // The target file is stored before the picker opens because every later decode,
                // crop and upload path writes to or reads presenter.getFile().
                presenter.setFile(ImageUtils.getPhotoFile());
                PictureActivity.startPictureActivity(this, REQUEST_PICTURE);
                break;
            case R.id.mine_info_intro_rl:
                startActivityForResult(getActivityIntent(this, IAccountInfoIntroActivity.class), REQUEST_INTRO);
                break;
            case R.id.mine_info_org_rl:
                // While an audit is pending, the dialog only informs and its callback just
                // dismisses. Otherwise the user must confirm, since an organization change
                // requires verifying the identity again.
                if (UserManager.getInstance().getAuditStatusIng()) {
                    messageDialog.show("正在审核中，请您耐心等待", false, this::dismissReviewing);
                    break;
                }
                messageDialog.show("您是已认证投资人，修改机构需要重新确认您的身份。是否确认修改？", true, this::confirmOrgChange);
                break;
            case R.id.mine_info_org_jobs_rl:
                // The current job text is passed along so the editor starts prefilled. Its result
                // returns under REQUEST_FILL_IN with the fill_in_jobs extra.
                startActivityForResult(FillinActivity.getIntent(this, 10, mine_info_org_jobs.getText().toString()), REQUEST_FILL_IN);
                break;
            case R.id.mine_info_investment_identity_rl:
                if (UserManager.getInstance().getAuditStatusIng()) {
                    messageDialog.show("正在审核中，请您耐心等待", false, this::dismissReviewingIdentity);
                    break;
                }
                messageDialog.show("您是已认证投资人，修改投资身份需要重新确认您的身份。是否确认修改？", true, this::confirmIdentityChange);
                break;
            case R.id.mine_info_weixin_rl:
                startActivityForResult(FillinActivity.getIntent(this, 30, mine_info_weixin.getText().toString()), REQUEST_FILL_IN);
                break;
            case R.id.mine_info_email_rl:
                startActivityForResult(getActivityIntent(this, IAccountInfoEmailActivity.class), REQUEST_EMAIL);
                break;
        }
    }

    /**
     * This is the callback for the pending-audit notice on the organization row. It only closes
     * the dialog.
     */
    void dismissReviewing(View v) {
        messageDialog.dismiss();
    }

    /**
     * Organization and identity changes open the same identity screen under REQUEST_FILL_IN.
     * Unless it returns a fill-in extra, the result handler reloads everything through
     * presenter.init().
     */
    void confirmOrgChange(View v){
        messageDialog.dismiss();
        //更改机构
        startActivityForResult(IAccountInfoIdentityActivity.getIntent(IAccountInfoActivity.this), REQUEST_FILL_IN);
    }

    /**
     * This is the callback for the pending-audit notice on the identity row. It only closes the
     * dialog.
     */
    void dismissReviewingIdentity(View v){
        messageDialog.dismiss();
    }

    void confirmIdentityChange(View v){
        messageDialog.dismiss();
        //更改身份
        startActivityForResult(IAccountInfoIdentityActivity.getIntent(IAccountInfoActivity.this), REQUEST_FILL_IN);
    }

    /**
     * ViewUtils.myInfoSetView is the one writer for every text row, so formatting of empty values
     * stays the same across fields.
     */
    @Override
    public void updateName(String name) {
        ViewUtils.myInfoSetView(name, mine_info_name);
    }

    @Override
    public void updateIntro(String intro) {
        ViewUtils.myInfoSetView(intro, mine_info_intro);
    }

    @Override
    public void updateEmail(String email) {
        ViewUtils.myInfoSetView(email, mine_info_email);
    }

    /**
     * Organization accounts see the organization and job rows. All other accounts see only the
     * investment identity row, never both sets.
     */
    @Override
    public void isOrg(boolean isOrg) {
        mine_info_org_rl.setVisibility(isOrg ? View.VISIBLE : View.GONE);
        mine_info_org_jobs_rl.setVisibility(isOrg ? View.VISIBLE : View.GONE);
        mine_info_investment_identity_rl.setVisibility(!isOrg ? View.VISIBLE : View.GONE);
    }

    /**
     * This ends a successful upload, closing the dialog and redrawing the avatar from the new URL.
     * The profile name is passed along to setAvatar.
     */
    @Override
    public void updateAvatar(String url) {
        loadDialog.dismiss();
        imageView.setAvatar(true, 1, url, UserManager.getInstance().getProfileData().name, getResources().getColor(R.color.color_5A626D), false, 0);
    }

    /**
     * An empty error closes the dialog with no message. A non-empty one is shown on an error
     * snackbar.
     */
    @Override
    public void uploadAvatarFail(String error) {
        loadDialog.dismiss();
        if (!TextUtils.isEmpty(error)) {
            TSnackbar.make(imageView, error, Prompt.ERROR).show();
        }
    }

    /**
     * profileData only gates the refresh. Every shown value is read from UserManager instead.
     */
    @Override
    public void upView(ProfileData profileData) {
        if (profileData != null) {
            boolean isReviewing = UserManager.getInstance().getAuditStatusIng();
            ViewUtils.myInfoSetView(UserManager.getInstance().getPhone(), mine_info_phone);
            ViewUtils.myInfoSetView(UserManager.getInstance().getWeiXin(), mine_info_weixin);
            // During a pending audit, the pending organization and role are shown with a pending
            // suffix. For example, audit entity name "A" shows as "A(审核中)". An empty organization
            // stays empty with no suffix.
            String org = isReviewing ? UserManager.getInstance().getAuditInvestorEntityName() : UserManager.getInstance().getInvestorEntityName();
            ViewUtils.myInfoSetView(TextUtils.isEmpty(org) ? "" : org + (isReviewing ? "(审核中)" : ""), mine_info_org);
            ViewUtils.myInfoSetView(UserManager.getInstance().getInvestorPosition(), mine_info_org_jobs);
            ViewUtils.myInfoSetView(ViewUtils.investorRoleString(isReviewing ? UserManager.getInstance().getAuditInvestorRole() : UserManager.getInstance().getInvestorRole()) + (isReviewing ? "(审核中)" : ""), mine_info_investment_identity);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // The flag is set before dispatch, so even an avatar result counts as a change for the
            // caller.
            presenter.setRefreshUser(true);
            switch (requestCode) {
                case REQUEST_NAME:
                    // Child editors save to UserManager, so the new value is read from there
                    // rather than from the result Intent.
                    presenter.updateName(UserManager.getInstance().getProfileData().name);
                    return;
                case REQUEST_EMAIL:
                    presenter.updateEmail(UserManager.getInstance().getProfileData().commonEmail);
                    return;
                case REQUEST_INTRO:
                    presenter.updateIntro(UserManager.getInstance().getProfileData().brief);
                    return;
                case REQUEST_PICTURE:
                    if (this != null && !isFinishing()) {
                        // PictureActivity returns the chosen file path in the PICTURE_PATH extra.
                        // An empty path shows the error snackbar and falls through to super.
                        String picAddress = data.getStringExtra("PICTURE_PATH");
                        if (TextUtils.isEmpty(picAddress)) {
                            TSnackbar.make(mine_info_phone_rl, "获取图片失败", Prompt.ERROR).show();
                            break;
                        }
                        // Without cropping, the picked file is uploaded as it is; with it, the
                        // crop result leads to the upload.
                        if (presenter.enabled) {
                            ViewUtils.cropBitmap(this, ImageUtils.getUri(picAddress), CROP_RESULT);
                        } else {
                            loadDialog.show(true);
                            presenter.upLoadPicture(new File(picAddress));
                        }
                        return;
                    }
                    break;
                case REQUEST_FILL_IN:
                    if (data != null) {
                        // WeChat is checked before job. Whichever extra is non-empty updates only
                        // its row and skips the full reload.
                        String weixin = data.getStringExtra("fill_in_weixin");
                        if (!TextUtils.isEmpty(weixin)) {
                            ViewUtils.myInfoSetView(weixin, mine_info_weixin);
                            return;
                        }
                        String jobs = data.getStringExtra("fill_in_jobs");
                        if (!TextUtils.isEmpty(jobs)) {
                            ViewUtils.myInfoSetView(jobs, mine_info_org_jobs);
                            return;
                        }
                    }
                    // A result with no recognized extra, such as one from the identity screen,
                    // reloads all fields.
                    presenter.init();
                    return;
            }
            // The camera code has no case in the switch, so it is handled here. The photo lives at
            // presenter.avatarUri.
            if (requestCode == PHOTO_FROM_CAMERA) {
                if (presenter.avatarUri == null) {
                    TSnackbar.make(mine_info_phone_rl, "获取图片失败", Prompt.ERROR).show();
                    return;
                }
                if (presenter.enabled) {
                    ViewUtils.cropBitmap(this, presenter.avatarUri, CROP_RESULT);
                    return;
                }
                loadDialog.show(true);
                // Decoding, rotating and writing the bitmap run off the UI thread. The upload and
                // dialog changes are posted back through mine_info_phone_rl.post because they
                // touch views.
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Bitmap bitmap = null;
                            try {
                                bitmap = ImageUtils.getBitmapFormUri(IAccountInfoActivity.this, presenter.avatarUri);
                                // The bitmap is turned by the degree read from the camera file, so
                                // the upload keeps the photo's correct orientation.
                                int degree = ImageUtils.getBitmapDegree(ImageUtils.getFileFromMediaUri(IAccountInfoActivity.this, presenter.avatarUri).getPath());
                                bitmap = ImageUtils.rotateBitmapByDegree(bitmap, degree);
                            } catch (IOException e) {
                                e.printStackTrace();
                                mine_info_phone_rl.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadDialog.dismiss();
                                    }
                                });
                            }
                            ImageUtils.writeBitmapToFile(bitmap, presenter.getFile());
                            // The bitmap is recycled once written, since the upload reads the file
                            // and not the bitmap.
                            if (bitmap != null) bitmap.recycle();
                            mine_info_phone_rl.post(new Runnable() {
                                @Override
                                public void run() {
                                    presenter.upLoadPicture(presenter.getFile());
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                            mine_info_phone_rl.post(new Runnable() {
                                @Override
                                public void run() {
                                    loadDialog.dismiss();
                                }
                            });
                        }
                    }
                };
                new Thread(runnable).start();
                return;
            }
            // Gallery and pick results carry the image as the Intent's data Uri. Without cropping,
            // the image is decoded as is, with no rotation step.
            if (requestCode == PHOTO_FROM_PICK || requestCode == PHOTO_FROM_GALLERY) {
                if (!(data.getData() instanceof Uri)) {
                    TSnackbar.make(mine_info_phone_rl, "获取图片失败", Prompt.ERROR).show();
                    return;
                }
                if (presenter.enabled) {
                    ViewUtils.cropBitmap(this, data.getData(), CROP_RESULT);
                    return;
                }
                loadDialog.show(true);
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Bitmap bitmap = null;
                            try {
                                bitmap = ImageUtils.getBitmapFormUri(IAccountInfoActivity.this, data.getData());
                            } catch (IOException e) {
                                e.printStackTrace();
                                mine_info_phone_rl.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadDialog.dismiss();
                                    }
                                });
                            }
                            ImageUtils.writeBitmapToFile(bitmap, presenter.getFile());
                            if (bitmap != null) bitmap.recycle();
                            mine_info_phone_rl.post(new Runnable() {
                                @Override
                                public void run() {
                                    presenter.upLoadPicture(presenter.getFile());
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                            mine_info_phone_rl.post(new Runnable() {
                                @Override
                                public void run() {
                                    loadDialog.dismiss();
                                }
                            });
                        }
                    }
                };
                new Thread(runnable).start();
                return;
            }
            // A crop result carries the cropped bitmap in the data extra. It is saved as PNG,
            // which ignores the quality value of 100, and then uploaded.
            if (requestCode == CROP_RESULT) {
                loadDialog.show(true);
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = data.getParcelableExtra("data");
                        // With no bitmap there is nothing to upload, so the error is shown on the
                        // UI thread and the worker stops.
                        if (bitmap == null) {
                            runOnUiThread(this::showPictureError);
                            return;
                        }
                        FileOutputStream fos = null;
                        try {
                            // If the file cannot be opened, the bitmap is recycled and the error
                            // shown. The finally block still runs but finds fos null.
                            fos = new FileOutputStream(presenter.getFile());
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            bitmap.recycle();
                            runOnUiThread(this::showPictureError);
                            return;
                        } finally {
                            // The stream is closed on every path that opened it, whether compress
                            // succeeded or not.
                            if (fos != null) {
                                try {
                                    fos.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        if (bitmap != null) {
                            bitmap.recycle();
                        }
                        // Upload runs only once the file was written.
                        mine_info_phone_rl.post(new Runnable() {
                            @Override
                            public void run() {
                                presenter.upLoadPicture(presenter.getFile());
                            }
                        });
                    }

                    // This method belongs to the anonymous Runnable, so this::showPictureError in
                    // run refers to it. It dismisses the dialog and shows the snackbar, so it is
                    // only called through runOnUiThread.
                    final void showPictureError() {
                        loadDialog.dismiss();
                        TSnackbar.make(mine_info_phone_rl, "获取图片失败", Prompt.ERROR).show();
                    }
                };
                new Thread(runnable).start();
            }
        } else {
            // A cancelled crop closes the loading dialog if it is open. Other cancelled results
            // change nothing.
            if (requestCode == CROP_RESULT) {
                loadDialog.dismiss();
            }
        }
        // Only paths that do not return early reach super: unmatched codes, crop results,
        // cancelled results and a failed picture path.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back behaves like the toolbar home button, returning the same refresh result
                // before finishing.
                setResult(presenter.isRefreshUser() ? RESULT_OK : RESULT_CANCELED);
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
