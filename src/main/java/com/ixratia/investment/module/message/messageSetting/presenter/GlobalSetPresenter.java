/*
 * Presents the global message settings screen: start loads every setting through getMsgAllSet, and
 * the other methods send one change at a time or open a multiple-choice picker. Each result goes
 * back to the GlobalSetView held since construction. Every network call runs through
 * RxSchedulers.switchSchedulers and is registered with addSubscription, so the RxPresenter base
 * owns its lifetime. getMsgAllSet hides the loading indicator on both its success and error paths.
 */
package com.ixratia.investment.module.message.messageSetting.presenter;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BaseBean;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.ViewErrorSubscriber;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.repository.DictRepository;
import com.ixratia.investment.module.message.messageSetting.view.GlobalSetView;
import com.ixratia.investment.utils.NetworkUtils;

import rx.android.schedulers.AndroidSchedulers;

public class GlobalSetPresenter extends RxPresenter<MvpView> {
    /**
     * Typed as GlobalSetView so the presenter can call screen-specific methods such as setData and
     * showMulChoiceFragment; it is set once by the constructor.
     */
    private GlobalSetView view;

    public GlobalSetPresenter(GlobalSetView view) {
        this.view = view;
    }

    /**
     * 获取设置消息所需要的所有数据
     */
    public void getMsgAllSet() {
        view.showLoadingIndicator(true);
        addSubscription(ApiFactory.getMessageAPI()
                .getMsgSet(String.valueOf(1))
                .map(ResponseHandler.filterResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    view.showLoadingIndicator(false);
                    // A nonzero code shows the server's msg in place of data.
                    if (response.code == 0) {
                        view.setData(response.data);
                    } else {
                        view.showErrorInfo(response.msg);
                    }
                }, error -> {
                    view.showLoadingIndicator(false);
                    // The error text depends on connectivity: with a connection it reads "network
                    // request failed", without one "seems disconnected from the internet"; the raw
                    // error goes only to the log.
                    String msg = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                    view.showErrorInfo(msg);
                    Logger.d(error.getMessage());
                }));
    }

    /**
     * 消息全局设置
     */
    public void singleMsgSet(int action, String type) {
        // Success only signals globalSetSuccess and the returned BaseBean is not read; failures go
        // to ViewErrorSubscriber, which was handed the view.
        addSubscription(ApiFactory
                .getMessageAPI()
                .postMsgSet(action, type)
                .map(ResponseHandler.extractResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(new ViewErrorSubscriber<BaseBean>(view) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        GlobalSetPresenter.this.view.globalSetSuccess();
                    }
                }));
    }

    /**
     * 设置阶段，行业
     */
    public void setPhaseOrIndustry(String type, String action, String value) {
        // Same shape as singleMsgSet, but the three strings go to postMsgPhaseOrIndustry and
        // success calls changePISuccess.
        addSubscription(ApiFactory
                .getMessageAPI()
                .postMsgPhaseOrIndustry(type, action, value)
                .map(ResponseHandler.extractResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(new ViewErrorSubscriber<BaseBean>(view) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        GlobalSetPresenter.this.view.changePISuccess();
                    }
                }));
    }

    /**
     * 获取用户可以设置
     */
    public void getFilterData(String type) {
        // type must not be null. Only "phase" waits for DictRepository; any other type opens the
        // picker at once with a fixed string.
        if (type.equals("phase")) {
            // Only delivery is moved to the Android main thread, because the view call touches the
            // UI; where getPhases does its work is left to the repository.
            addSubscription(DictRepository.getPhases()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(phases -> {
                                view.showMulChoiceFragment(type, phases);
                            }, throwable -> view.showErrorInfo(throwable.getMessage()))
            );
        } else {
            view.showMulChoiceFragment(type, "response");
        }
    }

    @Override
    public void start() {
        // Starting the presenter loads the settings, so no separate load call is needed after
        // start.
        getMsgAllSet();
    }
}
