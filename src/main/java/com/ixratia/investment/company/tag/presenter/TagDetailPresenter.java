/*
 * Loads two pieces of data for one tag detail screen, identified by the tagId and category fixed
 * at construction. queryFollowedTags loads the follow state and queryTagHeaderDetail loads the
 * header details. start does nothing, so the view has to call these methods itself. Both run
 * through ResponseHandler mapping and RxSchedulers.switchSchedulers. On failure, both show the
 * error text as a top toast and as the error page.
 */
package com.ixratia.investment.company.tag.presenter;
import com.ixratia.investment.utils.ToastUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.FiltersBean;
import com.ixratia.investment.bean.JTRequest;
import com.ixratia.investment.company.tag.TagDetailView;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.TopToastUtils;

import java.util.Collections;

public class TagDetailPresenter extends RxPresenter<TagDetailView> {
    public final String tagId;
    public final String category;

    public TagDetailPresenter(String tagId, String category) {
        this.tagId = tagId;
        this.category = category;
    }

    @Override
    public void start() {
    }

    /**
     * Sends tagId and category to the server; the data field of the mapped response goes to
     * queryFollowedTagsResult.
     */
    public void queryFollowedTags() {
        addSubscription(ApiFactory.getCompanyAPI().queryFollowedTags(tagId, category)
                .map(ResponseHandler.filterCode())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(tagBeanApiResponse -> {
                    getMvpView().queryFollowedTagsResult(tagBeanApiResponse.data);
                }, throwable -> {
                    TopToastUtils.showMessage(getErrorMsg(throwable));
                    getMvpView().showErrorPage(getErrorMsg(throwable));
                }));
    }

    public void queryTagHeaderDetail() {
        // Selects the InsightIndustryLabel record whose id equals tagId. The first two request
        // arguments are passed as "1" and "1".
        FiltersBean filterId = new FiltersBean()
                .setFieldName("id")
                .setFieldValues(Collections.singletonList(tagId))
                .setOperator("EQ");
        JTRequest jtRequest = new JTRequest("1", "1", "InsightIndustryLabel", null, null, null, Collections.singletonList(filterId), null);
        // The endpoint is CLOUD_BASE_URL plus a fixed path, and the reply's result field goes to
        // queryTagHeaderDetailResult.
        addSubscription(ApiFactory.getCompanyAPI().queryTagHeaderDetail(AppConstants.CLOUD_BASE_URL + "api/metadata/data/getLayoutAndDataList", jtRequest)
                .map(ResponseHandler.filterResponseJT())
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponseJT())
                .subscribe(tagHeaderBeanApiResponse -> {
                    getMvpView().queryTagHeaderDetailResult(tagHeaderBeanApiResponse.result);
                }, throwable -> {
                    TopToastUtils.showMessage(getErrorMsg(throwable));
                    getMvpView().showErrorPage(getErrorMsg(throwable));

                }));
    }
}
