package com.ixratia.investment.module.discover.api;

import com.ixratia.investment.module.discover.model.NearActivityData;
import com.ixratia.investment.module.discover.model.SearchDataData;
import com.ixratia.investment.module.discover.model.StartupStartData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Call forms of the discover requests, used by the older sources in module/discover/model/source
 * (ApiManager.getDiscoverAPI()). Same paths as DiscoverApi.
 */
public interface DiscoverCallApi {

    @GET("api/mobi-investor/discover/startupStar")
    Call<StartupStartData> startupStarActivity();

    @GET("api/mobi-investor/discover/nearActivity")
    Call<NearActivityData> nearActivity(@Query("page") int page);

    @GET("api/mobi-investor/discover/search")
    Call<SearchDataData> search(@Query("page") int page, @Query("pageSize") int pageSize, @Query("keyword") String keyword);

    /** The same search read into the bean copy (bean.SearchEntity also carries ccid), for module/search. */
    @GET("api/mobi-investor/discover/search")
    Call<com.ixratia.investment.bean.SearchDataData> searchEntities(@Query("page") int page, @Query("pageSize") int pageSize, @Query("keyword") String keyword);
}
