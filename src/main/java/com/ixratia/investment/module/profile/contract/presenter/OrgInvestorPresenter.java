/*
 * Lists an organisation's investors in pages of 20 and sends user feedback about that
 * organisation. loadMore starts at page 1 on reload and otherwise asks for currentPage + 1,
 * passing each page to InvestorListView.investments. feedback checks its input first, then posts
 * it through the settings API and reports success or the server message back to the view. The two
 * requests are independent and share only orgId and the view.
 */
package com.ixratia.investment.module.profile.contract.presenter;

import com.orhanobut.logger.Logger;

import android.text.TextUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.bean.FilterUrlBean;
import com.ixratia.investment.module.profile.base.CompanyBpPresenter;
import com.ixratia.investment.module.profile.view2.InvestorListView;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrgInvestorPresenter extends CompanyBpPresenter<InvestorListView> {

    /**
     * Used by both the investor list request and, as a string, by feedback.
     */
    public int orgId;
    public boolean hasFilter;
    public String searchKeyword;
    private int currentPage = 0;
    public FilterUrlBean  filter = new FilterUrlBean(null);

    /**
     * Lets the view initialise itself; no request is made.
     */
    public void init() {
        getMvpView().initView();
    }

    @Override
    public void start() {
        loadMore(true);
    }


    public void loadMore(final boolean reload) {
        // Page 1 on reload, else the page after the last one returned, e.g. page 4 after page 3;
        // 20 per page.
        addSubscription(ApiFactory.getProfileAPI().orgInvestor(orgId, reload ? 1 : currentPage + 1, 20)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(response -> {
                            // Server errors are filtered out, so currentPage is unchanged. The
                            // attached view gets the message on both the info and the error page.
                            if (response != null && response.code != 0) {
                                ViewUtils.code4032(response);
                                if (isViewNotAttached()) return false;
                                getMvpView().showErrorInfo(response.msg);
                                getMvpView().showErrorPage(response.msg);
                                return false;
                            } else {
                                return true;
                            }
                        })
                        .map(response -> response.data)
                        .subscribe(data -> {
                            // The next page number is based on this server value, not on a local
                            // counter.
                            currentPage = data.page;
                            getMvpView().investments(data, reload);
                        }, throwable -> {
                            // The error page shows at once, and after 500 ms a
                            // connectivity-dependent message if the view is still attached.
                            getMvpView().showErrorPage("网络错误");
                            ViewUtils.postDelayed(() -> {
                                if (!isViewNotAttached())
                                    getMvpView().showErrorInfo(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                            }, 500);

                        })
        );
    }

    /**
     * Sends nothing when dict is null or its content is empty; the view shows a prompt message
     * instead.
     */
    public void feedback(FeedbackDict dict) {
        if(dict != null && !TextUtils.isEmpty(dict.content)){
            // orgId is turned into a string, e.g. 57 becomes "57", and the dict's content, target,
            // subtype and type go with it.
            addSubscription(ApiFactory.getSettingsAPI().feedback(orgId+"",
                    dict.content, dict.targetId, dict.subType, dict.type)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(feedbackApiResponse -> {
                        // Code 0 means accepted and triggers feedbackSuccess; any other code shows
                        // the server message.
                        if (feedbackApiResponse.code != 0) {
                            getMvpView().showErrorInfo(feedbackApiResponse.msg);
                        } else {
                            getMvpView().feedbackSuccess();
                        }
                    }, error -> {
                        // On a transport failure, the message depends on internet availability,
                        // and the error is logged for debugging.
                        getMvpView().showErrorInfo(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                        Logger.d(error.toString());
                    })
            );
        }else {
            getMvpView().showErrorInfo("请填写建议或问题反馈");
        }

    }

}
