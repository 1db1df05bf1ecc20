/*
 * Sends a role change to the settings API and reports the result to a ClientChangeView on the main
 * thread, showing a loading state while the request runs. A user with no identity who switches to
 * role 2 also triggers a second request, and that response decides success.
 */
package com.ixratia.investment.module.me.investor.settings.presenter;
import com.ixratia.investment.utils.ToastUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.module.me.investor.settings.ClientChangeView;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.UserManager;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ClientChangePresenter extends BasePresenter2 {

    /**
     * Every callback below calls this view directly.
     */
    private ClientChangeView view;

    public ClientChangePresenter(ClientChangeView view) {
        this.view = view;
    }

    @Override
    public void init() {

    }

    /**
     * Sends the new role. A response code of 0 reports success; any other code hides the loading
     * dialog and toasts the server's message.
     */
    public void changeClient(final int role) {
        view.showLoading(true);
        // flatMap lets the result be either the setRole response itself or a follow-up request;
        // when the follow-up runs, the setRole code is never checked.
        addSubscription(ApiFactory.getSettingsAPI().setRole(role).flatMap(new Func1<ApiResponse, Observable<ApiResponse>>() {
            @Override
            public Observable<ApiResponse> call(ApiResponse response) {
                // Example: no identity, temporary identity 0 and role 2 sends the START_UP save;
                // role 1 passes the setRole response straight through.
                if (UserManager.getInstance().noIdentity() && UserManager.getInstance().getTemporaryIdentity() == 0 && role == 2) {
                    return ApiFactory.getLoginNetAPI().saveTemporaryIdentity("START_UP");
                }
                return Observable.just(response);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (response.code == 0) {
                // On success the loading state stays on, and hiding it is left to the view.
                view.changeClientSuccess(role);
            } else {
                view.showLoading(false);
                TopToastUtils.showMessage(response.msg);
            }
        }, throwable -> {
            view.showLoading(false);
            TopToastUtils.showMessage(!NetworkUtils.hasInternet() ? "\u4f3c\u4e4e\u4e0e\u4e92\u8054\u7f51\u65ad\u5f00\u94fe\u63a5" : "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25");
        }));
    }

}
