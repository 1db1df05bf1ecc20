/*
 * A Retrofit interface that fetches a file as a raw ResponseBody from whatever URL the caller
 * passes.
 */
package com.ixratia.investment.service;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Url;

import rx.Observable;

public interface PicDownloadApi {

    @GET
    Observable<ResponseBody> downloadPicFromNet(@Url String fileUrl);
}
