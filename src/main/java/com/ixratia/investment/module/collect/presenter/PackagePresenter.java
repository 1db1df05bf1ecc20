/*
 * Drives a package screen: it loads the package list in pages of 50, creates a package by name,
 * and saves a changed package set as JSON. Each request runs through the app's scheduler switch
 * and response filter, then reports to the attached PackageView. Failures are logged and turned
 * into a message that depends on whether the device has internet. pageNum advances only after a
 * page arrives and more pages remain. pageNum == 1 is passed to showErrorPage so the view knows
 * whether the failure hit the first load.
 */
package com.ixratia.investment.module.collect.presenter;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.PackageBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.collect.view.PackageView;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PackagePresenter extends RxPresenter<PackageView> {

    /**
     * This is the next page to request; it starts at 1 and only grows.
     */
    private int pageNum = 1;
    private int pageSize = 50;

    @Override
    public void start() {
        getPackageList();
    }

    public void getPackageList() {
        // Without a connection, no request is made and the view gets the offline message at once.
        if (!NetworkUtils.hasInternet()) {
            getMvpView().showErrorPage("似乎与互联网断开链接", pageNum == 1);
            return;
        }
        addSubscription(ApiFactory.getCompanyAPI().packageList(pageNum, pageSize)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(baseListBean -> {
                    if (baseListBean.code == 0) {
                        // hasMore is taken before pageNum moves. With 3 total pages and pageNum 1,
                        // hasMore is true and pageNum becomes 2; at pageNum 3, hasMore is false
                        // and pageNum stays 3.
                        boolean hasMore = baseListBean.data.totalPages > pageNum;
                        if (baseListBean.data.totalPages > pageNum) {
                            pageNum++;
                        }
                        List<PackageBean> packages = baseListBean.data.data;
                        getMvpView().initList(packages, hasMore);
                    } else {
                        getMvpView().showErrorPage(baseListBean.msg, pageNum == 1);
                    }
                }, e -> {
                    getMvpView().showErrorPage(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败", pageNum == 1);
                    Logger.e(e.toString());
                }));
    }

    public void addNewPackage(String pkgName) {
        Map<String, String> params = new HashMap<>();
        params.put("packageName", pkgName);
        addSubscription(ApiFactory.getCompanyAPI().addPackage(AppUtils.createJsonRequestBody(params))
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(response -> {
                    if (response.code == 0) {
                        // The server returns the new package's id as text in data, which is parsed
                        // to build the bean passed to the view.
                        int pkgId = Integer.parseInt(response.data);
                        PackageBean bean = new PackageBean(pkgId, 0, pkgName);
                        getMvpView().addPackage(bean);
                    } else {
                        getMvpView().showErrorPage(response.msg, false);
                    }
                }, e -> {
                    getMvpView().showErrorPage(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败", false);
                    Logger.e(e.toString());
                }));
    }

    public void modifyPackageSet(String json) {
        // The json string is sent as the body unchanged, so the caller must supply JSON that is
        // already serialized.
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody requestBody = RequestBody.create(mediaType, json);
        addSubscription(ApiFactory.getCompanyAPI().modifyPackages(requestBody)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(response -> {
                    if (response.code == 0) {
                        getMvpView().modifySuccess();
                    } else {
                        getMvpView().showErrorPage(response.msg, false);
                    }
                }, e -> {
                    // Failures here are logged and shown to the view as an error page.
                    getMvpView().showErrorPage(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败", false);
                    Logger.e(e.toString());
                }));
    }


}
