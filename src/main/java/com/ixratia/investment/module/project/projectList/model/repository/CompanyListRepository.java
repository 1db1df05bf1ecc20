package com.ixratia.investment.module.project.projectList.model.repository;

import com.ixratia.investment.app.ApiManager;
import com.ixratia.investment.base.ApiResult;
import com.ixratia.investment.config.cache.DataCache;
import com.ixratia.investment.config.cache.UrlBuilder;
import com.ixratia.investment.module.project.projectList.model.Company;
import com.ixratia.investment.module.project.projectList.model.RoundPics;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.StringUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Keeps paging state: mTs is the cursor from the last usable response, mSaveUrl the cache key of
 * the current page.
 */
public class CompanyListRepository implements ICompanyListDataSource {
    private boolean mFromLocal;
    long mTs;
    String mSaveUrl;
    private int position;

    @Override
    public Observable<ApiResult<Company>> loadCompanyList(boolean refreshing) {
        // A refresh restarts paging from ts 0.
        if (refreshing) {
            mTs = 0;
        }
        // Position 0 is the recommend list; any other value loads all.
        String type = position == 0 ? "recommend" : "all";
        // The key is built from the requested ts, so a remote page is saved where a later local
        // load for the same ts reads it.
        mSaveUrl = UrlBuilder.getUrl(type, mTs);
        return mFromLocal ? loadFromLocal(mSaveUrl) : loadFromRemote();
    }


    /**
     * Chooses the source for later loads; it stays until called again.
     */
    public void refreshCompanyList(boolean local) {
        mFromLocal = local;
    }

    public void setPosition(int position) {
        this.position = position;

    }

    /**
     * Position 1 gets no banner and completes empty; responses without data or with an empty list
     * are dropped.
     */
    public Observable<ApiResult<RoundPics>> loadBanner(){
        return position == 1?Observable.empty():
                ApiManager
                        .getCompanyAPI()
                        .roundPics()
                        .filter(new Func1<ApiResult<RoundPics>, Boolean>() {
                            @Override
                            public Boolean call(ApiResult<RoundPics> result) {
                                return !StringUtils.isNotResponse(result)
                                        && !StringUtils.isEmpty(result.data.data);
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
    }



    private Observable<ApiResult<Company>> loadFromLocal(final String saveUrl) {
        return
                Observable
                        .just(saveUrl)
                        .map(new Func1<String, ApiResult<Company>>() {
                            @Override
                            public ApiResult<Company> call(String url) {
                                Type type = new TypeToken<ApiResult<Company>>() {
                                }.getType();
                                return JsonUtils.parseJson(DataCache.INSTANCE.get(saveUrl), type);
                            }
                        })
                        .doOnNext(new Action1<ApiResult<Company>>() {
                            @Override
                            public void call(ApiResult<Company> result) {
                                // Only a usable entry advances the cursor, so a bad cache entry
                                // keeps the old mTs.
                                if (!StringUtils.isNotResponse(result)) {
                                    mTs = result.data.ts;
                                }
                            }
                        });
    }

    private Observable<ApiResult<Company>> loadFromRemote() {
        return ApiManager
                .getCompanyAPI()
                .recommendList(position == 0 ? "recommend" : "all", mTs, 20)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<ApiResult<Company>>() {
                    @Override
                    public void call(ApiResult<Company> result) {
                        if (!StringUtils.isNotResponse(result)) {
                            // mSaveUrl is read when the response arrives, so one load should
                            // finish before the next starts or it is saved under the newer key.
                            DataCache.INSTANCE.save(mSaveUrl,JsonUtils.toJson(result));
                            mTs = result.data.ts;
                        }
                    }
                });
    }

}
