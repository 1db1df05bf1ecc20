/*
 * Loads the live room's comment review list in pages of 20 and toggles whether one comment is
 * selected. getData builds the query from RoomManager's room id, and for any page after the first
 * it sends the id of the last comment already seen so the server continues from there.
 * lastCommentId is the only state carried between calls. updateComment flips a comment's selected
 * flag through the room API and reports the outcome through the view and a top toast.
 */
package com.ixratia.investment.module.live.presenter;
import com.ixratia.investment.utils.ToastUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.CommentBean;
import com.ixratia.investment.bean.CommentListBean;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.live.view.CommentView;
import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.utils.TopToastUtils;

import java.util.HashMap;

import rx.functions.Action1;

public class CommentCheckPresenter extends RxPresenter<CommentView> {

    /**
     * Id of the last comment in the most recent non-empty response, sent as lastMin for later
     * pages. It stays 0 until a page with comments arrives.
     */
    private int lastCommentId;

    @Override
    public void start() {
        getData(true, 1);
    }

    /**
     * 获取评论列表
     */
    public void getData(final boolean showLoading, final int lastPage) {
        if (showLoading) {
            getMvpView().showListLoading(true);
        }
        HashMap<String, String> param = new HashMap<>(8);
        param.put("liveRoomId", RoomManager.getInstance().getRoomId());
        param.put("liveRoomType", "CHECK");
        // Page 1 omits lastMin so the list starts fresh. Any other value continues after
        // lastCommentId: after a page ending with id 512, the next call sends lastMin=512.
        if (lastPage != 1) {
            param.put("lastMin", String.valueOf(lastCommentId));
        }
        param.put("pageSize", "20");
        addSubscription(ApiFactory.getRoomAPI().queryComment(param)
                .compose(RxSchedulers.<ApiResponse<CommentListBean>>switchSchedulers())
                .subscribe(new Action1<ApiResponse<CommentListBean>>() {
                    @Override
                    public void call(ApiResponse<CommentListBean> response) {
                        if (showLoading) {
                            getMvpView().showListLoading(false);
                        }
                        // Only a non-empty page moves the cursor. After an empty page,
                        // lastCommentId keeps its previous value, so the next request asks for the
                        // same position.
                        if (response.data != null && response.data.getData() != null && response.data.getData().size() > 0) {
                            lastCommentId = response.data.getData().get(response.data.getData().size() - 1).getId();
                        }
                        if (response.data == null) {
                            getMvpView().showErrorInfo(response.msg);
                            return;
                        }
                        // The second argument tells the view whether this result is the first
                        // page.
                        getMvpView().showContent(response.data.getData(), lastPage == 1);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (showLoading) {
                            getMvpView().showListLoading(false);
                        }
                        getMvpView().showErrorInfo(getErrorMsg(throwable));
                    }
                }));
    }

    /**
     * 更新评论状态
     */
    public void updateComment(final CommentBean bean, final int position) {
        getMvpView().showLoading(true);
        // The requested state is the opposite of the current one: selected 0 asks for 1, and any
        // other value asks for 0.
        int type = bean.getSelected() == 0 ? 1 : 0;
        addSubscription(ApiFactory.getRoomAPI().updateComment(RoomManager.getInstance().getCommentSelectParam(bean.getId(), type))
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(new Action1<ApiResponse<Object>>() {
                    @Override
                    public void call(ApiResponse<Object> response) {
                        getMvpView().showLoading(false);
                        if (response.code == 0) {
                            // The text depends on the bean's selected value when the response
                            // arrives, before updateCommentResult is called. A value of 0 shows
                            // the server message; any other value shows a fixed removal notice.
                            TopToastUtils.showMessage(bean.getSelected() == 0 ? response.msg : "您已将该条评论从互动板中撤下", "success");
                            getMvpView().updateCommentResult(bean, position);
                        } else {
                            TopToastUtils.showMessage(response.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getMvpView().showLoading(false);
                        TopToastUtils.showMessage(getErrorMsg(throwable));
                    }
                }));
    }

}
