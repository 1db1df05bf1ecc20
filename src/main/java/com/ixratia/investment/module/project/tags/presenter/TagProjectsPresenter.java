/*
 * Presents the list of companies for one tag, reading the tag from fragment arguments and loading
 * pages either unfiltered from the repository or through the inherited filtered loader. The
 * hasFilter flag decides the path: onRefresh and onLoadingMore branch on it, and onFilterDone
 * recomputes it from the filter bean's query map. Every refresh result goes through showCompany,
 * which replaces the list and updates the title count, filter labels and filter icon, while
 * load-more results are appended. focus and notFocus follow or unfollow the tag, using the tag
 * name when no usable id exists, then store the flag, update the view and post an event.
 */
package com.ixratia.investment.module.project.tags.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.bean.Company;
import com.ixratia.investment.bean.CompanyDataData;
import com.ixratia.investment.config.event.EventMessage;
import com.ixratia.investment.config.rx.FragmentSubscriber;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.project.projectList.presenter.CompanyListPresenter;
import com.ixratia.investment.module.project.tags.ProjectsMvpView;
import com.ixratia.investment.repository.exception.NotResponseException;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.CollectionUtils;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public class TagProjectsPresenter extends CompanyListPresenter {

    public String tagName;
    public String tagId;

    @Override
    public ProjectsMvpView getMvpView() {
        return (ProjectsMvpView) super.getMvpView();
    }

    public void parseArguments(Bundle arguments) {
        if (null != arguments) {
            // getLong defaults to 0, so a missing id becomes the string "0", which focus and
            // notFocus treat as no id and switch to the name-based calls; with null arguments
            // tagId stays null and the same name path is taken.
            tagId = String.valueOf(arguments.getLong("tag_id", 0));
            tagName = arguments.getString("tag_name");
            // Records the tag name on filterUrlBean, the same object onFilterDone later reads its
            // query map from.
            filterUrlBean.setTagProfileLabel(tagName);
            String fromSource = arguments.getString("source");
            TrackHelper.pageTagList(tagName, fromSource);
        }
    }

    @Override
    public void start() {
        getMvpView().showLoadingIndicator(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Once a filter is active, a refresh reruns onFilterDone so hasFilter is recomputed before
        // the filtered first page loads.
        if (hasFilter) {
            onFilterDone();
        } else {
            loadFromRemote(true);
        }
    }

    @Override
    public void onLoadingMore() {
        if (hasFilter) {
            loadFilteredPage(false);
        } else {
            loadFromRemote(false);
        }
    }

    /**
     * 加载接口
     */
    private void loadFromRemote(final boolean refresh) {
        // refresh tells the repository whether to fetch the first page or the next one; the
        // loading indicator is dismissed when this stream finishes.
        repository.loadFromRemoteNoCache(refresh, columnId, tagName)
                .compose(RxSchedulers.dismissLoadingIndicator(getMvpView()))
                .subscribe(new FragmentSubscriber<Company>(getMvpView()) {
                    @Override
                    public void onNext(Company response) {
                        // The follow state comes from the server only on a first-page load that
                        // carries data.
                        if (refresh && response.data != null) {
                            getMvpView().showFocusText(response.data.hasFollowed);
                        }
                        showCompany(refresh, response);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The view may be gone by the time the request fails, so every view call
                        // below sits behind this check.
                        if (!isViewNotAttached()) {
                            // A NotResponseException carries a message meant for display; any
                            // other error gets a generic message.
                            if (throwable instanceof NotResponseException) {
                                getMvpView().showErrorInfo(throwable.getMessage());
                            } else {
                                getMvpView().showErrorInfo("程序开小差啦~无法获取相应数据");
                            }
                            // With nothing on screen the filter bar is hidden and a full error
                            // page replaces the list; with items already shown they stay and only
                            // the footer is updated with null.
                            if (getMvpView().isDataEmpty()) {
                                getMvpView().hideFilterContainer(true);
                                getMvpView().showErrorPage("抱歉，没有找到您想要的内容");
                            } else {
                                getMvpView().showFooter(null);
                            }
                        }
                    }
                });
    }

    @Override
    public void onFilterDone() {
        Map<String, String> queryMap = filterUrlBean.getQueryMap();
        String labels = queryMap.get("labels");
        // Because && binds tighter than ||, a filter counts as active when the query map has more
        // than one entry or labels contains a comma; for example {labels:"A"} gives false,
        // {labels:"A,B"} gives true and {labels:"A", x:"1"} gives true.
        hasFilter = queryMap.size() > 1 || !TextUtils.isEmpty(labels) && labels.contains(",");
        // The filtered first page loads even when hasFilter ends up false.
        loadFilteredPage(true);
    }

    /**
     * 加载内容
     */
    @Override
    protected void showCompany(boolean refresh, Company company) {
        // Load-more appends whatever list arrived, passing null when the response has no data.
        if (!refresh) {
            getMvpView().showContent(company.data == null ? null : company.data.data, false);
        } else {
            // A non-empty first page replaces the list and takes its filter labels from the
            // response; an empty or missing one shows the empty page with a count of 0 when data
            // itself is null.
            if (company.data != null && !CollectionUtils.isEmpty(company.data.data)) {
                List<CompanyDataData> dataList = company.data.data;
                getMvpView().showContent(dataList, true);
                getMvpView().showTitleAddedCount(company.data.totalCount, company.newAdd, hasFilter);
                filterUrlBean.setFilterLabels(company.data.filterLabels);
            } else {
                getMvpView().showEmptyPage("抱歉，没有找到您想要的内容");
                int totalCount = 0;
                if (company.data != null) {
                    totalCount = company.data.totalCount;
                }
                getMvpView().showTitleAddedCount(totalCount, company.newAdd, hasFilter);
            }
            // Runs for both refresh outcomes, so the filter icon always matches the latest
            // hasFilter.
            getMvpView().showIconFiltered(hasFilter);
        }
    }

    /**
     * 关注标签
     */
    public void focus() {
        // An empty or "0" id cannot address the tag, so the name-based endpoint is used instead.
        Observable<ApiResponse<Object>> mObservable = (TextUtils.isEmpty(tagId) || "0".equals(tagId)) ?
                ApiFactory.getCompanyAPI().tagNameAdd(tagName) : ApiFactory.getCompanyAPI().tagAdd(tagId);
        // The raw response is passed through filterResponse and switched to the app's schedulers,
        // and the subscription is registered through addSubscription.
        addSubscription(mObservable.map(ResponseHandler.<ApiResponse<Object>>filterResponse())
                .compose(RxSchedulers.<ApiResponse<Object>>switchSchedulers())
                .subscribe(new FragmentSubscriber<ApiResponse<Object>>(getMvpView()) {
                    @Override
                    public void onNext(ApiResponse<Object> response) {
                        // Only code 0 counts as success; any other code leaves the view unchanged.
                        if (response.code == 0) {
                            // An empty or "0" id has no stored flag; only a real tag id is stored.
                            if (!TextUtils.isEmpty(tagId) && !"0".equals(tagId)) {
                                // The flag is stored under the tag id string in the
                                // FOCUS_TAGS_LIST preferences and committed at once.
                                PreferenceHelper.get("FOCUS_TAGS_LIST").put(tagId + "", true).commit();
                            }
                            getMvpView().showFocusText(true);
                            getMvpView().showSuccessInfo("已关注");
                            // The same event code 1027 is posted after both following and
                            // unfollowing.
                            EventBus.getDefault().post(new EventMessage(1027));
                        }
                    }
                }));

    }

    /**
     * 取消关注
     */
    public void notFocus() {
        // Mirrors focus: name-based removal when there is no usable id.
        Observable<ApiResponse<Object>> mObservable = (TextUtils.isEmpty(tagId) || "0".equals(tagId)) ?
                ApiFactory.getCompanyAPI().tagNameRemove(tagName) : ApiFactory.getCompanyAPI().tagRemove(tagId);

        addSubscription(mObservable.map(ResponseHandler.<ApiResponse<Object>>filterResponse())
                .compose(RxSchedulers.<ApiResponse<Object>>switchSchedulers())
                .subscribe(new FragmentSubscriber<ApiResponse<Object>>(getMvpView()) {
                    @Override
                    public void onNext(ApiResponse<Object> response) {
                        if (response.code == 0) {
                            if (!TextUtils.isEmpty(tagId) && !"0".equals(tagId)) {
                                // Unfollowing writes false under the id rather than removing the
                                // entry.
                                PreferenceHelper.get("FOCUS_TAGS_LIST").put(tagId + "", false).commit();
                            }
                            getMvpView().showFocusText(false);
                            getMvpView().showSuccessInfo("已取消关注");
                            EventBus.getDefault().post(new EventMessage(1027));
                        }
                    }
                }));
    }

}
