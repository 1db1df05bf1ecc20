/*
 * Drives the account info edit screen: it fills the view from the profile cached by UserManager,
 * uploads a new avatar and sends a chosen location to the server. The avatar upload is a chain:
 * upLoadPicture stores the file and requests signature data, uploadListener then uploads the file
 * with the returned policy and signature, and the stored file's url goes to MyTransactionImpl,
 * which was built with this presenter as its callback. Many of the IMyTransaction callbacks have
 * empty bodies here. Results reach the screen only through the ProfileContract.EditView given to
 * the constructor.
 */
package com.ixratia.investment.module.me.investor.accountInfo;

import android.net.Uri;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.bean.AreaDict;
import com.ixratia.investment.bean.CollectCompanyData;
import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.module.web.model.UpLoadFormApiData;
import com.ixratia.investment.module.web.model.UploadFile;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.mvp.contract.ProfileContract;
import com.ixratia.investment.module.me.common.view.contract.AccountInfoContract;
import com.ixratia.investment.module.me.model.IMyTransaction;
import com.ixratia.investment.module.me.model.IUploadPic;
import com.ixratia.investment.module.me.model.MyTransactionImpl;
import com.ixratia.investment.module.me.model.UpLoadPicImpl;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.UserManager;

import java.io.File;

public class AccountInfoPresenter extends BasePresenter2 implements IMyTransaction {
    public Uri avatarUri;
    private UpLoadPicImpl uploader;
    private ProfileContract.EditView view;
    private MyTransactionImpl transaction;
    //判断是否有修改user信息
    private boolean refreshUser = false;
    public boolean enabled = true;
    /**
     * Starts true and is set to false only after init has found a cached profile and filled the
     * view; isInit reports this value.
     */
    private boolean initialized = true;

    /**
     * Callbacks from UpLoadPicImpl: the signature result starts the file upload, and the upload
     * result builds a full image address by putting the fixed image host in front of file.url.
     */
    private IUploadPic uploadListener = new IUploadPic() {
        @Override
        public void getSignatureDataSuccess(UpLoadFormApiData data) {
            // The policy and signature from the first request are what the file upload sends; the
            // file is whatever upLoadPicture or setFile last stored in uploader.mFile.
            uploader.upLoadFile(data.policy, data.signature);
        }

        @Override
        public void upLoadFileSuccess(UploadFile file) {
            transaction.updateProfileAvatar("https://pic.assets.example" + file.url);
        }

        @Override
        public void upLoadFileFailure(String errorMsg) {
            // Upload failures here and transaction failures in onFailure both reach the view
            // through uploadAvatarFail.
            view.uploadAvatarFail(errorMsg);
        }
    };

    public AccountInfoPresenter(ProfileContract.EditView view) {
        this.view = view;
        // uploadListener is a field initializer, so it is already set when it is passed to the
        // uploader here.
        uploader = new UpLoadPicImpl(uploadListener);
        transaction = new MyTransactionImpl(this);
    }

    /**
     * getFile and setFile read and replace the uploader's file without starting an upload; only
     * upLoadPicture starts one.
     */
    public File getFile() {
        return uploader.mFile;
    }

    public void setFile(File imageFile) {
        uploader.mFile = imageFile;
    }

    public void upLoadPicture(File file) {
        uploader.mFile = file;
        // Only requests the signature; the upload itself continues in uploadListener.
        uploader.getSignatureData();
    }

    @Override
    public void updateProfileIntro(String intro) {
    }

    @Override
    public void updateProfileEmail(String email) {
    }

    @Override
    public void updateProfileName(String name) {
    }

    /**
     * Hands the name straight to the view; no server call is made here.
     */
    public void updateName(String name){
        view.updateName(name);
    }

    public void updateIntro(String intro) {
        // Intro and email updates reach only views that also implement AccountInfoView; for any
        // other view the call does nothing.
        if (view instanceof AccountInfoContract.AccountInfoView) ((AccountInfoContract.AccountInfoView) view).updateIntro(intro);
    }

    public void updateEmail(String email) {
        if (view instanceof AccountInfoContract.AccountInfoView) ((AccountInfoContract.AccountInfoView) view).updateEmail(email);
    }

    @Override
    public void updateFollow() {
    }

    @Override
    public void requestProfile(ProfileData data, int requestId) {
    }

    @Override
    public void requestCompanySuccess(int requestId, CollectCompanyData data) {

    }

    @Override
    public void commitFeedback() {

    }

    @Override
    public void requestCompanyMoreFail() {

    }

    @Override
    public void init() {
        // With no cached profile the view is left as it is and initialized stays true.
        ProfileData data = UserManager.getInstance().getProfileData();
        if (data == null) return;
        view.updateAvatar(data.avatar);
        view.updateName(data.name);
        // Fetches the profile from UserManager again instead of reusing data, so the view gets
        // whatever the manager holds at this moment.
        view.upView(UserManager.getInstance().getProfileData());
        initialized = false;
    }

    @Override
    public void onFailure(String msg) {
        view.uploadAvatarFail(msg);
    }

    @Override
    public void updateProfileAvatar(String avatar) {
        // Ignores the avatar argument and shows the avatar from the cached profile instead.
        view.updateAvatar(UserManager.getInstance().getProfileData().avatar);
    }

    @Override
    public void updatePositionSuccessful() {
    }

    public void updateLocation(AreaDict areaDict){
        // The request body carries the chosen area's id, code and name; 8 is only the map's
        // initial capacity.
        JSONObject jsonObject = new JSONObject(8);
        jsonObject.put("areaId", areaDict.id);
        jsonObject.put("areaCode", areaDict.code);
        jsonObject.put("areaName", areaDict.name);
        // The subscription is registered with the base presenter, and
        // RxSchedulers.switchSchedulers sets the threads the request and its result run on.
        addSubscription(ApiFactory.getUserProfileAPI().updateLocation(jsonObject)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    // A nonzero code shows the server's msg; a null response or a thrown error
                    // shows one of two texts chosen by NetworkUtils.hasInternet, one for no
                    // connection and one for a failed request.
                    if(response != null) {
                        if (response.code == 0) {
                            view.updateAreaSuccess();
                        } else {
                            view.showErrorInfo(response.msg);
                        }
                    } else {
                        view.showErrorInfo(!NetworkUtils.hasInternet()?"似乎与互联网断开链接":"网络请求失败");
                    }
                }, throwable -> view.showErrorInfo(!NetworkUtils.hasInternet()?"似乎与互联网断开链接":"网络请求失败")));
    }

    public boolean isInit() {
        return initialized;
    }

    public boolean isRefreshUser() {
        return refreshUser;
    }

    public void setRefreshUser(boolean refreshUser) {
        this.refreshUser = refreshUser;
    }
}
