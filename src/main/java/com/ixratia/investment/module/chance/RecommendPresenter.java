/*
 * Loads recommended projects and related data for a RecommendView and reports each outcome back
 * through it. Each request runs the same chain: a company API call from ApiFactory,
 * ResponseHandler to unwrap or check the reply, RxSchedulers to switch threads, and
 * addSubscription to register it with the base presenter.
 */
package com.ixratia.investment.module.chance;
import com.ixratia.investment.utils.ToastUtils;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.bean.RecommendBean;
import com.ixratia.investment.bean.UnLikeBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.TopToastUtils;

import java.util.ArrayList;
import java.util.List;

public class RecommendPresenter extends BasePresenter2 {

    private final RecommendView view;
    /**
     * Sent as the first argument of projectRecommend on every getRecommendList call; nothing in
     * this class writes it, so it holds whatever the owner last assigned, 0 by default.
     */
    public long lastTime;

    public RecommendPresenter(RecommendView view) {
        this.view = view;
    }

    @Override
    public void init() {

    }


    /**
     * A failed request is ignored, so checkShow is then simply not called.
     */
    public void getDays() {
        addSubscription(ApiFactory.getCompanyAPI().timeDifference()
                .map(ResponseHandler.<Long>extractResponse())
                .compose(RxSchedulers.<Long>switchSchedulers())
                .subscribe(aLong -> view.checkShow(aLong),
                        throwable -> {
                        }));
    }

    /**
     * progress controls only the modal dialog, while the inline showLoading indicator is shown on
     * every call; both are hidden on success and on error.
     */
    public void getRecommendList(final boolean progress, boolean isRecommend) {
        if (progress) {
            view.showLoadingDialog(true);
        }
        view.showLoading(true);
        // isRecommend picks the second argument: true sends 0, false sends 1.
        addSubscription(ApiFactory.getCompanyAPI().projectRecommend(lastTime, isRecommend ? 0 : 1)
                .map(ResponseHandler.<RecommendBean>extractResponse())
                .compose(RxSchedulers.<RecommendBean>switchSchedulers())
                .subscribe(bean -> {
                            view.showLoading(false);
                            // Rows reach recommendResult only when every nested level is non-null
                            // and the table has at least one row; otherwise showErrorOrEmpty(true)
                            // marks it empty, while the error branch passes false.
                            if (bean.getResult() != null && bean.getResult().getData() != null && bean.getResult().getData().getTableData() != null && bean.getResult().getData().getTableData().size() > 0) {
                                view.recommendResult(bean.getResult().getData().getTableData());
                            } else {
                                view.showErrorOrEmpty(true);
                            }
                            if (progress) {
                                view.showLoadingDialog(false);
                            }
                        },
                        throwable -> {
                            view.showLoading(false);
                            if (progress) {
                                view.showLoadingDialog(false);
                            }
                            view.showErrorOrEmpty(false);
                        }));
    }

    /**
     * Sends the body {"types":[21]} and passes the bean to unLiketResult; failures are ignored and
     * the view gets no callback.
     */
    public void getUnLikeList() {
        JSONObject value = new JSONObject();
        List<Integer> types = new ArrayList<>();
        types.add(21);
        value.put("types", types);
        addSubscription(ApiFactory.getCompanyAPI().getListByType(value)
                .map(ResponseHandler.<UnLikeBean>extractResponse())
                .compose(RxSchedulers.<UnLikeBean>switchSchedulers())
                .subscribe(bean -> view.unLiketResult(bean),
                        throwable -> {
                        }));
    }

    public void projectBlack(final RecommendBean.ResultBean.DataBean.TableDataBean bean, String id, String type, String message) {
        view.showLoadingDialog(true);
        final JSONObject value = new JSONObject();
        value.put("cid", bean.getId());
        value.put("toolWeightValue", id);
        value.put("industry", type);
        value.put("content", message);

        addSubscription(ApiFactory.getCompanyAPI().projectBlack(value)
                .map(ResponseHandler.filterCode())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(params -> {
                            // The same bean instance passed in goes back to the view, so it can
                            // match the exact row; on failure cancelResult is not called.
                            view.cancelResult(bean);
                            view.showLoadingDialog(false);
                        },
                        throwable -> {
                            String msg = RxPresenter.getErrorMsg(throwable);
                            TopToastUtils.showMessage(msg);
                            view.showLoadingDialog(false);
                        }));
    }


}
