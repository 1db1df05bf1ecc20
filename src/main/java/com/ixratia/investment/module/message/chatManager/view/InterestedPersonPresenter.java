/*
 * Loads the paged list of interested people and runs two single-item actions, reporting every
 * outcome to an InterestedPersonView. The list request is filtered, switched onto the app's
 * schedulers, and then given conversation status by CommunicateStatusMapper. Only after that does
 * the subscriber number the items and hand them to the view. The fields page and itemIndex carry
 * paging state between calls, so a refresh resets both and later load-more calls continue from
 * where the last page ended. Each request is registered through addSubscription.
 */
package com.ixratia.investment.module.message.chatManager.view;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.bean.InterestedPersonBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.UserManager;

import java.util.List;

public class InterestedPersonPresenter extends BasePresenter2 {

    private InterestedPersonView view;
    /**
     * The next page to request. It starts at 1 and moves forward only when the server reports more
     * pages.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * A running index given to items across pages, so numbering stays continuous after each
     * load-more.
     */
    private int itemIndex;

    public InterestedPersonPresenter(InterestedPersonView view) {
        this.view = view;
    }

    @Override
    public void init() {
    }

    /**
     * 感兴趣的投资人
     *
     * @param isRefresh 是否刷新
     */
    public void getInterestedList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            itemIndex = 0;
        }
        // A refresh always asks for page 1; otherwise the stored page is used.
        int queryPage = isRefresh ? 1 : page;
        addSubscription(ApiFactory.getMessageAPI().interestPersons(queryPage, pageSize)
                .map(ResponseHandler.filterResponse())
                .compose(RxSchedulers.switchSchedulers())
                .map(CommunicateStatusMapper.INSTANCE)
                .subscribe(response -> {
                    // A nonzero code sends the server message to handleListError instead of
                    // updating the list.
                    if (response.code == 0) {
                        // Both checks compare against page before it is incremented. For example,
                        // with totalPages 3 and page 1, hasNext is true and page becomes 2. On
                        // page 3 hasNext is false and page stays at 3, so page never passes
                        // totalPages.
                        boolean hasNext = response.data.totalPages > page;
                        if (response.data.totalPages > page) {
                            page++;
                        }
                        List<InterestedPersonBean> data = response.data.data;
                        if (data != null) {
                            // 处理列表index
                            for (InterestedPersonBean item : data) {
                                item.setIndex(itemIndex);
                                itemIndex++;
                            }
                            // After the loop, itemIndex holds the next free index. For
                            // example, 20 items starting from 0 leave it at 20.
                        }
                        // 返回处理列表数据
                        view.initListData(data, hasNext, isRefresh);
                    } else {
                        view.handleListError(response.msg);
                    }
                }, throwable -> {
                    Logger.d(throwable.getMessage());
                    // The error text depends only on whether the device has a connection at that
                    // moment, not on the throwable itself.
                    String msg = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                    view.handleListError(msg);
                }));
    }

    /**
     * 发送公司信息
     */
    public void sendCompanyInfo(int interestedPersonBean, int itemPosition) {
        // The loading dialog shown here is hidden at the start of both the success handler and the
        // error handler.
        view.showLoadingDialog(true);
        // The third argument is null for service-organisation users and "entrepreneur" for
        // everyone else.
        addSubscription(ApiFactory.getMessageAPI().sendCompanyInfo(interestedPersonBean, itemPosition, UserManager.getInstance().isServiceOrgValue() ? null : "entrepreneur")
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(response -> {
                    view.showLoadingDialog(false);
                    if (response.code != 0) {
                        view.showErrorInfo(response.msg);
                    } else {
                        view.sendCompanySuccess();
                    }
                }, throwable -> {
                    view.showLoadingDialog(false);
                    Logger.e("sendCompanyInfo Error" + throwable.getMessage());
                    String msg = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                    view.showErrorInfo(msg);
                }));
    }

    /**
     * 设置已读
     */
    public void singalReaded(int uid) {
        addSubscription(ApiFactory.getMessageAPI().interstedSingalReaded(uid, AppUtils.createJsonRequestBody(null))
                .map(ResponseHandler.filterResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    if (response.code == 0) {
                        // On success the view is told which uid to mark, so only that row changes.
                        view.updateItemState(uid);
                    } else {
                        view.showErrorInfo(response.msg);
                    }
                }, this::handleError));
    }

    /**
     * The error path for singalReaded. Unlike the list error path, it reports through
     * showErrorInfo.
     */
    private void handleError(Throwable throwable) {
        Logger.d(throwable.getMessage());
        String msg = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
        view.showErrorInfo(msg);
    }
}
