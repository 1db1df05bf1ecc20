/*
 * Lets a signed-in investor change their investor identity by choosing a role, an organization or
 * company name and a business card picture, then submitting the change. The IdentityPresenter
 * created in initOnCreate holds the shared state: investorRole, the chosen organization or typed
 * name, and the uploaded picture URL. This activity writes that state from dialog clicks and
 * activity results, and the presenter reads it when the user confirms. The presenter reports back
 * through onFailure and upDataInfoSuccess, and both of these dismiss the loading dialog that
 * confirm and picture selection show. On success the screen shows a notice about review, then
 * finishes with RESULT_OK.
 */
package com.ixratia.investment.module.me.investor.accountInfo.organizationAndIdentity;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.SearchOrgInfo;
import com.ixratia.investment.config.imageloder.GlideImageLoader;
import com.ixratia.investment.module.common.view.activity.PictureActivity;
import com.ixratia.investment.module.me.investor.accountInfo.chooseOrg.ChooseOrgActivity;
import com.ixratia.investment.mvp.contract.UpdateInfoView;
import com.ixratia.investment.service.AppIntentService;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.dialog.IdentityDialog;
import com.ixratia.investment.widget.dialog.MessageDialog;

public class IAccountInfoIdentityActivity extends BaseActivity implements View.OnClickListener, UpdateInfoView {

    /**
     * Request codes that tell the picture-picker result apart from the organization-chooser result
     * in onActivityResult.
     */
    private static final int REQUEST_PICTURE_CODE = 1004;
    private static final int REQUEST_ORG_CODE = 1005;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.mine_info_identity)
    TextView mineInfoIdentity;
    @BindView(R.id.mine_info_identity_rl)
    RelativeLayout mineInfoIdentityRl;
    @BindView(R.id.mine_info_name)
    TextView mineInfoName;
    @BindView(R.id.mine_info_name_rl)
    RelativeLayout mineInfoNameRl;
    @BindView(R.id.mine_info_business_card)
    TextView mineInfoBusinessCard;
    @BindView(R.id.tv_cannot_change)
    TextView tvCannotChange;
    @BindView(R.id.mine_info_business_card_rl)
    RelativeLayout mineInfoBusinessCardRl;
    @BindView(R.id.mine_info_business_card_img)
    ImageView mine_info_business_card_img;

    IdentityDialog identityDialog;
    MessageDialog messageDialog;
    IdentityPresenter presenter;

    public static Intent getIntent(Context context) {
        return new Intent(context, IAccountInfoIdentityActivity.class);
    }

    /**
     * Role 2 goes with the personal-investor label, so that role hides the organization name row.
     * Any other role shows it.
     */
    @Override
    public void changeView() {
        int visible = presenter.investorRole == 2 ? View.GONE : View.VISIBLE;
        mineInfoNameRl.setVisibility(visible);
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // presenter.init calls initData and then changeView. changeView reads
        // presenter.investorRole, so the presenter must exist before either runs.
        presenter = new IdentityPresenter(this);
        presenter.init();
    }

    @Override
    public void initData() {
        // Without profile data there is no current role or name to show, so the screen closes at
        // once.
        if (UserManager.getInstance().getProfileData() == null) {
            finish();
            return;
        }
        int investorRole = UserManager.getInstance().getInvestorRole();
        // The presenter's role starts as the stored role and changes only through the identity
        // dialog or a search pick at submit time.
        presenter.investorRole = investorRole;
        ViewUtils.myInfoSetView(ViewUtils.investorRoleString(investorRole), mineInfoIdentity);
        ViewUtils.myInfoSetView(UserManager.getInstance().getInvestorEntityName(), mineInfoName);

        // Organization and company investors see a notice that their identity cannot be changed,
        // and the identity row click at the matching check below does not open the dialog for
        // them.
        tvCannotChange.setText(UserManager.getInstance().isOrgInvestorOrCompanyInvestor() ? "您当前身份暂不支持修改为其他身份" : "");

        identityDialog = new IdentityDialog(this, this);
        // The dialog's selected type and presenter.investorRole are kept equal. The role-choice
        // cases below assign both in one statement.
        identityDialog.identityType = investorRole;

        messageDialog = new MessageDialog(this);
    }

    @OnClick({R.id.mine_info_identity_rl, R.id.mine_info_name_rl, R.id.confirm, R.id.cancel, R.id.mine_info_business_card_img, R
            .id.mine_info_business_card_rl})
    @Override
    public void onClick(View v) {
        // This guard runs in addition to the debouncing listeners installed by the binding class.
        if (AppUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.confirm:
                // For a personal investor (role 2) only an uploaded card is required. Every other
                // role also needs a name that is neither empty nor the placeholder text. For
                // example, role 0 with the name row showing the placeholder is rejected even when
                // a card exists.
                if (presenter.investorRole == 2) {
                    if (!presenter.hasPic()) {
                        messageDialog.show("请上传名片", false);
                        return;
                    }
                    // isUpPic reflects the uploader's loading flag. Submitting while an upload
                    // runs would send an old or empty picUrl.
                    if (presenter.isUpPic()) {
                        messageDialog.show("名片上传中，请等待", false);
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(mineInfoName.getText()) || "未填写".equals(mineInfoName.getText()) || !presenter
                            .hasPic()) {
                        messageDialog.show("请填写机构或公司名称/请上传名片", false);
                        return;
                    }
                    if (presenter.isUpPic()) {
                        messageDialog.show("名片上传中，请等待", false);
                        return;
                    }
                }
                // The presenter's callbacks dismiss this loading dialog.
                showLoadDialog();
                presenter.updateProfile();
                break;
            // These two ids are not among the @OnClick views. They arrive here because the
            // activity is passed to IdentityDialog as a listener.
            case R.id.info_org_ll:
                identityDialog.dismiss();
                ViewUtils.myInfoSetView("机构或公司投资人", mineInfoIdentity);
                presenter.investorRole = identityDialog.identityType = 0;
                changeView();
                break;
            case R.id.info_people_ll:
                identityDialog.dismiss();
                ViewUtils.myInfoSetView("个人投资人", mineInfoIdentity);
                presenter.investorRole = identityDialog.identityType = 2;
                changeView();
                break;
            case R.id.mine_info_identity_rl:
                if (!UserManager.getInstance().isOrgInvestorOrCompanyInvestor()) {
                    identityDialog.show();
                }
                break;
            case R.id.mine_info_name_rl:
                startActivityForResult(getActivityIntent(this, ChooseOrgActivity.class), REQUEST_ORG_CODE);
                break;
            case R.id.mine_info_business_card_rl:
            case R.id.mine_info_business_card_img:
                // The picture picker opens only while online. Otherwise a top toast reports the
                // connection state.
                if (NetworkUtils.hasInternet()) {
                    PictureActivity.startPictureActivity(this, REQUEST_PICTURE_CODE);
                } else {
                    TopToastUtils.showMessage(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Under RESULT_OK, data is dereferenced without a null check.
        if (RESULT_OK == resultCode) {
            if (requestCode == REQUEST_PICTURE_CODE) {
                String path = data.getStringExtra("PICTURE_PATH");
                if (TextUtils.isEmpty(path)) {
                    return;
                }
                // The preview is shown at once while the upload runs in the background.
                // upLoadFileSuccess or upLoadFileFailure closes the loading dialog through the
                // view callbacks.
                showLoadDialog();
                GlideImageLoader.displayImageInfo(this, path, mine_info_business_card_img);
                presenter.upLoadPicture(path);
            } else if (requestCode == REQUEST_ORG_CODE) {
                // The chooser returns either a searched organization or a free-text name. Each
                // branch clears the other's fields, so updateProfile picks the matching request.
                SearchOrgInfo org = (SearchOrgInfo) data.getSerializableExtra("search_org_info");
                if (org != null) {
                    presenter.isSearchedOrg = true;
                    presenter.searchOrgInfo = org;
                    presenter.orgNameInput = null;
                    ViewUtils.myInfoSetView(org.name, mineInfoName);
                    return;
                } else {
                    String nameString = data.getStringExtra("search_org_info_string");
                    if (!TextUtils.isEmpty(nameString)) {
                        presenter.isSearchedOrg = false;
                        presenter.searchOrgInfo = null;
                        presenter.orgNameInput = nameString;
                        ViewUtils.myInfoSetView(nameString, mineInfoName);
                        return;
                    }
                }
            }
        }
        // Only results that were not handled above reach the superclass, including a chooser
        // result that carries neither extra.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onFailure(String msg) {
        dismissLoadDialog();
        TopToastUtils.showMessage(msg);
    }

    @Override
    public void upDataInfoSuccess() {
        dismissLoadDialog();
        // Asks the app service to run its profile action after the change succeeds.
        AppIntentService.start("com.ixratia.investment.service.action.profile");
        // The dialog cannot be cancelled, so the only way out is its button, which returns
        // RESULT_OK to the caller.
        messageDialog.canCancel(false);
        messageDialog.show("我们将在1个工作日内审核您修改后的投资身份", false, v -> {
            messageDialog.dismiss();
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_account_info_fill_in_org;
    }
}
