/*
 * Loads pages of followed users and toggles a follow, reporting to FollowView. Both calls go
 * through ApiFactory's room API, RxSchedulers and addSubscription. The list call also posts an
 * EventBus CallResult after each refresh, and the toggle changes the item it was given before
 * handing it back.
 */
package com.ixratia.investment.module.message.chatManager.view;
import com.ixratia.investment.utils.ToastUtils;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.bean.FollowBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.utils.TopToastUtils;

import org.greenrobot.eventbus.EventBus;

public class FollowPresenter extends BasePresenter2 {

    private FollowView view;

    public FollowPresenter(FollowView view) {
        this.view = view;
    }

    @Override
    public void init() {

    }

    public void getFollowList(boolean showLoading, int page, boolean isRefresh) {
        if (showLoading) {
            view.showLoading(true);
        }
        addSubscription(ApiFactory.getRoomAPI()
                .getFollowUser(page, 10).map(ResponseHandler.extractResponse())
                .compose(RxSchedulers.switchSchedulers()).subscribe(data -> {
                    // hasMore compares page itself with the total, not page + 1: page 2 of 3 gives
                    // true and page 3 of 3 gives false. Each page holds up to 10 users.
                    view.loadFollowList(data.getData(), page < data.getTotalPages(), isRefresh);
                    if (isRefresh) {
                        // Posted only on refresh and only after the view has the new list, so
                        // subscribers hear about reloads, not appended pages.
                        EventBus.getDefault().post(new CallResult(1271));
                    }
                }, error -> {
                    view.showError();
                }));
    }

    public void saveFollow(FollowBean.DataBean item, int status) {
        view.showLoadDialog(true);
        JSONObject body = new JSONObject();
        body.put("followedUid", item.getFollowedUid());
        body.put("type", status);
        addSubscription(ApiFactory.getRoomAPI().saveFollow(body)
                .map(ResponseHandler.filterCode())
                .compose(RxSchedulers.switchSchedulers()).subscribe(data -> {
                    view.showLoadDialog(false);
                    // The local item is updated to match the request: status 0 sets followEach to
                    // 1 and any other status sets it to 0. On error the item is left unchanged and
                    // only a top toast is shown.
                    if (status == 0) {
                        item.setFollowEach(1);
                    } else {
                        item.setFollowEach(0);
                    }
                    view.saveFollow(item);
                }, error -> {
                    TopToastUtils.showMessage(RxPresenter.getErrorMsg(error));
                    view.showLoadDialog(false);
                }));
    }

}
