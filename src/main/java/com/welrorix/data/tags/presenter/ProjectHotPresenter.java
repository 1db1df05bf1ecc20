/*
 * Loads a paged ranking of hot projects for a CompanyPageView through a Retrofit call, and may
 * insert one advertised project into each page. A normal load starts in getData, which writes
 * paging fields into the shared queryMap. It then calls loadAdProject, which fetches ad candidates
 * with RxJava and afterwards starts getProjectList. getFilterData skips the ad fetch and reloads
 * page 1 with filter fields added to the same map. The loading flag makes getData return early
 * while a request is open, and position and adIndex carry numbering and ad rotation across pages
 * until they are reset.
 */
package com.welrorix.data.tags.presenter;

import com.orhanobut.logger.Logger;

import android.text.TextUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.bean.CollectProjectBean;
import com.ixratia.investment.bean.CompanyItem;
import com.ixratia.investment.bean.ProjectHotBean;
import com.ixratia.investment.bean.ProjectHotData;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.welrorix.data.tags.view.CompanyPageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProjectHotPresenter extends BasePresenter2 {
    /**
     * A running number stamped on each project across pages; loadAdProject and getFilterData reset
     * it to 0.
     */
    private int position;
    private CompanyPageView view;
    /**
     * Read and written only through getType and setType. It is separate from the int type that
     * getData puts into queryMap.
     */
    private String type = "WEEK";
    /**
     * Set when a request starts and cleared by the list callbacks or the offline check.
     */
    public boolean loading = false;

    /**
     * Holds every query parameter. Keys stay across calls until overwritten, removed or cleared,
     * so filter fields set by getFilterData remain for later pages.
     */
    private HashMap<String, String> queryMap = new HashMap<>();
    /**
     * 榜单列表请求
     */
    private Call<ApiResponse<ProjectHotData>> call;

    /**
     * Replaced only when an ad fetch returns code 0 with at least one entry, so a failed fetch
     * keeps the previous candidates.
     */
    private List<CollectProjectBean> adProjects;
    /**
     * Index of the next ad to insert; it advances by one for each page that shows an ad.
     */
    private int adIndex;
    private boolean showAd;

    @Override
    public void init() {
        // Initial load: type 1, page 1, 20 per page, and no isPerfect.
        getData(1, 1, 20, 0);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The list callbacks return early once view is null, so replies arriving after detach are
        // ignored.
        if (view != null) {
            view = null;
        }
    }

    public ProjectHotPresenter(CompanyPageView view) {
        this.view = view;
    }


    /**
     *
     * @param type 类型
     * @param page 分页
     * @param pageSize 每页条数
     */
    public void getData(int type, int page, int pageSize, int isPerfect) {
        if(loading)
            return;
        loading = true;
        if(queryMap == null) {
            queryMap = new HashMap<>();
        }
        queryMap.put("type", "" + type);
        queryMap.put("page", "" + page);
        queryMap.put("pageSize", "" + pageSize);
        // isPerfect is sent only when positive; otherwise it is removed so a value from an earlier
        // call does not linger.
        if (isPerfect > 0) {
            queryMap.put("isPerfect", "" + isPerfect);
        } else {
            queryMap.remove("isPerfect");
        }
        // Cancels the previous list call if it has been executed; getProjectList creates a fresh
        // one later.
        if(call != null && call.isExecuted()) {
            call.cancel();
        }
        loadAdProject();
    }

    public void getFilterData(String stageId, String subTag, String tagId, String city) {
        loading = true;
        // Filtering always restarts at page 1. A null or empty stageId is sent as an empty string,
        // while the other values are stored as given.
        queryMap.put("page", "1");
        queryMap.put("phases", TextUtils.isEmpty(stageId) ? "" : stageId);
        queryMap.put("subTags", subTag);
        queryMap.put("tags", tagId);
        queryMap.put("address", city);

        // 重置广告数据
        adIndex = 0;
        position = 0;
        // Unlike getData, this ignores the loading flag and does not refetch ads, so it reuses the
        // current adProjects.
        getProjectList();
    }

    public void getListData(int type, int pageSize, boolean isLoad) {
        if (queryMap == null) return;
        // isLoad true drops every key, filters included, before reloading page 1. false keeps the
        // map and carries over the stored isPerfect, so "1" is parsed to 1.
        if (isLoad) {
            queryMap.clear();
            getData(type, 1, pageSize, 0);
        } else {
            String isPerfectStr = queryMap.get("isPerfect");
            int isPerfected = isPerfectStr != null ? Integer.parseInt(isPerfectStr) : 0;
            getData(type, 1, pageSize, isPerfected);
        }
    }

    public void getProjectList() {
        // Checks connectivity before building the call, and clears loading so a later getData can
        // run.
        if(!NetworkUtils.hasInternet()) {
            loading = false;
            view.showErrorPage("似乎与互联网断开链接");
            return;
        }
        call = ApiFactory.getCompanyAPI().projectTop(queryMap);
        call.enqueue(new Callback<ApiResponse<ProjectHotData>>() {
            @Override
            public void onFailure(Call<ApiResponse<ProjectHotData>> call, Throwable t) {
                if(view == null) return;
                Logger.e(t.toString());
                view.showErrorPage(!NetworkUtils.hasInternet() ?"似乎与互联网断开链接" : "网络请求失败");
                loading = false;
            }

            @Override
            public void onResponse(Call<ApiResponse<ProjectHotData>> call, Response<ApiResponse<ProjectHotData>> response) {
                if(view == null) return;
                ApiResponse<ProjectHotData> result = response.body();
                loading = false;
                if(result != null) {
                    if (result.code == 0) {
                        // 将接口返回的项目转换为列表项
                        List<CompanyItem> items = new ArrayList<>();
                        // Positions continue from the previous page: page 1 gets 0 to 19 and page
                        // 2 starts at 20, unless a reset happened in between.
                        for (ProjectHotBean rs : result.data.hotProjects) {
                            rs.position = position;
                            position++;
                            items.add(new CompanyItem(6, rs));
                        }

                        // An ad goes in at index 2 only if a candidate remains and the page has
                        // more than 2 projects. For example, with 3 candidates and adIndex 0, ad 0
                        // becomes the third row and adIndex moves to 1. Once every candidate is
                        // used, later pages get none.
                        if (AppUtils.isListEmpty(adProjects) || adIndex >= adProjects.size() || items.size() <= 2) {
                            showAd = false;
                        } else {
                            items.add(2, new CompanyItem(5, adProjects.get(adIndex)));
                            showAd = true;
                            adIndex++;
                        }

                        view.listData(items, result.data.myProjectIsPerfect);

                    } else {
                        // A non-zero code shows the error page on page 1; later pages only change
                        // the footer.
                        if ("1".equals(queryMap.get("page"))) {
                            view.showErrorPage(result.msg);
                        } else {
                            view.changeListFooter(true);
                        }
                    }
                } else {
                    // A null body is handled by page number like a non-zero code, but with a fixed
                    // message.
                    if ("1".equals(queryMap.get("page"))) {
                        view.showErrorPage("数据请求出错");
                    } else {
                        view.changeListFooter(true);
                    }
                }
            }
        });
    }

    public HashMap<String, String> getQueryMap() {
        return queryMap;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isShowAd() {
        return showAd;
    }

    private void loadAdProject() {
        adIndex = 0;
        position = 0;
        addSubscription(ApiFactory.getCompanyAPI().searchAdProject(7)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    // The list request starts whether or not the ad fetch succeeds. On success,
                    // adProjects is assigned only after getProjectList has enqueued its request.
                    getProjectList();
                    if (response.getCode() == 0 && response.getData().size() > 0) {
                        adProjects = response.getData();
                    }
                }, e -> {
                    getProjectList();
                    Logger.d(e.getMessage());
                }));
    }
}
