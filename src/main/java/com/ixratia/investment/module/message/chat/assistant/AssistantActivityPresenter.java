/*
 * Loads an assistant's activity messages page by page for an AssistantView and reports message
 * state changes back to it. getList requests ten messages at a time, gives each a running
 * position, counts loaded messages against the server's total, and keeps a message id as the
 * cursor for the next page. resetData clears the count, cursor and position counter, and both init
 * and a refreshing getList call it before loading.
 */
package com.ixratia.investment.module.message.chat.assistant;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.bean.ActivityDetailBean;
import com.ixratia.investment.bean.ActivityMessageBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.message.chat.AssistantView;
import com.ixratia.investment.utils.NetworkUtils;

import java.util.List;

public class AssistantActivityPresenter extends BasePresenter2 {
    private long lastMessageId;
    private int loadedCount;
    private int nextPosition;

    private AssistantView view;
    private boolean moreAvailable = true;


    public AssistantActivityPresenter(AssistantView view) {
        this.view = view;
    }

    @Override
    public void init() {
        resetData();
    }


    public void changeMessageState(String id, int position) {
        addSubscription(ApiFactory.getMessageAPI().changeActivityState(id, position)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(response -> {
                    // Only a zero code notifies the view; other codes and errors are only logged
                    // or ignored.
                    if (response.code == 0) {
                        view.changeStateSuccess();
                    }
                }, e -> {
                    Logger.d(e.getMessage());
                })
        );
    }

    public void getList(String id, boolean isRefresh) {
        if (isRefresh) {
            resetData();
        }

        // Once the total is reached, the view receives null instead of a list and no request is
        // sent.
        if (!moreAvailable) {
            view.initList(null);
            return;
        }

        // A refresh sends "0" with an empty cursor, while later pages send "1" with the stored
        // lastMessageId.
        String afterId = "1";
        String sort = "0";
        if (isRefresh) {
            afterId = "0";
        }

        addSubscription(ApiFactory.getMessageAPI().assistantActivityMessages
                (id, isRefresh ? "" : String.valueOf(lastMessageId), 10,
                        afterId, sort, "", null)
                .compose(RxSchedulers.<ApiResponse<ActivityDetailBean>>switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(response -> {
                    if (response.code == 0) {
                        List<ActivityMessageBean> data = response.data.getData();
                        for (ActivityMessageBean bean : data) {
                            // Positions continue across pages, so the first page gets 0 to 9 and
                            // the second 10 to 19.
                            bean.setPosition(nextPosition);
                            nextPosition++;
                        }
                        loadedCount += data.size();
                        // With a total of 25, pages of 10, 10 and 5 bring loadedCount to 25 and
                        // end paging.
                        moreAvailable = loadedCount < response.data.getTotalCount();
                        view.initList(data);

                        // An empty page leaves the previous cursor in place.
                        if (data.size() > 0) {
                            lastMessageId = data.get(0).getId();
                        }
                    } else {
                        view.showErrorInfo(response.msg);
                    }
                }, e -> {
                    Logger.d(e.getMessage());
                    String errorMsg;
                    // The error text depends on whether the device currently has internet access.
                    if (!NetworkUtils.hasInternet()) {
                        errorMsg = "似乎与互联网断开链接";
                    } else {
                        errorMsg = "网络请求失败";
                    }

                    view.showErrorInfo(errorMsg);
                })
        );

    }

    public boolean hasMore() {
        return moreAvailable;
    }

    public void resetData() {
        loadedCount = 0;
        lastMessageId = 0;
        nextPosition = 0;
    }
}
