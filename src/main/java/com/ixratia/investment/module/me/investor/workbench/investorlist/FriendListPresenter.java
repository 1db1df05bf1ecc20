/*
 * Pages through one user's follower list or following list. Each list keeps its own page counter
 * and its own total page count, and chooseType picks which pair every method uses. Each response
 * passes through BrowsedStatusMapper, which calls markBrowsed here, and each user's mutual-follow
 * flag is then written to UserStatusCache before the page reaches the view. follow() sends a
 * follow change, updates the same cache, posts an EventBus CallResult and tells FollowView.
 * Callers set userId and chooseType before start().
 */
package com.ixratia.investment.module.me.investor.workbench.investorlist;

import com.annimon.stream.Stream;
import com.orhanobut.logger.Logger;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BaseListBean;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.BrowsedUidBean;
import com.ixratia.investment.bean.FocusStatusBean;
import com.ixratia.investment.bean.FollowInfo;
import com.ixratia.investment.bean.FriendUserBean;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.module.me.investor.workbench.views.FollowView;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.UserStatusCache;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 朋友圈 关注/被关注
 */

public class FriendListPresenter extends ListBasePresenter<List<FriendUserBean>> {

    /**
     * Values for chooseType. The chosen value is also sent, as a string, as the first request
     * argument.
     */
    public static int TYPE_FOLLOWER = 1;
    public static int TYPE_FOLLOWING = 2;

    /**
     * Both counters start at 1. A refresh resets only the counter of the active list.
     */
    private int followerPage = 1;
    private int followingPage = 1;
    /**
     * Sent as the last request argument. It stays 0 until setUserId is called.
     */
    private int userId;
    private int chooseType = TYPE_FOLLOWING;
    /**
     * Totals start at 0, so hasMore returns false until the first successful page.
     */
    private int followerTotalPages = 0;
    private int followingTotalPages = 0;

    /**
     * Used only by follow() to report a finished follow change.
     */
    private FollowView followView;

    public FriendListPresenter(FollowView followView) {
        this.followView = followView;

    }

    @Override
    public void onRefresh() {
        getData(true);
    }

    @Override
    public void start() {
        getData(true);
    }

    /**
     * The counter advances before the request. A success overwrites it with the server's page, and
     * a failure steps it back.
     */
    @Override
    public void onLoadingMore() {
        if (chooseType == TYPE_FOLLOWER) {
            ++followerPage;
        } else {
            ++followingPage;
        }
        getData(false);
    }

    /**
     * 获取某人的关注列表
     */
    private void getData(boolean isRefresh) {
        // Resetting only the active counter leaves the other list's paging where it was, ready for
        // when chooseType switches back.
        if (isRefresh) {
            if (chooseType == TYPE_FOLLOWER) {
                followerPage = 1;
            } else {
                followingPage = 1;
            }
        }
        // The page number is the active list's counter, and the page size is sent as the string
        // "20".
        addSubscription(ApiFactory.getProfileAPI().getFollowUserWithUId(String.valueOf(chooseType),
                String.valueOf(chooseType == TYPE_FOLLOWER ? followerPage : followingPage),
                "20", userId).compose(RxSchedulers.switchSchedulers())
                .map(BrowsedStatusMapper.INSTANCE)
                .subscribe(bean -> {
                    if (bean.code == 0 && bean.data != null) {
                        // For each user, followEach == 1 is cached as the focus status keyed by
                        // followedUid, before the view gets the list.
                        if (bean.data.data != null && bean.data.data.size() > 0) {
                            for (FriendUserBean user : bean.data.data) {
                                UserStatusCache.getInstance().savePeopleFocusStatus(String.valueOf(user.followedUid),
                                        user.followEach == 1 ? true : false);
                            }
                        }
                        // The page number from the server replaces the local counter, so the next
                        // load-more continues from the page that actually came back.
                        if (chooseType == TYPE_FOLLOWER) {
                            followerPage = bean.data.page;
                            followerTotalPages = bean.data.totalPages;
                        } else {
                            followingPage = bean.data.page;
                            followingTotalPages = bean.data.totalPages;
                        }
                        getMvpView().showContent(bean.data.data, isRefresh);
                    } else {
                        // A non-zero code or null data also undoes the load-more increment.
                        restorePage(isRefresh);
                        getMvpView().showErrorInfo(bean.msg);
                    }

                }, e -> {
                    // The counter is restored even if the view has gone; only the view calls are
                    // guarded.
                    restorePage(isRefresh);
                    if (!isViewNotAttached()) {
                        getMvpView().showErrorPage("\u7f51\u7edc\u9519\u8bef");
                        getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25" : "\u4f3c\u4e4e\u4e0e\u4e92\u8054\u7f51\u65ad\u5f00\u94fe\u63a5");
                    }
                }));
    }

    /**
     * Steps the active counter back after a failed load-more. Example: page 3 is shown, load-more
     * raises the counter to 4, the request fails, the counter returns to 3, and the next load-more
     * asks for 4 again. A refresh has nothing to undo.
     */
    private void restorePage(boolean isRefresh) {
        if (isRefresh) {
            return;
        }
        if (chooseType == TYPE_FOLLOWER) {
            --followerPage;
        } else {
            --followingPage;
        }
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setChooseType(int chooseType) {
        this.chooseType = chooseType;
    }

    /**
     * 是否还有可以加载的数据
     */
    public boolean hasMore() {
        // Example: counter 2 and total 2 gives false, and counter 1 and total 3 gives true.
        if (chooseType == TYPE_FOLLOWER) {
            if (followerPage >= followerTotalPages) {
                return false;
            }
        } else {
            if (followingPage >= followingTotalPages) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs on the io scheduler and observes on the main thread. After a code 0 reply, followFlag 0
     * is stored as a focus status of true and any other value as false. The same status goes out
     * in an EventBus CallResult with code 1268, and then FollowView receives the flag and the
     * bean.
     */
    public void follow(int followFlag, int followedUid, FriendUserBean bean) {
        addSubscription(ApiFactory.getUserProfileAPI().saveFollow(new FollowInfo(followedUid, followFlag))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if (baseBean.code != 0) {
                        getMvpView().showErrorInfo(baseBean.msg);
                        return;
                    }
                    UserStatusCache.getInstance().savePeopleFocusStatus(String.valueOf(followedUid), followFlag == 0);
                    EventBus.getDefault().post(new CallResult(1268, new FocusStatusBean(String.valueOf(followedUid), followFlag == 0)));
                    followView.setFollowView(followFlag, bean);
                }, e -> {
                    getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25" : "\u4f3c\u4e4e\u4e0e\u4e92\u8054\u7f51\u65ad\u5f00\u94fe\u63a5");
                    Logger.d(e.toString());
                }));
    }

    /**
     * For each user in the page, looks up the BrowsedUidBean whose userId equals followedUid in
     * KrOrm and copies its hasBrowsed onto the user; users with no stored record keep their own
     * value. A null response, null data or empty list is returned untouched. The same object is
     * always returned.
     */
    static ApiResponse markBrowsed(ApiResponse apiResponse) {
        if (apiResponse != null && apiResponse.data != null && !AppUtils.isListEmpty(((BaseListBean<FriendUserBean>) apiResponse.data).data)) {
            Stream.of(((BaseListBean<FriendUserBean>) apiResponse.data).data).forEach(item -> {
                BrowsedUidBean value = KrOrm.INSTANCE.getQueryByValue(BrowsedUidBean.class, "userId", item.followedUid);
                if (value != null) {
                    item.hasBrowsed = value.hasBrowsed;
                }
            });
        }
        return apiResponse;
    }
}
