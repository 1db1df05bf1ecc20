/*
 * Retrofit declarations for managing followed projects that are grouped into workflows. Each
 * method returns an RxJava 1 Observable of ApiResponse. The PUT calls send form-encoded fields,
 * while the GET and DELETE calls put their parameters in the path or the query string.
 */
package com.ixratia.investment.watchcabin;

import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.bean.IdProjectsData;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface WatchCabinApi {
    /**
     * 更改项目流程
     */
    @PUT("api/mobi-investor/watch-cabin/manage/change/workflow")
    @FormUrlEncoded
    Observable<ApiResponse> changeWorkflow(@Field("ifCheckAll") boolean checkAll,
                                           @Field("projectIds") String projectIds,
                                           @Field("sourceWorkflowId") int sourceWorkflowId,
                                           @Field("targetWorkflowId") int targetWorkflowId);

    /**
     * The whole new workflow order travels in a single workflowIds string field, so the caller
     * must encode every id into that one value.
     */
    @PUT("api/mobi-investor/watch-cabin/manage/workflow/sort")
    @FormUrlEncoded
    Observable<ApiResponse> workflowSort(@Field("workflowIds") String workflowIds);


    /**
     * 关注详情
     */
    @GET("api/mobi-investor/watch-cabin/manage/{id}/projects")
    Observable<ApiResponse<IdProjectsData>> idProjects(@Path("id") String id,
                                                       @Query("page") int page,
                                                       @Query("pageSize") int pageSize);


    /**
     * 删除投资
     */
    @DELETE("api/mobi-investor/watch-cabin/manage/project/delete")
    Observable<ApiResponse> projestDelete(@Query("projectIds") String proId,
                                          @Query("ifCheckAll") boolean all,
                                          @Query("workflowId") int flow);

}
