/*
 * Loads the members of one service organization twenty at a time and hands each response to the
 * view's investments callback, together with the refresh flag. The page number comes from the
 * server's reply rather than a local count. Load-more therefore requests the page after the one
 * the server last reported.
 */
package com.ixratia.investment.module.profile.serviceorg;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.module.profile.base.CompanyBpPresenter;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ResourceUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ServiceOrgMembersPresenter extends CompanyBpPresenter<ServiceOrgMembersView> {
    private int page = 0;
    /**
     * Must be set before start; it selects the organization whose members are requested.
     */
    public int orgId;
    public String keyword;
    public boolean isSelected;
    public String searchText;

    @Override
    public void start() {
        getData(true);
    }

    /**
     * 团队成员
     */
    public void getData(boolean refresh) {
        addSubscription(ApiFactory.getProfileAPI().agencyMembers(orgId, refresh ? 1 : page + 1, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(r -> {
                    // Nonzero codes go to code4032 and stop the stream; the error is shown only
                    // while a view is attached.
                    if (r != null && r.code != 0) {
                        ResourceUtils.code4032(r);
                        if (isViewNotAttached()) {
                            return false;
                        }
                        getMvpView().showErrorInfo(r.msg);
                        getMvpView().showErrorPage(r.msg);
                        return false;
                    }
                    return true;
                })
                .subscribe(r -> {
                    // A missing payload shows the error page, with the offline message when there
                    // is no internet; request failures below show errors at once, with no delay.
                    if (r != null && r.data != null) {
                        page = r.data.page;
                        getMvpView().investments(r.data, refresh);
                    } else {
                        getMvpView().showErrorPage(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                    }
                }, throwable -> {
                    Logger.e(throwable.toString());
                    if (!isViewNotAttached()) {
                        getMvpView().showErrorInfo(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                        getMvpView().showErrorPage(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                    }
                }));
    }

}
