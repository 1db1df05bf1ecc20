/*
 * Drives one project-set screen: it reads the set id from the fragment arguments, loads the set's
 * descriptive info and its paged company list, and passes the results to a ProjectsMvpView.
 * start() fires the info request and the first page load together. onRefresh and onLoadingMore
 * choose between the plain list request and the filtered one through the inherited hasFilter flag.
 * The server-supplied idNum is cached in preferences per set id and sent back on the next load.
 * The set's type picks a promotional hint text, and its name is posted on the EventBus.
 */
package com.ixratia.investment.module.project.tags.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.bean.Company;
import com.ixratia.investment.bean.CompanyDataData;
import com.ixratia.investment.bean.ProSetIno;
import com.ixratia.investment.config.event.EventMessage;
import com.ixratia.investment.config.rx.FragmentSubscriber;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.project.projectList.presenter.CompanyListPresenter;
import com.ixratia.investment.module.project.tags.ProjectsMvpView;
import com.ixratia.investment.repository.exception.NotResponseException;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.CollectionUtils;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ProjectsPresenter extends CompanyListPresenter {
    /**
     * Set type values compared with ProSetIno.type in subscribeColumn to choose one of the four
     * hint texts below.
     */
    public static final String TYPE_NORMAL = "NORMAL";   // 普通
    public static final String TYPE_CALENDAR = "CALENDAR"; // 日程表
    public static final String TYPE_HOTSPOT = "HOTSPOT";  // 投资热点
    public static final String TYPE_FUNDING = "FUNDING";
    public static final String HINT_TEXT_ONE = "来「创投助手」，一览时下热门活动项目！";
    public static final String HINT_TEXT_TWO = "来「创投助手」，不错过当下投资热点！";
    public static final String HINT_TEXT_THREE = "来「创投助手」，发现机构在融的优质项目！";
    public static final String HINT_TEXT_FOUR = "来「创投助手」，发现最新最热优质项目！";
    public    ProSetIno proSetInfo;
    public String idNum;
    public String hintText;
    public String filterLabels;
    public String fromSource;//来源

    @Override
    public ProjectsMvpView getMvpView() {
        return (ProjectsMvpView) super.getMvpView();
    }

    /**
     * Must run before start(), since subColumnId keys both requests and the idNum cache. A missing
     * projects_id becomes "0", and a null bundle leaves sub-column mode and the id untouched.
     */
    public void parseArguments(Bundle bundle) {
        if (bundle != null) {
            isSubColumnMode = true;
            subColumnId = String.valueOf(bundle.getLong("projects_id", 0L));
            filterUrlBean.setTagProfileLabel("");
            filterUrlBean.mProSetId = subColumnId;
            fromSource = bundle.getString("from");
        }
    }

    /**
     * Maps the set type to a hint: no info or NORMAL gives HINT_TEXT_FOUR, CALENDAR gives ONE,
     * HOTSPOT gives TWO and FUNDING gives THREE. Any other type leaves hintText as it was, which
     * is null until a known type has been seen.
     */
    private void subscribeColumn() {
        if (proSetInfo == null){
            //默认值
            hintText = HINT_TEXT_FOUR;
        } else if (TYPE_NORMAL.equals(proSetInfo.type)) {
            hintText = HINT_TEXT_FOUR;
        } else if (TYPE_CALENDAR.equals(proSetInfo.type)) {
            hintText = HINT_TEXT_ONE;
        } else if (TYPE_HOTSPOT.equals(proSetInfo.type)) {
            hintText = HINT_TEXT_TWO;
        } else if (TYPE_FUNDING.equals(proSetInfo.type)) {
            hintText = HINT_TEXT_THREE;
        }
    }

    @Override
    public void start() {
        // Reads the idNum saved by the last load of this set, or an empty string the first time.
        idNum = PreferenceHelper.get("pro_set_idnum").get(subColumnId, "");
        getMvpView().showLoadingIndicator(true);
        // Both requests start without waiting for each other, so hintText may be set before or
        // after the first page arrives.
        pro_set_info();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        if (hasFilter) {
            onFilterDone();
        } else {
            loadCompanies(true);
        }
    }

    @Override
    public void onLoadingMore() {
        if (hasFilter) {
            loadFilteredPage(false);
        } else {
            loadCompanies(false);
        }
    }

    /**
     * Plain, unfiltered load of one page. refresh is passed to the repository and to showCompany,
     * where true replaces the shown list and false appends to it.
     */
    private void loadCompanies(final boolean refresh) {
        addSubscription(repository.loadFromRemoteNoCache_h5(refresh, subColumnId, idNum, filterLabels)
                .compose(RxSchedulers.dismissLoadingIndicator(getMvpView()))
                .subscribe(new FragmentSubscriber<Company>(getMvpView()) {
                    @Override
                    public void onNext(Company company) {
                        // Follow state is only updated on a refresh, and only when the response
                        // has a data block.
                        if(refresh){
                            if(company.data != null){
                                ProjectsPresenter.this.getMvpView().showFocusText(company.data.hasFollowed);
                            }
                        }
                        // Saves the idNum from every response, even an invalid one, so that the
                        // next start() sends it back.
                        PreferenceHelper.get("pro_set_idnum").put(subColumnId, company.idNum).commit();
                        // An invalid response opens the set dialog with no message and renders no
                        // companies. For a valid response false is passed and the page is
                        // rendered.
                        ProjectsPresenter.this.getMvpView().showProSetDialog(!company.valid,"");
                        if (company.valid) {
                            showCompany(refresh, company);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Skips all UI work if the view has gone away before the request failed.
                        if (ProjectsPresenter.this.isViewNotAttached()) return;
                        ProjectsPresenter.this.getMvpView().showTitleAddedCount(0, 0, hasFilter);
                        // A NotResponseException carries a server message: with filter labels set
                        // it goes to the set dialog, otherwise to the error info. Any other
                        // failure shows a generic network message.
                        if (throwable instanceof NotResponseException) {
                            if (!TextUtils.isEmpty(filterLabels)) {
                                ProjectsPresenter.this.getMvpView().showProSetDialog(true, throwable.getMessage());
                            } else {
                                ProjectsPresenter.this.getMvpView().showErrorInfo(throwable.getMessage());
                            }

                        } else {
                            ProjectsPresenter.this.getMvpView().showErrorInfo("网络请求失败");
                        }
                        // With nothing loaded yet, the whole page becomes an error page. Otherwise
                        // the existing list stays and only the footer changes.
                        if (ProjectsPresenter.this.getMvpView().isDataEmpty()) {
                            ProjectsPresenter.this.getMvpView().showErrorPage("抱歉，没有找到您想要的内容");
                        } else {
                            ProjectsPresenter.this.getMvpView().showFooter(null);
                        }
                    }
                }));
    }

    @Override
    public void onFilterDone() {
        Map<String, String> queryMap = filterUrlBean.getQueryMap();
        String labels = queryMap.get("labels");
        // Filtering counts as active if the query map has any entry or labels is non-empty. For
        // example, an empty map gives false, so later onRefresh and onLoadingMore calls use the
        // plain load.
        hasFilter = queryMap.size() > 0 || !TextUtils.isEmpty(labels);
        loadFilteredPage(true);
    }

    /**
     * Pages after the first append their data, which may be null. A refresh replaces the list,
     * updates the title counts and the server-side filter labels, or shows the empty page when the
     * first page has no rows.
     */
    @Override
    protected void showCompany(boolean refresh, Company company) {
        if (!refresh) {
            if (company.data == null) {
                getMvpView().showContent(null, false);
            } else {
                getMvpView().showContent(company.data.data, false);
            }
        } else {
            if (company.data != null && !CollectionUtils.isEmpty(company.data.data)) {
                List<CompanyDataData> data = company.data.data;
                getMvpView().showContent(data, true);
                getMvpView().showTitleAddedCount(company.data.totalCount, company.newAdd, hasFilter);
                filterUrlBean.setFilterLabels(company.data.filterLabels);
            } else {
                getMvpView().showEmptyPage("抱歉，没有找到您想要的内容");
                // totalCount falls back to 0 when the response has no data block.
                getMvpView().showTitleAddedCount(company.data == null ? 0 : company.data.totalCount, company.newAdd, hasFilter);
            }
            getMvpView().showIconFiltered(hasFilter);
        }
    }


    /**
     * Fetches the set's info once per start(). Only a response with code 0 updates proSetInfo and
     * the hint text, and it posts event 1028 with the set name only when the info is non-null.
     */
    public void pro_set_info() {
        addSubscription(ApiFactory.getCompanyAPI().pro_set_info(subColumnId)
                .map(ResponseHandler.<ApiResponse<ProSetIno>>filterResponse())
                .compose(RxSchedulers.<ApiResponse<ProSetIno>>switchSchedulers())
                .subscribe(new FragmentSubscriber<ApiResponse<ProSetIno>>(getMvpView()) {
                    @Override
                    public void onNext(ApiResponse<ProSetIno> response) {
                        if (response.code == 0) {
                            proSetInfo = response.data;
                            subscribeColumn();
                            if (proSetInfo != null) {
                                EventBus.getDefault().post(new EventMessage(1028, proSetInfo.proSetName));
                            }
                        }
                    }
                }));
    }
}
