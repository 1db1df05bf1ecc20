/*
 * Supplies the ranking filter screen with its date ranges, its industry categories and a token for
 * sharing the hot list to WeChat. start fetches the date ranges and the share token as two
 * independent subscriptions. Industries are fetched on demand through queryIndustry, which prefers
 * a cached JSON list and falls back to the server. Results and failures go to the
 * InvestorRankingView, and where a request uses the loading indicator it is switched on first and
 * off in both the success and failure branches.
 */
package com.ixratia.investment.ranking.presenter;
import com.ixratia.investment.utils.ToastUtils;

import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.app.KrApplication;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.InvestorFilterDataBean;
import com.ixratia.investment.c.WeChatCallback;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.ranking.view.InvestorRankingView;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.utils.share.ShareManager;
import com.ixratia.investment.utils.share.model.ShareInfo;
import com.google.gson.reflect.TypeToken;

import java.util.Arrays;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RankingFilterPresenter extends RxPresenter<InvestorRankingView> {

    /**
     * 新排行投放列表
     */
    public void getRankingDateRangeList() {
        // Turned off again in both callbacks so the indicator does not stay visible after the
        // request ends.
        getMvpView().showLoadingIndicator(true);
        addSubscription(ApiFactory.getCompanyAPI().queryRankingDateRange(AppConstants.CLOUD_BASE_URL + "api/recommend/project/select")
                .map(ResponseHandler.filterResponseJT())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(dateListResp -> {
                    getMvpView().rankingDateResponse(dateListResp.result);
                    getMvpView().showLoadingIndicator(false);
                }, throwable -> {
                    TopToastUtils.showMessage(RxPresenter.getErrorMsg(throwable));
                    getMvpView().showLoadingIndicator(false);
                }));
    }

    /**
     * 获取投资行业分类条件
     */
    public void queryIndustry() {
        // Reads the cached type-20 filter JSON from the "json" preference store. The empty default
        // means there is no cache, which triggers the server request.
        String browserJson = PreferenceHelper.get("json").get("filter_field_type_20", "");
        if (!TextUtils.isEmpty(browserJson)) {
            List<InvestorFilterDataBean.DataValue> data = JsonUtils.parseJson(browserJson, new TypeToken<List<InvestorFilterDataBean.DataValue>>() {
            }.getType());
            getMvpView().rankingIndustryResp(data);
        } else {
            loadIndustryFromServer();
        }
    }


    /**
     * 获取分享token
     */
    public void queryShareToken() {
        JSONObject jsonObj = new JSONObject();
        // Asks only for type "20", the same type the server industry request uses.
        jsonObj.put("types", Arrays.asList("20"));
        // On success the extracted response's token is handed to the view; a failure only shows a
        // message.
        addSubscription(ApiFactory.getCompanyAPI().getListByType(jsonObj)
                .map(ResponseHandler.extractResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(shareFamily -> {
                    // 获取分享token
                    getMvpView().setShareToken(shareFamily.getToken());
                }, throwable -> getMvpView().showErrorInfo("分享token获取失败")));
    }

    /**
     * 分享热门榜单
     */
    public void shareProjectUrl(boolean isCircle, String token, String industry, WeChatCallback weChatCallback) {
        // Sharing needs a token to build the link. Without one an error is shown and nothing is
        // shared.
        if (null == token) {
            getMvpView().showErrorInfo("链接获取失败");
            return;
        }
        ShareInfo shareInfo = new ShareInfo();

        shareInfo.title = "星桥热门榜单";
        shareInfo.text = "上星桥App，快速了解行业动态和热门项目";
        shareInfo.url = AppConstants.HOT_LIST_URL + token;
        // The cast requires the drawable resource to be a bitmap; any other drawable type would
        // throw ClassCastException.
        shareInfo.bitmap = ((BitmapDrawable) ViewUtils.getDrawable(KrApplication.getBaseApplication(), R.drawable.img_ranking_share_wechat)).getBitmap();
        shareInfo.share_type = 2;
        // true shares to the circle and false to friends; both targets get the same ShareInfo and
        // callback.
        if (isCircle) {
            ShareManager.getInstance().shareToCircle(shareInfo, weChatCallback);
        } else {
            ShareManager.getInstance().shareToFriends(shareInfo, weChatCallback);
        }
    }

    /**
     * Network fallback for queryIndustry, using the io and main-thread schedulers directly.
     */
    private void loadIndustryFromServer() {
        getMvpView().showLoadingIndicator(true);

        JSONObject jsonObj = new JSONObject();
        jsonObj.put("types", Arrays.asList("20"));

        addSubscription(ApiFactory.getSettingsAPI().getInvestorFilterData(jsonObj)
                .map(ResponseHandler.filterCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getMvpView().showLoadingIndicator(false);
                    // A null data block or an empty type-20 list counts as a failure and shows the
                    // error page instead of an empty filter.
                    if (response.data != null && !AppUtils.isListEmpty(response.data.type20)) {
                        getMvpView().rankingIndustryResp(response.data.type20);
                    } else {
                        getMvpView().showErrorPage("榜单内容获取失败");
                    }
                }, throwable -> {
                    TopToastUtils.showMessage(RxPresenter.getErrorMsg(throwable));
                    getMvpView().showLoadingIndicator(false);
                }));
    }

    @Override
    public void start() {
        getRankingDateRangeList();
        queryShareToken();
    }
}
