/*
 * Drives a company information form. It uploads a chosen image or PDF and gives the remote URL
 * back to the FinanceRequireView, and it loads the phase and tag dictionaries and caches them. It
 * also sends claim or create requests built from the SubmitUrl singleton. Each request is
 * registered through addSubscription. A successful create stores the returned company id in ccid;
 * until then ccid is the empty string.
 */
package com.ixratia.investment.company.presenter;

import android.text.TextUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.SubmitUrl;
import com.ixratia.investment.module.web.model.UploadFile;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.ViewErrorSubscriber;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.repository.DictRepository;
import com.ixratia.investment.upload.UploadRepository;
import com.ixratia.investment.module.project.startup.view.FinanceRequireView;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CompanyInfoPresenter extends RxPresenter<FinanceRequireView> {
    /**
     * Cached phase dictionary result; selectPhase fetches only while this is null or empty.
     */
    private String phaseName;   // 融资阶段名称
    /**
     * Cached tag dictionary JSON; selectTags fetches again while it is null, empty or the empty
     * array "[]".
     */
    private String tagsJson;
    /**
     * Company id as text, set only by a successful submitCreate.
     */
    private String ccid = ""; // 公司的id

    @Override public void start() {
    }

    /**
     * Returns the id as an int, or 0 when AppUtils.isInteger rejects the text or Integer.parseInt
     * throws, for example on a value too large for int.
     */
    public int getCCID() {
        if (AppUtils.isInteger(ccid)) {
            try {
                return Integer.parseInt(ccid);
            } catch (Exception e) {

            }
        }
        return 0;
    }

    /**
     * Makes two chained requests: first fetch a policy and signature, then post the file as
     * multipart form data with them. The view gets the remote URL plus the local path, sent to the
     * logo or card display by isCompanyLogo.
     */
    public void postImageFile(final String paths, final boolean isCompanyLogo) {
        if (TextUtils.isEmpty(paths)) {
            getMvpView().showErrorInfo("所要上传的图片文件未找到,请重试");
            return;
        }
        // Expiration is in seconds, five minutes ahead: at 1,000,000,000,000 ms it is
        // (1,000,000,000,000 + 300,000) / 1000 = 1,000,000,300.
        String policy = "{\"bucket\":\"krplus-pic\",\"expiration\":"+ (System.currentTimeMillis() + 300000L) / 1000 +
                ",\"save-key\":\"/{filemd5}\"}";
        //本地图片参数
        final File file = new File(paths);
        addSubscription(ApiFactory.getUserProfileAPI().uploadM(policy, "pic") // 返回policy和signature
                .map(ResponseHandler.extractResponse())
                .compose(RxSchedulers.switchSchedulers())
                .filter(uploadPolicy -> {
                    // A missing policy or signature shows an error and drops the value, so no
                    // upload runs and onNext is never called.
                    if (TextUtils.isEmpty(uploadPolicy.policy) || TextUtils.isEmpty(uploadPolicy.signature)) {
                        getMvpView().showErrorInfo("数据异常，请重新尝试");
                        return false;
                    }
                    return true;
                })
                .observeOn(Schedulers.io())
                .flatMap(uploadPolicy -> {
                    RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/*"), file);
                    MultipartBody.Part imagePart = MultipartBody.Part.createFormData("file", file.getName(), photoRequestBody);
                    return ApiFactory.getUserProfileAPI().uploadFileM(imagePart,
                            RequestBody.create(null, uploadPolicy.policy),
                            RequestBody.create(null, uploadPolicy.signature));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSchedulers.showAndDismissLoadingIndicator(getMvpView()))
                .subscribe(new ViewErrorSubscriber<UploadFile>(getMvpView()) {

                    // The server returns a path, which is prefixed with the fixed image host to
                    // form the displayed URL.
                    @Override public void onNext(UploadFile images) {
                        if (isCompanyLogo) {
                            getMvpView().showCompanyLogo("https://pic.example" + images.url, paths);
                        } else {
                            getMvpView().showCard("https://pic.example" + images.url, paths);
                        }
                    }
                }));
    }

public void postPDFFile(final String pdfPath) {
    addSubscription(UploadRepository.postPDFFile(pdfPath).compose(RxSchedulers.switchSchedulers())
            .compose(RxSchedulers.showAndDismissLoadingIndicator(getMvpView()))
            .subscribe(new ViewErrorSubscriber<UploadFile>(getMvpView()) {
                @Override public void onNext(UploadFile uploadFile) {

                    // Takes the text after the last "/": "/sdcard/bp/plan.pdf" gives "plan.pdf",
                    // and a path with no "/" stays whole because lastIndexOf returns -1.
                    String faName = pdfPath.substring(pdfPath.lastIndexOf("/") + 1);

                    // Stored on the same SubmitUrl singleton whose ccid and maps submitClaim and
                    // submitCreate send.
                    SubmitUrl.instance().bpUrl = "http://files.example/" + uploadFile.url;
                    getMvpView().showFAName(faName, "http://files.example/" + uploadFile.url);
                }
            }));
}


/**
 * Shows the cached phase data when present; otherwise fetches, caches and shows it, so later calls
 * reuse one successful load.
 */
public void selectPhase() {
    if (TextUtils.isEmpty(phaseName)) {
        addSubscription(DictRepository.getPhases()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    phaseName = result;
                    getMvpView().showSelectPhaseView(phaseName);
                }, throwable -> getMvpView().showErrorInfo(throwable.toString())));
    } else {
        getMvpView().showSelectPhaseView(phaseName);
    }
}

public void selectTags() {

    // An empty JSON array counts as not loaded, so an empty tag list is fetched again on the next
    // call.
    if (TextUtils.isEmpty(tagsJson) || "[]".equals(tagsJson)) {


        addSubscription(DictRepository.getCrmTags()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    tagsJson = result;
                    getMvpView().showSelectTagsView(tagsJson);
                }, throwable -> {
                    getMvpView().showErrorInfo(throwable.getMessage());
                }));

    } else {

        getMvpView().showSelectTagsView(tagsJson);
    }
}

public void submitClaim() {
    // Request errors show one of two messages, depending on whether NetworkUtils reports an
    // internet connection.
    addSubscription(ApiFactory.getCompanyAPI().companyUserIdentify(SubmitUrl.instance().ccid, SubmitUrl.instance().getClaimMap())
            .map(ResponseHandler.filterResponse())
            .compose(RxSchedulers.switchSchedulers())
            .compose(RxSchedulers.showAndDismissLoadingIndicator(getMvpView()))
            .subscribe(response -> {
                // A non-zero code shows the server's msg; zero counts as success.
                if (response.code != 0) {
                    getMvpView().showErrorInfo(response.msg);
                } else {
                    getMvpView().showSuccessInfo("");
                }
            }, throwable -> getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接")));
}

public void submitCreate() {
    addSubscription(ApiFactory.getCompanyAPI().create(SubmitUrl.instance().getCreateMap())
            .map(ResponseHandler.extractResponse())
            .compose(RxSchedulers.switchSchedulers())
            .compose(RxSchedulers.showAndDismissLoadingIndicator(getMvpView()))
            .subscribe(new ViewErrorSubscriber<Object>(getMvpView()) {
                @Override public void onNext(Object ccid) {
                    // The created company's id arrives as the response data and is kept as text
                    // for getCCID and getCcidText.
                    CompanyInfoPresenter.this.ccid = ccid.toString();
                    getMvpView().showSuccessInfo("");
                }
            }));
}

String getCcidText() {
    return ccid;
}
}
