/*
 * Presenter for the company data screen that sets up the view, uploads a picture, fetches company
 * card data and joins a research table. Uploads chain through FileUploader with this class as its
 * callback: upLoadFile shows loading and requests form data, onSuccess forwards the policy and
 * signature to the file upload, and loadFileSuccess or onFailure hides loading again. Requests
 * made through addSubscription are observed on the main thread before they touch the view.
 */
package com.ixratia.investment.companydata.upload;
import com.ixratia.investment.utils.ToastUtils;

import com.orhanobut.logger.Logger;

import android.text.TextUtils;

import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.bean.CompanyDataData;
import com.ixratia.investment.bean.DailyReportData;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.module.web.model.UpLoadFormApiData;
import com.ixratia.investment.module.web.model.UploadFile;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.companydata.CompanyDataView;
import com.ixratia.investment.companydata.UploadCallback;
import com.ixratia.investment.utils.TopToastUtils;

import java.io.File;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReportPresenter extends BasePresenter2 implements UploadCallback {

    /**
     * Only its title is written here, as a fallback when the company request fails.
     */
    public DailyReportData dailyReport;
    private CompanyDataView view;
    private FileUploader uploader;


    public ReportPresenter(CompanyDataView view) {
        dailyReport = new DailyReportData();
        this.view = view;
        uploader = new FileUploader();
    }


    @Override
    public void init() {
        // Setup runs in a fixed order: views first, then data, then listeners.
        view.initView();
        view.initData();
        view.initListener();
    }

    public void setFile(File file) {
        uploader.file = file;
    }

    public File getFile() {
        return uploader.file;
    }

    public void upLoadFile(File file) {
        view.loading(true);
        uploader.file = file;
        uploader.upLoadPic(this);
    }

    /**
     * 获取公司数据
     */
    public void getNativeFooterCompanyData(String comp_id) {
        // An empty or null id makes no request, so the view keeps what it already shows.
        if (TextUtils.isEmpty(comp_id)) return;

        addSubscription(ApiFactory.getCompanyAPI().card(comp_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApiResponse<CompanyDataData>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only sets a fallback report title, and the view gets no
                        // call.
                        dailyReport.title = "星图";
                    }

                    @Override
                    public void onNext(ApiResponse<CompanyDataData> response) {
                        // Data reaches the view only when the body is non-null, its data is
                        // non-null and its code is 0.
                        if (response != null && response.data != null && response.code == 0) {
                            view.companyData(response.data);
                        }
                    }
                }));
    }

    @Override
    public void loadFileSuccess(UploadFile uploadFile) {
        view.loading(false);
        // The server's url is appended to a fixed host prefix to form the full address sent to the
        // view.
        String url = "https://pic.imagehost.example" + uploadFile.url;
        view.sendPicPath(url);
    }

    @Override
    public void loadFileFailure(String hint) {
        TopToastUtils.showMessage(hint);
    }

    @Override
    public void onSuccess(UpLoadFormApiData formApiData) {
        // The second upload step reads the uploader's file field, which upLoadFile or setFile set
        // earlier.
        uploader.upLoadFile(formApiData.policy, formApiData.signature, this);
    }

    @Override
    public void onFailure(String hint) {
        view.loading(false);
        TopToastUtils.showMessage(hint);
    }


    public void joinMyRefreshNet(JTTableData tableData) {
        addSubscription(ApiFactory.getProfileAPI().joinResearch(AppConstants.RESEARCH_REPORT_SAVE_URL, tableData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    // Only code 0 shows the success toast; other codes stay silent, and errors are
                    // only logged.
                    if (response.code == 0) {
                        TopToastUtils.showMessage("加入成功！", "success");
                    }
                }, throwable -> Logger.e(throwable.toString())));
    }
}
