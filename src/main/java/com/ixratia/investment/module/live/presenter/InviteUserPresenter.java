/*
 * Loads pages of mutually followed users for an InviteUserView and removes any user already in
 * excludedUsers before the view sees the page. getUserData fetches a page of 20 and filters it on
 * the io thread. It then checks the response code on the main thread and fills the list, shows an
 * empty page or reports an error. start loads page 1 at once, and refreshByKeyword reloads page 1.
 */
package com.ixratia.investment.module.live.presenter;

import com.annimon.stream.Stream;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.InviteUsersList;
import com.ixratia.investment.live.view.InviteUserView;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 邀请用户的相互关注
 */
public class InviteUserPresenter extends RxPresenter<InviteUserView> {

    //是否加载过了
    public boolean loaded;

    //已在列表中的用户,请求结果中会过滤掉
    public List<InviteUsersList> excludedUsers;

    /**
     * The list is stored by reference, so later changes the caller makes to it affect how later
     * pages are filtered. Null turns the filtering off.
     */
    public InviteUserPresenter(List<InviteUsersList> excludedUsers) {
        this.excludedUsers = excludedUsers;
    }


    /**
     * 获取相互关注的用户
     */
    public void getUserData(boolean refresh, String keyword, int page) {
        // With no connection it only shows a message and sends no request.
        if (!NetworkUtils.hasInternet()) {
            getMvpView().showErrorInfo("\u4f3c\u4e4e\u4e0e\u4e92\u8054\u7f51\u65ad\u5f00\u94fe\u63a5");
            return;
        }
        // The request passes null as its first argument and asks for 20 items of the given page.
        // The map below runs on the io thread because it comes before observeOn.
        Subscription subscribe = ApiFactory.getRoomAPI()
                .getMutualFocusData(null, page, 20)
                .map(inviteUsersBeanApiResponse -> {
                    //过滤掉已在列表中的用户
                    if (excludedUsers == null || inviteUsersBeanApiResponse.code != 0) return inviteUsersBeanApiResponse;
                    // This is reached only for code 0 with a non-null exclusion list. Matching
                    // goes through contains and therefore InviteUsersList.equals. A page can end
                    // up empty: 20 users who are all excluded give an empty list, which is then
                    // handled as an empty page below.
                    List<InviteUsersList> collect = Stream.of(inviteUsersBeanApiResponse.data.getData()).filter(inviteUsersList -> !excludedUsers.contains(inviteUsersList)).toList();
                    inviteUsersBeanApiResponse.data.setData(collect);
                    return inviteUsersBeanApiResponse;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(inviteUsersBeanApiResponse -> {
                    // Non-zero codes were passed through the filtering step untouched. Here they
                    // are reported as a message and an error page, then dropped.
                    if (inviteUsersBeanApiResponse != null) {
                        if (inviteUsersBeanApiResponse.code != 0) {
                            ViewUtils.code4032(inviteUsersBeanApiResponse.code, inviteUsersBeanApiResponse.msg);
                            getMvpView().showErrorInfo(inviteUsersBeanApiResponse.msg);
                            getMvpView().showErrorPage(inviteUsersBeanApiResponse.msg);
                            return false;
                        }
                    }
                    return true;
                })
                .map(inviteUsersBeanApiResponse -> inviteUsersBeanApiResponse.data)
                .subscribe(inviteUsersBean -> {
                    if (inviteUsersBean == null) {
                        return;
                    }
                    // An empty list shows the empty page only when the response reports page 1. A
                    // later page that comes back empty, including one emptied by the exclusion
                    // filter, changes nothing on screen.
                    if (!AppUtils.isListEmpty(inviteUsersBean.getData())) {
                        //有数据
                        getMvpView().queryUser(refresh, inviteUsersBean.getData(), inviteUsersBean.getPage());
                    } else {
                        //没有数据目前只有第一次刷新可以显示,其他的都是加载更多
                        if (inviteUsersBean.getPage() == 1) {
                            getMvpView().showEmptyPage("\u60a8\u8fd8\u6ca1\u6709\u5173\u6ce8\u597d\u53cb,\u53bb\u5173\u6ce8\u66f4\u591a");
                        }
                    }
                }, throwable -> {
                    // The error page appears at once. The message follows 500 ms later, and only
                    // if the view is still attached then.
                    getMvpView().showErrorPage("\u7f51\u7edc\u9519\u8bef");
                    ViewUtils.postDelayed(() -> {
                        if (!isViewNotAttached()) {
                            getMvpView().showErrorInfo(!NetworkUtils.hasInternet() ? "\u4f3c\u4e4e\u4e0e\u4e92\u8054\u7f51\u65ad\u5f00\u94fe\u63a5" : "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25");
                        }
                    }, 500L);
                });
        addSubscription(subscribe);
    }


    public void refreshByKeyword(String keyword) {
        getUserData(true, keyword, 1);
    }

    @Override
    public void start() {
        // Starts with an empty keyword at page 1, so start alone loads the first page.
        getUserData(true, "", 1);
    }

}
