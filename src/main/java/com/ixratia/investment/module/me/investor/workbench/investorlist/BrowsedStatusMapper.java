/*
 * Copies the locally stored browsed flag onto each user in a page of follow-list results by
 * passing the response to FriendListPresenter.markBrowsed, then emits that same response object.
 */
package com.ixratia.investment.module.me.investor.workbench.investorlist;

import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BaseListBean;
import com.ixratia.investment.bean.FriendUserBean;

import java.util.List;

import rx.functions.Func1;

public final class BrowsedStatusMapper implements Func1<ApiResponse<BaseListBean<FriendUserBean>>, ApiResponse<BaseListBean<FriendUserBean>>> {

    /**
     * The one shared instance, used as a map step in FriendListPresenter.getData; the mapper holds
     * no state.
     */
    public static final BrowsedStatusMapper INSTANCE = new BrowsedStatusMapper();


    private BrowsedStatusMapper() {
    }

    @Override
    public final ApiResponse<BaseListBean<FriendUserBean>> call(ApiResponse<BaseListBean<FriendUserBean>> apiResponse) {
        FriendListPresenter.markBrowsed(apiResponse);
        return apiResponse;
    }
}
