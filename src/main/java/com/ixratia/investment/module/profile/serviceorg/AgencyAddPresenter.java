/*
 * Holds a string-keyed form for adding a service organisation, uploads a logo image in two steps,
 * checks required fields and submits the form. The form map is the state shared by addInfo,
 * getInfo, showEmtpyInfo and create. The upload runs as uploadFile, then upLoadPic, then onSuccess
 * with the policy and signature, then upLoadFile, then loadFileSuccess, which stores the logo URL
 * in the map and passes it to the view. create does no checks of its own, so showEmtpyInfo is the
 * only place the three required fields are tested before the map is sent to agencyOrgAdd.
 */
package com.ixratia.investment.module.profile.serviceorg;

import com.orhanobut.logger.Logger;

import android.text.TextUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.module.web.model.UpLoadFormApiData;
import com.ixratia.investment.module.web.model.UploadFile;
import com.ixratia.investment.companydata.UploadCallback;
import com.ixratia.investment.companydata.upload.FileUploader;
import com.ixratia.investment.utils.NetworkUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AgencyAddPresenter extends RxPresenter<AgencyAddView> implements UploadCallback {

    public static final int REQUEST_CODE_1000 = 1000;
    public static final int REQUEST_CODE_1101 = 1101;
    public static final int REQUEST_CODE_1102 = 1102;
    public static final int REQUEST_CODE_1103 = 1103;
    public static final int REQUEST_CODE_1104 = 1104;
    public static final int REQUEST_CODE_1105 = 1105;
    public static final int REQUEST_CODE_1106 = 1106;
    public static final int REQUEST_CODE_1107 = 1107;
    public static final int REQUEST_CODE_1108 = 1108;
    public static final int REQUEST_CODE_1109 = 1109;
    public static final int REQUEST_CODE_1110 = 1110;
    public static final int REQUEST_CODE_1111 = 1111;
    public static final int REQUEST_CODE_1112 = 1112;
    public static final String KEY_LOGO = "logo";
    public static final String KEY_NAME_FULL = "nameFull";
    public static final String KEY_NAME_ABBR = "nameAbbr";
    public static final String KEY_COMPANY_ADDR = "companyAddr";
    public static final String KEY_TYPE = "type";
    public static final String KEY_AGENCY_INTRODUCE = "agencyIntroduce";
    public static final String KEY_WECHAT_NUM = "wechatNum";
    public static final String KEY_WEIBO_NAME = "weiboName";
    public static final String KEY_EMAIL = "email";
    public static final String KEY_PHONE_NUM = "phoneNum";
    public static final String KEY_OFFICIAL_WEB_ADDR = "officalWebAddr";
    public static final String KEY_FUND_TIME = "fundTime";

    /**
     * Keys are the KEY_ constants. Values are always strings, and a null value is stored as an
     * empty string.
     */
    private Map<String, String> formData = new HashMap<>();

    /**
     * A single uploader is reused, and each uploadFile call replaces its file before starting a
     * new upload.
     */
    private FileUploader uploader = new FileUploader();

    @Override
    public void start() {
    }

    public void init() {
        getMvpView().initView();
    }

    /**
     * Only starts the first step. The result arrives later through onSuccess or onFailure on this
     * presenter.
     */
    public void uploadFile(String filePath) {
        uploader.file = new File(filePath);
        uploader.upLoadPic(this);
    }

    /**
     * An empty or null key is ignored. A repeated key overwrites the earlier value.
     */
    public void addInfo(String key, Object value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // Storing "" instead of null means getInfo gives an empty string for this key, not null.
        // Other values go through String.valueOf, so an Integer 3 is stored as "3".
        if (null == value) {
            formData.put(key, "");
        } else {
            formData.put(key, String.valueOf(value));
        }
    }

    /*
      新增服务机构
     */
    public void create() {
        // Sends the whole map as it stands, including any logo URL stored by an earlier upload.
        addSubscription(
                ApiFactory.getProfileAPI().agencyOrgAdd(formData)
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribe(userApiResponse -> {
                              // A null response gets a message that depends on whether the device
                              // has a connection. A non-zero code shows the server's msg, and code
                              // 0 tells the view the organisation was created.
                              if (userApiResponse == null) {
                                  String message = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                                  getMvpView().showErrorInfo(message);
                              } else if (userApiResponse.code != 0) {
                                  getMvpView().showErrorInfo(userApiResponse.msg);
                              } else {
                                  getMvpView().created();
                              }
                          }, throwable -> {
                              Logger.e(throwable.toString());
                              // The error is always logged, but the message is shown only while a
                              // view is attached.
                              if (!isViewNotAttached()) {
                                  String message = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                                  getMvpView().showErrorInfo(message);
                              }
                          })
        );
    }

    /**
     * The parameter is the upload credentials and hides the form map field of the same name. Its
     * policy and signature drive the second upload step.
     */
    @Override public void onSuccess(UpLoadFormApiData formData) {
        uploader.upLoadFile(formData.policy, formData.signature, this);
    }

    @Override public void onFailure(String error) {
        getMvpView().showErrorInfo(error);
    }

    @Override public void loadFileSuccess(UploadFile model) {
        // The stored logo is a fixed host prefix joined to the relative url the upload returns.
        // The view receives it read back from the map.
        addInfo(KEY_LOGO, "https://pic.example" + model.url);
        getMvpView().upFileSuccess(getInfo(KEY_LOGO));
    }

    @Override public void loadFileFailure(String error) {
        getMvpView().showErrorInfo(error);
    }

    /**
     * Returns null for a key that was never added.
     */
    public String getInfo(String key) {
        return formData.get(key);
    }

    /**
     * Returns true at the first empty field, in the order abbreviated name, introduction, type, so
     * only one message shows per call. Returns false only when all three fields are non-empty.
     */
    public boolean showEmtpyInfo() {
        if (TextUtils.isEmpty(formData.get(KEY_NAME_ABBR))) {
            getMvpView().showErrorInfo("机构名称不能为空");
            return true;
        }
        if (TextUtils.isEmpty(formData.get(KEY_AGENCY_INTRODUCE))) {
            getMvpView().showErrorInfo("机构介绍不能为空");
            return true;
        }
        if (TextUtils.isEmpty(formData.get(KEY_TYPE))) {
            getMvpView().showErrorInfo("机构类型不能为空");
            return true;
        }
        return false;
    }

}
