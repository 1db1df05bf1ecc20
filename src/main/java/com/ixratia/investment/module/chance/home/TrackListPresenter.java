/*
 * Loads and saves an investor's track tabs for an InvestorTrackView. start always fetches the
 * user's own tabs, and fetches the larger tab catalogue only when the user is logged in.
 * getMyTrackList adds a local 交易 tab, and for investor-role users a 推荐 tab, to the server list
 * before handing it on. hasChanged compares two tab orders, and updateTrackList posts the editable
 * tabs held by UserManager in their current order. sendQrMsgToPC reports the result of a scanned
 * code to the view.
 */
package com.ixratia.investment.module.chance.home;

import com.annimon.stream.Stream;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.InvestorNavBean;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.chance.InvestorTrackView;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;

import java.util.List;

import rx.functions.Func1;

/**
 * 我的赛道逻辑处理类
 */
public class TrackListPresenter extends RxPresenter<InvestorTrackView> {

    @Override
    public void start() {
        getMyTrackList();
        if (UserManager.getInstance().isLogin()) {
            getMoreTrackList();
        }
    }

    /**
     * 获得我的赛道标签
     */
    public void getMyTrackList() {
        addSubscription(ApiFactory.getProfileAPI()
                .getMyTrackList()
                .map(new Func1<ApiResponse<List<InvestorNavBean>>, ApiResponse<List<InvestorNavBean>>>() {
                    @Override
                    public ApiResponse<List<InvestorNavBean>> call(ApiResponse<List<InvestorNavBean>> listApiResponse) {
                        // Tabs are added only to a successful, non-empty list, so an empty result
                        // reaches the view with neither 交易 nor 推荐. For example, [A, B, C, D]
                        // becomes [交易, A, B, C, D] and then [交易, A, B, 推荐, C, D], while [A]
                        // becomes [交易, A, 推荐].
                        if (listApiResponse != null && listApiResponse.code == 0
                                && !AppUtils.isListEmpty(listApiResponse.data)) {
                            //-1为交易标签
                            listApiResponse.data.add(0,
                                    new InvestorNavBean("-1", "交易",
                                            -1, 0));
                            // Index 3 counts the 交易 tab inserted just before, so 推荐 becomes the
                            // fourth tab; a shorter list gets it at the end instead.
                            if (UserManager.getInstance().hasInverstorRole()) {
                                //-2为推荐列表
                                listApiResponse.data.add(Math.min(3, listApiResponse.data.size()),
                                        new InvestorNavBean("-2",
                                                "推荐", 5, 0));
                            }
                        }
                        return listApiResponse;
                    }
                })
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(httpResult -> {
                    // A null result gives the view no call; a non-zero code shows the server's
                    // message.
                    if (httpResult != null) {
                        if (httpResult.code == 0) {
                            getMvpView().getMyTrackListResp(httpResult.data);
                        } else {
                            getMvpView().showErrorInfo(httpResult.msg);
                        }

                    }
                }, throwable -> {
                    getMvpView().showErrorInfo(
                            !NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                }));
    }

    /**
     * 获得更多的赛道标签
     */
    public void getMoreTrackList() {
        // A stored time of 0 means none has been saved, so the request is sent with null in its
        // place.
        long timeStamp = UserManager.getInstance().getInvestorMoreTrackRequestTime();
        addSubscription(ApiFactory.getProfileAPI().getMoreTrackList(timeStamp == 0 ? null : timeStamp)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(httpResult -> {
                    if (httpResult != null && httpResult.code == 0) {
                        // The time is saved only after a zero code, so a failed call sends the
                        // previous time again on the next try.
                        UserManager.getInstance().saveInvestorMoreTrackRequestTime();
                        getMvpView().getMoreTrackListResp(httpResult.data);
                    }
                }, throwable -> {
                    getMvpView().showErrorInfo(
                            !NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                }));
    }

    /**
     * 判断更新后的我的赛道排序是否有改变
     */
    public boolean hasChanged(List<InvestorNavBean> oldNavBeans, List<InvestorNavBean> newNavBeans) {
        //任一为空视为未改变；两个都不为空但大小不一样或某项不同，归为改变
        if (AppUtils.isListEmpty(oldNavBeans) || AppUtils.isListEmpty(newNavBeans)) {
            return false;
        } else {
            if (oldNavBeans.size() != newNavBeans.size()) {
                return true;
            } else {
                // Comparison is order-sensitive and item by item through InvestorNavBean.equals,
                // so [A, B] against [B, A] counts as changed.
                for (int i = 0; i < oldNavBeans.size(); i++) {
                    if (!oldNavBeans.get(i).equals(newNavBeans.get(i))) {
                        return true;
                    }
                }
                //完全一样的情况属于未改变，返回false
                return false;
            }
        }
    }

    /**
     * 更新我的赛道排序
     */
    public void updateTrackList() {
        // The tab list is read from UserManager when this is called, and nothing is sent when it
        // is empty.
        List<InvestorNavBean> myTrackbeans = UserManager.getInstance().getCurrentNavBeans();
        if (AppUtils.isListEmpty(myTrackbeans)) {
            return;
        } else {
            JSONObject jsonObject = new JSONObject();
            // Only tabs that pass canEdit are sent, each as an object holding just its id, in list
            // order, so the server receives the new order.
            List<JSONObject> jsonObjects = Stream.of(myTrackbeans)
                    .filter(InvestorNavBean::canEdit)
                    .map(bean -> {
                        JSONObject trackItem = new JSONObject(4);
                        trackItem.put("id", bean.id);
                        return trackItem;
                    }).toList();
            jsonObject.put("trackList", jsonObjects);
            // A success needs no action here; only a failure reaches the view, as a
            // connectivity-based message.
            addSubscription(ApiFactory.getProfileAPI()
                    .updateTrackList(jsonObject)
                    .compose(RxSchedulers.switchSchedulers())
                    .subscribe(httpResult -> {

                    }, throwable -> {
                        getMvpView().showErrorInfo(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                    }));
        }

    }

    public void sendQrMsgToPC(String qrCode) {

        addSubscription(ApiFactory.getChanceAPI()
                .qrcodeScan(qrCode)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(httpResult -> {
                    // Logs the whole response as JSON, then applies the same three-way handling as
                    // the other QR senders.
                    Log.i("sendQrMsgToPC: ", JSON.toJSONString(httpResult));
                    if (httpResult != null) {
                        if (httpResult.code == 0) {
                            getMvpView().qrcodeScanSuccess(qrCode);
                        } else {
                            getMvpView().qrErrorMsg(httpResult.msg);
                        }

                    } else {
                        getMvpView().qrErrorMsg(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" :
                                "网络请求失败");
                    }
                }, throwable -> {
                    getMvpView().qrErrorMsg(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                }));

    }
}
