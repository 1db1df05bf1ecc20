/*
 * Drives the startup account screen from the profile cached in UserManager and writes changes
 * through two models. MyTransactionImpl handles profile fields with this presenter as its
 * callback, and UpLoadPicImpl handles the avatar with uploadListener as its callback. Reloading
 * the profile stores the answer in the cache and repaints through init. A confirmed identity or
 * avatar change sets refreshUser so callers can tell the user data changed. Callbacks for other
 * screens' operations are left empty.
 */
package com.ixratia.investment.module.me.startup.accountInfo;

import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.bean.CollectCompanyData;
import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.module.me.common.view.contract.AccountInfoContract;
import com.ixratia.investment.module.me.model.IMyTransaction;
import com.ixratia.investment.module.me.model.IUploadPic;
import com.ixratia.investment.module.me.model.MyTransactionImpl;
import com.ixratia.investment.module.me.model.UpLoadPicImpl;
import com.ixratia.investment.module.web.model.UpLoadFormApiData;
import com.ixratia.investment.module.web.model.UploadFile;
import com.ixratia.investment.utils.ImageUtils;
import com.ixratia.investment.utils.UserManager;

import java.io.File;

/**
 * Presenter for the startup account info screen: fills it from the cached profile, reloads the
 * profile, saves the chosen identity (101 founder, 102 co-founder) and uploads the avatar.
 */
public class AccountInfoPresenter extends BasePresenter2 implements IMyTransaction {
    private AccountInfoContract.StartupAccountInfoView view;
    private MyTransactionImpl transaction;
    private UpLoadPicImpl uploader;
    //判断是否有修改user信息
    private boolean refreshUser = false;
    /**
     * Holds the position sent by updateIdentity and is read back when the server confirms. This
     * lets the label show the value that was requested, since the success callback carries none.
     */
    private int pendingPosition;

    /**
     * Avatar upload: fetch a policy and signature, upload the file, then save the returned path.
     */
    private IUploadPic uploadListener = new IUploadPic() {
        @Override
        public void getSignatureDataSuccess(UpLoadFormApiData data) {
            // The signed policy goes straight into uploading uploader.mFile, so getFile or
            // upLoadPicture(String) must have set that file before the signature request.
            uploader.upLoadFile(data.policy, data.signature);
        }

        @Override
        public void upLoadFileSuccess(UploadFile file) {
            // The upload answer holds only a path, which is joined to a fixed host prefix to form
            // the avatar URL saved on the profile.
            transaction.updateProfileAvatar("https://pic.assets.example" + file.url);
        }

        @Override
        public void upLoadFileFailure(String errorMsg) {
            view.uploadAvatarFail(errorMsg);
        }
    };

    public AccountInfoPresenter(AccountInfoContract.StartupAccountInfoView view) {
        this.view = view;
        transaction = new MyTransactionImpl(this);
        uploader = new UpLoadPicImpl(uploadListener);
    }

    @Override
    public void init() {
        ProfileData data = UserManager.getInstance().getProfileData();
        // With no cached profile nothing is painted, and the screen keeps what it shows until
        // requestProfile supplies data.
        if (data == null) return;
        view.updateAvatar(data.avatar);
        view.updateName(data.name);
        view.updateIdentity(identityName(data.position));
        view.updateJob(data.positionDetail);
        view.upView(data);
    }

    public void refreshUserInfo() {
        transaction.getProfile();
    }

    private static String identityName(int position) {
        // Any position other than 101 or 102 gives an empty label. For example, 0 or 103 both
        // yield "".
        return position == 101 ? "创始人" : (position == 102 ? "联合创始人" : "");
    }

    public boolean isIdentityAlreadyUpdate() {
        ProfileData data = UserManager.getInstance().getProfileData();
        // True only for the two known identity codes. A missing profile or any other code means
        // the identity may still be chosen.
        return data != null && (data.position == 101 || data.position == 102);
    }

    public void updateIdentity(int position) {
        ProfileData data = UserManager.getInstance().getProfileData();
        // Stored before the call so updatePositionSuccessful can label the confirmed value. A
        // second call before the first answer overwrites it.
        pendingPosition = position;
        // The current job title is resent with the new position, or null when no profile is
        // cached.
        transaction.updatePosition(position, data == null ? null : data.positionDetail);
    }

    public void updateName() {
        ProfileData data = UserManager.getInstance().getProfileData();
        if (data != null) view.updateName(data.name);
    }

    public void updateJob() {
        ProfileData data = UserManager.getInstance().getProfileData();
        if (data != null) view.updateJob(data.positionDetail);
    }

    /**
     * The file the cropped avatar is written to; created on first use.
     */
    public File getFile() {
        // The file is created once and reused by later uploads, unless upLoadPicture(String) has
        // replaced it.
        if (uploader.mFile == null) {
            uploader.mFile = ImageUtils.getPhotoFile();
        }
        return uploader.mFile;
    }

    public void upLoadPicture() {
        // Ensures uploader.mFile is set before the signature request, whose success callback
        // uploads that file.
        getFile();
        uploader.getSignatureData();
    }

    /** Uploads the picture at path (the old startup account screen passes the picked file's path). */
    public void upLoadPicture(String path) {
        uploader.mFile = new File(path);
        uploader.getSignatureData();
    }

    public boolean isRefreshUser() {
        return refreshUser;
    }

    public void setRefreshUser(boolean refreshUser) {
        this.refreshUser = refreshUser;
    }

    @Override
    public void requestProfile(ProfileData data, int op) {
        // A null answer keeps the old cache, but init still runs and repaints from it.
        if (data != null) {
            UserManager.getInstance().setProfileData(data);
        }
        init();
    }

    @Override
    public void updatePositionSuccessful() {
        refreshUser = true;
        view.updateIdentity(identityName(pendingPosition));
    }

    @Override
    public void updateProfileAvatar(String url) {
        refreshUser = true;
        ProfileData data = UserManager.getInstance().getProfileData();
        // Prefers the cached profile's avatar and falls back to the new URL only when no profile
        // is cached.
        view.updateAvatar(data != null ? data.avatar : url);
    }

    @Override
    public void onFailure(String msg) {
        view.uploadAvatarFail(msg);
    }

    @Override
    public void updateProfileName(String name) {
    }

    @Override
    public void updateProfileIntro(String intro) {
    }

    @Override
    public void updateProfileEmail(String email) {
    }

    @Override
    public void requestCompanyMoreFail() {
    }

    @Override
    public void requestCompanySuccess(int id, CollectCompanyData data) {
    }

    @Override
    public void updateFollow() {
    }

    @Override
    public void commitFeedback() {
    }
}
