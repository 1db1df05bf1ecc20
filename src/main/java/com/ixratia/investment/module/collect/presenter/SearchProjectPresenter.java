/*
 * Searches projects by keyword, ten at a time, and adds a chosen project to a package, reporting
 * to the SearchProjectView given to the constructor. searchProjects keeps the keyword and page
 * between calls, so a non-fresh call with an empty keyword continues the last search at the next
 * page. Errors go to showErrorPage tagged "typeList" for search and "typeOther" for adding, which
 * lets the view tell them apart.
 */
package com.ixratia.investment.module.collect.presenter;

import com.orhanobut.logger.Logger;

import android.text.TextUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.bean.SearchProjectInfo;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.collect.view.SearchProjectView;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchProjectPresenter extends BasePresenter2 {
    private String keyword;
    private int page = 1;
    private int pageSize = 10;
    private SearchProjectView view;

    public SearchProjectPresenter(SearchProjectView view) {
        this.view = view;
    }

    @Override
    public void init() {
    }

    @Override
    public void detachView() {
        super.detachView();
        // Dropping the view reference lets the view be released after detach.
        if (null != view) {
            view = null;
        }
    }

    public void searchProjects(String keyword, boolean isFresh) {
        // An empty keyword keeps the previous one, so paging calls need not pass it again.
        if (!TextUtils.isEmpty(keyword)) {
            this.keyword = keyword;
        }
        if (isFresh) {
            page = 1;
        }
        addSubscription(ApiFactory.getCompanyAPI().searchCompany(this.keyword, page, pageSize,
                "",
                "",
                "",
                "")
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(listBean -> {
                    if (listBean.code == 0) {
                        // hasMore is computed before page moves on. With 4 total pages and page 1,
                        // hasMore is true and page becomes 2, ready for the next non-fresh call.
                        boolean hasMore = listBean.data.totalPages > page;
                        if (listBean.data.totalPages > page) {
                            page++;
                        }
                        List<SearchProjectInfo> data = listBean.data.data;
                        view.initList(data, hasMore);
                    } else {
                        view.showErrorPage(listBean.msg, "typeList");
                    }
                }, e -> {
                    view.showErrorPage(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败", "typeList");
                    Logger.e(e.toString());
                }));
    }

    public void addToSet(int id, int packageId) {
        // The request body holds the project id under ccid and a one-element packageList; for
        // example, id 7 and package 3 give {ccid: 7, packageList: [3]}.
        Integer[] pkgId = new Integer[]{packageId};
        List<Integer> packageList = Arrays.asList(pkgId);
        Map<String, Object> params = new HashMap<>();
        params.put("ccid", id);
        params.put("packageList", packageList);
        addSubscription(ApiFactory.getCompanyAPI().favProjectAdd(AppUtils.createJsonRequestBody(params))
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(response -> {
                    if (response.code == 0) {
                        view.addSuccess();
                    } else {
                        view.showErrorPage(response.msg, "typeOther");
                    }
                }, e -> {
                    view.showErrorPage(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败", "typeOther");
                    Logger.e(e.toString());
                }));
    }

}
