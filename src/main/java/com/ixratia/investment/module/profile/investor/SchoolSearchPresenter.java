/*
 * Looks up schools by keyword for a search screen. querySchools checks connectivity first and,
 * when offline, shows the disconnected message without sending a request. Otherwise it fetches
 * matches and passes the data list to schoolSearchResp. start does nothing, so searches happen
 * only through querySchools.
 */
package com.ixratia.investment.module.profile.investor;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.SchoolBean;
import com.ixratia.investment.module.profile.view.SchoolSearchView;
import com.ixratia.investment.utils.NetworkUtils;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SchoolSearchPresenter extends RxPresenter<SchoolSearchView> {

    public SchoolSearchPresenter() {
    }


    @Override
    public void start() {

    }

    public void querySchools(String keyword) {
        if (!NetworkUtils.hasInternet()) {
            getMvpView().showErrorInfo("似乎与互联网断开链接");
            return;
        }
        Subscription s = ApiFactory.getUserProfileAPI().searchSchool(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<ApiResponse<List<SchoolBean>>, List<SchoolBean>>() {
                    @Override
                    public List<SchoolBean> call(ApiResponse<List<SchoolBean>> listApiResponse) {
                        return listApiResponse.data;
                    }
                })
                .subscribe(schoolBeen -> {
                    // A null data list produces no callback at all.
                    if (null != schoolBeen) {
                        getMvpView().schoolSearchResp(schoolBeen);
                    }
                }, throwable -> {
                    // The message is chosen by a fresh connectivity check at failure time.
                    getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                });
        addSubscription(s);

    }

}
