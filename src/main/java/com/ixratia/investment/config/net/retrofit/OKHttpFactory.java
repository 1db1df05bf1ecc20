/*
 * Builds a single OkHttpClient when the enum loads. Every request passes through
 * UserAgentInterceptor's shared instance, which is given the app's UA string once at build time;
 * the client uses 40-second read and connect timeouts and retries on connection failure.
 */
package com.ixratia.investment.config.net.retrofit;

import com.ixratia.investment.config.net.retrofit.b.UserAgentInterceptor;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public enum OKHttpFactory {
  INSTANCE;

  private static final int readTimeoutSeconds = 40;
  private static final int connectTimeoutSeconds = 40;
  private final OkHttpClient okHttpClient;

  OKHttpFactory() {
    OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(
        UserAgentInterceptor.getInstace().setUserAgent(AppUtils.getUA(ViewUtils.getContext())))
        .retryOnConnectionFailure(true)
        .readTimeout(readTimeoutSeconds, TimeUnit.SECONDS)
        .connectTimeout(connectTimeoutSeconds, TimeUnit.SECONDS);
    // Connections go direct, ignoring any proxy configured on the device.
    builder.proxy(Proxy.NO_PROXY);
    okHttpClient = builder.build();
  }

  public OkHttpClient getOkHttpClient() {
    return okHttpClient;
  }

}
