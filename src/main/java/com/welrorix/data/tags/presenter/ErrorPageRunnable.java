/*
 * Posted by IndustryHotPresenter.getList when a response fails its code and data check; when run,
 * it shows the response msg through the presenter's current view.
 */
package com.welrorix.data.tags.presenter;

import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.bean.IndustryAllHot;

class ErrorPageRunnable implements Runnable {
    final IndustryHotPresenter presenter;
    final ApiResponse<IndustryAllHot> apiResponse;
    ErrorPageRunnable(IndustryHotPresenter presenter, ApiResponse<IndustryAllHot> apiResponse) {
        this.presenter = presenter;
        this.apiResponse = apiResponse;
    }

    @Override
    public void run() {
        presenter.getMvpView().showErrorPage(apiResponse.msg);
    }
}
