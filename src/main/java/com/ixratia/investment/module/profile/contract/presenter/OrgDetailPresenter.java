/*
 * Loads an organisation's detail page data for an OrgDetailView and carries out its feedback and
 * favourite actions, each as an RxJava request registered through addSubscription. The requests
 * run on the io scheduler and report back on the Android main thread, so every view callback
 * happens on the UI thread. start() first fires a dictionary request whose success is broadcast on
 * the default EventBus. It then requests the base info for orgId, hands it to the view and records
 * logoUrl and dataLoaded. Callers must set the public orgId before start(), getFavoriteState() or
 * setFavoriteState(), since each request reads it at call time.
 */
package com.ixratia.investment.module.profile.contract.presenter;

import com.orhanobut.logger.Logger;

import android.text.TextUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.module.profile.base.CompanyBpPresenter;
import com.ixratia.investment.module.profile.view2.OrgDetailView;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrgDetailPresenter extends CompanyBpPresenter<OrgDetailView> {

    /**
     * Set to true only after a base-info response arrives with code 0; nothing here resets it to
     * false.
     */
    public boolean dataLoaded;
    public int orgId;
    public String orgName;
    public String logoUrl;
    /**
     * Only asks the view to set up its widgets; no request is made.
     */
    public void init() {
        getMvpView().initView();
    }

    @Override
    public void start() {
        // Only negative ids skip both requests; an id of 0 is still sent to the server.
        if (orgId < 0) return; // 无效id

        // Runs alongside the base-info request rather than before it, so the two results can
        // arrive in either order.
        showNetworkError();

        addSubscription(ApiFactory.getProfileAPI().orgDictBase(orgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(o -> {
                    // A non-zero code marks a server-side failure: the filter shows the message
                    // and returns false, so the subscriber below never sees that response.
                    if (o != null && o.code != 0) {
                        ViewUtils.code4032(o);
                        // The attachment check comes after code4032, so that call still runs when
                        // the view has gone and only the view updates are skipped.
                        if (isViewNotAttached()) {
                            return false;
                        }
                        getMvpView().showErrorInfo(o.msg);
                        getMvpView().showErrorPage(o.msg);

                        return false;
                    }
                    return true;
                })
                .map(o -> o.data)
                .subscribe(resultData -> {
                    getMvpView().baseInfo(resultData);

                    // Kept in a public field so other code can read the logo after loading; it
                    // stays null until the first successful load.
                    logoUrl = resultData.logo;

                    dataLoaded = true;
                }, throwable -> {
                    // The error page is shown at once, while the toast-style message follows 500
                    // ms later and picks its text from the current connectivity check.
                    getMvpView().showErrorPage("网络错误");
                    Logger.e(throwable.toString());
                    ViewUtils.postDelayed(() -> {
                        // The view is checked again because it may have detached during the 500 ms
                        // delay.
                        if (!isViewNotAttached()) {
                            getMvpView().showErrorInfo(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                        }
                    }, 500);
                }));
    }

    private void showNetworkError() {
        addSubscription(ApiFactory.getProfileAPI().org_dict_mc()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultData -> {
                    // On success the data goes to EventBus subscribers rather than to this view; a
                    // failed request is only logged.
                    if (resultData.code != 0) {
                        getMvpView().showErrorInfo(resultData.msg);
                    } else {
                        EventBus.getDefault().post(new CallResult(1077, resultData.data));
                    }
                }, throwable -> {
                    Logger.e(throwable.toString());
                }));
    }

    public void feedback(FeedbackDict dict) {
        // A null dict or empty content shows a prompt asking for feedback text and sends no
        // request.
        if (dict != null && !TextUtils.isEmpty(dict.content)) {
            addSubscription(ApiFactory.getSettingsAPI().feedback(dict.content, dict.targetId, dict.subType, dict.type)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(resultData -> {
                        if (resultData.code != 0) {
                            getMvpView().showErrorInfo(resultData.msg);
                        } else {
                            getMvpView().feedbackSuccess();
                        }
                    }, throwable -> {
                        getMvpView().showErrorInfo(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                        Logger.d(throwable.toString());
                    }));
        } else {
            getMvpView().showErrorInfo("请填写建议或问题反馈");
        }
    }

    public void getFavoriteState() {
        addSubscription(ApiFactory.getProfileAPI().favoriteOrgState(orgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultData -> {
                    // A non-zero code is only logged, not shown, so the view keeps its current
                    // favourite state.
                    if (resultData.code != 0) {
                        Logger.e(resultData.msg);
                    } else {
                        if (resultData.data != null) {
                            getMvpView().favoriteState(resultData.data.hasOrg);
                        } else {
                            // A response with code 0 but no data is treated as not favourited.
                            getMvpView().favoriteState(false);
                        }
                    }
                }, throwable -> {
                    Logger.e(throwable.toString());
                }));
    }

    /**
     * The request carries only orgId; isFavorite is applied to the view only after a code-0
     * response with non-null data, while code 0 with null data shows the item as not favourited.
     */
    public void setFavoriteState(boolean isFavorite) {
        addSubscription(ApiFactory.getProfileAPI().favoriteOrg(orgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultData -> {
                    if (resultData.code != 0) {
                        getMvpView().showErrorInfo(resultData.msg);
                    } else {
                        if (resultData.data != null) {
                            getMvpView().favoriteState(isFavorite);
                            getMvpView().setFavoriteState(isFavorite);
                        } else {
                            getMvpView().favoriteState(false);
                        }
                    }
                }, throwable -> {
                    getMvpView().showErrorInfo(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                    Logger.e(throwable.toString());
                }));
    }

}
