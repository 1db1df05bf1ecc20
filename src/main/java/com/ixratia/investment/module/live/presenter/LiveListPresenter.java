/*
 * Loads a paged live list for a list screen and fetches a room's live type for a dialog view. page
 * and totalPages are shared by getData, hasMore and onLoadingMore. Each successful response
 * overwrites both with the server's values, and a failed load-more steps page back. start and
 * onRefresh reload from page 1. List results and errors go to the MVP view, while live-type
 * results go to the view given to the constructor.
 */
package com.ixratia.investment.module.live.presenter;
import com.ixratia.investment.utils.ToastUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.LiveBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.module.message.chatManager.view.LiveTypeDialogView;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

public class LiveListPresenter extends ListBasePresenter<List<LiveBean.DataBean>> {

    private int page = 1;
    private final LiveTypeDialogView view;
    /**
     * 总共多少页
     */
    private int totalPages = 0;
    public String liveType;
    public String status = "0";

    public LiveListPresenter(LiveTypeDialogView view) {
        this.view = view;
    }

    @Override
    public void start() {
        getData(true);
    }


    /**
     * Runs 500 ms later and checks attachment at that moment, because the view may detach in
     * between; the second message depends on whether the device has internet.
     */
    private void showLoadError(Throwable error) {
        ViewUtils.postDelayed(() -> {
            if (!isViewNotAttached()) {
                getMvpView().showErrorPage("网络错误");
                String errorText = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                getMvpView().showErrorInfo(errorText);
            }
        }, 500);
    }

    private void getData(final boolean refresh) {
        if (refresh) {
            page = 1;
        }
        addSubscription(ApiFactory.getRoomAPI().myLiveList(liveType, status, String.valueOf(page), "20")
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(model -> {
                    page = model.data.getPage();
                    totalPages = model.data.getTotalPages();
                    getMvpView().showContent(model.data.getData(), refresh);
                }, error -> {
                    // Undoes the increment made by onLoadingMore: if page 3 fails, page goes back
                    // to 2, so the next load-more asks for 3 again. A refresh has already reset
                    // page to 1.
                    if (!refresh) {
                        page--;
                    }
                    showLoadError(error);
                }));
    }

    /**
     * 获取直播类型
     */
    public void getLiveType(final String liveRoomId) {
        this.view.showLoadingDialog(true);
        addSubscription(ApiFactory.getRoomAPI().getLiveType(liveRoomId)
                .map(ResponseHandler.extractResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(model -> {
                    if (model != null) {
                        // The flag is set only for platform type 0; a null model still reaches
                        // showTypeResult.
                        RoomManager.getInstance().setNeedApplyMicroPermission(model.getLivePlatformType() == 0);
                    }
                    this.view.showTypeResult(model);
                    this.view.showLoadingDialog(false);
                }, throwable -> {
                    TopToastUtils.showMessage(RxPresenter.getErrorMsg(throwable));
                    this.view.showLoadingDialog(false);
                })
        );
    }

    public boolean hasMore() {
        return totalPages > page;
    }

    @Override
    public void onLoadingMore() {
        // Before any response totalPages is 0, so nothing is loaded; with page 2 of 3 this goes on
        // to request page 3.
        if (page >= totalPages) {
            return;
        }
        page++;
        getData(false);
    }

    @Override
    public void onRefresh() {
        getData(true);
    }
}
