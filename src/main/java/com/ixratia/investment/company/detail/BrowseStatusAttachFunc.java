/*
 * Wraps ProjectCollectUserPresenter.attachBrowseStatus as a shared, stateless raw Func1 singleton,
 * so a stream can map each list response through it and get the same response object back with
 * browse flags filled in.
 */
package com.ixratia.investment.company.detail;

import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BaseListBean;
import com.ixratia.investment.bean.ProjectCollectUserBean;

import java.util.List;

import rx.functions.Func1;

public final class BrowseStatusAttachFunc implements Func1 {
    
    public static final BrowseStatusAttachFunc INSTANCE = new BrowseStatusAttachFunc();
    
    private BrowseStatusAttachFunc() {
    }

    @Override
    public Object call(Object o) {
        ApiResponse<BaseListBean<ProjectCollectUserBean>> resp = (ApiResponse<BaseListBean<ProjectCollectUserBean>>) o;
        ProjectCollectUserPresenter.attachBrowseStatus(resp);
        return resp;
    }
}
