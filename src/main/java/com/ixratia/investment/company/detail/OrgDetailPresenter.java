/*
 * Fills a detail screen with up to three independent reference lists fetched from the JT endpoint.
 * start reads the detail and projectId fields, which must be set beforehand, and sends each
 * request separately. Their results can therefore reach the view's change, member and sameProject
 * methods in any order. Failures are only logged, and the view is not told.
 */
package com.ixratia.investment.company.detail;

import com.orhanobut.logger.Logger;

import android.text.TextUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.JTRequest;
import com.ixratia.investment.bean.JTResultDataDetail;
import com.ixratia.investment.bean.JTValueBean;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.feature.api2.contract.ProjectRelationView;

public class OrgDetailPresenter extends RxPresenter<ProjectRelationView> {

    public JTResultDataDetail detail;
    public String projectId;
    /**
     * pageSize and pageNo are sent as strings in all three requests; nothing here changes them, so
     * each start fetches the same page.
     */
    public int pageSize = 5;
    public int pageNo = 1;

    public OrgDetailPresenter() {
    }

    @Override
    public void start() {
        if (detail != null) {
            JTValueBean value = detail.value;
            if (value != null) {
                String legal_id = value.legal_id;
                String companyId = value.id;
                // A non-empty legal_id selects the company investment history keyed by legal_id.
                // Otherwise the project financing history keyed by the value's id is requested.
                // Exactly one history request is made when detail and its value are present.
                if (!TextUtils.isEmpty(legal_id)) {
                    // 企业，投资的事件
                    addSubscription(ApiFactory.getProfileAPI().orgDataReference(AppConstants.JT_API_URL, JTRequest.companyHistory(legal_id, String.valueOf(pageSize), String.valueOf(pageNo)))
                            .compose(RxSchedulers.switchSchedulers())
                            .subscribe(result -> {
                                getMvpView().change(result.result);
                            }, throwable -> {
                                Logger.e(throwable.toString());
                            }));
                } else {
                    // 项目，融资的事件
                    addSubscription(ApiFactory.getProfileAPI().orgDataReference(AppConstants.JT_API_URL, JTRequest.ProjectHistory(companyId, String.valueOf(pageSize), String.valueOf(pageNo)))
                            .compose(RxSchedulers.switchSchedulers())
                            .subscribe(result -> {
                                getMvpView().change(result.result);
                            }, throwable -> {
                                Logger.e(throwable.toString());
                            }));

                }
            }
        }

        // 项目，核心团队
        addSubscription(ApiFactory.getProfileAPI().orgDataReference(AppConstants.JT_API_URL, JTRequest.projectMembers(String.valueOf(projectId), String.valueOf(pageSize), String.valueOf(pageNo)))
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(result -> {
                    // Team members arrive here whatever detail holds, since this request is sent
                    // on every start call.
                    getMvpView().member(result.result);
                }, throwable -> {
                    Logger.e(throwable.toString());
                }));


        // 项目,相似项目
        if (detail != null) {
            JTValueBean value = detail.value;
            if (value != null) {
                String legalId = value.legal_id;
                // The similar-projects request uses legal_id and is sent whenever the value
                // exists, in both history branches above.
                addSubscription(ApiFactory.getProfileAPI().orgDataReference(AppConstants.JT_API_URL, JTRequest.sameProjects(legalId, String.valueOf(pageSize), String.valueOf(pageNo)))
                        .compose(RxSchedulers.switchSchedulers())
                        .subscribe(result -> {
                            getMvpView().sameProject(result.result);
                        }, throwable -> {
                            Logger.e(throwable.toString());
                        }));
            }
        }
    }
}
