/*
 * Loads and holds the data behind a company detail screen and pushes each result to the attached
 * view through getMvpView callbacks, with every request registered through addSubscription.
 * processArguments must run first, because start() and nearly every request read companyId and
 * statsRefer. start() fires the project info and profile load, news, members, live rooms, share
 * token, favorite state, AI chat and AI score requests. The responses fill shared state
 * (companyProfile, legalId, fileBp, shareToken, memberName) that the status getters, the edit
 * checks and shareProjectUrl read later. Sharing fetches a missing token first and then re-enters
 * shareProjectUrl from the token callback.
 */
package com.ixratia.investment.company.detail;

import com.annimon.stream.Stream;
import com.orhanobut.logger.Logger;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.feature.api2.contract.CompanyDetailContract;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BaseListBean;
import com.ixratia.investment.bean.BaseProjectInfoBean;
import com.ixratia.investment.bean.BrowsedUidBean;
import com.ixratia.investment.bean.CommunicateUidBean;
import com.ixratia.investment.bean.CompanyBasic;
import com.ixratia.investment.bean.CompanyCheckEditBean;
import com.ixratia.investment.bean.CompanyMember;
import com.ixratia.investment.bean.CompanyProfile;
import com.ixratia.investment.bean.CompanyProjectInfo;
import com.ixratia.investment.bean.FileBp;
import com.ixratia.investment.bean.JTRequest;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.bean.LiveBean;
import com.ixratia.investment.bean.ProjectCollectUserBean;
import com.ixratia.investment.module.web.model.UploadFile;
import com.ixratia.investment.c.WeChatCallback;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.ViewErrorSubscriber;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.upload.UploadRepository;
import com.ixratia.investment.module.profile.base.CompanyBpPresenter;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.share.ShareManager;
import com.ixratia.investment.utils.share.model.ShareInfo;
import com.ixratia.investment.utils.NetworkUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Observer;
import rx.schedulers.Schedulers;

/**
 * Shared state lives in mutable fields: companyId, statsRefer, openBp and qrcodeType come from
 * processArguments, and the rest are written by response callbacks and read by the query, edit and
 * share methods.
 */
public class CompanyDetailPresenter extends CompanyBpPresenter<CompanyDetailContract.CompanyDetailView> implements CompanyDetailContract.CompanyDetailArgsView {

    /**
     * Intent extra keys; processArguments reads EXTRA_OPEN_BP, EXTRA_CID and EXTRA_STATS_REFER.
     */
    public static final String EXTRA_OPEN_BP = "extra_open_bp";
    public static final String EXTRA_BP_APPLY_STATUS = "extra_bp_apply_status";
    public static final String EXTRA_FROM_CHAT = "fromChat";
    public static final String EXTRA_CID = "cid";
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_STATS_REFER = "statsRefer";
    public static final String COMPANY_START_UP_LIST = "company_start_up_list";
    /**
     * logoUrl and brief are overwritten from profile.basic on every reloadProfile that returns a
     * basic block.
     */
    public String logoUrl;
    public String brief;
    /**
     * Copied from the profile's extra block in loadProjectInfoAndProfile; they keep their defaults
     * when the profile has no extra or no contact button.
     */
    public long profileManagerId;
    public int profileContactButtonType, profileContactUid;
    public int openBp;
    /**
     * Set only when the project info carries a nonempty legal id; getSameProject sends whatever
     * value is here.
     */
    public String legalId;
    /**
     * Starts as "" rather than null so that reloadProfile's isEmpty check fills it from the first
     * profile name and then leaves it alone.
     */
    public String companyName = "";
    /**
     * The first profile received is kept for the presenter's lifetime; reloadProfile copies
     * selected sub-objects into it instead of replacing it.
     */
    public CompanyProfile companyProfile;
    public String statsRefer;
    public String companyId;
    /**
     * Name of the first listed member from reloadProfile, appended to the share text.
     */
    public String memberName;
    public String qrcodeType;
    public int tabIndex;
    public boolean watched;
    private BaseProjectInfoBean baseProjectInfo;
    /**
     * Share token stored already URL-encoded; when it is empty, shareProjectUrl fetches one before
     * sharing.
     */
    private String shareToken;
    /**
     * BP file from the initial profile response; look() and setlook() read and mark it.
     */
    private FileBp fileBp;

    @Override
    public void start() {
        // All requests start together with no ordering between them. Only loadProjectInfoAndProfile sets
        // legalId, the profile and fileBp.
        loadProjectInfoAndProfile();
        getNewsData(companyId);
        getCompanyMember(1, 3);
        getLive(companyId, 1, 2);
        getShareToken();

        // The favorite and AI chat requests take an int id, so they are skipped when companyId is
        // null or not an integer string such as "12a"; getAiScore takes the raw string and runs in
        // every case.
        if (AppUtils.isInteger(companyId)) {
            isExistFavriteSet(Integer.parseInt(companyId));
            checkAiChat(Integer.parseInt(companyId));
        }
        getAiScore(companyId);
    }

    /**
     * Numeric form of companyId, sent by the share token and BP save requests.
     */
    @Override
    public int getCcid() {
        // Empty ids and parse failures both give 0, e.g. "abc" or a value above Integer.MAX_VALUE.
        if (TextUtils.isEmpty(companyId)) {
            return 0;
        }

        int ccid = 0;
        try {
            ccid = Integer.parseInt(companyId);
        } catch (Exception e) {
        }
        return ccid;
    }

    @Override
    public boolean look() {
        // False until the profile response delivers a bp; setlook only flips the cached object, so
        // it does nothing before fileBp exists.
        return fileBp != null && fileBp.look;
    }

    @Override
    public void setlook() {
        if (fileBp != null) {
            fileBp.look = true;
        }
    }

    @Override
    public void processArguments(Intent intent) {
        // openBp falls back to 0 when the extra is absent.
        openBp = intent.getIntExtra(EXTRA_OPEN_BP, 0);
        qrcodeType = intent.getStringExtra("qrcode_type");
        companyId = intent.getStringExtra(EXTRA_CID);
        statsRefer = intent.getStringExtra(EXTRA_STATS_REFER);
    }

    @Override
    public boolean isMaintainer() {
       // Any relation other than 0 and 1 counts, e.g. 2 gives true; false while no profile has
       // loaded.
       return companyProfile != null && companyProfile.comUserRelation != 1 && companyProfile.comUserRelation != 0;
    }

    @Override
    public boolean isManager() {
        return companyProfile != null && companyProfile.comUserRelation == 1;
    }

    @Override
    public boolean isMyProject() {
        // isManager and isMaintainer exclude each other, so this is true for every nonzero
        // comUserRelation once a profile exists.
        return isManager() || isMaintainer();
    }

    @Override
    public boolean projectHasManager() {
        // Walks profile, extra and contact button in turn; a missing level at any step gives
        // false.
        return companyProfile != null && companyProfile.extra != null && companyProfile.extra.getContactButton != null &&
                companyProfile.extra.getContactButton.hasManager;
    }

    /**
     * 获取融资历史数据,legalId和projectId必须传一个参数
     */
    public void financeHistory(int pageNo, String legalId, String projectId) {
        // Default page size of 10 rows.
        financeHistory(pageNo, 10, legalId, projectId);
    }

    public void financeHistory(int pageNo, int pageSize, String legalId, String projectId) {

        // A nonempty legalId selects the company history request and projectId is ignored;
        // otherwise the request is built from projectId alone.
        if (!TextUtils.isEmpty(legalId)) {
            //查询法人的融资历史传legalId并解析
            addSubscription(ApiFactory.getProfileAPI()
                    .orgDataReference(AppConstants.RELATED_DATA_URL, JTRequest.companyHistory(legalId, String.valueOf(pageSize), String.valueOf(pageNo)))
                    .map(jtApiResponse -> {
                        if (jtApiResponse != null && jtApiResponse.result != null && jtApiResponse.result.data != null && !AppUtils.isListEmpty(jtApiResponse.result.data.tableData)) {
                            // Reshaping happens in map, so financeHistoryResp receives rows whose
                            // investor_leaders already holds lead and follow investors together.
                            mergeInvestors(jtApiResponse.result.data.tableData);
                        }
                        return jtApiResponse;
                    })
                    .compose(RxSchedulers.switchSchedulers())
                    .subscribe(jtApiResponse -> {
                        if (jtApiResponse != null && jtApiResponse.result != null) {
                            // pageNo and pageSize are passed back together with the server's
                            // total.
                            getMvpView().financeHistoryResp(jtApiResponse.result, pageNo, pageSize, jtApiResponse.result.total);
                        }
                    }, throwable -> {
                        // Failures are only logged; the view gets no callback.
                        Logger.e(throwable.toString());
                    }));

        } else {
            //用projectId查询融资历史并解析
            addSubscription(ApiFactory.getProfileAPI()
                    .orgDataReference(AppConstants.RELATED_DATA_URL, JTRequest.ProjectHistory(projectId, String.valueOf(pageSize), String.valueOf(pageNo)))
                    .map(jtApiResponse -> {
                        if (jtApiResponse != null && jtApiResponse.result != null && jtApiResponse.result.data != null && !AppUtils.isListEmpty(jtApiResponse.result.data.tableData)) {
                            // Same merge as the legalId branch, applied to project history rows.
                            mergeInvestors(jtApiResponse.result.data.tableData);
                        }
                        return jtApiResponse;
                    })
                    .compose(RxSchedulers.switchSchedulers())
                    .subscribe(jtApiResponse -> {
                        if (jtApiResponse != null && jtApiResponse.result != null) {
                            getMvpView().financeHistoryResp(jtApiResponse.result, pageNo, pageSize, jtApiResponse.result.total);
                        }
                    }, throwable -> {
                        Logger.e(throwable.toString());
                    }));
        }
    }

    /**
     * 合并投资人
     * 将领投与跟投的InvestorBean数据合并到一个List集合中
     */
    private void mergeInvestors(List<JTTableData> investorLeaderLists) {
        // Changes rows in place: leaders are tagged invest_type 1 and follow_investor entries are
        // appended untouched, e.g. leaders [A, B] and followers [C] give [A, B, C] with only A and
        // B tagged.
        Stream.of(investorLeaderLists).forEach(investorsData -> {
            if (!AppUtils.isListEmpty(investorsData.investor_leaders)) {
                Stream.of(investorsData.investor_leaders).forEach(investorBean -> investorBean.invest_type = 1);
            } else {
                // A null or empty leader list is replaced by a fresh list, so the follow investors
                // have somewhere to go.
                investorsData.investor_leaders = new ArrayList<>();
            }
            if (!AppUtils.isListEmpty(investorsData.follow_investor)) {
                investorsData.investor_leaders.addAll(investorsData.investor_leaders.size(), investorsData.follow_investor);
            }
        });
    }

    /**
     * Depends on legalId, which is set from the project info in loadProjectInfoAndProfile. Before that it is
     * null.
     */
    public void getSameProject(int pageNo, int pageSize) {
        //获取同比项目
        addSubscription(ApiFactory.getProfileAPI()
                .orgDataReference(AppConstants.RELATED_DATA_URL, JTRequest.sameProjects(legalId, String.valueOf(pageSize), String.valueOf(pageNo)))
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(jtApiResponse -> {
                    if (jtApiResponse != null && jtApiResponse.result != null) {
                        getMvpView().sameProject(jtApiResponse.result, pageNo, pageSize, jtApiResponse.result.total);
                    }
                }, throwable -> {
                    Logger.e(throwable.toString());
                }));
    }

    public void getLive(String companyId, int start) {
        // Default page size of 10 live rooms.
        getLive(companyId, start, 10);
    }

    /**
     * @param companyId id
     * @param start     开始到第几页
     * @param size      每页多少项
     */
    public void getLive(String companyId, int start, int size) {
        addSubscription(ApiFactory.getProfileAPI().byLiveRoomList(companyId, start, size)
                .compose(RxSchedulers.switchSchedulers())
                .map(CompanyDetailPresenter::markLiveType)
                .subscribe(liveBeanApiResponse -> {
                    // With code 0 the callback runs only for a non-empty list, so an empty page
                    // yields no view update; a non-zero code shows the error page with the server
                    // message.
                    if (liveBeanApiResponse.code == 0) {
                        if (liveBeanApiResponse.data != null) {
                            if (liveBeanApiResponse.data.getData() != null && liveBeanApiResponse.data.getData().size() > 0) {
                                getMvpView().getLiveResp(liveBeanApiResponse.data.getData(), start, size, liveBeanApiResponse.data.getTotalCount());
                            }
                        }
                    } else {
                        //错误处理
                        getMvpView().showErrorPage(liveBeanApiResponse.msg);
                    }
                }, throwable -> {
                    // Transport failures pick a request-failed or disconnected message depending
                    // on NetworkUtils.hasInternet.
                    getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                }));
    }

    // Marks every entry of the live list as a live item
    static ApiResponse<LiveBean> markLiveType(ApiResponse<LiveBean> response) {
        // A null response, data or list passes through unchanged.
        if (response != null && response.data != null && response.data.getData() != null) {
            Stream.of(response.data.getData()).forEach(bean -> bean.setLiveAndActivityType("live"));
        }
        return response;
    }

    // Copies the locally stored communicate and browsed flags onto each member
    static ApiResponse<BaseListBean<ProjectCollectUserBean>> markUserStates(ApiResponse<BaseListBean<ProjectCollectUserBean>> response) {
        if (response != null && response.data != null && response.data.list != null) {
            Stream.of(response.data.list).forEach(bean -> {
                // Two local database lookups per member, keyed by userId; a member with no stored
                // row keeps the server's flags.
                CommunicateUidBean communicateUidBean = KrOrm.INSTANCE.getQueryByValue(CommunicateUidBean.class, "userId", bean.userId);
                if (communicateUidBean != null) {
                    bean.isCommunicate = communicateUidBean.isCommunicate;
                }
                BrowsedUidBean browsedUidBean = KrOrm.INSTANCE.getQueryByValue(BrowsedUidBean.class, "userId", bean.userId);
                if (browsedUidBean != null) {
                    bean.hasBrowsed = browsedUidBean.hasBrowsed;
                }
            });
        }
        return response;
    }

    public void getShareToken() {
        // Silent prefetch: with error false, failures are swallowed and no share follows the
        // fetch.
        fetchShareToken(false, false, null);

    }


    private void reloadProfile() {
        // Second profile request through the Other variant, issued from onCompleted of the initial
        // load.
        addSubscription(ApiFactory.getCompanyAPI().companyBasicSimplifyOther(companyId, statsRefer, 1)
                .compose(RxSchedulers.switchSchedulers())
                .map(response -> response.data)
                .subscribe(profile -> {
                    if (profile == null) {
                        return;
                    }

                    // Sets the field only when the initial load stored no profile; the copies
                    // below then write the object onto itself.
                    if (companyProfile == null) {
                        companyProfile = profile;
                    }

                    // Only these six parts are refreshed, so bp, extra and financeStatus keep
                    // their values from the first load.
                    companyProfile.basic = profile.basic;
                    companyProfile.edit = profile.edit;
                    companyProfile.getContactBefore = profile.getContactBefore;
                    companyProfile.member = profile.member;
                    companyProfile.projectInfo = profile.projectInfo;
                    companyProfile.contact = profile.contact;
                    if (profile.basic != null) {
                        // companyName is filled only while still empty, while brief and logoUrl
                        // are replaced on every reload.
                        if (TextUtils.isEmpty(companyName)) {
                            companyName = profile.basic.name;
                        }
                        brief = profile.basic.brief;
                        logoUrl = profile.basic.logo;
                    }


                    CompanyMember member = profile.member;
                    if (member != null && member.data != null && member.data.size() > 0) {
                        memberName = profile.member.data.get(0).name;
                    }


                    // Passes the kept object, not the fresh response, so the view always sees one
                    // shared profile instance.
                    getMvpView().updateCompanyDetail(companyProfile);
                }, throwable -> {

                }));
    }

    /**
     * Returns early when no view is attached, then picks the message by connectivity;
     * fetchShareToken calls it only when error is true.
     */
    private void showNetworkError() {
        if (isViewNotAttached()) {
            return;
        }
        getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
    }

    private void loadProjectInfoAndProfile() {
        // The 4 is only an initial capacity hint for the request body, which holds just the id.
        JSONObject jsonObject = new JSONObject(4);
        jsonObject.put("id", companyId);
        // Both requests are subscribed on the io scheduler, so they run concurrently.
        Observable<ApiResponse<BaseProjectInfoBean>> projectApi =
                ApiFactory.getCompanyAPI().getBaseProjectInfo(jsonObject).subscribeOn(Schedulers.io());
        Observable<ApiResponse<CompanyProfile>> companyAPI =
                ApiFactory.getCompanyAPI().companyBasicSimplify(companyId, statsRefer, 1).subscribeOn(Schedulers.io());

        // merge, not zip: each response reaches onNext separately in arrival order, which is why
        // onNext branches on the data type. An error from either one ends the stream through
        // onError, and then neither onCompleted nor reloadProfile runs.
        Observable<ApiResponse<?>> zipApi = Observable.merge(projectApi, companyAPI);

        addSubscription(zipApi
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(new Observer<ApiResponse<?>>() {
                    @Override
                    public void onCompleted() {
                        // Fires once after both responses; either argument can still be null when
                        // its response had a non-zero code, because onNext returns before storing
                        // it.
                        getMvpView().getBaseProjectInfoResp(baseProjectInfo, companyProfile);
                        reloadProfile();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // View calls are wrapped so an exception thrown while rendering the error
                        // does not escape the Rx callback.
                        try {
                            if (isViewNotAttached()) {
                                return;
                            }


                            String error = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                            getMvpView().showErrorPage(error);
                            getMvpView().showErrorInfo(error);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(ApiResponse<?> response) {
                        // A non-zero code shows the error page and skips this response only; the
                        // other response is still handled.
                        if (response.code != 0) {
                            getMvpView().showErrorPage(response.msg);
                            getMvpView().showErrorInfo(response.msg);
                            return;
                        }

                        if (response.data instanceof BaseProjectInfoBean) {
                            baseProjectInfo = (BaseProjectInfoBean) response.data;
                            // With a legal id: finance history by legalId plus same-project rows,
                            // each the first page of 3. Without one: history by companyId and no
                            // same-project request, so getSameProject is never started here with
                            // an empty legalId.
                            if (!TextUtils.isEmpty(baseProjectInfo.getLegalId())) {
                                legalId = baseProjectInfo.getLegalId();
                                financeHistory(1, 3, legalId, null);
                                getSameProject(1, 3);
                            } else {
                                financeHistory(1, 3, null, companyId + "");
                            }
                            if (!AppUtils.isListEmpty(baseProjectInfo.getFinancingContacts())) {
                                // Copies the locally stored browsed flag onto each financing
                                // contact, matched by userId.
                                Stream.of(baseProjectInfo.getFinancingContacts()).forEach(financingContactBean -> {
                                    BrowsedUidBean browsedUidBean = KrOrm.INSTANCE.getQueryByValue(BrowsedUidBean.class, "userId", financingContactBean.getUserId());
                                    if (browsedUidBean != null) {
                                        financingContactBean.hasBrowsed = browsedUidBean.hasBrowsed;
                                    }
                                });
                            }
                        }


                        if (response.data instanceof CompanyProfile) {
                            // This local shadows the field. fileBp, profileManagerId, profileContactButtonType,
                            // profileContactUid and watched are read from this response. The stored
                            // field keeps whichever profile was assigned first.
                            CompanyProfile companyProfile = (CompanyProfile) response.data;
                            if (CompanyDetailPresenter.this.companyProfile == null) {
                                CompanyDetailPresenter.this.companyProfile = companyProfile;
                            }
                            if (companyProfile.bp != null) {
                                fileBp = companyProfile.bp.bp;
                            }
                            if (companyProfile.extra != null) {
                                profileManagerId = companyProfile.extra.managerId;
                                if (companyProfile.extra.getContactButton != null) {
                                    profileContactButtonType = companyProfile.extra.getContactButton.type;
                                    profileContactUid = companyProfile.extra.getContactButton.contactUid;
                                }
                                if (companyProfile.extra.workflowStatus != null) {
                                    watched = companyProfile.extra.workflowStatus.watched;
                                }
                            }

                        }
                    }
                }));
    }

    /**
     * error doubles as "the user asked to share": when true, failures are shown and a new token
     * reruns shareProjectUrl with share2Circle and weChatCallback; when false the token is only
     * cached.
     */
    private void fetchShareToken(boolean error, boolean share2Circle, WeChatCallback weChatCallback) {
        addSubscription(ApiFactory.getCompanyAPI()
                .getToken(getCcid())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(shareTokenBaseResponse -> {
                    // A missing body or data block counts as a network failure.
                    if (shareTokenBaseResponse == null || shareTokenBaseResponse.data == null) {
                        if (error) {
                            showNetworkError();
                        }
                        return;
                    }

                    if (shareTokenBaseResponse.code != 0) {
                        if (error) {
                            getMvpView().showErrorInfo(shareTokenBaseResponse.msg);
                        }
                        return;
                    }

                    try {
                        // An empty token leaves any earlier shareToken in place; the encoded form
                        // lets shareProjectUrl append it directly to the share URL.
                        if (!TextUtils.isEmpty(shareTokenBaseResponse.data.token)) {
                            shareToken = URLEncoder.encode(shareTokenBaseResponse.data.token, "UTF-8");
                        }
                    } catch (UnsupportedEncodingException ignored) {
                        ignored.printStackTrace();
                    }

                    // Without this check, an empty token would call shareProjectUrl, which would
                    // fetch again and could repeat indefinitely.
                    if (error && TextUtils.isEmpty(shareToken)) {
                        showNetworkError();
                        return;
                    }

                    if (error) {
                        shareProjectUrl(share2Circle, weChatCallback);
                    }
                }, throwable -> {
                    if (error) {
                        showNetworkError();
                    }
                }));
    }

    public void postPDFFile(String path) {
        // Uploads the local PDF behind a loading indicator; on success the returned relative url,
        // prefixed with the storage base, is saved as the project's BP.
        addSubscription(UploadRepository.postPDFFile(path)
                .compose(RxSchedulers.switchSchedulers())
                .compose(RxSchedulers.showAndDismissLoadingIndicator(getMvpView()))
                .subscribe(new ViewErrorSubscriber<UploadFile>(getMvpView()) {
                    @Override
                    public void onNext(UploadFile uploadFile) {
                        reportBpDownload("http://bp-storage.example/" + uploadFile.url);
                    }
                }));
    }


    private void reportBpDownload(String bp) {
        // Saves the BP url on the project with editProjectBp, using the numeric id from getCcid.
        addSubscription(ApiFactory.getCompanyAPI()
                .editProjectBp("" + getCcid(), bp)
                .map(ResponseHandler.throughResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(new ViewErrorSubscriber<ApiResponse>(getMvpView()) {

                    @Override
                    public void onNext(ApiResponse companyBaseInfoResponse) {
                        if (companyBaseInfoResponse.code == 0) {
                            // Success posts two events; 1259 is the same code that
                            // aduitingSatausChange maps to the BP completeness flag, and its
                            // payload is companyId as a string.
                            EventBus.getDefault().post(new CallResult(1278, 6));
                            EventBus.getDefault().post(new CallResult(1259, String.valueOf(companyId)));
                            getMvpView().showSuccessInfo("BP上传成功");
                        } else {
                            getMvpView().showErrorInfo(companyBaseInfoResponse.msg);
                        }
                    }
                }));

    }

    public void getCompanyMember(int start, int size) {
        // start is sent as pageNo, and authStatus 0 is a fixed filter.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNo", start);
        jsonObject.put("pageSize", size);
        jsonObject.put("projectId", String.valueOf(companyId));
        jsonObject.put("authStatus", 0);
        addSubscription(ApiFactory.getProfileAPI()
                .getProjectMember(jsonObject)
                .map(CompanyDetailPresenter::markUserStates)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(baseListBeanApiResponse -> {
                    if (baseListBeanApiResponse != null && baseListBeanApiResponse.data != null && baseListBeanApiResponse.data.list != null) {
                        // The view gets the server's pageNo but the requested size, together with
                        // the total.
                        getMvpView().member(baseListBeanApiResponse.data.list, baseListBeanApiResponse.data.pageNo, size, baseListBeanApiResponse.data.total);
                    }
                }, throwable -> {
                    Logger.e(throwable.toString());
                }));
    }

    public void getNewsData(String cid) {
        // Fixed to the first page of 3 news items.
        addSubscription(ApiFactory.getProfileAPI().getCompanyNews(cid, 1, 3)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(listApiResponse -> {
                    if (listApiResponse != null && listApiResponse.code == 0) {
                        getMvpView().getCompanyNewsResp(listApiResponse.data.list, listApiResponse.data.total);
                    }
                }, throwable -> {
                    getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                }));
    }


    public String getfinanceText() {
        // Maps financeStatus to button text, and any other or null status gives "". companyProfile
        // is read without a null check, so call this only after the profile has loaded.
        String status = companyProfile.financeStatus;
        if ("FINANCING".equals(status)) {
            return "正在融资中";
        } else if ("FINANCE_AUDITING".equals(status)) {
            return "融资申请审核中";
        } else if ("INIT".equals(status)) {
            return "我要融资";
        } else if ("CLAIMING".equals(status)) {
            return "认领审核中";
        } else if ("AUDITING".equals(status)) {
            return "项目审核中";
        } else if ("MY_MAINTAIN_PROJECT".equals(status)) {
            return "修改项目信息";
        }
        return "";
    }

    public boolean showFinanceText() {
        // True only for FINANCING, FINANCE_AUDITING and INIT. The CLAIMING and AUDITING branches
        // return the same false as the fallthrough, and MY_MAINTAIN_PROJECT has text in
        // getfinanceText but false here.
        String status = companyProfile.financeStatus;
        if ("FINANCING".equals(status)) {
            return true;
        } else if ("FINANCE_AUDITING".equals(status)) {
            return true;
        } else if ("INIT".equals(status)) {
            return true;
        } else if ("CLAIMING".equals(status)) {
            return false;
        } else if ("AUDITING".equals(status)) {
            return false;
        }
        return false;
    }

    public boolean isFinancing() {
        // Also needs a loaded profile, unlike isClaiming, which checks for null.
        return "FINANCING".equals(companyProfile.financeStatus);
    }

    public boolean isFinanceAuditing() {
        return "FINANCE_AUDITING".equals(companyProfile.financeStatus);
    }

    public boolean isClaiming() {
        if (companyProfile != null && companyProfile.financeStatus != null) {
            return "CLAIMING".equals(companyProfile.financeStatus);
        } else {
            return false;
        }
    }

    public void isExistFavriteSet(int projectId) {
        addSubscription(ApiFactory.getCompanyAPI()
                .projectIsCollected(projectId)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(response -> {
                    // collectResult runs only on code 0 with data present; errors are logged only.
                    if (response.code == 0) {
                        if (response.data != null) {
                            getMvpView().collectResult(response.data.isHasCompany());
                        }
                    }
                }, throwable -> {
                    Logger.d(throwable.toString());
                }));
    }

    public void addFavoriteSet(List<Integer> packageList) {
        // ccid is sent as the companyId string together with the chosen package ids in a JSON
        // body; success reports collected = true.
        HashMap<String, Object> params = new HashMap<>();
        params.put("ccid", companyId);
        params.put("packageList", packageList);
        addSubscription(ApiFactory.getCompanyAPI()
                .favProjectAdd(AppUtils.createJsonRequestBody(params))
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(response -> {
                    if (response.code == 0) {
                        getMvpView().collectResult(true);
                    } else {
                        getMvpView().showErrorInfo(response.msg);
                    }
                }, throwable -> {
                    getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                    Logger.d(throwable.toString());
                }));
    }

    public void cancelFavoriteSet(int id) {
        // Uses the id passed in rather than companyId; any non-zero code reports false, while
        // transport errors are only logged.
        addSubscription(ApiFactory.getCompanyAPI()
                .unCollect(id)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe((response) -> {
                    if (response.code == 0) {
                        getMvpView().unCollectResult(true);
                    } else {
                        getMvpView().unCollectResult(false);
                    }
                }, throwable -> {
                    Logger.d(throwable.toString());
                }));

    }

    /**
     * 更换项目状态
     */
    public void setFinanceAuditing() {
        // Changes only the cached status and sends no request; the change persists because
        // reloadProfile does not copy financeStatus.
        if (companyProfile != null) {
            companyProfile.financeStatus = "FINANCE_AUDITING";
        }
    }

    public void setClaiming() {
        if (companyProfile != null) {
            companyProfile.financeStatus = "CLAIMING";
        }
    }


    /**
     * 分享到朋友圈或微信好友
     *
     * @param toWeChatCircle 是否分享到朋友圈，true:分享到朋友圈, false:分享到微信好友
     */
    public void shareProjectUrl(boolean toWeChatCircle, WeChatCallback weChatCallback) {
        // With no token yet, fetch one first; fetchShareToken calls back into this method once it
        // has one.
        if (TextUtils.isEmpty(shareToken)) {
            fetchShareToken(true, toWeChatCircle, weChatCallback);
            return;
        }

        if (companyProfile == null) {
            getMvpView().showErrorInfo("");
            return;
        }
        ShareInfo shareInfo = new ShareInfo();
        CompanyBasic companyBasic = companyProfile.basic;
        CompanyProjectInfo companyProjectInfo = companyProfile.projectInfo;
        StringBuilder builder = new StringBuilder();
        String companyName = null;
        // Title is name-brief, e.g. name A and brief B give "A-B"; with no brief it is just the
        // name.
        if (companyBasic != null) {
            companyName = companyBasic.name;
            builder.append(companyName);
            if (!TextUtils.isEmpty(companyBasic.brief)) {
                builder.append("-");
                builder.append(companyBasic.brief);
            }
            shareInfo.title = builder.toString();
            // The builder is cleared between the title and the text so both can reuse it.
            builder.setLength(0);
            shareInfo.logoUrl = companyBasic.logo;
        }

        if (companyProjectInfo != null) {
            // Uses the local companyName taken from basic, not the field; name N, full name F and
            // member M give "N-F-M".
            builder.append(companyName);

            if (!TextUtils.isEmpty(companyProjectInfo.fullName)) {
                builder.append("-");
                builder.append(companyProjectInfo.fullName);
            }

            if (!TextUtils.isEmpty(memberName)) {
                builder.append("-");
                builder.append(memberName);
            }

            shareInfo.text = builder.toString();
            builder.setLength(0);
        }

        // Token goes in already URL-encoded by fetchShareToken.
        shareInfo.url = AppConstants.COMPANY_SHARE_URL + shareToken;

        if (toWeChatCircle) {
            ShareManager.getInstance().shareToCircle(shareInfo, weChatCallback);
        } else {
            ShareManager.getInstance().shareToFriends(shareInfo, weChatCallback);
        }
    }

    public String getShareTokenString() {
        return shareToken;
    }

    public void refreshLightStatus() {
        addSubscription(ApiFactory.getCompanyAPI().getProjectLight(companyId)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(response -> {
                    if (response.code == 0) {
                        if (response.data != null) {
                            getMvpView().getProjectLightStatus(response.data);
                        }
                    } else {
                        getMvpView().showErrorInfo(response.msg);
                    }

                }, throwable -> Logger.d(throwable.toString())));
    }

    /**
     * All three flags must equal 1; the value 2 written by aduitingSatausChange counts as
     * incomplete.
     */
    public boolean isComplete() {
        if (companyProfile == null || companyProfile.edit == null) {
            return false;
        }

        return companyProfile.edit.completeIndustry == 1 && companyProfile.edit.completeIntroFullName == 1
                && companyProfile.edit.completeBP == 1;
    }

    public int completeBPStatus() {
        // 0 while the profile or its edit block is missing; the two sibling getters follow the
        // same rule.
        return companyProfile == null || companyProfile.edit == null ? 0 : companyProfile.edit.completeBP;
    }

    public int completeIndustryStatus() {
        return companyProfile == null || companyProfile.edit == null ? 0 : companyProfile.edit.completeIndustry;
    }

    public int completeIntroFullNameStatus() {
        return companyProfile == null || companyProfile.edit == null ? 0 : companyProfile.edit.completeIntroFullName;
    }

    /**
     * Asks the server whether mode may be edited, then routes to one view action for HEADER,
     * INTRODUCE, BP or TAGS. A false canEdit shows cannotEditInfo for every mode, and any other
     * mode passes the checks with no action.
     */
    public void checkEdit(String mode) {
        addSubscription(ApiFactory.getCompanyAPI().companyCheckEdit(companyId, mode)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    if (isViewNotAttached()) {
                        return;
                    }

                    // A missing body or data block is treated as a network failure, even when a
                    // code is present.
                    if (response == null || response.data == null) {
                        getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                        return;
                    }

                    if (response.code != 0) {
                        getMvpView().showErrorInfo(response.msg);
                        return;
                    }

                    CompanyCheckEditBean companyCheckEditBean = response.data;

                    if (!companyCheckEditBean.canEdit) {
                        getMvpView().cannotEditInfo();
                        return;
                    }

                    if ("HEADER".equals(mode)) {
                        getMvpView().editHeader();
                    } else if ("INTRODUCE".equals(mode)) {
                        getMvpView().editIntroduce();
                    }
                    if ("BP".equals(mode)) {
                        getMvpView().upLoadBp();
                    }
                    if ("TAGS".equals(mode)) {
                        getMvpView().tagEdit(companyId);
                    }
                }, throwable -> {
                    Logger.d(throwable.toString());
                    getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                }));
    }

    public CompanyProfile getCompanyInfo() {
        return companyProfile;
    }

    /**
     * Marks one completeness flag as 2 from an item code; other codes, other companies or a
     * missing edit block change nothing.
     */
    public void aduitingSatausChange(int itemType, String companyId) {
        if (companyProfile == null || companyProfile.edit == null) {
            return;
        }

        // Compared as strings, so the caller's id must match the stored companyId text exactly.
        if (!companyId.equals(String.valueOf(this.companyId))) {
            return;
        }

        switch (itemType) {
            case 1257:
                companyProfile.edit.completeIndustry = 2;
                break;
            case 1258:
                companyProfile.edit.completeIntroFullName = 2;
                break;
            case 1259:
                companyProfile.edit.completeBP = 2;
                break;
        }
    }


    public void startAiScores(String companyId) {
        // Both outcomes pass the response to getStartScoreResp; only a success fetches the score
        // again.
        addSubscription(ApiFactory.getProfileAPI().startAiScore(companyId)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(response -> {
                    if (response.code == 0) {
                        getMvpView().getStartScoreResp(response);
                        getAiScore(companyId);
                    } else {
                        getMvpView().getStartScoreResp(response);
                    }
                }, throwable -> Logger.d(throwable.toString())));
    }

    public void getAiScore(String companyId) {
        addSubscription(ApiFactory.getProfileAPI()
                .getAiScore(companyId)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    // A response with a non-zero code is dropped without any view callback.
                    if (response != null && response.code == 0) {
                        getMvpView().getAiScoreResp(response.data);
                    }
                }, throwable -> getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "获取AI评分网络请求失败" : "似乎与互联网断开链接"))
        );
    }

    /**
     * Shows the AI chat entry only when the ready field equals "ready"; any other value or an
     * error leaves the view unchanged.
     */
    private void checkAiChat(int companyId) {
        addSubscription(ApiFactory.getCompanyAPI()
                .getAiChatInfo(companyId)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(aiChatInfoBean -> {
                    if (aiChatInfoBean != null && aiChatInfoBean.getReady().equals("ready")) {
                        getMvpView().showAiChat();
                    }
                }, throwable -> Logger.d(throwable.toString())));
    }
}
