/*
 * Pages through the room's selected comments and either removes single comments or puts them on
 * the wall. In replay mode it queries the replay room id, and paging is driven by the page
 * counter: onLoadingMore advances it before the request and the error handler rolls it back. In
 * live mode, load-more relies on lastMinDate, which the caller supplies through setLastMin.
 * Successful responses overwrite page and totalPages from the server, and hasMore compares the
 * two. Delete and wall actions report progress and success through the CommentCallbackView passed
 * in; list content goes to the MVP view.
 */
package com.ixratia.investment.module.live.presenter;
import com.ixratia.investment.utils.ToastUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.CommentBean;
import com.ixratia.investment.bean.CommentListBean;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.live.view.CommentCallbackView;
import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.utils.TopToastUtils;

import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

public class CommentListPresenter extends ListBasePresenter<List<CommentBean>> {

    /**
     * Receives the loading dialog state and the success callbacks for the delete and wall actions.
     */
    private CommentCallbackView dialogView;
    /**
     * Set before each list request and read in the success callback to tell the view whether the
     * result is a refresh. In replay mode it also decides whether a failure rolls the page back.
     */
    private boolean isRefresh;
    private int page = 1;
    private int totalPages = 0;
    /**
     * Cursor for live-mode load-more. A value of 0 means there is no cursor and keeps lastMinDate
     * out of the query.
     */
    private long lastMinDate = 0;
    private boolean isReplay;
    public String cursorValue;

    public CommentListPresenter(CommentCallbackView dialogView,boolean isReplay) {
        this.dialogView = dialogView;
        this.isReplay = isReplay;
    }

    public boolean hasMore() {
        // Before any response arrives, totalPages is 0, so this returns false. On page 2 of 5 it
        // returns true; on page 5 of 5 it returns false.
        return totalPages > page;
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        // A refresh restarts at page 1 and passes 0, so no lastMinDate is sent.
        page = 1;
        this.loadComments(0);
    }

    @Override
    public void onLoadingMore() {
        isRefresh = false;
        // Only replay mode advances the page here. Live mode sends the same page number and moves
        // forward through lastMinDate.
        if (isReplay) {
            page++;
        }
        this.loadComments(lastMinDate);
    }

    @Override
    public void start() {
        // Unlike onRefresh, start does not reset page. It requests whatever page is currently
        // held, which is 1 on a new presenter.
        isRefresh = true;
        this.loadComments(0);
    }

    /**
     * 加载评论
     */
    private void loadComments(long lastMinDate) {
        HashMap<String, String> param = new HashMap<>(8);
        param.put("liveRoomId", isReplay ? RoomManager.getInstance().getReplayRoomId() : RoomManager.getInstance().getRoomId());
        param.put("liveRoomType", "SELECTED");
        if (lastMinDate != 0) {
            param.put("lastMinDate", String.valueOf(lastMinDate));
        }
        param.put("page", String.valueOf(page));
        param.put("pageSize", "20");
        addSubscription(ApiFactory.getRoomAPI().queryComment(param)
                .compose(RxSchedulers.<ApiResponse<CommentListBean>>switchSchedulers())
                .subscribe(new Action1<ApiResponse<CommentListBean>>() {
                    @Override
                    public void call(ApiResponse<CommentListBean> response) {
                        if (response.data == null) {
                            TopToastUtils.showMessage(response.msg);
                            return;
                        }
                        // The server's page and total replace the local values, so hasMore follows
                        // what the server reports rather than a local count.
                        page = response.data.getPage();
                        totalPages = response.data.getTotalPages();
                        getMvpView().showContent(response.data.getData(), isRefresh);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Undoes the increment from onLoadingMore so a retry asks for the same
                        // page. Refreshes and live mode never incremented, so nothing is undone
                        // for them.
                        if (isReplay && !isRefresh) {
                            page--;
                        }
                        TopToastUtils.showMessage(RxPresenter.getErrorMsg(throwable));
                    }
                }));
    }

    /**
     * 删除评论
     */
    public void commentDelete(int id) {
        dialogView.showLoadingDialog(true);
        // Deleting sends the same select request that CommentCheckPresenter uses to unselect a
        // comment, with type fixed at 0.
        addSubscription(ApiFactory.getRoomAPI().updateComment(RoomManager.getInstance().getCommentSelectParam(id,
                0)).compose(RxSchedulers.switchSchedulers())
                .subscribe(new Action1<ApiResponse<Object>>() {
                    @Override
                    public void call(ApiResponse<Object> response) {
                        dialogView.showLoadingDialog(false);
                        // A null data body counts as failure and shows the server message before
                        // the code is checked. commentInWall does the same.
                        if (response.data == null) {
                            TopToastUtils.showMessage(response.msg);
                            return;
                        }
                        if (response.code == 0) {
                            dialogView.commentDeleteSuccess();
                        } else {
                            getMvpView().showErrorInfo(response.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dialogView.showLoadingDialog(false);
                        TopToastUtils.showMessage(RxPresenter.getErrorMsg(throwable));
                    }
                }));
    }

    /**
     * 评论上墙
     */
    public void commentInWall(int id, int wallType) {
        dialogView.showLoadingDialog(true);
        // The wall request parameters come from RoomManager, with the caller's wallType passed
        // through unchanged.
        addSubscription(ApiFactory.getRoomAPI().updateComment(RoomManager.getInstance().getCommentInWallParam(id, wallType))
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(new Action1<ApiResponse<Object>>() {
                    @Override
                    public void call(ApiResponse<Object> response) {
                        dialogView.showLoadingDialog(false);
                        if (response.data == null) {
                            TopToastUtils.showMessage(response.msg);
                            return;
                        }
                        if (response.code == 0) {
                            dialogView.commentInWallSuccess();
                        } else {
                            getMvpView().showErrorInfo(response.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dialogView.showLoadingDialog(false);
                        TopToastUtils.showMessage(RxPresenter.getErrorMsg(throwable));
                    }
                }));
    }

    public long getLastMinDate() {
        return lastMinDate;
    }

    public void setLastMin(long lastMinDate) {
        this.lastMinDate = lastMinDate;
    }

}
