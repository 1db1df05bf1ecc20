/*
 * Holds the identity form's state and performs the business card upload and the profile update for
 * an UpdateInfoView. A picture upload has two steps: upLoadPicture sets the file and requests
 * signature data, and getSignatureDataSuccess then starts the upload with the returned policy and
 * signature. A successful upload stores picUrl, which updateProfile requires. updateProfile
 * chooses one of three request shapes from isSearchedOrg and investorRole, and it reports through
 * view.onFailure or view.upDataInfoSuccess.
 */
package com.ixratia.investment.module.me.investor.accountInfo.organizationAndIdentity;

import android.text.TextUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BaseBean;
import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.bean.SearchOrgInfo;
import com.ixratia.investment.module.web.model.UpLoadFormApiData;
import com.ixratia.investment.module.web.model.UploadFile;
import com.ixratia.investment.module.me.model.IMyIdentity;
import com.ixratia.investment.module.me.model.IUploadPic;
import com.ixratia.investment.module.me.model.UpLoadPicImpl;
import com.ixratia.investment.mvp.contract.UpdateInfoView;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IdentityPresenter extends BasePresenter2 implements IMyIdentity, IUploadPic {
    private UpdateInfoView view;
    private UpLoadPicImpl uploader;
    /**
     * The update call in flight, kept so a new submission can cancel it.
     */
    private Call updateCall;
    //选中项
    public boolean isSearchedOrg;//true-通过搜索选择了机构  false-未选中或者通过输入进行了填写
    public SearchOrgInfo searchOrgInfo;
    public String orgNameInput;
    /**
     * Role 2 is the personal-investor role. Role 0 is set when an organization is chosen.
     */
    public int investorRole;
    public String picUrl;//名片图片地址

    public IdentityPresenter(UpdateInfoView view) {
        this.view = view;
        uploader = new UpLoadPicImpl(this);
    }

    @Override
    public void init() {
        view.initData();
        view.changeView();
    }

    public boolean hasPic() {
        return !TextUtils.isEmpty(picUrl);
    }

    @Override
    public void upLoadFileFailure(String errorMsg) {
        view.onFailure(errorMsg);
    }

    @Override
    public void upLoadFileSuccess(UploadFile uploadFile) {
        // Builds the full address by prefixing a fixed host to the relative URL returned by the
        // upload.
        picUrl = "https://pic.example" + uploadFile.url;
        // Reports through onFailure with an empty message. In the activity this dismisses the
        // loading dialog shown when the picture was picked.
        view.onFailure("");
    }

    @Override
    public void getSignatureDataSuccess(UpLoadFormApiData body) {
        uploader.upLoadFile(body.policy, body.signature);
    }

    public void upLoadPicture(String path) {
        uploader.mFile = new File(path);
        uploader.getSignatureData();
    }

    public boolean isUpPic() {
        return uploader.isLoading;
    }

    public void updateProfile() {
        // Repeats the activity's picture check, so a call without an uploaded card ends in
        // onFailure with no request sent.
        if (TextUtils.isEmpty(picUrl)) {
            view.onFailure("");
            return;
        }
        // The cancelled call's onFailure sees isCanceled and returns, so only the newest request
        // reports to the view.
        if (updateCall != null) {
            updateCall.cancel();
        }
        if (isSearchedOrg) {
            // A searched organization forces role 0 even if the dialog last chose role 2. For
            // example, picking an organization and then choosing personal still submits role 0
            // with the organization's name, id and type.
            investorRole = 0;//从搜索中点选为机构身份
            updateCall = ApiFactory.getMyTransactionAPI()
                    .updateUserInfo(investorRole + "", searchOrgInfo.name, searchOrgInfo.id, searchOrgInfo.type + "", picUrl, 1);
        } else {
            if (investorRole != 2) {
                updateCall = ApiFactory.getMyTransactionAPI().updateUserInfo(investorRole + "", orgNameInput, picUrl, 1);
            } else {
                updateCall = ApiFactory.getMyTransactionAPI().updateUserInfo(investorRole + "", picUrl, 1);
            }
        }
        updateCall.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (response != null && response.body() != null && response.body() instanceof BaseBean) {
                    BaseBean baseBean = response.body();//执行修改成功后，统一到IAccountInfoIdentity 调用AppIntentService
                    // When ViewUtils.code4032 handles the response, neither view callback is
                    // called.
                    if (ViewUtils.code4032(baseBean.code, baseBean.msg)) {
                        return;
                    }
                    // Code 0 means success, and any other code passes the server message to the
                    // view.
                    if (0 != baseBean.code) {
                        view.onFailure(baseBean.msg);
                    } else {
                        view.upDataInfoSuccess();
                    }
                } else {
                    view.onFailure((NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接"));
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                // Cancellation comes only from a newer updateProfile call, so it is not reported
                // as an error.
                if (call.isCanceled()) {
                    return;
                }
                view.onFailure((NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接"));
            }
        });
    }
}
