/*
 * Fetches the people-you-may-want-to-know list for a user, 30 per page, and hands it to the
 * InvestorListView given to the constructor. Before delivery, each entry is enriched from local
 * ORM records: the stored isCommunicate and hasBrowsed flags are copied in by matching userId, and
 * entries without a record keep the server values. Errors are logged and reported through
 * showError.
 */
package com.ixratia.investment.module.profile.investor;

import com.orhanobut.logger.Logger;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BaseListBean;
import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.bean.BrowsedUidBean;
import com.ixratia.investment.bean.CommunicateUidBean;
import com.ixratia.investment.bean.PeopleWantToKnowData;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.profile.view.InvestorListView;
import com.ixratia.investment.utils.AppUtils;

import rx.functions.Action1;
import rx.functions.Func1;

public class InvestorListPresenter extends BasePresenter2 {

    /**
     * Set once in the constructor and receives every callback of this presenter.
     */
    private InvestorListView view;

    public InvestorListPresenter(InvestorListView view) {
        this.view = view;
    }

    @Override
    public void init() {

    }


    /**
     * 获取可能感兴趣的事件列表
     */
    public void getInvestorList(int userId, boolean showLoading, int pageNo,boolean isHttpSuccess){

        // The loading state is only switched on here; this class never calls showLoading(false).
        if (showLoading){
            view.showLoading(true);
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", userId);
        jsonObject.put("pageNo", pageNo);
        // A page size of 30 here, against 5 for the profile screen's preview of the same endpoint.
        jsonObject.put("pageSize", 30);
        addSubscription(ApiFactory.getProfileAPI().peopleWantToKnow(jsonObject)
                .compose(RxSchedulers.switchSchedulers())
                .map(new Func1<ApiResponse<BaseListBean<PeopleWantToKnowData>>, BaseListBean<PeopleWantToKnowData>>() {
                    @Override
                    public BaseListBean<PeopleWantToKnowData> call(ApiResponse<BaseListBean<PeopleWantToKnowData>> baseListBeanApiResponse) {
                        // A null body or an empty list skips the per-entry lookups and is returned
                        // unchanged.
                        if (null == baseListBeanApiResponse.data || AppUtils.isListEmpty(baseListBeanApiResponse.data.list))
                            return baseListBeanApiResponse.data;
                        for (PeopleWantToKnowData peopleWantToKnowData : baseListBeanApiResponse.data.list) {
                            // Each entry costs two local queries keyed on its userId, so a full
                            // page of 30 means 60 lookups.
                            CommunicateUidBean communicateUidBean = KrOrm.INSTANCE.getQueryByValue(CommunicateUidBean.class, "userId", peopleWantToKnowData.userId);
                            if (null != communicateUidBean) {
                                peopleWantToKnowData.isCommunicate = communicateUidBean.isCommunicate;
                            }
                            BrowsedUidBean browsedUidBean = KrOrm.INSTANCE.getQueryByValue(BrowsedUidBean.class, "userId", peopleWantToKnowData.userId);
                            if (null != browsedUidBean) {
                                peopleWantToKnowData.hasBrowsed = browsedUidBean.hasBrowsed;
                            }
                        }
                        return baseListBeanApiResponse.data;
                    }
                })
                .subscribe(new Action1<BaseListBean<PeopleWantToKnowData>>() {
                    @Override
                    public void call(BaseListBean<PeopleWantToKnowData> peopleWantToKnowDataApiResponse) {
                        // isRefresh is always passed as false here; isHttpSuccess is forwarded
                        // unchanged from the caller.
                        view.loadInvestorList(peopleWantToKnowDataApiResponse.list,false,isHttpSuccess);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Logger.e(throwable.toString());
                        view.showError();
                    }
                }));
    }
}
