/*
 * Fetches the resources related to one project for ProjectSetView, taking the rest of its
 * behaviour from CompanyBpPresenter.
 */
package com.ixratia.investment.module.live.presenter;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.live.view.ProjectSetView;
import com.ixratia.investment.module.profile.base.CompanyBpPresenter;

/**
 * 直播间页面的项目关联presenter
 */
public class RelatedProjectPresenter extends CompanyBpPresenter<ProjectSetView> {
    @Override
    public void start() {

    }

    /**
     * 获取项目关联资料接口
     *
     * @param projectId
     */
    public void getProjectResource(String projectId) {
        // Passes the data straight to the view; failures go to showErrorInfo instead of an error
        // page.
        addSubscription(ApiFactory.getRoomAPI().getRelatedProjectResource(projectId).compose(RxSchedulers.switchSchedulers()).map(ResponseHandler.filterCode()).subscribe(it -> getMvpView().getProjectResourceListResult(it.data), throwable -> getMvpView().showErrorInfo(RxPresenter.getErrorMsg(throwable))));
    }
}
