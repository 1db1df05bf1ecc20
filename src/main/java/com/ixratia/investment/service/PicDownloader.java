/*
 * Builds one static Retrofit client for PicDownloadApi and exposes its download call as an RxJava
 * Observable of the raw response body.
 */
package com.ixratia.investment.service;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;

public class PicDownloader {

    private static final String BASE_URL = "http://file/";

    private static final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build();

    private static final PicDownloadApi picApi = retrofit.create(PicDownloadApi.class);

    /**
     * The returned Observable is cold; no request is made until something subscribes to it.
     */
    public static Observable<ResponseBody> downloadPicFromNet(String url){
        return picApi.downloadPicFromNet(url);
    }
}
