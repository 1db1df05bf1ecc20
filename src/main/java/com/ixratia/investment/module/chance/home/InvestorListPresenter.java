/*
 * Loads the data for an entrepreneur home screen and for the investor list of a published project,
 * then hands it to an EntrepreneurView. getData fires three requests in parallel (recent items, an
 * investor list and a banner), sorts each response into one MainEntrepreneurData by the runtime
 * type of its payload, and shows the result once all three complete. Every investor list is
 * enriched from local KrOrm records before display. The main list may also get a refresh-ad row
 * from insertRefreshAd. The public mode fields isLookMyProject, isCommitedProject and pageNo are
 * read when each loader runs, so they must be set before the call.
 */
package com.ixratia.investment.module.chance.home;

import com.annimon.stream.Stream;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BaseListBean;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.BannerData;
import com.ixratia.investment.bean.BrowsedUidBean;
import com.ixratia.investment.bean.CommunicateUidBean;
import com.ixratia.investment.bean.MainEntrepreneurData;
import com.ixratia.investment.bean.MainEntrepreneurInvestorListData;
import com.ixratia.investment.bean.RecentDisposeDataBean;
import com.ixratia.investment.bean.requestBean.DefaultInvestorReq;
import com.ixratia.investment.bean.requestBean.EirInvestorReq;
import com.ixratia.investment.bean.requestBean.LookInvestorReq;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.chance.EntrepreneurView;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.utils.NetworkUtils;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Observer;

public class InvestorListPresenter extends RxPresenter<EntrepreneurView> {

    /**
     * 我发布的项目页面专用字段
     */
    public int     pageNo             = 1;
    /**
     * 另标识是否是发布过的项目
     */
    public boolean isCommitedProject;
    /**
     * 用来标识是否是 我发布的项目 页面
     */
    public boolean isLookMyProject;
    public int cid = -1;

    /**
     * Only loadLookMyProjectData sends this page number; getData always asks for page 1.
     */
    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    /**
     * When true, each enriched investor item gets hideActiveDesc set; refreshInvestorData applies
     * this only when isLast is false.
     */
    public void setIsCommitedProject(boolean isCommitedProject) {
        this.isCommitedProject = isCommitedProject;
    }

    /**
     * When true, getData sends LOOK_INVESTOR_LIST_REQUEST and expects a paged BaseListBean instead
     * of the main investor list.
     */
    public void setIsLookMyProject(boolean isLookMyProject) {
        this.isLookMyProject = isLookMyProject;
    }

    @Override
    public void start() {

    }

    /**
     * 请求（最近推送+投资人列表+banner）数据
     */
    public void getData(final int cid) {
        // Recent-items request; its VO entry is an empty placeholder object.
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("apiReqKey", "RL_INVESTOR_LIST_REQUEST");
        jsonObject.put("rlInvestorReqVO", new Object());
        Observable<ApiResponse<List<RecentDisposeDataBean>>> recentDisposeData = ApiFactory
                .getCompanyAPI()
                .getRecentDisposeData(jsonObject);

        // Body for the main investor list request; it is filled only in the branch that is not in
        // look mode.
        final JSONObject JSONObject = new JSONObject();
        JSONObject look = new JSONObject();
        // Exactly one of these two is assigned, chosen by isLookMyProject; the same flag later
        // picks which one goes into merge, so the null one is never subscribed.
        Observable<ApiResponse<List<MainEntrepreneurInvestorListData>>> mainEntrepreneurInvestorList = null;
        Observable<ApiResponse<BaseListBean<MainEntrepreneurInvestorListData>>> myInvestorList = null;
        if (isLookMyProject) {
            LookInvestorReq lookInvestorReq = new LookInvestorReq();
            lookInvestorReq.cid = cid;
            // Look mode here always requests the first 10 items, whatever pageNo holds.
            lookInvestorReq.pageNo = 1;
            lookInvestorReq.pageSize = 10;
            look.put("lookInvestorReqVO", lookInvestorReq);
            look.put("apiReqKey", "LOOK_INVESTOR_LIST_REQUEST");
            myInvestorList = ApiFactory
                    .getCompanyAPI()
                    .getLookMyProjectInvestorList(look);
        } else {
            // A logged-in entrepreneur with an identity gets the EIR request for this cid with
            // deliveryStatus 1 when the privacy flag is on, and otherwise the default request with
            // info-completed set to 1.
            if (UserManager.getInstance().isLogin() && !UserManager.getInstance().noIdentity()
                    && UserManager.getInstance().isStartUPValue()) {
                if (UserManager.getInstance().privacyInvestorIsOpen()) {
                    JSONObject.put("apiReqKey", "EIR_INVESTOR_LIST_REQUEST");
                    EirInvestorReq req = new EirInvestorReq();
                    req.setCid(cid);
                    req.setDeliveryStatus(1);
                    JSONObject.put("eirInvestorReqVO", req);
                } else {
                    JSONObject.put("apiReqKey", "DEF_INVESTOR_LIST_REQUEST");
                    DefaultInvestorReq req = new DefaultInvestorReq();
                    req.setIsInfoCompleted(1);
                    JSONObject.put("defInvestorReqVO", req);
                }
            } else {
                // In the remaining cases the body is filled only when cid is 0; for any other cid
                // the request is sent with an empty body.
                if (cid == 0) {
                    JSONObject.put("apiReqKey", "DEF_INVESTOR_LIST_REQUEST");
                    DefaultInvestorReq req = new DefaultInvestorReq();
                    req.setIsInfoCompleted(1);
                    JSONObject.put("defInvestorReqVO", req);
                }
            }
            mainEntrepreneurInvestorList = ApiFactory
                    .getCompanyAPI()
                    .getMainEntrepreneurInvestorList(JSONObject);
        }

        Observable<ApiResponse<BannerData>> banner = ApiFactory.getCompanyAPI().banner(-12);

        // Shared accumulator: onNext fills it one field at a time, in whatever order merge emits
        // the responses.
        final MainEntrepreneurData mainEntrepreneurData = new MainEntrepreneurData();

        // merge subscribes to all three sources at once and emits responses in completion order.
        // An error from any one source ends the whole stream through onError, so showAllData is
        // not called.
        Observable<ApiResponse<?>> merge = Observable.merge(
                recentDisposeData,
                isLookMyProject ? myInvestorList : mainEntrepreneurInvestorList,
                banner);
        addSubscription(merge
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(new Observer<ApiResponse<?>>() {
                    @Override
                    public void onCompleted() {
                        // Runs once all three sources have completed; any field whose response was
                        // empty or had a non-zero code keeps its default value.
                        getMvpView().showAllData(mainEntrepreneurData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // The view may already be detached when an error arrives; the check
                            // and the try keep a failing view call from escaping the subscriber.
                            if (isViewNotAttached())
                                return;
                            getMvpView().showErrorInfo(
                                    !NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(ApiResponse<?> apiResponse) {

                        // Responses are told apart by payload type. A List whose first element is
                        // a RecentDisposeDataBean is recent data, and one whose first element is a
                        // MainEntrepreneurInvestorListData is the main investor list. An empty
                        // list, or one with a non-zero code, matches neither and is ignored.
                        if (apiResponse.data instanceof List) {
                            if (apiResponse.code == 0 && !AppUtils.isListEmpty((List<?>) apiResponse.data)) {
                                if (((List<?>) apiResponse.data).get(0) instanceof RecentDisposeDataBean) {
                                    List<RecentDisposeDataBean> data = (List<RecentDisposeDataBean>) apiResponse.data;
                                    mainEntrepreneurData.setRecentDisposeData(data);
                                }

                                //这里默认是投无所投，等真是数据下来后，设置投了状态、是否浏览过的状态
                                if (((List<?>) apiResponse.data).get(0) instanceof MainEntrepreneurInvestorListData) {
                                    List<MainEntrepreneurInvestorListData> data = (List<MainEntrepreneurInvestorListData>) apiResponse.data;
                                    // Each investor takes its communicated and browsed flags from
                                    // local records keyed by userId = m.id; when there is no
                                    // record, the server values are left as they are.
                                    Stream.of(data).forEach(m -> {
                                        //从数据库中拿到被标记过的投资人投没投状态
                                        CommunicateUidBean uid = KrOrm.INSTANCE.getQueryByValue(CommunicateUidBean.class, "userId", m.id);
                                        if (uid != null) {
                                            m.isCommunicated = uid.isCommunicate;
                                        }
                                        //从数据库中拿出被标记过的投资人是否浏览过的状态
                                        BrowsedUidBean browsedUidBean = KrOrm.INSTANCE.getQueryByValue(BrowsedUidBean.class, "userId", m.id);
                                        if (browsedUidBean != null) {
                                            m.hasBrowsed = browsedUidBean.hasBrowsed;
                                        }

                                        if (isCommitedProject) {
                                            m.hideActiveDesc = true;
                                        }

                                    });
                                    // Only this main-list path gets the refresh-ad row; the paged
                                    // BaseListBean path below does not.
                                    mainEntrepreneurData.setInvestorListData(insertRefreshAd(data));
                                }

                            }
                        }

                        if (apiResponse.data instanceof BannerData) {
                            if (apiResponse.code == 0) {
                                BannerData data = (BannerData) apiResponse.data;
                                mainEntrepreneurData.setPicsData(data.data);
                            }
                        }

                        // Paged look-mode response: with code 0 its list is enriched in the same
                        // way and stored, even when it is empty.
                        if (apiResponse.data instanceof BaseListBean) {
                            if (apiResponse.code == 0) {
                                List<MainEntrepreneurInvestorListData> list = ((BaseListBean<MainEntrepreneurInvestorListData>) apiResponse.data).list;
                                if (!AppUtils.isListEmpty(list)) {
                                    Stream.of(list).forEach(m -> {
                                        //从数据库中拿到被标记过的投资人投没投状态
                                        CommunicateUidBean uid = KrOrm.INSTANCE.getQueryByValue(CommunicateUidBean.class, "userId", m.id);
                                        if (uid != null) {
                                            m.isCommunicated = uid.isCommunicate;
                                        }
                                        //从数据库中拿出被标记过的投资人是否浏览过的状态
                                        BrowsedUidBean browsedUidBean = KrOrm.INSTANCE.getQueryByValue(BrowsedUidBean.class, "userId", m.id);
                                        if (browsedUidBean != null) {
                                            m.hasBrowsed = browsedUidBean.hasBrowsed;
                                        }
                                        if (isCommitedProject) {
                                            m.hideActiveDesc = true;
                                        }
                                    });
                                }
                                mainEntrepreneurData.setInvestorListData(list);
                            }
                        }

                    }
                }));

    }

    /**
     * 请求我的项目列表
     */
    public void init() {
        // Without a login or an identity, no request is sent and the view immediately receives
        // null as the project list.
        if (UserManager.getInstance().isLogin() && !UserManager.getInstance().noIdentity()) {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("apiReqKey", "MY_PROJECT_LIST_REQUEST");
            jsonObject.put("myProjectReqVO", new Object());
            addSubscription(ApiFactory.getCompanyAPI()
                    .getMainEntrepreneurProject(jsonObject)
                    .compose(RxSchedulers.switchSchedulers())
                    .map(ResponseHandler.filterResponse())
                    .subscribe(listApiResponse -> getMvpView().projectListData(listApiResponse.data), throwable -> {
                        getMvpView().showErrorInfo(
                                !NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                    }));

        } else {
            getMvpView().projectListData(null);
        }


    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    /**
     * 请求 我发布过的项目 列表
     */
    public void loadLookMyProjectData(int cid) {
        // Builds the paged look request from the pageNo field with a page size of 10, so callers
        // move through the pages by calling setPageNo before each load.
        final JSONObject JSONObject = new JSONObject();
        LookInvestorReq lookInvestorReq = new LookInvestorReq();
        lookInvestorReq.cid = cid;
        lookInvestorReq.pageNo = pageNo;
        lookInvestorReq.pageSize = 10;
        JSONObject.put("lookInvestorReqVO", lookInvestorReq);
        JSONObject.put("apiReqKey", "LOOK_INVESTOR_LIST_REQUEST");

        addSubscription(ApiFactory.getCompanyAPI()
                .getLookMyProjectInvestorList(JSONObject)
                .compose(RxSchedulers.switchSchedulers())
                .map(response -> {
                    // Enrichment runs inside map, before filterResponse, so the items already
                    // carry the local flags when the view receives them.
                    if (response != null && response.data != null && !AppUtils
                            .isListEmpty(response.data.list)) {
                        Stream.of(response.data.list).forEach(m -> {
                            //从数据库中拿到被标记过的投资人投没投状态
                            CommunicateUidBean uid = KrOrm.INSTANCE.getQueryByValue(CommunicateUidBean.class, "userId", m.id);
                            if (uid != null) {
                                m.isCommunicated = uid.isCommunicate;
                            }
                            if (isCommitedProject) {
                                m.hideActiveDesc = true;
                            }
                            //从数据库中拿出被标记过的投资人是否浏览过的状态
                            BrowsedUidBean browsedUidBean = KrOrm.INSTANCE.getQueryByValue(BrowsedUidBean.class, "userId", m.id);
                            if (browsedUidBean != null) {
                                m.hasBrowsed = browsedUidBean.hasBrowsed;
                            }
                        });
                    }
                    return response;
                })
                .map(ResponseHandler.filterResponse())
                .subscribe(response -> {
                    // The second argument is true only for page 1; pageNo is read when the
                    // response arrives, not when the request was built.
                    getMvpView().lookMyProjectData(response.data.list, pageNo == 1, pageNo);
                }, throwable -> {
                    getMvpView().showErrorInfo(
                            !NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                }));
    }

    /**
     * 重新拉取投资人数据
     */
    public void refreshInvestorData(final int cid, final boolean isLast, final boolean isRefresh) {
        JSONObject jsonObject = new JSONObject();
        // Unlike getData, this makes no login or identity check and chooses the request only by
        // the privacy flag; isLast sends deliveryStatus 2, otherwise 1.
        if (UserManager.getInstance().privacyInvestorIsOpen()) {
            jsonObject.put("apiReqKey", "EIR_INVESTOR_LIST_REQUEST");
            EirInvestorReq req = new EirInvestorReq();
            req.setCid(cid);
            req.setDeliveryStatus(isLast ? 2 : 1);
            jsonObject.put("eirInvestorReqVO", req);
        } else {
            jsonObject.put("apiReqKey", "DEF_INVESTOR_LIST_REQUEST");
            DefaultInvestorReq req = new DefaultInvestorReq();
            req.setIsInfoCompleted(1);
            jsonObject.put("defInvestorReqVO", req);
        }
        addSubscription(ApiFactory.getCompanyAPI().getMainEntrepreneurInvestorList(jsonObject)
                .compose(RxSchedulers.switchSchedulers())
                .map(response -> {
                    if (response != null && !AppUtils.isListEmpty(response.data)) {
                        Stream.of(response.data).forEach(investor -> {
                            //从数据库中拿到被标记过的投资人投没投状态
                            CommunicateUidBean uid = KrOrm.INSTANCE.getQueryByValue(CommunicateUidBean.class, "userId", investor.id);
                            if (uid != null) {
                                investor.isCommunicated = uid.isCommunicate;
                            }
                            // For the isLast list, active descriptions stay visible even on a
                            // committed project.
                            if (isCommitedProject && !isLast) {
                                investor.hideActiveDesc = true;
                            }
                            //从数据库中拿出被标记过的投资人是否浏览过的状态
                            BrowsedUidBean browsedUidBean = KrOrm.INSTANCE.getQueryByValue(BrowsedUidBean.class, "userId", investor.id);
                            if (browsedUidBean != null) {
                                investor.hasBrowsed = browsedUidBean.hasBrowsed;
                            }
                        });
                    }
                    // The ad row is inserted after enrichment, so the ad item itself is never
                    // looked up in the local records.
                    if (response != null) {
                        response.data = insertRefreshAd(response.data);
                    }
                    return response;
                })
                .map(ResponseHandler.filterResponse())
                .subscribe(response -> {
                    // isRefresh is passed through unchanged; the view decides how to apply the
                    // list.
                    getMvpView().investorListData(response.data, isRefresh);
                }, throwable -> {
                    getMvpView().showErrorInfo(
                            !NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                }));
    }

    /**
     * 扫码发送
     */
    public void sendQrMsgToPC(String qrCode) {
        // Same three-way result handling as getData's error path: a zero code means success, any
        // other code shows the server message, and a null result or failure shows a
        // connectivity-based message.
        addSubscription(ApiFactory.getChanceAPI()
                .qrcodeScan(qrCode)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(httpResult -> {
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

    /**
     * For entrepreneur users, adds one item marked isProjectRefreshAd unless the stored show date
     * for this user equals today in yyyyMMdd form; the date is only read here, never written. With
     * 3 items, the ad is appended as the fourth. With 8 items, it goes to index 5 and becomes the
     * sixth, pushing the old sixth to seventh. The passed list is changed in place, and an empty
     * input returns an immutable one-item list.
     */
    private List<MainEntrepreneurInvestorListData> insertRefreshAd(List<MainEntrepreneurInvestorListData> list){
        // 判断是否是创业者
        if (UserManager.getInstance().isStartUPValue()) {
            // 判断是否是今天
            String currentDate = TimeUtils.getCurrentDate("yyyyMMdd");
            // The preferences are stored per user under user_ plus the user id; a missing date
            // falls back to the default value and so does not match today.
            String lastShowDate = PreferenceHelper.get("user_" + UserManager.getInstance().getUserId()).get("ProjectRefreshAdShowDate", "");
            if (currentDate.equals(lastShowDate)){
                return list;
            }

            MainEntrepreneurInvestorListData adData = new MainEntrepreneurInvestorListData();
            adData.isProjectRefreshAd = true;
            // 列表为空则只返回广告项，不足5项则加到末尾，否则插入到下标5处
            if (AppUtils.isListEmpty(list)){
                return Collections.singletonList(adData);
            }else if (list.size() < 5){
                list.add(adData);
                return list;
            }
            list.add(5, adData);
        }
        return list;
    }
}
