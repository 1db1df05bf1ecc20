/*
 * Loads the logged-in user's startup project list into ProjectStartUpListFragment and, separately,
 * decides whether MainActivity shows an invitation popup. Each refresh makes one request that ends
 * in the content, empty or error page. The invitation flow fetches popup data and asks the
 * activity to show it. Only when the popup is shown does it report that popup as alerted by its
 * id.
 */
package com.ixratia.investment.company.presenter;

import com.orhanobut.logger.Logger;

import android.text.TextUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.CompanyDataData;
import com.ixratia.investment.bean.InvitationData;
import com.ixratia.investment.bean.StartUpProject;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.ViewErrorSubscriber;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.main.view.MainActivity;
import com.ixratia.investment.module.project.startup.view.ProjectStartUpListFragment;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.CollectionUtils;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class StartUpListPresenter extends ListBasePresenter<List<CompanyDataData>> {
    private static final String FIRST_KEY = "first";

    /**
     * Narrows the view type; the attached view must be a ProjectStartUpListFragment or the cast
     * throws.
     */
    @Override public ProjectStartUpListFragment getMvpView() {
        return (ProjectStartUpListFragment) super.getMvpView();
    }

    @Override public void start() {
        // Starting the presenter loads the list at once.
        onRefresh();
    }

    @Override public void onRefresh() {
        // Logged-out users get no request, and the view is left unchanged.
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        addSubscription(ApiFactory.getCompanyAPI().startupList().map(ResponseHandler.extractResponse())
                .compose(RxSchedulers.switchSchedulers())
                .compose(RxSchedulers.dismissLoadingIndicator(getMvpView()))
                .subscribe(new ViewErrorSubscriber<StartUpProject>(getMvpView()) {
                    @Override protected void onErrorHandled(Throwable throwable) {
                        // The error page is skipped when isViewNotAttached reports that the view
                        // has gone during the request.
                        if (isViewNotAttached()) {
                            return;
                        }
                        getMvpView().showErrorPage("网络请求失败");
                    }

                    @Override public void onNext(StartUpProject data) {
                        List<CompanyDataData> startUpList = data.com;
                        // An empty list shows the empty page instead of content.
                        if (CollectionUtils.isEmpty(startUpList)) {
                            getMvpView().showEmptyPage("");
                            return;
                        }
                        getMvpView().showContent(startUpList, true);
                    }
                }));
    }

    public void invitationData(final MainActivity activity) {
        if (activity == null) {
            return;
        }
        // Errors and completion are ignored, so a failed fetch simply shows no popup.
        ApiFactory.getSettingsAPI().invitationPop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApiResponse<InvitationData>>() {
                    @Override public void onCompleted() {
                    }

                    @Override public void onError(Throwable e) {
                    }
                    @Override public void onNext(ApiResponse<InvitationData> data) {
                        if (data == null) {
                            return;
                        }
                        // The activity may be finishing by the time the response arrives; no popup
                        // is shown then.
                        if (activity.isFinishing()) {
                            return;
                        }
                        InvitationData result = data.data;
                        // Without data or an alert image there is nothing to show.
                        if (result == null || TextUtils.isEmpty(result.alertImg)) {
                            return;
                        }
                        boolean isShowing = activity.showInvitation(result);
                        if (isShowing) {
                            // Sent only after showInvitation returns true; the reply is discarded
                            // and a failure is only logged.
                            ApiFactory.getSettingsAPI().invitationAlerted(result.id)
                                    .compose(RxSchedulers.<ApiResponse>switchSchedulers())
                                    .subscribe(new Action1<ApiResponse>() {
                                        @Override public void call(ApiResponse apiResponse) {

                                        }
                                    }, new Action1<Throwable>() {
                                        @Override public void call(Throwable throwable) {
                                            Logger.e(throwable.toString());
                                        }
                                    });
                        }
                    }
                });
    }

    @Override public void onLoadingMore() {

    }
}
