/*
 * Builds RxJava streams for company list pages and column banners from the company API, and keeps
 * a paging cursor between calls. Every list loader sets ts to 0 for a first page and sends ts,
 * plus lastTs where the endpoint takes it. After each usable response, keepCursor stores that
 * response's ts and lastTs, so the next call continues from there. loadCompanyList also saves each
 * usable remote page to JsonCache under a key built from the column and ts. The other loaders
 * unwrap their response through extract, which fails the stream on an error code.
 */
package com.ixratia.investment.module.project.projectList.presenter;

import android.text.TextUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.bean.Company;
import com.ixratia.investment.bean.RoundPicsData;
import com.ixratia.investment.config.cache.UrlBuilder;
import com.ixratia.investment.config.data.JsonCache;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.project.projectList.CompanyListContract;
import com.ixratia.investment.module.project.projectList.model.RoundPics;
import com.ixratia.investment.repository.exception.NotResponseException;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.JsonUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Company list data of a column, a tag or a project set, on InvestorApiService. Keeps the paging
 * cursor (ts, lastTs) of the last response; every loader restarts it when refresh is true. With
 * setRefresh(true), loadCompanyList reads the page cached by an earlier remote load instead.
 */
public class CompanyRepository implements CompanyListContract.CompanyListLoader {

    /**
     * Sent only by the two project-set endpoints; the other endpoints take no page size.
     */
    private static final int PAGE_SIZE = 20;
    private static final String COLUMN_BANNER = "1";

    /**
     * Set through setRefresh; it switches loadCompanyList between reading the cache and calling
     * the network.
     */
    private boolean fromLocal;
    /**
     * Only ts is reset for a first page; lastTs keeps the value from the previous response, so a
     * first-page request still sends it.
     */
    private long ts;
    private long lastTs;

    public void setRefresh(boolean fromLocal) {
        this.fromLocal = fromLocal;
    }

    /**
     * Banner of a column; only the filter column ("1") has one, the others complete empty.
     */
    public Observable<List<RoundPicsData>> getColumn(String columnId) {
        if (!COLUMN_BANNER.equals(columnId)) {
            // An empty Observable completes without emitting, so the subscriber gets only
            // onCompleted.
            return Observable.empty();
        }
        return ApiFactory.getCompanyAPI().roundPics()
                .map(ResponseHandler.<RoundPics>extractResponse())
                .map(CompanyRepository::toBanners)
                .compose(RxSchedulers.<List<RoundPicsData>>switchSchedulers());
    }

    /**
     * A null response or an empty list gives an empty list, never null.
     */
    private static List<RoundPicsData> toBanners(RoundPics roundPics) {
        List<RoundPicsData> banners = new ArrayList<>();
        if (roundPics == null || CollectionUtils.isEmpty(roundPics.data)) {
            return banners;
        }
        // Two classes share the simple name RoundPicsData, so the API model is fully qualified
        // here.
        for (com.ixratia.investment.module.project.projectList.model.RoundPicsData pic : roundPics.data) {
            RoundPicsData banner = new RoundPicsData();
            banner.title = pic.title;
            banner.imgUrl = pic.imgUrl;
            banner.action = pic.action;
            banner.location = pic.location;
            banners.add(banner);
        }
        return banners;
    }

    /**
     * hasSubscribe true loads the first page of the column, false the next one.
     */
    @Override
    public Observable<ApiResponse<Company>> loadCompanyList(boolean hasSubscribe, String columnId) {
        if (hasSubscribe) {
            ts = 0;
        }
        // The key is built from the current ts before the branch, so the cached read and the
        // remote write for the same column and page use the same key. For example, every first
        // page is keyed with ts 0.
        final String saveUrl = UrlBuilder.getUrl(columnId, ts);
        if (fromLocal) {
            // Reading and parsing happen only when the stream is subscribed. A cached page without
            // data still emits the parsed response but leaves the cursor unchanged.
            return Observable.just(saveUrl).map(url -> {
                Type type = new TypeToken<ApiResponse<Company>>() {
                }.getType();
                ApiResponse<Company> response = JsonUtils.parseJson(JsonCache.INSTANCE.get(url), type);
                if (!CollectionUtils.isNotResponse(response) && response.data != null) {
                    keepCursor(response.data);
                }
                return response;
            });
        }
        // This remote path applies no response filter and no scheduler switch, unlike
        // loadFromRemoteNoCache and loadFromRemoteNoCache_h5.
        return ApiFactory.getCompanyAPI().companyList(columnId, ts, lastTs)
                .doOnNext(response -> {
                    if (!CollectionUtils.isNotResponse(response) && response.data != null) {
                        // Only a usable response is cached and moves the cursor; an empty or
                        // failed one changes neither.
                        JsonCache.INSTANCE.save(saveUrl, JsonUtils.toJson(response));
                        keepCursor(response.data);
                    }
                });
    }

    public Observable<Company> loadFiltered(boolean refresh, String columnId, Map<String, String> queryMap) {
        if (refresh) {
            ts = 0;
        }
        // Neither this loader nor loadSubColumnFiltered switches schedulers, so the caller chooses
        // the threads.
        return extract(ApiFactory.getCompanyAPI().companyListWithFilter(columnId, ts, lastTs, queryMap));
    }

    public Observable<Company> loadSubColumnFiltered(boolean refresh, String subColumnId, String idNum,
                                                     Map<String, String> queryMap) {
        if (refresh) {
            ts = 0;
        }
        // The project-set endpoint takes idNum and PAGE_SIZE in place of lastTs.
        return extract(ApiFactory.getCompanyAPI().pro_set_list_map(subColumnId, ts, idNum, PAGE_SIZE, queryMap));
    }

    /**
     * Project set list; verifyCode is the set's password, null when none was entered.
     */
    public Observable<Company> loadFromRemoteNoCache_h5(boolean refresh, String proSetId, String idNum, String verifyCode) {
        if (refresh) {
            ts = 0;
        }
        return extract(ApiFactory.getCompanyAPI().pro_set_list(proSetId, ts, idNum, verifyCode, PAGE_SIZE))
                .compose(RxSchedulers.<Company>switchSchedulers());
    }

    /**
     * Column list narrowed to one tag (labels).
     */
    public Observable<Company> loadFromRemoteNoCache(boolean refresh, String columnId, String labels) {
        if (refresh) {
            ts = 0;
        }
        return extract(ApiFactory.getCompanyAPI().companyListTags(columnId, ts, lastTs, labels))
                .compose(RxSchedulers.<Company>switchSchedulers());
    }

    /**
     * Unwraps the page and moves the cursor; a non-zero code fails with the server's message.
     */
    private Observable<Company> extract(Observable<ApiResponse<Company>> observable) {
        return observable
                .map(ResponseHandler.<ApiResponse<Company>>filterResponse())
                .map(response -> {
                    if (response.code != 0 || response.data == null) {
                        // Throwing inside map reaches subscribers as onError. An empty server
                        // message is replaced by a fixed fallback text.
                        throw new NotResponseException(TextUtils.isEmpty(response.msg) ? "网络请求失败" : response.msg);
                    }
                    // The cursor moves only after both checks pass, so a failed page can be
                    // requested again with the same ts.
                    keepCursor(response.data);
                    return response.data;
                });
    }

    private void keepCursor(Company company) {
        ts = company.ts;
        lastTs = company.lastTs;
    }
}
