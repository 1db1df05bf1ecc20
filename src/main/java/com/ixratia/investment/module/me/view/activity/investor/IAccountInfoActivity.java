/*
 * Investor profile screen that shows the avatar, name, intro and email, and opens a separate
 * editor for each of them. The presenter pushes values to the screen through the update callbacks.
 * When an editor returns RESULT_OK, onActivityResult reads the fresh value from UserManager's
 * profile and hands it back to the presenter. A picked picture is uploaded behind a loading
 * dialog, which the avatar callbacks close. The presenter's refresh flag records whether anything
 * changed, and leaving by the back button or the back key reports it to the caller as RESULT_OK or
 * RESULT_CANCELED.
 */
package com.ixratia.investment.module.me.view.activity.investor;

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
import com.ixratia.investment.module.me.investor.accountInfo.AccountInfoPresenter;
import com.ixratia.investment.module.me.view.activity.AccountInfoNameActivity;
import com.ixratia.investment.module.me.view.contract.investor.AccountInfoView;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.dialog.LoadDialog;
import com.baiiu.tsnackbar.Prompt;
import com.baiiu.tsnackbar.TSnackbar;

import java.io.File;

/**
 * 个人资料页
 */
public class IAccountInfoActivity extends BaseActivity implements View.OnClickListener, AccountInfoView {

    /**
     * Request codes let onActivityResult tell which editor or picker returned, so they only need
     * to differ from one another.
     */
    private static final int REQUEST_NAME = 1001;
    private static final int REQUEST_EMAIL = 1002;
    private static final int REQUEST_INTRO = 1003;
    private static final int REQUEST_PICTURE = 1004;

    @BindView(R.id.mine_info_icon) ImageView mine_info_icon;
    @BindView(R.id.mine_info_name) TextView mine_info_name;
    @BindView(R.id.mine_info_intro) TextView mine_info_intro;
    @BindView(R.id.mine_info_email) TextView mine_info_email;

    AccountInfoPresenter presenter;
    LoadDialog loadDialog;

    @Override
    public int provideLayoutId() {
        return R.layout.activity_account_info_investor;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // loadDialog must exist before any avatar callback, since updateAvatar and
        // uploadAvatarFail dismiss it unconditionally.
        loadDialog = new LoadDialog(this);
        presenter = new AccountInfoPresenter(this);
        presenter.init();
    }

    @OnClick({R.id.back,//返回
            R.id.mine_info_name_rl,//姓名
            R.id.mine_info_intro_rl,//简介
            R.id.mine_info_email_rl,//邮箱
            R.id.mine_info_icon//头像
    })
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back://back
                setResult(presenter.isRefreshUser() ? RESULT_OK : RESULT_CANCELED);
                finish();
                break;
            case R.id.mine_info_name_rl://姓名
                startActivityForResult(getActivityIntent(this, AccountInfoNameActivity.class), REQUEST_NAME);
                break;
            case R.id.mine_info_intro_rl://简介
                startActivityForResult(getActivityIntent(this, IAccountInfoIntroActivity.class), REQUEST_INTRO);
                break;
            case R.id.mine_info_email_rl://邮箱
                startActivityForResult(getActivityIntent(this, IAccountInfoEmailActivity.class), REQUEST_EMAIL);
                break;
            case R.id.mine_info_icon:
                //头像
                boolean hasInternet = NetworkUtils.hasInternet();
                // Without a connection the picker is not opened, and a snackbar anchored on the
                // avatar reports the network problem instead.
                if (!hasInternet) {
                    TSnackbar.make(mine_info_icon, "网络异常,请检查网络", Prompt.ERROR).show();
                    return;
                }
                PictureActivity.startPictureActivity(this, REQUEST_PICTURE);
                break;
        }
    }

    @Override
    public void updateName(String name) {
        mine_info_name.setText(name);
    }

    @Override
    public void updateIntro(String intro) {
        mine_info_intro.setText(intro);
    }

    @Override
    public void updateEmail(String email) {
        mine_info_email.setText(email);
    }

    @Override
    public void updateAvatar(String url) {
        // Closes the loading dialog that was shown when the picture came back, then loads the new
        // image into the avatar view.
        loadDialog.dismiss();
        ImageLoader.instance().displayImageAvatar(this, url, mine_info_icon);
    }

    @Override
    public void uploadAvatarFail(String message) {
        loadDialog.dismiss();
        TSnackbar.make(mine_info_icon, message, Prompt.ERROR).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any RESULT_OK marks the profile as changed, so the caller gets RESULT_OK on exit even if
        // only one field was edited. Cancelled results change nothing.
        if (resultCode == RESULT_OK) {
            presenter.setRefreshUser(true);
            switch (requestCode) {
                case REQUEST_NAME:
                    // The new value is read from UserManager's profile rather than from the
                    // returned Intent, so the editor is expected to have stored it there. This
                    // case returns rather than breaks, so the base onActivityResult is skipped for
                    // it.
                    String name = UserManager.getInstance().getProfileData().name;
                    presenter.updateName(name);
                    return;
                case REQUEST_INTRO:
                    String intro = UserManager.getInstance().getProfileData().brief;
                    presenter.updateIntro(intro);
                    break;
                case REQUEST_EMAIL:
                    String email = UserManager.getInstance().getProfileData().commonEmail;
                    presenter.updateEmail(email);
                    break;
                case REQUEST_PICTURE:
                    loadDialog.show(true);
                    // The picker's result Intent must carry the PICTURE_PATH extra. The loading
                    // dialog stays up until updateAvatar or uploadAvatarFail is called.
                    String path = data.getStringExtra("PICTURE_PATH");
                    presenter.upLoadPicture(new File(path));
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed using the same result logic as the on-screen back button. Every
        // other key goes to the base class.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                setResult(presenter.isRefreshUser() ? RESULT_OK : RESULT_CANCELED);
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
