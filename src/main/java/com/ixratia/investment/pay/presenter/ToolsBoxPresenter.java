/*
 * Finds out whether the product whose productId is "COMMITED_STATUS" is active for the user, and
 * reports that flag to a CommitStatusView. start fires the request, and the returned status list
 * is searched for that one product. Only a found entry leads to a view call, and request failures
 * are ignored.
 */
package com.ixratia.investment.pay.presenter;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.ToolsBoxStatusBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.pay.CommitStatusView;
import com.ixratia.investment.utils.AppUtils;

import java.util.List;

import rx.functions.Action1;

public class ToolsBoxPresenter extends RxPresenter<CommitStatusView> {

    @Override
    public void start(){
        getToolsBoxStatus();
    }

    /**
     * 获取服务购买状态
     */
    public void getToolsBoxStatus() {
        addSubscription(ApiFactory.getUserProfileAPI().getToolsBoxStatus()
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(new Action1<ApiResponse<List<ToolsBoxStatusBean>>>() {
                    @Override
                    public void call(ApiResponse<List<ToolsBoxStatusBean>> apiResponse) {
                        // An empty or missing list, or a view that is already gone, ends the
                        // callback without any view call.
                        if (AppUtils.isListEmpty(apiResponse.data) || getMvpView() == null){
                            return;
                        }
                        // If the list holds several entries with that productId, findFirst keeps
                        // only the first.
                        Optional<ToolsBoxStatusBean> optional = Stream.of(apiResponse.data).filter(bean -> {
                            String productId = bean.productId;
                            return "COMMITED_STATUS".equals(productId);
                        }).findFirst();
                        // When no entry matches, the view is not told anything and keeps whatever
                        // state it had.
                        if (optional.isPresent()){
                            getMvpView().getCommitStatusResp(optional.get().isActive());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        //出错时忽略
                    }
                }));
    }

}
