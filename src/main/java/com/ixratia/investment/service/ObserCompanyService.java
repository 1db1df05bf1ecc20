package com.ixratia.investment.service;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.bean.ObserCompany;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.UserManager;

import rx.schedulers.Schedulers;

/**
 * Keeps the local table of observed (followed) companies that the observation page reads.
 * start() loads the whole list once per login (UserManager.initObserCompanysStatus); the add and
 * delete actions update one company after a follow or unfollow.
 */
public class ObserCompanyService {

    public static final String ACTION_ADD = "com.ixratia.investment.service.action.obseraddcompany";
    public static final String ACTION_DELETE = "com.ixratia.investment.service.action.obserdeletecompany";

    private ObserCompanyService() {
    }

    public static void start() {
        if (!UserManager.getInstance().isLogin() || UserManager.getInstance().initObserCompanysStatus()) {
            return;
        }
        ApiFactory.getCompanyAPI().watcherComList()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(response -> {
                    if (response == null || response.code != 0 || response.data == null) return;
                    KrOrm.INSTANCE.save(response.data);
                    UserManager.getInstance().initObserCompanys();
                }, throwable -> Logger.d(throwable.toString()));
    }

    public static void start(String action, int ccid) {
        if (ccid == 0 || !UserManager.getInstance().isLogin()) {
            return;
        }
        if (ACTION_DELETE.equals(action)) {
            Schedulers.io().createWorker().schedule(() ->
                    KrOrm.INSTANCE.deleteWhere(ObserCompany.class, "ccid", new String[]{String.valueOf(ccid)}));
        } else if (ACTION_ADD.equals(action)) {
            ApiFactory.getCompanyAPI().watcherCom(ccid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(response -> {
                        if (response == null || response.code != 0 || response.data == null) return;
                        KrOrm.INSTANCE.save(response.data);
                    }, throwable -> Logger.d(throwable.toString()));
        }
    }

    public static void start(String action, String ccid) {
        start(action, AppUtils.toInt(ccid));
    }
}
