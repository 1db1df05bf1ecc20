/*
 * Drives the create-company form. Picker data is fetched once per presenter and kept as JSON
 * strings. An upload sends a local file path and hands the view a full address built from the
 * server's reply. createCompany posts the map currently held by the SubmitUrl singleton. Every
 * request is registered with addSubscription; uploads and creation show a loading indicator while
 * they run and report failures through ViewErrorSubscriber. After a successful create, the view is
 * sent to the main screen after a delay, but only if it is still attached.
 */
package com.ixratia.investment.module.project.startup.submit.create;

import android.text.TextUtils;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.config.rx.ViewErrorSubscriber;
import com.ixratia.investment.module.project.startup.submit.SubmitUrl;
import com.ixratia.investment.module.web.model.UploadFile;
import com.ixratia.investment.repository.DictRepository;
import com.ixratia.investment.repository.crm.CrmRepository;
import com.ixratia.investment.upload.UploadRepository;
import com.ixratia.investment.utils.ViewUtils;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Loads the pickers' data, uploads the logo, card and BP, and creates the company from the shared
 * SubmitUrl draft for CreateCompanyInfoActivity.
 */
public class CreateCompanyPresenter extends RxPresenter<CompanyInfoView> {
    /**
     * Cached picker JSON. Empty means not loaded yet, so an empty result is fetched again on the
     * next call.
     */
    private String phasesJson;
    private String tagsJson;

    /**
     * Does nothing; each load is started by the view.
     */
    @Override
    public void start() {
    }

    public void loadTags() {
        // Tags are fetched once and then reused.
        if (TextUtils.isEmpty(tagsJson)) {
            // Only observeOn is applied here; no subscribeOn is added in this class.
            addSubscription(DictRepository.getCrmTags()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        tagsJson = result;
                        getMvpView().showSelectTagsView(tagsJson);
                    }, throwable -> getMvpView().showErrorInfo(throwable.getMessage())));
        } else {
            getMvpView().showSelectTagsView(tagsJson);
        }
    }

    public void loadPhases() {
        // Phases are fetched once and then reused.
        if (TextUtils.isEmpty(phasesJson)) {
            addSubscription(CrmRepository.getPhases()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        phasesJson = result;
                        getMvpView().showSelectPhaseView(phasesJson);
                    }, throwable -> getMvpView().showErrorInfo(throwable.getMessage())));
        } else {
            getMvpView().showSelectPhaseView(phasesJson);
        }
    }

    /**
     * isLogo true uploads the company logo, false the business card.
     */
    public void uploadPicture(String path, boolean isLogo) {
        // An empty path stops before any request and shows an error message instead.
        if (TextUtils.isEmpty(path)) {
            getMvpView().showErrorInfo("所要上传的图片文件未找到,请重试");
            return;
        }
        // Unlike uploadPdf, no scheduler switch is applied here.
        addSubscription(UploadRepository.postImageFile(path)
                .compose(RxSchedulers.showAndDismissLoadingIndicator(getMvpView()))
                .subscribe(new ViewErrorSubscriber<UploadFile>(getMvpView()) {
                    @Override
                    public void onNext(UploadFile uploadFile) {
                        // The returned path is appended to a fixed image host; isLogo picks which
                        // view slot gets the result.
                        String url = "https://pic.cdn.example" + uploadFile.url;
                        if (isLogo) {
                            getMvpView().showCompanyLogo(url);
                        } else {
                            getMvpView().showCard(url);
                        }
                    }
                }));
    }

    public void uploadPdf(String path) {
        addSubscription(UploadRepository.postPDFFile(path)
                .compose(RxSchedulers.switchSchedulers())
                .compose(RxSchedulers.showAndDismissLoadingIndicator(getMvpView()))
                .subscribe(new ViewErrorSubscriber<UploadFile>(getMvpView()) {
                    @Override
                    public void onNext(UploadFile uploadFile) {
                        // Everything after the last slash; a path with no slash gives -1 + 1 = 0
                        // and keeps the whole path.
                        String fileName = path.substring(path.lastIndexOf("/") + 1);
                        getMvpView().showPDFName(fileName, "http://bp-files.example/" + uploadFile.url);
                    }
                }));
    }

    public void createCompany() {
        // The body is whatever the form has stored in the shared SubmitUrl draft at the moment of
        // the call.
        addSubscription(ApiFactory.getCompanyAPI().create(SubmitUrl.instance().getCreateMap())
                .map(ResponseHandler.extractResponse())
                .compose(RxSchedulers.switchSchedulers())
                .compose(RxSchedulers.showAndDismissLoadingIndicator(getMvpView()))
                .subscribe(new ViewErrorSubscriber<Object>(getMvpView()) {
                    @Override
                    public void onNext(Object data) {
                        getMvpView().showSuccessInfo(ViewUtils.getString(R.string.submit_company_ok));
                        // The success prompt stays visible before MainActivity opens.
                        ViewUtils.postDelayed(() -> {
                            if (!isViewNotAttached()) {
                                getMvpView().toMainActivity();
                            }
                        }, 1750);
                    }
                }));
    }
}
