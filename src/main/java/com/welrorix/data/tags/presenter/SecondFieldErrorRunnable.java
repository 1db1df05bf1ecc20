/*
 * Posted by DomainPresenter.getSecondFieldData when a second-level response fails its check; when
 * run, it shows the response msg on the presenter's view under SECOND_LIST_TAG.
 */
package com.welrorix.data.tags.presenter;

import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.bean.AllBaseIndustry;

class SecondFieldErrorRunnable implements Runnable {
    final DomainPresenter presenter;
    final ApiResponse<AllBaseIndustry> apiResponse;
    SecondFieldErrorRunnable(DomainPresenter presenter, ApiResponse<AllBaseIndustry> apiResponse) {
        this.presenter = presenter;
        this.apiResponse = apiResponse;
    }

    @Override
    public void run() {
        presenter.view.showErrorPage(apiResponse.msg, DomainPresenter.SECOND_LIST_TAG);
    }
}
