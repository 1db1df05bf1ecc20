/*
 * Holds one Retrofit built when the enum loads, sharing OKHttpFactory's client, with
 * ASSET_BASE_URL as base, Gson for bodies and RxJava call adapters for service methods.
 */
package com.ixratia.investment.config.net.retrofit;

import com.ixratia.investment.app.AppConstants;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public enum KrRetrofit implements AppConstants {
  INSTANCE;

  private final Retrofit retrofit;

  KrRetrofit() {
    retrofit = new Retrofit.Builder()
        .client(OKHttpFactory.INSTANCE.getOkHttpClient())
        .baseUrl(ASSET_BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .build();
  }

  public Retrofit getRetrofit() {
    return retrofit;
  }
}
