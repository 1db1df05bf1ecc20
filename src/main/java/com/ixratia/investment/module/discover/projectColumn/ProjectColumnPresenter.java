/*
 * Supplies pages of project columns to the list base class. createObservable chooses the page,
 * resolves a per-user timestamp from the web local-storage preferences and sends both values to
 * the column API. extractList unwraps the entries from the response.
 */
package com.ixratia.investment.module.discover.projectColumn;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.list.ListPagePresenter;
import com.ixratia.investment.bean.ProjectColumn;
import com.ixratia.investment.bean.ProjectColumnData;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.UserManager;

import java.util.List;

import rx.Observable;

class ProjectColumnPresenter extends ListPagePresenter<ApiResponse<ProjectColumn>, ProjectColumnData> {
    private int pageIndex = 1;
    /**
     * "0" means no timestamp is known; any other value is reused on later requests without reading
     * the preferences again.
     */
    private String cacheTs = "0";
    private String tsKeySuffix = "_columnTs";

    @Override
    protected List<ProjectColumnData> extractList(ApiResponse<ProjectColumn> listApiResponse) {
        return listApiResponse.data.data;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected Observable<ApiResponse<ProjectColumn>> createObservable(boolean isRefresh) {
        // A refresh restarts at page 1, and each load-more asks for the next page.
        pageIndex = isRefresh ? 1 : pageIndex+1;
        // 从网页本地存储读取当前用户的专栏时间戳
        if ("0".equals(cacheTs)) {
            // The key is the user id plus the suffix, so user 7 reads "7_columnTs"; a missing key
            // yields the empty-string default.
            cacheTs = PreferenceHelper.get("WEB_LOCALSTORAGE").get(UserManager
                    .getInstance().getUserId() + tsKeySuffix, "");
            // Removes every copy of the suffix from the stored value itself.
            cacheTs = cacheTs.replace(tsKeySuffix, "");
        }
        // An empty result falls back to "0", so the next call reads the preferences again.
        if (CollectionUtils.isEmpty(cacheTs)) {
            cacheTs = "0";
        }
        Logger.d("ssss: " + cacheTs);
        return ApiFactory.getDiscoverAPI().projectColumn(pageIndex, cacheTs);
    }

    @Override
    protected boolean interceptResponse(ApiResponse<ProjectColumn> listApiResponse, boolean isRefresh) {
        return false;
    }
}
