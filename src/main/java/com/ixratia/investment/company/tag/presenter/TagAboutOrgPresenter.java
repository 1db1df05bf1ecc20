/*
 * Loads an organization's tag entries, twenty per page, into a list view. Refresh and start
 * request page 1, load-more requests page + 1, and each result's page number is stored for the
 * next load-more. Empty results show an empty page only on page 1, and failures show an error page
 * at once and a connection message shortly after.
 */
package com.ixratia.investment.company.tag.presenter;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.NewTagAboutOrgBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

public class TagAboutOrgPresenter extends ListBasePresenter<List<NewTagAboutOrgBean>> {

    /**
     * Page number from the last result; starts at 1.
     */
    public int page = 1;
    private final String orgId;

    public TagAboutOrgPresenter(String orgId) {
        this.orgId = orgId;
    }

    public void getTagAboutOrgList(boolean isRefresh) {
        addSubscription(ApiFactory.getProfileAPI().getOrgWithTags(orgId, !isRefresh ? page + 1 : 1, 20)
                .map(ResponseHandler.filterCode())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(result -> {
                    if (result != null && result.data != null) {
                        page = result.data.page;
                        if (AppUtils.isListEmpty(result.data.data)) {
                            // An empty later page leaves the view unchanged; only page 1 shows the
                            // empty message.
                            if (page == 1) {
                                getMvpView().showEmptyPage("抱歉，没有找到您想要的内容");
                            }
                        } else {
                            getMvpView().showContent(result.data.data, isRefresh);
                        }
                    } else {
                        // With no result or data, the check uses the page stored from the previous
                        // load, since page was not updated.
                        if (page == 1) {
                            getMvpView().showEmptyPage("抱歉，没有找到您想要的内容");
                        }
                    }
                }, throwable -> {
                    getMvpView().showErrorPage("网络错误");
                    // The offline-or-failed message is posted 500 ms later and only if the view is
                    // still attached.
                    ViewUtils.postDelayed(() -> {
                        if (!isViewNotAttached()) {
                            String text;
                            if (!NetworkUtils.hasInternet()) {
                                text = "似乎与互联网断开链接";
                            } else {
                                text = "网络请求失败";
                            }
                            getMvpView().showErrorInfo(text);
                        }
                    }, 500L);
                }));
    }

    @Override
    public void onLoadingMore() {
        getTagAboutOrgList(false);
    }

    @Override
    public void onRefresh() {
        getTagAboutOrgList(true);
    }

    @Override
    public void start() {
        getTagAboutOrgList(true);
    }
}
