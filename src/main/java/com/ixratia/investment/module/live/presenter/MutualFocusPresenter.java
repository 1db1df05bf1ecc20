/*
 * Loads, 20 per page, the users the current user mutually follows for a live room, and sends
 * invitations to a chosen set of them. getUserData checks connectivity first, then reports and
 * drops any response with a non-zero code. It unwraps the data and shows either the result list or
 * an empty page. A network failure shows an error page at once, and a message half a second later
 * if the view is still attached. invitedOther posts the room id and the selected ids, and reports
 * success or failure through the view's submit.
 */
package com.ixratia.investment.module.live.presenter;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.InviteUsersBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.live.view.MutualFocusView;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MutualFocusPresenter extends RxPresenter<MutualFocusView> {

    /**
     * The room whose invite list is loaded; its id also goes into every invitation request.
     */
    private final String liveRoomId;
    public boolean isLoading;

    public MutualFocusPresenter(String liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    @Override
    public void start() {
        // Start and refresh both load page 1 with the dialog flag set.
        this.getUserData(true, 1);
    }

    public void refreshData() {
        this.getUserData(true, 1);
    }

    public void getUserData(final boolean dialogShow, int page) {
        // Without a connection no request is made; only the offline message is shown.
        if (!NetworkUtils.hasInternet()) {
            getMvpView().showErrorInfo("似乎与互联网断开链接");
            return;
        }

        addSubscription(ApiFactory.getRoomAPI().getMutualFocusData(liveRoomId, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<ApiResponse<InviteUsersBean>, Boolean>() {
                    @Override
                    public Boolean call(ApiResponse<InviteUsersBean> mutualFocusResponse) {
                        if (mutualFocusResponse != null) {
                            // A non-zero code is passed to ViewUtils.code4032, shown both as a
                            // message and as an error page, and then filtered out, so the
                            // subscriber below never sees it.
                            if (mutualFocusResponse.code != 0) {
                                ViewUtils.code4032(mutualFocusResponse.code, mutualFocusResponse.msg);
                                getMvpView().showErrorInfo(mutualFocusResponse.msg);
                                getMvpView().showErrorPage(mutualFocusResponse.msg);
                                return false;
                            }
                        }
                        return true;
                    }
                })
                .map(new Func1<ApiResponse<InviteUsersBean>, InviteUsersBean>() {
                    @Override
                    public InviteUsersBean call(ApiResponse<InviteUsersBean> mutualFocusResponse) {
                        return mutualFocusResponse.data;
                    }
                })
                .subscribe(new Action1<InviteUsersBean>() {
                    @Override
                    public void call(InviteUsersBean baseBean) {
                        if (baseBean != null) {
                            if (!AppUtils.isListEmpty(baseBean.getData())) {
                                if (baseBean.getData().size() == 0) {
                                    getMvpView().showEmptyPage("您还没有关注好友,去关注更多");
                                } else {
                                    // The dialog flag and the server's page number are passed
                                    // along with the list.
                                    getMvpView().getMutualFocusDataResult(dialogShow, baseBean.getData(), baseBean.getPage());
                                }
                            } else {
                                //数据为空了,加载提示页,修改加载页面提示词
                                if (baseBean.getPage() == 1) {
                                    getMvpView().showEmptyPage("您还没有关注好友,去关注更多");
                                }
                            }
                        } else {
                            // A missing data object is handled the same way as having no followed
                            // users.
                            getMvpView().showEmptyPage("您还没有关注好友,去关注更多");
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getMvpView().showErrorPage("网络错误");
                        // The message comes 500 ms after the error page. The check skips it if the
                        // view detached in that time, and the text depends on connectivity at the
                        // moment it runs.
                        ViewUtils.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!isViewNotAttached()) {
                                    getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                                }
                            }
                        }, 500L);
                    }
                }));
    }

    public void invitedOther(List<String> invitedIds) {
        JSONObject params = new JSONObject();
        params.put("liveRoomId", liveRoomId);
        // The id list goes into the JSON body as-is, under the key invitediIds.
        params.put("invitediIds", invitedIds);
        addSubscription(ApiFactory.getRoomAPI().invitedOther(params)
                .map(ResponseHandler.filterCode())
                .compose(RxSchedulers.<ApiResponse<Object>>switchSchedulers())
                .subscribe(new Action1<ApiResponse<Object>>() {
                    @Override
                    public void call(ApiResponse<Object> result) {
                        if (result.code == 0) {
                            getMvpView().submit(true, result.msg);
                        } else {
                            getMvpView().submit(false, result.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Transport failures report the throwable's own message, which can be
                        // null.
                        getMvpView().submit(false, throwable.getMessage());
                    }
                }));
    }
}
