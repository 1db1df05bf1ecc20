/*
 * Sends a role change for the user and reports the result to an IdentityChangeView. changeIdentity
 * shows a loading state and calls setRole, then chains a second call that depends on login state
 * and the first response. On the main thread it calls changeIdentitySuccess for code 0, or hides
 * loading and shows a top toast with the server message or a connectivity message.
 */
package com.ixratia.investment.module.chance.home;
import com.ixratia.investment.utils.ToastUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.module.me.investor.settings.IdentityChangeView;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.UserManager;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class IdentityPresenter extends RxPresenter<IdentityChangeView> {
    @Override
    public void start() {
    }

    public void changeIdentity(final int role) {
        getMvpView().showLoading(true);
        addSubscription(ApiFactory.getSettingsAPI()
                .setRole(role)
                .flatMap(new Func1<ApiResponse, Observable<ApiResponse>>() {
                    @Override
                    public Observable<ApiResponse> call(ApiResponse apiResponse) {
                        // Logged in: only when setRole succeeded, the user has no identity, the
                        // temporary identity is 0 and role is 2 does the response of
                        // saveTemporaryIdentity("START_UP") replace the setRole response. In any
                        // other case the setRole response passes through unchanged.
                        if (UserManager.getInstance().isLogin()) {
                            if (apiResponse.code == 0 && UserManager.getInstance().noIdentity() && UserManager.getInstance().getTemporaryIdentity() == 0 && role == 2) {//首次选择身份且 role 为 2 时保存临时身份
                                return ApiFactory.getLoginNetAPI()
                                        .saveTemporaryIdentity("START_UP");
                            }
                            return Observable.just(apiResponse);
                        } else {
                            // Not logged in: setRole is sent a second time, and the subscriber
                            // sees only that second response.
                            return ApiFactory.getSettingsAPI().setRole(role);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    // On success showLoading(false) is not called here; the view receives only
                    // changeIdentitySuccess with the chosen role.
                    if (res.code == 0) {
                        getMvpView().changeIdentitySuccess(role);
                    } else {
                        getMvpView().showLoading(false);
                        TopToastUtils.showMessage(res.msg);
                    }
                }, throwable -> {
                    getMvpView().showLoading(false);
                    String errorMessage = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                    TopToastUtils.showMessage(errorMessage);
                }));
    }
}
