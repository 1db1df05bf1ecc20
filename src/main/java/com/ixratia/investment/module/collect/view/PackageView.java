package com.ixratia.investment.module.collect.view;

import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.PackageBean;

import java.util.List;

/**
 * Display callbacks for a package list screen. Through MvpView, a presenter can push list pages,
 * errors with a retry flag, edit results and newly added packages.
 */
public interface PackageView extends MvpView {

    void initList(List<PackageBean> data, boolean isRefresh);

    void showErrorPage(String errorMsg, boolean isRetry);

    void modifySuccess();

    void addPackage(PackageBean packageBean);

}
