/*
 * Drives the investor detail screen. start fetches the investor's base record, copies name,
 * organisation, identity, attachUid and registration into public fields, hands the record to the
 * view and sets baseLoaded. For another person's profile it then requests a five-item preview of
 * related people. follow, companyUserPrivilege and feedback are user actions; the follow paths
 * without a recommendation item use the attachUid filled in by start. follow updates
 * UserStatusCache and posts a CallResult on EventBus so other screens can mirror the follow state.
 * Network failures show a message chosen by NetworkUtils.hasInternet.
 */
package com.ixratia.investment.module.profile.investor;

import com.orhanobut.logger.Logger;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BaseListBean;
import com.ixratia.investment.bean.BrowsedUidBean;
import com.ixratia.investment.bean.CommunicateUidBean;
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.bean.FocusStatusBean;
import com.ixratia.investment.bean.FollowInfo;
import com.ixratia.investment.bean.InvestorBasic;
import com.ixratia.investment.bean.InvestorRecommendListData;
import com.ixratia.investment.bean.PeopleWantToKnowData;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.module.profile.base.CompanyBpPresenter;
import com.ixratia.investment.module.profile.view.InvestorProfileView;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.UserStatusCache;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 投资人详情
 */
public class InvestorProfilePresenter extends CompanyBpPresenter<InvestorProfileView> {

    public String name;
    /**
     * Copied from the base response; the values 0 and 100 suppress the related-people request in
     * start.
     */
    public int identity;
    public String orgType;
    public String orgName;
    public int orgId;
    /**
     * Account id of the viewed investor as returned by start. It is 0 until that response arrives,
     * and it is the default target of follow.
     */
    public int attachUid;
    // 投资人id
    public int investorId;
    /**
     * Set by the caller; when it is 0, start fills it with attachUid so that isMe and the preview
     * request have an id.
     */
    public int userId;
    // 是否已被注册
    public boolean registered;

    // 是否已经加载了基础信息，加载后才能继续其他内容
    public boolean baseLoaded;

    /**
     * Null until start receives a non-null basic block, so getBasicInfo and getBrief return null
     * until then.
     */
    private InvestorBasic basicInfo;

    public InvestorBasic getBasicInfo() {
        return basicInfo;
    }

    public String getBrief() {
        if(basicInfo != null) return basicInfo.intro; else return null;
    }

    /**
     * Both callbacks hide the loading indicator. With code 0 the data reaches the view as a raw
     * List; any other code gets the generic network message instead of response.msg.
     */
    public void companyUserPrivilege(int attachUid) {
        getMvpView().showLoadingIndicator(true);
        Subscription s = ApiFactory.getCompanyAPI().userProjectPrivilege(attachUid, 1)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.throughResponse())
                .subscribe(response -> {
                    getMvpView().showLoadingIndicator(false);
                    if (response.code == 0) {
                        getMvpView().companyUserPrivilegeReq((List) response.data);
                    } else {
                        getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                    }
                }, throwable -> {
                    getMvpView().showLoadingIndicator(false);
                    getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                    Logger.e(throwable.toString());
                });
        addSubscription(s);

    }

    public void feedback(FeedbackDict feedbackDict) {
        // A null dict or empty content ends here with a prompt, and no request is sent.
        if (feedbackDict == null || TextUtils.isEmpty(feedbackDict.content)) {
            getMvpView().showErrorInfo("请填写建议或问题反馈");
            return;
        }
        Subscription s = ApiFactory.getSettingsAPI().feedback(feedbackDict.content, feedbackDict.targetId, feedbackDict.subType, feedbackDict.type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code != 0) {
                        getMvpView().showErrorInfo(response.msg);
                    } else {
                        getMvpView().feedbackSuccess();
                    }
                }, throwable -> {
                    getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                    Logger.d(throwable.toString());
                });
        addSubscription(s);
    }

    /**
     * Follows or unfollows the profile owner, that is the account in attachUid.
     */
    public void follow(int action) {
        follow(action, null);
    }

    /**
     * Compares against userId, which start may have replaced with attachUid.
     */
    public boolean isMe() {
        return UserManager.getInstance().isMe(userId);
    }

    @Override
    public void start() {
        Subscription s = ApiFactory.getProfileAPI().investorBase(investorId, userId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(response -> {
                    // A non-zero code goes through ViewUtils.code4032 first; then, if the view is
                    // still attached, msg is shown both as info and as an error page, and nothing
                    // is emitted downstream.
                    if (response == null || response.code == 0) {
                        return true;
                    }
                    ViewUtils.code4032(response);
                    if (isViewNotAttached()) return false;
                    getMvpView().showErrorInfo(response.msg);
                    getMvpView().showErrorPage(response.msg);
                    return false;
                })
                .map(response -> response.data)
                .subscribe(
                        investorData -> {
                            if (investorData.basic != null) {
                                // The basic block gets its uid from the top-level attachUid, and
                                // its identityRoles below, so the view receives one combined
                                // object.
                                investorData.basic.uid = investorData.attachUid;
                                basicInfo = investorData.basic;
                                this.name = investorData.basic.name;
                                this.orgType = investorData.basic.orgTypeEnum;
                                this.orgName = investorData.basic.orgName;
                                this.orgId=investorData.basic.orgId;
                                investorData.basic.identityRoles = investorData.identityRoles;
                                // This runs before attachUid is updated below. The focus status is
                                // therefore keyed by the attachUid carried in this response.
                                UserStatusCache.getInstance().savePeopleFocusStatus(String.valueOf(investorData.attachUid), investorData.basic.followed);
                            }
                            // These fields are set whether or not the response had a basic block.
                            this.identity = investorData.identity;
                            // 更新自己的uid
                            this.attachUid = investorData.attachUid;
                            // For example, opening a profile with userId 0 and attachUid 57 leaves
                            // both at 57, so isMe and the preview request use 57.
                            if(this.userId == 0) this.userId = this.attachUid;
                            this.registered = investorData.register;
                            getMvpView().baseInfo(investorData);
                            // Set only after baseInfo, so the preview callback, which checks this
                            // flag, cannot reach the view before the base data.
                            baseLoaded = true;
                            if (!isMe()) {
                                // Your own profile and identities 0 and 100 get no preview
                                // request.
                                if(identity == 100 || identity == 0){
                                    //游客不显示界面
                                }else{
                                    getInterestedInvestedData(userId);
                                }
                            }

                        },
                        throwable -> {
                            Logger.e(throwable.toString());
                            getMvpView().showErrorPage("网络错误");
                            if (isViewNotAttached()) return;
                            getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                        });
        addSubscription(s);
    }

    /**
     * 获取可能感兴趣的事件列表
     */
    public void getInterestedInvestedData(int userId){
        // Fixed to the first page of five entries, unlike the paged list presenter.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", userId);
        jsonObject.put("pageNo", 1);
        jsonObject.put("pageSize", 5);
        Subscription s = ApiFactory.getProfileAPI().peopleWantToKnow(jsonObject)
                .compose(RxSchedulers.switchSchedulers())
                .filter(response -> {
                    // Same code check as start, so a failed preview also replaces the screen with
                    // an error page.
                    if (response == null || response.code == 0) {
                        return true;
                    }
                    ViewUtils.code4032(response);
                    if (isViewNotAttached()) return false;
                    getMvpView().showErrorInfo(response.msg);
                    getMvpView().showErrorPage(response.msg);
                    return false;
                })
                .map(new Func1<ApiResponse<BaseListBean<PeopleWantToKnowData>>, BaseListBean<PeopleWantToKnowData>>() {
                    @Override
                    public BaseListBean<PeopleWantToKnowData> call(ApiResponse<BaseListBean<PeopleWantToKnowData>> baseListBeanApiResponse) {

                        // Local communicate and browsed flags are merged per entry, the same way
                        // as in InvestorListPresenter.
                        if (null == baseListBeanApiResponse.data || AppUtils.isListEmpty(baseListBeanApiResponse.data.list))
                            return baseListBeanApiResponse.data;
                        for (PeopleWantToKnowData peopleWantToKnowData : baseListBeanApiResponse.data.list) {
                            CommunicateUidBean communicateUidBean = KrOrm.INSTANCE.getQueryByValue(CommunicateUidBean.class, "userId", peopleWantToKnowData.userId);
                            if (null != communicateUidBean) {
                                peopleWantToKnowData.isCommunicate = communicateUidBean.isCommunicate;
                            }
                            BrowsedUidBean browsedUidBean = KrOrm.INSTANCE.getQueryByValue(BrowsedUidBean.class, "userId", peopleWantToKnowData.userId);
                            if (null != browsedUidBean) {
                                peopleWantToKnowData.hasBrowsed = browsedUidBean.hasBrowsed;
                            }
                        }
                        return baseListBeanApiResponse.data;
                    }
                })
                .subscribe(new Action1<BaseListBean<PeopleWantToKnowData>>() {
                    @Override
                    public void call(BaseListBean<PeopleWantToKnowData> listApiResponse) {
                        //防止基础信息还没返回
                        if (!baseLoaded)
                            return;

                        getMvpView().peopleWantToKnowReq(listApiResponse);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures are only logged, and the profile stays as it is without a
                        // preview.
                        Logger.e(throwable.toString());
                    }
                });
        addSubscription(s);

    }


    public void init() {
        getMvpView().initView();
    }

    /**
     * Targets recommendListData.userId when a recommendation item is given, otherwise attachUid.
     * Action 0 is recorded as followed and any other value as not followed: in the item or in
     * basicInfo, in UserStatusCache keyed by the id as a string, and in a FocusStatusBean posted
     * on EventBus. The view then gets setFollowView with the same action and item.
     */
    public void follow(int action, InvestorRecommendListData recommendListData) {
        Subscription s = ApiFactory.getUserProfileAPI()
                .saveFollow(new FollowInfo(recommendListData == null ? attachUid : recommendListData.userId, action))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // On a non-zero code nothing local changes; only msg is shown.
                    if (response.code != 0) {
                        getMvpView().showErrorInfo(response.msg);
                    } else {
                        if(recommendListData != null){
                            recommendListData.followStatus = action==0;
                            UserStatusCache.getInstance().savePeopleFocusStatus(String.valueOf(recommendListData.userId), action==0);
                            EventBus.getDefault().post(new CallResult(1268,
                                    new FocusStatusBean(String.valueOf(recommendListData.userId),action==0)));
                        } else {
                            // basicInfo is null before start's result arrives; in that case only
                            // the cache and the event are updated.
                            if (basicInfo != null) {
                                basicInfo.followed = action == 0;
                            }
                            UserStatusCache.getInstance().savePeopleFocusStatus(String.valueOf(attachUid), action==0);
                            EventBus.getDefault().post(new CallResult(1268,
                                    new FocusStatusBean(String.valueOf(attachUid),action==0)));
                        }
                        getMvpView().setFollowView(action,recommendListData);
                    }
                }, throwable -> {
                    getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                    Logger.d(throwable.toString());
                });
        addSubscription(s);
    }

    /**
     * @param response 100 免打扰 101 行业轮次已难以匹配
     */
    private void handleResponseCode(ApiResponse<Object> response) {
        //0:可以对话;100免打扰;101行业轮次已难以匹配; 103 你已对我的项目提交沟通申请 105 邮箱未激活
        switch (response.code) {
            // Toasts the server message, or a fixed success text when msg is empty.
            case 0:
                ToastUtils.showMessage(!TextUtils.isEmpty(response.msg) ? response.msg : "请求成功！");
                break;
            // Codes 100, 101, 103 and 105 each open a hint dialog whose first argument selects the
            // dialog kind, always with key swapType and the server msg.
            case 100:
                getMvpView().showHintDialog("ChatDisturb", null, "swapType", response.msg);
                break;
            case 101:
                getMvpView().showHintDialog("ChatIndustryRound", null, "swapType", response.msg);
                break;
            case 103:
                getMvpView().showHintDialog("ChatRejectHint", null, "swapType", response.msg);
                break;
            case 105:
                getMvpView().showHintDialog("Usermailisnull", null, "swapType", response.msg);
                break;
            // Any other code shows msg as plain error info.
            default:
                getMvpView().showErrorInfo(response.msg);

        }
    }
}
