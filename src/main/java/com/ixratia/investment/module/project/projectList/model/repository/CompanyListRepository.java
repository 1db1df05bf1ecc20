/*
 * Loads pages of the company list either from a JSON cache keyed by URL or from the remote API,
 * and also loads the picture banner. Calls share state: position chooses recommend or all,
 * mFromLocal picks the source, and mTs is the paging cursor. Each good response advances mTs, and
 * a refresh resets it. Callers set position and the source flag before loadCompanyList. The remote
 * path writes each good response into the cache under the same key the local path reads.
 */
package com.ixratia.investment.module.project.projectList.model.repository;

import com.ixratia.investment.app.ApiManager;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.config.data.JsonCache;
import com.ixratia.investment.config.cache.UrlBuilder;
import com.ixratia.investment.module.project.projectList.model.Company;
import com.ixratia.investment.module.project.projectList.model.RoundPics;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.CollectionUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CompanyListRepository implements ICompanyListDataSource {
    private boolean mFromLocal;
    long mTs;
    String mSaveUrl;
    private int position;

    @Override
    public Observable<ApiResponse<Company>> loadCompanyList(boolean refreshing) {
        // A refresh restarts paging at ts 0, so the cache key and the request both target the
        // first page.
        if (refreshing) {
            mTs = 0;
        }
        String type = position == 0 ? "recommend" : "all";
        // The key is kept in a field because the remote callback saves the response under it after
        // the request returns.
        mSaveUrl = UrlBuilder.getUrl(type, mTs);
        return mFromLocal ? loadFromLocal(mSaveUrl) : loadFromRemote();
    }


    public void refreshCompanyList(boolean local) {
        mFromLocal = local;
    }

    public void setPosition(int position) {
        this.position = position;

    }

    public Observable<ApiResponse<RoundPics>> loadBanner(){
        // Position 1 has no banner: the observable completes without emitting.
        return position == 1?Observable.empty():
                ApiManager
                        .getCompanyAPI()
                        .roundPics()
                        .filter(new Func1<ApiResponse<RoundPics>, Boolean>() {
                            @Override
                            public Boolean call(ApiResponse<RoundPics> result) {
                                // Only responses that pass the response check and hold at least
                                // one picture are emitted.
                                return !CollectionUtils.isNotResponse(result)
                                        && !CollectionUtils.isEmpty(result.data.data);
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
    }



    private Observable<ApiResponse<Company>> loadFromLocal(final String saveUrl) {
        return
                Observable
                        .just(saveUrl)
                        .map(new Func1<String, ApiResponse<Company>>() {
                            @Override
                            public ApiResponse<Company> call(String url) {
                                Type type = new TypeToken<ApiResponse<Company>>() {
                                }.getType();
                                // Reads the cached JSON saved under this key and parses it into
                                // the same response type the remote path returns.
                                return JsonUtils.parseJson(JsonCache.INSTANCE.get(saveUrl), type);
                            }
                        })
                        .doOnNext(new Action1<ApiResponse<Company>>() {
                            @Override
                            public void call(ApiResponse<Company> result) {
                                if (!CollectionUtils.isNotResponse(result)) {
                                    // A cached page also moves the cursor, so the next load
                                    // continues after it.
                                    mTs = result.data.ts;
                                }
                            }
                        });
    }

    private Observable<ApiResponse<Company>> loadFromRemote() {
        return ApiManager
                .getCompanyAPI()
                .recommendList(position == 0 ? "recommend" : "all", mTs, 20)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<ApiResponse<Company>>() {
                    @Override
                    public void call(ApiResponse<Company> result) {
                        if (!CollectionUtils.isNotResponse(result)) {
                            JsonCache.INSTANCE.save(mSaveUrl,JsonUtils.toJson(result));
                            // The cursor moves only on a good response. A failed one leaves mTs
                            // unchanged, so the next call requests the same page.
                            mTs = result.data.ts;
                        }
                    }
                });
    }

}
