/*
 * Drives the investor workbench screen with separate requests, each passing its result to one
 * callback on InvestorWorkbenchView and sharing no state with the others. start fetches only the
 * brief report; the other requests run when the view asks for them. postPDFFile and uploadBp form
 * a two-step chain: a PDF is uploaded, and its returned url is then saved as the project's BP.
 * Most failures end in a message that depends on NetworkUtils.hasInternet().
 */
package com.ixratia.investment.module.me.investor.workbench.investorlist;

import com.orhanobut.logger.Logger;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BaseListBean;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.PackageBean;
import com.ixratia.investment.module.web.model.UploadFile;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.ViewErrorSubscriber;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.upload.UploadRepository;
import com.ixratia.investment.module.me.investor.workbench.views.InvestorWorkbenchView;
import com.ixratia.investment.service.AppIntentService;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.NetworkUtils;

import java.util.ArrayList;

import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class WorkbenchDataPresenter extends RxPresenter<InvestorWorkbenchView> {

    public void getData() {
        addSubscription(ApiFactory.getUserProfileAPI().briefReport()
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    // When CollectionUtils.isNotResponse is true, the handler ends without telling
                    // the view anything.
                    if (CollectionUtils.isNotResponse(response)) {
                        return;
                    }
                    if (response.code != 0) {
                        getMvpView().showErrorInfo(response.msg);
                        return;
                    }
                    // The focus industry count is written to the USER_INFO preferences
                    // synchronously before the view gets the report, so anything reading that key
                    // during setBriefReport already sees the new value.
                    PreferenceHelper.get("USER_INFO").put("FOCUS_INDUSTRY_COUNT", response.data.focusIndustry).commitSync();
                    getMvpView().setBriefReport(response.data);
                }, e -> getMvpView().showErrorInfo(NetworkUtils.hasInternet()
                        ? "网络请求失败"
                        : "似乎与互联网断开链接")));
    }

    @Override
    public void start() {
        getData();
    }

    public void querySvipExChangeType() {
        addSubscription(ApiFactory.getUserProfileAPI().querySvipExChangeType()
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(response -> getMvpView().setSvipData(response.data),
                        e -> getMvpView().showErrorInfo(NetworkUtils.hasInternet()
                                ? "网络请求失败"
                                : "似乎与互联网断开链接")));
    }

    public void queryEffectiveTotalPoints() {
        addSubscription(ApiFactory.getUserProfileAPI().queryEffectiveTotalPointsByUid()
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(response -> getMvpView().setPointNum(response.data),
                        e -> getMvpView().showErrorInfo(NetworkUtils.hasInternet()
                                ? "网络请求失败"
                                : "似乎与互联网断开链接")));
    }

    public void getToolsBoxStatus() {
        addSubscription(ApiFactory.getUserProfileAPI().getToolsBoxStatus()
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(response -> {
                    // A null or empty tool list leaves the view unchanged.
                    if (!AppUtils.isListEmpty(response.data)) {
                        getMvpView().getToolsBoxData(response.data);
                    }
                }, e -> getMvpView().showErrorInfo(NetworkUtils.hasInternet()
                        ? "网络请求失败"
                        : "似乎与互联网断开链接")));
    }

    public void getAdData() {
        // When offline, no request is made and only the disconnected message is shown.
        if (!NetworkUtils.hasInternet()) {
            getMvpView().showErrorInfo("似乎与互联网断开链接");
            return;
        }
        addSubscription(ApiFactory.getCompanyAPI().banner(-13)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(response -> {
                    // Only the first banner entry is passed to the view; errors are swallowed
                    // without a message.
                    if (response.code == 0) {
                        if (response.data != null && !AppUtils.isListEmpty(response.data.data)) {
                            getMvpView().investorAdData(response.data.data.get(0));
                        }
                    }
                }, e -> {
                }));
    }

    public void getExposureData() {
        addSubscription(ApiFactory.getProfileAPI().getExposureData()
                .observeOn(Schedulers.io())
                .map(ResponseHandler.throughResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    // A null result is reported like a network failure, using the same
                    // connectivity check.
                    if (response == null) {
                        getMvpView().showErrorInfo(NetworkUtils.hasInternet()
                                ? "网络请求失败"
                                : "似乎与互联网断开链接");
                        return;
                    }
                    getMvpView().listExposureProjectData(response.data);
                }, e -> {
                    getMvpView().showErrorInfo(NetworkUtils.hasInternet()
                            ? "网络请求失败"
                            : "似乎与互联网断开链接");
                    // The error is also logged through Logger, besides being shown.
                    Logger.e(e.toString());
                }));
    }

    public void getPackageList(boolean shouldSkip) {
        // When offline, this returns without calling initCollectionList, so the view keeps
        // whatever list it already has.
        if (!NetworkUtils.hasInternet()) {
            return;
        }
        addSubscription(ApiFactory.getCompanyAPI().packageList(1, 99)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .map(new Func1<ApiResponse<BaseListBean<PackageBean>>, ApiResponse<BaseListBean<PackageBean>>>() {
                    @Override
                    public ApiResponse<BaseListBean<PackageBean>> call(ApiResponse<BaseListBean<PackageBean>> response) {
                        // Every code 0 response gets a PackageBean(-1, 0, "全部") entry at index 0,
                        // and an empty list is created first if none came back. For example, 3
                        // packages from the server reach the view as 4, and an empty reply reaches
                        // it as 1.
                        if (response.code == 0) {
                            if (response.data == null || AppUtils.isListEmpty(response.data.data)) {
                                response.data = new BaseListBean<>();
                                response.data.data = new ArrayList<PackageBean>();
                            }
                            response.data.data.add(0, new PackageBean(-1, 0, "全部"));
                        }
                        return response;
                    }
                })
                .subscribe(response -> {
                    // After the step above, every code 0 response has a non-empty list here, so
                    // the null, true call is left for non-zero codes and errors. shouldSkip is
                    // passed through unchanged in every case.
                    if (response.code == 0) {
                        if (response.data != null && !AppUtils.isListEmpty(response.data.data)) {
                            getMvpView().initCollectionList(response.data.data, false, shouldSkip);
                            return;
                        }
                    }
                    getMvpView().initCollectionList(null, true, shouldSkip);
                }, e -> {
                    getMvpView().initCollectionList(null, true, shouldSkip);
                }));
    }

    public void getMyProject() {
        // The request body is a JSON object with a fixed apiReqKey and an empty myProjectReqVO
        // object.
        JSONObject params = new JSONObject();
        params.put("apiReqKey", "MY_PROJECT_LIST_REQUEST");
        params.put("myProjectReqVO", new Object());
        addSubscription(ApiFactory.getCompanyAPI().getMainEntrepreneurProject(params)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(response -> {
                    // An empty project list leaves the view untouched.
                    if (!AppUtils.isListEmpty(response.data)) {
                        getMvpView().projectListData(response.data);
                    }
                }, e -> {
                    getMvpView().showErrorInfo(NetworkUtils.hasInternet()
                            ? "网络请求失败"
                            : "似乎与互联网断开链接");
                }));
    }

    public void postPDFFile(String path, String projectId) {
        // A null or empty path is rejected with a file-not-found message before any upload starts.
        if (TextUtils.isEmpty(path)) {
            getMvpView().showErrorInfo("未找到所要上传的文件");
            return;
        }
        addSubscription(UploadRepository.postPDFFile(path)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(new ViewErrorSubscriber<UploadFile>(getMvpView()) {
                    @Override
                    public void onError(Throwable e) {
                        // Only delegates to ViewErrorSubscriber, which was given the view in its
                        // constructor.
                        super.onError(e);
                    }

                    @Override
                    public void onNext(UploadFile uploadFile) {
                        // The uploaded file's url is appended to a fixed host prefix, and the
                        // result is saved as the project's BP.
                        String bpUrl = "http://files.example/" + uploadFile.url;
                        uploadBp(bpUrl, projectId);
                    }
                }));
    }

    private void uploadBp(String url, String projectId) {
        // Started from the upload's onNext, so this request runs only after the file upload has
        // delivered a result.
        addSubscription(ApiFactory.getCompanyAPI().editProjectBp(projectId, url)
                .map(ResponseHandler.throughResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(new ViewErrorSubscriber<ApiResponse>(getMvpView()) {
                    @Override
                    public void onNext(ApiResponse baseResponse) {
                        // On code 0 the success message is shown and AppIntentService is started
                        // with the profile action; any other code shows the server's message
                        // instead.
                        if (baseResponse.code == 0) {
                            getMvpView().showSuccessInfo("BP上传成功");
                            AppIntentService.start("com.ixratia.investment.service.action.profile");
                        } else {
                            getMvpView().showErrorInfo(baseResponse.msg);
                        }
                    }
                }));
    }
}
