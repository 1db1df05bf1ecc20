/*
 * Shows and edits the signed-in user's account details: avatar, name, identity and job, plus a
 * logout action. An AccountInfoPresenter does the data work and calls back into the update methods
 * here to refresh the views. Name, job and avatar edits open other screens for a result;
 * onActivityResult marks the presenter as needing a user refresh and forwards each result to it.
 * Leaving by the back view or the hardware back key reports RESULT_OK only when that refresh flag
 * is set.
 */
package com.ixratia.investment.module.me.view.activity.startup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.config.imageloder.ImageLoader;
import com.ixratia.investment.module.common.view.activity.PictureActivity;
import com.ixratia.investment.module.me.startup.accountInfo.AccountInfoPresenter;
import com.ixratia.investment.module.me.view.contract.account.StartupAccountInfoView;
import com.ixratia.investment.module.me.view.activity.AccountInfoNameActivity;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.widget.dialog.IdentitySelectDialog;
import com.ixratia.investment.widget.dialog.KrDialog;
import com.ixratia.investment.widget.dialog.LoadDialog;
import com.baiiu.tsnackbar.Prompt;
import com.baiiu.tsnackbar.TSnackbar;

public class SAccountInfoActivity extends BaseActivity implements View.OnClickListener, StartupAccountInfoView {

    /**
     * Request codes that tell onActivityResult which child screen returned.
     */
    private static final int REQUEST_NAME = 1001;
    private static final int REQUEST_JOB = 1003;
    private static final int REQUEST_PICTURE = 1004;

    /**
     * Created in initOnCreate; also tracks whether any edit succeeded, which decides the result
     * passed back on exit.
     */
    AccountInfoPresenter accountInfoPresenter;

    LoadDialog loadDialog;

    @BindView(R.id.mine_info_icon)
    ImageView mine_info_icon;
    @BindView(R.id.mine_info_name)
    TextView mine_info_name;
    @BindView(R.id.mine_info_identity)
    TextView mine_info_identity;
    @BindView(R.id.mine_info_job)
    TextView mine_info_job;

    @Override
    public int provideLayoutId() {
        return R.layout.activity_account_info_startup;
    }


    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        loadDialog = new LoadDialog(this);
        // The presenter gets this activity as its view; init runs last, after the loading dialog
        // already exists.
        accountInfoPresenter = new AccountInfoPresenter(this);
        accountInfoPresenter.init();
    }

    @OnClick({R.id.back, R.id.mine_info_identity_rl, R.id.mine_info_job_rl, R.id.mine_info_icon,
            R.id.mine_info_name_rl, R.id.setting_logout})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 更换头像
            case R.id.mine_info_icon:
                // Without a connection the picker is not opened and only an error snackbar is
                // shown.
                if (!NetworkUtils.hasInternet()) {
                    TSnackbar.make(mine_info_icon, "网络异常,请检查网络", Prompt.ERROR)
                            .show();
                } else {
                    PictureActivity.startPictureActivity(this, REQUEST_PICTURE);
                }
                break;
            // 修改姓名
            case R.id.mine_info_name_rl:
                startActivityForResult(getActivityIntent(this,
                        AccountInfoNameActivity.class), REQUEST_NAME);
                break;
            // 判断角色
            case R.id.mine_info_identity_rl:
                // The dialog is shown with the company name from the cached profile, and its
                // choice comes back through IdentitySelectCallback.
                new IdentitySelectDialog(this,
                        new IdentitySelectCallback(this)).show(UserManager
                        .getInstance().getProfileData().companyName);
                break;
            // 选择职位
            case R.id.mine_info_job_rl:
                // A job can be picked only after the presenter reports an identity has been set;
                // otherwise a snackbar asks for the identity first.
                if (!accountInfoPresenter.isIdentityAlreadyUpdate()) {
                    TSnackbar.make(mine_info_icon, "请先选择您的身份", Prompt.ERROR)
                            .show();
                } else {
                    startActivityForResult(getActivityIntent(this,
                            AccountInfoJobActivity.class), REQUEST_JOB);
                }
                break;
            case R.id.back:
                // The caller gets RESULT_OK only if an edit here returned OK, so it knows whether
                // to reload the user.
                setResult(accountInfoPresenter.isRefreshUser() ? Activity.RESULT_OK
                        : Activity.RESULT_CANCELED);
                finish();
                break;
            case R.id.setting_logout:
                // Logout goes through a confirm dialog; the actual action is left to
                // LogoutDialogCallback.
                new KrDialog.KrDialogBuilder().content("确定退出登录么?")
                        .positiveText("确定")
                        .negativeText("取消")
                        .click(new LogoutDialogCallback(this)).build(this)
                        .show();
                break;
        }
    }

    @Override
    public void updateName(String name) {
        mine_info_name.setText(name);
    }

    @Override
    public void updateJob(String job) {
        // An empty job shows a placeholder text instead of a blank row; name has no such
        // placeholder.
        mine_info_job.setText(CollectionUtils.isEmpty(job) ? "未填写" : job);
    }

    @Override
    public void updateIdentity(String identity) {
        mine_info_identity.setText(CollectionUtils.isEmpty(identity) ? "未填写" : identity);
    }

    @Override
    public void updateAvatar(String filePath) {
        // Closes the loading dialog shown when the picture result arrived.
        loadDialog.dismiss();
        ImageLoader.instance().displayImageAvatar(this, filePath, mine_info_icon);
    }

    @Override
    public void uploadAvatarFail(String msg) {
        // Closes the same loading dialog before showing the presenter's failure message.
        loadDialog.dismiss();
        TSnackbar.make(mine_info_icon, msg, Prompt.ERROR).show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any OK result, whatever the request code, sets the refresh flag read on exit.
        if (resultCode == Activity.RESULT_OK) {
            accountInfoPresenter.setRefreshUser(true);
            switch (requestCode) {
                case REQUEST_NAME:
                    accountInfoPresenter.updateName();
                    // Returns here, so super.onActivityResult is not called for the name request,
                    // while the job and picture requests fall through to it.
                    return;
                case REQUEST_JOB:
                    accountInfoPresenter.updateJob();
                    break;
                case REQUEST_PICTURE:
                    // The dialog stays up until updateAvatar or uploadAvatarFail dismisses it.
                    loadDialog.show(true);
                    // The chosen image's path comes from the "PICTURE_PATH" extra in the picker's
                    // result.
                    String path = data.getStringExtra("PICTURE_PATH");
                    accountInfoPresenter.upLoadPicture(path);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Mirrors the back view: it sets the same result, finishes, and returns true so the
            // key is consumed.
            case KeyEvent.KEYCODE_BACK:
                setResult(accountInfoPresenter.isRefreshUser() ? Activity.RESULT_OK
                        : Activity.RESULT_CANCELED);
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
