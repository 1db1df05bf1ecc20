package com.ixratia.investment.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.ExposureProjectListBean;

import java.util.List;

/**
 * MvpFragment with the hooks of the data-tag screens: mPresenter (the attached presenter),
 * initData() run once on the first time the fragment is shown, onVisibleChanged() whenever it
 * is shown or hidden, and listExposureProjectData() for exposure results (no-op here).
 */
public abstract class BaseFragment2<P extends RxPresenter> extends MvpFragment<P> {

    protected P mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = presenter;
    }

    @Override
    protected void onLazyInit() {
        super.onLazyInit();
        initData();
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        onVisibleChanged(visible);
    }

    protected void initData() {
    }

    protected void onVisibleChanged(boolean isVisibleToUser) {
    }

    public void listExposureProjectData(List<ExposureProjectListBean> beans) {
    }
}
